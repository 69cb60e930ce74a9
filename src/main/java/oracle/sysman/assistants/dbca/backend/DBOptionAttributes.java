package oracle.sysman.assistants.dbca.backend;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import oracle.sysman.assistants.util.step.StepID;

/**
 * The database options of the operation, by the id of the option's step: which are chosen, which
 * the database has already, which are configured (Database Vault, Label Security); and the custom
 * SQL scripts to run after the options, with the errors each script may ignore.
 */
public class DBOptionAttributes
{
    /**
     * All three maps are keyed by step id. An option that was never set has no entry at all, which
     * is not the same as an entry set to false.
     */
    private final Map<StepID, Boolean> selected = new HashMap<>();
    private final Map<StepID, Boolean> cfgSelected = new HashMap<>();
    private final Map<StepID, Boolean> configured = new HashMap<>();
    private final Vector<String> customScripts = new Vector<>();
    private final Map<String, Vector<String>> ignorableErrors = new HashMap<>();
    private boolean modified;
    private boolean runCustomScripts;

    /** Marks that an option is to be added to the database. */
    public void setModified(boolean modified)
    {
        this.modified = modified;
    }

    /** Whether the option of the step is chosen for the database. */
    public void setOptionSelected(boolean isSelected, StepID option)
    {
        // Setting the same option again replaces its earlier value.
        selected.put(option, isSelected);
    }

    /** Whether the database already has the option of the step. */
    public void setCfgOptionSelected(boolean isSelected, StepID option)
    {
        cfgSelected.put(option, isSelected);
    }

    /** Whether the option of the step is configured (registered and set up) in the database. */
    public void setOptionConfigured(boolean isConfigured, StepID option)
    {
        configured.put(option, isConfigured);
    }

    public void setRunCustomScripts(boolean runCustomScripts)
    {
        this.runCustomScripts = runCustomScripts;
    }

    /** The custom scripts, in the order they are run; callers may clear it. */
    public Vector<String> getCustomScripts()
    {
        // The vector itself is returned, not a copy, so changes a caller makes, such as clearing
        // it, are seen here.
        return customScripts;
    }

    public void addCustomScript(String script)
    {
        // Scripts are added at the end and duplicates are kept, so a script added twice appears
        // twice in the list.
        customScripts.addElement(script);
    }

    /** The database errors (ORA codes) that do not stop the given script. */
    public void setIgnorableErrors(String script, Vector<String> errors)
    {
        // Replaces any earlier list for the same script. The given vector is kept itself, not
        // copied, and a null list is stored as it is.
        ignorableErrors.put(script, errors);
    }
}
