/* Stand-in for the outside shared assistant library: the archived log files of a snapshot template. */
package oracle.assistants.common.bean.storage;

import java.util.ArrayList;
import java.util.List;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

/**
 * The archived log files of a snapshot template.
 */
@BeanDef(value = "ArchiveLogSettings")
public class ArchiveLogSettings extends Bean
{
    private String lastSCN;
    private List<RedologGroupSettings.Member> archiveMembers = new ArrayList<>();

    /**
     * The change number up to which the archived logs recover the database.
     */
    @PropertyDef(value = "oracle_assistants_common_archivelogsettings_lastSCN")
    public String getLastSCN()
    {
        return lastSCN;
    }

    public void setLastSCN(String lastSCN)
    {
        this.lastSCN = lastSCN;
    }

    @PropertyDef(value = "oracle_assistants_common_archivelogsettings_archiveMembers")
    public List<RedologGroupSettings.Member> getArchiveMembers()
    {
        return archiveMembers;
    }

    public void setArchiveMembers(List<RedologGroupSettings.Member> archiveMembers)
    {
        this.archiveMembers = archiveMembers;
    }

    @Override
    public ArchiveLogSettings clone() throws CloneNotSupportedException
    {
        ArchiveLogSettings copy = (ArchiveLogSettings) super.clone();
        if (archiveMembers != null)
        {
            copy.archiveMembers = new ArrayList<>();
            for (RedologGroupSettings.Member member : archiveMembers)
            {
                copy.archiveMembers.add(member.clone());
            }
        }
        return copy;
    }
}
