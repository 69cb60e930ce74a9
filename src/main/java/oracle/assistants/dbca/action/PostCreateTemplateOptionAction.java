/*
 * Handles the step after the template creation type is chosen. initialize asks for the encryption
 * wallet password in silent mode when the promptForWalletPassword argument is passed. transition
 * adjusts the database and template settings for the chosen type and returns the next route. That
 * route is EXISTMPL for a template built from a template, DBFILELOCATION for the two
 * database-based types, and "success" for anything else. buildJarFilePath computes where the
 * datafile backup (.dfb) goes and replaces an Oracle home prefix with a placeholder.
 */
package oracle.assistants.dbca.action;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.util.AssistantApplicationHelper;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.util.DBIdentificationHelper;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.DBCAPasswordsHelper;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.UIType;
import oracle.sysman.assistants.util.InstallUtils;

public class PostCreateTemplateOptionAction extends DefaultAction {

    private static Logger logger = Logger.getLogger(PostCreateTemplateOptionAction.class.getName());

    public void initialize(FlowContext flowContext) {
        DBConfigToolSettings dbConfigToolSettings =
            flowContext.getBean(DBConfigToolSettings.class);
        dbConfigToolSettings.getDbConfigSettings();
        boolean isSilent = Application.getInstance().getUIType() == UIType.NONE;
        boolean promptWalletPwd =
            CommandLineArgumentHandler.getInstance().isArgumentPassed("promptForWalletPassword");
        // Both conditions are required; interactive runs never prompt here.
        if (isSilent && promptWalletPwd) {
            DBCAPasswordsHelper.checkAndPromptEnryptionWalletPassword(dbConfigToolSettings);
        }
    }

    public Route transition(FlowContext flowContext) {
        TemplateConfigSettings templateConfigSettings =
            flowContext.getBean(TemplateConfigSettings.class);
        DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
        // Kept for any creation type the switch does not match.
        String route = "success";
        switch (templateConfigSettings.getTemplateCreationType()) {
        case CREATE_TEMPLATE_FROM_TEMPLATE:
            // A template built from another template is always single instance and uses OFA; its
            // SID and unique name stay the variables that templates hold.
            dbConfigSettings.getDbSettings().setDbConfigType(DBConfigType.SI);
            dbConfigSettings.getDbSettings().setSid("{SID}");
            dbConfigSettings.getDbSettings().setDBUniqueName("{DB_UNIQUE_NAME}");
            templateConfigSettings.setCreateTemplateWithOFA(true);
            route = "EXISTMPL";
            break;
        case CREATE_STRUCT_ONLY_TEMPLATE_FROM_DB:
            String dbName = dbConfigSettings.getDbSettings().getSourceDB();
            // A connect string rather than a local name marks the source database as remote.
            if (DBIdentificationHelper.isConnectString(dbName)) {
                templateConfigSettings.setRemoteDB(true);
            }
            route = "DBFILELOCATION";
            break;
        case CREATE_CLONE_TEMPLATE_FROM_DB:
            CommandLineArgumentHandler cmdHandler = CommandLineArgumentHandler.getInstance();
            // Only an explicit "false", in any case, turns OFA off; an absent argument or any
            // other value leaves the setting as it was.
            if (cmdHandler.isArgumentPassed("dataFileBackup") &&
                cmdHandler.getArgumentValue("dataFileBackup").equalsIgnoreCase("false")) {
                logger.log(Level.INFO,
                           " argument dataFileBackup passed and its value is " + cmdHandler.getArgumentValue("dataFileBackup"));
                templateConfigSettings.setCreateTemplateWithOFA(false);
            }
            // The current jar path is passed in and replaced by the computed one, which may be a
            // placeholder-prefixed path.
            templateConfigSettings.setJarFilePath(buildJarFilePath(templateConfigSettings.getJarFilePath(),
                                                                   templateConfigSettings.getTemplateCreationSettings()));
            route = "DBFILELOCATION";
        }
        return new Route(route);
    }

    /**
     * Builds the dfb file path from the path given by the user or, if none was given, from the template location.
     *@param jarFilePath - dfb file path provide by user.
     *@param templateCreationSettings - templateSetting which has template creation settings.
     */
    protected static String buildJarFilePath(String jarFilePath, TemplateSettings templateCreationSettings) {
        // For example, template path "/t/My Tmpl.dbt" with no usable jar path yields
        // "/t/My_Tmpl.dfb". With a user-given "/bk" it yields "/bk/My_Tmpl.dfb".
        String jarFileRes;
        File tmpltCreationPath = null;
        tmpltCreationPath = new File(templateCreationSettings.getPath());
        String templateFileName = tmpltCreationPath.getName();
        // Everything from the first dot is dropped, so "a.b.dbt" becomes "a".
        if (templateFileName.indexOf(".") != -1) {
            //Template creation path is of existing template dbt file
            templateFileName = templateFileName.substring(0, templateFileName.indexOf("."));
        }
        // A user path counts only if it is non-empty and datafileJarLocation came from the command
        // line or a response file. Otherwise a path held in the settings is ignored.
        if (jarFilePath == null || jarFilePath.isEmpty() ||
            !AssistantApplicationHelper.isArgPassedFromCmdOrRsp("datafileJarLocation")) {
            // no dfb location given, place it next to the template
            jarFileRes =
                    tmpltCreationPath.getParent() + File.separator + templateFileName.replaceAll(" ", "_") + "." +
                    "dfb";
        } else {
            File jarFile = new File(jarFilePath);
            // A path not ending in ".dfb" is treated as a directory, and the template-derived file
            // name is appended to it.
            if (!jarFilePath.endsWith(".dfb")) {
                jarFileRes =
                        jarFile.getPath() + File.separator + templateFileName.replaceAll(" ", "_") + "." + "dfb";
            } else {
                jarFileRes = jarFile.getPath();
            }
        }
        if (jarFileRes != null && !jarFileRes.isEmpty()) {
            jarFileRes = DBStorageLocationHelper.updatePathWithOSFileSeparator(jarFileRes);
            String dbcaHome = DBCAHome.getInstance().getHome();
            String oraHome =
                DBStorageLocationHelper.updatePathWithOSFileSeparator(InstallUtils.getOraBaseHomeLocation(DBCAHome.getInstance().getHome()));
            // Both paths are normalized to the OS separator and compared without case against the
            // Oracle base home location.
            if (jarFileRes.toLowerCase().startsWith(oraHome.toLowerCase())) {
                // replace the home prefix with a placeholder
                String jarPathAfterHome = "";
                // A path equal to the home leaves an empty suffix, so the result is the bare
                // placeholder.
                if (jarFileRes.length() > oraHome.length()) {
                    jarPathAfterHome = jarFileRes.substring(oraHome.length());
                }
                // A read-only home gets {ORACLE_BASE_HOME}, otherwise {ORACLE_HOME}. For example,
                // home "/oh" and "/oh/a/x.dfb" give "{ORACLE_HOME}/a/x.dfb" when the home is
                // writable.
                if (InstallUtils.isReadOnlyOracleHome(dbcaHome)) {
                    jarFileRes = "{ORACLE_BASE_HOME}" + jarPathAfterHome;
                } else {
                    jarFileRes = "{ORACLE_HOME}" + jarPathAfterHome;
                }
            }
        }
        return jarFileRes;
    }
}
