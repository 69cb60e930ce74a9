package oracle.assistants.dbca.view;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Hashtable;

import javax.accessibility.AccessibleContext;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.assistants.common.base.bean.Size;
import oracle.assistants.common.bean.enums.DBType;
import oracle.assistants.common.bean.enums.MemoryMgmtType;
import oracle.assistants.common.bean.enums.SizeUnitType;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.MemoryManagementHelper;
import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.swing.TogglePane;
import oracle.install.commons.swing.WholeNumberField;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;

/**
 * A panel to full fill the memory management for database configuration.
 */
public class MemoryMgmtPane extends JPanel {
	/**
	 * Label for the Automatic memory management memory target.
	 */
	private JLabel lblAMMSize;

	/**
	 * Label for the Automatic memory management memory percentage.
	 */
	private JLabel lblAMMPercent;
	
	/**
	 * Label for the Automatic memory management memory unit.
	 */
	private JLabel lblAMMSizeUnit;

	/**
	 * Label for the Automatic shared memory management System Global Area
	 * size.
	 */
	private JLabel lblASMMSGASize;

	/**
	 * Label for the Automatic shared memory management Process Global Area
	 * size.
	 */
	private JLabel lblASMMPGASize;

	/**
	 * Label for the Manual shared memory management Shared Pool size.
	 */
	private JLabel lblMSMMSharedPoolSize;

	/**
	 * Label for the Manual shared memory management Buffer Cache size.
	 */
	private JLabel lblMSMMBufferCacheSize;

	/**
	 * Label for the Manual shared memory management Java Pool size.
	 */
	private JLabel lblMSMMJavaPoolSize;

	/**
	 * Label for the Manual shared memory management Large Pool size.
	 */
	private JLabel lblMSMMLargePoolSize;

	/**
	 * Label for the Manual shared memory management PGA size.
	 */
	private JLabel lblMSMMPGASize;

	/**
	 * Label to display the total managed by the Manual shared memory management
	 * mode.
	 */
	private JLabel lblMSMMTotalSize;

	/**
	 * Radio button for the automatic memory management mode.
	 */
	private JRadioButton rdbAMM;

	/**
	 * Radio button for the automatic shared memory management mode.
	 */
	private JRadioButton rdbASMM;

	/**
	 * Radio button for the Manual shared memory management mode.
	 */
	private JRadioButton rdbMSMM;

	/**
	 * Numeric text box to get the automatic memory management size for target.
	 */
	private WholeNumberField txtAMMSize;

	/**
	 * Spinner to get the Automatic shared memory management System Global Area
	 * size.
	 */
	private JSpinner spnrASMMSGASize;

	/**
	 * Spinner to get the Automatic shared memory management Process Global Area
	 * size.
	 */
	private JSpinner spnrASMMPGASize;

	/**
	 * Spinner to get the user entered Shared Pool size for the Manual shared
	 * memory management.
	 */
	private JSpinner spnrMSMMSharedPoolSize;

	/**
	 * Spinner to get the user entered Buffer cache size for the Manual shared
	 * memory management.
	 */
	private JSpinner spnrMSMMBufferCacheSize;

	/**
	 * Spinner to get the user entered Java pool size for the Manual shared
	 * memory management.
	 */
	private JSpinner spnrMSMMJavaPoolSize;

	/**
	 * Spinner to get the user entered Large pool size for the Manual shared
	 * memory management.
	 */
	private JSpinner spnrMSMMLargePoolSize;

	/**
	 * Spinner to get the user entered PGA size for the Manual shared memory
	 * management.
	 */
	private JSpinner spnrMSMMPGASize;

	/**
	 * Combobox to list the available unit type for the System Global Area size.
	 */
	private JComboBox cmbASMMSGASizeUnit;

	/**
	 * Combobox to list the available unit type for the Process Global Area
	 * size.
	 */
	private JComboBox cmbASMMPGASizeUnit;

	/**
	 * Combobox to list the available unit type for the Shared Pool size.
	 */
	private JComboBox cmbMSMMSharedPoolSizeUnit;

	/**
	 * Combobox to list the available unit type for the Buffer cache size.
	 */
	private JComboBox cmbMSMMBufferCacheSizeUnit;

	/**
	 * Combobox to list the available unit type for the Java pool size.
	 */
	private JComboBox cmbMSMMJavaPoolSizeUnit;

	/**
	 * Combobox to list the available unit type for the Large pool size.
	 */
	private JComboBox cmbMSMMLargePoolSizeUnit;

	/**
	 * Combobox to list the available unit type for the PGA size.
	 */
	private JComboBox cmbMSMMPGASizeUnit;

	/**
	 * Slider to set the size for the automatic memory management.
	 */
	private JSlider sldAMMSize;

	/**
	 * Slider to set the size for the automatic shared memory management.
	 */
	private JSlider sldASMMSize;

	/**
	 * Total available memory
	 */
	private int availableTotalMemory;

	/**
	 * Minimum required memory
	 */
	private int minimumRequiredMemory;

	/**
	 * Database type
	 */
	private DBType dbType;
	/**
	 * Indicator variable used to avoid repeated Size calculation when the
	 * Automatic shared memory management total memory slider is being updated.
	 */
	private boolean asmmSizeBeingUpdatedFromSldr = false;

	/**
	 * Indicator variable used to avoid repeated Size calculation when the
	 * Automatic shared memory management System Global Area Size spinner is
	 * being updated.
	 */
	private boolean asmmSizeBeingUpdatedFromSGASpnr = false;

	/**
	 * Indicator variable used to avoid repeated Size calculation when the
	 * Automatic shared memory management Process Global Area Size spinner is
	 * being updated.
	 */
	private boolean asmmSizeBeingUpdatedFromPGASpnr = false;

	/**
	 * Indicator variable used to avoid repeated Size calculation when the
	 * Automatic shared memory management System Global Area Size Unit is being
	 * updated.
	 */
	private boolean asmmSizeBeingUpdatedFromSGACmb = false;

	/**
	 * Indicator variable used to avoid repeated Size calculation when the
	 * Automatic shared memory management Process Global Area Size Unit is being
	 * updated.
	 */
	private boolean asmmSizeBeingUpdatedFromPGACmb = false;

	/**
	 * Memory slider that describes the selected memory and its percentage to
	 * the accessibility framework.
	 */
	private class SelectedMemorySlider extends JSlider {
		private static final long serialVersionUID = 1L;

		public SelectedMemorySlider() {
			super();
		}

		public SelectedMemorySlider(int min, int max) {
			super(min, max);
		}

		public AccessibleContext getAccessibleContext() {

			// Created once and cached in the inherited field, so repeated lookups share one
			// context and one change listener.
			if (accessibleContext == null) {
				accessibleContext = new AccessibleSelectedMemorySlider();
			}
			return accessibleContext;

		}

		protected class AccessibleSelectedMemorySlider extends
				AccessibleJSlider implements ChangeListener {
			private static final long serialVersionUID = 1L;

			public AccessibleSelectedMemorySlider() {
				super();
				// Registers on the slider itself, so the description is refreshed for every value
				// change. The listener is added only once, because the context is created lazily
				// and then cached.
				addChangeListener(this);
			}

			/**
			 * Compute the accessible name of selected memory and return a more
			 * language-specific description to the accessibility framework.
			 *
			 * @param e
			 *            the StateChange event data.
			 */
			public void stateChanged(ChangeEvent e) {
				// Builds the description from the slider's own value and maximum, so it updates on
				// every move without consulting the outer pane.
				int selectedMem = SelectedMemorySlider.this.getValue();

				// Percent is measured against the maximum, not the range. For example, 1024 of
				// 4096 gives 25 even when the minimum is above zero. A maximum of zero would
				// divide by zero, and the result would round to a meaningless int.
				int nMemPercent = (int) Math.round(selectedMem * 100.0
						/ SelectedMemorySlider.this.getMaximum());

				String description = nMemPercent + "%  "
						+ SelectedMemorySlider.this.getValue();
				setAccessibleDescription(description);
			}

			/**
			 * Gets the current accessible value of this object.
			 *
			 * @return always null
			 * @see javax.accessibility.AccessibleValue#getCurrentAccessibleValue
			 */
			public Number getCurrentAccessibleValue() {
				return null;
			}

			/**
			 * Gets the minimum accessible value of this object.
			 *
			 * @return always null
			 * @see javax.accessibility.AccessibleValue#getMinimumAccessibleValue
			 */
			public Number getMinimumAccessibleValue() {
				return null;
			}

			/**
			 * Gets the maximum accessible value of this object.
			 *
			 * @return always null
			 * @see javax.accessibility.AccessibleValue#getMaximumAccessibleValue
			 */
			public Number getMaximumAccessibleValue() {
				return null;
			}

		}

	}

	/**
	 * Create an instance of the memory management panel
	 */
	public MemoryMgmtPane() {
		super();
		// Must run before buildUI, because both sliders take this value as their maximum at
		// construction. The fractional part of the MB figure is dropped by the cast.
		availableTotalMemory = (int) MemoryManagementHelper.getInstance()
				.getTotalPhysicalMemory().getValueInMB();

		buildUI();
	}

	/**
	 * Builds the user interface of this component.
	 */
	private void buildUI() {
		JPanel msmmPane;

		lblAMMSize = new JLabel();
		lblAMMPercent = new JLabel();
		lblAMMSizeUnit = new JLabel();
		lblASMMSGASize = new JLabel();
		lblASMMPGASize = new JLabel();
		rdbAMM = new JRadioButton();
		rdbASMM = new JRadioButton();
		rdbMSMM = new JRadioButton();
		txtAMMSize = new WholeNumberField();
		txtAMMSize.setHorizontalAlignment(SwingConstants.RIGHT);
		spnrASMMSGASize = new JSpinner(new SpinnerNumberModel(0, 0, null, 1));
		JSpinner.NumberEditor editor = new JSpinner.NumberEditor(
				spnrASMMSGASize, "#");
		spnrASMMSGASize.setEditor(editor);
		spnrASMMPGASize = new JSpinner(new SpinnerNumberModel(0, 0, null, 1));
		editor = new JSpinner.NumberEditor(spnrASMMPGASize, "#");
		spnrASMMPGASize.setEditor(editor);
		cmbASMMSGASizeUnit = new JComboBox();
		fillSizeUnits(cmbASMMSGASizeUnit);

		cmbASMMPGASizeUnit = new JComboBox();
		fillSizeUnits(cmbASMMPGASizeUnit);
		// minimumRequiredMemory is still 0 here. The real lower bound arrives later through
		// setMinimumRequireMemory.
		sldAMMSize = new SelectedMemorySlider(minimumRequiredMemory,
				availableTotalMemory);
		// One major tick spanning the whole range puts labels only at the two ends until a label
		// table replaces them.
		sldAMMSize.setMajorTickSpacing(sldAMMSize.getMaximum()
				- sldAMMSize.getMinimum());
		sldAMMSize.setPaintTrack(true);
		sldAMMSize.setPaintLabels(true);

		sldASMMSize = new SelectedMemorySlider(minimumRequiredMemory,
				availableTotalMemory);
		sldASMMSize.setMajorTickSpacing(sldASMMSize.getMaximum()
				- sldASMMSize.getMinimum());
		sldASMMSize.setPaintTrack(true);
		sldASMMSize.setPaintLabels(true);

		lblAMMSize.setLabelFor(txtAMMSize);
		lblASMMSGASize.setLabelFor(spnrASMMSGASize);
		lblASMMPGASize.setLabelFor(spnrASMMPGASize);
		// All three radio buttons share one group, so exactly one mode is selected.
		// getMemoryMgmtType relies on this, treating "neither AMM nor ASMM" as MSMM.
		ButtonGroup grp = new ButtonGroup();
		grp.add(rdbASMM);
		grp.add(rdbMSMM);

		grp.add(rdbAMM);
		setLayout(new GridBagLayout());
		LayoutUtils.addComponent(rdbASMM, this, 0, 0, 7, 1,
				GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0,
				0.0);
		LayoutUtils.addComponent(lblASMMSGASize, this, 0, 1, 1, 1,
				GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0,
				0.0, new Insets(5, 25, 5, 5));
		LayoutUtils.addComponent(spnrASMMSGASize, this, 1, 1, 2, 1,
				GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0,
				0.0);
		LayoutUtils.addComponent(cmbASMMSGASizeUnit, this, 3, 1, 1, 1,
				GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0,
				0.0, new Insets(5, 0, 5, 5));
		LayoutUtils.addComponent(sldASMMSize, this, 4, 1, 3, 2,
				GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0,
				0.0);
		LayoutUtils.addComponent(Box.createGlue(), this, 7, 1, 1, 2,
				GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0,
				0.0);
		LayoutUtils.addComponent(lblASMMPGASize, this, 0, 2, 1, 1,
				GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0,
				0.0, new Insets(5, 25, 5, 5));
		LayoutUtils.addComponent(spnrASMMPGASize, this, 1, 2, 2, 1,
				GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0,
				0.0);
		LayoutUtils.addComponent(cmbASMMPGASizeUnit, this, 3, 2, 1, 1,
				GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0,
				0.0, new Insets(5, 0, 5, 5));

		msmmPane = getMSMMPane();
		LayoutUtils.addComponent(new TogglePane(rdbMSMM, msmmPane, true), this,
				0, 3, 8, 1, GridBagConstraints.HORIZONTAL,
				GridBagConstraints.NORTHWEST, 1.0, 0.0);

		LayoutUtils.addComponent(rdbAMM, this, 0, 4, 7, 1,
				GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0,
				0.0);
		LayoutUtils.addComponent(lblAMMSize, this, 0, 5, 1, 1,
				GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0,
				0.0, new Insets(5, 25, 5, 5));
		LayoutUtils.addComponent(txtAMMSize, this, 1, 5, 1, 1,
				GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0,
				0.0, new Insets(5, 5, 5, 0));
		LayoutUtils.addComponent(lblAMMSizeUnit, this, 2, 5, 1, 1,
				GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0,
				0.0, new Insets(5, 0, 5, 5));
		LayoutUtils.addComponent(Box.createGlue(), this, 3, 5, 1, 1,
				GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0,
				0.0);
		LayoutUtils.addComponent(sldAMMSize, this, 4, 5, 3, 1,
				GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0,
				0.0);
		LayoutUtils.addComponent(lblAMMPercent, this, 7, 5, 1, 1,
				GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0,
				0.0);
		LayoutUtils.addComponent(Box.createGlue(), this, 0, 6, 8, 1,
				GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0,
				1.0);
		// Set the names and register the active help
		rdbAMM.setName("MemoryMgmtPane.rdbAMM");
		txtAMMSize.setName("MemoryMgmtPane.txtAMMSize");
		sldAMMSize.setName("MemoryMgmtPane.sldAMMSize");
		rdbASMM.setName("MemoryMgmtPane.rdbASMM");
		spnrASMMSGASize.setName("MemoryMgmtPane.spnrASMMSGASize");
		spnrASMMPGASize.setName("MemoryMgmtPane.spnrASMMPGASize");
		cmbASMMSGASizeUnit.setName("MemoryMgmtPane.cmbASMMSGASizeUnit");
		cmbASMMPGASizeUnit.setName("MemoryMgmtPane.cmbASMMPGASizeUnit");
		sldASMMSize.setName("MemoryMgmtPane.sldASMMSize");
		rdbMSMM.setName("MemoryMgmtPane.rdbMSMM");

		ActiveHelpManager.registerComponent(rdbAMM,
				"MemoryMgmtPane.rdbAMM");
		ActiveHelpManager.registerComponent(txtAMMSize,
				"MemoryMgmtPane.txtAMMSize");
		ActiveHelpManager.registerComponent(sldAMMSize,
				"MemoryMgmtPane.sldAMMSize");
		ActiveHelpManager.registerComponent(rdbASMM,
				"MemoryMgmtPane.rdbASMM");
		ActiveHelpManager.registerComponent(spnrASMMSGASize,
				"MemoryMgmtPane.spnrASMMSGASize");
		ActiveHelpManager.registerComponent(spnrASMMPGASize,
				"MemoryMgmtPane.spnrASMMPGASize");
		ActiveHelpManager.registerComponent(sldASMMSize,
				"MemoryMgmtPane.sldASMMSize");
		ActiveHelpManager.registerComponent(rdbMSMM,
				"MemoryMgmtPane.rdbMSMM");

		// Default to manual shared memory management
		rdbMSMM.setSelected(true);
		enableASMMPane(false);
		enableAMMOption(false);
		// Listeners are attached after the defaults are applied, so that setup does not trigger
		// the handlers.
		sldAMMSize.addChangeListener(new AMMChangeListener());
		txtAMMSize.addFocusListener(new AMMFocusListener());

		sldASMMSize.addChangeListener(new ASMMChangeListener());
		// Each source gets its own listener instance. The handler tells sources apart by event
		// source, not by instance.
		spnrASMMSGASize.addChangeListener(new ASMMChangeListener());
		spnrASMMPGASize.addChangeListener(new ASMMChangeListener());
		cmbASMMSGASizeUnit.addItemListener(new ASMMItemListener());
		cmbASMMPGASizeUnit.addItemListener(new ASMMItemListener());

		rdbAMM.addActionListener(new MemoryManagementActionListener());
		rdbASMM.addActionListener(new MemoryManagementActionListener());
		rdbMSMM.addActionListener(new MemoryManagementActionListener());
	}

	/**
	 * Enable or disable the Automatic memory management user components
	 * 
	 * @param enabled
	 */
	private void enableAMMPane(boolean enabled) {
		lblAMMSize.setEnabled(enabled);
		txtAMMSize.setEnabled(enabled);
		lblAMMPercent.setEnabled(enabled);
		sldAMMSize.setEnabled(enabled);
		lblAMMSizeUnit.setEnabled(enabled);
	}

	/**
	 * Enable or disable the Automatic Shared memory management user components
	 * 
	 * @param enabled
	 */
	private void enableASMMPane(boolean enabled) {
		lblASMMSGASize.setEnabled(enabled);
		spnrASMMSGASize.setEnabled(enabled);
		cmbASMMSGASizeUnit.setEnabled(enabled);
		sldASMMSize.setEnabled(enabled);

		lblASMMPGASize.setEnabled(enabled);
		spnrASMMPGASize.setEnabled(enabled);
		cmbASMMPGASizeUnit.setEnabled(enabled);

	}

	/**
	 * Creates the panel holding the Manual shared memory management components
	 * 
	 * @return the Manual shared memory management panel
	 */
	private JPanel getMSMMPane() {
		JPanel msmmPane;

		lblMSMMSharedPoolSize = new JLabel();
		lblMSMMBufferCacheSize = new JLabel();
		lblMSMMJavaPoolSize = new JLabel();
		lblMSMMLargePoolSize = new JLabel();
		lblMSMMPGASize = new JLabel();
		lblMSMMTotalSize = new JLabel();
		spnrMSMMSharedPoolSize = new JSpinner(new SpinnerNumberModel(0, 0,
				null, 1));
		JSpinner.NumberEditor editor = new JSpinner.NumberEditor(
				spnrMSMMSharedPoolSize, "#");
		spnrMSMMSharedPoolSize.setEditor(editor);
		spnrMSMMBufferCacheSize = new JSpinner(new SpinnerNumberModel(0, 0,
				null, 1));

		editor = new JSpinner.NumberEditor(spnrMSMMBufferCacheSize, "#");
		spnrMSMMBufferCacheSize.setEditor(editor);
		spnrMSMMJavaPoolSize = new JSpinner(new SpinnerNumberModel(0, 0, null,
				1));
		editor = new JSpinner.NumberEditor(spnrMSMMJavaPoolSize, "#");
		spnrMSMMJavaPoolSize.setEditor(editor);
		spnrMSMMLargePoolSize = new JSpinner(new SpinnerNumberModel(0, 0, null,
				1));
		editor = new JSpinner.NumberEditor(spnrMSMMLargePoolSize, "#");
		spnrMSMMLargePoolSize.setEditor(editor);
		spnrMSMMPGASize = new JSpinner(new SpinnerNumberModel(0, 0, null, 1));
		editor = new JSpinner.NumberEditor(spnrMSMMPGASize, "#");
		spnrMSMMPGASize.setEditor(editor);
		cmbMSMMSharedPoolSizeUnit = new JComboBox();
		fillSizeUnits(cmbMSMMSharedPoolSizeUnit);
		cmbMSMMBufferCacheSizeUnit = new JComboBox();
		fillSizeUnits(cmbMSMMBufferCacheSizeUnit);
		cmbMSMMJavaPoolSizeUnit = new JComboBox();
		fillSizeUnits(cmbMSMMJavaPoolSizeUnit);
		cmbMSMMLargePoolSizeUnit = new JComboBox();
		fillSizeUnits(cmbMSMMLargePoolSizeUnit);
		cmbMSMMPGASizeUnit = new JComboBox();
		fillSizeUnits(cmbMSMMPGASizeUnit);
		lblMSMMSharedPoolSize.setLabelFor(spnrMSMMSharedPoolSize);
		lblMSMMBufferCacheSize.setLabelFor(spnrMSMMBufferCacheSize);
		lblMSMMJavaPoolSize.setLabelFor(spnrMSMMJavaPoolSize);
		lblMSMMLargePoolSize.setLabelFor(spnrMSMMLargePoolSize);
		lblMSMMPGASize.setLabelFor(spnrMSMMPGASize);

		msmmPane = new JPanel();
		msmmPane.setLayout(new GridBagLayout());
		LayoutUtils.addComponent(lblMSMMSharedPoolSize, msmmPane, 0, 0, 1, 1,
				GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0,
				0.0);
		LayoutUtils.addComponent(spnrMSMMSharedPoolSize, msmmPane, 1, 0, 1, 1,
				GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0,
				0.0);
		LayoutUtils.addComponent(cmbMSMMSharedPoolSizeUnit, msmmPane, 2, 0, 1,
				1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0,
				0.0);
		LayoutUtils.addComponent(Box.createGlue(), msmmPane, 3, 0, 3, 1,
				GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0,
				0.0);
		LayoutUtils.addComponent(lblMSMMBufferCacheSize, msmmPane, 0, 1, 1, 1,
				GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0,
				0.0);
		LayoutUtils.addComponent(spnrMSMMBufferCacheSize, msmmPane, 1, 1, 1, 1,
				GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0,
				0.0);
		LayoutUtils.addComponent(cmbMSMMBufferCacheSizeUnit, msmmPane, 2, 1, 1,
				1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0,
				0.0);
		LayoutUtils.addComponent(Box.createGlue(), msmmPane, 3, 1, 3, 1,
				GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0,
				0.0);
		LayoutUtils.addComponent(lblMSMMJavaPoolSize, msmmPane, 0, 2, 1, 1,
				GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0,
				0.0);
		LayoutUtils.addComponent(spnrMSMMJavaPoolSize, msmmPane, 1, 2, 1, 1,
				GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0,
				0.0);
		LayoutUtils.addComponent(cmbMSMMJavaPoolSizeUnit, msmmPane, 2, 2, 1, 1,
				GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0,
				0.0);
		LayoutUtils.addComponent(Box.createGlue(), msmmPane, 3, 2, 3, 1,
				GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0,
				0.0);
		LayoutUtils.addComponent(lblMSMMLargePoolSize, msmmPane, 0, 3, 1, 1,
				GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0,
				0.0);
		LayoutUtils.addComponent(spnrMSMMLargePoolSize, msmmPane, 1, 3, 1, 1,
				GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0,
				0.0);
		LayoutUtils.addComponent(cmbMSMMLargePoolSizeUnit, msmmPane, 2, 3, 1,
				1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0,
				0.0);
		LayoutUtils.addComponent(Box.createGlue(), msmmPane, 3, 3, 3, 1,
				GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0,
				0.0);
		LayoutUtils.addComponent(lblMSMMPGASize, msmmPane, 0, 4, 1, 1,
				GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0,
				0.0);
		LayoutUtils.addComponent(spnrMSMMPGASize, msmmPane, 1, 4, 1, 1,
				GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0,
				0.0);
		LayoutUtils.addComponent(cmbMSMMPGASizeUnit, msmmPane, 2, 4, 1, 1,
				GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0,
				0.0);
		LayoutUtils.addComponent(Box.createGlue(), msmmPane, 3, 4, 3, 1,
				GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0,
				0.0);
		LayoutUtils.addComponent(lblMSMMTotalSize, msmmPane, 0, 5, 4, 1,
				GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0,
				0.0);
		LayoutUtils.addComponent(Box.createGlue(), msmmPane, 4, 5, 2, 1,
				GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0,
				0.0);
		// Set the names and register the active help
		spnrMSMMSharedPoolSize.setName("MemoryMgmtPane.spnrMSMMSharedPoolSize");
		spnrMSMMBufferCacheSize
				.setName("MemoryMgmtPane.spnrMSMMBufferCacheSize");
		spnrMSMMJavaPoolSize.setName("MemoryMgmtPane.spnrMSMMJavaPoolSize");
		spnrMSMMLargePoolSize.setName("MemoryMgmtPane.spnrMSMMLargePoolSize");
		spnrMSMMPGASize.setName("MemoryMgmtPane.spnrMSMMPGASize");
		cmbMSMMSharedPoolSizeUnit
				.setName("MemoryMgmtPane.cmbMSMMSharedPoolSizeUnit");
		cmbMSMMBufferCacheSizeUnit
				.setName("MemoryMgmtPane.cmbMSMMBufferCacheSizeUnit");
		cmbMSMMJavaPoolSizeUnit.setName("MemoryMgmtPane.cmbMSMMJavaPoolSizeUnit");
		cmbMSMMLargePoolSizeUnit
				.setName("MemoryMgmtPane.cmbMSMMLargePoolSizeUnit");
		cmbMSMMPGASizeUnit
				.setName("MemoryMgmtPane.cmbMSMMPGASizeUnit");

		ActiveHelpManager.registerComponent(spnrMSMMSharedPoolSize,
				"MemoryMgmtPane.spnrMSMMSharedPoolSize");
		ActiveHelpManager.registerComponent(spnrMSMMBufferCacheSize,
				"MemoryMgmtPane.spnrMSMMBufferCacheSize");
		ActiveHelpManager.registerComponent(spnrMSMMJavaPoolSize,
				"MemoryMgmtPane.spnrMSMMJavaPoolSize");
		ActiveHelpManager.registerComponent(spnrMSMMLargePoolSize,
				"MemoryMgmtPane.spnrMSMMLargePoolSize");
		ActiveHelpManager.registerComponent(spnrMSMMPGASize,
				"MemoryMgmtPane.spnrMSMMPGASize");
		
		
		spnrMSMMSharedPoolSize.addChangeListener(new MSMMChangeListener());
		spnrMSMMBufferCacheSize.addChangeListener(new MSMMChangeListener());
		spnrMSMMJavaPoolSize.addChangeListener(new MSMMChangeListener());
		spnrMSMMLargePoolSize.addChangeListener(new MSMMChangeListener());
		spnrMSMMPGASize.addChangeListener(new MSMMChangeListener());

		cmbMSMMSharedPoolSizeUnit.addItemListener(new MSMMItemListener());
		cmbMSMMBufferCacheSizeUnit.addItemListener(new MSMMItemListener());
		cmbMSMMJavaPoolSizeUnit.addItemListener(new MSMMItemListener());
		cmbMSMMLargePoolSizeUnit.addItemListener(new MSMMItemListener());
		cmbMSMMPGASizeUnit.addItemListener(new MSMMItemListener());

		return msmmPane;
	}

	/**
	 * Fill the Size unit type for the parameter
	 * 
	 * @param comboBox
	 *            the combo box to be filled with
	 */
	private void fillSizeUnits(JComboBox comboBox) {
		// A null combo is ignored. Otherwise the list is cleared first, so calling this twice does
		// not duplicate entries.
		if (comboBox != null) {
			comboBox.removeAllItems();
			// Items are the enum constants themselves, so setSelectedItem with a SizeUnitType
			// matches by identity, and getSelectedItem can be cast back.
			for (SizeUnitType unit : SizeUnitType.values()) {
				comboBox.addItem(unit);
			}
		}
	}

	/**
	 * The listener interface for receiving action events. The class that is
	 * interested in processing an action performed on the memory type radio
	 * button event implements this interface.
	 */
	private class MemoryManagementActionListener implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			enableAMMPane(rdbAMM.isSelected());
			enableASMMPane(rdbASMM.isSelected());
		}

	}

	/**
	 * The listener interface for receiving focus events. The class that is
	 * interested in processing an action performed on the text field to get the
	 * Automatic Memory Management size for target implements this interface.
	 */
	private class AMMFocusListener implements FocusListener {

		public void focusGained(FocusEvent e) {

		}

		public void focusLost(FocusEvent e) {
			// The typed value only reaches the slider when focus leaves the field. JSlider clamps
			// it to the current minimum and maximum, so an out-of-range entry snaps to a bound.
			if (e.getSource() == txtAMMSize) {
				int val = txtAMMSize.getValue();
				sldAMMSize.setValue(val);
				updateAMMSliderLabels();
			}
		}

	}

	/**
	 * Rebuilds the label table with just three entries: the current value in bold, and the minimum
	 * and maximum in grey. When the value equals a bound, its bold label is replaced in the table
	 * by the grey one.
	 */
	private void updateAMMSliderLabels() {
		// update the label to reflect changes
		Hashtable<Integer, JLabel> labelTable = new Hashtable<Integer, JLabel>();
		JLabel valueLabel = new JLabel(String.valueOf(sldAMMSize.getValue()));
		valueLabel.setFont(new Font("", Font.BOLD, 10));
		labelTable.put(new Integer(sldAMMSize.getValue()), valueLabel);

		JLabel maxValue = new JLabel(String.valueOf(sldAMMSize.getMaximum()));

		maxValue.setForeground(Color.lightGray);
		labelTable.put(new Integer(sldAMMSize.getMaximum()), maxValue);
		JLabel minValue = new JLabel(String.valueOf(sldAMMSize.getMinimum()));

		minValue.setForeground(Color.lightGray);
		labelTable.put(new Integer(sldAMMSize.getMinimum()), minValue);
		sldAMMSize.setLabelTable(labelTable);

	}

	private void updateASMMSliderLabels() {
		// update the label to reflect changes
		Hashtable<Integer, JLabel> labelTable = new Hashtable<Integer, JLabel>();
		JLabel valueLabel = new JLabel(String.valueOf(sldASMMSize.getValue()));
		valueLabel.setFont(new Font("", Font.BOLD, 10));
		labelTable.put(new Integer(sldASMMSize.getValue()), valueLabel);

		JLabel maxValue = new JLabel(String.valueOf(sldASMMSize.getMaximum()));

		maxValue.setForeground(Color.lightGray);
		labelTable.put(new Integer(sldASMMSize.getMaximum()), maxValue);
		JLabel minValue = new JLabel(String.valueOf(sldASMMSize.getMinimum()));

		minValue.setForeground(Color.lightGray);
		labelTable.put(new Integer(sldASMMSize.getMinimum()), minValue);
		sldASMMSize.setLabelTable(labelTable);

	}

	/**
	 * The listener interface for receiving AMM Change events to reflect the
	 * changes in the percentage memory occupied by the selected/target total
	 * memory
	 */
	private class AMMChangeListener implements ChangeListener {

		public void stateChanged(ChangeEvent e) {
			if (e.getSource() == sldAMMSize) {
				// Keeps the text field in step with the slider. The field only writes back on
				// focus loss, so this cannot loop.
				txtAMMSize.setValue(sldAMMSize.getValue());
				// The percentage is taken against total physical memory, truncated toward zero.
				// For example, 3000 of 8192 MB shows 36%.
				int percent = (int) ((sldAMMSize.getValue() * 1.0f / availableTotalMemory) * 100);
				lblAMMPercent.setText(percent + "%");
				updateAMMSliderLabels();

			}
		}

	}

	/**
	 * The listener interface for receiving ASMM Change events to reflect the
	 * changes in the individual component memory occupied by the selected/target
	 * total memory
	 */
	private class ASMMChangeListener implements ChangeListener {

		public void stateChanged(ChangeEvent e) {
			if (e.getSource() == sldASMMSize) {
				// Only recompute the SGA/PGA split when the slider moved by itself. If a spinner
				// or unit combo is already driving the slider, redistributing here would overwrite
				// the value the user just typed.
				if (!asmmSizeBeingUpdatedFromSGASpnr
						&& !asmmSizeBeingUpdatedFromPGASpnr
						&& !asmmSizeBeingUpdatedFromSGACmb
						&& !asmmSizeBeingUpdatedFromPGACmb) {
					// Raised before the spinners and combos are set, so their listeners see the
					// flag and do not push a total back into the slider while it is being split.
					asmmSizeBeingUpdatedFromSldr = true;
					Size totalAllocatedMemory = new Size(
							sldASMMSize.getValue(), SizeUnitType.MB);
					Size sgaSize = MemoryManagementHelper.getInstance()
							.getDefaultSGAMemory(dbType, totalAllocatedMemory);
					spnrASMMSGASize.setValue(sgaSize.getValue());
					cmbASMMSGASizeUnit.setSelectedItem(sgaSize.getUnit());

					// PGA gets whatever the SGA default leaves of the total. For example, a 2048
					// MB total with a 1536 MB SGA default leaves 512 MB of PGA, so SGA plus PGA
					// always equals the slider value.
					Size pgaSize = new Size(totalAllocatedMemory.getValueInMB()
							- sgaSize.getValueInMB(), SizeUnitType.MB);
					spnrASMMPGASize.setValue(pgaSize.getValue());
					cmbASMMPGASizeUnit.setSelectedItem(pgaSize.getUnit());
					// Cleared only after both spinners and both combos are set. Clearing it
					// earlier would let the PGA update re-enter and recompute the total from a
					// half-updated pair.
					asmmSizeBeingUpdatedFromSldr = false;
				}
			} else if (e.getSource() == spnrASMMSGASize) {
				// The spinner fired because the slider set it. Feeding the total back here would
				// start a slider-to-spinner loop.
				if (!asmmSizeBeingUpdatedFromSldr) {
					asmmSizeBeingUpdatedFromSGASpnr = true;
					updateASMMTotalAllocatedMemory();
					asmmSizeBeingUpdatedFromSGASpnr = false;
				}

			} else if (e.getSource() == spnrASMMPGASize) {
				if (!asmmSizeBeingUpdatedFromSldr) {
					asmmSizeBeingUpdatedFromPGASpnr = true;
					updateASMMTotalAllocatedMemory();
					asmmSizeBeingUpdatedFromPGASpnr = false;
				}

			}
			// Runs for every source, including suppressed ones, so the bold value label always
			// tracks the slider's final position.
			updateASMMSliderLabels();
		}

	}

	/**
	 * The listener interface for receiving item state change events on the
	 * change in memory management for the ASMM mode. The class that is
	 * interested in processing an item state change event implements this
	 * interface.
	 */
	private class ASMMItemListener implements ItemListener {
		public void itemStateChanged(ItemEvent e) {
			if (e.getSource() == cmbASMMSGASizeUnit
					|| e.getSource() == cmbASMMPGASizeUnit) {
				// Unit combos are also set by the slider path. Skipping that case keeps a unit
				// change made during redistribution from reading a spinner that still holds the
				// old number.
				if (!asmmSizeBeingUpdatedFromSldr) {
					// Both flags are raised even though only one combo changed, because the slider
					// listener checks all of them and must stay idle while either unit is being
					// applied.
					asmmSizeBeingUpdatedFromSGACmb = true;
					asmmSizeBeingUpdatedFromPGACmb = true;
					updateASMMTotalAllocatedMemory();
					updateASMMSliderLabels();
					asmmSizeBeingUpdatedFromSGACmb = false;
					asmmSizeBeingUpdatedFromPGACmb = false;
				}

			}
		}
	}

	/**
	 * Update the memory slider in respond to the change performed in any one of
	 * the component.
	 */
	private void updateASMMTotalAllocatedMemory() {
		// update the total memory slider
		Size sgaSize = new Size(((SpinnerNumberModel) spnrASMMSGASize.getModel())
				.getNumber().longValue(),
				(SizeUnitType) cmbASMMSGASizeUnit.getSelectedItem());
		Size pgaSize = new Size(((SpinnerNumberModel) spnrASMMPGASize.getModel())
				.getNumber().longValue(),
				(SizeUnitType) cmbASMMPGASizeUnit.getSelectedItem());
		// The cast narrows a long MB total to int. The slider's int range bounds what can be
		// shown.
		sldASMMSize.setValue((int) (sgaSize.getValueInMB() + pgaSize
				.getValueInMB()));

	}

	/**
	 * The listener interface for receiving MSMM change events for memory
	 * management calculation
	 */
	private class MSMMChangeListener implements ChangeListener {

		public void stateChanged(ChangeEvent e) {
			// Any pool spinner triggers a full recomputation. The total is never adjusted
			// incrementally, so units can change freely.
			if (e.getSource() == spnrMSMMBufferCacheSize
					|| e.getSource() == spnrMSMMJavaPoolSize
					|| e.getSource() == spnrMSMMLargePoolSize
					|| e.getSource() == spnrMSMMPGASize
					|| e.getSource() == spnrMSMMSharedPoolSize) {
				updateMSMMTotalAllocatedMemory();
			}
		}

	}

	/**
	 * The listener interface for receiving MSMM item events change on the
	 * selected sizes to be combined for calculating the total memory
	 */
	private class MSMMItemListener implements ItemListener {

		public void itemStateChanged(ItemEvent e) {
			if (e.getSource() == cmbMSMMBufferCacheSizeUnit
					|| e.getSource() == cmbMSMMJavaPoolSizeUnit
					|| e.getSource() == cmbMSMMLargePoolSizeUnit
					|| e.getSource() == cmbMSMMPGASizeUnit
					|| e.getSource() == cmbMSMMSharedPoolSizeUnit) {
				updateMSMMTotalAllocatedMemory();
			}
		}

	}

	/**
	 * Updates the total memory size for MSMM mode and display it in the panel.
	 */
	private void updateMSMMTotalAllocatedMemory() {
		long totalAllocatedMemory = 0;
		Size bufferCacheSize = new Size(((SpinnerNumberModel) spnrMSMMBufferCacheSize
				.getModel()).getNumber().longValue(),
				(SizeUnitType) cmbMSMMBufferCacheSizeUnit.getSelectedItem());
		Size javaPoolSize = new Size(((SpinnerNumberModel) spnrMSMMJavaPoolSize
				.getModel()).getNumber().longValue(),
				(SizeUnitType) cmbMSMMJavaPoolSizeUnit.getSelectedItem());
		Size largePoolSize = new Size(((SpinnerNumberModel) spnrMSMMLargePoolSize
				.getModel()).getNumber().longValue(),
				(SizeUnitType) cmbMSMMLargePoolSizeUnit.getSelectedItem());
		Size pgaSize = new Size(((SpinnerNumberModel) spnrMSMMPGASize.getModel())
				.getNumber().longValue(),
				(SizeUnitType) cmbMSMMPGASizeUnit.getSelectedItem());
		Size sharedPoolSize = new Size(((SpinnerNumberModel) spnrMSMMSharedPoolSize
				.getModel()).getNumber().longValue(),
				(SizeUnitType) cmbMSMMSharedPoolSizeUnit.getSelectedItem());
		// Every pool is converted to MB before summing. For example, 1 GB of buffer cache plus 256
		// MB of shared pool gives 1280.
		totalAllocatedMemory = bufferCacheSize.getValueInMB()
				+ javaPoolSize.getValueInMB() + largePoolSize.getValueInMB()
				+ pgaSize.getValueInMB() + sharedPoolSize.getValueInMB();
		String text = Application
				.getInstance()
				.getResource(DBCAConstants.LABEL_RESOURCE)
				.getString(
						"MemoryMgmtPane.totalAllocatedMemory.text",
						"Total memory for Database {0} MB",
						new Object[] { Long.valueOf(totalAllocatedMemory) });
		lblMSMMTotalSize.setText(text);

	}

	/**
	 * Sets the database type for the available default values to be computed.
	 * 
	 * @param dbType
	 *            Database type
	 * 
	 * @see DBType
	 */
	public void setDbType(DBType dbType) {
		this.dbType = dbType;
	}

	/**
	 * Sets the memory management type on the UI selector element.
	 * 
	 * @param memoryMgmtType
	 *            Memory Management Type.
	 * @see MemoryMgmtType
	 */
	public void setMemoryMgmtType(MemoryMgmtType memoryMgmtType) {
		if (memoryMgmtType != null) {
			switch (memoryMgmtType) {
			case AMM:
				rdbAMM.setSelected(true);
				// Enables or disables the panes directly, because setSelected does not fire the
				// action listener that normally does this.
				enableASMMPane(false);
				enableAMMOption(true);
				break;
			case ASMM:
				rdbASMM.setSelected(true);
				enableASMMPane(true);
				enableAMMOption(false);
				break;
			// MSMM only selects the radio button. The enable state of the other panes is left as
			// it was.
			case MSMM:
				rdbMSMM.setSelected(true);
				break;
			}
		}
	}

	/**
	 * Gets the memory management type selected on the UI selector element.
	 * 
	 * @return the setup memory management type
	 * @see MemoryMgmtType
	 */
	public MemoryMgmtType getMemoryMgmtType() {
		// Falls through to MSMM when neither automatic mode is selected.
		if (rdbAMM.isSelected())
			return MemoryMgmtType.AMM;
		else if (rdbASMM.isSelected()) {
			return MemoryMgmtType.ASMM;
		} else {
			return MemoryMgmtType.MSMM;
		}
	}

	/**
	 * Sets the memory size for the Automatic Memory Size mode
	 * 
	 * @param ammSize
	 *            the memory size for the AMM mode
	 * @see Size
	 */
	public void setAMMSize(Size ammSize) {
		if (ammSize != null) {
			// The value is truncated to whole MB and clamped to the slider range by JSlider. The
			// change listener then mirrors it into the text field and the percentage label.
			sldAMMSize.setValue((int) ammSize.getValueInMB());
		}
	}

	/**
	 * Gets the memory size for the Automatic Memory Size mode
	 * 
	 * @return the memory size set for the AMM mode
	 * @see Size
	 */
	public Size getAMMSize() {
		// Always reported in MB, because the slider works in whole megabytes.
		return new Size(sldAMMSize.getValue(), SizeUnitType.MB);
	}

	/**
	 * Sets the SGA size for the Automatic Shared Memory Control mode
	 * 
	 * @param sgaSize
	 *            the SGA size for ASMM mode
	 * @see Size
	 */
	public void setASMMSGASize(Size sgaSize) {
		if (sgaSize != null) {
			spnrASMMSGASize.setValue(sgaSize.getValue());
			// A zero or negative value falls back to MB regardless of the unit passed in, so an
			// empty size reads as "0 MB".
			if (sgaSize.getValue() > 0) {
				cmbASMMSGASizeUnit.setSelectedItem(sgaSize.getUnit());
			} else {
				cmbASMMSGASizeUnit.setSelectedItem(SizeUnitType.MB);
			}
		}
	}

	/**
	 * Gets the SGA size for the Automatic Shared Memory Control mode
	 * 
	 * @return the SGA size for ASMM mode
	 * @see Size
	 */
	public Size getASMMSGASize() {
		return new Size(((SpinnerNumberModel) spnrASMMSGASize.getModel())
				.getNumber().longValue(),
				(SizeUnitType) cmbASMMSGASizeUnit.getSelectedItem());
	}

	/**
	 * Sets the PGA size for the Automatic Shared Memory Control mode
	 * 
	 * @param pgaSize
	 *            the PGA size for ASMM mode
	 * @see Size
	 */
	public void setASMMPGASize(Size pgaSize) {
		if (pgaSize != null) {
			spnrASMMPGASize.setValue(pgaSize.getValue());
			if (pgaSize.getValue() > 0) {
				cmbASMMPGASizeUnit.setSelectedItem(pgaSize.getUnit());
			} else {
				cmbASMMPGASizeUnit.setSelectedItem(SizeUnitType.MB);
			}
		}
	}

	/**
	 * Gets the PGA size for the Automatic Shared Memory Control mode
	 * 
	 * @return the PGA size for ASMM mode
	 * @see Size
	 */
	public Size getASMMPGASize() {
		return new Size(((SpinnerNumberModel) spnrASMMPGASize.getModel())
				.getNumber().longValue(),
				(SizeUnitType) cmbASMMPGASizeUnit.getSelectedItem());
	}

	/**
	 * Sets the shared pool size for the Manual Shared Memory Control mode
	 * 
	 * @param sharedPoolSize
	 *            the shared pool size to be set
	 * @see Size
	 */
	public void setMSMMSharedPoolSize(Size sharedPoolSize) {
		if (sharedPoolSize != null) {
			spnrMSMMSharedPoolSize.setValue(sharedPoolSize.getValue());
			if (sharedPoolSize.getValue() > 0) {
				cmbMSMMSharedPoolSizeUnit.setSelectedItem(sharedPoolSize
						.getUnit());
			} else {
				cmbMSMMSharedPoolSizeUnit.setSelectedItem(SizeUnitType.MB);
			}
		}
	}

	/**
	 * Gets the shared pool size for the Manual Shared Memory Control mode
	 * 
	 * @return the shared pool size set
	 * @see Size
	 */
	public Size getMSMMSharedPoolSize() {
		return new Size(((SpinnerNumberModel) spnrMSMMSharedPoolSize.getModel())
				.getNumber().longValue(),
				(SizeUnitType) cmbMSMMSharedPoolSizeUnit.getSelectedItem());
	}

	/**
	 * Sets the buffer cache size for the Manual Shared Memory Control mode
	 * 
	 * @param cacheSize
	 *            the buffer cache size to be set
	 * @see Size
	 */
	public void setMSMMBufferCacheSize(Size cacheSize) {
		if (cacheSize != null) {
			spnrMSMMBufferCacheSize.setValue(cacheSize.getValue());
			if (cacheSize.getValue() > 0) {
				cmbMSMMBufferCacheSizeUnit.setSelectedItem(cacheSize.getUnit());
			} else {
				cmbMSMMBufferCacheSizeUnit.setSelectedItem(SizeUnitType.MB);
			}
		}
	}

	/**
	 * Gets the buffer cache size for the Manual Shared Memory Control mode
	 * 
	 * @return the buffer cache size set
	 * @see Size
	 */
	public Size getMSMMBufferCacheSize() {
		return new Size(((SpinnerNumberModel) spnrMSMMBufferCacheSize.getModel())
				.getNumber().longValue(),
				(SizeUnitType) cmbMSMMBufferCacheSizeUnit.getSelectedItem());
	}

	/**
	 * Sets the java pool size for the Manual Shared Memory Control mode
	 * 
	 * @param javaPoolSize
	 *            the java pool size to be set
	 * @see Size
	 */
	public void setMSMMJavaPoolSize(Size javaPoolSize) {
		if (javaPoolSize != null) {
			spnrMSMMJavaPoolSize.setValue(javaPoolSize.getValue());
			if (javaPoolSize.getValue() > 0) {
				cmbMSMMJavaPoolSizeUnit.setSelectedItem(javaPoolSize.getUnit());
			} else {
				cmbMSMMJavaPoolSizeUnit.setSelectedItem(SizeUnitType.MB);
			}
		}
	}

	/**
	 * Gets the java pool size for the Manual Shared Memory Control mode
	 * 
	 * @return the java poll size set 
	 * @see Size
	 */
	public Size getMSMMJavaPoolSize() {
		return new Size(((SpinnerNumberModel) spnrMSMMJavaPoolSize.getModel())
				.getNumber().longValue(),
				(SizeUnitType) cmbMSMMJavaPoolSizeUnit.getSelectedItem());
	}

	/**
	 * Sets the large pool size for the Manual Shared Memory Control mode
	 * 
	 * @param largePoolSize
	 *            the large pool size to be set 
	 * @see Size
	 */
	public void setMSMMLargePoolSize(Size largePoolSize) {
		if (largePoolSize != null) {
			spnrMSMMLargePoolSize.setValue(largePoolSize.getValue());
			if (largePoolSize.getValue() > 0) {
				cmbMSMMLargePoolSizeUnit.setSelectedItem(largePoolSize
						.getUnit());
			} else {
				cmbMSMMLargePoolSizeUnit.setSelectedItem(SizeUnitType.MB);
			}
		}
	}

	/**
	 * Gets the large pool size for the Manual Shared Memory Control mode
	 * 
	 * @return the large pool size set 
	 * @see Size
	 */
	public Size getMSMMLargePoolSize() {
		return new Size(((SpinnerNumberModel) spnrMSMMLargePoolSize.getModel())
				.getNumber().longValue(),
				(SizeUnitType) cmbMSMMLargePoolSizeUnit.getSelectedItem());
	}

	/**
	 * Sets the pga size for the Manual Shared Memory Control mode
	 * 
	 * @param pgaSize
	 *            the pga size to be set 
	 * @see Size
	 */
	public void setMSMMPGASize(Size pgaSize) {
		if (pgaSize != null) {
			spnrMSMMPGASize.setValue(pgaSize.getValue());
			// The unit is set before the zero check, then possibly overwritten with MB. The ending
			// state matches the other setters, but the combo can fire two item events.
			cmbMSMMPGASizeUnit.setSelectedItem(pgaSize.getUnit());
			if (pgaSize.getValue() > 0) {
				cmbMSMMPGASizeUnit.setSelectedItem(pgaSize.getUnit());
			} else {
				cmbMSMMPGASizeUnit.setSelectedItem(SizeUnitType.MB);
			}
		}
	}

	/**
	 * Gets the pga size for the Manual Shared Memory Control mode
	 * 
	 * @return the pga size set 
	 * @see Size
	 */
	public Size getMSMMPGASize() {
		return new Size(((SpinnerNumberModel) spnrMSMMPGASize.getModel())
				.getNumber().longValue(),
				(SizeUnitType) cmbMSMMPGASizeUnit.getSelectedItem());
	}

	/**
	 * Enable the user component to the memory management mode UI settings.
	 * 
	 * @param enabled
	 *            a boolean value to decide to enable the memory UI component
	 */
	public void enableAMMOption(boolean enabled) {
		enableAMMPane(enabled);

	}

	/**
	 * Sets the minimum memory required by the selected database type to run
	 * satisfactory
	 * 
	 * @param minimum
	 *            total size memory
	 * @see Size
	 */
	public void setMinimumRequireMemory(Size minimum) {
		// Throws if minimum is null. Raising the minimum pushes any lower slider value up to it,
		// which fires the slider change listeners.
		minimumRequiredMemory = (int) minimum.getValueInMB();
		sldAMMSize.setMinimum(minimumRequiredMemory);
		sldASMMSize.setMinimum(minimumRequiredMemory);
	}

	/**
	 * Localized UI elements
	 */
	public void localize() {
		Resource resource = Application.getInstance().getResource(
				DBCAConstants.LABEL_RESOURCE);
		String text = resource.getString("MemoryMgmtPane.rdbAMM.text",
				"Use Automatic Memory Management*", new Object[0]);
		SwingUtils.setText(rdbAMM, text);
		text = resource.getString("MemoryMgmtPane.lblAMMSize.text",
				"Memory target:*", new Object[0]);
		SwingUtils.setText(lblAMMSize, text);
		// The unit label is fixed to MB because the AMM size is always handled in megabytes.
		lblAMMSizeUnit.setText("MB");
		text = resource.getString("MemoryMgmtPane.rdbASMM.text",
				"Use Automatic Shared Memory Management*", new Object[0]);
		SwingUtils.setText(rdbASMM, text);
		text = resource.getString("MemoryMgmtPane.lblASMMSGASize.text",
				"SGA size:*", new Object[0]);
		SwingUtils.setText(lblASMMSGASize, text);
		text = resource.getString("MemoryMgmtPane.lblASMMPGASize.text",
				"PGA Size:*", new Object[0]);
		SwingUtils.setText(lblASMMPGASize, text);
		text = resource.getString("MemoryMgmtPane.rdbMSMM.text",
				"Use Manual Shared Memory Management*", new Object[0]);
		SwingUtils.setText(rdbMSMM, text);
		text = resource.getString("MemoryMgmtPane.lblMSMMSharedPoolSize.text",
				"Shared pool size:*", new Object[0]);
		SwingUtils.setText(lblMSMMSharedPoolSize, text);
		text = resource.getString("MemoryMgmtPane.lblMSMMBufferCacheSize.text",
				"Buffer cache size:*", new Object[0]);
		SwingUtils.setText(lblMSMMBufferCacheSize, text);
		text = resource.getString("MemoryMgmtPane.lblMSMMJavaPoolSize.text",
				"Java pool size:*", new Object[0]);
		SwingUtils.setText(lblMSMMJavaPoolSize, text);
		text = resource.getString("MemoryMgmtPane.lblMSMMLargePoolSize.text",
				"Large pool size:*", new Object[0]);
		SwingUtils.setText(lblMSMMLargePoolSize, text);
		text = resource.getString("MemoryMgmtPane.lblMSMMPGASize.text",
				"PGA size:*", new Object[0]);
		SwingUtils.setText(lblMSMMPGASize, text);
	}

}
