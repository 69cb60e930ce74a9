package oracle.assistants.dbca.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import oracle.sysman.assistants.util.sqlEngine.DatabaseStandIn;

import org.junit.Rule;
import org.junit.Test;

/**
 * The pluggable database jobs run silently as the launcher runs them, on container databases of
 * the stand-in: create (from the seed, from an unplugged archive or metadata file, from a remote
 * PDB), unplug, delete, configure and relocate; the refusals for want of the Enterprise Edition
 * licence (a second PDB) and the error of a missing PDB. The containers are made by -createDatabase.
 */
public class PluggableDatabaseJobTest
{
    @Rule
    public ScratchMachine folder = new ScratchMachine();

    private final DatabaseStandIn server = DatabaseStandIn.getInstance();

    /**
     * Makes an open container database through the program (-createDatabase), with no PDB or one
     * PDB named; in archive log mode when asked (a configuration that adds Oracle Text too).
     */
    private void container(String sid, boolean archiveLog, String... pdb) throws Exception
    {
        List<String> args = new ArrayList<>(List.of("-templateName", "New_Database.dbt", "-gdbName", sid, "-sid", sid,
            "-sysPassword", "Welcome_1", "-systemPassword", "Welcome_1", "-createAsContainerDatabase", "true",
            "-numberOfPDBs", String.valueOf(pdb.length)));
        for (String name : pdb)
        {
            args.addAll(List.of("-pdbName", name, "-pdbAdminPassword", "Welcome_1"));
        }
        folder.ok(run(List.of("-silent", "-createDatabase"), args.toArray(new String[0])));
        if (archiveLog)
        {
            folder.ok(dbca("-configureDatabase", sid, "-dbOptions", "ORACLE_TEXT:true", "-enableArchive", "true"));
        }
    }

    /**
     * Runs the program as the launcher does, in a child JVM (the program keeps singletons from one
     * run to the next), as SYS with this test's folders; returns its exit status.
     */
    private int dbca(String command, String cdb, String... more) throws Exception
    {
        return run(List.of("-silent", command, "-sourceDB", cdb, "-sysDBAUserName", "sys", "-sysDBAPassword", "Welcome_1"),
            more);
    }

    private int run(List<String> command, String... more) throws Exception
    {
        List<String> args = new ArrayList<>(command);
        args.addAll(List.of(more));
        return folder.dbca(args.toArray(new String[0]));
    }

    /** The paths of the data files of a PDB of a container. */
    private List<String> files(String cdb, String pdb)
    {
        Properties db = server.load(cdb);
        List<String> files = new ArrayList<>();
        for (String key : db.stringPropertyNames())
        {
            String[] file = db.getProperty(key).split("\\|");
            if (key.startsWith("datafile.") && file[3].equals(db.getProperty("pdb." + pdb + ".id")))
            {
                files.add(file[0]);
            }
        }
        return files;
    }

    @Test
    public void createPluggableDatabaseFromSeed() throws Exception
    {
        container("cdb1", false);
        // from the seed a new PDB admin user is made, as in the wizard: it needs its password
        String[] seed = {"-pdbName", "pdb1", "-createPDBFrom", "DEFAULT", "-pdbAdminUserName", "p1adm"};
        folder.fails(dbca("-createPluggableDatabase", "cdb1", seed), "[ASST-1035]");
        folder.fails(dbca("-createPluggableDatabase", "cdb1", "-pdbName", "pdb1", "-pdbAdminUserName", "p1adm"), "[ASST-1035]");
        List<String> args = new ArrayList<>(List.of(seed));
        args.addAll(List.of("-pdbAdminPassword", "Welcome_1", "-createUserTableSpace", "true", "-pdbOptions", "JSERVER:true"));
        folder.ok(dbca("-createPluggableDatabase", "cdb1", args.toArray(new String[0])));
        assertEquals("READ WRITE", server.load("cdb1").getProperty("pdb.PDB1.status"));
        assertTrue(server.load("cdb1").toString().contains(folder.base() + "/oradata/cdb1/pdb1/users01.dbf|USERS|"));
        assertFalse(files("cdb1", "PDB1").isEmpty());
        files("cdb1", "PDB1").forEach(f -> assertTrue(f,
            new File(f).isFile() && f.startsWith(folder.base() + "/oradata/cdb1/pdb1/")));

        // a second PDB (from the seed, or a clone of the first) needs the Enterprise Edition licence
        folder.fails(dbca("-createPluggableDatabase", "cdb1", "-pdbName", "pdb2", "-createPDBFrom", "DEFAULT",
            "-pdbAdminPassword", "Welcome_1"), "[DBT-11506] Creation of more than one PDB requires Enterprise Edition license.");
        folder.fails(dbca("-createPluggableDatabase", "cdb1", "-pdbName", "pdb2", "-createPDBFrom", "PDB"), "[DBT-11506]");
        assertNull(server.load("cdb1").getProperty("pdb.PDB2.id"));
    }

    @Test
    public void unplugDatabaseAndPlugItBack() throws Exception
    {
        container("cdb1", false, "pdb1");
        File archive = new File(folder.getRoot(), "pdb1.tar.gz");
        Files.writeString(new File(folder.base(), "oradata/cdb1/pdb1/system01.dbf").toPath(), "rows of pdb1");
        folder.ok(dbca("-unplugDatabase", "cdb1", "-pdbName", "pdb1", "-archiveType", "TAR", "-pdbArchiveFile", archive.getPath()));
        assertTrue(archive.isFile());
        assertNull(server.load("cdb1").getProperty("pdb.PDB1.id"));
        assertTrue(new File(folder.base(), "oradata/cdb1/pdb1").renameTo(new File(folder.getRoot(), "away1"))); // the archive has them

        folder.ok(dbca("-createPluggableDatabase", "cdb1", "-pdbName", "pdb2", "-createPDBFrom", "FILEARCHIVE", "-pdbArchiveFile",
            archive.getPath(), "-createAsClone", "true"));
        assertEquals("READ WRITE", server.load("cdb1").getProperty("pdb.PDB2.status"));
        files("cdb1", "PDB2").forEach(f -> assertTrue(f,
            new File(f).isFile() && f.startsWith(folder.base() + "/oradata/cdb1/pdb2/")));
        assertEquals("rows of pdb1", Files.readString(new File(folder.base(), "oradata/cdb1/pdb2/system01.dbf").toPath()));
        // the trace logs every tablespace of the archive's metadata beside the PDB's data files
        String trace = Files.readString(new File(folder.base(), "cfgtoollogs/dbca/cdb1/pdb2")
            .listFiles((dir, name) -> name.startsWith("trace.log"))[0].toPath());
        List.of("SYSTEM", "SYSAUX", "UNDOTBS1").forEach(t -> assertTrue(trace, trace.contains("Tablespace Name: " + t + "\n")));

        File metadata = new File(folder.getRoot(), "pdb2.xml");
        folder.ok(dbca("-unplugDatabase", "cdb1", "-pdbName", "pdb2", "-archiveType", "NONE", "-pdbMetadataFile",
            metadata.getPath()));
        assertTrue(metadata.isFile());
        assertNull(server.load("cdb1").getProperty("pdb.PDB2.id"));
        File pdb2 = new File(folder.base(), "oradata/cdb1/pdb2");
        File away = new File(folder.getRoot(), "away2");
        assertTrue(pdb2.renameTo(away));
        folder.fails(dbca("-createPluggableDatabase", "cdb1", "-pdbName", "pdb3", "-createPDBFrom", "USINGXML", "-pdbMetadataFile",
            metadata.getPath()), "ORA-19505");
        assertTrue(away.renameTo(pdb2));
        folder.ok(dbca("-createPluggableDatabase", "cdb1", "-pdbName", "pdb3", "-createPDBFrom", "USINGXML", "-pdbMetadataFile",
            metadata.getPath()));
        assertEquals("READ WRITE", server.load("cdb1").getProperty("pdb.PDB3.status"));
        assertFalse(files("cdb1", "PDB3").isEmpty());
        File rmanMetadata = new File(folder.getRoot(), "pdb3.xml");
        folder.ok(dbca("-unplugDatabase", "cdb1", "-pdbName", "pdb3", "-archiveType", "RMAN", "-pdbBackUpfile",
            new File(folder.getRoot(), "pdb3.bkp").getPath(), "-pdbMetadataFile", rmanMetadata.getPath()));
        assertTrue(rmanMetadata.isFile());
    }

    @Test
    public void createPluggableDatabaseFromRemotePDB() throws Exception
    {
        container("cdb1", true, "pdb1");
        container("cdb2", true);
        String[] remote = {"-remotePDBName", "pdb1", "-remoteDBConnString", "localhost:1521/cdb1", "-remoteDBSYSDBAUserName",
            "sys", "-remoteDBSYSDBAUserPassword", "Welcome_1", "-dbLinkUsername", "system", "-dbLinkUserPassword", "Welcome_1"};
        List<String> args = new ArrayList<>(List.of("-pdbName", "pdb2", "-createFromRemotePDB"));
        args.addAll(List.of(remote));
        List<String> missing = new ArrayList<>(args);
        missing.set(missing.indexOf("pdb1"), "nopdb");
        folder.fails(dbca("-createPluggableDatabase", "cdb2", missing.toArray(new String[0])),
            "[ASST-1049] The pluggable database nopdb does not exist in the remote database.");
        assertFalse(folder.output(), folder.output().contains("[ASST-1050]"));
        // without the remote PDB's name the clone fails and leaves no database link behind
        List<String> unnamed = new ArrayList<>(args);
        unnamed.removeAll(List.of("-remotePDBName", "pdb1"));
        folder.fails(dbca("-createPluggableDatabase", "cdb2", unnamed.toArray(new String[0])), "ORA-65011");
        folder.ok(dbca("-createPluggableDatabase", "cdb2", args.toArray(new String[0])));
        Properties cdb2 = server.load("cdb2");
        assertEquals("READ WRITE", cdb2.getProperty("pdb.PDB2.status"));
        assertFalse(files("cdb2", "PDB2").isEmpty());
        assertTrue(cdb2.stringPropertyNames().stream().noneMatch(k -> k.startsWith("link.")));
        assertEquals("READ WRITE", server.load("cdb1").getProperty("pdb.PDB1.status"));

        // cdb2 has a PDB now: another one needs the Enterprise Edition licence (before the taken name is seen)
        folder.fails(dbca("-createPluggableDatabase", "cdb2", args.toArray(new String[0])), "[DBT-11506]");
    }

    @Test
    public void deletePluggableDatabase() throws Exception
    {
        container("cdb1", false, "pdb1");
        folder.fails(dbca("-deletePluggableDatabase", "cdb1", "-pdbName", "nopdb"),
            "[ASST-1048] The pluggable database [nopdb] does not exist in cdb1.");
        List<String> files = files("cdb1", "PDB1");
        folder.ok(dbca("-deletePluggableDatabase", "cdb1", "-pdbName", "pdb1"));
        assertNull(server.load("cdb1").getProperty("pdb.PDB1.id"));
        files.forEach(f -> assertFalse(f, new File(f).exists()));
    }

    @Test
    public void configurePluggableDatabase() throws Exception
    {
        container("cdb1", false, "pdb1");
        // an option goes into a PDB only when the container has it
        folder.fails(dbca("-configurePluggableDatabase", "cdb1", "-pdbName", "pdb1", "-pdbOptions", "ORACLE_TEXT:true"),
            "[DBT-12509] Option ORACLE_TEXT is enabled in the PDBs but not in the CDB.");
        folder.ok(dbca("-configureDatabase", "cdb1", "-dbOptions", "ORACLE_TEXT:true"));
        folder.ok(dbca("-configurePluggableDatabase", "cdb1", "-pdbName", "pdb1", "-pdbOptions", "ORACLE_TEXT:true",
            "-configureOracleR", "-oracleRUserPassword", "Welcome_1"));
        assertEquals("true", server.load("cdb1").getProperty("pdb.PDB1.option.CONTEXT"));
        assertTrue(folder.output(), folder.output().contains("Configure Oracle R"));
        assertTrue(folder.output(), folder.output().contains("Configuring the pluggable database"));

        // registration with the directory service (host state: its ldap.ora), in a container with its listener
        Path ldap = Path.of(System.getProperty("oracle.home"), "network/admin/ldap.ora");
        Files.createDirectories(ldap.getParent());
        Files.writeString(ldap, "DIRECTORY_SERVERS=(localhost:389:636)\nDIRECTORY_SERVER_TYPE=OID\n");
        folder.ok(run(List.of("-silent", "-createDatabase"), "-templateName", "New_Database.dbt", "-gdbName", "cdb2", "-sid",
            "cdb2", "-sysPassword", "Welcome_1", "-systemPassword", "Welcome_1", "-createAsContainerDatabase", "true",
            "-numberOfPDBs", "1", "-pdbName", "pdb2", "-pdbAdminPassword", "Welcome_1", "-createListener", "LISTENER1:1600"));
        folder.ok(dbca("-configurePluggableDatabase", "cdb2", "-pdbName", "pdb2", "-registerWithDirService", "true",
            "-dirServiceUserName", "cn=orcladmin", "-dirServicePassword", "Welcome_1", "-walletPassword", "Welcome_1"));
        assertTrue(Files.readString(ldap).contains("DATABASE_ENTRY=pdb2_cdb2"));
    }

    @Test
    public void relocatePDB() throws Exception
    {
        container("cdb1", true, "pdb1");
        container("cdb2", true);
        List<String> sourceFiles = files("cdb1", "PDB1");
        folder.fails(dbca("-relocatePDB", "cdb2"),
            "Missing mandatory argument(s) of -relocatePDB: -remotePDBName, -remoteDBConnString, -pdbName.");
        folder.ok(dbca("-relocatePDB", "cdb2", "-pdbName", "pdb1", "-remotePDBName", "pdb1", "-remoteDBConnString",
            "localhost:1521/cdb1", "-remoteDBSYSDBAUserName", "sys", "-remoteDBSYSDBAUserPassword", "Welcome_1",
            "-dbLinkUsername", "system", "-dbLinkUserPassword", "Welcome_1"));
        assertEquals("READ WRITE", server.load("cdb2").getProperty("pdb.PDB1.status"));
        assertNull(server.load("cdb1").getProperty("pdb.PDB1.id"));
        files("cdb2", "PDB1").forEach(f -> assertTrue(f, new File(f).isFile()));
        sourceFiles.forEach(f -> assertFalse(f, new File(f).exists()));
    }
}
