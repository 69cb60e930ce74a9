/*
 * Summary page view that, on every flow event, writes the application-wide
 * recordResponseFileSupported property before the base summary view handles that event. The value
 * is "true" only when the chosen operation is database creation, and "false" for every other
 * operation.
 */
package oracle.assistants.dbca.view;

import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.install.commons.base.interview.common.view.SummaryGUI;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.annotation.UIPropertyDef;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.util.Application;

@ViewDef(id = "SummaryUI")
@UIPropertyDef(showValidationStatusPanel = false)
public class DBCASummaryGUI extends SummaryGUI {

    /**
     * Key set in the application's default resource on each event, so it always reflects the
     * operation type chosen most recently.
     */
    private static final String RECORD_RESPONSE_FILE_SUPPORTED = "oracle.install.recordResponseFileSupported";

    public DBCASummaryGUI() {
    }

    @Override
    public void onEvent(FlowContext flowContext, EventType eventType) {
        final DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);

        // Setting the recordResponseFileSupported at runtime as we are enabling
        // Generate Response File only for create database operation.
        if (dbConfigToolSettings.getDBOperationType() == DBOperationType.CREATE_DB) {
            Application.getInstance().getDefaultResource().setProperty(RECORD_RESPONSE_FILE_SUPPORTED,
                    "true");
        } else {
            Application.getInstance().getDefaultResource().setProperty(RECORD_RESPONSE_FILE_SUPPORTED,
                    "false");
        }

        // Delegation comes last, so anything that reads the property during base handling sees the
        // value for the current operation.
        super.onEvent(flowContext, eventType);
    }
}
