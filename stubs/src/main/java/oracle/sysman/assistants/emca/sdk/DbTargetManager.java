/* Stand-in for the outside EM configuration library: the database targets of the management server. */
package oracle.sysman.assistants.emca.sdk;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Properties;

/**
 * The management server's database targets, from its stand-in state: one file
 * {@code <ORACLE_BASE>/standin/em/<db unique name>.properties} per registered database, with keys
 * oms.host and oms.port.
 */
public class DbTargetManager
{
    /**
     * The management server a database is registered with (its removal needs the server's input
     * screen), or null when it is not registered.
     */
    public OMSAttributes isShowOMSInputScreenForDeleteDbTarget(String dbUniqueName, String oracleBase)
    {
        File f = new File(oracleBase, "standin" + File.separator + "em" + File.separator + dbUniqueName + ".properties");
        if (!f.isFile())
        {
            return null;
        }
        Properties p = new Properties();
        try (InputStream in = Files.newInputStream(f.toPath()))
        {
            p.load(in);
        }
        catch (IOException e)
        {
            return null;
        }
        return new OMSAttributes(p.getProperty("oms.host"), p.getProperty("oms.port"));
    }
}
