/*
 * Supplies Simplified Chinese help texts for command-line commands, flags and their arguments as a
 * java.util.ListResourceBundle. A caller asks ResourceBundle.getBundle for the base name with a
 * zh_CN locale. The runtime finds this class by its _zh_CN suffix, builds it with the no-argument
 * constructor, and on the first lookup calls getContents to load the key/text table into a map.
 * Later getString calls read that map by message ID. A key absent here is sought in the parent
 * bundle if one is set, and otherwise getString raises MissingResourceException. The table is the
 * only state, and it is static, so every instance shares it.
 */
package oracle.assistants.dbca.resource;

import java.util.ListResourceBundle;

/**
 * The class and its no-argument constructor must stay public, because ResourceBundle.getBundle
 * creates the bundle by reflection. The part of the class name before _zh_CN is the base name
 * callers pass to getBundle. If either part of the name changes, the zh_CN locale no longer
 * resolves to this class, and lookups move on to a less specific candidate bundle.
 */
public class DBCACLIHelpResourceBundle_zh_CN extends ListResourceBundle
{
  /**
   * Empty constructor
   */
  public DBCACLIHelpResourceBundle_zh_CN()
  {
  }
  
  /**
   * Each row is a two-element pair: a String message ID, which must match the key callers look up
   * with case included, and the String text shown for it. Every key here starts with
   * application.commandline.cmdhelp. followed by a command or option name. For example, the row
   * for application.commandline.cmdhelp.sid makes getString return <数据库系统标识符>. Many texts begin
   * with "- ", and many others show the expected value in angle brackets, with choices separated
   * by |. Escaped quotes, as in the EZCONNECT examples, reach the user as plain double quotes. A
   * null key or value makes loading throw NullPointerException, and a repeated key lets the later
   * row overwrite the earlier one.
   */
  static final Object [][] mesgKey =
    {
      // Message IDs and their help texts.
      {"application.commandline.cmdhelp.silent"            , "- 使用此标记可在无提示模式下继续配置。"},
      {"application.commandline.cmdhelp.responseFile" , "- <响应文件的全限定路径>"},
      {"application.commandline.cmdhelp.deinstall"                , "- 取消配置数据库。"},
      {"application.commandline.cmdhelp.ignorePreReqs"    , "- 忽略对当前操作的先决条件检查。"},
      {"application.commandline.cmdhelp.jreLoc"        , "- 安装 Java 运行时环境的路径。"},
      {"application.commandline.cmdhelp.executePrereqs"    , "- 用于执行先决条件检查的命令。"},
      {"application.commandline.cmdhelp.createDatabase"    , "- 用于创建数据库的命令。"},
      {"application.commandline.cmdhelp.createPluggableDatabase"    , "- 用于创建可插入数据库的命令。"},
      {"application.commandline.cmdhelp.addInstance"    , "- 用于将实例添加到管理员管理的集群数据库的命令。"},
      {"application.commandline.cmdhelp.unplugDatabase"    , "- 用于取消插入可插入数据库的命令。"},      
      {"application.commandline.cmdhelp.configureDatabase"    , "- 用于配置数据库的命令。"},
      {"application.commandline.cmdhelp.generateScripts"    , "- 用于生成可用于创建数据库的脚本的命令。"},
      {"application.commandline.cmdhelp.createTemplateFromDB"    , "- 用于从现有数据库创建模板的命令。"},
      {"application.commandline.cmdhelp.createTemplateFromTemplate"    , "- 用于从现有模板创建模板的命令。"},
      {"application.commandline.cmdhelp.deleteTemplate"    , "- 用于删除模板的命令。"},
      {"application.commandline.cmdhelp.createCloneTemplate"    , "- 用于从现有数据库创建克隆模板的命令。"},
      {"application.commandline.cmdhelp.configurePluggableDatabase"    , "- 用于配置可插入数据库的命令。"},
      {"application.commandline.cmdhelp.deleteInstance"    , "- 用于从管理员管理的集群数据库删除实例的命令。"},
      {"application.commandline.cmdhelp.deletePluggableDatabase"    , "- 用于删除可插入数据库的命令。"},
      {"application.commandline.cmdhelp.deleteDatabase"    , "- 用于删除数据库的命令。"},
      {"application.commandline.cmdhelp.createDuplicateDB"    , "- 用于复制数据库的命令。"},
      {"application.commandline.cmdhelp.createSnapshotDB"    , "- 用于创建快照数据库的命令。"},
      {"application.commandline.cmdhelp.relocatePDB"    , "- 用于重新定位插接式数据库的命令。"},
      {"application.commandline.cmdhelp.templateName"    , "<指定默认位置中的现有模板或完整模板路径用于创建数据库, 或者提供新模板名称用于创建模板>"},
      {"application.commandline.cmdhelp.sourceTemplateName"    , "<默认位置或完整模板路径中现有模板的名称>"},
      {"application.commandline.cmdhelp.cloneTemplate"      , "这用于指示模板的类型为克隆。"},
      {"application.commandline.cmdhelp.gdbName"        , "<全局数据库名>"},
      {"application.commandline.cmdhelp.sid"            , "<数据库系统标识符>"},
      {"application.commandline.cmdhelp.createAsContainerDatabase"  , "<true | false>"},
      {"application.commandline.cmdhelp.numberOfPDBs"   , "<要创建的可插入数据库数, 默认值为 0>"},
      {"application.commandline.cmdhelp.pdbName"         , "<可插入数据库名>"},
      {"application.commandline.cmdhelp.remotePDBName"   , "<要克隆/重新定位的插接式数据库的名称>"},
      {"application.commandline.cmdhelp.remoteDBConnString" , "<用于连接到源数据库的 EZCONNECT 字符串, 例如 \"host:port/servicename\">"},
      {"application.commandline.cmdhelp.dbLinkUsername" , "<远程 CDB 的公用用户，由数据库链接用于链接到远程 CDB。>"},
      {"application.commandline.cmdhelp.dbLinkUserPassword" , "<远程 CDB 的公用用户口令，由数据库链接用于连接到远程 CDB。>"},
      {"application.commandline.cmdhelp.remoteDBSYSDBAUserName" , "<具有远程数据库 SYSDBA 权限的用户名>"},
      {"application.commandline.cmdhelp.remoteDBSYSDBAUserPassword" , "<远程数据库 remoteDBSYSDBAUserName 用户的口令。>"},
      {"application.commandline.cmdhelp.sysPassword"          , "<SYS 用户口令>"},
      {"application.commandline.cmdhelp.systemPassword"       , "<SYSTEM 用户口令>"},
      {"application.commandline.cmdhelp.emConfiguration"     , "<DBEXPRESS | CENTRAL | BOTH | NONE>"},
      {"application.commandline.cmdhelp.dbsnmpPassword"       , "<DBSNMP 用户口令>"},
      {"application.commandline.cmdhelp.omsHost"       , "<EM 管理服务器主机名>"},
      {"application.commandline.cmdhelp.omsPort"       , "<EM 管理服务器端口号>"},
      {"application.commandline.cmdhelp.emUser"        , "<用于添加或修改目标的 EM 管理员用户名>"},
      {"application.commandline.cmdhelp.emPassword"    , "<EM 管理员用户口令>"},
      {"application.commandline.cmdhelp.dvConfiguration"    , "<true | false> 指定“true”可配置和启用 Database Vault。"},
      {"application.commandline.cmdhelp.dvUserName"    , "<指定 Database Vault 所有者用户名>"},
      {"application.commandline.cmdhelp.dvUserPassword"    , "<指定 Database Vault 所有者口令>"},
      {"application.commandline.cmdhelp.dvAccountManagerName"    , "<指定单独的 Database Vault 帐户管理员>"},
      {"application.commandline.cmdhelp.dvAccountManagerPassword"    , "<指定 Database Vault 帐户管理员口令>"},
      {"application.commandline.cmdhelp.olsConfiguration"    , "<true | false> 指定“true”可配置和启用 Oracle Label Security。"},
      {"application.commandline.cmdhelp.configureWithOID"    , "此标记使用 OID 配置 Oracle Label Security。"},
      {"application.commandline.cmdhelp.datafileDestination"  , "<所有数据库文件的目标目录>"},
      {"application.commandline.cmdhelp.acfsMountpoint"  , "<存储数据文件的源数据库的 ACFS 装载点路径>"},
      {"application.commandline.cmdhelp.redoLogFileDestination"  , "<重做日志文件的目的地目录>"},
      {"application.commandline.cmdhelp.datafileNames" , "<含有诸如控制文件, 表空间, 重做日志文件等数据库对象以及按 name=value 格式与这些对象相对应的裸设备文件名映射的 spfile 的文本文件>"},
      {"application.commandline.cmdhelp.redoLogFileSize"  , "<每个重做日志文件的大小, 以 MB 为单位>"},
      {"application.commandline.cmdhelp.recoveryAreaDestination"  , "<所有恢复文件的目标目录。指定 \"NONE\" 以禁用快速恢复区>"},
      {"application.commandline.cmdhelp.recoveryAreaSize"  , "<快速恢复区大小, 以 MB 为单位>"},
      {"application.commandline.cmdhelp.datafileJarLocation"  , "<对于数据库创建, 传递数据文件备份的绝对路径; 对于模板创建, 传递用于放置压缩格式数据文件的目录>"},
      {"application.commandline.cmdhelp.storageType"    , "< FS | ASM >"},
      {"application.commandline.cmdhelp.asmsnmpPassword"        , "<用于 ASM 监视的 ASMSNMP 口令>"},
      {"application.commandline.cmdhelp.diskGroupName"        , "<数据库区磁盘组名>"},
      {"application.commandline.cmdhelp.recoveryGroupName"        , "<恢复区磁盘组名>"},
      {"application.commandline.cmdhelp.characterSet"        , "<数据库的字符集>"},
      {"application.commandline.cmdhelp.nationalCharacterSet"        , "<数据库的国家字符集>"},
      {"application.commandline.cmdhelp.registerWithDirService"    , "<true | false>"},
      {"application.commandline.cmdhelp.dirServiceUserName" , "<目录服务的用户名>"},
      {"application.commandline.cmdhelp.dirServiceUser"         , "<如果配置 Active Directory, 则为 SamAccountName>"},
      {"application.commandline.cmdhelp.dirServiceCertificatePath"         , "<在数据库与目录服务之间配置 SSL 时要使用的证书文件的路径>"},
      {"application.commandline.cmdhelp.ldapDirectoryAccessType"         , "<PASSWORD | SSL>"},
      {"application.commandline.cmdhelp.useSYSAuthForLDAPAccess"         , "<true | false>"},
      {"application.commandline.cmdhelp.dirServicePassword"     , "<目录服务的口令>"},
      {"application.commandline.cmdhelp.walletPassword"         , "<数据库 Wallet 的口令>"},
      {"application.commandline.cmdhelp.databaseCN"             , "<数据库公共名>"},
      {"application.commandline.cmdhelp.listeners"         , "<可以配置到数据库的监听程序列表, 以逗号分隔>"},
      {"application.commandline.cmdhelp.variablesFile"         , "<模板中位置变量的 name=value 对的文件名>"},
      {"application.commandline.cmdhelp.variables"          , "<以逗号分隔的位置变量的 name=value 对列表>"},
      {"application.commandline.cmdhelp.initParams"         , "<以逗号分隔的 name=value 对列表>"},
      {"application.commandline.cmdhelp.initParamsEscapeChar" , "<指定在特定 initParam 具有多个值时逗号的转义字符。如果未指定转义字符, 则将反斜杠作为默认转义字符>"},
      {"application.commandline.cmdhelp.sampleSchema"        , "<true | false>"},
      {"application.commandline.cmdhelp.memoryPercentage"        , "<用于 Oracle 数据库的物理内存百分比>"},
      {"application.commandline.cmdhelp.automaticMemoryManagement"        , "<true | false>"},
      {"application.commandline.cmdhelp.totalMemory"        , "<为 Oracle 分配的内存, 以 MB 为单位>"},
      {"application.commandline.cmdhelp.databaseType"            , "<MULTIPURPOSE | DATA_WAREHOUSING | OLTP>"},
      {"application.commandline.cmdhelp.enableArchive"           , "<true | false> 指定 true 可启用归档>"},
      {"application.commandline.cmdhelp.archiveLogMode"           , "<AUTO|MANUAL, 默认值为自动归档>"},
      {"application.commandline.cmdhelp.archiveLogDest"           , "<指定使用逗号分隔的归档日志目标。如果未指定归档日志目标, 则将使用快速恢复区位置来保存归档日志文件。>"},
      {"application.commandline.cmdhelp.databaseConfigType" , "<SINGLE | RAC | RACONENODE>"},
      {"application.commandline.cmdhelp.customScripts" , "<必须在创建数据库后运行的 SQL 脚本的逗号分隔列表。这些脚本按照列出的顺序运行>"},
      {"application.commandline.cmdhelp.RACOneNodeServiceName" , "<要为 RAC One Node 数据库创建的服务的服务名。此选项仅在 databaseConfigType 为 RACONENODE 时必需>"},
      {"application.commandline.cmdhelp.policyManaged"        , "<策略管理的数据库, 默认为管理员管理的数据库>"},
      {"application.commandline.cmdhelp.adminManaged"         , "<管理员管理的数据库, 这是默认选项>"},
      {"application.commandline.cmdhelp.createServerPool"     , "<创建新的服务器池, 这由该数据库使用>"},
      {"application.commandline.cmdhelp.forceServerPoolCreation", "<在没有足够空闲服务器的情况下强制创建服务器池。这可能会影响已处于正在运行模式的数据库>"},
      {"application.commandline.cmdhelp.serverPoolName"       , "<如果创建服务器池, 则指定单个服务器池名称; 如果使用现有服务器池, 则为逗号分隔列表>"},
      {"application.commandline.cmdhelp.cardinality"          , "<为要创建的新服务器池指定基数, 默认为合格的节点数>"},
      {"application.commandline.cmdhelp.runCVUChecks"         , "<指定 \"true\" 以便为 RAC 数据库定期运行集群验证实用程序检查。>"},
      {"application.commandline.cmdhelp.pdbAdminPassword"    , "<PDB 管理员用户口令, 仅当创建新 PDB 时才是必需的>"},
      {"application.commandline.cmdhelp.emExpressPort" , "<EM Database Express 端口号。通常在 createDatabase 期间使用>"},
      {"application.commandline.cmdhelp.nodelist" , "<用逗号分隔的数据库节点名称>"},
      {"application.commandline.cmdhelp.nodeName" , "<要添加新实例或者要删除现有实例的节点的名称>"},
      {"application.commandline.cmdhelp.sourceDB" , "<RAC 数据库的数据库唯一名称或单实例数据库的 SID>"},
      {"application.commandline.cmdhelp.forceArchiveLogDeletion" , "<删除数据库的归档日志>"},
      {"application.commandline.cmdhelp.forceDeleteDataBackupSetAndDataCopy" , "<删除数据库的数据备份集和数据副本>"},
      {"application.commandline.cmdhelp.instanceName" , "<要添加或删除的实例的名称>"},
      {"application.commandline.cmdhelp.sysDBAUserName" , "<具有 SYSDBA 权限的用户名>"},
      {"application.commandline.cmdhelp.sysDBAPassword" , "<sysDBAUserName 用户名的口令>"},
      {"application.commandline.cmdhelp.srcDBSYSDBAUserName" , "<具有源数据库 SYSDBA 权限的用户名>"},
      {"application.commandline.cmdhelp.srcDBSYSDBAUserPassword" , "<源数据库 srcDBSYSUserName 用户的口令>"},
      {"application.commandline.cmdhelp.updateDirService" , "<true | false>"},
      {"application.commandline.cmdhelp.pdbArchiveFile"    ,         "<PDB 档案文件的绝对文件路径和名称。CreatePluggableDatabase/UnplugDatabase 期间为可选字段>"},
      {"application.commandline.cmdhelp.pdbBackUpfile"     ,         "<PDB 备份文件的绝对文件路径和名称, 在档案类型为 RMAN 时是必需的 (如果在创建 PDB 时有多个备份, 则指定以逗号分隔的路径)。>"},
      {"application.commandline.cmdhelp.pdbMetadataFile"     ,         "<PDB 元数据文件的绝对文件路径和名称, 在档案类型为 RMAN 或 NONE 时是必需的。CreatePluggableDatabase/UnplugDatabase 期间为可选字段>"},
      {"application.commandline.cmdhelp.workArea"   ,      "<指定可用于解压缩 PDB 档案文件的位置 (createPDBFrom 是 FILEARCHIVE 时必需)>"},
      {"application.commandline.cmdhelp.archiveType"  ,     "<TAR | RMAN | NONE> UnplugDatabase 期间为可选字段。"},      
      {"application.commandline.cmdhelp.unregisterWithDirService", "<true | false>"},
      {"application.commandline.cmdhelp.regenerateDBPassword", "<true | false>"},
      {"application.commandline.cmdhelp.addDBOption" , "<以逗号分隔列表的形式指定以下任意数据库选项: JSERVER | ORACLE_TEXT | IMEDIA | CWMLITE | SPATIAL | OMS | APEX | DV>"},
      {"application.commandline.cmdhelp.scriptDest" , "<所有脚本文件的目标>"},
      {"application.commandline.cmdhelp.maintainFileLocations" , "<true | false>"},
      {"application.commandline.cmdhelp.connectionString"  ,  "<用于连接到远程数据库的 EZCONNECT 字符串, 例如 \"host:port/servicename\">"},
      {"application.commandline.cmdhelp.sourceSID",  "<RAC 数据库的数据库唯一名称和单实例数据库的 SID>"},
      {"application.commandline.cmdhelp.maxBackupSetSizeInMB",  "<备份集最大大小, 以 MB 为单位>"},
      {"application.commandline.cmdhelp.rmanParallelism",  "<并行度值>"},
      {"application.commandline.cmdhelp.dataFileBackup" , "<true | false>: 传递 \"false\" 时, 会创建克隆模板但不创建数据文件备份。默认值为 true。"},
      {"application.commandline.cmdhelp.createAsClone"    , "<true | false> 将 PDB 创建为克隆。当传递 \"true\" 时, 将为插入的 PDB 生成新的 PDB GUID"},
      {"application.commandline.cmdhelp.createFromRemotePDB"            , "<从远程 PDB 克隆操作创建插接式数据库。>"},
      {"application.commandline.cmdhelp.createPDBFrom"    , "<DEFAULT | FILEARCHIVE | RMANBACKUP | USINGXML | PDB>"},
      {"application.commandline.cmdhelp.pdbAdminUserName"    , "<PDB 管理员用户名, 仅当创建新 PDB 时才是必需的>"},
      {"application.commandline.cmdhelp.createNewPDBAdminUser"    , "<如果在从档案或文件集插入 PDB 后, 需要创建新的 PDB 管理员用户, 则指定此参数>"},
      {"application.commandline.cmdhelp.sourceFileNameConvert"    , "<此子句指定如何查找 PDB XML 元数据文件中列出的文件>"},
      {"application.commandline.cmdhelp.fileNameConvert"    , "<此子句指定如何生成文件名>"},
      {"application.commandline.cmdhelp.copyPDBFiles"    , "<true | false>  如果需要复制 PDB 数据文件, 则指定“true”"},
      {"application.commandline.cmdhelp.pdbDatafileDestination"    , "<PDB 数据文件区>"},
      {"application.commandline.cmdhelp.useMetaDataFileLocation"    , "<true | false>  如果提取数据文件时要使用 PDB 档案文件的元数据文件中定义的数据文件路径, 则指定“true”。"},
      {"application.commandline.cmdhelp.lbacsysPassword"    , "<使用目录服务配置 OLS 时, LBACSYS 用户口令是必需的>"},
      {"application.commandline.cmdhelp.createUserTableSpace"    , "<true | false>  如果需要在新的 PDB 中创建默认的用户表空间, 则指定“true”。"},
      {"application.commandline.cmdhelp.primaryDBConnectionString"    , "<用于连接到主数据库的 EZCONNECT 字符串, 例如 \"host:port/servicename\">"},
      {"application.commandline.cmdhelp.sourceDBConnectionString"    , "<用于连接到源数据库的 EZCONNECT 字符串, 例如 \"host:port/servicename\">"},
      {"application.commandline.cmdhelp.createAsStandby"    , "<用于创建备用数据库的选项>"},
      {"application.commandline.cmdhelp.dbUniqueName"    , "<备用数据库的 db_unique_name>"},
      {"application.commandline.cmdhelp.createListener"    , "<创建新的监听程序以注册数据库。请按 LISTENER_NAME:PORT 格式指定>"},
      {"application.commandline.cmdhelp.useOMF"         , "<true | false> 指定 true 可使用 Oracle-Managed Files。"},
      {"application.commandline.cmdhelp.dbOptions" , "<“名称:值”对的逗号分隔列表, 其中包含要启用/禁用的数据库选项。例如 JSERVER:true,DV:false>"},
      {"application.commandline.cmdhelp.pdbOptions" , "<“名称:值”对的逗号分隔列表, 其中包含要启用/禁用的数据库选项。例如 JSERVER:true,DV:false>"},
      {"application.commandline.cmdhelp.oracleHomeUserName"    , "<指定 Oracle 主目录用户名>"},
      {"application.commandline.cmdhelp.oracleHomeUserPassword"    , "<指定 Oracle 主目录用户口令>"},
      {"application.commandline.cmdhelp.useWalletForDBCredentials"    , "<true | false> 指定 true 可从 wallet 加载数据库身份证明"},  
      {"application.commandline.cmdhelp.dbCredentialsWalletLocation"    , "<包含 wallet 文件的目录路径>"},        
      {"application.commandline.cmdhelp.dbCredentialsWalletPassword"    , "<禁用自动登录时用于打开 wallet 的口令>"},  
      {"application.commandline.cmdhelp.memoryMgmtType"        , "<AUTO|AUTO_SGA|CUSTOM_SGA>"},   
      {"application.commandline.cmdhelp.ignorePrereqFailure"        , " - 忽略所有先决条件失败。"},  

      {"application.commandline.cmdhelp.promptForWalletPassword"        , " - wallet 口令的提示。"},  
      {"application.commandline.cmdhelp.useLocalUndoForPDBs"	,	"<true | false>  指定 false 可对 PDB 禁用本地还原表空间。"},
      {"application.commandline.cmdhelp.cleanupSourceDBFiles"     , "<true | false> 指定 true 可在数据库创建之后清除所有源数据库文件。" }, 
      {"application.commandline.cmdhelp.configureOracleR"     , "<在数据库中配置 Oracle R。>"},
      {"application.commandline.cmdhelp.oracleRUserName"      , "<为 Oracle R 配置指定用户名。>" },
      {"application.commandline.cmdhelp.oracleRUserPassword"    , "<指定 Oracle R 用户的口令。>"},
      {"application.commandline.cmdhelp.grantAdminPrivToRUser"     , "<true | false> 如果必须向 Oracle R 用户授予管理员权限, 则指定 true。" },
      {"application.commandline.cmdhelp.oracleRConfigTablespace"     , "<指定要用于 Oracle R 配置的表空间。例如 SYSAUX>" },
      {"application.commandline.cmdhelp.moveDatabaseFiles"     , "<将数据库文件从一个存储位置移到其他位置。例如, ASM 到 FS, FS 到 ASM>" }
    };
  
  /**
   * Return the message content.
   * @return the table of message keys and texts
   */
  public Object[][] getContents()
  {
    // Returns the shared static table itself rather than a copy. ListResourceBundle reads it once,
    // when it first builds its lookup map, so edits made to the array afterward do not change the
    // texts an already-loaded bundle returns. The order of the rows does not affect lookups.
    return mesgKey;
  }
}
