/*
 * Checks, when an existing database is being configured, whether the requested changes need the
 * database restarted, and drops closed PDBs from the configuration when the ignoreClosedPDBs
 * argument is given. The flow calls transition on leaving this state; it runs the restart check
 * first, then the PDB filter, then the default transition. The restart check gathers several
 * independent reasons into one flag and, if any applies, shows one warning. Accepting it marks the
 * database to be bounced; declining stops the flow. Both steps read and change the DBSettings held
 * by the DBConfigToolSettings bean in the flow context.
 */
package oracle.assistants.dbca.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBOptionSettings;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.DSRegistrationSettings;
import oracle.assistants.common.bean.DataVaultSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.lib.db.InitParamDetails;
import oracle.assistants.common.util.PDBInfoHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.MTSConfigurationHelper;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowControl;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.UIType;
import oracle.install.commons.util.exception.Advice;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.sysman.assistants.util.step.StepFactory;
import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.util.step.dboption.DBOptionStep;

/**
 * Action bean for modified action. By default all the flow configured with
 * dbconfiguration will go through this action always. Action bean for creating
 * oracle database addtional DB configuration options(NON MGMT UI options)
 */
public class DBConfigModifiedAction extends  DefaultAction
{
    /**
     * Loggger
     */
    private static final Logger logger = Logger.getLogger(DBConfigModifiedAction.class.getName());

    @Override
    public Route transition(FlowContext flowContext)
    {
        // Stopping the flow inside askForDBRestart only returns from that method, so the PDB
        // filter and the default transition below still run.
        askForDBRestart(flowContext);
        filterClosedPDBs(flowContext);
        return super.transition(flowContext);
    }
	/**
     * In case of -ignoreClosedPDBs flag passed, it should not take closed PDBS into configuration.
     * We set required db setting value to remove them.
     * @param flowContext
     */
    private void filterClosedPDBs(FlowContext flowContext)
    {
        DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
        // The filter applies only when both are true: the operation is CONFIGURE_DATABASE and
        // ignoreClosedPDBs was passed on the command line.
        if (dbConfigToolSettings.getDBOperationType() == DBOperationType.CONFIGURE_DATABASE &&
            CommandLineArgumentHandler.getInstance().isArgumentPassed("ignoreClosedPDBs"))
        {
            //Get the List of closed/invalid PDBs
            DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
            DBSettings dbSettings = dbConfigSettings.getDbSettings();
            List<PDBSettings> closedPDBs = new ArrayList<PDBSettings>();
            PDBInfoHelper pdbInfoHelper = PDBInfoHelper.getInstance();
            List<PDBSettings> existingPDBSettings = dbSettings.getPdbSettings();
            // The helper works from the current PDB settings and returns the names of the PDBs it
            // finds closed.
            List<String> closedPDBlist = pdbInfoHelper.getListOfClosedPDBs(existingPDBSettings);
            
            //Now Get the PDBSettings Map for closedPDB list obtained, and then remove them from existing PDb settings. 
            for (String pdbName : closedPDBlist)
            {
                // Names are matched without regard to case, so a closed name "pdb1" selects a
                // setting named "PDB1". Every setting with a matching name is collected, not just
                // the first.
                for (PDBSettings pdbSettings : existingPDBSettings)
                {
                    if (pdbName.equalsIgnoreCase(pdbSettings.getPdbName()))
                    {
                        closedPDBs.add(pdbSettings);
                    }
                }
            }
            // removeAll changes the list that getPdbSettings returned. Setting it back keeps
            // DBSettings pointing at the filtered list either way.
            existingPDBSettings.removeAll(closedPDBs);
            dbSettings.setPdbSettings(existingPDBSettings);
        }
    }
    /**
     * This API will check if user has configured DV option, then we need to show 
     * confirmation dialog to user.
     * 
     * @param flowContext
     */
    public void askForDBRestart(FlowContext flowContext)
    {
        DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
        boolean isSilent = Application.getInstance().getUIType() == UIType.NONE;
        // No other operation type ever asks for a restart here.
        if (DBOperationType.CONFIGURE_DATABASE != dbConfigToolSettings.getDBOperationType())
        {
            return;
        }
        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        Map<DBOptionType, DBOptionSettings> dbOptionsMap = dbConfigSettings.getDbSettings().getDbOptionMap();
        boolean askForDBRestart = false;        
        // A null option map skips every option-based reason, but the directory service, shared
        // server and MTS checks below still run.
        if (dbOptionsMap != null)
        {
            for (DBOptionSettings option : dbOptionsMap.values())
            {
                // A Data Vault option that is being configured always requires a restart and ends
                // the scan. A Data Vault option that is not being configured falls through to the
                // generic step check below.
                if (option.getOptionName() == DBOptionType.DV)
                {
                    DataVaultSettings dvSettings = (DataVaultSettings) option;
                    if (dvSettings.isConfigureOption())
                    {
                        askForDBRestart = true;
                        break;
                    }
                }
                // Options that have no step cannot report whether they need a bounce, so they are
                // skipped.
                StepID stepID = option.getOptionName().getStepID();
                if (stepID == null)
                {
                    continue;
                }
                boolean bounceAfterInstall =
                ((DBOptionStep) StepFactory.getStep(stepID)).bounceDBAfterInstall();

                // A restart is needed only when the option is off in the database, has been
                // requested, and its step bounces after install. For example, an option already
                // enabled gives false at the first test, so it adds no reason.
                if (!option.isOptionEnabled() && option.isEnableOption() &&  bounceAfterInstall )
                {
                    askForDBRestart = true;
                    break;
                }           
            }
        }    
        
        /*
         * Check for Directory Services.
         */
        DSRegistrationSettings dsRegistrationSettings = dbConfigSettings.getDbSettings().getDSRegistrationSettings();
        
        // Registering with a directory service whose type is anything other than "OID" (compared
        // with case) needs a restart, but only when ldap_directory_sysauth is included among the
        // init parameters.
        if (dsRegistrationSettings.isRegisterWithDS() && dsRegistrationSettings.getDirectoryServiceType () != null && 
            !(dsRegistrationSettings.getDirectoryServiceType().equals("OID")))
        {
            InitParamSettings ldapSysauthParam = dbConfigSettings.getDbSettings().getInitParamCollection().getInitParam("ldap_directory_sysauth");
            if (ldapSysauthParam.isInclude()  )
            {
                askForDBRestart = true;
            }
        }
        /*
         * If "Shared Servers" option is selected and in the InitParam collection
         * if Shared Servers is not included then ask for Restart.
         */ 
        InitParamSettings sharedServersParam = dbConfigSettings.getDbSettings().getInitParamCollection().getInitParam("shared_servers"); 
        // getDBInfo returns null when the source database name is missing, and then the whole
        // shared_servers comparison is skipped.
        DBInfo dbInfo= getDBInfo(dbSettings);
        if (dbInfo != null && sharedServersParam != null)
        {
            boolean isSharedServerInitParamIncludeInDB;
            try
            {
                // shared_servers counts as set in the running database whenever it is not at its
                // default value.
                isSharedServerInitParamIncludeInDB = !dbInfo.isParamWithDefaultValue("shared_servers");

                // Included and set in the database: compare the values. Included but not set:
                // restart. Not included but set: restart. Neither: no reason to restart.
                if (sharedServersParam.isInclude())
                {
                    if (isSharedServerInitParamIncludeInDB)
                    {

                        //If shard sever seting is already include 
                        InitParamDetails shareServerInitParamFromDB =
                                dbInfo.getInitParam("shared_servers");
                        String previousSharedServerValue = null;
                        String actualSharedServerValue = sharedServersParam.getValue();

                        if (shareServerInitParamFromDB != null)
                        {
                            previousSharedServerValue = shareServerInitParamFromDB.getValue();
                        }
                        // When either value is null or empty, this branch adds no restart reason.
                        if (previousSharedServerValue != null && !previousSharedServerValue.isEmpty()
                                && actualSharedServerValue != null && !actualSharedServerValue.isEmpty())
                        {
                            // Values are compared without regard to case, so "5" against "10" asks
                            // for a restart, while equal values do not.
                            if (!previousSharedServerValue.equalsIgnoreCase(actualSharedServerValue))
                            {
                                logger.log(Level.INFO, "Change on the shared_servers init param, ask for restart.");
                                askForDBRestart = true;
                            }
                        }
                    }
                    else
                    {
                        askForDBRestart = true;
                    }
                }
                else if (isSharedServerInitParamIncludeInDB )
                {
                    askForDBRestart = true;
                }
            }
            catch (AssistantException e)
            {
               // On a lookup failure the exception manager handles the error, and the flag keeps
               // whatever earlier checks set.
               ExceptionManager.handle(e);
            }
        }
            
        //It is possible that user has previously configured with MTS option and during
        //config DB changes the values for Dispatchers and user has modified the options , in that case shared server to selected.
        
        if (dbSettings.isMTSConfgured() !=
                        MTSConfigurationHelper.getInstance().isMTSConfigured(dbSettings.getInitParamCollection().getInitParam("dispatchers")))
        {
            // A restart is needed when the stored MTS flag disagrees with what the dispatchers
            // parameter now implies.
            askForDBRestart = true;
        }
        if (askForDBRestart)
        {
            // One warning covers every reason. Only Advice.CONTINUE counts as acceptance.
            Advice advice =ExceptionManager.advise(new ValidationStatusMessage(DBCAErrorCode.DB_RESTART_REQUIRED_WARN));
            if (advice == Advice.CONTINUE)
            {
                // The database is not restarted here; the bounce flag is set on DBSettings for
                // later steps to act on.
                dbConfigSettings.getDbSettings().setBounceDB(true);
            }
            else
            {
                FlowControl flowControl = flowContext.getFlowControl();
                if (flowControl != null)
                {
                    flowControl.stop();
                    return;
                }
                else 
                {
                    // Without flow control the refusal only logs a warning. The flow goes on and
                    // the bounce flag stays unset.
                    logger.log(Level.WARNING, "flow control object is null on state DBConfigModifiedAction");
                }
            }
        }
        
    }
    /**
     * This API will return the DBInfo object using DBSettings.
     * 
     * @param dbsettings DBSettings
     * @return instance of DBInfo
     */
    private DBInfo getDBInfo(DBSettings dbsettings)
    {
        DBInfo dbInfo = null;
        if (dbsettings != null)
        {
            String dbName = dbsettings.getSourceDB();

            // A null or empty source database name gives a null result, as does null DBSettings.
            if (dbName != null && !dbName.isEmpty())
            {
                // Connects through the current home using the SYSDBA user name and that user's
                // password held in the same settings.
                dbInfo =
                        DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(), dbName,
                                                dbsettings.getSysDBAUserName(),
                                                dbsettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));
            }
            else
            {
                logger.log(Level.INFO, "Invalid source db name.");
            }
        }
        else
        {
            logger.log(Level.INFO, "Invalid DBSettings value.");
        }

        return dbInfo;
    }
}
