/*
 * Supplies Korean display text for the database configuration assistant's wizard, keyed by
 * strings, so that Java's resource bundle lookup can hand the UI a localized value for each key. A
 * single static two-column array pairs each key with its text: some keys are literal strings, and
 * others come from ResourceKey.value applied to enum constants for operations, configuration and
 * deployment types, storage types, option types and size units. Those calls run once, when the
 * class is initialized. getContents exposes the array to the ListResourceBundle machinery, which
 * turns it into its own lookup table the first time a key is requested.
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
 * Because this class extends ListResourceBundle and its name ends in the _ko suffix,
 * ResourceBundle.getBundle can choose it for a Korean locale under the base name
 * DBCADialogLabelResID. Keys it lacks are then looked up in the parent bundle that getBundle links
 * in. Most values are labels, page names and descriptions. The application.splash and
 * application.logo entries instead hold classpath image paths, so they must not be translated.
 * Several values contain {0} placeholders. If they are formatted with java.text.MessageFormat, the
 * doubled quotes in the title-bar entry come out as literal single quotes around the database
 * name.
 */
public class DBCADialogLabelResID_ko extends ListResourceBundle {
  //dialogs
  private static final Object[][] mesgKey = {
      // initial page
      { "DB_OPERATIONS_PAGE_DESC_DIALOG", "수행할 작업을 선택하십시오." },
      { ResourceKey.value(DBOperationType.CREATE_DB), "데이터베이스 생성(&C)" },
      { ResourceKey.value(DBOperationType.CONFIGURE_DATABASE), "기존 데이터베이스 구성(&O)" },
      { ResourceKey.value(DBOperationType.DELETE_DATABASE), "데이터베이스 삭제(&D)" },
      { ResourceKey.value(DBOperationType.MANAGE_TEMPLATE), "템플리트 관리(&T)" },
      { ResourceKey.value(DBOperationType.MANAGE_PDB), "플러그인할 수 있는 데이터베이스 관리(&P)" },
      { ResourceKey.value(DBOperationType.MANAGE_INSTANCE), "Oracle RAC 데이터베이스 인스턴스 관리(&I)" },
      //Manage Template
      { "TemplateSelectionPane.btnTemplateDiscoveryPath.text", "변경(&C)..." },
      { "TemplateSelectionPane.lblTemplateLocation.text", "템플리트 위치: " },
      { "TemplateSelectionPane.tblTemplate.column.select", " " },
      { "TemplateSelectionPane.tblTemplate.column.template", "템플리트 이름" },
      { "TemplateSelectionPane.tblTemplate.column.includeDatafile", "데이터 파일 포함" },
      { "TemplateSelectionPane.tblTemplate.column.details", "세부 정보" },
      { "ASSISTANT_DBCA_TEMPLATE_DIRECTORY_CHANGE_PATH_TITLE", "경로 선택" },
      { "ASSISTANT_DBCA_TEMPLATE_DIRECTORY_CHANGE_APPROVE_BTN_NAME", "선택" },
      /*
      * Creation Mode UI
      * Start
      */
      { "DBConfigTypeUI.templateSelection.description",
          "데이터베이스에 대한 템플리트를 선택합니다.\r\n\r\n" +
              "데이터 파일이 있는 템플리트는 미리 생성된 데이터베이스를 포함합니다. 이를 통해 새 데이터베이스를 빠르게 생성할 수 있습니다. " +
              "데이터베이스 생성 후 변경할 수 없는 속성(예: 블록 크기)을 변경해야 할 때와 같이 필요할 때만 데이터 파일이 없는 템플리트를 사용하십시오." },
      { "DBConfigTypePane.lblDescription.text", "생성할 데이터베이스 유형을 선택하십시오." },
      { "DBConfigTypePane.lblDBConfigType.text", "데이터베이스 유형(&D):" },
      { "DBConfigTypePane.lblDBDeploymentType.text", "구성 유형(&O):" },
      /*
      * Creation Mode UI
      * End
      */
      /*
      * Template Details Dialog
      * Start
      */
      { "TemplateDetailsDialog.btnClose.text", "닫기(&C)" },
      { "TemplateDetailsDialog.btnSaveAsHtml.text", "HTML 파일로 저장(&S)..." },
      { "TemplateDetailsDialog.btnHelp.text", "도움말(&H)" },
      { "TemplateDetailsDialog_saveTemplate_dialog_title", "템플리트 세부 정보 저장" },
      /*
      * Template Details Dialog
      * End
      */
      { "CREATE_DB_OPERATION_TITLE_BAR_WITH_DB_NAME", "''{0}'' 데이터베이스 생성" },
      /*
      * dbconfig type dialog
      * Start
      */
      { ResourceKey.value(DBConfigType.SI), "Oracle 단일 인스턴스 데이터베이스" },
      { ResourceKey.value(DBConfigType.RAC), "Oracle RAC(Real Application Cluster) 데이터베이스" },
      { ResourceKey.value(DBConfigType.RACONENODE), "Oracle RAC One Node 데이터베이스" },
      { ResourceKey.value(DBDeploymentType.ADMIN_MANAGED), "관리자 관리" },
      { ResourceKey.value(DBDeploymentType.POLICY_MANAGED), "정책 관리" },
      /*
      * dbconfig type dialog
      * End
      */
      /*
      * Create Standalone DB page start
      */
      /*
      * Creation Mode UI
      * Start
      */
      { "DBCreationModeUI.rdbTypicalOpt.text", "일반 구성(&T)" },
      { "DBCreationModeUI.rdbAdvanceOpt.text", "고급 구성(&V)" },
      { "TypicalDBCreationPane.txtGDBName.text", "전역 데이터베이스 이름(&G):" },
      { "TypicalDBCreationPane.cbxStorageType.text", "저장 영역 유형(&S):" },
      { ResourceKey.value(StorageType.FS), "파일 시스템" },
      { ResourceKey.value(StorageType.ASM), "ASM(자동 저장 영역 관리)" },
      { "TypicalDBCreationPane.txtStorageLoc.text", "데이터베이스 파일 위치(&D):" },
      { "TypicalDBCreationPane.txtRecoveryLoc.text", "FRA(빠른 복구 영역)(&A):" },
      { "TypicalDBCreationPane.btnBrowseDestPath.text", "찾아보기(&R)..." },
      { "TypicalDBCreationPane.btnBrowseRecoveryPath.text", "찾아보기(&O)..." },
      { "TypicalDBCreationPane.cbxCharacterSet.text", "데이터베이스 문자 집합(&C):" },

      { "TypicalDBCreationPane.txtStorageLoc.btnBrowse.text", "데이터베이스 영역 선택" },
      { "TypicalDBCreationPane.txtRecoveryLoc.btnBrowse.text", "빠른 복구 영역 선택" },
      { "TypicalDBCreationPane.pwdAdminPassword.text", "관리 비밀번호(&I):" },
      { "TypicalDBCreationPane.pwdConfirmPassword.text", "비밀번호 확인(&P):" },
      { "ASM_PASSWORD", "ASMSNMP 비밀번호(&M):" },
      { "TypicalDBCreationPane.pwdWinUserPassword.text", "Oracle 홈 사용자 비밀번호(&U)" },
      { "TypicalDBCreationPane.pwdWinUserPassword.withUser.text", "{0} 비밀번호" },
      { "TypicalDBCreationPane.cbxCDB.text", "컨테이너 데이터베이스로 생성(&E)" },
      { "TypicalDBCreationPane.txtPdbName.text", "플러그인할 수 있는 데이터베이스 이름(&L):" },
      /*
      * Creation Mode UI
      * End
      */
      /*
      * Create Standalone DB page end
      */
      { "DATABASE_SELECTION", "선택" },
      { "ConfigureDBSelectionUI.lblDBListUIDesc.description", "구성할 데이터베이스를 선택하십시오." },
      { "DeleteDBSelectionUI.lblDBListUIDesc.description", "삭제할 데이터베이스를 선택하십시오. 모든 데이터베이스 파일이 삭제됩니다." },
      { "AddInstanceSelectionUI.lblDBListUIDesc.description", "인스턴스를 추가할 활성 클러스터 데이터베이스 선택." },
      { "DeleteInstanceSelectionUI.lblDBListUIDesc.description",
          "인스턴스를 삭제할 활성 클러스터 데이터베이스를 선택하십시오." },
      { "CreatePDBSelectionUI.lblDBListUIDesc.description",
          "플러그인할 수 있는 데이터베이스를 생성해야 하는 컨테이너 데이터베이스를 선택하십시오." },
      { "ConfigurePDBSelectionUI.lblDBListUIDesc.description",
          "플러그인할 수 있는 데이터베이스를 구성해야 하는 컨테이너 데이터베이스를 선택하십시오." },
      { "DeletePDBSelectionUI.lblDBListUIDesc.description",
          "플러그인할 수 있는 데이터베이스를 삭제해야 하는 컨테이너 데이터베이스를 선택하십시오." },
      { "UnplugPDBSelectionUI.lblDBListUIDesc.description",
          "플러그인할 수 있는 데이터베이스를 언플러그해야 하는 컨테이너 데이터베이스를 선택하십시오." },
      //create db start
      { "DBIdentificationUI.txtGDBName.text", "전역 데이터베이스 이름(&G):" },
      { "DBIdentificationUI.lblDBDetailsDesc.description",
          "고유한 데이터베이스 식별자 정보를 제공하십시오. Oracle 데이터베이스는 전역 데이터베이스 이름(일반적으로 \"name.domain\" 형식)으로 고유하게 식별됩니다." },
      { "DBIdentificationUI.txtSID.si.text", "&SID:" },
      { "DBIdentificationUI.txtSID.rac.text", "SID 접두어(&S):" },
      { "DBIdentificationUI.txtSrvName.text", "서비스 이름(&E):" },
      { "SERV_DESC_LABEL", "데이터베이스 서비스 이름은 응용 프로그램이 RAC One Node 데이터베이스에 접속하는 데 사용됩니다." },
      { "DBIdentificationUI.cbxCDB.text", "컨테이너 데이터베이스로 생성(&C)" },
      { "DBIdentificationUI.lblCDBDesc.description",
          "컨테이너 데이터베이스는 여러 데이터베이스를 단일 데이터베이스로 통합하는 데 사용될 수 있으며 데이터베이스 가상화를 사용할 수 있게 해 줍니다. CDB(컨테이너 데이터베이스)에는 PDB(플러그인할 수 있는 데이터베이스)가 0개 이상 포함될 수 있습니다." },
      { "DBIdentificationUI.lblCDBTmpltDesc.description",
          "{0} 템플리트에 지정된 대로 컨테이너 데이터베이스가 플러그인할 수 있는 데이터베이스와 함께 생성됩니다." },
      { "DBIdentificationUI.lblCDBTmpltAddtionalPDBDesc.description",
          "{0} 템플리트에 지정된 대로 컨테이너 데이터베이스가 플러그인할 수 있는 데이터베이스와 함께 생성됩니다. 다음 필드에 입력을 지정하여 플러그인할 수 있는 데이터베이스를 추가로 생성할 수 있습니다." },
      { "DBIdentificationUI.rdbDoNotCreatePDB.text", "빈 컨테이너 데이터베이스 생성(&R)" },
      { "DBIdentificationUI.rdbCreatePDBs.text", "하나 이상의 PDB가 포함된 컨테이너 데이터베이스 생성(&A)" },
      { "DBIdentificationUI.spnrNoOfPDB.text", "PDB 수(&U):" },
      { "DBIdentificationUI.txtPdbName.rac.text", "PDB 이름 접두어(&P):" },
      { "DBIdentificationUI.txtPdbName.si.text", "PDB 이름(&P):" },
      { "DBIdentificationUI.cbxUseLocalUndo.text", "PDB에 대해 로컬 실행 취소 테이블스페이스 사용(&L)" },
      //create db end
      //storage page start
      { "DBStorageOptionsPane.lblFromTemplateDescription.text",
          "지정된 템플리트({0})에서 데이터베이스 파일에 대한 저장 영역 유형 및 위치를 가져옵니다." },
      { "DBStorageOptionsPane.rdbFromTemplate.text", "데이터베이스 저장 영역 속성에 템플리트 파일 사용(&T)" },
      { "DBStorageOptionsPane.rdbCustomLocation.text", "데이터베이스 저장 영역 속성에 다음 사용(&F)" },
      { "DBStorageOptionsPane.lblCustomLocationDescription.text",
          "모든 데이터베이스 파일은 아래 지정된 위치에 배치됩니다. 다음 화면에서 각 데이터 파일의 이름 및 위치를 사용자 정의할 수 있습니다." },
      { "DBStorageOptionsPane.lblStorageType.text", "데이터베이스 파일 저장 영역 유형(&D):" },
      { "DBStorageOptionsPane.lblStorageLocation.text", "데이터베이스 파일 위치(&L):" },
      { "DBStorageOptionsPane.btnBrowse.text", "찾아보기(&R)..." },
      { "DBStorageOptionsPane.lblOMFDescription.text",
          "Oracle Managed Files 옵션을 사용하면 Oracle이 간소화된 데이터베이스 관리를 위해 데이터 파일 이름을 자동으로 생성합니다." },
      { "DBStorageOptionsPane.cbxOMF.text", "OMF(Oracle-Managed Files) 사용(&O)" },
      { "DBStorageOptionsPane.btnMultiplexRedoControleFiles.text", "리두 로그 및 제어 파일 다중화(&M)..." },
      { "DBStorageOptionsPane.btnVariables.text", "파일 위치 변수(&V)..." },
      //storage pane end
      //FRA Page start
      { "FastRecoveryAreaPane.lblDescription.text", "데이터베이스에 대한 복구 옵션을 선택합니다." },
      { "FastRecoveryAreaPane.cbxSpecifyFRA.text", "빠른 복구 영역 지정(&F)" },
      { "FastRecoveryAreaPane.lblFRAStorageType.text", "복구 파일 저장 영역 유형(&S):" },
      { "FastRecoveryAreaPane.lblFRALocation.text", "빠른 복구 영역(&R):" },
      { "FastRecoveryAreaPane.btnBrowse.text", "찾아보기(&W)..." },
      { "FastRecoveryAreaPane.lblFRASize.text", "빠른 복구 영역 크기(&Z):" },
      { "FastRecoveryAreaPane.cbxEnableArchive.text", "아카이브 사용(&E)" },
      { "FastRecoveryAreaPane.btnArchiveModeParams.text", "아카이브 모드 매개변수 편집(&A)..." },
      //FRA Page end
      //Credentials Page start
      { "DBCredentialsPane.lblDescription.text",
          "보안상의 이유로 새 데이터베이스에 다음 사용자 계정에 대한 비밀번호를 지정해야 합니다." },
      { "DBCredentialsPane.lblPwd.text", "비밀번호(&P): " },
      { "DBCredentialsPane.lblCnfrmPwd.text", "비밀번호 확인(&C): " },
      { "DBCredentialsPane.lblPwdCol.text", "암호" },
      { "DBCredentialsPane.lblCnfrmCol.text", "암호 확인:" },
      { "DBCredentialsPane.lblSys.text", "SYS(&S)" },
      { "DBCredentialsPane.lblSystem.text", "S&YSTEM" },
      { "DBCredentialsPane.lblPDBAdmin.text", "PDB&ADMIN" },
      { "DBCredentialsPane.lblDBSNMP.text", "&DBSNMP" },
      { "DBCredentialsPane.lblASMSNMP.text", "ASMSN&MP" },
      { "DBCredentialsPane.rdbSamePwd.text", "모든 계정에 동일한 관리 비밀번호 사용(&U)" },
      { "DBCredentialsPane.rdbDiffPwd.text", "다른 관리 비밀번호 사용(&D)" },
      { "DBCredentialsPane.winUserDesc.text",
          "데이터베이스 Oracle 홈이 Oracle 홈 사용자 ({0})(으)로 설치되었습니다. 이 데이터베이스에 대한 Windows 서비스가 Oracle 홈 사용자 계정으로 실행하도록 구성됩니다." },
      { "DBCredentialsPane.lblWinUserPwd.text", "Oracle 홈 사용자 비밀번호(&R): " },
      { "DBCredentialsPane.Admin", "관리자" },
      //Credentials Page end

      //Config DB Selection Pane
      { "DBSelectionUI.retrieveDBListMsg", "데이터베이스 목록 검색 중..." },
      { "DBSelectionPane.tblDBList.column.select", " " },
      { "DBSelectionPane.tblDBList.column.db", "데이터베이스" },
      { "DBSelectionPane.tblDBList.column.localInstance", "로컬 인스턴스" },
      { "DBSelectionPane.tblDBList.column.running", "실행 중" },
      { "DBSelectionPane.tblDBList.column.active", "활성" },
      { "DBSelectionPane.tblDBList.column.type", "유형" },
      { "DBSelectionTableModel.Yes", "예" },
      { "DBSelectionTableModel.No", "아니오" },
      { "DBSelectionTableModel." + ResourceKey.value(DBConfigType.SI), "단일 인스턴스" },

      //manage instance ui start
      { "InstanceMgmtOptionsUI.instanceMgmtDesc.desc", "수행할 인스턴스 관리 작업을 선택하십시오." },
      { "InstanceMgmtOptionsUI.rdbAddInstance.text", "인스턴스 추가(&A)" },
      { "InstanceMgmtOptionsUI.rdbDeleteInstance.text", "인스턴스 삭제(&D)" },
      { "DeleteInstanceSelectionUI.lblInstanceDesc.desc", "클러스터 데이터베이스({0})에서 삭제할 인스턴스를 선택하십시오." },
      { "DeleteInstanceSelectionUI.tblInstanceList.column.select", " " },
      { "DeleteInstanceSelectionUI.tblInstanceList.column.instanceName", "인스턴스 이름" },
      { "DeleteInstanceSelectionUI.tblInstanceList.column.nodeName", "노드 이름" },
      { "DeleteInstanceSelectionUI.tblInstanceList.column.status", "상태" },
      { "InstanceSelectionTableModel.tblInstanceList.column.status.active", "활성" },
      { "InstanceSelectionTableModel.tblInstanceList.column.status.inactive", "비활성" },
      { "InstanceSelectionUI.retrieveInstanceListMsg", "인스턴스 목록 검색 중..." },
      { "AddInstanceSelectionUI.lblAddInstanceDesc.desc", "인스턴스 이름을 지정하고 클러스터 데이터베이스({0})에 추가할 노드를 선택하십시오." },
      { "AddInstanceSelectionUI.lblInstanceListDesc.desc",
          "다음은 클러스터 데이터베이스 \"{0}\"의 기존 인스턴스에 대한 정보입니다." },
      { "AddInstanceSelectionUI.txtInstanceName.text", "인스턴스 이름(&I):" },
      { "AddInstanceSelectionUI.cmbNodeName.text", "노드 이름(&O):" },
      { "AddInstanceSelectionUI.pwdWindowsServicePassword.text", "{0} 비밀번호" },
      //manage instance ui end

      //manage template page start
      { "TemplateMgmtUI.lblTemplateMgmtDesc.desc", "수행할 템플리트 관리 작업을 선택하십시오." },
      { "TemplateMgmtUI.rdbCreateTemplate.text", "데이터베이스 템플리트 생성(&C)" },
      { "TemplateMgmtUI.rdbDeleteTemplate.text", "데이터베이스 템플리트 삭제(&D)" },
      { "CreateTemplateDetailsPane.lblTmpltName.txt", "템플리트 이름(&A):" },
      { "CreateTemplateDetailsPane.lblTmpltLoc.txt", "템플리트 위치(&L):" },
      { "CreateTemplateDetailsPane.btnTmpltLoc.txt", "찾아보기(&R)..." },
      { "CreateTemplateDetailsPane.lblTmpltDesc.txt", "설명(&S):" },
      { "CreateTemplateOptionsUI.lblCreateTemplateOptionsDesc.desc",
          "데이터베이스 템플리트는 소스 데이터베이스의 구조적 정보(예: 데이터베이스 옵션, 테이블스페이스, 데이터 파일 및 초기화 매개변수)를 포함합니다. 사용자가 정의한 스키마 및 해당 데이터도 포함할 수 있습니다." },
      { "CreateTemplateOptionsUI.rdbCreateTemplateFromTmplt.text", "기존 템플리트에서 템플리트 생성(&C)" },
      { "CreateTemplateOptionsUI.rdbCreateTemplateFromDB.text", "기존 데이터베이스에서 템플리트 생성(&R)" },
      { "CreateTemplateOptionsUI.cbxIncludeDatafiles.text", "데이터 파일 포함(&I)" },
      { "CreateTemplateOptionsUI.lblCreateTemplateFromDBDesc.desc",
          "템플리트를 생성하는 데 사용할 수 있는 데이터베이스를 지정하십시오. 원격 홈에 구성된 데이터베이스로부터 구조만 템플리트를 생성하려는 경우 원격 접속 문자열을 사용할 수도 있습니다. 아카이브 로그 모드가 사용으로 설정되지 않았고 템플리트 생성 시 [데이터 파일 포함]이 선택되어 있으면 선택한 데이터베이스에 작동 중지 시간이 나타납니다." },
      { "CreateTemplateOptionsUI.lblDatabases.text", "데이터베이스(&D):" },
      //manage template page end

      { "DBUserCredentialsPane.lblSysDBADesc.description",
          "DBCA는 OS 기반 인증을 사용하여 데이터베이스에 접속합니다. OS 기반 인증이 사용 안함으로 설정된 경우 데이터베이스 인증서가 필요할 수 있습니다. 필요한 경우 인증서를 지정하십시오." },
      { "DBUserCredentialsPane.lblSysDBAUserDesc.description", "SYSDBA 사용자 인증서를 지정하십시오." },
      { "DBUserCredentialsPane.lblUserName.text", "사용자 이름(&U):" },
      { "DBUserCredentialsPane.lblUserPwd.text", "비밀번호(&P):" },

      //dbtemplate selection start
      { "DBTemplateSelectionUI.createTempalte.templateSelection.desc",
          "새 템플리트를 생성하는 데 사용할 소스 템플리트를 선택하십시오." },
      {"DBTemplateSelectionUI.deleteTemplate.templateSelection.desc", "삭제할 템플리트를 선택하십시오."},
      { "DBOptionsPane.lblDescription.text",
          "구성할 데이터베이스 구성 요소를 선택하십시오.\n\n선택되고 사용 안함으로 설정된 구성 요소는 데이터베이스에서 이미 구성된 구성 요소를 나타냅니다. 구성 요소 종속성은 지정된 구성 요소에 대해 자동으로 선택되거나 선택 해제됩니다." },
      { "DBOptionsPane.lblDescriptionForCreate.text",
          "데이터베이스에 사용하기 위해 구성하고자 하는 표준 데이터베이스 구성요소를 선택하십시오. Oracle은 데이터베이스에 이러한 구성요소를 항상 설치할 것을 권장합니다. 이러한 구성요소의 선택을 해제하면 더 이상 이후 페이지에서 일부 구성요소를 선택하지 못할 수 있습니다." },
      { "DBOptionsPane.lblDescriptionForConfigure.text",
          "선택되고 사용 안함으로 설정된 구성 요소는 데이터베이스에서 이미 구성된 구성 요소를 나타냅니다. 특정 구성 요소의 선택 또는 선택 해제 시 구성 요소 종속성이 반영될 수 있습니다." },
      { "DBOptionsPane.lblComponent.text", "구성 요소 선택" },
      { "DBOptionsPane.lblTablespace.text", "테이블스페이스" },
      { "DBOptionsPane.lblIncludeInPDBS.text", "PDB에 포함" },
    { ResourceKey.value(DBOptionType.OMS), "Oracle Label Security(&L)" },
      { ResourceKey.value(DBOptionType.JSERVER), "Oracle JVM(&J)" },
      { ResourceKey.value(DBOptionType.SPATIAL), "Oracle Spatial(&O)" },
      { ResourceKey.value(DBOptionType.IMEDIA), "Oracle Multimedia(&M)" },
      { ResourceKey.value(DBOptionType.XDB_PROTOCOLS), "Oracle XML DB(&X)" },
      { ResourceKey.value(DBOptionType.ORACLE_TEXT), "Oracle Text(&T)" },
      { ResourceKey.value(DBOptionType.SAMPLE_SCHEMA), "샘플 스키마(&C)" },
      { ResourceKey.value(DBOptionType.CWMLITE), "Oracle OLAP(&R)" },
      { ResourceKey.value(DBOptionType.APEX), "Oracle Application Express(&A)" },
      { ResourceKey.value(DBOptionType.DV), "Oracle Database Vault(&V)" },
      { ResourceKey.value(DBOptionType.NET_EXTENSIONS), "Oracle Database Extensions for .NET(&E)" },
      { "SampleSchemaPane.lblDescription.text",
          "샘플 스키마를 설치하면 Human Resources 스키마가 구성됩니다. 콘텐츠는 {0} 테이블스페이스에 저장됩니다." },
      { "SampleSchemaPane.cbxSampleSchema.text", "데이터베이스에 샘플 스키마 추가(&A)" },
      { "SampleSchemaPane.lblSystemPassword.text", "시스템 사용자 비밀번호(&U):" },
      { "DVOLSConfigPane.cbxConfigDV.text", "Oracle Database Vault 구성(&V)" },
      { "DVOLSConfigPane.lblCloneDVDescription.text",
          "Database Vault가 이미 구성된 데이터베이스를 복제할 때는 Database Vault 인증서가 필요하지 않습니다." },
      { "DVOLSConfigPane.lblDVOwner.text", "Database Vault 소유자(&O):" },
      { "DVOLSConfigPane.lblDVOwnerPassword.text", "비밀번호(&P):" },
      { "DVOLSConfigPane.lblDVOwnerConfirmPassword.text", "비밀번호 확인(&F):" },
      { "DVOLSConfigPane.cbxCreateDVAccountManager.text", "별도의 계정 관리자 생성(&C)" },
      { "DVOLSConfigPane.lblDVAccountManager.text", "계정 관리자(&A):" },
      { "DVOLSConfigPane.lblDVAccountManagerPassword.text", "비밀번호(&S):" },
      { "DVOLSConfigPane.lblDVAccountManagerConfirmPassword.text", "비밀번호 확인(&R):" },
      { "DVOLSConfigPane.cbxConfigOLS.text", "Oracle Label Security 구성(&L)" },
      { "DVOLSConfigPane.cbxConfigOLSWithOID.text", "OID와 함께 Oracle Label Security 구성(&I)" },
      { "DVOLSConfigPane.lblLBACSysPassword.text", "LBACSYS 비밀번호(&Y):" },
      { "DVOLSConfigPane.lblOIDUserDN.text", "사용자 DN(&U):" },
      { "DVOLSConfigPane.lblOIDUserDNPassword.text", "비밀번호(&W):" },
      { "DVOLSConfigPane.title.text", "Oracle Database Vault 및 Oracle Label Security(&D)" },
      { "SampleSchemaPane.title.text", "샘플 스키마(&E)" },
      { "DBOptionsPane.title.text", "데이터베이스 구성 요소(&C)" },
      { "CharacterSetPane.lblCharSetDesc.text", "데이터베이스 문자 집합에 따라 데이터베이스에 문자 데이터가 저장되는 방식이 결정됩니다." },
      { "CharacterSetPane.lblDefaultCharSetDesc.text", "문자 집합은 이 운영 체제의 언어 설정에 준합니다." },
      { "CharacterSetPane.rdbDefaultCharSet.text", "OS 문자 집합({0}) 사용(&C)" },
      { "CharacterSetPane.rdbUnicodeCharSet.text", "유니코드({0}) 사용(&U)" },
      { "CharacterSetPane.lblUnicodeCharSetDesc.text",
          "문자 집합을 유니코드({0})로 설정하면 여러 언어 그룹을 저장할 수 있습니다." },
      { "CharacterSetPane.rdbCustomCharSet.text", "문자 집합 목록에서 선택(&R)" },
      { "CharacterSetPane.lblCustomCharacterSet.text", "데이터베이스 문자 집합(&A):" },
      { "CharacterSetPane.cbxRecommendedCharSet.text", "권장되는 문자 집합만 표시(&W)" },
      { "CharacterSetPane.lblNationalCharSet.text", "국가별 문자 집합(&I):" },
      { "CharacterSetPane.lblDefaulLanguage.text", "기본 언어(&L):" },
      { "CharacterSetPane.lblDefaultTerritory.text", "기본 영역(&T):" },
      { "MemorySizePane.lblBlockSizeDesc.text",
          "블록은 할당과 I/O를 위한 최소 저장 영역 단위로, 데이터베이스가 생성되면 변경할 수 없습니다." },
      { "MemorySizePane.lblProcessesDesc.text",
          "이 데이터베이스에 동시에 접속할 수 있는 최대 운영 체제 사용자 프로세스 수를 지정하십시오. 이 매개변수의 값은 사용자 프로세스와 Oracle 백그라운드 프로세스를 포함합니다." },
      { "MemorySizePane.lblBlockSize.text", "블록 크기(&L):" },
      { "MemorySizePane.lblProcesses.text", "프로세스(&P):" },
      { ResourceKey.value(SizeUnitType.BYTES), "BYTES" },
      { "ConnectionModePane.lblDedicatedServerDesc.text",
          "데이터베이스는 이 모드에서 각 클라이언트 접속에 대한 전용 리소스를 할당합니다. 총 클라이언트 접속 수가 적을 것으로 예상되거나 클라이언트가 데이터베이스에 지속적이고 오랫동안 실행되는 요청을 수행할 경우 이 모드를 사용하십시오." },
      { "ConnectionModePane.rdbDedicatedServer.text", "전용 서버 모드(&D)" },
      { "ConnectionModePane.lblSharedServerDesc.text",
          "데이터베이스는 이 모드에서 모든 클라이언트 접속에 대해 할당된 리소스의 공유 풀을 사용합니다. 시스템 리소스를 효율적으로 활용하면서 많은 사용자가 동시에 데이터베이스에 접속해야 할 경우 이 모드를 사용하십시오." },
      { "ConnectionModePane.rdbSharedServer.text", "공유 서버 모드(&R)" },
      { "ConnectionModePane.lblSharedServerCountDesc.text",
          "공유 서버 수(인스턴스 시작 시 생성될 프로세스 수)를 지정하십시오." },
      { "ConnectionModePane.lblSharedServerCount.text", "공유 서버(&V):" },
      { "MemoryMgmtPane.rdbAMM.text", "자동 메모리 관리 사용(&A)" },
      { "MemoryMgmtPane.lblAMMSize.text", "메모리 대상(&T):" },
      { "MemoryMgmtPane.rdbASMM.text", "자동 공유 메모리 관리 사용(&U)" },
      { "MemoryMgmtPane.lblASMMSGASize.text", "SGA 크기(&G):" },
      { "MemoryMgmtPane.lblASMMPGASize.text", "PGA 크기(&P):" },
      { "MemoryMgmtPane.rdbMSMM.text", "수동 공유 메모리 관리 사용(&D)" },
      { "MemoryMgmtPane.lblMSMMSharedPoolSize.text", "공유 풀 크기(&O):" },
      { "MemoryMgmtPane.lblMSMMBufferCacheSize.text", "버퍼 캐시 크기(&I):" },
      { "MemoryMgmtPane.lblMSMMJavaPoolSize.text", "Java 풀 크기(&J):" },
      { "MemoryMgmtPane.lblMSMMLargePoolSize.text", "대형 풀 크기(&L):" },
      { "MemoryMgmtPane.lblMSMMPGASize.text", "PGA 크기(&P):" },
      { "MemoryMgmtPane.totalAllocatedMemory.text", "데이터베이스의 총 메모리 {0}MB" },
      { "MemoryMgmtPane.title.text", "메모리(&M)" },
      { "MemorySizePane.title.text", "크기 조정(&S)" },
      { "CharacterSetPane.title.text", "문자 집합(&C)" },
      { "ConnectionModePane.title.text", "접속 모드(&O)" },
      { "TemplateDataFilesUI.lblTemplateDataFilesDesc.desc",
          "모든 데이터베이스 관련 파일 위치를 OFA(Oracle Flexible Architecture)로 변환할지, 템플리트에 유지 관리할지 여부를 지정하십시오." },
      { "TemplateDataFilesUI.rdbSameDest.text", "파일 위치 유지 관리(&M)" },
      { "TemplateDataFilesUI.lblMaintainFilesDesc.desc",
          "템플리트의 파일 위치는 소스 데이터베이스에서 사용되는 파일의 위치와 동일합니다." },
      { "TemplateDataFilesUI.rdbOFADest.text", "OFA 구조를 사용하기 위해 파일 위치 변환(&C)" },
      { "TemplateDataFilesUI.lblOFADesc.desc",
          "템플리트의 파일 위치가 OFA로 변환됩니다. 이 템플리트를 사용하여 데이터베이스를 생성할 시스템의 디렉토리 구조가 다를 수 있는 경우 파일 위치를 OFA로 변환할 것을 권장합니다." },
      { "NodeSelectionUI.tblNodeDetails.column.nodeName", "노드 이름" },
      { "NodeSelectionUI.lblPageDesc.desc",
          "클러스터 데이터베이스를 생성하려는 노드를 선택하십시오. 로컬 노드 \"{0}\"은(는) 항상 선택되어야 합니다." },
      { "NodeSelectionUI.lblPageDesc.desc.racOne",
          "RAC One Node 데이터베이스를 생성하려는 후보 노드를 선택하십시오. 로컬 노드 \"{0}\"은(는) 항상 선택되어야 합니다." },
      { "NodeSelectionUI.btnSelectAll.txt", "모두 선택(&S)" },
      { "NodeSelectionUI.btnDeSelectAll.txt", "모두 선택 해제(&D)" },

      { "DBCreationOptionsPane.lblDescription.text", "데이터베이스 생성 옵션을 선택합니다." },
      { "DBCreationOptionsPane.cbxCreateDB.text", "데이터베이스 생성(&C)" },
      { "DBCreationOptionsPane.cbxGenerateTemplate.text", "데이터베이스 템플리트로 저장(&T)" },
      { "DBCreationOptionsPane.cbxGenerateScript.text", "데이터베이스 생성 스크립트 생성(&G)" },
      { "DBCreationOptionsPane.lblGenerateScriptDest.text", "대상 디렉토리(&D):" },
      { "DBCreationOptionsPane.btnGenerateScriptDestBrowse.text", "찾아보기(&W)..." },

      { "AdvancedConfigOptionsPane.btnInitParamConfiguration.text", "모든 초기화 매개변수(&P)..." },
      { "AdvancedConfigOptionsPane.btnStorageLocationCustomiztion.text", "저장 영역 위치 사용자 정의(&U)..." },
      { "AdvancedConfigOptionsPane.lblAdvConfigDesc.text",
          "다음 고급 구성 옵션은 초기화 매개변수를 구성하고 데이터베이스 저장 영역 위치를 사용자 정의하는 데 사용할 수 있습니다." },
      { "CustomScriptsPane.lblScriptsPath.text", "사후 DB 생성 스크립트(&E):" },
      { "CustomScriptsPane.btnBrowse.text", "찾아보기(&O)..." },
      { "CustomScriptsPane.mlblScriptDescr.text",
          "데이터베이스를 생성한 후 실행하고자 하는 SQL 스크립트를 지정하십시오. 스크립트는 아래 나열된 순서로 실행됩니다." },
      { "NetworkConfigUI.listenerSelectionPane.txt", "리스너 선택(&L)" },
      { "NetworkConfigUI.dsConfigPane.txt", "디렉토리 서비스(&D)" },
      { "NetworkConfigUI.dsIntgConfigPane.txt", "디렉토리 서비스 통합(&D)" },
      { "ServerPoolUI.lblPageDesc.desc",
          "서버 풀은 데이터베이스 작업 로드를 호스트하기 위해 총체적으로 함께 작동하는 서버 그룹입니다.\n기존 목록에서 서버 풀을 선택하거나 데이터베이스에서 사용할 새 서버 풀의 세부정보를 지정하십시오." },
      { "ServerPoolUI.rdbCreateNewSP.txt", "이 데이터베이스에 대해 새 서버 풀 생성(&C)" },
      { "ServerPoolUI.rdbUseExistingSP.txt", "이 데이터베이스에 대해 기존 서버 풀 사용(&U)" },
      { "ServerPoolUI.txtSPName.txt", "서버 풀 이름(&S):" },
      { "ServerPoolUI.txtPqSPName.txt", "병렬 질의 서버 풀 이름(&P):" },
      { "ServerPoolUI.spnrCardinality.txt", "기수(&C):" },
      { "ServerPoolUI.spnrPqCardinality.txt", "기수(&D):" },
      { "ServerPoolUI.tblExistingSPs.column.spname", "서버 풀 이름" },
      { "ServerPoolUI.tblExistingSPs.column.cardinality", "기수" },
      { "ServerPoolUI.tblExistingSPs.column.category", "범주" },
      { "PDBMgmtOptionsUI.desc", "컨테이너 데이터베이스에서 수행할 작업을 선택하십시오." },
      { "PDBMgmtOptionsUI.rdbCreatePDB.txt", "플러그인할 수 있는 데이터베이스 생성(&C)" },
      { "PDBMgmtOptionsUI.rdbDeletePDB.txt", "플러그인할 수 있는 데이터베이스 삭제(&D)" },
      { "PDBMgmtOptionsUI.rdbUnplugPDB.txt", "플러그인할 수 있는 데이터베이스 언플러그(&U)" },
      { "PDBMgmtOptionsUI.rdbConfigurePDB.txt", "플러그인할 수 있는 데이터베이스 구성(&G)" },

      { "PDBCreationOptionsPane.rdbCreatePDB.text", "다른 PDB에서 새 플러그인할 수 있는 데이터베이스 생성(&C)" },
      { "PDBCreationOptionsPane.lblSelectPDB.text", "플러그인할 수 있는 데이터베이스 선택(&S):" },
      { "PDBCreationOptionsPane.rdbCreatePDBFromUnpluggedPDB.text",
          "언플러그된 PDB에서 플러그인할 수 있는 데이터베이스 생성(&U)" },
      { "PDBCreationOptionsPane.rdbCreatePDBFromArchive.text", "PDB 아카이브에서 생성(&I)" },
      { "PDBCreationOptionsPane.rdbCreatePDBFromFileSet.text", "PDB 파일 집합을 사용하여 생성(&F)" },

      { "PDBCreationOptionsPane.cbxCreateAsClone.text", "복제본으로 생성(&A)" },
      { "PDBCreationOptionsPane.lblPDBMetadataFile.text", "플러그인할 수 있는 데이터베이스 메타 데이터 파일(&M):" },
      { "PDBCreationOptionsPane.lblPDBDBFileBackup.text", "플러그인할 수 있는 데이터베이스 데이터 파일 백업(&D):" },
      { "PDBCreationOptionsPane.lblPDBArchiveLoc.text", "플러그인할 수 있는 데이터베이스 아카이브(&V):" },
      { "PDBCreationOptionsPane.btnPDBArchiveLoc.text", "찾아보기(&O)..." },
      { "PDBCreationOptionsPane.btnPDBDBFileBackup.text", "찾아보기(&R)..." },
      { "PDBCreationOptionsPane.btnPDBMetadataFile.text", "찾아보기(&W)..." },
      { "PDBCreationOptionsPane.pdbArchiveLocHeader.text", "PDB 아카이브 위치 선택" },
      { "PDBCreationOptionsPane.pdbBackupFileLocHeader.text", "PDB 백업 파일 위치 선택" },
      { "PDBCreationOptionsPane.pdbMetadataFileHeader.text", "PDB 메타 데이터 파일 위치 선택" },

      { "UnplugPDBPane.lblSelectPDB.txt", "플러그인할 수 있는 데이터베이스 선택(&S):" },
      { "UnplugPDBPane.rdbGeneratePDBFromArchive.text", "플러그인할 수 있는 데이터베이스 아카이브 생성(&G)" },
      { "UnplugPDBPane.rdbCreatePDBFromFileSet.text", "플러그인할 수 있는 데이터베이스 파일 집합 생성(&E)" },
      { "PDBOptionsPane.pdbStorageOptions.txt", "PDB 저장 영역 옵션(&O)" },
      { "PDBOptionsPane.dsConfigPane.txt", "디렉토리 서비스(&D)" },
      { "PDBOptionsPane.dataVaultAndOLS.txt", "Oracle Database Vault 및 Oracle Label Security(&V)" },
      { "PDBOptionsPane.mgmtOptionsPane.txt", "Enterprise Manager Database Express(&E)" },

      { "PDBIdentificationOptionsUI.txtPDBName.text", "플러그인할 수 있는 데이터베이스 이름(&P):" },
      { "PDBIdentificationOptionsUI.txtPDBAdminUserName.text", "관리자 사용자 이름(&A):" },
      { "PDBIdentificationOptionsUI.pwdPDBAdminUserPwd.text", "관리자 비밀번호(&M):" },
      { "PDBIdentificationOptionsUI.pwdPDBAdminUserConfirmPwd.text", "관리자 비밀번호 확인(&C):" },
      { "PDBIdentificationOptionsUI.cbxCreateNewAdmin.text", "새 관리자 생성(&E)" },
      { "PDBIdentificationOptionsUI.cbxLockAllExistingPDBUsers.text", "모든 기존 PDB 사용자 잠금(&X)" },

      { "PDBStorageOptionsPane.txtWorkArea.text", "작업 영역(&W):" },
      { "PDBStorageOptionsPane.btnWorkAreaBrowse.text", "찾아보기(&E)..." },
      { "PDBStorageOptionsPane.cmbStorageType.text", "저장 영역 유형(&S):" },
      { "PDBStorageOptionsPane.txtDBLocation.text", "데이터베이스 위치(&L):" },
      { "PDBStorageOptionsPane.rdbUseOracleManaged.text", "Oracle Managed Files 사용(&U)" },
      { "PDBStorageOptionsPane.rdbCommonLocation.text", "공통 위치 지정(&C)" },
      { "PDBStorageOptionsPane.btnBrowse.text", "찾아보기(&R)..." },
      { "PDBStorageOptionsPane.cbxDefaultUserTblspace.text", "기본 사용자 테이블스페이스 생성(&T)" },
      { "PDBStorageOptionsPane.lblPDBLocation.text", "PDB 데이터 파일의 위치를 지정하십시오." },
      { "PDBStorageOptionsPane.lblPDBOMFLocation.text",
          "선택한 컨테이너 데이터베이스가 OMF에 있습니다. PDB 데이터 파일이 다음 위치에 놓입니다." },

      //resources
      { "application.splash", "/oracle/sysman/assistants/util/wizard/images/splash.png" },
      { "application.logo", "/oracle/sysman/assistants/util/wizard/images/logo.png" },
      { "application.name", "Database Configuration Assistant" },
      //pages
      { "DBOperations.name", "데이터베이스 작업 선택" },
      { "DBOperations.tag", "데이터베이스 작업" },
      //create db pages
      { "DBCreationMode.name", "데이터베이스 생성 모드 선택" },
      { "DBCreationMode.tag", "생성 모드" },
      { "CreateTemplateOptions.name", "템플리트 생성 옵션 선택" },
      { "CreateTemplateOptions.tag", "템플리트 생성 옵션" },
      { "DBUserCredentials.name", "SYSDBA 인증서 지정" },
      { "DBUserCredentials.tag", "SYSDBA 인증서" },
      { "DBTemplateSelection.name", "데이터베이스 템플리트 선택" },
      { "DBTemplateSelection.tag", "데이터베이스 템플리트" },
      { "TemplateDataFiles.name", "파일 위치 구조 선택" },
      { "TemplateDataFiles.tag", "파일 위치 구조" },
      { "InstanceMgmtOptions.name", "인스턴스 작업 선택" },
      { "InstanceMgmtOptions.tag", "인스턴스 작업" },
      //config/del db pages
      { "DBSelection.name", "소스 데이터베이스 선택" },
      { "DBSelection.tag", "데이터베이스 선택" },
      { "AddInstanceSelection.name", "새 인스턴스 세부 정보 지정" },
      { "AddInstanceSelection.tag", "인스턴스 세부 정보" },
      { "InstanceSelection.name", "삭제할 인스턴스 선택" },
      { "InstanceSelection.tag", "인스턴스 선택" },
      //create db pages
      { "DBConfigType.name", "데이터베이스 배치 유형 선택" },
      { "DBConfigType.tag", "배치 유형" },
      { "DBIdentification.name", "데이터베이스 식별 세부 정보 지정" },
      { "DBIdentification.tag", "데이터베이스 식별" },
      { "ManagementOptions.name", "관리 옵션 지정" },
      { "ManagementOptions.tag", "관리 옵션" },
      { "DeRegisterManagementOption.name", "등록 해제 관리 옵션 선택" },
      { "DeRegisterManagementOption.tag", "관리 옵션" },
      { "DirServiceConfigOptions.name", "디렉토리 서비스로 구성" },
      { "DirServiceConfigOptions.tag", "디렉토리 서비스 옵션" },
      { "NodeSelection.name", "노드의 선택 목록" },
      { "NodeSelection.tag", "노드 선택" },
      { "ServerPool.name", "서버 풀 옵션 선택" },
      { "ServerPool.tag", "서버 풀" },
      { "NetworkConfig.name", "네트워크 구성 세부 정보 지정" },
      { "NetworkConfig.tag", "네트워크 구성" },
      { "ConnectionMode.name", "데이터베이스 접속 모드 선택" },
      { "ConnectionMode.tag", "접속 모드" },
      { "DBCredentials.name", "데이터베이스 사용자 인증서 지정" },
      { "DBCredentials.tag", "사용자 인증서" },
      { "DBStorageOption.name", "데이터베이스 저장 영역 옵션 선택" },
      { "DBStorageOption.tag", "저장 영역 옵션" },
      { "FastRecoveryArea.name", "빠른 복구 옵션 선택" },
      { "FastRecoveryArea.tag", "빠른 복구 옵션" },
      { "DBOptionsSelection.name", "데이터베이스 옵션 선택" },
      { "DBOptionsSelection.tag", "데이터베이스 옵션" },
      { "CloneDBDVOLSConfigSelection.name", "Oracle Database Vault 구성 옵션 선택" },
      { "CloneDBDVOLSConfigSelection.tag", "Data Vault 옵션" },
      { "DVOLSConfigSelection.name", "Oracle Database Vault 구성 옵션 선택" },
      { "DVOLSConfigSelection.tag", "Data Vault 옵션" },
      { "ConfigurationParams.name", "구성 옵션 지정" },
      { "ConfigurationParams.tag", "구성 옵션" },
      { "DBCreationOptions.name", "데이터베이스 생성 옵션 선택" },
      { "DBCreationOptions.tag", "생성 옵션" },
      { "TemplateMgmt.name", "템플리트 관리" },
      { "TemplateMgmt.tag", "템플리트 관리" },

      //pdb pages start
      { "PDBMgmtOptionsUI.name", "플러그인할 수 있는 데이터베이스 옵션 관리" },
      { "PDBMgmtOptionsUI.tag", "플러그인할 수 있는 데이터베이스 옵션 관리" },
      { "PDBCreationOptionsUI.name", "플러그인할 수 있는 데이터베이스 옵션 생성" },
      { "PDBCreationOptionsUI.tag", "플러그인할 수 있는 데이터베이스 옵션 생성" },
      { "PDBSelection.name", "플러그인할 수 있는 데이터베이스 선택" },
      { "PDBSelection.tag", "플러그인할 수 있는 데이터베이스 선택" },
      //pdb pages end

      { "progressPage.name", "진행 페이지" },
      { "progressPage.tag", "진행 페이지" },

      { "managePluggableDatabasesPage.name", "플러그인할 수 있는 데이터베이스 관리" },
      { "managePluggableDatabasesPage.tag", "플러그인할 수 있는 데이터베이스 관리" },

      { "OracleRConfigSelection.name", "Oracle R 구성" },
      { "OracleRConfigSelection.tag", "Oracle R 구성" },

      { "createPluggableDatabasePage.name", "플러그인할 수 있는 데이터베이스 생성" },
      { "createPluggableDatabasePage.tag", "플러그인할 수 있는 데이터베이스 생성" },

      { "pdbDBOption.name", "플러그인할 수 있는 데이터베이스 옵션" },
      { "pdbDBOption.tag", "플러그인할 수 있는 데이터베이스 옵션" },

      { "unplugDatabasePage.name", "플러그인할 수 있는 데이터베이스 언플러그" },
      { "unplugDatabasePage.tag", "플러그인할 수 있는 데이터베이스 언플러그" },

      { "deletePDB.name", "플러그인할 수 있는 데이터베이스 삭제" },
      { "deletePDB.tag", "플러그인할 수 있는 데이터베이스 삭제" },

      { "PDBList.name", "플러그인할 수 있는 데이터베이스 목록" },
      { "PDBList.tag", "플러그인할 수 있는 데이터베이스 목록" },

      { "ConfigurePluggableDB.name", "플러그인할 수 있는 데이터베이스 옵션" },
      { "ConfigurePluggableDB.tag", "플러그인할 수 있는 데이터베이스 옵션" },

      { "AdvancedConfigOptions.name", "고급 구성 옵션" },
      { "AdvancedConfigOptions.tag", "고급 구성 옵션" },

      { "summaryPage.name", "요약" },
      { "summaryPage.tag", "요약" },

      { "validation.tag", "필요 조건 검사" },
      { "validation.name", "필요 조건 검사" },
      { "clonedbdvolsconfig.tag", "Database Vault 인증서" },
      { "clonedbdvolsconfig.name", "Database Vault 인증서" },
      { "managementOptionPage.tag", "관리 옵션" },
      { "managementOptionPage.name", "관리 옵션" },
      { "customizePDBFilesPage.tag", "PDB 데이터 파일 위치" },
      { "customizePDBFilesPage.name", "PDB 데이터 파일 위치" },
      { "completionPage.name", "완료" },
      { "completionPage.tag", "완료" },

      { "performChecks.name", "필요 조건 검사 수행" },
      { "performChecks.tag", "필요 조건 검사" },

      { "pdbIdOption.name", "플러그인할 수 있는 데이터베이스 식별" },
      { "pdbIdOption.tag", "플러그인할 수 있는 데이터베이스 식별" },

      { "DSManagementOptions.name", "디렉토리 서비스 관리 옵션" },
      { "DSManagementOptions.tag", "디렉토리 서비스 옵션" },
      // later entries for the same key replace the earlier pdbIdOption values
      { "pdbIdOption.name", "플러그인할 수 있는 데이터베이스 식별 옵션" },
      { "pdbIdOption.tag", "PDB 식별" },



      { "UPDATE_UNDO_TBSP", "실행 취소 테이블스페이스 업데이트 중" },
      { "UPDATE_REDO_LOG_GROUPS", "리두 로그 그룹 업데이트 중" },
      { "VALIDATE_FOR_ADD_INSTANCE", "새 인스턴스 세부 정보 검증 중" },
      { "CONFIGURE_DIR_SERV_IN_DB", "디렉토리 서비스로 데이터베이스 구성" },
      { "INIT_DEFAULT_CONFIG_STR", "기본 구성 초기화 중" },
      { "DBCA_LOG_LOCATION", "DBCA 로그 위치:" },
      { "ALERT_LOG_LOCATION", "데이터베이스 경보 로그 위치:" },
  };

  /**
   * ListResourceBundle calls this method to obtain every key and value pair. Each row must be a
   * two-element array with a String key first and a non-null value second. The bundle casts each
   * key to String, so a key of any other type fails with ClassCastException. A null key or null
   * value makes loading fail with a NullPointerException. Rows that repeat an existing key do not
   * cause an error; the later row's value replaces the earlier one.
   */
  @Override
  public Object[][] getContents() {
    // Returns the shared static array itself, not a copy. ListResourceBundle reads it once, on the
    // first lookup, and stores the pairs in its own map. Changes made to the array after that
    // first lookup are never seen by handleGetObject. Because the map is keyed by String, the row
    // order matters only for duplicate keys, where the row appearing last wins. An empty array
    // would simply produce a bundle with no local keys, so every lookup would go to the parent
    // bundle.
    return mesgKey;
  }

}
