/* Stand-in for the outside shared assistant library: this replaces its disk group selection dialog. */
package oracle.assistants.common.view;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

import oracle.assistants.common.lib.asm.ASMInfo;
import oracle.assistants.common.util.asm.DiskGroup;

/**
 * Lets the user choose an ASM disk group; the list is read from ASM when none is given.
 */
public class DiskGroupSelectionDialog extends OkCancelDialog
{
    private static final long serialVersionUID = 1L;

    private final JList<String> list;
    private final List<DiskGroup> diskGroups;
    private String selected;

    public DiskGroupSelectionDialog(JFrame owner, List<DiskGroup> diskGroups)
    {
        this(owner, diskGroups == null || diskGroups.isEmpty() ? ASMInfo.getInstance().getDiskGroups() : diskGroups,
            new JList<>());
    }

    private DiskGroupSelectionDialog(JFrame owner, List<DiskGroup> groups, JList<String> list)
    {
        super(owner, "Select Disk Group", new JScrollPane(list));
        this.list = list;
        this.diskGroups = new ArrayList<>(groups);
        list.setListData(groups.stream().map(DiskGroup::getName).toArray(String[]::new));
        list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }

    @Override
    protected void accept()
    {
        selected = list.getSelectedValue();
    }

    /** Returns the chosen disk group's name, or null when none was chosen. */
    public String getSelectedDiskGroupName()
    {
        return selected;
    }

    public List<DiskGroup> getDiskGroupList()
    {
        return diskGroups;
    }
}
