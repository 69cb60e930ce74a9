package oracle.assistants.dbca.util;

import java.awt.Dimension;
import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import oracle.assistants.common.base.bean.Size;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.common.bean.enums.SizeUnitType;
import oracle.install.commons.util.Version;

/**
 * Constants shared by the pages, actions, validators, bean mappers and steps of the assistant:
 * resource bundle names, default locations and sizes, the database option order and the word
 * lists used to check user-chosen names.
 */
public final class DBCAConstants
{
    /** Bundle of the assistant's messages and progress strings. */
    public static final String STRING_RESOURCE = "oracle.assistants.dbca.resource.StringResourceBundle";

    /** Bundle of the labels on the assistant's pages and dialogs. */
    public static final String LABEL_RESOURCE = "oracle.assistants.dbca.resource.DBCADialogLabelResID";

    /** The platform's file separator, as a string. */
    public static final String FILE_SEPARATOR = File.separator;

    /** The version of the databases this assistant creates and of the templates it writes. */
    public static final Version CURRENT_VERSION = Version.parseVersion("12.2.0.1.0");

    /** The lowest ASM disk group compatibility that database and recovery files may be put on. */
    public static final Version ASM_COMPATIBILITY_VERSION = Version.parseVersion("11.2.0.2.0");

    /**
     * The admin folder, in variable form; a database's own folders (pfile, scripts, ...) are made
     * under it, one per database unique name.
     */
    public static final String ADMIN_FOLDER_LOCATION_IN_VARS = "{ORACLE_BASE}" + File.separator + "admin";

    /** Where generated creation scripts go when the user names no folder. */
    public static final String SCRIPT_GEN_DEFAULT_LOC =
        ADMIN_FOLDER_LOCATION_IN_VARS + File.separator + "{DB_UNIQUE_NAME}" + File.separator + "scripts";

    /** How many db_create_online_log_dest_n parameters (n = 1 ... this) the pages offer. */
    public static final int ALLOWED_MAX_REDO_LOG_DEST_PARAMETERS_IN_DBCA_UI = 5;

    /**
     * The fast recovery area size that the settings carry until one is chosen; a size equal to
     * this is worked out again from the size of the database.
     */
    public static final Size DEFAULT_FRA_SIZE_VALUE = new Size(0, SizeUnitType.MB);

    /**
     * The memory_target value that stands for "not chosen" in a template; such a value is
     * replaced by one computed from the machine's memory.
     */
    public static final Size DEFAULT_MEMORY_TARGET_VALUE = new Size(0, SizeUnitType.MB);

    /**
     * The order in which the option steps are run; an option comes after the options it needs
     * (Java before multimedia, multimedia before spatial, label security (OMS) before Database
     * Vault, text before the sample schemas, which come last).
     */
    public static final DBOptionType[] DB_OPTIONS = {
        DBOptionType.JSERVER,
        DBOptionType.ORACLE_TEXT,
        DBOptionType.IMEDIA,
        DBOptionType.CWMLITE,
        DBOptionType.SPATIAL,
        DBOptionType.OMS,
        DBOptionType.APEX,
        DBOptionType.DV,
        DBOptionType.SAMPLE_SCHEMA
    };

    /** The option order on Windows, which also has the .NET extensions. */
    public static final DBOptionType[] DB_OPTIONS_FOR_WINDOWS = {
        DBOptionType.JSERVER,
        DBOptionType.ORACLE_TEXT,
        DBOptionType.IMEDIA,
        DBOptionType.CWMLITE,
        DBOptionType.SPATIAL,
        DBOptionType.OMS,
        DBOptionType.APEX,
        DBOptionType.DV,
        DBOptionType.NET_EXTENSIONS,
        DBOptionType.SAMPLE_SCHEMA
    };

    /**
     * Options that are loaded into a pluggable database alone, so they may be chosen for a PDB
     * without being enabled in the container.
     */
    public static final Set<DBOptionType> CAN_ENABLE_IN_PDB_ONLY =
        Collections.unmodifiableSet(EnumSet.of(DBOptionType.APEX, DBOptionType.SAMPLE_SCHEMA));

    /** Accounts that may not be used as the Oracle R user. */
    public static final List<String> ORACLE_R_EXCLUDED_USERS =
        Collections.unmodifiableList(Arrays.asList("SYS", "SYSTEM", "RQSYS"));

    /** Characters that a Database Vault owner or account manager name may not hold. */
    public static final char[] DV_OWNER_BAD_CHARS = {
        ' ', '!', '"', '%', '&', '\'', '(', ')', '*', '+', ',', '-', '.', '/', ':', ';', '<', '=',
        '>', '?', '@', '[', '\\', ']', '^', '`', '{', '|', '}', '~'
    };

    /** Names that a Database Vault account may not take: the accounts the database owns. */
    public static final String[] DV_OWNER_RESERVED_WORDS = {
        "SYS", "SYSTEM", "DVSYS", "DVF", "LBACSYS", "PUBLIC", "DBSNMP", "OUTLN", "XDB", "AUDSYS",
        "OJVMSYS", "CTXSYS", "MDSYS", "ORDSYS", "WMSYS"
    };

    /** The SQL reserved words; none of them may be used as a user or container name. */
    public static final String[] SQL_RESERVED_WORDS = {
        "ACCESS", "ADD", "ALL", "ALTER", "AND", "ANY", "AS", "ASC", "AUDIT", "BETWEEN", "BY",
        "CHAR", "CHECK", "CLUSTER", "COLUMN", "COMMENT", "COMPRESS", "CONNECT", "CREATE",
        "CURRENT", "DATE", "DECIMAL", "DEFAULT", "DELETE", "DESC", "DISTINCT", "DROP", "ELSE",
        "EXCLUSIVE", "EXISTS", "FILE", "FLOAT", "FOR", "FROM", "GRANT", "GROUP", "HAVING",
        "IDENTIFIED", "IMMEDIATE", "IN", "INCREMENT", "INDEX", "INITIAL", "INSERT", "INTEGER",
        "INTERSECT", "INTO", "IS", "LEVEL", "LIKE", "LOCK", "LONG", "MAXEXTENTS", "MINUS",
        "MLSLABEL", "MODE", "MODIFY", "NOAUDIT", "NOCOMPRESS", "NOT", "NOWAIT", "NULL", "NUMBER",
        "OF", "OFFLINE", "ON", "ONLINE", "OPTION", "OR", "ORDER", "PCTFREE", "PRIOR",
        "PRIVILEGES", "PUBLIC", "RAW", "RENAME", "RESOURCE", "REVOKE", "ROW", "ROWID", "ROWNUM",
        "ROWS", "SELECT", "SESSION", "SET", "SHARE", "SIZE", "SMALLINT", "START", "SUCCESSFUL",
        "SYNONYM", "SYSDATE", "TABLE", "THEN", "TO", "TRIGGER", "UID", "UNION", "UNIQUE",
        "UPDATE", "USER", "VALIDATE", "VALUES", "VARCHAR", "VARCHAR2", "VIEW", "WHENEVER",
        "WHERE", "WITH"
    };

    /** Size of the dialog that shows a template's details. */
    public static final Dimension TEMPLATE_DETAILS_DIALOG_SIZE = new Dimension(640, 480);

    /**
     * No instances are made: the class only holds constants. The arrays here (DB_OPTIONS,
     * DB_OPTIONS_FOR_WINDOWS, DV_OWNER_BAD_CHARS and the word lists) are single shared objects
     * that every caller reads, so no caller may change their elements; a change would be seen by
     * every page, validator and step that uses them for the rest of the run. The two option orders
     * keep the same relative order, and the Windows order differs only by the .NET extensions
     * placed just before the sample schemas, which stay last. CAN_ENABLE_IN_PDB_ONLY and
     * ORACLE_R_EXCLUDED_USERS are wrapped as unmodifiable, so adding to them throws
     * UnsupportedOperationException rather than changing them. The reserved word and account lists
     * are all in upper case, so a name has to be compared to them in upper case or without regard
     * to case.
     */
    private DBCAConstants()
    {
    }
}
