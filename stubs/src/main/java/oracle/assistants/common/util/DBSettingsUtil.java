/* Stand-in for the outside shared assistant library: this replaces its database settings loader. */
package oracle.assistants.common.util;

import java.util.List;
import java.util.Map;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.util.InitParamCollectionUtil;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.storage.StorageSettings;

/**
 * Copies settings of a source database into those of a target database.
 */
public final class DBSettingsUtil
{
    private DBSettingsUtil()
    {
    }

    /**
     * Copies the source's parameters (each entry cloned) into the target, leaving out the excluded
     * names and those the target already sets.
     */
    public static void loadInitParams(InitParamCollection source, InitParamCollection target, List<String> excluded)
    {
        if (source == null || source.getInitParams() == null || target == null)
        {
            return;
        }
        Map<String, List<InitParamSettings>> targetParams = target.getInitParams();
        InitParamCollectionUtil util = InitParamCollectionUtil.getInstance();
        for (Map.Entry<String, List<InitParamSettings>> entry : source.getInitParams().entrySet())
        {
            String name = entry.getKey();
            if ((excluded != null && StringUtils.containsIgnoreCase(excluded, name))
                || util.getInitParam(targetParams, name, null) != null)
            {
                continue;
            }
            for (InitParamSettings param : entry.getValue())
            {
                try
                {
                    util.addInitParam(targetParams, param.clone());
                }
                catch (CloneNotSupportedException e)
                {
                    util.addInitParam(targetParams, param);
                }
            }
        }
    }

    /**
     * Gives the target a copy of the source's storage settings, its control files moved to the
     * target's own folder (its data file location, else the default one, under its unique name)
     * so that they are never the source's files.
     */
    public static void loadStorageSettings(DBSettings source, DBSettings target) throws CloneNotSupportedException
    {
        StorageSettings storage = source.getStorageSettings();
        target.setStorageSettings(storage == null ? null : storage.clone());
        if (storage != null)
        {
            DBStorageLocationHelper helper = DBStorageLocationHelper.getInstance();
            String location = target.getDbFileLocation() == null || target.getDbFileLocation().isEmpty()
                ? DBStorageLocationHelper.getDefaultDBStorage() : target.getDbFileLocation();
            helper.updateControlFiles(target.getStorageSettings().getControlfileSettings(),
                helper.appendDBUniqueName(location, target.getDBUniqueName()), false, null);
        }
    }
}
