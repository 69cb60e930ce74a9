/* Stand-in for the outside shared assistant library: this replaces its init parameter collection helper. */
package oracle.assistants.common.base.util;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.install.commons.bean.BeanStoreEvent;
import oracle.install.commons.bean.BeanStoreEventListener;

/**
 * Works on maps of initialization parameters (name to one entry per instance, null instance for the
 * whole database), and keeps the parameters' defaults ("referenced" parameters) that the
 * assistant's own settings may override.
 */
public class InitParamCollectionUtil
{
    private static InitParamCollectionUtil instance = new InitParamCollectionUtil(new InitParamCollection());

    private final InitParamCollection collection;
    private final Map<String, List<InitParamSettings>> referencedParams = new LinkedHashMap<>();
    private boolean notifyListeners = true;

    private final BeanStoreEventListener listener = new BeanStoreEventListener()
    {
        /** After a bean store is read, tells the pages that the parameters changed. */
        @Override
        public void update(BeanStoreEvent e)
        {
            if (notifyListeners && e.getType() == BeanStoreEvent.Type.BEAN_STORE_READ_ENDED)
            {
                AssistantPropertyChangeSupport.getInstance().firePropertyChange(
                    "oracle.assistants.dbca.initParamsUpdatedInAdvancedConfigPage.updated", null, collection);
            }
        }
    };

    private InitParamCollectionUtil(InitParamCollection collection)
    {
        this.collection = collection;
    }

    /** Returns the helper of the assistant's parameter collection. */
    public static InitParamCollectionUtil getInstance()
    {
        return instance;
    }

    /** Makes a collection the assistant's parameter collection, and returns its helper. */
    public static synchronized InitParamCollectionUtil getInstance(InitParamCollection collection)
    {
        if (instance.collection != collection)
        {
            instance = new InitParamCollectionUtil(collection);
        }
        return instance;
    }

    public BeanStoreEventListener getBeanStoreEventListner()
    {
        return listener;
    }

    /** Turns on or off telling the pages about parameter changes. */
    public void setNotifyListeners(boolean notify)
    {
        notifyListeners = notify;
    }

    /** Tells whether parameter names are compared without regard to case: they are. */
    public boolean isIgnoreInitParamCase()
    {
        return true;
    }

    /** Returns the parameters' defaults. */
    public Map<String, List<InitParamSettings>> getReferencedParams()
    {
        return referencedParams;
    }

    /**
     * Sets the defaults of the parameters every database gets; values may hold variables such as
     * {ORACLE_BASE}, replaced when the database is made.
     */
    public void updateInitParamsDefaultValues()
    {
        referencedParams.clear();
        String[][] defaults = {
            {"db_block_size", "8192"},
            {"diagnostic_dest", "{ORACLE_BASE}"},
            {"audit_file_dest", "{ORACLE_BASE}/admin/{DB_UNIQUE_NAME}/adump"},
            {"audit_trail", "db"},
            {"compatible", "12.2.0"},
            {"open_cursors", "300"},
            {"processes", "300"},
            {"remote_login_passwordfile", "EXCLUSIVE"},
            {"undo_tablespace", "UNDOTBS1"},
            {"db_name", "{DB_NAME}"}};
        for (String[] param : defaults)
        {
            addInitParam(referencedParams, createInitParam(param[0], param[1], true));
        }
    }

    /** Makes a parameter with its default value (none if it has no default), not included. */
    public InitParamSettings createInitParam(String name)
    {
        InitParamSettings known = getInitParam(referencedParams, name, null);
        return createInitParam(name, known == null ? null : known.getValue(), false);
    }

    /** Makes a parameter for the whole database (a size parameter when its name ends in _target or _size). */
    public InitParamSettings createInitParam(String name, String value, boolean include)
    {
        InitParamSettings param = new InitParamSettings();
        param.setName(name);
        param.setSizeParam(name != null && name.matches("(?i).*_(target|size)") && !name.equalsIgnoreCase("db_block_size"));
        param.setValue(value);
        param.setInclude(include);
        return param;
    }

    /** Returns the entry of a parameter for the instance (null: the whole database), or null. */
    public InitParamSettings getInitParam(Map<String, List<InitParamSettings>> params, String name, String instanceName)
    {
        return getInitParam(params, name, instanceName, false);
    }

    /**
     * Returns the entry of a parameter for the instance (null: the whole database).
     *
     * @param create true to add a new, empty entry when there is none
     */
    public InitParamSettings getInitParam(Map<String, List<InitParamSettings>> params, String name, String instanceName,
        boolean create)
    {
        if (params == null)
        {
            return null;
        }
        List<InitParamSettings> entries = entries(params, name);
        if (entries != null)
        {
            for (InitParamSettings param : entries)
            {
                if (sameInstance(param.getInstanceName(), instanceName))
                {
                    return param;
                }
            }
        }
        if (!create)
        {
            return null;
        }
        InitParamSettings param = createInitParam(name);
        param.setInstanceName(instanceName);
        addInitParam(params, param);
        return param;
    }

    /** Adds a parameter entry, replacing the one for the same instance. */
    public void addInitParam(Map<String, List<InitParamSettings>> params, InitParamSettings param)
    {
        List<InitParamSettings> entries = entries(params, param.getName());
        if (entries == null)
        {
            entries = new ArrayList<>();
            params.put(param.getName(), entries);
        }
        entries.removeIf(p -> sameInstance(p.getInstanceName(), param.getInstanceName()));
        entries.add(param);
    }

    /** Removes every entry of a parameter. */
    public void removeInitParam(Map<String, List<InitParamSettings>> params, String name)
    {
        params.keySet().removeIf(key -> key.equalsIgnoreCase(name));
    }

    private static List<InitParamSettings> entries(Map<String, List<InitParamSettings>> params, String name)
    {
        for (Map.Entry<String, List<InitParamSettings>> entry : params.entrySet())
        {
            if (entry.getKey().equalsIgnoreCase(name))
            {
                return entry.getValue();
            }
        }
        return null;
    }

    private static boolean sameInstance(String a, String b)
    {
        boolean noA = a == null || a.isEmpty() || a.equals("*");
        boolean noB = b == null || b.isEmpty() || b.equals("*");
        return noA ? noB : a.equalsIgnoreCase(b);
    }
}
