package oracle.assistants.dbca.validator.extsupport;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.util.PDBInfoHelper;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.sysman.assistants.util.step.dboption.DatabaseOption;

/**
 * Utility class to perform checks specific for create new template option
 */
public class CreateTemplateOptionsCheck {
  
  /**
   * Shared by both checks; the second logs with the same "pdb list" text, so log entries do not
   * show which check failed.
   */
  private static Logger logger = Logger.getLogger(CreateTemplateOptionsCheck.class.getName());
  
  /**
   * Returns an error message when any PDB is not open.
   * 
   * @param dbSelected database name to be used to create template
   * @param dbUserName database user used to create template
   * @param dbUserPassword password for a specific user
   * @param isCloneTemplate Whether template type is clone or not
   */
  public static StatusMessages<ValidationStatusMessage> validatePDBStatus(String dbSelected, String dbUserName, String dbUserPassword, boolean isCloneTemplate) {
    /*
     * Validate the PDBs status before creating template
     * */
    StatusMessages<ValidationStatusMessage> templateValidationErrors = 
            new StatusMessages<ValidationStatusMessage>();
    
    // Non-clone templates get no PDB check and receive an empty message list, never null.
    if (isCloneTemplate) {
        String oracleHome = DBCAHome.getInstance().getHome();
        // The connection info is built before the name check below, so an empty database name
        // still creates it but queries nothing.
        DBInfo dbInfo = DBInfoFactory.getDBInfo(oracleHome, dbSelected, dbUserName, dbUserPassword);
        try {
            List<PDBSettings> pdbSettingsList = new ArrayList<PDBSettings>();
            String dbName = dbSelected;
            if (dbName != null && !dbName.isEmpty()) {
              // An empty or null settings list adds no message, so a database without PDBs passes.
              pdbSettingsList = PDBInfoHelper.getInstance().getExistingPDBSettings(dbInfo);
              if (pdbSettingsList != null && pdbSettingsList.size() > 0) {
                  List<String> closedPDBList = PDBInfoHelper.getInstance()
                            .getListOfClosedPDBs(pdbSettingsList);
                  if (closedPDBList != null && closedPDBList.size() > 0) {
                      // Every closed PDB name goes into one message rather than one message per
                      // PDB.
                      templateValidationErrors.add(new ValidationStatusMessage
                          (DBCAErrorCode.PDB_STATUS_NOT_OPEN_ERR, 
                                closedPDBList.toArray(new String[0])));
                  }
              }
            }
        } catch (AssistantException e) {
            logger.log(Level.WARNING, "Error while retrieving pdb list", e);
            // Lookup failures become a status message instead of propagating, so the caller always
            // gets a list back.
            templateValidationErrors.add(new ValidationStatusMessage(e.getMessage()));
        }
        
    }
    return templateValidationErrors;
  }

  /**
   * Returns an error message when the sys user doesn't have the "DV_PATCH_ADMIN" role
   * @param dbSelected database name to be used to create template
   * @param dbUserName database user used to create template
   * @param dbUserPassword password for a specific user
   * @param isCloneTemplate Whether template type is clone or not
   * @param isDVConfigured Whether Database Vault is configured
   */
  public static StatusMessages<ValidationStatusMessage> validateDVPatchPriv(String dbSelected, String dbUserName, String dbUserPassword, boolean isCloneTemplate,
          boolean isDVConfigured) {
    
    /*
     * Validate the DV Owner has permission to Apply Patch or not if tool plans to deploy DV option
     * */
    StatusMessages<ValidationStatusMessage> templateValidationErrors = 
            new StatusMessages<ValidationStatusMessage>();
    
    if (isCloneTemplate) {
        String oracleHome = DBCAHome.getInstance().getHome();
        DBInfo dbInfo = DBInfoFactory.getDBInfo(oracleHome, dbSelected, dbUserName, dbUserPassword);
        try {
            DatabaseOption dvOption = DBOptionType.DV.getOptionStep();
            // Returning early when the DV option step is missing or DV is not configured yields an
            // empty list, meaning no privilege requirement.
            if (dvOption == null || !isDVConfigured) {
                return templateValidationErrors;
            } 
            
            // The count is 0 or 1 for this grantee and role pair; only a zero count is reported.
            String sqlQuery = "select count(*) from DBA_ROLE_PRIVS "+
                    "where GRANTEE = upper('SYS') and GRANTED_ROLE = upper('DV_PATCH_ADMIN')";
            String[] result = dbInfo.executeQuery(sqlQuery);
            if (result != null && result.length > 0) {
                // The first column of the first row is taken as the count; a non-numeric value
                // would throw NumberFormatException, which this catch does not handle.
                int count = Integer.parseInt(result[0]);
                if (count == 0) {
                    templateValidationErrors.add(new ValidationStatusMessage
                        (DBCAErrorCode.DV_OWNER_PERM_REQUIRED_ERR, new Object[] {}));
                }
            }
        } catch (AssistantException e) {
            logger.log(Level.WARNING, "Error while retrieving pdb list", e);
            templateValidationErrors.add(new ValidationStatusMessage(e.getMessage()));
        }
        
    }
    return templateValidationErrors;
  }
  
}
