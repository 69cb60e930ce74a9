/* Stand-in for the outside installer framework: a page's refusal of its input. */
package oracle.install.commons.flow.validation;

/**
 * Thrown by a page's input processing to keep the wizard on the page.
 */
public class UncheckedValidationException extends RuntimeException
{
    private static final long serialVersionUID = 1L;
}
