/*
 * Opens the storage customization dialog for a DBCA host context and gives it a storage DAO built
 * from the current template. Once the user confirms, it broadcasts the host.
 */
package oracle.assistants.dbca.view;

import java.awt.Dialog;
import java.awt.Frame;

import oracle.assistants.common.base.util.AssistantPropertyChangeSupport;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.wizard.dialog.dao.storage.DBStorageDAO;
import oracle.sysman.assistants.util.wizard.dialog.storage.StorageDialog;

public class StorageCustomizationDialog extends StorageDialog
{  
    private Host host = null;
    
    public StorageCustomizationDialog(Frame frame, Host context)
    {
        super(frame, context);   
        this.host = context;
    }

    public StorageCustomizationDialog(Dialog dialog, Host context)
    {
        super(dialog, context);
        this.host = context;
    }  

    public void initializeDao()
    {
        try
        {      
            // The DAO is told whether the host's current template is a clone template.
            setDao(new DBStorageDAO(this.getContext(), ((Host)this.getContext()).getTemplateManager().getCurrentTemplate().isClone())); 
        }
        catch(CloneNotSupportedException ce)
        {
            //May not happen
        }       
    }
    
    @Override
    public void onOkButtonClick()
    {
        super.onOkButtonClick();
        // Runs after the base OK handling; listeners for the custom storage location event receive
        // the host as the new value and null as the old value.
        AssistantPropertyChangeSupport.
                getInstance().
                 firePropertyChange("oracle.assistants.dbca.customStorageLocation.updated",
                                    null, this.host);
    }
    
}
