/* Stand-in for the outside installer framework: a pane that shows HTML text. */
package oracle.install.commons.swing;

import javax.swing.JEditorPane;

/**
 * A pane that shows its text as HTML.
 */
public class HtmlPane extends JEditorPane
{
    private static final long serialVersionUID = 1L;

    public HtmlPane()
    {
        setContentType("text/html");
    }
}
