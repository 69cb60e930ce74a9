/* Stand-in for the outside installer framework: runs field checks while the user edits. */
package oracle.install.commons.swing.validate;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPasswordField;
import javax.swing.JSpinner;
import javax.swing.border.Border;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

import oracle.bali.ewt.validate.ValidationComponent;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.exception.Severity;

/**
 * Runs a field's {@link CompositeInlineValidator} when its value changes or it loses the focus, and
 * marks the field: a red (error) or orange (warning) border, with the findings as its tool tip.
 */
public final class InlineValidationHelper
{
    private static final Logger logger = Logger.getLogger(InlineValidationHelper.class.getName());

    private InlineValidationHelper()
    {
    }

    /**
     * Registers a field's check.
     *
     * @param parent the pane the field is in
     * @param component the field
     * @param validator its check
     * @param when {@link ValidationComponent#MODEL_CHANGE_VALIDATOR} and/or
     *        {@link ValidationComponent#FOCUS_CHANGE_VALIDATOR}
     */
    public static void registerInlineValidator(final Component parent, final JComponent component,
                                               final CompositeInlineValidator validator, int when)
    {
        final Border border = component.getBorder();
        final String toolTip = component.getToolTipText();
        final Runnable check = new Runnable()
        {
            @Override
            public void run()
            {
                List<ValidationStatusMessage> found = new ArrayList<ValidationStatusMessage>();
                try
                {
                    List<ValidationStatusMessage> messages = validator.doValidate(component, valueOf(component));
                    if (messages != null)
                    {
                        found.addAll(messages);
                    }
                }
                catch (ValidationException e)
                {
                    found.add(new ValidationStatusMessage(e));
                }
                catch (RuntimeException e)
                {
                    logger.log(Level.FINE, "Inline check failed", e);
                }
                mark(component, found, border, toolTip);
                parent.repaint();
            }
        };
        if ((when & ValidationComponent.MODEL_CHANGE_VALIDATOR) != 0)
        {
            if (component instanceof JTextComponent)
            {
                ((JTextComponent) component).getDocument().addDocumentListener(new DocumentListener()
                {
                    @Override
                    public void insertUpdate(DocumentEvent e)
                    {
                        check.run();
                    }

                    @Override
                    public void removeUpdate(DocumentEvent e)
                    {
                        check.run();
                    }

                    @Override
                    public void changedUpdate(DocumentEvent e)
                    {
                        check.run();
                    }
                });
            }
            else if (component instanceof JComboBox || component instanceof AbstractButton)
            {
                ItemListener listener = new ItemListener()
                {
                    @Override
                    public void itemStateChanged(ItemEvent e)
                    {
                        check.run();
                    }
                };
                if (component instanceof JComboBox)
                {
                    ((JComboBox<?>) component).addItemListener(listener);
                }
                else
                {
                    ((AbstractButton) component).addItemListener(listener);
                }
            }
        }
        if ((when & ValidationComponent.FOCUS_CHANGE_VALIDATOR) != 0)
        {
            component.addFocusListener(new FocusAdapter()
            {
                @Override
                public void focusLost(FocusEvent e)
                {
                    check.run();
                }
            });
        }
    }

    private static Object valueOf(JComponent component)
    {
        if (component instanceof JPasswordField)
        {
            return new String(((JPasswordField) component).getPassword());
        }
        if (component instanceof JTextComponent)
        {
            return ((JTextComponent) component).getText();
        }
        if (component instanceof JComboBox)
        {
            Object item = ((JComboBox<?>) component).getSelectedItem();
            return item == null ? "" : item;
        }
        if (component instanceof AbstractButton)
        {
            return ((AbstractButton) component).isSelected();
        }
        if (component instanceof JSpinner)
        {
            return ((JSpinner) component).getValue();
        }
        return "";
    }

    private static void mark(JComponent component, List<ValidationStatusMessage> found, Border border,
                             String toolTip)
    {
        if (found.isEmpty())
        {
            component.setBorder(border);
            component.setToolTipText(toolTip);
            return;
        }
        boolean error = false;
        StringBuilder text = new StringBuilder("<html>");
        for (ValidationStatusMessage m : found)
        {
            error |= m.getSeverity() == Severity.FATAL;
            text.append(m.getMessage().replace("&", "&amp;").replace("<", "&lt;")).append("<br>");
        }
        Color color = error ? Color.RED : Color.ORANGE;
        component.setBorder(border == null ? BorderFactory.createLineBorder(color)
            : BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(color), border));
        component.setToolTipText(text.append("</html>").toString());
    }
}
