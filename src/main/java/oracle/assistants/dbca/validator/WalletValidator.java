/*
 * Checks the encryption wallet password when a clone template is created from an existing
 * database. It connects to the source database with the SYSDBA credentials and, only when the
 * database is running, reads the wallet status, tablespace encryption and archive log mode to
 * decide whether a password must be checked. When one is needed, it validates the supplied wallet
 * password against the wallet directory. Every skip path only logs, and a failed database query is
 * logged without adding a message. validate clears the list and fills it from
 * validateEncryptionWallet, which keeps no state and can also be called directly.
 */
package oracle.assistants.dbca.validator;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.util.WalletUtil;
import oracle.assistants.common.validator.DSMgmtOptionsValidationHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.enums.TemplateCreationType;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;

/**
 * Class validates the encryption wallet password
 *
 *
 */
public class WalletValidator implements CompositeValidator
{    
    private static Logger logger = Logger.getLogger(WalletValidator.class.getName());

    private StatusMessages<ValidationStatusMessage> errorMessages;

    public WalletValidator()
    {
        errorMessages = new StatusMessages<ValidationStatusMessage>();
    }  

    @Override
    public void validate(FlowContext flowContext) throws ValidationException
    {
        errorMessages.clear();

        DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
        errorMessages.addAll(validateEncryptionWallet(dbConfigSettings));
    }
    
    /**
     * Returns a new list. It is empty unless all conditions below hold and the password helper
     * reports problems.
     */
    public StatusMessages<ValidationStatusMessage> validateEncryptionWallet(DBConfigSettings dbConfigSettings)
    {
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
        DBSettings dbSettings         = dbConfigSettings.getDbSettings();
        TemplateConfigSettings templateConfigSettings = dbConfigSettings.getTemplateConfigSettings();
        String sourceDB               = dbSettings.getSourceDB();
        String oracleHome             = DBCAHome.getInstance().getHome();
        // Stays false when there are no template settings or the type is not a clone from a
        // database, so no check is made.
        boolean isCloneTemplate = false;
        
        if(templateConfigSettings != null)
        {
            TemplateCreationType templateCreationType = templateConfigSettings.getTemplateCreationType();
            isCloneTemplate = templateCreationType == TemplateCreationType.CREATE_CLONE_TEMPLATE_FROM_DB;
        }
        
        // wallet validation applies only when creating a clone template from a database
        if(isCloneTemplate)
        {
            // a source database is required
            if((sourceDB != null) && (!sourceDB.isEmpty()))
            {
                // Connects to the source database by name, using the SYSDBA user name and password
                // from the settings.
                DBInfo dbInfo = DBInfoFactory.getDBInfo(oracleHome, dbSettings.getSourceDB(), 
                                                        dbSettings.getSysDBAUserName(), dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));
                if (dbInfo != null)
                {
                    if(dbInfo.isDBRunning())
                    {
                        try
                        {
                            String encryptionWalletStatus = WalletUtil.getEncryptionWalletStatus(dbInfo);
                            // no wallet password is needed when the wallet is not available or has no known master key
                            boolean encryptionWalletPasswordRequired = true;

                            // Only these three statuses turn the requirement off; a null, empty or
                            // any other status such as "OPEN" keeps the password required.
                            if ((encryptionWalletStatus != null) && (!encryptionWalletStatus.isEmpty()) && ((encryptionWalletStatus.equals("NOT_AVAILABLE")) || (encryptionWalletStatus.equals("OPEN_NO_MASTER_KEY"))|| (encryptionWalletStatus.equals("OPEN_UNKNOWN_MASTER_KEY_STATUS"))))
                            {
                                encryptionWalletPasswordRequired = false;
                            }

                            // perform wallet password validations in case of encrypted tablespace or when the wallet status requires a password
                            if ((dbInfo.isTablespaceEncrypted()) || (encryptionWalletPasswordRequired))
                            {
                                boolean isArchiveLogMode = dbInfo.isAutomaticArchiveLogEnabled();
                                // skip only when archive log mode is enabled and the wallet is already open
                                if ((isArchiveLogMode && !WalletUtil.isEncryptionWalletOpen(dbInfo)) || (!isArchiveLogMode) ) 
                                {
                                    // fetch wallet password 
                                    String walletPwd  = dbSettings.getPassword(PasswordType.WALLET_PASSWORD);
                                    String walletDir  =  WalletUtil.getEncryptionWalletDirectory(dbInfo,oracleHome,sourceDB) ;
                                    // The helper checks the given password against the wallet in
                                    // the resolved directory and returns its messages.
                                    messages.addAll(DSMgmtOptionsValidationHelper.validateExistingWalletPassword(walletPwd, walletDir));
                                }   
                            }
                            else
                            {
                                // Reached when no tablespace is encrypted and the wallet status
                                // needs no password.
                                logger.log(Level.INFO, "Tablespace not encrypted, skipping wallet validations."); 
                            }
                        }
                        catch(AssistantException e)
                        {
                            // An exception from any of the wallet or database queries ends the
                            // check before messages are added, so this run returns an empty list.
                            logger.log(Level.INFO, "Exception ocurred during validation.",e.getMessage()); 
                        }
                    }
                    else
                    {
                        // A stopped source database cannot be queried, so the whole wallet check
                        // is skipped.
                        logger.log(Level.INFO, "DB is not running, skipping encrypted tablespace validation");
                    }
                }
                else
                {
                    // When no DBInfo can be built, nothing is validated and only this note is
                    // logged.
                    logger.log(Level.INFO, "Incorrect DBInfo value.");
                }
            }
            else
            {
                // A null or empty source database name skips the check without reporting an error.
                logger.log(Level.INFO, "Skipping wallet validation, invalid sourceDB value."); 
            }
        } 
        return messages;
    }


    @Override
    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages()
    {
        // Holds what the last validate call produced; it stays empty until validate runs.
        return errorMessages;
    }
}
