package oracle.assistants.dbca.util.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import oracle.assistants.dbca.driver.ScratchMachine;
import oracle.sysman.assistants.util.sqlEngine.DatabaseStandIn;

import org.junit.Rule;
import org.junit.Test;

/**
 * The template jobs run silently as the launcher runs them, with the home (and its shipped
 * templates), base, oratab and stand-ins in a temporary folder: a template made from a database,
 * a clone template, a template from a template and the deletion of one, each template read back
 * by -createDatabase; and the code's own errors for a missing source.
 */
public class TemplateJobsTest
{
    /**
     * A new machine for each test, so templates and databases from one test never reach another.
     */
    @Rule
    public ScratchMachine folder = new ScratchMachine();

    /** Creates a database from a template and returns its state. */
    private Properties create(String template, String sid, String... more) throws Exception
    {
        // -sid repeats the name, so load(sid) finds the state under the same key.
        List<String> args = new ArrayList<>(List.of("-silent", "-createDatabase", "-templateName", template,
            "-gdbName", sid, "-sid", sid, "-sysPassword", "Welcome_1", "-systemPassword", "Welcome_1"));
        args.addAll(List.of(more));
        // ok fails with the printed output unless the status is 0; only then is the state read.
        folder.ok(folder.dbca(args.toArray(new String[0])));
        return DatabaseStandIn.getInstance().load(sid);
    }

    private int fromDatabase(String command, String sid, String template) throws Exception
    {
        // The template-from-database commands share this source and sys login; the caller checks
        // the status.
        return folder.dbca("-silent", command, "-sourceDB", sid, "-templateName", template, "-sysDBAUserName", "sys",
            "-sysDBAPassword", "Welcome_1");
    }

    private String read(String template) throws Exception
    {
        // Jobs write into the home's templates folder; a bare name gets .dbt or .dbc by job type,
        // e.g. fromdb becomes fromdb.dbt and clone2 becomes clone2.dbc.
        return Files.readString(new File(folder.templates(), template).toPath());
    }

    @Test
    public void createTemplateFromDB() throws Exception
    {
        // Sets processes=420 on the source so the template can be checked to carry it.
        create("New_Database.dbt", "src1", "-initParams", "processes=420");
        folder.ok(fromDatabase("-createTemplateFromDB", "src1", "fromdb"));
        String template = read("fromdb.dbt");
        assertTrue(template, template.contains("<DatafileAttributes id=\"{ORACLE_BASE}/oradata/{DB_UNIQUE_NAME}/system01.dbf\">"));
        assertTrue(template, template.contains("<TablespaceAttributes id=\"SYSAUX\">"));
        assertTrue(template, template.contains("<autoExtend>true</autoExtend>"));
        assertTrue(template, template.contains("<initParam name=\"processes\" value=\"420\"/>"));
        // The scratch base's real path must not appear; data files are written with {ORACLE_BASE}
        // and {DB_UNIQUE_NAME} instead.
        assertFalse(template, template.contains(folder.base().getPath()));

        // Creating from the template fills those placeholders: for new1, system01.dbf lands in
        // <base>/oradata/new1, and datafile values read path|tablespace|... .
        Properties db = create("fromdb.dbt", "new1");
        assertEquals("OPEN", db.getProperty("status"));
        assertEquals("420", db.getProperty("param.processes"));
        assertTrue(db.toString(), db.getProperty("datafile.1").startsWith(folder.base() + "/oradata/new1/system01.dbf|SYSTEM|"));
        assertTrue(db.toString(), db.getProperty("redo.1.1").startsWith(folder.base() + "/oradata/new1/"));
    }

    @Test
    public void createCloneTemplate() throws Exception
    {
        create("General_Purpose.dbc", "src2");
        File system = new File(folder.base(), "oradata/src2/system01.dbf");
        // Gives the source's system file known contents, so the copy in new2 can be traced back to
        // this backup.
        Files.writeString(system.toPath(), "rows of src2");
        folder.ok(fromDatabase("-createCloneTemplate", "src2", "clone2"));
        String template = read("clone2.dbc");
        // The backup is referenced through {ORACLE_HOME} and named after the template, beside it
        // in the templates folder.
        assertTrue(template, template.contains("<Location>{ORACLE_HOME}/assistants/dbca/templates/clone2.dfb</Location>"));
        assertTrue(new File(folder.templates(), "clone2.dfb").length() > 0);
        assertTrue(new File(folder.templates(), "clone2.ctl").isFile());

        Properties new2 = create("clone2.dbc", "new2");
        assertEquals("rows of src2", Files.readString(new File(folder.base(), "oradata/new2/system01.dbf").toPath()));
        assertTrue(new2.toString(),
            new2.getProperty("datafile.4").startsWith(folder.base() + "/oradata/new2/users01.dbf|USERS|"));
        assertEquals("true", new2.getProperty("option.JAVAVM"));
        File jar = new File(folder.getRoot(), "jar");
        // -datafileJarLocation sends clone3.dfb and clone3.ctl into that folder instead of the
        // templates folder.
        folder.ok(folder.dbca("-silent", "-createCloneTemplate", "-sourceDB", "src2", "-templateName", "clone3", "-sysDBAUserName",
            "sys", "-sysDBAPassword", "Welcome_1", "-datafileJarLocation", jar.getPath()));
        assertTrue(new File(jar, "clone3.dfb").length() > 0 && new File(jar, "clone3.ctl").isFile());

        // a container's backup keeps the root's and the seed's files (both system01.dbf) apart
        create("General_Purpose.dbc", "cdb2", "-createAsContainerDatabase", "true", "-numberOfPDBs", "0");
        Files.writeString(new File(folder.base(), "oradata/cdb2/system01.dbf").toPath(), "root of cdb2");
        Files.writeString(new File(folder.base(), "oradata/cdb2/pdbseed/system01.dbf").toPath(), "seed of cdb2");
        folder.ok(fromDatabase("-createCloneTemplate", "cdb2", "clonecdb"));
        // The clone is created as a container with no PDBs, and each system01.dbf must return to
        // its own folder with its own text.
        create("clonecdb.dbc", "new4", "-createAsContainerDatabase", "true", "-numberOfPDBs", "0");
        assertEquals("root of cdb2", Files.readString(new File(folder.base(), "oradata/new4/system01.dbf").toPath()));
        assertEquals("seed of cdb2", Files.readString(new File(folder.base(), "oradata/new4/pdbseed/system01.dbf").toPath()));
    }

    @Test
    public void createTemplateFromTemplate() throws Exception
    {
        folder.ok(folder.dbca("-silent", "-createTemplateFromTemplate", "-sourceTemplateName", "New_Database.dbt",
            "-templateName", "derived", "-initParams", "open_cursors=512", "-characterSet", "WE8ISO8859P1"));
        String template = read("derived.dbt");
        assertTrue(template, template.contains("name=\"derived\""));
        assertTrue(template, template.contains("<initParam name=\"open_cursors\" value=\"512\"/>"));
        // The shipped template's {SID} placeholder stays unfilled in the derived copy.
        assertTrue(template, template.contains("(SERVICE={SID}XDB)"));
        assertTrue(template, template.contains("filepath=\"{ORACLE_BASE}/fast_recovery_area/{DB_UNIQUE_NAME}\" name=\"control02.ctl\""));
        // the redo logs keep their folder, as the other files do
        Files.writeString(new File(folder.templates(), "kept.dbt").toPath(),
            read("New_Database.dbt").replace("{ORACLE_BASE}/oradata/{DB_UNIQUE_NAME}", "/kept"));
        // kept.dbt is the shipped template with every {ORACLE_BASE}/oradata/{DB_UNIQUE_NAME}
        // replaced by /kept; the derived kept2 must keep /kept/ for the redo members.
        folder.ok(folder.dbca("-silent", "-createTemplateFromTemplate", "-sourceTemplateName", "kept.dbt", "-templateName",
            "kept2"));
        assertTrue(read("kept2.dbt"), read("kept2.dbt").contains("<member filepath=\"/kept/\" memberName=\"redo01.log\""));

        // Creating from the derived template must apply both the -initParams value and the
        // character set given when it was made.
        Properties db = create("derived.dbt", "new3");
        assertEquals("512", db.getProperty("param.open_cursors"));
        assertEquals("WE8ISO8859P1", db.getProperty("character_set"));
    }

    @Test
    public void deleteTemplate() throws Exception
    {
        // Derived from a clone template, the new one is a .dbc with its own .dfb and .ctl.
        folder.ok(folder.dbca("-silent", "-createTemplateFromTemplate", "-sourceTemplateName", "General_Purpose.dbc",
            "-templateName", "gone"));
        for (String file : List.of("gone.dbc", "gone.dfb", "gone.ctl"))
        {
            assertTrue(file, new File(folder.templates(), file).isFile());
        }
        // Deleting by the .dbc name also removes the matching .dfb and .ctl; the other shipped
        // templates stay.
        folder.ok(folder.dbca("-silent", "-deleteTemplate", "-templateName", "gone.dbc"));
        for (String file : List.of("gone.dbc", "gone.dfb", "gone.ctl"))
        {
            assertFalse(file, new File(folder.templates(), file).exists());
        }
        assertTrue(new File(folder.templates(), "General_Purpose.dbc").isFile());
    }

    @Test
    public void missingSourceAndExistingNameGiveTheCodesMessages() throws Exception
    {
        // nosuch was never created, so the run fails before any t1.dbt is written.
        assertEquals(1, fromDatabase("-createTemplateFromDB", "nosuch", "t1"));
        assertTrue(folder.output(),
            folder.output().contains("[DBT-11502] The instance (nosuch) is not running on the local node."));
        assertFalse(new File(folder.templates(), "t1.dbt").exists());

        // A template that does not exist cannot be deleted, and the run reports DBT-10503.
        assertEquals(1, folder.dbca("-silent", "-deleteTemplate", "-templateName", "nosuch.dbt"));
        assertTrue(folder.output(), folder.output().contains("[DBT-10503]"));

        // The second run finds the twice.dbt the first one wrote, yet still succeeds; output()
        // holds only that second run's text, where the overwrite warning must appear.
        for (int run = 0; run < 2; run++)
        {
            folder.ok(folder.dbca("-silent", "-createTemplateFromTemplate", "-sourceTemplateName", "New_Database.dbt",
                "-templateName", "twice"));
        }
        assertTrue(folder.output(), folder.output().contains("[WARNING] [DBT-10951] Template file ("
            + new File(folder.templates(), "twice.dbt") + ") already exists and will be overwritten."));
    }
}
