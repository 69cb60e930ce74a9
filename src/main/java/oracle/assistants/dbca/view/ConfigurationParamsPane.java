/*
 * Tabbed container for the memory, sizing, character set, connection mode and sample schema
 * sub-panes, with titles read from the label resource. The sample schema tab can be removed and
 * re-added on demand, found by comparing tab titles. Option-map updates are forwarded only to the
 * sample schema pane, and localize delegates to every sub-pane. A nested event type carries an
 * option type plus a selected flag.
 */
package oracle.assistants.dbca.view;

import java.beans.PropertyChangeEvent;
import java.util.Map;

import javax.swing.JTabbedPane;

import oracle.assistants.common.bean.DBOptionSettings;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.bali.share.nls.StringUtils;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;

public class ConfigurationParamsPane extends JTabbedPane
{
  private MemoryMgmtPane   memoryMgmtPane   = new MemoryMgmtPane();
  private MemorySizePane   memorySizePane   = new MemorySizePane();
  private CharacterSetPane characterSetPane = new CharacterSetPane();
  private ConnectionModePane connectionModePane = new ConnectionModePane();
  private SampleSchemaPane  sampleSchemaPane  = new SampleSchemaPane();

  private String memoryMgmtTabTitle;
  private String memorySizeTabTitle;
  private String characterSetTabTitle;
  private String connectionModeTabTitle;
  private String sampleSchemaTabTitle;
  
  
  public ConfigurationParamsPane()
  { 
    // Each title is looked up by key, with a default such as "Memory*" used as the second
    // argument.
    Resource resource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
    this.memoryMgmtTabTitle = resource.getString("MemoryMgmtPane.title.text", "Memory*", new Object[] {});
    this.memorySizeTabTitle = resource.getString("MemorySizePane.title.text", "Sizing*", new Object[] {});
    this.characterSetTabTitle = resource.getString("CharacterSetPane.title.text", "Character Sets*", new Object[] {});
    this.connectionModeTabTitle = resource.getString("ConnectionModePane.title.text", "Connection Mode*", new Object[] {});
    this.sampleSchemaTabTitle = resource.getString("SampleSchemaPane.title.text", "Sample Schemas*", new Object[] {});
    
    // Tabs are added in a fixed order, with the sample schema tab last.
    SwingUtils.addTab(this, this.memoryMgmtTabTitle, this.memoryMgmtPane);
    SwingUtils.addTab(this, this.memorySizeTabTitle, this.memorySizePane);
    SwingUtils.addTab(this, this.characterSetTabTitle, this.characterSetPane);
    SwingUtils.addTab(this, this.connectionModeTabTitle, this.connectionModePane);
    SwingUtils.addTab(this, this.sampleSchemaTabTitle, this.sampleSchemaPane);
  }

  protected MemoryMgmtPane getMemoryMgmtPane()
  {
    return memoryMgmtPane;
  }

  protected MemorySizePane getMemorySizePane()
  {
    return memorySizePane;
  }

  protected CharacterSetPane getCharacterSetPane()
  {
    return characterSetPane;
  }

  protected ConnectionModePane getConnectionModePane()
  {
    return connectionModePane;
  }

  protected SampleSchemaPane getSampleSchemaPane()
  {
    return sampleSchemaPane;
  }
  
  protected String getMemoryMgmtTabTitle()
  {
    return memoryMgmtTabTitle;
  }

  protected String getMemorySizeTabTitle()
  {
    return memorySizeTabTitle;
  }

  protected String getCharacterSetTabTitle()
  {
    return characterSetTabTitle;
  }

  protected String getConnectionModeTabTitle()
  {
    return connectionModeTabTitle;
  }


  public String getSampleSchemaTabTitle()
  {
    return sampleSchemaTabTitle;
  }

  /**
   * Adding happens only when no matching tab is found, so repeated calls never create a duplicate.
   */
  public void addSampleSchemaTab()
  {
    int idx = getSampleSchemaTabIndex();
    if (idx < 0)
    {
      SwingUtils.addTab(this, this.sampleSchemaTabTitle, sampleSchemaPane);
    }
  }

  /**
   * Removal is a no-op when the tab is already absent, so calling it twice is harmless.
   */
  public void removeSampleSchemaTab()
  {
    int idx = getSampleSchemaTabIndex();
    if (idx >= 0)
    {
      removeTabAt(idx);
    }
  }

  /**
   * Each tab title is compared with the stored title after StringUtils.stripMnemonic; the first
   * match wins, and -1 is returned when none matches, for example after removeSampleSchemaTab.
   */
  protected int getSampleSchemaTabIndex()
  {
    int nTabs = getTabCount();
    int nSampleSchemaTabIndex = -1;
    for (int i = 0; i < nTabs; i++)
    {
      String strTitle = getTitleAt(i);
      if (strTitle.equals(StringUtils.stripMnemonic(this.sampleSchemaTabTitle)))
      {
        nSampleSchemaTabIndex = i;
        break;
      }
    }  
    return nSampleSchemaTabIndex;
  }

  /**
   * A null map is ignored; otherwise it goes only to the sample schema pane.
   */
  public void setDBOptionsMap(Map<DBOptionType, DBOptionSettings> dbOptionsMap)
  {
    if(dbOptionsMap != null)
    {
      sampleSchemaPane.setDBOptionMapUpdated(dbOptionsMap);
    }
  }

  /**
   * The old value is always null and the new value is the option type, while the selected flag
   * carries whether that option is turned on or off.
   */
  public static class DBOptionPropertyChangeEvent extends PropertyChangeEvent
  {
    private boolean selected;
    
    public DBOptionPropertyChangeEvent(Object source, String propertyName, DBOptionType newValue, boolean selected)
    {
      super(source, propertyName, null, newValue);
      this.selected = selected;
    }

    public boolean isSelected()
    {
      return selected;
    }
  }
  
  /**
   * Delegates to each sub-pane in the same order the tabs were added.
   */
  public void localize()
  {
     memoryMgmtPane.localize();
     memorySizePane.localize();
     characterSetPane.localize();
     connectionModePane.localize();
     sampleSchemaPane.localize();
  }
}
