/*
 * Holds a fixed table of localized display strings for the ja locale, used as labels, table
 * headers, progress messages, password prompts and warnings. The table is one static two-column
 * array. The only way it leaves the class is through getData, which the ApplicationResourceBundle
 * base class reaches because getData is a protected override. Nothing is computed, loaded or
 * changed at run time. Editing the text means editing array rows, and any key that code elsewhere
 * asks for must stay spelled exactly as it is.
 */
package oracle.assistants.dbca.resource;

import oracle.install.commons.util.ApplicationResourceBundle;

/**
 * Subclass that supplies data only; it adds no lookup logic and relies on its parent for that. The
 * _ja ending follows the locale-suffix naming pattern of java.util.ResourceBundle, where a base
 * name plus an underscore and a language code marks the variant for that language. Keep the
 * StringResourceBundle base name and the suffix unchanged, because a class-based bundle of that
 * kind is found by its class name.
 */
public class StringResourceBundle_ja extends ApplicationResourceBundle
{
    /**
     * Public no-argument constructor that sets no state and only calls the parent's no-argument
     * constructor implicitly. No per-instance state is needed because every string lives in the
     * static table. Any number of instances therefore share one set of rows. Keeping a public
     * no-argument constructor also lets the class be created by name through reflection, the way
     * class-based resource bundles are usually created.
     */
    public StringResourceBundle_ja()
    {
    }

    /**
     * Override of the parent's protected hook that supplies the raw rows. Each row is an Object[]
     * of length two, with the key String at index 0 and the display value String at index 1. The
     * method takes no arguments, reads no instance state and has no side effects. For that reason
     * it gives the same answer whenever and however often the parent calls it.
     */
    protected Object[][] getData()
    {
        // Returns the static table itself, so every call on every instance yields the same array
        // object, and no new array is built per call. contents is filled by the class's static
        // initializer before any constructor can run, so it is never null here. The reference to a
        // field declared further down is legal Java because it sits inside a method body, not
        // inside another field's initializer.
        return contents;
    }

    private static final Object contents[][] = {
                                                 {"Database.txt","\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9"},                            {"PluggableDatabase.txt","\u30d7\u30e9\u30ac\u30d6\u30eb\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9"},
                                                 {"TemplateTableModel.yes","\u306f\u3044"},{"TemplateTableModel.no","\u3044\u3044\u3048"},
                                                 {"TemplateTableModel.viewdetails","\u8a73\u7d30\u306e\u8868\u793a"},
                                                 {"CreateTemplateOptionsUI.loadingDBStatus","\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3092\u30ed\u30fc\u30c9\u3057\u3066\u3044\u307e\u3059..."},
                                                 {"Listeners.initialize.text","\u30ea\u30b9\u30ca\u30fc\u306e\u521d\u671f\u5316\u4e2d\u3067\u3059..."},{"DATA_WAREHOUSE_DESC","\u3053\u306e\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30c6\u30f3\u30d7\u30ec\u30fc\u30c8\u3092\u4f7f\u7528\u3057\u3066\u3001\u30c7\u30fc\u30bf\u30fb\u30a6\u30a7\u30a2\u30cf\u30a6\u30b9\u7528\u306b\u6700\u9069\u5316\u3055\u308c\u305f\u4e8b\u524d\u69cb\u6210\u6e08\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3092\u4f5c\u6210\u3057\u307e\u3059\u3002"},
                                                 {"GENERAL_PURPOSE_DESC","\u3053\u306e\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30c6\u30f3\u30d7\u30ec\u30fc\u30c8\u3092\u4f7f\u7528\u3057\u3066\u3001\u6c4e\u7528\u307e\u305f\u306f\u30c8\u30e9\u30f3\u30b6\u30af\u30b7\u30e7\u30f3\u51e6\u7406\u7528\u306b\u6700\u9069\u5316\u3055\u308c\u305f\u4e8b\u524d\u69cb\u6210\u6e08\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3092\u4f5c\u6210\u3057\u307e\u3059\u3002"},
                                                 {"TRANSACTION_PROCESSING_DESC","\u3053\u306e\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30c6\u30f3\u30d7\u30ec\u30fc\u30c8\u3092\u4f7f\u7528\u3057\u3066\u3001\u30c8\u30e9\u30f3\u30b6\u30af\u30b7\u30e7\u30f3\u51e6\u7406\u7528\u306b\u6700\u9069\u5316\u3055\u308c\u305f\u4e8b\u524d\u69cb\u6210\u6e08\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3092\u4f5c\u6210\u3057\u307e\u3059\u3002"},
                                                 {"NEW_DATABASE_DESC","\u3053\u306e\u30c6\u30f3\u30d7\u30ec\u30fc\u30c8\u3092\u4f7f\u7528\u3057\u3066\u3001\u30ab\u30b9\u30bf\u30de\u30a4\u30ba\u3055\u308c\u305f\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3092\u4f5c\u6210\u3057\u307e\u3059\u3002"},{"DATA_WAREHOUSE","\u30c7\u30fc\u30bf\u30fb\u30a6\u30a7\u30a2\u30cf\u30a6\u30b9"},
                                                 {"GENERAL_PURPOSE","\u6c4e\u7528\u307e\u305f\u306f\u30c8\u30e9\u30f3\u30b6\u30af\u30b7\u30e7\u30f3\u51e6\u7406"},{"NEW_DATABASE","\u30ab\u30b9\u30bf\u30e0\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9"},
                                                 {"TRANSACTION_PROCESSING","\u30c8\u30e9\u30f3\u30b6\u30af\u30b7\u30e7\u30f3\u51e6\u7406"},
                                                 {"ASSISTNT_DBCA_TEMPLATE_DETAILS_CONSTRUCTION_MESG", "\u30c6\u30f3\u30d7\u30ec\u30fc\u30c8\u8a73\u7d30\u3092\u69cb\u7bc9\u3057\u3066\u3044\u307e\u3059\u3002"},
                                                 {"ASSISTNT_DBCA_TEMPLATE_LOAD_STATUS_MESG", "\u6b21\u306e\u5834\u6240\u304b\u3089\u30c6\u30f3\u30d7\u30ec\u30fc\u30c8\u3092\u30ed\u30fc\u30c9\u4e2d: {0}"},
                                                 {"TEMPLATE_HTML_INITIALIZATION_PARAMS_TABLE_INSTANCE_HEADER","\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9"},
                                                 {"TEMPLATE_HTML_INITIALIZATION_PARAMS_TABLE_VALUE_HEADER","\u5024"},
                                                 {"TEMPLATE_HTML_DATABASE_COMPONENTS_HEADING","\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8"},
                                                 {"TEMPLATE_HTML_DATABASE_COMPONENTS_TABLE_COMPONENT_HEADER","\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8"},
                                                 {"TEMPLATE_HTML_DATABASE_COMPONENTS_TABLE_SELECTED_HEADER","\u9078\u629e"},{"TEMPLATE_HTML_INITIALIZATION_PARAMS_HEADING","\u521d\u671f\u5316\u30d1\u30e9\u30e1\u30fc\u30bf"},
                                                 {"TEMPLATE_HTML_INITIALIZATION_PARAMS_TABLE_NAME_HEADER","\u540d\u524d"},{"TEMPLATE_HTML_DATA_FILES_GROUP_HEADING","\u30c7\u30fc\u30bf\u30d5\u30a1\u30a4\u30eb"},
                                                 {"TEMPLATE_HTML_DATA_FILES_TABLE_NAME_HEADER","\u30b0\u30eb\u30fc\u30d7\u540d"},{"TEMPLATE_HTML_DATA_FILES_TABLE_TABLE_SPACE_HEADER","\u8868\u9818\u57df"},
                                                 {"TEMPLATE_HTML_RDATA_FILES_TABLE_SIZE_HEADER","\u30b5\u30a4\u30ba"},{"TEMPLATE_HTML_CONTROL_FILES_HEADING","\u5236\u5fa1\u30d5\u30a1\u30a4\u30eb"},
                                                 {"TEMPLATE_HTML_CONTROL_FILES_TABLE_IMAGE_NAME_HEADER","\u540d\u524d"},{"TEMPLATE_HTML_TABLESPACE_HEADING","\u8868\u9818\u57df"},
                                                 {"TEMPLATE_HTML_TABLESPACE_TABLE_NAME_HEADER","\u540d\u524d"},{"TEMPLATE_HTML_TABLESPACE_TABLE_TYPE_HEADER","\u30bf\u30a4\u30d7"},
                                                 {"TEMPLATE_HTML_TABLESPACE_TABLE_EXTENT_MGMT_HEADER","\u30a8\u30af\u30b9\u30c6\u30f3\u30c8\u7ba1\u7406"},
                                                 {"TEMPLATE_HTML_TABLESPACE_TABLE_TEMPORARY_VALUE_STRING","TEMPORARY"},
                                                 {"TEMPLATE_HTML_TABLESPACE_TABLE_PERMANENT_VALUE_STRING","PERMANENT"},
                                                 {"TEMPLATE_HTML_TABLESPACE_TABLE_UNDO_VALUE_STRING","UNDO"},{"TEMPLATE_HTML_TABLESPACE_TABLE_LOCAL_VALUE_STRING","LOCAL"},
                                                 {"TEMPLATE_HTML_TABLESPACE_TABLE_DICTIONARY_VALUE_STRING","DICTIONARY"},
                                                 {"TEMPLATE_HTML_REDO_LOG_GROUP_HEADING","REDO\u30ed\u30b0\u30fb\u30b0\u30eb\u30fc\u30d7"},{"TEMPLATE_HTML_REDO_LOG_GROUP_TABLE_GROUP_HEADER","\u30b0\u30eb\u30fc\u30d7\u540d"},
                                                 {"TEMPLATE_HTML_REDO_LOG_GROUP_TABLE_SIZE_HEADER","\u30b5\u30a4\u30ba"},{"TEMPLATE_HTML_REDO_LOG_GROUP_TABLE_THREAD_HEADER","\u30b9\u30ec\u30c3\u30c9"},
                                                 {"TEMPLATE_LOAD_STATUS_MESSAGE","\u9078\u629e\u3055\u308c\u305f\u30c6\u30f3\u30d7\u30ec\u30fc\u30c8\u3092\u30ed\u30fc\u30c9\u3057\u3066\u3044\u307e\u3059..."},
                                                 {"TEMPLATE_VALIDATION_STATUS_MESSAGE","\u9078\u629e\u3055\u308c\u305f\u30c6\u30f3\u30d7\u30ec\u30fc\u30c8\u3092\u691c\u8a3c\u3057\u3066\u3044\u307e\u3059..."},{"SYS_PASSWORD_PROMPT","SYS\u30e6\u30fc\u30b6\u30fc\u30fb\u30d1\u30b9\u30ef\u30fc\u30c9\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044: "},
                                                 {"SYSTEM_PASSWORD_PROMPT","SYSTEM\u30e6\u30fc\u30b6\u30fc\u30fb\u30d1\u30b9\u30ef\u30fc\u30c9\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044: "},
                                                 {"SYSDBA_PASSWORD_PROMPT","SYSDBA\u30e6\u30fc\u30b6\u30fc\u30fb\u30d1\u30b9\u30ef\u30fc\u30c9\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044: "},
                                                 {"DBSNMP_PASSWORD_PROMPT","DBSNMP\u30e6\u30fc\u30b6\u30fc\u30fb\u30d1\u30b9\u30ef\u30fc\u30c9\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044: "},
                                                 {"ASMSYS_PASSWORD_PROMPT","ASMSNMP\u30e6\u30fc\u30b6\u30fc\u30fb\u30d1\u30b9\u30ef\u30fc\u30c9\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044:"},
                                                 {"PDB_ADMIN_PASSWORD_PROMPT","PDBADMIN\u30e6\u30fc\u30b6\u30fc\u30fb\u30d1\u30b9\u30ef\u30fc\u30c9\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044: "},
                                                 {"SERVICE_USER_PASSWORD_PROMPT","Oracle\u30db\u30fc\u30e0\u306e\u30e6\u30fc\u30b6\u30fc\u30fb\u30d1\u30b9\u30ef\u30fc\u30c9\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044: "},
                                                 {"DVOWNER_PASSWORD_PROMPT","DV\u6240\u6709\u8005\u306e\u30d1\u30b9\u30ef\u30fc\u30c9\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044: "},
                                                 {"DVACCOUNTMANAGERPASSWORD_PASSWORD_PROMPT","DV\u30a2\u30ab\u30a6\u30f3\u30c8\u30fb\u30de\u30cd\u30fc\u30b8\u30e3\u306e\u30d1\u30b9\u30ef\u30fc\u30c9\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044: "},
                                                 {"HOSTUSER_PASSWORD_PROMPT","EM Cloud Control\u30db\u30b9\u30c8\u30fb\u30e6\u30fc\u30b6\u30fc\u306e\u30d1\u30b9\u30ef\u30fc\u30c9\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044: "},
                                                 {"DIRSERVICE_PASSWORD_PROMPT","\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30fb\u30b5\u30fc\u30d3\u30b9\u30fb\u30e6\u30fc\u30b6\u30fcDN\u306e\u30d1\u30b9\u30ef\u30fc\u30c9\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044: "},
                                                 {"WALLET_PASSWORD_PROMPT","\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30fb\u30b5\u30fc\u30d3\u30b9\u30fb\u30a6\u30a9\u30ec\u30c3\u30c8\u306e\u30d1\u30b9\u30ef\u30fc\u30c9\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044: "},
                                                 {"LBACSYS_PASSWORD_PROMPT","LBACSYS\u30d1\u30b9\u30ef\u30fc\u30c9\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044: "},
                                                 {"ENCRYPTION_WALLET_PASSWORD_PROMPT","\u6697\u53f7\u5316\u30a6\u30a9\u30ec\u30c3\u30c8\u30fb\u30d1\u30b9\u30ef\u30fc\u30c9\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044: "},
                                                 {"DB_CREDENTIALS_WALLET_PASSWORD_PROMPT","\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u8cc7\u683c\u8a3c\u660e\u3092\u542b\u3080\u30a6\u30a9\u30ec\u30c3\u30c8\u306e\u30d1\u30b9\u30ef\u30fc\u30c9\u306e\u5165\u529b: "},
                                                 {"MANAGEMENT_OPTION_INITIALIZE_MESSAGE","\u7ba1\u7406\u30aa\u30d7\u30b7\u30e7\u30f3\u3092\u521d\u671f\u5316\u3057\u3066\u3044\u307e\u3059..."},
                                                 {"DB_LABEL_FILE_LOCATION","\u30d5\u30a1\u30a4\u30eb\u306e\u5834\u6240"},{"DB_FRA_LOCATION","FRA\u306e\u5834\u6240"},
                                                 {"REDO_LOG_OR_CONTROL_FILE","REDO\u30ed\u30b0\u307e\u305f\u306f\u5236\u5fa1\u30d5\u30a1\u30a4\u30eb\u306e\u5834\u6240"},{"REDOLOGFILE_LOC","REDO\u30ed\u30b0\u30fb\u30d5\u30a1\u30a4\u30eb\u306e\u5834\u6240"},
                                                 {"GDB_NAME","GDB\u540d"},{"GDB_DOMAIN","GDB\u30c9\u30e1\u30a4\u30f3"},{"SID_NAME","SID\u540d"},
                                                 {"SID_PREFIX","SID\u306e\u63a5\u982d\u8f9e"},{"SERVICE_NAME","\u30b5\u30fc\u30d3\u30b9\u540d"},
                                                 {"SERVICE_DOMAIN","\u30b5\u30fc\u30d3\u30b9\u30fb\u30c9\u30e1\u30a4\u30f3"},{"STORAGE_LOCATION_PAGE_INITIALIZATION","\u8a18\u61b6\u57df\u30d1\u30e9\u30e1\u30fc\u30bf\u306e\u521d\u671f\u5316\u4e2d..."},
                                                 {"FRST_RECOVER_AREA_PAGE_INITIALIZATION","FRA\u30d1\u30e9\u30e1\u30fc\u30bf\u306e\u521d\u671f\u5316\u4e2d..."},
                                                 {"ConfigurationParams.initialize.text","\u69cb\u6210\u30d1\u30e9\u30e1\u30fc\u30bf\u3092\u521d\u671f\u5316\u3057\u3066\u3044\u307e\u3059"},
                                                 {"Memoryparams.initialize.minimum.requiredMremory.text","\u6700\u5c0f\u5fc5\u9808\u30e1\u30e2\u30ea\u30fc\u3092\u521d\u671f\u5316\u3057\u3066\u3044\u307e\u3059"},
                                                 {"BlockSize.initialize.text","\u30d6\u30ed\u30c3\u30af\u30fb\u30b5\u30a4\u30ba\u30fb\u30d1\u30e9\u30e1\u30fc\u30bf\u3092\u521d\u671f\u5316\u3057\u3066\u3044\u307e\u3059"},
                                                 {"Characterset.initialize.text","\u6587\u5b57\u30bb\u30c3\u30c8\u30fb\u30d1\u30e9\u30e1\u30fc\u30bf\u3092\u521d\u671f\u5316\u3057\u3066\u3044\u307e\u3059"},
                                                 {"Memoryparams.initialize.text","\u30e1\u30e2\u30ea\u30fc\u30fb\u30d1\u30e9\u30e1\u30fc\u30bf\u3092\u521d\u671f\u5316\u3057\u3066\u3044\u307e\u3059"},
                                                 {"DBSelectionAction.retrieveDBListMsg","\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30ea\u30b9\u30c8\u3092\u53d6\u5f97\u3057\u3066\u3044\u307e\u3059"},
                                                 {"DBSelectionAction.loadingDBDetails","\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u8a73\u7d30\u3092\u30ed\u30fc\u30c9\u3057\u3066\u3044\u307e\u3059..."},
                                                 {"PDBSelectionAction.retrievePDBListMsg","\u30d7\u30e9\u30ac\u30d6\u30eb\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30ea\u30b9\u30c8\u3092\u53d6\u5f97\u3057\u3066\u3044\u307e\u3059"},
                                                 {"PDBSelectionAction.loadingPDBDetails","PDB\u8a73\u7d30\u3092\u30ed\u30fc\u30c9\u3057\u3066\u3044\u307e\u3059..."},{"DB_SUMMARY_CREATION","\u30b5\u30de\u30ea\u30fc\u306e\u751f\u6210\u4e2d"},
                                                 {"DB_CONF_SUMMARY","\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u69cb\u6210\u30b5\u30de\u30ea\u30fc"},
                                                 {"DB_GLOBAL_SETTINGS","\u30b0\u30ed\u30fc\u30d0\u30eb\u8a2d\u5b9a"},
                                                 {"DB_PLUGGABLE_DB_NUM","\u30d7\u30e9\u30ac\u30d6\u30eb\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u6570"},
                                                 {"DB_ADDITIONA_PLUGGABLE_DB_NUM","\u8ffd\u52a0\u30d7\u30e9\u30ac\u30d6\u30eb\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u6570"},
                                                 {"DATAFILE_LOC","\u30c7\u30fc\u30bf\u30d5\u30a1\u30a4\u30eb\u306e\u5834\u6240"},
                                                 {"SPFILE_LOC","spfile\u306e\u5834\u6240"},
                                                 {"PDB_PREFIX","\u30d7\u30e9\u30ac\u30d6\u30eb\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u540d"},
                                                 {"PDB_SOURCE","\u30d7\u30e9\u30ac\u30d6\u30eb\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30bd\u30fc\u30b9"},
                                                 {"PDB_SOURCE_SEED_DEFAULT","\u30c7\u30d5\u30a9\u30eb\u30c8"},{"PDB_SOURCE_ARCHIVE","\u30a2\u30fc\u30ab\u30a4\u30d6"},
                                                 {"PDB_SOURCE_FILE_SET","PDB\u30d5\u30a1\u30a4\u30eb\u30fb\u30bb\u30c3\u30c8"},
                                                 {"CDB_NAME","\u30b3\u30f3\u30c6\u30ca\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9"},
                                                 {"DB_MEM_CONFIG_TYPE","\u30e1\u30e2\u30ea\u30fc\u69cb\u6210\u30bf\u30a4\u30d7"},{"DB_TEMPLATE_NAME","\u30c6\u30f3\u30d7\u30ec\u30fc\u30c8\u540d"},
                                                 {"DB_RAC_NODE_LIST","\u30ce\u30fc\u30c9\u30fb\u30ea\u30b9\u30c8"},
                                                 {"DB_MEM_CONFIG","\u30e1\u30e2\u30ea\u30fc\u69cb\u6210\u30bf\u30a4\u30d7"},
                                                 {"MEM_CONFIG.AMM","\u81ea\u52d5\u30e1\u30e2\u30ea\u30fc\u7ba1\u7406"},
                                                 {"MEM_CONFIG.ASMM","\u81ea\u52d5\u5171\u6709\u30e1\u30e2\u30ea\u30fc\u7ba1\u7406"},
                                                 {"MEM_CONFIG.MSMM","\u624b\u52d5\u5171\u6709\u30e1\u30e2\u30ea\u30fc\u7ba1\u7406"},
                                                 {"TABLESPACE_TYPE","\u30bf\u30a4\u30d7"},
                                                 {"REDOLOG_GROUP_SIZE_K","\u30b5\u30a4\u30ba(K)"},
                                                 {"DATAFILE_SIZE_M","\u30b5\u30a4\u30ba(M)"},{"CONTROL_FILE_HEADER","\u5236\u5fa1\u30d5\u30a1\u30a4\u30eb"},
                                                 {"DB_STORAGE_TYPE","\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30d5\u30a1\u30a4\u30eb\u306e\u8a18\u61b6\u57df\u30bf\u30a4\u30d7"},
                                                 {"DB_FILE","\u30d5\u30a1\u30a4\u30eb"},{"DB_DELETE_HEADER","\u30b0\u30ed\u30fc\u30d0\u30eb\u524a\u9664\u8a2d\u5b9a"},
                                                 {"DB_DELETE_CONTROL_FILES","\u6b21\u306e\u5236\u5fa1\u30d5\u30a1\u30a4\u30eb\u304c\u524a\u9664\u3055\u308c\u307e\u3059"},
                                                 {"DB_DELETE_DATAFILES","\u6b21\u306e\u30c7\u30fc\u30bf\u30d5\u30a1\u30a4\u30eb\u304c\u524a\u9664\u3055\u308c\u307e\u3059"},
                                                 {"INSTANCE_MGMT_ADD","\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u8a2d\u5b9a\u306e\u8ffd\u52a0"},
                                                 {"INSTANCE_MGMT_DELETE","\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u8a2d\u5b9a\u306e\u524a\u9664"},
                                                 {"INSTANCE_NUMBER","\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u756a\u53f7"},
                                                 {"DB_NAME","\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u540d"},{"DB_CONFIGURE_HEADER","\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u65b0\u3057\u3044\u69cb\u6210"},
                                                 {"SCRIPT_GEN_LOC","\u30b9\u30af\u30ea\u30d7\u30c8\u751f\u6210\u5834\u6240"},{"DV_OWNER_NAME","Data Vault\u6240\u6709\u8005"},
                                                 {"DV_MANAGER_NAME","Data Vault\u30de\u30cd\u30fc\u30b8\u30e3"},{"WALLET_PASSWORD","\u30a6\u30a9\u30ec\u30c3\u30c8"},
                                                 {"PDB_ADMIN_USER","PDB\u7ba1\u7406\u30e6\u30fc\u30b6\u30fc"},{"PDB_ADMIN_PASSWORD","PDB\u7ba1\u7406\u30d1\u30b9\u30ef\u30fc\u30c9"},
                                                 {"PDB_ARCHIVE_LOCATION","PDB\u30a2\u30fc\u30ab\u30a4\u30d6\u306e\u5834\u6240"},{"PDB_METADATA_FILE","PDB\u30e1\u30bf\u30c7\u30fc\u30bf\u30fb\u30d5\u30a1\u30a4\u30eb"},
                                                 {"PDB_BACKUP_FILE","PDB\u30d0\u30c3\u30af\u30a2\u30c3\u30d7\u30fb\u30d5\u30a1\u30a4\u30eb"},{"ORACLE_HOME_USER","Oracle\u30db\u30fc\u30e0\u30fb\u30e6\u30fc\u30b6\u30fc"},
                                                 {"DB_CHARACTER_SET","\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30ad\u30e3\u30e9\u30af\u30bf\u30fb\u30bb\u30c3\u30c8"},
                                                 {"NATIONAL_CHARACTER_SET","\u5404\u56fd\u8a9e\u6587\u5b57\u30bb\u30c3\u30c8"},
                                                 {"DATABASE_CN","\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u4e00\u822c\u540d"},{"DB_OPERATION","\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u64cd\u4f5c\u30bf\u30a4\u30d7"},
                                                 {"DB_TEMPLATE_FILE","\u30c6\u30f3\u30d7\u30ec\u30fc\u30c8\u30fb\u30d5\u30a1\u30a4\u30eb"},{"TMPLT_MGMT_IS_OFA","OFA\u69cb\u9020\u306e\u4f7f\u7528"},
                                                 {"TMPLT_MGMT_SOURCE_DB","\u30bd\u30fc\u30b9\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9"},{"DATAFILE_BACKUPS","\u30c7\u30fc\u30bf\u30fb\u30d5\u30a1\u30a4\u30eb\u306e\u30d0\u30c3\u30af\u30a2\u30c3\u30d7"},
                                                 {"CONTROL_FILE","\u5236\u5fa1\u30d5\u30a1\u30a4\u30eb"},{"TemplateSelectionPane.templatesNotFound","\u30c6\u30f3\u30d7\u30ec\u30fc\u30c8\u304c\u6307\u5b9a\u3055\u308c\u305f\u30c6\u30f3\u30d7\u30ec\u30fc\u30c8\u30fb\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u306b\u898b\u3064\u304b\u308a\u307e\u305b\u3093: {0}"},
                                                 {"UNPLUG_DEST_TYPE","\u5b9b\u5148\u30bf\u30a4\u30d7\u306e\u5207\u65ad"},
                                                 {"AUXILARY_INSTANCE_CREATION","\u88dc\u52a9\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u306e\u4f5c\u6210"},
                                                 {"POST_DUPLICATE","\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u8907\u88fd\u5f8c\u306e\u64cd\u4f5c"},{"CONFIGURE_DG","Data Gaurd\u306e\u69cb\u6210"},
                                                 {"RMAN_DUPLICATE","RMAN\u8907\u88fd"},{"STATIC_LISTENER_CREATION","\u9759\u7684\u30ea\u30b9\u30ca\u30fc\u306e\u4f5c\u6210"},
                                                 {"MOVE_CONTROL_FILES","\u5236\u5fa1\u30d5\u30a1\u30a4\u30eb\u306e\u79fb\u52d5"},
                                                 {"MOVE_DATA_FILES","\u30c7\u30fc\u30bf\u30d5\u30a1\u30a4\u30eb\u306e\u79fb\u52d5"},
                                                 {"MOVE_REDOLOG_FILES","REDO\u30ed\u30b0\u30fb\u30d5\u30a1\u30a4\u30eb\u306e\u79fb\u52d5"},
                                                 {"MOVE_TEMP_FILES","\u4e00\u6642\u30d5\u30a1\u30a4\u30eb\u306e\u79fb\u52d5"},
                                                 {"MOVE_RECOVERY_AREA_FILES","\u30ea\u30ab\u30d0\u30ea\u9818\u57df\u30d5\u30a1\u30a4\u30eb\u306e\u79fb\u52d5"},
                                                 {"START_DB_RES","\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30ea\u30bd\u30fc\u30b9\u306e\u8d77\u52d5"},{"PREPARE_DB_FOR_MOVE","DB\u79fb\u52d5\u306e\u6e96\u5099"},
                                                 {"DELETE_TEMPLATE","\u30c6\u30f3\u30d7\u30ec\u30fc\u30c8\u306e\u524a\u9664"},
                                                 {"CLONE_DATA_FOR_TEMPLATE","\u30bd\u30fc\u30b9\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u304b\u3089\u60c5\u5831\u3092\u53ce\u96c6\u4e2d"},
                                                 {"CREATE_TEMPLATE","\u30c6\u30f3\u30d7\u30ec\u30fc\u30c8\u306e\u4f5c\u6210"},{"PREPARE_STEP","DB\u64cd\u4f5c\u306e\u6e96\u5099"},
                                                 {"SCRIPT_GEN","\u30b9\u30af\u30ea\u30d7\u30c8\u751f\u6210"},
                                                 {"CREATE_DB","DB\u4f5c\u6210"},{"CONFIGURE_DB","DB\u69cb\u6210"},
                                                 {"DELETE_DB","DB\u524a\u9664"},{"CREATE_PDB","PDB\u4f5c\u6210"},
                                                 {"DELETE_PDB","PDB\u524a\u9664"},{"UNPLUG_PDB","PDB\u306e\u5207\u65ad"},
                                                 {"CONFIGURE_PDB","PDB\u69cb\u6210"},
                                                 {"ADD_INSTANCE","\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u8ffd\u52a0"},{"DELETE_INSTANCE","\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u524a\u9664"},
                                                 {"SNAPSHOT_DB","\u30b9\u30ca\u30c3\u30d7\u30b7\u30e7\u30c3\u30c8DB\u4f5c\u6210"},{"RENAME_DB","\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u540d\u306e\u5909\u66f4"},
                                                 {"DUPLICATE_DB","\u8907\u88fdDB\u4f5c\u6210"},{"LSNR_CREATE","\u30ea\u30b9\u30ca\u30fc\u4f5c\u6210"},
                                                 {"UPDATE_DATABASE_ENTRY","\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30a8\u30f3\u30c8\u30ea\u3092\u66f4\u65b0\u3057\u3066\u3044\u307e\u3059"},
                                                 {"UPDATE_DATA_FILES_LOCATIONS","\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30d5\u30a1\u30a4\u30eb\u306e\u5834\u6240\u306e\u66f4\u65b0"},
                                                 {"RENAME_DATABASE","\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u540d\u306e\u5909\u66f4"},{"POST_RENAME_DATABASE","\u540d\u524d\u5909\u66f4\u5f8c\u306e\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9"},
                                                 {"OPERATION_FAILED","DBCA\u64cd\u4f5c\u304c\u5931\u6557\u3057\u307e\u3057\u305f\u3002"},{"SNAPSHOT_SOURCE_DATABASE","ACFS\u30b9\u30ca\u30c3\u30d7\u30b7\u30e7\u30c3\u30c8\u7528\u306e\u30bd\u30fc\u30b9\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u6e96\u5099"},
                                                 {"SNAPSHOT_ASM_SNAP","ACFS\u30b9\u30ca\u30c3\u30d7\u30b7\u30e7\u30c3\u30c8\u306e\u4f5c\u6210"},{"SNAPSHOT_DATABASE","\u30b9\u30ca\u30c3\u30d7\u30b7\u30e7\u30c3\u30c8\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u4f5c\u6210"},
                                                 {"REMOTE_PDB_CLONE","\u30ea\u30e2\u30fc\u30c8\u30fb\u30af\u30ed\u30fc\u30f3\u64cd\u4f5c\u3092\u4f7f\u7528\u3057\u3066\u30d7\u30e9\u30ac\u30d6\u30eb\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3092\u4f5c\u6210\u3057\u307e\u3059"},
                                                 {"RELOCATE_PDB","PDB\u518d\u914d\u7f6e\u64cd\u4f5c\u3092\u4f7f\u7528\u3057\u3066\u30d7\u30e9\u30ac\u30d6\u30eb\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3092\u4f5c\u6210\u3057\u307e\u3059"},
                                                 {"ACFS_SNAPSHOT_FILE_ERROR","acfsUtil\u30e6\u30fc\u30c6\u30a3\u30ea\u30c6\u30a3\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002ACFS\u30de\u30a6\u30f3\u30c8\u30fb\u30dd\u30a4\u30f3\u30c8\u306e\u30b9\u30ca\u30c3\u30d7\u30b7\u30e7\u30c3\u30c8\u3092\u4f5c\u6210\u3067\u304d\u307e\u305b\u3093"},
                                                 {"ACFS_SNAPSHOT_ERROR","ACFS\u30b9\u30ca\u30c3\u30d7\u30b7\u30e7\u30c3\u30c8\u306e\u4f5c\u6210\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002acfsutil\u30b3\u30de\u30f3\u30c9\u304c\u6b63\u5e38\u306b\u5b9f\u884c\u3055\u308c\u307e\u305b\u3093\u3067\u3057\u305f"},
                                                 {"SRC_DB_CONN_STRING","\u30bd\u30fc\u30b9\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u63a5\u7d9a\u6587\u5b57\u5217"},
                                                 {"ACFS_MOUNT_POINT","ACFS\u30de\u30a6\u30f3\u30c8\u30fb\u30dd\u30a4\u30f3\u30c8"},
                                                 {"DELETE_INSTANCE_SERVICE_WARNING","\u3053\u306e\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u306b\u95a2\u9023\u4ed8\u3051\u3089\u308c\u305f\u30b5\u30fc\u30d3\u30b9\u304c\u6b21\u306e\u3088\u3046\u306b\u5909\u66f4\u3055\u308c\u307e\u3059:"},
                                                 {"DELETE_INSTANCE_MODIFY_SERVICE_WARNING","\u30b5\u30fc\u30d3\u30b9[ {0} ]\u306f\u3001\u3053\u306e\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u3092\u30b5\u30fc\u30d3\u30b9\u304b\u3089\u524a\u9664\u3059\u308b\u3068\u66f4\u65b0\u3055\u308c\u307e\u3059\u3002"},
                                                 {"DELETE_INSTANCE_RELOCATE_SERVICE_WARNING","\u30b5\u30fc\u30d3\u30b9[ {0} ]\u306f\u3001\u4ed6\u306e\u4f7f\u7528\u53ef\u80fd\u306a\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u306b\u518d\u914d\u7f6e\u3055\u308c\u307e\u3059\u3002"},
                                                 {"DELETE_INSTANCE_REMOVE_SERVICE_WARNING","\u30b5\u30fc\u30d3\u30b9[ {0} ]\u306f\u3001\u30b5\u30fc\u30d3\u30b9\u306b\u5bfe\u3057\u3066\u69cb\u6210\u3055\u308c\u305f\u552f\u4e00\u306e\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u3067\u3042\u308b\u305f\u3081\u3001\u524a\u9664\u3055\u308c\u307e\u3059\u3002"},{"DIRECTORY_SERVICE_USERNAME","\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30fb\u30b5\u30fc\u30d3\u30b9\u306e\u30e6\u30fc\u30b6\u30fc\u540d"},
                                                 {"CERTIFICATE_FILE_LOCATION","\u8a3c\u660e\u66f8\u30d5\u30a1\u30a4\u30eb\u306e\u5834\u6240"},{"ORACLE_R_PASSWORD_PROMPT","Oracle R\u30e6\u30fc\u30b6\u30fc\u30fb\u30d1\u30b9\u30ef\u30fc\u30c9\u306e\u5165\u529b:"},
                                                 {"ORACLE_R_CONFIG","Oracle R\u306e\u69cb\u6210"},{"SOURCEDB_SYSDBA_PASSWORD_PROMPT","\u30bd\u30fc\u30b9DB SYSDBA\u30e6\u30fc\u30b6\u30fc\u30fb\u30d1\u30b9\u30ef\u30fc\u30c9\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044:"},
                                                 {"SOURCEDB_SYS_PASSWORD_PROMPT","\u30bd\u30fc\u30b9DB SYS\u30e6\u30fc\u30b6\u30fc\u30fb\u30d1\u30b9\u30ef\u30fc\u30c9\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044:"},
                                                 {"REMOTEDB_SYSDBA_PASSWORD_PROMPT","\u30ea\u30e2\u30fc\u30c8DB SYSDBA\u30e6\u30fc\u30b6\u30fc\u30fb\u30d1\u30b9\u30ef\u30fc\u30c9\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044:"},
                                                 {"REMOTEDB_SYS_PASSWORD_PROMPT","\u30ea\u30e2\u30fc\u30c8DB SYS\u30e6\u30fc\u30b6\u30fc\u30fb\u30d1\u30b9\u30ef\u30fc\u30c9\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044:"},
                                                 {"NODE", "\u30ce\u30fc\u30c9"},
                                                 {"AVAILABLE_MEMORY", "\u4f7f\u7528\u53ef\u80fd\u306a\u30e1\u30e2\u30ea\u30fc"}


                                              };
}
