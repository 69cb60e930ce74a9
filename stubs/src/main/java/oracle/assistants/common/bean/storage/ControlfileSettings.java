/* Stand-in for the outside shared assistant library: the control file settings of a database. */
package oracle.assistants.common.bean.storage;

import java.util.ArrayList;
import java.util.List;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

/**
 * The control file settings of a database.
 */
@BeanDef(value = "ControlfileSettings")
public class ControlfileSettings extends Bean
{
    private List<Image> images = new ArrayList<>();
    private int maxDatafiles;
    private int maxInstance;
    private int maxLogfiles;
    private int maxLogMembers;
    private int maxLogHistory;

    /**
     * The control files (copies) of the database.
     */
    @PropertyDef(value = "oracle_assistants_common_controlfilesettings_images")
    public List<Image> getImages()
    {
        return images;
    }

    public void setImages(List<Image> images)
    {
        this.images = images;
    }

    @PropertyDef(value = "oracle_assistants_common_controlfilesettings_maxDatafiles")
    public int getMaxDatafiles()
    {
        return maxDatafiles;
    }

    public void setMaxDatafiles(int maxDatafiles)
    {
        this.maxDatafiles = maxDatafiles;
    }

    @PropertyDef(value = "oracle_assistants_common_controlfilesettings_maxInstance")
    public int getMaxInstance()
    {
        return maxInstance;
    }

    public void setMaxInstance(int maxInstance)
    {
        this.maxInstance = maxInstance;
    }

    @PropertyDef(value = "oracle_assistants_common_controlfilesettings_maxLogfiles")
    public int getMaxLogfiles()
    {
        return maxLogfiles;
    }

    public void setMaxLogfiles(int maxLogfiles)
    {
        this.maxLogfiles = maxLogfiles;
    }

    @PropertyDef(value = "oracle_assistants_common_controlfilesettings_maxLogMembers")
    public int getMaxLogMembers()
    {
        return maxLogMembers;
    }

    public void setMaxLogMembers(int maxLogMembers)
    {
        this.maxLogMembers = maxLogMembers;
    }

    @PropertyDef(value = "oracle_assistants_common_controlfilesettings_maxLogHistory")
    public int getMaxLogHistory()
    {
        return maxLogHistory;
    }

    public void setMaxLogHistory(int maxLogHistory)
    {
        this.maxLogHistory = maxLogHistory;
    }

    @Override
    public ControlfileSettings clone() throws CloneNotSupportedException
    {
        ControlfileSettings copy = (ControlfileSettings) super.clone();
        if (images != null)
        {
            copy.images = new ArrayList<>();
            for (Image image : images)
            {
                copy.images.add(image.clone());
            }
        }
        return copy;
    }

    /**
     * One control file.
     */
    @BeanDef(value = "ControlfileImage")
    public static class Image extends StorageFile
    {
        private String name;

        @PropertyDef(value = "oracle_assistants_common_controlfilesettings_image_name")
        public String getName()
        {
            return name;
        }

        public void setName(String name)
        {
            this.name = name;
        }

        @Override
        public Image clone() throws CloneNotSupportedException
        {
            return (Image) super.clone();
        }
    }
}
