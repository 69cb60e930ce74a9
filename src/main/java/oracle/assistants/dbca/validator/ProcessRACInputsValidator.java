/*
 * Collects validation messages for the inputs of a RAC database by reading the DBConfigSettings
 * bean from the flow context and running several checks in a fixed order. validate first empties
 * the shared message list. It then appends results for name uniqueness, for the RAC One Node
 * service name when that config type is chosen, and for the server pool when the database is
 * policy managed. Last come the datafile location and the fast recovery area. Callers read the
 * list through getValidationStatusMessages after validate, and each validate call replaces the
 * previous results.
 */
package oracle.assistants.dbca.validator;

import java.util.List;
import java.util.logging.Logger;

import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.DBDeploymentType;
import oracle.assistants.common.bean.enums.StorageType;
import oracle.assistants.common.lib.asm.ASMInfo;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.common.validator.extsupport.StorageLocationCheck;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.resource.StringResourceBundle;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;
import oracle.sysman.assistants.util.OracleHome;

public class ProcessRACInputsValidator implements CompositeValidator{
   
    private StatusMessages<ValidationStatusMessage> validationStatusMessages = new StatusMessages<ValidationStatusMessage>();
    
    private static  Logger logger=Logger.getLogger(ProcessRACInputsValidator.class.getName());
    
    /**
     * Default resource used only for the GDB name label, with "GDB Name" as the fallback text.
     */
    Resource resource = Application.getInstance().getDefaultResource();
    /**
     * Separate static bundle used only for the datafile location label shown in location messages.
     */
    private static Resource resourceBundle = Application.getInstance().getResource(StringResourceBundle.class.getName());

    /*
     * (non-Javadoc)
     * 
     * @see oracle.install.commons.flow.validation.CompositeValidator#validate(oracle.install.commons.flow.FlowContext)
     */
    @Override
    public void validate(final FlowContext flowContext) throws ValidationException 
    {
        // The same instance can be validated more than once, so earlier messages are dropped
        // first.
        validationStatusMessages.clear();
        DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        String dbFileLocation = dbSettings.getDbFileLocation();
        String home = dbSettings.getOracleHome();
        boolean isASMStorage = false;
        String asmHome = ASMInfo.getInstance().getASMHome();
        List<String> nodes = dbSettings.getRacDBSettings().getRacNodesList();
        String label = resourceBundle.getString("DATAFILE_LOC", "Datafile location*");
        DBIdentificationValidator dbIdentificationValidator = new DBIdentificationValidator();
        
        // Validating if RAC database with same name or DB Unique Name is already configured
        String gdbName = dbSettings.getGdbName();
        // The short name is the part of the global name before the first dot, e.g. "sales.world"
        // gives "sales"; a name without a dot is used whole. gdbName must not be null here because
        // contains is called on it.
        String dbUniqueName = gdbName;
        if (gdbName.contains(".")) {
            int index = dbUniqueName.indexOf('.');
            dbUniqueName = dbUniqueName.substring(0, index);
        }
        String gdbNameLabel = resource.getString("GDB_NAME", "GDB Name");
        // Both the short and full names go to the check, with the label used to word any message.
        validationStatusMessages.addAll(dbIdentificationValidator.validateRACDBExistence(dbUniqueName, gdbName, gdbNameLabel));
        // The service name check applies only to RAC One Node; other RAC types skip it.
        if (DBConfigType.RACONENODE == dbSettings.getDbConfigType()) {
            validationStatusMessages.addAll(dbIdentificationValidator.validateRACOneServiceName(dbSettings.getRacDBSettings().getRacOneNodeServiceName(), dbSettings.getGdbName()));
        }
    // Policy-managed databases also need their server pool validated against the same flow
    // context, and its messages are merged into this list.
    if (dbSettings.getDbDeploymentType() == DBDeploymentType.POLICY_MANAGED) 
        {
            ServerPoolValidator serverPoolValidator = new ServerPoolValidator();
            serverPoolValidator.validate(flowContext);
            validationStatusMessages.addAll(serverPoolValidator.getValidationStatusMessages());
        }
    // An explicit storage type wins. Only when none is set is ASM inferred from the form of the
    // datafile location path.
    if (dbSettings.getDbFileStorageType() != null) 
        {
           isASMStorage = dbSettings.getDbFileStorageType() == StorageType.ASM;
            
        } 
        else
        {
           isASMStorage = DBStorageLocationHelper.isASMPath(dbFileLocation);
        }
        
        // The location is checked with the home, the ASM home and the RAC node list, so the result
        // can depend on every selected node.
        validationStatusMessages.addAll(StorageLocationCheck.validateLocation(dbFileLocation,isASMStorage,true,label,new OracleHome(home),asmHome,nodes));     
        
        // The fast recovery area check always runs last, whatever earlier checks reported.
        FastRecoveryAreaValidator fraValidator = new FastRecoveryAreaValidator();
        fraValidator.validate(flowContext);
        validationStatusMessages.addAll(fraValidator.getValidationStatusMessages());
    }

    /*
     * (non-Javadoc)
     * 
     * @see oracle.install.commons.flow.validation.CompositeValidator#getValidationStatusMessages()
     */
    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
        // Returns the field itself, so its content reflects the latest validate call.
        return validationStatusMessages;
    }
}
