/* Stand-in for the outside shared assistant library: this replaces its argument lookup helper. */
package oracle.assistants.common.base.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Properties;

import oracle.assistants.common.base.driver.AssistantApplication;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.FlowDataSource;
import oracle.install.commons.util.Application;

/**
 * Finds an argument given either on the command line or in the response file (by any of its
 * names); the command line wins.
 */
public final class AssistantApplicationHelper
{
    private AssistantApplicationHelper()
    {
    }

    public static boolean isArgPassedFromCmdOrRsp(String name)
    {
        return getArgValueFromCmdOrRsp(name) != null;
    }

    /** Returns the argument's value, or null when it is given nowhere. */
    public static String getArgValueFromCmdOrRsp(String name)
    {
        CommandLineArgumentHandler cli = CommandLineArgumentHandler.getInstance();
        if (cli.isArgumentPassed(name))
        {
            return cli.getArgumentValue(name);
        }
        Properties responseFile = responseFile();
        List<String> names = cli.getSupportedNamesForArg(name);
        for (String key : names == null ? List.of(name) : names)
        {
            String value = responseFile.getProperty(key);
            if (value != null && !value.isEmpty())
            {
                return value;
            }
        }
        return null;
    }

    private static Properties responseFile()
    {
        Properties properties = new Properties();
        Application application = Application.getInstance();
        FlowDataSource source = application instanceof AssistantApplication
            ? ((AssistantApplication) application).getFlowDataSource() : null;
        if (source != null && source.getSourceURL() != null)
        {
            try (InputStream in = new FileInputStream(source.getSourceURL().getPath()))
            {
                properties.load(in);
            }
            catch (IOException e)
            {
                properties.clear();
            }
        }
        return properties;
    }
}
