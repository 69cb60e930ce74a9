/*
 * Validates options for registering a database or PDB with a directory service, unregistering it,
 * or regenerating its password. The register and unregister flags choose the path. With neither
 * flag, a requested password regeneration checks the common name, directory credentials, the
 * existing registration and the wallet. With either flag, the directory service must be installed.
 * Then for type "OID" the database common name is derived and registration, or unregistration plus
 * wallet and OLS checks, is validated; other types run DSI configuration checks for registration
 * only. Messages live in an instance field cleared at each call, and AssistantExceptions are
 * turned into messages.
 */
package oracle.assistants.dbca.validator;

import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBOptionSettings;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.DSRegistrationSettings;
import oracle.assistants.common.bean.OLSDBOptionSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.common.bean.enums.PDBMgmtType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.assistants.common.util.PDBInfoHelper;
import oracle.assistants.common.validator.DSMgmtOptionsValidationHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.PDBConfigSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.driver.DBConfigDriverHelper;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;

/**
 * Validator class for Batch Validation of Dir Service configuration
 *
 */
public class DirServiceConfigOptionsValidator implements CompositeValidator {
  /**
   * Holds only the last validate call's messages; the getter returns this same object.
   */
  private StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
  private Logger logger = Logger.getLogger(DirServiceConfigOptionsValidator.class.getName());

  public DirServiceConfigOptionsValidator() {
    super();
  }

  /**
   * @return the validationStatusMessages
   */
  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
    return messages;
  }

  /**
   * Validates the options for registering the database with a directory service,
   * unregistering it, or regenerating its password.
   *
   * @param flowContext
   */
  public void validate(FlowContext flowContext) throws ValidationException {
    messages.clear();

    DBConfigSettings dbConfigSettings =
      flowContext.getBean(DBConfigSettings.class);
    DBConfigToolSettings dbConfigToolSettings =
      flowContext.getBean(DBConfigToolSettings.class);
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    DSRegistrationSettings dsRegistrationSettings = dbSettings.getDSRegistrationSettings();
    PDBConfigSettings pdbConfigSettings =
      flowContext.getBean(PDBConfigSettings.class);

    DBOperationType dbOperationType = dbConfigToolSettings.getDBOperationType();
    boolean isRegisterDBWithDSOption = dsRegistrationSettings.isRegisterWithDS();
    boolean isUnregisterDBWithDSOption = dsRegistrationSettings.isUnregisterWithDS();
    String dbSelected = dbSettings.getSourceDB();
    // Compared with "OID" ignoring case further down; a null type skips both type-specific
    // branches.
    String  dsType = dsRegistrationSettings.getDirectoryServiceType();

    String dirServiceUser = dsRegistrationSettings.getUserDN();
    String dirServicePassword = dbSettings.getPassword(PasswordType.USERDN_PASSWORD);

    String walletPassword = dbSettings.getPassword(PasswordType.WALLET_PASSWORD);
    String sysdbaPassword = dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD);
    String sysdbaUser = dbSettings.getSysDBAUserName();

    PDBMgmtType pdbMgmtType = null;

    // The PDB bean may be absent, leaving pdbMgmtType null, which makes every PDB-specific
    // condition below false.
    if (pdbConfigSettings != null) {
      pdbMgmtType = pdbConfigSettings.getPdbMgmtType();
    }

    // True only for MANAGE_PDB together with CONFIGURE_PDB; used to pick the PDB-specific DSI
    // check when registering with a non-OID service.
    boolean isConfigurePDB =
      ((dbOperationType == DBOperationType.MANAGE_PDB) && (pdbMgmtType != null) &&
       (pdbMgmtType == PDBMgmtType.CONFIGURE_PDB));

    // Password regeneration is considered only when neither register nor unregister is requested;
    // with all three flags false, no messages are produced.
    if (!isRegisterDBWithDSOption && !isUnregisterDBWithDSOption) {
      if (dsRegistrationSettings.isRegenerateDBPassword()) {
        String databaseCN = dsRegistrationSettings.getDBConnectionString();
        String oracleHome = DBCAHome.getInstance().getHome();

        // A missing common name adds an error, but the credential check below still runs, so both
        // problems can be reported together.
        if (databaseCN == null || databaseCN.isEmpty()) {
          Resource lblResource =
            Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE);
          String label =
            lblResource.getString("DATABASE_CN", "Database common name*", new Object[] {});
          messages.add(new ValidationStatusMessage(DBCAErrorCode.VALUE_NULL_OR_EMPTY_ERR,
                                                     new Object[] {label }));
        }

        messages.addAll(DSMgmtOptionsValidationHelper.validateDirServiceCredentials(oracleHome,
                                                                                    dirServiceUser,
                                                                                    dirServicePassword));

        // Any earlier error, such as a missing common name or bad credentials, skips the
        // registration lookup and the wallet check, so the lookup never runs with an empty common
        // name.
        if (messages.isEmpty()) {

          boolean isDBRegistered =
            DSMgmtOptionsValidationHelper.isDBAlreadyRegisteredWithDirService(dirServiceUser,
                                                                              dirServicePassword,
                                                                              databaseCN);

          if (!isDBRegistered) {
            messages.add(new ValidationStatusMessage(DBCAErrorCode.DB_NOT_REGISTERED_WITH_DIR_SERVICE_ERR,
                                                     new Object[] {databaseCN }));
          }

          // Wallet details are validated even when the not-registered error was just added.
          messages.addAll(DSManagementOptionsValidator.validateWalletDetails(dbConfigToolSettings));
        }
      }
    } else {
      try {
        // May throw AssistantException, which the outer catch turns into a message.
        boolean isDirServiceConfigured =
          DBCAHome.getInstance().isDirServiceInstalled();

        // When the directory service is not installed, this single error is the only message; no
        // type-specific checks follow.
        if (!isDirServiceConfigured) {
          messages.add(new ValidationStatusMessage(AssistantErrorCode.DIR_SERVICE_NOT_CONFIGURED_ERR,
                                                   new Object[] {}));

        } else if (dsType != null) {
          if (dsType.equalsIgnoreCase("OID")) {
            try {
              // The common name is derived with the SYSDBA credentials for the operation and PDB
              // type; a failure here skips both branches below and is logged and reported by the
              // inner catch.
              String databaseCN =
                DBConfigDriverHelper.getDatabaseCN(dbConfigSettings, dbOperationType,
                                                   pdbMgmtType,
                                                   dbSettings.getDBUniqueName(),
                                                   sysdbaUser,
                                                   sysdbaPassword);

              // Registration takes priority, so if both flags are set only the registration checks
              // run.
              if (isRegisterDBWithDSOption) {
                messages.addAll(DSManagementOptionsValidator.validateForDBRegistration(dbConfigToolSettings));
              } else if (isUnregisterDBWithDSOption) {
                StatusMessages<ValidationStatusMessage> msgs =
                  DSManagementOptionsValidator.validateForDBUnRegistration(dirServiceUser,
                                                                           dirServicePassword,
                                                                           databaseCN);

                // Any unregistration error ends the checks; the wallet and OLS checks below run
                // only when unregistration returned no messages.
                if ((msgs != null) && (msgs.size() > 0)) {
                  messages.addAll(msgs);
                } else {
                  // Defaults to the source database and is replaced by the current PDB's name when
                  // a PDB is being configured with a non-empty PDB list; it is used only in the
                  // OLS warnings.
                  String dbName = dbSelected;
                  PDBSettings pdbSettings = null;

                  if ((dbOperationType == DBOperationType.MANAGE_PDB) &&
                      (pdbMgmtType != null) &&
                      (pdbMgmtType == PDBMgmtType.CONFIGURE_PDB)) {
                    List<PDBSettings> pdbSettingsList = dbSettings.getPdbSettings();

                    if ((pdbSettingsList != null) && !pdbSettingsList.isEmpty()) {
                      pdbSettings =
                          PDBInfoHelper.getInstance().getCurrentPDB(pdbSettingsList);
                      dbName = pdbSettings.getPdbName();
                    }
                  }

                  boolean isCreatePDB = false;

                  if (dbOperationType == DBOperationType.MANAGE_PDB &&
                      pdbMgmtType == PDBMgmtType.CREATE_PDB)
                  {
                    isCreatePDB = true;
                  }

                  // Stays empty if getWalletDir throws; its error is recorded and the empty value
                  // is still passed to the wallet-password check below.
                  String walletDir = "";

                  try {
                    walletDir =
                            DSManagementOptionsValidator.getWalletDir(dbSettings, dbOperationType,
                                                                      isCreatePDB,
                                                                      dbSettings.getDBUniqueName(),
                                                                      sysdbaUser, sysdbaPassword);
                  } catch (AssistantException e) {
                    messages.add(new ValidationStatusMessage(e));
                  }

                  // For a whole-database configuration, the settings under the OMS key of the
                  // database option map decide whether the OLS-with-OID warning is raised.
                  if (dbOperationType == DBOperationType.CONFIGURE_DATABASE) {
                    Map<DBOptionType, DBOptionSettings> dbOptionsMap =
                      dbSettings.getDbOptionMap();
                    OLSDBOptionSettings dbOLSSettings =
                      (OLSDBOptionSettings) dbOptionsMap.get(DBOptionType.OMS);
                    boolean isDBRegisteredWithOLSOID = dbOLSSettings.isOlsConfiguredWithOID();

                    if (isDBRegisteredWithOLSOID) {
                      messages.add(new ValidationStatusMessage(DBCAErrorCode.OLS_WITH_OID_CONFIG_DISCOVERED_WARN,
                                                               new Object[] {dbName }));
                    }
                  }

                  // For a PDB configuration, the same check runs on the PDB's own option map, only
                  // when a current PDB was found above.
                  if ((dbOperationType == DBOperationType.MANAGE_PDB) &&
                      (pdbMgmtType != null) &&
                      (pdbMgmtType == PDBMgmtType.CONFIGURE_PDB) && (pdbSettings != null)) {
                    Map<DBOptionType, DBOptionSettings> pdbOptionsMap =
                      pdbSettings.getPdbOptionMap();
                    OLSDBOptionSettings pdbOLSSettings =
                      (OLSDBOptionSettings) pdbOptionsMap.get(DBOptionType.OMS);
                    boolean isPDBRegisteredWithOLSOID = pdbOLSSettings.isOlsConfiguredWithOID();

                    if (isPDBRegisteredWithOLSOID) {
                      messages.add(new ValidationStatusMessage(DBCAErrorCode.OLS_WITH_OID_CONFIG_DISCOVERED_WARN,
                                                               new Object[] {dbName }));
                    }
                  }

                  // Runs after the OLS checks whatever they reported, using the wallet directory
                  // found above.
                  messages.addAll(DSMgmtOptionsValidationHelper.validateExistingWalletPassword(walletPassword,
                                                                                               walletDir));
                }
              }
            } catch (AssistantException e) {
              // Covers failures from the common-name lookup and the OID validators; they are
              // logged as warnings and also reported as messages.
              logger.log(Level.WARNING,
                         "Exception occurred while checking if db is already registered",
                         e);
              messages.add(new ValidationStatusMessage(e));
            }
          } else if (isRegisterDBWithDSOption) {
            // When configuring a PDB, the DSI settings in the init parameters are checked first,
            // and any error there skips the general DSI check.
            if (isConfigurePDB) {
              messages.addAll(DSManagementOptionsValidator.validateDSIConfigForPDBMgmt(dbSettings.getInitParamCollection(),
                                                                                       dbSelected));
            }
            if (messages.isEmpty()) {
              messages.addAll(DSManagementOptionsValidator.validateForDSIConfiguration(dbConfigToolSettings));
            }
          }
        }

      } catch (AssistantException e) {
        // Reached when the installation check or a non-OID validator throws; the exception becomes
        // a single message.
        messages.add(new ValidationStatusMessage(e));
      }
    }
  }
}
