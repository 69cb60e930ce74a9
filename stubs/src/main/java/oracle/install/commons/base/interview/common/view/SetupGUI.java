/* Stand-in for the outside installer framework: the wizard page that runs the setup and shows progress. */
package oracle.install.commons.base.interview.common.view;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowEngine;
import oracle.install.commons.flow.View;
import oracle.install.commons.util.exception.ExceptionManager;

/**
 * The progress page: when first shown it runs the setup driver's setup in the background and
 * shows the driver's progress messages; subclasses add their own pane below. The page is busy
 * ({@link FlowEngine#BUSY_PROPERTY}) until the setup ends, so the wizard's Finish waits for it.
 */
public class SetupGUI implements View
{
    private static final Logger logger = Logger.getLogger(SetupGUI.class.getName());

    /** Whether the setup of the last progress page shown failed. */
    private static volatile boolean setupFailed;

    private final ProgressPane progressPane = new ProgressPane();
    private boolean started;

    /**
     * Tells whether the setup that the last progress page ran failed (its error is shown, not
     * thrown), so that the application can end with a failure.
     */
    public static boolean isSetupFailed()
    {
        return setupFailed;
    }

    /**
     * Returns the pane with the progress bar and message, where subclasses put their own pane.
     */
    public ProgressPane getProgressPane()
    {
        return progressPane;
    }

    @Override
    public void onEvent(FlowContext flowContext, EventType eventType)
    {
        if (eventType == EventType.LOAD && !started)
        {
            started = true;
            setupFailed = false;
            // The wizard keeps Finish disabled while the job runs.
            progressPane.putClientProperty(FlowEngine.BUSY_PROPERTY, Boolean.TRUE);
            SetupDriver driver = SetupDriver.getInstance();
            driver.addProgressListener(e -> progressPane.showMessage(String.valueOf(e.getNewValue())));
            Thread worker = new Thread(() ->
            {
                try
                {
                    driver.setup();
                    progressPane.finish(null);
                }
                catch (Exception e)
                {
                    logger.log(Level.SEVERE, "Setup failed", e);
                    setupFailed = true;
                    progressPane.finish(e.getMessage());
                    ExceptionManager.handle(e);
                }
            }, "setup");
            worker.start();
        }
    }

    @Override
    public void processInput(FlowContext flowContext)
    {
    }

    @Override
    public Component getView()
    {
        return progressPane;
    }

    @Override
    public void localize(FlowContext flowContext)
    {
    }

    /**
     * A progress bar with the latest message, and room for a custom pane below.
     */
    public static class ProgressPane extends JPanel
    {
        private static final long serialVersionUID = 1L;

        private final JProgressBar bar = new JProgressBar();
        private final JLabel message = new JLabel(" ");

        ProgressPane()
        {
            super(new BorderLayout(0, 10));
            JPanel top = new JPanel(new BorderLayout(0, 5));
            top.add(message, BorderLayout.NORTH);
            top.add(bar, BorderLayout.CENTER);
            add(top, BorderLayout.NORTH);
        }

        /**
         * Puts a pane below the progress bar, replacing any earlier one.
         */
        public void setCustomPane(JComponent pane)
        {
            BorderLayout layout = (BorderLayout) getLayout();
            Component old = layout.getLayoutComponent(BorderLayout.CENTER);
            if (old != null)
            {
                remove(old);
            }
            add(pane, BorderLayout.CENTER);
            revalidate();
        }

        void showMessage(String text)
        {
            SwingUtilities.invokeLater(() ->
            {
                bar.setIndeterminate(true);
                message.setText(text);
            });
        }

        void finish(String error)
        {
            SwingUtilities.invokeLater(() ->
            {
                bar.setIndeterminate(false);
                bar.setValue(error == null ? bar.getMaximum() : bar.getValue());
                if (error != null)
                {
                    message.setText(error);
                }
                putClientProperty(FlowEngine.BUSY_PROPERTY, Boolean.FALSE);
            });
        }
    }
}
