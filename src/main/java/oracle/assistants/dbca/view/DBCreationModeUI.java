/*
 * Shows a wizard page with two radio buttons, one that creates a database with default settings
 * through a TypicalDBCreationPane and one for advanced configuration. On the INIT event, init
 * fills the pane from the DBConfigToolSettings bean and from system probes (ASM disk groups, RAC
 * home, cluster shared storage, recommended character sets). Each step runs inside a FlowWorker
 * callable with a status message. validate checks the admin password pair only when the
 * default-configuration radio is selected. processInput, in that same case, writes the pane's
 * values back into the settings beans: config type, name and SID, passwords, storage, FRA,
 * CDB/PDB, character set and Windows service user. It then records whether advanced mode was
 * chosen, so the settings bean is the state shared between init and processInput.
 */
package oracle.assistants.dbca.view;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.CharacterSetSettings;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.RACDBSettings;
import oracle.assistants.common.bean.enums.BooleanType;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.DBDeploymentType;
import oracle.assistants.common.bean.enums.DBFileLocationType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.bean.enums.StorageType;
import oracle.assistants.common.lib.FileSystemInfo;
import oracle.assistants.common.lib.LocaleInfo;
import oracle.assistants.common.lib.asm.ASMInfo;
import oracle.assistants.common.lib.crs.CRSInfo;
import oracle.assistants.common.util.DBIdentificationHelper;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.common.util.OracleHomeUtil;
import oracle.assistants.common.util.asm.DiskGroup;
import oracle.assistants.common.validator.GenericValidator;
import oracle.assistants.dbca.action.DBIdentificationAction;
import oracle.assistants.dbca.action.DBTemplateSelectionAction;
import oracle.assistants.dbca.action.FastRecoveryAreaAction;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.NodeSelectionHelper;
import oracle.assistants.dbca.util.template.TemplateUtil;
import oracle.bali.share.nls.StringUtils;
import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.base.util.PlatformInfo;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowControl;
import oracle.install.commons.flow.FlowWorker;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.UncheckedValidationException;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.swing.TogglePane;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.exception.Advice;
import oracle.install.commons.util.exception.ExceptionManager;

/**
 * This UI class lets the user select the mode of DB creation i.e. Typical mode or Advance mode.
 *
 */
@ViewDef( id = "DBCreationModeUI" )
public class DBCreationModeUI implements View, CompositeValidator {
    private static Logger logger = Logger.getLogger(DBCreationModeUI.class.getName());

    /**
     * Cleared at the start of every validate call and filled only with the typical-mode password
     * results, so getValidationStatusMessages always reports just the latest validation run.
     */
    private StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
    /**
     * Label bundle used for the radio texts, the INIT status text and the title-bar string built
     * at the end of processTypicalConfigOption.
     */
    private Resource lblResource;

    /**
     *  The object to the string resource required to display the string in bundle
     */
    private Resource lblStringResource;
    /**
     * Root component returned by getView and used as the target of the pane's inline validators;
     * it uses GridBagLayout and receives the two radios and a glue filler.
     */
    private JPanel dbConfigOptionsPanel;

    /**
     * Its selected state is the switch that decides whether validate checks passwords and whether
     * processInput copies the pane's values into the beans.
     */
    private JRadioButton rdbTypicalOpt;


    /**
     * Its selected state is copied as is into setAdvancedDBCreateMode on every processInput call.
     */
    private JRadioButton rdbAdvanceOpt;

    /**
     * Created once in the constructor and reused for every INIT, so init must clear and refill its
     * lists rather than assume a fresh pane.
     */
    private TypicalDBCreationPane typicalDBCreationPane;


    /**
     * Builds the components without any text; the visible strings are set later by localize.
     */
    public DBCreationModeUI() {
        logger.log(Level.INFO, "DBCreationModeUI Entering Constructor");
        lblResource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
        lblStringResource = Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE);

        dbConfigOptionsPanel = new JPanel();
        dbConfigOptionsPanel.setLayout(new GridBagLayout());

        rdbTypicalOpt = new JRadioButton();
        rdbAdvanceOpt = new JRadioButton();

        // The ButtonGroup makes the two radios mutually exclusive; neither is selected after
        // construction, and init later selects one depending on whether the home is RAC enabled.
        ButtonGroup group = new ButtonGroup();

        group.add(rdbTypicalOpt);
        group.add(rdbAdvanceOpt);
        typicalDBCreationPane = new TypicalDBCreationPane();

        // The listener is attached only to the typical radio, so it runs when that radio is
        // actioned and passes its current selected state to the pane.
        rdbTypicalOpt.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                typicalDBCreationPane.setTypicalModeEnabled(rdbTypicalOpt.isSelected());
            }
        });
        // The typical radio and its pane are wrapped together in a TogglePane, so they are added
        // to the panel as a single component.
        LayoutUtils.addComponent(new TogglePane(rdbTypicalOpt, typicalDBCreationPane, true), dbConfigOptionsPanel,
                                 0, 0, 1, 1, 1, GridBagConstraints.NORTHWEST, 1, 0);

        LayoutUtils.addComponent(rdbAdvanceOpt, dbConfigOptionsPanel, 0, 1, 1, 1, 2, GridBagConstraints.NORTHWEST, 1,
                                 0);

        // Add an empty vertical glue under the radio buttons so they
        // don't bunch up in the centre.
        LayoutUtils.addComponent(Box.createGlue(), dbConfigOptionsPanel, 0, 2, 1, 1, 2, GridBagConstraints.NORTHWEST, 1,
                                 1);

        // The help keys match the component names set just below, so both identify each radio by
        // the same string.
        ActiveHelpManager.registerComponent(rdbTypicalOpt, "DBCreationModeUI.rdbTypicalOpt");
        ActiveHelpManager.registerComponent(rdbAdvanceOpt, "DBCreationModeUI.rdbAdvanceOpt");

        this.rdbTypicalOpt.setName("DBCreationModeUI.rdbTypicalOpt");
        this.rdbAdvanceOpt.setName("DBCreationModeUI.rdbAdvanceOpt");
        
        // getView returns the panel assigned above, so this registration must stay after
        // dbConfigOptionsPanel is created.
        this.typicalDBCreationPane.registerInlineValidators(getView());
        logger.log(Level.INFO, "DBConfigOptionsUI Exiting Constructor");
    }

    /**
     * Only the INIT event does any work; every other event type falls to the default branch and is
     * ignored.
     */
    @Override
    public void onEvent(final FlowContext flowContext, final EventType eventType) {
        switch (eventType) {
        case INIT:
            // Status is shown before init and hidden after it, so hideStatus is reached only when
            // init returns normally; an exception leaves the call method without hiding it.
            FlowWorker.getInstance(flowContext).perform(new Callable<Void>() {

                @Override
                public Void call() throws Exception {
                    Application.showStatus(lblResource.getString("INIT_DEFAULT_CONFIG_STR",
                                                                 "Initializing Default Configuration.",
                                                                 new Object[] { }));
                    init(flowContext);
                    Application.hideStatus();
                    return null;
                }
            });
            break;
        default:
            break;
        }
    }

    /**
     * Initializes the typical mode pane from the settings bean.
     * @param flowContext
     */
    private void init(FlowContext flowContext) {
        DBConfigToolSettings configToolSettings =
            flowContext.getBean(DBConfigToolSettings.class);
        DBConfigSettings dbConfigSettings = configToolSettings.getDbConfigSettings();
        DBSettings dbSettings = dbConfigSettings.getDbSettings();

        CharacterSetSettings charSetSettings = dbSettings.getCharacterSettings();

        // The bean's global database name wins when present; a null or empty value falls back to
        // the helper's default name.
        String gdbName = dbSettings.getGdbName();
        if (gdbName != null && !gdbName.isEmpty()) {
            this.typicalDBCreationPane.setGDBName(gdbName);
        } else {
            this.typicalDBCreationPane.setGDBName(DBIdentificationHelper.getInstance().getDefaultGlobalDBName());
        }
        // Storage is initialised before the character sets, and it may queue further FlowWorker
        // callables for ASM or shared storage.
        initStorageType(flowContext);
        OracleHomeUtil oracleHomeUtil = OracleHomeUtil.getInstance();
        LocaleInfo localeInfo = LocaleInfo.getInstance();


        // The list is cleared before refilling because the same pane survives repeated INIT
        // events; without this the recommended sets would be added again each time.
        this.typicalDBCreationPane.removeAllCharacterSets();
        String storedCharSet = charSetSettings.getCharacterSet();
        String selectedCharSet;
        //if the character set is already updated in the bean use it else default to AL32UTF8
        if (storedCharSet != null && !storedCharSet.isEmpty()) {
            selectedCharSet = storedCharSet;
        } else {
            // Used only when the bean has no stored value; a stored value such as one chosen on an
            // earlier pass is kept instead.
            selectedCharSet = "AL32UTF8";
        }
        
        // The recommended sets are added first and the selection is applied only after the list is
        // filled.
        for (String charSet : localeInfo.getRecommendedCharSet()) {
            this.typicalDBCreationPane.addCharacterSet(charSet);
        }
        this.typicalDBCreationPane.setSelectedCharSet(selectedCharSet);
        //select the CDB checkbox unless CDB creation is turned off in the bean
        if (dbConfigSettings.isCreateCDB() !=  BooleanType.FALSE) {
            this.typicalDBCreationPane.selectCDB(true);
        }
        //for RAC we need to set advance mode as selected
        if (oracleHomeUtil.isRACEnabled(DBCAHome.getInstance().getHome())) {
         // Selecting advanced in code does not fire the typical radio's ActionListener, so the
         // pane is disabled explicitly on the next line.
         this.rdbAdvanceOpt.setSelected(true);   
         // rdbTypicalOpt.isSelected() is false right after advanced was selected in the same
         // group, so this call disables the pane.
         SwingUtils.setComponentEnabled(this.typicalDBCreationPane,this.rdbTypicalOpt.isSelected()); 
        } else {
           // setSelected does not fire the ActionListener, so setTypicalModeEnabled is not called
           // from this branch.
           this.rdbTypicalOpt.setSelected(true);
       }
      

    }
    
    /**
     * Function Initializes the storage type based on the ASM availablility.
     * @param flowContext
     */
    private void initStorageType(FlowContext flowContext) {
        // When ASM is configured, ASM is preselected in the pane; otherwise the pane keeps its own
        // storage selection.
        boolean canUseASM = ASMInfo.getInstance().isASMConfigured();

        if (canUseASM) {
            
          this.typicalDBCreationPane.setSelectedStorageType(StorageType.ASM);
        }
        loadDefaultStorageLocations(flowContext, canUseASM);
    }

    /**
     * The method that loads the default storage locations for the database files and the FRA.
     * @param canUseASM Availability of the ASM
     */
    private void loadDefaultStorageLocations(FlowContext flowContext, boolean canUseASM) {
        OracleHomeUtil oracleHomeUtil = OracleHomeUtil.getInstance();
        // Outside RAC the local defaults are applied directly and updateStorageLocations is told
        // not to use ASM; in RAC the defaults come from cluster shared storage instead.
        if (!oracleHomeUtil.isRACEnabled(DBCAHome.getInstance().getHome())) {
            this.typicalDBCreationPane.setDefaultDBStorage(DBStorageLocationHelper.getDefaultDBStorage());
            this.typicalDBCreationPane.setDefaultFraStorage(DBStorageLocationHelper.getDefaultFraStorage());
            this.typicalDBCreationPane.updateStorageLocations(false);
        } else {
            loadSharedStorage(flowContext, canUseASM);

        }
        // ASM disk groups are loaded on top of either branch whenever ASM is configured, so this
        // is the only caller of loadASMStorage and it always passes true.
        if (canUseASM) {
            this.loadASMStorage(flowContext, canUseASM);
        }
        // Locations already saved in the bean override the computed defaults, but only when they
        // are non-empty; a null or empty value leaves the default in place.
        DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
        DBSettings dbSettings = dbConfigSettings.getDbSettings();

        String dbFileLocation = dbSettings.getDbFileLocation();
        String fraLocation = dbSettings.getFraLocation();

        if (dbFileLocation != null && !dbFileLocation.isEmpty()) {
            this.typicalDBCreationPane.setDefaultDBStorage(dbFileLocation);
        }
        if (fraLocation != null && !fraLocation.isEmpty()) {
            this.typicalDBCreationPane.setDefaultFraStorage(fraLocation);
        }

    }


    /**
     * Loads the default ASM storage locations from the available disk groups.
     */
    private void loadASMStorage(FlowContext flowContext, final boolean casUseASM) {

        // The first disk group supplies both the database file and FRA paths; when a second group
        // exists the FRA path is moved to it. For example, groups G1 and G2 give data on G1 and
        // FRA on G2, while G1 alone gives both on G1.
        FlowWorker.getInstance(flowContext).perform(new Callable<Void>() {

            @Override
            public Void call() throws Exception {

                Application.showStatus(lblStringResource.getString("STORAGE_LOCATION_PAGE_INITIALIZATION",
                                                                   "Initializing Storage parameters...*",
                                                                   new Object[] { }));
                List<DiskGroup> dgArray = ASMInfo.getInstance().getDiskGroups();
                // A null or empty disk group list skips all ASM path setup, and only
                // updateStorageLocations runs.
                if (dgArray != null && dgArray.size() > 0) {
                    
                    DBCreationModeUI.this.typicalDBCreationPane.setDefaultDBStorageASM(DBStorageLocationHelper.constructDefaultDBFileASMPath(dgArray.get(0).getName()));
                    DBCreationModeUI.this.typicalDBCreationPane.setDefaultFraStorageASM(DBStorageLocationHelper.constructDefaultFRAFileASMPath(dgArray.get(0).getName()));

                    DBCreationModeUI.this.typicalDBCreationPane.setDiskGroups(dgArray);
                    if (dgArray.size() > 1) {
                        DBCreationModeUI.this.typicalDBCreationPane.setDefaultFraStorageASM(DBStorageLocationHelper.constructDefaultFRAFileASMPath(dgArray.get(1).getName()));
                    }
                }

                // casUseASM is always true here, because loadDefaultStorageLocations calls this
                // method only inside its canUseASM check.
                DBCreationModeUI.this.typicalDBCreationPane.updateStorageLocations(casUseASM);
                Application.hideStatus();
                return null;
            }
        });
    }

    /**
     * This method is used to load default storage locations from the shared storage
     * of the accessible cluster nodes, falling back to the local defaults.
     * @param canUseASM - flag for using ASM
     */
    private void loadSharedStorage(FlowContext flowContext, final boolean canUseASM) {
        // Looks up shared storage across the cluster's accessible nodes and derives the database
        // and FRA default paths from the first path found.
        FlowWorker.getInstance(flowContext).perform(new Callable<Void>() {

            @Override
            public Void call() throws Exception {

                try {

                    Application.showStatus(lblStringResource.getString("STORAGE_LOCATION_PAGE_INITIALIZATION",
                                                                       "Initializing Storage parameters...*",
                                                                       new Object[] { }));
                    String dbStorageLoc;
                    String fraStorageLoc;
                    FileSystemInfo fileSystemInfo = FileSystemInfo.getInstance();
                    List<String> sharedStorages =
                        fileSystemInfo.getSharedStoragePaths(CRSInfo.getInstance().getAccessibleNodes());
                    // Starting from an empty string means an empty list of shared paths falls
                    // through to the local defaults below.
                    String sharedStorage = "";
                    if (sharedStorages.size() > 0) {
                        sharedStorage = sharedStorages.get(0);
                    }
                    dbStorageLoc = "";
                    fraStorageLoc = "";
                    // A null or empty first entry also takes the local defaults; a non-empty entry
                    // such as S gives database and FRA paths built from S by the helper.
                    if (null != sharedStorage && !sharedStorage.isEmpty()) {
                        dbStorageLoc = DBStorageLocationHelper.constructDefaultDBFilePath(sharedStorage);
                        fraStorageLoc = DBStorageLocationHelper.constructDefaultFRAFilePath(sharedStorage);
                    } else {
                        dbStorageLoc = DBStorageLocationHelper.getDefaultDBStorage();
                        fraStorageLoc = DBStorageLocationHelper.getDefaultFraStorage();
                    }
                    DBCreationModeUI.this.typicalDBCreationPane.setDefaultDBStorage(dbStorageLoc);
                    DBCreationModeUI.this.typicalDBCreationPane.setDefaultFraStorage(fraStorageLoc);
                    DBCreationModeUI.this.typicalDBCreationPane.updateStorageLocations(canUseASM);

                } catch (AssistantException e) {

                    ExceptionManager.handle(e);
                }
                Application.hideStatus();
                return null;

            }
        });
    }

    /**
     * Performs the user input processing for this UI.
     * @param flowContext
     */
    @Override
    public void processInput(FlowContext flowContext) throws UncheckedValidationException {

        DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
        if (this.rdbTypicalOpt.isSelected()) {
            processTypicalConfigOption(flowContext);
        }
        dbConfigToolSettings.setAdvancedDBCreateMode(this.rdbAdvanceOpt.isSelected());
    }

    /**
     * Method Does the necessary configurations when typical mode is selected.
     */
    private void processTypicalConfigOption(FlowContext flowContext) {
        // The order of steps matters: the config type is set before setDbName derives the SID from
        // it, and before setDbPassword decides on the DBSNMP password.
        DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        RACDBSettings racConfigSettings = dbSettings.getRacDBSettings();
        //by default mark dbtype as SI and over ride it later if EE and RAC is available
        dbSettings.setDbConfigType(DBConfigType.SI);
        //for rac on EE auto select the DB type in a RAC env and all nodes at the start.
        if (DBCAHome.getInstance().hasEELicense() &&
            OracleHomeUtil.getInstance().isRACEnabled(DBCAHome.getInstance().getHome())) {
            dbSettings.setDbConfigType(DBConfigType.RAC);
            // update the node list in the bean
            String[] racNodesList = DBCAHome.getInstance().getNodeNames();
            // The node list in the bean is replaced only when the home reports at least one node;
            // otherwise the bean's earlier list stays.
            if (null != racNodesList && racNodesList.length > 0) {
                dbSettings.getRacDBSettings().setRacNodesList(Arrays.asList(racNodesList));
            }

        }

        //for RAC admin type is always admin managed
        if (DBConfigType.RAC == dbSettings.getDbConfigType()) {
            dbSettings.setDbDeploymentType(DBDeploymentType.ADMIN_MANAGED);
        }

        //updating template with General purpose
        updateTempalteDetails(flowContext);
        // The SID is derived from the global name and the config type, so this call must follow
        // the config type assignments above.
        setDbName(dbConfigToolSettings);
        // Given the assignments above, the type here is either SI or RAC, so this branch runs only
        // for RAC.
        if (dbSettings.getDbConfigType() != DBConfigType.SI) {
            try {
                //put the local node first in the node list
                List<String> nodeList = racConfigSettings.getRacNodesList();
                if (null != nodeList && nodeList.size() > 0) {
                    // The reordered list is written back to the bean only when the original list
                    // is non-empty.
                    nodeList = NodeSelectionHelper.reorderLocalNodeIndex(nodeList);
                    logger.info("Added: " + Arrays.toString(nodeList.toArray()) + " to the node list in the bean");
                    racConfigSettings.setRacNodesList(nodeList);
                }

                // updateInstanceDetails() reformats the SID on based on db type, Hence call
                // this api after setting the SID for the database
                DBIdentificationAction.updateInstanceDetails(racConfigSettings, dbSettings);
            } catch (AssistantException e) {
                // A CONTINUE advice ignores the error. Any other advice stops the flow when a
                // FlowControl exists, or only logs a warning otherwise. In every case processing
                // continues with the statements after the catch.
                Advice advice = ExceptionManager.advise(new ValidationStatusMessage(e));
                if (advice == Advice.CONTINUE) {
                    //do nothing
                } else {
                    FlowControl flowControl = flowContext.getFlowControl();

                    if (flowControl != null) {
                        flowControl.stop();

                    } else {
                        logger.log(Level.WARNING, "flow controle object is null on state UpgradeOption");


                    }
                }
            }
        }
        // Typical mode always turns off EM Express configuration, whatever the bean held before.
        dbConfigToolSettings.getEmConfigSettings().setConfigureEMDBExpress(BooleanType.FALSE);
        // Runs after the config type is final, because the DBSNMP password is set only for non-SI
        // databases.
        setDbPassword(dbConfigToolSettings);
        // Database files and FRA always get the same storage type in typical mode, ASM or file
        // system, according to the pane's selection.
        if (typicalDBCreationPane.isASMSelected()) {
            dbSettings.setDbFileStorageType(StorageType.ASM);
            dbSettings.setFraStorageType(StorageType.ASM);
        } else {
            dbSettings.setDbFileStorageType(StorageType.FS);
            dbSettings.setFraStorageType(StorageType.FS);
        }
        processFileLocation(dbConfigToolSettings);
        //update FRA
        FastRecoveryAreaAction fastRecoveryAreaAction = new FastRecoveryAreaAction();
        // Called after the storage type and file locations have been written to the bean.
        fastRecoveryAreaAction.updateFRASize(flowContext);
        
        // The bean's CDB flag mirrors the checkbox on every pass, so unchecking it records FALSE,
        // which init later reads to leave the box unselected.
        dbConfigSettings.setCreateCDB(typicalDBCreationPane.isCDBSelected() ? BooleanType.TRUE : BooleanType.FALSE);
       
        if (typicalDBCreationPane.isCDBSelected()) {
            // A selected CDB always gets exactly one PDB, named with the pane's PDB name used as
            // the prefix.
            dbConfigSettings.getPDBConfigSettings().setCreatePDB(true);
            dbConfigSettings.getPDBConfigSettings().setPdbCount(1);
            dbConfigSettings.getPDBConfigSettings().setPdbNamePrefix(typicalDBCreationPane.getPdbName());
            }
        
        //Character set information
        String selectedCharSet = typicalDBCreationPane.getSelectedCharSet();
        
        // A null selection leaves whatever character set the bean already held.
        if(null != selectedCharSet) {
            logger.info("Setting " + selectedCharSet + " as character set in typical mode");
            CharacterSetSettings characterSetSettings = dbSettings.getCharacterSettings();
            characterSetSettings.setCharacterSet(selectedCharSet);
        }
        
        // In case of Windows, let's set the Windows Service user credentials to the settings bean.
        if (PlatformInfo.getInstance().isWindows()) {

            // Set user name.
            String oracleHome = DBCAHome.getInstance().getHome();
            // Only on Windows is the service user name read from the Oracle home and stored in the
            // bean.
            dbSettings.setWindowsServiceUserName(OracleHomeUtil.getInstance().getWinServiceUserName(oracleHome));

            // Set password.
            String winServiceUserPassword = typicalDBCreationPane.getWinServiceUserPassword();
            // A null password from the pane leaves the bean's Oracle home user password unchanged.
            if (winServiceUserPassword != null) {
                dbSettings.setPassword(PasswordType.ORACLE_HOME_USER_PASSWORD, winServiceUserPassword);
            }
        }
        //update title bar with Database name
        Application app = Application.getInstance();
        // The title uses the SID that setDbName stored earlier in this method, with mnemonic
        // markers stripped from the resolved string.
        app.getDefaultResource().setProperty("wizard.titleBar.processName",
                                             StringUtils.stripMnemonic(this.lblResource.getString("CREATE_DB_OPERATION_TITLE_BAR_WITH_DB_NAME",
                                                                                                        "Create Database",
                                                                                                        new Object[] {
                                                                                                        dbConfigToolSettings.
                                                                                                        getDbConfigSettings().
                                                                                                        getDbSettings().
                                                                                                        getSid()
                                                                                                        })));
     }

    /**
     * Function updates template name with General Purpose  as by default "General Purpose" template
     * is selected in typical mode
     * @param flowContext
     */
    private void updateTempalteDetails(FlowContext flowContext) {
        // Selects the template whose name equals "General Purpose" exactly, case included; only
        // the first match is loaded. If none matches, the selection is unchanged and no template
        // is loaded.
        DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
        TemplateConfigSettings templateConfigSettings = dbConfigSettings.getTemplateConfigSettings();
        TemplateUtil templateUtil = TemplateUtil.getInstance();
        List<TemplateSettings> templates = templateUtil.getTemplates();
        for (TemplateSettings templateSettings : templates) {
            if ("General Purpose".equals(templateSettings.getName())) {
                templateConfigSettings.setSelectedTemplateSettings(templateSettings);
                //call load template
                 new DBTemplateSelectionAction().loadTemplate(flowContext);
                break;
            }
        }
    }

    /**
     * Sets the file location to configuration object
     */
    private void processFileLocation(DBConfigToolSettings dbConfigToolSettings) {
        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        // Typical mode always uses a custom file location type with OMF and FRA turned on. The
        // pane's two paths are stored as returned, with no checks made here.
        dbConfigSettings.setDbFileLocationType(DBFileLocationType.DB_FILES_CUSTOM_LOCATION);
        String storageLocation = typicalDBCreationPane.getDbFileLoc();
        String fraLocation = typicalDBCreationPane.getFraLoc();
        // setting flag to use OMF in configuration object
        dbSettings.setUseOMF(true);
        dbSettings.setConfigFRA(true);
        dbConfigToolSettings.getDbConfigSettings().getDbSettings().setDbFileLocation(storageLocation);
        dbConfigToolSettings.getDbConfigSettings().getDbSettings().setFraLocation(fraLocation);
    }


    /**
     * The method to set the database name and SID of the database in the DbConfigToolSettings
     * @param dbConfigToolSettings The DB configuration data object.
     */
    private void setDbName(DBConfigToolSettings dbConfigToolSettings) {
        // The global name from the pane is stored unchanged, and the SID is computed from it and
        // the config type already set in the bean.
        String gdbName = typicalDBCreationPane.getGDBName();
        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        dbConfigSettings.getDbSettings().setGdbName(gdbName);

        // gdbname is only a SI/RAC DB.
        dbConfigSettings.getDbSettings().setSid(DBIdentificationHelper.getInstance().getSIDFromGDB(gdbName, dbConfigSettings.getDbSettings().getDbConfigType()));


    }

    /**
     * The method to set the database password of the database in the DbConfigToolSettings
     * @param dbConfigToolSettings The DB configuration data object.
     */
    private void setDbPassword(DBConfigToolSettings dbConfigToolSettings) {
        // One admin password is reused for SYS and SYSTEM in every case, for the PDB admin when
        // CDB is selected, and for DBSNMP when the type is not SI.
        String pwdAdminPassword = typicalDBCreationPane.getPwdAdminPassword();

        DBSettings dbSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();

        dbSettings.setPassword(PasswordType.SYS_PASSWORD, pwdAdminPassword);
        dbSettings.setPassword(PasswordType.SYSTEM_PASSWORD, pwdAdminPassword);
        //setting PDB password in case DB is CDB
        if(typicalDBCreationPane.isCDBSelected()) {
            dbSettings.setPassword(PasswordType.PDB_ADMIN_PASSWORD, pwdAdminPassword); 
        }
        // If this is not a single instance DB, set the DBSNMP password...
        if (dbSettings.getDbConfigType() != DBConfigType.SI) {
            dbSettings.setPassword(PasswordType.DBSNMP_PASSWORD, pwdAdminPassword);
        }
    }

    @Override
    public Component getView() {
        // Returns the same panel instance every time, the one also used for registering the pane's
        // inline validators.
        return dbConfigOptionsPanel;
    }

    @Override
    public void localize(FlowContext flowContext) {
        // The text uses the & mnemonic marker, and SwingUtils.setText applies it to the radio; the
        // pane localizes its own labels afterwards.
        String typicalOptStr =
            lblResource.getString("DBCreationModeUI.rdbTypicalOpt.text", "&Create a database with default configuration*",
                                  new Object[] { });
        SwingUtils.setText(rdbTypicalOpt, typicalOptStr);
        String advanceOptStr =
            lblResource.getString("DBCreationModeUI.rdbAdvanceOpt.text", "&Advance configuration*", new Object[] { });
        SwingUtils.setText(rdbAdvanceOpt, advanceOptStr);
        typicalDBCreationPane.localize();
    }


    @Override
    public void validate(FlowContext flowContext) throws ValidationException {
        // Messages from the previous run are dropped first, so selecting advanced yields an empty
        // list and validation passes this page.
        messages.clear();

        if (rdbTypicalOpt.isSelected()) {
            String adminPassword = this.typicalDBCreationPane.getPwdAdminPassword();
            String adminConfirmPassword = this.typicalDBCreationPane.getPwdConfirmPassword();
            // The password and its confirmation are checked together under the ADMIN label, and
            // every resulting message is kept for getValidationStatusMessages.
            messages.addAll(GenericValidator.validatePasswordAndConfirmPassword(adminPassword, adminConfirmPassword,
                                                                                "ADMIN"));
        }
    }


    @Override
    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
        return messages;
    }
}
