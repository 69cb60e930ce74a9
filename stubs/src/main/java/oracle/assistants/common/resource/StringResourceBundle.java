/* Stand-in for the outside shared assistant library: this replaces its string bundle. */
package oracle.assistants.common.resource;

import oracle.install.commons.util.ApplicationResourceBundle;

/**
 * Short texts of the shared assistant library (labels used in messages).
 */
public class StringResourceBundle extends ApplicationResourceBundle
{
    private static final Object[][] CONTENTS = {
        {"SERVER_POOL", "Server pool"},
        {"ORADATA_LOC", "Location of the data files"},
        {"WALLET_PASSWORD", "Wallet password"},
        {"NODE", "Node"},
        {"AVAILABLE_MEMORY", "Free memory"},
    };

    @Override
    protected Object[][] getData()
    {
        return CONTENTS;
    }
}
