/* Stand-in for the outside shared assistant library: this replaces its init parameter update interpreter. */
package oracle.assistants.common.view;

import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Knows which initialization parameters the user may not change (for example the block size of a
 * database made from a backup); the parameter dialog keeps them read-only.
 */
public class DefaultInitParamUpdateInterpretorImpl
{
    private static final DefaultInitParamUpdateInterpretorImpl INSTANCE = new DefaultInitParamUpdateInterpretorImpl();

    private final Set<String> nonUpdatable = ConcurrentHashMap.newKeySet();

    public static DefaultInitParamUpdateInterpretorImpl getInstance()
    {
        return INSTANCE;
    }

    public void addNonUpdatableInitParams(List<String> names)
    {
        names.forEach(name -> nonUpdatable.add(name.toLowerCase(Locale.ROOT)));
    }

    public void removeNonUpdatableInitParams(List<String> names)
    {
        names.forEach(name -> nonUpdatable.remove(name.toLowerCase(Locale.ROOT)));
    }

    /** Tells whether the user may change the parameter. */
    boolean isUpdatable(String name)
    {
        return name == null || !nonUpdatable.contains(name.toLowerCase(Locale.ROOT));
    }
}
