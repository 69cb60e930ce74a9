/*
 * Checks the choices for creating or configuring a pluggable database and collects errors and
 * warnings in a shared message list. validate reads the current PDB and the PDB config settings
 * from the FlowContext. For PDB creation it requires a source type, checks the file-name
 * conversion arguments for XML sources, warns when OMF use differs, and checks the datafile
 * location for ASM storage without OMF or a local ASM instance. For PDB configuration it checks
 * the EM Express port and the listener and runs DVOLSConfigSelectionValidator. The work-area check
 * runs last and reports only for archive sources.
 */
package oracle.assistants.dbca.validator;

import java.io.File;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.EMConfigSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.BooleanType;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.PDBMgmtType;
import oracle.assistants.common.bean.enums.PDBSourceType;
import oracle.assistants.common.bean.enums.StorageType;
import oracle.assistants.common.lib.asm.ASMInfo;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.common.util.PDBInfoHelper;
import oracle.assistants.common.validator.extsupport.ManagementOptionsCheck;
import oracle.assistants.common.validator.extsupport.StorageLocationCheck;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.PDBConfigSettings;
import oracle.assistants.dbca.bean.enums.PDBFileLocationType;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;

/**
 * This class is building the validation for Pluggable Database.
 */
public class PDBConfigOptionsValidator implements CompositeValidator {

    /**
     * Cleared at the start of each validate, then filled by it; getValidationStatusMessages
     * returns this list.
     */
    private StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();

    private static final Logger logger = Logger.getLogger(PDBConfigOptionsValidator.class.getName());

    /**
     * {@inheritDoc}
     */
    @Override
    public void validate(FlowContext flowContext) throws ValidationException {

        messages.clear();
        logger.info("Inside PDBConfigOptionsValidator");

        DBConfigToolSettings dbConfigToolSettings =
                flowContext.getBean(DBConfigToolSettings.class);
        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();

        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        PDBConfigSettings pdbConfigSettings = dbConfigSettings.getPDBConfigSettings();
        // May be null. It is used below only when isASMStorage is true, which already means it is
        // non-null.
        PDBSettings pdbSettings =
                PDBInfoHelper.getInstance().getCurrentPDB(dbConfigSettings.getDbSettings().getPdbSettings());
        PDBMgmtType pdbMgmtType = pdbConfigSettings.getPdbMgmtType();
        PDBSourceType sourceType = pdbConfigSettings.getPdbSourceType();

        boolean isASMStorage =
                pdbSettings != null && pdbSettings.getPdbStorageType() == StorageType.ASM;
        // These location flags are computed once and shared by the OMF warning and the work-area
        // check.
        boolean useOMFLocation =
                pdbConfigSettings.getPdbFileLocationType() == PDBFileLocationType.OMF_LOCATION;
        boolean useCommonLocation =
                pdbConfigSettings.getPdbFileLocationType() == PDBFileLocationType.COMMON_LOCATION;

        if (dbConfigSettings != null) {

            if (pdbMgmtType == PDBMgmtType.CREATE_PDB) {
                if (sourceType == null) {
                    // Returning here skips every other check, including the work area.
                    messages.add(new ValidationStatusMessage(DBCAErrorCode.PDB_SOURCE_TYPE_NULL_ERR, new Object[] {}));
                    return;
                }

                if (sourceType == PDBSourceType.CREATE_PDB_FROM_XML) {
                    // The file-name conversion check is told whether the database itself uses OMF.
                    messages.addAll(validateFileNameConvertForPDBCreation(dbSettings.isUseOMF()));
                }

                /*
                 * Warn if the database uses OMF but the PDB file location is not OMF
                 */
                if (dbSettings.isUseOMF() && !useOMFLocation) {
                    // This mismatch is only a warning and does not block the operation.
                    messages.add(new ValidationStatusMessage(DBCAErrorCode.PDB_INCOMPATIBLE_LOCATION_TYPE_WARN,
                                                             new Object[] {}));
                }

                /*
                 * If we are not using OMF, the storage is ASM and no local ASM
                 * instance is present, then we have to check if the pdb file
                 * path is valid.
                 */
                if (!dbSettings.isUseOMF() && isASMStorage) {
                
                    // With a local ASM instance present, the datafile path is not checked here.
                    final boolean isLocalASMInstanceFound =
                        ASMInfo.getInstance().isLocalASMInstancePresent();
                    logger.info("Is local ASM instance running: " + isLocalASMInstanceFound);

                    if (!isLocalASMInstanceFound) {
                        //Check whether the ASM directory is present or not
                        String pdbLocation = pdbSettings.getDatafileLocation();
                        // The raw location is kept as a fallback, so a failed variable
                        // substitution only logs a warning and the existence check still runs on
                        // the unexpanded path.
                        String pdbLoc = pdbLocation;
                        try {
                            pdbLoc = VariableCollectionUtil.getInstance().replaceVariables(pdbLocation);
                        } catch (AssistantException e) {
                            logger.log(Level.WARNING, "Could not replace variables in the pdb location: " + pdbLocation);
                        }

                        if (!(StorageLocationCheck.isFileExistent(pdbLoc, true))) {
                            messages.add(new ValidationStatusMessage(DBCAErrorCode.ASM_DIR_EXISTENCE_ERR,
                                                                     new Object[] { pdbLoc }));
                        }
                    }
                }
            }

            //Validate configure selection plugins parameters for Configure PDB operation
            if (pdbMgmtType == PDBMgmtType.CONFIGURE_PDB) {
                // EM Express is checked only when the flag is explicitly TRUE; a null flag skips
                // it.
                EMConfigSettings emConfigSettings = flowContext.getBean(EMConfigSettings.class);
                if (emConfigSettings.isConfigureEMDBExpress() != null &&
                    (emConfigSettings.isConfigureEMDBExpress() == BooleanType.TRUE)) {
                    boolean isRAC =
                        (DBConfigType.RAC == dbSettings.getDbConfigType() ||
                         DBConfigType.RACONENODE == dbSettings.getDbConfigType());
                    // Stays an empty array for single instance, or for RAC with no node list,
                    // before going to the port check.
                    String[] nodes = new String[0];
                    if (isRAC) {
                        List<String> nodeList = dbSettings.getRacDBSettings().getRacNodesList();
                        if (nodeList != null && nodeList.size() > 0) {
                            nodes = nodeList.toArray(new String[0]);
                        }
                    }

                    messages.addAll(ManagementOptionsCheck.validateEMExpressPort(emConfigSettings.getEMDBExpressPort(),
                                                                                 nodes));

                    //Check for the presence of Listener
                    if (!ListenerValidator.isDBAssociatedWithAListener(dbConfigToolSettings)) {
                        // A missing listener gives only a warning.
                        messages.add(new ValidationStatusMessage(AssistantErrorCode.EM_DB_EXPRESS_URL_UNAVAILABLE_NO_LISTENER_REGISTERED_TO_DB_WARN,
                                                                 new Object[] {}));
                    }
                }

                // The DV/OLS validator's messages are merged in. A ValidationException it throws
                // becomes a single message, so validation carries on.
                try {
                    //DV OLS selection Validations
                    DVOLSConfigSelectionValidator dvOLSValidator = new DVOLSConfigSelectionValidator();
                    dvOLSValidator.validate(flowContext);
                    messages.addAll(dvOLSValidator.getValidationStatusMessages());
                } catch (ValidationException e) {
                    messages.add(new ValidationStatusMessage(e));
                }

            }

            // Runs for every operation that reaches this point; validateWorkArea decides whether
            // it applies.
            String workArea = pdbConfigSettings.getWorkArea();
            messages.addAll(validateWorkArea(workArea, useOMFLocation, useCommonLocation, isASMStorage, sourceType));
        }

    }

    /**
     * Applies only to archive sources whose files go to the OMF location, or to the common
     * location on ASM. Example: common location on file system storage checks nothing. A blank or
     * whitespace-only work area gives a not-provided error. Otherwise variables are expanded, an
     * ASM path is rejected, a missing path is reported, and an existing one is checked for write
     * permission.
     */
    public StatusMessages<ValidationStatusMessage> validateWorkArea(String workArea, boolean useOMFLocation,
                                                                    boolean useCommonLocation, boolean isASMStorage,
                                                                    PDBSourceType sourceType) {
        // PDB creation from archive validation
        // If datafiles location is OMF or (common location and on ASM)
        // 1. work area should not be null
        // 2. path specified should not be on ASM.

        StatusMessages<ValidationStatusMessage> msgs = new StatusMessages<ValidationStatusMessage>();
        if ((useOMFLocation || (useCommonLocation && isASMStorage)) &&
            (sourceType == PDBSourceType.CREATE_PDB_FROM_ARCHIVE)) {
            if (workArea == null || workArea.trim().length() == 0) {
                msgs.add(new ValidationStatusMessage(DBCAErrorCode.WORK_AREA_NOT_PROVIDED_ERR, new Object[] {}));
            } else {
                try {
                    String workAreaLoc = VariableCollectionUtil.getInstance().replaceVariables(workArea);
                    boolean isLocOnASM = DBStorageLocationHelper.isASMPath(workAreaLoc);
                    if (isLocOnASM) {
                        msgs.add(new ValidationStatusMessage(DBCAErrorCode.WORK_AREA_ON_ASM_ERR,
                                                             new Object[] { workAreaLoc }));
                    } else {
                        File file = new File(workAreaLoc);

                        // This is true only when the path does not exist, so an existing regular
                        // file also goes on to the write-permission check.
                        if (!file.isDirectory() && !file.exists()) {
                            msgs.add(new ValidationStatusMessage(DBCAErrorCode.WORK_AREA_NOT_EXISTING_ERR,
                                                                 new Object[] { workAreaLoc }));
                        } else {
                            // Any ValidationException raised in this block is caught below and
                            // added as a message instead of ending validation.
                            StorageLocationCheck.validateForWritePermission(workAreaLoc, null);
                        }
                    }
                } catch (AssistantException e) {
                    logger.log(Level.WARNING, "Unable to replace variables in " + workArea);
                    // A failed variable expansion is both logged and reported as a message.
                    msgs.add(new ValidationStatusMessage(e));
                } catch (ValidationException e) {
                    msgs.add(new ValidationStatusMessage(e));
                }
            }
        }
        return msgs;
    }

    /**
     * @param isCDBOMF
     * @return StatusMessages<ValidationStatusMessage>
     */
    public StatusMessages<ValidationStatusMessage> validateFileNameConvertForPDBCreation(boolean isCDBOMF) {

        // Reads the command-line arguments directly. It reports an error only when copyPDBFiles is
        // passed with the value "true" (any case), fileNameConvert is not passed, and the CDB does
        // not use OMF. Example: copyPDBFiles "TRUE" without fileNameConvert on a non-OMF CDB gives
        // one error, while the same arguments on an OMF CDB give none.
        StatusMessages<ValidationStatusMessage> msgs = new StatusMessages<ValidationStatusMessage>();

        if (CommandLineArgumentHandler.getInstance().isArgumentPassed("copyPDBFiles")) {
            if (CommandLineArgumentHandler.getInstance().getArgumentValue("copyPDBFiles")
                                          .equalsIgnoreCase("true")) {
                if (!CommandLineArgumentHandler.getInstance().isArgumentPassed("fileNameConvert") &&
                    !isCDBOMF) {
                    msgs.add(new ValidationStatusMessage(DBCAErrorCode.FILE_NAME_CONVERT_NOT_SPECIFIED_ERR,
                                                         new Object[] {}));
                }
            }
        }
        return msgs;
    }

    @Override
    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
        // Returns the live shared list, which the next validate call clears.
        return this.messages;
    }
}
