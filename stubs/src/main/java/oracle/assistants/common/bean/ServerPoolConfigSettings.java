/* Stand-in for the outside shared assistant library: the server pool configuration of a policy-managed cluster database. */
package oracle.assistants.common.bean;

import java.util.ArrayList;
import java.util.List;

import oracle.assistants.common.bean.enums.ServerPoolOption;
import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

/**
 * The server pool configuration of a policy-managed cluster database.
 */
@BeanDef(value = "ServerPoolConfigSettings")
public class ServerPoolConfigSettings extends Bean
{
    private ServerPoolOption spOption;
    private boolean forciblyCreateSP;
    private List<ServerPoolSettings> existingSPSettings = new ArrayList<>();
    private List<ServerPoolSettings> newSPSettings = new ArrayList<>();

    @PropertyDef(value = "oracle_assistants_common_serverpoolconfigsettings_spOption")
    public ServerPoolOption getSpOption()
    {
        return spOption;
    }

    public void setSpOption(ServerPoolOption spOption)
    {
        this.spOption = spOption;
    }

    @PropertyDef(value = "oracle_assistants_common_serverpoolconfigsettings_forciblyCreateSP")
    public boolean isForciblyCreateSP()
    {
        return forciblyCreateSP;
    }

    public void setForciblyCreateSP(boolean forciblyCreateSP)
    {
        this.forciblyCreateSP = forciblyCreateSP;
    }

    @PropertyDef(value = "oracle_assistants_common_serverpoolconfigsettings_existingSPSettings")
    public List<ServerPoolSettings> getExistingSPSettings()
    {
        return existingSPSettings;
    }

    public void setExistingSPSettings(List<ServerPoolSettings> existingSPSettings)
    {
        this.existingSPSettings = existingSPSettings;
    }

    @PropertyDef(value = "oracle_assistants_common_serverpoolconfigsettings_newSPSettings")
    public List<ServerPoolSettings> getNewSPSettings()
    {
        return newSPSettings;
    }

    public void setNewSPSettings(List<ServerPoolSettings> newSPSettings)
    {
        this.newSPSettings = newSPSettings;
    }
}
