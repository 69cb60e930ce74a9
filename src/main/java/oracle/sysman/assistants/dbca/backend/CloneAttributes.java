package oracle.sysman.assistants.dbca.backend;

/**
 * Where the data file backup of a clone template goes: the jar (backup) file's folder and name,
 * and whether an existing file of that name may be replaced.
 */
public class CloneAttributes
{
    /** Whether an existing backup file may be overwritten. */
    public boolean m_bReplace;
    /** The folder of the backup file, with a trailing separator. */
    public String m_jarFileLocation;
    /** The name of the backup file. */
    public String m_jarFileName;
}
