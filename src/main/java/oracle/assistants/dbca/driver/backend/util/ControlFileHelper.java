/*
 * Produces the text of a CREATE CONTROLFILE statement from the storage, controlfile and PDB
 * settings held in a DBConfigSettings bean. createControlFileSQL writes the header and MAX limits,
 * then appends quoted datafile paths and removes the trailing comma. It then appends a LOGFILE
 * clause built group by group by getRedoLogFilespecsClause, which quotes each member path via
 * getRedoFilespecsClause. The finished text goes through variable replacement before it is
 * returned. All members are static and the class keeps no state besides its logger and line
 * separator.
 */
package oracle.assistants.dbca.driver.backend.util;

import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.SizeUnitType;
import oracle.assistants.common.bean.enums.StorageContentType;
import oracle.assistants.common.bean.storage.ControlfileSettings;
import oracle.assistants.common.bean.storage.RedologGroupSettings;
import oracle.assistants.common.bean.storage.StorageDataFile;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.common.util.InitParamHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;

/**
 * Helper class which helps creating the create controlfile sql 
 * using the controlfile settings as specified in its component 
 *
 *
 */
public class  ControlFileHelper {
    
    private static Logger logger = Logger.getLogger(ControlFileHelper.class.getName());
    
    /**
     * Platform line separator placed between clauses so that each limit, datafile and log group
     * starts on its own line.
     */
    private static final String LINE_SEPARATOR = System.getProperty("line.separator");
    

    
    /**
     * Builds a CREATE CONTROLFILE REUSE ... ARCHIVELOG ... RESETLOGS statement. It lists the
     * datafiles from the clone settings and, for a CDB, every non-temporary PDB datafile, followed
     * by the redo log groups. Any variables in the text are replaced before it is returned.
     * @throws AssistantException if a variable in the text cannot be replaced
     */
    public static String createControlFileSQL(DBConfigSettings dbConfigSettings) throws AssistantException {

        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        StorageSettings storageSettings = dbSettings.getStorageSettings();
        ControlfileSettings controlfileSettings = storageSettings.getControlfileSettings();
        
        // The global database name is wrapped in double quotes, and ARCHIVELOG is always part of
        // the statement.
        StringBuffer createCtlFileSql =
                    new StringBuffer("Create controlfile reuse set database \"" + dbSettings.getGdbName() + "\" " + "ARCHIVELOG " + LINE_SEPARATOR);
        createCtlFileSql.append("MAXINSTANCES " + controlfileSettings.getMaxInstance() + LINE_SEPARATOR);
        createCtlFileSql.append("MAXLOGHISTORY " + controlfileSettings.getMaxLogHistory() + LINE_SEPARATOR);
        createCtlFileSql.append("MAXLOGFILES " + controlfileSettings.getMaxLogfiles() + LINE_SEPARATOR);
        createCtlFileSql.append("MAXLOGMEMBERS " + controlfileSettings.getMaxLogMembers() + LINE_SEPARATOR);
        createCtlFileSql.append("MAXDATAFILES " + controlfileSettings.getMaxDatafiles() + LINE_SEPARATOR);
        // Each datafile entry that follows starts on a new line and ends with a comma; the last
        // comma is removed further down.
        createCtlFileSql.append("Datafile " );
        
        List<StorageDataFile> dataFileList = storageSettings.getCloneDatafileSettings().getDatafiles();
        logger.log(Level.INFO, "size of datfiles in create db "+dataFileList.size());
        
        if ((dataFileList != null) && (dataFileList.size() > 0))  {
            for(StorageDataFile dataFile : dataFileList) {
            if(dataFile != null) {
            // Datafiles already marked as cloned are left out of the list; null entries are
            // skipped.
            if (!dataFile.isCloned()) {
               createCtlFileSql.append(LINE_SEPARATOR + "'"+DBStorageLocationHelper.getFilePath(dataFile.getLocation(), dataFile.getName()) + "',");
            }
            }
        }
        }
        // PDB datafiles are listed only for a CDB, and files whose content type is TEMPORARY are
        // excluded.
        if (dbSettings.isCDB()) {
            List<PDBSettings> pdbSettingsList = dbSettings.getPdbSettings();

            if (pdbSettingsList != null && !pdbSettingsList.isEmpty() && pdbSettingsList.size() > 0) {
                logger.log(Level.INFO, "Number of PDBs avialble " + pdbSettingsList.size());
                for (PDBSettings pdbSettings : pdbSettingsList) {
                    List<StorageDataFile> pdbDatafilesList = pdbSettings.getDataFiles();
                    if (pdbDatafilesList != null && pdbDatafilesList.size() > 0) {
                        logger.log(Level.INFO, "size of datfiles " + pdbDatafilesList.size() + " of PDB : " +
                                           pdbSettings.getPdbName());
                        for (StorageDataFile pdbDatafile : pdbDatafilesList) {
                            if (pdbDatafile != null && pdbDatafile.getStorageFileContentType() != StorageContentType.TEMPORARY) {
                                createCtlFileSql.append(LINE_SEPARATOR + "'" +
                                                        DBStorageLocationHelper.getFilePath(pdbDatafile.getLocation(),
                                                                                            pdbDatafile.getName()) + "',");
                            }
                        }
                    }
                }
            }
        }
        // Strips the trailing comma left by the last datafile, e.g.
        // "Datafile\n'/d/a.dbf',\n'/d/b.dbf'," becomes "Datafile\n'/d/a.dbf',\n'/d/b.dbf'". If no
        // datafile was appended, the text ends in "Datafile " and nothing is removed.
        String createCtl = createCtlFileSql.toString();
        logger.log(Level.INFO, "createCtl="+createCtl);
                if (createCtl.trim().endsWith(",")) {
                String crtCtl = createCtl.substring(0, createCtl.lastIndexOf(","));
                logger.log(Level.INFO, "crtCtl="+crtCtl);
                createCtlFileSql = new StringBuffer(crtCtl);
                }


        // Built on the first non-null group: that group opens with "LOGFILE ", and each later
        // group is joined with a comma and a new line. For example, groups 1 and 2 give "\nLOGFILE
        // GROUP 1 ('/r/a.log') SIZE 50M,\nGROUP 2 ('/r/b.log') SIZE 50M".
        StringBuffer redoLogs = null;
        List<RedologGroupSettings> redoLogGroupList =  storageSettings.getRedologGroupSettings();
        logger.log(Level.INFO, "Length of OriginalRedoLogsGrNames="+redoLogGroupList.size());
                
        if (redoLogGroupList != null) {
            for (RedologGroupSettings redoLogGroup : redoLogGroupList) {
                 if(redoLogGroup != null)  {
                    String redoLogText =  "GROUP " + redoLogGroup.getId() + " " +
                                     getRedoLogFilespecsClause(redoLogGroup);
                    logger.log(Level.INFO, "For " +redoLogGroup.getId()+" redoLogText = "+redoLogText);
                 if (redoLogs != null)
                 redoLogs.append("," + LINE_SEPARATOR+redoLogText);
                 else {
                     redoLogs = new StringBuffer(LINE_SEPARATOR+"LOGFILE ");
                     redoLogs.append(redoLogText);
                     }
                 }
                }
            }
        // The redo log clause follows the datafile list directly, and RESETLOGS closes the
        // statement.
        createCtlFileSql.append(redoLogs.toString());
        createCtlFileSql.append(" RESETLOGS;");

        String createCTLSql = "";

        // If variable replacement fails, the warning is logged and the exception is passed on to
        // the caller, so no empty or unreplaced SQL is returned.
        try {

            //replace variables with values
            createCTLSql = VariableCollectionUtil.getInstance().replaceVariables(createCtlFileSql.toString());

        }

        catch(AssistantException ase) {

            logger.log (Level.WARNING, "Exception occurred while replacing variables for ControlFile SQL", ase);
            throw ase;
        }

        logger.log(Level.INFO, "createCTLSql="+createCTLSql);
                
        return createCTLSql;

        }

    
    /**
     * Returns "('m1','m2') SIZE <n><u>" for one group: member paths in parentheses, separated by
     * commas with none before the first, then the group file size. If the config-file map gives
     * 'M' for the group's unit, a size of 200 becomes "SIZE 200M". When the unit is null or
     * missing from the map, the bare number is written with no suffix.
     */
    private static String getRedoLogFilespecsClause(RedologGroupSettings redoLogGroup) {
        StringBuffer sb = new StringBuffer("");

            sb.append("(");

            boolean needComma = false;

            for (RedologGroupSettings.Member redoMember : redoLogGroup.getMembers()) {
                    if( needComma)
                    sb.append(",");
                    sb.append(getRedoFilespecsClause(redoMember));
                    needComma = true;
                    }

            sb.append(")");

            sb.append(" SIZE ");
        Map<SizeUnitType, Character> charSizeUnitMap = InitParamHelper.getInstance().getSizeUnitTypeToConfigFileUnit();

        long redoLogSize = redoLogGroup.getFileSize().getValue();
        SizeUnitType unitSize = redoLogGroup.getFileSize().getUnit();
        String unitSizeChar = "";
        if (unitSize != null && charSizeUnitMap.containsKey(unitSize))
            unitSizeChar = charSizeUnitMap.get(unitSize).toString();
        logger.log(Level.INFO, " LOG FILE size = "+redoLogSize+" unit = "+unitSizeChar);
        sb.append(redoLogSize + unitSizeChar);
        logger.log(Level.INFO, "RedoLogFile space clause "+sb.toString());
        return sb.toString();
    }

    /**
     * Builds the full member path from its location and name and wraps it in single quotes.
     */
    private static String getRedoFilespecsClause(RedologGroupSettings.Member redoLogMember) {
        StringBuffer sb    = new StringBuffer();
        sb.append("'");
        sb.append(DBStorageLocationHelper.getFilePath(redoLogMember.getLocation(), redoLogMember.getName()));
        sb.append("'");
        return sb.toString();
    }


    
}
