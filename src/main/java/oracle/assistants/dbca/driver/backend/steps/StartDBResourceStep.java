/*
 * Restarts a RAC database under cluster control after creation. executeImpl builds a DBInfo from
 * the Oracle home, SID and SYSDBA credentials, and attaches the host's step error handler to its
 * SQL step interface. When the database is RAC, it shuts the local instance down over a sysdba
 * connection, stops services, shuts down and restarts the HA-managed database, then starts
 * services. For a non-RAC database nothing runs after the engine setup.
 */
package oracle.assistants.dbca.driver.backend.steps;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.driver.backend.util.DBServiceMgmtHelper;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.util.Application;
import oracle.sysman.assistants.dbca.backend.DBCAStepID;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepSQLInterface;

public class StartDBResourceStep extends Step {
    /**
     * Progress weight handed to the Step super constructor.
     */
    protected static final int        PROGRESS_UNIT = 100;
    private static final String       LOG_FILE_NAME = "startDBResource.log";
    /**
     * Assigned at the start of every executeImpl call and read only within it.
     */
    private DBConfigToolSettings      dbConfigToolSettings;
    private static Logger             logger        = Logger.getLogger(StartDBResourceStep.class.getName());
    
    public StartDBResourceStep() {
        super(DBCAStepID.START_DB_RES, Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE)
                                                  .getString("START_DB_RES", "Start database resource", new Object[0]),
                                                   PROGRESS_UNIT);
    }

    @Override
    protected void executeImpl(StepContext stepContext) throws StepExecutionException,
                                                               InterruptedException {
        // The context must be a Host holding a DBConfigToolSettings bean, otherwise the cast
        // throws ClassCastException.
        dbConfigToolSettings = (DBConfigToolSettings)((Host)stepContext).getNewSetupBean();
        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        DBSettings dbSettings = dbConfigSettings.getDbSettings();

        DBInfo dbInfo =
            DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(), dbSettings.getSid(), dbSettings.getSysDBAUserName(),
                                    dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));

        Host host = (Host)stepContext;

        StepErrorHandler errHandler = host.getStepErrorHandler();
        // Makes this step the listener of the host's error handler, which is then attached to the
        // SQL engine.
        errHandler.setErrorListener(this);

        StepSQLInterface engine = dbInfo.getSQLStepInterface();
        engine.setSQLErrorHandler(errHandler);
        try {
            // A failure to set up step logging is only logged, and the step continues without it.
            engine.setSqlStepLogging(getStepLogFileName());
        } catch (Exception e) {
            logger.log(Level.WARNING, e.getMessage());
        }
        
        // Stop and start the database resource if DB is RAC
        if( dbInfo.isRACDB()) {
            // Read from dbInfo before the shutdown, and later handed to the HA start call.
            boolean isCDB = dbInfo.isCDB();
            try {
                engine.connect(dbSettings.getSysDBAUserName(), 
                               dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD),
                               "sysdba");
                // Shutdown local instance
                engine.shutdown(0);
            } catch (InterruptedException e) {
                 // Shutdown failures, including an interrupt, are logged and not rethrown, so the
                 // service and HA restart sequence below still runs.
                 logger.log(Level.WARNING, "Could not shutdown local instance " + e);
            } catch (SQLFatalErrorException e) {
                logger.log(Level.WARNING, "Could not shutdown local instance " + e);
            }
            
            String dbUniqueName = dbSettings.getDBUniqueName();
            String gdbName = dbSettings.getGdbName();
            
            // Order matters: services are stopped before the HA-managed database is shut down, and
            // restarted only after it is started again.
            DBServiceMgmtHelper.stopServices(dbUniqueName);
            
            DBServiceMgmtHelper.shutdownHAManagedDB(dbUniqueName);
            
            // The same engine and SYSDBA credentials are handed to the helper for the start.
            DBServiceMgmtHelper.startHAManagedDB(dbUniqueName, gdbName, engine, dbSettings.getSysDBAUserName(), 
                                                 dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD),
                                                 isCDB);
            
            // Uses the same unique name that was used to stop the services.
            DBServiceMgmtHelper.startServices(dbSettings.getDBUniqueName());
        }
    }

    @Override
    public String getStepLogFileName() {
        return LOG_FILE_NAME;
    }
}
