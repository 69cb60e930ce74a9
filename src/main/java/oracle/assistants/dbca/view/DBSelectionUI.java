/*
 * Drives the database selection page of the flow. On INIT it subscribes to the computed list of
 * configured databases, which fills the pane, reselects the source database stored in DBSettings
 * and enables the SYS DBA credential fields; it then preloads stored credentials. LOAD and
 * localize pass the pane a page name chosen from the current operation. processInput writes the
 * chosen database and, if enabled, the credentials back to DBSettings. The list only reaches the
 * pane if INIT ran before the list event is published, because the listener is registered there.
 */
package oracle.assistants.dbca.view;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.util.AssistantPropertyChangeSupport;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.InstanceMgmtSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.InstanceMgmtType;
import oracle.assistants.common.bean.enums.PDBMgmtType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.PDBConfigSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.util.DBSelectionHelper;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.flow.validation.UncheckedValidationException;

/**
 * View class for DBSelection pane
 */
@ViewDef(id = "DBSelectionUI")
public class DBSelectionUI implements View {
    private static final Logger logger = Logger.getLogger(DBSelectionUI.class.getName());

    /**
     * Created once in the constructor, so every event and getView work on the same pane instance.
     */
    private DBSelectionPane dbSelectionPane;

    /**
     * Constructor
     */
    public DBSelectionUI() {
        logger.log(Level.INFO, "DBSelectionUI Entering Constructor");
        dbSelectionPane = new DBSelectionPane();
        logger.log(Level.INFO, "DBSelectionUI Exiting Constructor");
    }

    /**
     * Handle onEvent
     *
     * @param flowContext flow context
     * @param eventType event type
     */
    public void onEvent(FlowContext flowContext,
                        EventType eventType) {
        // Fetched on every event, though only INIT and its listener use dbSettings and
        // dbConfigToolSettings.
        final DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
        final DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
        final DBSettings dbSettings = dbConfigSettings.getDbSettings();

        switch (eventType) {
            case INIT:

                // Each INIT adds a new listener, which keeps the dbSettings object from that call
                // and reads its source database whenever a list arrives.
                AssistantPropertyChangeSupport.getInstance().addPropertyChangeListener("oracle.assistants.dbca.configuredDBList.calculated", new PropertyChangeListener() {

                    @Override
                    public void propertyChange(PropertyChangeEvent evt) {
                        Object dblist = evt.getNewValue();
                        // The element type is not checked; the cast is unchecked, so a list of
                        // other objects would fail only where its elements are used.
                        if (dblist != null && dblist instanceof List) {
                            @SuppressWarnings("unchecked")
                            List<DBSelectionHelper.ConfiguredDBSettings> configuredDBs = (List<DBSelectionHelper.ConfiguredDBSettings>) dblist;
                            dbSelectionPane.setDBList(configuredDBs);
                            // Applied after setDBList, so a stored source database can replace
                            // whatever selection the new list brings.
                            if(null != dbSettings.getSourceDB()) {
                                dbSelectionPane.setSelectedDB(dbSettings.getSourceDB());
                            }

                            // Credentials become editable only after a list arrives, and
                            // processInput copies them back only while they are enabled.
                            dbSelectionPane.enableSysDbaUserCreds(true);
                        } else {
                            logger.log(Level.WARNING, "Configured db list is either null or not an instance of list");
                        }
                    }
                });

                String sysDBAUserName = dbSettings.getSysDBAUserName();
                String sysDBAUserPassword = dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD);
                // A stored user name wins; with none stored, only the delete database operation
                // gets SYS as the default.
                if (sysDBAUserName != null) {
                    dbSelectionPane.setSysDBAUserName(sysDBAUserName);
                } else if (dbConfigToolSettings.getDBOperationType() == DBOperationType.DELETE_DATABASE) {
                    dbSelectionPane.setSysDBAUserName("SYS");
                }
                // The password is preset only when one is stored; otherwise the field is left as
                // it is.
                if (sysDBAUserPassword != null) {
                    dbSelectionPane.setSysDBAUserPassword(sysDBAUserPassword);
                }

                break;
            case LOAD:
                // Refreshed on each LOAD, since the operation may change between visits to the
                // page.
                dbSelectionPane.updateDescription(getOperationName(flowContext));
                break;
            default:
                break;
        }
    }

    /**
     * Process user input
     * 
     * @param flowContext flow context
     * @throws UncheckedValidationException
     */
    public void processInput(FlowContext flowContext) throws UncheckedValidationException {
        final DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
        final DBSettings dbSettings = dbConfigSettings.getDbSettings();
        // With no row selected, the source database is cleared rather than left at an earlier
        // value.
        if (dbSelectionPane.getSelectedDB() != null) {
            // Single instance databases are identified by their local instance name
            if (dbSelectionPane.getSelectedDB().getConfigType() != DBConfigType.SI)
                dbSettings.setSourceDB(dbSelectionPane.getSelectedDB().getDbName());
            else
                dbSettings.setSourceDB(dbSelectionPane.getSelectedDB().getLocalInstanceName());
        } else {
            dbSettings.setSourceDB(null) ;
        }
        // When the fields are disabled, the stored user name and password are left untouched.
        if (dbSelectionPane.isSysDBAUserCredsEnabled()) {
            dbSettings.setSysDBAUserName(dbSelectionPane.getSysDbaUserName());
            dbSettings.setPassword(PasswordType.SYS_DBA_USER_PASSWORD, dbSelectionPane.getSysDbaUserPassword());
        }
    }

    /**
     * @return view
     */
    public Component getView() {
        return dbSelectionPane;
    }

    /**
     * Localize the pane for the current operation
     *
     * @param flowContext flow context
     */
    public void localize(FlowContext flowContext) {
        dbSelectionPane.localize(getOperationName(flowContext));
    }

    /**
     * Get operation name
     * 
     * @param flowContext flow context
     * @return String 
     */
    private String getOperationName(FlowContext flowContext) {
        // Switching on a null operation type throws a NullPointerException.
        final DBOperationType dbOperationType = flowContext.getBean(DBConfigToolSettings.class).getDBOperationType();
        String operationName = null;
        switch (dbOperationType) {
            case CONFIGURE_DATABASE:
                operationName = "ConfigureDBSelectionUI";
                break;
            case DELETE_DATABASE:
                operationName = "DeleteDBSelectionUI";
                break;
            case MANAGE_INSTANCE:
                final InstanceMgmtType instanceMgmtType = flowContext.getBean(InstanceMgmtSettings.class).getInstanceMgmtType();
                // Any instance management type other than ADD_INSTANCE, null included, gives the
                // delete instance page name.
                if (InstanceMgmtType.ADD_INSTANCE == instanceMgmtType) {
                    operationName = "AddInstanceSelectionUI";
                } else {
                    operationName = "DeleteInstanceSelectionUI";
                }
                break;
            case MANAGE_PDB:
                final PDBMgmtType pdbMgmtType = flowContext.getBean(PDBConfigSettings.class).getPdbMgmtType();
                // A PDB management type outside these four cases leaves the name null; a null type
                // throws.
                switch (pdbMgmtType) {
                    case CREATE_PDB:
                        operationName = "CreatePDBSelectionUI";
                        break;
                    case CONFIGURE_PDB:
                        operationName = "ConfigurePDBSelectionUI";
                        break;
                    case DELETE_PDB:
                        operationName = "DeletePDBSelectionUI";
                        break;
                    case UNPLUG_PDB:
                        operationName = "UnplugPDBSelectionUI";
                        break;
                }
                break;
            default:
                // Operation types not listed above share the generic page name.
                operationName = "DBSelectionUI";
        }

        return operationName;
    }
}
