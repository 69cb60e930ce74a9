/*
 * Holds rules, read once from an XML resource, that decide which initialization parameters, looked
 * up by name, are kept or flagged when a template is generated. The first getInstance call builds
 * the single instance, and its constructor loads the rules at once. It takes the resource named by
 * a system property, or else the bundled default, validates it against the schema, and reads it
 * through the XSL into a map of per-parameter details. The query methods look a parameter up by
 * name in that map and answer from its exclusion lists and flags. A name with no entry is
 * included, and every flag reads false for it.
 */
package oracle.assistants.dbca.driver.steps.util;

import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.bean.XmlBeanStoreSourceEx;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.install.commons.bean.BeanStoreException;
import oracle.install.commons.bean.BeanStoreFactory;
import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.bean.xml.XmlBeanStore;
import oracle.install.commons.bean.xml.XmlBeanStoreFactory;
import oracle.install.commons.bean.xml.XmlBeanStoreReader;
import oracle.install.commons.util.Bean;
import oracle.install.commons.util.XmlSupport;

public class TemplateGenInitParamInterpreter {

    /**
     * Bundled default rules file; getResource yields null when the resource is absent, and then
     * init reads no rules unless the property names a file.
     */
    public static URL TMPLT_GEN_INIT_PARAM_INTERPRETATION_XML =
            TemplateGenInitParamInterpreter.class.getResource("/oracle/assistants/dbca/resource/tmplt_gen_initparam_exclusion.xml");
    
    /**
     * Transform that loadXML hands to the bean store source together with the rules XML.
     */
    public static URL TMPLT_GEN_INIT_PARAM_INTERPRETATION_XSL =
        TemplateGenInitParamInterpreter.class.getResource("/oracle/assistants/dbca/resource/tmplt_gen_initparam_exclusion.xsl");
    
    /**
     * Schema used only to validate the chosen rules file; a validation failure is logged and
     * loading still goes ahead.
     */
    public static URL TMPLT_GEN_INIT_PARAM_INTERPRETATION_XSD =
        TemplateGenInitParamInterpreter.class.getResource("/oracle/assistants/dbca/resource/tmplt_gen_initparam_exclusion.xsd");
    
    /**
     * Name of the system property that overrides the default rules file; its value is resolved
     * with Class.getResource, so a leading "/" means the classpath root and anything else is
     * relative to this class's package.
     */
    public static String TMPLT_GEN_INIT_PARAM_INTERPRETATION_FILE_PROPERTY = 
        "oracle.assistants.dbca.templateGenInitParmInterpretationXML"; 


    /**
     * Shared instance, created on the first getInstance call.
     */
    private static TemplateGenInitParamInterpreter instance = null;
    
    /**
     * Rules used by every query method; init replaces it with a fresh object, which loadXML then
     * fills in place.
     */
    private InitParamInterpretationSettings initParamInterpretationSettings=null; 

      
    /* Initialize  the logger */
    private static Logger logger = Logger.getLogger(TemplateGenInitParamInterpreter.class.getName());    
    
    /**
     * The first call builds the instance and thereby reads and validates the rules file; later
     * calls return the same object without reloading.
     */
    public static TemplateGenInitParamInterpreter getInstance() {
        if (instance == null) {
            instance = new TemplateGenInitParamInterpreter(); 
        }
        
        return instance;
    }
    
    /**
     * Constructing an object loads the rules straight away, so each new object reads the file
     * again.
     */
    protected TemplateGenInitParamInterpreter() {
        init();
    }

    private void init(){
        initParamInterpretationSettings = new InitParamInterpretationSettings();
        
        
        // An empty property value is treated the same as an unset one.
        String initParamsXMLFile= 
            System.getProperty(TMPLT_GEN_INIT_PARAM_INTERPRETATION_FILE_PROPERTY);
        URL initParamXML=null;
        if ((initParamsXMLFile!=null) && (initParamsXMLFile.length()!=0)) {
            // If the named resource cannot be found, initParamXML stays null and no rules are
            // loaded; the bundled default is not used in its place.
            initParamXML = TemplateGenInitParamInterpreter.class.getResource(initParamsXMLFile);                
        } else {
            initParamXML = TMPLT_GEN_INIT_PARAM_INTERPRETATION_XML;
        }

        // With no resolvable URL, the settings object stays freshly constructed and nothing is
        // read into it.
        if (initParamXML!=null){ 
            try {
                //Validate the init param interpretation xml file.
                XmlSupport.validate(initParamXML, 
                                    TMPLT_GEN_INIT_PARAM_INTERPRETATION_XSD);
            } catch (Exception e) {
                //If Exception occurs while validating the xml, just log a warning message.
                logger.log(Level.WARNING, "Exception occurred while validating init params interpretation xml file", 
                           e);
            }
            loadXML(initParamXML,initParamInterpretationSettings);
        }
    }
    
    /**
     * When the details carry a config-type list, both branches below give the same answer: exclude
     * exactly when dbConfigType is in that list. The operation type matters only when that list is
     * null. For example, with operationTypesToExclude [CLONE_TMPLT_GEN_FROM_DB] and no config
     * list, the parameter is dropped for CLONE_TMPLT_GEN_FROM_DB and kept for
     * STRUCT_TMPLT_GEN_FROM_DB.
     */
    public boolean canIncludeInitParam(String name, 
                                       TemplateOperationType currentOperationType,
                                       DBConfigType dbConfigType) {
        // A null or empty name is kept without looking anything up.
        if ((name==null) || (name.isEmpty()))  {
            return true;
        }
        
        InitParamInterpretationDetails interpretationDetails = initParamInterpretationSettings.getInitParamDetails().get(name);
        // A missing entry, or the instance-specific flag, keeps the parameter whatever the
        // exclusion lists say.
        if ((interpretationDetails==null) || 
            (interpretationDetails.isIncludeInstanceSpecific())) {
            return true;   
        } else if ((interpretationDetails.getOperationTypesToExclude()!=null) &&
                   (interpretationDetails.getOperationTypesToExclude().
                                contains(TemplateOperationType.ALL) || 
                    (interpretationDetails.getOperationTypesToExclude().
                                contains(currentOperationType)))) {
            //If the init param needs to be excluded by this operation type
            //remove that init param if it is also not applicable for this DB Config Type. 
            if (interpretationDetails.getDBConfigTypesToExclude()!=null) {
                // The operation matched, so the config-type list narrows the exclusion to the
                // config types it names.
                if (interpretationDetails.getDBConfigTypesToExclude().contains(dbConfigType)) {
                    return false;
                } else {                
                    return true;
                }
            } else {             
                // The operation matched and there is no config-type list, so the parameter is
                // dropped for every config type.
                return false;    
            }
        } else {
            //If the init param is not excluded by this operation type
            //remove that init param if it is excluded for this DB Config Type.
            if ((interpretationDetails.getDBConfigTypesToExclude()!=null) &&
                (interpretationDetails.getDBConfigTypesToExclude().contains(dbConfigType))) {             
                // The operation did not match, but the config type alone is enough to drop the
                // parameter.
                return false;
            }
        }
        
        // The operation did not match and the config type is not listed, or no config list exists.
        return true; 
    }
    
    //This is a place holder function to update the default values for the
    //init param parameters which are specific for this instance. It does not 
    //have implementation yet
    public void updateInitParamValue(InitParamSettings initParam){
        // A null parameter is ignored.
        if (initParam==null) {
            return;
        }

        // Returns early unless the parameter has an entry whose default-value flag is set.
        InitParamInterpretationDetails interpretationDetails = initParamInterpretationSettings.getInitParamDetails().get(initParam.getName());
        if ((interpretationDetails==null) || 
            (!interpretationDetails.isIncludeWithDefaultValue())) {
            return;            
        } 
        
        //TODO implement this method
        
    }
    
    //This function check whether the init param needs to be included in response file
    //However if the init param is not explicitly excluded, it would 
    // still be included in response file
    public boolean isIncludeInstanceSpecific(InitParamSettings initParam) {
        if (initParam==null) {
            return false;
        }
        
        // Lookup uses the parameter's name as the map key.
        InitParamInterpretationDetails interpretationDetails = initParamInterpretationSettings.getInitParamDetails().get(initParam.getName());
        // The same flag makes canIncludeInitParam keep the parameter.
        if ((interpretationDetails!=null) && 
              (interpretationDetails.isIncludeInstanceSpecific())) {
            return true;   
        }
        
        return false;
    }    

    //This function check whether the init param with default value needs to be added 
    //However if the init param is not explicitly excluded, it would 
    // still be included in response file with out default value
    public boolean isIncludeDefaultValue(InitParamSettings initParam) {
        if (initParam==null) {
            return false;
        }
        
        // Lookup uses the parameter's name as the map key; a missing entry answers false.
        InitParamInterpretationDetails interpretationDetails = initParamInterpretationSettings.getInitParamDetails().get(initParam.getName());
        if ((interpretationDetails!=null) && 
              (interpretationDetails.isIncludeWithDefaultValue())) {
            return true;   
        }
        
        return false;
    }    

    //This function check whether the init param with empty value needs to be added 
    //However if the init param is not explicitly excluded, it would 
    // still be included in response file with out empty value
    public boolean isIncludeEmptyValue(InitParamSettings initParam) {
        if (initParam==null) {
            return false;
        }
        
        // Lookup uses the parameter's name as the map key; a missing entry answers false.
        InitParamInterpretationDetails interpretationDetails = initParamInterpretationSettings.getInitParamDetails().get(initParam.getName());
        if ((interpretationDetails!=null) && 
              (interpretationDetails.isIncludeWithEmptyValue())) {
            return true;   
        }
        
        return false;
    }    
    
    /**
     * Reads the rules into the given settings object in place, through a bean store that applies
     * the XSL to the XML.
     */
    private void loadXML(URL xmlToLoad, 
                         InitParamInterpretationSettings settings) {
            
            // A URL with a null or empty path is skipped, and settings is left unchanged.
            if ((xmlToLoad != null) && 
                (xmlToLoad.getPath() != null) && 
                (!xmlToLoad.getPath().isEmpty())) {
                XmlBeanStoreReader beanStoreReader = null;
                XmlBeanStore beanStore = null;
                // Only BeanStoreException is caught here; any other exception thrown during
                // reading leaves this method and, through init, the constructor.
                try {
                    URL xslURL= TMPLT_GEN_INIT_PARAM_INTERPRETATION_XSL;
                    // The source pairs the rules XML with the transform under the store name
                    // "template_gen_init_param".
                    XmlBeanStoreSourceEx beanStoreSource =
                        new XmlBeanStoreSourceEx("template_gen_init_param", 
                                                 xmlToLoad, 
                                                 xslURL);
                    XmlBeanStoreFactory xmlBeanStoreFactory = 
                        (XmlBeanStoreFactory) BeanStoreFactory.getInstance(XmlBeanStoreFactory.class);
                    beanStore =
                            xmlBeanStoreFactory.newBeanStore(beanStoreSource);
                    beanStoreReader = beanStore.newBeanStoreReader();
                    // The reader has to be opened on the store before read is called.
                    beanStoreReader.open(beanStore);
                    /* read into the bean */
                    logger.log(Level.INFO, 
                                               "Restoring " + settings.getClass() + 
                                               " from " + 
                                               beanStoreSource.getSourceURL());
                    // Fills settings in place; on a BeanStoreException the error is only logged,
                    // and settings keeps whatever state reading left.
                    beanStoreReader.read(settings);

                } catch (BeanStoreException e) {
                    logger.log(Level.WARNING, 
                                               "loadXML: Error while reading: " + 
                                               e.getMessage());
                } finally {
                    /* close any open files */
                    try {
                        // The reader is closed before the store, each in its own try, so a failure
                        // closing one still lets the other close.
                        if (beanStoreReader != null)
                            beanStoreReader.close();
                    } catch (BeanStoreException e) {
                        logger.log(Level.WARNING, 
                                                   "loadXML: Error while closing: " 
                                                   + e.getMessage());
                    }
                    try {
                        // The store is null if creating it failed, and then there is nothing to
                        // close.
                        if (beanStore != null)
                            beanStore.close();
                    } catch (BeanStoreException e) {
                        logger.log(Level.WARNING, 
                                                   "loadXML: Error while closing: " 
                                                   + e.getMessage());
                    }
                } /* finally */
            }

        }

    /**
     * Bean mapped from the XML by its BeanDef and PropertyDef names; its map is keyed by the
     * parameter name that the query methods pass to get.
     */
    @BeanDef ("InitParamInterpretationSettings")
    public static class InitParamInterpretationSettings extends Bean {
        
        Map<String, InitParamInterpretationDetails> initParamDetails;
        
        @PropertyDef("oracle_assistant_dbca_initparaminterpretor_InitParamDetails")
        public Map<String, InitParamInterpretationDetails> getInitParamDetails() {
            return initParamDetails;
        }
        
        public void setInitParamDetails(Map<String, InitParamInterpretationDetails> initParamDetails) {
            this.initParamDetails = initParamDetails;
        }
    }
    
    /**
     * Rule for a single parameter, found by name in the map of InitParamInterpretationSettings.
     */
    @BeanDef ("InitParamInterpretationDetails")
    public static class InitParamInterpretationDetails extends Bean {
        
        private String initParamName;
        // An ALL element here matches any current operation type in canIncludeInitParam.
        private List<TemplateOperationType> operationTypesToExclude;
        // Used together with the operation list, as traced in canIncludeInitParam; a null list and
        // an empty list act differently.
        private List<DBConfigType> dbConfigTypesToExclude;
        // When true, it overrides both exclusion lists in canIncludeInitParam.
        private boolean includeInstanceSpecific;
        // Read by isIncludeDefaultValue and by the early-return check in updateInitParamValue.
        private boolean includeWithDefaultValue;
        // Read by isIncludeEmptyValue.
        private boolean includeWithEmptyValue;
        
        @PropertyDef("oracle_assistant_dbca_initparaminterpretor_initParamName")
        public String getInitParamName() {
            return initParamName;
        }

        public void setInitParamName(String initParamName) {
            this.initParamName = initParamName;
        }

        @PropertyDef("oracle_assistant_dbca_initparaminterpretor_operationTypesToExclude")
        public List<TemplateOperationType> getOperationTypesToExclude() {
            return operationTypesToExclude;
        }

        public void setOperationTypesToExclude(List<TemplateOperationType> operationTypesToExclude) {
            this.operationTypesToExclude = operationTypesToExclude;
        }

        @PropertyDef("oracle_assistant_dbca_initparaminterpretor_dbConfigTypesToExclude")
        public List<DBConfigType> getDBConfigTypesToExclude() {
            return dbConfigTypesToExclude;
        }

        public void setDBConfigTypesToExclude(List<DBConfigType> dbConfigTypesToExclude) {
            this.dbConfigTypesToExclude = dbConfigTypesToExclude;
        }

        @PropertyDef("oracle_assistant_dbca_initparaminterpretor_includeInstanceSpecific")
        public boolean isIncludeInstanceSpecific() {
            return includeInstanceSpecific;
        }

        public void setIncludeInstanceSpecific(boolean includeInstanceSpecific) {
            this.includeInstanceSpecific = includeInstanceSpecific;
        }

        @PropertyDef("oracle_assistant_dbca_initparaminterpretor_includeWithDefaultValue")
        public boolean isIncludeWithDefaultValue() {
            return includeWithDefaultValue;
        }

        public void setIncludeWithDefaultValue(boolean includeWithDefaultValue) {
            this.includeWithDefaultValue = includeWithDefaultValue;
        }

        @PropertyDef("oracle_assistant_dbca_initparaminterpretor_includeWithEmptyValue")
        public boolean isIncludeWithEmptyValue() {
            return includeWithEmptyValue;
        }

        public void setIncludeWithEmptyValue(boolean includeWithEmptyValue) {
            this.includeWithEmptyValue = includeWithEmptyValue;
        }
    }

    /**
     * Operation types that callers pass to canIncludeInitParam; ALL is checked only as an entry in
     * an exclusion list, where it matches every operation.
     */
    public enum TemplateOperationType {
        STRUCT_TMPLT_GEN_FROM_TEMPLATE, 
        CLONE_TMPLT_GEN_FROM_TEMPLATE, 
        STRUCT_TMPLT_GEN_FROM_DB, 
        CLONE_TMPLT_GEN_FROM_DB,
        ALL;
    }

}
