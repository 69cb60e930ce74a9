/* Stand-in for the outside shared assistant library: this replaces its archive mode dialog. */
package oracle.assistants.common.view;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Asks for the archiving settings: automatic archiving, the archive log file name format and the
 * archive destinations (one per line).
 */
public class ArchiveModeParamsDialog extends OkCancelDialog
{
    private static final long serialVersionUID = 1L;

    private final Fields fields;
    private boolean automaticArchive;
    private String archiveLogFileFormat;
    private List<String> paths;

    /** The fields of the dialog. */
    private static final class Fields extends JPanel
    {
        private static final long serialVersionUID = 1L;
        final JCheckBox cbxAutomaticArchive = new JCheckBox("Automatic archival");
        final JTextField txtArchiveLogFormat = new JTextField(30);
        final JTextArea txtDestinations = new JTextArea(5, 30);

        Fields()
        {
            FormLayout form = new FormLayout(this);
            form.add(null, cbxAutomaticArchive);
            form.add(new JLabel("Archive log file format:"), txtArchiveLogFormat);
            form.add(new JLabel("Archive destinations:"), new JScrollPane(txtDestinations));
        }
    }

    public ArchiveModeParamsDialog(Frame owner, boolean automaticArchive, String archiveLogFileFormat, List<String> paths)
    {
        this(owner, new Fields(), automaticArchive, archiveLogFileFormat, paths);
    }

    private ArchiveModeParamsDialog(Frame owner, Fields fields, boolean automaticArchive, String format, List<String> paths)
    {
        super(owner, "Archive Mode Parameters", fields);
        this.fields = fields;
        this.automaticArchive = automaticArchive;
        this.archiveLogFileFormat = format;
        this.paths = paths == null ? new ArrayList<>() : new ArrayList<>(paths);
        fields.cbxAutomaticArchive.setSelected(automaticArchive);
        fields.txtArchiveLogFormat.setText(format);
        fields.txtDestinations.setText(String.join("\n", this.paths));
    }

    @Override
    protected void accept()
    {
        automaticArchive = fields.cbxAutomaticArchive.isSelected();
        archiveLogFileFormat = fields.txtArchiveLogFormat.getText().trim();
        paths = new ArrayList<>();
        for (String line : fields.txtDestinations.getText().split("\n"))
        {
            if (!line.trim().isEmpty())
            {
                paths.add(line.trim());
            }
        }
    }

    public boolean isAutomaticArchiveSelected()
    {
        return automaticArchive;
    }

    public String getArchiveLogFileFormat()
    {
        return archiveLogFileFormat;
    }

    public List<String> getPaths()
    {
        return paths;
    }
}
