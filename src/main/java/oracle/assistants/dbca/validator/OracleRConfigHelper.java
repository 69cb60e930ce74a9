package oracle.assistants.dbca.validator;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.PDBInfo;
import oracle.assistants.common.lib.db.PDBInfoFactory;
import oracle.assistants.common.util.PDBInfoHelper;
import oracle.assistants.dbca.resource.DBCAErrorCode;

/**
 * Class with utility methods to check if Oracle R is configured in the database or PDB being passed.
 */
public class OracleRConfigHelper
{
    private static Logger logger = Logger.getLogger(OracleRConfigHelper.class.getName());
    /**
     * Lazily created singleton with no synchronization, so concurrent first calls may each create
     * an instance. The class holds no state, so the extra instances behave the same.
     */
    private static OracleRConfigHelper oracleRValidationHelper;

    private OracleRConfigHelper()
    {
        //Prevent instantiation.
    }

    /**
     * Get the instance of OracleRConfigHelper.
     *
     * @return instance of the class.
     */
    public static OracleRConfigHelper getInstance()
    {
        if (null == oracleRValidationHelper)
            oracleRValidationHelper = new OracleRConfigHelper();
        return oracleRValidationHelper;
    }

    /**
     * Method to check if Oracle R is configured in the PDB being passed.
     *
     * @param pdbInfo
     * @param pdbName
     * @return boolean value which represents if Oracle R is configured or not.
     * @throws AssistantException
     */
    public boolean isOracleRConfiguredInPDB(PDBInfo pdbInfo, String pdbName) throws AssistantException
    {
        boolean oracleRConfigured = false;
        try
        {
            String[] rqSysExistsQuery = pdbInfo.executeQuery("select distinct owner from dba_objects where owner='RQSYS'");

            boolean rqSysExists = false;
            if (rqSysExistsQuery != null && rqSysExistsQuery.length > 0)
            {
                String val = rqSysExistsQuery[0];
                // Only the first row is read. The distinct owner filter means at most one row,
                // holding RQSYS.
                if (val != null && val.length() > 0 && val.equalsIgnoreCase("RQSYS"))
                {
                    rqSysExists = true;
                }
            }

            if (rqSysExists)
            {
                String[] rVersionQuery = pdbInfo.executeQuery("select value from sys.rq_config where name = 'VERSION'");

                if (rVersionQuery != null && rVersionQuery.length > 0)
                {
                    String val = rVersionQuery[0];
                    if (val != null && val.length() > 0)
                    {
                        oracleRConfigured = true;
                    }
                }
            }

            return oracleRConfigured;
        }
        catch (AssistantException ae)
        {
            logger.log(Level.WARNING, "Unable to determine if Oracle R is configured in the database : " + pdbName + " " + ae);
            throw new AssistantException(DBCAErrorCode.UNABLE_TO_CHECK_ORACLE_R_CONFIG_ERR, new Object[]{pdbName});
        }
    }

    /**
     * This method is used to retrieve the PDBs where Oracle R is configured in it.
     *  @param dbInfo
     * @return List instance containing the list of PDBs where oracle R is configured.
     * @throws AssistantException
     */
    public List<String> getListOfOracleRConfiguredPDBs(DBInfo dbInfo) throws AssistantException
    {
        List<String> oracleRConfiguredPDBs = new ArrayList<String>();

        try
        {
            List<String> pdbNames = PDBInfoHelper.getInstance().getExistingPDBs(dbInfo,true, true);

            if(pdbNames != null && pdbNames.size() > 0)
            {
                for (String pdbName : pdbNames)
                {
                    PDBInfo pdbInfo = PDBInfoFactory.getPDBInfo(pdbName, dbInfo);
                    boolean isOracleRConfigured = isOracleRConfiguredInPDB(pdbInfo, pdbName);
                    if (isOracleRConfigured)
                    {
                        oracleRConfiguredPDBs.add(pdbName);
                    }
                }
            }

            return oracleRConfiguredPDBs;
        }
        catch (AssistantException ae)
        {
            logger.log(Level.WARNING, "Unable to retrieve the pdb list from the database :" + ae);
            throw new AssistantException(ae);
        }
    }

    /**
     * This method checks if the DB as argument has Oracle R is configured in it or not.
     *
     * @param dbInfo
     * @return true if Oracle R is configured in this database otherwise false.
     * @throws AssistantException
     */
    public boolean isOracleRConfiguredInDB(DBInfo dbInfo) throws AssistantException
    {
        boolean oracleRConfigured = false;
        try
        {
            String[] rqSysExistsQuery = dbInfo.executeQuery("select distinct owner from dba_objects where owner='RQSYS'");

            boolean rqSysExists = false;
            if (rqSysExistsQuery != null && rqSysExistsQuery.length > 0)
            {
                String val = rqSysExistsQuery[0];
                if (val != null && val.length() > 0 && val.equalsIgnoreCase("RQSYS"))
                {
                    rqSysExists = true;
                }
            }

            if (rqSysExists)
            {
                String[] rVersionQuery = dbInfo.executeQuery("select value from sys.rq_config where name = 'VERSION'");

                if (rVersionQuery != null && rVersionQuery.length > 0)
                {
                    String val = rVersionQuery[0];
                    if (val != null && val.length() > 0)
                    {
                        oracleRConfigured = true;
                    }
                }
            }

            return oracleRConfigured;
        }
        catch (AssistantException ae)
        {
            logger.log(Level.WARNING, "Unable to check if the database :" + dbInfo.getSID() + " is configured with Oracle R:" + ae);
            throw new AssistantException(DBCAErrorCode.UNABLE_TO_CHECK_ORACLE_R_CONFIG_ERR, new Object[]{dbInfo.getSID()});
        }
    }

}
