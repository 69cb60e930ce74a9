/* Stand-in for the outside shared assistant library: a database file. */
package oracle.assistants.common.bean.storage;

import oracle.assistants.common.base.bean.Size;
import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

/**
 * A database file.
 */
@BeanDef(value = "StorageFile")
public class StorageFile extends Bean
{
    private String location;
    private Size size;

    /**
     * The folder (or disk group) that holds the file.
     */
    @PropertyDef(value = "oracle_assistants_common_storagefile_location")
    public String getLocation()
    {
        return location;
    }

    public void setLocation(String location)
    {
        this.location = location;
    }

    @PropertyDef(value = "oracle_assistants_common_storagefile_size")
    public Size getSize()
    {
        return size;
    }

    public void setSize(Size size)
    {
        this.size = size;
    }
}
