package oracle.assistants.dbca.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Map;

import javax.swing.Box;
import javax.swing.JPanel;

import oracle.assistants.common.bean.DBOptionSettings;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.install.commons.swing.LayoutUtils;

/**
 * Panel that hosts the {@link DVOLSConfigPane}.
 */
public class CloneDBDVOLSConfigSelectionPane extends JPanel
{

  /**
   * A single configuration pane is created with this panel and reused for every update.
   */
  private DVOLSConfigPane dvOLSConfigPane = new DVOLSConfigPane();
  
  /**
   * Creates an instance of {@link CloneDBDVOLSConfigSelectionPane} class.
   */
  public CloneDBDVOLSConfigSelectionPane()
  {
    this.setLayout(new GridBagLayout());
    LayoutUtils.addComponent(dvOLSConfigPane, this, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL,
                             GridBagConstraints.NORTHWEST, 1.0, 0.0);
    // The glue row absorbs extra height so that the configuration pane stays at the top.
    LayoutUtils.addComponent(Box.createGlue(), this, 0, 1, 1, 1, GridBagConstraints.HORIZONTAL,
                             GridBagConstraints.NORTHWEST, 1.0, 1.0);
  }
  
  /**
   * Updates the DV/OLS configuration pane when an option map is given.
   * 
   * @param dbConfigToolSettings The settings passed on to the configuration pane.
   * @param dbOptionsMap The map of options; the pane is only updated when it is not <code>null</code>.
   */
  public void setDBOptionsMap(DBConfigToolSettings dbConfigToolSettings,Map<DBOptionType,DBOptionSettings> dbOptionsMap)
  {
    // The map is used only as a gate: its contents are never passed on. The pane reads everything
    // it needs from dbConfigToolSettings.
    if (dbOptionsMap != null)
    {
      dvOLSConfigPane.setDBOptionMapUpdated(dbConfigToolSettings);
    }
  }
  
  /**
   * This exposes the same instance that is hosted in the layout, so callers work on the visible
   * pane.
   */
  protected DVOLSConfigPane getDVOLSConfigPane()
  {
    return this.dvOLSConfigPane;
  }

  /**
   * Localizes the messages.
   */
  public void localize()
  {
    dvOLSConfigPane.localize();
  }
}
