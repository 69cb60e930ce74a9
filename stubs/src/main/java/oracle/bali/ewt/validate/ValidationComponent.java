/* Stand-in for the outside UI toolkit's validation support: when a field's inline validator runs. */
package oracle.bali.ewt.validate;

/**
 * The moments at which an inline validator of a field runs; the flags can be combined.
 */
public interface ValidationComponent
{
    /** Validate each time the field's value (its model) changes. */
    int MODEL_CHANGE_VALIDATOR = 1;

    /** Validate when the field loses the focus. */
    int FOCUS_CHANGE_VALIDATOR = 2;
}
