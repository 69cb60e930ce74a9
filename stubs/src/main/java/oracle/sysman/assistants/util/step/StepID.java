/* Stand-in for the outside assistants library: the identity of a step. */
package oracle.sysman.assistants.util.step;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Names one kind of step. Ids are compared by identity: each is made once, as a constant here or
 * in a subclass. The name (e.g. "JSERVER") also keys the step's display text in the StepID bundle.
 */
public class StepID
{
    private static final String BUNDLE = "oracle.sysman.assistants.util.step.StepID";

    public static final StepID JSERVER = new StepID("JSERVER");
    public static final StepID ORACLE_TEXT = new StepID("ORACLE_TEXT");
    public static final StepID IMEDIA = new StepID("IMEDIA");
    public static final StepID CWMLITE = new StepID("CWMLITE");
    public static final StepID SPATIAL = new StepID("SPATIAL");
    public static final StepID OMS = new StepID("OMS");
    public static final StepID APEX = new StepID("APEX");
    public static final StepID DV = new StepID("DV");
    public static final StepID XDB_PROTOCOLS = new StepID("XDB_PROTOCOLS");
    public static final StepID NET_EXTENSIONS = new StepID("NET_EXTENSIONS");
    public static final StepID SAMPLE_SCHEMA = new StepID("SAMPLE_SCHEMA");
    public static final StepID HA_REGISTRATION_SIDB = new StepID("HA_REGISTRATION_SIDB");
    public static final StepID UPDATE_NET_FILES = new StepID("UPDATE_NET_FILES");
    public static final StepID UPDATE_NET_FILES_OPS = new StepID("UPDATE_NET_FILES_OPS");

    private final String name;

    public StepID(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

    @Override
    public String toString()
    {
        return name;
    }

    /** The display text for a key of the StepID bundle; the key itself when it has none. */
    public static String getString(String key)
    {
        try
        {
            return ResourceBundle.getBundle(BUNDLE).getString(key);
        }
        catch (MissingResourceException e)
        {
            return key;
        }
    }
}
