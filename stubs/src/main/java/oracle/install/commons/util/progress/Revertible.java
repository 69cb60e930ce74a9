/* Stand-in for the outside installer framework: this interface replaces its revertible work. */
package oracle.install.commons.util.progress;

/**
 * Work that can undo (or stop and clean up) what it did.
 */
public interface Revertible
{
    /**
     * Reverts the work; returns whether it was reverted.
     */
    boolean revert() throws Exception;
}
