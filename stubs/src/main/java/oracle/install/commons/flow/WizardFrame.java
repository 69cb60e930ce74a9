/* Stand-in for the outside installer framework: the wizard window that shows the flow's pages. */
package oracle.install.commons.flow;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeListener;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.swing.StandardDialog;
import oracle.install.commons.util.StatusControl;

/**
 * The wizard window: the list of pages on the left, the current page with its title in the middle,
 * the page's validation messages and the Back, Next, Finish and Cancel buttons below. The engine
 * waits for the buttons through {@link #awaitButton()}; all other calls may come from any thread.
 * It is also the application's status display: {@code Application.showStatus} texts show beside
 * the buttons.
 */
final class WizardFrame implements StatusControl
{
    /** The buttons of the wizard. */
    enum Button
    {
        BACK,
        NEXT,
        FINISH,
        CANCEL;
    }

    private final BlockingQueue<Button> pressed = new LinkedBlockingQueue<Button>();

    private final JFrame frame;

    private final JLabel title = new JLabel();

    private final JLabel status = new JLabel();

    private final JPanel pageHolder = new JPanel(new BorderLayout());

    private final DefaultListModel<String> stepModel = new DefaultListModel<String>();

    private final JList<String> stepList = new JList<String>(stepModel);

    private final JTextArea messages = new JTextArea(3, 40);

    private final JScrollPane messagePane = new JScrollPane(messages);

    private final JButton back = button("< Back", Button.BACK);

    private final JButton next = button("Next >", Button.NEXT);

    private final JButton finish = button("Finish", Button.FINISH);

    private final JButton cancel = button("Cancel", Button.CANCEL);

    /** Whether the current page may finish the wizard once it is no longer busy. */
    private boolean finishAllowed;

    private Component page;

    private final PropertyChangeListener busyListener = e -> updateFinish();

    WizardFrame(String windowTitle)
    {
        frame = new JFrame(windowTitle == null ? "" : windowTitle);
        frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        frame.addWindowListener(new WindowAdapter()
        {
            @Override
            public void windowClosing(WindowEvent e)
            {
                pressed.add(Button.CANCEL);
            }
        });
        title.setFont(title.getFont().deriveFont(Font.BOLD, title.getFont().getSize2D() + 4f));
        title.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        stepList.setEnabled(false);
        JScrollPane steps = new JScrollPane(stepList, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
            JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        steps.setPreferredSize(new Dimension(230, 400));
        messages.setEditable(false);
        messages.setLineWrap(true);
        messages.setWrapStyleWord(true);
        messagePane.setVisible(false);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(back);
        buttons.add(next);
        buttons.add(finish);
        buttons.add(cancel);
        JPanel bottom = new JPanel(new BorderLayout());
        status.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 10));
        bottom.add(status, BorderLayout.CENTER);
        bottom.add(buttons, BorderLayout.EAST);
        JPanel south = new JPanel(new BorderLayout());
        south.add(messagePane, BorderLayout.CENTER);
        south.add(bottom, BorderLayout.SOUTH);
        pageHolder.setBorder(BorderFactory.createEmptyBorder(5, 10, 5, 10));
        frame.getContentPane().setLayout(new BorderLayout());
        frame.getContentPane().add(title, BorderLayout.NORTH);
        frame.getContentPane().add(steps, BorderLayout.WEST);
        frame.getContentPane().add(pageHolder, BorderLayout.CENTER);
        frame.getContentPane().add(south, BorderLayout.SOUTH);
        frame.setSize(900, 640);
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);
    }

    private JButton button(String text, final Button which)
    {
        JButton b = new JButton(text);
        b.setName("WizardFrame." + which.name().toLowerCase());
        b.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                pressed.add(which);
            }
        });
        return b;
    }

    /**
     * Shows a page (on the event dispatch thread); a status text left from the pages before is
     * cleared.
     */
    void showPage(String pageTitle, Component newPage)
    {
        if (page instanceof JComponent)
        {
            page.removePropertyChangeListener(FlowEngine.BUSY_PROPERTY, busyListener);
        }
        page = newPage;
        if (page instanceof JComponent)
        {
            page.addPropertyChangeListener(FlowEngine.BUSY_PROPERTY, busyListener);
        }
        title.setText(pageTitle);
        status.setText("");
        pageHolder.removeAll();
        pageHolder.add(page, BorderLayout.CENTER);
        messages.setText("");
        messagePane.setVisible(false);
        pageHolder.revalidate();
        frame.getContentPane().repaint();
    }

    /**
     * Lists the page titles and marks the current one.
     */
    void setSteps(final List<String> titles, final int currentIndex)
    {
        FlowEngine.onEdt(new Callable<Void>()
        {
            @Override
            public Void call()
            {
                stepModel.clear();
                for (String t : titles)
                {
                    stepModel.addElement(t);
                }
                stepList.setSelectedIndex(currentIndex);
                return null;
            }
        });
    }

    /**
     * Sets which buttons are enabled; presses made before are dropped.
     */
    void setButtons(final boolean backEnabled, final boolean nextEnabled, final boolean finishEnabled)
    {
        FlowEngine.onEdt(new Callable<Void>()
        {
            @Override
            public Void call()
            {
                pressed.clear();
                back.setEnabled(backEnabled);
                next.setEnabled(nextEnabled);
                finishAllowed = finishEnabled;
                updateFinish();
                frame.getRootPane().setDefaultButton(nextEnabled ? next : finish);
                return null;
            }
        });
    }

    /** Enables Finish where the page allows it and is not busy (see {@link FlowEngine#BUSY_PROPERTY}). */
    private void updateFinish()
    {
        boolean busy = page instanceof JComponent
            && Boolean.TRUE.equals(((JComponent) page).getClientProperty(FlowEngine.BUSY_PROPERTY));
        finish.setEnabled(finishAllowed && !busy);
    }

    /**
     * Lists the page's validation messages under it; an empty list hides the panel.
     */
    void showMessages(final List<ValidationStatusMessage> found)
    {
        FlowEngine.onEdt(new Callable<Void>()
        {
            @Override
            public Void call()
            {
                StringBuilder text = new StringBuilder();
                for (ValidationStatusMessage m : found)
                {
                    text.append(m.getSeverity()).append(": ").append(m.getMessage()).append('\n');
                }
                messages.setText(text.toString().trim());
                messagePane.setVisible(!found.isEmpty());
                frame.getContentPane().revalidate();
                return null;
            }
        });
    }

    /**
     * Waits for a button; Next and Finish both mean "go on".
     */
    Button awaitButton()
    {
        try
        {
            Button b = pressed.take();
            return b == Button.FINISH ? Button.NEXT : b;
        }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
            return Button.CANCEL;
        }
    }

    boolean confirmCancel()
    {
        return FlowEngine.onEdt(new Callable<Boolean>()
        {
            @Override
            public Boolean call()
            {
                return StandardDialog.promptConfirmation(frame, "Do you really want to quit?");
            }
        });
    }

    @Override
    public void showMessage(final String message)
    {
        SwingUtilities.invokeLater(new Runnable()
        {
            @Override
            public void run()
            {
                status.setText(message);
            }
        });
    }

    /**
     * Clears the status text (the window stays; see {@link #dispose()}).
     */
    @Override
    public void close()
    {
        showMessage("");
    }

    void dispose()
    {
        FlowEngine.onEdt(new Callable<Void>()
        {
            @Override
            public Void call()
            {
                frame.dispose();
                return null;
            }
        });
    }
}
