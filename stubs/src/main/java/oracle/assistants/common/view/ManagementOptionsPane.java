/* Stand-in for the outside shared assistant library: this replaces its management options pane. */
package oracle.assistants.common.view;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;

import oracle.install.commons.activehelp.ActiveHelpManager;

/**
 * The pane of the management options: EM Express (and its port, global for the containers or
 * not), the periodic cluster checks, and the registration with Cloud Control (management server
 * host and port, administrator, ASM monitoring password).
 */
public class ManagementOptionsPane extends JPanel
{
    private static final long serialVersionUID = 1L;

    /** Whether the pane sets up the management of a new database or removes it. */
    public enum ManagementOptionMode
    {
        CREATE,
        DELETE
    }

    private final JLabel lblDescription = new JLabel();
    private final JCheckBox cbxConfigureEMDBExpress = new JCheckBox();
    private final JLabel lblEMDBExcpresesPort = new JLabel();
    private final JSpinner spnEMDBExpressPort = new JSpinner(new SpinnerNumberModel(5500, 1, 65535, 1));
    private final JCheckBox cbxEMExpressGlobalPort = new JCheckBox();
    private final JCheckBox cbxRunCVUChecks = new JCheckBox();
    private final JCheckBox cbxEMCloudControl = new JCheckBox();
    private final JPanel cloudControlPane = new JPanel();
    private final JLabel lblOMSHost = new JLabel();
    private final JTextField txtOMSHost = new JTextField(30);
    private final JLabel lblOMSPort = new JLabel();
    private final JSpinner spnOMSPort = new JSpinner(new SpinnerNumberModel(7803, 0, 65535, 1));
    private final JLabel lblEMAdminUser = new JLabel();
    private final JTextField txtEMAdminUser = new JTextField(30);
    private final JLabel lblEMAdminPassword = new JLabel();
    private final JPasswordField pwdEMAdmin = new JPasswordField(30);
    private final JLabel lblASMSNMPPassword = new JLabel();
    private final JPasswordField pwdASMSNMP = new JPasswordField(30);

    public ManagementOptionsPane()
    {
        FormLayout cloud = new FormLayout(cloudControlPane);
        cloud.add(lblOMSHost, txtOMSHost);
        cloud.add(lblOMSPort, spnOMSPort);
        cloud.add(lblEMAdminUser, txtEMAdminUser);
        cloud.add(lblEMAdminPassword, pwdEMAdmin);
        cloud.add(lblASMSNMPPassword, pwdASMSNMP);
        FormLayout form = new FormLayout(this);
        form.add(null, lblDescription);
        form.add(null, cbxConfigureEMDBExpress);
        form.add(lblEMDBExcpresesPort, spnEMDBExpressPort);
        form.add(null, cbxEMExpressGlobalPort);
        form.add(null, cbxRunCVUChecks);
        form.add(null, cbxEMCloudControl);
        form.add(null, cloudControlPane);
        cbxConfigureEMDBExpress.addActionListener(e -> selectConfigureEMDBExpress(cbxConfigureEMDBExpress.isSelected()));
        cbxEMCloudControl.addActionListener(e -> selectEMCloudControl(cbxEMCloudControl.isSelected()));
        localize();
        selectEMCloudControl(false);
    }

    /**
     * Prepares the pane for setting up (CREATE) or removing (DELETE) management; the cluster
     * checks are offered only for a cluster database being set up.
     */
    public void initialize(ManagementOptionMode mode, boolean isCluster)
    {
        boolean create = mode == ManagementOptionMode.CREATE;
        cbxConfigureEMDBExpress.setVisible(create);
        lblEMDBExcpresesPort.setVisible(create);
        spnEMDBExpressPort.setVisible(create);
        cbxEMExpressGlobalPort.setVisible(create);
        showCVUChecksOption(create && isCluster);
    }

    public void localize()
    {
        FormLayout.label(cbxConfigureEMDBExpress, "ManagementOptionsPane.cbxConfigureEMDBExpress.text",
            "Configure EM Database Express");
        FormLayout.label(lblEMDBExcpresesPort, "ManagementOptionsPane.lblEMDBExcpresesPort.text", "EM Database Express port:");
        FormLayout.label(cbxEMExpressGlobalPort, "ManagementOptionsPane.cbxEMExpressGlobalPort.text",
            "Use the port for all containers");
        FormLayout.label(cbxRunCVUChecks, "ManagementOptionsPane.cbxRunCVUChecks.text", "Run cluster checks periodically");
        FormLayout.label(cbxEMCloudControl, "ManagementOptionsPane.cbxEMCloudControl.text", "Register with EM Cloud Control");
        FormLayout.label(lblOMSHost, "ManagementOptionsPane.lblOMSHost.text", "Management server host:");
        FormLayout.label(lblOMSPort, "ManagementOptionsPane.lblOMSPort.text", "Management server port:");
        FormLayout.label(lblEMAdminUser, "ManagementOptionsPane.lblEMAdminUser.text", "EM administrator user name:");
        FormLayout.label(lblEMAdminPassword, "ManagementOptionsPane.lblEMAdminPassword.text", "EM administrator password:");
        FormLayout.label(lblASMSNMPPassword, "ManagementOptionsPane.lblASMSNMPPassword.text", "ASM monitoring user password:");
    }

    public void showDescription(boolean show)
    {
        lblDescription.setVisible(show);
    }

    public void showCloudControlPane(boolean show)
    {
        cbxEMCloudControl.setVisible(show);
        cloudControlPane.setVisible(show);
    }

    public void showCVUChecksOption(boolean show)
    {
        cbxRunCVUChecks.setVisible(show);
    }

    public void showEMExpressPortAsGlobalPortOption(boolean show)
    {
        cbxEMExpressGlobalPort.setVisible(show);
    }

    public void showASMSNMPPassword(boolean show)
    {
        lblASMSNMPPassword.setVisible(show);
        pwdASMSNMP.setVisible(show);
    }

    public boolean isASMSNMPVisible()
    {
        return pwdASMSNMP.isVisible();
    }

    public void selectConfigureEMDBExpress(boolean select)
    {
        cbxConfigureEMDBExpress.setSelected(select);
        spnEMDBExpressPort.setEnabled(select);
        cbxEMExpressGlobalPort.setEnabled(select);
    }

    public boolean isConfigureEMDBExpressSelected()
    {
        return cbxConfigureEMDBExpress.isSelected();
    }

    public void selectEMCloudControl(boolean select)
    {
        cbxEMCloudControl.setSelected(select);
        for (JComponent field : new JComponent[] {txtOMSHost, spnOMSPort, txtEMAdminUser, pwdEMAdmin, pwdASMSNMP})
        {
            field.setEnabled(select);
        }
    }

    public boolean isEMCloudControlSelected()
    {
        return cbxEMCloudControl.isSelected();
    }

    public void selectRunCVUCheck(boolean select)
    {
        cbxRunCVUChecks.setSelected(select);
    }

    public boolean isRunCVUCheckSelected()
    {
        return cbxRunCVUChecks.isSelected();
    }

    public boolean isConfigureEMExpressPortAsGlobalPort()
    {
        return cbxEMExpressGlobalPort.isSelected();
    }

    public int getEMDBExpressPort()
    {
        return (Integer) spnEMDBExpressPort.getValue();
    }

    public void setEMDBExcpresesPort(int port)
    {
        spnEMDBExpressPort.setValue(port);
    }

    public String getOMSHost()
    {
        return txtOMSHost.getText().trim();
    }

    public void setOMSHost(String host)
    {
        txtOMSHost.setText(host);
    }

    public int getOMSPort()
    {
        return (Integer) spnOMSPort.getValue();
    }

    public void setOMSPort(int port)
    {
        spnOMSPort.setValue(port);
    }

    public String getEMAdminUserName()
    {
        return txtEMAdminUser.getText().trim();
    }

    public void setEMAdminUserName(String name)
    {
        txtEMAdminUser.setText(name);
    }

    public String getEMAdminUserPassword()
    {
        return new String(pwdEMAdmin.getPassword());
    }

    public void setEMAdminUserPassword(String password)
    {
        pwdEMAdmin.setText(password);
    }

    public String getASMSNMPPassword()
    {
        return new String(pwdASMSNMP.getPassword());
    }

    public void setConfigureEMDBExpressActiveHelpId(String id)
    {
        ActiveHelpManager.registerComponent(cbxConfigureEMDBExpress, id);
    }

    public void setEMDBExcpresesPortActiveHelpId(String id)
    {
        ActiveHelpManager.registerComponent(spnEMDBExpressPort, id);
    }

    public void setConfigureEMExpressPortAsGlobalPortActiveHelpId(String id)
    {
        ActiveHelpManager.registerComponent(cbxEMExpressGlobalPort, id);
    }

    public void setRunCVUChecksActiveHelpId(String id)
    {
        ActiveHelpManager.registerComponent(cbxRunCVUChecks, id);
    }

    public void setEMCloudControlActiveHelpId(String id)
    {
        ActiveHelpManager.registerComponent(cbxEMCloudControl, id);
    }

    public void setOMSHostActiveHelpId(String id)
    {
        ActiveHelpManager.registerComponent(txtOMSHost, id);
    }

    public void setOMSPortActiveHelpId(String id)
    {
        ActiveHelpManager.registerComponent(spnOMSPort, id);
    }

    public void setEMAdminUserNameActiveHelpId(String id)
    {
        ActiveHelpManager.registerComponent(txtEMAdminUser, id);
    }

    public void setEMAdminPasswordActiveHelpId(String id)
    {
        ActiveHelpManager.registerComponent(pwdEMAdmin, id);
    }
}
