/* Stand-in for the outside installer framework: bean store helpers and the bean property model. */
package oracle.install.commons.bean;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.bean.xml.PropertyFileFormat;
import oracle.install.commons.bean.xml.XmlBeanStore;
import oracle.install.commons.bean.xml.XmlBeanStoreFactory;
import oracle.install.commons.bean.xml.XmlBeanStoreReader;
import oracle.install.commons.bean.xml.XmlBeanStoreSource;

/**
 * Shortcuts over the bean stores, and the bean property model they share: a bean's properties
 * are its public getters marked {@link PropertyDef} (with their setters), its name is its
 * {@link BeanDef} value (else its simple class name), and property values are turned from text by
 * {@link #fromText(String, Class)}.
 */
public final class BeanStoreUtils
{
    private static final Logger logger = Logger.getLogger(BeanStoreUtils.class.getName());
    private static final Map<Class<?>, List<Property>> PROPERTIES = new ConcurrentHashMap<>();

    private BeanStoreUtils()
    {
    }

    /**
     * Reads a new bean of the given class from an XML source (through the source's transformer).
     * Returns null, after logging why, when the source cannot be read.
     */
    public static <T> T restoreFromXML(XmlBeanStoreSource source, Class<T> beanClass)
    {
        XmlBeanStore store = null;
        try
        {
            T bean = beanClass.getDeclaredConstructor().newInstance();
            store = BeanStoreFactory.getInstance(XmlBeanStoreFactory.class).newBeanStore(source);
            XmlBeanStoreReader reader = store.newBeanStoreReader();
            reader.open(store);
            reader.read(bean);
            reader.close();
            return bean;
        }
        catch (Exception e)
        {
            logger.log(Level.WARNING, "Could not restore " + beanClass.getName() + " from " + source.getSourceURL(), e);
            return null;
        }
        finally
        {
            try
            {
                if (store != null)
                {
                    store.close();
                }
            }
            catch (BeanStoreException e)
            {
                logger.log(Level.FINE, "close failed", e);
            }
        }
    }

    /**
     * Builds an XML bean store from key=value properties: the properties document of the format
     * is turned into bean XML by the format's transformer. The store takes the format's bean
     * store name.
     */
    public static XmlBeanStore createXmlBeanStore(PropertyFileFormat format, Properties properties)
        throws BeanStoreException
    {
        XmlBeanStore store = new XmlBeanStore(format.toBeanDocument(format.toDocument(properties)), format);
        store.setBeanStoreName(format.getBeanStoreName());
        return store;
    }

    /**
     * Returns the name a bean is stored under: its {@link BeanDef} value, else its simple name.
     */
    public static String beanName(Class<?> beanClass)
    {
        BeanDef def = beanClass.getAnnotation(BeanDef.class);
        return def != null ? def.value() : beanClass.getSimpleName();
    }

    /**
     * Tells whether values of the type are stored as text rather than as nested beans.
     */
    public static boolean isSimple(Class<?> type)
    {
        return type.isPrimitive() || type.isEnum() || CharSequence.class.isAssignableFrom(type)
            || Number.class.isAssignableFrom(type) || type == Boolean.class || type == Character.class
            || type == File.class || type == Object.class;
    }

    /**
     * Turns stored text into a value of the type: text types, primitives and their wrappers,
     * enums (by constant name, any case), files, and any class with a static valueOf(String) or
     * a constructor taking a String.
     */
    public static Object fromText(String text, Class<?> type)
    {
        if (text == null)
        {
            return null;
        }
        String t = text.trim();
        if (type == String.class || type == Object.class || type == CharSequence.class)
        {
            return text;
        }
        if (type == boolean.class || type == Boolean.class)
        {
            return Boolean.valueOf(t);
        }
        if (type == char.class || type == Character.class)
        {
            return t.isEmpty() ? null : t.charAt(0);
        }
        if (type == int.class || type == Integer.class)
        {
            return Integer.valueOf(t);
        }
        if (type == long.class || type == Long.class)
        {
            return Long.valueOf(t);
        }
        if (type == double.class || type == Double.class)
        {
            return Double.valueOf(t);
        }
        if (type == float.class || type == Float.class)
        {
            return Float.valueOf(t);
        }
        if (type == short.class || type == Short.class)
        {
            return Short.valueOf(t);
        }
        if (type == byte.class || type == Byte.class)
        {
            return Byte.valueOf(t);
        }
        if (type.isEnum())
        {
            for (Object constant : type.getEnumConstants())
            {
                if (((Enum<?>) constant).name().equalsIgnoreCase(t))
                {
                    return constant;
                }
            }
            throw new IllegalArgumentException("No constant " + t + " in " + type.getName());
        }
        try
        {
            Method valueOf = type.getMethod("valueOf", String.class);
            if (Modifier.isStatic(valueOf.getModifiers()) && type.isAssignableFrom(valueOf.getReturnType()))
            {
                return valueOf.invoke(null, t);
            }
        }
        catch (NoSuchMethodException e)
        {
            // try the constructor
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalArgumentException("Cannot turn \"" + t + "\" into " + type.getName(), e);
        }
        try
        {
            Constructor<?> constructor = type.getConstructor(String.class);
            return constructor.newInstance(text);
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalArgumentException("Cannot turn \"" + t + "\" into " + type.getName(), e);
        }
    }

    /**
     * Returns the stored properties of a bean class, by getter name.
     */
    public static List<Property> properties(Class<?> beanClass)
    {
        return PROPERTIES.computeIfAbsent(beanClass, BeanStoreUtils::findProperties);
    }

    /**
     * Returns the stored property of the bean class with the given name, or null.
     */
    public static Property property(Class<?> beanClass, String name)
    {
        for (Property property : properties(beanClass))
        {
            if (property.getName().equals(name))
            {
                return property;
            }
        }
        return null;
    }

    private static List<Property> findProperties(Class<?> beanClass)
    {
        List<Property> found = new ArrayList<>();
        for (Method getter : beanClass.getMethods())
        {
            if (getter.getParameterCount() != 0 || getter.getReturnType() == void.class
                || Modifier.isStatic(getter.getModifiers()))
            {
                continue;
            }
            PropertyDef def = propertyDef(beanClass, getter);
            if (def == null)
            {
                continue;
            }
            String name = getter.getName();
            String base = name.startsWith("get") ? name.substring(3) : name.startsWith("is") ? name.substring(2) : name;
            Method setter = null;
            for (Method m : beanClass.getMethods())
            {
                if (m.getName().equals("set" + base) && m.getParameterCount() == 1
                    && m.getParameterTypes()[0].isAssignableFrom(getter.getReturnType()))
                {
                    setter = m;
                }
            }
            found.add(new Property(def.value(), getter, setter));
        }
        found.sort(Comparator.comparing(p -> p.getter.getName()));
        return found;
    }

    /** The PropertyDef of a getter, also when it is on an overridden getter of a superclass. */
    private static PropertyDef propertyDef(Class<?> beanClass, Method getter)
    {
        for (Class<?> c = beanClass; c != null; c = c.getSuperclass())
        {
            try
            {
                PropertyDef def = c.getDeclaredMethod(getter.getName()).getAnnotation(PropertyDef.class);
                if (def != null)
                {
                    return def;
                }
            }
            catch (NoSuchMethodException e)
            {
                // look further up
            }
        }
        return getter.getAnnotation(PropertyDef.class);
    }

    /**
     * Returns a type argument of a generic type (List&lt;X&gt; gives X for index 0), or Object
     * when it is not known.
     */
    public static Type typeArgument(Type type, int index)
    {
        return type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[index] : Object.class;
    }

    /**
     * Returns the class of a type (List for List&lt;X&gt;), or Object when it is not a class.
     */
    public static Class<?> rawClass(Type type)
    {
        if (type instanceof Class)
        {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType)
        {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        return Object.class;
    }

    /**
     * One stored property of a bean class: its name in the store, its getter and (if any) setter.
     */
    public static final class Property
    {
        private final String name;
        private final Method getter;
        private final Method setter;

        Property(String name, Method getter, Method setter)
        {
            this.name = name;
            this.getter = getter;
            this.setter = setter;
        }

        public String getName()
        {
            return name;
        }

        public Class<?> getType()
        {
            return getter.getReturnType();
        }

        public Type getGenericType()
        {
            return getter.getGenericReturnType();
        }

        public boolean isWritable()
        {
            return setter != null;
        }

        public Object get(Object bean) throws BeanStoreException
        {
            try
            {
                return getter.invoke(bean);
            }
            catch (ReflectiveOperationException e)
            {
                throw new BeanStoreException("Cannot read property " + name + " of " + bean.getClass().getName(), e);
            }
        }

        public void set(Object bean, Object value) throws BeanStoreException
        {
            if (setter == null)
            {
                throw new BeanStoreException("Property " + name + " of " + bean.getClass().getName() + " cannot be set");
            }
            if (value == null && getType().isPrimitive())
            {
                return;
            }
            try
            {
                setter.invoke(bean, value);
            }
            catch (ReflectiveOperationException e)
            {
                throw new BeanStoreException("Cannot set property " + name + " of " + bean.getClass().getName(), e);
            }
        }
    }
}
