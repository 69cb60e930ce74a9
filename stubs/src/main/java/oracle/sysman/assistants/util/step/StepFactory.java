/* Stand-in for the outside assistants library: the factory of the steps of a job. */
package oracle.sysman.assistants.util.step;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Modifier;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.sysman.assistants.util.step.dboption.DBOptionStep;
import oracle.sysman.assistants.util.step.dboption.DatabaseOption;

/**
 * Makes the step for a step id. The program's own step classes (package {@link #STEPS_PACKAGE})
 * are found by reflection: first the class whose name matches the id ("MOVE_DATA_FILES" gives
 * MoveDataFilesStep), else the class whose no-argument constructor makes a step with that id. An id
 * with no class there is work of the database server: it gets a {@link DatabaseStandInStep}, or a
 * {@link DBOptionStep} for a database option.
 */
public final class StepFactory
{
    private static final Logger LOGGER = Logger.getLogger(StepFactory.class.getName());
    static final String STEPS_PACKAGE = "oracle.assistants.dbca.driver.backend.steps";
    private static final Map<StepID, Class<?>> FOUND = new HashMap<>();
    private static List<String> classNames;

    private StepFactory()
    {
    }

    public static Step getStep(StepID id)
    {
        Class<?> c = findClass(id);
        if (c != null)
        {
            try
            {
                return (Step) c.getDeclaredConstructor().newInstance();
            }
            catch (ReflectiveOperationException e)
            {
                throw new IllegalStateException("Cannot make step " + c.getName() + " for " + id, e);
            }
        }
        if (DatabaseOption.OPTIONS.contains(id.getName()))
        {
            return new DBOptionStep(id);
        }
        return new DatabaseStandInStep(id);
    }

    public static BasicStep getBasicStep(StepID id)
    {
        return getStep(id);
    }

    private static synchronized Class<?> findClass(StepID id)
    {
        if (FOUND.containsKey(id))
        {
            return FOUND.get(id);
        }
        String wanted = id.getName().replace("_", "").toLowerCase(Locale.ROOT) + "step";
        Class<?> match = null;
        List<Class<?>> others = new ArrayList<>();
        for (String name : classNames())
        {
            Class<?> c = load(name);
            if (c == null || !Step.class.isAssignableFrom(c) || Modifier.isAbstract(c.getModifiers()))
            {
                continue;
            }
            if (c.getSimpleName().toLowerCase(Locale.ROOT).equals(wanted))
            {
                match = c;
                break;
            }
            others.add(c);
        }
        for (int i = 0; match == null && i < others.size(); i++)
        {
            Class<?> c = others.get(i);
            if (FOUND.containsValue(c))
            {
                continue;
            }
            try
            {
                BasicStep s = (BasicStep) c.getDeclaredConstructor().newInstance();
                FOUND.put(s.getID(), c);
                if (s.getID() == id)
                {
                    match = c;
                }
            }
            catch (ReflectiveOperationException | RuntimeException e)
            {
                LOGGER.log(Level.FINE, "Skipped " + c.getName(), e);
            }
        }
        FOUND.put(id, match);
        return match;
    }

    private static Class<?> load(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException | LinkageError e)
        {
            return null;
        }
    }

    /** The top-level classes of the steps package, from class-path folders and jars. */
    private static List<String> classNames()
    {
        if (classNames != null)
        {
            return classNames;
        }
        List<String> names = new ArrayList<>();
        String path = STEPS_PACKAGE.replace('.', '/');
        try
        {
            Enumeration<URL> urls = StepFactory.class.getClassLoader().getResources(path);
            while (urls.hasMoreElements())
            {
                URL url = urls.nextElement();
                if ("jar".equals(url.getProtocol()))
                {
                    try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile())
                    {
                        for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements();)
                        {
                            String n = e.nextElement().getName();
                            if (n.startsWith(path + "/") && n.endsWith(".class") && n.indexOf('/', path.length() + 1) < 0)
                            {
                                names.add(n.substring(0, n.length() - 6).replace('/', '.'));
                            }
                        }
                    }
                }
                else if ("file".equals(url.getProtocol()))
                {
                    String[] files = new File(url.toURI()).list();
                    for (String n : files == null ? new String[0] : files)
                    {
                        if (n.endsWith(".class"))
                        {
                            names.add(STEPS_PACKAGE + "." + n.substring(0, n.length() - 6));
                        }
                    }
                }
            }
        }
        catch (IOException | java.net.URISyntaxException e)
        {
            LOGGER.log(Level.WARNING, "Cannot list " + STEPS_PACKAGE, e);
        }
        names.removeIf(n -> n.contains("$"));
        classNames = names;
        return names;
    }
}
