/*
 * Snapshots the host's common attributes into an insertion-ordered map of labelled values so they
 * can be logged as one block. initializeBeanMap reads each property and puts it under a readable
 * label after an "OldBeanName" header. Most values come through getters, while a few are read
 * directly from a field or a static constant. getBeanMap returns that map, and setBeanMap can
 * replace it. The map is null until one of those two methods runs, and each initializeBeanMap call
 * builds a new one.
 */
package oracle.assistants.dbca.util;

import java.util.LinkedHashMap;

import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.attributes.CommonAttributes;

/**
 * Logs the content of CommonAttributes java bean
 */
public class CommonAttributesLogger {
    /**
     * Returned by reference from getBeanMap, so callers that change it change this logger's state.
     */
    private LinkedHashMap<String, Object> beanMap = null;

    public void initializeBeanMap(Host host) {
        // Not null-checked: the host must already carry common attributes, or the first property
        // read throws NullPointerException.
        CommonAttributes commonAttr = host.getCommonAttributes();
        beanMap = new LinkedHashMap<String, Object>();
        // Accessing the properties of CommonAttributes class one by one and putting it in a HashMap
        beanMap.put("OldBeanName", "CommonAttributes");
        // Read straight from the public field rather than through a getter.
        beanMap.put("Operation", commonAttr.m_operation);
        beanMap.put("Oracle Home", commonAttr.getOracleHome());
        // The source home object is tested first so that getSourceOracleHome is called only when
        // one exists. When it does not, the key is still written with a null value, which
        // LinkedHashMap accepts, so the set of keys is the same in both cases.
        if (commonAttr.getSourceOracleHomeObject() != null) {
            beanMap.put("Source Oracle Home", commonAttr.getSourceOracleHome());
        } else {
            beanMap.put("Source Oracle Home", null);
        }
        beanMap.put("Oracle Base", commonAttr.getOracleBase());
        beanMap.put("Oracle Dest Data", commonAttr.getDatafileFolder());
        // The SID is recorded under a generic identification label.
        beanMap.put("DB Identification Attribute", commonAttr.getSID());
        beanMap.put("Variables", commonAttr.getVariables());
        beanMap.put("Is OPS", commonAttr.isOPS());
        beanMap.put("XDB FTP Port", commonAttr.getXDBFtpPort());
        beanMap.put("XDB_HTTP_PORT", commonAttr.getXDBHttpPort());
        beanMap.put("Is XDB Config Selected", commonAttr.isXDBConfigSelected());
        beanMap.put("Is HTML DB Config Selected", commonAttr.isHTMLDBConfigSelected());
        beanMap.put("HTML DB Language", commonAttr.getHTMLDBLanguage());
        beanMap.put("Automatic Backup", commonAttr.isAutomaticBackupSelected());
        beanMap.put("DB Express URL", commonAttr.isDBExpressConfigSelected());
        beanMap.put("Is DB Express Configured for PDB", commonAttr.isDBExpressConfiguredForPDB());
        beanMap.put("Is EM Rep Already Present", commonAttr.isEMRepAlreadyPresent());
        beanMap.put("Is Email Notification Selected", commonAttr.isEmailNotificationSelected());
        beanMap.put("Is Old Secure Setting Enabled", commonAttr.isOldSecureSettingEnabled());
        beanMap.put("Sys Aux Location", commonAttr.getSysAuxTablespaceLoc());
        beanMap.put("EM Express Port", commonAttr.getEmExpressPort());
        beanMap.put("Auto Maintenance", commonAttr.isAutoMaintenance());
        beanMap.put("Is Old EM Configured", commonAttr.isOldEMConfigured());
        beanMap.put("Is EM Switch Enabled", commonAttr.isEMSwitchEnabled());
        beanMap.put("Remove DB Control", commonAttr.isRemoveDBControl());
        beanMap.put("Upgrade ASM", commonAttr.isASMUpgrade());
        beanMap.put("EM Central Config", commonAttr.isEMCentralMode());
        beanMap.put("EM Agent Home", commonAttr.getEMAgentHome());
        beanMap.put("Is Old XDB Config Selected", commonAttr.isOldXDBConfiguration());
        beanMap.put("Is XDB Enabled", commonAttr.isXDBEnabled());
        beanMap.put("Ora Password File", commonAttr.getPasswordFile());
        beanMap.put("OS Service User", commonAttr.getOsServiceUserName());
        beanMap.put("Backup Minute", commonAttr.getBackupMinute());
        beanMap.put("Backup Hour", commonAttr.getBackupHour());
        beanMap.put("Backup Username", commonAttr.getBackupUserName());
        beanMap.put("Email Address", commonAttr.getEmailAddress());
        beanMap.put("SMTP Server", commonAttr.getSMTPServer());
        beanMap.put("EM Completion Message", commonAttr.getEMCompletionMessage());
        beanMap.put("DB Express URL", commonAttr.getDBExpressUrl());
        beanMap.put("ASM Port", commonAttr.getASMPort());
        beanMap.put("Data Vault Owner Name", commonAttr.getDVOwnerName());
        beanMap.put("Data Vault Account Manager Name", commonAttr.getDVAcctMgrName());
        beanMap.put("Enforce Data Vault", commonAttr.isEnforceDV());
        beanMap.put("Configure Data Vault", commonAttr.isConfigureDV());
        beanMap.put("Enforce OLS", commonAttr.isEnforceOLS());
        beanMap.put("Configure OLS", commonAttr.isConfigureOLS());
        // A class-level constant, so this entry has the same value for every host.
        beanMap.put("ASM SNMP Username", CommonAttributes.ASMSNMP_USER_NAME);
        beanMap.put("Force Create Server Pool", commonAttr.isServerPoolCreationForced());
        beanMap.put("Enable DB Consolidation", commonAttr.isEnableDBConsolidation());
        beanMap.put("Use Only Selected Option", commonAttr.useOnlySelectedOption());
        beanMap.put("OLS OID Status in CDB", commonAttr.isOLSOIDInstalledInCDB());
        beanMap.put("Existing DB Users", commonAttr.getExistingDBUsers());
        beanMap.put("Is CDB", commonAttr.isCDB());
        beanMap.put("Lock Users", commonAttr.lockUsers());
        beanMap.put("Lock PDB Users", commonAttr.lockPDBUsers());
        beanMap.put("Run CVU Checks", commonAttr.isCVUCheckRequired());
        // Last entry, so it comes last in iteration order; properties added below it keep the
        // existing order of the earlier entries.
        beanMap.put("Is Local Undo Enabled", commonAttr.isLocalUndoEnabled());
    }

    public LinkedHashMap<String, Object> getBeanMap() {
        return beanMap;
    }

    public void setBeanMap(LinkedHashMap<String, Object> beanMap) {
        this.beanMap = beanMap;
    }
}
