/*
 * Checks whether Data Vault (key DV) and the option stored under key OMS can be configured when
 * the selected template is a clone. It warns for each one that is set to be configured while the
 * home has no EE license. validate pulls the template and database beans from the flow context
 * and, for clone templates only, looks up both settings in the database option map. Warnings go
 * into the messages field, which each validate call clears first and which
 * getValidationStatusMessages returns as the same object.
 */
package oracle.assistants.dbca.validator;

import java.util.Map;

import oracle.assistants.common.bean.DBOptionSettings;
import oracle.assistants.common.bean.DataVaultSettings;
import oracle.assistants.common.bean.OLSDBOptionSettings;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;

public class DVOLSFeasibilityValidator implements CompositeValidator {
    /**
     * Holds only the warnings from the latest validate call; the getter hands out this same object
     * rather than a copy.
     */
    StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();

    public DVOLSFeasibilityValidator () {
    }

    @Override
    public void validate(FlowContext flowContext)
            throws ValidationException {
        // Clearing first stops warnings from an earlier run from being reported again when the
        // settings have since changed.
        messages.clear();

        TemplateConfigSettings templateConfigSettings =
            flowContext.getBean(TemplateConfigSettings.class);

        TemplateSettings selectedTemplate = templateConfigSettings.getSelectedTemplateSettings();
        DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);

        // A null selected template or a non-clone template leaves messages empty, so no license
        // check happens at all.
        if (selectedTemplate != null && selectedTemplate.isClone()) {
            Map<DBOptionType,DBOptionSettings> dbOptionMap =
                dbConfigSettings.getDbSettings().getDbOptionMap();

            DataVaultSettings dvSettings = null;
            OLSDBOptionSettings olsSettings = null;

            // A null option map also leaves messages empty; the license is checked only after both
            // lookups have run.
            if (dbOptionMap != null) {
                // vault specific
                dvSettings =
                        (DataVaultSettings)dbOptionMap.get(DBOptionType.DV);

                // OLS specific
                olsSettings =
                    (OLSDBOptionSettings)dbOptionMap.get(DBOptionType.OMS);

                // With an EE license nothing is added, whatever the two options are set to.
                if (!DBCAHome.getInstance ().hasEELicense ()) {
                    // Each option is checked on its own, so if both are set to be configured there
                    // are two warnings, each naming its own DBOptionType.
                    if (dvSettings != null && dvSettings.isConfigureOption()) {
                        ValidationStatusMessage msg =
                            new ValidationStatusMessage(DBCAErrorCode.OPTION_CANNOT_BE_CONFIGURED_WARN,
                                                        new Object[] { DBOptionType.DV});
                        messages.add (msg);
                    }
                    if (olsSettings != null && olsSettings.isConfigureOption()) {
                        ValidationStatusMessage msg =
                            new ValidationStatusMessage(DBCAErrorCode.OPTION_CANNOT_BE_CONFIGURED_WARN,
                                                        new Object[] { DBOptionType.OMS});
                        messages.add (msg);
                    }
                }
            }
        }
    }

    @Override
    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
        return messages;
    }
}
