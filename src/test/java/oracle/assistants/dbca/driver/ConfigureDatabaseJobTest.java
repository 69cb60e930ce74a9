/*
 * Runs -configureDatabase against a database orcl that setUp creates fresh before each test, then
 * reads the result back with DatabaseStandIn.getInstance().load, which returns the database's
 * state as Properties. configure builds the common command line for orcl with SYS credentials and
 * appends each test's own arguments. Each run's exit status goes to folder.ok or folder.fails, and
 * the fails calls also pass the message text expected from the program. Tests that need another
 * database (cdb1, sales) build their own command lines, and the helper with extends such a line
 * without changing it, so one list can be reused for several runs.
 */
package oracle.assistants.dbca.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import oracle.sysman.assistants.util.sqlEngine.DatabaseStandIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

/**
 * -configureDatabase run silently as the launcher runs it, on a database that -createDatabase made
 * on the stand-in: options and archive log mode, the Enterprise Edition options the home has no
 * licence for, moving the database files, and the errors of an unknown SID and a missing password.
 */
public class ConfigureDatabaseJobTest
{
    /**
     * As a JUnit rule it wraps setUp and every test, and all paths below are built from its
     * getRoot and base folders.
     */
    @Rule
    public ScratchMachine folder = new ScratchMachine();

    /**
     * Because this runs before every test, each test starts from a newly created orcl whose SYS
     * password matches the one that configure sends.
     */
    @Before
    public void setUp() throws Exception
    {
        folder.ok(folder.dbca("-silent", "-createDatabase", "-templateName", "General_Purpose.dbc", "-gdbName", "orcl", "-sid",
            "orcl", "-sysPassword", "Welcome_1", "-systemPassword", "Welcome_1"));
    }

    /** -configureDatabase on orcl as SYS, with more arguments. */
    private int configure(String... more) throws Exception
    {
        // The fixed prefix names orcl and SYS, so callers pass only the options; List.of is
        // immutable, so it is copied into an ArrayList before addAll.
        List<String> args = new ArrayList<>(List.of("-silent", "-configureDatabase", "-sourceDB", "orcl",
            "-sysDBAUserName", "sys", "-sysDBAPassword", "Welcome_1"));
        // The extra arguments follow the prefix; with none given, the bare configure command is
        // run.
        args.addAll(List.of(more));
        // The program's int result is returned unchanged for the caller to check.
        return folder.dbca(args.toArray(new String[0]));
    }

    @Test
    public void configureOptionsAndArchiveLog() throws Exception
    {
        // the template gave Java and Text; Multimedia is added
        File arch = new File(folder.getRoot(), "arch");
        // The two destinations are joined with a comma; for root/arch,root/arch2,
        // log_archive_dest_2 must hold LOCATION=root/arch2.
        folder.ok(configure("-dbOptions", "JSERVER:true,IMEDIA:true", "-enableArchive", "true", "-archiveLogDest", arch + "," + arch + "2"));
        Properties db = DatabaseStandIn.getInstance().load("orcl");
        assertEquals("LOCATION=" + arch + "2", db.getProperty("param.log_archive_dest_2"));
        // The stored option keys differ from the argument names: JSERVER is checked as JAVAVM and
        // IMEDIA as ORDIM.
        assertEquals("true", db.getProperty("option.JAVAVM"));
        assertEquals("true", db.getProperty("option.ORDIM"));
        assertEquals("ARCHIVELOG", db.getProperty("log_mode"));

        // A single option added by name; SPATIAL is stored under SDO.
        folder.ok(configure("-addDBOption", "SPATIAL"));
        assertEquals("true", DatabaseStandIn.getInstance().load("orcl").getProperty("option.SDO"));

        // nothing left to change, and Database Vault needs the Enterprise Edition licence the home lacks
        folder.fails(configure("-dbOptions", "JSERVER:true"), "[DBT-16001]");
        // Database Vault is refused with the same code as a run that changes nothing, whether
        // asked through -dbOptions or -dvConfiguration.
        folder.fails(configure("-dbOptions", "DV:true"), "[DBT-16001]");
        folder.fails(configure("-dvConfiguration", "true"), "[DBT-16001]");
        folder.fails(configure("-olsConfiguration", "true"), "[DBT-16001]");
        // EM counts as a change only when configuring a pluggable database
        folder.fails(configure("-emConfiguration", "DBEXPRESS", "-emExpressPort", "5501"), "[DBT-16001]");
        // The refused runs must not have stored a DV option.
        assertNull(DatabaseStandIn.getInstance().load("orcl").getProperty("option.DV"));
    }

    @Test
    public void moveDatabaseFiles() throws Exception
    {
        File data = new File(folder.getRoot(), "newdata");
        File fra = new File(folder.getRoot(), "newfra");
        // An empty destination is rejected before anything moves.
        folder.fails(configure("-moveDatabaseFiles", "true", "-datafileDestination", ""),
            "No value was given for Datafile location");
        File plain = folder.newFile("plain");
        // A path below an ordinary file can never be made a directory, so the move is refused with
        // ASST-1006.
        folder.fails(configure("-moveDatabaseFiles", "true", "-datafileDestination", plain + "/oradata"), "[ASST-1006]");
        folder.ok(configure("-moveDatabaseFiles", "true", "-datafileDestination", data.getPath(), "-recoveryAreaDestination",
            fra.getPath()));
        Properties db = DatabaseStandIn.getInstance().load("orcl");
        assertEquals("OPEN", db.getProperty("status"));
        for (String key : db.stringPropertyNames())
        {
            // Matches keys such as datafile.3, tempfile.1 or redo.2.1, but not controlfile.1,
            // which is checked separately below.
            if (key.matches("(datafile|tempfile|redo\\.\\d+)\\.\\d+"))
            {
                // Stored values are pipe-separated with the path first, e.g.
                // ".../system01.dbf|SYSTEM|..." yields ".../system01.dbf".
                String path = db.getProperty(key).split("\\|")[0];
                // The key is the assertion message, so a failure names the file entry that did not
                // move.
                assertEquals(key, data.getPath(), new File(path).getParent());
                assertTrue(path, new File(path).isFile());
            }
        }
        // The first control file goes to the data destination; the second goes under the recovery
        // area in a folder named after the SID.
        assertEquals(new File(data, "control01.ctl").getPath(), db.getProperty("controlfile.1"));
        assertEquals(new File(fra, "orcl/control02.ctl").getPath(), db.getProperty("controlfile.2"));
        assertEquals(fra.getPath(), db.getProperty("param.db_recovery_file_dest"));
        assertTrue(new File(fra, "orcl/control02.ctl").isFile());
        // The old copy is gone, so the files were moved, not copied.
        assertFalse(new File(folder.base(), "oradata/orcl/system01.dbf").exists());
        // the temp file is added again with its own NEXT (1280 blocks of 8K), not one block
        assertTrue(Files.readString(new File(folder.base(), "cfgtoollogs/dbca/orcl/moveTempfiles.log").toPath())
            .contains("AUTOEXTEND ON NEXT 10240K"));
        // a second move onto the same place keeps the files
        folder.ok(configure("-moveDatabaseFiles", "true", "-datafileDestination", data.getPath(), "-recoveryAreaDestination",
            fra.getPath()));
        // Moving onto the current location must not delete the files as if they were the source.
        assertTrue(new File(data, "system01.dbf").isFile());
        assertTrue(new File(data, "control01.ctl").isFile());
        assertTrue(DatabaseStandIn.getInstance().load("orcl").toString().contains(new File(data, "temp01.dbf") + "|TEMP|"));

        // a container database's PDB and seed files move too, each into its own folder there
        folder.ok(folder.dbca("-silent", "-createDatabase", "-templateName", "General_Purpose.dbc", "-gdbName", "cdb1", "-sid",
            "cdb1", "-sysPassword", "Welcome_1", "-systemPassword", "Welcome_1", "-createAsContainerDatabase", "true",
            "-numberOfPDBs", "1", "-pdbName", "pdb", "-pdbAdminPassword", "Welcome_1"));
        // Written out in full because configure always names orcl as the source.
        folder.ok(folder.dbca("-silent", "-configureDatabase", "-sourceDB", "cdb1", "-sysDBAUserName", "sys", "-sysDBAPassword",
            "Welcome_1", "-moveDatabaseFiles", "true", "-datafileDestination", data + "/cdb1"));
        // Each container's PDB and seed get their own subfolders under the new destination.
        assertTrue(new File(data, "cdb1/pdb/system01.dbf").isFile() && new File(data, "cdb1/pdbseed/system01.dbf").isFile());

        // a control file that cannot be written stops the move before the data files move
        folder.fails(configure("-moveDatabaseFiles", "true", "-datafileDestination", fra.getPath(), "-recoveryAreaDestination",
            plain + "/fra"), "RMAN-19504");
        // After the failed move, datafile.1 still points at the data folder from the earlier move.
        assertTrue(DatabaseStandIn.getInstance().load("orcl").getProperty("datafile.1").startsWith(data + "/system01.dbf|"));
    }

    @Test
    public void directoryServiceRegistration() throws Exception
    {
        // The ldap.ora written under oracle.home's network/admin is what lets the directory
        // service be used.
        File admin = new File(System.getProperty("oracle.home"), "network/admin");
        File ldap = new File(admin, "ldap.ora");
        Files.createDirectories(admin.toPath());
        Files.writeString(ldap.toPath(), "DIRECTORY_SERVERS=(localhost:389:636)\nDIRECTORY_SERVER_TYPE=OID\n");
        // These directory service arguments are shared by the orcl run and every sales run.
        String[] ds = {"-dirServiceUserName", "cn=orcladmin", "-dirServicePassword", "Welcome_1", "-walletPassword", "Welcome_1"};
        // orcl has no listener
        folder.fails(configure(with(List.of(ds), "-registerWithDirService", "true")), "[DBT-12107]");

        // a database with its own listener, archiving, and registered with Cloud Control
        folder.ok(folder.dbca("-silent", "-createDatabase", "-templateName", "General_Purpose.dbc", "-gdbName", "sales", "-sid",
            "sales", "-sysPassword", "Welcome_1", "-systemPassword", "Welcome_1", "-createListener", "LISTENER1:1600",
            "-enableArchive", "true", "-archiveLogDest", new File(folder.getRoot(), "arch").getPath(), "-emConfiguration",
            "CENTRAL", "-omsHost", "localhost", "-omsPort", "7802", "-emUser", "sysman", "-emPassword", "Welcome_1",
            "-dbsnmpPassword", "Welcome_1"));
        // The listener for sales must be configured on port 1600 and reported as running.
        assertTrue(Files.readString(new File(admin, "listener.ora").toPath()).contains("PORT=1600"));
        assertTrue(Files.readString(new File(admin, "listener.status").toPath()).contains("LISTENER1=RUNNING"));
        Properties db = DatabaseStandIn.getInstance().load("sales");
        assertEquals("LISTENER_SALES", db.getProperty("param.local_listener"));
        assertEquals("ARCHIVELOG", db.getProperty("log_mode"));
        // The Cloud Control registration is checked through the stored OMS port.
        assertTrue(Files.readString(new File(folder.base(), "standin/em/sales.properties").toPath()).contains("oms.port=7802"));

        // The prefix is built by hand for sales, since configure is tied to orcl.
        List<String> sales = new ArrayList<>(List.of("-silent", "-configureDatabase", "-sourceDB", "sales", "-sysDBAUserName", "sys",
            "-sysDBAPassword", "Welcome_1"));
        sales.addAll(List.of(ds));
        File wallet = new File(folder.base(), "admin/sales/wallet");
        folder.ok(folder.dbca(with(sales, "-registerWithDirService", "true")));
        assertTrue(Files.readString(ldap.toPath()).contains("DATABASE_ENTRY=sales"));
        assertEquals("sales", Files.readString(new File(wallet, "database.cn").toPath()));
        // The wallet content is kept so it can be compared after the password is regenerated.
        String secret = Files.readString(new File(wallet, "ewallet.p12").toPath());
        // the directory service's wallet is no encryption wallet: a clone template needs no wallet password
        folder.ok(folder.dbca("-silent", "-createCloneTemplate", "-sourceDB", "sales", "-sysDBAUserName", "sys",
            "-sysDBAPassword", "Welcome_1", "-templateName", "sales"));
        folder.ok(folder.dbca(with(sales, "-regenerateDBPassword", "true")));
        // Regenerating the password must rewrite the wallet.
        assertFalse(secret.equals(Files.readString(new File(wallet, "ewallet.p12").toPath())));
        folder.ok(folder.dbca(with(sales, "-unregisterWithDirService", "true")));
        assertFalse(Files.readString(ldap.toPath()).contains("DATABASE_ENTRY"));
        // Unregistering again finds no entry and fails with DBT-12104.
        folder.fails(folder.dbca(with(sales, "-unregisterWithDirService", "true")), "[DBT-12104]");
    }

    /**
     * Copies args before appending, so a list reused by several runs, like sales, keeps only its
     * prefix.
     */
    private static String[] with(List<String> args, String... more)
    {
        List<String> all = new ArrayList<>(args);
        all.addAll(List.of(more));
        return all.toArray(new String[0]);
    }

    @Test
    public void unknownSidAndMissingPasswordAreRefused() throws Exception
    {
        // The three refusals go from unknown SID, to missing password, to wrong password, each
        // with its own code.
        folder.fails(folder.dbca("-silent", "-configureDatabase", "-sourceDB", "nosuch", "-sysDBAUserName", "sys",
            "-sysDBAPassword", "Welcome_1", "-dbOptions", "IMEDIA:true"),
            "[ASST-1001] The database nosuch does not exist on this machine.");
        folder.fails(folder.dbca("-silent", "-configureDatabase", "-sourceDB", "orcl", "-sysDBAUserName", "sys", "-dbOptions",
            "IMEDIA:true"), "[ASST-1037] Could not connect to the database orcl.");
        folder.fails(folder.dbca("-silent", "-configureDatabase", "-sourceDB", "orcl", "-sysDBAUserName", "sys",
            "-sysDBAPassword", "Wrong_99", "-dbOptions", "IMEDIA:true"),
            "[ASST-1038] Could not connect to the database orcl with the given credentials.");
        // None of the refused runs may have added the ORDIM option.
        assertNull(DatabaseStandIn.getInstance().load("orcl").getProperty("option.ORDIM"));
    }
}
