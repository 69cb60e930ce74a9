/* Stand-in for the outside assistants library: a database option (component). */
package oracle.sysman.assistants.util.step.dboption;

import java.util.List;

import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.step.StepID;

/** A database option that a step installs, with the options it needs and that need it. */
public interface DatabaseOption
{
    /** Names of the step ids that install an option. */
    List<String> OPTIONS = List.of("JSERVER", "ORACLE_TEXT", "IMEDIA", "CWMLITE", "SPATIAL", "OMS", "APEX", "DV",
            "XDB_PROTOCOLS", "NET_EXTENSIONS", "SAMPLE_SCHEMA");

    /** Whether the option can be installed from the given home. */
    boolean feasible(OracleHome home);

    /** The options this one needs. */
    StepID[] getDependents();

    /** The options that need this one. */
    StepID[] getDependees();
}
