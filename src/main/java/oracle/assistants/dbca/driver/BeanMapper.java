package oracle.assistants.dbca.driver;

import oracle.assistants.dbca.bean.DBConfigToolSettings;

/**
 * Each operation's mapper implements this to map DBConfigToolSettings, and BeanMapperFactory picks
 * the mapper.
 */
public interface BeanMapper
{
	public void mapBeans(DBConfigToolSettings configToolSettings);
}
