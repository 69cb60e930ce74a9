/* Stand-in for the outside shared assistant library: this replaces its variable substitution helper. */
package oracle.assistants.common.base.util;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.assistants.common.base.bean.VariableCollection;
import oracle.assistants.common.base.bean.VariableSettings;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.bean.BeanStoreEvent;
import oracle.install.commons.bean.BeanStoreEventListener;

/**
 * Replaces the variables written {NAME} in paths and values. A variable's value comes from the
 * setup bean's variable collection (its property {@code variableCollection}); the predefined
 * ORACLE_HOME, ORACLE_BASE and ORACLE_BASE_HOME are set by the driver, and DB_NAME,
 * DB_UNIQUE_NAME, SID and DB_DOMAIN follow the database settings of the setup bean unless the
 * collection names them.
 */
public class VariableCollectionUtil
{
    private static final Logger LOGGER = Logger.getLogger(VariableCollectionUtil.class.getName());
    private static final Pattern VARIABLE = Pattern.compile("\\{([A-Za-z_][A-Za-z0-9_]*)\\}");
    private static final VariableCollectionUtil INSTANCE = new VariableCollectionUtil();
    private static final String[] DERIVED = {"DB_NAME", "DB_UNIQUE_NAME", "SID", "DB_DOMAIN"};

    private final Map<String, String> predefined = new LinkedHashMap<>();
    private final VariableCollection ownCollection = new VariableCollection();
    private boolean handleVariableUpdateEvents = true;

    private final BeanStoreEventListener listener = new BeanStoreEventListener()
    {
        /** After a bean store is read into the beans, puts the predefined variables back in the collection. */
        @Override
        public void update(BeanStoreEvent e)
        {
            if (handleVariableUpdateEvents && e.getType() == BeanStoreEvent.Type.BEAN_STORE_READ_ENDED)
            {
                predefined.forEach(VariableCollectionUtil.this::putVariable);
                updateDatabaseVariables(dbSettings());
            }
        }
    };

    public static VariableCollectionUtil getInstance()
    {
        return INSTANCE;
    }

    public BeanStoreEventListener getBeanStoreEventListner()
    {
        return listener;
    }

    /** Turns on or off the handling of bean store updates (off while the user edits variables). */
    public void setHandleVariableUpdateEvents(boolean handle)
    {
        handleVariableUpdateEvents = handle;
    }

    public void setOracleHomeVariable(String oracleHome)
    {
        setPredefined("ORACLE_HOME", oracleHome);
    }

    public void setOracleBaseVariable(String oracleBase)
    {
        setPredefined("ORACLE_BASE", oracleBase);
    }

    public void setOracleBaseHomeVariable(String oracleBaseHome)
    {
        setPredefined("ORACLE_BASE_HOME", oracleBaseHome);
    }

    /** Returns the names of the variables the assistant defines itself. */
    public List<String> getPredefinedVariableNames()
    {
        List<String> names = new ArrayList<>(predefined.keySet());
        for (String derived : DERIVED)
        {
            if (!names.contains(derived))
            {
                names.add(derived);
            }
        }
        return names;
    }

    /**
     * Replaces every {NAME} in the text with the variable's value.
     *
     * @throws AssistantException when a variable has no value
     */
    public String replaceVariables(String text) throws AssistantException
    {
        if (text == null || text.indexOf('{') < 0)
        {
            return text;
        }
        Matcher m = VARIABLE.matcher(text);
        StringBuffer out = new StringBuffer();
        while (m.find())
        {
            String value = getValue(m.group(1));
            if (value == null)
            {
                throw new AssistantException(AssistantErrorCode.UNABLE_TO_REPLACE_VARIABLES_ERR, text);
            }
            m.appendReplacement(out, Matcher.quoteReplacement(value));
        }
        m.appendTail(out);
        return out.toString();
    }

    /**
     * Puts DB_NAME, DB_UNIQUE_NAME, SID and DB_DOMAIN of the setup bean's database settings into
     * the variable collection ("" while unset), unless the user defined them; other settings are
     * passed over.
     */
    public void updateDatabaseVariables(DBSettings db)
    {
        if (db == null || db != dbSettings())
        {
            return;
        }
        for (String name : DERIVED)
        {
            VariableSettings variable = collection().getVariable(name);
            if (variable == null || variable.isPredefined())
            {
                putVariable(name, derived(name, db));
            }
        }
    }

    /** Returns a variable's value, or null when it has none. */
    private String getValue(String name)
    {
        VariableSettings variable = collection().getVariable(name);
        if (variable != null && variable.getValue() != null)
        {
            return variable.getValue();
        }
        if (predefined.containsKey(name))
        {
            return predefined.get(name);
        }
        return derived(name, dbSettings());
    }

    /** Returns DB_NAME, DB_UNIQUE_NAME, SID or DB_DOMAIN of the database settings ("" while unset). */
    private static String derived(String name, DBSettings db)
    {
        if (db == null)
        {
            return null;
        }
        String gdbName = db.getGdbName();
        String value;
        switch (name)
        {
            case "DB_NAME":
                value = db.getDBName();
                break;
            case "DB_UNIQUE_NAME":
                value = db.getDBUniqueName();
                break;
            case "SID":
                value = db.getSid() != null && !db.getSid().isEmpty() ? db.getSid() : db.getDBName();
                break;
            case "DB_DOMAIN":
                value = gdbName != null && gdbName.contains(".") ? gdbName.substring(gdbName.indexOf('.') + 1) : "";
                break;
            default:
                return null;
        }
        return value == null ? "" : value;
    }

    private void setPredefined(String name, String value)
    {
        predefined.put(name, value);
        putVariable(name, value);
    }

    private void putVariable(String name, String value)
    {
        VariableSettings variable = collection().getVariable(name);
        if (variable == null)
        {
            variable = new VariableSettings();
            variable.setName(name);
            variable.setPredefined(true);
            variable.setValue(value);
            collection().addVariable(variable);
        }
        else
        {
            variable.setValue(value);
        }
    }

    /** Returns the setup bean's variable collection (this helper's own one while there is none). */
    private VariableCollection collection()
    {
        Object collection = property(setupBean(), "variableCollection");
        return collection instanceof VariableCollection ? (VariableCollection) collection : ownCollection;
    }

    /** Returns the database settings of the setup bean (its dbConfigSettings.dbSettings), or null. */
    private DBSettings dbSettings()
    {
        Object settings = property(property(setupBean(), "dbConfigSettings"), "dbSettings");
        return settings instanceof DBSettings ? (DBSettings) settings : null;
    }

    private static Object setupBean()
    {
        try
        {
            return SetupDriver.getInstance().getSetupBean();
        }
        catch (RuntimeException e)
        {
            return null;
        }
    }

    /** Reads a bean property through its getter, or gives null. */
    private static Object property(Object bean, String name)
    {
        if (bean == null)
        {
            return null;
        }
        try
        {
            BeanInfo info = Introspector.getBeanInfo(bean.getClass());
            for (PropertyDescriptor descriptor : info.getPropertyDescriptors())
            {
                if (descriptor.getName().equals(name) && descriptor.getReadMethod() != null)
                {
                    return descriptor.getReadMethod().invoke(bean);
                }
            }
        }
        catch (ReflectiveOperationException | java.beans.IntrospectionException e)
        {
            LOGGER.log(Level.FINE, "Cannot read property " + name, e);
        }
        return null;
    }
}
