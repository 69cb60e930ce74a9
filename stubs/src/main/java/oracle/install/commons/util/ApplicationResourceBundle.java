/*
 * Stand-in for the outside installer framework: this class replaces its application resource
 * bundle base class.
 */
package oracle.install.commons.util;

import java.util.ListResourceBundle;

/**
 * A list resource bundle whose table, given by {@link #getData()}, may be keyed by any object:
 * each key is turned into its string form through {@link ResourceKey#value(Object)}, so an error
 * code or enum constant can stand as its own key.
 */
public abstract class ApplicationResourceBundle extends ListResourceBundle
{
    /**
     * Returns the key/text table of this bundle.
     */
    protected abstract Object[][] getData();

    @Override
    protected Object[][] getContents()
    {
        Object[][] data = getData();
        Object[][] contents = new Object[data.length][];
        for (int i = 0; i < data.length; i++)
        {
            Object key = data[i][0];
            contents[i] = new Object[] {key instanceof String ? key : ResourceKey.value(key), data[i][1]};
        }
        return contents;
    }
}
