/*
 * Holds a fixed table of localized display strings, each looked up by a string key, and hands it
 * to the ApplicationResourceBundle superclass through getData. The keys cover several groups:
 * template names and descriptions, HTML table headings for template details, password prompts,
 * progress messages, summary-page labels, task names and service warnings for deleting an
 * instance. No code here changes the table. All behaviour beyond returning it belongs to the
 * superclass.
 */
package oracle.assistants.dbca.resource;

import oracle.install.commons.util.ApplicationResourceBundle;

/**
 * Adds no state or logic of its own. The bundle's whole content is the static contents table,
 * returned by getData, so adding or changing a message means editing a row in that array.
 */
public class StringResourceBundle_zh_CN extends ApplicationResourceBundle{
    private static final Object[][] contents = {
        // external DB handler labels

        {"Database.txt", "\u6570\u636E\u5E93"},
        {"PluggableDatabase.txt", "\u63D2\u63A5\u5F0F\u6570\u636E\u5E93"},


        //   TemplateTableModel Strings
        {"TemplateTableModel.yes", "\u662F"},
        {"TemplateTableModel.no", "\u5426"},
        {"TemplateTableModel.viewdetails", "\u67E5\u770B\u8BE6\u7EC6\u8D44\u6599"},

        //CreateTemplateOptionsUI strings
        {"CreateTemplateOptionsUI.loadingDBStatus", "\u6b63\u5728\u52a0\u8f7d\u6570\u636e\u5e93..."},
        {"Listeners.initialize.text", "\u6B63\u5728\u521D\u59CB\u5316\u76D1\u542C\u7A0B\u5E8F..." },

        // DBTemplatesInfo strings
        {"DATA_WAREHOUSE_DESC", "\u4F7F\u7528\u6B64\u6570\u636E\u5E93\u6A21\u677F, \u4EE5\u4FBF\u521B\u5EFA\u9488\u5BF9\u6570\u636E\u4ED3\u5E93\u8FDB\u884C\u4F18\u5316\u7684\u9884\u914D\u7F6E\u7684\u6570\u636E\u5E93\u3002"},
        {"GENERAL_PURPOSE_DESC","\u4F7F\u7528\u6B64\u6570\u636E\u5E93\u6A21\u677F\u521B\u5EFA\u9488\u5BF9\u4E00\u822C\u7528\u9014\u6216\u4E8B\u52A1\u5904\u7406\u7528\u9014\u8FDB\u884C\u4F18\u5316\u7684\u9884\u914D\u7F6E\u6570\u636E\u5E93\u3002"},
        {"TRANSACTION_PROCESSING_DESC","\u4F7F\u7528\u6B64\u6570\u636E\u5E93\u6A21\u677F, \u4EE5\u4FBF\u521B\u5EFA\u9488\u5BF9\u4E8B\u52A1\u5904\u7406\u8FDB\u884C\u4F18\u5316\u7684\u9884\u914D\u7F6E\u7684\u6570\u636E\u5E93\u3002"},
        {"NEW_DATABASE_DESC","\u4F7F\u7528\u6B64\u6A21\u677F\u53EF\u521B\u5EFA\u5B9A\u5236\u7684\u6570\u636E\u5E93\u3002"},
        {"DATA_WAREHOUSE", "\u6570\u636E\u4ED3\u5E93"},
        {"GENERAL_PURPOSE","\u4E00\u822C\u7528\u9014\u6216\u4E8B\u52A1\u5904\u7406"},
        {"NEW_DATABASE","\u5B9A\u5236\u6570\u636E\u5E93"},
        {"TRANSACTION_PROCESSING","\u4E8B\u52A1\u5904\u7406"},

        // TemplateBuildInfoTask Strings
        {"ASSISTNT_DBCA_TEMPLATE_DETAILS_CONSTRUCTION_MESG","\u6784\u9020\u6A21\u677F\u8BE6\u7EC6\u4FE1\u606F\u3002"},
        {"ASSISTNT_DBCA_TEMPLATE_LOAD_STATUS_MESG", "\u4ECE\u4EE5\u4E0B\u4F4D\u7F6E\u52A0\u8F7D\u6A21\u677F: {0}"},

        // TemplateAddInitParamTask Strings
        {"TEMPLATE_HTML_INITIALIZATION_PARAMS_TABLE_INSTANCE_HEADER", "\u5B9E\u4F8B"},
        {"TEMPLATE_HTML_INITIALIZATION_PARAMS_TABLE_VALUE_HEADER", "\u503C"},
        {"TEMPLATE_HTML_DATABASE_COMPONENTS_HEADING", "\u6570\u636E\u5E93\u7EC4\u4EF6"},
        {"TEMPLATE_HTML_DATABASE_COMPONENTS_TABLE_COMPONENT_HEADER", "\u7EC4\u4EF6"},
        {"TEMPLATE_HTML_DATABASE_COMPONENTS_TABLE_SELECTED_HEADER", "\u9009\u5B9A"},
        {"TEMPLATE_HTML_INITIALIZATION_PARAMS_HEADING", "\u521D\u59CB\u5316\u53C2\u6570"},
        {"TEMPLATE_HTML_INITIALIZATION_PARAMS_TABLE_NAME_HEADER", "\u540D\u79F0"},

        // TemplateDateFileTask Strings
        {"TEMPLATE_HTML_DATA_FILES_GROUP_HEADING", "\u6570\u636E\u6587\u4EF6"},
        {"TEMPLATE_HTML_DATA_FILES_TABLE_NAME_HEADER", "\u7EC4"},
        {"TEMPLATE_HTML_DATA_FILES_TABLE_TABLE_SPACE_HEADER", "\u8868\u7A7A\u95F4"},
        {"TEMPLATE_HTML_RDATA_FILES_TABLE_SIZE_HEADER", "\u5927\u5C0F"},

        // TemplateControlFileTask Strings
        {"TEMPLATE_HTML_CONTROL_FILES_HEADING", "\u63A7\u5236\u6587\u4EF6"},
        {"TEMPLATE_HTML_CONTROL_FILES_TABLE_IMAGE_NAME_HEADER", "\u540D\u79F0"},

        // TemplateTableSpaceTask Strings
        {"TEMPLATE_HTML_TABLESPACE_HEADING", "\u8868\u7A7A\u95F4"},
        {"TEMPLATE_HTML_TABLESPACE_TABLE_NAME_HEADER", "\u540D\u79F0"},
        {"TEMPLATE_HTML_TABLESPACE_TABLE_TYPE_HEADER", "\u7C7B\u578B"},
        {"TEMPLATE_HTML_TABLESPACE_TABLE_EXTENT_MGMT_HEADER","\u533A\u7BA1\u7406"},
        {"TEMPLATE_HTML_TABLESPACE_TABLE_TEMPORARY_VALUE_STRING","TEMPORARY"},
        {"TEMPLATE_HTML_TABLESPACE_TABLE_PERMANENT_VALUE_STRING","PERMANENT"},
        {"TEMPLATE_HTML_TABLESPACE_TABLE_UNDO_VALUE_STRING","UNDO"},
        {"TEMPLATE_HTML_TABLESPACE_TABLE_LOCAL_VALUE_STRING","LOCAL"},
        {"TEMPLATE_HTML_TABLESPACE_TABLE_DICTIONARY_VALUE_STRING","DICTIONARY"},

        // TemplateAddRedoLogTask Strings
        {"TEMPLATE_HTML_REDO_LOG_GROUP_HEADING","\u91CD\u505A\u65E5\u5FD7\u7EC4"},
        {"TEMPLATE_HTML_REDO_LOG_GROUP_TABLE_GROUP_HEADER","\u7EC4"},
        {"TEMPLATE_HTML_REDO_LOG_GROUP_TABLE_SIZE_HEADER","\u5927\u5C0F"},
        {"TEMPLATE_HTML_REDO_LOG_GROUP_TABLE_THREAD_HEADER","\u7EBF\u7A0B"},

        // TemplateOpenPage Strings
        {"TEMPLATE_LOAD_STATUS_MESSAGE","\u6B63\u5728\u52A0\u8F7D\u6240\u9009\u6A21\u677F..."},
        {"TEMPLATE_VALIDATION_STATUS_MESSAGE","\u6B63\u5728\u9A8C\u8BC1\u6240\u9009\u6A21\u677F..."},

        /* password strings */

        {"SYS_PASSWORD_PROMPT","\u8F93\u5165 SYS \u7528\u6237\u53E3\u4EE4: "},
        {"SYSTEM_PASSWORD_PROMPT","\u8F93\u5165 SYSTEM \u7528\u6237\u53E3\u4EE4: "},
        {"SYSDBA_PASSWORD_PROMPT","\u8F93\u5165 SYSDBA \u7528\u6237\u53E3\u4EE4\uFF1A "},
        {"DBSNMP_PASSWORD_PROMPT","\u8F93\u5165 DBSNMP \u7528\u6237\u53E3\u4EE4: "},
        {"ASMSYS_PASSWORD_PROMPT","\u8F93\u5165 ASMSNMP \u7528\u6237\u53E3\u4EE4: "},
        {"PDB_ADMIN_PASSWORD_PROMPT","\u8F93\u5165 PDBADMIN \u7528\u6237\u53E3\u4EE4: "},
        {"SERVICE_USER_PASSWORD_PROMPT","\u8F93\u5165 Oracle \u4E3B\u76EE\u5F55\u7528\u6237\u53E3\u4EE4: "},
        {"DVOWNER_PASSWORD_PROMPT","\u8F93\u5165 DV \u6240\u6709\u8005\u53E3\u4EE4: "},
        {"DVACCOUNTMANAGERPASSWORD_PASSWORD_PROMPT","\u8F93\u5165 DV \u5E10\u6237\u7BA1\u7406\u5458\u53E3\u4EE4: "},
        {"HOSTUSER_PASSWORD_PROMPT","\u8F93\u5165 EM Cloud Control \u4E3B\u673A\u7528\u6237\u53E3\u4EE4: "},
        {"DIRSERVICE_PASSWORD_PROMPT","\u8F93\u5165\u76EE\u5F55\u670D\u52A1\u7528\u6237 DN \u53E3\u4EE4: "},
        {"WALLET_PASSWORD_PROMPT","\u8F93\u5165\u76EE\u5F55\u670D\u52A1 wallet \u53E3\u4EE4: "},
        {"LBACSYS_PASSWORD_PROMPT","\u8F93\u5165 LBACSYS \u53E3\u4EE4: "},
        {"ENCRYPTION_WALLET_PASSWORD_PROMPT","\u8F93\u5165\u52A0\u5BC6 Wallet \u53E3\u4EE4: "},
        {"DB_CREDENTIALS_WALLET_PASSWORD_PROMPT","\u4E3A\u5305\u542B\u6570\u636E\u5E93\u8EAB\u4EFD\u8BC1\u660E\u7684 wallet \u8F93\u5165\u53E3\u4EE4: "},

        // INIT Management intro
        {"MANAGEMENT_OPTION_INITIALIZE_MESSAGE", "\u6B63\u5728\u521D\u59CB\u5316\u7BA1\u7406\u9009\u9879..."},

        // INIT Storage DB_LABEL_FILE_LOCATION
        {"DB_LABEL_FILE_LOCATION", "\u6587\u4EF6\u4F4D\u7F6E"},
        {"DB_FRA_LOCATION", "FRA \u4F4D\u7F6E"},
        {"REDO_LOG_OR_CONTROL_FILE", "\u91CD\u505A\u65E5\u5FD7\u6216\u63A7\u5236\u6587\u4EF6\u4F4D\u7F6E"},
        {"REDOLOGFILE_LOC", "\u91CD\u505A\u65E5\u5FD7\u6587\u4EF6\u4F4D\u7F6E"},

        // INIT Configure
        {"GDB_NAME", "GDB \u540D\u79F0"},
        {"GDB_DOMAIN", "GDB \u57DF"},
        {"SID_NAME", "SID \u540D\u79F0"},
        {"SID_PREFIX", "SID \u524D\u7F00"},
        {"SERVICE_NAME", "\u670D\u52A1\u540D"},
        {"SERVICE_DOMAIN", "\u670D\u52A1\u57DF"},

     // Storage Location intro
        {"STORAGE_LOCATION_PAGE_INITIALIZATION","\u6B63\u5728\u521D\u59CB\u5316\u5B58\u50A8\u53C2\u6570..."},

        {"FRST_RECOVER_AREA_PAGE_INITIALIZATION","\u6B63\u5728\u521D\u59CB\u5316 FRA \u53C2\u6570..."},

        // CONFIG intro
        {"ConfigurationParams.initialize.text", "\u521D\u59CB\u5316\u914D\u7F6E\u53C2\u6570"},
        // Memory minimum meory required warning
        {"Memoryparams.initialize.minimum.requiredMremory.text", "\u6B63\u5728\u521D\u59CB\u5316\u6700\u4F4E\u5185\u5B58\u9700\u6C42"},
        { "BlockSize.initialize.text", "\u6B63\u5728\u521D\u59CB\u5316\u5757\u5927\u5C0F\u53C2\u6570" },
        { "Characterset.initialize.text", "\u6B63\u5728\u521D\u59CB\u5316\u5B57\u7B26\u96C6\u53C2\u6570" },
        {"Memoryparams.initialize.text", "\u6B63\u5728\u521D\u59CB\u5316\u5185\u5B58\u53C2\u6570"},
        {"DBSelectionAction.retrieveDBListMsg", "\u6B63\u5728\u68C0\u7D22\u6570\u636E\u5E93\u5217\u8868"},
        {"DBSelectionAction.loadingDBDetails", "\u6B63\u5728\u52A0\u8F7D\u6570\u636E\u5E93\u8BE6\u7EC6\u4FE1\u606F..."},
        {"PDBSelectionAction.retrievePDBListMsg", "\u6B63\u5728\u68C0\u7D22\u53EF\u63D2\u5165\u6570\u636E\u5E93\u5217\u8868"},
        {"PDBSelectionAction.loadingPDBDetails", "\u6B63\u5728\u52A0\u8F7D PDB \u8BE6\u7EC6\u4FE1\u606F..."},

        // summary Page strings

        {"DB_SUMMARY_CREATION", "\u751F\u6210\u6982\u8981"},
        {"DB_CONF_SUMMARY", "\u6570\u636E\u5E93\u914D\u7F6E\u6982\u8981"},
        {"DB_GLOBAL_SETTINGS", "\u5168\u5C40\u8BBE\u7F6E"},
        {"DB_PLUGGABLE_DB_NUM", "\u53EF\u63D2\u5165\u6570\u636E\u5E93\u6570"},
        {"DB_ADDITIONA_PLUGGABLE_DB_NUM", "\u9644\u52A0\u53EF\u63D2\u5165\u6570\u636E\u5E93\u6570"},
        {"DATAFILE_LOC", "\u6570\u636E\u6587\u4EF6\u4F4D\u7F6E"},
        {"SPFILE_LOC", "spfile \u4F4D\u7F6E"},
        {"PDB_PREFIX", "\u53EF\u63D2\u5165\u6570\u636E\u5E93\u540D"},
        {"PDB_SOURCE", "\u53EF\u63D2\u5165\u6570\u636E\u5E93\u6E90"},
        {"PDB_SOURCE_SEED_DEFAULT", "\u9ED8\u8BA4\u503C"},
        {"PDB_SOURCE_ARCHIVE", "\u6863\u6848"},
        {"PDB_SOURCE_FILE_SET", "PDB \u6587\u4EF6\u96C6"},
        {"CDB_NAME", "\u5BB9\u5668\u6570\u636E\u5E93"},
        {"DB_MEM_CONFIG_TYPE", "\u5185\u5B58\u914D\u7F6E\u7C7B\u578B"},
        {"DB_TEMPLATE_NAME", "\u6A21\u677F\u540D"},
        {"DB_RAC_NODE_LIST", "\u8282\u70B9\u5217\u8868"},
        {"DB_MEM_CONFIG", "\u5185\u5B58\u914D\u7F6E\u7C7B\u578B"},
        {"MEM_CONFIG.AMM", "\u81EA\u52A8\u5185\u5B58\u7BA1\u7406"},
        {"MEM_CONFIG.ASMM", "\u81EA\u52A8\u5171\u4EAB\u5185\u5B58\u7BA1\u7406"},
        {"MEM_CONFIG.MSMM", "\u624B\u52A8\u5171\u4EAB\u5185\u5B58\u7BA1\u7406"},
        {"TABLESPACE_TYPE","\u7C7B\u578B"},
        {"REDOLOG_GROUP_SIZE_K", "\u5927\u5C0F (K)"},
        {"DATAFILE_SIZE_M", "\u5927\u5C0F (M)"},
        {"CONTROL_FILE_HEADER", "\u63A7\u5236\u6587\u4EF6"},
        {"DB_STORAGE_TYPE", "\u6570\u636E\u5E93\u6587\u4EF6\u5B58\u50A8\u7C7B\u578B"},
        {"DB_FILE", "\u6587\u4EF6"},
        {"DB_DELETE_HEADER", "\u5168\u5C40\u5220\u9664\u8BBE\u7F6E"},
        {"DB_DELETE_CONTROL_FILES", "\u5C06\u5220\u9664\u4EE5\u4E0B\u63A7\u5236\u6587\u4EF6"},
        {"DB_DELETE_DATAFILES", "\u5C06\u5220\u9664\u4EE5\u4E0B\u6570\u636E\u6587\u4EF6"},
        {"INSTANCE_MGMT_ADD", "\u6DFB\u52A0\u5B9E\u4F8B\u8BBE\u7F6E"},
        {"INSTANCE_MGMT_DELETE", "\u5220\u9664\u5B9E\u4F8B\u8BBE\u7F6E"},
        {"INSTANCE_NUMBER", "\u5B9E\u4F8B\u53F7"},
        {"DB_NAME", "\u6570\u636E\u5E93\u540D\u79F0"},
        {"DB_CONFIGURE_HEADER", "\u6570\u636E\u5E93\u65B0\u914D\u7F6E"},
        {"SCRIPT_GEN_LOC", "\u811A\u672C\u751F\u6210\u4F4D\u7F6E"},
        {"DV_OWNER_NAME", "Data Vault \u6240\u6709\u8005"},
        {"DV_MANAGER_NAME", "Data Vault \u7BA1\u7406\u5458"},
        {"WALLET_PASSWORD", "Wallet"},
        {"PDB_ADMIN_USER", "PDB \u7BA1\u7406\u5458\u7528\u6237"},
        {"PDB_ADMIN_PASSWORD", "PDB \u7BA1\u7406\u5458\u53E3\u4EE4"},
        {"PDB_ARCHIVE_LOCATION", "PDB \u6863\u6848\u4F4D\u7F6E"},
        {"PDB_METADATA_FILE", "PDB \u5143\u6570\u636E\u6587\u4EF6"},
        {"PDB_BACKUP_FILE", "PDB \u5907\u4EFD\u6587\u4EF6"},
        {"ORACLE_HOME_USER","Oracle \u4E3B\u76EE\u5F55\u7528\u6237"},
        {"DB_CHARACTER_SET","\u6570\u636E\u5E93\u5B57\u7B26\u96C6"},
        {"NATIONAL_CHARACTER_SET","\u56FD\u5BB6\u5B57\u7B26\u96C6"},
        {"DATABASE_CN","\u6570\u636E\u5E93\u516C\u5171\u540D"},
        {"DB_OPERATION","\u6570\u636E\u5E93\u64CD\u4F5C\u7C7B\u578B"},
        {"DB_TEMPLATE_FILE","\u6A21\u677F\u6587\u4EF6"},
        {"TMPLT_MGMT_IS_OFA","\u4F7F\u7528 OFA \u7ED3\u6784"},
        {"TMPLT_MGMT_SOURCE_DB","\u6E90\u6570\u636E\u5E93"},
        {"DATAFILE_BACKUPS","\u6570\u636E\u6587\u4EF6\u5907\u4EFD"},
        {"CONTROL_FILE","\u63A7\u5236\u6587\u4EF6"},

        // syncronizers
        { "TemplateSelectionPane.templatesNotFound", "\u5728\u6307\u5B9A\u6A21\u677F\u76EE\u5F55\u4E2D\u627E\u4E0D\u5230\u6A21\u677F: {0}" },
        {"UNPLUG_DEST_TYPE", "\u53D6\u6D88\u63D2\u5165\u76EE\u6807\u7C7B\u578B" },

               // Task text Implementation
               {"AUXILARY_INSTANCE_CREATION", "\u8F85\u52A9\u5B9E\u4F8B\u521B\u5EFA"
               ,} ,
               {"POST_DUPLICATE","\u6570\u636E\u5E93\u590D\u5236\u540E\u64CD\u4F5C"},
               { "CONFIGURE_DG","\u914D\u7F6E Data Gaurd"},
               {"RMAN_DUPLICATE","RMAN \u590D\u5236"},
               {"STATIC_LISTENER_CREATION", "\u9759\u6001\u76D1\u542C\u7A0B\u5E8F\u521B\u5EFA"},
               {"MOVE_CONTROL_FILES","\u79FB\u52A8\u63A7\u5236\u6587\u4EF6"},
               {"MOVE_DATA_FILES","\u79FB\u52A8\u6570\u636E\u6587\u4EF6"},
               {"MOVE_REDOLOG_FILES","\u79FB\u52A8\u91CD\u505A\u65E5\u5FD7\u6587\u4EF6"},
               {"MOVE_TEMP_FILES","\u79FB\u52A8\u4E34\u65F6\u6587\u4EF6"},
               {"MOVE_RECOVERY_AREA_FILES","\u79FB\u52A8\u6062\u590D\u533A\u6587\u4EF6"},
               {"START_DB_RES","\u542F\u52A8\u6570\u636E\u5E93\u8D44\u6E90"},
               {"PREPARE_DB_FOR_MOVE","\u51C6\u5907\u79FB\u52A8\u6570\u636E\u5E93"},
               {"DELETE_TEMPLATE","\u6A21\u677F\u5220\u9664"},
               {"CLONE_DATA_FOR_TEMPLATE","\u6B63\u5728\u4ECE\u6E90\u6570\u636E\u5E93\u4E2D\u6536\u96C6\u4FE1\u606F"},
               {"CREATE_TEMPLATE","\u6A21\u677F\u521B\u5EFA"},
               {"PREPARE_STEP","\u51C6\u5907\u6267\u884C\u6570\u636E\u5E93\u64CD\u4F5C"},
               {"SCRIPT_GEN","\u811A\u672C\u751F\u6210"},
               {"CREATE_DB","\u6570\u636E\u5E93\u521B\u5EFA"},
               {"CONFIGURE_DB","\u6570\u636E\u5E93\u914D\u7F6E"},
               {"DELETE_DB","\u6570\u636E\u5E93\u5220\u9664"},
               {"CREATE_PDB","PDB \u521B\u5EFA"},
               {"DELETE_PDB","PDB \u5220\u9664"},
               {"UNPLUG_PDB","\u65AD\u5F00 PDB"},
               {"CONFIGURE_PDB","PDB \u914d\u7f6e"},
               {"ADD_INSTANCE","\u5B9E\u4F8B\u6DFB\u52A0"},
               {"DELETE_INSTANCE","\u5B9E\u4F8B\u5220\u9664"},
               {"SNAPSHOT_DB", "\u5feb\u7167\u6570\u636e\u5e93\u521b\u5efa"},
               {"RENAME_DB","\u91CD\u547D\u540D\u6570\u636E\u5E93"},
               {"DUPLICATE_DB","\u590D\u5236\u6570\u636E\u5E93\u521B\u5EFA"},
               {"LSNR_CREATE","\u76D1\u542C\u7A0B\u5E8F\u521B\u5EFA"},
               {"UPDATE_DATABASE_ENTRY","\u6B63\u5728\u66F4\u65B0\u6570\u636E\u5E93\u6761\u76EE"},
               {"UPDATE_DATA_FILES_LOCATIONS","\u66F4\u65B0\u6570\u636E\u5E93\u6587\u4EF6\u4F4D\u7F6E"},
               {"RENAME_DATABASE","\u91CD\u547D\u540D\u6570\u636E\u5E93"},
               {"POST_RENAME_DATABASE","\u91CD\u547D\u540D\u6570\u636E\u5E93\u540E"},
               {"OPERATION_FAILED","DBCA \u64CD\u4F5C\u5931\u8D25\u3002"},

               // ACFS Snapshot messages
               {"SNAPSHOT_SOURCE_DATABASE", "\u4E3A ACFS \u5FEB\u7167\u51C6\u5907\u6E90\u6570\u636E\u5E93"},
               {"SNAPSHOT_ASM_SNAP", "\u521B\u5EFA ACFS \u5FEB\u7167"},
               {"SNAPSHOT_DATABASE", "\u521B\u5EFA\u5FEB\u7167\u6570\u636E\u5E93"},

               {"REMOTE_PDB_CLONE","\u4F7F\u7528\u8FDC\u7A0B\u514B\u9686\u64CD\u4F5C\u521B\u5EFA\u63D2\u63A5\u5F0F\u6570\u636E\u5E93"},
               {"RELOCATE_PDB","\u4F7F\u7528\u91CD\u65B0\u5B9A\u4F4D PDB \u64CD\u4F5C\u521B\u5EFA\u63D2\u63A5\u5F0F\u6570\u636E\u5E93"},

               // ACFS exception messages
               {"ACFS_SNAPSHOT_FILE_ERROR", "\u627E\u4E0D\u5230 acfsUtil \u5B9E\u7528\u7A0B\u5E8F, \u65E0\u6CD5\u521B\u5EFA acfs \u88C5\u8F7D\u70B9\u7684\u5FEB\u7167"},
               {"ACFS_SNAPSHOT_ERROR", "\u672A\u80FD\u521B\u5EFA ACFS \u5FEB\u7167\u3002acfsutil \u547D\u4EE4\u65E0\u6CD5\u6210\u529F\u6267\u884C"},

               {"SRC_DB_CONN_STRING", "\u6E90\u6570\u636E\u5E93\u8FDE\u63A5\u5B57\u7B26\u4E32"},
               {"ACFS_MOUNT_POINT","ACFS \u88C5\u8F7D\u70B9"},
               // warning messages for delete instance
               {"DELETE_INSTANCE_SERVICE_WARNING", "\u4E0E\u6B64\u5B9E\u4F8B\u5173\u8054\u7684\u670D\u52A1\u5C06\u88AB\u4FEE\u6539, \u5982\u4E0B\u6240\u793A:"},
               {"DELETE_INSTANCE_MODIFY_SERVICE_WARNING", "\u670D\u52A1 [ {0} ] \u5C06\u56E0\u4E3A\u4ECE\u4E2D\u5220\u9664\u8BE5\u5B9E\u4F8B\u800C\u88AB\u66F4\u65B0\u3002"},
               {"DELETE_INSTANCE_RELOCATE_SERVICE_WARNING", "\u670D\u52A1 [ {0} ] \u5C06\u88AB\u91CD\u65B0\u5B9A\u4F4D\u5230\u5176\u4ED6\u53EF\u7528\u5B9E\u4F8B\u3002"},

               {"DELETE_INSTANCE_REMOVE_SERVICE_WARNING", "\u670D\u52A1 [ {0} ] \u5C06\u88AB\u5220\u9664, \u56E0\u4E3A\u8FD9\u662F\u4E3A\u8FD9\u4E9B\u670D\u52A1\u914D\u7F6E\u7684\u552F\u4E00\u5B9E\u4F8B\u3002"},

               {"DIRECTORY_SERVICE_USERNAME","\u76EE\u5F55\u670D\u52A1\u7528\u6237\u540D"},
               {"CERTIFICATE_FILE_LOCATION","\u8BC1\u4E66\u6587\u4EF6\u4F4D\u7F6E"},
               {"ORACLE_R_PASSWORD_PROMPT","\u8F93\u5165 Oracle R \u7528\u6237\u53E3\u4EE4:"},
               {"ORACLE_R_CONFIG","\u914D\u7F6E Oracle R"},
               {"SOURCEDB_SYSDBA_PASSWORD_PROMPT","\u8F93\u5165\u6E90\u6570\u636E\u5E93 SYSDBA \u7528\u6237\u53E3\u4EE4\uFF1A"},
               {"SOURCEDB_SYS_PASSWORD_PROMPT","\u8F93\u5165\u6E90\u6570\u636E\u5E93 SYS \u7528\u6237\u53E3\u4EE4\uFF1A"},
               {"REMOTEDB_SYSDBA_PASSWORD_PROMPT","\u8F93\u5165\u8FDC\u7A0B\u6570\u636E\u5E93 SYSDBA \u7528\u6237\u53E3\u4EE4\uFF1A"},
               {"REMOTEDB_SYS_PASSWORD_PROMPT","\u8F93\u5165\u8FDC\u7A0B\u6570\u636E\u5E93 SYS \u7528\u6237\u53E3\u4EE4\uFF1A"},
               {"NODE", "\u8282\u70B9" },
               {"AVAILABLE_MEMORY", "\u53EF\u7528\u5185\u5B58" },
    };
    /**
     * Returns the shared static contents array itself rather than a copy. Anything that receives
     * it therefore sees the same rows as every other instance and must treat them as read-only. A
     * change to one row, for example replacing row[1] of the GDB_NAME entry, would show up in
     * every later lookup through any instance. The method is protected, so only this class, its
     * subclasses and code in the same package can call it directly.
     */
    protected Object[][] getData(){
        return contents;
    }

}
