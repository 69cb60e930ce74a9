package oracle.assistants.dbca.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.stream.Stream;

import oracle.cluster.ClusterStandIn;
import oracle.sysman.assistants.util.sqlEngine.DatabaseStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The cluster instance jobs on the one-node clusterware stand-in, run silently in a child JVM as
 * the launcher runs them: a cluster database is refused for want of an Enterprise Edition licence;
 * a cluster database made elsewhere (host state: a database the program made, registered as an
 * admin-managed cluster database) gets an instance added and deleted; an unknown node or instance
 * gives the program's own error; a single-instance database goes through the checks of its
 * conversion to a cluster database (-convertToRAC: DBOperationType CONVERT_TO_RAC), which need the
 * clusterware's SCAN listener.
 */
public class ClusterInstanceJobTest
{
    private static final String[] PROPERTIES = {"oracle.home", "oracle.base", "oracle.oratab", "oracle.standin.db.dir",
        "oracle.standin.crs.dir"};

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private String out = "";
    private String node;

    @Before
    public void setUp() throws Exception
    {
        File home = folder.newFolder("home");
        Path shipped = Path.of("src/main/home");
        try (Stream<Path> files = Files.walk(shipped))
        {
            for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator)
            {
                Path target = home.toPath().resolve(shipped.relativize(file).toString());
                Files.createDirectories(target.getParent());
                Files.copy(file, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        System.setProperty("oracle.home", home.getPath());
        System.setProperty("oracle.base", folder.newFolder("base").getPath());
        System.setProperty("oracle.oratab", new File(folder.getRoot(), "oratab").getPath());
        System.setProperty("oracle.standin.db.dir", new File(folder.getRoot(), "db").getPath());
        File crs = folder.newFolder("crs");
        System.setProperty("oracle.standin.crs.dir", crs.getPath());
        Files.writeString(new File(crs, "cluster.properties").toPath(), "type=cluster\nrunning=true\n");
        Files.writeString(folder.getRoot().toPath().resolve("logging.properties"),
            "handlers=java.util.logging.ConsoleHandler\njava.util.logging.ConsoleHandler.level=WARNING\n");
        node = ClusterStandIn.getInstance().getLocalNode();
    }

    @After
    public void tearDown()
    {
        for (String property : PROPERTIES)
        {
            System.clearProperty(property);
        }
    }

    /** Runs the program with the arguments in a child JVM. */
    private int dbca(String... args) throws Exception
    {
        List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
            "-cp", System.getProperty("java.class.path"),
            "-Djava.util.logging.config.file=" + new File(folder.getRoot(), "logging.properties")));
        for (String property : PROPERTIES)
        {
            command.add("-D" + property + "=" + System.getProperty(property));
        }
        command.add(DBConfigurator.class.getName());
        command.addAll(List.of(args));
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        process.getOutputStream().close();
        out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return process.waitFor();
    }

    /**
     * Makes the database racdb (instance racdb1) with the program, then registers it as a cluster
     * database that someone else made: admin managed, its instance on this node.
     */
    private void clusterDatabase() throws Exception
    {
        assertEquals(out, 0, dbca("-silent", "-createDatabase", "-templateName", "General_Purpose.dbc", "-gdbName", "racdb",
            "-sid", "racdb1", "-sysPassword", "Welcome_1", "-systemPassword", "Welcome_1"));
        ClusterStandIn crs = ClusterStandIn.getInstance();
        Properties resource = crs.load(ClusterStandIn.DATABASE, "racdb");
        resource.setProperty("type", "RAC");
        resource.setProperty("state", "ONLINE");
        crs.store(ClusterStandIn.DATABASE, "racdb", resource);
        Properties db = DatabaseStandIn.getInstance().load("racdb1");
        db.setProperty("instance.racdb1", node);
        DatabaseStandIn.getInstance().store("racdb1", db);
    }

    private String instances(String name) throws Exception
    {
        Properties crs = ClusterStandIn.getInstance().load(ClusterStandIn.DATABASE, "racdb");
        return crs.getProperty("instance." + name) + "/" + DatabaseStandIn.getInstance().load("racdb1").getProperty("instance." + name);
    }

    @Test
    public void clusterDatabaseCreationNeedsEnterpriseEdition() throws Exception
    {
        assertEquals(1, dbca("-silent", "-createDatabase", "-templateName", "General_Purpose.dbc", "-gdbName", "racdb",
            "-sid", "racdb", "-sysPassword", "Welcome_1", "-systemPassword", "Welcome_1", "-databaseConfigType", "RAC",
            "-nodelist", node));
        assertTrue(out, out.contains("[DBT-14510]"));
        assertFalse(DatabaseStandIn.getInstance().exists("racdb1"));
        assertFalse(ClusterStandIn.getInstance().exists(ClusterStandIn.DATABASE, "racdb"));
    }

    @Test
    public void addAndDeleteInstance() throws Exception
    {
        clusterDatabase();
        assertEquals(out, 0, dbca("-silent", "-addInstance", "-gdbName", "racdb", "-nodeName", node,
            "-sysDBAUserName", "sys", "-sysDBAPassword", "Welcome_1"));
        assertEquals(node + "/" + node, instances("racdb2"));

        assertEquals(out, 0, dbca("-silent", "-deleteInstance", "-gdbName", "racdb", "-instanceName", "racdb2",
            "-nodeName", node, "-sysDBAUserName", "sys", "-sysDBAPassword", "Welcome_1"));
        assertEquals("null/null", instances("racdb2"));
        assertEquals(node + "/" + node, instances("racdb1"));
    }

    @Test
    public void unknownNodeOrInstanceIsRefused() throws Exception
    {
        clusterDatabase();
        assertEquals(1, dbca("-silent", "-addInstance", "-gdbName", "racdb", "-nodeName", "nosuchnode",
            "-sysDBAUserName", "sys", "-sysDBAPassword", "Welcome_1"));
        assertTrue(out, out.contains("[DBT-13102] The node specified for add instance (nosuchnode) is not part of cluster."));
        assertEquals(1, dbca("-silent", "-deleteInstance", "-gdbName", "racdb", "-instanceName", "racdb9",
            "-sysDBAUserName", "sys", "-sysDBAPassword", "Welcome_1"));
        assertTrue(out, out.contains("[DBT-13056] The specified instance (racdb9) does not exist."));
        assertEquals("null/null", instances("racdb2"));
    }

    @Test
    public void convertToClusterDatabase() throws Exception
    {
        assertEquals(out, 0, dbca("-silent", "-createDatabase", "-templateName", "General_Purpose.dbc", "-gdbName", "sidb",
            "-sid", "sidb1", "-sysPassword", "Welcome_1", "-systemPassword", "Welcome_1"));
        assertEquals(1, dbca("-silent", "-convertToRAC", "-sourceDB", "sidb1", "-sysDBAUserName", "sys",
            "-sysDBAPassword", "Welcome_1", "-nodelist", node));
        assertTrue(out, out.contains("[DBT-14507] SCAN listener does not exist."));

        File cluster = new File(System.getProperty("oracle.standin.crs.dir"), "cluster.properties");
        Files.writeString(cluster.toPath(), "scan=" + node + "-scan\n", java.nio.file.StandardOpenOption.APPEND);
        assertEquals(out, 0, dbca("-silent", "-convertToRAC", "-sourceDB", "sidb1", "-sysDBAUserName", "sys",
            "-sysDBAPassword", "Welcome_1", "-nodelist", node));
        assertEquals("OPEN", DatabaseStandIn.getInstance().load("sidb1").getProperty("status"));
    }
}
