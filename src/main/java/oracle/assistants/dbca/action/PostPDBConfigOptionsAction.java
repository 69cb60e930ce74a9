package oracle.assistants.dbca.action;

import java.util.List;
import java.util.logging.Logger;

import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.PDBMgmtType;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.common.util.PDBInfoHelper;
import oracle.assistants.common.util.PreferenceHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.PDBConfigSettings;
import oracle.assistants.dbca.bean.enums.PDBFileLocationType;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;

/**
 * Flex action run after the PDB configuration options. It updates the
 * datafile locations of the PDBs and decides the next page.
 */
public class PostPDBConfigOptionsAction extends DefaultAction{
    
    private static Logger logger =
    Logger.getLogger(PostPDBConfigOptionsAction.class.getName());

    /**
     * Does nothing; the work is done in transition.
     */
    public void execute(FlowContext flowContext) {
    }

    
    /**
     * Updates the datafile locations of the PDBs and returns the next route.
     * @param flowContext
     * @return the next route
     */
    @Override
    public Route transition(FlowContext flowContext) {
        // Updates PDB datafile locations, applies a custom location if set, and returns ORACLER or
        // CONFIG_MODIFIED for configure. Other types return "success".
        DBConfigSettings dbConfigSettings =
            flowContext.getBean(DBConfigSettings.class);
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        List<PDBSettings> pdbSettingsList = dbSettings.getPdbSettings();
        // Its datafile location is applied to all the PDBs in the list below.
        PDBSettings pdbSettings = PDBInfoHelper.getInstance().getCurrentPDB(pdbSettingsList);
        //if PDB metadata file option is selected, in spite of other options
        // getDatafileLocationType() returns PDBFileLocationType.METADATA_FILE_LOCATION
        //do not update the data file loc here. 
        if(dbConfigSettings.getPDBConfigSettings().getPdbFileLocationType() !=
           PDBFileLocationType.METADATA_FILE_LOCATION){
            //Update datafiles locations.
            DBStorageLocationHelper.getInstance().updatePDBsDatafileLocation(dbSettings.getPdbSettings(),
                                               pdbSettings.getDatafileLocation(), true, true);
        }
        
        PDBConfigSettings pdbConfigSettings = dbConfigSettings.getPDBConfigSettings();
        if(pdbConfigSettings != null){
            String pdbCustomDatafileLocation = pdbConfigSettings.getPdbCustomDatafileLocation();
            if(pdbCustomDatafileLocation != null && 
               !pdbCustomDatafileLocation.isEmpty()){
                // Runs after the general update, so the custom location is the last one applied.
                DBStorageLocationHelper.processPdbCustomDatafileLocation(dbSettings, pdbCustomDatafileLocation);
            }
            PDBMgmtType pdbMgmtType = pdbConfigSettings.getPdbMgmtType();
            String value =
                PreferenceHelper.getProperty("oracle.assistants.dbca.enableOracleRConfig");
            // Only a property value equal to "true", ignoring case, turns this on; a missing
            // property counts as false.
            boolean enableOracleR =
                value!=null && value.equalsIgnoreCase("true") ? true : false;
            if (pdbMgmtType == PDBMgmtType.CONFIGURE_PDB) {
                if (enableOracleR)
                    return new Route("ORACLER");
                else
                    return new Route("CONFIG_MODIFIED");
            }
        }

        // Also reached when PDB config settings are null.
        return new Route("success");
    }
}
