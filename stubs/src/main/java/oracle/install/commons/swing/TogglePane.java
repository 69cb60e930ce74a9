/* Stand-in for the outside installer framework: a toggle button with the content it governs. */
package oracle.install.commons.swing;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.AbstractButton;
import javax.swing.JPanel;

/**
 * A check box or radio button with its content (a description or a sub-panel) indented below it.
 * Selecting the button enables the content; if the content is to be disabled on deselect, clearing
 * the button disables it.
 */
public class TogglePane extends JPanel
{
    private static final long serialVersionUID = 1L;

    private final AbstractButton toggle;

    private final Component content;

    private boolean contentDisabledOnDeselect;

    public TogglePane(AbstractButton toggle, Component content)
    {
        this(toggle, content, false);
    }

    /**
     * @param contentDisabledOnDeselect true to disable the content while the button is not
     *        selected
     */
    public TogglePane(AbstractButton toggle, Component content, boolean contentDisabledOnDeselect)
    {
        super(new GridBagLayout());
        this.toggle = toggle;
        this.content = content;
        add(toggle, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                                           GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        add(content, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                                            GridBagConstraints.BOTH, new Insets(0, 20, 0, 0), 0, 0));
        toggle.addItemListener(new ItemListener()
        {
            @Override
            public void itemStateChanged(ItemEvent e)
            {
                update();
            }
        });
        setContentDisabledOnDeselect(contentDisabledOnDeselect);
    }

    private void update()
    {
        if (toggle.isSelected())
        {
            SwingUtils.setComponentEnabled(content, true);
        }
        else if (contentDisabledOnDeselect)
        {
            SwingUtils.setComponentEnabled(content, false);
        }
    }

    /**
     * Sets whether clearing the button disables the content, and applies it to the current state.
     */
    public void setContentDisabledOnDeselect(boolean contentDisabledOnDeselect)
    {
        this.contentDisabledOnDeselect = contentDisabledOnDeselect;
        if (contentDisabledOnDeselect)
        {
            update();
        }
    }

    public Component getContent()
    {
        return content;
    }
}
