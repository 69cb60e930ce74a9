/* Stand-in for the outside installer framework: this class replaces its application base class. */
package oracle.install.commons.util;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The running application, a singleton: its name, command-line arguments, user interface type
 * (silent or wizard), text resources, status display, help and listeners. The first call of
 * {@link #getInstance(Class)} creates the instance of the given class; {@link #getInstance()}
 * returns it (a plain application, silent, if none was created yet, which the real one
 * replaces when it is created).
 */
public class Application
{
    private static final Logger logger = Logger.getLogger(Application.class.getName());

    private static volatile Application instance;
    private static final Set<Enum<?>> warnings = ConcurrentHashMap.newKeySet();

    private final Map<String, Resource> resources = new ConcurrentHashMap<>();
    private final List<ApplicationListener> listeners = new CopyOnWriteArrayList<>();
    private final HelpManager helpManager = new HelpManager();
    private volatile String name = getClass().getSimpleName();
    private volatile UIType uiType = UIType.NONE;
    private volatile List<String> arguments = Collections.emptyList();
    private volatile String defaultResourceName;
    private volatile StatusControl statusControl = new LoggingStatusControl();
    private volatile boolean shutDown;

    protected Application()
    {
        synchronized (Application.class)
        {
            if (instance == null || isPlaceholder(instance))
            {
                instance = this;
            }
        }
    }

    /**
     * Tells whether an application is the plain one made by {@link #getInstance()} before the
     * real application was created; the real one replaces it.
     */
    private static boolean isPlaceholder(Application application)
    {
        return application.getClass() == Application.class;
    }

    /**
     * Returns the application, creating it as an instance of the given class (through its no-arg
     * constructor) if there is none yet.
     *
     * @throws IllegalStateException if the class cannot be created
     * @throws ClassCastException if the application is already of another class
     */
    public static <T extends Application> T getInstance(Class<T> type)
    {
        synchronized (Application.class)
        {
            if (instance == null || (isPlaceholder(instance) && type != Application.class))
            {
                try
                {
                    instance = type.getDeclaredConstructor().newInstance();
                }
                catch (ReflectiveOperationException e)
                {
                    throw new IllegalStateException("Cannot create the application " + type.getName(), e);
                }
            }
            return type.cast(instance);
        }
    }

    /**
     * Returns the application; a plain silent one if none was created.
     */
    public static Application getInstance()
    {
        Application current = instance;
        if (current == null)
        {
            synchronized (Application.class)
            {
                if (instance == null)
                {
                    new Application();
                }
                current = instance;
            }
        }
        return current;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public UIType getUIType()
    {
        return uiType;
    }

    public void setUIType(UIType uiType)
    {
        this.uiType = uiType;
    }

    /**
     * Returns the command-line arguments the application was started with.
     */
    public List<String> getArguments()
    {
        return arguments;
    }

    public void setArguments(List<String> arguments)
    {
        this.arguments = arguments == null ? Collections.emptyList()
            : Collections.unmodifiableList(new ArrayList<>(arguments));
    }

    /**
     * Returns the texts of the named resource bundle.
     */
    public Resource getResource(String bundleName)
    {
        return resources.computeIfAbsent(bundleName, Resource::new);
    }

    /**
     * Returns the application's own texts: the bundle set by {@link #setDefaultResource(String)}.
     */
    public Resource getDefaultResource()
    {
        String bundleName = defaultResourceName;
        return getResource(bundleName == null ? "" : bundleName);
    }

    /**
     * Names the resource bundle of the application's own texts (from its configuration).
     */
    public void setDefaultResource(String bundleName)
    {
        this.defaultResourceName = bundleName;
    }

    public StatusControl getStatusControl()
    {
        return statusControl;
    }

    /**
     * Replaces the status display (the wizard sets its own).
     */
    public void setStatusControl(StatusControl statusControl)
    {
        this.statusControl = statusControl == null ? new LoggingStatusControl() : statusControl;
    }

    /**
     * Shows what the application is busy with on its status display.
     */
    public static void showStatus(String message)
    {
        getInstance().getStatusControl().showMessage(message);
    }

    /**
     * Closes the status display.
     */
    public static void hideStatus()
    {
        getInstance().getStatusControl().close();
    }

    public HelpManager getHelpManager()
    {
        return helpManager;
    }

    public void registerComponentForHelp(Component component, String helpId)
    {
        helpManager.registerComponentForHelp(component, helpId);
    }

    public void showHelpForComponent(Component component)
    {
        helpManager.showHelpForComponent(component);
    }

    /**
     * Forgets the warnings of an earlier run, for an application started again in the same process.
     */
    protected static void clearApplicationWarnings()
    {
        warnings.clear();
    }

    public static boolean isApplicationWarningPresent(Enum<?> warning)
    {
        return warnings.contains(warning);
    }

    public void addApplicationListener(ApplicationListener listener)
    {
        if (listener != null)
        {
            listeners.add(listener);
        }
    }

    /**
     * Shuts the application down: tells the listeners (once), then ends through {@link #exit()}.
     */
    public void shutdown()
    {
        if (!shutDown)
        {
            shutDown = true;
            ApplicationEvent event = new ApplicationEvent(this, ApplicationEvent.Type.SHUTDOWN);
            for (ApplicationListener listener : listeners)
            {
                try
                {
                    listener.update(event);
                }
                catch (RuntimeException e)
                {
                    logger.log(Level.WARNING, "Shutdown listener failed", e);
                }
            }
        }
        exit();
    }

    /**
     * Ends the process after shutdown; an application run inside another program (API mode)
     * overrides this to return instead.
     */
    protected void exit()
    {
        System.exit(0);
    }

    /**
     * The status display of a silent run: each message goes to the log.
     */
    private static final class LoggingStatusControl implements StatusControl
    {
        @Override
        public void showMessage(String message)
        {
            logger.log(Level.INFO, message);
        }

        @Override
        public void close()
        {
            // nothing is shown, so nothing to close
        }
    }
}
