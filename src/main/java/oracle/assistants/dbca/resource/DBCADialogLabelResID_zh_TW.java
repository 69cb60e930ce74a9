/*
 * Supplies the Traditional Chinese (Taiwan) labels, descriptions, page titles and progress
 * messages for the database configuration assistant's dialogs as a Java ListResourceBundle. The
 * bundle has no logic of its own: the static `mesgKey` table holds every key/value pair, and
 * `getContents` hands that table to the ListResourceBundle machinery. That machinery indexes the
 * table on first lookup and answers each `getString`/`getObject` call from the index. Because the
 * class name ends in `_zh_TW`, `ResourceBundle.getBundle` can pick it for that locale under the
 * base name `DBCADialogLabelResID`. Keys missing here are then looked up in the parent bundles
 * that `getBundle` chains in. Some keys are plain strings and others are built from enum constants
 * through `ResourceKey.value`, so UI code can fetch a label for an operation, storage or option
 * type directly from the constant.
 */
package oracle.assistants.dbca.resource;

import java.util.ListResourceBundle;

import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.DBDeploymentType;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.common.bean.enums.SizeUnitType;
import oracle.assistants.common.bean.enums.StorageType;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.install.commons.util.ResourceKey;

/**
 * Java's locale lookup finds this class by name, so the `_zh_TW` suffix and the package must match
 * the base bundle name exactly, or `getBundle` falls back to a less specific bundle.
 * ListResourceBundle loads its lookup table lazily. It casts each key to String and rejects null
 * keys or values with a NullPointerException, so every key expression in `mesgKey`, including each
 * `ResourceKey.value(...)` result, must produce a non-null String at runtime.
 */
public class DBCADialogLabelResID_zh_TW extends ListResourceBundle
{

  /**
   * `ResourceBundle.getBundle` creates bundle classes reflectively through a public no-argument
   * constructor, so this constructor must stay public and parameterless. No state is set up here,
   * because all content lives in the static table below.
   */
  public DBCADialogLabelResID_zh_TW()
  {
  }

  /**
   * ListResourceBundle calls this while it builds its lookup map, and it reads the pairs in array
   * order. When a key appears twice, the later pair overwrites the earlier one in that map. For
   * example, `pdbIdOption.name` is listed first as "可插式資料庫識別" and again near the end as
   * "可插式資料庫識別選項", so lookups return the second value.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy, so every instance of this bundle sees
    // the same table.
    return mesgKey;
  }

  /**
   * Each row is a two-element `{key, value}` pair, and the values are returned verbatim as
   * Strings. Placeholder processing happens only when a caller formats a value, for example
   * through `MessageFormat`. Under `MessageFormat`, "''{0}''" is an escaped pair of single quotes
   * around argument 0, so formatting "建立 ''{0}'' 資料庫" with ORCL yields "建立 'ORCL' 資料庫". Values
   * such as "{0} 密碼" have no quotes, so the argument is inserted as is. Several table-column
   * entries hold a single space rather than an empty string, and the two
   * `application.splash`/`application.logo` rows hold resource paths rather than text. The key
   * built as `"DBSelectionTableModel." + ResourceKey.value(DBConfigType.SI)` gets a prefix, which
   * keeps it distinct from the plain `ResourceKey.value(DBConfigType.SI)` row that carries the
   * longer label. A new row must keep the `{key, value}` shape. Reusing an existing key silently
   * replaces the earlier value at lookup time.
   */
  private static final Object mesgKey[][] = {


// DBOperationsPage
  {"DB_OPERATIONS_PAGE_DESC_DIALOG",    "選取要執行的作業."},
    {ResourceKey.value(DBOperationType.CREATE_DB),   "建立資料庫(&C)"},
    {ResourceKey.value(DBOperationType.CONFIGURE_DATABASE), "設定現有資料庫(&O)"},
    {ResourceKey.value(DBOperationType.DELETE_DATABASE),   "刪除資料庫(&D)"},
    {ResourceKey.value(DBOperationType.MANAGE_TEMPLATE), "管理樣板(&T)"},
    {ResourceKey.value(DBOperationType.MANAGE_PDB), "管理可插式資料庫(&P)"},
    {ResourceKey.value(DBOperationType.MANAGE_INSTANCE), "Oracle RAC 資料庫執行處理管理(&I)"},

    // for TemplateSelectionPane
    {"TemplateSelectionPane.btnTemplateDiscoveryPath.text", "變更(&C)..."},
    {"TemplateSelectionPane.lblTemplateLocation.text", "樣板位置:"},
    {"TemplateSelectionPane.tblTemplate.column.select", " "},
    {"TemplateSelectionPane.tblTemplate.column.template", "樣板名稱"},
    {"TemplateSelectionPane.tblTemplate.column.includeDatafile", "包括資料檔"},
    {"TemplateSelectionPane.tblTemplate.column.details", "詳細資訊"},
    {"ASSISTANT_DBCA_TEMPLATE_DIRECTORY_CHANGE_PATH_TITLE", "選取路徑"},
    {"ASSISTANT_DBCA_TEMPLATE_DIRECTORY_CHANGE_APPROVE_BTN_NAME", "選取"},


// DBConfigTypeSelectionPage
    { "DBConfigTypeUI.templateSelection.description", "請選取資料庫的樣板.\n\n包括資料檔的樣板包含預先建立的資料庫. 它們能讓您迅速的建立新資料庫. 請只在必要時才使用不含資料檔的樣板, 例如需要變更建立資料庫後即無法更改的屬性 (例如區塊大小)."},
    { "DBConfigTypePane.lblDescription.text", "選取想要建立的資料庫類型."},
    { "DBConfigTypePane.lblDBConfigType.text", "資料庫類型(&D):"},
    { "DBConfigTypePane.lblDBDeploymentType.text", "組態類型(&O):"},

// TemplateDetailsDialog
    {"TemplateDetailsDialog.btnClose.text", "關閉(&C)"},
    {"TemplateDetailsDialog.btnSaveAsHtml.text", "另存為 HTML 檔(&S)..."},
    {"TemplateDetailsDialog.btnHelp.text", "說明(&H)"},
    {"TemplateDetailsDialog_saveTemplate_dialog_title", "儲存樣板詳細資訊"},

  { "CREATE_DB_OPERATION_TITLE_BAR_WITH_DB_NAME", "建立 ''{0}'' 資料庫" },
  { ResourceKey.value(DBConfigType.SI),             "Oracle 單一執行處理資料庫" },
  { ResourceKey.value(DBConfigType.RAC),     "Oracle Real Application Cluster (RAC) 資料庫" },
    { ResourceKey.value(DBConfigType.RACONENODE),           "Oracle RAC One Node 資料庫" },
    { ResourceKey.value(DBDeploymentType.ADMIN_MANAGED), "受管理員管理"},
    { ResourceKey.value(DBDeploymentType.POLICY_MANAGED), "受原則管理"},

// DBCreationModeSelectionPage
    { "DBCreationModeUI.rdbTypicalOpt.text", "一般組態(&T)" } ,
    { "DBCreationModeUI.rdbAdvanceOpt.text", "進階組態(&V)" } ,
    { "TypicalDBCreationPane.txtGDBName.text", "全域資料庫名稱(&G):" } ,
    { "TypicalDBCreationPane.cbxStorageType.text", "儲存體類型(&S):" } ,
    { ResourceKey.value(StorageType.FS), "檔案系統"},
    { ResourceKey.value(StorageType.ASM), "自動儲存體管理 (ASM)" },
    { "TypicalDBCreationPane.txtStorageLoc.text", "資料庫檔案位置(&D):" } ,
    { "TypicalDBCreationPane.txtRecoveryLoc.text", "快速復原區域 (FRA)(&A):" },
    { "TypicalDBCreationPane.btnBrowseDestPath.text", "瀏覽(&R)..." } ,
    { "TypicalDBCreationPane.btnBrowseRecoveryPath.text", "瀏覽(&O)..." },
    { "TypicalDBCreationPane.cbxCharacterSet.text", "資料庫字元集(&C):" } ,
    { "TypicalDBCreationPane.txtStorageLoc.btnBrowse.text", "選取資料庫區域" } ,
    { "TypicalDBCreationPane.txtRecoveryLoc.btnBrowse.text", "選取快速復原區域" } ,

    { "TypicalDBCreationPane.pwdAdminPassword.text", "管理密碼(&I):" } ,
    { "TypicalDBCreationPane.pwdConfirmPassword.text", "確認密碼(&P):" } ,
    { "ASM_PASSWORD", "ASMSNMP 密碼(&M):" } ,
    { "TypicalDBCreationPane.pwdWinUserPassword.text", "Oracle 本位目錄使用者密碼(&U)" },
    { "TypicalDBCreationPane.pwdWinUserPassword.withUser.text", "{0} 密碼"   },

    { "TypicalDBCreationPane.cbxCDB.text",          "建立為容器資料庫(&E)" },
    { "TypicalDBCreationPane.txtPdbName.text",      "可插式資料庫名稱(&L):" },

    { "DATABASE_SELECTION", "選取" },
    { "ConfigureDBSelectionUI.lblDBListUIDesc.description", "選取要設定的資料庫."},
    { "DeleteDBSelectionUI.lblDBListUIDesc.description", "選取要刪除的資料庫. 所有資料庫檔案都會被刪除."},

    { "AddInstanceSelectionUI.lblDBListUIDesc.description", "選取要新增執行處理的作用中叢集資料庫."},
    { "DeleteInstanceSelectionUI.lblDBListUIDesc.description", "選取要刪除執行處理的作用中叢集資料庫."},

    { "CreatePDBSelectionUI.lblDBListUIDesc.description", "請選取需要建立可插式資料庫的容器資料庫."},
    { "ConfigurePDBSelectionUI.lblDBListUIDesc.description", "選取需要設定可插式資料庫的容器資料庫."},
    { "DeletePDBSelectionUI.lblDBListUIDesc.description", "請選取需要刪除可插式資料庫的容器資料庫."},
    { "UnplugPDBSelectionUI.lblDBListUIDesc.description", "選取需要拔除可插式資料庫的容器資料庫."},

// DBIdentificationPage
    { "DBIdentificationUI.txtGDBName.text", "全域資料庫名稱(&G):" } ,
    { "DBIdentificationUI.lblDBDetailsDesc.description", "請提供唯一的資料庫 ID 資訊. Oracle 資料庫使用全域資料庫名稱作為唯一識別, 其格式一般為 \"name.domain\"."} ,
    { "DBIdentificationUI.txtSID.si.text", "&SID:" },

    { "DBIdentificationUI.txtSID.rac.text", "SID 前置碼(&S):" },
    { "DBIdentificationUI.txtSrvName.text", "服務名稱(&E):"},
    { "SERV_DESC_LABEL", "「資料庫服務名稱」可供應用程式用來連線 RAC One Node 資料庫." },

    { "DBIdentificationUI.cbxCDB.text",           "建立為容器資料庫(&C)"}, 
    { "DBIdentificationUI.lblCDBDesc.description",   "容器資料庫可用於將多個資料庫合併為單一資料庫, 並啟用資料庫虛擬. 容器資料庫 (CDB) 可不包含或包含多個可插式資料庫 (PDB)."},
    { "DBIdentificationUI.lblCDBTmpltDesc.description", "將使用樣板 {0} 中指定的可插式資料庫建立「容器」資料庫."},
    { "DBIdentificationUI.lblCDBTmpltAddtionalPDBDesc.description", "將使用樣板 {0} 中指定的可插式資料庫建立「容器」資料庫. 若要建立其他可插式資料庫, 請指定下列欄位的輸入值."},
    { "DBIdentificationUI.rdbDoNotCreatePDB.text", "建立空白的容器資料庫(&R)" },
    { "DBIdentificationUI.rdbCreatePDBs.text", "建立內含一或多個 PDB 的容器資料庫(&A)" },

    { "DBIdentificationUI.spnrNoOfPDB.text", "PDB 數目(&U):" },
    { "DBIdentificationUI.txtPdbName.rac.text", "PDB 名稱前置碼(&P):" },
    { "DBIdentificationUI.txtPdbName.si.text", "PDB 名稱(&P):" },

    { "DBIdentificationUI.cbxUseLocalUndo.text", "讓 PDB 使用本機還原表格空間(&L)" },

// DBStorageOptionsPage
    { "DBStorageOptionsPane.lblFromTemplateDescription.text", "將會從指定的樣板 ({0}) 取得資料庫檔案儲存體類型和位置."},
    { "DBStorageOptionsPane.rdbFromTemplate.text", "資料庫儲存體屬性使用樣板檔案(&T)"},
    { "DBStorageOptionsPane.rdbCustomLocation.text", "資料庫儲存體屬性使用下列值(&F)"},
    { "DBStorageOptionsPane.lblCustomLocationDescription.text", "所有的資料庫檔案都將儲存在下方的指定位置. 您可以在後續畫面中自訂每個資料檔的名稱與位置."},
    { "DBStorageOptionsPane.lblStorageType.text", "資料庫檔案儲存體類型(&D):"},
    { "DBStorageOptionsPane.lblStorageLocation.text", "資料庫檔案位置(&L):"},
    { "DBStorageOptionsPane.btnBrowse.text", "瀏覽(&R)..."},
    { "DBStorageOptionsPane.lblOMFDescription.text", "Oracle Managed Files 選項可讓 Oracle 自動產生資料檔名稱, 以簡化資料庫管理."},
    { "DBStorageOptionsPane.cbxOMF.text", "使用 Oracle-Managed Files (OMF)(&O)"},
    { "DBStorageOptionsPane.btnMultiplexRedoControleFiles.text", "多工重做日誌和控制檔(&M)..."},
    { "DBStorageOptionsPane.btnVariables.text", "檔案位置變數(&V)..."},


// FastRecoveryPage
    { "FastRecoveryAreaPane.lblDescription.text", "選擇資料庫的復原選項."},
    { "FastRecoveryAreaPane.cbxSpecifyFRA.text", "指定快速復原區域(&F)"},
    { "FastRecoveryAreaPane.lblFRAStorageType.text", "復原檔案儲存體類型(&S):"},
    { "FastRecoveryAreaPane.lblFRALocation.text", "快速復原區域(&R):"},
    { "FastRecoveryAreaPane.btnBrowse.text", "瀏覽(&W)..."},
    { "FastRecoveryAreaPane.lblFRASize.text", "快速復原區域大小(&Z):"},
    { "FastRecoveryAreaPane.cbxEnableArchive.text", "啟用存檔功能(&E)"},
    { "FastRecoveryAreaPane.btnArchiveModeParams.text", "編輯存檔模式參數(&A)..."},

// DBCredentialsPage
    { "DBCredentialsPane.lblDescription.text", "基於安全考量, 您必須為新資料庫中的下列使用者帳戶指定密碼."},
    { "DBCredentialsPane.lblPwd.text", "密碼(&P): " },
    { "DBCredentialsPane.lblCnfrmPwd.text", "確認密碼(&C): " },
    { "DBCredentialsPane.lblPwdCol.text", "密碼"},
    { "DBCredentialsPane.lblCnfrmCol.text", "確認密碼"},
    { "DBCredentialsPane.lblSys.text", "SYS(&S)" },
    { "DBCredentialsPane.lblSystem.text", "S&YSTEM" },
    { "DBCredentialsPane.lblPDBAdmin.text", "PDB&ADMIN" },
    { "DBCredentialsPane.lblDBSNMP.text", "&DBSNMP" },
    { "DBCredentialsPane.lblASMSNMP.text", "ASMSN&MP" },

    { "DBCredentialsPane.rdbSamePwd.text", "所有帳戶皆使用相同管理密碼(&U)"},
    { "DBCredentialsPane.rdbDiffPwd.text", "使用不同管理密碼(&D)"},
    { "DBCredentialsPane.winUserDesc.text", "資料庫 Oracle 本位目錄會隨著 Oracle 本位目錄使用者 ({0}) 一起安裝. 資料庫的 Windows 服務將會設定為以 Oracle 本位目錄使用者帳戶執行."},
    { "DBCredentialsPane.lblWinUserPwd.text", "Oracle 本位目錄使用者密碼(&R): " },
    { "DBCredentialsPane.Admin", "管理" },

// for DBSelectionUI specific resource ID
    {"DBSelectionUI.retrieveDBListMsg", "正在擷取資料庫清單..."},

    {"DBSelectionPane.tblDBList.column.select", " "},
    {"DBSelectionPane.tblDBList.column.db", "資料庫"},
    {"DBSelectionPane.tblDBList.column.localInstance", "本機執行處理"},
    {"DBSelectionPane.tblDBList.column.running", "執行中"},
    {"DBSelectionPane.tblDBList.column.active", "作用中"},
    {"DBSelectionPane.tblDBList.column.type", "類型"},
    {"DBSelectionTableModel.Yes", "是"},
    {"DBSelectionTableModel.No", "否"},
    {"DBSelectionTableModel." + ResourceKey.value(DBConfigType.SI), "單一執行處理" },

    {"InstanceMgmtOptionsUI.instanceMgmtDesc.desc", "選取想要執行的執行處理管理作業."},
    {"InstanceMgmtOptionsUI.rdbAddInstance.text", "新增執行處理(&A)"},
    {"InstanceMgmtOptionsUI.rdbDeleteInstance.text", "刪除執行處理(&D)"},
	
	
    {"DeleteInstanceSelectionUI.lblInstanceDesc.desc", "請選取要自叢集資料庫 ({0}) 刪除的執行處理."},
    {"DeleteInstanceSelectionUI.tblInstanceList.column.select", " "},
    {"DeleteInstanceSelectionUI.tblInstanceList.column.instanceName", "執行處理名稱"},
    {"DeleteInstanceSelectionUI.tblInstanceList.column.nodeName", "節點名稱"},
    {"DeleteInstanceSelectionUI.tblInstanceList.column.status", "狀態"},

    // for InstanceSelectionTableModel
    {"InstanceSelectionTableModel.tblInstanceList.column.status.active", "作用中"},
    {"InstanceSelectionTableModel.tblInstanceList.column.status.inactive", "非作用中"},

    // for InstanceSelectionUI
    {"InstanceSelectionUI.retrieveInstanceListMsg", "正在擷取執行處理清單..."},

    // for AddInstanceSelectionUI
    {"AddInstanceSelectionUI.lblAddInstanceDesc.desc", "請指定執行處理名稱並選取要新增至叢集資料庫 ({0}) 的節點."},
    {"AddInstanceSelectionUI.lblInstanceListDesc.desc", "下列為叢集資料庫 \"{0}\" 之現有執行處理的相關資訊."},

    {"AddInstanceSelectionUI.txtInstanceName.text", "執行處理名稱(&I):" },
    {"AddInstanceSelectionUI.cmbNodeName.text", "節點名稱(&O):" },

    {"AddInstanceSelectionUI.pwdWindowsServicePassword.text", "{0} 密碼"   },

    // for TemplateMgmtUI
    {"TemplateMgmtUI.lblTemplateMgmtDesc.desc", "選取想要執行的樣板管理作業."},
    {"TemplateMgmtUI.rdbCreateTemplate.text", "建立資料庫樣板(&C)"},
    {"TemplateMgmtUI.rdbDeleteTemplate.text", "刪除資料庫樣板(&D)"},

    // for CreateTemplateDetailsPane Resource IDs
    {"CreateTemplateDetailsPane.lblTmpltName.txt", "樣板名稱(&A):"},
    {"CreateTemplateDetailsPane.lblTmpltLoc.txt", "樣板位置(&L):"},
    {"CreateTemplateDetailsPane.btnTmpltLoc.txt", "瀏覽(&R)..."},
    {"CreateTemplateDetailsPane.lblTmpltDesc.txt", "描述(&S):"},

    // for CreateTemplateOptionsUI Resource IDs
    {"CreateTemplateOptionsUI.lblCreateTemplateOptionsDesc.desc", "資料庫樣板包含來源資料庫的結構資訊, 例如資料庫選項、表格空間、資料檔及初始化參數. 此外, 也可能包含使用者定義的綱要及其資料."},
    {"CreateTemplateOptionsUI.rdbCreateTemplateFromTmplt.text", "從現有樣板建立樣板(&C)"},
    {"CreateTemplateOptionsUI.rdbCreateTemplateFromDB.text", "從現有資料庫建立樣板(&R)"},
    {"CreateTemplateOptionsUI.cbxIncludeDatafiles.text", "包括資料檔(&I)"},
    {"CreateTemplateOptionsUI.lblCreateTemplateFromDBDesc.desc", "請指定一個可供用來建立樣板的資料庫. 若要從在遠端本位目錄設定的資料庫建立僅限結構的樣板, 您也可以使用遠端連線字串. 若未啟用存檔日誌模式且針對樣板建立選取包括資料檔, 選取的資料庫將會停止工作."},
    {"CreateTemplateOptionsUI.lblDatabases.text", "資料庫(&D):"},

    // for DBUserCredentialsPane Resource IDs
    {"DBUserCredentialsPane.lblSysDBADesc.description", "DBCA 將使用作業系統的認證來連線資料庫. 如果作業系統的認證停用, 就需要提供資料庫證明資料. 請視需要指定證明資料."},
    {"DBUserCredentialsPane.lblSysDBAUserDesc.description", "請指定 SYSDBA 使用者證明資料."},
    {"DBUserCredentialsPane.lblUserName.text", "使用者名稱(&U):"},
    {"DBUserCredentialsPane.lblUserPwd.text", "密碼(&P):"},


    // for DBTemplateSelectionUI
    {"DBTemplateSelectionUI.createTempalte.templateSelection.desc", "選取將用來建立新樣板的來源樣板."},
    {"DBTemplateSelectionUI.deleteTemplate.templateSelection.desc", "選取要刪除的樣板."},

// DBContentsPage
    { "DBOptionsPane.lblDescription.text", "選取想要設定的資料庫元件.\n\n元件若顯示為選取並停用, 即代表資料庫中已經設定該元件. 針對指定的元件, 會自動選取或取消選取元件相依性."},
    { "DBOptionsPane.lblDescriptionForCreate.text", "請選取您要設定以在資料庫中使用的標準資料庫元件. Oracle 建議您一律在資料庫中安裝這些元件. 如果取消選取這些元件, 您可能就無法在下一頁上選擇某些元件."},
    { "DBOptionsPane.lblDescriptionForConfigure.text", "元件若顯示為選取並停用, 即代表資料庫中已經設定該元件. 選取或取消選取某特定元件後會反映元件相依性."},
    { "DBOptionsPane.lblComponent.text", "選取元件"},
    { "DBOptionsPane.lblTablespace.text", "表格空間"},
    { "DBOptionsPane.lblIncludeInPDBS.text", "包括在 PDB 中"},

    {ResourceKey.value(DBOptionType.OMS), "Oracle Label Security(&L)"},
    {ResourceKey.value(DBOptionType.JSERVER), "Oracle JVM(&J)"},
    {ResourceKey.value(DBOptionType.SPATIAL), "Oracle Spatial(&O)"},
    {ResourceKey.value(DBOptionType.IMEDIA), "Oracle Multimedia(&M)"},
    {ResourceKey.value(DBOptionType.XDB_PROTOCOLS), "Oracle XML DB(&X)"},
    {ResourceKey.value(DBOptionType.ORACLE_TEXT), "Oracle Text(&T)"},
    {ResourceKey.value(DBOptionType.SAMPLE_SCHEMA), "範例綱要(&C)"},
    {ResourceKey.value(DBOptionType.CWMLITE), "Oracle OLAP(&R)"},
    {ResourceKey.value(DBOptionType.APEX), "Oracle Application Express(&A)"},
    {ResourceKey.value(DBOptionType.DV), "Oracle Database Vault(&V)"},
    {ResourceKey.value(DBOptionType.NET_EXTENSIONS), "Oracle Database Extensions for .NET(&E)"},

    {"SampleSchemaPane.lblDescription.text", "安裝範例綱要會設定「人力資源」綱要. 這些內容會儲存在 {0} 表格空間."},
    {"SampleSchemaPane.cbxSampleSchema.text", "新增範例綱要至資料庫(&A)"},
    {"SampleSchemaPane.lblSystemPassword.text", "系統使用者密碼(&U):"},


    {"DVOLSConfigPane.cbxConfigDV.text", "設定 Oracle Database Vault(&V)"},
    {"DVOLSConfigPane.lblCloneDVDescription.text", "複製其中已設定 Database Vault 的資料庫時, 不需要提供 Database Vault 證明資料."},
    {"DVOLSConfigPane.lblDVOwner.text", "Database Vault 擁有者(&O):"},
    {"DVOLSConfigPane.lblDVOwnerPassword.text", "密碼(&P):"},
    {"DVOLSConfigPane.lblDVOwnerConfirmPassword.text", "確認密碼(&F):"},
    {"DVOLSConfigPane.cbxCreateDVAccountManager.text", "建立個別的帳戶管理員(&C)"},
    {"DVOLSConfigPane.lblDVAccountManager.text", "帳戶管理員(&A):"},
    {"DVOLSConfigPane.lblDVAccountManagerPassword.text", "密碼(&S):"},
    {"DVOLSConfigPane.lblDVAccountManagerConfirmPassword.text", "確認密碼(&R):"},
    {"DVOLSConfigPane.cbxConfigOLS.text", "設定 Oracle Label Security(&L)"},
    {"DVOLSConfigPane.cbxConfigOLSWithOID.text", "設定 Oracle Label Security 搭配 OID(&I)"},
    {"DVOLSConfigPane.lblLBACSysPassword.text", "LBACSYS 密碼(&Y):"},
    {"DVOLSConfigPane.lblOIDUserDN.text", "使用者 DN(&U):"},
    {"DVOLSConfigPane.lblOIDUserDNPassword.text", "密碼(&W):"},
    {"DVOLSConfigPane.title.text", "Oracle Database Vault 和 Oracle Label Security(&D)"},
    {"SampleSchemaPane.title.text","範例綱要(&E)"},
    {"DBOptionsPane.title.text","資料庫元件(&C)"},

// CharacterSetPage
      { "CharacterSetPane.lblCharSetDesc.text", "資料庫字元集決定字元資料在資料庫中的儲存方式."},
      { "CharacterSetPane.lblDefaultCharSetDesc.text", "字元集依據此作業系統的語言設定."},
      { "CharacterSetPane.rdbDefaultCharSet.text", "使用作業系統字元集 ({0})(&C)"},
      { "CharacterSetPane.rdbUnicodeCharSet.text", "使用 Unicode ({0})(&U)"},
      { "CharacterSetPane.lblUnicodeCharSetDesc.text", "將字元集設定為 Unicode ({0}), 您就可以儲存多個語言群組."},
      { "CharacterSetPane.rdbCustomCharSet.text", "從字元集清單選擇(&R)"},
      { "CharacterSetPane.lblCustomCharacterSet.text", "資料庫字元集(&A):"},
      { "CharacterSetPane.cbxRecommendedCharSet.text", "僅顯示建議的字元集(&W)"},
      { "CharacterSetPane.lblNationalCharSet.text", "本國字元集(&I):"},
      { "CharacterSetPane.lblDefaulLanguage.text", "預設語言(&L):"},
      { "CharacterSetPane.lblDefaultTerritory.text", "預設區域(&T):"},

// MemorySizePage
      { "MemorySizePane.lblBlockSizeDesc.text", "區塊是用於配置和 I/O 的最小儲存體單位. 資料庫建立之後就無法變更區塊."},
      { "MemorySizePane.lblProcessesDesc.text", "指定可以同時連線此資料庫的作業系統使用者處理作業數目上限. 此參數的值包括使用者處理作業和 Oracle 背景處理作業."},
      { "MemorySizePane.lblBlockSize.text", "區塊大小(&L):"},
      { "MemorySizePane.lblProcesses.text", "處理作業(&P):"},
      { ResourceKey.value(SizeUnitType.BYTES), "BYTES" },

// ConnectionModePage
      { "ConnectionModePane.lblDedicatedServerDesc.text", "在此模式下, 資料庫會為每個從屬端連線配置一個專用資源. 當預期從屬端連線總數偏小, 或當從屬端會對資料庫發出持續、長時間執行的要求時, 請使用此模式."},
      { "ConnectionModePane.rdbDedicatedServer.text", "專用伺服器模式(&D)"},
      { "ConnectionModePane.lblSharedServerDesc.text", "在此模式下, 資料庫會針對所有從屬端連線使用所配置資源的共用集區. 當有大量的使用者需要同時連線至資料庫, 同時又需要有效地利用系統資源時, 請使用此模式."},
      { "ConnectionModePane.rdbSharedServer.text", "共用伺服器模式(&R)"},
      { "ConnectionModePane.lblSharedServerCountDesc.text", "指定「共用的伺服器」數目, 這將會是執行處理啟動時所要建立的處理作業數目."},
      { "ConnectionModePane.lblSharedServerCount.text", "共用伺服器(&V):"},

// MemoryMgmtPage
      { "MemoryMgmtPane.rdbAMM.text", "使用自動記憶體管理(&A)"},
      { "MemoryMgmtPane.lblAMMSize.text", "記憶體目標(&T):"},
      { "MemoryMgmtPane.rdbASMM.text", "使用自動共用記憶體管理(&U)"},
      { "MemoryMgmtPane.lblASMMSGASize.text", "SGA 大小(&G):"},
      { "MemoryMgmtPane.lblASMMPGASize.text", "PGA 大小(&P):"},
      { "MemoryMgmtPane.rdbMSMM.text", "使用手動共用記憶體管理(&D)"},
      { "MemoryMgmtPane.lblMSMMSharedPoolSize.text", "共用集區大小(&O):"},
      { "MemoryMgmtPane.lblMSMMBufferCacheSize.text", "緩衝區快取大小(&I):"},
      { "MemoryMgmtPane.lblMSMMJavaPoolSize.text", "Java 集區大小(&J):"},
      { "MemoryMgmtPane.lblMSMMLargePoolSize.text", "大型集區大小(&L):"},
      { "MemoryMgmtPane.lblMSMMPGASize.text", "PGA 大小(&P):"},
      { "MemoryMgmtPane.totalAllocatedMemory.text", "資料庫記憶體總計為 {0} MB"},
      { "MemoryMgmtPane.title.text", "記憶體(&M)"},
      { "MemorySizePane.title.text", "調整大小(&S)"},
      { "CharacterSetPane.title.text", "字元集(&C)"},
      { "ConnectionModePane.title.text", "連線模式(&O)"},

// TemplateDataFilesPage
      { "TemplateDataFilesUI.lblTemplateDataFilesDesc.desc", "指定是否要將所有資料庫相關檔案位置轉換成 Oracle Flexible Archeitecutre (OFA), 或想維持樣板中的檔案位置."},
      { "TemplateDataFilesUI.rdbSameDest.text", "保持檔案位置(&M)"},
      { "TemplateDataFilesUI.lblMaintainFilesDesc.desc", "樣板中檔案的位置將與來源資料庫中使用之檔案的位置相同."},
      { "TemplateDataFilesUI.rdbOFADest.text", "將檔案位置轉換成使用 OFA 結構(&C)"},
      { "TemplateDataFilesUI.lblOFADesc.desc", "樣板中檔案的位置將會轉換成 OFA. 如果將在其中使用此樣板建立資料庫之系統的目錄結構不同, 建議您將檔案位置轉換成 OFA."},

// NodeSelectionUI
      { "NodeSelectionUI.tblNodeDetails.column.nodeName", "節點名稱"},
    { "NodeSelectionUI.lblPageDesc.desc", "選取要建立叢集資料庫的節點. 本機節點 \"{0}\" 永遠都會被選取."},
    { "NodeSelectionUI.lblPageDesc.desc.racOne", "選取您要建立 RAC One Node 資料庫的候選節點. 請一律選取本機節點 \"{0}\"." },
    {"NodeSelectionUI.btnSelectAll.txt", "全選(&S)"},
    {"NodeSelectionUI.btnDeSelectAll.txt", "取消全選(&D)"},

// Database Creation Options
    {"DBCreationOptionsPane.lblDescription.text", "選取資料庫建立選項."},
    {"DBCreationOptionsPane.cbxCreateDB.text", "建立資料庫(&C)"},
    {"DBCreationOptionsPane.cbxGenerateTemplate.text", "另存為資料庫樣板(&T)"},
    {"DBCreationOptionsPane.cbxGenerateScript.text", "產生資料庫建立命令檔(&G)"},
    {"DBCreationOptionsPane.lblGenerateScriptDest.text", "目的地目錄(&D):"},
    {"DBCreationOptionsPane.btnGenerateScriptDestBrowse.text", "瀏覽(&W)..."},

    { "AdvancedConfigOptionsPane.btnInitParamConfiguration.text", "所有初始化參數(&P)..."},
    { "AdvancedConfigOptionsPane.btnStorageLocationCustomiztion.text", "自訂儲存體位置(&U)..."},

    { "AdvancedConfigOptionsPane.lblAdvConfigDesc.text", "可以使用下列進階組態選項設定初始化參數並自訂資料庫儲存體位置."},
    { "CustomScriptsPane.lblScriptsPath.text", "後續資料庫建立命令檔(&E):"},
    { "CustomScriptsPane.btnBrowse.text", "瀏覽(&O)..."},
    { "CustomScriptsPane.mlblScriptDescr.text", "指定要在建立資料庫後執行的 SQL 命令檔. 命令檔會依照下方所列的順序執行."},

// Network Configuration
    {"NetworkConfigUI.listenerSelectionPane.txt", "選擇監聽器(&L)"},
    {"NetworkConfigUI.dsConfigPane.txt", "目錄服務(&D)"},
    {"NetworkConfigUI.dsIntgConfigPane.txt", "目錄服務整合(&D)"},

// Server Pool Options
    {"ServerPoolUI.lblPageDesc.desc", "伺服器集區是一群共同運作以代管主機資料庫工作負載的伺服器.\n請從現有的清單選取伺服器集區, 或指定新伺服器集區的詳細資訊, 以供資料庫使用."},
    {"ServerPoolUI.rdbCreateNewSP.txt", "建立此資料庫的新伺服器集區(&C)"},
    {"ServerPoolUI.rdbUseExistingSP.txt", "使用此資料庫的現有伺服器集區(&U)"},
    {"ServerPoolUI.txtSPName.txt", "伺服器集區名稱(&S):"},
    {"ServerPoolUI.txtPqSPName.txt", "平行查詢伺服器集區名稱(&P):"},
    {"ServerPoolUI.spnrCardinality.txt", "基數(&C):"},
    {"ServerPoolUI.spnrPqCardinality.txt", "基數(&D):"},
    {"ServerPoolUI.tblExistingSPs.column.spname", "伺服器集區名稱"},
    {"ServerPoolUI.tblExistingSPs.column.cardinality", "基數"},
    {"ServerPoolUI.tblExistingSPs.column.category", "類別"},

    // PDB Management Options
    {"PDBMgmtOptionsUI.desc", "請選取要在容器資料庫中執行的作業"},
    {"PDBMgmtOptionsUI.rdbCreatePDB.txt", "建立可插式資料庫(&C)" },
    {"PDBMgmtOptionsUI.rdbDeletePDB.txt", "刪除可插式資料庫(&D)" },
    {"PDBMgmtOptionsUI.rdbUnplugPDB.txt", "拔除可插式資料庫(&U)" },
    {"PDBMgmtOptionsUI.rdbConfigurePDB.txt", "設定可插式資料庫(&G)" },


    // PDB Creation Options
    {"PDBCreationOptionsPane.rdbCreatePDB.text", "從另一個 PDB 建立新可插式資料庫(&C)"},
    {"PDBCreationOptionsPane.lblSelectPDB.text", "選取可插式資料庫(&S):"},

    {"PDBCreationOptionsPane.rdbCreatePDBFromUnpluggedPDB.text", "從已拔除的 PDB 建立可插式資料庫(&U)"},
    {"PDBCreationOptionsPane.rdbCreatePDBFromArchive.text", "從 PDB 存檔建立(&I)"},
    {"PDBCreationOptionsPane.rdbCreatePDBFromFileSet.text", "使用 PDB 檔案集建立(&F)"},
    {"PDBCreationOptionsPane.cbxCreateAsClone.text", "以複製 (Clone) 方式建立(&A)"},
    {"PDBCreationOptionsPane.lblPDBMetadataFile.text", "可插式資料庫描述資料檔案(&M):"},
    {"PDBCreationOptionsPane.lblPDBDBFileBackup.text", "可插式資料庫資料檔備份(&D):"},
    {"PDBCreationOptionsPane.lblPDBArchiveLoc.text", "可插式資料庫存檔(&V):"},
    {"PDBCreationOptionsPane.btnPDBArchiveLoc.text", "瀏覽(&O)..."},
    {"PDBCreationOptionsPane.btnPDBDBFileBackup.text", "瀏覽(&R)..."},
    {"PDBCreationOptionsPane.btnPDBMetadataFile.text", "瀏覽(&W)..."},
    {"PDBCreationOptionsPane.pdbArchiveLocHeader.text", "選取 PDB 存檔位置"},
    {"PDBCreationOptionsPane.pdbBackupFileLocHeader.text", "選取 PDB 備份檔案位置"},
    {"PDBCreationOptionsPane.pdbMetadataFileHeader.text", "選取 PDB 描述資料檔案位置"},


    {"UnplugPDBPane.lblSelectPDB.txt", "選取可插式資料庫(&S):"},
    {"UnplugPDBPane.rdbGeneratePDBFromArchive.text", "產生可插式資料庫存檔(&G)"},
    {"UnplugPDBPane.rdbCreatePDBFromFileSet.text", "產生可插式資料庫檔案集(&E)"},

    // PDB Option
    {"PDBOptionsPane.pdbStorageOptions.txt", "PDB 儲存體選項(&O)"},
    {"PDBOptionsPane.dsConfigPane.txt", "目錄服務(&D)"},
    {"PDBOptionsPane.dataVaultAndOLS.txt", "Oracle Database Vault 和 Oracle Label Security(&V)"},
    {"PDBOptionsPane.mgmtOptionsPane.txt", "Enterprise Manager Database Express(&E)"},

    // for PDBIdentificationOptionsUI
    {"PDBIdentificationOptionsUI.txtPDBName.text", "可插式資料庫名稱(&P):"},
    {"PDBIdentificationOptionsUI.txtPDBAdminUserName.text", "管理員使用者名稱(&A):"},
    {"PDBIdentificationOptionsUI.pwdPDBAdminUserPwd.text", "管理員密碼(&M):"},
    {"PDBIdentificationOptionsUI.pwdPDBAdminUserConfirmPwd.text","確認管理員密碼(&C):"},
    {"PDBIdentificationOptionsUI.cbxCreateNewAdmin.text", "建立新管理員(&E)"},
    {"PDBIdentificationOptionsUI.cbxLockAllExistingPDBUsers.text", "鎖定所有現有的 PDB 使用者(&X)"},

    // for PDBStorageOptionsPane
    {"PDBStorageOptionsPane.txtWorkArea.text", "工作區(&W):"},
    {"PDBStorageOptionsPane.btnWorkAreaBrowse.text", "瀏覽(&E)..."},
    {"PDBStorageOptionsPane.cmbStorageType.text", "儲存體類型(&S):"},
    {"PDBStorageOptionsPane.txtDBLocation.text", "資料庫位置(&L):"},

    {"PDBStorageOptionsPane.rdbUseOracleManaged.text", "使用 Oracle Managed Files(&U)"},
    {"PDBStorageOptionsPane.rdbCommonLocation.text", "指定共同位置(&C)"},
    {"PDBStorageOptionsPane.btnBrowse.text", "瀏覽(&R)..."},
    {"PDBStorageOptionsPane.cbxDefaultUserTblspace.text", "建立預設使用者表格空間(&T)"},
    {"PDBStorageOptionsPane.lblPDBLocation.text", "指定 PDB 資料檔的位置."},
    {"PDBStorageOptionsPane.lblPDBOMFLocation.text", "選取的容器資料庫位於 OMF 上. PDB 資料檔將置於下列位置中."},

    { "application.splash", "/oracle/sysman/assistants/util/wizard/images/splash.png" },
    { "application.logo", "/oracle/sysman/assistants/util/wizard/images/logo.png" },

    { "application.name", "資料庫組態輔助程式" },

    // Various pages in DBCA
    { "DBOperations.name", "選取資料庫作業" },
    { "DBOperations.tag", "資料庫作業" },

    { "DBCreationMode.name", "選取資料庫建立模式" },
    { "DBCreationMode.tag", "建立模式" },

    { "CreateTemplateOptions.name", "選取樣板建立選項" },
    { "CreateTemplateOptions.tag", "建立樣板選項" },

    { "DBUserCredentials.name", "指定 SYSDBA 證明資料" },
    { "DBUserCredentials.tag", "SYSDBA 證明資料" },

    { "DBTemplateSelection.name", "選取資料庫樣板" },
    { "DBTemplateSelection.tag", "資料庫樣板" },

    { "TemplateDataFiles.name", "選取檔案位置結構" },
    { "TemplateDataFiles.tag", "檔案位置結構" },

    { "InstanceMgmtOptions.name", "選取執行處理作業" },
    { "InstanceMgmtOptions.tag", "執行處理作業" },

    { "DBSelection.name", "選取來源資料庫" },
    { "DBSelection.tag", "選取資料庫" },

    { "AddInstanceSelection.name", "指定新執行處理詳細資訊" },
    { "AddInstanceSelection.tag", "執行處理詳細資訊" },

    { "InstanceSelection.name", "選取要刪除的執行處理" },
    { "InstanceSelection.tag", "選取執行處理" },

    { "DBConfigType.name", "選取資料庫建置類型" },
    { "DBConfigType.tag", "建置類型" },

    { "DBIdentification.name", "指定資料庫識別詳細資訊" },
    { "DBIdentification.tag", "資料庫 ID" },

    { "ManagementOptions.name", "指定管理選項" },
    { "ManagementOptions.tag", "管理選項" },

    { "DeRegisterManagementOption.name", "選取取消註冊管理選項" },
    { "DeRegisterManagementOption.tag", "管理選項" },

    { "DirServiceConfigOptions.name", "設定目錄服務" },
    { "DirServiceConfigOptions.tag", "目錄服務選項" },

    { "NodeSelection.name", "選取節點清單" },
    { "NodeSelection.tag", "節點選擇項目" },

    { "ServerPool.name", "選取伺服器集區選項" },
    { "ServerPool.tag", "伺服器集區" },

    { "NetworkConfig.name", "指定網路組態詳細資訊" },
    { "NetworkConfig.tag", "網路組態" },

    { "ConnectionMode.name", "選取資料庫連線模式" },
    { "ConnectionMode.tag", "連線模式" },

    { "DBCredentials.name", "指定資料庫使用者證明資料" },
    { "DBCredentials.tag", "使用者證明資料" },

    { "DBStorageOption.name", "選取資料庫儲存體選項" },
    { "DBStorageOption.tag", "儲存體選項" },

    { "FastRecoveryArea.name", "選取快速復原選項" },
    { "FastRecoveryArea.tag", "快速復原選項" },

    { "DBOptionsSelection.name", "選取資料庫選項" },
    { "DBOptionsSelection.tag", "資料庫選項" },

    { "CloneDBDVOLSConfigSelection.name", "選取 Oracle Data Vault 組態選項" },
    { "CloneDBDVOLSConfigSelection.tag", "Data Vault 選項" },

    { "DVOLSConfigSelection.name", "選取 Oracle Data Vault 組態選項" },
    { "DVOLSConfigSelection.tag", "Data Vault 選項" },

    { "ConfigurationParams.name", "指定組態選項" },
    { "ConfigurationParams.tag", "組態選項" },

    { "DBCreationOptions.name", "選取資料庫建立選項" },
    { "DBCreationOptions.tag", "建立選項" },

    { "TemplateMgmt.name", "樣板管理" },
    { "TemplateMgmt.tag", "樣板管理" },

    { "PDBMgmtOptionsUI.name", "管理可插式資料庫選項"},
    { "PDBMgmtOptionsUI.tag", "管理可插式資料庫選項"},
    { "PDBCreationOptionsUI.name", "建立可插式資料庫選項"},
    { "PDBCreationOptionsUI.tag", "建立可插式資料庫選項"},
    { "PDBSelection.name", "選取可插式資料庫"},
    { "PDBSelection.tag", "選取可插式資料庫"},

    { "progressPage.name", "進度頁面"},
    { "progressPage.tag", "進度頁面"},

    { "managePluggableDatabasesPage.name", "管理可插式資料庫"},
    { "managePluggableDatabasesPage.tag", "管理可插式資料庫"},

    { "OracleRConfigSelection.name", "Oracle R 組態"},
    { "OracleRConfigSelection.tag", "Oracle R 組態"},

    { "createPluggableDatabasePage.name", "建立可插式資料庫"},
    { "createPluggableDatabasePage.tag","建立可插式資料庫"},

    { "pdbDBOption.name", "可插式資料庫選項"},
    { "pdbDBOption.tag", "可插式資料庫選項"},

    { "unplugDatabasePage.name", "拔除可插式資料庫"},
    { "unplugDatabasePage.tag", "拔除可插式資料庫"},

    { "deletePDB.name", "刪除可插式資料庫"},
    { "deletePDB.tag", "刪除可插式資料庫"},

    { "PDBList.name", "可插式資料庫清單"},
    { "PDBList.tag", "可插式資料庫清單"},

    { "ConfigurePluggableDB.name", "可插式資料庫選項"},
    { "ConfigurePluggableDB.tag", "可插式資料庫選項"},

    { "AdvancedConfigOptions.name", "進階組態選項" },
    { "AdvancedConfigOptions.tag", "進階組態選項" },

    { "summaryPage.name", "摘要" },
    { "summaryPage.tag", "摘要" },

    { "validation.tag", "先決條件檢查" },
    { "validation.name", "先決條件檢查" },
    { "clonedbdvolsconfig.tag", "Database Vault 證明資料" },
    { "clonedbdvolsconfig.name", "Database Vault 證明資料" },

    { "managementOptionPage.tag", "管理選項" },
    { "managementOptionPage.name", "管理選項" },

    {"customizePDBFilesPage.tag", "PDB 資料檔位置" },
    {"customizePDBFilesPage.name", "PDB 資料檔位置" },

    { "completionPage.name", "完成" },
    { "completionPage.tag", "完成" },

    { "performChecks.name", "執行先決條件檢查" },
    { "performChecks.tag", "先決條件檢查" },

    { "pdbIdOption.name", "可插式資料庫識別" },
    { "pdbIdOption.tag", "可插式資料庫識別" },

    { "DSManagementOptions.name", "目錄服務管理選項"},
    { "DSManagementOptions.tag", "目錄服務選項"},

    { "pdbIdOption.name", "可插式資料庫識別選項"},
    { "pdbIdOption.tag", "PDB 識別"},

    { "UPDATE_UNDO_TBSP", "正在更新還原表格空間" },
    { "UPDATE_REDO_LOG_GROUPS", "正在更新重做日誌群組" },
    { "VALIDATE_FOR_ADD_INSTANCE", "正在驗證新執行處理詳細資訊" },
    { "CONFIGURE_DIR_SERV_IN_DB", "設定資料庫搭配目錄服務" },
    { "INIT_DEFAULT_CONFIG_STR", "起始預設組態."},
    { "DBCA_LOG_LOCATION", "DBCA 日誌位置:"},
    { "ALERT_LOG_LOCATION", "資料庫警示日誌位置:"},
  };
}
