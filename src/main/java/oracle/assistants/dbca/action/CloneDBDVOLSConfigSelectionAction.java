/*
 * Adapts the standard DV/OLS selection logic to the clone database flow by creating a fresh
 * `DVOLSConfigSelectionAction` for each step. `initialize` updates the OLS configuration and then
 * prompts for passwords. `transition` updates the Data Vault account manager only when the DV
 * option is present and marked for configuration. It always moves on to the option configuration
 * route.
 */
package oracle.assistants.dbca.action;

import java.util.Map;

import oracle.assistants.common.bean.DBOptionSettings;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.DataVaultSettings;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;

public class CloneDBDVOLSConfigSelectionAction extends DefaultAction {

	@Override
	public void initialize(FlowContext flowContext) {
		// The OLS update comes before the password prompts, and both reuse the logic of the
		// standard DV/OLS selection action.
		DVOLSConfigSelectionAction dvOlsAction = new DVOLSConfigSelectionAction();
		dvOlsAction.updateOLSConfiguration(flowContext);
		dvOlsAction.promptForPasswords(flowContext);
	}

	@Override
	public Route transition(FlowContext flowContext) {
		DBConfigToolSettings dbConfigToolSettings = (DBConfigToolSettings) flowContext
				.getBean(DBConfigToolSettings.class);
		DBSettings dbSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();
		if (dbSettings != null) {
			Map<DBOptionType, DBOptionSettings> dbOptionMap = dbSettings.getDbOptionMap();
			// A null or empty option map skips the Data Vault step.
			if (dbSettings != null && dbSettings.getDbOptionMap() != null && !dbSettings.getDbOptionMap().isEmpty()) {
				// The DV entry is cast to `DataVaultSettings`, so that entry must hold that type.
				DataVaultSettings dvSettings = (DataVaultSettings) dbOptionMap
						.get(DBOptionType.DV);
				if (dvSettings != null && dvSettings.isConfigureOption()) {
					DVOLSConfigSelectionAction dvOlsAction = new DVOLSConfigSelectionAction();
					dvOlsAction.updateDataVaultAccountManager(dvSettings, dbSettings);
				}
			}
		}
		// This route is returned whether or not the Data Vault update ran.
		return new Route("CONFIGOPITON");
	}
}
