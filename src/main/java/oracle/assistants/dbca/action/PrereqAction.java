/*
 * Supplies the database-configuration prerequisite checks run through cluster verification. check
 * decides whether the prerequisite step applies, and getProductVerificationTasks builds the task
 * list. It loads a ClusterVerification instance for the Oracle home, sets memory target, datafile
 * destination and ORACLE_HOME variables on it through setCVUVariables, and then asks it for tasks
 * for either the RAC node list or a single instance. Verification failures reach the caller unless
 * the ignorePrereqFailure argument was passed.
 */
package oracle.assistants.dbca.action;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.bean.Size;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.cluster.verification.ClusterVerification;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.VerificationTask;
import oracle.install.commons.base.interview.common.action.AbstractPrereqAction;
import oracle.install.commons.base.prereq.PrereqChecker;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.ConditionContext;
import oracle.install.commons.flow.ConditionResult;
import oracle.install.commons.flow.ConditionRoutine;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.util.exception.ExceptionManager;

/**
 * Prereq Action class
 */
public class PrereqAction extends AbstractPrereqAction implements ConditionRoutine {

    // Logger object.
    private static Logger logger =  Logger.getLogger(PrereqAction.class.getName());

    /**
     * CVU : variable name for Data file destination
     */
    private static final String CVU_VAR_DATAFILE_DEST_PATH = "DATAFILE_DESTINATION_PATH";

    /**
     * CVU : variable name for memory target
     */
    private static final String CVU_VAR_MEMORY_TARGET = "memory_target";

    /**
     * {@inheritDoc}
     */
    public ConditionResult check(ConditionContext context) {
        boolean isSI = true; // treated as single instance unless the config type says otherwise
        DBConfigSettings dbConfigSettings = (DBConfigSettings)context.getFlowContext().getBean(DBConfigSettings.class);
        if ( dbConfigSettings != null && dbConfigSettings.getDbSettings() != null && dbConfigSettings.getDbSettings().getDbConfigType() != null ) {
            isSI = (dbConfigSettings.getDbSettings().getDbConfigType() == DBConfigType.SI);
        }
        // MISMATCHED is returned only for non-SI configurations when ignorePreReqs was not passed.
        // For example, a RAC configuration without the flag gives MISMATCHED, while the same
        // configuration with the flag, any SI configuration, or one with no readable config type
        // gives MATCHED.
        return (!CommandLineArgumentHandler.getInstance().isArgumentPassed("ignorePreReqs") && !isSI)?ConditionResult.MISMATCHED:ConditionResult.MATCHED;
    }

    /**
     * {@inheritDoc}
     */
    public List<VerificationTask> getProductVerificationTasks(FlowContext flowContext) throws VerificationException {

        DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
        DBSettings dbSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();

        String oracleHome = DBCAHome.getInstance().getHome();

        List<VerificationTask> taskList = null;
        try {
            // Missing database settings or an empty Oracle home are raised as a
            // VerificationException, so the catch below treats them like verification errors:
            // rethrown, or only logged when ignorePrereqFailure was passed.
            if(dbSettings == null || oracleHome == null || oracleHome.isEmpty()) {
                throw new VerificationException("Unable to determine Database config type or ORACLE_HOME is empty");
            }
            ClusterVerification cvu = ClusterVerification.getInstance(oracleHome, ClusterVerification.PathType.FRAMEWORK_HOME);


            //Set CVU variables. 
            setCVUVariables(dbConfigToolSettings, cvu, oracleHome);
            // RACONENODE falls through to the RAC path, and any config type other than these and
            // SI leaves the task list null.
            switch(dbSettings.getDbConfigType()) {
            case RACONENODE:
            case RAC:

                // For RAC, the same node array is handed to PrereqChecker and to the task lookup.
                // A null or empty node list leaves the task list null.
                if (null != dbSettings.getRacDBSettings()){
                    List<String> nodeList = dbSettings.getRacDBSettings().getRacNodesList();
                    if (nodeList != null && !nodeList.isEmpty()) {
                        logger.log(Level.INFO, "retrieving task list for RAC");
                        PrereqChecker.getInstance().setNodes(nodeList.toArray(new String[nodeList.size()]));
                        taskList = cvu.getPreReqTasksForDBConfig(nodeList.toArray(new String[nodeList.size()]), oracleHome);
                    }
                } else{
                    logger.log(Level.WARNING, "Rac node list is empty, skipping task list retrieval");
                }
                break;
            case SI:
                taskList = cvu.getPreReqTasksForDBConfig(oracleHome);
                break;
            default:
                break;
            }
        } catch(VerificationException e) {
            // With ignorePrereqFailure, the exception is logged and the method returns whatever
            // task list was built before the failure, which may be null.
            if (!CommandLineArgumentHandler.getInstance().isArgumentPassed("ignorePrereqFailure")) 
                throw e;
            else
                logger.log(Level.WARNING, "Ignore prereq failures flag provided");
            logger.log(Level.WARNING, e.getMessage(), e);
		}
        // Callers can receive null as well as an empty list; both cases only log a warning.
        if(taskList ==null || taskList.isEmpty())
        	logger.log(Level.WARNING, "Retrieved task list is empty");

        return taskList;
    }

    /**
     * Set the CVU variables 
     * @param dbConfigToolSettings
     * @param cvu
     * @param oracleHome
     */
    private void setCVUVariables(DBConfigToolSettings dbConfigToolSettings, ClusterVerification cvu, String oracleHome) {

        // The method does nothing unless the verification instance and the whole chain down to the
        // init parameter collection are present.
        if (cvu != null && dbConfigToolSettings.getDbConfigSettings() != null 
                && dbConfigToolSettings.getDbConfigSettings().getDbSettings() != null
                    && dbConfigToolSettings.getDbConfigSettings().getDbSettings().getInitParamCollection() != null){
            InitParamCollection initParamCollection =
                dbConfigToolSettings.getDbConfigSettings().getDbSettings().getInitParamCollection();
            InitParamSettings memoryTarget = initParamCollection.getInitParam(CVU_VAR_MEMORY_TARGET);
            try {
                // memory_target is passed on only when the parameter is included, converted
                // through Size with the parameter's own unit into a byte count string.
                if(memoryTarget != null && memoryTarget.isInclude()){
                    Size memorySize = new Size(Long.parseLong(memoryTarget.getValue()), memoryTarget.getUnit());
                    cvu.setVariableValue(CVU_VAR_MEMORY_TARGET, String.valueOf(memorySize.getValueInBYTES()));
                }
                DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
                DBSettings dbSettings = dbConfigSettings.getDbSettings();
                // The template counts as a clone only when template settings and a selected
                // template are both present and say so.
                boolean isClone = false;
                if ( dbConfigSettings.getTemplateConfigSettings() != null ) {
                    TemplateSettings selectedTemplate = dbConfigSettings.getTemplateConfigSettings().getSelectedTemplateSettings();
                    if ( selectedTemplate != null ) {
                        isClone = selectedTemplate.isClone();
                    }
                }
                // Datafile folders needed for creation are joined with commas, and the variable is
                // set only when at least one usable folder remains.
                List<String> locationsForDBCreation =
                    DBStorageLocationHelper.getInstance().getDatafilesFoldersForDBCreation(dbSettings, true, true,
                                                                                           true, isClone);
                if (locationsForDBCreation != null && !locationsForDBCreation.isEmpty()){
                    String commaseparatedLocations = this.getLocationsCommaSeparated(locationsForDBCreation);
                    if (commaseparatedLocations != null && !commaseparatedLocations.isEmpty()){
                        cvu.setVariableValue(CVU_VAR_DATAFILE_DEST_PATH, commaseparatedLocations);
                    }
                }
                if (oracleHome != null && !oracleHome.isEmpty())
                    cvu.setVariableValue("ORACLE_HOME", oracleHome);
                
            } catch (VerificationException e) {
                // A VerificationException from any variable setter is handed to ExceptionManager,
                // and the variables after the failing one are not set.
                ExceptionManager.handle(e);
            }
        }

    }

    /**
     * Prepare comma separated list of locations
     * @param datafileList
     */
    private String getLocationsCommaSeparated(List<String> datafileList) {
        // Null or empty input returns an empty string.
        String locationsCommaSeparated = "";
        if (datafileList != null && !datafileList.isEmpty()){
            //replace variables before setting them into CVU.
            for (String location:datafileList){
                try {
                    logger.log(Level.INFO, "replacing location vars for "+location);
                    // Variables in each location are replaced first. Null or empty results, and
                    // locations whose replacement throws, are dropped. For example, "/a", "" and
                    // "/b" give "/a,/b,".
                    location = VariableCollectionUtil.getInstance().replaceVariables(location);
                    if(location!=null && !location.isEmpty())
                    	locationsCommaSeparated+=location + ",";
                } catch (AssistantException e) {
                    logger.log(Level.SEVERE, "Unable to replace variable location :"+ location, e);
                    ExceptionManager.handle(e);
                }
            }
        }
        // The trailing comma left by the loop is cut off, so the "/a,/b," example becomes "/a,/b".
        if(!locationsCommaSeparated.isEmpty())
        	locationsCommaSeparated = locationsCommaSeparated.substring(0, locationsCommaSeparated.length()-1);
        
        return locationsCommaSeparated;
    }
}
