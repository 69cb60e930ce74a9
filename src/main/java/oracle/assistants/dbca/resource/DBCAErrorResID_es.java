/*
 * Maps DBCA error codes to Spanish message text: each row pairs a key with a string, and the key
 * is either a bare DBCAErrorCode constant for the main message or that constant wrapped by
 * ResourceKey.cause or ResourceKey.action for the cause and action text. The whole table sits in
 * one static two-dimensional array, and getData hands that same array to the
 * ApplicationResourceBundle superclass. Lookup and argument substitution happen in that superclass
 * and its callers, not here. Adding a message means adding rows to the array, keyed by constants
 * that DBCAErrorCode must already define.
 */
package oracle.assistants.dbca.resource;

import oracle.install.commons.util.ApplicationResourceBundle;
import oracle.install.commons.util.ResourceKey;

/**
 * Holds no per-instance state: every instance answers getData with the one static contents table.
 * The _es suffix matches the locale-suffix naming that Java resource bundles use to pick a
 * translation, so the class name has to stay in step with its base bundle's name and package for
 * lookup by locale to find it. Only getData is overridden here, so any caching or key resolution
 * comes from ApplicationResourceBundle.
 */
public class DBCAErrorResID_es extends ApplicationResourceBundle
{


    /**
     * Each inner array must have exactly two elements, key first and text second, because getData
     * passes the rows on unchanged. A code can have up to three rows: its message, then optional
     * cause and action rows built from the same constant, for example DB_NOT_OPEN_ERR with its
     * message and a ResourceKey.cause row. Text split with + across lines is joined at compile
     * time into one string. Markers such as {0} and {1} are argument positions supplied by the
     * caller: DELETE_MGMTDB_RUNNING_FROM_REMOTE_NODE_ERR uses {0} in its message but {1} in its
     * cause and action, so filling all three takes at least two arguments.
     */
    static final Object [][] contents =  {

  // General errors start
  { DBCAErrorCode.USER_IGNORED_PREREQ_WARNING, "Ha elegido ignorar algunos de los requisitos de esta operación de DBCA. Esto puede afectar a la operación de DBCA." },
  { ResourceKey.action( DBCAErrorCode.USER_IGNORED_PREREQ_WARNING), "Asegúrese de que todos los requisitos fallidos se hayan solucionado antes de continuar." },
  { DBCAErrorCode.FLEX_CLUSTER_LOCAL_NODE_NOT_HUB_NODE_ERR, "En un entorno de cluster Flex, solo se puede llamar a DBCA desde un nodo de hub." },
  { ResourceKey.action( DBCAErrorCode.FLEX_CLUSTER_LOCAL_NODE_NOT_HUB_NODE_ERR), "Llame a DBCA desde uno de los nodos hub configurados." },
  { DBCAErrorCode.DBCA_NOTSUPPORTED_IN_GRID_HOME_ERR, "DBCA no soporta esta operación en el directorio raíz de Oracle de infraestructura de grid." },
  { DBCAErrorCode.DELETE_MGMTDB_RUNNING_FROM_REMOTE_NODE_ERR, "La operación de supresión para el repositorio de gestión de infraestructura de grid de Oracle (GIMR) no se puede realizar en el nodo actual ({0})." },
  { ResourceKey.cause( DBCAErrorCode.DELETE_MGMTDB_RUNNING_FROM_REMOTE_NODE_ERR), "Oracle GIMR se está ejecutando en un nodo remoto ({1})." },
  { ResourceKey.action( DBCAErrorCode.DELETE_MGMTDB_RUNNING_FROM_REMOTE_NODE_ERR), "Llame a DBCA en el nodo remoto ({1}) para suprimir Oracle GIMR." },

  // Initialization errors
  { DBCAErrorCode.DBCA_HOME_INIT_FAILED_WARN, "DBCA no ha podido detectar las opciones para esta instalación de Oracle. \n\n{0}\n\nEs posible que algunas funciones de DBCA no estén disponibles." },
   { DBCAErrorCode.UNABLE_TO_VERIFY_OWNER_OF_ORACLE_HOME_WARN, "DBCA no ha podido recuperar el usuario actual. No se puede realizar la comprobación del propietario del directorio raíz de Oracle." },
   { DBCAErrorCode.DBCA_INCORRECT_USER_EXECUTING_ERR, "Solo el propietario del directorio raíz de Oracle ({0}) puede realizar las operaciones soportadas de DBCA. El usuario que ejecuta ({1}) no es el propietario del directorio raíz de Oracle ({2})." },
   { ResourceKey.action( DBCAErrorCode.DBCA_INCORRECT_USER_EXECUTING_ERR), "Llame a DBCA con el mismo usuario que el propietario del directorio raíz de Oracle." },
  { DBCAErrorCode.NO_DB_AVAILABLE_ERR, "La operación {0} no se puede realizar." },
  { ResourceKey.cause( DBCAErrorCode.NO_DB_AVAILABLE_ERR), "No hay bases de datos presentes en el sistema." },
  { DBCAErrorCode.NOT_RAC_ENVIRONMENT_ERR, "No se puede realizar la operación de gestión de instancias de Oracle RAC." },
  { ResourceKey.cause( DBCAErrorCode.NOT_RAC_ENVIRONMENT_ERR), "El entorno RAC no está activado en el sistema." },
  { DBCAErrorCode.NO_ADMIN_DB_AVAILABLE_ERR, "No se puede realizar la operación de gestión de instancias de Oracle RAC." },
  { ResourceKey.cause( DBCAErrorCode.NO_ADMIN_DB_AVAILABLE_ERR), "La operación de gestión de instancias de Oracle RAC se puede realizar solo en bases de datos Oracle RAC gestionadas por administración." },
  //Pluggable database
  { DBCAErrorCode.PDB_NAME_LENGTH_ERR, "El nombre de PDB debe tener entre 1 y {0} caracteres." },
  { DBCAErrorCode.INVALID_PDB_NAME_ERR, "El nombre de PDB especificado ({0}) no es válido." },
  { ResourceKey.cause( DBCAErrorCode.INVALID_PDB_NAME_ERR), "El nombre de PDB debe empezar por un carácter alfabético y puede incluir caracteres alfanuméricos y el carácter '_'." },
  { DBCAErrorCode.PDB_NAME_MATCH_GDB_NAME_ERR, "El nombre de PDB no puede ser igual al nombre de la base de datos del contenedor." },
  { DBCAErrorCode.PDB_NAME_MATCH_RACONE_SERVICE_NAME_ERR, "El nombre de PDB no puede ser igual al nombre de servicio de la base de datos Oracle RAC One Node." },
  { DBCAErrorCode.PDB_NAME_MATCH_FROM_MULTIPLE_CREATION_RACONE_SERVICE_NAME_ERR,  "El nombre de PDB ({0}) no puede ser igual que el nombre del servicio de la base de datos RAC One Node." },
  { ResourceKey.action( DBCAErrorCode.PDB_NAME_MATCH_FROM_MULTIPLE_CREATION_RACONE_SERVICE_NAME_ERR ), "Modifique el nombre del prefijo de PDB o el nombre del servicio de la base de datos RAC One Node." },
  { DBCAErrorCode.PDB_NAME_CDB_TMPLT_MATCH_FROM_MULTIPLE_CREATION_RACONE_SERVICE_NAME_ERR,"El nombre de PDB ({0}) no puede ser igual que el nombre del servicio de la base de datos RAC One Node." },
  { ResourceKey.action( DBCAErrorCode.PDB_NAME_CDB_TMPLT_MATCH_FROM_MULTIPLE_CREATION_RACONE_SERVICE_NAME_ERR ), "Modifique el nombre del servicio de la base de datos RAC One Node." },

 //ORACLE_HOME_USER_PASSWORD
  { DBCAErrorCode.ORACLE_HOME_USER_PASSWORD_INCORRECT_ERR, "La contraseña del usuario del directorio raíz de Oracle no es correcta." },

 //TEMPLATE_FILE_NAME
  { DBCAErrorCode.TEMPLATE_FILE_CANNOT_BE_READ_ERR, "No se puede leer el archivo de plantilla especificado ({0})." },
  { DBCAErrorCode.NO_DATABASE_SELECTED_ERR, "No se ha seleccionado ninguna base de datos para crear la plantilla." },
 //CREATE_AS_RAC_DB
  { DBCAErrorCode.RAC_SELECTED_BUT_HOME_IS_NOT_RAC_ENABLED_ERR, "(No se puede crear {0}) en el directorio raíz de Oracle actual." },
  { ResourceKey.cause( DBCAErrorCode.RAC_SELECTED_BUT_HOME_IS_NOT_RAC_ENABLED_ERR), "El directorio raíz de Oracle no está activado por RAC." },
  { DBCAErrorCode.RAC_SELECTED_BUT_CRS_NOT_CONFIGURED_ERR, "(La base de datos {0}) no se puede crear en este sistema." },
  { ResourceKey.cause( DBCAErrorCode.RAC_SELECTED_BUT_CRS_NOT_CONFIGURED_ERR), "La infraestructura de grid de Oracle no está configurada en el sistema." },
  { ResourceKey.action( DBCAErrorCode.RAC_SELECTED_BUT_CRS_NOT_CONFIGURED_ERR), "Configure la infraestructura de grid de Oracle antes de la creación de {0}. Para los pasos de instalación y configuración, consulte Oracle Grid Infrastructure Installation Guide." },

  { DBCAErrorCode.DB_PASSWORD_NOT_ALLOWED_WARN, "La contraseña especificada es una palabra clave y no está permitida." },
  { ResourceKey.cause( DBCAErrorCode.DB_PASSWORD_NOT_ALLOWED_WARN), "La contraseña no puede ser ninguna de las siguientes opciones: \"CHANGE_ON_INSTALL\",\"MANAGER\" o \"DBSNMP\"." },

  // Common database validation messages
  { DBCAErrorCode.VALUE_NULL_OR_EMPTY_ERR, "{0} no puede estar vacío." },
  { DBCAErrorCode.DB_NAME_LENGTH_ERR, "El {0} especificado no puede tener más de ({1}) caracteres." },
  { DBCAErrorCode.INVALID_DB_NAME_ERR, "El {0} que se ha especificado ({1}) contiene caracteres que no están permitidos." },
  { ResourceKey.action( DBCAErrorCode.INVALID_DB_NAME_ERR), "Especifique un {0} válido que empiece por un carácter alfabético y excluya los caracteres ({2})." },
  { DBCAErrorCode.NON_ASCII_CHAR_ERR, "El {0} que se ha especificado ({1}) contiene caracteres que no son ASCII que no están permitidos." },
  { ResourceKey.action( DBCAErrorCode.NON_ASCII_CHAR_ERR ), "Especifique un {0} válido que contenga caracteres ASCII." },
  { DBCAErrorCode.EMPTY_DB_NAME_ERR, "El valor de nombre de la base de datos no se ha especificado en el nombre de GDB." },
  { ResourceKey.action( DBCAErrorCode.EMPTY_DB_NAME_ERR), "Especifique un nombre de GDB válido." },
  { DBCAErrorCode.DB_ALREADY_EXISTS_ERR, "El {0} ({1}) especificado ya existe." },
  { ResourceKey.action( DBCAErrorCode.DB_ALREADY_EXISTS_ERR), "Especifique un {0} diferente que no exista ya." },
  { DBCAErrorCode.DERIVED_SID_ALREADY_EXISTS, "El SID derivado ({0}) ya existe." },
  { ResourceKey.cause(DBCAErrorCode.DERIVED_SID_ALREADY_EXISTS), "El SID procede de " +
                          "los primeros 8 caracteres alfanuméricos del nombre de GDB y debe ser único al crear la base de datos gestionada por políticas." },
  { ResourceKey.action( DBCAErrorCode.DERIVED_SID_ALREADY_EXISTS), "Especifique un nombre de GDB diferente."  },
  { DBCAErrorCode.DB_PREFIX_EXISTING_DB_WARN, "El {0} especificado ({1}) podría entrar en conflicto con una base de datos existente en el sistema." },
  { ResourceKey.cause( DBCAErrorCode.DB_PREFIX_EXISTING_DB_WARN), "El {0} especificado sin los caracteres numéricos finales ({2}) podría entrar en conflicto con una base de datos existente en el sistema." },
  { ResourceKey.action( DBCAErrorCode.DB_PREFIX_EXISTING_DB_WARN), "Especifique un {0} diferente que no entre en conflicto con las bases de datos existentes en el sistema." },
  { DBCAErrorCode.DB_GDB_NAME_EXIST_WARN, "El {0} especificado ({1}) podría entrar en conflicto con una base de datos existente en el sistema." },
  { ResourceKey.action( DBCAErrorCode.DB_GDB_NAME_EXIST_WARN), "Especifique un {0} diferente que no entre en conflicto con las bases de datos existentes en el sistema." },
  { DBCAErrorCode.INVALID_RAC_ONE_SERVICE_NAME_ERR, "El nombre del servicio de la base de datos RAC One especificado ({0}) no es válido." },
  { ResourceKey.cause( DBCAErrorCode.INVALID_RAC_ONE_SERVICE_NAME_ERR), "El nombre del servicio RAC One debe empezar por un carácter alfabético seguido por una letra, dígito o carácter de subrayado ('_')." },
  { DBCAErrorCode.RAC_ONE_SERVICE_NAME_GDB_NAME_SAME_ERR, "El nombre del servicio RAC One ({0}) no puede ser igual al nombre de la base de datos global." },
  { DBCAErrorCode.RAC_ONE_SERVICE_DOMAIN_LENGTH_ERR, "El nombre del servicio RAC One tiene una parte del dominio que no puede superar los {0} caracteres." },
  { DBCAErrorCode.COULD_NOT_GENERATE_RANDOM_PASSWORD_ERR, "No se ha podido generar la contraseña aleatoria para la cuenta {0}." },
  { ResourceKey.action( DBCAErrorCode.COULD_NOT_GENERATE_RANDOM_PASSWORD_ERR), "Consulte el archivo log para obtener más información." },
  { DBCAErrorCode.INSTANCE_NUMBER_NOT_UPDATED_ERR, "No se ha podido obtener el número de instancia para la adición de una nueva instancia." },
  { ResourceKey.cause( DBCAErrorCode.INSTANCE_NUMBER_NOT_UPDATED_ERR), "Puede que no se haya generado el número de instancia para la nueva instancia." },
  { ResourceKey.action( DBCAErrorCode.INSTANCE_NUMBER_NOT_UPDATED_ERR), "Consulte el archivo log para obtener más información." },
  { DBCAErrorCode.REQUIRED_UNDO_TABLESPACE_MORE_THAN_INSTANCE_NAMES_ERR, "El tablespace de deshacer necesario es mayor que el número de instancias." },
  { ResourceKey.action( DBCAErrorCode.REQUIRED_UNDO_TABLESPACE_MORE_THAN_INSTANCE_NAMES_ERR), "Consulte el archivo log para obtener más información." },
  { DBCAErrorCode.STORAGE_SETTINGS_BACKUP_CLONE_FAILED_WARN, "Fallo al clonar la copia de seguridad de StorageSettings." },
  { ResourceKey.action( DBCAErrorCode.STORAGE_SETTINGS_BACKUP_CLONE_FAILED_WARN), "Consulte el archivo log para obtener más información." },
  { DBCAErrorCode.TEMPLATE_FILE_ALREADY_EXISTS_WARN, "Ya existe el archivo de plantilla ({0}) y se sobrescribirá." },
  { DBCAErrorCode.TEMPLATE_NAME_WITH_SPACE_WARN, "El espacio en el nombre del archivo de plantilla se sustituirá por un guión (_)." },

 //PDB Status not open
  { DBCAErrorCode.PDB_STATUS_NOT_OPEN_WARN, "Una o más bases de datos conectables ({0}) tienen el estado cerrado. Las configuraciones seleccionadas no se realizarán en estas PDB" },
  { DBCAErrorCode.DV_OWNER_PERM_REQUIRED_ERR, "El usuario SYS no tiene privilegios DV_PATCH_ADMIN." },
  { ResourceKey.action( DBCAErrorCode.DV_OWNER_PERM_REQUIRED_ERR), "Otorgue privilegios DV_PATCH_ADMIN al usuario SYS para crear una plantilla desde una base de datos en la que está configurado Database Vault." },
  { DBCAErrorCode.PDB_STATUS_NOT_OPEN_ERR, "Una o más bases de datos conectables ({0}) en la base de datos de contenedor no están abiertas." },
  { ResourceKey.cause( DBCAErrorCode.PDB_STATUS_NOT_OPEN_ERR), "Todas las bases de datos conectables de la base de datos de contenedor deben estar abiertas para realizar una configuración." },

  //RAC_USE_SPFILE_SHOULD_BE_TRUE
  { DBCAErrorCode.RAC_USE_SPFILE_SHOULD_BE_TRUE_ERR, "La opción 'Usar SPFile' no está seleccionada en la plantilla de DBCA." },
  { ResourceKey.cause( DBCAErrorCode.RAC_USE_SPFILE_SHOULD_BE_TRUE_ERR), "La creación de la base de datos Oracle RAC requiere que la opción 'Usar SPFile' se seleccione en la plantilla de DBCA." },
  { ResourceKey.action( DBCAErrorCode.RAC_USE_SPFILE_SHOULD_BE_TRUE_ERR), "Especifique una plantilla de DBCA con la opción 'Usar SPFile' seleccionada." },

  //USE_OMF_FOR_POLICY_DB_ERR
  { DBCAErrorCode.USE_OMF_FOR_POLICY_DB_ERR, "La opción Oracle Managed Files (OMF) no está seleccionada para su almacenamiento en la base de datos gestionada por políticas." },
  { ResourceKey.cause( DBCAErrorCode.USE_OMF_FOR_POLICY_DB_ERR), "La opción OMF debe estar seleccionada para que la base de datos pueda crear de forma dinámica los grupos de redo log necesarios y tablespaces de deshacer cuando se aumenta la cardinalidad del pool se servidores de la base de datos." },

 //USE_OMF_FOR_ASM_WARN
  { DBCAErrorCode.USE_OMF_FOR_ASM_WARN, "Se ha seleccionado la opción de almacenamiento de ASM para la ubicación del archivo de datos. Sin embargo, no se ha seleccionado la opción OMF (Oracle Managed Files)." },
  { ResourceKey.cause( DBCAErrorCode.USE_OMF_FOR_ASM_WARN), "Se recomienda seleccionar la opción OMF cuando los archivos de datos se colocan en el almacenamiento de ASM." },

 //INCORRECT_BLOCK_SIZE_ERR
  { DBCAErrorCode.INCORRECT_BLOCK_SIZE_ERR, "El tamaño del bloque ({1}) para el tablespace {0} no coincide con el tamaño del bloque configurado ({3})." },
  { ResourceKey.action( DBCAErrorCode.INCORRECT_BLOCK_SIZE_ERR), "Para utilizar el tamaño de bloque de ({1}), defina el parámetro de inicialización {2}." },

 //INVALID_CHARACTER_SET_ERR
  { DBCAErrorCode.INVALID_NATIONAL_CHARACTER_SET_ERR, "El juego de caracteres nacional especificado ({0}) no es válido." },
  { DBCAErrorCode.INVALID_CHARACTER_SET_ERR, "El juego de caracteres especificado ({0}) no es válido." },
  { DBCAErrorCode.DIFF_CHARSET_FROM_TEMPLATE_WARN, "El juego de caracteres especificado ({0}) es diferente al juego de caracteres ({1}) de la plantilla. Esto puede provocar que aparezcan datos truncados." },
  { ResourceKey.action( DBCAErrorCode.DIFF_CHARSET_FROM_TEMPLATE_WARN), "Compruebe que los juegos de caracteres utilicen el mismo esquema de codificación." },

  { DBCAErrorCode.NOT_ENOUGH_MEMORY_AVAILABLE_WARN, "La memoria disponible actual es inferior a la memoria física disponible ({0}{1}) para crear la base de datos." },
  { ResourceKey.cause( DBCAErrorCode.NOT_ENOUGH_MEMORY_AVAILABLE_WARN), "Los siguientes nodos no tienen la memoria disponible necesaria: \n {2}"  },
  { DBCAErrorCode.AMM_NOT_FEASIBLE_UNSUPPORTED_OS_ERR, "La gestión automática de memoria no está soportada en el sistema operativo actual." },
  { DBCAErrorCode.AMM_NOT_FEASIBLE_WITH_PHYSICAL_MEMORY_GREATER_THAN_LIMIT_ERR, "La opción Gestión automática de memoria no está permitida cuando el total de memoria física es mayor que {0} GB." },
  { ResourceKey.cause( DBCAErrorCode.AMM_NOT_FEASIBLE_WITH_PHYSICAL_MEMORY_GREATER_THAN_LIMIT_ERR), "El total de memoria física actual es {1} GB." },
  { DBCAErrorCode.AMM_NOT_FEASIBLE_NO_DEV_SHM_VOLUME_ERR, "La gestión automática de la memoria no es una opción viable del sistema." },
  { ResourceKey.cause( DBCAErrorCode.AMM_NOT_FEASIBLE_NO_DEV_SHM_VOLUME_ERR), "No hay ningún volumen {0} configurado en el sistema." },
  { DBCAErrorCode.AMM_NOT_FEASIBLE_NOT_ENOUGH_VOLUME_SPACE_NODES_ERR, "La gestión automática de la memoria no es una opción viable del sistema." },
  { ResourceKey.cause( DBCAErrorCode.AMM_NOT_FEASIBLE_NOT_ENOUGH_VOLUME_SPACE_NODES_ERR), "No hay espacio libre suficiente en el volumen {0} para asignar {1} MB en los nodos {2}." },
  { DBCAErrorCode.AMM_NOT_FEASIBLE_NOT_ENOUGH_VOLUME_SPACE_ERR, "La gestión automática de la memoria no es una opción viable del sistema." },
  { ResourceKey.cause( DBCAErrorCode.AMM_NOT_FEASIBLE_NOT_ENOUGH_VOLUME_SPACE_ERR), "No hay espacio libre suficiente en el volumen {0} para asignar {1} MB." },

  { DBCAErrorCode.NOT_ENOUGH_SGA_WARN, "El tamaño de SGA especificado es mayor que el shmmax en el sistema. Esto puede producir un fallo en la creación de la base de datos con el error \"ORA-27125: No se ha podido crear el segmento de memoria compartida\"." },
  { ResourceKey.action( DBCAErrorCode.NOT_ENOUGH_SGA_WARN), "Especifique un tamaño de SGA menor o igual que el shmmax del sistema." },

  { DBCAErrorCode.NOT_ENOUGH_SHARED_POOL_WARN, "El tamaño de pool compartido especificado no cumple el requisito de tamaño mínimo recomendado. Esto puede producir un fallo en la creación de la base de datos." },
  { ResourceKey.action( DBCAErrorCode.NOT_ENOUGH_SHARED_POOL_WARN), "Especifique al menos ({0} {1}) para el tamaño de pool compartido." },

   { DBCAErrorCode.MIN_SHARED_POOL_NOT_PROVIDED_WARN, "El tamaño del pool compartido especificado es demasiado pequeño." },
   { ResourceKey.action( DBCAErrorCode.MIN_SHARED_POOL_NOT_PROVIDED_WARN), "Se recomienda un tamaño de pool compartido de al menos ({0}{1})." },
   { DBCAErrorCode.MIN_MEMORY_REQUIRED_NOT_AVAILABLE_WARN, "El destino de memoria especificado es demasiado pequeño." },
   { ResourceKey.action( DBCAErrorCode.MIN_MEMORY_REQUIRED_NOT_AVAILABLE_WARN), "Se recomienda un tamaño de destino de memoria de al menos ({0}{1})." },
  { DBCAErrorCode.MIN_JAVA_POOL_NOT_PROVIDED_WARN, "El tamaño del pool Java especificado es demasiado pequeño." },
   { ResourceKey.action( DBCAErrorCode.MIN_JAVA_POOL_NOT_PROVIDED_WARN), "Se recomienda un tamaño de pool Java de ({0}{1}) como mínimo." },
   { DBCAErrorCode.MIN_BUFFER_CACHE_NOT_PROVIDED_WARN, "El tamaño de caché de buffers especificado es demasiado pequeño." },
   { ResourceKey.action( DBCAErrorCode.MIN_BUFFER_CACHE_NOT_PROVIDED_WARN), "Se recomienda una caché de buffers de ({0}{1}) como mínimo." },
   { DBCAErrorCode.MIN_PGA_NOT_PROVIDED_WARN, "El tamaño PGA especificado es demasiado pequeño." },
   { ResourceKey.action( DBCAErrorCode.MIN_PGA_NOT_PROVIDED_WARN), "Se recomienda un tamaño de PGA de ({0}{1}) como mínimo." },
   { DBCAErrorCode.MIN_SGA_REQUIRED_NOT_AVAILABLE_WARN, "El tamaño de SGA especificado es demasiado pequeño." },
   { ResourceKey.action( DBCAErrorCode.MIN_SGA_REQUIRED_NOT_AVAILABLE_WARN), "Se recomienda un tamaño de SGA de al menos ({0}{1})." },
   { DBCAErrorCode.FAILED_CHECK_AVL_SHARED_MEMORY_WARN, "No se ha podido comprobar la memoria compartida disponible en los nodos especificados ({0})." },
   { DBCAErrorCode.NOT_ENOUGH_AVL_SHARED_MEMORY_WARN, "Algunos de los nodos no tienen suficiente memoria compartida disponible." },
   { ResourceKey.cause( DBCAErrorCode.NOT_ENOUGH_AVL_SHARED_MEMORY_WARN), "Los siguientes nodos no tienen suficiente memoria compartida. \n\n A continuación se muestra el nombre" +
                                        " del nodo, el valor necesario en {1} y el valor real en {1} para cada nodo. \n {0}"},
   { ResourceKey.action( DBCAErrorCode.NOT_ENOUGH_AVL_SHARED_MEMORY_WARN), "Aumente la memoria compartida disponible." },


  //SELECTED_DBS_NOT_FEASIBLE_FOR_INSTANCE_MGMT
   { DBCAErrorCode.SELECTED_DB_NOT_FEASIBLE_FOR_INSTANCE_MGMT_ERR, "No se puede realizar la operación de gestión de instancias de la base de datos Oracle RAC en la base de datos seleccionada {0}." },
   { ResourceKey.cause( DBCAErrorCode.SELECTED_DB_NOT_FEASIBLE_FOR_INSTANCE_MGMT_ERR), "No se puede realizar la operación de gestión de instancias de la base de datos " +
                                                                "Oracle RAC en una base de datos Oracle de instancia única, en una base de datos Oracle RAC " +
                                                                "One Node o en bases de datos Oracle RAC gestionadas por políticas." },
   { ResourceKey.action( DBCAErrorCode.SELECTED_DB_NOT_FEASIBLE_FOR_INSTANCE_MGMT_ERR), "Seleccione la base de " +
                                                                        "datos RAC gestionada por administración para la gestión de instancias."},

 //LOCAL_INSTANCE_NOT_RUNNING
   { DBCAErrorCode.LOCAL_INSTANCE_NOT_RUNNING_ERR, "La instancia ({0}) no está en ejecución en el nodo local." },
   { ResourceKey.cause( DBCAErrorCode.LOCAL_INSTANCE_NOT_RUNNING_ERR), "Se requiere una instancia localmente en ejecución para realizar la operación seleccionada." },
   { ResourceKey.action( DBCAErrorCode.LOCAL_INSTANCE_NOT_RUNNING_ERR), "Especifique una base de datos localmente en ejecución, o ejecute un DBCA en un nodo donde se esté ejecutando la instancia de base de datos." },

   { DBCAErrorCode.LOCAL_INSTANCE_NOT_RUNNING_WARN, "La instancia ({0}) no está en ejecución en el nodo local. Esto puede provocar la supresión parcial de la base de datos de Oracle." },
   { ResourceKey.cause( DBCAErrorCode.LOCAL_INSTANCE_NOT_RUNNING_WARN), "Se requiere una instancia localmente en ejecución para suprimir totalmente los archivos de la base de datos y las instancias de la base de datos de Oracle." },
   { ResourceKey.action( DBCAErrorCode.LOCAL_INSTANCE_NOT_RUNNING_WARN), "Especifique una base de datos localmente en ejecución, o ejecute un DBCA en un nodo donde se esté ejecutando la instancia de base de datos." },

   { DBCAErrorCode.NO_LOCAL_INSTANCE_RUNNING_ERR, "No se han encontrado instancias localmente en ejecución." },
   { ResourceKey.action( DBCAErrorCode.NO_LOCAL_INSTANCE_RUNNING_ERR), "Especifique una base de datos localmente en ejecución." },

   { DBCAErrorCode.SOURCE_DB_MISMATCH_SID_WARN, "El SID de Oracle detectado ({0}) no es el mismo que el de la base de datos especificada ({1}). Esta operación de supresión suprimirá la base de datos asociada al SID de Oracle." },
   { ResourceKey.action( DBCAErrorCode.SOURCE_DB_MISMATCH_SID_WARN), "Verifique si se espera que no haya alguna coincidencia." },

   { DBCAErrorCode.SOURCE_DB_REFERS_TO_EXISTING_DATABASE_ERR, "El SID de Oracle detectado ({0}) para la base de datos especificada ({1}) hace referencia a otra base de datos existente." },
   { ResourceKey.cause( DBCAErrorCode.SOURCE_DB_REFERS_TO_EXISTING_DATABASE_ERR), " No se puede continuar con la operación de supresión de la base de datos debido a que el parámetro de inicialización 'instance_name' de la base de datos especificada hace referencia a otra base de datos existente." },
   { ResourceKey.action( DBCAErrorCode.SOURCE_DB_REFERS_TO_EXISTING_DATABASE_ERR), "Compruebe el parámetro de inicialización 'instance_name' de ambas bases de datos y resuelva los conflictos." },

 //Node part of server pool
  { DBCAErrorCode.NODE_PART_OF_SERVER_POOL_ERR, "El nodo seleccionado ya forma parte de un pool de servidores existente ({0}) que aloja las bases de datos gestionadas por políticas." },
  { ResourceKey.action( DBCAErrorCode.NODE_PART_OF_SERVER_POOL_ERR), "Especifique un nodo diferente para crear una base de datos o agregar una instancia." },


  // Add PDB errors
  { DBCAErrorCode.MAX_PDB_LIMIT_REACHED_SE_ERR, "Para crear más de una PDB se necesita la licencia de Enterprise Edition." },
  { DBCAErrorCode.MAX_PDB_LIMIT_REACHED_ERR, "Se ha alcanzado el límite de PDB máximo para la base de datos de contenedor seleccionada." },
  { ResourceKey.cause( DBCAErrorCode.MAX_PDB_LIMIT_REACHED_ERR), "Una base de datos de contenedor solo puede contener hasta ({0}) PDB, incluido el valor inicial." },
  { DBCAErrorCode.NO_PDBS_PRESENT_ERR, "No se ha encontrado ninguna PDB en la base de datos de contenedor seleccionada." },
  { ResourceKey.action( DBCAErrorCode.NO_PDBS_PRESENT_ERR), "Seleccione una base de datos de contenedor que tenga al menos una PDB." },

  { DBCAErrorCode.NOT_A_CDB_ERR, "La base de datos seleccionada no es una base de datos de contenedor." },
  { ResourceKey.cause( DBCAErrorCode.NOT_A_CDB_ERR), "Las operaciones de PDB solo se pueden realizar en una base de datos de contenedor." },
  { DBCAErrorCode.DB_NOT_OPEN_ERR, "La base de datos ({0}) seleccionada no está abierta." },
  { ResourceKey.cause( DBCAErrorCode.DB_NOT_OPEN_ERR), "La base de datos debe estar en modo de lectura/escritura para realizar cualquier configuración." },

  { DBCAErrorCode.DV_ALREADY_ENFORCED_ERR, "Oracle Database Vault (DV) está activada en la {0} seleccionada ({1})." },
  { ResourceKey.cause( DBCAErrorCode.DV_ALREADY_ENFORCED_ERR), "Database Vault debe estar desactivada para realizar cualquier actualización de configuración en {0}." },
  { ResourceKey.action( DBCAErrorCode.DV_ALREADY_ENFORCED_ERR), "Desactive Database Vault en la {0} ({1}) seleccionada y vuelva a intentarlo." },

  { DBCAErrorCode.DV_NOT_ENABLED_ERR, "Oracle Database Vault (DV) no está instalada en la {0} seleccionada ({1})." },
  { ResourceKey.cause( DBCAErrorCode.DV_NOT_ENABLED_ERR), "Se debe instalar la opción DV para configurar DV en {0}." },
  { ResourceKey.action( DBCAErrorCode.DV_NOT_ENABLED_ERR), "Instale la opción DV en la {0} ({1}) seleccionada y vuelva a intentarlo." },

  { DBCAErrorCode.DV_ALREADY_CONFIGURED_ERR, "Oracle Database Vault (DV) ya está configurada en la {0} seleccionada ({1})."},

  { DBCAErrorCode.DV_NOT_CONFIGURED_AND_ENFORCED_IN_DB_ERR, "Oracle Database Vault (DV) no está configurada y no se puede activar en la base de datos de contenedor seleccionada ({0})." },
  { ResourceKey.cause( DBCAErrorCode.DV_NOT_CONFIGURED_AND_ENFORCED_IN_DB_ERR), "DV se debe configurar y activar en la base de datos de contenedor ({0}) para realizar la configuración de DV en la base de datos de conexión ({1})." },
  { ResourceKey.action( DBCAErrorCode.DV_NOT_CONFIGURED_AND_ENFORCED_IN_DB_ERR), "Configure y active DV en la base de datos de contenedor y vuelva a intentarlo." },

 //No node available for add instance
  { DBCAErrorCode.NO_NODE_AVAILABLE_FOR_ADD_INSTANCE_ERR, "No hay ningún nodo disponible para agregar una instancia porque la base de datos ({0}) tiene instancias en todos los nodos del cluster." },
  { ResourceKey.action( DBCAErrorCode.NO_NODE_AVAILABLE_FOR_ADD_INSTANCE_ERR), "Amplíe el clusterware de la infraestructura de grid de Oracle agregando más nodos antes de realizar esta operación. Consulte Oracle Grid Infrastructure Installation Guide para obtener más información sobre la ampliación del clusterware." },


  //Not a Common user
  { DBCAErrorCode.INVALID_CDB_DV_OWNER_AS_COMMON_USER_ERR, "Se creará el usuario especificado como usuario común de la base de datos de contenedor. El nombre de usuario común debe empezar por 'C##'." },
  { ResourceKey.action( DBCAErrorCode.INVALID_CDB_DV_OWNER_AS_COMMON_USER_ERR), "Especifique un nombre de usuario que empiece por 'C##'." },
  { DBCAErrorCode.INVALID_DV_OWNER_AS_COMMON_USER_ERR, "El {0} especificado no es válido." },
  { ResourceKey.action( DBCAErrorCode.INVALID_DV_OWNER_AS_COMMON_USER_ERR), "Especifique un nombre de usuario que no empiece por 'C##'." },

  { DBCAErrorCode.INVALID_PDB_DV_OWNER_AS_LOCAL_USER_ERR, "Se creará el usuario especificado como usuario local de la base de datos de conexión. El usuario local no debe empezar por 'C##'."},
  { ResourceKey.action( DBCAErrorCode.INVALID_PDB_DV_OWNER_AS_LOCAL_USER_ERR), "Especifique un usuario que no empiece por 'C##'." },

 //DV reserved word
  { DBCAErrorCode.DV_OWNER_NAME_IS_RESERVED_WORD_ERR, "{0} ({1}) especificado entra en conflicto con la palabra reservada de Oracle." },
  { ResourceKey.action( DBCAErrorCode.DV_OWNER_NAME_IS_RESERVED_WORD_ERR), "Especifique un {0} diferente." },

 //DV user name length
  { DBCAErrorCode.DV_OWNER_NAME_LENGTH_ERR, "El ({0}) especificado es demasiado corto o demasiado largo." },
  { ResourceKey.cause( DBCAErrorCode.DV_OWNER_NAME_LENGTH_ERR), "({0}) debe tener 2 caracteres como mínimo y 30 caracteres como máximo." },
 //DV user name has bad character
  { DBCAErrorCode.DV_OWNER_NAME_WITH_BAD_CHARS_ERR, "{0} contiene caracteres que no están permitidos." },
  { ResourceKey.action( DBCAErrorCode.DV_OWNER_NAME_WITH_BAD_CHARS_ERR), "Especifique {0} sin ninguno de los siguientes caracteres.\n({1})"},
  { DBCAErrorCode.DV_MANAGER_SAME_AS_OWNER_ERR, "El propietario de Database Vault y el gestor de cuentas de Database Vault no pueden ser el mismo." },
  { DBCAErrorCode.DV_PASSWORD_SAME_AS_USER_NAME_ERR, "La contraseña de {0} no puede ser igual que la del propietario de Database Vault o el gestor de cuentas de Database Vault." },
  { ResourceKey.action( DBCAErrorCode.DV_PASSWORD_SAME_AS_USER_NAME_ERR), "El propietario de Database Vault y el gestor de cuentas de Database Vault deben tener contraseñas diferentes." },
  { DBCAErrorCode.DV_PASSWORD_COMPLEXITY_WARN, "La contraseña especificada no cumple con los estándares recomendados por Oracle." },
  { ResourceKey.cause( DBCAErrorCode.DV_PASSWORD_COMPLEXITY_WARN), "La contraseña {0} debe contener como mínimo {1} caracteres y como máximo {2} caracteres." +
                                       " Además, la contraseña debe contener como mínimo un carácter alfabético, un dígito y un carácter no alfanumérico. " +
                                       "El carácter no alfanumérico debe ser uno de los siguientes: almohadilla (#), porcentaje (%), acento circunflejo (^), " +
                                       "guión (-), subrayado (_), más (+), tilde (~), corchete de apertura ([), corchete de cierre (]), punto (.) o coma (,)." },
  { DBCAErrorCode.DV_PASSWORD_WITH_REPEATED_CHARS_ERR, "La contraseña de {0} no puede contener ningún carácter repetitivo ni consecutivo." },

  { DBCAErrorCode.INCORRECT_LBACSYS_PASSWORD_ERR, "Contraseña de LBACSYS no válida."},
  { DBCAErrorCode.LBACSYS_ACCOUNT_LOCKED_ERR, "La cuenta LBACSYS está bloqueada. Se debe desbloquear esta cuenta para configurar Label Security en la PDB seleccionada."},
  { ResourceKey.action( DBCAErrorCode.LBACSYS_ACCOUNT_LOCKED_ERR), "Desbloquee la cuenta LBACSYS para continuar."},
  //DS related
  { DBCAErrorCode.DB_ALREADY_REGISTERED_WITH_DIR_SERVICE_WARN, "Ya se ha registrado una base de datos con el nombre ({0}) en el servicio de directorios. Si continúa con este nombre, se sobrescribirán los detalles de configuración existentes en el servicio de directorios."},
  { DBCAErrorCode.DB_NOT_REGISTERED_WITH_DIR_SERVICE_ERR, "La base de datos especificada ({0}) no está registrada en el servicio de directorios."},
  { ResourceKey.action( DBCAErrorCode.DB_NOT_REGISTERED_WITH_DIR_SERVICE_ERR), "Registre la base de datos especificada o verifique las credenciales del servicio de directorios."},
  { DBCAErrorCode.DIR_SERVICE_NOT_SELECTED_ERR, "Oracle Label Security (OLS) no se puede configurar con Oracle Internet Directory (OID) si no se selecciona la base de datos para su registro en OID."},
  { ResourceKey.action( DBCAErrorCode.DIR_SERVICE_NOT_SELECTED_ERR), "Registre la base de datos en OID para configurar OLS con OID."},
  { DBCAErrorCode.ARGUMENT_NOT_ALLOWED_IN_PDB_CONFIG_ERR, "El argumento de la línea de comandos {0} no es válido para configurar una base de datos conectable."},
  { ResourceKey.action( DBCAErrorCode.ARGUMENT_NOT_ALLOWED_IN_PDB_CONFIG_ERR), "Elimine {0} de la lista de argumentos de la línea de comandos."},
  { DBCAErrorCode.CANNOT_SELECT_OID_WITH_UNREGISTERED_DB_ERR, "Oracle Label Security (OLS) no se puede configurar en Oracle Internet Directory (OID) si la base de datos ({0}) no está registrada en OID."},
  { ResourceKey.action( DBCAErrorCode.CANNOT_SELECT_OID_WITH_UNREGISTERED_DB_ERR), "Registre la base de datos en OID para configurar OLS con OID."},
  { DBCAErrorCode.OLS_WITHOUT_OID_NOT_SUPPORTED_IN_PDB_ERR, "No se puede configurar OLS (Oracle Label Security) sin OID (Oracle Internet Directory) en la PDB cuando CDB está configurada para OLS con OID."},
  { ResourceKey.action( DBCAErrorCode.OLS_WITHOUT_OID_NOT_SUPPORTED_IN_PDB_ERR), "Configure OLS con OID o anule la selección de la opción de configuración de OLS para PDB."},
  { DBCAErrorCode.OLS_WITH_OID_NOT_SUPPORTED_IN_PDB_ERR, "No se puede configurar OLS (Oracle Label Security) con OID (Oracle Internet Directory) en la PDB cuando CDB está solo configurada para un OLS autónomo."},
  { ResourceKey.action( DBCAErrorCode.OLS_WITH_OID_NOT_SUPPORTED_IN_PDB_ERR), "Configure la OLS autónoma o anule la selección de la opción de configuración de OLS para PDB."},
  { DBCAErrorCode.CDB_NOT_CONFIGURED_WITH_OLS_ERR, "La base de datos de contenedor ({0}) seleccionada no se ha configurado con Oracle Label Security (OLS)."},
  { DBCAErrorCode.CDB_NOT_CONFIGURED_WITH_OLS_ERR, "OLS se puede configurar en PDB solo cuando se configura en la base de datos de contenedor."},
  { DBCAErrorCode.OLS_DISABLED_IN_PDB_ERR, "La opción OLS (Oracle Label Security) está desactivada en la PDB ({0}) seleccionada."},
  { DBCAErrorCode.OLS_DISABLED_IN_PDB_ERR, "Active la opción OLS en la PDB para realizar alguna configuración o anule la selección de la opción de configuración de OLS."},
  { DBCAErrorCode.OLS_WITH_OID_CONFIG_DISCOVERED_WARN, "Oracle Label Security (OLS) está configurado con el servicio de directorios en la base de datos seleccionada ({0}). La anulación del registro de la base de datos con servicio de directorios puede hacer que OLS no funcione del modo previsto."},

  { DBCAErrorCode.UNABLE_TO_CREATE_2WAY_SSL_WALLET_ERR, "No se ha podido crear la cartera para la autenticación bidireccional con el servicio de directorios: {0}"},
  { DBCAErrorCode.SSL_CERTIFICATE_NOT_FOUND_ERR, "El archivo de certificado ({0}) no existe."},
  { ResourceKey.action( DBCAErrorCode.SSL_CERTIFICATE_NOT_FOUND_ERR), "Verifique si la ruta de acceso del certificado es correcta."},

  //Sample schema related messages
  { DBCAErrorCode.INVALID_SYSTEM_PASSWORD_FOR_SAMPLE_SCHEMA_ERR, "No se ha podido conectar a la base de datos con la contraseña de SYSTEM especificada."},
  { ResourceKey.action( DBCAErrorCode.INVALID_SYSTEM_PASSWORD_FOR_SAMPLE_SCHEMA_ERR), "Especifique una contraseña de SYSTEM válida."},
  { DBCAErrorCode.SYSTEM_PASSWORD_FOR_SAMPLE_SCHEMA_NULL_ERR, "La contraseña de SYSTEM para el esquema de ejemplo no puede ser nula ni estar vacía."},
  { DBCAErrorCode.SAMPLE_SCHEMA_DISALLOWED_ON_NEW_POOL_WARN, "Para la base de datos gestionada por políticas, la instancia de la base de datos puede iniciarse en el nodo local en función de la disponibilidad del nodo. El esquema de ejemplo del nodo local solo se configurará cuando la instancia de la base de datos se inicie en el nodo local."},
  { DBCAErrorCode.UNABLE_TO_CONFIGURE_SAMPLE_SCHEMA_ERR, "El nodo local debe ser miembro de al menos uno de los pools de servidores especificados ({0}) para configurar el esquema de ejemplo."},
  { ResourceKey.action( DBCAErrorCode.UNABLE_TO_CONFIGURE_SAMPLE_SCHEMA_ERR), "Configure el nodo local para que sea miembro de un pool de servidores."},
  { DBCAErrorCode.DEPENDENTS_NOT_SELECTED_ERR, "Se ha seleccionado la opción {0} para instalar, pero la opción de requisitos {1} no está seleccionada."},
  { ResourceKey.action( DBCAErrorCode.DEPENDENTS_NOT_SELECTED_ERR), "Seleccione todas las opciones de requisitos para la opción {0}."},
  { DBCAErrorCode.DEPENDENTS_NOT_SELECTED_FOR_PDB_ERR, "Se ha seleccionado la opción {0} para instalar en PDB, pero la opción de requisitos {1} no está seleccionada."},
  { ResourceKey.action( DBCAErrorCode.DEPENDENTS_NOT_SELECTED_FOR_PDB_ERR), "Seleccione todas las opciones de requisitos para la opción {0} de PDB."},
  { DBCAErrorCode.OPTION_NOT_FEASIBLE_ERR, "La opción de base de datos ''{0}'' no se puede instalar en el directorio raíz de Oracle actual."},
  { ResourceKey.cause( DBCAErrorCode.OPTION_NOT_FEASIBLE_ERR), "El directorio raíz de Oracle no tiene la licencia necesaria para instalar la opción de base de datos especificada o no tiene todos los archivos de configuración necesarios." },
  { ResourceKey.action( DBCAErrorCode.OPTION_NOT_FEASIBLE_ERR), "Consulte la información de licencia de la edición de base de datos y la documentación específica sobre la opción de base de datos para conocer la lista de opciones de base de datos soportadas." },
  { DBCAErrorCode.UNABLE_TO_CREATE_SAMPLE_SCHEMA_FOR_MULTIPLE_PDB_ERR, "DBCA no permite que se configuren esquemas de ejemplo en la base de datos de contenedor con más de una PDB." },
  { ResourceKey.action( DBCAErrorCode.UNABLE_TO_CREATE_SAMPLE_SCHEMA_FOR_MULTIPLE_PDB_ERR), "Seleccione solo una PDB para que se cree en la base de datos de contenedor." },
  { DBCAErrorCode.OPTION_CANNOT_BE_CONFIGURED_WARN, "La opción ({0}) no se puede configurar en este directorio raíz." },
  { ResourceKey.action( DBCAErrorCode.OPTION_CANNOT_BE_CONFIGURED_WARN), "Anule la selección de la opción para continuar. Si continúa sin anular la selección, la opción quedará excluida de la configuración." },
  { DBCAErrorCode.NEED_TO_MODIFY_WALLET_FILE_UI_WARN, "La cartera de la base de datos ya existe para la base de datos actual con una contraseña de cartera diferente. Si continúa con esta contraseña se sobrescribirá el archivo de cartera existente para la base de datos." },
  { DBCAErrorCode.NEED_TO_MODIFY_WALLET_FILE_SILENT_ERR, "La cartera de la base de datos ya existe para la base de datos actual con una contraseña de cartera diferente." },
  { ResourceKey.action( DBCAErrorCode.NEED_TO_MODIFY_WALLET_FILE_SILENT_ERR), "Especifique la contraseña de cartera correcta o suprima la cartera existente y vuelva a intentarlo." },
  { DBCAErrorCode.CANNOT_SELECT_OID_WITHOUT_REGISTERED_LISTENERS_WARN, "No hay ningún listener asociado a la base de datos, lo cual es un requisito necesario para la correcta configuración de Oracle Label Security (OLS) con Oracle Internet Directory (OID)."},
  { ResourceKey.action( DBCAErrorCode.CANNOT_SELECT_OID_WITHOUT_REGISTERED_LISTENERS_WARN), "Registre la base de datos con un listener."},
  { DBCAErrorCode.CANNOT_REGISTER_DS_WITHOUT_REGISTERED_LISTENERS_ERR, "No hay ningún listener asociado a la base de datos, lo cual es necesario para la correcta configuración del servicio de directorios."},
  { ResourceKey.action( DBCAErrorCode.CANNOT_REGISTER_DS_WITHOUT_REGISTERED_LISTENERS_ERR), "Registre la base de datos con un listener."},

  //CRSADMIN role present
  { DBCAErrorCode.CRSADMIN_ROLE_NOT_PRESENT_FOR_SERVERPOOL_CREATION_ERR, "El usuario actual no tiene el rol de administrador de CRS."},
  { ResourceKey.cause( DBCAErrorCode.CRSADMIN_ROLE_NOT_PRESENT_FOR_SERVERPOOL_CREATION_ERR), "El rol de administración de CRS es necesario para crear un nuevo pool de servidores."},

  //No server available for PQ server pool creation
  { DBCAErrorCode.NO_SERVER_AVAILABLE_FOR_PQSERVERPOOL_CREATION_ERR, "No hay ningún servidor disponible para crear un pool de servidores de consulta paralela."},
  { ResourceKey.action( DBCAErrorCode.NO_SERVER_AVAILABLE_FOR_PQSERVERPOOL_CREATION_ERR), "Seleccione un pool de servidores de consulta paralela existente o cree un pool de servidores nuevo."},

  //Not servers are free (List of servers considered during creation is empty)
  { DBCAErrorCode.NO_SERVER_AVAILABLE_FOR_SERVERPOOL_CREATION_ERR, "No hay ningún servidor disponible para crear un pool de servidores."},
  { ResourceKey.action( DBCAErrorCode.NO_SERVER_AVAILABLE_FOR_SERVERPOOL_CREATION_ERR), "Seleccione un pool de servidores existente o cree un pool de servidores nuevo."},

  { DBCAErrorCode.OPTION_TABLESPACE_NOT_FEASIBLE_ERR, "El tablespace especificado\"{0}\" no se puede utilizar para la instalación del componente \"{1}\" de la base de datos."},
  { ResourceKey.action( DBCAErrorCode.OPTION_TABLESPACE_NOT_FEASIBLE_ERR), "Especifique un nombre de tablespace diferente."},

  { DBCAErrorCode.SERVER_POOL_ALREADY_EXISTS_ERR, "Ya existe un pool de servidores con el nombre ({0})." },
  { ResourceKey.action( DBCAErrorCode.SERVER_POOL_ALREADY_EXISTS_ERR), "Especifique un nuevo nombre de pool de servidores." },
  // Create server pool errors
  { DBCAErrorCode.PQSERVERPOOL_CREATION_NOT_SUPPORTED_ON_NON_FLEX_CLUSTER_ERR, "No se puede crear el pool de servidores ({0}) en este entorno de infraestructura de grid." },
  { ResourceKey.cause( DBCAErrorCode.PQSERVERPOOL_CREATION_NOT_SUPPORTED_ON_NON_FLEX_CLUSTER_ERR), "El pool de servidores de Consulta Paralela/Granja de Lectura solo se puede crear en un entorno de cluster Flex." },
  { DBCAErrorCode.PQSERVERPOOL_NOT_SUPPORTED_ON_RACONE_ERR, "El pool de servidores de consulta paralela ({0}) no está soportado en la base de datos de Oracle RAC One Node." },
  { DBCAErrorCode.SAME_SERVERPOOL_NAMES_USED_FOR_PQPOOL_AND_NORMAL_SERVERPOOL_CREATION_ERR, "Se han especificado los mismos nombres de pool de servidores ({0}) para crear diferentes tipos de pools de servidores." },
  { ResourceKey.cause( DBCAErrorCode.SAME_SERVERPOOL_NAMES_USED_FOR_PQPOOL_AND_NORMAL_SERVERPOOL_CREATION_ERR), "Especifique un nombre de pool de servidores diferente para cada tipo de pool de servidores." },
  { DBCAErrorCode.LOCAL_NODE_NOT_ASSIGNED_TO_SERVERPOOL_ERR, "El nodo local no es un miembro del pool de servidores ({0})." },
  { ResourceKey.cause( DBCAErrorCode.LOCAL_NODE_NOT_ASSIGNED_TO_SERVERPOOL_ERR), "Para crear una base de datos gestionada por políticas de instancia única, el nodo local debe ser miembro del pool de servidores." },
  { DBCAErrorCode.VALIDATION_OF_SERVERPOOL_FAILED_ERR, "Fallo al validar el pool de servidores ({0})." },
  { DBCAErrorCode.NOT_ENOUGH_SERVERS_AVAILABLE_FOR_ALLOCATION_WARN, "No hay suficientes servidores disponibles para asignar al pool de servidores." },
  { ResourceKey.action( DBCAErrorCode.NOT_ENOUGH_SERVERS_AVAILABLE_FOR_ALLOCATION_WARN), "Modifique la cardinalidad especificada o asigne más servidores al pool de servidores libres." },
  { DBCAErrorCode.NOT_ENOUGH_SERVERS_AVAILABLE_FOR_PQSERVERPOOL_ALLOCATION_WARN, "No hay suficientes servidores disponibles para asignar al pool de servidores de consulta paralela." },
  { ResourceKey.action( DBCAErrorCode.NOT_ENOUGH_SERVERS_AVAILABLE_FOR_PQSERVERPOOL_ALLOCATION_WARN), "Modifique la cardinalidad especificada o asigne más servidores al pool de servidores libres." },
  { DBCAErrorCode.SERVER_POOL_NAME_TOO_LONG_ERR, "El nombre del pool de servidores no puede superar los {0} caracteres." },
  { DBCAErrorCode.INVALID_CHARS_IN_SERVER_POOL_NAME_ERR, "El nombre del pool de servidores especificado no es válido." },
  { ResourceKey.cause( DBCAErrorCode.INVALID_CHARS_IN_SERVER_POOL_NAME_ERR), "El nombre del pool de servidores debe incluir solo caracteres alfabéticos, números o caracteres '_', '#', '.' o '$'." },
  { ResourceKey.action( DBCAErrorCode.INVALID_CHARS_IN_SERVER_POOL_NAME_ERR), "Especifique un nombre de pool de servidores válido." },
  { DBCAErrorCode.INVALID_START_CHARS_IN_SERVER_POOL_NAME_ERR, "El nombre del pool de servidores no puede empezar por \".\" o contener comillas simples." },
  { DBCAErrorCode.INVALID_SERVER_POOL_NAME_ERR, "El nombre del pool de servidores no puede ser \"Libre\" o \"Genérico\"." },
  { ResourceKey.action( DBCAErrorCode.INVALID_SERVER_POOL_NAME_ERR), "Especifique un nombre de pool de servidores diferente." },
  { DBCAErrorCode.CARDINALITY_LESS_THAN_ONE_ERR, "La cardinalidad especificada ({0}) no puede ser menor a uno." },
  { DBCAErrorCode.ATLEAST_ONE_HUB_CATEGORY_POOL_SHOULD_BE_SELECTED_ERR, "No se ha seleccionado ningún pool de servidores de categoría hub." },
  { ResourceKey.action( DBCAErrorCode.ATLEAST_ONE_HUB_CATEGORY_POOL_SHOULD_BE_SELECTED_ERR), "Seleccione al menos un pool de servidores de categoría hub." },
  { DBCAErrorCode.NODELIST_EMPTY_ERR, "La lista de nodos donde la base de datos se debe crear no puede estar vacía." },
  { DBCAErrorCode.LOCAL_NODE_NOT_IN_NODELIST_ERR, "El nodo local ({0}) debe formar parte de la lista de nodos para la creación de la base de datos." },
  { ResourceKey.action( DBCAErrorCode.LOCAL_NODE_NOT_IN_NODELIST_ERR), "Especifique el nodo local en la lista de nodos." },

  //Clusterware Versions Incompatible
  { DBCAErrorCode.HA_VERSION_INCOMPATIBLE_WARN, "La versión de la infraestructura de grid de Oracle para el software del servidor independiente es inferior a la versión del software de base de datos. La base de datos creada no se registrará en la infraestructura de grid de Oracle."},
  { ResourceKey.action( DBCAErrorCode.HA_VERSION_INCOMPATIBLE_WARN), "Actualice la versión del software de infraestructura de grid para registrar la base de datos."},

  //No HA Services
  { DBCAErrorCode.HA_NOT_RUNNING_WARN, "Oracle Restart no se está ejecutando en el directorio raíz de la infraestructura de grid. La base de datos creada no se registrará en la infraestructura de grid de Oracle."},
  { ResourceKey.action( DBCAErrorCode.HA_NOT_RUNNING_WARN), "Inicie Oracle Restart en el directorio raíz de la infraestructura de grid."},

  //RAC not supported on Standard Edition
  { DBCAErrorCode.RAC_NOT_SUPPORTED_IN_SE_ERR, "La creación de la base de datos Real Application Cluster (RAC) no está soportada en el directorio raíz de Standard Edition." },
  { ResourceKey.cause( DBCAErrorCode.RAC_NOT_SUPPORTED_IN_SE_ERR), "La creación de la base de datos RAC solo está soportada en el directorio raíz de Enterprise Edition." },


  //CRS version does not match with RAC version
  { DBCAErrorCode.CRS_VERSION_NOT_MATCH_ERR, "La versión del software de la infraestructura de grid de Oracle ({0}) es inferior a la versión del software de la base de datos RAC." },
  { ResourceKey.action( DBCAErrorCode.CRS_VERSION_NOT_MATCH_ERR), "Actualice la infraestructura de grid de Oracle a la versión ({1}) o posterior antes de continuar." },
  //CRS version could not be detected for RAC DB creation
  { DBCAErrorCode.UNABLE_TO_DETECT_CRS_VERSION_ERR, "No se ha podido detectar la versión del software de infraestructura de Oracle." },
  { ResourceKey.action( DBCAErrorCode.UNABLE_TO_DETECT_CRS_VERSION_ERR), "Verifique el estado de la infraestructura de grid de Oracle y asegúrese de que se está ejecutando en el sistema." },

  { DBCAErrorCode.NO_SERVERPOOL_SELECTED_ERR, "No se ha seleccionado ningún pool de servidores para la creación de la base de datos." },
  { ResourceKey.action( DBCAErrorCode.NO_SERVERPOOL_SELECTED_ERR), "Seleccione al menos un pool de servidores existente para la creación de la base de datos." },
  { DBCAErrorCode.SERVER_POOL_SPACE_IN_NAME_ERR, "El nombre del pool de servidores no puede contener ningún espacio." },
  { DBCAErrorCode.ADMIN_MANAGED_DB_NODE_CANNOT_BE_LEAF_ERR, "No se puede crear la base de datos gestionada por administración en los nodos de hoja." },
  { ResourceKey.cause( DBCAErrorCode.ADMIN_MANAGED_DB_NODE_CANNOT_BE_LEAF_ERR), "Los nodos ({0}) son nodos de hoja." },
  { ResourceKey.action( DBCAErrorCode.ADMIN_MANAGED_DB_NODE_CANNOT_BE_LEAF_ERR), "Especifique solo nodos hub para crear una base de datos gestionada por administración." },
  { DBCAErrorCode.NOT_ALL_NODES_ARE_ACCESSIBLE_ERR, "No se puede acceder a algunos de los nodos ({0})." },
  { ResourceKey.action( DBCAErrorCode.NOT_ALL_NODES_ARE_ACCESSIBLE_ERR), "Asegúrese de que todos los nodos especificados para la creación de la base de datos son accesibles." },
  { DBCAErrorCode.SELECTED_NODE_NOT_CRS_CONFIGURED_ERR, "El nodo especificado ({0}) no está configurado con la infraestructura de grid de Oracle." },
  { ResourceKey.cause( DBCAErrorCode.SELECTED_NODE_NOT_CRS_CONFIGURED_ERR), "La creación de la base de datos RAC solo se puede realizar en nodos configurados con la infraestructura de grid de Oracle." },
  { DBCAErrorCode.SERVER_POOL_DOES_NOT_EXIST_ERR, "El pool de servidores seleccionado ({0}) no existe." },
  { ResourceKey.action( DBCAErrorCode.SERVER_POOL_DOES_NOT_EXIST_ERR), "Seleccione un pool de servidores existente." },

  { DBCAErrorCode.NO_NEW_SERVER_POOL_FOR_SI_POLICY_DB_ERR, "No se puede llevar a cabo una nueva creación de pool de servidores como parte de una creación de base de datos gestionada por políticas de instancia única." },
  { ResourceKey.action( DBCAErrorCode.NO_NEW_SERVER_POOL_FOR_SI_POLICY_DB_ERR), "Proporcione un pool de servidores existente que tenga el miembro del nodo " +
                                                                                          "local con el fin de crear una base de datos gestionada por políticas de instancia única." },

  { DBCAErrorCode.ATLEAST_ONE_CREATION_OPTION_TO_BE_SELECTED_ERR, "Se debe seleccionar al menos una opción de creación." },
  { ResourceKey.action( DBCAErrorCode.ATLEAST_ONE_CREATION_OPTION_TO_BE_SELECTED_ERR), "Seleccione al menos una de las opciones de creación: opción de creación de bases de datos, opción de creación de plantillas u opción de generación de scripts." },

  { DBCAErrorCode.OPTION_MUST_BE_ENABLED_IN_CDB_ERR, "La opción {0} está activada en las PDB pero no en la CDB." },
  { ResourceKey.cause( DBCAErrorCode.OPTION_MUST_BE_ENABLED_IN_CDB_ERR),"Esta opción se debe activar en la CDB para incluirla en las PDB." },
  { ResourceKey.action( DBCAErrorCode.OPTION_MUST_BE_ENABLED_IN_CDB_ERR), "Active la opción {0} en la CDB." },

  { DBCAErrorCode.CUSTOM_SCRIPT_FILE_NOT_EXISTS_ERR, "El script personalizado especificado ({0}) no existe." },
  { ResourceKey.action( DBCAErrorCode.CUSTOM_SCRIPT_FILE_NOT_EXISTS_ERR), "Especifique un script personalizado válido." },
  { DBCAErrorCode.REPEATED_SCRIPT_IN_THE_LIST_WARN, "El script personalizado ({0}) se ha especificado varias veces en la lista." },

  //instance block
  { DBCAErrorCode.LAST_INSTANCE_CANNOT_BE_DELETED_ERR, "La instancia seleccionada ({0}) es la última instancia de la base de datos. No se puede suprimir." },
  { ResourceKey.action( DBCAErrorCode.LAST_INSTANCE_CANNOT_BE_DELETED_ERR), "Utilice la función 'Suprimir Base de Datos' para suprimir la instancia y la base de datos." },
  { DBCAErrorCode.CANNOT_DELETE_LOCAL_INSTANCE_ERR, "La instancia ({0}) es una instancia local. No se puede suprimir." },
  { ResourceKey.action( DBCAErrorCode.CANNOT_DELETE_LOCAL_INSTANCE_ERR), "Intente esta operación desde otro nodo del cluster." },
  { DBCAErrorCode.CANNOT_DELETE_ONLY_PREFERRED_INSTANCE_ERR, "La instancia seleccionada no se puede suprimir porque los siguientes servicios tienen esta instancia como instancia preferida.\n ({0})" },
  { ResourceKey.action( DBCAErrorCode.CANNOT_DELETE_ONLY_PREFERRED_INSTANCE_ERR), "Actualice la configuración del servicio para eliminarla como instancia preferida."},
  { DBCAErrorCode.INSTANCE_DELETION_NODELIST_MISMATCH_ERR, "La instancia ({0}) no está en ejecución en el nodo ({1})." },
  { ResourceKey.action( DBCAErrorCode.INSTANCE_DELETION_NODELIST_MISMATCH_ERR), "Especifique el nombre de instancia correcto y su nodo correspondiente." },
  { DBCAErrorCode.LOCAL_INSTANCE_OF_DB_NOT_RUNNING_ERR, "La instancia de nodo local ({0}) no está en ejecución." },
  { ResourceKey.action( DBCAErrorCode.LOCAL_INSTANCE_OF_DB_NOT_RUNNING_ERR), "Inicie la instancia local e inténtelo de nuevo." },
  { DBCAErrorCode.INSTANCE_NOT_EXIST_ERR, "La instancia especificada ({0}) no existe." },
  { ResourceKey.action( DBCAErrorCode.INSTANCE_NOT_EXIST_ERR), "Especifique una instancia de base de datos existente." },
  { DBCAErrorCode.NODE_FOR_INSTANCE_MGMT_IS_NULL_ERR, "No se ha especificado el nombre del nodo para la operación de adición de instancia." },
  { ResourceKey.action( DBCAErrorCode.NODE_FOR_INSTANCE_MGMT_IS_NULL_ERR), "Especifique un nombre de nodo para la operación de adición de instancia." },
  { DBCAErrorCode.INSTANCE_EXISTS_ALREADY_ERR, "Ya existe otra instancia con el nombre ({0}) y está en ejecución para la base de datos ({1})." },
  { ResourceKey.action( DBCAErrorCode.INSTANCE_EXISTS_ALREADY_ERR), "Especifique un nombre de instancia diferente." },
  { DBCAErrorCode.LEAF_NODE_NOT_ALLOWED_FOR_ADD_INSTANCE_ERR, "El nodo especificado para la operación de adición de instancia ({0}) es un nodo de hoja." },
  { ResourceKey.action( DBCAErrorCode.LEAF_NODE_NOT_ALLOWED_FOR_ADD_INSTANCE_ERR), "Especifique solo nodos hub para la operación de adición de instancias." },
  { DBCAErrorCode.INSTANCE_NOT_ENABLED_WARN, "La instancia ({0}) está desactivada. Para suprimir una instancia, esta se debe activar en el recurso de clusterware. DBCA activará la instancia primero y después intentará suprimirla." },
  //node not part of cluster
  { DBCAErrorCode.NODE_NOT_PART_OF_CLUSTER_ERR, "El nodo especificado para la adición de instancia ({0}) no forma parte del cluster." },
  { ResourceKey.action( DBCAErrorCode.NODE_NOT_PART_OF_CLUSTER_ERR), "Especifique un nodo que forme parte de un cluster para realizar una operación de adición de instancia." },
  { DBCAErrorCode.DB_NAME_CONTAINS_INVALID_CHARS_ERR, "El {0} especificado contiene caracteres no alfanuméricos." },
  { ResourceKey.action( DBCAErrorCode.DB_NAME_CONTAINS_INVALID_CHARS_ERR), "Especifique un ({0}) que empiece por un carácter alfabético y contenga solo caracteres alfanuméricos." },
  { DBCAErrorCode.DB_NAME_SHOULD_START_WITH_ALPHA_ERR, "El ({0}) especificado no empieza por un carácter alfabético." },
  { ResourceKey.action( DBCAErrorCode.DB_NAME_SHOULD_START_WITH_ALPHA_ERR), "Especifique un ({0}) que empiece por un carácter alfabético y contenga solo caracteres alfanuméricos." },
  { DBCAErrorCode.ASM_INSTANCE_NOT_VALIDATED_ERR, "No se ha podido validar ASM. No se ha detectado ningún grupo de discos." },

  //Memory management for Linux
  { DBCAErrorCode.NOT_ENOUGH_SHM_MEMORY_WARN, "El uso de la gestión de memoria automática requiere {1} MB. El espacio actualmente disponible es de solo {0} MB en el nodo {2}." },
  { ResourceKey.action( DBCAErrorCode.NOT_ENOUGH_SHM_MEMORY_WARN), "Si desea utilizar la gestión automática de memoria, debe liberar espacio en /dev/shm o reducir la memoria asignada a la base de datos Oracle." },

  //Not in shared storage
  { DBCAErrorCode.DATAFILES_SPFILE_NOT_SHARED_ERR, "El archivo de datos existente o SPFile no está en una ubicación compartida." },
  { ResourceKey.action( DBCAErrorCode.DATAFILES_SPFILE_NOT_SHARED_ERR), "Actualice la ubicación {0} a la ubicación compartida." },
  { DBCAErrorCode.PROVIDED_VALUE_IS_RESERVE_WORD_ERR, "El ({0}) especificado es una palabra reservada de SQL." },
  { ResourceKey.action( DBCAErrorCode.PROVIDED_VALUE_IS_RESERVE_WORD_ERR), "Especifique un valor diferente para ({0})." },
  { DBCAErrorCode.SID_NOT_SAME_AS_GDB_IN_POLICY_MANAGED_ERR, "El SID no coincide con los primeros ocho caracteres del nombre de base de datos global especificado." },
  { ResourceKey.action( DBCAErrorCode.SID_NOT_SAME_AS_GDB_IN_POLICY_MANAGED_ERR), "El SID debe coincidir con los primeros ocho caracteres del nombre de base de datos global especificado, en la base de datos gestionada por políticas." },


  { DBCAErrorCode.OPTION_NOT_SELECTED_ERR, "No se ha especificado la opción {0}." },

 //##############PDB Operation related#################   
  //Incorrect PDB ARCHIVE File Path
  { DBCAErrorCode.INCORRECT_PDB_ARCHIVE_FILE_ERR, "El archivo de almacenamiento de PDB especificado ({0}) no es válido." },
  //Incorrect PDB METADATA FILE Path
  { DBCAErrorCode.INCORRECT_PDB_METADATA_ERR, "El archivo de metadatos especificado ({0}) no es válido." },
  //PDB name already exists
  { DBCAErrorCode.PDB_NAME_ALREADY_EXISTS_ERR, "Ya existe una PDB con el nombre ({0}) en la base de datos de contenedor." },
  { ResourceKey.action( DBCAErrorCode.PDB_NAME_ALREADY_EXISTS_ERR), "Especifique un nombre de PDB diferente." },
  { DBCAErrorCode.INVALID_PDB_ADMIN_USER_ERR, "El nombre de usuario administrador de PDB especificado ({0}) no es válido."},
  { ResourceKey.cause( DBCAErrorCode.INVALID_PDB_ADMIN_USER_ERR), "El nombre de usuario puede contener solo caracteres alfanuméricos y de subrayado (_), " +
                                                              "el símbolo del dólar ($) o la almohadilla (#) y no debe empezar por C##."},
  { DBCAErrorCode.ORACLE_R_USER_INVALID_ERR, "El nombre de usuario especificado de Oracle R ({0}) no es válido."},
  { ResourceKey.cause( DBCAErrorCode.ORACLE_R_USER_INVALID_ERR), "El nombre de usuario puede contener solo caracteres alfanuméricos y de subrayado (_), " +
                                                              "el símbolo del dólar ($) o la almohadilla (#) y no debe empezar por C##."},
  { DBCAErrorCode.PDB_MAX_DATAFILES_COUNT_EXCEEDED_ERR, "Para la PDB se deben crear ({0}) archivos de datos. La base de datos de contenedor supera el número máximo de archivos de datos especificado en el parámetro de inicialización db_files ({1})." },
  { ResourceKey.action( DBCAErrorCode.PDB_MAX_DATAFILES_COUNT_EXCEEDED_ERR), "Aumente el valor del parámetro de inicialización db_files en la base de datos de contenedor." },
  { DBCAErrorCode.PDB_DATAFILE_LOC_NOT_EMPTY_WARN, "La ubicación de archivos de datos de PDB ({0}) no está vacía. Se recomienda disponer de un directorio vacío para los archivos de datos de PDB." },
  { ResourceKey.action( DBCAErrorCode.PDB_DATAFILE_LOC_NOT_EMPTY_WARN), "Especifique una ubicación diferente para el almacenamiento de los archivos de datos de PDB." },
  { DBCAErrorCode.PDB_DATAFILE_LOC_IN_USE_ERR, "Los archivos de la base de datos se encuentran en la ubicación de archivos de datos de PDB ({0})." },
  //PDB DATAFILE LOCATION NOT EMPTY
  { ResourceKey.cause( DBCAErrorCode.PDB_DATAFILE_LOC_IN_USE_ERR), "El directorio de loa archivos de datos de PDB no está vacío." },
  { ResourceKey.action( DBCAErrorCode.PDB_DATAFILE_LOC_IN_USE_ERR), "Especifique una ubicación diferente para el almacenamiento de los archivos de datos de PDB." },
  { DBCAErrorCode.WORK_AREA_NOT_PROVIDED_ERR, "La ubicación del área de trabajo no puede ser nula ni estar vacía." },
  { ResourceKey.action( DBCAErrorCode.WORK_AREA_NOT_PROVIDED_ERR), "Especifique una ubicación de área de trabajo existente en la que se descomprimirá el archivo de almacenamiento PDB." },
  { DBCAErrorCode.WORK_AREA_NOT_EXISTING_ERR, "La ubicación del área de trabajo especificada ({0}) no existe." },
  { ResourceKey.action( DBCAErrorCode.WORK_AREA_NOT_EXISTING_ERR), "Especifique una ubicación existente para el área de trabajo." },
  { DBCAErrorCode.WORK_AREA_ON_ASM_ERR, "La ubicación del área de trabajo especificada ({0}) está en ASM." },
  { ResourceKey.action( DBCAErrorCode.WORK_AREA_ON_ASM_ERR), "Especifique una ubicación de sistema de archivos existente para el área de trabajo." },
  { DBCAErrorCode.PDB_WITH_DIFF_BLOCK_SIZE_ERR, "La PDB seleccionada ({0}) tiene tablespaces con diferentes tamaños de bloque." },
  { ResourceKey.cause( DBCAErrorCode.PDB_WITH_DIFF_BLOCK_SIZE_ERR), "La desconexión de PDB utilizando la opción del juego de archivos no está soportada para tablespaces que tienen diferentes tamaños de bloque." },
  { ResourceKey.action( DBCAErrorCode.PDB_WITH_DIFF_BLOCK_SIZE_ERR), "Seleccione una PDB diferente." },

  { DBCAErrorCode.PDB_ADMIN_USER_NOT_UNIQUE_ERR, "Ya existe un usuario con el nombre ({0}) en la base de datos." },
  { ResourceKey.action( DBCAErrorCode.PDB_ADMIN_USER_NOT_UNIQUE_ERR), "Especifique un usuario administrador de PDB que no exista." },
  { DBCAErrorCode.PDB_ON_ASM_ERR, "La PDB seleccionada ({0}) tiene uno o más archivos de datos en ASM." },
  { ResourceKey.cause( DBCAErrorCode.PDB_ON_ASM_ERR), "La desconexión de PDB utilizando la opción de archivo PDB no está soportada para PDB con archivos de datos en ASM." },
  { ResourceKey.action( DBCAErrorCode.PDB_ON_ASM_ERR), "Seleccione una PDB diferente." },
  { DBCAErrorCode.ASM_DIR_EXISTENCE_ERR, "La ubicación seleccionada del archivo de datos de ASM PDB ({0}) no existe." },
  { ResourceKey.cause( DBCAErrorCode.ASM_DIR_EXISTENCE_ERR), "Se ha detectado que la instancia de ASM no se está ejecutando en este nodo local." +
                                                              " El directorio PDB debe estar presente en el grupo de discos seleccionado si la instancia de ASM local no está presente."  },
  { ResourceKey.action( DBCAErrorCode.ASM_DIR_EXISTENCE_ERR), "Cree el directorio ({0}) en el grupo de discos de ASM y vuelva a intentar la operación." },

  //PDB file location checks
  { DBCAErrorCode.PDB_PARENT_FILE_NOT_EXISTS_ERR, "El directorio principal especificado para {1} ({0}) no existe." },
  { ResourceKey.action( DBCAErrorCode.PDB_PARENT_FILE_NOT_EXISTS_ERR), "Especifique una ubicación de directorio existente para {1}." },
  { DBCAErrorCode.PDB_FILE_EXISTS_ERR, "El archivo ({0}) ya existe en la misma ubicación." },
  { ResourceKey.action( DBCAErrorCode.PDB_FILE_EXISTS_ERR), "Especifique un archivo que no exista para {1}." },
  { DBCAErrorCode.PDB_FILE_SPECIFIED_IS_DIR_ERR, "({0}) no es un nombre de archivo válido." },
  { ResourceKey.action( DBCAErrorCode.PDB_FILE_SPECIFIED_IS_DIR_ERR), "Especifique un nuevo nombre de archivo en una ubicación de directorio existente." },

  //PDB Incompatible for CDB
  { DBCAErrorCode.PDB_INCOMPATIBLE_ERR, "El archivo de metadatos de PDB especificado no se puede utilizar para crear una PDB en la CDB seleccionada." },

  { DBCAErrorCode.PDB_INCOMPATIBLE_WARN, "El archivo de metadatos de PDB especificado no es compatible para crear una PDB en la CDB seleccionada. Esto podría afectar al proceso de creación de PDB y la PDB podría estar en modo de montaje al final de esta operación." },
  //PDB version Incompatible
  { DBCAErrorCode.PDB_XML_VERSION_INCOMPATIBLE_ERR, "La PDB especificada es de una versión superior ({0}) a la base de datos de contenedor seleccionada ({1})." },
  { ResourceKey.cause( DBCAErrorCode.PDB_XML_VERSION_INCOMPATIBLE_ERR), "La versión de la PDB debe ser inferior o igual a la versión de la base de datos de contenedor." },

  { DBCAErrorCode.PDB_SOURCE_TYPE_NULL_ERR, "No se ha especificado el tipo de origen PDB." },

  //PDB Location Type
  { DBCAErrorCode.PDB_INCOMPATIBLE_LOCATION_TYPE_WARN, "Tipo de ubicación incompatible para la creación de PDB." },
  { ResourceKey.cause( DBCAErrorCode.PDB_INCOMPATIBLE_LOCATION_TYPE_WARN), "La base de datos de contenedor seleccionada se ha configurado con OMF, por lo que PDB se colocará en la misma ubicación de OMF."},

  //Invalid PDB Backup in PDB Template
  { DBCAErrorCode.PDB_BACKUP_FILE_NOT_EXIST_ERR, "Archivo de datos de copia de seguridad de PDB no válido." },
  { ResourceKey.action( DBCAErrorCode.PDB_BACKUP_FILE_NOT_EXIST_ERR), "Especifique un archivo de datos de copia de seguridad de PDB existente." },

  //Same PDBID already existing
  { DBCAErrorCode.PDB_WITH_SAME_DBID_EXISTS_ERR, "Ya hay una PDB ({0}) con el mismo identificador de PDB que la copia de seguridad de PDB especificada." },
  { ResourceKey.cause( DBCAErrorCode.PDB_WITH_SAME_DBID_EXISTS_ERR), "Ha seleccionado conectar una PDB usando una copia de seguridad de PDB sin opción de clonación. " +
                                                              "Pero ya hay una PDB existente ({0}) con el mismo identificador de PDB que la copia de seguridad de PDB especificada." },
  { ResourceKey.action( DBCAErrorCode.PDB_WITH_SAME_DBID_EXISTS_ERR), "Seleccione la opción de clonación para crear una PDB nueva o especifique otra copia de seguridad de PDB." },


  { DBCAErrorCode.PDB_BACKUP_FILE_CANNOT_BE_READ_ERR, "Archivo de datos de copia de seguridad de PDB no válido." },
  { ResourceKey.cause( DBCAErrorCode.PDB_BACKUP_FILE_CANNOT_BE_READ_ERR), "No se puede leer el archivo de datos de copia de seguridad de PDB {0}." },

  //##############PDB Operation related#################

  { DBCAErrorCode.PDB_SEED_OPERATION_NOT_ALLOWED, "No se pueden realizar operaciones en PDB$SEED." },

  { DBCAErrorCode.PDB_RESTART_REQUIRED_WARN, "La base de datos conectable ({0}) se cerrará y abrirá en modo de solo lectura para realizar la operación de clonación." },

  { DBCAErrorCode.FILE_NAME_CONVERT_NOT_SPECIFIED_ERR, "No se han especificado las ubicaciones de destino de los archivos de datos de PDB para la opción 'copyPDBFiles'." },
  { ResourceKey.action( DBCAErrorCode.FILE_NAME_CONVERT_NOT_SPECIFIED_ERR), "Especifique la ubicación de destino de los archivos de datos de PDB con la opción de la línea de comandos 'fileNameConvert'." },

  { DBCAErrorCode.NO_CONFIG_MODIFICATION_ERR, "No se puede realizar la operación de configuración de la base de datos." },
  { ResourceKey.cause( DBCAErrorCode.NO_CONFIG_MODIFICATION_ERR), "No se ha especificado ninguna actualización de configuración para la base de datos o " +
                                                                "las opciones especificadas ya están configuradas en la base de datos indicada." },

  { DBCAErrorCode.NO_CONFIG_MODIFICATION_IN_PDB_ERR, "No se puede realizar la operación de configuración de la base de datos conectable." },
  { ResourceKey.cause( DBCAErrorCode.NO_CONFIG_MODIFICATION_IN_PDB_ERR), "No se ha especificado ninguna actualización de configuración para la base de datos conectable o " +
                                               "las opciones especificadas ya están configuradas en la base de datos conectable especificada." },

  { DBCAErrorCode.DB_RESTART_REQUIRED_WARN, "La base de datos se reiniciará con el fin de configurar las opciones seleccionadas."},

  { DBCAErrorCode.DELETE_DATABASE_WARN,     "El Asistente de configuración de bases de datos va a suprimir las instancias de Oracle " +
         "y los archivos de datos de la base de datos. Se perderá toda la información de la base de datos." },

  { DBCAErrorCode.DELETE_INSTANCE_WARN,     "El Asistente de configuración de bases de datos suprimirá la instancia de Oracle y " +
         "su estructura de directorios de OFA asociada. Se suprimirá toda la información sobre esta instancia.\n{0}" },
  { DBCAErrorCode.DELETE_TEMPLATE_WARN, "Esta operación suprimirá el archivo de plantilla \"{0}\" junto con los archivos de copia de seguridad de la base de datos que tenga asociados."},

  { DBCAErrorCode.RAC_SOFTWARE_NOT_ON_ALL_GI_NODES_ERR, "La infraestructura de grid de Oracle está instalada en los nodos ({0}); pero el software de Oracle RAC solo se encuentra en los nodos ({1})." },
  { ResourceKey.action( DBCAErrorCode.RAC_SOFTWARE_NOT_ON_ALL_GI_NODES_ERR), "Se recomienda que el software de Oracle RAC esté instalado en todos los nodos en los que se encuentre instalada la infraestructura de grid de Oracle para la base de datos gestionada por políticas." },
  { DBCAErrorCode.RAC_SOFTWARE_NOT_ON_NODES_PROVIDED_ERR, "El software de Oracle RAC no está instalado en los nodos ({0}) seleccionados para configurar." },
  { ResourceKey.action( DBCAErrorCode.RAC_SOFTWARE_NOT_ON_NODES_PROVIDED_ERR), "Instale el software de Oracle RAC en todos los nodos seleccionados antes de realizar la configuración de la base de datos." },
  { DBCAErrorCode.RAC_SOFTWARE_NOT_PRESENT_ON_CANDIDATE_NODES_ERR, "El software de Oracle RAC no está presente en los nodos candidatos ({0}) del pool de servidores ({1})." },
  { ResourceKey.action( DBCAErrorCode.RAC_SOFTWARE_NOT_PRESENT_ON_CANDIDATE_NODES_ERR), "Instale el software de Oracle RAC en todos los nodos candidatos antes de realizar la configuración de la base de datos." },

  { DBCAErrorCode.PRIMARY_DB_NOT_IN_ARCHIVELOG_MODE_ERR, "El modo de archive log no está activado en la base de datos primaria." },
  { ResourceKey.action( DBCAErrorCode.PRIMARY_DB_NOT_IN_ARCHIVELOG_MODE_ERR), "La base de datos primaria debe estar configurada con el modo archive log para crear una base de datos duplicada o en espera." },

  { DBCAErrorCode.SHARED_POOL_NOT_PROVIDED_ERR, "No se ha proporcionado el tamaño del pool compartido." },
  { ResourceKey.action( DBCAErrorCode.SHARED_POOL_NOT_PROVIDED_ERR), "Especifique un valor para el tamaño de pool compartido." },
  { DBCAErrorCode.MANUAL_MEMORY_MANAGEMENT_NO_VALUE_SPECIFIED_WARN, "Ha especificado la opción de configuración de gestión manual de memoria compartida, " +
                                                                    "pero no se ha indicado ningún valor para los parámetros de inicialización correspondientes. Por lo tanto, la base de datos se configurará con los valores de memoria por defecto." },
  { DBCAErrorCode.TEMPLATE_FILE_NOT_SPECIFIED_ERR, "No se ha especificado el archivo de plantilla." },

  { DBCAErrorCode.STANDBY_DB_NAME_NOT_SAME_AS_PRIMARY_DB_NAME_ERR, "El valor ({0}) especificado para el parámetro de inicialización ''db_name'' no es el " +
                                                            "mismo que el nombre de la base de datos primaria ({1})." },
  { ResourceKey.cause( DBCAErrorCode.STANDBY_DB_NAME_NOT_SAME_AS_PRIMARY_DB_NAME_ERR), "Para crear una base de datos en espera, el nombre de la base de datos debe ser el mismo que el de " +
                                                                "la base de datos primaria. Aun así, el parámetro de inicialización db_name especificado " +
                                                                    "o los 8 primeros caracteres del nombre de GDB no coinciden con el nombre de la base de datos primaria." },
  { ResourceKey.action( DBCAErrorCode.STANDBY_DB_NAME_NOT_SAME_AS_PRIMARY_DB_NAME_ERR), "Especifique el mismo valor para el parámetro de inicialización db_name o actualice " +
                                                         "el valor del nombre de GDB de forma que los 8 primeros caracteres de parte del nombre del host coincidan " +
                                                                  "con el nombre de la base de datos primaria." },

  { DBCAErrorCode.DUPLICATE_PDB_NAME_FOUND_ERR, "No se puede utilizar el mismo nombre de PDB ({0}) para más de una PDB." },
  { ResourceKey.action( DBCAErrorCode.DUPLICATE_PDB_NAME_FOUND_ERR), "Especifique un nombre de PDB único para cada PDB." },
  { DBCAErrorCode.ADDITIONAL_PDB_CREATION_NOT_SUPPORTED_WARN, "No se pueden crear PDB adicionales cuando se ha especificado una plantilla de base de datos " +
                                                                    "de contenedor para crear una base de datos." },
  { ResourceKey.action( DBCAErrorCode.ADDITIONAL_PDB_CREATION_NOT_SUPPORTED_WARN), "No especifique el recuento de PDB si se ha especificado una plantilla de base de " +
                                                                                           "datos de contenedor para crear una base de datos." },

 // Template related
  { DBCAErrorCode.NON_CDB_USER_PROVIDED_TEMPLATE_FOR_CDB_CREATION_ERR, "No se puede crear una base de datos de contenedor a partir de la plantilla {0}."},
  { ResourceKey.cause( DBCAErrorCode.NON_CDB_USER_PROVIDED_TEMPLATE_FOR_CDB_CREATION_ERR), "No se puede crear una base de datos de contenedor a partir de una plantilla clónica de base de datos creada a partir de una base de datos no de contenedor." },
  { ResourceKey.action( DBCAErrorCode.NON_CDB_USER_PROVIDED_TEMPLATE_FOR_CDB_CREATION_ERR), "Seleccione una plantilla estructural, una plantilla de base de datos de contenedor o una plantilla enviada por Oracle." },

  { DBCAErrorCode.NON_CDB_CREATION_USING_CDB_CLONE_TEMPLATE_ERR, "No se ha seleccionado la opción de creación de la base de datos de contenedor (CDB)."},
  { ResourceKey.cause( DBCAErrorCode.NON_CDB_CREATION_USING_CDB_CLONE_TEMPLATE_ERR), "Ha especificado la plantilla de base de datos ({0}) que representa la información de la base de datos de contenedor (CDB), " +
                                              "Pero no ha seleccionado la creación de la base de datos de contenedor (CDB). Solo se pueden crear bases de datos de contenedor (CDB) mediante esta plantilla."},
  { ResourceKey.action( DBCAErrorCode.NON_CDB_CREATION_USING_CDB_CLONE_TEMPLATE_ERR), "Seleccione la opción de creación de base de datos de contenedor (CDB). Especifique también una plantilla de base de datos distinta."},
  
//Duplicate Database related
  { DBCAErrorCode.ASM_NOT_CONFIGURED_ON_DUPLICATE_TARGET_ERR, "La ubicación de la base de datos duplicada contiene rutas de acceso de ubicación de ASM." },
  { ResourceKey.cause( DBCAErrorCode.ASM_NOT_CONFIGURED_ON_DUPLICATE_TARGET_ERR), "ASM no está configurado en este sistema." },
  { ResourceKey.action( DBCAErrorCode.ASM_NOT_CONFIGURED_ON_DUPLICATE_TARGET_ERR), "Especifique la ubicación de la base de datos apropiada para la base de datos duplicada." },
  { DBCAErrorCode.DUPLICATE_DB_LOCATION_ALREADY_CONTAINS_DATAFILE_ERR, "La ubicación del archivo de datos ({0}) utilizada para crear bases de datos duplicadas " +
                                                                            "no está vacía." },
  { ResourceKey.action( DBCAErrorCode.DUPLICATE_DB_LOCATION_ALREADY_CONTAINS_DATAFILE_ERR), "Especifique un directorio vacío válido para la ubicación de archivos de datos." },
  { DBCAErrorCode.DUPLICATE_DB_LOCATION_ALREADY_CONTAINS_CONTROLFILE_ERR, "El archivo de control ({0}) utilizado para bases de datos duplicadas ya existe." },
  { ResourceKey.action( DBCAErrorCode.DUPLICATE_DB_LOCATION_ALREADY_CONTAINS_CONTROLFILE_ERR), "Especifique una ubicación del archivo de control válida. Asegúrese de que se especifica una " +
                                                                            "ubicación del archivo de datos o del área de recuperación rápida válida." },

 //db_files check for create db
  { DBCAErrorCode.EXCEEDED_MAX_NUMBER_OF_DATAFILES_ERR, "La base de datos requiere que se creen {0} archivos de datos. No obstante, el valor especificado para el parámetro de inicialización ''db_files'' ({1}) es inferior al valor requerido." },
  { ResourceKey.cause( DBCAErrorCode.EXCEEDED_MAX_NUMBER_OF_DATAFILES_ERR), "El parámetro de inicialización 'db_files' representa el número máximo de archivos de datos que se puede crear en esta base de datos, pero el valor especificado para este parámetro de inicialización es inferior al número de archivos de datos que se va a crear para esta base de datos." },
  { ResourceKey.action( DBCAErrorCode.EXCEEDED_MAX_NUMBER_OF_DATAFILES_ERR), "Aumente el valor del parámetro de inicialización 'db_files' en la base de datos." },
  { DBCAErrorCode.EXCEEDED_DEFAULT_NUMBER_OF_DATAFILES_WARN, "Esta base de datos dará como resultado la creación de aproximadamente {0} archivos de datos, " +
                                                             "lo que supera el valor por defecto del parámetro de inicialización ''db_files'' ({1}). El valor de ''db_files'' se definirá en {0}." },
  { ResourceKey.cause( DBCAErrorCode.EXCEEDED_DEFAULT_NUMBER_OF_DATAFILES_WARN), "El parámetro de " +
                                                    "inicialización 'db_files' representa el número máximo de archivos de datos que se pueden crear en esta base de datos. Según las entradas proporcionadas, " +
                                                    "el número esperado de archivos de datos que se crearán superará el valor por defecto de 'db_files'." },

  { DBCAErrorCode.OTHER_CONFIG_OPTIONS_SPECIFIED_ERR, "La configuración para mover archivos de la base de datos no se puede realizar con otras opciones de configuración." },
  { ResourceKey.action( DBCAErrorCode.OTHER_CONFIG_OPTIONS_SPECIFIED_ERR), "Especificar la opción para mover archivos de la base de datos sin las demás opciones de configuración" },
  { DBCAErrorCode.FRA_NOT_CONFIGURED_IN_SOURCE_DB_ERR, "El movimiento de archivos de base de datos no puede realizar la configuración del área de recuperación rápida." },
  { ResourceKey.cause( DBCAErrorCode.FRA_NOT_CONFIGURED_IN_SOURCE_DB_ERR), "El área de recuperación rápida no está activada en la base de datos de origen. La operación de movimiento de archivos de base de datos no puede realizar una nueva configuración de los archivos de recuperación." },

  { DBCAErrorCode.OMF_CONFIGURED_IN_SOURCE_DB_ERR, "La opción Oracle Managed Files (OMF) no se puede definir en false." },
  { ResourceKey.cause( DBCAErrorCode.OMF_CONFIGURED_IN_SOURCE_DB_ERR), "La opción OMF está activada en la base de datos de origen. La operación para mover archivos de la base de datos no desactiva la opción OMF." },
  { DBCAErrorCode.MOVEDB_DV_ENABLED_ERR, "Oracle Database Vault (DV) está configurado en la base de datos origen." },
  { ResourceKey.cause( DBCAErrorCode.MOVEDB_DV_ENABLED_ERR), "La base de datos origen configurada con la opción Oracle Database Vault (DV) no está soportada para mover archivos de base datos." },
  { ResourceKey.action( DBCAErrorCode.MOVEDB_DV_ENABLED_ERR), "Desactive Oracle Database Vault (DV) en la base de datos origen para poder mover los archivos de base de datos." },
  //SYS DB USER Name invalid
  { DBCAErrorCode.SYS_DB_USER_NAME_EMPTY_ERR, "No se ha especificado el nombre de usuario SYSDBA." },
  { ResourceKey.cause( DBCAErrorCode.SYS_DB_USER_NAME_EMPTY_ERR), "Se necesita la credencial de usuario SYSDBA para realizar la operación ''{1}'' en la base de datos ({0})." },
  { ResourceKey.action( DBCAErrorCode.SYS_DB_USER_NAME_EMPTY_ERR), "Especificar un nombre de usuario SYSDBA válido" },
  { DBCAErrorCode.UNREGISTER_PDB_MANUALLY_WARN, "Las PDB configuradas en la base de datos de contenedor ({0}) seleccionadas no se cancelarán con el servicio de directorios."},
  { ResourceKey.cause( DBCAErrorCode.UNREGISTER_PDB_MANUALLY_WARN), "Como cada PDB dentro de la base de datos de contenedor seleccionada puede tener distintas configuraciones de servicio de directorios, se recomienda cancelar las PDB de forma manual." },
  { ResourceKey.action( DBCAErrorCode.UNREGISTER_PDB_MANUALLY_WARN), "Consulte la documentación de Oracle para obtener más información sobre la cancelación de PDB con el servicio de directorios." },

  //SYS DB Password checks
  { DBCAErrorCode.SYS_DB_USER_PASSWORD_EMPTY_ERR, "No se ha especificado la contraseña del usuario SYSDBA ({0})." },
  { ResourceKey.cause( DBCAErrorCode.SYS_DB_USER_PASSWORD_EMPTY_ERR), "Se necesita la contraseña de usuario SYSDBA para realizar la operación ''{2}'' en la base de datos ({1})." },
  { ResourceKey.action( DBCAErrorCode.SYS_DB_USER_PASSWORD_EMPTY_ERR), "Especifique una contraseña válida para el usuario ''{0}''." },
  //Source DB Null check
  { DBCAErrorCode.SOURCE_DB_NOT_SPECIFIED_ERR, "No se ha especificado la base de datos de origen." },
  { ResourceKey.cause( DBCAErrorCode.SOURCE_DB_NOT_SPECIFIED_ERR), "No se ha especificado ninguna base de datos para realizar la operación ''{0}''." },
  { ResourceKey.action( DBCAErrorCode.SOURCE_DB_NOT_SPECIFIED_ERR), "Especifique información de la base de datos de origen válida." },
  // Source PDB Null check
  { DBCAErrorCode.SOURCE_PDB_NOT_SPECIFIED_ERR, "No se ha especificado la PDB de origen." },
  { ResourceKey.cause( DBCAErrorCode.SOURCE_PDB_NOT_SPECIFIED_ERR), "Ha seleccionado crear una PDB a partir de otra PDB, pero no se ha especificado el nombre de la PDB de origen." },
  { ResourceKey.action( DBCAErrorCode.SOURCE_PDB_NOT_SPECIFIED_ERR), "Especifique un nombre de PDB de origen válido." },

  { DBCAErrorCode.OLS_ALREADY_CONFIGURED_IN_PDB_ERR, "Oracle Label Security ya está configurada en la base de datos de conexión seleccionada ({0})." },

  //Old SID service already running
  { DBCAErrorCode.OLD_SID_SERVICE_EXISTS_ERR, "SID ({0}) ya existe y se está ejecutando en la máquina." },
  { ResourceKey.cause( DBCAErrorCode.OLD_SID_SERVICE_EXISTS_ERR), "El cambio de nombre de la base de datos requiere la conexión al SID ({0}) " +
                                                                                "para recuperar la información de la base de datos. Si ya existe una base de datos con el mismo SID, se podría generar una pérdida del servicio." },
  { ResourceKey.action( DBCAErrorCode.OLD_SID_SERVICE_EXISTS_ERR), "Asegúrese de que la base de datos con SID ({0}) no existe en el cuadro." },

  //Its not an acfs mount point (Snapshot the database)
  { DBCAErrorCode.SNAPSHOT_NOT_ACFS_MOUNTPOINT_ERR, "No se ha podido detectar la ruta de acceso del punto de montaje de ACFS." },
  { ResourceKey.cause( DBCAErrorCode.SNAPSHOT_NOT_ACFS_MOUNTPOINT_ERR), "Fallo al detectar la ruta de acceso del punto de montaje de ACFS de la ubicación del archivo de datos." },
  { DBCAErrorCode.SNAPSHOT_SOURCEDB_DATAFILES_NOT_ACFS_MOUNTPOINT_ERR, "La base de datos de origen no está utilizando la ubicación del sistema de archivos de cluster de ASM (ACFS) para los archivos de base de datos." },
  { ResourceKey.cause( DBCAErrorCode.SNAPSHOT_SOURCEDB_DATAFILES_NOT_ACFS_MOUNTPOINT_ERR),
                           "Los archivos de la base de datos deben estar en la ubicación de ACFS para realizar esta operación." },
  { DBCAErrorCode.SNAPSHOT_SOURCEDB_FRA_LOC_NOT_ACFS_MOUNTPOINT_ERR, "La base de datos origen no está utilizando el sistema de archivos de cluster de ASM (ACFS) para la ubicación del área de recuperación rápida." },
  { ResourceKey.cause( DBCAErrorCode.SNAPSHOT_SOURCEDB_FRA_LOC_NOT_ACFS_MOUNTPOINT_ERR),
                           "La ubicación del área de recuperación rápida debe estar en un sistema de archivos de cluster de ASM (ACFS) para realizar esta operación." },

  //Not snapshot template
  { DBCAErrorCode.NOT_SNAPSHOT_TEMPLATE_ERR, "La plantilla especificada ({0}) no es una plantilla de instantánea." },
  { ResourceKey.action( DBCAErrorCode.NOT_SNAPSHOT_TEMPLATE_ERR), "Especifique una plantilla de instantánea válida." },

  //Recovery Info not available in Snapshot Template
  { DBCAErrorCode.SNAPSHOT_SRCDB_RECOVERY_INFO_NOT_AVAILABLE_ERR, "La información de recuperación de la base de datos origen no está disponible en la plantilla especificada ({0})." },
  { ResourceKey.cause( DBCAErrorCode.SNAPSHOT_SRCDB_RECOVERY_INFO_NOT_AVAILABLE_ERR),
                                                            "La información de los archive log no está disponible en la plantilla ({0})." },
  { ResourceKey.action( DBCAErrorCode.SNAPSHOT_SRCDB_RECOVERY_INFO_NOT_AVAILABLE_ERR),
                                                                "Especifique una plantilla de instantánea válida." },
  //No Archive Log Information in Snapshot Template
   { DBCAErrorCode.SNAPSHOT_SRCDB_ARCHIVE_LOGS_INFO_NOT_AVAILABLE_ERR, "La información de los archive log no está disponible en la plantilla especificada ({0})." },
  { ResourceKey.cause( DBCAErrorCode.SNAPSHOT_SRCDB_ARCHIVE_LOGS_INFO_NOT_AVAILABLE_ERR),
                                               "Al menos se necesita un archive log para recuperar la base de datos."  },
  { ResourceKey.action( DBCAErrorCode.SNAPSHOT_SRCDB_ARCHIVE_LOGS_INFO_NOT_AVAILABLE_ERR),
                                                           "Especifique una plantilla de instantánea válida." },

  //Archive Logs Not exists in Snapshot Template
  { DBCAErrorCode.SNAPSHOT_SRCDB_ARCHIVE_LOGS_NOT_EXISTS_ERR, "El archive log ({0}) no está disponible en la ubicación."},
  { ResourceKey.cause( DBCAErrorCode.SNAPSHOT_SRCDB_ARCHIVE_LOGS_NOT_EXISTS_ERR), "Puede que el archive log ({0}) se haya suprimido o movido de la ubicación especificada."  },
  { ResourceKey.action( DBCAErrorCode.SNAPSHOT_SRCDB_ARCHIVE_LOGS_NOT_EXISTS_ERR),
                                                   "Verifique la existencia del archive log." },

  //Datafiles Not exists in Snapshot Template
  { DBCAErrorCode.SNAPSHOT_SRCDB_DATAFILES_NOT_EXISTS_ERR, "El archivo de datos de la base de datos origen ({0}) no está disponible en la ubicación."},
  { ResourceKey.cause( DBCAErrorCode.SNAPSHOT_SRCDB_DATAFILES_NOT_EXISTS_ERR), "El archivo de datos de la base de datos origen ({0}) puede que se haya suprimido o movido de la ubicación especificada."  },
  { ResourceKey.action( DBCAErrorCode.SNAPSHOT_SRCDB_DATAFILES_NOT_EXISTS_ERR),
                                                   "Verifique la existencia del archivo de datos de la base de datos." },
  //Snapshot recovery SCN missing
  { DBCAErrorCode.SNAPSHOT_RECOVERY_SCN_NOT_AVAILABLE_ERR, "La información de SCN de la base de datos origen no está disponible en la plantilla especificada ({0})."},
  { ResourceKey.cause( DBCAErrorCode.SNAPSHOT_RECOVERY_SCN_NOT_AVAILABLE_ERR), "Se necesita la información de SCN para recuperar la base de datos."  },
  { ResourceKey.action( DBCAErrorCode.SNAPSHOT_RECOVERY_SCN_NOT_AVAILABLE_ERR),
                                                   "Especifique una plantilla de instantánea válida." },
   //SRC DB not in archive log mode
  { DBCAErrorCode.SNAPSHOT_SOURCE_DB_NOT_IN_ARCHIVELOG_MODE_ERR, "El modo de archive log no está activado en la base de datos origen." },
  { ResourceKey.cause( DBCAErrorCode.SNAPSHOT_SOURCE_DB_NOT_IN_ARCHIVELOG_MODE_ERR), "La base de datos origen debe estar configurada con el modo archive log para realizar la operación." },

  //DB not in archive log mode
  { DBCAErrorCode.DB_NOT_IN_ARCHIVELOG_MODE_ERR, "El modo de archive log no está activado en la base de datos ({0})." },
  { ResourceKey.cause( DBCAErrorCode.DB_NOT_IN_ARCHIVELOG_MODE_ERR), "La base de datos ({0}) debe estar configurada con el modo archive log para realizar la operación." },

  //Database link user must exist
  { DBCAErrorCode.DBLINK_USER_NOT_EXIST_ERR, "El usuario de enlace de base de datos especificado ({0}) no existe en la base de datos ({1})." },
  { ResourceKey.action( DBCAErrorCode.DBLINK_USER_NOT_EXIST_ERR), "Especifique un usuario de enlace de base de datos existente." },


  //Database link already exists
  { DBCAErrorCode.DBLINK_EXIST_ERR, "El enlace de base de datos ({0}) ya existe." },


 //Local undo must be enabled
  { DBCAErrorCode.DB_LOCAL_UNDO_NOT_ENABLED_ERR, "El modo de deshacer local no está activado en la base de datos de contenedor ({0})." },
  { ResourceKey.cause( DBCAErrorCode.DB_LOCAL_UNDO_NOT_ENABLED_ERR), "El modo de deshacer local debería estar activado en la base de datos de contenedor ({0}) para realizar la operación." },

  //User privilege check on the remote container database
  { DBCAErrorCode.NO_PRIVILEGE_FOR_USER_ON_REMOTE_DB_ERR, "El usuario({0}) no dispone del privilegio (\"{1}\") en la base de datos de contenedor remoto." },
  { ResourceKey.action( DBCAErrorCode.NO_PRIVILEGE_FOR_USER_ON_REMOTE_DB_ERR), "Especifique el usuario con el privilegio (\"{1}\") en la base de datos de contenedor remoto para realizar la operación." },

  //DV option enabled
  { DBCAErrorCode.SNAPSHOT_SOURCEDB_DVOPTION_CONFIGURED_ERR, "Oracle Database Vault (DV) está configurado en la base de datos origen."},
  { ResourceKey.cause( DBCAErrorCode.SNAPSHOT_SOURCEDB_DVOPTION_CONFIGURED_ERR),
                          "La base de datos origen configurada con la opción Oracle Database Vault (DV) no está soportada para crear la base de datos/plantilla de instantánea." },

  // Source DB is RAC
  { DBCAErrorCode.SNAPSHOT_SOURCE_DB_RAC_ERR, "La base de datos origen especificada no es una base de datos de instancia única." },
  { ResourceKey.cause( DBCAErrorCode.SNAPSHOT_SOURCE_DB_RAC_ERR), "La creación de base de datos de instantánea está soportada solo para bases de datos SI." },
  // Source DB is container
  { DBCAErrorCode.SNAPSHOT_SOURCE_DB_CDB_ERR, "La base de datos origen especificada es una base de datos de contenedor (CDB)." },
  { ResourceKey.cause( DBCAErrorCode.SNAPSHOT_SOURCE_DB_CDB_ERR), "La creación de la base de datos de instantánea está soportada solo para bases de datos que no son de contenedor." },
  { DBCAErrorCode.ARCHIVE_LOG_NOT_SUPPORTED_FOR_RENAME_ERR, "No se ha podido crear la base de datos a partir de la plantilla seleccionada."  },
  { ResourceKey.cause( DBCAErrorCode.ARCHIVE_LOG_NOT_SUPPORTED_FOR_RENAME_ERR),
                          "La plantilla seleccionada indica que se ha creado a partir de una base de datos que ha tenido el modo archive log activado." },

  { ResourceKey.action( DBCAErrorCode.ARCHIVE_LOG_NOT_SUPPORTED_FOR_RENAME_ERR),
                           "Especifique una plantilla que se haya creado a partir de una base de datos sin opción de modo archive log para realizar esta operación." },


  //Not a clone template (Clone database)
  { DBCAErrorCode.NOT_CLONE_TMPL_ERR, "La plantilla seleccionada no se puede utilizar para esta operación." },
  { ResourceKey.cause( DBCAErrorCode.NOT_CLONE_TMPL_ERR), "Especifique una plantilla de clonación para realizar esta operación." },

  // Oracle R configure
  { DBCAErrorCode.ORACLE_R_HOME_NOT_EXIST_ERR, "La ubicación especificada del directorio raíz de Oracle R no existe." },
  { DBCAErrorCode.ORACLE_R_ALREADY_CONFIGURED_IN_PDB_ERR, "Oracle R ya está configurado en la base de datos conectable seleccionada ({0})." },
  { DBCAErrorCode.ORACLE_R_ALREADY_CONFIGURED_IN_DB_ERR, "Oracle R ya está configurado en la base de datos seleccionada ({0})."},
  { ResourceKey.action( DBCAErrorCode.ORACLE_R_ALREADY_CONFIGURED_IN_DB_ERR), "Para las bases de datos de contenedor, si es necesario, configure Oracle R en las bases de datos conectables individuales de la base de datos seleccionada."},
  { DBCAErrorCode.INVALID_ORACLE_R_USER_ERR, "El usuario de Oracle R es uno de ({0}). La configuración de Oracle R no se puede realizar con estos usuarios."},
  { ResourceKey.action( DBCAErrorCode.INVALID_ORACLE_R_USER_ERR), "Proporcione un usuario de Oracle R válido."},
  { DBCAErrorCode.UNABLE_TO_CHECK_ORACLE_R_CONFIG_ERR, "No se ha podido comprobar si Oracle R está configurado en la base de datos ({0})."},
  { DBCAErrorCode.ORACLE_R_FEATURE_NOT_SUPPORTED_ERR, "Oracle R no está soportado en el sistema operativo actual." },

  // Failover status check while converting SI to RAC
  { DBCAErrorCode.FAILOVER_STATUS_ENABLED_ERR, "La base de datos de instancia única especificada ({0}) es miembro de una configuración de Data Guard que tiene activado el failover de inicio rápido." },
  { ResourceKey.action( DBCAErrorCode.FAILOVER_STATUS_ENABLED_ERR), "El failover de inicio rápido se debe desactivar antes de convertir la base de datos a RAC." },

  // Data Guard protection mode is set to MAX PROTECTION while converting SI to RAC
  { DBCAErrorCode.MAX_PROTECTION_ENABLED_ERR, "La base de datos de instancia única especificada ({0}) es miembro de una configuración de Data Guard que tiene el modo de protección máxima activado." },
  { ResourceKey.action( DBCAErrorCode.MAX_PROTECTION_ENABLED_ERR), "El modo de protección máxima debe estar desactivado antes de convertir la base de datos a RAC." },

   // Source Oracle Home and target Oracle Home version mismatch
  { DBCAErrorCode.VERSION_MISMATCH_BETWEEN_SRC_AND_TARGET_HOME_ERR, "La versión del directorio raíz de Oracle de origen {0} y la versión del directorio raíz de Oracle de destino {1} son diferentes." },
  { ResourceKey.cause( DBCAErrorCode.VERSION_MISMATCH_BETWEEN_SRC_AND_TARGET_HOME_ERR), "La conversión a RAC de la base de datos de instancia única solo es posible si las versiones son las mismas." },

   //Options mismatch between local and remote CDB
  { DBCAErrorCode.APEX_OPTIONS_MISMATCH_ERR, "La opción APEX de CDB local ({0}) y CDB remota ({2}) no coinciden." },
  { ResourceKey.cause( DBCAErrorCode.APEX_OPTIONS_MISMATCH_ERR), "La CDB local ({0}) tiene activada la opción APEX ({1}), y la CDB remota ({2}) tiene activada la opción APEX ({3})." },

  { DBCAErrorCode.DB_OPTIONS_MISMATCH_ERR, "La opción de base de datos ({0}) no está instalada en la CDB local ({1})." },
  { ResourceKey.cause( DBCAErrorCode.DB_OPTIONS_MISMATCH_ERR), "Las opciones de base de datos instaladas en la CDB remota ({2}) deben coincidir con las de la CDB local ({1})." },

  // OMF to non-OMF PDB operation unsupported
  { DBCAErrorCode.DB_OMF_TO_NONOMF_NOTSUPPORTED_ERR, "El tipo de ubicación para la operación de PDB no es compatible. No se puede realizar la operación de base de datos de conexión." },
  { ResourceKey.cause( DBCAErrorCode.DB_OMF_TO_NONOMF_NOTSUPPORTED_ERR), "La CDB remota ({0}) está configurada con la opción Oracle Managed Files (OMF). La CDB local ({1}) no está configurada con la opción OMF." },

  //SCAN listener checks
  { DBCAErrorCode.SCAN_LSNR_NOT_EXIST_ERR, "No existe el listener de SCAN." },
  { DBCAErrorCode.SCAN_LSNR_NOT_RUNNING_ERR, "El listener de SCAN no se está ejecutando." },
   //Source and Destination Oracle Home Owner user name mismatch
  {DBCAErrorCode.OH_USERS_NOT_MATCH_ERR, "Los usuarios del directorio raíz de Oracle del directorio raíz de origen ({0}) y el directorio raíz de destino ({1}) no coinciden"},

  { DBCAErrorCode.PRIMARY_DB_RAC_ERR, "La base de datos primaria especificada no es una base de datos de instancia única." },
  { ResourceKey.cause( DBCAErrorCode.PRIMARY_DB_RAC_ERR), "La operación de base de datos duplicada está soportada sólo para bases de datos SI." },
  // Primary DB is container
  { DBCAErrorCode.PRIMARY_CDB_ERR, "La base de datos primaria especificada es una base de datos de contenedor (CDB)." },
  { ResourceKey.cause( DBCAErrorCode.PRIMARY_CDB_ERR),  "La operación de base de datos duplicada está soportada solo para bases de datos que no son de contenedor."  },
  { DBCAErrorCode.DB_CONFIG_TYPE_REQUIRED_ERR, "No se ha especificado el tipo de configuración de base de datos." },
  { ResourceKey.cause( DBCAErrorCode.DB_CONFIG_TYPE_REQUIRED_ERR), "Se debe especificar uno de los tipos de configuración 'SI', 'RAC' o 'RAC One Node'." },
  { DBCAErrorCode.DB_DEPLOYMENT_TYPE_REQUIRED_ERR, "No se ha especificado el tipo de despliegue de base de datos." },
  { ResourceKey.cause( DBCAErrorCode.DB_DEPLOYMENT_TYPE_REQUIRED_ERR), "Se debe especificar uno de los tipos de despliegue 'Gestionado por administración' o 'Gestionado por políticas'." },

   { DBCAErrorCode.PDB_SETTINGS_BACKUP_CLONE_FAILED_WARN, "Fallo al clonar la copia de seguridad de PDBSettings." },
   { ResourceKey.action( DBCAErrorCode.PDB_SETTINGS_BACKUP_CLONE_FAILED_WARN), "Consulte el archivo log para obtener más información." },

  { DBCAErrorCode.RACONE_FAILOVER_WARN, "La configuración seleccionada no admite failover de la instancia de Oracle RAC One Node." },
  { ResourceKey.cause( DBCAErrorCode.RACONE_FAILOVER_WARN), "El failover no se soporta cuando se seleccionan menos de dos nodos y la cuadrícula está instalada en más de un nodo." },

  { DBCAErrorCode.RENAME_DB_UPDATE_DATAFILE_STEP_FAILED, "Error al actualizar las ubicaciones de los archivos de base de datos con un nombre de base de datos nuevo." },
  { DBCAErrorCode.RENAME_DB_UPDATE_DB_ENTRY_STEP_FAILED, "Error al actualizar las entradas de base de datos con un nombre de base de datos nuevo." },

  { DBCAErrorCode.LOCAL_NODE_PART_OF_SERVER_POOL_ERR, "El nodo local ya forma parte de un pool de servidores existente ({0}) que aloja las bases de datos gestionadas por políticas." },
  { ResourceKey.action( DBCAErrorCode.LOCAL_NODE_PART_OF_SERVER_POOL_ERR), "Libere el nodo local del pool de servidores ''{0}''."},

        };


    /**
     * Returns the key/text rows that the ApplicationResourceBundle superclass reads to answer
     * lookups for this locale. It does no work of its own: no filtering, no copying and no
     * building of the table on each call.
     */
    public Object [][] getData()
    {
        // Returns the static field itself, not a copy, so every caller and every instance share
        // one array, and any change made through the returned reference would be seen by all later
        // lookups.
        return contents;
  }
}
