/*
 * Supplies Italian text for a fixed set of string keys: labels for database configuration screens,
 * names of progress steps, summary and deletion headings, template report headings, status
 * messages and console password prompts. The whole table lives in one static two-dimensional
 * array, built once when the class is initialized, and the single method returns that array
 * unchanged. Each row pairs a key with its text, so a caller must spell a key exactly as it
 * appears here, including irregular ones such as ASSISTNT_DBCA_TEMPLATE_LOAD_STATUS_MESG or
 * Memoryparams.initialize.minimum.requiredMremory.text. Nothing is modified after initialization,
 * so there is no call order to keep beyond loading the class.
 */
package oracle.assistants.dbca.resource;

import oracle.install.commons.util.ApplicationResourceBundle;

/**
 * The _it suffix follows the java.util.ResourceBundle naming convention for an Italian locale
 * variant. The class adds only the key table and the getData method to its parent. When adding
 * text, copy the key character for character from the code that asks for it, because a misspelled
 * key here is simply a separate entry and the intended key stays without Italian text.
 */
public class StringResourceBundle_it extends ApplicationResourceBundle
{
    
    private static final Object[][] contents =
    {
        {
        "Database.txt", "database"},
        {"PluggableDatabase.txt", "database collegabile"},
        {"TemplateTableModel.yes", "S\u00EC"},
        {"TemplateTableModel.no", "No"},
        {"TemplateTableModel.viewdetails", "Visualizza dettagli"},
        {"CreateTemplateOptionsUI.loadingDBStatus", "Caricamento dei database in corso..."},
        {"Listeners.initialize.text", "Inizializzazione dei listener in corso..."},
        {
        "DATA_WAREHOUSE_DESC", "Utilizzare questo modello di database per creare un database preconfigurato ottimizzato per data warehousing."},
        {"GENERAL_PURPOSE_DESC", "Utilizzare questo modello di database per creare un database preconfigurato ottimizzato per uso generico o per l'elaborazione delle transazioni."}, {"TRANSACTION_PROCESSING_DESC", "Utilizzare questo modello di database per creare un database preconfigurato ottimizzato per l'elaborazione delle transazioni."}, {"NEW_DATABASE_DESC", "Utilizzare questo modello per creare un database personalizzato."}, {"DATA_WAREHOUSE", "Data Warehouse"}, {"GENERAL_PURPOSE", "Uso generico o elaborazione delle transazioni"}, {"NEW_DATABASE", "Database personalizzato"}, {"TRANSACTION_PROCESSING", "Transaction Processing"}, {"ASSISTNT_DBCA_TEMPLATE_DETAILS_CONSTRUCTION_MESG", "Creazione dei dettagli del modello."}, {"ASSISTNT_DBCA_TEMPLATE_LOAD_STATUS_MESG", "Caricamento del modello dalla posizione: {0}"}, {"TEMPLATE_HTML_INITIALIZATION_PARAMS_TABLE_INSTANCE_HEADER", "Istanza"}, {"TEMPLATE_HTML_INITIALIZATION_PARAMS_TABLE_VALUE_HEADER", "Valore"}, {"TEMPLATE_HTML_DATABASE_COMPONENTS_HEADING", "Componenti del database"}, {"TEMPLATE_HTML_DATABASE_COMPONENTS_TABLE_COMPONENT_HEADER", "Componente"}, {"TEMPLATE_HTML_DATABASE_COMPONENTS_TABLE_SELECTED_HEADER", "Selezionato"}, {"TEMPLATE_HTML_INITIALIZATION_PARAMS_HEADING", "Parametri di inizializzazione"}, {"TEMPLATE_HTML_INITIALIZATION_PARAMS_TABLE_NAME_HEADER", "Nome"}, {"TEMPLATE_HTML_DATA_FILES_GROUP_HEADING", "File di dati"}, {"TEMPLATE_HTML_DATA_FILES_TABLE_NAME_HEADER", "Gruppo"}, {"TEMPLATE_HTML_DATA_FILES_TABLE_TABLE_SPACE_HEADER", "Tablespace"}, {"TEMPLATE_HTML_RDATA_FILES_TABLE_SIZE_HEADER", "Dimensione"}, {"TEMPLATE_HTML_CONTROL_FILES_HEADING", "Control file"}, {"TEMPLATE_HTML_CONTROL_FILES_TABLE_IMAGE_NAME_HEADER", "Nome"}, {"TEMPLATE_HTML_TABLESPACE_HEADING", "Tablespace"}, {"TEMPLATE_HTML_TABLESPACE_TABLE_NAME_HEADER", "Nome"}, {"TEMPLATE_HTML_TABLESPACE_TABLE_TYPE_HEADER", "Tipo"}, {"TEMPLATE_HTML_TABLESPACE_TABLE_EXTENT_MGMT_HEADER", "Gestione degli extent"}, {"TEMPLATE_HTML_TABLESPACE_TABLE_TEMPORARY_VALUE_STRING", "TEMPORARY"}, {"TEMPLATE_HTML_TABLESPACE_TABLE_PERMANENT_VALUE_STRING", "PERMANENT"}, {"TEMPLATE_HTML_TABLESPACE_TABLE_UNDO_VALUE_STRING", "UNDO"}, {"TEMPLATE_HTML_TABLESPACE_TABLE_LOCAL_VALUE_STRING", "LOCAL"}, {"TEMPLATE_HTML_TABLESPACE_TABLE_DICTIONARY_VALUE_STRING", "DICTIONARY"}, {"TEMPLATE_HTML_REDO_LOG_GROUP_HEADING", "Gruppi di redo log"}, {"TEMPLATE_HTML_REDO_LOG_GROUP_TABLE_GROUP_HEADER", "Gruppo"}, {"TEMPLATE_HTML_REDO_LOG_GROUP_TABLE_SIZE_HEADER", "Dimensione"}, {"TEMPLATE_HTML_REDO_LOG_GROUP_TABLE_THREAD_HEADER", "Thread"}, {"TEMPLATE_LOAD_STATUS_MESSAGE", "Caricamento del modello selezionato in corso..."}, {"TEMPLATE_VALIDATION_STATUS_MESSAGE", "Convalida del modello selezionato in corso..."}, {"SYS_PASSWORD_PROMPT", "Immettere la password utente SYS: "}, {"SYSTEM_PASSWORD_PROMPT", "Immettere la password utente SYSTEM: "}, {"SYSDBA_PASSWORD_PROMPT", "Immettere la password utente SYSDBA: "}, {"DBSNMP_PASSWORD_PROMPT", "Immettere la password utente DBSNMP: "}, {"ASMSYS_PASSWORD_PROMPT", "Immettere la password utente ASMSNMP: "}, {"PDB_ADMIN_PASSWORD_PROMPT", "Immettere la password utente PDBADMIN: "}, {"SERVICE_USER_PASSWORD_PROMPT", "Immettere la password utente della Oracle home: "}, {"DVOWNER_PASSWORD_PROMPT", "Immettere la password del proprietario di DV: "}, {"DVACCOUNTMANAGERPASSWORD_PASSWORD_PROMPT", "Immettere la password dell'account manager di DV: "}, {"HOSTUSER_PASSWORD_PROMPT", "Immettere la password utente dell'host EM Cloud Control: "}, {"DIRSERVICE_PASSWORD_PROMPT", "Immettere la password DN utente del servizio di directory: "}, {"WALLET_PASSWORD_PROMPT", "Immettere la password wallet del servizio di directory: "}, {"LBACSYS_PASSWORD_PROMPT", "Immettere la password LBACSYS: "}, {"ENCRYPTION_WALLET_PASSWORD_PROMPT", "Immettere la password di Encryption Wallet. "}, {"DB_CREDENTIALS_WALLET_PASSWORD_PROMPT", "Immettere la password per il wallet che contiene le credenziali del database: "}, {"MANAGEMENT_OPTION_INITIALIZE_MESSAGE", "Inizializzazione delle opzioni di gestione in corso..."}, {"DB_LABEL_FILE_LOCATION", "Posizione file"}, {"DB_FRA_LOCATION", "Posizione FRA"}, {"REDO_LOG_OR_CONTROL_FILE", "Posizione redo log o control file"}, {"REDOLOGFILE_LOC", "Posizione redo log file"}, {"GDB_NAME", "Nome GDB"}, {"GDB_DOMAIN", "Dominio GDB"}, {"SID_NAME", "Nome SID"}, {"SID_PREFIX", "Prefisso SID"}, {"SERVICE_NAME", "Nome di servizio"}, {"SERVICE_DOMAIN", "Dominio servizio"}, {"STORAGE_LOCATION_PAGE_INITIALIZATION", "Inizializzazione dei parametri di memorizzazione in corso..."}, {"FRST_RECOVER_AREA_PAGE_INITIALIZATION", "Inizializzazione dei parametri FRA in corso..."},

        {"ConfigurationParams.initialize.text", "Inizializzazione dei parametri di configurazione"},
        {"Memoryparams.initialize.minimum.requiredMremory.text", "Inizializzazione della memoria minima richiesta"},
        {"BlockSize.initialize.text", "Inizializzazione dei parametri di dimensione blocco"},
        {"Characterset.initialize.text", "Inizializzazione dei parametri del set di caratteri"},
        {"Memoryparams.initialize.text", "Inizializzazione dei parametri di memoria"},

        {"DBSelectionAction.retrieveDBListMsg", "Recupero della lista di database"},
        {"DBSelectionAction.loadingDBDetails", "Caricamento dei dettagli del database in corso..."},
        {"PDBSelectionAction.retrievePDBListMsg", "Recupero della lista dei database collegabili"},
        {"PDBSelectionAction.loadingPDBDetails", "Caricamento dei dettagli del PDB in corso..."},

        {"DB_SUMMARY_CREATION", "Generazione riepilogo"},
        {"DB_CONF_SUMMARY", "Riepilogo della configurazione del database"},
        {"DB_GLOBAL_SETTINGS", "Impostazioni globali"},
        {"DB_PLUGGABLE_DB_NUM", "Numero di database collegabili"},
        {"DB_ADDITIONA_PLUGGABLE_DB_NUM", "Numero di database collegabili aggiuntivi"},
        {"DATAFILE_LOC", "Posizione file di dati"},
        {"SPFILE_LOC", "posizione spfile"},
        {"PDB_PREFIX", "Nome del database collegabile"},
        {"PDB_SOURCE", "Origine database collegabile"},
        {"PDB_SOURCE_SEED_DEFAULT", "Predefinito"},
        {"PDB_SOURCE_ARCHIVE", "Archivio"},
        {"PDB_SOURCE_FILE_SET", "Set di file del database collegabile"},
        {"CDB_NAME", "Database contenitore"},
        {"DB_MEM_CONFIG_TYPE", "Tipo di configurazione memoria"},
        {"DB_TEMPLATE_NAME", "Nome modello"},
        {"DB_RAC_NODE_LIST", "Lista nodi"},
        {"DB_MEM_CONFIG", "Tipo di configurazione memoria"},
        {"MEM_CONFIG.AMM", "Gestione automatica della memoria"},
        {"MEM_CONFIG.ASMM", "Gestione automatica della memoria condivisa"},
        {"MEM_CONFIG.MSMM", "Gestione manuale della memoria condivisa"},
        {"TABLESPACE_TYPE", "Tipo"},
        {"REDOLOG_GROUP_SIZE_K", "Dimensione (KB)"},
        {"DATAFILE_SIZE_M", "Dimensione (MB)"},
        {"CONTROL_FILE_HEADER", "Control file"},
        {"DB_STORAGE_TYPE", "Tipo di memorizzazione file di database"},
        {"DB_FILE", "File"},
        {"DB_DELETE_HEADER", "Impostazioni di eliminazione globali"},
        {"DB_DELETE_CONTROL_FILES", "Verranno eliminati i control file seguenti"},
        {"DB_DELETE_DATAFILES", "Verranno eliminati i file di dati seguenti"},

        {"INSTANCE_MGMT_ADD", "Aggiungi impostazioni istanza"},
        {"INSTANCE_MGMT_DELETE", "Elimina impostazioni istanza"},
        {"INSTANCE_NUMBER", "Numero istanza"},
        {"DB_NAME", "Nome database"},
        {"DB_CONFIGURE_HEADER", "Nuova configurazione database"},
        {"SCRIPT_GEN_LOC", "Posizione di generazione script"},
        {"DV_OWNER_NAME", "Proprietario Data Vault"},
        {"DV_MANAGER_NAME", "Data Vault Manager"},
        {"WALLET_PASSWORD", "Wallet"},  
        {"PDB_ADMIN_USER", "Utente amministratore PDB"},
        {"PDB_ADMIN_PASSWORD", "Password amministratore PDB"},
        {"PDB_ARCHIVE_LOCATION", "Posizione archivio PDB"},
        {"PDB_METADATA_FILE", "File di metadati PDB"},
        {"PDB_BACKUP_FILE", "File di backup PDB"},
        {"ORACLE_HOME_USER", "Utente Oracle home"},
        {"DB_CHARACTER_SET", "Set di caratteri di database"},
        {"NATIONAL_CHARACTER_SET", "Set di caratteri nazionali"},
        {"DATABASE_CN", "Nome comune database"},
        {"DB_OPERATION", "Tipo di operazione database"},
        {"DB_TEMPLATE_FILE", "File modello"},
        {"TMPLT_MGMT_IS_OFA", "Usa struttura OFA"},
        {"TMPLT_MGMT_SOURCE_DB", "Database di origine"},
        {"DATAFILE_BACKUPS", "Backup file di dati"},
        {"CONTROL_FILE", "Control file"},
        {"TemplateSelectionPane.templatesNotFound", "Nessun modello trovato nella directory modelli specificata: {0}"},
        {"UNPLUG_DEST_TYPE", "Tipo di destinazione scollegamento"},
        { "AUXILARY_INSTANCE_CREATION", "Creazione istanza ausiliaria"},
        { "POST_DUPLICATE", "Operazioni successive alla duplicazione del database"},
        { "CONFIGURE_DG", "Configura Data Guard" },
        { "RMAN_DUPLICATE", "Duplicato RMAN" },
        { "STATIC_LISTENER_CREATION", "Creazione listener statica" },
        { "MOVE_CONTROL_FILES", "Sposta i control file" },
        { "MOVE_DATA_FILES", "Sposta i file di dati" },
        { "MOVE_REDOLOG_FILES", "Sposta i redo log file" },
        { "MOVE_TEMP_FILES", "Sposta i file temporanei" },
        { "MOVE_RECOVERY_AREA_FILES", "Sposta i file dell'area di recupero" },
        { "START_DB_RES", "Avvia risorsa di database" },
        { "PREPARE_DB_FOR_MOVE", "Prepara per spostamento DB" },
        { "DELETE_TEMPLATE", "Eliminazione modello" },
        { "CLONE_DATA_FOR_TEMPLATE", "Raccolta di informazioni dal database di origine" },
        { "CREATE_TEMPLATE", "Creazione modello" },
        { "PREPARE_STEP", "Prepara per l'operazione DB" },
        { "SCRIPT_GEN", "Generazione script" },
        { "CREATE_DB", "Creazione DB" },
        { "CONFIGURE_DB", "Configurazione DB" },
        { "DELETE_DB", "Eliminazione DB" },
        { "CREATE_PDB", "Creazione PDB" },
        { "DELETE_PDB", "Eliminazione PDB" },
        { "UNPLUG_PDB", "Scollega PDB" },
        { "CONFIGURE_PDB", "Configurazione PDB" },
        { "ADD_INSTANCE", "Aggiunta istanza" },
        { "DELETE_INSTANCE", "Eliminazione istanza" },
        { "SNAPSHOT_DB", "Creazione DB snapshot" },   
        { "RENAME_DB", "Rinomina il database" },   
        { "DUPLICATE_DB", "Creazione DB duplicato" },   
        { "LSNR_CREATE", "Creazione del listener" },   
        { "UPDATE_DATABASE_ENTRY", "Aggiornamento delle voci del database" },
        { "UPDATE_DATA_FILES_LOCATIONS", "Aggiorna posizioni file DB" }, 
        { "RENAME_DATABASE", "Rinomina il database" },
        { "POST_RENAME_DATABASE", "Database successivo alla ridenominazione" },
        { "OPERATION_FAILED", "Operazione DBCA non riuscita." },
        { "SNAPSHOT_SOURCE_DATABASE", "Prepara il database di origine per lo snapshot ACFS" },
        { "SNAPSHOT_ASM_SNAP", "Crea snapshot ACFS" },
        { "SNAPSHOT_DATABASE", "Crea database snapshot" },
        { "REMOTE_PDB_CLONE", "Crea database collegabile mediante operazione di duplicazione remota" },
        { "RELOCATE_PDB", "Crea database collegabile mediante operazione di riposizionamento PDB" }, 
        { "ACFS_SNAPSHOT_FILE_ERROR", "Utility acfsUtil non trovata. Impossibile eseguire uno snapshot del punto di accesso acfs" }, 
        { "ACFS_SNAPSHOT_ERROR", "Creazione dello snapshot ACFS non riuscita. Non è stato possibile eseguire il comando acfsutil" }, 
        { "SRC_DB_CONN_STRING", "Stringa di connessione al database di origine" },
        { "ACFS_MOUNT_POINT", "Punto di accesso ACFS" },
        { "DELETE_INSTANCE_SERVICE_WARNING", "I servizi associati a questa istanza verranno modificati come indicato di seguito:" },
        { "DELETE_INSTANCE_MODIFY_SERVICE_WARNING", "I servizi [ {0} ] verranno aggiornati rimuovendo questa istanza dai servizi." },  
        { "DELETE_INSTANCE_RELOCATE_SERVICE_WARNING", "I servizi [ {0} ] verranno riposizionati in altre istanze disponibili." },
        { "DELETE_INSTANCE_REMOVE_SERVICE_WARNING", "I servizi [ {0} ] verranno rimossi poiché questa è l''unica istanza configurata per i servizi." },
        { "DIRECTORY_SERVICE_USERNAME", "Nome file servizio di directory" },  
        { "CERTIFICATE_FILE_LOCATION", "Posizione file certificato" },  
        { "ORACLE_R_PASSWORD_PROMPT", "Immettere la password dell'utente Oracle R:"},
        { "ORACLE_R_CONFIG", "Configura Oracle R"},
        { "SOURCEDB_SYSDBA_PASSWORD_PROMPT", "Immettere la password dell'utente SYSDBA per il database di origine:"},
        { "SOURCEDB_SYS_PASSWORD_PROMPT", "Immettere la password dell'utente SYS per il database di origine:"},
        { "REMOTEDB_SYSDBA_PASSWORD_PROMPT", "Immettere la password dell'utente SYSDBA per il database remoto:"},
        { "REMOTEDB_SYS_PASSWORD_PROMPT", "Immettere la password dell'utente SYS per il database remoto:"},
        { "NODE","Nodo"},
        { "AVAILABLE_MEMORY","Memoria disponibile"}
    };

    protected Object[][] getData() {
        // The field is final and assigned in its own declaration, so this never returns null.
        // Several keys share the same Italian text, for example DB_MEM_CONFIG_TYPE and
        // DB_MEM_CONFIG both map to "Tipo di configurazione memoria", and CONTROL_FILE,
        // CONTROL_FILE_HEADER and TEMPLATE_HTML_CONTROL_FILES_HEADING all map to "Control file".
        // Editing one of these values does not change the others. The
        // TEMPLATE_HTML_TABLESPACE_TABLE_*_VALUE_STRING entries keep the uppercase English words
        // TEMPORARY, PERMANENT, UNDO, LOCAL and DICTIONARY as their values instead of Italian
        // text.
        return contents;
    }
}
