/*
 * Copies the new settings bean onto the shared Host for an operation on an existing database. It
 * opens a DBInfo for the source database with the SYSDBA user and password, then lets
 * CommonBeanMapper map the common fields and those of the selected database. After that it sets
 * the file-move, Oracle R, HA, sample schema, shared server, bounce and Windows service credential
 * values on Host. Host must already exist, as set up by the driver's load().
 */
package oracle.assistants.dbca.driver;

import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.AssistantLogHandler;
import oracle.assistants.common.bean.DBOptionSettings;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.PlatformInfo;
import oracle.assistants.common.lib.WindowsSecurityInfo;
import oracle.assistants.common.lib.crs.CRSInfo;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.dbca.bean.ConfigPreferenceSettings;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.MTSConfigurationHelper;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.DBParameter;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;

/**
 * DBConfigurationBeanMapper is responsible for mapping the Setup Bean to the Host
 * which represents the values of the Old Bean
 */
public class DBConfigurationBeanMapper implements BeanMapper{
/**
 * Default constructor to create the DBConfigurationBeanMapper object
 */
    public DBConfigurationBeanMapper() {
        super();
    }
    
    /**
     * This method maps the database configuration settings onto the Host
     *
     * @param dbConfigToolSettings DBConfigToolSettings
     */
    @Override
    public void mapBeans(DBConfigToolSettings dbConfigToolSettings) {
        Host host = Host.getInstance();
        // Fixed mode and context operation codes for this mapping; they are set before any other
        // values.
        host.setModes(256);
        host.setContextOperation(2);
        host.setLogFileName(AssistantLogHandler.getTraceFile().toString());
        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        ConfigPreferenceSettings configPrefSettings =
            dbConfigSettings.getConfigPreferenceSettings();
        String dbName = dbSettings.getSourceDB();
        String oracleHome = DBCAHome.getInstance().getHome();
        
        // DBInfo is looked up for the source database with the SYSDBA user name and its password
        // from the settings.
        DBInfo dbInfo =
        DBInfoFactory.getDBInfo(oracleHome, dbName,dbSettings.getSysDBAUserName(),dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));
        
        CommonBeanMapper commonBeanMapper =  new CommonBeanMapper();
        
        commonBeanMapper.mapBeans(dbConfigToolSettings);
        // Common fields are mapped first, then the fields that depend on the selected database's
        // DBInfo.
        commonBeanMapper.mapBeansForSelectedDB(dbConfigToolSettings, dbInfo);
       
        // if database files are to be moved - needs to set host setup bean
        if (dbConfigSettings.isMoveDatabaseFiles()) {
            host.setNewSetupBean(dbConfigToolSettings);
            host.getCommandLineArguments().setMoveDatabaseFiles(dbConfigSettings.isMoveDatabaseFiles());
        }
        // Oracle R is enabled only when its settings exist and ask for configuration; otherwise
        // the flag is left unchanged.
        if ( dbConfigSettings.getOracleRConfigSettings() != null &&
            dbConfigSettings.getOracleRConfigSettings().isConfigure() ) {
            host.getCommandLineArguments().setConfigureOracleR(true);
        }
        host.setIsHARunning(CRSInfo.getInstance().isHARunning());
        commonBeanMapper.mapDSRegistration(dbConfigToolSettings);
        host.setOFAInTemplate(false);
        
        CommonAttributes commonAttribs = host.getCommonAttributes();

        commonAttribs.setExistingDBUsers((String[]) dbSettings.getConfiguredUsers().toArray(new String[] {}));

        
        DBOptionSettings sampleSchemaSettings =
            dbSettings.getDbOptionMap().get(DBOptionType.SAMPLE_SCHEMA);

        // Without a sample schema option in the map, Host's sample schema flag is left unchanged.
        if( sampleSchemaSettings != null) {
            host.setNeedSampleSchema(sampleSchemaSettings.isEnableOption());
        }
        
        InitParamSettings sharedServersParam =
            dbSettings.getInitParamCollection().getInitParam("shared_servers");
        InitParamAttributes initParams = host.getInitParamAttributes();
        InitParamSettings dispatchersParam =
            dbSettings.getInitParamCollection().getInitParam("dispatchers");

        /*
         * When shared server is configured, copy the shared_servers
         * parameter onto the host's init parameters
         */
        if(MTSConfigurationHelper.getInstance().isMTSConfigured(dispatchersParam)) {
            if(sharedServersParam != null) {
                DBParameter param =
                    initParams.getDBParameter("shared_servers");
                initParams.setModified(true);

                if (param != null) {
                    param.setValue(sharedServersParam.getValue());
                    param.setInclude(sharedServersParam.isInclude());
                }
            }
        }
        

        // Host also keeps whether shared server was configured before, separate from the new
        // parameters.
        initParams.setOldMTSStatus(dbSettings.isMTSConfgured());
        
        host.setBounceDatabase(dbSettings.isBounceDB());
        
        try{
            // Service credentials are set only on Windows with OS authentication for this
            // database, with the check not skipped and the home needing a service user password.
            // AssistantException is reported rather than thrown.
            if( PlatformInfo.getInstance().isWindows() && PlatformInfo.getInstance().isOSAuthentication(dbName) && 
                !configPrefSettings.isSkipWindowsUserPasswordCheck() ) {
                if (WindowsSecurityInfo.getInstance().isServiceUserPasswordRequired(oracleHome)) {
                    commonAttribs.setOsServiceUserName(dbSettings.getWindowsServiceUserName());
                    commonAttribs.setOsServicePassword(dbSettings.getPassword(PasswordType.ORACLE_HOME_USER_PASSWORD));
                }
                
            }
        }catch(AssistantException e) {
            ExceptionManager.report(e);
        }
    }
}
