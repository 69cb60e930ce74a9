/* Stand-in for the outside installer framework: a label whose text wraps over several lines. */
package oracle.install.commons.swing;

import javax.swing.JTextArea;
import javax.swing.UIManager;

/**
 * A read-only text that looks like a label and wraps at word ends. Setting its text fires a
 * "text" property change, so components described by it can follow.
 */
public class MultilineLabel extends JTextArea
{
    private static final long serialVersionUID = 1L;

    public MultilineLabel()
    {
        this("");
    }

    public MultilineLabel(String text)
    {
        super(text);
        setEditable(false);
        setLineWrap(true);
        setWrapStyleWord(true);
        setOpaque(false);
        setBorder(null);
        setFont(UIManager.getFont("Label.font"));
        setFocusable(false);
    }

    @Override
    public void setText(String text)
    {
        String old = getText();
        super.setText(text);
        firePropertyChange("text", old, text);
    }
}
