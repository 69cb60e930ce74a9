/* Stand-in for the outside installer framework: the factory of bean stores of one kind. */
package oracle.install.commons.bean;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the bean store factories; {@link #getInstance(Class)} gives one shared factory per
 * factory class.
 */
public abstract class BeanStoreFactory
{
    private static final Map<Class<?>, BeanStoreFactory> FACTORIES = new ConcurrentHashMap<>();

    /**
     * Returns the shared factory of the given class, made on first use by its public no-argument
     * constructor.
     */
    public static <T extends BeanStoreFactory> T getInstance(Class<T> factoryClass)
    {
        return factoryClass.cast(FACTORIES.computeIfAbsent(factoryClass, c ->
        {
            try
            {
                return (BeanStoreFactory) c.getDeclaredConstructor().newInstance();
            }
            catch (ReflectiveOperationException e)
            {
                throw new IllegalStateException("Cannot make bean store factory " + c.getName(), e);
            }
        }));
    }
}
