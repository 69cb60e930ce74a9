/* Stand-in for the outside shared assistant library: this replaces its dialog label bundle. */
package oracle.assistants.common.resource;

import java.util.ListResourceBundle;

/**
 * The labels of the shared panes and dialogs; an ampersand marks the mnemonic letter.
 */
public class AssistantDialogLabelResID extends ListResourceBundle
{
    private static final Object[][] CONTENTS = {
        {"ORACLE_R_USER_NAME", "Oracle R user name"},
        {"ORACLE_R_USER_TABLESPACE", "Tablespace of the Oracle R user"},
        {"ORACLE_R_TEMP_TABLESPACE", "Temporary tablespace of the Oracle R user"},
        {"OracleRConfigUI.OracleR", "Oracle R"},
        {"OracleRConfigPane.lblDescription.text", "Give the settings for setting up Oracle R in the database."},
        {"OracleRConfigPane.cbxGrantAdminPriv.text", "&Give the Oracle R user administrative privileges"},
        {"OracleRConfigPane.lblOracleRTableSpace.text", "&Tablespace for Oracle R:"},
        {"OracleRConfigPane.lblOracleRPassword.text", "Oracle R user &password:"},
        {"OracleRConfigPane.lblConfirmOracleRPassword.text", "Confirm the Oracle R user pa&ssword:"},
        {"OracleRConfigPane.lblOracleRUser.text", "Oracle R &user:"},
        {"OracleRConfigPane.cbxConfigureOracleR.text", "&Set up Oracle R"},
        {"ListenerSelectionPane.lblTnsPathInfo.path", "The listeners are read from TNS_ADMIN: {0}"},
        {"ListenerSelectionPane.lblLsnrSelectionDesc.desc",
            "The listeners of the clusterware home and of this home are listed. To create a listener in this home, give its name and port."},
        {"ListenerSelectionPane.lblLsnrSelectionDesc.desc.nogrid",
            "The listeners of this home are listed. To create a listener in this home, give its name and port."},
        {"ListenerSelectionPane.lblListenerName.text", "Listener &name:"},
        {"ListenerSelectionPane.lblListenerPort.text", "Listener &port:"},
        {"ListenerSelectionPane.cbxCreateListener.text", "&Create a new listener"},
        {"DirectoryServiceConfigPane.cbxRegisterDB.txt", "&Register the database with the directory service"},
        {"DirectoryServiceConfigPane.cbxRegisterDB.txt.unreg", "&Remove the database from the directory service"},
        {"DirectoryServiceConfigPane.lblUserDN.text", "User &DN:"},
        {"DirectoryServiceConfigPane.lblUserDNPwd.text", "&Password:"},
        {"DirectoryServiceConfigPane.lblWalletPwd.text", "&Wallet password:"},
        {"DirectoryServiceConfigPane.lblWalletConfirmPwd.text", "&Confirm wallet password:"},
        {"DirectoryServiceConfigPane.lblDbCN.text", "Database common &name:"},
        {"DirectoryServiceIntegrationConfigPane.cbxConfigure.text", "&Set up directory service integration"},
        {"DirectoryServiceIntegrationConfigPane.lblUsername.text", "Service user &name:"},
        {"DirectoryServiceIntegrationConfigPane.lblCertificate.text", "&Certificate file:"},
        {"DirectoryServiceIntegrationConfigPane.cbxAdminPriv.text", "&Allow logins with administrative privileges"},
        {"ManagementOptionsPane.cbxConfigureEMDBExpress.text", "Configure Enterprise Manager (EM) &Database Express"},
        {"ManagementOptionsPane.lblEMDBExcpresesPort.text", "EM Database Express &port:"},
        {"ManagementOptionsPane.cbxEMExpressGlobalPort.text", "Use the port for all &containers"},
        {"ManagementOptionsPane.cbxRunCVUChecks.text", "Run &cluster checks periodically"},
        {"ManagementOptionsPane.cbxEMCloudControl.text", "Register with Enterprise Manager (EM) &Cloud Control"},
        {"ManagementOptionsPane.lblOMSHost.text", "Management server &host:"},
        {"ManagementOptionsPane.lblOMSPort.text", "Management server p&ort:"},
        {"ManagementOptionsPane.lblEMAdminUser.text", "EM &administrator user name:"},
        {"ManagementOptionsPane.lblEMAdminPassword.text", "EM administrator pass&word:"},
        {"ManagementOptionsPane.lblASMSNMPPassword.text", "ASM monitoring user pa&ssword:"},
        {"PDBSelectionPane.lblDescription.text", "Select a pluggable database."},
        {"FileChooserDialog.title", "Choose a location"},
        {"Dialog.ok", "OK"},
        {"Dialog.cancel", "Cancel"},
    };

    @Override
    protected Object[][] getContents()
    {
        return CONTENTS;
    }
}
