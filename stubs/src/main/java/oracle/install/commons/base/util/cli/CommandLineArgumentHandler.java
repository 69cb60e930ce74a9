/* Stand-in for the outside installer framework: the command-line argument handler. */
package oracle.install.commons.base.util.cli;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Knows the arguments a program accepts, parses its command line, checks it and prints help.
 * The arguments are read from XML class-path resources registered with
 * {@link #registerSupportedCommandtArgsXML(String)}, in this format:
 * <pre>
 * &lt;arguments program="dbca" bundle="a.b.HelpResourceBundle"&gt;
 *   &lt;argument name="silent" type="flag"/&gt;                 (an argument of every command)
 *   &lt;argument name="responseFile"/&gt;
 *   &lt;command name="createDatabase"&gt;                       (a command; passed as a flag)
 *     &lt;argument name="templateName" mandatory="true"/&gt;   (an argument of this command)
 *     &lt;argument name="sourceDB" alternateNames="sourceSID"/&gt;
 *     &lt;argument name="sysPassword" help="other.help.key"/&gt;
 *   &lt;/command&gt;
 * &lt;/arguments&gt;
 * </pre>
 * Attributes of {@code argument} and {@code command}: {@code name} (given on the command line
 * with a leading "-"; names match in any case), {@code alternateNames} (other names of the same
 * argument, comma separated), {@code type} ("value", the default: the next word is its value;
 * "flag": it takes none), {@code help} (the key of its help text in the root's {@code bundle};
 * by default "application.commandline.cmdhelp." + name; an argument whose help text the bundle
 * lacks is left out of the help), and, inside a command, {@code mandatory} ("true": the command
 * needs it). An argument listed under several commands is one argument. Help is asked for with the
 * argument named "help" (define it as a flag); when system property
 * {@code application.commandline.validateForMandatoryDependentArgs} is "true", a command must be
 * given and its mandatory arguments too, each on the command line or as a key of the
 * {@code -responseFile}. A response file may also give the command, as a key set to "true" (such
 * as {@code createDatabase=true}); one on the command line wins.
 * The help lists the general arguments, then each command with its arguments (optional ones in
 * brackets). The XML may use internal DTD entities for groups of arguments shared by commands.
 */
public final class CommandLineArgumentHandler
{
    private static final Logger logger = Logger.getLogger(CommandLineArgumentHandler.class.getName());
    private static final String HELP = "help";
    private static final String RESPONSE_FILE = "responseFile";
    private static final String VALIDATE_PROPERTY = "application.commandline.validateForMandatoryDependentArgs";
    private static final String HELP_KEY_PREFIX = "application.commandline.cmdhelp.";
    private static final List<String> RESOURCES = new CopyOnWriteArrayList<>();
    private static CommandLineArgumentHandler instance;

    /** Every argument (commands included) by each of its names in lower case. */
    private final Map<String, Argument> arguments = new LinkedHashMap<>();
    private final List<Argument> general = new ArrayList<>();
    private final Map<Argument, Map<Argument, Boolean>> commands = new LinkedHashMap<>();
    private final List<String> loaded = new ArrayList<>();
    private String bundleName;
    private String program = "java";

    /** The passed arguments, by their first name, with their values ("true" for flags). */
    private final Map<Argument, String> passed = new LinkedHashMap<>();
    private Argument command;

    private CommandLineArgumentHandler()
    {
    }

    /**
     * Adds a class-path resource (absolute path) that defines supported arguments.
     */
    public static void registerSupportedCommandtArgsXML(String resourcePath)
    {
        if (!RESOURCES.contains(resourcePath))
        {
            RESOURCES.add(resourcePath);
        }
    }

    public static synchronized CommandLineArgumentHandler getInstance()
    {
        if (instance == null)
        {
            instance = new CommandLineArgumentHandler();
        }
        return instance;
    }

    /**
     * Parses the command line, replacing what an earlier parse found.
     *
     * @throws IllegalArgumentException for an unknown argument, a missing value, more than one
     *         command, or (when asked for) a missing command or mandatory argument
     */
    public synchronized void parse(List<String> args) throws IllegalArgumentException
    {
        load();
        passed.clear();
        command = null;
        for (int i = 0; i < args.size(); i++)
        {
            String token = args.get(i);
            Argument argument = token.startsWith("-") ? find(token.replaceFirst("^--?", "")) : null;
            if (argument == null)
            {
                throw new IllegalArgumentException(token.startsWith("-")
                    ? "Unknown argument " + token + "." : "Unexpected value " + token + ".");
            }
            String value = "true";
            if (!argument.flag)
            {
                if (i + 1 >= args.size() || (args.get(i + 1).startsWith("-") && find(args.get(i + 1).substring(1)) != null))
                {
                    throw new IllegalArgumentException("Argument -" + argument.name + " needs a value.");
                }
                value = args.get(++i);
            }
            if (commands.containsKey(argument))
            {
                if (command != null && command != argument)
                {
                    throw new IllegalArgumentException("Only one command can be given: -" + command.name + " and -" + argument.name + ".");
                }
                command = argument;
            }
            passed.put(argument, value);
        }
        if (isArgumentPassed(HELP))
        {
            return;
        }
        Map<Argument, String> fromFile = responseFileArguments();
        for (Argument c : commands.keySet())
        {
            if (command == null && Boolean.parseBoolean(fromFile.get(c)))
            {
                command = c;
                passed.put(c, "true");
            }
        }
        if (command != null)
        {
            for (Argument argument : passed.keySet())
            {
                if (argument != command && !general.contains(argument) && !commands.get(command).containsKey(argument))
                {
                    logger.log(Level.WARNING, "Argument -{0} is not used by -{1}", new Object[] {argument.name, command.name});
                }
            }
        }
        if (Boolean.getBoolean(VALIDATE_PROPERTY))
        {
            checkMandatory(fromFile);
        }
    }

    /**
     * Returns the arguments that the {@code -responseFile} gives values to (keys are argument
     * names in any case); none when there is no response file.
     *
     * @throws IllegalArgumentException when the response file cannot be read
     */
    private Map<Argument, String> responseFileArguments()
    {
        Map<Argument, String> fromFile = new LinkedHashMap<>();
        String path = getArgumentValue(RESPONSE_FILE);
        if (path != null)
        {
            Properties responseFile = new Properties();
            try (InputStream in = new FileInputStream(path))
            {
                responseFile.load(in);
            }
            catch (IOException e)
            {
                throw new IllegalArgumentException(new File(path).isFile() ? "Invalid response file " + path
                    : "The response file " + path + " does not exist.", e);
            }
            responseFile.stringPropertyNames().forEach(key -> {
                Argument argument = find(key);
                if (argument != null && !responseFile.getProperty(key).isBlank())
                {
                    fromFile.put(argument, responseFile.getProperty(key).trim());
                }
            });
        }
        return fromFile;
    }

    /**
     * Checks that a command was given (on the command line or in the response file) and that each
     * of its mandatory arguments has a value in one of them.
     */
    private void checkMandatory(Map<Argument, String> fromFile)
    {
        if (command == null)
        {
            List<String> names = new ArrayList<>();
            commands.keySet().forEach(c -> names.add("-" + c.name));
            throw new IllegalArgumentException("No command given. Give one of: " + String.join(", ", names) + ".");
        }
        List<String> missing = new ArrayList<>();
        commands.get(command).forEach((argument, mandatory) -> {
            if (mandatory && !passed.containsKey(argument) && !fromFile.containsKey(argument))
            {
                missing.add("-" + argument.name);
            }
        });
        if (!missing.isEmpty())
        {
            throw new IllegalArgumentException("Missing mandatory argument(s) of -" + command.name + ": " + String.join(", ", missing) + ".");
        }
    }

    /**
     * Tells whether the argument (by any of its names, any case) was on the command line; a
     * command counts as passed also when, with none on the command line, the response file sets
     * it to "true".
     */
    public boolean isArgumentPassed(String name)
    {
        Argument argument = find(name);
        return argument != null && passed.containsKey(argument);
    }

    /**
     * Returns the value the argument was given ("true" for a passed flag), or null.
     */
    public String getArgumentValue(String name)
    {
        Argument argument = find(name);
        return argument == null ? null : passed.get(argument);
    }

    /**
     * Returns all names of the argument that has the given name (the first is its main name), or
     * null when no argument has it.
     */
    public List<String> getSupportedNamesForArg(String name)
    {
        Argument argument = find(name);
        return argument == null ? null : new ArrayList<>(argument.names);
    }

    /**
     * Returns the passed arguments as properties: main name to value, "true" for flags and for
     * the command.
     */
    public Properties getArgumentProperties()
    {
        Properties properties = new Properties();
        passed.forEach((argument, value) -> properties.setProperty(argument.name, value));
        return properties;
    }

    /**
     * Prints the help: for the passed command its arguments (optional ones in brackets),
     * otherwise the general arguments and every command with its arguments.
     */
    public void printHelp(PrintStream out)
    {
        load();
        ResourceBundle bundle = helpBundle();
        if (command == null)
        {
            out.println("Usage: " + program + " [<option>] [<command> <command options>]");
            out.println("Options:");
            general.forEach(argument -> printLine(out, bundle, argument, false, "    "));
            out.println("Commands:");
        }
        for (Argument c : command == null ? commands.keySet() : List.of(command))
        {
            String text = text(bundle, c);
            if (text != null)
            {
                out.println("  -" + c.name + " " + text);
                commands.get(c).forEach((argument, mandatory) -> printLine(out, bundle, argument, mandatory, "        "));
            }
        }
    }

    private ResourceBundle helpBundle()
    {
        try
        {
            return bundleName == null ? null : ResourceBundle.getBundle(bundleName);
        }
        catch (MissingResourceException e)
        {
            logger.log(Level.WARNING, "No help bundle " + bundleName, e);
            return null;
        }
    }

    private static void printLine(PrintStream out, ResourceBundle bundle, Argument argument, boolean mandatory, String indent)
    {
        String text = text(bundle, argument);
        if (text != null)
        {
            String line = "-" + String.join(" | -", argument.names) + " " + text;
            out.println(indent + (mandatory ? line : "[" + line + "]"));
        }
    }

    private static String text(ResourceBundle bundle, Argument argument)
    {
        return bundle != null && bundle.containsKey(argument.helpKey) ? bundle.getString(argument.helpKey) : null;
    }

    private Argument find(String name)
    {
        load();
        return name == null ? null : arguments.get(name.toLowerCase(Locale.ROOT));
    }

    /** Reads the registered resources not read yet. */
    private synchronized void load()
    {
        for (String resource : RESOURCES)
        {
            if (loaded.contains(resource))
            {
                continue;
            }
            loaded.add(resource);
            URL url = CommandLineArgumentHandler.class.getResource(resource);
            if (url == null)
            {
                logger.log(Level.SEVERE, "Argument definitions not found: {0}", resource);
                continue;
            }
            try (InputStream in = url.openStream())
            {
                Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
                bundleName = root.hasAttribute("bundle") ? root.getAttribute("bundle") : bundleName;
                program = root.hasAttribute("program") ? root.getAttribute("program") : program;
                for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling())
                {
                    if ("argument".equals(n.getNodeName()))
                    {
                        Argument argument = define((Element) n, false);
                        if (!general.contains(argument))
                        {
                            general.add(argument);
                        }
                    }
                    else if ("command".equals(n.getNodeName()))
                    {
                        Map<Argument, Boolean> own = commands.computeIfAbsent(define((Element) n, true), c -> new LinkedHashMap<>());
                        for (Node a = n.getFirstChild(); a != null; a = a.getNextSibling())
                        {
                            if ("argument".equals(a.getNodeName()))
                            {
                                own.put(define((Element) a, false), Boolean.parseBoolean(((Element) a).getAttribute("mandatory")));
                            }
                        }
                    }
                }
            }
            catch (Exception e)
            {
                throw new IllegalStateException("Bad argument definitions " + resource + ": " + e.getMessage(), e);
            }
        }
    }

    /** Returns the argument an element defines, adding it (by all its names) when new. */
    private Argument define(Element element, boolean isCommand)
    {
        String name = element.getAttribute("name");
        Argument argument = arguments.get(name.toLowerCase(Locale.ROOT));
        if (argument == null)
        {
            argument = new Argument(name, isCommand || "flag".equals(element.getAttribute("type")));
            if (!element.getAttribute("alternateNames").isBlank())
            {
                for (String alternate : element.getAttribute("alternateNames").split(","))
                {
                    argument.names.add(alternate.trim());
                }
            }
            for (String n : argument.names)
            {
                arguments.put(n.toLowerCase(Locale.ROOT), argument);
            }
        }
        if (element.hasAttribute("help"))
        {
            argument.helpKey = element.getAttribute("help");
        }
        return argument;
    }

    /** One supported argument. */
    private static final class Argument
    {
        final String name;
        final List<String> names;
        final boolean flag;
        String helpKey;

        Argument(String name, boolean flag)
        {
            this.name = name;
            this.names = new ArrayList<>(Arrays.asList(name));
            this.flag = flag;
            this.helpKey = HELP_KEY_PREFIX + name;
        }
    }
}
