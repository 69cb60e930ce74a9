/*
 * Supplies Korean text for the concise and extended contextual help shown next to the controls of
 * the database assistant's screens. It does this as a Java ListResourceBundle, so ResourceBundle
 * lookup picks it when the requested locale is Korean and the base name matches this class without
 * the locale suffix. The single static table pairs each key with its text. Each key has the form
 * screen name, then control name, then conciseHelpText or extendedHelpText. The inherited
 * getString or getObject calls resolve a key against this table, and any key missing here is
 * looked up in the parent bundle chain that ResourceBundle builds.
 */
package oracle.assistants.dbca.resource;

import java.util.ListResourceBundle;

import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.install.commons.util.ResourceKey;

/**
 * Extending ListResourceBundle means getContents is the only hook the class must supply. The base
 * class reads the returned pairs on first lookup and serves later requests from its own map.
 * Because the "_ko" suffix is part of the class name, the standard lookup finds this class through
 * the name alone. Renaming the class or moving its package would stop Korean lookups from reaching
 * it without any compile error.
 */
public class ContextualHelpResource_ko extends ListResourceBundle
{
  /**
   * Returns the shared static array itself rather than a copy, so every call hands back the same
   * rows. ListResourceBundle calls this once, when the first key is requested, and copies each row
   * into a hash map keyed by the first element. If a key ever appeared twice, the row nearer the
   * end of the array would win. A null key or null value in any row would make that first lookup
   * throw NullPointerException, not just the lookup for that row.
   */
  @Override
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is a two-element array with the String key first and the displayed text second, and
   * rows are grouped under comments naming the screen they serve. Only the key strings tie a row
   * to its control. A typo in a key leaves that control falling back to the parent bundle rather
   * than failing. The DBOptionsPane rows build their keys by concatenating a prefix, the result of
   * ResourceKey.value for a DBOptionType constant, and a suffix. Since this field is static final,
   * those concatenations run once during class initialization, before getContents can be invoked
   * on any instance. For example, the APEX row's key is "DBOptionsPane." plus that call's result
   * plus ".cbxOption.conciseHelpText".
   */
  private static final Object[][] contents =
  {
    //DBOperationsUI
    { "DBOperationsUI.rdbCreateDBType.conciseHelpText",                                    "새 데이터베이스 생성" },
    { "DBOperationsUI.rdbCreateDBType.extendedHelpText",                                   "새 데이터베이스를 생성하려면 이 옵션을 선택합니다." },
    { "DBOperationsUI.rdbConfigureDBType.conciseHelpText",                                 "기존 데이터베이스 구성" },
    { "DBOperationsUI.rdbConfigureDBType.extendedHelpText",                                "기존 데이터베이스를 구성하려면 이 옵션을 선택합니다." },
    { "DBOperationsUI.rdbDeleteDBType.conciseHelpText",                                    "기존 데이터베이스 삭제" },
    { "DBOperationsUI.rdbDeleteDBType.extendedHelpText",                                   "기존 데이터베이스 및 연관된 모든 파일을 삭제하려면 이 옵션을 선택합니다." },
    { "DBOperationsUI.rdbInstMgmtType.conciseHelpText",                                    "데이터베이스 인스턴스 관리" },
    { "DBOperationsUI.rdbInstMgmtType.extendedHelpText",                                   "기존의 관리자 관리 Oracle Real Application Clusters 데이터베이스에서 인스턴스를 추가 또는 삭제하려면 이 옵션을 선택합니다." },
    { "DBOperationsUI.rdbTemplateType.conciseHelpText",                                    "데이터베이스 템플리트 관리" },
    { "DBOperationsUI.rdbTemplateType.extendedHelpText",                                   "데이터베이스 템플리트를 생성 및 관리하려면 이 옵션을 선택합니다." },
    { "DBOperationsUI.rdbPdbMgmtType.conciseHelpText",                                     "플러그인할 수 있는 데이터베이스 관리" },
    { "DBOperationsUI.rdbPdbMgmtType.extendedHelpText",                                    "플러그인할 수 있는 데이터베이스를 생성, 삭제 또는 언플러그하려면 이 옵션을 선택합니다." },

    //TypicalDBCreationPane
    { "TypicalDBCreationPane.cdbCheckBox.conciseHelpText",                                 "데이터베이스 통합 사용" },
    { "TypicalDBCreationPane.cdbCheckBox.extendedHelpText",                                "여러 데이터베이스를 하나의 데이터베이스로 통합하는 데 필요한 데이터베이스 컨테이너를 생성합니다." },
    { "TypicalDBCreationPane.txtGDBName.conciseHelpText",                                  "전역 데이터베이스 이름" },
    { "TypicalDBCreationPane.txtGDBName.extendedHelpText",                                 "Oracle 데이터베이스는 전역 데이터베이스 이름으로 고유하게 식별되며, 일반적인 형식은 \"name.domain\"입니다." },
    { "TypicalDBCreationPane.cbxStorageType.conciseHelpText",                              "저장 영역 유형" },
    { "TypicalDBCreationPane.cbxStorageType.extendedHelpText",                             "데이터베이스 파일 및 아카이브 파일에 대한 저장 영역 유형을 선택합니다." },
    { "TypicalDBCreationPane.txtStorageLoc.conciseHelpText",                               "데이터베이스 파일 위치" },
    { "TypicalDBCreationPane.txtStorageLoc.extendedHelpText",       			   "데이터베이스 파일에 대한 위치를 지정합니다." },
    { "TypicalDBCreationPane.txtRecoveryLoc.conciseHelpText",                              "빠른 복구 영역" },
    { "TypicalDBCreationPane.txtRecoveryLoc.extendedHelpText",                             "아카이브 로그 및 백업에 대한 기본 위치입니다." },
    { "TypicalDBCreationPane.pwdAdminPassword.conciseHelpText",                            "관리 암호" },
    { "TypicalDBCreationPane.pwdAdminPassword.extendedHelpText",                           "이 비밀번호는 잠금 해제 상태로 유지된 모든 데이터베이스 사용자에 대해 설정됩니다." },
    { "TypicalDBCreationPane.txtPdbName.conciseHelpText",                                  "플러그인할 수 있는 데이터베이스 이름 입력" },
    { "TypicalDBCreationPane.txtPdbName.extendedHelpText",                                 "PDB 이름은 서비스 이름으로 사용되며, 호스트 또는 클러스터의 모든 데이터베이스에서 고유하게 설정하는 것이 좋습니다." },
    { "TypicalDBCreationPane.cbxCharacterSet.conciseHelpText",                             "데이터베이스 문자 집합 선택" },
    { "TypicalDBCreationPane.cbxCharacterSet.extendedHelpText",                            "데이터베이스 문자 집합으로 설정할 문자 집합을 선택합니다." },
    //UIModeSelection
   { "UIModeSelection.typicalrb.conciseHelpText",                                           "일반 구성" },
   { "UIModeSelection.typicalrb.extendedHelpText",                                          "데이터베이스의 일반 구성을 허용합니다." },
   { "UIModeSelection.advancerb.conciseHelpText",                                           "고급 사용자 정의" },
   { "UIModeSelection.advancerb.extendedHelpText",                                          "여러 데이터베이스 매개변수를 사용자 정의하고 관리자 사용자 계정마다 서로 다른 비밀번호를 사용할 수 있습니다." },

    //DBConfigTypeUI
//cluster option 
    { "DBConfigTypeUI.dbConfigType.conciseHelpText",                                       "데이터베이스 유형" },
    { "DBConfigTypeUI.dbConfigType.extendedHelpText",                                      "생성할 데이터베이스 유형을 선택하십시오. Oracle 홈에서 클러스터가 사용으로 설정된 경우에만 RAC 데이터베이스를 생성할 수 있습니다." },
    { "DBConfigTypeUI.dbDeploymentType.conciseHelpText",                                   "데이터베이스 배치 유형" },
    { "DBConfigTypeUI.dbDeploymentType.extendedHelpText",                                  "RAC 데이터베이스를 생성하기 위한 배치 유형을 선택하십시오." },
    { "DBConfigTypeUI.templateDiscoveryPath.conciseHelpText",                              "템플리트 검색 경로 Updater" },
    { "DBConfigTypeUI.templateDiscoveryPath.extendedHelpText",                             "템플리트를 테이블에 로드하기 위해 템플리트 위치를 변경하려면 이 단추를 선택하십시오." },

    //ManagementOptionsUI
    { "ManagementOptionsUI.runCVUChecks.conciseHelpText",                                  "CVU 검사에 대한 데이터베이스 구성" },
    { "ManagementOptionsUI.runCVUChecks.extendedHelpText",                                 "DBSNMP 비밀번호는 CVU가 주기적으로 데이터베이스 구성 검사를 수행하기 위해 데이터베이스에 접속할 수 있도록 CVUDB 전자 지갑에 저장됩니다." },
    { "ManagementOptionsUI.configureEMDBExpress.conciseHelpText",                          "EM(Enterprise Manager) Database Express 구성" },
    { "ManagementOptionsUI.configureEMDBExpress.extendedHelpText",                         "EM Database Express는 Oracle 데이터베이스에 추가된 웹 기반 데이터베이스 관리 제품입니다." },
    { "ManagementOptionsUI.emDBExcpresesPort.conciseHelpText",                             "EM Database Express 포트 번호" },
    { "ManagementOptionsUI.emDBExcpresesPort.extendedHelpText",                            "EM Database Express 응용 프로그램에서 사용할 포트를 지정합니다." },
    { "ManagementOptionsUI.registerWithEMCloudControl.conciseHelpText",                    "EM(Enterprise Manager) Cloud Control에 등록" },
    { "ManagementOptionsUI.registerWithEMCloudControl.extendedHelpText",                   "데이터베이스 및 관련 엔티티(예: 리스너, ASM 및 Clusterware)를 EM Cloud Control에서 관리되는 대상으로 추가합니다." },
    { "ManagementOptionsUI.omsHost.conciseHelpText",                                       "OMS 호스트" },
    { "ManagementOptionsUI.omsHost.extendedHelpText",                                      "EM 관리 서버의 호스트 이름입니다." },
    { "ManagementOptionsUI.omsPort.conciseHelpText",                                       "OMS 포트" },
    { "ManagementOptionsUI.omsPort.extendedHelpText",                                      "EM 관리 서버 포트 번호입니다" },
    { "ManagementOptionsUI.emAdminUserName.conciseHelpText",                               "EM 관리자 사용자 이름" },
    { "ManagementOptionsUI.emAdminUserName.extendedHelpText",                              "EM Cloud Control에서 대상을 추가할 수 있는 권한을 가진 EM 관리자 사용자의 이름입니다." },
    { "ManagementOptionsUI.emAdminPassword.conciseHelpText",                               "EM 관리자 비밀번호" },
    { "ManagementOptionsUI.emAdminPassword.extendedHelpText",                              "EM Cloud Control에서 대상을 추가할 수 있는 권한을 가진 EM 관리자 사용자의 비밀번호입니다." },
    //DeRegisterManagementOptionUI
    { "DeRegisterManagementOptionUI.deregisterWithEMCloudControl.conciseHelpText",         "" },
    { "DeRegisterManagementOptionUI.deregisterWithEMCloudControl.extendedHelpText",        "" },
    { "DeRegisterManagementOptionUI.omsHost.conciseHelpText",                              "OMS 호스트" },
    { "DeRegisterManagementOptionUI.omsHost.extendedHelpText",                             "EM 관리 서버의 호스트 이름입니다." },
    { "DeRegisterManagementOptionUI.omsPort.conciseHelpText",                              "OMS 포트" },
    { "DeRegisterManagementOptionUI.omsPort.extendedHelpText",                             "EM 관리 서버 포트 번호입니다" },
    { "DeRegisterManagementOptionUI.emAdminUserName.conciseHelpText",                      "EM 관리자 사용자 이름" },
    { "DeRegisterManagementOptionUI.emAdminUserName.extendedHelpText",                     "EM Cloud Control에서 대상의 등록을 해제할 수 있는 권한을 가진 EM 관리 사용자의 이름입니다." },
    { "DeRegisterManagementOptionUI.emAdminPassword.conciseHelpText",                      "EM 관리자 비밀번호" },
    { "DeRegisterManagementOptionUI.emAdminPassword.extendedHelpText",                     "EM Cloud Control에서 대상의 등록을 해제할 수 있는 권한을 가진 EM 관리 사용자의 비밀번호입니다." },

    //DBStorageOptionsPane
    { "DBStorageOptionsPane.rdbFromTemplate.conciseHelpText",                              "템플리트 위치 사용" },
    { "DBStorageOptionsPane.rdbFromTemplate.extendedHelpText",                             "DBCA 템플리트에 정의된 파일 위치를 사용하려면 이 옵션을 선택합니다." },
    { "DBStorageOptionsPane.rdbCustomLocation.conciseHelpText",                            "사용자 정의 위치 사용" },
    { "DBStorageOptionsPane.rdbCustomLocation.extendedHelpText",                           "모든 데이터베이스 파일에 사용자 정의 위치를 사용하려면 이 옵션을 선택합니다." },
    { "DBStorageOptionsPane.cmbStorageType.conciseHelpText",                               "저장 영역 옵션 선택" },
    { "DBStorageOptionsPane.cmbStorageType.extendedHelpText",                              "데이터베이스 파일에 대한 저장 영역 옵션을 선택합니다." },
    { "DBStorageOptionsPane.txtStorageLocation.conciseHelpText",                           "데이터베이스 저장 영역 위치" },
    { "DBStorageOptionsPane.txtStorageLocation.extendedHelpText",                          "모든 데이터베이스 파일에 대한 사용자 정의 위치를 지정합니다." },
    { "DBStorageOptionsPane.cbxOMF.conciseHelpText",                                       "Oracle Managed Files 사용" },
    { "DBStorageOptionsPane.cbxOMF.extendedHelpText",                                      "Oracle Managed Files를 사용하면 데이터베이스 관리가 간소화됩니다." },
    { "DBStorageOptionsPane.btnBrowse.conciseHelpText",                                    "데이터베이스 저장 영역 위치 선택" },
    { "DBStorageOptionsPane.btnBrowse.extendedHelpText",                                   "" },
    { "DBStorageOptionsPane.btnMultiplexRedoControleFiles.conciseHelpText",                "리두 로그 및 제어 파일 다중화" },
    { "DBStorageOptionsPane.btnMultiplexRedoControleFiles.extendedHelpText",               "이 단추를 눌러 리두 로그 및 제어 파일을 다중화하기 위한 위치를 지정할 수 있습니다." },
    { "DBStorageOptionsPane.btnVariables.conciseHelpText",                                 "변수 정의" },
    { "DBStorageOptionsPane.btnVariables.extendedHelpText",                                "이 단추를 누르면 원하는 사용자 정의 변수를 정의하여 값을 지정할 때 사용할 수 있습니다." },


    //ConfigureDBSelectionUI
    { "ConfigureDBSelectionUI.tblDBList.conciseHelpText",                                  "DB 목록" },
    { "ConfigureDBSelectionUI.tblDBList.extendedHelpText",                                 "사용 가능한 모든 데이터베이스 목록" },
    { "ConfigureDBSelectionUI.txtUserName.conciseHelpText",                                "SYSDBA 사용자 이름" },
    { "ConfigureDBSelectionUI.txtUserName.extendedHelpText",                               "SYSDBA 사용자 이름" },
    { "ConfigureDBSelectionUI.txtPassword.conciseHelpText",                                "SYSDBA 사용자 비밀번호" },
    { "ConfigureDBSelectionUI.txtPassword.extendedHelpText",                               "SYSDBA 사용자 비밀번호" },

    //DeleteDBSelectionUI
    { "DeleteDBSelectionUI.tblDBList.conciseHelpText",                                     "DB 목록" },
    { "DeleteDBSelectionUI.tblDBList.extendedHelpText",                                    "사용 가능한 모든 데이터베이스 목록" },
    { "DeleteDBSelectionUI.txtUserName.conciseHelpText",                                   "SYSDBA 사용자 이름" },
    { "DeleteDBSelectionUI.txtUserName.extendedHelpText",                                  "SYSDBA 사용자 이름" },
    { "DeleteDBSelectionUI.txtPassword.conciseHelpText",                                   "SYSDBA 사용자 비밀번호" },
    { "DeleteDBSelectionUI.txtPassword.extendedHelpText",                                  "SYSDBA 사용자 비밀번호" },

    //AddInstanceSelectionUI, DeleteInstanceSelectionUI
    { "AddInstanceSelectionUI.tblInstanceList.conciseHelpText",                            "사용 가능한 모든 인스턴스 목록" },
    { "AddInstanceSelectionUI.tblInstanceList.extendedHelpText",                           "" },
    { "AddInstanceSelectionUI.txtInstanceName.conciseHelpText",                            "인스턴스 이름" },
    { "AddInstanceSelectionUI.txtInstanceName.extendedHelpText",                           "" },
    { "AddInstanceSelectionUI.cmbNodeName.conciseHelpText",                                "노드 이름" },
    { "AddInstanceSelectionUI.cmbNodeName.extendedHelpText",                               "인스턴스를 추가할 노드 이름을 지정하십시오." },
    { "AddInstanceSelectionUI.pwdWindowsServicePassword.conciseHelpText",                  "Windows 서비스 비밀번호" },
    { "AddInstanceSelectionUI.pwdWindowsServicePassword.extendedHelpText",                 "" },
    { "DeleteInstanceSelectionUI.tblInstanceList.conciseHelpText",                         "사용 가능한 모든 인스턴스 목록" },
    { "DeleteInstanceSelectionUI.tblInstanceList.extendedHelpText",                        "" },

    //CreatePDBSelectionUI
    { "CreatePDBSelectionUI.tblDBList.conciseHelpText",                                    "DB 목록" },
    { "CreatePDBSelectionUI.tblDBList.extendedHelpText",                                   "사용 가능한 모든 데이터베이스 목록" },
    { "CreatePDBSelectionUI.txtUserName.conciseHelpText",                                  "SYSDBA 사용자 이름" },
    { "CreatePDBSelectionUI.txtUserName.extendedHelpText",                                 "SYSDBA 사용자 이름" },
    { "CreatePDBSelectionUI.txtPassword.conciseHelpText",                                  "SYSDBA 사용자 비밀번호" },
    { "CreatePDBSelectionUI.txtPassword.extendedHelpText",                                 "SYSDBA 사용자 비밀번호" },

    //ConfigurePDBSelectionUI
    { "ConfigurePDBSelectionUI.tblDBList.conciseHelpText",                                 "DB 목록" },
    { "ConfigurePDBSelectionUI.tblDBList.extendedHelpText",                                "사용 가능한 모든 데이터베이스 목록" },
    { "ConfigurePDBSelectionUI.txtUserName.conciseHelpText",                               "SYSDBA 사용자 이름" },
    { "ConfigurePDBSelectionUI.txtUserName.extendedHelpText",                              "SYSDBA 사용자 이름" },
    { "ConfigurePDBSelectionUI.txtPassword.conciseHelpText",                               "SYSDBA 사용자 비밀번호" },
    { "ConfigurePDBSelectionUI.txtPassword.extendedHelpText",                              "SYSDBA 사용자 비밀번호" },

    //DeletePDBSelectionUI
    { "DeletePDBSelectionUI.tblDBList.conciseHelpText",                                    "DB 목록" },
    { "DeletePDBSelectionUI.tblDBList.extendedHelpText",                                   "사용 가능한 모든 데이터베이스 목록" },
    { "DeletePDBSelectionUI.txtUserName.conciseHelpText",                                  "SYSDBA 사용자 이름" },
    { "DeletePDBSelectionUI.txtUserName.extendedHelpText",                                 "SYSDBA 사용자 이름" },
    { "DeletePDBSelectionUI.txtPassword.conciseHelpText",                                  "SYSDBA 사용자 비밀번호" },
    { "DeletePDBSelectionUI.txtPassword.extendedHelpText",                                 "SYSDBA 사용자 비밀번호" },

    //UnplugPDBSelectionUI
    { "UnplugPDBSelectionUI.tblDBList.conciseHelpText",                                    "DB 목록" },
    { "UnplugPDBSelectionUI.tblDBList.extendedHelpText",                                   "사용 가능한 모든 데이터베이스 목록" },
    { "UnplugPDBSelectionUI.txtUserName.conciseHelpText",                                  "SYSDBA 사용자 이름" },
    { "UnplugPDBSelectionUI.txtUserName.extendedHelpText",                                 "SYSDBA 사용자 이름" },
    { "UnplugPDBSelectionUI.txtPassword.conciseHelpText",                                  "SYSDBA 사용자 비밀번호" },
    { "UnplugPDBSelectionUI.txtPassword.extendedHelpText",                                 "SYSDBA 사용자 비밀번호" },

    //FastRecoveryAreaPane
    { "FastRecoveryAreaPane.cbxSpecifyFRA.conciseHelpText",                                "빠른 복구 영역 옵션 선택" },
    { "FastRecoveryAreaPane.cbxSpecifyFRA.extendedHelpText",                               "[빠른 복구 영역] 필드를 사용하여 빠른 복구 영역의 위치 및 크기를 지정합니다." },
    { "FastRecoveryAreaPane.cbxEnableArchive.conciseHelpText",                             "아카이브 사용" },
    { "FastRecoveryAreaPane.cbxEnableArchive.extendedHelpText",                            "데이터베이스의 리두 로그 아카이브를 사용으로 설정하려면 이 옵션을 선택합니다." },
    { "FastRecoveryAreaPane.cmbFRAStorageType.conciseHelpText",                            "저장 영역 옵션 선택" },
    { "FastRecoveryAreaPane.cmbFRAStorageType.extendedHelpText",                           "빠른 복구 영역에 대한 저장 영역 옵션을 선택하십시오." },
    { "FastRecoveryAreaPane.cmbFRASizeUnit.conciseHelpText",                               "크기 단위를 선택합니다." },
    { "FastRecoveryAreaPane.cmbFRASizeUnit.extendedHelpText",                              "빠른 복구 영역 파일 크기의 단위 선택" },
    { "FastRecoveryAreaPane.spnrFRASize.conciseHelpText",                                  "빠른 복구 영역 크기 입력" },
    { "FastRecoveryAreaPane.spnrFRASize.extendedHelpText",                                 "FRA(빠른 복구 영역) 크기를 입력합니다. 일반적으로 권장되는 FRA 크기는 데이터베이스 파일 크기의 2배입니다." },
    { "FastRecoveryAreaPane.btnArchiveModeParams.conciseHelpText",                         "아카이브 모드 매개변수를 업데이트하려면 선택합니다." },
    { "FastRecoveryAreaPane.btnArchiveModeParams.extendedHelpText",                        "" },
    { "FastRecoveryAreaPane.btnBrowse.conciseHelpText",                                    "빠른 복구 영역 위치 선택" },
    { "FastRecoveryAreaPane.btnBrowse.extendedHelpText",                                   "" },

    //ArchiveModeParamsDialog
    { "ArchiveModeParamsDialog.cbxAutomaticArchive.conciseHelpText",                       "자동 아카이브를 사용으로 설정합니다." },
    { "ArchiveModeParamsDialog.cbxAutomaticArchive.extendedHelpText",                      "" },
    { "ArchiveModeParamsDialog.txtArchiveLogFormat.conciseHelpText",                       "아카이브 로그 파일 형식" },
    { "ArchiveModeParamsDialog.txtArchiveLogFormat.extendedHelpText",                      "" },

    //InstanceSelectionUI
    { "InstanceSelectionUI.tblInstanceList.conciseHelpText",                               "인스턴스 목록" },
    { "InstanceSelectionUI.tblInstanceList.extendedHelpText",                              "사용 가능한 모든 인스턴스 목록" },

    //TemplateMgmtUI
    { "TemplateMgmtUI.rdbCreateTemplate.conciseHelpText",                                  "데이터베이스 템플리트 생성" },
    { "TemplateMgmtUI.rdbCreateTemplate.extendedHelpText",                                 "" },
    { "TemplateMgmtUI.rdbCreateFromTemplate.conciseHelpText",                              "기존 템플리트에서 템플리트 생성" },
    { "TemplateMgmtUI.rdbCreateFromTemplate.extendedHelpText",                             "" },
    { "TemplateMgmtUI.rdbCreateFromDb.conciseHelpText",                                    "기존 데이터베이스에서 템플리트 생성(구조만)" },
    { "TemplateMgmtUI.rdbCreateFromDb.extendedHelpText",                                   "" },
    { "TemplateMgmtUI.rdbCreateFromDbWithData.conciseHelpText",                            "기존 데이터베이스에서 템플리트 생성(구조 및 데이터)" },
    { "TemplateMgmtUI.rdbCreateFromDbWithData.extendedHelpText",                           "" },
    { "TemplateMgmtUI.rdbDeleteTemplate.conciseHelpText",                                  "데이터베이스 템플리트를 삭제합니다." },
    { "TemplateMgmtUI.rdbDeleteTemplate.extendedHelpText",                                 "" },

    //DBTemplateSelectionUI
    { "DBTemplateSelectionUI.templateDiscoveryPath.conciseHelpText",                       "템플리트 검색 경로 Updater" },
    { "DBTemplateSelectionUI.templateDiscoveryPath.extendedHelpText",                      "템플리트를 테이블에 로드하기 위해 템플리트 위치를 변경하려면 이 단추를 선택하십시오." },

    //SampleSchemaPane
    { "SampleSchemaPane.cbxSampleSchema.conciseHelpText",                                  "샘플 스키마 추가" },
    { "SampleSchemaPane.cbxSampleSchema.extendedHelpText",                                 "데이터베이스에 샘플 스키마를 추가하려면 이 옵션을 선택합니다." },
    { "SampleSchemaPane.pwdSystem.conciseHelpText",                                        "SYSTEM 사용자 비밀번호" },
    { "SampleSchemaPane.pwdSystem.extendedHelpText",                                       "SYSTEM 사용자 비밀번호를 입력하십시오. 샘플 스키마를 추가하려면 SYSTEM 인증서가 필요합니다." },

    { "DBOptionsPane." + ResourceKey.value(DBOptionType.APEX)             + ".cbxOption.conciseHelpText",  "Oracle Application Express" },
    { "DBOptionsPane." + ResourceKey.value(DBOptionType.APEX)             + ".extendedHelpText",           "데이터베이스에서 Oracle Application Express 옵션을 사용으로 설정하려면 선택합니다." },
    { "DBOptionsPane." + ResourceKey.value(DBOptionType.CWMLITE)          + ".cbxOption.conciseHelpText",  "Oracle OLAP" },
    { "DBOptionsPane." + ResourceKey.value(DBOptionType.CWMLITE)          + ".extendedHelpText",           "데이터베이스에서 Oracle OLAP 옵션을 사용으로 설정하려면 선택합니다." },
    { "DBOptionsPane." + ResourceKey.value(DBOptionType.DV)               + ".cbxOption.conciseHelpText",  "Oracle Database Vault" },
    { "DBOptionsPane." + ResourceKey.value(DBOptionType.DV)               + ".extendedHelpText",           "데이터베이스에서 Oracle Database Vault 옵션을 사용으로 설정하려면 선택합니다." },
    { "DBOptionsPane." + ResourceKey.value(DBOptionType.IMEDIA)           + ".cbxOption.conciseHelpText",  "Oracle Multimedia" },
    { "DBOptionsPane." + ResourceKey.value(DBOptionType.IMEDIA)           + ".extendedHelpText",           "데이터베이스에서 Oracle Multimedia 옵션을 사용으로 설정하려면 선택합니다." },
    { "DBOptionsPane." + ResourceKey.value(DBOptionType.JSERVER)          + ".cbxOption.conciseHelpText",  "Oracle JVM" },
    { "DBOptionsPane." + ResourceKey.value(DBOptionType.JSERVER)          + ".extendedHelpText",           "데이터베이스에서 Oracle JVM 옵션을 사용으로 설정하려면 선택합니다." },
    { "DBOptionsPane." + ResourceKey.value(DBOptionType.NET_EXTENSIONS)   + ".cbxOption.conciseHelpText",  "Oracle Database Extensions for .NET" },
    { "DBOptionsPane." + ResourceKey.value(DBOptionType.NET_EXTENSIONS)   + ".extendedHelpText",           "데이터베이스에서 Oracle Database Extensions for .NET 옵션을 사용으로 설정하려면 선택합니다." },
    { "DBOptionsPane." + ResourceKey.value(DBOptionType.OMS)              + ".cbxOption.conciseHelpText",  "Oracle Label Security" },
    { "DBOptionsPane." + ResourceKey.value(DBOptionType.OMS)              + ".extendedHelpText",           "데이터베이스에서 Oracle Label Security 옵션을 사용으로 설정하려면 선택합니다." },
    { "DBOptionsPane." + ResourceKey.value(DBOptionType.ORACLE_TEXT)      + ".cbxOption.conciseHelpText",  "Oracle Text" },
    { "DBOptionsPane." + ResourceKey.value(DBOptionType.ORACLE_TEXT)      + ".extendedHelpText",           "데이터베이스에서 Oracle Text 옵션을 사용으로 설정하려면 선택합니다." },
    { "DBOptionsPane." + ResourceKey.value(DBOptionType.SAMPLE_SCHEMA)    + ".cbxOption.conciseHelpText",  "샘플 스키마" },
    { "DBOptionsPane." + ResourceKey.value(DBOptionType.SAMPLE_SCHEMA)    + ".extendedHelpText",           "데이터베이스에서 샘플 스키마 옵션을 사용으로 설정하려면 선택합니다." },
    { "DBOptionsPane." + ResourceKey.value(DBOptionType.SPATIAL)          + ".cbxOption.conciseHelpText",  "Oracle Spatial" },
    { "DBOptionsPane." + ResourceKey.value(DBOptionType.SPATIAL)          + ".extendedHelpText",           "데이터베이스에서 Oracle Spatial 옵션을 사용으로 설정하려면 선택합니다." },
    { "DBOptionsPane." + ResourceKey.value(DBOptionType.XDB_PROTOCOLS)    + ".cbxOption.conciseHelpText",  "Oracle XML DB" },
    { "DBOptionsPane." + ResourceKey.value(DBOptionType.XDB_PROTOCOLS)    + ".extendedHelpText",           "데이터베이스에서 Oracle XML DB 옵션을 사용으로 설정하려면 선택합니다." },

    { "DVOLSConfigPane.cbxConfigDV.conciseHelpText",               "Database Vault 구성" },
    { "DVOLSConfigPane.cbxConfigDV.extendedHelpText",              "Database Vault를 구성하려면 이 옵션을 선택합니다. 이 옵션을 선택하면 Oracle Label Security도 구성됩니다(아직 구성되지 않은 경우)." },
    { "DVOLSConfigPane.cbxCreateDVAccountManager.conciseHelpText", "별도의 계정 관리자 생성" },
    { "DVOLSConfigPane.cbxCreateDVAccountManager.extendedHelpText","이 롤이 부여된 사용자는 데이터베이스 계정과 프로파일을 생성 및 유지 관리할 수 있습니다." },
    { "DVOLSConfigPane.txtDVOwner.conciseHelpText",                "Database Vault 소유자 사용자 이름 입력" },
    { "DVOLSConfigPane.txtDVOwner.extendedHelpText",               "Database Vault 소유자 사용자는 Oracle Database Vault 보고서를 실행하고 Oracle Database Vault를 모니터할 수 있습니다." },
    { "DVOLSConfigPane.cmbDVOwner.conciseHelpText",                "Database Vault 소유자 사용자 이름 선택" },
    { "DVOLSConfigPane.cmbDVOwner.extendedHelpText",               "Database Vault 소유자 사용자는 Oracle Database Vault 보고서를 실행하고 Oracle Database Vault를 모니터할 수 있습니다." },
    { "DVOLSConfigPane.dvOwnerPassword.conciseHelpText",           "비밀번호 입력" },
    { "DVOLSConfigPane.dvOwnerPassword.extendedHelpText",          "Database Vault 소유자 비밀번호를 입력합니다." },
    { "DVOLSConfigPane.dvOwnerConfirmPassword.conciseHelpText",    "암호 확인:" },
    { "DVOLSConfigPane.dvOwnerConfirmPassword.extendedHelpText",   "동일한 Database Vault 소유자 비밀번호를 다시 입력합니다." },
    { "DVOLSConfigPane.txtDVAccountManager.conciseHelpText",       "Database Vault 관리자 계정 이름 입력" },
    { "DVOLSConfigPane.txtDVAccountManager.extendedHelpText",      "Database Vault 관리자 사용자는 데이터베이스 계정과 프로파일을 생성 및 유지 관리할 수 있습니다." },
    { "DVOLSConfigPane.cmbDVAccountManager.conciseHelpText",       "Database Vault 관리자 계정 이름 선택" },
    { "DVOLSConfigPane.cmbDVAccountManager.extendedHelpText",      "Database Vault 관리자 사용자는 데이터베이스 계정과 프로파일을 생성 및 유지 관리할 수 있습니다." },
    { "DVOLSConfigPane.dvAccountManagerPassword.conciseHelpText",  "암호 입력:" },
    { "DVOLSConfigPane.dvAccountManagerPassword.extendedHelpText", "Database Vault 관리자 비밀번호를 입력합니다." },
    { "DVOLSConfigPane.dvAccountManagerConfirmPassword.conciseHelpText",    "비밀번호 확인" },
    { "DVOLSConfigPane.dvAccountManagerConfirmPassword.extendedHelpText",   "동일한 Database Vault 관리자 비밀번호를 다시 입력합니다." },
    { "DVOLSConfigPane.cbxConfigOLS.conciseHelpText",              "Oracle Label Security 구성" },
    { "DVOLSConfigPane.cbxConfigOLS.extendedHelpText",             "Oracle Label Security를 구성하려면 이 옵션을 선택합니다." },
    { "DVOLSConfigPane.cbxConfigOLSWithOID.conciseHelpText",       "Oracle Internet Directory로 Oracle Label Security 구성" },
    { "DVOLSConfigPane.cbxConfigOLSWithOID.extendedHelpText",      "Oracle Internet Directory가 구성된 경우 디렉토리 서비스에 데이터베이스를 등록하려면 이 옵션을 선택합니다." },
    { "DVOLSConfigPane.lbacSysPassword.conciseHelpText",           "LBACSYS 사용자 비밀번호를 입력하십시오." },
    { "DVOLSConfigPane.lbacSysPassword.extendedHelpText",          "OID를 사용하여 OLS를 구성하려면 LBACSYS 인증서가 필요합니다." },
    { "DVOLSConfigPane.txtOIDUserDN.conciseHelpText",              "사용자 DN 입력" },
    { "DVOLSConfigPane.txtOIDUserDN.extendedHelpText",             "디렉토리 서버에서 사용자를 고유하게 식별하는 DN(식별 이름)을 지정합니다." },
    { "DVOLSConfigPane.oidUserDNPassword.conciseHelpText",         "비밀번호 입력" },
    { "DVOLSConfigPane.oidUserDNPassword.extendedHelpText",        "디렉토리 서버 비밀번호를 지정합니다." },

    //TemplateDataFilesUI
    { "TemplateDataFilesUI.rdbSameDest.conciseHelpText",           "OFA가 아닌 대상을 선택합니다." },
    { "TemplateDataFilesUI.rdbSameDest.extendedHelpText",          "이 옵션을 선택하면 소스 DB 데이터 파일과 동일한 위치에 템플리트 데이터 파일을 저장할 수 있습니다." },
    { "TemplateDataFilesUI.rdbOFADest.conciseHelpText",            "OFA 대상을 선택합니다." },
    { "TemplateDataFilesUI.rdbOFADest.extendedHelpText",           "템플리트의 파일 위치가 OFA로 변환됩니다." },

    //NodeSelectionUI
    { "NodeSelectionUI.btnSelectAll.conciseHelpText",              "모든 노드를 선택합니다." },
    { "NodeSelectionUI.btnSelectAll.extendedHelpText",             "테이블에서 모든 노드를 선택하려면 여기를 누르십시오." },
    { "NodeSelectionUI.btnDeSelectAll.conciseHelpText",            "모든 노드의 선택을 해제합니다." },
    { "NodeSelectionUI.btnDeSelectAll.extendedHelpText",           "테이블에서 로컬 노드를 제외한 모든 노드의 선택을 해제하려면 여기를 누르십시오." },

    //MemoryMgmtPane
    { "MemoryMgmtPane.rdbAMM.conciseHelpText",                     "자동 메모리 관리를 선택합니다." },
    { "MemoryMgmtPane.rdbAMM.extendedHelpText",                    "이 옵션을 선택하면 Oracle 데이터베이스 인스턴스가 인스턴스 메모리를 자동으로 관리하고 조정할 수 있습니다." },
    { "MemoryMgmtPane.txtAMMSize.conciseHelpText",                 "대상 메모리 지정" },
    { "MemoryMgmtPane.txtAMMSize.extendedHelpText",                "Oracle 데이터베이스의 총 메모리를 할당합니다." },
    { "MemoryMgmtPane.sldAMMSize.conciseHelpText",                 "대상 메모리를 선택합니다." },
    { "MemoryMgmtPane.sldAMMSize.extendedHelpText",                "Oracle 데이터베이스의 총 메모리를 할당합니다." },
    { "MemoryMgmtPane.rdbASMM.conciseHelpText",                    "자동 공유 메모리 관리를 선택합니다." },
    { "MemoryMgmtPane.rdbASMM.extendedHelpText",                   "이 옵션을 선택하면 Oracle 데이터베이스 인스턴스가 SGA 메모리를 자동으로 관리할 수 있습니다." },
    { "MemoryMgmtPane.spnrASMMSGASize.conciseHelpText",            "SGA 메모리를 지정합니다." },
    { "MemoryMgmtPane.spnrASMMSGASize.extendedHelpText",           "SGA 구성 요소의 총 메모리를 지정합니다." },
    { "MemoryMgmtPane.spnrASMMPGASize.conciseHelpText",            "PGA 메모리 지정" },
    { "MemoryMgmtPane.spnrASMMPGASize.extendedHelpText",           "PGA의 총 메모리를 지정합니다." },
    { "MemoryMgmtPane.sldASMMSize.conciseHelpText",                "총 메모리 선택" },
    { "MemoryMgmtPane.sldASMMSize.extendedHelpText",               "SGA와 PGA로 분리될 Oracle 데이터베이스의 총 메모리를 할당합니다." },
    { "MemoryMgmtPane.rdbMSMM.conciseHelpText",                    "수동 메모리 관리 선택" },
    { "MemoryMgmtPane.rdbMSMM.extendedHelpText",                   "이 옵션을 선택하면 사용자가 몇 가지 SGA 구성 요소 크기를 수동으로 구성할 수 있습니다." },
    { "MemoryMgmtPane.spnrMSMMSharedPoolSize.conciseHelpText",     "공유 풀 크기 지정" },
    { "MemoryMgmtPane.spnrMSMMSharedPoolSize.extendedHelpText",    "공유 풀의 크기를 지정합니다. 공유 풀은 공유 커서, 내장 프로시저, 제어 구조 및 기타 구조를 포함합니다." },
    { "MemoryMgmtPane.spnrMSMMBufferCacheSize.conciseHelpText",    "버퍼 캐시 크기 지정" },
    { "MemoryMgmtPane.spnrMSMMBufferCacheSize.extendedHelpText",   "버퍼 캐시 크기를 지정합니다. Oracle 데이터베이스는 버퍼 캐시를 사용하여 디스크에서 읽은 데이터 블록을 저장합니다." },
    { "MemoryMgmtPane.spnrMSMMJavaPoolSize.conciseHelpText",       "Java 풀 크기를 지정합니다." },
    { "MemoryMgmtPane.spnrMSMMJavaPoolSize.extendedHelpText",      "Java 풀의 크기를 지정합니다. Java 풀 메모리는 서버 메모리에서 JVM 내의 모든 세션별 Java 코드 및 데이터에 대해 사용됩니다." },
    { "MemoryMgmtPane.spnrMSMMLargePoolSize.conciseHelpText",      "대형 풀 크기를 지정합니다." },
    { "MemoryMgmtPane.spnrMSMMLargePoolSize.extendedHelpText",     "대형 풀 할당 힙의 크기를 지정합니다. 대형 풀 할당 힙은 공유 서버 시스템에서 세션 메모리, 메시지 버퍼 및 디스크 I/O 버퍼에 사용됩니다." },
    { "MemoryMgmtPane.spnrMSMMPGASize.conciseHelpText",            "PGA 크기를 지정합니다." },
    { "MemoryMgmtPane.spnrMSMMPGASize.extendedHelpText",           "PGA 크기를 지정합니다. PGA는 단일 Oracle 서버 프로세스에서 사용하는 메모리 영역입니다." },

    //MemorySizePane
    { "MemorySizePane.cmbBlockSize.conciseHelpText",               "저장 영역 블록 크기를 지정합니다." },
    { "MemorySizePane.cmbBlockSize.extendedHelpText",              "" },
    { "MemorySizePane.spnrProcesses.conciseHelpText",              "프로세스 수를 지정합니다." },
    { "MemorySizePane.spnrProcesses.extendedHelpText",             "" },

    //CharacterSetPane
    { "CharacterSetPane.rdbDefaultCharSet.conciseHelpText",        "OS 문자 집합을 선택합니다." },
    { "CharacterSetPane.rdbDefaultCharSet.extendedHelpText",       "운영 체제의 언어 설정을 기반으로 한 문자 집합을 선택하십시오." },
    { "CharacterSetPane.rdbUnicodeCharSet.conciseHelpText",        "유니코드 문자 집합을 선택합니다." },
    { "CharacterSetPane.rdbUnicodeCharSet.extendedHelpText",       "다중 언어 그룹을 저장하려면 이 옵션을 선택하십시오." },
    { "CharacterSetPane.rdbCustomCharSet.conciseHelpText",         "사용자 정의 문자 집합을 선택합니다." },
    { "CharacterSetPane.rdbCustomCharSet.extendedHelpText",        "이 데이터베이스에 대한 문자 집합 목록에서 문자 집합을 선택하십시오." },
    { "CharacterSetPane.cmbNationalCharSet.conciseHelpText",       "국가별 문자 집합을 선택합니다." },
    { "CharacterSetPane.cmbNationalCharSet.extendedHelpText",      "" },
    { "CharacterSetPane.cmbDefaultLanaguage.conciseHelpText",      "기본 언어 선택" },
    { "CharacterSetPane.cmbDefaultLanaguage.extendedHelpText",     "" },
    { "CharacterSetPane.cmbDefaultTerritory.conciseHelpText",      "기본 영역 선택" },
    { "CharacterSetPane.cmbDefaultTerritory.extendedHelpText",     "" },
    { "CharacterSetPane.cmbCustomCharSet.conciseHelpText",         "원하는 문자 집합 선택" },
    { "CharacterSetPane.cmbCustomCharSet.extendedHelpText",        "" },
    { "CharacterSetPane.cbxRecommendedCharSet.conciseHelpText",    "권장되는 문자 집합만 나열" },
    { "CharacterSetPane.cbxRecommendedCharSet.extendedHelpText",   "이 옵션을 선택하면 권장되는 문자 집합만 사용자 정의 문자 집합 목록에 로드됩니다." },

    //ConnectionModePane
    { "ConnectionModePane.rdbDedicatedServer.conciseHelpText",     "전용 서버 모드 선택" },
    { "ConnectionModePane.rdbDedicatedServer.extendedHelpText",    "" },
    { "ConnectionModePane.rdbSharedServer.conciseHelpText",        "공유 서버 모드 선택" },
    { "ConnectionModePane.rdbSharedServer.extendedHelpText",       "" },
    { "ConnectionModePane.spnrSharedServerCount.conciseHelpText",  "공유 서버 수 지정" },
    { "ConnectionModePane.spnrSharedServerCount.extendedHelpText", "" },

    //TemplatePropertiesPane
    { "TemplatePropertiesPane.txtTmpltName.conciseHelpText",       "템플리트 이름 지정" },
    { "TemplatePropertiesPane.txtTmpltName.extendedHelpText",      "" },
    { "TemplatePropertiesPane.txtTmpltLoc.conciseHelpText",        "템플리트 위치를 지정합니다" },
    { "TemplatePropertiesPane.txtTmpltLoc.extendedHelpText",       "템플리트를 생성할 디렉토리를 지정합니다." },
    { "TemplatePropertiesPane.btnTmpltLoc.conciseHelpText",        "파일 시스템 위치를 찾아봅니다." },
    { "TemplatePropertiesPane.btnTmpltLoc.extendedHelpText",       "" },
    { "TemplatePropertiesPane.txtTmpltDesc.conciseHelpText",       "템플리트 설명을 지정합니다." },
    { "TemplatePropertiesPane.txtTmpltDesc.extendedHelpText",      "" },

    //DBCreationOptionsPane
    { "DBCreationOptionsPane.cbxCreateDB.conciseHelpText",         "새 데이터베이스 생성" },
    { "DBCreationOptionsPane.cbxCreateDB.extendedHelpText",        "새 데이터베이스를 생성하려면 이 옵션을 선택합니다." },
    { "DBCreationOptionsPane.cbxGenerateTemplate.conciseHelpText", "데이터베이스 템플리트 생성" },
    { "DBCreationOptionsPane.cbxGenerateTemplate.extendedHelpText","" },
    { "DBCreationOptionsPane.cbxGenerateScript.conciseHelpText",   "새 데이터베이스를 생성하기 위한 스크립트 생성" },
    { "DBCreationOptionsPane.cbxGenerateScript.extendedHelpText",  "" },
    { "DBCreationOptionsPane.btnAdvancedConfigurations.conciseHelpText",    "고급 매개변수를 구성하는 옵션" },
    { "DBCreationOptionsPane.btnAdvancedConfigurations.extendedHelpText",   "" },
    { "DBCreationOptionsPane.customScriptsPath.conciseHelpText",   "실행할 사용자 정의 스크립트 경로입니다." },
    { "DBCreationOptionsPane.customScriptsPath.extendedHelpText",  "DB 생성 후 실행될 콤마로 구분된 경로 목록을 지정하십시오." },
    { "DBCreationOptionsPane.templateName.conciseHelpText",        "템플리트 이름 지정" },
    { "DBCreationOptionsPane.templateName.extendedHelpText",       "" },
    { "DBCreationOptionsPane.templateLocation.conciseHelpText",    "템플리트 위치를 지정합니다" },
    { "DBCreationOptionsPane.templateLocation.extendedHelpText",   "템플리트를 생성할 디렉토리를 지정합니다." },
    { "DBCreationOptionsPane.templateLocationBrowse.conciseHelpText",      "파일 시스템 위치를 찾아봅니다." },
    { "DBCreationOptionsPane.templateLocationBrowse.extendedHelpText",     "" },
    { "DBCreationOptionsPane.TemplateDescription.conciseHelpText", "템플리트 설명을 지정합니다." },
    { "DBCreationOptionsPane.TemplateDescription.extendedHelpText","" },
    { "DBCreationOptionsPane.txtGenerateScriptDest.conciseHelpText",        "스크립트를 생성할 수 있는 위치를 지정하십시오." },
    { "DBCreationOptionsPane.txtGenerateScriptDest.extendedHelpText",       "" },
    { "DBCreationOptionsPane.btnGenerateScriptDestBrowse.conciseHelpText",  "파일 시스템 위치를 찾아봅니다." },
    { "DBCreationOptionsPane.btnGenerateScriptDestBrowse.extendedHelpText", "" },

    //PDBConfigOptionsUI
    { "PDBConfigOptionsUI.txtDBCN.conciseHelpText",                                        "디렉토리 서비스에 대한 데이터베이스 이름을 입력하십시오." },
    { "PDBConfigOptionsUI.txtDBCN.extendedHelpText",                                       "" },
    { "PDBConfigOptionsUI.txtUserDN.conciseHelpText",                                      "디렉토리 서비스에 대한 사용자 이름을 입력하십시오." },
    { "PDBConfigOptionsUI.txtUserDN.extendedHelpText",                                     "" },
    { "PDBConfigOptionsUI.pwdUserDN.conciseHelpText",                                      "디렉토리 서비스에 대한 비밀번호를 입력하십시오." },
    { "PDBConfigOptionsUI.pwdUserDN.extendedHelpText",                                     "" },
    { "PDBConfigOptionsUI.pwdWalletPassword.conciseHelpText",                              "전자 지갑 비밀번호를 입력하십시오." },
    { "PDBConfigOptionsUI.pwdWalletPassword.extendedHelpText",                             "" },
    { "PDBConfigOptionsUI.pwdWalletPasswordForUnreg.conciseHelpText",                      "전자 지갑 비밀번호를 입력하십시오." },
    { "PDBConfigOptionsUI.pwdWalletPasswordForUnreg.extendedHelpText",                     "" },
    { "PDBConfigOptionsUI.pwdCfrmWalletPassword.conciseHelpText",                          "전자 지갑 비밀번호를 다시 입력하십시오." },
    { "PDBConfigOptionsUI.pwdCfrmWalletPassword.extendedHelpText",                         "" },

    //DirServiceConfigOptionsUI
    { "DirServiceConfigOptionsUI.txtDBCN.conciseHelpText",                                 "디렉토리 서비스에 대한 데이터베이스 이름을 입력하십시오." },
    { "DirServiceConfigOptionsUI.txtDBCN.extendedHelpText",                                "" },
    { "DirServiceConfigOptionsUI.txtUserDN.conciseHelpText",                               "디렉토리 서비스에 대한 사용자 이름을 입력하십시오." },
    { "DirServiceConfigOptionsUI.txtUserDN.extendedHelpText",                              "" },
    { "DirServiceConfigOptionsUI.pwdUserDN.conciseHelpText",                               "디렉토리 서비스에 대한 비밀번호를 입력하십시오." },
    { "DirServiceConfigOptionsUI.pwdUserDN.extendedHelpText",                              "" },
    { "DirServiceConfigOptionsUI.pwdWalletPassword.conciseHelpText",                       "전자 지갑 비밀번호를 입력하십시오." },
    { "DirServiceConfigOptionsUI.pwdWalletPassword.extendedHelpText",                      "" },
    { "DirServiceConfigOptionsUI.pwdWalletPasswordForUnreg.conciseHelpText",               "전자 지갑 비밀번호를 입력하십시오." },
    { "DirServiceConfigOptionsUI.pwdWalletPasswordForUnreg.extendedHelpText",              "" },
    { "DirServiceConfigOptionsUI.pwdCfrmWalletPassword.conciseHelpText",                   "전자 지갑 비밀번호를 다시 입력하십시오." },
    { "DirServiceConfigOptionsUI.pwdCfrmWalletPassword.extendedHelpText",                  "" },

    //NetworkConfigUI
    { "NetworkConfigUI.txtCustomDB.conciseHelpText",                                       "디렉토리 서비스에 대한 데이터베이스 이름을 입력하십시오." },
    { "NetworkConfigUI.txtCustomDB.extendedHelpText",                                      "" },
    { "NetworkConfigUI.txtUserDN.conciseHelpText",                                         "디렉토리 서비스에 대한 사용자 이름을 입력하십시오." },
    { "NetworkConfigUI.txtUserDN.extendedHelpText",                                        "" },
    { "NetworkConfigUI.pwdUserDN.conciseHelpText",                                         "디렉토리 서비스에 대한 비밀번호를 입력하십시오." },
    { "NetworkConfigUI.pwdUserDN.extendedHelpText",                                        "" },
    { "NetworkConfigUI.pwdWallet.conciseHelpText",                                         "전자 지갑 비밀번호를 입력하십시오." },
    { "NetworkConfigUI.pwdWallet.extendedHelpText",                                        "" },
    { "NetworkConfigUI.tblLsnr.conciseHelpText",                                           "데이터베이스에 대한 리스너를 선택하십시오." },
    { "NetworkConfigUI.tblLsnr.extendedHelpText",                                          "" },
    { "NetworkConfigUI.cbxNewLsnr.conciseHelpText",                                        "새 리스너를 생성하려면 이 상자를 선택합니다." },
    { "NetworkConfigUI.cbxNewLsnr.extendedHelpText",                                       "이 상자를 선택하면 데이터베이스에 대한 새 리스너가 생성됩니다." },
    { "NetworkConfigUI.txtLsnrName.conciseHelpText",                                       "리스너 이름을 입력하십시오." },
    { "NetworkConfigUI.txtLsnrName.extendedHelpText",                                      "고유한 리스너 이름을 입력하십시오." },
    { "NetworkConfigUI.txtLsnrPort.conciseHelpText",                                       "리스너의 포트 번호를 입력하십시오." },
    { "NetworkConfigUI.txtLsnrPort.extendedHelpText",                                      "리스너의 고유 포트 번호를 입력하십시오." },

    //ServerPoolUI
    { "ServerPoolUI.rdbCreateNewSP.conciseHelpText",                                       "새 서버 풀을 생성하려면 이 단추를 선택합니다." },
    { "ServerPoolUI.rdbCreateNewSP.extendedHelpText",                                      "" },
    { "ServerPoolUI.txtSPName.conciseHelpText",                                            "새 서버 풀 이름을 제공하십시오." },
    { "ServerPoolUI.txtSPName.extendedHelpText",                                           "" },
    { "ServerPoolUI.spnrCardinality.conciseHelpText",                                      "새 서버 풀 기수를 제공하십시오." },
    { "ServerPoolUI.spnrCardinality.extendedHelpText",                                     "" },
    { "ServerPoolUI.rdbUseExistingSP.conciseHelpText",                                     "기존 서버 풀을 사용하려면 이 단추를 선택합니다." },
    { "ServerPoolUI.rdbUseExistingSP.extendedHelpText",                                    "" },
    { "ServerPoolUI.tblExistingSPs.conciseHelpText",                                       "기존 서버 풀을 선택합니다." },
    { "ServerPoolUI.tblExistingSPs.extendedHelpText",                                      "" },

    //DBCredentialsPane
    { "DBCredentialsPane.rdbDiffPwd.conciseHelpText",                                      "다른 비밀번호를 제공하려면 이 단추를 선택합니다." },
    { "DBCredentialsPane.rdbDiffPwd.extendedHelpText",                                     "" },
    { "DBCredentialsPane.rdbSamePwd.conciseHelpText",                                      "동일한 비밀번호를 제공하려면 이 단추를 선택합니다." },
    { "DBCredentialsPane.rdbSamePwd.extendedHelpText",                                     "" },
    { "DBCredentialsPane.txtCnfrmPDBAdminPwd.conciseHelpText",                             "PDB 관리자 비밀번호를 제공하십시오." },
    { "DBCredentialsPane.txtCnfrmPDBAdminPwd.extendedHelpText",                            "" },
    { "DBCredentialsPane.txtPDBAdminPwd.conciseHelpText",                                  "PDB 관리자 비밀번호를 제공하십시오." },
    { "DBCredentialsPane.txtPDBAdminPwd.extendedHelpText",                                 "" },
    { "DBCredentialsPane.txtSysPwd.conciseHelpText",                                       "SYS 사용자 비밀번호를 제공하십시오." },
    { "DBCredentialsPane.txtSysPwd.extendedHelpText",                                      "" },
    { "DBCredentialsPane.txtCnfrmSysPwd.conciseHelpText",                                  "SYS 사용자 비밀번호를 제공하십시오." },
    { "DBCredentialsPane.txtCnfrmSysPwd.extendedHelpText",                                 "" },
    { "DBCredentialsPane.txtSystemPwd.conciseHelpText",                                    "SYSTEM 사용자 비밀번호를 제공하십시오." },
    { "DBCredentialsPane.txtSystemPwd.extendedHelpText",                                   "" },
    { "DBCredentialsPane.txtCnfrmSystemPwd.conciseHelpText",                               "SYSTEM 사용자 비밀번호를 제공하십시오." },
    { "DBCredentialsPane.txtCnfrmSystemPwd.extendedHelpText",                              "" },
    { "DBCredentialsPane.txtWinUserPwd.conciseHelpText",                                   "Oracle 홈 사용자 비밀번호를 제공하십시오." },
    { "DBCredentialsPane.txtWinUserPwd.extendedHelpText",                                  "" },
    { "DBCredentialsPane.txtDBSNMPPwd.conciseHelpText",                                    "DBSNMP 사용자 비밀번호를 제공하십시오." },
    { "DBCredentialsPane.txtDBSNMPPwd.extendedHelpText",                                   "" },
    { "DBCredentialsPane.txtASMSNMPPwd.conciseHelpText",                                   "ASMSNMP 사용자 비밀번호를 제공하십시오." },
    { "DBCredentialsPane.txtASMSNMPPwd.extendedHelpText",                                  "" },

    //PDBMgmtOptionsUI
    { "PDBMgmtOptionsUI.rdbCreatePDB.conciseHelpText",                                     "새 플러그인할 수 있는 데이터베이스를 생성합니다." },
    { "PDBMgmtOptionsUI.rdbCreatePDB.extendedHelpText",                                    "새 PDB를 생성하거나 언플러그된 PDB를 플러그인하려면 이 단추를 선택합니다." },
    { "PDBMgmtOptionsUI.rdbDeletePDB.conciseHelpText",                                     "플러그인할 수 있는 데이터베이스를 삭제합니다." },
    { "PDBMgmtOptionsUI.rdbDeletePDB.extendedHelpText",                                    "PDB 및 연관된 모든 파일을 삭제하려면 이 단추를 선택합니다." },
    { "PDBMgmtOptionsUI.rdbUnplugPDB.conciseHelpText",                                     "플러그인할 수 있는 데이터베이스를 언플러그합니다." },
    { "PDBMgmtOptionsUI.rdbUnplugPDB.extendedHelpText",                                    "기존 PDB를 언플러그하려면 이 단추를 선택합니다. " },
    { "PDBMgmtOptionsUI.rdbConfigurePDB.conciseHelpText",                                  "플러그인할 수 있는 데이터베이스를 구성합니다." },
    { "PDBMgmtOptionsUI.rdbConfigurePDB.extendedHelpText",                                 "기존 PDB에 대한 일부 옵션을 구성하려면 이 단추를 선택합니다." },

    //PDBCreationOptionsPane
    { "PDBCreationOptionsPane.rdbCreatePDB.conciseHelpText",                               "새 플러그인할 수 있는 데이터베이스를 생성합니다." },
    { "PDBCreationOptionsPane.rdbCreatePDB.extendedHelpText",                              "PDB 시드를 사용하여 CDB에서 새 PDB를 생성하려면 이 단추를 선택합니다." },
    { "PDBCreationOptionsPane.rdbCreatePDBFromArchive.conciseHelpText",                    "PDB 아카이브 사용" },
    { "PDBCreationOptionsPane.rdbCreatePDBFromArchive.extendedHelpText",                   "언플러그된 PDB 아카이브를 플러그인하려면 이 단추를 선택합니다." },
    { "PDBCreationOptionsPane.rdbCreatePDBFromFileSet.conciseHelpText",                    "PDB 파일 집합 사용" },
    { "PDBCreationOptionsPane.rdbCreatePDBFromFileSet.extendedHelpText",                   "PDB 파일 집합(RMAN 백업 및 PDB XML 메타 데이터 파일)을 사용하여 PDB를 플러그인하려면 이 단추를 선택합니다." },
    { "PDBCreationOptionsPane.txtPDBDBFileBackup.conciseHelpText",                         "PDB 데이터 파일 백업" },
    { "PDBCreationOptionsPane.txtPDBDBFileBackup.extendedHelpText",                        "언플러그된 PDB의 모든 데이터 파일을 압축한 RMAN 백업입니다." },
    { "PDBCreationOptionsPane.txtPDBMetadataFile.conciseHelpText",                         "PDB 메타 데이터 파일" },
    { "PDBCreationOptionsPane.txtPDBMetadataFile.extendedHelpText",                        "PDB XML 메타 데이터 파일은 데이터 파일 및 언플러그된 PDB의 기타 속성 목록을 기술합니다." },
    { "PDBCreationOptionsPane.txtPDBArchiveLoc.conciseHelpText",                           "PDB 아카이브 위치" },
    { "PDBCreationOptionsPane.txtPDBArchiveLoc.extendedHelpText",                          "PDB 아카이브는 PDB 언플러그 작업에 의해 생성된 PDB 데이터 파일 및 PDB XML 메타 데이터 파일을 포함하는 압축된 TAR 파일입니다." },

    //UnplugPDBPane
    { "UnplugPDBPane.rdbCreatePDBFromArchive.conciseHelpText",                             "PDB 아카이브 사용" },
    { "UnplugPDBPane.rdbCreatePDBFromArchive.extendedHelpText",                            "소스 및 대상 CDB가 모두 저장 영역으로 파일 시스템을 사용할 때 권장되는 PDB 전송 옵션입니다. 저장 영역으로 ASM을 사용할 때는 PDB에 지원되지 않습니다." },
    { "UnplugPDBPane.rdbCreatePDBFromFileSet.conciseHelpText",                             "PDB 파일 집합 사용" },
    { "UnplugPDBPane.rdbCreatePDBFromFileSet.extendedHelpText",                            "소스 또는 대상 CDB가 저장 영역으로 ASM을 사용할 때 권장되는 PDB 전송 옵션입니다." },
    { "UnplugPDBPane.txtPDBDBFileBackup.conciseHelpText",                                  "PDB 데이터 파일 백업" },
    { "UnplugPDBPane.txtPDBDBFileBackup.extendedHelpText",                                 "언플러그된 PDB의 모든 데이터 파일을 압축한 RMAN 백업의 경로 및 이름을 입력합니다." },
    { "UnplugPDBPane.txtPDBMetadataFile.conciseHelpText",                                  "PDB 메타 데이터 파일" },
    { "UnplugPDBPane.txtPDBMetadataFile.extendedHelpText",                                 "PDB XML 메타 데이터 파일의 경로 및 이름을 입력합니다. PDB XML 메타 데이터 파일은 데이터 파일 및 언플러그된 PDB의 기타 속성 목록을 기술합니다." },
    { "UnplugPDBPane.txtPDBArchiveLoc.conciseHelpText",                                    "PDB 아카이브 위치" },
    { "UnplugPDBPane.txtPDBArchiveLoc.extendedHelpText",                                   "PDB 아카이브의 경로 및 이름을 입력합니다. PDB 아카이브는 PDB 언플러그 작업에 의해 생성된 PDB 데이터 파일 및 PDB XML 메타 데이터 파일을 포함하는 압축된 TAR 파일입니다." },

  };
}
