/* Stand-in for the outside shared assistant library: the data files of a clone (backup-based) template. */
package oracle.assistants.common.bean.storage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

/**
 * The data files of a clone (backup-based) template.
 */
@BeanDef(value = "CloneDatafileSettings")
public class CloneDatafileSettings extends Bean
{
    private String sourceDBName;
    private boolean cdb;
    private List<StorageDataFile> datafiles = new ArrayList<>();
    private String jarFileLocation;
    private String jarFileName;

    /**
     * The name of the database the backup was taken from.
     */
    @PropertyDef(value = "oracle_assistants_common_clonedatafilesettings_sourceDBName")
    public String getSourceDBName()
    {
        return sourceDBName;
    }

    public void setSourceDBName(String sourceDBName)
    {
        this.sourceDBName = sourceDBName;
    }

    /**
     * True when the source database is a container database.
     */
    @PropertyDef(value = "oracle_assistants_common_clonedatafilesettings_cdb")
    public boolean isCdb()
    {
        return cdb;
    }

    public void setCdb(boolean cdb)
    {
        this.cdb = cdb;
    }

    @PropertyDef(value = "oracle_assistants_common_clonedatafilesettings_datafiles")
    public List<StorageDataFile> getDatafiles()
    {
        return datafiles;
    }

    public void setDatafiles(List<StorageDataFile> datafiles)
    {
        this.datafiles = datafiles;
    }

    /**
     * @return the path of the backup file: its folder and name, or null if no name is set
     */
    @PropertyDef(value = "oracle_assistants_common_clonedatafilesettings_jarFile")
    public String getJarFile()
    {
        if (jarFileName == null)
        {
            return null;
        }
        if (jarFileLocation == null || jarFileLocation.isEmpty())
        {
            return jarFileName;
        }
        return new File(jarFileLocation, jarFileName).getPath();
    }

    /**
     * Sets the path of the backup file, which gives its folder and name.
     */
    public void setJarFile(String jarFile)
    {
        if (jarFile == null)
        {
            jarFileLocation = null;
            jarFileName = null;
            return;
        }
        File file = new File(jarFile);
        jarFileLocation = file.getParent();
        jarFileName = file.getName();
    }

    public void setJarFileName(String jarFileName)
    {
        this.jarFileName = jarFileName;
    }

    public void setJarFileLocation(String jarFileLocation)
    {
        this.jarFileLocation = jarFileLocation;
    }

    @Override
    public CloneDatafileSettings clone() throws CloneNotSupportedException
    {
        CloneDatafileSettings copy = (CloneDatafileSettings) super.clone();
        copy.datafiles = StorageSettings.copyDataFiles(datafiles);
        return copy;
    }
}
