package oracle.assistants.dbca.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import oracle.cluster.ClusterStandIn;
import oracle.sysman.assistants.util.sqlEngine.DatabaseStandIn;

import org.junit.Rule;
import org.junit.Test;

/**
 * The duplicate and snapshot jobs, run silently in a child JVM as the launcher runs them, from a
 * database the program made: a duplicate and a standby database of it, a duplicate on the
 * clusterware's disk groups, a snapshot database of it on the clusterware's ACFS file system, a
 * source without archive logging that the program refuses, and the rename of a template's database
 * whose files are on this host.
 */
public class DuplicateSnapshotRenameJobTest
{
    @Rule
    public ScratchMachine folder = new ScratchMachine();

    /** Makes the database orcl with the program; with archive logging turned on (host state). */
    private void source(boolean archiveLog, String... more) throws Exception
    {
        List<String> args = new ArrayList<>(List.of("-silent", "-createDatabase", "-templateName", "General_Purpose.dbc",
            "-gdbName", "orcl", "-sid", "orcl", "-sysPassword", "Welcome_1", "-systemPassword", "Welcome_1"));
        args.addAll(List.of(more));
        assertEquals(folder.output(), 0, folder.dbca(args.toArray(new String[0])));
        if (archiveLog)
        {
            Properties db = DatabaseStandIn.getInstance().load("orcl");
            db.setProperty("log_mode", "ARCHIVELOG");
            DatabaseStandIn.getInstance().store("orcl", db);
        }
    }

    private String oratab() throws Exception
    {
        return Files.readString(folder.oratab().toPath());
    }

    @Test
    public void createDuplicateAndStandbyDatabase() throws Exception
    {
        source(true);
        // the SID of a database that exists is refused, and that database keeps its files
        assertEquals(1, folder.dbca("-silent", "-createDuplicateDB", "-primaryDBConnectionString", "localhost:1521/orcl",
            "-gdbName", "orcl2", "-sid", "orcl", "-sysPassword", "Welcome_1"));
        assertTrue(folder.output(), folder.output().contains("[DBT-10317]") && oratab().contains("orcl:"));
        assertTrue(new File(folder.home(), "dbs/orapworcl").isFile() && new File(folder.home(), "dbs/spfileorcl.ora").isFile());
        // the source's own files are refused as the duplicate's
        assertEquals(1, folder.dbca("-silent", "-createDuplicateDB", "-primaryDBConnectionString", "localhost:1521/orcl",
            "-gdbName", "dup1", "-sid", "dup1", "-sysPassword", "Welcome_1"));
        assertTrue(folder.output(), folder.output().contains("[ASST-1059]"));
        String dest = folder.base() + "/oradata/dup1";
        assertEquals(folder.output(), 0, folder.dbca("-silent", "-createDuplicateDB", "-primaryDBConnectionString",
            "localhost:1521/orcl", "-gdbName", "dup1.test.org", "-sid", "dup1", "-sysPassword", "Welcome_1", "-datafileDestination", dest));
        Properties dup = DatabaseStandIn.getInstance().load("dup1");
        assertEquals("DUP1", dup.getProperty("db_name"));
        assertEquals("test.org", dup.getProperty("db_domain"));
        assertEquals("OPEN", dup.getProperty("status"));
        assertEquals("PRIMARY", dup.getProperty("database_role"));
        assertEquals("300", dup.getProperty("param.open_cursors"));
        assertTrue(dup.toString(), new File(dup.getProperty("controlfile.1", "")).isFile());
        assertTrue(oratab(), oratab().contains("dup1:" + folder.home() + ":N"));
        Set<String> primaryFiles = new HashSet<>();
        DatabaseStandIn.getInstance().load("orcl").values().forEach(v -> primaryFiles.add(v.toString().split("\\|")[0]));
        dup.forEach((k, v) -> assertFalse(k + "=" + v, k.toString().matches("(datafile|tempfile|controlfile)\\.\\d+|redo\\.\\d+\\.\\d+")
            && primaryFiles.contains(v.toString().split("\\|")[0])));

        assertEquals(folder.output(), 0, folder.dbca("-silent", "-createDuplicateDB", "-primaryDBConnectionString",
            "localhost:1521/orcl", "-gdbName", "orcl", "-sid", "stby1", "-dbUniqueName", "stby1", "-createAsStandby",
            "-sysPassword", "Welcome_1", "-datafileDestination", folder.base() + "/oradata/stby1"));
        Properties standby = DatabaseStandIn.getInstance().load("stby1");
        assertEquals("orcl", standby.getProperty("db_name"));
        assertEquals("stby1", standby.getProperty("db_unique_name"));
        assertEquals("PHYSICAL STANDBY", standby.getProperty("database_role"));

        // the source is not on ACFS: a snapshot database of it is refused with the program's own codes
        assertEquals(1, folder.dbca("-silent", "-createSnapshotDB", "-sourceDBConnectionString", "localhost:1521/orcl",
            "-gdbName", "snap1", "-sysPassword", "Welcome_1", "-systemPassword", "Welcome_1", "-srcDBSYSDBAUserName", "sys",
            "-srcDBSYSDBAUserPassword", "Welcome_1"));
        assertTrue(folder.output(), folder.output().contains("[DBT-14205]") && !folder.output().contains("[ASST-1007]"));
    }

    @Test
    public void duplicateOfDatabaseWithoutArchiveLogIsRefused() throws Exception
    {
        source(false);
        assertEquals(1, folder.dbca("-silent", "-createDuplicateDB", "-primaryDBConnectionString", "localhost:1521/orcl",
            "-gdbName", "dup1", "-sid", "dup1", "-sysPassword", "Welcome_1"));
        assertTrue(folder.output(),
            folder.output().contains("[DBT-16051] Archive log mode is not enabled in the primary database."));
        assertFalse(DatabaseStandIn.getInstance().exists("dup1"));
    }

    /**
     * The clusterware of this host knows the disk groups DATA, RECO and OTHER (host state); a
     * duplicate database on DATA with its recovery area on RECO is registered as depending on those two.
     */
    @Test
    public void duplicateOnDiskGroupsDependsOnThemAlone() throws Exception
    {
        File crs = folder.newFolder("crs");
        Files.writeString(new File(crs, "cluster.properties").toPath(), "type=cluster\nrunning=true\n");
        Files.createDirectories(crs.toPath().resolve("diskgroup"));
        for (String group : List.of("DATA", "RECO", "OTHER"))
        {
            Files.writeString(crs.toPath().resolve("diskgroup/" + group + ".properties"), "name=" + group + "\n");
        }
        source(true);
        assertEquals(folder.output(), 0, folder.dbca("-silent", "-createDuplicateDB", "-primaryDBConnectionString",
            "localhost:1521/orcl", "-gdbName", "dup1", "-sid", "dup1", "-sysPassword", "Welcome_1", "-storageType", "ASM",
            "-datafileDestination", "+DATA", "-recoveryAreaDestination", "+RECO"));
        assertEquals("DATA,RECO", ClusterStandIn.getInstance().load(ClusterStandIn.DATABASE, "dup1").getProperty("diskgroups"));
    }

    /**
     * The clusterware of this host mounts an ACFS file system at acfs/ (host state: its
     * registration, and its acfsutil, which makes a writable snapshot as a copy under
     * .ACFS/snaps/NAME); the source database's files and recovery area are on it.
     */
    @Test
    public void createSnapshotDatabase() throws Exception
    {
        File crs = folder.newFolder("crs");
        File acfs = folder.newFolder("acfs");
        Files.writeString(new File(crs, "cluster.properties").toPath(), "type=cluster\nrunning=true\n");
        Files.createDirectories(crs.toPath().resolve("acfs"));
        Files.writeString(crs.toPath().resolve("acfs/data.properties"), "mountpoint=" + acfs + "\n");
        Path acfsutil = folder.home().toPath().resolve("usm/install/cmds/bin/acfsutil");
        Files.createDirectories(acfsutil.getParent());
        Files.writeString(acfsutil, "#!/bin/sh\n[ \"$1 $2\" = \"snap create\" ] || exit 2\n"
            + "dest=\"$5/.ACFS/snaps/$4\"\nmkdir -p \"$dest\" && cd \"$5\" && for f in *; do cp -a \"$f\" \"$dest/\" || exit 1; done\n");
        Files.setPosixFilePermissions(acfsutil, PosixFilePermissions.fromString("rwxr-xr-x"));

        source(true, "-datafileDestination", acfs + "/oradata");
        Properties db = DatabaseStandIn.getInstance().load("orcl");
        db.setProperty("param.db_recovery_file_dest", acfs + "/fra");
        DatabaseStandIn.getInstance().store("orcl", db);

        assertEquals(folder.output(), 0, folder.dbca("-silent", "-createSnapshotDB", "-sourceDBConnectionString",
            "localhost:1521/orcl", "-gdbName", "snap1.example.com", "-sid", "snap1", "-sysPassword", "Welcome_1",
            "-systemPassword", "Welcome_1", "-srcDBSYSDBAUserName", "sys", "-srcDBSYSDBAUserPassword", "Welcome_1",
            "-acfsMountpoint", acfs.getPath()));
        assertFalse(folder.output(), folder.output().contains("Argument -systemPassword is not used by -createSnapshotDB"));
        assertTrue(folder.output(), folder.output().contains("DBCA_PROGRESS : 33% complete")); // its first step ends before the prepare step
        Properties snap = DatabaseStandIn.getInstance().load("snap1");
        assertEquals("example.com", snap.getProperty("db_domain"));
        assertEquals("example.com", ClusterStandIn.getInstance().load(ClusterStandIn.DATABASE, "snap1").getProperty("domain"));
        assertEquals(System.getProperty("oracle.base") + "/admin/snap1/adump", snap.getProperty("param.audit_file_dest"));
        assertEquals("SNAP1", snap.getProperty("db_name"));
        assertEquals("snap1", snap.getProperty("param.db_name"));
        assertEquals("OPEN", snap.getProperty("status"));
        String system = acfs + "/.ACFS/snaps/snap1/oradata/orcl/system01.dbf";
        assertTrue(snap.toString(), snap.getProperty("datafile.1").startsWith(system + "|SYSTEM|"));
        assertTrue(new File(system).isFile());
        assertEquals(acfs + "/.ACFS/snaps/snap1/fra", snap.getProperty("param.db_recovery_file_dest"));
        assertEquals(acfs + "/.ACFS/snaps/snap1/oradata/orcl/control01.ctl", snap.getProperty("controlfile.1"));
        assertTrue(oratab(), oratab().contains("snap1:" + folder.home() + ":N"));
        // on the cluster a duplicate as a cluster database needs the Enterprise Edition licence, and
        // the snapshot's admin-managed server pool does not refuse a single-instance one
        assertEquals(1, folder.dbca("-silent", "-createDuplicateDB", "-primaryDBConnectionString", "localhost:1521/orcl",
            "-gdbName", "dup1", "-sid", "dup1", "-sysPassword", "Welcome_1", "-datafileDestination", acfs + "/dup1",
            "-databaseConfigType", "RAC", "-nodelist", ClusterStandIn.getInstance().getLocalNode()));
        assertTrue(folder.output(), folder.output().contains("[DBT-14510]") && !DatabaseStandIn.getInstance().exists("dup1")
            && !ClusterStandIn.getInstance().exists(ClusterStandIn.DATABASE, "dup1"));
        assertEquals(folder.output(), 0, folder.dbca("-silent", "-createDuplicateDB", "-primaryDBConnectionString",
            "localhost:1521/orcl", "-gdbName", "dup1", "-sid", "dup1", "-sysPassword", "Welcome_1", "-datafileDestination", acfs + "/dup1"));
        // the source's files moved to a folder named {old}, which no variable names: the snapshot's
        // control file statement cannot be made, and the step fails with that, not with an empty statement
        Files.move(acfs.toPath().resolve("oradata"), acfs.toPath().resolve("{old}"));
        db = DatabaseStandIn.getInstance().load("orcl");
        db.replaceAll((k, v) -> v.toString().replace(acfs + "/oradata/", acfs + "/{old}/"));
        DatabaseStandIn.getInstance().store("orcl", db);
        assertEquals(1, folder.dbca("-silent", "-createSnapshotDB", "-sourceDBConnectionString", "localhost:1521/orcl",
            "-gdbName", "snap2", "-sysPassword", "Welcome_1", "-systemPassword", "Welcome_1", "-srcDBSYSDBAUserName", "sys",
            "-srcDBSYSDBAUserPassword", "Welcome_1", "-acfsMountpoint", acfs.getPath()));
        assertTrue(folder.output(), folder.output().contains("[ASST-1003]") && !folder.output().contains("ORA-00900"));
    }

    /**
     * The template's database (seeddata) has its files on this host but is not configured here (no
     * oratab entry); the rename copies them under the new name and opens the database as ren1.
     */
    @Test
    public void renameDatabase() throws Exception
    {
        assertEquals(folder.output(), 0, folder.dbca("-silent", "-createDatabase", "-templateName", "General_Purpose.dbc",
            "-gdbName", "seeddata", "-sid", "seeddata", "-sysPassword", "Welcome_1", "-systemPassword", "Welcome_1"));
        Files.writeString(folder.oratab().toPath(), oratab().replaceAll("(?m)^seeddata:.*\n", ""));
        assertEquals(folder.output(), 0, folder.dbca("-silent", "-renameDB", "-templateName", "General_Purpose.dbc", "-gdbName",
            "ren1.example.com", "-sid", "ren1", "-sysPassword", "Welcome_1", "-systemPassword", "Welcome_1", "-createListener",
            "LISTENER_REN:1599"));
        Properties db = DatabaseStandIn.getInstance().load("ren1");
        assertEquals("REN1", db.getProperty("db_name"));
        assertEquals("example.com", db.getProperty("db_domain"));
        assertEquals("ren1", db.getProperty("param.db_name"));
        assertEquals("OPEN", db.getProperty("status"));
        String system = System.getProperty("oracle.base") + "/oradata/ren1/system01.dbf";
        assertTrue(db.toString(), db.getProperty("datafile.1").startsWith(system + "|SYSTEM|"));
        assertEquals(System.getProperty("oracle.base") + "/oradata/ren1/control01.ctl", db.getProperty("controlfile.1"));
        assertTrue(oratab(), oratab().contains("ren1:" + folder.home() + ":N"));
        assertTrue(Files.readString(folder.home().toPath().resolve("network/admin/listener.ora")).contains("LISTENER_REN"));
        // the SID of a database that exists is refused before its files are touched; its name is warned of once
        assertEquals(1, folder.dbca("-silent", "-renameDB", "-templateName", "General_Purpose.dbc", "-gdbName", "ren1", "-sid",
            "ren1", "-sysPassword", "Welcome_1", "-systemPassword", "Welcome_1"));
        assertTrue(folder.output(), folder.output().contains("[DBT-10317]"));
        assertEquals(folder.output(), 1, folder.output().split("\\[DBT-10328\\]", -1).length - 1);
        // without one of the seed's data files the rename stops at copying it
        Files.delete(Path.of(System.getProperty("oracle.base"), "oradata/seeddata/system01.dbf"));
        assertEquals(folder.output(), 1, folder.dbca("-silent", "-renameDB", "-templateName", "General_Purpose.dbc", "-gdbName",
            "ren2", "-sid", "ren2", "-sysPassword", "Welcome_1", "-systemPassword", "Welcome_1"));
        assertTrue(folder.output(), folder.output().contains("[DBT-19301]") && !folder.output().contains("ORA-01503"));
    }
}
