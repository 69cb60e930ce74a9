/* Stand-in for the outside shared assistant library: this replaces its directory service registration helper. */
package oracle.assistants.common.util;

import oracle.assistants.common.bean.DSRegistrationSettings;
import oracle.assistants.common.bean.enums.LDAPAccessType;

/**
 * Completes directory service registration settings.
 */
public class DSRegistrationHelper
{
    private static final DSRegistrationHelper INSTANCE = new DSRegistrationHelper();

    public static DSRegistrationHelper getInstance()
    {
        return INSTANCE;
    }

    /**
     * Sets the access type for directory service integration: SSL when a certificate file is given,
     * else password.
     */
    public void setSSLConfigurationForDSI(DSRegistrationSettings settings)
    {
        String certificate = settings.getCertificateFileLocation();
        settings.setLDAPAccessType(certificate != null && !certificate.isEmpty() ? LDAPAccessType.SSL : LDAPAccessType.PASSWORD);
    }
}
