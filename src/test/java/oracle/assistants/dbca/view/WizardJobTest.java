package oracle.assistants.dbca.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import oracle.assistants.common.base.util.DefaultAssistantAdvisor;
import oracle.assistants.dbca.driver.DBConfigurator;
import oracle.assistants.dbca.driver.ScratchMachine;
import oracle.sysman.assistants.util.sqlEngine.DatabaseStandIn;

import org.junit.Assume;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The wizard (no -silent, under a display): it opens on the operation page, and creating a template
 * from the General Purpose template walks through its pages, where the template page refuses an
 * empty name, to the summary and the progress page, which writes the new template; configuring a
 * database adds an option it lacks. The buttons and fields are found by name or text and pressed
 * on the event dispatch thread. The program keeps the first home it is given (DBCAHome), so the
 * walks share one machine, and its host, in the order of their names.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class WizardJobTest
{
    /**
     * This limit covers both waiting for a component and waiting for the run's exit status.
     */
    private static final long WAIT_MS = 60_000;

    @ClassRule
    public static final ScratchMachine FOLDER = new ScratchMachine();

    @Before
    public void setUp()
    {
        // Without a display the tests are skipped, not failed.
        Assume.assumeFalse("no display", GraphicsEnvironment.isHeadless());
    }

    @Test
    public void createTemplateFromTemplate() throws Exception
    {
        // startup runs on its own thread while this thread drives the frame; its status is read
        // only after Finish.
        ExecutorService runner = Executors.newSingleThreadExecutor();
        try
        {
            Future<Integer> status =
                runner.submit(() -> DBConfigurator.startup(List.<String>of(), DefaultAssistantAdvisor.class));
            // The frame opens on the operation page.
            click(named("DBOperationsUI.rdbTemplateType"));
            next();
            // Template management: an empty template name is refused with its error.
            AbstractButton create = (AbstractButton) find(named("TemplateMgmtUI.rdbCreateTemplate"));
            assertTrue(onEdt(create::isSelected));
            JTextComponent name = (JTextComponent) find(named("TemplatePropertiesPane.txtTmpltName"));
            JTextComponent location = (JTextComponent) find(named("TemplatePropertiesPane.txtTmpltLoc"));
            // Going through File drops a trailing separator, so "…/templates/" and "…/templates"
            // compare equal.
            assertEquals(FOLDER.templates().getPath(), new File(onEdt(location::getText).toString()).getPath());
            onEdt(() -> { name.setText(""); return null; });
            next();
            click(dialogButton("OK", "The Template Name cannot be empty"));
            // Still showing means the wizard stayed on the template page after the refusal.
            assertTrue(onEdt(create::isShowing));
            onEdt(() -> { name.setText("wiztmpl"); return null; });
            next();
            // From an existing template (the default), the General Purpose one.
            find(named("CreateTemplateOptionsUI.rdbCreateTemplateFromTmplt"));
            next();
            JTable table = (JTable) find(named("TemplateSelectionPane.tblTemplate"));
            onEdt(() ->
            {
                for (int row = 0; row < table.getRowCount(); row++)
                {
                    // Column 1 holds the template name and column 0 the check box that selects the
                    // row.
                    if (String.valueOf(table.getValueAt(row, 1)).startsWith("General Purpose"))
                    {
                        table.setValueAt(Boolean.TRUE, row, 0);
                    }
                }
                return null;
            });
            next();
            // "Specify Fast Recovery Area" left unchecked: no recovery area, neither place nor size.
            AbstractButton specifyFRA = (AbstractButton) find(named("FastRecoveryAreaPane.cbxSpecifyFRA"));
            // Clicking toggles the box, so it is clicked only when it is checked, leaving it
            // unchecked either way.
            if (onEdt(specifyFRA::isSelected))
            {
                click(named("FastRecoveryAreaPane.cbxSpecifyFRA"));
            }
            next();
            // The template's options come with its data files: no options page.
            find(named("MemoryMgmtPane.rdbAMM"));
            next();
            // The summary, then the progress page runs the job; Finish waits for its end.
            find(c -> c instanceof JTextComponent && ((JTextComponent) c).getText().contains("wiztmpl"));
            finish(status, "Template creation : Succeeded");
        }
        finally
        {
            // shutdownNow interrupts startup if it is still running, and the windows are disposed,
            // because find searches every window and the next test runs in the same JVM.
            runner.shutdownNow();
            for (Window window : Window.getWindows())
            {
                SwingUtilities.invokeAndWait(window::dispose);
            }
        }
        assertTrue(new File(FOLDER.templates(), "wiztmpl.dbc").isFile());
        String template = Files.readString(new File(FOLDER.templates(), "wiztmpl.dbc").toPath());
        assertTrue(template, template.contains("wiztmpl"));
        assertFalse(template, template.contains("\"db_recovery_file_dest\""));
    }

    @Test
    public void configureDatabase() throws Exception
    {
        FOLDER.ok(FOLDER.dbca("-silent", "-createDatabase", "-templateName", "General_Purpose.dbc", "-gdbName", "orcl",
            "-sysPassword", "Welcome_1", "-systemPassword", "Welcome_1"));
        ExecutorService runner = Executors.newSingleThreadExecutor();
        try
        {
            Future<Integer> status =
                runner.submit(() -> DBConfigurator.startup(List.<String>of(), DefaultAssistantAdvisor.class));
            click(named("DBOperationsUI.rdbConfigureDBType"));
            next();
            // Matched by suffix, whatever pane name comes before it.
            JTextComponent user = (JTextComponent) find(c -> String.valueOf(c.getName()).endsWith(".txtUserName"));
            JTextComponent password = (JTextComponent) find(c -> String.valueOf(c.getName()).endsWith(".txtPassword"));
            onEdt(() -> { user.setText("sys"); password.setText("Welcome_1"); return null; });
            next();
            // Multimedia, which the database lacks, is added, and shared server mode with 3 servers.
            click(named("DBOptionsPane.imedia.cbxOption"));
            next();
            // Dedicated server is the default before switching to shared.
            assertTrue(onEdt(((AbstractButton) find(named("ConnectionModePane.rdbDedicatedServer")))::isSelected));
            click(named("ConnectionModePane.rdbSharedServer"));
            JSpinner servers = (JSpinner) find(named("ConnectionModePane.spnrSharedServerCount"));
            onEdt(() -> { servers.setValue(3); return null; });
            next();
            click(dialogButton("Yes", "DBT-16002"));
            finish(status, "Completing the database configuration : Succeeded");
        }
        finally
        {
            runner.shutdownNow();
            for (Window window : Window.getWindows())
            {
                SwingUtilities.invokeAndWait(window::dispose);
            }
        }
        assertEquals("true", DatabaseStandIn.getInstance().load("orcl").getProperty("option.ORDIM"));
        assertEquals("3", DatabaseStandIn.getInstance().load("orcl").getProperty("param.shared_servers"));
    }

    /**
     * Presses Finish on the summary and waits for the progress page's label of success; the end of
     * the job may be told in a message (as the advisor in place decides), then Finish ends the run
     * with status 0.
     */
    private static void finish(Future<Integer> status, String succeeded) throws Exception
    {
        click(named("WizardFrame.finish"));
        // Waits for the label to equal the success text exactly, not merely contain it.
        find(c -> c instanceof JLabel && succeeded.equals(((JLabel) c).getText()));
        Predicate<Component> finish = named("WizardFrame.finish").and(Component::isEnabled);
        Predicate<Component> told = dialogButton("OK", "The operation is complete");
        // Whichever appears first, an enabled Finish or the completion dialog, is returned; the
        // dialog is closed before Finish is pressed.
        if (told.test(find(finish.or(told))))
        {
            click(told);
        }
        click(finish);
        // Throws TimeoutException if the run has not ended within WAIT_MS.
        assertEquals(Integer.valueOf(0), status.get(WAIT_MS, TimeUnit.MILLISECONDS));
    }

    private static Predicate<Component> named(String name)
    {
        // A component without a name never matches.
        return c -> name.equals(c.getName());
    }

    /** The button of this text in a shown dialog whose message contains the given text. */
    private static Predicate<Component> dialogButton(String text, String message)
    {
        // Both the button text and the dialog message must match, so an OK in some other dialog is
        // not pressed.
        return c -> c instanceof AbstractButton && text.equals(((AbstractButton) c).getText())
            && SwingUtilities.getWindowAncestor(c) instanceof JDialog
            && contains(SwingUtilities.getWindowAncestor(c), message);
    }

    private static boolean contains(Container container, String text)
    {
        for (Component c : container.getComponents())
        {
            // Only label texts are searched, through nested containers; String.valueOf turns a
            // null text into "null" instead of throwing.
            if (c instanceof JLabel && String.valueOf(((JLabel) c).getText()).contains(text)
                || c instanceof Container && contains((Container) c, text))
            {
                return true;
            }
        }
        return false;
    }

    /** Presses Next of the wizard frame, once enabled. */
    private static void next() throws Exception
    {
        click(named("WizardFrame.next"));
    }

    private static void click(Predicate<Component> which) throws Exception
    {
        // Requiring the button to be enabled makes next() wait until Next becomes usable.
        AbstractButton button = (AbstractButton) find(which.and(Component::isEnabled));
        onEdt(() -> { button.doClick(); return null; });
    }

    /**
     * Waits until a shown component of a shown window matches, on the event dispatch thread, and
     * returns it.
     */
    private static Component find(Predicate<Component> which) throws Exception
    {
        // Polls every 100 ms until the deadline; each search runs on the event dispatch thread so
        // the tree is not read while Swing changes it.
        long end = System.currentTimeMillis() + WAIT_MS;
        while (true)
        {
            Component found = onEdt(() ->
            {
                for (Window window : Window.getWindows())
                {
                    // Only frames and dialogs are searched; other windows are skipped.
                    Component c = window instanceof JFrame || window instanceof JDialog ? search(window, which) : null;
                    if (c != null)
                    {
                        return c;
                    }
                }
                return null;
            });
            if (found != null)
            {
                return found;
            }
            if (System.currentTimeMillis() > end)
            {
                throw new AssertionError("No such component in the wizard; shown: " + onEdt(WizardJobTest::shown));
            }
            Thread.sleep(100);
        }
    }

    /** The texts of the shown labels and buttons, for a failure's message. */
    private static String shown()
    {
        StringBuilder texts = new StringBuilder();
        for (Window window : Window.getWindows())
        {
            search(window, c ->
            {
                String text = c instanceof JLabel ? ((JLabel) c).getText()
                    : c instanceof AbstractButton ? ((AbstractButton) c).getText() : null;
                if (text != null && !text.isBlank())
                {
                    texts.append('[').append(text).append("] ");
                }
                // Returning false makes the search visit every showing component; it is used only
                // to collect texts.
                return false;
            });
        }
        return texts.toString();
    }

    private static Component search(Component c, Predicate<Component> which)
    {
        // Hidden components and their children are skipped, so a component on a page that is not
        // shown never matches.
        if (!c.isShowing())
        {
            return null;
        }
        // Depth first: the first match in component order wins.
        if (which.test(c))
        {
            return c;
        }
        if (c instanceof Container)
        {
            for (Component child : ((Container) c).getComponents())
            {
                Component found = search(child, which);
                if (found != null)
                {
                    return found;
                }
            }
        }
        return null;
    }

    private static <T> T onEdt(Callable<T> call) throws Exception
    {
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Exception> failure = new AtomicReference<>();
        // Must not be called on the event dispatch thread, where invokeAndWait throws. Exceptions
        // are caught inside and rethrown as they are; an Error still reaches the caller wrapped in
        // InvocationTargetException.
        SwingUtilities.invokeAndWait(() ->
        {
            try
            {
                result.set(call.call());
            }
            catch (Exception e)
            {
                failure.set(e);
            }
        });
        if (failure.get() != null)
        {
            throw failure.get();
        }
        return result.get();
    }
}
