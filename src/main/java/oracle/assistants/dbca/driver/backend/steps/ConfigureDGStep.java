/*
 * Defines the Data Guard configuration step. It is built either with its own step ID, a label
 * looked up from resources and a fixed progress weight, or with caller-supplied values passed
 * straight to the Step superclass.
 */
package oracle.assistants.dbca.driver.backend.steps;

import oracle.assistants.dbca.util.DBCAConstants;
import oracle.install.commons.util.Application;
import oracle.sysman.assistants.dbca.backend.DBCAStepID;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepID;

/**
 * Step class to perform Data Guard configuration
 *
 * @keyword   dbca
 */
public class ConfigureDGStep extends Step
{
    protected final static int PROGRESS_UNIT = 100;
    private static final String LOG_FILE_NAME  = "ConfigureDGStep.log";
    private StepContext m_context;
    
    /**
     * Default Constructor
     */
    public ConfigureDGStep()
    {
      // The label is looked up under the CONFIGURE_DG resource key, with the English text as the
      // fallback.
      super(DBCAStepID.CONFIGURE_DG, Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE)
          .getString("CONFIGURE_DG", "Configure Data Gaurd", new Object[] { }), PROGRESS_UNIT);
    }
    
    /**
     * Constructor
     * @param stepID
     * @param nameID
     * @param opID
     * @param progressUnits
     */
    public ConfigureDGStep(StepID stepID, String nameID, String opID, int progressUnits)
    {
        // The caller supplies the step ID, name, operation ID and progress units; none are
        // defaulted here.
        super(stepID, nameID, opID, progressUnits);
    }
    
    @Override
    protected void executeImpl(StepContext stepcontext)
            throws StepExecutionException, InterruptedException
    {
    }
 
    public String getStepLogFileName()
    {
        return null;
    }
}
