/*
 * Lets the user register a database or PDB with a directory service, or unregister it, by
 * switching a CardLayout between a registration pane and an unregistration pane. On LOAD, the
 * flow's DBConfigToolSettings decides which card shows and sets isRegConfigShown. The chosen pane
 * is then prefilled from DSRegistrationSettings and the stored passwords, and a connection string
 * is derived when none is saved. processInput and validate both read isRegConfigShown, so they act
 * on whichever card the last LOAD selected. validate checks the wallet password pair only when
 * registration is active and exposes the results through the messages list.
 */
package oracle.assistants.dbca.view;

import java.awt.CardLayout;
import java.awt.Component;

import javax.swing.JPanel;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.DSRegistrationSettings;
import oracle.assistants.common.bean.enums.PDBMgmtType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.resource.StringResourceBundle;
import oracle.assistants.common.util.PDBInfoHelper;
import oracle.assistants.common.validator.GenericValidator;
import oracle.assistants.common.view.DirectoryServiceConfigPane;
import oracle.assistants.common.view.UnRegDirectoryServiceConfigPane;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.PDBConfigSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.driver.DBConfigDriverHelper;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.PDBSelectionHelper;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.UncheckedValidationException;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.exception.ExceptionManager;

@ViewDef (id = "DSManagementOptionsUI")
public class DSManagementOptionsUI implements View, CompositeValidator
{
    // Card names used both when adding the panes and when switching between them with
    // CardLayout.show.
    private static final String REG_DS_PANE     = "RegDSPane";
    private static final String UN_REG_DS_PANE  = "UnRegDSPane";

    private JPanel                      dsMgmtOptionsPane;
    private CardLayout                  dsMgmtCardLayout;
    private DirectoryServiceConfigPane  dsConfigPane;
    private UnRegDirectoryServiceConfigPane unRegDsConfigPane;
    // True when the registration card is visible. It is set only in loadDirServiceConfig and read
    // by processInput and validate; it starts false, so the unregistration branch applies until a
    // load chooses otherwise.
    private boolean                     isRegConfigShown;
    private StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();

    public DSManagementOptionsUI()
    {
        dsMgmtOptionsPane = new JPanel();
        dsMgmtCardLayout = new CardLayout();
        dsMgmtOptionsPane.setLayout(dsMgmtCardLayout);
        
        dsConfigPane = new DirectoryServiceConfigPane();
        unRegDsConfigPane = new UnRegDirectoryServiceConfigPane();
        dsMgmtOptionsPane.add(dsConfigPane,REG_DS_PANE);
        dsMgmtOptionsPane.add(unRegDsConfigPane,UN_REG_DS_PANE);
        
        dsConfigPane.addActiveHelp("DSConfig");
        unRegDsConfigPane.addActiveHelp("DSConfig");
        // Only the registration pane gets inline validators, attached to the card container.
        dsConfigPane.registerInlineValidators(dsMgmtOptionsPane);
        
    }

    @Override
    public Component getView()
    {
        return (Component)dsMgmtOptionsPane;
    }

    @Override
    public void localize(FlowContext flowContext)
    {
        dsConfigPane.localize();
        unRegDsConfigPane.localize();
    }

    @Override
    public void onEvent(FlowContext flowContext, EventType eventType)
    {
        switch(eventType)
        {
            case LOAD:
            {
                // Card selection and prefill happen on LOAD, using the DBConfigToolSettings bean
                // from the flow context.
                loadDirServiceConfig(flowContext.getBean(DBConfigToolSettings.class));
            }
            default:
               /* Nothing to do*/
                
        }
    }

    private void loadDirServiceConfig (DBConfigToolSettings dbConfigToolSettings)
    {
        DBConfigSettings dbConfigSettings =
                dbConfigToolSettings.getDbConfigSettings();
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        PDBConfigSettings pdbConfigSettings = dbConfigSettings.getPDBConfigSettings();
        DBOperationType dbOperationType = dbConfigToolSettings.getDBOperationType();
        
        // Operation types other than DELETE_DATABASE and MANAGE_PDB change neither the card nor
        // isRegConfigShown, so the values from the previous load, or the initial false, remain.
        switch(dbOperationType)
        {
            case DELETE_DATABASE :
            {
                isRegConfigShown = false;
                dsMgmtCardLayout.show(dsMgmtOptionsPane, UN_REG_DS_PANE);
                break;
            }
            
            case MANAGE_PDB :
            {
                if (pdbConfigSettings != null)
                {
                    PDBMgmtType pdbMgmtType = pdbConfigSettings.getPdbMgmtType();

                    // A null management type, or one not listed below, also leaves the card and
                    // the flag unchanged.
                    if (pdbMgmtType != null)
                    {
                        switch( pdbMgmtType)
                        {
                            case CREATE_PDB :
                            {
                                isRegConfigShown = true;
                                dsMgmtCardLayout.show(dsMgmtOptionsPane, REG_DS_PANE);
                                break;
                            }
                            
                            // Removing or unplugging a PDB offers unregistration, the same as
                            // deleting a whole database.
                            case DELETE_PDB :
                            case UNPLUG_PDB :
                            {
                                dsMgmtCardLayout.show(dsMgmtOptionsPane, UN_REG_DS_PANE);
                                isRegConfigShown = false;
                                break;
                            }
                            
                        }
                    }
                }
                break;
            }        
        }
        
        DSRegistrationSettings dsRegistrationSettings =
                dbSettings.getDSRegistrationSettings();
        String dbCN = dsRegistrationSettings.getDBConnectionString();
        // A saved connection string is reused as it is; only a null or empty one leads to a
        // derived default.
        if (dbCN == null || dbCN.isEmpty())
        {
            String dbName = dbSettings.getDBUniqueName();

            // For MANAGE_PDB the base name becomes the first PDB's name when that name is
            // non-empty. For example, unique name DB1 with first PDB PDB1 gives PDB1; otherwise
            // the database unique name is kept.
            if (dbConfigToolSettings.getDBOperationType() == DBOperationType.MANAGE_PDB
                    && dbSettings.getPdbSettings() != null
                    && !dbSettings.getPdbSettings().isEmpty())
            {
                //Only one pdb is supported 
                String pdbName = dbSettings.getPdbSettings().get(0).getPdbName();
                if (pdbName != null && !pdbName.isEmpty())
                {
                    dbName = pdbName;
                }
            }
            dbCN = getDbCN(dbConfigToolSettings, dbName);
        }

        // Only the registration pane takes a connection string; the unregistration pane gets just
        // the user DN and the two passwords.
        if (isRegConfigShown)
        {        
            dsConfigPane.setDbCN(dbCN);
            dsConfigPane.setUserDN(dsRegistrationSettings.getUserDN());
            dsConfigPane.setUserDNPwd(dbSettings
               .getPassword(PasswordType.USERDN_PASSWORD));
            dsConfigPane.setWalletPwd(dbSettings
                        .getPassword(PasswordType.WALLET_PASSWORD));
        }
        else
        {
            unRegDsConfigPane.setUserDN(dsRegistrationSettings.getUserDN());
            unRegDsConfigPane.setUserDNPwd(dbSettings.getPassword(PasswordType.USERDN_PASSWORD));
            unRegDsConfigPane.setWalletPwd(dbSettings.getPassword(PasswordType.WALLET_PASSWORD));
        }
    }
    
    // Starts from dbName and replaces it with a helper-derived CN. For other operations this comes
    // from DBConfigDriverHelper; for MANAGE_PDB it comes from PDBSelectionHelper, using a DBInfo
    // built from the source database and the stored SYSDBA credentials. If the settings are null,
    // the PDB or DB sub-settings are missing, or an AssistantException is passed to
    // ExceptionManager, the result is whatever dbCN held at that point, normally dbName itself.
    private String getDbCN(DBConfigToolSettings dbConfigToolSettings, String dbName)
    {
        String dbCN = dbName;
        try
        {
            if (dbConfigToolSettings != null)
            {
                if (dbConfigToolSettings.getDBOperationType() != DBOperationType.MANAGE_PDB)
                {
                   dbCN = DBConfigDriverHelper.getDatabaseCNForDB(dbConfigToolSettings.getDBOperationType(), dbCN);
                }
                else 
                {
                    if (dbConfigToolSettings.getDbConfigSettings() != null)
                    {
                        DBConfigSettings dbConfigSettings =
                                dbConfigToolSettings.getDbConfigSettings();
                        if ((dbConfigSettings.getPDBConfigSettings() != null)
                                && (dbConfigSettings.getDbSettings() != null))
                        {
                            PDBConfigSettings pdbConfigSettings = dbConfigSettings
                                    .getPDBConfigSettings();
                            DBSettings dbSettings = dbConfigSettings.getDbSettings();
                            // Describes the source database from the SYSDBA user name and password
                            // already stored in DBSettings; this call can raise the
                            // AssistantException caught below.
                            DBInfo dbInfoObject = 
                                    DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(),
                                            dbSettings.getSourceDB(),
                                            dbSettings.getSysDBAUserName(),
                                            dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));
                            
                            
                           // The CN depends on the currently selected PDB, whether it is created
                           // as a clone, and the PDB management type.
                           dbCN = PDBSelectionHelper.getInstance().getPdbCN(
                                            PDBInfoHelper.getInstance().getCurrentPDB(dbSettings.getPdbSettings()),
                                            pdbConfigSettings.isCreateAsClone(),
                                            dbInfoObject,
                                            pdbConfigSettings.getPdbMgmtType());
                        }
                    }
                }
            }
        }
        catch (AssistantException e)
        {
            ExceptionManager.handle(e);
        }
        return dbCN;
    }
    
    @Override
    public void processInput(FlowContext flowContext)   
        throws UncheckedValidationException
    {
        
        DBConfigToolSettings dbConfigToolSettings =
            flowContext.getBean(DBConfigToolSettings.class);
        
        DBSettings dbSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();
        DSRegistrationSettings dsRegistrationSettings = 
              dbSettings.getDSRegistrationSettings();
        // Registration details are copied only when the registration card is shown and its option
        // is chosen. Both flags are set explicitly so that an earlier choice cannot leave them
        // both true.
        if (isRegConfigShown && dsConfigPane.isRegisterWithDS())
        {
            
            dsRegistrationSettings.setRegisterWithDS(true);
            dsRegistrationSettings.setUnregisterWithDS(false);
            dsRegistrationSettings.setDBConnectionString(dsConfigPane.getDbCN());
            dsRegistrationSettings.setUserDN(dsConfigPane.getUserDN());
            dbSettings.setPassword(PasswordType.USERDN_PASSWORD, dsConfigPane.getUserDNPwd());
            dbSettings.setPassword(PasswordType.WALLET_PASSWORD, dsConfigPane.getWalletPwd());
        }
        else if (!isRegConfigShown && unRegDsConfigPane.isUnRegisterWithDS())
        {
            // Unregistration stores no connection string, since that pane has no field for one.
            dsRegistrationSettings.setRegisterWithDS(false);
            dsRegistrationSettings.setUnregisterWithDS(true);
            dsRegistrationSettings.setUserDN(unRegDsConfigPane.getUserDN());
            dbSettings.setPassword(PasswordType.USERDN_PASSWORD, unRegDsConfigPane.getUserDNPwd());
            dbSettings.setPassword(PasswordType.WALLET_PASSWORD,
                                   unRegDsConfigPane.getWalletPwd());
        }
        else
        {
            // Covers no option selected, or a selection on the card that is not shown. Both flags
            // are cleared, while the stored user DN and passwords keep their earlier values.
            dsRegistrationSettings.setRegisterWithDS(false);
            dsRegistrationSettings.setUnregisterWithDS(false);
        }
    }

    @Override
    public void validate(FlowContext flowContext)
        throws ValidationException
    {
        // Cleared first so messages from an earlier run do not remain once registration is turned
        // off.
        messages.clear();
        if (isRegConfigShown && dsConfigPane.isRegisterWithDS())
        {
            final Resource resourceBundle =
                Application.getInstance().getResource(StringResourceBundle.class.getName());
            // Label used inside the messages; the given text is the fallback when the bundle lacks
            // the key.
            final String label = resourceBundle.getString("WALLET_PASSWORD", "Wallet Password*");
            final String walletPwd = dsConfigPane.getWalletPwd();
            final String walletConfirmPassword = dsConfigPane.getWalletConfirmPwd();
            // Any messages the password and confirmation comparison returns are collected for
            // getValidationStatusMessages.
            messages.addAll(
                GenericValidator.validatePasswordAndConfirmPassword(walletPwd, walletConfirmPassword, label));
        }
    }

    @Override
    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages()
    {
        // Returns the field itself rather than a copy, so callers see the results of the most
        // recent validate call.
        return messages;
    }       
}
