/*
 * Builds a panel holding one tabbed pane that can show up to three option sub-panes: PDB storage
 * options, Database Vault and Label Security, and a trimmed management options pane. The
 * constructor creates all three sub-panes and caches their localized tab titles, but it adds no
 * tabs. Callers choose which tabs appear through the add and remove methods. They then query which
 * tabs are shown through the is-shown checks, which compare the tabbed pane's children by
 * reference. Subclasses and the package can reach the tabbed pane and cached titles through the
 * protected getters.
 */
package oracle.assistants.dbca.view;

import java.awt.GridBagConstraints;
import java.awt.GridLayout;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import oracle.assistants.common.view.ManagementOptionsPane;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;

public class PDBConfigOptionsPane extends JPanel
{
    private PDBStorageOptionsPane pdbStorageOptionsPane;
    private DVOLSConfigPane       dvOLSConfigPane;
    private ManagementOptionsPane mgmtOptionsPane;
    
    private String                pdbStorageOptionsTabTitle; 
    private String                dvOLSConfigTabTitle      ; 
    private String                mgmtOptionsTabTitle      ; 
    
    /**
     * Starts with no tabs; only the add methods populate it.
     */
    private JTabbedPane           tbPDBOptionsPane;
    
    public PDBConfigOptionsPane()
    {      
        //Initialize layout
        setLayout(new GridLayout());   
        
        //Create TabbedOptionsPane
        tbPDBOptionsPane = new JTabbedPane();
        // The tabbed pane is placed in the panel before any tab exists.
        LayoutUtils.addComponent(tbPDBOptionsPane,this, 0, 0, 1 ,1,GridBagConstraints.HORIZONTAL,GridBagConstraints.NORTHWEST, 0.0, 0.0);
        
        
        //pdbStorageOptions pane
        pdbStorageOptionsPane = new PDBStorageOptionsPane();
        
        //DataVault and OLS pane
        dvOLSConfigPane = new DVOLSConfigPane();
        
        
        // Create management options pane.
        mgmtOptionsPane = new ManagementOptionsPane();
        // These four calls hide parts of the shared management pane that do not apply here,
        // leaving the rest of its options visible in this tab.
        mgmtOptionsPane.showCloudControlPane(false);
        mgmtOptionsPane.showCVUChecksOption(false);
        mgmtOptionsPane.showEMExpressPortAsGlobalPortOption(false);
        mgmtOptionsPane.showDescription(false);
        
        // Localize titles for the tabs
        Resource resource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
        // Each title comes from the label resource, with the second argument as the fallback text.
        // The titles are read once here and exposed through the protected getters.
        pdbStorageOptionsTabTitle = resource.getString("PDBOptionsPane.pdbStorageOptions.txt", "PDB Storage &Options*");
        dvOLSConfigTabTitle       = resource.getString("PDBOptionsPane.dataVaultAndOLS.txt", "Database &Vault and Label Security*");  
        mgmtOptionsTabTitle       = resource.getString("PDBOptionsPane.mgmtOptionsPane.txt", "&Enterprise Manager Database Express*");
    }
    
    public DVOLSConfigPane getDVOLSOptionsPane()
    {
        return dvOLSConfigPane;
    }
    
    public PDBStorageOptionsPane getPDBStorageOptionsPane()
    {
        return this.pdbStorageOptionsPane;
    }
    
    public ManagementOptionsPane getMgmtOptionsPane()
    {
        return this.mgmtOptionsPane;
    }
    
    
    /**
     * To add DataVault and OLS option tab.
     */
    public void addDVOLSOptionsTab()
    {
        Resource resource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
        String title = resource.getString("PDBOptionsPane.dataVaultAndOLS.txt", "Database &Vault and Label Security*");
        SwingUtils.addTab(tbPDBOptionsPane, title, dvOLSConfigPane);
        tbPDBOptionsPane.setComponentAt(tbPDBOptionsPane.getTabCount()-1,dvOLSConfigPane);
    }
    
    /**
     *  To remove DataVault and OLS option tab.
     */
    public void removeDVOLSOptionsTab()
    {
        // Removes the tab whose content is this pane; the pane object itself is kept for later
        // re-adding.
        tbPDBOptionsPane.remove(dvOLSConfigPane);
    }
    
    /**
     * To add pdbStorageOption tab
     */
    public void addPDBStorageOptionsTab()
    {
        Resource resource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
        String title = resource.getString("PDBOptionsPane.pdbStorageOptions.txt", "PDB Storage &Options*");
        SwingUtils.addTab(tbPDBOptionsPane, title, pdbStorageOptionsPane);
        // Targets index 0, so this method is expected to run before the other add methods. If
        // another tab already sits at index 0, that tab's component would be replaced by the
        // storage pane.
        tbPDBOptionsPane.setComponentAt(0,pdbStorageOptionsPane);
    }
    
    /**
     *  To remove pdbStorageOptions tab.
     */
    public void removePDBStorageOptionsTab()
    {
        tbPDBOptionsPane.remove(pdbStorageOptionsPane);
    }
    
    /**
     * To add management options tab
     */
    public void addMgmtOptionsTab()
    {
        Resource resource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
        String title = resource.getString("PDBOptionsPane.mgmtOptionsPane.txt", "&Enterprise Manager Database Express*");
        SwingUtils.addTab(tbPDBOptionsPane, title, mgmtOptionsPane);
        // Like the Vault tab, relies on the new tab being the last one.
        tbPDBOptionsPane.setComponentAt(tbPDBOptionsPane.getTabCount()-1,mgmtOptionsPane);
    }
    
    /**
     *  To remove management options tab.
     */
    public void removeMgmtOptionsTab()
    {
        tbPDBOptionsPane.remove(mgmtOptionsPane);
    }
    
    /**
     *  Checks if PDB Storage tab is being shown.
     * @return boolean to specify if the component is being shown
     */
    public boolean isPDBStorageOptionsTabShown()
    {
        int tabCount = tbPDBOptionsPane.getTabCount();
        boolean pdbIdTab = false;
        // Compares each of the first tabCount children by reference. The loop does not stop early,
        // so the result is true if any child is this pane, and false when there are no tabs.
        for (int i = 0; i < tabCount; i++)
        {
            if (pdbStorageOptionsPane == tbPDBOptionsPane.getComponent(i))
            {
                pdbIdTab = true;
            }
        }
        return pdbIdTab;        
    }
    
    /**
     *  Checks if management options tab is being shown.
     * @return boolean to specify if the component is being shown
     */
    public boolean isMgmtOptionsTabShown()
    {
        int tabCount = tbPDBOptionsPane.getTabCount();
        boolean mgmtOptionsTab = false;
        for (int i = 0; i < tabCount; i++)
        {
            // Same reference scan as the storage check, applied to the management pane.
            if (mgmtOptionsPane == tbPDBOptionsPane.getComponent(i))
            {
                mgmtOptionsTab = true;
            }
        }
        return mgmtOptionsTab;        
    }
    
    /**
     *  Checks if DV OLS tab is being shown.
     * @return boolean to specify if the component is being shown
     */
    public boolean isDVOLSTabShown()
    {
        int tabCount = tbPDBOptionsPane.getTabCount();
        boolean isDvOlsTabShown = false;
        for (int i = 0; i < tabCount; i++)
        {
            // Same reference scan, applied to the Vault and Label Security pane.
            if (dvOLSConfigPane == tbPDBOptionsPane.getComponent(i))
            {
                isDvOlsTabShown = true;
            }
        }
        return isDvOlsTabShown;        
    }
    
    /**
     * Delegates to every sub-pane whether or not its tab is shown. Tab titles are not refreshed
     * here.
     */
    public void localize()
    {
        pdbStorageOptionsPane.localize();
        dvOLSConfigPane.localize();
        mgmtOptionsPane.localize();
    }
    
    protected JTabbedPane getTbPDBOptionsPane()
    {
        return tbPDBOptionsPane;
    }

    protected String getPDBStorageOptionsTabTitle()
    {
        return pdbStorageOptionsTabTitle;
    }

    protected String getDVOLSConfigTabTitle()
    {
        return dvOLSConfigTabTitle;
    }

    protected String getMgmtOptionsTabTitle()
    {
        return mgmtOptionsTabTitle;
    }

    
    
}
