/*
 * Presents a table of databases with a radio-button selection column above a SYSDBA username and
 * password form. The list and the selected row are delegated to a DBSelectionTableModel.
 * localize(operationName) fills the label texts, the column headers, the active help ids and the
 * component names, all keyed by the operation name. Credential getters trim what was typed,
 * setters ignore null, and enableSysDbaUserCreds toggles the whole form.
 */
package oracle.assistants.dbca.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import oracle.assistants.common.base.swing.RadioButtonCellEditorRenderer;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBSelectionHelper;
import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;

public class DBSelectionPane extends JPanel {
    /**
     * Logs only the constructor's entry and exit.
     */
    private static final Logger logger = Logger.getLogger(DBSelectionPane.class.getName());

    /**
     * Label bundle looked up once; every text below passes an inline default for keys it lacks.
     */
    private Resource lblResource;
    //Components
    private MultilineLabel lblDBListUIDesc;
    private JTable tblDBList;
    private DBSelectionTableModel dbTableModel;

    private MultilineLabel lblSysDBADesc;
    private JLabel lblUserName;
    private JTextField txtUserName;
    private JLabel lblPassword;
    private JPasswordField txtPassword;

    public DBSelectionPane() {
        logger.log(Level.INFO, "DBSelectionPane Entering Constructor");
        lblResource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
        setLayout(new GridBagLayout());
        lblDBListUIDesc = new MultilineLabel();
        // Row 0: the description spans two grid columns and grows only horizontally.
        LayoutUtils.addComponent(lblDBListUIDesc, this, 0, 0, 2, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0);

        // add the table pane
        dbTableModel = new DBSelectionTableModel();
        // The model is attached after layout, at setModel below. The column settings that follow
        // rely on it, since the column model gets its columns from the model and columns 0 to 3
        // must exist.
        tblDBList = new JTable();
        JScrollPane dbListTableScrollPane = new JScrollPane(tblDBList);
        // Matches the viewport background so the empty area below the last row looks like part of
        // the table.
        dbListTableScrollPane.getViewport().setBackground(tblDBList.getBackground());

        // Row 1 with weight 1.0 in both directions, so the table takes all extra space when the
        // pane is resized.
        LayoutUtils.addComponent(dbListTableScrollPane, this, 0, 1, 4, 1, GridBagConstraints.BOTH, GridBagConstraints.WEST,
                                 1.0, 1.0, LayoutUtils.STANDARD_INSETS);
        LayoutUtils.addComponent(createUserCredsPanel(), this, 0, 2, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,
                                 1.0, 0.0);
        tblDBList.setModel(dbTableModel);
        tblDBList.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
        tblDBList.getTableHeader().setReorderingAllowed(false);
        SwingUtils.setRowWiseFocusTraveralEnabled(tblDBList, true);
        // Only column 1, the database column, is made sortable.
        SwingUtils.setSortableColumnHeader(tblDBList, dbTableModel, new Integer[]{1});
        TableColumnModel columnModel = tblDBList.getColumnModel();
        TableColumn column = columnModel.getColumn(0);
        column.setPreferredWidth(20);
        // Separate radio-button instances serve as editor and renderer for the select column.
        column.setCellEditor(new RadioButtonCellEditorRenderer());
        column.setCellRenderer(new RadioButtonCellEditorRenderer());
        column = columnModel.getColumn(1);
        column.setPreferredWidth(300);
        column = columnModel.getColumn(2);
        column.setPreferredWidth(180);
        column = columnModel.getColumn(3);
        column.setPreferredWidth(300);
        logger.log(Level.INFO, "DBSelectionPane Exiting Constructor");
    }

    /**
     * The grid has three columns: label, field and glue. The glue shares spare width with the
     * field so the field does not take all of it. Must run before localize, which fills these
     * components.
     */
    private JPanel createUserCredsPanel() {
        JPanel userCredsPanel = new JPanel();
        userCredsPanel.setLayout(new GridBagLayout());
        //Desc
        lblSysDBADesc =  new MultilineLabel();
        LayoutUtils.addComponent(lblSysDBADesc, userCredsPanel, 0, 0, 3, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
                                 1.0, 0.0);
        //UserName
        lblUserName = new JLabel();
        LayoutUtils.addComponent(lblUserName, userCredsPanel, 0, 1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
                                 0.0, 0.0);
        txtUserName = SwingUtils.createDescriptiveTextField(lblSysDBADesc);
        lblUserName.setLabelFor(txtUserName);
        LayoutUtils.addComponent(txtUserName, userCredsPanel, 1, 1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
                                 1.0, 0.0);
        LayoutUtils.addComponent(Box.createGlue(), userCredsPanel, 2, 1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
                                 1.0, 0.0);
        
        //Password
        lblPassword = new JLabel();
        LayoutUtils.addComponent(lblPassword, userCredsPanel, 0, 2, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
                                 0.0, 0.0);
        txtPassword = new JPasswordField();
        lblPassword.setLabelFor(txtPassword);
        LayoutUtils.addComponent(txtPassword, userCredsPanel, 1, 2, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
                                 1.0, 0.0);
        LayoutUtils.addComponent(Box.createGlue(), userCredsPanel, 2, 2, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST,
                                 1.0, 0.0);
        return userCredsPanel;
    }

    public void setDBList(List<DBSelectionHelper.ConfiguredDBSettings> configuredDBSettings) {
        dbTableModel.setDBList(configuredDBSettings);
    }

    public void setSelectedDB(String dbName) {
        dbTableModel.setSelectedDB(dbName);
    }

    public DBSelectionHelper.ConfiguredDBSettings getSelectedDB() {
        return dbTableModel.getSelectedDB();
    }
    
    public void localize(String operationName) {
        updateDescription(operationName);
        // Ampersands in the default texts mark mnemonics for SwingUtils.setText.
        SwingUtils.setText(lblUserName,
                lblResource.getString("DBUserCredentialsPane.lblUserName.text", "&Username:"));
        SwingUtils.setText(lblPassword,
                lblResource.getString("DBUserCredentialsPane.lblUserPwd.text", "&Password:"));
        //Localize table model as well
        String[] tableColumnNames =
            new String[] { lblResource.getString("DBSelectionPane.tblDBList.column.select", " "),
                                         lblResource.getString("DBSelectionPane.tblDBList.column.db",
                                                               "Database"),
                                          lblResource.getString("DBSelectionPane.tblDBList.column.localInstance",
                                                                "Local Instance"),
                                          lblResource.getString("DBSelectionPane.tblDBList.column.type",
                                                                "Type") };
        // Header order must match column indexes 0 to 3. The loop reads this array by index, so it
        // assumes the table has at most four columns.
        dbTableModel.setColumnNames(tableColumnNames);
        TableColumnModel tcm = tblDBList.getColumnModel();
        for (int iLoop = 0; iLoop < tcm.getColumnCount(); iLoop++) {
            // Columns already exist, so their header values are updated directly in addition to
            // the model's names.
            tcm.getColumn(iLoop).setHeaderValue(tableColumnNames[iLoop]);
        }
        setActiveHelpIdAndName(operationName);
    }

    /**
     * Case-insensitive. "ConfigureDBSelectionUI" looks up
     * "ConfigureDBSelectionUI.lblDBListUIDesc.description" with the configure default, and any
     * other name gets the delete wording as its default.
     */
    public void updateDescription(String operationName) {
        String text = "";
        if (operationName.equalsIgnoreCase("ConfigureDBSelectionUI")) {
            text = lblResource.getString(operationName+".lblDBListUIDesc.description", "Select the database to configure.");
        }
        else{
            text = lblResource.getString(operationName+".lblDBListUIDesc.description", "Select the database that you want to delete. All database files will be deleted.");
        }
        lblDBListUIDesc.setText(text);
        getAccessibleContext().setAccessibleDescription(text);
        // A separate test: only the delete operation asks for SYSDBA credentials outright, and
        // every other name gets the OS-authentication text.
        if(operationName.equalsIgnoreCase("DeleteDBSelectionUI")){
            lblSysDBADesc.setText(lblResource.getString("DBUserCredentialsPane.lblSysDBAUserDesc.description", "Specify the SYSDBA user credentials."));
        }
        else{
            lblSysDBADesc.setText(lblResource.getString("DBUserCredentialsPane.lblSysDBADesc.description", "DBCA will connect to the database using OS based authentication. Database credentials may be needed if OS based authentication is disabled. Specify the credentials, if needed."));
        }
    }

    /**
     * Help ids and component names share the prefix, e.g. "DeleteDBSelectionUI.txtPassword", so
     * repeated localize calls with another name replace both.
     */
    private void setActiveHelpIdAndName(String operationName) {
        ActiveHelpManager.registerComponent(tblDBList, operationName + ".tblDBList");
        ActiveHelpManager.registerComponent(txtUserName, operationName + ".txtUserName");
         ActiveHelpManager.registerComponent(txtPassword, operationName + ".txtPassword");
        tblDBList.setName(operationName + ".tblDBList");
        txtUserName.setName(operationName + ".txtUserName");
        txtPassword.setName(operationName + ".txtPassword");

    }

    public String getSysDbaUserName() {
        // Blank input yields an empty string.
        return txtUserName.getText().trim();
    }

    public String getSysDbaUserPassword() {
        // Leading and trailing spaces typed in the password are removed too.
        return new String(txtPassword.getPassword()).trim();
    }

    public void setSysDBAUserName(String sysDBAUser) {
        // Null leaves the current text unchanged.
        if(sysDBAUser!=null) {
            txtUserName.setText(sysDBAUser);    
        }
    }
        
    public void setSysDBAUserPassword(String sysDBAUserPassowrd) {
        // Null leaves the current password unchanged.
        if(sysDBAUserPassowrd!=null) {
            txtPassword.setText(sysDBAUserPassowrd);
        }
    }
    /**
     * Labels and fields are toggled together so the form stays consistent.
     */
    public void enableSysDbaUserCreds(boolean enabled) {
        lblUserName.setEnabled(enabled);
        txtUserName.setEnabled(enabled);
        lblPassword.setEnabled(enabled);
        txtPassword.setEnabled(enabled);
    }
    
    public boolean isSysDBAUserCredsEnabled() {
        // True only when both fields are enabled.
        return txtUserName.isEnabled() && txtPassword.isEnabled();
    }
}
