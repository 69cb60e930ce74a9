/* Stand-in for the outside assistants library: the control file settings of a database. */
package oracle.sysman.assistants.util.storage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The control files of a database and their limits.
 */
public class ControlFileBean
{
    private int maxDatafiles;
    private int maxLogfiles;
    private int maxLogMembers;
    private int maxLogHistory;
    private int maxInstances;
    private List<ControlFile> controlFiles = new ArrayList<>();
    public boolean OMFMode;
    public boolean OSMMode;
    public String type;
    private Object newBeanObj;

    public int getMaxDatafiles()
    {
        return maxDatafiles;
    }

    public void setMaxDatafiles(int maxDatafilesValue)
    {
        this.maxDatafiles = maxDatafilesValue;
    }

    public int getMaxLogfiles()
    {
        return maxLogfiles;
    }

    public void setMaxLogfiles(int maxLogfilesValue)
    {
        this.maxLogfiles = maxLogfilesValue;
    }

    public int getMaxLogMembers()
    {
        return maxLogMembers;
    }

    public void setMaxLogMembers(int maxLogMembersValue)
    {
        this.maxLogMembers = maxLogMembersValue;
    }

    public int getMaxLogHistory()
    {
        return maxLogHistory;
    }

    public void setMaxLogHistory(int maxLogHistoryValue)
    {
        this.maxLogHistory = maxLogHistoryValue;
    }

    public int getMaxInstances()
    {
        return maxInstances;
    }

    public void setMaxInstances(int maxInstancesValue)
    {
        this.maxInstances = maxInstancesValue;
    }

    public List<ControlFile> getcontrolFiles()
    {
        return controlFiles;
    }

    public void setOMFMode(boolean OMFModeValue)
    {
        this.OMFMode = OMFModeValue;
    }

    public Object getNewBeanObj()
    {
        return newBeanObj;
    }

    public void setNewBeanObj(Object newBeanObjValue)
    {
        this.newBeanObj = newBeanObjValue;
    }

    /** The control files' full paths. */
    public String[] getControlfileNames()
    {
        return controlFiles.stream().map(c -> c.getPath() == null ? c.getName() : c.getPath() + File.separator + c.getName())
                .toArray(String[]::new);
    }
}
