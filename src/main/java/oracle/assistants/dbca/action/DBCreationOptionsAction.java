package oracle.assistants.dbca.action;

import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;

/**
 * Action bean for the DB creation options state. It defaults the script
 * generation location and turns off OFA for template creation.
 */
public class DBCreationOptionsAction extends DefaultAction
{

    /**
     * A null or empty script location is replaced with the default; a location that is already set
     * is kept.
     */
    public void initialize(FlowContext flowContext)
    {
        DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
        
        //Update Script Genration Parameter.
        final String generateScriptsDest=dbConfigSettings.getGenarateScriptLocation();
        if (generateScriptsDest == null || generateScriptsDest.isEmpty())
        {
            dbConfigSettings.setGenarateScriptLocation(DBCAConstants.SCRIPT_GEN_DEFAULT_LOC);
        }
    }

    @Override
    public Route transition(FlowContext flowContext)
    {
        //Templates are not created with OFA
        TemplateConfigSettings templateConfigSettings = flowContext.getBean(TemplateConfigSettings.class); 
        // Set on every transition, overriding any earlier value, so templates are always created
        // without OFA.
        templateConfigSettings.setCreateTemplateWithOFA(false);
        return super.transition(flowContext);
    }

}
