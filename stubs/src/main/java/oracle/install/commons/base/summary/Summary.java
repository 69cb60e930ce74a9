/* Stand-in for the outside installer framework: the summary of the chosen settings. */
package oracle.install.commons.base.summary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The application's summary of the chosen settings: a title, a description and
 * {@link Category}s in the order added. The summary action fills it, the summary page shows it.
 */
public final class Summary
{
    private static final Summary INSTANCE = new Summary();

    private final List<Category> categories = new ArrayList<>();
    private String title = "";
    private String description = "";

    private Summary()
    {
    }

    public static Summary getInstance()
    {
        return INSTANCE;
    }

    /**
     * Removes every category, title and description.
     */
    public synchronized void clear()
    {
        categories.clear();
        title = "";
        description = "";
    }

    public synchronized String getTitle()
    {
        return title;
    }

    public synchronized void setTitle(String title)
    {
        this.title = title;
    }

    public synchronized String getDescription()
    {
        return description;
    }

    public synchronized void setDescription(String description)
    {
        this.description = description;
    }

    public synchronized void addCategory(Category category)
    {
        categories.add(category);
    }

    public synchronized List<Category> getCategories()
    {
        return Collections.unmodifiableList(new ArrayList<>(categories));
    }
}
