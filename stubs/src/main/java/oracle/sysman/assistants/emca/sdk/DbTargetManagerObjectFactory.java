/* Stand-in for the outside EM configuration library: makes the database target manager. */
package oracle.sysman.assistants.emca.sdk;

/** Makes the manager of the management server's database targets. */
public final class DbTargetManagerObjectFactory
{
    private DbTargetManagerObjectFactory()
    {
    }

    public static DbTargetManager createDbTargetManager()
    {
        return new DbTargetManager();
    }
}
