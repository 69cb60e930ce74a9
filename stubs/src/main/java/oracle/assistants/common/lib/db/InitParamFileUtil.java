/* Stand-in for the outside shared assistant library: this replaces its init parameter file helper. */
package oracle.assistants.common.lib.db;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.InitParamCollectionUtil;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.resource.AssistantErrorCode;

/**
 * Writes parameter files (pfiles): one {@code name=value} line per included parameter, prefixed
 * with {@code <instance>.} for an instance's own value, and the database's name and domain (the
 * part of its global name after the first dot) when no included db_name or db_domain gives them.
 */
public class InitParamFileUtil
{
    private static final InitParamFileUtil INSTANCE = new InitParamFileUtil();

    public static InitParamFileUtil getInstance()
    {
        return INSTANCE;
    }

    /** Writes the included parameters to the file, replacing it. */
    public void createInitFile(Map<String, List<InitParamSettings>> initParams, File file) throws AssistantException
    {
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs())
        {
            throw new AssistantException(AssistantErrorCode.ASSISTANT_COMMON_FILE_NOT_WRITABLE_ERR, parent.getPath());
        }
        try (PrintWriter out = new PrintWriter(file, "UTF-8"))
        {
            for (Map.Entry<String, List<InitParamSettings>> entry : new TreeMap<>(initParams).entrySet())
            {
                for (InitParamSettings param : entry.getValue())
                {
                    if (param.isInclude() && param.getValue() != null && !param.getValue().isEmpty())
                    {
                        String prefix = param.getInstanceName() == null || param.getInstanceName().isEmpty() ? "*."
                            : param.getInstanceName() + ".";
                        String unit = param.isSizeParam() && param.getUnit() != null ? unitSuffix(param) : "";
                        out.println(prefix + entry.getKey() + "=" + param.getValue() + unit);
                    }
                }
            }
            for (String[] named : new String[][] {{"db_name", "{DB_NAME}"}, {"db_domain", "{DB_DOMAIN}"}})
            {
                InitParamSettings param = InitParamCollectionUtil.getInstance().getInitParam(initParams, named[0], null);
                String value = VariableCollectionUtil.getInstance().replaceVariables(named[1]);
                if ((param == null || !param.isInclude()) && !value.isEmpty())
                {
                    out.println("*." + named[0] + "=" + value);
                }
            }
        }
        catch (IOException e)
        {
            throw new AssistantException(e, AssistantErrorCode.ASSISTANT_COMMON_FILE_NOT_WRITABLE_ERR, file.getPath());
        }
    }

    private static String unitSuffix(InitParamSettings param)
    {
        switch (param.getUnit())
        {
            case KB:
                return "K";
            case MB:
                return "M";
            case GB:
                return "G";
            case TB:
                return "T";
            default:
                return "";
        }
    }
}
