/* Stand-in for the outside shared assistant library: this replaces its directory service integration pane. */
package oracle.assistants.common.view;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import oracle.assistants.common.bean.enums.LDAPAccessType;

/**
 * The pane for letting directory service users log in to the database: whether to set it up, the
 * service user (name, DN and password), the access type (password or SSL with a certificate),
 * administrative logins, and the wallet password (twice).
 */
public class DirectoryServiceIntegrationConfigPane extends JPanel
{
    private static final long serialVersionUID = 1L;

    private final JCheckBox cbxConfigure = new JCheckBox();
    private final JLabel lblUsername = new JLabel();
    private final JTextField txtUsername = new JTextField(30);
    private final JLabel lblUserDN = new JLabel();
    private final JTextField txtUserDN = new JTextField(30);
    private final JLabel lblUserDNPwd = new JLabel();
    private final JPasswordField pwdUserDN = new JPasswordField(30);
    private final JRadioButton rdbPassword = new JRadioButton(LDAPAccessType.PASSWORD.name());
    private final JRadioButton rdbSSL = new JRadioButton(LDAPAccessType.SSL.name());
    private final JLabel lblCertificate = new JLabel();
    private final JTextField txtCertificate = new JTextField(30);
    private final JCheckBox cbxAdminPriv = new JCheckBox();
    private final JLabel lblWalletPwd = new JLabel();
    private final JPasswordField pwdWallet = new JPasswordField(30);
    private final JLabel lblWalletConfirm = new JLabel();
    private final JPasswordField pwdWalletConfirm = new JPasswordField(30);

    public DirectoryServiceIntegrationConfigPane()
    {
        ButtonGroup group = new ButtonGroup();
        group.add(rdbPassword);
        group.add(rdbSSL);
        JPanel access = new JPanel();
        access.add(rdbPassword);
        access.add(rdbSSL);
        FormLayout form = new FormLayout(this);
        form.add(null, cbxConfigure);
        form.add(lblUsername, txtUsername);
        form.add(lblUserDN, txtUserDN);
        form.add(lblUserDNPwd, pwdUserDN);
        form.add(null, access);
        form.add(lblCertificate, txtCertificate);
        form.add(null, cbxAdminPriv);
        form.add(lblWalletPwd, pwdWallet);
        form.add(lblWalletConfirm, pwdWalletConfirm);
        cbxConfigure.addActionListener(e -> configureDS(cbxConfigure.isSelected()));
        rdbSSL.addActionListener(e -> txtCertificate.setEnabled(cbxConfigure.isSelected()));
        rdbPassword.addActionListener(e -> txtCertificate.setEnabled(false));
        selectLDAPAccessType(LDAPAccessType.PASSWORD);
        localize();
        configureDS(false);
    }

    public void localize()
    {
        FormLayout.label(cbxConfigure, "DirectoryServiceIntegrationConfigPane.cbxConfigure.text",
            "Set up directory service integration");
        FormLayout.label(lblUsername, "DirectoryServiceIntegrationConfigPane.lblUsername.text", "Service user name:");
        FormLayout.label(lblUserDN, "DirectoryServiceConfigPane.lblUserDN.text", "User DN:");
        FormLayout.label(lblUserDNPwd, "DirectoryServiceConfigPane.lblUserDNPwd.text", "Password:");
        FormLayout.label(lblCertificate, "DirectoryServiceIntegrationConfigPane.lblCertificate.text", "Certificate file:");
        FormLayout.label(cbxAdminPriv, "DirectoryServiceIntegrationConfigPane.cbxAdminPriv.text",
            "Allow logins with administrative privileges");
        FormLayout.label(lblWalletPwd, "DirectoryServiceConfigPane.lblWalletPwd.text", "Wallet password:");
        FormLayout.label(lblWalletConfirm, "DirectoryServiceConfigPane.lblWalletConfirmPwd.text", "Confirm wallet password:");
    }

    /** Selects the set-up and enables the fields accordingly. */
    public void configureDS(boolean configure)
    {
        cbxConfigure.setSelected(configure);
        for (JComponent field : new JComponent[] {txtUsername, txtUserDN, pwdUserDN, rdbPassword, rdbSSL, cbxAdminPriv,
            pwdWallet, pwdWalletConfirm})
        {
            field.setEnabled(configure);
        }
        txtCertificate.setEnabled(configure && rdbSSL.isSelected());
    }

    public boolean isConfigureWithDS()
    {
        return cbxConfigure.isSelected();
    }

    public void selectLDAPAccessType(LDAPAccessType type)
    {
        (type == LDAPAccessType.SSL ? rdbSSL : rdbPassword).setSelected(true);
        txtCertificate.setEnabled(cbxConfigure.isSelected() && type == LDAPAccessType.SSL);
    }

    public LDAPAccessType getLDAPAccessType()
    {
        return rdbSSL.isSelected() ? LDAPAccessType.SSL : LDAPAccessType.PASSWORD;
    }

    public String getServiceUsername()
    {
        return txtUsername.getText().trim();
    }

    public void setServiceUsername(String name)
    {
        txtUsername.setText(name);
    }

    public String getServiceUserDN()
    {
        return txtUserDN.getText().trim();
    }

    public void setServiceUserDN(String userDN)
    {
        txtUserDN.setText(userDN);
    }

    public String getServiceUserDNPwd()
    {
        return new String(pwdUserDN.getPassword());
    }

    public void setServiceUserDNPwd(String password)
    {
        pwdUserDN.setText(password);
    }

    public String getCertificateFileLocation()
    {
        return txtCertificate.getText().trim();
    }

    public void setCertificateFileLocation(String location)
    {
        txtCertificate.setText(location);
    }

    public boolean getAllowAuthAdminPrivileges()
    {
        return cbxAdminPriv.isSelected();
    }

    public void setAllowAuthAdminPrivileges(boolean allow)
    {
        cbxAdminPriv.setSelected(allow);
    }

    public String getWalletPwd()
    {
        return new String(pwdWallet.getPassword());
    }

    public void setWalletPwd(String password)
    {
        pwdWallet.setText(password);
        pwdWalletConfirm.setText(password);
    }

    public String getWalletConfirmPwd()
    {
        return new String(pwdWalletConfirm.getPassword());
    }
}
