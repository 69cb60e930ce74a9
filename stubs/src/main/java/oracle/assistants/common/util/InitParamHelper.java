/* Stand-in for the outside shared assistant library: this replaces its init parameter helper. */
package oracle.assistants.common.util;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.bean.Size;
import oracle.assistants.common.bean.enums.SizeUnitType;

/**
 * Helpers for initialization parameter values: sizes, quoting, archive destinations and the
 * redo log (online log) destinations db_create_online_log_dest_&lt;n&gt;.
 */
public class InitParamHelper
{
    private static final InitParamHelper INSTANCE = new InitParamHelper();
    private static final String REDO_DEST = "db_create_online_log_dest_";

    protected InitParamHelper()
    {
    }

    public static InitParamHelper getInstance()
    {
        return INSTANCE;
    }

    /** Returns the letter that follows a size in a parameter file for each unit. */
    public Map<SizeUnitType, Character> getSizeUnitTypeToConfigFileUnit()
    {
        Map<SizeUnitType, Character> units = new EnumMap<>(SizeUnitType.class);
        units.put(SizeUnitType.KB, 'K');
        units.put(SizeUnitType.MB, 'M');
        units.put(SizeUnitType.GB, 'G');
        units.put(SizeUnitType.TB, 'T');
        return units;
    }

    /**
     * Returns a size parameter's value as a size: its value with the parameter's unit, or read from
     * a value such as "512M" (bytes when no letter follows); null for no or a bad value.
     */
    public static Size getSizeObject(InitParamSettings param)
    {
        if (param == null || param.getValue() == null || param.getValue().trim().isEmpty())
        {
            return null;
        }
        String value = param.getValue().trim().toUpperCase(Locale.ROOT);
        SizeUnitType unit = param.getUnit() != null ? param.getUnit() : SizeUnitType.BYTES;
        char last = value.charAt(value.length() - 1);
        for (Map.Entry<SizeUnitType, Character> entry : INSTANCE.getSizeUnitTypeToConfigFileUnit().entrySet())
        {
            if (entry.getValue() == last)
            {
                unit = entry.getKey();
                value = value.substring(0, value.length() - 1).trim();
            }
        }
        try
        {
            return new Size(Long.parseLong(value), unit);
        }
        catch (NumberFormatException e)
        {
            return null;
        }
    }

    /** Returns the value in single quotes (quotes in it doubled), unless it is quoted already. */
    public static String getQuotedValue(String value)
    {
        if (value == null)
        {
            return "''";
        }
        if (value.length() > 1 && value.startsWith("'") && value.endsWith("'"))
        {
            return value;
        }
        return "'" + value.replace("'", "''") + "'";
    }

    /** Returns the archiving parameters of the collection: log_archive_dest_n and log_archive_format. */
    public static List<InitParamSettings> getArchiveLogInitParams(InitParamCollection collection)
    {
        List<InitParamSettings> params = new ArrayList<>();
        if (collection != null && collection.getInitParams() != null)
        {
            for (Map.Entry<String, List<InitParamSettings>> entry : collection.getInitParams().entrySet())
            {
                String name = entry.getKey().toLowerCase(Locale.ROOT);
                if (name.matches("log_archive_dest(_\\d+)?") || name.equals("log_archive_format"))
                {
                    params.addAll(entry.getValue());
                }
            }
        }
        return params;
    }

    /** Returns the included values of the redo log destinations from..to. */
    public static List<String> getRedoLogDestinationParamValues(InitParamCollection collection, int from, int to)
    {
        return getRedoLogDestinationParamValues(collection, from, to, true);
    }

    /**
     * Returns the values of the redo log destinations from..to.
     *
     * @param includedOnly leave out parameters not included
     */
    public static List<String> getRedoLogDestinationParamValues(InitParamCollection collection, int from, int to,
        boolean includedOnly)
    {
        List<String> values = new ArrayList<>();
        for (int n = from; collection != null && n <= to; n++)
        {
            InitParamSettings param = collection.getInitParam(REDO_DEST + n);
            if (param != null && param.getValue() != null && !param.getValue().isEmpty() && (!includedOnly || param.isInclude()))
            {
                values.add(param.getValue());
            }
        }
        return values;
    }

    /**
     * Sets the redo log destinations from the first number on to the locations, and leaves out the
     * destinations after them that held a value before.
     */
    public static void updateRedoLogDestinationParameters(List<String> locations, InitParamCollection collection, int from)
    {
        int n = from;
        if (locations != null)
        {
            for (String location : locations)
            {
                collection.setInitParam(REDO_DEST + n++, location, true);
            }
        }
        for (InitParamSettings param = collection.getInitParam(REDO_DEST + n); param != null;
            param = collection.getInitParam(REDO_DEST + ++n))
        {
            param.setInclude(false);
        }
    }
}
