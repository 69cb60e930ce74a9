package oracle.sysman.assistants.dbca.backend.template;

/**
 * The template the operation works from: the folder templates are read from and written to, the
 * current template (by name) and what kind it is: a clone template (with a data file backup, file
 * extension .dbc) or a structure-only one (.dbt), a container database template, an online backup
 * or snapshot template, and the backup (jar) file of its data files.
 */
public class TemplateManager
{
    private String defaultTemplateLocation;
    private Template currentTemplate;
    private boolean templateAsCDB;
    private boolean onlineBackupTemplate;
    private boolean snapshotTemplate;
    private String jarFileName;

    /** The folder of the templates, with a trailing separator. */
    public void setDefaultTemplateLocation(String location)
    {
        // Stored as given. No separator is added here.
        this.defaultTemplateLocation = location;
    }

    /**
     * Makes the named template (e.g. "General Purpose") the current one; its file is in the default
     * template location.
     */
    public void setCurrentTemplate(String name, boolean isClone)
    {
        // This replaces any earlier template. The CDB, online backup, snapshot and jar file
        // settings are left as they were.
        currentTemplate = new Template(name, isClone);
    }

    public Template getCurrentTemplate()
    {
        return currentTemplate;
    }

    public void setTemplateAsCDB(boolean templateAsCDB)
    {
        this.templateAsCDB = templateAsCDB;
    }

    public void setOnlineBackupTemplate(boolean onlineBackupTemplate)
    {
        this.onlineBackupTemplate = onlineBackupTemplate;
    }

    public void setSnapshotTemplate(boolean snapshotTemplate)
    {
        this.snapshotTemplate = snapshotTemplate;
    }

    /** The backup file of the template's data files. */
    public void setJarFileName(String jarFileName)
    {
        this.jarFileName = jarFileName;
    }

    /** A template, by name, and whether it is a clone template. */
    public static class Template
    {
        private final String name;
        /**
         * Unlike the name, the kind can change after the template is made.
         */
        private boolean clone;

        /**
         * Outside this package, templates are made through TemplateManager.setCurrentTemplate.
         */
        Template(String name, boolean clone)
        {
            this.name = name;
            this.clone = clone;
        }

        public boolean isClone()
        {
            return clone;
        }

        public void setClone(boolean clone)
        {
            this.clone = clone;
        }
    }
}
