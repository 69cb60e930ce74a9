/*
 * Supplies the message text for DBCA error and warning codes as a table of key and pattern pairs.
 * The class extends ApplicationResourceBundle, and its getData method returns the static contents
 * array, which is built once when the class is initialized. Each row pairs a DBCAErrorCode
 * constant with its main message, or pairs a key made by ResourceKey.cause or ResourceKey.action
 * from that same constant with the cause or action text. The patterns carry numbered placeholders
 * such as {0} and {1}, which stand for arguments supplied wherever the message is raised.
 */
package oracle.assistants.dbca.resource;

import oracle.install.commons.util.ApplicationResourceBundle;
import oracle.install.commons.util.ResourceKey;

/**
 * Holds no instance state of its own, so every instance shares the one contents table through
 * getData. To add or change a message, add or edit a row in contents, keeping the key in the first
 * column and the pattern in the second. Cause and action rows are keyed by ResourceKey.cause or
 * ResourceKey.action applied to the same DBCAErrorCode constant as the main row, so they stay tied
 * to that code.
 */
public class DBCAErrorResID extends ApplicationResourceBundle
{

  /**
   * Returns the message table as an array of two-element rows, with element 0 the lookup key and
   * element 1 the String pattern. Nothing is computed or filtered per call, since the result is
   * the static field itself. Repeated calls therefore return the identical array, whose length
   * equals the number of rows declared in contents. The method takes no arguments and cannot
   * return null, because contents is final and is assigned once by its initializer.
   */
  public Object[][] getData()
  {
    // Hands out the field reference rather than a copy. A caller that replaces a row or an element
    // through the returned array changes contents for every other holder of that array, while
    // callers that only read rows leave the table as declared.
    return contents;
  }

  /**
   * Each row is {key, pattern}. Not every code has cause or action rows, and some have only a main
   * message, such as DBCA_NOTSUPPORTED_IN_GRID_HOME_ERR. Placeholder indices refer to argument
   * positions, and a row may skip some of them: the cause of
   * DELETE_MGMTDB_RUNNING_FROM_REMOTE_NODE_ERR uses only {1}, so it needs at least two arguments
   * to be filled. For example, NOT_ENOUGH_SHM_MEMORY_WARN with arguments 1024, 2048 and node1
   * reads "Using Automatic Memory Management requires 2048MB. The current available space is only
   * 1024MB on node node1." Concatenated '\n' characters insert line breaks, and under
   * java.text.MessageFormat rules a doubled quote, as in ''{0}'', yields one literal quote.
   */
  static final Object[][] contents = {
       {
         DBCAErrorCode.USER_IGNORED_PREREQ_WARNING ,
         "You have chosen to ignore some of the prerequisites for this DBCA operation."
         + " " + "This may impact DBCA operation."
       },
       {
         ResourceKey.action(DBCAErrorCode.USER_IGNORED_PREREQ_WARNING),
         "Ensure that the failed prerequisites are fixed before proceeding."
       },
       {
         DBCAErrorCode.FLEX_CLUSTER_LOCAL_NODE_NOT_HUB_NODE_ERR,
         "In a Flex Cluster environment, DBCA can be invoked only from a Hub node."
       },
       {
         ResourceKey.action(DBCAErrorCode.FLEX_CLUSTER_LOCAL_NODE_NOT_HUB_NODE_ERR),
         "Invoke DBCA from one of the configured Hub nodes."
       },
       {
         DBCAErrorCode.DBCA_NOTSUPPORTED_IN_GRID_HOME_ERR,
         "DBCA does not support this operation in a Grid Infrastructure Oracle home."
       },
       {
         DBCAErrorCode.DELETE_MGMTDB_RUNNING_FROM_REMOTE_NODE_ERR,
         "Delete operation for Oracle Grid Infrastructure Management Repository (GIMR) cannot be performed on " +
         "the current node ({0})."
       },
       {
         ResourceKey.cause(DBCAErrorCode.DELETE_MGMTDB_RUNNING_FROM_REMOTE_NODE_ERR),
         "Oracle GIMR is running on a remote node ({1})."
       },
       {
         ResourceKey.action(DBCAErrorCode.DELETE_MGMTDB_RUNNING_FROM_REMOTE_NODE_ERR),
         "Invoke DBCA on the remote node ({1}) to delete Oracle GIMR."
       },
       {
         DBCAErrorCode.DBCA_HOME_INIT_FAILED_WARN,
         "DBCA failed to detect options for this Oracle installation." +
         " \n\n" + "{0}" + "\n\n" +
         "Some DBCA features may not be available."
        },
       {
         DBCAErrorCode.UNABLE_TO_VERIFY_OWNER_OF_ORACLE_HOME_WARN,
         "DBCA failed to retrieve the current user. Oracle home owner check cannot be performed."
       },
       {
         DBCAErrorCode.DBCA_INCORRECT_USER_EXECUTING_ERR,
         "DBCA supported operations can be performed only by the Oracle home owner ({0})." +
         " " + "User running DBCA ({1}) is not the owner of the Oracle home ({2})."
       },
       {
         ResourceKey.action(DBCAErrorCode.DBCA_INCORRECT_USER_EXECUTING_ERR),
         "Invoke DBCA with the same user as the Oracle home owner."
       },
       {
         DBCAErrorCode.NO_DB_AVAILABLE_ERR,
         "{0} operation cannot be performed."
       },
       {
         ResourceKey.cause(DBCAErrorCode.NO_DB_AVAILABLE_ERR),
         "There are no databases present on the system."
       },
       {
         DBCAErrorCode.NOT_RAC_ENVIRONMENT_ERR,
         "Oracle RAC Instance Management operation cannot be performed."
       },
       {
         ResourceKey.cause(DBCAErrorCode.NOT_RAC_ENVIRONMENT_ERR),
         "The RAC environment is not enabled on the system."
       },
       {
         DBCAErrorCode.NO_ADMIN_DB_AVAILABLE_ERR,
         "Oracle RAC Instance Management operation cannot be performed."
       },
       {
         ResourceKey.cause(DBCAErrorCode.NO_ADMIN_DB_AVAILABLE_ERR),
         "Oracle RAC Instance management operation can be performed" +
         " " +  "only on Admin Managed Oracle RAC databases."
       },
       {
         DBCAErrorCode.PDB_NAME_LENGTH_ERR,
         "The length of the PDB name must be between 1 and {0} characters."
       },
       {
         DBCAErrorCode.INVALID_PDB_NAME_ERR,
         "PDB name specified ({0}) is invalid."
       },
       {
         ResourceKey.cause(DBCAErrorCode.INVALID_PDB_NAME_ERR),
         "PDB name should start with an alphabetical character"+
         " and may include alphanumeric characters, and the '_' character."
       },
       {
         DBCAErrorCode.PDB_NAME_MATCH_GDB_NAME_ERR,
         "PDB name cannot be the same as the Container database name."
       },
       {
         DBCAErrorCode.PDB_NAME_MATCH_RACONE_SERVICE_NAME_ERR,
         "PDB name cannot be same as the service name of Oracle RAC One Node database."
       },
       {
         DBCAErrorCode.PDB_NAME_MATCH_FROM_MULTIPLE_CREATION_RACONE_SERVICE_NAME_ERR,
         "PDB name ({0}) cannot be same as the RAC One Node database service name."
       },
       {
         ResourceKey.action(DBCAErrorCode.PDB_NAME_MATCH_FROM_MULTIPLE_CREATION_RACONE_SERVICE_NAME_ERR),
         "Modify the PDB prefix name or the RAC One Node database service name."
       },
       {
         DBCAErrorCode.PDB_NAME_CDB_TMPLT_MATCH_FROM_MULTIPLE_CREATION_RACONE_SERVICE_NAME_ERR,
         "PDB name ({0}) cannot be same as the RAC One Node database service name."
       },
       {
         ResourceKey.action(DBCAErrorCode.PDB_NAME_CDB_TMPLT_MATCH_FROM_MULTIPLE_CREATION_RACONE_SERVICE_NAME_ERR),
         "Modify the RAC One Node database service name."
       },
       {
         DBCAErrorCode.ORACLE_HOME_USER_PASSWORD_INCORRECT_ERR,
         "Oracle home user password is not correct."
       },
       {
         DBCAErrorCode.TEMPLATE_FILE_CANNOT_BE_READ_ERR,
         "The specified template file ({0}) cannot be read."
       },
       {
         DBCAErrorCode.NO_DATABASE_SELECTED_ERR,
         "No database was selected to create the template."
       },
       {
         DBCAErrorCode.RAC_SELECTED_BUT_HOME_IS_NOT_RAC_ENABLED_ERR,
         "({0}) cannot be created in the current Oracle home."
       },
       {
         ResourceKey.cause(DBCAErrorCode.RAC_SELECTED_BUT_HOME_IS_NOT_RAC_ENABLED_ERR),
         "Oracle home is not RAC enabled."
       },
       {
         DBCAErrorCode.RAC_SELECTED_BUT_CRS_NOT_CONFIGURED_ERR,
         "({0}) database cannot be created in this system."
       },
       {
         ResourceKey.cause(DBCAErrorCode.RAC_SELECTED_BUT_CRS_NOT_CONFIGURED_ERR),
         "Oracle Grid Infrastructure is not configured on the system."
       },
       {
         ResourceKey.action(DBCAErrorCode.RAC_SELECTED_BUT_CRS_NOT_CONFIGURED_ERR),
         "Configure Oracle Grid Infrastructure prior to creation of ({0}). Refer to Oracle Grid Infrastructure"
         +" Installation Guide for installation and configuration steps."
       },
       {
         DBCAErrorCode.DB_PASSWORD_NOT_ALLOWED_WARN,
         "The specified password is one of the keywords and is not allowed."
       },
       {
         ResourceKey.cause(DBCAErrorCode.DB_PASSWORD_NOT_ALLOWED_WARN),
         "The password cannot be any of the following - \"CHANGE_ON_INSTALL\",\"MANAGER\", or \"DBSNMP\"."
       },
       {
         DBCAErrorCode.VALUE_NULL_OR_EMPTY_ERR,
         "The {0} cannot be empty."
       },
       {
         DBCAErrorCode.DB_NAME_LENGTH_ERR,
         "Specified {0} cannot exceed ({1}) characters."
       },
       {
         DBCAErrorCode.INVALID_DB_NAME_ERR,
         "Specified {0} ({1}) contains characters that are not allowed."
       },
       {
         ResourceKey.action(DBCAErrorCode.INVALID_DB_NAME_ERR),
         "Specify a valid {0} that starts with an alphabet and excludes characters ({2})."
       },
       {
         DBCAErrorCode.NON_ASCII_CHAR_ERR,
         "Specified {0} ({1}) contains NON-ASCII characters that are not allowed."
       },
       {
         ResourceKey.action(DBCAErrorCode.NON_ASCII_CHAR_ERR),
         "Specify a valid {0} that contains ASCII characters."
       },
       {
         DBCAErrorCode.EMPTY_DB_NAME_ERR,
         "Value of DB Name is not specified in the GDB Name."
       },
       {
         ResourceKey.action(DBCAErrorCode.EMPTY_DB_NAME_ERR),
         "Specify a valid GDB Name."
       },
       {
         DBCAErrorCode.DB_ALREADY_EXISTS_ERR,
         "Specified {0} ({1}) already exists."
       },
       {
         ResourceKey.action(DBCAErrorCode.DB_ALREADY_EXISTS_ERR),
         "Specify a different {0} that does not already exist."
       },
       {
         DBCAErrorCode.DERIVED_SID_ALREADY_EXISTS,
         "Derived SID ({0}) already exists."
       },
       {
         ResourceKey.cause(DBCAErrorCode.DERIVED_SID_ALREADY_EXISTS),
         "SID is derived from the first 8 alphanumeric characters of" +
          " the GDB name and this should be unique in Policy Managed database creation."
       },
       {
         ResourceKey.action(DBCAErrorCode.DERIVED_SID_ALREADY_EXISTS),
         "Specify a different GDB name."
       },
       {
         DBCAErrorCode.DB_PREFIX_EXISTING_DB_WARN,
         "Specified {0} ({1}) may have a potential conflict with an already existing database on the system."
       },
       {
         ResourceKey.cause(DBCAErrorCode.DB_PREFIX_EXISTING_DB_WARN),
         "The specified {0} without the trailing numeric characters ({2})" +
         " may have a potential conflict with an already existing database on the system."
       },
       {
         ResourceKey.action(DBCAErrorCode.DB_PREFIX_EXISTING_DB_WARN),
         "Specify a different {0} that does not conflict with existing databases on the system."
       },
       {
         DBCAErrorCode.DB_GDB_NAME_EXIST_WARN,
         "Specified {0} ({1}) may have a potential conflict" +
         " with an already existing database on the system."
       },
       {
         ResourceKey.action(DBCAErrorCode.DB_GDB_NAME_EXIST_WARN),
         "Specify a different {0} that does not conflict with existing databases on the system."
       },
       {
         DBCAErrorCode.INVALID_RAC_ONE_SERVICE_NAME_ERR,
         "Specified RAC One database service name ({0}) is invalid."
       },
       {
         ResourceKey.cause(DBCAErrorCode.INVALID_RAC_ONE_SERVICE_NAME_ERR),
         "RAC One service name should start with an alphabet followed" +
          " by letter, digits, or an underscore ('_')."
       },
       {
         DBCAErrorCode.RAC_ONE_SERVICE_NAME_GDB_NAME_SAME_ERR,
         "RAC One service name ({0}) cannot be the same as the global database name."
       },
       {
         DBCAErrorCode.RAC_ONE_SERVICE_DOMAIN_LENGTH_ERR,
         "RAC One service name has a domain part that cannot exceed {0} characters."
       },
       {
         DBCAErrorCode.COULD_NOT_GENERATE_RANDOM_PASSWORD_ERR,
         "Random password could not be generated for {0} account."
       },
       {
         ResourceKey.action(DBCAErrorCode.COULD_NOT_GENERATE_RANDOM_PASSWORD_ERR),
         "Refer log file for more information."
       },
       {
         DBCAErrorCode.INSTANCE_NUMBER_NOT_UPDATED_ERR,
         "Unable to get instance number for new instance addition."
       },
       {
         ResourceKey.cause(DBCAErrorCode.INSTANCE_NUMBER_NOT_UPDATED_ERR),
         "Instance number may not have been generated for the new instance."
       },
       {
         ResourceKey.action(DBCAErrorCode.INSTANCE_NUMBER_NOT_UPDATED_ERR),
         "Refer log file for more details."
       },
       {
         DBCAErrorCode.REQUIRED_UNDO_TABLESPACE_MORE_THAN_INSTANCE_NAMES_ERR,
         "Required undo tablespace is more than the number of instances."
       },
       {
         ResourceKey.action(DBCAErrorCode.REQUIRED_UNDO_TABLESPACE_MORE_THAN_INSTANCE_NAMES_ERR),
         "Refer log file for more details."
       },
       {
         DBCAErrorCode.STORAGE_SETTINGS_BACKUP_CLONE_FAILED_WARN,
         "StorageSettings backup cloning failed."
       },
       {
         ResourceKey.action(DBCAErrorCode.STORAGE_SETTINGS_BACKUP_CLONE_FAILED_WARN),
         "Refer log file for more details."
       },
       {
         DBCAErrorCode.TEMPLATE_FILE_ALREADY_EXISTS_WARN,
         "Template file ({0}) already exists and will be overwritten."
       },
       {
         DBCAErrorCode.TEMPLATE_NAME_WITH_SPACE_WARN,
         "The space in the template file name will be replaced with underscore(_)."
       },
       {
         DBCAErrorCode.PDB_STATUS_NOT_OPEN_WARN,
         "One or more Pluggable database(s) ({0}) are in closed state."
         + " " + "Selected configurations will not be performed on these PDBs"
       },
       {
         DBCAErrorCode.DV_OWNER_PERM_REQUIRED_ERR,
         "SYS user does not have DV_PATCH_ADMIN privileges."
       },
       {
         ResourceKey.action(DBCAErrorCode.DV_OWNER_PERM_REQUIRED_ERR),
         "Grant DV_PATCH_ADMIN privileges to the SYS user to create a" +
         " " + "template from a database where Database Vault is configured."
       },
       {
         DBCAErrorCode.PDB_STATUS_NOT_OPEN_ERR,
         "One or more Pluggable database(s) ({0}) in the Container database are not open."
       },
       {
         ResourceKey.cause(DBCAErrorCode.PDB_STATUS_NOT_OPEN_ERR),
         "All pluggable databases in the Container database should be open to perform a configuration."
       },
       {
         DBCAErrorCode.RAC_USE_SPFILE_SHOULD_BE_TRUE_ERR,
         "'Use SPFile' option is not selected in the DBCA template."
       },
       {
         ResourceKey.cause(DBCAErrorCode.RAC_USE_SPFILE_SHOULD_BE_TRUE_ERR),
         "Oracle RAC database creation requires 'Use SPFile' option to be selected in the DBCA template."
       },
       {
         ResourceKey.action(DBCAErrorCode.RAC_USE_SPFILE_SHOULD_BE_TRUE_ERR),
         "Specify a DBCA template with 'Use SPFile' option selected."
       },
       {
         DBCAErrorCode.USE_OMF_FOR_POLICY_DB_ERR,
         "Oracle Managed Files (OMF) option is not selected for storage in Policy Managed database."
       },
       {
         ResourceKey.cause(DBCAErrorCode.USE_OMF_FOR_POLICY_DB_ERR),
         "OMF option needs to be selected in order to enable Database to dynamically create required"
         +" redolog groups and undo tablespaces when database server pool cardinality is increased."
       },
       {
         DBCAErrorCode.USE_OMF_FOR_ASM_WARN,
         "ASM storage option is selected for datafile location."
       + " " + "However Oracle Managed Files (OMF) option is not selected."
       },
       {
         ResourceKey.cause(DBCAErrorCode.USE_OMF_FOR_ASM_WARN),
         "OMF option is recommended when datafiles are placed in ASM storage."
       },
       {
         DBCAErrorCode.INCORRECT_BLOCK_SIZE_ERR,
         "The block size ({1}) for the tablespace {0}"
       + " " + "does not match the configured block size ({3})."
       },
       {
         ResourceKey.action(DBCAErrorCode.INCORRECT_BLOCK_SIZE_ERR),
         "To use block size of ({1}), set initialization parameter {2}."
       },
       {
         DBCAErrorCode.INVALID_NATIONAL_CHARACTER_SET_ERR,
         "National character set specified ({0}) is invalid."
       },
       {
         DBCAErrorCode.INVALID_CHARACTER_SET_ERR,
         "Character set specified ({0}) is invalid."
       },
       {
         DBCAErrorCode.DIFF_CHARSET_FROM_TEMPLATE_WARN,
         "Character set specified ({0}) is different from that of the character set ({1}) in the template."
       + " " + "Character set mismatch may cause data truncation."
       },
       {
         ResourceKey.action(DBCAErrorCode.DIFF_CHARSET_FROM_TEMPLATE_WARN),
         "Make sure the character sets uses the same encoding scheme."
       },
       {
         DBCAErrorCode.NOT_ENOUGH_MEMORY_AVAILABLE_WARN,
         "Current available memory is less than the required available memory ({0}{1}) for creating the database."
       },
       {
         ResourceKey.cause(DBCAErrorCode.NOT_ENOUGH_MEMORY_AVAILABLE_WARN),
         "Following nodes do not have required available memory :" + '\n' + " {2}"
       },
       {
         DBCAErrorCode.AMM_NOT_FEASIBLE_UNSUPPORTED_OS_ERR,
         "Automatic Memory Management is not supported on your current operating system."
       },
       {
         DBCAErrorCode.AMM_NOT_FEASIBLE_WITH_PHYSICAL_MEMORY_GREATER_THAN_LIMIT_ERR,
         "The Automatic Memory Management option is not allowed when the total physical memory is" +
         " " +  "greater than {0}GB."
       },
       {
         ResourceKey.cause(DBCAErrorCode.AMM_NOT_FEASIBLE_WITH_PHYSICAL_MEMORY_GREATER_THAN_LIMIT_ERR),
         "The current total physical memory is {1}GB."
       },
       {
         DBCAErrorCode.AMM_NOT_FEASIBLE_NO_DEV_SHM_VOLUME_ERR,
         "Automatic Memory Management is not a feasible option on the system."
       },
       {
         ResourceKey.cause(DBCAErrorCode.AMM_NOT_FEASIBLE_NO_DEV_SHM_VOLUME_ERR),
         "There is no {0} volume configured on the system."
       },
       {
         DBCAErrorCode.AMM_NOT_FEASIBLE_NOT_ENOUGH_VOLUME_SPACE_NODES_ERR,
         "Automatic Memory Management is not a feasible option on the system."
       },
       {
         ResourceKey.cause(DBCAErrorCode.AMM_NOT_FEASIBLE_NOT_ENOUGH_VOLUME_SPACE_NODES_ERR),
         "There is not enough free space on volume {0} to allocate {1}MB on nodes {2}."
       },
       {
         DBCAErrorCode.AMM_NOT_FEASIBLE_NOT_ENOUGH_VOLUME_SPACE_ERR,
         "Automatic Memory Management is not a feasible option on the system."
       },
       {
         ResourceKey.cause(DBCAErrorCode.AMM_NOT_FEASIBLE_NOT_ENOUGH_VOLUME_SPACE_ERR),
         "There is not enough free space on volume {0} to allocate {1}MB."
       },
       {
         DBCAErrorCode.NOT_ENOUGH_SGA_WARN,
         "Specified SGA size is greater than the shmmax on the system. The database creation might fail with "+
         "\"ORA-27125"+ " " +"- Unable to create shared memory segment error\"."
       },
       {
         ResourceKey.action(DBCAErrorCode.NOT_ENOUGH_SGA_WARN),
         "Specify SGA size lesser than or equal to the shmmax on the system."
       },
       {
         DBCAErrorCode.NOT_ENOUGH_SHARED_POOL_WARN,
         "Specified shared pool size does not meet the recommended minimum size requirement."
       + " " + "This might cause database creation to fail."
       },
       {
         ResourceKey.action(DBCAErrorCode.NOT_ENOUGH_SHARED_POOL_WARN),
         "Specify at least ({0} {1}) for shared pool size."
       },
       {
         DBCAErrorCode.MIN_SHARED_POOL_NOT_PROVIDED_WARN,
         "Shared pool size specified is too small."
       },
       {
         ResourceKey.action(DBCAErrorCode.MIN_SHARED_POOL_NOT_PROVIDED_WARN),
         "Shared pool size of at least ({0}{1}) is recommended."
       },
       {
         DBCAErrorCode.MIN_MEMORY_REQUIRED_NOT_AVAILABLE_WARN,
         "Memory target specified is too small."
       },
       {
         ResourceKey.action(DBCAErrorCode.MIN_MEMORY_REQUIRED_NOT_AVAILABLE_WARN),
         "Memory target size of at least ({0}{1}) is recommended."
       },
       {
         DBCAErrorCode.MIN_JAVA_POOL_NOT_PROVIDED_WARN,
         "Java pool size specified is too small."
       },
       {
         ResourceKey.action(DBCAErrorCode.MIN_JAVA_POOL_NOT_PROVIDED_WARN),
         "Java pool size of at least ({0}{1}) is recommended."
       },
       {
         DBCAErrorCode.MIN_BUFFER_CACHE_NOT_PROVIDED_WARN,
         "Buffer cache size specified is too small."
       },
       {
         ResourceKey.action(DBCAErrorCode.MIN_BUFFER_CACHE_NOT_PROVIDED_WARN),
         "Buffer cache of at least ({0}{1}) is recommended."
       },
       {
         DBCAErrorCode.MIN_PGA_NOT_PROVIDED_WARN,
         "PGA size specified is too small."
       },
       {
         ResourceKey.action(DBCAErrorCode.MIN_PGA_NOT_PROVIDED_WARN),
         "PGA size of at least ({0}{1}) is recommended."
       },
       {
         DBCAErrorCode.MIN_SGA_REQUIRED_NOT_AVAILABLE_WARN,
         "SGA size specified is too small."
       },
       {
         ResourceKey.action(DBCAErrorCode.MIN_SGA_REQUIRED_NOT_AVAILABLE_WARN),
         "SGA size of at least ({0}{1}) is recommended."
       },
       {
         DBCAErrorCode.FAILED_CHECK_AVL_SHARED_MEMORY_WARN,
         "Unable to check available shared memory on specified node(s) ({0})."
       },
       {
         DBCAErrorCode.NOT_ENOUGH_AVL_SHARED_MEMORY_WARN,
         "Some nodes do not have sufficient available shared memory."
       },
       {
         ResourceKey.cause(DBCAErrorCode.NOT_ENOUGH_AVL_SHARED_MEMORY_WARN),
         "Following node(s) do not have sufficient shared memory. " + '\n' + '\n'+
         " Node name, required value in {1}, and actual value in {1} for each node is displayed below. " +
         '\n' +" {0}"
       },
       {
         ResourceKey.action(DBCAErrorCode.NOT_ENOUGH_AVL_SHARED_MEMORY_WARN),
         "Increase available shared memory."
       },
       {
         DBCAErrorCode.SELECTED_DB_NOT_FEASIBLE_FOR_INSTANCE_MGMT_ERR,
         "Oracle RAC database instance management operation is not feasible on the selected database {0}."
       },
       {
         ResourceKey.cause(DBCAErrorCode.SELECTED_DB_NOT_FEASIBLE_FOR_INSTANCE_MGMT_ERR),
         "Oracle RAC database instance management operation cannot be performed on single instance Oracle "+
         "database, Oracle RAC One Node database, or Policy Managed Oracle RAC databases."
       },
       {
         ResourceKey.action(DBCAErrorCode.SELECTED_DB_NOT_FEASIBLE_FOR_INSTANCE_MGMT_ERR),
         "Select Admin Managed RAC database for instance management."
       },
       {
         DBCAErrorCode.LOCAL_INSTANCE_NOT_RUNNING_ERR,
         "The instance ({0}) is not running on the local node."
       },
       {
         ResourceKey.cause(DBCAErrorCode.LOCAL_INSTANCE_NOT_RUNNING_ERR),
         "A locally running instance is required to perform the selected operation."
       },
       {
         ResourceKey.action(DBCAErrorCode.LOCAL_INSTANCE_NOT_RUNNING_ERR),
         "Specify a locally running database, or execute DBCA on a node where the database instance is running."
       },
       {
         DBCAErrorCode.LOCAL_INSTANCE_NOT_RUNNING_WARN,
         "The instance ({0}) is not running on the local node."
       + " " + "This may result in partial delete of Oracle database."
       },
       {
         ResourceKey.cause(DBCAErrorCode.LOCAL_INSTANCE_NOT_RUNNING_WARN),
         "A locally running instance is required for complete deletion of Oracle database instance and" +
         " " + "database files."
       },
       {
         ResourceKey.action(DBCAErrorCode.LOCAL_INSTANCE_NOT_RUNNING_WARN),
         "Specify a locally running database, or execute DBCA on a node where the database instance is running."
       },
       {
         DBCAErrorCode.NO_LOCAL_INSTANCE_RUNNING_ERR,
         "No locally running instances found."
       },
       {
         ResourceKey.action(DBCAErrorCode.NO_LOCAL_INSTANCE_RUNNING_ERR),
         "Specify a locally running database."
       },
       {
         DBCAErrorCode.SOURCE_DB_MISMATCH_SID_WARN,
         "The detected Oracle SID ({0}) differs from the specified database ({1})."
         + " " + "This delete operation will delete the database associated with the Oracle SID."
       },
       {
         ResourceKey.action(DBCAErrorCode.SOURCE_DB_MISMATCH_SID_WARN),
         "Verify if name mismatch is expected."
       },
       {
         DBCAErrorCode.SOURCE_DB_REFERS_TO_EXISTING_DATABASE_ERR,
         "The detected Oracle SID ({0}) for the specified database ({1}) refers to an another existing database."
       },
       {
         ResourceKey.cause(DBCAErrorCode.SOURCE_DB_REFERS_TO_EXISTING_DATABASE_ERR),
         " The database deletion operation cannot be continued as the 'instance_name' initialization parameter" +
         " " + "of the specified database refers to an another existing database."
       },
       {
         ResourceKey.action(DBCAErrorCode.SOURCE_DB_REFERS_TO_EXISTING_DATABASE_ERR),
         "Verify the 'instance_name' initialization parameter of both databases and resolve the conflicts."
       },
       {
         DBCAErrorCode.NODE_PART_OF_SERVER_POOL_ERR,
         "The selected node is already part of an existing server pool ({0}) that is hosting Policy Managed databases."
       },
       {
          ResourceKey.action(DBCAErrorCode.NODE_PART_OF_SERVER_POOL_ERR),
          "Specify a different node for creating a database or adding instance."
       },
       {
           DBCAErrorCode.MAX_PDB_LIMIT_REACHED_SE_ERR,
           "Creation of more than one PDB requires Enterprise Edition license."
       },
       {
         DBCAErrorCode.MAX_PDB_LIMIT_REACHED_ERR,
         "Maximum PDBs limit reached for the selected Container database."
       },
       {
         ResourceKey.cause(DBCAErrorCode.MAX_PDB_LIMIT_REACHED_ERR),
         "A Container database can only contain up to ({0}) PDBs, including the seed."
       },
       {
         DBCAErrorCode.NO_PDBS_PRESENT_ERR,
         "No PDBs were found in the selected Container database."
       },
       {
         ResourceKey.action(DBCAErrorCode.NO_PDBS_PRESENT_ERR),
         "Select a Container database that has at least one PDB in it."
       },
       {
         DBCAErrorCode.NOT_A_CDB_ERR,
         "The selected database is not a Container database."
       },
       {
         ResourceKey.cause(DBCAErrorCode.NOT_A_CDB_ERR),
         "PDB operations can be performed only on a Container database."
       },
       {
         DBCAErrorCode.DB_NOT_OPEN_ERR,
         "The selected database ({0}) is not open."
       },
       {
         ResourceKey.cause(DBCAErrorCode.DB_NOT_OPEN_ERR),
         "Database should be in read/write mode to perform any configuration."
       },
       {
         DBCAErrorCode.DV_ALREADY_ENFORCED_ERR,
         "Oracle Database Vault (DV) is enabled in the selected {0} ({1})."
       },
       {
         ResourceKey.cause(DBCAErrorCode.DV_ALREADY_ENFORCED_ERR),
         "Database Vault should be disabled to perform any configuration update in the {0}."
       },
       {
         ResourceKey.action(DBCAErrorCode.DV_ALREADY_ENFORCED_ERR),
         "Disable Database Vault in the selected {0} ({1}) and try again."
       },
       {
         DBCAErrorCode.DV_NOT_ENABLED_ERR,
         "Oracle Database Vault (DV) is not installed in the selected {0} ({1})."
       },
       {
         ResourceKey.cause(DBCAErrorCode.DV_NOT_ENABLED_ERR),
         "DV option should be installed in order to configure DV in the {0}."
       },
       {
         ResourceKey.action(DBCAErrorCode.DV_NOT_ENABLED_ERR),
         "Install DV option in the selected {0} ({1}) and try again."
       },
       {
         DBCAErrorCode.DV_ALREADY_CONFIGURED_ERR,
         "Oracle Database Vault (DV) is already configured in the selected {0} ({1})."
       },
       {
         DBCAErrorCode.DV_NOT_CONFIGURED_AND_ENFORCED_IN_DB_ERR,
         "Oracle Database Vault (DV) is not configured and enabled in the container database ({0})."
       },
       {
         ResourceKey.cause(DBCAErrorCode.DV_NOT_CONFIGURED_AND_ENFORCED_IN_DB_ERR),
         "DV should be configured and enabled in the container database " +
         "({0}) to perform DV configuration in the pluggable database ({1})."
       },
       {
         ResourceKey.action(DBCAErrorCode.DV_NOT_CONFIGURED_AND_ENFORCED_IN_DB_ERR),
         "Configure and enable DV in container database and try again."
       },
       {
         DBCAErrorCode.NO_NODE_AVAILABLE_FOR_ADD_INSTANCE_ERR,
         "No node is available for adding an instance because the database ({0}) has instances on all nodes of the cluster."
       },
       {
         ResourceKey.action(DBCAErrorCode.NO_NODE_AVAILABLE_FOR_ADD_INSTANCE_ERR),
         "Extend the Oracle Grid Infrastructure Clusterware by adding more nodes before performing this operation. Refer to Oracle Grid Infrastructure"
         +" Installation Guide on how to extend the Clusterware."
       },
       {
         DBCAErrorCode.INVALID_CDB_DV_OWNER_AS_COMMON_USER_ERR,
         "Specified user will be created as a common user in Container database."
          + " "+"Common user name should start with 'C##'."
       },
       {
         ResourceKey.action(DBCAErrorCode.INVALID_CDB_DV_OWNER_AS_COMMON_USER_ERR),
         "Specify a user name that starts with 'C##'."
       },
       {
         DBCAErrorCode.INVALID_DV_OWNER_AS_COMMON_USER_ERR,
         "{0} specified is not valid."
       },
       {
         ResourceKey.action(DBCAErrorCode.INVALID_DV_OWNER_AS_COMMON_USER_ERR),
         "Specify a user name that does not start with 'C##'."
       },
       {
         DBCAErrorCode.INVALID_PDB_DV_OWNER_AS_LOCAL_USER_ERR,
         "Specified user will be created as a local user in Pluggable database."
          + " "+"Local user should not start with 'C##'."
       },
       {
         ResourceKey.action(DBCAErrorCode.INVALID_PDB_DV_OWNER_AS_LOCAL_USER_ERR),
         "Specify a user that does not start with 'C##'."
       },
       {
         DBCAErrorCode.DV_OWNER_NAME_IS_RESERVED_WORD_ERR,
         "The specified {0} ({1}) conflicts with Oracle reserved word."
       },
       {
         ResourceKey.action(DBCAErrorCode.DV_OWNER_NAME_IS_RESERVED_WORD_ERR),
         "Specify a different {0}."
       },
       {
         DBCAErrorCode.DV_OWNER_NAME_LENGTH_ERR,
         "The ({0}) specified is either too short or too long."
       },
       {
         ResourceKey.cause(DBCAErrorCode.DV_OWNER_NAME_LENGTH_ERR),
         "The ({0}) must be at least 2 characters and at most 30 characters long."
       },
       {
         DBCAErrorCode.DV_OWNER_NAME_WITH_BAD_CHARS_ERR,
         "{0} contains characters that are not allowed."
       },
       {
         ResourceKey.action(DBCAErrorCode.DV_OWNER_NAME_WITH_BAD_CHARS_ERR),
         "Specify {0} without any of the below characters."
         + '\n'+"({1})"
       },
       {
         DBCAErrorCode.DV_MANAGER_SAME_AS_OWNER_ERR,
         "The Database Vault owner and Database Vault account manager cannot be same."
       },
       {
         DBCAErrorCode.DV_PASSWORD_SAME_AS_USER_NAME_ERR,
         "The {0} password is same as either Database Vault owner or Database Vault account manager."
       },
       {
         ResourceKey.action(DBCAErrorCode.DV_PASSWORD_SAME_AS_USER_NAME_ERR),
         "Database Vault owner and Database Vault account manager should have different passwords."
       },
       {
         DBCAErrorCode.DV_PASSWORD_COMPLEXITY_WARN,
         "The specified password does not meet the Oracle recommended standards."
       },
       {
         ResourceKey.cause(DBCAErrorCode.DV_PASSWORD_COMPLEXITY_WARN),
         "The {0} password must be at least {1} and at most {2} characters long."
         +" "+ "Additionally, the password must contain at least one alphabet, one digit, and one non-alphanumeric character."
         +" "+ "The non-alphanumeric character must be one of the following: pound(#), percent(%), carat(^), dash(-), "
         + "underscore(_), plus(+), tilde(~), open bracket([), close bracket(]), period(.), or comma(,)."
       },
       { DBCAErrorCode.DV_PASSWORD_WITH_REPEATED_CHARS_ERR,
         "The {0} password cannot contain any consecutive repeating characters."
       },
       {
         DBCAErrorCode.INCORRECT_LBACSYS_PASSWORD_ERR,
         "Invalid LBACSYS password."
       },
       {
         DBCAErrorCode.LBACSYS_ACCOUNT_LOCKED_ERR,
         "The LBACSYS account is locked."
         +"This account needs to be unlocked to configure Label Security on selected PDB."
       },
       {
         ResourceKey.action(DBCAErrorCode.LBACSYS_ACCOUNT_LOCKED_ERR),
         "Unlock the LBACSYS account to proceed."
       },
       {
         DBCAErrorCode.DB_ALREADY_REGISTERED_WITH_DIR_SERVICE_WARN,
         "A database with name ({0}) is already registered with directory service."
         +" "+"Proceeding with this name will overwrite the existing configuration details in the directory service."
       },
       {
         DBCAErrorCode.DB_NOT_REGISTERED_WITH_DIR_SERVICE_ERR,
         "The specified database ({0}) is not registered with directory service."
       },
       {
         ResourceKey.action(DBCAErrorCode.DB_NOT_REGISTERED_WITH_DIR_SERVICE_ERR),
         "Register the specified database or verify the directory service credentials."
       },
       {
         DBCAErrorCode.DIR_SERVICE_NOT_SELECTED_ERR,
         "Oracle Label Security (OLS) cannot be configured with Oracle Internet Directory (OID) if database is not chosen to be registered with OID."
       },
       {
         ResourceKey.action(DBCAErrorCode.DIR_SERVICE_NOT_SELECTED_ERR),
         "Register database with OID in order to configure OLS with OID."
       },
       {
         DBCAErrorCode.ARGUMENT_NOT_ALLOWED_IN_PDB_CONFIG_ERR,
         "The {0} command line argument is not valid for configuring a Pluggable database."
       },
       {
         ResourceKey.action(DBCAErrorCode.ARGUMENT_NOT_ALLOWED_IN_PDB_CONFIG_ERR),
         "Remove {0} from the list of command line arguments."
       },
       {
         DBCAErrorCode.CANNOT_SELECT_OID_WITH_UNREGISTERED_DB_ERR,
         "Oracle Label Security (OLS) cannot be configured with Oracle Internet Directory (OID) if database ({0}) is not registered with OID."
       },
       {
         ResourceKey.action(DBCAErrorCode.CANNOT_SELECT_OID_WITH_UNREGISTERED_DB_ERR),
         "Register database with OID in order to configure OLS with OID."
       },
       {
         DBCAErrorCode.OLS_WITHOUT_OID_NOT_SUPPORTED_IN_PDB_ERR,
         "Oracle Label Security (OLS) cannot be configured without Oracle Internet Directory (OID) on the PDB"
         +" "+"when CDB is configured for OLS with OID."
       },
       {
         ResourceKey.action(DBCAErrorCode.OLS_WITHOUT_OID_NOT_SUPPORTED_IN_PDB_ERR),
         "Configure OLS with OID or deselect OLS configure option for PDB."
       },
       {
         DBCAErrorCode.OLS_WITH_OID_NOT_SUPPORTED_IN_PDB_ERR,
         "Oracle Label Security (OLS) cannot be configured with Oracle Internet Directory (OID) on the PDB"
         +" "+"when CDB is configured for standalone OLS only."
       },
       {
         ResourceKey.action(DBCAErrorCode.OLS_WITH_OID_NOT_SUPPORTED_IN_PDB_ERR),
         "Configure standalone OLS or deselect OLS configure option for PDB."
       },
       {
         DBCAErrorCode.CDB_NOT_CONFIGURED_WITH_OLS_ERR,
         "The selected Container database ({0}) is not configured with Oracle Label Security (OLS)."
       },
       {
         DBCAErrorCode.CDB_NOT_CONFIGURED_WITH_OLS_ERR,
         "OLS can be configured in PDB only when it is configured on Container database."
       },
       {
         DBCAErrorCode.OLS_DISABLED_IN_PDB_ERR,
         "Oracle Label Security (OLS) option is disabled in the selected PDB ({0})."
       },
       {
         DBCAErrorCode.OLS_DISABLED_IN_PDB_ERR,
         "Enable the OLS option in the PDB to do configuration or deselect the configure OLS option ."
       },
       {
         DBCAErrorCode.OLS_WITH_OID_CONFIG_DISCOVERED_WARN,
         "Oracle Label Security (OLS) is configured with directory service in the selected database ({0})."
       +" "+"Unregistering the database with directory service might cause OLS to not function as expected."
       },
       {
         DBCAErrorCode.UNABLE_TO_CREATE_2WAY_SSL_WALLET_ERR,
         "Unable to create wallet to use for two-way authentication with the directory service: {0}"
       },
       {
         DBCAErrorCode.SSL_CERTIFICATE_NOT_FOUND_ERR,
         "The certificate file ({0}) does not exist."
       },
       {
         ResourceKey.action(DBCAErrorCode.SSL_CERTIFICATE_NOT_FOUND_ERR),
         "Verify the correctness of the certificate path."
       },
       {
         DBCAErrorCode.INVALID_SYSTEM_PASSWORD_FOR_SAMPLE_SCHEMA_ERR,
         "Unable to connect to database with the specified SYSTEM password."
       },
       {
         ResourceKey.action(DBCAErrorCode.INVALID_SYSTEM_PASSWORD_FOR_SAMPLE_SCHEMA_ERR),
         "Specify a valid SYSTEM password."
       },
       {
         DBCAErrorCode.SYSTEM_PASSWORD_FOR_SAMPLE_SCHEMA_NULL_ERR,
         "SYSTEM password for sample schema cannot be null or empty."
       },
       {
         DBCAErrorCode.SAMPLE_SCHEMA_DISALLOWED_ON_NEW_POOL_WARN,
         "For Policy Managed database, database instance may come up on local node depending on node availability."
         + " Sample schema on local node will be configured only when database instance comes up on local node."
       },

       {
         DBCAErrorCode.UNABLE_TO_CONFIGURE_SAMPLE_SCHEMA_ERR,
         "Local node should be member of at least one of the specified serverpools ({0}) for sample schema configuration."
       },
       {
         ResourceKey.action(DBCAErrorCode.UNABLE_TO_CONFIGURE_SAMPLE_SCHEMA_ERR),
         "Configure local node to be a member of a server pool."
       },
       {
         DBCAErrorCode.DEPENDENTS_NOT_SELECTED_ERR,
         "The option {0} is selected to be installed. But prerequisite options {1} is not selected."
       },
       {
         ResourceKey.action(DBCAErrorCode.DEPENDENTS_NOT_SELECTED_ERR),
         "Select all the prerequisite options for {0} option."
       },
       {
         DBCAErrorCode.DEPENDENTS_NOT_SELECTED_FOR_PDB_ERR,
         "The option {0} is selected to be installed on PDBs. But prerequisite options {1} is not selected."
       },
       {
         ResourceKey.action(DBCAErrorCode.DEPENDENTS_NOT_SELECTED_FOR_PDB_ERR),
         "Select all the prerequisite options for {0} option for PDB."
       },
       {
         DBCAErrorCode.OPTION_NOT_FEASIBLE_ERR,
         "The database option ''{0}'' is not feasible to be installed in the current Oracle home."
       },
       {
         ResourceKey.cause(DBCAErrorCode.OPTION_NOT_FEASIBLE_ERR),
         "The current Oracle home does not have required licensing to install the specified database option or does not have all required configuration files."
       },
       {
         ResourceKey.action(DBCAErrorCode.OPTION_NOT_FEASIBLE_ERR),
         "Refer Oracle database edition licensing information and database option specific documentation to know the list of supported database options."
       },
       {
         DBCAErrorCode.UNABLE_TO_CREATE_SAMPLE_SCHEMA_FOR_MULTIPLE_PDB_ERR,
         "DBCA does not allow sample schemas to be configured in container database with more than one PDBs."
       },
       {
         ResourceKey.action(DBCAErrorCode.UNABLE_TO_CREATE_SAMPLE_SCHEMA_FOR_MULTIPLE_PDB_ERR),
         "Choose only one PDB to be created in the container database."
       },
       {
         DBCAErrorCode.OPTION_CANNOT_BE_CONFIGURED_WARN,
         "Option ({0}) cannot be configured in this home."
       },
       {
         ResourceKey.action(DBCAErrorCode.OPTION_CANNOT_BE_CONFIGURED_WARN),
         "Deselect the option to continue. Proceeding without deselection will exclude the option from configuration."
       },
       {
         DBCAErrorCode.NEED_TO_MODIFY_WALLET_FILE_UI_WARN,
         "Database wallet already exists for the current database with a different wallet password. "+
         "Proceeding with this password will overwrite the existing wallet file for this database."
       },
       {
         DBCAErrorCode.NEED_TO_MODIFY_WALLET_FILE_SILENT_ERR,
         "Database wallet already exists for the current database with a different wallet password."
       },
       {
         ResourceKey.action(DBCAErrorCode.NEED_TO_MODIFY_WALLET_FILE_SILENT_ERR),
         "Specify the correct wallet password or delete the existing wallet and try again."
       },
       {
         DBCAErrorCode.CANNOT_SELECT_OID_WITHOUT_REGISTERED_LISTENERS_WARN,
         "There is no listener associated with the database,that is required for the correct configuration of Oracle Label Security (OLS)"
         +" "+"with Oracle Internet Directory (OID)."
       },
       {
         ResourceKey.action(DBCAErrorCode.CANNOT_SELECT_OID_WITHOUT_REGISTERED_LISTENERS_WARN),
         "Register the database with a listener."
       },
       {
         DBCAErrorCode.CANNOT_REGISTER_DS_WITHOUT_REGISTERED_LISTENERS_ERR,
         "There is no listener associated with the database,that is required for the correct configuration of directory service."
       },
       {
         ResourceKey.action(DBCAErrorCode.CANNOT_REGISTER_DS_WITHOUT_REGISTERED_LISTENERS_ERR),
         "Register the database with a listener."
       },
       {
         DBCAErrorCode.CRSADMIN_ROLE_NOT_PRESENT_FOR_SERVERPOOL_CREATION_ERR,
         "The current user does not have CRS admin role."
       },
       {
         ResourceKey.cause(DBCAErrorCode.CRSADMIN_ROLE_NOT_PRESENT_FOR_SERVERPOOL_CREATION_ERR),
         "CRS admin role is required to create a new server pool."
       },
       {
         DBCAErrorCode.NO_SERVER_AVAILABLE_FOR_PQSERVERPOOL_CREATION_ERR,
         "No server is available to create a Parallel Query server pool."
       },
       {
         ResourceKey.action(DBCAErrorCode.NO_SERVER_AVAILABLE_FOR_PQSERVERPOOL_CREATION_ERR),
         "Select an existing Parallel Query server pool or create a new server pool."
       },
       {
         DBCAErrorCode.NO_SERVER_AVAILABLE_FOR_SERVERPOOL_CREATION_ERR,
         "No server is available to create a server pool."
       },
       {
         ResourceKey.action(DBCAErrorCode.NO_SERVER_AVAILABLE_FOR_SERVERPOOL_CREATION_ERR),
         "Select an existing server pool or create a new server pool."
       },
       {
         DBCAErrorCode.OPTION_TABLESPACE_NOT_FEASIBLE_ERR,
         "The specified tablespace ''{0}'' cannot be used for the database component ''{1}'' installation."
       },
       {
         ResourceKey.action(DBCAErrorCode.OPTION_TABLESPACE_NOT_FEASIBLE_ERR),
         "Specify different tablespace name."
       },
       {
         DBCAErrorCode.SERVER_POOL_ALREADY_EXISTS_ERR,
         "A server pool by name ({0}) already exists."
       },
       {
         ResourceKey.action(DBCAErrorCode.SERVER_POOL_ALREADY_EXISTS_ERR),
         "Specify a new server pool name."
       },
       {
         DBCAErrorCode.PQSERVERPOOL_CREATION_NOT_SUPPORTED_ON_NON_FLEX_CLUSTER_ERR,
         "Server pool ({0}) cannot be created on this Grid Infrastructure environment."
       },
       {
         ResourceKey.cause(DBCAErrorCode.PQSERVERPOOL_CREATION_NOT_SUPPORTED_ON_NON_FLEX_CLUSTER_ERR),
         "Parallel Query/Reader Farm server pool can be created" +
         " " + "only on Flex cluster environment."
       },
       {
         DBCAErrorCode.PQSERVERPOOL_NOT_SUPPORTED_ON_RACONE_ERR,
         "Parallel Query server pool ({0}) is not supported on Oracle RAC One Node database."
       },
       {
         DBCAErrorCode.SAME_SERVERPOOL_NAMES_USED_FOR_PQPOOL_AND_NORMAL_SERVERPOOL_CREATION_ERR,
         "Same server pool names ({0}) are specified to create different types of server pools."
       },
       {
         ResourceKey.cause(DBCAErrorCode.SAME_SERVERPOOL_NAMES_USED_FOR_PQPOOL_AND_NORMAL_SERVERPOOL_CREATION_ERR),
         "Specify different server pool names for each type of server pool."
       },
       {
         DBCAErrorCode.LOCAL_NODE_NOT_ASSIGNED_TO_SERVERPOOL_ERR,
         "Local node is not a member of server pool ({0})."
       },
       {
         ResourceKey.cause(DBCAErrorCode.LOCAL_NODE_NOT_ASSIGNED_TO_SERVERPOOL_ERR),
         "Local node should be member of server pool to create a Single Instance Policy Managed database."
       },
       {
        DBCAErrorCode.VALIDATION_OF_SERVERPOOL_FAILED_ERR,
        "Validation of server pool ({0}) failed."
       },
       {
         DBCAErrorCode.NOT_ENOUGH_SERVERS_AVAILABLE_FOR_ALLOCATION_WARN,
          "Not enough servers are available to allocate to server pool."
       },
       {
         ResourceKey.action(DBCAErrorCode.NOT_ENOUGH_SERVERS_AVAILABLE_FOR_ALLOCATION_WARN),
         "Modify the cardinality specified or allocate more servers to the free server pool."
       },
       {
         DBCAErrorCode.NOT_ENOUGH_SERVERS_AVAILABLE_FOR_PQSERVERPOOL_ALLOCATION_WARN,
          "Not enough servers are available to allocate to Parallel Query server pool."
       },
       {
         ResourceKey.action(DBCAErrorCode.NOT_ENOUGH_SERVERS_AVAILABLE_FOR_PQSERVERPOOL_ALLOCATION_WARN),
         "Modify the cardinality specified or allocate more servers to the free server pool."
       },
       {
         DBCAErrorCode.SERVER_POOL_NAME_TOO_LONG_ERR,
         "Server pool name cannot exceed {0} characters."
       },
       {
        DBCAErrorCode.INVALID_CHARS_IN_SERVER_POOL_NAME_ERR,
          "Server pool name specified is not valid."
       },
       {
         ResourceKey.cause(DBCAErrorCode.INVALID_CHARS_IN_SERVER_POOL_NAME_ERR),
         "The server pool name must include only alphabetical characters, numbers"
          + " or the '_', '#', '.' or '$' characters."
       },
       {
         ResourceKey.action(DBCAErrorCode.INVALID_CHARS_IN_SERVER_POOL_NAME_ERR),
         "Specify a valid server pool name."
       },
       {
        DBCAErrorCode.INVALID_START_CHARS_IN_SERVER_POOL_NAME_ERR,
          "Server pool name cannot start with a \".\" or contain single quotes."
       },
       {
        DBCAErrorCode.INVALID_SERVER_POOL_NAME_ERR,
          "Server pool name cannot be \"Free\" or \"Generic\"."
       },
       {
        ResourceKey.action(DBCAErrorCode.INVALID_SERVER_POOL_NAME_ERR),
          "Specify a different server pool name."
       },
       {
         DBCAErrorCode.CARDINALITY_LESS_THAN_ONE_ERR,
         "Specified cardinality ({0}) cannot be less than one."
       },
       {
         DBCAErrorCode.ATLEAST_ONE_HUB_CATEGORY_POOL_SHOULD_BE_SELECTED_ERR,
         "No Hub category server pool selected."
       },
       {
         ResourceKey.action(DBCAErrorCode.ATLEAST_ONE_HUB_CATEGORY_POOL_SHOULD_BE_SELECTED_ERR),
         "Select at least one Hub category server pool."
       },
       {
         DBCAErrorCode.NODELIST_EMPTY_ERR,
         "Node list where database has to be created cannot be empty."
       },
       {
         DBCAErrorCode.LOCAL_NODE_NOT_IN_NODELIST_ERR,
         "The local node ({0}) should be a part of node list for database creation."
       },
       {
         ResourceKey.action(DBCAErrorCode.LOCAL_NODE_NOT_IN_NODELIST_ERR),
         "Specify local node in the node list."
       },
       {
         DBCAErrorCode.HA_VERSION_INCOMPATIBLE_WARN,
         "The version of the Oracle Grid Infrastructure for Standalone Server software is lower than "
         + "database software version."
         + " Created database will not be registered with Oracle Grid Infrastructure."
       },
       {
         ResourceKey.action(DBCAErrorCode.HA_VERSION_INCOMPATIBLE_WARN),
         "Upgrade the version of the Grid Infrastructure software to register the database."
       },
       {
         DBCAErrorCode.HA_NOT_RUNNING_WARN,
         "Oracle Restart is not running in Grid Infrastructure home."
         + " " + "Created database will not be registered with Oracle Grid Infrastructure."
       },
       {
         ResourceKey.action(DBCAErrorCode.HA_NOT_RUNNING_WARN),
         "Startup the Oracle Restart in the Grid Infrastructure home."
       },
       {
          DBCAErrorCode.RAC_NOT_SUPPORTED_IN_SE_ERR,
          "The Real Application Cluster (RAC) database creation is not supported "
         + " in the Standard Edition home."
       },
       {
         ResourceKey.cause(DBCAErrorCode.RAC_NOT_SUPPORTED_IN_SE_ERR),
         "RAC database creation is supported only in the enterprise edition home."
       },

       {
          DBCAErrorCode.CRS_VERSION_NOT_MATCH_ERR,
          "The version of Oracle Grid Infrastructure software ({0})"
         +" is lower than the version of the RAC database software."
       },
       {
         ResourceKey.action(DBCAErrorCode.CRS_VERSION_NOT_MATCH_ERR),
         "Upgrade Oracle Grid Infrastructure to version ({1}) or later before proceeding."
       },
       {
          DBCAErrorCode.UNABLE_TO_DETECT_CRS_VERSION_ERR,
          "Unable to detect the version of Oracle Infrastructure software."
       },
       {
         ResourceKey.action(DBCAErrorCode.UNABLE_TO_DETECT_CRS_VERSION_ERR),
         "Verify the status of Oracle Grid Infrastructure"
         +" and make sure that its running on this system."
       },
       {
          DBCAErrorCode.NO_SERVERPOOL_SELECTED_ERR,
          "No server pool is selected for database creation."
       },
       {
         ResourceKey.action(DBCAErrorCode.NO_SERVERPOOL_SELECTED_ERR),
         "Select at least one existing server pool for database creation."
       },
       {
          DBCAErrorCode.SERVER_POOL_SPACE_IN_NAME_ERR,
          "Server pool name cannot contain a space."
       },
       {
         DBCAErrorCode.ADMIN_MANAGED_DB_NODE_CANNOT_BE_LEAF_ERR,
         "Admin Managed database cannot be created on Leaf nodes."
       },
       {
         ResourceKey.cause(DBCAErrorCode.ADMIN_MANAGED_DB_NODE_CANNOT_BE_LEAF_ERR),
         "The node(s) ({0}) are Leaf nodes."
       },
       {
         ResourceKey.action(DBCAErrorCode.ADMIN_MANAGED_DB_NODE_CANNOT_BE_LEAF_ERR),
         "Specify only Hub nodes to create Admin Managed database."
       },
       {
         DBCAErrorCode.NOT_ALL_NODES_ARE_ACCESSIBLE_ERR,
         "Some of the nodes ({0}) are not accessible."
       },
       {
         ResourceKey.action(DBCAErrorCode.NOT_ALL_NODES_ARE_ACCESSIBLE_ERR),
         "Ensure that all the nodes specified for database creation are accessible."
       },
       {
         DBCAErrorCode.SELECTED_NODE_NOT_CRS_CONFIGURED_ERR,
         "The specified node(s) ({0}) is not configured with Oracle Grid Infrastructure."
       },
       {
         ResourceKey.cause(DBCAErrorCode.SELECTED_NODE_NOT_CRS_CONFIGURED_ERR),
         "RAC database creation can only be done on nodes that are configured with Oracle Grid Infrastructure."
       },
       {
          DBCAErrorCode.SERVER_POOL_DOES_NOT_EXIST_ERR,
          "The selected server pool ({0}) does not exist."
       },
       {
         ResourceKey.action(DBCAErrorCode.SERVER_POOL_DOES_NOT_EXIST_ERR),
         "Select an existing server pool."
       },
       {
         DBCAErrorCode.NO_NEW_SERVER_POOL_FOR_SI_POLICY_DB_ERR,
         "New server pool creation cannot be done as a part of Single Instance Policy Managed database creation."
       },
       {
         ResourceKey.action(DBCAErrorCode.NO_NEW_SERVER_POOL_FOR_SI_POLICY_DB_ERR),
         "Provide an existing server pool which has the local node member in order to create a Single Instance Policy Managed database."
       },
       {
         DBCAErrorCode.ATLEAST_ONE_CREATION_OPTION_TO_BE_SELECTED_ERR,
         "At least one create option should be selected."
       },
       {
         ResourceKey.action(DBCAErrorCode.ATLEAST_ONE_CREATION_OPTION_TO_BE_SELECTED_ERR),
         "Select at least one of the create options - create db option, or create template option, or generate scripts option."
       },
       {
         DBCAErrorCode.OPTION_MUST_BE_ENABLED_IN_CDB_ERR,
         "Option {0} is enabled in the PDBs but not in the CDB."
       },
       {
         ResourceKey.cause(DBCAErrorCode.OPTION_MUST_BE_ENABLED_IN_CDB_ERR),
         "This option must be enabled in the CDB in order to be included in the PDBs."
       },
       {
         ResourceKey.action(DBCAErrorCode.OPTION_MUST_BE_ENABLED_IN_CDB_ERR),
         "Enable the option {0} in the CDB."
       },
       {
         DBCAErrorCode.CUSTOM_SCRIPT_FILE_NOT_EXISTS_ERR,
         "The specified custom script ({0}) does not exist."
       },
       {
         ResourceKey.action(DBCAErrorCode.CUSTOM_SCRIPT_FILE_NOT_EXISTS_ERR),
         "Specify a valid custom script."
       },
       {
         DBCAErrorCode.REPEATED_SCRIPT_IN_THE_LIST_WARN,
         "The custom script ({0}) is specified multiple times in the list."
       },
       {
         DBCAErrorCode.LAST_INSTANCE_CANNOT_BE_DELETED_ERR,
         "The selected instance ({0}) is the last instance of the database."
           +" "+"This cannot be deleted."
       },
       {
         ResourceKey.action(DBCAErrorCode.LAST_INSTANCE_CANNOT_BE_DELETED_ERR),
         "Use the 'Delete database' feature to delete the instance and the database."
       },
       {
         DBCAErrorCode.CANNOT_DELETE_LOCAL_INSTANCE_ERR,
         "The instance ({0}) is a local instance."
           +" "+"This cannot be deleted."
       },
       {
         ResourceKey.action(DBCAErrorCode.CANNOT_DELETE_LOCAL_INSTANCE_ERR),
         "Try this operation from another node in the cluster."
       },
       {
         DBCAErrorCode.CANNOT_DELETE_ONLY_PREFERRED_INSTANCE_ERR,
         "Selected instance cannot be deleted as following services have this instance as their preferred instance."
         +'\n'+" ({0})"
       },
       {
         ResourceKey.action(DBCAErrorCode.CANNOT_DELETE_ONLY_PREFERRED_INSTANCE_ERR),
         "Update the service configuration to remove this as their preferred instance."
       },
       {
         DBCAErrorCode.INSTANCE_DELETION_NODELIST_MISMATCH_ERR,
         "The instance ({0}) is not running on the node ({1})."
       },
       {
         ResourceKey.action(DBCAErrorCode.INSTANCE_DELETION_NODELIST_MISMATCH_ERR),
         "Specify the correct instance name and the corresponding node."
       },
       {
         DBCAErrorCode.LOCAL_INSTANCE_OF_DB_NOT_RUNNING_ERR,
         "The local node instance ({0}) is not running."
       },
       {
         ResourceKey.action(DBCAErrorCode.LOCAL_INSTANCE_OF_DB_NOT_RUNNING_ERR),
         "Start the local instance and retry."
       },
       {
         DBCAErrorCode.INSTANCE_NOT_EXIST_ERR,
         "The specified instance ({0}) does not exist."
       },
       {
         ResourceKey.action(DBCAErrorCode.INSTANCE_NOT_EXIST_ERR),
         "Specify an existing database instance."
       },
       {
         DBCAErrorCode.NODE_FOR_INSTANCE_MGMT_IS_NULL_ERR,
         "Node name for add instance operation is not specified."
       },
       {
         ResourceKey.action(DBCAErrorCode.NODE_FOR_INSTANCE_MGMT_IS_NULL_ERR),
         "Specify a node name for add instance operation."
       },
       {
         DBCAErrorCode.INSTANCE_EXISTS_ALREADY_ERR,
         "Another instance with name ({0}) already exists and is running for database ({1})."
       },
       {
         ResourceKey.action(DBCAErrorCode.INSTANCE_EXISTS_ALREADY_ERR),
         "Specify a different instance name."
       },
       {
         DBCAErrorCode.LEAF_NODE_NOT_ALLOWED_FOR_ADD_INSTANCE_ERR,
         "Node specified for add instance operation ({0}) is Leaf node."
       },
       {
         ResourceKey.action(DBCAErrorCode.LEAF_NODE_NOT_ALLOWED_FOR_ADD_INSTANCE_ERR),
         "Specify only Hub nodes for add instance operation."
       },
       {
         DBCAErrorCode.INSTANCE_NOT_ENABLED_WARN,
         "Instance ({0}) is disabled."
         +" "+"To delete an instance, it should be enabled in the clusterware resource."
         +" "+"DBCA will enable the instance first and then attempt to delete it."
       },
       {
         DBCAErrorCode.NODE_NOT_PART_OF_CLUSTER_ERR,
         "The node specified for add instance ({0}) is not part of cluster."
       },
       {
         ResourceKey.action(DBCAErrorCode.NODE_NOT_PART_OF_CLUSTER_ERR),
         "Specify a node that is part of cluster to perform add instance operation."
       },
       {
         DBCAErrorCode.DB_NAME_CONTAINS_INVALID_CHARS_ERR,
         "The {0} specified contains non alphanumeric characters."
       },
       {
         ResourceKey.action(DBCAErrorCode.DB_NAME_CONTAINS_INVALID_CHARS_ERR),
         "Specify a {0} that starts with an alphabet and contains only alphanumeric characters."
       },
       {
         DBCAErrorCode.DB_NAME_SHOULD_START_WITH_ALPHA_ERR,
         "The {0} specified does not start with alphabetic character."
       },
       {
         ResourceKey.action(DBCAErrorCode.DB_NAME_SHOULD_START_WITH_ALPHA_ERR),
         "Specify a ({0}) that starts with an alphabet and contains only alphanumeric characters."
       },
       {
         DBCAErrorCode.ASM_INSTANCE_NOT_VALIDATED_ERR,
         "Unable to validate ASM. There is no disk group detected."
       },
       {
         DBCAErrorCode.NOT_ENOUGH_SHM_MEMORY_WARN,
         "Using Automatic Memory Management requires {1}MB. The current available space is only {0}MB on node {2}."
       },
       {
         ResourceKey.action(DBCAErrorCode.NOT_ENOUGH_SHM_MEMORY_WARN),
         "If you want to use Automatic Memory Management you should either free up some space in /dev/shm"
         +" "+"or reduce the memory allocated to Oracle database."
       },
       {
         DBCAErrorCode.DATAFILES_SPFILE_NOT_SHARED_ERR,
         "Existing datafile or SPFile is not in a shared location."
       },
       {
         ResourceKey.action(DBCAErrorCode.DATAFILES_SPFILE_NOT_SHARED_ERR),
         "Update {0} location to shared location."
       },
       {
         DBCAErrorCode.PROVIDED_VALUE_IS_RESERVE_WORD_ERR,
         "The ({0}) specified is a SQL reserved word."
       },
       {
         ResourceKey.action(DBCAErrorCode.PROVIDED_VALUE_IS_RESERVE_WORD_ERR),
         "Specify a different value for ({0})."
       },
       {
         DBCAErrorCode.SID_NOT_SAME_AS_GDB_IN_POLICY_MANAGED_ERR,
         "The SID does not match with the first eight characters of the specified global database name."
       },
       {
         ResourceKey.action(DBCAErrorCode.SID_NOT_SAME_AS_GDB_IN_POLICY_MANAGED_ERR),
         "SID should match with the first eight characters"
         +" of the specified global database name in Policy Managed database."
       },
       {
         DBCAErrorCode.OPTION_NOT_SELECTED_ERR,
         "{0} option is not specified."
       },
       {
         DBCAErrorCode.INCORRECT_PDB_ARCHIVE_FILE_ERR,
         "The specified pdb archive file ({0}) is not valid."
       },
       {
         DBCAErrorCode.INCORRECT_PDB_METADATA_ERR,
         "The specified metadata file ({0}) is not valid."
       },
       {
         DBCAErrorCode.PDB_NAME_ALREADY_EXISTS_ERR,
         "PDB with name ({0}) already exists in the container database."
       },
       {
        ResourceKey.action(DBCAErrorCode.PDB_NAME_ALREADY_EXISTS_ERR),
        "Specify a different PDB name."
       },
       {
         DBCAErrorCode.INVALID_PDB_ADMIN_USER_ERR,
         "The specified PDB Admin user name ({0}) is invalid."
       },
       {
         ResourceKey.cause(DBCAErrorCode.INVALID_PDB_ADMIN_USER_ERR),
         "User name can contain only alphanumeric characters and underscore (_), dollar sign ($), or pound sign (#),"
         +" "+"and should not start with C##."
       },
       {
         DBCAErrorCode.ORACLE_R_USER_INVALID_ERR,
         "The specified Oracle R user name ({0}) is invalid."
       },
       {
         ResourceKey.cause(DBCAErrorCode.ORACLE_R_USER_INVALID_ERR),
         "User name can contain only alphanumeric characters and underscore (_), dollar sign ($), or pound sign (#),"
         +" "+"and should not start with C##."
       },
       {
         DBCAErrorCode.PDB_MAX_DATAFILES_COUNT_EXCEEDED_ERR,
         "PDB requires ({0}) datafiles to be created."
         +" Maximum number of data files specified in initialization parameter db_files ({1}) exceeded for the Container database."
       },
       {
        ResourceKey.action(DBCAErrorCode.PDB_MAX_DATAFILES_COUNT_EXCEEDED_ERR),
        "Increase the value of initialization parameter db_files in the container database."
       },
       {
        DBCAErrorCode.PDB_DATAFILE_LOC_NOT_EMPTY_WARN,
        "PDB datafiles location ({0}) is not empty. It is recommended to have an empty directory for PDB datafiles."
       },
       {
        ResourceKey.action(DBCAErrorCode.PDB_DATAFILE_LOC_NOT_EMPTY_WARN),
        "Specify a different location for storing PDB datafiles."
       },
       {
         DBCAErrorCode.PDB_DATAFILE_LOC_IN_USE_ERR,
         "Database files are found in PDB datafiles location ({0})."
       },
       {
        ResourceKey.cause(DBCAErrorCode.PDB_DATAFILE_LOC_IN_USE_ERR),
        "The directory for PDB datafiles is not empty."
       },
       {
        ResourceKey.action(DBCAErrorCode.PDB_DATAFILE_LOC_IN_USE_ERR),
        "Specify a different location for storing PDB datafiles."
       },
       {
         DBCAErrorCode.WORK_AREA_NOT_PROVIDED_ERR,
         "Work area location cannot be null or empty."
       },
       {
        ResourceKey.action(DBCAErrorCode.WORK_AREA_NOT_PROVIDED_ERR),
        "Specify an existing work area location to unzip the pdb archive file."
       },
       {
         DBCAErrorCode.WORK_AREA_NOT_EXISTING_ERR,
         "The specified work area location ({0}) does not exist."
       },
       {
        ResourceKey.action(DBCAErrorCode.WORK_AREA_NOT_EXISTING_ERR),
        "Specify an existing location for work area."
       },
       {
         DBCAErrorCode.WORK_AREA_ON_ASM_ERR,
         "The specified work area location ({0}) is on ASM."
       },
       {
        ResourceKey.action(DBCAErrorCode.WORK_AREA_ON_ASM_ERR),
        "Specify an existing file system location for work area."
       },
       {
         DBCAErrorCode.PDB_WITH_DIFF_BLOCK_SIZE_ERR,
         "The selected PDB ({0}) has tablespaces with different block sizes."
       },
       {
        ResourceKey.cause(DBCAErrorCode.PDB_WITH_DIFF_BLOCK_SIZE_ERR),
        "Unplugging PDB using file set option is not supported for tablespaces having different block sizes."
       },
       {
        ResourceKey.action(DBCAErrorCode.PDB_WITH_DIFF_BLOCK_SIZE_ERR),
        "Select a different PDB."
       },
       {
         DBCAErrorCode.PDB_ADMIN_USER_NOT_UNIQUE_ERR,
         "A user with name ({0}) already exists in the database."
       },
       {
        ResourceKey.action(DBCAErrorCode.PDB_ADMIN_USER_NOT_UNIQUE_ERR),
        "Specify a non existing PDB admin user."
       },
       {
         DBCAErrorCode.PDB_ON_ASM_ERR,
         "Selected PDB ({0}) has one or more datafiles on ASM."
       },
       {
        ResourceKey.cause(DBCAErrorCode.PDB_ON_ASM_ERR),
        "Unplugging PDB using PDB Archive option is not supported for PDB with datafiles on ASM."
       },
       {
        ResourceKey.action(DBCAErrorCode.PDB_ON_ASM_ERR),
        "Select a different PDB."
       },
       {
         DBCAErrorCode.ASM_DIR_EXISTENCE_ERR,
         "Selected ASM PDB datafile location ({0}) does not exist."
       },
       {
        ResourceKey.cause(DBCAErrorCode.ASM_DIR_EXISTENCE_ERR),
        "It has been detected that ASM instance is not running on local node."
        +" "+"PDB directory has to be present in the selected diskgroup when local ASM instance is not present."
       },
       {
        ResourceKey.action(DBCAErrorCode.ASM_DIR_EXISTENCE_ERR),
        "Create the direcotry ({0}) on ASM diskgroup and retry the operation."
       },
       {
         DBCAErrorCode.PDB_PARENT_FILE_NOT_EXISTS_ERR,
         "The parent directory specified for {1} ({0}) does not exist."
       },
       {
        ResourceKey.action(DBCAErrorCode.PDB_PARENT_FILE_NOT_EXISTS_ERR),
        "Specify an existing directory location for {1}."
       },
       {
         DBCAErrorCode.PDB_FILE_EXISTS_ERR,
         "The file ({0}) already exists in the same location."
       },
       {
        ResourceKey.action(DBCAErrorCode.PDB_FILE_EXISTS_ERR),
        "Specify a non existing file for {1}."
       },
       {
        DBCAErrorCode.PDB_FILE_SPECIFIED_IS_DIR_ERR,
        "({0}) is not a valid file name."
       },
       {
        ResourceKey.action(DBCAErrorCode.PDB_FILE_SPECIFIED_IS_DIR_ERR),
        "Specify a new file name under an existing directory location."
       },
       {
         DBCAErrorCode.PDB_INCOMPATIBLE_ERR,
         "Specified PDB metadata file is not compatible to create a PDB in the selected CDB."
       },
       {
         DBCAErrorCode.PDB_INCOMPATIBLE_WARN,
         "Specified PDB metadata file is not compatible to create a PDB in the selected CDB."
         + " " + "This might impact the PDB creation process and PDB might"
         + " " + "be in mount mode at the end of this operation."
       },
       {
         DBCAErrorCode.PDB_XML_VERSION_INCOMPATIBLE_ERR,
         "Specified PDB is of a higher version ({0}) than the selected Container database ({1})."
       },
       {
        ResourceKey.cause(DBCAErrorCode.PDB_XML_VERSION_INCOMPATIBLE_ERR),
        "PDB version should be lesser than or equal to the Container database version."
       },
       {
        DBCAErrorCode.PDB_SOURCE_TYPE_NULL_ERR,
        "PDB Source type is not specified."
       },
       {
        DBCAErrorCode.PDB_INCOMPATIBLE_LOCATION_TYPE_WARN,
        "Incompatible location type for PDB creation."
       },
       {
        ResourceKey.cause(DBCAErrorCode.PDB_INCOMPATIBLE_LOCATION_TYPE_WARN),
        "Selected container database is configured with OMF, hence PDB will be placed in the same OMF location."
       },
       {
        DBCAErrorCode.PDB_BACKUP_FILE_NOT_EXIST_ERR,
        "Invalid PDB backup data file."
       },
       {
        ResourceKey.action(DBCAErrorCode.PDB_BACKUP_FILE_NOT_EXIST_ERR),
        "Specify an existing PDB backup data file."
       },
       {
        DBCAErrorCode.PDB_WITH_SAME_DBID_EXISTS_ERR,
        "There is an already existing PDB ({0}) with the same PDB identifier of the specified PDB backup."
       },
       {
        ResourceKey.cause(DBCAErrorCode.PDB_WITH_SAME_DBID_EXISTS_ERR),
        "You have selected to plug a PDB using PDB backup without clone option."
        + " But, there is an alredy existing PDB ({0}) with the same PDB identifier as the specified PDB backup."
       },
       {
        ResourceKey.action(DBCAErrorCode.PDB_WITH_SAME_DBID_EXISTS_ERR),
        "Either select clone option to create new PDB or specify different PDB backup."
       },
       {
        DBCAErrorCode.PDB_BACKUP_FILE_CANNOT_BE_READ_ERR,
        "Invalid PDB backup data file."
       },
       {
        ResourceKey.cause(DBCAErrorCode.PDB_BACKUP_FILE_CANNOT_BE_READ_ERR),
        "PDB backup data file {0} cannot be read."
       },
       {
        DBCAErrorCode.PDB_SEED_OPERATION_NOT_ALLOWED,
        "Performing operations on PDB$SEED is not allowed."
       },
       {
         DBCAErrorCode.PDB_RESTART_REQUIRED_WARN,
         "The Pluggable database ({0}) will be closed and opened in read only mode to perform the clone operation."
       },
       {
          DBCAErrorCode.FILE_NAME_CONVERT_NOT_SPECIFIED_ERR,
          "PDB datafiles destination locations are not specified for the 'copyPDBFiles' option."
       },
       {
          ResourceKey.action(DBCAErrorCode.FILE_NAME_CONVERT_NOT_SPECIFIED_ERR),
          "Specify PDB datafiles destination location using 'fileNameConvert' command line option."
       },
       {
          DBCAErrorCode.NO_CONFIG_MODIFICATION_ERR,
          "Database configuration operation cannot be performed."
       },

       {
          ResourceKey.cause(DBCAErrorCode.NO_CONFIG_MODIFICATION_ERR),
          "Either no configuration update is specified for the database or specified options are already configured on the given database."
       },
       {
          DBCAErrorCode.NO_CONFIG_MODIFICATION_IN_PDB_ERR,
          "Pluggable database configuration operation cannot be performed."
       },
       {
          ResourceKey.cause(DBCAErrorCode.NO_CONFIG_MODIFICATION_IN_PDB_ERR),
          "Either no configuration update is specified for the pluggable database or specified options are already configured on the given pluggable database."
       },
       {
          DBCAErrorCode.DB_RESTART_REQUIRED_WARN,
          "The database will be restarted in order to configure the chosen options."
       },
       {
          DBCAErrorCode.DELETE_DATABASE_WARN,
          "The Database Configuration Assistant will delete the Oracle instances and"
              +" "+"datafiles for your database. All information"
              +" "+"in the database will be destroyed."
       },
       {
          DBCAErrorCode.DELETE_INSTANCE_WARN,
          "The Database Configuration Assistant will delete the Oracle instance"
              +" "+"and its associated OFA directory structure."
              +" "+"All information about this instance will be"
              +" "+"deleted."+'\n'+"{0}"
       },
       {
          DBCAErrorCode.DELETE_TEMPLATE_WARN,
          "This operation will delete template file \"{0}\" along with database backup files associated with it."
       },
       {
         DBCAErrorCode.RAC_SOFTWARE_NOT_ON_ALL_GI_NODES_ERR,
         "Oracle Grid Infrastructure is installed on nodes ({0}) but Oracle RAC software is found only on nodes ({1})."
       },
       {
        ResourceKey.action(DBCAErrorCode.RAC_SOFTWARE_NOT_ON_ALL_GI_NODES_ERR),
        "It is recommended to have Oracle RAC software installed on all nodes where Oracle Grid Infrastructure is installed for policy managed database."
       },
       {
         DBCAErrorCode.RAC_SOFTWARE_NOT_ON_NODES_PROVIDED_ERR,
         "Oracle RAC software is not present on nodes ({0}) selected for configuration."
       },
       {
        ResourceKey.action(DBCAErrorCode.RAC_SOFTWARE_NOT_ON_NODES_PROVIDED_ERR),
        "Install Oracle RAC software on all the selected nodes before doing database configuration."
       },
       {
         DBCAErrorCode.RAC_SOFTWARE_NOT_PRESENT_ON_CANDIDATE_NODES_ERR,
         "Oracle RAC software is not present on candidate nodes ({0}) of the serverpool ({1})."
       },
       {
        ResourceKey.action(DBCAErrorCode.RAC_SOFTWARE_NOT_PRESENT_ON_CANDIDATE_NODES_ERR),
        "Install Oracle RAC software on all the candidate nodes before doing database configuration."
       },
       {
          DBCAErrorCode.PRIMARY_DB_NOT_IN_ARCHIVELOG_MODE_ERR,
          "Archive log mode is not enabled in the primary database."
       },
       {
          ResourceKey.action(DBCAErrorCode.PRIMARY_DB_NOT_IN_ARCHIVELOG_MODE_ERR),
          "Primary database should be configured with archive log mode for creating a duplicate or standby database."
       },
       {
          DBCAErrorCode.SHARED_POOL_NOT_PROVIDED_ERR,
          "Shared pool size is not provided."
       },
       {
          ResourceKey.action(DBCAErrorCode.SHARED_POOL_NOT_PROVIDED_ERR),
          "Specify a value for shared pool size."
       },
       {
          DBCAErrorCode.MANUAL_MEMORY_MANAGEMENT_NO_VALUE_SPECIFIED_WARN,
          "You have specified Manual Shared Memory Management configuration option but the values for the corresponding initialization parameters are not provided. Database will be configured with default memory values."
       },

       {
          DBCAErrorCode.TEMPLATE_FILE_NOT_SPECIFIED_ERR,
          "Template file is not specified."
       },
       {
         DBCAErrorCode.STANDBY_DB_NAME_NOT_SAME_AS_PRIMARY_DB_NAME_ERR,
         "The value ({0}) specified for the initialization parameter 'db_name' is not same as primary database name ({1})."
       },
       {
        ResourceKey.cause(DBCAErrorCode.STANDBY_DB_NAME_NOT_SAME_AS_PRIMARY_DB_NAME_ERR),
        "In order to create standby database, the database name should be same as primary database."
         + " However, either the specified db_name initialization parameter or the first 8 character of"
         + " the specified gdb name is not matching the primary database name."
       },
       {
        ResourceKey.action(DBCAErrorCode.STANDBY_DB_NAME_NOT_SAME_AS_PRIMARY_DB_NAME_ERR),
        "Specify a same value for db_name initialization parameter or update the GDB name value in such a way"
         + " that first 8 characters of host name part of it is matching the primary database name."
       },
       {
         DBCAErrorCode.DUPLICATE_PDB_NAME_FOUND_ERR,
         "Same PDB name ({0}) is used for more than one PDB."
       },
       {
        ResourceKey.action(DBCAErrorCode.DUPLICATE_PDB_NAME_FOUND_ERR),
        "Specify unique PDB names for each PDB."
       },
       {
         DBCAErrorCode.ADDITIONAL_PDB_CREATION_NOT_SUPPORTED_WARN,
         "Additional PDBs cannot be created when Container database template is specified to create a database."
       },
       {
        ResourceKey.action(DBCAErrorCode.ADDITIONAL_PDB_CREATION_NOT_SUPPORTED_WARN),
        "Do not specify PDB count if Container database template is specified to create a database."
       },
       {
         DBCAErrorCode.NON_CDB_USER_PROVIDED_TEMPLATE_FOR_CDB_CREATION_ERR,
         "A container database cannot be created from template {0}."
       },
       {
        ResourceKey.cause(DBCAErrorCode.NON_CDB_USER_PROVIDED_TEMPLATE_FOR_CDB_CREATION_ERR),
        "A container database cannot be created from a database clone template that"+
        " was created from a non-container database."
       },
       {
        ResourceKey.action(DBCAErrorCode.NON_CDB_USER_PROVIDED_TEMPLATE_FOR_CDB_CREATION_ERR),
        "Select a structural template, a Container database template or an Oracle shipped template."
       },
       {
         DBCAErrorCode.NON_CDB_CREATION_USING_CDB_CLONE_TEMPLATE_ERR,
         "Container database (CDB) creation option is not selected."
       },
       {
        ResourceKey.cause(DBCAErrorCode.NON_CDB_CREATION_USING_CDB_CLONE_TEMPLATE_ERR),
        "You have specified the database template ({0}) which represents container database (CDB) information."+
        " But, you have not selected to create container database (CDB). Only container database (CDB) can be created using this template."
       },
       {
        ResourceKey.action(DBCAErrorCode.NON_CDB_CREATION_USING_CDB_CLONE_TEMPLATE_ERR),
        "Select container database (CDB) creation option. Alternatively specify different database template"
       },
       {
        DBCAErrorCode.ASM_NOT_CONFIGURED_ON_DUPLICATE_TARGET_ERR,
        "Duplicate database location contains ASM location paths."
       },
       {
        ResourceKey.cause(DBCAErrorCode.ASM_NOT_CONFIGURED_ON_DUPLICATE_TARGET_ERR),
        "ASM is not configured on this system."
       },
       {
        ResourceKey.action(DBCAErrorCode.ASM_NOT_CONFIGURED_ON_DUPLICATE_TARGET_ERR),
        "Specify appropriate database location for duplicate database."
       },
       {
        DBCAErrorCode.DUPLICATE_DB_LOCATION_ALREADY_CONTAINS_DATAFILE_ERR,
        "The datafile location ({0}) used for duplicate database creation is not empty."
       },
       {
         ResourceKey.action(DBCAErrorCode.DUPLICATE_DB_LOCATION_ALREADY_CONTAINS_DATAFILE_ERR),
         "Specify valid empty directory for datafile location."
       },
       {
         DBCAErrorCode.DUPLICATE_DB_LOCATION_ALREADY_CONTAINS_CONTROLFILE_ERR,
         "The control file ({0}) used for duplicate database already exists."
       },
       {
         ResourceKey.action(DBCAErrorCode.DUPLICATE_DB_LOCATION_ALREADY_CONTAINS_CONTROLFILE_ERR),
         "Specify a valid control file location. Ensure that valid datafile location or Fast Recovery Area location is specified."
       },
       {
         DBCAErrorCode.EXCEEDED_MAX_NUMBER_OF_DATAFILES_ERR,
         "Database requires {0} datafiles to be created. However the value specified for initialization parameter 'db_files' ({1}) is lower than the required value."
       },
       {
        ResourceKey.cause(DBCAErrorCode.EXCEEDED_MAX_NUMBER_OF_DATAFILES_ERR),
        "The initialization parameter 'db_files' represents the maximum number of datafiles that can be created"
        +" on this database, but the specified value for this initialization parameter is lower than the number"
        +" of datafiles to be created for this database."
       },
       {
        ResourceKey.action(DBCAErrorCode.EXCEEDED_MAX_NUMBER_OF_DATAFILES_ERR),
        "Increase the value of initialization parameter 'db_files' in the database."
       },
       {
         DBCAErrorCode.EXCEEDED_DEFAULT_NUMBER_OF_DATAFILES_WARN,
         "This database will result into approximately {0} datafiles to be created, which exceeds the default value of initialization parameter 'db_files' ({1}). The value of 'db_files' will be set to {0}."
       },
       {
        ResourceKey.cause(DBCAErrorCode.EXCEEDED_DEFAULT_NUMBER_OF_DATAFILES_WARN),
        "The initialization parameter 'db_files' represents the maximum number of datafiles that can be created"
        +" on this database. Based on the inputs provided, the expected number of datafiles that will get created will"
        +" exceed the default value of 'db_files'."
       },
       {
          DBCAErrorCode.OTHER_CONFIG_OPTIONS_SPECIFIED_ERR,
          "Move database files configuration cannot be performed along with other configuration options."
       },
       {
          ResourceKey.action(DBCAErrorCode.OTHER_CONFIG_OPTIONS_SPECIFIED_ERR),
          "Specify move database files option without remaining configuration options"
       },
       {
         DBCAErrorCode.FRA_NOT_CONFIGURED_IN_SOURCE_DB_ERR,
         "Move database files cannot do configuration of Fast Recovery Area."
       },
       {
        ResourceKey.cause(DBCAErrorCode.FRA_NOT_CONFIGURED_IN_SOURCE_DB_ERR),
        "Fast Recovery Area is not enabled in the source database. Move database files operation cannot do fresh"
        +" configuration of recovery files."
       },
       {
         DBCAErrorCode.OMF_CONFIGURED_IN_SOURCE_DB_ERR,
         "Oracle Managed Files (OMF) option cannot be set to false."
       },
       {
        ResourceKey.cause(DBCAErrorCode.OMF_CONFIGURED_IN_SOURCE_DB_ERR),
        "OMF option is enabled in source databse. Move database files operation cannot disable the OMF option."
       },
       {
        DBCAErrorCode.MOVEDB_DV_ENABLED_ERR,
        "Oracle Database Vault (DV) is configured in the source database."
       },
       {
        ResourceKey.cause(DBCAErrorCode.MOVEDB_DV_ENABLED_ERR),
        "Source database configured with Oracle Database Vault (DV) option is not supported for moving database files."
       },
       {
        ResourceKey.action(DBCAErrorCode.MOVEDB_DV_ENABLED_ERR),
        "Disable Oracle Database Vault (DV) in the source database before moving database files."
       },
       {
        DBCAErrorCode.SYS_DB_USER_NAME_EMPTY_ERR,
        "SYSDBA user name is not specified."
       },
       {
         ResourceKey.cause(DBCAErrorCode.SYS_DB_USER_NAME_EMPTY_ERR),
         "SYSDBA user credential required to perform ''{1}'' operation in the database ({0})."
       },
       {
         ResourceKey.action(DBCAErrorCode.SYS_DB_USER_NAME_EMPTY_ERR),
         "Specify a valid sysdba user name"
       },
       {
        DBCAErrorCode.UNREGISTER_PDB_MANUALLY_WARN,
        "The PDBs configured in the selected Container Database ({0}) will not be unregistered with the Directory Service."
       },
       {
         ResourceKey.cause(DBCAErrorCode.UNREGISTER_PDB_MANUALLY_WARN),
         "Since each PDB inside the selected Container Database can have different Directory Service configurations,"
           +" "+"it is recommended to unregister the PDBs manually."
       },
       {
         ResourceKey.action(DBCAErrorCode.UNREGISTER_PDB_MANUALLY_WARN),
         "Refer Oracle documentation on how to unregister PDB with the Directory Service."
       },
       {
         DBCAErrorCode.SYS_DB_USER_PASSWORD_EMPTY_ERR,
         "The password for SYSDBA user ({0}) is not specified."
       },
       {
         ResourceKey.cause(DBCAErrorCode.SYS_DB_USER_PASSWORD_EMPTY_ERR),
         "SYSDBA user password is required to perform ''{2}'' operation in the database ({1})."
       },
       {
         ResourceKey.action(DBCAErrorCode.SYS_DB_USER_PASSWORD_EMPTY_ERR),
         "Specify a valid password for user ''{0}''."
       },
       {
         DBCAErrorCode.SOURCE_DB_NOT_SPECIFIED_ERR,
         "Source database is not specified."
       },
       {
         ResourceKey.cause(DBCAErrorCode.SOURCE_DB_NOT_SPECIFIED_ERR),
         "You have not specified a source database to perform ''{0}'' operation."
       },
       {
         ResourceKey.action(DBCAErrorCode.SOURCE_DB_NOT_SPECIFIED_ERR),
         "Specify a valid source database information."
       },
       {
         DBCAErrorCode.SOURCE_PDB_NOT_SPECIFIED_ERR,
         "Source PDB is not specified."
       },
       {
         ResourceKey.cause(DBCAErrorCode.SOURCE_PDB_NOT_SPECIFIED_ERR),
         "You have selected to create a PDB from another PDB but source PDB name is not specified."
       },
       {
         ResourceKey.action(DBCAErrorCode.SOURCE_PDB_NOT_SPECIFIED_ERR),
         "Specify a valid source PDB name."
       },
       {
        DBCAErrorCode.OLS_ALREADY_CONFIGURED_IN_PDB_ERR,
        "Oracle Label Security is already configured in the selected pluggable database ({0})."
       },
       {
         DBCAErrorCode.OLD_SID_SERVICE_EXISTS_ERR,
         "SID ({0}) already exists and is running on the machine."
       },
       {
        ResourceKey.cause(DBCAErrorCode.OLD_SID_SERVICE_EXISTS_ERR),
        "Renaming database requires connecting to the sid ({0}) to retrieve database"
        +" information. If a database with same SID already exists, there could be loss of service."
       },
       {
        ResourceKey.action(DBCAErrorCode.OLD_SID_SERVICE_EXISTS_ERR),
        "Make sure that database with SID ({0}) does not exist on the box."
       },
       {
         DBCAErrorCode.SNAPSHOT_NOT_ACFS_MOUNTPOINT_ERR,
         "Unable to detect ACFS mount point path."
       },
       {
        ResourceKey.cause(DBCAErrorCode.SNAPSHOT_NOT_ACFS_MOUNTPOINT_ERR),
        "Failed to detect the ACFS mount point path from the datafile location."
       },
       {
        DBCAErrorCode.SNAPSHOT_SOURCEDB_DATAFILES_NOT_ACFS_MOUNTPOINT_ERR,
        "Source database is not using ASM Cluster File System (ACFS) location for database files."
       },
       {
        ResourceKey.cause(DBCAErrorCode.SNAPSHOT_SOURCEDB_DATAFILES_NOT_ACFS_MOUNTPOINT_ERR),
        "Database files should be on ACFS location to perform this operation."
       },
       {
        DBCAErrorCode.SNAPSHOT_SOURCEDB_FRA_LOC_NOT_ACFS_MOUNTPOINT_ERR,
        "Source database is not using ASM Cluster File System (ACFS) for Fast Recovery Area location."
       },
       {
        ResourceKey.cause(DBCAErrorCode.SNAPSHOT_SOURCEDB_FRA_LOC_NOT_ACFS_MOUNTPOINT_ERR),
        "Fast Recovery Area location should be on ASM Cluster File System (ACFS) to perform this operation."
       },
       {
        DBCAErrorCode.NOT_SNAPSHOT_TEMPLATE_ERR,
        "Specified template ({0}) is not a snapshot template."
       },
       {
        ResourceKey.action(DBCAErrorCode.NOT_SNAPSHOT_TEMPLATE_ERR),
        "Specify a valid snapshot template."
       },
       {
        DBCAErrorCode.SNAPSHOT_SRCDB_RECOVERY_INFO_NOT_AVAILABLE_ERR,
        "Source database recovery information is not available in the specified template ({0})."
       },
       {
        ResourceKey.cause(DBCAErrorCode.SNAPSHOT_SRCDB_RECOVERY_INFO_NOT_AVAILABLE_ERR),
        "Archive logs information is not available in the template ({0})."
       },
       {
        ResourceKey.action(DBCAErrorCode.SNAPSHOT_SRCDB_RECOVERY_INFO_NOT_AVAILABLE_ERR),
        "Specify a valid snapshot template."
       },
       {
        DBCAErrorCode.SNAPSHOT_SRCDB_ARCHIVE_LOGS_INFO_NOT_AVAILABLE_ERR,
        "Archive logs information is not available in the specified template ({0})."
       },
       {
        ResourceKey.cause(DBCAErrorCode.SNAPSHOT_SRCDB_ARCHIVE_LOGS_INFO_NOT_AVAILABLE_ERR),
        "At least one archive log is necessary to recover the database."
       },
       {
        ResourceKey.action(DBCAErrorCode.SNAPSHOT_SRCDB_ARCHIVE_LOGS_INFO_NOT_AVAILABLE_ERR),
        "Specify a valid snapshot template."
       },
       {
        DBCAErrorCode.SNAPSHOT_SRCDB_ARCHIVE_LOGS_NOT_EXISTS_ERR,
        "Archive log ({0}) is not available in the location."
       },
       {
        ResourceKey.cause(DBCAErrorCode.SNAPSHOT_SRCDB_ARCHIVE_LOGS_NOT_EXISTS_ERR),
        "Archive log ({0}) might be deleted or moved from the specified location."
       },
       {
        ResourceKey.action(DBCAErrorCode.SNAPSHOT_SRCDB_ARCHIVE_LOGS_NOT_EXISTS_ERR),
        "Verify the archive log existence."
       },
       {
        DBCAErrorCode.SNAPSHOT_SRCDB_DATAFILES_NOT_EXISTS_ERR,
        "Source database datafile ({0}) is not available in the location."
       },
       {
        ResourceKey.cause(DBCAErrorCode.SNAPSHOT_SRCDB_DATAFILES_NOT_EXISTS_ERR),
        "Source database datafile ({0}) might have been deleted or moved from the specified location."
       },
       {
        ResourceKey.action(DBCAErrorCode.SNAPSHOT_SRCDB_DATAFILES_NOT_EXISTS_ERR),
        "Verify the database datafile existence."
       },
       {
        DBCAErrorCode.SNAPSHOT_RECOVERY_SCN_NOT_AVAILABLE_ERR,
        "Last SCN information of the source database is not available in the specified template ({0})."
       },
       {
        ResourceKey.cause(DBCAErrorCode.SNAPSHOT_RECOVERY_SCN_NOT_AVAILABLE_ERR),
        "SCN information is required to recover the database."
       },
       {
        ResourceKey.action(DBCAErrorCode.SNAPSHOT_RECOVERY_SCN_NOT_AVAILABLE_ERR),
        "Specify a valid snapshot template."
       },
       {
        DBCAErrorCode.SNAPSHOT_SOURCE_DB_NOT_IN_ARCHIVELOG_MODE_ERR,
        "Archive log mode is not enabled in the source database."
       },
       {
        ResourceKey.cause(DBCAErrorCode.SNAPSHOT_SOURCE_DB_NOT_IN_ARCHIVELOG_MODE_ERR),
        "Source database should be configured with archive log mode to perform the operation."
       },
       {
        DBCAErrorCode.DB_NOT_IN_ARCHIVELOG_MODE_ERR,
        "Archive log mode is not enabled in the ({0}) database."
       },
       {
        ResourceKey.cause(DBCAErrorCode.DB_NOT_IN_ARCHIVELOG_MODE_ERR),
        "({0}) database should be configured with archive log mode to perform the operation."
       },
       {
        DBCAErrorCode.DBLINK_USER_NOT_EXIST_ERR,
        "Specified database link user ({0}) does not exist in the database({1})."
       },
       {
        ResourceKey.action(DBCAErrorCode.DBLINK_USER_NOT_EXIST_ERR),
        "Specify an existing database link user."
       },
       {
        DBCAErrorCode.DBLINK_EXIST_ERR,
        "Database link ({0}) is already exists."
       },
       {
        DBCAErrorCode.DB_LOCAL_UNDO_NOT_ENABLED_ERR,
        "Local undo mode is not enabled in the ({0}) container database."
       },
       {
        ResourceKey.cause(DBCAErrorCode.DB_LOCAL_UNDO_NOT_ENABLED_ERR),
        "Local undo mode should be enabled in the ({0}) container database to perform the operation."
       },
       {
        DBCAErrorCode.NO_PRIVILEGE_FOR_USER_ON_REMOTE_DB_ERR,
        "({0}) user does not have (\"{1}\") privilege in the remote container database."
       },
       {
        ResourceKey.action(DBCAErrorCode.NO_PRIVILEGE_FOR_USER_ON_REMOTE_DB_ERR),
        "Specify user with (\"{1}\") privilege in the remote container database to perform the operation."
       },
       {
         DBCAErrorCode.SNAPSHOT_SOURCEDB_DVOPTION_CONFIGURED_ERR,
         "Oracle Database Vault (DV) is configured in the source database."
       },
       {
        ResourceKey.cause(DBCAErrorCode.SNAPSHOT_SOURCEDB_DVOPTION_CONFIGURED_ERR),
        "Source database configured with Oracle Database Vault (DV) option is not supported for creating Snapshot database/template."
       },
       {
         DBCAErrorCode.SNAPSHOT_SOURCE_DB_RAC_ERR,
         "Specified source database is not a Single Instance (SI) database."
       },
       {
        ResourceKey.cause(DBCAErrorCode.SNAPSHOT_SOURCE_DB_RAC_ERR),
        "Snapshot database creation is supported only for SI databases."
       },
       {
         DBCAErrorCode.SNAPSHOT_SOURCE_DB_CDB_ERR,
         "Specified source database is a container database (CDB)."
       },
       {
        ResourceKey.cause(DBCAErrorCode.SNAPSHOT_SOURCE_DB_CDB_ERR),
        "Snapshot database creation is supported only for non container databases."
       },
       {
        DBCAErrorCode.ARCHIVE_LOG_NOT_SUPPORTED_FOR_RENAME_ERR,
        "Unable to create database from the selected template."
       },
       {
        ResourceKey.cause(DBCAErrorCode.ARCHIVE_LOG_NOT_SUPPORTED_FOR_RENAME_ERR),
        "Selected template indicates that it was created from a database which had archive log mode enabled."
       },
       {
        ResourceKey.action(DBCAErrorCode.ARCHIVE_LOG_NOT_SUPPORTED_FOR_RENAME_ERR),
        "Specify a template which was created from a database without archive log mode option to perform this operation."
       },
       {
        DBCAErrorCode.NOT_CLONE_TMPL_ERR,
        "Selected template cannot be used for this operation."
       },
       {
        ResourceKey.cause(DBCAErrorCode.NOT_CLONE_TMPL_ERR),
        "Specify a clone template to perform this operation."
       },
       {
        DBCAErrorCode.ORACLE_R_HOME_NOT_EXIST_ERR,
        "Specified Oracle R home location does not exist."
       },
       {
        DBCAErrorCode.ORACLE_R_ALREADY_CONFIGURED_IN_PDB_ERR,
        "Oracle R is already configured in the selected pluggable database ({0})."
       },
       {
        DBCAErrorCode.ORACLE_R_ALREADY_CONFIGURED_IN_DB_ERR,
        "Oracle R is already configured in the selected database ({0})."
       },
       {
        ResourceKey.action(DBCAErrorCode.ORACLE_R_ALREADY_CONFIGURED_IN_DB_ERR),
        "For Container databases, configure Oracle R in the individual pluggable databases of the selected database if required."
       },
       {
        DBCAErrorCode.INVALID_ORACLE_R_USER_ERR,
        "The Oracle R user is one of ({0}). Oracle R configuration cannot be performed with these users."
       },
       {
        ResourceKey.action(DBCAErrorCode.INVALID_ORACLE_R_USER_ERR),
        "Provide a valid Oracle R user."
       },
       {
        DBCAErrorCode.UNABLE_TO_CHECK_ORACLE_R_CONFIG_ERR,
        "Unable to check if Oracle R is configured in the database ({0})."
       },
       {
        DBCAErrorCode.ORACLE_R_FEATURE_NOT_SUPPORTED_ERR,
        "Oracle R is not supported on your current operating system."
       },
       {
        DBCAErrorCode.FAILOVER_STATUS_ENABLED_ERR,
        "The specified single instance database ({0}) is a member of a Data Guard configuration that has fast-start failover enabled."
       },
       {
        ResourceKey.action(DBCAErrorCode.FAILOVER_STATUS_ENABLED_ERR),
        "Fast-start failover must be disabled in before converting database to RAC."
       },
       {
        DBCAErrorCode.MAX_PROTECTION_ENABLED_ERR,
        "The specified single instance database ({0}) is a member of a Data Guard configuration that has maximum protection mode enabled."
       },
       {
        ResourceKey.action(DBCAErrorCode.MAX_PROTECTION_ENABLED_ERR),
        "Maximum protection mode must be disabled before converting database to RAC."
       },
       {
        DBCAErrorCode.VERSION_MISMATCH_BETWEEN_SRC_AND_TARGET_HOME_ERR,
        "Source Oracle home version {0} and target Oracle home version {1} are different."
       },
       {
        ResourceKey.cause(DBCAErrorCode.VERSION_MISMATCH_BETWEEN_SRC_AND_TARGET_HOME_ERR),
        "RAC Conversion of single instance database is possible only when the versions are same."
       },
       {
        DBCAErrorCode.APEX_OPTIONS_MISMATCH_ERR,
        "Local CDB({0}) and Remote CDB({2}) APEX option are different."
       },
       {
        ResourceKey.cause(DBCAErrorCode.APEX_OPTIONS_MISMATCH_ERR),
        "Local CDB({0}) has APEX option enabled ({1}) and Remote CDB({2}) has APEX option enabled ({3})."
       },
       {
        DBCAErrorCode.DB_OPTIONS_MISMATCH_ERR,
        "Database option ({0}) is not installed in Local CDB ({1})."
       },
       {
        ResourceKey.cause(DBCAErrorCode.DB_OPTIONS_MISMATCH_ERR),
        "The database options installed on the Remote CDB({2}) must be the same as the database options installed on the Local CDB({1})."
       },
       {
         DBCAErrorCode.DB_OMF_TO_NONOMF_NOTSUPPORTED_ERR,
         "Incompatible location type for PDB operation. Pluggable database operation cannot be performed."
       },
       {
         ResourceKey.cause(DBCAErrorCode.DB_OMF_TO_NONOMF_NOTSUPPORTED_ERR),
         "Remote CDB({0}) is configured with Oracle Managed Files (OMF) option. Local CDB({1}) is not configured with OMF option."
       },
       {
         DBCAErrorCode.SCAN_LSNR_NOT_EXIST_ERR,
         "SCAN listener does not exist."
       },
       {
         DBCAErrorCode.SCAN_LSNR_NOT_RUNNING_ERR,
         "SCAN listener is not running."
       },
       {
               DBCAErrorCode.OH_USERS_NOT_MATCH_ERR,
               "The Oracle home users of the source home ({0}) and target home ({1}) do not match"
       },
       {
        DBCAErrorCode.PRIMARY_DB_RAC_ERR,
        "Specified primary database is not a Single Instance (SI) database."
       },
       {
        ResourceKey.cause(DBCAErrorCode.PRIMARY_DB_RAC_ERR),
        "Duplicate database operation is supported only for SI databases."
       },
       {
        DBCAErrorCode.PRIMARY_CDB_ERR,
        "Specified primary database is a container database (CDB)."
       },
       {
        ResourceKey.cause(DBCAErrorCode.PRIMARY_CDB_ERR),
        "Duplicate database operation is supported only for non container databases."
       },
       {
        DBCAErrorCode.DB_CONFIG_TYPE_REQUIRED_ERR,
        "Database configuration type is not specified."
       },
       {
        ResourceKey.cause(DBCAErrorCode.DB_CONFIG_TYPE_REQUIRED_ERR),
        "One of the configuration types 'SI', 'RAC', or 'RAC One Node' must be specified."
       },
       {
        DBCAErrorCode.DB_DEPLOYMENT_TYPE_REQUIRED_ERR,
        "Database deployment type is not specified."
       },
       {
        ResourceKey.cause(DBCAErrorCode.DB_DEPLOYMENT_TYPE_REQUIRED_ERR),
        "One of the deployment types 'Admin Managed' or 'Policy Managed' must be specified."
       },
       {
         DBCAErrorCode.PDB_SETTINGS_BACKUP_CLONE_FAILED_WARN,
         "PDBSettings backup cloning failed."
       },
       {
        ResourceKey.action(DBCAErrorCode.PDB_SETTINGS_BACKUP_CLONE_FAILED_WARN),
        "Refer log file for more details."
       },
       {
         DBCAErrorCode.RACONE_FAILOVER_WARN,
         "The configuration you selected cannot support failover of the Oracle RAC One Node instance."
       },
       {
        ResourceKey.cause(DBCAErrorCode.RACONE_FAILOVER_WARN),
        "Failover is not supported when less than two nodes are selected and grid is installed on more than one node."
       },
       {
         DBCAErrorCode.RENAME_DB_UPDATE_DATAFILE_STEP_FAILED,
         "Update DB Files Locations with new database name has failed."
       },
       {
         DBCAErrorCode.RENAME_DB_UPDATE_DB_ENTRY_STEP_FAILED,
         "Update DB entries for new database name has failed."
       },
       {
         DBCAErrorCode.LOCAL_NODE_PART_OF_SERVER_POOL_ERR,
         "The local node is already part of an existing server pool ({0}) that is hosting Policy Managed databases."
       },
       {
        ResourceKey.action(DBCAErrorCode.LOCAL_NODE_PART_OF_SERVER_POOL_ERR),
        "Release the local node from the ''{0}'' server pool."
       }
     };

}
