/*
 * Validates a request to move database files to a new location, and stops the flow with a
 * ValidationException when the move cannot proceed. It first requires DBConfigModifiedValidator to
 * report that nothing else on the configuration page was changed. It then checks the new file
 * location and records any problems in messages. When a source database is named, it connects to
 * it and rejects the move if Database Vault is enforced. It also rejects the move if a recovery
 * area is requested but the source has none, or if the source uses db_create_file_dest while the
 * move does not use OMF. For a CDB it adds the result of the PDB-open check.
 */
package oracle.assistants.dbca.validator;

import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.DBFileLocationType;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.asm.ASMInfo;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.lib.db.DBOptionDetails;
import oracle.assistants.common.lib.db.InitParamDetails;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.common.validator.extsupport.StorageLocationCheck;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.resource.DBCAErrorResID;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;

public class MoveDatabaseFilesValidator implements CompositeValidator
{
  
  private static Logger logger = Logger.getLogger(MoveDatabaseFilesValidator.class.getName());
  /**
   * Filled by validate and by validateNewDBFileLocation, and cleared at the start of each validate
   * call.
   */
  private StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
  // Getting the resource bundle to access the prompt names.
  private static Resource resourceBundle = Application.getInstance().getResource(DBCAErrorResID.class.getName());

  /**
   * @param flowContext FlowContext
   * @throws ValidationException
   */
  @Override
  public void validate(FlowContext flowContext) throws ValidationException
  {
    logger.log(Level.INFO, " In MoveDatabaseFilesValidator..");
    messages.clear();
    
    // Stays false unless the modification check fails for the one expected reason.
    boolean forwardFlow = false;
    //call DBConfigModifiedvalidator
    DBConfigModifiedValidator dbConfigModified = new DBConfigModifiedValidator();
    try{
      dbConfigModified.validate(flowContext);
    }catch(ValidationException e)
    {
      //continue forward only if the exception is due to no modification in dbconfig page
      ValidationException ec = new ValidationException(DBCAErrorCode.NO_CONFIG_MODIFICATION_ERR);
      // The exception is matched by comparing its message text, ignoring case, with that of a
      // freshly built NO_CONFIG_MODIFICATION_ERR exception.
      if(e.getMessage().equalsIgnoreCase(ec.getMessage()))
        forwardFlow = true;
    }
    
    // Reached both when the modification check returns without throwing and when it throws for
    // another reason; in both cases the move is refused here.
    if(forwardFlow == false)
      throw new ValidationException(DBCAErrorCode.OTHER_CONFIG_OPTIONS_SPECIFIED_ERR);
    
    //do revalidation
    messages.addAll(validateNewDBFileLocation(flowContext));
    
    DBConfigSettings dbConfigSettings = 
      flowContext.getBean(DBConfigSettings.class);
    
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    
    String dbName = dbSettings.getSourceDB();
    // With no source database named, only the location checks above apply.
    if(dbName != null && !dbName.isEmpty())
    {
      //check if DV is enabled in the source Database,if yes throw error
      DBInfo dbInfoObject = DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(), dbName, dbSettings.getSysDBAUserName(), dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));
      boolean isFRAConfiguredInSrcDB = false;
      
      List<DBOptionDetails> dbOptionsConfigDetailsList = null;
      try
      {
        dbOptionsConfigDetailsList = dbInfoObject.getDBOptionsConfigurationDetails(false);
      }
      catch(AssistantException e)
      {
        //there was some error getting the DV information
        logger.warning("Exception occured while validating if DV is enabled in Source DB, exception is "+e);
        // A failure to read the options becomes a message and leaves the list null, so the DV loop
        // below is skipped.
        messages.add(new ValidationStatusMessage(e));
      }
      
      if(dbOptionsConfigDetailsList != null && dbOptionsConfigDetailsList.size() > 0)
      {
        Iterator iterator = dbOptionsConfigDetailsList.iterator();
        while(iterator.hasNext())
        {
          DBOptionDetails optionDetails = (DBOptionDetails) iterator.next();
          // Only the first DV entry counts: if it is enforced the move is refused, otherwise the
          // loop stops.
          if (optionDetails != null && optionDetails.getDbOption() == DBOptionType.DV)
          {
            if (optionDetails.isOptionEnforced())
              throw new ValidationException(DBCAErrorCode.MOVEDB_DV_ENABLED_ERR);
            else
              break;
          }
        }
      }
      
      try 
      {
          List<InitParamDetails> initParamsList = dbInfoObject.getInitParams(false);
          
          if(initParamsList != null && initParamsList.size() > 0){
              Iterator iterator = initParamsList.iterator();
              
              while(iterator.hasNext()){
                  InitParamDetails initParamDetails 
                    = (InitParamDetails) iterator.next();
                  
                  // Only the presence of the parameter name in the list is tested; its value is
                  // not examined.
                  if(initParamDetails.getName().equalsIgnoreCase("db_recovery_file_dest"))
                  {
                    isFRAConfiguredInSrcDB = true;
                    break;
                  }                    
              }
          }
          
          logger.info("Is FRA configured in source db: " + isFRAConfiguredInSrcDB);
          // For example, a source without db_recovery_file_dest and a requested FRA location of
          // "/fra" is refused, while a null or empty FRA location passes.
          if(!isFRAConfiguredInSrcDB && dbSettings.getFraLocation() != null && dbSettings.getFraLocation().length() > 0)
          {
            throw new ValidationException(DBCAErrorCode.FRA_NOT_CONFIGURED_IN_SOURCE_DB_ERR);
          }
          
          String sourceDBFile[] = dbInfoObject.executeQuery("select value from v$parameter where name='db_create_file_dest'");
          
          // The first row of the query is used; a non-empty value there together with a non-OMF
          // move is refused.
          if(sourceDBFile!= null && sourceDBFile.length > 0 && !sourceDBFile[0].isEmpty() && !dbSettings.isUseOMF())
          {
            throw new ValidationException(DBCAErrorCode.OMF_CONFIGURED_IN_SOURCE_DB_ERR);
          }
        
      }catch(AssistantException e)
      {
        //could not retreive the database information.. 
        logger.log(Level.WARNING,"Could not retrieve the list of init params from the source db "+e);
      }
      
      if(dbSettings.isCDB())
      {
        DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
        
        DBConfigModifiedValidator validator = new DBConfigModifiedValidator();
        // For a CDB, the messages from the PDB-open check are added for the current operation
        // type.
        messages.addAll(validator.validateIfPDBIsNotOpen(dbConfigToolSettings.getDBOperationType(), dbSettings));
      }
    }
  }

  /**
   * Method: validateNewDBFileLocation
   * @param flowContext
   * @return StatusMessages<ValidationStatusMessage>
   */
  private  StatusMessages<ValidationStatusMessage> validateNewDBFileLocation(FlowContext flowContext)
  {
    logger.log(Level.INFO, "Entering method.. validateNewDBFileLocation ");
    // Holds the result of the location-type check and is what this method returns.
    StatusMessages<ValidationStatusMessage> statusMessages = new StatusMessages<ValidationStatusMessage>();
    DBConfigSettings dbConfigSettings 
      = flowContext.getBean(DBConfigSettings.class);
    DBFileLocationType dbFileLocationType = dbConfigSettings.getDbFileLocationType();
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    
    // RAC One Node counts as RAC for the sharedness check.
    boolean isRAC = (DBConfigType.RAC == dbSettings.getDbConfigType() || 
                               DBConfigType.RACONENODE == dbSettings.getDbConfigType()) ? true : false;
    String location = dbSettings.getDbFileLocation();
    // The second argument is the text used when the bundle has no entry for DATAFILE_LOC.
    String prompt = resourceBundle.getString("DATAFILE_LOC","Datafile location*");
    DBCAHome oracleHome = DBCAHome.getInstance();
    String asmHome = ASMInfo.getInstance().getASMHome();
    List<String> nodes = dbSettings.getRacDBSettings().getRacNodesList();
    
    try
    {
      logger.log(Level.INFO, "Invoking  validateDBFileLocationType..");
      DBStorageOptionsValidator.validateDBFileLocationType(dbFileLocationType);
    }
    catch(ValidationException e)
    {
      statusMessages.add(new ValidationStatusMessage(e));
    }
    
    
    // A location made only of whitespace takes the empty-value branch below.
    if (null != location && !location.trim().isEmpty())
    {
      try
      {
        boolean isASMStorage = false;
        
        // Find out if this is ASM path
        isASMStorage = DBStorageLocationHelper.isASMPath(location);
        
        logger.log(Level.INFO, "validating location for bad chars, writability and sharedness..");
        messages.addAll(StorageLocationCheck.validateLocation(location,isASMStorage,isRAC,prompt,oracleHome,asmHome,nodes));        
      }
      catch(ValidationException e)
      {
        logger.log(Level.WARNING , "ValidateException from StorageLocationCheck class",e);
        messages.add(new ValidationStatusMessage(e));
      }      
    }
    //if location is null or empty
    else
    {
      //Since the message contains the place-holder {0} we have to set the value here..
      logger.log(Level.INFO, "validating for location emptiness..");
      // The location's prompt fills the message placeholder.
      messages.add(new ValidationStatusMessage(AssistantErrorCode.EMPTY_OR_NULL_VALUE_ERR, prompt));
    }
    
    return statusMessages;
  }// end of method
  
  /**
   * Method: getValidationStatusMessages
   * @return StatusMessages<ValidationStatusMessage>
   */
  @Override
  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages()
  {
    return messages;
  }
}
