/*
 * Checks the pluggable database chosen for creation before the flow moves on: its name, whether it
 * clashes with PDBs already in the source database, whether its metadata can be plugged in, and,
 * when a new admin user is requested, that user's name and password. validate reads settings from
 * the flow's DBConfigSettings bean and opens a DBInfo on the source database with SYSDBA
 * credentials. It passes that DBInfo to the static checks, each of which returns its own
 * StatusMessages. validate merges them into the errorMessages field, which
 * getValidationStatusMessages returns, so callers read results after validate finishes. The static
 * checks keep no state and can be called on their own.
 */
package oracle.assistants.dbca.validator;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.PDBSourceType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.util.PDBInfoHelper;
import oracle.assistants.common.validator.AssntVerificationError;
import oracle.assistants.common.validator.GenericValidator;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.PDBConfigSettings;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.resource.StringResourceBundle;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.template.TemplateUtil;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.StringUtils;
import oracle.install.commons.util.message.Content;
import oracle.install.commons.util.message.ContentType;
import oracle.install.commons.util.message.PlainContent;

/**
 * Pluggable database (PDB) identification validator.
 */
public class PDBIdentificationValidator implements CompositeValidator
{
    private static Logger logger = Logger.getLogger(PDBIdentificationValidator.class.getName());
    /**
     * Holds the messages of the most recent validate run; getValidationStatusMessages hands back
     * this same instance, so a later validate call empties what an earlier caller still holds.
     */
    private StatusMessages<ValidationStatusMessage> errorMessages =
            new StatusMessages<ValidationStatusMessage>();

    public PDBIdentificationValidator()
    {}

    public void validate(FlowContext flowContext) throws ValidationException
    {
        logger.info("Inside PDBIdentificationValidator");
        // Cleared first so messages from an earlier pass do not linger when the user corrects the
        // input and validates again.
        errorMessages.clear();

        DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
        PDBConfigSettings pdbConfigSettings = dbConfigSettings.getPDBConfigSettings();
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        String oracleHome = DBCAHome.getInstance().getHome();
        String sourceDB = dbSettings.getSourceDB();
        String dbUserName = dbSettings.getSysDBAUserName();
        String dbUserPassword = dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD);
        // Built from the home, source database name and SYSDBA credentials; the existing-name
        // lookup, the compatibility check and the user lookup below all use it.
        DBInfo dbInfo = DBInfoFactory.getDBInfo(oracleHome, sourceDB, dbUserName, dbUserPassword);
        // Read once here and applied only to the PDB admin password check.
        boolean skipPasswordComplexityCheck =
                dbConfigSettings.getConfigPreferenceSettings().isSkipEnforcePasswordComplexityCheck();

        List<PDBSettings> pdbSettingsList = dbSettings.getPdbSettings();
        // When no current PDB is found the method adds nothing, so an empty result means either
        // that all checks passed or that none ran.
        PDBSettings pdbSettings = PDBInfoHelper.getInstance().getCurrentPDB(pdbSettingsList);

        if (pdbSettings != null)
        {
            // Validate PDB name
            String pdbName = pdbSettings.getPdbName();

            DBIdentificationValidator dbIdValidator = new DBIdentificationValidator();
            // Syntax rules for the name are delegated to DBIdentificationValidator, and its
            // messages come before any database lookup.
            errorMessages.addAll(dbIdValidator.validatePDBName(pdbName, sourceDB, false));

            try
            {
                List<PDBSettings> existingPDBSettingsList =
                        PDBInfoHelper.getInstance().getExistingPDBSettings(dbInfo);
                // A name already used in the source database is reported here; an
                // AssistantException from reading the existing PDBs becomes a message instead of
                // stopping the remaining checks.
                errorMessages.addAll(validateExistingPDBName(pdbName, existingPDBSettingsList));
            }
            catch (AssistantException e)
            {
                errorMessages.add(new ValidationStatusMessage(e));
            }

            // Perform PDB Compatibility Check
            errorMessages.addAll(validatePDBCompatibility(pdbConfigSettings, pdbName, dbInfo));

            // Perform PDB Admin Details
            boolean isNewPDBAdminUserReqd = pdbConfigSettings.isCreateNewPDBAdminUser();
            // Admin details are only checked when a new admin user is to be created; otherwise
            // neither the user name nor the PDB admin password is looked at.
            if (isNewPDBAdminUserReqd)
            {
                String pdbAdminUser = pdbConfigSettings.getPdbAdminUser();
                String pdbAdminPassword = dbSettings.getPassword(PasswordType.PDB_ADMIN_PASSWORD);

                try
                {
                    // Users already configured in the database feed the uniqueness check; if
                    // listing them fails, the failure is recorded and both the admin name and the
                    // password checks are skipped.
                    List<String> configuredUsersList = dbInfo.getDBUsers(null, false);
                    errorMessages.addAll(validatePDBAdminDetails(pdbAdminUser, pdbAdminPassword,
                            configuredUsersList, skipPasswordComplexityCheck));
                }
                catch (AssistantException e)
                {
                    errorMessages.add(new ValidationStatusMessage(e));
                }
            }
        }
    }

    /**
     * Checks whether the PDB described by the chosen source can be plugged into the database
     * behind dbInfo, returning an error when the plug violations include errors, a warning when
     * they do not, or nothing. Seed sources never get the check, and neither does a file set that
     * includes one of the stock backups from the default template directory. The metadata XML
     * comes from the settings for XML and file-set sources, or is extracted from the archive for
     * archive sources. With no usable XML path the check is skipped without a message.
     */
    public static StatusMessages<ValidationStatusMessage> validatePDBCompatibility(
            PDBConfigSettings pdbConfigSettings, String pdbName, DBInfo dbInfo)
    {

        StatusMessages<ValidationStatusMessage> messages =
                new StatusMessages<ValidationStatusMessage>();

        PDBSourceType pdbSourceType = pdbConfigSettings.getPdbSourceType();

        boolean skipPDBCompatibilityCheck = false;
        String defaultTemplateDir = TemplateUtil.getInstance().getDefaultTemplateDirectory();

        if (pdbSourceType == PDBSourceType.CREATE_PDB_FROM_FILESET)
        {
            List<String> backupFileLocationList = pdbConfigSettings.getPdbDataFileBackup();
            File defaultSampleSchema = new File(defaultTemplateDir, "sampleschema.dfb");
            File defaultPDBSeed = new File(defaultTemplateDir, "pdbseed.dfb");
            // Any one listed backup file matching a stock backup skips the check for the whole
            // file set; for example, a list holding <templateDir>/pdbseed.dfb plus a user backup
            // still skips it. File.equals compares abstract pathnames rather than resolved
            // locations, so the same file reached through a different relative path does not
            // match.
            if (backupFileLocationList != null && !backupFileLocationList.isEmpty())
            {
                for (String backupFileLocation : backupFileLocationList)
                {
                    File backupFile = new File(backupFileLocation);
                    if (backupFile.equals(defaultSampleSchema) || backupFile.equals(defaultPDBSeed))
                    {
                        skipPDBCompatibilityCheck = true;
                        break;
                    }
                }
            }
        }

        // Only non-seed sources that were not exempted above get past this point.
        if (!skipPDBCompatibilityCheck && pdbSourceType != PDBSourceType.CREATE_PDB_FROM_SEED)
        {
            logger.info("Performing PDB Compatibility check..");
            String tarFileName = null;
            String oracleBase = DBCAHome.getInstance().getOracleBase();
            String pdbXmlFile = null;

            if (pdbSourceType == PDBSourceType.CREATE_PDB_FROM_SEED)
            {
                pdbXmlFile = new File(defaultTemplateDir, "pdbseed.xml").getAbsolutePath();
            }

            if (pdbSourceType == PDBSourceType.CREATE_PDB_FROM_XML
                    || pdbSourceType == PDBSourceType.CREATE_PDB_FROM_FILESET)
            {
                // For XML and file-set sources the metadata file path is taken straight from the
                // settings.
                pdbXmlFile = pdbConfigSettings.getPdbMetadataFile();
            }

            if (pdbSourceType == PDBSourceType.CREATE_PDB_FROM_ARCHIVE)
            {
                tarFileName = pdbConfigSettings.getPdbArchiveLoc();
                try
                {
                    // For archive sources the metadata is unpacked under the Oracle base; on
                    // IOException the failure is recorded as a message and pdbXmlFile stays null,
                    // so the plug check below is not run.
                    pdbXmlFile =
                            PDBInfoHelper.getInstance().getExtractedMetadata(oracleBase, tarFileName);
                    logger.info("PDB XML file extracted : " + pdbXmlFile);
                }
                catch (IOException e)
                {
                    logger.log(
                            Level.WARNING,
                            "Unable to retrieve pdb xml file from the tar file " + tarFileName + e);
                    messages.add(new ValidationStatusMessage(e));
                }

            }

            // A null or empty path skips the check without adding any message.
            if (pdbXmlFile != null && pdbXmlFile.length() > 0)
            {
                logger.info("Using PDB XML file: " + pdbXmlFile + " for compatibility check");
                List<AssntVerificationError> compatibilityMsgs =
                        PDBInfoHelper.getInstance().getPDBPlugViolations(pdbName, pdbXmlFile, dbInfo);

                if (compatibilityMsgs != null && compatibilityMsgs.size() > 0)
                {
                    logger.info("Found errors while running compatibility checks");
                    ValidationStatusMessage pdbCompatibleMsg;
                    // The returned list is not inspected for severity here; a separate
                    // hasPDBPlugViolationErrors query decides between the blocking error and the
                    // warning.
                    if (PDBInfoHelper.getInstance().hasPDBPlugViolationErrors(pdbName, dbInfo))
                    {
                        pdbCompatibleMsg =
                                new ValidationStatusMessage(DBCAErrorCode.PDB_INCOMPATIBLE_ERR,
                                        new Object[] {});
                    }
                    else
                    {
                        pdbCompatibleMsg =
                                new ValidationStatusMessage(DBCAErrorCode.PDB_INCOMPATIBLE_WARN,
                                        new Object[] {});
                    }

                    // Each violation's message, cause and action are attached as HTML extra
                    // details so the user can see why the PDB was flagged.
                    Content content = getExtraDetails(compatibilityMsgs);
                    if (content != null)
                    {
                        pdbCompatibleMsg.getErrorInfo().setExtraDetails(content);
                    }
                    messages.add(pdbCompatibleMsg);
                }
            }
        }

        return messages;
    }

    /**
     * Builds an HTML block from verification errors, or returns null for a null or empty list.
     * Each error adds up to three lines, each prefixed by a non-breaking " - " and with its text
     * run through StringUtils.textToHtml; null parts are left out. Example: one error with message
     * "M", no cause and action "A" gives "&nbsp;-&nbsp;M<br>&nbsp;-&nbsp;Action :&nbsp;A<br><br>".
     * The extra break after an action separates one error from the next.
     */
    public static Content getExtraDetails(List<AssntVerificationError> compatibilityMsgs)
    {
        PlainContent content = null;
        if (compatibilityMsgs != null && compatibilityMsgs.size() > 0)
        {
            content = new PlainContent("");
            // Marked as HTML so the markup built below is rendered rather than shown as text.
            content.setContentType(ContentType.HTML);
            StringBuffer extraDetails = new StringBuffer();
            for (AssntVerificationError error : compatibilityMsgs)
            {
                String message = error.getErrorMessage();
                String cause = error.getCause();
                String action = error.getAction();
                if (message != null)
                {
                    extraDetails.append("&nbsp;-&nbsp;");
                    extraDetails.append(StringUtils.textToHtml(message) + "<br>");
                }
                if (cause != null)
                {
                    extraDetails.append("&nbsp;-&nbsp;").append("Cause ").append(":&nbsp;");
                    extraDetails.append(StringUtils.textToHtml(cause) + "<br>");
                }
                if (action != null)
                {
                    extraDetails.append("&nbsp;-&nbsp;").append("Action ").append(":&nbsp;");
                    extraDetails.append(StringUtils.textToHtml(action) + "<br><br>");
                }
            }
            // The content was created empty, so this effectively sets the accumulated details as
            // its text.
            StringBuffer details = new StringBuffer(content.getContent());
            details.append(extraDetails.toString());
            content.setContent(details.toString());
        }
        return content;
    }

    /**
     * Reports PDB_NAME_ALREADY_EXISTS_ERR when pdbName matches the name of any existing PDB,
     * ignoring case; for example, "Sales" clashes with an existing "SALES". The loop stops at the
     * first match, so at most one message results. Entries with a null name are skipped, and a
     * null pdbName never matches because equalsIgnoreCase returns false for null.
     */
    public static StatusMessages<ValidationStatusMessage> validateExistingPDBName(String pdbName,
            List<PDBSettings> existingPDBSettings)
    {
        StatusMessages<ValidationStatusMessage> messages =
                new StatusMessages<ValidationStatusMessage>();

        if (existingPDBSettings != null && existingPDBSettings.size() > 0)
        {
            for (PDBSettings pdbSettings : existingPDBSettings)
            {
                String existingPDBName = pdbSettings.getPdbName();
                if (existingPDBName != null)
                {
                    if (existingPDBName.equalsIgnoreCase(pdbName))
                    {
                        messages.add(new ValidationStatusMessage(
                                DBCAErrorCode.PDB_NAME_ALREADY_EXISTS_ERR, new Object[] {pdbName}));
                        break;
                    }
                }
            }
        }
        return messages;
    }

    /**
     * Combines the admin user name checks with the password check for the current home. The
     * password is labelled with the resource string for PDB_ADMIN_PASSWORD, or "PDB Admin
     * Password*" when that string is missing. The password is checked even when the user name
     * already failed, so both kinds of problem are reported together.
     */
    public static StatusMessages<ValidationStatusMessage> validatePDBAdminDetails(
            String pdbAdminUser, String pdbAdminPassword, List<String> configuredUsersList,
            boolean skipPasswordComplexityCheck)
    {
        StatusMessages<ValidationStatusMessage> messages =
                new StatusMessages<ValidationStatusMessage>();
        Resource resourceBundle =
                Application.getInstance().getResource(StringResourceBundle.class.getName());

        messages.addAll(validatePDBAdminUser(pdbAdminUser, configuredUsersList));

        String key = "PDB_ADMIN_PASSWORD";
        String label = resourceBundle.getString(key, "PDB Admin Password*", new Object[] {});
        messages.addAll(GenericValidator.validatePassword(pdbAdminPassword, label,
                DBCAHome.getInstance().getHome(), skipPasswordComplexityCheck));
        return messages;
    }

    /**
     * Validates the PDB admin user name. A null or blank name yields only VALUE_NULL_OR_EMPTY_ERR
     * and stops there. Otherwise up to three messages can result: one for a character outside
     * letters, digits, '_', '$' and '#', one for a "C##" prefix in any case, and one when the name
     * is already among configuredUsersList.
     */
    public static StatusMessages<ValidationStatusMessage> validatePDBAdminUser(String pdbAdminUser,
            List<String> configuredUsersList)
    {

        StatusMessages<ValidationStatusMessage> messages =
                new StatusMessages<ValidationStatusMessage>();
        Resource resourceBundle =
                Application.getInstance().getResource(StringResourceBundle.class.getName());

        // Blankness is tested on the trimmed name, but the checks below use the name as given, so
        // leading or trailing spaces fail the character test.
        if (pdbAdminUser == null || pdbAdminUser.trim().length() == 0)
        {
            String key = "PDB_ADMIN_USER";
            String label = resourceBundle.getString(key, "PDB Admin User*", new Object[] {});
            messages.add(new ValidationStatusMessage(
                    DBCAErrorCode.VALUE_NULL_OR_EMPTY_ERR, new Object[] {label}));
            return messages;
        }
        else
        {
            // Character.isLetterOrDigit accepts any Unicode letter or digit, not just ASCII. The
            // break limits this check to one message however many bad characters appear; for
            // example, "a-b.c" gives a single error.
            for (int i = 0; i < pdbAdminUser.length(); i++)
            {
                char ch = pdbAdminUser.charAt(i);
                if (!Character.isLetterOrDigit(ch))
                {
                    if (ch != '_' && ch != '$' && ch != '#')
                    {
                        messages.add(new ValidationStatusMessage(
                                DBCAErrorCode.INVALID_PDB_ADMIN_USER_ERR,
                                new Object[] {pdbAdminUser}));
                        break;
                    }
                }
            }

            // This prefix check runs separately because '#' passes the character test: "c##adm"
            // gets through the loop but is rejected here, and "c##a-b" gets two
            // INVALID_PDB_ADMIN_USER_ERR messages.
            if (pdbAdminUser.toUpperCase().startsWith("C##"))
            {
                messages.add(new ValidationStatusMessage(
                        DBCAErrorCode.INVALID_PDB_ADMIN_USER_ERR, new Object[] {pdbAdminUser}));
            }

            // Uniqueness is checked even when the name has already failed the syntax checks.
            boolean isPDBAdminUserExists =
                    StringUtils.containsIgnoreCase(configuredUsersList, pdbAdminUser);

            if (isPDBAdminUserExists)
            {
                messages.add(new ValidationStatusMessage(
                        DBCAErrorCode.PDB_ADMIN_USER_NOT_UNIQUE_ERR, new Object[] {pdbAdminUser}));
            }
        }
        return messages;
    }

    /**
     * Method to return the error messages
     * 
     * @return StatusMessages
     */
    @Override
    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages()
    {
        return errorMessages;
    }
}
