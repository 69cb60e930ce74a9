/*
 * Supplies Traditional Chinese (Taiwan) help text for the database configuration command-line
 * commands and options, as a fixed table of key and text pairs. The JDK's ResourceBundle.getBundle
 * selects this class for the zh_TW locale because of its name suffix. It then asks getContents for
 * the table and builds its own key lookup from it. Each key is the shared prefix
 * "application.commandline.cmdhelp." followed by a command or option name, and each value is the
 * text shown for it. The only state is the static table, which is built once when the class is
 * initialized.
 */
package oracle.assistants.dbca.resource;

import java.util.ListResourceBundle;

/**
 * Because this extends ListResourceBundle, getContents is the only method it has to supply;
 * getString, getObject and getKeys come from the JDK class. The _zh_TW suffix makes a zh_TW lookup
 * try this bundle first. For a key this bundle lacks, the lookup falls through to whatever parent
 * bundles exist for less specific locales, as getBundle arranges. So leaving a key out here is not
 * an error while some parent has it; if none does, getString throws MissingResourceException.
 * Renaming the class or moving its package breaks the match silently, because getBundle then just
 * never finds it.
 */
public class DBCACLIHelpResourceBundle_zh_TW extends ListResourceBundle {
    /**
     * Each inner array is one pair: the String key at index 0 and its value at index 1. When
     * ListResourceBundle builds its lookup, it casts each key to String and throws
     * NullPointerException on a null key or value. A repeated key silently replaces the earlier
     * one, so a new entry needs a key that is not already used. Entry order has no effect on
     * lookup. Every value is a String, which getString requires because it casts whatever it
     * finds. For example, getString with the key ending in ".sid" returns "<資料庫系統 ID>".
     */
    final static Object[][] mesgKey =
        { { "application.commandline.cmdhelp.silent",
            "- 此旗標可讓您以安靜模式進行組態設定." },

          { "application.commandline.cmdhelp.responseFile",
            "- <回應檔的完整路徑>" },

          { "application.commandline.cmdhelp.deinstall",
            "- 取消設定資料庫." },
            
          { "application.commandline.cmdhelp.ignorePreReqs",
            "- 目前作業不進行先決條件檢查." },

          { "application.commandline.cmdhelp.jreLoc",
            "- Java Runtime Environment 的安裝路徑.." },

          { "application.commandline.cmdhelp.executePrereqs",
            "- 執行先決條件檢查的命令" }, 
          
          { "application.commandline.cmdhelp.createDatabase",
            "- 用以建立資料庫的命令." },
            
          { "application.commandline.cmdhelp.createPluggableDatabase",
             "- 用以建立可插式資料庫的命令." },

          { "application.commandline.cmdhelp.addInstance",
             "- 用以新增執行處理至管理員管理之叢集資料庫的命令." },


          { "application.commandline.cmdhelp.unplugDatabase",
             "- 用以拔除可插式資料庫的命令." },

          { "application.commandline.cmdhelp.configureDatabase",
             "- 用以設定資料庫的命令." },
   
          { "application.commandline.cmdhelp.generateScripts",
             "- 用以產生可用於建立資料庫之命令檔的命令." },

          { "application.commandline.cmdhelp.createTemplateFromDB",
             "- 用以從現有資料庫建立樣板的命令." },

          { "application.commandline.cmdhelp.createTemplateFromTemplate",
            "- 用以從現有樣板建立樣板的命令." }, 
          
          { "application.commandline.cmdhelp.deleteTemplate",
            "- 用以刪除樣板的命令." },

          { "application.commandline.cmdhelp.createCloneTemplate",
             "- 用以從現有資料庫建立複製樣板的命令." },

          { "application.commandline.cmdhelp.configurePluggableDatabase",
             "- 用以設定可插式資料庫的命令." },
             
          { "application.commandline.cmdhelp.deleteInstance",
             "- 用以刪除管理員管理之叢集資料庫執行處理的命令." },

          { "application.commandline.cmdhelp.deletePluggableDatabase",
             "- 用以刪除可插式資料庫的命令." },
             
          { "application.commandline.cmdhelp.deleteDatabase",
             "- 用以刪除資料庫的命令." },

          { "application.commandline.cmdhelp.createDuplicateDB",
             "- 用以複製資料庫的命令." },

          { "application.commandline.cmdhelp.createSnapshotDB",
             "- 用以建立快照資料庫的命令." },

          { "application.commandline.cmdhelp.relocatePDB",
             "- 重新定位可插式資料庫的命令." },

          { "application.commandline.cmdhelp.templateName",
             "<指定在預設位置的現有樣板, 或用於資料庫建立的完整樣板路徑, 或提供用於樣板建立的新樣板名稱>" },

          { "application.commandline.cmdhelp.sourceTemplateName",
             "<預設位置中的現有樣板名稱或完整的樣板路徑>" },

          { "application.commandline.cmdhelp.cloneTemplate",
             "這代表樣板為複製 (Clone) 類型." },

          { "application.commandline.cmdhelp.gdbName",
            "<全域資料庫名稱>" },

          { "application.commandline.cmdhelp.sid",
            "<資料庫系統 ID>" },

          { "application.commandline.cmdhelp.createAsContainerDatabase",
             "<true | false>" },

          { "application.commandline.cmdhelp.numberOfPDBs",
            "<要建立的可插式資料庫數目, 預設值為 0>" },  

          { "application.commandline.cmdhelp.pdbName",
            "<可插式資料庫名稱>" },

          { "application.commandline.cmdhelp.remotePDBName",
            "<要複製/重新定位的可插式資料庫名稱>" },

            { "application.commandline.cmdhelp.remoteDBConnString",
              "<連線來源資料庫時所使用的 EZCONNECT 字串, 例如 \"host:port/servicename\">" },

              { "application.commandline.cmdhelp.dbLinkUsername",
              "<資料庫連結用來連線至遠端 CDB 的遠端 CDB 一般使用者.>" },

              { "application.commandline.cmdhelp.dbLinkUserPassword",
              "<資料庫連結用來連線至遠端 CDB 的遠端 CDB 一般使用者密碼.>" },
              
              { "application.commandline.cmdhelp.remoteDBSYSDBAUserName",
              "<具備遠端資料庫 SYSDBA 權限的使用者名稱>" },

              { "application.commandline.cmdhelp.remoteDBSYSDBAUserPassword",
              "<遠端資料庫 remoteDBSYSDBAUserName 使用者的密碼.>" },  

          { "application.commandline.cmdhelp.sysPassword",
            "<SYS 使用者密碼>" }, 

          { "application.commandline.cmdhelp.systemPassword",
            "<SYSTEM 使用者密碼>" }, 

          { "application.commandline.cmdhelp.emConfiguration",
            "<DBEXPRESS | CENTRAL | BOTH | NONE>" }, 
   
          { "application.commandline.cmdhelp.dbsnmpPassword",
            "<DBSNMP 使用者密碼>" },    

          { "application.commandline.cmdhelp.omsHost",
            "<EM 管理伺服器主機名稱>" },

          { "application.commandline.cmdhelp.omsPort",
            "<EM 管理伺服器連接埠號碼>" }, 

          { "application.commandline.cmdhelp.emUser",
            "<可新增或修改目標的 EM 管理員使用者名稱>" }, 

          { "application.commandline.cmdhelp.emPassword",
            "<EM 管理員使用者密碼>" }, 

          { "application.commandline.cmdhelp.dvConfiguration",
            "<true | false> 指定 true 即可設定並啟用 Database Vault." }, 
            
          { "application.commandline.cmdhelp.dvUserName",
            "<指定 Database Vault 擁有者使用者名稱>" }, 

          { "application.commandline.cmdhelp.dvUserPassword",
            "<指定 Database Vault 擁有者密碼>" },
            
          { "application.commandline.cmdhelp.dvAccountManagerName",
            "<指定個別的 Database Vault 帳戶管理員>" },

          { "application.commandline.cmdhelp.dvAccountManagerPassword",
            "<指定 Database Vault 帳戶管理員密碼>" }, 

          { "application.commandline.cmdhelp.olsConfiguration",
            "<true | false> 指定 true 即可設定並啟用 Oracle Label Security." },

          { "application.commandline.cmdhelp.configureWithOID",
            "此旗標會在 OID 設定 Oracle Label Security." },    
            
          { "application.commandline.cmdhelp.datafileDestination",
            "<所有資料庫檔案的目的地目錄>" },

          { "application.commandline.cmdhelp.acfsMountpoint",
            "<來源資料庫儲存資料檔的 ACFS 掛載點路徑>" },

          { "application.commandline.cmdhelp.redoLogFileDestination",
            "<重做日誌檔目的地目錄>" },

          { "application.commandline.cmdhelp.datafileNames",
            "<其中包含資料庫物件的文字檔, 物件可為控制檔、表格空間、重做日誌檔, 以及它們的相對原始裝置檔名稱對應的 spfile, 其格式為 name=value>" }, 

          { "application.commandline.cmdhelp.redoLogFileSize",
            "<每個重做日誌檔的大小 (MB)>" }, 

          { "application.commandline.cmdhelp.recoveryAreaDestination",
            "<所有復原檔案的目的地目錄. 若停用「快速復原區域」, 請指定 \"NONE\">" }, 

          { "application.commandline.cmdhelp.recoveryAreaSize",
            "<快速復原區域大小 (MB)>" }, 

          { "application.commandline.cmdhelp.datafileJarLocation",
            "<若是建立資料庫, 請傳送資料檔備份的絕對路徑, 若是建立樣板, 請傳送儲存壓縮格式之資料檔的目錄>" },
            
          { "application.commandline.cmdhelp.storageType",
            "< FS | ASM >" },

          { "application.commandline.cmdhelp.asmsnmpPassword",
            "<進行 ASM 監督時所使用的 ASMSNMP 密碼>" },

          { "application.commandline.cmdhelp.diskGroupName",
            "<資料庫區域磁碟群組名稱>" },

          { "application.commandline.cmdhelp.recoveryGroupName",
            "<復原區域磁碟群組名稱>" },
            
          { "application.commandline.cmdhelp.characterSet",
            "<資料庫的字元集>" },
            
          { "application.commandline.cmdhelp.nationalCharacterSet",
            "<資料庫的本國字元集>" }, 

          { "application.commandline.cmdhelp.registerWithDirService",
            "<true | false>" },
            
          { "application.commandline.cmdhelp.dirServiceUserName",
            "<目錄服務使用者名稱>" }, 

          { "application.commandline.cmdhelp.dirServiceUser",
            "<若是設定 Active Directory, 則為 SamAccountName>" },

          { "application.commandline.cmdhelp.dirServiceCertificatePath",
            "<若是設定資料庫與目錄服務之間的 SSL, 則為要使用的憑證檔路徑>" }, 
    
          { "application.commandline.cmdhelp.ldapDirectoryAccessType",
            "<PASSWORD | SSL>" }, 

          { "application.commandline.cmdhelp.useSYSAuthForLDAPAccess",
            "<true | false>" }, 

          { "application.commandline.cmdhelp.dirServicePassword",
            "<目錄服務密碼>" }, 

          { "application.commandline.cmdhelp.walletPassword",
            "<資料庫公事包密碼>" }, 

          { "application.commandline.cmdhelp.databaseCN",
            "<資料庫一般名稱>" },

          { "application.commandline.cmdhelp.listeners",
            "<可以設定資料庫的監聽器清單 (使用逗號區隔)>" },
            
          { "application.commandline.cmdhelp.variablesFile",
            "<樣板中位置變數之名稱與值組的檔案名稱>" },

          { "application.commandline.cmdhelp.variables",
            "<使用逗號區隔之位置變數的名稱與值組清單>" },

          { "application.commandline.cmdhelp.initParams",
            "<使用逗號區隔的名稱與值組清單>" },

          { "application.commandline.cmdhelp.initParamsEscapeChar",
            "<若特定的 initParam 有多個值, 請在逗號指定逸離字元. 若未指定逸離字元, 將使用反斜線作為預設逸離字元.>" },

          { "application.commandline.cmdhelp.sampleSchema",
            "<true | false>" }, 

          { "application.commandline.cmdhelp.memoryPercentage",
            "<Oracle 資料庫的實體記憶體百分比>" }, 

          { "application.commandline.cmdhelp.automaticMemoryManagement",
            "<true | false>" }, 

          { "application.commandline.cmdhelp.totalMemory",
            "<配置給 Oracle 的記憶體 (MB)>" }, 

          { "application.commandline.cmdhelp.databaseType",
            "<MULTIPURPOSE | DATA_WAREHOUSING | OLTP>" }, 

          { "application.commandline.cmdhelp.enableArchive",
            "<true | false> 指定 true 可啟用存檔>" }, 

          { "application.commandline.cmdhelp.archiveLogMode",
            "<AUTO|MANUAL, 預設為「自動」存檔>" }, 

          { "application.commandline.cmdhelp.archiveLogDest",
            "<指定存檔日誌目的地 (使用逗號區隔). 若未指定存檔日誌目的地, 存檔日誌檔將會寫入快速復原區域位置.>" }, 

          { "application.commandline.cmdhelp.databaseConfigType",
            "<SINGLE | RAC | RACONENODE>" }, 

          { "application.commandline.cmdhelp.customScripts",
            "<資料庫建立後需要執行的 SQL 命令檔清單 (使用逗號區隔). 命令檔將依所列的順序執行.>" }, 

          { "application.commandline.cmdhelp.RACOneNodeServiceName",
            "<要為 RAC One Node 資料庫建立之服務的服務名稱. databaseConfigType 若為 RACONENODE, 必須指定此選項>" }, 

          { "application.commandline.cmdhelp.policyManaged",
            "<原則管理的資料庫, 預設選項為管理員管理的資料庫>" }, 

          { "application.commandline.cmdhelp.adminManaged",
            "<管理員管理的資料庫, 此為預設選項>" }, 

          { "application.commandline.cmdhelp.createServerPool",
            "<建立將供資料庫使用的新伺服器集區>" }, 

          { "application.commandline.cmdhelp.forceServerPoolCreation",
            "<可用的伺服器不足時, 可強制建立伺服器集區. 這會影響已經處於執行狀態的資料庫>" }, 

          { "application.commandline.cmdhelp.serverPoolName",
            "<若是建立伺服器集區, 請指定單一伺服器集區名稱; 若為現有伺服器集區, 請指定伺服器集區名稱清單 (使用逗號區隔)>" }, 

          { "application.commandline.cmdhelp.cardinality",
            "<指定要建立之新伺服器集區的基數, 預設為合格節點數目>" }, 

          { "application.commandline.cmdhelp.runCVUChecks",
            "<若要定期針對 RAC 資料庫執行「叢集驗證公用程式」檢查, 請指定 \"true\".>" }, 

          { "application.commandline.cmdhelp.pdbAdminPassword",
            "<PDB 管理員使用者密碼, 建立新 PDB 時才需要提供>" }, 

          { "application.commandline.cmdhelp.emExpressPort",
            "<EM Database Express 連接埠號碼. 通常於 createDatabase 期間使用>" }, 

          { "application.commandline.cmdhelp.nodelist",
            "<資料庫的節點名稱 (使用逗號區隔)>" }, 

          { "application.commandline.cmdhelp.nodeName",
            "<必須新增之新執行處理或必須移除之現有執行處理的節點名稱>" }, 

          { "application.commandline.cmdhelp.sourceDB",
            "<RAC 資料庫的資料庫唯一名稱或「單一執行處理」資料庫的 SID>" }, 

          { "application.commandline.cmdhelp.forceArchiveLogDeletion",
            "<刪除資料庫的存檔日誌>" }, 

          { "application.commandline.cmdhelp.forceDeleteDataBackupSetAndDataCopy",
            "<刪除資料庫的資料備份集和資料複本>" }, 

          { "application.commandline.cmdhelp.instanceName",
            "<要新增或刪除之執行處理的名稱>" }, 

          { "application.commandline.cmdhelp.sysDBAUserName",
            "<具備 SYSDBA 權限的使用者名稱>" }, 

          { "application.commandline.cmdhelp.sysDBAPassword",
            "<sysDBAUserName 使用者名稱的密碼>" }, 

          { "application.commandline.cmdhelp.srcDBSYSDBAUserName",
            "<具備來源資料庫 SYSDBA 權限的使用者名稱>" }, 

          { "application.commandline.cmdhelp.srcDBSYSDBAUserPassword",
            "<來源資料庫 srcDBSYSUserName 使用者的密碼>" }, 

          { "application.commandline.cmdhelp.updateDirService",
            "<true | false>" },  

          { "application.commandline.cmdhelp.pdbArchiveFile",
            "<「PDB 存檔」檔案的絕對檔案路徑和名稱. 進行 CreatePluggableDatabase/UnplugDatabase 時為選擇性欄位>" },

          { "application.commandline.cmdhelp.pdbBackUpfile",
            "<存檔類型若為 RMAN, 需要有 PDB 備份檔的絕對檔案路徑和名稱 (建立 PDB 時若有多個備份, 請以逗號區隔來指定路徑).>" },

          { "application.commandline.cmdhelp.pdbMetadataFile",
            "<PDB 描述資料檔案的絕對檔案路徑和名稱, 存檔類型為 RMAN 或 NONE 時必須提供. 進行 CreatePluggableDatabase/UnplugDatabase 時為選擇性欄位>" },

          { "application.commandline.cmdhelp.workArea",
            "<指定可用來將 PDB 存檔檔案解壓縮的位置 (當 createPDBFrom 為 FILEARCHIVE 時, 必須指定此位置)>" },

          { "application.commandline.cmdhelp.archiveType",
            "<TAR | RMAN | NONE> 進行 UnplugDatabase 時為選擇性欄位." },

          { "application.commandline.cmdhelp.unregisterWithDirService",
            "<true | false>" },
            
          { "application.commandline.cmdhelp.regenerateDBPassword",
            "<true | false>" },
            
          { "application.commandline.cmdhelp.addDBOption",
            "<以逗號區隔的清單方式, 指定下列的任何資料庫選項: JSERVER | ORACLE_TEXT | IMEDIA | CWMLITE | SPATIAL | OMS | APEX | DV>" },
            
          { "application.commandline.cmdhelp.scriptDest",
            "<所有命令檔的目的地>" },

          { "application.commandline.cmdhelp.maintainFileLocations",
            "<true | false>" },

          { "application.commandline.cmdhelp.connectionString",
            "<連線遠端資料庫時所使用的 EZCONNECT 字串, 例如 \"host:port/servicename\">" },
            
          { "application.commandline.cmdhelp.sourceSID",
            "<RAC 資料庫的資料庫唯一名稱和「單一執行處理」資料庫的 SID>" },

          { "application.commandline.cmdhelp.maxBackupSetSizeInMB",
            "<備份集大小上限 (MB)>" },

          { "application.commandline.cmdhelp.rmanParallelism",
            "<併行執行值>" },

          { "application.commandline.cmdhelp.dataFileBackup",
            "<true | false> 若傳送 \"false\", 會建立複製樣板, 但不備份資料檔. 預設值為 true." },

          { "application.commandline.cmdhelp.createAsClone",
            "<true | false> 以複製 (clone) 方式建立 PDB. 若傳送 \"true\", 就會為插入的 PDB 產生新的 PDB GUID." },

          { "application.commandline.cmdhelp.createFromRemotePDB",
            "<從遠端 PDB 複製作業建立可插式資料庫.>" },

          { "application.commandline.cmdhelp.createPDBFrom",
            "<DEFAULT | FILEARCHIVE | RMANBACKUP | USINGXML | PDB>" },       

          { "application.commandline.cmdhelp.pdbAdminUserName",
            "<PDB 管理員使用者名稱, 建立新 PDB 時才需要提供>" },

          { "application.commandline.cmdhelp.createNewPDBAdminUser",
            "<從「存檔」或「檔案集」插入 PDB 後, 若需要建立新的 PDB 管理員使用者, 請指定此引數>" },

          { "application.commandline.cmdhelp.sourceFileNameConvert",
            "<此子句指定尋找 PDB XML 描述資料檔中所列檔案的方式>" },

          { "application.commandline.cmdhelp.fileNameConvert",
            "<此子句指定產生檔案名稱的方式>" },

          { "application.commandline.cmdhelp.copyPDBFiles",
            "<true | false>  若需要複製 PDB 資料檔, 請指定 true" },
                        
          { "application.commandline.cmdhelp.pdbDatafileDestination",
            "<PDB 資料檔區域>" },

          { "application.commandline.cmdhelp.useMetaDataFileLocation",
            "<true | false>  擷取資料檔時若要使用 PDB 存檔檔案內描述資料檔中定義的資料檔路徑, 請指定 true." },

          { "application.commandline.cmdhelp.lbacsysPassword",
            "<設定含目錄服務的 OLS 時, 必須提供 LBACSYS 使用者密碼>" },
          
          { "application.commandline.cmdhelp.createUserTableSpace",
            "<true | false>  如果需要在新的 PDB 中建立預設使用者表格空間, 請指定 true." },
          
          { "application.commandline.cmdhelp.primaryDBConnectionString",
            "<連線主要資料庫時所使用的 EZCONNECT 字串, 例如 \"host:port/servicename\">" },

          { "application.commandline.cmdhelp.sourceDBConnectionString",
            "<連線來源資料庫時所使用的 EZCONNECT 字串, 例如 \"host:port/servicename\">" },

          { "application.commandline.cmdhelp.createAsStandby",
            "<建立待命資料庫的選項>" },

          { "application.commandline.cmdhelp.dbUniqueName",
            "<待命資料庫的 db_unique_name>" },

          { "application.commandline.cmdhelp.createListener",
            "<建立新的監聽器以註冊您的資料庫. 請使用 LISTENER_NAME:PORT 格式指定.>" },
        
          { "application.commandline.cmdhelp.useOMF",
            "<true | false> 指定 true 以使用 Oracle-Managed Files." },

          { "application.commandline.cmdhelp.dbOptions",
            "<包含啟用/停用的資料庫選項的名稱:值組清單 (使用逗號區隔). 例如, JSERVER:true,DV:false>" },

          { "application.commandline.cmdhelp.pdbOptions",
             "<包含啟用/停用的資料庫選項的名稱:值組清單 (使用逗號區隔). 例如, JSERVER:true,DV:false>" },
          
          { "application.commandline.cmdhelp.oracleHomeUserName",
            "<指定 Oracle 本位目錄使用者名稱>" },

          { "application.commandline.cmdhelp.oracleHomeUserPassword",
            "<指定 Oracle 本位目錄使用者密碼>" },

          { "application.commandline.cmdhelp.useWalletForDBCredentials",
            "<true | false> 指定 true 即可從公事包載入資料庫證明資料" },

          { "application.commandline.cmdhelp.dbCredentialsWalletLocation",
            "<包含公事包檔案的目錄路徑>" },

          { "application.commandline.cmdhelp.dbCredentialsWalletPassword",
            "<在已停用自動登入的情況下, 用來開啟公事包的密碼>" },

          { "application.commandline.cmdhelp.memoryMgmtType",
            "<AUTO|AUTO_SGA|CUSTOM_SGA>" },

          { "application.commandline.cmdhelp.ignorePrereqFailure",
            " - 忽略所有先決條件檢查失敗項目." },

          { "application.commandline.cmdhelp.promptForWalletPassword",
            " - 提示輸入公事包密碼." },

          { "application.commandline.cmdhelp.useLocalUndoForPDBs",
            "<true | false>  指定 false 可停用 PDB 的本機還原表格空間." },

          { "application.commandline.cmdhelp.cleanupSourceDBFiles",
            "<true | false> 指定 true 即可在資料庫建立後, 清除所有來源資料庫檔案." },
            
          { "application.commandline.cmdhelp.configureOracleR",
            "<在資料庫中設定 Oracle R.>" },

          { "application.commandline.cmdhelp.oracleRUserName",
            "<指定 Oracle R 組態的使用者名稱.>" },

          { "application.commandline.cmdhelp.oracleRUserPassword",
            "<指定 Oracle R 使用者的密碼.>" },

          { "application.commandline.cmdhelp.grantAdminPrivToRUser",
            "<true | false> 若必須將管理員權限授予 Oracle R 使用者, 請指定 true." },

          { "application.commandline.cmdhelp.oracleRConfigTablespace",
            "<指定用於 Oracle R 組態的表格空間. 例如 SYSAUX.>" },

          { "application.commandline.cmdhelp.moveDatabaseFiles",
            "<將一個儲存體位置的資料庫檔案移到其他儲存體位置. 例如, 從 ASM 移到 FS、從 FS 移到 ASM.>" }
       };
         
    /**
     * ListResourceBundle calls this the first time any key is looked up. It turns the result into
     * a map that the bundle keeps, so later lookups on the same bundle read the map and do not
     * call this again. Command entries begin with "- " and a sentence. Option entries hold an
     * angle-bracket placeholder or a choice list such as "<true | false>" or "< FS | ASM >". No
     * value carries {n} arguments, so none needs MessageFormat parameters. Each escaped \" in a
     * value prints as a plain double quote.
     */
    public Object[][] getContents() 
    { 
        // Returns the static table itself, so every instance of this class hands back the same
        // array, built once at class initialization. Nothing here rebuilds, filters or sorts it
        // per call. The lookup map is filled from whatever pairs the array holds when the bundle
        // first reads it.
        return mesgKey;
    }
}
