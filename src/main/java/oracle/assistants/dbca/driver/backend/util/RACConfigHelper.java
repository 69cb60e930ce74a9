/*
 * Registers a newly built or duplicated database with Clusterware, and brings the redo threads and
 * undo tablespaces of a duplicated database in line with the storage settings bean. For RAC,
 * racifySIDB hands the target DBSettings to createInitialRACConfiguration. That method builds
 * shared DatabaseOptionalArgs in getBasicResourceArgs and creates an admin- or policy-managed
 * resource, creating server pools on demand. It then writes the password file and disables the
 * resource. On Windows it also stores wallet credentials and registry entries.
 * createInitialSIHAConfiguration follows the same order for a SIHA/RESTART target, and the two
 * process*ForDuplicate methods compare the bean with what the opened database reports before
 * issuing SQL through DBInfo.
 */
package oracle.assistants.dbca.driver.backend.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.RACDBSettings;
import oracle.assistants.common.bean.ServerPoolConfigSettings;
import oracle.assistants.common.bean.ServerPoolSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.DBDeploymentType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.bean.enums.ServerPoolCategoryType;
import oracle.assistants.common.bean.enums.ServerPoolOption;
import oracle.assistants.common.bean.enums.ServerPoolType;
import oracle.assistants.common.bean.enums.StorageContentType;
import oracle.assistants.common.bean.enums.StorageType;
import oracle.assistants.common.bean.storage.CloneDatafileSettings;
import oracle.assistants.common.bean.storage.RedologGroupSettings;
import oracle.assistants.common.bean.storage.StorageDataFile;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.lib.PlatformInfo;
import oracle.assistants.common.lib.crs.CRSInfo;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.common.util.PasswordFileHelper;
import oracle.assistants.common.util.WalletUtil;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseOptionalArgs;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.InstanceAccessException;
import oracle.sysman.assistants.util.InstanceEntryManagerOPS;
import oracle.sysman.assistants.util.InstanceEntryManipulatorOPS;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.hasi.HAASMUtils;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;
import oracle.sysman.assistants.util.hasi.HAUtils;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;

/**
 * Holds only static methods; apart from the logger it keeps no state, so every call gets all of
 * its inputs through its parameters and calls can be made in any combination.
 */
public class RACConfigHelper
{

  /**
   * Shared by every method; many failures below are only recorded here and not rethrown, so this
   * log is often the only trace of a skipped step.
   */
  private static Logger   logger = Logger.getLogger(RACConfigHelper.class.getName());

  /**
   * Method responsible for calling RAC infastructure setup in case its needed
   * Used by step DBCAConfigurationStep
   * @param dbConfigToolSettings
   * @throws StepExecutionException
   * @throws InterruptedException
   */
  public static void racifySIDB(DBConfigToolSettings dbConfigToolSettings, StepContext stepContext) throws StepExecutionException,
                                                                                       InterruptedException
  {
    // A null settings bean makes the call a no-op: no RAC setup runs and nothing is thrown.
    if (dbConfigToolSettings != null)
    {
      //Clone or duplicate operation
      boolean isClone = false;
      // Only DUPLICATE_DB sets isClone; every other operation type falls through with false, which
      // later changes how getBasicResourceArgs selects disk groups or ACFS paths.
      switch (dbConfigToolSettings.getDBOperationType())
      {
        case DUPLICATE_DB:
          isClone = true;
          break;
      }
      // The skip-complexity flag from the preference settings is passed through untouched, and is
      // used only when the password file is created.
      createInitialRACConfiguration(dbConfigToolSettings.getDbConfigSettings().getDbSettings(), isClone,dbConfigToolSettings.getDbConfigSettings().getConfigPreferenceSettings()
      		.isSkipEnforcePasswordComplexityCheck());
    }
  }

  /**
   * Method responsible to process redologs in case db instances are included
   * in the new db config bean.
   * @param dbConfigToolSettings
   * @param dbInfo
   * @throws StepExecutionException
   */
  public static void processRedologsForDuplicate(DBConfigToolSettings dbConfigToolSettings, DBInfo dbInfo) throws StepExecutionException
  {
    final DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
    final DBSettings dbSettings = dbConfigSettings.getDbSettings();
    RACDBSettings racDBSettings = dbSettings.getRacDBSettings();
    InitParamCollection parameterCollection = dbConfigToolSettings.getDbConfigSettings().getDbSettings().getInitParamCollection();
    // Passed on to createRedologThreads, where it selects the file-spec form that the redo group
    // SQL generator produces.
    final boolean isOmf = dbSettings.isUseOMF();
    boolean isMultiplexControlRedolog = false;

    /**
     *  Check if Multiplex redologs is True
     */
    if (parameterCollection != null)
    {
      // Without an init parameter collection, multiplexing stays false and the new groups are
      // built without multiplexed members.
      isMultiplexControlRedolog = DBStorageLocationHelper.getInstance().isMultiplexControlRedologs(parameterCollection);
    }

    // Redo is reconciled only when the target lists instance names; a null or empty array leaves
    // the database's redo untouched.
    if (racDBSettings.getInstanceNames() != null && racDBSettings.getInstanceNames().length > 0)
    {
      List<RedologGroupSettings> redologGroupsInBean = dbSettings.getStorageSettings().getRedologGroupSettings();
      // A null group list in the bean also skips all work, because there is nothing to compare
      // against.
      if (redologGroupsInBean != null)
      {
        try
        {
          List<RedologGroupSettings> existingRedologGroups = DBStorageLocationHelper.getExistingRedologGroup(dbInfo);
          // Direction is chosen by count alone: more groups in the bean adds the missing ones,
          // fewer drops the extras, and equal counts do nothing even if the ids differ. Example:
          // bean groups 1–6 (threads 1,1,1,2,2,2) against existing 1–3 gives redologGroupsToAdd =
          // 4,5,6.
          if (redologGroupsInBean.size() > existingRedologGroups.size())
          {
            List<RedologGroupSettings> redologGroupsToAdd = new ArrayList<RedologGroupSettings>();
            for (RedologGroupSettings redologGroupInBean : redologGroupsInBean)
            {
              // Groups are matched by id with equals, so the bean and the database must use the
              // same id format for a group to count as present.
              boolean found = false;
              for (RedologGroupSettings existingRedologGroup : existingRedologGroups)
              {
                if (redologGroupInBean.getId().equals(existingRedologGroup.getId()))
                {
                  found = true;
                  break;
                }
              }
              if (!found)
              {
                redologGroupsToAdd.add(redologGroupInBean);
              }
            }
            // With groups 4,5,6 on thread 2 this issues one ADD LOGFILE THREAD 2 statement
            // covering all three groups, followed by ENABLE PUBLIC THREAD 2.
            createRedologThreads(dbInfo, redologGroupsToAdd, isOmf, isMultiplexControlRedolog);
          }
          else if (redologGroupsInBean.size() < existingRedologGroups.size())
          {
            // Tracks the threads already disabled, so that each thread is disabled once even when
            // several of its groups are dropped. Example: extra groups 4,5,6 on thread 2 give one
            // DISABLE THREAD 2 and three DROP LOGFILE GROUP statements.
            HashSet<Integer> disbaledThreads = new HashSet<Integer>();
            for (RedologGroupSettings existingRedologGroup : existingRedologGroups)
            {
              boolean found = false;
              for (RedologGroupSettings redologGroupInBean : redologGroupsInBean)
              {
                if (existingRedologGroup.getId().equals(redologGroupInBean.getId()))
                {
                  found = true;
                  break;
                }
              }
              if (!found)
              {
                // The thread is disabled before the first of its groups is dropped, so every drop
                // runs against a thread that is already disabled.
                if (!disbaledThreads.contains(existingRedologGroup.getThread()))
                {
                  // disable the existing thread
                  dbInfo.executeSql(String.format("alter database disable thread %s", existingRedologGroup.getThread()));
                  disbaledThreads.add(existingRedologGroup.getThread());
                }
                // delete the redolog group
                String deleteRedologGroupSQL = "alter database drop logfile group " + existingRedologGroup.getId();
                logger.log(Level.INFO, "Deleting redo log group: " + deleteRedologGroupSQL);
                dbInfo.executeSql(deleteRedologGroupSQL);
              }
            }
          }
        }
        catch (AssistantException e)
        {
          // Any SQL failure stops the remaining drops or adds and fails the step through
          // StepExecutionException, whereas createRedologThreads only logs its own failures.
          logger.log(Level.SEVERE, "SQL exception occurred while processing redo threads for the duplicate database.", e);
          throw new StepExecutionException(e.getMessage());
        }
      }
    }
  }

  /**
   * Method responsible for creating undo tablespace for the db instance added to the configuration
   * @param dbConfigToolSettings
   * @param dbInfo
   * @throws StepExecutionException
   */
  public static void processUndoTablespacesForDuplicate(DBConfigToolSettings dbConfigToolSettings, DBInfo dbInfo) throws StepExecutionException
  {
    final DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
    final DBSettings dbSettings = dbConfigSettings.getDbSettings();
    final StorageSettings storageSettings = dbSettings.getStorageSettings();
    // The clone datafile settings must be present; their UNDO entries are the only source of the
    // tablespaces created below.
    final CloneDatafileSettings cloneDatafileSettings = storageSettings.getCloneDatafileSettings();
    final boolean isOmf = dbSettings.isUseOMF();
    String existingUndoTbs[] = null;
    try
    {
      // Lists the UNDO tablespaces whose con_id is 0 or 1, which covers a non-CDB and the CDB
      // root, sorted by name; PDB-level undo is not considered.
      existingUndoTbs = dbInfo.executeQuery("SELECT tablespace_name FROM cdb_tablespaces where con_id <= 1 and contents='UNDO' ORDER BY 1");
    }
    catch (AssistantException e)
    {
      // On failure existingUndoTbs stays null, so no undo tablespace is created and the step
      // continues without an error.
      logger.log(Level.WARNING, "SQL exception occurred while processing undo tablespaces for the duplicate database.", e);
    }
    // An empty result also skips creation, because an existing undo tablespace is needed before a
    // new one is considered missing.
    if (existingUndoTbs != null && existingUndoTbs.length > 0)
    {
      // One statement builder per missing tablespace name; the LinkedHashMap keeps the datafile
      // order, so statements run in the order the clone settings list them.
      LinkedHashMap<String, StringBuilder> undoTbsToAdd = new LinkedHashMap<String, StringBuilder>();
      for (StorageDataFile datafile : cloneDatafileSettings.getDatafiles())
      {
        if (datafile.getStorageFileContentType() == StorageContentType.UNDO)
        {
          boolean createUndo = true;
          for (String existingUndo : existingUndoTbs)
          {
            // The match ignores case, so UNDOTBS2 in the bean and undotbs2 in the database count
            // as the same tablespace and nothing is created.
            if (existingUndo.equalsIgnoreCase(datafile.getTablespace()))
            {
              createUndo = false;
              break;
            }
          }
          if (createUndo)
          {
            // Further datafiles of the same new tablespace are appended with a comma. Example: two
            // files for UNDOTBS2 give CREATE UNDO TABLESPACE "UNDOTBS2" DATAFILE <clause1>,
            // <clause2>.
            StringBuilder createUndoTbsSql = undoTbsToAdd.get(datafile.getTablespace());
            if (createUndoTbsSql == null)
            {
              createUndoTbsSql = new StringBuilder("CREATE UNDO TABLESPACE ");
              createUndoTbsSql.append("\"" + datafile.getTablespace() + "\" DATAFILE ");
            }
            else
            {
              createUndoTbsSql.append(", ");
            }
            createUndoTbsSql.append(generateUndoDatafileClause(datafile, isOmf));
            undoTbsToAdd.put(datafile.getTablespace(), createUndoTbsSql);
          }
        }
      }
      for (Map.Entry<String, StringBuilder> entry : undoTbsToAdd.entrySet())
      {
        StringBuilder entryValue = entry.getValue();
        if (entryValue != null)
        {
          // The suffix is added only once the statement is complete, after every datafile of that
          // tablespace has been appended.
          entryValue.append(" EXTENT MANAGEMENT LOCAL");
          String createUndoSQLStr = entryValue.toString();
          try
          {
            logger.log(Level.INFO, "Creating undo for secondary instance: " + entry.getKey());
            // Variables in file paths are replaced only now, on the full statement, so the stored
            // datafile settings keep their unresolved form.
            String  createUndoSql = VariableCollectionUtil.getInstance().replaceVariables(createUndoSQLStr);
            logger.log(Level.INFO, "SQL to create undo for secondary instance: " + createUndoSql);
            dbInfo.executeSql(createUndoSql);
          }
          catch (AssistantException e)
          {
            // Each tablespace is attempted on its own; one failure is logged and the rest are
            // still created.
            logger.log(Level.WARNING, "Exception occurred while creating undo table space for secondary instance", e);
          }
        }
      }
    }
  }

  /**
   * Method responsible for generating undo tablespace command clause.
   * @param datafile
   * @param isOmf
   * @return
   */
  public static String generateUndoDatafileClause(StorageDataFile datafile, boolean isOmf)
  {
    // Example, non-OMF: file /u01/undo2.dbf, 204800 KB, autoextend gives " '/u01/undo2.dbf' SIZE
    // 204800K  REUSE  AUTOEXTEND ON MAXSIZE UNLIMITED "; with OMF only " SIZE 204800K " and the
    // autoextend part remain.
    StringBuilder undoDatafileClause = new StringBuilder();
    // Under OMF no file name is written, so the database names the file; REUSE below is likewise
    // added only with an explicit name.
    if (!isOmf)
    {
      undoDatafileClause.append(" '" + datafile.getFile() + "'");
    }
    // Size is always given in kilobytes, whatever unit the settings hold.
    undoDatafileClause.append(" SIZE " + datafile.getSize().getValueInKB() + "K ");
    if (!isOmf)
    {
      undoDatafileClause.append(" REUSE ");
    }
    if (datafile.getAutoExtend())
    {
      undoDatafileClause.append(" AUTOEXTEND ON MAXSIZE UNLIMITED ");
    }
    return undoDatafileClause.toString();
  }

  /**
   * Method responsible for generating create redo threads SQL
   * @param dbInfo
   * @param redologGroupsToAdd
   * @param isOmf
   * @param isMultiplexControlRedolog
   */
  public static void createRedologThreads(DBInfo dbInfo, List<RedologGroupSettings> redologGroupsToAdd, boolean isOmf,
      boolean isMultiplexControlRedolog)
  {
    // Collects one ALTER DATABASE ADD LOGFILE statement per thread number, in the order the
    // threads first appear in the list.
    LinkedHashMap<Integer, StringBuilder> redoThreadsToAdd = new LinkedHashMap<Integer, StringBuilder>();
    for (RedologGroupSettings redologGroupToProcess : redologGroupsToAdd)
    {
      final int redoThread = redologGroupToProcess.getThread();
      final String redologGroupID = redologGroupToProcess.getId();

      // Thread 1 is skipped, only the other threads are added
      if (redoThread == 1)
      {
        continue;
      }
      // Each group contributes " GROUP <id>" followed by the file specs from its own SQL
      // generator. Example: groups 4 and 5 on thread 2 give ALTER DATABASE ADD LOGFILE THREAD 2
      // GROUP 4<specs>, GROUP 5<specs>.
      String redologGroupSQL = " GROUP " + redologGroupID;
      redologGroupSQL = redologGroupSQL + redologGroupToProcess.getSQLGenerator(isOmf, isMultiplexControlRedolog).getFilespecsClause();

      StringBuilder redologThreadSQL = redoThreadsToAdd.get(redoThread);
      if (redologThreadSQL == null)
      {
        redologThreadSQL = new StringBuilder("ALTER DATABASE ADD LOGFILE THREAD " + redoThread);
      }
      else
      {
        redologThreadSQL.append(", ");
      }
      redologThreadSQL.append(redologGroupSQL);
      redoThreadsToAdd.put(redoThread, redologThreadSQL);
    }

    // Each thread gets its ADD statement and then its ENABLE PUBLIC statement; the enable runs
    // only after the groups for that thread have been added.
    for (Map.Entry<Integer, StringBuilder> entry : redoThreadsToAdd.entrySet())
    {
      StringBuilder entryValue = entry.getValue();
      if (entryValue != null)
      {
        String processThreadSQLStr = entryValue.toString();
        try
        {
          // Variables in the file specs are replaced on the finished statement just before it
          // runs.
          processThreadSQLStr = VariableCollectionUtil.getInstance().replaceVariables(processThreadSQLStr);
          logger.log(Level.INFO, "Processing Redo Threads SQL: " + processThreadSQLStr);
          dbInfo.executeSql(processThreadSQLStr);
          String enableRedoSQL = "ALTER DATABASE ENABLE PUBLIC THREAD " + entry.getKey();
          logger.log(Level.INFO, "Enable Redo Thread SQL: " + enableRedoSQL);
          dbInfo.executeSql(enableRedoSQL);
        }
        catch (AssistantException e)
        {
          // ADD and ENABLE share one try, so if the ADD fails that thread is never enabled; other
          // threads are still processed and nothing is thrown to the caller.
          logger.log(Level.WARNING, "Exception occurred while adding redo threads for the secondary instances of the duplicate database", e);
        }
      }
    }
  }
  
  /**
   * Method responsible to configure RAC specific setting in case target db
   * involved DBConfigTypes other than Single Instance.
   * @param targetDBSettings
   * @throws StepExecutionException
   */
  public static void createInitialRACConfiguration(DBSettings targetDBSettings, boolean isClone,boolean skipEnforcePwdComplexityCheck) throws StepExecutionException
  {
    if (targetDBSettings != null)
    {
      DBConfigType dbConfigType = targetDBSettings.getDbConfigType();
      // A single-instance target returns without any action or log entry; only the other config
      // types get a cluster resource.
      if (dbConfigType != DBConfigType.SI)
      {
        RACDBSettings racDBSettings = targetDBSettings.getRacDBSettings();
        if (racDBSettings != null)
        {
          boolean isWindows = PlatformInfo.getInstance().isWindows();
          boolean isPolicyManaged = targetDBSettings.getDbDeploymentType() == DBDeploymentType.POLICY_MANAGED;
          // The Oracle Home user password is stored in the wallet only on Windows for
          // policy-managed targets; a failure here stops the setup before any resource exists.
          if (isWindows && isPolicyManaged)
          {
            try
            {
              WalletUtil.createWindowsPwdInWallet(DBCAHome.getInstance().getHome(), targetDBSettings.getPassword(PasswordType.ORACLE_HOME_USER_PASSWORD));
            }
            catch (AssistantException e)
            {
              logger.log(Level.SEVERE, "Exception saving Oracle Home User credentials in wallet", e);
              throw new StepExecutionException(e.getMessage());
            }
          }

          // Order matters here: the resource is created first, then the password file, and only
          // then is the resource disabled.
          createRACResource(targetDBSettings, isClone);
          PasswordFileHelper.createPasswordFile( targetDBSettings, skipEnforcePwdComplexityCheck, DBCAHome.getInstance().getHome());
          try
          {
            // Failures to disable the resource are only logged, so setup continues even when the
            // resource stays enabled.
            disableDBResource(targetDBSettings.getDBUniqueName());
          }
          catch (NotExistsException | SoftwareModuleException | AlreadyDisabledException e)
          {
            logger.log(Level.WARNING, "Exception ocurred while disabling the resource associated to db: " + targetDBSettings.getDBUniqueName());
          }
          if (isWindows)
          {
            try
            {
              // Registry entries are written after the resource exists; failures are logged and do
              // not fail the step.
              configureWinRegistry(targetDBSettings, DBCAHome.getInstance().getHome());
            }
            catch (InstanceAccessException e)
            {
              logger.log(Level.WARNING, "Exception while creating Windows services", e);
            }
          }
          boolean containsASMLocation = DBStorageLocationHelper.getInstance().containsASMLocation(targetDBSettings,true);
          logger.log(Level.INFO, "isWindows: " + isWindows + " Contains ASM location: " + containsASMLocation);
          // The ASM admin GID script runs only off Windows, and only when the database uses an ASM
          // location.
          if (!isWindows && containsASMLocation)
          {
            setASMAdminGID();
          }
        }
        else
        {
          logger.log(Level.WARNING, "Unable to load RAC DB Settings. Skipping RAC Configuration.");
        }
      }
    }
    else
    {
      logger.log(Level.WARNING, "Unable to load Target DB Settings. Skipping RAC Configuration.");
    }
  }
  
  // Creates the SIHA resource and password file, then disables the db resource
  public static void createInitialSIHAConfiguration(DBSettings targetDBSettings, boolean isClone,boolean skipEnforcePwdComplexityCheck) throws StepExecutionException
  {
    // Unlike the RAC path there is no null check on targetDBSettings, no wallet step and no
    // Windows registry step.
    boolean isWindows = PlatformInfo.getInstance().isWindows();
    try
    {
      // Failures creating the resource or the password file fail the step; the disable below is
      // never reached in that case.
      createSIHAResource(targetDBSettings, isClone);
      PasswordFileHelper.createPasswordFile( targetDBSettings, skipEnforcePwdComplexityCheck, DBCAHome.getInstance().getHome());
    }
    catch (NodeException | ClusterUtilException | SoftwareModuleException | AlreadyExistsException | ServerException e)
    {
      logger.log(Level.SEVERE, "Exception creating SIHA database resource.", e);
      throw new StepExecutionException(e.getMessage());
    }

    // Evaluated before the resource is disabled and used only for the ASM GID decision at the end.
    boolean containsASMLocation = DBStorageLocationHelper.getInstance().containsASMLocation(targetDBSettings,true);
    try
    {
      disableDBResource(targetDBSettings.getDBUniqueName());
    }
    catch (NotExistsException | SoftwareModuleException | AlreadyDisabledException e)
    {
      logger.log(Level.WARNING, "Exception ocurred while disabling the resource associated to db: " + targetDBSettings.getDBUniqueName());
    }
    logger.log(Level.INFO, "isWindows: " + isWindows + " Contains ASM location: " + containsASMLocation);
    if (!isWindows && containsASMLocation)
    {
      setASMAdminGID();
    }
  }

  /**
   * Method responsible to configure the Windows registry details with the
   * passed information.
   * @param targetDBSettings
   * @throws InstanceAccessException
   */
  public static void configureWinRegistry(DBSettings targetDBSettings, String oracleHome) throws InstanceAccessException
  {
    // Both the settings and their RAC part are required; otherwise the method only logs and
    // returns.
    if (targetDBSettings != null && targetDBSettings.getRacDBSettings() != null)
    {

      List<String> nodeList = targetDBSettings.getRacDBSettings().getRacNodesList();
      // The RAC node list must be non-null, because its size is read before any check.
      String nodeNames[] = new String[nodeList.size()];
      nodeNames = nodeList.toArray(nodeNames);
      String instNames[] = targetDBSettings.getRacDBSettings().getInstanceNames();
      if (nodeNames != null && nodeNames.length > 0)
      {
        // The manipulator depends on whether the Oracle home is shared across the listed nodes.
        InstanceEntryManipulatorOPS instanceEntryObjOPS = InstanceEntryManagerOPS
            .getInstanceEntryManipulator(oracleHome, ClusterUtils.isShared(oracleHome, nodeList.toArray(new String[0])));
        // The local node matters only for policy-managed targets, where entries are written for
        // this node alone.
        String localNode = CRSInfo.getInstance().getLocalNode();
        String sidPrefix = targetDBSettings.getSid();
        for (int i = 0; i < nodeNames.length; i++)
        {
          if (targetDBSettings.getDbDeploymentType() == DBDeploymentType.ADMIN_MANAGED)
          {
            // RAC One Node registers two SIDs on every node. Example: sid orcl on nodes n1,n2
            // gives orcl_1 and orcl_2 on n1 and again on n2.
            if (targetDBSettings.getDbConfigType() == DBConfigType.RACONENODE)
            {
              addWindowsEntry(instanceEntryObjOPS, targetDBSettings, sidPrefix + "_1", nodeNames[i]);
              addWindowsEntry(instanceEntryObjOPS, targetDBSettings, sidPrefix + "_2", nodeNames[i]);
            }
            else
            {
              // Instance i is paired with node i, so instNames must hold at least as many entries
              // as there are nodes.
              addWindowsEntry(instanceEntryObjOPS, targetDBSettings, instNames[i], nodeNames[i]);
              // Also registers the sid on the node
              instanceEntryObjOPS.addSidToRegistry(nodeNames[i], instNames[i]);

            }
          }
          else
          {

            // Policy-managed targets get one entry, on the local node, still using the instance
            // name at that node's index.
            if (nodeNames[i].equalsIgnoreCase(localNode))
            {
              addWindowsEntry(instanceEntryObjOPS, targetDBSettings, instNames[i], nodeNames[i]);
            }
          }

        }
      }
      else
      {
        logger.log(Level.INFO, "Invalid node list value, skipping win registry config.");
      }
    }
    else
    {
      logger.log(Level.INFO, "Invalid DBSettings bean value, skipping win registry config.");
    }
  }

  /**
   * Method created windows entry by leveraging InstanceEntryManipulatorOPS
   * @param instanceEntryObj
   * @param dbSettings
   * @param sid
   * @param node
   * @throws InstanceAccessException
   */
  public static void addWindowsEntry(InstanceEntryManipulatorOPS instanceEntryObj, DBSettings dbSettings, String sid, String node)
      throws InstanceAccessException
  {
    // Every entry uses the same unique name and Windows service credentials from the settings;
    // only the SID and node vary between calls.
    String dbUniqueName = dbSettings.getDBUniqueName();
    String winServiceUserName = dbSettings.getWindowsServiceUserName();
    String winServiceUserPwd = dbSettings.getPassword(PasswordType.ORACLE_HOME_USER_PASSWORD);
    instanceEntryObj.addEntry(dbUniqueName, sid, node, false, winServiceUserName, winServiceUserPwd);
  }

  /**
   * Method responsible for calling getASMGIDScript
   */
  public static void setASMAdminGID()
  {
    try
    {
      // The script path comes from HAUtils and the single argument is "o=" followed by DBCAHome's
      // getOracle value.
      String args[] = new String[2];
      args[0] = HAUtils.getInstance().getASMGIDScript();
      args[1] = "o=" + DBCAHome.getInstance().getOracle();
      logger.log(Level.INFO, "Executing " + args[0] + " " + args[1]);
      OsUtilsBase.getOsUtils().execProg(args);
    }
    catch (Exception e)
    {
      // Any exception, including a failure to locate or run the script, is logged at INFO and
      // ignored, so this step never fails the caller.
      logger.log(Level.INFO, "Ignoring exception when calling getASMGIDScript: " + e.getMessage());
    }
  }

  /**
   * Method responsible to disable the db resource.
   * @param dbUniqueName
   * @throws DatabaseException
   * @throws NotExistsException
   * @throws SoftwareModuleException
   * @throws AlreadyDisabledException
   */
  public static void disableDBResource(String dbUniqueName)
      throws DatabaseException, NotExistsException, SoftwareModuleException, AlreadyDisabledException
  {
    // A null or empty unique name is logged and skipped; no exception reaches the caller in that
    // case.
    if (dbUniqueName != null && !dbUniqueName.isEmpty())
    {
      new HADatabaseUtils(dbUniqueName).disable();
    }
    else
    {
      logger.log(Level.WARNING, "Invalid dbUniqueName value, skipping resource disabling associated to such db unique name.");
    }
  }

  /**
   * Method responsible to create the db RAC resource
   * @param targetDBSettings
   * @param isClone
   * @throws StepExecutionException
   */
  private static void createRACResource(DBSettings targetDBSettings, boolean isClone) throws StepExecutionException
  {
    if (targetDBSettings != null)
    {
      RACDBSettings racDBSettings = targetDBSettings.getRacDBSettings();
      DBDeploymentType dbDeploymentType = targetDBSettings.getDbDeploymentType();
      // Without RAC settings no resource is created and no error is raised.
      if (racDBSettings != null)
      {
        // The optional arguments are built before the deployment type is checked, so the disk
        // group or ACFS lookup runs for every type.
        DatabaseOptionalArgs dbOptionalArgs = getBasicResourceArgs(targetDBSettings, isClone);
        
        try
        {
          // Deployment types other than admin- and policy-managed create no resource.
          switch (dbDeploymentType)
          {
            case ADMIN_MANAGED:
              createAdminManagedResource(targetDBSettings, dbOptionalArgs);
              break;
            case POLICY_MANAGED:
              createPolicyManagedResource(targetDBSettings, dbOptionalArgs);
              break;
            default:
              break;
          }
        }
        catch (ServerException | NodeException | AlreadyExistsException | SoftwareModuleException | NotExistsException e)
        {
          // Checked cluster exceptions are converted to StepExecutionException, which fails the
          // configuration step.
          logger.log(Level.SEVERE, "Exception creating RAC database resource.", e);
          throw new StepExecutionException(e.getMessage());
        }
      }
    }
  }

  /**
   * Method responsible to obtain the basic resource optional arguments
   * @param targetDBSettings
   * @param isClone
   * @return
   */
  private static DatabaseOptionalArgs getBasicResourceArgs(DBSettings targetDBSettings, boolean isClone)
  {
    // Null is returned only for null settings; otherwise an args object is always returned, even
    // if filling it fails partway.
    DatabaseOptionalArgs dbOptionalArgs = null;
    if (targetDBSettings != null)
    {
      String dbName = targetDBSettings.getDBName();
      String dbDomain = targetDBSettings.getDBDomain();
      String pwdFile = targetDBSettings.getPasswordFileLocation();
      VariableCollectionUtil varCollectionUtil = VariableCollectionUtil.getInstance();
      dbOptionalArgs = new DatabaseOptionalArgs();
      try
      {
        if (pwdFile != null && !pwdFile.isEmpty())
        {
          // Variables in the password file path are resolved before it is handed to Clusterware.
          dbOptionalArgs.setPWFile(varCollectionUtil.replaceVariables(pwdFile));
        }
        if (dbName != null && !dbName.isEmpty())
        {
          dbOptionalArgs.setDBName(dbName);
        }
        if (dbDomain != null && !dbDomain.isEmpty())
        {
          dbOptionalArgs.setDBDomain(dbDomain);
        }
        // ASM disk groups are used if either the data files or the FRA are on ASM; ACFS paths are
        // collected only when neither is.
        if (targetDBSettings.getDbFileStorageType() == StorageType.ASM || targetDBSettings.getFraStorageType() == StorageType.ASM)
        {
          List<DiskGroup> dgList = getClusterASMDG(DBStorageLocationHelper.getInstance().getSelectedDiskgroups(targetDBSettings, isClone));
          // A null list, from no selected disk groups, leaves the disk group argument unset.
          if (dgList != null)
          {
            dbOptionalArgs.setDiskGroupList(dgList);
          }
        }
        else
        {
          List<String> acfsPathList = DBStorageLocationHelper.getInstance().getSelecteACFSPaths(targetDBSettings, isClone);
          if (acfsPathList != null && !acfsPathList.isEmpty())
          {
            logger.log(Level.INFO, "Setting the following paths as afcs path: " + Arrays.toString(acfsPathList.toArray()));
            dbOptionalArgs.setACFSPaths(acfsPathList);
          }
        }
      }
      catch (SoftwareModuleException | AssistantException | NotExistsException ex)
      {
        // A failure is logged at INFO and the args keep whatever was set before it, so resource
        // creation goes ahead with partial arguments.
        logger.log(Level.INFO, "Exception getting basic resource arguments ", ex);
      }
    }
    return dbOptionalArgs;
  }

  /**
   * Method responsible to create the db policy managed type resource
   * @param targetDBSettings
   * @param dbOptionalArgs
   * @throws AlreadyExistsException
   * @throws ServerException
   * @throws NotExistsException
   * @throws SoftwareModuleException
   */
  private static void createPolicyManagedResource(DBSettings targetDBSettings, DatabaseOptionalArgs dbOptionalArgs)
      throws AlreadyExistsException, ServerException, NotExistsException, SoftwareModuleException, StepExecutionException
  {
    logger.log(Level.INFO, "Start of policy managed resource creation.");
    if (targetDBSettings != null)
    {
      String oracleHome = DBCAHome.getInstance().getHome();
      RACDBSettings racDBSettings = targetDBSettings.getRacDBSettings();
      ServerPoolConfigSettings spConfigSettings = targetDBSettings.getServerPoolConfigSettings();
      boolean isRACONENode = targetDBSettings.getDbConfigType() == DBConfigType.RACONENODE;
      //Split the server pools into normal and pq type
      List<String> normalSPs = new ArrayList<String>();
      List<String> pqSPs = new ArrayList<String>();
      if (racDBSettings != null && spConfigSettings != null)
      {
        HADatabaseUtils haDatabaseUtils = new HADatabaseUtils(targetDBSettings.getDBUniqueName());
        List<ServerPoolSettings> createdServerPools = new ArrayList<ServerPoolSettings>();
        // With CREATE, each new pool is created independently; a pool that fails is logged and
        // left out of both lists.
        if (spConfigSettings.getSpOption() == ServerPoolOption.CREATE)
        {
          List<ServerPoolSettings> spToCreate = spConfigSettings.getNewSPSettings();
          if (spToCreate != null && !spToCreate.isEmpty())
          {
            for (ServerPoolSettings spSettings : spToCreate)
            {
              if (spSettings != null)
              {
                String spName = spSettings.getName();
                try
                {
                  createServerPool(spSettings);
                  createdServerPools.add(spSettings);
                  // Only pools of type PARALLEL_QUERY go to the PQ list; every other created pool
                  // becomes a normal pool.
                  if (ServerPoolType.PARALLEL_QUERY == spSettings.getType())
                  {
                    pqSPs.add(spName);
                  }
                  else
                  {
                    normalSPs.add(spName);
                  }
                }
                catch (ServerException | AlreadyExistsException e)
                {
                  logger.log(Level.WARNING, "Exception ocurred while creating server pool :" + spName);
                }
              }
            }
          }
          // If none of the requested pools could be created the step fails, rather than
          // registering the database without a pool.
          if (createdServerPools.isEmpty())
          {
            throw new StepExecutionException("Unable to create server pools for the duplicate database.");
          }
        }
        else
        {
          List<ServerPoolSettings> existingSPSettings = spConfigSettings.getExistingSPSettings();
          for (ServerPoolSettings serverPoolSettings : existingSPSettings)
          {
            ServerPoolCategoryType spCategoryType = serverPoolSettings.getCategory();
            // For existing pools, a LEAF pool counts as PQ only for RAC One Node; for other config
            // types it is treated as a normal pool.
            if (ServerPoolCategoryType.LEAF == spCategoryType && isRACONENode)
            {
              pqSPs.add(serverPoolSettings.getName());
            }
            else
            {
              normalSPs.add(serverPoolSettings.getName());
            }
          }

        }
        // PQ pools are attached to the shared optional arguments before the resource is created,
        // so both create calls below include them.
        if (!pqSPs.isEmpty())
        {
          addPQPoolsAsOptionalArg(pqSPs, dbOptionalArgs);
        }
        // At least one normal pool is required; PQ pools alone cannot host the database.
        if (normalSPs.isEmpty())
        {
          throw new StepExecutionException("No server pools available to create the database service.");
        }
        // RAC One Node uses only the first normal pool; any further normal pools are ignored.
        if (isRACONENode)
        {
          logger.log(Level.INFO, "Creating policy managed service for sp : " + normalSPs.get(0) + "on RACONE Node config.");
          haDatabaseUtils.create(oracleHome, dbOptionalArgs, normalSPs.get(0), DatabaseType.RACOneNode);
          String racONENodeServiceName = racDBSettings.getRacOneNodeServiceName();
          if (racONENodeServiceName == null || racONENodeServiceName.isEmpty())
          {
            // Default service name is the database name plus "srv", for example orcl gives
            // orclsrv.
            racONENodeServiceName = targetDBSettings.getDBName() + "srv";
            logger.log(Level.WARNING, "Invalid service name value, fallbacking to default service name: " + racONENodeServiceName);
          }
          logger.log(Level.INFO, "Creating RACONE Node service name : " + racONENodeServiceName);
          haDatabaseUtils.createService(racONENodeServiceName);

        }
        else
        {
          // Non-RAC-One-Node databases are placed in all normal pools at once.
          String[] normalSPArray =  normalSPs.toArray(new String[normalSPs.size()]);
          logger.log(Level.INFO, "Creating policy managed service for sps : " + Arrays.toString(normalSPArray));
          haDatabaseUtils.create(oracleHome, dbOptionalArgs, normalSPArray, true);
        }
      }
    }
  }

  /**
   * Adds the pq server pools as optional argument of the database resource.
   * @param pqSPs
   * @param dbOptionalArgs
   */
  private static void addPQPoolsAsOptionalArg(List<String> pqSPs, DatabaseOptionalArgs dbOptionalArgs)
  {
    // Any null or empty input is logged and skipped, leaving the optional arguments unchanged.
    if (pqSPs != null && !pqSPs.isEmpty() && dbOptionalArgs != null)
    {
      List<ServerGroup> pqList = new ArrayList<ServerGroup>();
      for (String spName : pqSPs)
      {
        if (spName != null && !spName.isEmpty())
        {
          logger.log(Level.INFO, "Adding PQ Pool : " + spName);
          try
          {
            // A pool that cannot be looked up is skipped; the others are still added.
            ServerGroup pqPool = HAUtils.getInstance().getServerGroup(spName);
            pqList.add(pqPool);
          }
          catch (ServerException | NotExistsException e)
          {
            logger.log(Level.WARNING, "Exception occurred while retrieving server group: " + spName);
          }
        }
      }

      // The PQ argument is set only if at least one pool resolved; a failure to set it is logged
      // and not thrown.
      if (!pqList.isEmpty())
      {
        try
        {
          dbOptionalArgs.setPQPools(pqList);
        }
        catch (DatabaseException e)
        {
          logger.log(Level.WARNING, "Exception occured while setting pq pool as optional argument.");
        }
      }
    }
    else
    {
      logger.log(Level.INFO, "Invalid PQ server pool or dbOptionalArgs, skipping pq set.");
    }
  }

  /**
   * Method responsible to create a server pool based of the passed server pool settings
   * @param spSettings
   * @throws ServerException
   * @throws AlreadyExistsException
   */
  private static void createServerPool(ServerPoolSettings spSettings) throws ServerException, AlreadyExistsException
  {
    if (spSettings != null)
    {
      HAUtils haUtils = HAUtils.getInstance();
      ServerPoolCategoryType spCategory = spSettings.getCategory();
      int spCardinality = spSettings.getCardinality();
      String spName = spSettings.getName();
      ServerPoolType spType = spSettings.getType();

      logger.log(Level.INFO, "Creating serverpool name : " + spName + " cardinality: " + spCardinality + " category:" + spCategory.toString()
          + " type: " + spType.toString());

      // PARALLEL_QUERY pools are created with HAUtils.RIM_CATEGORY; every other type is created
      // without a category.
      if (spType == ServerPoolType.PARALLEL_QUERY)
      {
        haUtils.createServerGroupWithCategory(true, spName, 0, spCardinality, 0, HAUtils.RIM_CATEGORY);
      }
      else
      {
        haUtils.createServerGroup(spName, 0, spCardinality, true);
      }
    }
    else
    {
      logger.log(Level.INFO, "Invalid ServerPoolSettings value, skipping serverpool creation.");
    }
  }

  /**
   * Method responsible for creating admin managed resource
   * @param targetDBSettings
   * @param dbOptionalArgs
   * @throws ServerException
   * @throws NodeException
   * @throws AlreadyExistsException
   * @throws SoftwareModuleException
   */
  private static void createAdminManagedResource(DBSettings targetDBSettings, DatabaseOptionalArgs dbOptionalArgs)
      throws ServerException, NodeException, AlreadyExistsException, SoftwareModuleException
  {
    logger.log(Level.INFO, "Start of admin managed resource creation.");
    // Null settings or null optional arguments skip creation without any log entry beyond the
    // start message.
    if (targetDBSettings != null && dbOptionalArgs != null)
    {
      RACDBSettings racDBSettings = targetDBSettings.getRacDBSettings();
      DBConfigType dbConfigType = targetDBSettings.getDbConfigType();
      boolean isRACONENode = dbConfigType == DBConfigType.RACONENODE;
      String dbUniqueName = targetDBSettings.getDBUniqueName();
      String oracleHome = DBCAHome.getInstance().getHome();
      if (racDBSettings != null)
      {
        List<String> nodeNames = racDBSettings.getRacNodesList();
        String[] instanceNames = racDBSettings.getInstanceNames();
        if (nodeNames != null && !nodeNames.isEmpty())
        {
          String[] nodeNamesArray = nodeNames.toArray(new String[nodeNames.size()]);
          HAUtils haUtils = HAUtils.getInstance();
          HADatabaseUtils haDatabaseUtils = new HADatabaseUtils(dbUniqueName);
          Server[] servers = haUtils.getServerArray(nodeNamesArray);
          // Non-RAC-One-Node databases need a server group named after the unique name, holding
          // the servers for all listed nodes; it is created only when it is absent.
          if (!isRACONENode && !haUtils.isServerGroupExist(dbUniqueName))
          {
            logger.log(Level.INFO, "Creating Legacy type server group for db: " + dbUniqueName);
            haUtils.createLegacyTypeServerGroup(dbUniqueName, 0, -1, 1, null, servers, true);
          }
          if (isRACONENode)
          {
            String sid = targetDBSettings.getSid();
            // With an empty or null SID no RAC One Node resource is created and nothing is logged.
            if (sid != null && !sid.isEmpty())
            {
              logger.log(Level.INFO, "setting " + sid + " as Instance name in DBOptionalArguments.");
              dbOptionalArgs.setInstanceName(sid);
              logger.log(Level.INFO, "creating RAC One Node db");
              haDatabaseUtils.create(oracleHome, dbOptionalArgs, nodeNamesArray, DatabaseType.RACOneNode);
            }
          }
          else if (instanceNames != null && instanceNames.length > 0)
          {
            // Instance names are mapped onto the node array; the map then replaces per-node
            // arguments in the create call.
            Map nodeMap = haUtils.getNodeMap(instanceNames, nodeNamesArray);
            dbOptionalArgs.setInstanceNodeMap(nodeMap);
            logger.log(Level.INFO, "Creating admin managed database resource");
            // The server group passed here is the one named after the unique name, created above
            // if it was missing.
            haDatabaseUtils.create(oracleHome, dbOptionalArgs, new String[]{dbUniqueName}, true);
          }
          else
          {
            logger.log(Level.WARNING, "Invalid value for instance name array.");
          }
        }
      }
    }
  }

  /**
   * Creates Database resource for SIHA/RESTART configuration
   * @param targetDBSettings
   * @throws ServerException
   * @throws AlreadyExistsException
   * @throws SoftwareModuleException
   * @throws ClusterUtilException
   * @throws NodeException
   */
  public static void createSIHAResource(DBSettings targetDBSettings, boolean isClone)
      throws ServerException, AlreadyExistsException, SoftwareModuleException, ClusterUtilException, NodeException
  {
    // No null check here; a null settings bean fails on the first line.
    String dbUniqueName = targetDBSettings.getDBUniqueName();
    DatabaseOptionalArgs dbOptionalArgs = getBasicResourceArgs(targetDBSettings, isClone);
    HAUtils haUtils = HAUtils.getInstance();
    HADatabaseUtils haDBUtils = new HADatabaseUtils(dbUniqueName);
    // The grid management database takes a separate registration path, with no server pool and no
    // environment map.
    if (!HADatabaseUtils.isGridMgmtDB(dbUniqueName))
    {
      HashMap<String, String> envMap = new HashMap<String, String>();
      // TNS_ADMIN from this process's environment is passed to the resource only when it is set
      // and non-empty.
      String tnsadmin = System.getenv("TNS_ADMIN");
      if (tnsadmin != null && !tnsadmin.isEmpty())
      {
        envMap.put("TNS_ADMIN", tnsadmin);
      }
      dbOptionalArgs.setInstanceName(targetDBSettings.getSid());
      String serverPoolName = dbUniqueName;
      boolean isForceServerPoolCreation = false;
      if (targetDBSettings.getServerPoolConfigSettings() != null)
      {
        // Without server pool settings the force flag stays false.
        isForceServerPoolCreation = targetDBSettings.getServerPoolConfigSettings().isForciblyCreateSP();
      }
      // The pool is created only outside local-only mode and only when missing; it contains just
      // the local node.
      if (!haUtils.isLocalOnly() && !haUtils.isServerGroupExist(serverPoolName))
      {
        logger.log(Level.INFO, "Creating server pool : " + dbUniqueName);
        String nodeNames[] = new String[1];
        nodeNames[0] = haUtils.getLocalNode();
        Server servers[] = haUtils.getServerArray(nodeNames);
        haUtils.createLegacyTypeServerGroup(serverPoolName, 1, 1, 1, null, servers, isForceServerPoolCreation);
        logger.log(Level.INFO, "Server pool created");
      }
      logger.log(Level.INFO, "Creating database registry with HA Service");
      String[] servGroupNames = new String[1];
      servGroupNames[0] = serverPoolName;
      // The environment map is passed even when empty, so the resource always receives an explicit
      // map.
      haDBUtils.create(DBCAHome.getInstance().getHome(), dbOptionalArgs, servGroupNames, false, envMap);
    }
    else
    {
      logger.log(Level.INFO, "Creating MGMTDB registry with HA Service");
      haDBUtils.createMgmtDB(dbOptionalArgs);
    }
    logger.log(Level.INFO, "Database successfully registered with HA service");
  }

  /**
   * Method responsible to generate oracle.cluster.DiskGroup list from asm dg name list
   * @param asmDGs
   * @return
   * @throws SoftwareModuleException
   * @throws NotExistsException
   */
  public static List<DiskGroup> getClusterASMDG(List<String> asmDGs) throws SoftwareModuleException, NotExistsException
  {
    List<DiskGroup> dgList = null;
    // Null or empty input returns null, which getBasicResourceArgs treats as "no disk groups to
    // set".
    if (asmDGs != null && !asmDGs.isEmpty())
    {
      logger.log(Level.INFO, "ASM dg to be transformed into cluster dg type : " + Arrays.toString(asmDGs.toArray()));
      // HAASMUtils is built with a null argument, and the call below only resolves the given
      // names.
      HAASMUtils utils = new HAASMUtils(null);
      // The names in asmDGs are resolved into cluster disk groups.
      dgList = utils.getDiskGroups(asmDGs);
    }
    else
    {
      logger.log(Level.INFO, "Invalid DG list, skipping, asm.cluster.DiskGroup retrieval.");
    }
    return dgList;
  }

}
