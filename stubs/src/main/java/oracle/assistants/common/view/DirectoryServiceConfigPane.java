/* Stand-in for the outside shared assistant library: this replaces its directory service pane. */
package oracle.assistants.common.view;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import oracle.install.commons.activehelp.ActiveHelpManager;

/**
 * The pane for registering a database with a directory service: whether to register, the
 * directory user and password, the wallet password (twice) and the database's common name.
 */
public class DirectoryServiceConfigPane extends JPanel
{
    private static final long serialVersionUID = 1L;

    private final JCheckBox cbxRegisterDB = new JCheckBox();
    private final JLabel lblUserDN = new JLabel();
    private final JTextField txtUserDN = new JTextField(30);
    private final JLabel lblUserDNPwd = new JLabel();
    private final JPasswordField pwdUserDN = new JPasswordField(30);
    private final JLabel lblWalletPwd = new JLabel();
    private final JPasswordField pwdWallet = new JPasswordField(30);
    private final JLabel lblWalletConfirm = new JLabel();
    private final JPasswordField pwdWalletConfirm = new JPasswordField(30);
    private final JLabel lblDbCN = new JLabel();
    private final JTextField txtCustomDB = new JTextField(30);

    public DirectoryServiceConfigPane()
    {
        FormLayout form = new FormLayout(this);
        form.add(null, cbxRegisterDB);
        form.add(lblUserDN, txtUserDN);
        form.add(lblUserDNPwd, pwdUserDN);
        form.add(lblWalletPwd, pwdWallet);
        form.add(lblWalletConfirm, pwdWalletConfirm);
        form.add(lblDbCN, txtCustomDB);
        cbxRegisterDB.addActionListener(e -> configureDS(cbxRegisterDB.isSelected()));
        localize();
        configureDS(false);
    }

    /** Sets the labels. */
    public void localize()
    {
        FormLayout.label(cbxRegisterDB, "DirectoryServiceConfigPane.cbxRegisterDB.txt", "Register with the directory service");
        FormLayout.label(lblUserDN, "DirectoryServiceConfigPane.lblUserDN.text", "User DN:");
        FormLayout.label(lblUserDNPwd, "DirectoryServiceConfigPane.lblUserDNPwd.text", "Password:");
        FormLayout.label(lblWalletPwd, "DirectoryServiceConfigPane.lblWalletPwd.text", "Wallet password:");
        FormLayout.label(lblWalletConfirm, "DirectoryServiceConfigPane.lblWalletConfirmPwd.text", "Confirm wallet password:");
        FormLayout.label(lblDbCN, "DirectoryServiceConfigPane.lblDbCN.text", "Database common name:");
    }

    /** Registers the pane's fields for contextual help under the prefix. */
    public void addActiveHelp(String prefix)
    {
        ActiveHelpManager.registerComponent(cbxRegisterDB, prefix + ".registerDB");
        ActiveHelpManager.registerComponent(txtUserDN, prefix + ".userDN");
        ActiveHelpManager.registerComponent(pwdUserDN, prefix + ".userDNPassword");
        ActiveHelpManager.registerComponent(pwdWallet, prefix + ".walletPassword");
        ActiveHelpManager.registerComponent(pwdWalletConfirm, prefix + ".walletConfirmPassword");
    }

    /** Checks the fields as they are typed: the password fields of a registration must not stay empty. */
    public void registerInlineValidators(JPanel parent)
    {
        for (JPasswordField field : new JPasswordField[] {pwdUserDN, pwdWallet, pwdWalletConfirm})
        {
            field.setInputVerifier(new javax.swing.InputVerifier()
            {
                @Override
                public boolean verify(javax.swing.JComponent input)
                {
                    return !cbxRegisterDB.isSelected() || ((JPasswordField) input).getPassword().length > 0;
                }
            });
        }
    }

    /** Selects registration and enables the fields accordingly. */
    public void configureDS(boolean register)
    {
        cbxRegisterDB.setSelected(register);
        for (javax.swing.JComponent field : new javax.swing.JComponent[] {txtUserDN, pwdUserDN, pwdWallet, pwdWalletConfirm,
            txtCustomDB})
        {
            field.setEnabled(register);
        }
    }

    public boolean isRegisterWithDS()
    {
        return cbxRegisterDB.isSelected();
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
        pwdWalletConfirm.setText(password);
    }

    public String getWalletConfirmPwd()
    {
        return new String(pwdWalletConfirm.getPassword());
    }

    public String getDbCN()
    {
        return txtCustomDB.getText().trim();
    }

    public void setDbCN(String dbCN)
    {
        txtCustomDB.setText(dbCN);
    }
}
