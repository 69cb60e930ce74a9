/*
 * Supplies Brazilian Portuguese help text for a database configuration command line, as a table of
 * key and message pairs that the standard Java resource bundle machinery reads. Every key starts
 * with application.commandline.cmdhelp. and ends with the command or option name. Each value is
 * either a short description of a command, most starting with a dash, or a placeholder in angle
 * brackets showing what an option expects. The whole table is one static array, built when the
 * class loads and handed back by the single overridden method. Callers never index the array
 * themselves; they ask a bundle for a key and receive the translated string.
 */
package oracle.assistants.dbca.resource;

import java.util.ListResourceBundle;

/**
 * The _pt_BR suffix on the class name is what lets ResourceBundle.getBundle pick this class for a
 * Brazilian Portuguese locale. When a key is not listed here, the lookup falls through to a parent
 * bundle chosen by the same naming rule, if one exists. getBundle creates the class reflectively,
 * so it must keep a public no-argument constructor, here the implicit one. The package-private
 * mesgKey table is read one row at a time: position 0 must be a non-null String key and position 1
 * a non-null value. A null in either place makes ListResourceBundle throw a NullPointerException
 * when it builds its lookup.
 */
public class DBCACLIHelpResourceBundle_pt_BR extends ListResourceBundle {
  /** Strings */
  static final Object[][] mesgKey = new Object[][] {

    /**
   * Messages related to command line options
   */

    {"application.commandline.cmdhelp.silent",
        "- Este flag permite que você continue a configuração no modo silencioso."},

    {"application.commandline.cmdhelp.responseFile",
        "- <Caminho totalmente qualificado para um arquivo de resposta>"},

    {"application.commandline.cmdhelp.deinstall",
        "- Desconfiguar um banco de dados."},

    {"application.commandline.cmdhelp.ignorePreReqs",
        "- Ignorar verificações de pré-requisito para a operação atual."},

    {"application.commandline.cmdhelp.jreLoc",
        "- Caminho no qual o Java Runtime Environment está instalado.."},

    {"application.commandline.cmdhelp.executePrereqs",
        "- Comando para executar verificações de pré-requisito."},

    {"application.commandline.cmdhelp.createDatabase",
        "- Comando para Criar um banco de dados"},

    {"application.commandline.cmdhelp.createPluggableDatabase",
        "- Comando para Criar um banco de dados plugável."},

    {"application.commandline.cmdhelp.addInstance",
        "- Comando para Adicionar uma instância a um banco de dados de cluster gerenciado pelo administrador."},

    {"application.commandline.cmdhelp.unplugDatabase",
        "- Comando para Desplugar um banco de dados plugável."},

    {"application.commandline.cmdhelp.configureDatabase",
        "- Comando para Configurar um banco de dados."},

    {"application.commandline.cmdhelp.generateScripts",
        "- Comando para Gerar scripts que podem ser usados para criar um banco de dados."},

    {"application.commandline.cmdhelp.createTemplateFromDB",
        "- Comando para Criar um modelo com base em um banco de dados existente."},

    {"application.commandline.cmdhelp.createTemplateFromTemplate",
        "- Comando para Criar um modelo com base em um modelo existente."},

    {"application.commandline.cmdhelp.deleteTemplate",
        "- Comando para excluir um modelo."},

    {"application.commandline.cmdhelp.createCloneTemplate",
        "- Comando para Criar um modelo de clone com base em um banco de dados existente."},

    {"application.commandline.cmdhelp.configurePluggableDatabase",
        "- Comando para Configurar um banco de dados plugável."},

    {"application.commandline.cmdhelp.deleteInstance",
        "- Comando para Excluir uma instância de um banco de dados de cluster gerenciado pelo administrador."},

    {"application.commandline.cmdhelp.deletePluggableDatabase",
        "- Comando para Excluir um banco de dados plugável."},

    {"application.commandline.cmdhelp.deleteDatabase",
        "- Comando para Excluir um banco de dados."},

    {"application.commandline.cmdhelp.createDuplicateDB",
        "- Comando para Duplicar um banco de dados."},

    {"application.commandline.cmdhelp.createSnapshotDB",
        "- Comando para Criar um banco de dados de Snapshot."},

    {"application.commandline.cmdhelp.relocatePDB",
        "- Comando para Realocar um banco de dados plugável."},

    /**
  * Option values
  */

    {"application.commandline.cmdhelp.templateName",
        "<Especifique um modelo existente na localização padrão ou o caminho completo do modelo para a Criação do BD, ou então forneça o nome de um novo modelo para a criação do modelo>"},

    {"application.commandline.cmdhelp.sourceTemplateName",
        "<O nome de um modelo existente na localização padrão ou o caminho completo do modelo>"},

    {"application.commandline.cmdhelp.cloneTemplate",
        "Indica que o modelo é do tipo clone."},

    {"application.commandline.cmdhelp.gdbName",
        "<Nome do banco de dados global>"},

    {"application.commandline.cmdhelp.sid",
        "<Identificador do sistema de banco de dados>"},

    {"application.commandline.cmdhelp.createAsContainerDatabase",
        "<verdadeiro | falso>"},

    {"application.commandline.cmdhelp.numberOfPDBs",
        "<O número de bancos de dados plugáveis a serem criados; o padrão é 0>"},

    {"application.commandline.cmdhelp.pdbName",
        "<Nome do banco de dados plugável>"},

    {"application.commandline.cmdhelp.remotePDBName",
        "<Nome do banco de dados plugável a ser clonado/realocado>"},

    {"application.commandline.cmdhelp.remoteDBConnString",
        "<string EZCONNECT para estabelecer conexão com o banco de dados de Origem, por exemplo, \"host:port/servicename\">"},

    {"application.commandline.cmdhelp.dbLinkUsername",
        "<Usuário comum de um CDB remoto, utilizado pelo link do banco de dados para estabelecer conexão com o CDB remoto.>"},

    {"application.commandline.cmdhelp.dbLinkUserPassword",
        "<Senha do usuário comum de um CDB remoto, utilizada pelo link do banco de dados para estabelecer conexão com o CDB remoto.>"},

    {"application.commandline.cmdhelp.remoteDBSYSDBAUserName",
        "<Nome do usuário com privilégios SYSDBA do banco de dados remoto>"},

    {"application.commandline.cmdhelp.remoteDBSYSDBAUserPassword",
        "<Senha do usuário remoteDBSYSDBAUserName do banco de dados remoto.>"},

    {"application.commandline.cmdhelp.sysPassword",
        "<Senha do usuário SYS>"},

    {"application.commandline.cmdhelp.systemPassword",
        "<Senha do usuário SYSTEM>"},

    {"application.commandline.cmdhelp.emConfiguration",
        "<DBEXPRESS | CENTRAL | BOTH | NONE>"},

    {"application.commandline.cmdhelp.dbsnmpPassword",
        "<Senha do usuário DBSNMP>"},

    {"application.commandline.cmdhelp.omsHost",
        "<Nome do host do servidor de gerenciamento EM>"},

    {"application.commandline.cmdhelp.omsPort",
        "<Número da porta do servidor de gerenciamento do EM>"},

    {"application.commandline.cmdhelp.emUser",
        "<Nome do usuário Administrador do EM para adicionar ou modificar alvos>"},

    {"application.commandline.cmdhelp.emPassword",
        "<Senha do usuário Administrador do EM>"},

    {"application.commandline.cmdhelp.dvConfiguration",
        "<verdadeiro | falso> Especifique verdadeiro para configurar e ativar o Database Vault."},

    {"application.commandline.cmdhelp.dvUserName",
        "<Especifique o nome do usuário proprietário do Database Vault>"},

    {"application.commandline.cmdhelp.dvUserPassword",
        "<Especifique a senha do proprietário do Database Vault>"},

    {"application.commandline.cmdhelp.dvAccountManagerName",
        "<Especifique um gerenciador de contas do Database Vault>"},

    {"application.commandline.cmdhelp.dvAccountManagerPassword",
        "<Especifique a senha do gerenciador de contas do Database Vault>"},

    {"application.commandline.cmdhelp.olsConfiguration",
        "<verdadeiro | falso> Especifique verdadeiro para configurar e ativar o Oracle Label Security."},

    {"application.commandline.cmdhelp.configureWithOID",
        "Este flag configura o Oracle Label Security com o OID."},

    {"application.commandline.cmdhelp.datafileDestination",
        "<Diretório de destino para todos os arquivos de banco de dados>"},

    {"application.commandline.cmdhelp.acfsMountpoint",
        "<Caminho de ponto de montagem do ACFS do bd de origem no qual os arquivos de dados são armazenados>"},

    {"application.commandline.cmdhelp.redoLogFileDestination",
        "<Diretório de destino para arquivos de redo log>"},

    {"application.commandline.cmdhelp.datafileNames",
        "<Um arquivo de texto contendo objetos de banco de dados como arquivos de controle, tablespaces, arquivos de redo log e spfile para seus mapeamentos de nomes dos arquivos de dispositivo bruto no formato nome=valor>"},

    {"application.commandline.cmdhelp.redoLogFileSize",
        "<Tamanho de cada arquivo de redo log em MB>"},

    {"application.commandline.cmdhelp.recoveryAreaDestination",
        "<Diretório de destino para todos os arquivos de recuperação. Especifique \"NONE\" para desativar a Área de Recuperação Rápida>"},

    {"application.commandline.cmdhelp.recoveryAreaSize",
        "<Tamanho da Área de Recuperação Rápida em MB>"},

    {"application.commandline.cmdhelp.datafileJarLocation",
        "<Na criação do banco de dados, informe o caminho absoluto do backup do arquivo de dados e, na criação do modelo, informe o diretório para colocar os arquivos de dados em formato compactado>"},

    {"application.commandline.cmdhelp.storageType",
        "< FS | ASM >"},

    {"application.commandline.cmdhelp.asmsnmpPassword",
        "<Senha ASMSNMP para monitoramento de ASM>"},

    {"application.commandline.cmdhelp.diskGroupName",
        "<Nome do grupo de discos da área do banco de dados>"},

    {"application.commandline.cmdhelp.recoveryGroupName",
        "<Nome do grupo de discos da área de recuperação>"},

    {"application.commandline.cmdhelp.characterSet",
        "<Conjunto de caracteres do banco de dados>"},

    {"application.commandline.cmdhelp.nationalCharacterSet",
        "<Conjunto de caracteres nacionais do banco de dados>"},

    {"application.commandline.cmdhelp.registerWithDirService",
        "<verdadeiro | falso>"},

    {"application.commandline.cmdhelp.dirServiceUserName",
        "<Nome do usuário do serviço de diretório>"},

    {"application.commandline.cmdhelp.dirServiceUser",
        "<SamAccountName no caso de configurar o Active Directory>"},

    {"application.commandline.cmdhelp.dirServiceCertificatePath",
        "<Caminho para o arquivo de certificado a ser usado na configuração de SSL entre o banco de dados e o serviço de diretório>"},

    {"application.commandline.cmdhelp.ldapDirectoryAccessType",
        "<PASSWORD | SSL>"},

    {"application.commandline.cmdhelp.useSYSAuthForLDAPAccess",
        "<verdadeiro | falso>"},

    {"application.commandline.cmdhelp.dirServicePassword",
        "<Senha do serviço de diretório>"},

    {"application.commandline.cmdhelp.walletPassword",
        "<Senha da wallet do banco de dados>"},

    {"application.commandline.cmdhelp.databaseCN",
        "<Nome comum do banco de dados>"},

    {"application.commandline.cmdhelp.listeners",
        "<Uma lista separada por vírgulas de listeners com que o banco de dados pode ser configurado>"},

    {"application.commandline.cmdhelp.variablesFile",
        "<Nome do arquivo dos pares nome=valor para variáveis de local no modelo>"},

    {"application.commandline.cmdhelp.variables",
        "<Lista separada por vírgulas de pares nome=valor das variáveis de local>"},

    {"application.commandline.cmdhelp.initParams",
        "<Lista separada por vírgulas de pares nome=valor>"},

    {"application.commandline.cmdhelp.initParamsEscapeChar",
        "<Especifique o caractere de escape como vírgula quando um initParam específico tiver diversos valores. Se o caractere de escape não for especificado, a barra invertida será o caractere de escape padrão>"},

    {"application.commandline.cmdhelp.sampleSchema",
        "<verdadeiro | falso>"},

    {"application.commandline.cmdhelp.memoryPercentage",
        "<Percentual de memória física do Oracle Database>"},

    {"application.commandline.cmdhelp.automaticMemoryManagement",
        "<verdadeiro | falso>"},

    {"application.commandline.cmdhelp.totalMemory",
        "<Memória alocada para o Oracle em MB>"},

    {"application.commandline.cmdhelp.databaseType",
        "<MULTIPURPOSE | DATA_WAREHOUSING | OLTP>"},

    {"application.commandline.cmdhelp.enableArchive",
        "<verdadeiro | falso> Especifique verdadeiro para ativar o arquivo compactado>"},

    {"application.commandline.cmdhelp.archiveLogMode",
        "<AUTOMÁTICO|MANUAL; o padrão é o arquivamento Automático>"},

    {"application.commandline.cmdhelp.archiveLogDest",
        "<Especifique os destinos dos logs de arquivamento separados por vírgulas. Se o destino do log de arquivamento não for especificado, o local da área de recuperação rápida será usado para os arquivos de log de arquivamento.>"},

    {"application.commandline.cmdhelp.databaseConfigType",
        "<SINGLE | RAC | RACONENODE>"},

    {"application.commandline.cmdhelp.customScripts",
        "<Uma lista de scripts SQL separados por vírgulas que precisam ser executados após a criação do bd. Os scripts são executados na ordem em que estão listados>"},

    {"application.commandline.cmdhelp.RACOneNodeServiceName",
        "<O nome do serviço a ser criado para o banco de dados RAC One Node. Esta opção é obrigatória quando o databaseConfigType é RACONENODE>"},

    {"application.commandline.cmdhelp.policyManaged",
        "<Banco de dados gerenciado por política; a opção padrão é banco de dados gerenciado pelo Administrador>"},

    {"application.commandline.cmdhelp.adminManaged",
        "<Banco de dados gerenciado pelo administrador; esta é a opção padrão>"},

    {"application.commandline.cmdhelp.createServerPool",
        "<Criar um novo pool de servidores que será usado pelo banco de dados>"},

    {"application.commandline.cmdhelp.forceServerPoolCreation",
        "<Para forçar a criação de um pool de servidores quando servidores livres adequados não estão disponíveis. Isso pode afetar o banco de dados que já está em modo de execução>"},

    {"application.commandline.cmdhelp.serverPoolName",
        "<Especifique o nome do pool de servidores único, no caso da criação de um pool de servidores, ou uma lista separada por vírgulas, no caso de pools de servidores existentes>"},

    {"application.commandline.cmdhelp.cardinality",
        "<Especifique a cardinalidade do novo pool de servidores a ser criado; o padrão é o número de nós qualificados>"},

    {"application.commandline.cmdhelp.runCVUChecks",
        "<Especifique \"verdadeiro\" para executar as checagens do Utilitário de Verificação de Cluster periodicamente para bancos de dados RAC.>"},

    {"application.commandline.cmdhelp.pdbAdminPassword",
        "<Senha de usuário Administrador do PDB; obrigatória durante a criação de um novo PDB>"},

    {"application.commandline.cmdhelp.emExpressPort",
        "<Número da porta do EM Database Express. Geralmente usado durante createDatabase>"},

    {"application.commandline.cmdhelp.nodelist",
        "<Nomes dos nós separados por vírgula para o banco de dados>"},

    {"application.commandline.cmdhelp.nodeName",
        "<Nome do nó da nova instância que deverá ser adicionada ou de uma instância existente que deverá ser removida>"},

    {"application.commandline.cmdhelp.sourceDB",
        "<Nome exclusivo do banco de dados RAC ou do SID para um banco de dados de Instância única>"},

    {"application.commandline.cmdhelp.forceArchiveLogDeletion",
        "<Para excluir logs de arquivamento de um banco de dados>"},

    {"application.commandline.cmdhelp.forceDeleteDataBackupSetAndDataCopy",
        "<Para excluir o conjunto de backup de dados e a cópia de dados de um banco de dados>"},

    {"application.commandline.cmdhelp.instanceName",
        "<Nome de uma Instância a ser adicionada ou excluída>"},

    {"application.commandline.cmdhelp.sysDBAUserName",
        "<Nome do usuário com privilégios de SYSDBA>"},

    {"application.commandline.cmdhelp.sysDBAPassword",
        "<Senha para o nome de usuário sysDBAUserName>"},

    {"application.commandline.cmdhelp.srcDBSYSDBAUserName",
        "<Nome do usuário com privilégios SYSDBA do bd de origem>"},

    {"application.commandline.cmdhelp.srcDBSYSDBAUserPassword",
        "<Senha do usuário srcDBSYSUserName do bd de origem>"},

    {"application.commandline.cmdhelp.updateDirService",
        "<verdadeiro | falso>"},

    {"application.commandline.cmdhelp.pdbArchiveFile",
        "<Nome e caminho do arquivo absoluto para o arquivo Compactado do PDB. Campo opcional durante CreatePluggableDatabase/UnplugDatabase>"},

    {"application.commandline.cmdhelp.pdbBackUpfile",
        "<Nome e caminho do arquivo absoluto do arquivo de backup do PDB, obrigatório quando o tipo de arquivo compactado é RMAN (especifique caminhos separados por vírgulas se houver vários backups durante a criação do PDB).>"},

    {"application.commandline.cmdhelp.pdbMetadataFile",
        "<Nome e caminho do arquivo absoluto para o arquivo de metadados do PDB, obrigatório quando o tipo de arquivamento é RMAN ou NONE. Campo opcional durante CreatePluggableDatabase/UnplugDatabase>"},

    {"application.commandline.cmdhelp.workArea",
        "<Especifique um local que possa ser usado para descompactar os arquivos compactados do PDB (obrigatório quando createPDBFrom for FILEARCHIVE)>"},

    {"application.commandline.cmdhelp.archiveType",
        "<TAR | RMAN | NONE>. Campo opcional durante UnplugDatabase."},

    {"application.commandline.cmdhelp.unregisterWithDirService",
        "<verdadeiro | falso>"},

    {"application.commandline.cmdhelp.regenerateDBPassword",
        "<verdadeiro | falso>"},

    {"application.commandline.cmdhelp.addDBOption",
        "<Especifique qualquer uma das seguintes opções do BD como uma lista separada por vírgulas: JSERVER | ORACLE_TEXT | IMEDIA | CWMLITE | SPATIAL | OMS | APEX | DV>"},

    {"application.commandline.cmdhelp.scriptDest",
        "<Destino para todos os arquivos de script>"},

    {"application.commandline.cmdhelp.maintainFileLocations",
        "<verdadeiro | falso>"},

    {"application.commandline.cmdhelp.connectionString",
        "<String EZCONNECT para conexão com o banco de dados remoto; por exemplo, \"host:port/servicename\">"},

    {"application.commandline.cmdhelp.sourceSID",
        "<Nome exclusivo do banco de dados RAC e do SID para banco de dados de uma Única Instância>"},

    {"application.commandline.cmdhelp.maxBackupSetSizeInMB",
        "<Tamanho máximo do conjunto de backup em MB>"},

    {"application.commandline.cmdhelp.rmanParallelism",
        "<Valor de paralelismo>"},

    {"application.commandline.cmdhelp.dataFileBackup",
        "<true | false> Quando \"false\" é especificado, cria um modelo de clone sem backup de arquivo de dados. O valor padrão é true."},

    {"application.commandline.cmdhelp.createAsClone",
        "<verdadeiro | falso> Criar o PDB como clone. Quando \"verdadeiro\" é especificado, um novo PDB GUID é gerado para o PDB plugado"},

    {"application.commandline.cmdhelp.createFromRemotePDB",
        "<Crie um banco de dados plugável utilizando a operação de clonagem do PDB Remoto.>"},

    {"application.commandline.cmdhelp.createPDBFrom",
        "<DEFAULT | FILEARCHIVE | RMANBACKUP | USINGXML | PDB>"},

    {"application.commandline.cmdhelp.pdbAdminUserName",
        "<Senha de usuário Administrador do PDB; obrigatória durante a criação de um novo PDB>"},

    {"application.commandline.cmdhelp.createNewPDBAdminUser",
        "<Especifique esse argumento se um novo usuário Administrador de PDB precisar ser criado após plugar no PDB usando Arquivo Compactado ou Conjunto de Arquivos>"},

    {"application.commandline.cmdhelp.sourceFileNameConvert",
        "<Esta cláusula especifica como localizar os arquivos listados no arquivo de metadados XML do PDB>"},

    {"application.commandline.cmdhelp.fileNameConvert",
        "<Esta cláusula especifica como gerar nomes de arquivos>"},

    {"application.commandline.cmdhelp.copyPDBFiles",
        "<verdadeiro | falso> Especifique verdadeiro se os arquivos de dados do PDB precisarem ser criados."},

    {"application.commandline.cmdhelp.pdbDatafileDestination",
        "<Área do arquivo de dados do PDB>"},

    {"application.commandline.cmdhelp.useMetaDataFileLocation",
        "<verdadeiro | falso> Especifique verdadeiro se o caminho do arquivo de dados definido no arquivo de metadados do arquivo compactado do PDB for usado durante a extração de arquivos de dados."},

    {"application.commandline.cmdhelp.lbacsysPassword",
        "<A Senha do usuário LBACSYS é obrigatória para configurar o OLS com o serviço de diretório>"},

    {"application.commandline.cmdhelp.createUserTableSpace",
        "<verdadeiro | falso> Especifique verdadeiro se um tablespace do usuário padrão precisar ser criado no novo PDB."},

    {"application.commandline.cmdhelp.primaryDBConnectionString",
        "<String EZCONNECT para conexão com o banco de dados principal; por exemplo, \"host:port/servicename\">"},

    {"application.commandline.cmdhelp.sourceDBConnectionString",
        "<string EZCONNECT para estabelecer conexão com o banco de dados de Origem, por exemplo, \"host:port/servicename\">"},

    {"application.commandline.cmdhelp.createAsStandby",
        "<Opção para criar um banco de dados stand-by>"},

    {"application.commandline.cmdhelp.dbUniqueName",
        "<db_unique_name for standby db>"},

    {"application.commandline.cmdhelp.createListener",
        "<Crie um novo listener para registrar seu banco de dados. Especifique no formato NOME_DO_LISTENER:PORTA>"},

    {"application.commandline.cmdhelp.useOMF",
        "<verdadeiro | falso> Especifique verdadeiro para usar Oracle-Managed Files."},

    {"application.commandline.cmdhelp.dbOptions",
        "<Uma lista separada por vírgulas de pares de nome:valor com opções de ativação/desativação do banco de dados. Por exemplo, JSERVER:true,DV:false>"},

    {"application.commandline.cmdhelp.pdbOptions",
        "<Uma lista separada por vírgulas de pares de nome:valor com opções de ativação/desativação do banco de dados. Por exemplo, JSERVER:true,DV:false>"},

    {"application.commandline.cmdhelp.oracleHomeUserName",
        "<Especifique o Nome do Usuário do Oracle Home>"},

    {"application.commandline.cmdhelp.oracleHomeUserPassword",
        "<Especifique a Senha do Usuário do Oracle Home>"},

    {"application.commandline.cmdhelp.useWalletForDBCredentials",
        "<true | false> Especifique true para carregar as credenciais de banco de dados da wallet"},

    {"application.commandline.cmdhelp.dbCredentialsWalletLocation",
        "<Caminho do diretório que contém os arquivos da wallet>"},

    {"application.commandline.cmdhelp.dbCredentialsWalletPassword",
        "<Senha para abrir a wallet com log-in automático desativado >"},

  {"application.commandline.cmdhelp.memoryMgmtType",
        "<AUTO|AUTO_SGA|CUSTOM_SGA>"},

    {"application.commandline.cmdhelp.ignorePrereqFailure",
      " - Ignore todas as falhas de pré-requisitos."},

    {"application.commandline.cmdhelp.promptForWalletPassword",
      " - Prompt para a senha da wallet."},

      {"application.commandline.cmdhelp.useLocalUndoForPDBs",
        "<verdadeiro | falso> Especifique falso para desativar o tablespace de undo local para PDBs."},

    {"application.commandline.cmdhelp.cleanupSourceDBFiles",
      "<true | false> Especifique true para limpar todos os arquivos de banco de dados de origem após a criação do bd."},

    {"application.commandline.cmdhelp.configureOracleR",
      "<Configure o Oracle R no banco de dados.>"},

    {"application.commandline.cmdhelp.oracleRUserName",
      "<Especifique o nome do usuário para a configuração do Oracle R.>"},

    {"application.commandline.cmdhelp.oracleRUserPassword",
      "<Especifique a senha do usuário do Oracle R.>"},

    {"application.commandline.cmdhelp.grantAdminPrivToRUser",
      "<true | false> Especifique true se for necessário conceder privilégios admin ao usuário do Oracle R."},

    {"application.commandline.cmdhelp.oracleRConfigTablespace",
      "<Especifique o tablespace a ser usado na configuração do Oracle R. Por exemplo, SYSAUX>"},

    {"application.commandline.cmdhelp.moveDatabaseFiles",
      "<Mova os arquivos de banco de dados de um local de armazenamento para outro. Por exemplo ASM para FS, FS para ASM>"},



  };
  /**
   * getContents is the only hook ListResourceBundle requires, and the inherited lookup is built
   * from the rows it returns. getString and getObject then search by key, not by row position, so
   * the order of rows, the blank lines and the doc comments inside the initializer have no effect
   * on results. getString throws MissingResourceException when neither this bundle nor a parent
   * holds the key. It would throw ClassCastException for a non-String value, though every value in
   * this table is a String.
   */
  @Override
  public Object[][] getContents() {
    // Returns the static mesgKey array itself rather than building a new one, so every instance of
    // this bundle sees the same rows. If the same key appeared in two rows, the lookup map could
    // keep only one of the two values, so each key should appear once. Adding a message means
    // adding one two-element row with a new key to the initializer.
    return mesgKey;
  }
}
