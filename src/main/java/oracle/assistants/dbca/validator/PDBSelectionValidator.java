/*
 * Checks that the PDB the user picked for a management operation can be acted on. validate takes
 * the DBConfigSettings from the flow's DBConfigToolSettings bean and hands them to
 * validatePDBMGMT. That method runs the checks in a fixed order and stops at the first stage that
 * fails. The result is kept in errorMessages for getValidationStatusMessages. The other static
 * methods each return a fresh StatusMessages and can be used on their own.
 */
package oracle.assistants.dbca.validator;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.PDBMgmtType;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.PDBInfo;
import oracle.assistants.common.lib.db.PDBInfoFactory;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.assistants.common.util.PDBInfoHelper;
import oracle.assistants.common.validator.PDBValidationHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.PDBConfigSettings;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.util.DBSelectionHelper;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;

/**
 * Pluggable database (PDB) selection validator.
 */
public class PDBSelectionValidator implements CompositeValidator
{
    private static Logger logger = Logger.getLogger(PDBSelectionValidator.class.getName());
    private StatusMessages<ValidationStatusMessage> errorMessages =
            new StatusMessages<ValidationStatusMessage>();

    public PDBSelectionValidator()
    {}

    public void validate(FlowContext flowContext) throws ValidationException
    {
        // Cleared first so each run reports only its own findings.
        errorMessages.clear();
        logger.info("Inside PDBSelectionValidator");
        DBConfigToolSettings dbConfigToolSettings =
                flowContext.getBean(DBConfigToolSettings.class);
        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        errorMessages.addAll(validatePDBMGMT(dbConfigSettings));
    }

    /**
     * Validate pluggable database management operation selected by end user.
     * 
     * @return List of validation error messages.
     */
    public static StatusMessages<ValidationStatusMessage> validatePDBMGMT(
            DBConfigSettings dbConfigSettings)
    {
        // A null settings object yields an empty result, and so does a missing current PDB.
        StatusMessages<ValidationStatusMessage> messages =
                new StatusMessages<ValidationStatusMessage>();
        if (dbConfigSettings != null)
        {
            PDBConfigSettings pdbConfigSettings = dbConfigSettings.getPDBConfigSettings();
            PDBMgmtType pdbMgmtType = pdbConfigSettings.getPdbMgmtType();

            DBSettings dbSettings = dbConfigSettings.getDbSettings();
            String sourceDB = dbSettings.getSourceDB();
            List<PDBSettings> pdbSettingsList = dbSettings.getPdbSettings();
            PDBSettings pdbSettings = PDBInfoHelper.getInstance().getCurrentPDB(pdbSettingsList);

            boolean skipPDBExistenceCheck =
                    dbConfigSettings.getConfigPreferenceSettings().isSkipPDBExistenceCheck();

            boolean allowPDBSeedOperation =
                    dbConfigSettings.getConfigPreferenceSettings().isAllowPDBSeedOperation();

            // Status and restricted-mode checks apply only when the operation is unplugging a PDB.
            boolean checkPDBStatus = pdbMgmtType == PDBMgmtType.UNPLUG_PDB;

            if (pdbSettings != null)
            {
                String pdbName = pdbSettings.getPdbName();
                DBInfo dbInfoObject =
                        DBSelectionHelper.getInstance().getDBInfoObject(dbConfigSettings);

                // Reports NO_PDB_SELECTED_ERR and stops when the list is empty or its first entry
                // is null.
                if (pdbSettingsList == null || pdbSettingsList.size() == 0
                        || pdbSettingsList.get(0) == null)
                {
                    messages.add(new ValidationStatusMessage(
                            AssistantErrorCode.NO_PDB_SELECTED_ERR, new Object[] {}));
                    return messages;
                }

                // The seed is matched ignoring case, so "pdb$seed" is rejected too unless the
                // preference allows seed operations.
                if (pdbName.equalsIgnoreCase("PDB$SEED") && !allowPDBSeedOperation)
                {
                    messages.add(new ValidationStatusMessage(
                            DBCAErrorCode.PDB_SEED_OPERATION_NOT_ALLOWED, new Object[] {}));
                    return messages;
                }

                // Existence is checked for the whole selected list, not only the current PDB; any
                // missing PDB ends validation here, so the status checks below never run against a
                // missing PDB.
                if (!skipPDBExistenceCheck)
                {
                    StatusMessages<ValidationStatusMessage> existenceMessages =
                            validatePDBExistence(dbInfoObject, pdbSettingsList, sourceDB);
                    if (existenceMessages != null && !existenceMessages.isEmpty())
                    {
                        messages.addAll(existenceMessages);
                        return messages;
                    }
                }

                // Built for every operation, though only the unplug status checks below use it.
                PDBInfo pdbInfo = PDBInfoFactory.getPDBInfo(pdbName, dbInfoObject);

                if (checkPDBStatus)
                {
                    messages.addAll(validatePDBStatus(pdbInfo, pdbName));
                }
            }
        }
        return messages;
    }

    /**
     * Reports PDB_STATUS_NOT_NORMAL_ERR when the status differs from "NORMAL" (ignoring case), and
     * PDB_RESTRICTED_MODE_ERR when the PDB is restricted. The two lookups are caught separately,
     * so a failure reading one still lets the other run. A run can therefore yield two messages,
     * for example for status "UNUSABLE" in restricted mode. A null pdbInfo or a null status adds
     * nothing.
     */
    public static StatusMessages<ValidationStatusMessage> validatePDBStatus(PDBInfo pdbInfo,
            String pdbName)
    {
        StatusMessages<ValidationStatusMessage> messages =
                new StatusMessages<ValidationStatusMessage>();
        if (pdbInfo != null)
        {
            try
            {
                String status = pdbInfo.getStatus();
                if (status != null && !status.equalsIgnoreCase("NORMAL"))
                {
                    messages.add(new ValidationStatusMessage(
                            AssistantErrorCode.PDB_STATUS_NOT_NORMAL_ERR, new Object[] {pdbName,
                                    status}));
                }
            }
            catch (AssistantException e)
            {
                logger.log(Level.SEVERE, "Not able to retrieve the status of pdb " + pdbName + e);
                messages.add(new ValidationStatusMessage(e));
            }
            // Check for the restricted mode
            try
            {
                boolean isRestricted = pdbInfo.isPDBRestricted();
                if (isRestricted)
                {
                    messages.add(new ValidationStatusMessage(
                            AssistantErrorCode.PDB_RESTRICTED_MODE_ERR, new Object[] {pdbName}));
                }
            }
            catch (AssistantException e)
            {
                logger.log(Level.SEVERE, "Not able to find the restricted status of the pdb "
                        + pdbName + e);
                messages.add(new ValidationStatusMessage(e));
            }
        }
        return messages;
    }

    /**
     * All missing PDBs go into one NON_EXISTENT_PDB_SELECTED_ERR message that carries the list of
     * names and the source database, rather than one message per PDB.
     */
    public static StatusMessages<ValidationStatusMessage> validatePDBExistence(DBInfo dbInfo,
            List<PDBSettings> pdbList, String sourceDB)
    {
        StatusMessages<ValidationStatusMessage> messages =
                new StatusMessages<ValidationStatusMessage>();
        List<String> pdbsNotExisting = PDBValidationHelper.getNonExistingPDBs(dbInfo, pdbList);
        if (pdbsNotExisting != null && pdbsNotExisting.size() > 0)
        {
            messages.add(new ValidationStatusMessage(
                    AssistantErrorCode.NON_EXISTENT_PDB_SELECTED_ERR, new Object[] {pdbsNotExisting,
                            sourceDB}));
        }

        return messages;
    }

    /**
     * Reports PDB_NOT_OPEN_ERR naming pdbName when PDBValidationHelper.isPDBOpenInRW returns false
     * for it.
     */
    public static StatusMessages<ValidationStatusMessage> validatePDBRWStatus(PDBInfo pdbInfo,
            String pdbName)
    {
        StatusMessages<ValidationStatusMessage> messages =
                new StatusMessages<ValidationStatusMessage>();
        if (!PDBValidationHelper.isPDBOpenInRW(pdbInfo, pdbName))
        {
            messages.add(new ValidationStatusMessage(AssistantErrorCode.PDB_NOT_OPEN_ERR,
                    new Object[] {pdbName}));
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
