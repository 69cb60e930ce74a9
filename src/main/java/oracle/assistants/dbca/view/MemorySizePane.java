/*
 * A Swing panel for choosing the database block size from a fixed combo list and the process count
 * from a spinner, each placed under a multiline description label. The constructor builds and lays
 * out the controls once, and the public setters and getters then read and write those controls
 * directly. localize supplies every label text, so the labels show no text until it is called.
 */
package oracle.assistants.dbca.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import oracle.assistants.common.bean.enums.SizeUnitType;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;

/**
 * Description - This panel hosts the controls
 * to create/view the Memory Size
 * Component Type: <code>javax.swing.JPanel</code>
 */
public class MemorySizePane extends JPanel {

    private MultilineLabel lblBlockSizeDesc;
    private MultilineLabel lblProcessesDesc;

    private JLabel lblBlockSize;
    private JLabel lblProcesses;
    private JLabel lblSizeUnit;

    private JComboBox cmbBlockSize;
    private JSpinner spnrProcesses;

    /**
     * Constructor.
     */
    public MemorySizePane() {
        buildUI();
    }

    /**
     * Builds the user interface.
     */
    private void buildUI() {
        lblBlockSizeDesc = new MultilineLabel();
        lblProcessesDesc = new MultilineLabel();

        lblBlockSize = new JLabel();
        lblProcesses = new JLabel();
        lblSizeUnit = new JLabel();

        cmbBlockSize = SwingUtils.createDescriptiveComboBox(lblBlockSizeDesc);
        // The model starts at 300, has a minimum of 0 and no maximum (null), and steps by 1.
        spnrProcesses =
                SwingUtils.createDescriptiveSpinner(new SpinnerNumberModel(Integer.valueOf(300), Integer.valueOf(0),
                                                                        null, Integer.valueOf(1)), lblProcessesDesc);
        // The "#" pattern shows whole numbers without grouping separators, e.g. 1000 rather than
        // 1,000.
        JSpinner.NumberEditor _numEditor = new JSpinner.NumberEditor(spnrProcesses, "#");
        spnrProcesses.setEditor(_numEditor);
        lblBlockSize.setLabelFor(cmbBlockSize);
        lblProcesses.setLabelFor(spnrProcesses);

        // The grid has four columns. Row 0 holds the block-size description, row 1 the label,
        // combo, unit label and glue, row 2 the processes description, row 3 the processes label,
        // spinner and glue, and row 4 a final glue.
        setLayout(new GridBagLayout());

        LayoutUtils.addComponent(lblBlockSizeDesc, this, 0, 0, 4, 1,
                                 GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1f, 0f);

        LayoutUtils.addComponent(lblBlockSize, this, 0, 1, 1, 1,
                                 GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0f, 0f);
        LayoutUtils.addComponent(cmbBlockSize, this, 1, 1, 1, 1,
                                 GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0f, 0f);
        LayoutUtils.addComponent(lblSizeUnit, this, 2, 1, 1, 1,
                                 GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0f, 0f);
        // This glue has weightx 1, so it takes the extra width and keeps the label, combo and unit
        // label at their preferred widths on the left.
        LayoutUtils.addComponent(Box.createGlue(), this, 3, 1, 1, 1,
                                 GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1f, 0f);
        // The 25-pixel top inset separates the processes section from the block-size row above it.
        LayoutUtils.addComponent(lblProcessesDesc, this, 0, 2, 4, 1,
                                 GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
                                 1f, 0f, new Insets(25, 5, 5, 5));
        LayoutUtils.addComponent(lblProcesses, this, 0, 3, 1, 1,
                                 GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0f, 0f);
        LayoutUtils.addComponent(spnrProcesses, this, 1, 3, 1, 1,
                                 GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0f, 0f);
        LayoutUtils.addComponent(Box.createGlue(), this, 2, 3, 2, 1,
                                 GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1f, 0f);
        // The only cell with weighty 1, so it absorbs extra height and keeps all rows pinned to
        // the top.
        LayoutUtils.addComponent(Box.createGlue(), this, 0, 4, 4, 1,
                                 GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1f, 1f);

        // The names given here match the keys used for active-help registration below.
        cmbBlockSize.setName("MemorySizePane.cmbBlockSize");
        spnrProcesses.setName("MemorySizePane.spnrProcesses");

        ActiveHelpManager.registerComponent(cmbBlockSize, "MemorySizePane.cmbBlockSize");
        ActiveHelpManager.registerComponent(spnrProcesses, "MemorySizePane.spnrProcesses");

        // Add block sizes values to the combo.
        cmbBlockSize.addItem(new Integer(2048));
        cmbBlockSize.addItem(new Integer(4096));
        cmbBlockSize.addItem(new Integer(8192));
        cmbBlockSize.addItem(new Integer(16384));
        // The five sizes run from 2048 to 32768 bytes, each double the last. They are Integer
        // objects because getSelectedBlockSize casts the selection back to Integer.
        cmbBlockSize.addItem(new Integer(32768));

        //Default this to 8K.
        cmbBlockSize.setSelectedItem(new Integer(8192));
    }

    /**
     * Enables or disables the block size selection.
     */
    public void setEnableBlockSize(boolean flag) {
        // The label, combo and unit label are toggled together, so a disabled block size greys out
        // the whole row.
        lblBlockSize.setEnabled(flag);
        cmbBlockSize.setEnabled(flag);
        lblSizeUnit.setEnabled(flag);
    }

    /**
     * Set the block size to the specific value.
     */
    public void setBlockSize(Integer blockSize) {
        // A null argument leaves the current selection, which is the 8192 default from buildUI
        // unless changed.
        if (blockSize != null)
            cmbBlockSize.setSelectedItem(blockSize);
    }

    /**
     * Returns the selected block size value.
     */
    public int getSelectedBlockSize() {
        // The cast relies on the combo holding only the Integer items added in buildUI.
        return((Integer)cmbBlockSize.getSelectedItem()).intValue();
    }

    /**
     * Set the number of processes.
     */
    public void setNoOfProcesses(int processes) {
        spnrProcesses.setValue(processes);
    }

    /**
     * Returns the number of processes.
     */
    public int getNoOfProcesses() {
        // The value is read from the spinner's model rather than its editor, so text typed but not
        // yet committed is not included.
        return((SpinnerNumberModel)spnrProcesses.getModel()).getNumber().intValue();
    }

    /**
     * Localize the panel.
     */
    public void localize() {
        String message = null;
        // All texts come from the DBCA label resource, with the given English strings used as
        // fallbacks.
        Resource resource =
            Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);

        message = resource.getString("MemorySizePane.lblBlockSizeDesc.text",
                                    "A block is the smallest unit of storage for allocation and for I/O. It cannot be changed once the database is created.*", new Object[0]);
        lblBlockSizeDesc.setText(message);
        // Only the block-size description also becomes the panel's accessible description.
        getAccessibleContext().setAccessibleDescription(message);

        message = resource.getString("MemorySizePane.lblBlockSize.text",
                                    "Block Size:", new Object[0]);
        SwingUtils.setText(lblBlockSize, message);

        message =
                resource.getString("MemorySizePane.lblProcessesDesc.text",
                                   "Specify the maximum number of operating system user processes that can be "+
                                   "simultaneously connected to this database. "+
                                   "The value of this parameter includes the user processes and the Oracle background processes.", new Object[0]);
        lblProcessesDesc.setText(message);

        message = resource.getString("MemorySizePane.lblProcesses.text",
                                    "Processes:*", new Object[0]);
        SwingUtils.setText(lblProcesses, message);

        // The unit label text is looked up by SizeUnitType.BYTES, with "Bytes" passed as the
        // argument.
        message = resource.getString(SizeUnitType.BYTES, new Object[]{"Bytes"});
        SwingUtils.setText(lblSizeUnit, message);
    }
}
