/*
 * Supplies French help strings for a command-line tool's commands and options, as key/value pairs
 * served through Java's ListResourceBundle lookup. The static two-column table holds the data, the
 * public no-argument constructor lets ResourceBundle.getBundle create the bundle by reflection,
 * and getContents hands the table to the ListResourceBundle base class. That base class turns the
 * table into its own key lookup the first time a key is asked for, so callers only ever use
 * getString or getObject with keys of the form application.commandline.cmdhelp.<name>. There is no
 * state beyond the table, and no call order to follow beyond normal bundle loading.
 */
package oracle.assistants.dbca.resource;

import java.util.ListResourceBundle;

/**
 * The _fr suffix on the base name is what ResourceBundle.getBundle matches for a French locale, so
 * the class name and package must keep that form for the bundle to be found. Any key not present
 * in this table is searched for in the parent bundle chain that getBundle sets up, if such a
 * parent exists. A key found neither here nor in a parent makes getString throw
 * MissingResourceException.
 */
public class DBCACLIHelpResourceBundle_fr extends ListResourceBundle
{
  /**
   * ResourceBundle.getBundle creates locale bundles through their no-argument constructor, so it
   * must stay public and take no parameters. The body is empty because all the data is held in the
   * static table, and nothing needs to be set up per instance.
   */
  public DBCACLIHelpResourceBundle_fr()
  {
  }
  
  /**
   * Each row must be a two-element array, with the String key at index 0 and the displayed text at
   * index 1. ListResourceBundle casts index 0 to String and rejects a null key or value when it
   * builds its lookup. Row order does not affect lookups, because entries are read into a hashed
   * table. If two rows share a key, the later row replaces the earlier one. Values are plain text
   * shown to the user. Command rows start with "- ", and option rows mostly use an angle-bracket
   * placeholder such as "<true | false>" or "< FS | ASM >", sometimes followed by an explanation.
   * The embedded \" escapes produce literal quotes around the host:port/servicename examples. The
   * trailing comma after the last row is allowed by Java array initializers, so new rows can be
   * added at the end without changing the previous row. To add an option, append a row whose key
   * uses the same application.commandline.cmdhelp. prefix as the others, followed by the option
   * name.
   */
  static final Object[][] mesgKey = {
 
    {
     "application.commandline.cmdhelp.silent", 
     "- Cet indicateur vous permet de poursuivre la configuration en mode automatique." }, 
    { 
     "application.commandline.cmdhelp.responseFile",
     "- <Chemin qualifié complet d'un fichier de réponses>" }, 
    { 
     "application.commandline.cmdhelp.deinstall",
     "- Déconfigurez une base de données." }, 
    { 
     "application.commandline.cmdhelp.ignorePreReqs",
     "- Ignorez les vérifications de prérequis pour l'opération en cours." }, 
    { 
     "application.commandline.cmdhelp.jreLoc",
     "- Répertoire d'installation de l'environnement JRE." }, 
    { 
     "application.commandline.cmdhelp.executePrereqs",
     "- Commande permettant d'exécuter des vérifications de prérequis." }, 
    { 
     "application.commandline.cmdhelp.createDatabase",
     "- Commande permettant de créer une base de données." }, 
    { 
     "application.commandline.cmdhelp.createPluggableDatabase",
    "- Commande permettant de créer une base de données pluggable." }, 
    { 
     "application.commandline.cmdhelp.addInstance",
    "- Commande permettant d'ajouter une instance à une base de données de cluster gérée par un administrateur." }, 
    { 
     "application.commandline.cmdhelp.unplugDatabase",
     "- Commande permettant de déconnecter une base de données pluggable." }, 
    {
     "application.commandline.cmdhelp.configureDatabase",
     "- Commande permettant de configurer une base de données." }, 
    {
     "application.commandline.cmdhelp.generateScripts",
     "- Commande permettant de générer des scripts qui peuvent être utilisés pour créer une base de données." }, 
    {
     "application.commandline.cmdhelp.createTemplateFromDB",
     "- Commande permettant de créer un modèle à partir d'une base de données existante." }, 
    {
     "application.commandline.cmdhelp.createTemplateFromTemplate",
     "- Commande permettant de créer un modèle à partir d'un modèle existant." }, 
    {
     "application.commandline.cmdhelp.deleteTemplate",
     "- Commande permettant de supprimer un modèle." }, 
    {
     "application.commandline.cmdhelp.createCloneTemplate",
     "- Commande permettant de créer un modèle clone à partir d'une base de données existante." }, 
    {
     "application.commandline.cmdhelp.configurePluggableDatabase",
     "- Commande permettant de configurer une base de données pluggable." }, 
    {
     "application.commandline.cmdhelp.deleteInstance",
    "- Commande permettant de supprimer une instance d'une base de données de cluster gérée par un administrateur." }, 
    {
     "application.commandline.cmdhelp.deletePluggableDatabase",
     "- Commande permettant de supprimer une base de données pluggable." }, 
    {
     "application.commandline.cmdhelp.deleteDatabase",
     "- Commande permettant de supprimer une base de données." }, 
    {
      "application.commandline.cmdhelp.createDuplicateDB",
      "- Commande permettant de dupliquer une base de données."},
    {
      "application.commandline.cmdhelp.createSnapshotDB",
      "- Commande permettant de créer une base de données de cliché."},
    {
    "application.commandline.cmdhelp.relocatePDB",
        "- Commande permettant de transférer une base de données pluggable."},  
    {
    "application.commandline.cmdhelp.templateName",
    "<Indiquez un modèle existant dans l'emplacement par défaut ou chemin complet du modèle pour la création de base de données, ou fournissez un nouveau nom de modèle pour la création de modèle>" }, 
    { 
      "application.commandline.cmdhelp.sourceTemplateName",
    "<Nom d'un modèle existant dans l'emplacement par défaut ou chemin complet du modèle>" }, 
     { 
    "application.commandline.cmdhelp.cloneTemplate",
    "Ceci permet d'indiquer que le modèle est de type clone." }, 
    { 
     "application.commandline.cmdhelp.gdbName",
     "<Nom global de base de données>" }, 
    {
     "application.commandline.cmdhelp.sid",
     "<Identificateur système de base de données>" }, 
    {
     "application.commandline.cmdhelp.createAsContainerDatabase",
     "<true | false>" }, 
    {
     "application.commandline.cmdhelp.numberOfPDBs",
     "<Nombre de bases de données pluggables à créer, défini par défaut sur 0>" }, 
    { 
     "application.commandline.cmdhelp.pdbName",
     "<Nom de la base de données pluggable>" }, 
    { 
     "application.commandline.cmdhelp.remotePDBName",
     "<Nom de la base de données pluggable à cloner/transférer>" }, 
    { 
     "application.commandline.cmdhelp.remoteDBConnString",
     "<Chaîne EZCONNECT de connexion à la base de données source, par exemple \"host:port/servicename\">" }, 
    { 
      "application.commandline.cmdhelp.dbLinkUsername",
      "<Utilisateur commun d'une base de données Conteneur distante, utilisé par un lien de base de données pour se connecter à la base de données Conteneur distante.>" }, 
	{ 
    "application.commandline.cmdhelp.dbLinkUserPassword",
    "<Mot de passe utilisateur commun d'une base de données Conteneur distante, utilisé par un lien de base de données pour se connecter à la base de données Conteneur distante.>" }, 
	{ 
    "application.commandline.cmdhelp.remoteDBSYSDBAUserName",
    "<Nom utilisateur avec les privilèges SYSDBA de la base de données distante>" }, 
	{ 
    "application.commandline.cmdhelp.remoteDBSYSDBAUserPassword",
    "<Mot de passe pour l'utilisateur remoteDBSYSDBAUserName d'une base de données distante.>" }, 
    { 
     "application.commandline.cmdhelp.sysPassword",
     "<Mot de passe utilisateur SYS>" }, 
    { 
     "application.commandline.cmdhelp.systemPassword",
     "<Mot de passe utilisateur SYSTEM>" }, 
    {
     "application.commandline.cmdhelp.emConfiguration",
     "<DBEXPRESS | CENTRAL | BOTH | NONE>" }, 
    {
     "application.commandline.cmdhelp.dbsnmpPassword",
     "<Mot de passe utilisateur DBSNMP>" }, 
    { 
     "application.commandline.cmdhelp.omsHost",
     "<Nom d'hôte du serveur EM Management Server>" }, 
    {
     "application.commandline.cmdhelp.omsPort",
     "<Numéro de port du serveur EM Management Server>" }, 
    {
     "application.commandline.cmdhelp.emUser",
     "<Nom utilisateur de l'administrateur EM permettant d'ajouter ou de modifier des cibles>" }, 
    {
     "application.commandline.cmdhelp.emPassword",
     "<Mot de passe de l'administrateur EM>" }, 
    { 
     "application.commandline.cmdhelp.dvConfiguration",
     "<true | false> Indiquez true pour configurer et activer Database Vault." }, 
    {
     "application.commandline.cmdhelp.dvUserName",
     "<Indiquer le nom utilisateur du propriétaire Database Vault>" }, 
    { 
     "application.commandline.cmdhelp.dvUserPassword",
     "<Indiquer le mot de passe du propriétaire Database Vault>" }, 
    {
     "application.commandline.cmdhelp.dvAccountManagerName",
     "<Indiquer un gestionnaire de comptes Database Vault distinct>" }, 
    {
      "application.commandline.cmdhelp.dvAccountManagerPassword",
      "<Indiquer le mot de passe du gestionnaire de comptes Database Vault>" }, 
    {
     "application.commandline.cmdhelp.olsConfiguration",
     "<true | false> Indiquez true pour configurer et activer Oracle Label Security." }, 
    {
     "application.commandline.cmdhelp.configureWithOID",
     "Cet indicateur configure Oracle Label Security avec OID." }, 
    {
     "application.commandline.cmdhelp.datafileDestination",
     "<Répertoire de destination pour tous les fichiers de base de données>" }, 
    {
     "application.commandline.cmdhelp.acfsMountpoint",
     "<Chemin de point de montage ACFS de la base de données source dans laquelle les fichiers de données sont stockés>" }, 
    {
     "application.commandline.cmdhelp.redoLogFileDestination",
     "<Répertoire de destination pour les fichiers de journalisation>" }, 
    {
     "application.commandline.cmdhelp.datafileNames",
     "<Fichier texte contenant des objets de base de données, tels que les fichiers de contrôle, les tablespaces, les fichiers de journalisation et le fichier SPFILE, avec mappings des noms de fichier correspondants du raw device sous la forme nom=valeur>" }, 
    {
     "application.commandline.cmdhelp.redoLogFileSize",
     "<Taille de chaque fichier de journalisation en Mo>" }, 
    {
     "application.commandline.cmdhelp.recoveryAreaDestination",
     "<Répertoire de destination pour tous les fichiers de récupération. Indiquez NONE pour désactiver la zone de récupération rapide>" }, 
    { 
     "application.commandline.cmdhelp.recoveryAreaSize",
     "<Taille de zone de récupération rapide en Mo>" }, 
    {
     "application.commandline.cmdhelp.datafileJarLocation",
     "<Pour la création de base de données, transmettez le chemin absolu de la sauvegarde de fichier de données et, pour la création de modèle, transmettez le répertoire où placer les fichiers de données au format compressé>" }, 
    {
     "application.commandline.cmdhelp.storageType",
     "< FS | ASM >" }, 
    { 
     "application.commandline.cmdhelp.asmsnmpPassword",
     "<Mot de passe ASMSNMP pour la surveillance ASM>" }, 
    {
     "application.commandline.cmdhelp.diskGroupName",
     "<Nom du groupe de disques de la zone de base de données>" }, 
    { 
     "application.commandline.cmdhelp.recoveryGroupName",
     "<Nom du groupe de disques de la zone de récupération>" }, 
    {
     "application.commandline.cmdhelp.characterSet",
     "<Jeu de caractères de la base de données>" }, 
    {
     "application.commandline.cmdhelp.nationalCharacterSet",
     "<Jeu de caractères national de la base de données>" }, 
    {
     "application.commandline.cmdhelp.registerWithDirService",
    "<true | false>" }, 
    {
     "application.commandline.cmdhelp.dirServiceUserName",
    "<Nom utilisateur pour le service d'annuaire>" }, 
    {
     "application.commandline.cmdhelp.dirServiceUser",
    "<SamAccountName en cas de configuration d'Active Directory>" }, 
    {  
      "application.commandline.cmdhelp.dirServiceCertificatePath",
     "<Chemin d'accès au fichier de certificat à utiliser lors de la configuration de SSL entre la base de données et le service d'annuaire>" }, 
    {  
       "application.commandline.cmdhelp.ldapDirectoryAccessType",
      "<PASSWORD | SSL>" }, 
    {  
       "application.commandline.cmdhelp.useSYSAuthForLDAPAccess",
      "<true | false>" }, 
    {
     "application.commandline.cmdhelp.dirServicePassword",
     "<Mot de passe pour le service d'annuaire>" }, 
    {
     "application.commandline.cmdhelp.walletPassword",
     "<Mot de passe pour le portefeuille de base de données>" }, 
    {
     "application.commandline.cmdhelp.databaseCN",
     "<Nom commun de base de données>" }, 
    {
     "application.commandline.cmdhelp.listeners",
     "<Liste de processus d'écoute, séparés par des virgules, avec lesquels la base de données peut être configurée>" }, 
    {
     "application.commandline.cmdhelp.variablesFile",
     "<Nom de fichier des paires nom=valeur des variables d'emplacement utilisées dans le modèle>" }, 
    {
      "application.commandline.cmdhelp.variables",
      "<Liste de paires nom=valeur séparées par des virgules pour les variables d'emplacement>" }, 
    {
     "application.commandline.cmdhelp.initParams",
     "<Liste des paires nom=valeur séparées par des virgules>" }, 
    {
     "application.commandline.cmdhelp.initParamsEscapeChar",
     "<Indiquez le caractère d'échappement pour la virgule lorsqu'un paramètre initParam spécifique a plusieurs valeurs. Si le caractère d'échappement n'est pas indiqué, la barre oblique inverse est le caractère d'échappement par défaut>" }, 
    {
     "application.commandline.cmdhelp.sampleSchema",
     "<true | false>" }, 
    {
     "application.commandline.cmdhelp.memoryPercentage",
     "<Pourcentage de mémoire physique pour Oracle Database>" }, 
    {
     "application.commandline.cmdhelp.automaticMemoryManagement",
     "<true | false>" }, 
    {
     "application.commandline.cmdhelp.totalMemory",
     "<Mémoire allouée pour Oracle en Mo>" }, 
    {
     "application.commandline.cmdhelp.databaseType",
     "<MULTIPURPOSE | DATA_WAREHOUSING | OLTP>" }, 
    { 
      "application.commandline.cmdhelp.enableArchive",
      "<true | false> Indiquez true pour activer l'archive>" }, 
    { 
      "application.commandline.cmdhelp.archiveLogMode",
      "<AUTO|MANUAL, la valeur par défaut est Archivage automatique>" }, 
    { 
     "application.commandline.cmdhelp.archiveLogDest",
     "<Indiquez les destinations des journaux d'archivage, séparées par des virgules. Si la destination de journal d'archivage n'est pas indiquée, l'emplacement de zone de récupération rapide sera utilisé pour les fichiers journaux d'archivage.>" }, 
    { 
      "application.commandline.cmdhelp.databaseConfigType",
      "<SINGLE | RAC | RACONENODE>" }, 
    { 
      "application.commandline.cmdhelp.customScripts",
      "<Liste des scripts SQL, séparés par des virgules, qui doivent être exécutés après la création de la base de données. Ces scripts sont exécutés dans l'ordre dans lequel ils apparaissent dans la liste>" }, 
    { 
      "application.commandline.cmdhelp.RACOneNodeServiceName",
      "<Nom du service à créer pour la base de données RAC One Node. Cette option est obligatoire lorsque le databaseConfigType est RACONENODE>" }, 
    { 
      "application.commandline.cmdhelp.policyManaged",
      "<Base de données gérée par une règle. L'option par défaut est Base de données gérée par un administrateur>" }, 
    { 
      "application.commandline.cmdhelp.adminManaged",
      "<Base de données gérée par un administrateur, il s'agit de l'option par défaut>" }, 
    {  
      "application.commandline.cmdhelp.createServerPool",
      "<Créer un pool de serveurs qui sera utilisé par la base de données>" }, 
    {   
      "application.commandline.cmdhelp.forceServerPoolCreation",
      "<Permet de forcer la création d'un pool de serveurs lorsque les serveurs libres adéquats ne sont pas disponibles. Cela peut affecter la base de données déjà en mode d'exécution>" }, 
    {   
      "application.commandline.cmdhelp.serverPoolName",
      "<Indiquer un nom de pool de serveurs unique en cas de création de pool de serveurs ou une liste de noms séparés par des virgules en cas de pools de serveurs existants>" }, 
    {   
      "application.commandline.cmdhelp.cardinality",
      "<Indiquer la cardinalité du nouveau pool de serveurs à créer. La valeur par défaut est le nombre de noeuds qualifiés>" }, 
    {   
       "application.commandline.cmdhelp.runCVUChecks",
      "<Indiquez true pour exécuter les contrôles de l'utilitaire de vérification de cluster périodiquement dans des bases de données RAC.>" }, 
    { 
      "application.commandline.cmdhelp.pdbAdminPassword",
      "<Mot de passe de l'administrateur PDB, obligatoire uniquement lors de la création d'une PDB>" }, 
    { 
      "application.commandline.cmdhelp.emExpressPort",
      "<Numéro de port EM Database Express. Généralement utilisé lors de l'opération createDatabase>" }, 
    {
      "application.commandline.cmdhelp.nodelist",
      "<Noms de noeud pour la base de données, séparés par des virgules>" }, 
    {   
      "application.commandline.cmdhelp.nodeName",
      "<Nom de noeud de la nouvelle instance qui doit être ajoutée ou de l'instance existante qui doit être enlevée>" }, 
    {   
      "application.commandline.cmdhelp.sourceDB",
      "<Nom unique de la base de données RAC ou SID de la base de données mono-instance>" }, 
    {   
      "application.commandline.cmdhelp.forceArchiveLogDeletion",
      "<Permet de supprimer les journaux d'archivage d'une base de données>" }, 
    { 
      "application.commandline.cmdhelp.forceDeleteDataBackupSetAndDataCopy",
      "<Pour supprimer l'ensemble de sauvegarde des données et la copie des données d'une base de données>" }, 
    { 
      "application.commandline.cmdhelp.instanceName",
      "<Nom d'une instance à ajouter ou à supprimer>" }, 
    {
       "application.commandline.cmdhelp.sysDBAUserName",
        "<Nom utilisateur avec des privilèges SYSDBA>" }, 
    {
      "application.commandline.cmdhelp.sysDBAPassword",
      "<Mot de passe pour le nom utilisateur sysDBAUserName>" }, 
    {
      "application.commandline.cmdhelp.srcDBSYSDBAUserName",
     "<Nom utilisateur avec les privilèges SYSDBA de la base de données source>" }, 
    { 
      "application.commandline.cmdhelp.srcDBSYSDBAUserPassword",
       "<Mot de passe de l'utilisateur srcDBSYSUserName de la base de données source>" }, 
    { 
       "application.commandline.cmdhelp.updateDirService",
       "<true | false>" }, 
    { 
      "application.commandline.cmdhelp.pdbArchiveFile",
      "<Chemin et nom absolus du fichier d'archive de base de données pluggable. Champ facultatif lors de l'opération CreatePluggableDatabase/UnplugDatabase>" }, 
    {  "application.commandline.cmdhelp.pdbBackUpfile",
      "<Chemin et nom absolus du fichier de sauvegarde de base de données pluggable, obligatoire lorsque le type d'archive est RMAN (séparez les chemins par des virgules si plusieurs sauvegardes sont effectuées lors de la création de la base de données pluggable)>" }, 
    { 
      "application.commandline.cmdhelp.pdbMetadataFile",
      "<Chemin et nom absolus du fichier de métadonnées de base de données pluggable, obligatoire lorsque le type d'archive est RMAN ou NONE. Champ facultatif lors de l'opération CreatePluggableDatabase/UnplugDatabase>" }, 
    {  
      "application.commandline.cmdhelp.workArea",
      "<Indiquer un emplacement pouvant être utilisé pour décompresser les fichiers d'archive de base de données pluggable (requis lorsque createPDBFrom est FILEARCHIVE)>" }, 
    {     
      "application.commandline.cmdhelp.archiveType",
      "<TAR | RMAN | NONE> Champ facultatif lors de l'opération UnplugDatabase." }, 
    {     
      "application.commandline.cmdhelp.unregisterWithDirService",
      "<true | false>" }, 
    {    
      "application.commandline.cmdhelp.regenerateDBPassword",
      "<true | false>" }, 
    {    
      "application.commandline.cmdhelp.addDBOption",
      "<Indiquer n'importe laquelle des options de base de données suivantes en tant que liste d'options séparées par des virgules : JSERVER | ORACLE_TEXT | IMEDIA | CWMLITE | SPATIAL | OMS | APEX | DV>" }, 
    {    
      "application.commandline.cmdhelp.scriptDest",
      "<Destination pour tous les fichiers de script>" }, 
    { 
          "application.commandline.cmdhelp.maintainFileLocations",
      "<true | false>" }, 
    { 
          "application.commandline.cmdhelp.connectionString",
      "<Chaîne EZCONNECT de connexion à la base de données distante, par exemple \"host:port/servicename\">" }, 
    { 
          "application.commandline.cmdhelp.sourceSID",
      "<Nom unique de la base de données RAC et SID de la base de données mono-instance>" }, 
    { 
        "application.commandline.cmdhelp.maxBackupSetSizeInMB",
      "<Taille maximale de jeu de sauvegarde en Mo>" }, 
    { 
        "application.commandline.cmdhelp.rmanParallelism",
      "<Valeur de parallélisme>" }, 
    { 
        "application.commandline.cmdhelp.dataFileBackup",
      "<True | False> La transmission de la valeur False entraîne la création d'un modèle clone sans sauvegarde de fichier de données. La valeur par défaut est True." }, 
    { 
        "application.commandline.cmdhelp.createAsClone",
      "<true | false> Créez une PDB comme clone. La transmission de la valeur true entraîne la génération d'un nouveau GUID pour la PDB connectée." }, 
    { 
       "application.commandline.cmdhelp.createFromRemotePDB",
      "<Créez une base de données pluggable à partir d'une opération de clonage de base de données pluggable distante.>" }, 
    {
    "application.commandline.cmdhelp.createPDBFrom",
      "<DEFAULT | FILEARCHIVE | RMANBACKUP | USINGXML | PDB>" },
    {
      "application.commandline.cmdhelp.pdbAdminUserName",
      "<Nom utilisateur de l'administrateur PDB, obligatoire uniquement lors de la création d'une PDB>" },
    {
      "application.commandline.cmdhelp.createNewPDBAdminUser",
      "<Indiquer cet argument si un administrateur de PDB doit être créé après la connexion de la PDB à partir de l'archive ou de l'ensemble de fichiers>" },
    {
      "application.commandline.cmdhelp.sourceFileNameConvert",
      "<Cette clause indique comment localiser les fichiers répertoriés dans le fichier de métadonnées XML PDB>" },
    {
      "application.commandline.cmdhelp.fileNameConvert",
      "<Cette clause indique comment générer les noms de fichiers>" },    
    {
     "application.commandline.cmdhelp.copyPDBFiles",
      "<true | false> Indiquez true si les fichiers de données PDB doivent être copiés." },
    {
      "application.commandline.cmdhelp.pdbDatafileDestination",
      "<Zone de fichier de données PDB>" },
    {
      "application.commandline.cmdhelp.useMetaDataFileLocation",
      "<true | false> Indiquez true si le chemin de fichier de données défini dans le fichier de métadonnées du fichier d'archive PDB doit être utilisé lors de l'extraction des fichiers de données." },
    {
      "application.commandline.cmdhelp.lbacsysPassword",
      "<Le mot de passe de l'utilisateur LBACSYS est obligatoire pour la configuration d'OLS avec le service d'annuaire>" },
    {
     "application.commandline.cmdhelp.createUserTableSpace",
      "<true | false> Indiquez true si un tablespace utilisateur par défaut doit être créé dans la nouvelle PDB." },
    {
    "application.commandline.cmdhelp.primaryDBConnectionString",
       "<Chaîne EZCONNECT de connexion à la base de données principale, par exemple \"host:port/servicename\">" }, 
    {
      "application.commandline.cmdhelp.sourceDBConnectionString",
   "<Chaîne EZCONNECT de connexion à la base de données source, par exemple \"host:port/servicename\">" }, 
   {
    "application.commandline.cmdhelp.createAsStandby",
     "<Option permettant de créer une base de données de secours>" }, 
   {
    "application.commandline.cmdhelp.dbUniqueName",
      "<db_unique_name for standby db>" }, 
    {
    "application.commandline.cmdhelp.createListener",
     "<Créez un processus d'écoute pour inscrire la base de données. Utilisez le format suivant : LISTENER_NAME:PORT>" }, 
	{
    "application.commandline.cmdhelp.useOMF",
     "<true | false> Indiquez true pour utiliser des fichiers OMF (Oracle Managed Files)." }, 
	{
    "application.commandline.cmdhelp.dbOptions",
     "<Liste des paires name:value, séparées par des virgules, avec des options de base de données à activer/désactiver. Par exemple, JSERVER:true,DV:false>" }, 
	{
   "application.commandline.cmdhelp.pdbOptions",
     "<Liste des paires name:value, séparées par des virgules, avec des options de base de données à activer/désactiver. Par exemple, JSERVER:true,DV:false>" },  
	{
	  "application.commandline.cmdhelp.oracleHomeUserName",
	  "<Indiquer le nom utilisateur du répertoire de base Oracle>" },   
	{
	  "application.commandline.cmdhelp.oracleHomeUserPassword",
	  "<Indiquer le mot de passe utilisateur du répertoire de base Oracle>" }, 
	{
	  "application.commandline.cmdhelp.useWalletForDBCredentials",
	  "<true | false> Indiquer True pour charger les informations d'identification de base de données à partir du portefeuille" }, 
	{
	  "application.commandline.cmdhelp.dbCredentialsWalletLocation",
	  "<Chemin du répertoire contenant les fichiers de portefeuille>" }, 
	{
	  "application.commandline.cmdhelp.dbCredentialsWalletPassword",
	  "<Mot de passe permettant d'ouvrir le portefeuille avec la connexion automatique désactivée>" }, 
	{
	  "application.commandline.cmdhelp.memoryMgmtType",
	  "<AUTO|AUTO_SGA|CUSTOM_SGA>" },
      {
	  "application.commandline.cmdhelp.ignorePrereqFailure",
	  " - Ignorez tous les échecs de prérequis." }, 
	    {
	  "application.commandline.cmdhelp.promptForWalletPassword",
	  " - Invite à saisir un mot de passe de portefeuille." }, 
	      {
	 "application.commandline.cmdhelp.useLocalUndoForPDBs",
	  "<true | false> Indiquez false afin de désactiver le tablespace d'annulation local pour les bases de données pluggables." },
	        {
	  "application.commandline.cmdhelp.cleanupSourceDBFiles",
	  "<true | false> Indiquez true pour nettoyer tous les fichiers de base de données source après la création de base de données." },
	    {
	  "application.commandline.cmdhelp.configureOracleR",
	  "<Configurez Oracle R dans la base de données.>" },
	{
	  "application.commandline.cmdhelp.oracleRUserName",
	  "<Indiquez le nom utilisateur pour la configuration Oracle R.>" },
	{
	  "application.commandline.cmdhelp.oracleRUserPassword",
	  "<Indiquez le mot de passe de l'utilisateur Oracle R.>" },
	{
	  "application.commandline.cmdhelp.grantAdminPrivToRUser",
	  "<true | false> Indiquez true si des privilèges d'administration ont été accordés à l'utilisateur Oracle R." },
	{
	  "application.commandline.cmdhelp.oracleRConfigTablespace",
	  "<Spécifiez le tablespace à utiliser pour la configuration Oracle R. Par exemple, SYSAUX>" },
	{
	  "application.commandline.cmdhelp.moveDatabaseFiles",
	  "<Déplacez les fichiers de base de données d'un emplacement de stockage à un autre. Par exemple, d'ASM vers le système de fichiers ou du système de fichiers vers ASM>" },


    };
  
  /**
   * ListResourceBundle calls this method when it loads its lookup, which happens on the first key
   * request rather than at construction. The returned array is the static field itself, so every
   * instance of this bundle reports the same rows.
   */
  public Object[][]
	getContents()
	{
		// An empty table here would give a bundle in which every lookup falls through to a parent
		// or fails with MissingResourceException. Returning null would make the base class fail
		// when it tries to read the rows.
		return mesgKey;
  }
}
