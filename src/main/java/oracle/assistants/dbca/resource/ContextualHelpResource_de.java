/*
 * Supplies German help texts for the screens of a database configuration wizard, as a Java
 * ListResourceBundle. Each help text is keyed by a screen name, a control name and one of two
 * suffixes: conciseHelpText for a short label and extendedHelpText for a longer explanation.
 * ResourceBundle.getBundle picks this class by its _de suffix when the requested locale is German.
 * It then calls getContents once and builds its lookup table from the static contents array.
 * Callers read the texts with getString or getObject. The rows whose keys are built with
 * ResourceKey.value(DBOptionType...) get their final key strings when the class is initialized,
 * not when they are looked up.
 */
package oracle.assistants.dbca.resource;

import java.util.ListResourceBundle;

import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.install.commons.util.ResourceKey;

/**
 * Holds only data and has no state of its own. ListResourceBundle does the key lookup, the key
 * enumeration and the fallback to a parent bundle. A key that is missing here is looked up in the
 * parent bundle that getBundle attaches, if there is one. If no bundle in the chain has the key,
 * getString throws MissingResourceException. A key that is present here with an empty value
 * returns "" and does not fall back to the parent. Adding a text for a new control means adding a
 * row to contents, not adding code.
 */
public class ContextualHelpResource_de extends ListResourceBundle
{

    /**
     * ResourceBundle.getBundle creates this class by reflection, so it must keep a public
     * constructor that takes no arguments. If the constructor were removed, made non-public or
     * given parameters, getBundle could no longer load the German texts. It would then fall back
     * to a less specific bundle for the locale, or fail if there is none. The empty body is enough
     * because all data lives in the static contents field.
     */
    public ContextualHelpResource_de()
    {

    }

    /**
     * ListResourceBundle calls this the first time any key is looked up or listed, then stores the
     * rows in its own table. Each row must be a two-element array: a non-null String key at index
     * 0 and a non-null value at index 1. A null key or value in any row makes that first lookup
     * throw NullPointerException. If two rows have the same key, the row that comes later in the
     * array is the one that lookups return.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy. Any caller that writes into the
        // returned rows changes the array this bundle holds. Because ListResourceBundle reads the
        // array only once, such a change made after that first read does not change the texts
        // returned later.
        return contents;
    }

    private static final Object contents[][] =
    {
        {
         "DBOperationsUI.rdbCreateDBType.conciseHelpText",
         "Neue Datenbank erstellen"
        },
        {
         "DBOperationsUI.rdbCreateDBType.extendedHelpText",
         "Wählen Sie diese Option, um eine neue Datenbank zu erstellen"
        },
        {
         "DBOperationsUI.rdbConfigureDBType.conciseHelpText",
         "Vorhandene Datenbank konfigurieren"
        },
        {
         "DBOperationsUI.rdbConfigureDBType.extendedHelpText",
         "Wählen Sie diese Option, um eine vorhandene Datenbank zu konfigurieren"
        },
        {
         "DBOperationsUI.rdbDeleteDBType.conciseHelpText",
         "Vorhandene Datenbank löschen"
        },
        {
         "DBOperationsUI.rdbDeleteDBType.extendedHelpText",
         "Wählen Sie diese Option, um eine vorhandene Datenbank und alle mit ihr assoziierten Dateien zu löschen"
        },
        {
         "DBOperationsUI.rdbInstMgmtType.conciseHelpText",
         "Datenbankinstanz verwalten"
        },
        {
         "DBOperationsUI.rdbInstMgmtType.extendedHelpText",
         "Diese Option wählen, um eine Instanz aus einer Admin-verwalteten Oracle Real Application Clusters-Datenbank zu löschen bzw. einer solchen hinzuzufügen."
        },
        {
         "DBOperationsUI.rdbTemplateType.conciseHelpText",
         "Datenbankvorlagen verwalten"
        },
        {
         "DBOperationsUI.rdbTemplateType.extendedHelpText",
         "Wählen Sie diese Option, um eine Datenbankvorlage zu erstellen und zu verwalten"
        },
        {
         "DBOperationsUI.rdbPdbMgmtType.conciseHelpText",
         "Integrierbare Datenbank verwalten"
        },
        {
         "DBOperationsUI.rdbPdbMgmtType.extendedHelpText",
         "Wählen Sie diese Option, um eine integrierbare Datenbank zu löschen bzw. deren Integration aufzuheben"
        },
        {
         "TypicalDBCreationPane.cdbCheckBox.conciseHelpText",
         "Datenbankkonsolidierung aktivieren"
        },
        {
         "TypicalDBCreationPane.cdbCheckBox.extendedHelpText",
         "Erstellt einen Datenbankcontainer zur Konsolidierung von mehreren Datenbanken in einer einzelnen Datenbank."
        },
        {
         "TypicalDBCreationPane.txtGDBName.conciseHelpText",
         "Globaler Datenbankname"
        },
        {
         "TypicalDBCreationPane.txtGDBName.extendedHelpText",
         "Eine Oracle-Datenbank wird eindeutig mit einem globalen Datenbanknamen identifiziert, der im Allgemeinen die Form \"name.domain\" hat."
        },
        {
         "TypicalDBCreationPane.cbxStorageType.conciseHelpText",
         "Speicherungstyp"
        },
        {
         "TypicalDBCreationPane.cbxStorageType.extendedHelpText",
         "Wählen Sie den Speichertyp für Datenbankdateien und Archivdateien."
        },
        {
         "TypicalDBCreationPane.txtStorageLoc.conciseHelpText",
         "Verzeichnis der Datenbankdateien"
        },
        {
         "TypicalDBCreationPane.txtStorageLoc.extendedHelpText",
         "Geben Sie den Speicherort für Datenbankdateien an."
        },
        {
         "TypicalDBCreationPane.txtRecoveryLoc.conciseHelpText",
         "Fast Recovery-Bereich"
        },
        {
         "TypicalDBCreationPane.txtRecoveryLoc.extendedHelpText",
         "Standardspeicherort für Archivlogs und Backups."
        },
        {
         "TypicalDBCreationPane.pwdAdminPassword.conciseHelpText",
         "Administratorkennwort"
        },
        {
         "TypicalDBCreationPane.pwdAdminPassword.extendedHelpText",
         "Dieses Kennwort wird für alle Datenbankbenutzer festgelegt, deren Sperre aufgehoben bleibt."
        },
        {
         "TypicalDBCreationPane.txtPdbName.conciseHelpText",
         "Einen Namen für die integrierbare Datenbank eingeben"
        },
        {
         "TypicalDBCreationPane.txtPdbName.extendedHelpText",
         "Der PDB-Name wird als Servicename verwendet, und er sollte in allen Datenbanken auf einem Host oder Cluster eindeutig sein."
        },
        {
         "TypicalDBCreationPane.cbxCharacterSet.conciseHelpText",
         "Datenbankzeichensatz wählen"
        },
        {
         "TypicalDBCreationPane.cbxCharacterSet.extendedHelpText",
         "Wählen Sie den Zeichensatz, der als Datenbankzeichensatz festgelegt werden soll."
        },
        {
         "UIModeSelection.typicalrb.conciseHelpText",
         "Standardkonfiguration"
        },
        {
         "UIModeSelection.typicalrb.extendedHelpText",
         "Lässt die Standardkonfiguration der Datenbank zu."
        },
        {
         "UIModeSelection.advancerb.conciseHelpText",
         "Erweiterte Anpassung"
        },
        {
         "UIModeSelection.advancerb.extendedHelpText",
         "Lässt die Anpassung verschiedener Datenbankparameter und unterschiedlicher Kennwörter für die Accounts des Administratrorbenutzers zu."
        },
        {
         "DBConfigTypeUI.dbConfigType.conciseHelpText",
         "Datenbanktyp"
        },
        {
         "DBConfigTypeUI.dbConfigType.extendedHelpText",
         "Wählen Sie den zu erstellenden Datenbanktyp. Eine RAC-Datenbank kann nur erstellt werden, wenn das Oracle Home clusterfähig ist."
        },
        {
         "DBConfigTypeUI.dbDeploymentType.conciseHelpText",
         "Datenbank-Deployment-Typ"
        },
        {
         "DBConfigTypeUI.dbDeploymentType.extendedHelpText",
         "Wählen Sie den Deployment-Typ, um eine RAC-Datenbank zu erstellen."
        },
        {
         "DBConfigTypeUI.templateDiscoveryPath.conciseHelpText",
         "Updater für Vorlagen-Discovery-Pfad"
        },
        {
         "DBConfigTypeUI.templateDiscoveryPath.extendedHelpText",
         "Wählen Sie diese Schaltfläche, um das Vorlagenverzeichnis zum Laden von Vorlagen in die Tabelle zu ändern."
        },
        {
         "ManagementOptionsUI.runCVUChecks.conciseHelpText",
         "Datenbank für CVU-Prüfungen konfigurieren"
        },
        {
         "ManagementOptionsUI.runCVUChecks.extendedHelpText",
         "DBSNMP-Kennwort wird in einem CVUDB-Wallet gespeichert, damit CVU sich bei der Datenbank anmelden kann, um in regelmäßigen Abständen Datenbankkonfigurationsprüfungen durchzuführen."
        },
        {
         "ManagementOptionsUI.configureEMDBExpress.conciseHelpText",
         "Enterprise Manager (EM) Database Express konfigurieren"
        },
        {
         "ManagementOptionsUI.configureEMDBExpress.extendedHelpText",
         "EM Database Express ist ein in die Oracle-Datenbank integriertes webbasiertes Produkt zur Datenbankverwaltung."
        },
        {
         "ManagementOptionsUI.emDBExcpresesPort.conciseHelpText",
         "Portnummer von EM Database Express"
        },
        {
         "ManagementOptionsUI.emDBExcpresesPort.extendedHelpText",
         "Geben Sie den Port an, der von der EM Database Express-Anwendung verwendet werden soll."
        },
        {
         "ManagementOptionsUI.registerWithEMCloudControl.conciseHelpText",
         "Bei Enterprise Manager (EM) Cloud Control registrieren"
        },
        {
         "ManagementOptionsUI.registerWithEMCloudControl.extendedHelpText",
         "Es fügt Datenbanken und zugehörige Entitys, wie Listener, ASM und Clusterware, als verwaltete Ziele zu EM Cloud Control hinzu"
        },
        {
         "ManagementOptionsUI.omsHost.conciseHelpText",
         "OMS-Host"
        },
        {
         "ManagementOptionsUI.omsHost.extendedHelpText",
         "Hostname des EM Management-Servers"
        },
        {
         "ManagementOptionsUI.omsPort.conciseHelpText",
         "OMS-Port"
        },
        {
         "ManagementOptionsUI.omsPort.extendedHelpText",
         "Portnummer des EM Management-Servers"
        },
        {
         "ManagementOptionsUI.emAdminUserName.conciseHelpText",
         "EM-Admin-Benutzername"
        },
        {
         "ManagementOptionsUI.emAdminUserName.extendedHelpText",
         "Name des EM-Admin-Benutzers mit Berechtigung zum Hinzufügen von Zielen zu EM Cloud Control."
        },
        {
         "ManagementOptionsUI.emAdminPassword.conciseHelpText",
         "EM-Admin-Kennwort"
        },
        {
         "ManagementOptionsUI.emAdminPassword.extendedHelpText",
         "Kennwort des EM-Admin-Benutzers mit Berechtigung zum Hinzufügen von Zielen zu EM Cloud Control."
        },
        {
         "DeRegisterManagementOptionUI.deregisterWithEMCloudControl.conciseHelpText",
         ""
        },
        {
         "DeRegisterManagementOptionUI.deregisterWithEMCloudControl.extendedHelpText",
         ""
        },
        {
         "DeRegisterManagementOptionUI.omsHost.conciseHelpText",
         "OMS-Host"
        },
        {
         "DeRegisterManagementOptionUI.omsHost.extendedHelpText",
         "Hostname des EM Management-Servers"
        },
        {
         "DeRegisterManagementOptionUI.omsPort.conciseHelpText",
         "OMS-Port"
        },
        {
         "DeRegisterManagementOptionUI.omsPort.extendedHelpText",
         "Portnummer des EM Management-Servers"
        },
        {
         "DeRegisterManagementOptionUI.emAdminUserName.conciseHelpText",
         "EM-Admin-Benutzername"
        },
        {
         "DeRegisterManagementOptionUI.emAdminUserName.extendedHelpText",
         "Name des EM-Admin-Benutzers mit Berechtigung zum Aufheben der Registrierung von Zielen in EM Cloud Control."
        },
        {
         "DeRegisterManagementOptionUI.emAdminPassword.conciseHelpText",
         "EM-Admin-Kennwort"
        },
        {
         "DeRegisterManagementOptionUI.emAdminPassword.extendedHelpText",
         "Kennwort des EM-Admin-Benutzers mit Berechtigung zum Aufheben der Registrierung von Zielen in EM Cloud Control."
        },
        {
         "DBStorageOptionsPane.rdbFromTemplate.conciseHelpText",
         "Vorlagenverzeichnisse verwenden"
        },
        {
         "DBStorageOptionsPane.rdbFromTemplate.extendedHelpText",
         "Wählen Sie diese Option, um die Dateispeicherorte gemäß der Definition in der DBCA-Vorlage zu verwenden."
        },
        {
         "DBStorageOptionsPane.rdbCustomLocation.conciseHelpText",
         "Benutzerdefiniertes Verzeichnis verwenden"
        },
        {
         "DBStorageOptionsPane.rdbCustomLocation.extendedHelpText",
         "Wählen Sie diese Option, um für alle Datenbankdateien ein benutzerdefiniertes Verzeichnis zu verwenden."
        },
        {
         "DBStorageOptionsPane.cmbStorageType.conciseHelpText",
         "Speicherungsoption auswählen"
        },
        {
         "DBStorageOptionsPane.cmbStorageType.extendedHelpText",
         "Wählen Sie die Speicherungsoption für die Datenbankdateien aus."
        },
        {
         "DBStorageOptionsPane.txtStorageLocation.conciseHelpText",
         "Speicherort der Datenbank"
        },
        {
         "DBStorageOptionsPane.txtStorageLocation.extendedHelpText",
         "Geben Sie ein benutzerdefiniertes Verzeichnis für alle Datenbankdateien an."
        },
        {
         "DBStorageOptionsPane.cbxOMF.conciseHelpText",
         "Oracle Managed Files verwenden"
        },
        {
         "DBStorageOptionsPane.cbxOMF.extendedHelpText",
         "Durch Verwendung von Oracle Managed Files wird die Verwaltung von Datenbanken vereinfacht."
        },
        {
         "DBStorageOptionsPane.btnBrowse.conciseHelpText",
         "Speicherort der Datenbank wählen"
        },
        {
         "DBStorageOptionsPane.btnBrowse.extendedHelpText",
         ""
        },
        {
         "DBStorageOptionsPane.btnMultiplexRedoControleFiles.conciseHelpText",
         "Gespiegelte Redo-Logs und Kontrolldateien"
        },
        {
         "DBStorageOptionsPane.btnMultiplexRedoControleFiles.extendedHelpText",
         "Sie können Verzeichnisse für das Spiegeln von Redo-Logs und Kontrolldateien angeben, indem Sie auf diese Schaltfläche klicken."
        },
        {
         "DBStorageOptionsPane.btnVariables.conciseHelpText",
         "Variablen definieren"
        },
        {
         "DBStorageOptionsPane.btnVariables.extendedHelpText",
         "Sie können benutzerdefinierte Variablen Ihrer Wahl definieren, indem Sie auf diese Schaltfläche klicken, sodass Sie diese Variablen bei der Angabe von Werten verwenden können."
        },
        {
         "ConfigureDBSelectionUI.tblDBList.conciseHelpText",
         "DB-Liste"
        },
        {
         "ConfigureDBSelectionUI.tblDBList.extendedHelpText",
         "Liste aller verfügbaren Datenbanken"
        },
        {
         "ConfigureDBSelectionUI.txtUserName.conciseHelpText",
         "SYSDBA-Benutzername"
        },
        {
         "ConfigureDBSelectionUI.txtUserName.extendedHelpText",
         "SYSDBA-Benutzername"
        },
        {
         "ConfigureDBSelectionUI.txtPassword.conciseHelpText",
         "SYSDBA-Benutzerkennwort"
        },
        {
         "ConfigureDBSelectionUI.txtPassword.extendedHelpText",
         "SYSDBA-Benutzerkennwort"
        },
        {
         "DeleteDBSelectionUI.tblDBList.conciseHelpText",
         "DB-Liste"
        },
        {
         "DeleteDBSelectionUI.tblDBList.extendedHelpText",
         "Liste aller verfügbaren Datenbanken"
        },
        {
         "DeleteDBSelectionUI.txtUserName.conciseHelpText",
         "SYSDBA-Benutzername"
        },
        {
         "DeleteDBSelectionUI.txtUserName.extendedHelpText",
         "SYSDBA-Benutzername"
        },
        {
         "DeleteDBSelectionUI.txtPassword.conciseHelpText",
         "SYSDBA-Benutzerkennwort"
        },
        {
         "DeleteDBSelectionUI.txtPassword.extendedHelpText",
         "SYSDBA-Benutzerkennwort"
        },
        {
         "AddInstanceSelectionUI.tblInstanceList.conciseHelpText",
         "Liste aller verfügbaren Instanzen"
        },
        {
         "AddInstanceSelectionUI.tblInstanceList.extendedHelpText",
         ""
        },
        {
         "AddInstanceSelectionUI.txtInstanceName.conciseHelpText",
         "Instance-Name"
        },
        {
         "AddInstanceSelectionUI.txtInstanceName.extendedHelpText",
         ""
        },
        {
         "AddInstanceSelectionUI.cmbNodeName.conciseHelpText",
         "Knotenname"
        },
        {
         "AddInstanceSelectionUI.cmbNodeName.extendedHelpText",
         "Geben Sie den Knotennamen an, auf dem die Instanz hinzugefügt werden muss."
        },
        {
         "AddInstanceSelectionUI.pwdWindowsServicePassword.conciseHelpText",
         "Kennwort für Windows-Dienst"
        },
        {
         "AddInstanceSelectionUI.pwdWindowsServicePassword.extendedHelpText",
         ""
        },
        {
         "DeleteInstanceSelectionUI.tblInstanceList.conciseHelpText",
         "Liste aller verfügbaren Instanzen"
        },
        {
         "DeleteInstanceSelectionUI.tblInstanceList.extendedHelpText",
         ""
        },
        {
         "CreatePDBSelectionUI.tblDBList.conciseHelpText",
         "DB-Liste"
        },
        {
         "CreatePDBSelectionUI.tblDBList.extendedHelpText",
         "Liste aller verfügbaren Datenbanken"
        },
        {
         "CreatePDBSelectionUI.txtUserName.conciseHelpText",
         "SYSDBA-Benutzername"
        },
        {
         "CreatePDBSelectionUI.txtUserName.extendedHelpText",
         "SYSDBA-Benutzername"
        },
        {
         "CreatePDBSelectionUI.txtPassword.conciseHelpText",
         "SYSDBA-Benutzerkennwort"
        },
        {
         "CreatePDBSelectionUI.txtPassword.extendedHelpText",
         "SYSDBA-Benutzerkennwort"
        },
        {
         "ConfigurePDBSelectionUI.tblDBList.conciseHelpText",
         "DB-Liste"
        },
        {
         "ConfigurePDBSelectionUI.tblDBList.extendedHelpText",
         "Liste aller verfügbaren Datenbanken"
        },
        {
         "ConfigurePDBSelectionUI.txtUserName.conciseHelpText",
         "SYSDBA-Benutzername"
        },
        {
         "ConfigurePDBSelectionUI.txtUserName.extendedHelpText",
         "SYSDBA-Benutzername"
        },
        {
         "ConfigurePDBSelectionUI.txtPassword.conciseHelpText",
         "SYSDBA-Benutzerkennwort"
        },
        {
         "ConfigurePDBSelectionUI.txtPassword.extendedHelpText",
         "SYSDBA-Benutzerkennwort"
        },
        {
         "DeletePDBSelectionUI.tblDBList.conciseHelpText",
         "DB-Liste"
        },
        {
         "DeletePDBSelectionUI.tblDBList.extendedHelpText",
         "Liste aller verfügbaren Datenbanken"
        },
        {
         "DeletePDBSelectionUI.txtUserName.conciseHelpText",
         "SYSDBA-Benutzername"
        },
        {
         "DeletePDBSelectionUI.txtUserName.extendedHelpText",
         "SYSDBA-Benutzername"
        },
        {
         "DeletePDBSelectionUI.txtPassword.conciseHelpText",
         "SYSDBA-Benutzerkennwort"
        },
        {
         "DeletePDBSelectionUI.txtPassword.extendedHelpText",
         "SYSDBA-Benutzerkennwort"
        },
         {
         "UnplugPDBSelectionUI.tblDBList.conciseHelpText",
         "DB-Liste"
        },
        {
         "UnplugPDBSelectionUI.tblDBList.extendedHelpText",
         "Liste aller verfügbaren Datenbanken"
        },
        {
         "UnplugPDBSelectionUI.txtUserName.conciseHelpText",
         "SYSDBA-Benutzername"
        },
        {
         "UnplugPDBSelectionUI.txtUserName.extendedHelpText",
         "SYSDBA-Benutzername"
        },
         {
         "UnplugPDBSelectionUI.txtPassword.conciseHelpText",
         "SYSDBA-Benutzerkennwort"
        },
        {
         "UnplugPDBSelectionUI.txtPassword.extendedHelpText",
         "SYSDBA-Benutzerkennwort"
        },
        {
         "FastRecoveryAreaPane.cbxSpecifyFRA.conciseHelpText",
         "Option \"Fast Recovery-Bereich\" wählen"
        },
        {
         "FastRecoveryAreaPane.cbxSpecifyFRA.extendedHelpText",
         "Im Feld \"Fast Recovery-Bereich\" können Sie den Speicherort und die Größe Ihres Fast Recovery-Bereichs festlegen."
        },
        {
         "FastRecoveryAreaPane.cbxEnableArchive.conciseHelpText",
         "Auswählen, um Archivierung zu aktivieren"
        },
        {
         "FastRecoveryAreaPane.cbxEnableArchive.extendedHelpText",
         "Wählen Sie diese Option, um die Archivierung der Redo-Logs der Datenbank zu aktivieren."
        },
        {
         "FastRecoveryAreaPane.cmbFRAStorageType.conciseHelpText",
         "Speicherungsoption auswählen"
        },
        {
         "FastRecoveryAreaPane.cmbFRAStorageType.extendedHelpText",
         "Wählen Sie die Speicherungsoption für den Fast Recovery-Bereich."
        },
        {
         "FastRecoveryAreaPane.cmbFRASizeUnit.conciseHelpText",
         "Größeneinheit auswählen"
        },
        {
         "FastRecoveryAreaPane.cmbFRASizeUnit.extendedHelpText",
         "Einheit für Dateigröße von Fast Recovery-Bereich wählen"
        },
        {
         "FastRecoveryAreaPane.spnrFRASize.conciseHelpText",
         "Größe von Fast Recovery-Bereich eingeben"
        },
        {
         "FastRecoveryAreaPane.spnrFRASize.extendedHelpText",
         "Geben Sie die Größe des Fast Recovery-Bereichs (FRA, Fast Recovery Area) ein. Eine typische FRA-Größe ist die doppelte Größe der Datenbankdateien."
        },
        {
         "FastRecoveryAreaPane.btnArchiveModeParams.conciseHelpText",
         "Update von Archivmodusparametern wählen"
        },
        {
         "FastRecoveryAreaPane.btnArchiveModeParams.extendedHelpText",
         ""
        },
        {
         "FastRecoveryAreaPane.btnBrowse.conciseHelpText",
         "Verzeichnis von Fast Recovery-Bereich wählen"
        },
        {
         "FastRecoveryAreaPane.btnBrowse.extendedHelpText",
         ""
        },
        {
         "ArchiveModeParamsDialog.cbxAutomaticArchive.conciseHelpText",
         "Automatische Archivierung aktivieren."
        },
        {
         "ArchiveModeParamsDialog.cbxAutomaticArchive.extendedHelpText",
         ""
        },
        {
         "ArchiveModeParamsDialog.txtArchiveLogFormat.conciseHelpText",
         "Format von Archive-Logdatei"
        },
        {
         "ArchiveModeParamsDialog.txtArchiveLogFormat.extendedHelpText",
         ""
        },
        {
         "InstanceSelectionUI.tblInstanceList.conciseHelpText",
         "Instanzliste"
        },
        {
         "InstanceSelectionUI.tblInstanceList.extendedHelpText",
         "Liste aller verfügbaren Instanzen"
        },
        {
         "TemplateMgmtUI.rdbCreateTemplate.conciseHelpText",
         "Datenbank-Template erstellen"
        },
        {
         "TemplateMgmtUI.rdbCreateTemplate.extendedHelpText",
         ""
        },
        {
         "TemplateMgmtUI.rdbCreateFromTemplate.conciseHelpText",
         "Vorlage aus einer vorhandenen Vorlage erstellen"
        },
        {
         "TemplateMgmtUI.rdbCreateFromTemplate.extendedHelpText",
         ""
        },
        {
         "TemplateMgmtUI.rdbCreateFromDb.conciseHelpText",
         "Vorlage aus einer vorhandenen Datenbank erstellen (nur Struktur)"
        },
        {
         "TemplateMgmtUI.rdbCreateFromDb.extendedHelpText",
         ""
        },
        {
         "TemplateMgmtUI.rdbCreateFromDbWithData.conciseHelpText",
         "Vorlage aus einer vorhandenen Datenbank erstellen (Struktur sowie Daten)"
        },
        {
         "TemplateMgmtUI.rdbCreateFromDbWithData.extendedHelpText",
         ""
        },
        {
         "TemplateMgmtUI.rdbDeleteTemplate.conciseHelpText",
         "Löscht eine Datenbankvorlage"
        },
        {
         "TemplateMgmtUI.rdbDeleteTemplate.extendedHelpText",
         ""
        },
        {
         "DBTemplateSelectionUI.templateDiscoveryPath.conciseHelpText",
         "Updater für Vorlagen-Discovery-Pfad"
        },
        {
         "DBTemplateSelectionUI.templateDiscoveryPath.extendedHelpText",
         "Wählen Sie diese Schaltfläche, um das Vorlagenverzeichnis zum Laden von Vorlagen in die Tabelle zu ändern."
        },
        {
         "SampleSchemaPane.cbxSampleSchema.conciseHelpText",
         "Beispielschemas hinzufügen"
        },
        {
         "SampleSchemaPane.cbxSampleSchema.extendedHelpText",
         "Wählen Sie diese Option, um Beispielschemas zu der Datenbank hinzuzufügen."
        },
        {
         "SampleSchemaPane.pwdSystem.conciseHelpText",
         "SYSTEM-Benutzerkennwort"
        },
        {
         "SampleSchemaPane.pwdSystem.extendedHelpText",
         "Geben Sie das SYSTEM-Benutzerkennwort ein. SYSTEM-Zugangsdaten sind erforderlich, um das Beispielschema hinzuzufügen."
        },
        {
         "DBOptionsPane." + ResourceKey.value(DBOptionType.APEX) + ".cbxOption.conciseHelpText",
         "Oracle Application Express"
        },
        {
         "DBOptionsPane." + ResourceKey.value(DBOptionType.APEX) + ".extendedHelpText",
         "Aktivierung der Oracle Application Express-Option in der Datenbank wählen"
        },
        {
         "DBOptionsPane." + ResourceKey.value(DBOptionType.CWMLITE) + ".cbxOption.conciseHelpText",
         "Oracle OLAP"
        },
        {
         "DBOptionsPane." + ResourceKey.value(DBOptionType.CWMLITE) + ".extendedHelpText",
         "Aktivierung der Oracle OLAP-Option in der Datenbank wählen"
        },
        {
         "DBOptionsPane." + ResourceKey.value(DBOptionType.DV) + ".cbxOption.conciseHelpText",
         "Oracle Database Vault"
        },
        {
         "DBOptionsPane." + ResourceKey.value(DBOptionType.DV) + ".extendedHelpText",
         "Aktivierung der Oracle Database Vault-Option in der Datenbank wählen"
        },
        {
         "DBOptionsPane." + ResourceKey.value(DBOptionType.IMEDIA) + ".cbxOption.conciseHelpText",
         "Oracle Multimedia"
        },
        {
         "DBOptionsPane." + ResourceKey.value(DBOptionType.IMEDIA) + ".extendedHelpText",
         "Aktivierung der Oracle Multimedia-Option in der Datenbank wählen"
        },
        {
         "DBOptionsPane." + ResourceKey.value(DBOptionType.JSERVER) + ".cbxOption.conciseHelpText",
         "Oracle JVM"
        },
        {
         "DBOptionsPane." + ResourceKey.value(DBOptionType.JSERVER) + ".extendedHelpText",
         "Aktivierung der Oracle JVM-Option in der Datenbank wählen"
        },
        {
          "DBOptionsPane." + ResourceKey.value(DBOptionType.NET_EXTENSIONS) + ".cbxOption.conciseHelpText",
          "Oracle Database Extensions for .NET"
         },
         {
          "DBOptionsPane." + ResourceKey.value(DBOptionType.NET_EXTENSIONS) + ".extendedHelpText",
          "Aktivierung der Oracle Database Extensions for .NET-Option in der Datenbank wählen"
         },
        {
         "DBOptionsPane." + ResourceKey.value(DBOptionType.OMS) + ".cbxOption.conciseHelpText",
         "Oracle Label Security"
        },
        {
         "DBOptionsPane." + ResourceKey.value(DBOptionType.OMS) + ".extendedHelpText",
         "Aktivierung der Oracle Label Security-Option in der Datenbank wählen"
        },
        {
         "DBOptionsPane." + ResourceKey.value(DBOptionType.ORACLE_TEXT) + ".cbxOption.conciseHelpText",
         "Oracle Text"
        },
        {
         "DBOptionsPane." + ResourceKey.value(DBOptionType.ORACLE_TEXT) + ".extendedHelpText",
         "Aktivierung der Oracle Text-Option in der Datenbank wählen"
        },
        {
          "DBOptionsPane." + ResourceKey.value(DBOptionType.SAMPLE_SCHEMA) + ".cbxOption.conciseHelpText",
          "Beispielschemas"
         },
        {
         "DBOptionsPane." + ResourceKey.value(DBOptionType.SAMPLE_SCHEMA) + ".extendedHelpText",
         "Aktivierung der Beispielschemas-Option in der Datenbank wählen"
        },
        {
         "DBOptionsPane." + ResourceKey.value(DBOptionType.SPATIAL) + ".cbxOption.conciseHelpText",
         "Oracle Spatial"
        },
        {
         "DBOptionsPane." + ResourceKey.value(DBOptionType.SPATIAL) + ".extendedHelpText",
         "Aktivierung der Oracle Spatial-Option in der Datenbank wählen"
        },
        {
         "DBOptionsPane." + ResourceKey.value(DBOptionType.XDB_PROTOCOLS) + ".cbxOption.conciseHelpText",
         "Oracle XML DB"
        },
        {
         "DBOptionsPane." + ResourceKey.value(DBOptionType.XDB_PROTOCOLS) + ".extendedHelpText",
         "Aktivierung der Oracle XML-DB-Option in der Datenbank wählen"
        },
        {
         "DVOLSConfigPane.cbxConfigDV.conciseHelpText",
         "Database Vault konfigurieren"
        },
        {
         "DVOLSConfigPane.cbxConfigDV.extendedHelpText",
         "Wählen Sie diese Option, um Database Vault zu konfigurieren. Dadurch wird auch Oracle Label Security konfiguriert, sofern es nicht bereits konfiguriert ist."
        },
        {
         "DVOLSConfigPane.cbxCreateDVAccountManager.conciseHelpText",
         "Auswählen, um separaten Accountmanager zu erstellen"
        },
        {
         "DVOLSConfigPane.cbxCreateDVAccountManager.extendedHelpText",
         "Benutzer, denen diese Rolle zugewiesen wird, können Datenbankaccounts und Profile erstellen und verwalten."
        },
        {
         "DVOLSConfigPane.txtDVOwner.conciseHelpText",
         "Benutzername des Database Vault-Eigentümers eingeben"
        },
        {
         "DVOLSConfigPane.txtDVOwner.extendedHelpText",
         "Ein Database Vault-Eigentümerbenutzer kann Oracle Database Vault-Berichte ausführen und Oracle Database Vault überwachen."
        },
        {
         "DVOLSConfigPane.cmbDVOwner.conciseHelpText",
         "Benutzername des Database Vault-Eigentümers wählen"
        },
        {
         "DVOLSConfigPane.cmbDVOwner.extendedHelpText",
         "Ein Database Vault-Eigentümerbenutzer kann Oracle Database Vault-Berichte ausführen und Oracle Database Vault überwachen."
        },
        {
         "DVOLSConfigPane.dvOwnerPassword.conciseHelpText",
         "Kennwort eingeben"
        },
        {
         "DVOLSConfigPane.dvOwnerPassword.extendedHelpText",
         "Geben Sie das Kennwort des Database Vault-Eigentümers ein."
        },
        {
         "DVOLSConfigPane.dvOwnerConfirmPassword.conciseHelpText",
         "Kennwort bestätigen"
        },
        {
         "DVOLSConfigPane.dvOwnerConfirmPassword.extendedHelpText",
         "Geben Sie dasselbe Kennwort für den Database Vault-Eigentümer erneut ein."
        },
        {
         "DVOLSConfigPane.txtDVAccountManager.conciseHelpText",
         "Accountname des Database Vault-Managers eingeben"
        },
        {
         "DVOLSConfigPane.txtDVAccountManager.extendedHelpText",
         "Database Vault-Managerbenutzer können Datenbankaccounts und Profile erstellen und verwalten."
        },
        {
         "DVOLSConfigPane.cmbDVAccountManager.conciseHelpText",
         "Accountname des Database Vault-Managers wählen"
        },
        {
         "DVOLSConfigPane.cmbDVAccountManager.extendedHelpText",
         "Database Vault-Managerbenutzer können Datenbankaccounts und Profile erstellen und verwalten."
        },
        {
         "DVOLSConfigPane.dvAccountManagerPassword.conciseHelpText",
         "Kennwort eingeben"
        },
        {
         "DVOLSConfigPane.dvAccountManagerPassword.extendedHelpText",
         "Geben Sie das Kennwort des Database Vault-Managers ein."
        },
        {
         "DVOLSConfigPane.dvAccountManagerConfirmPassword.conciseHelpText",
         "Kennwort bestätigen"
        },
        {
         "DVOLSConfigPane.dvAccountManagerConfirmPassword.extendedHelpText",
         "Geben Sie dasselbe Kennwort für den Database Vault-Manager erneut ein."
        },
        {
         "DVOLSConfigPane.cbxConfigOLS.conciseHelpText",
         "Oracle Label Security konfigurieren"
        },
        {
         "DVOLSConfigPane.cbxConfigOLS.extendedHelpText",
         "Wählen Sie diese Option, um Oracle Label Security zu konfigurieren."
        },
        {
         "DVOLSConfigPane.cbxConfigOLSWithOID.conciseHelpText",
         "Oracle Label Security mit Oracle Internet Directory konfigurieren"
        },
        {
         "DVOLSConfigPane.cbxConfigOLSWithOID.extendedHelpText",
         "Wenn Oracle Internet Directory konfiguriert ist, wählen Sie diese Option, um die Datenbank beim Directory Service zu registrieren."
        },
        {
         "DVOLSConfigPane.lbacSysPassword.conciseHelpText",
         "LBACSYS-Benutzerkennwort eingeben"
        },
        {
         "DVOLSConfigPane.lbacSysPassword.extendedHelpText",
         "LBACSYS-Zugangsdaten sind für die OLS-Konfiguration mit OID erforderlich"
        },
        {
         "DVOLSConfigPane.txtOIDUserDN.conciseHelpText",
         "Benutzer-DN eingeben"
        },
        {
         "DVOLSConfigPane.txtOIDUserDN.extendedHelpText",
         "Geben Sie einen Distinguished Name (DN) ein, der einen Benutzer im Directory-Server eindeutig identifiziert."
        },
        {
         "DVOLSConfigPane.oidUserDNPassword.conciseHelpText",
         "Kennwort eingeben"
        },
        {
         "DVOLSConfigPane.oidUserDNPassword.extendedHelpText",
         "Geben Sie ein Directory-Server-Kennwort an."
        },
        {
         "TemplateDataFilesUI.rdbSameDest.conciseHelpText",
         "Nicht-OFA-Ziel wählen."
        },
        {
         "TemplateDataFilesUI.rdbSameDest.extendedHelpText",
         "Mit dieser Option können Sie Vorlagendatendateien in demselben Verzeichnis wie die Quell-DB-Datendateien speichern."
        },
        {
         "TemplateDataFilesUI.rdbOFADest.conciseHelpText",
         "OFA-Ziel wählen."
        },
        {
         "TemplateDataFilesUI.rdbOFADest.extendedHelpText",
         "Das Verzeichnis der Dateien in der Vorlage wird in OFA konvertiert."
        },
        {
         "NodeSelectionUI.btnSelectAll.conciseHelpText",
         "Alle Knoten wählen."
        },
        {
         "NodeSelectionUI.btnSelectAll.extendedHelpText",
         "Klicken Sie hier, um alle Knoten in der Tabelle zu wählen."
        },
        {
         "NodeSelectionUI.btnDeSelectAll.conciseHelpText",
         "Auswahl aller Knoten aufheben."
        },
        {
         "NodeSelectionUI.btnDeSelectAll.extendedHelpText",
         "Klicken Sie hier, um die Auswahl aller Knoten mit Ausnahme von locanode in der Tabelle aufzuheben."
        },
        {
         "MemoryMgmtPane.rdbAMM.conciseHelpText",
         "Automatic Memory Management wählen."
        },
        {
         "MemoryMgmtPane.rdbAMM.extendedHelpText",
         "Mit dieser Option kann die Oracle Database-Instanz den Instanzspeicher automatisch verwalten und für Sie optimieren"
        },
        {
         "MemoryMgmtPane.txtAMMSize.conciseHelpText",
         "Zielspeicher angeben"
        },
        {
         "MemoryMgmtPane.txtAMMSize.extendedHelpText",
         "Weisen Sie den Gesamtspeicher für Oracle Database zu."
        },
        {
         "MemoryMgmtPane.sldAMMSize.conciseHelpText",
         "Zielspeicher wählen,"
        },
        {
         "MemoryMgmtPane.sldAMMSize.extendedHelpText",
         "Weisen Sie den Gesamtspeicher für Oracle Database zu."
        },
        {
         "MemoryMgmtPane.rdbASMM.conciseHelpText",
         "Automatic Shared Memory Management wählen."
        },
        {
         "MemoryMgmtPane.rdbASMM.extendedHelpText",
         "Mit dieser Option kann die Oracle Database-Instanz den SGA-Speicher automatisch verwalten."
        },
        {
         "MemoryMgmtPane.spnrASMMSGASize.conciseHelpText",
         "SGA-Speicher angeben."
        },
        {
         "MemoryMgmtPane.spnrASMMSGASize.extendedHelpText",
         "Geben Sie den Gesamtspeicher für SGA-Komponenten an."
        },
        {
         "MemoryMgmtPane.spnrASMMPGASize.conciseHelpText",
         "PGA-Speicher angeben"
        },
        {
         "MemoryMgmtPane.spnrASMMPGASize.extendedHelpText",
         "Geben Sie den Gesamtspeicher für PGA an."
        },
        {
         "MemoryMgmtPane.sldASMMSize.conciseHelpText",
         "Gesamtspeicher wählen"
        },
        {
         "MemoryMgmtPane.sldASMMSize.extendedHelpText",
         "Weisen Sie den Gesamtspeicher für Oracle Database zu, der in SGA und PGA aufgeteilt wird."
        },
        {
         "MemoryMgmtPane.rdbMSMM.conciseHelpText",
         "Manual Memory Management wählen"
        },
        {
         "MemoryMgmtPane.rdbMSMM.extendedHelpText",
         "Mit dieser Option können Sie mehrere SGA-Komponentengrößen manuell konfigurieren."
        },
        {
         "MemoryMgmtPane.spnrMSMMSharedPoolSize.conciseHelpText",
         "Shared Pool-Größe angeben"
        },
        {
         "MemoryMgmtPane.spnrMSMMSharedPoolSize.extendedHelpText",
         "Geben Sie die Größe für den Shared Pool an. Der Shared Pool enthält Shared Cursor, gespeicherte Prozeduren, Kontrollstrukturen und andere Strukturen."
        },
        {
         "MemoryMgmtPane.spnrMSMMBufferCacheSize.conciseHelpText",
         "Puffercachegröße angeben"
        },
        {
         "MemoryMgmtPane.spnrMSMMBufferCacheSize.extendedHelpText",
         "Geben Sie die Größe für den Puffercache an. Oracle Database verwendet den Puffercache zur Speicherung von Datenblöcken, die von dem Datenträger gelesen werden."
        },
        {
         "MemoryMgmtPane.spnrMSMMJavaPoolSize.conciseHelpText",
         "Java Pool-Größe angeben."
        },
        {
         "MemoryMgmtPane.spnrMSMMJavaPoolSize.extendedHelpText",
         "Geben Sie die Größe für den Java Pool an. Der Java Pool-Speicher wird im Serverspeicher für den gesamten sessionspezifischen Java-Code und Daten innerhalb der JVM verwendet."
        },
        {
         "MemoryMgmtPane.spnrMSMMLargePoolSize.conciseHelpText",
         "Large Pool-Größe angeben."
        },
        {
         "MemoryMgmtPane.spnrMSMMLargePoolSize.extendedHelpText",
         "Geben Sie die Größe für die Zuweisung des Large Pool Heaps an. Er wird in Shared-Serversystemen für Sessionspeicher, Meldungspuffer und Datenträger-I/O-Puffer verwendet. "
        },
        {
         "MemoryMgmtPane.spnrMSMMPGASize.conciseHelpText",
         "PGA-Größe angeben,"
        },
        {
         "MemoryMgmtPane.spnrMSMMPGASize.extendedHelpText",
         "Geben Sie die Größe für PGA an. Dies ist ein Speicherbereich, der von einem einzelnen Oracle-Serverprozess verwendet wird."
        },
        {
         "MemorySizePane.cmbBlockSize.conciseHelpText",
         "Speicherblockgröße angeben."
        },
        {
         "MemorySizePane.cmbBlockSize.extendedHelpText",
         ""
        },
        {
         "MemorySizePane.spnrProcesses.conciseHelpText",
         "Anzahl von Prozessen angeben."
        },
        {
         "MemorySizePane.spnrProcesses.extendedHelpText",
         ""
        },
        {
         "CharacterSetPane.rdbDefaultCharSet.conciseHelpText",
         "BS-Zeichensatz wählen."
        },
        {
         "CharacterSetPane.rdbDefaultCharSet.extendedHelpText",
         "Wählen Sie den Zeichensatz basierend auf den Spracheinstellungen des Betriebssystems."
        },
        {
         "CharacterSetPane.rdbUnicodeCharSet.conciseHelpText",
         "Unicode-Zeichensatz wählen."
        },
        {
         "CharacterSetPane.rdbUnicodeCharSet.extendedHelpText",
         "Wählen Sie diese Option, um mehrere Sprachgruppen zu speichern."
        },
        {
         "CharacterSetPane.rdbCustomCharSet.conciseHelpText",
         "Benutzerdefinierten Zeichensatz wählen."
        },
        {
         "CharacterSetPane.rdbCustomCharSet.extendedHelpText",
         "Wählen Sie den Zeichensatz aus der Liste mit Zeichensätzen für diese Datenbank."
        },
        {
         "CharacterSetPane.cmbNationalCharSet.conciseHelpText",
         "Länderspezifischen Zeichensatz wählen."
        },
        {
         "CharacterSetPane.cmbNationalCharSet.extendedHelpText",
         ""
        },
        {
         "CharacterSetPane.cmbDefaultLanaguage.conciseHelpText",
         "Standardsprache wählen"
        },
        {
         "CharacterSetPane.cmbDefaultLanaguage.extendedHelpText",
         ""
        },
        {
         "CharacterSetPane.cmbDefaultTerritory.conciseHelpText",
         "Standardgebiet wählen"
        },
        {
         "CharacterSetPane.cmbDefaultTerritory.extendedHelpText",
         ""
        },
        {
         "CharacterSetPane.cmbCustomCharSet.conciseHelpText",
         "Gewünschten Zeichensatz wählen"
        },
        {
         "CharacterSetPane.cmbCustomCharSet.extendedHelpText",
         ""
        },
        {
         "CharacterSetPane.cbxRecommendedCharSet.conciseHelpText",
         "Nur empfohlene Zeichensätze aufführen"
        },
        {
         "CharacterSetPane.cbxRecommendedCharSet.extendedHelpText",
         "Diese Option lädt nur empfohlene Zeichensätze in die Liste mit den benutzerdefinierten Zeichensätzen."
        },
        {
         "ConnectionModePane.rdbDedicatedServer.conciseHelpText",
         "Dedizierten Servermodus wählen"
        },
        {
         "ConnectionModePane.rdbDedicatedServer.extendedHelpText",
         ""
        },
        {
         "ConnectionModePane.rdbSharedServer.conciseHelpText",
         "Shared Server-Modus wählen"
        },
        {
         "ConnectionModePane.rdbSharedServer.extendedHelpText",
         ""
        },
        {
         "ConnectionModePane.spnrSharedServerCount.conciseHelpText",
         "Anzahl von Shared Servern angeben"
        },
        {
         "ConnectionModePane.spnrSharedServerCount.extendedHelpText",
         ""
        },
        {
         "TemplatePropertiesPane.txtTmpltName.conciseHelpText",
         "Name der Vorlage angeben"
        },
        {
         "TemplatePropertiesPane.txtTmpltName.extendedHelpText",
         ""
        },
        {
         "TemplatePropertiesPane.txtTmpltLoc.conciseHelpText",
         "Geben Sie das Vorlagenverzeichnis an"
        },
        {
         "TemplatePropertiesPane.txtTmpltLoc.extendedHelpText",
         "Geben Sie das Verzeichnis an, in dem die Vorlage erstellt werden muss."
        },
        {
         "TemplatePropertiesPane.btnTmpltLoc.conciseHelpText",
         "Dateisystemverzeichnis durchsuchen."
        },
        {
         "TemplatePropertiesPane.btnTmpltLoc.extendedHelpText",
         ""
        },
        {
         "TemplatePropertiesPane.txtTmpltDesc.conciseHelpText",
         "Vorlagenbeschreibung angeben."
        },
        {
         "TemplatePropertiesPane.txtTmpltDesc.extendedHelpText",
         ""
        },
        {
         "DBCreationOptionsPane.cbxCreateDB.conciseHelpText",
         "Neue Datenbank erstellen"
        },
        {
         "DBCreationOptionsPane.cbxCreateDB.extendedHelpText",
         "Wählen Sie diese Option, um eine neue Datenbank zu erstellen"
        },
        {
         "DBCreationOptionsPane.cbxGenerateTemplate.conciseHelpText",
         "Datenbank-Template erstellen"
        },
        {
         "DBCreationOptionsPane.cbxGenerateTemplate.extendedHelpText",
         ""
        },
        {
         "DBCreationOptionsPane.cbxGenerateScript.conciseHelpText",
         "Skripte für Erstellen einer neuen Datenbank generieren"
        },
        {
         "DBCreationOptionsPane.cbxGenerateScript.extendedHelpText",
         ""
        },
        {
         "DBCreationOptionsPane.btnAdvancedConfigurations.conciseHelpText",
         "Option zur Konfiguration erweiterter Parameter"
        },
        {
         "DBCreationOptionsPane.btnAdvancedConfigurations.extendedHelpText",
         ""
        },
        {
         "DBCreationOptionsPane.customScriptsPath.conciseHelpText",
         "Benutzerdefinierter Skriptpfad zur Ausführung."
        },
        {
         "DBCreationOptionsPane.customScriptsPath.extendedHelpText",
         "Geben Sie die Liste der durch Komma getrennten Pfade an, die nach dem Erstellen der DB ausgeführt werden müssen."
        },
        {
         "DBCreationOptionsPane.templateName.conciseHelpText",
         "Name der Vorlage angeben"
        },
        {
         "DBCreationOptionsPane.templateName.extendedHelpText",
         ""
        },
        {
         "DBCreationOptionsPane.templateLocation.conciseHelpText",
         "Geben Sie das Vorlagenverzeichnis an"
        },
        {
         "DBCreationOptionsPane.templateLocation.extendedHelpText",
         "Geben Sie das Verzeichnis an, in dem die Vorlage erstellt werden muss."
        },
        {
         "DBCreationOptionsPane.templateLocationBrowse.conciseHelpText",
         "Dateisystemverzeichnis durchsuchen."
        },
        {
         "DBCreationOptionsPane.templateLocationBrowse.extendedHelpText",
         ""
        },
        {
         "DBCreationOptionsPane.TemplateDescription.conciseHelpText",
         "Vorlagenbeschreibung angeben."
        },
        {
         "DBCreationOptionsPane.TemplateDescription.extendedHelpText",
         ""
        },
        {
         "DBCreationOptionsPane.txtGenerateScriptDest.conciseHelpText",
         "Geben Sie das Verzeichnis an, in dem die Skripte generiert werden können."
        },
        {
         "DBCreationOptionsPane.txtGenerateScriptDest.extendedHelpText",
         ""
        },
        {
         "DBCreationOptionsPane.btnGenerateScriptDestBrowse.conciseHelpText",
         "Dateisystemverzeichnis durchsuchen."
        },
        {
         "DBCreationOptionsPane.btnGenerateScriptDestBrowse.extendedHelpText",
         ""
        },
        {
         "PDBConfigOptionsUI.txtDBCN.conciseHelpText",
         "Geben Sie den Datenbanknamen für den Directory Service ein."
        },
        {
         "PDBConfigOptionsUI.txtDBCN.extendedHelpText",
         ""
        },
        {
         "PDBConfigOptionsUI.txtUserDN.conciseHelpText",
         "Geben Sie den Benutzernamen für den Directory Service ein."
        },
        {
         "PDBConfigOptionsUI.txtUserDN.extendedHelpText",
         ""
        },
        {
         "PDBConfigOptionsUI.pwdUserDN.conciseHelpText",
         "Geben Sie das Kennwort für den Directory Service ein."
        },
        {
         "PDBConfigOptionsUI.pwdUserDN.extendedHelpText",
         ""
        },
        {
         "PDBConfigOptionsUI.pwdWalletPassword.conciseHelpText",
         "Geben Sie das Wallet-Kennwort ein."
        },
        {
         "PDBConfigOptionsUI.pwdWalletPassword.extendedHelpText",
         ""
        },
        {
         "PDBConfigOptionsUI.pwdWalletPasswordForUnreg.conciseHelpText",
         "Geben Sie das Wallet-Kennwort ein."
        },
        {
         "PDBConfigOptionsUI.pwdWalletPasswordForUnreg.extendedHelpText",
         ""
        },
        {
         "PDBConfigOptionsUI.pwdCfrmWalletPassword.conciseHelpText",
         "Geben Sie das Wallet-Kennwort erneut ein."
        },
        {
         "PDBConfigOptionsUI.pwdCfrmWalletPassword.extendedHelpText",
         ""
        },
        {
         "DirServiceConfigOptionsUI.txtDBCN.conciseHelpText",
         "Geben Sie den Datenbanknamen für den Directory Service ein."
        },
        {
         "DirServiceConfigOptionsUI.txtDBCN.extendedHelpText",
         ""
        },
        {
         "DirServiceConfigOptionsUI.txtUserDN.conciseHelpText",
         "Geben Sie den Benutzernamen für den Directory Service ein."
        },
        {
         "DirServiceConfigOptionsUI.txtUserDN.extendedHelpText",
         ""
        },
        {
         "DirServiceConfigOptionsUI.pwdUserDN.conciseHelpText",
         "Geben Sie das Kennwort für den Directory Service ein."
        },
        {
         "DirServiceConfigOptionsUI.pwdUserDN.extendedHelpText",
         ""
        },
        {
         "DirServiceConfigOptionsUI.pwdWalletPassword.conciseHelpText",
         "Geben Sie das Wallet-Kennwort ein."
        },
        {
         "DirServiceConfigOptionsUI.pwdWalletPassword.extendedHelpText",
         ""
        },
        {
         "DirServiceConfigOptionsUI.pwdWalletPasswordForUnreg.conciseHelpText",
         "Geben Sie das Wallet-Kennwort ein."
        },
        {
         "DirServiceConfigOptionsUI.pwdWalletPasswordForUnreg.extendedHelpText",
         ""
        },
        {
         "DirServiceConfigOptionsUI.pwdCfrmWalletPassword.conciseHelpText",
         "Geben Sie das Wallet-Kennwort erneut ein."
        },
        {
         "DirServiceConfigOptionsUI.pwdCfrmWalletPassword.extendedHelpText",
         ""
        },
        {
         "NetworkConfigUI.txtCustomDB.conciseHelpText",
         "Geben Sie den Datenbanknamen für den Directory Service ein."
        },
        {
         "NetworkConfigUI.txtCustomDB.extendedHelpText",
         ""
        },
        {
         "NetworkConfigUI.txtUserDN.conciseHelpText",
         "Geben Sie den Benutzernamen für den Directory Service ein."
        },
        {
         "NetworkConfigUI.txtUserDN.extendedHelpText",
         ""
        },
        {
         "NetworkConfigUI.pwdUserDN.conciseHelpText",
         "Geben Sie das Kennwort für den Directory Service ein."
        },
        {
         "NetworkConfigUI.pwdUserDN.extendedHelpText",
         ""
        },
        {
         "NetworkConfigUI.pwdWallet.conciseHelpText",
         "Geben Sie das Wallet-Kennwort ein."
        },
        {
         "NetworkConfigUI.pwdWallet.extendedHelpText",
         ""
        },
        {
         "NetworkConfigUI.tblLsnr.conciseHelpText",
         "Listener für die Datenbank wählen."
        },
        {
         "NetworkConfigUI.tblLsnr.extendedHelpText",
         ""
        },
        {
         "NetworkConfigUI.cbxNewLsnr.conciseHelpText",
         "Kontrollkästchen wählen, um einen neuen Listener zu erstellen."
        },
        {
         "NetworkConfigUI.cbxNewLsnr.extendedHelpText",
         "Durch Auswahl dieses Kontrollkästchens wird ein neuer Listener für die Datenbank erstellt."
        },
        {
         "NetworkConfigUI.txtLsnrName.conciseHelpText",
         "Listener-Name eingeben."
        },
        {
         "NetworkConfigUI.txtLsnrName.extendedHelpText",
         "Eindeutigen Listener-Name eingeben."
        },
        {
         "NetworkConfigUI.txtLsnrPort.conciseHelpText",
         "Portnummer für den Listener eingeben."
        },
        {
         "NetworkConfigUI.txtLsnrPort.extendedHelpText",
         "Eindeutige Portnummer für den Listener eingeben."
        },
        {
         "ServerPoolUI.rdbCreateNewSP.conciseHelpText",
         "Wählen Sie diese Schaltfläche, um einen neuen Serverpool zu erstellen."
        },
        {
         "ServerPoolUI.rdbCreateNewSP.extendedHelpText",
         ""
        },
        {
         "ServerPoolUI.txtSPName.conciseHelpText",
         "Name des neuen Serverpools angeben."
        },
        {
         "ServerPoolUI.txtSPName.extendedHelpText",
         ""
        },
        {
         "ServerPoolUI.spnrCardinality.conciseHelpText",
         "Kardinalität des neuen Serverpools angeben."
        },
        {
         "ServerPoolUI.spnrCardinality.extendedHelpText",
         ""
        },
        {
         "ServerPoolUI.rdbUseExistingSP.conciseHelpText",
         "Wählen Sie diese Schaltfläche, um vorhandene Serverpools zu verwenden."
        },
        {
         "ServerPoolUI.rdbUseExistingSP.extendedHelpText",
         ""
        },
        {
         "ServerPoolUI.tblExistingSPs.conciseHelpText",
         "Vorhandene Serverpools wählen."
        },
        {
         "ServerPoolUI.tblExistingSPs.extendedHelpText",
         ""
        },
        {
         "DBCredentialsPane.rdbDiffPwd.conciseHelpText",
         "Wählen Sie diese Schaltfläche, um andere Kennwörter anzugeben."
        },
        {
         "DBCredentialsPane.rdbDiffPwd.extendedHelpText",
         ""
        },
        {
         "DBCredentialsPane.rdbSamePwd.conciseHelpText",
         "Wählen Sie diese Schaltfläche, um dieselben Kennwörter anzugeben."
        },
        {
         "DBCredentialsPane.rdbSamePwd.extendedHelpText",
         ""
        },
        {
         "DBCredentialsPane.txtCnfrmPDBAdminPwd.conciseHelpText",
         "PDB-Admin-Kennwort angeben."
        },
        {
         "DBCredentialsPane.txtCnfrmPDBAdminPwd.extendedHelpText",
         ""
        },
        {
         "DBCredentialsPane.txtPDBAdminPwd.conciseHelpText",
         "PDB-Admin-Kennwort angeben."
        },
        {
         "DBCredentialsPane.txtPDBAdminPwd.extendedHelpText",
         ""
        },
        {
         "DBCredentialsPane.txtSysPwd.conciseHelpText",
         "SYS-Benutzerkennwort angeben."
        },
        {
         "DBCredentialsPane.txtSysPwd.extendedHelpText",
         ""
        },
        {
         "DBCredentialsPane.txtCnfrmSysPwd.conciseHelpText",
         "SYS-Benutzerkennwort angeben."
        },
        {
         "DBCredentialsPane.txtCnfrmSysPwd.extendedHelpText",
         ""
        },
        {
         "DBCredentialsPane.txtSystemPwd.conciseHelpText",
         "SYSTEM-Benutzerkennwort angeben."
        },
        {
         "DBCredentialsPane.txtSystemPwd.extendedHelpText",
         ""
        },
        {
         "DBCredentialsPane.txtCnfrmSystemPwd.conciseHelpText",
         "SYSTEM-Benutzerkennwort angeben."
        },
        {
         "DBCredentialsPane.txtCnfrmSystemPwd.extendedHelpText",
         ""
        },
        {
         "DBCredentialsPane.txtWinUserPwd.conciseHelpText",
         "Oracle Home-Benutzerkennwort angeben."
        },
        {
         "DBCredentialsPane.txtWinUserPwd.extendedHelpText",
         ""
        },
        {
         "DBCredentialsPane.txtDBSNMPPwd.conciseHelpText",
         "DBSNMP-Benutzerkennwort angeben."
        },
        {
         "DBCredentialsPane.txtDBSNMPPwd.extendedHelpText",
         ""
        },
        {
         "DBCredentialsPane.txtASMSNMPPwd.conciseHelpText",
         "ASMSNMP-Benutzerkennwort angeben."
        },
        {
         "DBCredentialsPane.txtASMSNMPPwd.extendedHelpText",
         ""
        },
        {
         "PDBMgmtOptionsUI.rdbCreatePDB.conciseHelpText",
         "Neue integrierbare Datenbank erstellen."
        },
        {
         "PDBMgmtOptionsUI.rdbCreatePDB.extendedHelpText",
         "Wählen Sie diese Schaltfläche, um eine neue PDB zu erstellen oder eine nicht integrierte PDB zu integrieren."
        },
        {
         "PDBMgmtOptionsUI.rdbDeletePDB.conciseHelpText",
         "Integrierbare Datenbank löschen."
        },
        {
         "PDBMgmtOptionsUI.rdbDeletePDB.extendedHelpText",
         "Wählen Sie diese Schaltfläche, um eine PDB und alle mit ihr verknüpften Dateien zu löschen."
        },
        {
         "PDBMgmtOptionsUI.rdbUnplugPDB.conciseHelpText",
         "Integration einer integrierbaren Datenbank aufheben."
        },
        {
         "PDBMgmtOptionsUI.rdbUnplugPDB.extendedHelpText",
         "Wählen Sie diese Schaltfläche, um die Integration einer PDB aufzuheben."
        },
        {
         "PDBMgmtOptionsUI.rdbConfigurePDB.conciseHelpText",
         "Integrierbare Datenbank konfigurieren."
        },
        {
         "PDBMgmtOptionsUI.rdbConfigurePDB.extendedHelpText",
         "Wählen Sie diese Schaltfläche, um einige Optionen für eine vorhandene PDB zu konfigurieren."
        },
        {
         "PDBCreationOptionsPane.rdbCreatePDB.conciseHelpText",
         "Neue integrierbare Datenbank erstellen."
        },
        {
         "PDBCreationOptionsPane.rdbCreatePDB.extendedHelpText",
         "Wählen Sie diese Schaltfläche, um eine neue PDB in einer CDB mit PDB-Seed zu erstellen. "
        },
        {
         "PDBCreationOptionsPane.rdbCreatePDBFromArchive.conciseHelpText",
         "PDB-Archiv verwenden"
        },
        {
         "PDBCreationOptionsPane.rdbCreatePDBFromArchive.extendedHelpText",
         "Verwenden Sie diese Schaltfläche, um ein PDB-Archiv, dessen Integration aufgehoben wurde, zu integrieren."
        },
        {
         "PDBCreationOptionsPane.rdbCreatePDBFromFileSet.conciseHelpText",
         "PDB-Dateiset verwenden"
        },
        {
         "PDBCreationOptionsPane.rdbCreatePDBFromFileSet.extendedHelpText",
         "Wählen Sie diese Schaltfläche, um eine PDB mit dem PDB-Dateiset (RMAN Backup- und PDB XML-Metadatendatei) zu integrieren."
        },
        {
         "PDBCreationOptionsPane.txtPDBDBFileBackup.conciseHelpText",
         "PDB-Datendateibackup"
        },
        {
         "PDBCreationOptionsPane.txtPDBDBFileBackup.extendedHelpText",
         "Komprimiertes RMAN-Backup aller Datendateien einer PDB, deren Integration aufgehoben wird."
        },
        {
         "PDBCreationOptionsPane.txtPDBMetadataFile.conciseHelpText",
         "PDB-Metadatendatei"
        },
        {
         "PDBCreationOptionsPane.txtPDBMetadataFile.extendedHelpText",
         "Die PDB XML-Metadatendatei beschreibt eine Liste der Datendateien und andere Attribute einer PDB, deren Integration aufgehoben wird."
        },
        {
         "PDBCreationOptionsPane.txtPDBArchiveLoc.conciseHelpText",
         "PDB-Archivverzeichnis"
        },
        {
         "PDBCreationOptionsPane.txtPDBArchiveLoc.extendedHelpText",
         "Das PDB-Archiv ist eine komprimierte TAR-Datei, die PDB-Datendateien und eine PDB XML-Metadatendatei enthält, die während des Aufhebungsvorgangs der PDB-Integration generiert werden."
        },
        {
         "UnplugPDBPane.rdbCreatePDBFromArchive.conciseHelpText",
         "PDB-Archiv verwenden"
        },
        {
         "UnplugPDBPane.rdbCreatePDBFromArchive.extendedHelpText",
         "Empfohlene Option zum Transport der PDB, wenn sowohl die Quell- als auch die Ziel-CDB das Dateisystem als Speicher verwenden. Nicht unterstützt, wenn die PDB ASM zur Speicherung verwendet."
        },
        {
         "UnplugPDBPane.rdbCreatePDBFromFileSet.conciseHelpText",
         "PDB-Dateiset verwenden"
        },
        {
         "UnplugPDBPane.rdbCreatePDBFromFileSet.extendedHelpText",
         "Empfohlene Option zum Transport der PDB, wenn die Quell- oder Ziel-CDB ASM zur Speicherung verwendet."
        },
        {
         "UnplugPDBPane.txtPDBDBFileBackup.conciseHelpText",
         "PDB-Datendateibackup"
        },
        {
         "UnplugPDBPane.txtPDBDBFileBackup.extendedHelpText",
         "Geben Sie den Pfad und den Namen des komprimierten RMAN-Backups aller Datendateien einer PDB ein, deren Integration aufgehoben wurde."
        },
        {
         "UnplugPDBPane.txtPDBMetadataFile.conciseHelpText",
         "PDB-Metadatendatei"
        },
        {
         "UnplugPDBPane.txtPDBMetadataFile.extendedHelpText",
         "Geben Sie den Pfad und den Namen der PDB XML-Metadatendatei ein. Die PDB XML-Metadatendatei beschreibt eine Liste der Datendateien und andere Attribute einer PDB, deren Integration aufgehoben wurde."
        },
        {
         "UnplugPDBPane.txtPDBArchiveLoc.conciseHelpText",
         "PDB-Archivverzeichnis"
        },
        {
         "UnplugPDBPane.txtPDBArchiveLoc.extendedHelpText",
         "Geben Sie den Pfad und den Namen des PDB-Archivs ein. Das PDB-Archiv ist eine komprimierte TAR-Datei, die PDB-Datendateien und eine PDB XML-Metadatendatei enthält, die während des Aufhebungsvorgangs der PDB-Integration generiert werden."
        }

    };
}
