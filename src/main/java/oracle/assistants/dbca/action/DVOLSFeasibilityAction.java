/*
 * Runs when its flow step is left. It first turns off DV and OLS configuration for a clone
 * template when the home has no EE license, then routes by database type. A null or SI config type
 * goes to CREATESIDB; any other type goes to ADMINMANAGED or POLICYMANAGED, depending on the
 * deployment type.
 */
package oracle.assistants.dbca.action;

import java.util.Map;
import java.util.logging.Logger;

import oracle.assistants.common.bean.DBOptionSettings;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.DataVaultSettings;
import oracle.assistants.common.bean.OLSDBOptionSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.DBDeploymentType;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;

/**
 * <p>
 * DVOLSFeasibilityAction class deselects the DV and OLS options for clone templates where the
 * EE license is not available. It also routes to the database creation page matching
 * the selected database type.
 * </p>
 */
public class DVOLSFeasibilityAction extends DefaultAction{
  
  private static final Logger logger = Logger.getLogger(DVOLSFeasibilityAction.class.getName());

  @Override
  public Route transition(FlowContext flowContext) {
    DBConfigSettings dbConfigSettings =  flowContext.getBean(DBConfigSettings.class);
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    // Deselection runs before routing, though routing reads only the config and deployment types,
    // which this call does not change.
    updateDVOLSOptionsSelection(flowContext);
    
    String route = "CREATESIDB";
    // Example: a non-SI config type with ADMIN_MANAGED routes to ADMINMANAGED, while a non-SI type
    // with a null or any other deployment type falls to POLICYMANAGED.
    if (dbSettings != null && dbSettings.getDbConfigType() != null && dbSettings.getDbConfigType() !=  DBConfigType.SI) {
      if(dbSettings.getDbDeploymentType() == DBDeploymentType.ADMIN_MANAGED) {
        route = "ADMINMANAGED";
      } else {
        route = "POLICYMANAGED";
      }
    }
    return new Route(route);
  }
  
  /**
   * Deselects DV and OLS configuration for a clone template when no EE license is available.
   * @param flowContext
   */
  public void updateDVOLSOptionsSelection(FlowContext flowContext) {
    TemplateConfigSettings templateConfigSettings = flowContext.getBean(TemplateConfigSettings.class);
    TemplateSettings selectedTemplate = templateConfigSettings.getSelectedTemplateSettings();
    DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
    
    // A null selected template or a non-clone template keeps its DV and OLS choices whatever the
    // license.
    if(null != selectedTemplate && selectedTemplate.isClone()) {
      Map<DBOptionType, DBOptionSettings> dbOptionMap = dbConfigSettings.getDbSettings().getDbOptionMap();
      DataVaultSettings dvSettings = null;
      OLSDBOptionSettings olsSettings = null;
      if (dbOptionMap != null) {
        dvSettings = (DataVaultSettings)dbOptionMap.get(DBOptionType.DV);
        olsSettings = (OLSDBOptionSettings)dbOptionMap.get(DBOptionType.OMS);
        // With an EE license nothing changes; flags are only cleared here, never set, and a log
        // line is written for each one cleared.
        if(!DBCAHome.getInstance().hasEELicense()) {
          // Dont select DV and OLS options if there is no license
          if ( dvSettings != null && dvSettings.isConfigureOption()) {
            dvSettings.setConfigureOption(false);
            logger.info("Not feasible to configure DV in this envt,hence deselecting it.");
          }
          if ( olsSettings != null && olsSettings.isConfigureOption()) {
            olsSettings.setConfigureOption(false);
            logger.info("Not feasible to configure OLS in this envt,hence deselecting it.");
          }
        }
      }
    }
    
  }
  
  
}
