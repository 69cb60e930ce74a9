/* Stand-in for the outside shared assistant library: the enum of the passwords the assistant asks for. */
package oracle.assistants.common.bean.enums;

/**
 * The passwords the assistant asks for.
 */
public enum PasswordType
{
    SYS_PASSWORD,
    SYSTEM_PASSWORD,
    DBSNMP_PASSWORD,
    ASMSNMP_PASSWORD,
    EM_PASSWORD,
    PDB_ADMIN_PASSWORD,
    SYS_DBA_USER_PASSWORD,
    SRC_DB_SYS_DBA_USER_PASSWORD,
    DB_LINK_USER_PASSWORD,
    DB_CREDENTIALS_WALLET_PASSWORD,
    WALLET_PASSWORD,
    USERDN_PASSWORD,
    LBACSYS_PASSWORD,
    DV_USER_PASSWORD,
    DV_ACCOUNT_MANAGER_PASSWORD,
    ORACLE_HOME_USER_PASSWORD,
    ORACLE_R_USER_PASSWORD;
}
