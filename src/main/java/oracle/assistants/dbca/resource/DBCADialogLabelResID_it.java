/*
 * Supplies the Italian text for the DBCA wizard's dialogs, page names and tags, option labels,
 * column headers and progress messages as a ListResourceBundle. A single static table of key/value
 * pairs holds the entries, and getContents hands that table to the ListResourceBundle machinery,
 * which builds a key lookup from it when the bundle is first queried. Keys are either plain
 * strings or strings produced by value(...) from enum constants of the operation, configuration,
 * deployment, storage, option and size-unit types, so code holding one of those constants can find
 * its label through the same value(...) key. Under the ResourceBundle naming convention, the _it
 * suffix makes getBundle choose this class for an Italian locale.
 */
package oracle.assistants.dbca.resource;

import static oracle.install.commons.util.ResourceKey.value;

import java.util.ListResourceBundle;

import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.DBDeploymentType;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.common.bean.enums.SizeUnitType;
import oracle.assistants.common.bean.enums.StorageType;
import oracle.assistants.dbca.bean.enums.DBOperationType;

/**
 * Resource for DBCA Assistant dialog messages localized to Italian.
 */
public class DBCADialogLabelResID_it extends ListResourceBundle
{
    private static final Object[][] mesgKey =
    {
        {"DB_OPERATIONS_PAGE_DESC_DIALOG", "Selezionare l'operazione da eseguire."},
        {value(DBOperationType.CREATE_DB),"&Crea un database"},
        {value(DBOperationType.CONFIGURE_DATABASE),"C&onfigura database esistente"},
        {value(DBOperationType.DELETE_DATABASE),"Elimina &database"},
        {value(DBOperationType.MANAGE_TEMPLATE),"&Gestisci modelli"},
        {value(DBOperationType.MANAGE_PDB),"Gestisci data&base collegabili"},
        {value(DBOperationType.MANAGE_INSTANCE),"Gestione &istanze database Oracle RAC"},        
        {"TemplateSelectionPane.btnTemplateDiscoveryPath.text","Modifi&ca..."},
        {"TemplateSelectionPane.lblTemplateLocation.text","Posizione modello:"},
        {"TemplateSelectionPane.tblTemplate.column.select"," "},
        {"TemplateSelectionPane.tblTemplate.column.template", "Nome modello"},
        {"TemplateSelectionPane.tblTemplate.column.includeDatafile", "Includi file di dati"},
        {"TemplateSelectionPane.tblTemplate.column.details", "Dettagli"},
        {"ASSISTANT_DBCA_TEMPLATE_DIRECTORY_CHANGE_PATH_TITLE", "Selezionare un percorso"},
        {"ASSISTANT_DBCA_TEMPLATE_DIRECTORY_CHANGE_APPROVE_BTN_NAME", "Seleziona"},
        {"DBConfigTypeUI.templateSelection.description", "Selezionare un modello per il database.\n\n" +
                    "I modelli che includono i file di dati contengono database gi\u00e0 creati e consentono di creare un nuovo database con rapidit\u00e0. " +
                    "Usare i modelli senza file di dati solo quando necessario, ad esempio quando occorre modificare attributi, quale la dimensione dei blocchi, che non possono essere modificati dopo la creazione del database."},
        {"DBConfigTypePane.lblDescription.text", "Selezionare il tipo di database che si desidera creare."},        
        {"DBConfigTypePane.lblDBConfigType.text","Tipo di &database:"},
        {"DBConfigTypePane.lblDBDeploymentType.text","Tipo di c&onfigurazione:"},       
        {"TemplateDetailsDialog.btnClose.text", "&Chiudi"},
        {"TemplateDetailsDialog.btnSaveAsHtml.text", "&Salva come file HTML..."},
        {"TemplateDetailsDialog.btnHelp.text", "&?"},
        {"TemplateDetailsDialog_saveTemplate_dialog_title", "Salva dettagli modello"},

         {"CREATE_DB_OPERATION_TITLE_BAR_WITH_DB_NAME", "Crea il database ''{0}''"},

        {value(DBConfigType.SI), "Database a istanza singola Oracle"},
        {value(DBConfigType.RAC), "Database Oracle Real Application Cluster (RAC)"},
        {value(DBConfigType.RACONENODE), "Database Oracle RAC One Node"},

        {value(DBDeploymentType.ADMIN_MANAGED), "Gestito tramite amministratore"},
        {value(DBDeploymentType.POLICY_MANAGED), "Gestito tramite criteri"},

        {"DBCreationModeUI.rdbTypicalOpt.text", "Configurazione s&tandard"},
        {"DBCreationModeUI.rdbAdvanceOpt.text","Configurazione a&vanzata"},

        {"TypicalDBCreationPane.txtGDBName.text","Nome di database g&lobale:"},
        {"TypicalDBCreationPane.cbxStorageType.text","Tipo di memori&zzazione:"},

        {value(StorageType.FS), "File system"},
        {value(StorageType.ASM), "ASM (Automatic Storage Management)"},

        {"TypicalDBCreationPane.txtStorageLoc.text","Posizione file &database:"},
        {"TypicalDBCreationPane.txtRecoveryLoc.text","Area di recupero r&apido (FRA):"},
        {"TypicalDBCreationPane.btnBrowseDestPath.text","S&foglia..."},
        {"TypicalDBCreationPane.btnBrowseRecoveryPath.text","Sf&oglia..."},
        {"TypicalDBCreationPane.cbxCharacterSet.text","Set di &caratteri del database:"},
        {"TypicalDBCreationPane.txtStorageLoc.btnBrowse.text", "Seleziona area database"},
        {"TypicalDBCreationPane.txtRecoveryLoc.btnBrowse.text", "Seleziona area di recupero rapido"},
        {"TypicalDBCreationPane.pwdAdminPassword.text","Password ammin&istrativa:"},
        {"TypicalDBCreationPane.pwdConfirmPassword.text","Conferma pass&word:"},
        {"ASM_PASSWORD", "Password AS&MSNMP:"},
        {"TypicalDBCreationPane.pwdWinUserPassword.text", "Password &utente Oracle home"},
        {"TypicalDBCreationPane.pwdWinUserPassword.withUser.text", "Password {0}"},
        {"TypicalDBCreationPane.cbxCDB.text","Cr&ea come database contenitore"},
        {"TypicalDBCreationPane.txtPdbName.text", "Nome database co&llegabile:"},
        {"DATABASE_SELECTION", "Seleziona"},

        {"ConfigureDBSelectionUI.lblDBListUIDesc.description", "Selezionare il database da configurare."},
        {"DeleteDBSelectionUI.lblDBListUIDesc.description", "Selezionare il database che si desidera eliminare. Tutti i file di database saranno eliminati."},
        {"AddInstanceSelectionUI.lblDBListUIDesc.description", "Selezionare un database cluster attivo per aggiungere un'istanza."},
        {"DeleteInstanceSelectionUI.lblDBListUIDesc.description", "Selezionare un database cluster attivo per eliminare un'istanza."},
        {"CreatePDBSelectionUI.lblDBListUIDesc.description", "Selezionare il database contenitore in cui deve essere creato il database collegabile."},
        {"ConfigurePDBSelectionUI.lblDBListUIDesc.description", "Selezionare il database contenitore in cui deve essere configurato il database collegabile."},
        {"DeletePDBSelectionUI.lblDBListUIDesc.description", "Selezionare il database contenitore in cui deve essere eliminato il database collegabile."},
        {"UnplugPDBSelectionUI.lblDBListUIDesc.description", "Selezionare il database contenitore in cui deve essere scollegato il database collegabile."},
        
        {"DBIdentificationUI.txtGDBName.text", "Nome di database g&lobale:"},
        {"DBIdentificationUI.lblDBDetailsDesc.description", "Fornire le informazioni dell'identificativo univoco del database. " +
                "Un database Oracle viene identificato in modo univoco da un nome di database globale, in genere nel formato \"nome.dominio\"."},
        {"DBIdentificationUI.txtSID.si.text", "&SID:"},
        {"DBIdentificationUI.txtSID.rac.text", "Prefisso &SID:"},
        {"DBIdentificationUI.txtSrvName.text", "Nome s&ervizio:"},
        {"SERV_DESC_LABEL", "Il nome del servizio di database viene usato dalle applicazioni per la connessione al database RAC One Node."},
        {"DBIdentificationUI.cbxCDB.text", "&Crea come database contenitore"},
        {"DBIdentificationUI.lblCDBDesc.description", "Un database contenitore pu\u00f2 essere usato per il consolidamento di pi\u00f9 database in un " +
        "unico database e consente la virtualizzazione dei database. Un database contenitore (CDB) pu\u00f2 avere zero o pi\u00f9 database collegabili (PDB)."},
        {"DBIdentificationUI.lblCDBTmpltDesc.description", "Il database del contenitore verr\u00e0 creato con i database collegabili come specificato " +
        "nel modello {0}."},
        {"DBIdentificationUI.lblCDBTmpltAddtionalPDBDesc.description", "Il database del contenitore verr\u00e0 creato con database collegabili come specificato " +
                "nel modello {0}. \u00c8 possibile creare database collegabili aggiuntivi specificando gli input nei campi riportati di seguito."},
         
        {"DBIdentificationUI.rdbDoNotCreatePDB.text", "C&rea come database contenitore vuoto"},
        {"DBIdentificationUI.rdbCreatePDBs.text", "Cre&a database contenitore con uno o pi\u00f9 PDB"},
        {"DBIdentificationUI.spnrNoOfPDB.text", "N&umero di PDB:"},
        {"DBIdentificationUI.txtPdbName.rac.text", "Prefisso nome &PDB:"},
        {"DBIdentificationUI.txtPdbName.si.text", "Nome &PDB:"},
        {"DBIdentificationUI.cbxUseLocalUndo.text", "Usa tablespace di undo &locale per i PDB"},

        {"DBStorageOptionsPane.lblFromTemplateDescription.text", "Il tipo di memorizzazione e la posizione per i file del database verranno selezionati dal modello specificato ({0})."},
        {"DBStorageOptionsPane.rdbFromTemplate.text", "Usa file modello per gli attribu&ti di memorizzazione database"},
        {"DBStorageOptionsPane.rdbCustomLocation.text", "Usa i seguenti per gli attri&buti di memoria del database"},
        {"DBStorageOptionsPane.lblCustomLocationDescription.text", "Tutti i file di database verranno inseriti nella posizione specificata di seguito. \u00c8" +
                    " possibile personalizzare il nome e la posizione di ogni file di dati nella schermata successiva."},
        {"DBStorageOptionsPane.lblStorageType.text", "Tipo di memorizzazione file di &database:"},
        {"DBStorageOptionsPane.lblStorageLocation.text", "Posizione fi&le database:"},
        {"DBStorageOptionsPane.btnBrowse.text", "S&foglia..."},
        {"DBStorageOptionsPane.lblOMFDescription.text", "Con l'opzione OMF (Oracle Managed Files) i nomi dei file di dati vengono generati in modo " +
                    "automatico per semplificare la gestione dei database."},
        {"DBStorageOptionsPane.cbxOMF.text", "Usa &Oracle Managed Files (OMF)"},
        {"DBStorageOptionsPane.btnMultiplexRedoControleFiles.text", "Multiple&xing dei redo log file e control file..."},
        {"DBStorageOptionsPane.btnVariables.text", "&Variabili posizione file..."},

        {"FastRecoveryAreaPane.lblDescription.text", "Scegliere le opzioni di recupero per il database."},
        {"FastRecoveryAreaPane.cbxSpecifyFRA.text", "Speci&ficare l'area di recupero rapido"},
        {"FastRecoveryAreaPane.lblFRAStorageType.text", "Tipo di &memorizzazione file di recupero:"},
        {"FastRecoveryAreaPane.lblFRALocation.text", "Area di &recupero rapido:"},
        {"FastRecoveryAreaPane.btnBrowse.text", "Sfo&glia..."},
        {"FastRecoveryAreaPane.lblFRASize.text", "Dimensione area di rec&upero rapido:"},
        {"FastRecoveryAreaPane.cbxEnableArchive.text", "Abilita arc&hiviazione"},
        {"FastRecoveryAreaPane.btnArchiveModeParams.text", "Modifica parametri modalit\u00e0 di &archiviazione..."},
 
        {"DBCredentialsPane.lblDescription.text", "Per motivi di sicurezza, \u00e8 necessario specificare le password per gli " +
                    "account utente seguenti nel nuovo database."},
        {"DBCredentialsPane.lblPwd.text", "&Password: "},
        {"DBCredentialsPane.lblCnfrmPwd.text", "&Conferma password: "},
        {"DBCredentialsPane.lblPwdCol.text", "Password"},
        {"DBCredentialsPane.lblCnfrmCol.text", "Conferma password"},
        {"DBCredentialsPane.lblSys.text", "&SYS"},
        {"DBCredentialsPane.lblSystem.text", "S&YSTEM"},
        {"DBCredentialsPane.lblPDBAdmin.text", "PDB&ADMIN"},        
        {"DBCredentialsPane.lblDBSNMP.text", "&DBSNMP"},
        {"DBCredentialsPane.lblASMSNMP.text", "ASMSN&MP"},
        {"DBCredentialsPane.rdbSamePwd.text", "&Usa la stessa password amministrativa per tutti gli account"},
        {"DBCredentialsPane.rdbDiffPwd.text", "Usa password amministrative &diverse"},
        {"DBCredentialsPane.winUserDesc.text", "La Oracle home del database \u00e8 installata con un utente della Oracle home " +
                    "({0}). Il servizio Windows per il database verr\u00e0 configurato per l''" +
                    "esecuzione con questo account utente Oracle home."},
        
        {"DBCredentialsPane.lblWinUserPwd.text", "Password utente O&racle home: "},
        // Admin -> Administrator
        {"DBCredentialsPane.Admin", "Amministratore"},

        { "DBSelectionUI.retrieveDBListMsg", "Recupero della lista dei database in corso..."},
        {"DBSelectionPane.tblDBList.column.select"," "},
        {"DBSelectionPane.tblDBList.column.db", "Database"},
        {"DBSelectionPane.tblDBList.column.localInstance", "Istanza locale"},
        {"DBSelectionPane.tblDBList.column.running", "In esecuzione"},
        {"DBSelectionPane.tblDBList.column.active", "Attivo"},
        {"DBSelectionPane.tblDBList.column.type", "Tipo"},
        {"DBSelectionTableModel.Yes", "S\u00ec"},
        {"DBSelectionTableModel.No", "No"},
        {"DBSelectionTableModel." + value(DBConfigType.SI), "Istanza singola"},

        {"InstanceMgmtOptionsUI.instanceMgmtDesc.desc", "Selezionare l'operazione di gestione delle istanze che si desidera eseguire."},
        {"InstanceMgmtOptionsUI.rdbAddInstance.text", "&Aggiungere un'istanza"},
        {"InstanceMgmtOptionsUI.rdbDeleteInstance.text", "&Eliminare un'istanza"},

        {"DeleteInstanceSelectionUI.lblInstanceDesc.desc", "Selezionare l''istanza da eliminare dal database cluster ({0})."},
        {"DeleteInstanceSelectionUI.tblInstanceList.column.select", " "},
        {"DeleteInstanceSelectionUI.tblInstanceList.column.instanceName", "Nome dell'istanza"},
        {"DeleteInstanceSelectionUI.tblInstanceList.column.nodeName", "Nome nodo"},
        {"DeleteInstanceSelectionUI.tblInstanceList.column.status","Stato"},
        {"InstanceSelectionTableModel.tblInstanceList.column.status.active", "Attivo"},
        {"InstanceSelectionTableModel.tblInstanceList.column.status.inactive", "Inattivo"},
        {"InstanceSelectionUI.retrieveInstanceListMsg", "Recupero della lista delle istanze in corso..."},
        {"AddInstanceSelectionUI.lblAddInstanceDesc.desc", "Specificare il nome istanza e selezionare il nodo da aggiungere al database cluster ({0})."},
        {"AddInstanceSelectionUI.lblInstanceListDesc.desc", "Di seguito vengono fornite le informazioni sulle istanze esistenti del database cluster \"{0}\"."},      
        {"AddInstanceSelectionUI.txtInstanceName.text", "Nome &istanza:"},
        {"AddInstanceSelectionUI.cmbNodeName.text", "Nome n&odo:"},
        {"AddInstanceSelectionUI.pwdWindowsServicePassword.text", "Password {0}"},

        {"TemplateMgmtUI.lblTemplateMgmtDesc.desc", "Selezionare l'operazione di gestione dei modelli che si desidera eseguire."},
        {"TemplateMgmtUI.rdbCreateTemplate.text", "&Creare un modello di database"},
        {"TemplateMgmtUI.rdbDeleteTemplate.text", "&Eliminare un modello di database"},

        {"CreateTemplateDetailsPane.lblTmpltName.txt", "Nome mode&llo:"},
        {"CreateTemplateDetailsPane.lblTmpltLoc.txt", "&Posizione modello:"},
        {"CreateTemplateDetailsPane.btnTmpltLoc.txt", "S&foglia..."},
        {"CreateTemplateDetailsPane.lblTmpltDesc.txt", "De&scrizione:"},

        {"CreateTemplateOptionsUI.lblCreateTemplateOptionsDesc.desc", "Un modello di database contiene le informazioni strutturali del database di origine, " +
                    "ad esempio le opzioni, le tablespace, i file di dati e i parametri di inizializzazione. Pu\u00f2 inoltre contenere gli schemi definiti " +
                    "dall'utente con i relativi dati."},
        {"CreateTemplateOptionsUI.rdbCreateTemplateFromTmplt.text", "&Creare un modello da un modello esistente"},
        {"CreateTemplateOptionsUI.rdbCreateTemplateFromDB.text", "C&reare un modello da un database esistente"},
        {"CreateTemplateOptionsUI.cbxIncludeDatafiles.text", "&Includi file di dati"},
        {"CreateTemplateOptionsUI.lblCreateTemplateFromDBDesc.desc","Specificare un database che possa essere utilizzato per creare un modello. " +
                    "Se si desidera creare un modello di tipo Solo struttura da un database configurato in una home remota, \u00e8 possibile " +
                    "usare anche una stringa di connessione remota . Se la modalit\u00e0 ARCHIVELOG non \u00e8 abilitata e l'opzione Includi file di dati " +
                    "\u00e8 selezionata per la creazione del modello, nel database selezionato si verificher\u00e0 un tempo di inattivit\u00e0."},
        {"CreateTemplateOptionsUI.lblDatabases.text", "&Database:"},

        {"DBUserCredentialsPane.lblSysDBADesc.description", "DBCA stabilir\u00e0 la connessione al database mediante l'autenticazione basata su sistema " +
                    "operativo. Se l'autenticazione basata su sistema operativo \u00e8 disabilitata, potrebbero essere necessarie le credenziali del database. " +
                    "Specificare le credenziali, se necessario."},
        {"DBUserCredentialsPane.lblSysDBAUserDesc.description", "Specificare le credenziali dell'utente SYSDBA."},
        {"DBUserCredentialsPane.lblUserName.text", "Nome &utente:"},
        {"DBUserCredentialsPane.lblUserPwd.text", "&Password:"},

        {"DBTemplateSelectionUI.createTempalte.templateSelection.desc", "Selezionare il modello di origine per creare il nuovo modello."},
        {"DBTemplateSelectionUI.deleteTemplate.templateSelection.desc", "Selezionare il modello da eliminare."},

        {"DBOptionsPane.lblDescription.text", "Selezionare i componenti del database che si desidera configurare.\n\n" +
        			"Quando un componente appare selezionato e disabilitato vuol dire che ne \u00e8 stata gi\u00e0 eseguita la configurazione nel database. " +
        			"Le dipendenze del componente verrebbero selezionate o deselezionate in modo automatico per il componente specificato."},
        {"DBOptionsPane.lblDescriptionForCreate.text", "Selezionare i componenti standard del database che si desidera configurare per l'uso all'interno del database. " +
                    "Oracle raccomanda di installare sempre tali componenti nel database. Se si deselezionano questi componenti potrebbe non essere pi\u00f9 possibile " +
                    "scegliere alcuni componenti nella pagina successiva."},
        {"DBOptionsPane.lblDescriptionForConfigure.text", "Quando un componente appare selezionato e disabilitato vuol dire che ne \u00e8 stata gi\u00e0 " +
                    "eseguita la configurazione nel database. \u00c8 possibile che le dipendenze del componente vengano visualizzate quando si seleziona o deseleziona un componente specifico."},
        {"DBOptionsPane.lblComponent.text", "Seleziona componente"},
        {"DBOptionsPane.lblTablespace.text", "Tablespace"},
        {"DBOptionsPane.lblIncludeInPDBS.text", "Includi nei database collegabili"},
        {value(DBOptionType.OMS), "Oracle &Label Security"},
        {value(DBOptionType.JSERVER), "Oracle &JVM"},
        {value(DBOptionType.SPATIAL), "&Oracle Spatial"},
        {value(DBOptionType.IMEDIA), "Oracle &Multimedia"},
        {value(DBOptionType.XDB_PROTOCOLS), "Oracle &XML DB"},
        {value(DBOptionType.ORACLE_TEXT), "Oracle &Text"},
        {value(DBOptionType.SAMPLE_SCHEMA), "S&chemi di esempio"},
        {value(DBOptionType.CWMLITE), "O&racle OLAP"},
        {value(DBOptionType.APEX), "Oracle &Application Express"},
        {value(DBOptionType.DV), "Oracle Database &Vault"},
        {value(DBOptionType.NET_EXTENSIONS), "Oracle Database &Extensions for .NET"},

        {"SampleSchemaPane.lblDescription.text", "L''installazione dello schema di esempio comporta la configurazione dello schema Human Resources. " +
                    "I contenuti vengono memorizzati nella tablespace {0}."},
        {"SampleSchemaPane.cbxSampleSchema.text", "Aggiungi sc&hemi di esempio al database"},
        {"SampleSchemaPane.lblSystemPassword.text", "Password &utente SYSTEM:"},

        {"DVOLSConfigPane.cbxConfigDV.text", "Configura Oracle Database &Vault"},
        {"DVOLSConfigPane.lblCloneDVDescription.text", "Le credenziali di Database Vault non sono necessarie quando si duplica un database in cui" +
                    " Database Vault \u00e8 gi\u00e0 configurato."},
        {"DVOLSConfigPane.lblDVOwner.text", "Pr&oprietario Database Vault:"},
        {"DVOLSConfigPane.lblDVOwnerPassword.text", "&Password:"},
        {"DVOLSConfigPane.lblDVOwnerConfirmPassword.text", "Con&ferma password:"},
        {"DVOLSConfigPane.cbxCreateDVAccountManager.text", "&Crea Account Manager distinto"},
        {"DVOLSConfigPane.lblDVAccountManager.text", "&Account Manager:"},
        {"DVOLSConfigPane.lblDVAccountManagerPassword.text", "Pa&ssword:"},
        {"DVOLSConfigPane.lblDVAccountManagerConfirmPassword.text", "Confe&rma password:"},
        {"DVOLSConfigPane.cbxConfigOLS.text", "Configura Oracle &Label Security"},
        {"DVOLSConfigPane.cbxConfigOLSWithOID.text", "Configura Oracle Label Security con O&ID"},
        {"DVOLSConfigPane.lblLBACSysPassword.text", "Password LBACS&YS:"},

        {"DVOLSConfigPane.lblOIDUserDN.text", "DN &utente:"},
        {"DVOLSConfigPane.lblOIDUserDNPassword.text", "Pass&word:"},

        {"DVOLSConfigPane.title.text", "Oracle &Database Vault e Oracle Label Security"},

        {"SampleSchemaPane.title.text", "Schemi di &esempio"},
        {"DBOptionsPane.title.text", "&Componenti database"},        
        {"CharacterSetPane.lblCharSetDesc.text", "Il set di caratteri del database determina le modalit\u00e0 di memorizzazione dei dati relativi ai caratteri nel database."},
        {"CharacterSetPane.lblDefaultCharSetDesc.text", "Il set di caratteri si base sull'impostazione di lingua di questo sistema operativo."},
        {"CharacterSetPane.rdbDefaultCharSet.text", "Usa set di &caratteri sistema operativo ({0})"},
        {"CharacterSetPane.rdbUnicodeCharSet.text", "Usa &Unicode ({0})"},
        {"CharacterSetPane.lblUnicodeCharSetDesc.text", "Impostando il set di caratteri Unicode ({0}) sar\u00e0 possibile memorizzare pi\u00f9 gruppi di lingue."},
        {"CharacterSetPane.rdbCustomCharSet.text", "Sceglie&re dalla lista dei set di caratteri"},
        {"CharacterSetPane.lblCustomCharacterSet.text", "Set di caratteri d&atabase:"},
        {"CharacterSetPane.cbxRecommendedCharSet.text", "Mo&stra solo i set di caratteri consigliati"},
        {"CharacterSetPane.lblNationalCharSet.text", "Set di caratteri naz&ionali"},
        {"CharacterSetPane.lblDefaulLanguage.text", "&Lingua predefinita"},
        {"CharacterSetPane.lblDefaultTerritory.text", "&Territorio predefinito:"},
        {"MemorySizePane.lblBlockSizeDesc.text", "Un blocco \u00e8 l'unit\u00e0 minima di memorizzazione per l'allocazione e per le operazioni I/O. Non pu\u00f2 essere modificato dopo che il database \u00e8 stato creato."},
        {"MemorySizePane.lblProcessesDesc.text", "Specificare il numero massimo di processi utente del sistema operativo che possono essere connessi a questo database. Il valore di questo parametro comprende i processi utente e i processi Oracle in background."},
        {"MemorySizePane.lblBlockSize.text", "Dimensione b&locco:"},
        {"MemorySizePane.lblProcesses.text", "&Processi:"},
        {value(SizeUnitType.BYTES), "BYTES"},
        {"ConnectionModePane.lblDedicatedServerDesc.text","Con questa modalit\u00e0 il database allocher\u00e0 una risorsa "+
                                                      "dedicata per ciascuna connessione client. Utilizzare questa modalit\u00e0 quando si prevede un numero limitato di connessioni client totali " +
                                                      "oppure quando i client effettueranno richieste persistenti e con tempi di esecuzione lunghi al database."},
        {"ConnectionModePane.rdbDedicatedServer.text","Modalit\u00e0 server &dedicato"},
        {"ConnectionModePane.lblSharedServerDesc.text","Con questa modalit\u00e0 il database utilizzer\u00e0 uno shared pool di risorse "+
                                                      "allocate per tutte le connessioni client. Utilizzare questa modalit\u00e0 quando numerosi utenti devono connettersi " +
                                                      "contemporaneamente al database e usufruire in modo efficiente delle risorse del sistema."},
        {"ConnectionModePane.rdbSharedServer.text","Modalit\u00e0 se&rver condiviso"},
        {"ConnectionModePane.lblSharedServerCountDesc.text","Specificare il numero di server condivisi, che corrisponder\u00e0 al numero di processi creati all'avvio dell'istanza."},
        {"ConnectionModePane.lblSharedServerCount.text", "Ser&ver condivisi:"},
        {"MemoryMgmtPane.rdbAMM.text", "Usa gestione &automatica della memoria"},
        {"MemoryMgmtPane.lblAMMSize.text", "Destina&zione memoria:"},
        {"MemoryMgmtPane.rdbASMM.text", "&Usa gestione automatica memoria condivisa"},
        {"MemoryMgmtPane.lblASMMSGASize.text", "Dimensione S&GA:"},
        {"MemoryMgmtPane.lblASMMPGASize.text", "Dimensione &PGA:"},
        {"MemoryMgmtPane.rdbMSMM.text", "Usa gestione manuale memoria con&divisa"},
        {"MemoryMgmtPane.lblMSMMSharedPoolSize.text", "Dimensioni shared p&ool:"},
        {"MemoryMgmtPane.lblMSMMBufferCacheSize.text", "D&imensione buffer cache:"},
        {"MemoryMgmtPane.lblMSMMJavaPoolSize.text", "Dimensione &Java pool:"},
        {"MemoryMgmtPane.lblMSMMLargePoolSize.text", "Dimensione &large pool:"},
        {"MemoryMgmtPane.lblMSMMPGASize.text", "Dimensione &PGA:"},
        {"MemoryMgmtPane.totalAllocatedMemory.text", "Memoria totale per il database: {0} MB"},
        {"MemoryMgmtPane.title.text", "&Memoria"},
        {"MemorySizePane.title.text", "Dimen&sionamento"},
        {"CharacterSetPane.title.text", "Set di &caratteri"},
        {"ConnectionModePane.title.text", "Modalit\u00e0 di c&onnessione"},
        {"TemplateDataFilesUI.lblTemplateDataFilesDesc.desc", "Specificare se si desidera convertire le posizioni di tutti i file correlati " + 
        			"al database in OFA (Oracle Flexible Architecture) o se si desidera mantenere i percorsi dei file nel modello."},
        {"TemplateDataFilesUI.rdbSameDest.text", "&Mantieni le posizioni dei file"},
        {"TemplateDataFilesUI.lblMaintainFilesDesc.desc", "La posizione dei file nel modello sar\u00e0 identica a quella dei file utilizzati" + 
	        	" nel database di origine."},
        {"TemplateDataFilesUI.rdbOFADest.text", "&Converti le posizioni dei file per usare la struttura OFA"},
        {"TemplateDataFilesUI.lblOFADesc.desc", "La posizione dei file nel modello verr\u00e0 convertita in posizione OFA." + 
        	" La conversione delle posizioni dei file in OFA \u00e8 consigliata se il sistema in cui verr\u00e0 creato" + 
        	" il database utilizzando questo modello non ha la stessa struttura di directory."},
        {"NodeSelectionUI.tblNodeDetails.column.nodeName", "Nome nodo"},
        {"NodeSelectionUI.lblPageDesc.desc", "Selezionare i nodi su cui si desidera creare il database cluster." + 
        	" Il nodo locale \"{0}\" deve essere selezionato sempre."},
        {"NodeSelectionUI.lblPageDesc.desc.racOne", "Selezionare i nodi candidati su cui si desidera creare il database RAC One Node." + 
                " Il nodo locale \"{0}\" deve essere selezionato sempre."},
        {"NodeSelectionUI.btnSelectAll.txt", "&Seleziona tutto"},
        {"NodeSelectionUI.btnDeSelectAll.txt", "&Deseleziona tutto"},
        {"DBCreationOptionsPane.lblDescription.text", "Selezionare le opzioni di creazione del database."},
        {"DBCreationOptionsPane.cbxCreateDB.text", "&Crea database"},
        {"DBCreationOptionsPane.cbxGenerateTemplate.text", "Salva come modello da&tabase"},
        {"DBCreationOptionsPane.cbxGenerateScript.text", "&Genera script di creazione database"},
        {"DBCreationOptionsPane.lblGenerateScriptDest.text", "&Directory di destinazione:"},
        {"DBCreationOptionsPane.btnGenerateScriptDestBrowse.text", "Sfo&glia..."},
        {"AdvancedConfigOptionsPane.btnInitParamConfiguration.text", "&Tutti i parametri di inizializzazione..."},
        {"AdvancedConfigOptionsPane.btnStorageLocationCustomiztion.text", "Personali&zza posizioni di memorizzazione..."},
        {"AdvancedConfigOptionsPane.lblAdvConfigDesc.text", "Per configurare i parametri di inizializzazione e personalizzare le posizioni di memorizzazione " +
                    "del database \u00e8 possibile usare le opzioni di configurazione avanzate seguenti."},
        {"CustomScriptsPane.lblScriptsPath.text", "Script successivi alla cr&eazione DB:"},
        {"CustomScriptsPane.btnBrowse.text", "Sf&oglia..."},
        {"CustomScriptsPane.mlblScriptDescr.text", "Specificare gli script SQL che si desidera eseguire dopo la creazione del database. " +
                    "Tali script vengono eseguiti nell'ordine in cui sono elencati di seguito."},
        {"NetworkConfigUI.listenerSelectionPane.txt", "Selezione &listener"},
        {"NetworkConfigUI.dsConfigPane.txt", "Servizio &directory"},
        {"NetworkConfigUI.dsIntgConfigPane.txt", "Integra&zione servizio di directory"},
        {"ServerPoolUI.lblPageDesc.desc", "Per pool di server si intende un gruppo di server che funzionano insieme per gestire collettivamente il " +
                    "carico di lavoro del database host.\nSelezionare il pool di server dalla lista esistente oppure specificare i dettagli del nuovo " +
                    "pool di server che dovr\u00e0 essere usato dal database."},
        {"ServerPoolUI.rdbCreateNewSP.txt", "&Crea nuovo pool di server per questo database"},
        {"ServerPoolUI.rdbUseExistingSP.txt", "&Usa pool di server esistente per questo database"},
        {"ServerPoolUI.txtSPName.txt", "Nome pool di &server:"},
        {"ServerPoolUI.txtPqSPName.txt", "Nome &pool di server di query parallela:"},
        {"ServerPoolUI.spnrCardinality.txt", "&Cardinalit\u00e0:"},
        {"ServerPoolUI.spnrPqCardinality.txt", "Car&dinalit\u00e0:"},
        {"ServerPoolUI.tblExistingSPs.column.spname", "Nome pool di server"},
        {"ServerPoolUI.tblExistingSPs.column.cardinality", "Cardinalit\u00e0"},
        {"ServerPoolUI.tblExistingSPs.column.category", "Categoria"},
        {"PDBMgmtOptionsUI.desc", "Selezionare l'operazione che si desidera eseguire nel database contenitore"},
        {"PDBMgmtOptionsUI.rdbCreatePDB.txt","&Crea database collegabile"},
        {"PDBMgmtOptionsUI.rdbDeletePDB.txt","Elimina &database collegabile"},
        {"PDBMgmtOptionsUI.rdbUnplugPDB.txt","Scollega data&base collegabile"},
        {"PDBMgmtOptionsUI.rdbConfigurePDB.txt","Confi&gura database collegabile"},
        {"PDBCreationOptionsPane.rdbCreatePDB.text", "&Crea nuovo database collegabile da un altro PDB"},
        {"PDBCreationOptionsPane.lblSelectPDB.text", "&Selezionare un database collegabile:"},
        {"PDBCreationOptionsPane.rdbCreatePDBFromUnpluggedPDB.text", "Crea database collegabile da &PDB non collegato"},
        {"PDBCreationOptionsPane.rdbCreatePDBFromArchive.text", "Crea da arch&ivio PDB"},
        {"PDBCreationOptionsPane.rdbCreatePDBFromFileSet.text", "Crea mediante set di &file PDB"},
        {"PDBCreationOptionsPane.cbxCreateAsClone.text", "Cre&a come copia"},
        {"PDBCreationOptionsPane.lblPDBMetadataFile.text", "File &metadati database collegabile:"},
        {"PDBCreationOptionsPane.lblPDBDBFileBackup.text", "Backup file di &dati database collegabile:"},
        {"PDBCreationOptionsPane.lblPDBArchiveLoc.text", "Archi&vio database collegabile:"},
        {"PDBCreationOptionsPane.btnPDBArchiveLoc.text", "Sf&oglia..."},
        {"PDBCreationOptionsPane.btnPDBDBFileBackup.text", "S&foglia..."},
        {"PDBCreationOptionsPane.btnPDBMetadataFile.text", "Sfo&glia..."},
        {"PDBCreationOptionsPane.pdbArchiveLocHeader.text", "Seleziona posizione archivio PDB"},
        {"PDBCreationOptionsPane.pdbBackupFileLocHeader.text", "Seleziona posizione file di backup PDB"},
        {"PDBCreationOptionsPane.pdbMetadataFileHeader.text", "Seleziona posizione file metadati PDB"},
        {"UnplugPDBPane.lblSelectPDB.txt", "&Selezionare un database collegabile:"},
        {"UnplugPDBPane.rdbGeneratePDBFromArchive.text", "&Genera archivio database collegabile"},
        {"UnplugPDBPane.rdbCreatePDBFromFileSet.text", "G&enera set di file database collegabile"},
        {"PDBOptionsPane.pdbStorageOptions.txt", "&Opzioni di memorizzazione PDB"},
        {"PDBOptionsPane.dsConfigPane.txt", "Servizio &directory"},
        {"PDBOptionsPane.dataVaultAndOLS.txt", "Oracle Database &Vault e Oracle Label Security"},
        {"PDBOptionsPane.mgmtOptionsPane.txt", "&Enterprise Manager Database Express"},
        {"PDBIdentificationOptionsUI.txtPDBName.text", "Nome data&base collegabile:"},
        {"PDBIdentificationOptionsUI.txtPDBAdminUserName.text", "Nome utente &amministratore:"},
        {"PDBIdentificationOptionsUI.pwdPDBAdminUserPwd.text", "Password a&mministratore:"},
        {"PDBIdentificationOptionsUI.pwdPDBAdminUserConfirmPwd.text", "&Conferma password amministratore:"},
        {"PDBIdentificationOptionsUI.cbxCreateNewAdmin.text", "Cr&ea nuovo amministratore"},
        {"PDBIdentificationOptionsUI.cbxLockAllExistingPDBUsers.text", "B&locca tutti gli utenti PDB esistenti"},
        {"PDBStorageOptionsPane.txtWorkArea.text", "Area di la&voro:"},
        {"PDBStorageOptionsPane.btnWorkAreaBrowse.text", "&Sfoglia..."},
        {"PDBStorageOptionsPane.cmbStorageType.text", "Tipo di memori&zzazione:"},
        {"PDBStorageOptionsPane.txtDBLocation.text", "&Posizione database:"},
        {"PDBStorageOptionsPane.rdbUseOracleManaged.text", "&Usa Oracle Managed Files"},
        {"PDBStorageOptionsPane.rdbCommonLocation.text", "Specifica posizione &comune"},
        {"PDBStorageOptionsPane.btnBrowse.text", "S&foglia..."},
        {"PDBStorageOptionsPane.cbxDefaultUserTblspace.text", "Crea &tablespace utente predefinita"},
        {"PDBStorageOptionsPane.lblPDBLocation.text", "Specificare la posizione per i file di dati PDB."},
        {"PDBStorageOptionsPane.lblPDBOMFLocation.text", "Il database contenitore selezionato si trova su OMF. I file di dati PDB verranno collocati "
                + "nella posizione riportata di seguito."},
        {"application.splash", "/oracle/sysman/assistants/util/wizard/images/splash.png"},
        {"application.logo", "/oracle/sysman/assistants/util/wizard/images/logo.png"},
        {"application.name", "Assistente alla configurazione del database"},

        // Names of Wizard Pages
        {"DBOperations.name", "Selezionare un'operazione di database"},
        {"DBOperations.tag", "Operazione database"},
        {"DBCreationMode.name", "Selezionare la modalit\u00e0 di creazione del database"},
        {"DBCreationMode.tag", "Modalit\u00e0 di creazione"},
        {"CreateTemplateOptions.name", "Selezionare l'opzione di creazione del modello"},
        {"CreateTemplateOptions.tag", "Opzione di creazione modello"},
        {"DBUserCredentials.name", "Specificare le credenziali SYSDBA"},
        {"DBUserCredentials.tag", "Credenziali SYSDBA"},
        {"DBTemplateSelection.name", "Selezionare modello database"},
        {"DBTemplateSelection.tag", "Modello database"},
        {"TemplateDataFiles.name", "Selezionare struttura posizioni file"},
        {"TemplateDataFiles.tag", "Struttura posizioni file"},
        {"InstanceMgmtOptions.name", "Selezionare operazione istanza"},
        {"InstanceMgmtOptions.tag", "Operazione istanza"},
        {"DBSelection.name", "Selezionare database di origine"},
        {"DBSelection.tag", "Seleziona database"},
        {"AddInstanceSelection.name", "Specificare i dettagli della nuova istanza"},
        {"AddInstanceSelection.tag", "Dettagli istanza"},
        {"InstanceSelection.name", "Selezionare l'istanza da eliminare"},
        {"InstanceSelection.tag", "Seleziona istanza"},

        {"DBConfigType.name", "Selezionare il tipo di distribuzione del database"},
        {"DBConfigType.tag", "Tipo di distribuzione"},
        {"DBIdentification.name", "Specificare i dettagli di identificazione del database"},
        {"DBIdentification.tag", "Identificazione database "},
        {"ManagementOptions.name", "Specificare le opzioni di gestione"},
        {"ManagementOptions.tag", "Opzioni di gestione"},
        {"DeRegisterManagementOption.name", "Selezionare l'opzione di gestione annullamento registrazione"},
        {"DeRegisterManagementOption.tag", "Opzione di gestione"},
        {"DirServiceConfigOptions.name", "Configura con il servizio di directory"},
        {"DirServiceConfigOptions.tag", "Opzione servizio di directory"},
        {"NodeSelection.name", "Seleziona lista di nodi"},
        {"NodeSelection.tag", "Selezione nodi"},
        {"ServerPool.name", "Selezionare l'opzione del pool di server"},
        {"ServerPool.tag", "Pool di server"},
        {"NetworkConfig.name", "Specificare i dettagli di configurazione della rete"},
        {"NetworkConfig.tag", "Configurazione di rete"},
        {"ConnectionMode.name", "Selezionare la modalit\u00e0 di connessione al database"},
        {"ConnectionMode.tag", "Modalit\u00e0 di connessione"},
        {"DBCredentials.name", "Specificare le credenziali utente del database"},
        {"DBCredentials.tag", "Credenziali utente"},
        {"DBStorageOption.name", "Selezionare l'opzione di memorizzazione database"},
        {"DBStorageOption.tag", "Opzione di memorizzazione"},
        {"FastRecoveryArea.name", "Selezionare l'opzione di recupero rapido"},
        {"FastRecoveryArea.tag", "Opzione di recupero rapido"},
        {"DBOptionsSelection.name", "Seleziona opzioni database"},
        {"DBOptionsSelection.tag", "Opzioni del database"},
        {"CloneDBDVOLSConfigSelection.name", "Selezionare l'opzione di configurazione di Oracle Data Vault"},
        {"CloneDBDVOLSConfigSelection.tag", "Opzione Data Vault"},
        {"DVOLSConfigSelection.name", "Selezionare l'opzione di configurazione di Oracle Data Vault"},
        {"DVOLSConfigSelection.tag", "Opzione Data Vault"},
        {"ConfigurationParams.name", "Specificare le opzioni di configurazione"},
        {"ConfigurationParams.tag", "Opzioni di configurazione"},
        {"DBCreationOptions.name", "Selezionare l'opzione di creazione del database"},
        {"DBCreationOptions.tag", "Opzione di creazione"},
        {"TemplateMgmt.name", "Gestione modelli"},
        {"TemplateMgmt.tag", "Gestione modelli"},
        {"PDBMgmtOptionsUI.name", "Opzioni di gestione database collegabile"},
        {"PDBMgmtOptionsUI.tag", "Opzioni di gestione database collegabile"},
        {"PDBCreationOptionsUI.name", "Opzioni di creazione database collegabile"},
        {"PDBCreationOptionsUI.tag", "Opzioni di creazione database collegabile"},
        {"PDBSelection.name", "Seleziona database collegabile"},
        {"PDBSelection.tag", "Seleziona database collegabile"},
        {"progressPage.name", "Pagina di avanzamento"},
        {"progressPage.tag", "Pagina di avanzamento"},
        {"managePluggableDatabasesPage.name", "Gestisci database collegabili"},
        {"managePluggableDatabasesPage.tag", "Gestisci database collegabili"},
        {"OracleRConfigSelection.name", "Configurazione di Oracle R"},
        {"OracleRConfigSelection.tag", "Configurazione di Oracle R"},
        {"createPluggableDatabasePage.name", "Crea database collegabile"},
        {"createPluggableDatabasePage.tag", "Crea database collegabile"},
        {"pdbDBOption.name", "Opzioni database collegabili"},
        {"pdbDBOption.tag", "Opzioni database collegabili"},
        {"unplugDatabasePage.name", "Scollega database collegabile"},
        {"unplugDatabasePage.tag", "Scollega database collegabile"},
        {"deletePDB.name", "Elimina database collegabile"},
        {"deletePDB.tag", "Elimina database collegabile"},
        {"PDBList.name", "Lista di database collegabili"},
        {"PDBList.tag", "Lista di database collegabili"},
        {"ConfigurePluggableDB.name", "Opzioni database collegabili"},
        {"ConfigurePluggableDB.tag", "Opzioni database collegabili"},
        {"AdvancedConfigOptions.name", "Opzioni di configurazione avanzate"},
        {"AdvancedConfigOptions.tag", "Opzioni di configurazione avanzate"},
        {"summaryPage.name", "Riepilogo"},
        {"summaryPage.tag", "Riepilogo"},
        {"validation.tag", "Controlli dei prerequisiti"},
        {"validation.name", "Controlli dei prerequisiti"},
        {"clonedbdvolsconfig.tag", "Credenziali Database Vault"},
        {"clonedbdvolsconfig.name", "Credenziali Database Vault"},
        {"managementOptionPage.tag", "Opzioni di gestione"},
        {"managementOptionPage.name", "Opzioni di gestione"},
        {"customizePDBFilesPage.tag", "Posizioni file di dati del database collegabile"},
        {"customizePDBFilesPage.name", "Posizioni file di dati del database collegabile"},
        {"completionPage.name", "Fine"},
        {"completionPage.tag", "Fine"},
        {"performChecks.name", "Eseguire i controlli dei prerequisiti"},
        {"performChecks.tag", "Controlli dei prerequisiti"},
        {"pdbIdOption.name", "Identificazione database collegabile"},
        {"pdbIdOption.tag", "Identificazione database collegabile"},
        {"DSManagementOptions.name", "Opzioni di gestione servizio di directory"},
        {"DSManagementOptions.tag", "Opzione servizio di directory"},
        {"pdbIdOption.name", "Opzioni di identificazione database collegabile"},
        {"pdbIdOption.tag", "Identificazione PDB"},

        {"UPDATE_UNDO_TBSP", "Aggiornamento delle tablespace di undo"},
        {"UPDATE_REDO_LOG_GROUPS", "Aggiornamento dei gruppi di redo log"},
        {"VALIDATE_FOR_ADD_INSTANCE", "Convalida dei dettagli della nuova istanza"},
        {"CONFIGURE_DIR_SERV_IN_DB", "Configura database con servizio di directory"},
        {"INIT_DEFAULT_CONFIG_STR", "Inizializzazione della configurazione predefinita."},

        {"DBCA_LOG_LOCATION", "Posizione log DBCA:"},
        {"ALERT_LOG_LOCATION", "Posizione alert log database:"}
    };

    /**
     * Returns the pair table that ListResourceBundle reads when it builds its lookup; getString
     * then resolves a key such as DBOperations.tag to Operazione database. A key not listed here
     * is passed on to the parent bundle, if one is set, and MissingResourceException is thrown
     * only if no bundle in that chain has it. Text that holds {0} or doubled apostrophes follows
     * MessageFormat syntax: formatting CREATE_DB_OPERATION_TITLE_BAR_WITH_DB_NAME with orcl gives
     * Crea il database 'orcl', because '' yields one apostrophe. Rows without placeholders keep
     * single apostrophes, which getString returns unchanged.
     */
    @Override
    public Object[][] getContents()
    {
        // Hands back the static array itself rather than a copy, so every call yields the same
        // instance. Non-text rows such as application.splash and application.logo hold resource
        // paths, and the same lookup returns them just as it returns translated labels.
        return mesgKey;
    }
}
