package oracle.assistants.dbca.resource;

import oracle.install.commons.util.ApplicationResourceBundle;

/**
 * Subclass of ApplicationResourceBundle whose only member besides the table is the getData
 * override. It declares no constructor, so the implicit public no-argument constructor is the one
 * used. It holds no instance fields, so every instance returns the same static table.
 */
public class StringResourceBundle_zh_TW extends ApplicationResourceBundle
{
  /**
   * Every row is a two-element array with the key at index 0 and the text at index 1. The element
   * type is Object, but every value here is a String literal. Values containing {0}, for example
   * ASSISTNT_DBCA_TEMPLATE_LOAD_STATUS_MESG and the three DELETE_INSTANCE_*_SERVICE_WARNING rows,
   * keep the placeholder as literal text, because nothing in this class substitutes it. The five
   * TEMPLATE_HTML_TABLESPACE_TABLE_*_VALUE_STRING rows hold plain uppercase ASCII words instead of
   * escapes. The comma after the last row is legal in a Java array initializer, so rows can be
   * appended or removed at the end without touching punctuation. Being static final, the reference
   * can never be reassigned, but individual rows remain writable.
   */
  private static final Object[][] contents = {
  { "Database.txt", "\u8CC7\u6599\u5EAB" }, // NTCOL
  { "PluggableDatabase.txt", "\u53EF\u63D2\u5F0F\u8CC7\u6599\u5EAB" }, // NTCOL

  // *******************************************************
  // TemplateTableModel CONSTANTS                           *
  // *******************************************************/
  { "TemplateTableModel.yes", "\u662F" }, // NTCOL
  { "TemplateTableModel.no", "\u5426" }, // NTCOL       
  { "TemplateTableModel.viewdetails", "\u6AA2\u8996\u8A73\u7D30\u8CC7\u8A0A" }, // NTCOL
  
  { "CreateTemplateOptionsUI.loadingDBStatus", "\u6B63\u5728\u8F09\u5165\u8CC7\u6599\u5EAB..." }, // NTCOL 
  
  // Initialization messages
  { "Listeners.initialize.text", "\u6B63\u5728\u8D77\u59CB\u76E3\u807D\u5668..." }, // NTCOL
  
  // *******************************************************
  // Template Descriptions    
  // *******************************************************/
  { "DATA_WAREHOUSE_DESC",
    "\u4F7F\u7528\u6B64\u8CC7\u6599\u5EAB\u6A23\u677F\u4F86\u5EFA\u7ACB\u6700\u9069\u7528\u65BC\u8CC7\u6599\u5009\u5132\u7684\u9810\u5148\u8A2D\u5B9A\u8CC7\u6599\u5EAB." }, // NTCOL
  { "GENERAL_PURPOSE_DESC",
    "\u4F7F\u7528\u6B64\u8CC7\u6599\u5EAB\u6A23\u677F\u4F86\u5EFA\u7ACB\u6700\u9069\u7528\u65BC\u4E00\u822C\u7528\u9014\u6216\u4EA4\u6613\u8655\u7406\u7684\u9810\u5148\u8A2D\u5B9A\u8CC7\u6599\u5EAB." }, // NTCOL
  { "TRANSACTION_PROCESSING_DESC",
    "\u4F7F\u7528\u6B64\u8CC7\u6599\u5EAB\u6A23\u677F\u4F86\u5EFA\u7ACB\u6700\u9069\u7528\u65BC\u4EA4\u6613\u8655\u7406\u7684\u9810\u5148\u8A2D\u5B9A\u8CC7\u6599\u5EAB." }, // NTCOL
  { "NEW_DATABASE_DESC",
    "\u4F7F\u7528\u6B64\u6A23\u677F\u4F86\u5EFA\u7ACB\u81EA\u8A02\u7684\u8CC7\u6599\u5EAB." }, // NTCOL
  // *******************************************************
  // Template Names    
  // *******************************************************/
  { "DATA_WAREHOUSE", "\u8CC7\u6599\u5009\u5132" }, // NTCOL
  { "GENERAL_PURPOSE", "\u4E00\u822C\u7528\u9014\u6216\u4EA4\u6613\u8655\u7406" }, // NTCOL
  { "NEW_DATABASE", "\u81EA\u8A02\u8CC7\u6599\u5EAB" }, // NTCOL
  { "TRANSACTION_PROCESSING", "\u4EA4\u6613\u8655\u7406" }, // NTCOL

  // *******************************************************
  // Template Loading Messages    
  // *******************************************************/
  { "ASSISTNT_DBCA_TEMPLATE_DETAILS_CONSTRUCTION_MESG",
    "\u6B63\u5728\u5EFA\u69CB\u6A23\u677F\u8A73\u7D30\u8CC7\u8A0A." }, // NTCOL
  { "ASSISTNT_DBCA_TEMPLATE_LOAD_STATUS_MESG",
     "\u6B63\u5728\u5F9E\u4E0B\u5217\u4F4D\u7F6E\u8F09\u5165\u6A23\u677F: {0}" }, // NTCOL

  // *******************************************************
  // Template Details HTML Messages    
  // *******************************************************/
  { "TEMPLATE_HTML_INITIALIZATION_PARAMS_TABLE_INSTANCE_HEADER", "\u57F7\u884C\u8655\u7406" }, // NTCOL
  { "TEMPLATE_HTML_INITIALIZATION_PARAMS_TABLE_VALUE_HEADER", "\u503C" }, // NTCOL
  { "TEMPLATE_HTML_DATABASE_COMPONENTS_HEADING", "\u8CC7\u6599\u5EAB\u5143\u4EF6" }, // NTCOL
  { "TEMPLATE_HTML_DATABASE_COMPONENTS_TABLE_COMPONENT_HEADER", "\u5143\u4EF6" }, // NTCOL
  { "TEMPLATE_HTML_DATABASE_COMPONENTS_TABLE_SELECTED_HEADER", "\u5DF2\u9078\u53D6" }, // NTCOL
  { "TEMPLATE_HTML_INITIALIZATION_PARAMS_HEADING", "\u521D\u59CB\u5316\u53C3\u6578" }, // NTCOL
  { "TEMPLATE_HTML_INITIALIZATION_PARAMS_TABLE_NAME_HEADER", "\u540D\u7A31" }, // NTCOL
  { "TEMPLATE_HTML_DATA_FILES_GROUP_HEADING", "\u8CC7\u6599\u6A94" }, // NTCOL
  { "TEMPLATE_HTML_DATA_FILES_TABLE_NAME_HEADER", "\u7FA4\u7D44" }, // NTCOL
  { "TEMPLATE_HTML_DATA_FILES_TABLE_TABLE_SPACE_HEADER", "\u8868\u683C\u7A7A\u9593" }, // NTCOL
  { "TEMPLATE_HTML_RDATA_FILES_TABLE_SIZE_HEADER", "\u5927\u5C0F" }, // NTCOL
  { "TEMPLATE_HTML_CONTROL_FILES_HEADING", "\u63A7\u5236\u6A94" }, // NTCOL
  { "TEMPLATE_HTML_CONTROL_FILES_TABLE_IMAGE_NAME_HEADER", "\u540D\u7A31" }, // NTCOL
  { "TEMPLATE_HTML_TABLESPACE_HEADING", "\u8868\u683C\u7A7A\u9593" }, // NTCOL
  { "TEMPLATE_HTML_TABLESPACE_TABLE_NAME_HEADER", "\u540D\u7A31" }, // NTCOL
  { "TEMPLATE_HTML_TABLESPACE_TABLE_TYPE_HEADER", "\u985E\u578B" }, // NTCOL
  { "TEMPLATE_HTML_TABLESPACE_TABLE_EXTENT_MGMT_HEADER", "\u64F4\u5145\u5340\u584A\u7BA1\u7406" }, // NTCOL
  { "TEMPLATE_HTML_TABLESPACE_TABLE_TEMPORARY_VALUE_STRING", "TEMPORARY" },
  { "TEMPLATE_HTML_TABLESPACE_TABLE_PERMANENT_VALUE_STRING", "PERMANENT" },
  { "TEMPLATE_HTML_TABLESPACE_TABLE_UNDO_VALUE_STRING", "UNDO" },
  { "TEMPLATE_HTML_TABLESPACE_TABLE_LOCAL_VALUE_STRING", "LOCAL" },
  { "TEMPLATE_HTML_TABLESPACE_TABLE_DICTIONARY_VALUE_STRING", "DICTIONARY" },
  { "TEMPLATE_HTML_REDO_LOG_GROUP_HEADING", "\u91CD\u505A\u65E5\u8A8C\u7FA4\u7D44" }, // NTCOL
  { "TEMPLATE_HTML_REDO_LOG_GROUP_TABLE_GROUP_HEADER", "\u7FA4\u7D44" }, // NTCOL
  { "TEMPLATE_HTML_REDO_LOG_GROUP_TABLE_SIZE_HEADER", "\u5927\u5C0F" }, // NTCOL
  { "TEMPLATE_HTML_REDO_LOG_GROUP_TABLE_THREAD_HEADER", "\u7E6B\u7DDA" }, // NTCOL   
  
  // *******************************************************
  // Status Messages      
  // *******************************************************/
  { "TEMPLATE_LOAD_STATUS_MESSAGE", "\u6B63\u5728\u8F09\u5165\u9078\u53D6\u7684\u6A23\u677F..." }, // NTCOL
  { "TEMPLATE_VALIDATION_STATUS_MESSAGE", "\u6B63\u5728\u9A57\u8B49\u9078\u53D6\u7684\u6A23\u677F..." }, // NTCOL
  
  // *******************************************************
  // Secured DB_NAME                                        *
  // *******************************************************/
  { "SYS_PASSWORD_PROMPT", "\u8F38\u5165 SYS \u4F7F\u7528\u8005\u5BC6\u78BC: " }, // NTCOL
  { "SYSTEM_PASSWORD_PROMPT", "\u8F38\u5165 SYSTEM \u4F7F\u7528\u8005\u5BC6\u78BC: " }, // NTCOL                            
  { "SYSDBA_PASSWORD_PROMPT", "\u8F38\u5165 SYSDBA \u4F7F\u7528\u8005\u5BC6\u78BC\uFF1A " }, // NTCOL
  { "DBSNMP_PASSWORD_PROMPT", "\u8F38\u5165 DBSNMP \u4F7F\u7528\u8005\u5BC6\u78BC: " }, // NTCOL
  { "ASMSYS_PASSWORD_PROMPT", "\u8F38\u5165 ASMSNMP \u4F7F\u7528\u8005\u5BC6\u78BC: " }, // NTCOL
  { "PDB_ADMIN_PASSWORD_PROMPT", "\u8F38\u5165 PDBADMIN \u4F7F\u7528\u8005\u5BC6\u78BC: " }, // NTCOL
  { "SERVICE_USER_PASSWORD_PROMPT", "\u8F38\u5165 Oracle \u672C\u4F4D\u76EE\u9304\u4F7F\u7528\u8005\u5BC6\u78BC: " }, // NTCOL
  { "DVOWNER_PASSWORD_PROMPT", "\u8F38\u5165 DV \u64C1\u6709\u8005\u5BC6\u78BC: " }, //NTCOL
  { "DVACCOUNTMANAGERPASSWORD_PASSWORD_PROMPT", "\u8F38\u5165 DV \u5E33\u6236\u7BA1\u7406\u54E1\u5BC6\u78BC: " }, //NTCOL  
  { "HOSTUSER_PASSWORD_PROMPT", "\u8F38\u5165 EM Cloud Control \u4E3B\u6A5F\u4F7F\u7528\u8005\u5BC6\u78BC: " }, // NTCOL
  { "DIRSERVICE_PASSWORD_PROMPT", "\u8F38\u5165\u76EE\u9304\u670D\u52D9\u4F7F\u7528\u8005 DN \u5BC6\u78BC: " }, // NTCOL
  { "WALLET_PASSWORD_PROMPT", "\u8F38\u5165\u76EE\u9304\u670D\u52D9\u516C\u4E8B\u5305\u5BC6\u78BC: " }, // NTCOL
  { "LBACSYS_PASSWORD_PROMPT", "\u8F38\u5165 LBACSYS \u5BC6\u78BC: " }, // NTCOL
  { "ENCRYPTION_WALLET_PASSWORD_PROMPT", "\u8F38\u5165\u52A0\u5BC6\u516C\u4E8B\u5305\u5BC6\u78BC: " }, // NTCOL
  { "DB_CREDENTIALS_WALLET_PASSWORD_PROMPT", "\u8F38\u5165\u5305\u542B\u8CC7\u6599\u5EAB\u8B49\u660E\u8CC7\u6599\u4E4B\u516C\u4E8B\u5305\u7684\u5BC6\u78BC: " }, // NTCOL
  
    // management options
  { "MANAGEMENT_OPTION_INITIALIZE_MESSAGE", "\u6B63\u5728\u8D77\u59CB\u300C\u7BA1\u7406\u300D\u9078\u9805..." }, // NTCOL

  // *******************************************************************
  // Template HTML Summary Panel messages for Template Management Ops. *
  // *******************************************************************/
  { "DB_LABEL_FILE_LOCATION", "\u6A94\u6848\u4F4D\u7F6E" }, // NTCOL
  { "DB_FRA_LOCATION", "FRA \u4F4D\u7F6E" }, // NTCOL
  { "REDO_LOG_OR_CONTROL_FILE", "\u91CD\u505A\u65E5\u8A8C\u6216\u63A7\u5236\u6A94\u4F4D\u7F6E" }, // NTCOL
  { "REDOLOGFILE_LOC", "\u91CD\u505A\u65E5\u8A8C\u6A94\u4F4D\u7F6E" }, // NTCOL
  { "GDB_NAME", "GDB \u540D\u7A31" }, // NTCOL
  { "GDB_DOMAIN", "GDB \u7DB2\u57DF" }, // NTCOL
  { "SID_NAME", "SID \u540D\u7A31" }, // NTCOL
  { "SID_PREFIX", "SID \u524D\u7F6E\u78BC" }, // NTCOL
  { "SERVICE_NAME", "\u670D\u52D9\u540D\u7A31" }, // NTCOL
  { "SERVICE_DOMAIN", "\u670D\u52D9\u7DB2\u57DF" }, // NTCOL
  { "STORAGE_LOCATION_PAGE_INITIALIZATION", "\u6B63\u5728\u8D77\u59CB\u300C\u5132\u5B58\u9AD4\u300D\u53C3\u6578..." }, // NTCOL
  { "FRST_RECOVER_AREA_PAGE_INITIALIZATION", "\u6B63\u5728\u8D77\u59CB FRA \u53C3\u6578..." }, // NTCOL
  
  // CustomizeDatabaseDatafieslPanelImpl
  { "ConfigurationParams.initialize.text", "\u6B63\u5728\u8D77\u59CB\u7D44\u614B\u53C3\u6578" }, // NTCOL
  { "Memoryparams.initialize.minimum.requiredMremory.text", "\u6B63\u5728\u8D77\u59CB\u6700\u4F4E\u9700\u6C42\u8A18\u61B6\u9AD4" }, // NTCOL  
  { "BlockSize.initialize.text", "\u6B63\u5728\u8D77\u59CB\u5340\u584A\u5927\u5C0F\u53C3\u6578" }, // NTCOL
  { "Characterset.initialize.text", "\u6B63\u5728\u8D77\u59CB\u5B57\u5143\u96C6\u53C3\u6578" }, // NTCOL
  { "Memoryparams.initialize.text", "\u6B63\u5728\u8D77\u59CB\u8A18\u61B6\u9AD4\u53C3\u6578" }, // NTCOL

  // *******************************************************************
  // Task retrieval messages
  // *******************************************************************/
  { "DBSelectionAction.retrieveDBListMsg", "\u6B63\u5728\u64F7\u53D6\u8CC7\u6599\u5EAB\u6E05\u55AE" },
  { "DBSelectionAction.loadingDBDetails", "\u6B63\u5728\u8F09\u5165\u8CC7\u6599\u5EAB\u8A73\u7D30\u8CC7\u8A0A..." },

  { "PDBSelectionAction.retrievePDBListMsg", "\u6B63\u5728\u64F7\u53D6\u53EF\u63D2\u5F0F\u8CC7\u6599\u5EAB\u6E05\u55AE" },
  { "PDBSelectionAction.loadingPDBDetails", "\u6B63\u5728\u8F09\u5165 PDB \u8A73\u7D30\u8CC7\u8A0A..." },
  
  // *******************************************************
  // Config PDB / DB HTML components                       *
  // *******************************************************/
  { "DB_SUMMARY_CREATION", "\u6B63\u5728\u7522\u751F\u6458\u8981" }, // NTCOL
  { "DB_CONF_SUMMARY", "\u8CC7\u6599\u5EAB\u7D44\u614B\u6458\u8981" }, // NTCOL
  { "DB_GLOBAL_SETTINGS", "\u5168\u57DF\u8A2D\u5B9A\u503C" }, // NTCOL
  { "DB_PLUGGABLE_DB_NUM", "\u53EF\u63D2\u5F0F\u8CC7\u6599\u5EAB\u6578\u76EE" },// NTCOL
  { "DB_ADDITIONA_PLUGGABLE_DB_NUM", "\u984D\u5916\u7684\u53EF\u63D2\u5F0F\u8CC7\u6599\u5EAB\u6578\u76EE" }, // NTCOL
  { "DATAFILE_LOC", "\u8CC7\u6599\u6A94\u4F4D\u7F6E" }, // NTCOL
  { "SPFILE_LOC", "spfile \u4F4D\u7F6E" }, // NTCOL
  { "PDB_PREFIX", "\u53EF\u63D2\u5F0F\u8CC7\u6599\u5EAB\u540D\u7A31" }, // NTCOL
  { "PDB_SOURCE", "\u53EF\u63D2\u5F0F\u8CC7\u6599\u5EAB\u4F86\u6E90" },
  { "PDB_SOURCE_SEED_DEFAULT", "\u9810\u8A2D" },
  { "PDB_SOURCE_ARCHIVE", "\u5B58\u6A94" },
  { "PDB_SOURCE_FILE_SET", "PDB \u6A94\u6848\u96C6" },
  { "CDB_NAME", "\u5BB9\u5668\u8CC7\u6599\u5EAB" }, // NTCOL
  { "DB_MEM_CONFIG_TYPE", "\u8A18\u61B6\u9AD4\u7D44\u614B\u985E\u578B" }, // NTCOL
  { "DB_TEMPLATE_NAME", "\u6A23\u677F\u540D\u7A31" }, // NTCOL
  { "DB_RAC_NODE_LIST", "\u7BC0\u9EDE\u6E05\u55AE" }, // NTCOL
  { "DB_MEM_CONFIG", "\u8A18\u61B6\u9AD4\u7D44\u614B\u985E\u578B" }, // NTCOL
  { "MEM_CONFIG.AMM", "\u81EA\u52D5\u8A18\u61B6\u9AD4\u7BA1\u7406" }, // NTCOL
  { "MEM_CONFIG.ASMM", "\u81EA\u52D5\u5171\u7528\u8A18\u61B6\u9AD4\u7BA1\u7406" }, // NTCOL
  { "MEM_CONFIG.MSMM", "\u624B\u52D5\u5171\u7528\u8A18\u61B6\u9AD4\u7BA1\u7406" }, // NTCOL
  { "TABLESPACE_TYPE", "\u985E\u578B" }, // NTCOL
  { "REDOLOG_GROUP_SIZE_K", "\u5927\u5C0F (K)" }, // NTCOL
  { "DATAFILE_SIZE_M", "\u5927\u5C0F (M)" }, // NTCOL
  { "CONTROL_FILE_HEADER", "\u63A7\u5236\u6A94" }, // NTCOL
  { "DB_STORAGE_TYPE", "\u8CC7\u6599\u5EAB\u6A94\u6848\u5132\u5B58\u9AD4\u985E\u578B" }, // NTCOL
  { "DB_FILE", "\u6A94\u6848" }, // NTCOL
  { "DB_DELETE_HEADER", "\u5168\u57DF\u522A\u9664\u8A2D\u5B9A\u503C" }, // NTCOL
  { "DB_DELETE_CONTROL_FILES", "\u4E0B\u5217\u63A7\u5236\u6A94\u5C07\u88AB\u522A\u9664" }, // NTCOL
  { "DB_DELETE_DATAFILES", "\u4E0B\u5217\u8CC7\u6599\u6A94\u5C07\u88AB\u522A\u9664" }, // NTCOL
  { "INSTANCE_MGMT_ADD", "\u65B0\u589E\u57F7\u884C\u8655\u7406\u8A2D\u5B9A\u503C" }, // NTCOL
  { "INSTANCE_MGMT_DELETE", "\u522A\u9664\u57F7\u884C\u8655\u7406\u8A2D\u5B9A\u503C" }, // NTCOL
  { "INSTANCE_NUMBER", "\u57F7\u884C\u8655\u7406\u7DE8\u865F" }, // NTCOL
  { "DB_NAME", "\u8CC7\u6599\u5EAB\u540D\u7A31" }, // NTCOL
  { "DB_CONFIGURE_HEADER", "\u8CC7\u6599\u5EAB\u65B0\u7D44\u614B" }, // NTCOL
  { "SCRIPT_GEN_LOC", "\u547D\u4EE4\u6A94\u7522\u751F\u4F4D\u7F6E" }, // NTCOL
  { "DV_OWNER_NAME", "Data Vault \u64C1\u6709\u8005" }, // NTCOL
  { "DV_MANAGER_NAME", "Data Vault \u7BA1\u7406\u54E1" }, // NTCOL
  { "WALLET_PASSWORD", "\u516C\u4E8B\u5305" }, // NTCOL
  { "PDB_ADMIN_USER", "PDB \u7BA1\u7406\u54E1\u4F7F\u7528\u8005" },
  { "PDB_ADMIN_PASSWORD", "PDB \u7BA1\u7406\u54E1\u5BC6\u78BC" },
  { "PDB_ARCHIVE_LOCATION", "PDB \u5B58\u6A94\u4F4D\u7F6E" },
  { "PDB_METADATA_FILE", "PDB \u63CF\u8FF0\u8CC7\u6599\u6A94\u6848" },
  { "PDB_BACKUP_FILE", "PDB \u5099\u4EFD\u6A94\u6848" },
  { "ORACLE_HOME_USER", "Oracle \u672C\u4F4D\u76EE\u9304\u4F7F\u7528\u8005" },
  { "DB_CHARACTER_SET", "\u8CC7\u6599\u5EAB\u5B57\u5143\u96C6" },
  { "NATIONAL_CHARACTER_SET", "\u672C\u570B\u5B57\u5143\u96C6" },
  { "DATABASE_CN", "\u8CC7\u6599\u5EAB\u4E00\u822C\u540D\u7A31" },
  { "DB_OPERATION", "\u8CC7\u6599\u5EAB\u4F5C\u696D\u985E\u578B" }, 
  { "DB_TEMPLATE_FILE", "\u6A23\u677F\u6A94\u6848" },  
  { "TMPLT_MGMT_IS_OFA", "\u4F7F\u7528 OFA \u7D50\u69CB" },    
  { "TMPLT_MGMT_SOURCE_DB", "\u4F86\u6E90\u8CC7\u6599\u5EAB" },      
  
  { "DATAFILE_BACKUPS", "\u8CC7\u6599\u6A94\u5099\u4EFD" },
  { "CONTROL_FILE", "\u63A7\u5236\u6A94" },
                
  /*Template Selection Page*/
  { "TemplateSelectionPane.templatesNotFound", "\u5728\u6307\u5B9A\u7684\u6A23\u677F\u76EE\u9304\u4E2D\u627E\u4E0D\u5230\u4EFB\u4F55\u6A23\u677F: {0}" },
    { "UNPLUG_DEST_TYPE", "\u62D4\u9664\u76EE\u7684\u5730\u985E\u578B" }, 
    
  // *******************************************************************
  // Task Names
  // *******************************************************************/    
  { "AUXILARY_INSTANCE_CREATION", "\u5EFA\u7ACB\u8F14\u52A9\u57F7\u884C\u8655\u7406" },
  { "POST_DUPLICATE", "\u5F8C\u7E8C\u8907\u88FD\u8CC7\u6599\u5EAB\u4F5C\u696D" }, // NTCOL
  { "CONFIGURE_DG", "\u8A2D\u5B9A\u8CC7\u6599\u4FDD\u5168" }, // NTCOL
  { "RMAN_DUPLICATE", "RMAN \u8907\u88FD" },
  { "STATIC_LISTENER_CREATION", "\u975C\u614B\u76E3\u807D\u5668\u5EFA\u7ACB" },
  { "MOVE_CONTROL_FILES", "\u79FB\u52D5\u63A7\u5236\u6A94" },
  { "MOVE_DATA_FILES", "\u79FB\u52D5\u8CC7\u6599\u6A94" },
  { "MOVE_REDOLOG_FILES", "\u79FB\u52D5\u91CD\u505A\u65E5\u8A8C\u6A94" },
  { "MOVE_TEMP_FILES", "\u79FB\u52D5\u66AB\u5B58\u6A94" },
  { "MOVE_RECOVERY_AREA_FILES", "\u79FB\u52D5\u5FA9\u539F\u5340\u57DF\u6A94\u6848" }, // NTCOL
  { "START_DB_RES", "\u555F\u52D5\u8CC7\u6599\u5EAB\u8CC7\u6E90" },
  { "PREPARE_DB_FOR_MOVE", "\u6E96\u5099\u8CC7\u6599\u5EAB\u79FB\u52D5" },
  { "DELETE_TEMPLATE", "\u6A23\u677F\u522A\u9664" },
  { "CLONE_DATA_FOR_TEMPLATE", "\u5F9E\u4F86\u6E90\u8CC7\u6599\u5EAB\u6536\u96C6\u8CC7\u8A0A" },
  { "CREATE_TEMPLATE", "\u6A23\u677F\u5EFA\u7ACB" },
  { "PREPARE_STEP", "\u6E96\u5099\u8CC7\u6599\u5EAB\u4F5C\u696D" },
  { "SCRIPT_GEN", "\u7522\u751F\u547D\u4EE4\u6A94" }, // NTCOL
  { "CREATE_DB", "\u5EFA\u7ACB\u8CC7\u6599\u5EAB" },
  { "CONFIGURE_DB", "\u8CC7\u6599\u5EAB\u7D44\u614B" }, // NTCOL
  { "DELETE_DB", "\u522A\u9664\u8CC7\u6599\u5EAB" },
  { "CREATE_PDB", "\u5EFA\u7ACB PDB" }, // NTCOL
  { "DELETE_PDB", "\u522A\u9664 PDB" }, // NTCOL
  { "UNPLUG_PDB", "\u62D4\u9664 PDB" }, // NTCOL
  { "CONFIGURE_PDB", "PDB \u7D44\u614B" }, // NTCOL
  { "ADD_INSTANCE", "\u65B0\u589E\u57F7\u884C\u8655\u7406" },
  { "DELETE_INSTANCE", "\u522A\u9664\u57F7\u884C\u8655\u7406" }, // NTCOL
  { "SNAPSHOT_DB", "\u5EFA\u7ACB\u5FEB\u7167\u8CC7\u6599\u5EAB" },
  { "RENAME_DB", "\u91CD\u65B0\u547D\u540D\u8CC7\u6599\u5EAB" },
  { "DUPLICATE_DB", "\u5EFA\u7ACB\u8907\u88FD\u8CC7\u6599\u5EAB" }, // NTCOL
  { "LSNR_CREATE", "\u76E3\u807D\u5668\u5EFA\u7ACB" },
  { "UPDATE_DATABASE_ENTRY", "\u66F4\u65B0\u8CC7\u6599\u5EAB\u9805\u76EE" }, // NTCOL
  { "UPDATE_DATA_FILES_LOCATIONS", "\u66F4\u65B0\u8CC7\u6599\u5EAB\u6A94\u6848\u4F4D\u7F6E" }, // NTCOL
  { "RENAME_DATABASE", "\u91CD\u65B0\u547D\u540D\u8CC7\u6599\u5EAB" }, // NTCOL
  { "POST_RENAME_DATABASE", "\u91CD\u65B0\u547D\u540D\u8CC7\u6599\u5EAB\u5F8C" }, // NTCOL  
  { "OPERATION_FAILED", "DBCA \u4F5C\u696D\u5931\u6557." },
  
  // Snapshot
  { "SNAPSHOT_SOURCE_DATABASE", "\u6E96\u5099\u4F86\u6E90\u8CC7\u6599\u5EAB\u4EE5\u9032\u884C ACFS \u5FEB\u7167" },
  { "SNAPSHOT_ASM_SNAP", "\u5EFA\u7ACB ACFS \u5FEB\u7167" },
  { "SNAPSHOT_DATABASE", "\u5EFA\u7ACB\u5FEB\u7167\u8CC7\u6599\u5EAB" },
  { "REMOTE_PDB_CLONE", "\u4F7F\u7528\u9060\u7AEF\u8907\u88FD\u4F5C\u696D\u5EFA\u7ACB\u53EF\u63D2\u5F0F\u8CC7\u6599\u5EAB" }, // NTCOL
  { "RELOCATE_PDB", "\u4F7F\u7528\u91CD\u65B0\u5B9A\u4F4D PDB \u4F5C\u696D\u5EFA\u7ACB\u53EF\u63D2\u5F0F\u8CC7\u6599\u5EAB" },
  { "ACFS_SNAPSHOT_FILE_ERROR", "\u627E\u4E0D\u5230 acfsUtil \u516C\u7528\u7A0B\u5F0F, \u7121\u6CD5\u5EFA\u7ACB ACFS \u639B\u8F09\u9EDE\u7684\u5FEB\u7167" },
  { "ACFS_SNAPSHOT_ERROR", "\u7121\u6CD5\u5EFA\u7ACB ACFS \u5FEB\u7167. acfsutil \u547D\u4EE4\u7121\u6CD5\u9806\u5229\u57F7\u884C." },

  // ACFS snapshot
  { "SRC_DB_CONN_STRING",  "\u4F86\u6E90\u8CC7\u6599\u5EAB\u9023\u7DDA\u5B57\u4E32" },
  { "ACFS_MOUNT_POINT", "ACFS \u639B\u8F09\u9EDE" },

  // Delete instance warnings
  { "DELETE_INSTANCE_SERVICE_WARNING", "\u8207\u6B64\u57F7\u884C\u8655\u7406\u76F8\u95DC\u7684\u670D\u52D9\u5C07\u4FEE\u6539\u5982\u4E0B:" },
  { "DELETE_INSTANCE_MODIFY_SERVICE_WARNING", "\u5F9E\u670D\u52D9\u4E2D\u79FB\u9664\u6B64\u57F7\u884C\u8655\u7406, \u4EE5\u66F4\u65B0\u670D\u52D9 [ {0} ]." },
  { "DELETE_INSTANCE_RELOCATE_SERVICE_WARNING", "\u670D\u52D9 [ {0} ] \u5C07\u91CD\u65B0\u5B9A\u4F4D\u81F3\u5176\u4ED6\u53EF\u7528\u7684\u57F7\u884C\u8655\u7406." },
  { "DELETE_INSTANCE_REMOVE_SERVICE_WARNING", "\u670D\u52D9 [ {0} ] \u5C07\u6703\u79FB\u9664, \u56E0\u70BA\u9019\u662F\u670D\u52D9\u8A2D\u5B9A\u7684\u552F\u4E00\u57F7\u884C\u8655\u7406." },

  // Directory Service
  { "DIRECTORY_SERVICE_USERNAME", "\u76EE\u9304\u670D\u52D9\u4F7F\u7528\u8005\u540D\u7A31" },
  { "CERTIFICATE_FILE_LOCATION", "\u6191\u8B49\u6A94\u4F4D\u7F6E" },

  // Oracle R Panel
  { "ORACLE_R_PASSWORD_PROMPT", "\u8F38\u5165 Oracle R \u4F7F\u7528\u8005\u5BC6\u78BC:" },
  { "ORACLE_R_CONFIG", "\u8A2D\u5B9A Oracle R" },

  { "SOURCEDB_SYSDBA_PASSWORD_PROMPT", "\u8F38\u5165\u4F86\u6E90\u8CC7\u6599\u5EAB SYSDBA \u4F7F\u7528\u8005\u5BC6\u78BC:" },
  { "SOURCEDB_SYS_PASSWORD_PROMPT", "\u8F38\u5165\u4F86\u6E90\u8CC7\u6599\u5EAB SYS \u4F7F\u7528\u8005\u5BC6\u78BC:" },
  { "REMOTEDB_SYSDBA_PASSWORD_PROMPT", "\u8F38\u5165\u9060\u7AEF\u8CC7\u6599\u5EAB SYSDBA \u4F7F\u7528\u8005\u5BC6\u78BC:" },
  { "REMOTEDB_SYS_PASSWORD_PROMPT", "\u8F38\u5165\u9060\u7AEF\u8CC7\u6599\u5EAB SYS \u4F7F\u7528\u8005\u5BC6\u78BC:" },

  // RAC
  { "NODE", "\u7BC0\u9EDE" },
  { "AVAILABLE_MEMORY", "\u53EF\u7528\u8A18\u61B6\u9AD4" },

          
  } ;

  /**
   * Takes no input and has no branches. Each call returns the same non-null, non-empty array built
   * at class initialization, so repeated calls cost nothing beyond the return. The method is
   * protected, so code outside subclasses and this package cannot call it directly.
   */
  protected Object[][] getData()
  {
    // Returns the array itself rather than a copy, so every caller shares a single table. Any
    // write through the returned reference, such as replacing row[1] of an entry, would be seen by
    // every later call to getData.
    return contents ;
  }
}
