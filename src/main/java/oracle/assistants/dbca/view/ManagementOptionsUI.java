/*
 * Connects the management-options wizard page to the settings beans held in the flow context. The
 * constructor binds active-help ids to the pane's controls. On LOAD, onEvent sets which optional
 * fields are visible. On INIT, it initializes the pane and then fills it from EMConfigSettings and
 * DBSettings inside a FlowWorker task. processInput later copies the pane's selections back into
 * DBConfigToolSettings, EMConfigSettings and DBSettings, so the same beans feed the page and
 * receive its results on each visit.
 */
package oracle.assistants.dbca.view;

import java.awt.Component;
import java.util.concurrent.Callable;
import java.util.logging.Logger;

import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.EMConfigSettings;
import oracle.assistants.common.bean.enums.BooleanType;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.bean.enums.StorageType;
import oracle.assistants.common.util.ManagementOptionHelper;
import oracle.assistants.common.view.ManagementOptionsPane;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowWorker;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.flow.validation.UncheckedValidationException;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;

/**
 * User Interface for Management options
 */

@ViewDef(id = "ManagementOptionsUI")
public class ManagementOptionsUI implements View {
    
    /**
     * The single pane instance is created with the view and returned by getView, so every event
     * and every processInput call reads and writes the same controls.
     */
    private ManagementOptionsPane managementOptionPane = new ManagementOptionsPane();
    private static Logger logger = Logger.getLogger(ManagementOptionsUI.class.getName()); 

    /**
     * Only help ids are bound here; control values are set later by onEvent.
     */
    public ManagementOptionsUI(){
        managementOptionPane.setRunCVUChecksActiveHelpId("ManagementOptionsUI.runCVUChecks");
        managementOptionPane.setConfigureEMDBExpressActiveHelpId("ManagementOptionsUI.configureEMDBExpress");
        managementOptionPane.setConfigureEMExpressPortAsGlobalPortActiveHelpId("ManagementOptionsUI.configureEMExpressPortAsGlobalPort");
        managementOptionPane.setEMDBExcpresesPortActiveHelpId("ManagementOptionsUI.emDBExcpresesPort");
        managementOptionPane.setEMCloudControlActiveHelpId("ManagementOptionsUI.registerWithEMCloudControl");
        managementOptionPane.setOMSHostActiveHelpId("ManagementOptionsUI.omsHost");
        managementOptionPane.setOMSPortActiveHelpId("ManagementOptionsUI.omsPort");
        managementOptionPane.setEMAdminUserNameActiveHelpId("ManagementOptionsUI.emAdminUserName");
        managementOptionPane.setEMAdminPasswordActiveHelpId("ManagementOptionsUI.emAdminPassword");
    }

    @Override
    public void onEvent(final FlowContext flowContext, EventType eventType) {
        final DBConfigToolSettings configToolSettings =
            flowContext.getBean(DBConfigToolSettings.class);
        final DBConfigSettings dbConfigSettings = 
                flowContext.getBean(DBConfigSettings.class);        
        
        // This dereference assumes the flow context already holds a DBConfigSettings bean with its
        // DBSettings set, and it runs before the switch for every event type.
        final DBSettings dbSettings = dbConfigSettings.getDbSettings(); 
        final EMConfigSettings emConfigSettings = 
                flowContext.getBean(EMConfigSettings.class);
        // Declared final because the anonymous Callable below captures it.
        final DBConfigType dbConfigType= dbSettings.getDbConfigType(); 
        
        switch (eventType) {
        case LOAD:
                // The ASMSNMP password field is shown if either the data-file storage type or the
                // FRA storage type is ASM, e.g. file-system data files with an ASM FRA still show
                // it.
                if (dbSettings.getDbFileStorageType()==StorageType.ASM || dbSettings.getFraStorageType()==StorageType.ASM) {
                    managementOptionPane.showASMSNMPPassword(true);
                } else {
                    managementOptionPane.showASMSNMPPassword(false);
                }
                BooleanType cdbType = dbConfigSettings.isCreateCDB();
                // A null, FALSE or UNKNOWN value hides the global-port option; only TRUE shows it.
                if (cdbType != null && cdbType == BooleanType.TRUE) {
                    managementOptionPane.showEMExpressPortAsGlobalPortOption(true);
                } else {
                    managementOptionPane.showEMExpressPortAsGlobalPortOption(false);
                }
            break;
        case INIT:
            // The second argument is true only for the RAC and RACONENODE config types, the same
            // test used below to preselect the CVU check.
            managementOptionPane.initialize(ManagementOptionsPane.ManagementOptionMode.CREATE,
                                            (dbConfigType == DBConfigType.RAC || dbConfigType == DBConfigType.RACONENODE ));
            // The control values are filled inside the FlowWorker task, with a status message
            // shown at its start and hidden after the last control is set.
            FlowWorker.getInstance(flowContext).perform(new Callable<Void>()  {
                    @Override
                    public Void call() throws Exception {
                        Resource resource = Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE);
                        Application.showStatus(resource.getString("MANAGEMENT_OPTION_INITIALIZE_MESSAGE", "Initializing Management options...", new Object[0]));
                        
                        if (dbConfigType == DBConfigType.RAC || dbConfigType == DBConfigType.RACONENODE) {
                            managementOptionPane.selectRunCVUCheck(true);
                        } else {
                            managementOptionPane.selectRunCVUCheck(false);
                        }
                                            
                         BooleanType isConfigDBExpress = emConfigSettings.isConfigureEMDBExpress();
                          // UNKNOWN is treated like TRUE, so EM Express starts selected until an
                          // explicit FALSE has been stored; FALSE or null clears it.
                          if(isConfigDBExpress == BooleanType.UNKNOWN){
                              managementOptionPane.selectConfigureEMDBExpress(true);
                          }else if (isConfigDBExpress == BooleanType.TRUE) {
                              managementOptionPane.selectConfigureEMDBExpress(true);
                          } else {
                              managementOptionPane.selectConfigureEMDBExpress(false);
                          }
                        
                        // A stored port above zero is kept; zero or a negative value falls back to
                        // the helper's default port for the current DBCA home.
                        if (emConfigSettings.getEMDBExpressPort()>0) {
                            managementOptionPane.setEMDBExcpresesPort(emConfigSettings.getEMDBExpressPort());
                        } else {
                            managementOptionPane.setEMDBExcpresesPort(ManagementOptionHelper.
                                                                        getDefaultEMDBExcpresesPort(DBCAHome.getInstance().getHome()));
                        }
                            
                         // Cloud Control fields are filled only if registration was previously
                         // chosen. Each field is copied only when its stored value is non-null, or
                         // above zero for the port, so the pane keeps its current contents
                         // otherwise.
                         if (emConfigSettings.isRegisterEMCloudControl()) {
                              managementOptionPane.selectEMCloudControl(true);
                              if (emConfigSettings.getOmsHost()!=null) {
                                  managementOptionPane.setOMSHost(emConfigSettings.getOmsHost());
                              }
                              if (emConfigSettings.getOmsPort()>0) {
                                  managementOptionPane.setOMSPort(emConfigSettings.getOmsPort());
                              }
                              if (emConfigSettings.getEmAdminUserName()!=null) {
                                  managementOptionPane.setEMAdminUserName(emConfigSettings.getEmAdminUserName());
                              }  
                              // The EM admin password lives in DBSettings under EM_PASSWORD rather
                              // than in EMConfigSettings, matching where processInput writes it.
                              if (dbSettings.getPassword(PasswordType.EM_PASSWORD)!=null) {
                                  managementOptionPane.setEMAdminUserPassword(dbSettings.getPassword(PasswordType.EM_PASSWORD));
                              }   
                        }
                        Application.hideStatus();
                        return null;
                    }
                });
            break;
        default:
            break;
        }

    }

    @Override
    public void processInput(FlowContext flowContext) throws UncheckedValidationException {
        DBConfigToolSettings configToolSettings =
            flowContext.getBean(DBConfigToolSettings.class);
        EMConfigSettings emConfigSettings = flowContext.getBean(EMConfigSettings.class);
        final DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);        
        final DBSettings dbSettings = dbConfigSettings.getDbSettings();
        // Each selection is stored as TRUE or FALSE and never as UNKNOWN, so once this has run,
        // the UNKNOWN default in INIT no longer applies.
        if (managementOptionPane.isRunCVUCheckSelected()) {
            configToolSettings.setRunCvuCheckPeriodically(BooleanType.TRUE);
        } else {
            configToolSettings.setRunCvuCheckPeriodically(BooleanType.FALSE);
        }
        // The port and global-port flag are saved only while EM Express is selected. When it is
        // cleared, the previously stored port stays in the bean.
        if (managementOptionPane.isConfigureEMDBExpressSelected()) {
            emConfigSettings.setConfigureEMDBExpress(BooleanType.TRUE);
            emConfigSettings.setEMDBExpressPort(managementOptionPane.getEMDBExpressPort());
            emConfigSettings.setEmExpressPortAsGlobalPort(managementOptionPane.isConfigureEMExpressPortAsGlobalPort());
        } else {
            emConfigSettings.setConfigureEMDBExpress(BooleanType.FALSE);
        }    
        
        // When Cloud Control is deselected, only the registration flag is set false; the earlier
        // host, port and user name stay in the bean.
        if (managementOptionPane.isEMCloudControlSelected()) {
            emConfigSettings.setRegisterEMCloudControl(true);
            emConfigSettings.setOmsHost(managementOptionPane.getOMSHost()); 
            emConfigSettings.setOmsPort(managementOptionPane.getOMSPort()); 
            emConfigSettings.setEmAdminUserName(managementOptionPane.getEMAdminUserName());  
            dbConfigSettings.getDbSettings().setPassword(PasswordType.EM_PASSWORD, managementOptionPane.getEMAdminUserPassword());  
            // The ASMSNMP password is saved only inside the Cloud Control branch, and only while
            // the field is visible, which LOAD decides from the ASM storage types.
            if (managementOptionPane.isASMSNMPVisible()) {
                dbSettings.setPassword(PasswordType.ASMSNMP_PASSWORD, managementOptionPane.getASMSNMPPassword());
            }
        } else {
            emConfigSettings.setRegisterEMCloudControl(false);
        }
    }

    @Override
    public Component getView() {
        return managementOptionPane;
    }

    @Override
    public void localize(FlowContext flowContext) {
        managementOptionPane.localize();
    }
}
