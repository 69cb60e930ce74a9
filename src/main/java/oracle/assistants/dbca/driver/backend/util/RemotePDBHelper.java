/*
 * Runs the SQL steps for cloning a pluggable database from a remote container database over a
 * database link, and builds SQL fragments used in that flow. All SQL goes through the DBInfo or
 * PDBInfo passed in or derived from it. The link methods create, query and drop a link by name,
 * and createPDBClone names that link in its CREATE PLUGGABLE DATABASE statement.
 * createTempTablespaceForPDBS adds temp files to each PDB, and getDefaultFileNameConvert builds
 * the FILE_NAME_CONVERT clause from the source and local PDB datafile locations. Apart from the
 * logger, the only state is a lazily created single instance.
 */
package oracle.assistants.dbca.driver.backend.util;

import java.io.File;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.StorageContentType;
import oracle.assistants.common.bean.storage.StorageDataFile;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.PDBInfo;
import oracle.assistants.common.lib.db.PDBInfoFactory;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.common.util.PDBInfoHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;

public class RemotePDBHelper
{
  private static Logger logger                = Logger.getLogger(RemotePDBHelper.class.getName());

  private static RemotePDBHelper remotePDBHelper = null;

  private RemotePDBHelper()
  {

  }

  /**
   * The first call creates the instance and later calls return that same object.
   */
  public static RemotePDBHelper getInstance()
  {
    if (remotePDBHelper == null)
    {
      remotePDBHelper = new RemotePDBHelper();
    }
    return remotePDBHelper;
  }
  
  /**
   * Method to validate pdb status
   * @param pdbInfo
   * @param pdbTobeCreated
   * @return true if the pdb is MOUNTED, NEW or RELOCATING
   */
  public boolean validatePDBStatus(PDBInfo pdbInfo, String pdbTobeCreated) throws AssistantException
  {
    logger.log(Level.INFO, "validatePDBStatus begin ..");
    boolean pdbInMounted = false;
    // A null pdbInfo or null status returns false; the match ignores case, so "mounted" also
    // counts.
    if (pdbInfo != null) {
      String pdbStatus = pdbInfo.getStatus();
      if (pdbStatus != null && (pdbStatus.equalsIgnoreCase("MOUNTED") 
              || pdbStatus.equalsIgnoreCase("NEW")
              || pdbStatus.equalsIgnoreCase("RELOCATING"))) {
        logger.log(Level.INFO, "pdb in "+ pdbStatus);
        pdbInMounted = true;
      }
    }
    return pdbInMounted;
  }
  /**
   * 
   * method creates local pdb clone based on remote pdb and db
   * 
   * @param dbInfo
   * @param pdbTobeCreated
   * @param pdbTobeCloned
   * @param dbLinkName
   * @throws AssistantException
   */
  
  public void createPDBClone(DBInfo dbInfo, String pdbTobeCreated, String pdbTobeCloned, String dbLinkName) throws AssistantException {
    logger.log(Level.INFO, "createPDBClone begin ..");
    logger.log(Level.INFO, "executing SQL to create a Remote PDB clone ..");
    // Names are inserted as given, without quoting: PDB2, PDB1 and link SRC_LNK give "CREATE
    // PLUGGABLE DATABASE PDB2 FROM PDB1@SRC_LNK".
    dbInfo.executeSql(String.format("CREATE PLUGGABLE DATABASE %s FROM %s@%s",pdbTobeCreated,pdbTobeCloned,dbLinkName));
  }
  
  /**
   * Check to ensure that the dblink created to connect to remote source db has validated successfully
   * 
   * @param dbInfo
   * @param dbLinkName
   * @throws AssistantException
   */
  public void validateDBLink(DBInfo dbInfo, String dbLinkName)
      throws AssistantException
  {
    logger.log(Level.INFO, "validateDBLink begin ..");
    boolean dbLinkSuccess = false;
    // The link counts as working only if the remote global_name query returns a non-null,
    // non-empty first value; a null or empty result raises
    // FAILED_TO_CONNECT_TO_DB_USING_DBLINK_ERR carrying the link name.
    String[] result = dbInfo.executeQuery(String.format("select * from global_name@%s", dbLinkName));

    if (result != null && result.length > 0)

    {
      String val = result[0];

      if (val != null && val.length() > 0)
      {
        logger.log(Level.INFO, dbLinkName + " validation is successful");
        dbLinkSuccess = true;
      }

    }
    if (!dbLinkSuccess)
    {
      logger.log(Level.INFO, dbLinkName
          + " validation is failed. Failure to connect to remotet DB to Clone a PDB using dblink " + dbLinkName);

      throw new AssistantException(AssistantErrorCode.FAILED_TO_CONNECT_TO_DB_USING_DBLINK_ERR, new Object[]
      { dbLinkName });
    }
  }
  
  /**
   * Drops the database link that was created to connect to source db.
   * @param dbInfo
   * @param dbLinkName
   * @throws AssistantException
   */
  public void dropDBLink(DBInfo dbInfo, String dbLinkName)
      throws AssistantException
  {

    logger.log(Level.INFO, "Dropping dbLink begin ..");
    // Success is assumed unless the statement returns a non-empty first value, so a null or empty
    // result means the drop succeeded and any returned text raises FAILED_TO_DROP_DBLINK_ERR.
    boolean dbLinkDeleteSuccess = true;
    String[] result = dbInfo.executeQuery(String.format("DROP DATABASE LINK %s", dbLinkName));

    if (result != null && result.length != 0)

    {
      String val = result[0];

      if (val != null && val.length() > 0)
      {
        logger.log(Level.INFO, dbLinkName + " deletion is unsuccessful");
        dbLinkDeleteSuccess = false;
      }
    }

    if (!dbLinkDeleteSuccess)
    {
      logger.log(Level.INFO, dbLinkName + " deletion is unsuccessful. Failure to drop the dblink " + dbLinkName);

      throw new AssistantException(AssistantErrorCode.FAILED_TO_DROP_DBLINK_ERR, new Object[]
      { dbLinkName });
    }
  }
  
  public void createDBLink(DBInfo dbInfo, String dbLinkName,
      String remoteDBLinkUsername, String remoteDBLinkUserPassword,
      String remoteDBConnString) throws AssistantException
      {
    logger.log(Level.INFO, "createDBLink begin ..");
    logger.log(Level.INFO, "executing SQL to create a DBLink ..");
    // The password sits inside double quotes and is taken as a quoted string. Single quotes in the
    // connect string are doubled (a'b becomes a''b) so it stays one SQL literal; the link name and
    // user name go in as given.
    dbInfo.executeSql(String.format("CREATE DATABASE LINK %s CONNECT TO %s IDENTIFIED BY \"%s\" USING '%s'",
        dbLinkName, remoteDBLinkUsername, remoteDBLinkUserPassword,
        remoteDBConnString.replace("'", "''")));

      }
  
  /**
   * Creating temp tablespace for all PDB's
   * @param dbInfo
   * @param dbSettings
   * @throws AssistantException
   */
  public void createTempTablespaceForPDBS(DBInfo dbInfo, DBSettings dbSettings)
      throws AssistantException
  {
    logger.log(Level.INFO, "createTempTablespaceForPDBS begin .. create temp tableSpace for PDBS");
    List<PDBSettings> pdbSettingsList = dbSettings.getPdbSettings();
    // A null or empty list does nothing, and PDB$SEED is skipped regardless of case. Each
    // TEMPORARY datafile of a PDB gets its own ALTER statement, run inside that PDB.
    if (pdbSettingsList != null && pdbSettingsList.size() > 0)
    {
      for (PDBSettings pdbSettings : pdbSettingsList)
      {
        if (pdbSettings != null && !pdbSettings.getPdbName().equalsIgnoreCase(
            "PDB$SEED") && pdbSettings.getDataFiles() != null
            && !pdbSettings.getDataFiles().isEmpty())
        {
          for (StorageDataFile pdbDatafile : pdbSettings.getDataFiles())
          {
            if (pdbDatafile != null
                && pdbDatafile.getStorageFileContentType() == StorageContentType.TEMPORARY)
            {
              // A PDBInfo is obtained for each temp file, not once per PDB.
              PDBInfo pdbInfo = PDBInfoFactory.getPDBInfo(pdbSettings.getPdbName(), dbInfo);
              pdbInfo.executeSql(createTempTablespaceSQLForPDB(pdbDatafile, dbSettings));
            }
          }
        }
      }
    }
  }
  
  /**
   * Constructs the SQL for altering the temp table space of a pdb.
   * @param pdbTempDataFile
   * @param dbSettings
   * @return the SQL with variables replaced
   */
  public String createTempTablespaceSQLForPDB(StorageDataFile pdbTempDataFile, DBSettings dbSettings)
  {
    logger.log(Level.INFO, "createTempTablespaceSQLForPDB begin .. create temp tableSpace SQL for PDB" );
    StringBuffer createTempTblSql = new StringBuffer("");
    // A null datafile leaves the SQL empty, and the empty text still goes through variable
    // replacement. With OMF no path is given and the database names the file; otherwise the path
    // is built from location and name and REUSE is added.
    if (pdbTempDataFile != null) {
      if (dbSettings.isUseOMF()) {
        // For tablespace TEMP sized 20480 KB with OMF, this yields "ALTER TABLESPACE TEMP ADD
        // TEMPFILE SIZE 20480K AUTOEXTEND ON NEXT 640K MAXSIZE UNLIMITED".
        createTempTblSql.append("ALTER TABLESPACE "
            + pdbTempDataFile.getTablespace() + " ADD TEMPFILE SIZE "
            + pdbTempDataFile.getSize().getValueInKB() + "K");
        createTempTblSql.append(" AUTOEXTEND ON NEXT 640K MAXSIZE UNLIMITED");
      } else {
        
        createTempTblSql.append("ALTER TABLESPACE "
            + pdbTempDataFile.getTablespace() + " ADD TEMPFILE '"
            + DBStorageLocationHelper.getFilePath(
                pdbTempDataFile.getLocation(), pdbTempDataFile.getName())
            + "' SIZE " + pdbTempDataFile.getSize().getValueInKB() + "K");
        createTempTblSql
        .append(" REUSE AUTOEXTEND ON NEXT 640K MAXSIZE UNLIMITED");
      }
      logger.log(Level.INFO, "Temp file to be added:=" + pdbTempDataFile.getName());
      logger.log(Level.INFO, "Temp file size in KB:=" + pdbTempDataFile.getSize());
    }
    String createTempSql = "";
    try
    {
      // Variables in the SQL text are replaced here; if replacement fails, the error is logged and
      // an empty string is returned.
      createTempSql = VariableCollectionUtil.getInstance().replaceVariables(createTempTblSql.toString());
      
    } catch (AssistantException e)
    {
      logger.log(Level.WARNING, "Exception occurred while replacing variables for temp table space SQL", e);
    }
    logger.log(Level.INFO, "createTempSql =" + createTempSql);
    return createTempSql;
  }
  
  /**
   * Construct and returns the 'FILE_NAME_CONVERT' string.
   * @param dbConfigToolSettings
   * @return the file_name_convert clause
   */
  public String getDefaultFileNameConvert(DBConfigToolSettings dbConfigToolSettings) {
    logger.log(Level.INFO, "getDefaultFileNameConvert method begin.. ");
    DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();

    DBSettings remoteDBSettings = dbConfigSettings.getSourceDbSettings();
    DBSettings localDBSettings = dbConfigSettings.getDbSettings();

    List<PDBSettings> pdbSettingsList = remoteDBSettings.getPdbSettings();
    // The current PDB is chosen separately from the source and local settings lists, and the
    // source PDB name is later substituted into the source datafile path.
    PDBSettings remotePDBSettings = PDBInfoHelper.getInstance().getCurrentPDB(pdbSettingsList);

    String remotePDBName = null;
    if (remotePDBSettings != null) {
      remotePDBName = remotePDBSettings.getPdbName();
    }

    pdbSettingsList = localDBSettings.getPdbSettings();
    PDBSettings localPDBSettings = PDBInfoHelper.getInstance().getCurrentPDB(pdbSettingsList);

    StringBuilder sb = null;


    // When the local database uses OMF, the clause is NONE whatever the source paths are.
    if (localDBSettings.isUseOMF()) {
      logger.log(Level.INFO,"Local DB is OMF enabled, returning with file_name_convert=NONE ");
      sb = new StringBuilder(" file_name_convert=NONE ");
    } else {
      logger.log(Level.INFO,"Local DB settings is Non OMF enabled, constructing file_name_convert clause ");
      String localPDBDatafilePath = null;
      String remotePDBDatafilePath = null;

      try {
        if (localPDBSettings != null) 
        { 
          localPDBDatafilePath = localPDBSettings.getDatafileLocation();
        }

        // The local path goes through full variable replacement, while the source path only has
        // its PDB-name variable replaced; an exception leaves whichever values were assigned
        // before it.
        localPDBDatafilePath = VariableCollectionUtil.getInstance().replaceVariables(localPDBDatafilePath);
        logger.log(Level.INFO," localPDBDatafilePath returned: " + localPDBDatafilePath);

        if (remotePDBSettings != null) 
        {
          remotePDBDatafilePath = remotePDBSettings.getDatafileLocation();
        }

        remotePDBDatafilePath = DBStorageLocationHelper.getInstance().replacePDBNameVar(remotePDBDatafilePath,remotePDBName);
        logger.log(Level.INFO," remotePDBDatafilePath returned: " + remotePDBDatafilePath);
      } catch (AssistantException e) {
        logger.log(Level.WARNING,"Exception occurred while replacing variables for PDB datafilePath", e);
      }

      File localPDBDatafile = null;
      // The local path passes through File only when both paths are non-null, which normalizes its
      // form, for example dropping a trailing separator.
      if ((remotePDBDatafilePath != null) && (localPDBDatafilePath != null)) {
        localPDBDatafile = new File(localPDBDatafilePath);
      }


      String localPDBpath = null;
      if (localPDBDatafile != null)
      {
        localPDBpath = localPDBDatafile.getPath();
      }
      // A source path "/u01/src/PDB1/" and local path "/u02/dst/" give "
      // file_name_convert=('/u01/src/PDB1/','/u02/dst') ".
      sb = new StringBuilder(" file_name_convert=(");
      sb.append("'" + remotePDBDatafilePath + "'");
      sb.append(",");
      sb.append("'" + localPDBpath + "'");
      sb.append(") ");

    }
    logger.log(Level.INFO,"Final file_name_convert string is " + sb.toString());
    return sb.toString();
  }
  
  
}
