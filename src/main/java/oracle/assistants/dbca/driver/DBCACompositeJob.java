package oracle.assistants.dbca.driver;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.driver.AsstCompositeJob;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.JobHelper;
import oracle.install.commons.util.progress.resource.StringResourceBundle;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 * Runs the child jobs in sequence as a Callable that it returns from getWork, then releases host
 * resources.
 */
public class DBCACompositeJob extends AsstCompositeJob implements Callable<Void>
{
  private static final Logger logger = Logger.getLogger(DBCACompositeJob.class.getName());

  /**
   * The initializeWork method when overridden, contains the logic to initialize the state of the job prior to its execution. For example: create
   * connections, creates instances of stateless EJBs, creates temporary directories etc
   */
  @Override
  public void initialize() {}

  /**
   * Returns the <code>Callable object</code> representing the work actually performed by the backend in response to the command executed on the
   * frontend
   * 
   * @return <code>callableWork</code> is a Callable Object comprising the actual work performed by the job
   */
  @Override
  public Callable<?> getWork()
  {
    return this;
  }

  /**
   * This method basically implements the logic of the <code>call()</code> method of the Callable interface.
   */
  @Override
  public Void call() throws Exception
  {
    // call invokes initialize itself, so the setup runs whenever the job is executed through
    // getWork.
    initialize();
    // Loads the progress string bundle before any child job reports progress.
    Application.getInstance().getResource(StringResourceBundle.class.getName());
    logger.log(Level.INFO, "-----------Job Distribution------------");
    for (Job job : getJobs())
    {
      logger.log(Level.INFO, "{0} : {1}", new Object[] {job.getDescription(), job.getActualWeightage()});
    }
    logger.log(Level.INFO, "---------------------------------------");
    // release is skipped if executeJobs throws, so the completion message and SQL interface
    // cleanup happen only on a normal finish.
    JobHelper.executeJobs(getJobs().toArray(new Job[0]));

    release();
    return null;
  }

  /**
   * Overriding this method as the super class code has a method to do nblogic
   */
  @Override
  public void release()
  {
    Host host = Host.getInstance();
    /*
     * Show the completion message but there is no guarantee that clicking OK on it will close to interface immediately. Because of this I will call
     * the done method on the sql interface just to make sure that any open connections are released whether the interface closes or not.
     */
    host.showCompletionMessage();
    // The SQL interface is closed whether or not the user dismisses the completion message, so
    // open connections are freed either way. An IOException on close is only logged.
    try
    {
      StepSQLInterface stepSqlInterface = host.getStepSQLInterface();
      if (stepSqlInterface != null)
      {
        stepSqlInterface.done();
      }
    }
    catch (IOException e)
    {
      logger.log(Level.WARNING, "Exception while closing the sql interface" + e);
    }
  }
}
