/* Stand-in for the outside shared assistant library: the server parameter file settings of a database. */
package oracle.assistants.common.bean;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

/**
 * The server parameter file settings of a database.
 */
@BeanDef(value = "SPFileSettings")
public class SPFileSettings extends Bean
{
    private boolean useSPFile;
    /** By default the home's dbs folder, named after the SID (as a database without template has it). */
    private String spFileLocation = "{ORACLE_HOME}/dbs/spfile{SID}.ora";

    @PropertyDef(value = "oracle_assistants_common_spfilesettings_useSPFile")
    public boolean getUseSPFile()
    {
        return useSPFile;
    }

    public void setUseSPFile(boolean useSPFile)
    {
        this.useSPFile = useSPFile;
    }

    @PropertyDef(value = "oracle_assistants_common_spfilesettings_spFileLocation")
    public String getSpFileLocation()
    {
        return spFileLocation;
    }

    public void setSpFileLocation(String spFileLocation)
    {
        this.spFileLocation = spFileLocation;
    }
}
