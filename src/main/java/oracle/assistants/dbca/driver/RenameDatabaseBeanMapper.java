/*
 * Sets the Host singleton's mode, registers these settings as its new setup bean, then applies the
 * common bean mapping followed by the script mapping, which is given both the settings and the
 * Host.
 */
package oracle.assistants.dbca.driver;

import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.sysman.assistants.dbca.backend.Host;

public class RenameDatabaseBeanMapper  implements BeanMapper{

	@Override
	public void mapBeans(DBConfigToolSettings dbConfigToolSettings) {
		Host host = Host.getInstance();
		host.setModes(8388608);
		host.setNewSetupBean(dbConfigToolSettings);

		// mapBeans Common attributes
		CommonBeanMapper commonBeanMapper = new CommonBeanMapper();
		commonBeanMapper.mapBeans(dbConfigToolSettings);
		
		commonBeanMapper.mapScripts(dbConfigToolSettings, host);
		
	}

}
