/*
 * Names each step of the assistant's operations as one shared constant of a StepID subtype, so
 * that all code choosing, running or looking up steps holds the same object for a step. The
 * constants are built once, when the class is first loaded, and each is given the text of its own
 * field name as its name. No other instances can exist, since the only constructor is private.
 * Elsewhere step ids serve as keys, e.g. in the per-option maps of DBOptionAttributes, which are
 * hash maps keyed by StepID.
 */
package oracle.sysman.assistants.dbca.backend;

import oracle.sysman.assistants.util.step.StepID;

/**
 * The ids of the assistant's own steps: the steps of creating, configuring and deleting databases,
 * templates, pluggable databases and cluster instances. The step factory finds the step class of
 * an id among the program's steps; an id without one is work of the database server. Ids are
 * compared by identity, so each exists once, as a constant here.
 */
public final class DBCAStepID extends StepID
{
    /**
     * The constants are kept in ASCII order of their names; each wraps only its name, so one can
     * be added at its sorted place without touching the others.
     */
    public static final DBCAStepID AUXILARY_INSTANCE_CREATION = new DBCAStepID("AUXILARY_INSTANCE_CREATION");
    public static final DBCAStepID CLONE_DATA_FOR_TEMPLATE = new DBCAStepID("CLONE_DATA_FOR_TEMPLATE");
    public static final DBCAStepID CLONE_DATA_GATHERING = new DBCAStepID("CLONE_DATA_GATHERING");
    public static final DBCAStepID CLONE_DB_CREATION = new DBCAStepID("CLONE_DB_CREATION");
    public static final DBCAStepID CLONE_DB_CREATION_RMAN_RESTORE = new DBCAStepID("CLONE_DB_CREATION_RMAN_RESTORE");
    public static final DBCAStepID CLONE_RMAN_COMPRESSION = new DBCAStepID("CLONE_RMAN_COMPRESSION");
    public static final DBCAStepID CLONE_TEMPLATE_GEN = new DBCAStepID("CLONE_TEMPLATE_GEN");
    public static final DBCAStepID CONFIGURE_DG = new DBCAStepID("CONFIGURE_DG");
    public static final DBCAStepID CREATE_TEMPLATE = new DBCAStepID("CREATE_TEMPLATE");
    public static final DBCAStepID CREATE_TEMPLATE_FROM_TEMPLATE = new DBCAStepID("CREATE_TEMPLATE_FROM_TEMPLATE");
    public static final DBCAStepID CUSTOM_SCRIPT = new DBCAStepID("CUSTOM_SCRIPT");
    public static final DBCAStepID DB_CATALOG = new DBCAStepID("DB_CATALOG");
    public static final DBCAStepID DB_CREATE_FILES = new DBCAStepID("DB_CREATE_FILES");
    public static final DBCAStepID DB_ENTRY = new DBCAStepID("DB_ENTRY");
    public static final DBCAStepID DELETE_DATAFILES = new DBCAStepID("DELETE_DATAFILES");
    public static final DBCAStepID DELETE_DATAFILES_OPS = new DBCAStepID("DELETE_DATAFILES_OPS");
    public static final DBCAStepID DELETE_PLUGGABLE_DATABASE = new DBCAStepID("DELETE_PLUGGABLE_DATABASE");
    public static final DBCAStepID DELETE_TEMPLATE = new DBCAStepID("DELETE_TEMPLATE");
    public static final DBCAStepID GEN_TEMPLATE_FROM_DB = new DBCAStepID("GEN_TEMPLATE_FROM_DB");
    public static final DBCAStepID INSTANCE_ADDITION_OPS = new DBCAStepID("INSTANCE_ADDITION_OPS");
    public static final DBCAStepID INSTANCE_DELETION_OPS = new DBCAStepID("INSTANCE_DELETION_OPS");
    public static final DBCAStepID LISTENER_CONFIG = new DBCAStepID("LISTENER_CONFIG");
    /**
     * A rename's job has this listener step of its own, which is why Host.prepareStep skips
     * listener creation and aliasing whenever the rename bit 8388608 is set in the modes.
     */
    public static final DBCAStepID LSNR_CREATE = new DBCAStepID("LSNR_CREATE");
    public static final DBCAStepID MOVE_CONTROL_FILES = new DBCAStepID("MOVE_CONTROL_FILES");
    public static final DBCAStepID MOVE_DATA_FILES = new DBCAStepID("MOVE_DATA_FILES");
    public static final DBCAStepID MOVE_RECOVERY_AREA_FILES = new DBCAStepID("MOVE_RECOVERY_AREA_FILES");
    public static final DBCAStepID MOVE_REDOLOG_FILES = new DBCAStepID("MOVE_REDOLOG_FILES");
    public static final DBCAStepID MOVE_TEMP_FILES = new DBCAStepID("MOVE_TEMP_FILES");
    public static final DBCAStepID ORACLE_R_CONFIG = new DBCAStepID("ORACLE_R_CONFIG");
    public static final DBCAStepID PARALLEL_SERVER = new DBCAStepID("PARALLEL_SERVER");
    public static final DBCAStepID PDB_CONFIGURATION = new DBCAStepID("PDB_CONFIGURATION");
    public static final DBCAStepID PDB_DATA_GATHERING = new DBCAStepID("PDB_DATA_GATHERING");
    public static final DBCAStepID PLUG_DATABASE = new DBCAStepID("PLUG_DATABASE");
    public static final DBCAStepID POST_CDB_PDB_CREATION = new DBCAStepID("POST_CDB_PDB_CREATION");
    public static final DBCAStepID POST_CONFIG_ACTIONS = new DBCAStepID("POST_CONFIG_ACTIONS");
    public static final DBCAStepID POST_DB_CONFIGURE = new DBCAStepID("POST_DB_CONFIGURE");
    public static final DBCAStepID POST_DB_CREATION = new DBCAStepID("POST_DB_CREATION");
    public static final DBCAStepID POST_DUPLICATE = new DBCAStepID("POST_DUPLICATE");
    public static final DBCAStepID POST_INSTANCE_MGMT = new DBCAStepID("POST_INSTANCE_MGMT");
    public static final DBCAStepID POST_MOVE_DATABASE_FILES = new DBCAStepID("POST_MOVE_DATABASE_FILES");
    public static final DBCAStepID POST_PDB_CREATION = new DBCAStepID("POST_PDB_CREATION");
    public static final DBCAStepID POST_RENAME_DATABASE = new DBCAStepID("POST_RENAME_DATABASE");
    public static final DBCAStepID PREPARE_DB_FOR_MOVE = new DBCAStepID("PREPARE_DB_FOR_MOVE");
    public static final DBCAStepID PREPARE_STEP = new DBCAStepID("PREPARE_STEP");
    public static final DBCAStepID PRE_DB_CONFIGURE = new DBCAStepID("PRE_DB_CONFIGURE");
    public static final DBCAStepID RELOCATE_PDB = new DBCAStepID("RELOCATE_PDB");
    public static final DBCAStepID REMOTE_PDB_CLONE = new DBCAStepID("REMOTE_PDB_CLONE");
    public static final DBCAStepID RENAME_DATABASE = new DBCAStepID("RENAME_DATABASE");
    public static final DBCAStepID RMAN_DUPLICATE = new DBCAStepID("RMAN_DUPLICATE");
    public static final DBCAStepID SHUTDOWN_INSTANCE = new DBCAStepID("SHUTDOWN_INSTANCE");
    public static final DBCAStepID SNAPSHOT_ASM_SNAP = new DBCAStepID("SNAPSHOT_ASM_SNAP");
    public static final DBCAStepID SNAPSHOT_DATABASE = new DBCAStepID("SNAPSHOT_DATABASE");
    public static final DBCAStepID START_DB_RES = new DBCAStepID("START_DB_RES");
    public static final DBCAStepID UNPLUG_DATABASE = new DBCAStepID("UNPLUG_DATABASE");
    public static final DBCAStepID UPDATE_DATABASE_ENTRY = new DBCAStepID("UPDATE_DATABASE_ENTRY");
    public static final DBCAStepID UPDATE_DATA_FILES_LOCATIONS = new DBCAStepID("UPDATE_DATA_FILES_LOCATIONS");

    /**
     * Private so that these constants stay the only instances; as ids are matched by identity, an
     * id built elsewhere with an equal name would not match the constant, and a step looked up by
     * it would not be found.
     */
    private DBCAStepID(String name)
    {
        // The name handed to StepID is exactly the constant's field name, e.g. "CUSTOM_SCRIPT" for
        // CUSTOM_SCRIPT.
        super(name);
    }
}
