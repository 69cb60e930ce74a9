/*
 * Stand-in for the outside installer framework: this interface replaces its error code type.
 */
package oracle.install.commons.util.exception;

/**
 * An error code: an enum constant whose id and severity are given by its
 * {@link oracle.install.commons.util.exception.annotation.ErrorCodeDef} annotation, and whose
 * texts are in the bundle that its enum's
 * {@link oracle.install.commons.util.exception.annotation.ErrorCodeCategory} names.
 */
public interface ErrorCode
{
    /**
     * Returns the constant's name.
     */
    String name();
}
