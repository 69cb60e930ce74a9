/*
 * Runs the memory checks for a database that is about to be created and collects any problems as
 * status messages instead of throwing them. validate reads the shared DBConfigSettings,
 * DBConfigToolSettings and TemplateConfigSettings beans from the flow context. It derives the
 * cluster flag, node list, PDB count, process count, CPU count and total allotted memory from the
 * database settings and init parameters. It passes these first to a general available-memory check
 * and then to the check for the chosen memory management type. The collected messages stay in
 * errorMessages until the next validate call clears them.
 */
package oracle.assistants.dbca.validator;

import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.bean.Size;
import oracle.assistants.common.bean.DBOptionSettings;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.MemorySettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.BooleanType;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.common.bean.enums.MemoryMgmtType;
import oracle.assistants.common.bean.enums.SizeUnitType;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.util.MemoryManagementHelper;
import oracle.assistants.dbca.validator.extsupport.MemoryMgmtCheck;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;

public class MemoryMgmtValidator
  implements CompositeValidator
{
  private static Logger logger = Logger.getLogger(MemoryMgmtValidator.class.getName());
  private StatusMessages<ValidationStatusMessage> errorMessages = new StatusMessages<ValidationStatusMessage>();
  /**
   * Constructor for MemoryMgmtValidator.
   */
  public MemoryMgmtValidator()
  {
    super();
  }

  /**
   * Method: validate
   * @param flowContext FlowContext
   * @throws ValidationException
   */
  @Override
  public void validate(FlowContext flowContext) throws ValidationException
  {
    // Messages from the previous run are dropped first, so getValidationStatusMessages reflects
    // only this call.
    errorMessages.clear();
    logger.info("Inside MemoryMgmtValidator");
    DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    
    DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
    
    /*memory validations are performed only for the create database operation
     */
    TemplateConfigSettings templateConfigSettings 
      = flowContext.getBean(TemplateConfigSettings.class);
    // Fetched before the operation check; a null selection is tolerated further down, where it
    // only leaves isClone false.
    TemplateSettings templateSettings = templateConfigSettings.getSelectedTemplateSettings();
    
    // For any other operation type nothing is checked, and errorMessages stays empty after the
    // clear above.
    if(dbConfigToolSettings.getDBOperationType() == DBOperationType.CREATE_DB)
    {
      MemorySettings memorySettings = dbSettings.getMemorySettings();
      InitParamCollection initParamCollection = dbSettings.getInitParamCollection();
      
      MemoryMgmtType memoryMgmtType = memorySettings.getMemoryMgmtType();
      // memParams feeds both the total-memory sum for non-AMM types and the ASMM and MSMM checks
      // below.
      MemoryManagementHelper.MemoryParameters memParams 
         = MemoryManagementHelper.getMemoryParameters(initParamCollection, memoryMgmtType); 
      
      // RAC One Node is treated as RAC for every memory check.
      boolean isRAC = (DBConfigType.RAC == dbSettings.getDbConfigType() || 
          DBConfigType.RACONENODE == dbSettings.getDbConfigType()) ? true : false;
      
      // For SI the array stays empty and nodes stays null; for other types a null or empty node
      // list also leaves the array empty, while nodes keeps what the RAC settings returned.
      String[] nodeList = new String[0];
      List<String> nodes = null;
      if (dbSettings.getDbConfigType() != DBConfigType.SI)
      {
        nodes = dbSettings.getRacDBSettings().getRacNodesList();
        if(nodes != null && nodes.size() > 0)
        {
          nodeList = nodes.toArray(new String[0]);
        }
      }
      
      int pdbCount = 0;
      List<PDBSettings> listOfPDBSettings = dbSettings.getPdbSettings();
      
      // The count comes only from a CDB with a PDB list, e.g. a CDB with three PDB settings gives
      // 3, while a non-CDB gives 0 even if PDB settings exist.
      if ((dbConfigSettings.isCreateCDB() == BooleanType.TRUE) && (listOfPDBSettings != null))
      {
        pdbCount = dbSettings.getPdbSettings().size();
      }
      
      int processes = 0;
      InitParamSettings processSettings 
        = initParamCollection.getInitParam("processes");
      
      // A missing parameter leaves 0; a value that is not a plain integer makes parseInt throw
      // NumberFormatException.
      if (processSettings != null)
        processes = Integer.parseInt(processSettings.getValue());
      
      int cpuCount = 0;
      InitParamSettings cpuCountSettings 
        = initParamCollection.getInitParam("cpu_count");
      
      if (cpuCountSettings != null)
        cpuCount = Integer.parseInt(cpuCountSettings.getValue());
      
      long allotted = 0;
      // Under AMM the allotment comes only from memory_target and stays 0 if that parameter is
      // absent; other types sum the component sizes through the helper.
      if(memoryMgmtType == MemoryMgmtType.AMM)
      {
    	Size memoryTargetSize = null;
        InitParamSettings memoryTargetSettings 
          = initParamCollection.getInitParam("memory_target");
        
        if (memoryTargetSettings != null)
        {
          memoryTargetSize = new Size(Long.parseLong(memoryTargetSettings.getValue()), 
                                      memoryTargetSettings.getUnit());
          allotted = memoryTargetSize.getValueInMB();
        }        
      }
      else
      {
        allotted = MemoryManagementHelper.getTotalMemory(memParams).getValueInMB();
      }
      
      // Runs for every memory type before the type-specific checks, using the MB figure against
      // each node in nodeList.
      errorMessages.addAll(MemoryMgmtCheck.validateAvailableMemory(allotted, nodeList));
      
      boolean isClone = false;
      
      // Without a selected template the configuration is treated as not a clone.
      if(templateSettings != null)
        isClone = templateSettings.isClone();
      switch (memoryMgmtType) 
      {
        case AMM:
          // The allotment is wrapped back into a Size with an explicit MB unit, because the AMM
          // check takes a Size rather than a raw number.
          Size memoryTargetSize = new Size(allotted, SizeUnitType.MB);
          errorMessages.addAll(MemoryMgmtCheck.validateForAMM(memoryTargetSize, 
                                                                       isRAC, 
                                                                       processes, 
                                                                       pdbCount, 
                                                                       cpuCount, 
                                                                       isClone, 
                                                                       nodes));
          break;
        case ASMM:
          errorMessages.addAll(MemoryMgmtCheck.validateForASMM(memParams, 
                                                                       isRAC, 
                                                                       processes, 
                                                                       pdbCount, 
                                                                       cpuCount, 
                                                                       isClone, 
                                                                       nodes));
          break;
        case MSMM:
          // The manual checks run only when at least one SGA component has a value; otherwise a
          // single warning replaces them.
          if(MemoryManagementHelper.isValueSpecifiedForAnySGAComponent(initParamCollection))
          {
            boolean jserverSelected = false;
            
            Map<DBOptionType, DBOptionSettings>  dbOptionsMap = dbSettings.getDbOptionMap();
            
            if(dbOptionsMap != null 
                && dbOptionsMap.get(DBOptionType.JSERVER) != null)
            {
              DBOptionSettings jserverOption = dbOptionsMap.get(DBOptionType.JSERVER);
              // Either of the two option flags is enough to count JServer as selected.
              jserverSelected = jserverOption.isEnableOption() || jserverOption.isOptionEnabled();
            }
          
            errorMessages.addAll(MemoryMgmtCheck.validateForMSMM(memParams, isRAC, 
                                                                 processes, 
                                                                 pdbCount, cpuCount, 
                                                                 jserverSelected, 
                                                                 nodes));          
          }
          else
          {
            errorMessages.add(new ValidationStatusMessage(DBCAErrorCode.MANUAL_MEMORY_MANAGEMENT_NO_VALUE_SPECIFIED_WARN));
          }
          break;
      }   
    }
  }
  
  /**
   * Method: getValidationStatusMessages
   * @return StatusMessages<ValidationStatusMessage>
   */
  @Override
  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages()
  {
    return errorMessages;
  }
}
