/*
 * Holds the option names accepted on the command line, plus a few related flags, as String
 * constants that the rest of the program shares. Each one is public static final and initialised
 * with a literal, so Java inlines the value into every class that uses it. Changing a value
 * therefore means recompiling those classes as well.
 */
package oracle.assistants.dbca.util;

/**
 * This class keeps all the constants used by CLI
 */
public class DBCACLIConstants
{
  // Start: Command Line Options(Arguments)
  public static final String LOG_DIR_ARG_NAME                = "logDir";
  public static final String SKIP_HA_REGISTRATION_ARG_NAME   = "skipHARegistration";
  /**
   * Unlike some neighbours, the constant name has no _ARG_NAME or _FLAG suffix; the suffixes vary
   * across this class and have no effect in the code.
   */
  public static final String SKIP_GI_HOME_CHECK              = "internalSkipGIHomeCheck";
  public static final String COPY_SEED_FLAG                  = "copySeed"; 
  public static final String TEMPLATE_NAME_FLAG              = "templateName";
  public static final String TEMPLATE_LOCATION_FLAG          = "templateLocation";
  public static final String SOURCE_TEMPLATE_NAME_FLAG       = "sourceTemplateName";                 
  public static final String CREATE_CLONE_TEMPLATE           = "createCloneTemplate";
  public static final String CREATE_TEMPLATE_FROM_DB         = "createTemplateFromDB";
  public static final String DATA_FILE_JAR_LOC_ARG           = "datafileJarLocation";
  public static final String DATABASE_CN                     = "databaseCN";
  public static final String INIT_PARAMS                     = "initParams";
  public static final String INIT_PARAMS_ESCAPE_CHAR         = "initParamsEscapeChar";
  public static final String DB_UNIQUE_NAME                  = "dbUniqueName";
  public static final String SKIP_PASSWORDLESS_SSH_VALIDATION= "skipPasswordlessSSHValidation";
  /**
   * The option text is just "cardinality", not the constant's name, and the next constant follows
   * the same short form with "pqCardinality".
   */
  public static final String SERVER_POOL_CARDINALITY         = "cardinality";
  public static final String PQ_SERVER_POOL_CARDINALITY      = "pqCardinality";
  public static final String COPY_PDB_FILES                  = "copyPDBFiles";
  public static final String FILE_NAME_CONVERT               = "fileNameConvert";
  public static final String USE_OMF                         = "useOMF" ;
  public static final String HONOR_CTRL_FILE_INIT_PARAM      = "honorControlFileInitParam";
  //Directory Service related
  public static final String LDAP_DIRECTORY_ACCESS_TYPE               = "ldapDirectoryAccessType";
  public static final String USE_SYSAUTH_FOR_LDAP_ACCESS              = "useSYSAuthForLDAPAccess";
  /* SKIP CLOSED PDBS */
  public static final String IGNORE_CLOSED_PDBS                       = "ignoreClosedPDBs";
  
  /* PDB Archive */
  public static final String  DATA_FILE_BACKUP                        = "dataFileBackup";
  public static final String  DATAFILE_DESTINATION                    = "datafileDestination";

  // Global database name
  public static final String  GDB_NAME                                = "gdbName";
}
