/*
 * Builds the database options step of a wizard flow around one tabbed pane, moving option choices
 * between the pane and the shared settings beans. The constructor switches the help topic whenever
 * the selected tab changes. onEvent has two stages. On INIT it subscribes to two property-change
 * broadcasts that push a tablespace list and an option map into the pane. On LOAD it shapes the
 * pane for the current operation type, including whether the sample schema tab is shown.
 * processInput reads the pane back into a new ordered option map, reusing existing settings
 * objects, stores it on the current PDB or on the database settings, and logs every entry.
 */
package oracle.assistants.dbca.view;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.assistants.common.base.util.AssistantPropertyChangeSupport;
import oracle.assistants.common.bean.DBOptionSettings;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.BooleanType;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.util.PDBInfoHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.util.DBOptionsHelper;
import oracle.bali.share.nls.StringUtils;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.flow.validation.UncheckedValidationException;
import oracle.install.commons.util.Application;

@ViewDef(id = "DBOptionsSelectionUI")
public class DBOptionsSelectionUI implements View {
    /**
     * Used only by processInput, to log a summary of the options it stored.
     */
    private Logger logger = Logger.getLogger(DBOptionsSelectionUI.class.getName());
    /**
     * Created once in the constructor and shared by the tab listener, both broadcast listeners and
     * every flow callback; getView hands this same instance to the flow.
     */
    private DBOptionsSelectionPane dbOptionsSelectionPane;

    public DBOptionsSelectionUI() {
        dbOptionsSelectionPane = new DBOptionsSelectionPane();
        // Matches the selected tab's title against each known tab title with its mnemonic marker
        // stripped, so the titles must match exactly; a title matching neither keeps the previous
        // help topic.
        dbOptionsSelectionPane.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                // Assumes the change event comes from the tabbed pane itself.
                JTabbedPane tabSource = (JTabbedPane) e.getSource();
                String tab = tabSource.getTitleAt(tabSource.getSelectedIndex());
                if (tab.equals(StringUtils.stripMnemonic(dbOptionsSelectionPane.getDbOptionssTabTitle()))) {
                    Application.getInstance().getHelpManager().setHelpTopic("DBOptionsSelectionUI", "DBOptionsPane.helpTopic");
                }

                if (tab.equals(StringUtils.stripMnemonic(dbOptionsSelectionPane.getSampleSchemaTabTitle()))) {
                    Application.getInstance().getHelpManager().setHelpTopic("DBOptionsSelectionUI", "SampleSchemaPane.helpTopic");

                }
                // Runs after every tab change, so the pane is registered again under the view id
                // whichever topic was chosen.
                Application.getInstance().getHelpManager().registerComponentForHelp(dbOptionsSelectionPane, "DBOptionsSelectionUI");
            }
        });
    }

    public void onEvent(FlowContext flowContext, EventType eventType) {
        DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
        switch (eventType) {
            case INIT:
                // The type check guards the unchecked cast: null or non-List values are ignored,
                // though element types are not checked.
                AssistantPropertyChangeSupport.getInstance().addPropertyChangeListener("oracle.assistants.dbca.storage.tablespace.updated",
                                                                                       new PropertyChangeListener() {
                    public void propertyChange(PropertyChangeEvent evt) {
                        if (evt.getNewValue() != null && List.class.isAssignableFrom(evt.getNewValue().getClass())) {
                            List<String> tablespaces = (List<String>) evt.getNewValue();
                            dbOptionsSelectionPane.getDBOptionsPane().setTablespaces(tablespaces);
                        }
                    }
                });

                AssistantPropertyChangeSupport.getInstance().addPropertyChangeListener("oracle.assistants.dbca.dbOptionMap.updated",
                                                                                       new PropertyChangeListener() {
                    public void propertyChange(PropertyChangeEvent evt) {
                        // Same guard as above for the option map broadcast: only a non-null Map
                        // replaces the pane's option map.
                        if (evt.getNewValue() != null && Map.class.isAssignableFrom(evt.getNewValue().getClass())) {
                            Map<DBOptionType, DBOptionSettings> dbOptionsMap = (Map<DBOptionType, DBOptionSettings>) evt.getNewValue();
                            dbOptionsSelectionPane.setDBOptionsMap(dbOptionsMap);
                        }
                    }
                });
                break;
            case LOAD:
                // The four operation types below are tested with independent ifs; any other type
                // leaves the pane as it was.
                DBOperationType dbOperationType = dbConfigToolSettings.getDBOperationType();
                // Create: the sample schema tab is removed and no option is forced on; PDB
                // checkboxes show only when the create-CDB flag is exactly BooleanType.TRUE.
                if (dbOperationType == DBOperationType.CREATE_DB) {

                    //Toggle the description label
                    dbOptionsSelectionPane.getDBOptionsPane().toggleLblDescriptionForCreate(true);
                    dbOptionsSelectionPane.removeSampleSchemaTab();
                    dbOptionsSelectionPane.getDBOptionsPane().setAllOptionsMandatory(false);
                    //Show/hide the container database checkboxes based on the cdb flag.
                    dbOptionsSelectionPane.getDBOptionsPane().showAllPDBCheckboxes(dbConfigSettings.isCreateCDB() == BooleanType.TRUE);
                }

                // Manage PDB: the current PDB is picked from the PDB list, and the tab is removed
                // only when that PDB already has sample schema enabled; the tab is never added
                // here.
                if (dbOperationType == DBOperationType.MANAGE_PDB) {
                    //Toggle the description label
                    dbOptionsSelectionPane.getDBOptionsPane().toggleLblDescriptionForCreate(true);
                    dbOptionsSelectionPane.getDBOptionsPane().showAllPDBCheckboxes(false);
                    List<PDBSettings> pdbSettingsList = dbSettings.getPdbSettings();
                    PDBSettings configuredPDBSettings = PDBInfoHelper.getInstance().getCurrentPDB(pdbSettingsList);
                    Map<DBOptionType, DBOptionSettings> pdbOptionsMap = configuredPDBSettings.getPdbOptionMap();
                    if (pdbOptionsMap != null) {
                        DBOptionSettings sampleSchemaSettings = pdbOptionsMap.get(DBOptionType.SAMPLE_SCHEMA);
                        if (sampleSchemaSettings != null && sampleSchemaSettings.isOptionEnabled()) {
                            dbOptionsSelectionPane.removeSampleSchemaTab();
                        }
                    }
                }


                // Configure: the tab is removed for a CDB or when sample schema is already
                // enabled; otherwise it is added, filled from the map and shows password fields.
                // Example: a non-CDB whose map has no SAMPLE_SCHEMA entry gives null settings, so
                // the tab is added.
                if (dbOperationType == DBOperationType.CONFIGURE_DATABASE) {
                    //Toggle the description label
                    dbOptionsSelectionPane.getDBOptionsPane().toggleLblDescriptionForCreate(false);
                    Map<DBOptionType, DBOptionSettings> dbOptionsMap = dbSettings.getDbOptionMap();
                    DBOptionSettings sampleSchemaSettings = (dbOptionsMap != null) ? dbOptionsMap.get(DBOptionType.SAMPLE_SCHEMA) : null;
                    if (dbSettings.isCDB() || (sampleSchemaSettings != null && sampleSchemaSettings.isOptionEnabled())) {
                        dbOptionsSelectionPane.removeSampleSchemaTab();
                    } else {
                        dbOptionsSelectionPane.addSampleSchemaTab();
                        dbOptionsSelectionPane.getSampleSchemaPane().updateSampleSchemaForDBConfig(dbOptionsMap);
                        dbOptionsSelectionPane.getSampleSchemaPane().setPasswordFieldsVisible(true);
                    }
                    dbOptionsSelectionPane.getDBOptionsPane().showAllPDBCheckboxes(dbSettings.isCDB());
                    // Receives the database option map, which may be null here.
                    dbOptionsSelectionPane.getDBOptionsPane().hidePDBCheckboxesForConfigure(dbOptionsMap);
                }

                // Manage template: sample schema is never offered, and the create-style
                // description is used.
                if (dbOperationType == DBOperationType.MANAGE_TEMPLATE) {
                    dbOptionsSelectionPane.removeSampleSchemaTab();
                    dbOptionsSelectionPane.getDBOptionsPane().toggleLblDescriptionForCreate(true);
                }
                break;
        }
    }

    /**
     * Builds a fresh LinkedHashMap from the pane and stores it back in the same place it was read
     * from.
     */
    public void processInput(FlowContext flowContext) throws UncheckedValidationException {
        DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
        DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        Map<DBOptionType, DBOptionSettings> optionSettingsInBean = null;
        // Manage PDB reads the current PDB's map, every other type the database map; either may be
        // null, which the loops below treat as having no existing entries.
        if (dbConfigToolSettings.getDBOperationType() == DBOperationType.MANAGE_PDB) {
            List<PDBSettings> pdbSettingsList = dbSettings.getPdbSettings();
            PDBSettings configuredPDBSettings = PDBInfoHelper.getInstance().getCurrentPDB(pdbSettingsList);
            optionSettingsInBean = configuredPDBSettings.getPdbOptionMap();
        } else {
            optionSettingsInBean = dbConfigSettings.getDbSettings().getDbOptionMap();
        }
        // Keys are the checked options; each value is the chosen tablespace and may be null.
        Map<DBOptionType, String> selectedOptionsAndTablespaces =
            dbOptionsSelectionPane.getDBOptionsPane().getSelectedOptionsAndTalespace();

        //updating (in case of managePDBs, we may need to create a new object).
        Map<DBOptionType, DBOptionSettings> newDBOptionSettings = new LinkedHashMap<DBOptionType, DBOptionSettings>();
        List<DBOptionType> normalOptions = DBOptionsHelper.getInstance().getAllNormalDBOptions();

        Map<DBOptionType, Boolean> selectedPDBOptions = dbOptionsSelectionPane.getDBOptionsPane().getSelectedPDBOptions();
        for (DBOptionType option : DBOptionsHelper.getInstance().getAllOptions()) {
            // An existing settings object is reused and changed in place; a fresh one is created
            // only when the bean has none for this option.
            DBOptionSettings optionSettings = (optionSettingsInBean != null) ? optionSettingsInBean.get(option) : null;
            if (optionSettings == null) {
                optionSettings = DBOptionsHelper.getInstance().createDBOptionSettings(option);
            }
            // Only normal options take values from the checkboxes; other options are stored
            // unchanged. Enabled means the key is present, so an entry {X -> null} enables X and
            // keeps its old tablespace.
            if (normalOptions != null && normalOptions.contains(option)) {
                String tablespace = (selectedOptionsAndTablespaces != null) ? selectedOptionsAndTablespaces.get(option) : null;
                optionSettings.setEnableOption(selectedOptionsAndTablespaces != null && selectedOptionsAndTablespaces.containsKey(option));
                if (tablespace != null) {
                    optionSettings.setTablespaceId(tablespace);
                }
                if (selectedPDBOptions != null) {
                    // Runs only when the pane returns a PDB selection map; otherwise the
                    // include-in-PDB value is left as it was.
                    optionSettings.setIncludeInPDB(selectedPDBOptions.get(option));
                }
            }
            newDBOptionSettings.put(option, optionSettings);
        }
        // A non-negative index means the tab is present. Without the tab, SAMPLE_SCHEMA keeps
        // whatever entry the loop above stored, if any.
        if (dbOptionsSelectionPane.getSampleSchemaTabIndex() >= 0) {
            DBOptionSettings sampleSchemaSettings =
                (optionSettingsInBean != null) ? optionSettingsInBean.get(DBOptionType.SAMPLE_SCHEMA) : null;
            if (sampleSchemaSettings == null) {
                sampleSchemaSettings = DBOptionsHelper.getInstance().createDBOptionSettings(DBOptionType.SAMPLE_SCHEMA);
            }
            boolean sampleSchemaSelected = dbOptionsSelectionPane.getSampleSchemaPane().isSampleSchemaSelected();
            sampleSchemaSettings.setEnableOption(sampleSchemaSelected);
            newDBOptionSettings.put(DBOptionType.SAMPLE_SCHEMA, sampleSchemaSettings);
            // The SYSTEM password is copied to the database settings only when sample schema is
            // selected and the pane returns a non-null password.
            if (sampleSchemaSelected && dbOptionsSelectionPane.getSampleSchemaPane().getSystemPassword() != null) {
                dbSettings.setPassword(PasswordType.SYSTEM_PASSWORD, dbOptionsSelectionPane.getSampleSchemaPane().getSystemPassword());
            }
        }

        // Resolves the current PDB again and replaces its whole map, so stale keys from the old
        // map are dropped.
        if (dbConfigToolSettings.getDBOperationType() == DBOperationType.MANAGE_PDB) {
            List<PDBSettings> pdbSettingsList = dbSettings.getPdbSettings();
            PDBSettings configuredPDBSettings = PDBInfoHelper.getInstance().getCurrentPDB(pdbSettingsList);
            configuredPDBSettings.setPdbOptionMap(newDBOptionSettings);
        } else {
            dbConfigSettings.getDbSettings().setDbOptionMap(newDBOptionSettings);
        }
        // Logs both the requested flag (enableOption) and the existing flag (OptionEnabled) for
        // each option, along with its tablespace.
        logger.log(Level.INFO, "******** database options selection information *********");
        for (DBOptionType option : newDBOptionSettings.keySet()) {
            DBOptionSettings optionSettings = newDBOptionSettings.get(option);
            logger.log(Level.INFO,
                       "Option:" + option.name() + " enableOption:" + optionSettings.isEnableOption() + " OptionEnabled:" +
                       optionSettings.isOptionEnabled() + " Tablespace:" + optionSettings.getTablespaceId());
        }
        logger.log(Level.INFO, "***** end of database options selection information *******");
    }

    public Component getView() {
        return dbOptionsSelectionPane;
    }

    public void localize(FlowContext flowContext) {
        // Only the pane's text is refreshed; the flow context is not read.
        dbOptionsSelectionPane.localize();
    }
}
