/*
 * Supplies French text for the database configuration assistant's error and warning messages. The
 * single static table pairs each key with its French text. A key is either a DBCAErrorCode
 * constant for the main message, or a key built from that code by ResourceKey.cause or
 * ResourceKey.action for its explanation or suggested remedy. getData hands this table to whatever
 * reads it through the ApplicationResourceBundle contract. The class holds no other state and
 * needs no call order beyond construction.
 */
package oracle.assistants.dbca.resource;

import oracle.install.commons.util.ApplicationResourceBundle;
import oracle.install.commons.util.ResourceKey;

/**
 * The _fr suffix marks this as the French variant among locale-named bundle classes. Each text is
 * written so that the {n} placeholders line up with the arguments given to the matching code. A
 * code may have only a main message, or also a cause, an action, or both. For example,
 * PDB_NAME_LENGTH_ERR has no cause or action row, while DERIVED_SID_ALREADY_EXISTS has all three.
 */
public class DBCAErrorResID_fr extends ApplicationResourceBundle
{

  /**
   * Does no setup, because all data lives in the static contents table, so every instance reports
   * the same rows. A public no-argument form lets the class be created by name, which is how
   * locale-suffixed bundle classes are usually loaded.
   */
  public DBCAErrorResID_fr()
  {
  }

  /**
   * Returns the whole key-to-text table as rows of two elements, the key first and the text
   * second.
   */
  public Object[][] getData()
  {
    // Hands back the shared static array itself, not a copy. A caller that writes into a row
    // changes the text seen through every instance and every later call.
    return contents;
  }

  static final Object contents[][] = {
    new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.USER_IGNORED_PREREQ_WARNING, 
      "Vous avez choisi d'ignorer certains pr\351requis pour cette op\351ration DBCA. Cela peut avoir une incidence sur l'op\351ration DBCA."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.USER_IGNORED_PREREQ_WARNING), 
      "Assurez-vous que les \351checs de pr\351requis sont corrig\351s avant de continuer."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.FLEX_CLUSTER_LOCAL_NODE_NOT_HUB_NODE_ERR, 
      "Dans un environnement Flex Cluster, l'assistant DBCA peut uniquement \352tre appel\351 \340 partir d'un noeud hub."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.FLEX_CLUSTER_LOCAL_NODE_NOT_HUB_NODE_ERR), 
      "Appelez l'assistant DBCA \340 partir de l'un des noeuds hub configur\351s."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.DBCA_NOTSUPPORTED_IN_GRID_HOME_ERR, 
      "L'assistant DBCA ne prend pas en charge cette op\351ration dans le r\351pertoire de base Oracle Grid Infrastructure."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.DELETE_MGMTDB_RUNNING_FROM_REMOTE_NODE_ERR, 
      "L''op\351ration de suppression pour le r\351f\351rentiel de gestion Oracle Grid Infrastructure (GIMR) ne peut pas \352tre effectu\351e sur le noeud en cours ({0})."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.DELETE_MGMTDB_RUNNING_FROM_REMOTE_NODE_ERR), 
      "Oracle GIMR est en cours d''ex\351cution sur un noeud distant ({1})."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.DELETE_MGMTDB_RUNNING_FROM_REMOTE_NODE_ERR), 
      "Appelez l''assistant DBCA sur le noeud distant ({1}) pour supprimer Oracle GIMR."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.DBCA_HOME_INIT_FAILED_WARN, 
      "L''assistant DBCA n''est pas parvenu \340 d\351tecter les options disponibles pour cette installation Oracle. \n\n"
      + "{0}\n"
      + "\n"
      + "Certaines fonctionnalit\351s DBCA peuvent ne pas \352tre disponibles."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.UNABLE_TO_VERIFY_OWNER_OF_ORACLE_HOME_WARN, 
      "L'assistant DBCA n'est pas parvenu \340 extraire l'utilisateur en cours. La v\351rification du propri\351taire de r\351pertoire de base Oracle n'a pas pu \352tre effectu\351e."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.DBCA_INCORRECT_USER_EXECUTING_ERR, 
      "Les op\351rations prises en charge par l''assistant DBCA peuvent \352tre effectu\351es uniquement par le propri\351taire du r\351pertoire de base Oracle ({0}). L''utilisateur ex\351cutant l''assistant DBCA ({1}) n''est pas le propri\351taire du r\351pertoire de base Oracle ({2})."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.DBCA_INCORRECT_USER_EXECUTING_ERR), 
      "Appelez l'assistant DBCA avec le m\352me utilisateur que le propri\351taire du r\351pertoire de base Oracle."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.NO_DB_AVAILABLE_ERR, 
      "Impossible d''ex\351cuter l''op\351ration {0}."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.NO_DB_AVAILABLE_ERR), 
      "Aucune base de donn\351es n'est pr\351sente sur le syst\350me."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.NOT_RAC_ENVIRONMENT_ERR, 
      "L'op\351ration de gestion d'instance Oracle RAC ne peut pas \352tre effectu\351e."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.NOT_RAC_ENVIRONMENT_ERR), 
      "L'environnement RAC n'est pas activ\351 sur le syst\350me."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.NO_ADMIN_DB_AVAILABLE_ERR, 
      "L'op\351ration de gestion d'instance Oracle RAC ne peut pas \352tre effectu\351e."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.NO_ADMIN_DB_AVAILABLE_ERR), 
      "L'op\351ration de gestion d'instance Oracle RAC peut uniquement \352tre effectu\351e sur des bases de donn\351es Oracle RAC g\351r\351es par un administrateur."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.PDB_NAME_LENGTH_ERR, 
      "La longueur du nom de PDB doit \352tre comprise entre 1 et {0} caract\350res."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.INVALID_PDB_NAME_ERR, 
      "Le nom de PDB indiqu\351 ({0}) n''est pas valide."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.INVALID_PDB_NAME_ERR), 
      "Le nom de PDB doit commencer par un caract\350re alphab\351tique et peut comporter des caract\350res alphanum\351riques et le caract\350re \'_\'."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.PDB_NAME_MATCH_GDB_NAME_ERR, 
      "Le nom de PDB ne peut pas \352tre identique au nom de base de donn\351es Conteneur."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.PDB_NAME_MATCH_RACONE_SERVICE_NAME_ERR, 
      "Le nom de PDB ne peut pas \352tre identique au nom de service de la base de donn\351es Oracle RAC One Node."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.PDB_NAME_MATCH_FROM_MULTIPLE_CREATION_RACONE_SERVICE_NAME_ERR, 
      "Le nom de PDB ({0}) ne peut pas \352tre identique au nom de service de base de donn\351es RAC One Node."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.PDB_NAME_MATCH_FROM_MULTIPLE_CREATION_RACONE_SERVICE_NAME_ERR), 
      "Modifiez le nom de pr\351fixe de PDB ou le nom de service de base de donn\351es Rac One Node."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.PDB_NAME_CDB_TMPLT_MATCH_FROM_MULTIPLE_CREATION_RACONE_SERVICE_NAME_ERR, 
      "Le nom de PDB ({0}) ne peut pas \352tre identique au nom de service de base de donn\351es RAC One Node."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.PDB_NAME_CDB_TMPLT_MATCH_FROM_MULTIPLE_CREATION_RACONE_SERVICE_NAME_ERR), 
      "Modifiez le nom de service de base de donn\351es Rac One Node."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.ORACLE_HOME_USER_PASSWORD_INCORRECT_ERR, 
      "Le mot de passe utilisateur de r\351pertoire de base Oracle n'est pas correct."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.TEMPLATE_FILE_CANNOT_BE_READ_ERR, 
      "Impossible de lire le fichier de mod\350le indiqu\351 ({0})."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.NO_DATABASE_SELECTED_ERR, 
      "Aucune base de donn\351es n'a \351t\351 s\351lectionn\351e pour cr\351er le mod\350le."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.RAC_SELECTED_BUT_HOME_IS_NOT_RAC_ENABLED_ERR, 
      "({0}) ne peut pas \352tre cr\351\351 dans le r\351pertoire de base Oracle en cours."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.RAC_SELECTED_BUT_HOME_IS_NOT_RAC_ENABLED_ERR), 
      "Le r\351pertoire de base Oracle n'est pas compatible RAC."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.RAC_SELECTED_BUT_CRS_NOT_CONFIGURED_ERR, 
      "(La base de donn\351es {0}) ne peut pas \352tre cr\351\351e dans ce syst\350me."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.RAC_SELECTED_BUT_CRS_NOT_CONFIGURED_ERR), 
      "Oracle Grid Infrastructure n'est pas configur\351 sur le syst\350me."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.RAC_SELECTED_BUT_CRS_NOT_CONFIGURED_ERR), 
      "Configurez Oracle Grid Infrastructure avant de cr\351er ({0}). Pour les \351tapes d''installation et de configuration, reportez-vous \340 Oracle Grid Infrastructure Installation Guide."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.DB_PASSWORD_NOT_ALLOWED_WARN, 
      "Le mot de passe indiqu\351 est l'un des mots-cl\351s et n'est pas autoris\351."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.DB_PASSWORD_NOT_ALLOWED_WARN), 
      "Le mot de passe ne peut pas \352tre l'un des \351l\351ments suivants : \"CHANGE_ON_INSTALL\", \"MANAGER\" ou \"DBSNMP\"."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.VALUE_NULL_OR_EMPTY_ERR, 
      "L''\351l\351ment {0} ne peut pas \352tre vide."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.DB_NAME_LENGTH_ERR, 
      "L''\351l\351ment {0} indiqu\351 ne peut pas d\351passer ({1}) caract\350res."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.INVALID_DB_NAME_ERR, 
      "L''\351l\351ment {0} ({1}) indiqu\351 contient des caract\350res interdits."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.INVALID_DB_NAME_ERR), 
      "Indiquez un \351l\351ment {0} valide qui commence par un caract\350re alphab\351tique et exclut les caract\350res ({2})."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.NON_ASCII_CHAR_ERR, 
      "L''\351l\351ment {0} ({1}) indiqu\351 contient des caract\350res non ASCII interdits."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.NON_ASCII_CHAR_ERR), 
      "Indiquez un \351l\351ment {0} valide qui contient des caract\350res ASCII."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.EMPTY_DB_NAME_ERR, 
      "Valeur du nom de base de donn\351es non renseign\351e dans le nom de GDB."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.EMPTY_DB_NAME_ERR), 
      "Indiquez un nom de GDB valide."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.DB_ALREADY_EXISTS_ERR, 
      "L''\351l\351ment {0} ({1}) indiqu\351 existe d\351j\340."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.DB_ALREADY_EXISTS_ERR), 
      "Indiquez un \351l\351ment {0} diff\351rent qui n''existe pas d\351j\340."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.DERIVED_SID_ALREADY_EXISTS, 
      "Le SID d\351riv\351 ({0}) existe d\351j\340."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.DERIVED_SID_ALREADY_EXISTS), 
      "Pour la cr\351ation d'une base de donn\351es g\351r\351e par une strat\351gie, le SID est d\351riv\351 des 8 premiers caract\350res alphanum\351riques du nom global de base de donn\351es et ce SID d\351riv\351 doit \352tre unique."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.DERIVED_SID_ALREADY_EXISTS), 
      "Indiquez un autre nom de GDB."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.DB_PREFIX_EXISTING_DB_WARN, 
      "L''\351l\351ment {0} ({1}) indiqu\351 est peut-\352tre en conflit avec une base de donn\351es existante sur le syst\350me."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.DB_PREFIX_EXISTING_DB_WARN), 
      "L''\351l\351ment {0} indiqu\351 sans les caract\350res num\351riques de fin ({2}) est peut-\352tre en conflit avec une base de donn\351es existante sur le syst\350me."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.DB_PREFIX_EXISTING_DB_WARN), 
      "Indiquez un autre \351l\351ment {0} qui n''est pas en conflit avec les bases de donn\351es sur le syst\350me."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.DB_GDB_NAME_EXIST_WARN, 
      "L''\351l\351ment {0} ({1}) indiqu\351 est peut-\352tre en conflit avec une base de donn\351es existante sur le syst\350me."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.DB_GDB_NAME_EXIST_WARN), 
      "Indiquez un autre \351l\351ment {0} qui n''est pas en conflit avec les bases de donn\351es sur le syst\350me."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.INVALID_RAC_ONE_SERVICE_NAME_ERR, 
      "Le nom de service de base de donn\351es RAC One indiqu\351 ({0}) n''est pas valide."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.INVALID_RAC_ONE_SERVICE_NAME_ERR), 
      "Le nom de service RAC One doit commencer par un caract\350re alphab\351tique suivi d'une lettre, de chiffres ou d'un trait de soulignement (\'_\')."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.RAC_ONE_SERVICE_NAME_GDB_NAME_SAME_ERR, 
      "Le nom de service RAC One ({0}) ne peut pas \352tre identique au nom global de base de donn\351es."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.RAC_ONE_SERVICE_DOMAIN_LENGTH_ERR, 
      "Le nom de service RAC One comporte une partie domaine qui ne peut pas d\351passer {0} caract\350res."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.COULD_NOT_GENERATE_RANDOM_PASSWORD_ERR, 
      "Un mot de passe al\351atoire n''a pas pu \352tre g\351n\351r\351 pour le compte {0}."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.COULD_NOT_GENERATE_RANDOM_PASSWORD_ERR), 
      "Pour plus d\'informations, reportez-vous au fichier journal."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.INSTANCE_NUMBER_NOT_UPDATED_ERR, 
      "Impossible d\'obtenir un num\351ro d\'instance pour l\'ajout de la nouvelle instance."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.INSTANCE_NUMBER_NOT_UPDATED_ERR), 
      "Le num\351ro d\'instance n\'a peut-\352tre pas \351t\351 g\351n\351r\351 pour la nouvelle instance."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.INSTANCE_NUMBER_NOT_UPDATED_ERR), 
      "Pour plus de d\351tails, reportez-vous au fichier journal."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.REQUIRED_UNDO_TABLESPACE_MORE_THAN_INSTANCE_NAMES_ERR, 
      "Le tablespace d\'annulation requis d\351passe le nombre d\'instances."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.REQUIRED_UNDO_TABLESPACE_MORE_THAN_INSTANCE_NAMES_ERR), 
      "Pour plus de d\351tails, reportez-vous au fichier journal."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.STORAGE_SETTINGS_BACKUP_CLONE_FAILED_WARN, 
      "Echec du clonage de sauvegarde StorageSettings."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.STORAGE_SETTINGS_BACKUP_CLONE_FAILED_WARN), 
      "Pour plus de d\351tails, reportez-vous au fichier journal."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.TEMPLATE_FILE_ALREADY_EXISTS_WARN, 
      "Le fichier de mod\350le ({0}) existe d\351j\340 et sera \351cras\351."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.TEMPLATE_NAME_WITH_SPACE_WARN, 
      "L\'espace dans le nom de fichier de mod\350le sera remplac\351 par un trait de soulignement (_)."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.PDB_STATUS_NOT_OPEN_WARN, 
      "Des bases de donn\351es pluggables ({0}) sont ferm\351es. Les configurations s\351lectionn\351es ne seront pas effectu\351es sur ces bases de donn\351es pluggables."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.DV_OWNER_PERM_REQUIRED_ERR, 
      "L'utilisateur SYS ne dispose pas de privil\350ges DV_PATCH_ADMIN."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.DV_OWNER_PERM_REQUIRED_ERR), 
      "Accordez des privil\350ges DV_PATCH_ADMIN \340 l'utilisateur SYS afin de cr\351er un mod\350le \340 partir d'une base de donn\351es sur laquelle Database Vault est configur\351."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.PDB_STATUS_NOT_OPEN_ERR, 
      "Des bases de donn\351es pluggables ({0}) dans la base de donn\351es Conteneur ne sont pas ouvertes."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.PDB_STATUS_NOT_OPEN_ERR), 
      "Toutes les bases de donn\351es pluggables dans la base de donn\351es Conteneur doivent \352tre ouvertes pour effectuer une configuration."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.RAC_USE_SPFILE_SHOULD_BE_TRUE_ERR, 
      "L\'option Utiliser le fichier SPFILE n\'est pas s\351lectionn\351e dans le mod\350le DBCA."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.RAC_USE_SPFILE_SHOULD_BE_TRUE_ERR), 
      "La cr\351ation de base de donn\351es Oracle RAC exige que l\'option Utiliser le fichier SPFILE soit s\351lectionn\351e dans le mod\350le DBCA."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.RAC_USE_SPFILE_SHOULD_BE_TRUE_ERR), 
      "Indiquez un mod\350le DBCA ayant l\'option Utiliser le fichier SPFILE s\351lectionn\351e."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.USE_OMF_FOR_POLICY_DB_ERR, 
      "L\'option Oracle Managed Files (OMF) n\'est pas s\351lectionn\351e pour le stockage dans la base de donn\351es g\351r\351e par une r\350gle."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.USE_OMF_FOR_POLICY_DB_ERR), 
      "L\'option OMF doit \352tre s\351lectionn\351e afin de permettre \340 Database de cr\351er dynamiquement les groupes de fichiers de journalisation requis et les tablespaces d\'annulation lors de l\'augmentation de la cardinalit\351 du pool de serveurs de base de donn\351es."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.USE_OMF_FOR_ASM_WARN, 
      "L\'option de stockage ASM est s\351lectionn\351e pour l\'emplacement de fichier de donn\351es. Toutefois, l\'option Oracle Managed Files (OMF) n\'est pas s\351lectionn\351e."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.USE_OMF_FOR_ASM_WARN), 
      "L\'option OMF est recommand\351e lorsque des fichiers de donn\351es sont plac\351s dans un stockage ASM."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.INCORRECT_BLOCK_SIZE_ERR, 
      "La taille de bloc ({1}) pour le tablespace {0} ne correspond pas \340 la taille de bloc configur\351e ({3})."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.INCORRECT_BLOCK_SIZE_ERR), 
      "Pour utiliser la taille de bloc de ({1}), d\351finissez le param\350tre d''initialisation {2}."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.INVALID_NATIONAL_CHARACTER_SET_ERR, 
      "Le jeu de caract\350res national indiqu\351 ({0}) n''est pas valide."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.INVALID_CHARACTER_SET_ERR, 
      "Le jeu de caract\350res indiqu\351 ({0}) n''est pas valide."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.DIFF_CHARSET_FROM_TEMPLATE_WARN, 
      "Le jeu de caract\350res indiqu\351 ({0}) est diff\351rent du jeu de caract\350res ({1}) dans le mod\350le. La non-concordance du jeu de caract\350res peut entra\356ner la troncature de donn\351es."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.DIFF_CHARSET_FROM_TEMPLATE_WARN), 
      "Assurez-vous que les jeux de caract\350res utilisent le m\352me mod\350le d\'encodage."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.NOT_ENOUGH_MEMORY_AVAILABLE_WARN, 
      "La m\351moire actuellement disponible est inf\351rieure \340 la m\351moire disponible requise ({0}{1}) pour la cr\351ation de la base de donn\351es."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.NOT_ENOUGH_MEMORY_AVAILABLE_WARN), 
      "Les noeuds suivants ne disposent pas de la m\351moire disponible requise :\n"
      + " {2}"
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.AMM_NOT_FEASIBLE_UNSUPPORTED_OS_ERR, 
      "La gestion automatique de la m\351moire n\'est pas prise en charge sur votre syst\350me d\'exploitation en cours."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.AMM_NOT_FEASIBLE_WITH_PHYSICAL_MEMORY_GREATER_THAN_LIMIT_ERR, 
      "L''option de gestion automatique de la m\351moire n''est pas autoris\351e lorsque la m\351moire physique totale est sup\351rieure \340 {0} Go."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.AMM_NOT_FEASIBLE_WITH_PHYSICAL_MEMORY_GREATER_THAN_LIMIT_ERR), 
      "La m\351moire physique totale actuelle est de {1} Go."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.AMM_NOT_FEASIBLE_NO_DEV_SHM_VOLUME_ERR, 
      "L\'option de gestion automatique de la m\351moire n\'est pas disponible sur le syst\350me."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.AMM_NOT_FEASIBLE_NO_DEV_SHM_VOLUME_ERR), 
      "Aucun volume {0} n''est configur\351 sur le syst\350me."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.AMM_NOT_FEASIBLE_NOT_ENOUGH_VOLUME_SPACE_NODES_ERR, 
      "L\'option de gestion automatique de la m\351moire n\'est pas disponible sur le syst\350me."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.AMM_NOT_FEASIBLE_NOT_ENOUGH_VOLUME_SPACE_NODES_ERR), 
      "L''espace libre sur le volume {0} est insuffisant pour allouer {1} Mo aux noeuds {2}."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.AMM_NOT_FEASIBLE_NOT_ENOUGH_VOLUME_SPACE_ERR, 
      "L\'option de gestion automatique de la m\351moire n\'est pas disponible sur le syst\350me."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.AMM_NOT_FEASIBLE_NOT_ENOUGH_VOLUME_SPACE_ERR), 
      "L''espace libre sur le volume {0} est insuffisant pour allouer {1} Mo."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.NOT_ENOUGH_SGA_WARN, 
      "La taille de m\351moire SGA indiqu\351e est sup\351rieure \340 la valeur shmmax sur le syst\350me. La cr\351ation de base de donn\351es peut \351chouer avec l\'erreur \"ORA-27125 - Impossible de cr\351er un segment de m\351moire partag\351e\"."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.NOT_ENOUGH_SGA_WARN), 
      "Indiquez une taille de m\351moire SGA inf\351rieure ou \351gale \340 la valeur shmmax sur le syst\350me."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.NOT_ENOUGH_SHARED_POOL_WARN, 
      "La taille de pool partag\351 indiqu\351e ne correspond pas aux exigences en mati\350re de taille minimale recommand\351e. Cela peut entra\356ner l\'\351chec de la cr\351ation de la base de donn\351es."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.NOT_ENOUGH_SHARED_POOL_WARN), 
      "Indiquez au moins ({0} {1}) pour la taille du pool partag\351."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.MIN_SHARED_POOL_NOT_PROVIDED_WARN, 
      "La taille du pool partag\351 indiqu\351e est trop faible."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.MIN_SHARED_POOL_NOT_PROVIDED_WARN), 
      "Un pool partag\351 d\''une taille d\''au moins ({0} {1}) est recommand\351."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.MIN_MEMORY_REQUIRED_NOT_AVAILABLE_WARN, 
      "La taille de la cible de m\351moire indiqu\351e est trop faible."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.MIN_MEMORY_REQUIRED_NOT_AVAILABLE_WARN), 
      "Une cible de m\351moire d\''une taille d\''au moins ({0} {1}) est recommand\351e."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.MIN_JAVA_POOL_NOT_PROVIDED_WARN, 
      "La taille du pool Java indiqu\351e est trop faible."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.MIN_JAVA_POOL_NOT_PROVIDED_WARN), 
      "Un pool Java d\''une taille d\''au moins ({0} {1}) est recommand\351."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.MIN_BUFFER_CACHE_NOT_PROVIDED_WARN, 
      "La taille du cache de tampon indiqu\351e est trop faible."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.MIN_BUFFER_CACHE_NOT_PROVIDED_WARN), 
      "Un cache de tampon d\''au moins ({0} {1}) est recommand\351."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.MIN_PGA_NOT_PROVIDED_WARN, 
      "La taille de la m\351moire PGA indiqu\351e est trop faible."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.MIN_PGA_NOT_PROVIDED_WARN), 
      "Une taille de m\351moire PGA d\''au moins ({0} {1}) est recommand\351e."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.MIN_SGA_REQUIRED_NOT_AVAILABLE_WARN, 
      "La taille de la m\351moire SGA indiqu\351e est trop faible."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.MIN_SGA_REQUIRED_NOT_AVAILABLE_WARN), 
      "Une taille de m\351moire SGA d\''au moins ({0} {1}) est recommand\351e."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.FAILED_CHECK_AVL_SHARED_MEMORY_WARN, 
      "Impossible de v\351rifier la m\351moire partag\351e disponible sur les noeuds indiqu\351s ({0})."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.NOT_ENOUGH_AVL_SHARED_MEMORY_WARN, 
      "Certains noeuds n\'ont pas suffisamment de m\351moire partag\351e disponible."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.NOT_ENOUGH_AVL_SHARED_MEMORY_WARN), 
      "Les noeuds suivants ne disposent pas suffisamment de m\351moire partag\351e. \n"
      + "\n"
      + " Le nom de noeud, la valeur requise en {1} et la valeur r\351elle en {1} sont affich\351s ci-dessous pour chaque noeud. \n"
      + " {0}"
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.NOT_ENOUGH_AVL_SHARED_MEMORY_WARN), 
      "Augmentez la m\351moire partag\351e disponible."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.SELECTED_DB_NOT_FEASIBLE_FOR_INSTANCE_MGMT_ERR, 
      "L\''op\351ration de gestion d\''instance de base de donn\351es Oracle RAC n\''est pas r\351alisable sur la base de donn\351es s\351lectionn\351e {0}."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.SELECTED_DB_NOT_FEASIBLE_FOR_INSTANCE_MGMT_ERR), 
      "L\'op\351ration de gestion d\'instance de base de donn\351es Oracle RAC ne peut pas \352tre effectu\351e sur une base de donn\351es Oracle mono-instance, une base de donn\351es Oracle RAC One Node ou des bases de donn\351es Oracle RAC g\351r\351es par une r\350gle."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.SELECTED_DB_NOT_FEASIBLE_FOR_INSTANCE_MGMT_ERR), 
      "S\351lectionnez une base de donn\351es RAC g\351r\351e par un administrateur pour la gestion d\'instance."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.LOCAL_INSTANCE_NOT_RUNNING_ERR, 
      "L\''instance ({0}) n\''est pas en cours d\''ex\351cution sur le noeud local."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.LOCAL_INSTANCE_NOT_RUNNING_ERR), 
      "Une instance ex\351cut\351e localement est obligatoire pour effectuer l\'op\351ration s\351lectionn\351e."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.LOCAL_INSTANCE_NOT_RUNNING_ERR), 
      "Indiquez une base de donn\351es ex\351cut\351e localement ou ex\351cutez l\'assistant DBCA sur un noeud o\371 l\'instance de base de donn\351es est en cours d\'ex\351cution."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.LOCAL_INSTANCE_NOT_RUNNING_WARN, 
      "L\''instance ({0}) n\''est pas en cours d\''ex\351cution sur le noeud local. Cela peut entra\356ner la suppression partielle de la base de donn\351es Oracle."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.LOCAL_INSTANCE_NOT_RUNNING_WARN), 
      "Une instance ex\351cut\351e en local est obligatoire pour la suppression compl\350te des fichiers de base de donn\351es et d\'instance de base de donn\351es Oracle."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.LOCAL_INSTANCE_NOT_RUNNING_WARN), 
      "Indiquez une base de donn\351es ex\351cut\351e localement ou ex\351cutez l\'assistant DBCA sur un noeud o\371 l\'instance de base de donn\351es est en cours d\'ex\351cution."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.NO_LOCAL_INSTANCE_RUNNING_ERR, 
      "Aucune instance ex\351cut\351e localement n\'a \351t\351 trouv\351e."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.NO_LOCAL_INSTANCE_RUNNING_ERR), 
      "Indiquez une base de donn\351es ex\351cut\351e localement."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.SOURCE_DB_MISMATCH_SID_WARN, 
      "Le SID Oracle d\351tect\351 ({0}) est diff\351rent de la base de donn\351es indiqu\351e ({1}). Cette op\351ration entra\356nera la suppression de la base de donn\351es associ\351e au SID Oracle."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.SOURCE_DB_MISMATCH_SID_WARN), 
      "V\351rifiez si une non-concordance de nom est attendue."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.SOURCE_DB_REFERS_TO_EXISTING_DATABASE_ERR, 
      "Le SID Oracle d\351tect\351 ({0}) pour la base de donn\351es indiqu\351e ({1}) fait r\351f\351rence \340 une autre base de donn\351es existante."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.SOURCE_DB_REFERS_TO_EXISTING_DATABASE_ERR), 
      " Impossible de poursuivre l\'op\351ration de suppression de base de donn\351es car le param\350tre d\'initialisation \'instance_name\' de la base de donn\351es indiqu\351e fait r\351f\351rence \340 une autre base de donn\351es existante."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.SOURCE_DB_REFERS_TO_EXISTING_DATABASE_ERR), 
      "V\351rifiez le param\350tre d\'initialisation \'instance_name\' des deux bases de donn\351es et r\351solvez les conflits."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.NODE_PART_OF_SERVER_POOL_ERR, 
      "Le noeud s\351lectionn\351 fait d\351j\340 partie d\''un pool de serveurs existant (\"{0}\") qui h\351berge des bases de donn\351es g\351r\351es par une r\350gle."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.NODE_PART_OF_SERVER_POOL_ERR), 
      "Indiquez un noeud diff\351rent pour la cr\351ation d\'une base de donn\351es ou l\'ajout d\'une instance."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.MAX_PDB_LIMIT_REACHED_SE_ERR, 
      "La cr\351ation de plusieurs PDB exige la licence Enterprise Edition."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.MAX_PDB_LIMIT_REACHED_ERR, 
      "Le nombre maximal de PDB a \351t\351 atteint pour la base de donn\351es Conteneur s\351lectionn\351e."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.MAX_PDB_LIMIT_REACHED_ERR), 
      "Une base de donn\351es Conteneur ne peut comporter que {0} PDB au maximum, y compris la valeur de d\351part."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.NO_PDBS_PRESENT_ERR, 
      "Aucune PDB n\'a \351t\351 trouv\351e dans la base de donn\351es Conteneur s\351lectionn\351e."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.NO_PDBS_PRESENT_ERR), 
      "S\351lectionnez une base de donn\351es Conteneur qui comporte au moins une PDB."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.NOT_A_CDB_ERR, 
      "La base de donn\351es s\351lectionn\351e n\'est pas une base de donn\351es Conteneur."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.NOT_A_CDB_ERR), 
      "Les op\351rations de PDB peuvent uniquement \352tre effectu\351es sur une base de donn\351es Conteneur."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.DB_NOT_OPEN_ERR, 
      "La base de donn\351es s\351lectionn\351e ({0}) n\''est pas ouverte."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.DB_NOT_OPEN_ERR), 
      "La base de donn\351es doit \352tre en mode lecture/\351criture pour que vous puissiez y effectuer toute configuration."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.DV_ALREADY_ENFORCED_ERR, 
      "Oracle Database Vault (DV) est activ\351 dans l''\351l\351ment {0} s\351lectionn\351 ({1})."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.DV_ALREADY_ENFORCED_ERR), 
      "Database Vault doit \352tre d\351sactiv\351 pour r\351aliser une mise \340 jour de configuration dans {0}."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.DV_ALREADY_ENFORCED_ERR), 
      "D\351sactiver Database Vault dans l\''\351l\351ment {0} s\351lectionn\351 ({1}) et r\351essayez."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.DV_NOT_ENABLED_ERR, 
      "Oracle Database Vault (DV) n\''est pas install\351 dans l\''\351l\351ment {0} s\351lectionn\351 ({1})."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.DV_NOT_ENABLED_ERR), 
      "L\''option DV doit \352tre install\351e afin de configurer DV dans l\''\351l\351ment {0}."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.DV_NOT_ENABLED_ERR), 
      "Installez l\''option DV dans l\''\351l\351ment {0} s\351lectionn\351 ({1}), puis r\351essayez."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.DV_ALREADY_CONFIGURED_ERR, 
      "Oracle Database Vault (DV) est d\351j\340 configur\351 dans l''\351l\351ment {0} s\351lectionn\351 ({1})."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.DV_NOT_CONFIGURED_AND_ENFORCED_IN_DB_ERR, 
      "Oracle Database Vault (DV) n\''est ni configur\351 ni activ\351 dans la base de donn\351es Conteneur ({0})."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.DV_NOT_CONFIGURED_AND_ENFORCED_IN_DB_ERR), 
      "DV doit \352tre configur\351 et activ\351 dans la base de donn\351es Conteneur ({0}) pour ex\351cuter la configuration DV dans la base de donn\351es pluggable ({1})."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.DV_NOT_CONFIGURED_AND_ENFORCED_IN_DB_ERR), 
      "Configurez et activez DV dans la base de donn\351es Conteneur, puis r\351essayez."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.NO_NODE_AVAILABLE_FOR_ADD_INSTANCE_ERR, 
      "Aucun noeud n\''est disponible pour l\''ajout d\''une instance, car la base de donn\351es ({0}) comporte des instances sur tous les noeuds du cluster."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.NO_NODE_AVAILABLE_FOR_ADD_INSTANCE_ERR), 
      "Etendez le clusterware Oracle Grid Infrastructure en ajoutant plus de noeuds avant d\'effectuer cette op\351ration. Reportez-vous au manuel Oracle Grid Infrastructure Installation Guide qui explique comment \351tendre le clusterware."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.INVALID_CDB_DV_OWNER_AS_COMMON_USER_ERR, 
      "L\'utilisateur indiqu\351 sera cr\351\351 en tant qu\'utilisateur commun dans la base de donn\351es Conteneur. Le nom de l\'utilisateur commun doit commencer par \'C##\'."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.INVALID_CDB_DV_OWNER_AS_COMMON_USER_ERR), 
      "Indiquez un nom utilisateur qui commence par \'C##\'."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.INVALID_DV_OWNER_AS_COMMON_USER_ERR, 
      "L''\351l\351ment {0} indiqu\351 n''est pas valide."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.INVALID_DV_OWNER_AS_COMMON_USER_ERR), 
      "Indiquez un nom utilisateur qui ne commence pas par \'C##\'."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.INVALID_PDB_DV_OWNER_AS_LOCAL_USER_ERR, 
      "L\'utilisateur indiqu\351 sera cr\351\351 en tant qu\'utilisateur local dans la base de donn\351es pluggable. Le nom de l\'utilisateur local doit commencer par \'C##\'."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.INVALID_PDB_DV_OWNER_AS_LOCAL_USER_ERR), 
      "Indiquez un nom utilisateur qui ne commence pas par \'C##\'."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.DV_OWNER_NAME_IS_RESERVED_WORD_ERR, 
      "L\''\351l\351ment {0} sp\351cifi\351 ({1}) est en conflit avec un mot r\351serv\351 Oracle."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.DV_OWNER_NAME_IS_RESERVED_WORD_ERR), 
      "Indiquez un \351l\351ment {0} diff\351rent."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.DV_OWNER_NAME_LENGTH_ERR, 
      "L\''\351l\351ment ({0}) indiqu\351 est trop court ou trop long."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.DV_OWNER_NAME_LENGTH_ERR), 
      "L\''\351l\351ment ({0}) doit comporter entre 2 caract\350res et 30 caract\350res."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.DV_OWNER_NAME_WITH_BAD_CHARS_ERR, 
      "{0} contient des caract\350res interdits."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.DV_OWNER_NAME_WITH_BAD_CHARS_ERR), 
      "Indiquez {0} sans aucun des caract\350res ci-dessous.\n"
      + "({1})"
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.DV_MANAGER_SAME_AS_OWNER_ERR, 
      "Le propri\351taire et le gestionnaire de comptes Database Vault ne peuvent pas \352tre identiques."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.DV_PASSWORD_SAME_AS_USER_NAME_ERR, 
      "Le mot de passe {0} est identique au propri\351taire Database Vault ou au gestionnaire de comptes Database Vault."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.DV_PASSWORD_SAME_AS_USER_NAME_ERR), 
      "Le propri\351taire et le gestionnaire de compte Database Vault doivent poss\351der des mots de passe distincts."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.DV_PASSWORD_COMPLEXITY_WARN, 
      "Le mot de passe indiqu\351 n\'est pas conforme aux normes recommand\351es par Oracle."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.DV_PASSWORD_COMPLEXITY_WARN), 
      "Le mot de passe {0} doit comprendre entre {1} et {2} caract\350res, dont au moins une lettre, un chiffre et un caract\350re non alphanum\351rique. Ce dernier doit \352tre l\''un des caract\350res suivants : di\350se (#), pourcentage (%), caret (^), tiret (-), trait de soulignement (_), signe plus (+), tilde (~), point d\''interrogation (?), crochet ouvrant ([) ou fermant (]), point (.) ou virgule (,)."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.DV_PASSWORD_WITH_REPEATED_CHARS_ERR, 
      "Le mot de passe {0} ne peut pas contenir de caract\350res en double cons\351cutifs."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.INCORRECT_LBACSYS_PASSWORD_ERR, 
      "Mot de passe LBACSYS non valide."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.LBACSYS_ACCOUNT_LOCKED_ERR, 
      "Le compte LBACSYS est verrouill\351. Ce compte doit \352tre d\351verrouill\351 pour configurer Label Security sur la base de donn\351es pluggable s\351lectionn\351e."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.LBACSYS_ACCOUNT_LOCKED_ERR), 
      "D\351verrouillez le compte LBACSYS pour continuer."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.DB_ALREADY_REGISTERED_WITH_DIR_SERVICE_WARN, 
      "Une base de donn\351es nomm\351e ({0}) est d\351j\340 inscrite aupr\350s du service d\''annuaire. Si vous poursuivez avec ce nom, les d\351tails de configuration existants seront \351cras\351s dans le service d\''annuaire."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.DB_NOT_REGISTERED_WITH_DIR_SERVICE_ERR, 
      "La base de donn\351es indiqu\351e ({0}) n\''est pas inscrite aupr\350s du service d\''annuaire."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.DB_NOT_REGISTERED_WITH_DIR_SERVICE_ERR), 
      "Inscrivez la base de donn\351es indiqu\351e ou v\351rifiez les informations d\'identification du service d\'annuaire."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.DIR_SERVICE_NOT_SELECTED_ERR, 
      "Oracle Label Security (OLS) ne peut pas \352tre configur\351 avec Oracle Internet Directory (OID) si la base de donn\351es n\'est pas s\351lectionn\351e pour \352tre inscrite aupr\350s d\'OID."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.DIR_SERVICE_NOT_SELECTED_ERR), 
      "Inscrivez la base de donn\351es aupr\350s d\'OID afin de configurer OLS avec OID."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.ARGUMENT_NOT_ALLOWED_IN_PDB_CONFIG_ERR, 
      "L\''argument de ligne de commande {0} n\''est pas valide pour la configuration d\''une base de donn\351es pluggable."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.ARGUMENT_NOT_ALLOWED_IN_PDB_CONFIG_ERR), 
      "Enlevez {0} de la liste d\''arguments de ligne de commande."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.CANNOT_SELECT_OID_WITH_UNREGISTERED_DB_ERR, 
      "Impossible de configurer Oracle Label Security (OLS) avec Oracle Internet Directory (OID) si la base de donn\351es ({0}) n\''est pas inscrite aupr\350s d\''OID."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.CANNOT_SELECT_OID_WITH_UNREGISTERED_DB_ERR), 
      "Inscrivez la base de donn\351es aupr\350s d\'OID afin de configurer OLS avec OID."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.OLS_WITHOUT_OID_NOT_SUPPORTED_IN_PDB_ERR, 
      "Impossible de configurer Oracle Label Security (OLS) sans Oracle Internet Directory (OID) sur la base de donn\351es pluggable si la base de donn\351es Conteneur est configur\351e pour OLS avec OID."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.OLS_WITHOUT_OID_NOT_SUPPORTED_IN_PDB_ERR), 
      "Configurez OLS avec OID ou d\351s\351lectionnez l\'option de configuration OLS pour la base de donn\351es pluggable."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.OLS_WITH_OID_NOT_SUPPORTED_IN_PDB_ERR, 
      "Impossible de configurer Oracle Label Security (OLS) avec Oracle Internet Directory (OID) sur la base de donn\351es pluggable si la base de donn\351es Conteneur est configur\351e uniquement pour OLS autonome."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.OLS_WITH_OID_NOT_SUPPORTED_IN_PDB_ERR), 
      "Configurez OLS autonome ou d\351s\351lectionnez l\'option de configuration OLS pour la base de donn\351es pluggable."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.CDB_NOT_CONFIGURED_WITH_OLS_ERR, 
      "La base de donn\351es Conteneur s\351lectionn\351e ({0}) n\''est pas configur\351e avec Oracle Label Security (OLS)."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.CDB_NOT_CONFIGURED_WITH_OLS_ERR, 
      "OLS peut \352tre configur\351 dans une base de donn\351es pluggable uniquement s\'il est configur\351 sur une base de donn\351es Conteneur."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.OLS_DISABLED_IN_PDB_ERR, 
      "L\''option Oracle Label Security (OLS) est d\351sactiv\351e dans la base de donn\351es pluggable s\351lectionn\351e ({0})."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.OLS_DISABLED_IN_PDB_ERR, 
      "Activez l\'option OLS dans la base de donn\351es pluggable pour proc\351der \340 la configuration ou d\351sactivez l\'option de configuration OLS."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.OLS_WITH_OID_CONFIG_DISCOVERED_WARN, 
      "Oracle Label Security (OLS) est configur\351 avec le service d\''annuaire dans la base de donn\351es s\351lectionn\351e ({0}). Si vous annulez l\''inscription de la base de donn\351es avec le service d\''annuaire, OLS peut ne pas fonctionner comme pr\351vu."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.UNABLE_TO_CREATE_2WAY_SSL_WALLET_ERR, 
      "Impossible de cr\351er le portefeuille \340 utiliser pour l\''authentification bidirectionnelle avec le service d\''annuaire : {0}"
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.SSL_CERTIFICATE_NOT_FOUND_ERR, 
      "Le fichier de certificat ({0}) n\''existe pas."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.SSL_CERTIFICATE_NOT_FOUND_ERR), 
      "V\351rifiez l\'exactitude du chemin du certificat."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.INVALID_SYSTEM_PASSWORD_FOR_SAMPLE_SCHEMA_ERR, 
      "Connexion \340 la base de donn\351es impossible avec le mot de passe SYSTEM indiqu\351."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.INVALID_SYSTEM_PASSWORD_FOR_SAMPLE_SCHEMA_ERR), 
      "Indiquez un mot de passe SYSTEM valide."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.SYSTEM_PASSWORD_FOR_SAMPLE_SCHEMA_NULL_ERR, 
      "Le mot de passe SYSTEM pour le sch\351ma \351chantillon ne peut pas \352tre NULL ou vide."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.SAMPLE_SCHEMA_DISALLOWED_ON_NEW_POOL_WARN, 
      "Pour une base de donn\351es g\351r\351e par une r\350gle, l\'instance de base de donn\351es peut appara\356tre sur le noeud local en fonction de la disponibilit\351 du noeud. Le sch\351ma \351chantillon sur le noeud local sera configur\351 uniquement lors de l\'apparition de l\'instance de base de donn\351es sur le noeud local."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.UNABLE_TO_CONFIGURE_SAMPLE_SCHEMA_ERR, 
      "Le noeud local doit \352tre membre d\''au moins un des pools de serveurs indiqu\351s ({0}) pour la configuration du sch\351ma \351chantillon."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.UNABLE_TO_CONFIGURE_SAMPLE_SCHEMA_ERR), 
      "Configurez le noeud local pour qu\'il soit membre d\'un pool de serveurs."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.DEPENDENTS_NOT_SELECTED_ERR, 
      "L\''option {0} est s\351lectionn\351e pour installation. Cependant, les options pr\351requises {1} ne sont pas s\351lectionn\351es."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.DEPENDENTS_NOT_SELECTED_ERR), 
      "S\351lectionnez toutes les options pr\351requises pour l\''option {0}."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.DEPENDENTS_NOT_SELECTED_FOR_PDB_ERR, 
      "L\''option {0} est s\351lectionn\351e pour installation sur les bases de donn\351es pluggables. Cependant, les options pr\351requises {1} ne sont pas s\351lectionn\351es."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.DEPENDENTS_NOT_SELECTED_FOR_PDB_ERR), 
      "S\351lectionnez toutes les options pr\351requises pour l\''option {0} pour la base de donn\351es pluggable."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.OPTION_NOT_FEASIBLE_ERR, 
      "L\''option de base de donn\351es \'\'{0}\'\' ne peut pas \352tre install\351e dans le r\351pertoire de base Oracle en cours."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.OPTION_NOT_FEASIBLE_ERR), 
      "Le r\351pertoire de base Oracle en cours ne poss\350de pas la licence requise pour installer l\'option de base de donn\351es indiqu\351e ou ne comporte pas tous les fichiers de configuration requis."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.OPTION_NOT_FEASIBLE_ERR), 
      "Reportez-vous aux informations de licence d\'\351dition de base de donn\351es Oracle et \340 la documentation propre aux options de base de donn\351es pour obtenir la liste des options de base de donn\351es prises en charge."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.UNABLE_TO_CREATE_SAMPLE_SCHEMA_FOR_MULTIPLE_PDB_ERR, 
      "L\'assistant DBCA n\'autorise pas la configuration de sch\351mas \351chantillons dans une base de donn\351es Conteneur avec plusieurs PDB."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.UNABLE_TO_CREATE_SAMPLE_SCHEMA_FOR_MULTIPLE_PDB_ERR), 
      "Choisissez uniquement une base de donn\351es pluggable \340 cr\351er dans la base de donn\351es Conteneur."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.OPTION_CANNOT_BE_CONFIGURED_WARN, 
      "Impossible de configurer l\''option ({0}) dans ce r\351pertoire de base."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.OPTION_CANNOT_BE_CONFIGURED_WARN), 
      "D\351s\351lectionnez l\'option pour continuer. Si vous poursuivez l\'op\351ration sans d\351s\351lectionner l\'option, celle-ci sera exclue de la configuration."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.NEED_TO_MODIFY_WALLET_FILE_UI_WARN, 
      "Le portefeuille de base de donn\351es existe d\351j\340 pour la base de donn\351es en cours avec un mot de passe de portefeuille diff\351rent. Si vous poursuivez avec ce mot de passe, le fichier de portefeuille existant pour cette base de donn\351es sera \351cras\351."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.NEED_TO_MODIFY_WALLET_FILE_SILENT_ERR, 
      "Le portefeuille de base de donn\351es existe d\351j\340 pour la base de donn\351es en cours avec un mot de passe de portefeuille diff\351rent."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.NEED_TO_MODIFY_WALLET_FILE_SILENT_ERR), 
      "Indiquez le mot de passe de portefeuille correct ou supprimez le portefeuille existant, puis r\351essayez."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.CANNOT_SELECT_OID_WITHOUT_REGISTERED_LISTENERS_WARN, 
      "Aucun processus d\'\351coute requis pour la configuration correcte d\'Oracle Label Security (OLS) avec Oracle Internet Directory (OID) n\'est associ\351 \340 la base de donn\351es."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.CANNOT_SELECT_OID_WITHOUT_REGISTERED_LISTENERS_WARN), 
      "Inscrivez la base de donn\351es aupr\350s d\'un processus d\'\351coute."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.CANNOT_REGISTER_DS_WITHOUT_REGISTERED_LISTENERS_ERR, 
      "Aucun processus d\'\351coute requis pour la configuration correcte du service d\'annuaire n\'est associ\351 \340 la base de donn\351es."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.CANNOT_REGISTER_DS_WITHOUT_REGISTERED_LISTENERS_ERR), 
      "Inscrivez la base de donn\351es aupr\350s d\'un processus d\'\351coute."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.CRSADMIN_ROLE_NOT_PRESENT_FOR_SERVERPOOL_CREATION_ERR, 
      "L\'utilisateur en cours ne dispose pas du r\364le d\'administrateur CRS."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.CRSADMIN_ROLE_NOT_PRESENT_FOR_SERVERPOOL_CREATION_ERR), 
      "Le r\364le d\'administrateur CRS est obligatoire pour cr\351er un pool de serveurs."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.NO_SERVER_AVAILABLE_FOR_PQSERVERPOOL_CREATION_ERR, 
      "Aucun serveur n\'est disponible pour cr\351er un pool de serveurs de requ\352te parall\350le."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.NO_SERVER_AVAILABLE_FOR_PQSERVERPOOL_CREATION_ERR), 
      "S\351lectionnez un pool de serveurs de requ\352te parall\350le existant ou cr\351ez un pool de serveurs."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.NO_SERVER_AVAILABLE_FOR_SERVERPOOL_CREATION_ERR, 
      "Aucun serveur n\'est disponible pour cr\351er un pool de serveurs."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.NO_SERVER_AVAILABLE_FOR_SERVERPOOL_CREATION_ERR), 
      "S\351lectionnez un pool de serveurs existant ou cr\351ez un pool de serveurs."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.OPTION_TABLESPACE_NOT_FEASIBLE_ERR, 
      "Le tablespace indiqu\351 \'\'{0}\'\' ne peut pas \352tre utilis\351 pour l\''installation du composant de base de donn\351es \'\'{1}\'\'."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.OPTION_TABLESPACE_NOT_FEASIBLE_ERR), 
      "Indiquez un autre nom de tablespace."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.SERVER_POOL_ALREADY_EXISTS_ERR, 
      "Un pool de serveurs nomm\351 ({0}) existe d\351j\340."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.SERVER_POOL_ALREADY_EXISTS_ERR), 
      "Indiquez un nouveau nom de pool de serveurs."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.PQSERVERPOOL_CREATION_NOT_SUPPORTED_ON_NON_FLEX_CLUSTER_ERR, 
      "Impossible de cr\351er le pool de serveurs ({0}) dans cet environnement Grid Infrastructure."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.PQSERVERPOOL_CREATION_NOT_SUPPORTED_ON_NON_FLEX_CLUSTER_ERR), 
      "Un pool de serveurs de requ\352te parall\350le/groupe de lecteurs peut \352tre cr\351\351 uniquement dans un environnement Flex Cluster."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.PQSERVERPOOL_NOT_SUPPORTED_ON_RACONE_ERR, 
      "Le pool de serveurs de requ\352te parall\350le ({0}) n\''est pas pris en charge sur la base de donn\351es Oracle RAC One Node."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.SAME_SERVERPOOL_NAMES_USED_FOR_PQPOOL_AND_NORMAL_SERVERPOOL_CREATION_ERR, 
      "Des noms de pool de serveurs identiques ({0}) sont indiqu\351s pour cr\351er des types de pool de serveurs distincts."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.SAME_SERVERPOOL_NAMES_USED_FOR_PQPOOL_AND_NORMAL_SERVERPOOL_CREATION_ERR), 
      "Indiquez des noms de pool de serveurs diff\351rents pour chaque type de pool de serveurs."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.LOCAL_NODE_NOT_ASSIGNED_TO_SERVERPOOL_ERR, 
      "Le noeud local n\''est pas membre du pool de serveurs ({0})."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.LOCAL_NODE_NOT_ASSIGNED_TO_SERVERPOOL_ERR), 
      "Le noeud local doit \352tre membre du pool de serveurs pour cr\351er une base de donn\351es mono-instance g\351r\351e par une strat\351gie."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.VALIDATION_OF_SERVERPOOL_FAILED_ERR, 
      "Echec de la validation du pool de serveurs ({0})."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.NOT_ENOUGH_SERVERS_AVAILABLE_FOR_ALLOCATION_WARN, 
      "Le nombre de serveurs disponibles pouvant \352tre allou\351s au pool de serveurs est insuffisant."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.NOT_ENOUGH_SERVERS_AVAILABLE_FOR_ALLOCATION_WARN), 
      "Modifiez la cardinalit\351 indiqu\351e ou allouez plus de serveurs pour le pool de serveurs libre."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.NOT_ENOUGH_SERVERS_AVAILABLE_FOR_PQSERVERPOOL_ALLOCATION_WARN, 
      "Le nombre de serveurs disponibles pouvant \352tre allou\351s au pool de serveurs de requ\352te parall\350le est insuffisant."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.NOT_ENOUGH_SERVERS_AVAILABLE_FOR_PQSERVERPOOL_ALLOCATION_WARN), 
      "Modifiez la cardinalit\351 indiqu\351e ou allouez plus de serveurs pour le pool de serveurs libre."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.SERVER_POOL_NAME_TOO_LONG_ERR, 
      "Le nom de pool de serveurs ne doit pas d\351passer {0} caract\350res."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.INVALID_CHARS_IN_SERVER_POOL_NAME_ERR, 
      "Le nom de pool de serveurs indiqu\351 n\'est pas valide."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.INVALID_CHARS_IN_SERVER_POOL_NAME_ERR), 
      "Le nom de pool de serveurs ne doit comporter que des caract\350res alphab\351tiques, des chiffres ou les caract\350res \'_\', \'#\', \'.\' ou \'$\'."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.INVALID_CHARS_IN_SERVER_POOL_NAME_ERR), 
      "Indiquez un nom de pool de serveurs valide."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.INVALID_START_CHARS_IN_SERVER_POOL_NAME_ERR, 
      "Le nom du pool de serveurs ne doit pas commencer par un point (\".\") ni contenir d\'apostrophes."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.INVALID_SERVER_POOL_NAME_ERR, 
      "Le nom de pool de serveurs ne peut \352tre ni \"G\351n\351rique\", ni \"Libre\"."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.INVALID_SERVER_POOL_NAME_ERR), 
      "Indiquez un autre nom de pool de serveurs."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.CARDINALITY_LESS_THAN_ONE_ERR, 
      "La cardinalit\351 indiqu\351e ({0}) ne peut pas \352tre inf\351rieure \340 un."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.ATLEAST_ONE_HUB_CATEGORY_POOL_SHOULD_BE_SELECTED_ERR, 
      "Aucun pool de serveurs de cat\351gorie hub s\351lectionn\351."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.ATLEAST_ONE_HUB_CATEGORY_POOL_SHOULD_BE_SELECTED_ERR), 
      "S\351lectionnez au moins un pool de serveurs de cat\351gorie hub."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.NODELIST_EMPTY_ERR, 
      "La liste de noeuds o\371 la base de donn\351es doit \352tre cr\351\351e ne peut pas \352tre vide."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.LOCAL_NODE_NOT_IN_NODELIST_ERR, 
      "Le noeud local ({0}) doit faire partie de la liste de noeuds pour la cr\351ation de base de donn\351es."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.LOCAL_NODE_NOT_IN_NODELIST_ERR), 
      "Indiquez un noeud local dans la liste de noeuds."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.HA_VERSION_INCOMPATIBLE_WARN, 
      "La version d\'Oracle Grid Infrastructure pour le logiciel de serveur autonome est inf\351rieure \340 celle du logiciel de base de donn\351es. La base de donn\351es cr\351\351e ne sera pas inscrite aupr\350s d\'Oracle Grid Infrastructure."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.HA_VERSION_INCOMPATIBLE_WARN), 
      "Mettez \340 niveau la version du logiciel Grid Infrastructure pour inscrire la base de donn\351es."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.HA_NOT_RUNNING_WARN, 
      "Oracle Restart n\'est pas en cours d\'ex\351cution dans le r\351pertoire de base Grid Infrastructure. La base de donn\351es cr\351\351e ne sera pas inscrite aupr\350s d\'Oracle Grid Infrastructure."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.HA_NOT_RUNNING_WARN), 
      "D\351marrage d\'Oracle Restart dans le r\351pertoire de base Grid Infrastructure."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.RAC_NOT_SUPPORTED_IN_SE_ERR, 
      "La cr\351ation de base de donn\351es RAC (Real Application Clusters) n\'est pas prise en charge dans le r\351pertoire de base Standard Edition."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.RAC_NOT_SUPPORTED_IN_SE_ERR), 
      "La cr\351ation de base de donn\351es RAC est prise en charge uniquement dans le r\351pertoire de base Enterprise Edition."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.CRS_VERSION_NOT_MATCH_ERR, 
      "La version du logiciel Oracle Grid Infrastructure ({0}) est inf\351rieure \340 celle du logiciel de base de donn\351es RAC."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.CRS_VERSION_NOT_MATCH_ERR), 
      "Mettez \340 niveau Oracle Grid Infrastructure vers la version ({1}) ou sup\351rieure avant de continuer."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.UNABLE_TO_DETECT_CRS_VERSION_ERR, 
      "Impossible de d\351tecter la version du logiciel Oracle Infrastructure."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.UNABLE_TO_DETECT_CRS_VERSION_ERR), 
      "V\351rifiez le statut d\'Oracle Grid Infrastructure et assurez-vous qu\'il est en cours d\'ex\351cution sur ce syst\350me."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.NO_SERVERPOOL_SELECTED_ERR, 
      "Aucun pool de serveurs n\'est s\351lectionn\351 pour la cr\351ation de base de donn\351es."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.NO_SERVERPOOL_SELECTED_ERR), 
      "S\351lectionnez au moins un pool de serveurs existant pour la cr\351ation de base de donn\351es."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.SERVER_POOL_SPACE_IN_NAME_ERR, 
      "Le nom de pool de serveurs ne peut pas contenir d\'espace."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.ADMIN_MANAGED_DB_NODE_CANNOT_BE_LEAF_ERR, 
      "Une base de donn\351es g\351r\351e par un administrateur ne peut pas \352tre cr\351\351e sur les noeuds feuille."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.ADMIN_MANAGED_DB_NODE_CANNOT_BE_LEAF_ERR), 
      "Les noeuds ({0}) sont des noeuds feuille."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.ADMIN_MANAGED_DB_NODE_CANNOT_BE_LEAF_ERR), 
      "Indiquez uniquement des noeuds hub pour cr\351er une base de donn\351es g\351r\351e par un administrateur."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.NOT_ALL_NODES_ARE_ACCESSIBLE_ERR, 
      "Certains noeuds ({0}) ne sont pas accessibles."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.NOT_ALL_NODES_ARE_ACCESSIBLE_ERR), 
      "Assurez-vous que tous les noeuds indiqu\351s pour la cr\351ation de base de donn\351es sont accessibles."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.SELECTED_NODE_NOT_CRS_CONFIGURED_ERR, 
      "Les noeuds indiqu\351s ({0}) ne sont pas configur\351s avec Oracle Grid Infrastructure."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.SELECTED_NODE_NOT_CRS_CONFIGURED_ERR), 
      "La cr\351ation de base de donn\351es RAC peut uniquement \352tre effectu\351e sur les noeuds qui sont configur\351s avec Oracle Grid Infrastructure."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.SERVER_POOL_DOES_NOT_EXIST_ERR, 
      "Le pool de serveurs s\351lectionn\351 ({0}) n\''existe pas."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.SERVER_POOL_DOES_NOT_EXIST_ERR), 
      "S\351lectionnez un pool de serveurs existant."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.NO_NEW_SERVER_POOL_FOR_SI_POLICY_DB_ERR, 
      "Impossible de cr\351er un pool de serveurs dans le cadre de la cr\351ation d\'une base de donn\351es mono-instance g\351r\351e par une strat\351gie."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.NO_NEW_SERVER_POOL_FOR_SI_POLICY_DB_ERR), 
      "Indiquez un pool de serveurs existant disposant du membre de noeud local pour cr\351er une base de donn\351es mono-instance g\351r\351e par une strat\351gie."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.ATLEAST_ONE_CREATION_OPTION_TO_BE_SELECTED_ERR, 
      "Au moins une option de cr\351ation doit \352tre s\351lectionn\351e."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.ATLEAST_ONE_CREATION_OPTION_TO_BE_SELECTED_ERR), 
      "S\351lectionnez au moins l\'une des options de cr\351ation suivantes : option de cr\351ation de base de donn\351es, option de cr\351ation de mod\350le ou option de g\351n\351ration de scripts."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.OPTION_MUST_BE_ENABLED_IN_CDB_ERR, 
      "L\''option {0} est d\351sactiv\351e dans les bases de donn\351es pluggables, mais pas dans la base de donn\351es Conteneur."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.OPTION_MUST_BE_ENABLED_IN_CDB_ERR), 
      "Cette option doit \352tre activ\351e dans la base de donn\351es Conteneur afin d\'\352tre incluse dans les bases de donn\351es pluggables."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.OPTION_MUST_BE_ENABLED_IN_CDB_ERR), 
      "Activez l\''option {0} dans la base de donn\351es Conteneur."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.CUSTOM_SCRIPT_FILE_NOT_EXISTS_ERR, 
      "Le script personnalis\351 indiqu\351 ({0}) n\''existe pas."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.CUSTOM_SCRIPT_FILE_NOT_EXISTS_ERR), 
      "Indiquez un script personnalis\351 valide."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.REPEATED_SCRIPT_IN_THE_LIST_WARN, 
      "Le script personnalis\351 ({0}) figure plusieurs fois dans la liste."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.LAST_INSTANCE_CANNOT_BE_DELETED_ERR, 
      "L\''instance s\351lectionn\351e ({0}) est la derni\350re instance de la base de donn\351es. Elle ne peut pas \352tre supprim\351e."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.LAST_INSTANCE_CANNOT_BE_DELETED_ERR), 
      "Utilisez la fonctionnalit\351 Supprimer la base de donn\351es pour supprimer l\'instance et la base de donn\351es."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.CANNOT_DELETE_LOCAL_INSTANCE_ERR, 
      "L\''instance ({0}) est une instance locale. Elle ne peut pas \352tre supprim\351e."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.CANNOT_DELETE_LOCAL_INSTANCE_ERR), 
      "Essayez cette op\351ration \340 partir d\'un autre noeud dans le cluster."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.CANNOT_DELETE_ONLY_PREFERRED_INSTANCE_ERR, 
      "L\''instance s\351lectionn\351e ne peut pas \352tre supprim\351e, car il s\''agit de l\''instance pr\351f\351r\351e des services suivants.\n"
      + " ({0})"
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.CANNOT_DELETE_ONLY_PREFERRED_INSTANCE_ERR), 
      "Mettez \340 jour la configuration de service pour que cette instance ne soit pas l\'instance pr\351f\351r\351e."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.INSTANCE_DELETION_NODELIST_MISMATCH_ERR, 
      "L\''instance ({0}) n\''est pas en cours d\''ex\351cution sur le noeud ({1})."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.INSTANCE_DELETION_NODELIST_MISMATCH_ERR), 
      "Indiquez le nom d\'instance correct et le noeud correspondant."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.LOCAL_INSTANCE_OF_DB_NOT_RUNNING_ERR, 
      "L\''instance de noeud local ({0}) n\''est pas en cours d\''ex\351cution."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.LOCAL_INSTANCE_OF_DB_NOT_RUNNING_ERR), 
      "D\351marrez l\'instance locale, puis r\351essayez."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.INSTANCE_NOT_EXIST_ERR, 
      "L\''instance indiqu\351e ({0}) n\''existe pas."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.INSTANCE_NOT_EXIST_ERR), 
      "Indiquez une instance de base de donn\351es existante."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.NODE_FOR_INSTANCE_MGMT_IS_NULL_ERR, 
      "Le nom de noeud pour l\'op\351ration d\'ajout d\'instance n\'est pas indiqu\351."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.NODE_FOR_INSTANCE_MGMT_IS_NULL_ERR), 
      "Indiquez un nom de noeud pour l\'op\351ration d\'ajout d\'instance."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.INSTANCE_EXISTS_ALREADY_ERR, 
      "Une autre instance nomm\351e ({0}) existe d\351j\340 et est en cours d\''ex\351cution pour la base de donn\351es ({1})."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.INSTANCE_EXISTS_ALREADY_ERR), 
      "Indiquez un nom d\'instance diff\351rent."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.LEAF_NODE_NOT_ALLOWED_FOR_ADD_INSTANCE_ERR, 
      "Le noeud indiqu\351 pour l\''op\351ration d\''ajout d\''instance ({0}) est un noeud feuille."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.LEAF_NODE_NOT_ALLOWED_FOR_ADD_INSTANCE_ERR), 
      "Indiquez uniquement des noeuds hub pour l\'op\351ration d\'ajout d\'instance."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.INSTANCE_NOT_ENABLED_WARN, 
      "L\''instance ({0}) est d\351sactiv\351e. Pour supprimer une instance, celle-ci doit \352tre activ\351e dans la ressource de clusterware. L\''assistant DBCA activera d\''abord l\''instance, puis tentera de la supprimer."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.NODE_NOT_PART_OF_CLUSTER_ERR, 
      "Le noeud indiqu\351 pour l\''ajout d\''instance ({0}) ne fait pas partie du cluster."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.NODE_NOT_PART_OF_CLUSTER_ERR), 
      "Indiquez un noeud qui fait partie du cluster pour effectuer l\'op\351ration d\'ajout d\'instance."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.DB_NAME_CONTAINS_INVALID_CHARS_ERR, 
      "L\''\351l\351ment {0} indiqu\351 contient des caract\350res non alphanum\351riques."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.DB_NAME_CONTAINS_INVALID_CHARS_ERR), 
      "Indiquez un \351l\351ment {0} qui commence par une lettre et qui ne contient que des caract\350res alphanum\351riques."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.DB_NAME_SHOULD_START_WITH_ALPHA_ERR, 
      "L\''\351l\351ment {0} indiqu\351 ne commence pas par un caract\350re alphab\351tique."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.DB_NAME_SHOULD_START_WITH_ALPHA_ERR), 
      "Indiquez un \351l\351ment ({0}) qui commence par une lettre et qui ne contient que des caract\350res alphanum\351riques."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.ASM_INSTANCE_NOT_VALIDATED_ERR, 
      "Impossible de valider ASM. Aucun groupe de disques n\'a \351t\351 d\351tect\351."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.NOT_ENOUGH_SHM_MEMORY_WARN, 
      "L\''utilisation de la fonction de gestion automatique de la m\351moire exige {1} Mo. L\''espace disponible en cours n\''est actuellement que de {0} Mo sur le noeud {2}."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.NOT_ENOUGH_SHM_MEMORY_WARN), 
      "Si vous voulez utiliser la fonction de gestion automatique de la m\351moire, vous devez lib\351rer de l\'espace dans /dev/shm ou r\351duire la quantit\351 de m\351moire allou\351e \340 la base de donn\351es Oracle."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.DATAFILES_SPFILE_NOT_SHARED_ERR, 
      "Le fichier de donn\351es ou le fichier SPFILE existant n\'est pas \340 un emplacement partag\351."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.DATAFILES_SPFILE_NOT_SHARED_ERR), 
      "Mettez \340 jour l\''emplacement {0} vers un emplacement partag\351."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.PROVIDED_VALUE_IS_RESERVE_WORD_ERR, 
      "L\''\351l\351ment ({0}) indiqu\351 est un mot r\351serv\351 SQL."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.PROVIDED_VALUE_IS_RESERVE_WORD_ERR), 
      "Indiquez une valeur diff\351rente pour ({0})."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.SID_NOT_SAME_AS_GDB_IN_POLICY_MANAGED_ERR, 
      "Le SID ne correspond pas aux huit premiers caract\350res du nom global de base de donn\351es indiqu\351."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.SID_NOT_SAME_AS_GDB_IN_POLICY_MANAGED_ERR), 
      "Le SID doit correspondre aux huit premiers caract\350res du nom global de base de donn\351es indiqu\351 dans la base de donn\351es g\351r\351e par une strat\351gie."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.OPTION_NOT_SELECTED_ERR, 
      "L\''option {0} n\''est pas indiqu\351e."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.INCORRECT_PDB_ARCHIVE_FILE_ERR, 
      "Le fichier d\''archive de PDB indiqu\351 ({0}) n\''est pas valide."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.INCORRECT_PDB_METADATA_ERR, 
      "Le fichier de m\351tadonn\351es indiqu\351 ({0}) n\''est pas valide."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.PDB_NAME_ALREADY_EXISTS_ERR, 
      "La PDB nomm\351e ({0}) existe d\351j\340 dans la base de donn\351es Conteneur."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.PDB_NAME_ALREADY_EXISTS_ERR), 
      "Indiquez un autre nom de base de donn\351es pluggable."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.INVALID_PDB_ADMIN_USER_ERR, 
      "Le nom utilisateur d\''administrateur de PDB indiqu\351 ({0}) n\''est pas valide."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.INVALID_PDB_ADMIN_USER_ERR), 
      "Le nom utilisateur ne peut contenir que des caract\350res alphanum\351riques et le trait de soulignement (_), le signe dollar ($) ou le signe di\350se (#). Il ne doit pas commencer par C##."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.ORACLE_R_USER_INVALID_ERR, 
      "Le nom utilisateur Oracle R indiqu\351 ({0}) n\''est pas valide."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.ORACLE_R_USER_INVALID_ERR), 
      "Le nom utilisateur ne peut contenir que des caract\350res alphanum\351riques et le trait de soulignement (_), le signe dollar ($) ou le signe di\350se (#). Il ne doit pas commencer par C##."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.PDB_MAX_DATAFILES_COUNT_EXCEEDED_ERR, 
      "La PDB exige la cr\351ation de ({0}) fichiers de donn\351es. Le nombre maximal de fichiers de donn\351es indiqu\351s dans le param\350tre d\''initialisation db_files ({1}) est d\351pass\351 pour la base de donn\351es Conteneur."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.PDB_MAX_DATAFILES_COUNT_EXCEEDED_ERR), 
      "Augmentez la valeur du param\350tre d\'initialisation db_files dans la base de donn\351es Conteneur."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.PDB_DATAFILE_LOC_NOT_EMPTY_WARN, 
      "L\''emplacement des fichiers de donn\351es de base de donn\351es pluggable ({0}) n\''est pas vide. Il est recommand\351 d\''avoir un r\351pertoire vide pour ce type de fichier."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.PDB_DATAFILE_LOC_NOT_EMPTY_WARN), 
      "Indiquez un emplacement diff\351rent pour le stockage des fichiers de donn\351es de PDB."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.PDB_DATAFILE_LOC_IN_USE_ERR, 
      "Les fichiers de base de donn\351es se trouvent \340 l\''emplacement des fichiers de donn\351es de la base de donn\351es pluggable ({0})."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.PDB_DATAFILE_LOC_IN_USE_ERR), 
      "Le r\351pertoire des fichiers de donn\351es de la base de donn\351es pluggable n\'est pas vide."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.PDB_DATAFILE_LOC_IN_USE_ERR), 
      "Indiquez un emplacement diff\351rent pour le stockage des fichiers de donn\351es de PDB."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.WORK_AREA_NOT_PROVIDED_ERR, 
      "L\'emplacement de zone de travail ne peut pas \352tre NULL ou vide."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.WORK_AREA_NOT_PROVIDED_ERR), 
      "Indiquez un emplacement de zone de travail existant pour d\351compresser le fichier d\'archive de base de donn\351es pluggable."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.WORK_AREA_NOT_EXISTING_ERR, 
      "L\''emplacement de zone de travail indiqu\351 ({0}) n\''existe pas."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.WORK_AREA_NOT_EXISTING_ERR), 
      "Indiquez un emplacement existant pour la zone de travail."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.WORK_AREA_ON_ASM_ERR, 
      "L\''emplacement de zone de travail indiqu\351 ({0}) est sur ASM."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.WORK_AREA_ON_ASM_ERR), 
      "Indiquez un emplacement de syst\350me de fichiers existant pour la zone de travail."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.PDB_WITH_DIFF_BLOCK_SIZE_ERR, 
      "La base de donn\351es pluggable s\351lectionn\351e ({0}) contient des tablespaces avec des tailles de bloc diff\351rentes."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.PDB_WITH_DIFF_BLOCK_SIZE_ERR), 
      "La d\351connexion de la base de donn\351es pluggable \340 l\'aide de l\'option d\'ensemble de fichiers n\'est pas prise en charge pour des tablespaces ayant des tailles de bloc diff\351rentes."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.PDB_WITH_DIFF_BLOCK_SIZE_ERR), 
      "S\351lectionnez une autre PDB."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.PDB_ADMIN_USER_NOT_UNIQUE_ERR, 
      "Il existe d\351j\340 un utilisateur nomm\351 ({0}) dans la base de donn\351es."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.PDB_ADMIN_USER_NOT_UNIQUE_ERR), 
      "Indiquez un administrateur de base de donn\351es pluggable inexistant."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.PDB_ON_ASM_ERR, 
      "La base de donn\351es pluggable s\351lectionn\351e ({0}) contient des fichiers de donn\351es sur ASM."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.PDB_ON_ASM_ERR), 
      "La d\351connexion de la base de donn\351es pluggable \340 l\'aide de l\'option Archive de base de donn\351es pluggable n\'est pas prise en charge pour les bases de donn\351es pluggables contenant des fichiers de donn\351es sur ASM."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.PDB_ON_ASM_ERR), 
      "S\351lectionnez une autre PDB."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.ASM_DIR_EXISTENCE_ERR, 
      "L\''emplacement de fichier de donn\351es de base de donn\351es pluggable ASM ({0}) s\351lectionn\351 n\''existe pas."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.ASM_DIR_EXISTENCE_ERR), 
      "Il a \351t\351 d\351tect\351 que l\'instance ASM n\'est pas en cours d\'ex\351cution sur le noeud local. Le r\351pertoire de base de donn\351es pluggable doit \352tre pr\351sent dans le groupe de disques s\351lectionn\351 lorsque l\'instance ASM locale ne l\'est pas."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.ASM_DIR_EXISTENCE_ERR), 
      "Cr\351ez le r\351pertoire ({0}) sur le groupe de disques ASM et r\351essayez l\''op\351ration."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.PDB_PARENT_FILE_NOT_EXISTS_ERR, 
      "Le r\351pertoire parent indiqu\351 pour {1} ({0}) n\''existe pas."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.PDB_PARENT_FILE_NOT_EXISTS_ERR), 
      "Indiquez un emplacement de r\351pertoire existant pour {1}."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.PDB_FILE_EXISTS_ERR, 
      "Le fichier ({0}) existe d\351j\340 au m\352me emplacement."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.PDB_FILE_EXISTS_ERR), 
      "Indiquez un fichier inexistant pour {1}."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.PDB_FILE_SPECIFIED_IS_DIR_ERR, 
      "({0}) n\''est pas un nom de fichier valide."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.PDB_FILE_SPECIFIED_IS_DIR_ERR), 
      "Indiquez un nouveau nom de fichier sous un emplacement de r\351pertoire existant."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.PDB_INCOMPATIBLE_ERR, 
      "Le fichier de m\351tadonn\351es de base de donn\351es pluggable indiqu\351 n\'est pas compatible pour cr\351er une base de donn\351es pluggable dans la base de donn\351es Conteneur s\351lectionn\351e."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.PDB_INCOMPATIBLE_WARN, 
      "Le fichier de m\351tadonn\351es de base de donn\351es pluggable indiqu\351 n\'est pas compatible pour cr\351er une base de donn\351es pluggable dans la base de donn\351es Conteneur s\351lectionn\351e. Cela peut alt\351rer le processus de cr\351ation de la base de donn\351es pluggable et celle-ci sera peut-\352tre en mode de montage \340 la fin de cette op\351ration."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.PDB_XML_VERSION_INCOMPATIBLE_ERR, 
      "La version ({0}) de la base de donn\351es pluggable indiqu\351e est sup\351rieure \340 celle de la base de donn\351es Conteneur s\351lectionn\351e ({1})."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.PDB_XML_VERSION_INCOMPATIBLE_ERR), 
      "La version de la base de donn\351es pluggable doit \352tre inf\351rieure ou \351gale \340 la version de la base de donn\351es Conteneur."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.PDB_SOURCE_TYPE_NULL_ERR, 
      "Le type de source de base de donn\351es pluggable n\'est pas indiqu\351."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.PDB_INCOMPATIBLE_LOCATION_TYPE_WARN, 
      "Type d\'emplacement incompatible pour la cr\351ation de base de donn\351es pluggable."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.PDB_INCOMPATIBLE_LOCATION_TYPE_WARN), 
      "La base de donn\351es Conteneur s\351lectionn\351e est configur\351e avec OMF. La base de donn\351es pluggable se trouvera donc au m\352me emplacement OMF."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.PDB_BACKUP_FILE_NOT_EXIST_ERR, 
      "Fichier de donn\351es de sauvegarde de base de donn\351es pluggable non valide."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.PDB_BACKUP_FILE_NOT_EXIST_ERR), 
      "Indiquez un fichier de donn\351es de sauvegarde de base de donn\351es pluggable existant."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.PDB_WITH_SAME_DBID_EXISTS_ERR, 
      "Il existe d\351j\340 une base de donn\351es pluggable ({0}) avec le m\352me identificateur de base de donn\351es pluggable que la sauvegarde de base de donn\351es pluggable indiqu\351e."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.PDB_WITH_SAME_DBID_EXISTS_ERR), 
      "Vous avez choisi de connecter une base de donn\351es pluggable \340 l\''aide d\''une sauvegarde de base de donn\351es pluggable sans option de clonage. Cependant, il existe d\351j\340 une base de donn\351es pluggable ({0}) avec le m\352me identificateur de base de donn\351es pluggable que la sauvegarde de base de donn\351es pluggable indiqu\351e."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.PDB_WITH_SAME_DBID_EXISTS_ERR), 
      "S\351lectionnez une option de clonage pour cr\351er la base de donn\351es pluggable ou indiquez une autre sauvegarde de base de donn\351es pluggable."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.PDB_BACKUP_FILE_CANNOT_BE_READ_ERR, 
      "Fichier de donn\351es de sauvegarde de base de donn\351es pluggable non valide."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.PDB_BACKUP_FILE_CANNOT_BE_READ_ERR), 
      "Impossible de lire le fichier de donn\351es de sauvegarde de base de donn\351es pluggable {0}."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.PDB_SEED_OPERATION_NOT_ALLOWED, 
      "L\'ex\351cution d\'op\351rations sur PDB$SEED n\'est pas autoris\351e."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.PDB_RESTART_REQUIRED_WARN, 
      "La base de donn\351es pluggable ({0}) sera ferm\351e et rouverte en lecture seule afin d\''effectuer l\''op\351ration de clonage."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.FILE_NAME_CONVERT_NOT_SPECIFIED_ERR, 
      "Les emplacements de destination des fichiers de donn\351es de la base de donn\351es pluggable ne sont pas indiqu\351s pour l\'option \"copyPDBFiles\"."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.FILE_NAME_CONVERT_NOT_SPECIFIED_ERR), 
      "Indiquez l\'emplacement de destination des fichiers de donn\351es de base de donn\351es pluggable \340 l\'aide de l\'option de ligne de commande \"fileNameConvert\"."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.NO_CONFIG_MODIFICATION_ERR, 
      "Impossible d\'effectuer l\'op\351ration de configuration de base de donn\351es."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.NO_CONFIG_MODIFICATION_ERR), 
      "Aucune mise \340 jour de configuration n\'est indiqu\351e pour la base de donn\351es ou les options sp\351cifi\351es sont d\351j\340 configur\351es sur la base de donn\351es."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.NO_CONFIG_MODIFICATION_IN_PDB_ERR, 
      "Impossible d\'effectuer l\'op\351ration de configuration de base de donn\351es pluggable."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.NO_CONFIG_MODIFICATION_IN_PDB_ERR), 
      "Aucune mise \340 jour de configuration n\'est indiqu\351e pour la base de donn\351es pluggable ou les options sp\351cifi\351es sont d\351j\340 configur\351es sur la base de donn\351es pluggable."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.DB_RESTART_REQUIRED_WARN, 
      "La base de donn\351es sera red\351marr\351e afin de configurer les options s\351lectionn\351es."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.DELETE_DATABASE_WARN, 
      "L\'assistant Configuration de base de donn\351es va supprimer les instances Oracle et les fichiers de donn\351es de votre base de donn\351es. Toutes les informations figurant dans la base vont \352tre d\351truites."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.DELETE_INSTANCE_WARN, 
      "L\''assistant Configuration de base de donn\351es va supprimer l\''instance Oracle et la structure de r\351pertoires OFA qui lui est associ\351e. Toutes les informations sur l\''instance vont \352tre supprim\351es.\n"
      + "{0}"
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.DELETE_TEMPLATE_WARN, 
      "Cette op\351ration supprimera le fichier de mod\350le \"{0}\" ainsi que les fichiers de sauvegarde de base de donn\351es qui lui sont associ\351s."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.RAC_SOFTWARE_NOT_ON_ALL_GI_NODES_ERR, 
      "Oracle Grid Infrastructure est install\351 sur les noeuds ({0}) mais le logiciel Oracle RAC n\''est pr\351sent que sur les noeuds ({1})."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.RAC_SOFTWARE_NOT_ON_ALL_GI_NODES_ERR), 
      "Il est recommand\351 d\'installer le logiciel Oracle RAC sur tous les noeuds sur lesquels Oracle Grid Infrastructure est install\351 pour une base de donn\351es g\351r\351e par une r\350gle."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.RAC_SOFTWARE_NOT_ON_NODES_PROVIDED_ERR, 
      "Le logiciel Oracle RAC n\''est pas pr\351sent sur les noeuds ({0}) s\351lectionn\351s pour la configuration."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.RAC_SOFTWARE_NOT_ON_NODES_PROVIDED_ERR), 
      "Installez le logiciel Oracle RAC sur tous les noeuds s\351lectionn\351s avant de configurer la base de donn\351es."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.RAC_SOFTWARE_NOT_PRESENT_ON_CANDIDATE_NODES_ERR, 
      "Le logiciel Oracle RAC n\''est pas pr\351sent sur les noeuds candidats ({0}) du pool de serveurs ({1})."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.RAC_SOFTWARE_NOT_PRESENT_ON_CANDIDATE_NODES_ERR), 
      "Installez le logiciel Oracle RAC sur tous les noeuds candidats avant de configurer la base de donn\351es."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.PRIMARY_DB_NOT_IN_ARCHIVELOG_MODE_ERR, 
      "Le mode ARCHIVELOG n\'est pas activ\351 dans la base de donn\351es principale."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.PRIMARY_DB_NOT_IN_ARCHIVELOG_MODE_ERR), 
      "La base de donn\351es principale doit \352tre configur\351e avec le mode ARCHIVELOG pour cr\351er une base de donn\351es en double ou de secours."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.SHARED_POOL_NOT_PROVIDED_ERR, 
      "La taille du pool partag\351 n\'est pas indiqu\351e."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.SHARED_POOL_NOT_PROVIDED_ERR), 
      "Indiquez une valeur pour la taille du pool partag\351."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.MANUAL_MEMORY_MANAGEMENT_NO_VALUE_SPECIFIED_WARN, 
      "Vous avez s\351lectionn\351 l\'option de configuration Gestion manuelle de la m\351moire partag\351e, mais les valeurs des param\350tres d\'initialisation correspondants ne sont pas renseign\351es. La base de donn\351es sera configur\351e \340 partir des valeurs de m\351moire par d\351faut."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.TEMPLATE_FILE_NOT_SPECIFIED_ERR, 
      "Le fichier de mod\350le n\'est pas indiqu\351."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.STANDBY_DB_NAME_NOT_SAME_AS_PRIMARY_DB_NAME_ERR, 
      "La valeur ({0}) indiqu\351e pour le param\350tre d\''initialisation \'\'db_name\'\' est diff\351rente du nom de la base de donn\351es principale ({1})."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.STANDBY_DB_NAME_NOT_SAME_AS_PRIMARY_DB_NAME_ERR), 
      "Afin de cr\351er une base de donn\351es de secours, le nom de la base de donn\351es doit \352tre identique \340 celui de la base de donn\351es principale. Toutefois, le param\350tre d\'initialisation db_name indiqu\351 ou les 8 premiers caract\350res du nom global de la base de donn\351es indiqu\351 ne correspondent pas au nom de la base de donn\351es principale."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.STANDBY_DB_NAME_NOT_SAME_AS_PRIMARY_DB_NAME_ERR), 
      "Indiquez une valeur identique pour le param\350tre d\'initialisation db_name ou mettez \340 jour le nom global de base de donn\351es de fa\347on \340 ce que les 8 premiers caract\350res de la partie de nom d\'h\364te correspondent au nom de la base de donn\351es principale."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.DUPLICATE_PDB_NAME_FOUND_ERR, 
      "Le m\352me nom de base de donn\351es pluggable ({0}) est utilis\351 pour plusieurs bases de donn\351es pluggables."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.DUPLICATE_PDB_NAME_FOUND_ERR), 
      "Indiquez un nom unique pour chaque base de donn\351es pluggable."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.ADDITIONAL_PDB_CREATION_NOT_SUPPORTED_WARN, 
      "Impossible de cr\351er des bases de donn\351es pluggables suppl\351mentaires lorsque le mod\350le de base de donn\351es Conteneur est sp\351cifi\351 pour la cr\351ation d\'une base de donn\351es."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.ADDITIONAL_PDB_CREATION_NOT_SUPPORTED_WARN), 
      "N\'indiquez pas le nombre de bases de donn\351es pluggables si le mod\350le de base de donn\351es Conteneur est sp\351cifi\351 pour la cr\351ation d\'une base de donn\351es."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.NON_CDB_USER_PROVIDED_TEMPLATE_FOR_CDB_CREATION_ERR, 
      "Impossible de cr\351er une base de donn\351es Conteneur \340 partir du mod\350le {0}."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.NON_CDB_USER_PROVIDED_TEMPLATE_FOR_CDB_CREATION_ERR), 
      "Impossible de cr\351er une base de donn\351es Conteneur \340 partir d\'un mod\350le clone de base de donn\351es qui a \351t\351 cr\351\351 \340 partir d\'une base de donn\351es non Conteneur."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.NON_CDB_USER_PROVIDED_TEMPLATE_FOR_CDB_CREATION_ERR), 
      "S\351lectionnez un mod\350le structurel, un mod\350le de base de donn\351es Conteneur ou un mod\350le fourni par Oracle."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.NON_CDB_CREATION_USING_CDB_CLONE_TEMPLATE_ERR, 
      "L\'option de cr\351ation de base de donn\351es Conteneur n\'est pas s\351lectionn\351e."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.NON_CDB_CREATION_USING_CDB_CLONE_TEMPLATE_ERR), 
      "Vous avez indiqu\351 le mod\350le de base de donn\351es ({0}) qui repr\351sente des informations de base de donn\351es Conteneur. Toutefois, vous n\''avez pas s\351lectionn\351 l\''option de cr\351ation de base de donn\351es Conteneur. Ce mod\350le permet de cr\351er uniquement une base de donn\351es Conteneur."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.NON_CDB_CREATION_USING_CDB_CLONE_TEMPLATE_ERR), 
      "S\351lectionnez l\'option de cr\351ation de base de donn\351es Conteneur. Vous pouvez \351galement indiquer un autre mod\350le de base de donn\351es"
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.ASM_NOT_CONFIGURED_ON_DUPLICATE_TARGET_ERR, 
      "L\'emplacement de la base de donn\351es en double contient des chemins d\'emplacement ASM."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.ASM_NOT_CONFIGURED_ON_DUPLICATE_TARGET_ERR), 
      "ASM n\'est pas configur\351 dans ce syst\350me."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.ASM_NOT_CONFIGURED_ON_DUPLICATE_TARGET_ERR), 
      "Indiquez un emplacement de base de donn\351es appropri\351 pour les bases de donn\351es en double."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.DUPLICATE_DB_LOCATION_ALREADY_CONTAINS_DATAFILE_ERR, 
      "L\''emplacement de fichier de donn\351es ({0}) utilis\351 pour la cr\351ation des bases de donn\351es en double n\''est pas vide."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.DUPLICATE_DB_LOCATION_ALREADY_CONTAINS_DATAFILE_ERR), 
      "Indiquez un r\351pertoire vide valide pour l\'emplacement du fichier de donn\351es."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.DUPLICATE_DB_LOCATION_ALREADY_CONTAINS_CONTROLFILE_ERR, 
      "Le fichier de contr\364le ({0}) utilis\351 pour la base de donn\351es en double existe d\351j\340."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.DUPLICATE_DB_LOCATION_ALREADY_CONTAINS_CONTROLFILE_ERR), 
      "Indiquez un emplacement de fichier de contr\364le valide. V\351rifiez qu\'un emplacement de fichier de donn\351es ou un emplacement de zone de r\351cup\351ration rapide valide est indiqu\351."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.EXCEEDED_MAX_NUMBER_OF_DATAFILES_ERR, 
      "La base de donn\351es exige la cr\351ation de {0} fichiers de donn\351es. Cependant, la valeur indiqu\351e pour le param\350tre d\''initialisation \"db_files\" ({1}) est inf\351rieure \340 la valeur requise."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.EXCEEDED_MAX_NUMBER_OF_DATAFILES_ERR), 
      "Le param\350tre d\'initialisation \"db_files\" repr\351sente le nombre maximal de fichiers de donn\351es qui peuvent \352tre cr\351\351s sur cette base de donn\351es, mais la valeur indiqu\351e pour ce param\350tre d\'initialisation est inf\351rieure au nombre de fichiers de donn\351es \340 cr\351er pour cette base de donn\351es."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.EXCEEDED_MAX_NUMBER_OF_DATAFILES_ERR), 
      "Augmentez la valeur du param\350tre d\'initialisation 'db_files' dans la base de donn\351es."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.EXCEEDED_DEFAULT_NUMBER_OF_DATAFILES_WARN, 
      "Cette base de donn\351es va g\351n\351rer la cr\351ation d\''environ {0} fichiers de donn\351es, ce qui est sup\351rieur \340 la valeur par d\351faut du param\350tre d\''initialisation \'\'db_files\'\' ({1}). La valeur du param\350tre \'\'db_files\'\' sera d\351finie sur {0}."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.EXCEEDED_DEFAULT_NUMBER_OF_DATAFILES_WARN), 
      "Le param\350tre d\'initialisation 'db_files' repr\351sente le nombre maximal de fichiers de donn\351es qui peuvent \352tre cr\351\351s sur cette base de donn\351es. En fonction des entr\351es fournies, le nombre attendu de fichiers de donn\351es cr\351\351s d\351passera la valeur par d\351faut de 'db_files'."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.OTHER_CONFIG_OPTIONS_SPECIFIED_ERR, 
      "Impossible de configurer le d\351placement des fichiers de base de donn\351es en m\352me temps que d\'autres options de configuration."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.OTHER_CONFIG_OPTIONS_SPECIFIED_ERR), 
      "Indiquer une option de d\351placement des fichiers de base de donn\351es sans les options de configuration restantes"
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.FRA_NOT_CONFIGURED_IN_SOURCE_DB_ERR, 
      "Le d\351placement des fichiers de base de donn\351es emp\352che de configurer la zone de r\351cup\351ration rapide."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.FRA_NOT_CONFIGURED_IN_SOURCE_DB_ERR), 
      "La zone de r\351cup\351ration rapide n\'est pas activ\351e dans la base de donn\351es source. L\'op\351ration de d\351placement des fichiers de base de donn\351es ne permet pas une nouvelle configuration des fichiers de r\351cup\351ration."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.OMF_CONFIGURED_IN_SOURCE_DB_ERR, 
      "L\'option Oracle Managed Files (OMF) ne peut pas \352tre d\351finie sur False."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.OMF_CONFIGURED_IN_SOURCE_DB_ERR), 
      "L\'option OMF est activ\351e dans la base de donn\351es source. L\'op\351ration de d\351placement des fichiers de base de donn\351es ne peut pas d\351sactiver l\'option OMF."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.MOVEDB_DV_ENABLED_ERR, 
      "Oracle Database Vault (DV) est configur\351 dans la base de donn\351es source."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.MOVEDB_DV_ENABLED_ERR), 
      "La base de donn\351es source configur\351e avec l\'option Oracle Database Vault (DV) n\'est pas prise en charge pour le d\351placement de fichiers de base de donn\351es."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.MOVEDB_DV_ENABLED_ERR), 
      "D\351sactivez Oracle Database Vault (DV) dans la base de donn\351es source avant de d\351placer des fichiers de base de donn\351es."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.SYS_DB_USER_NAME_EMPTY_ERR, 
      "Vous n\'avez pas indiqu\351 de nom utilisateur SYSDBA."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.SYS_DB_USER_NAME_EMPTY_ERR), 
      "Les informations d\''identification utilisateur SYSDBA sont requises pour r\351aliser l\''op\351ration \'\'{1}\'\' dans la base de donn\351es ({0})."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.SYS_DB_USER_NAME_EMPTY_ERR), 
      "Indiquez un nom utilisateur SYSDBA valide."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.UNREGISTER_PDB_MANUALLY_WARN, 
      "Les bases de donn\351es pluggables configur\351es dans la base de donn\351es Conteneur s\351lectionn\351e ({0}) ne seront pas d\351sinscrites du service d\''annuaire."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.UNREGISTER_PDB_MANUALLY_WARN), 
      "Etant donn\351 que chaque base de donn\351es pluggable dans la base de donn\351es Conteneur peut avoir une configuration de service d\'annuaire diff\351rente, il est recommand\351 de d\351sinscrire les bases de donn\351es pluggables manuellement."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.UNREGISTER_PDB_MANUALLY_WARN), 
      "Reportez-vous \340 la documentation Oracle pour obtenir des informations sur la fa\347on de d\351sinscrire la base de donn\351es pluggable du service d\'annuaire."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.SYS_DB_USER_PASSWORD_EMPTY_ERR, 
      "Le mot de passe utilisateur SYSDBA ({0}) n\''est pas indiqu\351."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.SYS_DB_USER_PASSWORD_EMPTY_ERR), 
      "Le mot de passe utilisateur SYSDBA est requis pour r\351aliser l\''op\351ration \'\'{2}\'\' dans la base de donn\351es ({1})."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.SYS_DB_USER_PASSWORD_EMPTY_ERR), 
      "Indiquez un mot de passe valide pour l\''utilisateur \'\'{0}\'\'."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.SOURCE_DB_NOT_SPECIFIED_ERR, 
      "La base de donn\351es source n\'est pas indiqu\351e."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.SOURCE_DB_NOT_SPECIFIED_ERR), 
      "Vous n\''avez indiqu\351 aucune base de donn\351es source pour r\351aliser l\''op\351ration \'\'{0}\'\'."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.SOURCE_DB_NOT_SPECIFIED_ERR), 
      "Indiquez des informations de base de donn\351es source valides."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.SOURCE_PDB_NOT_SPECIFIED_ERR, 
      "La base de donn\351es pluggable source n\'est pas indiqu\351e."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.SOURCE_PDB_NOT_SPECIFIED_ERR), 
      "Vous avez choisi de cr\351er une base de donn\351es pluggable \340 partir d\'une autre base de donn\351es pluggable, mais aucun nom de base de donn\351es pluggable source n\'est sp\351cifi\351."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.SOURCE_PDB_NOT_SPECIFIED_ERR), 
      "Sp\351cifiez un nom de base de donn\351es pluggable source valide."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.OLS_ALREADY_CONFIGURED_IN_PDB_ERR, 
      "Oracle Label Security est d\351j\340 configur\351 dans la base de donn\351es pluggable s\351lectionn\351e ({0})."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.OLD_SID_SERVICE_EXISTS_ERR, 
      "Le SID ({0}) existe d\351j\340 et est en cours d\''ex\351cution sur l\''ordinateur."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.OLD_SID_SERVICE_EXISTS_ERR), 
      "Pour renommer une base de donn\351es, vous devez vous connecter au SID ({0}) afin d\''extraire des informations sur la base de donn\351es. Si une base de donn\351es avec le m\352me SID existe d\351j\340, il existe un risque de perte de service."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.OLD_SID_SERVICE_EXISTS_ERR), 
      "V\351rifiez qu\''aucune base de donn\351es avec le SID ({0}) n\''existe dans la zone."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.SNAPSHOT_NOT_ACFS_MOUNTPOINT_ERR, 
      "Impossible de d\351tecter le chemin de point de montage ACFS."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.SNAPSHOT_NOT_ACFS_MOUNTPOINT_ERR), 
      "Echec de la d\351tection du chemin de point de montage ACFS \340 partir de l\'emplacement du fichier de donn\351es."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.SNAPSHOT_SOURCEDB_DATAFILES_NOT_ACFS_MOUNTPOINT_ERR, 
      "La base de donn\351es source n\'utilise pas l\'emplacement de syst\350me de fichiers de cluster ASM (ACFS) pour les fichiers de base de donn\351es."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.SNAPSHOT_SOURCEDB_DATAFILES_NOT_ACFS_MOUNTPOINT_ERR), 
      "Les fichiers de base de donn\351es doivent se trouver \340 l\'emplacement ACFS pour effectuer cette op\351ration."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.SNAPSHOT_SOURCEDB_FRA_LOC_NOT_ACFS_MOUNTPOINT_ERR, 
      "La base de donn\351es source n\'utilise pas le syst\350me de fichiers de cluster ASM (ACFS) pour l\'emplacement de la zone de r\351cup\351ration rapide."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.SNAPSHOT_SOURCEDB_FRA_LOC_NOT_ACFS_MOUNTPOINT_ERR), 
      "Pour effectuer cette op\351ration, l\'emplacement de la zone de r\351cup\351ration rapide doit se trouver sur le syst\350me de fichiers de cluster ASM (ACFS)."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.NOT_SNAPSHOT_TEMPLATE_ERR, 
      "Le mod\350le indiqu\351 ({0}) n\''est pas un mod\350le de clich\351."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.NOT_SNAPSHOT_TEMPLATE_ERR), 
      "Indiquez un mod\350le de clich\351 valide."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.SNAPSHOT_SRCDB_RECOVERY_INFO_NOT_AVAILABLE_ERR, 
      "Les informations sur la r\351cup\351ration de la base de donn\351es source ne sont pas disponibles dans le mod\350le indiqu\351 ({0})."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.SNAPSHOT_SRCDB_RECOVERY_INFO_NOT_AVAILABLE_ERR), 
      "Les informations sur les journaux d\''archivage ne sont pas disponibles dans le mod\350le ({0})."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.SNAPSHOT_SRCDB_RECOVERY_INFO_NOT_AVAILABLE_ERR), 
      "Indiquez un mod\350le de clich\351 valide."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.SNAPSHOT_SRCDB_ARCHIVE_LOGS_INFO_NOT_AVAILABLE_ERR, 
      "Les informations sur les journaux d\''archivage ne sont pas disponibles dans le mod\350le indiqu\351 ({0})."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.SNAPSHOT_SRCDB_ARCHIVE_LOGS_INFO_NOT_AVAILABLE_ERR), 
      "Au moins un journal d\'archivage est n\351cessaire pour r\351cup\351rer la base de donn\351es."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.SNAPSHOT_SRCDB_ARCHIVE_LOGS_INFO_NOT_AVAILABLE_ERR), 
      "Indiquez un mod\350le de clich\351 valide."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.SNAPSHOT_SRCDB_ARCHIVE_LOGS_NOT_EXISTS_ERR, 
      "Le journal d\''archivage ({0}) n\''est pas disponible \340 l\''emplacement indiqu\351."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.SNAPSHOT_SRCDB_ARCHIVE_LOGS_NOT_EXISTS_ERR), 
      "Le journal d\''archivage ({0}) a peut-\352tre \351t\351 supprim\351 ou d\351plac\351 de l\''emplacement indiqu\351."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.SNAPSHOT_SRCDB_ARCHIVE_LOGS_NOT_EXISTS_ERR), 
      "V\351rifiez l\'existence du journal d\'archivage."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.SNAPSHOT_SRCDB_DATAFILES_NOT_EXISTS_ERR, 
      "Le fichier de donn\351es de la base de donn\351es source ({0}) n\''est pas disponible \340 l\''emplacement indiqu\351."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.SNAPSHOT_SRCDB_DATAFILES_NOT_EXISTS_ERR), 
      "Le fichier de donn\351es de la base de donn\351es source ({0}) a peut-\352tre \351t\351 supprim\351 ou d\351plac\351 de l\''emplacement indiqu\351."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.SNAPSHOT_SRCDB_DATAFILES_NOT_EXISTS_ERR), 
      "V\351rifiez que le fichier de donn\351es de la base de donn\351es existe."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.SNAPSHOT_RECOVERY_SCN_NOT_AVAILABLE_ERR, 
      "Les informations sur le dernier SCN de la base de donn\351es source ne sont pas disponibles dans le mod\350le indiqu\351 ({0})."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.SNAPSHOT_RECOVERY_SCN_NOT_AVAILABLE_ERR), 
      "Les informations sur le SCN sont requises pour r\351cup\351rer la base de donn\351es."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.SNAPSHOT_RECOVERY_SCN_NOT_AVAILABLE_ERR), 
      "Indiquez un mod\350le de clich\351 valide."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.SNAPSHOT_SOURCE_DB_NOT_IN_ARCHIVELOG_MODE_ERR, 
      "Le mode ARCHIVELOG n\'est pas activ\351 dans la base de donn\351es source."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.SNAPSHOT_SOURCE_DB_NOT_IN_ARCHIVELOG_MODE_ERR), 
      "La base de donn\351es source doit \352tre configur\351e avec le mode ARCHIVELOG pour effectuer l\'op\351ration."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.DB_NOT_IN_ARCHIVELOG_MODE_ERR, 
      "Le mode ARCHIVELOG n\''est pas activ\351 dans la base de donn\351es ({0})."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.DB_NOT_IN_ARCHIVELOG_MODE_ERR), 
      "La base de donn\351es ({0}) doit \352tre configur\351e avec le mode ARCHIVELOG pour effectuer l\''op\351ration."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.DBLINK_USER_NOT_EXIST_ERR, 
      "L\''utilisateur de lien de base de donn\351es indiqu\351 ({0}) n\''existe pas dans la base de donn\351es ({1})."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.DBLINK_USER_NOT_EXIST_ERR), 
      "Indiquez un utilisateur de lien de base de donn\351es existant."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.DBLINK_EXIST_ERR, 
      "Le lien de base de donn\351es ({0}) existe d\351j\340."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.DB_LOCAL_UNDO_NOT_ENABLED_ERR, 
      "Le mode d\''annulation locale n\''est pas activ\351 dans la base de donn\351es Conteneur ({0})."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.DB_LOCAL_UNDO_NOT_ENABLED_ERR), 
      "Le mode d\''annulation locale doit \352tre activ\351 dans la base de donn\351es Conteneur ({0}) pour effectuer l\''op\351ration."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.NO_PRIVILEGE_FOR_USER_ON_REMOTE_DB_ERR, 
      "L\''utilisateur ({0}) ne dispose pas des privil\350ges (\"{1}\") dans la base de donn\351es Conteneur distante."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.NO_PRIVILEGE_FOR_USER_ON_REMOTE_DB_ERR), 
      "Indiquez un utilisateur disposant des privil\350ges (\"{1}\") dans la base de donn\351es Conteneur distante pour effectuer l\''op\351ration."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.SNAPSHOT_SOURCEDB_DVOPTION_CONFIGURED_ERR, 
      "Oracle Database Vault (DV) est configur\351 dans la base de donn\351es source."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.SNAPSHOT_SOURCEDB_DVOPTION_CONFIGURED_ERR), 
      "La base de donn\351es source configur\351e avec l\'option Oracle Database Vault (DV) n\'est pas prise en charge pour la cr\351ation de mod\350le/base de donn\351es de clich\351."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.SNAPSHOT_SOURCE_DB_RAC_ERR, 
      "La base de donn\351es source indiqu\351e ne correspond pas \340 une base de donn\351es mono-instance."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.SNAPSHOT_SOURCE_DB_RAC_ERR), 
      "La cr\351ation de base de donn\351es de clich\351 est uniquement prise en charge pour les bases de donn\351es mono-instance."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.SNAPSHOT_SOURCE_DB_CDB_ERR, 
      "La base de donn\351es source indiqu\351e est une base de donn\351es Conteneur."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.SNAPSHOT_SOURCE_DB_CDB_ERR), 
      "La cr\351ation de base de donn\351es de clich\351 est uniquement prise en charge pour les bases de donn\351es autres que Conteneur."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.ARCHIVE_LOG_NOT_SUPPORTED_FOR_RENAME_ERR, 
      "Impossible de cr\351er une base de donn\351es \340 partir du mod\350le s\351lectionn\351."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.ARCHIVE_LOG_NOT_SUPPORTED_FOR_RENAME_ERR), 
      "Le mod\350le s\351lectionn\351 indique qu\'il a \351t\351 cr\351\351 \340 partir d\'une base de donn\351es sur laquelle le mode ARCHIVELOG \351tait activ\351."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.ARCHIVE_LOG_NOT_SUPPORTED_FOR_RENAME_ERR), 
      "Indiquez un mod\350le cr\351\351 \340 partir d\'une base de donn\351es sans l\'option du mode ARCHIVELOG pour effectuer cette op\351ration."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.NOT_CLONE_TMPL_ERR, 
      "Impossible d\'utiliser le mod\350le s\351lectionn\351 pour cette op\351ration."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.NOT_CLONE_TMPL_ERR), 
      "Indiquez un mod\350le clone pour effectuer cette op\351ration."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.ORACLE_R_HOME_NOT_EXIST_ERR, 
      "L\'emplacement de r\351pertoire de base Oracle R indiqu\351 n\'existe pas."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.ORACLE_R_ALREADY_CONFIGURED_IN_PDB_ERR, 
      "Oracle R est d\351j\340 configur\351 dans la base de donn\351es pluggable s\351lectionn\351e ({0})."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.ORACLE_R_ALREADY_CONFIGURED_IN_DB_ERR, 
      "Oracle R est d\351j\340 configur\351 dans la base de donn\351es s\351lectionn\351e ({0})."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.ORACLE_R_ALREADY_CONFIGURED_IN_DB_ERR), 
      "Pour les bases de donn\351es Conteneur, configurez Oracle R dans les bases de donn\351es pluggables individuelles de la base de donn\351es s\351lectionn\351e si n\351cessaire."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.INVALID_ORACLE_R_USER_ERR, 
      "L\''utilisateur Oracle R est l\''un des suivants : ({0}). Impossible d\''effectuer la configuration Oracle R avec ces utilisateurs."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.INVALID_ORACLE_R_USER_ERR), 
      "Indiquez un utilisateur Oracle R valide."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.UNABLE_TO_CHECK_ORACLE_R_CONFIG_ERR, 
      "Impossible de v\351rifier si Oracle R est configur\351 dans la base de donn\351es ({0})."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.ORACLE_R_FEATURE_NOT_SUPPORTED_ERR, 
      "Oracle R n\'est pas pris en charge sur votre syst\350me d\'exploitation en cours."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.FAILOVER_STATUS_ENABLED_ERR, 
      "La base de donn\351es mono-instance indiqu\351e ({0}) est membre d\''une configuration Data Guard dans laquelle la fonction Fast-Start Failover est activ\351e."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.FAILOVER_STATUS_ENABLED_ERR), 
      "La fonction Fast-Start Failover doit \352tre d\351sactiv\351e avant la conversion de la base de donn\351es en RAC."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.MAX_PROTECTION_ENABLED_ERR, 
      "La base de donn\351es mono-instance indiqu\351e ({0}) est membre d\''une configuration Data Guard dans laquelle le mode de protection maximale est activ\351."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.MAX_PROTECTION_ENABLED_ERR), 
      "Le mode de protection maximale doit \352tre d\351sactiv\351 avant la conversion de la base de donn\351es en RAC."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.VERSION_MISMATCH_BETWEEN_SRC_AND_TARGET_HOME_ERR, 
      "La version de r\351pertoire de base Oracle source {0} et la version de r\351pertoire de base Oracle cible {1} sont diff\351rentes."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.VERSION_MISMATCH_BETWEEN_SRC_AND_TARGET_HOME_ERR), 
      "La conversion de la base de donn\351es mono-instance en RAC est possible uniquement lorsque les versions sont identiques."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.APEX_OPTIONS_MISMATCH_ERR, 
      "Les options APEX de la base de donn\351es Conteneur locale ({0}) et de la base de donn\351es Conteneur distante ({2}) sont diff\351rentes."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.APEX_OPTIONS_MISMATCH_ERR), 
      "La base de donn\351es Conteneur locale ({0}) a l\''option APEX activ\351e ({1}) et la base de donn\351es Conteneur distante ({2}) a l\''option APEX activ\351e ({3})."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.DB_OPTIONS_MISMATCH_ERR, 
      "L\''option de base de donn\351es ({0}) n\''est pas install\351e sur la base de donn\351es Conteneur locale ({1})."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.DB_OPTIONS_MISMATCH_ERR), 
      "Les options de base de donn\351es install\351es sur la base de donn\351es Conteneur distante ({2}) doivent \352tre identiques \340 celles install\351es sur la base de donn\351es Conteneur locale ({1})."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.DB_OMF_TO_NONOMF_NOTSUPPORTED_ERR, 
      "Type d\'emplacement incompatible pour l\'op\351ration de base de donn\351es pluggable. Impossible d\'effectuer l\'op\351ration de base de donn\351es pluggable."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.DB_OMF_TO_NONOMF_NOTSUPPORTED_ERR), 
      "La base de donn\351es Conteneur distante ({0}) est configur\351e avec l\''option Oracle Managed Files (OMF). La base de donn\351es Conteneur locale ({1}) n\''est pas configur\351e avec l\''option OMF."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.SCAN_LSNR_NOT_EXIST_ERR, 
      "Le processus d\'\351coute SCAN n\'existe pas."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.SCAN_LSNR_NOT_RUNNING_ERR, 
      "Le processus d\'\351coute SCAN n\'est pas en cours d\'ex\351cution."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.OH_USERS_NOT_MATCH_ERR, 
      "Les utilisateurs des r\351pertoires de base Oracle source ({0}) et cible ({1}) ne concordent pas"
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.PRIMARY_DB_RAC_ERR, 
      "La base de donn\351es principale indiqu\351e ne correspond pas \340 une base de donn\351es mono-instance."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.PRIMARY_DB_RAC_ERR), 
      "L\'op\351ration de base de donn\351es en double est uniquement prise en charge pour les bases de donn\351es mono-instance."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.PRIMARY_CDB_ERR, 
      "La base de donn\351es principale indiqu\351e est une base de donn\351es conteneur."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.PRIMARY_CDB_ERR), 
      "L\'op\351ration de base de donn\351es en double est uniquement prise en charge pour les bases de donn\351es autres que Conteneur."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.DB_CONFIG_TYPE_REQUIRED_ERR, 
      "Vous n\'avez pas indiqu\351 de type de configuration de base de donn\351es."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.DB_CONFIG_TYPE_REQUIRED_ERR), 
      "Vous devez sp\351cifier l\'un des types de configuration suivants : \'SI\', \'RAC\' ou \'RAC One Node\'."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.DB_DEPLOYMENT_TYPE_REQUIRED_ERR, 
      "Vous n\'avez pas indiqu\351 de type de d\351ploiement de base de donn\351es."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.DB_DEPLOYMENT_TYPE_REQUIRED_ERR), 
      "Vous devez sp\351cifier l\'un des types de d\351ploiement suivants : G\351r\351 par un administrateur ou G\351r\351 par une r\350gle."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.PDB_SETTINGS_BACKUP_CLONE_FAILED_WARN, 
      "Echec du clonage de sauvegarde PDBSettings."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.PDB_SETTINGS_BACKUP_CLONE_FAILED_WARN), 
      "Pour plus de d\351tails, reportez-vous au fichier journal."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.RACONE_FAILOVER_WARN, 
      "La configuration s\351lectionn\351e ne prend pas en charge le basculement en cas d\'incident de l\'instance Oracle RAC One Node."
    }, new Object[] {
      ResourceKey.cause(oracle.assistants.dbca.resource.DBCAErrorCode.RACONE_FAILOVER_WARN), 
      "Le basculement en cas d\'incident n\'est pas pris en charge si moins de deux noeuds sont s\351lectionn\351s et si la grille est install\351e sur plus d\'un noeud."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.RENAME_DB_UPDATE_DATAFILE_STEP_FAILED, 
      "Echec de la mise \340 jour des emplacements des fichiers de base de donn\351es avec le nouveau nom de base de donn\351es."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.RENAME_DB_UPDATE_DB_ENTRY_STEP_FAILED, 
      "Echec de la mise \340 jour des entr\351es de base de donn\351es pour le nouveau nom de base de donn\351es."
    }, new Object[] {
      oracle.assistants.dbca.resource.DBCAErrorCode.LOCAL_NODE_PART_OF_SERVER_POOL_ERR, 
      "Le noeud local fait d\351j\340 partie d\''un pool de serveurs existant ({0}) qui h\351berge des bases de donn\351es g\351r\351es par une r\350gle."
    }, new Object[] {
      ResourceKey.action(oracle.assistants.dbca.resource.DBCAErrorCode.LOCAL_NODE_PART_OF_SERVER_POOL_ERR), 
      "Lib\351rez le noeud local \340 partir du pool de serveurs \'\'{0}\'\'."
    }
  };



}
