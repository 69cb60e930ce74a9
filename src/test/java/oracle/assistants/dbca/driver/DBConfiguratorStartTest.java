/*
 * Checks DBConfigurator.startup called in the same JVM with DefaultAssistantAdvisor. With -help it
 * must return 0 and print each listed command with its text from the help resource bundle. With
 * incomplete or unknown arguments it must return 1 and put the error on standard error. setUp
 * swaps System.out and System.err for UTF-8 buffers, start empties them before each call, and
 * tearDown restores the real streams.
 */
package oracle.assistants.dbca.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.ResourceBundle;

import oracle.assistants.common.base.util.DefaultAssistantAdvisor;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

/**
 * The start of the program through its API call: the help, and the errors of a wrong command line,
 * in a temporary home.
 */
public class DBConfiguratorStartTest
{
    /**
     * The rule's folder holds the response file written in wrongCommandLineFailsWithItsError.
     */
    @Rule
    public ScratchMachine folder = new ScratchMachine();

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final ByteArrayOutputStream err = new ByteArrayOutputStream();
    private PrintStream systemOut;
    private PrintStream systemErr;

    @Before
    public void setUp()
    {
        systemOut = System.out;
        systemErr = System.err;
        // Autoflush is on so each println reaches the buffer at once, and UTF-8 matches the
        // charset used to decode the buffers.
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        System.setErr(new PrintStream(err, true, StandardCharsets.UTF_8));
    }

    @After
    public void tearDown()
    {
        // Without restoring the saved streams, later tests in the same JVM would write into these
        // buffers.
        System.setOut(systemOut);
        System.setErr(systemErr);
        // Clears this property so a value set while a test runs does not carry into the next test.
        System.clearProperty("application.commandline.validateForMandatoryDependentArgs");
    }

    private int start(String... args)
    {
        // Emptying both buffers makes each assertion see only the output of its own call, not the
        // error text of an earlier start in the same test.
        out.reset();
        err.reset();
        return DBConfigurator.startup(Arrays.asList(args), DefaultAssistantAdvisor.class);
    }

    @Test
    public void helpPrintsTheUsageOfEveryCommand()
    {
        ResourceBundle bundle = ResourceBundle.getBundle("oracle.assistants.dbca.resource.DBCACLIHelpResourceBundle");
        assertEquals(0, start("-help"));
        String usage = out.toString(StandardCharsets.UTF_8);
        for (String name : List.of("createDatabase", "deleteDatabase", "templateName", "createPDBFrom"))
        {
            // Expects, for example, "-createDatabase " followed by the bundle text under
            // application.commandline.cmdhelp.createDatabase; a failure prints the whole usage.
            assertTrue(usage, usage.contains("-" + name + " " + bundle.getString("application.commandline.cmdhelp." + name)));
        }
    }

    @Test
    public void wrongCommandLineFailsWithItsError() throws Exception
    {
        // -templateName is given but -gdbName is not, so the mandatory-argument check fails.
        assertEquals(1, start("-silent", "-createDatabase", "-templateName", "General_Purpose.dbc"));
        assertError("of -createDatabase: -gdbName.");

        assertEquals(1, start("-silent", "-createDatabase", "-noSuchArgument"));
        assertError("Unknown argument -noSuchArgument.");

        // the command and gdbName come from the response file; templateName is still missing
        File responseFile = folder.newFile("create.rsp");
        Files.writeString(responseFile.toPath(), "createDatabase=true\ngdbName=orcl\n");
        assertEquals(1, start("-silent", "-responseFile", responseFile.getPath()));
        assertError("of -createDatabase: -templateName.");
    }

    private void assertError(String text)
    {
        String error = err.toString(StandardCharsets.UTF_8);
        // A fragment match is enough, and the full error output becomes the failure message.
        assertTrue(error, error.contains(text));
    }
}
