/*
 * Puts two tabs side by side: a DBOptionsPane built from the helper's normal option list, and a
 * sample schema pane. Settings are pushed into both together. The sample schema tab can be removed
 * and added back, and it is found by its title each time. The class also defines the event type
 * that the option rows publish and DBOptionsPane consumes.
 */
package oracle.assistants.dbca.view;

import java.beans.PropertyChangeEvent;
import java.util.Map;

import javax.swing.JTabbedPane;

import oracle.assistants.common.bean.DBOptionSettings;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBOptionsHelper;
import oracle.bali.share.nls.StringUtils;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;

/**
 *
 * This class provides the functionality to show the Options which can configured.
 * It has two tabbed panes - 1. To configure DB Options 2. To configure Sample Schemas
 *
 **/

public class DBOptionsSelectionPane extends JTabbedPane {

    private DBOptionsPane dbOptionsPane;
    private SampleSchemaPane sampleSchemaPane;
    private String dbOptionssTabTitle;
    private String sampleSchemaTabTitle;

    /**
     *
     * Default Constructor of the class
     */
    public DBOptionsSelectionPane() {
        super();
        DBOptionsHelper optionsHelper = DBOptionsHelper.getInstance();
        // The helper's list of normal options decides which rows the options pane shows, and in
        // what order.
        dbOptionsPane = new DBOptionsPane(optionsHelper.getAllNormalDBOptions());
        sampleSchemaPane = new SampleSchemaPane();

        Resource resource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
        dbOptionssTabTitle = resource.getString("DBOptionsPane.title.text", "Database Components*");
        // Both titles are read once, here; localize does not refresh them.
        sampleSchemaTabTitle = resource.getString("SampleSchemaPane.title.text", "Sample Schmas*");
        SwingUtils.addTab(this, dbOptionssTabTitle, dbOptionsPane);
        SwingUtils.addTab(this, sampleSchemaTabTitle, sampleSchemaPane);
    }

    public String getDbOptionssTabTitle() {
        return dbOptionssTabTitle;
    }

    public String getSampleSchemaTabTitle() {
        return sampleSchemaTabTitle;
    }

    /**
     * Used to set DBOptions Settings
     * @param dbOptionsMap
     */
    public void setDBOptionsMap(Map<DBOptionType, DBOptionSettings> dbOptionsMap) {

        if (dbOptionsMap != null) {
            dbOptionsPane.setDBOptionsMap(dbOptionsMap);
            // Both panes receive the same map, so the sample schema pane can react to the option
            // settings.
            sampleSchemaPane.setDBOptionMapUpdated(dbOptionsMap);
        }
    }

    /**
     * Method to remove Sample Schema Tab
     */
    public void removeSampleSchemaTab() {
        // Does nothing when the tab is already absent.
        int index = getSampleSchemaTabIndex();
        if (index >= 0) {
            removeTabAt(index);
        }
    }

    /**
     * Method to add Sample Schema Tab
     */
    public void addSampleSchemaTab() {
        int index = getSampleSchemaTabIndex();
        // Adds only when the tab is absent, which avoids a duplicate; the tab goes back in at the
        // end.
        if (index < 0) {
            SwingUtils.addTab(this, sampleSchemaTabTitle, sampleSchemaPane);
        }
    }

    /**
     * Returns the index of the first tab whose title equals the stored title with its mnemonic
     * marker stripped, or -1 when there is none.
     */
    protected int getSampleSchemaTabIndex() {
        int count = getTabCount();
        int index = -1;
        for (int i = 0; i < count; i++) {
            String title = getTitleAt(i);
            if (title.equals(StringUtils.stripMnemonic(sampleSchemaTabTitle))) {
                index = i;
                break;
            }
        }
        return index;
    }

    protected SampleSchemaPane getSampleSchemaPane() {
        return this.sampleSchemaPane;
    }
    protected DBOptionsPane getDBOptionsPane() {
        return this.dbOptionsPane;
    }
    /**
     * Method to update locale
     */
    public void localize() {
        dbOptionsPane.localize();
        sampleSchemaPane.localize();
    }

    /**
     * DBOption Property Change Event
     *
     */
    public static class DBOptionPropertyChangeEvent extends PropertyChangeEvent {

        private boolean selected;

        public DBOptionPropertyChangeEvent(Object source, String propertyName, DBOptionType newValue,
                                           boolean selected) {
            super(source, propertyName, null, newValue);
            this.selected = selected;
        }

        public boolean isSelected() {
            return selected;
        }
    }
}
