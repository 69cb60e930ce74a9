/* Stand-in for the outside assistants library: makes RMAN sessions and duplicate commands. */
package oracle.sysman.assistants.util.rmanUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import oracle.sysman.assistants.util.rmanEngine.RMANEngine;

/** Makes RMAN sessions for a connection and writes the parts of RMAN DUPLICATE commands. */
public class RMANUtil
{
    private final RMANConnectionInfo info;

    private RMANUtil(RMANConnectionInfo info)
    {
        this.info = info;
    }

    /**
     * @param info the connection
     * @param errorHandler a handler of the session's errors; none is needed (null), errors are thrown
     */
    public static RMANUtil getRMANUtil(RMANConnectionInfo info, Object errorHandler)
    {
        return new RMANUtil(info);
    }

    /**
     * A session on the connection's instance.
     *
     * @param useCatalog whether a recovery catalog is used (this server keeps none, so false)
     * @param echo whether commands are echoed into the spool file
     */
    public RMANEngine getRMANEngine(boolean useCatalog, boolean echo)
    {
        return new RMANEngine(info);
    }

    /** SET NEWNAME clauses that put the data and temp files (file number to path) where the maps say. */
    public static String getDataAndTempDuplicateSetCommand(Map<String, String> datafiles, Map<String, String> tempfiles, boolean omf)
    {
        StringBuilder b = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(datafiles).entrySet())
        {
            b.append("\nset newname for datafile ").append(e.getKey()).append(" to '").append(e.getValue()).append("';");
        }
        for (Map.Entry<String, String> e : new TreeMap<>(tempfiles).entrySet())
        {
            b.append("\nset newname for tempfile ").append(e.getKey()).append(" to '").append(e.getValue()).append("';");
        }
        return b.toString();
    }

    /** The LOGFILE clause of a duplicate: each group with its members and size. */
    public static String getDuplicateRedologSetCommand(List<RedologSettings> groups, boolean noFileNameCheck)
    {
        List<String> clauses = new ArrayList<>();
        for (RedologSettings g : groups == null ? List.<RedologSettings>of() : groups)
        {
            List<String> members = new ArrayList<>();
            for (String m : g.memberLocation)
            {
                members.add("'" + m + "'");
            }
            clauses.add("group " + g.groupID + " (" + String.join(", ", members) + ") size " + g.sizeInKB + "K");
        }
        return clauses.isEmpty() ? "" : "logfile " + String.join(", ", clauses) + "\n";
    }

    /** A redo log group of a duplicate database. */
    public static class RedologSettings
    {
        private String groupID;
        private long sizeInKB;
        private List<String> memberLocation = new ArrayList<>();

        public void setGroupID(String groupID)
        {
            this.groupID = groupID;
        }

        public void setSizeInKB(long sizeInKB)
        {
            this.sizeInKB = sizeInKB;
        }

        public void setMemberLocation(List<String> memberLocation)
        {
            this.memberLocation = memberLocation;
        }
    }
}
