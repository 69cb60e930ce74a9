/* Stand-in for the outside installer framework: contextual help on the wizard's components. */
package oracle.install.commons.activehelp;

import javax.swing.JComponent;

/**
 * Gives components their contextual help: a registered component shows its help id's concise
 * text, followed by the extended text, as its tool tip and accessible description.
 */
public final class ActiveHelpManager
{
    private static final ActiveHelpManager INSTANCE = new ActiveHelpManager();

    private volatile DefaultActiveHelpRegistry registry;

    private ActiveHelpManager()
    {
    }

    public static ActiveHelpManager getInstance()
    {
        return INSTANCE;
    }

    public void setHelpRegistry(DefaultActiveHelpRegistry registry)
    {
        this.registry = registry;
    }

    /**
     * Gives the component the help of the id; without a registry or a text for the id, nothing
     * changes.
     */
    public static void registerComponent(JComponent component, String helpId)
    {
        DefaultActiveHelpRegistry helpRegistry = INSTANCE.registry;
        if (component == null || helpId == null || helpRegistry == null)
        {
            return;
        }
        String concise = helpRegistry.getHelpText(helpId, "conciseHelpText");
        String extended = helpRegistry.getHelpText(helpId, "extendedHelpText");
        if (concise == null && extended == null)
        {
            return;
        }
        StringBuilder tip = new StringBuilder("<html>");
        if (concise != null)
        {
            tip.append("<b>").append(escape(concise)).append("</b>");
        }
        if (extended != null)
        {
            tip.append(concise != null ? "<br>" : "").append(escape(extended));
        }
        component.setToolTipText(tip.append("</html>").toString());
        component.getAccessibleContext().setAccessibleDescription(extended != null ? extended : concise);
    }

    private static String escape(String text)
    {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
