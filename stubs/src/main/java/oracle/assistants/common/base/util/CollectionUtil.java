/* Stand-in for the outside shared assistant library: this replaces its collection helper. */
package oracle.assistants.common.base.util;

import java.util.List;
import java.util.Map;

/**
 * Case-insensitive lookups in lists and maps keyed by names.
 */
public final class CollectionUtil
{
    private CollectionUtil()
    {
    }

    /** Returns the index of the first element equal to the value ignoring case, or -1. */
    public static int getIndexByIngnoringCase(List<String> list, String value)
    {
        if (list != null)
        {
            for (int i = 0; i < list.size(); i++)
            {
                if (list.get(i) != null && list.get(i).equalsIgnoreCase(value))
                {
                    return i;
                }
            }
        }
        return -1;
    }

    /** Returns the value whose key equals the given one ignoring case, or null. */
    public static Object getValueByIngoringCase(Map<String, ?> map, String key)
    {
        if (map != null)
        {
            for (Map.Entry<String, ?> entry : map.entrySet())
            {
                if (entry.getKey() != null && entry.getKey().equalsIgnoreCase(key))
                {
                    return entry.getValue();
                }
            }
        }
        return null;
    }
}
