/*
 * Resolves where a new template file is written and what its display name is. execute picks a
 * name, falling back to a default built from the session timestamp, and derives a target path. It
 * stores that path on the existing settings or on a fresh TemplateSettings, then publishes the
 * settings as a property-change event. transition routes delete requests to "DELTMPL". Otherwise
 * it passes the stored path's directory and file name through TemplateUtil, derives the display
 * name from the resulting file name, and routes to "CREATETMPL". The create branch calls getPath
 * on the stored settings, so it needs them present with a path.
 */
package oracle.assistants.dbca.action;

import java.io.File;

import oracle.assistants.common.base.util.AssistantPropertyChangeSupport;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.bean.enums.TemplateMgmtType;
import oracle.assistants.dbca.driver.DBConfigDriver;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.template.TemplateUtil;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;

public class TemplateMgmtAction extends DefaultAction 
{
  
  public TemplateMgmtAction() 
  {
    super();
  }

  public void execute(FlowContext flowContext)
  {
    TemplateConfigSettings templateConfig = flowContext.getBean(TemplateConfigSettings.class);

    TemplateSettings tSettings = templateConfig.getTemplateCreationSettings();
    // The default name is "dbca_template_" followed by the session timestamp. It is used when no
    // settings exist or the given name is blank.
    String defaultTName        = "dbca_template_"+((DBConfigDriver)DBConfigDriver.getInstance()).getSessionTimeStamp();
    String tName               = defaultTName;
    
    if(null != tSettings)
      {
        tName = tSettings.getName();
        String tPath = tSettings.getPath();
        // A name containing the separator, such as "/u01/t/x.dbt" on Unix, becomes the path when
        // no path was given. It is then cut down to its file name.
        if((null == tName ) || (tName.trim().isEmpty()))
          tName = defaultTName;
        else if(tName.contains(File.separator))
          {
            if((null == tPath) || (tPath.trim().isEmpty()))
              {
                tPath = tName;
              }
            
            tName = DBStorageLocationHelper.getFileName(tName);
          }
        
        // Still no path: default creation directory + separator + name. For example, a name of "x"
        // gives "<dir>/x".
        if((null == tPath) || tPath.trim().isEmpty())
          tPath = TemplateUtil.getInstance().getTemplateCreationDefaultDir(DBCAHome.getInstance().getHome())+File.separator+tName;
        
        tSettings.setPath(tPath);
        
      }
    else
      {
       tSettings = new TemplateSettings();
       tSettings.setPath(TemplateUtil.getInstance().getTemplateCreationDefaultDir(DBCAHome.getInstance().getHome())+File.separator+tName);
      }

    AssistantPropertyChangeSupport support = AssistantPropertyChangeSupport.getInstance();
    // The old value is null and the new value is the resolved settings.
    support.firePropertyChange("oracle.assistants.dbca.templateCreationSettings",null, tSettings);    
  }
  
  public Route transition(FlowContext flowContext) 
  {
    TemplateConfigSettings templateConfig = flowContext.getBean(TemplateConfigSettings.class);

    String route = "success"; 

    if(TemplateMgmtType.DELETE_TEMPLATE == templateConfig.getTemplateMgmtType())
      {
        route = "DELTMPL";
      }
    else
      {
        TemplateSettings tSettings = templateConfig.getTemplateCreationSettings();
        String tName               = tSettings.getPath();
   
        // tName starts as the full stored path and is reduced here to its file name.
        tName = DBStorageLocationHelper.getFileName(tName);

        // Rebuilds the path from the parent directory of the stored path and the file name, using
        // whatever file name updateTemplateFileName returns.
        tSettings.setPath(
            TemplateUtil.getInstance().updateTemplateFileName(new File(tSettings.getPath()).getParent(), tName));

        // tName still holds the file name taken from the stored path, not the updated one.
        // Underscores become spaces, so "my_db" reads "my db".
        tName = TemplateUtil.getInstance().getTemplateNameWithoutExtn(tName);
        tName = tName.replaceAll("_"," ");

        tSettings.setName(tName);

        route = "CREATETMPL";
      }
    
    return new Route(route);
  }
}
