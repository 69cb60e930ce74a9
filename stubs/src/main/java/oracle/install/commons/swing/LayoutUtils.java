/* Stand-in for the outside installer framework: grid-bag layout helper. */
package oracle.install.commons.swing;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;

/**
 * Adds components to a container laid out by a {@link java.awt.GridBagLayout}.
 */
public final class LayoutUtils
{
    /** The space around a component by default. */
    public static final Insets STANDARD_INSETS = new Insets(5, 5, 0, 5);

    /** No space around a component. */
    public static final Insets EMPTY_INSETS = new Insets(0, 0, 0, 0);

    private LayoutUtils()
    {
    }

    /**
     * Adds a component with the given grid-bag constraints and {@link #STANDARD_INSETS}.
     */
    public static void addComponent(Component component, Container container, int gridx, int gridy, int gridwidth,
                                    int gridheight, int fill, int anchor, double weightx, double weighty)
    {
        addComponent(component, container, gridx, gridy, gridwidth, gridheight, fill, anchor, weightx, weighty,
                     STANDARD_INSETS);
    }

    /**
     * Adds a component with the given grid-bag constraints.
     */
    public static void addComponent(Component component, Container container, int gridx, int gridy, int gridwidth,
                                    int gridheight, int fill, int anchor, double weightx, double weighty,
                                    Insets insets)
    {
        container.add(component, new GridBagConstraints(gridx, gridy, gridwidth, gridheight, weightx, weighty, anchor,
                                                        fill, (Insets) insets.clone(), 0, 0));
    }
}
