/* Stand-in for the outside shared assistant library: the directory service registration settings of a database. */
package oracle.assistants.common.bean;

import oracle.assistants.common.bean.enums.LDAPAccessType;
import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

/**
 * The directory service registration settings of a database.
 */
@BeanDef(value = "DSRegistrationSettings")
public class DSRegistrationSettings extends Bean
{
    private boolean registerWithDS;
    private boolean unregisterWithDS;
    private String directoryServiceType;
    private String dirServiceUser;
    private String userDN;
    private LDAPAccessType ldapAccessType = LDAPAccessType.PASSWORD;
    private String certificateFileLocation;
    private String dbConnectionString;
    private boolean regenerateDBPassword;
    private boolean allowAuthWithAdminPrivileges;

    @PropertyDef(value = "oracle_assistants_common_dsregistrationsettings_registerWithDS")
    public boolean isRegisterWithDS()
    {
        return registerWithDS;
    }

    public void setRegisterWithDS(boolean registerWithDS)
    {
        this.registerWithDS = registerWithDS;
    }

    @PropertyDef(value = "oracle_assistants_common_dsregistrationsettings_unregisterWithDS")
    public boolean isUnregisterWithDS()
    {
        return unregisterWithDS;
    }

    public void setUnregisterWithDS(boolean unregisterWithDS)
    {
        this.unregisterWithDS = unregisterWithDS;
    }

    @PropertyDef(value = "oracle_assistants_common_dsregistrationsettings_directoryServiceType")
    public String getDirectoryServiceType()
    {
        return directoryServiceType;
    }

    public void setDirectoryServiceType(String directoryServiceType)
    {
        this.directoryServiceType = directoryServiceType;
    }

    @PropertyDef(value = "oracle_assistants_common_dsregistrationsettings_dirServiceUser")
    public String getDirServiceUser()
    {
        return dirServiceUser;
    }

    public void setDirServiceUser(String dirServiceUser)
    {
        this.dirServiceUser = dirServiceUser;
    }

    @PropertyDef(value = "oracle_assistants_common_dsregistrationsettings_userDN")
    public String getUserDN()
    {
        return userDN;
    }

    public void setUserDN(String userDN)
    {
        this.userDN = userDN;
    }

    @PropertyDef(value = "oracle_assistants_common_dsregistrationsettings_ldapAccessType")
    public LDAPAccessType getLDAPAccessType()
    {
        return ldapAccessType;
    }

    public void setLDAPAccessType(LDAPAccessType ldapAccessType)
    {
        this.ldapAccessType = ldapAccessType;
    }

    @PropertyDef(value = "oracle_assistants_common_dsregistrationsettings_certificateFileLocation")
    public String getCertificateFileLocation()
    {
        return certificateFileLocation;
    }

    public void setCertificateFileLocation(String certificateFileLocation)
    {
        this.certificateFileLocation = certificateFileLocation;
    }

    @PropertyDef(value = "oracle_assistants_common_dsregistrationsettings_dbConnectionString")
    public String getDBConnectionString()
    {
        return dbConnectionString;
    }

    public void setDBConnectionString(String dbConnectionString)
    {
        this.dbConnectionString = dbConnectionString;
    }

    /**
     * True when the database's password in the directory is to be made again.
     */
    @PropertyDef(value = "oracle_assistants_common_dsregistrationsettings_regenerateDBPassword")
    public boolean isRegenerateDBPassword()
    {
        return regenerateDBPassword;
    }

    public void setRegenerateDBPassword(boolean regenerateDBPassword)
    {
        this.regenerateDBPassword = regenerateDBPassword;
    }

    @PropertyDef(value = "oracle_assistants_common_dsregistrationsettings_allowAuthWithAdminPrivileges")
    public boolean isAllowAuthWithAdminPrivileges()
    {
        return allowAuthWithAdminPrivileges;
    }

    public void setAllowAuthWithAdminPrivileges(boolean allowAuthWithAdminPrivileges)
    {
        this.allowAuthWithAdminPrivileges = allowAuthWithAdminPrivileges;
    }
}
