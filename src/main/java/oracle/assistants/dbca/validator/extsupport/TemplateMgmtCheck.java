/*
 * Checks a proposed template name and target path and gathers every problem into one
 * StatusMessages list instead of stopping at the first. A null or empty name is an error that
 * carries the localized field label, and a name containing a space is only a warning. For the
 * path, the method looks for an existing ".dbt" file and then an existing ".dbc" file, and warns
 * about whichever it finds first. It then reports an error when the parent directory of the path
 * is not writable.
 */
package oracle.assistants.dbca.validator.extsupport;

import java.io.File;

import oracle.assistants.common.lib.FileSystemInfo;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;

public class TemplateMgmtCheck 

{
    
    public static StatusMessages<ValidationStatusMessage> validateTemplate(String templateName, String templatePath)
    {
        StatusMessages<ValidationStatusMessage> msgs = new StatusMessages<ValidationStatusMessage>();
      
         /***************Template Name validation***************/
                
                  
       if (templateName == null || templateName.length() == 0)
       {
           Resource resource = Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE);
           final String label = resource.getString("DB_TEMPLATE_NAME", "Template Name*");
           // The localized label is passed as the message argument, so the error names the field
           // that is empty.
           msgs.add(new ValidationStatusMessage(DBCAErrorCode.VALUE_NULL_OR_EMPTY_ERR, new Object[]{label}));
       }
       else
       {
           // A space in the name only raises a warning, so the caller can still go on with such a
           // name.
           if (templateName.contains(" "))
             
              msgs.add(new ValidationStatusMessage(DBCAErrorCode.TEMPLATE_NAME_WITH_SPACE_WARN));            
       }
     
       /***************Template File Path validation***************/
           
       File cloneTemplateFile = new File(templatePath + "." +
                                                    "dbc");
       File structOnlyTemplateFile =
                                       new File(templatePath + "." + "dbt");
        // At most one "already exists" warning is added, and the ".dbt" file wins. For
        // templatePath "/t/gen", "/t/gen.dbt" is checked first and "/t/gen.dbc" only when that is
        // absent.
        if (structOnlyTemplateFile != null && structOnlyTemplateFile.exists())
                msgs.add(new ValidationStatusMessage(DBCAErrorCode.TEMPLATE_FILE_ALREADY_EXISTS_WARN,
                                                             structOnlyTemplateFile.getAbsolutePath()));
        else if (cloneTemplateFile != null && cloneTemplateFile.exists())
        
                    msgs.add(new ValidationStatusMessage(DBCAErrorCode.TEMPLATE_FILE_ALREADY_EXISTS_WARN,
                                                             cloneTemplateFile.getAbsolutePath()));
       
       if (templatePath != null)
       {
           // The directory checked is the parent of the given path. For "/t/gen" that is "/t", the
           // folder where the ".dbt" or ".dbc" file would be written.
           String templatePathParentDir = new File(templatePath).getParent();
           boolean isWritable = FileSystemInfo.getInstance().isDirWritable(templatePathParentDir);
           if(!isWritable)
               msgs.add(new ValidationStatusMessage(AssistantErrorCode.ASSISTANT_COMMON_FILE_NOT_WRITABLE_ERR, templatePathParentDir));
       }
       
       return msgs;
    }
    
}
