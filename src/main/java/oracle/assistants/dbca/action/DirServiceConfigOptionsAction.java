/*
 * Seeds and refreshes the directory-service connect string for a database or a pluggable database,
 * then chooses the next page of the flow. initialize registers two listeners on the shared
 * property change support, one for selected-database updates and one for selected-PDB updates, and
 * then seeds the connect string once for the current operation type. The listeners re-run the same
 * seeding whenever the selection changes. transition runs on leaving the page: it applies SSL
 * setup for non-OID directories, checks the existing registration for the unregister and
 * regenerate-password choices, and recomputes the PDB connect string and registration for PDB
 * configuration. It routes to CONFIGURE_PDB or DVCONFIG; both methods work on the
 * DBConfigToolSettings bean taken from the flow context.
 */
package oracle.assistants.dbca.action;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.AssistantPropertyChangeSupport;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.DSRegistrationSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.PDBMgmtType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.NetworkInfo;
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
import oracle.assistants.dbca.util.DBSelectionHelper;
import oracle.assistants.dbca.util.PDBSelectionHelper;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;

/**
 * Class representing the action of default values to be displayed.
 * This class will find the appropriate default directory entries and update the
 * displayed fields with that information.
 *
 */
public class DirServiceConfigOptionsAction extends DefaultAction {
  private static Logger logger = Logger.getLogger(DirServiceConfigOptionsAction.class.getName());

  boolean databaseCN = false;

  public DirServiceConfigOptionsAction() {
    super();
  }

  public void initialize(FlowContext flowContext) {

    final DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);

    final DBConfigSettings dbConfigSettings  = dbConfigToolSettings.getDbConfigSettings();
    final DBSettings dbSettings              = dbConfigSettings.getDbSettings();
    final DSRegistrationSettings dsRegistrationSettings = dbSettings.getDSRegistrationSettings();

    DBOperationType dbOperationType = dbConfigToolSettings.getDBOperationType();

    // The anonymous listener captures the settings beans read above, so later selection events
    // update these same instances rather than fetching them again from the flow context.
    AssistantPropertyChangeSupport.getInstance().
            addPropertyChangeListener("oracle.assistants.dbca.selectedConfiguredDB.updated",
                                      new PropertyChangeListener() {
                                          @Override
                                          public void propertyChange(PropertyChangeEvent event) {
                                              // The operation type is read again when the event
                                              // fires, not taken from initialize, so the check
                                              // reflects the operation selected at that moment.
                                              DBOperationType dbOperationType = dbConfigToolSettings.getDBOperationType();
                                              if (dbOperationType == DBOperationType.CONFIGURE_DATABASE) {
                                                  // reset the database connection string value
                                                  dsRegistrationSettings.setDBConnectionString(null);

                                                  // Clearing the value first means the previous
                                                  // selection's connect string is discarded before the
                                                  // default for the newly selected database is
                                                  // computed.
                                                  initializeDatabaseCN(dbSettings, dsRegistrationSettings, dbOperationType);
                                              }
                                          }
                                      });

    AssistantPropertyChangeSupport.getInstance().
            addPropertyChangeListener("oracle.assistants.dbca.selectedConfiguredPDB.updated",
                                      new PropertyChangeListener() {
                                          @Override
                                          public void propertyChange(PropertyChangeEvent event) {
                                              DBOperationType dbOperationType = dbConfigToolSettings.getDBOperationType();
                                              if (dbOperationType == DBOperationType.MANAGE_PDB) {
                                                  // Unlike the database listener, nothing is cleared
                                                  // here: initializePDBCN only overwrites the connect
                                                  // string when it derives a non-empty PDB CN, so
                                                  // otherwise the earlier value stays.
                                                  initializePDBCN(dbConfigSettings, dbSettings, dsRegistrationSettings);
                                              }
                                          }
                                      });

    // One-time seeding for the current operation; any other operation type leaves the connect
    // string untouched until a listener or transition changes it.
    if (dbOperationType == DBOperationType.CONFIGURE_DATABASE) {
      initializeDatabaseCN(dbSettings, dsRegistrationSettings, dbOperationType);
    } else if (dbOperationType == DBOperationType.MANAGE_PDB) {
      initializePDBCN(dbConfigSettings, dbSettings, dsRegistrationSettings);
    }

  }

  /**
   * Takes the current PDB from the database's PDB list and builds a database info handle for the
   * source database from the DBCA home and the SYSDBA user and password. It asks
   * PDBSelectionHelper for the PDB CN, taking clone creation and the PDB management type into
   * account. An AssistantException is logged as a warning and swallowed, so page setup continues
   * with the connect string unchanged.
   */
  private void initializePDBCN(DBConfigSettings dbConfigSettings,
                               DBSettings dbSettings,
                               DSRegistrationSettings dsRegistrationSettings) {
    try {
      PDBConfigSettings pdbConfigSettings   = dbConfigSettings.getPDBConfigSettings();

      PDBMgmtType pdbMgmtType               = pdbConfigSettings.getPdbMgmtType();
      List<PDBSettings> pdbSettingsList     = dbSettings.getPdbSettings();
      PDBSettings pdbSettings               = PDBInfoHelper.getInstance().getCurrentPDB(pdbSettingsList);
      DBInfo dbInfoObject                   = DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(), dbSettings.getSourceDB(),
                                                                      dbSettings.getSysDBAUserName(),
                                                                      dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));

      String databaseCN                     = PDBSelectionHelper.getInstance().
                                                                 getPdbCN(pdbSettings,
                                                                          pdbConfigSettings.isCreateAsClone(),
                                                                          dbInfoObject, pdbMgmtType);

      // Default the connect string to the PDB CN when one is available
      if (databaseCN != null && !databaseCN.isEmpty()) {
        dsRegistrationSettings.setDBConnectionString(databaseCN);
      }
    } catch(AssistantException ex) {
      //Any exception while updating DB CN are ignored here
      logger.log(Level.WARNING, "Unable to update default database CN", ex);
    }
  }

  /**
   * Delegates to a new NetworkConfigAction so the database CN is derived from the operation type
   * and DB unique name in the same way as on that page.
   */
  private void initializeDatabaseCN(DBSettings dbSettings, DSRegistrationSettings dsRegistrationSettings,
                                    DBOperationType dbOperationType) {
    NetworkConfigAction networkConfigAction = new NetworkConfigAction();
    networkConfigAction.initializeDatabaseCN(dbOperationType, dbSettings.getDBUniqueName(),
                                             dsRegistrationSettings);
  }

  @Override
  public Route transition(FlowContext flowContext) {
    final DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
    String routeName                       = null;
    final DBConfigSettings dbConfigSettings  = dbConfigToolSettings.getDbConfigSettings();
    final DBSettings dbSettings              = dbConfigSettings.getDbSettings();
    final DSRegistrationSettings dsRegistrationSettings = dbSettings.getDSRegistrationSettings();

    DBOperationType dbOperationType = dbConfigToolSettings.getDBOperationType();

    PDBConfigSettings pdbConfigSettings   = dbConfigSettings.getPDBConfigSettings();
    PDBMgmtType pdbMgmtType               = pdbConfigSettings.getPdbMgmtType();

    // Set the directory user name
    String dirUserName     = dsRegistrationSettings.getUserDN();
    // Set the directory user password
    String dirUserPassword = dbSettings.getPassword(PasswordType.USERDN_PASSWORD);


    // SSL setup for the DSI certificate runs only when registration is requested and the directory
    // type is set and is not "OID"; a null type skips it.
    if ((dsRegistrationSettings.isRegisterWithDS()) &&
        (dsRegistrationSettings.getDirectoryServiceType() != null)
        && !dsRegistrationSettings.getDirectoryServiceType().equals("OID")) {

      // Set the SSL configuration for DSI certificate
      DSRegistrationHelper.getInstance().setSSLConfigurationForDSI(dsRegistrationSettings);

    }

    /*
     * When unregistering the database from the directory, determine whether it is
     * currently registered and default the connect string to the database CN.
     */

    if (dsRegistrationSettings.isUnregisterWithDS()) {
      // Only CONFIGURE_DATABASE is handled here. If either the CN lookup or the registration check
      // throws, the warning is logged and the connect string is not updated.
      try {
        if(dbOperationType == DBOperationType.CONFIGURE_DATABASE) {
          String databaseCN = DBConfigDriverHelper.getDatabaseCNForDB(dbOperationType, dbSettings.getDBUniqueName());

          // Set the RegisteredWithDS property for DBSettings
          dbSettings.setRegisteredWithDS(
              NetworkInfo.getInstance(DBCAHome.getInstance().getHome())
                  .isDBRegisteredWithDirService(databaseCN, dirUserName,
                                                dirUserPassword));

          // Update the DB connect string to the default DB CN
          dbSettings.getDSRegistrationSettings().setDBConnectionString(databaseCN);
        }
      } catch (AssistantException ae) {
        logger.log(Level.WARNING, "AssistantException occurred while checking for directory service registration:"+ae.getMessage(), ae);
      }
    }

    /*
     * If the database password is to be regenerated, determine the database
     * registration based on the directory user details and set RegisteredWithDS.
     */

    if (dsRegistrationSettings.isRegenerateDBPassword()) {
      // This block runs after the unregister block, so for CONFIGURE_DATABASE with both options
      // set it checks registration against the CN just stored there.
      String dbCN = dsRegistrationSettings.getDBConnectionString();
      boolean isDBRegistered = NetworkInfo.getInstance().isDBRegisteredWithDirService(dbCN, dirUserName, dirUserPassword);
      dbSettings.setRegisteredWithDS(isDBRegistered);
    }

    //For PDB configuration, update the connect string and registration with the
    //pdb CN
    if ((dbOperationType == DBOperationType.MANAGE_PDB) && (pdbMgmtType == PDBMgmtType.CONFIGURE_PDB)) {
      // This block runs after the two above, so for PDB configuration a non-empty PDB CN
      // overwrites whatever connect string they left. Here the DBInfo comes from DBSelectionHelper
      // rather than from DBInfoFactory.
      List<PDBSettings> pdbSettingsList = dbSettings.getPdbSettings();
      PDBSettings pdbSettings           = PDBInfoHelper.getInstance().getCurrentPDB(pdbSettingsList);
      pdbSettings.getPdbName();
      DBInfo dbInfoObject               = DBSelectionHelper.getInstance().getDBInfoObject(dbConfigSettings);

      try {
        String pdbCN = PDBSelectionHelper.getInstance().
                                          getPdbCN(pdbSettings,
                                                   pdbConfigSettings.isCreateAsClone(),
                                                   dbInfoObject, pdbMgmtType);

        // Default the connect string to the PDB CN when one is available
        if (pdbCN != null && !pdbCN.isEmpty()) {
          dsRegistrationSettings.setDBConnectionString(pdbCN);

          // The registration flag is stored on the PDB's own settings rather than on DBSettings,
          // and only when a PDB CN was found; otherwise the PDB's flag is left as it was.
          boolean isPDBRegistered = NetworkInfo.getInstance().isDBRegisteredWithDirService(pdbCN, dirUserName, dirUserPassword);
          pdbSettings.setRegisteredWithDirService(isPDBRegistered);
        }
      } catch (AssistantException ex) {
        //Any exception while updating DB CN are ignored here
        logger.log(Level.WARNING, "Unable to update default database CN", ex);
      }
    }

    // The route uses the same condition as the PDB block above. For example, MANAGE_PDB with any
    // management type other than CONFIGURE_PDB goes to DVCONFIG, as does CONFIGURE_DATABASE.
    if ((dbOperationType == DBOperationType.MANAGE_PDB) && (pdbMgmtType == PDBMgmtType.CONFIGURE_PDB)) {
      routeName = "CONFIGURE_PDB";
    } else {
      routeName = "DVCONFIG";
    }


    return new Route(routeName);

  }
}
