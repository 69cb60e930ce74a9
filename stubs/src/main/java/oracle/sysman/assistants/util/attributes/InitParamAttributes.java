/* Stand-in for the outside assistants library: the initialization parameters of the database to create. */
package oracle.sysman.assistants.util.attributes;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The initialization parameters of a database (database-wide and per instance), its character sets,
 * archive mode and parameter file settings.
 */
public class InitParamAttributes
{
    private List<DBParameter> params = new ArrayList<>();
    private List<DBParameter> configureDBParams = new ArrayList<>();
    public static final int CHARACTER_SET_INDEX = 0;
    public static final int NATIONAL_CHARACTER_SET_INDEX = 1;
    public static final int PRIMARY_CHARSET_INDEX = 2;
    public int m_maxUserConn;
    public int m_percentageMemToSGA = 40;
    public boolean m_bCustomSGA;
    public int m_nTotalArchiveDests = 1;
    public int m_nTotalRedoLogDests = 1;
    private String characterSet = "AL32UTF8";
    private String nationalCharacterSet = "AL16UTF16";
    private String[] characterSetList = {"AL32UTF8", "UTF8", "WE8ISO8859P1", "WE8MSWIN1252", "US7ASCII"};
    private String[] recommendedCharacterSetList = {"AL32UTF8"};
    private String[] nationalCharacterSetList = {"AL16UTF16", "UTF8"};
    private String[] allLanguage = {"AMERICAN"};
    private String[] allTerritory = {"AMERICA"};
    private String databaseType = "MULTIPURPOSE";
    private String initFile;
    private String SPFile;
    private boolean useSPFile = true;
    private boolean archiveMode;
    private boolean autoArchive;
    private boolean undoManagement = true;
    private boolean modified;
    private boolean oldMTSStatus;
    private boolean DVEnabled;
    private String[] dispatcherListeners;

    public String getCharacterSet()
    {
        return characterSet;
    }

    public void setCharacterSet(String characterSetValue)
    {
        this.characterSet = characterSetValue;
    }

    public String getNationalCharacterSet()
    {
        return nationalCharacterSet;
    }

    public void setNationalCharacterSet(String nationalCharacterSetValue)
    {
        this.nationalCharacterSet = nationalCharacterSetValue;
    }

    public String[] getCharacterSetList()
    {
        return characterSetList;
    }

    public String[] getRecommendedCharacterSetList()
    {
        return recommendedCharacterSetList;
    }

    public String[] getNationalCharacterSetList()
    {
        return nationalCharacterSetList;
    }

    public String[] getAllLanguage()
    {
        return allLanguage;
    }

    public String[] getAllTerritory()
    {
        return allTerritory;
    }

    public String getDatabaseType()
    {
        return databaseType;
    }

    public String getInitFile()
    {
        return initFile;
    }

    public void setInitFile(String initFileValue)
    {
        this.initFile = initFileValue;
    }

    public String getSPFile()
    {
        return SPFile;
    }

    public boolean useSPFile()
    {
        return useSPFile;
    }

    public void setUseSPFile(boolean useSPFileValue)
    {
        this.useSPFile = useSPFileValue;
    }

    public boolean hasArchiveMode()
    {
        return archiveMode;
    }

    public void setArchiveMode(boolean archiveModeValue)
    {
        this.archiveMode = archiveModeValue;
    }

    public boolean isAutoArchive()
    {
        return autoArchive;
    }

    public void setAutoArchive(boolean autoArchiveValue)
    {
        this.autoArchive = autoArchiveValue;
    }

    public boolean getUndoManagement()
    {
        return undoManagement;
    }

    public void setUndoManagement(boolean undoManagementValue)
    {
        this.undoManagement = undoManagementValue;
    }

    public boolean isModified()
    {
        return modified;
    }

    public void setModified(boolean modifiedValue)
    {
        this.modified = modifiedValue;
    }

    public boolean getOldMTSStatus()
    {
        return oldMTSStatus;
    }

    public void setOldMTSStatus(boolean oldMTSStatusValue)
    {
        this.oldMTSStatus = oldMTSStatusValue;
    }

    public String[] getDispatcherListeners()
    {
        return dispatcherListeners;
    }

    public void setSPFile(String spFile)
    {
        this.SPFile = spFile;
    }

    public boolean isSPFileSet()
    {
        return SPFile != null && !SPFile.isEmpty();
    }

    /** The parameter file the database starts with: the server parameter file if used, else the init file. */
    public String getInitParameterFile()
    {
        return useSPFile && isSPFileSet() ? SPFile : initFile;
    }


    /** Whether files are Oracle managed: db_create_file_dest is set. */
    public boolean isOMFMode()
    {
        DBParameter p = getDBParameter("db_create_file_dest");
        return p != null && p.isInclude() && p.getStringValue() != null && !p.getStringValue().isEmpty();
    }

    /** The database-wide parameter of that name, or null. */
    public DBParameter getDBParameter(String name)
    {
        return getDBParameter(null, name);
    }

    /** The database-wide parameter of that name; made (not included) if asked and missing. */
    public DBParameter getDBParameter(String name, boolean create)
    {
        DBParameter p = getDBParameter(name);
        if (p == null && create)
        {
            p = new DBParameter(null, name);
            params.add(p);
        }
        return p;
    }

    /** The parameter of that name for an instance (null instance: database-wide), or null. */
    public DBParameter getDBParameter(String instance, String name)
    {
        for (DBParameter p : params)
        {
            if (p.getName().equalsIgnoreCase(name) && java.util.Objects.equals(p.getInstanceName(), instance))
            {
                return p;
            }
        }
        return null;
    }

    public DBParameter getDBParameter(int index)
    {
        return params.get(index);
    }

    public int getNumOfParams()
    {
        return params.size();
    }

    /** Sets a parameter for one instance of a cluster database (included). */
    public void addOPSParameter(String instance, String name, String value)
    {
        DBParameter p = getDBParameter(instance, name);
        if (p == null)
        {
            p = new DBParameter(instance, name);
            params.add(p);
            configureDBParams.add(p);
        }
        p.setValue(value, true);
    }

    public DBParameter getConfigureDBParameterAt(int index)
    {
        return configureDBParams.get(index);
    }

    public int getNumOfConfigureDBParams()
    {
        return configureDBParams.size();
    }

    /**
     * Writes the included parameters as a parameter file ("name=value", instance parameters as
     * "instance.name=value"), with the operation's variables ({DB_NAME}, {ORACLE_BASE}, ...) put in;
     * db_name and db_domain, when not included, come from the global database name.
     */
    public void createInitFile(String file, CommonAttributes common) throws IOException
    {
        StringBuilder b = new StringBuilder();
        String gdbName = common.getGDBName() == null ? "" : common.getGDBName();
        appendName(b, "db_name", gdbName.split("\\.")[0]);
        appendName(b, "db_domain", gdbName.contains(".") ? gdbName.substring(gdbName.indexOf('.') + 1) : "");
        for (DBParameter p : params)
        {
            if (p.isInclude() && p.getStringValue() != null)
            {
                String v = p.getFileValue();
                for (Map.Entry<String, String> e : common.getVariableValues().entrySet())
                {
                    v = v.replace("{" + e.getKey() + "}", e.getValue());
                }
                b.append(p.getInstanceName() == null ? "" : p.getInstanceName() + ".").append(p.getName()).append('=')
                        .append(v).append(System.lineSeparator());
            }
        }
        File f = new File(file);
        if (f.getAbsoluteFile().getParentFile() != null)
        {
            f.getAbsoluteFile().getParentFile().mkdirs();
        }
        Files.writeString(f.toPath(), b.toString());
        this.initFile = file;
    }

    /** Writes a name parameter of the database (from its global name) unless the parameters include it. */
    private void appendName(StringBuilder text, String name, String value)
    {
        DBParameter param = getDBParameter(name);
        if ((param == null || !param.isInclude()) && !value.isEmpty())
        {
            text.append(name).append('=').append(value).append(System.lineSeparator());
        }
    }

    /** Whether Database Vault is configured in the database's template. */
    public boolean isDVEnabled()
    {
        return DVEnabled;
    }

    public void setDVEnabled(boolean enabled)
    {
        DVEnabled = enabled;
    }
}
