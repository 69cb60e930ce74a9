/*
 * Flow step for unplugging a pluggable database. execute fetches the source database's PDB list
 * with SYSDBA credentials and publishes it as "oracle.assistants.dbca.pdbList.calculated". It does
 * this only while reloadPDBList is set, and a listener for "selectedConfiguredDB.updated" sets the
 * flag again. transition refreshes the PDB name variable, reads the current PDB and loads PDB
 * details. A load error can stop the flow. The method routes to "UNREGDS" when a directory service
 * must be deregistered, and to SUCCESS otherwise.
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
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.NetworkInfo;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.util.PDBInfoHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.DBSelectionHelper;
import oracle.assistants.dbca.util.PDBSelectionHelper;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowControl;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.UIType;
import oracle.install.commons.util.exception.Advice;
import oracle.install.commons.util.exception.ExceptionManager;

public class UnplugPDBAction extends DefaultAction {
    /*
     * This will be used to check if the PDB list needs to be reloaded
     * when the source database is changed
     */
    private boolean reloadPDBList = true;
    private static final Logger logger = Logger.getLogger(UnplugPDBAction.class.getName());

    /**
     * Loads the PDB list of the source database when needed.
     *
     * @param flowContext
     *            Assistant Flow Context object.
     */
    public void execute(FlowContext flowContext) {
        // Each execute call registers one more listener on the shared change support. All of them
        // only set reloadPDBList, so a source-database change makes the next execute reload.
        DBConfigSettings dbConfigSettings =
            flowContext.getBean(DBConfigSettings.class);

        //Listening to source database update to reload the PDB list
        AssistantPropertyChangeSupport.getInstance().addPropertyChangeListener("oracle.assistants.dbca.selectedConfiguredDB.updated",
                                                        new PropertyChangeListener() {
                @Override
                public void propertyChange(PropertyChangeEvent evt) {
                    // Only marks the list stale. The reload itself waits for the next execute
                    // call.
                    reloadPDBList = true;
                }
            });

        //reload only when necessary
        if(reloadPDBList) {
            try {
                Application.showStatus(Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE).getString("PDBSelectionAction.retrievePDBListMsg",
                                                                                "Retrieving Pluggable Database List"));
                // This is null when the settings hold no source database name. The null is passed
                // straight to getExistingPDBSettings.
                DBInfo dbInfoObject = getDBInfoObject(dbConfigSettings);

                List<PDBSettings> pdbSettingsList = PDBInfoHelper.getInstance().getExistingPDBSettings(dbInfoObject, true);
                AssistantPropertyChangeSupport.getInstance().firePropertyChange("oracle.assistants.dbca.pdbList.calculated", null, pdbSettingsList);

                Application.hideStatus();
            }catch(AssistantException e) {
                logger.log(Level.WARNING, "Exception accurred while check retrieving the PDBs");
                ExceptionManager.report(e);
            }
            // The flag is cleared even when the load threw, so a failed load is not retried until
            // the source database changes again.
            reloadPDBList = false;
        }
    }

    /**
     * Returns the DBInfo object using the DBSelected
     * @param dbConfigSettings
     * @return the DBInfo object, or null if no source database is set
     */
    private DBInfo getDBInfoObject(DBConfigSettings dbConfigSettings) {
        DBSettings dbSettings = dbConfigSettings.getDbSettings();

        String dbName = dbSettings.getSourceDB();

        // Check if dbName is empty
        if(dbName == null || dbName.isEmpty()) {
            return null;
        }

        // Connects through the current DBCA home using the SYSDBA user name and the
        // SYS_DBA_USER_PASSWORD password from the settings.
        return DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(), dbName, dbSettings.getSysDBAUserName(),
                                       dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));
    }

    public Route transition(FlowContext flowContext) {
        PDBIdentificationAction pdbAction = new PDBIdentificationAction();
        // Runs before the PDB list and current PDB are read below.
        pdbAction.updatePdbNameVariable(flowContext);
        DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        List<PDBSettings> pdbSettingsList = dbSettings.getPdbSettings();
        PDBSettings selectedPDB = PDBInfoHelper.getInstance().getCurrentPDB(pdbSettingsList);
        // Builds DBInfo through DBSelectionHelper rather than the private getDBInfoObject above.
        DBInfo dbInfoObject = DBSelectionHelper.getInstance().getDBInfoObject(dbConfigSettings);
        String oracleHome = DBCAHome.getInstance().getHome();

        try {
            PDBSelectionHelper.getInstance().loadPDBDetails(dbConfigSettings, dbInfoObject, true);
        } catch (AssistantException e) {

            Advice advice = ExceptionManager.advise(new ValidationStatusMessage(e));
            // Only a non-CONTINUE advice can stop the flow. The JVM system property
            // "oracle.assistant.dbca.ignorePDBDetailsLoadErrors" set to true suppresses the stop
            // and only logs. After stop() the method still computes and returns a route.
            if (advice != Advice.CONTINUE)
            {
                if (!Boolean.getBoolean("oracle.assistant.dbca.ignorePDBDetailsLoadErrors")) {
                    FlowControl flc = flowContext.getFlowControl();
                    if (flc != null) {
                        flc.stop();
                    } else {
                        logger.log(Level.WARNING, "flow controle object is null on state UpgradeOption");
                    }
                } else {
                    logger.log(Level.WARNING, "User has passed a flag to ignore pdb details load errors");
                }
            }

        }

        Application.hideStatus();

        // selectedPDB was read before the details were loaded, from the list as it stood then.
        if(selectedPDB != null) {
            // Check if the Dir Service installed
            boolean isDirServiceInstalled = false;

            try {
                // If detection throws, the failure is logged and the home is treated as having no
                // directory service.
                isDirServiceInstalled = NetworkInfo.getInstance().isDirServiceInstalled(oracleHome);
            } catch (AssistantException e) {
                logger.log(Level.WARNING,"Could not detect if dir service is installed in the home", e);
            }
            //When a directory service type is set, go to the unregister DS page
            //if it is OID or in silent mode
            if (isDirServiceInstalled) {
                boolean isSilent =
                    (Application.getInstance().getUIType() == UIType.NONE) ? true : false;
                String directoryServiceType = dbSettings.getDSRegistrationSettings().getDirectoryServiceType();
                // "OID" routes to unregistration in any UI mode, while other non-null types do so
                // only in silent mode. For example, "AD" with a GUI returns SUCCESS, and "AD" with
                // UIType.NONE returns "UNREGDS". A null type always falls through.
                if((directoryServiceType != null) &&
                   (directoryServiceType.equals("OID")||isSilent)) {
                    return new Route("UNREGDS");
                }
            }
        }
        return Route.SUCCESS;
    }
}
