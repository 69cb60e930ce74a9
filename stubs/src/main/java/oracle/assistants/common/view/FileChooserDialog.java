/* Stand-in for the outside shared assistant library: this replaces its file chooser dialog. */
package oracle.assistants.common.view;

import java.awt.Component;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

/**
 * Lets the user choose a file or folder (or several files) and gives back the path.
 */
public class FileChooserDialog
{
    private final String title;
    private final FileFilter filter;
    private final Component parent;
    private final int selectionMode;

    /**
     * @param title the dialog's title (null for the default)
     * @param filter the files offered (null for all)
     * @param parent the component the dialog belongs to
     * @param selectionMode JFileChooser.FILES_ONLY, DIRECTORIES_ONLY or FILES_AND_DIRECTORIES
     */
    public FileChooserDialog(String title, FileFilter filter, Component parent, int selectionMode)
    {
        this.title = title;
        this.filter = filter;
        this.parent = parent;
        this.selectionMode = selectionMode;
    }

    /** Shows the dialog at the folder; returns the chosen path, or null when cancelled. */
    public String showDialog(String startFolder)
    {
        return showDialog(startFolder, false);
    }

    /**
     * Shows the dialog at the folder; returns the chosen path (several, comma-separated, when
     * asked for), or null when cancelled.
     */
    public String showDialog(String startFolder, boolean multiple)
    {
        JFileChooser chooser = new JFileChooser(startFolder);
        chooser.setFileSelectionMode(selectionMode);
        chooser.setMultiSelectionEnabled(multiple);
        chooser.setDialogTitle(title == null ? FormLayout.text("FileChooserDialog.title", "Choose a location") : title);
        if (filter != null)
        {
            chooser.setFileFilter(filter);
        }
        if (chooser.showOpenDialog(parent) != JFileChooser.APPROVE_OPTION)
        {
            return null;
        }
        if (!multiple)
        {
            return chooser.getSelectedFile().getAbsolutePath();
        }
        List<String> paths = new ArrayList<>();
        for (File file : chooser.getSelectedFiles())
        {
            paths.add(file.getAbsolutePath());
        }
        return String.join(",", paths);
    }
}
