package oracle.assistants.dbca.resource;

import java.util.ListResourceBundle;

/**
 * Korean help texts for the DBCA command line options.
 */
public class DBCACLIHelpResourceBundle_ko extends ListResourceBundle {

    /**
     * Returns an array of the contents of the class
     */
    @Override
    public Object[][] getContents() {
        // ListResourceBundle calls this to build its lookup table, so returning the shared array
        // keeps every key here reachable through getString on the Korean bundle. Each row must be
        // a two-element pair: the key first, then the text. A row of any other shape breaks
        // loading of the whole bundle, not just that entry.
        return mesgKey;
    }

    /**
     * Each key must match the key in the base bundle character for character, including case; a
     * key that differs, such as a different capital letter, is never found for Korean and the base
     * text is shown instead. A key repeated in this array keeps only one of its values when the
     * bundle builds its map, so each key should appear once. Values shown in angle brackets are
     * placeholders describing the argument the option takes, and the option names, enum words like
     * TAR, RMAN or SINGLE, and example strings inside them are literal command input and must stay
     * untranslated. Escaped double quotes inside values are needed because the quotes are part of
     * the displayed text, for example "host:port/servicename" for an EZCONNECT string. Some
     * entries begin with a space before the dash and others do not; that leading space is part of
     * what is displayed.
     */
    static final Object[][] mesgKey = new Object[][] {

            // String to display for silent command line option
            { "application.commandline.cmdhelp.silent",
                    "- 이 플래그를 지정하면 자동 모드로 구성을 진행할 수 있습니다." },

            // String to display for responseFile command line option
            { "application.commandline.cmdhelp.responseFile",
                    "- <응답 파일의 전체 경로>" },

            // String to display for deinstall command line option
            { "application.commandline.cmdhelp.deinstall",
                    "- 데이터베이스 구성을 해제합니다." },

            // String to display for ignorePreReqs command line option
            { "application.commandline.cmdhelp.ignorePreReqs",
                    "- 현재 작업에 대한 필요 조건 검사를 무시합니다." },

            // String to display for jreLoc command line option
            { "application.commandline.cmdhelp.jreLoc",
                    "- Java Runtime Environment가 설치된 경로입니다." },

            // String to display for executePrereqs command line option
            { "application.commandline.cmdhelp.executePrereqs",
                    "- 필요 조건 검사를 실행하기 위한 명령입니다." },

            // String to display for createDatabase command line option
            { "application.commandline.cmdhelp.createDatabase",
                    "- 데이터베이스를 생성하는 명령입니다." },

            // String to display for createPluggableDatabase command line option
            { "application.commandline.cmdhelp.createPluggableDatabase",
                    "- 플러그인할 수 있는 데이터베이스를 생성하는 명령입니다." },

            // String to display for addInstance command line option
            { "application.commandline.cmdhelp.addInstance",
                    "- 관리자 관리 클러스터 데이터베이스에 인스턴스를 추가하는 명령입니다." },

            // String to display for unplug command line option
            { "application.commandline.cmdhelp.unplugDatabase",
                    "- 플러그인할 수 있는 데이터베이스를 언플러그하는 명령입니다." },

            // String to display for configureDatabase command line option
            { "application.commandline.cmdhelp.configureDatabase",
                    "- 데이터베이스를 구성하는 명령입니다." },

            // String to display for generateScripts command line option
            { "application.commandline.cmdhelp.generateScripts", "- 데이터베이스를 생성하는 데 사용할 수 있는 스크립트를 생성하는 명령입니다." },

            // String to display for createTemplateFromDB command line option
            { "application.commandline.cmdhelp.createTemplateFromDB", "- 기존 데이터베이스에서 템플리트를 생성하는 명령입니다." },

            // String to display for createTemplateFromTemplate command line option
            { "application.commandline.cmdhelp.createTemplateFromTemplate", "- 기존 템플리트에서 템플리트를 생성하는 명령입니다." },

            // String to display for deleteTemplate command line option
            { "application.commandline.cmdhelp.deleteTemplate", "- 템플리트를 삭제하는 명령입니다." },

            // String to display for createCloneTemplate command line option
            { "application.commandline.cmdhelp.createCloneTemplate",
                    "- 기존 데이터베이스에서 복제 템플리트를 생성하는 명령입니다." },

            // String to display for configurePluggableDatabase command line option
            { "application.commandline.cmdhelp.configurePluggableDatabase", "- 플러그인할 수 있는 데이터베이스를 구성하는 명령입니다." },

            // String to display for deleteInstance command line option
            { "application.commandline.cmdhelp.deleteInstance",
                    "- 관리자 관리 클러스터 데이터베이스에서 인스턴스를 삭제하는 명령입니다." },

            // String to display for deletePluggableDatabase command line option
            { "application.commandline.cmdhelp.deletePluggableDatabase", "- 플러그인할 수 있는 데이터베이스를 삭제하는 명령입니다." },

            // String to display for deleteDatabase command line option
            { "application.commandline.cmdhelp.deleteDatabase",
                    "- 데이터베이스를 삭제하는 명령입니다." },

            // String to display for createDuplicateDB command line option
            { "application.commandline.cmdhelp.createDuplicateDB",
                    "- 데이터베이스를 복제하는 명령입니다." },

            // String to display for createSnapshotDB command line option
            { "application.commandline.cmdhelp.createSnapshotDB", "- 스냅샷 데이터베이스를 생성하는 명령입니다." },

            // String to display for relocatePDB command line option
            { "application.commandline.cmdhelp.relocatePDB",
                    "- 플러그인할 수 있는 데이터베이스를 재배치하는 명령입니다." },

            // String to display for the templateName command line option
            { "application.commandline.cmdhelp.templateName",
                    "<DB 생성을 위해 기본 위치 또는 전체 템플리트 경로의 기존 템플리트를 지정하거나 템플리트 생성을 위해 새 템플리트 이름을 입력하십시오.>" },

            // String to display for the sourceTemplateName command line option
            { "application.commandline.cmdhelp.sourceTemplateName",
                    "<기본 위치 또는 전체 템플리트 경로의 기존 템플리트 이름>" },

            // String to display for the cloneTemplate command line option
            { "application.commandline.cmdhelp.cloneTemplate",
                    "템플리트가 복제 유형임을 나타내기 위한 것입니다." },

            // String to display for gdbName command line option
            { "application.commandline.cmdhelp.gdbName", "<전역 데이터베이스 이름>" },

            // String to display for sid command line option
            { "application.commandline.cmdhelp.sid",
                    "<데이터베이스 시스템 식별자>" },

            // String to display for createAsContainerDatabase command line option
            { "application.commandline.cmdhelp.createAsContainerDatabase",
                    "<true | false>" },

            // String to display for numberOfPDBs command line option
            { "application.commandline.cmdhelp.numberOfPDBs",
                    "<생성될 플러그인할 수 있는 데이터베이스 수입니다. 기본값은 0입니다.>" },

            // String to display for pdbName command line option
            { "application.commandline.cmdhelp.pdbName", "<플러그인할 수 있는 데이터베이스 이름>" },

            // String to display for remote PDBName command line option
            { "application.commandline.cmdhelp.remotePDBName",
                    "<복제/재배치할 플러그인할 수 있는 데이터베이스의 이름>" },

            // String to display for remoteDBConnString command line option
            { "application.commandline.cmdhelp.remoteDBConnString",
                    "<소스 데이터베이스에 접속하기 위한 EZCONNECT 문자열(예: \"host:port/servicename\")>" },

            // String to display for dBLinkUsername
            { "application.commandline.cmdhelp.dbLinkUsername",
                    "<데이터베이스 링크가 원격 CDB에 접속하는 데 사용하는 원격 CDB의 일반 사용자입니다.>" },

            // String to display for dBLinkUserPassword
            { "application.commandline.cmdhelp.dbLinkUserPassword",
                    "<데이터베이스 링크가 원격 CDB에 접속하는 데 사용하는 원격 CDB의 일반 사용자 비밀번호입니다.>" },

            // String to display for remoteDBSYSDBAUserName command line option
            { "application.commandline.cmdhelp.remoteDBSYSDBAUserName",
                    "<원격 데이터베이스의 SYSDBA 권한이 있는 사용자 이름>" },

            // String to display for remoteDBSYSDBAUserPassword command line option
            { "application.commandline.cmdhelp.remoteDBSYSDBAUserPassword",
                    "<원격 데이터베이스의 remoteDBSYSDBAUserName 사용자에 대한 비밀번호입니다.>" },

            // String to display for sysPassword command line option
            { "application.commandline.cmdhelp.sysPassword",
                    "<SYS 사용자 비밀번호>" },

            // String to display for systemPassword command line option
            { "application.commandline.cmdhelp.systemPassword",
                    "<SYSTEM 사용자 비밀번호>" },

            // String to display for emConfiguration command line option
            { "application.commandline.cmdhelp.emConfiguration",
                    "<DBEXPRESS | CENTRAL | BOTH | NONE>" },

            // String to display for dbsnmpPassword command line option
            { "application.commandline.cmdhelp.dbsnmpPassword",
                    "<DBSNMP 사용자 비밀번호>" },

            // String to display for omsHost command line option
            { "application.commandline.cmdhelp.omsHost",
                    "<EM 관리 서버 호스트 이름>" },

            // String to display for omsPort command line option
            { "application.commandline.cmdhelp.omsPort",
                    "<EM 관리 서버 포트 번호>" },

            // String to display for emUser command line option
            { "application.commandline.cmdhelp.emUser",
                    "<대상을 추가하거나 수정하기 위한 EM 관리 사용자 이름>" },

            // String to display for emPassword command line option
            { "application.commandline.cmdhelp.emPassword",
                    "<EM 관리 사용자 비밀번호>" },

            // String description for dv configuration check
            { "application.commandline.cmdhelp.dvConfiguration",
                    "<true | false> Database Vault를 구성하고 사용으로 설정하려면 true를 지정합니다." },
            // String description for dv user name
            { "application.commandline.cmdhelp.dvUserName",
                    "<Database Vault 소유자 사용자 이름 지정>" },

            // String description for dv user password
            { "application.commandline.cmdhelp.dvUserPassword",
                    "<Database Vault 소유자 비밀번호 지정>" },

            // String description for dv account manager name
            { "application.commandline.cmdhelp.dvAccountManagerName",
                    "<별도의 Database Vault 계정 관리자 지정>" },

            // String description for dv account manager password
            { "application.commandline.cmdhelp.dvAccountManagerPassword",
                    "<Database Vault 계정 관리자 비밀번호 지정>" },

            // String description for ols configuration check
            { "application.commandline.cmdhelp.olsConfiguration",
                    "<true | false> Oracle Label Security를 구성하고 사용으로 설정하려면 true를 지정합니다." },

            // String description to configure with OID
            { "application.commandline.cmdhelp.configureWithOID",
                    "이 플래그는 OID와 함께 Oracle Label Security를 구성합니다." },

            // String to display for datafileDestination command line option
            { "application.commandline.cmdhelp.datafileDestination",
                    "<모든 데이터베이스 파일에 대한 대상 디렉토리>" },

            // String to display for acfsMountPoint command line option
            { "application.commandline.cmdhelp.acfsMountpoint",
                    "<데이터 파일이 저장되는 소스 DB의 ACFS 마운트 위치 경로>" },

            // String to display for redoLogFileDestination command line option
            { "application.commandline.cmdhelp.redoLogFileDestination",
                    "<리두 로그 파일에 대한 대상 디렉토리>" },

            // String to display for datafileNames command line option
            { "application.commandline.cmdhelp.datafileNames",
                    "<제어 파일, 테이블스페이스, 리두 로그 파일 및 spfile과 같은 데이터베이스 개체에서 해당 원시 장치 파일 이름으로의 매핑을 이름=값 형식으로 포함하는 텍스트 파일>" },

            // String to display for redoLogFileSize command line option
            { "application.commandline.cmdhelp.redoLogFileSize",
                    "<각 리두 로그 파일의 크기(MB)>" },

            // String to display for recoveryAreaDestination command line option
            { "application.commandline.cmdhelp.recoveryAreaDestination",
                    "<모든 복구 파일의 대상 디렉토리입니다. 빠른 복구 영역을 사용 안함으로 설정하려면 \"NONE\"을 지정하십시오.>" },

            // String to display for recoveryAreaSize command line option
            { "application.commandline.cmdhelp.recoveryAreaSize",
                    "<빠른 복구 영역 크기(MB)>" },

            // String to display for datafileJarLocation command line option
            { "application.commandline.cmdhelp.datafileJarLocation",
                    "<데이터베이스 생성 시 데이터 파일 백업의 절대 경로 전달, 템플리트 생성 시 압축 형식으로 데이터 파일을 저장할 디렉토리 전달>" },

            // String to display for storageType command line option
            { "application.commandline.cmdhelp.storageType",
                    "< FS | ASM >" },

            // String to display for ASMSNMPPassword command line option
            { "application.commandline.cmdhelp.asmsnmpPassword",
                    "<ASM 모니터링을 위한 ASMSNMP 비밀번호>" },

            // String to display for diskGroupName command line option
            { "application.commandline.cmdhelp.diskGroupName", "<데이터베이스 영역 디스크 그룹 이름>" },

            // String to display for recoveryGroupName command line option
            { "application.commandline.cmdhelp.recoveryGroupName",
                    "<복구 영역 디스크 그룹 이름>" },

            // String to display for characterSet command line option
            { "application.commandline.cmdhelp.characterSet",
                    "<데이터베이스의 문자 집합>" },

            // String to display for nationalCharacterSet command line option
            { "application.commandline.cmdhelp.nationalCharacterSet",
                    "<데이터베이스의 국가별 문자 집합>" },

            // String to display for registerWithDirService command line option
            { "application.commandline.cmdhelp.registerWithDirService",
                    "<true | false>" },

            // String to display for dirServiceUserName command line option
            { "application.commandline.cmdhelp.dirServiceUserName",
                    "<디렉토리 서비스에 대한 사용자 이름>" },

            // String to display for dirServiceUser command line option
            { "application.commandline.cmdhelp.dirServiceUser",
                    "<Active Directory 구성의 경우 SamAccountName>" },

            // String to display for dirServiceCertificate command line option
            { "application.commandline.cmdhelp.dirServiceCertificatePath",
                    "<데이터베이스와 디렉토리 서비스 간에 SSL을 구성할 때 사용할 인증서 파일의 경로>" },

            // String to display for ldapDirectoryAccessType command line option
            { "application.commandline.cmdhelp.ldapDirectoryAccessType", "<PASSWORD | SSL>" },

            // String to display for useSYSAuthForLDAPAccess command line option
            { "application.commandline.cmdhelp.useSYSAuthForLDAPAccess", "<true | false>" },

            // String to display for dirServicePassword command line option
            { "application.commandline.cmdhelp.dirServicePassword",
                    "<디렉토리 서비스에 대한 비밀번호>" },

            // String to display for walletPassword command line option
            { "application.commandline.cmdhelp.walletPassword",
                    "<데이터베이스 전자 지갑에 대한 비밀번호>" },

            // String to display for databaseCN command line option
            { "application.commandline.cmdhelp.databaseCN",
                    "<데이터베이스 공통 이름>" },

            // String to display for listeners command line option
            { "application.commandline.cmdhelp.listeners",
                    "<데이터베이스를 구성할 때 사용할 수 있는 리스너의 콤마로 구분된 목록>" },

            // String to display for variablesFile command line option
            { "application.commandline.cmdhelp.variablesFile",
                    "<템플리트의 위치 변수에 대한 이름=값 쌍의 파일 이름>" },

            // String to display for variables command line option
            { "application.commandline.cmdhelp.variables",
                    "<위치 변수에 대한 콤마로 구분된 이름=값 쌍 목록>" },

            // String to display for initParams command line option
            { "application.commandline.cmdhelp.initParams",
                    "<콤마로 구분된 이름=값 쌍 목록>" },

            // String to display for initParamsEscapeChar command line option
            { "application.commandline.cmdhelp.initParamsEscapeChar",
                    "<특정 initParam에 값이 여러 개인 경우 콤마에 대한 이스케이프 문자를 지정합니다. 이스케이프 문자를 지정하지 않으면 백슬래시가 기본 이스케이프 문자로 사용됩니다.>" },

            { "application.commandline.cmdhelp.sampleSchema", "<true | false>" },

            // String to display for memoryPercentage command line option
            { "application.commandline.cmdhelp.memoryPercentage",
                    "<Oracle 데이터베이스의 물리적 메모리 백분율>" },

            { "application.commandline.cmdhelp.automaticMemoryManagement", "<true | false>" },

            // String to display for totalMemory command line option
            { "application.commandline.cmdhelp.totalMemory",
                    "<Oracle에 대해 할당된 메모리(MB)>" },

            // String to display for databaseType command line option
            { "application.commandline.cmdhelp.databaseType",
                    "<MULTIPURPOSE | DATA_WAREHOUSING | OLTP>" },

            // String to display for enableArchive command line option
            { "application.commandline.cmdhelp.enableArchive",
                    "<true | false> 아카이브를 사용으로 설정하려면 true를 지정합니다." },

            // String to display for archiveLogMode command line option
            { "application.commandline.cmdhelp.archiveLogMode",
                    "<AUTO|MANUAL, 기본값은 자동 아카이브입니다.>" },

            // String to display for archiveLogDest command line option
            { "application.commandline.cmdhelp.archiveLogDest",
                    "<콤마로 구분된 아카이브 로그 대상을 지정하십시오. 아카이브 로그 대상이 지정되지 않은 경우 아카이브 로그 파일에 빠른 복구 영역 위치가 사용됩니다.>" },

            // String to display for databaseConfigType command line option
            { "application.commandline.cmdhelp.databaseConfigType",
                    "<SINGLE | RAC | RACONENODE>" },

            // String to display for customScripts command line option
            { "application.commandline.cmdhelp.customScripts", "<DB 생성 이후 실행해야 할 콤마로 구분된 SQL 스크립트 목록입니다. 스크립트는 나열된 순서대로 실행됩니다.>" },

            // String to display for RACOneNodeServiceName command line option
            { "application.commandline.cmdhelp.RACOneNodeServiceName",
                    "<RAC One Node 데이터베이스에 대해 생성할 서비스의 서비스 이름입니다. 이 옵션은 databaseConfigType이 RACONENODE인 경우 필수입니다.>" },

            // String to display for policyManaged command line option
            { "application.commandline.cmdhelp.policyManaged",
                    "<정책 관리 데이터베이스로. 기본 옵션은 관리자 관리 데이터베이스입니다.>" },

            // String to display for adminManaged command line option
            { "application.commandline.cmdhelp.adminManaged",
                    "<관리자 관리 데이터베이스로. 기본 옵션입니다.>" },

            // String to display for createServerPool command line option
            { "application.commandline.cmdhelp.createServerPool",
                    "<데이터베이스에서 사용할 새 서버 풀을 생성합니다.>" },

            // String to display for forceServerPoolCreation command line option
            { "application.commandline.cmdhelp.forceServerPoolCreation",
                    "<사용 가능한 적절한 서버가 없는 경우 강제로 서버 풀을 생성합니다. 이로 인해 이미 실행 모드인 데이터베이스가 영향을 받을 수 있습니다.>" },

            // String to display for serverPoolName command line option
            { "application.commandline.cmdhelp.serverPoolName",
                    "<서버 풀 생성의 경우 단일 서버 풀 이름을 지정하고, 기존 서버 풀의 경우 콤마로 구분된 목록을 지정하십시오.>" },

            { "application.commandline.cmdhelp.cardinality",
                    "<생성될 새 서버 풀의 기수를 지정합니다. 기본값은 정규화 노드 수입니다.>" },

            { "application.commandline.cmdhelp.runCVUChecks",
                    "<RAC 데이터베이스에서 클러스터 확인 유틸리티 검사를 정기적으로 실행하려면 \"true\"를 지정하십시오.>" },

            { "application.commandline.cmdhelp.pdbAdminPassword",
                    "<PDB 관리자 사용자 비밀번호로, 새 PDB를 생성할 때만 필요합니다.>" },

            { "application.commandline.cmdhelp.emExpressPort",
                    "<EM Database Express 포트 번호로, 일반적으로 createDatabase 중 사용됩니다.>" },

            { "application.commandline.cmdhelp.nodelist",
                    "<콤마로 구분된 데이터베이스 노드 이름>" },

            { "application.commandline.cmdhelp.nodeName",
                    "<추가되어야 하는 새 인스턴스 또는 제거되어야 하는 기존 인스턴스의 노드 이름>" },

            // String to display for sourceDB command line option
            { "application.commandline.cmdhelp.sourceDB",
                    "<RAC 데이터베이스의 경우 데이터베이스 고유 이름, 단일 인스턴스 데이터베이스의 경우 SID>" },

            // String to display for forceArchiveLogDeletion command line option
            { "application.commandline.cmdhelp.forceArchiveLogDeletion",
                    "<데이터베이스의 아카이브 로그 삭제>" },

            // String to display for forceDeleteDataBackupSetAndDataCopy command line option
            { "application.commandline.cmdhelp.forceDeleteDataBackupSetAndDataCopy",
                    "<데이터 백업 집합 및 데이터베이스의 데이터 복사본 삭제>" },

            // String to display for instanceName command line option
            { "application.commandline.cmdhelp.instanceName",
                    "<추가 또는 삭제할 인스턴스 이름>" },

            // String to display for sysDBAUserName command line option
            { "application.commandline.cmdhelp.sysDBAUserName",
                    "<SYSDBA 권한이 있는 사용자 이름>" },

            // String to display for sysDBAPassword command line option
            { "application.commandline.cmdhelp.sysDBAPassword",
                    "<sysDBAUserName 사용자 이름에 대한 비밀번호>" },

            // String to display for srcDBSYSDBAUserName command line option
            { "application.commandline.cmdhelp.srcDBSYSDBAUserName",
                    "<소스 DB의 SYSDBA 권한이 있는 사용자 이름>" },

            // String to display for srcDBSYSDBAUserPassword command line option
            { "application.commandline.cmdhelp.srcDBSYSDBAUserPassword",
                    "<소스 DB의 srcDBSYSUserName 사용자에 대한 비밀번호>" },

            // String to display for updateDirService command line option
            { "application.commandline.cmdhelp.updateDirService",
                            "<true | false>" },

            // String to display for pdbArchiveFile command line option
            { "application.commandline.cmdhelp.pdbArchiveFile",
                    "<PDB 아카이브 파일에 대한 절대 파일 경로 및 이름으로, CreatePluggableDatabase/UnplugDatabase 중 선택적 필드입니다.>" },

            { "application.commandline.cmdhelp.pdbBackUpfile",
                    "<PDB 백업 파일에 대한 절대 파일 경로 및 이름으로, 아카이브 유형이 RMAN일 때 필요합니다(PDB 생성 시 여러 백업이 있는 경우 콤마로 구분된 경로 지정).>" },

            { "application.commandline.cmdhelp.pdbMetadataFile",
                    "<PDB 메타 데이터 파일에 대한 절대 파일 경로 및 이름으로, 아카이브 유형이 RMAN 또는 NONE일 때 필요합니다. CreatePluggableDatabase/UnplugDatabase 중 선택적 필드입니다.>" },

            { "application.commandline.cmdhelp.workArea",
                    "<PDB 아카이브 파일을 압축 해제하는 데 사용할 수 있는 위치를 지정하십시오(createPDBFrom이 FILEARCHIVE인 경우에 필요).>" },

            { "application.commandline.cmdhelp.archiveType",
                    "<TAR | RMAN | NONE> UnplugDatabase 중의 선택적 필드입니다." },

            // String to display for unregisterWithDirService command line option
            { "application.commandline.cmdhelp.unregisterWithDirService",
                            "<true | false>" }, 
            // String to display for regenerateDBPassword command line option
            { "application.commandline.cmdhelp.regenerateDBPassword",
                    "<true | false>" },

            { "application.commandline.cmdhelp.addDBOption",
                    "<콤마로 구분된 목록으로 다음 DB 옵션을 지정하십시오. JSERVER | ORACLE_TEXT | IMEDIA | CWMLITE | SPATIAL | OMS | APEX | DV>" },

            { "application.commandline.cmdhelp.scriptDest",
                    "<모든 스크립트 파일에 대한 대상>" },

            { "application.commandline.cmdhelp.maintainFileLocations",
                            "<true | false>" },

            { "application.commandline.cmdhelp.connectionString",
                    "<원격 데이터베이스에 접속하기 위한 EZCONNECT 문자열입니다(예: \"host:port/servicename\").>" },

            { "application.commandline.cmdhelp.sourceSID",
                    "<RAC 데이터베이스의 경우 데이터베이스 고유 이름, 단일 인스턴스 데이터베이스의 경우 SID>" },

            { "application.commandline.cmdhelp.maxBackupSetSizeInMB",
                    "<최대 백업 집합 크기(MB)>" },

            { "application.commandline.cmdhelp.rmanParallelism", "<병렬도 값>" },

            { "application.commandline.cmdhelp.dataFileBackup",
                    "<true | false> \"false\"가 전달된 경우 데이터 파일 백업이 없는 복제 템플리트를 생성합니다. 기본값은 true입니다." },

            // String to display for create as clone command line option
            { "application.commandline.cmdhelp.createAsClone",
                    "<true | false> PDB를 복제본으로 생성합니다. \"true\"가 전달되면 플러그인된 PDB에 대해 새 PDB GUID가 생성됩니다." },

            // String to display for create from remote PDB
            { "application.commandline.cmdhelp.createFromRemotePDB",
                    "<원격 PDB 복제 작업에서 플러그인할 수 있는 데이터베이스를 생성합니다.>" },

            // String to display for createPDBFrom command line option
            { "application.commandline.cmdhelp.createPDBFrom",
                    "<DEFAULT | FILEARCHIVE | RMANBACKUP | USINGXML | PDB>" },

            // String to display for pdb admin user command line options
            { "application.commandline.cmdhelp.pdbAdminUserName",
                    "<PDB 관리자 사용자 이름으로, 새 PDB를 생성할 때만 필요합니다.>" },

            // String to display for createNewPDBAdminUser command line option
            { "application.commandline.cmdhelp.createNewPDBAdminUser",
                    "<아카이브 또는 파일 집합에서 PDB를 플러그인한 후에 새 PDB 관리자 사용자를 생성해야 할 경우 이 인수 지정>" },

            // String to display for sourceFileNameConvert command line option
            { "application.commandline.cmdhelp.sourceFileNameConvert",
                    "<이 절은 PDB XML 메타 데이터 파일에 나열된 파일을 찾는 방법을 지정합니다.>" },

            // String to display for fileNameConvert command line option
            { "application.commandline.cmdhelp.fileNameConvert",
                    "<이 절은 파일 이름을 생성하는 방법을 지정합니다.>" },

            // String to display for copyPDBFiles command line option
            { "application.commandline.cmdhelp.copyPDBFiles",
                    "<true | false> PDB 데이터 파일을 복사해야 할 경우 true를 지정합니다." },

            // String to display for pdbDatafileDestination command line option
            { "application.commandline.cmdhelp.pdbDatafileDestination",
                    "<PDB 데이터 파일 영역>" },

            // String to display for useMetaDataFileLocation command line option
            { "application.commandline.cmdhelp.useMetaDataFileLocation",
                    "<true | false> PDB 아카이브 파일 내 메타 데이터 파일에 정의된 데이터 파일 경로를 사용하여 데이터 파일을 추출해야 할 경우 true를 지정합니다." },

            // string to display for configuring OLS on Directory Service command line options  
            { "application.commandline.cmdhelp.lbacsysPassword",
                             "<디렉토리 서비스에 OLS를 구성하려면 LBACSYS 사용자 비밀번호가 필요합니다.>" },
             { "application.commandline.cmdhelp.createUserTableSpace",
                               "<true | false> 기본 사용자 테이블스페이스를 새 PDB에 생성해야 할 경우 true를 지정합니다." },

            // String details for primaryDBConnectionString
            { "application.commandline.cmdhelp.primaryDBConnectionString",
                    "<기본 데이터베이스에 접속하기 위한 EZCONNECT 문자열입니다(예: \"host:port/servicename\").>" },

            // String for sourceDBConnectionString
            { "application.commandline.cmdhelp.sourceDBConnectionString",
                    "<소스 데이터베이스에 접속하기 위한 EZCONNECT 문자열(예: \"host:port/servicename\")>" },
                    
            { "application.commandline.cmdhelp.createAsStandby", "<대기 데이터베이스를 생성하기 위한 옵션>" },
            // String details for dbUniqueName for Standby DB
            { "application.commandline.cmdhelp.dbUniqueName",
                    "<대기 DB에 대한 db_unique_name>" },           

            // String to display for createListener command line option
            { "application.commandline.cmdhelp.createListener",
                    "<데이터베이스를 등록할 새 리스너를 생성하십시오. LISTENER_NAME:PORT 형식으로 지정하십시오.>" },

            { "application.commandline.cmdhelp.useOMF",
                    "<true | false> Oracle-Managed Files를 사용하려면 true를 지정하십시오." },

            // String to display for databaseOptions flag 
            { "application.commandline.cmdhelp.dbOptions",
                    "<사용/사용 안함으로 설정할 데이터베이스 옵션과 함께 콤마로 구분된 이름:값 쌍 목록입니다. 예: JSERVER:true,DV:false>" },

            // String to display for pdbOptions flag 
            { "application.commandline.cmdhelp.pdbOptions",
                    "<사용/사용 안함으로 설정할 데이터베이스 옵션과 함께 콤마로 구분된 이름:값 쌍 목록입니다. 예: JSERVER:true,DV:false>" },
            // String to display for oracleHomeUserName command line option
            { "application.commandline.cmdhelp.oracleHomeUserName",
                    "<Oracle 홈 사용자 이름 지정>" },

            // String to display for oracleHomeUserPassword command line option
            { "application.commandline.cmdhelp.oracleHomeUserPassword",
                    "<Oracle 홈 사용자 비밀번호 지정>" },
                    
            { "application.commandline.cmdhelp.useWalletForDBCredentials",
                    "<true | false> 전자 지갑에서 데이터베이스 인증서를 로드하려면 true를 지정하십시오." },
            
            // String details for the credentials wallet location
            { "application.commandline.cmdhelp.dbCredentialsWalletLocation",
                    "<전자 지갑 파일이 포함된 디렉토리의 경로>" },
            
            // String details for the credentials wallet password
            { "application.commandline.cmdhelp.dbCredentialsWalletPassword",
                    "<자동 로그인이 사용 안함으로 설정된 전자 지갑을 열기 위한 비밀번호>" },
                    
                    // String to display for memoryMgmtType command line option
            { "application.commandline.cmdhelp.memoryMgmtType",
                    "<AUTO|AUTO_SGA|CUSTOM_SGA>" },                   
            // Help for ignorePrereqFailure                    
            { "application.commandline.cmdhelp.ignorePrereqFailure", 
                    " - 모든 필요 조건 실패를 무시합니다." },   
            // string for promptForWalletPassword                  
            { "application.commandline.cmdhelp.promptForWalletPassword", 
                    " - 전자 지갑 비밀번호에 대한 프롬프트입니다." },
            
            // Help for useLocalUndoForPDBs
            { "application.commandline.cmdhelp.useLocalUndoForPDBs",
                            "<true | false>  PDB에 대한 로컬 실행 취소 테이블스페이스를 사용 안함으로 설정하려면 false를 지정합니다." },

            // Help for cleanupSourceDBFiles
            { "application.commandline.cmdhelp.cleanupSourceDBFiles",
                            "<true | false> 모든 소스 데이터베이스 파일 사후 DB 생성을 정리하려면 true를 지정합니다." }, 
            
            // Help for configuring Oracle R
            { "application.commandline.cmdhelp.configureOracleR",
                            "<데이터베이스에서 Oracle R을 구성합니다.>"  },
            
            // Help for ORACLER USER
            { "application.commandline.cmdhelp.oracleRUserName",
                            "<Oracle R 구성에 대한 사용자 이름을 지정합니다.>"  },  
            
            // Help for ORACLER USER Password
            { "application.commandline.cmdhelp.oracleRUserPassword",
                            "<Oracle R 사용자에 대한 비밀번호를 지정합니다.>"  },  
            
            // Help for grant admin privilges to user
            { "application.commandline.cmdhelp.grantAdminPrivToRUser",
                            "<true | false> Oracle R 사용자에게 관리 권한을 부여해야 하면 true를 지정합니다." }, 
            
            // Help for ORACLER USER TableSpace
            { "application.commandline.cmdhelp.oracleRConfigTablespace",
                            "<Oracle R 구성에 사용되는 테이블스페이스를 지정합니다. 예: SYSAUX>"  },        
            
            // Help for move Datafiles
            { "application.commandline.cmdhelp.moveDatabaseFiles",
                    "<데이터베이스 파일을 한 저장 영역 위치에서 다른 곳으로 이동합니다. 예: ASM에서 FS로, FS에서 ASM으로>"}
           
    };

}
