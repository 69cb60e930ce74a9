/* Stand-in for the outside shared assistant library: this replaces its error codes. */
package oracle.assistants.common.resource;

import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.Severity;
import oracle.install.commons.util.exception.annotation.ErrorCodeCategory;
import oracle.install.commons.util.exception.annotation.ErrorCodeDef;

/**
 * The errors of the shared assistant library; their texts are in {@link AssistantErrorResID}.
 */
@ErrorCodeCategory(type = "ASST", resourceBundle = "oracle.assistants.common.resource.AssistantErrorResID")
public enum AssistantErrorCode implements ErrorCode
{
    @ErrorCodeDef(id = "1001", severity = Severity.FATAL) DB_DOES_NOT_EXIST_ERR,
    @ErrorCodeDef(id = "1002", severity = Severity.FATAL) EMPTY_OR_NULL_VALUE_ERR,
    @ErrorCodeDef(id = "1003", severity = Severity.FATAL) UNABLE_TO_REPLACE_VARIABLES_ERR,
    @ErrorCodeDef(id = "1004", severity = Severity.FATAL) UNABLE_TO_EXECUTE_QUERY_OR_COULD_NOT_CONNECT_ERR,
    @ErrorCodeDef(id = "1005", severity = Severity.FATAL) FILE_NOT_FOUND_ERR,
    @ErrorCodeDef(id = "1006", severity = Severity.FATAL) ASSISTANT_COMMON_FILE_NOT_WRITABLE_ERR,
    @ErrorCodeDef(id = "1007", severity = Severity.FATAL) ASSISTANT_COMMON_INVALID_FILE_STORAGE_LOCATION_ERR,
    @ErrorCodeDef(id = "1008", severity = Severity.FATAL) ASSISTANT_COMMON_FILE_STORAGE_LOCATION_NOT_SHARED_ERR,
    @ErrorCodeDef(id = "1009", severity = Severity.FATAL) ASSISTANTS_COMMON_LOCATION_ON_OCFS_ERR,
    @ErrorCodeDef(id = "1010", severity = Severity.FATAL) AUDIT_FILE_DEST_NOT_WRITABLE_ERR,
    @ErrorCodeDef(id = "1011", severity = Severity.FATAL) CVU_CHECK_FAILED_ERR,
    @ErrorCodeDef(id = "1012", severity = Severity.FATAL) NODE_NOT_IN_CLUSTER_ERR,
    @ErrorCodeDef(id = "1013", severity = Severity.FATAL) SERVER_POOL_NOT_FOUND_ERR,
    @ErrorCodeDef(id = "1014", severity = Severity.FATAL) SERVER_POOL_ALREADY_EXISTS_ERR,
    @ErrorCodeDef(id = "1015", severity = Severity.FATAL) SERVER_POOL_CARDINALITY_ERR,
    @ErrorCodeDef(id = "1016", severity = Severity.FATAL) NO_FREE_PORT_ERR,
    @ErrorCodeDef(id = "1017", severity = Severity.FATAL) LISTENER_START_STOP_ERR,
    @ErrorCodeDef(id = "1018", severity = Severity.WARNING) NOT_ENOUGH_SPACE_WARN,
    @ErrorCodeDef(id = "1019", severity = Severity.FATAL) ASM_VERSION_NOT_COMPATIBLE_ERR,
    @ErrorCodeDef(id = "1020", severity = Severity.FATAL) PASSWORDS_DO_NOT_MATCH_ERR,
    @ErrorCodeDef(id = "1021", severity = Severity.WARNING) PASSWORD_NOT_COMPLEX_WARN,
    @ErrorCodeDef(id = "1022", severity = Severity.FATAL) INVALID_LISTENER_NAME_ERR,
    @ErrorCodeDef(id = "1023", severity = Severity.FATAL) LISTENER_ALREADY_EXISTS_ERR,
    @ErrorCodeDef(id = "1024", severity = Severity.FATAL) LISTENER_NOT_FOUND_ERR,
    @ErrorCodeDef(id = "1025", severity = Severity.FATAL) INVALID_LISTENER_PORT_ERR,
    @ErrorCodeDef(id = "1026", severity = Severity.FATAL) PORT_IN_USE_ERR,
    @ErrorCodeDef(id = "1027", severity = Severity.FATAL) INVALID_WALLET_PASSWORD_ERR,
    @ErrorCodeDef(id = "1028", severity = Severity.FATAL) UNABLE_TO_READ_LISTENERS_ERR,
    @ErrorCodeDef(id = "1029", severity = Severity.FATAL) DIR_SERVICE_NOT_CONFIGURED_ERR,
    @ErrorCodeDef(id = "1030", severity = Severity.FATAL) DIR_SERVICE_NAME_OR_PASSWORD_NULL_ERR,
    @ErrorCodeDef(id = "1031", severity = Severity.FATAL) DB_ALREADY_REGISTERED_WITH_DIR_SERVICE_ERR,
    @ErrorCodeDef(id = "1032", severity = Severity.WARNING) OID_VERSION_NOT_COMPATIBLE_WARN,
    @ErrorCodeDef(id = "1033", severity = Severity.FATAL) INVALID_LDAP_ACCESS_TYPE_ERR,
    @ErrorCodeDef(id = "1034", severity = Severity.FATAL) INVALID_CREDENTIALS_ERR,
    @ErrorCodeDef(id = "1035", severity = Severity.FATAL) PASSWORD_IS_EMPTY_ERR,
    @ErrorCodeDef(id = "1036", severity = Severity.FATAL) PASSWORD_NOT_SUPPLIED_ERR,
    @ErrorCodeDef(id = "1037", severity = Severity.WARNING) FAILED_TO_CONNECT_TO_DB_WARN,
    @ErrorCodeDef(id = "1038", severity = Severity.WARNING) FAILED_TO_CONNECT_TO_DB_USING_CREDENTIALS_WARN,
    @ErrorCodeDef(id = "1039", severity = Severity.FATAL) FAILED_TO_CONNECT_TO_DB_USING_CONNECTION_STRING_ERR,
    @ErrorCodeDef(id = "1040", severity = Severity.FATAL) FAILED_TO_CONNECT_TO_DB_USING_DBLINK_ERR,
    @ErrorCodeDef(id = "1041", severity = Severity.FATAL) FAILED_TO_DROP_DBLINK_ERR,
    @ErrorCodeDef(id = "1042", severity = Severity.FATAL) FAILED_TO_CONNECT_TO_ASM_ERR,
    @ErrorCodeDef(id = "1043", severity = Severity.FATAL) EITHER_FRA_OR_ARCHIVE_LOG_LOCATION_SHOULD_BE_SPECIFIED_ERR,
    @ErrorCodeDef(id = "1044", severity = Severity.FATAL) INVALID_ARCHIVE_FORMAT_ERR,
    @ErrorCodeDef(id = "1045", severity = Severity.WARNING) EM_DB_EXPRESS_URL_UNAVAILABLE_NO_LISTENER_REGISTERED_TO_DB_WARN,
    @ErrorCodeDef(id = "1046", severity = Severity.WARNING) EM_DB_EXPRESS_URL_UNAVAILABLE_NO_LISTENER_REGISTRATION_OR_CREATION_WARN,
    @ErrorCodeDef(id = "1047", severity = Severity.FATAL) NO_PDB_SELECTED_ERR,
    @ErrorCodeDef(id = "1048", severity = Severity.FATAL) NON_EXISTENT_PDB_SELECTED_ERR,
    @ErrorCodeDef(id = "1049", severity = Severity.FATAL) NON_EXISTENT_REMOTE_PDB_SELECTED_ERR,
    @ErrorCodeDef(id = "1050", severity = Severity.FATAL) PDB_NOT_OPEN_ERR,
    @ErrorCodeDef(id = "1051", severity = Severity.FATAL) PDB_RESTRICTED_MODE_ERR,
    @ErrorCodeDef(id = "1052", severity = Severity.FATAL) PDB_STATUS_NOT_NORMAL_ERR,
    @ErrorCodeDef(id = "1053", severity = Severity.FATAL) PREREQS_MANDATORY_PREREQUISITES_NOT_MET_ERR,
    @ErrorCodeDef(id = "1054", severity = Severity.WARNING) PREREQS_OPTIONAL_PREREQUISITES_NOT_MET_WARN,
    @ErrorCodeDef(id = "1055", severity = Severity.FATAL) REMOTE_CONN_NOT_ALLOWED_FOR_CLONE_TEMPLATE_ERR,
    @ErrorCodeDef(id = "1056", severity = Severity.FATAL) TABLESPACE_NOT_EXIST_ERR,
    @ErrorCodeDef(id = "1057", severity = Severity.FATAL) UNABLE_TO_CHECK_IF_NODE_IS_HUB_ADD_INST_ERR,
    @ErrorCodeDef(id = "1058", severity = Severity.FATAL) UNABLE_TO_CHECK_IF_NODE_IS_HUB_ADMIN_DB_ERR,
    @ErrorCodeDef(id = "1059", severity = Severity.FATAL) FILE_ALREADY_EXISTS_ERR;
}
