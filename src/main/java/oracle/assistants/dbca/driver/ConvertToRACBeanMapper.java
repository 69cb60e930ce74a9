/*
 * Maps settings for conversion to RAC by handing them to the Host singleton and then running
 * CommonBeanMapper on them.
 */
package oracle.assistants.dbca.driver;

import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.sysman.assistants.dbca.backend.Host;

public class ConvertToRACBeanMapper implements BeanMapper {

	@Override
	public void mapBeans(DBConfigToolSettings dbConfigToolSettings) {
		Host host = Host.getInstance();
		host.setNewSetupBean(dbConfigToolSettings);
		CommonBeanMapper commonBeanMapper = new CommonBeanMapper();

		commonBeanMapper.mapBeans(dbConfigToolSettings);

	}
}
