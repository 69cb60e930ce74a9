/* Stand-in for the outside shared assistant library: the management (EM) configuration settings. */
package oracle.assistants.common.bean;

import oracle.assistants.common.bean.enums.BooleanType;
import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

/**
 * The management (EM) configuration settings.
 */
@BeanDef(value = "EMConfigSettings")
public class EMConfigSettings extends Bean
{
    private BooleanType configureEMDBExpress = BooleanType.UNKNOWN;
    private int emdbExpressPort;
    private boolean emExpressPortAsGlobalPort;
    private boolean registerEMCloudControl;
    private boolean deRegisterEMCloudControl;
    private String omsHost;
    private int omsPort;
    private String emAdminUserName;
    private boolean isEMConfigured;

    @PropertyDef(value = "oracle_assistants_common_emconfigsettings_configureEMDBExpress")
    public BooleanType isConfigureEMDBExpress()
    {
        return configureEMDBExpress;
    }

    public void setConfigureEMDBExpress(BooleanType configureEMDBExpress)
    {
        this.configureEMDBExpress = configureEMDBExpress;
    }

    @PropertyDef(value = "oracle_assistants_common_emconfigsettings_emdbExpressPort")
    public int getEMDBExpressPort()
    {
        return emdbExpressPort;
    }

    public void setEMDBExpressPort(int emdbExpressPort)
    {
        this.emdbExpressPort = emdbExpressPort;
    }

    @PropertyDef(value = "oracle_assistants_common_emconfigsettings_emExpressPortAsGlobalPort")
    public boolean isEmExpressPortAsGlobalPort()
    {
        return emExpressPortAsGlobalPort;
    }

    public void setEmExpressPortAsGlobalPort(boolean emExpressPortAsGlobalPort)
    {
        this.emExpressPortAsGlobalPort = emExpressPortAsGlobalPort;
    }

    @PropertyDef(value = "oracle_assistants_common_emconfigsettings_registerEMCloudControl")
    public boolean isRegisterEMCloudControl()
    {
        return registerEMCloudControl;
    }

    public void setRegisterEMCloudControl(boolean registerEMCloudControl)
    {
        this.registerEMCloudControl = registerEMCloudControl;
    }

    @PropertyDef(value = "oracle_assistants_common_emconfigsettings_deRegisterEMCloudControl")
    public boolean isDeRegisterEMCloudControl()
    {
        return deRegisterEMCloudControl;
    }

    public void setDeRegisterEMCloudControl(boolean deRegisterEMCloudControl)
    {
        this.deRegisterEMCloudControl = deRegisterEMCloudControl;
    }

    @PropertyDef(value = "oracle_assistants_common_emconfigsettings_omsHost")
    public String getOmsHost()
    {
        return omsHost;
    }

    public void setOmsHost(String omsHost)
    {
        this.omsHost = omsHost;
    }

    @PropertyDef(value = "oracle_assistants_common_emconfigsettings_omsPort")
    public int getOmsPort()
    {
        return omsPort;
    }

    public void setOmsPort(int omsPort)
    {
        this.omsPort = omsPort;
    }

    @PropertyDef(value = "oracle_assistants_common_emconfigsettings_emAdminUserName")
    public String getEmAdminUserName()
    {
        return emAdminUserName;
    }

    public void setEmAdminUserName(String emAdminUserName)
    {
        this.emAdminUserName = emAdminUserName;
    }

    /**
     * True when the database is already managed.
     */
    @PropertyDef(value = "oracle_assistants_common_emconfigsettings_isEMConfigured")
    public boolean getIsEMConfigured()
    {
        return isEMConfigured;
    }

    public void setIsEMConfigured(boolean isEMConfigured)
    {
        this.isEMConfigured = isEMConfigured;
    }
}
