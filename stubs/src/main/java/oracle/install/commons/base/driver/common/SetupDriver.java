/* Stand-in for the outside installer framework: the driver that carries out the setup. */
package oracle.install.commons.base.driver.common;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.util.Bean;
import oracle.install.commons.util.progress.CompositeJob;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.JobHelper;

/**
 * The application's driver: it owns the setup bean (the settings the flow fills in), and at the
 * end of the flow turns them into a job ({@link #prepareJob()}) and runs it ({@link #setup()}).
 * The application names its driver class once with {@link #registerDriver(String)};
 * {@link #getInstance()} makes it on first use.
 */
public abstract class SetupDriver
{
    /** The property of the progress messages sent to listeners (new value: the message text). */
    public static final String PROGRESS_MESSAGE = "progressMessage";
    /** The property of the running setup job's progress sent to listeners (new value: a Float, 0 to 1). */
    public static final String PROGRESS = "progress";

    private static final Logger logger = Logger.getLogger(SetupDriver.class.getName());
    private static String driverClassName;
    private static SetupDriver instance;

    private final PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);

    /** The settings bean this driver sets up from. */
    protected Object setupBean;

    /**
     * Names the driver class (with a public no-argument constructor) that
     * {@link #getInstance()} makes.
     */
    public static synchronized void registerDriver(String className)
    {
        if (!className.equals(driverClassName))
        {
            driverClassName = className;
            instance = null;
        }
    }

    /**
     * Returns the registered driver, made on first use.
     *
     * @throws IllegalStateException if no driver is registered or it cannot be made
     */
    public static synchronized SetupDriver getInstance()
    {
        if (instance == null)
        {
            if (driverClassName == null)
            {
                throw new IllegalStateException("No setup driver registered");
            }
            try
            {
                instance = (SetupDriver) Class.forName(driverClassName).getDeclaredConstructor().newInstance();
            }
            catch (ReflectiveOperationException e)
            {
                throw new IllegalStateException("Cannot make setup driver " + driverClassName, e);
            }
        }
        return instance;
    }

    public Object getSetupBean()
    {
        return setupBean;
    }

    /**
     * Prepares the driver before the flow starts; subclasses extend it. The setup bean is given
     * the values of a newly made bean of its class, so that a run started again in the same
     * process does not carry the settings or the listeners of the one before (the bean itself
     * stays, as others may hold it).
     */
    public void load() throws SetupDriverException
    {
        if (setupBean == null)
        {
            return;
        }
        if (setupBean instanceof Bean)
        {
            ((Bean) setupBean).removePropertyChangeListeners();
        }
        try
        {
            Object fresh = setupBean.getClass().getDeclaredConstructor().newInstance();
            for (Method setter : setupBean.getClass().getMethods())
            {
                Method getter = setter.getName().startsWith("set") && setter.getParameterCount() == 1
                    ? getter(setupBean.getClass(), setter.getName().substring(3)) : null;
                if (getter != null && setter.getParameterTypes()[0].isAssignableFrom(getter.getReturnType()))
                {
                    setter.invoke(setupBean, getter.invoke(fresh));
                }
            }
        }
        catch (ReflectiveOperationException e)
        {
            throw new SetupDriverException(e);
        }
    }

    /** Returns the public getter (getX or isX) of a property, or null. */
    private static Method getter(Class<?> type, String property)
    {
        for (String prefix : new String[] {"get", "is"})
        {
            try
            {
                return type.getMethod(prefix + property);
            }
            catch (NoSuchMethodException e)
            {
                // try the other form
            }
        }
        return null;
    }

    /**
     * Builds the job that carries out the settings of the setup bean.
     */
    protected abstract CompositeJob prepareJob() throws SetupDriverException;

    /**
     * Carries out the setup: prepares the job and runs it to its end.
     *
     * @throws SetupDriverException when the job cannot be prepared or a required part fails
     */
    public void setup() throws SetupDriverException
    {
        CompositeJob job = prepareJob();
        job.addPropertyChangeListener(Job.PROGRESS_PROPERTY,
            e -> changeSupport.firePropertyChange(PROGRESS, e.getOldValue(), e.getNewValue()));
        logger.log(Level.INFO, "Running setup job {0}", job.getDescription());
        try
        {
            JobHelper.executeJobs(job);
        }
        catch (Exception e)
        {
            throw new SetupDriverException(e);
        }
    }

    /**
     * Reports a progress message: logs it at the level and sends it to the progress listeners.
     *
     * @param args values for the {0}-style places of the message, if any
     */
    public void showProgressMssg(Level level, String message, Object... args)
    {
        String text = args == null || args.length == 0 ? message : MessageFormat.format(message, args);
        logger.log(level, text);
        changeSupport.firePropertyChange(PROGRESS_MESSAGE, null, text);
    }

    /**
     * Adds a listener of the progress messages ({@link #PROGRESS_MESSAGE}).
     */
    public void addProgressListener(PropertyChangeListener listener)
    {
        changeSupport.addPropertyChangeListener(PROGRESS_MESSAGE, listener);
    }

    /**
     * Adds a listener of a property: the progress messages ({@link #PROGRESS_MESSAGE}) or the
     * setup job's progress ({@link #PROGRESS}).
     */
    public void addPropertyChangeListener(String property, PropertyChangeListener listener)
    {
        changeSupport.addPropertyChangeListener(property, listener);
    }
}
