/*
 * Swing panel that collects a database user name and password beneath a multiline description
 * label. The constructor builds the grid, then registers help ids and component names on the two
 * fields. localize fills every label from the label resource, and the getters and setters trim
 * values on the way in and out.
 */
package oracle.assistants.dbca.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import oracle.assistants.dbca.util.DBCAConstants;
import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;

public class DBUserCredentialsPane extends JPanel
{
    private MultilineLabel  lblPageDesc;
    private JLabel          lblUserName;
    private JLabel          lblUserPwd;
    private JTextField      txtUserName;
    private JPasswordField  txtUserPwd;


    /**
     * buildPane must run first, because the help registration and setName calls below dereference
     * the text fields it creates.
     */
    public DBUserCredentialsPane()
    {
        super();
        buildPane();
        ActiveHelpManager.registerComponent(txtUserName, "UserCredentialsPane.txtUserName");
        ActiveHelpManager.registerComponent(txtUserPwd, "UserCredentialsPane.txtUserPwd");

        txtUserName.setName("UserCredentialsPane.txtUserName");
        txtUserPwd.setName("UserCredentialsPane.txtUserPwd");
    }


    /**
     * Three-column grid: the description spans all columns in row 0, and rows 1 and 2 each hold a
     * label, a field and glue. Field and glue each have weightx 1.0, so extra width is split
     * between them while the labels keep their preferred size.
     */
    private void buildPane()
    {
        setLayout(new GridBagLayout());

        lblPageDesc = new MultilineLabel();
        LayoutUtils.addComponent(lblPageDesc, this, 0, 0, 3, 1,
                                 GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
                                 0.0, 0.0);

        lblUserName = new JLabel();
        LayoutUtils.addComponent(lblUserName, this, 0, 1, 1, 1,
                                 GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,
                                 0.0, 0.0);
        // The user name field is created through SwingUtils with the description label passed in,
        // unlike the plain JPasswordField below.
        txtUserName = SwingUtils.createDescriptiveTextField(lblPageDesc);
        LayoutUtils.addComponent(txtUserName, this, 1, 1, 1, 1,
                                 GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,
                                 1.0, 0.0);
        LayoutUtils.addComponent(Box.createGlue(), this, 2, 1, 1, 1,
                                 GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,
                                 1.0, 0.0);                             

        lblUserPwd = new JLabel();
        LayoutUtils.addComponent(lblUserPwd, this, 0, 2, 1, 1,
                                 GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,
                                 0.0, 0.0);
        txtUserPwd = new JPasswordField();
        LayoutUtils.addComponent(txtUserPwd, this, 1, 2, 1, 1,
                                 GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,
                                 1.0, 0.0);
        LayoutUtils.addComponent(Box.createGlue(), this, 2, 2, 1, 1,
                                 GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,
                                 1.0, 0.0);                             

        // setLabelFor links each label to its field, so the label's mnemonic moves focus to that
        // field and assistive tools read the label for it.
        lblUserPwd.setLabelFor(txtUserPwd);
        lblUserName.setLabelFor(txtUserName);
    }

    public void localize(FlowContext flowContext)
    {
        Resource resource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
        String label = resource.getString("DBUserCredentialsPane.lblSysDBADesc.description",
                                          "DBCA will connect to the database using OS based authentication. Database credentials may be needed if OS based authentication is disabled. Specify the credentials, if needed.",
                                          new Object[0]);
        lblPageDesc.setText(label);

        label = resource.getString("DBUserCredentialsPane.lblUserName.text", "&User Name:*", new Object[0]);
        SwingUtils.setText(lblUserName, label);

        label = resource.getString("DBUserCredentialsPane.lblUserPwd.text", "&Password:*", new Object[0]);
        SwingUtils.setText(lblUserPwd, label);

    }

    /**
     * userName must not be null, since trim is called on it; surrounding spaces are dropped, so "
     * dbuser " shows as "dbuser".
     */
    public void setUserName(String userName)
    {
        this.txtUserName.setText(userName.trim());
    }

    /**
     * Follows the same non-null rule and trimming as setUserName.
     */
    public void setUserPassword(String userPassword)
    {
        this.txtUserPwd.setText(userPassword.trim());
    }

    public String getUserName()
    {
        return this.txtUserName.getText().trim();
    }

    /**
     * The char array from getPassword is turned into a String and trimmed, so leading and trailing
     * spaces are lost; for example, " pw1 " comes back as "pw1".
     */
    public String getUserPassword()
    {
        return new String(this.txtUserPwd.getPassword()).trim();
    }
}
