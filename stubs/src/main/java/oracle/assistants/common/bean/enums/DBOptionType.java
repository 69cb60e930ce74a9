/*
 * Stand-in for the outside shared assistant library: this enum replaces its enum of the
 * database options (components) that can be installed in a database.
 */
package oracle.assistants.common.bean.enums;

import oracle.sysman.assistants.util.step.StepFactory;
import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.util.step.dboption.DBOptionStep;

/**
 * The database options (components) that can be installed in a database. Each option is
 * installed by the step with the same name.
 */
public enum DBOptionType
{
    JSERVER(StepID.JSERVER),
    ORACLE_TEXT(StepID.ORACLE_TEXT),
    IMEDIA(StepID.IMEDIA),
    CWMLITE(StepID.CWMLITE),
    SPATIAL(StepID.SPATIAL),
    OMS(StepID.OMS),
    APEX(StepID.APEX),
    DV(StepID.DV),
    XDB_PROTOCOLS(StepID.XDB_PROTOCOLS),
    NET_EXTENSIONS(StepID.NET_EXTENSIONS),
    SAMPLE_SCHEMA(StepID.SAMPLE_SCHEMA);

    private final StepID stepID;

    DBOptionType(StepID stepID)
    {
        this.stepID = stepID;
    }

    /**
     * @return the id of the step that installs this option
     */
    public StepID getStepID()
    {
        return stepID;
    }

    /**
     * @return the step that installs this option, as made by the step factory
     */
    public DBOptionStep getOptionStep()
    {
        return (DBOptionStep) StepFactory.getStep(stepID);
    }

    /**
     * @return the option installed by the given step, or null if the step installs no option
     */
    public static DBOptionType getDBOptionType(StepID stepID)
    {
        for (DBOptionType option : values())
        {
            if (option.stepID.equals(stepID))
            {
                return option;
            }
        }
        return null;
    }
}
