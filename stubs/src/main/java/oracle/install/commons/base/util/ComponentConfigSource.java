/* Stand-in for the outside installer framework: the anchor of component configuration resources. */
package oracle.install.commons.base.util;

/**
 * The class through which component configuration files (transformers, schemas) are found on the
 * class path, with {@code ComponentConfigSource.class.getResource(absolutePath)}.
 */
public final class ComponentConfigSource
{
    private ComponentConfigSource()
    {
    }
}
