/*
 * Runs the Oracle R configuration script rqcfg.sql from the Oracle home as one step of a database
 * configuration run. executeImpl reads the shared setup bean from DBConfigDriver and returns at
 * once unless the preference oracle.assistants.dbca.enableOracleRConfig is "true". It then acts
 * only when the Oracle R settings are present and ask for configuration. For a container database
 * the script runs through the inherited Perl-engine container helper, on the containers chosen by
 * getRunOnContainersList. Otherwise it runs once through DBInfo with its four arguments appended.
 * Script errors are logged and rethrown as StepExecutionException so the step framework sees them.
 */
package oracle.assistants.dbca.driver.backend.steps;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.OracleRConfigSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.PDBMgmtType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.assistants.common.util.AssistantConstants;
import oracle.assistants.common.util.PDBInfoHelper;
import oracle.assistants.common.util.PreferenceHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.driver.DBConfigDriver;
import oracle.assistants.dbca.resource.StringResourceBundle;
import oracle.install.commons.util.Application;
import oracle.sysman.assistants.dbca.backend.DBCAStepID;
import oracle.sysman.assistants.util.sqlEngine.PerlEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;

/**
 * This Step runs the Oracle R config SQL.
 */
public class OracleRConfigStep extends Step {
    
    /** Logger for this step */
    private static Logger logger = Logger.getLogger(OracleRConfigStep.class.getName());

    /**
     * The constructor.
     *
     */
    public OracleRConfigStep() {
        // The step label comes from the resource key ORACLE_R_CONFIG, with "Configure Oracle R" as
        // the fallback, and the step is weighted with PROGRESS_UNIT (100).
        super(DBCAStepID.ORACLE_R_CONFIG, Application.getInstance().getResource(StringResourceBundle.class.getName())
                                                .getString("ORACLE_R_CONFIG", "Configure Oracle R"),
              PROGRESS_UNIT);
    }
    
    /**
     * This step is using SQL engine for JDBC connectivity and executing SQL's
     * therefore we are overriding that method to return the SQL execution log file.
     *
     * @return String.
     */
    public String getStepLogFileName() {
        // The same fixed name is returned by every instance of this step.
        return LOG_FILE_NAME;
    }

    /**
     * This method actually executes the Oracle R config SQL.
     *
     * @param stepContext StepContext object.
     * @throws StepExecutionException StepExecutionException if any encountered.
     * @throws InterruptedException If interrupted
     */
    protected void executeImpl(StepContext stepContext) throws StepExecutionException, InterruptedException {
        DBConfigToolSettings dbConfigToolSettings =
                (DBConfigToolSettings) DBConfigDriver.getInstance().getSetupBean();

        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        OracleRConfigSettings oracleRConfigSettings = dbConfigSettings.getOracleRConfigSettings();
        String oracleHome = dbSettings.getOracleHome();
        String dbPassword = dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD);
        String dbUserName = dbSettings.getSysDBAUserName();
        String sourceDB = dbSettings.getSourceDB();
        // Built before the enable check, but only the non-CDB branch below uses it.
        DBInfo dbInfo = DBInfoFactory.getDBInfo(oracleHome, sourceDB, dbUserName, dbPassword);
        StepErrorHandler errHandler= stepContext.getStepErrorHandler();
        String value = PreferenceHelper.getProperty("oracle.assistants.dbca.enableOracleRConfig");
        // Any value other than a case-insensitive "true" disables the step, and so does an unset
        // property (null). For example "TRUE" enables it, while "yes" does not.
        boolean enableOracleR = (value != null && value.equalsIgnoreCase("true"));
        logger.info("Enable Oracle R feature: " + enableOracleR);
        if(!enableOracleR)
            return;

        DBInfoFactory.getDBInfo(oracleHome, sourceDB, dbUserName, dbPassword);
        List<PDBSettings> pdbSettingsList = dbSettings.getPdbSettings();
        PDBSettings selectedPDBSettings = null;
        String pdbName = null;
        // When the PDB list is null or empty, pdbName stays null. It is only used for MANAGE_PDB
        // with CONFIGURE_PDB in getRunOnContainersList.
        if (pdbSettingsList != null && pdbSettingsList.size() > 0) {
            selectedPDBSettings = PDBInfoHelper.getInstance().getCurrentPDB(pdbSettingsList);
            pdbName = selectedPDBSettings.getPdbName();
        }

        // The path is built from the Oracle home and the fixed Oracle R script directory. For
        // example, home /u01/app/oracle gives /u01/app/oracle/<ORACLE_R_SCRIPT_LOC>/rqcfg.sql.
        String cfgFileName = oracleHome + File.separator + AssistantConstants.ORACLE_R_SCRIPT_LOC + File.separator + "rqcfg.sql";
        File scriptFile = new File(cfgFileName);
        try {
            // If the settings are null or isConfigure is false, the step does nothing, and the
            // script file is not checked either.
            if (oracleRConfigSettings != null) {

                if (oracleRConfigSettings.isConfigure()) {
                    // A missing script raises FILE_NOT_FOUND_ERR. The catch below turns it into a
                    // StepExecutionException.
                    if (scriptFile == null || !scriptFile.exists()) {
                        logger.log(Level.SEVERE, "Not able to find the file:" + cfgFileName);
                        throw new AssistantException(AssistantErrorCode.FILE_NOT_FOUND_ERR, new Object[]{cfgFileName});
                    } 
                    // Form the script arguments
                    // arg1: The name of the tablespace used for the user's R permanent tables.
                    // arg2: The name of the temporary tablespace used by the user.
                    // arg3: Oracle home
                    // arg4: Oracle R home
                    List<String> argsList = new ArrayList<String>();
                    String[] argsListArr = new String[0];
                    argsList.add(oracleRConfigSettings.getRPermTableSpace());
                    argsList.add(oracleRConfigSettings.getRTempTableSpaceName());
                    argsList.add(dbSettings.getOracleHome());
                    // The R home is derived as the Oracle home plus "R", e.g. /u01/app/oracle/R.
                    argsList.add(dbSettings.getOracleHome() + File.separator + "R");
                    argsListArr = argsList.toArray(new String[0]);
                    DBOperationType dbOperationType = dbConfigToolSettings.getDBOperationType();
                    PDBMgmtType pdbMgmtType = null;
                    // pdbMgmtType stays null unless the PDB config settings carry one. While it is
                    // null, MANAGE_PDB never selects a container.
                    if ((dbConfigSettings.getPDBConfigSettings() != null) && (dbConfigSettings.getPDBConfigSettings().getPdbMgmtType() != null)) {
                        pdbMgmtType = dbConfigSettings.getPDBConfigSettings().getPdbMgmtType();
                    }
                    if (dbSettings.isCDB()) {
                        PerlEngine perlEngine;
                        // create PERL ENGINE unless the context operation is 3
                        if (stepContext.getContextOperation() != 3) {
                            perlEngine = stepContext.createPerlEngine();
                            perlEngine.setSQLErrorHandler(errHandler);
                            perlEngine.setSpool(getStepLogFile(), true);
                        }
                        logger.info("before rqcfg.sql using catcon");
                        // The script runs only for CONFIGURE_DATABASE, or for MANAGE_PDB with
                        // CONFIGURE_PDB. Any other operation type on a CDB only writes the before
                        // and after log lines.
                        if (dbOperationType == DBOperationType.CONFIGURE_DATABASE || (dbOperationType == DBOperationType.MANAGE_PDB && pdbMgmtType != null && pdbMgmtType == PDBMgmtType.CONFIGURE_PDB)) {
                            List<String> runOnContainersList = getRunOnContainersList(dbSettings, dbConfigToolSettings.getDBOperationType(), pdbMgmtType, pdbName);
                            if (runOnContainersList != null && runOnContainersList.size() > 0) {
                                // Runs rqcfg.sql on each listed container through the inherited
                                // helper, passing the step's logging folder, the "rqcfg" label,
                                // the script's absolute path and the four arguments.
                                executeScriptOrCommandUsingPerlEngineOnContainers(stepContext, runOnContainersList, false, stepContext.getLoggingFolder(), "rqcfg", 1, scriptFile.getAbsolutePath(), 0, 0, argsListArr);
                            } else {
                                logger.info("No containers found for script execution, skipping the execution of Oracle R script");
                            }
                        }
                        logger.info("after rqcfg.sql using catcon");
                    } else {
                        // Arguments are joined with a trailing space each, e.g. "USERS TEMP
                        // /u01/app/oracle /u01/app/oracle/R ". This string is appended after the
                        // script path and sent in one executeScript call.
                        String args = "";
                        for (String arg : argsList) {
                            args = args + arg + " ";
                        }
                        logger.info("Executing the sql: " + scriptFile.getAbsolutePath() + " " + args);
                        dbInfo.executeScript(scriptFile.getAbsolutePath() + " " + args);
                    }
                }
            }

        } catch (AssistantException e) {
            // All three exception types are logged at WARNING and rethrown with only their
            // message, so the full stack trace appears only in the log.
            logger.log(Level.WARNING, "AssistantException while executing the script: " + scriptFile.getAbsolutePath() + " " + e);
            throw new StepExecutionException(e.getMessage());
        } catch (IOException e) {
            logger.log(Level.WARNING, "IOException while executing the script: " + scriptFile.getAbsolutePath() + " " + e);
            throw new StepExecutionException(e.getMessage());
        } catch (SQLFatalErrorException e) {
            logger.log(Level.WARNING, "SQLFatalErrorException while executing the script: " + scriptFile.getAbsolutePath() + " " + e);
            throw new StepExecutionException(e.getMessage());
        }
        
    }

    /**
     * Get list of pdb names on which Oracle R scripts to be executed.
     *
     * @param dbSettings dbsettings
     * @param dbOperationType Database operation type
     * @param pdbMgmtType Pluggable database management type
     * @param pdbName Pluggable database name.
     * @return List of pdb names on which the script needs to be execute.
     */
    public List<String> getRunOnContainersList(DBSettings dbSettings, DBOperationType dbOperationType, PDBMgmtType pdbMgmtType, String pdbName) {
        // Returns an empty list for a non-CDB or for any operation not handled below. For example,
        // under CONFIGURE_DATABASE the PDBs PDB$SEED, PDB1 and PDB2 give [PDB1, PDB2, CDB$ROOT].
        // For MANAGE_PDB with CONFIGURE_PDB the list is [pdbName], even when pdbName is null.
        List<String> listOfContainers = new ArrayList<String>();
        if (dbOperationType == DBOperationType.CONFIGURE_DATABASE) {
            if (dbSettings.isCDB()) {
                List<PDBSettings> listOfAllPDBS = dbSettings.getPdbSettings();
                if (null != listOfAllPDBS && !listOfAllPDBS.isEmpty()) {
                    for (PDBSettings pdb : listOfAllPDBS) {
                        // The seed PDB is skipped whatever its letter case.
                        if (!pdb.getPdbName().equalsIgnoreCase("PDB$SEED")) {
                            listOfContainers.add(pdb.getPdbName());
                        }
                    }
                    // The root is added last, and only when the PDB list is non-empty.
                    listOfContainers.add("CDB$ROOT");
                } else {
                    // A CDB without PDB settings gets an empty list, so the caller skips the
                    // script, root included.
                    logger.log(Level.WARNING, "PDB List is either empty or null");
                }
            }
        } else if (dbOperationType == DBOperationType.MANAGE_PDB && pdbMgmtType != null && pdbMgmtType == PDBMgmtType.CONFIGURE_PDB) {
            listOfContainers.add(pdbName);
        }
        logger.info("List of pdbs on which sql will execute: " + listOfContainers);
        return listOfContainers;
    }

    /** This log file is used while executing this step */
    private static final String LOG_FILE_NAME = "OracleRConfigStep.log";

    /** Progress unit allocated to OracleRConfigStep */
    protected static final int PROGRESS_UNIT = 100;
}
