/* Stand-in for the outside assistants library: the seed database of a clone template. */
package oracle.sysman.assistants.util.storage;

import java.util.ArrayList;
import java.util.Vector;

/**
 * The seed (backup) a clone template holds: its source, files and archive.
 */
public class CloneDatabaseBean
{
    private String sourceDBName;
    private boolean sourceACDB;
    private String jarFileLocation;
    private String jarFileName;
    private ArrayList<CloneDataFileAttributes> datafiles = new ArrayList<>();
    private Vector<CloneTempfileAttributes> tempFiles = new Vector<>();
    public Vector<CloneDataFileAttributes> m_transportableDatafiles = new Vector<>();
    public String[] m_downloadedJarFiles;
    public String m_sysUserName = "SYS";
    public String m_sysPassword;

    public String getSourceDBName()
    {
        return sourceDBName;
    }

    public void setSourceDBName(String sourceDBNameValue)
    {
        this.sourceDBName = sourceDBNameValue;
    }

    public boolean isSourceACDB()
    {
        return sourceACDB;
    }

    public void setIsSourceACDB(boolean sourceACDBValue)
    {
        this.sourceACDB = sourceACDBValue;
    }

    public String getJarFileLocation()
    {
        return jarFileLocation;
    }

    public void setJarFileLocation(String jarFileLocationValue)
    {
        this.jarFileLocation = jarFileLocationValue;
    }

    public String getJarFileName()
    {
        return jarFileName;
    }

    public void setJarFileName(String jarFileNameValue)
    {
        this.jarFileName = jarFileNameValue;
    }

    public ArrayList<CloneDataFileAttributes> getDatafiles()
    {
        return datafiles;
    }

    public void setDatafiles(ArrayList<CloneDataFileAttributes> datafiles)
    {
        this.datafiles = datafiles;
    }

    public Vector<CloneTempfileAttributes> getTempFiles()
    {
        return tempFiles;
    }

    public void setTempFiles(Vector<CloneTempfileAttributes> tempFilesValue)
    {
        this.tempFiles = tempFilesValue;
    }

    /** Adds a data file of the seed. */
    public void setDatafile(CloneDataFileAttributes datafile)
    {
        datafiles.add(datafile);
    }
}
