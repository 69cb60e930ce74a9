/*
 * Supplies the Italian help strings for the database configuration assistant's command-line help,
 * one entry per help key. A single static table of key/text pairs is the whole data set, and
 * getContents hands that table to the standard ListResourceBundle machinery. The class name ends
 * in "_it", so ResourceBundle.getBundle chooses this class for Italian locales under the standard
 * naming rule. Keys that are not in this table are looked up in the parent bundle that getBundle
 * links in, if one exists. Each value is plain display text, and none of it is a format pattern.
 */
package oracle.assistants.dbca.resource;

import java.util.ListResourceBundle;

/**
 *  Class that stores help messages
 *  This will store general help messages needed for -help
 */
public class DBCACLIHelpResourceBundle_it extends ListResourceBundle
{
  /* Method:getContents
  * ##############################################################################
  * Description: Contains the keys and help strings
  * Parameters: none
  * Return Values: the key-message pairs
  */

  @Override
  public Object[][] getContents(){
    // Returns the shared static table itself rather than a copy. ListResourceBundle reads it once,
    // on the first lookup, and copies each row into its own map. It casts the first element of
    // each row to a String key and takes the second element as the value. A null key or value
    // causes a NullPointerException when the table is loaded. For example,
    // getString("application.commandline.cmdhelp.sid") on this bundle returns "<Identificativo di
    // sistema database>". Every row must therefore hold exactly a String key followed by its text.
    return mesgKey;
  }

  /*
  * ##############################################################################
  * Field mesgKey storing Key-Message Pairs
  */

  final static Object[][] mesgKey =
    {
      // Help text: silent
      { "application.commandline.cmdhelp.silent", "- Questo flag consente di eseguire la configurazione con la modalità in background."},
      // Response file location
      { "application.commandline.cmdhelp.responseFile", "- <Percorso completamente qualificato di un file di risposta>"},
      // Help text: action deInstall
      { "application.commandline.cmdhelp.deinstall", "- Annulla la configurazione di un database."},
      // Help text: application.commandline.cmdhelp.ignorePreReqs
      { "application.commandline.cmdhelp.ignorePreReqs", "- Ignora i controlli dei prerequisiti per l'operazione corrente."},
      // Help text: application.commandline.cmdhelp.jreLoc
      { "application.commandline.cmdhelp.jreLoc", "- Percorso di installazione dell'ambiente JRE (Java Runtime Environment)."},
      // Help text: application.commandline.cmdhelp.executePrereqs
      { "application.commandline.cmdhelp.executePrereqs", "- Comando di esecuzione dei controlli dei prerequisiti."},
      // Help text: application.commandline.cmdhelp.createDatabase
      { "application.commandline.cmdhelp.createDatabase", "- Comando per creare un database."},
      // Help text: application.commandline.cmdhelp.createPluggableDatabase
      { "application.commandline.cmdhelp.createPluggableDatabase", "- Comando per creare un database collegabile."},
      // Help text: application.commandline.cmdhelp.addInstance
      { "application.commandline.cmdhelp.addInstance", "- Comando per aggiungere un'istanza a un database cluster gestito tramite amministratore."},
      // Help text: application.commandline.cmdhelp.unplugDatabase
      { "application.commandline.cmdhelp.unplugDatabase", "- Comando per scollegare un database collegabile."},
      // Help text: application.commandline.cmdhelp.configureDatabase
      { "application.commandline.cmdhelp.configureDatabase", "- Comando per configurare un database."},
      // Help text: application.commandline.cmdhelp.generateScripts
      { "application.commandline.cmdhelp.generateScripts", "- Comando per generare gli script utilizzabili per creare un database."},
      // Help text: application.commandline.cmdhelp.createTemplateFromDB
      { "application.commandline.cmdhelp.createTemplateFromDB", "- Comando per creare un modello da un database esistente."},
      // Help text: application.commandline.cmdhelp.createTemplateFromTemplate
      { "application.commandline.cmdhelp.createTemplateFromTemplate", "- Comando per creare un modello da un modello esistente."},
      // Help text: application.commandline.cmdhelp.deleteTemplate
      { "application.commandline.cmdhelp.deleteTemplate", "- Comando per eliminare un modello."},
      // Help text: application.commandline.cmdhelp.createCloneTemplate
      { "application.commandline.cmdhelp.createCloneTemplate", "- Comando per creare un modello di copia da un database esistente."},
      // Help text: application.commandline.cmdhelp.configurePluggableDatabase
      { "application.commandline.cmdhelp.configurePluggableDatabase", "- Comando per configurare un database collegabile."},
      // Help text: application.commandline.cmdhelp.deleteInstance
      { "application.commandline.cmdhelp.deleteInstance", "- Comando per eliminare un'istanza da un database cluster gestito tramite amministratore."},
      // Help text: application.commandline.cmdhelp.deletePluggableDatabase
      { "application.commandline.cmdhelp.deletePluggableDatabase", "- Comando per eliminare un database collegabile."},
      // Help text: application.commandline.cmdhelp.deleteDatabase
      { "application.commandline.cmdhelp.deleteDatabase", "- Comando per eliminare un database."},
      // Help text: application.commandline.cmdhelp.createDuplicateDB
      { "application.commandline.cmdhelp.createDuplicateDB", "- Comando per duplicare un database."},
      // Help text: application.commandline.cmdhelp.createSnapshotDB
      { "application.commandline.cmdhelp.createSnapshotDB", "- Comando per creare un database snapshot."},
      // Help text: application.commandline.cmdhelp.relocatePDB
      { "application.commandline.cmdhelp.relocatePDB", "- Comando per riposizionare un database collegabile."},
      // Help text: templatename
      { "application.commandline.cmdhelp.templateName", "<Specificare il nome di un modello esistente nella posizione predefinita o percorso completo del modello per la creazione del database oppure fornire il nome per la creazione di un nuovo modello>"},
      // Help text: sourceTemplateName
      { "application.commandline.cmdhelp.sourceTemplateName", "<Nome di un modello esistente nella posizione predefinita o percorso completo del modello>"},
      // Help text: cloneTemplate
      { "application.commandline.cmdhelp.cloneTemplate", "Consente di indicare che il modello è del tipo copia."},
      // Help text: gdbname
      { "application.commandline.cmdhelp.gdbName", "<Nome database globale>"},
      // Help text: sid
      { "application.commandline.cmdhelp.sid", "<Identificativo di sistema database>"},
      // Help text: application.commandline.cmdhelp.createAsContainerDatabase
      { "application.commandline.cmdhelp.createAsContainerDatabase", "<true | false>"},
      // Help text: numberOfPDBs
      { "application.commandline.cmdhelp.numberOfPDBs", "<Numero dei database collegabili da creare; l'impostazione predefinita è 0>"},
      // Help text: pdbName
      { "application.commandline.cmdhelp.pdbName", "<Nome database collegabile>"},
      // Help text: remotePDBName
      { "application.commandline.cmdhelp.remotePDBName", "<Nome del database collegabile da duplicare/riposizionare>"},
      // Help text: remoteDBConnString
      { "application.commandline.cmdhelp.remoteDBConnString", "<Stringa EZCONNECT per la connessione a un database di origine, ad esempio \"host:porta/nomeservizio\">"},
      // Help text: dbLinkUsername
      { "application.commandline.cmdhelp.dbLinkUsername", "<Utente comune di un CDB remoto, utilizzato dal database link per la connessione al CDB remoto.>"},
      // Help text: dbLinkUserPassword
      { "application.commandline.cmdhelp.dbLinkUserPassword", "<Password di un utente comune di un CDB remoto, utilizzata dal database link per la connessione al CDB remoto.>"},
      // Help text: remoteDBSYSDBAUserName
      { "application.commandline.cmdhelp.remoteDBSYSDBAUserName", "<Nome utente con privilegi SYSDBA del database remoto.>"},
      // Help text: remoteDBSYSDBAUserPassword
      { "application.commandline.cmdhelp.remoteDBSYSDBAUserPassword", "<Password dell'utente remoteDBSYSDBAUserName del database remoto.>"},
      // Help text: sysPassword
      { "application.commandline.cmdhelp.sysPassword", "<Password utente SYS>"},
      // Help text: systemPassword
      { "application.commandline.cmdhelp.systemPassword", "<Password utente SYSTEM>"},
      // Help text: emConfiguration
      { "application.commandline.cmdhelp.emConfiguration", "<DBEXPRESS | CENTRAL | BOTH | NONE>"},
      // Help text: dbsnmpPassword
      { "application.commandline.cmdhelp.dbsnmpPassword", "<Password utente DBSNMP>"},
      // Help text: omsHostName
      { "application.commandline.cmdhelp.omsHost", "<Nome host del server di gestione EM>"},
      // Help text: omsPort
      { "application.commandline.cmdhelp.omsPort", "<Numero di porta del server di gestione EM>"},
      // Help text: emUserName
      { "application.commandline.cmdhelp.emUser", "<Nome dell'utente amministratore EM per aggiungere o modificare destinazioni>"},
      // Help text: emPassword
      { "application.commandline.cmdhelp.emPassword", "<Password dell'utente amministratore EM>"},
      // Help text: enableDV
      { "application.commandline.cmdhelp.dvConfiguration", "<true | false> Specificare true per configurare e abilitare Database Vault."},
      // Help text: dvUser
      { "application.commandline.cmdhelp.dvUserName", "<Specificare il nome utente del proprietario di Database Vault>"},
      // Help text: dvPassword
      { "application.commandline.cmdhelp.dvUserPassword", "<Specificare la password del proprietario di Database Vault>"},
      // Help text: dvAccountManager
      { "application.commandline.cmdhelp.dvAccountManagerName", "<Specificare un Account Manager di Database Vault distinto>"},
      // Help text: dvAccountManagerPassword
      { "application.commandline.cmdhelp.dvAccountManagerPassword", "<Specificare la password dell'Account Manager di Database Vault>"},
      // Help text: enableOLS
      { "application.commandline.cmdhelp.olsConfiguration", "<true | false> Specificare true per configurare e abilitare Oracle Label Security."},
      // Help text: useOID
      { "application.commandline.cmdhelp.configureWithOID", "Questo flag configura Oracle Label Security con OID."},
      // Help text: datafileDestination
      { "application.commandline.cmdhelp.datafileDestination", "<Directory di destinazione per tutti i file del database>"},
      // Help text: acfsMountpoint
      { "application.commandline.cmdhelp.acfsMountpoint", "<Percorso del punto di accesso ACFS del database di origine in cui sono memorizzati i file di dati>"},
      // Help text: redoLogFileDestination
      { "application.commandline.cmdhelp.redoLogFileDestination", "<Directory di destinazione per i redo log file>"},
      // Help text: datafileNames
      { "application.commandline.cmdhelp.datafileNames", "<File di testo che contiene mapping di oggetti del database quali control file, tablespace, redo log file e spfile ai nomi di file delle unità raw corrispondenti nel formato nome=valore>"},
      // Help text: redoLogFileSize
      { "application.commandline.cmdhelp.redoLogFileSize", "<Dimensione di ciascun redo log file in MB>"},
      // Help text: recoveryAreaDestination
      { "application.commandline.cmdhelp.recoveryAreaDestination", "<Directory di destinazione per tutti i file di recupero. Specificare \"NONE\" per disabilitare l'area di recupero rapido.>"},
      // Help text: recoveryAreaSize
      { "application.commandline.cmdhelp.recoveryAreaSize", "<Dimensione area di recupero rapido in MB>"},
      // Help text: datafileJARLocation
      { "application.commandline.cmdhelp.datafileJarLocation", "<Per la creazione del database, passare il percorso assoluto del backup del file di dati; per la creazione del modello, passare la directory per posizionare i file di dati in formato compresso>"},
      // Help text: storageType
      { "application.commandline.cmdhelp.storageType", "< FS | ASM >"},
      // Help text: asmsnmpPassword
      { "application.commandline.cmdhelp.asmsnmpPassword", "<Password ASMSNMP per il monitoraggio di ASM>"},
      // Help text: diskGroupName
      { "application.commandline.cmdhelp.diskGroupName", "<Nome del gruppo di dischi dell'area del database>"},
      // Help text: recoveryGroupName
      { "application.commandline.cmdhelp.recoveryGroupName", "<Nome del gruppo di dischi dell'area di recupero>"},
      // Help text: characterSet
      { "application.commandline.cmdhelp.characterSet", "<Set di caratteri per il database>"},
      // Help text: nationalCharacterSet
      { "application.commandline.cmdhelp.nationalCharacterSet", "<Set di caratteri nazionali per il database>"},
      // Help text: registerWithDirService
      { "application.commandline.cmdhelp.registerWithDirService", "<true | false>"},
      // Help text: dirServiceUserName
      { "application.commandline.cmdhelp.dirServiceUserName", "<Nome utente per il servizio di directory>"},
      // Help text: dirServiceUser
      { "application.commandline.cmdhelp.dirServiceUser", "<SamAccountName in caso di configurazione di Active Directory>"},
      // Help text: dirServiceCertficatePath
      { "application.commandline.cmdhelp.dirServiceCertificatePath", "<Percorso del file certificato da usare quando si configura SSL tra il database e il servizio di directory>"},
      // Help text: ldapDirectoryAccessType
      { "application.commandline.cmdhelp.ldapDirectoryAccessType", "<PASSWORD | SSL>"},
      // Help text: useSYSForLDAPAUTH
      { "application.commandline.cmdhelp.useSYSAuthForLDAPAccess", "<true | false>"},
      // Help text: dirServicePassword
      { "application.commandline.cmdhelp.dirServicePassword", "<Password per il servizio di directory>"},
      // Help text: walletPassword
      { "application.commandline.cmdhelp.walletPassword", "<Password per il wallet del database>"},
      // Help text: databaseCN
      { "application.commandline.cmdhelp.databaseCN", "<Nome comune database>"},
      // Help text: listeners
      { "application.commandline.cmdhelp.listeners", "<Lista separata da virgole dei listener con cui è possibile configurare il database>"},
      // Help text: variablesFileName
      { "application.commandline.cmdhelp.variablesFile", "<Nome file delle coppie nome=valore per le variabili di posizione nel modello>"},
      // Help text: variables
      { "application.commandline.cmdhelp.variables", "<Lista separata da virgole delle coppie nome=valore delle variabili di posizione>"},
      // Help text: initParams
      { "application.commandline.cmdhelp.initParams", "<Lista separata da virgole di coppie nome=valore>"},
      // Help text: initParamsEscapeChar
      { "application.commandline.cmdhelp.initParamsEscapeChar", "<Specificare un carattere di escape per la virgola quando un initParam specifico ha più valori. Se il carattere di escape non viene specificato, verrà utilizzata la barra rovesciata come carattere di escape predefinito.>"},
      // Help text: databaseSampleSchema
      { "application.commandline.cmdhelp.sampleSchema", "<true | false>"},
      // Help text: memoryPercentage
      { "application.commandline.cmdhelp.memoryPercentage", "<Percentuale di memoria fisica per il database Oracle>"},
      // Help text: automaticMemoryManagement
      {"application.commandline.cmdhelp.automaticMemoryManagement", "<true | false>"},
      // Help text: totalMemory
      { "application.commandline.cmdhelp.totalMemory", "<Memoria allocata per Oracle in MB>"},
      // Help text: databaseType
      { "application.commandline.cmdhelp.databaseType", "<MULTIPURPOSE | DATA_WAREHOUSING | OLTP>"},
      // Help text: enableArchive
      { "application.commandline.cmdhelp.enableArchive", "<true | false> Specificare true per abilitare l'archivio"},
      // Help text: application.commandline.cmdhelp.archiveLogMode
      { "application.commandline.cmdhelp.archiveLogMode", "<AUTO|MANUAL, l'impostazione predefinita è Archiviazione automatica>"},
      // Help text: application.commandline.cmdhelp.archiveLogDest
      { "application.commandline.cmdhelp.archiveLogDest", "<Specificare le destinazioni del log di archivio separate da virgole. Se la destinazione del log di archivio non viene specificata, per i file di log di archivio verrà utilizzata la posizione dell'area di recupero rapido.>"},
      // Help text: databaseConfigType
      { "application.commandline.cmdhelp.databaseConfigType", "<SINGLE | RAC | RACONENODE>"},
      // Help text: customScripts
      { "application.commandline.cmdhelp.customScripts", "<Lista separata da virgole di script SQL che devono essere eseguiti dopo la creazione del database. Gli script vengono eseguiti nell'ordine elencato>"},
      // Help text: RACOneNodeServiceName
      { "application.commandline.cmdhelp.RACOneNodeServiceName", "<Il nome del servizio da creare per il database RAC One Node. Questa opzione è obbligatoria quando databaseConfigType è impostato su RACONENODE.>"},
      // Help text: policyManaged
      { "application.commandline.cmdhelp.policyManaged", "<Database gestito tramite criteri; l'impostazione predefinita è database gestito tramite amministratore>"},
      // Help text: adminManaged
      { "application.commandline.cmdhelp.adminManaged", "<Database gestito tramite amministratore; si tratta dell'opzione predefinita>"},
      // Help text: createServerPool
      { "application.commandline.cmdhelp.createServerPool", "<Crea un nuovo pool di server che verrà utilizzato dal database>"},
      // Help text: forceServerPoolCreation
      { "application.commandline.cmdhelp.forceServerPoolCreation", "<Consente di creare in modo forzato un pool di server quando non sono disponibili server liberi sufficienti. Ciò può avere effetto sul database già in esecuzione.>"},
      // Help text: srvPoolName
      { "application.commandline.cmdhelp.serverPoolName", "<Specificare un solo nome di pool di server in caso di creazione di un pool di server o una lista separata da virgole nel caso di pool di server esistenti>"},
      // Help text: cardinality
      { "application.commandline.cmdhelp.cardinality", "<Specificare la cardinalità del nuovo pool di server da creare. L'impostazione predefinita è rappresentata dal numero dei nodi qualificati.>"},
      // Help text: runCVUChecks
      { "application.commandline.cmdhelp.runCVUChecks", "<Specificare \"true\" per eseguire periodicamente i controlli CVU (Cluster Verification Utility) per i database RAC.>"},
      // Help text: pdbAdminPassword
      { "application.commandline.cmdhelp.pdbAdminPassword", "<Password dell'utente amministratore PDB, obbligatoria solo quando si crea un nuovo PDB>"},
      // Help text: emExpressPort
      { "application.commandline.cmdhelp.emExpressPort", "<Numero di porta di EM Database Express, utilizzato di solito durante l'operazione createDatabase>"},
      // Help text: nodelist
      { "application.commandline.cmdhelp.nodelist", "<Nomi di nodo separati da virgole per il database>"},
      // Help text: nodeName
      { "application.commandline.cmdhelp.nodeName", "<Nome nodo della nuova istanza da aggiungere o dell'istanza esistente da rimuovere>"},
      // Help text: sourceDB
      { "application.commandline.cmdhelp.sourceDB", "<Nome univoco del database per un database RAC o SID per un database a istanza singola>"},
      // Help text: forceArchiveLogDeletion
      { "application.commandline.cmdhelp.forceArchiveLogDeletion", "<Per eliminare i log di archivio di un database>"},
      // Help text: forceDeleteDataBackupSetAndDataCopy
      { "application.commandline.cmdhelp.forceDeleteDataBackupSetAndDataCopy", "<Per eliminare il set di backup e la copia dei dati di un database>"},
      // Help text: instanceName
      { "application.commandline.cmdhelp.instanceName", "<Nome dell'istanza da aggiungere o eliminare>"},
      // Help text: sysdbaUserName
      { "application.commandline.cmdhelp.sysDBAUserName", "<Nome utente con privilegi SYSDBA>"},
      // Help text: sysdbaPassword
      { "application.commandline.cmdhelp.sysDBAPassword", "<Password per il nome utente sysDBAUserName>"},
      // Help text: srcDbSysDbaUserName
      { "application.commandline.cmdhelp.srcDBSYSDBAUserName", "<Nome utente con privilegi SYSDBA del database di origine>"},
      // Help text: srcDbSysDbaUserPassword
      { "application.commandline.cmdhelp.srcDBSYSDBAUserPassword", "<Password per l'utente srcDBSYSUserName del database di origine>"},
      // Help text: updateDirService
      { "application.commandline.cmdhelp.updateDirService", "<true | false>"},
      // PDB help Text: pdbArchiveFile
      { "application.commandline.cmdhelp.pdbArchiveFile", "<Percorso file assoluto e nome del file di archivio PDB. Campo facoltativo durante l'operazione CreatePluggableDatabase/UnplugDatabase>"},
      // PDB help Text: pdbBackupFile
      { "application.commandline.cmdhelp.pdbBackUpfile", "<Percorso file assoluto e nome per il file di backup del database collegabile, obbligatori quando il tipo di archivio è RMAN (specificare percorsi separati da virgole se esistono più backup quando si crea il database collegabile).>"},
      // PDB help Text: pdbMetadataFile
      { "application.commandline.cmdhelp.pdbMetadataFile", "<Percorso file assoluto e nome per il file di metadati PDB obbligatori quando il tipo di archivio è RMAN o NONE. Campo facoltativo durante l'operazione CreatePluggableDatabase/UnplugDatabase>"},
      // PDB help Text: pdbWorkArea
      { "application.commandline.cmdhelp.workArea", "<Specificare la posizione da usare per estrarre i file di archivio PDB (obbligatoria quando l'impostazione di createPDBFrom è FILEARCHIVE)>"},
      // PDB help Text: archiveType
      { "application.commandline.cmdhelp.archiveType", "<TAR | RMAN | NONE> Campo facoltativo durante l'operazione UnplugDatabase."},
      // Help text: unregisterWithDirService
      { "application.commandline.cmdhelp.unregisterWithDirService", "<true | false>"},
      // Help text: regenerateDBPassword
      { "application.commandline.cmdhelp.regenerateDBPassword", "<true | false>"},
      // Help text: addDBOption
      { "application.commandline.cmdhelp.addDBOption", "<Specificare le opzioni DB seguenti sotto forma di lista separata da virgole: JSERVER | ORACLE_TEXT | IMEDIA | CWMLITE | SPATIAL | OMS | APEX | DV>"},
      // Help text: scriptDest
      { "application.commandline.cmdhelp.scriptDest", "<Destinazione per tutti i file di script>"},
      // Help text: maintainFileLocations
      { "application.commandline.cmdhelp.maintainFileLocations", "<true | false>"},
      // Help text: connectionString
      { "application.commandline.cmdhelp.connectionString", "<Stringa EZCONNECT per la connessione a un database remoto, ad esempio \"host:porta/nomeservizio\">"},
      // Help text: sourceSID
      { "application.commandline.cmdhelp.sourceSID", "<Nome univoco del database per un database RAC e SID per un database a istanza singola>"},
      // Help text: maxBackupSetSizeInMB
      { "application.commandline.cmdhelp.maxBackupSetSizeInMB", "<Dimensione massima del backup set in MB>"},
      // Help test: rmanParallelism
      { "application.commandline.cmdhelp.rmanParallelism", "<Valore parallelismo>"},
      // Help text: dataFileBackup
      { "application.commandline.cmdhelp.dataFileBackup", "<true | false> Se viene passato \"false\", creare il modello di copia senza il backup del file di dati. L'impostazione predefinita è \"true\"."},
      // Help test: createAsClone
      { "application.commandline.cmdhelp.createAsClone", "<true | false> Creazione di un database collegabile come copia. Quando viene passata l'impostazione \"true\", viene generato un nuovo GUID PDB per il PDB collegato."},
      // Help text: createFromRemotePDB
      { "application.commandline.cmdhelp.createFromRemotePDB", "<Crea un database collegabile mediante operazione di duplicazione di PDB remoto.>"},
      // Help text: createPDBFrom
      { "application.commandline.cmdhelp.createPDBFrom", "<DEFAULT | FILEARCHIVE | RMANBACKUP | USINGXML | PDB>"},
      // Help text: pdbAdminUserName
      { "application.commandline.cmdhelp.pdbAdminUserName", "<Nome utente dell'amministratore PDB, obbligatorio solo quando si crea un nuovo PDB>"},
      // Help text: createNewPDBAdminUser
      { "application.commandline.cmdhelp.createNewPDBAdminUser", "<Specificare questo argomento se è necessario creare un nuovo utente amministratore PDB dopo il collegamento del database PDB da un archivio o da un set di file>"},
      // Help text: sourcefileNameConversion
      { "application.commandline.cmdhelp.sourceFileNameConvert", "<Questa clausola specifica come individuare i file elencati nel file di metadati XML del database collegabile>"},
      // Help text: fileNameConversion
      { "application.commandline.cmdhelp.fileNameConvert", "<Questa clausola specifica le modalità di generazione dei nomi dei file>"},
      // Help text: copyPDBFIles
      { "application.commandline.cmdhelp.copyPDBFiles", "<true | false> Specificare true se è necessario copiare i file di dati del database collegabile"},
      // Help text: pdbDataFileDestination
      { "application.commandline.cmdhelp.pdbDatafileDestination", "<Area file di dati database collegabile>"},
      // Help text: useMetaDatafileLocation
      { "application.commandline.cmdhelp.useMetaDataFileLocation", "<true | false> Specificare true se per estrarre i file di dati deve essere utilizzato il percorso dei file di dati definito nel file dei metadati all'interno del file di archivio del database collegabile."},
      // Help text: lbacsysPassword
      { "application.commandline.cmdhelp.lbacsysPassword", "<La password utente LBACSYS è necessaria per la configurazione di OLS con il servizio di directory>"},
      // Help text: createUserTBS
      { "application.commandline.cmdhelp.createUserTableSpace", "<true | false> Specificare true per creare una tablespace utente predefinita nel nuovo database collegabile."},
      // Help text: primaryDBConnectionString
      { "application.commandline.cmdhelp.primaryDBConnectionString", "<Stringa EZCONNECT per la connessione al database primario, ad esempio \"host:porta/nomeservizio\">"},
      // Help text: sourceDBConnectionString
      { "application.commandline.cmdhelp.sourceDBConnectionString", "<Stringa EZCONNECT per la connessione a un database di origine, ad esempio \"host:porta/nomeservizio\">"},
      // Help text: createAsStandby
      { "application.commandline.cmdhelp.createAsStandby", "<Opzione per creare un database in standby>"},
      // Help text: dbUniqueName
      { "application.commandline.cmdhelp.dbUniqueName", "<db_unique_name per database in standby>"},
      // Help text: createListener
      { "application.commandline.cmdhelp.createListener", "<Creare un nuovo listener per registrare il database. Specificare il formato LISTENER_NAME:PORT>"},
      // Help text: useOMF
      { "application.commandline.cmdhelp.useOMF", "<true | false> Specificare true per utilizzare Oracle Managed Files."},
      // Help text: dbOptions
      { "application.commandline.cmdhelp.dbOptions", "<Lista separata da virgole di coppie nome:valore con le opzioni del database da abilitare o disabilitare. Ad esempio: JSERVER:true,DV:false>"},
      // Help text: pdbOptions
      { "application.commandline.cmdhelp.pdbOptions", "<Lista separata da virgole di coppie nome:valore con le opzioni del database da abilitare o disabilitare. Ad esempio: JSERVER:true,DV:false>"},
      // Help text: oracleHomeUserName
      { "application.commandline.cmdhelp.oracleHomeUserName", "<Specificare il nome utente della Oracle home>"},
      // Help text: oracleHomeUserPassword
      { "application.commandline.cmdhelp.oracleHomeUserPassword", "<Specificare la password dell'utente della Oracle home>"},
      // Help text: useWalletForDBCredentials
      { "application.commandline.cmdhelp.useWalletForDBCredentials", "<true | false> Specificare true per caricare le credenziali del database dal wallet"},
      // Help text: dbCredentialsWalletLocation
      { "application.commandline.cmdhelp.dbCredentialsWalletLocation", "<Percorso della directory che contiene i file del wallet>"},
      // Help text: dbCredentialsWalletPassword
      { "application.commandline.cmdhelp.dbCredentialsWalletPassword", "<Password per aprire il wallet con login automatico disabilitato>"},
      // Help text: memoryMgmtType
      { "application.commandline.cmdhelp.memoryMgmtType", "<AUTO|AUTO_SGA|CUSTOM_SGA>"},
      // Help text: ignorePrereqFailure
      { "application.commandline.cmdhelp.ignorePrereqFailure", " - Ignorare tutti gli errori dei prerequisiti."},
      // Help text: promptForWalletPassword
      { "application.commandline.cmdhelp.promptForWalletPassword", " - Prompt per la password del wallet."},
      // Help text: useLocalUndoForPDBs
      { "application.commandline.cmdhelp.useLocalUndoForPDBs", "<true | false> Specificare false per disabilitare la tablespace di undo locale per i database collegabili (PDB)."},
      // Help text: cleanupSourceDBFiles
      { "application.commandline.cmdhelp.cleanupSourceDBFiles", "<true | false> Specificare true per eseguire il cleanup di tutti i file del database di origine dopo la creazione del database."},
      // Help text: configureOracleR
      { "application.commandline.cmdhelp.configureOracleR", "<Configurare Oracle R nel database.>"},
      // Help text: oracleRUserName
      { "application.commandline.cmdhelp.oracleRUserName", "<Specificare il nome utente per la configurazione di Oracle R.>"},
      // Help text: oracleRUserPassword
      { "application.commandline.cmdhelp.oracleRUserPassword", "<Specificare la password per l'utente Oracle R.>"},
      // Help text: grantAdminPrivToRUser
      { "application.commandline.cmdhelp.grantAdminPrivToRUser", "<true | false> Specificare true se i privilegi di amministrazione devono essere concessi all'utente Oracle R."},
      // Help text: oracleRConfigTablespace
      { "application.commandline.cmdhelp.oracleRConfigTablespace", "<Specificare la tablespace da utilizzare per la configurazione di Oracle R, ad esempio SYSAUX.>"},
      // Help text: moveDatabaseFiles - command to move database files from one storage location to another
      { "application.commandline.cmdhelp.moveDatabaseFiles", "<Sposta i file del database da una posizione di memorizzazione a un'altra, ad esempio da ASM a FS, da FS a ASM>"}
    };

}
