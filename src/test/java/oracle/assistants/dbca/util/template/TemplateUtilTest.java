/*
 * Checks that TemplateUtil lists the shipped templates and tells clone templates from the New
 * Database one, validates each and treats it as an install template, then loads two of them into
 * the program's settings. The driver is loaded once for the class, and the util singleton is taken
 * after that. Each load() reuses the driver's single setup bean but gives it fresh database
 * settings first, so values from one template cannot leak into the next. The checks then cover
 * parameters, options and storage.
 */
package oracle.assistants.dbca.util.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.DataVaultSettings;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.common.bean.enums.DBType;
import oracle.assistants.common.bean.enums.SizeUnitType;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.bean.storage.TablespaceSettings;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.driver.DBConfigDriver;
import oracle.assistants.dbca.driver.ScratchMachine;
import oracle.install.commons.base.driver.common.SetupDriver;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The shipped templates, copied into a scratch home, are listed, validated and loaded into the
 * settings beans by TemplateUtil (the templates the jobs write are read back in TemplateJobsTest).
 */
public class TemplateUtilTest
{
    @ClassRule
    public static final ScratchMachine FOLDER = new ScratchMachine();

    private static TemplateUtil util;

    @BeforeClass
    public static void loadDriver() throws Exception
    {
        // The driver is registered before it is loaded, so that SetupDriver.getInstance() in
        // load() hands back this driver's setup bean, which load() casts to DBConfigToolSettings.
        SetupDriver.registerDriver(DBConfigDriver.class.getName());
        DBConfigDriver.getInstance().load();
        util = TemplateUtil.getInstance();
    }

    private static Map<String, TemplateSettings> listed()
    {
        // Collectors.toMap throws IllegalStateException on a repeated key, so two listed templates
        // with the same name fail the test here.
        return util.getTemplates(true).stream().collect(Collectors.toMap(TemplateSettings::getName, t -> t));
    }

    /**
     * Loads a template into the program's settings, as the program does: fresh database settings
     * with the template selected, then the template read into them.
     */
    private static DBSettings load(TemplateSettings template) throws Exception
    {
        // The one setup bean is shared by every call to load().
        DBConfigToolSettings settings = (DBConfigToolSettings) SetupDriver.getInstance().getSetupBean();
        // Fresh beans replace the previous template's settings; without them the second load would
        // start from the first template's values.
        settings.setDbConfigSettings(new DBConfigSettings());
        settings.getDbConfigSettings().setDbSettings(new DBSettings());
        settings.getDbConfigSettings().setTemplateConfigSettings(new TemplateConfigSettings());
        // The template is selected before it is read, following the program's order of steps.
        settings.getDbConfigSettings().getTemplateConfigSettings().setSelectedTemplateSettings(template);
        util.loadTemplateDataToBean(template, settings);
        // The loader fills the DBSettings object set two steps above, and this line reads it back.
        return settings.getDbConfigSettings().getDbSettings();
    }

    private static String param(DBSettings db, String name)
    {
        InitParamSettings p = db.getInitParamCollection().getInitParam(name);
        // The value and unit are joined: value 1536 with unit MB gives "1536MB", as the assertion
        // on sga_target expects. A parameter the template lacks gives null.
        return p == null ? null : p.getValue() + (p.getUnit() == null ? "" : p.getUnit());
    }

    @Test
    public void shippedTemplatesListValidateAndLoad() throws Exception
    {
        Map<String, TemplateSettings> templates = listed();
        TemplateSettings general = templates.get("General Purpose");
        TemplateSettings empty = templates.get("New Database");
        // General Purpose and Data Warehouse come with data files (clones); New Database builds
        // its files from tablespace settings.
        assertTrue(general.isClone() && templates.get("Data Warehouse").isClone());
        assertFalse(empty.isClone());
        for (String name : List.of("General Purpose", "Data Warehouse", "New Database"))
        {
            assertTrue(name, util.validateTemplate(templates.get(name)));
            assertTrue(name, util.isInstallTemplate(name));
        }

        DBSettings db = load(general);
        assertEquals(DBType.MULTIPURPOSE, db.getDbType());
        assertEquals("AL32UTF8", db.getCharacterSettings().getCharacterSet());
        assertEquals("1536MB", param(db, "sga_target"));
        assertEquals("{ORACLE_BASE}/admin/{DB_UNIQUE_NAME}/adump", param(db, "audit_file_dest"));
        assertTrue(db.getDbOptionMap().get(DBOptionType.JSERVER).isEnableOption());
        // After loading, every DBOptionType has an entry in the map, including options the
        // template does not enable.
        assertEquals(DBOptionType.values().length, db.getDbOptionMap().size());
        // The Data Vault option is held in its own subtype of option settings.
        assertTrue(db.getDbOptionMap().get(DBOptionType.DV) instanceof DataVaultSettings);
        StorageSettings storage = db.getStorageSettings();
        assertEquals(4, storage.getCloneDatafileSettings().getDatafiles().size());
        // The jar path holds variables, so they are replaced before checking that the file exists
        // in the scratch home.
        assertTrue(new File(VariableCollectionUtil.getInstance().replaceVariables(
            storage.getCloneDatafileSettings().getJarFile())).isFile());
        assertEquals(3, storage.getRedologGroupSettings().size());
        assertEquals(2, storage.getControlfileSettings().getImages().size());

        // This second load goes through the same setup bean, which load() resets first.
        storage = load(empty).getStorageSettings();
        List<String> tablespaces = storage.getTablespaceSettings().stream().map(TablespaceSettings::getId).collect(Collectors.toList());
        assertEquals(List.of("SYSTEM", "SYSAUX", "UNDOTBS1", "TEMP", "USERS"), tablespaces);
        // The first tablespace is SYSTEM, per the order checked above; its first data file is 700
        // MB.
        assertEquals(700, storage.getTablespaceSettings().get(0).getDatafiles().get(0).getSize().getValue());
        assertEquals(SizeUnitType.MB, storage.getTablespaceSettings().get(0).getDatafiles().get(0).getSize().getUnit());
        // Index 3 is TEMP in that order.
        assertTrue(storage.getTablespaceSettings().get(3).isTemporary());
    }
}
