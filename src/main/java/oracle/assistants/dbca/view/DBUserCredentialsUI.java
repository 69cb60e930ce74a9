/*
 * Shows a panel for the SYSDBA user name and password and keeps it in step with the DBSettings
 * held by the flow's DBConfigSettings bean. On the INIT event it copies any stored user name and
 * SYS_DBA_USER_PASSWORD into the credentials pane. processInput later writes the pane's current
 * values back to the same settings object, so the values pass between pages through that shared
 * bean. The wrapper panel returned by getView is built once in the constructor and reused.
 */
package oracle.assistants.dbca.view;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Box;
import javax.swing.JPanel;

import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.flow.validation.UncheckedValidationException;
import oracle.install.commons.swing.LayoutUtils;

@ViewDef (id = "DBUserCredentialsUI")
public class DBUserCredentialsUI
  implements View
{
    private static Logger logger =
        Logger.getLogger(DBUserCredentialsUI.class.getName());

    // Outer GridBag container handed to the flow framework; it holds the credentials pane and a
    // glue filler.
    private JPanel                  userCredentialsPanel;
    private DBUserCredentialsPane credentialsPane;

    public DBUserCredentialsUI()
    { 
      logger.log(Level.INFO, "UserCredentialsUI Entering Constructor" );
      userCredentialsPanel = new JPanel();
      userCredentialsPanel.setLayout(new GridBagLayout());
      credentialsPane = new DBUserCredentialsPane();
      
      LayoutUtils.addComponent(credentialsPane, userCredentialsPanel, 0, 1, 2, 1, 
                               GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0);
      // The glue is added with a final weight of 1.0 where the pane has 0.0, so it takes up the
      // spare space and the pane stays anchored north-west.
      LayoutUtils.addComponent(Box.createGlue(), userCredentialsPanel, 2, 1, 1, 1, 
                               GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 1.0);
      logger.log(Level.INFO, "UserCredentialsUI Exiting Constructor" );
    }

    @Override
    public void onEvent(FlowContext flowContext, EventType eventType)
    {
        DBConfigSettings dbConfigSettings =
            flowContext.getBean(DBConfigSettings.class);
        DBSettings        dbSettings        = dbConfigSettings.getDbSettings();
        switch (eventType)
        {
            case INIT:
            {
                // Only non-null values are pushed, so when nothing is stored yet the pane keeps
                // its own defaults instead of being cleared.
                if (null != dbSettings.getSysDBAUserName())
                {
                    credentialsPane.setUserName(dbSettings.getSysDBAUserName());
                }
                if (null != dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD))
                {
                    credentialsPane.setUserPassword(dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));
                }
                break;
            }
                
            // Other events leave the pane untouched, so they do not overwrite what the user has
            // typed.
            default:
                /* nothing to be done */
        }
        
    }

    @Override
    public void processInput(FlowContext flowContext)
      throws UncheckedValidationException
    {
        DBConfigSettings dbConfigSettings =
            flowContext.getBean(DBConfigSettings.class);
        DBSettings        dbSettings        = dbConfigSettings.getDbSettings();      
        // Written unconditionally with no validation here, so whatever the pane holds replaces the
        // stored user name and password.
        dbSettings.setSysDBAUserName(credentialsPane.getUserName());
        dbSettings.setPassword(PasswordType.SYS_DBA_USER_PASSWORD, 
                               credentialsPane.getUserPassword());
    }

    @Override
    public Component getView()
    {
        return userCredentialsPanel;
    }

    @Override
    public void localize(FlowContext flowContext)
    {
        credentialsPane.localize(flowContext);
    }
}
