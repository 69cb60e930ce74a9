/*
 * Extends the setup progress page with two read-only text areas, stacked in a custom pane, that
 * show where the trace log and the database alert log are written. On INIT, onEvent fills in the
 * paths from AssistantLogHandler. Two property-change listeners registered in the constructor
 * refresh the text whenever the trace or alert log file is reported as updated.
 */
package oracle.assistants.dbca.view;

import java.awt.GridLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTextArea;

import oracle.assistants.common.base.util.AssistantLogHandler;
import oracle.assistants.common.base.util.AssistantPropertyChangeSupport;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.install.commons.base.interview.common.view.SetupGUI;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;

@ViewDef(id = "DBCAProgressUI")
public class DBCAProgressUI extends SetupGUI {
    private static Logger logger = Logger.getLogger(DBCAProgressUI.class.getName());

    private JTextArea txtActivityLog;
    private JTextArea txtAlertLog;
    JPanel panel;
    /**
     * The label resource is captured once, at construction, and supplies both location captions.
     */
    Resource lblResource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);

    public DBCAProgressUI() {
        buildUI();
        // buildUI must run first, because these listeners use the text areas and panel it creates.
        // Each listener rewrites its area's text and adds the area to the panel again.
        AssistantPropertyChangeSupport.getInstance().addPropertyChangeListener("oracle.assistants.applicationTraceFileUpdated",new PropertyChangeListener() {
           
            @Override
            public void propertyChange(PropertyChangeEvent evt) {
                setActivityLog(AssistantLogHandler.getTraceFile().getAbsolutePath());
                panel.add(txtActivityLog);
            }
        });
        
        AssistantPropertyChangeSupport.getInstance().addPropertyChangeListener("oracle.assistants.applicationDBAlertLogFileUpdated",new PropertyChangeListener() {
           
            @Override
            public void propertyChange(PropertyChangeEvent evt) {
                setAlertLog(AssistantLogHandler.getAlertLog().getAbsolutePath());
                panel.add(txtAlertLog);
            }
        });
    }

    /**
     * Both areas are borderless, line-wrapped, non-editable and given the progress pane's
     * background colour.
     */
    private void buildUI() {
        txtActivityLog = new JTextArea();
        txtActivityLog.setBorder(BorderFactory.createEmptyBorder());
        txtActivityLog.setLineWrap(true);
        txtActivityLog.setEditable(false);
        txtActivityLog.setBackground(getProgressPane().getBackground());
        
        txtAlertLog = new JTextArea();
        txtAlertLog.setBorder(BorderFactory.createEmptyBorder());
        txtAlertLog.setLineWrap(true);
        txtAlertLog.setEditable(false);
        txtAlertLog.setBackground(getProgressPane().getBackground());
        
        panel = new JPanel();
        
        // Two rows in one column with a 10-pixel vertical gap: the activity area sits above the
        // alert area, and each gets equal height.
        GridLayout glyout = new GridLayout(2, 1);
        glyout.setVgap(10);
        panel.setLayout(glyout);
        panel.add(txtActivityLog);
        panel.add(txtAlertLog);
        getProgressPane().setCustomPane(panel);
    }

    @Override
    public void onEvent(FlowContext flowContext, EventType eventType) {
        // On INIT each known path is shown, and a null file leaves its area as it was. Every
        // event, INIT or not, is then passed on to SetupGUI.
        if (eventType == EventType.INIT) {
            File traceFile = AssistantLogHandler.getTraceFile();
            if (traceFile  != null) {
                setActivityLog(traceFile.getAbsolutePath());
            }
            
            File alertFile = AssistantLogHandler.getAlertLog();
            if(alertFile != null) {
                setAlertLog(alertFile.getAbsolutePath());
            }
        }
        
        super.onEvent(flowContext, eventType);
    }

    /**
     * The text is the localized caption, a newline, then the path, so the path sits on its own
     * wrapped line; a null path changes nothing.
     */
    private void setActivityLog(String traceFilePath) {
        if(traceFilePath != null) {
            logger.log(Level.INFO, "Trace file location : " + traceFilePath);
            txtActivityLog.setText(lblResource.getString("DBCA_LOG_LOCATION", 
                                                         "DBCA Log Location:*", new Object[0]) +
                                                         "\n" +
                                                         traceFilePath);
        }
    }
    
    /**
     * Same format as setActivityLog, caption then newline then path, and the path is also logged
     * at INFO.
     */
    private void setAlertLog(String alertLogPath) {
        if(alertLogPath!=null) {
            logger.log(Level.INFO, "alert file location : " + alertLogPath);
            txtAlertLog.setText(lblResource.getString("ALERT_LOG_LOCATION", 
                                                      "Alert Log Location:*", new Object[0]) + 
                                                      "\n" +
                                                      alertLogPath);
        }
    }
}
