/*
 * Handles the template selection page of the flow, working on the TemplateConfigSettings,
 * ConfigPreferenceSettings and DBConfigToolSettings beans held by the FlowContext. On execute it
 * rebuilds the selected template's settings from the file at its path. On transition it first
 * loads that template's data into the tool settings, unless the same template file is already
 * recorded as loaded, and then picks the next route from the template management type. For
 * template creation it also works out the output file, marks a ".dbc" output as a clone and copies
 * the online backup flag before routing to CREATETEMPLATE.
 */
package oracle.assistants.dbca.action;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.AssistantPropertyChangeSupport;
import oracle.assistants.dbca.bean.ConfigPreferenceSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.driver.DBConfigDriverHelper;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.template.TemplateUtil;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.system.filemgmt.FileSystem;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.exception.ExceptionManager;

public class DBTemplateSelectionAction extends DefaultAction
{
  //Logger
  private static Logger logger = Logger.getLogger(DBTemplateSelectionAction.class.getName());
  
  public void execute(FlowContext flowContext)
  {
    this.updateTemplateDetails(flowContext);
  }
  
  //Find the transition route based on the selection
  @Override
  public Route transition(FlowContext flowContext)
  {
    //Get the value chosen by the user w.r.t. template
    //operations page
    //Raise change only if the selection of the template is changed
    this.loadTemplate(flowContext);
    TemplateConfigSettings templateConfigSettings = flowContext.getBean(TemplateConfigSettings.class);
    // Management types other than CREATE_TEMPLATE and DELETE_TEMPLATE fall through the switch and
    // keep this "success" route.
    String route = "success";
    switch(templateConfigSettings.getTemplateMgmtType())
    {
      case CREATE_TEMPLATE:
        TemplateSettings selectedTemplateSettings = templateConfigSettings.getSelectedTemplateSettings();
        TemplateSettings templateCreationSettings = templateConfigSettings.getTemplateCreationSettings();
        //Build the jar file path for a clone template
        if(selectedTemplateSettings.isClone())
        {
          // Only a clone selection gets its stored jar path rebuilt, from the current jar path and
          // the creation settings.
          templateConfigSettings.setJarFilePath(PostCreateTemplateOptionAction.buildJarFilePath(templateConfigSettings.getJarFilePath(), templateCreationSettings));
        }
        //Find the output location of the template
        try
        {
          templateCreationSettings.setPath(TemplateUtil.getInstance().getTemplateFileToBeCreated(templateConfigSettings));
          String extn = FileSystem.getFileExtension(templateCreationSettings.getPath());
          // The extension check is exact and case sensitive, so "/t/copy.dbc" sets clone to true
          // while "/t/copy.dbt" or "/t/copy.DBC" leaves the clone flag as it was; nothing here
          // ever sets it back to false.
          if(extn != null && extn.equals("dbc"))
            templateCreationSettings.setClone(true);
          logger.log(Level.INFO, "Template to be created: "+templateCreationSettings.getPath());
        }
        catch(AssistantException ae)
        {
          // The failure is handed to the exception manager and the transition goes on, so the
          // route is still CREATETEMPLATE and the path keeps whatever value it had before.
          ExceptionManager.handle(ae);
        }
        // This runs whether or not the output path lookup succeeded.
        templateCreationSettings.setOnlineBackupTemplate(selectedTemplateSettings.isOnlineBackupTemplate());
        route = "CREATETEMPLATE";
        break;
      case DELETE_TEMPLATE:
        route = "DELETETEMPLATE";
        break;
    }
    return new Route(route);
  }
  
  /**
   * Replaces the selected settings with a new object built from the template file; a null or empty
   * path leaves them untouched. Because the result is a new object, loadTemplate's identity check
   * against the previously loaded template fails afterwards and the decision falls to the file
   * comparison.
   */
  public void updateTemplateDetails(FlowContext flowContext)
  {
    TemplateConfigSettings templateConfigSettings = flowContext.getBean(TemplateConfigSettings.class);
    TemplateSettings selectedTemplate = templateConfigSettings.getSelectedTemplateSettings();
    if(selectedTemplate != null && selectedTemplate.getPath() != null && !selectedTemplate.getPath().isEmpty())
    {
      logger.log(Level.INFO, "Template location found in bean. Constructing tempalte details from the template");
      TemplateSettings templateSettings = TemplateUtil.getInstance().constructTemplateObject(new File(selectedTemplate.getPath()));
      templateConfigSettings.setSelectedTemplateSettings(templateSettings);
    }
  }
  
  public void loadTemplate(FlowContext flowContext)
  {
    TemplateConfigSettings templateConfigSettings = flowContext.getBean(TemplateConfigSettings.class);
    ConfigPreferenceSettings configPreferenceSettings = flowContext.getBean(ConfigPreferenceSettings.class);
    DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
    TemplateSettings selectedTemplate = templateConfigSettings.getSelectedTemplateSettings();
    loadTemplate(selectedTemplate, configPreferenceSettings, dbConfigToolSettings);

  }

  /**
   * Loads the template only when it has a non-empty path and differs from the one recorded in
   * ConfigPreferenceSettings. With no recorded template it loads directly; with the same object or
   * an equal file it does nothing; with a different file it clears the operation's settings,
   * loads, records and announces the new template.
   */
  public void loadTemplate(TemplateSettings selectedTemplateSettings, ConfigPreferenceSettings configPreferenceSettings,
                           DBConfigToolSettings dbConfigToolSettings)
  {
    // The status message stays up for the whole load and is hidden at the end, also after an
    // AssistantException has been handled.
    Application.showStatus(Application.getInstance()
                                      .getResource(DBCAConstants.STRING_RESOURCE)
                                      .getString("TEMPLATE_LOAD_STATUS_MESSAGE",
                                                 "loading template", new Object[] {}));

    try
    {
      dbConfigToolSettings.getDbConfigSettings().getTemplateConfigSettings();
      //load template to bean only if there exists a selected and the selected template is not same 
      //as the previously loaded template
      if (selectedTemplateSettings != null && selectedTemplateSettings.getPath() != null &&
          !selectedTemplateSettings.getPath().isEmpty())
      {
        TemplateSettings oldLoadedTemplate = configPreferenceSettings.getLoadedTemplate();
        if (oldLoadedTemplate != null)
        {
          // The reference check is a shortcut; distinct objects can still point at the same file.
          if (oldLoadedTemplate != selectedTemplateSettings)
          {
            File oldTemplateFile = new File(oldLoadedTemplate.getPath());
            File selectedTemplateFile = new File(selectedTemplateSettings.getPath());
            // File.equals compares abstract pathnames, not resolved files, so "/t/a.dbc" and
            // "/t/./a.dbc" count as different and cause a reload.
            if (!oldTemplateFile.equals(selectedTemplateFile))
            {
              // Clearing first means the new template's data goes into emptied operation settings
              // rather than on top of the old template's values.
              DBConfigDriverHelper.clearBeanForDBOperation(dbConfigToolSettings.getDBOperationType(),
                                                           dbConfigToolSettings.getDbConfigSettings());
              logger.log(Level.INFO, "Clearing bean as new template will be loaded");
              TemplateUtil.getInstance().loadTemplateDataToBean(selectedTemplateSettings, dbConfigToolSettings);
              // Recording the loaded template lets the next transition skip reloading the same
              // file.
              configPreferenceSettings.setLoadedTemplate(selectedTemplateSettings);
              // Listeners receive a null old value and the newly loaded settings as the new value.
              AssistantPropertyChangeSupport.getInstance()
                  .firePropertyChange("oracle.assistants.dbca.newselectedTemplate.loaded", null, selectedTemplateSettings);
            }
          }
        }
        else
        {
          //This will occur only if this is the first load attempt of the template
          TemplateUtil.getInstance().loadTemplateDataToBean(selectedTemplateSettings, dbConfigToolSettings);
          // This recording makes later calls take the comparison branch above.
          configPreferenceSettings.setLoadedTemplate(selectedTemplateSettings);
          AssistantPropertyChangeSupport.getInstance()
              .firePropertyChange("oracle.assistants.dbca.newselectedTemplate.loaded", null, selectedTemplateSettings);
        }
      }
    }
    catch(AssistantException ae)
    {
      ExceptionManager.handle(ae);
    }
    Application.hideStatus();
  }

}
