/*
 * Counts the datafiles that a database creation will produce. The database's own datafiles come
 * from StorageSettingsHelper; when a container database is created, the datafiles of its pluggable
 * databases are added, with undo counted once per instance when local undo is used. The instance
 * count comes from StorageCustomizationHelper for a create operation, and the class holds no state
 * apart from its lazily created singleton.
 */
package oracle.assistants.dbca.util;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.StorageContentType;
import oracle.assistants.common.bean.storage.StorageDataFile;
import oracle.assistants.common.bean.storage.StructOnlyDatafileSettings;
import oracle.assistants.common.bean.storage.TablespaceSettings;
import oracle.assistants.common.util.StorageSettingsHelper;
import oracle.assistants.dbca.bean.enums.DBOperationType;

public class DBCreationParamsHelper {

    private static Logger logger = Logger.getLogger(DBCreationParamsHelper.class.getName());

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static DBCreationParamsHelper dbCreationParamsHelper;

    private DBCreationParamsHelper() {
    }

    public static DBCreationParamsHelper getInstance() {
        if (dbCreationParamsHelper == null) {
            dbCreationParamsHelper = new DBCreationParamsHelper();
        }
        return dbCreationParamsHelper;
    }
    
    
    /**
     * A failure to read the datafiles is logged as a warning and counts as zero, so the result may
     * hold only the PDB datafiles.
     */
    public int getTotalDBDatafilesCount(DBSettings dbSettings, String[] instanceNames,
                                        boolean isClone, boolean isUseLocalUndo, boolean isCreateCDB) {
        dbSettings.getStorageSettings();
        List<PDBSettings> pdbSettingsList = dbSettings.getPdbSettings();
        List<String> datafiles = null;
        try {
            datafiles =
                    StorageSettingsHelper.getAllDBDatafiles(dbSettings, false, true, false, isClone,
                                                     false);
        } catch (AssistantException e) {
            logger.log(Level.WARNING, "Unable to get datfiles from dbsettings", e);
        }
        int datafileCount = 0;
        // A null or empty list leaves the database count at 0.
        if (datafiles != null && datafiles.size() > 0) {
            datafileCount = datafiles.size();
        }
        // PDB datafiles are added only when a CDB is created; the instance count is worked out for
        // a create operation with the given instance names.
        if (isCreateCDB) {
            int numberOfInstances =
                StorageCustomizationHelper.getInstanceCountForStorageSettings(DBOperationType.CREATE_DB,
                                                                              dbSettings.getDbConfigType(),
                                                                              dbSettings.getDbDeploymentType(),
                                                                              instanceNames,
                                                                              dbSettings.getServerPoolConfigSettings(),
                                                                              false);
            datafileCount +=
                    getPDBDatafilesCount(pdbSettingsList, isUseLocalUndo, numberOfInstances);
        }
        return datafileCount;
    }

    /**
     * Counts the datafiles of the given PDBs. With local undo, undo files are
     * counted once per instance.
     * @param pdbSettingsList
     * @param isUseLocalUndo
     * @param numberOfInstances
     * @return
     */

    public static int getPDBDatafilesCount(List<PDBSettings> pdbSettingsList, boolean isUseLocalUndo,
                                     int numberOfInstances) {
        // Example: a PDB listing SYSTEM, SYSAUX and two UNDO files with local undo on 2 instances
        // counts 2 + 2 = 4, plus its user tablespace datafiles; without local undo it counts 2.
        int pdbDatafileCount = 0;

        if (pdbSettingsList != null) {
            for (PDBSettings pdb : pdbSettingsList) {
                List<StorageDataFile> pdbDatafiles = pdb.getDataFiles();
                // Reset for each PDB, so per-instance undo is added once per PDB, however many
                // undo files it lists.
                boolean undoFileFound = false;
                if (pdbDatafiles != null) {
                    for (StorageDataFile pdbDatafile : pdbDatafiles) {
                        if (pdbDatafile.getStorageFileContentType() != StorageContentType.UNDO) {
                            pdbDatafileCount++;
                        } else {
                            if (isUseLocalUndo) {
                                // only if local undo, count one undo file per instance
                                if (!undoFileFound) {
                                    // Adds the instance count once per PDB on its first undo file;
                                    // later undo files add nothing.
                                    pdbDatafileCount += numberOfInstances;
                                }
                            }
                            undoFileFound = true;
                        }

                    }
                }
                // With local undo, a PDB listing no undo files still adds one undo file per
                // instance.
                if (isUseLocalUndo) {
                    // with local undo, count undo files per instance even if
                    // the pdb does not list any undo files
                    if (!undoFileFound) {
                        pdbDatafileCount += numberOfInstances;
                    }
                }
                // Every datafile of each user tablespace counts once, without regard to instances.
                List<TablespaceSettings> userTablespaceList = pdb.getUserTablespace();
                if (userTablespaceList != null) {
                    for (TablespaceSettings userTablespace : userTablespaceList) {
                        List<StructOnlyDatafileSettings> pdbUserDatafiles =
                            userTablespace.getDatafiles();
                        if (pdbUserDatafiles != null) {
                            pdbDatafileCount += pdbUserDatafiles.size();
                        }
                    }
                }
            }
        }
        return pdbDatafileCount;
    }
}
