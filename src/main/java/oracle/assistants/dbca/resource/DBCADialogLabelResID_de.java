/*
 * Supplies the German user-interface text for the database configuration assistant as a standard
 * Java ListResourceBundle: wizard page names and tags, field labels, button captions, table column
 * headers, option descriptions and progress messages. The static key/value array is the only data,
 * and getContents hands it to the ListResourceBundle base class, which turns it into a lookup map
 * the first time any key is requested. Because the class name ends in _de,
 * ResourceBundle.getBundle picks it for a German locale when asked for the base name
 * DBCADialogLabelResID. A key missing here is then searched for in the parent bundles of the
 * standard fallback chain. Keys are either literal strings or strings built by ResourceKey.value
 * from enum constants of the operation, configuration, deployment, storage, option and size-unit
 * types.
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
 * Holds no state beyond the static table, so every instance created by the bundle loader serves
 * the same entries. Lookups go through the inherited getString or getObject methods, which read
 * the map the base class builds from getContents.
 */
public class DBCADialogLabelResID_de
        extends ListResourceBundle {
  /**
   * ResourceBundle.getBundle creates the bundle by reflection through a public no-argument
   * constructor, so this constructor has to stay public and without parameters or the German
   * bundle cannot be loaded. It does nothing because all content comes from the static array.
   */
  public DBCADialogLabelResID_de() {
  }

  /**
   * Each inner array is one pair: element 0 is the key and element 1 is the German text, which is
   * returned exactly as stored, with its placeholders such as {0}, doubled quotes and ampersands
   * left for the caller to handle. ListResourceBundle copies the pairs into its map in array
   * order, so when a key appears twice, as pdbIdOption.name and pdbIdOption.tag do, lookups return
   * the later value: pdbIdOption.name gives Identifizierungsoptionen der integrierbaren Datenbank,
   * not the earlier text. A null key or value in any pair makes the map building throw a
   * NullPointerException. Some keys, such as the DBSelectionTableModel entry, are assembled by
   * string concatenation, and their final text is fixed when the class is initialised.
   */
  private static final Object[][] mesgKey = {
    {"DB_OPERATIONS_PAGE_DESC_DIALOG", "W\u00e4hlen Sie den auszuf\u00fchrenden Vorgang."},
    {ResourceKey.value(DBOperationType.CREATE_DB), "Datenbank e&rstellen"},
    {ResourceKey.value(DBOperationType.CONFIGURE_DATABASE), "Vorhandene Datenbank k&onfigurieren"},
    {ResourceKey.value(DBOperationType.DELETE_DATABASE), "Datenbank &l\u00f6schen"},
    {ResourceKey.value(DBOperationType.MANAGE_TEMPLATE), "&Vorlagen verwalten"},
    {ResourceKey.value(DBOperationType.MANAGE_PDB), "&Integrierbare Datenbanken verwalten"},
    {ResourceKey.value(DBOperationType.MANAGE_INSTANCE), "Verwaltung von Oracle RAC-Datenbank&instanz"},
    {"TemplateSelectionPane.btnTemplateDiscoveryPath.text", "&\u00c4ndern..."},
    {"TemplateSelectionPane.lblTemplateLocation.text", "Vorlagenspeicherort:"},
    {"TemplateSelectionPane.tblTemplate.column.select", " "},
    {"TemplateSelectionPane.tblTemplate.column.template", "Vorlagenname"},
    {
      "TemplateSelectionPane.tblTemplate.column.includeDatafile",
      "Datendateien einbeziehen"
    },
    {
      "TemplateSelectionPane.tblTemplate.column.details", "Details"
    },
    {
      "ASSISTANT_DBCA_TEMPLATE_DIRECTORY_CHANGE_PATH_TITLE",
      "Pfad w\u00e4hlen"
    },
    {
      "ASSISTANT_DBCA_TEMPLATE_DIRECTORY_CHANGE_APPROVE_BTN_NAME",
      "W\u00e4hlen"
    },

    {
      "DBConfigTypeUI.templateSelection.description",
      "W\u00e4hlen Sie eine Vorlage f\u00fcr Ihre Datenbank.\n\nVorlagen, " +
      "die Datendateien umfassen, enthalten im Voraus erstellte Datenbanken. " +
      "Damit k\u00f6nnen Sie schnell eine neue Datenbank erstellen. Verwenden " +
      "Sie Vorlagen ohne Datendateien nur, wenn dies erforderlich ist, " +
      "beispielsweise wenn Sie Attribute wie Blockgr\u00f6\u00dfe \u00e4ndern " +
      "m\u00fcssen, die nach dem Erstellen der Datenbank nicht ge\u00e4ndert " +
      "werden k\u00f6nnen."
    },


    {
      "DBConfigTypePane.lblDescription.text",
      "W\u00e4hlen Sie den zu erstellenden Datenbanktyp."
    },
    {
      "DBConfigTypePane.lblDBConfigType.text",
      "&Datenbanktyp:"
    },

    {
      "DBConfigTypePane.lblDBDeploymentType.text",
      "K&onfigurationstyp:"
    },

    {
      "TemplateDetailsDialog.btnClose.text",
      "S&chlie\u00dfen"
    },
    {
      "TemplateDetailsDialog.btnSaveAsHtml.text",
      "Als HTML-Datei &speichern..."
    },
    {
      "TemplateDetailsDialog.btnHelp.text",
      "&Hilfe"
    },
    {
      "TemplateDetailsDialog_saveTemplate_dialog_title",
      "Vorlagendetails speichern"
    },

    {
      "CREATE_DB_OPERATION_TITLE_BAR_WITH_DB_NAME",
      "''{0}''-Datenbank erstellen"
    },
    {ResourceKey.value(DBConfigType.SI), "Oracle-Einzelinstanzdatenbank"},
    {ResourceKey.value(DBConfigType.RAC), "Oracle RAC-Datenbank"},
    {ResourceKey.value(DBConfigType.RACONENODE), "Oracle RAC One Node-Datenbank"},

    {ResourceKey.value(DBDeploymentType.ADMIN_MANAGED), "Admin-verwaltet"},
    {ResourceKey.value(DBDeploymentType.POLICY_MANAGED), "Policy-verwaltet"},


    {
      "DBCreationModeUI.rdbTypicalOpt.text",
      "&Standardkonfiguration"
    },
    {
      "DBCreationModeUI.rdbAdvanceOpt.text",
      "Er&weiterte Konfiguration"
    },

    {
      "TypicalDBCreationPane.txtGDBName.text",
      "Globaler Datenban&kname:"
    },
    {
      "TypicalDBCreationPane.cbxStorageType.text",
      "&Speichertyp:"
    },
    {ResourceKey.value(StorageType.FS), "Dateisystem"},
    {ResourceKey.value(StorageType.ASM),
             "Automatic Storage Management (ASM)"},
    {
      "TypicalDBCreationPane.txtStorageLoc.text",
      "Verzeichnis der Datenbankdateien:"
    },
    {
      "TypicalDBCreationPane.txtRecoveryLoc.text",
      "F&ast Recovery-Bereich (FRA):"
    },
    {
      "TypicalDBCreationPane.btnBrowseDestPath.text",
      "&Durchsuchen..."
    },
    {
      "TypicalDBCreationPane.btnBrowseRecoveryPath.text",
      "Du&rchsuchen..."
    },
    {
      "TypicalDBCreationPane.cbxCharacterSet.text",
      "Datenbank&zeichensatz"
    },
    {
      "TypicalDBCreationPane.txtStorageLoc.btnBrowse.text",
      "Datenbankbereich w\u00e4hlen"
    },
    {
      "TypicalDBCreationPane.txtRecoveryLoc.btnBrowse.text",
      "Fast Recovery-Bereich w\u00e4hlen"
    },
    {
      "TypicalDBCreationPane.pwdAdminPassword.text",
      "Admin&istratives Kennwort:"
    },
    {
      "TypicalDBCreationPane.pwdConfirmPassword.text",
      "&Kennwort best\u00e4tigen:"
    },

    {
      "ASM_PASSWORD",
      "AS&MSNMP-Kennwort:"
    },

    {
      "TypicalDBCreationPane.pwdWinUserPassword.text",
      "&Benutzerkennwort f\u00fcr Oracle Home"
    },
    {
      "TypicalDBCreationPane.pwdWinUserPassword.withUser.text",
      "{0}-Kennwort"
    },
    {
      "TypicalDBCreationPane.cbxCDB.text",
      "Als Containerdatenbank e&rstellen"
    },
    {
      "TypicalDBCreationPane.txtPdbName.text",
      "Name der &integrierbaren Datenbank"
    },

    {
      "DATABASE_SELECTION",
      "W\u00e4hlen"
    },

    {
      "ConfigureDBSelectionUI.lblDBListUIDesc.description",
      "Zu konfigurierende Datenbank w\u00e4hlen."
    },
    {
      "DeleteDBSelectionUI.lblDBListUIDesc.description",
      "W\u00e4hlen Sie die Datenbank aus, die Sie l\u00f6schen " +
      "m\u00f6chten. Es werden alle Datenbankdateien gel\u00f6scht."
    },
    {
      "AddInstanceSelectionUI.lblDBListUIDesc.description",
      "W\u00e4hlen Sie eine aktive Cluster-Datenbank, um eine " +
      "Instanz hinzuzuf\u00fcgen."
    },
    {
      "DeleteInstanceSelectionUI.lblDBListUIDesc.description",
      "W\u00e4hlen Sie eine aktive Cluster-Datenbank, um eine " +
      "Instanz zu l\u00f6schen"
    },
    {
      "CreatePDBSelectionUI.lblDBListUIDesc.description",
      "W\u00e4hlen Sie eine Containerdatenbank, in der die " +
      "integrierbare Datenbank erstellt werden soll."
    },
    {
      "ConfigurePDBSelectionUI.lblDBListUIDesc.description",
      "W\u00e4hlen Sie eine Containerdatenbank, in der die " +
      "integrierbare Datenbank konfiguriert werden muss."
    },
    {
      "DeletePDBSelectionUI.lblDBListUIDesc.description",
      "W\u00e4hlen Sie eine Containerdatenbank, in der die " +
      "integrierbare Datenbank gel\u00f6scht werden soll."
    },
    {
      "UnplugPDBSelectionUI.lblDBListUIDesc.description",
      "W\u00e4hlen Sie eine Containerdatenbank, in der die " +
      "Integration der integrierbaren Datenbank aufgehoben werden muss."
    },

    {
      "DBIdentificationUI.txtGDBName.text",
      "Globaler Datenban&kname:"
    },
    {
      "DBIdentificationUI.lblDBDetailsDesc.description",
      "Geben Sie eindeutige Datenbank-ID-Informationen an. Eine " +
      "Oracle-Datenbank wird eindeutig mit einem globalen Datenbanknamen " +
      "identifiziert, im Allgemeinen in der Form \"name.domain\"."
    },
    {
      "DBIdentificationUI.txtSID.si.text",
      "&SID:"
    },
    {
      "DBIdentificationUI.txtSID.rac.text",
      "&SID-Pr\u00e4fix:"
    },
    {
      "DBIdentificationUI.txtSrvName.text",
      "S&ervicename:"
    },
    {
      "SERV_DESC_LABEL",
      "Der Datenbankservicename wird von Anwendungen bei der Anmeldung bei einer RAC One Node-Datenbank verwendet."
    },
    {
      "DBIdentificationUI.cbxCDB.text",
      "Als Containerdatenbank &erstellen"
    },
    {
      "DBIdentificationUI.lblCDBDesc.description",
      "Eine Containerdatenbank kann zur Konsolidierung von " +
      "mehreren Datenbanken in einer einzelnen Datenbank verwendet werden. " +
      "Sie aktiviert die Datenbankvirtualisierung. " +
      "Eine Containerdatenbank (CDB) kann keine oder mehrere " +
      "integrierbare Datenbanken (Pluggable Databases, PDB) enthalten."
    },
    {
      "DBIdentificationUI.lblCDBTmpltDesc.description",
      "Die Containerdatenbank wird mit integrierbaren " +
      "Datenbanken erstellt, wie in Vorlage {0} angegeben."
    },
    {
      "DBIdentificationUI.lblCDBTmpltAddtionalPDBDesc.description",
      "Die Containerdatenbank wird mit integrierbaren " +
      "Datenbanken erstellt, wie in der Vorlage {0} angegeben. " +
      "Zus\u00e4tzliche integrierbare Datenbanken " +
      "k\u00f6nnen erstellt werden, indem die Eingaben in die folgenden " +
      "Felder vorgenommen werden."
    },
    {
      "DBIdentificationUI.rdbDoNotCreatePDB.text",
      "Leere Containerdatenbank e&rstellen"
    },
    {
      "DBIdentificationUI.rdbCreatePDBs.text",
      "Containerdatenbank mit mindestens einer PDB er&stellen"
    },
    {
      "DBIdentificationUI.spnrNoOfPDB.text",
      "An&zahl PDBs"
    },
    {
      "DBIdentificationUI.txtPdbName.rac.text",
      "&PDB-Namenspr\u00e4fix:"
    },
    {
      "DBIdentificationUI.txtPdbName.si.text",
      "&PDB-Name:"
    },
    {
      "DBIdentificationUI.cbxUseLocalUndo.text",
      "&Lokalen Undo Tablespace f\u00fcr PDBs verwenden"
    },

    {
      "DBStorageOptionsPane.lblFromTemplateDescription.text",
      "Speicherungstyp und Verzeichnis f\u00fcr Datenbankdateien " +
      "werden aus der angegebenen Vorlage ({0}) entnommen."
    },
    {
      "DBStorageOptionsPane.rdbFromTemplate.text",
      "&Vorlagendatei f\u00fcr Datenbankspeicherungsattribute verwenden"
    },
    {
      "DBStorageOptionsPane.rdbCustomLocation.text",
      "Verwenden Sie &Folgendes f\u00fcr die Attribute zur Datenbankspeicherung " +
      ""
    },
    {
      "DBStorageOptionsPane.lblCustomLocationDescription.text",
      "Alle Datenbankdateien werden in dem unten angegebenen Verzeichnis " +
      "gespeichert. Im folgenden Bildschirm k\u00f6nnen Sie Name und " +
      "Verzeichnis jeder Datendatei anpassen."
    },
    {
      "DBStorageOptionsPane.lblStorageType.text",
      "Speichertyp der &Datenbankdateien:"
    },
    {
      "DBStorageOptionsPane.lblStorageLocation.text",
      "&Verzeichnis der Datenbankdateien"
    },
    {
      "DBStorageOptionsPane.btnBrowse.text",
      "&Durchsuchen..."
    },
    {
      "DBStorageOptionsPane.lblOMFDescription.text",
      "Mit der Option \"Oracle Managed Files\" kann Oracle automatisch " +
      "die Namen der Datendateien f\u00fcr eine vereinfachte " +
      "Datenbankverwaltung generieren."
    },
    {
      "DBStorageOptionsPane.cbxOMF.text",
      "&Oracle-Managed Files (OMF) verwenden"
    },
    {
      "DBStorageOptionsPane.btnMultiplexRedoControleFiles.text",
      "&Gespiegelte Redo-Logs und Kontrolldateien..."
    },
    {
      "DBStorageOptionsPane.btnVariables.text",
      "&Variablen f\u00fcr Dateiverzeichnis..."
    },

    {
      "FastRecoveryAreaPane.lblDescription.text",
      "W\u00e4hlen Sie die Recovery-Optionen f\u00fcr die Datenbank."
    },
    {
      "FastRecoveryAreaPane.cbxSpecifyFRA.text",
      "&Fast Recovery-Bereich angeben"
    },
    {
      "FastRecoveryAreaPane.lblFRAStorageType.text",
      "&Speichertyp der Recovery-Dateien:"
    },
    {
      "FastRecoveryAreaPane.lblFRALocation.text",
      "Fast &Recovery-Bereich:"
    },
    {
      "FastRecoveryAreaPane.btnBrowse.text",
      "Durchsuche&n..."
    },
    {
      "FastRecoveryAreaPane.lblFRASize.text",
      "G&r\u00f6\u00dfe des Fast Recovery-Bereichs:"
    },
    {
      "FastRecoveryAreaPane.cbxEnableArchive.text",
      "Archivierung a&ktivieren"
    },
    {
      "FastRecoveryAreaPane.btnArchiveModeParams.text",
      "Parameter von Archive-Modus &bearbeiten..."
    },

    {
      "DBCredentialsPane.lblDescription.text",
      "Sie m\u00fcssen aus Sicherheitsgr\u00fcnden Kennw\u00f6rter f\u00fcr " +
      "die folgenden Benutzeraccounts in der neuen Datenbank angeben."
    },
    {
      "DBCredentialsPane.lblPwd.text",
      "&Kennwort:"
    },
    {
      "DBCredentialsPane.lblCnfrmPwd.text",
      "Kennwort &best\u00e4tigen:"
    },
    {
      "DBCredentialsPane.lblPwdCol.text",
      "Kennwort"
    },
    {
      "DBCredentialsPane.lblCnfrmCol.text",
      "Kennwort best\u00e4tigen"
    },
    {
      "DBCredentialsPane.lblSys.text",
      "&SYS"
    },
    {
      "DBCredentialsPane.lblSystem.text",
      "S&YSTEM"
    },
    {
      "DBCredentialsPane.lblPDBAdmin.text",
      "PDB&ADMIN"
    },
    {
      "DBCredentialsPane.lblDBSNMP.text",
      "&DBSNMP"
    },
    {
      "DBCredentialsPane.lblASMSNMP.text",
      "ASMSN&MP"
    },
    {
      "DBCredentialsPane.rdbSamePwd.text",
      "Dasselbe administrative Kennwort f\u00fcr alle Accounts &verwenden"
    },
    {
      "DBCredentialsPane.rdbDiffPwd.text",
      "&Unterschiedliche administrative Kennw\u00f6rter verwenden"
    },
    {
      "DBCredentialsPane.winUserDesc.text",
      "Das Datenbank-Oracle Home wird mit einem Oracle Home-Benutzer " +
      "({0}) installiert. Der Windows-Service f\u00fcr die Datenbank wird " +
      "zur Ausf\u00fchrung unter dem Oracle Home-Benutzeraccount " +
      "konfiguriert."
    },
    {
      "DBCredentialsPane.lblWinUserPwd.text",
      "Benutzerkennwort f\u00fcr O&racle Home:"
    },
    {"DBCredentialsPane.Admin", "Admin"},

    {
      "DBSelectionUI.retrieveDBListMsg",
      "Datenbankliste abrufen ..."
    },
    {
      "DBSelectionPane.tblDBList.column.select",
      " "
    },
    {
      "DBSelectionPane.tblDBList.column.db",
      "Datenbank"
    },
    {
      "DBSelectionPane.tblDBList.column.localInstance",
      "Lokale Instanz"
    },
    {
      "DBSelectionPane.tblDBList.column.running",
      "Wird ausgef\u00fchrt"
    },
    {
      "DBSelectionPane.tblDBList.column.active",
      "Aktiv"
    },
    {
      "DBSelectionPane.tblDBList.column.type",
      "Typ"
    },
    {
      "DBSelectionTableModel.Yes",
      "Ja"
    },
    {
      "DBSelectionTableModel.No",
      "Nein"
    },
    {
      "DBSelectionTableModel." + ResourceKey.value(DBConfigType.SI),
      "Einzelinstanz"
    },

    {
      "InstanceMgmtOptionsUI.instanceMgmtDesc.desc",
      "W\u00e4hlen Sie den Vorgang der Instanzverwaltung, den " +
      "Sie ausf\u00fchren m\u00f6chten."
    },
    {
      "InstanceMgmtOptionsUI.rdbAddInstance.text",
      "Instanz &hinzuf\u00fcgen"
    },
    {
      "InstanceMgmtOptionsUI.rdbDeleteInstance.text",
      "Instanz &l\u00f6schen"
    },

    {
      "DeleteInstanceSelectionUI.lblInstanceDesc.desc",
      "W\u00e4hlen Sie die Instanz, die aus der Clusterdatenbank ({0}) " +
      "gel\u00f6scht werden soll."
    },
    {
      "DeleteInstanceSelectionUI.tblInstanceList.column.select",
      " "
    },
    {
      "DeleteInstanceSelectionUI.tblInstanceList.column.instanceName",
      "Name der Instanz"
    },
    {
      "DeleteInstanceSelectionUI.tblInstanceList.column.nodeName",
      "Knotenname"
    },
    {
      "DeleteInstanceSelectionUI.tblInstanceList.column.status",
      "Status"
    },
    {
      "InstanceSelectionTableModel.tblInstanceList.column.status.active",
      "Aktiv"
    },
    {
      "InstanceSelectionTableModel.tblInstanceList.column.status.inactive",
      "Inaktiv"
    },

    {
      "InstanceSelectionUI.retrieveInstanceListMsg",
      "Instanzliste wird abgerufen ..."
    },
    {
      "AddInstanceSelectionUI.lblAddInstanceDesc.desc",
      "Geben Sie einen Instanznamen an, und w\u00e4hlen Sie den " +
      "Knoten, den Sie der Clusterdatenbank ({0}) hinzuf\u00fcgen " +
      "m\u00f6chten."
    },
    {
      "AddInstanceSelectionUI.lblInstanceListDesc.desc",
      "Im Folgenden finden Sie die Informationen zu den vorhandenen " +
      "Instanzen der Clusterdatenbank \"{0}\"."
    },
    {
      "AddInstanceSelectionUI.txtInstanceName.text",
      "&Instanzname:"
    },
    {
      "AddInstanceSelectionUI.cmbNodeName.text",
      "Kn&otenname:"
    },
    {
      "AddInstanceSelectionUI.pwdWindowsServicePassword.text",
      "{0} Kennwort"
    },

    {
      "TemplateMgmtUI.lblTemplateMgmtDesc.desc",
      "W\u00e4hlen Sie den Vorgang der Vorlagenverwaltung, " +
      "den Sie ausf\u00fchren m\u00f6chten."
    },
    {
      "TemplateMgmtUI.rdbCreateTemplate.text",
      "Datenbankvorlage &erstellen"
    },
    {
      "TemplateMgmtUI.rdbDeleteTemplate.text",
      "Datenbankvorlage &l\u00f6schen"
    },

    {
      "CreateTemplateDetailsPane.lblTmpltName.txt",
      "Vorlagenn&ame:"
    },
    {
      "CreateTemplateDetailsPane.lblTmpltLoc.txt",
      "Vorlagen&verzeichnis:"
    },
    {
      "CreateTemplateDetailsPane.btnTmpltLoc.txt",
      "&Durchsuchen..."
    },
    {
      "CreateTemplateDetailsPane.lblTmpltDesc.txt",
      "B&eschreibung:"
    },

    {
      "CreateTemplateOptionsUI.lblCreateTemplateOptionsDesc.desc",
      "Eine Datenbankvorlage enth\u00e4lt strukturelle Informationen " +
      "der Quelldatenbank, wie Datenbankoptionen, Tablespaces, " +
      "Datendateien und Initialisierungsparameter. Au\u00dferdem kann " +
      "sie benutzerdefinierte Schemas und deren Daten enthalten."
    },
    {
      "CreateTemplateOptionsUI.rdbCreateTemplateFromTmplt.text",
      "Vorlage aus einer vorhandenen Vorlage &erstellen"
    },
    {
      "CreateTemplateOptionsUI.rdbCreateTemplateFromDB.text",
      "Vorlage aus einer vorhandenen Datenbank e&rstellen"
    },
    {
      "CreateTemplateOptionsUI.cbxIncludeDatafiles.text",
      "&Datendateien einbeziehen"
    },
    {
      "CreateTemplateOptionsUI.lblCreateTemplateFromDBDesc.desc",
      "Geben Sie eine Datenbank an, die zum Erstellen einer Vorlage " +
      "verwendet werden kann. Sie k\u00f6nnen auch eine " +
      "Remoteverbindungszeichenfolge verwenden, wenn Sie eine " +
      "Nur-Struktur-Vorlage aus einer Datenbank erstellen m\u00f6chten, " +
      "die in einem Remote-Home konfiguriert ist. Es kommt zu einer " +
      "Ausfallzeit bei der ausgew\u00e4hlten Datenbank, wenn der " +
      "Archive-Log-Modus nicht aktiviert ist und \"Datendateien einbeziehen\" " +
      "f\u00fcr die Vorlagenerstellung ausgew\u00e4hlt wurde."
    },
    {
      "CreateTemplateOptionsUI.lblDatabases.text",
      "&Datenbank:"
    },

    {
      "DBUserCredentialsPane.lblSysDBADesc.description",
      "DBCA stellt die Verbindung zu der Datenbank mit der " +
      "BS-basierten Authentifizierung her. Datenbankzugangsdaten " +
      "m\u00fcssen m\u00f6glicherweise angegeben werden, wenn die " +
      "BS-basierte Authentifizierung deaktiviert ist. Geben " +
      "Sie die Zugangsdaten falls erforderlich an. "
    },
    {
      "DBUserCredentialsPane.lblSysDBAUserDesc.description",
      "Geben Sie die Zugangsdaten des SYSDBA-Benutzers an."
    },
    {
      "DBUserCredentialsPane.lblUserName.text",
      "&Benutzername:"
    },
    {
      "DBUserCredentialsPane.lblUserPwd.text",
      "Ke&nnwort:"
    },
    {
      "DBTemplateSelectionUI.createTempalte.templateSelection.desc",
      "W\u00e4hlen Sie eine Quellvorlage, um die neue Vorlage " +
      "zu erstellen."
    },
    {
      "DBTemplateSelectionUI.deleteTemplate.templateSelection.desc",
      "Zu l\u00f6schende Vorlage w\u00e4hlen."
    },

    {
      "DBOptionsPane.lblDescription.text",
      "W\u00e4hlen Sie die Datenbankkomponenten, die Sie konfigurieren " +
      "m\u00f6chten.\n\nEine Komponente, die als ausgew\u00e4hlt und " +
      "deaktiviert angezeigt wird, bedeutet, dass diese bereits in Ihrer " +
      "Datenbank konfiguriert ist. Komponentenabh\u00e4ngigkeiten w\u00fcrden " +
      "f\u00fcr die bestimmte Komponente automatisch ausgew\u00e4hlt bzw. " +
      "deren Auswahl w\u00fcrde aufgehoben."
    },

    {
      "DBOptionsPane.lblDescriptionForCreate.text",
      "W\u00e4hlen Sie die Standarddatenbankkomponenten aus, die Sie zur " +
      "Benutzung in Ihrer Datenbank konfigurieren m\u00f6chten. Oracle " +
      "empfiehlt, dass Sie diese Komponenten immer in Ihrer Datenbank " +
      "installieren. Wenn Sie die Auswahl dieser Komponenten aufheben, " +
      "k\u00f6nnen Sie m\u00f6glicherweise einige Komponenten auf der " +
      "nachfolgenden Seite nicht mehr ausw\u00e4hlen."
    },

    {
      "DBOptionsPane.lblDescriptionForConfigure.text",
      "Eine Komponente, die als ausgew\u00e4hlt und deaktiviert angezeigt " +
      "wird, bedeutet, dass sie bereits in Ihrer Datenbank " +
      "konfiguriert ist. Komponentenabh\u00e4ngigkeiten k\u00f6nnen bei " +
      "Auswahl oder Abwahl einer bestimmten Komponente ber\u00fccksichtigt werden."
    },
    {
      "DBOptionsPane.lblComponent.text",
      "Komponente ausw\u00e4hlen"
    },
    {
      "DBOptionsPane.lblTablespace.text",
      "Tablespace"
    },
    {
      "DBOptionsPane.lblIncludeInPDBS.text",
      "In PDBs einbeziehen"
    },
    {ResourceKey.value(DBOptionType.OMS), "Oracle &Label Security"},
    {ResourceKey.value(DBOptionType.JSERVER), "Oracle &JVM"},
    {ResourceKey.value(DBOptionType.SPATIAL), "&Oracle Spatial"},
    {ResourceKey.value(DBOptionType.IMEDIA), "Oracle &Multimedia"},
    {ResourceKey.value(DBOptionType.XDB_PROTOCOLS), "Oracle &XML DB"},
    {ResourceKey.value(DBOptionType.ORACLE_TEXT), "Oracle &Text"},
    {ResourceKey.value(DBOptionType.SAMPLE_SCHEMA), "Beispiels&chemas"},
    {ResourceKey.value(DBOptionType.CWMLITE), "O&racle OLAP"},
    {ResourceKey.value(DBOptionType.APEX), "Oracle &Application Express"},
    {ResourceKey.value(DBOptionType.DV), "Oracle Database &Vault"},
    {ResourceKey.value(DBOptionType.NET_EXTENSIONS), "Oracle Database &Extensions for .NET"},

    {
      "SampleSchemaPane.lblDescription.text",
      "Durch die Installation des Beispielschemas wird das Human " +
      "Resources-Schema konfiguriert. Der Inhalt wird unter dem {0} " +
      "Tablespace gespeichert."
    },
    {
      "SampleSchemaPane.cbxSampleSchema.text",
      "B&eispielschemas zu der Datenbank hinzuf\u00fcgen"
    },
    {
      "SampleSchemaPane.lblSystemPassword.text",
      "System&benutzerkennwort"
    },

    {
      "DVOLSConfigPane.cbxConfigDV.text",
      "Oracle Database &Vault konfigurieren"
    },
    {
      "DVOLSConfigPane.lblCloneDVDescription.text",
      "Database Vault-Zugangsdaten sind beim Klonen einer Datenbank, " +
      "in der Database Vault bereits konfiguriert ist, nicht erforderlich."
    },
    {
      "DVOLSConfigPane.lblDVOwner.text",
      "Database Vault-&Eigent\u00fcmer:"
    },
    {
      "DVOLSConfigPane.lblDVOwnerPassword.text",
      "Ke&nnwort:"
    },
    {
      "DVOLSConfigPane.lblDVOwnerConfirmPassword.text",
      "Kennwort &best\u00e4tigen"
    },
    {
      "DVOLSConfigPane.cbxCreateDVAccountManager.text",
      "Separaten Accountmanager &erstellen"
    },
    {
      "DVOLSConfigPane.lblDVAccountManager.text",
      "&Accountmanager:"
    },
    {
      "DVOLSConfigPane.lblDVAccountManagerPassword.text",
      "Kenn&wort:"
    },
    {
      "DVOLSConfigPane.lblDVAccountManagerConfirmPassword.text",
      "Kennwort &best\u00e4tigen: "
    },
    {
      "DVOLSConfigPane.cbxConfigOLS.text",
      "Oracle &Label Security konfigurieren"
    },
    {
      "DVOLSConfigPane.cbxConfigOLSWithOID.text",
      "Oracle Label Security mit O&ID konfigurieren"
    },
    {
      "DVOLSConfigPane.lblLBACSysPassword.text",
      "LBACS&YS-Kennwort:"
    },
    {"DVOLSConfigPane.lblOIDUserDN.text", "&Benutzer-DN:"},
    {"DVOLSConfigPane.lblOIDUserDNPassword.text", "&Kennwort:"},
    {"DVOLSConfigPane.title.text",
     "Oracle &Database Vault und Oracle Label Security"},

    {"SampleSchemaPane.title.text", "Beispi&elschemas"},
    {"DBOptionsPane.title.text", "Datenbank&komponenten"},

    {
      "CharacterSetPane.lblCharSetDesc.text",
      "Der Datenbankzeichensatz bestimmt, wie Zeichendaten " +
      "in der Datenbank gespeichert werden."
    },
    {
      "CharacterSetPane.lblDefaultCharSetDesc.text",
      "Zeichensatz basiert auf der Spracheinstellung dieses Betriebssystems."
    },
    {
      "CharacterSetPane.rdbDefaultCharSet.text",
      "BS-Zei&chensatz verwenden ({0})"
    },
    {
      "CharacterSetPane.rdbUnicodeCharSet.text",
      "&Unicode ({0}) verwenden"
    },
    {
      "CharacterSetPane.lblUnicodeCharSetDesc.text",
      "Wenn Sie den Zeichensatz auf Unicode ({0}) festlegen, " +
      "k\u00f6nnen Sie mehrere Sprachgruppen speichern."
    },
    {
      "CharacterSetPane.rdbCustomCharSet.text",
      "Aus der Liste &mit Zeichens\u00e4tzen w\u00e4hlen"
    },
    {
      "CharacterSetPane.lblCustomCharacterSet.text",
      "D&atenbankzeichensatz"
    },
    {
      "CharacterSetPane.cbxRecommendedCharSet.text",
      "Nur empfohlene Zeichens\u00e4tze an&zeigen"
    },
    {
      "CharacterSetPane.lblNationalCharSet.text",
      "L\u00e4nders&pezifischer Zeichensatz:"
    },
    {
      "CharacterSetPane.lblDefaulLanguage.text",
      "Standard&sprache:"
    },
    {
      "CharacterSetPane.lblDefaultTerritory.text",
      "Standard&gebiet:"
    },

    {
      "MemorySizePane.lblBlockSizeDesc.text",
      "Ein Block ist die kleinste Speichereinheit zur Zuweisung " +
      "und f\u00fcr das I/O. Die Gr\u00f6\u00dfe eines Blocks kann nach dem " +
      "Erstellen der Datenbank nicht mehr ge\u00e4ndert werden."
    },
    {
      "MemorySizePane.lblProcessesDesc.text",
      "Geben Sie die H\u00f6chstanzahl von Betriebssystem-Benutzerprozessen " +
      "an, die gleichzeitig bei dieser Datenbank angemeldet sein k\u00f6nnen. " +
      "Der Wert dieses Parameters umfasst die Benutzerprozesse und die " +
      "Oracle-Hintergrundprozesse."
    },
    {
      "MemorySizePane.lblBlockSize.text",
      "B&lockgr\u00f6\u00dfe:"
    },
    {
      "MemorySizePane.lblProcesses.text",
      "&Prozesse:"
    },
    {ResourceKey.value(SizeUnitType.BYTES), "BYTES"},

    {
      "ConnectionModePane.lblDedicatedServerDesc.text",
      "In diesem Modus weist die Datenbank f\u00fcr jede Clientverbindung " +
      "eine dedizierte Ressource zu. Verwenden Sie diesen Modus, wenn die " +
      "Gesamtanzahl von Clientverbindungen erwartungsgem\u00e4\u00df klein " +
      "ist oder wenn Clients persistente Anforderungen mit langer " +
      "Ausf\u00fchrungszeit an die Datenbank absetzen."
    },
    {
      "ConnectionModePane.rdbDedicatedServer.text",
      "&Dedizierter Servermodus"
    },
    {
      "ConnectionModePane.lblSharedServerDesc.text",
      "Die Datenbank verwendet einen Shared Pool mit zugewiesenen " +
      "Ressourcen f\u00fcr alle Clientverbindungen in diesem Modus. Verwenden " +
      "Sie diesen Modus, wenn eine gro\u00dfe Anzahl von Benutzern sich " +
      "gleichzeitig bei der Datenbank anmelden und dabei Systemressourcen " +
      "effizient nutzen muss."
    },
    {
      "ConnectionModePane.rdbSharedServer.text",
      "Sha&red Server-Modus"
    },
    {
      "ConnectionModePane.lblSharedServerCountDesc.text",
      "Geben Sie die Anzahl von Shared Servern an, d.h. die Anzahl von " +
      "Prozessen, die erstellt werden, wenn die Instanz gestartet wird."
    },
    {
      "ConnectionModePane.lblSharedServerCount.text",
      "Shared Ser&ver:"
    },

    {
      "MemoryMgmtPane.rdbAMM.text",
      "&Automatic Memory Management verwenden"
    },
    {
      "MemoryMgmtPane.lblAMMSize.text",
      "Speicher&ziel"
    },
    {
      "MemoryMgmtPane.rdbASMM.text",
      "Automatic Shared Memory-Verwaltung &verwenden"
    },
    {
      "MemoryMgmtPane.lblASMMSGASize.text",
      "S&GA-Gr\u00f6\u00dfe:"
    },
    {
      "MemoryMgmtPane.lblASMMPGASize.text",
      "&PGA-Gr\u00f6\u00dfe:"
    },
    {
      "MemoryMgmtPane.rdbMSMM.text",
      "Manual Share&d Memory Management verwenden"
    },
    {
      "MemoryMgmtPane.lblMSMMSharedPoolSize.text",
      "Shared P&ool-Gr\u00f6\u00dfe:"
    },
    {
      "MemoryMgmtPane.lblMSMMBufferCacheSize.text",
      "Puffercache&gr\u00f6\u00dfe:"
    },
    {
      "MemoryMgmtPane.lblMSMMJavaPoolSize.text",
      "&Java Pool-Gr\u00f6\u00dfe:"
    },
    {
      "MemoryMgmtPane.lblMSMMLargePoolSize.text",
      "&Large Pool-Gr\u00f6\u00dfe:"
    },
    {
      "MemoryMgmtPane.lblMSMMPGASize.text",
      "&PGA-Gr\u00f6\u00dfe:"
    },

    {
      "MemoryMgmtPane.totalAllocatedMemory.text",
      "Speicher gesamt f\u00fcr die Datenbank {0} MB"
    },

    {"MemoryMgmtPane.title.text", "&Speicher"},
    {"MemorySizePane.title.text", "&Gr\u00f6\u00dfe \u00e4ndern"},
    {"CharacterSetPane.title.text", "Zei&chens\u00e4tze"},
    {"ConnectionModePane.title.text", "Verbindungsm&odus"},

    {
      "TemplateDataFilesUI.lblTemplateDataFilesDesc.desc",
      "Geben Sie an, ob alle datenbankbezogenen Dateispeicherorte in " +
      "Oracle Flexible Architecture (OFA) konvertiert werden sollen, " +
      "oder ob Sie Dateispeicherorte in der Vorlage beibehalten m\u00f6chten."
    },
    {
      "TemplateDataFilesUI.rdbSameDest.text",
      "&Dateispeicherorte beibehalten"
    },
    {
      "TemplateDataFilesUI.lblMaintainFilesDesc.desc",
      "Das Verzeichnis der Dateien in der Vorlage ist identisch mit dem " +
      "Verzeichnis der Dateien in der Quelldatenbank."
    },
    {
      "TemplateDataFilesUI.rdbOFADest.text",
      "&Dateispeicherorte konvertieren, um OFA-Struktur zu verwenden"
    },
    {
      "TemplateDataFilesUI.lblOFADesc.desc",
      "Das Verzeichnis der Dateien in der Vorlage wird in OFA " +
      "konvertiert. Es wird empfohlen, die Dateiverzeichnisse in OFA " +
      "zu konvertieren, wenn das System, auf dem Sie die Datenbank mit " +
      "dieser Vorlage erstellen m\u00f6chten, nicht dieselbe " +
      "Verzeichnisstruktur aufweist."
    },
    {
      "NodeSelectionUI.tblNodeDetails.column.nodeName",
      "Knotenname"
    },
    {
      "NodeSelectionUI.lblPageDesc.desc",
      "W\u00e4hlen Sie die Knoten, auf denen Sie die Clusterdatenbank " +
      "erstellen m\u00f6chten. Der lokale Knoten \"{0}\" muss immer " +
      "gew\u00e4hlt werden."
    },
    {
      "NodeSelectionUI.lblPageDesc.desc.racOne",
      "W\u00e4hlen Sie die Kandidatenknoten, auf denen Sie die RAC One Node-Datenbank " +
      "erstellen m\u00f6chten. Der lokale Knoten \"{0}\" muss immer " +
      "gew\u00e4hlt werden."
    },
    {
      "NodeSelectionUI.btnSelectAll.txt",
      "Alles aus&w\u00e4hlen"
    },
    {
      "NodeSelectionUI.btnDeSelectAll.txt",
      "Gesamte Auswahl auf&heben"
    },


    {
      "DBCreationOptionsPane.lblDescription.text",
      "W\u00e4hlen Sie die Optionen f\u00fcr das Erstellen der Datenbank."
    },
    {
      "DBCreationOptionsPane.cbxCreateDB.text",
      "Datenbank &erstellen"
    },
    {
      "DBCreationOptionsPane.cbxGenerateTemplate.text",
      "Als Datenbank&vorlage speichern"
    },
    {
      "DBCreationOptionsPane.cbxGenerateScript.text",
      "Skripte f\u00fcr das Erstellen von Datenbanken &generieren"
    },
    {
      "DBCreationOptionsPane.lblGenerateScriptDest.text",
      "&Zielverzeichnis:"
    },
    {
      "DBCreationOptionsPane.btnGenerateScriptDestBrowse.text",
      "Durchsuche&n..."
    },

    {
      "AdvancedConfigOptionsPane.btnInitParamConfiguration.text",
      "Alle Initialisierungs&parameter..."
    },
    {
      "AdvancedConfigOptionsPane.btnStorageLocationCustomiztion.text",
      "Speicherorte &anpassen..."
    },

    {
      "AdvancedConfigOptionsPane.lblAdvConfigDesc.text",
      "Mit den folgenden erweiterten Konfigurationsoptionen k\u00f6nnen " +
      "Initialisierungsparameter konfiguriert und Datenbankspeicherorte " +
      "angepasst werden."
    },

    {
      "CustomScriptsPane.lblScriptsPath.text",
      "Skripte nach &Erstellen von DB"
    },
    {
      "CustomScriptsPane.btnBrowse.text",
      "Du&rchsuchen..."
    },
    {
      "CustomScriptsPane.mlblScriptDescr.text",
      "Geben Sie die SQL-Skripte an, die Sie nach dem Erstellen der " +
      "Datenbank ausf\u00fchren m\u00f6chten. Die Skripte werden in der unten " +
      "aufgef\u00fchrten Reihenfolge ausgef\u00fchrt."
    },

    {
      "NetworkConfigUI.listenerSelectionPane.txt",
      "&Listener-Auswahl"
    },
    {
      "NetworkConfigUI.dsConfigPane.txt",
      "&Directory Service"
    },
    {
      "NetworkConfigUI.dsIntgConfigPane.txt",
      "&Directory Service-Integration"
    },

    {
      "ServerPoolUI.lblPageDesc.desc",
      "Der Serverpool besteht aus einer Gruppe von Servern, die gemeinsam die " +
      "Datenbank-Workload hosten.\n" +
      "W\u00e4hlen Sie den Serverpool aus der vorhandenen Liste, oder geben Sie Details " +
      "eines neuen Serverpools an, der von der Datenbank verwendet werden soll."
    },
    {
      "ServerPoolUI.rdbCreateNewSP.txt",
      "Neuen Serverpool f\u00fcr diese Datenbank &erstellen"
    },
    {
      "ServerPoolUI.rdbUseExistingSP.txt",
      "Vorhandenen Serverpool f\u00fcr diese Datenbank &verwenden"
    },
    {
      "ServerPoolUI.txtSPName.txt",
      "Name des &Serverpools:"
    },
    {
      "ServerPoolUI.txtPqSPName.txt",
      "Name des &Parallel Query-Serverpools"
    },
    {
      "ServerPoolUI.spnrCardinality.txt",
      "&Kardinalit\u00e4t:"
    },
    {
      "ServerPoolUI.spnrPqCardinality.txt",
      "Kar&dinalit\u00e4t:"
    },
    {
      "ServerPoolUI.tblExistingSPs.column.spname",
      "Name des Serverpools "
    },
    {
      "ServerPoolUI.tblExistingSPs.column.cardinality",
      "Kardinalit\u00e4t"
    },
    {
      "ServerPoolUI.tblExistingSPs.column.category",
      "Kategorie"
    },
    {
      "PDBMgmtOptionsUI.desc",
      "W\u00e4hlen Sie den Vorgang, den Sie in einer Containerdatenbank " +
      "ausf\u00fchren m\u00f6chten"
    },
    {
      "PDBMgmtOptionsUI.rdbCreatePDB.txt",
      "Integrierbare Datenbank &erstellen"
    },
    {
      "PDBMgmtOptionsUI.rdbDeletePDB.txt",
      "Integrierbare Datenbank &l\u00f6schen"
    },
    {
      "PDBMgmtOptionsUI.rdbUnplugPDB.txt",
      "Integration einer integrierbaren Datenbank a&ufheben"
    },
    {
      "PDBMgmtOptionsUI.rdbConfigurePDB.txt",
      "Integrierbare Datenbank konfi&gurieren"
    },

    {
      "PDBCreationOptionsPane.rdbCreatePDB.text",
      "Neue integrierbare Datenbank ausgehend von einer anderen PDB &erstellen"
    },
    {
      "PDBCreationOptionsPane.lblSelectPDB.text",
      "Integrierbare Datenbank &w\u00e4hlen:"
    },
    {
      "PDBCreationOptionsPane.rdbCreatePDBFromUnpluggedPDB.text",
      "Integrierbare Datenbank aus nicht mehr &integrierter PDB erstellen"
    },
    {
      "PDBCreationOptionsPane.rdbCreatePDBFromArchive.text",
      "Aus PDB-Arch&iv erstellen"
    },
    {
      "PDBCreationOptionsPane.rdbCreatePDBFromFileSet.text",
      "Mit PDB-&Dateiset erstellen"
    },
    {
      "PDBCreationOptionsPane.cbxCreateAsClone.text",
      "&Als Klon erstellen"
    },
    {
      "PDBCreationOptionsPane.lblPDBMetadataFile.text",
      "Integrierbare Datenbank&metadatendatei:"
    },
    {
      "PDBCreationOptionsPane.lblPDBDBFileBackup.text",
      "Backup von integrierbarer Datenbank&datendatei:"
    },
    {
      "PDBCreationOptionsPane.lblPDBArchiveLoc.text",
      "Integrierbares Datenbankarchi&v:"
    },
    {
      "PDBCreationOptionsPane.btnPDBArchiveLoc.text",
      "Du&rchsuchen..."
    },
    {
      "PDBCreationOptionsPane.btnPDBDBFileBackup.text",
      "&Durchsuchen..."
    },
    {
      "PDBCreationOptionsPane.btnPDBMetadataFile.text",
      "Durchsuche&n..."
    },
    {
      "PDBCreationOptionsPane.pdbArchiveLocHeader.text",
      "PDB-Archivverzeichnis w\u00e4hlen"
    },
    {
      "PDBCreationOptionsPane.pdbBackupFileLocHeader.text",
      "PDB-Backupdateiverzeichnis w\u00e4hlen"
    },
    {
      "PDBCreationOptionsPane.pdbMetadataFileHeader.text",
      "PDB-Metadatendateiverzeichnis w\u00e4hlen"
    },
    {"UnplugPDBPane.lblSelectPDB.txt", "Integrierbare Datenbank &w\u00e4hlen:"},
    {
      "UnplugPDBPane.rdbGeneratePDBFromArchive.text",
      "Integrierbares Datenbankarchiv &generieren"
    },
    {
      "UnplugPDBPane.rdbCreatePDBFromFileSet.text",
      "Integrierbares Datenbankdateiset g&enerieren"
    },

    {
      "PDBOptionsPane.pdbStorageOptions.txt",
      "PDB-Speicher&optionen"
    },
    {
      "PDBOptionsPane.dsConfigPane.txt",
      "&Directory Service"
    },
    {
      "PDBOptionsPane.dataVaultAndOLS.txt",
      "Oracle Database &Vault und Oracle Label Security"
    },
    {
      "PDBOptionsPane.mgmtOptionsPane.txt",
      "&Enterprise Manager Database Express"
    },

    {
      "PDBIdentificationOptionsUI.txtPDBName.text",
      "Name der &integrierbaren Datenbank:"
    },
    {
      "PDBIdentificationOptionsUI.txtPDBAdminUserName.text",
      "&Administratorbenutzername:"
    },
    {
      "PDBIdentificationOptionsUI.pwdPDBAdminUserPwd.text",
      "Ad&ministratorkennwort:"
    },
    {"PDBIdentificationOptionsUI.pwdPDBAdminUserConfirmPwd.text",
     "Administratorkennwort &best\u00e4tigen:"},
    {
      "PDBIdentificationOptionsUI.cbxCreateNewAdmin.text",
      "Neuen Administrator &erstellen"
    },
    {
      "PDBIdentificationOptionsUI.cbxLockAllExistingPDBUsers.text",
      "Alle &vorhandenen PDB-Benutzer sperren"
    },
    {"PDBStorageOptionsPane.txtWorkArea.text", "&Arbeitsbereich:"},
    {"PDBStorageOptionsPane.btnWorkAreaBrowse.text", "Du&rchsuchen ..."},
    {"PDBStorageOptionsPane.cmbStorageType.text", "&Speichertyp:"},
    {"PDBStorageOptionsPane.txtDBLocation.text", "Datenbank&verzeichnis:"},
    {"PDBStorageOptionsPane.rdbUseOracleManaged.text",
     "Oracle Managed Files &verwenden"},
    {"PDBStorageOptionsPane.rdbCommonLocation.text",
     "&Gemeinsames Verzeichnis angeben"},
    {"PDBStorageOptionsPane.btnBrowse.text", "&Durchsuchen..."},
    {"PDBStorageOptionsPane.cbxDefaultUserTblspace.text",
     "Default User &Tablespace erstellen"},
    {
      "PDBStorageOptionsPane.lblPDBLocation.text",
      "Geben Sie das Verzeichnis f\u00fcr PDB-Datendateien an."
    },
    {
      "PDBStorageOptionsPane.lblPDBOMFLocation.text",
      "Die ausgew\u00e4hlte Containerdatenbank ist in OMF enthalten. " +
      "PDB-Datendateien werden in das folgende Verzeichnis gestellt."
    },


    {"application.splash",
     "/oracle/sysman/assistants/util/wizard/images/splash.png"},
    {"application.logo",
     "/oracle/sysman/assistants/util/wizard/images/logo.png"},
    {"application.name", "Datenbank-Konfigurationsassistent"},


    {"DBOperations.name", "Datenbankvorgang w\u00e4hlen"},
    {"DBOperations.tag", "Datenbankvorgang"},
    {"DBCreationMode.name", "Datenbankerstellungsmodus w\u00e4hlen"},
    {"DBCreationMode.tag", "Erstellmodus"},
    {"CreateTemplateOptions.name",
     "Vorlagenerstellungsoption w\u00e4hlen"},
    {"CreateTemplateOptions.tag", "Vorlagenoption erstellen"},
    {"DBUserCredentials.name",
     "SYSDBA-Zugangsdaten angeben"},
    {"DBUserCredentials.tag", "SYSDBA-Zugangsdaten"},
    {"DBTemplateSelection.name", "Datenbankvorlage w\u00e4hlen"},
    {"DBTemplateSelection.tag", "Datenbankvorlage"},
    {"TemplateDataFiles.name",
     "Dateiverzeichnisstruktur w\u00e4hlen"},
    {"TemplateDataFiles.tag", "Dateiverzeichnisstruktur"},
    {"InstanceMgmtOptions.name", "Instanzvorgang w\u00e4hlen"},
    {"InstanceMgmtOptions.tag", "Instanzvorgang"},
    {"DBSelection.name", "Quelldatenbank w\u00e4hlen"},
    {"DBSelection.tag", "Datenbank w\u00e4hlen"},
    {"AddInstanceSelection.name", "Neue Instanzdetails angeben"},
    {"AddInstanceSelection.tag", "Instanzdetails"},
    {"InstanceSelection.name", "Instanz f\u00fcr L\u00f6schen ausw\u00e4hlen"},
    {"InstanceSelection.tag", "Instanz ausw\u00e4hlen"},
    {"DBConfigType.name", "Datenbank-Deployment-Typ w\u00e4hlen"},
    {"DBConfigType.tag", "Deployment-Typ"},
    {"DBIdentification.name",
     "Details der Datenbankidentifizierung angeben"},
    {"DBIdentification.tag", "Datenbank-Identifikation"},
    {"ManagementOptions.name", "Managementoptionen angeben"},
    {"ManagementOptions.tag", "Verwaltungsoptionen"},
    {"DeRegisterManagementOption.name",
     "Verwaltungsoption zur Aufhebung der Registrierung w\u00e4hlen"},
    {"DeRegisterManagementOption.tag", "Verwaltungsoption"},
    {"DirServiceConfigOptions.name",
     "Mit Directory Service konfigurieren"},
    {"DirServiceConfigOptions.tag", "Directory Service-Optionen"},
    {"NodeSelection.name", "W\u00e4hlen Sie die Liste der Knoten"},
    {"NodeSelection.tag", "Knotenauswahl"},
    {"ServerPool.name", "Serverpooloption w\u00e4hlen"},
    {"ServerPool.tag", "Serverpool"},
    {"NetworkConfig.name",
     "Netzwerkkonfigurationsdetails angeben"},
    {"NetworkConfig.tag", "Netzwerkkonfiguration"},
    {"ConnectionMode.name", "Datenbankverbindungsmodus w\u00e4hlen"},
    {"ConnectionMode.tag", "Verbindungsmodus"},
    {"DBCredentials.name",
     "Zugangsdaten von Datenbankbenutzer angeben"},
    {"DBCredentials.tag", "Benutzerzugangsdaten"},
    {"DBStorageOption.name",
     "Datenbankspeicherungsoption w\u00e4hlen"},
    {"DBStorageOption.tag", "Speicherungsoption"},
    {"FastRecoveryArea.name", "Fast Recovery-Option w\u00e4hlen"},
    {"FastRecoveryArea.tag", "Fast Recovery-Option"},
    {"DBOptionsSelection.name", "Datenbankoptionen w\u00e4hlen"},
    {"DBOptionsSelection.tag", "Datenbankoptionen"},
    {"CloneDBDVOLSConfigSelection.name",
     "Oracle Data Vault-Konfigurationsoption w\u00e4hlen"},
    {"CloneDBDVOLSConfigSelection.tag", "Data Vault-Option"},
    {"DVOLSConfigSelection.name",
     "Oracle Data Vault-Konfigurationsoption w\u00e4hlen"},
    {"DVOLSConfigSelection.tag", "Data Vault-Option"},
    {"ConfigurationParams.name",
     "Konfigurationsoptionen angeben"},
    {"ConfigurationParams.tag", "Konfigurationsoptionen"},
    {"DBCreationOptions.name",
     "Datenbankerstellungsoption w\u00e4hlen"},
    {"DBCreationOptions.tag", "Erstellungsoption"},
    {"TemplateMgmt.name", "Vorlagenverwaltung"},
    {"TemplateMgmt.tag", "Vorlagenverwaltung"},
    {"PDBMgmtOptionsUI.name",
     "Optionen zur Verwaltung der integrierbaren Datenbank"},
    {"PDBMgmtOptionsUI.tag",
     "Optionen zur Verwaltung der integrierbaren Datenbank"},
    {"PDBCreationOptionsUI.name",
     "Optionen zur Erstellung der integrierbaren Datenbank"},
    {"PDBCreationOptionsUI.tag",
     "Optionen zur Erstellung der integrierbaren Datenbank"},
    {"PDBSelection.name", "Integrierbare Datenbank ausw\u00e4hlen"},
    {"PDBSelection.tag",
     "Integrierbare Datenbank ausw\u00e4hlen"},
    {"progressPage.name",
     "Fortschrittseite"},
    {"progressPage.tag", "Fortschrittseite"},
    {"managePluggableDatabasesPage.name",
     "Integrierbare Datenbanken verwalten"},
    {"managePluggableDatabasesPage.tag", "Integrierbare Datenbanken verwalten"},
    {"OracleRConfigSelection.name", "Oracle R-Konfiguration"},
    {"OracleRConfigSelection.tag", "Oracle R-Konfiguration"},
    {"createPluggableDatabasePage.name",
     "Integrierbare Datenbank erstellen"},
    {"createPluggableDatabasePage.tag",
     "Integrierbare Datenbank erstellen"},

    {"pdbDBOption.name", "Optionen der integrierbaren Datenbank"},
    {"pdbDBOption.tag", "Optionen der integrierbaren Datenbank"},
    {"unplugDatabasePage.name",
     "Integration der integrierbaren Datenbank aufheben"},
    {"unplugDatabasePage.tag",
     "Integration der integrierbaren Datenbank aufheben"},
    {"deletePDB.name", "Integrierbare Datenbank l\u00f6schen"},
    {"deletePDB.tag", "Integrierbare Datenbank l\u00f6schen"},
    {"PDBList.name", "Liste der integrierbaren Datenbanken"},
    {"PDBList.tag", "Liste der integrierbaren Datenbanken"},
    {"ConfigurePluggableDB.name",
     "Optionen der integrierbaren Datenbank"},
    {"ConfigurePluggableDB.tag",
     "Optionen der integrierbaren Datenbank"},
    {"AdvancedConfigOptions.name",
     "Erweiterte Konfigurationsoptionen"},
    {"AdvancedConfigOptions.tag",
     "Erweiterte Konfigurationsoptionen"},
    {"summaryPage.name", "\u00dcberblick"},
    {"summaryPage.tag", "\u00dcberblick"},
    {"validation.tag", "Voraussetzungen pr\u00fcfen"},
    {"validation.name", "Voraussetzungen pr\u00fcfen"},
    {"clonedbdvolsconfig.tag", "Database Vault-Zugangsdaten"},
    {"clonedbdvolsconfig.name", "Database Vault-Zugangsdaten"},
    {"managementOptionPage.tag", "Verwaltungsoptionen"},
    {"managementOptionPage.name", "Verwaltungsoptionen"},
    {"customizePDBFilesPage.tag",
     "Speicherorte der PDB-Datendateien"},
    {"customizePDBFilesPage.name",
     "Speicherorte der PDB-Datendateien"},
    {
      "completionPage.name", "Beenden"
    },
    {
      "completionPage.tag", "Beenden"
    },
    {
      "performChecks.name",
      "Voraussetzungspr\u00fcfungen ausf\u00fchren"
    },
    {
      "performChecks.tag",
      "Voraussetzungen pr\u00fcfen"
    },
    {
      "pdbIdOption.name",
      "Identifizierung der integrierbaren Datenbank"
    },
    {
      "pdbIdOption.tag",
      "Identifizierung der integrierbaren Datenbank"
    },
    {
      "DSManagementOptions.name",
      "Optionen f\u00fcr Directory Service-Management"
    },
    {
      "DSManagementOptions.tag",
      "Directory Service-Option"
    },
    {
      "pdbIdOption.name",
      "Identifizierungsoptionen der integrierbaren Datenbank"
    },
    {
      "pdbIdOption.tag",
      "PDB-Identifizierung"
    },
    {
      "UPDATE_UNDO_TBSP",
      "Undo Tablespaces werden aktualisiert"
    },
    {
      "UPDATE_REDO_LOG_GROUPS",
      "Redo-Loggruppen werden aktualisiert"
    },
    {
      "VALIDATE_FOR_ADD_INSTANCE",
      "Neue Instanzdetails werden validiert"
    },
    {
      "CONFIGURE_DIR_SERV_IN_DB",
      "Datenbank mit Directory-Service konfigurieren"
    },
    {
      "INIT_DEFAULT_CONFIG_STR",
      "Standardkonfiguration wird initialisiert."
    },
    {
      "DBCA_LOG_LOCATION",
      "DBCA-Logverzeichnis:"
    },

    {
      "ALERT_LOG_LOCATION",
      "Datenbank-Alert-Logverzeichnis:"
    }
  };

  /**
   * Overrides the one abstract method of ListResourceBundle. The base class calls it lazily, when
   * a key is first requested or the key set is asked for, and keeps the map it builds from the
   * result. Entries added to the array later are therefore seen only if they are present when that
   * first lookup happens.
   */
  @Override
  public Object[][] getContents() {
    // Returns the shared static array itself, not a copy, so each call and each instance sees the
    // same pairs.
    return mesgKey;
  }
}
