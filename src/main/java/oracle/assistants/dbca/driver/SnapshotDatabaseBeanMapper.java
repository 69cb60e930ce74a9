/*
 * Sets the Host singleton's mode, registers these settings as its new setup bean, and applies only
 * the common bean mapping, with no script mapping.
 */
package oracle.assistants.dbca.driver;

import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.sysman.assistants.dbca.backend.Host;

public class SnapshotDatabaseBeanMapper implements BeanMapper{

	@Override
	public void mapBeans(DBConfigToolSettings dbConfigToolSettings) {
		Host host = Host.getInstance();
		host.setModes(16777216);
		host.setNewSetupBean(dbConfigToolSettings);
		
		// mapBeans Common attributes
		CommonBeanMapper commonBeanMapper = new CommonBeanMapper();
		commonBeanMapper.mapBeans(dbConfigToolSettings);
		
	}

}
