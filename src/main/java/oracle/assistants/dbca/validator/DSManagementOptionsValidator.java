/*
 * Checks a database configuration flow's request to register or unregister the database with a
 * directory service, and records each problem as a status message instead of throwing. validate
 * reads the settings beans from the flow context and, when either option is requested, picks a
 * branch by directory service type. For "OID" it checks the existing registration, the
 * credentials, the wallet password and the directory version. Any other non-null type goes through
 * the certificate and two-way SSL checks. The static helpers each build and return their own
 * message list, while validate collects their results into the shared field that
 * getValidationStatusMessages returns.
 */
package oracle.assistants.dbca.validator;

import java.io.File;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.AssistantApplicationHelper;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.DSRegistrationSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.LDAPAccessType;
import oracle.assistants.common.bean.enums.PDBMgmtType;
import oracle.assistants.common.bean.enums.PDBSourceType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.NetworkInfo;
import oracle.assistants.common.lib.db.ContainerDBInfo;
import oracle.assistants.common.lib.db.ContainerDBInfoFactory;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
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
import oracle.install.commons.util.UIType;
import oracle.sysman.assistants.util.NetAPIException;
import oracle.sysman.assistants.util.NetworkUtils;
import oracle.sysman.assistants.util.OsUtilsBase;

/**
 * Validator class to validate registration/unregisteration of Database with directory service
 */

public class DSManagementOptionsValidator implements CompositeValidator{
  
  /**
   * Holds the results of the latest validate call; it is cleared at the start of every call, so
   * earlier results are discarded rather than merged.
   */
  private StatusMessages<ValidationStatusMessage> messages =
    new StatusMessages<ValidationStatusMessage>();
    /**
     * Shared by the static helpers to log the computed SSL wallet path and any failure while
     * creating the temporary SSL wallet.
     */
    private static Logger logger =
        Logger.getLogger(DSManagementOptionsValidator.class.getName());

  /**
   * Pulls every input from the flow context beans, then calls the static helpers and appends their
   * message lists to the field; an AssistantException thrown along the way becomes one more
   * message and stops the remaining checks of that branch.
   */
  @Override
  public void validate(FlowContext fc) throws ValidationException {
    // Clearing first keeps messages from a previous page visit from being reported again when
    // validation is rerun.
    messages.clear();

    DBConfigSettings dbConfigSettings = fc.getBean(DBConfigSettings.class);
    DBConfigToolSettings dbConfigToolSettings =
      fc.getBean(DBConfigToolSettings.class);
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    DBOperationType dbOperationType = dbConfigToolSettings.getDBOperationType();
    DSRegistrationSettings dsRegistrationSettings =
      dbSettings.getDSRegistrationSettings();
    // Unlike the other beans, this one may be absent; the null check below leaves pdbMgmtType null
    // in that case.
    PDBConfigSettings pdbConfigSettings = fc.getBean(PDBConfigSettings.class);

    boolean isRegisterDBWithDSOption = dsRegistrationSettings.isRegisterWithDS();
    boolean isUnregisterDBWithDSOption =
      dsRegistrationSettings.isUnregisterWithDS();
    String dbSelected = dbSettings.getSourceDB();
    String oracleHome = DBCAHome.getInstance().getHome();
    String dirServiceUser = dsRegistrationSettings.getUserDN();
    String dirServicePassword =
      dbSettings.getPassword(PasswordType.USERDN_PASSWORD);
    String dsType = dsRegistrationSettings.getDirectoryServiceType();
    String sysdbaUser = dbSettings.getSysDBAUserName();
    String sysdbaPassword =
      dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD);
    String walletPassword = dbSettings.getPassword(PasswordType.WALLET_PASSWORD);
    PDBMgmtType pdbMgmtType = null;
    if (pdbConfigSettings != null) {
     pdbMgmtType = pdbConfigSettings.getPdbMgmtType();
    }
    // True only for a MANAGE_PDB operation whose management type is CREATE_PDB; with no PDB bean,
    // pdbMgmtType is null and this stays false.
    boolean isCreatePDB = false;
    if (dbOperationType == DBOperationType.MANAGE_PDB && 
      pdbMgmtType == PDBMgmtType.CREATE_PDB) {
      isCreatePDB = true;
    }

    // When neither register nor unregister is chosen, no check runs and the message list stays
    // empty.
    if (isRegisterDBWithDSOption || isUnregisterDBWithDSOption) {
      try {

        // A missing directory service yields a single error and skips every other check.
        if (!DBCAHome.getInstance().isDirServiceInstalled()) {
          messages.add(new ValidationStatusMessage(AssistantErrorCode.DIR_SERVICE_NOT_CONFIGURED_ERR));
        } else {
          // A null service type adds no message at all, so this case passes validation silently.
          if (dsType != null) {
            // Only the text "OID", in any letter case, takes this branch; every other non-null
            // type is treated as the certificate-based infrastructure below.
            if (dsType.equalsIgnoreCase("OID")) {
              // Registration sets this from the user-supplied connection string; unregistration
              // then replaces it with the name derived from the database, so with both options the
              // derived name wins.
              String databaseCN = "";
              if (isRegisterDBWithDSOption) {
                databaseCN = dsRegistrationSettings.getDBConnectionString();
                messages.addAll(validateForDBRegistration(dbConfigToolSettings));
              }

              if (isUnregisterDBWithDSOption) {
                boolean isCDB = dbSettings.isCDB();
                // Left at zero when the PDB settings list is null, which suppresses the PDB
                // warning below.
                int noOfPdbs = 0;
                if(dbSettings.getPdbSettings() != null){
                  noOfPdbs = dbSettings.getPdbSettings().size();
                }
                // Stays empty if the lookup below throws, and the wallet password check still runs
                // with that empty path.
                String walletDir = "";
                try {
                  String dbUniqueName = dbSettings.getDBUniqueName();
                  // Both the common name and the wallet directory come from the database itself,
                  // using the SYSDBA credentials; the unique name serves as the database
                  // identifier.
                  databaseCN =
                      DBConfigDriverHelper.getDatabaseCN(dbConfigSettings, dbOperationType, 
                                                         pdbMgmtType,
                                                         dbUniqueName,
                                                         sysdbaUser,
                                                         sysdbaPassword);
                  walletDir =
                      getWalletDir(dbSettings, dbOperationType, isCreatePDB,
                                           dbUniqueName,
                                           sysdbaUser,
                                           sysdbaPassword);
                } catch (AssistantException e) {
                  // The failure is recorded but not rethrown, so the unregistration checks below
                  // still run with whatever databaseCN held before.
                  messages.add(new ValidationStatusMessage(e));
                }
                messages.addAll(validateForDBUnRegistration(dirServiceUser,
                                                            dirServicePassword,
                                                            databaseCN));
                messages.addAll(DSMgmtOptionsValidationHelper.validateExistingWalletPassword(walletPassword,
                                                                                             walletDir));
                // add a warning to unregister the plugable databases if they are
                // registered with directory service
                if (isCDB && noOfPdbs >= 1 && 
                  dbOperationType == DBOperationType.DELETE_DATABASE) {
                  messages.add(new ValidationStatusMessage(DBCAErrorCode.UNREGISTER_PDB_MANUALLY_WARN,
                                                           new Object[] {dbSelected}));
                }
              }
              // The version check runs for register and for unregister, after the
              // operation-specific checks.
              messages.addAll(validateDirServiceVersion(oracleHome, 
                                                        dirServiceUser,
                                                        dirServicePassword));
            } else {
              // validate directory service parameters
              if(isRegisterDBWithDSOption){
                
                // For PDB creation, the LDAP arguments are rejected first and the container's
                // existing setup is checked, before the general infrastructure checks.
                if(isCreatePDB){
                  messages.addAll(validateDSIConfigForPDBMgmt(dbSettings.getInitParamCollection(),dbSelected));
                }
                
               messages.addAll(validateForDSIConfiguration(dbConfigToolSettings));
              }
            }
          }
        }
      } catch (AssistantException e) {
        // Catches failures from the install check and from the helpers that throw, turning them
        // into a message rather than aborting the flow.
        messages.add(new ValidationStatusMessage(e));
      }
    }
  }

  /**
   * Get the appropiate wallet location
   * @param dbSettings
   * @param dbOperationType
   * @param isCreatePDB
   * @param dbSelected
   * @param sysDBAUser
   * @param sysDBAPassword
   * @return
   * @throws AssistantException
   */
  public static String getWalletDir(DBSettings dbSettings,
                                    DBOperationType dbOperationType,
                                    boolean isCreatePDB,
                                    String dbSelected,
                                    String sysDBAUser,
                                    String sysDBAPassword) throws AssistantException {
    String walletDir = null;
    List<PDBSettings> pdbsList = dbSettings.getPdbSettings();
    String oracleHome = DBCAHome.getInstance().getHome();
  
    if (dbOperationType == DBOperationType.MANAGE_PDB) {
        
      String pdbName = null;
      PDBSettings pdbSettings = 
      PDBInfoHelper.getInstance().getCurrentPDB(pdbsList);
      if(pdbSettings != null) {
        pdbName = pdbSettings.getPdbName(); 
      }
      String sourceDB = dbSettings.getSourceDB();
      // Database information is looked up by the source database name and the given credentials,
      // and then wrapped as container information for the PDB wallet lookup.
      DBInfo dbInfoObject = 
        DBInfoFactory.getDBInfo(oracleHome, sourceDB, sysDBAUser, sysDBAPassword);
      ContainerDBInfo containerDBInfoObj = 
        ContainerDBInfoFactory.getContainerDBInfo(dbInfoObject);

      try {
        walletDir =
            DBConfigDriverHelper.getPDBWalletFolder(pdbSettings, dbSelected, 
                                                    isCreatePDB, 
                                                    containerDBInfoObj);
      } catch (AssistantException e) {
          // The caught exception is wrapped in a new AssistantException and rethrown, so callers
          // still see an AssistantException.
          throw new AssistantException(e);
      }

    } else {
      walletDir = DBConfigDriverHelper.getWalletFolder(dbSelected);
    }
    return walletDir;
  }
  /**
   * Get the wallet location of pdb or non cdb
   * @param dbSettings
   * @param dbOperationType
   * @return
   */
  public static String getSSLWalletDirectory(DBSettings dbSettings,
                                             DBOperationType dbOperationType){
    String walletDir = null;
    
    String dbUniqueName = dbSettings.getDBUniqueName();
    List<PDBSettings> pdbsList = dbSettings.getPdbSettings();        
      
    walletDir = DBCAHome.getInstance().getOracleBase() + 
                File.separator + "admin"+ File.separator + dbUniqueName +
                File.separator + "wallet";
    
    if (dbOperationType == DBOperationType.MANAGE_PDB) {
      String pdbName = null;      
      PDBSettings pdbSettings = 
        PDBInfoHelper.getInstance().getCurrentPDB(pdbsList);
      if (pdbSettings != null) {
        pdbName = pdbSettings.getPdbName();
      }
      walletDir = walletDir + "_" + pdbName + "_ssl";
    } else {
      walletDir = walletDir + "_" + dbUniqueName + "_ssl";
    }
    logger.log(Level.INFO,"SSL Wallet directory: " + walletDir);    
    return walletDir;
  }
  
  /**
   * Validates values specified for Databse to be registered with Directory Serivce
   * @param dbConfigToolSettings
   * @return
   */
  public static StatusMessages<ValidationStatusMessage> 
  validateForDBRegistration(DBConfigToolSettings dbConfigToolSettings) {
      
    StatusMessages<ValidationStatusMessage> messages =
      new StatusMessages<ValidationStatusMessage>();
    DBSettings dbSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();
    DSRegistrationSettings dsRegistrationSettings =
      dbSettings.getDSRegistrationSettings();
    DBOperationType dbOperationType = dbConfigToolSettings.getDBOperationType();
    String dirServiceUser = dsRegistrationSettings.getUserDN();
    String dirServicePassword =
      dbSettings.getPassword(PasswordType.USERDN_PASSWORD);
    String databaseCN = dsRegistrationSettings.getDBConnectionString();
    String oracleHome = DBCAHome.getInstance().getHome();
    boolean isDBAlreadyRegisteredWithOID = false;
    
    // A null or empty common name skips the directory lookup entirely and reports the field as
    // missing.
    if(databaseCN != null && !databaseCN.isEmpty()){
      isDBAlreadyRegisteredWithOID = 
      DSMgmtOptionsValidationHelper.isDBAlreadyRegisteredWithDirService(dirServiceUser, 
                                                                        dirServicePassword, 
                                                                        databaseCN);
    if (isDBAlreadyRegisteredWithOID) {
      // Credentials and wallet are not checked when the name is already registered, since that
      // message already decides the outcome.
      if(dbOperationType == DBOperationType.CREATE_DB){
        messages.add(new ValidationStatusMessage(DBCAErrorCode.DB_ALREADY_REGISTERED_WITH_DIR_SERVICE_WARN,
                                                 new Object[] {databaseCN}));
      }
      else {
        messages.add(new ValidationStatusMessage(AssistantErrorCode.DB_ALREADY_REGISTERED_WITH_DIR_SERVICE_ERR,
                                                 new Object[] {databaseCN}));
      }
    }else {
      // Credentials are checked only for a name not yet registered, followed by the wallet
      // password check for the same case.
      messages.addAll(DSMgmtOptionsValidationHelper.validateDirServiceCredentials(oracleHome, 
                                                           dirServiceUser, 
                                                           dirServicePassword));
    
    // validate password of the wallet
    messages.addAll(validateWalletDetails(dbConfigToolSettings));
    }
 } else {
    // The label is read from the string resource, with the given text used when the key is
    // missing.
    Resource lblResource =
      Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE);
      String label = lblResource.getString("DATABASE_CN", "Database common name*");
      messages.add(new ValidationStatusMessage(DBCAErrorCode.VALUE_NULL_OR_EMPTY_ERR,
                                               new Object[] {label}));    
  }
    // Runs regardless of the common-name outcome, so a database with no associated listener always
    // gets this error.
    if (!ListenerValidator.isDBAssociatedWithAListener(dbConfigToolSettings)){
     messages.add(new ValidationStatusMessage(DBCAErrorCode.CANNOT_REGISTER_DS_WITHOUT_REGISTERED_LISTENERS_ERR));
    
    }
    return messages;
  }
  
  /**
   * Validate credentials specified for database unregistration
   * @param dirServiceUser
   * @param dirServicePassword
   * @param databaseCN
   * @return
   */
  public static StatusMessages<ValidationStatusMessage> validateForDBUnRegistration(String dirServiceUser, 
                                           String dirServicePassword,
                                           String databaseCN) {
    StatusMessages<ValidationStatusMessage> messages =
      new StatusMessages<ValidationStatusMessage>();
    String oracleHome = DBCAHome.getInstance().getHome();
    boolean isDBAlreadyRegisteredWithOID = false;
    
    isDBAlreadyRegisteredWithOID = 
      DSMgmtOptionsValidationHelper.isDBAlreadyRegisteredWithDirService(dirServiceUser, 
                                                                        dirServicePassword, 
                                                                        databaseCN);
    if (!isDBAlreadyRegisteredWithOID) {
      messages.add(new ValidationStatusMessage(DBCAErrorCode.DB_NOT_REGISTERED_WITH_DIR_SERVICE_ERR,
                                               new Object[] {databaseCN}));
    }else {
      messages.addAll(DSMgmtOptionsValidationHelper.validateDirServiceCredentials(oracleHome, 
                                                           dirServiceUser, 
                                                           dirServicePassword));
    }
    return messages;
  }

 /**
  * Validate the version of the directory service
  * @param oracleHome
  * @param ldapUser
  * @param ldapPassword
  * @return
  */
  public static StatusMessages<ValidationStatusMessage> validateDirServiceVersion(String oracleHome,
                                                             String ldapUser,
                                                             String ldapPassword) {
    StatusMessages<ValidationStatusMessage> messages =
      new StatusMessages<ValidationStatusMessage>();

    try {
      if (!NetworkInfo.getInstance().isDirServiceInstalled(oracleHome)) {
        messages.add(new ValidationStatusMessage(AssistantErrorCode.DIR_SERVICE_NOT_CONFIGURED_ERR));
      } else {
        boolean isCompatibleOID =
          NetworkInfo.getInstance().checkCompatibleOIDVersion(oracleHome, 
                                                              ldapUser, 
                                                              ldapPassword);
        if (!isCompatibleOID) {
          messages.add(new ValidationStatusMessage(AssistantErrorCode.OID_VERSION_NOT_COMPATIBLE_WARN));
        }
      }
    } catch (AssistantException e) {
      messages.add(new ValidationStatusMessage(e));
    }
    return messages;
  }

  /**
   * Validate the values related to SSL wallet
   * @param dbConfigToolSettings
   * @return
   */
  public static StatusMessages<ValidationStatusMessage> validateWalletDetails(DBConfigToolSettings dbConfigToolSettings){
      
      StatusMessages<ValidationStatusMessage> messages =
        new StatusMessages<ValidationStatusMessage>();
      DBSettings dbSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();
      PDBConfigSettings pdbConfigSettings = dbConfigToolSettings.getDbConfigSettings().getPDBConfigSettings();
      DBOperationType dbOperationType = dbConfigToolSettings.getDBOperationType();
      // Null when the configuration has no PDB bean; this only matters when isCreatePDB is true.
      PDBSourceType pdbSourceType =
        pdbConfigSettings != null ? pdbConfigSettings.getPdbSourceType() : null;
      PDBMgmtType pdbMgmtType = null;
      if (pdbConfigSettings != null) {
       pdbMgmtType = pdbConfigSettings.getPdbMgmtType();
      }

      String sysdbaPassword =
        dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD);
      String walletPassword =
        dbSettings.getPassword(PasswordType.WALLET_PASSWORD);
      String sysdbaUser = dbSettings.getSysDBAUserName();
      String sourceDB   = dbSettings.getSourceDB();
      // This home comes from the database settings, not from DBCAHome, and is used only for the
      // new-password rules.
      String oracleHome = dbSettings.getOracleHome();
      boolean isCreatePDB = false;
      if (dbOperationType == DBOperationType.MANAGE_PDB && 
        pdbMgmtType == PDBMgmtType.CREATE_PDB) {
        isCreatePDB = true;
      }
      
      // Cases when wallet password validations are required
      boolean needWalletDirValidation = true;
      // Outside PDB creation the check always runs. When creating a PDB from an archive or a file
      // set, it runs unless the PDB is created as a clone. When creating a PDB from any other
      // source, it is skipped.
      if(isCreatePDB){
        if(pdbSourceType == PDBSourceType.CREATE_PDB_FROM_ARCHIVE || pdbSourceType == PDBSourceType.CREATE_PDB_FROM_FILESET){
          if(pdbConfigSettings.isCreateAsClone()){
            // no wallet pasword validations required
              needWalletDirValidation = false;
          }
        }else {
            // no wallet pasword validations required.
            needWalletDirValidation = false;
        }
      }
      
      if(needWalletDirValidation){
        // Passed through to the new-password rules, so complexity can be waived by a configuration
        // preference.
        boolean skipPasswordComplexityCheck = dbConfigToolSettings.getDbConfigSettings().getConfigPreferenceSettings().isSkipEnforcePasswordComplexityCheck();
          try {
            String walletDir =
              getWalletDir(dbSettings, dbConfigToolSettings.getDBOperationType(), isCreatePDB,
                                   dbSettings.getDBUniqueName(), sysdbaUser,
                                   sysdbaPassword);
            // Only an existing ewallet.p12 in that directory means a wallet is already there to
            // open.
            if (walletDir != null &&
              new File(walletDir, "ewallet.p12").exists()) {
              boolean isValidPassword =
                DSMgmtOptionsValidationHelper.isValidWalletPassword(walletDir, 
                                                                    walletPassword);
              // A password that does not open the existing wallet is next checked as a new
              // password. If it fails those rules, their messages are reported. If it passes, the
              // existing wallet would have to be changed, which is a warning in the graphical UI
              // and an error in other modes.
              if (!isValidPassword) {
                // check if password to be set is valid
                StatusMessages<ValidationStatusMessage> passwordValidationMessages =
                  DSMgmtOptionsValidationHelper.validateNewWalletPassword(walletPassword,
                                                        skipPasswordComplexityCheck, oracleHome);
                if (passwordValidationMessages != null &&
                  !passwordValidationMessages.isEmpty()) {
                  messages.addAll(passwordValidationMessages);
                } else if(Application.getInstance().getUIType() == UIType.GRAPHICAL){
                    messages.add(new ValidationStatusMessage(DBCAErrorCode.NEED_TO_MODIFY_WALLET_FILE_UI_WARN));
                } else {
                    messages.add(new ValidationStatusMessage(DBCAErrorCode.NEED_TO_MODIFY_WALLET_FILE_SILENT_ERR));
                }
              }
            }else {
              // With no wallet file, or no directory, the given password is treated as one for a
              // wallet still to be created.
              messages.addAll(DSMgmtOptionsValidationHelper.validateNewWalletPassword(walletPassword,
                                                                                      skipPasswordComplexityCheck, oracleHome));
            }
          } catch (AssistantException e) {
            messages.add(new ValidationStatusMessage(e));
          }
      }      
       return messages;
      
    }

  /**
   * Validations related to the directory service infrastructure. The 
   * dir service user certificates are uploaded in the wallet.
   * 
   * @param dbConfigToolSettings
   * @return
   */
  public static StatusMessages<ValidationStatusMessage> validateForDSIConfiguration(DBConfigToolSettings dbConfigToolSettings){
     
     StatusMessages<ValidationStatusMessage> messages =
       new StatusMessages<ValidationStatusMessage>();
     DBSettings dbSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();
      
      DSRegistrationSettings dsRegistrationSettings = dbSettings.getDSRegistrationSettings();
      String dirServiceUserDN = dsRegistrationSettings.getUserDN();
      String dirServiceUsername = dsRegistrationSettings.getDirServiceUser();
      String dirServicePassword = dbSettings.getPassword(PasswordType.USERDN_PASSWORD);
     
      String oracleHome = DBCAHome.getInstance().getHome();
      String certificateFileLocation = dsRegistrationSettings.getCertificateFileLocation();
      LDAPAccessType ldapAccessType = dsRegistrationSettings.getLDAPAccessType();
      
      Resource lblResource =
        Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE);
     try {
          if(!NetworkInfo.getInstance().isDirServiceInstalled(oracleHome)){
            messages.add(new ValidationStatusMessage(AssistantErrorCode.DIR_SERVICE_NOT_CONFIGURED_ERR));
          } else {
            // Each missing field adds its own message, so several can be reported together before
            // the later stages are skipped.
            if (dirServiceUsername == null || dirServiceUsername.isEmpty()) {
              String label =
                lblResource.getString("DIRECTORY_SERVICE_USERNAME", "Directory Directory service username*");
              messages.add(new ValidationStatusMessage(DBCAErrorCode.VALUE_NULL_OR_EMPTY_ERR,
                                                       new Object[] { label }));
            }
            if (dirServiceUserDN == null || dirServiceUserDN.isEmpty() || 
              dirServicePassword == null || dirServicePassword.isEmpty()) {
              messages.add(new ValidationStatusMessage(AssistantErrorCode.DIR_SERVICE_NAME_OR_PASSWORD_NULL_ERR));
            }
            // A null access type is reported with the accepted values, PASSWORD and SSL; otherwise
            // a certificate file location is required and must exist on disk.
            if(ldapAccessType == null) {
              messages.add(new ValidationStatusMessage(AssistantErrorCode.INVALID_LDAP_ACCESS_TYPE_ERR, new Object[]{LDAPAccessType.PASSWORD.toString(), LDAPAccessType.SSL.toString()}));
            } else {
              String label =
                lblResource.getString("CERTIFICATE_FILE_LOCATION", "Certificate File Location*");
              if (certificateFileLocation != null && !certificateFileLocation.isEmpty()) {
                File certificateFile = new File(certificateFileLocation);
                if (!certificateFile.exists()) {
                  messages.add(new ValidationStatusMessage(DBCAErrorCode.SSL_CERTIFICATE_NOT_FOUND_ERR,
                                                       new Object[] { certificateFileLocation }));
                }
              } else {
                messages.add(new ValidationStatusMessage(DBCAErrorCode.VALUE_NULL_OR_EMPTY_ERR,
                                                         new Object[] { label }));
              }
            }
              // The wallet stage runs only when no field error was found, so its messages never
              // mix with field messages.
              if(messages.isEmpty()){
                // validate password of the wallet
                messages.addAll(validateWalletDetails(dbConfigToolSettings));
               // The SSL wallet is built only when the wallet checks added nothing, so it is never
               // built from a password already reported as bad.
               if(messages.isEmpty()){
                 
                 try {
                   NetworkUtils networkUtils =
                     new NetworkUtils(DBCAHome.getInstance().getHome());
                   DBOperationType dbOperationType = dbConfigToolSettings.getDBOperationType();
                   // The temporary wallet goes to the computed SSL directory and is protected with
                   // the same wallet password the user gave.
                   String sslWalletLocation = getSSLWalletDirectory(dbSettings, dbOperationType);
                   String sslWalletPassword = dbSettings.getPassword(PasswordType.WALLET_PASSWORD);
                   try {
                     // create the wallet
                     networkUtils.createTwoWaySSLWallet(sslWalletLocation,
                                                        certificateFileLocation,
                                                        dbSettings.getPassword(PasswordType.WALLET_PASSWORD));
                     // validate the given credentials against the SSL wallet
                     messages.addAll(DSMgmtOptionsValidationHelper.validateDirServiceCredentials(oracleHome, dirServiceUsername, dirServicePassword, sslWalletLocation, sslWalletPassword));
                     // Both the plain username and the DN are checked with the same password
                     // through the SSL wallet, and each can add its own messages.
                     messages.addAll(DSMgmtOptionsValidationHelper.validateDirServiceCredentials(oracleHome, dirServiceUserDN, dirServicePassword, sslWalletLocation, sslWalletPassword));
                   } catch (NetAPIException e) {
                        // Creating the wallet or checking credentials with it failed; this is
                        // logged and reported with the exception text.
                        logger.log(Level.WARNING, 
                                       "Exception thrown while creating wallet to validate credentials with 2-way SSL auth",
                                       e.getMessage());
                       messages.add(new ValidationStatusMessage(DBCAErrorCode.UNABLE_TO_CREATE_2WAY_SSL_WALLET_ERR,
                                                         new Object[] { e.getMessage() }));
                   }finally {
                     // Runs whether wallet creation succeeded or threw. The wallet is deleted and
                     // its directory is removed recursively.
                     networkUtils.deleteWallet(sslWalletLocation,
                                               dbSettings.getPassword(PasswordType.WALLET_PASSWORD));
                     File sslWalletDir = new File(sslWalletLocation);
                     OsUtilsBase.getOsUtils().recDelete(sslWalletDir);   
                   }
            } catch (NetAPIException e) {
              // Catches a NetAPIException raised in this block outside the inner try, reported
              // with the same error as a wallet creation failure.
              logger.log(Level.WARNING, 
                             "Exception thrown while creating wallet to validate credentials with 2-way SSL auth",
                             e.getMessage());
              messages.add(new ValidationStatusMessage(DBCAErrorCode.UNABLE_TO_CREATE_2WAY_SSL_WALLET_ERR,
                                                       new Object[] { e.getMessage() }));
            }
          }
        }
      }
    }
   catch (AssistantException e) {
     // Failures from the install check or the wallet checks end the validation here with one
     // message.
     messages.add(new ValidationStatusMessage(e));
   }
   
    return messages;
  }
  
  /**
   * Check if CDB is already configured with the Directory service while performing a pluggable
   * database management operation if the list of arguments passed from command line or response
   * file contains LDAP directory access arguments 
   * @param initParams
   * @param dbSelected
   */
  public static StatusMessages<ValidationStatusMessage> validateDSIConfigForPDBMgmt(InitParamCollection initParams, 
                                                            String dbSelected) {
    StatusMessages<ValidationStatusMessage> messages =
      new StatusMessages<ValidationStatusMessage>();    
    if (AssistantApplicationHelper.isArgPassedFromCmdOrRsp("ldapDirectoryAccessType")) {
      messages.add(new ValidationStatusMessage(DBCAErrorCode.ARGUMENT_NOT_ALLOWED_IN_PDB_CONFIG_ERR,
                                               new Object[] { "ldapDirectoryAccessType" }));
    }
    if (AssistantApplicationHelper.isArgPassedFromCmdOrRsp("useSYSAuthForLDAPAccess")) {
      messages.add(new ValidationStatusMessage(DBCAErrorCode.ARGUMENT_NOT_ALLOWED_IN_PDB_CONFIG_ERR,
                                               new Object[] { "useSYSAuthForLDAPAccess" }));
    }    
        
    if(messages.isEmpty()){
    messages.addAll(DSMgmtOptionsValidationHelper.isCDBAlreadyConfiguredWithAD(initParams, dbSelected));
    }
    
    return messages;
  }

  /**
   * Returns the field itself, so the list reflects the latest validate call and is cleared by the
   * next one.
   */
  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
    return messages;
  }
}
