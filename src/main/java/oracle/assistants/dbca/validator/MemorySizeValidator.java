/*
 * Checks the tablespace settings against the init parameters for a non-clone template-based
 * configuration. The tablespace list from storage settings and the init parameter collection are
 * passed to the block-size check in MemorySizeCheck.
 */
package oracle.assistants.dbca.validator;

import java.util.List;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.bean.storage.TablespaceSettings;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.validator.extsupport.MemorySizeCheck;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;

public class MemorySizeValidator implements CompositeValidator
{
  
  private static Logger logger = Logger.getLogger(MemoryMgmtValidator.class.getName());
  private StatusMessages<ValidationStatusMessage> errorMessages = new StatusMessages<ValidationStatusMessage>();
  
  /**
   * Constructor for MemorySizeValidator
   */
  public MemorySizeValidator()
  {
    super();
  }

  /**
   * Method: getValidationStatusMessages
   */
  @Override
  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages()
  {
    // Returns the live collection that the next validate call clears.
    return errorMessages;
  }

  /**
   * Method: validate
   * @param flowContext
   * @throws ValidationException
   */
  @Override
  public void validate(FlowContext flowContext) throws ValidationException
  {
    logger.info("Inside MemorySizeValidator");
    // Clearing here means a skipped run, with no template or with a clone template, leaves no
    // messages from earlier calls.
    errorMessages.clear();
    
    DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    
    TemplateConfigSettings templateConfigSettings 
      = flowContext.getBean(TemplateConfigSettings.class);
    TemplateSettings templateSettings = templateConfigSettings.getSelectedTemplateSettings();
    
    // A missing template selection or a clone template skips the check entirely.
    if(null != templateSettings && !templateSettings.isClone())
    {
      StorageSettings storageSettings = dbSettings.getStorageSettings();
      InitParamCollection initParamCollection = dbSettings.getInitParamCollection();
      List<TablespaceSettings> tableSpaceSettings = 
        storageSettings.getTablespaceSettings();
      
      // Running Memory size validations only when a template is selected
      // and it is not template cloning
      MemorySizeCheck.validateBlockSizeInTableSpaces(tableSpaceSettings,initParamCollection);
    }
  }
  
}
