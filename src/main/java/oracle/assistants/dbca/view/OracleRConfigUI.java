/*
 * Flow view that wraps a single OracleRConfigPane and moves Oracle R settings between the flow
 * beans and that pane. On the LOAD event it decides whether the pane is locked, fills the user
 * list for configure-database or configure-PDB runs, fills the tablespace list, and listens for
 * changes to the selected configured database so it can refill that list. processInput later
 * copies the pane's values back into the beans; getView and localize pass straight through to the
 * pane.
 */
package oracle.assistants.dbca.view;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import oracle.assistants.common.base.util.AssistantPropertyChangeSupport;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.OracleRConfigSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.PDBMgmtType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.bean.storage.TablespaceSettings;
import oracle.assistants.common.util.PDBInfoHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.PDBConfigSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.flow.validation.UncheckedValidationException;

/**
 *   View to collect information required for Oracle R configuration from user
 */
@ViewDef(id="OracleRConfigUI")
public class OracleRConfigUI implements View
{
  private static Logger logger = Logger.getLogger( OracleRConfigUI.class.getName());
  private OracleRConfigPane oracleRConfigPane;

  /**
   * Constructor
   */
  public OracleRConfigUI()
  {
    // One pane is created per view and reused for every event and localize call.
    oracleRConfigPane = new OracleRConfigPane();
  }

  public void onEvent( final FlowContext flowContext, final EventType eventType ) 
  {
    // Each getter in this chain must return non-null, or this throws before the event type is even
    // checked.
    DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);   
    DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
    DBSettings dbSettings = dbConfigSettings.getDbSettings(); 
    OracleRConfigSettings oracleRConfigSettings = dbConfigSettings.getOracleRConfigSettings();
    final StorageSettings storageSettings = dbSettings.getStorageSettings();
    DBOperationType dbOperationType = dbConfigToolSettings.getDBOperationType();
    PDBConfigSettings pdbConfigSettings = dbConfigSettings.getPDBConfigSettings(); 

    // Only LOAD is handled; every other event leaves the pane unchanged.
    if( (eventType != null) && (eventType == EventType.LOAD))
    {
      if(oracleRConfigSettings != null)
      {
        String rUserName = oracleRConfigSettings.getRUserName();
        final String rTableSpace = oracleRConfigSettings.getRPermTableSpace();
        
        // Get Oracle R user Password from DB setting.
        String rUserPassword = dbSettings.getPassword(PasswordType.ORACLE_R_USER_PASSWORD);
        
        // When already configured, the box is checked and everything is disabled, so processInput
        // then stores false for configure because the pane is not enabled.
        boolean isAlreadyConfigured = oracleRConfigSettings.isConfigured();
        if(isAlreadyConfigured)
        {
          // If Oracle R is already configured then pre select configure 
          // check box and disable the pane.
          oracleRConfigPane.setConfigure(true);
          oracleRConfigPane.setEnableConfigureOracleR(false);
        }
        else
        {
          oracleRConfigPane.setEnableConfigureOracleR(true);
        }
        
        // While configuring an existing database or a selected pluggable database.
        if(dbOperationType == DBOperationType.CONFIGURE_DATABASE)
        {
          // The configured users must be non-null for addAll; the copy keeps the bean's list
          // untouched when excluded names are removed.
          List<String> existingDBUsers = dbSettings.getConfiguredUsers();
            
          List<String> possibleOracleRUsers = new ArrayList<String>();
          possibleOracleRUsers.addAll(existingDBUsers);
          possibleOracleRUsers.removeAll(DBCAConstants.ORACLE_R_EXCLUDED_USERS);
          oracleRConfigPane.setExistingUsers(possibleOracleRUsers);  
        }
        else if((dbOperationType == DBOperationType.MANAGE_PDB ) && (pdbConfigSettings != null ) && 
            (pdbConfigSettings.getPdbMgmtType() != null) && pdbConfigSettings.getPdbMgmtType() == PDBMgmtType.CONFIGURE_PDB)
        {
          // Used only when managing a PDB with management type CONFIGURE_PDB; the current PDB
          // returned here must be non-null. For any other operation setExistingUsers is never
          // called, so setOracleRUser below has no effect.
          List<PDBSettings> pdbSettingsList  = dbSettings.getPdbSettings();
          PDBSettings configuredPDBSettings = PDBInfoHelper.getInstance().getCurrentPDB(pdbSettingsList);
          List<String> existingDBUsers = configuredPDBSettings.getConfiguredUsers();
          
          List<String> possibleOracleRUsers = new ArrayList<String>();
          possibleOracleRUsers.addAll(existingDBUsers);
          possibleOracleRUsers.removeAll(DBCAConstants.ORACLE_R_EXCLUDED_USERS);
          oracleRConfigPane.setExistingUsers(possibleOracleRUsers);  
        }
        
                
        // Set tablespace list for Oracle R configuration.
        setTableSpacesList(storageSettings,rTableSpace); 
        
        
        // The listener keeps the storage settings and saved tablespace from this load and refills
        // the list each time the selected configured database changes.
        AssistantPropertyChangeSupport.getInstance().addPropertyChangeListener("oracle.assistants.dbca.selectedConfiguredDB.updated", 
                                                                               new PropertyChangeListener() 
        {
          @Override
          public void propertyChange(PropertyChangeEvent evt) 
          {
            setTableSpacesList(storageSettings,rTableSpace);  
          }
        });
        // Runs after setExistingUsers so that the user lookup can find the saved name; a null
        // password leaves the field as it is.
        oracleRConfigPane.setOracleRPasswd(rUserPassword);
        oracleRConfigPane.setOracleRUser(rUserName);
      }
    }
  }
  
  /**
   * For populating entries in tablespace drop down. Called again to update the entries 
   * when the selected configured database changes.
   * @param storageSettings
   * @param rTableSpace
   */
  private void setTableSpacesList(StorageSettings storageSettings,String rTableSpace)
  {
    // Keeps only tablespaces that exist and are neither undo nor temporary. Example: existing
    // SYSTEM, SYSAUX, UNDOTBS1 (undo) and TEMP (temporary) give ["SYSTEM","SYSAUX"], so SYSAUX is
    // preselected. If nothing qualifies, the pane ignores the empty list and keeps its old
    // entries.
    List<TablespaceSettings> tablespaceSettingsList = storageSettings.getTablespaceSettings();
    List<String> tablespaces = new ArrayList<String>();
    if(tablespaceSettingsList != null && tablespaceSettingsList.size() > 0)
    {
      for(TablespaceSettings tablespace: tablespaceSettingsList)  
      {
        if(!tablespace.isUndo() && !tablespace.isTemporary())
        {
          if(tablespace.isTablespaceExist())
          {
            tablespaces.add(tablespace.getId());  
          } 
        }
      }
    }
    oracleRConfigPane.setTableSpaces(tablespaces);
    
    // A saved tablespace overrides the SYSAUX default, but only if it appears in the new list.
    if( rTableSpace != null && !rTableSpace.isEmpty())
    {
      oracleRConfigPane.setOracleRTableSpace(rTableSpace);
    }
  }
 
  
  /**
   * Reads DBConfigSettings straight from the flow context, not through DBConfigToolSettings as
   * onEvent does. The user name, password and tablespace are stored whether or not configuration
   * is selected.
   */
  public void processInput(FlowContext flowContext) throws UncheckedValidationException 
  {
    DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
    
    DBSettings dbSettings = dbConfigSettings.getDbSettings(); 
    
    OracleRConfigSettings oracleRConfigSettings = dbConfigSettings.getOracleRConfigSettings();    
    // Configure is true only when the box is checked and the pane is enabled, so an already
    // configured database always stores false.
    oracleRConfigSettings.setConfigure(oracleRConfigPane.isOracleRConfigSelected() && oracleRConfigPane.isEnableConfigureOracleR());

    // Store Oracle R user name and password
    oracleRConfigSettings.setRUserName(oracleRConfigPane.getOracleRUser());
    dbSettings.setPassword(PasswordType.ORACLE_R_USER_PASSWORD, oracleRConfigPane.getOracleRPasswd());

    // Store Oracle R permanent tablespace 
    oracleRConfigSettings.setRPermTableSpace(oracleRConfigPane.getOracleRTableSpace());
    
  }

  public Component getView()
  {
    return oracleRConfigPane;
  }
  
  public void localize(final FlowContext flowContext)
  {
    oracleRConfigPane.localize();    
  }

}
