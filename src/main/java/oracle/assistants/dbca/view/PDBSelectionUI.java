/*
 * Wraps a PDBSelectionPane as a wizard page that lets the user pick one existing pluggable
 * database and stores that pick in the DBConfigSettings bean. On the INIT event it subscribes to
 * the property-change notification oracle.assistants.dbca.pdbList.calculated. When that
 * notification fires with a list, the pane is filled and the PDB already recorded in the bean is
 * reselected. processInput later replaces the bean's PDB list with just the pane's selection, and
 * localize defers text handling to the pane.
 */
package oracle.assistants.dbca.view;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.util.AssistantPropertyChangeSupport;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.util.PDBInfoHelper;
import oracle.assistants.common.view.PDBSelectionPane;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.flow.validation.UncheckedValidationException;

@ViewDef(id = "PDBSelectionUI")
public class PDBSelectionUI implements View
{
    private static final Logger logger = Logger.getLogger(PDBSelectionUI.class.getName());
    /**
     * Created once in the constructor and returned by getView as this page's component.
     */
    private PDBSelectionPane pdbSelectionPane;

    public PDBSelectionUI()
    {
        logger.log(Level.INFO, "PDBSelectionUI Entering Constructor");
        pdbSelectionPane = new PDBSelectionPane();
        // Column index 6 of the pane's table is hidden on this page.
        pdbSelectionPane.hideTableColumn(6);
        logger.log(Level.INFO, "PDBSelectionUI Exiting Constructor");
    }

    @Override
    public void onEvent(final FlowContext flowContext, EventType eventType)
    {
        final DBConfigSettings dbConfigSettings = (DBConfigSettings) flowContext
                .getBean(DBConfigSettings.class);

        // Only INIT is handled; other event types pass through the switch with no effect.
        switch (eventType)
        {
        case INIT:

            // The pane is filled from this listener rather than directly here, so it shows no PDBs
            // until that property is published.
            AssistantPropertyChangeSupport.getInstance().addPropertyChangeListener(
                    "oracle.assistants.dbca.pdbList.calculated",
                    new PropertyChangeListener()
                    {
                        @Override
                        public void propertyChange(PropertyChangeEvent evt)
                        {
                            // A non-List value, including null, only logs a warning and leaves the
                            // pane as it was.
                            Object pdblist = evt.getNewValue();
                            if (pdblist != null && pdblist instanceof List<?>)
                            {
                                List<PDBSettings> existingPDBSettingsList = (List<PDBSettings>) pdblist;
                                pdbSelectionPane.setPDBList(existingPDBSettingsList);
                                // The bean is read when the event fires, not when the listener was
                                // added, so a selection stored by an earlier processInput call is
                                // restored once the list arrives.
                                List<PDBSettings> pdbSettingsListFromBean = dbConfigSettings
                                        .getDbSettings().getPdbSettings();
                                PDBSettings pdbSettings = PDBInfoHelper.getInstance()
                                        .getCurrentPDB(pdbSettingsListFromBean);
                                // If the helper finds no current PDB, the pane keeps whatever
                                // selection setPDBList left.
                                if (null != pdbSettings)
                                {
                                    pdbSelectionPane.setSelectedPDB(pdbSettings.getPdbName());
                                }
                            }
                            else
                            {
                                logger.log(Level.WARNING,
                                        "PDB list is either null or not an instance of list");
                            }
                        }
                    });
            break;
        }
    }

    @Override
    public void processInput(FlowContext flowContext) throws UncheckedValidationException
    {
        DBConfigSettings dbConfigSettings = (DBConfigSettings) flowContext
                .getBean(DBConfigSettings.class);
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        List<PDBSettings> pdbSettingsInBean = dbSettings.getPdbSettings();
        // An existing list is cleared in place and a null one is replaced by a new list; either
        // way it ends with at most one entry, which is empty when nothing is selected and holds
        // only the chosen PDB otherwise.
        if (pdbSettingsInBean != null)
        {
            pdbSettingsInBean.clear();
        }
        else
        {
            pdbSettingsInBean = new ArrayList<PDBSettings>();
        }
        PDBSettings selectedPDB = pdbSelectionPane.getSelectedPDB();
        if (selectedPDB != null)
        {
            pdbSettingsInBean.add(selectedPDB);
        }
        // Stored back even when the same list object was reused, which covers the case where a new
        // list was created above.
        dbSettings.setPdbSettings(pdbSettingsInBean);
    }

    @Override
    public Component getView()
    {
        return pdbSelectionPane;
    }

    @Override
    public void localize(FlowContext flowContext)
    {
        // All text handling is left to the pane, which receives no FlowContext.
        pdbSelectionPane.localize();
    }

}
