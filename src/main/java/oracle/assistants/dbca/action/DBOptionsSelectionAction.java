/*
 * Drives the database options step: which options are kept, how their enabled state is reconciled
 * with what the home supports, and where the flow goes next. initialize drops option types that
 * have no option step, and in silent configure runs it may call the system-password check. The
 * first execute loads options from the selected template or from the configured database or PDB,
 * then registers listeners so that later template loads or database selections redo that work.
 * Both load paths fill in every known option, reconcile feasibility and dependents, and broadcast
 * tablespace and option-map updates. transition routes on operation type, EE license and the DV
 * and OLS options.
 */
package oracle.assistants.dbca.action;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.util.AssistantPropertyChangeSupport;
import oracle.assistants.common.bean.DBOptionSettings;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.DataVaultSettings;
import oracle.assistants.common.bean.OLSDBOptionSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.common.bean.enums.PDBMgmtType;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.bean.storage.TablespaceSettings;
import oracle.assistants.common.util.PDBInfoHelper;
import oracle.assistants.common.util.StorageSettingsHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.PDBConfigSettings;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.bean.enums.TemplateCreationType;
import oracle.assistants.dbca.bean.enums.TemplateMgmtType;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.DBCAPasswordsHelper;
import oracle.assistants.dbca.util.DBOptionsHelper;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.UIType;
import oracle.sysman.assistants.util.step.StepID;

public class DBOptionsSelectionAction extends DefaultAction {

    /**
     * Guards execute so the initial load and the listener registration happen once per action
     * instance. Later refreshes arrive only through the registered events.
     */
    private boolean initialized = false;
    private static Logger logger = Logger.getLogger(DBOptionsSelectionAction.class.getName());

    /**
     * {@inheritDoc}
     */
    public void initialize(FlowContext flowContext) {
        DBConfigToolSettings configToolSettings =
            flowContext.getBean(DBConfigToolSettings.class);
        DBConfigSettings dbConfigSettings =
            flowContext.getBean(DBConfigSettings.class);
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        boolean isSilent = Application.getInstance().getUIType() == UIType.NONE;

        Map<DBOptionType, DBOptionSettings> dboptionsMap = dbSettings.getDbOptionMap();
        if (dboptionsMap != null && dboptionsMap.entrySet() != null) {           
           // Entries are removed through the iterator, which is what allows deleting from the map
           // while walking it.
           Iterator<Map.Entry<DBOptionType, DBOptionSettings>> it = dboptionsMap.entrySet().iterator();
           while (it.hasNext()) {
              Map.Entry<DBOptionType, DBOptionSettings> entry = it.next();
              if (entry != null) {
                 DBOptionType dbOption = entry.getKey();
                 logger.log(Level.FINEST, "DBOption name in map: " + dbOption.name()); //$NON-NLS-1$
                 // Any option type whose getOptionStep returns null is removed from this map. The
                 // feasibility logic later calls getOptionStep on each enabled option.
                 if (dbOption != null && dbOption.getOptionStep() == null) {
                     logger.info("DB option: " + dbOption.name() + " is deprecated. So, removing from db options map.");
                     it.remove();
                 }
              }
           }
         }
        // Only silent CONFIGURE_DATABASE runs reach the password check; with a UI this block is
        // skipped.
        if (isSilent && configToolSettings.getDBOperationType() == DBOperationType.CONFIGURE_DATABASE && dboptionsMap != null) {
            DBOptionSettings sampleSchema = dboptionsMap.get(DBOptionType.SAMPLE_SCHEMA);
            // The check runs only when isEnableOption is true and isOptionEnabled is false. If
            // enable is not requested, or the option already reports enabled, there is no prompt.
            if (sampleSchema != null && sampleSchema.isEnableOption() && !sampleSchema.isOptionEnabled()) {
                DBCAPasswordsHelper.checkAndPromptSystemPassword(configToolSettings);
            }
        }
    }
    
    /** {@inheritDoc} */
    public void execute(FlowContext flowContext) {
        DBConfigToolSettings dbConfigToolSettings =
            flowContext.getBean(DBConfigToolSettings.class);
        TemplateConfigSettings templateCfgSettings =
            flowContext.getBean(TemplateConfigSettings.class);
        if (!initialized) {
            DBOperationType operationType = dbConfigToolSettings.getDBOperationType();
            
            // This is true only for MANAGE_TEMPLATE combined with CREATE_TEMPLATE and
            // CREATE_TEMPLATE_FROM_TEMPLATE; any other template creation type leaves it false.
            boolean createTmpltFromTmplt = operationType == DBOperationType.MANAGE_TEMPLATE &&
                       templateCfgSettings.getTemplateMgmtType() == TemplateMgmtType.CREATE_TEMPLATE &&
                       templateCfgSettings.getTemplateCreationType() == TemplateCreationType.CREATE_TEMPLATE_FROM_TEMPLATE;
            
            // Database creation and template-from-template read options from the selected
            // template. Every other operation, such as configure or PDB management, reads them
            // from the configured database.
            if (operationType == DBOperationType.CREATE_DB || createTmpltFromTmplt) {
                handleTemplateUpdatedEvent(flowContext);
            } else {
                handleConfiguredDBSelectionUpdatedEvent(flowContext);
            }
            // The listener captures the flowContext of this first execute call, so every later
            // template-loaded event refreshes through that same context.
            AssistantPropertyChangeSupport.getInstance().addPropertyChangeListener("oracle.assistants.dbca.newselectedTemplate.loaded",
                                                                                   new PropertyChangeListener() { 
                                                                                       public void propertyChange(PropertyChangeEvent evt) {
                                                                                           handleTemplateUpdatedEvent(flowContext);
                                                                                      }
            });

            // The same pattern applies to a change of the selected configured database. Both
            // listeners are added to the application-wide singleton and are not removed anywhere
            // in this class.
            AssistantPropertyChangeSupport.getInstance().addPropertyChangeListener("oracle.assistants.dbca.selectedConfiguredDB.updated",
                                                                                   new PropertyChangeListener() { 
                                                                                       public void propertyChange(PropertyChangeEvent evt) {
                                                                                           handleConfiguredDBSelectionUpdatedEvent(flowContext);
                                                                                      }
            });
            initialized = true;
        }
    }

    /** {@inheritDoc} */
    public Route transition(FlowContext flowContext) {
        DBConfigToolSettings dbConfigToolSettings =
            flowContext.getBean(DBConfigToolSettings.class);
        TemplateConfigSettings templateCfgSettings =
            flowContext.getBean(TemplateConfigSettings.class);
        DBSettings dbSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();
        PDBConfigSettings pdbCfgSettings = flowContext.getBean(PDBConfigSettings.class);
        DBOperationType operationType = dbConfigToolSettings.getDBOperationType();
        Map<DBOptionType, DBOptionSettings> dbOptionMap =
            dbConfigToolSettings.getDbConfigSettings().getDbSettings().getDbOptionMap();
        DataVaultSettings dvSettings = null;
        OLSDBOptionSettings olsSettings = null;
        // With no option map, dvSettings and olsSettings stay null. Every path below except PDB
        // configuration then ends at CONFIGOPITON or CONNECTIONMODE.
        if (dbOptionMap != null) {
            dvSettings = (DataVaultSettings) dbOptionMap.get(DBOptionType.DV);
            olsSettings = (OLSDBOptionSettings) dbOptionMap.get(DBOptionType.OMS);
            // set the sample schema tablespace to be sysaux
            DBOptionSettings sampleSchema = dbOptionMap.get(DBOptionType.SAMPLE_SCHEMA);
            if(sampleSchema != null && sampleSchema.isEnableOption()){
                // This is applied before the early returns, so any enabled sample schema gets
                // SYSAUX as its tablespace whatever the operation type, template management
                // included.
                sampleSchema.setTablespaceId("SYSAUX");
            }
        }
        if(operationType == DBOperationType.MANAGE_TEMPLATE) {
            // Template management always continues to CONFIGOPITON, even when DV or OLS is
            // enabled.
            return new Route("CONFIGOPITON");
        }

        // Database creation goes to DVOLSCONFIG only with an EE license and at least one of DV or
        // OLS marked to be enabled. For example, EE with DV off and OLS on gives DVOLSCONFIG,
        // while without EE even DV on gives CONFIGOPITON. Either entry may be missing here.
        if(operationType == DBOperationType.CREATE_DB) {
            if(DBCAHome.getInstance().hasEELicense()) {
                boolean bDVOptionPresent = false;
                if((dvSettings != null && dvSettings.isEnableOption()) || 
                   (olsSettings != null && olsSettings.isEnableOption())){
                    bDVOptionPresent = true;
                }
                if(!bDVOptionPresent) {
                    return new Route("CONFIGOPITON");
                } else {
                    return new Route("DVOLSCONFIG");
                }
            } else{
                return new Route("CONFIGOPITON");
            }
        } else if( dbConfigToolSettings.getDBOperationType() == DBOperationType.MANAGE_PDB  &&
                   pdbCfgSettings != null && 
                   pdbCfgSettings.getPdbMgmtType() == PDBMgmtType.CONFIGURE_PDB) {
            // PDB configuration works on the PDB that getCurrentPDB picks from the database's PDB
            // list and bypasses the DV and OLS checks.
            List<PDBSettings> pdbSettingsList = dbSettings.getPdbSettings();
            PDBSettings configuredPDBSettings = PDBInfoHelper.getInstance().getCurrentPDB(pdbSettingsList);
            Map<DBOptionType, DBOptionSettings> pdbOptionMap = configuredPDBSettings.getPdbOptionMap();
            if(pdbOptionMap != null) {
                for(DBOptionSettings optionSettings : pdbOptionMap.values()) {
                    // Each option's include-in-PDB flag is set to match its enable flag, so an
                    // option not marked to be enabled is also excluded from the PDB.
                    optionSettings.setIncludeInPDB(optionSettings.isEnableOption());
                }
            }
            return new Route("CONFIGUREPDB");
        }

        // Other operations need both DV and OLS entries present plus an EE license. They then go
        // to DVOLSCONFIG if either option is requested or already enabled. Unlike creation, one
        // missing entry is enough to skip this route.
        if(dbOptionMap != null && dvSettings != null && olsSettings != null && DBCAHome.getInstance().hasEELicense()
           && (dvSettings.isEnableOption() || dvSettings.isOptionEnabled()  
           || olsSettings.isEnableOption() || olsSettings.isOptionEnabled()))
            return new Route("DVOLSCONFIG");
        else if( operationType == DBOperationType.CONFIGURE_DATABASE)
            return new Route("CONNECTIONMODE");
        // This is reached by any remaining operation type, for example MANAGE_PDB with a
        // management type other than CONFIGURE_PDB.
        return new Route("CONFIGOPITON");
    }
    
    /**
     * Refreshes the step from an existing database. It publishes the usable tablespace names, then
     * takes the option map of the current PDB for PDB management or of the database otherwise,
     * completes and reconciles it, and publishes it. It is called from the first execute for
     * non-creation operations and on each configured-database selection event.
     */
    private void handleConfiguredDBSelectionUpdatedEvent(FlowContext flowContext) {
        DBConfigToolSettings configToolSettings =
            flowContext.getBean(DBConfigToolSettings.class);
        DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
        
        StorageSettings storageSettings = dbConfigSettings.getDbSettings().getStorageSettings();
        if(storageSettings != null){
            List<TablespaceSettings> tablespaceSettings = storageSettings.getTablespaceSettings();
            // A new list is built on each call, and the update event fires even when the list ends
            // up empty, as long as storage settings exist.
            List<String> tablespaces = new ArrayList<String>();
            if(tablespaceSettings != null && tablespaceSettings.size() > 0) {
                for(TablespaceSettings tablespace : tablespaceSettings){
                    // Exclude UNDO and TEMP tablespaces and tablespaces that do not exist
                    if(!tablespace.isUndo() && !tablespace.isTemporary() && tablespace.isTablespaceExist()){
                        // Only tablespaces that exist and are neither undo nor temporary qualify.
                        // A database whose tablespaces are all undo or temporary publishes an
                        // empty list.
                        tablespaces.add(tablespace.getId());
                    }
                }
            }
            AssistantPropertyChangeSupport.getInstance().firePropertyChange("oracle.assistants.dbca.storage.tablespace.updated",
                                                                            null, tablespaces);
        }

        Map<DBOptionType, DBOptionSettings> dbOptionMap = null;
        // For PDB management the options come from the PDB chosen by getCurrentPDB, so the event
        // below carries that PDB's map rather than the database's.
        if(configToolSettings.getDBOperationType() == DBOperationType.MANAGE_PDB) {
            List<PDBSettings> pdbSettingsList = dbConfigSettings.getDbSettings().getPdbSettings();
            PDBSettings pdbSettings = PDBInfoHelper.getInstance().getCurrentPDB(pdbSettingsList);
            dbOptionMap = pdbSettings.getPdbOptionMap();
        } else {
           dbOptionMap = dbConfigSettings.getDbSettings().getDbOptionMap();
        }
        // Filling runs before the feasibility pass, so entries created for missing option types
        // are visited by that pass as well.
        fillAllOptions(dbOptionMap);
        updateFeasibilityAndDependents(dbOptionMap);
        // Listeners receive the map itself as the new value, with a null old value.
        AssistantPropertyChangeSupport.getInstance().firePropertyChange("oracle.assistants.dbca.dbOptionMap.updated",
                                                                        null, dbOptionMap);

    }
    
    /**
     * Refreshes the step after a template is chosen or loaded, and does nothing for a null or
     * clone template. Tablespaces are published in all remaining cases. The option map is
     * completed, reconciled and published only when not creating a template from a template.
     */
    public void handleTemplateUpdatedEvent(FlowContext flowContext) {
        TemplateConfigSettings templateCfgSettings =
            flowContext.getBean(TemplateConfigSettings.class);
        DBConfigToolSettings dbConfigToolSettings =
            flowContext.getBean(DBConfigToolSettings.class);
        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        DBSettings dbSettings =dbConfigSettings.getDbSettings();
        TemplateSettings selectedTemplate = templateCfgSettings.getSelectedTemplateSettings();
        
        // This is the same condition as in execute, recomputed so that event-driven calls see the
        // current template management choice.
        boolean createTmpltFromTmplt = dbConfigToolSettings.getDBOperationType() == DBOperationType.MANAGE_TEMPLATE &&
                   templateCfgSettings.getTemplateMgmtType() == TemplateMgmtType.CREATE_TEMPLATE &&
                   templateCfgSettings.getTemplateCreationType() == TemplateCreationType.CREATE_TEMPLATE_FROM_TEMPLATE;
        
        if (selectedTemplate != null && !selectedTemplate.isClone()) {
            StorageSettings storageSettings = dbSettings.getStorageSettings();
            /* Set table spaces */
            List<String> tableSpaces = StorageSettingsHelper.getTableSpaces(storageSettings, selectedTemplate.isClone(),
                                                                            false, false, true);
            // The list comes from StorageSettingsHelper with the clone flag, which is always false
            // at this point, plus fixed flags. It is published exactly as the helper returns it.
            AssistantPropertyChangeSupport.getInstance().firePropertyChange("oracle.assistants.dbca.storage.tablespace.updated",
                                                                            null, tableSpaces);
            
            // When creating a template from a template, the option map is left as it is and no
            // option-map event fires; only the tablespace event above goes out.
            if (!createTmpltFromTmplt) {
                // not when creating a template from a template
                Map<DBOptionType, DBOptionSettings> dbOptionMap = dbConfigSettings.getDbSettings().getDbOptionMap();
                fillAllOptions(dbOptionMap);
                updateFeasibilityAndDependents(dbOptionMap);
                AssistantPropertyChangeSupport.getInstance().firePropertyChange("oracle.assistants.dbca.dbOptionMap.updated",
                                                                                null, dbOptionMap);
                
            }
        }
    }
    
    /**
     * For a non-null map, ensures every option type listed by DBOptionsHelper has an entry.
     * Existing settings are kept and missing ones are created by the helper. The map is updated in
     * place, so the caller's map gains the new entries.
     */
    private void fillAllOptions(Map<DBOptionType, DBOptionSettings> dbOptionsMap) {
        List<DBOptionType> allOptions = DBOptionsHelper.getInstance().getAllOptions();
        if (dbOptionsMap == null) {
            dbOptionsMap = new LinkedHashMap<DBOptionType, DBOptionSettings>();
        }
        if(allOptions != null) {
            for (DBOptionType option: allOptions ) {
                DBOptionSettings dbOptionSettings = dbOptionsMap.get(option);
                if (dbOptionSettings == null) {
                    dbOptionSettings = DBOptionsHelper.getInstance().createDBOptionSettings(option);
                }
                dbOptionsMap.put(option, dbOptionSettings);
            }
        }
    }
    
    private void enableAllOptions(Map<DBOptionType, DBOptionSettings> dbOptionsMap,
                                  List<DBOptionType> excludeList) {
        if ( dbOptionsMap != null) {
            logger.log(Level.INFO,"Enabling all options for cdb creation.");
            Set<DBOptionType> options = dbOptionsMap.keySet();
            for (DBOptionType option: options) {
                DBOptionSettings dbOptionSettings = dbOptionsMap.get(option);
                if (dbOptionSettings != null &&  (excludeList == null || !excludeList.contains(option))) {
                    dbOptionSettings.setEnableOption(true);
                }
            }
        }
    }
    
    /**
     * Reconciles requested options with the current home. Each option marked to be enabled is
     * checked with its step's feasible test against DBCAHome. Feasible ones get their dependents
     * enabled recursively, and infeasible ones are turned off and excluded from the PDB. Options
     * not marked are left untouched.
     */
    public void updateFeasibilityAndDependents(Map<DBOptionType, DBOptionSettings> dbOptionMap) {
        if(dbOptionMap != null){
            //Updating db options based on their feasibility in the current home
            Iterator<DBOptionType> iterator = dbOptionMap.keySet().iterator();
            while(iterator.hasNext()){
                DBOptionType option = iterator.next();
                DBOptionSettings dbOptionSettings = dbOptionMap.get(option);
                if(dbOptionSettings != null) {
                    if(dbOptionSettings.isEnableOption()){
                        // An option whose step is null is treated like an infeasible one and
                        // reset.
                        if (option.getOptionStep() != null && option.getOptionStep().feasible(DBCAHome.getInstance())) {
                            // if option is enabled and feasible, then enable the dependents too.
                            updateDependents(dbOptionMap, option);
                        }else{
                            /*IfOption is enabled but option is not feasible set enable=false and include in pdb=false*/
                            dbOptionSettings.setEnableOption(false);
                            dbOptionSettings.setIncludeInPDB(false);
                            logger.log(Level.WARNING,"Option :"+option+" is not feasible to enable in the home. So resetting the option");
                        }
                    }
                }
            }
        } 
    }

    /**
     * This method accepts dboption and enable all its dependents in the given option-setting-map
     * @param dbOptionMap
     * @param option
     */
    private void updateDependents(Map<DBOptionType, DBOptionSettings> dbOptionMap, DBOptionType option) {
        // Walks the dependents of the option's step depth-first. Each step ID is mapped back to an
        // option type, and only types with an entry in the map are touched. A feasible dependent
        // is enabled, inherits include-in-PDB when the parent has it, and has its own dependents
        // processed; an infeasible one is disabled and excluded. For example, a feasible parent
        // with include-in-PDB true and one feasible dependent leaves both enabled and included.
        DBOptionSettings dbOptionSettings = dbOptionMap.get(option);
        // The first caller has already checked that getOptionStep is non-null for this option.
        // Recursive calls only pass dependents whose step has passed the feasibility test.
        StepID[] dependentsStepIDs = option.getOptionStep().getDependents();
        if ( dependentsStepIDs != null) {
            for ( StepID stepId : dependentsStepIDs ) {
                // Step IDs that do not map to an option type, and types absent from the map, are
                // skipped silently.
                DBOptionType dependentOption = DBOptionType.getDBOptionType(stepId);
                if (dependentOption != null) {
                   DBOptionSettings dependentOptionSettings = dbOptionMap.get(dependentOption);
                   if (dependentOptionSettings != null) {
                       if (dependentOption.getOptionStep() != null && dependentOption.getOptionStep().feasible(DBCAHome.getInstance())) {
                           dependentOptionSettings.setEnableOption(true);
                           // Include-in-PDB is only ever raised here, never cleared for a feasible
                           // dependent, so an existing true value survives a parent that lacks it.
                           if(dbOptionSettings.isIncludeInPDB()) {
                               dependentOptionSettings.setIncludeInPDB(true);
                           }
                           updateDependents(dbOptionMap, dependentOption);
                       }else{
                           /*if Dependent option is not feasible set enable=false and include in pdb=false*/
                           dependentOptionSettings.setEnableOption(false);
                           dependentOptionSettings.setIncludeInPDB(false);
                           logger.log(Level.WARNING,"Dependent Option :"+option+" is not feasible to enable in the home. So  not setting dependent for option:"+option);
                       }
                   }
                }
            }
        }
    }
}
