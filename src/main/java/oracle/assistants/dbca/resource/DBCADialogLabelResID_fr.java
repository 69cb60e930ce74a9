/*
 * Supplies the French text for the database configuration assistant's dialogs, wizard pages,
 * option names, progress steps and page titles, as key/value pairs. The keys are either literal
 * strings or strings built at class load time from enum constants through ResourceKey.value, and
 * the values are the French strings shown to the user. Code elsewhere looks them up through
 * java.util.ResourceBundle with a French locale. Lookups then go through ListResourceBundle, which
 * calls getContents and builds a key-to-value map from the pairs; a key missing here is searched
 * for in the parent bundle chosen by the bundle's base name.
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
 * Extends ListResourceBundle, so the only required member is getContents, and lookup, key listing
 * and parent fallback are inherited. The _fr suffix on the class name is what lets
 * ResourceBundle.getBundle pick this class for a French locale over the base-named bundle in the
 * same package. Everything the class provides lives in the single static array below. Adding a
 * label means adding a pair there under the same key the base bundle uses. A key present only here
 * can be found only when the French bundle is the one loaded.
 */
public class DBCADialogLabelResID_fr extends ListResourceBundle
{
        private static final Object[][] mesgKey =
                        {                                               
                                                //=== ASSISTANT_DBCA_DB_OPERATIONS_PAGE ===
                                                { "DB_OPERATIONS_PAGE_DESC_DIALOG",
                                                           "S\u00e9lectionnez l'op\u00e9ration que vous voulez effectuer." },
                                                { ResourceKey.value(DBOperationType.CREATE_DB),
                                                           "&Cr\u00e9er une base de donn\u00e9es" },
                                                { ResourceKey.value(DBOperationType.CONFIGURE_DATABASE),
                                                           "C&onfigurer une base de donn\u00e9es existante" },
                                                { ResourceKey.value(DBOperationType.DELETE_DATABASE),
                                                           "Supprimer la base de &donn\u00e9es" },
                                                { ResourceKey.value(DBOperationType.MANAGE_TEMPLATE),
                                                                        "G\u00e9rer les &mod\u00e8les" },
                                                { ResourceKey.value(DBOperationType.MANAGE_PDB),
                                                                        "&G\u00e9rer les bases de donn\u00e9es pluggables" },
                                                { ResourceKey.value(DBOperationType.MANAGE_INSTANCE),
                                                                        "&Gestion d'instance de base de donn\u00e9es Oracle RAC" },
                                                //=== Assistant Template Discovery Path frame ===
                                                { "TemplateSelectionPane.btnTemplateDiscoveryPath.text",
                                                           "M&odifier..." },
                                                { "TemplateSelectionPane.lblTemplateLocation.text",
                                                           "Emplacement de mod\u00e8le :" },
                                                { "TemplateSelectionPane.tblTemplate.column.select",
                                                           " " },
                                                { "TemplateSelectionPane.tblTemplate.column.template",
                                                           "Nom de mod\u00e8le" },
                                                { "TemplateSelectionPane.tblTemplate.column.includeDatafile",
                                                           "Inclure les fichiers de donn\u00e9es" },
                                                { "TemplateSelectionPane.tblTemplate.column.details",
                                                           "D\u00e9tails" },
                                                { "ASSISTANT_DBCA_TEMPLATE_DIRECTORY_CHANGE_PATH_TITLE",
                                                           "S\u00e9lectionner un chemin" },
                                                { "ASSISTANT_DBCA_TEMPLATE_DIRECTORY_CHANGE_APPROVE_BTN_NAME",
                                                           "S\u00e9lectionner" },
                                                //=== DBConfigTypeUI ====
                                                { "DBConfigTypeUI.templateSelection.description",
                                                           "S\u00e9lectionnez un mod\u00e8le pour votre base de donn\u00e9es.\n\n"
                                                                           + "Les mod\u00e8les qui incluent des fichiers de donn\u00e9es contiennent des bases de donn\u00e9es pr\u00e9cr\u00e9\u00e9es. "
                                                                           + "Ils permettent de cr\u00e9er rapidement une base de donn\u00e9es. "
                                                                           + "N'utilisez les mod\u00e8les sans fichier de donn\u00e9es que si cela est n\u00e9cessaire "
                                                                           + "(par exemple, lorsque vous devez modifier des attributs, comme la taille de bloc, "
                                                                           + "qui ne peuvent pas \u00eatre modifi\u00e9s apr\u00e8s la cr\u00e9ation de la base de donn\u00e9es)." },
                                                //=== ASSISTANT_DBCA_DB_CREATION_TYPE_PAGE ===
                                                { "DBConfigTypePane.lblDescription.text",
                                                           "S\u00e9lectionnez le type de base de donn\u00e9es que vous souhaitez cr\u00e9er." },
                                                { "DBConfigTypePane.lblDBConfigType.text",
                                                           "Type de base de &donn\u00e9es :" },
                                                { "DBConfigTypePane.lblDBDeploymentType.text",
                                                           "Type de c&onfiguration :" },
                                                
                                                //=== ASSISTANT_PREVIEW_TEMPLATE_DETAILS_DIALOG === 
                                                { "TemplateDetailsDialog.btnClose.text",
                                                           "&Fermer" },
                                                { "TemplateDetailsDialog.btnSaveAsHtml.text",
                                                           "Enregistrer en tant que fichier &HTML..." },
                                                { "TemplateDetailsDialog.btnHelp.text", "A&ide" },
                                                { "TemplateDetailsDialog_saveTemplate_dialog_title",
                                                           "Enregistrer les d\u00e9tails de mod\u00e8le" },
                                                          
                                                //=== Assistant Title bar Text ===
                                                { "CREATE_DB_OPERATION_TITLE_BAR_WITH_DB_NAME",
                                                             "Cr\u00e9er la base de donn\u00e9es ''{0}''" },                                                                                            
                                                { ResourceKey.value(DBConfigType.SI),
                                                           "Base de donn\u00e9es mono-instance Oracle" },
                                                { ResourceKey.value(DBConfigType.RAC),
                                                           "Base de donn\u00e9es Oracle Real Application Cluster (RAC)" },
                                                { ResourceKey.value(DBConfigType.RACONENODE),
                                                           "Base de donn\u00e9es Oracle RAC One Node" },
                                                { ResourceKey.value(DBDeploymentType.ADMIN_MANAGED),
                                                           "G\u00e9r\u00e9 par un administrateur" },
                                                { ResourceKey.value(DBDeploymentType.POLICY_MANAGED),
                                                         "G\u00e9r\u00e9 par une r\u00e8gle" },

                                                //=== ASSISTANT_DBCA_DB_CREATION_MODE_PAGE ===
                                                { "DBCreationModeUI.rdbTypicalOpt.text",
                                                           "Configuration s&tandard" },
                                                { "DBCreationModeUI.rdbAdvanceOpt.text",
                                                           "Configuration a&vanc\u00e9e" },

                                                //=== ASSISTANT_DBCA_TYPICAL_DB_CREATION_PAGE ===
                                                { "TypicalDBCreationPane.txtGDBName.text",
                                                           "Nom &global de base de donn\u00e9es :" },
                                                { "TypicalDBCreationPane.cbxStorageType.text",
                                                           "Type de stoc&kage :" },
                                                { ResourceKey.value(StorageType.FS), "Syst\u00e8me de fichiers" },
                                                { ResourceKey.value(StorageType.ASM),
                                                            "Automatic Storage Management (ASM)" },
                                                { "TypicalDBCreationPane.txtStorageLoc.text",
                                                           "Emplacement des fichiers de base de &donn\u00e9es :" },
                                                { "TypicalDBCreationPane.txtRecoveryLoc.text",
                                                           "Zone de r\u00e9cup\u00e9r&ation rapide :" },
                                                { "TypicalDBCreationPane.btnBrowseDestPath.text",
                                                           "Pa&rcourir..." },
                                                { "TypicalDBCreationPane.btnBrowseRecoveryPath.text",
                                                           "Parc&ourir..." },
                                                { "TypicalDBCreationPane.cbxCharacterSet.text",
                                                           "&Jeu de caract\u00e8res de base de donn\u00e9es :" },
                                                { "TypicalDBCreationPane.txtStorageLoc.btnBrowse.text",
                                                           "S\u00e9lectionner une zone de base de donn\u00e9es" },
                                                { "TypicalDBCreationPane.txtRecoveryLoc.btnBrowse.text",
                                                           "S\u00e9lectionner une zone de r\u00e9cup\u00e9ration rapide" },
                                                { "TypicalDBCreationPane.pwdAdminPassword.text",
                                                           "Mot de passe d'ad&ministration :" },
                                                { "TypicalDBCreationPane.pwdConfirmPassword.text",
                                                           "Confirmer le &mot de passe :" },
                                                { "ASM_PASSWORD",
                                                           "Mot de passe AS&MSNMP :" },
                                                { "TypicalDBCreationPane.pwdWinUserPassword.text",
                                                           "Mot de passe de l'utilisate&ur de r\u00e9pertoire de base Oracle" },
                                                { "TypicalDBCreationPane.pwdWinUserPassword.withUser.text",
                                                           "Mot de passe {0}" },
                                                { "TypicalDBCreationPane.cbxCDB.text",
                                                           "C&r\u00e9er en tant que base de donn\u00e9es Conteneur" },
                                                { "TypicalDBCreationPane.txtPdbName.text",
                                                           "Nom de la base de donn\u00e9es p&luggable :" },
                                                
                                                //=== ASSISTANT_CONFIGURE_DB_DB_SELECTION_PAGE ===
                                                { "DATABASE_SELECTION",
                                                           "S\u00e9lectionner" },
                                                { "ConfigureDBSelectionUI.lblDBListUIDesc.description",
                                                           "S\u00e9lectionnez la base de donn\u00e9es \u00e0 configurer." },            
                                                    
                                                //=== ASSISTANT_DELETE_DB_DB_SELECTION_PAGE ===
                                                { "DeleteDBSelectionUI.lblDBListUIDesc.description",
                                                           "S\u00e9lectionnez la base de donn\u00e9es \u00e0 supprimer. Tous les "
                                                                           + "fichiers en seront supprim\u00e9s." },
                                                           
                                                //=== ASSISTANT_ADD_INSTANCE_DB_SELECTION_PAGE ===
                                                { "AddInstanceSelectionUI.lblDBListUIDesc.description",
                                                                "S\u00e9lectionnez une base de donn\u00e9es de cluster active "
                                                                + "pour ajouter une instance." },
                                                //=== ASSISTANT_DELETE_INSTANCE_DB_SELECTION_PAGE ===
                                                { "DeleteInstanceSelectionUI.lblDBListUIDesc.description",
             "S\u00e9lectionnez une base de donn\u00e9es de cluster active "
                                                                + "pour supprimer une instance." },
                                                //=== ASSISTANT_CREATE_PLUGGABLE_DB_SELECTION_PAGE ===
                                                { "CreatePDBSelectionUI.lblDBListUIDesc.description",
                                                                "S\u00e9lectionnez une base de donn\u00e9es Conteneur dans laquelle la base "
                                                                + "de donn\u00e9es pluggable doit \u00eatre cr\u00e9\u00e9e." },
                                                                
                                                //=== ASSISTANT_CONFIGURE_PLUGGABLE_DB_SELECTION_PAGE ===
                                                { "ConfigurePDBSelectionUI.lblDBListUIDesc.description",
           "S\u00e9lectionnez une base de donn\u00e9es Conteneur dans laquelle la base "
                                                                + "de donn\u00e9es pluggable doit \u00eatre configur\u00e9e." },                            
                                                
                                                //=== ASSISTANT_DELETE_PLUGGABLE_DB_SELECTION_PAGE ===
                                                { "DeletePDBSelectionUI.lblDBListUIDesc.description",
          "S\u00e9lectionnez une base de donn\u00e9es Conteneur dans laquelle la "
                                                                + "base de donn\u00e9es pluggable doit \u00eatre supprim\u00e9e." },
                                                                
                                                //=== ASSISTANT_UNPLUG_PLUGGABLE_DB_SELECTION_PAGE ===
                                                { "UnplugPDBSelectionUI.lblDBListUIDesc.description",
          "S\u00e9lectionnez une base de donn\u00e9es Conteneur de laquelle la "
              + "base de donn\u00e9es pluggable doit \u00eatre d\u00e9connect\u00e9e." },

                                                //=== ASSISTANT_DBCA_DB_IDENTIFICATION_PAGE ===
                                                { "DBIdentificationUI.txtGDBName.text",
                                                           "Nom &global de base de donn\u00e9es :"
                                                },
                                                { "DBIdentificationUI.lblDBDetailsDesc.description",
                                                                "Fournissez les informations relatives \u00e0 un identificateur unique de "
                                                                + "base de donn\u00e9es. Une base de donn\u00e9es Oracle est identifi\u00e9e de "
                                                                + "fa\u00e7on unique par un nom global de base de donn\u00e9es, g\u00e9n\u00e9ralement "
                                                                + "au format \"nom.domaine\"."
                                                },
                                                { "DBIdentificationUI.txtSID.si.text",
                                                           "&SID:"
                                                },
                                                { "DBIdentificationUI.txtSID.rac.text",
                                                           "Pr\u00e9fi&xe de SID :"
                                                },
                                                { "DBIdentificationUI.txtSrvName.text",
                                                           "Nom de ser&vice :"
                                                },
                                                { "SERV_DESC_LABEL",
                                                           "Le nom du service de base de donn\u00e9es est utilis\u00e9 par des applications pour la connexion \u00e0 la base de donn\u00e9es RAC One Node."
                                                },
                                                { "DBIdentificationUI.cbxCDB.text",
                                                           "&Cr\u00e9er en tant que base de donn\u00e9es Conteneur"
                                                },
                                                { "DBIdentificationUI.lblCDBDesc.description",
                                                                "Une base de donn\u00e9es Conteneur peut \u00eatre utilis\u00e9e pour la "
                                                                + "consolidation de plusieurs bases de donn\u00e9es en une base de donn\u00e9es unique "
                                                                + "et active la virtualisation de base de donn\u00e9es. Une base d"
                                                                + "e donn\u00e9es Conteneur (CDB) peut ne comporter aucune base de donn\u00e9es "
                                                                + "pluggable (PDB) ou en comporter plusieurs."
                                                },
                                                { "DBIdentificationUI.lblCDBTmpltDesc.description",
                                                           "La base de donn\u00e9es Conteneur sera cr\u00e9\u00e9e avec des bases de donn\u00e9es "
                                                                           + "pluggables comme indiqu\u00e9 dans le mod\u00e8le {0}."
                                                },
                                                { "DBIdentificationUI.lblCDBTmpltAddtionalPDBDesc.description",
                                                                "La base de donn\u00e9es Conteneur sera cr\u00e9\u00e9e avec des bases de "
                                                                + "donn\u00e9es pluggables comme indiqu\u00e9 dans le mod\u00e8le {0}. Des bases de "
                                                                + "donn\u00e9es pluggables suppl\u00e9mentaires peuvent \u00eatre cr\u00e9\u00e9es en "
                                                                + "indiquant les entr\u00e9es dans les champs suivants."
                                                },
                                                { "DBIdentificationUI.rdbDoNotCreatePDB.text",
                                                           "C&r\u00e9er une base de donn\u00e9es Conteneur vide"
                                                },
                                                { "DBIdentificationUI.rdbCreatePDBs.text",
                                                           "Cr\u00e9er une b&ase de donn\u00e9es Conteneur avec au moins une PDB"
                                                },
                                                { "DBIdentificationUI.spnrNoOfPDB.text",
                                                           "Nom&bre de PDB :"
                                                },
                                                {
                                                    "DBIdentificationUI.txtPdbName.rac.text",
                                                    "Pr\u00e9fi&xe de nom de PDB :"
                                                },
                                                {
                                                    "DBIdentificationUI.txtPdbName.si.text",
                                                    "Nom de la P&DB :"
                                                },
                                                { "DBIdentificationUI.cbxUseLocalUndo.text",
                                                           "Utiliser un tablespace d'annulation &local pour les bases de donn\u00e9es pluggables"
                                                },

                                                //=== ASSISTANT_DBCA_DB_STORAGE_OPTIONS_PAGE ===
                                                { "DBStorageOptionsPane.lblFromTemplateDescription.text",
                                                                "Le type et l''emplacement de stockage des fichiers de base de donn\u00e9es "
                                                                + "seront choisis \u00e0 partir du mod\u00e8le indiqu\u00e9 ({0})."
                                                },
                                                { "DBStorageOptionsPane.rdbFromTemplate.text",
                                                           "Utiliser le fichier de &mod\u00e8le pour les attributs de stockage de base de donn\u00e9es"
                                                },
                                                { "DBStorageOptionsPane.rdbCustomLocation.text",
                                                           "&Utiliser ce qui suit pour les attributs de stockage de base de donn\u00e9es"
                                                },
                                                { "DBStorageOptionsPane.lblCustomLocationDescription.text",
                                                                "Tous les fichiers de base de donn\u00e9es seront plac\u00e9s \u00e0 l'emplacement "
                                                                + "indiqu\u00e9 ci-dessous. Vous pouvez personnaliser le nom et l'emplacement de "
                                                                + "chaque fichier de donn\u00e9es dans l'\u00e9cran suivant."
                                                },
                                                { "DBStorageOptionsPane.lblStorageType.text",
                                                           "Type de stockage des fichiers de base de &donn\u00e9es :"
                                                },
                                                { "DBStorageOptionsPane.lblStorageLocation.text",
                                                           "Emp&lacement des fichiers de base de donn\u00e9es :"
                                                },
                                                { "DBStorageOptionsPane.btnBrowse.text",
                                                           "Pa&rcourir..."
                                                },
                                                { "DBStorageOptionsPane.lblOMFDescription.text",
                                                                "L'option Oracle Managed Files permettra \u00e0 Oracle de g\u00e9n\u00e9rer "
                                                                + "automatiquement les noms des fichiers de donn\u00e9es pour une gestion "
                                                                + "simplifi\u00e9e de base de donn\u00e9es."
                                                },
                                                { "DBStorageOptionsPane.cbxOMF.text",
                                                           "Utiliser des fichiers &OMF (Oracle Managed Files)"
                                                },
                                                { "DBStorageOptionsPane.btnMultiplexRedoControleFiles.text",
                                                           "&Multiplexer les fichiers de journalisation et les fichiers de contr\u00f4le..."
                                                },
                                                { "DBStorageOptionsPane.btnVariables.text",
                                                           "&Variables d'emplacement de fichier..."
                                                },
                                                
                                                //=== ASSISTANT_DBCA_FRA_PAGE ===
                                                { "FastRecoveryAreaPane.lblDescription.text",
                                                           "Choisissez les options de r\u00e9cup\u00e9ration de la base de donn\u00e9es."
                                                },
                                                { "FastRecoveryAreaPane.cbxSpecifyFRA.text",
                                                           "Indiquer la &zone de r\u00e9cup\u00e9ration rapide"
                                                },
                                                { "FastRecoveryAreaPane.lblFRAStorageType.text",
                                                           "Type de stoc&kage des fichiers de r\u00e9cup\u00e9ration :"
                                                },
                                                { "FastRecoveryAreaPane.lblFRALocation.text",
                                                           "Zone de &r\u00e9cup\u00e9ration rapide :"
                                                },
                                                { "FastRecoveryAreaPane.btnBrowse.text",
                                                           "Parco&urir..."
                                                },
                                                { "FastRecoveryAreaPane.lblFRASize.text",
                                                           "Taille de &zone de r\u00e9cup\u00e9ration rapide :"
                                                },
                                                { "FastRecoveryAreaPane.cbxEnableArchive.text",
                                                           "Activer l'arc&hivage"
                                                },
                                                { "FastRecoveryAreaPane.btnArchiveModeParams.text",
                                                           "Modifier les param\u00e8tres de mode d'&archivage..."
                                                },

                                                //=== ASSISTANT_DBCA_DB_CRED_PAGE ===
                                                { "DBCredentialsPane.lblDescription.text",
                                                                "Pour des raisons de s\u00e9curit\u00e9, vous devez indiquer des mots de "
                                                                + "passe pour les comptes utilisateur suivants dans la nouvelle base de donn\u00e9es."
                                                },
                                                { "DBCredentialsPane.lblPwd.text",
                                                           "Mot de &passe :"
                                                },
                                                { "DBCredentialsPane.lblCnfrmPwd.text",
                                                           "&Confirmer le mot passe : "
                                                },
                                                { "DBCredentialsPane.lblPwdCol.text",
                                                           "Mot de passe"
                                                },
                                                { "DBCredentialsPane.lblCnfrmCol.text",
                                                           "Confirmer le mot de passe"
                                                },
                                                { "DBCredentialsPane.lblSys.text",
                                                           "S&YS"
                                                },
                                                { "DBCredentialsPane.lblSystem.text",
                                                           "SYS&TEM"
                                                },
                                                { "DBCredentialsPane.lblPDBAdmin.text",
                                                           "PDB&ADMIN"
                                                },
                                                { "DBCredentialsPane.lblDBSNMP.text",
                                                           "&DBSNMP"
                                                },
                                                { "DBCredentialsPane.lblASMSNMP.text",
                                                           "ASMSN&MP"
                                                },
                                                { "DBCredentialsPane.rdbSamePwd.text",
                                                           "&Utiliser le m\u00eame mot de passe d'administration pour tous les comptes"
                                                },
                                                { "DBCredentialsPane.rdbDiffPwd.text",
                                                           "Utiliser des mots de passe d'administration &diff\u00e9rents"
                                                },
                                                { "DBCredentialsPane.winUserDesc.text",
                                                                "Le r\u00e9pertoire de base Oracle de base de donn\u00e9es est install\u00e9 avec un "
                                                                + "utilisateur de r\u00e9pertoire de base Oracle ({0}). Le service Windows "
                                                                + "pour la base de donn\u00e9es sera configur\u00e9 pour \u00eatre ex\u00e9cut\u00e9 "
                                                                + "sous ce compte utilisateur."
                                                },
                                                { "DBCredentialsPane.lblWinUserPwd.text",
                                                                "Mot de passe de l'utilisateur de &r\u00e9pertoire de base Oracle : "
                                                },
                                                { "DBCredentialsPane.Admin", "Admin" },



                                                { "DBSelectionUI.retrieveDBListMsg",
                                                           "Extraction de la liste de bases de donn\u00e9es..."
                                                },
                                                { "DBSelectionPane.tblDBList.column.select",
                                                           " "
                                                },
                                                { "DBSelectionPane.tblDBList.column.db",
                                                           "Base de donn\u00e9es"
                                                },
                                                { "DBSelectionPane.tblDBList.column.localInstance",
                                                           "Instance locale"
                                                },
                                                { "DBSelectionPane.tblDBList.column.running",
                                                           "En cours d'ex\u00e9cution"
                                                },
                                                { "DBSelectionPane.tblDBList.column.active",
                                                           "Actif"
                                                },
                                                { "DBSelectionPane.tblDBList.column.type",
                                                           "Type"
                                                },
                                                { "DBSelectionTableModel.Yes",
                                                           "Oui"
                                                },
                                                { "DBSelectionTableModel.No",
                                                           "Non"
                                                },
                                                {
                                                    "DBSelectionTableModel." + ResourceKey.value(DBConfigType.SI),
                                                    "Instance unique"
                                                },

                                                //=== ADD AND DELETE INSTANCE PANES ===

                                                { "InstanceMgmtOptionsUI.instanceMgmtDesc.desc",
                                           "S\u00e9lectionnez l'op\u00e9ration de gestion d'instance que vous voulez ex\u00e9cuter."
                                                },
                                                { "InstanceMgmtOptionsUI.rdbAddInstance.text",
                                                           "&Ajouter une instance"
                                                },
                                                { "InstanceMgmtOptionsUI.rdbDeleteInstance.text",
                                                           "S&upprimer une instance"
                                                },
                                                { "DeleteInstanceSelectionUI.lblInstanceDesc.desc",
                                                           "S\u00e9lectionnez une instance \u00e0 supprimer dans la base de donn\u00e9es de cluster ({0}).",
                                                },
                                                { "DeleteInstanceSelectionUI.tblInstanceList.column.select",
                                                           " "
                                                },
                                                { "DeleteInstanceSelectionUI.tblInstanceList.column.instanceName",
                                                           "Nom de l'instance"
                                                },
                                                { "DeleteInstanceSelectionUI.tblInstanceList.column.nodeName",
                                                           "Nom du noeud"
                                                },
                                                { "DeleteInstanceSelectionUI.tblInstanceList.column.status",
                                                           "Statut"
                                                },
                                                { "InstanceSelectionTableModel.tblInstanceList.column.status.active",
                                                           "Actif"
                                                },
                                                { "InstanceSelectionTableModel.tblInstanceList.column.status.inactive",
                                                           "Inactif"
                                                },
                                                { "InstanceSelectionUI.retrieveInstanceListMsg",
                                                           "Extraction de la liste d'instances..."
                                                },
                                                /******* Add Instance Sheet ***************/
                                                { "AddInstanceSelectionUI.lblAddInstanceDesc.desc",
                                                                "Indiquez le nom d''instance et s\u00e9lectionnez le "
                                                                + "noeud \u00e0 ajouter \u00e0 la base de donn\u00e9es de cluster ({0})."
                                                },
                                                { "AddInstanceSelectionUI.lblInstanceListDesc.desc",
                                                                "Voici les informations sur les instances existantes "
                                                                + "de la base de donn\u00e9es de cluster \"{0}\"."
                                                },
                                                { "AddInstanceSelectionUI.txtInstanceName.text",
                                                           "Nom d'ins&tance :"
                                                },
                                                { "AddInstanceSelectionUI.cmbNodeName.text",
                                                           "N&om de noeud :"
                                                },

                                                {
                                                    "AddInstanceSelectionUI.pwdWindowsServicePassword.text",
                                                    "Mot de passe {0}"
                                                },


                                                { "TemplateMgmtUI.lblTemplateMgmtDesc.desc",
                                                                "S\u00e9lectionnez l'op\u00e9ration de gestion de mod\u00e8le que "
                                                                + "vous souhaitez ex\u00e9cuter."
                                                },
                                                { "TemplateMgmtUI.rdbCreateTemplate.text",
                                                           "&Cr\u00e9er un mod\u00e8le de base de donn\u00e9es"
                                                },
                                                { "TemplateMgmtUI.rdbDeleteTemplate.text",
                                                           "Supprimer un mod\u00e8le de base de &donn\u00e9es"
                                                },
                                                { "CreateTemplateDetailsPane.lblTmpltName.txt",
                                                           "Nom de mo&d\u00e8le :"
                                                },
                                                { "CreateTemplateDetailsPane.lblTmpltLoc.txt",
                                                           "Emp&lacement de mod\u00e8le :"
                                                },
                                                { "CreateTemplateDetailsPane.btnTmpltLoc.txt",
                                                           "Pa&rcourir..."
                                                },
                                                { "CreateTemplateDetailsPane.lblTmpltDesc.txt",
                                                           "&Description :"
                                                },
                                                { "CreateTemplateOptionsUI.lblCreateTemplateOptionsDesc.desc",
                                                                "Un mod\u00e8le de base de donn\u00e9es contient les informations "
                                                                + "de structure de la base de donn\u00e9es source, par exemple les "
                                                                + "options de base de donn\u00e9es, les tablespaces, les fichiers de "
                                                                + "donn\u00e9es et les param\u00e8tres d'initialisation. "
                                                                + "En outre, il peut contenir des sch\u00e9mas d\u00e9finis par "
                                                                + "l'utilisateur et leurs donn\u00e9es."
                                                },
                                                { "CreateTemplateOptionsUI.rdbCreateTemplateFromTmplt.text",
                                                                "&Cr\u00e9er un mod\u00e8le \u00e0 partir d'un mod\u00e8le existant"
                                                },
                                                { "CreateTemplateOptionsUI.rdbCreateTemplateFromDB.text",
                                                           "C&r\u00e9er un mod\u00e8le \u00e0 partir d'une base de donn\u00e9es existante"
                                                },
                                                { "CreateTemplateOptionsUI.cbxIncludeDatafiles.text",
                                                           "Inclure les &fichiers de donn\u00e9es"
                                                },
                                                { "CreateTemplateOptionsUI.lblCreateTemplateFromDBDesc.desc",
                                                                "Indiquez une base de donn\u00e9es qui peut \u00eatre utilis\u00e9e "
                                                                + "pour cr\u00e9er un mod\u00e8le. Vous pouvez \u00e9galement utiliser une "
                                                                + "cha\u00eene de connexion distante si vous voulez cr\u00e9er un mod\u00e8le "
                                                                + "Structure uniquement \u00e0 partir d'une base de donn\u00e9es qui est configur\u00e9e "
                                                                + "sur un r\u00e9pertoire de base distant. La base de donn\u00e9es s\u00e9lectionn\u00e9e "
                                                                + "conna\u00eetra un temps d'inactivit\u00e9 si le mode ARCHIVELOG est d\u00e9sactiv\u00e9 "
                                                                + "et si l\'option Inclure les fichiers de donn\u00e9es est s\u00e9lectionn\u00e9e "
                                                                + "pour la cr\u00e9ation de mod\u00e8le."
                                                },

                                                { "CreateTemplateOptionsUI.lblDatabases.text",
                                                           "Base de &donn\u00e9es :"
                                                },

                                                //==== ASSISTANT_DBCA_DB_USER_CREDENTIALS_PAGE ===
                                                { "DBUserCredentialsPane.lblSysDBADesc.description",
                                                                "L'assistant DBCA se connectera \u00e0 la base de donn\u00e9es \u00e0 l'aide "
                                                                + "de l'authentification bas\u00e9e sur le syst\u00e8me d'exploitation. "
                                                                + "Les informations d'identification de base de donn\u00e9es "
                                                                + "peuvent \u00eatre n\u00e9cessaires si l'authentification bas\u00e9e "
                                                                + "sur le syst\u00e8me d'exploitation est d\u00e9sactiv\u00e9e. "
                                                                + "Indiquez les informations d'identification, si n\u00e9cessaire."
                                                },
                                                { "DBUserCredentialsPane.lblSysDBAUserDesc.description",
                                                           "Indiquez les informations d'identification utilisateur SYSDBA."
                                                },
                                                { "DBUserCredentialsPane.lblUserName.text",
                                                           "Nom &utilisateur :"
                                                },
                                                { "DBUserCredentialsPane.lblUserPwd.text",
                                                           "M&ot de passe :"
                                                },

                                                //==== ASSISTANT_DBCA_TEMPLATE_MGMT_PAGE ===
                                                { "DBTemplateSelectionUI.createTempalte.templateSelection.desc",
                                                                "S\u00e9lectionnez un mod\u00e8le source pour cr\u00e9er le mod\u00e8le."
                                                },
                                                { "DBTemplateSelectionUI.deleteTemplate.templateSelection.desc",
                                                           "S\u00e9lectionnez un mod\u00e8le \u00e0 supprimer."
                                                },

                                                { "DBOptionsPane.lblDescription.text",
                                                                "S\u00e9lectionnez les composants de base de donn\u00e9es "
                                                                + "\u00e0 configurer.\n\nSi un composant appara\u00eet comme "
                                                                + "\u00e9tant s\u00e9lectionn\u00e9 et d\u00e9sactiv\u00e9, cela "
                                                                + "signifie qu'il est d\u00e9j\u00e0 configur\u00e9 sur la "
                                                                + "base de donn\u00e9es. Les d\u00e9pendances de composant "
                                                                + "pour un composant sp\u00e9cifique seront automatiquement "
                                                                + "s\u00e9lectionn\u00e9es ou d\u00e9s\u00e9lectionn\u00e9es."
                                                },
                                                { "DBOptionsPane.lblDescriptionForCreate.text",
                                                                "S\u00e9lectionnez les composants de base de donn\u00e9es "
                                                                + "standard \u00e0 configurer pour utilisation dans la base "
                                                                + "de donn\u00e9es. Oracle recommande de toujours installer "
                                                                + "ces composants dans la base de donn\u00e9es. Si vous les "
                                                                + "d\u00e9s\u00e9lectionnez, vous ne pourrez peut-\u00eatre plus "
                                                                + "choisir certains composants sur la page suivante."
                                                },
                                                { "DBOptionsPane.lblDescriptionForConfigure.text",
                                                                "Si un composant appara\u00eet comme \u00e9tant s\u00e9lectionn\u00e9 "
                                                                + "et d\u00e9sactiv\u00e9, cela signifie qu'il est d\u00e9j\u00e0 "
                                                                + "configur\u00e9 sur la base de donn\u00e9es. Les d\u00e9pendances de "
                                                                + "composant peuvent appara\u00eetre selon qu'un composant "
                                                                + "sp\u00e9cifique est s\u00e9lectionn\u00e9 ou d\u00e9s\u00e9lectionn\u00e9."
                                                },
                                                { "DBOptionsPane.lblComponent.text",
                                                           "S\u00e9lectionner un composant"
                                                },
                                                { "DBOptionsPane.lblTablespace.text",
                                                           "Tablespace"
                                                },
                                                { "DBOptionsPane.lblIncludeInPDBS.text",
                                                           "Inclure dans des bases de donn\u00e9es pluggables"
                                                },
                                                { ResourceKey.value(DBOptionType.OMS),
                                                           "Oracle &Label Security" },
                                                { ResourceKey.value(DBOptionType.JSERVER),
                                                           "Oracle &JVM" },
                                                { ResourceKey.value(DBOptionType.SPATIAL),
                                                           "&Oracle Spatial" },
                                                { ResourceKey.value(DBOptionType.IMEDIA),
                                                           "Oracle &Multimedia" },
                                                { ResourceKey.value(DBOptionType.XDB_PROTOCOLS),
                                                           "Oracle &XML DB" },
                                                { ResourceKey.value(DBOptionType.ORACLE_TEXT),
                                                           "Oracle &Text" },
                                                { ResourceKey.value(DBOptionType.SAMPLE_SCHEMA),
                                                           "S&ch\u00e9mas \u00e9chantillon" },
                                                { ResourceKey.value(DBOptionType.CWMLITE),
                                                           "O&racle OLAP" },
                                                { ResourceKey.value(DBOptionType.APEX),
                                                           "Oracle &Application Express" },
                                                { ResourceKey.value(DBOptionType.DV),
                                                           "Oracle Database &Vault" },                                            
                                                { ResourceKey.value(DBOptionType.NET_EXTENSIONS),
                                                           "Oracle Database &Extensions for .NET" },

                                                { "SampleSchemaPane.lblDescription.text",
                                                                "L''installation d''un sch\u00e9ma \u00e9chantillon permet "
                                                                + "de configurer le sch\u00e9ma Human Resources. Le "
                                                                + "contenu est stock\u00e9 sous le tablespace {0}."
                                                },
                                                { "SampleSchemaPane.cbxSampleSchema.text",
                                                                "Ajouter des sch\u00e9mas \u00e9"
                                                                + "ch&antillon \u00e0 la base de donn\u00e9es"
                                                },
                                                { "SampleSchemaPane.lblSystemPassword.text",
                                                                "Mot de passe &utilisateur syst\u00e8me :"
                                                },

                                                { "DVOLSConfigPane.cbxConfigDV.text",
                                                           "Configurer Oracle Database &Vault" },
                                                { "DVOLSConfigPane.lblCloneDVDescription.text",
                                                                "Les informations d'identification Database Vault "
                                                                + "ne sont pas obligatoires lors du clonage d'une "
                                                                + "base de donn\u00e9es dans laquelle il est d\u00e9j\u00e0 "
                                                                + "configur\u00e9." },
                                                { "DVOLSConfigPane.lblDVOwner.text",
                                                           "Pr&opri\u00e9taire Database Vault :" },
                                                { "DVOLSConfigPane.lblDVOwnerPassword.text",
                                                           "M&ot de passe :" },
                                                { "DVOLSConfigPane.lblDVOwnerConfirmPassword.text",
                                                           "&Confirmer le mot de passe :" },
                                                { "DVOLSConfigPane.cbxCreateDVAccountManager.text",
                                                           "&Cr\u00e9er un gestionnaire de comptes distinct" },
                                                { "DVOLSConfigPane.lblDVAccountManager.text",
                                                           "Gestionn&aire de comptes :" },                                                          
                                                { "DVOLSConfigPane.lblDVAccountManagerPassword.text",
                                                           "&Mot de passe :" },
                                                { "DVOLSConfigPane.lblDVAccountManagerConfirmPassword.text",
                                                           "Confi&rmer le mot de passe :" },
                                                { "DVOLSConfigPane.cbxConfigOLS.text",
                                                           "Configurer Oracle &Label Security" },
                                                { "DVOLSConfigPane.cbxConfigOLSWithOID.text",
                                                           "Configurer Oracle Label Security avec O&ID" },
                                                { "DVOLSConfigPane.lblLBACSysPassword.text",
                                                           "Mot de passe LBACS&YS :" },                                                                    
                                                { "DVOLSConfigPane.lblOIDUserDN.text",
                                                           "Nom distinctif (DN) &utilisateur :" },                                                          
                                                { "DVOLSConfigPane.lblOIDUserDNPassword.text",
                                                           "Mot de &passe :" },                                                                    
                                                { "DVOLSConfigPane.title.text",
                                                           "Oracle &Database Vault et Oracle Label Security" },
                                                           
                                                { "SampleSchemaPane.title.text",
                                                          "Sch\u00e9mas \u00e9c&hantillon" },
                                                { "DBOptionsPane.title.text",
                                                           "&Composants de base de donn\u00e9es" },
                                                { "CharacterSetPane.lblCharSetDesc.text",
                                                                "Le jeu de caract\u00e8res de la base de donn\u00e9es "
                                                                + "d\u00e9termine le mode de stockage des donn\u00e9es au "
                                                                + "format caract\u00e8re dans la base de donn\u00e9es."
                                                },
                                                { "CharacterSetPane.lblDefaultCharSetDesc.text",
                                                                "Le jeu de caract\u00e8res est fond\u00e9 sur les param\u00e8tres "
                                                                + "de langue de ce syst\u00e8me d'exploitation."
                                                },
                                                { "CharacterSetPane.rdbDefaultCharSet.text",
                                                                "Utiliser le jeu de &caract\u00e8res de syst\u00e8me "
                                                                + "d''exploitation ({0})"
                                                },
                                                { "CharacterSetPane.rdbUnicodeCharSet.text",
                                                           "Utiliser &Unicode ({0})"
                                                },
                                                { "CharacterSetPane.lblUnicodeCharSetDesc.text",
                                                                "Le jeu de caract\u00e8res Unicode ({0}) vous permet de "
                                                                + "stocker plusieurs groupes de langues."
                                                },
                                                { "CharacterSetPane.rdbCustomCharSet.text",
                                                           "Choisir parmi les jeux de ca&ract\u00e8res figurant dans la liste"
                                                },
                                                { "CharacterSetPane.lblCustomCharacterSet.text",
                                                           "Jeu de c&aract\u00e8res de base de donn\u00e9es :"
                                                },
                                                { "CharacterSetPane.cbxRecommendedCharSet.text",
                                                           "Afficher uniquement les jeu&x de caract\u00e8res recommand\u00e9s"
                                                },
                                                { "CharacterSetPane.lblNationalCharSet.text",
                                                           "&Jeu de caract\u00e8res national :"
                                                },
                                                { "CharacterSetPane.lblDefaulLanguage.text",
                                                           "&Langue par d\u00e9faut :"
                                                },
                                                { "CharacterSetPane.lblDefaultTerritory.text",
                                                           "&Territoire par d\u00e9faut :"
                                                },
                                                { "MemorySizePane.lblBlockSizeDesc.text",
                                                                "Un bloc est la plus petite unit\u00e9 de stockage "
                                                                + "pour l'allocation et les E/S. Il est impossible de "
                                                                + "modifier un bloc une fois que la base de donn\u00e9es "
                                                                + "est cr\u00e9\u00e9e."
                                                },
                                                { "MemorySizePane.lblProcessesDesc.text",
                                                                "Indiquez le nombre maximal de processus utilisateur "
                                                                + "de syst\u00e8me d'exploitation pouvant \u00eatre "
                                                                + "connect\u00e9s simultan\u00e9ment \u00e0 cette base "
                                                                + "de donn\u00e9es. La valeur de ce param\u00e8tre "
                                                                + "comprend les processus utilisateur et les processus "
                                                                + "en arri\u00e8re-plan Oracle."
                                                },
                                                { "MemorySizePane.lblBlockSize.text",
                                                           "Taille de b&loc :"
                                                },
                                                { "MemorySizePane.lblProcesses.text",
                                                           "Pr&ocessus :"
                                                },
                                                { ResourceKey.value(SizeUnitType.BYTES), "BYTES" },
                                                { "ConnectionModePane.lblDedicatedServerDesc.text",
                                                                "Dans ce mode, la base de donn\u00e9es affectera une ressource "
                                                                + "unique propre \u00e0 chaque connexion client. Faites appel "
                                                                + "\u00e0 ce mode lorsque vous pr\u00e9voyez un nombre total de "
                                                                + "connexions client restreint ou si les clients effectuent des "
                                                                + "demandes r\u00e9p\u00e9t\u00e9es et longues \u00e0 ex\u00e9cuter "
                                                                + "sur la base de donn\u00e9es."
                                                },
                                                { "ConnectionModePane.rdbDedicatedServer.text",
                                                           "Mode serveur &d\u00e9di\u00e9"
                                                },
                                                { "ConnectionModePane.lblSharedServerDesc.text",
                                                                "La base de donn\u00e9es utilisera un pool partag\u00e9 "
                                                                + "de ressources allou\u00e9es pour toutes les connexions "
                                                                + "client dans ce mode. Utilisez ce mode lorsque beaucoup "
                                                                + "d'utilisateurs doivent se connecter simultan\u00e9ment "
                                                                + "\u00e0 la base de donn\u00e9es, tout en utilisant "
                                                                + "efficacement les ressources syst\u00e8me."
                                                },
                                                { "ConnectionModePane.rdbSharedServer.text",
                                                           "Mode serveu&r partag\u00e9"
                                                },
                                                { "ConnectionModePane.lblSharedServerCountDesc.text",
                                                                "Indiquez le nombre de serveurs partag\u00e9s qui "
                                                                + "correspondra au nombre de processus cr\u00e9\u00e9s "
                                                                + "lors du d\u00e9marrage de l'instance."
                                                },
                                                { "ConnectionModePane.lblSharedServerCount.text",
                                                           "Ser&veurs partag\u00e9s :"
                                                },
                                                { "MemoryMgmtPane.rdbAMM.text",
                                                           "Utiliser la gestion &automatique de la m\u00e9moire"
                                                },
                                                { "MemoryMgmtPane.lblAMMSize.text",
                                                           "Ci&ble de m\u00e9moire :"
                                                },
                                                { "MemoryMgmtPane.rdbASMM.text",
                                                           "&Utiliser la gestion automatique de la m\u00e9moire partag\u00e9e"
                                                },
                                                { "MemoryMgmtPane.lblASMMSGASize.text",
                                                           "Taille de la m\u00e9moire S&GA :"
                                                },
                                                { "MemoryMgmtPane.lblASMMPGASize.text",
                                                           "&Taille de la m\u00e9moire PGA :"
                                                },
                                                { "MemoryMgmtPane.rdbMSMM.text",
                                                           "Utiliser la gestion manuelle &de la m\u00e9moire partag\u00e9e"
                                                },
                                                { "MemoryMgmtPane.lblMSMMSharedPoolSize.text",
                                                           "Taille du p&ool partag\u00e9 :"
                                                },
                                                { "MemoryMgmtPane.lblMSMMBufferCacheSize.text",
                                                           "Taille du cac&he de tampon :"
                                                },
                                                { "MemoryMgmtPane.lblMSMMJavaPoolSize.text",
                                                           "Taille du pool &Java :"
                                                },
                                                { "MemoryMgmtPane.lblMSMMLargePoolSize.text",
                                                           "Taille du pool &LARGE POOL :"
                                                },
                                                { "MemoryMgmtPane.lblMSMMPGASize.text",
                                                           "&Taille de la m\u00e9moire PGA :"
                                                },
                                                { "MemoryMgmtPane.totalAllocatedMemory.text",
                                                           "M\u00e9moire totale pour la base de donn\u00e9es : {0} Mo"
                                                },
                                                { "MemoryMgmtPane.title.text",
                                                           "&M\u00e9moire" },
                                                { "MemorySizePane.title.text",
                                                           "&Redimensionnement" },
                                                { "CharacterSetPane.title.text",
                                                           "Jeux de &caract\u00e8res" },
                                                { "ConnectionModePane.title.text",
                                                           "Mode de co&nnexion" },                                            
                                                {
                                                //=== ASSISTANT_DBCA_TEMPLATE_DATAFILE_PAGE ===
                                                        "TemplateDataFilesUI.lblTemplateDataFilesDesc.desc",
                                                        "Indiquez si vous souhaitez convertir en architecture OFA "
                                                        + "(Oracle Flexible Architecture) l'emplacement des fichiers "
                                                        + "associ\u00e9s \u00e0 la base de donn\u00e9es, ou conserver "
                                                        + "l'emplacement des fichiers dans le mod\u00e8le."
                                                },
                                                { "TemplateDataFilesUI.rdbSameDest.text",
                                                     "Conserver l'emplacement des fichiers" },
                                                {
                                                        "TemplateDataFilesUI.lblMaintainFilesDesc.desc",
                                                        "L'emplacement des fichiers dans le mod\u00e8le sera "
                                                        + "identique \u00e0 celui des fichiers utilis\u00e9s dans "
                                                        + "la base de donn\u00e9es source."
                                                },
                                                { "TemplateDataFilesUI.rdbOFADest.text",
                                                  "&Convertir l'emplacement des fichiers en architecture OFA" },
                                                {
                                                        "TemplateDataFilesUI.lblOFADesc.desc",
                                                        "L'emplacement des fichiers dans le mod\u00e8le sera "
                                                        + "converti en architecture OFA. Cette conversion est "
                                                        + "recommand\u00e9e si le syst\u00e8me, sur lequel vous "
                                                        + "cr\u00e9erez une base de donn\u00e9es \u00e0 l'aide de "
                                                        + "ce mod\u00e8le, est susceptible de ne pas avoir de "
                                                        + "structure de r\u00e9pertoire." },                                                
                                                { "NodeSelectionUI.tblNodeDetails.column.nodeName",
                                                           "Nom du noeud"
                                                },
                                                { "NodeSelectionUI.lblPageDesc.desc",
                                                                "S\u00e9lectionnez les noeuds sur lesquels vous souhaitez "
                                                                + "cr\u00e9er la base de donn\u00e9es de cluster. Le noeud "
                                                                + "local \"{0}\" doit toujours \u00eatre s\u00e9lectionn\u00e9."
                                                },
                                                { "NodeSelectionUI.lblPageDesc.desc.racOne",
                                                                "S\u00e9lectionnez les noeuds candidats sur lesquels vous souhaitez "
                                                                + "cr\u00e9er la base de donn\u00e9es Oracle One Node. Le noeud "
                                                                + "local \"{0}\" doit toujours \u00eatre s\u00e9lectionn\u00e9."
                                                },
                                                { "NodeSelectionUI.btnSelectAll.txt",
                                                           "&S\u00e9lectionner tout" },
                                                { "NodeSelectionUI.btnDeSelectAll.txt",
                                                           "&D\u00e9s\u00e9lectionner tout" },
                                                { "DBCreationOptionsPane.lblDescription.text",
                                                           "S\u00e9lectionnez les options de cr\u00e9ation de base de donn\u00e9es." },
                                                { "DBCreationOptionsPane.cbxCreateDB.text",
                                                           "&Cr\u00e9er une base de donn\u00e9es" },
                                                { "DBCreationOptionsPane.cbxGenerateTemplate.text",
                                                           "Enregistrer en &tant que mod\u00e8le de base de donn\u00e9es" },
                                                { "DBCreationOptionsPane.cbxGenerateScript.text",
                                                           "&G\u00e9n\u00e9rer les scripts de cr\u00e9ation de base de donn\u00e9es" },
                                                { "DBCreationOptionsPane.lblGenerateScriptDest.text",
                                                           "R\u00e9pertoire de &destination :" },
                                                { "DBCreationOptionsPane.btnGenerateScriptDestBrowse.text",
                                                           "Parco&urir..." },

                                                { "AdvancedConfigOptionsPane.btnInitParamConfiguration.text",
                                                           "Tous les param\u00e8tres d'initialis&ation..." },
                                                { "AdvancedConfigOptionsPane.btnStorageLocationCustomiztion.text",
                                                           "Personnaliser les emplacements de stoc&kage..." },
                                                { "AdvancedConfigOptionsPane.lblAdvConfigDesc.text",
                                                                "Vous pouvez utiliser les options de configuration avanc\u00e9es "
                                                                + "suivantes pour configurer les param\u00e8tres d'initialisation "
                                                                + "et personnaliser les emplacements de stockage de base de "
                                                                + "donn\u00e9es." },
                                                { "CustomScriptsPane.lblScriptsPath.text",
                                                           "Scripts \u00e0 ex\u00e9cuter apr\u00e8s la &cr\u00e9ation de base de donn\u00e9es :" },
                                                { "CustomScriptsPane.btnBrowse.text",
                                                           "Parc&ourir..." },
                                                { "CustomScriptsPane.mlblScriptDescr.text",
                                                                "Indiquez les scripts SQL \u00e0 ex\u00e9cuter apr\u00e8s "
                                                                + "la cr\u00e9ation de la base de donn\u00e9es. Ces scripts sont "
                                                                + "ex\u00e9cut\u00e9s dans l'ordre ci-dessous." },
                                                { "NetworkConfigUI.listenerSelectionPane.txt",
                                                           "S\u00e9&lection de processus d'\u00e9coute" },
                                                { "NetworkConfigUI.dsConfigPane.txt",
                                                           "Service d'a&nnuaire" },
                                                { "NetworkConfigUI.dsIntgConfigPane.txt",
                                                           "Int\u00e9gration du service &d'annuaire" },

                                                { "ServerPoolUI.lblPageDesc.desc",
                                                                "Un pool de serveurs est un groupe de serveurs qui "
                                                                + "h\u00e9bergent de mani\u00e8re collective la charge "
                                                                + "globale de base de donn\u00e9es.\n"
                                                                + "S\u00e9lectionnez le pool de serveurs dans la liste "
                                                                + "existante ou indiquez les d\u00e9tails d'un nouveau "
                                                                + "pool de serveurs que la base de donn\u00e9es doit utiliser." },

                                                { "ServerPoolUI.rdbCreateNewSP.txt",
                                                           "&Cr\u00e9er un pool de serveurs pour cette base de donn\u00e9es" },
                                                { "ServerPoolUI.rdbUseExistingSP.txt",
                                                           "&Utiliser un pool de serveurs existant pour cette base de donn\u00e9es" },
                                                { "ServerPoolUI.txtSPName.txt",
                                                           "Nom de pool de &serveurs :" },
                                                { "ServerPoolUI.txtPqSPName.txt",
                                                           "No&m du pool de serveurs de requ\u00eate parall\u00e8le :" },
                                                { "ServerPoolUI.spnrCardinality.txt",
                                                           "&Cardinalit\u00e9 :" },
                                                { "ServerPoolUI.spnrPqCardinality.txt",
                                                           "Car&dinalit\u00e9 :" },
                                                { "ServerPoolUI.tblExistingSPs.column.spname",
                                                           "Nom du pool de serveurs" },
                                                { "ServerPoolUI.tblExistingSPs.column.cardinality",
                                                           "Cardinalit\u00e9" },
                                                { "ServerPoolUI.tblExistingSPs.column.category",
                                                           "Cat\u00e9gorie" },

                                                { "PDBMgmtOptionsUI.desc",
                                                           "S\u00e9lectionner l'op\u00e9ration \u00e0 effectuer dans une base de donn\u00e9es Conteneur" },
                                                { "PDBMgmtOptionsUI.rdbCreatePDB.txt",
                                                           "&Cr\u00e9er une base de donn\u00e9es pluggable" },
                                                { "PDBMgmtOptionsUI.rdbDeletePDB.txt",
                                                           "Supprimer une base de &donn\u00e9es pluggable" },
                                                { "PDBMgmtOptionsUI.rdbUnplugPDB.txt",
                                                           "D\u00e9connecter une base de donn\u00e9es pl&uggable" },
                                                { "PDBMgmtOptionsUI.rdbConfigurePDB.txt",
                                                           "Config&urer une base de donn\u00e9es pluggable" },
                                                { "PDBCreationOptionsPane.rdbCreatePDB.text",
                                                           "&Cr\u00e9er une base de donn\u00e9es pluggable \u00e0 partir d'une autre base de donn\u00e9es pluggable" },
                                                { "PDBCreationOptionsPane.lblSelectPDB.text",
                                                           "S\u00e9lection&ner la base de donn\u00e9es pluggable :" },
                                                { "PDBCreationOptionsPane.rdbCreatePDBFromUnpluggedPDB.text",
                                                           "Cr\u00e9er une base de donn\u00e9es pluggable \u00e0 partir d'une PDB d\u00e9co&nnect\u00e9e" },
                                                { "PDBCreationOptionsPane.rdbCreatePDBFromArchive.text",
                                                           "Cr\u00e9er \u00e0 partir d'une arc&hive de base de donn\u00e9es pluggable" },
                                                { "PDBCreationOptionsPane.rdbCreatePDBFromFileSet.text",
                                                           "Cr\u00e9er \u00e0 l'aide d'un ense&mble de fichiers de PDB" },
                                                { "PDBCreationOptionsPane.cbxCreateAsClone.text",
                                                           "Cr\u00e9er en t&ant que clone" },
                                                { "PDBCreationOptionsPane.lblPDBMetadataFile.text",
                                                           "Fichier de &m\u00e9tadonn\u00e9es de base de donn\u00e9es pluggable :" },
                                                { "PDBCreationOptionsPane.lblPDBDBFileBackup.text",
                                                           "Sauvegarde de fichier de &donn\u00e9es de base de donn\u00e9es pluggable :" },
                                                { "PDBCreationOptionsPane.lblPDBArchiveLoc.text",
                                                           "Archi&ve de base de donn\u00e9es pluggable :" },
                                                { "PDBCreationOptionsPane.btnPDBArchiveLoc.text",
                                                           "Parc&ourir..." },
                                                { "PDBCreationOptionsPane.btnPDBDBFileBackup.text",
                                                           "Pa&rcourir..." },
                                                { "PDBCreationOptionsPane.btnPDBMetadataFile.text",
                                                           "Parco&urir..." },
                                                { "PDBCreationOptionsPane.pdbArchiveLocHeader.text",
                                                           "S\u00e9lectionner un emplacement d'archive de PDB" },
                                                { "PDBCreationOptionsPane.pdbBackupFileLocHeader.text",
                                                           "S\u00e9lectionner un emplacement de fichier de sauvegarde de PDB" },
                                                { "PDBCreationOptionsPane.pdbMetadataFileHeader.text",
                                                           "S\u00e9lectionner un emplacement de fichier de m\u00e9tadonn\u00e9es de PDB" },

                                                { "UnplugPDBPane.lblSelectPDB.txt",
                                                           "S\u00e9lection&ner la base de donn\u00e9es pluggable :" },
                                                { "UnplugPDBPane.rdbGeneratePDBFromArchive.text",
                                                           "&G\u00e9n\u00e9rer l'archive de base de donn\u00e9es pluggable" },
                                                { "UnplugPDBPane.rdbCreatePDBFromFileSet.text",
                                                           "G\u00e9n\u00e9rer l'ensemble de fichiers de &base de donn\u00e9es pluggable" },

                                                { "PDBOptionsPane.pdbStorageOptions.txt",
                                                           "&Options de stockage de PDB" },
                                                { "PDBOptionsPane.dsConfigPane.txt",
                                                           "Service d'a&nnuaire" },
                                                { "PDBOptionsPane.dataVaultAndOLS.txt",
                                                           "Oracle Database &Vault et Oracle Label Security" },
                                                { "PDBOptionsPane.mgmtOptionsPane.txt",
                                                           "Enterprise &Manager Database Express" },

                                                { "PDBIdentificationOptionsUI.txtPDBName.text",
                                                           "Nom de la &base de donn\u00e9es pluggable :" },
                                                { "PDBIdentificationOptionsUI.txtPDBAdminUserName.text",
                                                           "Nom utilis&ateur de l'administrateur :" },
                                                { "PDBIdentificationOptionsUI.pwdPDBAdminUserPwd.text",
                                                           "Mot de passe ad&ministrateur :" },
                                                { "PDBIdentificationOptionsUI.pwdPDBAdminUserConfirmPwd.text",
                                                           "&Confirmer le mot de passe de l'administrateur :" },
                                                { "PDBIdentificationOptionsUI.cbxCreateNewAdmin.text",
                                                           "Cr\u00e9er un a&dministrateur" },
                                                { "PDBIdentificationOptionsUI.cbxLockAllExistingPDBUsers.text",
                                                                "Verrouiller tous les utilisateurs de PDB e&xistants" },

                                                { "PDBStorageOptionsPane.txtWorkArea.text",
                                                           "&Zone de travail :" },
                                                { "PDBStorageOptionsPane.btnWorkAreaBrowse.text",
                                                           "P&arcourir..." },
                                                { "PDBStorageOptionsPane.cmbStorageType.text",
                                                           "Type de stoc&kage :" },
                                                { "PDBStorageOptionsPane.txtDBLocation.text",
                                                           "Emp&lacement de base de donn\u00e9es :" },
                                                { "PDBStorageOptionsPane.rdbUseOracleManaged.text",
                                                           "&Utiliser Oracle Managed Files" },
                                                { "PDBStorageOptionsPane.rdbCommonLocation.text",
                                                           "Indiquer un emplacement &commun" },
                                                { "PDBStorageOptionsPane.btnBrowse.text",
                                                           "Pa&rcourir..." },
                                                { "PDBStorageOptionsPane.cbxDefaultUserTblspace.text",
                                                           "Cr\u00e9er un &tablespace utilisateur par d\u00e9faut" },
                                                { "PDBStorageOptionsPane.lblPDBLocation.text",
                                                                "Indiquez l'emplacement des fichiers de donn\u00e9es de base "
                                                                + "de donn\u00e9es pluggable." },
                                                { "PDBStorageOptionsPane.lblPDBOMFLocation.text",
                                                                "La base de donn\u00e9es Conteneur s\u00e9lectionn\u00e9e "
                                                                + "est sur OMF. Les fichiers de donn\u00e9es de base de donn\u00e9es"
                                                                + " pluggable seront plac\u00e9s \u00e0 l'emplacement suivant." },

                                                // default rendition
                                                { "application.splash",
                                                                "/oracle/sysman/assistants/util/wizard/images/splash.png" },
                                                { "application.logo",
                                                                "/oracle/sysman/assistants/util/wizard/images/logo.png" },
                                                // locale specific rendition
                                                { "application.name",
                                                           "Assistant Configuration de base de donn\u00e9es" },

                                                {"DBOperations.name", "S\u00e9lectionner l'op\u00e9ration de base de donn\u00e9es"},
                                                {"DBOperations.tag", "Op\u00e9ration de base de donn\u00e9es"},
                                                {"DBCreationMode.name", "S\u00e9lectionner le mode de cr\u00e9ation de base de donn\u00e9es"},
                                                {"DBCreationMode.tag", "Mode de cr\u00e9ation"},
                                                {"CreateTemplateOptions.name", "S\u00e9lectionner l'option de cr\u00e9ation de mod\u00e8le"},
                                                {"CreateTemplateOptions.tag", "Option de cr\u00e9ation de mod\u00e8le"},
                                                {"DBUserCredentials.name", "Indiquer les informations d'identification SYSDBA"},
                                                {"DBUserCredentials.tag", "Informations d'identification SYSDBA"},
                                                {"DBTemplateSelection.name", "S\u00e9lectionner un mod\u00e8le de base de donn\u00e9es"},
                                                {"DBTemplateSelection.tag", "Mod\u00e8le de base de donn\u00e9es"},
                                                {"TemplateDataFiles.name", "S\u00e9lectionner une structure d'emplacements de fichier"},
                                                {"TemplateDataFiles.tag", "Structure d'emplacement de fichier"},
                                                {"InstanceMgmtOptions.name", "S\u00e9lectionner une op\u00e9ration d'instance"},
                                                {"InstanceMgmtOptions.tag", "Op\u00e9ration d'instance"},
                                                {"DBSelection.name", "S\u00e9lectionner la base de donn\u00e9es source"},
                                                {"DBSelection.tag", "S\u00e9lectionner une base de donn\u00e9es"},
                                                {"AddInstanceSelection.name", "Indiquer des d\u00e9tails sur la nouvelle instance"},
                                                {"AddInstanceSelection.tag", "D\u00e9tails de l'instance"},
                                                {"InstanceSelection.name", "S\u00e9lectionner une instance pour suppression"},
                                                {"InstanceSelection.tag", "S\u00e9lectionner une instance"},
                                                {"DBConfigType.name", "S\u00e9lectionner un type de d\u00e9ploiement de base de donn\u00e9es"},
                                                {"DBConfigType.tag", "Type de d\u00e9ploiement"},
                                                {"DBIdentification.name", "Indiquer les d\u00e9tails d'identification de base de donn\u00e9es"},
                                                {"DBIdentification.tag", "Identification de la base de donn\u00e9es"},
                                                {"ManagementOptions.name", "Indiquer des options de gestion"},
                                                {"ManagementOptions.tag", "Options de gestion"},
                                                {"DeRegisterManagementOption.name", "S\u00e9lectionner l'option de gestion de la d\u00e9sinscription"},
                                                {"DeRegisterManagementOption.tag", "Option de gestion"},
                                                {"DirServiceConfigOptions.name", "Configurer avec le service d'annuaire"},
                                                {"DirServiceConfigOptions.tag", "Options du service d'annuaire"},
                                                {"NodeSelection.name", "S\u00e9lectionner la liste de noeuds"},
                                                {"NodeSelection.tag", "S\u00e9lection des noeuds"},
                                                {"ServerPool.name", "S\u00e9lectionner l'option de pool de serveurs"},
                                                {"ServerPool.tag", "Pool de serveurs"},
                                                {"NetworkConfig.name", "Indiquer des d\u00e9tails sur la configuration r\u00e9seau"},
                                                {"NetworkConfig.tag", "Configuration r\u00e9seau"},
                                                {"ConnectionMode.name", "S\u00e9lectionner le mode de connexion de base de donn\u00e9es"},
                                                {"ConnectionMode.tag", "Mode de connexion"},
                                                {"DBCredentials.name", "Indiquer les informations d'identification d'utilisateur de base de donn\u00e9es"},
                                                {"DBCredentials.tag", "Informations d'identification utilisateur"},
                                                {"DBStorageOption.name", "S\u00e9lectionner l'option de stockage de base de donn\u00e9es"},
                                                {"DBStorageOption.tag", "Option de stockage"},
                                                {"FastRecoveryArea.name", "S\u00e9lectionner l'option de r\u00e9cup\u00e9ration rapide"},
                                                {"FastRecoveryArea.tag", "Option de r\u00e9cup\u00e9ration rapide"},
                                                {"DBOptionsSelection.name", "S\u00e9lectionner les options de base de donn\u00e9es"},
                                                {"DBOptionsSelection.tag", "Options de base de donn\u00e9es"},
                                                {"CloneDBDVOLSConfigSelection.name", "S\u00e9lectionner l'option de configuration Oracle Data Vault"},
                                                {"CloneDBDVOLSConfigSelection.tag", "Option Data Vault"},
                                                {"DVOLSConfigSelection.name", "S\u00e9lectionner l'option de configuration Oracle Data Vault"},
                                                {"DVOLSConfigSelection.tag", "Option Data Vault"},
                                                {"ConfigurationParams.name", "Indiquer les options de configuration"},
                                                {"ConfigurationParams.tag", "Options de configuration"},
                                                {"DBCreationOptions.name", "S\u00e9lectionner l'option de cr\u00e9ation de base de donn\u00e9es"},
                                                {"DBCreationOptions.tag", "Option de cr\u00e9ation"},
                                                {"TemplateMgmt.name", "Gestion de mod\u00e8les"},
                                                {"TemplateMgmt.tag", "Gestion de mod\u00e8les"},
                                                {"PDBMgmtOptionsUI.name", "Options de gestion de base de donn\u00e9es pluggable"},
                                                {"PDBMgmtOptionsUI.tag", "Options de gestion de base de donn\u00e9es pluggable"},
                                                {"PDBCreationOptionsUI.name", "Options de cr\u00e9ation de base de donn\u00e9es pluggable"},
                                                {"PDBCreationOptionsUI.tag", "Options de cr\u00e9ation de base de donn\u00e9es pluggable"},
                                                {"PDBSelection.name", "S\u00e9lectionner la base de donn\u00e9es pluggable"},
                                                {"PDBSelection.tag", "S\u00e9lectionner la base de donn\u00e9es pluggable"},
                                                {"progressPage.name", "Page de progression"},
                                                {"progressPage.tag", "Page de progression"},
                                                {"managePluggableDatabasesPage.name", "G\u00e9rer les bases de donn\u00e9es pluggables"},
                                                {"managePluggableDatabasesPage.tag", "G\u00e9rer les bases de donn\u00e9es pluggables"},
                                                {"OracleRConfigSelection.name", "Configuration Oracle R"},
                                                {"OracleRConfigSelection.tag", "Configuration Oracle R"},
                                                {"createPluggableDatabasePage.name", "Cr\u00e9er une base de donn\u00e9es pluggable"},
                                                {"createPluggableDatabasePage.tag", "Cr\u00e9er une base de donn\u00e9es pluggable"},
                                                {"pdbDBOption.name", "Options de base de donn\u00e9es pluggable"},
                                                {"pdbDBOption.tag", "Options de base de donn\u00e9es pluggable"},
                                                {"unplugDatabasePage.name", "D\u00e9connecter une base de donn\u00e9es pluggable"},
                                                {"unplugDatabasePage.tag", "D\u00e9connecter une base de donn\u00e9es pluggable"},
                                                {"deletePDB.name", "Supprimer une base de donn\u00e9es pluggable"},
                                                {"deletePDB.tag", "Supprimer une base de donn\u00e9es pluggable"},
                                                {"PDBList.name", "Liste de bases de donn\u00e9es pluggables"},
                                                {"PDBList.tag", "Liste de bases de donn\u00e9es pluggables"},
                                                {"ConfigurePluggableDB.name", "Options de base de donn\u00e9es pluggable"},
                                                {"ConfigurePluggableDB.tag", "Options de base de donn\u00e9es pluggable"},
                                                {"AdvancedConfigOptions.name", "Options de configuration avanc\u00e9es"},
                                                {"AdvancedConfigOptions.tag", "Options de configuration avanc\u00e9es"},
                                                {"summaryPage.name", "R\u00e9capitulatif"},
                                                {"summaryPage.tag", "R\u00e9capitulatif"},
                                                {"validation.tag", "V\u00e9rifications des pr\u00e9requis"},
                                                {"validation.name", "V\u00e9rifications des pr\u00e9requis"},
                                                {"clonedbdvolsconfig.tag", "Informations d'identification Database Vault"},
                                                {"clonedbdvolsconfig.name", "Informations d'identification Database Vault"},
                                                {"managementOptionPage.tag", "Options de gestion"},
                                                {"managementOptionPage.name", "Options de gestion"},
                                                { "customizePDBFilesPage.tag", "Emplacements des fichiers de donn\u00e9es PDB" },
                                                { "customizePDBFilesPage.name", "Emplacements des fichiers de donn\u00e9es PDB" },
                                                {"completionPage.name", "Terminer"},
                                                {"completionPage.tag", "Terminer"},
                                                {"performChecks.name", "Effectuer les v\u00e9rifications de pr\u00e9requis"},
                                                {"performChecks.tag", "V\u00e9rifications des pr\u00e9requis"},
                                                {"pdbIdOption.name", "Identification de base de donn\u00e9es pluggable"},
                                                {"pdbIdOption.tag", "Identification de base de donn\u00e9es pluggable"},
                                                {"DSManagementOptions.name", "Options de gestion du service d'annuaire"},
                                                { "DSManagementOptions.tag", "Options du service d'annuaire" },
                                                {"pdbIdOption.name", "Options d'identification de base de donn\u00e9es pluggable"},
                                                {"pdbIdOption.tag", "Identification de PDB"},
                                                { "UPDATE_UNDO_TBSP", "Mise \u00e0 jour des tablespaces d'annulation" },
                                                { "UPDATE_REDO_LOG_GROUPS", "Mise \u00e0 jour des groupes de fichiers de journalisation" },
                                                { "VALIDATE_FOR_ADD_INSTANCE", "Validation des d\u00e9tails de la nouvelle instance" },                                                
                                                { "CONFIGURE_DIR_SERV_IN_DB", "Configurer la base de donn\u00e9es avec le service d'annuaire" },
                                                { "INIT_DEFAULT_CONFIG_STR", "Initialisation de la configuration par d\u00e9faut." },        
                                                {"DBCA_LOG_LOCATION", "Emplacement du journal DBCA :"},
                                                {"ALERT_LOG_LOCATION", "Emplacement du journal d'alertes de base de donn\u00e9es :"},
                        };

        /**
         * Returns the pair table that ListResourceBundle reads the first time this bundle is asked
         * for a key or for its key set. The result is then cached in a map, so lookups do not
         * return to this method for each call. Because the field is static and final, every
         * instance of this bundle receives the same array object. Any change made to its rows by a
         * caller would therefore be visible to later instances that load from it.
         */
        @Override
        public Object[][] getContents()
        {
                // Returns the shared array itself rather than a copy. The inherited lookup copies
                // its pairs into its own map, so changes to the array after that first load do not
                // reach an instance that has already loaded.
                return mesgKey;
        }

}
