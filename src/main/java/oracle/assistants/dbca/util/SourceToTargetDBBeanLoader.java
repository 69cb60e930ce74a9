package oracle.assistants.dbca.util;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.DBDeploymentType;
import oracle.assistants.common.util.DBSettingsUtil;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.install.commons.util.exception.ExceptionManager;

/**
 * To load details of source database to be cloned into target
 */
public class SourceToTargetDBBeanLoader
{
    private static SourceToTargetDBBeanLoader instance = null;
    private static Logger logger = Logger.getLogger(SourceToTargetDBBeanLoader.class.getName());

    /**
     *  Returns the instance of this class
     *
     *  @return SourceToTargetDBBeanLoader object.
     */
    public static SourceToTargetDBBeanLoader getInstance()
    {
        // The instance is created lazily on first call and the check is not synchronized, so two
        // threads calling at once may each build their own loader.
        if (null == instance) 
        {
            instance = new SourceToTargetDBBeanLoader();
        }
        return instance;
    }

    /**
     * Protected rather than private, so subclasses in the package hierarchy can still be
     * constructed directly alongside the shared instance.
     */
    protected SourceToTargetDBBeanLoader() 
    {
        super();
    }

    /**
     * Mapping db configuration details from source to target for clone configuration
     * Load details from source to target
     * @param dbConfigToolSettings
     */
    public void mapDBConfigDetails(DBConfigToolSettings dbConfigToolSettings)
    {
        DBSettings primaryDBSettings = dbConfigToolSettings.getDbConfigSettings().getSourceDbSettings();
        DBSettings targetDBSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();

        // Defaults are filled only when the source is single instance, and only for fields the
        // target has not set yet, so explicit target choices are kept.
        if(primaryDBSettings.getDbConfigType() == DBConfigType.SI)
        {
            if(targetDBSettings.getDbConfigType() == null)
            {
                targetDBSettings.setDbConfigType(DBConfigType.SI);
            }
            if(targetDBSettings.getDbDeploymentType() == null)
            {
                targetDBSettings.setDbDeploymentType(DBDeploymentType.ADMIN_MANAGED);
            }
        }

        // The container flag is always copied from the source, overwriting whatever the target
        // had, since a clone keeps the source's CDB layout.
        targetDBSettings.setCDB(primaryDBSettings.isCDB());
    }

    /**
     * Mapping db init param values from source to target for clone configuration
     * Load db init params from source to target
     * @param dbConfigToolSettings
     */
    public void mapInitParams(DBConfigToolSettings dbConfigToolSettings)
    {
        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        DBSettings primaryDBSettings = dbConfigSettings.getSourceDbSettings();
        DBSettings targetDBSettings = dbConfigSettings.getDbSettings();
        InitParamCollection primaryInitParamCollection = primaryDBSettings.getInitParamCollection();
        InitParamCollection targetInitParamCollection = targetDBSettings.getInitParamCollection();

        // Excluded parameters are computed from the full tool settings and skipped while copying
        // source init params into the target collection.
        List<String> excludeInitParams = DBCAInitParamHelper.getInitParamsToExclude(dbConfigToolSettings);
        DBSettingsUtil.loadInitParams(primaryInitParamCollection, targetInitParamCollection, excludeInitParams);

        // Set FRA file size to primary db's FRA file size value if included in source
        // otherwise retain the default target db's FRA size value
        if(targetDBSettings.isConfigFRA()
                && (targetDBSettings.getFRAFileSize() == null
                || targetDBSettings.getFRAFileSize().getValueInMB() <= 0L
                || targetDBSettings.getFRAFileSize().getValueInMB() == DBCAConstants.DEFAULT_FRA_SIZE_VALUE.getValueInMB()))
        {
            // The FRA size is taken from the source only when the target has no usable size of its
            // own: null, zero or negative, or still equal to the default value.
            InitParamSettings primaryFRASizeParam =
                    primaryInitParamCollection.getInitParam("db_recovery_file_dest_size");
            // A source parameter that exists but is marked not included leaves the target's
            // default FRA size in place.
            if(primaryFRASizeParam != null && primaryFRASizeParam.isInclude())
            {
                targetDBSettings.setFRAFileSize(primaryDBSettings.getFRAFileSize());
            }
        }
    }

    /**
     * Mapping storage from source to target for clone configuration
     * Load storage from source to target
     * @param dbConfigToolSettings
     */
	public void mapStorageSettings(DBConfigToolSettings dbConfigToolSettings)
	{
		DBSettings sourceDBSettings = dbConfigToolSettings.getDbConfigSettings().getSourceDbSettings();
		// With no source settings or no source storage settings the target storage is left
		// untouched and nothing is logged.
		if(sourceDBSettings != null && sourceDBSettings.getStorageSettings() != null)
		{
			DBSettings targetDBSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();
			try 
			{
				DBSettingsUtil.loadStorageSettings(sourceDBSettings,targetDBSettings);
			}
			catch (CloneNotSupportedException e) 
			{
			    // A failed clone is logged and handed to the exception manager; the method still
			    // returns normally.
			    logger.log(Level.WARNING, "Exception occurred while cloning the storage settings.");
				ExceptionManager.handle(e);
			}
		}
	}
	
	/**
     * To map the PDB settings from source to target DB settings.
     *
     * @param dbConfigSettings DBConfigSettings data object.
     */
    public void mapPDBSettings(DBConfigSettings dbConfigSettings)
    {
        DBSettings primaryDBSettings = dbConfigSettings.getSourceDbSettings();
        DBSettings targetDBSettings = dbConfigSettings.getDbSettings();

        // A null source or null source PDB list leaves the target PDB list unchanged; an empty
        // source list replaces the target list with an empty one.
        if (primaryDBSettings != null && primaryDBSettings.getPdbSettings() != null)
        {
            List<PDBSettings> pdbSettingsCopy = new ArrayList<PDBSettings>();
            for (PDBSettings pdbSettings : primaryDBSettings.getPdbSettings())
            {
                try
                {
                    // Each PDB entry is cloned so edits to the target list do not change the
                    // source settings objects.
                    pdbSettingsCopy.add((PDBSettings) pdbSettings.clone());

                }
                catch (CloneNotSupportedException e)
                {
                    // An entry that fails to clone is dropped from the copy while the remaining
                    // entries are still added.
                    logger.log(Level.WARNING, "Exception occurred while cloning the pdb settings.");
                    ExceptionManager.handle(e);
                }
            }
            targetDBSettings.setPdbSettings(pdbSettingsCopy);
        }
        else
        {
            logger.log(Level.WARNING, "Invalid source database pdb settings value, skipping loadout.");
        }
    }
}
