/* Stand-in for the outside shared assistant library: the archive-log mode settings of a database. */
package oracle.assistants.common.bean;

import java.util.ArrayList;
import java.util.List;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.bean.enums.ArchiveLogModeType;
import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

/**
 * The archive-log mode settings of a database.
 */
@BeanDef(value = "ArchiveModeParamSettings")
public class ArchiveModeParamSettings extends Bean
{
    private ArchiveLogModeType archiveLogMode = ArchiveLogModeType.AUTO;
    /** The format the program offers by default (see FastRecoveryAreaUI); a template's log_archive_format replaces it. */
    private String archiveLogFileFormat = "%t_%s_%r.dbf";
    private List<String> archiveLogDest = new ArrayList<>();
    /** The parameters the destinations are joined to (the database's), or null. */
    private transient InitParamCollection initParams;

    public ArchiveModeParamSettings()
    {
    }

    /**
     * Archive settings as the given parameters have them: the format from log_archive_format
     * and the destinations from log_archive_dest and log_archive_dest_1 to _31 (without their
     * LOCATION= prefix); the destinations set later go to these parameters.
     */
    public ArchiveModeParamSettings(InitParamCollection initParams)
    {
        this.initParams = initParams;
        InitParamSettings format = initParams.getInitParam("log_archive_format");
        if (format != null && format.isInclude())
        {
            archiveLogFileFormat = format.getValue();
        }
        for (int i = 0; i <= 31; i++)
        {
            InitParamSettings dest = initParams.getInitParam(i == 0 ? "log_archive_dest" : "log_archive_dest_" + i);
            if (dest != null && dest.isInclude() && dest.getValue() != null && !dest.getValue().trim().isEmpty())
            {
                String value = dest.getValue().trim();
                if (value.toUpperCase().startsWith("LOCATION="))
                {
                    value = value.substring("LOCATION=".length()).trim();
                }
                archiveLogDest.add(value.split("\\s")[0]);
            }
        }
    }

    @PropertyDef(value = "oracle_assistants_common_archivemodeparamsettings_archiveLogMode")
    public ArchiveLogModeType getArchiveLogMode()
    {
        return archiveLogMode;
    }

    public void setArchiveLogMode(ArchiveLogModeType archiveLogMode)
    {
        this.archiveLogMode = archiveLogMode;
    }

    @PropertyDef(value = "oracle_assistants_common_archivemodeparamsettings_archiveLogFileFormat")
    public String getArchiveLogFileFormat()
    {
        return archiveLogFileFormat;
    }

    public void setArchiveLogFileFormat(String archiveLogFileFormat)
    {
        this.archiveLogFileFormat = archiveLogFileFormat;
    }

    @PropertyDef(value = "oracle_assistants_common_archivemodeparamsettings_archiveLogDest")
    public List<String> getArchiveLogDest()
    {
        return archiveLogDest;
    }

    /**
     * Sets the destinations, and with them the joined parameters log_archive_dest_1 to _31: the
     * n-th destination as LOCATION=dest, a parameter without a destination left out.
     */
    public void setArchiveLogDest(List<String> archiveLogDest)
    {
        this.archiveLogDest = archiveLogDest;
        for (int i = 1; initParams != null && archiveLogDest != null && i <= 31; i++)
        {
            String dest = i <= archiveLogDest.size() ? archiveLogDest.get(i - 1) : null;
            InitParamSettings param = initParams.getInitParam("log_archive_dest_" + i);
            if (dest != null && !dest.trim().isEmpty())
            {
                initParams.setInitParam("log_archive_dest_" + i, "LOCATION=" + dest.trim());
            }
            else if (param != null)
            {
                param.setInclude(false);
            }
        }
    }

    /** Joins the destinations set from now on to these parameters (the database's). */
    void joinTo(InitParamCollection initParams)
    {
        this.initParams = initParams;
    }
}
