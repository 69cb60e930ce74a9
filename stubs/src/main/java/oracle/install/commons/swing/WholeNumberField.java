/* Stand-in for the outside installer framework: a text field for a whole number. */
package oracle.install.commons.swing;

import javax.swing.JTextField;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * A text field that takes only digits and gives its text as a whole number.
 */
public class WholeNumberField extends JTextField
{
    private static final long serialVersionUID = 1L;

    public WholeNumberField()
    {
        ((AbstractDocument) getDocument()).setDocumentFilter(new DocumentFilter()
        {
            @Override
            public void insertString(FilterBypass fb, int offset, String text, AttributeSet attr)
                throws BadLocationException
            {
                super.insertString(fb, offset, digits(text), attr);
            }

            @Override
            public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs)
                throws BadLocationException
            {
                super.replace(fb, offset, length, digits(text), attrs);
            }
        });
    }

    private static String digits(String text)
    {
        return text == null ? null : text.replaceAll("[^0-9]", "");
    }

    /**
     * Returns the number in the field; 0 when it is empty or too large.
     */
    public int getValue()
    {
        try
        {
            return Integer.parseInt(getText());
        }
        catch (NumberFormatException e)
        {
            return 0;
        }
    }

    public void setValue(int value)
    {
        setText(String.valueOf(value));
    }
}
