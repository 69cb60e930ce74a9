/*
 * Fills in database-creation passwords that the settings do not yet hold, with one static method
 * per password kind, each writing into the DBSettings reached from its argument. Every method
 * first reads the current value and acts only when it is absent: null in most methods, and null or
 * empty in the source, remote and SYS credential methods. A missing value comes either from the
 * random generator or from PasswordHelper's prompt, depending on the command line. The ouiInternal
 * argument decides whether the prompt is a bare resource key or localized text. Failures are
 * logged, except random-generation failures in four methods, which report an error and shut the
 * application down.
 */
package oracle.assistants.dbca.util;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.WindowsSecurityInfo;
import oracle.assistants.common.util.PasswordHelper;
import oracle.assistants.dbca.action.DBCredentialsAction;
import oracle.assistants.dbca.bean.ConfigPreferenceSettings;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.SnapshotDBSettings;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.resource.StringResourceBundle;
import oracle.install.commons.base.util.PlatformInfo;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.exception.ExceptionManager;

/**
 * Utility class for prompting passwords
 *
 */
public class DBCAPasswordsHelper {
    /**
     * Shared by all methods. It is created under the DBCredentialsAction class name, so its
     * records appear under that logger name and its level settings.
     */
    private static final Logger logger =
        Logger.getLogger(DBCredentialsAction.class.getName());

    /**
     * Leaves an existing SYS password untouched, and only a null value triggers work. With
     * autoGeneratePasswords on the command line a random password is used; otherwise the user is
     * prompted. The SYSTEM, DBSNMP and ASMSNMP methods below follow the same steps with their own
     * slot and prompt.
     */
    public static void checkAndPromptSysPassword(DBConfigToolSettings dbConfigToolSettings) {
        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        PasswordHelper passwdHelper = PasswordHelper.getInstance();
        // Read once per call. When the ouiInternal argument is present, the prompt stays as the
        // bare resource key instead of being replaced by localized text.
        boolean isOUIInternal =
            CommandLineArgumentHandler.getInstance().isArgumentPassed("ouiInternal");

        // Only null counts as missing here. An empty string already stored is kept, and no prompt
        // is shown.
        String sysPasswd = dbSettings.getPassword(PasswordType.SYS_PASSWORD);
        if (sysPasswd == null) {
            // Generation and prompting are exclusive: when this argument is passed, the user is
            // never asked.
            if (CommandLineArgumentHandler.getInstance().isArgumentPassed("autoGeneratePasswords")) {
                // Generate a random password
                try {
                    sysPasswd = PasswordHelper.getRandomPassword();
                } catch (AssistantException e) {
                    // A generation failure is treated as fatal. The error names the account "SYS"
                    // as its message argument and is reported through ExceptionManager before the
                    // application is asked to shut down.
                    ExceptionManager.advise(new ValidationStatusMessage(DBCAErrorCode.COULD_NOT_GENERATE_RANDOM_PASSWORD_ERR,
                                                                        new Object[] { "SYS" }));
                    // If shutdown returns, sysPasswd is still null and the check below skips the
                    // store.
                    Application.getInstance().shutdown();
                }
            } else {
                try {
                    // Starts as the resource key. Outside ouiInternal mode it is replaced by the
                    // bundle text, or by the English default when the bundle has no entry for the
                    // key.
                    String promptMsg = "SYS_PASSWORD_PROMPT";
                    if (!isOUIInternal) {
                        Resource resource =
                            Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE);
                        promptMsg =
                                resource.getString("SYS_PASSWORD_PROMPT", "Enter SYS user password*: ");
                    }

                    // The chosen prompt text is passed together with an identifier for this value.
                    // A prompt failure is only logged and leaves sysPasswd null, so the slot stays
                    // unset and a later call will try again.
                    sysPasswd =
                            passwdHelper.promptForPassword(promptMsg, "sysPassword");
                } catch (AssistantException e) {
                    logger.log(Level.SEVERE, "Could not prompt for SYS password", e);
                }
            }

            // Guards the store so that a failed generation or prompt does not write null into the
            // settings.
            if (sysPasswd != null) {
                dbSettings.setPassword(PasswordType.SYS_PASSWORD, sysPasswd);
            }
        }
    }

    /**
     * Same flow as the SYS method, for the SYSTEM_PASSWORD slot. A generation failure reports
     * "SYSTEM" and shuts down; a prompt failure is logged and leaves the slot empty.
     */
    public static void checkAndPromptSystemPassword(DBConfigToolSettings dbConfigToolSettings) {
        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        PasswordHelper passwdHelper = PasswordHelper.getInstance();
        boolean isOUIInternal =
            CommandLineArgumentHandler.getInstance().isArgumentPassed("ouiInternal");

        // Null is the only trigger; an already stored empty value is left as is.
        String systemPasswd = dbSettings.getPassword(PasswordType.SYSTEM_PASSWORD);
        if (systemPasswd == null) {
            // Random generation when autoGeneratePasswords is passed; an interactive prompt
            // otherwise.
            if (CommandLineArgumentHandler.getInstance().isArgumentPassed("autoGeneratePasswords")) {
                // Generate a random password
                try {
                    systemPasswd = PasswordHelper.getRandomPassword();
                } catch (AssistantException e) {
                    // The account name "SYSTEM" is the single argument of the reported error.
                    ExceptionManager.advise(new ValidationStatusMessage(DBCAErrorCode.COULD_NOT_GENERATE_RANDOM_PASSWORD_ERR,
                                                                        new Object[] { "SYSTEM" }));
                    Application.getInstance().shutdown();
                }
            } else {
                try {
                    String promptMsg = "SYSTEM_PASSWORD_PROMPT";
                    if (!isOUIInternal) {
                        Resource resource =
                            Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE);
                        promptMsg =
                                resource.getString("SYSTEM_PASSWORD_PROMPT", "Enter SYSTEM user password*: ");
                    }

                    // The prompt is either the raw key or the localized string chosen just above.
                    systemPasswd =
                            passwdHelper.promptForPassword(promptMsg, "systemPassword");
                } catch (AssistantException e) {
                    logger.log(Level.SEVERE, "Could not prompt for SYSTEM password", e);
                }
            }

            // Nothing is written when both routes failed, so the slot keeps its null value.
            if (systemPasswd != null) {
                dbSettings.setPassword(PasswordType.SYSTEM_PASSWORD, systemPasswd);
            }
        }
    }

    /**
     * Same flow for DBSNMP_PASSWORD; the random-generation error names "DBSNMP".
     */
    public static void checkAndPromptDBSNMPPassword(DBConfigToolSettings dbConfigToolSettings) {
        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        PasswordHelper passwdHelper = PasswordHelper.getInstance();
        boolean isOUIInternal =
            CommandLineArgumentHandler.getInstance().isArgumentPassed("ouiInternal");

        // Only a null value leads to generation or prompting.
        String dbsnmpPassword = dbSettings.getPassword(PasswordType.DBSNMP_PASSWORD);
        if (dbsnmpPassword == null) {
            if (CommandLineArgumentHandler.getInstance().isArgumentPassed("autoGeneratePasswords")) {
                // Generate a random password
                try {
                    dbsnmpPassword = PasswordHelper.getRandomPassword();
                } catch (AssistantException e) {
                    ExceptionManager.advise(new ValidationStatusMessage(DBCAErrorCode.COULD_NOT_GENERATE_RANDOM_PASSWORD_ERR,
                                                                        new Object[] { "DBSNMP" }));
                    Application.getInstance().shutdown();
                }
            } else {
                try {
                    String promptMsg = "DBSNMP_PASSWORD_PROMPT";
                    if (!isOUIInternal) {
                        Resource resource =
                            Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE);
                        promptMsg =
                                resource.getString("DBSNMP_PASSWORD_PROMPT", "Enter DBSNMP user password*: ");
                    }

                    // A thrown AssistantException skips this assignment and is logged below.
                    dbsnmpPassword =
                            passwdHelper.promptForPassword(promptMsg, "dbsnmpPasswd");
                } catch (AssistantException e) {
                    logger.log(Level.SEVERE, "Could not prompt for DBSNMP password", e);
                }
            }

            // The store happens only when a value was produced.
            if (dbsnmpPassword != null) {
                dbSettings.setPassword(PasswordType.DBSNMP_PASSWORD, dbsnmpPassword);
            }
        }
    }

    /**
     * Same flow for ASMSNMP_PASSWORD; the random-generation error names "ASMSNMP".
     */
    public static void checkAndPromptASMSNMPPassword(DBConfigToolSettings dbConfigToolSettings) {
        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        PasswordHelper passwdHelper = PasswordHelper.getInstance();
        boolean isOUIInternal =
            CommandLineArgumentHandler.getInstance().isArgumentPassed("ouiInternal");

        // A non-null value, even an empty one, ends the method without any change.
        String asmsnmpPassword = dbSettings.getPassword(PasswordType.ASMSNMP_PASSWORD);
        if (asmsnmpPassword == null) {
            if (CommandLineArgumentHandler.getInstance().isArgumentPassed("autoGeneratePasswords")) {
                // Generate a random password
                try {
                    asmsnmpPassword = PasswordHelper.getRandomPassword();
                } catch (AssistantException e) {
                    ExceptionManager.advise(new ValidationStatusMessage(DBCAErrorCode.COULD_NOT_GENERATE_RANDOM_PASSWORD_ERR,
                                                                        new Object[] { "ASMSNMP" }));
                    Application.getInstance().shutdown();
                }
            } else {
                try {
                    // This method has its own resource key and default text, so a bundle entry for
                    // this key decides what the user sees.
                    String promptMsg = "ASMSYS_PASSWORD_PROMPT";
                    if (!isOUIInternal) {
                        Resource resource =
                            Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE);
                        promptMsg =
                                resource.getString("ASMSYS_PASSWORD_PROMPT",
                                                   "Enter ASMSNMP user password*: ");
                    }

                    asmsnmpPassword =
                            passwdHelper.promptForPassword(promptMsg, "asmsnmpPasswd");
                } catch (AssistantException e) {
                    logger.log(Level.SEVERE, "Could not prompt for ASMSNMP password", e);
                }
            }

            // Skipped when generation or prompting produced nothing.
            if (asmsnmpPassword != null) {
                dbSettings.setPassword(PasswordType.ASMSNMP_PASSWORD, asmsnmpPassword);
            }
        }
    }

    /**
     * Generation and prompting share one try block here. Unlike the four methods above, a
     * random-generation failure is therefore only logged, with no error report and no shutdown,
     * and the slot stays unset.
     */
    public static void
    checkAndPromptPDBAdminPassword(DBConfigToolSettings dbConfigToolSettings) {
        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        PasswordHelper passwdHelper = PasswordHelper.getInstance();
        boolean isOUIInternal =
            CommandLineArgumentHandler.getInstance().isArgumentPassed("ouiInternal");

        // Only null leads to work; an existing value is kept.
        String pdbAdminPasswd = dbSettings.getPassword(PasswordType.PDB_ADMIN_PASSWORD);
        if (pdbAdminPasswd == null) {
            try {
                if (CommandLineArgumentHandler.getInstance().isArgumentPassed("autoGeneratePasswords")) {
                    pdbAdminPasswd = PasswordHelper.getRandomPassword();
                } else {
                    // Reached only without autoGeneratePasswords; the localized text replaces the
                    // key unless ouiInternal is set.
                    String promptMsg = "PDB_ADMIN_PASSWORD_PROMPT";
                    if (!isOUIInternal) {
                        Resource resource =
                            Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE);
                        promptMsg =
                                resource.getString("PDB_ADMIN_PASSWORD_PROMPT", "Enter PDBADMIN User Password*: ");
                    }
                    pdbAdminPasswd = passwdHelper.promptForPassword(promptMsg, "pdbAdminPassword");
                }

                // Inside the try, so it runs only when generation or prompting returned without
                // throwing.
                if (pdbAdminPasswd != null) {
                    dbSettings.setPassword(PasswordType.PDB_ADMIN_PASSWORD, pdbAdminPasswd);
                }
            } catch (AssistantException e) {
                logger.log(Level.SEVERE, "Could not prompt for PDBADMIN password", e);
            }
        }
    }

    /**
     * On Windows, obtains the Oracle Home user password from the stored service
     * password or by prompting, when one is required and not yet set.
     * @param dbConfigToolSettings
     */
    public static void
    checkAndPromptOracleHomeUserPassword(DBConfigToolSettings dbConfigToolSettings) {
        // Reads the current ORACLE_HOME_USER_PASSWORD, the oratab preference and the skip flag
        // before any platform check.
        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        ConfigPreferenceSettings configPrefSettings =
            dbConfigSettings.getConfigPreferenceSettings();

        PasswordHelper passwdHelper = PasswordHelper.getInstance();
        boolean isOUIInternal =
            CommandLineArgumentHandler.getInstance().isArgumentPassed("ouiInternal");
        // This value is used only to decide whether any work is needed.
        String winServiceUserPasswd = dbSettings.getPassword(PasswordType.ORACLE_HOME_USER_PASSWORD);

        //Skip the oracle home user password check and proceed
        boolean isSkipWinServicePasswordCheck =
            configPrefSettings.isSkipWindowsUserPasswordCheck();
        // On a non-Windows platform, or when the settings ask to skip the check, the method
        // returns without changing anything.
        if (PlatformInfo.getInstance().isWindows() && !isSkipWinServicePasswordCheck) {
            // The current home is the key for both the requirement check and the stored-password
            // lookup below.
            String oracleHome = DBCAHome.getInstance().getHome();
            WindowsSecurityInfo securityInfo = WindowsSecurityInfo.getInstance();
            try {
                // Asks the Windows security layer whether this home needs a service user password.
                // Like the stored-password calls, it can throw AssistantException, which is caught
                // at the end.
                boolean isWinServiceUserPasswdReqd =
                    WindowsSecurityInfo.getInstance().isServiceUserPasswordRequired(oracleHome);
                // Logged at INFO because it can stop the password from being gathered even when
                // one is required.
                boolean isNoORATabEntry = configPrefSettings.isNoOratabEntry();
                logger.log(Level.INFO, "isNoOratabEntry value :" + isNoORATabEntry);

                // All three conditions must hold. For example, required true, noOratabEntry false
                // and a null current value lead to the lookup; any other combination leaves the
                // settings unchanged.
                if (isWinServiceUserPasswdReqd && !isNoORATabEntry && winServiceUserPasswd == null) {
                    String passwd = null;
                    // A stored service password is read only after confirming that one exists for
                    // this home.
                    if (securityInfo.checkStoredWindowsSerivcePassword(oracleHome)) {
                        passwd = securityInfo.getStoredWindowsSerivcePassword(oracleHome);
                    }
                    // A stored value takes precedence, and no prompt is shown.
                    if (passwd != null) {
                        dbSettings.setPassword(PasswordType.ORACLE_HOME_USER_PASSWORD, passwd);
                    } else {
                        String promptMsg = "SERVICE_USER_PASSWORD_PROMPT";
                        if (!isOUIInternal) {
                            Resource resource =
                                Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE);
                            promptMsg =
                                    resource.getString("SERVICE_USER_PASSWORD_PROMPT", "Enter Oracle Home User Password*: ");
                        }
                        // The prompt result is passed to setPassword as returned.
                        winServiceUserPasswd =
                                passwdHelper.promptForPassword(promptMsg, "serviceUserPassword");
                        dbSettings.setPassword(PasswordType.ORACLE_HOME_USER_PASSWORD,
                                               winServiceUserPasswd);
                    }
                }

            } catch (AssistantException e) {
                // One handler covers the requirement check, the stored-password lookup and the
                // prompt, so a failure in any of them only logs and leaves the password as it was.
                logger.log(Level.SEVERE,
                           "Could not determine if service password required, or could not prompt for win service user password",
                           e);
            }
        }
    }


    /**
     * Prompts for DV_USER_PASSWORD when it is null. There is no random-generation route, so
     * autoGeneratePasswords has no effect here. The DV account manager, SYSDBA, EM, directory
     * service, LBACSYS and wallet methods below share this prompt-only shape.
     */
    public static void
    checkAndPromptDVOwnerPassword(DBConfigToolSettings dbConfigToolSettings) {
        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        PasswordHelper passwdHelper = PasswordHelper.getInstance();
        boolean isOUIInternal =
            CommandLineArgumentHandler.getInstance().isArgumentPassed("ouiInternal");

        // An empty stored value counts as present and is kept.
        String dvUserPassword = dbSettings.getPassword(PasswordType.DV_USER_PASSWORD);
        if (dvUserPassword == null) {
            try {
                String promptMsg = "DVOWNER_PASSWORD_PROMPT";
                if (!isOUIInternal) {
                    Resource resource =
                        Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE);
                    promptMsg =
                            resource.getString("DVOWNER_PASSWORD_PROMPT", "Enter DV Owner Password*: ");
                }
                // A prompt failure goes to the catch below, and the slot stays null.
                dvUserPassword = passwdHelper.promptForPassword(promptMsg, "dvOwnerPassword");

                if (dvUserPassword != null) {
                    dbSettings.setPassword(PasswordType.DV_USER_PASSWORD, dvUserPassword);
                }
            } catch (AssistantException e) {
                logger.log(Level.SEVERE, "Could not prompt for DV owner password", e);
            }
        }
    }

    /**
     * Prompt-only flow for DV_ACCOUNT_MANAGER_PASSWORD, with the same null-only check and logging
     * on failure.
     */
    public static void
    checkAndPromptDVAccountMgrPassword(DBConfigToolSettings dbConfigToolSettings) {
        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        PasswordHelper passwdHelper = PasswordHelper.getInstance();
        boolean isOUIInternal =
            CommandLineArgumentHandler.getInstance().isArgumentPassed("ouiInternal");

        // Read from the shared DBSettings, so a value set earlier by any route suppresses the
        // prompt.
        String dvAccountMgrPassword =
            dbSettings.getPassword(PasswordType.DV_ACCOUNT_MANAGER_PASSWORD);
        if (dvAccountMgrPassword == null) {
            try {
                String promptMsg = "DVACCOUNTMANAGERPASSWORD_PASSWORD_PROMPT";
                if (!isOUIInternal) {
                    Resource resource =
                        Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE);
                    promptMsg =
                            resource.getString("DVACCOUNTMANAGERPASSWORD_PASSWORD_PROMPT",
                                               "Enter DV Account manager Password*: ");
                }
                dvAccountMgrPassword =
                        passwdHelper.promptForPassword(promptMsg, "dvAcountManagerPassword");

                // Written only when the prompt returned a value.
                if (dvAccountMgrPassword != null) {
                    dbSettings.setPassword(PasswordType.DV_ACCOUNT_MANAGER_PASSWORD,
                                           dvAccountMgrPassword);
                }
            } catch (AssistantException e) {
                logger.log(Level.SEVERE, "Could not prompt for DV account manager password", e);
            }
        }
    }

    /**
     * Prompt-only flow for SYS_DBA_USER_PASSWORD. The prompt text is the same whatever SYSDBA user
     * name is configured.
     */
    public static void
    checkAndPromptSYSDBAUserPassword(DBConfigToolSettings dbConfigToolSettings) {
        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        PasswordHelper passwdHelper = PasswordHelper.getInstance();
        boolean isOUIInternal =
            CommandLineArgumentHandler.getInstance().isArgumentPassed("ouiInternal");

        String sysdbaUserPassword = dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD);
        dbSettings.getSysDBAUserName();
        if (sysdbaUserPassword == null) {
            try {
                String promptMsg = "SYSDBA_PASSWORD_PROMPT";
                if (!isOUIInternal) {
                    Resource resource =
                        Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE);
                    promptMsg =
                            resource.getString("SYSDBA_PASSWORD_PROMPT", "Enter SYSDBA user password: ");
                }
                // The identifier sysDBAPassword is also used by the SYSDBA branch of setSYSCreds.
                sysdbaUserPassword =
                        passwdHelper.promptForPassword(promptMsg, "sysDBAPassword");

                if (sysdbaUserPassword != null) {
                    dbSettings.setPassword(PasswordType.SYS_DBA_USER_PASSWORD, sysdbaUserPassword);
                }
            } catch (AssistantException e) {
                logger.log(Level.SEVERE, "Could not prompt for sys dba user password", e);
            }
        }
    }

    /**
     * Prompt-only flow that stores into EM_PASSWORD. The prompt asks for the Cloud Control host
     * user password and is paired with the identifier hostUser.
     */
    public static void
    checkAndPromptEMCloudControlAdminPassword(DBConfigToolSettings dbConfigToolSettings) {
        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        PasswordHelper passwdHelper = PasswordHelper.getInstance();
        boolean isOUIInternal =
            CommandLineArgumentHandler.getInstance().isArgumentPassed("ouiInternal");

        // Only null triggers the prompt.
        String emPassword = dbSettings.getPassword(PasswordType.EM_PASSWORD);

        if (emPassword == null) {
            try {
                String promptMsg = "HOSTUSER_PASSWORD_PROMPT";
                if (!isOUIInternal) {
                    Resource resource =
                        Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE);
                    promptMsg =
                            resource.getString("HOSTUSER_PASSWORD_PROMPT", "Enter EM cloud control host user password*: ");
                }
                emPassword = passwdHelper.promptForPassword(promptMsg, "hostUser");
                if (emPassword != null) {
                    dbSettings.setPassword(PasswordType.EM_PASSWORD, emPassword);
                }
            } catch (AssistantException e) {
                logger.log(Level.SEVERE, "Could not prompt for EM Cloud control admin password",
                           e);
            }
        }
    }

    /**
     * Prompt-only flow for the directory service user DN password slot, USERDN_PASSWORD.
     */
    public static void
    checkAndPromptDSMgmtUserDNPassword(DBConfigToolSettings dbConfigToolSettings) {
        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        PasswordHelper passwdHelper = PasswordHelper.getInstance();
        boolean isOUIInternal =
            CommandLineArgumentHandler.getInstance().isArgumentPassed("ouiInternal");

        // An existing value, even an empty one, means no prompt.
        String userDNPassword = dbSettings.getPassword(PasswordType.USERDN_PASSWORD);
        if (userDNPassword == null) {
            try {
                String promptMsg = "DIRSERVICE_PASSWORD_PROMPT";
                if (!isOUIInternal) {
                    Resource resource =
                        Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE);
                    promptMsg =
                            resource.getString("DIRSERVICE_PASSWORD_PROMPT", "Enter Directory Service User DN password*: ");
                }
                userDNPassword = passwdHelper.promptForPassword(promptMsg, "dirServicePassword");
                if (userDNPassword != null) {
                    dbSettings.setPassword(PasswordType.USERDN_PASSWORD, userDNPassword);
                }
            } catch (AssistantException e) {
                logger.log(Level.SEVERE,
                           "Could not prompt for Directory service User DN password", e);
            }
        }
    }

    /**
     * Prompt-only flow for WALLET_PASSWORD. The encryption wallet method below reads and writes
     * the same slot, so whichever of the two runs first with the slot empty fills it, and the
     * other then finds a value and shows no prompt.
     */
    public static void
    checkAndPromptDSMgmtWalletPassword(DBConfigToolSettings dbConfigToolSettings) {
        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        PasswordHelper passwdHelper = PasswordHelper.getInstance();
        boolean isOUIInternal =
            CommandLineArgumentHandler.getInstance().isArgumentPassed("ouiInternal");

        // Shared slot: also set by checkAndPromptEnryptionWalletPassword.
        String walletPassword = dbSettings.getPassword(PasswordType.WALLET_PASSWORD);

        if (walletPassword == null) {
            try {
                String promptMsg = "WALLET_PASSWORD_PROMPT";
                if (!isOUIInternal) {
                    Resource resource =
                        Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE);
                    promptMsg =
                            resource.getString("WALLET_PASSWORD_PROMPT", "Enter Directory Service wallet password*: ");
                }
                walletPassword = passwdHelper.promptForPassword(promptMsg, "walletPassword");

                if (walletPassword != null) {
                    dbSettings.setPassword(PasswordType.WALLET_PASSWORD, walletPassword);
                }
            } catch (AssistantException e) {
                logger.log(Level.SEVERE,
                           "Could not prompt for Directory service wallet password", e);
            }

        }
    }

    /**
     * Prompt-only flow for LBACSYS_PASSWORD, with null as the only trigger and failures only
     * logged.
     */
    public static void
    checkAndPromptLBACSysPassword(DBConfigToolSettings dbConfigToolSettings) {
        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        PasswordHelper passwdHelper = PasswordHelper.getInstance();
        boolean isOUIInternal =
            CommandLineArgumentHandler.getInstance().isArgumentPassed("ouiInternal");

        String lbacSysPassword = dbSettings.getPassword(PasswordType.LBACSYS_PASSWORD);
        if (lbacSysPassword == null) {
            try {
                String promptMsg = "LBACSYS_PASSWORD_PROMPT";
                if (!isOUIInternal) {
                    Resource resource =
                        Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE);
                    promptMsg =
                            resource.getString("LBACSYS_PASSWORD_PROMPT", "Enter LBACSYS password*: ");
                }
                lbacSysPassword = passwdHelper.promptForPassword(promptMsg, "lbacsysPassword");

                if (lbacSysPassword != null) {
                    dbSettings.setPassword(PasswordType.LBACSYS_PASSWORD, lbacSysPassword);
                }
            } catch (AssistantException e) {
                logger.log(Level.SEVERE, "Could not prompt for LBACSYS password", e);
            }
        }
    }

    /**
     * Shares WALLET_PASSWORD with the directory service wallet method. It prompts only when
     * neither method has already set that slot.
     */
    public static void
    checkAndPromptEnryptionWalletPassword(DBConfigToolSettings dbConfigToolSettings) {
        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        PasswordHelper passwdHelper = PasswordHelper.getInstance();
        boolean isOUIInternal =
            CommandLineArgumentHandler.getInstance().isArgumentPassed("ouiInternal");

        // Same slot as the directory service wallet, so its value decides whether this prompt
        // appears.
        String walletPassword = dbSettings.getPassword(PasswordType.WALLET_PASSWORD);

        if (walletPassword == null) {
            try {
                String promptMsg = "ENCRYPTION_WALLET_PASSWORD_PROMPT";
                if (!isOUIInternal) {
                    Resource resource =
                        Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE);
                    promptMsg =
                            resource.getString("ENCRYPTION_WALLET_PASSWORD_PROMPT",
                                               "Enter Encryption wallet password: ");
                }
                walletPassword = passwdHelper.promptForPassword(promptMsg, "walletPassword");

                if (walletPassword != null) {
                    dbSettings.setPassword(PasswordType.WALLET_PASSWORD, walletPassword);
                }
            } catch (AssistantException e) {
                logger.log(Level.SEVERE, "Could not prompt for Encryption wallet password", e);
            }

        }
    }

    /**
     * Uses its own DB_CREDENTIALS_WALLET_PASSWORD slot, so it does not depend on the two wallet
     * methods above.
     */
    public static void
    checkAndPromptDBCredentialsWalletPassword(DBConfigToolSettings dbConfigToolSettings) {
        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        PasswordHelper passwdHelper = PasswordHelper.getInstance();
        boolean isOUIInternal =
            CommandLineArgumentHandler.getInstance().isArgumentPassed("ouiInternal");

        // Null is the only trigger; an existing value is left untouched.
        String walletPassword =
            dbSettings.getPassword(PasswordType.DB_CREDENTIALS_WALLET_PASSWORD);

        if (walletPassword == null) {
            try {
                String promptMsg = "DB_CREDENTIALS_WALLET_PASSWORD_PROMPT";
                if (!isOUIInternal) {
                    Resource resource =
                        Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE);
                    promptMsg =
                            resource.getString("DB_CREDENTIALS_WALLET_PASSWORD_PROMPT", "Enter password for wallet containing database credentials*: ");
                }
                walletPassword = passwdHelper.promptForPassword(promptMsg, "dbCredentialsWalletPassword");

                if (walletPassword != null) {
                    dbSettings.setPassword(PasswordType.DB_CREDENTIALS_WALLET_PASSWORD,
                                           walletPassword);
                }
            } catch (AssistantException e) {
                logger.log(Level.SEVERE, "Could not prompt for Database credentials wallet password", e);
            }

        }


    }

    /**
     * Works on the snapshot settings for the source database. An unset user name defaults to SYS
     * and a SYS prompt is used; otherwise a SYSDBA prompt is shown for the configured user. Empty
     * strings count as missing for both the name and the password, unlike the null-only checks
     * above.
     */
    public static void
    checkAndPromptSourceDBCredintials(DBConfigToolSettings dbConfigToolSettings) {
        // The password lives in the main DBSettings, while the user name lives in
        // SnapshotDBSettings.
        DBSettings dbSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();
        SnapshotDBSettings snapshotDBSettings =
            dbConfigToolSettings.getDbConfigSettings().getSnapshotDBSettings();
        // Null or empty selects the SYS default branch below.
        String userName = snapshotDBSettings.getSrcDBSYSDBAUserName();
        // Obtained only on the branches that prompt.
        PasswordHelper passwdHelper = null;
        String userPassword = dbSettings.getPassword(PasswordType.SRC_DB_SYS_DBA_USER_PASSWORD);
        boolean isOUIInternal =
            CommandLineArgumentHandler.getInstance().isArgumentPassed("ouiInternal");
        if (userName == null || userName.isEmpty()) {
            // The default name is saved before any prompt, so it stays even if prompting fails.
            snapshotDBSettings.setSrcDBSYSDBAUserName("SYS");
            // Prompts only when no non-empty password is stored yet.
            if (userPassword == null || userPassword.isEmpty()) {
                passwdHelper = PasswordHelper.getInstance();
                try {
                    String promptMsg = "SOURCEDB_SYS_PASSWORD_PROMPT";
                    if (!isOUIInternal) {
                        Resource resource =
                            Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE);
                        promptMsg =
                                resource.getString("SOURCEDB_SYS_PASSWORD_PROMPT", "Enter Source DB SYS user password: ");
                    }
                    userPassword =
                            passwdHelper.promptForPassword(promptMsg, "srcDBSYSUserPassword");
                } catch (AssistantException e) {
                    logger.log(Level.SEVERE, "Could not prompt for Source DB SYS user password", e);
                }
            }
        } else {
            // Same password check for an explicitly configured SYSDBA user.
            if (userPassword == null || userPassword.isEmpty()) {
                passwdHelper = PasswordHelper.getInstance();
                try {
                    String promptMsg = "SOURCEDB_SYSDBA_PASSWORD_PROMPT";
                    if (!isOUIInternal) {
                        Resource resource =
                            Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE);
                        promptMsg =
                                resource.getString("SOURCEDB_SYSDBA_PASSWORD_PROMPT", "Enter Source DB SYSDBA user password: ");
                    }
                    userPassword =
                            passwdHelper.promptForPassword(promptMsg, "srcDBSYSDBAPassword");
                } catch (AssistantException e) {
                    logger.log(Level.SEVERE, "Could not prompt for Source DB SYSDBA password", e);
                }
            }
        }
        // Runs on every path. An existing password is written back unchanged and a prompted one is
        // stored. After a logged prompt failure, the original null or empty value is written.
        dbSettings.setPassword(PasswordType.SRC_DB_SYS_DBA_USER_PASSWORD, userPassword);
    }

    /**
     * Works directly on a DBSettings rather than the tool settings. An unset SYSDBA user name is
     * replaced by SYS, and then the SYS_PASSWORD slot is checked; a configured name uses the
     * SYS_DBA_USER_PASSWORD slot instead. No ouiInternal check is made, so the localized prompt
     * text is always used.
     */
    public static void setSYSCreds(DBSettings dbSettings) {
        String sysUserName = dbSettings.getSysDBAUserName();
        // Null or empty names both take the SYS default branch.
        if (sysUserName == null || sysUserName.isEmpty()) {
            sysUserName = "SYS";
            // The default name is stored before the password check, so it stays even if the prompt
            // fails.
            dbSettings.setSysDBAUserName(sysUserName);
            String sysUserPassword = dbSettings.getPassword(PasswordType.SYS_PASSWORD);
            if (sysUserPassword == null || sysUserPassword.isEmpty()) {
                PasswordHelper passwdHelper = PasswordHelper.getInstance();
                try {
                    // The key assigned here is always replaced by the bundle lookup on the next
                    // statement.
                    String promptMsg = "SYS_PASSWORD_PROMPT";
                    Resource resource =
                        Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE);
                    promptMsg =
                            resource.getString("SYS_PASSWORD_PROMPT", "Enter SYS user password*: ");
                    sysUserPassword = passwdHelper.promptForPassword(promptMsg, "sysPassword");
                    // Stored as returned right after the prompt, and only when the prompt did not
                    // throw.
                    dbSettings.setPassword(PasswordType.SYS_PASSWORD, sysUserPassword);
                } catch (AssistantException e) {
                    logger.log(Level.SEVERE, "Could not prompt for SYS password", e);
                }
            }

        } else {
            // For example, name "ADMIN" with SYS_DBA_USER_PASSWORD null or empty leads to the
            // SYSDBA prompt; with a non-empty password the method does nothing.
            String sysDBAUserPassword =
                dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD);
            if (sysDBAUserPassword == null || sysDBAUserPassword.isEmpty()) {
                PasswordHelper passwdHelper = PasswordHelper.getInstance();
                try {
                    String promptMsg = "SYSDBA_PASSWORD_PROMPT";
                    Resource resource =
                        Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE);
                    promptMsg =
                            resource.getString("SYSDBA_PASSWORD_PROMPT", "Enter SYSDBA user password: ");
                    sysDBAUserPassword =
                            passwdHelper.promptForPassword(promptMsg, "sysDBAPassword");
                    // Skipped when the prompt throws; the failure is then only logged.
                    dbSettings.setPassword(PasswordType.SYS_DBA_USER_PASSWORD, sysDBAUserPassword);
                } catch (AssistantException e) {
                    logger.log(Level.SEVERE, "Could not prompt for SYSDBA password", e);
                }
            }
        }
    }

    /**
     * Prompt-only flow for ORACLE_R_USER_PASSWORD. Its resource bundle is looked up by the
     * StringResourceBundle class name rather than by DBCAConstants.STRING_RESOURCE.
     */
    public static void
    checkAndPromptOracleRPassword(DBConfigToolSettings dbConfigToolSettings) {
        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        PasswordHelper passwdHelper = PasswordHelper.getInstance();
        boolean isOUIInternal =
            CommandLineArgumentHandler.getInstance().isArgumentPassed("ouiInternal");
        // Only null triggers the prompt.
        String oracleRPasswd = dbSettings.getPassword(PasswordType.ORACLE_R_USER_PASSWORD);
        if (oracleRPasswd == null) {
            try {
                String promptMsg = "ORACLE_R_USER_PASSWORD_PROMPT";
                if (!isOUIInternal) {
                    Resource resource =
                        Application.getInstance().getResource(StringResourceBundle.class.getName());
                    promptMsg =
                            resource.getString("ORACLE_R_PASSWORD_PROMPT", "Enter Oracle R user password*:");
                }
                oracleRPasswd =
                        passwdHelper.promptForPassword(promptMsg, "oracleRPasswd");
            } catch (AssistantException e) {
                logger.log(Level.SEVERE, "Could not prompt for Oracle R password", e);
            }
        }
        // Sits outside the null check, so an existing value is written back unchanged. A null left
        // after a failure is not stored.
        if (oracleRPasswd != null) {
            dbSettings.setPassword(PasswordType.ORACLE_R_USER_PASSWORD, oracleRPasswd);
        }
    }


    /**
     * Same defaulting and prompting as the source DB method, but on the source DbSettings object.
     * An empty user name becomes SYS with a SYS prompt; otherwise a SYSDBA prompt is shown. In
     * both cases the password goes to that object's SYS_DBA_USER_PASSWORD slot.
     */
    public static void
    checkAndPromptRemoteDBCredentials(DBConfigToolSettings dbConfigToolSettings) {
        logger.log(Level.INFO,
                   "Entering method checkAndPromptRemoteDBCredintials ....");
        DBSettings remoteDBSettings =
            dbConfigToolSettings.getDbConfigSettings().getSourceDbSettings();
        // Name and password are read from the same source DbSettings object, not from the main
        // settings.
        String userName = remoteDBSettings.getSysDBAUserName();
        PasswordHelper passwdHelper = null;
        String userPassword =
            remoteDBSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD);
        boolean isOUIInternal =
            CommandLineArgumentHandler.getInstance().isArgumentPassed("ouiInternal");
        // Null or empty names take the SYS default branch.
        if (userName == null || userName.isEmpty()) {
            // Set before prompting, so the name stays SYS even if the prompt fails.
            remoteDBSettings.setSysDBAUserName("SYS");
            if (userPassword == null || userPassword.isEmpty()) {
                passwdHelper = PasswordHelper.getInstance();
                try {
                    String promptMsg = "REMOTEDB_SYS_PASSWORD_PROMPT";
                    if (!isOUIInternal) {
                        Resource resource =
                            Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE);
                        promptMsg =
                                resource.getString("REMOTEDB_SYS_PASSWORD_PROMPT", "Enter Remote DB SYS user password: ");
                    }
                    userPassword =
                            passwdHelper.promptForPassword(promptMsg, "remoteDBSYSUserPassword");
                } catch (AssistantException e) {
                    logger.log(Level.SEVERE, "Could not prompt for Remote DB SYS user password", e);
                }
            }
        } else {
            // A configured user only needs its password, which is prompted when null or empty.
            if (userPassword == null || userPassword.isEmpty()) {
                passwdHelper = PasswordHelper.getInstance();
                try {
                    String promptMsg = "REMOTEDB_SYSDBA_PASSWORD_PROMPT";
                    if (!isOUIInternal) {
                        Resource resource =
                            Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE);
                        promptMsg =
                                resource.getString("REMOTEDB_SYSDBA_PASSWORD_PROMPT", "Enter Remote DB SYSDBA user password: ");
                    }
                    userPassword =
                            passwdHelper.promptForPassword(promptMsg, "remoteDBSYSDBAPassword");
                } catch (AssistantException e) {
                    logger.log(Level.SEVERE,
                               "Could not prompt for Remote DB SYSDBA password", e);
                }
            }
        }
        // Written on every path, as in the source DB method: unchanged when present, the prompted
        // value otherwise, or the original null or empty value after a logged failure.
        remoteDBSettings.setPassword(PasswordType.SYS_DBA_USER_PASSWORD,
                                     userPassword);
    }


}
