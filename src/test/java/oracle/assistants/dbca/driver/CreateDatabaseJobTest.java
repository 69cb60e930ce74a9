package oracle.assistants.dbca.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import oracle.sysman.assistants.util.sqlEngine.DatabaseStandIn;
import oracle.sysman.assistants.util.step.StepSQLInterface;

import org.junit.Rule;
import org.junit.Test;

/**
 * The database jobs run silently as the launcher runs them, each in a child JVM (the program keeps
 * its home in a singleton): create (non-container, and container with pluggable databases),
 * generate the creation scripts, delete, and the refusal of a SID that already exists, a missing
 * password, a datafile that is already there and a template's data file folder that cannot be
 * made, with the home, base, oratab and stand-ins in a temporary folder.
 */
public class CreateDatabaseJobTest
{
    @Rule
    public ScratchMachine folder = new ScratchMachine();

    /**
     * Builds a silent -createDatabase command from the template, the SID and any extra options.
     * The global name is the SID plus the example.com domain, and SYS and SYSTEM both get
     * passwords. For example, create("New_Database.dbt", "dup1") asks for gdbName dup1.example.com
     * with SID dup1. The exit status is returned unchecked so that callers can assert refusals.
     */
    private int create(String template, String sid, String... more) throws Exception
    {
        List<String> args = new ArrayList<>(List.of("-silent", "-createDatabase", "-templateName", template, "-gdbName",
            sid + ".example.com", "-sid", sid, "-sysPassword", "Welcome_1", "-systemPassword", "Welcome_1"));
        args.addAll(List.of(more));
        return folder.dbca(args.toArray(new String[0]));
    }

    /**
     * Gives an empty string while no oratab file exists yet, so that contains checks give false
     * rather than throwing.
     */
    private String oratab() throws Exception
    {
        return folder.oratab().isFile() ? Files.readString(folder.oratab().toPath()) : "";
    }

    @Test
    public void createDatabase() throws Exception
    {
        folder.ok(create("General_Purpose.dbc", "orcl", "-enableArchive", "true")); // archives to the template's recovery area
        // An oratab entry is SID, home and start flag, joined by colons; the flag is N for this
        // database.
        assertTrue(oratab(), oratab().contains("orcl:" + System.getProperty("oracle.home") + ":N"));
        Properties db = DatabaseStandIn.getInstance().load("orcl");
        assertEquals("OPEN", db.getProperty("status"));
        assertEquals("false", db.getProperty("cdb"));
        assertEquals("example.com", db.getProperty("db_domain"));
        assertEquals("AL32UTF8", db.getProperty("character_set"));
        // Each data file property holds the path, then the tablespace between bars, so a prefix
        // match on "path|SYSTEM|" checks both.
        String system = folder.base() + "/oradata/orcl/system01.dbf";
        assertTrue(db.toString(), db.getProperty("datafile.1").startsWith(system + "|SYSTEM|"));
        assertTrue(new File(system).isFile());
        assertEquals("300", db.getProperty("param.processes"));
        assertEquals("8016M", db.getProperty("param.db_recovery_file_dest_size")); // the template's
        assertEquals("UNDOTBS1", db.getProperty("param.undo_tablespace")); // the seed's
        assertTrue(db.toString(), db.getProperty("datafile.4").startsWith(folder.base() + "/oradata/orcl/users01.dbf|USERS|"));
        assertEquals("true", db.getProperty("option.JAVAVM"));
        assertEquals("true", db.getProperty("option.CONTEXT"));
        assertFalse(db.containsKey("option.OLS")); // Label Security needs the Enterprise Edition licence

        // the seed of the clone templates is a container database: it makes one too, its PDBs from pdbseed.xml
        folder.ok(create("General_Purpose.dbc", "cdb0", "-createAsContainerDatabase", "true", "-numberOfPDBs", "1",
            "-pdbName", "pdb", "-pdbAdminPassword", "Welcome_1", "-noOratabEntry", "true",
            "-characterSet", "WE8MSWIN1252", "-nationalCharacterSet", "UTF8"));
        // -noOratabEntry true keeps this database out of oratab even though the job succeeds.
        assertFalse(oratab(), oratab().contains("cdb0:"));
        Properties cdb0 = DatabaseStandIn.getInstance().load("cdb0");
        assertTrue(folder.output(), folder.output().contains("[DBT-11153]")); // the seed's set is AL32UTF8
        assertEquals("WE8MSWIN1252/UTF8", cdb0.getProperty("character_set") + "/" + cdb0.getProperty("national_character_set"));
        assertEquals("true", cdb0.getProperty("cdb"));
        // PDB keys use the name in upper case: one PDB named pdb gives pdb.PDB.status, while two
        // PDBs below give PDB1 and PDB2.
        assertEquals("READ WRITE", cdb0.getProperty("pdb.PDB.status"));
        assertTrue(new File(folder.base(), "oradata/cdb0/pdb/system01.dbf").isFile());

        // a data file location takes the control file that is not in the recovery area too; a listener
        // on another port makes local_listener the database's alias, which tnsnames.ora names
        File admin = new File(folder.home(), "network/admin");
        Files.createDirectories(admin.toPath());
        Files.writeString(new File(admin, "listener.ora").toPath(),
            "LISTENER_DEL1 = (DESCRIPTION_LIST=(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST=localhost)(PORT=1522)))))\n");
        folder.ok(create("General_Purpose.dbc", "dest1", "-datafileDestination", folder.base() + "/data", "-listeners", "LISTENER_DEL1"));
        assertEquals(folder.base() + "/data/dest1/control01.ctl",
            DatabaseStandIn.getInstance().load("dest1").getProperty("controlfile.1"));
        String tns = Files.readString(new File(admin, "tnsnames.ora").toPath());
        // The alias is LISTENER_ plus the SID in upper case, here LISTENER_DEST1, and its entry
        // carries the listener's port, 1522.
        assertTrue(tns, tns.matches("(?s).*LISTENER_DEST1 =.*\\(PORT = 1522\\).*"));

        folder.ok(create("New_Database.dbt", "cdb1", "-createAsContainerDatabase", "true",
            "-numberOfPDBs", "2", "-pdbName", "pdb", "-pdbAdminPassword", "Welcome_1",
            "-useOMF", "true", "-datafileDestination", "{ORACLE_BASE}/oradata/{DB_UNIQUE_NAME}",
            "-enableArchive", "true", "-archiveLogDest", folder.base() + "/arch"));
        Properties cdb = DatabaseStandIn.getInstance().load("cdb1");
        // -archiveLogDest becomes the first archive destination, written as LOCATION= followed by
        // the folder.
        assertEquals("LOCATION=" + folder.base() + "/arch", cdb.getProperty("param.log_archive_dest_1"));
        assertFalse(cdb.containsKey("option.XDB")); // XML DB is in no option sequence of the program
        assertTrue(folder.output(),
            folder.output().matches("(?s).*DBCA_PROGRESS : \\d{1,2}% complete.*")); // each step's end, as it comes
        assertFalse(folder.output(), folder.output().contains("cluster database instances")); // a single instance has none
        assertEquals("true", cdb.getProperty("cdb"));
        assertEquals("READ WRITE", cdb.getProperty("pdb.PDB1.status"));
        assertEquals("READ WRITE", cdb.getProperty("pdb.PDB2.status"));
        assertFalse(cdb.toString(), cdb.values().toString().contains("{")); // the PDBs' managed files' folder has its variables replaced
        assertTrue(new File(folder.base(), "oradata/CDB1/PDB2/system01.dbf").isFile());
        assertTrue(oratab(), oratab().contains("cdb1:"));
    }

    @Test
    public void generateScripts() throws Exception
    {
        // The scripts go to a folder of their own under the test root. Writing them makes no
        // database, no oratab entry and no data file until a script is run.
        File scripts = new File(folder.getRoot(), "scripts");
        folder.ok(folder.dbca("-silent", "-generateScripts", "-scriptDest", scripts.getPath(), "-templateName",
            "New_Database.dbt", "-gdbName", "gen1", "-sysPassword", "Welcome_1", "-systemPassword", "Welcome_1"));
        String init = Files.readString(new File(scripts, "init.ora").toPath());
        assertTrue(init, init.contains("db_name=gen1"));
        // The names of the .sql files are not asserted, so all of them are read together and
        // searched for the CREATE DATABASE statement.
        String[] sql = scripts.list((dir, name) -> name.endsWith(".sql"));
        assertTrue(String.join(",", scripts.list()), sql.length > 0);
        StringBuilder all = new StringBuilder();
        for (String name : sql)
        {
            all.append(Files.readString(new File(scripts, name).toPath()));
        }
        assertTrue(all.toString(), all.toString().contains("CREATE DATABASE \"gen1\""));
        assertFalse(DatabaseStandIn.getInstance().exists("gen1"));
        assertFalse(oratab(), oratab().contains("gen1"));
        assertFalse(new File(folder.base(), "oradata/gen1/system01.dbf").exists());
        // the script that runs the others builds the database, with its options
        new StepSQLInterface(null, "gen1").executeScript(new File(scripts, "gen1.sql").getPath());
        assertEquals("true", DatabaseStandIn.getInstance().load("gen1").getProperty("option.JAVAVM"));
        // a clone template's scripts restore its seed
        File clone = new File(folder.getRoot(), "clone");
        folder.ok(folder.dbca("-silent", "-generateScripts", "-scriptDest", clone.getPath(), "-templateName",
            "General_Purpose.dbc", "-gdbName", "gen2", "-sysPassword", "Welcome_1", "-systemPassword", "Welcome_1",
            "-enableArchive", "true", "-createAsContainerDatabase", "true", "-numberOfPDBs", "1", "-pdbName", "pdb",
            "-pdbAdminPassword", "Welcome_1"));
        // The clone template's restore script builds no database from scratch; it restores the
        // seed instead.
        assertFalse(Files.readString(new File(clone, "CloneDbCreationRmanRestore.sql").toPath()).contains("CREATE DATABASE"));
        String post = Files.readString(new File(clone, "PostDbCreation.sql").toPath());
        // The server parameter file must be made before the database is mounted again. indexOf >=
        // 0 also requires that create spfile is present at all.
        assertTrue(post, post.indexOf("create spfile") >= 0 && post.indexOf("create spfile") < post.indexOf("startup mount"));
        String pdb = Files.readString(new File(clone, "PostCdbPdbCreation.sql").toPath());
        // The PDB's files are renamed from the seed's pdbseed folder under oradata/gen2.
        assertTrue(pdb, pdb.contains("FILE_NAME_CONVERT=('" + folder.base() + "/oradata/gen2/pdbseed','"));
        new StepSQLInterface(null, "gen2").executeScript(new File(clone, "gen2.sql").getPath());
        assertEquals("OPEN", DatabaseStandIn.getInstance().load("gen2").getProperty("status"));
        assertTrue(new File(folder.base(), "oradata/gen2/system01.dbf").isFile());
    }

    @Test
    public void deleteDatabase() throws Exception
    {
        folder.ok(create("New_Database.dbt", "del1", "-emConfiguration", "DBEXPRESS", "-emExpressPort", "5501"));
        File system = new File(folder.base(), "oradata/del1/system01.dbf");
        assertTrue(system.isFile());
        File em = new File(folder.base(), "standin/em/del1.properties");
        assertTrue(em.isFile());
        // A wrong SYS password, given with a source in host:port/service form, must fail with
        // ASST-1039 and leave the data files in place.
        assertEquals(1, folder.dbca("-silent", "-deleteDatabase", "-sourceDB", "localhost:1521/del1", "-sysDBAUserName", "sys",
            "-sysDBAPassword", "Wrong_99"));
        assertTrue(folder.output(), folder.output().contains("[ASST-1039]") && system.isFile());
        // With the right password and the plain SID, the deletion removes the database, its oratab
        // entry, its data files and its EM file.
        folder.ok(folder.dbca("-silent", "-deleteDatabase", "-sourceDB", "del1", "-sysDBAUserName", "sys",
            "-sysDBAPassword", "Welcome_1"));
        assertFalse(DatabaseStandIn.getInstance().exists("del1"));
        assertFalse(oratab(), oratab().contains("del1"));
        assertFalse(system.exists());
        assertFalse(em.exists());
    }

    @Test
    public void harmlessMistakesAreRefusedWithTheirErrors() throws Exception
    {
        folder.ok(create("New_Database.dbt", "dup1"));
        // A second create with the same SID is refused with DBT-10317 and exit status 1.
        assertEquals(1, create("New_Database.dbt", "dup1"));
        assertTrue(folder.output(), folder.output().contains("[DBT-10317] Specified SID Name (dup1) already exists."));

        // Without -sysPassword the job stops before it makes anything.
        assertEquals(1, folder.dbca("-silent", "-createDatabase", "-templateName", "New_Database.dbt", "-gdbName", "nopw",
            "-systemPassword", "Welcome_1"));
        assertTrue(folder.output(), folder.output().contains("The password for SYS is empty."));
        assertFalse(DatabaseStandIn.getInstance().exists("nopw"));

        // A file already at the path of used1's SYSTEM data file makes the create fail, and no
        // database is left.
        File taken = new File(folder.base(), "oradata/used1/system01.dbf");
        assertTrue(taken.getParentFile().mkdirs() && taken.createNewFile());
        assertEquals(1, create("New_Database.dbt", "used1"));
        assertTrue(folder.output(), folder.output().contains("The file " + taken + " already exists."));
        assertFalse(DatabaseStandIn.getInstance().exists("used1"));

        File blocker = new File(folder.base(), "oradata/nodir1"); // a file where the template's data file folder goes
        assertTrue(blocker.createNewFile());
        // The clone template is used here because its data file folder is the one that cannot be
        // made.
        assertEquals(1, create("General_Purpose.dbc", "nodir1"));
        assertTrue(folder.output(), folder.output().contains("[ASST-1006]") && !DatabaseStandIn.getInstance().exists("nodir1"));

        File script = new File(folder.getRoot(), "typo.sql");
        Files.writeString(script.toPath(), "selet * from dual;\n");
        // A custom script with a SQL typo makes the whole create fail, and the server's error
        // reaches the output.
        assertEquals(1, create("New_Database.dbt", "cs1", "-customScripts", script.getPath()));
        assertTrue(folder.output(), folder.output().contains("ORA-00900"));
        // a script list that names no script runs none
        folder.ok(create("New_Database.dbt", "cs2", "-customScripts", ","));
    }
}
