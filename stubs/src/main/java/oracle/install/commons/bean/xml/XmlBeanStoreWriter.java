/* Stand-in for the outside installer framework: the writer of an XML bean store. */
package oracle.install.commons.bean.xml;

import java.lang.reflect.Array;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import oracle.install.commons.bean.BeanStoreException;
import oracle.install.commons.bean.BeanStoreUtils;

/**
 * Writes beans into an {@link XmlBeanStore} as bean XML (laid out as described there): every
 * property with a value and a setter, nested beans, lists and maps included (a property without
 * a setter, such as the passwords, is only filled in place by a reader and never written). A bean
 * written again replaces the earlier one of the same name; a bean met again inside itself is not
 * written twice.
 */
public class XmlBeanStoreWriter
{
    private XmlBeanStore store;
    private final Set<Object> inProgress = Collections.newSetFromMap(new IdentityHashMap<>());

    XmlBeanStoreWriter(XmlBeanStore store)
    {
        this.store = store;
    }

    public void write(Object bean) throws BeanStoreException
    {
        if (store == null)
        {
            throw new BeanStoreException("The writer is closed");
        }
        Document doc = store.getDocument();
        Element root = doc.getDocumentElement();
        Element element = beanElement(doc, bean, bean.getClass());
        for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling())
        {
            if (XmlBeanStoreFormat.isElement(n, XmlBeanStore.BEAN)
                && ((Element) n).getAttribute("name").equals(element.getAttribute("name")))
            {
                root.replaceChild(element, n);
                return;
            }
        }
        root.appendChild(element);
    }

    public void close()
    {
        store = null;
    }

    private Element beanElement(Document doc, Object bean, Class<?> declaredType) throws BeanStoreException
    {
        Element element = doc.createElement(XmlBeanStore.BEAN);
        element.setAttribute("name", BeanStoreUtils.beanName(bean.getClass()));
        if (bean.getClass() != declaredType)
        {
            element.setAttribute("class", bean.getClass().getName());
        }
        inProgress.add(bean);
        try
        {
            for (BeanStoreUtils.Property property : BeanStoreUtils.properties(bean.getClass()))
            {
                Object value = property.isWritable() ? property.get(bean) : null;
                if (value == null || inProgress.contains(value))
                {
                    continue;
                }
                Element holder = doc.createElement(XmlBeanStore.PROPERTY);
                holder.setAttribute("name", property.getName());
                putValue(doc, holder, value, property.getGenericType());
                element.appendChild(holder);
            }
        }
        finally
        {
            inProgress.remove(bean);
        }
        return element;
    }

    /** Puts a value into an element: as text, a list, a map or a nested bean. */
    private void putValue(Document doc, Element holder, Object value, Type declaredType)
        throws BeanStoreException
    {
        if (BeanStoreUtils.isSimple(value.getClass()))
        {
            holder.setTextContent(value instanceof Enum ? ((Enum<?>) value).name() : String.valueOf(value));
        }
        else if (value.getClass().isArray() || value instanceof Collection)
        {
            Type itemType = value.getClass().isArray() ? value.getClass().getComponentType()
                : BeanStoreUtils.typeArgument(declaredType, 0);
            Element list = doc.createElement(XmlBeanStore.LIST);
            Collection<?> items = value instanceof Collection ? (Collection<?>) value : null;
            int size = items != null ? items.size() : Array.getLength(value);
            Iterator<?> it = items != null ? items.iterator() : null;
            for (int i = 0; i < size; i++)
            {
                Object item = it != null ? it.next() : Array.get(value, i);
                Element itemElement = doc.createElement(XmlBeanStore.ITEM);
                if (item != null)
                {
                    putValue(doc, itemElement, item, itemType);
                }
                list.appendChild(itemElement);
            }
            holder.appendChild(list);
        }
        else if (value instanceof Map)
        {
            Type valueType = BeanStoreUtils.typeArgument(declaredType, 1);
            Element map = doc.createElement(XmlBeanStore.MAP);
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet())
            {
                Element entry = doc.createElement(XmlBeanStore.ENTRY);
                Object key = e.getKey();
                entry.setAttribute("key", key instanceof Enum ? ((Enum<?>) key).name() : String.valueOf(key));
                if (e.getValue() != null)
                {
                    putValue(doc, entry, e.getValue(), valueType);
                }
                map.appendChild(entry);
            }
            holder.appendChild(map);
        }
        else
        {
            holder.appendChild(beanElement(doc, value, BeanStoreUtils.rawClass(declaredType)));
        }
    }
}
