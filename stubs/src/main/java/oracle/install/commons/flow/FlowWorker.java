/* Stand-in for the outside installer framework: runs a page's slow work off the UI thread. */
package oracle.install.commons.flow;

import java.awt.Cursor;
import java.awt.SecondaryLoop;
import java.awt.Toolkit;
import java.awt.Window;
import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.SwingUtilities;

import oracle.install.commons.util.exception.ExceptionManager;

/**
 * Runs a page's slow work (database or cluster look-ups) so that the wizard keeps painting. Called
 * on the event dispatch thread, {@link #perform(Callable)} runs the task on a worker thread and
 * returns when it is done, while events go on being dispatched; called elsewhere, it runs the task
 * at once. A failure of the task is handed to the exception manager.
 */
public class FlowWorker
{
    private static final Logger logger = Logger.getLogger(FlowWorker.class.getName());

    FlowWorker()
    {
    }

    /**
     * Returns the worker of a flow context.
     */
    public static FlowWorker getInstance(FlowContext flowContext)
    {
        return flowContext.getFlowWorker();
    }

    /**
     * Runs the task and returns when it has finished.
     */
    public void perform(final Callable<?> task)
    {
        if (!SwingUtilities.isEventDispatchThread())
        {
            run(task);
            return;
        }
        final SecondaryLoop loop = Toolkit.getDefaultToolkit().getSystemEventQueue().createSecondaryLoop();
        Window[] windows = Window.getWindows();
        for (Window window : windows)
        {
            window.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        }
        Thread worker = new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    FlowWorker.this.run(task);
                }
                finally
                {
                    // Posted, so it is dispatched inside the loop even if the task ends first.
                    SwingUtilities.invokeLater(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            loop.exit();
                        }
                    });
                }
            }
        }, "FlowWorker");
        worker.setDaemon(true);
        worker.start();
        loop.enter();
        for (Window window : windows)
        {
            window.setCursor(Cursor.getDefaultCursor());
        }
    }

    private void run(Callable<?> task)
    {
        try
        {
            task.call();
        }
        catch (Exception e)
        {
            logger.log(Level.WARNING, "Flow task failed", e);
            ExceptionManager.handle(e);
        }
    }
}
