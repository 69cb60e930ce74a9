/* Stand-in for the outside installer framework: the reader of an XML bean store. */
package oracle.install.commons.bean.xml;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import oracle.install.commons.bean.BeanStore;
import oracle.install.commons.bean.BeanStoreEvent;
import oracle.install.commons.bean.BeanStoreException;
import oracle.install.commons.bean.BeanStoreReader;
import oracle.install.commons.bean.BeanStoreUtils;

/**
 * Reads the bean XML of an {@link XmlBeanStore} (its layout is described there) into beans: each
 * top-level bean element named like the target bean fills that bean's properties in place.
 */
public class XmlBeanStoreReader implements BeanStoreReader
{
    private static final Logger logger = Logger.getLogger(XmlBeanStoreReader.class.getName());

    private XmlBeanStore store;

    @Override
    public void open(BeanStore beanStore) throws BeanStoreException
    {
        if (!(beanStore instanceof XmlBeanStore))
        {
            throw new BeanStoreException("Not an XML bean store: " + beanStore);
        }
        store = (XmlBeanStore) beanStore;
    }

    @Override
    public void read(Object bean) throws BeanStoreException
    {
        if (store == null)
        {
            throw new BeanStoreException("The reader is not open");
        }
        String name = BeanStoreUtils.beanName(bean.getClass());
        Element root = store.getDocument().getDocumentElement();
        if (root != null)
        {
            if (XmlBeanStoreFormat.isElement(root, XmlBeanStore.BEAN))
            {
                fillIfNamed(bean, root, name);
            }
            for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling())
            {
                if (XmlBeanStoreFormat.isElement(n, XmlBeanStore.BEAN))
                {
                    fillIfNamed(bean, (Element) n, name);
                }
            }
        }
        store.fireEvent(BeanStoreEvent.Type.BEAN_STORE_READ_ENDED);
    }

    @Override
    public void close() throws BeanStoreException
    {
        store = null;
    }

    private void fillIfNamed(Object bean, Element element, String name) throws BeanStoreException
    {
        if (name.equals(element.getAttribute("name")))
        {
            fill(bean, element);
        }
    }

    /** Sets the bean's properties from the property elements of a bean element. */
    private void fill(Object bean, Element beanElement) throws BeanStoreException
    {
        for (Node n = beanElement.getFirstChild(); n != null; n = n.getNextSibling())
        {
            if (!XmlBeanStoreFormat.isElement(n, XmlBeanStore.PROPERTY))
            {
                continue;
            }
            Element element = (Element) n;
            String name = element.getAttribute("name");
            BeanStoreUtils.Property property = BeanStoreUtils.property(bean.getClass(), name);
            if (property == null)
            {
                logger.log(Level.FINE, "{0} has no property {1}; skipped", new Object[] {bean.getClass().getName(), name});
                continue;
            }
            Object current = property.get(bean);
            Object value;
            try
            {
                value = valueOf(element, property.getGenericType(), current);
            }
            catch (RuntimeException e)
            {
                throw new BeanStoreException("Bad value of property " + name + ": " + e.getMessage(), e);
            }
            if (property.isWritable())
            {
                property.set(bean, value);
            }
            else if (value != current)
            {
                logger.log(Level.WARNING, "Property {0} of {1} cannot be set; skipped", new Object[] {name, bean.getClass().getName()});
            }
        }
    }

    /**
     * Returns the value an element holds, as the given type; a bean the target already has is
     * filled in place and returned, and so is a list or map marked merge="true".
     */
    private Object valueOf(Element holder, Type genericType, Object current) throws BeanStoreException
    {
        Class<?> type = BeanStoreUtils.rawClass(genericType);
        Element child = null;
        for (Node n = holder.getFirstChild(); n != null && child == null; n = n.getNextSibling())
        {
            if (n.getNodeType() == Node.ELEMENT_NODE)
            {
                child = (Element) n;
            }
        }
        if (child == null)
        {
            String text = holder.getTextContent();
            if (text.trim().isEmpty() && type != String.class && type != Object.class)
            {
                return current;
            }
            return BeanStoreUtils.fromText(text, type);
        }
        boolean merge = Boolean.parseBoolean(child.getAttribute("merge"));
        if (XmlBeanStoreFormat.isElement(child, XmlBeanStore.BEAN))
        {
            String className = child.getAttribute("class");
            Object bean = current;
            if (bean == null || (!className.isEmpty() && !className.equals(bean.getClass().getName())))
            {
                bean = newInstance(className.isEmpty() ? type : loadClass(className));
            }
            fill(bean, child);
            return bean;
        }
        if (XmlBeanStoreFormat.isElement(child, XmlBeanStore.LIST))
        {
            Type itemType = type.isArray() ? type.getComponentType() : BeanStoreUtils.typeArgument(genericType, 0);
            List<Object> items = new ArrayList<>();
            for (Node n = child.getFirstChild(); n != null; n = n.getNextSibling())
            {
                if (XmlBeanStoreFormat.isElement(n, XmlBeanStore.ITEM))
                {
                    items.add(valueOf((Element) n, itemType, null));
                }
            }
            if (type.isArray())
            {
                Object array = Array.newInstance(type.getComponentType(), items.size());
                for (int i = 0; i < items.size(); i++)
                {
                    Array.set(array, i, items.get(i));
                }
                return array;
            }
            @SuppressWarnings("unchecked")
            Collection<Object> collection = (Collection<Object>) (merge && current != null ? current : newContainer(type, current));
            collection.addAll(items);
            return collection;
        }
        if (XmlBeanStoreFormat.isElement(child, XmlBeanStore.MAP))
        {
            Class<?> keyType = BeanStoreUtils.rawClass(BeanStoreUtils.typeArgument(genericType, 0));
            Type valueType = BeanStoreUtils.typeArgument(genericType, 1);
            @SuppressWarnings("unchecked")
            Map<Object, Object> map = (Map<Object, Object>) (merge && current != null ? current : newContainer(type, current));
            for (Node n = child.getFirstChild(); n != null; n = n.getNextSibling())
            {
                if (XmlBeanStoreFormat.isElement(n, XmlBeanStore.ENTRY))
                {
                    Element entry = (Element) n;
                    Object key = BeanStoreUtils.fromText(entry.getAttribute("key"), keyType);
                    map.put(key, valueOf(entry, valueType, merge ? map.get(key) : null));
                }
            }
            return map;
        }
        throw new BeanStoreException("Unknown element " + child.getNodeName() + " in " + holder.getAttribute("name"));
    }

    /**
     * Returns an empty list, set or map for a property: the current one emptied when it cannot be
     * replaced, else a new one of the declared type (or a usual implementation of an interface).
     */
    private Object newContainer(Class<?> type, Object current) throws BeanStoreException
    {
        if (!type.isInterface() && !Modifier.isAbstract(type.getModifiers()))
        {
            return newInstance(type);
        }
        if (Map.class.isAssignableFrom(type))
        {
            return new LinkedHashMap<>();
        }
        if (Set.class.isAssignableFrom(type))
        {
            return new LinkedHashSet<>();
        }
        if (type.isAssignableFrom(ArrayList.class))
        {
            return new ArrayList<>();
        }
        if (current instanceof Collection)
        {
            ((Collection<?>) current).clear();
            return current;
        }
        throw new BeanStoreException("Cannot make a " + type.getName());
    }

    private static Class<?> loadClass(String name) throws BeanStoreException
    {
        try
        {
            return Class.forName(name, true, Thread.currentThread().getContextClassLoader() != null
                ? Thread.currentThread().getContextClassLoader() : XmlBeanStoreReader.class.getClassLoader());
        }
        catch (ClassNotFoundException e)
        {
            throw new BeanStoreException("Unknown bean class " + name, e);
        }
    }

    private static Object newInstance(Class<?> type) throws BeanStoreException
    {
        try
        {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        }
        catch (ReflectiveOperationException e)
        {
            throw new BeanStoreException("Cannot make a " + type.getName(), e);
        }
    }
}
