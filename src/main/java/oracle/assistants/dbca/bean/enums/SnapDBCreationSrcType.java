package oracle.assistants.dbca.bean.enums;

/**
 * Two sources for a snapshot database: a snapshot template or a source database.
 */
public enum SnapDBCreationSrcType {
    CREATE_SNAPDB_FROM_SNAP_TEMPLATE,
    CREATE_SNAPDB_FROM_SRCDB;
}
