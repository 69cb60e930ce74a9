<?xml version="1.0" encoding="UTF-8"?>
<!--
  Command-line format, ext2raw: turns the command-line arguments (or the keys of a response file),
  given as <properties><property name="argument">value</property>...</properties>, into the bean
  XML that fills DBConfigToolSettings and the beans inside it.

  The table m:map below drives the transformation (cmdfmt_raw2ext_transformer_v12_2_0.xsl reads
  the same table to go back):
    m:bean  a bean: its code, the code of the bean that holds it (parent), the property of the
            parent that holds it (prop) and its bean name (name). Every bean is written, with the
            properties the arguments give (the program expects each of them to be there).
    m:p     one argument (arg) that sets the property (name) of a bean (bean code); without arg
            the property is always written (a default, also in the wizard). Attributes:
            value   write this fixed value instead of the argument's (the argument is a command or
                    a flag; an argument given as "false" is then passed over)
            if      only when one of these (space separated) arguments is also given
            unless  only when none of these arguments is given
            conv    how the value is written: text (default); size (a Size in MB); list (the
                    comma separated values as list items); map (entries merged into the map:
                    with "key" one entry of that key holding the value, else one entry per comma
                    separated "key<kv>value" token, the value defaulting to "default"); bean (one
                    bean made from the value)
            item, item-class, item-prop, item-key-prop
                    list items, map entries and conv="bean" hold beans named "item" (of class
                    item-class if given) whose property item-prop gets the value and item-key-prop
                    the key (the part before "kv")
            rev="no"  not written back by raw2ext
    m:class the bean of a database option (map key) whose settings have their own class; an entry
            of that key made for a DBOptionSettings item is made of that class.
    m:v     maps an argument value (in, upper case) to the written value (out); "else" gives the
            written value for any other argument value (empty: nothing is written).
  Passwords go into the password map of DBSettings (key: PasswordType name); raw2ext never writes
  them back. -initParams is read by the initparam format (cmdfmt_initparam_ext2raw_transformer).
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
                xmlns:m="urn:oracle:assistants:dbca:cmdfmt" exclude-result-prefixes="m">
  <xsl:output method="xml" encoding="UTF-8"/>
  <xsl:param name="namespace"/>

  <m:map>
    <m:class key="DV" item="DataVaultSettings" class="oracle.assistants.common.bean.DataVaultSettings"/>
    <m:class key="OMS" item="OLSDBOptionSettings" class="oracle.assistants.common.bean.OLSDBOptionSettings"/>
    <m:bean code="TOOL" name="DBConfigToolSettings"/>
    <m:bean code="EM" parent="TOOL" prop="EMConfigSettings" name="EMConfigSettings"/>
    <m:bean code="VC" parent="TOOL" prop="VariableCollection" name="VariableCollection"/>
    <m:bean code="CSC" parent="TOOL" prop="CustomScriptCollection" name="CustomScriptCollection"/>
    <m:bean code="DCS" parent="TOOL" prop="DBConfigSettings" name="DBConfigSettings"/>
    <m:bean code="DBS" parent="DCS" prop="DBSettings" name="DBSettings"/>
    <m:bean code="ARC" parent="DBS" prop="oracle_assistants_common_dbsettings_archiveModeParameters" name="ArchiveModeParamSettings"/>
    <m:bean code="CHS" parent="DBS" prop="oracle_assistants_common_dbsettings_characterSettings" name="CharacterSetSettings"/>
    <m:bean code="MEM" parent="DBS" prop="oracle_assistants_common_dbsettings_memorySettings" name="MemorySettings"/>
    <m:bean code="DSR" parent="DBS" prop="oracle_assistants_common_dbsettings_dsRegistrationSettings" name="DSRegistrationSettings"/>
    <m:bean code="RAC" parent="DBS" prop="oracle_assistants_common_dbsettings_racDBSettings" name="RACDBSettings"/>
    <m:bean code="SPC" parent="DBS" prop="oracle_assistants_common_dbsettings_serverPoolConfigSettings" name="ServerPoolConfigSettings"/>
    <m:bean code="SDB" parent="DCS" prop="oracle_assistants_dbca_sourceDBSettings" name="DBSettings"/>
    <m:bean code="TCS" parent="DCS" prop="TemplateConfigSettings" name="TemplateConfigSettings"/>
    <m:bean code="NT" parent="TCS" prop="oracle_assistants_dbca_newTemplate" name="TemplateSettings"/>
    <m:bean code="ST" parent="TCS" prop="oracle_assistants_dbca_selectedTemplate" name="TemplateSettings"/>
    <m:bean code="CPS" parent="DCS" prop="ConfigPreferenceSettings" name="ConfigPreferenceSettings"/>
    <m:bean code="PCS" parent="DCS" prop="PDBConfigSettings" name="PDBConfigSettings"/>
    <m:bean code="IMS" parent="DCS" prop="InstanceMgmtSettings" name="InstanceMgmtSettings"/>
    <m:bean code="DUP" parent="DCS" prop="DuplicateDBSettings" name="DuplicateDBSettings"/>
    <m:bean code="SNAP" parent="DCS" prop="SnapshotDBSettings" name="SnapshotDBSettings"/>
    <m:bean code="ORC" parent="DCS" prop="OracleRConfigSettings" name="OracleRConfigSettings"/>

    <!-- Commands (raw2ext gives back the first command all of whose values match). -->
    <m:p arg="generateScripts" bean="TOOL" name="oracle_assistants_dbca_dbOperationType" value="CREATE_DB"/>
    <m:p arg="generateScripts" bean="DCS" name="oracle_assistants_dbca_isGenarateScript" value="true"/>
    <m:p arg="createDatabase" bean="TOOL" name="oracle_assistants_dbca_dbOperationType" value="CREATE_DB"/>
    <m:p arg="createDatabase" bean="DCS" name="oracle_assistants_dbca_isCreateDB" value="true"/>
    <m:p arg="configureDatabase" bean="TOOL" name="oracle_assistants_dbca_dbOperationType" value="CONFIGURE_DATABASE"/>
    <m:p arg="deleteDatabase" bean="TOOL" name="oracle_assistants_dbca_dbOperationType" value="DELETE_DATABASE"/>
    <m:p arg="createTemplateFromDB" bean="TOOL" name="oracle_assistants_dbca_dbOperationType" value="MANAGE_TEMPLATE"/>
    <m:p arg="createTemplateFromDB" bean="TCS" name="oracle_assistants_dbca_templateMgmtType" value="CREATE_TEMPLATE"/>
    <m:p arg="createTemplateFromDB" bean="TCS" name="oracle_assistants_dbca_templateCreationType" value="CREATE_STRUCT_ONLY_TEMPLATE_FROM_DB"/>
    <m:p arg="createCloneTemplate" bean="TOOL" name="oracle_assistants_dbca_dbOperationType" value="MANAGE_TEMPLATE"/>
    <m:p arg="createCloneTemplate" bean="TCS" name="oracle_assistants_dbca_templateMgmtType" value="CREATE_TEMPLATE"/>
    <m:p arg="createCloneTemplate" bean="TCS" name="oracle_assistants_dbca_templateCreationType" value="CREATE_CLONE_TEMPLATE_FROM_DB"/>
    <m:p arg="createTemplateFromTemplate" bean="TOOL" name="oracle_assistants_dbca_dbOperationType" value="MANAGE_TEMPLATE"/>
    <m:p arg="createTemplateFromTemplate" bean="TCS" name="oracle_assistants_dbca_templateMgmtType" value="CREATE_TEMPLATE"/>
    <m:p arg="createTemplateFromTemplate" bean="TCS" name="oracle_assistants_dbca_templateCreationType" value="CREATE_TEMPLATE_FROM_TEMPLATE"/>
    <m:p arg="deleteTemplate" bean="TOOL" name="oracle_assistants_dbca_dbOperationType" value="MANAGE_TEMPLATE"/>
    <m:p arg="deleteTemplate" bean="TCS" name="oracle_assistants_dbca_templateMgmtType" value="DELETE_TEMPLATE"/>
    <m:p arg="relocatePDB" bean="TOOL" name="oracle_assistants_dbca_dbOperationType" value="MANAGE_PDB"/>
    <m:p arg="relocatePDB" bean="PCS" name="oracle_assistants_dbca_pdbMgmtType" value="CREATE_PDB"/>
    <m:p arg="relocatePDB" bean="PCS" name="oracle_assistants_dbca_pdbSourceType" value="CREATE_PDB_FROM_RELOCATEPDB"/>
    <m:p arg="createPluggableDatabase" bean="TOOL" name="oracle_assistants_dbca_dbOperationType" value="MANAGE_PDB"/>
    <m:p arg="createPluggableDatabase" bean="PCS" name="oracle_assistants_dbca_pdbMgmtType" value="CREATE_PDB"/>
    <m:p arg="unplugDatabase" bean="TOOL" name="oracle_assistants_dbca_dbOperationType" value="MANAGE_PDB"/>
    <m:p arg="unplugDatabase" bean="PCS" name="oracle_assistants_dbca_pdbMgmtType" value="UNPLUG_PDB"/>
    <m:p arg="deletePluggableDatabase" bean="TOOL" name="oracle_assistants_dbca_dbOperationType" value="MANAGE_PDB"/>
    <m:p arg="deletePluggableDatabase" bean="PCS" name="oracle_assistants_dbca_pdbMgmtType" value="DELETE_PDB"/>
    <m:p arg="configurePluggableDatabase" bean="TOOL" name="oracle_assistants_dbca_dbOperationType" value="MANAGE_PDB"/>
    <m:p arg="configurePluggableDatabase" bean="PCS" name="oracle_assistants_dbca_pdbMgmtType" value="CONFIGURE_PDB"/>
    <m:p arg="addInstance" bean="TOOL" name="oracle_assistants_dbca_dbOperationType" value="MANAGE_INSTANCE"/>
    <m:p arg="addInstance" bean="IMS" name="oracle_assistants_common_instancemgmtsettings_instanceMgmtType" value="ADD_INSTANCE"/>
    <m:p arg="deleteInstance" bean="TOOL" name="oracle_assistants_dbca_dbOperationType" value="MANAGE_INSTANCE"/>
    <m:p arg="deleteInstance" bean="IMS" name="oracle_assistants_common_instancemgmtsettings_instanceMgmtType" value="DELETE_INSTANCE"/>
    <m:p arg="createDuplicateDB" bean="TOOL" name="oracle_assistants_dbca_dbOperationType" value="DUPLICATE_DB"/>
    <m:p arg="createSnapshotDB" bean="TOOL" name="oracle_assistants_dbca_dbOperationType" value="SNAPSHOT_DB"/>
    <m:p arg="renameDB" bean="TOOL" name="oracle_assistants_dbca_dbOperationType" value="RENAME_DB"/>
    <m:p arg="convertToRAC" bean="TOOL" name="oracle_assistants_dbca_dbOperationType" value="CONVERT_TO_RAC"/>

    <!-- DBConfigToolSettings -->
    <m:p arg="copySeed" bean="TOOL" name="oracle_assistants_dbca_copySeed"/>
    <m:p arg="runCVUChecks" bean="TOOL" name="oracle_assistants_dbca_isRunCvuCheckPeriodically"/>
    <m:p arg="createListener" bean="TOOL" name="oracle_assistants_dbca_createListener" value="true" rev="no"/>
    <m:p arg="createListener" bean="TOOL" name="oracle_assistants_dbca_createListenerSettings" conv="bean" kv=":" item="ListenerSettings"
         item-key-prop="oracle_assistants_common_listenersettings_listenerName" item-prop="oracle_assistants_common_listenersettings_listenerPort" rev="no"/>
    <m:p arg="listeners" bean="TOOL" name="oracle_assistants_dbca_listenersToRegister" conv="list" item="ListenerSettings"
         item-prop="oracle_assistants_common_listenersettings_listenerName"/>
    <m:p arg="variables" bean="VC" name="oracle_assistants_common_variablecollection_variables" conv="map" kv="=" item="VariableSettings"
         item-key-prop="oracle_assistants_common_variablesettings_name" item-prop="oracle_assistants_common_variablesettings_value" rev="no"/>
    <m:p arg="customScripts" bean="CSC" name="oracle_assistants_common_customscriptcollection_execute" value="true"/>
    <m:p arg="customScripts" bean="CSC" name="oracle_assistants_common_customscriptcollection_customScripts" conv="list" item="CustomScriptSettings"
         item-prop="oracle_assistants_common_customscriptsettings_path"/>

    <!-- EMConfigSettings -->
    <m:p arg="emConfiguration" bean="EM" name="oracle_assistants_common_emconfigsettings_configureEMDBExpress">
      <m:v in="DBEXPRESS" out="TRUE"/><m:v in="BOTH" out="TRUE"/><m:v in="CENTRAL" out="FALSE"/><m:v in="NONE" out="FALSE"/>
    </m:p>
    <m:p arg="emConfiguration" bean="EM" name="oracle_assistants_common_emconfigsettings_registerEMCloudControl" rev="no">
      <m:v in="CENTRAL" out="true"/><m:v in="BOTH" out="true"/><m:v in="DBEXPRESS" out="false"/><m:v in="NONE" out="false"/>
    </m:p>
    <m:p arg="emExpressPort" bean="EM" name="oracle_assistants_common_emconfigsettings_emdbExpressPort"/>
    <m:p arg="omsHost" bean="EM" name="oracle_assistants_common_emconfigsettings_omsHost"/>
    <m:p arg="omsPort" bean="EM" name="oracle_assistants_common_emconfigsettings_omsPort"/>
    <m:p arg="emUser" bean="EM" name="oracle_assistants_common_emconfigsettings_emAdminUserName"/>

    <!-- DBConfigSettings -->
    <m:p arg="scriptDest" bean="DCS" name="oracle_assistants_dbca_genarateScriptLocation"/>
    <m:p arg="createAsContainerDatabase" bean="DCS" name="oracle_assistants_dbca_isCreateCDB"/>
    <m:p arg="skipHARegistration" bean="DCS" name="oracle_assistants_dbca_registerWithHA">
      <m:v in="TRUE" out="false"/><m:v in="FALSE" out="true"/>
    </m:p>
    <m:p arg="datafileDestination" bean="DCS" name="oracle_assistants_dbca_dbFileLocationType" value="DB_FILES_CUSTOM_LOCATION" rev="no"/>
    <m:p arg="diskGroupName" bean="DCS" name="oracle_assistants_dbca_dbFileLocationType" value="DB_FILES_CUSTOM_LOCATION" rev="no"/>
    <m:p arg="moveDatabaseFiles" bean="DCS" name="oracle_assistants_dbca_moveDatabaseFiles"/>
    <m:p arg="useWalletForDBCredentials" bean="DCS" name="oracle_assistants_dbca_useWalletForDBCredentials"/>
    <m:p arg="dbCredentialsWalletLocation" bean="DCS" name="oracle_assistants_dbca_dbCredentialsWalletLocation"/>

    <!-- DBSettings of the database worked on -->
    <m:p arg="gdbName" bean="DBS" name="oracle_assistants_common_dbsettings_gdbName"/>
    <m:p arg="sid" bean="DBS" name="oracle_assistants_common_dbsettings_sid"/>
    <m:p arg="dbUniqueName" bean="DBS" name="oracle_assistants_common_dbsettings_dbUniqueName"/>
    <m:p arg="sourceDB" bean="DBS" name="oracle_assistants_common_dbsettings_sourceDB"/>
    <m:p arg="gdbName" bean="DBS" name="oracle_assistants_common_dbsettings_sourceDB" if="addInstance deleteInstance" rev="no"/>
    <m:p arg="createAsContainerDatabase" bean="DBS" name="oracle_assistants_common_dbsettings_cdb" rev="no"/>
    <m:p arg="databaseConfigType" bean="DBS" name="oracle_assistants_common_dbsettings_dbConfigType"><m:v in="SINGLE" out="SI"/></m:p>
    <m:p arg="policyManaged" bean="DBS" name="oracle_assistants_common_dbsettings_dbDeploymentType" value="POLICY_MANAGED"/>
    <m:p arg="adminManaged" bean="DBS" name="oracle_assistants_common_dbsettings_dbDeploymentType" value="ADMIN_MANAGED"/>
    <m:p arg="databaseType" bean="DBS" name="oracle_assistants_common_dbsettings_dbType"/>
    <m:p arg="storageType" bean="DBS" name="oracle_assistants_common_dbsettings_dbFileStorageType"/>
    <m:p arg="datafileDestination" bean="DBS" name="oracle_assistants_common_dbsettings_dbFileLocation"/>
    <m:p arg="diskGroupName" bean="DBS" name="oracle_assistants_common_dbsettings_dbFileLocation" unless="datafileDestination" rev="no"/>
    <m:p arg="redoLogFileDestination" bean="DBS" name="oracle_assistants_common_dbsettings_redoLogFileLocation"/>
    <m:p arg="useOMF" bean="DBS" name="oracle_assistants_common_dbsettings_useOMF"/>
    <m:p arg="recoveryAreaDestination" bean="DBS" name="oracle_assistants_common_dbsettings_configFRA" rev="no"><m:v in="NONE" out="false" else="true"/></m:p>
    <m:p arg="recoveryAreaDestination" bean="DBS" name="oracle_assistants_common_dbsettings_fraLocation"><m:v in="NONE" out="" /></m:p>
    <m:p arg="recoveryGroupName" bean="DBS" name="oracle_assistants_common_dbsettings_configFRA" value="true" unless="recoveryAreaDestination" rev="no"/>
    <m:p arg="recoveryGroupName" bean="DBS" name="oracle_assistants_common_dbsettings_fraLocation" unless="recoveryAreaDestination" rev="no"/>
    <m:p arg="recoveryAreaSize" bean="DBS" name="oracle_assistants_common_dbsettings_fraFileSize" conv="size"/>
    <m:p arg="enableArchive" bean="DBS" name="oracle_assistants_common_dbsettings_enableArchive"/>
    <m:p arg="archiveLogMode" bean="ARC" name="oracle_assistants_common_archivemodeparamsettings_archiveLogMode"/>
    <m:p arg="archiveLogDest" bean="ARC" name="oracle_assistants_common_archivemodeparamsettings_archiveLogDest" conv="list"/>
    <m:p arg="characterSet" bean="CHS" name="oracle_assistants_common_charactersetsettings_characterSetOption" value="CUSTOM" rev="no"/>
    <m:p arg="characterSet" bean="CHS" name="oracle_assistants_common_charactersetsettings_characterSet"/>
    <m:p arg="nationalCharacterSet" bean="CHS" name="oracle_assistants_common_charactersetsettings_nationalCharacterSet"/>
    <m:p arg="memoryMgmtType" bean="MEM" name="oracle_assistants_common_memorysettings_memoryMgmtType">
      <m:v in="AUTO" out="AMM"/><m:v in="AUTO_SGA" out="ASMM"/><m:v in="CUSTOM_SGA" out="MSMM"/>
    </m:p>
    <m:p arg="automaticMemoryManagement" bean="MEM" name="oracle_assistants_common_memorysettings_memoryMgmtType" unless="memoryMgmtType" rev="no">
      <m:v in="TRUE" out="AMM"/><m:v in="FALSE" out="ASMM"/>
    </m:p>
    <m:p arg="memoryPercentage" bean="MEM" name="oracle_assistants_common_memorysettings_memoryPercentage"/>
    <m:p arg="totalMemory" bean="MEM" name="oracle_assistants_common_memorysettings_totalAllocatedMemory" conv="size"/>
    <m:p arg="sysDBAUserName" bean="DBS" name="oracle_assistants_common_dbsettings_sysDBAUserName"/>
    <m:p arg="oracleHomeUserName" bean="DBS" name="oracle_assistants_common_dbsettings_windowsServiceUserName"/>
    <m:p arg="useLocalUndoForPDBs" bean="DBS" name="oracle_assistants_common_dbsettings_localUndoEnabled" rev="no"/>
    <m:p arg="registerWithDirService" bean="DSR" name="oracle_assistants_common_dsregistrationsettings_registerWithDS"/>
    <m:p arg="unregisterWithDirService" bean="DSR" name="oracle_assistants_common_dsregistrationsettings_unregisterWithDS"/>
    <m:p arg="dirServiceUserName" bean="DSR" name="oracle_assistants_common_dsregistrationsettings_userDN"/>
    <m:p arg="dirServiceUser" bean="DSR" name="oracle_assistants_common_dsregistrationsettings_dirServiceUser"/>
    <m:p arg="dirServiceCertificatePath" bean="DSR" name="oracle_assistants_common_dsregistrationsettings_certificateFileLocation"/>
    <m:p arg="ldapDirectoryAccessType" bean="DSR" name="oracle_assistants_common_dsregistrationsettings_ldapAccessType"/>
    <m:p arg="useSYSAuthForLDAPAccess" bean="DSR" name="oracle_assistants_common_dsregistrationsettings_allowAuthWithAdminPrivileges"/>
    <m:p arg="regenerateDBPassword" bean="DSR" name="oracle_assistants_common_dsregistrationsettings_regenerateDBPassword"/>
    <m:p arg="nodelist" bean="RAC" name="oracle_assistants_common_racdbsettings_racNodesList" conv="list"/>
    <m:p arg="RACOneNodeServiceName" bean="RAC" name="oracle_assistants_common_racdbsettings_racOneNodeServiceName"/>
    <m:p arg="createServerPool" bean="SPC" name="oracle_assistants_common_serverpoolconfigsettings_spOption" value="CREATE"/>
    <m:p arg="forceServerPoolCreation" bean="SPC" name="oracle_assistants_common_serverpoolconfigsettings_forciblyCreateSP"/>
    <m:p arg="serverPoolName" bean="SPC" name="oracle_assistants_common_serverpoolconfigsettings_newSPSettings" if="createServerPool" conv="list"
         item="ServerPoolSettings" item-prop="oracle_assistants_common_serverpoolsettings_name"/>
    <m:p arg="serverPoolName" bean="SPC" name="oracle_assistants_common_serverpoolconfigsettings_spOption" value="USE_EXISTING" unless="createServerPool" rev="no"/>
    <m:p arg="serverPoolName" bean="SPC" name="oracle_assistants_common_serverpoolconfigsettings_existingSPSettings" unless="createServerPool" conv="list"
         item="ServerPoolSettings" item-prop="oracle_assistants_common_serverpoolsettings_name"/>
    <m:p arg="pdbName" bean="DBS" name="oracle_assistants_common_dbsettings_pdbSettings" conv="list" unless="createDatabase generateScripts"
         item="PDBSettings" item-prop="oracle_assistants_common_pdbsettings_pdbName"/>
    <!-- database options: -addDBOption A,B; -dbOptions A:true,B:false; -sampleSchema; Database Vault; Label Security -->
    <m:p arg="addDBOption" bean="DBS" name="oracle_assistants_common_dbsettings_dbOptionMap" conv="map" default="true"
         item="DBOptionSettings" item-prop="oracle_assistants_common_dboptionsettings_enableOption" rev="no"/>
    <m:p arg="dbOptions" bean="DBS" name="oracle_assistants_common_dbsettings_dbOptionMap" conv="map" kv=":"
         item="DBOptionSettings" item-prop="oracle_assistants_common_dboptionsettings_enableOption" rev="no"/>
    <m:p arg="sampleSchema" bean="DBS" name="oracle_assistants_common_dbsettings_dbOptionMap" conv="map" key="SAMPLE_SCHEMA"
         item="DBOptionSettings" item-prop="oracle_assistants_common_dboptionsettings_enableOption" rev="no"/>
    <m:p arg="dvConfiguration" bean="DBS" name="oracle_assistants_common_dbsettings_dbOptionMap" conv="map" key="DV" item="DataVaultSettings"
         item-class="oracle.assistants.common.bean.DataVaultSettings" item-prop="oracle_assistants_common_dboptionsettings_enableOption" rev="no"/>
    <m:p arg="dvConfiguration" bean="DBS" unless="configureDatabase" name="oracle_assistants_common_dbsettings_dbOptionMap" conv="map" key="DV" item="DataVaultSettings"
         item-class="oracle.assistants.common.bean.DataVaultSettings" item-prop="oracle_assistants_common_dboptionsettings_configureOption" rev="no"/>
    <m:p arg="dvUserName" bean="DBS" name="oracle_assistants_common_dbsettings_dbOptionMap" conv="map" key="DV" item="DataVaultSettings"
         item-class="oracle.assistants.common.bean.DataVaultSettings" item-prop="oracle_assistants_common_datavaultsettings_dvOwner" rev="no"/>
    <m:p arg="dvAccountManagerName" bean="DBS" name="oracle_assistants_common_dbsettings_dbOptionMap" conv="map" key="DV" item="DataVaultSettings"
         item-class="oracle.assistants.common.bean.DataVaultSettings" item-prop="oracle_assistants_common_datavaultsettings_createSeparateAccount" value="true" rev="no"/>
    <m:p arg="dvAccountManagerName" bean="DBS" name="oracle_assistants_common_dbsettings_dbOptionMap" conv="map" key="DV" item="DataVaultSettings"
         item-class="oracle.assistants.common.bean.DataVaultSettings" item-prop="oracle_assistants_common_datavaultsettings_accountManagerName" rev="no"/>
    <m:p arg="olsConfiguration" bean="DBS" name="oracle_assistants_common_dbsettings_dbOptionMap" conv="map" key="OMS" item="OLSDBOptionSettings"
         item-class="oracle.assistants.common.bean.OLSDBOptionSettings" item-prop="oracle_assistants_common_dboptionsettings_enableOption" rev="no"/>
    <m:p arg="olsConfiguration" bean="DBS" unless="configureDatabase" name="oracle_assistants_common_dbsettings_dbOptionMap" conv="map" key="OMS" item="OLSDBOptionSettings"
         item-class="oracle.assistants.common.bean.OLSDBOptionSettings" item-prop="oracle_assistants_common_dboptionsettings_configureOption" rev="no"/>
    <m:p arg="configureWithOID" bean="DBS" name="oracle_assistants_common_dbsettings_dbOptionMap" conv="map" key="OMS" item="OLSDBOptionSettings"
         item-class="oracle.assistants.common.bean.OLSDBOptionSettings" item-prop="oracle_assistants_common_olsdboptionsettings_configureWithOID" rev="no"/>
    <!-- passwords (DBSettings.setPassword(PasswordType, ...)) -->
    <m:p arg="sysPassword" bean="DBS" name="oracle_assistants_common_dbsettings_passwords" conv="map" key="SYS_PASSWORD"/>
    <m:p arg="systemPassword" bean="DBS" name="oracle_assistants_common_dbsettings_passwords" conv="map" key="SYSTEM_PASSWORD"/>
    <m:p arg="dbsnmpPassword" bean="DBS" name="oracle_assistants_common_dbsettings_passwords" conv="map" key="DBSNMP_PASSWORD"/>
    <m:p arg="asmsnmpPassword" bean="DBS" name="oracle_assistants_common_dbsettings_passwords" conv="map" key="ASMSNMP_PASSWORD"/>
    <m:p arg="emPassword" bean="DBS" name="oracle_assistants_common_dbsettings_passwords" conv="map" key="EM_PASSWORD"/>
    <m:p arg="pdbAdminPassword" bean="DBS" name="oracle_assistants_common_dbsettings_passwords" conv="map" key="PDB_ADMIN_PASSWORD"/>
    <m:p arg="sysDBAPassword" bean="DBS" name="oracle_assistants_common_dbsettings_passwords" conv="map" key="SYS_DBA_USER_PASSWORD"/>
    <m:p arg="srcDBSYSDBAUserPassword" bean="DBS" name="oracle_assistants_common_dbsettings_passwords" conv="map" key="SRC_DB_SYS_DBA_USER_PASSWORD"/>
    <m:p arg="dbCredentialsWalletPassword" bean="DBS" name="oracle_assistants_common_dbsettings_passwords" conv="map" key="DB_CREDENTIALS_WALLET_PASSWORD"/>
    <m:p arg="walletPassword" bean="DBS" name="oracle_assistants_common_dbsettings_passwords" conv="map" key="WALLET_PASSWORD"/>
    <m:p arg="dirServicePassword" bean="DBS" name="oracle_assistants_common_dbsettings_passwords" conv="map" key="USERDN_PASSWORD"/>
    <m:p arg="lbacsysPassword" bean="DBS" name="oracle_assistants_common_dbsettings_passwords" conv="map" key="LBACSYS_PASSWORD"/>
    <m:p arg="dvUserPassword" bean="DBS" name="oracle_assistants_common_dbsettings_passwords" conv="map" key="DV_USER_PASSWORD"/>
    <m:p arg="dvAccountManagerPassword" bean="DBS" name="oracle_assistants_common_dbsettings_passwords" conv="map" key="DV_ACCOUNT_MANAGER_PASSWORD"/>
    <m:p arg="oracleHomeUserPassword" bean="DBS" name="oracle_assistants_common_dbsettings_passwords" conv="map" key="ORACLE_HOME_USER_PASSWORD"/>
    <m:p arg="oracleRUserPassword" bean="DBS" name="oracle_assistants_common_dbsettings_passwords" conv="map" key="ORACLE_R_USER_PASSWORD"/>

    <!-- DBSettings of the source (remote) database -->
    <m:p arg="remoteDBConnString" bean="SDB" name="oracle_assistants_common_dbsettings_sourceDB"/>
    <m:p arg="sourceDB" bean="SDB" name="oracle_assistants_common_dbsettings_sourceDB" if="convertToRAC" rev="no"/>
    <m:p arg="sysDBAUserName" bean="SDB" name="oracle_assistants_common_dbsettings_sysDBAUserName" if="convertToRAC" rev="no"/>
    <m:p arg="sysDBAPassword" bean="SDB" name="oracle_assistants_common_dbsettings_passwords" conv="map" key="SYS_DBA_USER_PASSWORD" if="convertToRAC" rev="no"/>
    <m:p arg="remoteDBSYSDBAUserName" bean="SDB" name="oracle_assistants_common_dbsettings_sysDBAUserName"/>
    <m:p arg="dbLinkUsername" bean="SDB" name="oracle_assistants_common_dbsettings_dbLinkUsername"/>
    <m:p arg="remotePDBName" bean="SDB" name="oracle_assistants_common_dbsettings_pdbSettings" conv="list"
         item="PDBSettings" item-prop="oracle_assistants_common_pdbsettings_pdbName"/>
    <m:p arg="remoteDBSYSDBAUserPassword" bean="SDB" name="oracle_assistants_common_dbsettings_passwords" conv="map" key="SYS_DBA_USER_PASSWORD"/>
    <m:p arg="dbLinkUserPassword" bean="SDB" name="oracle_assistants_common_dbsettings_passwords" conv="map" key="DB_LINK_USER_PASSWORD"/>

    <!-- TemplateConfigSettings (the template used is chosen by DBConfigurator from -templateName) -->
    <m:p arg="templateName" bean="NT" name="oracle_assistants_dbca_template_name" if="createTemplateFromDB createCloneTemplate createTemplateFromTemplate"/>
    <m:p arg="dataFileBackup" bean="TCS" name="oracle_assistants_dbca_dataFileBackup"/>
    <m:p arg="datafileJarLocation" bean="TCS" name="oracle_assistants_dbca_jarFilePath"/>
    <m:p arg="createTemplateFromDB" bean="TCS" name="oracle_assistants_dbca_createTemplateWithOFA" value="true" unless="maintainFileLocations" rev="no"/>
    <m:p arg="createCloneTemplate" bean="TCS" name="oracle_assistants_dbca_createTemplateWithOFA" value="true" unless="maintainFileLocations" rev="no"/>
    <m:p arg="maintainFileLocations" bean="TCS" name="oracle_assistants_dbca_createTemplateWithOFA">
      <m:v in="TRUE" out="false"/><m:v in="FALSE" out="true"/>
    </m:p>

    <!-- ConfigPreferenceSettings -->
    <m:p arg="redoLogFileSize" bean="CPS" name="oracle_assistants_dbca_redoLogFileSize" conv="size"/>
    <m:p arg="rmanParallelism" bean="CPS" name="oracle_assistants_dbca_rmanParallelism"/>
    <m:p arg="maxBackupSetSizeInMB" bean="CPS" name="oracle_assistants_dbca_maxBackUpSetSize" conv="size"/>
    <m:p bean="CPS" name="oracle_assistants_dbca_maxBackUpSetSize" conv="size" value="0" unless="maxBackupSetSizeInMB" rev="no"/>
    <m:p arg="skipPasswordComplexityCheck" bean="CPS" name="oracle_assistants_dbca_skipEnforcePasswordComplexityCheck"/>
    <m:p arg="noOratabEntry" bean="CPS" name="oracle_assistants_dbca_noOratabEntry"/>
    <m:p arg="skipSIDExistenceCheck" bean="CPS" name="oracle_assistants_dbca_skipSIDExistenceCheck"/>
    <m:p arg="skipDBExistenceCheck" bean="CPS" name="oracle_assistants_dbca_skipDBExistenceCheck"/>
    <m:p arg="internalSkipGIHomeCheck" bean="CPS" name="oracle_assistants_dbca_skipGIHomeCheck"/>
    <m:p arg="forceArchiveLogDeletion" bean="CPS" name="oracle_assistants_dbca_forceArchiveLogDeletion"/>
    <m:p arg="forceDeleteDataBackupSetAndDataCopy" bean="CPS" name="oracle_assistants_dbca_forceDeleteDataBackupSetAndDataCopy"/>
    <m:p arg="cleanupSourceDBFiles" bean="CPS" name="oracle_assistants_dbca_cleanupSourceDBFiles"/>
    <m:p arg="pdbOptions" bean="CPS" name="oracle_assistants_dbca_pdbOptions" conv="map" kv=":"/>

    <!-- PDBConfigSettings -->
    <m:p arg="createPDBFrom" bean="PCS" name="oracle_assistants_dbca_pdbSourceType" unless="createFromRemotePDB relocatePDB">
      <m:v in="DEFAULT" out="CREATE_PDB_FROM_SEED"/><m:v in="FILEARCHIVE" out="CREATE_PDB_FROM_ARCHIVE"/><m:v in="RMANBACKUP" out="CREATE_PDB_FROM_FILESET"/>
      <m:v in="USINGXML" out="CREATE_PDB_FROM_XML"/><m:v in="PDB" out="CREATE_PDB_FROM_PDB"/>
    </m:p>
    <m:p arg="createFromRemotePDB" bean="PCS" name="oracle_assistants_dbca_pdbSourceType" value="CREATE_PDB_FROM_REMOTEPDB" unless="relocatePDB"/>
    <m:p arg="numberOfPDBs" bean="PCS" name="oracle_assistants_dbca_isCreatePDB" rev="no"><m:v in="0" out="false" else="true"/></m:p>
    <m:p arg="numberOfPDBs" bean="PCS" name="oracle_assistants_dbca_pdbCount"/>
    <m:p arg="pdbName" bean="PCS" name="oracle_assistants_dbca_pdbNamePrefix" if="createDatabase generateScripts"/>
    <m:p arg="pdbAdminUserName" bean="PCS" name="oracle_assistants_dbca_pdbAdminUser"/>
    <m:p arg="createNewPDBAdminUser" bean="PCS" name="oracle_assistants_dbca_isCreateNewPDBAdminUser"/>
    <m:p arg="createPDBFrom" bean="PCS" name="oracle_assistants_dbca_isCreateNewPDBAdminUser" unless="createFromRemotePDB relocatePDB" rev="no">
      <m:v in="DEFAULT" out="true" else=""/>
    </m:p>
    <m:p bean="PCS" name="oracle_assistants_dbca_isCreateNewPDBAdminUser" value="true" if="createPluggableDatabase" unless="createPDBFrom createFromRemotePDB" rev="no"/>
    <m:p arg="pdbArchiveFile" bean="PCS" name="oracle_assistants_dbca_pdbArchiveLoc"/>
    <m:p arg="pdbMetadataFile" bean="PCS" name="oracle_assistants_dbca_pdbMetadataFile"/>
    <m:p arg="pdbBackUpfile" bean="PCS" name="oracle_assistants_dbca_pdbDataFileBackup" conv="list"/>
    <m:p arg="createAsClone" bean="PCS" name="oracle_assistants_dbca_pdbCreateAsClone"/>
    <m:p arg="createUserTableSpace" bean="PCS" name="oracle_assistants_dbca_pdbCreateUserTablespace"/>
    <m:p arg="workArea" bean="PCS" name="oracle_assistants_dbca_pdbWorkArea"/>
    <m:p arg="archiveType" bean="PCS" name="oracle_assistants_dbca_pdbUnplugDestType">
      <m:v in="TAR" out="ARCHIVE_PDB"/><m:v in="RMAN" out="FILE_SET_PDB"/><m:v in="NONE" out="XML_PDB"/>
    </m:p>
    <m:p arg="useMetaDataFileLocation" bean="PCS" name="oracle_assistants_dbca_pdb_pdbFileLocationType" rev="no">
      <m:v in="TRUE" out="METADATA_FILE_LOCATION" else=""/>
    </m:p>
    <m:p arg="pdbDatafileDestination" bean="PCS" name="oracle_assistants_dbca_pdbCustomDatafileLocation"/>
    <m:p arg="useLocalUndoForPDBs" bean="PCS" name="oracle_assistants_common_pdbUseLocalUndo"/>

    <!-- InstanceMgmtSettings, DuplicateDBSettings, SnapshotDBSettings, OracleRConfigSettings -->
    <m:p arg="instanceName" bean="IMS" name="oracle_assistants_common_instancemgmtsettings_instanceName"/>
    <m:p arg="nodeName" bean="IMS" name="oracle_assistants_common_instancemgmtsettings_nodeName"/>
    <m:p arg="primaryDBConnectionString" bean="DUP" name="oracle_assistants_dbca_duplicatedbsettings_primaryDBConnectionString"/>
    <m:p arg="createAsStandby" bean="DUP" name="oracle_assistants_dbca_duplicatedbsettings_createAsStandby"/>
    <m:p arg="sourceDBConnectionString" bean="SNAP" name="oracle_assistants_dbca_SnapshotDBSettings_srcDBConnectionString"/>
    <m:p arg="sourceDBConnectionString" bean="SNAP" name="oracle_assistants_dbca_snapDBCreationSrcType" value="CREATE_SNAPDB_FROM_SRCDB" rev="no"/>
    <m:p arg="acfsMountpoint" bean="SNAP" name="oracle_assistants_dbca_SnapshotDBSettings_acfsMountpoint"/>
    <m:p arg="srcDBSYSDBAUserName" bean="SNAP" name="oracle_assistants_dbca_SnapshotDBSettings_srcDBSYSUserName"/>
    <m:p arg="configureOracleR" bean="ORC" name="oracle_assistants_common_oraclerconfigsettings_configure"/>
    <m:p arg="oracleRUserName" bean="ORC" name="oracle_assistants_common_oraclerconfigsettings_rUserName"/>
    <m:p arg="oracleRConfigTablespace" bean="ORC" name="oracle_assistants_common_oraclerconfigsettings_rPermTableSpace"/>
  </m:map>

  <xsl:variable name="map" select="document('')/*/m:map"/>
  <xsl:variable name="args" select="/properties/property"/>
  <xsl:variable name="lower" select="'abcdefghijklmnopqrstuvwxyz'"/>
  <xsl:variable name="upper" select="'ABCDEFGHIJKLMNOPQRSTUVWXYZ'"/>

  <xsl:template match="/">
    <beans>
      <xsl:apply-templates select="$map/m:bean[not(@parent)]"/>
    </beans>
  </xsl:template>

  <!-- A bean with the properties the arguments give, and the beans inside it. -->
  <xsl:template match="m:bean">
    <xsl:variable name="code" select="@code"/>
    <xsl:variable name="content">
      <xsl:apply-templates select="$map/m:p[@bean = $code]"/>
      <xsl:for-each select="$map/m:bean[@parent = $code]">
        <property name="{@prop}">
          <xsl:apply-templates select="."/>
        </property>
      </xsl:for-each>
    </xsl:variable>
    <bean name="{@name}">
      <xsl:copy-of select="$content"/>
    </bean>
  </xsl:template>

  <!-- One property from one argument, if the argument is given (see the table's description). -->
  <xsl:template match="m:p">
    <xsl:variable name="p" select="."/>
    <xsl:variable name="v" select="normalize-space($args[@name = $p/@arg])"/>
    <xsl:variable name="uv" select="translate($v, $lower, $upper)"/>
    <xsl:variable name="given"
      select="($v != '' or not(@arg)) and not(@value and $uv = 'FALSE')
              and (not(@if) or $args[contains(concat(' ', $p/@if, ' '), concat(' ', @name, ' '))])
              and not(@unless and $args[contains(concat(' ', $p/@unless, ' '), concat(' ', @name, ' '))])"/>
    <xsl:if test="$given">
      <xsl:variable name="out">
        <xsl:choose>
          <xsl:when test="@value"><xsl:value-of select="@value"/></xsl:when>
          <xsl:when test="m:v[@in = $uv]"><xsl:value-of select="m:v[@in = $uv]/@out"/></xsl:when>
          <xsl:when test="m:v/@else"><xsl:value-of select="m:v/@else"/></xsl:when>
          <xsl:otherwise><xsl:value-of select="$v"/></xsl:otherwise>
        </xsl:choose>
      </xsl:variable>
      <xsl:if test="string($out) != ''">
        <property name="{@name}">
          <xsl:choose>
            <xsl:when test="@conv = 'size'">
              <bean name="Size">
                <property name="oracle_assistants_common_size_value"><xsl:value-of select="$out"/></property>
                <property name="oracle_assistants_common_size_unit">MB</property>
              </bean>
            </xsl:when>
            <xsl:when test="@conv = 'list'">
              <list>
                <xsl:call-template name="tokens">
                  <xsl:with-param name="text" select="$out"/>
                </xsl:call-template>
              </list>
            </xsl:when>
            <xsl:when test="@conv = 'map' and @key">
              <map merge="true">
                <entry key="{@key}">
                  <xsl:call-template name="item">
                    <xsl:with-param name="value" select="$out"/>
                  </xsl:call-template>
                </entry>
              </map>
            </xsl:when>
            <xsl:when test="@conv = 'map'">
              <map merge="true">
                <xsl:call-template name="tokens">
                  <xsl:with-param name="text" select="$out"/>
                </xsl:call-template>
              </map>
            </xsl:when>
            <xsl:when test="@conv = 'bean'">
              <xsl:call-template name="item">
                <xsl:with-param name="value" select="substring-after($out, @kv)"/>
                <xsl:with-param name="key" select="substring-before(concat($out, @kv), @kv)"/>
              </xsl:call-template>
            </xsl:when>
            <xsl:otherwise><xsl:value-of select="$out"/></xsl:otherwise>
          </xsl:choose>
        </property>
      </xsl:if>
    </xsl:if>
  </xsl:template>

  <!-- The comma separated tokens of a value: list items, or map entries "key<kv>value". -->
  <xsl:template name="tokens">
    <xsl:param name="text"/>
    <xsl:variable name="token" select="normalize-space(substring-before(concat($text, ','), ','))"/>
    <xsl:variable name="rest" select="substring-after($text, ',')"/>
    <xsl:if test="$token != ''">
      <xsl:choose>
        <xsl:when test="@conv = 'map'">
          <xsl:variable name="key">
            <xsl:choose>
              <xsl:when test="@kv"><xsl:value-of select="normalize-space(substring-before(concat($token, @kv), @kv))"/></xsl:when>
              <xsl:otherwise><xsl:value-of select="$token"/></xsl:otherwise>
            </xsl:choose>
          </xsl:variable>
          <entry key="{$key}">
            <xsl:call-template name="item">
              <xsl:with-param name="key" select="$key"/>
              <xsl:with-param name="value">
                <xsl:choose>
                  <xsl:when test="@kv and contains($token, @kv)"><xsl:value-of select="normalize-space(substring-after($token, @kv))"/></xsl:when>
                  <xsl:otherwise><xsl:value-of select="@default"/></xsl:otherwise>
                </xsl:choose>
              </xsl:with-param>
            </xsl:call-template>
          </entry>
        </xsl:when>
        <xsl:otherwise>
          <item>
            <xsl:call-template name="item">
              <xsl:with-param name="value" select="$token"/>
            </xsl:call-template>
          </item>
        </xsl:otherwise>
      </xsl:choose>
    </xsl:if>
    <xsl:if test="normalize-space($rest) != ''">
      <xsl:call-template name="tokens">
        <xsl:with-param name="text" select="$rest"/>
      </xsl:call-template>
    </xsl:if>
  </xsl:template>

  <!-- A list item's, map entry's or single bean's content: the value, or a bean holding it. -->
  <xsl:template name="item">
    <xsl:param name="value"/>
    <xsl:param name="key"/>
    <xsl:choose>
      <xsl:when test="@item = 'DBOptionSettings' and $map/m:class[@key = translate($key, $lower, $upper)]">
        <xsl:variable name="c" select="$map/m:class[@key = translate($key, $lower, $upper)]"/>
        <bean name="{$c/@item}" class="{$c/@class}">
          <property name="{@item-prop}"><xsl:value-of select="$value"/></property>
        </bean>
      </xsl:when>
      <xsl:when test="@item">
        <bean name="{@item}">
          <xsl:if test="@item-class">
            <xsl:attribute name="class"><xsl:value-of select="@item-class"/></xsl:attribute>
          </xsl:if>
          <xsl:if test="@item-key-prop and $key != ''">
            <property name="{@item-key-prop}"><xsl:value-of select="$key"/></property>
          </xsl:if>
          <xsl:if test="$value != ''">
            <property name="{@item-prop}"><xsl:value-of select="$value"/></property>
          </xsl:if>
        </bean>
      </xsl:when>
      <xsl:otherwise><xsl:value-of select="$value"/></xsl:otherwise>
    </xsl:choose>
  </xsl:template>
</xsl:stylesheet>
