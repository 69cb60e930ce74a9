/*
 * Prepares the Host singleton in initialize and restores its passwords in release before the
 * parent's cleanup. initialize sets the current mode and context operation and sends logs to the
 * scripts destination. It installs a new SQL interface only when one is created; on an IOException
 * it logs a warning and keeps the Host's existing interface.
 */
package oracle.assistants.dbca.driver;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.step.StepSQLInterface;

public class ScriptGenCompositeJob extends DBCACompositeJob{

	private static final Logger logger = Logger.getLogger(ScriptGenCompositeJob.class.getName());
	
	@Override
	public void initialize(){
		Host host = Host.getInstance();
		host.setCurrentMode(2);
		host.setContextOperation(3);
		host.setLoggingFolder(host.getScriptsDestination());
		try {
			StepSQLInterface sqlInterface = host.createStepSQLInterface();
			if (sqlInterface != null) {
				host.setSQLInterface(sqlInterface);
			}
		} catch (IOException e) {
			logger.log(Level.WARNING, "Exception while creating sqlInterface");
		}
	}
	
	@Override
	public void release() {
		Host host = Host.getInstance();
		host.setPasswordBack();
		super.release();
	}
}
