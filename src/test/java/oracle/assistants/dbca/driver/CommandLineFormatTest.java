package oracle.assistants.dbca.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Properties;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.BooleanType;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.bean.enums.TemplateMgmtType;
import oracle.install.commons.bean.BeanStore;
import oracle.install.commons.bean.BeanStoreReader;
import oracle.install.commons.bean.BeanStoreUtils;
import oracle.install.commons.bean.xml.PropertyFileFormat;
import oracle.install.commons.bean.xml.XmlBeanStoreFormatRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The command-line formats that DBConfigurator registers: the arguments of a database creation
 * (and the template name of a template creation) land in the setup beans, and -initParams is
 * merged into the template's parameters.
 */
public class CommandLineFormatTest
{
    private static final String[] PROPERTIES = {"oracle.home", "oracle.base", "oracle.oratab",
        "oracle.standin.db.dir", "oracle.standin.crs.dir"};

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() throws Exception
    {
        File root = folder.getRoot();
        System.setProperty("oracle.home", folder.newFolder("home").getPath());
        System.setProperty("oracle.base", folder.newFolder("base").getPath());
        System.setProperty("oracle.oratab", new File(root, "oratab").getPath());
        System.setProperty("oracle.standin.db.dir", new File(root, "db").getPath());
        System.setProperty("oracle.standin.crs.dir", new File(root, "crs").getPath());
        new DBConfigurator();
    }

    @After
    public void tearDown()
    {
        for (String property : PROPERTIES)
        {
            System.clearProperty(property);
        }
    }

    /** Reads a store of the registered format, made from the arguments, into the settings. */
    private static void read(String format, DBConfigToolSettings settings, String... arguments) throws Exception
    {
        Properties properties = new Properties();
        for (int i = 0; i < arguments.length; i += 2)
        {
            properties.setProperty(arguments[i], arguments[i + 1]);
        }
        BeanStore store = BeanStoreUtils.createXmlBeanStore(
            (PropertyFileFormat) XmlBeanStoreFormatRegistry.getInstance().getFormat(format), properties);
        BeanStoreReader reader = store.newBeanStoreReader();
        reader.open(store);
        reader.read(settings);
        reader.close();
    }

    @Test
    public void creationArgumentsLandInTheBeans() throws Exception
    {
        DBConfigToolSettings settings = new DBConfigToolSettings();
        settings.setDbConfigSettings(new DBConfigSettings());
        DBSettings db = settings.getDbConfigSettings().getDbSettings();
        // the template's parameters
        InitParamCollection params = new InitParamCollection();
        params.setInitParam("processes", null, "150");
        params.setInitParam("open_cursors", null, "300");
        db.setInitParamCollection(params);

        read("cmd_line_arg_bean_store", settings, "createDatabase", "true", "gdbName", "orcl.example.com",
             "sid", "orcl", "templateName", "General_Purpose.dbc", "createAsContainerDatabase", "true",
             "numberOfPDBs", "2", "pdbName", "pdb", "initParams", "processes=300");
        read("initparam_arg_bean_store", settings, "initParams", "processes=300,nls_date_format=DD\\,MM");

        DBConfigSettings config = settings.getDbConfigSettings();
        assertEquals(DBOperationType.CREATE_DB, settings.getDBOperationType());
        assertTrue(config.isCreateDB());
        assertEquals("orcl.example.com", db.getGdbName());
        assertEquals("orcl", db.getSid());
        assertEquals(BooleanType.TRUE, config.isCreateCDB());
        assertTrue(db.isCDB());
        assertEquals(2, config.getPDBConfigSettings().getPdbCount());
        assertTrue(config.getPDBConfigSettings().isCreatePDB());
        assertEquals("pdb", config.getPDBConfigSettings().getPdbNamePrefix());
        assertEquals("300", db.getInitParamCollection().getInitParam("processes").getValue());
        assertEquals("DD,MM", db.getInitParamCollection().getInitParam("nls_date_format").getValue());
        assertEquals("300", db.getInitParamCollection().getInitParam("open_cursors").getValue());

        DBConfigToolSettings template = new DBConfigToolSettings();
        read("cmd_line_arg_bean_store", template, "createTemplateFromTemplate", "true",
             "sourceTemplateName", "General_Purpose.dbc", "templateName", "My_Template");
        assertEquals(DBOperationType.MANAGE_TEMPLATE, template.getDBOperationType());
        assertEquals(TemplateMgmtType.CREATE_TEMPLATE,
                     template.getDbConfigSettings().getTemplateConfigSettings().getTemplateMgmtType());
        assertEquals("My_Template",
                     template.getDbConfigSettings().getTemplateConfigSettings().getTemplateCreationSettings().getName());
    }
}
