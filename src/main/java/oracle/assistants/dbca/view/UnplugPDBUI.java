/*
 * Drives the unplug-PDB page of the flow, moving values between the flow's settings beans and an
 * UnplugPDBPane. On INIT it registers a listener for the calculated PDB list; when that event
 * fires, the pane's combo box is refilled and its location fields are set from PDBConfigSettings
 * or from default paths. processInput then writes the selected PDB into DBSettings, and the chosen
 * destination type and locations into PDBConfigSettings.
 */
package oracle.assistants.dbca.view;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.util.AssistantPropertyChangeSupport;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.PDBUnplugDestType;
import oracle.assistants.common.util.PDBInfoHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.PDBConfigSettings;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.template.TemplateUtil;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.flow.validation.UncheckedValidationException;

/**
 * Display a form for entering UnplugPDBUI configuration parameters
 */
@ViewDef(id = "UnplugPDBUI")
public class UnplugPDBUI implements View {

    private static Logger logger = Logger.getLogger(UnplugPDBUI.class.getName());
    /**
     * Computed once when the class loads: the template creation default directory, a file
     * separator and the literal text {DB_UNIQUE_NAME}_{PDB_NAME}, to which the INIT listener
     * appends .pdb, .xml or .dfb; this class keeps the brace placeholders as plain text.
     */
    private static final String DEFAULT_PDB_FILE_LOC =
        TemplateUtil.getInstance().getTemplateCreationDefaultDir(DBCAHome.getInstance().getHome()) +
        DBCAConstants.FILE_SEPARATOR +
        "{DB_UNIQUE_NAME}" +
        "_" +
        "{PDB_NAME}";
    //display components
    private UnplugPDBPane pdbUnlpugPane;

    /**
     * The pane is built once here, and getView returns this same instance for the life of the
     * view.
     */
    public UnplugPDBUI() {
        pdbUnlpugPane = new UnplugPDBPane();
    }

    /**
     * @see oracle.install.commons.flow.View#onEvent
     */
    @Override
    public void onEvent(final FlowContext flowContext, EventType eventType) {
        //Retrieve input bean
        PDBConfigSettings pdbConfigSettings = flowContext.getBean(PDBConfigSettings.class);
        DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
        // Final so the listener created below can read it when the event fires, after onEvent has
        // returned.
        final DBSettings dbSettings = dbConfigSettings.getDbSettings();
 
        switch(eventType) {

        case INIT: {
            //Display any value stored in input bean once the PDB list is available
            AssistantPropertyChangeSupport.getInstance().addPropertyChangeListener("oracle.assistants.dbca.pdbList.calculated", new PropertyChangeListener() {
                @Override
                public void propertyChange(PropertyChangeEvent evt) {
                    Object pdbList = evt.getNewValue();
                    // A null or non-list value skips the combo box refill, but the location fields
                    // below are still set.
                    if(pdbList != null && pdbList instanceof List) {
                        List<PDBSettings> allPDBs = (List<PDBSettings>) pdbList;
                        logger.log(Level.INFO, "PDB details retrieved");
                        List<PDBSettings> pdbSettingsListInBean = dbSettings.getPdbSettings();
                        PDBSettings pdbSettings = PDBInfoHelper.getInstance().getCurrentPDB(pdbSettingsListInBean);
                        // True only when the bean already holds a current PDB with a non-empty
                        // name; that name is then matched against the incoming list.
                        boolean isPDBPresentInBean = (pdbSettings != null && pdbSettings.getPdbName() != null && !pdbSettings.getPdbName().isEmpty());
                        if (allPDBs != null && allPDBs.size() > 0) {
                            // Clearing first keeps repeated events from duplicating names; the
                            // first name added to the emptied combo box becomes selected, so the
                            // first PDB stays selected when no name matches.
                            pdbUnlpugPane.resetCMBoxSelectedPDB();
                            int indexOfPDB = 0;
                            for(PDBSettings pdb : allPDBs) {
                                pdbUnlpugPane.addComboBoxItem(pdb.getPdbName());
                                // The name match ignores case, and indexOfPDB counts every item,
                                // so it equals the position where the name was just added; a match
                                // on the third PDB selects index 2.
                                if (isPDBPresentInBean && pdbSettings.getPdbName().equalsIgnoreCase(pdb.getPdbName())) {
                                    pdbUnlpugPane.selectComboBoxItem(indexOfPDB);
                                }
                                indexOfPDB++;
                            }
                        } else {
                            logger.log(Level.INFO, "No PDB's to be loaded.");
                        }
                    }
                    String pdbArchiveLoc = pdbConfigSettings.getPdbArchiveLoc();
                    String pdbMetadataLoc = pdbConfigSettings.getPdbMetadataFile();
                    List<String> pdbBackupLoc = pdbConfigSettings.getPdbDataFileBackup();
                    PDBUnplugDestType pdbDestType = pdbConfigSettings.getPdbUnplugDestType();
                    // The archive radio button is selected only when a stored archive location
                    // exists and the stored type is ARCHIVE_PDB; otherwise the pane keeps its
                    // file-set default.
                    if (pdbArchiveLoc != null && !pdbArchiveLoc.isEmpty()) {
                        pdbUnlpugPane.setPDBArchiveLoc(pdbArchiveLoc);
                        if (pdbDestType != null && pdbDestType == PDBUnplugDestType.ARCHIVE_PDB) {
                            pdbUnlpugPane.setSelectGenerateFromArchive(true);
                        }
                    } else {
                        // With no stored value, the field shows the default directory, separator
                        // and placeholder name followed by .pdb.
                        pdbUnlpugPane.setPDBArchiveLoc(DEFAULT_PDB_FILE_LOC + ".pdb");
                    }

                    if (pdbMetadataLoc != null && !pdbMetadataLoc.isEmpty()) {
                        pdbUnlpugPane.setPDBMetadataFile(pdbMetadataLoc);
                    } else {
                        pdbUnlpugPane.setPDBMetadataFile(DEFAULT_PDB_FILE_LOC + ".xml");
                    }

                    if (pdbBackupLoc != null && !pdbBackupLoc.isEmpty()) {
                        // Only the first stored backup path is shown, because the pane has a
                        // single backup field.
                        pdbUnlpugPane.setPDBDBFileBackup(pdbBackupLoc.get(0));
                    } else {
                        pdbUnlpugPane.setPDBDBFileBackup(DEFAULT_PDB_FILE_LOC + ".dfb");
                    }
                }
        });

            break;
        }

        default:
            break;
        }
    }
    /**
     * @see oracle.install.commons.flow.View#processInput
     */
    @Override
    public void processInput(FlowContext flowContext) throws UncheckedValidationException {
        //Retrieve input bean
        PDBConfigSettings pdbConfigSettings = flowContext.getBean(PDBConfigSettings.class);
        DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        
        // An existing list is cleared in place so the bean keeps the same list object, which then
        // holds exactly one entry for the selected PDB; that entry's name is null if nothing is
        // selected.
        List<PDBSettings> pdbSettingsInBean = dbSettings.getPdbSettings();
        
        if (pdbSettingsInBean != null) {
            pdbSettingsInBean.clear();
        } else {
            pdbSettingsInBean = new ArrayList<PDBSettings>();
        }
        PDBSettings pdbSettings = new PDBSettings();
        pdbSettings.setPdbName(pdbUnlpugPane.getSelectedPDB());
        pdbSettingsInBean.add(pdbSettings);
        dbSettings.setPdbSettings(pdbSettingsInBean);
        
        // Only the chosen option's fields are written; values for the other option already in the
        // bean are left unchanged.
        if (pdbUnlpugPane.isGenerateFromArchiveSelected()) {
            pdbConfigSettings.setPdbArchiveLoc(pdbUnlpugPane.getPDBArchiveLoc());
            pdbConfigSettings.setPdbUnplugDestType(PDBUnplugDestType.ARCHIVE_PDB);
        } else {
            pdbConfigSettings.setPdbUnplugDestType(PDBUnplugDestType.FILE_SET_PDB);
            pdbConfigSettings.setPdbMetadataFile(pdbUnlpugPane.getPDBMetadataFile());
            // getPDBDBFileBackup always returns a one-element list that holds the trimmed field
            // text.
            pdbConfigSettings.setPdbDataFileBackup(pdbUnlpugPane.getPDBDBFileBackup());
        }

    }

    /**
     * @see oracle.install.commons.flow.View#getView
     */
    @Override
    public Component getView() {
        return pdbUnlpugPane;
    }

    /**
     * @see oracle.install.commons.flow.View#localize
     */
    @Override
    public void localize(FlowContext flowContext) {

        // The pane builds its components without text, so its labels and buttons stay blank until
        // this call.
        pdbUnlpugPane.localize();
    }

}
