/*
 * Prepares the shared Host for database creation: it sets create mode and context, points logging
 * at a per-database folder named after the database unique name, and installs a SQL step interface
 * when one can be created.
 */
package oracle.assistants.dbca.driver;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 * 
 *         This class provides the callback to perform the DBCA
 *         database/template creation steps
 */
public class DBCreationCompositeJob extends DBCACompositeJob {
	
	private static final Logger logger = 
			Logger.getLogger(DBCreationCompositeJob.class.getName());
	@Override
	public void initialize() {
		final Host host = Host.getInstance();
		// create mode and create context
		host.setCurrentMode(1);
		host.setContextOperation(0);

		final DBConfigToolSettings dbConfigToolSettings = (DBConfigToolSettings) 
				DBConfigDriver.getInstance().getSetupBean();
		String dbUniqueName = dbConfigToolSettings.getDbConfigSettings().getDbSettings().getDBUniqueName();
		
		// The log folder is the configured log directory plus the unique name. For example, a
		// unique name "orcl" gives "<log dir>/orcl".
		final String logDir = DBConfigDriverHelper.constructLogDirectory().getAbsolutePath() + 
				File.separator + dbUniqueName;
		host.setLoggingFolder(logDir);
		
		try 
		{
       // A null interface leaves the Host's current one in place. An IOException is logged as a
       // warning without the exception, and initialization finishes normally.
       StepSQLInterface sqlInterface = host.createStepSQLInterface();
      if (sqlInterface != null) {
        host.setSQLInterface(sqlInterface);
      }
    } catch (IOException e) 
		{
			logger.log(Level.WARNING, "Exception while creating sqlInterface");
    }
	
   }
}
