/*
 * Lists existing pluggable databases of the selected database and loads details for the one
 * chosen. The two fields act as a cache shared by the listeners, execute and transition. The
 * listeners mark the cache stale, execute refetches the PDB list only when it is stale, and
 * transition reloads details only when the chosen PDB name changes. The fetched list and the
 * chosen name are broadcast through AssistantPropertyChangeSupport events for other parts of the
 * flow to consume.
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
import oracle.assistants.common.bean.enums.PDBMgmtType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.util.PDBInfoHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.PDBConfigSettings;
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
import oracle.install.commons.util.exception.Advice;
import oracle.install.commons.util.exception.ExceptionManager;

public class PDBSelectionAction extends DefaultAction {
    /**
     * Starts true so the first execute fetches the list. Any listener sets it again, and it is
     * cleared after every fetch attempt, whether successful or not.
     */
    private boolean reloadPDBList = true;
    /**
     * Name of the PDB whose details were last loaded; null forces the next transition to reload
     * them.
     */
    private String prevSelectedPDB;

    private static final Logger logger = Logger.getLogger(PDBSelectionAction.class.getName());


    public void execute(FlowContext flowContext) {
        DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
        // Each of the three events handled here resets both cache fields: the selected database
        // changed, the PDB list changed by creation, or the operation type changed. The listeners
        // are registered on every execute call.
        AssistantPropertyChangeSupport.getInstance().addPropertyChangeListener("oracle.assistants.dbca.selectedConfiguredDB.updated",
                                                                               new PropertyChangeListener() {
                public void propertyChange(PropertyChangeEvent event) {
                    reloadPDBList = true;
                    prevSelectedPDB = null;
                }
            });

        AssistantPropertyChangeSupport.getInstance().addPropertyChangeListener("oracle.assistants.dbca.pdbList.pdbCreation.updated",
                                                                               new PropertyChangeListener() {
                public void propertyChange(PropertyChangeEvent event) {
                    reloadPDBList = true;
                    prevSelectedPDB = null;
                }
            });
        
        AssistantPropertyChangeSupport.getInstance().addPropertyChangeListener("oracle_assistants_dbca_dbOperationType",
                                                                                      new PropertyChangeListener() {
                           public void propertyChange(PropertyChangeEvent event) {
                               reloadPDBList = true;
                               prevSelectedPDB = null;
                           }
                       });
        
        if (reloadPDBList) {
            try {
                Application.showStatus(Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE).getString("PDBSelectionAction.retrievePDBListMsg",
                                                                                                                      "Retrieving Pluggable Database List"));
                DBInfo dbInfoObject = DBSelectionHelper.getInstance().getDBInfoObject(dbConfigSettings);
                List<PDBSettings> pdbSettingsList =
                    PDBInfoHelper.getInstance().getExistingPDBSettings(dbInfoObject, true);
                // Both events carry the same freshly fetched list as the new value, with a null
                // old value.
                AssistantPropertyChangeSupport.getInstance().firePropertyChange("oracle.assistants.dbca.pdbList.pdbSelection.updated",
                                                                                null, pdbSettingsList);
                AssistantPropertyChangeSupport.getInstance().firePropertyChange("oracle.assistants.dbca.pdbList.calculated", null,
                                                                                pdbSettingsList);
                
                Application.hideStatus();
            } catch (AssistantException e) {
                logger.log(Level.WARNING, "Exception accurred while check retrieving the PDBs");
                // The error is reported, and reloadPDBList is still cleared below. The list is
                // therefore not fetched again until one of the listeners fires.
                ExceptionManager.report(e);
            }
            reloadPDBList = false;
        }
    }

    public Route transition(FlowContext flowContext) {
        PDBConfigSettings pdbConfigSettings = flowContext.getBean(PDBConfigSettings.class);
        DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        Application.showStatus(Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE).getString("PDBSelectionAction.loadingPDBDetails",
                                                                                                              "Loading the PDB details..."));
        try {
            PDBMgmtType pdbMgmtType = pdbConfigSettings.getPdbMgmtType();
            // True only for delete and unplug; it is passed through as the last argument of
            // loadPDBDetails.
            boolean loadOnlyDS = (pdbMgmtType == PDBMgmtType.DELETE_PDB || pdbMgmtType == PDBMgmtType.UNPLUG_PDB);
            DBInfo dbInfoObject =
                DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(), dbSettings.getSourceDB(),
                                        dbSettings.getSysDBAUserName(),
                                        dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));
            // Requires a current PDB in the settings. A null result here would throw a
            // NullPointerException, which the AssistantException handler does not catch.
            String pdbName = PDBInfoHelper.getInstance().getCurrentPDB(dbSettings.getPdbSettings()).getPdbName();
            // The comparison ignores case. If "SALESPDB" was loaded and "salespdb" is now
            // selected, the details are not reloaded and no event fires.
            if (prevSelectedPDB == null || !prevSelectedPDB.equalsIgnoreCase(pdbName)) {
                PDBSelectionHelper.getInstance().loadPDBDetails(dbConfigSettings, dbInfoObject, loadOnlyDS);
                AssistantPropertyChangeSupport.getInstance().firePropertyChange("oracle.assistants.dbca.selectedConfiguredPDB.updated",
                                                                                null, pdbName);
                // Set only after a successful load, so a failed load is retried on the next
                // transition.
                prevSelectedPDB = pdbName;
            }
        } catch (AssistantException e) {
            Advice advice = ExceptionManager.advise(new ValidationStatusMessage(e));
            // Unless the advice is CONTINUE, the flow is stopped. When the system property
            // oracle.assistant.dbca.ignorePDBDetailsLoadErrors is true, Boolean.getBoolean returns
            // true and the error is only logged.
            if (advice != Advice.CONTINUE) {
                if (!Boolean.getBoolean("oracle.assistant.dbca.ignorePDBDetailsLoadErrors")) {
                    FlowControl flowControl = flowContext.getFlowControl();
                    if (flowControl != null) {
                        flowControl.stop();
                    } else {
                        logger.log(Level.WARNING, "flow controle object is null on state UpgradeOption");
                    }
                } else {
                    logger.log(Level.WARNING, "User has passed a flag to ignore pdb details load errors");
                }
            }
        }
        // The status is hidden on every path, and SUCCESS is returned even after the flow was
        // stopped.
        Application.hideStatus();
        return Route.SUCCESS;
    }
}
