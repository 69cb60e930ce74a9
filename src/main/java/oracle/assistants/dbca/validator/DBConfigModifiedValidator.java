/*
 * Checks, in the database-configuration and configure-PDB flows, that the user asked for at least
 * one change compared with what the existing database or PDB already has, and also raises errors
 * for an enforced Data Vault and for closed PDBs. validate connects to the source database and
 * picks the option details and requested option map for either the whole database or the current
 * PDB. It then asks five private checks (options, directory service, shared server, EM, Oracle R)
 * whether each area differs. If none differ it throws; otherwise it runs the Data Vault and
 * PDB-status checks. Problems found along the way go into the shared messages field, which
 * validate clears first and getValidationStatusMessages returns, so the getter is meaningful only
 * after validate has run.
 */
package oracle.assistants.dbca.validator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBOptionSettings;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.DSRegistrationSettings;
import oracle.assistants.common.bean.DataVaultSettings;
import oracle.assistants.common.bean.EMConfigSettings;
import oracle.assistants.common.bean.OLSDBOptionSettings;
import oracle.assistants.common.bean.OracleRConfigSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.BooleanType;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.common.bean.enums.PDBMgmtType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.NetworkInfo;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.lib.db.DBOptionDetails;
import oracle.assistants.common.lib.db.InitParamDetails;
import oracle.assistants.common.lib.db.PDBInfo;
import oracle.assistants.common.lib.db.PDBInfoFactory;
import oracle.assistants.common.util.PDBInfoHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.PDBConfigSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.driver.DBConfigDriverHelper;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.MTSConfigurationHelper;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;

public class DBConfigModifiedValidator implements CompositeValidator
{
    private static Logger logger = Logger.getLogger(DBStorageOptionsValidator.class.getName());
    /**
     * Collects non-fatal validation results for one validate call; isDirServiceConfigChanged also
     * writes to it, and validate clears it first, so results from an earlier run never carry over.
     */
    private StatusMessages<ValidationStatusMessage>messages = new StatusMessages<>();

    public DBConfigModifiedValidator()
    {
        super();
    }

    /**
     * Reports in two ways: the no-change condition is thrown as ValidationException, while any
     * AssistantException raised inside the try block, including the Data Vault error built below,
     * becomes a message in the messages field. Nothing is checked when the DBConfigSettings bean
     * is absent, the source database name is null or empty, or no DBInfo can be obtained for it.
     */
    public void validate(FlowContext flowContext)
        throws ValidationException
    {
        DBConfigToolSettings dbConfigToolSettings =
            flowContext.getBean(DBConfigToolSettings.class);

        DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
        // Cleared before any check so the getter reports only this run's findings.
        messages.clear();
        if (dbConfigSettings != null) 
        {
            DBSettings dbSettings = dbConfigSettings.getDbSettings();
            OracleRConfigSettings oracleRConfigSettings = dbConfigSettings.getOracleRConfigSettings();

            String dbName = dbSettings.getSourceDB();
            if (dbName != null && !dbName.isEmpty()) 
            {
                // Connects to the existing database with the SYSDBA user name and password held in
                // the database settings; every later comparison reads the live state through this
                // object.
                DBInfo dbInfoObject =
                    DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(), dbName, dbSettings.getSysDBAUserName(),
                                            dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));
                if (dbInfoObject != null) 
                {
                    try 
                    {
                        List<DBOptionDetails> dbOptionsConfigDetailsList = null;
                        Map<DBOptionType, DBOptionSettings> dbOptionsMap = null;
                        PDBConfigSettings pdbConfigSettings = dbConfigSettings.getPDBConfigSettings();
                        boolean pdbConfigFlow = false;
                        PDBInfo pdbInfo = null;
                        PDBSettings pdbSettings = null;
                        
                        //Flow for configure pdb
                        if (dbConfigToolSettings != null &&
                            dbConfigToolSettings.getDBOperationType() == DBOperationType.MANAGE_PDB &&
                            pdbConfigSettings != null &&
                            pdbConfigSettings.getPdbMgmtType() == PDBMgmtType.CONFIGURE_PDB) 
                        {
                            List<PDBSettings> pdbSettingsList = dbConfigSettings.getDbSettings().getPdbSettings();
                            if (pdbSettingsList != null && !pdbSettingsList.isEmpty()) 
                            {
                               // When the helper yields no current PDB, pdbConfigFlow stays false
                               // but the database branch is not entered either, so dbOptionsMap
                               // and the details list stay null and the option check finds no
                               // change.
                               pdbSettings = PDBInfoHelper.getInstance().getCurrentPDB(pdbSettingsList);
                               if (pdbSettings != null) 
                               {
                                   dbOptionsMap = pdbSettings.getPdbOptionMap();
                                   pdbInfo = PDBInfoFactory.getPDBInfo(pdbSettings.getPdbName(), dbInfoObject );
                                   if(pdbInfo != null) 
                                   {
                                       // Without a PDBInfo the details list stays null, yet the
                                       // flow is still marked as PDB configuration so the
                                       // PDB-specific error and checks apply.
                                       dbOptionsConfigDetailsList = pdbInfo.getPDBOptionsDetails(false);
                                   }
                                   pdbConfigFlow = true;
                                   
                               }
                            }
                        }
                        else //DBConfigFlow
                        {
                            // The requested option map here is the database-level one rather than
                            // a PDB's.
                            dbOptionsConfigDetailsList = dbInfoObject.getDBOptionsConfigurationDetails(false);
                            dbOptionsMap = dbConfigSettings.getDbSettings().getDbOptionMap();
                        }
                        boolean isDBOptionChanged = false;
                        boolean isDSConfigChanged = false;
                        boolean isSharedServerChanged = false;
                        boolean isEMConfigChanged = false;
                        boolean isOracleRConfigChanged = false;

                        // Every check runs rather than stopping at the first change, because the
                        // Data Vault logic below needs to know exactly which areas changed.
                        isDBOptionChanged = isDBOptionUpdated(dbOptionsMap, dbOptionsConfigDetailsList, dbConfigToolSettings);
                        isDSConfigChanged = isDirServiceConfigChanged(dbConfigToolSettings);
                        // Shared-server changes are considered only for the whole database and EM
                        // changes only for a PDB, so in each flow one of those two flags stays
                        // false.
                        if (!pdbConfigFlow) 
                        {
                            isSharedServerChanged =
                                isSharedServerConfigChanged(dbInfoObject.getInitParams(false), dbSettings.getInitParamCollection());
                        }
                        else 
                        {
                            isEMConfigChanged = isEMConfigChanged(dbConfigToolSettings.getEmConfigSettings());
                        }
                        isOracleRConfigChanged = isOracleRConfigChanged(oracleRConfigSettings,pdbConfigFlow, dbInfoObject,pdbInfo, pdbSettings);

                        //Throw error when no changes are been made to the configuration
                        if (!isDBOptionChanged && !isDSConfigChanged && !isSharedServerChanged && !isEMConfigChanged
                            && !isOracleRConfigChanged) 
                        {
                            if(pdbConfigFlow) 
                            {
                                throw new ValidationException(DBCAErrorCode.NO_CONFIG_MODIFICATION_IN_PDB_ERR);
                            }
                            else 
                            {
                               throw new ValidationException(DBCAErrorCode.NO_CONFIG_MODIFICATION_ERR);
                            }
                        }
                        //DV case is only applicable if DB is being configured or any PDB is being configured
                        if (dbConfigToolSettings.getDBOperationType() == DBOperationType.CONFIGURE_DATABASE ||
                            pdbConfigFlow) 
                        {
                            // Directory-service and EM changes are exempt from the Data Vault
                            // block: if they are the only changes, an enforced Data Vault does not
                            // stop the run. The second flag is narrower, true only when the
                            // directory service alone changed, and only it skips the PDB-status
                            // checks.
                            boolean isOnlyEMOrDSChosen = 
                                    (isDSConfigChanged || isEMConfigChanged) && !isDBOptionChanged &&
                                    !isSharedServerChanged && !isOracleRConfigChanged;
                            boolean isOnlyDSChosen = 
                                    isDSConfigChanged && !isDBOptionChanged &&
                                    !isSharedServerChanged && !isEMConfigChanged && !isOracleRConfigChanged;
                            
                            if (dbOptionsMap != null) 
                            {
                                // The cast expects the DV entry of the map to hold
                                // DataVaultSettings; a missing entry leaves isDVEnforced false.
                                DataVaultSettings dvSettings = (DataVaultSettings)dbOptionsMap.get(DBOptionType.DV);
                                boolean isDVEnforced = false;
                                if (dvSettings != null) 
                                {
                                    isDVEnforced = dvSettings.isOptionEnforced();
                                }
                                if (isDVEnforced && !isOnlyEMOrDSChosen)  
                                {
                                    Resource resource = Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE);
                                    String textDB = resource.getString("Database.txt", "database*");
                                    logger.info("Data Vault is enabled SO validation failed");
                                    // Thrown as AssistantException so the catch below records it
                                    // as a status message instead of ending validate with a
                                    // ValidationException.
                                    throw new AssistantException(DBCAErrorCode.DV_ALREADY_ENFORCED_ERR, textDB, dbSettings.getSourceDB());
                                }
                                
                            }
                            //Validation for PDB not open.
                            if(!isOnlyDSChosen) 
                            {
                                // For a PDB, both its open status and its read-write status are
                                // checked; for the whole database, every PDB in the settings is
                                // checked through validateIfPDBIsNotOpen.
                                if (pdbConfigFlow) 
                                {
                                    String pdbName = pdbSettings.getPdbName();
                                    messages.addAll(PDBSelectionValidator.validatePDBStatus(pdbInfo, pdbName));
                                    messages.addAll(PDBSelectionValidator.validatePDBRWStatus(pdbInfo, pdbName));
                                }
                                else 
                                {
                                    messages.addAll(validateIfPDBIsNotOpen(dbConfigToolSettings.getDBOperationType(), dbSettings));
                                }
                            }
                        }

                    }
                    catch (AssistantException e)
                    {
                        // Any AssistantException from lookups or the Data Vault check becomes a
                        // message; steps after the failing one in the try block are skipped.
                        messages.add(new ValidationStatusMessage(e));
                    }
                }
            }
        }
    }

    /**
     *  This method is used to check all PDBs and check if at least one PDB is open/closed
     *  @param dbOperationType
     *  @param dbSettings
     *  @return Status messages after PDB status validation
     */

    public StatusMessages<ValidationStatusMessage>validateIfPDBIsNotOpen(DBOperationType dbOperationType,
                                                    DBSettings dbSettings) 
    {   
        // Returns a new collection instead of writing to the messages field, so the caller decides
        // where results go; validate merges them into messages.
        StatusMessages<ValidationStatusMessage>errorMessages = new StatusMessages<>();
        // Only CONFIGURE_DATABASE can yield results; any other operation type returns an empty
        // collection.
        if (dbOperationType == DBOperationType.CONFIGURE_DATABASE) 
        {
            List<PDBSettings>pdbSettingsList = dbSettings.getPdbSettings();
            // The ignoreClosedPDBs command-line flag turns the closed-PDB error into a warning.
            boolean ignoreClosedPDBs = CommandLineArgumentHandler.getInstance().isArgumentPassed("ignoreClosedPDBs");
            if (pdbSettingsList != null && pdbSettingsList.size() > 0) 
            {
                List<String> closedPDBList = PDBInfoHelper.getInstance().getListOfClosedPDBs(pdbSettingsList);
                //raise Error if at least one PDB is closed and user doesn't use flag to ignore closed PDBs
                if (closedPDBList != null && closedPDBList.size() > 0 && !ignoreClosedPDBs) 
                {
                    errorMessages.add(new ValidationStatusMessage(DBCAErrorCode.PDB_STATUS_NOT_OPEN_ERR, 
                                                                  closedPDBList.toArray(new String[0])));
                }
                //warning if flag ignoreClosedPDBs is passed
                else if(ignoreClosedPDBs) 
                {
                    errorMessages.add(new ValidationStatusMessage(DBCAErrorCode.PDB_STATUS_NOT_OPEN_WARN, 
                                                                  closedPDBList.toArray(new String[0]))); 
                }        
            }
        }
        return errorMessages;
    }

    /**
     * Check whether any changes has been made in the db options page 
     * @param dbOptionsMap
     * @param dbOptionsConfigDetailsList
     * @param dbConfigToolSettings
     * @return
     */
    private boolean isDBOptionUpdated(Map<DBOptionType, DBOptionSettings> dbOptionsMap,
                                      List<DBOptionDetails> dbOptionsConfigDetailsList,
                                      DBConfigToolSettings dbConfigToolSettings) 
    {
        boolean isDBOptionsChanged = false;
        boolean isPDBOptionsChanged = false;
        boolean isDVConfigChanged = false;
        boolean isOLSConfigChanged = false;
        boolean isOLSWithOIDChanged = false;
        // A null map becomes an empty one so every lookup below returns null and no option counts
        // as changed.
        if (dbOptionsMap == null) 
        {
            dbOptionsMap = new HashMap<DBOptionType, DBOptionSettings>();
        }

        if (dbOptionsConfigDetailsList != null && !dbOptionsConfigDetailsList.isEmpty()) 
        {
            // Each option reported by the database is matched to the requested settings by its
            // option type; options present only in the map are never visited.
            for (DBOptionDetails optionDetails : dbOptionsConfigDetailsList) 
            {
                DBOptionSettings dbOptionSettings = dbOptionsMap.get(optionDetails.getDbOption());
                if (dbOptionSettings != null) 
                {
                    // Only turning on an option that the database reports disabled counts.
                    // Example: a disabled option with enableOption true sets the flag, while an
                    // option already enabled, or one the user leaves off, flags nothing.
                    if (!optionDetails.isOptionEnabled() && dbOptionSettings.isEnableOption()) 
                    {
                        isDBOptionsChanged = true;
                        logger.info("DB Option " + dbOptionSettings.getOptionName() + " has been updated");
                       
                    }
                    // Including a currently disabled option in PDBs counts separately, with the
                    // same one-way rule.
                    if (!optionDetails.isOptionEnabled() && dbOptionSettings.isIncludeInPDB()) 
                    {
                        isPDBOptionsChanged = true;
                        logger.info("PDB Option " + dbOptionSettings.getOptionName() + " has been updated");
                        
                    }

                }
                //Check if Datavault is enabled but not configured
                if (optionDetails.getDbOption() == DBOptionType.DV) 
                {
                    // Data Vault counts as changed when the database reports it not configured and
                    // the user asks to configure it; being enabled alone is not enough here.
                    DataVaultSettings dataVaultSettings = (DataVaultSettings)dbOptionsMap.get(DBOptionType.DV);
                    if (dataVaultSettings != null && !optionDetails.isOptionConfigured() &&
                        dataVaultSettings.isConfigureOption()) 
                    {
                        isDVConfigChanged = true;
                        logger.info("Datavault configuration has been updated");
                        
                    }
                }
                
                if (optionDetails.getDbOption() == DBOptionType.OMS) 
                {
                    // The OMS entry is cast to OLSDBOptionSettings, which carries both the
                    // configure choice and the with-OID state.
                    OLSDBOptionSettings olsOptionSettings = (OLSDBOptionSettings)dbOptionsMap.get(DBOptionType.OMS);
                    if (olsOptionSettings != null) 
                    {
                        if (!optionDetails.isOptionConfigured() && olsOptionSettings.isConfigureOption()) 
                        {
                            isOLSConfigChanged = true;
                            logger.info("OLS configuration has been updated");
                            
                        }
                        // Directory-service registration is read through the tool settings, so
                        // dbConfigToolSettings and its nested settings must be non-null on this
                        // path.
                        DBSettings dbSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();
                        DSRegistrationSettings dsRegistrationSettings = dbSettings.getDSRegistrationSettings();
                        //Checks whether OLS is configured with OID
                        if (dsRegistrationSettings.isUnregisterWithDS() &&
                            olsOptionSettings.isOlsConfiguredWithOID() ||
                            !olsOptionSettings.isOlsConfiguredWithOID() && olsOptionSettings.isConfigureWithOID()) 
                        {
                            // The condition groups as (unregistering from the directory service
                            // while OLS uses OID) or (OLS not yet using OID and the user asks for
                            // OID). Example: OLS already with OID and no unregister request gives
                            // false; OLS without OID and configureWithOID true gives true.
                            isOLSWithOIDChanged = true;
                            logger.info("OLS with OID configuration has been updated");
                            
                        }

                    }
                }

            }
        }
        // Any single flag is enough; the five are kept apart only for the log lines above.
        return isDBOptionsChanged || isPDBOptionsChanged || isDVConfigChanged || isOLSConfigChanged || 
                isOLSWithOIDChanged;
    }

    /**
     * check if any changes has been made in Directory service configuration page
     * @param dbConfigToolSettings
     * @return
     */
    private boolean isDirServiceConfigChanged(DBConfigToolSettings dbConfigToolSettings) 
    {
        boolean isDSConfigChanged = false;
        // With no tool settings, or with directory-service support not installed in the home, the
        // result is false.
        if (dbConfigToolSettings != null) 
        {
            try 
            {
                if (DBCAHome.getInstance().isDirServiceInstalled()) 
                {
                    DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
                    DBSettings dbSettings = dbConfigSettings.getDbSettings();
                    PDBConfigSettings pdbConfigSettings = dbConfigSettings.getPDBConfigSettings();
                    DSRegistrationSettings dsRegistrationSettings = dbSettings.getDSRegistrationSettings();
                    // The live registration state is queried only when the user chose to register
                    // or unregister. That query needs the database's directory entry name, which
                    // the driver helper builds from the operation, the PDB management type, the
                    // unique name and the SYSDBA credentials.
                    if (dsRegistrationSettings.isRegisterWithDS() || dsRegistrationSettings.isUnregisterWithDS()) 
                    {
                        DBOperationType dbOperationType = dbConfigToolSettings.getDBOperationType();
                        String dbUniqueName = dbSettings.getDBUniqueName();
                        PDBMgmtType pdbMgmtType = null;
                        if (pdbConfigSettings != null) 
                        {
                            pdbMgmtType = pdbConfigSettings.getPdbMgmtType();
                        }
                        String sysDBAPassword = dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD);
                        String sysDBAUser = dbSettings.getSysDBAUserName();
                        String dirUserName = dsRegistrationSettings.getUserDN();
                        String dirUserPassword = dbSettings.getPassword(PasswordType.USERDN_PASSWORD);
                        String databaseCN = DBConfigDriverHelper.getDatabaseCN(dbConfigSettings, dbOperationType, pdbMgmtType, 
                                                                               dbUniqueName, sysDBAUser, 
                                                                               sysDBAPassword);
                        //Checks whether registration is selected or de-registration is selected from DS configuration page
                        if (NetworkInfo.getInstance(DBCAHome.getInstance().getHome()).isDBRegisteredWithDirService(databaseCN, 
                                                                                                                   dirUserName, 
                                                                                                                   dirUserPassword) !=
                            dsRegistrationSettings.isRegisterWithDS()) 
                        {
                            // The current registration is compared with the register choice.
                            // Example: already registered with register chosen gives equal values
                            // and no change; already registered with unregister chosen (register
                            // false) gives a change.
                            isDSConfigChanged = true;  
                            logger.info("DS COnfiguration has been updated");
                            
                        }  
                        
                    }
                    if (dsRegistrationSettings.isRegenerateDBPassword()) 
                    {
                        // Asking to regenerate the database's directory password counts as a
                        // change on its own, even without a register or unregister request.
                        isDSConfigChanged = true;
                        logger.info("DB password for directory service will be regenerated");
                        
                    }
                }
            }
            catch (AssistantException e) 
            {
                // A failure is recorded in the shared messages field, and the method returns the
                // flag as it stood when the exception was raised.
                messages.add(new ValidationStatusMessage(e)); 
            }
        }
        
        
        return isDSConfigChanged;
    }

    /**
     * Check whether any changes has been made in shared server configuration page
     * @param initParamsList
     * @param initParamCollection
     * @return
     */
    private boolean isSharedServerConfigChanged(List<InitParamDetails> initParamsList, 
                                           InitParamCollection initParamCollection) 
    {
        boolean isMTSConfigChanged = false;
        boolean isSharedServerCountChanged = false;
        // Each live init parameter is visited in turn; entries of the same name for different
        // instances are checked one by one, so any instance that differs sets the flag.
        if (initParamsList != null && initParamsList.size() > 0) 
        {
            for(InitParamDetails initParamDetails : initParamsList) 
            {
                if (initParamDetails.getName().equalsIgnoreCase("dispatchers")) 
                {
                    // The live dispatchers entry is copied into an InitParamSettings so the same
                    // helper can judge shared-server mode for both the live and the requested
                    // values.
                    InitParamSettings initParam = new InitParamSettings();
                    initParam.setName(initParamDetails.getName());
                    initParam.setValue(initParamDetails.getValue());
                    initParam.setInstanceName(initParamDetails.getInstanceName());
                    //Comparison between db connection mode and shared server configuration in configuration page
                    if(MTSConfigurationHelper.getInstance().isMTSConfigured(initParam) !=
                       MTSConfigurationHelper.getInstance().isMTSConfigured(initParamCollection.getInitParam("dispatchers"))) 
                    {
                        // Only the shared-server mode as judged by the helper is compared, not the
                        // dispatcher text itself.
                        isMTSConfigChanged = true;
                        logger.info("Connection mode has been updated");
                        
                    }
                }
                //Compare count of no of shared servers set in db and the one being set in current session
                if (initParamDetails.getName().equalsIgnoreCase("shared_servers")) 
                {
                    // shared_servers values are compared as strings ignoring case, so a live "5"
                    // against a requested "10" is a change; the requested collection is expected
                    // to hold a shared_servers entry whenever the database reports one.
                    if(!(initParamDetails.getValue()).
                    equalsIgnoreCase(initParamCollection.getInitParam("shared_servers").getValue())) 
                        {
                            isSharedServerCountChanged = true; 
                            logger.info("Shared server count has been updated"); 
                        }                    
                }
            }
        }
        return isMTSConfigChanged || isSharedServerCountChanged;
    }

    /**
     * Check whether any changes has been made in EM configuration page
     * @param emConfigSettings
     * @return
     */
    private boolean isEMConfigChanged(EMConfigSettings emConfigSettings) 
    {
        // Only enabling EM Express where EM is not yet configured counts; a null settings object,
        // an EM that is already configured, or a choice other than BooleanType.TRUE gives false.
        boolean isEMConfigChanged = false;
        //check whether flag IsEMConfigured is false but associated option in gui EM option is selected
        if (emConfigSettings != null && 
            !emConfigSettings.getIsEMConfigured() && 
            emConfigSettings.isConfigureEMDBExpress() ==
            BooleanType.TRUE) 
        {
            isEMConfigChanged = true;
        }
        return isEMConfigChanged;
    }

    /**
     * check whether any changes have been made on the Oracle R config page
     * @param oracleRConfigSettings
     * @param pdbConfigFlow
     * @param dbInfoObject
     * @param pdbInfo
     * @param pdbSettings
     * @return
     */
    private boolean isOracleRConfigChanged(OracleRConfigSettings oracleRConfigSettings,
                                           boolean pdbConfigFlow,
                                           DBInfo dbInfoObject,
                                           PDBInfo pdbInfo,
                                           PDBSettings pdbSettings) 
    {
        // The requested choice is read before any lookup, so oracleRConfigSettings must be
        // non-null.
        boolean isOracleRConfigureSelected = oracleRConfigSettings.isConfigure();
        boolean isOracleRConfigChanged = false;
        OracleRConfigHelper oracleRValidationHelper = OracleRConfigHelper.getInstance();
        boolean isOracleRConfiguredInDB = false;
        try 
        {
            // In the PDB flow the PDB is queried, and a missing PDBInfo or PDB settings leaves the
            // installed state as not configured; otherwise the whole database is queried.
            if (pdbConfigFlow) 
            {
                if (pdbInfo != null && pdbSettings != null) 
                {
                    isOracleRConfiguredInDB = 
                            oracleRValidationHelper.isOracleRConfiguredInPDB(pdbInfo, pdbSettings.getPdbName());
                }
            }
            else if ( dbInfoObject != null) 
            {
                isOracleRConfiguredInDB = oracleRValidationHelper.isOracleRConfiguredInDB(dbInfoObject);
            }
        }
        catch (AssistantException assistantException) 
        {
            // A lookup failure is printed rather than added to messages and leaves the installed
            // state false, so a selected configure choice then counts as a change.
            assistantException.printStackTrace();
        }
        // Example: configure selected and not installed gives true; configure selected and already
        // installed gives false; deselecting Oracle R never counts.
        if (!isOracleRConfiguredInDB && isOracleRConfigureSelected) 
        {
            isOracleRConfigChanged = true;
        }
        return isOracleRConfigChanged;
        
    }

    /**
     * Returns the results of the most recent validate call, including any directory-service
     * failures; the same instance is returned each time and the next validate clears it.
     */
    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages()
    {
        return messages;
    }

}
