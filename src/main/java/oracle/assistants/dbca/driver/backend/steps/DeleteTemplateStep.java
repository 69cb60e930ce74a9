/*
 * Deletes the selected template file and, for a clone template, its backup datafiles and backup
 * control file. executeImpl reads the shared setup bean from the DBConfigDriver singleton and
 * calls deleteBackupAndControlFiles before deleting the template file itself. That method first
 * asks isBackupFileShared whether any other clone template in the same directory points at the
 * same backup file, and deletes nothing if so. Progress messages go to the SetupDriver singleton
 * at each phase.
 */
package oracle.assistants.dbca.driver.backend.steps;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.lib.FileSystemInfo;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.driver.DBConfigDriver;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.template.TemplateDetailsConstructor;
import oracle.assistants.dbca.util.template.TemplateTag;
import oracle.assistants.dbca.util.template.TemplateUtil;
import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.base.util.PlatformInfo;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.sysman.assistants.dbca.backend.DBCAStepID;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;

/**
 * Step class for deleting Template
 */
public class DeleteTemplateStep extends Step {

    /**
     * Progress units passed to the Step constructor.
     */
    protected static final int PROGRESS_UNIT = 100;

    /**
     * Name of log file
     */
    private static final String LOG_FILE_NAME = "DeleteTemplateStep.log";

    /**
     * dbconfig tools setting
     */
    private DBConfigToolSettings dbConfigToolSettings;

    /**
     * Logger to use
     */
    private static Logger logger = Logger.getLogger((DeleteTemplateStep.class)
            .getName());

    /**
     * Constructor.
     */
    public DeleteTemplateStep() {
        // Registers the step under its step id with a localized title (default "Delete template").
        super(
                DBCAStepID.DELETE_TEMPLATE,
                Application
                        .getInstance()
                        .getResource(DBCAConstants.STRING_RESOURCE)
                        .getString("DELETE_TEMPLATE", "Delete template"),
                PROGRESS_UNIT);
    }

    /**
     * Executes the step.
     * @param stepContext step context
     * @exception StepExecutionException for any error
     * @exception InterruptedException if cancelled
     */
    protected void executeImpl(StepContext stepContext)
            throws StepExecutionException, InterruptedException {

        // Intitialize dbConfigToolSettings
        this.dbConfigToolSettings = (DBConfigToolSettings) DBConfigDriver
                .getInstance().getSetupBean();
        // The getter chain expects the settings, DB settings, template config and selected
        // template to be present; none is checked for null here.
        final DBConfigSettings dbConfigSettings = this.dbConfigToolSettings
                .getDbConfigSettings();
        final DBSettings dbSettings = dbConfigSettings.getDbSettings();
        final TemplateConfigSettings templateConfigSettings = dbConfigSettings
                .getTemplateConfigSettings();
        final TemplateSettings templateSettings = templateConfigSettings
                .getSelectedTemplateSettings();
        final StorageSettings storageSettings = dbSettings.getStorageSettings();

        // Stays null if variable substitution fails, which then skips the template file delete
        // below.
        File templateFilePath = null;
        try {
            templateFilePath = new File(VariableCollectionUtil.getInstance()
                    .replaceVariables(templateSettings.getPath()));
        } catch (AssistantException e) {
            ExceptionManager.handle(e);
        }

        logger.log(Level.INFO, "Deleting template(path):"
                + templateFilePath);

        final String templateName = templateSettings.getName();
        logger.log(Level.INFO, "Deleting template:" + templateName);
        // Delete backup file and control file if the source template is clone
        if (templateSettings.isClone()) {
            // Runs before the template file is deleted.
            this.deleteBackupAndControlFiles(storageSettings,
                    templateConfigSettings);
        }
        if (templateFilePath != null) {
            SetupDriver.getInstance().showProgressMssg(Level.INFO,
                "Deleting template file");
            // File.delete reports failure only through its return value, so the step finishes
            // normally even if the file remains.
            templateFilePath.delete();
        }
    }

    // Delete backup file and control file if the source template is clone
    private void deleteBackupAndControlFiles(StorageSettings storageSettings,
            TemplateConfigSettings templateConfigSettings) {

        SetupDriver.getInstance().showProgressMssg(Level.INFO,
                "Deleting backup and control files");
        String backupFile = null;
        if (storageSettings != null
                && storageSettings.getCloneDatafileSettings() != null) {
            try {
                backupFile = VariableCollectionUtil.getInstance()
                        .replaceVariables(
                                storageSettings.getCloneDatafileSettings()
                                        .getJarFile());
            } catch (AssistantException e) {
                ExceptionManager.handle(e);
            }
        }

        // When backupFile is null this returns false, so the code below also checks for a null
        // path.
        final boolean isBackupShared = this.isBackupFileShared(backupFile,
                templateConfigSettings);
        // Deletes only when the path resolved and no other template shares it.
        if (backupFile != null && !isBackupShared) {
            File file = new File(backupFile);
            File parentDirectory = file.getParentFile();
            Pattern pattern = null;
            // Matches the backup name followed by optional digits over the whole name. For
            // example, General.dfb matches General.dfb, General.dfb1 and General.dfb12, but not
            // General.dfb.bak. On Windows the match ignores case.
            if (PlatformInfo.getInstance().isWindows()) {
                pattern = Pattern.compile(Pattern.quote(file.getName()) + "[0-9]*",
                        Pattern.CASE_INSENSITIVE);
            } else {
                pattern = Pattern.compile(Pattern.quote(file.getName()) + "[0-9]*");
            }
            // File.list returns null when the parent is not a directory or cannot be read, which
            // skips the datafile loop.
            String[] currentFiles = parentDirectory != null ? parentDirectory.list() : null;
            if (currentFiles != null) {
                for (String currentFile : currentFiles) {
                    Matcher matcher = pattern.matcher(currentFile);
                    if (matcher.matches()) {
                        File dataFile = new File(parentDirectory, currentFile);
                        logger.log(Level.INFO,
                                "Deleting datafile:" + dataFile.getPath());
                        dataFile.delete();
                    }
                }
            }
            // TemplateUtil derives the control file name from the backup path. Variables are
            // substituted again before the file is deleted.
            String bkupCtrlFilePath = TemplateUtil.getInstance()
                    .getBackupControlfileName(backupFile);

            if (bkupCtrlFilePath != null) {
                logger.log(Level.INFO, "Backup control file path : "
                        + bkupCtrlFilePath);
                try {
                    String controlFileName = VariableCollectionUtil
                            .getInstance().replaceVariables(bkupCtrlFilePath);
                    File controlFile = new File(controlFileName);
                    controlFile.delete();
                } catch (AssistantException e) {
                    ExceptionManager.handle(e);
                }
            }
        }
    }

    /**
     * Returns true when another clone template in the same directory names a datafile
     * location equal to backupFile, or when substitution or template loading fails; returns
     * false for a null or empty path or for no match.
     */
    private boolean isBackupFileShared(String backupFile,
            TemplateConfigSettings templateConfigSettings) {
        // Only clone templates loaded from the selected template's directory are checked;
        // Recovery_Catalog_Database.dbc is left out of that load.
        SetupDriver.getInstance().showProgressMssg(
                Level.INFO,
                "Checking if backup file " + backupFile
                        + " is shared with other templates");
        final TemplateSettings templateSettings = templateConfigSettings
                .getSelectedTemplateSettings();
        if (backupFile != null && !backupFile.isEmpty()) {
            String templatePath = templateSettings.getPath();
            if (templatePath != null && !templatePath.isEmpty()) {
                try {
                    templatePath = VariableCollectionUtil.getInstance()
                            .replaceVariables(templatePath);
                    final File templateFile = new File(templatePath);
                    final List<TemplateSettings> cloneTemplates = TemplateUtil
                            .getInstance()
                            .getTemplates(templateFile.getParent(),
                                    TemplateUtil.TemplateLoadType.CLONE,
                                    Arrays.asList(new String[] { "Recovery_Catalog_Database.dbc" }));
                    // The selected template is skipped by exact, case-sensitive name comparison,
                    // so only other templates can count as sharing.
                    for (TemplateSettings tmplSettings : cloneTemplates) {
                        if (!tmplSettings.getName().equals(
                                templateSettings.getName())) {
                            logger.log(
                                    Level.INFO,
                                    "Looking for file " + backupFile + " in "
                                            + tmplSettings.getName());
                            TemplateTag templateTag = new TemplateDetailsConstructor()
                                    .getTemplateTag(tmplSettings);
                            String datafileLocation = templateTag
                                    .getCloneDataFileLocationTags()
                                    .getFileLocation();
                            // Compares paths with FileSystemInfo.isPathSame after substituting
                            // variables in the other template's datafile location; templates with
                            // no location are passed over.
                            if (datafileLocation != null
                                    && FileSystemInfo
                                            .getInstance()
                                            .isPathSame(
                                                    backupFile,
                                                    VariableCollectionUtil
                                                            .getInstance()
                                                            .replaceVariables(
                                                                    datafileLocation))) {
                                return true;
                            }
                        }
                    }
                } catch (AssistantException e) {
                    ExceptionManager.handle(e);
                    // A failure is treated as shared, so the backup files are kept rather than
                    // deleted.
                    return true;
                }
            }
        }
        return false;
    }

    /*
     * (non-Javadoc)
     * @see oracle.sysman.assistants.util.step.Step#getStepLogFileName()
     */
    public String getStepLogFileName() {
        // Log file name the step framework uses for this step.
        return LOG_FILE_NAME;
    }

}
