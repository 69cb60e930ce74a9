/*
 * A Swing panel with two buttons: one opens an initialization-parameter dialog over a flat list of
 * parameter settings, the other opens a storage-location dialog for a newly built host. The owning
 * view passes in a map of parameter lists through setInitParamsMap, which flattens it into
 * initParams. The dialog edits that list, and getInitParamMap rebuilds a map from it through
 * InitParamCollectionUtil. Around each bulk step, listener notification on the shared
 * InitParamCollectionUtil instance is switched off and then back on. The label and buttons get
 * their text only when localize is called.
 */
package oracle.assistants.dbca.view;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.util.AssistantPropertyChangeSupport;
import oracle.assistants.common.base.util.InitParamCollectionUtil;
import oracle.assistants.common.view.InitParamsDialog;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.sysman.assistants.dbca.backend.CommandLineArguments;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.dbca.wizard.InteractiveHost;

public class AdvancedConfigOptionsPane extends JPanel {
    private MultilineLabel lblAdvConfigDesc;
    private JButton btnInitParamConfiguration;
    private JButton btnStorageLocationCustomiztion;
    /**
     * Flat list of the settings from every map entry. It is replaced by constructInitParamListObj
     * and by the result of the dialog, and it stays null until one of those runs.
     */
    List<InitParamSettings> initParams;
    /**
     * Handed unchanged to InitParamsDialog; it is null unless setInitParamsToValidate was called
     * first.
     */
    List<String> initParamsToValidate;

    public AdvancedConfigOptionsPane() {
        setLayout(new GridBagLayout());

        lblAdvConfigDesc = new MultilineLabel();
        btnInitParamConfiguration = SwingUtils.createDescriptiveButton(lblAdvConfigDesc);
        btnStorageLocationCustomiztion = new JButton();

        // Fixed component names that localize never changes, unlike the button text.
        btnInitParamConfiguration.setName("AdvancedConfigOptionsPane.btnInitParamConfiguration");
        btnStorageLocationCustomiztion.setName("AdvancedConfigOptionsPane.btnStorageLocationCustomiztion");

        // Row 0 holds the description across all three columns. In row 1, glue with x-weight 1.0
        // in column 1 pushes the storage button to the right edge. In row 2, glue with both
        // weights 1.0 takes the leftover space, so the content stays at the top-left.
        LayoutUtils.addComponent(lblAdvConfigDesc,
                this, 0, 0, 3, 1,
                GridBagConstraints.HORIZONTAL,
                GridBagConstraints.NORTHWEST,
                1.0, 0.0);

        LayoutUtils.addComponent(btnInitParamConfiguration,
                this, 0, 1, 1, 1,
                GridBagConstraints.HORIZONTAL,
                GridBagConstraints.NORTHWEST,
                0.0, 0.0);

        LayoutUtils.addComponent(Box.createGlue(),
                this, 1, 1, 1, 1,
                GridBagConstraints.HORIZONTAL,
                GridBagConstraints.NORTHWEST,
                1.0, 0.0);

        LayoutUtils.addComponent(btnStorageLocationCustomiztion,
                this, 2, 1, 1, 1,
                GridBagConstraints.HORIZONTAL,
                GridBagConstraints.NORTHWEST,
                0.0, 0.0);

        LayoutUtils.addComponent(Box.createGlue(),
                this, 0, 2, 3, 1,
                GridBagConstraints.BOTH,
                GridBagConstraints.NORTHWEST,
                1.0, 1.0);

        btnInitParamConfiguration.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                showInitParamDialog();
            }
        });

        btnStorageLocationCustomiztion.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                showCustomStorageLocationDialog();
            }
        });
    }

    /**
     * Each lookup passes default English text along with its key, and that text is used as the
     * fallback for the label and both buttons.
     */
    public void localize() {

        Resource resource;
        String text;

        resource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
        text = resource.getString("AdvancedConfigOptionsPane.lblAdvConfigDesc.text",
                "Following advanced configuration options can be used to configure initialization parameters " +
                        "and customize database storage locations.");
        lblAdvConfigDesc.setText(text);
        text = resource.getString("AdvancedConfigOptionsPane.btnInitParamConfiguration.text",
                "All Initialization Parameters...");
        SwingUtils.setText(btnInitParamConfiguration, text);

        text = resource.getString("AdvancedConfigOptionsPane.btnStorageLocationCustomiztion.text",
                "Customize Storage Locations...");
        SwingUtils.setText(btnStorageLocationCustomiztion, text);
    }

    private void showInitParamDialog() {
        InitParamCollectionUtil initParamCollectionUtil = InitParamCollectionUtil.getInstance();
        // Notification is off while the dialog is built and shown. It comes back on only after
        // setVisible returns, and only then is the edited list read back into initParams.
        initParamCollectionUtil.setNotifyListeners(false);
        InitParamsDialog dialog = new InitParamsDialog(
                (Frame) SwingUtilities.windowForComponent(this), initParams, initParamsToValidate);
        dialog.setVisible(true);
        initParamCollectionUtil.setNotifyListeners(true);
        initParams = dialog.getInitParams();
    }

    private void showCustomStorageLocationDialog() {
        // The enclosing window must be a JFrame here, or the cast fails.
        JFrame frame = (JFrame) SwingUtilities.windowForComponent(this);
        Host host = getHost();
        // This event fires before the dialog is constructed. A listener registered by
        // AdvancedConfigOptionsUI on this property name receives the host as the new value and
        // maps the tool settings with it, so that mapping is done before
        // StorageCustomizationDialog sees the host.
        AssistantPropertyChangeSupport.getInstance()
                .firePropertyChange("oracle.assistants.dbca.customStorageLocation.loaded", null, host);
        StorageCustomizationDialog storageDialog = new StorageCustomizationDialog(frame, host);
        storageDialog.pack();
        storageDialog.runDialog();
    }

    /**
     * Each call builds a separate InteractiveHost from the current home and an empty argument
     * array, so every opening of the storage dialog works on its own host object.
     */
    private Host getHost() {

        String oracleHome = DBCAHome.getInstance().getHome();
        CommandLineArguments cmdArgs = new CommandLineArguments(new String[0]);
        Host instance = new InteractiveHost(oracleHome, cmdArgs, false);
        return instance;
    }

    public void setInitParamsMap(Map<String, List<InitParamSettings>> initParamsMap) {
        constructInitParamListObj(initParamsMap);
    }

    /**
     * Replaces initParams with a new list that joins every non-null, non-empty list in the map's
     * key iteration order, keeping duplicates. For example, {a:[p1,p2], b:null, c:[p3]} gives
     * [p1,p2,p3] when the keys iterate in that order. A null or empty map yields an empty list,
     * not null.
     */
    public void constructInitParamListObj(Map<String, List<InitParamSettings>> initParamsMap) {
        InitParamCollectionUtil.getInstance().setNotifyListeners(false);
        initParams = new ArrayList<InitParamSettings>();
        if (initParamsMap != null && !initParamsMap.isEmpty()) {
            for (String key : initParamsMap.keySet()) {
                List<InitParamSettings> initParamList = initParamsMap.get(key);
                if (initParamList != null && !initParamList.isEmpty()) {
                    for (InitParamSettings initParam : initParamList) {
                        initParams.add(initParam);
                    }
                }
            }
        }
        InitParamCollectionUtil.getInstance().setNotifyListeners(true);
    }

    /**
     * Returns null only while initParams is still null. Otherwise it returns a new HashMap in
     * which addInitParam decides how each setting is grouped under a key; an empty list gives an
     * empty map.
     */
    public Map<String, List<InitParamSettings>> getInitParamMap() {
        if (initParams != null) {
            InitParamCollectionUtil initParamCollectionUtil = InitParamCollectionUtil.getInstance();
            initParamCollectionUtil.setNotifyListeners(false);
            Map<String, List<InitParamSettings>> initParamsMap = new HashMap<String, List<InitParamSettings>>();
            for (InitParamSettings initParam : initParams) {
                initParamCollectionUtil.addInitParam(initParamsMap, initParam);
            }
            initParamCollectionUtil.setNotifyListeners(true);
            return initParamsMap;
        }
        return null;
    }


    /**
     * The parameter shadows the field of the same name; the list reference is kept as given.
     */
    public void setInitParamsToValidate(List<String> initParams) {
        this.initParamsToValidate = initParams;
    }


}
