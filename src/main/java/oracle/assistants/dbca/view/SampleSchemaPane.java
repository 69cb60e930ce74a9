/*
 * Builds a panel with a descriptive sample-schema checkbox, plus a system user password label and
 * field that start hidden and disabled. An item listener on the checkbox drives the password
 * field's enabled state. A listener on the shared property-change bus unchecks the box when one of
 * the sample schema's dependent options is deselected elsewhere. Callers push option maps and mode
 * changes through the update methods, which check, uncheck, enable or disable the box. Results are
 * read back through isSampleSchemaSelected and getSystemPassword.
 */
package oracle.assistants.dbca.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;

import oracle.assistants.common.base.util.AssistantPropertyChangeSupport;
import oracle.assistants.common.bean.DBOptionSettings;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.sysman.assistants.util.step.StepID;

/**
 * SampleSchemaPane: This class can show sample schema option with Password fields
 */

public class SampleSchemaPane extends JPanel
{
    private MultilineLabel   lblDescription;
    private JCheckBox        cbxSampleSchema;
    private JLabel           lblSystemPassword;
    private JPasswordField   pwdSystem;
    /**
     * Options whose step IDs the sample schema option step lists as dependents; filled once during
     * construction and read by the property listener and the update methods.
     */
    private List<DBOptionType> sampleSchemaDependents;
    
    public SampleSchemaPane()
    {
        buildUI();
    }
    
    private void buildUI()
    {
        this.lblDescription = new MultilineLabel();
        this.cbxSampleSchema = SwingUtils.createDescriptiveCheckBox(lblDescription);
        this.lblSystemPassword = new JLabel();
        this.pwdSystem = new JPasswordField();
        this.lblSystemPassword.setLabelFor(pwdSystem);
        
        this.cbxSampleSchema.setName("SampleSchemaPane.cbxSampleSchema");
        this.pwdSystem.setName("SampleSchemaPane.pwdSystem");
        // Three-column grid: the description spans all columns, and glue in the checkbox row and
        // the password row takes the spare width. The last full-width glue row, with weighty 1.0,
        // keeps the content at the top.
        this.setLayout(new GridBagLayout());
        LayoutUtils.addComponent(this.lblDescription, this, 0, 0, 3, 1,
                                 GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0,
                                 0.0);
        LayoutUtils.addComponent(this.cbxSampleSchema, this, 0, 1, 1, 1,
        GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0, 0.0);
        LayoutUtils.addComponent(Box.createGlue(), this, 1, 1, 1, 1, GridBagConstraints.HORIZONTAL,
                                 GridBagConstraints.NORTHWEST, 1.0, 0.0);
        // The 25-pixel left inset indents the password label under the checkbox.
        LayoutUtils.addComponent(this.lblSystemPassword, this, 0, 2, 1, 1,
        GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0, 0.0,
        new Insets(5, 25, 5, 5));
        LayoutUtils.addComponent(this.pwdSystem, this, 1, 2, 1, 1,
        GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0, 0.0);
        LayoutUtils.addComponent(Box.createGlue(), this, 2, 2, 1, 1, GridBagConstraints.HORIZONTAL,
                                 GridBagConstraints.NORTHWEST, 1.0, 0.0);                         
        LayoutUtils.addComponent(Box.createGlue(), this, 0, 3, 3, 1, GridBagConstraints.HORIZONTAL,
                                 GridBagConstraints.NORTHWEST, 1.0, 1.0);
        
        
        ActiveHelpManager.registerComponent(this.cbxSampleSchema , "SampleSchemaPane.cbxSampleSchema");
        ActiveHelpManager.registerComponent(this.pwdSystem , "SampleSchemaPane.pwdSystem");
        
        // password fields start out hidden and disabled
        lblSystemPassword.setEnabled(false);
        pwdSystem.setEnabled(false);
        lblSystemPassword.setVisible(false);
        pwdSystem.setVisible(false);
        
        // Resolved before the listeners are registered, since the property listener reads this
        // list.
        this.sampleSchemaDependents = getSampleSchemaDependents();
        this.cbxSampleSchema.addItemListener(new ItemListener()
        {
            public void itemStateChanged(ItemEvent e)
            {
                // While the fields are hidden nothing changes, so showing them later leaves them
                // disabled until the next selection change. The field, unlike the label, also
                // needs the checkbox enabled, so a checked but locked box keeps the field
                // disabled.
                if (lblSystemPassword.isVisible() && pwdSystem.isVisible())
                {
                    lblSystemPassword.setEnabled(cbxSampleSchema.isSelected());
                    pwdSystem.setEnabled(cbxSampleSchema.isEnabled() && cbxSampleSchema.isSelected());
                }               
            }
        });
        
        AssistantPropertyChangeSupport.getInstance()
        .addPropertyChangeListener("oracle.assistants.dbca.dboptions.optionSelection.updated",
                                   new PropertyChangeListener()
        {
            public void propertyChange(PropertyChangeEvent evt)
            {
                // The new value carries the option that changed. Deselecting any dependent
                // unchecks the sample schema; selecting one never re-checks it.
                if (evt instanceof DBOptionsSelectionPane.DBOptionPropertyChangeEvent)
                {
                    DBOptionsSelectionPane.DBOptionPropertyChangeEvent eventObj = (DBOptionsSelectionPane.DBOptionPropertyChangeEvent)evt;
                    DBOptionType option = (DBOptionType)eventObj.getNewValue();     
                    if (sampleSchemaDependents != null &&
                        sampleSchemaDependents.contains(option))
                    {
                        boolean dependentOptionSelected = Boolean.valueOf(eventObj.isSelected());
                        if (!dependentOptionSelected && cbxSampleSchema.isSelected())
                        {
                            cbxSampleSchema.setSelected(false);
                        }
                    }
                }
            }
        });    
    }
    
    @SuppressWarnings(value = "unchecked")
    private List<DBOptionType> getSampleSchemaDependents()
    {
        List<DBOptionType> dependents = new ArrayList<DBOptionType>();
        // Step IDs with no matching option type are skipped, and a null array yields an empty
        // list, so the field is never null.
        StepID[] dependentIds = DBOptionType.SAMPLE_SCHEMA.getOptionStep().getDependents();
        if (dependentIds != null)
        {
            for(StepID stepID: dependentIds)
            {
                DBOptionType option = DBOptionType.getDBOptionType(stepID);
                if (option != null)
                {
                    dependents.add(option);
                }
            }
        }
        return dependents;
    }
    
    /**
     * If the sample schema option is already enabled, the box is shown checked and locked; if it
     * is only requested, it is checked. Any dependent in the map that is neither enabled nor
     * requested then forces it unchecked. A null map changes nothing.
     */
    public void setDBOptionMapUpdated(Map<DBOptionType, DBOptionSettings> dbOptionsMap)
    {
        if (dbOptionsMap != null)
        {
            DBOptionSettings sampleSchemaSettings = dbOptionsMap.get(DBOptionType.SAMPLE_SCHEMA);
            if (sampleSchemaSettings != null)
            {
                if (sampleSchemaSettings.isOptionEnabled())
                {
                    cbxSampleSchema.setSelected(true);
                    cbxSampleSchema.setEnabled(false);
                    // The setSelected call above can fire the item listener while the box is still
                    // enabled, which may enable the field; this turns it off again.
                    pwdSystem.setEnabled(false);
                }
                else if (sampleSchemaSettings.isEnableOption())
                {
                    cbxSampleSchema.setSelected(true);
                }
            }
            // now check the dependents options
            for (DBOptionType dependentOption : sampleSchemaDependents)
            {
                DBOptionSettings dependentSettings = dbOptionsMap.get(dependentOption);
                if (dependentSettings != null &&
                    !dependentSettings.isOptionEnabled() &&
                    !dependentSettings.isEnableOption())
                {
                    cbxSampleSchema.setSelected(false);
                }
            }          
        }
    }
    
    public void updateSampleSchemaForDBConfig(Map<DBOptionType, DBOptionSettings> dbOptionsMap)
    {
        // Feasibility of the sample schema step against the current home decides whether the box
        // is usable. An infeasible box, or one whose dependents are not all selected, is
        // unchecked.
        boolean bFeasible = DBOptionType.SAMPLE_SCHEMA.getOptionStep().feasible(DBCAHome.getInstance());
        cbxSampleSchema.setEnabled(bFeasible);
        if (!cbxSampleSchema.isEnabled() || 
            !isDependentSelected(dbOptionsMap))
        {
            cbxSampleSchema.setSelected(false);
        }
    }
    
    public void updateSampleSchemaForDBCreate()
    {        
        // Only re-enables the box; its checked state stays as it was.
        cbxSampleSchema.setEnabled(true);
    }
    
    public void updateSampleSchemaForCloneDBCreate(Map<DBOptionType, DBOptionSettings> dbOptionsMap)
    {        
        // When all dependents are selected, neither the checked nor the enabled state changes.
        if (!isDependentSelected(dbOptionsMap))
        {
            cbxSampleSchema.setSelected(false);
            cbxSampleSchema.setEnabled(false);
        } 
    }
    
    @SuppressWarnings(value = "unchecked")
    private boolean isDependentSelected(Map<DBOptionType, DBOptionSettings> dbOptionsMap)
    {
        // True only when the map is non-null and every dependent has settings that are enabled or
        // requested. For example, with dependents A and B, a map holding A as requested but no
        // entry for B gives false. An empty dependents list gives true.
        boolean bFound = false;
        if (sampleSchemaDependents != null &&
            dbOptionsMap != null)
        {
            bFound = true;
            for(DBOptionType dependent: sampleSchemaDependents)
            {
                DBOptionSettings dependentSettings = dbOptionsMap.get(dependent);
                if (dependentSettings != null &&
                    (dependentSettings.isEnableOption() ||
                     dependentSettings.isOptionEnabled()))
                {
                   continue;
                }
                bFound = false;
                break;
            }
        }
        return bFound;
    }
    
    
    public void setPasswordFieldsVisible(boolean visible)
    {
        lblSystemPassword.setVisible(visible);
        pwdSystem.setVisible(visible);
    }
    
    public boolean isSampleSchemaSelected()
    {
        return this.cbxSampleSchema.isSelected();
    }
    
    public String getSystemPassword()
    {
        // Null unless the field is both visible and enabled, so a hidden field or one disabled for
        // a locked box gives no password.
        if (pwdSystem.isVisible() && pwdSystem.isEnabled())
        {
            return new String(pwdSystem.getPassword());
        }
        return null;
    }
    

    public void localize()
    {
        
        Resource resource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
        // SYSAUX is passed as the argument for the {0} placeholder in the default description.
        String text = resource.getString("SampleSchemaPane.lblDescription.text",
                                         "Installing sample schema configures the Human Resources schema. The contents are stored under the {0} tablespace.*",
                                         "SYSAUX");
        this.lblDescription.setText(text);
        text = resource.getString("SampleSchemaPane.cbxSampleSchema.text", "Add sample schemas to the database*");
        SwingUtils.setText(this.cbxSampleSchema, text); 
        
        text = resource.getString("SampleSchemaPane.lblSystemPassword.text", "System User Password:*");
        SwingUtils.setText(this.lblSystemPassword, text);              
        
    }
}
