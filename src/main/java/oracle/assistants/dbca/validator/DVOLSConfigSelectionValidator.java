/*
 * Checks the Database Vault and Label Security choices of a database create, configure or PDB
 * management flow before the flow goes on. validate reads the settings beans from the flow
 * context, picks the CDB option map or the current PDB's map, and throws a ValidationException at
 * the first option-state conflict it finds, such as DV not enabled or already configured.
 * Account-name, password, LBACSYS and directory service checks are done by the static helpers.
 * Each helper builds and returns its own StatusMessages, and validate merges them into the
 * instance list that getValidationStatusMessages returns afterwards.
 */
package oracle.assistants.dbca.validator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBOptionSettings;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.DSRegistrationSettings;
import oracle.assistants.common.bean.DataVaultSettings;
import oracle.assistants.common.bean.OLSDBOptionSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.BooleanType;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.common.bean.enums.PDBMgmtType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.NetworkInfo;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.lib.db.PDBInfo;
import oracle.assistants.common.lib.db.PDBInfoFactory;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.assistants.common.util.PDBInfoHelper;
import oracle.assistants.common.validator.DSMgmtOptionsValidationHelper;
import oracle.assistants.common.validator.GenericValidator;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.PDBConfigSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.driver.DBConfigDriverHelper;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.resource.StringResourceBundle;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.StringUtils;

/**
 * This class performs validations on Database configuration selection options
 */
public class DVOLSConfigSelectionValidator implements CompositeValidator
{
  /**
   * Used only to log a failed db_domain lookup while the PDB name for the LBACSYS connection is
   * being built; that failure is logged and not reported as a validation message.
   */
  private static final Logger logger = Logger.getLogger(DVOLSConfigSelectionValidator.class.getName());

  /**
   * Holds the non-fatal findings of the latest validate run. It is per instance and is cleared at
   * the start of each run, so callers must read it through getValidationStatusMessages after
   * validate returns and before the next call.
   */
  private StatusMessages<ValidationStatusMessage> messages = new StatusMessages<>();

  /**
   * Two kinds of outcome: conflicts in option state (enabled, configured, enforced) are thrown at
   * once as ValidationException and stop the run, while problems with user input are added to
   * messages so that several can be shown together. When an exception is thrown, messages holds
   * only what earlier steps had added before it.
   */
  @Override
  public void validate(FlowContext flowContext) throws ValidationException
  {
    // Clears the findings of any earlier run so that results do not pile up across repeated
    // validations of the same page.
    messages.clear();
    DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
    DBSettings dbSettings             = dbConfigSettings.getDbSettings();
    DBConfigToolSettings dbConfigToolSettings =
      flowContext.getBean(DBConfigToolSettings.class);
    PDBConfigSettings pdbConfigSettings  = flowContext.getBean(PDBConfigSettings.class);
    DBOperationType dbOperationType      = dbConfigToolSettings.getDBOperationType();
    PDBMgmtType pdbMgmtType              = pdbConfigSettings.getPdbMgmtType();
    // Starts as the whole-database option map; for PDB management it is replaced below by the
    // current PDB's map, while dbSettings.getDbOptionMap() is still read later for the container's
    // own DV and OLS state.
    Map<DBOptionType, DBOptionSettings> dbOptionsMap = dbSettings.getDbOptionMap();

    String oracleHome    = DBCAHome.getInstance().getHome();
    // Stays empty unless a current PDB is found, so error texts that name the PDB then receive an
    // empty string.
    String pdbName       = "";

    // dbOptionsMap to be used for checking the OLS/DV options selected
    // wrt PDB options map while performing PDB management operations.
    if (dbOperationType == DBOperationType.MANAGE_PDB)
    {
      List<PDBSettings> pdbsList = dbSettings.getPdbSettings();
      PDBSettings       pdbSettings = PDBInfoHelper.getInstance().getCurrentPDB(pdbsList);
      if (pdbSettings != null)
      {
          // Only when a current PDB is found are the DV and OLS choices taken from that PDB;
          // otherwise the container map set above stays in use.
          dbOptionsMap = pdbSettings.getPdbOptionMap();
          pdbName = pdbSettings.getPdbName();
      }
    }

    //dbName would be source db
    String sysDBAUserName = dbSettings.getSysDBAUserName();
    String sysDBAPassword = dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD);

    // For a new database the unique name comes from the settings being created; for every other
    // operation it is the existing source database, and the DBInfo below connects to that one.
    String dbUniqueName = "";
    if (dbOperationType == DBOperationType.CREATE_DB)
    {
      dbUniqueName = dbSettings.getDBUniqueName();
    }
    else
    {
      dbUniqueName = dbSettings.getSourceDB();
    }

    // Built once here and shared by the DV credential checks and the LBACSYS checks, so it always
    // refers to the database named by dbUniqueName and the SYSDBA credentials above.
    DBInfo dbInfo  =
      DBInfoFactory.getDBInfo(oracleHome, dbUniqueName, sysDBAUserName, sysDBAPassword);

    // With a null option map neither DV nor OLS is checked and validate returns with no messages.
    if (dbOptionsMap != null)
    {
      DataVaultSettings    dvSettings  = (DataVaultSettings)dbOptionsMap.get(DBOptionType.DV);
      // The OLS settings are looked up under the OMS key of the option map, and the cast assumes
      // that entry holds an OLSDBOptionSettings.
      OLSDBOptionSettings  olsSettings = (OLSDBOptionSettings)dbOptionsMap.get(DBOptionType.OMS);

      // The DV checks run only when the user asked for DV to be configured; merely having DV
      // present or enabled in the map is not enough.
      if (dvSettings != null && dvSettings.isConfigureOption())
      {
        Resource resource           = Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE);
        // The "database" and "pluggable database" words are inserted into the error text so one
        // message code can name either kind of target.
        String textDB               = resource.getString("Database.txt", "database*");
        String textPDB              = resource.getString("PluggableDatabase.txt", "pluggable database*");
        // Counts as a container database either when a new database is being created with the CDB
        // option set to TRUE, or when the settings already mark it as a CDB. For example, a
        // CONFIGURE_DATABASE run on a non-CDB with createCDB TRUE gives false, because the create
        // test needs CREATE_DB.
        boolean isCDB               = (((dbConfigSettings.isCreateCDB() == BooleanType.TRUE) &&
                                      (dbOperationType == DBOperationType.CREATE_DB)) ||
                                     (dbSettings.isCDB()));

        // Configuring DV on an existing database needs DV to be enabled already, or the enable
        // option chosen in this run, and DV not configured yet; either failure stops validation
        // here.
        if (dbOperationType == DBOperationType.CONFIGURE_DATABASE)
        {
            // Fail if there is an attempt to configure DV when DV is not enabled.
            if (!dvSettings.isOptionEnabled() && !dvSettings.isEnableOption())
            {
                throw new ValidationException(DBCAErrorCode.DV_NOT_ENABLED_ERR, new Object[]{textDB, dbUniqueName});
            }              // Fail if there is an attempt to configure DV when DV is already configured.
              else if (dvSettings.isOptionConfigured())
            {
                throw new ValidationException(DBCAErrorCode.DV_ALREADY_CONFIGURED_ERR, new Object[]{textDB, dbUniqueName});
            }
        }
        else if (dbOperationType == DBOperationType.MANAGE_PDB &&
                    pdbMgmtType == PDBMgmtType.CONFIGURE_PDB)
        {
          // DV in a PDB depends on the container: the CDB's own DV must be both configured and
          // enforced before any PDB check is made, so the container test comes first and the PDB's
          // enabled and configured tests follow in that order.
          Map<DBOptionType, DBOptionSettings> cdbOptionsMap =
            dbSettings.getDbOptionMap();
          if (cdbOptionsMap != null)
          {
            DataVaultSettings    cdbDvSettings  =
              (DataVaultSettings)cdbOptionsMap.get(DBOptionType.DV);

            if (!cdbDvSettings.isOptionConfigured() ||
                !cdbDvSettings.isOptionEnforced())
            {
              throw new ValidationException(DBCAErrorCode.DV_NOT_CONFIGURED_AND_ENFORCED_IN_DB_ERR, new Object[]{dbUniqueName, pdbName});
            }
            if (!dvSettings.isOptionEnabled())
            {
              throw new ValidationException(DBCAErrorCode.DV_NOT_ENABLED_ERR, new Object[]{textPDB, pdbName});
            }
            if (dvSettings.isOptionConfigured())
            {
              throw new ValidationException(DBCAErrorCode.DV_ALREADY_CONFIGURED_ERR, new Object[]{textPDB, pdbName});
            }
          }
        }
        // in case of configure, dbUniqueName is dbName
        // else it is as per the above extracted dbUniqueName
        messages.addAll(validateDV(dvSettings, dbConfigSettings,
                                   dbOperationType, dbInfo, isCDB));
      }
      // The OLS checks run independently of the DV block, so one run can report DV messages and
      // then still throw for an OLS conflict.
      if (olsSettings != null && olsSettings.isConfigureOption())
      {
        // For PDB work the PDB's OLS choice must agree with how the container was set up. The
        // checks run in a fixed order: PDB OLS must be enabled, the CDB must have OLS configured
        // in some form, a PDB being configured must not have OLS already, and OID use must match
        // the container. For example, a CDB configured with OID and a PDB request without OID
        // throws OLS_WITHOUT_OID_NOT_SUPPORTED_IN_PDB_ERR.
        if (dbOperationType == DBOperationType.MANAGE_PDB)
        {
          // PDBSettings should already have cdb settings
          // but to be safe get db settings and get cdb settings.
          Map<DBOptionType, DBOptionSettings> cdbOptionsMap =
            dbSettings.getDbOptionMap();
          OLSDBOptionSettings  cdbOLSSettings  =
            (OLSDBOptionSettings)cdbOptionsMap.get(DBOptionType.OMS);
          // The container state is read as two flags, plain OLS configured and OLS configured with
          // OID, and the throw conditions below are built from both.
          boolean isCDBRegisteredWithOLSOID = cdbOLSSettings.isOlsConfiguredWithOID();
          boolean isCDBRegisteredWithOLS = cdbOLSSettings.isOptionConfigured();
          if (!olsSettings.isOptionEnabled())
          {
            throw new ValidationException(DBCAErrorCode.OLS_DISABLED_IN_PDB_ERR, new Object[]{pdbName});
          }
          // if cdb is not registered with ols exception
          else if (!isCDBRegisteredWithOLS && !isCDBRegisteredWithOLSOID)
          {
            throw new ValidationException(DBCAErrorCode.CDB_NOT_CONFIGURED_WITH_OLS_ERR, new Object[]{dbUniqueName});
          }
          else if (pdbMgmtType == PDBMgmtType.CONFIGURE_PDB &&
                   olsSettings.isOptionConfigured())
          {
            throw new ValidationException(DBCAErrorCode.OLS_ALREADY_CONFIGURED_IN_PDB_ERR, new Object[]{pdbName});
          }
          else if (isCDBRegisteredWithOLSOID && !olsSettings.isConfigureWithOID())
          {
            throw new ValidationException(DBCAErrorCode.OLS_WITHOUT_OID_NOT_SUPPORTED_IN_PDB_ERR, new Object[]{});
          }
          else if (isCDBRegisteredWithOLS && !isCDBRegisteredWithOLSOID &&
                   olsSettings.isConfigureWithOID())
          {
            throw new ValidationException(DBCAErrorCode.OLS_WITH_OID_NOT_SUPPORTED_IN_PDB_ERR, new Object[]{});
          }
          // validate lbacsys password if it is specified
          // in case of manage pdb
          if (olsSettings.isConfigureWithOID())
          {
              String lbacSysPassword = dbSettings.getPassword(PasswordType.LBACSYS_PASSWORD);
              // The PDB service name gets the database domain appended when one is set. For
              // example, PDB "sales" with db_domain "corp" gives "sales.corp"; with an empty
              // domain, or when reading the parameter fails, the bare PDB name is used.
              if (pdbName != null)
              {
                  try
                  {
                      String domain = dbInfo.getInitParam("db_domain").getValue();
                      if ((domain != null) && (domain.length() > 0))
                          pdbName += "." + domain;
                  }
                  catch (AssistantException e)
                  {
                      logger.log(Level.WARNING, "Exception while getting domain name from database", e);
                  }
              }
              messages.addAll(validateLbacsys(dbInfo, pdbName, lbacSysPassword,
                                              pdbConfigSettings));
          }
        }

        // OID checks apply to every operation that selects OLS with OID, not only PDB management,
        // and read the directory registration choices kept in the database settings.
        DSRegistrationSettings dsRegistrationSettings = dbSettings.getDSRegistrationSettings();
        boolean isOIDSelected = olsSettings.isConfigureWithOID();
        if (isOIDSelected)
            messages.addAll(validateOLSOID(olsSettings, dsRegistrationSettings,
                                           pdbConfigSettings, dbConfigToolSettings, dbOperationType));
        // For configuring an existing database with OID, every PDB of the source database must be
        // open read-write; this is checked after the OID checks.
        if (dbOperationType == DBOperationType.CONFIGURE_DATABASE)
        {
            dbUniqueName = dbSettings.getSourceDB();
            if (isOIDSelected)
                messages.addAll(validatePDBStatus(dbUniqueName, dbSettings));
        }
      }
    }
  }

  /**
   * This method validates the open status of all the pdb's. In case there are any pdb's
   * which are not open in read-write mode it reports to the user that all the existing
   * PDB's needs to be opened.
   * This methods is called while configuring OLS LBAC schema 'LBACSYS' with Oracle Internet Directory (DS)
   * @param dbSettings DBSettings
   * @param dbSelected Database which is selected for OLS configuration
   * @return StatusMessages<ValidationStatusMessage>
   */
  public static StatusMessages<ValidationStatusMessage> validatePDBStatus(String dbSelected, DBSettings dbSettings)
  {
    // Any PDB that is not open read-write yields a single PDB_STATUS_NOT_OPEN_ERR naming the
    // database, not the PDBs. An empty list is returned when dbInfo is null or the database is not
    // a CDB, and also when dbSelected is null or empty, because then no PDB list is fetched.
    StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
    String userName = dbSettings.getSysDBAUserName();
    String password  = dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD);
    String oracleHome = "";
    // Without a DBCA home instance the Oracle home stays an empty string and is still passed to
    // the DBInfo factory.
    DBCAHome dbcaHome = DBCAHome.getInstance();
    if (dbcaHome != null)
      oracleHome = dbcaHome.getHome();
    DBInfo dbInfo = DBInfoFactory.getDBInfo(oracleHome, dbSelected, userName, password);
    List<PDBSettings> pdbSettingsList = new ArrayList<PDBSettings>();
    if ((dbInfo != null) && (dbInfo.isCDB()))
    {
      try
      {
        if ((dbSelected != null) && (!dbSelected.isEmpty()))
        {
            // The true flag is passed to the helper as it stands; the returned settings carry the
            // open mode that the next step reads.
            pdbSettingsList = PDBInfoHelper.getInstance().getExistingPDBSettings(dbInfo, true);
        }
        if ((pdbSettingsList != null) && (pdbSettingsList.size() > 0))
        {
            // The helper returns the names of PDBs not open for read-write; only whether the list
            // is empty matters here.
            List<String> closedPDBList = PDBInfoHelper.getInstance().getListOfNonReadWritablePDBs(pdbSettingsList);
            if ((closedPDBList != null)  && (closedPDBList.size() > 0))
                messages.add(new ValidationStatusMessage(DBCAErrorCode.PDB_STATUS_NOT_OPEN_ERR, new Object[]{dbSelected}));
        }
      }
      catch (AssistantException e)
      {
         // A failure while reading PDB information becomes a message rather than an exception, so
         // the caller's other findings are kept.
         messages.add(new ValidationStatusMessage(e));
      }
    }
    return messages;
  }

  /**
   * Validate DV
   * @param dvSettings DataVaultSettings
   * @param dbConfigSettings DBConfigSettings
   * @param dbOperationType DBOperationType
   * @param dbInfo      DBInfo
   * @param isCDB
   * @return StatusMessages<ValidationStatusMessage>
   */
  public static StatusMessages<ValidationStatusMessage> validateDV(DataVaultSettings dvSettings,
                                                                   DBConfigSettings dbConfigSettings,
                                                                   DBOperationType dbOperationType,
                                                                   DBInfo dbInfo, boolean isCDB)
  {
    // Checks the DV owner and, when a separate account manager is asked for, that manager too. In
    // configure flows an account that already exists is checked by logging in with the given
    // password; otherwise its name is checked against the naming rules. Password rules then apply
    // to each account in either case. Nothing is checked when isConfigureOption is false.
    StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
    Resource resourceBundle = Application.getInstance().getResource(StringResourceBundle.class.getName());
    DBSettings dbSettings   = dbConfigSettings.getDbSettings();
    boolean    isDVSelected = dvSettings.isConfigureOption();
    String     dvOwnerName  = dvSettings.getDvOwner();
    String     dvOwnerPassword = dbSettings.getPassword(PasswordType.DV_USER_PASSWORD);
    boolean    isAccountManagerSelected = dvSettings.isCreateSeparateAccount();
    String     dvManagerName  = dvSettings.getAccountManagerName();
    String     dvManagerPassword = dbSettings.getPassword(PasswordType.DV_ACCOUNT_MANAGER_PASSWORD);
    PDBMgmtType pdbMgmtType =  null;
    PDBConfigSettings pdbConfigSettings = dbConfigSettings.getPDBConfigSettings();
    // When the preference to skip password complexity is set, only the external orapwd check is
    // skipped; the local DV password rules still run.
    boolean          skipPasswordComplexityCheck = dbConfigSettings.getConfigPreferenceSettings().isSkipEnforcePasswordComplexityCheck();

    if (pdbConfigSettings != null)
      pdbMgmtType = pdbConfigSettings.getPdbMgmtType();
    // Validate if DV select
    if (isDVSelected)
    {
        // Validate Account details
        String label = resourceBundle.getString("DV_OWNER_NAME", "");
        // A configure flow is either CONFIGURE_DATABASE or MANAGE_PDB with CONFIGURE_PDB. For
        // example, an owner "DVADMIN" listed in getConfiguredUsers during CONFIGURE_DATABASE gets
        // a login check, while the same name during CREATE_DB gets the naming checks, since no
        // account exists yet to log into.
        boolean isConfigFlow = ((dbOperationType == DBOperationType.CONFIGURE_DATABASE)|| 
                                ((dbOperationType == DBOperationType.MANAGE_PDB) &&
                                (pdbConfigSettings.getPdbMgmtType() == PDBMgmtType.CONFIGURE_PDB)));
        List<String> existingUsers = dbSettings.getConfiguredUsers();
        // The match with existing users ignores case, so "dvadmin" matches a configured "DVADMIN".
        if (dvOwnerName != null && StringUtils.containsIgnoreCase(existingUsers, dvOwnerName) && isConfigFlow )
        {
            // validate credentials
            messages.addAll(GenericValidator.validateCredentials(dvOwnerName, dvOwnerPassword, dbInfo, label));
        }
        else
        {
            messages.addAll(validateDVConfigUser(dvOwnerName, dbOperationType, isCDB, label));
        }
        messages.addAll(validateDVPassword(dvOwnerPassword, label, skipPasswordComplexityCheck));
        // Both user names are passed so the owner's password can be compared with either of them;
        // the comparison treats the two name arguments alike, so their order does not change the
        // result.
        messages.addAll(validateDVPasswordMatchWithUserName(dvOwnerPassword,
                                                            dvManagerName,
                                                            dvOwnerName, label));

        // If DV account manager is selected then validate account manager
        if (isAccountManagerSelected)
        {
            // Validate Account details
            label = resourceBundle.getString("DV_MANAGER_NAME", "");
            if (dvManagerName != null && StringUtils.containsIgnoreCase(existingUsers, dvManagerName) && isConfigFlow)
            {
                // validate credentials
                messages.addAll(GenericValidator.validateCredentials(dvManagerName, dvManagerPassword, dbInfo, label));
            }
            else
            {
                messages.addAll(validateDVConfigUser(dvManagerName, dbOperationType, isCDB, label));
            }
            // The owner and manager must differ; the test ignores case and is skipped when no
            // manager name is given.
            messages.addAll(validateDifferentOwnerAndManager(dvOwnerName, dvManagerName));
            messages.addAll(validateDVPassword(dvManagerPassword, label, skipPasswordComplexityCheck));
            messages.addAll(validateDVPasswordMatchWithUserName(dvManagerPassword,
                                                                dvManagerName,
                                                                dvOwnerName, label));
        }
      }
      return messages;
    }

  /**
   * This method validates the OLS and OID related settings if the database is actually configured with OID.
   * It validates if Directory Service is currently available for configuration.
   * Also it validates if the DS DN credentials provided by the user for configuring/unconfiguring the OLS with OID
   * for the selected CDB/PDB/CDB with PDB
   * @param olsSettings OLSDBOptionSettings
   * @param dsRegistrationSettings DSRegistrationSettings
   * @param pdbConfigSettings PDBConfigSettings
   * @param dbConfigToolSettings DBConfigToolSettings
   * @return StatusMessages<ValidationStatusMessage>
   */
  public static StatusMessages<ValidationStatusMessage> validateOLSOID(OLSDBOptionSettings olsSettings,
                                                         DSRegistrationSettings dsRegistrationSettings,
                                                         PDBConfigSettings pdbConfigSettings,
                                                         DBConfigToolSettings dbConfigToolSettings,
                                                         DBOperationType dbOperationType)
  {
    // Returns findings for OLS with a directory service. A missing listener registration is only a
    // warning and is recorded first. If the directory client is not installed, the
    // ValidationException thrown below is turned into a message and every later check is skipped.
    // For creation only the "register with directory" choice is required. For configuration the
    // database's current registration is read from the directory and compared with the user's
    // register and unregister choices.
    StatusMessages<ValidationStatusMessage> messages = new StatusMessages<>();
    String oracleHome = "";
    DBCAHome dbcaHome = DBCAHome.getInstance();
    DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    if (dbcaHome != null)
      oracleHome = dbcaHome.getHome();
    String dirServiceUserName = dsRegistrationSettings.getUserDN();
    String dirServiceUserPassword = dbSettings.getPassword(PasswordType.USERDN_PASSWORD);
    boolean  isConfigurePDB = false;
    boolean  isCreatePDB = false;
    PDBMgmtType  pdbMgmtType = null;
    String          pdbName = null;

    // The PDB name and management type are only known for MANAGE_PDB; for other operations both
    // create and configure PDB flags stay false.
    if ((dbOperationType == DBOperationType.MANAGE_PDB) && (pdbConfigSettings != null))
    {
        pdbMgmtType = pdbConfigSettings.getPdbMgmtType();
        PDBSettings pdbSettings = PDBInfoHelper.getInstance().getCurrentPDB(dbSettings.getPdbSettings());
        if (pdbSettings != null)
        {
            pdbName = pdbSettings.getPdbName();
        }
        if (pdbMgmtType != null)
        {
            switch(pdbMgmtType)
            {
                case CREATE_PDB:
                    isCreatePDB=true;
                    break;
                case CONFIGURE_PDB:
                    isConfigurePDB=true;
                    break;
                default:
                    break;
            }
        }
    }
    boolean isDirServiceSelected = dsRegistrationSettings.isRegisterWithDS();
    // The listener check adds a warning and does not stop the rest of this method.
    if (!ListenerValidator.isDBAssociatedWithAListener(dbConfigToolSettings))
        messages.add(new ValidationStatusMessage(DBCAErrorCode.CANNOT_SELECT_OID_WITHOUT_REGISTERED_LISTENERS_WARN,
                                                     new Object[]{}));
    try
    {
        // Throws when the directory service is not set up in this home; the outer catch turns that
        // into a message and skips all the following checks.
        validateIfDirServiceInstalled(oracleHome);
        // A new database or new PDB cannot yet be registered, so the only requirement is that
        // registration with the directory was selected.
        if ((dbOperationType == DBOperationType.CREATE_DB) ||
            (isCreatePDB))
        {
            // in case of create DB -- user can only select register with DS option -- hence ignore if there
            // is an unregister with DS option
            messages.addAll(validateIfDirServiceSelected(isDirServiceSelected));
        }
        else if ((dbOperationType == DBOperationType.CONFIGURE_DATABASE) ||
                 (isConfigurePDB))
        {
            boolean isRegisterDBWithDSOption   = dsRegistrationSettings.isRegisterWithDS();
            boolean isUnregisterDBWithDSOption = dsRegistrationSettings.isUnregisterWithDS();
            boolean isDBRegisteredWithDS = false;
            try
            {
                String  dbUniqueName = dbSettings.getDBUniqueName();
                String  sysdbaUser = dbSettings.getSysDBAUserName();
                String  sysdbaPassword = dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD);
                // The entry name of the database or PDB is derived by the driver helper and then
                // looked up in the directory with the user's DN and password.
                String databaseCN = DBConfigDriverHelper.getDatabaseCN(dbConfigSettings,
                                             dbOperationType, pdbMgmtType, dbUniqueName,
                                             sysdbaUser, sysdbaPassword);
                isDBRegisteredWithDS =
                              DSMgmtOptionsValidationHelper.isDBAlreadyRegisteredWithDirService(dirServiceUserName,
                                                                                    dirServiceUserPassword,
                                                                                    databaseCN);
                // Configuring OLS with OID needs the target to stay registered. The error fires
                // when it is not registered and registration was not chosen, or when unregistering
                // was chosen. For example, registered plus unregister chosen gives the error, and
                // not registered plus register chosen gives none.
                if ((!isDBRegisteredWithDS && !isRegisterDBWithDSOption) || isUnregisterDBWithDSOption)
                {
                    // pdb is trying to get unregistered
                    // so do not allow
                    String dbName = dbUniqueName;
                    // For a PDB configuration the message names the PDB rather than the
                    // container's unique name.
                    if (isConfigurePDB)
                        dbName = pdbName;
                    messages.add(new ValidationStatusMessage(DBCAErrorCode.CANNOT_SELECT_OID_WITH_UNREGISTERED_DB_ERR, new Object[]{dbName}));
                }
                // Directory credentials are checked only when the target is already registered; in
                // the other cases the registration lookup has already decided the result.
                if (isDBRegisteredWithDS)
                {
                    messages.addAll(DSMgmtOptionsValidationHelper.validateDirServiceCredentials(oracleHome,
                                                                                   dirServiceUserName,
                                                                                   dirServiceUserPassword));
                }
            }
            catch (AssistantException e)
            {
                // A failure while working out the entry name or querying the directory becomes a
                // message, so the listener warning gathered before is kept.
                messages.add(new ValidationStatusMessage(e));
            }
        }
    }
    catch (ValidationException e)
    {
        messages.add(new ValidationStatusMessage(e));
    }
    return messages;
  }
  /**
   * This method validates if directory service option is selected.
   * This method is called while constructing OLS with OID option
   * @param isDirServiceSelected boolean
   * @return StatusMessages<ValidationStatusMessage>
   */
  public static StatusMessages<ValidationStatusMessage> validateIfDirServiceSelected(boolean isDirServiceSelected)
  {
      // Returns one error when directory registration was not selected, and an empty list
      // otherwise.
      StatusMessages<ValidationStatusMessage> messages = new StatusMessages<>();
      if (!isDirServiceSelected)
          messages.add(new ValidationStatusMessage(DBCAErrorCode.DIR_SERVICE_NOT_SELECTED_ERR, new Object[]{}));
      return messages;
  }
  /**
   * This method validates if Directory Service is availble for OLS-OID configuration algo
   * @param oracleHome String
   * @throws ValidationException
   */
  public static void validateIfDirServiceInstalled(String oracleHome) throws ValidationException
  {
    try
    {
      // Both a negative answer and a failure of the check itself surface as ValidationException;
      // for a failure only the exception's message text is carried over.
      if (!NetworkInfo.getInstance().isDirServiceInstalled(oracleHome))
      {
        throw new ValidationException(AssistantErrorCode.DIR_SERVICE_NOT_CONFIGURED_ERR, new Object[]{});
      }
    }
    catch (AssistantException e)
    {
      throw new ValidationException(e.getMessage());
    }
  }
  /**
   * Validates the DV config account to be created in the database
   * @param ownerName String
   * @param dbOperationType DBOperationType
   * @param isCDB boolean
   * @param label String
   * @return StatusMessages<ValidationStatusMessage>
   */
  public static StatusMessages<ValidationStatusMessage> validateDVConfigUser(
                                                                             String ownerName,
                                                                             DBOperationType dbOperationType,
                                                                             boolean isCDB, 
                                                                             String label )
    {
      // Checks a DV account name that will be created. A null or empty name yields only
      // VALUE_NULL_OR_EMPTY_ERR, and every other check is skipped. The other checks each add their
      // own message, so one name can collect several errors.
      StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();

      if (ownerName == null || ownerName.length() == 0)
      {
        messages.add(new ValidationStatusMessage(DBCAErrorCode.VALUE_NULL_OR_EMPTY_ERR,
                                                 new Object[] {label}));
      }
      else
      {
        // For a database create or configure, a container needs a common user name with the C##
        // prefix, and a non-container must not use it. For example, "dvowner" on a CDB gives
        // INVALID_CDB_DV_OWNER_AS_COMMON_USER_ERR, and "c##dv" on a non-CDB gives
        // INVALID_DV_OWNER_AS_COMMON_USER_ERR, because the prefix test upper-cases the name first.
        if (((dbOperationType == DBOperationType.CREATE_DB) ||
             (dbOperationType == DBOperationType.CONFIGURE_DATABASE))
            && (null != ownerName))
        {
            if (isCDB && (!(ownerName.toUpperCase().startsWith("C##"))))
            {
                messages.add(new ValidationStatusMessage(DBCAErrorCode.INVALID_CDB_DV_OWNER_AS_COMMON_USER_ERR,
                                                         new Object[]{label}));
            }
            else if (!isCDB && (ownerName.toUpperCase().startsWith("C##")))
            {
                messages.add(new ValidationStatusMessage(DBCAErrorCode.INVALID_DV_OWNER_AS_COMMON_USER_ERR,
                                                         new Object[]{label}));
            }
        }
        // For PDB management the account is local to the PDB, so any C## prefix, in any case, is
        // rejected.
        if ((dbOperationType == DBOperationType.MANAGE_PDB) && (null !=ownerName) &&
            (ownerName.toUpperCase().startsWith("C##")))
        {
          messages.add(new ValidationStatusMessage(DBCAErrorCode.INVALID_PDB_DV_OWNER_AS_LOCAL_USER_ERR,
                                                   new Object[] {label}));
        }
        String[] reservedWords = DBCAConstants.DV_OWNER_RESERVED_WORDS;
        List<String> reservedWordsList = Arrays.asList(reservedWords);

        // The name is matched against the DV reserved list and the SQL reserved list separately,
        // ignoring case, so a word in both lists adds the same error twice.
        if (ownerName != null && StringUtils.containsIgnoreCase(reservedWordsList, ownerName))
        {
          messages.add(new ValidationStatusMessage(DBCAErrorCode.DV_OWNER_NAME_IS_RESERVED_WORD_ERR,
                                                   new Object[] {label, ownerName}));
        }
        String[] sqlReservedWords = DBCAConstants.SQL_RESERVED_WORDS;
        List<String> sqlReservedWordsList = Arrays.asList(sqlReservedWords);

        if (ownerName != null && StringUtils.containsIgnoreCase(sqlReservedWordsList, ownerName))
        {
          messages.add(new ValidationStatusMessage(DBCAErrorCode.DV_OWNER_NAME_IS_RESERVED_WORD_ERR,
                                                   new Object[] {label, ownerName}));
        }

        if (ownerName != null)
        {
            // Allowed length is 2 to 30 characters inclusive: "a" or a 31-character name fails,
            // "ab" passes.
            if (ownerName.length() < 2 || ownerName.length() > 30)
            {
                messages.add(new ValidationStatusMessage(DBCAErrorCode.DV_OWNER_NAME_LENGTH_ERR,
                                                         new Object[]{label}));
            }

            // Validate for bad characters
            for (char bc : DBCAConstants.DV_OWNER_BAD_CHARS)
            {
                if (ownerName.indexOf(bc) != -1)
                {
                    messages.add(new ValidationStatusMessage(DBCAErrorCode.DV_OWNER_NAME_WITH_BAD_CHARS_ERR,
                        new Object[] {label,
                            String.valueOf(DBCAConstants.DV_OWNER_BAD_CHARS)}));
                    break;
                }
            }
        }
      }
      return messages;
  }
  
  /**
   * Validate the DV/DV account manager password
   * @param dvPassword String
   * @param label String
   * @param skipPasswordComplexityCheck
   * @return StatusMessages<ValidationStatusMessage>
   */
  public static StatusMessages<ValidationStatusMessage> validateDVPassword(String dvPassword, String label,
                                                                           boolean skipPasswordComplexityCheck)
  {
    // An empty password gives only PASSWORD_NOT_SUPPLIED_ERR. Any other password gets the local
    // rules: a complexity warning, one error for each pair of equal neighbouring characters, and
    // then the orapwd complexity check unless skipped.
    StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();

    if (dvPassword == null || dvPassword.length() == 0)
    {
        messages.add(new ValidationStatusMessage(AssistantErrorCode.PASSWORD_NOT_SUPPLIED_ERR,
                                                 new Object[] { label }));
    }
    else
    {
        String alphabetMatch = ".*[a-zA-Z].*";
        String digitMatch = ".*[0-9].*";
        // only special characters that can be used with DV
        String specialCharMatch = ".*[#%^-_+~.,\\[\\]].*";

        if (dvPassword != null)
        {
            // Warns when the password lacks a letter, a digit or one of the characters matched by
            // specialCharMatch, or when its length is outside 8 to 30. For example, "abcdefg1"
            // warns because it has no special character, and a 31-character password warns even if
            // it has all three kinds.
            if (!((Pattern.matches(digitMatch, dvPassword)) && (Pattern.matches(alphabetMatch, dvPassword)) &&
                  (Pattern.matches(specialCharMatch, dvPassword))) ||
                  dvPassword.length() < 8 || dvPassword.length() > 30)
             {
                 messages.add(
                     new ValidationStatusMessage(DBCAErrorCode.DV_PASSWORD_COMPLEXITY_WARN, new Object[] { label, 8, 30 }));
             }
            // Neighbours are compared ignoring case, and each matching pair adds its own message:
            // "aA1" gives one, "aaa" gives two, because pairs at positions 0-1 and 1-2 both match.
            for (int i = 0; i < dvPassword.length(); i++)
            {
                if (dvPassword.length() > i + 1)
                {
                    String ch = String.valueOf(dvPassword.charAt(i));
                    String nextChar = String.valueOf(dvPassword.charAt(i + 1));
                    if (ch.equalsIgnoreCase(nextChar))
                    {
                        messages.add(
                            new ValidationStatusMessage(
                                    DBCAErrorCode.DV_PASSWORD_WITH_REPEATED_CHARS_ERR,
                                    new Object[] { label }));
                    }
                }
            }
        }
        // The orapwd check runs against the current DBCA home and is run even when the local rules
        // above have already added messages.
        if (!skipPasswordComplexityCheck)
        {
            messages.addAll(GenericValidator.validatePasswordComplexityByOrapwd(dvPassword, label,
                                                                                DBCAHome.getInstance().getHome()));
        }
    }
    return messages;
  }

  /**
   * Validates if the DV/DV account manager password matches with their user-names
   * @param dvPassword String
   * @param dvOwnerName String
   * @param dvManagerName String
   * @param label String
   * @return StatusMessages<ValidationStatusMessage>
   */
  public static StatusMessages<ValidationStatusMessage> validateDVPasswordMatchWithUserName(String dvPassword,
                                                                                   String dvOwnerName,
                                                                                   String dvManagerName,
                                                                                   String label)
  {
    StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
    // Both comparisons ignore case. The manager name is only compared when it is non-empty, and a
    // null owner name never matches. For example, password "DVOwner" with owner "dvowner" gives
    // DV_PASSWORD_SAME_AS_USER_NAME_ERR.
    if (dvPassword != null &&
        ((dvManagerName != null && !dvManagerName.isEmpty() && dvPassword.equalsIgnoreCase(dvManagerName)) ||
          dvPassword.equalsIgnoreCase(dvOwnerName)))
    {
      messages.add(
          new ValidationStatusMessage(
              DBCAErrorCode.DV_PASSWORD_SAME_AS_USER_NAME_ERR, new Object[] { label }));
    }
   return messages;
  }

  /**
   * This method validates LBACSYS password with the specified pdb/cdb
   * @param pdbInfo PDBInfo instance
   * @param pdbName String - pdbname or cdb name to connect to
   * @param lbacSysPassword String - password
   * @return StatusMessages<ValidationStatusMessage>
   */
  public static StatusMessages<ValidationStatusMessage> validateLbacSysPassword(PDBInfo pdbInfo,
                                                                                String pdbName,
                                                                                String lbacSysPassword)
  {
      // An empty password is reported without any connection attempt. When pdbInfo is null no
      // connection is tried and no error is added, so a missing PDB handle passes this check
      // silently.
      StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
      if (lbacSysPassword == null || lbacSysPassword.length() == 0)
      {
          String label = "LBACSYS";
          messages.add(new ValidationStatusMessage(AssistantErrorCode.PASSWORD_IS_EMPTY_ERR, new Object[]{label}));
      }
      else
      {
         boolean isConnected = false;
         if (pdbInfo != null)
         {
             String oracleHome = DBCAHome.getInstance().getHome();
             // The password is proved by connecting as LBACSYS to the given PDB or CDB name from
             // the current Oracle home; a failed connection only gives the generic
             // incorrect-password error.
             isConnected = pdbInfo.checkConnection(pdbName, oracleHome,
                                         "LBACSYS", lbacSysPassword, null, false);
             if (!isConnected)
             {
                 messages.add(new ValidationStatusMessage(DBCAErrorCode.INCORRECT_LBACSYS_PASSWORD_ERR,
                                                          new Object[]{}));
             }
         }
      }
      return messages;
  }
  /**
   * Method to validate LBACSYS for a specific pdb or cdb based on
   * pdbName
   * @param dbInfo DBInfo
   * @param pdbName String
   * @param lbacSysPassword String
   * @param pdbConfigSettings PDBConfigSettings
   * @return StatusMessages<ValidationStatusMessage>
   */
  public static StatusMessages<ValidationStatusMessage> validateLbacsys(DBInfo dbInfo, String pdbName,
                                                    String lbacSysPassword,
                                                    PDBConfigSettings pdbConfigSettings)
  {
    StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
    // The account status is read from the database that dbInfo connects to, not from the PDB named
    // here.
    String accountStatus = dbInfo.getUserAccountStatus("LBACSYS");
    // Any status containing LOCKED, in any case, such as "EXPIRED & LOCKED", blocks the password
    // check, because a locked account could not log in anyway.
    if (accountStatus != null && accountStatus.toUpperCase().contains("LOCKED") )
    {
        messages.add(new ValidationStatusMessage(DBCAErrorCode.LBACSYS_ACCOUNT_LOCKED_ERR, new Object[]{}));
    }
    else
    {
        // The PDB handle is built from the name, which may carry the domain suffix added in
        // validate, and the connection check is left to validateLbacSysPassword.
        PDBInfo pdbInfo = PDBInfoFactory.getPDBInfo(pdbName, dbInfo);
        messages.addAll(validateLbacSysPassword(pdbInfo, pdbName, lbacSysPassword));
    }
    return messages;
  }//end validateLbacsys

  /**
   * Validates if the DV owner and account manager are different
   * @param dvOwner String
   * @param accountManager String
   * @return StatusMessages<ValidationStatusMessage>
   */
  public static StatusMessages<ValidationStatusMessage> validateDifferentOwnerAndManager(
                                                    String dvOwner,
                                                    String accountManager)
  {
    StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
    // The test ignores case, so owner "DVADMIN" and manager "dvadmin" give
    // DV_MANAGER_SAME_AS_OWNER_ERR; an empty or null manager name never matches.
    if (accountManager != null &&
        !accountManager.isEmpty() && accountManager.equalsIgnoreCase(dvOwner))
    {
      messages.add(
          new ValidationStatusMessage(
              DBCAErrorCode.DV_MANAGER_SAME_AS_OWNER_ERR, new Object[]{}));
    }
   return messages;
  }
  
  /**
   * Returns the live list rather than a copy, so its contents change on the next call to validate.
   */
  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages()
    {
        return messages;
    }
}
