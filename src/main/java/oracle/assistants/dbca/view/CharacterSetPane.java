package oracle.assistants.dbca.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import oracle.assistants.common.base.swing.HorizontalScrollListCellRenderer;
import oracle.assistants.common.bean.enums.CharacterSetOption;
import oracle.assistants.common.lib.LocaleInfo;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.i18n.util.OraDisplayLocaleInfo;
import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.swing.TogglePane;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;

/**
* This panel lists the default and custom character sets.
* It allows user to select character set and national character set from the lists.
*/
public class CharacterSetPane extends JPanel
{
  /**
  * Creates a new instance of CharacterSetPane
  */
  public CharacterSetPane()
  {
    // The field initializers for customCharSets and customRecommendedCharSets have already run at
    // this point. buildUI() depends on both lists being non-null.
    buildUI();
  }

  /**
  * Builds an instance of the CharacterSetPane object. 
  * Initializes all the components and listeners.
  */
  private void buildUI()
  {
    this.lblCharSetDesc = new MultilineLabel();
    this.lblDefaultCharSetDesc = new MultilineLabel();
    this.lblUnicodeCharSetDesc = new MultilineLabel();
    this.lblNationalCharSet = new JLabel();
    this.lblDefaulLanguage = new JLabel();
    this.lblDefaultTerritory = new JLabel();
    // These two radio buttons carry descriptive labels that their TogglePane shows. The custom
    // option carries a whole sub-panel instead.
    this.rdbDefaultCharSet = SwingUtils.createDescriptiveRadioButton(this.lblDefaultCharSetDesc);
    this.rdbUnicodeCharSet = SwingUtils.createDescriptiveRadioButton(this.lblUnicodeCharSetDesc);
    this.rdbCustomCharSet = new JRadioButton();
    // One group makes the three options mutually exclusive, so getSelectedCharacterSetOption() can
    // test them one by one.
    ButtonGroup group = new ButtonGroup();
    group.add(this.rdbUnicodeCharSet);
    group.add(this.rdbDefaultCharSet);
    group.add(this.rdbCustomCharSet);
    this.cmbNationalCharSet = new JComboBox();
    this.cmbDefaultLanaguage = new JComboBox();
    this.cmbDefaultTerritory = new JComboBox();

    this.lblNationalCharSet.setLabelFor(this.cmbNationalCharSet);
    this.lblDefaulLanguage.setLabelFor(this.cmbDefaultLanaguage);
    this.lblDefaultTerritory.setLabelFor(this.cmbDefaultTerritory);
    
    // Custom renderer so that the complete string is shown when selected.
    loadNationalCharSets();
    // The national list is filled before the renderer is set. Order does not matter here because
    // the combo box is not yet displayed.
    this.cmbNationalCharSet.setRenderer(new HorizontalScrollListCellRenderer());

    // Adds all the components.
    this.setLayout(new GridBagLayout());
    LayoutUtils.addComponent(this.lblCharSetDesc, this, 0, 0, 2, 1, GridBagConstraints.HORIZONTAL,
                             GridBagConstraints.NORTHWEST, 1.0, 0.0);
    LayoutUtils.addComponent(new TogglePane(this.rdbUnicodeCharSet, this.lblUnicodeCharSetDesc),
                             this, 0, 1, 2, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
                             1.0, 0.0);
    LayoutUtils.addComponent(new TogglePane(this.rdbDefaultCharSet,
                                            this.lblDefaultCharSetDesc),
                                            this, 0, 2, 2, 1, GridBagConstraints.HORIZONTAL,
                                            GridBagConstraints.NORTHWEST, 1.0, 0.0);
    // getCustomCharSetPane() creates cmbCustomCharSet and cbxRecommendedCharSet. Nothing may use
    // those fields before this call.
    LayoutUtils.addComponent(new TogglePane(this.rdbCustomCharSet,
                                            getCustomCharSetPane(), true),
                                            this, 0, 3, 2, 1, GridBagConstraints.HORIZONTAL,
                                            GridBagConstraints.NORTHWEST, 1.0, 0.0);
    // The 25-pixel top inset sets the national character set row apart from the three option rows
    // above it.
    LayoutUtils.addComponent(this.lblNationalCharSet, this, 0, 4, 1, 1, GridBagConstraints.HORIZONTAL,
                             GridBagConstraints.NORTHWEST, 0.0, 0.0,new Insets(25,5,5,5));
    LayoutUtils.addComponent(this.cmbNationalCharSet, this, 1, 4, 1, 1, GridBagConstraints.HORIZONTAL,
                             GridBagConstraints.NORTHWEST, 1.0, 0.0,new Insets(25,5,5,5));
    
    LayoutUtils.addComponent(this.lblDefaulLanguage, this, 0, 5, 1, 1, GridBagConstraints.HORIZONTAL,
                             GridBagConstraints.NORTHWEST, 0.0, 0.0);
    LayoutUtils.addComponent(this.cmbDefaultLanaguage, this, 1, 5, 1, 1, GridBagConstraints.HORIZONTAL,
                             GridBagConstraints.NORTHWEST, 1.0, 0.0);
    
    LayoutUtils.addComponent(this.lblDefaultTerritory, this, 0, 6, 1, 1, GridBagConstraints.HORIZONTAL,
                             GridBagConstraints.NORTHWEST, 0.0, 0.0);
    LayoutUtils.addComponent(this.cmbDefaultTerritory, this, 1, 6, 1, 1, GridBagConstraints.HORIZONTAL,
                             GridBagConstraints.NORTHWEST, 1.0, 0.0);
      
    
    // The glue in the last row takes all extra vertical space (weighty 1.0), which keeps the rows
    // pinned to the top.
    LayoutUtils.addComponent(Box.createGlue(), this, 0, 7, 2, 1,
                             GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 1.0);

    // Sets the component names.
    this.rdbDefaultCharSet.setName("CharacterSetPane.rdbDefaultCharSet");
    // These names match the keys registered with ActiveHelpManager below, so renaming one means
    // renaming both.
    this.rdbUnicodeCharSet.setName("CharacterSetPane.rdbUnicodeCharSet");
    this.rdbCustomCharSet.setName("CharacterSetPane.rdbCustomCharSet");
    this.cmbNationalCharSet.setName("CharacterSetPane.cmbNationalCharSet");
    this.cmbDefaultLanaguage.setName("CharacterSetPane.cmbDefaultLanaguage");
    this.cmbDefaultTerritory.setName("CharacterSetPane.cmbDefaultTerritory");

    // Registers the components
    ActiveHelpManager.registerComponent(this.rdbDefaultCharSet, "CharacterSetPane.rdbDefaultCharSet");
    ActiveHelpManager.registerComponent(this.rdbUnicodeCharSet, "CharacterSetPane.rdbUnicodeCharSet");
    ActiveHelpManager.registerComponent(this.rdbCustomCharSet, "CharacterSetPane.rdbCustomCharSet");
    ActiveHelpManager.registerComponent(this.cmbNationalCharSet, "CharacterSetPane.cmbNationalCharSet");
    ActiveHelpManager.registerComponent(this.cmbDefaultLanaguage, "CharacterSetPane.cmbDefaultLanaguage");
    ActiveHelpManager.registerComponent(this.cmbDefaultTerritory, "CharacterSetPane.cmbDefaultTerritory");

    // Sets the custom characterset option selected.
    this.rdbCustomCharSet.setSelected(true);
    
    // Load all the languages and territories 
    loadAllLanguages();
    // Languages and territories are loaded last. No combo box is given an explicit selection here;
    // each shows whatever it selects by default when filled.
    loadAllTerritoris();
  }

  /**
  * Returns an instance of custom character set pane. 
  * Initializes all the custom character set components.
  *
  * @return Custom character set pane object.
  */
  private JPanel getCustomCharSetPane()
  {
    JPanel customCharSetPane = new JPanel();
    customCharSetPane.setLayout(new GridBagLayout());
    
    this.lblCustomCharacterSet = new JLabel();
    this.cmbCustomCharSet = new JComboBox();
    this.lblCustomCharacterSet.setLabelFor(this.cmbCustomCharSet);

    // This needs cmbCustomCharSet to exist and the recommended master list to be loaded. It
    // matches the checkbox, which starts selected on the next lines.
    loadCustomCharSets(true);

    this.cbxRecommendedCharSet = new JCheckBox();
    // This starts checked so that the initial list, the recommended one, agrees with the checkbox
    // state.
    this.cbxRecommendedCharSet.setSelected(true);

    // Custom renderer so that the complete string is shown when selected.
    this.cmbCustomCharSet.setRenderer(new HorizontalScrollListCellRenderer());   

    LayoutUtils.addComponent(this.lblCustomCharacterSet, customCharSetPane, 0, 0, 1, 1,
                            GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0, 0.0);
    LayoutUtils.addComponent(this.cmbCustomCharSet, customCharSetPane, 1, 0, 1, 1,
                             GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0);
    LayoutUtils.addComponent(Box.createGlue(), customCharSetPane, 0, 1, 1, 1,
                             GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0, 0.0);
    LayoutUtils.addComponent(this.cbxRecommendedCharSet, customCharSetPane, 1, 1, 1, 1,
                             GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0);
    
    // Sets the component names.
    this.cmbCustomCharSet.setName("CharacterSetPane.cmbCustomCharSet");
    this.cbxRecommendedCharSet.setName("CharacterSetPane.cbxRecommendedCharSet");

    // Registers the components
    ActiveHelpManager.registerComponent(this.cmbCustomCharSet, "CharacterSetPane.cmbCustomCharSet");
    ActiveHelpManager.registerComponent(this.cbxRecommendedCharSet, "CharacterSetPane.cbxRecommendedCharSet");

    // Adds listener to the recommended character set checkbox.
    // To display the character sets accordingly.
    this.cbxRecommendedCharSet.addActionListener(new ActionListener()
        {
          public void actionPerformed(ActionEvent e)
          {
            // Every toggle clears and refills the list, so the previous custom selection is lost.
            // The combo box then shows the first entry of the new list, if there is one.
            loadCustomCharSets(cbxRecommendedCharSet.isSelected());
          }
        });
    
    return customCharSetPane;
  }

  
  /**
   * Gets all the character sets from Locale Info
   * returns a unmodifiable list of CharacterSetUIObject.
   */
  private List<CharacterSetUIObject> getCustomCharSets()
  {
    // Lazily built once. It runs from the field initializer, so it fills the list before the
    // constructor body and buildUI() run. An empty or null source list leaves an empty list, never
    // null.
    if(this.customCharSets==null)
    {
      List<String> charSets =  LocaleInfo.getInstance().getCharSet();
      customCharSets = new ArrayList<CharacterSetUIObject>();
      if(charSets!=null && charSets.size()>0)
      {
        for(String charSet:charSets)
        {
          customCharSets.add(new CharacterSetUIObject(charSet));
        }
      }
    }
    
    // The caller stores this read-only view back into the field, so the master list cannot be
    // changed through the field later.
    return Collections.unmodifiableList(customCharSets);
  }
  
  
  /**
   * Gets the recommended character set from Local Info
   * returns an unmodifiable list of CharacterSetUIObject
   */
  private List<CharacterSetUIObject> getCustomRecommendedCharSets()
  {
    // Built once, the same way as getCustomCharSets(). It also runs from a field initializer,
    // ahead of buildUI(). A null or empty source gives an empty list.
    if(this.customRecommendedCharSets==null)
    {
      List<String> recommendedCharSets = LocaleInfo.getInstance().getRecommendedCharSet();
      customRecommendedCharSets = new ArrayList<CharacterSetUIObject>();
      if(recommendedCharSets!=null && recommendedCharSets.size()>0)
      {
        for(String charSet:recommendedCharSets)
        {
          customRecommendedCharSets.add(new CharacterSetUIObject(charSet));
        }
      }
    }
    
    // The read-only view replaces the field value when the initializer assigns it.
    return Collections.unmodifiableList(customRecommendedCharSets);
  }
  
  /**
  * Loads the character sets with the localized names.
  *
  * @param loadRecommendedCharSets <code>true</code> to load only the recommended character sets, otherwise
  *                                it loads all the supported character sets.
  */
  public void loadCustomCharSets(boolean loadRecommendedCharSets)
  {
    // Items are re-added from the cached master lists rather than queried again. Clearing first
    // prevents duplicates when this method is called repeatedly.
    this.cmbCustomCharSet.removeAllItems();
    
    if(loadRecommendedCharSets)
    {
      // Both master lists must be non-null here. They are set by the field initializers, so this
      // method cannot be reached before they exist.
      for(CharacterSetUIObject charSet:this.customRecommendedCharSets)
      {
        this.cmbCustomCharSet.addItem(charSet);
      }
    }
    else
    {
      for(CharacterSetUIObject charSet:this.customCharSets)
      {
        this.cmbCustomCharSet.addItem(charSet);
      }
    }
  }

  /**
  * Sets the selection of the recommended checkbox.
  *
  * @param selected <code>true</code> or <code>false</code>
  */
  public void selectRecommendedCharSetCheckBox(boolean selected)
  {
    // Calling setSelected in code does not fire an ActionEvent, so the listener does not reload
    // the list. A caller that needs the list to match must also call loadCustomCharSets.
    this.cbxRecommendedCharSet.setSelected(selected);
  }

  /**
   * Loads all the national character sets from locale Info
  */
  private void loadNationalCharSets()
  {
    this.cmbNationalCharSet.removeAllItems();
    List<String> nationalCharSets = LocaleInfo.getInstance().getNationalCharSet();
    // A null or empty result leaves the combo box empty, and getSelectedNationalCharSet() then
    // returns null.
    if (nationalCharSets != null && nationalCharSets.size() > 0)
    {
      for(String nationalCharSet:nationalCharSets)
      {
        this.cmbNationalCharSet.addItem(new CharacterSetUIObject(nationalCharSet));
      }
    }
  }


  /**
   * Loads all the languages from the locale Info to the
   * combo box
   */
  private void loadAllLanguages()
  {
    this.cmbDefaultLanaguage.removeAllItems();
    List<String> languages = LocaleInfo.getInstance().getAllLanguages();
    
    // A null or empty language list leaves the combo box empty, and getSelectedDefaultLanguage()
    // returns null.
    if (languages != null && languages.size() > 0)
    {
      for(String language:languages)
      {
        this.cmbDefaultLanaguage.addItem(new LanguageUIObject(language));
      }
    }
  }
  
  
  
  /**
   * Loads all the territories from the Locale Info to the combo box
   */
  private void loadAllTerritoris()
  {
    this.cmbDefaultTerritory.removeAllItems();
    List<String> territoreis = LocaleInfo.getInstance().getAllTerritories();
    
    // A null or empty territory list leaves the combo box empty, and getSelectedTerritory()
    // returns null.
    if (territoreis != null && territoreis.size() > 0)
    {
      for(String territory:territoreis)
      {
        this.cmbDefaultTerritory.addItem(new TerritoryUIObject(territory));
      }
    }
  }
  
  
  /**
  * Returns the selected custom character set.
  *
  * @return The database character set to be created or <code>null</code> if there
  *         is no custom database character set selected.
  */
  public String getSelectedCustomCharSet()
  {
    // This returns null when the list is empty, for example when the recommended list has no
    // entries.
    CharacterSetUIObject charSet = (CharacterSetUIObject)this.cmbCustomCharSet.getSelectedItem();
    if(charSet!=null)
    {
      return charSet.getCharSet();
    }
    return null;
  }
  
  /**
  * Sets the selected custom character set.
  *
  * @param charSet The new selected custom character set.
  */
  public void setSelectedCustomCharSet(String charSet)
  {
    // The lookup matches by character set code only, because equals ignores the display
    // description.
    CharacterSetUIObject charSetObj = new CharacterSetUIObject(charSet);
    
    // A value that is not in the current list leaves the selection unchanged. A set from the full
    // list is ignored while only recommended sets are shown.
    if(containsItem(this.cmbCustomCharSet,charSetObj))
    {
      this.cmbCustomCharSet.setSelectedItem(charSetObj);      
    }
  }

  
  /**
  * Returns the national character set.
  *
  * @return National character set to be created or <code>null</code> if there
  *         is no national character set selected.
  */
  public String getSelectedNationalCharSet()
  {
    CharacterSetUIObject charSet =  (CharacterSetUIObject)this.cmbNationalCharSet.getSelectedItem();
    if(charSet!=null)
    {
      return charSet.getCharSet();
    }
    return null;
  }

  /**
  * Sets the selected national character set.
  *
  * @param nationalCharSet The new selected national character set.
  */
  public void setSelectedNationalCharSet(String nationalCharSet)
  {
    CharacterSetUIObject charSetObj = new CharacterSetUIObject(nationalCharSet);
    // An unknown national character set is ignored, and the current selection stays.
    if(containsItem(this.cmbNationalCharSet,charSetObj))
    {
      this.cmbNationalCharSet.setSelectedItem(charSetObj);      
    }
  }

  
  /**
   * Returns the Default Language selected by the user
   * @return language
   */
  public String getSelectedDefaultLanguage()
  {
    LanguageUIObject langObj = (LanguageUIObject)this.cmbDefaultLanaguage.getSelectedItem();
    if(langObj!=null)
    {
      return langObj.getLanguage();
    }
    else
    {
      return null;
    }
  }
  
  
  /**
   * Sets the default language to be selected
   * @param language language
   */
  public void setSelectedDefaultLanaguage(String language)
  {
    LanguageUIObject languageObj = new LanguageUIObject(language);
    // An unknown language is ignored, and the current selection stays.
    if(containsItem(this.cmbDefaultLanaguage,languageObj))
    {
      this.cmbDefaultLanaguage.setSelectedItem(languageObj);      
    }
  }

  
  /**
   * Returns the selected territory by user
   * @return default territory selected by the user.
   */
  public String getSelectedTerritory()
  {
    TerritoryUIObject territoryObj = (TerritoryUIObject)this.cmbDefaultTerritory.getSelectedItem();
    if(territoryObj!=null)
    {
      return territoryObj.getTerritory();
    }
    else
    {
      return null;
    }
    
    
  }
  
  /**
   * Set the selected territory
   * @param territory default territory.
   */
  public void setSelectedDefaultTerritory(String territory)
  {
    TerritoryUIObject territoryObj = new TerritoryUIObject(territory);
    
    // An unknown territory is ignored, and the current selection stays.
    if(containsItem(this.cmbDefaultTerritory,territoryObj))
    {
      this.cmbDefaultTerritory.setSelectedItem(territoryObj);      
    }
  }
  

  /**
  * Returns the character set option selected.
  *
  * @return Any one of {@link CharacterSetOption#DEFAULT}, 
  *         {@link CharacterSetOption#UNICODE} or {@link CharacterSetOption#CUSTOM}
  */
  public CharacterSetOption getSelectedCharacterSetOption()
  {
    // If no button is selected, the result falls through to CUSTOM. The custom button is selected
    // at construction time.
    if (this.rdbDefaultCharSet.isSelected())
    {
      return CharacterSetOption.DEFAULT;
    }
    else if (this.rdbUnicodeCharSet.isSelected())
    {
      return CharacterSetOption.UNICODE;
    }
    else
    {
      return CharacterSetOption.CUSTOM;
    }
  }

  /**
  * Sets the character set option.
  *
  * @param charSetOption {@link CharacterSetOption#DEFAULT}, 
  *                      {@link CharacterSetOption#UNICODE} or {@link CharacterSetOption#CUSTOM}
  */
  public void setCharacterSetOption(CharacterSetOption charSetOption)
  {
    // A null option is ignored and the current selection is kept.
    if (charSetOption != null)
    {
      switch (charSetOption)
      {
        case DEFAULT:
          this.rdbDefaultCharSet.setSelected(true);
          break;
        case UNICODE:
          this.rdbUnicodeCharSet.setSelected(true);
          break;
        case CUSTOM:
          this.rdbCustomCharSet.setSelected(true);
          break;
      }
    }
  }
  
  /**
   * The scan uses equals, so item must not be null. It goes through every entry even after a match
   * is found, and returns false for an empty combo box.
   */
  private boolean containsItem(JComboBox combo,Object item)
  {
      boolean contains = false;
      
      for(int i=0;i<combo.getItemCount();i++)
      {
        if(item.equals(combo.getItemAt(i)))
        {
          contains = true;
        }
      }
      
      return contains;
  }

  /**
  * Localizes the messages.
  */
  public void localize()
  {
    Resource resource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
    // {0} is filled with the operating system's default character set. The button text therefore
    // shows the actual set.
    String text = resource.getString("CharacterSetPane.rdbDefaultCharSet.text", "Use O&S Character set ({0})*",
                                     LocaleInfo.getInstance().getDefaultCharSet());
    SwingUtils.setText(this.rdbDefaultCharSet, text);

    text = resource.getString("CharacterSetPane.lblDefaultCharSetDesc.text",
                              "Character set is based on the language setting of this operating system.");
    this.lblDefaultCharSetDesc.setText(text);

    // The Unicode option always names AL32UTF8, both in the button text and in its description.
    text = resource.getString("CharacterSetPane.rdbUnicodeCharSet.text", "Use Unicode ({0})", "AL32UTF8");
    SwingUtils.setText(this.rdbUnicodeCharSet, text);

    text = resource.getString("CharacterSetPane.lblUnicodeCharSetDesc.text",
                              "Setting character set to Unicode ({0}) enables you to store multiple language groups.",
                              "AL32UTF8");
    this.lblUnicodeCharSetDesc.setText(text);

    text = resource.getString("CharacterSetPane.rdbCustomCharSet.text", "Choose from the list of character sets*");
    SwingUtils.setText(this.rdbCustomCharSet, text);

    text = resource.getString("CharacterSetPane.lblCustomCharacterSet.text", "Database Character Set:*");
    SwingUtils.setText(this.lblCustomCharacterSet, text);

    text = resource.getString("CharacterSetPane.cbxRecommendedCharSet.text", "Show recommended character sets only*");
    SwingUtils.setText(this.cbxRecommendedCharSet, text);

    text = resource.getString("CharacterSetPane.lblNationalCharSet.text", "National Character Set:*");
    SwingUtils.setText(this.lblNationalCharSet, text);
    
    text = resource.getString("CharacterSetPane.lblDefaulLanguage.text", "Default Language:*");
    SwingUtils.setText(this.lblDefaulLanguage, text);
    
    text = resource.getString("CharacterSetPane.lblDefaultTerritory.text", "Default Territory:*");
    SwingUtils.setText(this.lblDefaultTerritory,text);
    
    
    text = resource.getString("CharacterSetPane.lblCharSetDesc.text",
                              "The database character set determines how character data is stored in the database.*");
    this.lblCharSetDesc.setText(text);

    // The accessible description of the whole pane reuses the introductory text, so both change
    // together.
    this.getAccessibleContext().setAccessibleDescription(text);
  }
  
    
  /**
   * UIObject for language
   */
  private class LanguageUIObject
  {
    private String language;
    private String description;
    
    public LanguageUIObject(String language)
    {
      this.language=language;
      // The description is resolved once, in the JVM default locale. Changing the locale later
      // does not update entries that already exist.
      this.description = OraDisplayLocaleInfo.getInstance(Locale.getDefault()).getDisplayLanguage(language);
    }
    
    /**
     * A null language makes hashCode throw, even though equals accepts null codes. Keep the code
     * non-null if instances are used in hash-based collections.
     */
    public int hashCode()
    {
      return this.language.hashCode();
    }
    
    /**
     * Equality depends only on the language code. This lets a freshly built object find the
     * matching combo box entry.
     */
    public boolean equals(Object obj)
    {
      if(null==obj)
      {
        return false;
      }
      else if(obj instanceof LanguageUIObject)
      {
        LanguageUIObject languageObj = (LanguageUIObject)obj;
        
        if(null==this.language)
        {
          if(null!=languageObj.language)
          {
            return false;
          }
          else
          {
            return true;
          }
        }
        else
        {
          return this.language.equals(languageObj.language);
        }
      }
      else
      {
        return false;
      }
    }
    
    /**
     * The combo box shows only the localized name, not the code.
     */
    public String toString()
    {
      return this.description;
    }
    
    public String getLanguage()
    {
      return this.language;
    }
          
  }


  /**
   * UI Object to store territory
   */
  private class TerritoryUIObject
  {
    private String territory;
    private String description;
    
    public TerritoryUIObject(String territory)
    {
      this.territory=territory;
      // The description is resolved once, in the JVM default locale.
      this.description=OraDisplayLocaleInfo.getInstance(Locale.getDefault()).getDisplayTerritory(territory);
    }
    
    /**
     * A null territory makes hashCode throw, although equals treats two null codes as equal.
     */
    public int hashCode()
    {
      return this.territory.hashCode();
    }
    
    /**
     * Equality depends only on the territory code, so containsItem can match a new object against
     * the list entries.
     */
    public boolean equals(Object obj)
    {
      if(null==obj)
      {
        return false;
      }
      else if(obj instanceof TerritoryUIObject)
      {
        TerritoryUIObject territoryObj = (TerritoryUIObject)obj;
        if(null==this.territory)
        {
          if(null!=territoryObj.territory)
          {
            return false;
          }
          else
          {
            return true;
          }
        }
        else
        {
          return this.territory.equals(territoryObj.territory);
        }
      }
      else
      {
        return false;
      }
    }
    
    public String toString()
    {
      return this.description;
    }
    
    public String getTerritory()
    {
      return this.territory;
    }
  }
  
  /* Description label */
  private MultilineLabel lblCharSetDesc;

  /* Label for default characterset */
  private MultilineLabel lblDefaultCharSetDesc;

  /* Label for unicode characterset */
  private MultilineLabel lblUnicodeCharSetDesc;

  /* Label for custom characterset */
  private JLabel lblCustomCharacterSet;

  /* National character set */
  private JLabel lblNationalCharSet;
  
  
  /* Default language selection */
  private JLabel lblDefaulLanguage;
  
  
  /* Default Territory Selection */
  private JLabel lblDefaultTerritory;
  

  /* Radio button for default Character set */
  private JRadioButton rdbDefaultCharSet;

  /* Radio button for unicode character set */
  private JRadioButton rdbUnicodeCharSet;

  /* Radio button for custom characterset */
  private JRadioButton rdbCustomCharSet;

  /* Checkbox to filter the character set list */
  private JCheckBox cbxRecommendedCharSet;

  /* Custom character set selection */
  private JComboBox cmbCustomCharSet;

  /* National character set selection */
  private JComboBox cmbNationalCharSet;
  
  /** Default Language Selection */
  private JComboBox cmbDefaultLanaguage;
  
  /** Default Territory Selection */
  private JComboBox cmbDefaultTerritory;
  
  /* Master list of all custom character sets */
  private List<CharacterSetUIObject> customCharSets = getCustomCharSets();
  
  /* Master list of all custom recommended character sets */
  private List<CharacterSetUIObject> customRecommendedCharSets = getCustomRecommendedCharSets();
}
