/*
 * Declares the keys of Java system properties that switch DBCA behaviors on or off. Each constant
 * is only the property name string; nothing here reads a property or gives it a default value.
 * Lookups must use these exact strings, since the keys are compared as written.
 */
package oracle.assistants.dbca.util;

/**
 * This class lists all the System properties, which are adopted with a specific purpose
 * 
 */
public class DBCASystemPropConstants {


    public static final String SKIP_GRID_HOME_CHECK =
        "oracle.assistant.dbca.skipGridHomeCheck";
    
    /**
     * The constant is the key of the property, not the list of extensions itself.
     */
    public static final String TEMPLATE_PROPERTIES_EXTENSIONS =
        "oracle.assistant.dbca.listOfTemplateFileExtensions";
    
    public static final String IGNORE_DB_DETAILS_LOAD_ERRORS =
        "oracle.assistant.dbca.ignoreDBDetailsLoadErrors";
    
    public static final String IGNORE_PDB_DETAILS_LOAD_ERRORS =
        "oracle.assistant.dbca.ignorePDBDetailsLoadErrors";
    
    public static final String IGNORE_OLD_COMMAND_LINE_ARG_PROCESS_ERR =
        "oracle.assistant.dbca.ignoreOldCmdArgProcessErrors";

    public static final String SKIP_OLD_BEAN_LOGGING =
        "oracle.assistant.dbca.skipOldBeanLogging";

    public static final String SKIP_DB_EXISTENCE_CHECK =
        "oracle.assistant.dbca.skipDBExistenceCheck";

    public static final String ENABLE_CDB_TEMPLATE_ADDITIONAL_PDB_CREATION =
        "oracle.assistant.dbca.enableAdditionalPDBCreation";

    public static final String HONOR_PDB_DETAILS_FROM_STRUCTURE_ONLY_TEMPLATE_FOR_PDB_CREATION =
        "oracle.assistant.dbca.honorPDBDetailsFromTemplate";

    public static final String ENABLE_PDB_CREATION_FROM_USERS_CLONE_TEMPLATE =
        "oracle.assistant.dbca.enablePDBCreationOnUsersCloneTemp";
    
    public static final String SKIP_CONNECTION_MODE_INIT_PARAMS_UPDATE =
        "oracle.assistant.dbca.skipConnectionModeInitParamsUpdate";
    
    public static final String RACIFY_DB_IN_POSTDBCREATION =
        "oracle.assistant.dbca.racifyDBInPostDBCreation";

    public static final String SKIP_AMM_FEASIBILITY_CHECK =
        "oracle.assistant.dbca.skipAMMFeasibilityCheck";

    /**
     * This key begins with oracle.assistants.dbca, unlike the oracle.assistant.dbca prefix of the
     * others, so it must be matched exactly as written.
     */
    public static final String DESUPPORT_RIM_SERVERS = 
        "oracle.assistants.dbca.desupportRIMServers";

}
