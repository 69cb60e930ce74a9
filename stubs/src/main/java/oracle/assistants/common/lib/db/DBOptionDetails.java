/* Stand-in for the outside shared assistant library: this replaces its database option details. */
package oracle.assistants.common.lib.db;

import oracle.assistants.common.bean.enums.DBOptionType;

/**
 * The state of an option (component) in a database: whether it is installed (enabled), set up
 * (configured) and enforced, and the tablespace holding it.
 */
public class DBOptionDetails
{
    private final DBOptionType dbOption;
    private final boolean optionEnabled;
    private final boolean optionConfigured;
    private final boolean optionEnforced;
    private final String tablespace;

    public DBOptionDetails(DBOptionType dbOption, boolean optionEnabled, boolean optionConfigured, boolean optionEnforced,
        String tablespace)
    {
        this.dbOption = dbOption;
        this.optionEnabled = optionEnabled;
        this.optionConfigured = optionConfigured;
        this.optionEnforced = optionEnforced;
        this.tablespace = tablespace;
    }

    public DBOptionType getDbOption()
    {
        return dbOption;
    }

    public boolean isOptionEnabled()
    {
        return optionEnabled;
    }

    public boolean isOptionConfigured()
    {
        return optionConfigured;
    }

    public boolean isOptionEnforced()
    {
        return optionEnforced;
    }

    public String getTablespace()
    {
        return tablespace;
    }
}
