/*
 * Stops, starts and restarts a database registered as a cluster-managed resource, and stops or
 * starts its services, all through an HADatabaseUtils built from the database unique name.
 * Failures from the cluster calls are caught and logged as warnings, not thrown, so callers carry
 * on after a failed step. bounceHAManagedDB ties the parts together. For a CDB it saves the PDB
 * open modes, shuts down with shutdownHAManagedDB and restarts with startHAManagedDB, which also
 * reconnects the SQL engine as sysdba, then discards the saved state. shutdownDB and bounceDB act
 * only when the database is flagged as HA-managed.
 */
package oracle.assistants.dbca.driver.backend.util;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.lib.db.DBInfo;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.ServiceException;
import oracle.cluster.database.StartOptions;
import oracle.cluster.database.StopOptions;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.PluggableDatabaseUtils;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 * All members are static; no state is kept besides the logger.
 */
public class DBServiceMgmtHelper {
    
    private static Logger logger = Logger.getLogger(DBServiceMgmtHelper.class.getName());
    
   
    /**
     * 
     * stops the database which is created
     * @param host
     * @param dbUniqueName
     * @param isHAManagedDB
     */
    public static void shutdownDB(Host host, String dbUniqueName, boolean isHAManagedDB) {
        
 
   
          // Only HA-managed databases are stopped here; for any other database the call does
          // nothing.
          if(isHAManagedDB) {
            shutdownHAManagedDB(dbUniqueName);
          }
 
  
    }
    
    /**
     * The resource is disabled first and then stopped with IMMEDIATE. A failed disable, because
     * the resource is already disabled or does not exist, is only logged, and the stop is still
     * attempted.
     */
    public static void shutdownHAManagedDB(String dbUniqueName) {

        HADatabaseUtils haDBUtils = null;
        try 
        {
            haDBUtils = new HADatabaseUtils(dbUniqueName);
            logger.info("Disabling the HA resource of database");
            haDBUtils.disable();
            
        }
        catch (SoftwareModuleException e) 
        {
            logger.log(Level.WARNING, "Unable to create the ha utils object",e);
        } catch (AlreadyDisabledException e) {
            logger.log(Level.WARNING, "Failed to disable database resource "+e);
        } catch (NotExistsException e) {
            logger.log(Level.WARNING, "Failed to disable database resource "+e);
        }       
               
            try {
                logger.info("Shutting down the database");
                StopOptions[] stopoptions = new StopOptions[1];
                stopoptions[0] = StopOptions.IMMEDIATE;
                // If the HADatabaseUtils constructor threw above, haDBUtils is still null here and
                // the stop is skipped.
                if (haDBUtils != null) {
                    // The returned status is only logged; a false result does not raise anything.
                    boolean status = haDBUtils.stop(stopoptions, false);
                    logger.info("Shutdown database status = "+status);
                }
            } catch (SoftwareModuleException e) {
                logger.log(Level.WARNING, "Failed to stop database resource "+e);
            } catch (NotExistsException e) {
                logger.log(Level.WARNING, "Failed to stop database resource "+e);
            } catch (CompositeOperationException e) {
                logger.log(Level.WARNING, "Failed to stop database resource "+e);
            } catch (AlreadyStoppedException e) {
                logger.log(Level.WARNING, "Failed to stop database resource "+e);
            }


        }
    
    /**
     * Performs shutdown & startup of db
     * @param host
     * @param dbUniqueName
     * @param gdbName
     * @param dbInfo
     * @param sysUserName
     * @param sysPassword
     * @param isHAManagedDB
     */
     public static void bounceDB(Host host, String dbUniqueName, String gdbName, DBInfo dbInfo, String sysUserName, String sysPassword,boolean isHAManagedDB) {
       
   
            // The bounce always asks for the PDB open-mode state to be saved and later discarded.
            if(isHAManagedDB) {
              bounceHAManagedDB(host,dbUniqueName,  gdbName,  dbInfo,  sysUserName, sysPassword, true);
              }
    }
    
   
    
    /**
     * Starts up DB with default startup options
     * @param dbUniqueName
     * @param gdbName
     * @param engine
     * @param sysUserName
     * @param sysPassword
     * @param isRAC
     */
    public static void startHAManagedDB(String dbUniqueName, String gdbName, StepSQLInterface engine, String sysUserName, String sysPassword,  boolean isRAC)
    {
        // Passing null options makes the full overload call the plain start() with no options.
        startHAManagedDB( dbUniqueName,  gdbName, engine, sysUserName, sysPassword, null, isRAC);
    }
    
    /**
     * Starts up DB based on startOptions
     * @param dbUniqueName
     * @param gdbName
     * @param engine
     * @param sysUserName
     * @param sysPassword
     * @param startOptions
     * @param isRAC
     */
    public static void startHAManagedDB(String dbUniqueName, String gdbName, StepSQLInterface engine, String sysUserName, String sysPassword,  StartOptions[] startOptions , boolean isRAC)
    {

        HADatabaseUtils hadbUtils = null;
        try {
             hadbUtils = new HADatabaseUtils(dbUniqueName);

             // Re-enables the resource if it is disabled, which undoes the disable done by
             // shutdownHAManagedDB before the start.
             if (!hadbUtils.isEnabled()) {
                try {
                    hadbUtils.enable();
                } catch (AlreadyEnabledException e) {
                    logger.log(Level.WARNING, "Database resource is already enabled "+e);
                }
             }

             logger.info("Attempting to start the database");
             if(startOptions == null)
                hadbUtils.start();
             else
             {
                 // Only the variant with options catches CompositeOperationException locally.
                 try {
                    hadbUtils.start(startOptions);
                    
                 } catch (CompositeOperationException e) {
                      logger.log(Level.WARNING,"Exception when starting HA Managed DB"+e);
                }
             }
          

 
        } catch (NotExistsException e) {
            // Any of these failures ends the start attempt, but the RAC handling and the sysdba
            // reconnect below still run.
            logger.log(Level.WARNING, "Unable to start the database "+e);
        } catch (SoftwareModuleException e) {
            logger.log(Level.WARNING, "Unable to start the database "+e);
        } catch (AlreadyRunningException e) {
            logger.log(Level.WARNING, "Unable to start the database "+e);
        }

        // If construction failed, hadbUtils is null and a RAC instance is started locally.
        if (isRAC) {
            // For RAC, if any node reports the database running, the engine is pointed at the scan
            // listener connect string for the global name; otherwise the instance is started
            // locally through the engine.
            String[] runningNodes = hadbUtils != null ? hadbUtils.getRunningNodes() : null;
            if (runningNodes!=null && runningNodes.length > 0){
                logger.info("Getting Scan Listener Connection String");
                String connectString = hadbUtils.getScanListenerConnectString(gdbName);
                logger.info("RAC DB - Updating SQLEngine connect string: " + connectString);
                // A null connect string leaves the engine's existing connection target unchanged.
                if (connectString != null)
                    engine.setRemoteConnectString(connectString);
            }
            else
            {
                logger.info("Warning : DB resource startup failed. starting it localy using sqlplus to complete dbcreation");
                try {
                    engine.startup();
                } catch (InterruptedException e) {
                    logger.log(Level.WARNING, "Exception while starting up local instance ",e);
                } catch (SQLFatalErrorException e) {
                    logger.log(Level.WARNING, "Exception while starting up local instance ",e);
                }
            }
        }
        logger.info("Connecting for SIHA/RAC...");
        try
        {
            // Whatever the start outcome, the engine reconnects as sysdba and runs a probe query;
            // a DB_RUNNING result is only logged.
            engine.done();
            engine.connect(sysUserName, sysPassword, "sysdba");
            String[] value = engine.executeQuery("select 'DB_RUNNING' from dual;");
            if (value.length > 0) {
                if (value[0].equals("DB_RUNNING")) {
                    logger.info("Database is Running");
                }
            }
        }
        catch(Exception e)
        {
            // Any failure during the connect or probe leads to one delayed retry; if that also
            // fails, its message is only logged.
            logger.log(Level.WARNING, "Error during db connection : "+e.getMessage());
            // retry the connection after a wait
            Exception reconnectionEx = reconnectAfterException(sysUserName, sysPassword,engine);
            if(reconnectionEx != null) {
                logger.log(Level.WARNING, "Exception while trying to re-connect to db.", reconnectionEx.getMessage());
            }
        }
        
    }
    /**
     * Connects to db again after a wait.
     * @param sysUserName
     * @param sysPassword
     * @param engine
     * @return the last exception, or null if the connection succeeded
     */
    private static Exception reconnectAfterException(String sysUserName, String sysPassword,StepSQLInterface engine) {
        // The loop makes at most retryAttempts tries, each after a 30000 ms sleep, and stops at
        // the first one that succeeds. An interruption during the sleep is caught like any other
        // failure and counts as a failed try.
        Exception exceptionThrown=null;
        int retryAttempts =1; //One single attempt, after 30 sec.
        int retries = 0;
        while((retries <retryAttempts)) {
            try{
                 logger.info("Waiting for 30 second before reconnection");
                 Thread.sleep(30000);
                 engine.connect(sysUserName, sysPassword, "sysdba");
                 String[] value = engine.executeQuery("select 'DB_RUNNING' from dual;");
                 if (value.length > 0) {
                     if (value[0].equals("DB_RUNNING")) {
                         logger.info("Database is Running");
                     }
                 }
            // Cleared on success so the check below breaks out of the loop and null is returned.
            exceptionThrown=null;
            }
            catch(Exception e) {
                logger.log(Level.WARNING, "Error during db connection : "+e.getMessage());
                exceptionThrown=e;
            }
            //break out of loop if re-connection is successful
            if(exceptionThrown==null)
                break;
            retries++;
        }      
        return exceptionThrown;
    }

    /**
     * stops services of db
     * @param dbUniqueName
     */
    public static void stopServices(String dbUniqueName)
    {
        // If the utils object cannot be built or the service names cannot be read, serviceNames
        // stays null and no services are stopped.
        HADatabaseUtils haDBUtils = null;
        String[] serviceNames = null;
        
        try {
            haDBUtils = new HADatabaseUtils(dbUniqueName);
            serviceNames = haDBUtils.getServicesNames();
        } catch (NotExistsException e) {
            logger.log(Level.WARNING, "Error while retrieving the service names for the database "+e);
        } catch (DatabaseException e) {
            logger.log(Level.WARNING, "Error while retrieving the service names for the database "+e);
        } catch (SoftwareModuleException e) {
            logger.log(Level.WARNING, "Error while creating hautils object "+e);
        }

   
        try {
            if (serviceNames != null && serviceNames.length > 0) {
                logger.info("Shutting down the database services");
                // haDBUtils is set whenever serviceNames is non-null, because the names come from
                // it. A non-null returned message is treated as failure text and logged.
                String message = haDBUtils.stopService(serviceNames);
                if (message !=null) {
                        logger.log(Level.WARNING, "Not able to stop the database"+message);
                } 
            }
        } catch (ServiceException e) {
            logger.log(Level.WARNING, "Not able to stop the database"+e);
        } catch (NotExistsException e) {
            logger.log(Level.WARNING, "Not able to stop the database"+e);
        }
       
    }
    
    
    /**
     * starts services of db
     * @param dbUniqueName
     */
    public static void startServices(String dbUniqueName)
    {
        HADatabaseUtils hadbUtils = null;
        try {
            // Service start failures from a missing resource or software module error are logged,
            // not thrown.
            hadbUtils = new HADatabaseUtils(dbUniqueName);
            if(hadbUtils!=null)
            hadbUtils.startServices();
            
        } catch (SoftwareModuleException e) {
            logger.log(Level.WARNING, "Unable to start the database services"+e);
        } catch (NotExistsException se) 
        {
            logger.log(Level.WARNING, "Unable to start the database services"+se);
        }
            
    }
    
    /**
     * bounces HA Managed DB- performs HA shutdown & startup
     * @param host
     * @param dbUniqueName
     * @param gdbName
     * @param dbInfo
     * @param sysUserName
     * @param sysPassword
     * @param savePDBState
     */
    public static void bounceHAManagedDB(Host host,String dbUniqueName, String gdbName, DBInfo dbInfo, String sysUserName, String sysPassword, boolean savePDBState)
    {
        // The SQL engine used for the restart comes from dbInfo. PDB state is saved and discarded
        // only when the database is a CDB and savePDBState is true.
        PluggableDatabaseUtils pdbUtils = new PluggableDatabaseUtils(host);
        boolean isCDB = dbInfo.isCDB();
        StepSQLInterface engine = dbInfo.getSQLStepInterface();
        
           if(isCDB && savePDBState) {
                logger.info("Saving Pluggable database open mode status");
                pdbUtils.savePDBsOpenModeStatus();
           }
        
           logger.info("Bouncing the database");
           shutdownHAManagedDB(dbUniqueName);
           // Restarts with default start options, passing the RAC flag so the engine can be
           // repointed or the instance started locally.
           startHAManagedDB(dbUniqueName, gdbName, engine, sysUserName, sysPassword, dbInfo.isRACDB());
       
           // Runs only after the restart, so the saved open modes are in place while the database
           // comes back up.
           if(isCDB && savePDBState ) {
               logger.info("Discarding Pluggable database saved open mode status");
                    pdbUtils.discardPDBsSavedOpenModeStatus();
           } 
        
        
    }
   

   



}
