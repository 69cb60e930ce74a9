/*
 * Supplies German display text as a fixed table of key/value rows: labels, headings, password
 * prompts, progress messages and error texts for creating, configuring, moving, duplicating and
 * deleting databases, pluggable databases and templates. The only behaviour is getData, which
 * hands the whole static table to the inherited ApplicationResourceBundle machinery. That
 * machinery is what resolves a key to its text. Nothing is computed or cached here, and no call
 * order applies. The table is built once, when the class is initialised, and is read-only in
 * intent.
 */
package oracle.assistants.dbca.resource;

import oracle.install.commons.util.ApplicationResourceBundle;

/**
 * The name follows the java.util.ResourceBundle convention of a base name plus a locale suffix,
 * here the German language code. Any behaviour beyond returning the table comes from
 * ApplicationResourceBundle.
 */
public class StringResourceBundle_de extends ApplicationResourceBundle {
	/**
	 * Each inner array holds exactly two elements: the lookup key first and the German text
	 * second. Values are taken verbatim. Trailing spaces, as after several password prompts,
	 * become part of the shown text, and \" escapes produce literal quote marks. Some values
	 * contain a {0} placeholder, for example ASSISTNT_DBCA_TEMPLATE_LOAD_STATUS_MESG,
	 * TemplateSelectionPane.templatesNotFound and the three DELETE_INSTANCE_*_SERVICE_WARNING
	 * keys. Those texts expect one argument to be substituted before display. A directory or
	 * service list passed in would replace {0} in, say, "Laden von Vorlage aus Verzeichnis: {0}".
	 * Several keys deliberately share one value, such as the many "Name" and "Größe" headers.
	 */
	private static final Object[][] contents = {
		      { "Database.txt", "Datenbank" },
		      { "PluggableDatabase.txt", "integrierbare Datenbank" },
		      { "TemplateTableModel.yes", "Ja" }, { "TemplateTableModel.no", "Nein" },
		      { "TemplateTableModel.viewdetails", "Details anzeigen" },
		      { "CreateTemplateOptionsUI.loadingDBStatus", "Datenbanken werden geladen..." },
		      { "Listeners.initialize.text", "Listener werden initialisiert..." },
		      {
		        "DATA_WAREHOUSE_DESC",
		        "Mit diesem Datenbank-Template erstellen Sie eine vorkonfigurierte Datenbank, die für das Data Warehousing optimiert ist."
		      },
		      {
		        "GENERAL_PURPOSE_DESC",
		        "Mit diesem Datenbank-Template erstellen Sie eine vorkonfigurierte Datenbank, die für den allgemeinen Gebrauch oder für die Transaktionsverarbeitung optimiert ist."
		      },
		      {
		        "TRANSACTION_PROCESSING_DESC",
		        "Mit diesem Datenbank-Template erstellen Sie eine vorkonfigurierte Datenbank, die für die Transaktionsverarbeitung optimiert ist."
		      },
		      {
		        "NEW_DATABASE_DESC", "Mit diesem Template erstellen Sie eine benutzerdefinierte Datenbank."
		      },
		      { "DATA_WAREHOUSE", "Data Warehouse" },
		      { "GENERAL_PURPOSE", "Allgemeiner Gebrauch oder Transaktionsverarbeitung" },
		      { "NEW_DATABASE", "Benutzerdefinierte Datenbank" },
		      { "TRANSACTION_PROCESSING", "Transaktionsverarbeitung" },
		      {
		        "ASSISTNT_DBCA_TEMPLATE_DETAILS_CONSTRUCTION_MESG",
		        "Vorlagendetails werden erstellt."
		      },
		      {
		        "ASSISTNT_DBCA_TEMPLATE_LOAD_STATUS_MESG",
		        "Laden von Vorlage aus Verzeichnis: {0}"
		      },
		      { "TEMPLATE_HTML_INITIALIZATION_PARAMS_TABLE_INSTANCE_HEADER", "Instanz" },
		      { "TEMPLATE_HTML_INITIALIZATION_PARAMS_TABLE_VALUE_HEADER", "Wert" },
		      { "TEMPLATE_HTML_DATABASE_COMPONENTS_HEADING", "Datenbankkomponenten" },
		      {
		        "TEMPLATE_HTML_DATABASE_COMPONENTS_TABLE_COMPONENT_HEADER",
		        "Komponente"
		      },
		      { "TEMPLATE_HTML_DATABASE_COMPONENTS_TABLE_SELECTED_HEADER", "Gewählt" },
		      { "TEMPLATE_HTML_INITIALIZATION_PARAMS_HEADING", "Initialisierungsparameter" },
		      { "TEMPLATE_HTML_INITIALIZATION_PARAMS_TABLE_NAME_HEADER", "Name" },
		      { "TEMPLATE_HTML_DATA_FILES_GROUP_HEADING", "Datendateien" },
		      { "TEMPLATE_HTML_DATA_FILES_TABLE_NAME_HEADER", "Gruppe" },
		      { "TEMPLATE_HTML_DATA_FILES_TABLE_TABLE_SPACE_HEADER", "Tablespace" },
		      { "TEMPLATE_HTML_RDATA_FILES_TABLE_SIZE_HEADER", "Größe" },
		      { "TEMPLATE_HTML_CONTROL_FILES_HEADING", "Kontrolldateien" },
		      { "TEMPLATE_HTML_CONTROL_FILES_TABLE_IMAGE_NAME_HEADER", "Name" },
		      { "TEMPLATE_HTML_TABLESPACE_HEADING", "Tablespaces" },
		      { "TEMPLATE_HTML_TABLESPACE_TABLE_NAME_HEADER", "Name" },
		      { "TEMPLATE_HTML_TABLESPACE_TABLE_TYPE_HEADER", "Typ" },
		      { "TEMPLATE_HTML_TABLESPACE_TABLE_EXTENT_MGMT_HEADER", "Extent-Management" },
		      { "TEMPLATE_HTML_TABLESPACE_TABLE_TEMPORARY_VALUE_STRING", "TEMPORARY" },
		      { "TEMPLATE_HTML_TABLESPACE_TABLE_PERMANENT_VALUE_STRING", "PERMANENT" },
		      { "TEMPLATE_HTML_TABLESPACE_TABLE_UNDO_VALUE_STRING", "UNDO" },
		      { "TEMPLATE_HTML_TABLESPACE_TABLE_LOCAL_VALUE_STRING", "LOCAL" },
		      { "TEMPLATE_HTML_TABLESPACE_TABLE_DICTIONARY_VALUE_STRING", "DICTIONARY" },
		      { "TEMPLATE_HTML_REDO_LOG_GROUP_HEADING", "Redo-Loggruppen" },
		      { "TEMPLATE_HTML_REDO_LOG_GROUP_TABLE_GROUP_HEADER", "Gruppe" },
		      { "TEMPLATE_HTML_REDO_LOG_GROUP_TABLE_SIZE_HEADER", "Größe" },
		      { "TEMPLATE_HTML_REDO_LOG_GROUP_TABLE_THREAD_HEADER", "Thread" },
		      {
		        "TEMPLATE_LOAD_STATUS_MESSAGE",
		        "Gewählte Vorlage wird geladen..."
		      },
		      {
		        "TEMPLATE_VALIDATION_STATUS_MESSAGE",
		        "Gewählte Vorlage wird validiert..."
		      },
		      { "SYS_PASSWORD_PROMPT", "SYS-Benutzerkennwort eingeben:" },
		      {  "SYSTEM_PASSWORD_PROMPT", "SYSTEM-Benutzerkennwort eingeben:" },
		      { "SYSDBA_PASSWORD_PROMPT", "SYSDBA -Benutzerkennwort eingeben:" },
		      { "DBSNMP_PASSWORD_PROMPT", "DBSNMP -Benutzerkennwort eingeben:" },
		      { "ASMSYS_PASSWORD_PROMPT", "ASMSNMP-Benutzerkennwort eingeben:" },
		      { "PDB_ADMIN_PASSWORD_PROMPT", "PDBADMIN-Benutzerkennwort eingeben: "},
		      { "SERVICE_USER_PASSWORD_PROMPT", "Benutzerkennwort für Oracle Home eingeben: " },
		      { "DVOWNER_PASSWORD_PROMPT", "Kennwort des DV-Eigentümers eingeben: " },
		      { "DVACCOUNTMANAGERPASSWORD_PASSWORD_PROMPT", "Kennwort des DV-Accountmanagers eingeben: " },
		      { "HOSTUSER_PASSWORD_PROMPT", "Kennwort des EM Cloud Control-Hostbenutzers eingeben: " },
		      { "DIRSERVICE_PASSWORD_PROMPT", "Benutzer-DN-Kennwort für Directory Service eingeben:"  },
		      { "WALLET_PASSWORD_PROMPT", "Directory Service-Wallet-Kennwort eingeben: " },
		      { "LBACSYS_PASSWORD_PROMPT", "LBACSYS-Kennwort eingeben: " },
		      { "ENCRYPTION_WALLET_PASSWORD_PROMPT", "Kennwort für Verschlüsselungs-Wallet eingeben: " },
		      { "DB_CREDENTIALS_WALLET_PASSWORD_PROMPT", "Kennwort für das Wallet mit den Datenbankzugangsdaten eingeben: " },
		      {
		        "MANAGEMENT_OPTION_INITIALIZE_MESSAGE",
		        "Verwaltungsoptionen werden initialisiert..."
		      },
		      { "DB_LABEL_FILE_LOCATION", "Dateispeicherort" },
		      { "DB_FRA_LOCATION", "FRA-Verzeichnis" },
		      {
		        "REDO_LOG_OR_CONTROL_FILE",
		        "Verzeichnis von Redo-Log oder Kontrolldatei"
		      },
		      { "REDOLOGFILE_LOC", "Speicherort von Redo-Logdatei"},
		      { "GDB_NAME", "GDB-Name" },
		      { "GDB_DOMAIN", "GDB-Domain" },
		      { "SID_NAME", "SID-Name" },
		      { "SID_PREFIX", "SID-Präfix" },
		      { "SERVICE_NAME", "Dienstname" },
		      { "SERVICE_DOMAIN", "Servicedomain" },
		      {
		        "STORAGE_LOCATION_PAGE_INITIALIZATION",
		        "Speicherparameter werden initialisiert..."
		      },
		      {
		        "FRST_RECOVER_AREA_PAGE_INITIALIZATION",
		        "FRA-Parameter werden initialisiert..."
		      },
		      {
		        "ConfigurationParams.initialize.text",
		        "Konfigurationsparameter werden initialisiert"
		      },
		      {
		        "Memoryparams.initialize.minimum.requiredMremory.text",
		        "Minimal erforderlichen Speicherplatz initialisieren"
		      },
		      {
		        "BlockSize.initialize.text",
		        "Blockgrößenparameter initialisieren"
		      },
		      {
		        "Characterset.initialize.text",
		        "Zeichensatzparameter initialisieren"
		      },
		      {
		        "Memoryparams.initialize.text",
		        "Speicherparameter initialisieren"
		      },
		      { "DBSelectionAction.retrieveDBListMsg", "Datenbankliste abrufen" },
		      {
		        "DBSelectionAction.loadingDBDetails",
		        "Datenbankdetails werden geladen..."
		      },
		      {
		        "PDBSelectionAction.retrievePDBListMsg",
		        "Liste der integrierbaren Datenbanken abrufen"
		      },
		      {
		        "PDBSelectionAction.loadingPDBDetails", "PDB-Details werden geladen..."
		      },
		      {
		        "DB_SUMMARY_CREATION", "Zusammenfassung wird generiert"
		      },
		      {      "DB_CONF_SUMMARY", "Zusammenfassung der Datenbankkonfiguration"    },
		      {      "DB_GLOBAL_SETTINGS", "Globale Einstellungen"    },
		      {      "DB_PLUGGABLE_DB_NUM", "Anzahl integrierbare Datenbanken"},
		      {      "DB_ADDITIONA_PLUGGABLE_DB_NUM", "Anzahl zusätzlicher integrierbarer Datenbanken"},
		      {      "DATAFILE_LOC", "Datendateiverzeichnis" },
		      {      "SPFILE_LOC", "Speicherort von SPFILE"},
		      {      "PDB_PREFIX","Name austauschbare Datenbank"  },
		      {      "PDB_SOURCE","Quelle der integrierbaren Datenbank" },
		      {      "PDB_SOURCE_SEED_DEFAULT", "Standardwert" },
		      {      "PDB_SOURCE_ARCHIVE", "Archiv" },
		      {      "PDB_SOURCE_FILE_SET", "PDB-Dateigruppe"  },
		      {      "CDB_NAME", "Containerdatenbank" },
		      {      "DB_MEM_CONFIG_TYPE", "Speicherkonfigurationstyp" },
		      {      "DB_TEMPLATE_NAME", "Vorlagenname" },
		      {      "DB_RAC_NODE_LIST", "Knotenliste"},
		      {      "DB_MEM_CONFIG", "Speicherkonfigurationstyp" },
		      {      "MEM_CONFIG.AMM", "Automatic Memory Management"},
		      {      "MEM_CONFIG.ASMM", "Automatic Shared Memory Management"},
		      {      "MEM_CONFIG.MSMM", "Manual Shared Memory Management"},
		      {      "TABLESPACE_TYPE", "Typ"},
		      {      "REDOLOG_GROUP_SIZE_K", "Größe (K)"},
		      {      "DATAFILE_SIZE_M", "Größe (M)"},
		      {      "CONTROL_FILE_HEADER", "Kontrolldateien" },
		      {      "DB_STORAGE_TYPE", "Speichertyp der Datenbankdateien"},
		      {      "DB_FILE", "Datei" },
		      {      "DB_DELETE_HEADER", "Globale Löscheinstellungen" },
		      {      "DB_DELETE_CONTROL_FILES", "Folgende Kontrolldateien werden gelöscht" },
		      {      "DB_DELETE_DATAFILES", "Folgende Datendateien werden gelöscht" },
		      {      "INSTANCE_MGMT_ADD", "Instanzeinstellungen hinzufügen"},
		      {      "INSTANCE_MGMT_DELETE", "Instanzeinstellungen löschen" },
		      {      "INSTANCE_NUMBER", "Instanznummer" },
		      {      "DB_NAME", "Datenbankname" },
		      {      "DB_CONFIGURE_HEADER", "Neue Datenbankkonfiguration" },
		      {      "SCRIPT_GEN_LOC", "Verzeichnis für Skriptgenerierung" },
		      {		 "DV_OWNER_NAME", "Data Vault-Eigentümer" },
		      {		 "DV_MANAGER_NAME", "Data Vault-Manager" },
		      {		 "WALLET_PASSWORD", "Wallet" },
		      {      "PDB_ADMIN_USER", "PDB-Admin-Benutzer" },
		      {      "PDB_ADMIN_PASSWORD", "PDB-Admin-Kennwort" },
		      {      "PDB_ARCHIVE_LOCATION", "PDB-Archivverzeichnis" },
		      {      "PDB_METADATA_FILE", "PDB-Metadatendatei" },
		      {      "PDB_BACKUP_FILE", "PDB-Backupdatei" },
		      {		 "ORACLE_HOME_USER", "Benutzer von Oracle Home" },
		      {      "DB_CHARACTER_SET", "Datenbank-Zeichensatz" },
		      {      "NATIONAL_CHARACTER_SET", "Länderspezifischer Zeichensatz" },
		      {      "DATABASE_CN" , "Allgemeiner Datenbankname" },
		      { 	 "DB_OPERATION", "Datenbankvorgangstyp" },
		      {      "DB_TEMPLATE_FILE", "Vorlagendatei" },
		      {      "TMPLT_MGMT_IS_OFA", "OFA-Struktur verwenden" },
		      {      "TMPLT_MGMT_SOURCE_DB", "Quelldatenbank" },
		      {      "DATAFILE_BACKUPS", "Backup(s) von Datendatei" },
		      {      "CONTROL_FILE" , "Kontrolldatei"},
		      {      "TemplateSelectionPane.templatesNotFound", "In dem angegebenen Vorlagenverzeichnis wurden keine Vorlagen gefunden: {0}" },
		      {      "UNPLUG_DEST_TYPE", "Unplug-Zieltyp" },
		      {      "AUXILARY_INSTANCE_CREATION", "Erstellen einer Auxiliary-Instanz" },
		      {      "POST_DUPLICATE", "Post-Datenbankduplizierungsvorgänge" },
		      {      "CONFIGURE_DG", "Data Guard konfigurieren" },
		      {      "RMAN_DUPLICATE", "RMAN-Duplikat" },
		      {      "STATIC_LISTENER_CREATION", "Erstellen von statischem Listener" },
		      { 	 "MOVE_CONTROL_FILES", "Kontrolldateien verschieben" },
		      {      "MOVE_DATA_FILES", "Datendateien verschieben" },
		      {      "MOVE_REDOLOG_FILES", "Redo-Logdateien verschieben" },
		      {      "MOVE_TEMP_FILES", "Temporäre Dateien verschieben" },
		      {		 "MOVE_RECOVERY_AREA_FILES", "Recovery-Bereichsdateien verschieben"},
		      {      "START_DB_RES", "Datenbankressource hochfahren" },
		      {      "PREPARE_DB_FOR_MOVE", "DB verschieben vorbereiten"},
		      {      "DELETE_TEMPLATE", "Vorlage löschen"},
		      {      "CLONE_DATA_FOR_TEMPLATE", "Informationen aus der Quelldatenbank werden erfasst" },
		      {      "CREATE_TEMPLATE", "Vorlagenerstellung" },
		      {      "PREPARE_STEP", "DB-Vorgang vorbereiten"},
		      {      "SCRIPT_GEN", "Skriptgenerierung"},
		      {      "CREATE_DB", "DB-Erstellung"},
		      {      "CONFIGURE_DB", "DB-Konfiguration"},
		      {      "DELETE_DB", "DB-Löschvorgang"},
		      {      "CREATE_PDB", "PDB-Erstellung"},
		      {      "DELETE_PDB", "PDB-Löschvorgang"},
		      {      "UNPLUG_PDB", "Integration von PDB aufheben"},
		      {      "CONFIGURE_PDB", "PDB-Konfiguration"},
		      {      "ADD_INSTANCE", "Instanz hinzufügen" },
		      {      "DELETE_INSTANCE", "Instanz löschen" },
		      {      "SNAPSHOT_DB", "Snapshot-DB-Erstellung"},
		      {      "RENAME_DB", "Datenbank umbenennen" },
		      {      "DUPLICATE_DB", "Duplikat-DB-Erstellung" },
		      {      "LSNR_CREATE", "Listener erstellen" },
		      {      "UPDATE_DATABASE_ENTRY", "Datenbankeinträge werden aktualisiert" },
		      {      "UPDATE_DATA_FILES_LOCATIONS", "DB-Dateispeicherorte aktualisieren" },
		      {      "RENAME_DATABASE", "Datenbank umbenennen" },
		      {      "POST_RENAME_DATABASE", "Datenbank nach dem Umbenennen" },
		      {      "OPERATION_FAILED", "DBCA-Vorgang nicht erfolgreich." },
		      {      "SNAPSHOT_SOURCE_DATABASE", "Quelldatenbank für ACFS-Snapshot vorbereiten" },
		      {      "SNAPSHOT_ASM_SNAP", "ACFS-Snapshot erstellen" },
		      {      "SNAPSHOT_DATABASE", "Snapshot-Datenbank erstellen" },
		      {		 "REMOTE_PDB_CLONE", "Integrierbare Datenbank mit Vorgang \"Remoteklonen\" erstellen"  },
		      {		 "RELOCATE_PDB", "Integrierbare Datenbank mit Vorgang \"PDB umspeichern\" erstellen"  },
		      {      "ACFS_SNAPSHOT_FILE_ERROR", "acfsUtil-Utility kann nicht gefunden werden; kein Snapshot des ACFS-Mount Points möglich" },
		      {      "ACFS_SNAPSHOT_ERROR", "Fehler beim Erstellen des ACFS-Snapshots. Der acfsutil-Befehl konnte nicht erfolgreich ausgeführt werden" },
		      {		 "SRC_DB_CONN_STRING", "Verbindungszeichenfolge der Quelldatenbank" },
		      {		 "ACFS_MOUNT_POINT", "ACFS Mount Point" },
		      {		 "DELETE_INSTANCE_SERVICE_WARNING", "Mit dieser Instanz verknüpfte Services werden wie folgt geändert:" },
		      {      "DELETE_INSTANCE_MODIFY_SERVICE_WARNING", "Services [ {0} ] werden upgedatet, indem diese Instanz aus den Services entfernt wird."},
		      {		 "DELETE_INSTANCE_RELOCATE_SERVICE_WARNING", "Services [ {0} ] werden in andere verfügbare Instanzen umgespeichert."},
		      {		 "DELETE_INSTANCE_REMOVE_SERVICE_WARNING", "Services [ {0} ] werden entfernt, weil dies ist einzige Instanz ist, die für die Services konfiguriert ist."},
		      {      "DIRECTORY_SERVICE_USERNAME", "Directory Service-Benutzername"},
		      {      "CERTIFICATE_FILE_LOCATION", "Speicherort der Zertifikatsdatei"},
		      {      "ORACLE_R_PASSWORD_PROMPT", "Oracle R-Benutzerkennwort eingeben:"  },
		      {      "ORACLE_R_CONFIG", "Oracle R konfigurieren" },
		      {		 "SOURCEDB_SYSDBA_PASSWORD_PROMPT", "SYSDBA-Benutzerkennwort für Quell-DB eingeben:" },
		      {		 "SOURCEDB_SYS_PASSWORD_PROMPT", "SYS-Benutzerkennwort für Quell-DB eingeben:" },
		      {		 "REMOTEDB_SYSDBA_PASSWORD_PROMPT", "SYSDBA-Benutzerkennwort für Remote-DB eingeben:" },
		      {		 "REMOTEDB_SYS_PASSWORD_PROMPT", "SYS-Benutzerkennwort für Remote-DB eingeben:" },
		      {      "NODE", "Knoten" },
		      {      "AVAILABLE_MEMORY", "Verfügbarer Speicher" }
		    };
	 /**
	  * The annotation makes the compiler confirm that getData really overrides a method inherited
	  * from ApplicationResourceBundle. A typo in its name or signature would then fail to compile
	  * instead of silently adding an unused method.
	  */
	 @Override
	protected Object[][] getData() {
		// This returns the static array itself, not a copy, so every call yields the same
		// instance. Because only the outer reference is final, a caller writing into a row would
		// change the text seen by all later lookups.
		return contents;
	}

	
	
}
