package oracle.assistants.dbca.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import oracle.assistants.common.base.util.DefaultAssistantAdvisor;
import oracle.install.commons.util.DefaultStatusMessage;
import oracle.install.commons.util.exception.Advice;
import oracle.install.commons.util.exception.ErrorAdvisor;
import oracle.install.commons.util.exception.ErrorInfo;
import oracle.sysman.assistants.dbca.backend.CommandLineArguments;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.dbca.backend.SilentHost;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.sqlEngine.DatabaseStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The prerequisite checks (-executePrereqs) and the response file, run by the launcher's main class
 * in a child JVM, and the seed copy (-copySeed) through the two API calls, with the home, base,
 * oratab and stand-ins in a temporary folder. The program keeps the first home it is given for the
 * rest of the process (DBCAHome), so the in-process runs of this class share one home and the
 * checks of the home run in a child JVM.
 */
public class PrereqAndApiJobTest
{
    /**
     * Made once for the whole class, so databases and files one test creates are still there in
     * the next; this is why names such as pre1, apia and notAFolder2 differ from test to test.
     */
    @ClassRule
    public static final ScratchMachine FOLDER = new ScratchMachine();

    /**
     * Collects what the program prints from either path; it is reused across runs and cleared
     * before each one.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    /**
     * The real standard output, saved before the swap and put back in tearDown.
     */
    private PrintStream systemOut;

    @Before
    public void setUp()
    {
        systemOut = System.out;
        // Autoflush makes each println reach the buffer at once, so the buffer is complete as soon
        // as startup returns.
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
    }

    @After
    public void tearDown()
    {
        System.setOut(systemOut);
        // the deprecated API call installs its own host; later runs make theirs
        Host.setInstance(null);
    }

    private int dbca(String... args)
    {
        // Clearing first keeps an earlier run's text from satisfying or spoiling this run's
        // contains checks.
        out.reset();
        // Runs in this JVM with DefaultAssistantAdvisor; the returned int is checked as an exit
        // status, 0 on success and 1 on failure in these tests.
        return DBConfigurator.startup(List.of(args), DefaultAssistantAdvisor.class);
    }

    /** Runs DBConfigurator.main in a child JVM with this class's folders; returns its exit status. */
    private int child(List<String> args) throws Exception
    {
        // The child's output, errors included, is gathered by ScratchMachine and copied into out,
        // so both paths are read the same way.
        int status = FOLDER.dbca(args.toArray(new String[0]));
        out.reset();
        out.write(FOLDER.output().getBytes(StandardCharsets.UTF_8));
        return status;
    }

    private static List<String> createArgs(String sid, String... more)
    {
        // Returns a mutable list so callers can remove or replace items; the SID doubles as the
        // global name, and extras go at the end, e.g. createArgs("pre2", "-datafileDestination",
        // d) adds those two items last.
        List<String> args = new ArrayList<>(List.of("-silent", "-executePrereqs", "-createDatabase", "-templateName",
            "General_Purpose.dbc", "-gdbName", sid, "-sysPassword", "Welcome_1", "-systemPassword", "Welcome_1"));
        args.addAll(List.of(more));
        return args;
    }

    @Test
    public void executePrereqsReportsEachCheckAndCreatesNothing() throws Exception
    {
        // Giving out.toString() as the assertion message shows what the run printed when its
        // status is not 0.
        assertEquals(out.toString(), 0, child(createArgs("pre1")));
        assertTrue(out.toString(), out.toString().contains("Prerequisite check Data file locations"
            + " (The data file folders can be written): SUCCEEDED"));

        File notAFolder = FOLDER.newFile("notAFolder");
        // notAFolder is a plain file, so no folder can be made under it; the database name is
        // appended to the destination, which gives .../oradata/pre2 in the expected message.
        assertEquals(1, child(createArgs("pre2", "-datafileDestination", notAFolder + "/oradata")));
        // the location check refuses a folder that cannot be made before the prerequisite checks run
        assertTrue(out.toString(), out.toString().contains("[ASST-1006] The location " + notAFolder + "/oradata/pre2 cannot be written."));

        assertFalse(DatabaseStandIn.getInstance().exists("pre1"));
        // The oratab may not exist at all; isFile guards the read, and a missing file counts as no
        // entry.
        assertFalse(FOLDER.oratab().isFile() && Files.readString(FOLDER.oratab().toPath()).contains("pre1"));
    }

    @Test
    public void responseFileGivesTheArgumentsAndTheCommandLineWins() throws Exception
    {
        File notAFolder = FOLDER.newFile("notAFolder2");
        File responseFile = FOLDER.newFile("prereqs.rsp");
        // The response file holds every create argument, including a destination under a plain
        // file, so the run is expected to fail at the location check.
        Files.writeString(responseFile.toPath(), "createDatabase=true\ntemplateName=General_Purpose.dbc\ngdbName=filedb\n"
            + "sysPassword=Welcome_1\nsystemPassword=Welcome_1\ndatafileDestination=" + notAFolder + "/oradata\n");
        // The command line's -gdbName replaces the file's gdbName=filedb, so the refused path ends
        // in clidb.
        assertEquals(1, child(List.of("-silent", "-executePrereqs", "-responseFile", responseFile.getPath(), "-gdbName", "clidb")));
        assertTrue(out.toString(), out.toString().contains("The location " + notAFolder + "/oradata/clidb cannot be written"));

        // Never created, so this path does not exist.
        File missing = new File(FOLDER.getRoot(), "missing.rsp");
        assertEquals(1, child(List.of("-silent", "-responseFile", missing.getPath())));
        assertTrue(out.toString(), out.toString().contains("The response file " + missing + " does not exist."));
        // The missing file must be reported by a message alone, with no exception text in the
        // output.
        assertFalse(out.toString(), out.toString().contains("Exception"));
    }

    /**
     * The seed copy writes the target template (a structure-only template under a .dbc name) with
     * the source clone template's seed: its data files, backed up at -datafileJarLocation.
     */
    @Test
    public void copySeedPutsTheSourceSeedIntoTheTargetTemplate() throws Exception
    {
        // A private template location holding a copy of the shipped clone template and a
        // structure-only .dbt saved under the name Target.dbc.
        File location = FOLDER.newFolder("seedcopy");
        Files.copy(new File(FOLDER.templates(), "General_Purpose.dbc").toPath(), new File(location, "General_Purpose.dbc").toPath());
        File target = new File(location, "Target.dbc");
        Files.copy(new File(FOLDER.templates(), "New_Database.dbt").toPath(), target.toPath());
        // The backup path; the run must create this file and a seed.ctl beside it.
        File jar = new File(location, "seed.dfb");

        assertEquals(out.toString(), 0, dbca("-silent", "-copySeed", "-sourceTemplateName", "General_Purpose.dbc",
            "-templateName", "Target.dbc", "-templateLocation", location.getPath(), "-datafileJarLocation", jar.getPath()));
        String copy = Files.readString(target.toPath());
        // After the copy, the target points at the backup, keeps its SYSTEM tablespace and has no
        // DatafileAttributes element.
        assertTrue(copy, copy.contains("<Location>" + jar + "</Location>"));
        assertTrue(copy, copy.contains("Tablespace=\"SYSTEM\""));
        assertFalse(copy, copy.contains("<DatafileAttributes"));
        // The control file is named after the backup: seed.dfb gives seed.ctl in the same folder.
        assertTrue(jar.isFile() && new File(location, "seed.ctl").isFile());
        // a structure-only template under its own .dbt name becomes a clone template of the seed too
        Files.copy(new File(FOLDER.templates(), "New_Database.dbt").toPath(), new File(location, "Target.dbt").toPath());
        // Same call with a .dbt target, writing to the same backup path again.
        assertEquals(out.toString(), 0, dbca("-silent", "-copySeed", "-sourceTemplateName", "General_Purpose.dbc",
            "-templateName", "Target.dbt", "-templateLocation", location.getPath(), "-datafileJarLocation", jar.getPath()));
        assertTrue(Files.readString(new File(location, "Target.dbt").toPath()).contains("<Location>" + jar + "</Location>"));

        // No backup path is given here; the source name is resolved against -templateLocation, as
        // the path in the expected message shows.
        assertEquals(1, dbca("-silent", "-copySeed", "-sourceTemplateName", "Missing.dbc", "-templateName", "Target.dbc",
            "-templateLocation", location.getPath()));
        assertTrue(out.toString(), out.toString().contains("[DBT-10508] Invalid template file specified ("
            + new File(location, "Missing.dbc") + ")."));
    }

    @Test
    public void eachApiCallWorksOnItsOwnDatabase() throws Exception
    {
        // Without -executePrereqs the same arguments create a real database.
        List<String> create = new ArrayList<>(createArgs("apia"));
        create.remove("-executePrereqs");
        assertEquals(out.toString(), 0, child(create));
        // Replacing the name in place keeps it at the -gdbName position.
        create.set(create.indexOf("apia"), "apic");
        assertEquals(out.toString(), 0, dbca(create.toArray(new String[0])));
        // Deletes apia in this JVM right after apic was created in it.
        assertEquals(out.toString(), 0, dbca("-silent", "-deleteDatabase", "-sourceDB", "apia", "-sysDBAUserName", "sys",
            "-sysDBAPassword", "Welcome_1"));
        assertFalse(out.toString(), out.toString().contains("apic"));
        assertFalse(DatabaseStandIn.getInstance().exists("apia"));
        assertEquals("OPEN", DatabaseStandIn.getInstance().load("apic").getProperty("status"));
    }

    @Test
    public void deprecatedApiGivesTheBackEndMessagesToTheHandler() throws Exception
    {
        File location = FOLDER.newFolder("api");
        Files.copy(new File(FOLDER.templates(), "General_Purpose.dbc").toPath(), new File(location, "General_Purpose.dbc").toPath());
        Files.copy(new File(FOLDER.templates(), "New_Database.dbt").toPath(), new File(location, "Target.dbt").toPath());
        List<String> args = List.of("-silent", "-copySeed", "-sourceTemplateName", "General_Purpose.dbc", "-templateName",
            "Target.dbt", "-templateLocation", location.getPath());
        List<String> messages = new ArrayList<>();
        MessageHandler handler = new MessageHandler()
        {
            @Override
            public void showMessage(String message)
            {
                messages.add(message);
            }
        };
        // The caller builds and initializes the host with the same arguments and passes it to
        // startup; the home comes from the oracle.home property the rule set.
        SilentHost host = new SilentHost(System.getProperty("oracle.home"), new CommandLineArguments(args.toArray(new String[0])), false);
        host.initialize();

        // With a handler and no advisor, the back end's status messages reach showMessage.
        assertEquals(0, DBConfigurator.startup(new ArrayList<>(args), handler, null, host));
        assertTrue(messages.toString(), messages.contains("Creating the template"));

        // a plain handler gives the messages to the caller's advisor
        List<String> advised = new ArrayList<>();
        // Records the text of each status message and continues; any exception gets ABORT.
        ErrorAdvisor advisor = new ErrorAdvisor()
        {
            @Override
            public Advice adviceException(String category, Throwable error, ErrorInfo errorInfo)
            {
                return Advice.ABORT;
            }

            @Override
            public Advice adviceMessage(String category, DefaultStatusMessage message)
            {
                advised.add(message.getMessage());
                return Advice.CONTINUE;
            }
        };
        // the copy made the target a clone template: a structure-only one takes the seed again
        Files.copy(new File(FOLDER.templates(), "New_Database.dbt").toPath(), new File(location, "Target.dbt").toPath(),
            StandardCopyOption.REPLACE_EXISTING);
        // A bare MessageHandler together with the advisor, on the same host as the first call.
        assertEquals(0, DBConfigurator.startup(new ArrayList<>(args), new MessageHandler(), advisor, host));
        assertTrue(advised.toString(), advised.contains("Creating the template"));

        List<String> wrong = new ArrayList<>(args);
        // Index 3 of args is the -sourceTemplateName value.
        wrong.set(3, "Missing.dbc");
        // A missing source gives status 1 on this path too.
        assertEquals(1, DBConfigurator.startup(wrong, handler, null, host));
    }
}
