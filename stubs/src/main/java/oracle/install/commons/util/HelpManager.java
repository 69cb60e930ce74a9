/* Stand-in for the outside installer framework: this class replaces its help manager. */
package oracle.install.commons.util;

import java.awt.Component;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.JOptionPane;

/**
 * Connects components to help ids and help ids to help topics, and shows the topic of a
 * component: the topic's text from the application's default resource.
 */
public class HelpManager
{
    private final Map<Component, String> helpIds = new WeakHashMap<>();
    private final Map<String, String> topics = new ConcurrentHashMap<>();

    /**
     * Sets the help topic shown for a help id.
     */
    public void setHelpTopic(String helpId, String topic)
    {
        topics.put(helpId, topic);
    }

    public synchronized void registerComponentForHelp(Component component, String helpId)
    {
        helpIds.put(component, helpId);
    }

    /**
     * Shows the help of a component, or of its nearest registered parent.
     */
    public void showHelpForComponent(Component component)
    {
        String helpId = null;
        synchronized (this)
        {
            for (Component c = component; c != null && helpId == null; c = c.getParent())
            {
                helpId = helpIds.get(c);
            }
        }
        if (helpId == null)
        {
            return;
        }
        String topic = topics.getOrDefault(helpId, helpId);
        String text = Application.getInstance().getDefaultResource().getString(topic, topic);
        JOptionPane.showMessageDialog(component, text, "Help", JOptionPane.INFORMATION_MESSAGE);
    }
}
