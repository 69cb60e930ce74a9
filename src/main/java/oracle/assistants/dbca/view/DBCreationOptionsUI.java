/*
 * Acts as the flow view for the database creation options page, moving values between the flow's
 * setting beans and one shared DBCreationOptionsPane. On INIT it registers listeners for
 * storage-location property changes and fills the create-database, template and script fields,
 * defaulting the template name and folder. On LOAD it decides whether template generation is
 * allowed, refreshes the custom script list and init parameters, and locks or unlocks two init
 * parameters on a shared interpreter. processInput reads the pane back into DBConfigSettings,
 * CustomScriptCollection and TemplateConfigSettings.
 */
package oracle.assistants.dbca.view;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import oracle.assistants.common.base.util.AssistantPropertyChangeSupport;
import oracle.assistants.common.bean.CustomScriptCollection;
import oracle.assistants.common.bean.CustomScriptSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.view.DefaultInitParamUpdateInterpretorImpl;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.driver.DBConfigDriver;
import oracle.assistants.dbca.driver.StorageSettingsMapper;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.StorageCustomizationHelper;
import oracle.assistants.dbca.util.template.TemplateUtil;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.UIPropertyDef;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.flow.validation.UncheckedValidationException;
import oracle.sysman.assistants.dbca.backend.Host;

/**
 * UI control class containing the elements for selecting creation options
 */
@ViewDef(id = "DBCreationOptionsUI")
@UIPropertyDef(showValidationStatusPanel = false)
public class DBCreationOptionsUI implements View {
    /**
     * Built once with the view, so INIT, LOAD, processInput and getView all work on this same
     * pane, and its field values persist between events.
     */
    private DBCreationOptionsPane dbCreationOptionsPane = new DBCreationOptionsPane();
    private static Logger         logger;

    static {
        logger = Logger.getLogger(DBCreationOptionsUI.class.getName());
    }

    
    /*
     * (non-Javadoc)
     * @see
     * oracle.install.commons.flow.View#onEvent(oracle.install.commons.flow.FlowContext,
     * oracle.install.commons.flow.EventType)
     */
    public void onEvent(FlowContext flowContext, EventType eventType) {
        DBConfigSettings bean = flowContext.getBean(DBConfigSettings.class);
        // Declared final so the anonymous storage listeners registered on INIT can capture it and
        // update this bean instance when their events fire.
        final DBConfigToolSettings dbConfigToolSettings =
            flowContext.getBean(DBConfigToolSettings.class);
        CustomScriptCollection customScriptCollBean =
            flowContext.getBean(CustomScriptCollection.class);
        TemplateConfigSettings templateConfigSettingsBean =
            flowContext.getBean(TemplateConfigSettings.class);


        switch (eventType) {
        case INIT:
            AssistantPropertyChangeSupport.getInstance().addPropertyChangeListener("oracle.assistants.dbca.storageLocationsUpdated",
                                                                                   new PropertyChangeListener() {
                                                                                       public void propertyChange(PropertyChangeEvent evt) {
                                                                                           
                                                                                       }
                                                                                   });
            // When custom storage locations are loaded, the event's new value is cast to Host and
            // mapped straight onto the tool settings bean through mapToOldBean.
            AssistantPropertyChangeSupport.getInstance().addPropertyChangeListener("oracle.assistants.dbca.customStorageLocation.loaded",
                                                                                   new PropertyChangeListener() {
                                                                                       public void propertyChange(PropertyChangeEvent evt) {

                                                                                           StorageSettingsMapper storageSettingsMapper =
                                                                                               new StorageSettingsMapper();
                                                                                           Host host =
                                                                                               (Host)evt.getNewValue();
                                                                                           //Directly update the bean
                                                                                           storageSettingsMapper.mapToOldBean(dbConfigToolSettings,
                                                                                                                              host);

                                                                                       }
                                                                                   });
            
            // On a storage location update the Host is mapped with mapBeans, and only then are PDB
            // datafiles recomputed, so the recomputation sees the new storage values.
            AssistantPropertyChangeSupport.getInstance().addPropertyChangeListener("oracle.assistants.dbca.customStorageLocation.updated",
                                                                                   new PropertyChangeListener() {
                                                                                       public void propertyChange(PropertyChangeEvent evt) {
                                                                                           
                                                                                           StorageSettingsMapper storageSettingsMapper =
                                                                                               new StorageSettingsMapper();
                                                                                           Host host =
                                                                                               (Host)evt.getNewValue();

                                                                                           //Directly update the bean
                                                                                           storageSettingsMapper.mapBeans(dbConfigToolSettings,
                                                                                                                              host);
                                                                                           StorageCustomizationHelper.getInstance().updatePDBDatafiles(dbConfigToolSettings);
                                                                                           
                                                                                       }
                                                                                   });
            dbCreationOptionsPane.setCreateDBOption(bean.isCreateDB());
            // The pane applies this only while its template checkbox is enabled; a disabled
            // checkbox keeps its current state.
            dbCreationOptionsPane.setGenerateTemplateOption(templateConfigSettingsBean.isCreateTemplate());
            TemplatePropertiesPane templatePropertiesPane =
                dbCreationOptionsPane.getTemplatePropertiesPane();
            TemplateSettings templateSettings = templateConfigSettingsBean.getTemplateCreationSettings();
            if (templateSettings != null) {
                // A stored name, even an empty one, wins; only a null name falls back to the
                // generated default.
                if (null != templateSettings.getName()) {
                    templatePropertiesPane.setTemplateName(templateSettings.getName());
                } else {
                    // The default name is "dbca_template_" followed by the driver's session time
                    // stamp.
                    templatePropertiesPane.setTemplateName("dbca_template_" + ((DBConfigDriver)DBConfigDriver.getInstance()).getSessionTimeStamp());
                }
                // The stored path is the template file itself, so only its parent directory plus a
                // separator is shown; for example "/u01/tpl/mydb.dbc" becomes "/u01/tpl/" on a
                // system whose separator is "/".
                if (null != templateSettings.getPath() && ! templateSettings.getPath().trim().isEmpty()) {
                    File location = new File(templateSettings.getPath());
                    templatePropertiesPane.setTemplateLocation(location.getParent() +
                                                               File.separator);
                } else {
                    // A null or blank path falls back to the default template creation directory
                    // under the DBCA home.
                    templatePropertiesPane.setTemplateLocation(TemplateUtil.getInstance().getTemplateCreationDefaultDir(DBCAHome.getInstance().getHome()) +
                                                               File.separator);
                }
                if (null != templateSettings.getDescription()) {
                    templatePropertiesPane.setDescription(templateSettings.getDescription());
                }
            } else {
                // Set default template name and path
                templatePropertiesPane.setTemplateName("dbca_template_" + ((DBConfigDriver)DBConfigDriver.getInstance()).getSessionTimeStamp());
                templatePropertiesPane.setTemplateLocation(TemplateUtil.getInstance().getTemplateCreationDefaultDir(DBCAHome.getInstance().getHome()) +
                                                           File.separator);
            }
            dbCreationOptionsPane.setGenerateScriptOption(bean.isGenerateScript());
            String generateScriptsDest = bean.getGenarateScriptLocation();
            // A null or empty stored location leaves the text field unchanged.
            if (generateScriptsDest != null && !generateScriptsDest.isEmpty()) {
                dbCreationOptionsPane.setGenerateScriptsDest(generateScriptsDest);
            }
            // If the beans have all three options off, Create Database is re-selected, so the page
            // never opens with nothing chosen.
            if (!bean.isCreateDB() && !templateConfigSettingsBean.isCreateTemplate() &&
                !bean.isGenerateScript()) {
                dbCreationOptionsPane.setCreateDBOption(true);
            }
            break;
        case LOAD:
            /**
             * Disable template generation when a clone template is used for a
             * database that is not single instance
             */
            if(templateConfigSettingsBean.getSelectedTemplateSettings().isClone() && 
               bean.getDbSettings().getDbConfigType() != DBConfigType.SI){
                // Disabling the option also clears its checkbox in the pane, so processInput later
                // stores createTemplate as false for clone templates on non-single-instance
                // databases.
                dbCreationOptionsPane.enableTemplateGenerationOption(false);
            }else{
                dbCreationOptionsPane.enableTemplateGenerationOption(true);
            }
            
            // When scripts are not to be executed, an empty list is passed, clearing any paths
            // shown earlier.
            if (customScriptCollBean.isExecute()) {
                dbCreationOptionsPane.setCustomScriptDestinations(getCustomScriptsDest(customScriptCollBean.getCustomScripts()));
            } else {
                dbCreationOptionsPane.setCustomScriptDestinations(new ArrayList<String>());
            }
            dbCreationOptionsPane.setInitParamsMap(bean.getDbSettings().getInitParamCollection().getInitParams());
            TemplateSettings selectedTemplateSettings = templateConfigSettingsBean.getSelectedTemplateSettings();
            boolean isCloneTemplate = false;
            if (null != selectedTemplateSettings) {
                isCloneTemplate = selectedTemplateSettings.isClone();
            }
            // The interpreter is a shared singleton, so these two parameters must be explicitly
            // removed for non-clone templates; otherwise a lock added for an earlier clone
            // template would stay in force.
            List<String> nonUpdateableInitParam=new ArrayList<String>();
            nonUpdateableInitParam.add("compatible");
            nonUpdateableInitParam.add("db_block_size");
            if(isCloneTemplate){
                DefaultInitParamUpdateInterpretorImpl.getInstance().addNonUpdatableInitParams(nonUpdateableInitParam);
            } else {
                DefaultInitParamUpdateInterpretorImpl.getInstance().removeNonUpdatableInitParams(nonUpdateableInitParam);
            }
            break;
        default:
            break;
        }
    }

    /**
     * Returns trimmed paths in bean order, skipping null paths; a null or empty input yields an
     * empty list, e.g. paths [" /a.sql ", null] give ["/a.sql"].
     */
    private List<String> getCustomScriptsDest(List<CustomScriptSettings> customScriptsSettings) {
        List<String> paths = new ArrayList();
        if (customScriptsSettings != null && customScriptsSettings.size() > 0) {
            for (CustomScriptSettings customScript : customScriptsSettings) {
                if (customScript.getPath() != null)
                    paths.add(customScript.getPath().trim());
            }
        }
        return paths;
    }

    /*
     * (non-Javadoc)
     * @see
     * oracle.install.commons.flow.View#processInput(oracle.install.commons.flow
     * .FlowContext)
     */
    public void processInput(FlowContext flowContext) throws UncheckedValidationException {
        DBConfigSettings bean = flowContext.getBean(DBConfigSettings.class);
        CustomScriptCollection customScriptCollBean =
            flowContext.getBean(CustomScriptCollection.class);
        TemplateConfigSettings templateConfigSettingsBean =
            flowContext.getBean(TemplateConfigSettings.class);

        // The checkbox state is always saved, but when Create Database is off the custom script
        // bean is left untouched, including its execute flag.
        bean.setCreateDB(dbCreationOptionsPane.isCreateDBOptionSelected());
        //If create DB is not selected then not to save custom scripts.
        if (dbCreationOptionsPane.isCreateDBOptionSelected()) {
            updateCustomScripts(customScriptCollBean);
        }
        // Uses the pane's enabled-and-selected test, so a disabled template option is stored as
        // false.
        templateConfigSettingsBean.setCreateTemplate(dbCreationOptionsPane.isGenerateTemplateOptionSelected());
        // A fresh TemplateSettings is built only when the option is selected; otherwise the bean
        // keeps whatever creation settings it already had.
        if (dbCreationOptionsPane.isGenerateTemplateOptionSelected()) {
            TemplatePropertiesPane templatePropertiesPane =
                dbCreationOptionsPane.getTemplatePropertiesPane();
            TemplateSettings templateCreationSettings = new TemplateSettings();
            String templateName = templatePropertiesPane.getTemplateName();
            templateCreationSettings.setName(templateName);
            // The stored path is built by TemplateUtil from the chosen folder and the template
            // name, which INIT later splits back into its parent folder.
            templateCreationSettings.setPath(TemplateUtil.getInstance().updateTemplateFileName(templatePropertiesPane.getTemplateLocation(),
                                                                                               templateName));
            templateCreationSettings.setDescription(templatePropertiesPane.getDescription());
            templateConfigSettingsBean.setTemplateCreationSettings(templateCreationSettings);
        }

        bean.setGenerateScript(dbCreationOptionsPane.isGenerateScriptsOptionSelected());
        // The pane trims the destination, and it is saved even when script generation is
        // unchecked.
        bean.setGenarateScriptLocation(dbCreationOptionsPane.getGenerateScriptsDest());
        // Writes back the init parameter map as edited in the advanced configuration pane.
        bean.getDbSettings().getInitParamCollection().setInitParams(dbCreationOptionsPane.getInitParamMap());
    }

    /**
     * Rebuilds the bean's script list in the pane's order, reusing an existing
     * CustomScriptSettings when its path matches exactly so its other settings survive, e.g. bean
     * [a, b] and pane [b, c] give [existing b, new c].
     */
    private void updateCustomScripts(CustomScriptCollection customScriptCollBean) {
        List<String> customScripts = dbCreationOptionsPane.getCustomScriptDestination();
        List<CustomScriptSettings> customScriptsFromBean = customScriptCollBean.getCustomScripts();
        List<CustomScriptSettings> newCustomScripts = new ArrayList();
        if (customScripts != null && customScripts.size() > 0) {
            // A LinkedHashMap keyed by path; if the bean holds the same path twice, the later
            // entry replaces the earlier one.
            Map<String, CustomScriptSettings> listOfScriptPath = new LinkedHashMap();
            if (customScriptsFromBean != null && customScriptsFromBean.size() > 0) {
                for (CustomScriptSettings mapOfCustomScripts : customScriptsFromBean) {
                    listOfScriptPath.put(mapOfCustomScripts.getPath(), mapOfCustomScripts);
                }
            }
            for (String script : customScripts) {
                // Matching is exact string equality, so a path differing only in surrounding
                // spaces counts as new.
                if (listOfScriptPath.keySet().contains(script)) {
                    newCustomScripts.add(listOfScriptPath.get(script));
                } else {
                    CustomScriptSettings newScript = new CustomScriptSettings();
                    newScript.setPath(script);
                    newCustomScripts.add(newScript);
                }
            }
            // Scripts present in the bean but absent from the pane are dropped when the list is
            // replaced.
            customScriptCollBean.setExecute(true);
            customScriptCollBean.setCustomScripts(newCustomScripts);
        } else {
            // With no paths in the pane only the execute flag is cleared; the bean's existing
            // script list is left as it is.
            customScriptCollBean.setExecute(false);
        }
    }

    /**
     * Method to return the GUI component for this object
     *
     * @return Component GUI component for this class
     */
    public Component getView() {
        return dbCreationOptionsPane;
    }

    public void localize(FlowContext flowContext) {
        // Delegates to the pane, which loads its labels from the DBCA label resource and also
        // localizes its nested panes.
        dbCreationOptionsPane.localize();
    }
}
