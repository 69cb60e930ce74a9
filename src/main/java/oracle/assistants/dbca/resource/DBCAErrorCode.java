/*
 * Declares every error and warning code the assistant can report, as constants of one enum. The
 * annotation on the enum holds what all codes share: the "DBT" type string and the names of the
 * resource bundle, help key and hint key. Each constant's own annotation adds only a five-digit
 * id, held as a string, and a severity, which is FATAL or WARNING for every entry. The enum keeps
 * no state and has no methods, so each constant is just a name with these annotation values. The
 * comments between blocks only mark the area each block serves; the annotations do not depend on
 * them.
 */
package oracle.assistants.dbca.resource;

import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.Severity;
import oracle.install.commons.util.exception.annotation.ErrorCodeCategory;
import oracle.install.commons.util.exception.annotation.ErrorCodeDef;

/**
 * These four attributes belong to the enum as a whole, so changing the type string or any key name
 * changes it for every constant below at once. The bundle, help and hint values are plain strings.
 * The compiler does not check that they name a real class or resource key, so a rename of the
 * bundle class must be copied here by hand.
 */
@ErrorCodeCategory(type = "DBT",
          resourceBundle = "oracle.assistants.dbca.resource.DBCAErrorResID",
          helpId = "oracle.assistants.dbca.resource.DBCAErrorCode.helpId",
          hintId = "oracle.assistants.dbca.resource.DBCAErrorCode.hintId")
public enum DBCAErrorCode implements ErrorCode {

  /**
   * The id and the constant name are linked only by sitting on the same line. Renaming the
   * constant leaves the id unchanged, and changing the id leaves name() unchanged. The id is a
   * quoted string such as "10001", not an int, so its digits are taken exactly as written,
   * including any zero at the front.
   */
  @ErrorCodeDef(id="10001", severity=Severity.FATAL) FLEX_CLUSTER_LOCAL_NODE_NOT_HUB_NODE_ERR,
  @ErrorCodeDef(id="10002", severity=Severity.FATAL) DBCA_NOTSUPPORTED_IN_GRID_HOME_ERR,
  @ErrorCodeDef(id="10003", severity=Severity.FATAL) DELETE_MGMTDB_RUNNING_FROM_REMOTE_NODE_ERR,
  /**
   * Severity does not depend on a constant's place in a block. Here 10004 and 10005 are WARNING,
   * while 10003 before them and 10006 after them are FATAL. In this block the _WARN and _ERR
   * endings match the declared severity, but only the severity attribute is carried in the
   * annotation.
   */
  @ErrorCodeDef(id="10004", severity=Severity.WARNING) DBCA_HOME_INIT_FAILED_WARN,
  @ErrorCodeDef(id="10005", severity=Severity.WARNING) UNABLE_TO_VERIFY_OWNER_OF_ORACLE_HOME_WARN,
  /**
   * Spacing around the equals signs differs between entries, as on this line compared with those
   * above. It makes no difference to the annotation values, so either style works when adding a
   * code.
   */
  @ErrorCodeDef(id = "10006", severity = Severity.FATAL) DBCA_INCORRECT_USER_EXECUTING_ERR,

//DBInfo
  @ErrorCodeDef(id="10201", severity=Severity.FATAL) NO_DB_AVAILABLE_ERR,
  /**
   * Each block takes ids from its own hundred-range, here 10201 to 10203. Neither the compiler nor
   * anything in this enum rejects a repeated id. Before adding a code, search the whole enum for
   * the new id, not just the nearby block.
   */
  @ErrorCodeDef(id="10202", severity=Severity.FATAL) NOT_RAC_ENVIRONMENT_ERR,
  @ErrorCodeDef(id="10203", severity=Severity.FATAL) NO_ADMIN_DB_AVAILABLE_ERR,

//DBConfig
  @ErrorCodeDef(id="10301", severity=Severity.FATAL) PDB_NAME_LENGTH_ERR,
  @ErrorCodeDef(id="10302", severity=Severity.FATAL) INVALID_PDB_NAME_ERR,
  @ErrorCodeDef(id="10303", severity=Severity.FATAL) PDB_NAME_MATCH_GDB_NAME_ERR,
  @ErrorCodeDef(id="10304", severity=Severity.FATAL) ORACLE_HOME_USER_PASSWORD_INCORRECT_ERR,
  @ErrorCodeDef(id = "10305", severity = Severity.WARNING) DB_PASSWORD_NOT_ALLOWED_WARN,
  @ErrorCodeDef(id = "10306", severity = Severity.FATAL) PDB_NAME_MATCH_RACONE_SERVICE_NAME_ERR,
  /**
   * Ids in this block go from 10306 straight to 10309, and no other constant uses 10307 or 10308.
   * So the last id in a block is not a count of its entries, and a new code cannot be numbered
   * simply by counting the lines above it.
   */
  @ErrorCodeDef(id = "10309", severity = Severity.FATAL) PDB_NAME_MATCH_FROM_MULTIPLE_CREATION_RACONE_SERVICE_NAME_ERR,
  @ErrorCodeDef(id = "10310", severity = Severity.FATAL) PDB_NAME_CDB_TMPLT_MATCH_FROM_MULTIPLE_CREATION_RACONE_SERVICE_NAME_ERR,
  @ErrorCodeDef(id = "10311", severity = Severity.FATAL) DUPLICATE_PDB_NAME_FOUND_ERR,
  @ErrorCodeDef(id = "10312", severity = Severity.WARNING) ADDITIONAL_PDB_CREATION_NOT_SUPPORTED_WARN,
  @ErrorCodeDef(id = "10313", severity = Severity.FATAL) NON_CDB_USER_PROVIDED_TEMPLATE_FOR_CDB_CREATION_ERR,
  @ErrorCodeDef(id = "10314", severity = Severity.FATAL) VALUE_NULL_OR_EMPTY_ERR,
  @ErrorCodeDef(id="10315", severity=Severity.FATAL) DB_NAME_LENGTH_ERR,
  @ErrorCodeDef(id="10316", severity=Severity.FATAL) INVALID_DB_NAME_ERR,
  @ErrorCodeDef(id="10317", severity=Severity.FATAL) DB_ALREADY_EXISTS_ERR,
  @ErrorCodeDef(id="10318", severity=Severity.FATAL) INVALID_RAC_ONE_SERVICE_NAME_ERR,
  @ErrorCodeDef(id="10319", severity=Severity.FATAL) RAC_ONE_SERVICE_NAME_GDB_NAME_SAME_ERR,
  @ErrorCodeDef(id="10320", severity=Severity.FATAL) RAC_ONE_SERVICE_DOMAIN_LENGTH_ERR,
  @ErrorCodeDef(id="10321", severity= Severity.FATAL) DB_NAME_SHOULD_START_WITH_ALPHA_ERR,
  @ErrorCodeDef(id="10322", severity= Severity.FATAL) DB_NAME_CONTAINS_INVALID_CHARS_ERR,
  @ErrorCodeDef(id="10323", severity=Severity.FATAL) PROVIDED_VALUE_IS_RESERVE_WORD_ERR,
  @ErrorCodeDef(id="10324", severity=Severity.FATAL) SID_NOT_SAME_AS_GDB_IN_POLICY_MANAGED_ERR,
  @ErrorCodeDef(id="10325", severity=Severity.FATAL) OPTION_NOT_SELECTED_ERR,
  @ErrorCodeDef(id="10326", severity=Severity.FATAL) EMPTY_DB_NAME_ERR,
  /**
   * This entry is FATAL even though its name lacks the _ERR ending its neighbours have. The name
   * alone does not reliably show how serious a code is; the severity attribute on the same line
   * does.
   */
  @ErrorCodeDef(id="10327", severity=Severity.FATAL) DERIVED_SID_ALREADY_EXISTS,
  @ErrorCodeDef(id="10328", severity=Severity.WARNING) DB_GDB_NAME_EXIST_WARN,
  @ErrorCodeDef(id="10329", severity=Severity.FATAL) NON_ASCII_CHAR_ERR,
  @ErrorCodeDef(id="10330", severity=Severity.FATAL) NON_CDB_CREATION_USING_CDB_CLONE_TEMPLATE_ERR,
  @ErrorCodeDef(id = "10331", severity = Severity.WARNING) DB_PREFIX_EXISTING_DB_WARN,
  /**
   * 10332 ends the block that began at 10301. Ids from 10333 to 10500 are not used by any constant
   * in this enum.
   */
  @ErrorCodeDef(id="10332", severity=Severity.FATAL) OLD_SID_SERVICE_EXISTS_ERR,

//DBTemplateInfo
  @ErrorCodeDef(id = "10501", severity = Severity.FATAL) TEMPLATE_FILE_CANNOT_BE_READ_ERR,
  @ErrorCodeDef(id = "10502", severity = Severity.FATAL) NO_DATABASE_SELECTED_ERR,
  /**
   * The three entries from 10501 to 10503 are all FATAL. Their names say nothing about severity
   * beyond the _ERR ending, which here matches the attribute.
   */
  @ErrorCodeDef(id = "10503", severity = Severity.FATAL) TEMPLATE_FILE_NOT_SPECIFIED_ERR,

//NodeInfo
  @ErrorCodeDef(id="10601", severity=Severity.FATAL) RAC_SELECTED_BUT_HOME_IS_NOT_RAC_ENABLED_ERR,
  @ErrorCodeDef(id="10602", severity=Severity.FATAL) RAC_SELECTED_BUT_CRS_NOT_CONFIGURED_ERR,
  @ErrorCodeDef(id="10603", severity=Severity.FATAL) RAC_SOFTWARE_NOT_PRESENT_ON_CANDIDATE_NODES_ERR,

//PasswordInfo
  @ErrorCodeDef(id = "10800", severity = Severity.FATAL) COULD_NOT_GENERATE_RANDOM_PASSWORD_ERR,

//Database Information
  @ErrorCodeDef(id="10900", severity=Severity.FATAL) INSTANCE_NUMBER_NOT_UPDATED_ERR,
  @ErrorCodeDef(id="10901", severity=Severity.FATAL) REQUIRED_UNDO_TABLESPACE_MORE_THAN_INSTANCE_NAMES_ERR,
  /**
   * 10902 is the only WARNING among the three entries from 10900 to 10902. A constant with a
   * similar name, PDB_SETTINGS_BACKUP_CLONE_FAILED_WARN, sits far below at 19104 with its own id.
   * The two are separate codes.
   */
  @ErrorCodeDef(id = "10902", severity = Severity.WARNING) STORAGE_SETTINGS_BACKUP_CLONE_FAILED_WARN,

  /**
   * 10951 has no heading of its own. It sits after the 10900 block and before the next heading, so
   * the headings are only loose labels for readers and do not define id ranges.
   */
  @ErrorCodeDef(id = "10951", severity = Severity.WARNING) TEMPLATE_FILE_ALREADY_EXISTS_WARN,
//Oracle Database Vault Options
  @ErrorCodeDef(id = "10952", severity = Severity.FATAL) DV_OWNER_PERM_REQUIRED_ERR,
  /**
   * This entry and PDB_STATUS_NOT_OPEN_WARN two lines below share a base name but have different
   * ids, 10953 and 10955, and different severities, FATAL and WARNING. Which one is raised decides
   * whether the condition is reported as fatal or as a warning.
   */
  @ErrorCodeDef(id = "10953", severity = Severity.FATAL) PDB_STATUS_NOT_OPEN_ERR,
  @ErrorCodeDef(id = "10954", severity = Severity.WARNING) TEMPLATE_NAME_WITH_SPACE_WARN,
  @ErrorCodeDef(id = "10955", severity = Severity.WARNING) PDB_STATUS_NOT_OPEN_WARN,

//Storage Information
  @ErrorCodeDef(id="11001", severity=Severity.FATAL) USE_OMF_FOR_POLICY_DB_ERR,
  @ErrorCodeDef(id="11002", severity=Severity.FATAL) RAC_USE_SPFILE_SHOULD_BE_TRUE_ERR,
  @ErrorCodeDef(id="11003", severity=Severity.WARNING) USE_OMF_FOR_ASM_WARN,
  @ErrorCodeDef(id="11004", severity=Severity.FATAL) ASM_INSTANCE_NOT_VALIDATED_ERR,

//Initialization Information
  @ErrorCodeDef(id="11101", severity=Severity.FATAL) INCORRECT_BLOCK_SIZE_ERR,
  /**
   * Ids here jump from 11101 to 11151, and the next block starts at 11201. Space is left inside a
   * hundred-range, so the width of a range says nothing about how many codes it holds.
   */
  @ErrorCodeDef(id="11151", severity=Severity.FATAL) INVALID_CHARACTER_SET_ERR,
  @ErrorCodeDef(id="11152", severity=Severity.FATAL) INVALID_NATIONAL_CHARACTER_SET_ERR,
  @ErrorCodeDef(id="11153", severity=Severity.WARNING) DIFF_CHARSET_FROM_TEMPLATE_WARN,
  
//Memory Information  
  @ErrorCodeDef(id="11201", severity=Severity.WARNING) MIN_PGA_NOT_PROVIDED_WARN,
  @ErrorCodeDef(id="11202", severity=Severity.WARNING) MIN_BUFFER_CACHE_NOT_PROVIDED_WARN,
  @ErrorCodeDef(id="11203", severity=Severity.WARNING) MIN_JAVA_POOL_NOT_PROVIDED_WARN,
  @ErrorCodeDef(id="11204", severity=Severity.WARNING) MIN_MEMORY_REQUIRED_NOT_AVAILABLE_WARN,
  @ErrorCodeDef(id="11205", severity=Severity.WARNING) NOT_ENOUGH_SHARED_POOL_WARN,
  @ErrorCodeDef(id="11206", severity=Severity.WARNING)  MIN_SHARED_POOL_NOT_PROVIDED_WARN,
  @ErrorCodeDef(id="11207", severity=Severity.WARNING) NOT_ENOUGH_SGA_WARN,
  @ErrorCodeDef(id="11208", severity=Severity.WARNING) MIN_SGA_REQUIRED_NOT_AVAILABLE_WARN,
  @ErrorCodeDef(id="11209", severity=Severity.WARNING) NOT_ENOUGH_MEMORY_AVAILABLE_WARN,
  /**
   * From 11210 to 11215 the memory entries are FATAL, while 11201 to 11209 and 11216 to 11218 are
   * WARNING. Within a block, entries are ordered by id, not grouped by severity. A new memory code
   * takes the next free id whatever its severity.
   */
  @ErrorCodeDef(id = "11210", severity = Severity.FATAL) AMM_NOT_FEASIBLE_UNSUPPORTED_OS_ERR,
  @ErrorCodeDef(id = "11211", severity=Severity.FATAL) AMM_NOT_FEASIBLE_WITH_PHYSICAL_MEMORY_GREATER_THAN_LIMIT_ERR,
  @ErrorCodeDef(id = "11212", severity = Severity.FATAL) AMM_NOT_FEASIBLE_NO_DEV_SHM_VOLUME_ERR,
  @ErrorCodeDef(id = "11213", severity = Severity.FATAL) AMM_NOT_FEASIBLE_NOT_ENOUGH_VOLUME_SPACE_NODES_ERR,
  @ErrorCodeDef(id = "11214", severity = Severity.FATAL) AMM_NOT_FEASIBLE_NOT_ENOUGH_VOLUME_SPACE_ERR,
  @ErrorCodeDef(id = "11215", severity = Severity.FATAL) SHARED_POOL_NOT_PROVIDED_ERR,
  @ErrorCodeDef(id = "11216", severity = Severity.WARNING) MANUAL_MEMORY_MANAGEMENT_NO_VALUE_SPECIFIED_WARN,
  @ErrorCodeDef(id = "11217", severity = Severity.WARNING)  FAILED_CHECK_AVL_SHARED_MEMORY_WARN,
  @ErrorCodeDef(id = "11218", severity = Severity.WARNING) NOT_ENOUGH_AVL_SHARED_MEMORY_WARN,

//Oracle Database Vault Details
  @ErrorCodeDef(id = "12001", severity = Severity.FATAL) INVALID_CDB_DV_OWNER_AS_COMMON_USER_ERR,
  @ErrorCodeDef(id = "12002", severity = Severity.FATAL) INVALID_DV_OWNER_AS_COMMON_USER_ERR,
  @ErrorCodeDef(id = "12003", severity = Severity.FATAL) INVALID_PDB_DV_OWNER_AS_LOCAL_USER_ERR,
  @ErrorCodeDef(id = "12004", severity = Severity.FATAL) DV_OWNER_NAME_IS_RESERVED_WORD_ERR,
  @ErrorCodeDef(id = "12005", severity = Severity.FATAL) DV_OWNER_NAME_LENGTH_ERR,
  @ErrorCodeDef(id = "12006", severity = Severity.FATAL) DV_OWNER_NAME_WITH_BAD_CHARS_ERR,
  @ErrorCodeDef(id = "12007", severity = Severity.FATAL) DV_MANAGER_SAME_AS_OWNER_ERR,
  @ErrorCodeDef(id = "12008", severity = Severity.FATAL) DV_PASSWORD_SAME_AS_USER_NAME_ERR,
  /**
   * 12009 is the only WARNING among the entries from 12001 to 12013; all the others are FATAL. No
   * constant uses 12012, so this run has twelve entries across thirteen possible ids.
   */
  @ErrorCodeDef(id = "12009", severity = Severity.WARNING) DV_PASSWORD_COMPLEXITY_WARN,
  @ErrorCodeDef(id = "12010", severity = Severity.FATAL) DV_PASSWORD_WITH_REPEATED_CHARS_ERR,
  @ErrorCodeDef(id = "12011", severity = Severity.FATAL) INCORRECT_LBACSYS_PASSWORD_ERR,
  @ErrorCodeDef(id = "12013", severity = Severity.FATAL) LBACSYS_ACCOUNT_LOCKED_ERR,

//Directory Service Information
  @ErrorCodeDef(id = "12101", severity = Severity.WARNING) DB_ALREADY_REGISTERED_WITH_DIR_SERVICE_WARN,
  @ErrorCodeDef(id = "12102", severity = Severity.FATAL) DIR_SERVICE_NOT_SELECTED_ERR,
  @ErrorCodeDef(id = "12103", severity = Severity.FATAL) CANNOT_SELECT_OID_WITH_UNREGISTERED_DB_ERR,
  @ErrorCodeDef(id = "12104", severity = Severity.FATAL) DB_NOT_REGISTERED_WITH_DIR_SERVICE_ERR,
  /**
   * This constant and NEED_TO_MODIFY_WALLET_FILE_SILENT_ERR at 12108 share a base name. The UI
   * variant is declared as WARNING and the SILENT variant as FATAL, so the same subject is given a
   * different severity depending on which of the two is used.
   */
  @ErrorCodeDef(id = "12105", severity = Severity.WARNING) NEED_TO_MODIFY_WALLET_FILE_UI_WARN,
  @ErrorCodeDef(id = "12106", severity = Severity.WARNING) CANNOT_SELECT_OID_WITHOUT_REGISTERED_LISTENERS_WARN,
  @ErrorCodeDef(id = "12107", severity = Severity.FATAL) CANNOT_REGISTER_DS_WITHOUT_REGISTERED_LISTENERS_ERR,
  @ErrorCodeDef(id = "12108", severity = Severity.FATAL) NEED_TO_MODIFY_WALLET_FILE_SILENT_ERR,
  @ErrorCodeDef(id = "12109", severity = Severity.FATAL) OLS_WITHOUT_OID_NOT_SUPPORTED_IN_PDB_ERR,
  @ErrorCodeDef(id = "12110", severity = Severity.WARNING) UNREGISTER_PDB_MANUALLY_WARN,
  @ErrorCodeDef(id = "12111", severity = Severity.FATAL) OLS_ALREADY_CONFIGURED_IN_PDB_ERR,
  @ErrorCodeDef(id = "12112", severity = Severity.FATAL) OLS_WITH_OID_NOT_SUPPORTED_IN_PDB_ERR,
  @ErrorCodeDef(id = "12113", severity = Severity.FATAL) CDB_NOT_CONFIGURED_WITH_OLS_ERR,
  @ErrorCodeDef(id = "12114", severity = Severity.FATAL) OLS_DISABLED_IN_PDB_ERR,
  @ErrorCodeDef(id = "12115", severity = Severity.WARNING) OLS_WITH_OID_CONFIG_DISCOVERED_WARN,
  @ErrorCodeDef(id = "12116", severity = Severity.FATAL) UNABLE_TO_CREATE_2WAY_SSL_WALLET_ERR,
  @ErrorCodeDef(id = "12117", severity = Severity.FATAL) SSL_CERTIFICATE_NOT_FOUND_ERR,
  
//Instances Management
  @ErrorCodeDef(id="11501", severity=Severity.FATAL) SELECTED_DB_NOT_FEASIBLE_FOR_INSTANCE_MGMT_ERR,
  /**
   * The 11501 block is declared after the 12101 block even though its ids are lower. values() and
   * ordinal() follow declaration order, not id order, so anything that needs codes sorted by id
   * must sort them itself. This entry and 11503 below share a base name and differ in severity.
   */
  @ErrorCodeDef(id="11502", severity=Severity.FATAL) LOCAL_INSTANCE_NOT_RUNNING_ERR,
  @ErrorCodeDef(id="11503", severity=Severity.WARNING) LOCAL_INSTANCE_NOT_RUNNING_WARN,
  @ErrorCodeDef(id="11504", severity=Severity.FATAL) NODE_PART_OF_SERVER_POOL_ERR,
  @ErrorCodeDef(id="11505", severity=Severity.FATAL) MAX_PDB_LIMIT_REACHED_ERR,
  @ErrorCodeDef(id="11506", severity=Severity.FATAL) MAX_PDB_LIMIT_REACHED_SE_ERR,
  @ErrorCodeDef(id="11507", severity=Severity.FATAL) NO_PDBS_PRESENT_ERR,
  @ErrorCodeDef(id = "11508", severity = Severity.FATAL) NOT_A_CDB_ERR,
  @ErrorCodeDef(id = "11509", severity = Severity.FATAL) DB_NOT_OPEN_ERR,
  @ErrorCodeDef(id = "11510", severity = Severity.FATAL) DV_ALREADY_ENFORCED_ERR,
  /**
   * ordinal() counts every constant above this one across all blocks, starting from zero.
   * Inserting or removing a constant anywhere above shifts the ordinal of this one and of every
   * constant after it, while the id strings stay the same. Stored ordinals therefore do not
   * survive edits to this list the way ids do.
   */
  @ErrorCodeDef(id = "11511", severity = Severity.FATAL) NO_NODE_AVAILABLE_FOR_ADD_INSTANCE_ERR,
  @ErrorCodeDef(id = "11512", severity = Severity.FATAL) NO_LOCAL_INSTANCE_RUNNING_ERR,
  @ErrorCodeDef(id="11513", severity=Severity.WARNING) SOURCE_DB_MISMATCH_SID_WARN,
  @ErrorCodeDef(id = "11514", severity = Severity.FATAL) SOURCE_DB_REFERS_TO_EXISTING_DATABASE_ERR,
  @ErrorCodeDef(id = "11515", severity = Severity.FATAL) SYS_DB_USER_NAME_EMPTY_ERR,
  @ErrorCodeDef(id = "11516", severity = Severity.FATAL) SYS_DB_USER_PASSWORD_EMPTY_ERR,
  @ErrorCodeDef(id = "11517", severity = Severity.FATAL) SOURCE_DB_NOT_SPECIFIED_ERR,
  @ErrorCodeDef(id = "11518", severity = Severity.FATAL) DV_NOT_ENABLED_ERR,
  @ErrorCodeDef(id = "11519", severity = Severity.FATAL) DV_ALREADY_CONFIGURED_ERR,

//Sample Schemas Management
  @ErrorCodeDef(id="12501", severity=Severity.FATAL) SYSTEM_PASSWORD_FOR_SAMPLE_SCHEMA_NULL_ERR, //System password requried for sample schema operations
  @ErrorCodeDef(id="12502", severity=Severity.FATAL) INVALID_SYSTEM_PASSWORD_FOR_SAMPLE_SCHEMA_ERR, //Invalid password for sample schema password
  @ErrorCodeDef(id="12503", severity=Severity.FATAL) UNABLE_TO_CONFIGURE_SAMPLE_SCHEMA_ERR, //unable to configure sample schema
  @ErrorCodeDef(id="12504", severity=Severity.WARNING) SAMPLE_SCHEMA_DISALLOWED_ON_NEW_POOL_WARN,

  /**
   * Numbering picks up at 12506 after the blank line, and no constant holds 12505. The blank line
   * does not start a new category: every constant in this enum falls under the single category
   * declared on the enum.
   */
  @ErrorCodeDef(id = "12506", severity = Severity.FATAL) DEPENDENTS_NOT_SELECTED_ERR,
  @ErrorCodeDef(id = "12507", severity = Severity.FATAL) UNABLE_TO_CREATE_SAMPLE_SCHEMA_FOR_MULTIPLE_PDB_ERR,
  @ErrorCodeDef(id = "12508", severity = Severity.WARNING) OPTION_CANNOT_BE_CONFIGURED_WARN,
  @ErrorCodeDef(id = "12509", severity = Severity.FATAL) OPTION_MUST_BE_ENABLED_IN_CDB_ERR,
  @ErrorCodeDef(id = "12510", severity = Severity.FATAL) OPTION_NOT_FEASIBLE_ERR,
  @ErrorCodeDef(id = "12511", severity = Severity.FATAL) OPTION_TABLESPACE_NOT_FEASIBLE_ERR,
  @ErrorCodeDef(id="12512", severity=Severity.FATAL) DEPENDENTS_NOT_SELECTED_FOR_PDB_ERR,

//RAC Options
  @ErrorCodeDef(id="14501", severity=Severity.WARNING) HA_VERSION_INCOMPATIBLE_WARN,
  /**
   * The first two entries of this block are WARNING and the rest, 14503 to 14510, are FATAL. The
   * block also sits above the 14001 block, another case where declaration order and id order
   * differ.
   */
  @ErrorCodeDef(id="14502", severity=Severity.WARNING) HA_NOT_RUNNING_WARN,
  @ErrorCodeDef(id="14503", severity=Severity.FATAL) CRS_VERSION_NOT_MATCH_ERR,
  @ErrorCodeDef(id="14504", severity=Severity.FATAL) RAC_SOFTWARE_NOT_ON_ALL_GI_NODES_ERR,
  @ErrorCodeDef(id="14505", severity=Severity.FATAL) RAC_SOFTWARE_NOT_ON_NODES_PROVIDED_ERR,
  @ErrorCodeDef(id="14506", severity=Severity.FATAL) UNABLE_TO_DETECT_CRS_VERSION_ERR,
  @ErrorCodeDef(id="14507", severity=Severity.FATAL) SCAN_LSNR_NOT_EXIST_ERR,
  @ErrorCodeDef(id="14508", severity=Severity.FATAL) SCAN_LSNR_NOT_RUNNING_ERR,
  @ErrorCodeDef(id="14509", severity=Severity.FATAL) OH_USERS_NOT_MATCH_ERR,
  @ErrorCodeDef(id="14510", severity=Severity.FATAL) RAC_NOT_SUPPORTED_IN_SE_ERR,

//RAC Server Pool Information
  @ErrorCodeDef(id="14001", severity=Severity.FATAL) NO_SERVERPOOL_SELECTED_ERR,
  @ErrorCodeDef(id="14002", severity=Severity.FATAL) VALIDATION_OF_SERVERPOOL_FAILED_ERR,
  @ErrorCodeDef(id="14003", severity=Severity.FATAL) LOCAL_NODE_NOT_ASSIGNED_TO_SERVERPOOL_ERR,
  @ErrorCodeDef(id="14004", severity=Severity.FATAL) SERVER_POOL_DOES_NOT_EXIST_ERR,
  @ErrorCodeDef(id="14005", severity=Severity.FATAL) SERVER_POOL_ALREADY_EXISTS_ERR,
  @ErrorCodeDef(id="14006", severity=Severity.FATAL) NO_SERVER_AVAILABLE_FOR_SERVERPOOL_CREATION_ERR,
  /**
   * Several server pool codes come in pairs for ordinary and PQ pools, such as 14006 with 14007
   * and 14009 with 14015. Each half has its own id and severity, so declaring one half never
   * creates the other.
   */
  @ErrorCodeDef(id = "14007", severity = Severity.FATAL) NO_SERVER_AVAILABLE_FOR_PQSERVERPOOL_CREATION_ERR,
  @ErrorCodeDef(id="14008", severity=Severity.FATAL) CRSADMIN_ROLE_NOT_PRESENT_FOR_SERVERPOOL_CREATION_ERR,
  @ErrorCodeDef(id="14009", severity=Severity.WARNING) NOT_ENOUGH_SERVERS_AVAILABLE_FOR_ALLOCATION_WARN, //Record available, but not enough for creation
  @ErrorCodeDef(id="14010", severity=Severity.FATAL) SERVER_POOL_SPACE_IN_NAME_ERR,
  @ErrorCodeDef(id="14011", severity=Severity.FATAL) INVALID_CHARS_IN_SERVER_POOL_NAME_ERR,
  @ErrorCodeDef(id="14012", severity=Severity.FATAL) INVALID_START_CHARS_IN_SERVER_POOL_NAME_ERR,
  @ErrorCodeDef(id="14013", severity=Severity.FATAL) INVALID_SERVER_POOL_NAME_ERR,
  @ErrorCodeDef(id="14014", severity=Severity.FATAL) SERVER_POOL_NAME_TOO_LONG_ERR,
  @ErrorCodeDef(id = "14015", severity = Severity.WARNING) NOT_ENOUGH_SERVERS_AVAILABLE_FOR_PQSERVERPOOL_ALLOCATION_WARN, //Record available, but not enough for creation
  @ErrorCodeDef(id = "14016", severity = Severity.FATAL) CARDINALITY_LESS_THAN_ONE_ERR,
  @ErrorCodeDef(id = "14017", severity = Severity.FATAL) ATLEAST_ONE_HUB_CATEGORY_POOL_SHOULD_BE_SELECTED_ERR,
  @ErrorCodeDef(id = "14018", severity = Severity.FATAL) PQSERVERPOOL_CREATION_NOT_SUPPORTED_ON_NON_FLEX_CLUSTER_ERR,
  @ErrorCodeDef(id = "14019", severity = Severity.FATAL) SAME_SERVERPOOL_NAMES_USED_FOR_PQPOOL_AND_NORMAL_SERVERPOOL_CREATION_ERR,
  @ErrorCodeDef(id = "14020", severity = Severity.FATAL) PQSERVERPOOL_NOT_SUPPORTED_ON_RACONE_ERR,
  @ErrorCodeDef(id = "14021", severity = Severity.FATAL) NO_NEW_SERVER_POOL_FOR_SI_POLICY_DB_ERR,
//RAC Node Information
  @ErrorCodeDef(id="14101", severity=Severity.FATAL) LOCAL_NODE_NOT_IN_NODELIST_ERR,
  @ErrorCodeDef(id="14102", severity=Severity.FATAL) ADMIN_MANAGED_DB_NODE_CANNOT_BE_LEAF_ERR,
  @ErrorCodeDef(id="14103", severity=Severity.FATAL) NODELIST_EMPTY_ERR,
  @ErrorCodeDef(id="14104", severity=Severity.FATAL) NOT_ALL_NODES_ARE_ACCESSIBLE_ERR,
  @ErrorCodeDef(id="14105", severity=Severity.FATAL) SELECTED_NODE_NOT_CRS_CONFIGURED_ERR,
  @ErrorCodeDef(id="14106", severity=Severity.FATAL) LOCAL_NODE_PART_OF_SERVER_POOL_ERR,
  /**
   * 14107 is the only WARNING in the 14101 to 14107 run; 14101 to 14106 are FATAL. The next block
   * starts at 13001, back in a lower range.
   */
  @ErrorCodeDef(id="14107", severity=Severity.WARNING) RACONE_FAILOVER_WARN,
  
//Post-Creation Options
  @ErrorCodeDef(id="13001", severity=Severity.FATAL) ATLEAST_ONE_CREATION_OPTION_TO_BE_SELECTED_ERR,
  @ErrorCodeDef(id="13002", severity=Severity.FATAL) CUSTOM_SCRIPT_FILE_NOT_EXISTS_ERR,
  @ErrorCodeDef(id="13003", severity=Severity.WARNING) REPEATED_SCRIPT_IN_THE_LIST_WARN,
  
//Instance Management
  @ErrorCodeDef(id="13051", severity=Severity.FATAL) LAST_INSTANCE_CANNOT_BE_DELETED_ERR,
  @ErrorCodeDef(id="13052", severity=Severity.FATAL) CANNOT_DELETE_LOCAL_INSTANCE_ERR,
  @ErrorCodeDef(id="13053", severity=Severity.FATAL) CANNOT_DELETE_ONLY_PREFERRED_INSTANCE_ERR,
  @ErrorCodeDef(id="13054", severity=Severity.FATAL) INSTANCE_DELETION_NODELIST_MISMATCH_ERR,
  @ErrorCodeDef(id="13055", severity=Severity.FATAL) LOCAL_INSTANCE_OF_DB_NOT_RUNNING_ERR,
  @ErrorCodeDef(id="13056", severity=Severity.FATAL) INSTANCE_NOT_EXIST_ERR,
  @ErrorCodeDef(id="13057", severity=Severity.FATAL) NODE_FOR_INSTANCE_MGMT_IS_NULL_ERR,
  @ErrorCodeDef(id="13058", severity=Severity.FATAL) INSTANCE_EXISTS_ALREADY_ERR,
  /**
   * 13059 is the only WARNING in the 13051 to 13059 run.
   */
  @ErrorCodeDef(id = "13059", severity = Severity.WARNING) INSTANCE_NOT_ENABLED_WARN,

  /**
   * The entries from 13101 to 13104 follow the 13051 block after a blank line and have no heading
   * of their own. 13103 is the only WARNING among them.
   */
  @ErrorCodeDef(id="13101", severity= Severity.FATAL) LEAF_NODE_NOT_ALLOWED_FOR_ADD_INSTANCE_ERR,
  @ErrorCodeDef(id="13102", severity = Severity.FATAL) NODE_NOT_PART_OF_CLUSTER_ERR,
  @ErrorCodeDef(id="13103", severity=Severity.WARNING) NOT_ENOUGH_SHM_MEMORY_WARN,
  @ErrorCodeDef(id = "13104", severity = Severity.FATAL) DATAFILES_SPFILE_NOT_SHARED_ERR,

//PDB Instances Management
  @ErrorCodeDef(id = "15001", severity = Severity.FATAL) INCORRECT_PDB_ARCHIVE_FILE_ERR,
  @ErrorCodeDef(id = "15002", severity = Severity.FATAL) INCORRECT_PDB_METADATA_ERR,
  @ErrorCodeDef(id = "15003", severity = Severity.FATAL) PDB_NAME_ALREADY_EXISTS_ERR,
  @ErrorCodeDef(id = "15004", severity = Severity.FATAL) INVALID_PDB_ADMIN_USER_ERR,
  @ErrorCodeDef(id = "15005", severity = Severity.FATAL) PDB_MAX_DATAFILES_COUNT_EXCEEDED_ERR,
  @ErrorCodeDef(id = "15006", severity = Severity.WARNING) PDB_DATAFILE_LOC_NOT_EMPTY_WARN,

  /**
   * The three WORK_AREA entries sit between blank lines inside the 15001 block. Their ids still
   * follow on from the neighbouring entries, so the blank lines break nothing in the numbering.
   */
  @ErrorCodeDef(id = "15007", severity = Severity.FATAL) WORK_AREA_NOT_PROVIDED_ERR,
  @ErrorCodeDef(id = "15008", severity = Severity.FATAL) WORK_AREA_ON_ASM_ERR,
  @ErrorCodeDef(id = "15009", severity = Severity.FATAL) WORK_AREA_NOT_EXISTING_ERR,

  @ErrorCodeDef(id = "15010", severity = Severity.FATAL) PDB_WITH_DIFF_BLOCK_SIZE_ERR,
  @ErrorCodeDef(id = "15011", severity = Severity.FATAL) PDB_ON_ASM_ERR,
  @ErrorCodeDef(id = "15012", severity = Severity.FATAL) PDB_FILE_SPECIFIED_IS_DIR_ERR,
  @ErrorCodeDef(id = "15013", severity = Severity.FATAL) PDB_FILE_EXISTS_ERR,
  @ErrorCodeDef(id = "15014", severity = Severity.FATAL) PDB_PARENT_FILE_NOT_EXISTS_ERR,
  @ErrorCodeDef(id = "15015", severity = Severity.FATAL) PDB_ADMIN_USER_NOT_UNIQUE_ERR,
  /**
   * This WARNING and PDB_INCOMPATIBLE_ERR at 15026 share a base name but are separate codes with
   * different severities and ids ten apart.
   */
  @ErrorCodeDef(id = "15016", severity = Severity.WARNING) PDB_INCOMPATIBLE_WARN,
  @ErrorCodeDef(id = "15017", severity = Severity.FATAL) PDB_SOURCE_TYPE_NULL_ERR,
  @ErrorCodeDef(id = "15018", severity = Severity.FATAL) PDB_XML_VERSION_INCOMPATIBLE_ERR,
  @ErrorCodeDef(id = "15019", severity = Severity.WARNING) PDB_INCOMPATIBLE_LOCATION_TYPE_WARN,
  @ErrorCodeDef(id = "15020", severity = Severity.FATAL) PDB_BACKUP_FILE_NOT_EXIST_ERR,
  @ErrorCodeDef(id = "15021", severity = Severity.FATAL) PDB_BACKUP_FILE_CANNOT_BE_READ_ERR,
  @ErrorCodeDef(id = "15022", severity = Severity.FATAL) FILE_NAME_CONVERT_NOT_SPECIFIED_ERR,
  @ErrorCodeDef(id = "15023", severity = Severity.FATAL) PDB_DATAFILE_LOC_IN_USE_ERR,
  @ErrorCodeDef(id = "15024", severity = Severity.FATAL) PDB_WITH_SAME_DBID_EXISTS_ERR,
  @ErrorCodeDef(id = "15025", severity = Severity.FATAL) DV_NOT_CONFIGURED_AND_ENFORCED_IN_DB_ERR,
  @ErrorCodeDef(id = "15026", severity = Severity.FATAL) PDB_INCOMPATIBLE_ERR,
  @ErrorCodeDef(id = "15027", severity = Severity.FATAL) ASM_DIR_EXISTENCE_ERR,
  @ErrorCodeDef(id = "15028", severity = Severity.FATAL) SOURCE_PDB_NOT_SPECIFIED_ERR,
  /**
   * Like 10327, this FATAL entry has no _ERR ending. Its severity comes only from the attribute on
   * this line.
   */
  @ErrorCodeDef(id = "15029", severity = Severity.FATAL) PDB_SEED_OPERATION_NOT_ALLOWED,
  @ErrorCodeDef(id = "15030", severity = Severity.WARNING) PDB_RESTART_REQUIRED_WARN,

//Database Configuration Assistant Parameters
  @ErrorCodeDef(id = "16001", severity = Severity.FATAL) NO_CONFIG_MODIFICATION_ERR,
  /**
   * 16002 is the only WARNING in the 16001 to 16004 run. It sits between two FATAL entries.
   */
  @ErrorCodeDef(id = "16002", severity = Severity.WARNING) DB_RESTART_REQUIRED_WARN,
  @ErrorCodeDef(id = "16003", severity = Severity.FATAL) NO_CONFIG_MODIFICATION_IN_PDB_ERR,
  @ErrorCodeDef(id = "16004", severity = Severity.FATAL) ARGUMENT_NOT_ALLOWED_IN_PDB_CONFIG_ERR,

//Creation Options : Duplicate Database
  @ErrorCodeDef(id = "16051", severity = Severity.FATAL) PRIMARY_DB_NOT_IN_ARCHIVELOG_MODE_ERR,
  @ErrorCodeDef(id = "16052", severity = Severity.FATAL) STANDBY_DB_NAME_NOT_SAME_AS_PRIMARY_DB_NAME_ERR,
  @ErrorCodeDef(id = "16053", severity = Severity.FATAL) ASM_NOT_CONFIGURED_ON_DUPLICATE_TARGET_ERR,
  @ErrorCodeDef(id = "16054", severity = Severity.FATAL) DUPLICATE_DB_LOCATION_ALREADY_CONTAINS_DATAFILE_ERR,
  @ErrorCodeDef(id = "16055", severity = Severity.FATAL) DUPLICATE_DB_LOCATION_ALREADY_CONTAINS_CONTROLFILE_ERR,
  @ErrorCodeDef(id = "16056", severity = Severity.FATAL) PRIMARY_DB_RAC_ERR,
  @ErrorCodeDef(id = "16057", severity = Severity.FATAL) PRIMARY_CDB_ERR,
  @ErrorCodeDef(id = "16058", severity = Severity.FATAL) DB_CONFIG_TYPE_REQUIRED_ERR,
  @ErrorCodeDef(id = "16059", severity = Severity.FATAL) DB_DEPLOYMENT_TYPE_REQUIRED_ERR,

  /**
   * 17001 is a WARNING whose name ends in _WARNING rather than _WARN. It stands alone between the
   * 16051 block and the 18001 pair, with no heading.
   */
  @ErrorCodeDef(id = "17001", severity = Severity.WARNING) USER_IGNORED_PREREQ_WARNING,

  /**
   * 18001 and 18002 share a subject. The first is FATAL and the second is WARNING, and here the
   * _ERR and _WARN endings match the attributes.
   */
  @ErrorCodeDef(id = "18001", severity = Severity.FATAL) EXCEEDED_MAX_NUMBER_OF_DATAFILES_ERR,
  @ErrorCodeDef(id = "18002", severity = Severity.WARNING) EXCEEDED_DEFAULT_NUMBER_OF_DATAFILES_WARN,

//Move Database Configuration Assistant Parameters
  @ErrorCodeDef(id = "19001", severity = Severity.FATAL) OTHER_CONFIG_OPTIONS_SPECIFIED_ERR,
  @ErrorCodeDef(id = "19002", severity = Severity.FATAL) FRA_NOT_CONFIGURED_IN_SOURCE_DB_ERR,
  @ErrorCodeDef(id = "19003", severity = Severity.FATAL) OMF_CONFIGURED_IN_SOURCE_DB_ERR,
  @ErrorCodeDef(id = "19004", severity = Severity.FATAL) MOVEDB_DV_ENABLED_ERR,
  /**
   * 13901 and 13902 are declared under the heading that begins at 19001, yet their ids belong to
   * the 13000 range. A search by heading or by id range alone will not find them.
   */
  @ErrorCodeDef(id = "13901", severity = Severity.FATAL) ARCHIVE_LOG_NOT_SUPPORTED_FOR_RENAME_ERR,
  @ErrorCodeDef(id = "13902", severity = Severity.FATAL) NOT_CLONE_TMPL_ERR,

  /**
   * The 14201 to 14213 entries follow directly without a heading and are all FATAL. This is
   * another block placed well after lower-numbered and higher-numbered neighbours.
   */
  @ErrorCodeDef(id = "14201", severity = Severity.FATAL) SNAPSHOT_SOURCE_DB_NOT_IN_ARCHIVELOG_MODE_ERR,
  @ErrorCodeDef(id = "14202", severity = Severity.FATAL) SNAPSHOT_SOURCE_DB_RAC_ERR,
  @ErrorCodeDef(id = "14203", severity = Severity.FATAL) SNAPSHOT_SOURCE_DB_CDB_ERR,
  @ErrorCodeDef(id = "14204", severity = Severity.FATAL) SNAPSHOT_NOT_ACFS_MOUNTPOINT_ERR,
  @ErrorCodeDef(id = "14205", severity = Severity.FATAL) SNAPSHOT_SOURCEDB_DATAFILES_NOT_ACFS_MOUNTPOINT_ERR,
  @ErrorCodeDef(id = "14206", severity = Severity.FATAL) NOT_SNAPSHOT_TEMPLATE_ERR,
  @ErrorCodeDef(id = "14207", severity = Severity.FATAL) SNAPSHOT_SRCDB_RECOVERY_INFO_NOT_AVAILABLE_ERR,
  @ErrorCodeDef(id = "14208", severity = Severity.FATAL) SNAPSHOT_SRCDB_ARCHIVE_LOGS_INFO_NOT_AVAILABLE_ERR,
  @ErrorCodeDef(id = "14209", severity = Severity.FATAL) SNAPSHOT_SRCDB_ARCHIVE_LOGS_NOT_EXISTS_ERR,
  @ErrorCodeDef(id = "14210", severity = Severity.FATAL) SNAPSHOT_RECOVERY_SCN_NOT_AVAILABLE_ERR,
  @ErrorCodeDef(id = "14211", severity = Severity.FATAL) SNAPSHOT_SOURCEDB_FRA_LOC_NOT_ACFS_MOUNTPOINT_ERR,
  @ErrorCodeDef(id = "14212", severity = Severity.FATAL) SNAPSHOT_SOURCEDB_DVOPTION_CONFIGURED_ERR,
  @ErrorCodeDef(id = "14213", severity = Severity.FATAL) SNAPSHOT_SRCDB_DATAFILES_NOT_EXISTS_ERR,
  //Oracle R Options
  @ErrorCodeDef(id="14301", severity= Severity.FATAL) ORACLE_R_HOME_NOT_EXIST_ERR,
  @ErrorCodeDef(id="14302", severity= Severity.FATAL) ORACLE_R_USER_INVALID_ERR,
  @ErrorCodeDef(id="14303", severity= Severity.FATAL) ORACLE_R_ALREADY_CONFIGURED_IN_PDB_ERR,
  @ErrorCodeDef(id="14304", severity= Severity.FATAL) ORACLE_R_ALREADY_CONFIGURED_IN_DB_ERR,
  @ErrorCodeDef(id="14305", severity= Severity.FATAL) INVALID_ORACLE_R_USER_ERR,
  @ErrorCodeDef(id="14306", severity= Severity.FATAL) UNABLE_TO_CHECK_ORACLE_R_CONFIG_ERR,
  @ErrorCodeDef(id ="14307", severity=Severity.FATAL) ORACLE_R_FEATURE_NOT_SUPPORTED_ERR,
  /**
   * 19101 to 19104 follow the 14301 entries on consecutive lines without a heading. Only their
   * ids, not their position, separate them from the block above.
   */
  @ErrorCodeDef(id = "19101", severity = Severity.FATAL) FAILOVER_STATUS_ENABLED_ERR,
  @ErrorCodeDef(id = "19102", severity = Severity.FATAL) MAX_PROTECTION_ENABLED_ERR,
  @ErrorCodeDef(id = "19103", severity = Severity.FATAL) VERSION_MISMATCH_BETWEEN_SRC_AND_TARGET_HOME_ERR,
  @ErrorCodeDef(id = "19104", severity = Severity.WARNING) PDB_SETTINGS_BACKUP_CLONE_FAILED_WARN,

//DBCA Modes
  @ErrorCodeDef(id="19201", severity= Severity.WARNING) DELETE_TEMPLATE_WARN,
  /**
   * All three entries in this block are WARNING, one for each delete mode named in the constants.
   */
  @ErrorCodeDef(id="19202", severity= Severity.WARNING) DELETE_DATABASE_WARN,
  @ErrorCodeDef(id="19203", severity= Severity.WARNING) DELETE_INSTANCE_WARN,

//RenameDB Option
  @ErrorCodeDef(id="19301", severity=Severity.WARNING) RENAME_DB_UPDATE_DATAFILE_STEP_FAILED,
  /**
   * 19301 and 19302 are WARNING entries whose names end in _FAILED rather than _WARN. The 19401
   * entries that follow them have no heading and are FATAL.
   */
  @ErrorCodeDef(id="19302", severity=Severity.WARNING) RENAME_DB_UPDATE_DB_ENTRY_STEP_FAILED,
  @ErrorCodeDef(id="19401", severity= Severity.FATAL) DB_NOT_IN_ARCHIVELOG_MODE_ERR,
  @ErrorCodeDef(id="19402",severity = Severity.FATAL) DB_LOCAL_UNDO_NOT_ENABLED_ERR,
  @ErrorCodeDef(id="19403", severity= Severity.FATAL) NO_PRIVILEGE_FOR_USER_ON_REMOTE_DB_ERR,
  @ErrorCodeDef(id="19404", severity= Severity.FATAL) DBLINK_USER_NOT_EXIST_ERR,
  @ErrorCodeDef(id="19405", severity= Severity.FATAL) DBLINK_EXIST_ERR,
  @ErrorCodeDef(id="19406", severity= Severity.FATAL) APEX_OPTIONS_MISMATCH_ERR,
  @ErrorCodeDef(id="19407", severity= Severity.FATAL) DB_OPTIONS_MISMATCH_ERR,
  /**
   * The list ends with a comma right before the closing brace, which Java allows for enum
   * constants when no other members follow. Adding a field, constructor or method to this enum
   * requires a semicolon after the last constant, before those members.
   */
  @ErrorCodeDef(id= "19408", severity= Severity.FATAL) DB_OMF_TO_NONOMF_NOTSUPPORTED_ERR,
  }
