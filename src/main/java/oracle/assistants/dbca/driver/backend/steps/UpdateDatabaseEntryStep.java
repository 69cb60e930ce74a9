/*
 * Adds the new database's unique name to oratab and writes its password file with the SYS
 * password, as one step of the database creation flow. executeImpl reads the settings from the
 * driver's setup bean and the home from DBCAHome. It wires this step into the host's error handler
 * and SQL engine, then runs makeEntryInOratab followed by createPasswordFile. Both helpers log
 * their failures rather than throwing, so the step completes even when the oratab entry or the
 * password file could not be written.
 */
package oracle.assistants.dbca.driver.backend.steps;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.driver.DBConfigDriver;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.util.Application;
import oracle.sysman.assistants.dbca.backend.DBCAStepID;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.CommonUtils;
import oracle.sysman.assistants.util.InstanceAccessException;
import oracle.sysman.assistants.util.InstanceEntryManager;
import oracle.sysman.assistants.util.InstanceEntryManipulator;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.StringUtil;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 *
 * This Step adds the database entry to oratab and creates the password file
 *  
 *
 */
public class UpdateDatabaseEntryStep extends Step {
    
    /**
     * Progress weight handed to the Step base class by the constructor.
     */
    protected final static int PROGRESS_UNIT = 100;
    
    private static final String LOG_FILE_NAME = "UpdateDatabaseEntryStep.log";

    private static Logger logger = Logger.getLogger(UpdateDatabaseEntryStep.class.getName());

    public UpdateDatabaseEntryStep() {
        // The label is read from the DBCA string resource under UPDATE_DATABASE_ENTRY, with the
        // English text given as the fallback argument.
        super(DBCAStepID.UPDATE_DATABASE_ENTRY, 
                Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE).getString("UPDATE_DATABASE_ENTRY", 
                        "Updating database entries"), 
              UpdateDatabaseEntryStep.PROGRESS_UNIT
             );
        
        
    }

    /**
     * Passed to the SQL engine in executeImpl so that this step's SQL output goes to its own log
     * file.
     */
    public String getStepLogFileName() {
        return LOG_FILE_NAME;
    }
    
    @Override
    protected void executeImpl(StepContext stepContext)
            throws StepExecutionException, InterruptedException {
        
        DBConfigToolSettings dbConfigToolSettings = (DBConfigToolSettings)DBConfigDriver.getInstance().getSetupBean();
        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        String oracleHome = DBCAHome.getInstance().getHome();

        String sysPassword = dbSettings.getPassword(PasswordType.SYS_PASSWORD);
        // The context must be a Host, since the error handler and SQL interface come from it; any
        // other StepContext fails this cast.
        Host host = (Host)stepContext;
        
        
        // This step becomes the error listener, and the SQL engine reports its errors through that
        // same handler.
        StepErrorHandler errHandler = host.getStepErrorHandler();
        errHandler.setErrorListener(this);
        StepSQLInterface engine = host.getStepSQLInterface();
        engine.setSQLErrorHandler(errHandler);

        // A failure to set up step logging is only logged as a warning; the oratab and
        // password-file work still runs.
        try {

            engine.setSqlStepLogging (getStepLogFileName ());

        } 
        catch (Exception e) {

            logger.log (Level.WARNING, e.getMessage ());

        }

        // The unique name serves as the SID for both the oratab entry and the password file
        // lookup.
        String newDBName = dbSettings.getDBUniqueName();

        logger.info("Update oratab");
        this.makeEntryInOratab(oracleHome, newDBName);
        logger.info("Done with update of oratab");
        OracleHome oracleHomeObj = new OracleHome(oracleHome);
        logger.info("Create pwd files");
        this.createPasswordFile(oracleHomeObj, newDBName, sysPassword);
        logger.info("Done with create of pwd files");

    }
    
    private void makeEntryInOratab(String oracleHome, String newSID) {
        // The entry is added through the manipulator for this Oracle home; an
        // InstanceAccessException is logged as a warning and not rethrown.
        InstanceEntryManipulator instanceEntry =  InstanceEntryManager.getInstanceEntryManipulator(oracleHome);
        try {                
            instanceEntry.addEntry(newSID, false, false);
        }
        catch (InstanceAccessException e) {
            logger.log (Level.WARNING, "Unable to make oratab entry"+e);
        }
    }
    
    private void createPasswordFile(OracleHome oracleHomeLoc, String newDBName, String sysPassword) {
        InstanceEntryManipulator instanceEntryObj = InstanceEntryManager.getInstanceEntryManipulator(oracleHomeLoc.getHome());
        String passwordFileLocation = null;
        String pwdFileLoc = null;
        try {
        logger.info("Creating password file for new sid");
        // The manipulator supplies the password file location for this SID, and
        // getOMFPathFromFileLocation turns it into the path that is written.
        passwordFileLocation = instanceEntryObj.getPasswordFile(newDBName);
        logger.info("Password file location prior to parsing "+passwordFileLocation);
        pwdFileLoc = StringUtil.getOMFPathFromFileLocation(passwordFileLocation);
        logger.info("Password file location prior to parsing "+pwdFileLoc);
        CommonUtils.createPasswordFile(oracleHomeLoc, pwdFileLoc, sysPassword);
        } 
        catch (IOException e) {
            // Only IOException is caught; the failure is logged as severe and executeImpl carries
            // on normally.
            logger.log(Level.SEVERE, "Could not create the password file for new sid", e);
            
        }        
    }
}
