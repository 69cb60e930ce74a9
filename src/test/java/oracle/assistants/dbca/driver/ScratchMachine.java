package oracle.assistants.dbca.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.junit.rules.TemporaryFolder;

/**
 * A temporary folder that stands for the machine of a job test: the home (holding the shipped
 * src/main/home content), the base, the oratab and the stand-ins' folders, named by the system
 * properties that the program reads. {@link #dbca(String...)} runs the program as the launcher
 * does, in a child JVM, since the program keeps its home and host in singletons.
 */
public class ScratchMachine extends TemporaryFolder
{
    /**
     * These are the properties that point the program at this folder. Each is passed to every
     * child JVM and cleared after the run.
     */
    private static final String[] PROPERTIES = {"oracle.home", "oracle.base", "oracle.oratab", "oracle.standin.db.dir",
        "oracle.standin.crs.dir"};

    private String output = "";

    @Override
    protected void before() throws Throwable
    {
        super.before();
        File home = newFolder("home");
        // The path is relative to the working directory, so the tests must run from the project
        // root.
        Path shipped = Path.of("src/main/home");
        try (Stream<Path> files = Files.walk(shipped))
        {
            // The cast turns the stream into an Iterable for the loop. The try closes the stream,
            // which holds directories open while walking.
            for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator)
            {
                // For example, src/main/home/assistants/dbca/templates/New_Database.dbt becomes
                // home/assistants/dbca/templates/New_Database.dbt.
                Path target = home.toPath().resolve(shipped.relativize(file).toString());
                Files.createDirectories(target.getParent());
                Files.copy(file, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        System.setProperty("oracle.home", home.getPath());
        System.setProperty("oracle.base", newFolder("base").getPath());
        System.setProperty("oracle.oratab", oratab().getPath());
        System.setProperty("oracle.standin.db.dir", new File(getRoot(), "db").getPath());
        System.setProperty("oracle.standin.crs.dir", new File(getRoot(), "crs").getPath());
        // Every child JVM is given this file (see dbca), so only warnings and worse are logged
        // into the output that output() returns.
        Files.writeString(getRoot().toPath().resolve("logging.properties"),
            "handlers=java.util.logging.ConsoleHandler\njava.util.logging.ConsoleHandler.level=WARNING\n");
    }

    @Override
    protected void after()
    {
        for (String property : PROPERTIES)
        {
            // Cleared so that a later test or class does not see the folders of one that has been
            // deleted.
            System.clearProperty(property);
        }
        super.after();
    }

    public File home()
    {
        // These paths are valid only after before() has run. oratab() names a file that may not
        // exist yet.
        return new File(getRoot(), "home");
    }

    public File base()
    {
        return new File(getRoot(), "base");
    }

    public File oratab()
    {
        return new File(getRoot(), "oratab");
    }

    public File templates()
    {
        return new File(home(), "assistants/dbca/templates");
    }

    /**
     * Runs the program with the arguments in a child JVM, in this folder (where a relative path such as
     * a disk group's +DATA lands), with no input: a password prompt gets none.
     */
    public int dbca(String... args) throws Exception
    {
        // The child uses the same Java and class path as this JVM.
        List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
            "-cp", System.getProperty("java.class.path"),
            "-Djava.util.logging.config.file=" + new File(getRoot(), "logging.properties")));
        for (String property : PROPERTIES)
        {
            // The child reads the same folders through the same properties.
            command.add("-D" + property + "=" + System.getProperty(property));
        }
        command.add(DBConfigurator.class.getName());
        command.addAll(List.of(args));
        // The child runs in this folder, and its error output is merged into the one stream that
        // is read.
        Process process = new ProcessBuilder(command).directory(getRoot()).redirectErrorStream(true).start();
        // Closing standard input means a prompt reads end of input at once instead of waiting.
        process.getOutputStream().close();
        // Reading to the end before waitFor keeps the child from blocking on a full output pipe.
        output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return process.waitFor();
    }

    /** What the program printed (output and errors) in its last run. */
    public String output()
    {
        return output;
    }

    /** Checks that the last run ended well, else shows what it printed. */
    public void ok(int status)
    {
        assertEquals(output, 0, status);
    }

    /** Checks that the last run failed with the message, else shows what it printed. */
    public void fails(int status, String message)
    {
        // Failure means exit status exactly 1, and the printed output must contain the message.
        assertEquals(output, 1, status);
        assertTrue(output, output.contains(message));
    }
}
