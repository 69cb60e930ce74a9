/*
 * A wizard view that hosts AdvancedConfigOptionsPane and ties it to the settings beans held in the
 * FlowContext. On INIT it registers listeners on the shared property-change support. On the loaded
 * event, it maps the tool settings with the host before the storage dialog opens. On the updated
 * event, it maps the host into the tool settings and then refreshes PDB datafiles. On LOAD it
 * refills the pane from the current parameter collection and locks or unlocks compatible and
 * db_block_size depending on whether the selected template is a clone. processInput writes the
 * pane's rebuilt map back into that collection.
 */
package oracle.assistants.dbca.view;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import oracle.assistants.common.base.util.AssistantPropertyChangeSupport;
import oracle.assistants.common.view.DefaultInitParamUpdateInterpretorImpl;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.driver.StorageSettingsMapper;
import oracle.assistants.dbca.util.StorageCustomizationHelper;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.UIPropertyDef;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.flow.validation.UncheckedValidationException;
import oracle.sysman.assistants.dbca.backend.Host;

@ViewDef(id = "AdvancedConfigOptionsUI")
@UIPropertyDef(showValidationStatusPanel = false)
public class AdvancedConfigOptionsUI implements View {

    private AdvancedConfigOptionsPane advancedConfigOptionsPane;

    public AdvancedConfigOptionsUI() {
        advancedConfigOptionsPane = new AdvancedConfigOptionsPane();
    }

    public void onEvent(FlowContext flowContext, EventType eventType) {
        // The listeners added on INIT capture these locals, so they keep using the tool-settings
        // bean that was current at INIT.
        final DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
        final DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
        final TemplateConfigSettings templateConfigSettings = flowContext.getBean(TemplateConfigSettings.class);
        switch (eventType) {
            case INIT:
                // Each INIT adds another set of listeners to the shared support instance; nothing
                // in this class removes them.
                AssistantPropertyChangeSupport.getInstance().addPropertyChangeListener(
                        "oracle.assistants.dbca.storageLocationsUpdated",
                        new PropertyChangeListener() {
                            @Override
                            public void propertyChange(PropertyChangeEvent evt) {

                            }
                        });
                AssistantPropertyChangeSupport.getInstance().addPropertyChangeListener(
                        "oracle.assistants.dbca.customStorageLocation.loaded", new PropertyChangeListener() {
                    @Override
                    public void propertyChange(PropertyChangeEvent evt) {
                        final StorageSettingsMapper storageSettingsMapper = new StorageSettingsMapper();
                        // The new value is cast to Host, matching what the pane sends with this
                        // event.
                        final Host host = (Host) evt.getNewValue();
                        storageSettingsMapper.mapToOldBean(dbConfigToolSettings, host);
                    }
                });
                AssistantPropertyChangeSupport.getInstance().addPropertyChangeListener(
                        "oracle.assistants.dbca.customStorageLocation.updated",
                        new PropertyChangeListener() {
                            @Override
                            public void propertyChange(PropertyChangeEvent evt) {
                                final StorageSettingsMapper storageSettingsMapper = new StorageSettingsMapper();
                                Host host = (Host) evt.getNewValue();
                                // Mapping comes first so that updatePDBDatafiles works from tool
                                // settings that already reflect the host.
                                storageSettingsMapper.mapBeans(dbConfigToolSettings, host);
                                StorageCustomizationHelper.getInstance().updatePDBDatafiles(dbConfigToolSettings);
                            }
                        });
                break;
            case LOAD:
                // Every LOAD rebuilds the pane's list from the bean, replacing whatever the pane
                // held before.
                advancedConfigOptionsPane
                        .setInitParamsMap(dbConfigSettings.getDbSettings().getInitParamCollection().getInitParams());
                TemplateSettings selectedTemplateSettings = templateConfigSettings.getSelectedTemplateSettings();
                // With no selected template, the flag stays false and the else branch runs.
                boolean isCloneTemplate = false;
                if (null != selectedTemplateSettings) {
                    isCloneTemplate = selectedTemplateSettings.isClone();
                }
                List<String> nonUpdateableInitParam = new ArrayList<>();
                nonUpdateableInitParam.add("compatible");
                nonUpdateableInitParam.add("db_block_size");
                // The same two names are added to or removed from a shared singleton. A later LOAD
                // with a non-clone template therefore makes them updatable again.
                if (isCloneTemplate) {
                    DefaultInitParamUpdateInterpretorImpl.getInstance()
                            .addNonUpdatableInitParams(nonUpdateableInitParam);
                } else {
                    DefaultInitParamUpdateInterpretorImpl
                            .getInstance().removeNonUpdatableInitParams(nonUpdateableInitParam);
                }
                break;
        }
    }

    public void processInput(FlowContext flowContext) throws UncheckedValidationException {
        final DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
        // Passes null if the pane's list was never set, which does not happen once LOAD has run.
        dbConfigSettings.getDbSettings().getInitParamCollection()
                .setInitParams(advancedConfigOptionsPane.getInitParamMap());
    }

    public Component getView() {
        // The same pane instance, created in the constructor, is returned on every call.
        return advancedConfigOptionsPane;
    }

    public void localize(FlowContext flowContext) {
        advancedConfigOptionsPane.localize();
    }
}
