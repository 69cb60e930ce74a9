/* Stand-in for the outside assistants library: the settings shared by the steps of an operation. */
package oracle.sysman.assistants.util.attributes;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.step.StepID;

/**
 * The settings of an operation that the steps share: the database's names, home and base, passwords,
 * options, management and security settings, and the operation's variables (DB_NAME, ...).
 */
public class CommonAttributes
{
    public static final String ASMSNMP_USER_NAME = "ASMSNMP";
    public static final String DBSNMP_USER_NAME = "DBSNMP";
    public static String SYSDBA_USER_NAME = "SYS";
    public int m_operation;
    private String oracleHome;
    private OracleHome sourceOracleHomeObject;
    private String datafileFolder;
    private String SID;
    private String GDBName;
    private Vector<Variable> variables = new Vector<>();
    private Map<String, String> passwords = new HashMap<>();
    private Map<StepID, Boolean> PDBOptions = new HashMap<>();
    private CommonOPSAttributes OPSAttributes = new CommonOPSAttributes();
    private boolean OPS;
    private boolean CDB;
    private int XDBFtpPort;
    private int XDBHttpPort;
    private boolean XDBConfigSelected;
    private boolean HTMLDBConfigSelected;
    private String HTMLDBLanguage;
    private boolean automaticBackupSelected;
    private boolean DBExpressConfigSelected;
    private boolean DBExpressConfiguredForPDB;
    private boolean EMRepAlreadyPresent;
    private boolean emailNotificationSelected;
    private boolean oldSecureSettingEnabled;
    private String sysAuxTablespaceLoc;
    private String emExpressPort;
    private boolean EMExpressPortAsGlobalPort;
    private boolean autoMaintenance = true;
    private boolean oldEMConfigured;
    private boolean EMSwitchEnabled;
    private boolean removeDBControl;
    private boolean ASMUpgrade;
    private boolean EMCentralMode;
    private String EMAgentHome;
    private boolean oldXDBConfiguration;
    private boolean XDBEnabled;
    private String passwordFile;
    private String osServiceUserName;
    private String osServicePassword;
    private int backupMinute;
    private int backupHour;
    private String backupUserName;
    private String emailAddress;
    private String SMTPServer;
    private String EMCompletionMessage;
    private String DBExpressUrl;
    private int ASMPort = 1521;
    private String DVOwnerName;
    private String DVOwnerPassword;
    private String DVAcctMgrName;
    private String DVAcctMgrPassword;
    private boolean enforceDV;
    private boolean configureDV;
    private boolean enforceOLS;
    private boolean configureOLS;
    private boolean serverPoolCreationForced;
    private boolean enableDBConsolidation;
    private boolean onlySelectedOption;
    private boolean OLSOIDInstalledInCDB;
    private String[] existingDBUsers;
    private boolean lockUsers = true;
    private boolean lockPDBUsers;
    private boolean CVUCheckRequired;
    private boolean localUndoEnabled = true;
    private boolean useLocalUndo = true;

    public String getOracleHome()
    {
        return oracleHome;
    }

    public void setOracleHome(String oracleHomeValue)
    {
        this.oracleHome = oracleHomeValue;
    }

    public OracleHome getSourceOracleHomeObject()
    {
        return sourceOracleHomeObject;
    }

    public String getDatafileFolder()
    {
        return datafileFolder;
    }

    public String getSID()
    {
        return SID;
    }

    public void setSID(String SIDValue)
    {
        this.SID = SIDValue;
    }

    public String getGDBName()
    {
        return GDBName;
    }

    public void setGDBName(String GDBNameValue)
    {
        this.GDBName = GDBNameValue;
    }

    public Vector<Variable> getVariables()
    {
        return variables;
    }

    public void setPDBOptions(Map<StepID, Boolean> PDBOptionsValue)
    {
        this.PDBOptions = PDBOptionsValue;
    }

    public CommonOPSAttributes getOPSAttributes()
    {
        return OPSAttributes;
    }

    public boolean isOPS()
    {
        return OPS;
    }

    public void setOPS(boolean OPSValue)
    {
        this.OPS = OPSValue;
    }

    public boolean isCDB()
    {
        return CDB;
    }

    public void setIsCDB(boolean CDBValue)
    {
        this.CDB = CDBValue;
    }

    public int getXDBFtpPort()
    {
        return XDBFtpPort;
    }

    public int getXDBHttpPort()
    {
        return XDBHttpPort;
    }

    public boolean isXDBConfigSelected()
    {
        return XDBConfigSelected;
    }

    public boolean isHTMLDBConfigSelected()
    {
        return HTMLDBConfigSelected;
    }

    public String getHTMLDBLanguage()
    {
        return HTMLDBLanguage;
    }

    public boolean isAutomaticBackupSelected()
    {
        return automaticBackupSelected;
    }

    public void setAutomaticBackupSelected(boolean automaticBackupSelectedValue)
    {
        this.automaticBackupSelected = automaticBackupSelectedValue;
    }

    public boolean isDBExpressConfigSelected()
    {
        return DBExpressConfigSelected;
    }

    public void setDBExpressConfigSelected(boolean DBExpressConfigSelectedValue)
    {
        this.DBExpressConfigSelected = DBExpressConfigSelectedValue;
    }

    public boolean isDBExpressConfiguredForPDB()
    {
        return DBExpressConfiguredForPDB;
    }

    public boolean isEMRepAlreadyPresent()
    {
        return EMRepAlreadyPresent;
    }

    public boolean isEmailNotificationSelected()
    {
        return emailNotificationSelected;
    }

    public boolean isOldSecureSettingEnabled()
    {
        return oldSecureSettingEnabled;
    }

    public String getSysAuxTablespaceLoc()
    {
        return sysAuxTablespaceLoc;
    }

    public String getEmExpressPort()
    {
        return emExpressPort;
    }

    public void setEmExpressPort(String emExpressPortValue)
    {
        this.emExpressPort = emExpressPortValue;
    }

    public void setEMExpressPortAsGlobalPort(boolean EMExpressPortAsGlobalPortValue)
    {
        this.EMExpressPortAsGlobalPort = EMExpressPortAsGlobalPortValue;
    }

    public boolean isAutoMaintenance()
    {
        return autoMaintenance;
    }

    public boolean isOldEMConfigured()
    {
        return oldEMConfigured;
    }

    public void setOldEMConfigured(boolean oldEMConfiguredValue)
    {
        this.oldEMConfigured = oldEMConfiguredValue;
    }

    public boolean isEMSwitchEnabled()
    {
        return EMSwitchEnabled;
    }

    public boolean isRemoveDBControl()
    {
        return removeDBControl;
    }

    public boolean isASMUpgrade()
    {
        return ASMUpgrade;
    }

    public boolean isEMCentralMode()
    {
        return EMCentralMode;
    }

    public void setEMCentralMode(boolean EMCentralModeValue)
    {
        this.EMCentralMode = EMCentralModeValue;
    }

    public String getEMAgentHome()
    {
        return EMAgentHome;
    }

    public boolean isOldXDBConfiguration()
    {
        return oldXDBConfiguration;
    }

    public boolean isXDBEnabled()
    {
        return XDBEnabled;
    }

    public String getPasswordFile()
    {
        return passwordFile;
    }

    public void setPasswordFile(String passwordFileValue)
    {
        this.passwordFile = passwordFileValue;
    }

    public String getOsServiceUserName()
    {
        return osServiceUserName;
    }

    public void setOsServiceUserName(String osServiceUserNameValue)
    {
        this.osServiceUserName = osServiceUserNameValue;
    }

    public void setOsServicePassword(String osServicePasswordValue)
    {
        this.osServicePassword = osServicePasswordValue;
    }

    public int getBackupMinute()
    {
        return backupMinute;
    }

    public int getBackupHour()
    {
        return backupHour;
    }

    public String getBackupUserName()
    {
        return backupUserName;
    }

    public String getEmailAddress()
    {
        return emailAddress;
    }

    public String getSMTPServer()
    {
        return SMTPServer;
    }

    public String getEMCompletionMessage()
    {
        return EMCompletionMessage;
    }

    public String getDBExpressUrl()
    {
        return DBExpressUrl;
    }

    public int getASMPort()
    {
        return ASMPort;
    }

    public String getDVOwnerName()
    {
        return DVOwnerName;
    }

    public void setDVOwnerName(String DVOwnerNameValue)
    {
        this.DVOwnerName = DVOwnerNameValue;
    }

    public void setDVOwnerPassword(String DVOwnerPasswordValue)
    {
        this.DVOwnerPassword = DVOwnerPasswordValue;
    }

    public String getDVAcctMgrName()
    {
        return DVAcctMgrName;
    }

    public void setDVAcctMgrName(String DVAcctMgrNameValue)
    {
        this.DVAcctMgrName = DVAcctMgrNameValue;
    }

    public void setDVAcctMgrPassword(String DVAcctMgrPasswordValue)
    {
        this.DVAcctMgrPassword = DVAcctMgrPasswordValue;
    }

    public boolean isEnforceDV()
    {
        return enforceDV;
    }

    public void setEnforceDV(boolean enforceDVValue)
    {
        this.enforceDV = enforceDVValue;
    }

    public boolean isConfigureDV()
    {
        return configureDV;
    }

    public void setConfigureDV(boolean configureDVValue)
    {
        this.configureDV = configureDVValue;
    }

    public boolean isEnforceOLS()
    {
        return enforceOLS;
    }

    public void setEnforceOLS(boolean enforceOLSValue)
    {
        this.enforceOLS = enforceOLSValue;
    }

    public boolean isConfigureOLS()
    {
        return configureOLS;
    }

    public void setConfigureOLS(boolean configureOLSValue)
    {
        this.configureOLS = configureOLSValue;
    }

    public boolean isServerPoolCreationForced()
    {
        return serverPoolCreationForced;
    }

    public void setServerPoolCreationForced(boolean serverPoolCreationForcedValue)
    {
        this.serverPoolCreationForced = serverPoolCreationForcedValue;
    }

    public boolean isEnableDBConsolidation()
    {
        return enableDBConsolidation;
    }

    public void setEnableDBConsolidation(boolean enableDBConsolidationValue)
    {
        this.enableDBConsolidation = enableDBConsolidationValue;
    }

    public boolean useOnlySelectedOption()
    {
        return onlySelectedOption;
    }

    public boolean isOLSOIDInstalledInCDB()
    {
        return OLSOIDInstalledInCDB;
    }

    public void setOLSOIDStatusInCDB(boolean OLSOIDInstalledInCDBValue)
    {
        this.OLSOIDInstalledInCDB = OLSOIDInstalledInCDBValue;
    }

    public String[] getExistingDBUsers()
    {
        return existingDBUsers;
    }

    public void setExistingDBUsers(String[] existingDBUsersValue)
    {
        this.existingDBUsers = existingDBUsersValue;
    }

    public boolean lockUsers()
    {
        return lockUsers;
    }

    public void setLockUsers(boolean lockUsersValue)
    {
        this.lockUsers = lockUsersValue;
    }

    public boolean lockPDBUsers()
    {
        return lockPDBUsers;
    }

    public void setlockPDBUsers(boolean lockPDBUsersValue)
    {
        this.lockPDBUsers = lockPDBUsersValue;
    }

    public boolean isCVUCheckRequired()
    {
        return CVUCheckRequired;
    }

    public void setCVUCheckStatus(boolean CVUCheckRequiredValue)
    {
        this.CVUCheckRequired = CVUCheckRequiredValue;
    }

    public boolean isLocalUndoEnabled()
    {
        return localUndoEnabled;
    }

    public void setLocalUndoEnabled(boolean localUndoEnabledValue)
    {
        this.localUndoEnabled = localUndoEnabledValue;
    }

    public void setUseLocalUndo(boolean useLocalUndoValue)
    {
        this.useLocalUndo = useLocalUndoValue;
    }

    /** ORACLE_BASE of the operation: the shared setting. */
    public String getOracleBase()
    {
        return OracleHome.baseSetting();
    }

    public String getSourceOracleHome()
    {
        return sourceOracleHomeObject == null ? null : sourceOracleHomeObject.getHome();
    }

    /** Adds a variable of the operation (a variable of that name already there gets the new value). */
    public void addVariable(String name, String value)
    {
        setVariable(name, value);
    }

    /** Sets (or adds) a variable of the operation. */
    public void setVariable(String name, String value)
    {
        for (Variable v : variables)
        {
            if (v.m_name.equals(name))
            {
                v.m_value = value;
                return;
            }
        }
        variables.add(new Variable(name, value, true));
    }

    /** The variables by name, with SID, ORACLE_HOME, ORACLE_BASE, DB_NAME and DB_UNIQUE_NAME filled from the settings when unset. */
    public Map<String, String> getVariableValues()
    {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("SID", SID == null ? "" : SID);
        m.put("ORACLE_HOME", oracleHome == null ? String.valueOf(OracleHome.homeSetting()) : oracleHome);
        m.put("ORACLE_BASE", getOracleBase());
        m.put("DB_NAME", GDBName == null ? "" : GDBName.split("\\.")[0]);
        for (Variable v : variables)
        {
            m.put(v.m_name, v.m_value == null ? "" : v.m_value);
        }
        if (m.getOrDefault("DB_UNIQUE_NAME", "").isEmpty())
        {
            m.put("DB_UNIQUE_NAME", m.get("DB_NAME").isEmpty() ? m.get("SID") : m.get("DB_NAME"));
        }
        return m;
    }

    /** The unique name: variable DB_UNIQUE_NAME, else DB_NAME, else the SID. */
    public String getDBUniqueName()
    {
        String n = getVariableValues().get("DB_UNIQUE_NAME");
        return n.isEmpty() ? SID : n;
    }

    /** Sets the password of a database user. */
    public void setPassword(String user, String password)
    {
        passwords.put(user.toUpperCase(), password);
    }

    public String getPassword(String user)
    {
        return passwords.get(user.toUpperCase());
    }
}
