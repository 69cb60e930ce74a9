/*
 * Fills in DV and OLS settings held in the shared DBSettings bean and then picks the next page.
 * initialize first switches OLS to configure and enforce where DV is being configured, then, in
 * silent mode only, prompts for DV owner, DV account manager, directory user DN and LBACSYS
 * passwords that are still null. transition copies the DV owner into an empty account manager slot
 * and checks directory-service registration when OLS uses OID. It then routes to CONNECTIONMODE
 * for a configure-database operation, or to CONFIGOPTION otherwise. Methods share state only
 * through beans taken from the FlowContext, mainly DBSettings and its option map.
 */
package oracle.assistants.dbca.action;

import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBOptionSettings;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.DSRegistrationSettings;
import oracle.assistants.common.bean.DataVaultSettings;
import oracle.assistants.common.bean.OLSDBOptionSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.common.bean.enums.PDBMgmtType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.NetworkInfo;
import oracle.assistants.common.util.PDBInfoHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.PDBConfigSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.driver.DBConfigDriverHelper;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.DBCAPasswordsHelper;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.UIType;

/**
 * <p>
 * DVOLSConfigSelectionAction class updates the remaining DV/OLS passwords & DV-related data in
 * DataVaultSettings/OLSDBOptionSettings in DBSettings, if required.
 * </p>
 */
public class DVOLSConfigSelectionAction extends DefaultAction {
  
  /**
   * Shared by every instance; records the DV account manager check and failed directory-service
   * lookups.
   */
  private static Logger logger = Logger.getLogger(DVOLSConfigSelectionAction.class.getName());
  
  /**
   * Prompt for missing DV/OLS passwords and update the OLS configuration.
   * @param flowContext
   */
  public void initialize(FlowContext flowContext) {
    // updateOLSConfiguration runs before passwords are prompted, so OLS configuration that it
    // switches on also triggers the OLS prompt here.
    updateOLSConfiguration(flowContext);
    // Does nothing unless the UI type is NONE, so interactive runs only get the OLS update.
    promptForPasswords(flowContext);
  }

  /**
   * Updates DBSettings in place before routing; the route depends only on the operation type, so
   * it is the same when dbSettings is null or has no options.
   */
  @Override
  public Route transition(FlowContext flowContext) {
    DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
    // DBSettings is reached through DBConfigToolSettings here, while updateOLSConfiguration
    // fetches the DBConfigSettings bean from the context directly.
    DBSettings dbSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();
    DBOperationType dbOperationType = dbConfigToolSettings.getDBOperationType();
    if (dbSettings != null) {
      Map<DBOptionType, DBOptionSettings> dbOptionMap = dbSettings.getDbOptionMap();
      if (dbSettings != null && dbSettings.getDbOptionMap() != null &&
          !dbSettings.getDbOptionMap().isEmpty()) {
        DataVaultSettings dvSettings = (DataVaultSettings)dbOptionMap.get(DBOptionType.DV);
        // Only a DV option marked for configuration has its account manager defaulted from the DV
        // owner; a DV option that is only present is left alone.
        if (dvSettings != null && dvSettings.isConfigureOption()){
          logger.log(Level.INFO, "Check/update for dv separate account manager");
          updateDataVaultAccountManager(dvSettings, dbSettings);
          
        }
        if (dbOptionMap.get(DBOptionType.OMS) != null &&
            dbOptionMap.get(DBOptionType.OMS) instanceof OLSDBOptionSettings) {
          OLSDBOptionSettings olsDBOptionSettings =
            (OLSDBOptionSettings)dbOptionMap.get(DBOptionType.OMS);
          DSRegistrationSettings dsRegistrationSettings = dbSettings.getDSRegistrationSettings();
          // The registration check runs only when OLS uses OID; the user DN and its password come
          // from earlier input, which promptForPasswords may have filled in silent mode.
          if (olsDBOptionSettings.isConfigureWithOID()) {
           String dirUserName = dsRegistrationSettings.getUserDN(); 
           String dirUserPassword = dbSettings.getPassword(PasswordType.USERDN_PASSWORD);
           try {
             // Without directory-service software in the home, the check is skipped and the
             // registered flag keeps whatever value it already had.
             if (DBCAHome.getInstance().isDirServiceInstalled()) {
               // The CN built from the operation type and DB unique name is both the key for the
               // registration lookup and the value stored afterwards as the connection string.
               String databaseCN = DBConfigDriverHelper.getDatabaseCNForDB(dbOperationType, dbSettings.getDBUniqueName());
               dbSettings.setRegisteredWithDS(NetworkInfo.getInstance(DBCAHome.getInstance()
                                                                               .getHome())
                                                  .isDBRegisteredWithDirService(databaseCN,
                                                                                dirUserName,
                                                                                dirUserPassword));
               dbSettings.getDSRegistrationSettings().setDBConnectionString(databaseCN);
             }
           } catch (AssistantException e) {
            // A failure only logs a warning and the flow still routes normally; an exception
            // thrown before the connection-string update skips that update.
            logger.log(Level.WARNING, "AssistantException occurred while checking for directory service registration:"+e.getMessage(), e);
           }
          }  
          
          
        }
      }

    }
    // CONFIGURE_DATABASE goes to CONNECTIONMODE; every other operation type, including null, goes
    // to CONFIGOPTION.
    if(dbOperationType == DBOperationType.CONFIGURE_DATABASE)
   {  
       return new Route("CONNECTIONMODE");
   }
    return new Route("CONFIGOPTION");
  }

  /**
   * Updates OLSConfiguration based on DV options and DB Operation types.
   * @param flowContext
   */
  protected void updateOLSConfiguration(FlowContext flowContext) {
    // Reads the option map of the container database; the PDB case below also needs the
    // container's DV entry from this map.
    DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
    DBSettings dbSettings = dbConfigSettings.getDbSettings();


    Map<DBOptionType, DBOptionSettings> dbOptionsMap = dbSettings.getDbOptionMap();
    DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
    DBOperationType dbOperationType = dbConfigToolSettings.getDBOperationType();
    // If option map is Null, don't do anything
    if (dbOptionsMap != null) {
      // A missing DV or OMS entry leaves its variable null, which fails the checks below, so no
      // flag is set.
      DataVaultSettings dvSettings = null;
      OLSDBOptionSettings olsSettings = null;
      dvSettings = (DataVaultSettings)dbOptionsMap.get(DBOptionType.DV);
      olsSettings = (OLSDBOptionSettings)dbOptionsMap.get(DBOptionType.OMS);
      // If the database operation is "Create DB" or "Configure Database", configure and enforce OLS if it is enabled and DV is configured.
      if ((dbOperationType == DBOperationType.CREATE_DB || dbOperationType == DBOperationType.CONFIGURE_DATABASE) && olsSettings != null && 
        (olsSettings.isOptionEnabled() || olsSettings.isEnableOption()) && 
        dvSettings != null && dvSettings.isConfigureOption()) {
        // Flags are only set here, never cleared, so a later call with DV off leaves an earlier
        // true in place. Example: CREATE_DB with OLS enabled and DV configure true gives OLS
        // configure and enforce true.
        olsSettings.setConfigureOption(true);
        olsSettings.setEnforceOption(true);
      }
      // If the database operation is "Manage Pluggable Database", configure and enforce OLS in the PDB
      // if it is enabled there, DV is configured and enforced in the container and DV is being configured in the PDB.
      if (dbOperationType == DBOperationType.MANAGE_PDB) {
          List<PDBSettings> pdbsList = dbSettings.getPdbSettings();
          // PDBInfoHelper picks the current PDB from the container's list; when none is found,
          // pdbOptionsMap stays null and nothing changes.
          PDBSettings pdbSettings = PDBInfoHelper.getInstance().getCurrentPDB(pdbsList);
          Map<DBOptionType, DBOptionSettings> pdbOptionsMap = null;
          if (pdbSettings != null) {
              pdbOptionsMap = pdbSettings.getPdbOptionMap();
          } 
          if (pdbOptionsMap != null) {
              DataVaultSettings pdbDvSettings = null;
              OLSDBOptionSettings pdbOlsSettings = null;
              pdbDvSettings = (DataVaultSettings)pdbOptionsMap.get(DBOptionType.DV);
              pdbOlsSettings = (OLSDBOptionSettings)pdbOptionsMap.get(DBOptionType.OMS);
              // Container DV is tested with isOptionConfigured and isOptionEnforced, while the
              // PDB's DV is tested with the isConfigureOption flag used elsewhere in this class.
              if (pdbOlsSettings != null && 
                  (pdbOlsSettings.isEnableOption() || pdbOlsSettings.isOptionEnabled()) && 
                  dvSettings != null && 
                  pdbDvSettings != null && 
                  dvSettings.isOptionConfigured() && 
                  dvSettings.isOptionEnforced() && 
                  pdbDvSettings.isConfigureOption()) {
                  pdbOlsSettings.setConfigureOption(true);
                  pdbOlsSettings.setEnforceOption(true);
              }
          }
      }
    }     
  }
  
  /**
   * This method checks, in silent mode, if any password is required to be prompted.
   * If yes, it prompts the missing password.
   */
  protected void promptForPasswords(FlowContext flowContext) {
    DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
    DBSettings dbSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();
    Map<DBOptionType, DBOptionSettings> dbOptions = dbSettings.getDbOptionMap();
    // Silent means the application UI type is NONE; in every other UI type this method makes no
    // prompts.
    boolean isSilent = Application.getInstance().getUIType() == UIType.NONE;
    if (isSilent && dbSettings.getDbOptionMap() != null){
      if (dbOptions.get(DBOptionType.DV) != null && dbOptions.get(DBOptionType.DV) instanceof DataVaultSettings){
        DataVaultSettings dvSettings = (DataVaultSettings)dbOptions.get(DBOptionType.DV);
        // Prompt for Missing DV User Password and Account Manager password. 
        if (dvSettings != null && (dvSettings.isEnableOption() || dvSettings.isOptionEnabled()) && dvSettings.isConfigureOption()) {
          // A prompt happens only for a non-empty owner name whose stored password is null; an
          // empty-string password counts as already given.
          if (dvSettings.getDvOwner() != null && !dvSettings.getDvOwner().isEmpty()){
            String dvOwnerPassword = dbSettings.getPassword(PasswordType.DV_USER_PASSWORD);
            if (dvOwnerPassword == null){
              DBCAPasswordsHelper.checkAndPromptDVOwnerPassword(dbConfigToolSettings);
            }
          }
          // An empty account manager name is never prompted for; transition later fills the name
          // and password from the DV owner through updateDataVaultAccountManager.
          if (dvSettings.getAccountManagerName() != null && !dvSettings.getAccountManagerName().isEmpty()){
            String dvAccountMgrPassword = dbSettings.getPassword(PasswordType.DV_ACCOUNT_MANAGER_PASSWORD);
            if (dvAccountMgrPassword == null){
              DBCAPasswordsHelper.checkAndPromptDVAccountMgrPassword(dbConfigToolSettings);
            }
          }
        }
      }
      // Prompt for Directory User Password, if silent and configure with oid.
      if (dbOptions.get(DBOptionType.OMS) != null && 
          dbOptions.get(DBOptionType.OMS) instanceof OLSDBOptionSettings) {
        OLSDBOptionSettings olsDBOptionSettings =
          (OLSDBOptionSettings)dbOptions.get(DBOptionType.OMS);
        if (olsDBOptionSettings != null && (olsDBOptionSettings.isEnableOption()|| olsDBOptionSettings.isOptionEnabled()) &&
            olsDBOptionSettings.isConfigureOption()) {
          DSRegistrationSettings dsRegistrationSettings = dbSettings.getDSRegistrationSettings();
          // Directory credentials matter only with OID; without it neither the user DN password
          // nor the LBACSYS password is prompted.
          if (olsDBOptionSettings.isConfigureWithOID()){
            if (dsRegistrationSettings.getUserDN() != null &&
                !dsRegistrationSettings.getUserDN().isEmpty()){
              String userDNPassword = dbSettings.getPassword(PasswordType.USERDN_PASSWORD);
              if (userDNPassword == null){
                DBCAPasswordsHelper.checkAndPromptDSMgmtUserDNPassword(dbConfigToolSettings);
              }
            }
            PDBConfigSettings pdbConfigSettings = dbConfigToolSettings.getDbConfigSettings().getPDBConfigSettings();
            // LBACSYS is asked for only in MANAGE_PDB operations whose PDB management type is
            // CONFIGURE_PDB or CREATE_PDB.
            if (dbConfigToolSettings.getDBOperationType() == DBOperationType.MANAGE_PDB &&
                (pdbConfigSettings.getPdbMgmtType() == PDBMgmtType.CONFIGURE_PDB ||
                 pdbConfigSettings.getPdbMgmtType() == PDBMgmtType.CREATE_PDB)) {
              String lbacSysPassword = dbSettings.getPassword(PasswordType.LBACSYS_PASSWORD);
              if (lbacSysPassword == null){
                DBCAPasswordsHelper.checkAndPromptLBACSysPassword(dbConfigToolSettings);
              }
            }
          }
        }  
      }

    }
  }
  
  /**
   * Check if Datavault Account Manager is specified properly.
   * If not, set DV Account Manager name and password from the DV Owner, so that the remaining flow works transparently.
   * @param dvSettings
   * @param dbSettings
   */
  public void updateDataVaultAccountManager(DataVaultSettings dvSettings, DBSettings dbSettings) {
    // Check if separate Account Manager is specified, if yes do not update.
    if (dbSettings != null && dvSettings != null &&  dvSettings.isConfigureOption()) {
      // Acts only when the account manager name is null or empty. Example: owner name and password
      // set, account manager empty; afterwards the account manager name equals the owner name and
      // DV_ACCOUNT_MANAGER_PASSWORD equals the owner password.
      String dvAcctManager = dvSettings.getAccountManagerName();
      if (dvAcctManager != null && !dvAcctManager.isEmpty()) {
        // A non-empty account manager name is kept, and its password is not touched; only a log
        // line is written.
        logger.log(Level.WARNING, "No Data Vault owner specified");

      } else {
        String dvOwner = dvSettings.getDvOwner();
        String dvOwnerPwd = dbSettings.getPassword(PasswordType.DV_USER_PASSWORD);

        if (dvOwner != null && !dvOwner.isEmpty()){
          dvSettings.setAccountManagerName(dvOwner);
        } 

        // Name and password are copied independently, so an empty owner password leaves any
        // existing account manager password unchanged.
        if (dvOwnerPwd != null && !dvOwnerPwd.isEmpty()){
          dbSettings.setPassword(PasswordType.DV_ACCOUNT_MANAGER_PASSWORD, dvOwnerPwd);
        }
      }
      
    }
    
    
  }

}
