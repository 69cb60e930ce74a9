/* Stand-in for the outside installer framework: the engine that runs a flow. */
package oracle.install.commons.flow;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.SwingUtilities;

import oracle.install.commons.flow.FlowConfiguration.State;
import oracle.install.commons.flow.annotation.UIPropertyDef;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.UncheckedValidationException;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.flow.validation.Validator;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.exception.Advice;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.commons.util.exception.Severity;

/**
 * Runs a {@link FlowConfiguration}. For each state it reaches: if the state's condition is
 * MATCHED it passes the state by; otherwise it calls the action's
 * {@link DefaultAction#initialize(FlowContext)} (first visit only), in the wizard sends the state's
 * page INIT (first visit only), calls {@link Action#execute(FlowContext)}, then shows the page
 * (LOAD each time) and waits for Next, Back or Cancel; on Next it takes the page's input,
 * checks the page (when it is a validator) and the state's validator, and follows the route that
 * the action's {@link Action#transition(FlowContext)} returns. In a silent run there are no pages:
 * only actions and validators run. A failed check, a thrown failure or a
 * {@link FlowControl#stop()} keeps the wizard on its page (or takes it back to the last page) and
 * ends a silent run as not completed.
 * <p>
 * Actions and validators run on the caller's thread, pages on the event dispatch thread; so
 * {@link #run(FlowContext, boolean)} must not be called on the event dispatch thread.
 */
public class FlowEngine implements FlowControl
{
    private static final Logger logger = Logger.getLogger(FlowEngine.class.getName());

    /** What one state has made at run time. */
    static final class StateRun
    {
        Action action;
        Validator validator;
        ConditionRoutine condition;
        View view;
        boolean initialized;
        boolean shown;
        boolean showMessages = true;
        String title;
        /** The route last taken (or announced by lookAhead); the wizard predicts pages by it. */
        Route route;
    }

    /** Results of a page besides the next state. */
    private static final State END = new State();
    private static final State BACK = new State();
    private static final State CANCEL = new State();

    private final FlowConfiguration config;

    private final Map<String, StateRun> runs = new ConcurrentHashMap<String, StateRun>();

    /**
     * Client property (Boolean) of a page's component: while it is TRUE the page is at work (the
     * progress page running the job) and the wizard keeps its Finish button disabled.
     */
    public static final String BUSY_PROPERTY = "oracle.install.commons.flow.busy";

    private volatile boolean stopped;

    private volatile State current;

    private WizardFrame frame;

    public FlowEngine(FlowConfiguration config)
    {
        this.config = config;
    }

    @Override
    public void stop()
    {
        stopped = true;
    }

    @Override
    public void lookAhead(Route route)
    {
        StateRun run = current == null ? null : runs.get(current.id);
        if (run != null)
        {
            run.route = route;
        }
    }

    /**
     * Runs the flow from its start state until a state without transitions has been left.
     *
     * @param context the flow's beans; its flow control becomes this engine
     * @param wizard true to show the pages in a wizard window, false for a silent run
     * @return true if the flow completed, false if it was stopped, failed or cancelled
     */
    public boolean run(final FlowContext context, boolean wizard)
    {
        context.setFlowControl(this);
        if (wizard)
        {
            frame = onEdt(new Callable<WizardFrame>()
            {
                @Override
                public WizardFrame call()
                {
                    return new WizardFrame(config.getTitle());
                }
            });
            Application.getInstance().setStatusControl(frame);
        }
        try
        {
            return walk(context, wizard);
        }
        finally
        {
            if (frame != null)
            {
                Application.getInstance().setStatusControl(null);
                frame.dispose();
                frame = null;
            }
        }
    }

    private boolean walk(FlowContext context, boolean wizard)
    {
        Deque<State> pages = new ArrayDeque<State>();
        if (wizard)
        {
            context.setPages(pages);
        }
        State state = config.getStartState();
        boolean back = false;
        while (state != null)
        {
            current = state;
            stopped = false;
            try
            {
                StateRun run = runFor(state);
                if (!back && run.condition != null
                    && run.condition.check(new ConditionContext(context)) == ConditionResult.MATCHED)
                {
                    logger.info("Flow state " + state.id + " passed by: its condition matched");
                    state = next(state.target(null));
                    continue;
                }
                if (!back && !run.initialized && run.action instanceof DefaultAction)
                {
                    ((DefaultAction) run.action).initialize(context);
                }
                run.initialized = true;
                if (wizard && run.view != null && !run.shown)
                {
                    // The page is set up before the action runs, so that it hears what the
                    // action announces (lists found, defaults computed).
                    onEdt(new Callable<Void>()
                    {
                        @Override
                        public Void call()
                        {
                            run.view.localize(context);
                            run.view.onEvent(context, EventType.INIT);
                            return null;
                        }
                    });
                    run.shown = true;
                }
                if (!back && run.action != null)
                {
                    run.action.execute(context);
                }
                back = false;
                if (!stopped && wizard && run.view != null)
                {
                    State next = page(context, state, run, pages);
                    if (next == CANCEL)
                    {
                        return false;
                    }
                    back = next == BACK;
                    state = back ? pages.pop() : next == END ? null : next;
                    continue;
                }
                if (!stopped && leave(context, state, run, null))
                {
                    String target = follow(context, state, run);
                    if (!stopped)
                    {
                        state = next(target);
                        continue;
                    }
                }
            }
            catch (RuntimeException e)
            {
                logger.log(Level.SEVERE, "Flow state " + state.id + " failed", e);
                ExceptionManager.handle(e);
            }
            if (wizard && !pages.isEmpty())
            {
                // The flow cannot go on from a state without page: back to the last page.
                state = pages.pop();
                back = true;
            }
            else
            {
                logger.warning("Flow stopped in state " + state.id);
                return false;
            }
        }
        return true;
    }

    private State next(String target)
    {
        return target == null ? null : config.getState(target);
    }

    /**
     * Shows a page and handles its buttons until the wizard leaves it. Returns the next state, or
     * {@link #END} after the last page, {@link #BACK} or {@link #CANCEL}.
     */
    private State page(final FlowContext context, final State state, final StateRun run, Deque<State> pages)
    {
        onEdt(new Callable<Void>()
        {
            @Override
            public Void call()
            {
                // All at once on the event thread, so that no button press falls between the
                // page being shown and its buttons being set.
                run.view.onEvent(context, EventType.LOAD);
                frame.showPage(run.title, run.view.getView());
                frame.setSteps(steps(pages, state), pages.size());
                frame.setButtons(!pages.isEmpty(), !state.isFinal() && !state.finish, state.finish || state.isFinal());
                return null;
            }
        });
        while (true)
        {
            WizardFrame.Button button = frame.awaitButton();
            if (button == WizardFrame.Button.CANCEL && !frame.confirmCancel())
            {
                continue;
            }
            State next = button == WizardFrame.Button.CANCEL ? CANCEL : button == WizardFrame.Button.BACK ? BACK
                : null;
            if (next == null)
            {
                stopped = false;
                try
                {
                    if (leave(context, state, run, run.view))
                    {
                        String target = follow(context, state, run);
                        next = stopped ? null : target == null ? END : config.getState(target);
                    }
                }
                catch (RuntimeException e)
                {
                    logger.log(Level.SEVERE, "Flow state " + state.id + " failed", e);
                    ExceptionManager.handle(e);
                }
            }
            if (next != null)
            {
                unload(context, run);
                if (next != BACK && next != CANCEL)
                {
                    if (state.finish)
                    {
                        // No way back once the work has started.
                        pages.clear();
                    }
                    else
                    {
                        pages.push(state);
                    }
                }
                return next;
            }
        }
    }

    /**
     * Takes the page's input and runs the checks of the state; returns whether the flow may leave
     * it.
     */
    private boolean leave(final FlowContext context, State state, StateRun run, final View view)
    {
        List<ValidationStatusMessage> messages = new ArrayList<ValidationStatusMessage>();
        if (view != null)
        {
            try
            {
                onEdt(new Callable<Void>()
                {
                    @Override
                    public Void call()
                    {
                        view.processInput(context);
                        return null;
                    }
                });
            }
            catch (UncheckedValidationException e)
            {
                logger.log(Level.INFO, "Input of page " + state.id + " refused", e);
                return false;
            }
            if (view instanceof Validator)
            {
                messages.addAll(onEdt(new Callable<List<ValidationStatusMessage>>()
                {
                    @Override
                    public List<ValidationStatusMessage> call()
                    {
                        return check((Validator) view, context);
                    }
                }));
            }
        }
        if (run.validator != null)
        {
            messages.addAll(check(run.validator, context));
        }
        // A page and its state's validator may find the same fault: it is told once.
        Set<String> told = new HashSet<String>();
        messages.removeIf(m -> !told.add(m.getSeverity() + ":" + m.getMessage()));
        if (frame != null && view != null)
        {
            frame.showMessages(run.showMessages ? messages : new ArrayList<ValidationStatusMessage>());
        }
        // Every error is shown (in the wizard, all are listed under the page and the first one is
        // put to the user); a warning is put to the user (or the advisor) only while no error has
        // been found, and leaving needs its agreement.
        boolean pass = true;
        for (ValidationStatusMessage message : messages)
        {
            if (message.getSeverity() == Severity.FATAL)
            {
                if (pass || frame == null || view == null)
                {
                    ExceptionManager.advise(message);
                }
                pass = false;
            }
            else if (pass)
            {
                pass = ExceptionManager.advise(message) == Advice.CONTINUE;
            }
        }
        return pass && !stopped;
    }

    private static List<ValidationStatusMessage> check(Validator validator, FlowContext context)
    {
        List<ValidationStatusMessage> messages = new ArrayList<ValidationStatusMessage>();
        try
        {
            validator.validate(context);
        }
        catch (ValidationException e)
        {
            messages.add(new ValidationStatusMessage(e));
        }
        if (validator instanceof CompositeValidator)
        {
            StatusMessages<ValidationStatusMessage> found =
                ((CompositeValidator) validator).getValidationStatusMessages();
            if (found != null)
            {
                messages.addAll(found);
            }
        }
        return messages;
    }

    /**
     * Asks the action for its route and returns the id of the state it leads to (null for the end
     * of the flow, or when the action stopped the flow).
     */
    private String follow(FlowContext context, State state, StateRun run)
    {
        Route route = run.action == null ? Route.SUCCESS : run.action.transition(context);
        if (stopped)
        {
            return null;
        }
        run.route = route;
        String target = state.target(route);
        logger.info("Flow state " + state.id + " took route " + (route == null ? null : route.getName())
            + " to " + target);
        return target;
    }

    private void unload(final FlowContext context, final StateRun run)
    {
        onEdt(new Callable<Void>()
        {
            @Override
            public Void call()
            {
                run.view.onEvent(context, EventType.UNLOAD);
                return null;
            }
        });
    }

    /**
     * The titles of the wizard's pages: those behind, the current one, and those the remembered
     * routes lead to.
     */
    private List<String> steps(Deque<State> pages, State state)
    {
        List<String> steps = new ArrayList<String>();
        for (Iterator<State> it = pages.descendingIterator(); it.hasNext();)
        {
            steps.add(label(it.next()));
        }
        Set<String> seen = new HashSet<String>();
        State s = state;
        while (s != null && seen.add(s.id))
        {
            if (s.view != null)
            {
                steps.add(label(s));
            }
            StateRun run = runs.get(s.id);
            String target;
            try
            {
                target = s.target(run == null ? null : run.route);
            }
            catch (IllegalStateException e)
            {
                target = s.routes.values().iterator().next();
            }
            s = target == null ? null : config.getState(target);
        }
        return steps;
    }

    /**
     * Returns what a state has made, creating its action, validator, condition (and, in the
     * wizard, its page) the first time.
     */
    private StateRun runFor(final State state)
    {
        StateRun run = runs.get(state.id);
        if (run == null)
        {
            run = new StateRun();
            run.action = create(state.action, Action.class);
            run.validator = create(state.validator, Validator.class);
            if (state.condition != null && run.action != null && state.condition.equals(state.action))
            {
                run.condition = (ConditionRoutine) run.action;
            }
            else
            {
                run.condition = create(state.condition, ConditionRoutine.class);
            }
            run.title = title(state);
            if (state.view != null)
            {
                UIPropertyDef props = load(state.view).getAnnotation(UIPropertyDef.class);
                run.showMessages = props == null || props.showValidationStatusPanel();
                if (frame != null)
                {
                    run.view = onEdt(new Callable<View>()
                    {
                        @Override
                        public View call()
                        {
                            return create(state.view, View.class);
                        }
                    });
                }
            }
            runs.put(state.id, run);
        }
        return run;
    }

    /**
     * Returns a state's page title: the flow's resource bundle's text of "ID.name", else its
     * configured title, else its view's id, else its own id.
     */
    private String title(State state)
    {
        String title = state.title;
        if (title == null && state.view != null)
        {
            ViewDef def = load(state.view).getAnnotation(ViewDef.class);
            title = def != null ? def.id() : null;
        }
        return text(state.id + ".name", title != null ? title : state.id);
    }

    /**
     * Returns a page's label in the list of steps: the bundle's text of "ID.tag", else its title.
     */
    private String label(State state)
    {
        return text(state.id + ".tag", title(state));
    }

    private String text(String key, String fallback)
    {
        String bundle = config.getResourceBundle();
        return bundle == null ? fallback : Application.getInstance().getResource(bundle).getString(key, fallback);
    }

    private static Class<?> load(String className)
    {
        try
        {
            return Class.forName(className, false, FlowEngine.class.getClassLoader());
        }
        catch (ClassNotFoundException e)
        {
            throw new IllegalStateException("Flow class not found: " + className, e);
        }
    }

    private static <T> T create(String className, Class<T> type)
    {
        if (className == null)
        {
            return null;
        }
        try
        {
            return type.cast(load(className).getDeclaredConstructor().newInstance());
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException("Cannot create flow class " + className, e);
        }
    }

    /**
     * Runs a call on the event dispatch thread and returns its result; a runtime failure of the
     * call is thrown again here.
     */
    static <T> T onEdt(final Callable<T> call)
    {
        try
        {
            if (SwingUtilities.isEventDispatchThread())
            {
                return call.call();
            }
            final AtomicReference<T> result = new AtomicReference<T>();
            SwingUtilities.invokeAndWait(new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        result.set(call.call());
                    }
                    catch (Exception e)
                    {
                        throw e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e);
                    }
                }
            });
            return result.get();
        }
        catch (InvocationTargetException e)
        {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException)
            {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new IllegalStateException(e);
        }
    }
}
