/*
 * Handles the directory service registration page for database and PDB operations, reading and
 * writing the DSRegistrationSettings inside the DBConfigToolSettings bean. On initialize, for
 * MANAGE_PDB it fills in the PDB's connection string as a default, then, for any operation in
 * silent mode, prompts for the user DN and wallet passwords when registration or unregistration is
 * requested with a user DN. On transition it applies SSL settings for non-OID registration and
 * picks the route. For database deletion or PDB delete/unplug with unregistration it resolves the
 * connection string, asks the directory service whether that entry is registered and stores the
 * answer.
 */
package oracle.assistants.dbca.action;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.DSRegistrationSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.PDBMgmtType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.NetworkInfo;
import oracle.assistants.common.lib.db.ContainerDBInfo;
import oracle.assistants.common.lib.db.ContainerDBInfoFactory;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.util.DSRegistrationHelper;
import oracle.assistants.common.util.PDBInfoHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.PDBConfigSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.driver.DBConfigDriverHelper;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.DBCAPasswordsHelper;
import oracle.assistants.dbca.util.DBSelectionHelper;
import oracle.assistants.dbca.util.PDBSelectionHelper;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.UIType;

public class DSManagementOptionsAction extends DefaultAction
{
  //Logger
  private static Logger logger = Logger.getLogger(DSManagementOptionsAction.class.getName());
  
  //Initialise the action
  public void initialize(FlowContext flowContext)
  {
    DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
    DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    DSRegistrationSettings dsregistrationSettings = dbSettings.getDSRegistrationSettings();
    DBInfo dbInfoObject = DBSelectionHelper.getInstance().getDBInfoObject(dbConfigSettings);
    ContainerDBInfoFactory.getContainerDBInfo(dbInfoObject);
    DBOperationType dbOperationType = dbConfigToolSettings.getDBOperationType();
    if(dbOperationType == DBOperationType.MANAGE_PDB)
    {
      PDBConfigSettings pdbConfigSettings = dbConfigSettings.getPDBConfigSettings();
      List<PDBSettings> pdbSettingsList = dbSettings.getPdbSettings();
      // The current PDB is chosen from the database's PDB list by the helper.
      PDBSettings pdbSettings = PDBInfoHelper.getInstance().getCurrentPDB(pdbSettingsList);
      pdbSettings.getPdbName();
      PDBMgmtType pdbMgmtType = pdbConfigSettings.getPdbMgmtType();
      String databaseCN=null;
      try
      {
        // Only a non-null, non-empty result replaces the stored connection string, so an empty
        // result or an exception keeps the previous value.
        databaseCN = PDBSelectionHelper.getInstance().getPdbCN(pdbSettings, pdbConfigSettings.isCreateAsClone(), dbInfoObject, pdbMgmtType);
        if(databaseCN != null && !databaseCN.isEmpty())
          dsregistrationSettings.setDBConnectionString(databaseCN);
      }
      catch (AssistantException ae)
      {
        // The failure is only logged; initialization continues to the password prompts.
        logger.log(Level.WARNING, "Unable to update default database CN", ae);        
      }
    }
    // This runs for every operation type, not only MANAGE_PDB.
    promptDSRegistrationPasswords(flowContext);
  }

  public void promptDSRegistrationPasswords(FlowContext flowContext)
  {
    DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
    DBSettings dbSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();
    DSRegistrationSettings dsRegistrationSettings = dbSettings.getDSRegistrationSettings();
    
    // Silent means the UI type is NONE; with a UI the passwords are not prompted here.
    boolean isSilent = Application.getInstance().getUIType() == UIType.NONE;
    // All three conditions are needed: for example a silent unregister with user DN "cn=x" prompts
    // for both passwords, while the same request with an empty DN prompts for none.
    if(isSilent && (dsRegistrationSettings.isRegisterWithDS()||dsRegistrationSettings.isUnregisterWithDS()) 
                   && (dsRegistrationSettings.getUserDN() != null && !dsRegistrationSettings.getUserDN().isEmpty()))
    {
      DBCAPasswordsHelper.checkAndPromptDSMgmtUserDNPassword(dbConfigToolSettings);
      DBCAPasswordsHelper.checkAndPromptDSMgmtWalletPassword(dbConfigToolSettings);
    }
  }

  
  //Find the transition route based on the selection
  @Override
  public Route transition(FlowContext flowContext)
  {
    //Get the value chosen by the user w.r.t. DB
      DBOperationType dbOperationType = (flowContext.getBean(DBConfigToolSettings.class)).getDBOperationType();
      DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
      DBSettings dbSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();
      DSRegistrationSettings dsRegistrationSettings = dbSettings.getDSRegistrationSettings();
      // CREATE_DB and operations not handled in the switch return this success route.
      String routeName = Route.SUCCESS.toString();
      // SSL setup applies only to registration with a service type that is set and not exactly
      // "OID"; the comparison is case sensitive, so "oid" would still get it.
      if(dsRegistrationSettings.isRegisterWithDS() && dsRegistrationSettings.getDirectoryServiceType()!=null && !dsRegistrationSettings.getDirectoryServiceType().equals("OID"))
          DSRegistrationHelper.getInstance().setSSLConfigurationForDSI(dsRegistrationSettings);
      // CREATE_DB and any operation not listed keep the success route.
      switch(dbOperationType)
      {
        case CREATE_DB:
          break;
        case DELETE_DATABASE:
          if(dsRegistrationSettings.isUnregisterWithDS())
          {
            String dirUserName = dsRegistrationSettings.getUserDN();
            String dirUserPassword = dbSettings.getPassword(PasswordType.USERDN_PASSWORD);
            String databaseCN = null;
            boolean isDBRegistered = false;
            try
            {
              // The connection string is looked up by the database's unique name; if this fails it
              // stays null and that null is still passed to the registration check below.
              databaseCN = DBConfigDriverHelper.getDatabaseCNForDB(dbOperationType, dbSettings.getDBUniqueName());
              dsRegistrationSettings.setDBConnectionString(databaseCN);
            }
            catch (AssistantException ae)
            {
              logger.log(Level.WARNING, "Unable to get the database cn for the database", ae);               
            }
            isDBRegistered = NetworkInfo.getInstance().isDBRegisteredWithDirService(databaseCN, dirUserName, dirUserPassword);
            // The registration result is stored on the database settings.
            dbSettings.setRegisteredWithDS(isDBRegistered);
          }
          break;
        case MANAGE_PDB:
          // Here the PDB settings come straight from the flow context as their own bean.
          PDBConfigSettings pdbConfigSettings = flowContext.getBean(PDBConfigSettings.class);
          PDBMgmtType pdbMgmtType = pdbConfigSettings.getPdbMgmtType();
          String oracleHome = DBCAHome.getInstance().getHome();
          String dbSelected = dbSettings.getSourceDB();
          String sysDBAUser = dbSettings.getSysDBAUserName();
          String sysDBAPassword = dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD);
          // A DBInfo is built for the source database with the SYS DBA credentials, and its
          // container view is passed to the PDB connection string lookup.
          DBInfo dbInfoObject = DBInfoFactory.getDBInfo(oracleHome, dbSelected, sysDBAUser, sysDBAPassword);
          ContainerDBInfo containerDBInfoObj = ContainerDBInfoFactory.getContainerDBInfo(dbInfoObject);
          // PDB creation takes the CREATE_PDB route whatever the unregister flag is; every other
          // PDB operation keeps the success route.
          if(pdbMgmtType == PDBMgmtType.CREATE_PDB)
            routeName = "CREATE_PDB";
          else if(dsRegistrationSettings.isUnregisterWithDS() && (pdbMgmtType == PDBMgmtType.DELETE_PDB || pdbMgmtType == PDBMgmtType.UNPLUG_PDB))
          {
            String dirUserName = dsRegistrationSettings.getUserDN();
            String dirUserPassword = dbSettings.getPassword(PasswordType.USERDN_PASSWORD);
            List<PDBSettings> pdbSettingsList = dbSettings.getPdbSettings();
            PDBSettings pdbSettings = PDBInfoHelper.getInstance().getCurrentPDB(pdbSettingsList);
            pdbSettings.getPdbName();
            String pdbCN = DBConfigDriverHelper.getDatabaseCNForPDB(pdbMgmtType, pdbSettings, pdbConfigSettings.isCreateAsClone(), dbSelected, containerDBInfoObj);
            // The PDB's connection string replaces any value set during initialize before the
            // directory service is queried.
            dsRegistrationSettings.setDBConnectionString(pdbCN);
            boolean isPDBRegistered = NetworkInfo.getInstance().isDBRegisteredWithDirService(pdbCN, dirUserName, dirUserPassword);
            // For PDBs the registration result is stored on the current PDB's settings, not on the
            // database settings.
            pdbSettings.setRegisteredWithDirService(isPDBRegistered);
          }
          break;
          
      }
      return new Route(routeName);
  }
}
