/*
 * Checks the naming inputs of a database creation flow (global database name and domain, SID or
 * instance name, pluggable database name or prefix, and the RAC One Node service name) and
 * collects every problem as a ValidationStatusMessage instead of stopping at the first one.
 * validate takes DBConfigSettings and DBConfigToolSettings from the FlowContext, clears the shared
 * errorMessages list and appends the results of the narrower public checks;
 * getValidationStatusMessages then hands back that same list. Most checks are string rules, while
 * existence checks ask SystemDBsInfo, CRSInfo and DBSelectionHelper about databases already known
 * on the host or cluster. Each public helper builds and returns its own fresh message list, so it
 * can also be called on its own.
 */
package oracle.assistants.dbca.validator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.BooleanType;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.DBDeploymentType;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.lib.crs.CRSInfo;
import oracle.assistants.common.lib.db.SystemDBsInfo;
import oracle.assistants.common.util.AssistantConstants;
import oracle.assistants.common.util.DBIdentificationHelper;
import oracle.assistants.common.util.PreferenceHelper;
import oracle.assistants.common.validator.GenericValidator;
import oracle.assistants.dbca.bean.ConfigPreferenceSettings;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.DBSelectionHelper;
import oracle.assistants.dbca.util.PDBCreationHelper;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.StringUtils;

/**
 * Validator implementation for Database Identification Screen.
 */
public class DBIdentificationValidator implements CompositeValidator {
    
    /**
     * Resource keys for the labels shown in messages; each lookup also passes an English fallback
     * string.
     */
    private final static String SERVICE_DOMAIN = "SERVICE_DOMAIN";
    private final static String SERVICE_NAME = "SERVICE_NAME";
    private final static String SID_NAME = "SID_NAME";
    private final static String SID_PREFIX="SID_PREFIX";
    private final static String GDB_DOMAIN = "GDB_DOMAIN";
    private final static String GDB_NAME = "GDB_NAME";
    private final static String DB_UNIQUE_NAME = "DB_UNIQUE_NAME";

    private static Logger logger = Logger.getLogger(DBIdentificationValidator.class.getName());

    /**
     * Holds the result of the last validate call: validate clears it first and
     * getValidationStatusMessages returns it as is, so each call's messages replace those of the
     * previous call.
     */
    private StatusMessages<ValidationStatusMessage> errorMessages = new StatusMessages<ValidationStatusMessage>();

    /**
     * Label source for most messages; validatePDBName and the service-name label in
     * validateRACOneServiceName read the DBCAConstants.STRING_RESOURCE bundle instead.
     */
    private Resource resource = Application.getInstance().getDefaultResource();
    private DBIdentificationHelper dbIdentificationHelper = DBIdentificationHelper.getInstance();

    /**
     * {@inheritDoc}
     */
    @Override
    public void validate(FlowContext flowContext) throws ValidationException {
        // The list is reused across calls, so clearing it first keeps messages from an earlier
        // pass out of the new result.
        errorMessages.clear();
        DBConfigToolSettings dbConfigToolSettings =
                flowContext.getBean(DBConfigToolSettings.class);
        DBConfigSettings dbConfigSettings = (DBConfigSettings) flowContext
                .getBean(DBConfigSettings.class);
        DBSettings dbSettings = dbConfigSettings.getDbSettings();

        TemplateConfigSettings templateConfigSettings = dbConfigSettings.getTemplateConfigSettings();
        // Name and SID checks run only when the preferences do not ask to skip them; the RAC One,
        // template and PDB checks below run either way.
        if (!dbConfigSettings.getConfigPreferenceSettings().isSkipDBNameValidation()) {
            errorMessages.addAll(validateDBIdentificationDetails(dbConfigSettings, dbConfigToolSettings));
        }

        // A RAC One Node database also needs its service name checked, and that name is compared
        // against the global name.
        if(DBConfigType.RACONENODE == dbSettings.getDbConfigType()){
            errorMessages.addAll(validateRACOneServiceName(dbSettings.getRacDBSettings()
                .getRacOneNodeServiceName(), dbSettings.getGdbName()));
        }
        // Both flags stay false and the name stays null when no template is selected, which turns
        // off every template-dependent rule below.
        boolean isCDBTemplate = false, isCloneTemplate = false;
        String templateName = null;
        if(templateConfigSettings != null && templateConfigSettings.getSelectedTemplateSettings() != null) {
            TemplateSettings selectedTemplateSettings = templateConfigSettings.getSelectedTemplateSettings();
            isCDBTemplate = selectedTemplateSettings.isCDBTemplate();
            isCloneTemplate = selectedTemplateSettings.isClone();
            templateName = selectedTemplateSettings.getName();
        }
        // Creating a non-CDB from a clone template that is itself a CDB is rejected; only an
        // explicit BooleanType.FALSE triggers this.
        if(dbConfigSettings.isCreateCDB() == BooleanType.FALSE && isCloneTemplate && isCDBTemplate){
            errorMessages.add(new ValidationStatusMessage(DBCAErrorCode.NON_CDB_CREATION_USING_CDB_CLONE_TEMPLATE_ERR,
                    new Object[]{templateName}));
        }
        // Everything from here on applies only when a CDB is being created.
        if (dbConfigSettings.isCreateCDB() == BooleanType.TRUE) {
            if(isCloneTemplate) {
                StorageSettings storageSettings = dbSettings.getStorageSettings();
                // Defaults to true so that a clone template without clone datafile settings is not
                // flagged; only settings that report a non-CDB source produce the error.
                boolean isSourceCDB = true;
                if(storageSettings != null && storageSettings.getCloneDatafileSettings() != null){
                    isSourceCDB = storageSettings.getCloneDatafileSettings().isCdb();
                }
                if(!isSourceCDB){
                    errorMessages.add(new ValidationStatusMessage(
                            DBCAErrorCode.NON_CDB_USER_PROVIDED_TEMPLATE_FOR_CDB_CREATION_ERR,
                            new Object[]{templateName}));
                }
            }
            // The PDB name rules, the count limit and the RAC One comparison all apply only when
            // PDB creation is requested.
            if (dbConfigSettings.getPDBConfigSettings().isCreatePDB()) {
                String pdbNamePrefix = dbConfigSettings.getPDBConfigSettings().getPdbNamePrefix();
                int noOfPDBs = dbConfigSettings.getPDBConfigSettings().getPdbCount();
                // A count of zero or less skips the name rules but still reaches the total-count
                // check below.
                if(noOfPDBs > 0) {
                    //Additional PDBs on top of a CDB template are only allowed when enabled in the preferences
                    if(isCDBTemplate && !Boolean.valueOf(PreferenceHelper.getProperty(
                            "oracle.assistant.dbca.enableAdditionalPDBCreation"))) {
                        // When this warning fires it replaces the name rules, so neither the PDB
                        // name checks nor the duplicate check run for this pass.
                        errorMessages.add(new ValidationStatusMessage(
                                DBCAErrorCode.ADDITIONAL_PDB_CREATION_NOT_SUPPORTED_WARN));
                    }
                    else {
                        //1. Validate the PDB name or prefix
                        //2. Validate for duplicate PDB names against the PDBs of the template
                        errorMessages.addAll(validatePDBName(pdbNamePrefix, dbSettings.getDBUniqueName(),
                                noOfPDBs > 1, noOfPDBs));
                        // Duplicate checks against the template's PDBs run only for clone
                        // templates or when the honorPDBDetailsFromTemplate preference is true.
                        // The call just before this treats the name as a prefix whenever more than
                        // one PDB is requested, so a count of 3 means the names prefix1 to
                        // prefix3.
                        if (isCloneTemplate || Boolean.valueOf(PreferenceHelper.getProperty(
                                        "oracle.assistant.dbca.honorPDBDetailsFromTemplate"))) {
                            errorMessages.addAll(validateForDuplicatePDBName(dbConfigSettings.
                                            getConfigPreferenceSettings(),pdbNamePrefix,
                                    noOfPDBs, dbConfigSettings.getDbSettings().getPdbSettings()));
                        }
                    }
                }

                // Template PDBs count toward the total only for a CDB template with additional PDB
                // creation enabled in the preferences.
                int noOfPDBsFromTemplate = 0;
                if(isCDBTemplate && Boolean.valueOf(PreferenceHelper.getProperty(
                        "oracle.assistant.dbca.enableAdditionalPDBCreation"))) {
                    // The count comes from PDBCreationHelper, working from the preference settings
                    // and the database's PDB settings list.
                    noOfPDBsFromTemplate  = PDBCreationHelper.getInstance().getNumberOfPDBsFromTemplate(dbConfigSettings.getConfigPreferenceSettings(),
                            dbSettings.getPdbSettings());
                }
                //Check the total number of PDBs against the maximum allowed in a CDB
                int totalPdbsToCreate = noOfPDBs + noOfPDBsFromTemplate;
                // For anything but a clone template the template count is dropped again. For
                // example, 3 requested PDBs plus 2 from a non-clone CDB template totals 3, while a
                // clone CDB template with the preference on gives 5.
                if(!isCloneTemplate){
                    //If there is no PDb template user want to create only pdbs provided using prefix
                    totalPdbsToCreate = noOfPDBs;
                }
                // Totals above 4094 are rejected, and the message carries 4095 as its argument.
                if(totalPdbsToCreate > 4094){
                    errorMessages.add(new ValidationStatusMessage(
                            DBCAErrorCode.MAX_PDB_LIMIT_REACHED_ERR,
                            new Object[]{4095}));
                }
                // This sits inside the PDB-creation branch, so clashes between PDB names and the
                // RAC One service name are only checked when PDBs are being created for a CDB.
                if(DBConfigType.RACONENODE == dbSettings.getDbConfigType()){
                    errorMessages.addAll(validatePDBNameWithRACOneServiceName(flowContext));
                }
            }
        }
    }

    /**
     * Validates the DB Identification Details
     * @param dbConfigSettings  DBConfigSettings
     * @param dbConfigToolSettings DBConfigToolSettings
     * @return error messages
     */
    public StatusMessages<ValidationStatusMessage> validateDBIdentificationDetails(
            DBConfigSettings dbConfigSettings, DBConfigToolSettings dbConfigToolSettings){
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
        String gdbName = dbSettings.getGdbName();
        String sidName = dbSettings.getSid();
        // Single-instance and administrator-managed databases keep the SID as entered. For a
        // non-single-instance, policy-managed database the SID that gets validated is the one
        // derived from the global name, and the entered SID plays no part.
        if(DBConfigType.SI != dbSettings.getDbConfigType()) {
            if(DBDeploymentType.POLICY_MANAGED == dbSettings.getDbDeploymentType()){
                //For policy managed the SID name is derived from the GDB Name.
                sidName = DBIdentificationHelper.getInstance().getSIDFromGDB(gdbName, dbSettings.getDbConfigType());
            }
        }
        // Both checks always run and their messages are joined, so a bad global name does not stop
        // SID validation.
        messages.addAll(validateGDBName(gdbName, dbConfigSettings, dbConfigToolSettings));
        messages.addAll(validateSIDName(sidName, dbConfigSettings, dbConfigToolSettings));
        return messages;
    }

    /**
     * Reports a mismatch when the SID differs, ignoring case, from the SID that
     * DBIdentificationHelper derives from the global name for the current config type. A null
     * global name, or a null or empty SID, yields no message.
     */
    public StatusMessages<ValidationStatusMessage> validateGDBAndSIDInPolicyDB(String sid, String gdbName,
                                                                               DBSettings dbSettings) {
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
        if(gdbName != null && sid != null && sid.length() > 0){
            String sidFromGDBName =
                    DBIdentificationHelper.getInstance().getSIDFromGDB(gdbName, dbSettings.getDbConfigType());
            if(!sidFromGDBName.equalsIgnoreCase(sid)){
                messages.add(new ValidationStatusMessage(
                        DBCAErrorCode.SID_NOT_SAME_AS_GDB_IN_POLICY_MANAGED_ERR));
            }
        }
        return messages;
    }
    /**
     * Reports whether the SID, or the local instance SID derived from it, clashes with databases
     * already on the host or cluster. Returns an empty list when the preferences skip this check.
     * Otherwise messages can come from the policy-managed name check and from either the exact
     * local SID check or the cluster prefix check, but never from both of the last two.
     */
    public StatusMessages<ValidationStatusMessage> checkExistenceOfSID(String sid,
                                                                        DBConfigSettings dbConfigSettings,
                                                                        DBConfigToolSettings dbConfigToolSettings) {
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        String gdbName = dbSettings.getGdbName();
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
        if (dbConfigSettings.getConfigPreferenceSettings().isSkipSIDExistenceCheck()) {
            //The preferences ask to skip the SID existence check.
            return messages;
        }
        SystemDBsInfo systemDBsInfo = SystemDBsInfo.getInstance();
        // A policy-managed SID is also compared against the names of existing databases.
        if (DBDeploymentType.POLICY_MANAGED == dbSettings.getDbDeploymentType()) {
            if (SystemDBsInfo.getInstance().isSIDSameAsExistingDBName(sid)) {
                messages.add(new ValidationStatusMessage(DBCAErrorCode.
                                DERIVED_SID_ALREADY_EXISTS, new Object[]{sid}));
            }
        }
        //Check if the SID or Instance is already present
        logger.info("Checking for existence of of SID's");
        String localSID = sid;
        // For RAC and RAC One Node, the helper maps the entered SID and global name to the local
        // instance SID and is told whether the deployment is administrator-managed. The lookups
        // below use this local SID, while the messages still show the entered one.
        if(DBConfigType.SI != dbSettings.getDbConfigType()) {
            //get the local SID or prefix SID
            localSID = dbIdentificationHelper.getLocalRACSID(sid, gdbName,
                    DBDeploymentType.ADMIN_MANAGED == dbSettings. getDbDeploymentType());
        }

        // The label calls the value a SID for a single instance and a SID prefix otherwise.
        String sidLabel = resource.getString(SID_NAME, "SID Name");
        if(DBConfigType.SI != dbSettings.getDbConfigType()) {
            sidLabel = resource.getString(SID_PREFIX, "SID Prefix");
        }
        // An exact local SID match in the home given by DBCAHome is an error. The softer prefix
        // warning is considered only when there is no such match, CRS is configured and the
        // deployment is administrator-managed.
        if (systemDBsInfo.isLocalSIDExist(localSID, DBCAHome.getInstance().getHome())) {
            messages.add(new ValidationStatusMessage(DBCAErrorCode.DB_ALREADY_EXISTS_ERR,
                    new Object[]{sidLabel, sid}));
        } else if(CRSInfo.getInstance().isCRSConfigured()) {
            //Check if any existing entries start from SID prefix value
            if (DBDeploymentType.ADMIN_MANAGED == dbSettings.getDbDeploymentType()) {
                if(isDBExistsWithPrefixedSid(localSID, dbConfigToolSettings)){
                    // Trailing digits are stripped for the message, so an entered sid db12 is
                    // reported against the prefix db.
                    String sidToCompare = sid.replaceAll("\\d*$", "");
                    messages.add(new ValidationStatusMessage(
                            DBCAErrorCode.DB_PREFIX_EXISTING_DB_WARN,
                            new Object[]{sidLabel, sid, sidToCompare}));
                }
            }
        }
        return messages;
    }

    /**
     * Reports databases that already use the name part of the global name, that is the text before
     * the first dot (sales for sales.hr.local). For RAC and RAC One Node it runs both
     * SystemDBsInfo lookups. For every config type it then compares, ignoring case, against the
     * databases DBSelectionHelper lists for the current operation type and adds one warning per
     * match. A failure in that listing is logged and swallowed, so the messages gathered before it
     * are still returned.
     */
    public StatusMessages<ValidationStatusMessage> checkExistanceOfGDBName(String gdbName,
                                                                           DBConfigSettings dbConfigSettings,
                                                                           DBConfigToolSettings dbConfigToolSettings) {
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        DBConfigType configType = dbSettings.getDbConfigType();
        String dbUniqueName = gdbName;
        if (gdbName.contains(".")) {
            int index = dbUniqueName.indexOf('.');
            dbUniqueName = dbUniqueName.substring(0, index);
        }
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
        String gdbNameLabel = resource.getString(GDB_NAME, "GDB Name");
        if (DBConfigType.RAC == configType || DBConfigType.RACONENODE == configType) {
            SystemDBsInfo systemDBsInfo = SystemDBsInfo.getInstance();
            if (systemDBsInfo.isDBExist(dbUniqueName)) {
                messages.add(new ValidationStatusMessage(DBCAErrorCode.DB_ALREADY_EXISTS_ERR,
                        new Object[]{gdbNameLabel, dbUniqueName}));
            }
            // The cluster resource check receives the full global name, not the stripped name
            // part.
            messages.addAll(validateRACDBExistence(dbUniqueName, gdbName, gdbNameLabel));
        }
        //Check if the gdbName is already used by a configured database
        try {
            List configuredDBSettingsList = DBSelectionHelper.getInstance().
                    getDatabasesForDBOperation(
                            dbConfigToolSettings.getDBOperationType());
            if (gdbName != null && configuredDBSettingsList != null && 
                              configuredDBSettingsList.size() > 0) {
                // Each entry is cast to DBSelectionHelper.ConfiguredDBSettings; a
                // ClassCastException from another type ends the loop through the catch below,
                // which only logs it.
                for (Object configuredDBSetting : configuredDBSettingsList) {
                    DBSelectionHelper.ConfiguredDBSettings db =
                        (DBSelectionHelper.ConfiguredDBSettings)configuredDBSetting;
                    if (db != null) { 
                        String existingGDBName = db.getDbName();
                        if (dbUniqueName.equalsIgnoreCase(existingGDBName)) {
                            messages.add(new ValidationStatusMessage(
                                            DBCAErrorCode.DB_GDB_NAME_EXIST_WARN,
                                            new Object[]{gdbNameLabel, dbUniqueName}));
                        }
                    }
                }
            }
        }
        catch (Exception e) {
            logger.
            log(Level.WARNING, "Exception while checking gdbName from all the existing databases entries for gdbName match");
            }
        return messages;
    }

    /**
     * Validates the SID name
     * @param sidName  String
     * @param dbConfigSettings  DBConfigSettings
     * @param dbConfigToolSettings DBConfigToolSettings
     * @return error messages
     */
    public StatusMessages<ValidationStatusMessage> validateSIDName(String sidName,
                                                                    DBConfigSettings dbConfigSettings,
                                                                    DBConfigToolSettings dbConfigToolSettings) {
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
        // The value is labelled and length-limited as an instance name with a cap of 12
        // characters, whatever the config type.
        String label = resource.getString("INSTANCE_NAME", "Instance Name");
        int maxLength = 12;
        messages.addAll(validateSIDCharacters(sidName, maxLength, label));
        // Existence checks run even when the character checks fail, including for an empty SID.
        messages.addAll(this.checkExistenceOfSID(sidName, dbConfigSettings, dbConfigToolSettings));
        return messages;
    }

    /**
     * Validates PDB name
     *
     * @param pdbname     String
     * @param dbUniqueName String
     * @param isPDBPrefix boolean
     * @return error messages
     */
    public StatusMessages<ValidationStatusMessage> validatePDBName(String pdbname,
                                                                   String dbUniqueName,
                                                                   boolean isPDBPrefix) {
        // A count of 1 means that, when isPDBPrefix is true, only the generated name prefix1 is
        // compared against the unique name.
        return validatePDBName(pdbname, dbUniqueName, isPDBPrefix, 1);
    }

    /**
     * Validates PDB name
     *
     * @param pdbname     String
     * @param dbUniqueName String
     * @param isPDBPrefix boolean
     * @param noOfPDBs    int
     * @return error messages
     */
    public StatusMessages<ValidationStatusMessage> validatePDBName(String pdbname,
                                                                   String dbUniqueName,
                                                                   boolean isPDBPrefix, int noOfPDBs) {
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
        Resource lblResource = Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE);
        // Null or blank input gets one message and returns at once, so the checks below can rely
        // on a non-empty name.
        if (pdbname == null || (pdbname.trim().length() == 0)) {
            String label = oracle.ewt.util.StringUtils.stripMnemonic(lblResource.getString(
                    "PDB_PREFIX",
                    "Pluggable Database Name*"));
            messages.add(new ValidationStatusMessage(DBCAErrorCode.VALUE_NULL_OR_EMPTY_ERR,
                    new Object[]{label}));

            return messages;

        } 
        Resource resource = Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE);
        String pdbNameLabel = resource.getString("PDB_PREFIX",
                "Pluggable Database Name*");
        // A prefix is limited to AssistantConstants.PDB_NAME_PREFIX_MAX_LENGTH and a full name to
        // 30 characters, both measured after trimming.
        if (isPDBPrefix) {
            if (pdbname.trim().length() > AssistantConstants.PDB_NAME_PREFIX_MAX_LENGTH) {
                messages.add(new ValidationStatusMessage(
                        DBCAErrorCode.PDB_NAME_LENGTH_ERR,
                        new Object[]{AssistantConstants.PDB_NAME_PREFIX_MAX_LENGTH}));
            }
        } else {
            if (pdbname.trim().length() > 30) {
                messages.add(new ValidationStatusMessage(
                        DBCAErrorCode.PDB_NAME_LENGTH_ERR,
                        new Object[]{30}));
            }
        }
        String[] reservedWords = DBCAConstants.SQL_RESERVED_WORDS;
        List reservedWordsList = Arrays.asList(reservedWords);
        // The whole name is tested for membership in DBCAConstants.SQL_RESERVED_WORDS, ignoring
        // case.
        if (pdbname != null && StringUtils.containsIgnoreCase(reservedWordsList, pdbname)) {
            messages.add(new ValidationStatusMessage(
                    DBCAErrorCode.PROVIDED_VALUE_IS_RESERVE_WORD_ERR,
                    new Object[]{pdbNameLabel}));
        }
        // The first character of the untrimmed name must be a letter, so a leading space is
        // rejected here.
        char ch = pdbname.charAt(0);
        if (!Character.isLetter(ch)) {
            messages.add(new ValidationStatusMessage(
                    DBCAErrorCode.INVALID_PDB_NAME_ERR,
                    new Object[]{pdbname}));
        }
        // Letters, digits and underscores are allowed anywhere, and the break limits this loop to
        // one message. A name like $a still gets two messages, one from the first-character check
        // and one from this loop.
        for (int i = 0; i < pdbname.length(); i++) {
            char c = pdbname.charAt(i);
            if (!Character.isLetterOrDigit(c) &&
                    !(c == '_')) {
                messages.add(new ValidationStatusMessage(
                        DBCAErrorCode.INVALID_PDB_NAME_ERR,
                        new Object[]{pdbname}));
                break;
            }
        }
        // A full name may not equal the unique name, ignoring case; prefixes are handled by the
        // generated-name check that follows.
        if (pdbname.equalsIgnoreCase(dbUniqueName) && !isPDBPrefix) {
            messages.add(new ValidationStatusMessage(
                    DBCAErrorCode.PDB_NAME_MATCH_GDB_NAME_ERR));
        }
        if(isPDBPrefix){
            //pdbname is the PDB prefix: check that none of the generated names
            //(prefix followed by 1..noOfPDBs) matches the DB unique name.
            String pattern1 = "", pattern2 = "";
            // The unique name is split at the prefix length only when it is longer than the
            // prefix; otherwise both parts stay empty and nothing matches.
            if(dbUniqueName.length() > pdbname.length()) {
                pattern1 = dbUniqueName.substring(0, pdbname.length());
                pattern2 = dbUniqueName.substring(pdbname.length());
            } 
            // Example: prefix pdb, unique name PDB2 and count 3 give pattern1 PDB and pattern2 2.
            // Since 2 lies in 1..3, the generated name pdb2 would clash and the error is added;
            // with a count of 1 it would not be.
            if(pattern1.equalsIgnoreCase(pdbname) && pattern2.matches("[0-9]+")){
                int pattern2Int = Integer.parseInt(pattern2);
                // Zero and values above the count are skipped because generated suffixes run from
                // 1 up to the count.
                if(pattern2Int > 0 && pattern2Int <= noOfPDBs){
                    messages.add(new ValidationStatusMessage(
                            DBCAErrorCode.PDB_NAME_MATCH_GDB_NAME_ERR));
                }
            }
        }
        return messages;
    }


    /**
     * Validates for duplicate pdb Name
     * @param configPreferenceSettings config preference settings <br>
     * @param pdbname pdb name or prefix <br>
     * @param pdbCount pdbCount <br>
     * @param pdbsList PDBSettings List <br>
     * @return the variable of type StatusMessages<ValidationStatusMessage>
     */
    public StatusMessages<ValidationStatusMessage> validateForDuplicatePDBName(
            ConfigPreferenceSettings configPreferenceSettings,
            String pdbname, int pdbCount, List<PDBSettings> pdbsList) {
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
        // A null or empty template PDB list cannot hold duplicates, so the result is empty.
        if(pdbsList != null && !pdbsList.isEmpty()) {
            List<String> newPDBNames = new ArrayList<String>();
            // Example: prefix sales with count 2 gives sales1 and sales2, count 1 gives just
            // sales, and count 0 gives no names, so nothing can match.
            for (int i = 1; i <= pdbCount; i++) {
                //In case the pdbs to create is only one then the pdb name would be the same.
                //If its more then 1 then append the count to the prefix and check against existing list of PDBs.
                newPDBNames.add(pdbCount > 1 ? pdbname+i : pdbname);
            }
            // Only PDBs that PDBCreationHelper reports as coming from the template are compared,
            // ignoring case, and each clashing template PDB adds its own message.
            for (PDBSettings pdb : pdbsList) {
                if (PDBCreationHelper.getInstance().isPDBFromTemplate(configPreferenceSettings, pdb) &&
                        StringUtils.containsIgnoreCase(newPDBNames, pdb.getPdbName())) {
                    messages.add(new ValidationStatusMessage(
                            DBCAErrorCode.DUPLICATE_PDB_NAME_FOUND_ERR, new Object[]{pdb.getPdbName()}));
                }
            }
        }
        return messages;
    }

    /**
     * Validates the PDB name with RAC One Node service name
     * @param flowContext FlowContext
     * @return error messages
     */
    public StatusMessages<ValidationStatusMessage> validatePDBNameWithRACOneServiceName (FlowContext flowContext){
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
        DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        TemplateConfigSettings templateConfigSettings = (TemplateConfigSettings) flowContext.
                getBean(TemplateConfigSettings.class);

        // The TemplateConfigSettings bean must be present in the flow context; having no selected
        // template simply sends the check down the non-CDB-template path.
        TemplateSettings selectedTemplate = templateConfigSettings.getSelectedTemplateSettings();

        boolean isCBDTemplate = false;

        String racOneServiceName = dbSettings.getRacDBSettings().getRacOneNodeServiceName();

        if(selectedTemplate != null){
            isCBDTemplate = selectedTemplate.isCDBTemplate();
        }

        // With a CDB template, only the PDB names already in the database settings are compared;
        // the requested prefix and count are not.
        if(isCBDTemplate){
            //have to validate only the PDB name from CDB template config
            messages.addAll(validateMultiplePDBNameWithRACOneServiceName(dbSettings.getPdbSettings(),
                    racOneServiceName));
        }
        else{
            int noOfPDBs = dbConfigSettings.getPDBConfigSettings().getPdbCount();
            String pdbNamePrefix = dbConfigSettings.getPDBConfigSettings().getPdbNamePrefix();
            // More than one PDB means the prefix gets numeric suffixes. Otherwise the prefix
            // itself is the PDB name and is compared to the service name, ignoring case.
            if(noOfPDBs > 1){
                messages.addAll(validateMultiplePDBNameWithRACOneServiceName
                        (pdbNamePrefix, noOfPDBs, racOneServiceName));
            }
            else if(pdbNamePrefix != null && racOneServiceName != null && pdbNamePrefix.toLowerCase().equals(racOneServiceName.toLowerCase())){
                messages.add(new ValidationStatusMessage(
                        DBCAErrorCode.PDB_NAME_MATCH_RACONE_SERVICE_NAME_ERR));
            }
        }
        
        return messages;
    }

    /**
     * Validates the PDB name with RAC One Node service name for multiple PDBs in non CDB template
     * @param pdbNamePrefix String
     * @param noOfPDBs int
     * @param racOneServiceName String
     * @return error messages
     */
    public StatusMessages<ValidationStatusMessage> validateMultiplePDBNameWithRACOneServiceName(String
                                                                                                        pdbNamePrefix,
                                                                                                int noOfPDBs,
                                                                                                String racOneServiceName){
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
        // Does nothing for a count of 1 or less or when either string is null. Example: prefix
        // pdb, count 3 and service PDB2 compare pdb1, then pdb2, report pdb2 and stop, so at most
        // one message results.
        if(noOfPDBs > 1 && pdbNamePrefix != null && racOneServiceName != null) {
                for (int i = 1; i <= noOfPDBs; i++) {
                if((pdbNamePrefix + i).toLowerCase().equals(racOneServiceName.toLowerCase())){
                    messages.add(new ValidationStatusMessage(
                            DBCAErrorCode.PDB_NAME_MATCH_FROM_MULTIPLE_CREATION_RACONE_SERVICE_NAME_ERR,
                            new Object[]{pdbNamePrefix + i}));
                    break;
                }
            }
        }
        return messages;
    }

    /**
     * Validates the pdb name with RAC One Node service name for CDB template
     * @param pdbSettingsList List<PDBSettings>
     * @param racOneServiceName String
     * @return error messages
     */
    public StatusMessages<ValidationStatusMessage> validateMultiplePDBNameWithRACOneServiceName(List<PDBSettings>
                                                                                                        pdbSettingsList,
                                                                                                String racOneServiceName){
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
        // Needs a non-empty list and a non-empty service name. Entries with a null or empty name
        // are skipped, and the first PDB whose name equals the service name, ignoring case, is
        // reported before the loop stops.
        if(pdbSettingsList != null && !pdbSettingsList.isEmpty() && racOneServiceName != null && !racOneServiceName.isEmpty()) {
            for (PDBSettings pdbSettings: pdbSettingsList) {
                String pdbName = pdbSettings.getPdbName();
                if(pdbName != null && !pdbName.isEmpty() && pdbName.toLowerCase().equals(racOneServiceName.toLowerCase())){
                    messages.add(new ValidationStatusMessage(
                            DBCAErrorCode.PDB_NAME_CDB_TMPLT_MATCH_FROM_MULTIPLE_CREATION_RACONE_SERVICE_NAME_ERR,
                            new Object[]{pdbName}));
                    break;
                }
            }
        }
        return messages;
    }
    /**
     * Validates GDB Name
     * @param gdbname gdbname
     * @param dbConfigSettings DBConfigSettings
     * @param dbConfigToolSettings DBConfigToolSettings
     * @return the variable of type StatusMessages<ValidationStatusMessage>
     */
    public StatusMessages<ValidationStatusMessage> validateGDBName(String gdbname,
                                                                    DBConfigSettings dbConfigSettings,
                                                                    DBConfigToolSettings dbConfigToolSettings) {
        logger.info("Validating GDB Name : " + gdbname);
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
        String gdbNameLabel = resource.getString(GDB_NAME, "GDB Name");

        // Null or blank input returns a single message and skips every other check, including the
        // existence lookups.
        if ((gdbname == null) || (gdbname.trim().length() == 0)) {
            messages.add(new ValidationStatusMessage(DBCAErrorCode.VALUE_NULL_OR_EMPTY_ERR,
                    new Object[]{gdbNameLabel}));
            return messages;
        }
        // A trailing dot is reported but checking continues. For sales. the domain becomes empty
        // and passes, while for sales.hr. the domain hr. is rejected again by validateDbDomain,
        // giving two messages.
        if(gdbname.endsWith(".")) {
            messages.add(new ValidationStatusMessage(DBCAErrorCode.INVALID_DB_NAME_ERR,
                    new Object[]{gdbNameLabel, gdbname, "!.@%^&*#()+=\\|`~[{]};:'\",<>/?\\- "}));
        }
        String domain = "";
        String dbUniqueName = gdbname;
        // The value is split at the first dot, so sales.hr.local gives the name sales and the
        // domain hr.local. Without a dot the whole value is the name and the domain is empty.
        if (gdbname.contains(".")) {
            int index = dbUniqueName.indexOf('.');
            domain = dbUniqueName.substring(index + 1);
            dbUniqueName = dbUniqueName.substring(0, index);
        }
        // A value like .hr leaves an empty name part, which is reported on its own and returns
        // before the existence checks.
        if (dbUniqueName.trim().length() == 0) {
            messages.add(new ValidationStatusMessage(DBCAErrorCode.EMPTY_DB_NAME_ERR));
            return messages;
        } else {
            // The name part may be at most 30 characters after trimming; a longer name is still
            // run through the remaining checks.
            if (dbUniqueName.trim().length() > 30) {
                messages.add(new ValidationStatusMessage(DBCAErrorCode.DB_NAME_LENGTH_ERR,
                        new Object[]{gdbNameLabel, 30}));
            }
            // A non-null result means the name part contains a character from this list, which
            // includes dot, hyphen, backslash and space.
            if (null != GenericValidator.validateBadCharGetString(
                    "!.@%^&*#()+=\\|`~[{]};:'\",<>/?\\- ", dbUniqueName)) {
                messages.add(new ValidationStatusMessage(
                        DBCAErrorCode.INVALID_DB_NAME_ERR,
                        new Object[]{gdbNameLabel, dbUniqueName, "!.@%^&*#()+=\\|`~[{]};:'\",<>/?\\- "}));
            }
            // Non-ASCII characters get their own message, in addition to any bad-character
            // message.
            if (GenericValidator.containsNonASCIIChar(dbUniqueName)) {
                messages.add(new ValidationStatusMessage(
                        DBCAErrorCode.NON_ASCII_CHAR_ERR,
                        new Object[]{gdbNameLabel, dbUniqueName}));
            }

            // The first character must be a letter, so a leading digit as in 1sales is reported
            // with the invalid-name code.
            if (!Character.isLetter(dbUniqueName.charAt(0))) {
                messages.add(new ValidationStatusMessage(
                        DBCAErrorCode.INVALID_DB_NAME_ERR,
                        new Object[]{gdbNameLabel, dbUniqueName,
                                "!.@%^&*#()+=\\|`~[{]};:'\",<>/?\\- "}));
            }
            // validateDbDomain stops at the first problem it finds, so the domain adds at most one
            // message.
            try {
                validateDbDomain(domain);
            } catch (ValidationException e) {
                // The thrown exception is wrapped into a message, so a domain problem joins the
                // list instead of ending validation.
                messages.add(new ValidationStatusMessage(e));
            }
            int dbNameLength = dbUniqueName.length();
            if (dbUniqueName.length() > 8) {
                dbNameLength = 8;
            }
            // The full value, domain included, is passed on, because checkExistanceOfGDBName
            // strips the domain itself.
            messages.addAll(this.checkExistanceOfGDBName(
                    gdbname, dbConfigSettings, dbConfigToolSettings));
        }
        return messages;
    }

    /**
     * Validates the domain name
     * @param dbDomain String
     * @throws ValidationException if the domain name is invalid
     */
    public void validateDbDomain(String dbDomain)
            throws ValidationException {
        // A null or blank domain counts as valid, which is what a global name without a dot
        // produces.
        if (dbDomain == null || dbDomain.trim().isEmpty()) {
            return;
        }
        String dbDomainLabel = resource.getString(GDB_DOMAIN, "GDB Domain");
        // The checks run in order and the first failure is thrown, so only one problem is ever
        // reported: first a length over 128 after trimming, then the character with code point 36,
        // then dot placement, then the bad-character list.
        if (dbDomain.trim().length() > 128) {
            throw new ValidationException(DBCAErrorCode.DB_NAME_LENGTH_ERR,
                    new Object[]{dbDomainLabel, 128});
        }
        if (dbDomain.trim().indexOf(36) != -1) {
            throw new ValidationException(DBCAErrorCode.INVALID_DB_NAME_ERR,
                    new Object[]{dbDomainLabel, dbDomain, "!@%^&*#()+=\\|`~[{]};:'\",<>/? "});
        }

        // Leading, trailing or doubled dots are rejected, so .hr, hr. and hr..local fail while
        // hr.local passes.
        if (dbDomain.trim().startsWith(".") ||
                (dbDomain.trim().contains("..")) ||
                (dbDomain.trim().endsWith("."))) {
            throw new ValidationException(DBCAErrorCode.INVALID_DB_NAME_ERR,
                    new Object[]{dbDomainLabel, dbDomain, "!@%^&*#()+=\\|`~[{]};:'\",<>/? "});
        }
        // Unlike the list used for the name part, this list has no dot or hyphen, so dotted and
        // hyphenated domains pass. The untrimmed value is checked, so a surrounding space is
        // rejected here even though the earlier checks trimmed.
        if (null != GenericValidator.validateBadCharGetString(
                "!@%^&*#()+=\\|`~[{]};:'\",<>/? ", dbDomain)) {
            throw new ValidationException(DBCAErrorCode.INVALID_DB_NAME_ERR,
                    new Object[]{dbDomainLabel, dbDomain,
                            "!@%^&*#()+=\\|`~[{]};:'\",<>/? "});
        }
    }

    /**
     * Validates the SID name
     * @param sid  sid name
     * @param maxLength int
     * @param isSIDB boolean
     * @param label String
     * @param hasOratabEntry boolean
     * @return error messages
     */
    public StatusMessages<ValidationStatusMessage> validateSID(String sid,
                                                               int maxLength, boolean isSIDB,
                                                                String label, boolean hasOratabEntry) {
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
        // Character and length messages are always collected first, even when the existence checks
        // follow.
        messages.addAll(validateSIDCharacters(sid, maxLength, label));
        //Existence checks apply only to single instance SIDs with an oratab entry
        if (isSIDB && hasOratabEntry) {
            String sidLabel = resource.getString(SID_NAME, "SID Name");
            // An exact SID match in the DBCAHome home is an error. Only when there is none can a
            // prefix match from the helper add a warning, so at most one of the two appears.
            if (SystemDBsInfo.getInstance().isSIDExist(DBCAHome.getInstance().getHome(), sid)) {
                messages.add(new ValidationStatusMessage(DBCAErrorCode.DB_ALREADY_EXISTS_ERR,
                        new Object[]{sidLabel, sid}));
            } else {
                if (DBIdentificationHelper.getInstance().
                        isOraTabEntryPrefixedLocalSid(sid)) {
                    messages.add(new ValidationStatusMessage(
                            DBCAErrorCode.DB_PREFIX_EXISTING_DB_WARN,
                            new Object[]{sidLabel, sid}));
                }
            }
        }
        return messages;
    }

    /**
     * Validates the characters and length of the SID name
     * @param sid sid name
     * @param maxLength maximum allowed length
     * @param label label used in the messages
     * @return error messages
     */
    public StatusMessages<ValidationStatusMessage> validateSIDCharacters(String sid,
                                                                         int maxLength,
                                                                         String label) {
        StatusMessages<ValidationStatusMessage> messages =
                new StatusMessages<ValidationStatusMessage>();
        // Null or blank input returns one message at once, which also keeps the charAt(0) call
        // below from running on an empty string.
        if (sid == null || (sid.trim().length() == 0)) {
            messages.add(new ValidationStatusMessage(DBCAErrorCode.VALUE_NULL_OR_EMPTY_ERR,
                    new Object[]{label}));
            return messages;
        }

        // Length is measured after trimming, but the character loop below uses the raw value, so
        // surrounding spaces fail as invalid characters.
        int length = sid.trim().length();
        if (length > maxLength) {
            messages.add(new ValidationStatusMessage(
                    DBCAErrorCode.DB_NAME_LENGTH_ERR,
                    new Object[]{label, maxLength}));
        }

        // Only letters and digits pass, so, unlike PDB and service names, a SID may not contain an
        // underscore; the break keeps this to one message.
        for (int i = 0; i < sid.length(); i++) {
            if (!Character.isLetterOrDigit(sid.charAt(i))) {
                messages.add(new ValidationStatusMessage(
                        DBCAErrorCode.DB_NAME_CONTAINS_INVALID_CHARS_ERR,
                        new Object[]{label}));
                break;
            }
        }

        // Character.isLetterOrDigit accepts non-ASCII letters and digits, so this separate check
        // is what rejects them.
        if (GenericValidator.containsNonASCIIChar(sid)) {
            messages.add(new ValidationStatusMessage(
                    DBCAErrorCode.NON_ASCII_CHAR_ERR,
                    new Object[]{label, sid}));
        }
        // The untrimmed first character must be a letter, so a leading digit or space is reported.
        if (!Character.isLetter(sid.charAt(0))) {
            messages.add(new ValidationStatusMessage(
                    DBCAErrorCode.DB_NAME_SHOULD_START_WITH_ALPHA_ERR,
                    new Object[]{label}));
        }
        return messages;
    }

    /**
     * Validates SID for DB creation
     * @param sid  String
     * @param dbConfigType  DBConfigType
     * @param hasOratabEntry  boolean
     * @return error messages
     */
    public StatusMessages<ValidationStatusMessage> validateSIDForDBCreation(String sid, DBConfigType dbConfigType,
                                                                             boolean hasOratabEntry) {
        String label = resource.getString(SID_NAME, "SID Name");
        // The length cap comes from DBIdentificationHelper for the config type, and validateSID
        // runs its existence checks only when the type is single instance.
        int maxLength = dbIdentificationHelper.getSidMaxLength(dbConfigType);
        boolean isSIDB = dbConfigType == DBConfigType.SI;
        return validateSID(sid, maxLength, isSIDB, label, hasOratabEntry);
    }

    /**
     * Validates instance name
     * @param sid String
     * @param hasOratabEntry boolean
     * @return error messages
     */
    public StatusMessages<ValidationStatusMessage> validateSIDForAddInstance(String sid, boolean hasOratabEntry) {
        String label = resource.getString("INSTANCE_NAME", "Instance Name");
        // isSIDB is always false here, so validateSID skips its existence checks whatever
        // hasOratabEntry says; only the character rules and the 12-character cap apply.
        int maxLength = 12;
        return validateSID(sid, maxLength, false, label, hasOratabEntry);
    }

    /**
     * Validates RAC One services name
     * @param racOneServiceNameProperty String
     * @param gdbName String
     * @return error messages
     */
    public StatusMessages<ValidationStatusMessage> validateRACOneServiceName(String racOneServiceNameProperty, String gdbName){

        Resource resourceBundle = Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE);
        String serviceNameLabel = resourceBundle.getString(SERVICE_NAME, "Service Name");
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
        // A null or empty service name gets only the empty-value message from the else branch.
        if (racOneServiceNameProperty != null && !racOneServiceNameProperty.isEmpty()) {
            String racOneServiceName = racOneServiceNameProperty;

            // A service name equal to the whole global name, ignoring case, is an error.
            if(racOneServiceName.equalsIgnoreCase(gdbName)){
                messages.add(new ValidationStatusMessage(DBCAErrorCode.RAC_ONE_SERVICE_NAME_GDB_NAME_SAME_ERR,
                        new Object[] {racOneServiceName}));
            }
            String srvName = "";
            String srvDomain = "";
            int index = racOneServiceName.indexOf(".");
            // Without a dot, the global name's domain is appended before comparing: service sales
            // against global name sales.hr.local builds sales.hr.local and reports the clash. A
            // service name with its own dot is instead split at the first dot, so svc.hr.local
            // gives svc and hr.local.
            if(index == -1){
                srvName = racOneServiceName;
                logger.info("GDB Name="+gdbName);
                int dbDomainIndex = gdbName.indexOf(".");
                //check if gdbName contains domain
                if(dbDomainIndex != -1) {
                    String dbDomain = gdbName.substring(dbDomainIndex + 1);
                    logger.info("GDB Domain="+dbDomain);
                    String serviceNameWithDomain = racOneServiceName + "." + dbDomain;
                    if(gdbName.equalsIgnoreCase(serviceNameWithDomain)){
                        messages.add(new ValidationStatusMessage(DBCAErrorCode.RAC_ONE_SERVICE_NAME_GDB_NAME_SAME_ERR,
                                new Object[] {racOneServiceName}));
                    }
                }
            } else{
                srvName = racOneServiceName.substring(0, index);
                srvDomain = racOneServiceName.substring(index + 1);
            }
            // The name part may hold letters, digits and underscores, and this loop reports at
            // most one message.
            for (int i = 0; i < srvName.length(); i++) {
                char ch = srvName.charAt(i);
                if (!Character.isLetterOrDigit(ch) &&
                        !(ch == '_')) {
                    messages.add(new ValidationStatusMessage(
                            DBCAErrorCode.INVALID_RAC_ONE_SERVICE_NAME_ERR,
                            new Object[]{racOneServiceName}));
                    break;
                }
            }

            // An empty name part, as in .hr, or one that starts with a non-letter is invalid; this
            // can add a second message for the same value.
            if (srvName.isEmpty() || !Character.isLetter(srvName.charAt(0))) {
                messages.add(new ValidationStatusMessage(
                        DBCAErrorCode.INVALID_RAC_ONE_SERVICE_NAME_ERR,
                        new Object[]{racOneServiceName}));
            }
            // The domain part is limited to 128 characters after trimming; it is empty when the
            // service name has no dot, so this limit cannot be exceeded then.
            if (srvDomain.trim().length() > 128) {
                messages.add(new ValidationStatusMessage(
                        DBCAErrorCode.RAC_ONE_SERVICE_DOMAIN_LENGTH_ERR,
                        new Object[]{128}));
            }
            // Bad domain characters are reported with the Service Domain label from the default
            // resource instead of the service name itself.
            if (null != GenericValidator.validateBadCharGetString("!@%^&*#()+=\\|`~[{]};:'\",<>/? ", srvDomain)) {
                messages.add(new ValidationStatusMessage(
                        DBCAErrorCode.INVALID_RAC_ONE_SERVICE_NAME_ERR,
                        new Object[]{resource.getString(SERVICE_DOMAIN, "Service Domain")}));
            }

        }  else {
                messages.add(new ValidationStatusMessage(DBCAErrorCode.VALUE_NULL_OR_EMPTY_ERR,
                        new Object[]{serviceNameLabel}));
            }
            return messages;

    }
    /**
     * Validates the SID for policy managed
     * @param sid String
     * @return error message
     */
    public StatusMessages<ValidationStatusMessage> validateSIDUniquenessForPolicyManagedDB(String sid) {
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
        // This is the same lookup that checkExistenceOfSID makes for policy-managed deployments,
        // here without the other SID checks.
        if (SystemDBsInfo.getInstance().isSIDSameAsExistingDBName(sid)) { 
            messages.add(new ValidationStatusMessage(DBCAErrorCode.
                        DERIVED_SID_ALREADY_EXISTS, new Object[]{sid}));
            }
        return messages;
    }

    /**
     * Check sid prefixed match
     * @param sid sid to check
     * @param dbConfigToolSettings DBConfigToolSettings
     * @return true if a configured database has the same SID prefix
     */
    public boolean isDBExistsWithPrefixedSid(String sid,
                                             DBConfigToolSettings dbConfigToolSettings) {
        boolean isSIDPrefixed = false;
        try {
            // Any exception, whether from the listing or from a cast, is logged, and the method
            // then returns whatever flag value it had reached.
            List configuredDBSettingsList = DBSelectionHelper.getInstance().getDatabasesForDBOperation(
                    dbConfigToolSettings.getDBOperationType());
            if (sid != null && configuredDBSettingsList != null &&
                    configuredDBSettingsList.size() > 0) {
                //check existing prefixed sid equal to given sid
                sid = sid.replaceAll("\\d*$", "");
                // Trailing digits are removed from both sides before comparing, ignoring case:
                // given db3, an existing instance DB1 matches because both reduce to db.
                for (Object configuredDBSetting : configuredDBSettingsList) {
                    DBSelectionHelper.ConfiguredDBSettings db = (DBSelectionHelper.ConfiguredDBSettings)configuredDBSetting;
                    if (db != null) {
                        // If an entry has a null local instance name, replaceAll throws and the
                        // catch below returns whatever flag value had been reached.
                        String existingSID = db.getLocalInstanceName();
                        existingSID = existingSID.replaceAll("\\d*$", "");
                        if (sid.equalsIgnoreCase(existingSID)) {
                            isSIDPrefixed = true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            logger.log(
                    Level.WARNING,
                    "Exception while checking sid from all the existing databases entries for prefix match");
        }
        return isSIDPrefixed;
    }

    /**
     * Check gdbName match
     * @param gdbName gdbName to check
     * @param dbConfigToolSettings DBConfigToolSettings
     * @return true if a configured database has the same name
     */
    public boolean isDBExistsWithGDBName(String gdbName,
                                         DBConfigToolSettings dbConfigToolSettings) {
        boolean isDBExist = false;
        try {
            // Unlike checkExistanceOfGDBName, this compares the value as given, without stripping
            // a domain, so sales.hr.local matches only a listed name equal to the whole string.
            List configuredDBSettingsList = DBSelectionHelper.getInstance().getDatabasesForDBOperation(
                    dbConfigToolSettings.getDBOperationType());
            if (gdbName != null && configuredDBSettingsList != null && configuredDBSettingsList.size() > 0) {
                //check existing db names against the given gdbName
                for (Object configuredDBSetting : configuredDBSettingsList) {
                    DBSelectionHelper.ConfiguredDBSettings db = (DBSelectionHelper.ConfiguredDBSettings)configuredDBSetting;
                    if (db != null) {
                        String existingGDBName = db.getDbName();
                        if (gdbName.equalsIgnoreCase(existingGDBName)) {
                            isDBExist = true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Errors are logged and swallowed, and the result is whatever had been found before
            // the failure.
            logger.log(
                    Level.WARNING,
                    "Exception while checking gdbName from all the existing databases entries for gdbName match");
        }
        return isDBExist;
    }

    /**
     * This method validates RAC DB existence
     *
     * @param dbUniqueName DB unique name
     * @param gdbName     global db name
     * @param gdbNameLabel String
     * @return StatusMessages
     */
    public StatusMessages<ValidationStatusMessage> validateRACDBExistence(String dbUniqueName, String gdbName,
            String gdbNameLabel) {
        StatusMessages<ValidationStatusMessage> msgs = new StatusMessages<ValidationStatusMessage>();
        SystemDBsInfo systemDBsInfo = SystemDBsInfo.getInstance();
        logger.info("Checking for existence of of older version of DB resource");
        // The cluster lookup is made with the global name as passed in.
        if (systemDBsInfo.isClusterDBExist(gdbName)) {
            msgs.add(new ValidationStatusMessage(DBCAErrorCode.DB_ALREADY_EXISTS_ERR,
                    new Object[]{gdbNameLabel, gdbName}));
        }
        return msgs;
    }

    @Override
    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
        // Returns the live list that validate clears and refills, not a copy, so a reference held
        // by a caller changes on the next validate call.
        return this.errorMessages;
    }

}
