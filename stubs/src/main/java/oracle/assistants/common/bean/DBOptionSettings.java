/* Stand-in for the outside shared assistant library: the settings of one database option. */
package oracle.assistants.common.bean;

import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

/**
 * The settings of one database option: whether the user asked for it (enableOption) and what the
 * database already has (optionEnabled, optionConfigured).
 */
@BeanDef(value = "DBOptionSettings")
public class DBOptionSettings extends Bean
{
    private DBOptionType optionName;
    private String tablespaceId;
    private boolean enableOption;
    private boolean optionEnabled;
    private boolean optionConfigured;
    private boolean includeInPDB;
    private boolean configureOption;
    private boolean enforceOption;

    @PropertyDef(value = "oracle_assistants_common_dboptionsettings_optionName")
    public DBOptionType getOptionName()
    {
        return optionName;
    }

    public void setOptionName(DBOptionType optionName)
    {
        this.optionName = optionName;
    }

    /**
     * The tablespace the option's objects go into.
     */
    @PropertyDef(value = "oracle_assistants_common_dboptionsettings_tablespaceId")
    public String getTablespaceId()
    {
        return tablespaceId;
    }

    public void setTablespaceId(String tablespaceId)
    {
        this.tablespaceId = tablespaceId;
    }

    /**
     * True when the option is to be installed.
     */
    @PropertyDef(value = "oracle_assistants_common_dboptionsettings_enableOption")
    public boolean isEnableOption()
    {
        return enableOption;
    }

    public void setEnableOption(boolean enableOption)
    {
        this.enableOption = enableOption;
    }

    /**
     * True when the option is already installed in the database.
     */
    @PropertyDef(value = "oracle_assistants_common_dboptionsettings_optionEnabled")
    public boolean isOptionEnabled()
    {
        return optionEnabled;
    }

    public void setOptionEnabled(boolean optionEnabled)
    {
        this.optionEnabled = optionEnabled;
    }

    /**
     * True when the option is already configured in the database.
     */
    @PropertyDef(value = "oracle_assistants_common_dboptionsettings_optionConfigured")
    public boolean isOptionConfigured()
    {
        return optionConfigured;
    }

    public void setOptionConfigured(boolean optionConfigured)
    {
        this.optionConfigured = optionConfigured;
    }

    /**
     * True when the option is also to be installed in the pluggable databases.
     */
    @PropertyDef(value = "oracle_assistants_common_dboptionsettings_includeInPDB")
    public boolean isIncludeInPDB()
    {
        return includeInPDB;
    }

    public void setIncludeInPDB(boolean includeInPDB)
    {
        this.includeInPDB = includeInPDB;
    }

    /**
     * True when the option is to be configured after it is installed.
     */
    @PropertyDef(value = "oracle_assistants_common_dboptionsettings_configureOption")
    public boolean isConfigureOption()
    {
        return configureOption;
    }

    public void setConfigureOption(boolean configureOption)
    {
        this.configureOption = configureOption;
    }

    /**
     * True when the option is to be enforced (enabled) after it is configured.
     */
    @PropertyDef(value = "oracle_assistants_common_dboptionsettings_enforceOption")
    public boolean isEnforceOption()
    {
        return enforceOption;
    }

    public void setEnforceOption(boolean enforceOption)
    {
        this.enforceOption = enforceOption;
    }

    @Override
    public DBOptionSettings clone() throws CloneNotSupportedException
    {
        return (DBOptionSettings) super.clone();
    }
}
