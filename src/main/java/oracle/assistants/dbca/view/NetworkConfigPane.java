package oracle.assistants.dbca.view;

import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.text.MessageFormat;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.lib.NetworkInfo;
import oracle.assistants.common.lib.crs.CRSInfo;
import oracle.assistants.common.util.AssistantConstants;
import oracle.assistants.common.view.DirectoryServiceConfigPane;
import oracle.assistants.common.view.DirectoryServiceIntegrationConfigPane;
import oracle.assistants.common.view.ListenerSelectionPane;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.bali.share.nls.StringUtils;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.exception.ExceptionManager;

/**
 * NetworkConfigPane is the panel class for network configuration settings.
 * It contains a tabbed panel which hosts the following panes:
 * 1. ListenerSelectionPane
 * 2. DirectoryServiceConfigPane. This pane is added to tabbed pane only if Directory Service is installed.
 * 3. DirectoryServiceIntegrationConfigPane. This pane is added to tabbed pane only if Directory Service is installed.
 * 
 */
public class NetworkConfigPane
    extends JPanel {

    // Tabbed pane hosting the network configuration panels
    private JTabbedPane tbdNetConfig;

    // Network configuration panels
    private ListenerSelectionPane listenerSelectionPane;
    /**
     * Both directory service panes are always built, but at most one of them is a tab after init.
     */
    private DirectoryServiceConfigPane dsConfigPane;
    private DirectoryServiceIntegrationConfigPane dsIntgConfigPane;
    
    // Tab titles for network configuration panels
    private String listenerSelectionTabTitle;
    private String dirServiceTabTitle;
    private String dirServiceIntgTabTitle;

    /**
     * Constructor.
     */
    public NetworkConfigPane() {
        // A GridLayout with one cell lets the tabbed pane fill the panel; the grid-bag constraints
        // passed below have no effect on it.
        setLayout(new GridLayout());

        tbdNetConfig = new JTabbedPane();
        
        LayoutUtils.addComponent(tbdNetConfig, this,
                                 0, 0, 1, 1,
                                 GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
                                 0f, 0f);

        dsConfigPane = new DirectoryServiceConfigPane();
        dsIntgConfigPane = new DirectoryServiceIntegrationConfigPane();
        listenerSelectionPane = new ListenerSelectionPane();
        // Remove un-wanted columns from summary table of ListenerSelectionPane
        listenerSelectionPane.hideTableColumn(3);
        listenerSelectionPane.hideTableColumn(5);
        listenerSelectionPane.hideTableColumn(6);
        listenerSelectionPane.hideTableColumn(8);
        
        Resource resource =
            Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
        // The titles keep their "&" mnemonic markers; lookups compare against them with the
        // mnemonic stripped.
        listenerSelectionTabTitle = resource.getString("NetworkConfigUI.listenerSelectionPane.txt", "&Listener Selection*", new Object[0]);
        dirServiceTabTitle = resource.getString("NetworkConfigUI.dsConfigPane.txt", "&Directory Service*", new Object[0]);
        dirServiceIntgTabTitle = resource.getString("NetworkConfigUI.dsIntgConfigPane.txt", "&Directory Service Integration*", new Object[0]);
    }

    /**
     * Initialize the panel based on DBConfigSettings passed.
     * @param dbConfigSettings
     * @param dsType
     */
    public void init(DBConfigSettings dbConfigSettings, String dsType) {
        try {
            String oracleHome = DBCAHome.getInstance().getHome();
            // When a directory service is installed, exactly one of the two tabs is shown
            // depending on whether dsType is "OID"; a null dsType leaves both tabs as they were.
            if (NetworkInfo.getInstance().isDirServiceInstalled(oracleHome)) {
                if (dsType != null) {
                    if (dsType.equals("OID")) {
                        addDirServiceConfigTab();
                        removeDirServiceIntegrationConfigTab();
                    } else {
                        addDirServiceIntegrationConfigTab();
                        removeDirServiceConfigTab();
                    }
                }
            } else {
                removeDirServiceConfigTab();
                removeDirServiceIntegrationConfigTab();
            } 
        } catch (AssistantException e) {
            ExceptionManager.report(e);
        }
        
        // Listener selection is only offered for single instance databases where registration is
        // not skipped.
        if (dbConfigSettings.getConfigPreferenceSettings().isSkipListenerRegistration()
            || (DBConfigType.SI != dbConfigSettings.getDbSettings().getDbConfigType())) {
            removeListenerSelectionTab();
        } else {
            addListnerSelectionTab();
        }
    }
    
    /**
     * Return the listener Selection Pane.
     * @return
     */
    public ListenerSelectionPane getListenerSelectionPane() {
        return this.listenerSelectionPane;
    }

    /**
     * Return the Directory Service Configuration panel.
     * @return
     */
    public DirectoryServiceConfigPane getDirServiceConfigPane() {
        return this.dsConfigPane;
    }

    /**
     * Return the Directory Service Integration Configuration panel.
     * @return
     */
    public DirectoryServiceIntegrationConfigPane getDirServiceIntegrationConfigPane() {
        return this.dsIntgConfigPane;
    }
    
    /**
     * Return boolean flag indicating whether Directory Service Configuration tab is shown.
     * @return
     */
    public boolean isDirServiceConfigTabShown() {
        return getDirServiceConfigTabIndex() >= 0;
    }

    /**
     * Return boolean flag indicating whether Directory Service Integration Configuration tab is shown.
     * @return
     */
    public boolean isDirServiceIntegrationConfigTabShown() {
        return getDirServiceIntegrationConfigTabIndex() >= 0;
    }

    /**
     * Return boolean flag indicating whether Listener Selection tab is shown.
     * @return
     */
    public boolean isListenerSelectionTabShown() {
        return getListnerSelectionTabIndex() >= 0;
    }
    
    /**
     * Add Directory Service configuration tab.
     */
    public void addDirServiceConfigTab() {
        // The add and remove methods are idempotent: the tab is found by title, so a repeated add
        // does not duplicate it and removing an absent tab does nothing.
        int index = getDirServiceConfigTabIndex();
        
        // Add directory service configuration tab only when its not added.
        if (index < 0) {
            SwingUtils.addTab(tbdNetConfig, dirServiceTabTitle, dsConfigPane);
        }
    }

    /**
     * Remove Directory Service configuration tab.
     */
    public void removeDirServiceConfigTab() {
        int index = getDirServiceConfigTabIndex();

        if (index >= 0) {
            tbdNetConfig.removeTabAt(index);
        }
    }

    /**
     * Add Directory Service Integration configuration tab.
     */
    public void addDirServiceIntegrationConfigTab() {
        int index = getDirServiceIntegrationConfigTabIndex();
        
        // Add directory service configuration tab only when its not added.
        if (index < 0) {
            SwingUtils.addTab(tbdNetConfig, dirServiceIntgTabTitle, dsIntgConfigPane);
        }
    }

    /**
     * Remove Directory Service Integration configuration tab.
     */
    public void removeDirServiceIntegrationConfigTab() {
        int index = getDirServiceIntegrationConfigTabIndex();

        if (index >= 0) {
            tbdNetConfig.removeTabAt(index);
        }
    }
    
    /**
     * Remove listener selection pane tab.
     */
    public void removeListenerSelectionTab() {
        int index = getListnerSelectionTabIndex();
        if (index >= 0) {
            tbdNetConfig.removeTabAt(index);
        }
    }

    /**
     * Add listener selection pane tab.
     */
    public void addListnerSelectionTab() {
        int index = getListnerSelectionTabIndex();
        if (index < 0) {
            SwingUtils.addTab(tbdNetConfig, listenerSelectionTabTitle, listenerSelectionPane);
        }
    }
    
    /**
     * Get the Listener Selection Pane index in tabbed pane.
     * 
     * @return
     */
    protected int getListnerSelectionTabIndex() {

        // Tabs are matched by their visible title, which is the stored title with its mnemonic
        // stripped; if two panes got the same localized title, each lookup would find the first
        // one.
        int count = tbdNetConfig.getTabCount();

        int index = -1;

        for (int i = 0; i < count; i++) {
            String title = tbdNetConfig.getTitleAt(i);

            if (title.equals(StringUtils.stripMnemonic(listenerSelectionTabTitle))) {
                index = i;
                break;
            }
        }

        // Returns -1 when the tab is not present, which the is...Shown methods test with >= 0.
        return index;
    }

    /**
     * Get the Directory Service Configuration Pane index in tabbed pane.
     * 
     * @return
     */
    protected int getDirServiceConfigTabIndex() {

        int count = tbdNetConfig.getTabCount();

        int index = -1;

        for (int i = 0; i < count; i++) {
            String title = tbdNetConfig.getTitleAt(i);

            if (title.equals(StringUtils.stripMnemonic(dirServiceTabTitle))) {
                index = i;
                break;
            }
        }

        return index;
    }
    
    /**
     * Get the Directory Service Integration Configuration Pane index in tabbed pane.
     * 
     * @return
     */
    protected int getDirServiceIntegrationConfigTabIndex() {

        int count = tbdNetConfig.getTabCount();

        int index = -1;

        for (int i = 0; i < count; i++) {
            String title = tbdNetConfig.getTitleAt(i);

            if (title.equals(StringUtils.stripMnemonic(dirServiceIntgTabTitle))) {
                index = i;
                break;
            }
        }

        return index;
    }
    
    /**
     * Localize method.
     */
    public void localize(FlowContext flowContext) {
        // Both directory service panes are localized even when they are not shown as tabs.
        this.dsConfigPane.localize();
        this.dsIntgConfigPane.localize();
        
        localizeListenerSelectionTab(flowContext);
    }

    /**
     * Localize the Listener Selection tab.
     * 
     * @param flowCtxt
     */
    private void localizeListenerSelectionTab(FlowContext flowCtxt) {
        Resource asstLblResource =
            Application.getInstance().getResource(AssistantConstants.ASSISTANT_LABEL_RESOURCE);
        String tnsPathInfoLbl = "";
        boolean isGIRunning = false;
        // If the cluster status check throws, the error is reported and the non-grid description
        // is used.
        try {
            CRSInfo crsInfo = CRSInfo.getInstance();
            isGIRunning = crsInfo.isCRSRunning() || crsInfo.isHARunning();
        } catch (Exception exp) {
            ExceptionManager.report(exp);
        }
        // A non-empty TNS_ADMIN takes priority over the grid check; its path goes into the {0}
        // slot of the message.
        String tnsAdminPath = System.getenv("TNS_ADMIN");
        // get value of TNS_ADMIN env
        if (tnsAdminPath != null && !tnsAdminPath.isEmpty()) {
            tnsPathInfoLbl =
                MessageFormat.format(asstLblResource.getString("ListenerSelectionPane.lblTnsPathInfo.path",
                                                               "Listeners data is loaded from TNS_ADMIN env: {0}",
                                                               new Object[0]), tnsAdminPath);
        } else if (isGIRunning) {
            //describe both home and GI home
            tnsPathInfoLbl =
                    asstLblResource.getString("ListenerSelectionPane.lblLsnrSelectionDesc.desc",
                                              "Listeners from Grid Infrastructure home and Database Oracle home are listed below. To create a new listener in Database Oracle home, specify the listener name and port.",
                                              new Object[0]);
        } else {
            //describe Oracle Home only
            tnsPathInfoLbl =
                    asstLblResource.getString("ListenerSelectionPane.lblLsnrSelectionDesc.desc.nogrid",
                                              "Listeners from current Oracle home are listed below. To create a new listener in current Oracle home, specify the listener name and port.",
                                              new Object[0]);
        }

        // The same text is used as the panel's accessible description and the listener page
        // description.
        getAccessibleContext().setAccessibleDescription(tnsPathInfoLbl);
        getListenerSelectionPane().setListenerPageDesc(tnsPathInfoLbl);
        getListenerSelectionPane().localize(flowCtxt);

    }
    
    /** Getter for tbdNetConfig.
     * @return JTabbedPane
     */
    protected JTabbedPane getTbdNetConfig()
    {
        return this.tbdNetConfig;
    }

    /** Getter for listenerSelectionTabTitle.
     * @return String
     */
    protected String getListenerSelectionTabTitle()
    {
        return this.listenerSelectionTabTitle;
    }

    /** Getter for dirServiceTabTitle.
     * @return String
     */
    protected String getDirServiceTabTitle()
    {
        return this.dirServiceTabTitle;
    }

    /** Getter for dirServiceIntgTabTitle.
     * @return String
     */
    protected String getDirServiceIntgTabTitle()
    {
        return this.dirServiceIntgTabTitle;
    }
}
