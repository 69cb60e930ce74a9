/* Stand-in for the outside installer framework: the order a table column is sorted in. */
package oracle.install.commons.swing;

/**
 * The order a table column is sorted in.
 */
public enum SortOrder
{
    NONE,
    ASCENDING,
    DESCENDING;
}
