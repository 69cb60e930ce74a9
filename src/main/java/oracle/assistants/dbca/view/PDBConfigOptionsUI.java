/*
 * Drives the pluggable-database options step of the configuration flow: a single
 * PDBConfigOptionsPane with a storage tab, a DV/OLS tab and a management tab, seeded from the
 * flow's settings beans and written back to them. INIT loads ASM disk groups and default storage
 * choices, and registers a listener that recomputes them when the selected configured database
 * changes. LOAD picks the visible tabs from the PDBMgmtType and seeds each tab from the CDB and
 * current-PDB option state. validate collects Data Vault password problems into the shared
 * messages list. processInput copies only the shown tabs' values into PDBConfigSettings, the
 * current PDBSettings, DBSettings passwords, DSRegistrationSettings and EMConfigSettings.
 */
package oracle.assistants.dbca.view;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.AssistantPropertyChangeSupport;
import oracle.assistants.common.bean.DBOptionSettings;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.DSRegistrationSettings;
import oracle.assistants.common.bean.DataVaultSettings;
import oracle.assistants.common.bean.EMConfigSettings;
import oracle.assistants.common.bean.OLSDBOptionSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.BooleanType;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.common.bean.enums.PDBMgmtType;
import oracle.assistants.common.bean.enums.PDBSourceType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.bean.enums.StorageType;
import oracle.assistants.common.lib.NetworkInfo;
import oracle.assistants.common.lib.asm.ASMInfo;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.common.util.ManagementOptionHelper;
import oracle.assistants.common.util.PDBInfoHelper;
import oracle.assistants.common.util.asm.DiskGroup;
import oracle.assistants.common.validator.GenericValidator;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.PDBConfigSettings;
import oracle.assistants.dbca.bean.enums.PDBFileLocationType;
import oracle.assistants.dbca.resource.StringResourceBundle;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.DBOptionsHelper;
import oracle.bali.share.nls.StringUtils;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.UncheckedValidationException;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;

/**
 *
 * This class provides UI for the pluggable database options selected by the user
 * in Database Configuration Assistant along with the configuration options
 * available to pluggable database.
 *
 */
@ViewDef(id = "PDBConfigOptionsUI")
public class PDBConfigOptionsUI implements View, CompositeValidator {

    /**
     * Receives warnings when a directory-service check throws; in those cases the flow continues
     * as if no directory service were installed.
     */
    private static final Logger logger =
        Logger.getLogger(PDBConfigOptionsUI.class.getName());

    /**View consisting of different options available for pluggable database**/
    private PDBConfigOptionsPane pdbConfigOptionsPane;
    /**
     * Cleared at the start of each validate call and refilled there, so
     * getValidationStatusMessages returns only the results of the latest validation, always in
     * this same list object.
     */
    private StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();

    /**
     * Builds the pane once and hooks the tab pane so the help topic follows whichever tab is
     * selected.
     */
    public PDBConfigOptionsUI() {
        pdbConfigOptionsPane = new PDBConfigOptionsPane();
        pdbConfigOptionsPane.getTbPDBOptionsPane().addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent e) {


                // The listener is attached only to the options tab pane, so its source is that
                // pane; the cast requires it to be a JTabbedPane.
                JTabbedPane tabSource = (JTabbedPane)e.getSource();
                int index = tabSource.getSelectedIndex();
                // getSelectedIndex gives -1 when no tab is selected, and getTitleAt would throw on
                // it, so titles are only read for a real selection.
                if (index >= 0) {
                    String tab = tabSource.getTitleAt(index);
                    // Titles are compared with the mnemonic marker stripped from the pane's title
                    // strings, so a title that carries a mnemonic still matches the text shown on
                    // its tab.
                    if (tab.equals(StringUtils.stripMnemonic(pdbConfigOptionsPane.getPDBStorageOptionsTabTitle()))) {
                        // The storage tab maps to the pdbConfigOptionsUI topic, and the DV/OLS and
                        // management tabs map to their own topics under the same key; a title
                        // matching none of them leaves the previous topic in place.
                        Application.getInstance().getHelpManager().setHelpTopic("pdbConfigOptionsUI",
                                                                                "pdbConfigOptionsUI.helpTopic");
                    } else if (tab.equals(StringUtils.stripMnemonic(pdbConfigOptionsPane.getDVOLSConfigTabTitle()))) {
                        Application.getInstance().getHelpManager().setHelpTopic("pdbConfigOptionsUI",
                                                                                "DVOLSConfigSelectionUI.helpTopic");
                    } else if (tab.equals(StringUtils.stripMnemonic(pdbConfigOptionsPane.getMgmtOptionsTabTitle()))) {
                        Application.getInstance().getHelpManager().setHelpTopic("pdbConfigOptionsUI",
                                                                                "ManagementOptionsUI.helpTopic");
                    }
                }

                // Runs on every tab change, including when nothing is selected, and ties the whole
                // pane to the key whose topic was just set.
                Application.getInstance().getHelpManager().registerComponentForHelp(pdbConfigOptionsPane,
                                                                                    "pdbConfigOptionsUI");
            }
        });
    }

    @Override
    public void onEvent(FlowContext flowContext, EventType eventType) {

        // Beans are fetched once per event; configSettings may be null, which only the first LOAD
        // branch checks for.
        PDBConfigSettings configSettings = flowContext.getBean(PDBConfigSettings.class);
        PDBStorageOptionsPane pdbStorageOptionsPane = pdbConfigOptionsPane.getPDBStorageOptionsPane();
        DVOLSConfigPane dvOLSConfigPane = pdbConfigOptionsPane.getDVOLSOptionsPane();
        DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);

        // INIT prepares storage data, LOAD configures tabs for the chosen management type, and
        // UNLOAD resets DV/OLS flags for the next LOAD.
        switch (eventType) {
        case INIT:

            // The disk group list is only replaced when ASM is configured and returns at least one
            // group; otherwise the pane keeps whatever list it had.
            boolean isASMConfigured = ASMInfo.getInstance().isASMConfigured();

            if (isASMConfigured) {

                List<DiskGroup> diskGroups = ASMInfo.getInstance().getDiskGroups();
                if (diskGroups != null && diskGroups.size() > 0) {
                    pdbStorageOptionsPane.setDiskGroups(diskGroups);
                }
            }


            // Computes the initial storage type list, selection and location before any LOAD uses
            // the selected storage type.
            updateStorageOptions(flowContext);

            // Each INIT adds one listener; the captured flowContext is reused so the storage types
            // and location are recomputed whenever the selected configured database changes.
            AssistantPropertyChangeSupport.getInstance().addPropertyChangeListener("oracle.assistants.dbca.selectedConfiguredDB.updated",
                                                                                   new PropertyChangeListener() {

                                                                                       @Override
                                                                                       public void propertyChange(PropertyChangeEvent evt) {
                                                                                           updateStorageOptions(flowContext);
                                                                                       }
                                                                                   });
            break;

        case LOAD:
            // Creating a PDB shows only the storage tab. initializeTabsForCreatePDB still seeds
            // the hidden DV/OLS pane, but processInput ignores it because isDVOLSTabShown is then
            // false.
            if (configSettings != null && configSettings.getPdbMgmtType() == PDBMgmtType.CREATE_PDB) {
                pdbConfigOptionsPane.addPDBStorageOptionsTab();
                pdbConfigOptionsPane.removeMgmtOptionsTab();
                pdbConfigOptionsPane.removeDVOLSOptionsTab();
                initializeTabsForCreatePDB(flowContext);
            }
            // Runs for every management type, adjusting storage controls to the PDB source type
            // and the CDB's OMF setting.
            updateStorageOptionsOnLoad(flowContext);
            // Prompt text in the storage pane depends on whether the CDB uses OMF.
            updatePromptText(flowContext);

            dvOLSConfigPane.setDBOptionMapUpdated(dbConfigToolSettings);
            // Configuring an existing PDB shows the management and DV/OLS tabs instead of storage.
            // A management type that is neither CREATE_PDB nor CONFIGURE_PDB leaves the tab set as
            // the previous LOAD left it.
            if (configSettings.getPdbMgmtType() == PDBMgmtType.CONFIGURE_PDB) {

                pdbConfigOptionsPane.removePDBStorageOptionsTab();
                pdbConfigOptionsPane.addMgmtOptionsTab();
                pdbConfigOptionsPane.addDVOLSOptionsTab();
                initializeTabsForConfigurePDB(flowContext);
            }
            break;
        case UNLOAD:
            // Restores these four DV/OLS flags before leaving, so the next LOAD starts from them;
            // the initialize methods overwrite them only where the CDB has both DV and OMS
            // entries.
            pdbConfigOptionsPane.getDVOLSOptionsPane().setIsCDBRegisteredWithOID(true);
            pdbConfigOptionsPane.getDVOLSOptionsPane().setIsOLSConfiguredInPDB(false);
            pdbConfigOptionsPane.getDVOLSOptionsPane().setIsDVConfiguredInPDB(false);
            pdbConfigOptionsPane.getDVOLSOptionsPane().setOLSConfiguredinCDB(true);
            break;
        }
    }
    /**
     * This method gets invoked on event INIT and whenever the selected configured
     * database changes. Updates the storage types and the storage location
     * depending on the configuration type, license and current PDB settings.
     * @param flowContext
     */
    private void updateStorageOptions(FlowContext flowContext) {

        PDBConfigSettings configSettings = flowContext.getBean(PDBConfigSettings.class);
        DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
        DBSettings dbSettings = dbConfigSettings.getDbSettings();

        PDBStorageOptionsPane pdbStorageOptionsPane = pdbConfigOptionsPane.getPDBStorageOptionsPane();

        // Without a PDBConfigSettings bean, the storage type list and selection are left
        // untouched.
        if (configSettings != null) {

            boolean hasEELicense = DBCAHome.getInstance().hasEELicense();
            boolean isRAC = dbSettings.getDbConfigType() == DBConfigType.RAC;

            // The list is cleared first because this runs at INIT and again on each change event,
            // and adding without clearing would repeat entries.
            pdbConfigOptionsPane.getPDBStorageOptionsPane().clearStorageTypes();
            // ASM is always offered and listed first; FS follows it when the branches below allow
            // it.
            pdbConfigOptionsPane.getPDBStorageOptionsPane().addStorageType(StorageType.ASM);

            //In RAC, storage types other than ASM are offered only with an EE license
            if (isRAC) {
                if (hasEELicense) {
                    pdbConfigOptionsPane.getPDBStorageOptionsPane().addStorageType(StorageType.FS);
                }
            } else {
                pdbConfigOptionsPane.getPDBStorageOptionsPane().addStorageType(StorageType.FS);
            }

            List<PDBSettings> pdbSettingsList = dbSettings.getPdbSettings();
            // When no current PDB is found, only the type list is refreshed and the selection and
            // location keep their values.
            PDBSettings pdbSettings = PDBInfoHelper.getInstance().getCurrentPDB(pdbSettingsList);
            if (pdbSettings != null) {

                String pdbLocation = pdbSettings.getDatafileLocation();
                StorageType storageType = pdbSettings.getPdbStorageType();
                DBInfo dbInfo = null;

                String dbName = dbSettings.getSourceDB();
                // A DBInfo is built only for a non-empty source database name; it supplies the
                // default PDB location, and when it is null the branches needing that default
                // leave the location unchanged.
                if (dbName != null && !dbName.isEmpty()) {

                    dbInfo =
DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(), dbName, dbSettings.getSysDBAUserName(),
          dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));

                }
                // Four cases follow on whether a storage type and a location are already stored on
                // the PDB; with both present, both are restored as they are.
                if (pdbLocation != null && storageType != null) {

                    pdbStorageOptionsPane.selectStorageType(storageType);
                    pdbStorageOptionsPane.setDBLocation(pdbLocation);

                } else if (storageType != null && pdbLocation == null) {

                    // Type stored without a location: the stored type is selected and the location
                    // comes from the default PDB location for the source database.
                    pdbStorageOptionsPane.selectStorageType(storageType);
                    if (dbInfo != null) {
                        pdbStorageOptionsPane.setDBLocation(DBStorageLocationHelper.getDefaultPDBLocation(dbInfo));
                    }
                } else if (storageType == null && pdbLocation != null) {

                    // Location stored without a type: the type is inferred from the path, so a
                    // path that isASMPath accepts selects ASM and any other path selects FS.
                    if (DBStorageLocationHelper.isASMPath(pdbLocation)) {
                        pdbStorageOptionsPane.selectStorageType(StorageType.ASM);
                    } else {
                        pdbStorageOptionsPane.selectStorageType(StorageType.FS);
                    }
                    pdbStorageOptionsPane.setDBLocation(pdbLocation);
                } else {

                    // Neither stored: with OMF the CDB's database file location is used, otherwise
                    // the default PDB location, and the storage type is then inferred from that
                    // path as above.
                    if (dbInfo != null) {

                        if (dbSettings.isUseOMF()) {
                            pdbLocation = dbSettings.getDbFileLocation();
                        } else {
                            pdbLocation = DBStorageLocationHelper.getDefaultPDBLocation(dbInfo);
                        }

                        if (DBStorageLocationHelper.isASMPath(pdbLocation)) {
                            pdbStorageOptionsPane.selectStorageType(StorageType.ASM);
                        } else {
                            pdbStorageOptionsPane.selectStorageType(StorageType.FS);
                        }
                        pdbStorageOptionsPane.setDBLocation(pdbLocation);
                    }
                }
            }
        }
    }

    @Override
    public void processInput(FlowContext flowContext) throws UncheckedValidationException {

        PDBConfigSettings pdbConfigSettings = flowContext.getBean(PDBConfigSettings.class);
        DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        DSRegistrationSettings dsRegistrationSettings =
            dbSettings.getDSRegistrationSettings();
        PDBStorageOptionsPane pdbStorageOptionsPane = pdbConfigOptionsPane.getPDBStorageOptionsPane();
        DVOLSConfigPane dvOLSPane = pdbConfigOptionsPane.getDVOLSOptionsPane();

        // The current PDB's settings object receives the storage and DV/OLS choices directly.
        PDBSettings configuredPDBSettings =
            PDBInfoHelper.getInstance().getCurrentPDB(dbSettings.getPdbSettings());

        boolean isDSConfigured = false;
        // If the check throws, the warning is logged and the flag stays false.
        try {
            isDSConfigured = DBCAHome.getInstance().isDirServiceInstalled();
        } catch (AssistantException e) {
            logger.log(Level.WARNING, "Exception occurred while checking whether dir service installed or not in the home",
                       e);
        }

        // Storage values are copied only while the storage tab is shown, which LOAD arranges for
        // CREATE_PDB; otherwise the stored values remain as they were.
        if (pdbConfigOptionsPane.isPDBStorageOptionsTabShown()) {

            // The PDB file location type mirrors the CDB: OMF_LOCATION when the CDB uses OMF,
            // COMMON_LOCATION otherwise.
            if (dbSettings.isUseOMF()) {
                pdbConfigSettings.setPdbFileLocationType(PDBFileLocationType.OMF_LOCATION);
            } else {
                pdbConfigSettings.setPdbFileLocationType(PDBFileLocationType.COMMON_LOCATION);
            }

            // Storage type and location go onto the current PDBSettings, while the tablespace
            // choice and work area go onto PDBConfigSettings.
            configuredPDBSettings.setPdbStorageType(pdbStorageOptionsPane.getSelectedStorageType());
            configuredPDBSettings.setDatafileLocation(pdbStorageOptionsPane.getDBLocation());
            pdbConfigSettings.setCreateDefaultUserTablespace(pdbStorageOptionsPane.isDefaultUserTablespace());
            pdbConfigSettings.setWorkArea(pdbStorageOptionsPane.getWorkArea());
        }

        // DV/OLS values are copied only while that tab is shown, which LOAD arranges for
        // CONFIGURE_PDB.
        if (pdbConfigOptionsPane.isDVOLSTabShown()) {

            Map<DBOptionType, DBOptionSettings> dbOptionsMap = configuredPDBSettings.getPdbOptionMap();
            // A missing map is replaced with a new one that the setter call after this block
            // attaches to the PDB.
            if (dbOptionsMap == null) {

                dbOptionsMap = new HashMap<DBOptionType, DBOptionSettings>();
            }

            // Missing DV and OMS entries are created so the casts below find objects; the DV entry
            // is read as DataVaultSettings and the OMS entry as OLSDBOptionSettings.
            if (!dbOptionsMap.containsKey(DBOptionType.DV)) {

                dbOptionsMap.put(DBOptionType.DV, DBOptionsHelper.getInstance().createDBOptionSettings(DBOptionType.DV));
            }
            if (!dbOptionsMap.containsKey(DBOptionType.OMS)) {

                dbOptionsMap.put(DBOptionType.OMS,
                                 DBOptionsHelper.getInstance().createDBOptionSettings(DBOptionType.OMS));
            }


            DataVaultSettings dvSettings = (DataVaultSettings)dbOptionsMap.get(DBOptionType.DV);
            OLSDBOptionSettings olsSettings = (OLSDBOptionSettings)dbOptionsMap.get(DBOptionType.OMS);

            // Without DSRegistrationSettings no pane values are copied, though the map with any
            // newly created entries is still stored.
            if (dvSettings != null && olsSettings != null && dsRegistrationSettings != null) {

                // DV is marked for configuration only when selected in the pane and not already
                // configured, so a PDB that already has DV gets false even if the box is checked.
                dvSettings.setConfigureOption(dvOLSPane.isDVConfigSelected() && !dvSettings.isOptionConfigured());
                dvSettings.setDvOwner(dvOLSPane.getDVOwner());
                // Passwords are stored on DBSettings under their PasswordType keys, not on the
                // option beans.
                dbSettings.setPassword(PasswordType.DV_USER_PASSWORD, dvOLSPane.getDVOwnerPassword());
                dvSettings.setCreateSeparateAccount(dvOLSPane.isCreateDVAccountManagerSelected());
                dvSettings.setAccountManagerName(dvOLSPane.getDVAccountManager());
                dbSettings.setPassword(PasswordType.DV_ACCOUNT_MANAGER_PASSWORD,
                                       dvOLSPane.getDVAccountManagerPassword());

                olsSettings.setConfigureOption(dvOLSPane.isOLSConfigSelected() &&
                                               !olsSettings.isOptionConfigured());

                // OID-based OLS follows the same rule: requested only when selected and not
                // already configured with OID.
                olsSettings.setConfigureWithOID(dvOLSPane.isOLSWithOIDSelected() &&
                                                !olsSettings.isOlsConfiguredWithOID());


                // DN and its password are copied only when non-empty, so blank fields keep any
                // values already held in the settings.
                if (dvOLSPane.isOLSWithOIDSelected()) {

                    if (dvOLSPane.getOIDUserDN() != null &&
                        !dvOLSPane.getOIDUserDN().isEmpty()) {

                        dsRegistrationSettings.setUserDN(dvOLSPane.getOIDUserDN());
                    }
                    if (dvOLSPane.getOIDUserDNPassword() != null &&
                        !dvOLSPane.getOIDUserDNPassword().isEmpty()) {

                        dbSettings.setPassword(PasswordType.USERDN_PASSWORD,
                                               dvOLSPane.getOIDUserDNPassword());
                    }
                }
                // Enforcement copies the configure flags computed above, so these lines must stay
                // after the setConfigureOption calls.
                olsSettings.setEnforceOption(olsSettings.isConfigureOption());
                dvSettings.setEnforceOption(dvSettings.isConfigureOption());


                String lbacsysPwd = dvOLSPane.getLBACSysPassword();

                // The LBACSYS password is stored whenever the pane returns a non-null value.
                if (lbacsysPwd != null) {
                    dbSettings.setPassword(PasswordType.LBACSYS_PASSWORD,
                                           lbacsysPwd);
                }
            }
            // Attaches the map, whether it is the PDB's existing map or the new one built above.
            configuredPDBSettings.setPdbOptionMap(dbOptionsMap);
        }

        EMConfigSettings emConfigSettings = flowContext.getBean(EMConfigSettings.class);
        // EM DB Express is enabled only when the management tab is shown and its box is checked;
        // every other case, including PDB creation, records FALSE explicitly, and the port is
        // written only for TRUE.
        if (pdbConfigOptionsPane.isMgmtOptionsTabShown() && pdbConfigOptionsPane.getMgmtOptionsPane().isConfigureEMDBExpressSelected()) {
            emConfigSettings.setConfigureEMDBExpress(BooleanType.TRUE);
            emConfigSettings.setEMDBExpressPort(pdbConfigOptionsPane.getMgmtOptionsPane().getEMDBExpressPort());
        } else {
            emConfigSettings.setConfigureEMDBExpress(BooleanType.FALSE);
        }
    }

    /**
     * This method gets invoked on event LOAD.
     * @param flowContext
     */
    private void updateStorageOptionsOnLoad(FlowContext flowContext) {

        PDBConfigSettings configSettings = flowContext.getBean(PDBConfigSettings.class);
        // The storage controls depend on where the new PDB comes from; a null source type leaves
        // the pane unchanged.
        PDBSourceType pdbSourceType = configSettings.getPdbSourceType();

        DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
        DBSettings dbSettings = dbConfigSettings.getDbSettings();

        boolean isCDBOnOMF = dbSettings.isUseOMF();
        PDBStorageOptionsPane pdbStorageOptionsPane = pdbConfigOptionsPane.getPDBStorageOptionsPane();

        if (pdbSourceType != null) {
            switch (pdbSourceType) {

            case CREATE_PDB_FROM_ARCHIVE:
                // From an archive, the default user tablespace is disabled and unchecked. The work
                // area is shown when the CDB uses OMF, where the location is locked, or when ASM
                // is the selected storage type.
                pdbStorageOptionsPane.setIsPDBFromArchive(true);
                pdbStorageOptionsPane.enableDefaultUserTablespace(false);
                pdbStorageOptionsPane.selectDefaultUserTablespace(false);

                if (isCDBOnOMF) {
                    pdbStorageOptionsPane.showWorkArea(true);
                    pdbStorageOptionsPane.enableStorageLoc(false);
                } else {
                    pdbStorageOptionsPane.enableStorageLoc(true);
                    // Reads the selection made by updateStorageOptions at INIT or by the user. For
                    // example, a non-OMF CDB with FS selected gets an editable location and a
                    // hidden work area.
                    if (pdbStorageOptionsPane.getSelectedStorageType() == StorageType.ASM) {

                        pdbStorageOptionsPane.showWorkArea(true);
                    } else {
                        pdbStorageOptionsPane.showWorkArea(false);
                    }
                }

                // Cleared first so text from an earlier LOAD does not linger when the bean holds
                // no work area.
                pdbStorageOptionsPane.setWorkArea("");
    
    
                if (null != configSettings.getWorkArea()) {
                    pdbStorageOptionsPane.setWorkArea(configSettings.getWorkArea());
                }

                break;

            case CREATE_PDB_FROM_FILESET:
                // From a file set, the tablespace option is off and the work area hidden; the
                // location is editable only when the CDB does not use OMF.
                pdbStorageOptionsPane.setIsPDBFromArchive(false);
                pdbStorageOptionsPane.enableDefaultUserTablespace(false);
                pdbStorageOptionsPane.selectDefaultUserTablespace(false);
                pdbStorageOptionsPane.showWorkArea(false);
                if (isCDBOnOMF) {
                    pdbStorageOptionsPane.enableStorageLoc(false);
                } else {
                    pdbStorageOptionsPane.enableStorageLoc(true);
                }
                break;

            case CREATE_PDB_FROM_SEED:
                // Seed and clone sources share the same storage pane state.
                populatePDBStorageOptionsPane(isCDBOnOMF, pdbStorageOptionsPane);
                break;

            case CREATE_PDB_FROM_PDB:
                populatePDBStorageOptionsPane(isCDBOnOMF, pdbStorageOptionsPane);
                break;
            }
        }
    }

    /**
     * Sets seed and clone defaults on each LOAD: the default user tablespace is enabled and
     * checked, the work area is hidden, and the location is editable unless the CDB uses OMF.
     */
    private void populatePDBStorageOptionsPane(boolean isCDBOnOMF, PDBStorageOptionsPane pdbStorageOptionsPane) {

        pdbStorageOptionsPane.setIsPDBFromArchive(false);
        pdbStorageOptionsPane.enableDefaultUserTablespace(true);
        pdbStorageOptionsPane.selectDefaultUserTablespace(true);
        pdbStorageOptionsPane.showWorkArea(false);
        if (isCDBOnOMF) {
            pdbStorageOptionsPane.enableStorageLoc(false);
        } else {
            pdbStorageOptionsPane.enableStorageLoc(true);
        }
    }

    /**
     * Passes the CDB's OMF flag to the storage pane so it can adjust its prompt text.
     */
    private void updatePromptText(FlowContext flowContext) {
        DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        boolean isOMF = dbSettings.isUseOMF();
        PDBStorageOptionsPane pdbStorageOptionsPane = pdbConfigOptionsPane.getPDBStorageOptionsPane();
        pdbStorageOptionsPane.updatePromptText(isOMF);
    }

    /**
     * Seeds the DV/OLS and management tabs for configuring an existing PDB from the CDB's option
     * map, the current PDB's option map and the directory-registration request.
     */
    private void initializeTabsForConfigurePDB(FlowContext flowContext) {

        DBCAHome.getInstance().getHome();
        DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        DSRegistrationSettings dsRegistrationSettings =
            dbSettings.getDSRegistrationSettings();
        EMConfigSettings emConfigSettings = flowContext.getBean(EMConfigSettings.class);

        // This bean is used only as a gate: without it the PDB-level DV/OLS setup is skipped.
        PDBConfigSettings pdbConfigSettings = dbConfigSettings.getPDBConfigSettings();

        Map<DBOptionType,
        DBOptionSettings> dbOptionMap = dbSettings.getDbOptionMap();

        /**Following refers to the options of the container database.**/
        DataVaultSettings cdbDVSettings = (DataVaultSettings)dbOptionMap.get(DBOptionType.DV);
        // Both CDB entries must exist; if either is missing the DV/OLS pane keeps the flags from
        // UNLOAD, but the EM section below still runs.
        OLSDBOptionSettings cdbOLSSettings = (OLSDBOptionSettings)dbOptionMap.get(DBOptionType.OMS);

        if (cdbDVSettings != null && cdbOLSSettings != null) {

            boolean isDVConfiguredInCDB = cdbDVSettings.isOptionConfigured();
            boolean isDVEnforcedInCDB = cdbDVSettings.isOptionEnforced();
            boolean isOLSConfiguredInCDB = cdbOLSSettings.isOptionConfigured();
            // The CDB flags are handed to the pane before any PDB-level decision uses them.
            pdbConfigOptionsPane.getDVOLSOptionsPane().setOLSConfiguredinCDB(isOLSConfiguredInCDB);
            boolean isOLSOIDCOnfiguredInCDB = cdbOLSSettings.isOlsConfiguredWithOID();
            pdbConfigOptionsPane.getDVOLSOptionsPane().setIsCDBRegisteredWithOID(isOLSOIDCOnfiguredInCDB);
            PDBSettings configuredPDBSettings = null;
            Map<DBOptionType, DBOptionSettings> pdbOptionMap = null;
            boolean isRegisterWithDS = false;
            boolean isUnregisterWithDS = false;
            boolean isOIDPossibleInPDB = false;
            if (pdbConfigSettings != null) {

                configuredPDBSettings =
                        PDBInfoHelper.getInstance().getCurrentPDB(dbSettings.getPdbSettings());


                if (configuredPDBSettings != null) {

                    pdbOptionMap = configuredPDBSettings.getPdbOptionMap();

                    // A missing or empty PDB map is replaced by a local map with fresh DV and OMS
                    // entries; this method does not attach it to the PDB, and processInput builds
                    // its own when needed.
                    if (pdbOptionMap == null || pdbOptionMap.isEmpty()) {

                        pdbOptionMap = new HashMap<DBOptionType, DBOptionSettings>();
                        pdbOptionMap.put(DBOptionType.DV,
                                         DBOptionsHelper.getInstance().createDBOptionSettings(DBOptionType.DV));
                        pdbOptionMap.put(DBOptionType.OMS,
                                         DBOptionsHelper.getInstance().createDBOptionSettings(DBOptionType.OMS));
                    }

                    // A non-empty map lacking either key skips the DV/OLS decisions, but the pane
                    // is still switched to existing-database mode below.
                    if (pdbOptionMap.containsKey(DBOptionType.DV) && pdbOptionMap.containsKey(DBOptionType.OMS)) {

                        DataVaultSettings pdbDVSettings = (DataVaultSettings)pdbOptionMap.get(DBOptionType.DV);
                        OLSDBOptionSettings pdbOLSSettings = (OLSDBOptionSettings)pdbOptionMap.get(DBOptionType.OMS);

                        boolean isDVConfiguredInPDB = pdbDVSettings.isOptionConfigured();
                        boolean isOLSConfiguredInPDB = pdbOLSSettings.isOptionConfigured();
                        boolean isOLSWithOIDConfiguredInPDB = pdbOLSSettings.isOlsConfiguredWithOID();
                        pdbConfigOptionsPane.getDVOLSOptionsPane().setIsOLSConfiguredInPDB(isOLSConfiguredInPDB);
                        // The PDB's registration state comes from DBSettings, while the register
                        // and unregister requests come from DSRegistrationSettings.
                        boolean isPDBRegisteredWithOID = dbSettings.isRegisteredWithDS();
                        isRegisterWithDS = dsRegistrationSettings.isRegisterWithDS();
                        isUnregisterWithDS = dsRegistrationSettings.isUnregisterWithDS();
                        pdbConfigOptionsPane.getDVOLSOptionsPane().setDNCredsInputtedInDSUI(isRegisterWithDS);
                        // OLS and OID control states are chosen from the CDB and PDB flags; the DV
                        // branch below can still override the OLS state.
                        modifyOLSOIDOptions(isOLSOIDCOnfiguredInCDB, isOLSConfiguredInCDB,
                                            isOLSWithOIDConfiguredInPDB, isPDBRegisteredWithOID,
                                            isOLSConfiguredInPDB, pdbOLSSettings.isOptionEnabled(), isRegisterWithDS,
                                            isUnregisterWithDS);


                        // DV is offered only when the CDB has DV configured and enforced. If the
                        // PDB already has DV, both DV and OLS are shown locked and checked,
                        // overriding the OLS state chosen above; otherwise DV is enabled with the
                        // PDB entry's enabled flag.
                        if (isDVConfiguredInCDB && isDVEnforcedInCDB) {

                            pdbConfigOptionsPane.getDVOLSOptionsPane().setIsDVConfiguredInPDB(isDVConfiguredInPDB);
                            if (isDVConfiguredInPDB) {

                                setEnableDVOptions(false, true);

                                setEnableOLSOptions(false, true, false, false, false);
                            } else {

                                setEnableDVOptions(true, pdbDVSettings.isOptionEnabled());
                            }
                        } else {
                            setEnableDVOptions(false, false);
                        }
                    }
                    // Marks the pane as configuring an existing database; the create path passes
                    // false.
                    pdbConfigOptionsPane.getDVOLSOptionsPane().updatePaneForExistingDBConfig(true);
                }
            }
        }
        BooleanType isConfigDBExpress = emConfigSettings.isConfigureEMDBExpress();

        pdbConfigOptionsPane.getMgmtOptionsPane();
        // UNKNOWN is treated like TRUE, so EM DB Express starts checked unless the bean explicitly
        // holds FALSE.
        if (isConfigDBExpress == BooleanType.UNKNOWN) {

            pdbConfigOptionsPane.getMgmtOptionsPane().selectConfigureEMDBExpress(true);
        } else if (isConfigDBExpress == BooleanType.TRUE) {

            pdbConfigOptionsPane.getMgmtOptionsPane().selectConfigureEMDBExpress(true);
        } else {
            pdbConfigOptionsPane.getMgmtOptionsPane().selectConfigureEMDBExpress(false);
        }

        // A stored port above zero is reused; zero or a negative value falls back to the default
        // port for the current home.
        if (emConfigSettings.getEMDBExpressPort() > 0) {

            pdbConfigOptionsPane.getMgmtOptionsPane().setEMDBExcpresesPort(emConfigSettings.getEMDBExpressPort());
        } else {

            pdbConfigOptionsPane.getMgmtOptionsPane().setEMDBExcpresesPort(ManagementOptionHelper.getDefaultEMDBExcpresesPort(DBCAHome.getInstance().getHome()));

        }

    }
    /**
     * Seeds the hidden DV/OLS pane for a new PDB from the CDB's DV and OMS settings and the
     * current PDB's enable flags.
     */
    private void initializeTabsForCreatePDB(FlowContext flowContext) {

        DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        DSRegistrationSettings dsRegistrationSettings =
            dbSettings.getDSRegistrationSettings();

        Map<DBOptionType,
        DBOptionSettings> dbOptionMap = dbSettings.getDbOptionMap();

        /**Following refers to the options of the container database.**/
        DataVaultSettings cdbDVSettings = (DataVaultSettings)dbOptionMap.get(DBOptionType.DV);
        OLSDBOptionSettings cdbOLSSettings = (OLSDBOptionSettings)dbOptionMap.get(DBOptionType.OMS);

        if (cdbDVSettings != null && cdbOLSSettings != null) {

            boolean isDVConfiguredInCDB = cdbDVSettings.isOptionConfigured();
            boolean isDVEnforcedInCDB = cdbDVSettings.isOptionEnforced();
            boolean isOLSConfiguredInCDB = cdbOLSSettings.isOptionConfigured();
            pdbConfigOptionsPane.getDVOLSOptionsPane().setOLSConfiguredinCDB(isOLSConfiguredInCDB);
            boolean isOLSOIDCOnfiguredInCDB = cdbOLSSettings.isOlsConfiguredWithOID();
            pdbConfigOptionsPane.getDVOLSOptionsPane().setIsCDBRegisteredWithOID(isOLSOIDCOnfiguredInCDB);
            // The current PDB must exist here, because its option map is read without a null
            // check.
            PDBSettings configuredPDBSettings =
                PDBInfoHelper.getInstance().getCurrentPDB(dbConfigSettings.getDbSettings().getPdbSettings());

            Map<DBOptionType, DBOptionSettings> pdbOptionMap = configuredPDBSettings.getPdbOptionMap();

            boolean enableDV = false;
            boolean enableOLS = false;

            // When the PDB already has a non-empty map, missing entries are added to that same map
            // object; a replacement map for a null or empty one stays local to this method.
            if(pdbOptionMap == null ||
               pdbOptionMap.isEmpty()){

                pdbOptionMap = new HashMap<DBOptionType, DBOptionSettings>();

            }
            if(!pdbOptionMap.containsKey(DBOptionType.DV)){
                pdbOptionMap.put(DBOptionType.DV,DBOptionsHelper.getInstance().createDBOptionSettings(DBOptionType.DV));
            }
            if(!pdbOptionMap.containsKey(DBOptionType.OMS)){

                pdbOptionMap.put(DBOptionType.OMS,DBOptionsHelper.getInstance().createDBOptionSettings(DBOptionType.OMS));
            }
            // The enable flags of the PDB entries become the initial checkbox states for DV and
            // OLS.
            enableDV = ((DataVaultSettings)pdbOptionMap.get(DBOptionType.DV)).isEnableOption();
            enableOLS = ((OLSDBOptionSettings)pdbOptionMap.get(DBOptionType.OMS)).isEnableOption();

            boolean isRegisterWithDS = dsRegistrationSettings.isRegisterWithDS();
            boolean isUnregisterWithDS = dsRegistrationSettings.isUnregisterWithDS();
            pdbConfigOptionsPane.getDVOLSOptionsPane().setDNCredsInputtedInDSUI(isRegisterWithDS);
            // The PDB-side OID, registration and OLS-configured flags are passed as false, so only
            // CDB state and the register or unregister request decide the OLS controls.
            modifyOLSOIDOptions(isOLSOIDCOnfiguredInCDB, isOLSConfiguredInCDB,
                    false, false,
                    false, enableOLS,isRegisterWithDS,
                    isUnregisterWithDS);



            // DV is selectable only when the CDB has DV configured and enforced; its checkbox then
            // starts from the PDB entry's enable flag.
            if (isDVConfiguredInCDB && isDVEnforcedInCDB) {

                this.setEnableDVOptions(true, enableDV);
            } else {
                this.setEnableDVOptions(false, false);
            }
            this.pdbConfigOptionsPane.getDVOLSOptionsPane().updatePaneForExistingDBConfig(false);
        }
    }
    /**
     * This enables or disables OID based OLS configuration depending on the OLS
     * and directory service state of the CDB and the PDB.
     * @param isOLSOIDCOnfiguredInCDB
     * @param isOLSConfiguredInCDB
     * @param isOLSWithOIDConfiguredInPDB
     * @param isPDBRegisteredWithOID
     * @param isOLSConfiguredInPDB
     * @param configureOLS
     * @param isRegisterWithDS
     * @param isUnregisterWithDS
     */
    private void modifyOLSOIDOptions(boolean isOLSOIDCOnfiguredInCDB,
                                     boolean isOLSConfiguredInCDB,
                                     boolean isOLSWithOIDConfiguredInPDB,
                                     boolean isPDBRegisteredWithOID,
                                     boolean isOLSConfiguredInPDB,
                                     boolean configureOLS, boolean isRegisterWithDS,
                                     boolean isUnregisterWithDS){

        // PDB state is tested before the user's register or unregister request. For example, with
        // OID-based OLS in the CDB and plain OLS already in the PDB, the second branch applies:
        // OLS locked and checked, OID unchecked.
        if (isOLSOIDCOnfiguredInCDB) {

            if (isOLSWithOIDConfiguredInPDB) {

                //disable olsconfignzpane, enable olsoidpane on,with OLS selected, DN and Password part hidden
                this.setEnableOLSOptions(false, true, true, true,false);

            } else if (isOLSConfiguredInPDB) {

                //disable olsconfignzpane with OLS selected, OID off, DN and password hidden
                this.setEnableOLSOptions(false, true, false, false,false);

            } else if(isRegisterWithDS){

            //NZ and OIDpane on, OLS and OID selected as requested, DN and PWD hidden
                        this.setEnableOLSOptions(true, configureOLS, configureOLS, true,false);

            } else if(isPDBRegisteredWithOID && isUnregisterWithDS){

            //NZ and OID pane off, OLS and OID unselected, DN and PWD hidden
                        this.setEnableOLSOptions(false, false, false, false,false);
                
            } else{
                
                // Fallback branch: OID is offered only if a directory service is installed in the
                // home. When the check throws, the exception is appended to the logged message and
                // OID stays unavailable, which also hides the DN and password fields.
                boolean isOIDPossible = false;
                String oracleHome = DBCAHome.getInstance().getHome();
                try {
                    isOIDPossible = NetworkInfo.getInstance().isDirServiceInstalled(oracleHome);
                } catch (AssistantException e) {

                    logger.log(Level.WARNING,
                               "Unable to check if dir service is installed in the Oracle home." +
                               e);

                }
                //NZ pane on; OID pane, DN and PWD shown only if dir service is installed
                this.setEnableOLSOptions(true, configureOLS, configureOLS, isOIDPossible,isOIDPossible);
            }
        } else {

            // Without OID-based OLS in the CDB, OID is never offered, and OLS stays editable only
            // while the PDB does not have it yet.
            boolean olsEnable = true;
            if(isOLSConfiguredInPDB){
                olsEnable = false;
            }
            if (isOLSConfiguredInCDB) {

                //OID pane off, NZ pane enabled unless OLS is configured in PDB, OLS selected, DN and Password hidden
                this.setEnableOLSOptions(olsEnable, true, false, false,false);
            } else {

                //OID pane off, NZ pane off with OLS unselected, DN and Password hidden
                this.setEnableOLSOptions(false, false, false, false,false);
            }
        }
    }

    /**
     * Passing enable false with selected true shows DV as a locked, checked option.
     */
    private void setEnableDVOptions(boolean enable, boolean selected){
        this.pdbConfigOptionsPane.getDVOLSOptionsPane().setDVConfigPaneEnabled(enable);
        this.pdbConfigOptionsPane.getDVOLSOptionsPane().setDVConfigSelected(selected);

    }


    /**
     * Feasibility and DN field visibility are set before the selections. The second argument to
     * setOLSConfigEnabled is true only when all four of enable, selected, selectedOID and
     * isOIDPossible hold: for example (true, true, true, false) gives false. LBACSYS visibility
     * follows enable.
     */
    private void setEnableOLSOptions(boolean enable, boolean selected,
                                     boolean selectedOID, boolean isOIDPossible, boolean showUserDNandPwd){
        this.pdbConfigOptionsPane.getDVOLSOptionsPane().setOLSWithOIDFeasible(isOIDPossible);
        this.pdbConfigOptionsPane.getDVOLSOptionsPane().showOIDUserDNFields(showUserDNandPwd);
        this.pdbConfigOptionsPane.getDVOLSOptionsPane().setOLSWithOIDSelected(selectedOID);
        this.pdbConfigOptionsPane.getDVOLSOptionsPane().setOLSConfigSelected(selected);
        this.pdbConfigOptionsPane.getDVOLSOptionsPane().setOLSConfigEnabled(enable,enable && selected && selectedOID && isOIDPossible);
        this.pdbConfigOptionsPane.getDVOLSOptionsPane().setLBacsysVisible(enable);

    }


    @Override
    public Component getView() {
        return pdbConfigOptionsPane;
    }


    @Override
    public void localize(FlowContext flowContext) {
        // Delegates all text localization to the pane.
        pdbConfigOptionsPane.localize();
    }

    @Override
    public void validate(FlowContext flowContext) throws ValidationException {
        // Starts each validation with an empty list so only current problems are reported.
        messages.clear();
        Resource resourceBundle =
            Application.getInstance().getResource(StringResourceBundle.class.getName());
        DVOLSConfigPane dvOLSPane = pdbConfigOptionsPane.getDVOLSOptionsPane();


        // Only Data Vault passwords are checked, and only while the DV/OLS tab is shown.
        if (dvOLSPane != null && pdbConfigOptionsPane.isDVOLSTabShown()) {
            DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
            DBSettings dbSettings = dbConfigSettings.getDbSettings();

            PDBSettings pdbSettings = PDBInfoHelper.getInstance().getCurrentPDB(dbSettings.getPdbSettings());

            // The current PDB and its option map are read without null checks, so both must exist
            // whenever the DV/OLS tab is shown.
            Map<DBOptionType,DBOptionSettings> dbOptionsMap = pdbSettings.getPdbOptionMap();

            DataVaultSettings dvSettings = (DataVaultSettings)dbOptionsMap.get(DBOptionType.DV);
            if(dvSettings != null){

                // Passwords matter only when DV is being newly configured; an already configured
                // DV skips all checks, matching the configure flag that processInput computes.
                if (dvOLSPane.isDVConfigSelected() && !dvSettings.isOptionConfigured()) {

                    String dvPassword = dvOLSPane.getDVOwnerPassword();
                    // The label names the field in messages and falls back to the given text when
                    // the resource key is absent.
                    String label = resourceBundle.getString("DV_OWNER_NAME", "Data Vault Owner*", new Object[0]);
                    //Validate Password
                    if (dvOLSPane.isDVOwnerConfirmPasswordEnabled()) {
                        //Validate Confirm DV Owner Password and compare it with DV Owner Password
                        String dvConfirmPassword = dvOLSPane.getDVOwnerConfirmPassword();

                        // Password and confirmation are checked together only when the confirm
                        // field is enabled; results are appended to messages rather than thrown.
                        messages.addAll(GenericValidator.validatePasswordAndConfirmPassword(dvPassword,
                                                                                            dvConfirmPassword,
                                                                                            label));
                    }
                    // The account manager password is checked only when a separate manager account
                    // is requested and its confirm field is enabled.
                    if (dvOLSPane.isCreateDVAccountManagerSelected()) {
                        String dvMgrPassword = dvOLSPane.getDVAccountManagerPassword();
                        label = resourceBundle.getString("DV_MANAGER_NAME", "Data Vault Manager*", new Object[0]);

                        if (dvOLSPane.isDVAccntMgrConfirmPasswordEnabled()) {
                            String dvMgrConfirmPassword =  dvOLSPane.getDVAccountManagerConfirmPassword();
                            messages.addAll(GenericValidator.validatePasswordAndConfirmPassword(dvMgrPassword,
                                                                                                dvMgrConfirmPassword, label));
                        }
                    }
                }
            }
        }
    }

    @Override
    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
        // Returns the same list instance that validate clears and refills.
        return messages;
    }
}
