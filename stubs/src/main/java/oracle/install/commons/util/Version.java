/* Stand-in for the outside installer framework: this class replaces its version number. */
package oracle.install.commons.util;

/**
 * A dotted version number such as 12.2.0.1.0, compared component by component (missing
 * components count as 0).
 */
public final class Version implements Comparable<Version>
{
    private final int[] components;

    private Version(int... components)
    {
        this.components = components.clone();
    }

    /**
     * Parses a dotted version; null if the text is empty or not a version.
     */
    public static Version parseVersion(String text)
    {
        if (text == null || text.trim().isEmpty())
        {
            return null;
        }
        String[] parts = text.trim().split("\\.");
        int[] numbers = new int[parts.length];
        try
        {
            for (int i = 0; i < parts.length; i++)
            {
                numbers[i] = Integer.parseInt(parts[i].trim());
            }
        }
        catch (NumberFormatException e)
        {
            return null;
        }
        return new Version(numbers);
    }

    @Override
    public int compareTo(Version other)
    {
        return compareTo(other, Math.max(components.length, other.components.length));
    }

    /**
     * Compares only the first given number of components.
     */
    public int compareTo(Version other, int count)
    {
        for (int i = 0; i < count; i++)
        {
            int diff = Integer.compare(component(i), other.component(i));
            if (diff != 0)
            {
                return diff;
            }
        }
        return 0;
    }

    private int component(int index)
    {
        return index < components.length ? components[index] : 0;
    }

    @Override
    public String toString()
    {
        StringBuilder text = new StringBuilder();
        for (int c : components)
        {
            if (text.length() > 0)
            {
                text.append('.');
            }
            text.append(c);
        }
        return text.toString();
    }
}
