package oracle.assistants.dbca.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.Properties;

import oracle.cluster.ClusterStandIn;
import oracle.sysman.assistants.util.sqlEngine.DatabaseStandIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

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
    @Rule
    public ScratchMachine folder = new ScratchMachine();

    private String node;

    @Before
    public void setUp() throws Exception
    {
        File crs = folder.newFolder("crs");
        Files.writeString(new File(crs, "cluster.properties").toPath(), "type=cluster\nrunning=true\n");
        // The node is asked for only after the clusterware state is written.
        node = ClusterStandIn.getInstance().getLocalNode();
    }

    /**
     * Makes the database racdb (instance racdb1) with the program, then registers it as a cluster
     * database that someone else made: admin managed, its instance on this node.
     */
    private void clusterDatabase() throws Exception
    {
        // The program's output is the assertion message, so a failed run shows why.
        assertEquals(folder.output(), 0, folder.dbca("-silent", "-createDatabase", "-templateName", "General_Purpose.dbc",
            "-gdbName", "racdb", "-sid", "racdb1", "-sysPassword", "Welcome_1", "-systemPassword", "Welcome_1"));
        ClusterStandIn crs = ClusterStandIn.getInstance();
        Properties resource = crs.load(ClusterStandIn.DATABASE, "racdb");
        resource.setProperty("type", "RAC");
        resource.setProperty("state", "ONLINE");
        crs.store(ClusterStandIn.DATABASE, "racdb", resource);
        Properties db = DatabaseStandIn.getInstance().load("racdb1");
        // The instance.<name> key maps an instance to its node, in the clusterware resource and in
        // the database alike.
        db.setProperty("instance.racdb1", node);
        DatabaseStandIn.getInstance().store("racdb1", db);
    }

    private String instances(String name) throws Exception
    {
        Properties crs = ClusterStandIn.getInstance().load(ClusterStandIn.DATABASE, "racdb");
        // Gives "<clusterware node>/<database node>". The result is "null/null" when neither side
        // knows the instance.
        return crs.getProperty("instance." + name) + "/" + DatabaseStandIn.getInstance().load("racdb1").getProperty("instance." + name);
    }

    @Test
    public void clusterDatabaseCreationNeedsEnterpriseEdition() throws Exception
    {
        // Exit code 1 means the run failed. Neither the database nor its cluster resource may be
        // left behind.
        assertEquals(1, folder.dbca("-silent", "-createDatabase", "-templateName", "General_Purpose.dbc", "-gdbName", "racdb",
            "-sid", "racdb", "-sysPassword", "Welcome_1", "-systemPassword", "Welcome_1", "-databaseConfigType", "RAC",
            "-nodelist", node));
        assertTrue(folder.output(), folder.output().contains("[DBT-14510]"));
        assertFalse(DatabaseStandIn.getInstance().exists("racdb1"));
        assertFalse(ClusterStandIn.getInstance().exists(ClusterStandIn.DATABASE, "racdb"));
    }

    @Test
    public void addAndDeleteInstance() throws Exception
    {
        clusterDatabase();
        assertEquals(folder.output(), 0, folder.dbca("-silent", "-addInstance", "-gdbName", "racdb", "-nodeName", node,
            "-sysDBAUserName", "sys", "-sysDBAPassword", "Welcome_1"));
        // The added instance is numbered after racdb1 and is known to both sides on the one node.
        assertEquals(node + "/" + node, instances("racdb2"));
        Properties db = DatabaseStandIn.getInstance().load("racdb1");
        // racdb2 gets its own undo tablespace UNDOTBS2 and redo thread 2, which holds redo log
        // group 4 here.
        assertTrue(db.toString(), db.toString().contains("|UNDOTBS2|") && "2".equals(db.getProperty("redo.4.thread"))
            && "UNDOTBS2".equals(db.getProperty("param.racdb2.undo_tablespace")));

        assertEquals(folder.output(), 0, folder.dbca("-silent", "-deleteInstance", "-gdbName", "racdb", "-instanceName", "racdb2",
            "-nodeName", node, "-sysDBAUserName", "sys", "-sysDBAPassword", "Welcome_1"));
        assertEquals("null/null", instances("racdb2"));
        assertEquals(node + "/" + node, instances("racdb1"));
        db = DatabaseStandIn.getInstance().load("racdb1"); // its undo tablespace and redo thread go with it
        assertTrue(db.toString(), !db.toString().contains("|UNDOTBS2|") && db.getProperty("redo.4.thread") == null);
    }

    @Test
    public void unknownNodeOrInstanceIsRefused() throws Exception
    {
        clusterDatabase();
        assertEquals(1, folder.dbca("-silent", "-addInstance", "-gdbName", "racdb", "-nodeName", "nosuchnode",
            "-sysDBAUserName", "sys", "-sysDBAPassword", "Welcome_1"));
        assertTrue(folder.output(),
            folder.output().contains("[DBT-13102] The node specified for add instance (nosuchnode) is not part of cluster."));
        // No -nodeName is given here, so the unknown instance is what gets refused.
        assertEquals(1, folder.dbca("-silent", "-deleteInstance", "-gdbName", "racdb", "-instanceName", "racdb9",
            "-sysDBAUserName", "sys", "-sysDBAPassword", "Welcome_1"));
        assertTrue(folder.output(), folder.output().contains("[DBT-13056] The specified instance (racdb9) does not exist."));
        // The failed add left no racdb2 on either side.
        assertEquals("null/null", instances("racdb2"));
    }

    @Test
    public void convertToClusterDatabase() throws Exception
    {
        assertEquals(folder.output(), 0, folder.dbca("-silent", "-createDatabase", "-templateName", "General_Purpose.dbc",
            "-gdbName", "sidb", "-sid", "sidb1", "-sysPassword", "Welcome_1", "-systemPassword", "Welcome_1"));
        // The same command fails while the cluster has no SCAN listener.
        assertEquals(1, folder.dbca("-silent", "-convertToRAC", "-sourceDB", "sidb1", "-sysDBAUserName", "sys",
            "-sysDBAPassword", "Welcome_1", "-nodelist", node));
        assertTrue(folder.output(), folder.output().contains("[DBT-14507] SCAN listener does not exist."));

        File cluster = new File(System.getProperty("oracle.standin.crs.dir"), "cluster.properties");
        // Appending keeps the type and running lines. The SCAN name comes from the node, so node1
        // gives node1-scan.
        Files.writeString(cluster.toPath(), "scan=" + node + "-scan\n", StandardOpenOption.APPEND);
        assertEquals(folder.output(), 0, folder.dbca("-silent", "-convertToRAC", "-sourceDB", "sidb1", "-sysDBAUserName", "sys",
            "-sysDBAPassword", "Welcome_1", "-nodelist", node));
    }
}
