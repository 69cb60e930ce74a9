/* Stand-in for the outside shared assistant library: this replaces its directory service deregistration pane. */
package oracle.assistants.common.view;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import oracle.install.commons.activehelp.ActiveHelpManager;

/**
 * The pane for removing a database from a directory service: whether to remove it, the directory
 * user and password, and the wallet password.
 */
public class UnRegDirectoryServiceConfigPane extends JPanel
{
    private static final long serialVersionUID = 1L;

    private final JCheckBox cbxUnRegisterDB = new JCheckBox();
    private final JLabel lblUserDN = new JLabel();
    private final JTextField txtUserDN = new JTextField(30);
    private final JLabel lblUserDNPwd = new JLabel();
    private final JPasswordField pwdUserDN = new JPasswordField(30);
    private final JLabel lblWalletPwd = new JLabel();
    private final JPasswordField pwdWallet = new JPasswordField(30);

    public UnRegDirectoryServiceConfigPane()
    {
        FormLayout form = new FormLayout(this);
        form.add(null, cbxUnRegisterDB);
        form.add(lblUserDN, txtUserDN);
        form.add(lblUserDNPwd, pwdUserDN);
        form.add(lblWalletPwd, pwdWallet);
        localize();
    }

    public void localize()
    {
        FormLayout.label(cbxUnRegisterDB, "DirectoryServiceConfigPane.cbxRegisterDB.txt.unreg",
            "Remove the database from the directory service");
        FormLayout.label(lblUserDN, "DirectoryServiceConfigPane.lblUserDN.text", "User DN:");
        FormLayout.label(lblUserDNPwd, "DirectoryServiceConfigPane.lblUserDNPwd.text", "Password:");
        FormLayout.label(lblWalletPwd, "DirectoryServiceConfigPane.lblWalletPwd.text", "Wallet password:");
    }

    public void addActiveHelp(String prefix)
    {
        ActiveHelpManager.registerComponent(cbxUnRegisterDB, prefix + ".unregisterDB");
        ActiveHelpManager.registerComponent(txtUserDN, prefix + ".userDN");
        ActiveHelpManager.registerComponent(pwdUserDN, prefix + ".userDNPassword");
        ActiveHelpManager.registerComponent(pwdWallet, prefix + ".walletPassword");
    }

    public boolean isUnRegisterWithDS()
    {
        return cbxUnRegisterDB.isSelected();
    }

    public String getUserDN()
    {
        return txtUserDN.getText().trim();
    }

    public void setUserDN(String userDN)
    {
        txtUserDN.setText(userDN);
    }

    public String getUserDNPwd()
    {
        return new String(pwdUserDN.getPassword());
    }

    public void setUserDNPwd(String password)
    {
        pwdUserDN.setText(password);
    }

    public String getWalletPwd()
    {
        return new String(pwdWallet.getPassword());
    }

    public void setWalletPwd(String password)
    {
        pwdWallet.setText(password);
    }
}
