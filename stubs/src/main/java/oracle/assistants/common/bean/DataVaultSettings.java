/* Stand-in for the outside shared assistant library: the Database Vault option settings. */
package oracle.assistants.common.bean;

import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;

/**
 * The Database Vault option settings.
 */
@BeanDef(value = "DataVaultSettings")
public class DataVaultSettings extends DBOptionSettings
{
    private String dvOwner;
    private String accountManagerName;
    private boolean createSeparateAccount;
    private boolean optionEnforced;
    private boolean configuredInTemplate;

    public DataVaultSettings()
    {
        setOptionName(DBOptionType.DV);
    }

    @PropertyDef(value = "oracle_assistants_common_datavaultsettings_dvOwner")
    public String getDvOwner()
    {
        return dvOwner;
    }

    public void setDvOwner(String dvOwner)
    {
        this.dvOwner = dvOwner;
    }

    @PropertyDef(value = "oracle_assistants_common_datavaultsettings_accountManagerName")
    public String getAccountManagerName()
    {
        return accountManagerName;
    }

    public void setAccountManagerName(String accountManagerName)
    {
        this.accountManagerName = accountManagerName;
    }

    /**
     * True when a separate account manager is created.
     */
    @PropertyDef(value = "oracle_assistants_common_datavaultsettings_createSeparateAccount")
    public boolean isCreateSeparateAccount()
    {
        return createSeparateAccount;
    }

    public void setCreateSeparateAccount(boolean createSeparateAccount)
    {
        this.createSeparateAccount = createSeparateAccount;
    }

    /**
     * True when Database Vault is already enforced in the database.
     */
    @PropertyDef(value = "oracle_assistants_common_datavaultsettings_optionEnforced")
    public boolean isOptionEnforced()
    {
        return optionEnforced;
    }

    public void setOptionEnforced(boolean optionEnforced)
    {
        this.optionEnforced = optionEnforced;
    }

    /**
     * True when the template already configures Database Vault.
     */
    @PropertyDef(value = "oracle_assistants_common_datavaultsettings_configuredInTemplate")
    public boolean isConfiguredInTemplate()
    {
        return configuredInTemplate;
    }

    public void setConfiguredInTemplate(boolean configuredInTemplate)
    {
        this.configuredInTemplate = configuredInTemplate;
    }
}
