/* Stand-in for the outside assistants library: a redo log group of the database to create. */
package oracle.sysman.assistants.util.storage;

import java.util.ArrayList;

/**
 * A redo log group: id, thread, member size and members.
 */
public class RedoLogGroupBean
{
    private String groupId;
    private int thread;
    private int fileSize;
    private String fileUnit;
    private boolean reuse;
    private ArrayList<RedoFile> redoMembers = new ArrayList<>();
    private boolean existing;
    private boolean multiplexControlRedolog;
    public boolean OMFMode;
    public boolean ASMMode;
    private Object newBeanObj;

    public String getGroupId()
    {
        return groupId;
    }

    public void setGroupId(String groupIdValue)
    {
        this.groupId = groupIdValue;
    }

    public int getThread()
    {
        return thread;
    }

    public void setThread(int threadValue)
    {
        this.thread = threadValue;
    }

    public int getFileSize()
    {
        return fileSize;
    }

    public void setFileSize(int fileSizeValue)
    {
        this.fileSize = fileSizeValue;
    }

    public String getFileUnit()
    {
        return fileUnit;
    }

    public void setFileUnit(String fileUnitValue)
    {
        this.fileUnit = fileUnitValue;
    }

    public boolean isReuse()
    {
        return reuse;
    }

    public void setReuse(boolean reuseValue)
    {
        this.reuse = reuseValue;
    }

    public ArrayList<RedoFile> getRedoMembers()
    {
        return redoMembers;
    }

    public boolean isExisting()
    {
        return existing;
    }

    public void setMultiplexControlRedolog(boolean multiplexControlRedologValue)
    {
        this.multiplexControlRedolog = multiplexControlRedologValue;
    }

    public Object getNewBeanObj()
    {
        return newBeanObj;
    }

    public void setNewBeanObj(Object newBeanObjValue)
    {
        this.newBeanObj = newBeanObjValue;
    }
}
