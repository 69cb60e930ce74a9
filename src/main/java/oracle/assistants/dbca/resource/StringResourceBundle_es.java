/*
 * Supplies Spanish display text as a fixed table that pairs lookup keys with messages. The table
 * is one static two-column array, built once when the class loads. The class exposes it only
 * through the protected getData method, which hands back that same array on every call. The
 * messages cover template names and descriptions, headings and column titles for a template detail
 * report, password prompts, configuration summary labels, operation step titles and warnings about
 * services when an instance is deleted.
 */
package oracle.assistants.dbca.resource;

import oracle.install.commons.util.ApplicationResourceBundle;

/**
 * Extends ApplicationResourceBundle without adding any state beyond the contents table, and
 * defines only getData. Most values are Spanish. The tablespace value strings TEMPORARY,
 * PERMANENT, UNDO, LOCAL and DICTIONARY keep their uppercase English form. Several values carry a
 * {0} placeholder: the template load status, the empty template directory message, and the three
 * DELETE_INSTANCE service warnings, which wrap it as [ {0} ]. When such a value is edited, the
 * placeholder has to stay in the text so a supplied argument still has a place to appear.
 */
public class StringResourceBundle_es
        extends ApplicationResourceBundle {

    /**
     * Each row is a two-element pair with the lookup key first and the Spanish text second. Every
     * row keeps that shape, so new rows should too. Keys are matched as exact strings, so each key
     * must stay character for character as written. Changing the spelling of a key here separates
     * it from any code that asks for the old spelling. Because the field is static final, the
     * reference can never be reassigned. The row arrays and their slots are still ordinary mutable
     * arrays.
     */
    private static final Object[][] contents = {
        {"Database.txt", "base de datos"},
        {"PluggableDatabase.txt", "base de datos de conexión"},
        {"TemplateTableModel.yes", "Sí"},
        {"TemplateTableModel.no", "No"},
        {"TemplateTableModel.viewdetails", "Ver Detalles"},
        {"CreateTemplateOptionsUI.loadingDBStatus", "Cargando bases de datos..."},
        {"Listeners.initialize.text", "Inicializando listeners..."},
        {"DATA_WAREHOUSE_DESC", "Utilice esta plantilla de base de datos para crear una base de datos preconfigurada optimizada para almacenes de datos."},
        {"GENERAL_PURPOSE_DESC", "Utilice esta plantilla de base de datos para crear una base de datos preconfigurada optimizada para usos generales o procesamiento de transacciones."},
        {"TRANSACTION_PROCESSING_DESC", "Utilice esta plantilla de base de datos para crear una base de datos preconfigurada optimizada para el procesamiento de transacciones."},
        {"NEW_DATABASE_DESC", "Utilice esta plantilla para crear una base de datos personalizada."},
        {"DATA_WAREHOUSE", "Almacenes de Datos"},
        {"GENERAL_PURPOSE", "Usos Generales o Procesamiento de Transacciones"},
        {"NEW_DATABASE", "Personalizar Base de Datos"},
        {"TRANSACTION_PROCESSING", "Procesamiento de Transacciones"},
        {"ASSISTNT_DBCA_TEMPLATE_DETAILS_CONSTRUCTION_MESG", "Construyendo detalles de plantilla."},
        {"ASSISTNT_DBCA_TEMPLATE_LOAD_STATUS_MESG", "Cargando plantilla desde ubicación: {0}"},
        {"TEMPLATE_HTML_INITIALIZATION_PARAMS_TABLE_INSTANCE_HEADER", "Instancia"},
        {"TEMPLATE_HTML_INITIALIZATION_PARAMS_TABLE_VALUE_HEADER", "Valor"},
        {"TEMPLATE_HTML_DATABASE_COMPONENTS_HEADING", "Componentes de la Base de Datos"},
        {"TEMPLATE_HTML_DATABASE_COMPONENTS_TABLE_COMPONENT_HEADER", "Componente"},
        {"TEMPLATE_HTML_DATABASE_COMPONENTS_TABLE_SELECTED_HEADER", "Seleccionado"},
        {"TEMPLATE_HTML_INITIALIZATION_PARAMS_HEADING", "Parámetros de Inicialización"},
        {"TEMPLATE_HTML_INITIALIZATION_PARAMS_TABLE_NAME_HEADER", "Nombre"},
        {"TEMPLATE_HTML_DATA_FILES_GROUP_HEADING", "Archivos de Datos"},
        {"TEMPLATE_HTML_DATA_FILES_TABLE_NAME_HEADER", "Grupo"},
        {"TEMPLATE_HTML_DATA_FILES_TABLE_TABLE_SPACE_HEADER", "Tablespace"},
        {"TEMPLATE_HTML_RDATA_FILES_TABLE_SIZE_HEADER", "Tamaño"},
        {"TEMPLATE_HTML_CONTROL_FILES_HEADING", "Archivos de Control"},
        {"TEMPLATE_HTML_CONTROL_FILES_TABLE_IMAGE_NAME_HEADER", "Nombre"},
        {"TEMPLATE_HTML_TABLESPACE_HEADING", "Tablespaces"},
        {"TEMPLATE_HTML_TABLESPACE_TABLE_NAME_HEADER", "Nombre"},
        {"TEMPLATE_HTML_TABLESPACE_TABLE_TYPE_HEADER", "Tipo"},
        {"TEMPLATE_HTML_TABLESPACE_TABLE_EXTENT_MGMT_HEADER", "Gestión de Extensiones"},
        {"TEMPLATE_HTML_TABLESPACE_TABLE_TEMPORARY_VALUE_STRING", "TEMPORARY"},
        {"TEMPLATE_HTML_TABLESPACE_TABLE_PERMANENT_VALUE_STRING", "PERMANENT"},
        {"TEMPLATE_HTML_TABLESPACE_TABLE_UNDO_VALUE_STRING", "UNDO"},
        {"TEMPLATE_HTML_TABLESPACE_TABLE_LOCAL_VALUE_STRING", "LOCAL"},
        {"TEMPLATE_HTML_TABLESPACE_TABLE_DICTIONARY_VALUE_STRING", "DICTIONARY"},
        {"TEMPLATE_HTML_REDO_LOG_GROUP_HEADING", "Grupos de Redo Logs"},
        {"TEMPLATE_HTML_REDO_LOG_GROUP_TABLE_GROUP_HEADER", "Grupo"},
        {"TEMPLATE_HTML_REDO_LOG_GROUP_TABLE_SIZE_HEADER", "Tamaño"},
        {"TEMPLATE_HTML_REDO_LOG_GROUP_TABLE_THREAD_HEADER", "Thread"},
        {"TEMPLATE_LOAD_STATUS_MESSAGE", "Cargando plantilla seleccionada..."},
        {"TEMPLATE_VALIDATION_STATUS_MESSAGE", "Validando plantilla seleccionada..."},
        {"SYS_PASSWORD_PROMPT", "Introduzca la contraseña de usuario SYS: "},
        {"SYSTEM_PASSWORD_PROMPT", "Introduzca la contraseña de usuario SYSTEM: "},
        {"SYSDBA_PASSWORD_PROMPT", "Introduzca la contraseña de usuario SYSDBA: "},
        {"DBSNMP_PASSWORD_PROMPT", "Introduzca la contraseña de usuario DBSNMP: "},
        {"ASMSYS_PASSWORD_PROMPT", "Introduzca la contraseña de usuario ASMSNMP: "},
        {"PDB_ADMIN_PASSWORD_PROMPT", "Introduzca la contraseña de usuario de PDBADMIN: "},
        {"SERVICE_USER_PASSWORD_PROMPT", "Introduzca la contraseña de usuario del directorio raíz de Oracle: "},
        {"DVOWNER_PASSWORD_PROMPT", "Introduzca la contraseña de propietario de DV: "},
        {"DVACCOUNTMANAGERPASSWORD_PASSWORD_PROMPT", "Introduzca la contraseña de gestor de cuentas de DV: "},
        {"HOSTUSER_PASSWORD_PROMPT", "Introduzca la contraseña de usuario de host de control de nube de EM: "},
        {"DIRSERVICE_PASSWORD_PROMPT", "Introduzca la contraseña de DN de usuario del servicio de directorio: "},
        {"WALLET_PASSWORD_PROMPT", "Introduzca la contraseña de cartera del servicio de directorio: "},
        {"LBACSYS_PASSWORD_PROMPT", "Introduzca la contraseña de LBACSYS: "},
        {"ENCRYPTION_WALLET_PASSWORD_PROMPT", "Introduzca la contraseña de cartera de cifrado: "},
        {"DB_CREDENTIALS_WALLET_PASSWORD_PROMPT", "Introduzca la contraseña para la cartera que contiene las credenciales de la base de datos: "},
        {"MANAGEMENT_OPTION_INITIALIZE_MESSAGE", "Inicializando opciones de gestión..."},
        {"DB_LABEL_FILE_LOCATION", "Ubicación de Archivo"},
        {"DB_FRA_LOCATION", "Ubicación de FRA"},
        {"REDO_LOG_OR_CONTROL_FILE", "Ubicación de Archivo de Control o Redo Log"},
        {"REDOLOGFILE_LOC", "Ubicación del archivo Redo Log"},
        {"GDB_NAME", "Nombre de GDB"},
        {"GDB_DOMAIN", "Dominio de GDB"},
        {"SID_NAME", "Nombre de SID"},
        {"SID_PREFIX", "Prefijo SID"},
        {"SERVICE_NAME", "Nombre del Servicio"},
        {"SERVICE_DOMAIN", "Dominio de Servicio"},
        {"STORAGE_LOCATION_PAGE_INITIALIZATION", "Inicializando parámetros de almacenamiento..."},
        {"FRST_RECOVER_AREA_PAGE_INITIALIZATION", "Inicializando parámetros de FRA..."},
        {"ConfigurationParams.initialize.text", "Inicializando parámetros de configuración"},
        {"Memoryparams.initialize.minimum.requiredMremory.text", "Inicializando memoria mínima necesaria"},
        {"BlockSize.initialize.text", "Inicializando parámetros de tamaño de bloque"},
        {"Characterset.initialize.text", "Inicializando parámetros de juegos de caracteres"},
        {"Memoryparams.initialize.text", "Inicializando parámetros de memoria"},
        {"DBSelectionAction.retrieveDBListMsg", "Recuperando lista de bases de datos"},
        {"DBSelectionAction.loadingDBDetails", "Cargando detalles de base de datos..."},
        {"PDBSelectionAction.retrievePDBListMsg", "Recuperando lista de bases de datos de conexión"},
        {"PDBSelectionAction.loadingPDBDetails", "Cargando detalles de PDB..."},
        {"DB_SUMMARY_CREATION", "Generando Resumen"}, {"DB_CONF_SUMMARY", "Resumen de Configuración de Base de Datos"},
        {"DB_GLOBAL_SETTINGS", "Valores Globales"},{"DB_PLUGGABLE_DB_NUM", "Número de Bases de Datos de Conexión"},
        {"DB_ADDITIONA_PLUGGABLE_DB_NUM", "Número de Bases de Datos de Conexión Adicionales"},
        {"DATAFILE_LOC", "Ubicación de Archivo de Datos"}, {"SPFILE_LOC", "ubicación de spfile"}, 
        {"PDB_PREFIX", "Nombre de Base de Datos de Conexión"},{"PDB_SOURCE", "Origen de Base de Datos de Conexión"},
        {"PDB_SOURCE_SEED_DEFAULT", "Valor por Defecto"}, {"PDB_SOURCE_ARCHIVE", "Archivo"},{"PDB_SOURCE_FILE_SET", "Juego de Archivos de PDB"},
        {"CDB_NAME", "Base de Datos del Contenedor"},
        {"DB_MEM_CONFIG_TYPE", "Tipo de Configuración de Memoria"},
        {"DB_TEMPLATE_NAME", "Nombre de Plantilla"},{"DB_RAC_NODE_LIST", "Lista de Nodos"},
        {"DB_MEM_CONFIG", "Tipo de Configuración de Memoria"},
        {"MEM_CONFIG.AMM", "Gestión Automática de Memoria"},
        {"MEM_CONFIG.ASMM", "Gestión Automática de Memoria Compartida"},
        {"MEM_CONFIG.MSMM", "Gestión Manual de Memoria Compartida"},
        {"TABLESPACE_TYPE", "Tipo"},
        {"REDOLOG_GROUP_SIZE_K", "Tamaño (K)"}, {"DATAFILE_SIZE_M", "Tamaño (M)"},
        {"CONTROL_FILE_HEADER", "Archivos de Control"},
        {"DB_STORAGE_TYPE", "Tipo de Almacén de Archivos de Base de Datos"}, {"DB_FILE", "Archivo"}, 
        {"DB_DELETE_HEADER", "Configuración de supresión global"},
        {"DB_DELETE_CONTROL_FILES", "Se suprimirán los siguientes archivos de control"},
        {"DB_DELETE_DATAFILES", "Se suprimirán los siguientes archivos de datos"},
        {"INSTANCE_MGMT_ADD", "Agregar Configuración de Instancia"},
        {"INSTANCE_MGMT_DELETE", "Suprimir Configuración de Instancia"},
        {"INSTANCE_NUMBER", "Número de Instancia"}, {"DB_NAME", "Nombre de la Base de Datos"},
        {"DB_CONFIGURE_HEADER", "Nueva Configuración de Base de Datos"},
        {"SCRIPT_GEN_LOC", "Ubicación de generación de scripts"}, 
        {"DV_OWNER_NAME", "Propietario de Data Vault"},{"DV_MANAGER_NAME", "Gestor de Data Vault"},
        {"WALLET_PASSWORD", "Cartera"},{"PDB_ADMIN_USER", "Usuario Administrador de PDB"},{"PDB_ADMIN_PASSWORD", "Contraseña de Administrador de PDB"},
        {"PDB_ARCHIVE_LOCATION", "Ubicación del Archivo de PDB"},{"PDB_METADATA_FILE", "Archivo de Metadatos de PDB"},
        {"PDB_BACKUP_FILE", "Archivo de Copia de Seguridad de PDB"},{"ORACLE_HOME_USER", "Usuario de directorio raíz de Oracle"},
        {"DB_CHARACTER_SET", "Juego de Caracteres de la Base de Datos"},{"NATIONAL_CHARACTER_SET", "Juego de Caracteres Nacional"},
        {"DATABASE_CN", "Nombre común de la base de datos"},
        {"DB_OPERATION", "Tipo de operación de base de datos"},
        {"DB_TEMPLATE_FILE", "Archivo de Plantilla"},{"TMPLT_MGMT_IS_OFA", "Usar Estructura de OFA"},
        {"TMPLT_MGMT_SOURCE_DB", "Base de Datos Origen"},
        {"DATAFILE_BACKUPS", "Copias de Seguridad de Archivo de Datos"},{"CONTROL_FILE", "Archivo de Control"},
        
        {"TemplateSelectionPane.templatesNotFound", "No se han encontrado plantillas en el directorio de plantillas especificado: {0}"},
        
        {"UNPLUG_DEST_TYPE", "Desconectar Tipo de Destino"},
        {"AUXILARY_INSTANCE_CREATION", "Creación de Instancia Auxiliar"}, {"POST_DUPLICATE", "Operaciones de base de datos posteriores a la duplicación"},
        {"CONFIGURE_DG", "Configurar Data Guard"}, {"RMAN_DUPLICATE", "Duplicado de RMAN"}, {"STATIC_LISTENER_CREATION", "Creación de Listener Estático"},
        {"MOVE_CONTROL_FILES", "Mover archivos de control"}, {"MOVE_DATA_FILES", "Mover archivos de datos"}, {"MOVE_REDOLOG_FILES", "Mover archivos redo log"},
        {"MOVE_TEMP_FILES", "Mover archivos temporales"}, {"MOVE_RECOVERY_AREA_FILES", "Mover archivos del área de recuperación"},
        {"START_DB_RES", "Iniciar recurso de base de datos"}, {"PREPARE_DB_FOR_MOVE", "Preparar para movimiento de base de datos"},
        {"DELETE_TEMPLATE", "Supresión de plantilla"},{"CLONE_DATA_FOR_TEMPLATE", "Recopilando información de la base de datos origen"},
        {"CREATE_TEMPLATE", "Creación de plantilla"}, 
        {"PREPARE_STEP", "Preparar para funcionamiento de base de datos"},
        {"SCRIPT_GEN", "Generación de scripts"},{"CREATE_DB", "Creación de base de datos"}, {"CONFIGURE_DB", "Configuración de Base de Datos"},
        {"DELETE_DB", "Supresión de base de datos"},{"CREATE_PDB", "Creación de PDB"},{"DELETE_PDB", "Supresión de PDB"},
        {"UNPLUG_PDB", "Desconectar PDB"},{"CONFIGURE_PDB", "Configuración de PDB"},{"ADD_INSTANCE", "Adición de instancia"},
        {"DELETE_INSTANCE", "Supresión de instancia"},{"SNAPSHOT_DB", "Creación de base de datos de instantáneas"},
        {"RENAME_DB", "Cambiar Nombre de Base de Datos"},{"DUPLICATE_DB", "Creación de base de datos duplicada"},
        {"LSNR_CREATE", "Creación de listener"},{"UPDATE_DATABASE_ENTRY", "Actualizando entradas de la base de datos"},
        {"UPDATE_DATA_FILES_LOCATIONS", "Actualizar ubicaciones de archivos de la base de datos"},
        {"RENAME_DATABASE", "Cambiar Nombre de Base de Datos"}, {"POST_RENAME_DATABASE", "Posterior al cambio de nombre de la base de datos"},
        {"OPERATION_FAILED", "Fallo en la operación DBCA."},
        {"SNAPSHOT_SOURCE_DATABASE", "Preparar base de datos origen para instantánea de ACFS"},{"SNAPSHOT_ASM_SNAP", "Crear instantánea de ACFS"},
        {"SNAPSHOT_DATABASE", "Crear base de datos de instantánea"},
        {"REMOTE_PDB_CLONE", "Cree una base de datos de conexión mediante una operación de clonación remota"},
        {"RELOCATE_PDB", "Cree una base de datos de conexión mediante una operación de reubicación de PDB."},
        {"ACFS_SNAPSHOT_FILE_ERROR", "No se ha encontrado la utilidad acfsUtil. No se puede realizar una instantánea del punto de montaje de acfs"},
        {"ACFS_SNAPSHOT_ERROR", "Fallo al crear la instantánea de ACFS. El comando acfsutil no se ha ejecutado correctamente"},
        
        {"SRC_DB_CONN_STRING", "Cadena de conexión de la base de datos origen"},{"ACFS_MOUNT_POINT", "Punto de Montaje de ACFS"},
        
      {"DELETE_INSTANCE_SERVICE_WARNING", "Los servicios asociados con esta instancia se modificarán de la siguiente forma:"},
      {"DELETE_INSTANCE_MODIFY_SERVICE_WARNING", "Los servicios [ {0} ] se actualizarán al eliminar esta instancia de los servicios."},
      {"DELETE_INSTANCE_RELOCATE_SERVICE_WARNING", "Los servicios [ {0} ] se reubicarán en otras instancias disponibles."},
      {"DELETE_INSTANCE_REMOVE_SERVICE_WARNING", "Las servicios [ {0} ] se eliminarán, ya que esta es la única instancia configurada para los servicios."},
    {"DIRECTORY_SERVICE_USERNAME", "Nombre de usuario del servicio de directorios"},{"CERTIFICATE_FILE_LOCATION", "Ubicación del archivo de certificado"},
       {"ORACLE_R_PASSWORD_PROMPT", "Introduzca la contraseña de usuario de Oracle R:"},
       {"ORACLE_R_CONFIG", "Configurar Oracle R"},
       {"SOURCEDB_SYSDBA_PASSWORD_PROMPT", "Introduzca la contraseña de usuario SYSDBA de la base de datos de origen:"},
       {"SOURCEDB_SYS_PASSWORD_PROMPT", "Introduzca la contraseña de usuario SYS de la base de datos de origen:"},
       {"REMOTEDB_SYSDBA_PASSWORD_PROMPT", "Introduzca la contraseña de usuario SYSDBA de la base de datos remota:"},
       {"REMOTEDB_SYS_PASSWORD_PROMPT", "Introduzca la contraseña de usuario SYS de la base de datos remota:"},
       
{"NODE", "Nodo"},{"AVAILABLE_MEMORY", "Memoria disponible"}    
    };
    
    /**
     * Being protected, this method can be called from subclasses and from other classes in
     * oracle.assistants.dbca.resource. It only returns the field, so its cost is the same however
     * often it is called. The result is never null, since contents is assigned its initializer
     * once and cannot change afterward.
     */
    protected Object[][] getData() {
        // Returns the shared static array itself rather than a copy. Any change a caller makes to
        // a row is therefore seen by every later caller of getData, on any instance, for as long
        // as the class stays loaded.
        return contents;
    }

}
