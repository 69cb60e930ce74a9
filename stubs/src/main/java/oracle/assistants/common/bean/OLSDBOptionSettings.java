/* Stand-in for the outside shared assistant library: the Label Security option settings. */
package oracle.assistants.common.bean;

import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;

/**
 * The Label Security option settings.
 */
@BeanDef(value = "OLSDBOptionSettings")
public class OLSDBOptionSettings extends DBOptionSettings
{
    private boolean configureWithOID;
    private boolean olsConfiguredWithOID;

    public OLSDBOptionSettings()
    {
        setOptionName(DBOptionType.OMS);
    }

    /**
     * True when Label Security is to be configured with the directory service.
     */
    @PropertyDef(value = "oracle_assistants_common_olsdboptionsettings_configureWithOID")
    public boolean isConfigureWithOID()
    {
        return configureWithOID;
    }

    public void setConfigureWithOID(boolean configureWithOID)
    {
        this.configureWithOID = configureWithOID;
    }

    /**
     * True when Label Security is already configured with the directory service.
     */
    @PropertyDef(value = "oracle_assistants_common_olsdboptionsettings_olsConfiguredWithOID")
    public boolean isOlsConfiguredWithOID()
    {
        return olsConfiguredWithOID;
    }

    public void setOlsConfiguredWithOID(boolean olsConfiguredWithOID)
    {
        this.olsConfiguredWithOID = olsConfiguredWithOID;
    }
}
