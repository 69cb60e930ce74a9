/* Stand-in for the outside shared assistant library: the settings for configuring R in a database. */
package oracle.assistants.common.bean;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

/**
 * The settings for configuring R in a database.
 */
@BeanDef(value = "OracleRConfigSettings")
public class OracleRConfigSettings extends Bean
{
    private boolean configure;
    private boolean configured;
    private String rUserName;
    private String rPermTableSpace;
    private String rTempTableSpaceName;

    @PropertyDef(value = "oracle_assistants_common_oraclerconfigsettings_configure")
    public boolean isConfigure()
    {
        return configure;
    }

    public void setConfigure(boolean configure)
    {
        this.configure = configure;
    }

    /**
     * True when R is already configured in the database.
     */
    @PropertyDef(value = "oracle_assistants_common_oraclerconfigsettings_configured")
    public boolean isConfigured()
    {
        return configured;
    }

    public void setConfigured(boolean configured)
    {
        this.configured = configured;
    }

    @PropertyDef(value = "oracle_assistants_common_oraclerconfigsettings_rUserName")
    public String getRUserName()
    {
        return rUserName;
    }

    public void setRUserName(String rUserName)
    {
        this.rUserName = rUserName;
    }

    @PropertyDef(value = "oracle_assistants_common_oraclerconfigsettings_rPermTableSpace")
    public String getRPermTableSpace()
    {
        return rPermTableSpace;
    }

    public void setRPermTableSpace(String rPermTableSpace)
    {
        this.rPermTableSpace = rPermTableSpace;
    }

    @PropertyDef(value = "oracle_assistants_common_oraclerconfigsettings_rTempTableSpaceName")
    public String getRTempTableSpaceName()
    {
        return rTempTableSpaceName;
    }

    public void setRTempTableSpaceName(String rTempTableSpaceName)
    {
        this.rTempTableSpaceName = rTempTableSpaceName;
    }
}
