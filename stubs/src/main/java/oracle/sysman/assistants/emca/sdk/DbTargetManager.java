/* Stand-in for the outside EM configuration library: the database targets of the management server. */
package oracle.sysman.assistants.emca.sdk;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Properties;

/**
 * The EM configuration of databases, from its stand-in state: one file
 * {@code <ORACLE_BASE>/standin/em/<db unique name>.properties} per configured database, with keys
 * oms.host and oms.port (registered with the management server) and express.port (EM Express).
 */
public class DbTargetManager
{
    /**
     * The management server a database is registered with (its removal needs the server's input
     * screen), or null when it is not registered.
     */
    public OMSAttributes isShowOMSInputScreenForDeleteDbTarget(String dbUniqueName, String oracleBase)
    {
        Properties p = load(file(dbUniqueName, oracleBase));
        return p.getProperty("oms.host") == null ? null : new OMSAttributes(p.getProperty("oms.host"), p.getProperty("oms.port"));
    }

    /**
     * Records a database's EM configuration: its registration with the management server (null
     * host: none) and its EM Express port (null: none).
     */
    public void configureDbTarget(String dbUniqueName, String oracleBase, String omsHost, String omsPort, String expressPort)
        throws IOException
    {
        File f = file(dbUniqueName, oracleBase);
        Properties p = load(f);
        if (omsHost != null && !omsHost.isEmpty())
        {
            p.setProperty("oms.host", omsHost);
            p.setProperty("oms.port", String.valueOf(omsPort));
        }
        if (expressPort != null && !expressPort.isEmpty())
        {
            p.setProperty("express.port", expressPort);
        }
        Files.createDirectories(f.getParentFile().toPath());
        try (OutputStream out = Files.newOutputStream(f.toPath()))
        {
            p.store(out, "EM configuration of " + dbUniqueName);
        }
    }

    /** Removes a database's EM configuration (the database is deleted). */
    public void deleteDbTarget(String dbUniqueName, String oracleBase) throws IOException
    {
        Files.deleteIfExists(file(dbUniqueName, oracleBase).toPath());
    }

    private static File file(String dbUniqueName, String oracleBase)
    {
        return new File(oracleBase, "standin" + File.separator + "em" + File.separator + dbUniqueName + ".properties");
    }

    private static Properties load(File f)
    {
        Properties p = new Properties();
        if (f.isFile())
        {
            try (InputStream in = Files.newInputStream(f.toPath()))
            {
                p.load(in);
            }
            catch (IOException e)
            {
                // an unreadable file records nothing
            }
        }
        return p;
    }
}
