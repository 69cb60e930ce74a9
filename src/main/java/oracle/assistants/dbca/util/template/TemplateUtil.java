/*
 * Keeps one shared instance that lists, filters, validates, loads and writes database
 * configuration templates stored as XML files. getInstance creates that instance, or re-runs
 * initialize when a different directory is asked for; initialize reads the accepted file
 * extensions from a system property and loads a table of template identifiers. Listing resolves
 * placeholders in a directory path, parses each top-level file with a matching extension into a
 * TemplateSettings through an XSL, and filters the results by clone flag and excluded file names;
 * the list for the default directory is cached until a reload. Validation checks a file against
 * one of two schemas chosen by the clone flag, loading reads a file into a bean through the
 * ext-to-raw XSL, and creation writes the settings bean out through the raw-to-ext XSL.
 */
package oracle.assistants.dbca.util.template;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.BeanUpdator;
import oracle.assistants.common.base.bean.XmlBeanStoreSourceEx;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.bean.enums.TemplateCreationType;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.resource.DBCAUtilErrorCode;
import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.base.util.ComponentConfigSource;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.bean.BeanStoreException;
import oracle.install.commons.bean.BeanStoreFactory;
import oracle.install.commons.bean.BeanStoreUtils;
import oracle.install.commons.bean.xml.XmlBeanStore;
import oracle.install.commons.bean.xml.XmlBeanStoreFactory;
import oracle.install.commons.bean.xml.XmlBeanStoreFormat;
import oracle.install.commons.bean.xml.XmlBeanStoreFormatRegistry;
import oracle.install.commons.bean.xml.XmlBeanStoreReader;
import oracle.install.commons.bean.xml.XmlBeanStoreSource;
import oracle.install.commons.bean.xml.XmlBeanStoreWriter;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Bean;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.XmlSupport;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.InstallUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.step.StepExecutionException;

import org.w3c.dom.Document;

/**
 * Utility class for templates related functionality
 */
public class TemplateUtil {
	/*
	 * structure only template extention
	 */
	public static final String STRUCT_ONLY_TEMPALTE_EXTENTION = "dbt";
	/*
	 * Clone template extension
	 */
	public static final String CLONE_TEMPLATE_EXTENTION = "dbc";
	/*
	 * Data file backup extension
	 */
	public static final String DATAFILE_BACKUP_EXTENSION = "dfb";
	/*
	 * Control file extension
	 */
	public static final String CONTROL_FILE_EXTENSION = "ctl";

	/*
	 * Template schema file
	 */
	public static final String TEMPLATE_SCHEMA_FILE =
			"/oracle/assistants/dbca/resource/template_schema.xsd";
	/*
	 * Clone template schame file.
	 */
	public static final String CLONE_TEMPLATE_SCHEMA_FILE =
			"/oracle/assistants/dbca/resource/clone_template_schema.xsd";
	/*
	 * XSL file to get the list of tempaltes from database configuration file.
	 */
	public static final String TEMPLATE_INFOR_PARSER_XSL =
			"/oracle/assistants/dbca/resource/tmpl_info_parser.xsl";
	/*
	 * XSLT file to load the template into xml beans
	 */
	public static final String TEMPLATE_LOAD_XSL =
			"/oracle/assistants/dbca/resource/tmpltfmt_ext2raw_transformer_v12_2_0.xsl";

	/*
	 * XSL file to create the template
	 */
	public static final String CREATE_TEMPLATE_XSL =
			"/oracle/assistants/dbca/resource/tmpltfmt_raw2ext_transformer_v12_2_0.xsl";

	/*
	 * Template property file.
	 */
	public static final String TEMPLATE_PROPERTIES_FILE =
			"oracle/sysman/assistants/dbca/backend/template/template.properties";

	public static final String GENERAL_PURPOSE_TEMPLATE = "General Purpose";
	/**
	 * File name that isTemplateFromOraBaseHome excludes when it scans the base-home template
	 * directory.
	 */
	public static final String RMAN_TEMPLATE = "Recovery_Catalog_Database.dbc";
	// Logger
	private static final Logger logger = Logger.getLogger(TemplateUtil.class.getName());
	// static variables
	private static final String DEFAULT_TEMPLATE_DIR_RELATIVE_TO_HOME = "assistants" + File.separator
			+ "dbca" + File.separator + "templates";
	/**
	 * The "{ORACLE_HOME}" placeholder is kept unresolved here; getDefaultTemplateDirectory and the
	 * directory listing substitute it through VariableCollectionUtil, e.g.
	 * "{ORACLE_HOME}/assistants/dbca/templates" where the separator is "/".
	 */
	public static final String DEFAULT_TEMPLATE_DIRECTORY_PATH =
			"{ORACLE_HOME}" + File.separator + DEFAULT_TEMPLATE_DIR_RELATIVE_TO_HOME;
	/**
	 * Same relative path placed under the "{ORACLE_BASE_HOME}" placeholder;
	 * isTemplateFromOraBaseHome lists templates from here.
	 */
	public static final String DEFAULT_ORACLE_BASE_HOME_TEMPLATE_DIRECTORY_PATH =
			"{ORACLE_BASE_HOME}" + File.separator
					+ DEFAULT_TEMPLATE_DIR_RELATIVE_TO_HOME;
	/**
	 * singleton class instance
	 */
	private static TemplateUtil instance;
	// instance variables
	/**
	 * Default templates cotaining directory.
	 */
	private String defaultTemplatesDirectory;
	/**
	 * List of templates obtained from default directory.
	 */
	private List<TemplateSettings> templatesFromDefaultDirectory;
	/**
	 * Extensions without the leading dot, compared by isTemplateFile; the property value is split
	 * on commas only, so any spaces stay part of an entry.
	 */
	private List<String> supportedTemplateExtensions;

	// temaplte ids properteis
	private Properties templateIDs;

	// enums
	/**
	 * Types of Type template details. ALL - all types of templates CLONE - only
	 * clone tempaltes STRUCT_ONLY - only structure only tempaltes
	 */
	public static enum TemplateLoadType {
		/**
		 * CLONE keeps entries whose isClone is true, STRUCT_ONLY keeps those whose isClone is
		 * false, and ALL keeps every non-null entry.
		 */
		CLONE, STRUCT_ONLY, ALL;
	}

	/**
	 * Locations a template can come from.
	 */
	public static enum TemplateLocationType {
		FROM_ORACLE_HOME, FROM_ORACLE_BASE_HOME, ALL;
	}

	/**
	 * getInstance implemented as per singlton pattern.
	 *
	 * @return instance of this class.
	 */
	public static TemplateUtil getInstance() {
		// Passes the unresolved ORACLE_HOME placeholder path, so an existing instance whose
		// directory was set elsewhere is switched back to it.
		return getInstance(DEFAULT_TEMPLATE_DIRECTORY_PATH);
	}

	/**
	 * @param templatesDirectory default template directory.
	 * @return instance of this class.
	 */
	public static TemplateUtil getInstance(String templatesDirectory) {
		// The first call builds the instance; later calls reuse it, and reinitialize resets its
		// state only when the directory names a different path, so a call with another directory
		// changes what every other caller of getInstance sees.
		if (instance == null) {
			instance = new TemplateUtil(templatesDirectory);

		} else {
			instance.reinitialize(templatesDirectory);
		}
		return instance;
	}

	/**
	 * Constructor
	 *
	 * @param templatesDirectory
	 */
	protected TemplateUtil(String templatesDirectory) {
		// All state is set in initialize so that reinitialize can reset an existing instance the
		// same way the constructor builds a new one.
		initialize(templatesDirectory);
	}

	/**
	 * Initialize.
	 *
	 * @param templatesDirectory
	 */
	protected void initialize(String templatesDirectory) {
		// Clearing the cached list makes the next getTemplates(type, reload, names) rescan the new
		// directory even when reload is false.
		defaultTemplatesDirectory = templatesDirectory;
		templatesFromDefaultDirectory = null;
		String templateFileExtentions =
				System.getProperty("oracle.assistant.dbca.listOfTemplateFileExtensions", "dbt,dbc");
		// The property defaults to "dbt,dbc", which gives the list ["dbt", "dbc"]; when the
		// property is set to an empty value the list is left as it was.
		if(templateFileExtentions != null && !templateFileExtentions.isEmpty()) {
			supportedTemplateExtensions = new ArrayList<String>();
			supportedTemplateExtensions.addAll(Arrays.asList(templateFileExtentions.split(",")));
		}

		try {
			// A fresh table on every initialize, so when the resource is missing the table stays
			// empty and isInstallTemplate returns false for any name.
			this.templateIDs = new Properties();
			// Looked up through the system class loader, which takes a resource name without a
			// leading slash, unlike the Class.getResource paths used elsewhere.
			InputStream in =
					ClassLoader
							.getSystemResourceAsStream(TemplateUtil.TEMPLATE_PROPERTIES_FILE);
			if (in != null) {
				this.templateIDs.load(in);
				in.close();
			} else {
				TemplateUtil.logger.log(Level.SEVERE, "ERROR:NLS: "
						+ TemplateUtil.TEMPLATE_PROPERTIES_FILE + " not found");
			}
		} catch (IOException e) {
			// Load failures are only logged; the instance stays usable with whatever entries were
			// read before the failure.
			TemplateUtil.logger.log(Level.WARNING, e.getMessage(), e);
		} catch (Exception e) {
			TemplateUtil.logger.log(Level.WARNING, e.getMessage(), e);
		}
	}

	/**
	 * A null or empty directory keeps the current one; the comparison uses the unresolved path
	 * strings, so placeholders are not substituted before deciding whether to reset.
	 */
	protected void reinitialize(String templatesDirectory) {
		if (templatesDirectory != null && !templatesDirectory.isEmpty()) {
			File currentTmpDri = new File(defaultTemplatesDirectory);
			File newTmpDir = new File(templatesDirectory);
			if (!currentTmpDri.equals(newTmpDir)) {
				initialize(templatesDirectory);
			}
		}
	}

	/**
	 * Each overload forwards to getTemplates(type, reload, names) with ALL; the one-argument forms
	 * without reload use the cached list when it exists.
	 */
	public List<TemplateSettings> getTemplates() {
		return getTemplates(false);
	}

	public List<TemplateSettings> getTemplates(List<String> excludeTemplateNames) {
		return getTemplates(TemplateLoadType.ALL, false, excludeTemplateNames);
	}

	public List<TemplateSettings> getTemplates(boolean reload) {
		return getTemplates(TemplateLoadType.ALL, reload, null);
	}

	public List<TemplateSettings> getTemplates(boolean reload, List<String> excludeTemplateNames) {
		return getTemplates(TemplateLoadType.ALL, reload, excludeTemplateNames);
	}

	/**
	 * Get template created based on enum value specified.
	 *
	 * @param type - clone/structure only/all
	 * @return templates.
	 */
	public List<TemplateSettings> getTemplates(TemplateLoadType type, boolean reload,
			List<String> excludeTemplateNames) {
		// The list from the default directory is cached after the first load and rescanned when
		// reload is true or the directory has changed.
		if (templatesFromDefaultDirectory == null || reload) {
			// Passes the unresolved directory; the per-directory getTemplates substitutes
			// placeholders before listing.
			templatesFromDefaultDirectory = getTemplates(defaultTemplatesDirectory);
		}
		List<TemplateSettings> templates = new ArrayList<TemplateSettings>();
		// A new list is built on each call, so callers may add or remove entries without touching
		// the cache, though the TemplateSettings objects are the same ones held in the cache.
		if (templatesFromDefaultDirectory != null && templatesFromDefaultDirectory.size() > 0) {
			for (TemplateSettings templateSettings : templatesFromDefaultDirectory) {
				// Exclusion matches on the file name only, so "/t/General_Purpose.dbc" is dropped
				// when the list holds "General_Purpose.dbc".
				if (templateSettings != null
						&& (excludeTemplateNames == null || (!excludeTemplateNames.contains(new File(
								templateSettings.getPath()).getName())))) {
					switch (type) {
					case ALL:
						templates.add(templateSettings);

						break;
					case CLONE:
						if (templateSettings.isClone()) {
							templates.add(templateSettings);
						}
						break;
					case STRUCT_ONLY:
						if (!templateSettings.isClone()) {
							templates.add(templateSettings);
						}
						break;
					default:
						break;
					}

				}
			}
		}

		return templates;
	}

	/**
	 * Get default template directory.
	 *
	 * @return default template directory.
	 */
	public String getDefaultTemplateDirectory() {
		// Falls back to the unresolved placeholder path when substitution fails.
		String templateLocation = defaultTemplatesDirectory;
		try {
			templateLocation =
					VariableCollectionUtil.getInstance().replaceVariables(defaultTemplatesDirectory);
		} catch (AssistantException e) {
			logger.log(Level.WARNING, "Unable to replace variables for default templates directory:"
					+ defaultTemplatesDirectory);
		}
		return templateLocation;
	}

	/**
	 * Get default template directory.
	 *
	 * @return default template directory.
	 */
	public String getTemplateCreationDefaultDir(String oracleHome) {
		// Resolves placeholders in the returned path.
		return getTemplateCreationDefaultDir(oracleHome, true);
	}

	/**
	 * Get default template directory.
	 *
	 * @return default template directory.
	 */
	public String getTemplateCreationDefaultDir(String oracleHome, Boolean replaceVariables) {
		// Stays null, and is returned as null, when substitution throws.
		String templateLocation = null;
		try {
			// The base home of the given Oracle home is preferred; a null or empty result falls
			// back to the Oracle home itself.
			String home = InstallUtils.getOraBaseHomeLocation(oracleHome);
			if ((home == null) || home.isEmpty()) {
				home = oracleHome;
			}
			if (replaceVariables) {
				templateLocation =
						VariableCollectionUtil.getInstance().replaceVariables(
								home + File.separator + DEFAULT_TEMPLATE_DIR_RELATIVE_TO_HOME);
			} else {
				// Without replacement the ORACLE_HOME placeholder path is returned whatever the
				// base-home lookup found.
				templateLocation = DEFAULT_TEMPLATE_DIRECTORY_PATH;
			}
		} catch (AssistantException e) {
			logger.log(Level.WARNING, "Unable to replace variables for default templates directory:"
					+ defaultTemplatesDirectory);
		}

		return templateLocation;
	}

	/**
	 * Get list of templates available in given template directory.
	 *
	 * @param templateDirectory directory to load the templates from.
	 * @return list of templates,if the directory does'nt contain any templates,this method will
	 *         return list with size 0.
	 */
	public List<TemplateSettings> getTemplates(String templateDirectory) {
		return getTemplates(templateDirectory, TemplateLoadType.ALL, null);
	}

	/**
	 * Get list of templates available in given template directory.
	 *
	 * @param templateDirectory directory to load the templates from.
	 * @return list of templates,if the directory does'nt contain any templates,this method will
	 *         return list with size 0.
	 */
	public List<TemplateSettings> getTemplates(String templateDirectory,
			List<String> excludeTemplateNames) {
		return getTemplates(templateDirectory, TemplateLoadType.ALL, excludeTemplateNames);
	}

	/**
	 * Get templates from given template directory.
	 *
	 * @param templateDirectory
	 * @param type - type of templates to be loaded.
	 * @return list of templates,if the directory does'nt contain any templates,this method will
	 *         return list with size 0.
	 */
	public List<TemplateSettings> getTemplates(String templateDirectory, TemplateLoadType type,
			List<String> excludeTemplateNames) {
		List<TemplateSettings> templates = new ArrayList<TemplateSettings>();
		// A null or empty directory yields an empty list without touching the file system.
		if (templateDirectory != null && templateDirectory.length() > 0) {
			try {
				// Placeholders such as "{ORACLE_HOME}" are substituted before the directory is
				// read.
				File templateDirectoryFile = new File(VariableCollectionUtil.getInstance()
						.replaceVariables(templateDirectory));
				// listFiles returns null when the path is not a readable directory, which gives an
				// empty list; only top-level entries are read, with no recursion into
				// subdirectories.
				File[] files = templateDirectoryFile.listFiles();
				if (files != null && files.length > 0) {
					for (File file : files) {
						// The extension and exclusion checks run before parsing, so excluded or
						// non-template files are never opened.
						if(isTemplateFile(file)
								&& (excludeTemplateNames == null || !excludeTemplateNames.contains(file
										.getName()))) {
							// Null when the URL cannot be built or the parser restores nothing;
							// such files are skipped without error.
							TemplateSettings templateObj = constructTemplateObject(file);
							if (templateObj != null) {
								switch (type) {
								case ALL:
									templates.add(templateObj);

									break;
								case CLONE:
									if (templateObj.isClone()) {
										templates.add(templateObj);
									}
									break;
								case STRUCT_ONLY:
									if (!templateObj.isClone()) {
										templates.add(templateObj);
									}
									break;
								default:
									break;
								}

							}

						}
					}
				}
			} catch (SecurityException e) {
				// A failure is only logged, and the templates added before it are still returned.
				logger.log(Level.WARNING,
						"Unable to load files in given tempalte directory:" + templateDirectory, e);
			} catch (AssistantException e) {
				logger.log(Level.WARNING,
						"Unable to load files in given tempalte directory:" + templateDirectory, e);

			}

		}

		return templates;
	}

	/**
	 * Returns true only when the Oracle home is read-only and a template with that file name
	 * exists in the base-home template directory; otherwise it returns false without scanning.
	 */
	public boolean isTemplateFromOraBaseHome(String templateName) {
		boolean isTemplateFound = false;
		if (InstallUtils.isReadOnlyOracleHome(DBCAHome.getInstance().getHome())
				&& ((templateName != null) && !templateName.isEmpty())) {
			// A value containing a separator is reduced to its file name after substitution; if
			// substitution fails, the name stays as passed and is compared in full.
			if (templateName.indexOf(File.separator) != -1) {
				try {
					templateName =
							new File(VariableCollectionUtil.getInstance().replaceVariables(
									templateName)).getName();
				} catch (AssistantException e) {
					ExceptionManager.handle(e);
				}
			}

			// File names are compared ignoring case on Windows and exactly elsewhere.
			boolean isWindows = OsUtilsBase.isWindows();
			// The base-home directory is listed and each template file parsed on every call, with
			// the recovery catalog template left out.
			List<TemplateSettings> templates =
					getTemplates(DEFAULT_ORACLE_BASE_HOME_TEMPLATE_DIRECTORY_PATH,
							TemplateLoadType.ALL, Arrays.asList(RMAN_TEMPLATE));
			for (TemplateSettings tmplSettings : templates) {
				if (tmplSettings != null) {
					String existingTemplateName = new File(tmplSettings.getPath()).getName();
					if (isWindows) {
						if (existingTemplateName.equalsIgnoreCase(templateName)) {
							logger.log(Level.INFO, " Template " + templateName
									+ " found in ORABASEHOME ");
							isTemplateFound = true;
							break;
						}
					} else {
						if (existingTemplateName.equals(templateName)) {
							logger.log(Level.INFO, " Template " + templateName
									+ " found in ORABASEHOME ");
							isTemplateFound = true;
							break;
						}
					}

				}
			}
		}
		return isTemplateFound;
	}

	/**
	 * Validate template file.
	 * 
	 * @param templateSettings template whose file is validated
	 * @return true-if validated properly false-if tempalte not passed for validation
	 * @throws AssistantException if validation fails
	 */
	public boolean validateTemplate(TemplateSettings templateSettings) throws AssistantException {
		// Null settings or a null or empty path return false without validating anything.
		if (templateSettings != null && templateSettings.getPath() != null
				&& !templateSettings.getPath().isEmpty()) {
			String templateLocation =
					VariableCollectionUtil.getInstance().replaceVariables(templateSettings.getPath());
			File template = new File(templateLocation);

			try {
				URL templateXML = template.toURI().toURL();
				URL templateXSD = null;
				// The schema is chosen by the clone flag: the clone schema for clone templates,
				// the general template schema otherwise.
				if (templateSettings.isClone()) {
					templateXSD =
							TemplateUtil.class.getResource(TemplateUtil.CLONE_TEMPLATE_SCHEMA_FILE);
				} else {
					templateXSD =
							TemplateUtil.class.getResource(TemplateUtil.TEMPLATE_SCHEMA_FILE);

				}

				XmlSupport.validate(templateXML, templateXSD);
				return true;
			} catch (MalformedURLException e) {
				throw new AssistantException(e, DBCAUtilErrorCode.INVALID_TEMPLATE_FILE_ERR,
						template.getPath());
			} catch (Exception e) {
				throw new AssistantException(e, DBCAUtilErrorCode.INVALID_TEMPLATE_FORMAT_ERR,
						template.getPath());

			}
		}
		return false;

	}

	/**
	 * The extension is the text after the last dot of the whole path, compared with case;
	 * "/t/a.dbc" gives "dbc" and matches, while "/t/a.DBC" does not.
	 */
	private boolean isTemplateFile(File file) {
		if(file != null) {
			String filePath = file.getPath();
			int index = filePath.lastIndexOf(".");
			if(index != -1) {
				String extension = filePath.substring(index + 1);
				if(this.supportedTemplateExtensions.contains(extension)) {
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * The lookup key comes from getTemplateNameResourceKey, e.g. "General Purpose" becomes
	 * "GENERAL_PURPOSE"; the name itself is returned when the key is missing.
	 */
	public String getLocalizedTemplateName(String templateName) {
		Resource resource = Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE);
		return resource.getString(getTemplateNameResourceKey(templateName), templateName,
				new Object[0]);

	}

	/**
	 * Uses the name key plus "_DESC", e.g. "GENERAL_PURPOSE_DESC"; when that key is missing the
	 * plain template name is returned in place of a description.
	 */
	public String getLocalizedTemplateDescription(String templateName) {
		Resource resource = Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE);
		return resource.getString(getTemplateNameResourceKey(templateName) + "_DESC", templateName,
				new Object[0]);

	}

	/**
	 * Only spaces are replaced, and upper-casing uses the default locale.
	 */
	private String getTemplateNameResourceKey(String name) {
		String tempName = name.replace(" ", "_");
		return tempName.toUpperCase();
	}

	public String getTemplateInHtmlStringFormat(TemplateSettings templateSettings,
			EnumSet<TemplateDetailsConstructor.TemplateConversionContext> contextSet) throws AssistantException {

		// A new TemplateDetailsConstructor is created on each call, so no conversion state carries
		// over between calls.
		return new TemplateDetailsConstructor().getTemplateInHtmlFormat(templateSettings, contextSet);
	}

	public Document getTemplateInHtmlDocument(TemplateSettings templateSettings,
			EnumSet<TemplateDetailsConstructor.TemplateConversionContext> contextSet) throws AssistantException {
		return new TemplateDetailsConstructor().getTemplateDocInHtmlFormat(templateSettings,
				contextSet);
	}

	/**
	 * Parses only the summary details through the info parser XSL and records the file's concrete
	 * path, not a placeholder form; it returns null when the URL fails or the parser yields
	 * nothing.
	 */
	public TemplateSettings constructTemplateObject(File file) {
		try {
			URL tempalteURL = file.toURI().toURL();
			URL xslURL =
					ComponentConfigSource.class
							.getResource(TemplateUtil.TEMPLATE_INFOR_PARSER_XSL);
			XmlBeanStoreSourceEx templateInfoParserSource =
					new XmlBeanStoreSourceEx("TemplateSettings", tempalteURL, xslURL);
			logger.info("getting tempalte information from template file:" + file.getPath());
			TemplateSettings templateSettings =
					(TemplateSettings) BeanStoreUtils.restoreFromXML(templateInfoParserSource,
							TemplateSettings.class);
			if (templateSettings == null) {
				return templateSettings;
			}
			templateSettings.setPath(file.getPath());
			return templateSettings;
		} catch (MalformedURLException e) {
			logger.log(Level.WARNING,
					"Could not get URL object for given template file:" + file.getPath(), e);

		}

		return null;
	}

	/**
	 * Validate template file.
	 * 
	 * @param templatePath template file path
	 * @return true-if validated properly false-if tempalte not passed for validation
	 * @throws AssistantException if validation fails
	 */
	public boolean validateTemplate(String templatePath, boolean isTemplateClone)
			throws AssistantException {
		// Same checks as validateTemplate(TemplateSettings), but the caller supplies the clone
		// flag, so a file can be validated before it has been parsed.
		if (templatePath != null && !templatePath.isEmpty()) {
			String templateLocation =
					VariableCollectionUtil.getInstance().replaceVariables(templatePath);
			File template = new File(templateLocation);

			try {
				URL templateXML = template.toURI().toURL();
				URL templateXSD = null;
				if (isTemplateClone) {
					templateXSD =
							TemplateUtil.class.getResource(TemplateUtil.CLONE_TEMPLATE_SCHEMA_FILE);
				} else {
					templateXSD =
							TemplateUtil.class.getResource(TemplateUtil.TEMPLATE_SCHEMA_FILE);

				}

				XmlSupport.validate(templateXML, templateXSD);
				return true;
			} catch (MalformedURLException e) {
				throw new AssistantException(e, DBCAUtilErrorCode.INVALID_TEMPLATE_FILE_ERR,
						template.getPath());
			} catch (Exception e) {
				throw new AssistantException(e, DBCAUtilErrorCode.INVALID_TEMPLATE_FORMAT_ERR,
						template.getPath());

			}
		}
		return false;

	}

	public <T extends Bean> void clearTemplateDataInBean(TemplateSettings loadedTemplate, T bean) {
	}

	/**
	 * Writes the whole tool settings bean to the creation path through the raw-to-ext XSL; nothing
	 * is written, and no error raised, when that path is null or empty.
	 */
	public void createTemplate(DBConfigToolSettings dbConfigToolSettings) throws StepExecutionException{
		SetupDriver.getInstance().showProgressMssg(Level.INFO, "Creating template");
		DBConfigSettings dbConfigsettings = dbConfigToolSettings.getDbConfigSettings();
		TemplateConfigSettings templateConfigSettings =
				dbConfigsettings.getTemplateConfigSettings();
		TemplateSettings templateSettings = templateConfigSettings.getTemplateCreationSettings();
		if (templateSettings != null && templateSettings.getPath() != null
				&& !templateSettings.getPath().isEmpty()) {
			try {
				String templateLocation =
						VariableCollectionUtil.getInstance().replaceVariables(
								templateSettings.getPath());
				logger.log(Level.INFO, "Template path : " + templateLocation);

				XmlBeanStoreFormatRegistry registry = XmlBeanStoreFormatRegistry.getInstance();

				// No schema is given, so the written output is not validated against one.
				URL xsd = null;
				URL raw2extTransformer =
						TemplateUtil.class.getResource(TemplateUtil.CREATE_TEMPLATE_XSL);
				URL ext2rawTransformer =
						TemplateUtil.class.getResource(TemplateUtil.TEMPLATE_LOAD_XSL);

				String namespaceURI = "db_template";

				XmlBeanStoreFormat format =
						new XmlBeanStoreFormat(namespaceURI, raw2extTransformer, ext2rawTransformer, xsd);
				// The format is registered for "xml" on every call before the bean store is built
				// from it.
				registry.registerFileFormat("xml", format, true);

				XmlBeanStoreFactory beanStoreFactory =
						BeanStoreFactory.getInstance(XmlBeanStoreFactory.class);
				XmlBeanStore beanStore = beanStoreFactory.newBeanStore(new XmlBeanStoreSource(format));
				beanStore.setFormat(format);
				XmlBeanStoreWriter writer = beanStore.newBeanStoreWriter();
				// Order matters here: the bean is written and the writer closed, then the store is
				// saved to the file and closed.
				writer.write(dbConfigToolSettings);
				writer.close();

				beanStore.save(new FileOutputStream(templateLocation));
				beanStore.close();

			} catch (Exception e) {
				Trace.out(e);
				// Any failure is traced and rethrown as a StepExecutionException carrying only the
				// message text.
				throw new StepExecutionException(e.getMessage());
			}

		}
	}

	public String getTemplateFileToBeCreated(TemplateConfigSettings templateConfigSettings)
			throws AssistantException {
		// A clone template (dbc) is created when cloning from a database or when the source
		// template is a clone template; otherwise a structure only template (dbt) is created.
		TemplateSettings templateCreationSettings =
				templateConfigSettings.getTemplateCreationSettings();
		TemplateSettings selectedTemplateSettings =
				templateConfigSettings.getSelectedTemplateSettings();
		TemplateCreationType tmplCreationType = templateConfigSettings.getTemplateCreationType();
		boolean isSourceTemplateClone = false;
		String extn;
		
             CommandLineArgumentHandler cliArgHandler = CommandLineArgumentHandler.getInstance();
	     // A silent run with copySeed counts like creating from a template: the selected
	     // template's clone flag decides, so selectedTemplateSettings must be non-null in that
	     // case.
	     boolean isCopySeed = (cliArgHandler.isArgumentPassed("silent") && cliArgHandler.isArgumentPassed("copySeed"));
		if (tmplCreationType == TemplateCreationType.CREATE_TEMPLATE_FROM_TEMPLATE || isCopySeed) {

			isSourceTemplateClone = selectedTemplateSettings.isClone();
			logger.log(Level.INFO, "The source template isClone? :" + isSourceTemplateClone);
		}
		// E.g. CREATE_TEMPLATE_FROM_TEMPLATE with a clone source gives "dbc", with a
		// structure-only source "dbt"; CREATE_CLONE_TEMPLATE_FROM_DB always gives "dbc".
		if (tmplCreationType == TemplateCreationType.CREATE_CLONE_TEMPLATE_FROM_DB
				|| isSourceTemplateClone) {

			extn = CLONE_TEMPLATE_EXTENTION;
		} else {

			extn = STRUCT_ONLY_TEMPALTE_EXTENTION;
		}

		logger.log(Level.INFO, "extension for creating template:" + extn);
		String templatePath = templateCreationSettings.getPath();
		// Any existing dbc or dbt suffix is stripped first, so "/t/My.dbt" with a clone source
		// becomes "/t/My.dbc" and "/t/My" becomes "/t/My.dbc".
		templatePath = getTemplateNameWithoutExtn(templatePath);

		templatePath = templatePath + "." + extn;
		logger.log(Level.INFO, "Template path: " + templatePath);

		return templatePath;
	}

	/**
	 * Only ".dbc" and ".dbt" suffixes are removed, with case; for "/t/a.dbc", lastIndexOf("dbc")
	 * finds the suffix and the minus one drops the dot, giving "/t/a"; other extensions are kept.
	 */
	public String getTemplateNameWithoutExtn(String templatePath) {
		if (templatePath != null && !templatePath.isEmpty()) {

			if (templatePath.endsWith("." + CLONE_TEMPLATE_EXTENTION)) {

				templatePath =
						templatePath
								.substring(0, templatePath.lastIndexOf(CLONE_TEMPLATE_EXTENTION) - 1);

			} else if (templatePath.endsWith("." + STRUCT_ONLY_TEMPALTE_EXTENTION)) {

				templatePath =
						templatePath.substring(0,
								templatePath.lastIndexOf(STRUCT_ONLY_TEMPALTE_EXTENTION) - 1);

			}
		}
		return templatePath;
	}

	/**
	 * Reads the full template through the ext-to-raw XSL into the given bean; nothing happens for
	 * a null or empty path.
	 */
	public <T extends Bean> void loadTemplateDataToBean(TemplateSettings templateToLoad, T bean)
			throws AssistantException {
		if (templateToLoad != null && templateToLoad.getPath() != null
				&& !templateToLoad.getPath().isEmpty()) {
			XmlBeanStoreReader beanStoreReader = null;
			XmlBeanStore beanStore = null;
			try {

				String templateLocation =
						VariableCollectionUtil.getInstance().replaceVariables(
								templateToLoad.getPath());

				File templatefile = new File(templateLocation);

				URL templateXml = templatefile.toURI().toURL();
				URL xslURL =
						ComponentConfigSource.class
								.getResource(TemplateUtil.TEMPLATE_LOAD_XSL);
				XmlBeanStoreSourceEx beanStoreSource =
						new XmlBeanStoreSourceEx("tmplt_file_bean_store", templateXml, xslURL);

				XmlBeanStoreFactory xmlBeanStoreFactory =
						BeanStoreFactory.getInstance(XmlBeanStoreFactory.class);
				beanStore = xmlBeanStoreFactory.newBeanStore(beanStoreSource);
				// The listener from BeanUpdator is attached before the reader is opened, so it is
				// in place for the read.
				beanStore.addApplicationListener(BeanUpdator.getInstance().getBeanStoreEventListner());
				beanStoreReader = beanStore.newBeanStoreReader();
				beanStoreReader.open(beanStore);
				logger.log(Level.INFO, "Restoring " + bean.getClass() + " from "
						+ beanStoreSource.getSourceURL());
				beanStoreReader.read(bean);
			} catch (BeanStoreException e) {
				// Read errors are wrapped in an AssistantException with the template path; a
				// malformed URL is only logged and the method returns with the bean not read.
				logger.log(Level.WARNING, "loadTemplateDataToBean: Error while reading: "
						+ e.getMessage());
				throw new AssistantException(e, DBCAUtilErrorCode.UNABLE_TO_LOAD_TEMPLATE_ERR,
						templateToLoad.getPath());
			} catch (MalformedURLException e) {
				logger.log(Level.WARNING,
						"Could not create URL object for template file while loading tempalte. ["
								+ templateToLoad.getPath() + " ]", e);
			} finally {
				// The reader is closed before the store, each in its own try, so a close error is
				// only logged and never replaces an exception from the read.
				try {
					if (beanStoreReader != null) {
						beanStoreReader.close();

					}
				} catch (BeanStoreException e) {
					logger.log(Level.WARNING,
							"loadTemplateDataToBean: Error while closing: " + e.getMessage());
				}
				try {
					if (beanStore != null) {
						beanStore.close();
					}
				} catch (BeanStoreException e) {
					logger.log(Level.WARNING,
							"loadTemplateDataToBean: Error while closing: " + e.getMessage());
				}

			}

		}

	}

	/**
	 * This method checks if the *.dbt is of install template type.
	 *
	 * @param templateName
	 * @return
	 */
	public boolean isInstallTemplate(String templateName) {
		// True when the key built from the name, e.g. "GENERAL_PURPOSE" from "General Purpose",
		// equals, ignoring case, some value in the template identifier table.
		logger.info("Selected Template by user:=" + templateName);
		if ((null != templateName) && !templateName.trim().isEmpty()) {
			String templateMsgID = getMessageIdForTemplateName(getTemplateNameResourceKey(templateName));
			if (templateMsgID != null && !templateMsgID.trim().isEmpty()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Methods return the MessageID.
	 *
	 * @param templateName
	 * @return
	 */
	private String getMessageIdForTemplateName(String templateName) {
		// Searches the values, not the keys, of the table and returns the first matching value, or
		// null when none matches.
		Enumeration<?> e = this.templateIDs.propertyNames();
		while (e.hasMoreElements()) {
			String value = this.templateIDs.getProperty((String) e.nextElement());
			if (templateName.equalsIgnoreCase(value)) {
				return value;
			}
		}

		return null;
	}

	/**
	 * @param templateLocation
	 * @param templateName
	 */
	public String updateTemplateFileName(String templateLocation, String templateName) {
		// Appends the name with spaces turned into underscores, adding a separator only when
		// missing, e.g. "/t" and "My Tmpl" give "/t/My_Tmpl" where the separator is "/"; a null
		// location or empty name returns the location unchanged.
		if ((templateLocation != null) && (templateName != null) && !templateName.isEmpty()) {
			if (templateLocation.endsWith(File.separator)) {
				templateLocation = templateLocation + templateName.replace(" ", "_");
			} else {
				templateLocation =
						templateLocation + File.separator + templateName.replace(" ", "_");
			}
		}
		return templateLocation;
	}

	/**
	 * @param dataBackupFile
	 */
	public String getBackupControlfileName(String dataBackupFile) {
		// Replaces the last extension with "ctl", e.g. "/b/db.dfb" becomes "/b/db.ctl"; the dot is
		// searched over the whole path and must not be the first character, and dataBackupFile
		// must not be null.
		String controlFilename = dataBackupFile;
		int index = controlFilename.lastIndexOf(".");

		if (index > 0) {
			controlFilename = controlFilename.substring(0, index);
		}
		controlFilename =
				controlFilename + "." + TemplateUtil.CONTROL_FILE_EXTENSION;

		return controlFilename;
	}

	/**
	 * @param templateLocation
	 * @return true if the template lies in the default template directory of $OH or $OBH,
	 *         false otherwise.
	 */
	public boolean isTemplateLocationFromOHorOBH(String templateLocation) {
		// Compares the template's parent directory with the two default template directories using
		// File.equals, without substituting placeholders or canonicalizing, so the path must
		// already be resolved and written in the same form; any exception is traced and false
		// returned.
		boolean templateFromOHorOBH = false;
		String oracleHome = DBCAHome.getInstance().getHome();
		String oracleBaseHome = InstallUtils.getOraBaseHomeLocation(oracleHome);
		File templateLocationFile = new File(templateLocation).getParentFile();
		File fileOracleHome = null;
		File fileOracleBaseHome = null;
		try {
			fileOracleHome = new File(oracleHome + File.separator + DEFAULT_TEMPLATE_DIR_RELATIVE_TO_HOME);
			fileOracleBaseHome = new File(oracleBaseHome +  File.separator + DEFAULT_TEMPLATE_DIR_RELATIVE_TO_HOME);
			if (templateLocationFile != null && (templateLocationFile.equals(fileOracleBaseHome) || templateLocationFile.equals(fileOracleHome))) {
				templateFromOHorOBH = true;
			}
		} catch (Exception e) {
			Trace.out("Exception occured while finding the template location from OracleHome or OraBaseHome: " + templateLocation);
		}
		return templateFromOHorOBH;
	}
	

}
