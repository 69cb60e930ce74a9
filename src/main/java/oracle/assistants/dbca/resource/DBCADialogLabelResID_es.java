/*
 * Supplies the Spanish text for the database configuration assistant's dialogs, wizard pages,
 * wizard tree nodes, progress messages and log-location labels, as key/value pairs in one static
 * table. Java's ResourceBundle lookup turns the table into a map and answers each key from it.
 * Keys come from string literals or from ResourceKey.value applied to enum constants, so the code
 * asking for a label and this table must build the same key the same way. Several values contain
 * {0} placeholders that the caller fills in, and many labels put an ampersand before one letter,
 * which this bundle returns unchanged.
 */
package oracle.assistants.dbca.resource;

import java.util.ListResourceBundle;

import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.DBDeploymentType;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.common.bean.enums.SizeUnitType;
import oracle.assistants.common.bean.enums.StorageType;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.install.commons.util.ResourceKey;

/**
 * Java's ResourceBundle.getBundle chooses this class for a Spanish locale by the "_es" suffix on
 * the base name DBCADialogLabelResID. A key missing here is then looked up in the parent bundle,
 * if one exists. If no bundle in the chain has the key, getString throws MissingResourceException.
 * So a key added to the base table but not here still resolves, but in the parent's language.
 * Renaming or moving this class breaks that suffix match, and the Spanish text is then no longer
 * found.
 */
public class DBCADialogLabelResID_es extends ListResourceBundle
{
  /**
   * ResourceBundle.getBundle creates bundle classes by reflection through a public no-argument
   * constructor. This constructor must therefore stay public and take no parameters. Otherwise
   * loading fails for the Spanish locale, and lookups fall back to another bundle or fail. It
   * needs no body because all state is the static table below.
   */
  public DBCADialogLabelResID_es()
  {
  }
  
  private static final Object[][] mesgKey =
  {
    //  DBOperationsPage: DB operation selection screen
    {"DB_OPERATIONS_PAGE_DESC_DIALOG", "Seleccione la operación que desea realizar."},
    {ResourceKey.value(DBOperationType.CREATE_DB), "&Crear Base de Datos"},
    {ResourceKey.value(DBOperationType.CONFIGURE_DATABASE), "C&onfigurar Base de Datos Existente"},
    {ResourceKey.value(DBOperationType.DELETE_DATABASE), "Suprimir Base de &Datos"},
    {ResourceKey.value(DBOperationType.MANAGE_TEMPLATE), "Gestionar Plan&tillas"},
    {ResourceKey.value(DBOperationType.MANAGE_PDB), "Gestionar Bases de Datos de &Conexión"},
    {ResourceKey.value(DBOperationType.MANAGE_INSTANCE), "Gestión de &Instancia de Base de Datos Oracle RAC"},
    //  TemplateSelectionPane: Select Reference DB Screen UI
    {"TemplateSelectionPane.btnTemplateDiscoveryPath.text", "&Cambiar..."},
    {"TemplateSelectionPane.lblTemplateLocation.text", "Ubicación de Plantilla:"},
    {"TemplateSelectionPane.tblTemplate.column.select", " "},
    {"TemplateSelectionPane.tblTemplate.column.template", "Nombre de la Plantilla"},
    {"TemplateSelectionPane.tblTemplate.column.includeDatafile", "Incluir archivos de datos"},
    {"TemplateSelectionPane.tblTemplate.column.details", "Detalles"},
    //  Template diector location chooser title
    {"ASSISTANT_DBCA_TEMPLATE_DIRECTORY_CHANGE_PATH_TITLE", "Seleccionar Ruta de Acceso"},
    {"ASSISTANT_DBCA_TEMPLATE_DIRECTORY_CHANGE_APPROVE_BTN_NAME", "Seleccionar"},
    // Template description in DBConfigTypeUI (on hover on Template Selection Page)
    {"DBConfigTypeUI.templateSelection.description", "Seleccione una plantilla para la base de datos.\n\nLas plantillas que incluyen " + 
                                                     "archivos de datos contienen bases de datos creadas previamente. Permiten crear una nueva base de datos r\u00E1pidamente. Utilice las plantillas sin archivos de datos " +
                                                     "solo cuando sea necesario, por ejemplo, cuando necesite cambiar atributos, como el tama\u00F1o del bloque, que no se pueden modificar despu\u00E9s de la " + 
                                                     "creaci\u00F3n de la base de datos."},
    // Operation Type Pane
    {"DBConfigTypePane.lblDescription.text", "Seleccione el tipo de base de datos que desea crear."},
    {"DBConfigTypePane.lblDBConfigType.text", "Tipo de Base de &Datos:"},
    {"DBConfigTypePane.lblDBDeploymentType.text", "Tipo de C&onfiguraci\u00F3n:"},
    // Template Details Dialog
    {"TemplateDetailsDialog.btnClose.text", "&Cerrar"},
    {"TemplateDetailsDialog.btnSaveAsHtml.text", "&Guardar como Archivo HTML..."},
    {"TemplateDetailsDialog.btnHelp.text", "A&yuda"},
    {"TemplateDetailsDialog_saveTemplate_dialog_title", "Guardar Detalles de Plantillas"},
    //  Create DB Operation Title Bars
    {"CREATE_DB_OPERATION_TITLE_BAR_WITH_DB_NAME", "Crear base de datos ''{0}''"},
    //  Database configuration types
    {ResourceKey.value(DBConfigType.SI), "Base de Datos de Instancia \u00DAnica de Oracle"},
    {ResourceKey.value(DBConfigType.RAC), "Base de datos Oracle Real Application Cluster (RAC)"},
    {ResourceKey.value(DBConfigType.RACONENODE), "Base de datos de Oracle RAC One Node"},
    //  Deployment types
    {ResourceKey.value(DBDeploymentType.ADMIN_MANAGED), "Gestionado por Administración"},
    {ResourceKey.value(DBDeploymentType.POLICY_MANAGED), "Gestionado por Pol\u00EDticas"},
    //  DBCreationModeUI: Database creation mode screen UI
    {"DBCreationModeUI.rdbTypicalOpt.text", "Configuraci\u00F3n &T\u00EDpica"},
    {"DBCreationModeUI.rdbAdvanceOpt.text", "Configuraci\u00F3n A&vanzada"},
    //  TypicalDatabasePane: DB Creation Options Screen for db creation
    {"TypicalDBCreationPane.txtGDBName.text", "Nombre de la Base de Datos &Global:"},
    {"TypicalDBCreationPane.cbxStorageType.text", "&Tipo de Almacenamiento:"},
    {ResourceKey.value(StorageType.FS), "Sistema de Archivos"},
    {ResourceKey.value(StorageType.ASM), "Gesti\u00F3n de Almacenamiento Automatizada (ASM)"},
    {"TypicalDBCreationPane.txtStorageLoc.text", "Ubicaci\u00F3n de Archivos de Bases de &Datos:"},
    {"TypicalDBCreationPane.txtRecoveryLoc.text", "\u00C1re&a de Recuperaci\u00F3n R\u00E1pida (FRA):"},
    {"TypicalDBCreationPane.btnBrowseDestPath.text", "E&xaminar..."},
    {"TypicalDBCreationPane.btnBrowseRecoveryPath.text", "Examina&r..."},
    {"TypicalDBCreationPane.cbxCharacterSet.text", "Juego de &Caracteres de Base de Datos:"},
    {"TypicalDBCreationPane.txtStorageLoc.btnBrowse.text", "Seleccionar \u00C1rea de Base de Datos"},
    {"TypicalDBCreationPane.txtRecoveryLoc.btnBrowse.text", "Seleccionar \u00C1rea de Recuperaci\u00F3n R\u00E1pida"},
    {"TypicalDBCreationPane.pwdAdminPassword.text", "Contrase\u00F1a Admin&istrativa:"},
    {"TypicalDBCreationPane.pwdConfirmPassword.text", "Confirmar &Contrase\u00F1a:"},
    {"ASM_PASSWORD", "Contrase\u00F1a de AS&MSNMP:"},
    {"TypicalDBCreationPane.pwdWinUserPassword.text", "Contrase\u00F1a de &Usuario de Directorio Ra\u00EDz de Oracle"},
    {"TypicalDBCreationPane.pwdWinUserPassword.withUser.text", "Contrase\u00F1a {0}"},
    {"TypicalDBCreationPane.cbxCDB.text", "Cr&ear como Base de Datos del Contenedor"},
    {"TypicalDBCreationPane.txtPdbName.text", "&Nombre de Base de Datos de Conexi\u00F3n:"},
    //  ConfigureDBSelectionUI: Config DB Screen
    {"DATABASE_SELECTION", "Seleccionar"},
    {"ConfigureDBSelectionUI.lblDBListUIDesc.description", "Seleccione la base de datos que desea configurar."},
    {"DeleteDBSelectionUI.lblDBListUIDesc.description", "Seleccione la base de datos que desea suprimir. Se suprimir\u00E1n todos los archivos de base de datos."},
    {"AddInstanceSelectionUI.lblDBListUIDesc.description", "Seleccione la base de datos de cluster activa a la que desea agregar una instancia."},
    {"DeleteInstanceSelectionUI.lblDBListUIDesc.description", "Seleccione una base de datos de cluster activa para suprimir una instancia."},
    {"CreatePDBSelectionUI.lblDBListUIDesc.description", "Seleccione una base de datos de contenedor en la que se tenga que crear la base de datos de conexi\u00F3n."},
    {"ConfigurePDBSelectionUI.lblDBListUIDesc.description", "Seleccione una base de datos de contenedor en la que la base de datos de conexi\u00F3n necesite configurarse."},
    {"DeletePDBSelectionUI.lblDBListUIDesc.description", "Seleccione una base de datos de contenedor en la que se tenga que suprimir la base de datos de conexi\u00F3n."},
    {"UnplugPDBSelectionUI.lblDBListUIDesc.description", "Seleccione una base de datos de contenedor en la que se debe desconectar la base de datos de conexi\u00F3n."},
    //  Database identification
    {"DBIdentificationUI.txtGDBName.text", "Nombre de la Base de Datos &Global:"},
    {"DBIdentificationUI.lblDBDetailsDesc.description", "Proporcione la informaci\u00F3n del identificador \u00FAnico de la base de datos. " + 
                                                        "Una base de datos de Oracle se identifica de forma \u00FAnica mediante el nombre de la base de datos global, normalmente con el formato \"nombre.dominio\"."},
    {"DBIdentificationUI.txtSID.si.text", "&SID:"}, {"DBIdentificationUI.txtSID.rac.text", "Prefijo &SID:"}, {"DBIdentificationUI.txtSrvName.text", "Nombre del S&ervicio:"},
    {"SERV_DESC_LABEL",
      "El nombre de servicio de la base de datos lo utilizan las aplicaciones para conectar con la base de datos de RAC One Node."},
    {"DBIdentificationUI.cbxCDB.text", "&Crear como Base de Datos de Contenedor"},
    {"DBIdentificationUI.lblCDBDesc.description", "Una base de datos de contenedor se puede utilizar para consolidar varias bases de datos en una sola y " + 
                                                  "permite la virtualizaci\u00F3n de bases de datos. Una base de datos de contenedor (CDB) puede tener cero o m\u00E1s bases de datos de conexi\u00F3n " + 
                                                  "(PDB)."},
    {"DBIdentificationUI.lblCDBTmpltDesc.description",
      "La base de datos de contenedor se crear\u00E1 con bases de datos de conexi\u00F3n tal y como se especifica en la " + 
      "plantilla {0}."},
    {"DBIdentificationUI.lblCDBTmpltAddtionalPDBDesc.description", "La base de datos de contenedor se crear\u00E1 con bases " + 
                                                                   "de datos de conexi\u00F3n tal y como se especifica en la plantilla {0}. Se pueden crear bases de " + 
                                                                   "datos de conexi\u00F3n adicionales especificando las entradas en los campos siguientes."},
    {"DBIdentificationUI.rdbDoNotCreatePDB.text", "C&rear Base de Datos de Contenedor Vac\u00EDa"},
    {"DBIdentificationUI.rdbCreatePDBs.text", "Cre&ar Base de Datos de Contenedor con Una o M\u00E1s PDB"},
    {"DBIdentificationUI.spnrNoOfPDB.text", "&N\u00FAmero de PDB:"}, {"DBIdentificationUI.txtPdbName.rac.text", "Prefijo de Nombre de &PDB:"},
    {"DBIdentificationUI.txtPdbName.si.text", "Nombre de &PDB:"},
    {"DBIdentificationUI.cbxUseLocalUndo.text", "Usar Deshacer tablespace &local para PDB"},
    //  DBStorageOptionsPane: Enter DB storage option screen
    {"DBStorageOptionsPane.lblFromTemplateDescription.text", "El tipo de almacenamiento y la ubicaci\u00F3n para los " + 
                                                             "archivos de bases de datos se seleccionar\u00E1n de la plantilla especificada ({0})."},
    {"DBStorageOptionsPane.rdbFromTemplate.text", "Usar Archivo de Plan&tilla para Atributos de Almacenamiento de Base de Datos"},
    {"DBStorageOptionsPane.rdbCustomLocation.text", "Usar lo &siguiente para los atributos de almacenamiento de base de datos"},
    {"DBStorageOptionsPane.lblCustomLocationDescription.text", "Todos los archivos de base de datos se pondr\u00E1n en la siguiente ubicaci\u00F3n especificada. " + 
                                                               "Puede personalizar el nombre y la ubicaci\u00F3n de cada archivo de datos en la pantalla siguiente."},
    {"DBStorageOptionsPane.lblStorageType.text", "Tipo de Almacenamiento de Archivos de Base de &Datos:"},
    {"DBStorageOptionsPane.lblStorageLocation.text", "&Ubicaci\u00F3n de Archivos de Base de Datos:"},
    {"DBStorageOptionsPane.btnBrowse.text", "E&xaminar..."},
    {"DBStorageOptionsPane.lblOMFDescription.text", "Con la opci\u00F3n Oracle Managed Files, Oracle genera " + 
                                                    "autom\u00E1ticamente los nombres de los archivos de datos para simplificar los procesos de gesti\u00F3n de la base de datos."},
    {"DBStorageOptionsPane.cbxOMF.text", "Usar &Oracle Managed Files (OMF)"},
    {"DBStorageOptionsPane.btnMultiplexRedoControleFiles.text", "&Multiplexar Archivos Redo Log y Archivos de Control..."},
    {"DBStorageOptionsPane.btnVariables.text", "&Variables de Ubicaci\u00F3n de Archivos..."},
    // FastRecoveryAreaPane: Select FRA screen
    {"FastRecoveryAreaPane.lblDescription.text", "Seleccione las opciones de recuperaci\u00F3n para la base de datos."},
    {"FastRecoveryAreaPane.cbxSpecifyFRA.text", "Especificar \u00C1rea de Recu&peraci\u00F3n R\u00E1pida"},
    {"FastRecoveryAreaPane.lblFRAStorageType.text", "Tipo de Almacenamiento de Archivo&s de Recuperaci\u00F3n:"},
    {"FastRecoveryAreaPane.lblFRALocation.text", "\u00C1rea de &Recuperaci\u00F3n R\u00E1pida:"},
    {"FastRecoveryAreaPane.btnBrowse.text", "&Examinar..."},
    {"FastRecoveryAreaPane.lblFRASize.text", "Tama\u00F1o del \u00C1rea de Recu&peraci\u00F3n R\u00E1pida:"},
    {"FastRecoveryAreaPane.cbxEnableArchive.text", "A&ctivar Archivado"},
    {"FastRecoveryAreaPane.btnArchiveModeParams.text", "Editar Par\u00E1metros de Modo de &Archivo..."},
    //  DBCredentialsPanel: Credentials needed for DB Users Screen
    {"DBCredentialsPane.lblDescription.text", "Por motivos de seguridad, debe especificar contrase\u00F1as para las siguientes cuentas de " + 
                                              "usuario en la nueva base de datos."},
    {"DBCredentialsPane.lblPwd.text", "&Contrase\u00F1a: "},
    {"DBCredentialsPane.lblCnfrmPwd.text", "&Confirmar Contrase\u00F1a: "},
    {"DBCredentialsPane.lblPwdCol.text", "Contrase\u00F1a"}, {"DBCredentialsPane.lblCnfrmCol.text", "Confirmar Contrase\u00F1a"},
    {"DBCredentialsPane.lblSys.text", "S&YS"}, {"DBCredentialsPane.lblSystem.text", "SYS&TEM"},
    {"DBCredentialsPane.lblPDBAdmin.text", "PDB&ADMIN"}, {"DBCredentialsPane.lblDBSNMP.text", "&DBSNMP"},
    {"DBCredentialsPane.lblASMSNMP.text", "ASMSN&MP"},
    {"DBCredentialsPane.rdbSamePwd.text", "&Usar la Misma Contrase\u00F1a Administrativa para Todas las Cuentas"},
    {"DBCredentialsPane.rdbDiffPwd.text", "Usar Contrase\u00F1as Administrativas &Diferentes"},
    {"DBCredentialsPane.winUserDesc.text", "El directorio ra\u00EDz de la base de datos Oracle est\u00E1 instalado " + 
                                           "con un usuario de directorio ra\u00EDz de Oracle ({0}). El servicio de Windows para la base de datos se configurar\u00E1 para que se ejecute como la cuenta " + 
                                           "de usuario del directorio ra\u00EDz de Oracle."},
    {"DBCredentialsPane.lblWinUserPwd.text", "Contrase\u00F1a de Usuario del Directorio Ra\u00EDz de O&racle: "},
    {"DBCredentialsPane.Admin", "Administrador"},
    //  DBSelectionUI: Select source DB screen
    {"DBSelectionUI.retrieveDBListMsg", "Recuperando lista de bases de datos..."},
    {"DBSelectionPane.tblDBList.column.select", " "}, {"DBSelectionPane.tblDBList.column.db", "Base de Datos"},
    {"DBSelectionPane.tblDBList.column.localInstance", "Instancia Local"}, {"DBSelectionPane.tblDBList.column.running", "En Ejecuci\u00F3n"},
    {"DBSelectionPane.tblDBList.column.active", "Activo"}, {"DBSelectionPane.tblDBList.column.type", "Tipo"},
    {"DBSelectionTableModel.Yes", "S\u00ED"}, {"DBSelectionTableModel.No", "No"},
    {"DBSelectionTableModel." + ResourceKey.value(DBConfigType.SI), "Instancia \u00DAnica"},
    //  InstanceMgmtOptionsUI:Enter Instance management options screen
    {"InstanceMgmtOptionsUI.instanceMgmtDesc.desc", "Seleccione la operaci\u00F3n de gesti\u00F3n de instancias que desea realizar."},
    {"InstanceMgmtOptionsUI.rdbAddInstance.text", "&Agregar Instancia"}, {"InstanceMgmtOptionsUI.rdbDeleteInstance.text", "&Suprimir Instancia"},
    //  DeleteInstanceSelectionUI: Select instance screen
    {"DeleteInstanceSelectionUI.lblInstanceDesc.desc", "Seleccione la instancia que desea suprimir de la base de " + 
                                                       "datos de cluster ({0})."}, {"DeleteInstanceSelectionUI.tblInstanceList.column.select", " "},
    {"DeleteInstanceSelectionUI.tblInstanceList.column.instanceName", "Nombre de la Instancia"},
    {"DeleteInstanceSelectionUI.tblInstanceList.column.nodeName", "Nombre de Nodo"},
    {"DeleteInstanceSelectionUI.tblInstanceList.column.status", "Estado"},
    {"InstanceSelectionTableModel.tblInstanceList.column.status.active", "Activo"},
    {"InstanceSelectionTableModel.tblInstanceList.column.status.inactive", "Inactivo"},
    {"InstanceSelectionUI.retrieveInstanceListMsg", "Recuperando lista de instancias..."},
    //  AddInstanceSelectionUI: Enter Instance details screen
    {"AddInstanceSelectionUI.lblAddInstanceDesc.desc", "Especifique un nombre de instancia y seleccione el nodo " + 
                                                       "que desea agregar a la base de datos de cluster ({0})."},
    {"AddInstanceSelectionUI.lblInstanceListDesc.desc", "A continuaci\u00F3n encontrar\u00E1 " + 
                                                        "la informaci\u00F3n sobre las instancias existentes de la base de datos de cluster \"{0}\"."},
    {"AddInstanceSelectionUI.txtInstanceName.text", "Nombre de &Instancia:"},
    {"AddInstanceSelectionUI.cmbNodeName.text", "Nombre de N&odo:"},
    {"AddInstanceSelectionUI.pwdWindowsServicePassword.text", "Contrase\u00F1a de {0}"},
    //  TemplateMgmtUI: Enter Template Management Screen
    {"TemplateMgmtUI.lblTemplateMgmtDesc.desc", "Seleccione la operaci\u00F3n de gesti\u00F3n de plantillas que desea realizar."},
    {"TemplateMgmtUI.rdbCreateTemplate.text", "&Crear Plantilla de Base de Datos"},
    {"TemplateMgmtUI.rdbDeleteTemplate.text", "Suprimir Plantilla de Base de &Datos"},
    //  CreateTemplateDetailsPane: Enter Template Details Screen
    {"CreateTemplateDetailsPane.lblTmpltName.txt", "Nombre de Pl&antilla:"},
    {"CreateTemplateDetailsPane.lblTmpltLoc.txt", "Ubicaci\u00F3n de P&lantilla:"},
    {"CreateTemplateDetailsPane.btnTmpltLoc.txt", "E&xaminar..."},
    {"CreateTemplateDetailsPane.lblTmpltDesc.txt", "De&scripci\u00F3n:"},
    //  CreateTemplateOptionsUI: Enter Template Creation Options Screen
    {"CreateTemplateOptionsUI.lblCreateTemplateOptionsDesc.desc", "Una plantilla de base de datos contiene informaci\u00F3n " + 
                                                                  "estructural de la base de datos origen, como opciones de bases de datos, tablespaces, archivos de datos y " + 
                                                                  "par\u00E1metros de inicializaci\u00F3n. Tambi\u00E9n puede contener esquemas definidos por el usuario y sus datos."},
    {"CreateTemplateOptionsUI.rdbCreateTemplateFromTmplt.text", "&Crear Plantilla a partir de una Plantilla Existente"},
    {"CreateTemplateOptionsUI.rdbCreateTemplateFromDB.text", "C&rear Plantilla a partir de una Base de Datos Existente"},
    {"CreateTemplateOptionsUI.cbxIncludeDatafiles.text", "&Incluir archivos de datos"},
    {"CreateTemplateOptionsUI.lblCreateTemplateFromDBDesc.desc", "Especifique una base de datos que se pueda utilizar para " + 
                                                                 "crear una plantilla. Tambi\u00E9n puede utilizar la cadena de conexi\u00F3n remota si desea crear una plantilla de solo estructura a " + 
                                                                 "partir de una base de datos configurada en un directorio ra\u00EDz remoto. La base de datos seleccionada tendr\u00E1 un tiempo de " + 
                                                                 "inactividad si el modo archive log no est\u00e1 activado y est\u00e1 activada la opci\u00f3n para incluir archivos de datos para la creaci\u00f3n de " + 
                                                                 "plantillas."},
    {"CreateTemplateOptionsUI.lblDatabases.text", "&Base de Datos:"},
    //  DBCredentialsPane: Enter Oracle Database Sysdba credentials
    {"DBUserCredentialsPane.lblSysDBADesc.description", "DBCA se conectar\u00E1 a la base de datos mediante la autenticaci\u00F3n basada en el sistema operativo. " + 
                                                        "Es posible que necesite las credenciales de base de datos si la autenticaci\u00F3n basada en el sistema operativo est\u00E1 desactivada. Especifique las credenciales si fuera necesario."},
    {"DBUserCredentialsPane.lblSysDBAUserDesc.description", "Especifique las credenciales de usuario SYSDBA."},
    {"DBUserCredentialsPane.lblUserName.text", "Nombre de &Usuario:"}, {"DBUserCredentialsPane.lblUserPwd.text", "&Contrase\u00F1a:"},
    //  DBTemplateSelectionUI: Select template/DB for creating new template
    {"DBTemplateSelectionUI.createTempalte.templateSelection.desc", "Seleccione una plantilla de origen para crear la nueva plantilla."},
    {"DBTemplateSelectionUI.deleteTemplate.templateSelection.desc", "Seleccione una plantilla para suprimir."},
    //  DBOptionsPane: Select DB Custom components
    {"DBOptionsPane.lblDescription.text", "Seleccione los componentes de la base de datos que desea configurar.\n\nUn componente que " + 
                                          "aparece seleccionado y desactivado indica que ya se ha configurado en la base de datos. Se seleccionar\u00E1n " + 
                                          "autom\u00E1ticamente las dependencias de los componentes, o se anular\u00E1 la selecci\u00F3n, para el componente especificado."},
    {"DBOptionsPane.lblDescriptionForCreate.text", "Seleccione los componentes de base de datos est\u00E1ndar que desea configurar para utilizarlos en la base de datos. Oracle " + 
                                                   "recomienda instalar siempre estos componentes en la base de datos. Si anula la selecci\u00F3n de estos componentes, " + 
                                                   "puede que ya no pueda seleccionar algunos componentes de la p\u00E1gina siguiente."},
    {"DBOptionsPane.lblDescriptionForConfigure.text", "Un componente que aparece seleccionado y desactivado indica que ya se ha configurado en la base " + 
                                                      "de datos. Puede que se reflejen las dependencias del componente al seleccionar o anular la selecci\u00F3n de un componente " + 
                                                      "concreto."},
    {"DBOptionsPane.lblComponent.text", "Seleccionar Componente"}, {"DBOptionsPane.lblTablespace.text", "Tablespace"},
    {"DBOptionsPane.lblIncludeInPDBS.text", "Incluir en PDB"}, {ResourceKey.value(DBOptionType.OMS), "Oracle &Label Security"},
    {ResourceKey.value(DBOptionType.JSERVER), "Oracle &JVM"}, {ResourceKey.value(DBOptionType.SPATIAL), "&Oracle Spatial"},
    {ResourceKey.value(DBOptionType.IMEDIA), "Oracle &Multimedia"}, {ResourceKey.value(DBOptionType.XDB_PROTOCOLS), "Oracle &XML DB"},
    {ResourceKey.value(DBOptionType.ORACLE_TEXT), "Oracle &Text"}, {ResourceKey.value(DBOptionType.SAMPLE_SCHEMA), "Es&quemas de Ejemplo"},
    {ResourceKey.value(DBOptionType.CWMLITE), "O&racle OLAP"},
    {ResourceKey.value(DBOptionType.APEX), "Oracle &Application Express"},
    {ResourceKey.value(DBOptionType.DV), "Oracle Database &Vault"},
    {ResourceKey.value(DBOptionType.NET_EXTENSIONS), "Oracle Database &Extensions for .NET"},
    //  Sample Schemas
    {"SampleSchemaPane.lblDescription.text", "La instalaci\u00F3n del esquema de ejemplo configura el esquema de " + 
                                             "recursos humanos. El contenido se almacena en el tablespace {0}."},
    {"SampleSchemaPane.cbxSampleSchema.text", "Agregar Esquem&as de Ejemplo a la Base de Datos"},
    {"SampleSchemaPane.lblSystemPassword.text", "Contrase\u00F1a de &Usuario del Sistema:"},
    //  Database Vault, Label Security configuration
    {"DVOLSConfigPane.cbxConfigDV.text", "Configurar Oracle Database &Vault"},
    {"DVOLSConfigPane.lblCloneDVDescription.text", "Las credenciales de Database Vault no son necesarias para clonar una base de datos en la que Database Vault ya est\u00E9 configurado."},
    {"DVOLSConfigPane.lblDVOwner.text", "Pr&opietario de Database Vault:"},
    {"DVOLSConfigPane.lblDVOwnerPassword.text", "&Contrase\u00F1a:"}, {"DVOLSConfigPane.lblDVOwnerConfirmPassword.text", "Con&firmar Contrase\u00F1a:"},
    {"DVOLSConfigPane.cbxCreateDVAccountManager.text", "&Crear Gestor de Cuentas Independiente"},
    {"DVOLSConfigPane.lblDVAccountManager.text", "Gestor de Cuent&as:"},
    {"DVOLSConfigPane.lblDVAccountManagerPassword.text", "Contra&se\u00F1a:"},
    {"DVOLSConfigPane.lblDVAccountManagerConfirmPassword.text", "Conf&irmar Contrase\u00F1a:"},
    {"DVOLSConfigPane.cbxConfigOLS.text", "Configurar Oracle &Label Security"},
    {"DVOLSConfigPane.cbxConfigOLSWithOID.text", "Configurar Oracle Label Security con O&ID"},
    {"DVOLSConfigPane.lblLBACSysPassword.text", "Contrase\u00F1a de LBACS&YS:"}, {"DVOLSConfigPane.lblOIDUserDN.text", "DN de &Usuario:"},
    {"DVOLSConfigPane.lblOIDUserDNPassword.text", "&Contrase\u00F1a:"},
    {"DVOLSConfigPane.title.text", "Oracle &Database Vault y Oracle Label Security"},
    {"SampleSchemaPane.title.text", "Esqu&emas de Ejemplo"}, {"DBOptionsPane.title.text", "&Componentes de Base de Datos"},
    //  Character Set Pane
    {"CharacterSetPane.lblCharSetDesc.text", "El juego de caracteres de la base de datos determina " + 
                                             "la forma de almacenar los datos de caracteres en la base de datos."},
    {"CharacterSetPane.lblDefaultCharSetDesc.text", "El juego de caracteres se basa en el valor " + 
                                                    "del idioma de este sistema operativo."},
    {"CharacterSetPane.rdbDefaultCharSet.text", "Usar Juego de &Caracteres de Sistema Operativo ({0})"},
    {"CharacterSetPane.rdbUnicodeCharSet.text", "Usar &Unicode ({0})"},
    {"CharacterSetPane.lblUnicodeCharSetDesc.text", "Si define el juego de caracteres como Unicode ({0}) " + 
                                                    "podr\u00E1 almacenar varios grupos de idiomas."},
    {"CharacterSetPane.rdbCustomCharSet.text", "Selecciona&r desde la Lista de Juegos de Caracteres"},
    {"CharacterSetPane.lblCustomCharacterSet.text", "Juego de Caracteres de la B&ase de Datos:"},
    {"CharacterSetPane.cbxRecommendedCharSet.text", "Mostrar Solo &Juegos de Caracteres Recomendados"},
    {"CharacterSetPane.lblNationalCharSet.text", "Juego de Caracteres Nac&ional:"},
    {"CharacterSetPane.lblDefaulLanguage.text", "&Idioma por Defecto:"},
    {"CharacterSetPane.lblDefaultTerritory.text", "&Territorio por Defecto:"},
    //  MemorySizePane: Enter Memory size Screen
    {"MemorySizePane.lblBlockSizeDesc.text", "Un bloque es la unidad m\u00E1s peque\u00F1a de almacenamiento " + 
                                             "para asignaci\u00F3n y E/S. Una vez creada la base de datos, no se podr\u00E1 cambiar."},
    {"MemorySizePane.lblProcessesDesc.text", "Especifique el n\u00FAmero m\u00E1ximo de procesos de usuario " + 
                                             "del sistema operativo que se pueden conectar a esta base de datos de forma simult\u00E1nea. El valor de este par\u00E1metro incluye " + 
                                             "los procesos de usuario y los procesos en segundo plano de Oracle."},
    {"MemorySizePane.lblBlockSize.text", "Tama\u00F1o de B&loque:"}, {"MemorySizePane.lblProcesses.text", "&Procesos:"},
    {ResourceKey.value(SizeUnitType.BYTES), "BYTES"},
    //  ConnectionModePane: Select Connection Mode Screen
    {"ConnectionModePane.lblDedicatedServerDesc.text", "La base de datos asignar\u00E1 un recurso dedicado para " + 
                                                       "cada conexi\u00F3n de cliente en este modo. Utilice este modo cuando el n\u00FAmero total de conexiones cliente previsto sea peque\u00F1o o cuando " + 
                                                       "los clientes realicen solicitudes reiteradas y de larga duraci\u00F3n a la base de datos."},
    {"ConnectionModePane.rdbDedicatedServer.text", "Modo de Servidor &Dedicado"},
    {"ConnectionModePane.lblSharedServerDesc.text", "La base de datos utilizar\u00E1 un pool compartido " + 
                                                    "de recursos asignados para todas las conexiones de cliente en este modo. Utilice este modo si un n\u00FAmero considerable de usuarios se tienen que conectar " + 
                                                    "a la base de datos simult\u00E1neamente y utilizar, al mismo tiempo, los recursos del sistema y de forma eficaz."},
    {"ConnectionModePane.rdbSharedServer.text", "Modo de Servidor Compa&rtido"},
    {"ConnectionModePane.lblSharedServerCountDesc.text", "Especifique el n\u00FAmero de servidores compartidos, que ser\u00E1 el n\u00FAmero de " + 
                                                         "procesos que se crear\u00E1n al iniciar la instancia."},
    {"ConnectionModePane.lblSharedServerCount.text", "Ser&vidores Compartidos:"},
    //  MemoryMgmtPane: Select Memory Management Screen
    {"MemoryMgmtPane.rdbAMM.text", "Usar Gesti\u00F3n &Autom\u00E1tica de Memoria"},
    {"MemoryMgmtPane.lblAMMSize.text", "Des&tino de Memoria:"},
    {"MemoryMgmtPane.rdbASMM.text", "&Usar Gesti\u00F3n Autom\u00E1tica de Memoria Compartida"},
    {"MemoryMgmtPane.lblASMMSGASize.text", "Tama\u00F1o de S&GA:"}, {"MemoryMgmtPane.lblASMMPGASize.text", "Tama\u00F1o de &PGA:"},
    {"MemoryMgmtPane.rdbMSMM.text", "Usar Gesti\u00F3n Manual de Memoria Comparti&da"},
    {"MemoryMgmtPane.lblMSMMSharedPoolSize.text", "Tama\u00F1o de P&ool Compartido:"},
    {"MemoryMgmtPane.lblMSMMBufferCacheSize.text", "Tama\u00F1o de Cach\u00E9 de B&uffers:"},
    {"MemoryMgmtPane.lblMSMMJavaPoolSize.text", "Tama\u00F1o del Pool &Java:"},
    {"MemoryMgmtPane.lblMSMMLargePoolSize.text", "Tama\u00F1o de Poo&l Grande:"},
    {"MemoryMgmtPane.lblMSMMPGASize.text", "Tama\u00F1o de &PGA:"},
    // Show total allocated memory for the database
    {"MemoryMgmtPane.totalAllocatedMemory.text", "Memoria Total para la Base de Datos {0} MB"},
    {"MemoryMgmtPane.title.text", "&Memoria"}, {"MemorySizePane.title.text", "&Tama\u00F1o"},
    {"CharacterSetPane.title.text", "&Juegos de Caracteres"}, {"ConnectionModePane.title.text", "Modo de C&onexi\u00F3n"},
    //  TemplateDataFilesUI: Clone template using template data files screen
    {"TemplateDataFilesUI.lblTemplateDataFilesDesc.desc", "Especifique si desea convertir todas las " + 
                                                          "ubicaciones de archivos relacionados con la base de datos a Oracle Flexible Architecture (OFA) o mantener las ubicaciones de los " + 
                                                          "archivos en la plantilla."}, {"TemplateDataFilesUI.rdbSameDest.text", "&Mantener Ubicaciones de Archivos"},
    {"TemplateDataFilesUI.lblMaintainFilesDesc.desc", "La ubicaci\u00F3n de los archivos en la plantilla " + 
                                                      "ser\u00E1 id\u00E9ntica a la ubicaci\u00F3n de los archivos utilizados en la base de datos de origen."},
    {"TemplateDataFilesUI.rdbOFADest.text", "&Convertir Ubicaciones de Archivos para Utilizar Estructura de OFA"},
    {"TemplateDataFilesUI.lblOFADesc.desc", "La ubicaci\u00F3n de los archivos en la plantilla " + 
                                            "se convertir\u00E1 a OFA. Se recomienda convertir las ubicaciones de los archivos a OFA si el sistema en el que desea crear una base de " + 
                                            "datos con esta plantilla no tiene la misma estructura de directorios."},
    //  NodeSelectionUI: Select Node List Screen
    {"NodeSelectionUI.tblNodeDetails.column.nodeName", "Nombre de Nodo"},
    {"NodeSelectionUI.lblPageDesc.desc", "Seleccione los nodos en los que desea crear la base de datos de " + 
                                         "cluster. El nodo local \"{0}\" debe estar seleccionado siempre."},
    {"NodeSelectionUI.lblPageDesc.desc.racOne", "Seleccione los nodos candidatos en los que desea crear la base de datos de RAC One Node. El nodo local \"{0}\" debe estar " + 
                                                "seleccionado siempre."},
    {"NodeSelectionUI.btnSelectAll.txt", "&Seleccionar Todo"}, {"NodeSelectionUI.btnDeSelectAll.txt", "Anular la Selecci\u00F3n &de Todo"},
    //  DBCreationOptionsPane: Select creation option Screen
    {"DBCreationOptionsPane.lblDescription.text", "Seleccione las opciones de creaci\u00F3n de la base de " + 
                                                  "datos."}, {"DBCreationOptionsPane.cbxCreateDB.text", "&Crear Base de Datos"},
    {"DBCreationOptionsPane.cbxGenerateTemplate.text", "Guardar como Plan&tilla de Base de Datos"},
    {"DBCreationOptionsPane.cbxGenerateScript.text", "&Generar Scripts de Creaci\u00F3n de Bases de Datos"},
    {"DBCreationOptionsPane.lblGenerateScriptDest.text", "&Directorio de Destino:"},
    {"DBCreationOptionsPane.btnGenerateScriptDestBrowse.text", "&Examinar..."},
    // AdvacnedConfigOptionsPane : Advanced db pane Options
    {"AdvancedConfigOptionsPane.btnInitParamConfiguration.text", "Todos los &Par\u00E1metros de Inicializaci\u00F3n..."},
    {"AdvancedConfigOptionsPane.btnStorageLocationCustomiztion.text", "Personalizar &Ubicaciones de Almacenamiento..."},
    {"AdvancedConfigOptionsPane.lblAdvConfigDesc.text", "Las siguientes opciones de configuraci\u00F3n avanzada se pueden utilizar " + 
                                                        "para configurar par\u00E1metros de inicializaci\u00F3n y personalizar ubicaciones de almacenamiento de base de datos."},
    //  Custom scripts run after database creation
    {"CustomScriptsPane.lblScriptsPath.text", "Scripts Posteriores a la Cr&eaci\u00F3n de Base de Datos:"},
    {"CustomScriptsPane.btnBrowse.text", "Examina&r..."},
    {"CustomScriptsPane.mlblScriptDescr.text", "Especifique los scripts SQL que desea ejecutar despu\u00E9s " + 
                                               "de crear la base de datos. Los scripts se ejecutan en el orden en que se muestran a continuaci\u00F3n."},
    //  NetworkConfigUI: Network configuration Screen
    {"NetworkConfigUI.listenerSelectionPane.txt", "Selecci\u00F3n de &Listener"},
    {"NetworkConfigUI.dsConfigPane.txt", "Servicio de &Directorio"},
    {"NetworkConfigUI.dsIntgConfigPane.txt", "Integraci\u00F3n del servicio de &directorios"},
    //  Server Pool Pane
    {"ServerPoolUI.lblPageDesc.desc", "El pool de servidores es un grupo de servidores que funciona " + 
                                      "en su conjunto para alojar la carga de trabajo de la base de datos.\n" + 
                                      "Seleccione el pool de servidores en la lista existente o especifique los datos de " + 
                                      "un nuevo pool de servidores que vaya a utilizar la base de datos."},
    {"ServerPoolUI.rdbCreateNewSP.txt", "&Crear Nuevo Pool de Servidores para esta Base de Datos"},
    {"ServerPoolUI.rdbUseExistingSP.txt", "&Usar Pool de Servidores Existente para esta Base de Datos"},
    {"ServerPoolUI.txtSPName.txt", "Nombre del Pool de &Servidores:"},
    {"ServerPoolUI.txtPqSPName.txt", "Nombre del Pool de Servidores de Consulta &Paralela:"},
    {"ServerPoolUI.spnrCardinality.txt", "&Cardinalidad:"}, {"ServerPoolUI.spnrPqCardinality.txt", "Car&dinalidad:"},
    {"ServerPoolUI.tblExistingSPs.column.spname", "Nombre del Pool de Servidores"},
    {"ServerPoolUI.tblExistingSPs.column.cardinality", "Cardinalidad"},
    {"ServerPoolUI.tblExistingSPs.column.category", "Categor\u00EDa"},
    //  PDBMgmtOptionsUI: PDB Management Options UI(Plugin)
    {"PDBMgmtOptionsUI.desc", "Seleccione la operaci\u00F3n que desea realizar en una base de datos de " + 
                              "contenedor"}, {"PDBMgmtOptionsUI.rdbCreatePDB.txt", "&Crear Base de Datos de Conexi\u00F3n"},
    {"PDBMgmtOptionsUI.rdbDeletePDB.txt", "Suprimir Base de &Datos de Conexi\u00F3n"},
    {"PDBMgmtOptionsUI.rdbUnplugPDB.txt", "Desco&nectar Base de Datos de Conexi\u00F3n"},
    {"PDBMgmtOptionsUI.rdbConfigurePDB.txt", "Confi&gurar Base de Datos de Conexi\u00F3n"},
    //  PDBCreationOptionsUI: PDB create Screen UI
    {"PDBCreationOptionsPane.rdbCreatePDB.text", "&Crear Nueva Base de Datos de Conexi\u00F3n " + 
                                                 "a Partir de Otra PDB"},
    {"PDBCreationOptionsPane.lblSelectPDB.text", "&Seleccionar Base de Datos de Conexi\u00F3n:"},
    {"PDBCreationOptionsPane.rdbCreatePDBFromUnpluggedPDB.text", "C&rear Base de Datos de " + 
                                                                 "Conexi\u00F3n a partir de PDB Desconectada"},
    {"PDBCreationOptionsPane.rdbCreatePDBFromArchive.text", "Crear a partir de Arch&ivo PDB"},
    {"PDBCreationOptionsPane.rdbCreatePDBFromFileSet.text", "Crear con &Juego de Archivos PDB"},
    {"PDBCreationOptionsPane.cbxCreateAsClone.text", "Cre&ar como Clon"},
    {"PDBCreationOptionsPane.lblPDBMetadataFile.text", "Archivo de &Metadatos de Base de Datos " + 
                                                       "de Conexi\u00F3n:"},
    {"PDBCreationOptionsPane.lblPDBDBFileBackup.text", "Copia de Seguridad de Archivo de &Datos " + 
                                                       "de Base de Datos de Conexi\u00F3n:"},
    {"PDBCreationOptionsPane.lblPDBArchiveLoc.text", "Archi&vo de Base de Datos de Conexi\u00F3n:"},
    {"PDBCreationOptionsPane.btnPDBArchiveLoc.text", "Examina&r..."},
    {"PDBCreationOptionsPane.btnPDBDBFileBackup.text", "E&xaminar..."},
    {"PDBCreationOptionsPane.btnPDBMetadataFile.text", "&Examinar..."},
    {"PDBCreationOptionsPane.pdbArchiveLocHeader.text", "Seleccionar ubicaci\u00F3n de archivo PDB"},
    {"PDBCreationOptionsPane.pdbBackupFileLocHeader.text", "Seleccione la ubicaci\u00F3n del archivo de copia de seguridad PDB"},
    {"PDBCreationOptionsPane.pdbMetadataFileHeader.text", "Seleccionar ubicaci\u00F3n de archivo de metadatos PDB"},
    //  UnplugPDBUI: PDB Unplug Screen UI
    {"UnplugPDBPane.lblSelectPDB.txt", "&Seleccionar Base de Datos de Conexi\u00F3n:"},
    {"UnplugPDBPane.rdbGeneratePDBFromArchive.text", "&Generar Archivo de Base de Datos de Conexi\u00F3n"},
    {"UnplugPDBPane.rdbCreatePDBFromFileSet.text", "G&enerar Juego de Archivos de Base de Datos " + 
                                                   "de Conexi\u00F3n"},
    // PDBOptionsPane: Enter PDB Options Screen
    {"PDBOptionsPane.pdbStorageOptions.txt", "&Opciones de Almacenamiento de PDB"},
    {"PDBOptionsPane.dsConfigPane.txt", "Servicio de &Directorio"},
    {"PDBOptionsPane.dataVaultAndOLS.txt", "Oracle Database &Vault y Oracle Label Security"},
    {"PDBOptionsPane.mgmtOptionsPane.txt", "&Enterprise Manager Database Express"},
    //  PDBIdentificationOptionsUI: // Enter Pluggable DB Identification details Screen UI
    {"PDBIdentificationOptionsUI.txtPDBName.text", "&Nombre de Base de Datos de Conexi\u00F3n:"},
    {"PDBIdentificationOptionsUI.txtPDBAdminUserName.text", "Nombre de Usuario &Administrador:"},
    {"PDBIdentificationOptionsUI.pwdPDBAdminUserPwd.text", "Contrase\u00F1a de Ad&ministrador:"},
    {"PDBIdentificationOptionsUI.pwdPDBAdminUserConfirmPwd.text", "&Confirmar Contrase\u00F1a de Administrador:"},
    {"PDBIdentificationOptionsUI.cbxCreateNewAdmin.text", "Cr&ear Nuevo Administrador"},
    {"PDBIdentificationOptionsUI.cbxLockAllExistingPDBUsers.text", "Bloquear Todos los Usuarios de PDB E&xistentes"},
    //  PDBStorageOptionsUI: Enter Pluggable DB Storage options Screen UI
    {"PDBStorageOptionsPane.txtWorkArea.text", "\u00C1rea de &Trabajo:"},
    {"PDBStorageOptionsPane.btnWorkAreaBrowse.text", "&Examinar..."},
    {"PDBStorageOptionsPane.cmbStorageType.text", "&Tipo de Almacenamiento:"},
    {"PDBStorageOptionsPane.txtDBLocation.text", "Ubicaci\u00F3n de &Base de Datos:"},
    {"PDBStorageOptionsPane.rdbUseOracleManaged.text", "&Usar Oracle Managed Files"},
    {"PDBStorageOptionsPane.rdbCommonLocation.text", "Especificar Ubicaci\u00F3n &Com\u00FAn"},
    {"PDBStorageOptionsPane.btnBrowse.text", "E&xaminar..."},
    {"PDBStorageOptionsPane.cbxDefaultUserTblspace.text", "Crear &Tablespace de Usuario por Defecto"},
    {"PDBStorageOptionsPane.lblPDBLocation.text", "Especifique la ubicaci\u00F3n de los archivos de datos de PDB."},
    {"PDBStorageOptionsPane.lblPDBOMFLocation.text", "La base de datos de contenedor seleccionada est\u00E1 en OMF. Los" + 
                                                     " archivos de datos de PDB se colocar\u00E1n en la ubicaci\u00F3n siguiente."},
    // Application Name
    {"application.splash", "/oracle/sysman/assistants/util/wizard/images/splash.png"},
    {"application.logo", "/oracle/sysman/assistants/util/wizard/images/logo.png"},
    {"application.name", "Asistente de Configuraci\u00F3n de Bases de Datos"},
    // Weezard tree Node names and Node keys
    {"DBOperations.name", "Seleccionar Operaci\u00F3n de Base de Datos"}, {"DBOperations.tag", "Operaci\u00F3n de Base de Datos"},
    {"DBCreationMode.name", "Seleccionar Modo de Creaci\u00F3n de Base de Datos"}, {"DBCreationMode.tag", "Modo de Creaci\u00F3n"},
    {"CreateTemplateOptions.name", "Seleccionar Opci\u00F3n de Creaci\u00F3n de Plantilla"},
    {"CreateTemplateOptions.tag", "Crear Opci\u00F3n de Plantilla"},
    {"DBUserCredentials.name", "Especificar Credenciales de SYSDBA"}, {"DBUserCredentials.tag", "Credenciales de SYSDBA"},
    {"DBTemplateSelection.name", "Seleccionar Plantilla de Base de Datos"}, {"DBTemplateSelection.tag", "Plantilla de Base de Datos"},
    {"TemplateDataFiles.name", "Seleccionar Estructura de Ubicaci\u00F3n de Archivos"},
    {"TemplateDataFiles.tag", "Estructura de Ubicaci\u00F3n de Archivos"},
    {"InstanceMgmtOptions.name", "Seleccionar Operaci\u00F3n de Instancia"},
    {"InstanceMgmtOptions.tag", "Operaci\u00F3n de Instancia"},
    {"DBSelection.name", "Seleccionar Base de Datos de Origen"}, {"DBSelection.tag", "Seleccionar Base de Datos"},
    {"AddInstanceSelection.name", "Especificar Detalles de Nueva Instancia"}, {"AddInstanceSelection.tag", "Detalles de Instancia"},
    {"InstanceSelection.name", "Seleccionar instancia para supresi\u00F3n"}, {"InstanceSelection.tag", "Seleccionar Instancia"},
    {"DBConfigType.name", "Seleccionar Tipo de Despliegue de Base de Datos"}, {"DBConfigType.tag", "Tipo de Despliegue"},
    {"DBIdentification.name", "Especificar Detalles de Identificaci\u00F3n de Base de Datos"},
    {"DBIdentification.tag", "Identificaci\u00F3n de Bases de Datos"},
    {"ManagementOptions.name", "Especificar Opciones de Gesti\u00F3n"},
    {"ManagementOptions.tag", "Opciones de Gesti\u00F3n"},
    {"DeRegisterManagementOption.name", "Seleccionar Opci\u00F3n de Gesti\u00F3n de Anulaci\u00F3n de Registro"},
    {"DeRegisterManagementOption.tag", "Opci\u00F3n de Gesti\u00F3n"},
    {"DirServiceConfigOptions.name", "Configurar con servicio de directorios"},
    {"DirServiceConfigOptions.tag", "Opciones del servicio de directorios"}, {"NodeSelection.name", "Seleccionar Lista de Nodos"},
    {"NodeSelection.tag", "Selecci\u00F3n de Nodos"}, {"ServerPool.name", "Seleccionar Opci\u00F3n de Pool de Servidores"},
    {"ServerPool.tag", "Pool de Servidores"}, {"NetworkConfig.name", "Especificar Detalles de Configuraci\u00F3n de Red"},
    {"NetworkConfig.tag", "Configuraci\u00F3n de Red"}, {"ConnectionMode.name", "Seleccionar Modo de Conexi\u00F3n de Base de Datos"},
    {"ConnectionMode.tag", "Modo de Conexi\u00F3n"}, {"DBCredentials.name", "Especificar Credenciales de Usuario de Base de Datos"},
    {"DBCredentials.tag", "Credenciales de Usuarios"}, {"DBStorageOption.name", "Seleccionar Opci\u00F3n de Almacenamiento de Base de Datos"},
    {"DBStorageOption.tag", "Opci\u00F3n de Almacenamiento"}, {"FastRecoveryArea.name", "Seleccionar Opci\u00F3n de Recuperaci\u00F3n R\u00E1pida"},
    {"FastRecoveryArea.tag", "Opci\u00F3n de Recuperaci\u00F3n R\u00E1pida"}, {"DBOptionsSelection.name", "Seleccionar Opciones de Base de Datos"},
    {"DBOptionsSelection.tag", "Opciones de Base de Datos"},
    {"CloneDBDVOLSConfigSelection.name", "Seleccionar Opci\u00F3n de Configuraci\u00F3n de Oracle Data Vault"},
    {"CloneDBDVOLSConfigSelection.tag", "Opci\u00F3n de Data Vault"},
    {"DVOLSConfigSelection.name", "Seleccionar Opci\u00F3n de Configuraci\u00F3n de Oracle Data Vault"},
    {"DVOLSConfigSelection.tag", "Opci\u00F3n de Data Vault"}, {"ConfigurationParams.name", "Especificar Opciones de Configuraci\u00F3n"},
    {"ConfigurationParams.tag", "Opciones de Configuraci\u00F3n"},
    {"DBCreationOptions.name", "Seleccionar Opci\u00F3n de Creaci\u00F3n de Base de Datos"},
    {"DBCreationOptions.tag", "Opci\u00F3n de Creaci\u00F3n"}, {"TemplateMgmt.name", "Gesti\u00F3n de Plantillas"},
    {"TemplateMgmt.tag", "Gesti\u00F3n de Plantillas"},
    {"PDBMgmtOptionsUI.name", "Gestionar Opciones de Base de Datos de Conexi\u00F3n"},
    {"PDBMgmtOptionsUI.tag", "Gestionar Opciones de Base de Datos de Conexi\u00F3n"},
    {"PDBCreationOptionsUI.name", "Crear Opciones de Base de Datos de Conexi\u00F3n"},
    {"PDBCreationOptionsUI.tag", "Crear Opciones de Base de Datos de Conexi\u00F3n"},
    {"PDBSelection.name", "Seleccionar Base de Datos de Conexi\u00F3n"},
    {"PDBSelection.tag", "Seleccionar Base de Datos de Conexi\u00F3n"}, {"progressPage.name", "P\u00E1gina de Progreso"},
    {"progressPage.tag", "P\u00E1gina de Progreso"},
    //  EM Plug-ins
    {"managePluggableDatabasesPage.name", "Gestionar Bases de Datos de Conexi\u00F3n"},
    {"managePluggableDatabasesPage.tag", "Gestionar Bases de Datos de Conexi\u00F3n"},
    {"OracleRConfigSelection.name", "Configuraci\u00F3n de Oracle R"}, {"OracleRConfigSelection.tag", "Configuraci\u00F3n de Oracle R"},
    {"createPluggableDatabasePage.name", "Crear Base de Datos de Conexi\u00F3n"},
    {"createPluggableDatabasePage.tag", "Crear Base de Datos de Conexi\u00F3n"},
    {"pdbDBOption.name", "Opciones de Base de Datos de Conexi\u00F3n"},
    {"pdbDBOption.tag", "Opciones de Base de Datos de Conexi\u00F3n"},
    {"unplugDatabasePage.name", "Desconectar Base de Datos de Conexi\u00F3n"},
    {"unplugDatabasePage.tag", "Desconectar Base de Datos de Conexi\u00F3n"},
    {"deletePDB.name", "Suprimir Base de Datos de Conexi\u00F3n"},
    {"deletePDB.tag", "Suprimir Base de Datos de Conexi\u00F3n"}, {"PDBList.name", "Lista de Bases de Datos de Conexi\u00F3n"},
    {"PDBList.tag", "Lista de Bases de Datos de Conexi\u00F3n"},
    {"ConfigurePluggableDB.name", "Opciones de Base de Datos de Conexi\u00F3n"},
    {"ConfigurePluggableDB.tag", "Opciones de Base de Datos de Conexi\u00F3n"},
    //Weezard common name and keys
    {"AdvancedConfigOptions.name", "Opciones de configuraci\u00F3n avanzada"},
    {"AdvancedConfigOptions.tag", "Opciones de configuraci\u00F3n avanzada"}, {"summaryPage.name", "Resumen"},
    {"summaryPage.tag", "Resumen"}, {"validation.tag", "Comprobaciones de Requisitos"}, {"validation.name", "Comprobaciones de Requisitos"},
    {"clonedbdvolsconfig.tag", "Credenciales de Database Vault"}, {"clonedbdvolsconfig.name", "Credenciales de Database Vault"},
    {"managementOptionPage.tag", "Opciones de Gesti\u00F3n"}, {"managementOptionPage.name", "Opciones de Gesti\u00F3n"},
    {"customizePDBFilesPage.tag", "Ubicaciones de Archivo de Datos de PDB"},
    {"customizePDBFilesPage.name", "Ubicaciones de Archivo de Datos de PDB"}, {"completionPage.name", "Terminar"},
    {"completionPage.tag", "Terminar"}, {"performChecks.name", "Realizar Comprobaciones de Requisitos"},
    {"performChecks.tag", "Comprobaciones de Requisitos"},
    {"pdbIdOption.name", "Identificaci\u00F3n de Base de Datos de Conexi\u00F3n"},
    {"pdbIdOption.tag", "Identificaci\u00F3n de Base de Datos de Conexi\u00F3n"}, {"DSManagementOptions.name", "Opciones de Gesti\u00F3n de Servicio de Directorios"},
    {"DSManagementOptions.tag", "Opci\u00F3n de Servicio de Directorios"},
    {"pdbIdOption.name", "Opciones de Identificaci\u00F3n de Base de Datos de Conexi\u00F3n"},
    {"pdbIdOption.tag", "Identificaci\u00F3n de PDB"},
    //  Progress messages
    {"UPDATE_UNDO_TBSP", "Actualizando tablespaces de deshacer"},
    {"UPDATE_REDO_LOG_GROUPS", "Actualizando grupos de redo log"}, {"VALIDATE_FOR_ADD_INSTANCE", "Validando nuevos detalles de instancias"},
    {"CONFIGURE_DIR_SERV_IN_DB", "Configurar la base de datos con el servicio de directorios"},
    {"INIT_DEFAULT_CONFIG_STR", "Inicializando configuraci\u00F3n por defecto"},
    //  DBCA_LOG_LOCATION and ALERT_LOG_LOCATION labels
    {"DBCA_LOG_LOCATION", "Ubicaci\u00F3n del log de DBCA:"}, {"ALERT_LOG_LOCATION", "Ubicaci\u00F3n del log de alertas de base de datos:"}
  };
  
  /**
   * ListResourceBundle calls this method the first time a key is looked up in the bundle, under
   * its own lock, and caches the map built from the result. So edits to the table need no extra
   * registration here. Both a literal key and a ResourceKey.value key work, provided the row is
   * inside mesgKey.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the static array itself, not a copy, so every call hands back the same object.
    // Writing into it would only change results if it happened before the first lookup builds the
    // cached map.
    return mesgKey;
  }
}
