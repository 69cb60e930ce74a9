/* Stand-in for the outside shared assistant library: the temp files of a clone (backup-based) template. */
package oracle.assistants.common.bean.storage;

import java.util.List;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

/**
 * The temp files of a clone (backup-based) template; none (null) until a template or a database
 * gives them.
 */
@BeanDef(value = "CloneTempfileSettings")
public class CloneTempfileSettings extends Bean
{
    private List<StorageDataFile> tempfiles;

    @PropertyDef(value = "oracle_assistants_common_clonetempfilesettings_tempfiles")
    public List<StorageDataFile> getTempfiles()
    {
        return tempfiles;
    }

    public void setTempfiles(List<StorageDataFile> tempfiles)
    {
        this.tempfiles = tempfiles;
    }

    @Override
    public CloneTempfileSettings clone() throws CloneNotSupportedException
    {
        CloneTempfileSettings copy = (CloneTempfileSettings) super.clone();
        copy.tempfiles = StorageSettings.copyDataFiles(tempfiles);
        return copy;
    }
}
