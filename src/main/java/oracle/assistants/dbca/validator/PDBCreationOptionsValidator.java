/*
 * Checks the source chosen for a new pluggable database and records each problem found as a
 * validation status message. validate clears the shared errorMessages list, reads the PDB source
 * type from the flow's settings beans, and runs one branch: archive, metadata XML with backup
 * files, metadata XML alone, clone of a local PDB, or remote clone or relocate. The remote branch
 * is a staged chain of checks against the remote and then the local database, and each later stage
 * runs only if no message has been gathered so far. Callers read the outcome through
 * getValidationStatusMessages after validate returns.
 */
package oracle.assistants.dbca.validator;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBOptionSettings;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.common.bean.enums.PDBSourceType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.lib.db.PDBInfo;
import oracle.assistants.common.lib.db.PDBInfoFactory;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.assistants.common.util.PDBInfoHelper;
import oracle.assistants.common.util.PDBUtil;
import oracle.assistants.common.validator.PDBValidationHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.PDBConfigSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.resource.StringResourceBundle;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.DBSelectionHelper;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.Version;
import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.util.step.dboption.DBOptionStep;

public class PDBCreationOptionsValidator implements CompositeValidator
{
    private static Logger logger = Logger.getLogger(PDBCreationOptionsValidator.class.getName());
    /**
     * Resolved once for the class and used only to build the field labels placed in empty-value
     * messages, such as the archive location, metadata file and backup file labels.
     */
    private static Resource resourceBundle =
        Application.getInstance().getResource(StringResourceBundle.class.getName());
    /**
     * Holds only the messages from the latest validate call, because validate clears it first.
     * getValidationStatusMessages returns this same instance, so a caller that keeps the reference
     * sees its contents replaced on the next run.
     */
    private StatusMessages<ValidationStatusMessage> errorMessages = new StatusMessages<>();

    public PDBCreationOptionsValidator()
    {
    }

    /**
     * Fills errorMessages for the source type chosen in PDBConfigSettings. At most one branch
     * runs, and a source type that matches none of them leaves the list empty. Failures from
     * database lookups in the local-clone and remote branches are caught as AssistantException and
     * turned into messages, so those branches finish and report instead of stopping.
     */
    @Override
    public void validate(FlowContext flowContext) throws ValidationException
    {
        // Without this clear, messages from an earlier pass of the same validator instance would
        // pile up and still be reported after the user corrects the input.
        errorMessages.clear();

        logger.info("Inside PDBCreationOptionsValidator");
        DBConfigToolSettings dbConfigToolSettings =
            flowContext.getBean(DBConfigToolSettings.class);
        DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
        PDBConfigSettings configSettings = flowContext.getBean(PDBConfigSettings.class);
        // The source type decides which checks run. A value not named in the branches below adds
        // no message at all.
        PDBSourceType sourceType = configSettings.getPdbSourceType();
        // Read once here but used only by the local PDB clone branch, where it skips the query
        // that lists the existing PDBs.
        boolean skipPDBExistenceCheck =
            dbConfigSettings.getConfigPreferenceSettings().isSkipPDBExistenceCheck();

        if (sourceType == PDBSourceType.CREATE_PDB_FROM_ARCHIVE)
        {
            // The clone flag is passed through so that validatePDBArchive skips the dbid clash
            // check when the archive is plugged in as a clone.
            errorMessages.addAll(validatePDBArchive(configSettings.getPdbArchiveLoc(),
                                                    configSettings.isCreateAsClone(),
                                                    dbConfigSettings));
        }
        else if (sourceType == PDBSourceType.CREATE_PDB_FROM_FILESET)
        {
            errorMessages.addAll(validatePDBFileSet(configSettings.getPdbMetadataFile(),
                                                    configSettings.getPdbDataFileBackup(),
                                                    configSettings.isCreateAsClone(),
                                                    dbConfigSettings));
        }
        else if (sourceType == PDBSourceType.CREATE_PDB_FROM_XML)
        {
            // For metadata XML alone, only the dbid clash check applies, and only when the PDB is
            // not created as a clone. A clone therefore adds no message in this branch.
            PDBSettings pdbSettings = null;
            if (!configSettings.isCreateAsClone())
            {
                pdbSettings = getPDBSettingsFromMetaDataFile(configSettings.getPdbMetadataFile());
                errorMessages.add(validatePDBdbidForPDBCreation(pdbSettings, dbConfigSettings));
            }
        }
        else if (sourceType == PDBSourceType.CREATE_PDB_FROM_PDB)
        {
            /*
             * Validating the source pdb selected for cloning
             */
            DBSettings dbSettings = dbConfigSettings.getDbSettings();
            List<PDBSettings> pdbSettingsList = dbSettings.getPdbSettings();
            // The PDB being created is taken from the current entry of the local settings list. If
            // there is no current entry, this branch adds nothing.
            PDBSettings pdbSettings = PDBInfoHelper.getInstance().getCurrentPDB(pdbSettingsList);
            if (pdbSettings != null)
            {
                String sourcePDBName = pdbSettings.getSourcePDBName();
                // A null or empty source name falls to the else below and gives
                // SOURCE_PDB_NOT_SPECIFIED_ERR. The existence query is never run for it.
                if (sourcePDBName != null && sourcePDBName.length() != 0)
                {

                    // Cloning any PDB other than PDB$SEED (compared ignoring case) raises a
                    // restart warning when the local settings show local undo off or archiving
                    // off. For example, a source of SALES with local undo on but archiving off
                    // gets the warning. Both flags come from the settings bean, not from a live
                    // query.
                    if (!pdbSettings.getSourcePDBName().equalsIgnoreCase("PDB$SEED") &&
                        (!dbSettings.isLocalUndoEnabled() || !dbSettings.getEnableArchive()))
                    {
                        errorMessages.add(new ValidationStatusMessage(DBCAErrorCode.PDB_RESTART_REQUIRED_WARN,
                                                                      new Object[] {sourcePDBName}));
                    }
                    /*
                     * Checking the source pdb against the existing pdbs present in the DB
                     */
                    if (!skipPDBExistenceCheck)
                    {
                        // sourceDB is used only as message text. The connection used for the
                        // lookup comes from DBSelectionHelper.
                        String sourceDB = dbConfigSettings.getDbSettings().getSourceDB();
                        DBInfo dbInfoObject =
                            DBSelectionHelper.getInstance().getDBInfoObject(dbConfigSettings);

                        try
                        {
                            List<PDBSettings> existingPDBSettingsList =
                                PDBInfoHelper.getInstance().getExistingPDBSettings(dbInfoObject);
                            // A null or empty list of existing PDBs is treated like a missing
                            // name. Both cases give NON_EXISTENT_PDB_SELECTED_ERR with the source
                            // PDB and database names.
                            if (existingPDBSettingsList != null &&
                                !existingPDBSettingsList.isEmpty())
                            {
                                boolean sourcePDBExists =
                                    PDBValidationHelper.isPDBExistsInList(sourcePDBName,
                                                                          existingPDBSettingsList);
                                if (!sourcePDBExists)
                                {
                                    errorMessages.add(new ValidationStatusMessage(AssistantErrorCode.NON_EXISTENT_PDB_SELECTED_ERR,
                                                                                  new Object[] {sourcePDBName,
                                                                                                sourceDB}));
                                }
                            }
                            else
                            {
                                errorMessages.add(new ValidationStatusMessage(AssistantErrorCode.NON_EXISTENT_PDB_SELECTED_ERR,
                                                                              new Object[] {sourcePDBName,
                                                                                            sourceDB}));
                            }
                        }
                        catch (AssistantException e)
                        {
                            // The lookup failure is logged and also reported to the user as a
                            // message built from the exception, so the step still completes with a
                            // visible error.
                            logger.log(Level.SEVERE,
                                       "Not able to get the pdbs from the database" + e);
                            errorMessages.add(new ValidationStatusMessage(e));
                        }
                    }

                }
                else
                {
                    errorMessages.add(new ValidationStatusMessage(DBCAErrorCode.SOURCE_PDB_NOT_SPECIFIED_ERR,
                                                                  new Object[] {}));
                }
            }
        }
        else if (sourceType == PDBSourceType.CREATE_PDB_FROM_REMOTEPDB ||
                 sourceType == PDBSourceType.CREATE_PDB_FROM_RELOCATEPDB)
        {
            // Remote clone and relocate share one validation chain. Inside that chain, only
            // relocate adds the SYSOPER privilege check.
            logger.log(Level.INFO,
                               "Create PDB from RemotePDB Clone .. Starting validation");

            try
            {
                // validatePDBCreationOptionForRemotePDBClone returns its own message list, which
                // is merged here. An AssistantException thrown anywhere in the chain skips the
                // rest of the chain and becomes one message.
                errorMessages.addAll(validatePDBCreationOptionForRemotePDBClone(dbConfigToolSettings));

            }
            catch (AssistantException e)
            {
                logger.log(Level.SEVERE,
                                   "Not able to validate the pdbs information from the remote database for remote pdb clone operation " +
                                   e);
                errorMessages.add(new ValidationStatusMessage(e));
            }
        }
    }

    /*
     * Validate PDB creation option for Remote PDB Clone operation.
     */
    private StatusMessages<ValidationStatusMessage> validatePDBCreationOptionForRemotePDBClone(DBConfigToolSettings dbConfigToolSettings) throws AssistantException
    {
        // Runs the remote checks in gated stages: connection first; then PDB existence and open
        // state; then DV, archive log, local undo and dblink user; then dblink privileges; then
        // OMF against the local database; then option matching; and last APEX, existing dblink and
        // local archive and undo. Each stage after the first runs only when every stage before it
        // added no message. The result is at most one stage's worth of failures, listed against
        // the first stage that failed.
        logger.log(Level.INFO,
                   "Entering method validatePDBCreationOptionForRemotePDBClone ..");
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<>();
        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        DBSettings remoteDBSettings = dbConfigSettings.getSourceDbSettings();
        DBSettings localDBSettings = dbConfigSettings.getDbSettings();
        DBOperationType dbOperationType = dbConfigToolSettings.getDBOperationType();
        PDBConfigSettings pdbConfigSettings = dbConfigSettings.getPDBConfigSettings();

        /* Validate the connection */
        String remotecDBSYSUserName = remoteDBSettings.getSysDBAUserName();
        // The dblink user name is uppercased so that the existence and privilege lookups and the
        // messages all use the same form. A null or empty name is passed on unchanged.
        String remoteDBLinkUsername = remoteDBSettings.getdbLinkUsername();
        if (remoteDBLinkUsername != null && !remoteDBLinkUsername.isEmpty())
        {
            remoteDBLinkUsername = remoteDBLinkUsername.toUpperCase();
        }

        String remoteDBSYSUserPassword =
            remoteDBSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD);
        String remoteDBConnString = remoteDBSettings.getSourceDB();

        // The connection is checked with the remote SYS credentials before any remote DBInfo is
        // built. If it fails, the method returns only the connection messages.
        messages.addAll(DBSelectionValidator.validateConnection(dbOperationType,
                                                                remoteDBConnString,
                                                                remotecDBSYSUserName,
                                                                remoteDBSYSUserPassword));

        // DBInfo for the remote CDB is created only after the connection succeeds. It is then
        // shared by every remote check below.
        if (messages.isEmpty())
        {
            /* Remote DB Info */
            DBInfo remoteDBInfo =
                DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(), remoteDBConnString,
                                        remotecDBSYSUserName, remoteDBSYSUserPassword);

            /* Validate PDB is existing in Remote DB */
            messages.addAll(validateRemotePDBExistence(remoteDBInfo, remoteDBSettings));

            // Existence and open-state checks both run in this stage even if the first one fails.
            // The user can therefore see both a missing PDB and a closed one in one pass.
            messages.addAll(validateRemotePDBStatus(remoteDBInfo, remoteDBSettings));

            // The DV, archive log, local undo and dblink user checks need a reachable and open
            // source PDB, so they are gated on the previous stage finding nothing.
            if (messages.isEmpty())
            {
                /* Check DV is not enforced in PDB on Remote DB */
                messages.addAll(validateRemotePDBDVStatus(remoteDBInfo, remoteDBSettings));

                // remoteDB is a display name only. It keeps the text after the last slash of the
                // connect string, so dbhost:1521/SALESCDB becomes SALESCDB. A string without a
                // slash is kept whole, and null stays null.
                String remoteDB = remoteDBSettings.getSourceDB();
                if (remoteDB != null)
                {
                    int index = remoteDB.lastIndexOf("/");
                    if (index != -1)
                    {
                        remoteDB = remoteDB.substring(index + 1);
                    }
                }

                /* Check whether Archive Logs are enabled on remote db */
                messages.addAll(validateArchiveLogEnabledInRemoteDB(remoteDBInfo, remoteDB));

                /* Check whether Local Undo is enabled on remote db */
                messages.addAll(validateLocalUndoEnabledInRemoteDB(remoteDBInfo, remoteDB));

                /* Check is that dblink User exists in Remote DB */
                messages.addAll(validateDbLinkUserExistenceInRemoteDB(remoteDBInfo,
                                                                      remoteDBLinkUsername, remoteDB));

                // The privilege checks run only once the dblink user is known to exist, along with
                // the DV, archive and undo checks passing. Each check can add its own message, so
                // a user lacking two privileges gets two messages.
                if (messages.isEmpty())
                {

                    /* Check whether dblink user on remote DB has create sessione privilege */
                    messages.addAll(validateCreateSessionPrivilegeForDblinkUser(remoteDBInfo,
                                                                                remoteDBLinkUsername));

                    /* Check whether dblink user on remote DB has create pluggable database privilege */
                    messages.addAll(validateCreatePDBPrivilegeForDBlinkUser(remoteDBInfo,
                                                                            remoteDBLinkUsername));

                    /* Check whether dblink user on remote DB has SYSOPER privilege - Only for Relocate Operation */
                    if (pdbConfigSettings.getPdbSourceType() == PDBSourceType.CREATE_PDB_FROM_RELOCATEPDB)
                    {
                        messages.addAll(validateSYSOPERPrivilegeForDBlinkUser(remoteDBInfo,
                                                                              remoteDBLinkUsername));
                    }
                }

                // A DBInfo for the local database is built only after every remote check has
                // passed. It uses the local settings' SYS credentials.
                if (messages.isEmpty())
                {
                    DBInfo localDBInfo =
                        DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(),
                                                localDBSettings.getSourceDB(),
                                                localDBSettings.getSysDBAUserName(),
                                                localDBSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));
                    // The link name is worked out before the OMF check but is used only by the
                    // dblink existence check in the last stage.
                    String dbLinkName = getDbLinkName(localDBSettings);

                    /* Check OMF is feasible */
                    messages.addAll(validateOMFFeasibility(localDBSettings,
                                                           localDBSettings.getSourceDB(),
                                                           remoteDBInfo, remoteDB));

                    // Option matching runs only if OMF is feasible. It also queries the remote
                    // database for its options, so it is skipped when the OMF check already
                    // failed.
                    if (messages.isEmpty())
                    {
                        /* Compare remote DB options with the local DB options */
                        messages.addAll(validateDBOptionsFeasibility(localDBInfo, localDBSettings,
                                                                     localDBSettings.getSourceDB(),
                                                                     remoteDBInfo, remoteDBSettings,
                                                                     remoteDB));
                        // The last four checks run together and each reports on its own. An APEX
                        // mismatch does not hide an existing dblink or a local archive or undo
                        // problem.
                        if (messages.isEmpty())
                        {
                            /* Check that APEX is enabled on both or neither of the local and remote DB */
                            messages.addAll(validateApexOption(remoteDBInfo, remoteDB, localDBInfo,
                                                               localDBSettings.getSourceDB()));

                            /* Check if dblink already exist on the Local DB */
                            messages.addAll(validateDBLinkExistance(localDBInfo, dbLinkName));

                            /* Check whether Archive Logs are enabled on local db */
                            messages.addAll(validateArchiveLogEnabledInLocalDB(localDBInfo,
                                                                               localDBSettings.getSourceDB()));

                            /* Check whether Local Undo is enabled on local db.
                             */
                            messages.addAll(validateLocalUndoEnabledInLocalDB(localDBInfo,
                                                                              localDBSettings.getSourceDB()));
                        }
                    }
                }
            }
        }

        // An empty list means the remote clone or relocate passed every stage that was reached,
        // which is all of them when the list is empty.
        return messages;
    }

    /* Checks for OMF support.
     * A remote DB with OMF enabled cannot be cloned into a local DB without OMF.
     *  */
    private StatusMessages<ValidationStatusMessage> validateOMFFeasibility(DBSettings localDBSettings,
                                                                           String sourceDB,
                                                                           DBInfo remoteDBInfo,
                                                                           String remoteDB)
    {
        // Compares the remote CDB's live OMF flag with the local settings' OMF flag. Only the case
        // of remote on and local off is an error; the other three combinations pass.
        logger.log(Level.INFO, "Entering method validateOMFFeasibility ..");

        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<>();

        boolean remoteCDBOnOMF = remoteDBInfo.isUseOMF();
        boolean localCDBOnOMF = localDBSettings.isUseOMF();

        if (remoteCDBOnOMF && !localCDBOnOMF)
        {
            logger.log(Level.INFO,
                               "Remote CDB has OMF enabled and Local CDB OMF not Enabled");
            // The message names the remote display name first and then the local source database,
            // matching the order the error text expects.
            messages.add(new ValidationStatusMessage(DBCAErrorCode.DB_OMF_TO_NONOMF_NOTSUPPORTED_ERR,
                                                     new Object[] {remoteDB, sourceDB}));
        }
        return messages;
    }


    /* Checks for Database Options feasibility.
     * If Option is enabled in remote db, it should be enabled in target also during PDB creation
     *  */
    private StatusMessages<ValidationStatusMessage> validateDBOptionsFeasibility(DBInfo localDBInfo, 
                                                                                    DBSettings localDBSettings, 
                                                                                    String localDB,
                                                                                    DBInfo remoteDBInfo, 
                                                                                    DBSettings remoteDBSettings, 
                                                                                    String remoteDB) throws AssistantException
    {
        // Reports each option that is enabled on the remote database but disabled locally. Options
        // enabled only on the local side are allowed. This method changes remoteDBSettings,
        // because it loads the remote option map into it before reading it.
        logger.log(Level.INFO, "Entering method validateDBOptionsFeasibility ..");
        
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<>();
         
        /* Remote DB options */
        logger.log(Level.INFO, "Loading DBOptions from the remoteDB");
        // Must run before remoteDBSettings.getDbOptionMap is read, because it fills that map from
        // the live remote database. Without it, the remote map would hold whatever the settings
        // had before.
        DBSelectionHelper.getInstance().loadDBOptionsInfo(remoteDBInfo, remoteDBSettings);     
        Map<DBOptionType, DBOptionSettings> localDBOptionsMap = localDBSettings.getDbOptionMap();
        Map<DBOptionType, DBOptionSettings> remoteDBOptionsMap = remoteDBSettings.getDbOptionMap();
        // If either map is null, no comparison is made and the result is empty, not an error.
        if (localDBOptionsMap != null && remoteDBOptionsMap != null)
        {      
            /* Looping through remte DB options.
             * If a option component is installed(enabled) in source DB, but not in target DB, throw and error
             * For example if APEX is enabled on remote CDB, then it should be enabled in new/target CDB also.
             * But it is ok if additional components are installed (like DV on local CDB)
             */                                       
            for (DBOptionType remoteDBoption : remoteDBOptionsMap.keySet())
            {
                // Null map values are skipped on both sides, so an option with no settings object
                // is never reported.
                DBOptionSettings remoteDBOptionSettings = remoteDBOptionsMap.get(remoteDBoption);
                if(remoteDBOptionSettings != null)
                {
                    boolean remoteDBOptionEnabled = remoteDBOptionSettings.isOptionEnabled();
                        
                    for (DBOptionType localDBoption : localDBOptionsMap.keySet())
                    {
                        DBOptionSettings localDBOptionSettings = localDBOptionsMap.get(localDBoption);
                        if(localDBOptionSettings != null)
                        {
                            // Entries are paired by the enum name of getOptionName, compared
                            // ignoring case, not by map key. A remote entry therefore produces one
                            // message for each local entry with the same option name that is
                            // disabled.
                            if(localDBOptionSettings.getOptionName().name().equalsIgnoreCase(remoteDBOptionSettings.getOptionName().name()))
                            { 
                                 // Example: APEX enabled remotely and disabled locally gives
                                 // DB_OPTIONS_MISMATCH_ERR naming the remote key, the local
                                 // database and the remote database. APEX disabled remotely and
                                 // enabled locally gives nothing.
                                 if(remoteDBOptionEnabled && !localDBOptionSettings.isOptionEnabled()) 
                                 {
                                    messages.add(new ValidationStatusMessage(DBCAErrorCode.DB_OPTIONS_MISMATCH_ERR,
                                                                             new Object[] {remoteDBoption.name(), 
                                                                                        localDB, remoteDB}));
                                 } 
                            }       
                        }   
                    }
                }           
            }
        }
        return messages;
    }
    
    
    /* Check APEX feasibility */
    private StatusMessages<ValidationStatusMessage> validateApexOption(DBInfo remoteDBInfo, 
                                                                       String remoteDB,
                                                                       DBInfo localDBInfo,
                                                                       String sourceDB) throws AssistantException
    {
        logger.log(Level.INFO, "Entering method validateApexOption ..");
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<>();
        // The APEX option step supplies the detect query. The same query is run on the local and
        // the remote CDB so the two answers can be compared.
        DBOptionStep optionStep = DBOptionType.getDBOptionType(StepID.APEX).getOptionStep();
        boolean isApexOptionEnabledLocalDB = false;
        boolean isApexOptionEnabledRemoteDB = false;
        boolean throwValidationMsg = false;        
        
        String optionEnableQuery = optionStep.generateDetectOption();
        if (optionEnableQuery != null && localDBInfo != null)
        {
            String[] result = localDBInfo.executeQuery(optionEnableQuery);
            // A non-null result whose first value is anything other than the text 0 counts as
            // enabled. A null result leaves the flag false.
            if (result != null && !result[0].equals("0"))
            {
                isApexOptionEnabledLocalDB = true;
                logger.log(Level.INFO,
                           "Local CDB has APEX Component enabled: " + isApexOptionEnabledLocalDB);
            }
        }

        // A null remoteDBInfo or a null query leaves the remote flag false, which can still cause
        // a mismatch if APEX is enabled locally.
        if (optionEnableQuery != null && remoteDBInfo != null)
        {
            String[] result = remoteDBInfo.executeQuery(optionEnableQuery);
            if (result != null && !result[0].equals("0"))
            {
                isApexOptionEnabledRemoteDB = true;
                logger.log(Level.INFO,
                           "Remote CDB has APEX Component enabled: " + isApexOptionEnabledRemoteDB);
            }
        }
        
        // These three branches come down to one rule: report when the two flags differ. For
        // example, local true and remote false sets throwValidationMsg, and so does the reverse.
        if ((isApexOptionEnabledLocalDB && isApexOptionEnabledRemoteDB) 
            ||(!isApexOptionEnabledLocalDB && !isApexOptionEnabledRemoteDB))
        {
            throwValidationMsg = false;
        }        
        else if(isApexOptionEnabledLocalDB && !isApexOptionEnabledRemoteDB) 
        {
            throwValidationMsg = true;    
        }
        else if(!isApexOptionEnabledLocalDB && isApexOptionEnabledRemoteDB)
        {
            throwValidationMsg = true;
        } 
    
        if(throwValidationMsg)
        {
            // Both flags go into the message with their database names, so the text can say which
            // side has APEX enabled.
            messages.add(new ValidationStatusMessage(DBCAErrorCode.APEX_OPTIONS_MISMATCH_ERR,
                                                    new Object[] {sourceDB, isApexOptionEnabledLocalDB, 
                                                                 remoteDB, isApexOptionEnabledRemoteDB}));         
        }
        
        return messages;
    }

    /* Check for dbLinkuser existence in remote DB */
    private StatusMessages<ValidationStatusMessage> validateDbLinkUserExistenceInRemoteDB(DBInfo remoteDBInfo,
                                                                                          String remoteDBLinkUsername,
                                                                                          String remoteDB)
    {
        logger.log(Level.INFO,
                           "Entering method validateDbLinkUserExistenceInRemoteDB ..");
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<>();
        // A null remoteDBInfo skips the check. Otherwise a missing user gives one message with the
        // uppercased user name and the remote display name.
        if (remoteDBInfo != null && !remoteDBInfo.isUserExists(remoteDBLinkUsername))
        {
            messages.add(new ValidationStatusMessage(DBCAErrorCode.DBLINK_USER_NOT_EXIST_ERR,
                                                     new Object[] {remoteDBLinkUsername,
                                                                   remoteDB}));
        }
        return messages;
    }

    /* Check that the source PDB does not have DV enforced */
    private StatusMessages<ValidationStatusMessage> validateRemotePDBDVStatus(DBInfo remoteDBInfo,
                                                                              DBSettings remoteDBSettings) throws AssistantException
    {
        logger.log(Level.INFO, "Entering method validateRemotePDBDVStatus ..");

        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<>();
        // The localized label for a pluggable database is looked up here because the DV message
        // names the kind of container as well as the PDB.
        Resource resource = Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE);
        String textPDB =
            resource.getString("PluggableDatabase.txt", "pluggable database*", new Object[] {});

        // The PDB name defaults to the empty string when the remote settings have no current PDB.
        // PDBInfoFactory is then asked for a PDB with that name.
        String pdbName = "";
        List<PDBSettings> pdbsList = remoteDBSettings.getPdbSettings();
        PDBSettings pdbSettings = PDBInfoHelper.getInstance().getCurrentPDB(pdbsList);
        if (pdbSettings != null)
        {
            pdbName = pdbSettings.getPdbName();
        }

        PDBInfo pdbInfo = null;
        pdbInfo = PDBInfoFactory.getPDBInfo(pdbName, remoteDBInfo);

        DBOptionStep optionStep = DBOptionType.getDBOptionType(StepID.DV).getOptionStep();
        boolean isDVOptionEnabled = false;

        // DV is first detected at the CDB level with the option step's detect query. The per-PDB
        // checks below run only when the CDB has DV enabled.
        String optionEnableQuery = optionStep.generateDetectOption();
        if (optionEnableQuery != null && remoteDBInfo != null)
        {
            String[] result = remoteDBInfo.executeQuery(optionEnableQuery);
            if (result != null && !result[0].equals("0"))
            {
                isDVOptionEnabled = true;
                logger.log(Level.INFO,
                           "Remote CDB has DV Component enabled: " + isDVOptionEnabled);
            }
        }

        boolean dvConfiguredInPDB = false;
        boolean dvEnforcedInPDB = false;
        // Inside the PDB, three queries run in order and each runs only when the one before it
        // returned a first value other than 0: DV enabled, DV configured, then DV enforced. Only a
        // PDB that passes all three is reported.
        if (optionStep != null && isDVOptionEnabled)
        {
            if (pdbInfo != null)
            {
                String[] result = null;
                boolean isDVOptionEnabledPDB = false;
                if (optionEnableQuery != null)
                {
                    result = pdbInfo.executeQuery(optionEnableQuery);
                    if (result != null && !result[0].equals("0"))
                    {
                        isDVOptionEnabledPDB = true;
                        logger.log(Level.INFO,
                                   "Remote PDB has DV Component enabled: " + isDVOptionEnabledPDB);
                    }
                }
                if (isDVOptionEnabledPDB)
                {
                    result = null;
                    String configOptionQuery = optionStep.getOptionConfiguredQuery();
                    if (configOptionQuery != null)
                    {
                        result = pdbInfo.executeQuery(configOptionQuery);
                        if (result != null && !result[0].equals("0"))
                        {
                            dvConfiguredInPDB = true;
                            logger.log(Level.INFO,
                                       "Remote PDB has DV configured: " + dvConfiguredInPDB);
                        }
                    }
                    if (dvConfiguredInPDB)
                    {
                        String enforceOptionQuery = optionStep.getOptionEnforcedQuery();
                        if (enforceOptionQuery != null)
                        {
                            result = pdbInfo.executeQuery(enforceOptionQuery);
                            if (result != null && !result[0].equals("0"))
                            {
                                dvEnforcedInPDB = true;
                                logger.log(Level.INFO, "Remote PDB has DV enforced: " + dvEnforcedInPDB);
                            }
                        }
                    }
                }
            }
        }

        // DV_ALREADY_ENFORCED_ERR is the only message this method adds. An enabled but unenforced
        // DV, or DV on the CDB alone, does not block the clone.
        if (dvEnforcedInPDB)
        {
            messages.add(new ValidationStatusMessage(DBCAErrorCode.DV_ALREADY_ENFORCED_ERR,
                                                     new Object[] {textPDB, pdbName}));
        }

        return messages;
    }

    /* Check that the dblink user have SYSOPER Privilege */
    private StatusMessages<ValidationStatusMessage> validateSYSOPERPrivilegeForDBlinkUser(DBInfo remoteDBInfo,
                                                                                           String remoteDBLinkUsername)
    {
        logger.log(Level.INFO,
                           "Entering method validateSYSOPERPrivilegeForDBlinkUser ..");
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<>();
        // Used only for relocate. A null remoteDBInfo skips the check. The privilege name is
        // passed as fixed text so one error code covers all three privilege checks.
        if (remoteDBInfo != null && !remoteDBInfo.userHasSYSOPERPrivilege(remoteDBLinkUsername))
        {
            messages.add(new ValidationStatusMessage(DBCAErrorCode.NO_PRIVILEGE_FOR_USER_ON_REMOTE_DB_ERR,
                                                     new Object[] {remoteDBLinkUsername,
                                                                   "SYSOPER"}));
        }
        return messages;
    }


    /* Check that the dblink user have create pluggable database privilege */
    private StatusMessages<ValidationStatusMessage> validateCreatePDBPrivilegeForDBlinkUser(DBInfo remoteDBInfo,
                                                                                            String remoteDBLinkUsername)
    {
        logger.log(Level.INFO,
                           "Entering method validateCreatePDBPrivilegeForDBlinkUser ..");
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<>();
        // Same pattern as the SYSOPER check, with the CREATE PLUGGABLE DATABASE privilege named in
        // the message.
        if (remoteDBInfo != null &&
            !remoteDBInfo.userHasCreatePluggableDatabasePrivilege(remoteDBLinkUsername))
        {
            messages.add(new ValidationStatusMessage(DBCAErrorCode.NO_PRIVILEGE_FOR_USER_ON_REMOTE_DB_ERR,
                                                     new Object[] {remoteDBLinkUsername,
                                                                   "CREATE PLUGGABLE DATABASE"}));
        }
        return messages;
    }

    /* Check that the dblink user have create session privilege */
    private StatusMessages<ValidationStatusMessage> validateCreateSessionPrivilegeForDblinkUser(DBInfo remoteDBInfo,
                                                                                                String remoteDBLinkUsername)
    {
        logger.log(Level.INFO,
                           "Entering method validateCreateSessionPrivilegeForDblinkUser ..");
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<>();
        // Same pattern again for CREATE SESSION. This check and the CREATE PLUGGABLE DATABASE
        // check run for both remote clone and relocate.
        if (remoteDBInfo != null &&
            !remoteDBInfo.userHasCreateSessionPrivilege(remoteDBLinkUsername))
        {
            messages.add(new ValidationStatusMessage(DBCAErrorCode.NO_PRIVILEGE_FOR_USER_ON_REMOTE_DB_ERR,
                                                     new Object[] {remoteDBLinkUsername,
                                                                   "CREATE SESSION"}));
        }
        return messages;
    }


    /**
     * Builds the link name as the new PDB's name plus _CLONE_LINK, then the db_domain value when
     * that parameter is marked for inclusion, all uppercased. For example, PDB hr with included
     * domain dev gives HR_CLONE_LINK.DEV. With no current PDB or an empty name the result is null,
     * and the domain is not added.
     */
    private String getDbLinkName(DBSettings localDBSettings)
    {
        /* Get dblink name - name of the pdb to be created and db_domain */
        List<PDBSettings> pdbSettingsList = localDBSettings.getPdbSettings();
        PDBSettings pdbSettings = PDBInfoHelper.getInstance().getCurrentPDB(pdbSettingsList);

        String pdbTobeCreated = null;
        if (pdbSettings != null)
        {
            pdbTobeCreated = pdbSettings.getPdbName();
        }

        String dbLinkName = null;
        if (pdbTobeCreated != null && !pdbTobeCreated.isEmpty())
        {
            dbLinkName = pdbTobeCreated + "_CLONE_LINK";
        }
        //db_domain
        InitParamCollection initParamCollection = localDBSettings.getInitParamCollection();
        // The domain is added only when its value is non-empty and isInclude is true. An excluded
        // db_domain leaves the name without a suffix.
        InitParamSettings dbDomainParam = initParamCollection.getInitParam("db_domain");
        String dbDomain = dbDomainParam.getValue();
        if (dbLinkName != null && dbDomain != null && !dbDomain.isEmpty() &&
            dbDomainParam.isInclude())
        {
            dbLinkName = dbLinkName + "." + dbDomain;
        }
        if (dbLinkName != null && !dbLinkName.isEmpty())
        {
            dbLinkName = dbLinkName.toUpperCase();
        }
        return dbLinkName;
    }

    /* Validate if dblink already exists on the Local DB */
    private StatusMessages<ValidationStatusMessage> validateDBLinkExistance(DBInfo dbInfo,
                                                                            String dbLinkName) throws AssistantException
    {
        // Looks the name up in DBA_DB_LINKS on the local database. Any first value that is
        // non-empty counts as an existing link, and an empty result or a null first value counts
        // as free.
        logger.log(Level.INFO, "validateAndDropDBLink begin ..");

        boolean dbLinkExist = false;
        // quotes are doubled so the name stays inside the SQL literal
        String[] result =
            dbInfo.executeQuery(String.format("select DB_LINK from DBA_DB_LINKS where DB_LINK='%s'",
                                              dbLinkName == null ? null : dbLinkName.replace("'", "''")));

        // The query returns one row at most because it matches on the full link name. A null or
        // empty array means no such link.
        if (result != null && result.length > 0)
        {
            String val = result[0];
            if (val != null && val.length() > 0)
            {
                logger.log(Level.INFO, dbLinkName + " is alredy exists");
                dbLinkExist = true;
            }
        }

        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<>();
        if (dbLinkExist)
        {
            logger.log(Level.INFO, dbLinkName + " is alredy exists.");
            // DBLINK_EXIST_ERR names the uppercased link name, so it matches how the link was
            // looked up.
            messages.add(new ValidationStatusMessage(DBCAErrorCode.DBLINK_EXIST_ERR,
                                                     new Object[] {dbLinkName}));
        }
        return messages;
    }

    /* Check if local database is in archivelog mode or not */
    private StatusMessages<ValidationStatusMessage> validateArchiveLogEnabledInLocalDB(DBInfo localDBInfo,
                                                                                       String dbName)
    {
        logger.log(Level.INFO,
                           "Entering method validateArchiveLogEnabledInLocalDB ..");
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<>();
        // Reads the live automatic archive log state of the local database. A null DBInfo skips
        // the check. The display name is passed in only for the message.
        if (localDBInfo != null && !localDBInfo.isAutomaticArchiveLogEnabled())
        {
            messages.add(new ValidationStatusMessage(DBCAErrorCode.DB_NOT_IN_ARCHIVELOG_MODE_ERR,
                                                     new Object[] {dbName}));
        }
        return messages;
    }

    /* Check if Local Undo is enabled on local database */
    private StatusMessages<ValidationStatusMessage> validateLocalUndoEnabledInLocalDB(DBInfo localDBInfo,
                                                                                      String dbName)
    {
        logger.log(Level.INFO,
                           "Entering method validateLocalUndoEnabledInLocalDB ..");
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<>();
        // Same structure for local undo on the local database. It uses a different error code but
        // the same null handling.
        if (localDBInfo != null && !localDBInfo.isLocalUNDOEnabled())
        {
            messages.add(new ValidationStatusMessage(DBCAErrorCode.DB_LOCAL_UNDO_NOT_ENABLED_ERR,
                                                     new Object[] {dbName}));
        }
        return messages;
    }

    /* Check if remote database is in archivelog mode or not */
    private StatusMessages<ValidationStatusMessage> validateArchiveLogEnabledInRemoteDB(DBInfo remoteDBInfo,
                                                                                        String dbName)
    {
        logger.log(Level.INFO,
                           "Entering method validateArchiveLogEnabledInRemoteDB ..");
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<>();
        // The remote archive log check shares the error code with the local one. Only the database
        // name in the message shows which side failed.
        if (remoteDBInfo != null && !remoteDBInfo.isAutomaticArchiveLogEnabled())
        {
            messages.add(new ValidationStatusMessage(DBCAErrorCode.DB_NOT_IN_ARCHIVELOG_MODE_ERR,
                                                     new Object[] {dbName}));
        }
        return messages;
    }

    /* Check if Local Undo is enabled on remote database */
    private StatusMessages<ValidationStatusMessage> validateLocalUndoEnabledInRemoteDB(DBInfo remoteDBInfo,
                                                                                       String dbName)
    {
        logger.log(Level.INFO,
                           "Entering method validateLocalUndoEnabledInRemoteDB ..");
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<>();
        // The remote local undo check also shares its error code with the local check. The name
        // passed in is the display name cut from the remote connect string.
        if (remoteDBInfo != null && !remoteDBInfo.isLocalUNDOEnabled())
        {
            messages.add(new ValidationStatusMessage(DBCAErrorCode.DB_LOCAL_UNDO_NOT_ENABLED_ERR,
                                                     new Object[] {dbName}));
        }
        return messages;
    }


    /* Check that the source PDB is in OPEN state */
    private StatusMessages<ValidationStatusMessage> validateRemotePDBStatus(DBInfo remoteDBInfo,
                                                                            DBSettings remoteDBSettings)
    {
        // Checks that the remote PDB being cloned is open. A null pdbInfo from the factory skips
        // the check, so no message is added when the PDB handle cannot be made.
        logger.log(Level.INFO, "Entering method validateRemotePDBStatus ..");

        List<PDBSettings> pdbSettingsList = remoteDBSettings.getPdbSettings();
        PDBSettings pdbSettings = PDBInfoHelper.getInstance().getCurrentPDB(pdbSettingsList);

        String pdbTobeCloned = null;
        if (pdbSettings != null)
        {
            pdbTobeCloned = pdbSettings.getPdbName();
        }

        PDBInfo pdbInfo = null;

        // The PDB name may be null when the remote settings have no current PDB. It is then passed
        // both to the factory and to the open-state helpers.
        pdbInfo = PDBInfoFactory.getPDBInfo(pdbTobeCloned, remoteDBInfo);

        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<>();
        if (pdbInfo != null)
        {
            boolean pdbInOpenmode = true;
            // RAC and single-instance databases use different helpers: isPDBOpenInRACEnv for RAC
            // and isPDBOpenInRW otherwise. A false result from either gives PDB_NOT_OPEN_ERR.
            if (remoteDBInfo.isRACDB()) // Check If Remote DB is RAC
            {
                logger.log(Level.INFO,
                                   "Remote DB is RAC, invoking API isPDBOpenInRACEnv..");
                pdbInOpenmode = PDBValidationHelper.isPDBOpenInRACEnv(pdbInfo, pdbTobeCloned);
            }
            else
            {
                logger.log(Level.INFO,
                                   "Remote DB is Non-RAC, invoking API isPDBOpenInRW..");
                pdbInOpenmode = PDBValidationHelper.isPDBOpenInRW(pdbInfo, pdbTobeCloned);
            }
            if (!pdbInOpenmode)
            {
                messages.add(new ValidationStatusMessage(AssistantErrorCode.PDB_NOT_OPEN_ERR,
                                                         new Object[] {pdbTobeCloned}));
            }
        }
        return messages;
    }

    /* Validate remote pdb Existence */
    private StatusMessages<ValidationStatusMessage> validateRemotePDBExistence(DBInfo remoteDBInfo,
                                                                               DBSettings remoteDBSettings)
    {
        logger.log(Level.INFO, "Entering method validateRemotePDBExistence ..");
        List<PDBSettings> pdbSettingsList = remoteDBSettings.getPdbSettings();
        PDBSettings pdbSettings = PDBInfoHelper.getInstance().getCurrentPDB(pdbSettingsList);

        String pdbTobeCloned = null;
        if (pdbSettings != null)
        {
            pdbTobeCloned = pdbSettings.getPdbName();
        }

        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<>();
        // Every PDB in the remote settings list is checked for existence, yet the message names
        // only the current PDB. Several missing PDBs still give a single message.
        List<String> pdbsNotExisting =
            PDBValidationHelper.getNonExistingPDBs(remoteDBInfo, pdbSettingsList);
        if (pdbsNotExisting != null && pdbsNotExisting.size() > 0)
        {
            messages.add(new ValidationStatusMessage(AssistantErrorCode.NON_EXISTENT_REMOTE_PDB_SELECTED_ERR,
                                                     new Object[] {pdbTobeCloned}));
        }
        return messages;
    }

    /**
     * @param archiveLoc pdb archive location
     * @param isClone boolean represents whether we are validating PDB source clone or not
     * @param dbConfigSettings represents the configuration details
     * @return the validation messages
     */
    public StatusMessages<ValidationStatusMessage> validatePDBArchive(String archiveLoc,
                                                                      boolean isClone,
                                                                      DBConfigSettings dbConfigSettings)
    {
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<>();

        // A null or empty location stops the archive checks at once and gives one empty-value
        // message labelled with the localized field name.
        if (archiveLoc == null || archiveLoc.length() == 0)
        {
            String label =
                resourceBundle.getString("PDB_ARCHIVE_LOCATION", "PDB Archive Location*",
                                         new Object[] {});
            messages.add(new ValidationStatusMessage(DBCAErrorCode.VALUE_NULL_OR_EMPTY_ERR,
                                                     new Object[] {label}));
        }
        else
        {
            //Extract the metadata xml from the archive, load it into a PDBSettings object
            //and check its data file entries, version and dbid.
            try
            {
                // The metadata XML is taken out of the archive with the Oracle base as the working
                // location. A null return means no metadata was found and is reported as an
                // incorrect archive.
                String oracleBase = DBCAHome.getInstance().getOracleBase();
                String metadataFile =
                    PDBInfoHelper.getInstance().getExtractedMetadata(oracleBase, archiveLoc);
                if (metadataFile != null)
                {
                    PDBSettings pdbSettings = null;
                    pdbSettings = getPDBSettingsFromMetaDataFile(metadataFile);
                    // Only a list that is present and empty gives the data file error. A null list
                    // skips this check, and the version and dbid checks below still run.
                    if (pdbSettings != null && pdbSettings.getDataFiles() != null)
                    {
                        int dataFileNum = pdbSettings.getDataFiles().size();
                        if (dataFileNum == 0)
                        {
                            logger.log(Level.SEVERE,
                                               "No entries for data files were found in the pdb xml " +
                                               metadataFile + " present in the archive");
                            //validation error
                            messages.add(new ValidationStatusMessage(DBCAErrorCode.INCORRECT_PDB_ARCHIVE_FILE_ERR,
                                                                     new Object[] {archiveLoc}));
                        }
                    }
                    //Validating the version
                    messages.add(validatePDBVersion(pdbSettings));
                    // The dbid clash check is skipped for clones. It adds a message only when a
                    // PDB in the local database already has the same dbid.
                    if (!isClone)
                    {
                        //Validating to check whether a pdb with same dbid exists
                        messages.add(validatePDBdbidForPDBCreation(pdbSettings, dbConfigSettings));
                    }
                }
                else
                {
                    logger.log(Level.SEVERE,
                                       "Could not retrieve the metadata file from the archive");
                    messages.add(new ValidationStatusMessage(DBCAErrorCode.INCORRECT_PDB_ARCHIVE_FILE_ERR,
                                                             new Object[] {archiveLoc}));

                }
            }
            catch (IOException e)
            {
                // I/O failures during extraction pass the exception as a second argument to the
                // message. Any other exception below is reported with the location alone.
                logger.log(Level.WARNING,
                                   "Could not load metadata file from pdb archive " + archiveLoc);
                messages.add(new ValidationStatusMessage(DBCAErrorCode.INCORRECT_PDB_ARCHIVE_FILE_ERR,
                                                         new Object[] {archiveLoc, e}));
            }
            catch (Exception e)
            {
                messages.add(new ValidationStatusMessage(DBCAErrorCode.INCORRECT_PDB_ARCHIVE_FILE_ERR,
                                                         new Object[] {archiveLoc}));
            }
        }
        return messages;
    }

    /**
     *
     * @param pdbSettings pdb settings object containing settings from the xml specified
     * @return the validation message, or null if the version is compatible
     */
    public ValidationStatusMessage validatePDBVersion(PDBSettings pdbSettings)
    {
        // Returns null when the version is acceptable. Only a PDB version strictly newer than
        // DBCAConstants.CURRENT_VERSION is reported; equal or older versions pass. A null or empty
        // version string, or one that does not parse, also returns null.
        ValidationStatusMessage msg = null;
        String pdbVersionStr = pdbSettings.getVersion();
        if (pdbVersionStr != null && pdbVersionStr.length() > 0)
        {
            Version version = DBCAConstants.CURRENT_VERSION;
            Version pdbVersion = Version.parseVersion(pdbVersionStr);
            if (version != null && pdbVersion != null && pdbVersion.compareTo(version) > 0)
            {
                logger.log(Level.SEVERE,
                                   "Found that pdb version: " + pdbVersionStr +
                                   " is greater than the DB version:" + version.toString());
                msg = new ValidationStatusMessage(DBCAErrorCode.PDB_XML_VERSION_INCOMPATIBLE_ERR,
                                                  new Object[] {pdbVersionStr, version.toString()});
            }
        }
        return msg;
    }

    /**
     * This method loads the metadata xml and checks its data file entries, version and dbid.
     * It then checks that each backup file exists, is not a directory and can be read.
     * @param metadataFile the metadata xml file
     * @param fileBackupList the pdb backup files
     * @param isClone boolean represents whether we are validating PDB source clone or not
     * @param dbConfigSettings represents the configuration details
     * @return the messages that shall be shown to the user
     */
    public StatusMessages<ValidationStatusMessage> validatePDBFileSet(String metadataFile,
                                                                      List<String> fileBackupList,
                                                                      boolean isClone,
                                                                      DBConfigSettings dbConfigSettings)
    {
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<>();
        //First, we need to validate the metadata xml and the data file backup.
        //First we verify that the metadata file is specified.
        if (metadataFile == null || metadataFile.length() == 0)
        {
            String label =
                resourceBundle.getString("PDB_METADATA_FILE", "PDB Metadata file*", new Object[] {});
            messages.add(new ValidationStatusMessage(DBCAErrorCode.VALUE_NULL_OR_EMPTY_ERR,
                                                     new Object[] {label}));
        }
        else
        {
            //now we parse the xml and check the data file entries
            PDBSettings pdbSettings = null;
            try
            {
                pdbSettings = getPDBSettingsFromMetaDataFile(metadataFile);
                // getPDBSettingsFromMetaDataFile always returns an object, so this else is reached
                // when the parsed data file list is null. Unlike the archive check, a null list
                // here is reported as incorrect metadata.
                if (pdbSettings != null && pdbSettings.getDataFiles() != null)
                {
                    int dataFileNum = pdbSettings.getDataFiles().size();
                    if (dataFileNum == 0)
                    {
                        messages.add(new ValidationStatusMessage(DBCAErrorCode.INCORRECT_PDB_METADATA_ERR,
                                                                 new Object[] {metadataFile}));
                    }
                }
                else
                {
                    messages.add(new ValidationStatusMessage(DBCAErrorCode.INCORRECT_PDB_METADATA_ERR,
                                                             new Object[] {metadataFile}));
                }
                //Validating the version
                messages.add(validatePDBVersion(pdbSettings));
                if (!isClone)
                {
                    //Validating to check whether a pdb with same dbid exists
                    messages.add(validatePDBdbidForPDBCreation(pdbSettings, dbConfigSettings));
                }
            }
            catch (Exception e)
            {
                logger.log(Level.WARNING,
                                   "Error while loading the metadata xml: " + metadataFile + e);
                messages.add(new ValidationStatusMessage(e));
            }
        }


        //Now we verify the existence of the actual backup file.

        String label =
            resourceBundle.getString("PDB_BACKUP_FILE", "PDB Backup file*", new Object[] {});

        // A null or empty backup list gives one empty-value message. An empty or null entry inside
        // the list gives one such message for each entry.
        if (fileBackupList == null || fileBackupList.isEmpty())
        {
            messages.add(new ValidationStatusMessage(DBCAErrorCode.VALUE_NULL_OR_EMPTY_ERR,
                                                     new Object[] {label}));
        }
        else
        {
            for (String fileBackup : fileBackupList)
            {
                if (fileBackup == null || fileBackup.isEmpty())
                {
                    messages.add(new ValidationStatusMessage(DBCAErrorCode.VALUE_NULL_OR_EMPTY_ERR,
                                                             new Object[] {label}));
                }
                else
                {

                    /*
                 * Validating the location.
                 */
                    File pdbBackupFile = new File(fileBackup);
                    // Each backup path gets at most one message, checked in this order: missing,
                    // directory, not readable. For example, a path to an existing unreadable file
                    // reaches only the third check. The directory message carries the field label
                    // rather than the path.
                    if (pdbBackupFile.exists() == false)
                    {
                        messages.add(new ValidationStatusMessage(DBCAErrorCode.PDB_BACKUP_FILE_NOT_EXIST_ERR,
                                                                 new Object[] {fileBackup}));
                    }
                    else if (pdbBackupFile.isDirectory())
                    {
                        messages.add(new ValidationStatusMessage(DBCAErrorCode.PDB_FILE_SPECIFIED_IS_DIR_ERR,
                                                                 new Object[] {label}));
                    }
                    else if (!pdbBackupFile.canRead())
                    {
                        messages.add(new ValidationStatusMessage(DBCAErrorCode.PDB_BACKUP_FILE_CANNOT_BE_READ_ERR,
                                                                 new Object[] {fileBackup}));
                    }
                }
            }
        }
        return messages;
    }

    /**
     * Always returns a new PDBSettings. If loading the XML throws AssistantException, the failure
     * is only logged, and the bean is returned as the failed load left it. Callers therefore see
     * default values rather than an error, for example a null version, which validatePDBVersion
     * passes.
     */
    public PDBSettings getPDBSettingsFromMetaDataFile(String metadataFile)
    {
        PDBSettings pdbSettings = new PDBSettings();
        File metadataXML = new File(metadataFile);
        try
        {
            PDBUtil.getInstance().loadMetadataInfoIntoBean(metadataXML, pdbSettings);
        }
        catch (AssistantException e)
        {
            logger.log(Level.WARNING,
                               "Error while loading the metadata xml: " + metadataFile + e);
        }

        return pdbSettings;
    }

    /**
     * Connects to the local database with its SYS credentials and compares the dbid of each
     * existing PDB with the given settings. Returns null when there is no clash or when the list
     * of existing PDBs cannot be read. The loop does not stop at a match, so with several matches
     * the message names the last one.
     */
    public ValidationStatusMessage validatePDBdbidForPDBCreation(PDBSettings pdbSettings,
                                                                 DBConfigSettings dbConfigSettings)
    {
        ValidationStatusMessage messages = null;
        logger.info("Inside validatePDBdbidForPDBCreation");
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        String oracleHome = DBCAHome.getInstance().getHome();
        String sourceDB = dbSettings.getSourceDB();
        String dbUserName = dbSettings.getSysDBAUserName();
        String dbUserPassword = dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD);

        DBInfo dbInfo = DBInfoFactory.getDBInfo(oracleHome, sourceDB, dbUserName, dbUserPassword);

        List<PDBSettings> existingPDBSettingsList = null;
        try
        {
            existingPDBSettingsList = PDBInfoHelper.getInstance().getExistingPDBSettings(dbInfo);
        }
        catch (AssistantException e)
        {
            logger.info("Exception occured while getting the Existing PDB list " + e);
        }

        if (pdbSettings != null && existingPDBSettingsList != null &&
            existingPDBSettingsList.size() > 0)
        {
            for (PDBSettings existingpdbSettings : existingPDBSettingsList)
            {
                // The dbids are compared with ==. The message names the existing PDB that holds
                // the same dbid, so the user knows which one clashes.
                if (existingpdbSettings.getDbId() == pdbSettings.getDbId())
                {
                    messages = new ValidationStatusMessage(DBCAErrorCode.PDB_WITH_SAME_DBID_EXISTS_ERR,
                                                           new Object[] {existingpdbSettings.getPdbName()});
                }
            }
        }
        return messages;
    }

    /**
     * Returns the live list that validate fills and clears, not a copy. It is empty before the
     * first validate call.
     */
    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages()
    {
        return errorMessages;
    }
}
