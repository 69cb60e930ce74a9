/* Stand-in for the outside installer framework: the wizard page that shows the settings summary. */
package oracle.install.commons.base.interview.common.view;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import oracle.install.commons.base.summary.Category;
import oracle.install.commons.base.summary.Summary;
import oracle.install.commons.base.summary.Variable;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;

/**
 * Shows the {@link Summary} as a read-only page: title, description, and each category with its
 * label/value lines. It is drawn again each time the page is shown.
 */
public class SummaryGUI implements View
{
    private final JEditorPane pane = new JEditorPane("text/html", "");
    private final JPanel panel = new JPanel(new BorderLayout());

    public SummaryGUI()
    {
        pane.setEditable(false);
        panel.add(new JScrollPane(pane), BorderLayout.CENTER);
    }

    @Override
    public void onEvent(FlowContext flowContext, EventType eventType)
    {
        if (eventType != EventType.UNLOAD)
        {
            pane.setText(toHtml(Summary.getInstance()));
            pane.setCaretPosition(0);
        }
    }

    private static String toHtml(Summary summary)
    {
        StringBuilder html = new StringBuilder("<html><body><h2>").append(escape(summary.getTitle())).append("</h2><p>")
            .append(escape(summary.getDescription())).append("</p>");
        for (Category category : summary.getCategories())
        {
            html.append("<h3 id=\"").append(escape(category.getId())).append("\">").append(escape(category.getLabel()))
                .append("</h3><table>");
            for (Variable variable : category.getVariables())
            {
                html.append("<tr id=\"").append(escape(variable.getId())).append("\"><td>").append(escape(variable.getLabel()))
                    .append(":</td><td>").append(escape(variable.getValue())).append("</td></tr>");
            }
            html.append("</table>");
        }
        return html.append("</body></html>").toString();
    }

    private static String escape(String text)
    {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    @Override
    public void processInput(FlowContext flowContext)
    {
    }

    @Override
    public Component getView()
    {
        return panel;
    }

    @Override
    public void localize(FlowContext flowContext)
    {
    }
}
