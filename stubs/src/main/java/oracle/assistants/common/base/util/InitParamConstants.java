/* Stand-in for the outside shared assistant library: this replaces its init parameter constants. */
package oracle.assistants.common.base.util;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Names of initialization parameters that are not carried over from one database to another.
 */
public final class InitParamConstants
{
    /** Parameters that belong to one database only (its identity and its own files). */
    public static final List<String> COMMON_EXCLUDE_INIT_PARAM_LIST = Collections.unmodifiableList(Arrays.asList(
        "db_name", "db_unique_name", "db_domain", "instance_name", "service_names", "spfile",
        "local_listener", "remote_listener", "dispatchers"));

    /** Parameters a duplicate database does not take over. */
    public static final List<String> DUPLICATEDB_EXCLUDE_INIT_PARAM_LIST = Collections.unmodifiableList(Arrays.asList(
        "control_files", "db_name", "db_unique_name", "instance_name", "spfile", "local_listener",
        "log_archive_dest_1", "audit_file_dest", "diagnostic_dest"));

    /** Parameters of the source database a duplicate database does not read. */
    public static final List<String> DUPLICATEDB_EXCLUDE_INIT_PARAM_FROM_SOURCEDB_LIST = Collections.unmodifiableList(
        Arrays.asList("db_create_file_dest", "db_recovery_file_dest", "db_recovery_file_dest_size",
            "db_create_online_log_dest_1", "db_create_online_log_dest_2"));

    /** Per-instance parameters reset when a cluster database is duplicated. */
    public static final List<String> RAC_DUPLICATEDB_EXCLUDE_INIT_PARAM_LIST = Collections.unmodifiableList(Arrays.asList(
        "cluster_database", "instance_number", "thread", "undo_tablespace"));

    /** Parameters a snapshot database does not take over. */
    public static final List<String> SNAPSHOTDB_EXCLUDE_INIT_PARAM_LIST = Collections.unmodifiableList(Arrays.asList(
        "db_name", "db_unique_name", "instance_name", "spfile", "local_listener",
        "db_create_file_dest", "db_recovery_file_dest", "audit_file_dest", "diagnostic_dest"));

    private InitParamConstants()
    {
    }
}
