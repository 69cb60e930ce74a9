/*
 * Prepares a snapshot database built from a source template. execute reads the system datafile
 * location from the storage settings, resolves the ACFS mount point holding that location, and
 * copies the template's CDB flag to DBSettings. transition sets the database file location and the
 * FRA location from the same storage settings, then updates control file settings against the
 * system datafile location. Errors are passed to ExceptionManager and the step returns SUCCESS.
 * containsString is the case-insensitive substring test used to decide whether the FRA path should
 * drop its last directory.
 */
package oracle.assistants.dbca.action;

import java.io.File;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.storage.ArchiveLogSettings;
import oracle.assistants.common.bean.storage.CloneDatafileSettings;
import oracle.assistants.common.bean.storage.ControlfileSettings;
import oracle.assistants.common.bean.storage.RedologGroupSettings;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.lib.FileSystemInfo;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.common.util.StorageSettingsHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.SnapshotDBSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.util.exception.ExceptionManager;

public class SnapshotSrcTemplateAction extends DefaultAction {
    private static Logger logger = Logger.getLogger(SnapshotSrcTemplateAction.class.getName());
    
    @Override
    public void execute(FlowContext flowContext) {
        logger.log(Level.INFO, "Entering execute method ..");
        DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        SnapshotDBSettings snapshotDBSettings = dbConfigSettings.getSnapshotDBSettings();
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        // The same location is read again in transition and updateControlFilesWithStorageLoc, so
        // all three uses agree when the storage settings are unchanged.
        String srcDbDatafileLoc =
            StorageSettingsHelper.getSystemDatafileLocation(dbSettings.getStorageSettings(),
                                                            true);
        String acfsMountPoint = null;
        try {
            // If the lookup throws, the mount point stays null and null is stored on the snapshot
            // settings.
            acfsMountPoint =
                    FileSystemInfo.getInstance().getACFSMountpoint(srcDbDatafileLoc,
                                                                   DBCAHome.getInstance().getHome());
        } catch (AssistantException e) {
            logger.log(Level.SEVERE,"Exception occured while getting the ACFS mount point location");
            ExceptionManager.handle(e);
        }
        snapshotDBSettings.setacfsMountpoint(acfsMountPoint);
        
        //Set the isCDB info based on source database template.
        TemplateSettings selectedTemplateSettings = dbConfigSettings.getTemplateConfigSettings().getSelectedTemplateSettings();
        // The CDB flag follows the selected template, not any earlier value in DBSettings.
        dbSettings.setCDB(selectedTemplateSettings.isCDBTemplate());
     

    }

    @Override
    public Route transition(FlowContext flowContext) {
        logger.log(Level.INFO, "Entering transition  method.. ");
        DBConfigToolSettings dbConfigToolSettings =
            (flowContext.getBean(DBConfigToolSettings.class));

       
        // Both steps share one try. A failure while setting the file location therefore skips the
        // FRA step.
        try {
            initializeDBFileLocationFromSnapTemplate(dbConfigToolSettings);
            initializeFRALocationFromSnapTemplate(dbConfigToolSettings);

        } catch (AssistantException e) {
            logger.log(Level.SEVERE,"Exception occured while getting the ACFS FRA location");
            ExceptionManager.handle(e);
        }
        // This runs even when the steps above failed, because their exception has already been
        // handled.
        updateControlFilesWithStorageLoc(dbConfigToolSettings);
        return Route.SUCCESS;
    }


    public void updateControlFilesWithStorageLoc(DBConfigToolSettings dbConfigToolSettings) {
        logger.log(Level.INFO, "Entering method.. updateControlFilesWithStorageLoc ");
        DBSettings dbSettings =
            dbConfigToolSettings.getDbConfigSettings().getDbSettings();
        StorageSettings storageSettings = dbSettings.getStorageSettings();
        ControlfileSettings controlFileSettings =
            storageSettings.getControlfileSettings();
        String storageLocation =
            StorageSettingsHelper.getSystemDatafileLocation(storageSettings,
                                                            true);
        // The control file settings are rewritten against the system datafile location, with false
        // passed as the last argument.
        DBStorageLocationHelper.getInstance().updateCtrlFilesWithStorageLoc(controlFileSettings,
                                                                            dbSettings,
                                                                            storageLocation,
                                                                            false);
    }
    

    private void initializeDBFileLocationFromSnapTemplate(DBConfigToolSettings dbConfigToolSettings) throws AssistantException {
        logger.log(Level.INFO, "Entering method.. initializeDBFileLocationFromSnapTemplate ");
        DBSettings dbSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();
        String dbFileLocation = StorageSettingsHelper.getSystemDatafileLocation(dbSettings.getStorageSettings(),true);
        // A null or empty location leaves the current database file location in place.
        if(dbFileLocation != null && !(dbFileLocation.isEmpty())) {
            dbSettings.setDbFileLocation(dbFileLocation);
        }
        
    }
    
    public void initializeFRALocationFromSnapTemplate(DBConfigToolSettings dbConfigToolSettings) throws AssistantException {
        logger.log(Level.INFO, "Entering method.. initializeFRALocationFromSnapTemplate ");
        DBSettings dbSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();
        StorageSettings storageSettings = dbSettings.getStorageSettings();
        ArchiveLogSettings archiveLogSettings = storageSettings.getArchiveLogSettings();
        CloneDatafileSettings cloneDatafileSettings = dbSettings.getStorageSettings().getCloneDatafileSettings();
        String srcDBGdbName = cloneDatafileSettings.getSourceDBName();
        String dbFRALocation = null;
        // Take the FRA location from the first archive log member
        if(archiveLogSettings != null ){
            // Only the first archive member is used. A null list, an empty list or a null first
            // member leaves the FRA unconfigured.
            List<RedologGroupSettings.Member> archiveLogs = archiveLogSettings.getArchiveMembers();
            if(archiveLogs != null && !(archiveLogs.isEmpty()) && archiveLogs.get(0) != null){
               dbFRALocation = archiveLogs.get(0).getLocation();
            }
        } 
        
        if(dbFRALocation != null) {
            String snapshotFRALocPath = dbFRALocation;
            // If the path contains the source database name, ignoring case, its parent directory
            // is used. Example: /acfs/fra/ORCL with source name orcl gives /acfs/fra, while
            // /acfs/fra with the same name is kept as is.
            if(srcDBGdbName != null && !(srcDBGdbName.isEmpty()) && containsString(dbFRALocation, srcDBGdbName, false)) {
                snapshotFRALocPath = (new File(dbFRALocation)).getParent();
            }
            // getParent returns null for a path with no parent, such as ORCL alone. In that case
            // the FRA is neither enabled nor set.
            if(snapshotFRALocPath != null) {
            dbSettings.setConfigFRA(true);
            dbSettings.setFraLocation(snapshotFRALocPath);
            }
        }
    }
    /**
     * Returns false when either string is null or empty. Otherwise it does a plain substring
     * check, ignoring letter case when caseSensitive is false. Example: (/u01/FRA/ORCL, orcl,
     * false) returns true, and (/u01/FRA/ORCL, orcl, true) returns false.
     */
    public static boolean  containsString(String orgString, String subStringToCheck,boolean caseSensitive)
    {
        // Check to see if the original string contains the one to search for!
        if(orgString!= null && !(orgString.isEmpty()) && subStringToCheck != null && !(subStringToCheck.isEmpty())) {
        // It does - Are we being case sensitive?
        if( caseSensitive )
        {
            // Yes - return the string comparison
          return orgString.contains(subStringToCheck);
          }
        else
          {
            
            // No - Start by converting the two strings to lower case...
            String OrgText = orgString.toLowerCase();
            // toLowerCase here uses the default locale for both strings.
            String SearchText = subStringToCheck.toLowerCase();
            // Now check to see if the original string contains the one to search for!
            return OrgText.contains(SearchText);
           }
        }
        else 
        return false;
    }

}
