/* Stand-in for the outside shared assistant library: this replaces its multiplexed redo and control file dialog. */
package oracle.assistants.common.view;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Asks for the locations (one per line) of the copies of the redo logs and control files.
 */
public class MultiplexRedoCtlFilesDialog extends OkCancelDialog
{
    private static final long serialVersionUID = 1L;
    private static final int ROWS = 5;

    private final JTextArea txtPaths;
    private List<String> paths;

    public MultiplexRedoCtlFilesDialog(Frame owner, List<String> paths)
    {
        this(owner, paths, new JTextArea(ROWS, 40));
    }

    private MultiplexRedoCtlFilesDialog(Frame owner, List<String> paths, JTextArea area)
    {
        super(owner, "Multiplex Redo Logs and Control Files", new JScrollPane(area));
        this.txtPaths = area;
        this.paths = paths == null ? new ArrayList<>() : new ArrayList<>(paths);
        area.setText(String.join("\n", this.paths));
    }

    @Override
    protected void accept()
    {
        paths = new ArrayList<>();
        for (String line : txtPaths.getText().split("\n"))
        {
            if (!line.trim().isEmpty())
            {
                paths.add(line.trim());
            }
        }
    }

    public List<String> getPaths()
    {
        return paths;
    }
}
