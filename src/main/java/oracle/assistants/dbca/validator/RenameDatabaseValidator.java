/*
 * Validates renaming a database that comes from a clone template. It checks the new global name,
 * reports an error if the old source name is still found, and requires the selected template to be
 * a clone template. It rejects templates whose archiveLogMode parameter is true. It also warns
 * when EM Database Express is chosen but the database is not tied to a listener. All results go
 * into one message list that validate clears on entry and getValidationStatusMessages exposes.
 */
package oracle.assistants.dbca.validator;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.EMConfigSettings;
import oracle.assistants.common.bean.enums.BooleanType;
import oracle.assistants.common.bean.storage.CloneDatafileSettings;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.util.template.TemplateDetailsConstructor;
import oracle.assistants.dbca.util.template.TemplateTag;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.XmlTag;

public class RenameDatabaseValidator implements CompositeValidator{

    private StatusMessages<ValidationStatusMessage> validationStatusMessages = new StatusMessages<ValidationStatusMessage>();
    private static  Logger logger=Logger.getLogger(RenameDatabaseValidator.class.getName());
    
    @Override
    public void validate(FlowContext flowContext) throws ValidationException {
        // Drops messages from a previous run so each validate call reports only its own results.
        validationStatusMessages.clear();
        
        DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        StorageSettings storageSettings = dbSettings.getStorageSettings();
        // The source database name stored in the clone datafile settings is treated as the old
        // name being replaced.
        CloneDatafileSettings cloneDataFileSettings = storageSettings.getCloneDatafileSettings();
        
        EMConfigSettings emConfigSettings = dbConfigToolSettings.getEmConfigSettings();
        
        String gdbName = dbSettings.getGdbName();
        String oldGDBName = cloneDataFileSettings.getSourceDBName();
        
        /*
         * Checking for correctness of the new dbname entered 
         */        
        DBIdentificationValidator dbIdentificationValidator = new DBIdentificationValidator();
        // Messages about the new name are added as returned, without filtering.
        validationStatusMessages.addAll(dbIdentificationValidator.validateGDBName(gdbName, dbConfigSettings, dbConfigToolSettings));
        StatusMessages<ValidationStatusMessage> msgs = null;
        logger.info("Checking for existence of old dbname ");
        // Any message from the existence check means the old name is still present. The individual
        // messages are dropped and replaced by one OLD_SID_SERVICE_EXISTS_ERR naming the old
        // database.
        msgs = dbIdentificationValidator.checkExistanceOfGDBName(oldGDBName, dbConfigSettings, dbConfigToolSettings);
        if (msgs != null && msgs.size() > 0) {
            logger.info("DB Name : "+oldGDBName+" already exists");
            validationStatusMessages.add(new ValidationStatusMessage(DBCAErrorCode.OLD_SID_SERVICE_EXISTS_ERR, oldGDBName));
        }
        TemplateSettings tmplSettings = dbConfigSettings.getTemplateConfigSettings().getSelectedTemplateSettings();
        // With no selected template this check is skipped; a non-clone template is an error
        // because only clone templates support renaming.
        if (tmplSettings != null && !tmplSettings.isClone()) {
            validationStatusMessages.add(new ValidationStatusMessage(DBCAErrorCode.NOT_CLONE_TMPL_ERR));
        }
        
        //To check whether archive log is selected in the template, if selected throw error as renaming a DB involving archive log
        //is not supported
        try
        {
            // Any AssistantException while reading the template is only logged, so the archive log
            // check is then silently skipped and no message is added.
            TemplateTag templateTag = new TemplateDetailsConstructor().getTemplateTag(tmplSettings);
            XmlTag archiveLogTag = templateTag.getMiscParam("archiveLogMode");
            if(archiveLogTag!=null)
            {
                String archiveLogVal = archiveLogTag.getText();
                logger.info("Got this value for archive log mode: "+ archiveLogVal );
                // Boolean.parseBoolean is true only for "true" in any letter case, so "TRUE"
                // raises the error while "yes" or "1" does not.
                if (archiveLogVal!=null && archiveLogVal.length() > 0 && Boolean.parseBoolean(archiveLogVal))
                {
                    validationStatusMessages.add(new ValidationStatusMessage(DBCAErrorCode.ARCHIVE_LOG_NOT_SUPPORTED_FOR_RENAME_ERR));
                }
            }
        }catch(AssistantException ex)
        {
            logger.log(Level.WARNING,"Exception while getting template infor for archive log");
        }
        boolean isDBExpressSelected=false;
        // False when there are no EM settings, or when DB Express is not set to BooleanType.TRUE.
        isDBExpressSelected = (emConfigSettings!=null && emConfigSettings.isConfigureEMDBExpress()== BooleanType.TRUE)?true:false;
        //if EM is enabled there should be DBExpress URL but if the DB is not associated with listener,
        //then we will not be able to show the url details
        if(emConfigSettings!=null && isDBExpressSelected && !ListenerValidator.isDBAssociatedWithAListener(dbConfigToolSettings))
        {
            // Added as a warning code: the rename can still go ahead, but the DB Express URL
            // cannot be shown.
            validationStatusMessages.add(new ValidationStatusMessage(AssistantErrorCode.EM_DB_EXPRESS_URL_UNAVAILABLE_NO_LISTENER_REGISTRATION_OR_CREATION_WARN));
        }
    }

    @Override
    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
        return validationStatusMessages;
    }
}
