/* Stand-in for the outside assistants library: a text field whose text is case-sensitive. */
package oracle.sysman.assistants.util.wizard;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JComponent;
import javax.swing.JTextField;

/**
 * A text field for a case-sensitive name (such as a SID): it says so in its tool tip and, while
 * it has the focus, in the tool tip of the panel it sits in; blanks around the text are removed
 * when it loses the focus.
 */
public class InlineSensitiveTextField extends JTextField
{
    private static final String NOTE = "This value is case-sensitive.";

    public InlineSensitiveTextField(int columns, JComponent panel)
    {
        super(columns);
        setToolTipText(NOTE);
        addFocusListener(new FocusAdapter()
        {
            @Override
            public void focusGained(FocusEvent e)
            {
                if (panel != null)
                {
                    panel.setToolTipText(NOTE);
                }
            }

            @Override
            public void focusLost(FocusEvent e)
            {
                if (panel != null)
                {
                    panel.setToolTipText(null);
                }
                if (!getText().equals(getText().trim()))
                {
                    setText(getText().trim());
                }
            }
        });
    }
}
