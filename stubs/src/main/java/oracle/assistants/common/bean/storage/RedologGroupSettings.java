/* Stand-in for the outside shared assistant library: one redo log group of a database. */
package oracle.assistants.common.bean.storage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import oracle.assistants.common.base.bean.Size;
import oracle.assistants.common.bean.enums.SizeUnitType;
import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

/**
 * One redo log group of a database.
 */
@BeanDef(value = "RedologGroupSettings")
public class RedologGroupSettings extends Bean
{
    private String id;
    private int thread = 1;
    private Size fileSize;
    private boolean reuse;
    private boolean cloned;
    private List<Member> members = new ArrayList<>();

    /**
     * The group number.
     */
    @PropertyDef(value = "oracle_assistants_common_redologgroupsettings_id")
    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    @PropertyDef(value = "oracle_assistants_common_redologgroupsettings_thread")
    public int getThread()
    {
        return thread;
    }

    public void setThread(int thread)
    {
        this.thread = thread;
    }

    @PropertyDef(value = "oracle_assistants_common_redologgroupsettings_fileSize")
    public Size getFileSize()
    {
        return fileSize;
    }

    public void setFileSize(Size fileSize)
    {
        this.fileSize = fileSize;
    }

    @PropertyDef(value = "oracle_assistants_common_redologgroupsettings_reuse")
    public boolean getReuse()
    {
        return reuse;
    }

    public void setReuse(boolean reuse)
    {
        this.reuse = reuse;
    }

    @PropertyDef(value = "oracle_assistants_common_redologgroupsettings_cloned")
    public boolean isCloned()
    {
        return cloned;
    }

    public void setCloned(boolean cloned)
    {
        this.cloned = cloned;
    }

    @PropertyDef(value = "oracle_assistants_common_redologgroupsettings_members")
    public List<Member> getMembers()
    {
        return members;
    }

    public void setMembers(List<Member> members)
    {
        this.members = members;
    }

    @Override
    public RedologGroupSettings clone() throws CloneNotSupportedException
    {
        RedologGroupSettings copy = (RedologGroupSettings) super.clone();
        copy.fileSize = StorageSettings.copySize(fileSize);
        if (members != null)
        {
            copy.members = new ArrayList<>();
            for (Member member : members)
            {
                copy.members.add(member.clone());
            }
        }
        return copy;
    }

    /**
     * @param omf true when the database uses managed files, so the files are not named
     * @param multiplex true when each group keeps all its members; otherwise only the first
     * @return the maker of this group's file clause
     */
    public SQLGenerator getSQLGenerator(boolean omf, boolean multiplex)
    {
        return new SQLGenerator(omf, multiplex);
    }

    /**
     * Makes the file clause of this group for the statements that add or create log files.
     */
    public class SQLGenerator
    {
        private final boolean omf;
        private final boolean multiplex;

        SQLGenerator(boolean omf, boolean multiplex)
        {
            this.omf = omf;
            this.multiplex = multiplex;
        }

        /**
         * @return the clause after "GROUP n": the member files in quotes (none with managed
         *         files), then the size, e.g. " ('/u01/redo01.log') SIZE 50M"
         */
        public String getFilespecsClause()
        {
            StringBuilder sql = new StringBuilder();
            if (!omf && members != null && !members.isEmpty())
            {
                sql.append(" (");
                int count = multiplex ? members.size() : 1;
                for (int i = 0; i < count; i++)
                {
                    sql.append(i > 0 ? "," : "").append('\'').append(members.get(i).getPath()).append('\'');
                }
                sql.append(')');
            }
            if (fileSize != null)
            {
                sql.append(" SIZE ").append(fileSize.getValue()).append(unitLetter(fileSize.getUnit()));
            }
            if (reuse)
            {
                sql.append(" REUSE");
            }
            return sql.toString();
        }

        private String unitLetter(SizeUnitType unit)
        {
            if (unit == null || unit == SizeUnitType.BYTES)
            {
                return "";
            }
            return unit.name().substring(0, 1);
        }
    }

    /**
     * One member (file) of a redo log group, or an archived log file.
     */
    @BeanDef(value = "RedologMember")
    public static class Member extends StorageFile
    {
        private String name;
        private int ordinal;

        @PropertyDef(value = "oracle_assistants_common_redologgroupsettings_member_name")
        public String getName()
        {
            return name;
        }

        public void setName(String name)
        {
            this.name = name;
        }

        /**
         * @return the member's number within its group (from 1)
         */
        @PropertyDef(value = "oracle_assistants_common_redologgroupsettings_member_ordinal")
        public int getOrdinal()
        {
            return ordinal;
        }

        public void setOrdinal(int ordinal)
        {
            this.ordinal = ordinal;
        }

        /**
         * @return the file's full path: its location and name
         */
        String getPath()
        {
            String location = getLocation();
            if (location == null || location.isEmpty())
            {
                return name;
            }
            return location.endsWith("/") || location.endsWith(File.separator) ? location + name
                : location + File.separator + name;
        }

        @Override
        public Member clone() throws CloneNotSupportedException
        {
            return (Member) super.clone();
        }
    }
}
