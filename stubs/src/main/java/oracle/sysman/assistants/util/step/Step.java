/* Stand-in for the outside assistants library: a step of a job (see BasicStep). */
package oracle.sysman.assistants.util.step;

/** A step of a job; all behaviour is in {@link BasicStep}. */
public abstract class Step extends BasicStep
{
    protected Step(StepID id, String name, int progressUnits)
    {
        super(id, name, progressUnits);
    }

    protected Step(StepID id, String name, String operationName, int progressUnits)
    {
        super(id, name, operationName, progressUnits);
    }
}
