/*
 * Handles the page that adds an instance to a RAC database. On Windows, unless the preference
 * skips the check, `initialize` loads the Oracle home service user name and password into
 * `DBSettings`. `execute` picks a default instance name from the existing instance names and the
 * source DB when none is set, and in silent mode checks the Oracle home user password.
 * `transition` computes the new instance's number and stores it as both instance_number and thread
 * for that instance, then always returns the advanced-configuration route.
 */
package oracle.assistants.dbca.action;

import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.InstanceMgmtSettings;
import oracle.assistants.common.bean.RACDBSettings;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.util.OracleHomeUtil;
import oracle.assistants.dbca.bean.ConfigPreferenceSettings;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.DBCAPasswordsHelper;
import oracle.assistants.dbca.util.InstanceMgmtHelper;
import oracle.install.commons.base.util.PlatformInfo;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowControl;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.UIType;
import oracle.install.commons.util.exception.Advice;
import oracle.install.commons.util.exception.ExceptionManager;

/**
 * @PURPOSE : Action class for add Instance page.
 */

public class AddInstanceSelectionAction extends DefaultAction {

	private static Logger logger = Logger.getLogger(AddInstanceSelectionAction.class.getName());

	@Override
	public void initialize(FlowContext flowContext) {
		DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
		DBSettings dbSettings = dbConfigSettings.getDbSettings();

		ConfigPreferenceSettings configPrefSettings = dbConfigSettings.getConfigPreferenceSettings();

		boolean skipWinServicePasswordCheck = configPrefSettings.isSkipWindowsUserPasswordCheck();

		// The skip flag lets the Windows service user lookup be bypassed entirely; on other
		// platforms nothing is read.
		if (PlatformInfo.getInstance().isWindows() && !skipWinServicePasswordCheck) {
			// read windows service user name from reg and put in dbSettings.
			String oracleHome = DBCAHome.getInstance().getHome();

			// Get windows service user name from registry for that oracle home and
			// store in dbSettings.
			dbSettings.setWindowsServiceUserName(OracleHomeUtil.getInstance().getWinServiceUserName(oracleHome));

			String winServiceUserPassword = OracleHomeUtil.getInstance().getWinServiceUserPassword(oracleHome);

			// The password is stored only when one is found, so any value already in `DBSettings`
			// is kept otherwise.
			if (null != winServiceUserPassword) {
				dbSettings.setPassword(PasswordType.ORACLE_HOME_USER_PASSWORD, winServiceUserPassword);
			}
		}

	}

	@Override
	public void execute(FlowContext flowContext) {

		DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
		DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
		DBSettings dbSettings = dbConfigSettings.getDbSettings();
		RACDBSettings racDBSettings = dbSettings.getRacDBSettings();
		InstanceMgmtSettings instanceMgmtSettings = dbConfigSettings.getInstanceMgmtSettings();

		dbConfigSettings.getConfigPreferenceSettings();

		String[] instanceNames = racDBSettings.getInstanceNames();
		String sourceDB = dbSettings.getSourceDB();

		String instanceName = instanceMgmtSettings.getInstanceName();

		// A UI type of NONE means no interface is shown, so the password check runs in silent mode
		// only.
		boolean isSilent = (Application.getInstance().getUIType() == UIType.NONE);

		// A blank or whitespace-only name triggers the default; if the RAC settings have no
		// instance names, the name is left as it is.
		if ((null == instanceName || instanceName.trim().isEmpty()) && instanceNames != null) {
			// Get the default instance name if not set and set it in instanceMgmtSettings
			// obj.
			instanceName = InstanceMgmtHelper.getInstance().getDefaultInstanceName(Arrays.asList(instanceNames),
					sourceDB);
			instanceMgmtSettings.setInstanceName(instanceName);
		}

		if (isSilent) {
			DBCAPasswordsHelper.checkAndPromptOracleHomeUserPassword(dbConfigToolSettings);
		}
	}

	/***
	 * Creates the expected route.
	 * 
	 * @param flowContext
	 *            The flow context (database specific configuration settings).
	 * @return route for Advanced config wizard.
	 */
	@Override
	public Route transition(FlowContext flowContext) {
		DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
		DBSettings dbSettings = dbConfigSettings.getDbSettings();
		dbSettings.getRacDBSettings();

		InstanceMgmtSettings instanceMgmtSettings = dbConfigSettings.getInstanceMgmtSettings();

		try {
			// The number comes from the source DB using the SYSDBA user name and password already
			// in `DBSettings`. The same value is written to both parameters, keyed by the instance
			// name; for example, a result of 3 sets instance_number and thread to "3".
			int newInstacneNumber = InstanceMgmtHelper.getInstance().calculateNewInstanceNumber(dbSettings.getSourceDB(),
					dbSettings.getSysDBAUserName(), dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));
			InitParamCollection initParamCollection = dbSettings.getInitParamCollection();
			initParamCollection.setInitParam("instance_number",
					instanceMgmtSettings.getInstanceName(),
					Integer.toString(newInstacneNumber));
			initParamCollection.setInitParam("thread",
					instanceMgmtSettings.getInstanceName(),
					Integer.toString(newInstacneNumber));
		} catch (AssistantException e) {
			// If the advice is CONTINUE the flow goes on with neither parameter set; otherwise the
			// flow is stopped when a flow control is available.
			Advice advice = ExceptionManager.advise(new ValidationStatusMessage(e));
			if (advice != Advice.CONTINUE) {
				FlowControl flowControl = flowContext.getFlowControl();
				if (flowControl != null) {
                    flowControl.stop();
				} else {
					
					logger.log(Level.WARNING, "flow control object is null on state UpgradeOption");
				}
			}
		}
		// This route is returned even when the instance number could not be computed.
		return new Route("PREPAREADVANCEDCONFIG");
	}

}
