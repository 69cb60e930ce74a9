/*
 * Wraps one assistant Step as a progress job that a job framework can run, track and cancel. The
 * constructor copies the step's required flag, turns retry off, and subscribes to the step's
 * progress events so the step's percentages become the job's fractional progress. call() runs the
 * step against the shared Host context and maps the outcome to a Status, while revert() cancels
 * the step through the same context. retry() does nothing, so getRetriableJobs just hands back
 * this job.
 */
package oracle.assistants.dbca.driver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.driver.StepAsstJob;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.UIType;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.Retriable;
import oracle.install.commons.util.progress.Revertible;
import oracle.install.commons.util.progress.Status;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.ProgressUpdateEvent;
import oracle.sysman.assistants.util.ProgressUpdateEventListener;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepFactory;

public class StepDBCAJob extends StepAsstJob implements Callable<Void>, Retriable<oracle.install.commons.util.progress.Job>, Revertible
{
  private static final Logger logger = Logger.getLogger(StepDBCAJob.class.getName());

  public StepDBCAJob(Step step)
  {
    super(step, step.getName());
    setRetryEnabled(false);
    setRequired(((Boolean) step.isRequiredStep()).booleanValue());
    step.addProgressUpdateEventListener(new ProgressUpdateEventListener()
    {
     //Monitor the progress of the progress job and set it in the TFM job object
      public void update(ProgressUpdateEvent e) {
	      switch ((ProgressUpdateEvent.Type)e.getType()) {
	      case PROGRESS_UPDATED: 
		StepDBCAJob.logger.log(Level.INFO,"Percentage Progress got for job:"+StepDBCAJob.this.getDescription() +" progress:"+e.getPercentageProgress());
		// Steps report 0 to 100 and the job takes a fraction, so 45 becomes 0.45; other event
		// types leave progress unchanged.
		StepDBCAJob.this.setProgress(e.getPercentageProgress() / 100.0F);
	      default: 
		break;
	      }
      }
    });
  }

  public Revertible getRevertible()
  {
    return this;
  }

  public Callable<?> getWork()
  {
    return this;
  }

  public List<oracle.install.commons.util.progress.Job> getRetriableJobs()
  {
    List<oracle.install.commons.util.progress.Job> jobList = new ArrayList<oracle.install.commons.util.progress.Job>();
    jobList.add(this);
    return jobList;
  }

  public void retry()
    throws Exception
  {
    // Retry not supported
  }

  public Void call()
    throws Exception
  {
	  setStatus(Status.INPROGRESS);
	  boolean isSilent = Application.getInstance().getUIType() == UIType.NONE;
	  Step step = (Step) getStep();
	  // Marks the step as having its progress handled by a job before it is executed.
	  step.setHandleJobProgress(true);
	  boolean succeeded=true;
	  try
	  {
		  //Display text in the console for silent mode
		  if (Application.getInstance().getUIType() == UIType.NONE) {
			  getContext().getMessageHandler().showMessage(step.getName());
		  }
		  step.execute(getContext()); 
	  }
	  catch (InterruptedException e)
	  {
		  succeeded=false;
		  logger.log(Level.INFO, "Failed to execute ..."+StepFactory.getStep(step.getID()), e);
		  // An interrupt counts as cancellation rather than failure; each catch sets a status and
		  // then rethrows, so the caller still receives the original exception.
		  setStatus(Status.CANCELLED);
		  throw e;
	  }
	  catch (StepExecutionException e)
	  {
		  succeeded=false;
		  logger.log(Level.INFO, "Failed to execute ..."+StepFactory.getStep(step.getID()), e);
		  setStatus(Status.FAILED);
		  throw e;
	  }
	  catch (Exception e)
	  {
		  succeeded=false;
		  logger.log(Level.INFO,"Failed to execute ..."+ StepFactory.getStep(step.getID()), e);
		  setStatus(Status.FAILED);
		  throw e;
	  }

	  // Reached only when execute returned normally, since every catch rethrows.
	  if (succeeded)
	  { 
		  logger.log(Level.INFO,step.getID().toString()+" Successfully Finished ...");
		  setStatus(Status.SUCCEEDED);
	  }

	  return null;
  }

  public boolean revert() throws Exception
  {
	  try
	  {
		  // Cancel any ongoing sql interaction
		  getContext().resetStepSQLInterface();
		  getStep().cancel(getContext());
	  }
	  catch(Exception e)
	  {
		  // Revert errors are rethrown only when the job is set to report them; otherwise they are
		  // logged and revert still returns true.
		  if(isReportErrorDuringRevert())
		      throw e;		
		  logger.log(Level.WARNING,"Exception during revert operation in the step "+getDescription());
	  }	
	  return true;
  }

  public StepContext getContext() {
    // Every job uses the Host singleton as its step context, so call and revert act on the same
    // shared state.
    return Host.getInstance();
  }
}
