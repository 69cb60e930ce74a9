/*
 * Turns the outcome of the prerequisite verification job into a validation result. validate reads
 * the composite job from the PrereqChecker singleton and passes when there is no job. A FAILED or
 * SUCCEEDED_PARTIALLY status first logs each failed leaf task through logFailedJobResult, then
 * throws. Non-fatal severity throws a warning. Fatal severity throws an error carrying the trace
 * file, unless the ignorePrereqFailure argument was passed. Outside silent mode, a recorded prereq
 * warning also makes validate throw.
 */
package oracle.assistants.dbca.validator;

import java.io.File;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.util.AssistantLogHandler;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.install.commons.base.driver.common.Installer;
import oracle.install.commons.base.prereq.CompositePrereqCheckerJob;
import oracle.install.commons.base.prereq.PrereqChecker;
import oracle.install.commons.base.prereq.PrereqCheckerJob;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.Validator;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.exception.Severity;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.Status;

/**
 * Prereq validator for dbca.
 *
 * Retrieves the verification job from the prereq checker for failure and appropriately
 * throws a validation exception.
 */
public class PrereqValidator implements Validator {

  private static Logger logger = Logger.getLogger(PrereqValidator.class.getName());

  public PrereqValidator() {

  }

  @Override
  public void validate(FlowContext flowContext) throws ValidationException {
    PrereqChecker prereqChecker = PrereqChecker.getInstance();
    CompositePrereqCheckerJob prereqCheckerJob = prereqChecker.getVerificationJob();
    if (prereqCheckerJob != null) {
      Status status = prereqCheckerJob.getStatus();
      if (status == Status.FAILED || status == Status.SUCCEEDED_PARTIALLY) {

        Severity failureSeverity = prereqCheckerJob.getFailureSeverity();
        File logFile = AssistantLogHandler.getTraceFile();
        // The trace file may be null; that is only logged, and the fatal error below is still
        // raised with the null file.
        if (logFile == null) {
          logger.log(Level.INFO, "Unable to retrieve trace file");
        }
        logger.log(Level.INFO, "------------------List of failed Tasks------------------");
        logFailedJobResult(prereqCheckerJob);
        logger.log(Level.INFO, "-----------------End of failed Tasks List----------------");

        // This throw comes before the ignore flag is read, so ignorePrereqFailure affects only
        // fatal failures; a non-fatal failure with the flag passed still ends in the warning.
        if (failureSeverity != Severity.FATAL) {
          throw new ValidationException(
              AssistantErrorCode.PREREQS_OPTIONAL_PREREQUISITES_NOT_MET_WARN);
        }
        if (!CommandLineArgumentHandler.getInstance()
            .isArgumentPassed("ignorePrereqFailure")) {
          throw new ValidationException(
              AssistantErrorCode.PREREQS_MANDATORY_PREREQUISITES_NOT_MET_ERR, logFile);
        } else {
          // When fatal failures are ignored, control falls through to the non-silent warning check
          // below.
          logger.log(Level.WARNING,
              "Ignore Prereq argument is passed hence ignoring all mandatory prereqs failures.");
        }
      }
      // This condition is for GUI mode only:
      // report if prereqs have failed with a warning
      if (!CommandLineArgumentHandler.getInstance()
          .isArgumentPassed("silent")) {
        // Reached only when the job status was not a failure, or when a fatal failure was ignored.
        if (Application.isApplicationWarningPresent(Installer.InstallerWarning.PREREQS_FAILED_WITH_WARNING)) {
          throw new ValidationException(DBCAErrorCode.USER_IGNORED_PREREQ_WARNING);
        }
      }


    }
  }

  /**
   * recursive call to log all failed result.
   */
  protected void logFailedJobResult(Job job) {
    // Walks the job tree depth first. Composite jobs recurse into each child, and leaf
    // PrereqCheckerJobs log their result only when FAILED or WARNING. Other job types, null jobs
    // and empty child lists add nothing.
    if (job != null) {
      if (job instanceof CompositePrereqCheckerJob) {
        List<Job> jobs = ((CompositePrereqCheckerJob) job).getJobs();
        if (jobs != null && jobs.size() > 0) {
          for (Job j : jobs) {
            logFailedJobResult(j);
          }
        }
      } else if (job instanceof PrereqCheckerJob) {
        // Log Failure only in case of Failed/Warning(Previously Failed but Ignored)
        if (job.getStatus() == Status.FAILED || job.getStatus() == Status.WARNING) {
          PrereqCheckerJob prereqJob = (PrereqCheckerJob) job;

          // logging the job overall result
          prereqJob.logTaskOverallResult();
        }
      }
    }
  }


}
