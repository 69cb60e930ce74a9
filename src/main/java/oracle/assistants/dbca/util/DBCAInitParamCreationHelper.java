/*
 * Writes an init parameter file for a host from the tool's settings. The settings are first mapped
 * onto the host, and then the host's init parameter attributes write the file using the host's
 * common attributes.
 */
package oracle.assistants.dbca.util;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.util.InitParamHelper;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.driver.CommonBeanMapper;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;

public class DBCAInitParamCreationHelper extends InitParamHelper {
    private static Logger logger = Logger.getLogger(DBCAInitParamCreationHelper.class.getName());
    
    /**
     * Protected and empty, so the helper is used through its static method, though subclasses may
     * still construct it.
     */
    protected DBCAInitParamCreationHelper() {
    }
    /**
     * Maps the init parameters from the settings onto the host and writes
     * them to the given init file. A failure to write is only logged.
     **/
    public static void createInitFile(InitParamCollection initParamCollection, String initFile, Host host, DBConfigToolSettings dbConfigToolSettings){
      InitParamAttributes initParamAttributes = host.getInitParamAttributes();
      CommonBeanMapper commonBeanMapper = new CommonBeanMapper();
      // Must run before the write below, because the file is produced from the host's attributes
      // and not from the settings directly.
      commonBeanMapper.mapInitParams(dbConfigToolSettings,host);
      try {
        initParamAttributes.createInitFile(initFile, host.getCommonAttributes());
      } catch (IOException e) {
        // The exception is not rethrown, so the caller cannot tell from this method whether the
        // file was written.
        logger.log(Level.SEVERE, "Unable to create a init file from the init parameters: " + e);
      }  
    }
    
}
