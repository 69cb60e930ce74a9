/*
 * Builds the review summary shown before a database operation runs, as categories of labelled
 * variables in the shared Summary. buildSummary loads three resource bundles into fields and
 * clears the Summary. It then branches on the operation type (create, configure or delete a
 * database, or manage templates, instances or pluggable databases) and calls category builders in
 * a fixed order, which becomes the display order. Each category builder adds its Category and
 * fills it through small variable builders that read the DBConfigSettings, DBConfigToolSettings
 * and related beans from the flow context; delete flows and template creation from a database also
 * query the existing database through DBInfo. The resource fields are set only in buildSummary, so
 * no builder may run before it.
 */
package oracle.assistants.dbca.action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.CustomScriptCollection;
import oracle.assistants.common.bean.CustomScriptSettings;
import oracle.assistants.common.bean.DBOptionSettings;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.DSRegistrationSettings;
import oracle.assistants.common.bean.DataVaultSettings;
import oracle.assistants.common.bean.EMConfigSettings;
import oracle.assistants.common.bean.OLSDBOptionSettings;
import oracle.assistants.common.bean.OracleRConfigSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.BooleanType;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.DBDeploymentType;
import oracle.assistants.common.bean.enums.DBFileLocationType;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.common.bean.enums.PDBMgmtType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.bean.enums.StorageContentType;
import oracle.assistants.common.bean.enums.StorageType;
import oracle.assistants.common.bean.storage.CloneDatafileSettings;
import oracle.assistants.common.bean.storage.RedologGroupSettings;
import oracle.assistants.common.bean.storage.StorageDataFile;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.bean.storage.StructOnlyDatafileSettings;
import oracle.assistants.common.bean.storage.TablespaceSettings;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.lib.db.PDBInfo;
import oracle.assistants.common.lib.db.PDBInfoFactory;
import oracle.assistants.common.util.AssistantConstants;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.common.util.PDBInfoHelper;
import oracle.assistants.common.util.StorageSettingsHelper;
import oracle.assistants.common.util.StringUtils;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.PDBConfigSettings;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.bean.enums.TemplateCreationType;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.base.interview.common.action.AbstractSummaryAction;
import oracle.install.commons.base.summary.Category;
import oracle.install.commons.base.summary.Summary;
import oracle.install.commons.base.summary.Variable;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowControl;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.exception.Advice;
import oracle.install.commons.util.exception.ExceptionManager;

/**
 * Builds the summary for the Database Configuration Assistant, one set of
 * categories per database operation.
 */
public class SummaryAction extends AbstractSummaryAction {

  /**
   * Shared class logger. Most builders log an INFO line when they start. Recoverable lookup
   * failures are logged at WARNING so that the rest of the summary can still be built.
   */
  private static Logger logger =
    Logger.getLogger(SummaryAction.class.getName());
  /**
   * Suffixes and a prefix for the placeholder names shown instead of a path when OMF naming
   * applies. In buildDatafileName the tablespace "users" with a data file becomes
   * "(OMF_USERS_DATAFILE)", and a temporary tablespace "temp" becomes "(OMF_TEMP_TEMPFILE)".
   */
  private static final String DATAFILE_TEMP = "_TEMPFILE)";
  private static final String DATAFILE_DATA = "_DATAFILE)";
  private static final String OMF_DATAFILE = "(OMF_";
  /**
   * Placed between the group id and the member ordinal in redo log placeholders, so group 2,
   * member 1 becomes "(OMF_2_REDOLOG_MEMBER_1)". buildRedologFilePath builds these names.
   */
  private static final String REDO_LOG_MEMBER = "_REDOLOG_MEMBER_";
  /**
   * Appended as literal text to the clone jar file path in buildDatafileBackupVar, so "/t/x.dfb"
   * is shown as "/t/x.dfb[*]".
   */
  private static final String ALL_REGEX_MATCHER = "[*]";
  /**
   * The string, label and assistant-label bundles. They stay null until buildSummary assigns them,
   * and the builders use them without checks. buildOracleRVar is the one builder that fetches the
   * assistant bundle again instead of using the field.
   */
  private Resource resource;
  private Resource label_resource;
  private Resource asst_label_resource;
  
 
  /**
   * Leaving the summary page never branches: the route is SUCCESS whatever the flow context holds.
   */
  public Route transition(FlowContext flowContext) {
    return Route.SUCCESS;
  }
  
  /**
   * Fills the Summary from scratch on each call. The order of the builder calls below fixes the
   * order of the categories. The create flow, for example, lists global settings, components,
   * parameters, character sets, tablespaces, data files, control files and redo logs.
   */
  @Override
  protected void buildSummary(FlowContext flowContext) {
    DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
    DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
    Application application = Application.getInstance();
    // These fields must be assigned before any builder runs, because every builder reads them to
    // look up labels.
    resource = application.getResource(DBCAConstants.STRING_RESOURCE);
    label_resource = application.getResource(DBCAConstants.LABEL_RESOURCE);
    asst_label_resource = application.getResource(AssistantConstants.ASSISTANT_LABEL_RESOURCE);
    Summary summary = Summary.getInstance();
    // The shared Summary is cleared first, so a rebuild after the user changes earlier answers
    // starts with no categories left from the previous pass.
    summary.clear();
    summary.setTitle(
            resource.getString("DB_CONF_SUMMARY", "Database Configuration Summary"));
    summary.
            setDescription(application.getName());
    // The status message is paired with the hideStatus call after the branching below.
    Application.
            showStatus(resource.getString("DB_SUMMARY_CREATION", "Generating Summary"));
    // When no operation type is set, no categories are added and the summary keeps only its title
    // and description.
    if (dbConfigToolSettings.getDBOperationType() != null) {
      if (DBOperationType.CREATE_DB == dbConfigToolSettings.getDBOperationType()) {
        // Decides whether the component and tablespace categories are built. A clone template gets
        // neither. Both kinds of template still get parameters, character sets, data files,
        // control files and redo logs.
        boolean isStructureOnlyTemplate = !dbConfigSettings.getTemplateConfigSettings().getSelectedTemplateSettings().isClone();
        buildCreateDBOptionCategory(summary, flowContext);
        if (isStructureOnlyTemplate) {
          buildDBComponents(summary, flowContext);
        }
        buildInitParamsCategory(summary, flowContext);
        buildCharacterSetCategory(summary, flowContext);
        if (isStructureOnlyTemplate) {
          buildTablespaceCategory(summary, flowContext);
        }
        // The header is passed in so the same builder serves both this flow ("Data Files") and the
        // delete flow ("Datafiles to be deleted"). The builder itself picks its data source from
        // the operation type.
        buildDataFilesCategory(summary, flowContext, resource.getString("TEMPLATE_HTML_DATA_FILES_GROUP_HEADING", "Data Files"));
        buildControlFilesCategory(summary, flowContext, resource.getString("CONTROL_FILE_HEADER", "Control Files"));
        buildRedoLogGroups(summary, flowContext);
      } else if (DBOperationType.CONFIGURE_DATABASE == dbConfigToolSettings.getDBOperationType()) {
        buildConfigureDBCategory(summary, flowContext);
      } 
      else if (DBOperationType.DELETE_DATABASE == dbConfigToolSettings.getDBOperationType()) {
        // The delete flow lists control files before data files, which is the reverse of the
        // create flow. Both file lists are read from the database being deleted.
        buildGeneralDeleteDBCategory(summary, flowContext);
        buildControlFilesCategory(summary, flowContext, resource.getString("DB_DELETE_CONTROL_FILES", "Control files to be deleted"));
        buildDataFilesCategory(summary, flowContext, resource.getString("DB_DELETE_DATAFILES", "Datafiles to be deleted"));
      } else if (DBOperationType.MANAGE_TEMPLATE == dbConfigToolSettings.getDBOperationType()) {
        TemplateConfigSettings templateConfigSettings = dbConfigSettings.getTemplateConfigSettings();
        // Template management types other than create and delete fall through the switch and add
        // no category.
        switch (templateConfigSettings.getTemplateMgmtType()) {
          case CREATE_TEMPLATE:
            buildCreateTemplateMGMTCategory(summary, flowContext);
            break;
          case DELETE_TEMPLATE:
            buildDeleteTemplateMGMTCategory(summary, flowContext);
            break;
        }
      }  else if (DBOperationType.MANAGE_INSTANCE == dbConfigToolSettings.getDBOperationType()) {
        // As with templates, any instance or PDB management type not named in these switches adds
        // no category.
        switch (dbConfigSettings.getInstanceMgmtSettings().getInstanceMgmtType()) {
            case ADD_INSTANCE:
                buildAddInstanceCategory(summary, flowContext);
                break;
            case DELETE_INSTANCE:
                buildDeleteInstanceCategory(summary, flowContext);
                break;
        }
      } else if (DBOperationType.MANAGE_PDB == dbConfigToolSettings.getDBOperationType()) {
        switch (dbConfigSettings.getPDBConfigSettings().getPdbMgmtType()) {
            case CREATE_PDB:
                buildCreatePDBCategory(summary, flowContext);
                break;
            case UNPLUG_PDB:
                buildUnplugPDBCategory(summary, flowContext);
                break;
            // Deleting a PDB builds two categories: the identity and directory settings first,
            // then the files read from the existing PDB.
            case DELETE_PDB:
                buildGeneralDeletePDBCategory(summary, flowContext);
                buildDeletePDBDatafilesCategory(summary, flowContext);
                break;
            case CONFIGURE_PDB:
                buildConfigurePDBCategory(summary, flowContext);
                break;
        }
      }
    }
    Application.hideStatus();
  }

  /**
   * Confirm of DB type, management deployment type, management option, and GDB
   * name, SID, etc.
   */
  private void buildCreateDBOptionCategory(Summary summary, FlowContext flowContext) {
    // Fills the single Global Settings category. The order of the calls below is the order of its
    // rows.
    logger.log(Level.INFO, "Starting construction of Global Category");
    
    boolean isAdvanceInstall = (flowContext.getBean(DBConfigToolSettings.class)).isAdvancedDBCreateMode();
    DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
    Category globalSettingsCategory = new Category("Global Settings", resource.getString("DB_GLOBAL_SETTINGS", "Global Settings"));
    summary.addCategory(globalSettingsCategory);
    // In advanced mode the GDB name row links back to the DBIdentification state; otherwise it
    // links to DBCreationMode.
    buildGDBVar(globalSettingsCategory, flowContext, isAdvanceInstall ? "DBIdentification" : "DBCreationMode");
    buildConfigTypeVars(globalSettingsCategory, flowContext);

    // The SID row is left out for policy-managed deployments and shown for every other deployment
    // type.
    if(dbConfigSettings.getDbSettings().getDbDeploymentType() != DBDeploymentType.POLICY_MANAGED){      
      buildSIDVar(globalSettingsCategory, flowContext);
    }
    buildCBDVars(globalSettingsCategory, flowContext);
    buildStorageTypeVars(globalSettingsCategory, flowContext);
    buildMemoryMGMTVars(globalSettingsCategory, flowContext);
    // Database Template
    buildTemplateNameVar(globalSettingsCategory, flowContext, dbConfigSettings.getTemplateConfigSettings().getSelectedTemplateSettings().getName(),
                         label_resource.getString("TemplateSelectionPane.tblTemplate.column.template",
                                                  "Template Name"), "DBConfigType");
    // Custom scripts are listed only when isCreateDB is true.
    if (dbConfigSettings.isCreateDB()) {
      buildCustomScriptsVariable(globalSettingsCategory, flowContext);
    }
  }
  
  /**
   * Adds a Database Components category with one row per selected option. It is shared by the
   * create, template-from-template and configure flows, which differ in what counts as selected.
   * Rows follow the map's iteration order, and the category is added even when the map is null.
   */
  private void buildDBComponents(Summary summary, FlowContext flowContext){
    logger.log(Level.INFO, "Creating category for database selected components");
    DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    Category componentsCategory = new Category("Database Components", removeMnenomicAndColon(label_resource.getString("DBOptionsPane.title.text", "Database Components")));
    summary.addCategory(componentsCategory);
    DBOperationType operationType = (flowContext.getBean(DBConfigToolSettings.class)).getDBOperationType();
    Map<DBOptionType, DBOptionSettings> components = dbConfigSettings.getDbSettings().getDbOptionMap();
    if(components != null){
       for(DBOptionType option : components.keySet()){
          DBOptionSettings optionSettings = components.get(option);
          // When configuring an existing database, only options that are requested now
          // (isEnableOption) and not already enabled (isOptionEnabled) are shown. The
          // include-in-PDBs suffix then depends on whether that database is a CDB.
          if(operationType == DBOperationType.CONFIGURE_DATABASE){
            if(optionSettings.isEnableOption() && !optionSettings.isOptionEnabled()){
              buildDBOptionsVar(componentsCategory, flowContext, optionSettings, dbSettings.isCDB());
            }
          } else {
              if (optionSettings.isEnableOption()) {
                  // The other flows show every requested option. The CDB flag is taken from the
                  // string form of isCreateCDB, which Boolean.valueOf reads as true only when it
                  // equals "true" ignoring case.
                  buildDBOptionsVar(componentsCategory, flowContext, optionSettings,
                                    Boolean.valueOf(dbConfigSettings.isCreateCDB().toString()));
              }
          }
       }
    }
  }
  
  /**
   * Lists initialization parameters grouped by collection key. A key may hold several settings,
   * such as per-instance values of the same parameter. Used by the create, template-from-template
   * and add-instance flows.
   */
  private void buildInitParamsCategory(Summary summary, FlowContext flowContext){
    logger.log(Level.INFO, "Creating initialization parameters category");
    DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    boolean isInstanceMGMTFlow = DBOperationType.MANAGE_INSTANCE == (flowContext.getBean(DBConfigToolSettings.class)).getDBOperationType();
    Category initParamsCategory = new Category("Initialization Parameters", resource.getString("TEMPLATE_HTML_INITIALIZATION_PARAMS_HEADING",
                                                                                           "Initialization Parameters"));
    summary.addCategory(initParamsCategory);
    Map<String, List<InitParamSettings>> initParamCollection =
      dbSettings.getInitParamCollection().getInitParams();
    // sort all
    List<String> sortedKeys = new ArrayList<String>(initParamCollection.keySet());
    // Sorting the keys makes the row order alphabetical instead of following the map. Settings
    // under one key keep their list order.
    Collections.sort(sortedKeys);
    for (String initParamKey : sortedKeys) {
      List<InitParamSettings> list = initParamCollection.get(initParamKey);
      for(InitParamSettings init: list ){
        // Parameters not marked for inclusion, or with a null or empty value, are skipped.
        if(init.isInclude() && init.getValue() != null && !init.getValue().isEmpty()){
          String initParamValue = null;
          // A size parameter with a unit shows the unit after a space, so value "512" with unit
          // "M" reads "512 M". Without a unit, only the bare value is shown.
          if(init.isSizeParam() && init.getUnit() != null){
            initParamValue = init.getValue()+" "+init.getUnit();
          } else {
            initParamValue = init.getValue();
          }
          // In the add-instance flow, only parameters specific to the instance being added are
          // shown, matched by exact instance name. Parameters shared by all instances are left
          // out.
          if (isInstanceMGMTFlow) {
              if(init.isInstanceSpecific() && init.getInstanceName() != null && 
                 init.getInstanceName().equals(dbConfigSettings.getInstanceMgmtSettings().getInstanceName())){
                  // The instance name is appended to the parameter name, so "undo_tablespace" for
                  // instance "db2" reads "undo_tablespace (db2)".
                  String description = init.getName()+" ("+init.getInstanceName()+")";
                  Variable initParamVar = new Variable("initParam"+init.getName(),description,
                                                       initParamValue, isTraversableStateId(flowContext, "DBCreationOptions") ?
                                                                       "DBCreationOptions" : "");
                  initParamsCategory.addVariable(initParamVar);
              }
          } else {
             // Outside instance management every included parameter is shown. The instance suffix
             // appears only on instance-specific settings that carry a name.
             String description = init.isInstanceSpecific() && init.getInstanceName() != null?
                                    init.getName()+" ("+init.getInstanceName()+")": init.getName();
             Variable initParamVar = new Variable("initParam"+init.getName(),description,
                                                  initParamValue, isTraversableStateId(flowContext, "DBCreationOptions") ?
                                                                  "DBCreationOptions" : "");
             initParamsCategory.addVariable(initParamVar);
          }
        }
      }
    }
      
          
  }
  
  /**
   * Adds a Character Sets category with up to two rows, linked back to ConfigurationParams when
   * that state is traversable. The category is added even when both values are missing.
   */
  private void buildCharacterSetCategory(Summary summary, FlowContext flowContext){
    logger.log(Level.INFO, "Creating character set category");
    DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    Category characterSetCagetory = new Category("Character Sets", removeMnenomicAndColon(label_resource.getString("CharacterSetPane.title.text", "Character Sets")));
    summary.addCategory(characterSetCagetory);
    String charSetString = dbSettings.getCharacterSettings().getCharacterSet();
    String nationalCharSetString = dbSettings.getCharacterSettings().getNationalCharacterSet();
    // A null or empty database character set leaves its row out. The national character set check
    // that follows is independent of this one.
    if(charSetString != null && !charSetString.isEmpty()){
      Variable dbCharSet =
        new Variable("dbChartSet", removeMnenomicAndColon(label_resource.getString("CharacterSetPane.lblCustomCharacterSet.text",
                                                     "Database Character Set")),
                                                     dbSettings.getCharacterSettings().getCharacterSet(),
                                                     isTraversableStateId(flowContext, "ConfigurationParams") ?
                                                     "ConfigurationParams" : "");
      characterSetCagetory.addVariable(dbCharSet);
    }if(nationalCharSetString != null && !nationalCharSetString.isEmpty()){
      Variable nationalCharSet =
        new Variable("nationalChartSet", removeMnenomicAndColon(label_resource.getString("CharacterSetPane.lblNationalCharSet.text",
                                                       "National Character Set")),
                                                       dbSettings.getCharacterSettings().getNationalCharacterSet(),
                                                       isTraversableStateId(flowContext, "ConfigurationParams") ?
                                                       "ConfigurationParams" : "");
      characterSetCagetory.addVariable(nationalCharSet);
    }
  }
  /**
   * Adds one row to the caller's category that joins every custom script path with commas.
   */
  private void buildCustomScriptsVariable(Category category, FlowContext flowContext) {
    logger.log(Level.INFO, "Creating Custom Script variable");
    DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
    CustomScriptCollection customScriptCollection = dbConfigToolSettings.getCustomScriptCollection();
    // Returns without adding a row unless a collection exists, is marked for execution and has a
    // script list.
    if ( !( null != customScriptCollection && customScriptCollection.isExecute() && 
    customScriptCollection.getCustomScripts() != null ) ) {
    return;
    }
    // Scripts "/s/a.sql" and "/s/b.sql" first build "/s/a.sql,/s/b.sql,", and the trailing comma
    // is then removed. An empty script list gives an empty value, but the row is still added.
    StringBuffer customScriptPath = new StringBuffer();
    for (CustomScriptSettings scriptSettings : customScriptCollection.getCustomScripts()) {
      customScriptPath.append(scriptSettings.getPath() + ",");
      }
    if (customScriptPath.length() > 0) {
      customScriptPath.deleteCharAt(customScriptPath.length() - 1);
    }
    if(customScriptPath != null){
      Variable customScr = new Variable("CustomScripts", removeMnenomicAndColon(label_resource.getString("CustomScriptsPane.lblScriptsPath.text", "Custom Scripts")), customScriptPath.toString(), isTraversableStateId(flowContext, "DBCreationOptions") ? "DBCreationOptions" : "");
      category.addVariable(customScr);
    }   
  }
  
  
  /**
   * Lists data files under the caller's header. When deleting, the list comes from the live
   * database; otherwise it comes from the storage settings of the chosen template.
   */
  private void buildDataFilesCategory(Summary summary, FlowContext flowContext, String categoryHeader){
    logger.log(Level.INFO, "Creating datafile category");
    DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    Category dataFilesCategory = new Category("dataFilesCategory", categoryHeader);
    StorageSettings storageSettings = dbSettings.getStorageSettings();
    if((flowContext.getBean(DBConfigToolSettings.class)).getDBOperationType() == DBOperationType.DELETE_DATABASE){
      // Connects to the source database using the SYSDBA user name and password held in the
      // settings.
      DBInfo dbInfo = DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(), dbSettings.getSourceDB(),
                                              dbSettings.getSysDBAUserName(), dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));

      try {
        // When deleting, the category is added only if the database returns at least one file.
        // Every row shares the id "datafilevar".
        List<String> datafilesToDeleteList = dbInfo.getAllDBDatafiles(false, true, true);
        if (dataFilesCategory != null && null != datafilesToDeleteList &&
            datafilesToDeleteList.size() > 0) {
          for (String datafileToDelete : datafilesToDeleteList) {
            Variable datafilevar = new Variable("datafilevar", resource.getString("DB_FILE", "File"), datafileToDelete);
            dataFilesCategory.addVariable(datafilevar);
          }
          summary.addCategory(dataFilesCategory);
        }
      } catch (AssistantException e) {
        // On a load failure, the system property oracle.assistant.dbca.ignoreDBDetailsLoadErrors,
        // read with Boolean.getBoolean, decides the outcome. When it is set to true, the error is
        // only logged. Otherwise ExceptionManager returns advice, and any answer but CONTINUE
        // stops the flow if a FlowControl is present.
        if(!Boolean.getBoolean("oracle.assistant.dbca.ignoreDBDetailsLoadErrors")){
          Advice advice = ExceptionManager.advise(new ValidationStatusMessage(e));
          if( advice != Advice.CONTINUE ){
            FlowControl flowControl = flowContext.getFlowControl();
            if( flowControl != null )
              flowControl.stop();
            else
              logger.log(Level.WARNING,"flow control object is null on state SummaryPage");
          }
        } else {
          logger.log(Level.WARNING, "User has passed a flag to ignore db details load errors", e);
        }
      }
    } else {
            // The list read depends on the template kind. Clone templates keep StorageDataFile
            // entries and structure-only templates keep StructOnlyDatafileSettings;
            // buildDatafileName casts to the matching type.
            if(dbConfigSettings.getTemplateConfigSettings().
               getSelectedTemplateSettings().isClone()){
              logger.log(Level.INFO, "Clone template was chosen");
              List<StorageDataFile> cloneDatafilesList = storageSettings.getCloneDatafileSettings().getDatafiles();
              if(cloneDatafilesList != null && cloneDatafilesList.size() >0){
                for(StorageDataFile storageDatafile : cloneDatafilesList){
                  // Only files with a container id of at most 1 are listed here. Files of the new
                  // pluggable databases are added below from the PDB settings.
                  if (storageDatafile.getConID() <= 1) {
                    String datafileNameString = buildDatafileName(storageDatafile, flowContext, false);
                    // Each row reads like "path, Tablespace - SYSTEM, Size(M) - 700". The file id
                    // is appended to the variable id so that each row's id is distinct.
                    Variable dataFileVar = new Variable("dataFileVar" + storageDatafile.getId(), resource.getString("DB_FILE", "File"),
                                                        datafileNameString + ", "
                                                        + resource.getString("TEMPLATE_HTML_DATA_FILES_TABLE_TABLE_SPACE_HEADER",
                                                                             "Tablespace") + " - " + storageDatafile.getTablespace()
                                                        + ", " + resource.getString("DATAFILE_SIZE_M", "Size(M)") + " - "
                                                        + storageDatafile.getSize().getValueInMB(),
                                                        isTraversableStateId(flowContext,
                                                                             "DBCreationOptions") ? "DBCreationOptions" : "");
                    dataFilesCategory.addVariable(dataFileVar);
                  }
                }
              }
            } else {
              logger.log(Level.INFO, "Structural template was chosen");
              List<StructOnlyDatafileSettings> structDatafilesList = storageSettings.getStructOnlyDatafileSettings();
              if(structDatafilesList != null && structDatafilesList.size() > 0){
                for(StructOnlyDatafileSettings structDatafile : structDatafilesList){
                  // Structure-only files use the same container id filter and the same row format
                  // as clone files.
                  if (structDatafile.getConID() <= 1) {
                    String structDatafileNameString = buildDatafileName(structDatafile,
                                                                        flowContext, false);
                    Variable structDataFileVar = new Variable("structDataFileVar" + structDatafile.getId(), resource.getString("DB_FILE", "File"),
                                                              structDatafileNameString + ", "
                                                              + resource.getString("TEMPLATE_HTML_DATA_FILES_TABLE_TABLE_SPACE_HEADER",
                                                                                   "Tablespace") + " - " + structDatafile.getTablespace()
                                                              + ", " + resource.getString("DATAFILE_SIZE_M", "Size(M)") + " - "
                                                              + structDatafile.getSize().getValueInMB(),
                                                              isTraversableStateId(flowContext,
                                                                                   "DBCreationOptions") ? "DBCreationOptions" : "");
                    dataFilesCategory.addVariable(structDataFileVar);
                  }
                }
              }
            }
            // PDB data files are appended only when isCreateCDB is exactly TRUE and PDB settings
            // exist. They are named with isPDBDatafile true, so they are read as StorageDataFile
            // even under a structure-only template.
            if(dbConfigSettings.isCreateCDB() == BooleanType.TRUE && dbConfigSettings.getDbSettings().getPdbSettings() != null){
              for(PDBSettings pdbSettings : dbConfigSettings.getDbSettings().getPdbSettings()){
                for(StorageDataFile datafile : pdbSettings.getDataFiles()){
                  String datafileNameString = buildDatafileName(datafile, flowContext, true);
                  Variable dataFileVar = new Variable("dataFileVar"+datafile.getId(), resource.getString("DB_FILE", "File"),
                                                      datafileNameString +", "+resource.getString("TEMPLATE_HTML_DATA_FILES_TABLE_TABLE_SPACE_HEADER", "Tablespace")
                                                      +" - "+datafile.getTablespace() +", "+ resource.getString("DATAFILE_SIZE_M", "Size(M)")+
                                                      " - "+datafile.getSize().getValueInMB(), isTraversableStateId(flowContext, "DBCreationOptions") ? "DBCreationOptions" : "");
                  dataFilesCategory.addVariable(dataFileVar);
                }
              }
              
            }
          // Outside the delete flow, the category is added even when no files were listed.
          summary.addCategory(dataFilesCategory);
        }
    
  }
  
  /**
   * Adds a Tablespaces category with one row per tablespace. Each row is labelled by the
   * tablespace id and valued by its content type and extent management. The category is added even
   * when the list is null.
   */
  private void buildTablespaceCategory(Summary summary, FlowContext flowContext){
    logger.log(Level.INFO, "Creating tablespace category");
    DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    List<TablespaceSettings> tablespaceList = dbSettings.getStorageSettings().getTablespaceSettings();
    Category tablespaceCategory =  new Category("tablespaceCategory",resource.getString("TEMPLATE_HTML_TABLESPACE_HEADING",
                                                 "Tablespaces"));
    summary.addCategory(tablespaceCategory);
    if(tablespaceList != null){
      for(TablespaceSettings tablespaceSettings : tablespaceList){
        // Temporary takes precedence over undo, and anything else is permanent. The enum's string
        // form is used as the type text.
        String tablespaceTypeString = "";
        if(tablespaceSettings.isTemporary())
          tablespaceTypeString = tablespaceTypeString+StorageContentType.TEMPORARY;
        else if(tablespaceSettings.isUndo())
          tablespaceTypeString = tablespaceTypeString+StorageContentType.UNDO;
        else
          tablespaceTypeString = tablespaceTypeString+StorageContentType.PERMANENT;
        
        // Local tablespaces show the LOCAL resource text; all others show DICTIONARY.
        String tablespaceExtendMGMTString = tablespaceSettings.isLocal()?
          resource.getString("TEMPLATE_HTML_TABLESPACE_TABLE_LOCAL_VALUE_STRING",
                             "LOCAL") :
          resource.getString("TEMPLATE_HTML_TABLESPACE_TABLE_DICTIONARY_VALUE_STRING",
                             "DICTIONARY") ;
        // The value reads "Type - " and the content type, then ", Extent Management - " and the
        // extent text. Every row shares the id "tablespace".
        Variable tablespace = new Variable("tablespace", tablespaceSettings.getId(),
                                           resource.getString("TABLESPACE_TYPE", "Type") +
                                           " - " + tablespaceTypeString + ", " +
                                           resource.getString("TEMPLATE_HTML_TABLESPACE_TABLE_EXTENT_MGMT_HEADER",
                                                              "Extent Management") +
                                           " - " + tablespaceExtendMGMTString, isTraversableStateId(flowContext, "DBCreationOptions") ?
                                           "DBCreationOptions" : "");
        tablespaceCategory.addVariable(tablespace);
      }
    }
  }
  
  /**
   * Adds a Redo Log Groups category with one row per group whose member names could be built.
   */
  private void buildRedoLogGroups(Summary summary, FlowContext flowContext){
    logger.log(Level.INFO, "Creating redo log category");
    DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
    DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
    DBSettings dbSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();
    Category redologGroupsCategory = new Category("redologGroupsCategory",resource.getString("TEMPLATE_HTML_REDO_LOG_GROUP_HEADING",
                                                                                            "Redo Log Groups"));
    summary.addCategory(redologGroupsCategory);
    List<RedologGroupSettings> redologGroupSettingsList = dbConfigSettings.getDbSettings().
                                                                                 getStorageSettings().getRedologGroupSettings();
    // Placeholder names replace real paths when init parameters ask for multiplexed control files
    // and redo logs, or when OMF is used. Without an init parameter collection, real paths are
    // always resolved.
    boolean constructOMFPath = false;
    if(dbSettings.getInitParamCollection() != null){
      boolean ismultiplexRedo = DBStorageLocationHelper.getInstance().isMultiplexControlRedologs((dbSettings.getInitParamCollection()));
      boolean isUseOMF = dbSettings.isUseOMF();
      logger.log(Level.INFO, "isMUltiplexRedo value : "+ismultiplexRedo);
      logger.log(Level.INFO, "isUseOMF value : "+isUseOMF);
      constructOMFPath = ismultiplexRedo || isUseOMF;
    }
    if(redologGroupSettingsList != null){
      for(RedologGroupSettings redologGroupSetting : redologGroupSettingsList){
        // Each group's members are joined into one comma-separated string by buildRedologFilePath.
        String redologDatafilesString = buildRedologFilePath(redologGroupSetting, constructOMFPath);
        if(redologDatafilesString != null && !redologDatafilesString.isEmpty()){
          // The row's label carries the group, the files and the "Size(K)" heading, and its value
          // is the size in KB. Example: label "Group 1, File - /u/redo01.log, Size(K)" with value
          // 51200.
          Variable redolog = new Variable("redolog"+redologGroupSetting.getId(),
                                          resource.getString("TEMPLATE_HTML_REDO_LOG_GROUP_TABLE_GROUP_HEADER",
                                                                       "Group")+" "+redologGroupSetting.getId()+
                                          ", "+resource.getString("DB_FILE", "File")+" - "+redologDatafilesString+
                                          ", "+resource.getString("REDOLOG_GROUP_SIZE_K","Size(K)"),
                                          redologGroupSetting.getFileSize().getValueInKB(), isTraversableStateId(flowContext, "DBCreationOptions") ?
                                                                                                                  "DBCreationOptions" : "");
          redologGroupsCategory.addVariable(redolog);
        } else {
          // Groups with no members, or whose paths could not be resolved, are logged and left out.
          logger.log(Level.INFO, "Invalid redo log member variable from group: "+redologGroupSetting.getId());
        }
      }
    }
  }
  
  /**
   * Lists control file paths under the caller's header. When deleting, the paths are read from the
   * live database; otherwise they come from the control file images in the storage settings. The
   * category is added only if at least one path is found.
   */
  private void buildControlFilesCategory(Summary summary, FlowContext flowContext, String categoryHeader){
    logger.log(Level.INFO, "Creating control file category");
    DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    Category controlFileCategory = new Category("controlFileCategory",categoryHeader);
    List<String> controlFileImagesList = null;
    if((flowContext.getBean(DBConfigToolSettings.class)).getDBOperationType() == DBOperationType.DELETE_DATABASE){
      DBInfo dbInfo = DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(), dbSettings.getSourceDB(),
                                              dbSettings.getSysDBAUserName(), dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));

     try {
        controlFileImagesList =
            dbInfo.getDBStorageInfo().getDBControlFilesImages();
      } catch (AssistantException e) {
       // Uses the same error policy as buildDataFilesCategory. With the ignore property set the
       // error is only logged; otherwise non-CONTINUE advice stops the flow.
       if(!Boolean.getBoolean("oracle.assistant.dbca.ignoreDBDetailsLoadErrors")){
         Advice advice = ExceptionManager.advise(new ValidationStatusMessage(e));
         if( advice != Advice.CONTINUE ){
           FlowControl flowControl = flowContext.getFlowControl();
           if( flowControl != null )
             flowControl.stop();
           else
             logger.log(Level.WARNING,"flow control object is null on state SummaryPage");
         }
       } else {
         logger.log(Level.WARNING, "User has passed a flag to ignore db details load errors", e);
       }
      }
      
    } else{
      // In the other flows, a failure to resolve image paths is only logged, and the category is
      // then left out because the list stays null.
      try {
        controlFileImagesList =
            StorageSettingsHelper.getFilePathFromControlImage(dbSettings.getStorageSettings().
                                                           getControlfileSettings().getImages(),
                                                           false);
      } catch(AssistantException e){
        logger.log(Level.WARNING, "Exception occurred while retrieving control file path", e);
      }
    }
    if(controlFileImagesList != null && controlFileImagesList.size() >0){
      for(String imageLocation : controlFileImagesList){
        // The file name part of the path is appended to the variable id.
        Variable controlImageVar = new Variable("controlImageVar"+DBStorageLocationHelper.getFileName(imageLocation),
                                                resource.getString("DB_FILE", "File"),imageLocation, isTraversableStateId(flowContext, "DBCreationOptions") ?
                                                                                                      "DBCreationOptions" : "");
        
        controlFileCategory.addVariable(controlImageVar);
      }
      summary.addCategory(controlFileCategory);
    }
    
  }
  
  
  /**
   * Builds the first category of the delete flow: the source database and, when directory service
   * settings exist, the directory choice.
   */
  private void buildGeneralDeleteDBCategory(Summary summary, FlowContext flowContext){
    logger.log(Level.INFO, "Starting construction of general delete flow category");
    Category generalDeleteCategory = new Category("generalDeleteCategory",resource.getString("DB_DELETE_HEADER", "Global Delete Settings"));
    summary.addCategory(generalDeleteCategory);
    buildSourceDBVar(generalDeleteCategory, flowContext, "DBSelection");
    DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    DSRegistrationSettings dsRegistrationSettings = dbSettings.getDSRegistrationSettings();
    // buildOIDVar adds nothing when neither registering nor unregistering is chosen, so this
    // category may end up with only the source database row.
    if(dbSettings != null && dsRegistrationSettings != null){
      buildOIDVar(generalDeleteCategory, flowContext, dsRegistrationSettings, "DSManagementOptions");
    }
  }
  
  
  
  /**
   * Builds the template creation summary. Its rows and any extra categories depend on how the
   * template is created.
   */
  private void buildCreateTemplateMGMTCategory(Summary summary, FlowContext flowContext){
    DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    TemplateConfigSettings templateConfigSettings = dbConfigSettings.getTemplateConfigSettings();
    Category templateMGMTCategory = new Category("templateMGMTCategory",removeMnenomicAndColon(resource.getString("TMPLT_MGMT_CREATE","Create Template Settings")));
    summary.addCategory(templateMGMTCategory);
    switch(templateConfigSettings.getTemplateCreationType()){
      // From an existing template: the new name and directory, the base template name, then the
      // same component, parameter, character set, control file and redo log categories as the
      // create flow. No data file or tablespace categories are built here.
      case CREATE_TEMPLATE_FROM_TEMPLATE:
        buildTemplateNameVar(templateMGMTCategory, flowContext,
                             templateConfigSettings.getTemplateCreationSettings().getName(),
                             removeMnenomicAndColon(label_resource.getString("CreateTemplateDetailsPane.lblTmpltName.txt",
                                                       "Template Name")), "TemplateMgmt");
        buildTemplateLocationVar(templateMGMTCategory, flowContext,
                                 DBStorageLocationHelper.getDirectory(dbConfigSettings.getTemplateConfigSettings().getTemplateCreationSettings().getPath()),
                                 "TemplateMgmt");
        buildTemplateNameVar(templateMGMTCategory, flowContext, templateConfigSettings.getSelectedTemplateSettings().getName(),
                             resource.getString("TMPLT_MGMT_BASE_NAME", "Base Template Name"), "DBTemplateSelection");
        buildDBComponents(summary, flowContext);
        buildInitParamsCategory(summary, flowContext);
        buildCharacterSetCategory(summary, flowContext);
        buildControlFilesCategory(summary, flowContext, resource.getString("CONTROL_FILE_HEADER", "Control Files"));
        buildRedoLogGroups(summary, flowContext);
        break;
      // Clone template from a database: also shows the OFA choice and the source database, then
      // connects to that database to check archive logging.
      case CREATE_CLONE_TEMPLATE_FROM_DB:
        buildTemplateNameVar(templateMGMTCategory, flowContext,
                             templateConfigSettings.getTemplateCreationSettings().getName(),
                             removeMnenomicAndColon(label_resource.getString("CreateTemplateDetailsPane.lblTmpltName.txt",
                                                       "Template Name")), "TemplateMgmt");
        buildTemplateLocationVar(templateMGMTCategory, flowContext,
                                 DBStorageLocationHelper.getDirectory(dbConfigSettings.getTemplateConfigSettings().getTemplateCreationSettings().getPath()),
                                 "TemplateMgmt");
        buildisOFAVar(templateMGMTCategory, flowContext, "TemplateDataFiles");
        buildSourceDBVar(templateMGMTCategory, flowContext, "CreateTemplateOptions");
        boolean isArchiveLogModeEnabled = false;
        DBInfo dbInfo =
          DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(), dbSettings.getSourceDB(),
                                  dbSettings.getSysDBAUserName(),
                                  dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));
        if(dbInfo != null){
          isArchiveLogModeEnabled = dbInfo.isAutomaticArchiveLogEnabled();
        }
        // When automatic archive logging is off, or the database info could not be obtained, a
        // category with no rows is added. Its title warns that the database will restart.
        if(!isArchiveLogModeEnabled){
        Category dbRestart = new Category("dbRestart",
                                          resource.getString("TMPLT_MGMT_DB_RESTART",
                                                             "Creation of template will restart the database"));
          summary.addCategory(dbRestart);
        }
        break;
      // Structure-only template from a database: the same rows as the clone case, without the
      // database check.
      case CREATE_STRUCT_ONLY_TEMPLATE_FROM_DB:
        buildTemplateNameVar(templateMGMTCategory, flowContext,
                             templateConfigSettings.getTemplateCreationSettings().getName(),
                             removeMnenomicAndColon(label_resource.getString("CreateTemplateDetailsPane.lblTmpltName.txt",
                                                       "Template Name")), "TemplateMgmt");
        buildTemplateLocationVar(templateMGMTCategory, flowContext,
                                 DBStorageLocationHelper.getDirectory(dbConfigSettings.getTemplateConfigSettings().getTemplateCreationSettings().getPath()),
                                 "TemplateMgmt");
        buildisOFAVar(templateMGMTCategory, flowContext, "TemplateDataFiles");
        buildSourceDBVar(templateMGMTCategory, flowContext, "CreateTemplateOptions");
        break;
    }
  }
  
  /**
   * Builds the template deletion summary from the selected template's name and directory. If the
   * settings or the selected template are null, this is only logged and the category stays empty.
   */
  private void buildDeleteTemplateMGMTCategory(Summary summary, FlowContext flowContext){
    DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
    TemplateConfigSettings templateConfigSettings = dbConfigSettings.getTemplateConfigSettings();
    Category templateMGMTCategory = new Category("templateMGMTCategory",resource.getString("TMPLT_MGMT_DELETE", "Delete Template Settings"));
    summary.addCategory(templateMGMTCategory);
    if(templateConfigSettings != null){
      TemplateSettings selectedTemplate = templateConfigSettings.getSelectedTemplateSettings();
      if(selectedTemplate != null){
        buildTemplateNameVar(templateMGMTCategory, flowContext, selectedTemplate.getName(),
                             removeMnenomicAndColon(label_resource.getString("CreateTemplateDetailsPane.lblTmpltName.txt",
                                                       "Template Name")), "TemplateMgmt");
        buildTemplateLocationVar(templateMGMTCategory, flowContext,
                                 DBStorageLocationHelper.getDirectory(selectedTemplate.getPath()),
                                                                      "");
        // For clone templates, the datafile backup and control file paths derived from the clone
        // settings are listed as well.
        if(selectedTemplate.isClone()){
          buildDatafileBackupVar(templateMGMTCategory, flowContext);
          buildControlFileFromCloneSettingsVar(templateMGMTCategory, flowContext);
        }
      } else {
        logger.log(Level.INFO, "Invalid selected template value.");
      }
    } else {
      logger.log(Level.INFO, "Invalid Template Config Settings value.");
    }
  }
  
  /**
   * Adding an instance shows the instance and node names, then parameters limited to that
   * instance, tablespaces and redo logs, each in its own category.
   */
  private void buildAddInstanceCategory(Summary summary, FlowContext flowContext) {
    Category addInstanceCategory = new Category("addInstanceCategory", resource.getString("INSTANCE_MGMT_ADD", "Add Instance Settings"));
    summary.addCategory(addInstanceCategory);
    buildInstanceNameVar(addInstanceCategory, flowContext, "AddInstanceSelection");
    buildNodeNameVar(addInstanceCategory, flowContext, "AddInstanceSelection");
    buildInitParamsCategory(summary, flowContext);
    buildTablespaceCategory(summary, flowContext);
    buildRedoLogGroups(summary, flowContext);
  }
  
  /**
   * Deleting an instance shows the database, the instance name, its instance_number parameter and
   * its node, all in one category.
   */
  private void buildDeleteInstanceCategory(Summary summary, FlowContext flowContext) {
    Category deleteInstancecategory = new Category("deleteInstanceCategory", resource.getString("INSTANCE_MGMT_DELETE", "Delete Instance Settings"));
    summary.addCategory(deleteInstancecategory);
    buildDBNameVar(deleteInstancecategory, flowContext, "DBSelection");
    buildInstanceNameVar(deleteInstancecategory, flowContext, "InstanceSelection");
    // With an empty state name, the row's state is empty whatever isTraversableStateId returns.
    buildInstanceNumberVar(deleteInstancecategory, flowContext, "");
    buildNodeNameVar(deleteInstancecategory, flowContext, "InstanceSelection");
  }
  
  /**
   * Unplug summary: the container database, the PDB name, the directory choice (worded as
   * unregistering by buildOIDVar) and the destination chosen for the unplugged PDB.
   */
  private void buildUnplugPDBCategory(Summary summary, FlowContext flowContext){
    logger.log(Level.INFO, "Start of build category for pdb unplug");
    Category unplugPDBCategory = new Category("unplugPDBCategory",label_resource.getString("unplugDatabasePage.name", "Unplug Pluggable Database*"));
    summary.addCategory(unplugPDBCategory);
    buildPDBMgmtCDBVar(unplugPDBCategory,flowContext,"DBSelection");
    buildPDBMgmtPDBNameVar(unplugPDBCategory, flowContext,"unplugDatabasePage");
    DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    DSRegistrationSettings dsRegistrationSettings = dbSettings.getDSRegistrationSettings();
    if(dbSettings != null && dsRegistrationSettings != null){
      buildOIDVar(unplugPDBCategory, flowContext, dsRegistrationSettings, "DSManagementOptions");
    }
    buildPDBMgmtDestVar(unplugPDBCategory,flowContext,"unplugDatabasePage");
    
  }
  
  /**
   * Create PDB summary: the container, name, source kind, datafile location and the rows from
   * buildPDBConfigurationVars. The R row is never shown here, because buildOracleRVar skips the
   * CREATE_PDB type.
   */
  private void buildCreatePDBCategory(Summary summary, FlowContext flowContext){
    logger.log(Level.INFO, "Start of build category for create pdb ");
    Category createPDBCategory = new Category("createPDBCategory",label_resource.getString("createPluggableDatabasePage.name", "Create Pluggable Database*"));
    summary.addCategory(createPDBCategory);
    buildPDBMgmtCDBVar(createPDBCategory,flowContext,"DBSelection");
    buildPDBMgmtPDBNameVar(createPDBCategory, flowContext,"pdbIdOption");
    buildPDBCreationSourceVar(createPDBCategory, flowContext, "createPluggableDatabasePage");
    buildPDBDatafileLocationVar(createPDBCategory, flowContext, "pdbDBOption");
    buildPDBConfigurationVars(createPDBCategory,flowContext);
  }
  
  /**
   * Configure PDB summary. The selected PDB's components go into a separate Database Components
   * category added after this one.
   */
  private void buildConfigurePDBCategory(Summary summary, FlowContext flowContext){
    logger.log(Level.INFO, "Start of build category for configure pdb ");
    Category configurePDBCaterory = new Category("configurePDBCategory",removeMnenomicAndColon(label_resource.getString("PDBMgmtOptionsUI.rdbConfigurePDB.txt","Configure a Pluggable Database*")));
    summary.addCategory(configurePDBCaterory);
    buildPDBMgmtCDBVar(configurePDBCaterory,flowContext,"DBSelection");
    buildPDBMgmtPDBNameVar(configurePDBCaterory, flowContext,"PDBSelection");
    buildPDBConfigurationVars(configurePDBCaterory,flowContext);
    buildPDBComponentsVar(summary, flowContext);
  }
  
  /**
   * Deletion category for a PDB. buildOIDVar words its directory row as unregistering for this
   * operation.
   */
  private void buildGeneralDeletePDBCategory(Summary summary, FlowContext flowContext){
    logger.log(Level.INFO, "Start of build category for general delete pdb ");
    Category deletePDBCategory = new Category("deletePDBCategory",label_resource.getString("deletePDB.name", "Delete Pluggable Database*"));
    summary.addCategory(deletePDBCategory);
    buildPDBMgmtCDBVar(deletePDBCategory,flowContext,"DBSelection");
    buildPDBMgmtPDBNameVar(deletePDBCategory, flowContext,"PDBSelection");
    DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    DSRegistrationSettings dsRegistrationSettings = dbSettings.getDSRegistrationSettings();
    if(dbSettings != null && dsRegistrationSettings != null){
      buildOIDVar(deletePDBCategory, flowContext, dsRegistrationSettings, "DSManagementOptions");
    }
  }
  
  /**
   * The category is added before it is filled, so it appears even when the file lookup fails or
   * finds nothing.
   */
  private void buildDeletePDBDatafilesCategory(Summary summary, FlowContext flowContext){
    logger.log(Level.INFO, "Start of build category for delete pdb datafiles");
    Category deleteDatafilesCategory = new Category("deleteDatafilesCategory",resource.getString("DB_DELETE_DATAFILES", "Datafiles to be deleted"));
    summary.addCategory(deleteDatafilesCategory);
    buildExistingPDBDatafiles(deleteDatafilesCategory,flowContext);
  }
  
  /**
   * Adds the clone backup row only when the storage settings and clone settings exist and the jar
   * file is non-empty.
   */
  private void buildDatafileBackupVar(Category category, FlowContext flowContext) {
    logger.log(Level.INFO, "Creating datafile backup variable");
    DBConfigSettings dbConfigSettings =
      flowContext.getBean(DBConfigSettings.class);
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    StorageSettings storageSettings = dbSettings.getStorageSettings();
    if(storageSettings != null){
      CloneDatafileSettings cloneDatafileSettings = storageSettings.getCloneDatafileSettings();
      if(cloneDatafileSettings != null){
        String jarfile = cloneDatafileSettings.getJarFile();
        if(jarfile != null && !jarfile.isEmpty()){
          jarfile = jarfile+ALL_REGEX_MATCHER;
          Variable datafileBackup = new Variable("datafileBackup", resource.getString("DATAFILE_BACKUPS", "Datafile backup(s)*"), jarfile);
          category.addVariable(datafileBackup);
        }
      }
    }
  }

  /**
   * Adds the control file path built by StorageSettingsHelper from the clone settings. The row is
   * skipped when that path is null or empty.
   */
  private void buildControlFileFromCloneSettingsVar(Category category, FlowContext flowContext) {
    logger.log(Level.INFO, "Creating controlfile fom clone settings variable");
    DBConfigSettings dbConfigSettings =
      flowContext.getBean(DBConfigSettings.class);
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    StorageSettings storageSettings = dbSettings.getStorageSettings();
    if(storageSettings != null){
      CloneDatafileSettings cloneDatafileSettings = storageSettings.getCloneDatafileSettings();
      if(cloneDatafileSettings != null){
        String controlFile = StorageSettingsHelper.constructControlFilePath(cloneDatafileSettings);
        if(controlFile != null && !controlFile.isEmpty()){
          Variable controlFileVar = new Variable("controlFile", resource.getString("CONTROL_FILE","Control File*"), controlFile);
          category.addVariable(controlFileVar);        
        }
      }
    }

  }

  /**
   * Adds the GDB name row, linked to the state named by the caller when it can be traversed and to
   * no state otherwise.
   */
  private void buildGDBVar(Category category, FlowContext flowContext,
                           String associatedState) {
    logger.log(Level.INFO, "Creating gbd variable");
    DBConfigSettings dbConfigSettings =
      flowContext.getBean(DBConfigSettings.class);
    Variable gdbName =
      new Variable("gdbName", removeMnenomicAndColon(label_resource.getString("DBIdentificationUI.txtGDBName.text",
                                                        "GDB Name")),
                                                        dbConfigSettings.getDbSettings().getGdbName(), isTraversableStateId(flowContext, associatedState) ?
                                                                                                       associatedState : "");
      category.addVariable(gdbName);
  }

  /**
   * The SID row links to DBIdentification when that state is traversable, else to DBCreationMode,
   * else to nothing.
   */
  private void buildSIDVar(Category category, FlowContext flowContext) {
    logger.log(Level.INFO, "Creating SID variable");
    DBConfigSettings dbConfigSettings =
      flowContext.getBean(DBConfigSettings.class);
    Variable dbSID =
      new Variable("dbSID", removeMnenomicAndColon(label_resource.getString("DBIdentificationUI.txtSID.si.text",
                                                    "SID Name")),
                                                    dbConfigSettings.getDbSettings().getSid(), isTraversableStateId(flowContext, "DBIdentification") ?
                                                                                               "DBIdentification" :
                                                                                               (isTraversableStateId(flowContext, "DBCreationMode") ?
                                                                                                                             "DBCreationMode" : ""));
    category.addVariable(dbSID);
  }

  /**
   * Used by the create, template creation and template deletion flows. The label is cleaned here,
   * so callers may pass raw resource text.
   */
  private void buildTemplateNameVar(Category category, FlowContext flowContext, String templateNameString, String variableHeader, String associatedStated){
    logger.log(Level.INFO, "Creation template name var");
    Variable templateName = new Variable("templateName",removeMnenomicAndColon(variableHeader),templateNameString, isTraversableStateId(flowContext, associatedStated) ?
                                                                                                       associatedStated : "");
    category.addVariable(templateName);
  }

  /**
   * Shows the memory management type as a localised name.
   */
  private void buildMemoryMGMTVars(Category category, FlowContext flowContext) {
    logger.log(Level.INFO, "Creating memory management variables");
    DBConfigSettings dbConfigSettings =
      flowContext.getBean(DBConfigSettings.class);
    String memoryMgmtTypeString = "";
    // An unmatched memory type leaves the value empty, but the row is still added.
    switch(dbConfigSettings.getDbSettings().getMemorySettings().getMemoryMgmtType()){
    case AMM:
        memoryMgmtTypeString = resource.getString("MEM_CONFIG.AMM","Automatic Memory Management");
        break;
    case ASMM:
        memoryMgmtTypeString = resource.getString("MEM_CONFIG.ASMM","Automatic Shared Memory Management");
        break;
    case MSMM:
        memoryMgmtTypeString = resource.getString("MEM_CONFIG.MSMM","Manual Shared Memory Management");
        break;
    }
    Variable memoryMgmtType =
      new Variable("memoryMgmtType", resource.getString("DB_MEM_CONFIG", "Memory Configuration Type"),
                   memoryMgmtTypeString, isTraversableStateId(flowContext, "ConfigurationParams") ?
                     "ConfigurationParams" : "");
    category.addVariable(memoryMgmtType);
  }

  /**
   * The storage type row appears only when files go to a custom location. Any storage type other
   * than FS is shown with the ASM label.
   */
  private void buildStorageTypeVars(Category category, FlowContext flowContext){
    logger.log(Level.INFO, "Creating variable for file storage type");
    DBConfigSettings dbConfigSettings =
      flowContext.getBean(DBConfigSettings.class);
    if(dbConfigSettings.getDbFileLocationType() == DBFileLocationType.DB_FILES_CUSTOM_LOCATION){
      String storageTypeValue = dbConfigSettings.
                      getDbSettings().getDbFileStorageType() ==
                      StorageType.FS ? label_resource.getString(StorageType.FS,
                          "File System"): label_resource.getString(StorageType.ASM,
                          "Automatic Storage Management (ASM)");
      Variable databaseFileStorageType =
        new Variable("databaseFileStorageType", removeMnenomicAndColon(resource.getString("DB_STORAGE_TYPE", "Database Files Storage Type")),
                                          storageTypeValue, isTraversableStateId(flowContext, "DBStorageOption") ?
                                                                                           "DBStorageOption" : "");
      category.addVariable(databaseFileStorageType);
    }
    
  }
  

  /**
   * Adds the CDB choice. When a CDB is being created, it also adds the PDB name prefix, the count
   * and the local undo rows.
   */
  private void buildCBDVars(Category category, FlowContext flowContext) {
    logger.log(Level.INFO, "Creating CDB related variables");
    DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
    TemplateConfigSettings templateSettings = dbConfigSettings.getTemplateConfigSettings();
    // Only BooleanType.TRUE counts as creating a CDB. Any other value, including null, shows "No"
    // and skips the PDB rows.
    boolean isCreateCDB = dbConfigSettings.isCreateCDB() == BooleanType.TRUE;
    boolean isCDBTemplate = false;
    if(templateSettings != null && templateSettings.getSelectedTemplateSettings() != null){
      isCDBTemplate = templateSettings.getSelectedTemplateSettings().isCDBTemplate();
    }
    Variable isCDB =
        new Variable("isCDB", removeMnenomicAndColon(label_resource.getString("TypicalDBCreationPane.cbxCDB.text",
                                                    "Create as Container Database")), isCreateCDB ?
                                                                                      (removeMnenomicAndColon(label_resource.getString("DBSelectionTableModel.Yes",
                                                                                                                                       "Yes"))) :
                                                                                      (removeMnenomicAndColon(label_resource.getString("DBSelectionTableModel.No",
                                                                                                                                       "No"))), isTraversableStateId(flowContext, "DBIdentification") ?
                                                                                                                                                 "DBIdentification" :
                                                                                                                                                 (isTraversableStateId(flowContext, "DBCreationMode") ?
                                                                                                                                                                               "DBCreationMode" : ""));
    category.addVariable(isCDB);
    
    // The PDB rows need both a CDB and a request to create PDBs. The name row is also skipped when
    // the prefix is null.
    if(isCreateCDB && dbConfigSettings.getPDBConfigSettings().isCreatePDB()){
      if(dbConfigSettings.getPDBConfigSettings().getPdbNamePrefix() != null){
        Variable pdbName = new Variable("pdbName",
                                       resource.getString("PDB_PREFIX", "Pluggable Database Name"),
                                       dbConfigSettings.getPDBConfigSettings().getPdbNamePrefix(), isTraversableStateId(flowContext, "DBIdentification") ?
                                                                                                  "DBIdentification" :
                                                                                                  (isTraversableStateId(flowContext, "DBCreationMode") ?
                                                                                                                                "DBCreationMode" : ""));
        category.addVariable(pdbName);
      }
      String pdbNumResource = resource.getString("DB_PLUGGABLE_DB_NUM",
                                                  "Number of Pluggable Databases*");
      // When the chosen template is already a CDB template, the count is labelled as the number of
      // additional PDBs.
      if(isCDBTemplate){
        pdbNumResource = resource.getString("DB_ADDITIONA_PLUGGABLE_DB_NUM",
                                            "Number of Additional Pluggable Database*");
      }
      
      Variable pdbNum = 
          new Variable("pdbNum", pdbNumResource,
                                   dbConfigSettings.getPDBConfigSettings().getPdbCount(), isTraversableStateId(flowContext, "DBIdentification") ?
                                                                                              "DBIdentification" : "");
       category.addVariable(pdbNum);
      
    }
    // The local undo choice is shown for every CDB being created, even when no PDB is created with
    // it.
    if(isCreateCDB){
      String localUndoResource = removeMnenomicAndColon(label_resource.getString("DBIdentificationUI.cbxUseLocalUndo.text",
                                                          "Use Local Undo tablespace for PDBs*"));
      boolean isUseLocalUndo = dbConfigSettings.getPDBConfigSettings().isUseLocalUndo();
      Variable localUndo =
       new Variable("useLocalUndo", localUndoResource,
                    isUseLocalUndo ?
                        (removeMnenomicAndColon(label_resource.getString("DBSelectionTableModel.Yes",
                                                                         "Yes"))) :
                        (removeMnenomicAndColon(label_resource.getString("DBSelectionTableModel.No",
                                                                         "No"))), isTraversableStateId(flowContext, "DBIdentification") ?
                                                                                                                           "DBIdentification" :
                                                                                                                           "");
      category.addVariable(localUndo);
    }
    
  }

  /**
   * Adds the configuration type row and, for non-SI types, a node list row placed before it.
   */
  private void buildConfigTypeVars(Category category, FlowContext flowContext) {
    logger.log(Level.INFO,
               "Starting construction of DB config and Deployment variables");
    DBConfigSettings dbConfigSettings =
      flowContext.getBean(DBConfigSettings.class);
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    String dbConfigTypeString = "";
    // SI shows only its own label. RAC and RACONENODE get " - " followed by the admin-managed or
    // policy-managed label, as in the RAC label, " - ", then the admin-managed label.
    switch (dbSettings.getDbConfigType()) {
    case SI:
        dbConfigTypeString = label_resource.getString(DBConfigType.SI);
        break;
    case RAC:
        dbConfigTypeString = label_resource.getString(DBConfigType.RAC)+" - ";
        break;
    case RACONENODE:
        dbConfigTypeString = label_resource.getString(DBConfigType.RACONENODE)+" - ";
        break;
    }
    if(dbSettings.getDbConfigType() != DBConfigType.SI) {
    dbConfigTypeString = dbConfigTypeString + (dbSettings.getDbDeploymentType() ==
          DBDeploymentType.ADMIN_MANAGED ? label_resource.getString(DBDeploymentType.ADMIN_MANAGED)
          : label_resource.getString(DBDeploymentType.POLICY_MANAGED));

    // Nodes "n1" and "n2" become "n1,n2" once the trailing comma is removed. A null node list adds
    // no node row.
    StringBuffer nodeList = new StringBuffer();
    if(dbSettings.getRacDBSettings().getRacNodesList() != null){
      for (String node : dbSettings.getRacDBSettings().getRacNodesList()){
        nodeList.append(node+",");          
      }
      if (nodeList.length() > 0) {
        nodeList.deleteCharAt(nodeList.length()-1);
      }
      if(nodeList != null){
        Variable nodeVar = new Variable("nodeVar",resource.getString("DB_RAC_NODE_LIST", "Node List"),
                                        nodeList.toString(), isTraversableStateId(flowContext, "NodeSelection") ? "NodeSelection" : "");
          category.addVariable(nodeVar);
      }
     }
    }
    // When both rows are present, the configuration type row comes after the node list row.
    Variable dbConfigType = new Variable("dbConfigType", removeMnenomicAndColon(label_resource.getString("DBConfigTypePane.lblDBDeploymentType.text",
                                                                   "Configuration Type")), 
                                        dbConfigTypeString, isTraversableStateId(flowContext, "DBConfigType") ?
                                                            "DBConfigType" : "");
    category.addVariable(dbConfigType);
  }
  
   /**
    * Returns the displayed name of one data file: an OMF placeholder when OMF is used, otherwise
    * the location joined with the file name. The object must be a StorageDataFile for clone
    * templates or PDB files, and a StructOnlyDatafileSettings otherwise, or the cast throws
    * ClassCastException.
    */
   private String buildDatafileName(Object datafiles, FlowContext flowContext, boolean isPDBDatafile){
     String datafileName = "";
     DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
     boolean isClone = dbConfigSettings.getTemplateConfigSettings().
       getSelectedTemplateSettings().isClone();
     boolean isOMF = dbConfigSettings.getDbSettings().isUseOMF();
     // Clone templates and PDB files use StorageDataFile, which marks temporary files through its
     // content type.
     if(isClone || isPDBDatafile){
       StorageDataFile storageDataFile = (StorageDataFile)datafiles;
       if(isOMF){
         String tablespaceTypeString = storageDataFile.getStorageFileContentType() ==
                                       StorageContentType.TEMPORARY ? SummaryAction.DATAFILE_TEMP :
                                                                      SummaryAction.DATAFILE_DATA;
         // The tablespace name is upper-cased, so "users" becomes "(OMF_USERS_DATAFILE)".
         datafileName = SummaryAction.OMF_DATAFILE+
                        storageDataFile.getTablespace().toUpperCase()+ tablespaceTypeString;
       } else {
         datafileName =
             DBStorageLocationHelper.getFilePath(storageDataFile.getLocation(), storageDataFile.getName());
       }
     } else {
       // Structure-only entries mark temporary files with getTemporary, so "temp" with that flag
       // set becomes "(OMF_TEMP_TEMPFILE)".
       StructOnlyDatafileSettings structOnlyDataFile = (StructOnlyDatafileSettings)datafiles;
       if(isOMF){
         String tablespaceTypeString = structOnlyDataFile.getTemporary() ? SummaryAction.DATAFILE_TEMP : SummaryAction.DATAFILE_DATA;
         datafileName = SummaryAction.OMF_DATAFILE+
                        structOnlyDataFile.getTablespace().toUpperCase()+ tablespaceTypeString;
       } else {
         datafileName = DBStorageLocationHelper.getFilePath(structOnlyDataFile.getLocation(), structOnlyDataFile.getName());
       }
     }
     return datafileName;
   }
  
  /**
   * Adds the source database name row. Used by the delete and template-from-database flows.
   */
  private void buildSourceDBVar(Category category, FlowContext flowContext, String associatedState){
    DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
    Variable sourceDBVar = new Variable("SourceDBVar",resource.getString("TMPLT_MGMT_SOURCE_DB", "Source Database"),
                                        dbConfigSettings.getDbSettings().getSourceDB(),isTraversableStateId(flowContext, associatedState) ?
                                                            associatedState : "");
    category.addVariable(sourceDBVar);
  }
  
  /**
   * Adds the OFA Yes/No row. For clone templates from a database without OFA, it also adds the jar
   * file path, labelled as the template datafile location and not linked to any state.
   */
  private void buildisOFAVar(Category category, FlowContext flowContext, String associatedState){
    DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
    boolean isOFA = dbConfigSettings.getTemplateConfigSettings().isCreateTemplateWithOFA();
    Variable isOFAVar = new Variable("isOFAVar",resource.getString("TMPLT_MGMT_IS_OFA", "Template File Locations Use OFA Structure"),
                                     isOFA ? resource.getString("TemplateTableModel.yes","Yes"): 
                                     resource.getString("TemplateTableModel.no","No"), isTraversableStateId(flowContext, associatedState) ?
                                                                                       associatedState : "");
    category.addVariable(isOFAVar);
    if(!isOFA && dbConfigSettings.getTemplateConfigSettings().getTemplateCreationType() ==
       TemplateCreationType.CREATE_CLONE_TEMPLATE_FROM_DB){
      Variable templateDatafileLoc = new Variable("templateDatafileLoc",resource.getString("TMPLT_MGMT_DATAFILE_LOC", "Template Datafile Location"),
                                                  dbConfigSettings.getTemplateConfigSettings().getJarFilePath());
      category.addVariable(templateDatafileLoc);
    }
  }
  
  
  
  /**
   * Adds the template location row. Callers pass a directory derived from the template path.
   */
  private void buildTemplateLocationVar(Category templateMGMTCategory, FlowContext flowContext, String location, String associatedState){
    Variable templateLocationVar = new Variable("templateLocationVar",removeMnenomicAndColon(label_resource.getString("TemplateSelectionPane.lblTemplateLocation.text",
                                                  "Template Location")),
                                                location,
                                                isTraversableStateId(flowContext, associatedState) ?
                                                associatedState : "");
    templateMGMTCategory.addVariable(templateLocationVar);
  }
  
  /**
   * Both the add and delete instance flows take the instance name from the instance management
   * settings.
   */
  private void buildInstanceNameVar(Category category, FlowContext flowContext, String associatedState){
    logger.log(Level.INFO, "Building Instance name variable");
    DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
    Variable instanceNameVar = new Variable("instanceNameVar",label_resource.getString("InstanceSelectionUI.tblInstanceList.column.instanceName", "Instance Name"),
                                     dbConfigSettings.getInstanceMgmtSettings().getInstanceName(), isTraversableStateId(flowContext, associatedState) ?
                                                                                       associatedState : "");
    category.addVariable(instanceNameVar);
  }
  
  /**
   * Adds the node name from the instance management settings, linked to the caller's state when it
   * can be traversed.
   */
  private void buildNodeNameVar(Category category, FlowContext flowContext, String associatedState){
    logger.log(Level.INFO, "Building Instance name variable");
    DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
    Variable instanceNameVar = new Variable("instanceNameVar",label_resource.getString("InstanceSelectionUI.tblInstanceList.column.nodeName", "Node Name"),
                                     dbConfigSettings.getInstanceMgmtSettings().getNodeName(), isTraversableStateId(flowContext, associatedState) ?
                                                                                       associatedState : "");
    category.addVariable(instanceNameVar);
  }
  
  /**
   * Shows the source database name under a "Database Name" label. Used by the configure and
   * instance deletion flows.
   */
  private void buildDBNameVar(Category category, FlowContext flowContext, String associatedState){
      logger.log(Level.INFO, "Building Database vase name variable");
      DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
      Variable dbName = new Variable("dbName",resource.getString("DB_NAME", "Database Name"),
                                       dbConfigSettings.getDbSettings().getSourceDB(), isTraversableStateId(flowContext, associatedState) ?
                                                                                          associatedState : "");
      category.addVariable(dbName);
    }
  
  private void buildInstanceNumberVar(Category category, FlowContext flowContext, String associatedState){
      logger.log(Level.INFO, "Building Instance number variable");
      DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
      DBSettings dbSettings = dbConfigSettings.getDbSettings();
      // Looks up the instance_number parameter for the chosen instance name and shows its value.
      Variable instanceNumberVar = new Variable("instanceNumberVar", resource.getString("INSTANCE_NUMBER", "Instance Number"),
                                       dbSettings.getInitParamCollection().getInitParam("instance_number", dbConfigSettings.
                                                                                                            getInstanceMgmtSettings().getInstanceName()).getValue(), isTraversableStateId(flowContext, associatedState) ?
                                                                                                                                                                  associatedState : "");
      category.addVariable(instanceNumberVar);
    }
  
  /**
   * Configure flow: the database name and new settings in one category, followed by a components
   * category that lists only newly enabled options.
   */
  private void buildConfigureDBCategory(Summary summary, FlowContext flowContext){
    logger.log(Level.INFO, "Building DB configuration category");
    Category configureDBCategory = new Category("configureDBCategory", resource.getString("DB_CONFIGURE_HEADER", "Database New Configuration"));
    summary.addCategory(configureDBCategory);
    buildDBNameVar(configureDBCategory, flowContext, "DBSelection");
    buildDBConfigurationVars(configureDBCategory, flowContext);
    buildDBComponents(summary, flowContext);
  }
  
  /**
   * Adds the directory service, DV, OMS, R and shared server rows for configuring an existing
   * database. Each row appears only when its settings are present.
   */
  private void buildDBConfigurationVars(Category configureDBCategory, FlowContext flowContext){
    logger.log(Level.INFO, "building new configuration variables for db");
    DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    OracleRConfigSettings oracleRConfigSettings = dbConfigSettings.getOracleRConfigSettings();
    // Looked up by name from the init parameter collection. A null result means no shared server
    // row is added.
    InitParamSettings sharedServersParam =  dbSettings.getInitParamCollection().getInitParam("shared_servers");
    if(dbSettings != null){
      Map<DBOptionType, DBOptionSettings> dbOptionMap = dbSettings.getDbOptionMap();
      DSRegistrationSettings dsRegistrationSettings = dbSettings.getDSRegistrationSettings();
      if(dsRegistrationSettings != null){
        buildOIDVar(configureDBCategory, flowContext, dsRegistrationSettings, "DSManagementOptions");
      }
      if(dbOptionMap != null && !dbOptionMap.isEmpty()){
        // The values stored under DV and OMS are cast to their concrete settings types, so the map
        // must hold those types under these keys.
        DataVaultSettings dvSettings = (DataVaultSettings) dbOptionMap.get(DBOptionType.DV);
        OLSDBOptionSettings olsDBOptionSetting = (OLSDBOptionSettings) dbOptionMap.get(DBOptionType.OMS);
        if(dvSettings != null){
          buildDataVaultVar(configureDBCategory, flowContext, dvSettings, "DVOLSConfigSelection");
        }
        if(olsDBOptionSetting != null){
          buildOLSVar(configureDBCategory, flowContext, olsDBOptionSetting, "DVOLSConfigSelection");
          buildOLSOIDVar(configureDBCategory, flowContext, olsDBOptionSetting, "DVOLSConfigSelection");
        } 
      } if(oracleRConfigSettings!=null){
          buildOracleRVar(configureDBCategory, flowContext, oracleRConfigSettings, "OracleRConfigSelection");
      }
     }

    // Shared server mode is listed only when the shared_servers parameter exists and is marked for
    // inclusion.
    if(sharedServersParam != null && sharedServersParam.isInclude()){
      buildServerConfigVar(configureDBCategory, flowContext, sharedServersParam, "DVOLSConfigSelection");
    }
  }
  
  /**
   * Adds configuration rows for a PDB from the first PDB settings entry, plus EM Express rows when
   * that choice has been made.
   */
  private void buildPDBConfigurationVars(Category configureDBCategory, FlowContext flowContext){
    logger.log(Level.INFO, "building new configuration variables for pdb");
    DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
    OracleRConfigSettings oracleRConfigSettings = dbConfigSettings.getOracleRConfigSettings();
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    EMConfigSettings emConfigSettings = flowContext.getBean(EMConfigSettings.class);
    if(dbSettings != null){
      List<PDBSettings> pdbSettingsList = dbSettings.getPdbSettings();
      DSRegistrationSettings dsRegistrationSettings = dbSettings.getDSRegistrationSettings();
      if(dsRegistrationSettings != null){
        buildOIDVar(configureDBCategory, flowContext, dsRegistrationSettings, "pdbDBOption");
      }
      // The DV, OMS and R rows need a non-empty PDB list. The R row depends only on that list, not
      // on the option map.
      if(pdbSettingsList != null && !pdbSettingsList.isEmpty()){
        PDBSettings pdbSettings =  pdbSettingsList.get(0);
        if(null != pdbSettings && null != pdbSettings.getPdbOptionMap() && !pdbSettings.getPdbOptionMap().isEmpty()){
          Map<DBOptionType, DBOptionSettings> pdbOptionMap = pdbSettings.getPdbOptionMap();
          DataVaultSettings dvSettings = (DataVaultSettings) pdbOptionMap.get(DBOptionType.DV);
          OLSDBOptionSettings olsDBOptionSetting = (OLSDBOptionSettings) pdbOptionMap.get(DBOptionType.OMS);
          if(dvSettings != null){
            buildDataVaultVar(configureDBCategory, flowContext, dvSettings, "pdbDBOption");
          }
          if(olsDBOptionSetting != null){
            buildOLSVar(configureDBCategory, flowContext, olsDBOptionSetting, "pdbDBOption");
            buildOLSOIDVar(configureDBCategory, flowContext, olsDBOptionSetting, "pdbDBOption");
          } 
        } if(oracleRConfigSettings != null){
            buildOracleRVar(configureDBCategory, flowContext, oracleRConfigSettings, "OracleRConfigSelection");
        }
      }
      // The EM rows are added whenever the choice is set, whether it is TRUE or not.
      if(emConfigSettings != null && emConfigSettings.isConfigureEMDBExpress()!= null){
          buildEMConfigVar(configureDBCategory, flowContext, emConfigSettings, "pdbDBOption");
      }
    }
  }
  
  /**
   * Adds a Database Components category for the current PDB picked by PDBInfoHelper, listing each
   * option requested for it with the value Yes. When there is no current PDB, no category is
   * added.
   */
  private void buildPDBComponentsVar(Summary summary, FlowContext flowContext){
    logger.log(Level.INFO, "Creating category for pdb selected components");
    DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    Category componentsCategory = new Category("Database Components", removeMnenomicAndColon(label_resource.getString("DBOptionsPane.title.text", "Database Components")));
    List<PDBSettings> pdbSettingsList = dbSettings.getPdbSettings();
    PDBSettings pdbSettings = PDBInfoHelper.getInstance().getCurrentPDB(pdbSettingsList);
    if(pdbSettings != null){
      summary.addCategory(componentsCategory);
      Map<DBOptionType, DBOptionSettings> components = pdbSettings.getPdbOptionMap();
      if(components != null){
         for(DBOptionType option : components.keySet()){
            DBOptionSettings optionSettings = components.get(option);
            if(optionSettings.isEnableOption()){
              Variable pdbOptionSettingsVar = new Variable("optionSetting"+optionSettings.getOptionName(),
                                                removeMnenomicAndColon(label_resource.getString(optionSettings.getOptionName())),
                                                removeMnenomicAndColon(label_resource.getString("DBSelectionTableModel.Yes", "Yes")), 
                                                isTraversableStateId(flowContext, "DBOptionsSelection") ?
                                                "DBOptionsSelection" : "");
              componentsCategory.addVariable(pdbOptionSettingsVar);
            }
         }
      }
    }
  }
  

  
  /**
   * Adds the container database row from the source database name. The row is skipped when the
   * name is null or empty.
   */
  private void buildPDBMgmtCDBVar(Category category, FlowContext flowContext, String associatedState){
    logger.log(Level.INFO, "Creating CDB Var");
    DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    if(dbSettings != null){
      String sourceDB = dbSettings.getSourceDB();
      if(sourceDB != null && !sourceDB.isEmpty()){
        Variable cdbVar = new Variable("cdbVar", resource.getString("CDB_NAME", "Container Database*"),
                                           sourceDB,isTraversableStateId(flowContext, associatedState) ? associatedState : "");
        category.addVariable(cdbVar);
      }
    } 
  }
  
  /**
   * Only the first PDB settings entry is used, as in the other PDB builders.
   */
  private void buildPDBMgmtPDBNameVar(Category category, FlowContext flowContext, String associatedState){
    logger.log(Level.INFO, "Creating PDBName Prefix var");
    DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    if(dbSettings != null){
      List<PDBSettings> pdbSettingsList = dbSettings.getPdbSettings();
      if(pdbSettingsList != null && !pdbSettingsList.isEmpty()){
        String pdbname =  pdbSettingsList.get(0).getPdbName();
        if(pdbname != null && !pdbname.isEmpty()){
            Variable pdbPrefixName = new Variable("pdbPrefixName", resource.getString("PDB_PREFIX", "Pluggable Database Name*"),
                                               pdbSettingsList.get(0).getPdbName(), isTraversableStateId(flowContext, associatedState) ? associatedState : "");
            category.addVariable(pdbPrefixName);
        } 
      }
    }
  }
  
  /**
   * Unplug destination: either an archive location, or a metadata file plus the comma-joined
   * datafile backups. Other destination types add nothing.
   */
  private void buildPDBMgmtDestVar(Category category, FlowContext flowContext, String associatedState){
    PDBConfigSettings pdbConfigSettings = (flowContext.getBean(DBConfigSettings.class)).getPDBConfigSettings();
    switch (pdbConfigSettings.getPdbUnplugDestType()) {
      case ARCHIVE_PDB :
          Variable pdbToArchive =
            new Variable("pdbToArchive", removeMnenomicAndColon(label_resource.getString("PDBCreationOptionsPane.lblPDBArchiveLoc.text",
                                                            "Pluggable Database Archive*")),
                                                            pdbConfigSettings.getPdbArchiveLoc(), isTraversableStateId(flowContext, associatedState) ? associatedState : "");
          category.addVariable(pdbToArchive);
          break;
      case FILE_SET_PDB :
          Variable pdbToMetadata = new Variable("pdbToMedata", removeMnenomicAndColon(label_resource.getString("PDBCreationOptionsPane.lblPDBMetadataFile.text",
                                                                                   "Pluggable Database Metadata File*")),
                                            pdbConfigSettings.getPdbMetadataFile(), isTraversableStateId(flowContext, associatedState) ? associatedState : "");
          Variable pdbToFileBackup =
            new Variable("pdbToFileBackup", removeMnenomicAndColon(label_resource.getString("PDBCreationOptionsPane.lblPDBDBFileBackup.text",
                                                                        "Pluggable Database Datafile Backup*")),
                                                                        StringUtils.getCommaSeparatedString(pdbConfigSettings.getPdbDataFileBackup().toArray(new String[0])), isTraversableStateId(flowContext, associatedState) ? associatedState : ""); 
          category.addVariable(pdbToMetadata);
          category.addVariable(pdbToFileBackup);
          break;
    }
  }
  
  /**
   * Maps the creation source to a label. An unmatched source type leaves the text empty, and no
   * row is added.
   */
  private void buildPDBCreationSourceVar(Category category, FlowContext flowContext, String associatedState){
    logger.log(Level.INFO, "Dtart of build for pdb source var");
    PDBConfigSettings pdbConfigSettings = flowContext.getBean(PDBConfigSettings.class);
    if(pdbConfigSettings != null){
      String sourceString = "";
      switch(pdbConfigSettings.getPdbSourceType()){
        case CREATE_PDB_FROM_ARCHIVE:
            sourceString = resource.getString("PDB_SOURCE_ARCHIVE","Archive*");
            break;
        case CREATE_PDB_FROM_FILESET:
            sourceString = resource.getString("PDB_SOURCE_FILE_SET","PDB File Set*");
            break;
        case CREATE_PDB_FROM_SEED:
            sourceString = resource.getString("PDB_SOURCE_SEED_DEFAULT","Default*");
            break;
      }
      if(!sourceString.isEmpty()){
          Variable pdbSourceVar = new Variable("pdbSourceVar", resource.getString("PDB_SOURCE", "Pluggable Database Source"),
                                             sourceString, isTraversableStateId(flowContext, associatedState) ? associatedState : "");
          category.addVariable(pdbSourceVar);
      }
    }
  }
  
  /**
   * Shows the datafile location of the first PDB settings entry. The row is skipped when that
   * location is empty.
   */
  private void buildPDBDatafileLocationVar(Category category, FlowContext flowContext, String associatedState){
    logger.log(Level.INFO, "Start of build for pdb source var");
    DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    if(dbSettings != null){
      List<PDBSettings> pdbSettingsList = dbSettings.getPdbSettings();
      if(pdbSettingsList != null && !pdbSettingsList.isEmpty()){
        String pdbLocation = "";
        PDBSettings pdbSettings = pdbSettingsList.get(0);
        if(pdbSettings != null){
          pdbLocation = pdbSettings.getDatafileLocation();
        }
        if(!pdbLocation.isEmpty()){
            Variable pdbLocationVar = new Variable("pdbLocationVar", resource.getString("DATAFILE_LOC","Datafile location*"),
                                               pdbLocation, isTraversableStateId(flowContext, associatedState) ? associatedState : "");
            category.addVariable(pdbLocationVar);
        }
      }
    }
  }
  
  /**
   * Lists the files of the existing PDB, read from the container database through PDBInfo. Empty
   * file names are skipped.
   */
  private void buildExistingPDBDatafiles(Category category, FlowContext flowContext){
    logger.log(Level.INFO, "Start of build for pdb datafiles ");
    DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    if(dbSettings != null){
      List<PDBSettings> pdbSettingsList = dbSettings.getPdbSettings();
      DBInfo dbInfo =
        DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(), dbSettings.getSourceDB(),
                                dbSettings.getSysDBAUserName(),
                                dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));
      if(pdbSettingsList != null && !pdbSettingsList.isEmpty()){
        String pdbName = "";
        PDBSettings pdbSettings = pdbSettingsList.get(0);
        if(pdbSettings != null){
          pdbName = pdbSettings.getPdbName();
        }
        // A missing PDB name or database info leaves the category empty.
        if(!pdbName.isEmpty() && dbInfo != null){
            PDBInfo pdbInfo = PDBInfoFactory.getPDBInfo(pdbName, dbInfo);
            try {
              List<String> pdbDatafileList = pdbInfo.getAllPDBDatafiles();
              if(pdbDatafileList != null && !pdbDatafileList.isEmpty()){
                for(String datafile:pdbDatafileList){
                  if(!datafile.isEmpty()){
                    Variable pdbDatafilevar = new Variable("pdbDatafilevar", resource.getString("DB_FILE", "File"), datafile);
                    category.addVariable(pdbDatafilevar);
                  }
                }
              }
            } catch (AssistantException e) {
                // Lookup failures go to ExceptionManager.handle instead of the advice-and-stop
                // handling used for whole-database deletion.
                ExceptionManager.handle(e);
            }
          }
      }
    }
  }
  
  /**
   * Shows Yes only when configuring is requested and the option is not already configured. The
   * Yes/No values are literals, not resource strings.
   */
  private void buildDataVaultVar(Category category, FlowContext flowContext, DataVaultSettings dvSettings, String associatedState){
      if(dvSettings != null){
          Variable dvSettingsVar = new Variable("dvSettingsVar", removeMnenomicAndColon(label_resource.getString("DVOLSConfigPane.cbxConfigDV.text",
                                                             "Configure Database Vault*")),
                                                            dvSettings.isConfigureOption() && !dvSettings.isOptionConfigured() ? "Yes" :"No", 
                                                            isTraversableStateId(flowContext, associatedState) ?
                                                            associatedState : "");
              category.addVariable(dvSettingsVar);
      }
  }
  
  /**
   * Uses the same Yes rule as buildDataVaultVar, applied to the label security settings.
   */
  private void buildOLSVar(Category category, FlowContext flowContext, OLSDBOptionSettings olsSettings, String associatedState){
      if(olsSettings != null){
          Variable labelSecurityVar = new Variable("labelSecurityVar", removeMnenomicAndColon(label_resource.getString("DVOLSConfigPane.cbxConfigOLS.text",
                                                             "Configure &Label Security")),
                                                   							olsSettings.isConfigureOption() && !olsSettings.isOptionConfigured() ? "Yes" :"No", 
                                                            isTraversableStateId(flowContext, associatedState) ?
                                                            associatedState : "");
              category.addVariable(labelSecurityVar);
      }
  }
  
  /**
   * Adds the R configuration row and, when configuring, its tablespace. Nothing is added while the
   * PDB management type is CREATE_PDB.
   */
  private void buildOracleRVar(Category category, FlowContext flowContext, OracleRConfigSettings oracleRConfigSettings, String associatedState){
	  DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
      if(oracleRConfigSettings != null 
      && (dbConfigSettings.getPDBConfigSettings().getPdbMgmtType() != PDBMgmtType.CREATE_PDB) ){
    	  Resource lblResource = Application.getInstance().getResource(AssistantConstants.ASSISTANT_LABEL_RESOURCE);
          Variable oracleRConfigVar = new Variable("oracleRConfigVar", removeMnenomicAndColon(lblResource.getString("OracleRConfigPane.cbxConfigureOracleR.text",
                                                             "Configure Oracle R.*")),
                                                   							oracleRConfigSettings.isConfigure() ? "Yes" :"No", 
                                                            isTraversableStateId(flowContext, associatedState) ?
                                                            associatedState : "");
          category.addVariable(oracleRConfigVar);
          // The tablespace row is shown only when configuring is chosen.
          if(oracleRConfigSettings.isConfigure()){
              Variable oracleRUserTbsp = new Variable("oracleRUserTbsp", removeMnenomicAndColon(lblResource.getString("OracleRConfigPane.lblOracleRTableSpace.text",
              "Oracle R user tablespace:*")),
            oracleRConfigSettings.getRPermTableSpace(), 
                          isTraversableStateId(flowContext, associatedState) ?
                          associatedState : "");
              category.addVariable(oracleRUserTbsp);

          }
      }            
  }
  
  /**
   * Shows whether label security is configured with OID: Yes exactly when isConfigureWithOID is
   * true.
   */
  private void buildOLSOIDVar(Category category, FlowContext flowContext, OLSDBOptionSettings olsSettings, String associatedState){
      if(olsSettings != null){
          Variable olsOIDVar = new Variable("labelSecurityVar", removeMnenomicAndColon(label_resource.getString("DVOLSConfigPane.cbxConfigOLSWithOID.text",
                                                             "Configure Oracle Label Security with OID*")),
                                                            olsSettings.isConfigureWithOID() ? "Yes" :"No", 
                                                            isTraversableStateId(flowContext, associatedState) ?
                                                            associatedState : "");
              category.addVariable(olsOIDVar);
      }
  }
  
  /**
   * Adds one directory service row, worded as register or unregister depending on the operation.
   */
  private void buildOIDVar(Category category, FlowContext flowContext, DSRegistrationSettings dsRegistrationSettings, String associatedState){
    DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
    DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
      if(dsRegistrationSettings != null){
        // Returns with no row when neither registering nor unregistering is set.
        if(!dsRegistrationSettings.isRegisterWithDS() && !dsRegistrationSettings.isUnregisterWithDS()){
          return;
        }
          PDBMgmtType pdbMgmtType = dbConfigSettings.getPDBConfigSettings().getPdbMgmtType();
          boolean unregisterWithDS = false;
          // Deleting a database, or unplugging or deleting a PDB, uses the unregister label and
          // value. Every other flow uses the register ones.
          if(DBOperationType.DELETE_DATABASE == dbConfigToolSettings.getDBOperationType()){
              unregisterWithDS = true;
          } 
          if(DBOperationType.MANAGE_PDB == dbConfigToolSettings.getDBOperationType() &&
              (PDBMgmtType.UNPLUG_PDB == pdbMgmtType ||
              PDBMgmtType.DELETE_PDB == pdbMgmtType )){
              unregisterWithDS = true;
          } 
          Variable OIDVar;
          if(unregisterWithDS){
              OIDVar = new Variable("OIDVar", removeMnenomicAndColon(asst_label_resource.getString("DirectoryServiceConfigPane.cbxRegisterDB.txt.unreg",
                                                                     "Un-register the database *")),
                                                   dsRegistrationSettings.isUnregisterWithDS() ? "Yes" :"No", 
                                                   isTraversableStateId(flowContext, associatedState) ?
                                                   associatedState : "");
          } else {
              OIDVar = new Variable("OIDVar", removeMnenomicAndColon(label_resource.getString("CONFIGURE_DIR_SERV_IN_DB",
                                                           "Configure database with Directory Service *")),
                                                          dsRegistrationSettings.isRegisterWithDS() ? "Yes" :"No", 
                                                          isTraversableStateId(flowContext, associatedState) ?
                                                          associatedState : "");
          }
          category.addVariable(OIDVar);
      }
  }
  
  /**
   * The EM Express row is Yes only for TRUE, and the port row is added only in that case.
   */
  private void buildEMConfigVar(Category category, FlowContext flowContext, EMConfigSettings emConfigSettings, String associatedState){
      if(emConfigSettings != null){
          Variable emDBExpressVar = new Variable("emDBExpressVar", removeMnenomicAndColon(asst_label_resource.getString("ManagementOptionsPane.cbxConfigureEMDBExpress.text",
                                                                 "Configure Enterprise Manager (EM) Database Express*")),
                                                        emConfigSettings.isConfigureEMDBExpress() == BooleanType.TRUE ? "Yes" : "No", 
                                                        isTraversableStateId(flowContext, associatedState) ?
                                                                             associatedState : "");
          category.addVariable(emDBExpressVar);
          
          if(emConfigSettings.isConfigureEMDBExpress() == BooleanType.TRUE){
              Variable emDBExpressPortVar = new Variable("emDBExpressPortVar", 
                                                         removeMnenomicAndColon(asst_label_resource.getString("ManagementOptionsPane.lblEMDBExcpresesPort.text",
                                                         "EM Database Express Port*")),
                                                        emConfigSettings.getEMDBExpressPort(), 
                                                        isTraversableStateId(flowContext, associatedState) ?
                                                                             associatedState : "");
              category.addVariable(emDBExpressPortVar);
          }
      }
  }
  
  /**
   * The value is always Yes, because the row exists only when the parameter is included.
   */
  private void buildServerConfigVar(Category category, FlowContext flowContext, InitParamSettings sharedServersParam, String associatedState){
      if(sharedServersParam != null && sharedServersParam.isInclude()){
          Variable sharedServerVar = 
              new Variable("sharedServerVar", removeMnenomicAndColon(label_resource.getString("ConnectionModePane.rdbSharedServer.text", "Sha&red Server Mode")),
                           "Yes", isTraversableStateId(flowContext, associatedState) ?
                                        associatedState : "");
          category.addVariable(sharedServerVar);
      }
  }
  
  /**
   * Builds one component row whose value is Yes, followed for CDBs by the include-in-PDBs choice,
   * for example "Yes, Include In PDBs: No".
   */
  private void buildDBOptionsVar(Category category, FlowContext flowContext, DBOptionSettings optionSettings, boolean isCDB){
      String includeInPDBs = "";
      if(isCDB){
          String isIncludeInPDB = optionSettings.isIncludeInPDB() ? 
                                  (removeMnenomicAndColon(label_resource.getString("DBSelectionTableModel.Yes","Yes"))) :
                                  (removeMnenomicAndColon(label_resource.getString("DBSelectionTableModel.No", "No")));
          includeInPDBs = ", "+removeMnenomicAndColon(label_resource.getString("DBOptionsPane.lblIncludeInPDBS.text", "Include In PDBs*"))+": "+isIncludeInPDB;
      }
         // The option name serves as the label's resource key, and the variable id is
         // "optionSetting" followed by that name.
         Variable optionSettingsVar = new Variable("optionSetting"+optionSettings.getOptionName(),
                                          removeMnenomicAndColon(label_resource.getString(optionSettings.getOptionName())),
                                          removeMnenomicAndColon(label_resource.getString("DBSelectionTableModel.Yes", "Yes"))+includeInPDBs, 
                                          isTraversableStateId(flowContext, "DBOptionsSelection") ?
                                          "DBOptionsSelection" : "");
         category.addVariable(optionSettingsVar);
      
  }
  
  /**
   * Joins a group's member names with ", " into one string. The result is empty when the members
   * are null or their paths cannot be resolved.
   */
  private String buildRedologFilePath(RedologGroupSettings redologGroupSettings, boolean constructOMFPath){
    String redologStringVar = "";
    if(redologGroupSettings.getMembers() != null){
          if (constructOMFPath) {
              for (RedologGroupSettings.Member member :
                   redologGroupSettings.getMembers()) {
                  // Placeholders use the group id and each member's ordinal. Group 1 with members
                  // 1 and 2 gives "(OMF_1_REDOLOG_MEMBER_1), (OMF_1_REDOLOG_MEMBER_2)" after the
                  // trim below.
                  redologStringVar =
                          redologStringVar + SummaryAction.OMF_DATAFILE + redologGroupSettings.getId() +
                          SummaryAction.REDO_LOG_MEMBER + member.getOrdinal() + "), ";
              }
          } else {
              // Real paths come from StorageSettingsHelper. A failure is logged and leaves the
              // string empty, so the caller drops the group.
              try {
                  List<String> redologList =
                      StorageSettingsHelper.getRedoLogFiles(redologGroupSettings,
                                                            false);
                  if (redologList != null && !redologList.isEmpty()) {
                      for (String redologString : redologList) {
                          redologStringVar =
                                  redologStringVar + redologString + ", ";
                      }
                  }
              } catch (AssistantException e) {
                  logger.log(Level.WARNING, "Exception occurred while retrieving redo log files", e);
              }
          }
      // Removes the separator added after the last member.
      if(redologStringVar.endsWith(", ")) {        
        redologStringVar = redologStringVar.substring(0, redologStringVar.length()-2);        
      }
      }
    return redologStringVar;
  }
 
  /**
   * Cleans a label by passing it through stripMnemonic, trimming it and removing colons.
   */
  private String removeMnenomicAndColon(String text){
    text = oracle.ewt.util.StringUtils.stripMnemonic(text).trim();
    // Only text ending in a colon is changed, but then every colon in it is removed: "Node:"
    // becomes "Node" and "A:B:" becomes "AB".
    text = text.endsWith(":") ? text.replace(":", "") : text;
    return text;
  }
}
