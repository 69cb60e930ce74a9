/* Stand-in for the outside installer framework: a bean store over key=value properties. */
package oracle.install.commons.bean.properties;

import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import oracle.install.commons.bean.BeanStore;
import oracle.install.commons.bean.BeanStoreEvent;
import oracle.install.commons.bean.BeanStoreException;
import oracle.install.commons.bean.BeanStoreReader;
import oracle.install.commons.bean.BeanStoreUtils;

/**
 * A bean store over key=value properties (for example a response file): reading a bean sets
 * every property of it, and of the beans it holds (nested beans, and beans in its lists and
 * maps), whose {@code PropertyDef} name is a key, to the key's value turned into the property's
 * type. Only simple properties (text, numbers, booleans, enums) are set this way.
 */
public class PropertiesBeanStore extends BeanStore
{
    private final Properties properties;
    private final boolean strict;

    /**
     * @param properties the keys and values
     * @param strict whether a key that names no property of the beans read is an error (else it
     *        is ignored)
     */
    public PropertiesBeanStore(Properties properties, boolean strict)
    {
        this.properties = properties;
        this.strict = strict;
    }

    @Override
    public BeanStoreReader newBeanStoreReader()
    {
        return new BeanStoreReader()
        {
            @Override
            public void open(BeanStore store)
            {
            }

            @Override
            public void read(Object bean) throws BeanStoreException
            {
                Set<String> used = new HashSet<>();
                fill(bean, used, Collections.newSetFromMap(new IdentityHashMap<>()));
                if (strict && !used.containsAll(properties.stringPropertyNames()))
                {
                    Set<String> unknown = new HashSet<>(properties.stringPropertyNames());
                    unknown.removeAll(used);
                    throw new BeanStoreException("Unknown properties: " + unknown);
                }
                fireEvent(BeanStoreEvent.Type.BEAN_STORE_READ_ENDED);
            }

            @Override
            public void close()
            {
            }
        };
    }

    private void fill(Object bean, Set<String> used, Set<Object> seen) throws BeanStoreException
    {
        if (bean == null || BeanStoreUtils.isSimple(bean.getClass()) || !seen.add(bean))
        {
            return;
        }
        if (bean instanceof Iterable)
        {
            for (Object item : (Iterable<?>) bean)
            {
                fill(item, used, seen);
            }
            return;
        }
        if (bean instanceof Map)
        {
            for (Object item : ((Map<?, ?>) bean).values())
            {
                fill(item, used, seen);
            }
            return;
        }
        for (BeanStoreUtils.Property property : BeanStoreUtils.properties(bean.getClass()))
        {
            String text = properties.getProperty(property.getName());
            if (text != null && property.isWritable() && BeanStoreUtils.isSimple(property.getType()))
            {
                try
                {
                    property.set(bean, BeanStoreUtils.fromText(text, property.getType()));
                    used.add(property.getName());
                }
                catch (IllegalArgumentException e)
                {
                    throw new BeanStoreException("Bad value of " + property.getName() + ": " + text, e);
                }
            }
            else
            {
                fill(property.get(bean), used, seen);
            }
        }
    }
}
