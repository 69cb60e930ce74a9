/*
 * Builds a new template from an existing one, driven by command-line arguments. transition loads
 * the source template named by sourceTemplateName into the tool settings bean. It then empties the
 * init parameters and options and resets several database settings, and loads the destination
 * template named by templateName on top. The merged settings are then normalised: tempfiles are
 * set to 20 MB, memory management to ASMM, and the sample schema is disabled. The
 * template-creation settings target the destination template and take the online-backup and
 * snapshot flags from the source. getTemplateSettings resolves each argument to a template object
 * through TemplateUtil.
 */
package oracle.assistants.dbca.action;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.Size;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.bean.CharacterSetSettings;
import oracle.assistants.common.bean.DBOptionSettings;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.MemorySettings;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.common.bean.enums.MemoryMgmtType;
import oracle.assistants.common.bean.enums.SizeUnitType;
import oracle.assistants.common.bean.storage.CloneTempfileSettings;
import oracle.assistants.common.bean.storage.StorageFile;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.bean.enums.TemplateCreationType;
import oracle.assistants.dbca.bean.enums.TemplateMgmtType;
import oracle.assistants.dbca.util.template.TemplateUtil;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.util.exception.ExceptionManager;

/**
 * This action is used to handle the CopySeed Operation
 */
public class CopySeedAction
    extends DefaultAction
{
    /**
     * {@inheritDoc}
     */
    @Override
    public Route transition(FlowContext flowContext)
    {
        DBConfigToolSettings dbConfigToolSettings =
            flowContext.getBean(DBConfigToolSettings.class);
        DBSettings dbSettings =
            dbConfigToolSettings.getDbConfigSettings().getDbSettings();

        // Set before the try block, so the operation stays MANAGE_TEMPLATE even when loading a
        // template throws.
        dbConfigToolSettings.setDBOperationType(DBOperationType.MANAGE_TEMPLATE);

        try
        {
            // Both lookups use the same templateLocation argument; either result is null when its
            // argument is absent or empty.
            TemplateSettings dbtTemplateSettings =
                getTemplateSettings("templateName");
            TemplateSettings dbcTemplateSettings =
                getTemplateSettings("sourceTemplateName");

            TemplateUtil templateUtil = TemplateUtil.getInstance();
            // The source template is loaded first so its values can be partly cleared and then
            // overlaid by the destination template.
            templateUtil.loadTemplateDataToBean(dbcTemplateSettings,
                                                dbConfigToolSettings);

            InitParamCollection initParamCollection =
                dbConfigToolSettings.getDbConfigSettings().getDbSettings().getInitParamCollection();
            //clean up the collection : IMPORTANT because now the dest template is the one being parsed
            initParamCollection.setInitParams(new HashMap<>());
            // The option map is also replaced by an empty map, so options enabled by the source
            // template do not carry over unless the destination template sets them.
            dbConfigToolSettings.getDbConfigSettings().getDbSettings().
                setDbOptionMap(new HashMap<DBOptionType, DBOptionSettings>());

            // These resets drop the values the source template set for type, connections, memory,
            // character set, archiving and init file, so the destination load starts from defaults
            // for them.
            dbSettings.setDbType(null);
            dbSettings.setMaxUserConn(0);
            dbSettings.setMemorySettings(new MemorySettings(initParamCollection));
            dbSettings.setCharacterSettings(new CharacterSetSettings());
            dbSettings.setEnableArchive(false);
            dbSettings.setInitParamFile(new String());

            // Loaded last, the destination template overwrites whatever the source template left
            // in the shared bean.
            templateUtil.loadTemplateDataToBean(dbtTemplateSettings,
                                                dbConfigToolSettings);
            StorageSettings storageSettings =
                dbConfigToolSettings.getDbConfigSettings().getDbSettings().getStorageSettings();
            CloneTempfileSettings tempFileSettings =
                storageSettings.getCloneTempfileSettings();

            // Every tempfile listed in the clone settings gets a fixed 20 MB size, whatever size
            // either template gave it; a null or empty list is left as it is.
            if (tempFileSettings != null &&
                tempFileSettings.getTempfiles() != null &&
                !tempFileSettings.getTempfiles().isEmpty())
            {
                for (StorageFile storageFile : tempFileSettings.getTempfiles())
                {
                    storageFile.setSize(new Size(20L, SizeUnitType.MB));
                }
            }

            if (dbConfigToolSettings.getDbConfigSettings() != null &&
                dbConfigToolSettings.getDbConfigSettings().getDbSettings() != null)
            {
                MemorySettings memorySettings =
                    dbConfigToolSettings.getDbConfigSettings().getDbSettings().getMemorySettings();

                if (memorySettings != null)
                {
                    // Memory management is forced to ASMM whenever memory settings exist,
                    // overriding the mode of both templates.
                    memorySettings.setMemoryMgmtType(MemoryMgmtType.ASMM);
                }
            }

            Map<DBOptionType, DBOptionSettings> dbOptionMap =
                dbConfigToolSettings.getDbConfigSettings().getDbSettings().getDbOptionMap();

            if (dbOptionMap != null)
            {
                DBOptionSettings sampleSchema =
                    dbOptionMap.get(DBOptionType.SAMPLE_SCHEMA);
                // The sample schema is switched off only if the option is present in the map;
                // nothing is added when it is missing.
                if (sampleSchema != null)
                    sampleSchema.setEnableOption(false);
            }
            TemplateConfigSettings templateConfigSettings =
                dbConfigToolSettings.getDbConfigSettings().getTemplateConfigSettings();
            // The destination TemplateSettings object becomes the creation target, and the flags
            // copied below are applied to the creation settings read back from this config.
            templateConfigSettings.setTemplateCreationSettings(dbtTemplateSettings);

            templateConfigSettings.setTemplateMgmtType(TemplateMgmtType.CREATE_TEMPLATE);
            templateConfigSettings.setTemplateCreationType(TemplateCreationType.CREATE_TEMPLATE_FROM_TEMPLATE);

            // Null when the datafileJarLocation argument is not given.
            templateConfigSettings.setJarFilePath(getCliArg("datafileJarLocation"));

            TemplateSettings templateCreationSettings =
                templateConfigSettings.getTemplateCreationSettings();
            templateCreationSettings.setOnlineBackupTemplate(dbcTemplateSettings.isOnlineBackupTemplate());
            templateCreationSettings.setSnapshotTemplate(dbcTemplateSettings.isSnapshotTemplate());
        }
        catch (AssistantException e)
        {
            // The exception is reported but not rethrown, so the flow still returns SUCCESS with
            // whatever settings were loaded before the failure.
            ExceptionManager.report(e);
        }
        return Route.SUCCESS;
    }

    /**
     * Resolves a command-line argument holding a template name or path into a TemplateSettings
     * object, or returns null when the argument is absent or empty.
     */
    private TemplateSettings getTemplateSettings(String cliArgForTemplate) throws AssistantException
    {
        String templateNameOrFile = getCliArg(cliArgForTemplate);
        String templateLocation = getCliArg("templateLocation");

        TemplateUtil templateUtil = null;

        // A non-empty templateLocation, after variable replacement, selects the TemplateUtil
        // instance for that location; otherwise the default instance is used.
        if (null != templateLocation && !templateLocation.isEmpty())
        {
            templateUtil =
                    TemplateUtil.getInstance(VariableCollectionUtil.getInstance().replaceVariables(templateLocation));
        }
        else
        {
            templateUtil = TemplateUtil.getInstance();
        }

        TemplateSettings settings = null;

        if (null != templateUtil && templateNameOrFile != null && !templateNameOrFile.isEmpty())
        {
            // A value containing the platform separator is treated as a path and has its variables
            // replaced; a bare name such as "Seed.dbc" becomes defaultTemplateDirectory +
            // separator + "Seed.dbc", with no variable replacement.
            if (templateNameOrFile.indexOf(File.separator) != -1)
            {
                settings =
                        templateUtil.constructTemplateObject(new File(VariableCollectionUtil.getInstance().replaceVariables(templateNameOrFile)));
            }
            else
            {
                settings =
                        templateUtil.constructTemplateObject(new File(templateUtil.getDefaultTemplateDirectory() + File.separator +
                                                                      templateNameOrFile));
            }
        }

        return settings;
    }

    private String getCliArg(String cliArgName)
    {
        return CommandLineArgumentHandler.getInstance().getArgumentValue(cliArgName);
    }
}
