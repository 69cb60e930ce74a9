/*
 * Checks the database option selections held in the flow context's config beans and collects every
 * problem as a status message instead of stopping at the first one. validate() picks a path by
 * operation type. For PDB management it checks the current PDB's option map against the CDB's map.
 * Otherwise it checks the database's own map, first running sample schema validation when
 * configuring an existing database with that option requested. Both paths run dependency and
 * feasibility checks, and a tablespace check follows only for CDB creation or for configuring a
 * CDB. Results collect in errorMessages, which is cleared at the start of each validate() call, so
 * getValidationStatusMessages() must be read after validate() on the same instance.
 */
package oracle.assistants.dbca.validator;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.bean.DBOptionSettings;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.BooleanType;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.common.util.PDBInfoHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.ewt.util.StringUtils;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;
import oracle.sysman.assistants.util.step.StepID;

/**
 *    DESCRIPTION
 *      The purpose is validate various cases for dbcaOptions
 *      Scenario1: validate sample schema settings
 *      Scenario2: validate enabled dependencies is selected
 */
public class DBOptionsSelectionValidator implements CompositeValidator
{

    private static Logger logger = Logger.getLogger(DBOptionsSelectionValidator.class.getName());

    /**
     * Holds the messages of the latest validate() call on this instance; each helper builds its
     * own list, which validate() appends here.
     */
    StatusMessages<ValidationStatusMessage> errorMessages = new StatusMessages<ValidationStatusMessage>();
    /*
     * (non-Javadoc)
     *
     * @see oracle.install.commons.flow.validation.Validator#validate(oracle.install.commons.flow.FlowContext)
     */
    @Override
    public void validate(final FlowContext flowContext) throws ValidationException {

        // Clearing first keeps messages from an earlier run on this instance out of the new
        // result.
        errorMessages.clear();
        DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
        DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        // The map may be null; the non-PDB helpers below treat a null map as having nothing to
        // report.
        Map<DBOptionType, DBOptionSettings> optionSettingsInBean = dbSettings.getDbOptionMap();
        if ( dbConfigToolSettings.getDBOperationType() == DBOperationType.MANAGE_PDB ) {
            //if PDB enable Option, then validate dependents
            List<PDBSettings> pdbSettingsList = dbSettings.getPdbSettings();
            // Only the PDB that PDBInfoHelper marks as current is validated, using its own option
            // map rather than the database-level one.
            PDBSettings configuredPDBSettings = PDBInfoHelper.getInstance().getCurrentPDB(pdbSettingsList);
            Map<DBOptionType, DBOptionSettings> pdbOptionsMap = configuredPDBSettings.getPdbOptionMap();
            // The CDB-level map is passed first so that each option requested in the PDB can be
            // looked up in the CDB; passing false on the next line skips the include-in-PDB
            // dependency pass.
            errorMessages.addAll(checkIfPDBOptionsAreEnabledInCDB(optionSettingsInBean,pdbOptionsMap));
            errorMessages.addAll(validateDBOptionDependentsSelection(pdbOptionsMap, false));
            errorMessages.addAll(validateFeasibilityOfOptions(pdbOptionsMap));
        } else {
            //If Operation == Configure existing database
            //So sample schema validator is called
            if ( dbConfigToolSettings.getDBOperationType() == DBOperationType.CONFIGURE_DATABASE) {
                // A null map or a missing entry yields null, which skips sample schema validation.
                DBOptionSettings sampleSchemaSettings = (optionSettingsInBean != null) ? optionSettingsInBean.get(DBOptionType.SAMPLE_SCHEMA):null;
                if ( sampleSchemaSettings != null && sampleSchemaSettings.isEnableOption()) {
                    // A thrown ValidationException becomes one message, so the dependency, PDB and
                    // feasibility checks below still run.
                    try {
                        SampleSchemaValidator sampleSchemaValidator = new SampleSchemaValidator();
                        sampleSchemaValidator.validate(flowContext);
                        errorMessages.addAll(sampleSchemaValidator.getValidationStatusMessages());
                    } catch (ValidationException e) {
                        errorMessages.add(new ValidationStatusMessage(e));
                    }
                }
            }
            // Passing true also runs the include-in-PDB dependency pass for every option.
            errorMessages.addAll(validateDBOptionDependentsSelection(optionSettingsInBean,true));
            // Validate included in PDB option enabled in CDB
            errorMessages.addAll(checkIfPDBOptionsAreIncludedInCDB(optionSettingsInBean));
            errorMessages.addAll(validateFeasibilityOfOptions(optionSettingsInBean));
        }
        // Validate tablespace selected for enabled options
        boolean isCreateCDB = dbConfigSettings.isCreateCDB() == BooleanType.TRUE;        
        boolean isCDB = dbSettings.isCDB() ;
        // MANAGE_PDB matches neither branch below, so the tablespace check never runs for it; a
        // BooleanType other than TRUE counts as not creating a CDB.
        DBOperationType dbOperationType = dbConfigToolSettings.getDBOperationType();
        if ( (dbOperationType == DBOperationType.CREATE_DB && isCreateCDB) ||
              (dbOperationType == DBOperationType.CONFIGURE_DATABASE && isCDB)) {
            errorMessages.addAll(validateDBOptionsTableSpace(optionSettingsInBean) ) ;
        }
    }
    
    /**
     * Returns the field itself, so a later validate() call clears and refills the same list the
     * caller holds.
     */
    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
        return errorMessages;
    }

    /**
     * This function validates the tablespace options.
     * If tablspaceId of the option is "USERS" then the options which does not support "USERS" tablespace 
     * gets an error message.
     */
    public StatusMessages<ValidationStatusMessage> validateDBOptionsTableSpace( Map<DBOptionType,DBOptionSettings> dbOptionsMap)
    {
        logger.log(Level.INFO,"validateDBOptionsTableSpace begin");
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
        Resource resource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
        // A null map produces an empty message list.
        if (dbOptionsMap != null )  {
            Iterator <DBOptionType> optionsMapKeys = dbOptionsMap.keySet().iterator();
            while (optionsMapKeys.hasNext()) {
                DBOptionType option = optionsMapKeys.next();
                DBOptionSettings optionSettings = dbOptionsMap.get(option);
                // The check below applies only where isEnableOption is true and isOptionEnabled is
                // false; the match ignores case, so "users" or "Users" is rejected too.
                String dbOptionTablespaceID = optionSettings != null ? optionSettings.getTablespaceId() : null;
                //The USERS tablespace is not supported for installing an option,
                //so report it as an error
                if ( optionSettings != null && !optionSettings.isOptionEnabled() && optionSettings.isEnableOption() &&
                        ((dbOptionTablespaceID != null && dbOptionTablespaceID.equalsIgnoreCase("USERS")))) {
                    logger.log(Level.INFO," Tablespace: " + optionSettings.getTablespaceId() + " is not supported for the Option: " + option.name());
                    // The message carries the raw tablespace id and the option's label from the
                    // label resource, with its mnemonic marker stripped.
                    messages.add(new ValidationStatusMessage(DBCAErrorCode.OPTION_TABLESPACE_NOT_FEASIBLE_ERR, optionSettings.getTablespaceId(), StringUtils.stripMnemonic(resource.getString(option, new Object[] {""}))));
                }
            }
        }
        logger.log(Level.INFO,"validateDBOptionsTableSpace end");
        return messages;
    }    

    /**
     * This function validates if options dependent options selected
     */
    public static StatusMessages<ValidationStatusMessage> validateDBOptionDependentsSelection(Map<DBOptionType,DBOptionSettings> dbOptionsMap, boolean validatePDBDependencies)
    {
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
        if ( dbOptionsMap != null ) {
            for (Map.Entry<DBOptionType, DBOptionSettings> entry : dbOptionsMap.entrySet()) {
                // skip Sample Schema
                DBOptionType dbOptionSelected =  entry.getKey();
                // Sample schema entries are never checked for dependents; every other key is
                // passed on with the same map.
                if ( dbOptionSelected != DBOptionType.SAMPLE_SCHEMA) {
                    messages.addAll(checkIfDependentOptionsSelected(dbOptionSelected,dbOptionsMap,validatePDBDependencies));
                }
            }
        }
        return messages;
    }

    /**
     * This function validates is each option selected is feasible under the given environment.
     */
    public static StatusMessages<ValidationStatusMessage> validateFeasibilityOfOptions(Map<DBOptionType,DBOptionSettings> dbOptionsMap)
    {
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
        if ( dbOptionsMap != null ) {
            for (Map.Entry<DBOptionType, DBOptionSettings> entry : dbOptionsMap.entrySet()) {
                DBOptionType dbOptionSelected =  entry.getKey();
                DBOptionSettings dbOptionSettings = dbOptionsMap.get(dbOptionSelected);
                // Feasibility is asked of the option's step against the DBCAHome singleton for
                // every entry, including options nobody requested.
                boolean feasible = dbOptionSelected.getOptionStep().feasible(DBCAHome.getInstance());
                // Only an option with isEnableOption true and isOptionEnabled false that is not
                // feasible is reported, by its option name.
                if (!dbOptionSettings.isOptionEnabled() && dbOptionSettings.isEnableOption() && !feasible) {
                    messages.add(new ValidationStatusMessage( DBCAErrorCode.OPTION_NOT_FEASIBLE_ERR, dbOptionSettings.getOptionName()));
                }
            }
        }
        return messages;
    }

    /**
     * This function check if dependent options selected
     */
    public static StatusMessages<ValidationStatusMessage> checkIfDependentOptionsSelected(DBOptionType dbOptionSelected,
                                                     Map<DBOptionType,DBOptionSettings> dbOptionsMap,
                                                     boolean validatePDBDependencies)
    {
        Resource resource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
        // The entry is expected to exist, because callers pass keys taken from this same map.
        DBOptionSettings dbOptionSettings = dbOptionsMap.get(dbOptionSelected);
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();

        // First validate enabled dependents have a user selection
        if (dbOptionSettings.isEnableOption())
        {
            // Dependents come from the option's step as StepIDs; an id with no matching
            // DBOptionType, or one absent from the map, is ignored.
            StepID[] dependentIds =dbOptionSelected.getOptionStep().getDependents();
            if ( dependentIds != null ) {
                for ( StepID stepID:dependentIds) {
                    DBOptionType option = DBOptionType.getDBOptionType(stepID) ;
                    if ( option != null) {
                        if ( dbOptionsMap != null && dbOptionsMap.get(option) != null) {
                            DBOptionSettings dbOption = dbOptionsMap.get(option);
                            // A dependent counts as missing only if it is neither requested nor
                            // enabled. Example: A has isEnableOption true and dependent B has both
                            // flags false, which gives one DEPENDENTS_NOT_SELECTED_ERR naming A
                            // and B by label.
                            if (!dbOption.isEnableOption() && !dbOption.isOptionEnabled()) {
                                messages.add(new ValidationStatusMessage(DBCAErrorCode.DEPENDENTS_NOT_SELECTED_ERR,
                                                                    StringUtils.stripMnemonic(resource.getString(dbOptionSelected, new Object[] {})).trim(),
                                                                    StringUtils.stripMnemonic(resource.getString(dbOption.getOptionName(), new Object[] {})).trim()));
                            }
                        }
                    }
                }
            }
        }

        // This second pass walks the same dependents but tests the include-in-PDB flag, so one
        // dependent can yield two messages, one from each pass.
        if ( validatePDBDependencies) { 
            // Validate if include in PDB dependent options is selected
            if (dbOptionSettings.isIncludeInPDB()) {
                StepID[] dependentIds =dbOptionSelected.getOptionStep().getDependents();
                if ( dependentIds != null ) {
                    for ( StepID stepID:dependentIds) {
                        DBOptionType option = DBOptionType.getDBOptionType(stepID) ;
                        if ( option != null) {
                            if ( dbOptionsMap != null && dbOptionsMap.get(option) != null)  {
                                DBOptionSettings dbOption = dbOptionsMap.get(option);
                                // A dependent that is already enabled satisfies this rule even
                                // when it is not marked for inclusion in PDBs.
                                if (!dbOption.isIncludeInPDB() && !dbOption.isOptionEnabled()) {
                                    messages.add(new ValidationStatusMessage(DBCAErrorCode.DEPENDENTS_NOT_SELECTED_FOR_PDB_ERR,
                                                                            StringUtils.stripMnemonic(resource.getString(dbOptionSelected, new Object[] {})).trim(),
                                                                            StringUtils.stripMnemonic(resource.getString(dbOption.getOptionName(), new Object[] {})).trim()));
                                }
                            }
                        }
                    }
                }
            }
        }
        return messages;
    }


    /**
     * DBCA should not allow the include in PDB option if the option is not enabled in CDB
     *
     * @param dbOptionsMap
     *            Map containing the options and their respective settings
     * @return StatusMessages<ValidationStatusMessage> list of error messages
     */
    public static StatusMessages<ValidationStatusMessage> checkIfPDBOptionsAreIncludedInCDB(Map<DBOptionType, DBOptionSettings> dbOptionsMap) {

        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
        if (dbOptionsMap != null) {
            for (Map.Entry<DBOptionType, DBOptionSettings> entry : dbOptionsMap.entrySet()) {
                DBOptionType dbOption = entry.getKey();
                // An option marked for PDB inclusion must also be requested for the CDB, unless it
                // is listed in CAN_ENABLE_IN_PDB_ONLY; the message carries the enum constant
                // itself.
                if (entry.getValue().isIncludeInPDB() && !entry.getValue().isEnableOption() && !DBCAConstants.CAN_ENABLE_IN_PDB_ONLY.contains(dbOption)) {
                    messages.add(new ValidationStatusMessage(DBCAErrorCode.OPTION_MUST_BE_ENABLED_IN_CDB_ERR, dbOption));
                }
            }
        }
        return messages;
    }
    
    /**
     * DBCA should not allow the add/change option operation in PDB if the given option is not enabled in CDB
     *
     * @param dbOptionsMap
     *            Map containing the options and their respective settings
     * @return StatusMessages<ValidationStatusMessage> list of error messages
     */
    public static StatusMessages<ValidationStatusMessage> checkIfPDBOptionsAreEnabledInCDB( Map<DBOptionType, DBOptionSettings> dbOptionsMap,
                                                                                            Map<DBOptionType, DBOptionSettings> pdbOptionsMap ) {

        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
        // Each option in the PDB map is looked up in the CDB map by the same key; options absent
        // from the CDB map are passed over.
        for (DBOptionType dbOptionName : pdbOptionsMap.keySet()) {
            DBOptionSettings pdbOptionSettings = pdbOptionsMap.get(dbOptionName);
            DBOptionSettings dbOptionSettings = dbOptionsMap.get(dbOptionName);
            // The PDB's request flag (isEnableOption) is compared with the CDB's enabled flag
            // (isOptionEnabled). Example: the PDB requests X and the CDB has X not enabled, with X
            // not in CAN_ENABLE_IN_PDB_ONLY, which gives one OPTION_MUST_BE_ENABLED_IN_CDB_ERR.
            if (pdbOptionSettings.isEnableOption() && (dbOptionSettings != null) && !dbOptionSettings.isOptionEnabled() && !DBCAConstants.CAN_ENABLE_IN_PDB_ONLY.contains(dbOptionName)) {
                messages.add(new ValidationStatusMessage(DBCAErrorCode.OPTION_MUST_BE_ENABLED_IN_CDB_ERR, dbOptionName));
            }
        }
        return messages;
    }
}
