/*
 * Supplies the zh_TW contextual-help texts for the database assistant's screens as a fixed
 * key-to-text table that the standard ResourceBundle machinery looks up by key. The table is built
 * once, when the class is initialized, from literal key strings plus keys assembled at run time
 * from DBOptionType constants through ResourceKey.value. ListResourceBundle asks for the table
 * through getContents on first use and serves every later lookup from its own map. Callers ask for
 * a key such as "TypicalDBCreationPane.txtGDBName.conciseHelpText" and receive the matching
 * localized string. A key not found here is resolved through whatever parent bundle getBundle has
 * chained in.
 */
package oracle.assistants.dbca.resource;

import java.util.ListResourceBundle;

import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.install.commons.util.ResourceKey;

/**
 * Under the standard ResourceBundle naming rule, the suffix after the base name selects this class
 * for the zh_TW locale, so renaming the class changes which locale it serves. It inherits all
 * lookup logic from ListResourceBundle and adds only the key table. A missing key is passed to the
 * parent bundle; if no bundle in the chain has it, getString throws MissingResourceException.
 */
public class ContextualHelpResource_zh_TW extends ListResourceBundle
{

  /**
   * ResourceBundle.getBundle creates bundle classes by reflection through a public no-argument
   * constructor, so this constructor must stay public and take no parameters. It does no work,
   * because all data lives in the static table.
   */
  public ContextualHelpResource_zh_TW()
  {
  }

  /**
   * ListResourceBundle calls this lazily, the first time a key is looked up or the keys are
   * listed, and turns the rows into its own lookup map. Each row must hold exactly two elements: a
   * non-null String key and a non-null value. A null entry fails with NullPointerException, and a
   * key that is not a String fails with ClassCastException, when that map is built. If two rows
   * share a key, the later row replaces the earlier one.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than building a new one, so every instance of
    // this bundle hands out the same rows.
    return contents;
  }

  /**
   * Each control has its own pair of rows, "<Screen>.<control>.conciseHelpText" for the short text
   * and "<Screen>.<control>.extendedHelpText" for the longer one. Screens that reuse the same
   * wording, such as the several selection screens with SYSDBA fields, still need separate keys
   * because lookups are exact string matches. The DBOptionsPane rows build their keys at class
   * initialization. For example, if ResourceKey.value(DBOptionType.APEX) returned "v", the concise
   * key would be "DBOptionsPane.v.cbxOption.conciseHelpText" and the extended key
   * "DBOptionsPane.v.extendedHelpText", with no ".cbxOption" segment. An exception from those
   * calls aborts class initialization and so stops the bundle from loading. Row order has no
   * effect on lookup.
   */
  private static final Object contents[][] = {
    {
      "DBOperationsUI.rdbCreateDBType.conciseHelpText", "\u5EFA\u7ACB\u65B0\u8CC7\u6599\u5EAB"
    }, {
      "DBOperationsUI.rdbCreateDBType.extendedHelpText", "\u9078\u53D6\u6B64\u9078\u9805\u5373\u53EF\u5EFA\u7ACB\u65B0\u8CC7\u6599\u5EAB"
    }, {
      "DBOperationsUI.rdbConfigureDBType.conciseHelpText", "\u8A2D\u5B9A\u73FE\u6709\u8CC7\u6599\u5EAB"
    }, {
      "DBOperationsUI.rdbConfigureDBType.extendedHelpText", "\u9078\u53D6\u6B64\u9078\u9805\u5373\u53EF\u8A2D\u5B9A\u73FE\u6709\u8CC7\u6599\u5EAB"
    }, {
      "DBOperationsUI.rdbDeleteDBType.conciseHelpText", "\u522A\u9664\u73FE\u6709\u8CC7\u6599\u5EAB"
    }, {
      "DBOperationsUI.rdbDeleteDBType.extendedHelpText", "\u9078\u53D6\u6B64\u9078\u9805\u5373\u53EF\u522A\u9664\u73FE\u6709\u8CC7\u6599\u5EAB\u8207\u5176\u6240\u6709\u95DC\u806F\u7684\u6A94\u6848"
    }, {
      "DBOperationsUI.rdbInstMgmtType.conciseHelpText", "\u7BA1\u7406\u8CC7\u6599\u5EAB\u57F7\u884C\u8655\u7406"
    }, {
      "DBOperationsUI.rdbInstMgmtType.extendedHelpText", "\u9078\u53D6\u6B64\u9078\u9805\u5373\u53EF\u65B0\u589E\u6216\u522A\u9664\u73FE\u6709\u7BA1\u7406\u54E1\u7BA1\u7406\u4E4B Oracle Real Application Clusters \u8CC7\u6599\u5EAB\u7684\u57F7\u884C\u8655\u7406."
    }, {
      "DBOperationsUI.rdbTemplateType.conciseHelpText", "\u7BA1\u7406\u8CC7\u6599\u5EAB\u6A23\u677F"
    }, {
      "DBOperationsUI.rdbTemplateType.extendedHelpText", "\u9078\u53D6\u6B64\u9078\u9805\u5373\u53EF\u5EFA\u7ACB\u4E26\u7BA1\u7406\u8CC7\u6599\u5EAB\u6A23\u677F"
    }, {
      "DBOperationsUI.rdbPdbMgmtType.conciseHelpText", "\u7BA1\u7406\u53EF\u63D2\u5F0F\u8CC7\u6599\u5EAB"
    }, {
      "DBOperationsUI.rdbPdbMgmtType.extendedHelpText", "\u9078\u53D6\u6B64\u9078\u9805\u5373\u53EF\u5EFA\u7ACB\u3001\u522A\u9664\u6216\u62D4\u9664\u53EF\u63D2\u5F0F\u8CC7\u6599\u5EAB"
    }, {
      "TypicalDBCreationPane.cdbCheckBox.conciseHelpText", "\u555F\u7528\u8CC7\u6599\u5EAB\u5408\u4F75"
    }, {
      "TypicalDBCreationPane.cdbCheckBox.extendedHelpText", "\u5EFA\u7ACB\u4E00\u500B\u8CC7\u6599\u5EAB\u5BB9\u5668\u4EE5\u4FBF\u5C07\u591A\u500B\u8CC7\u6599\u5EAB\u5408\u4F75\u70BA\u55AE\u4E00\u8CC7\u6599\u5EAB."
    }, {
      "TypicalDBCreationPane.txtGDBName.conciseHelpText", "\u5168\u57DF\u8CC7\u6599\u5EAB\u540D\u7A31"
    }, {
      "TypicalDBCreationPane.txtGDBName.extendedHelpText", "Oracle \u8CC7\u6599\u5EAB\u7531\u552F\u4E00\u7684\u300C\u5168\u57DF\u8CC7\u6599\u5EAB\u540D\u7A31\u300D\u8B58\u5225, \u5176\u683C\u5F0F\u4E00\u822C\u70BA \"name.domain\"."
    }, {
      "TypicalDBCreationPane.cbxStorageType.conciseHelpText", "\u5132\u5B58\u9AD4\u985E\u578B"
    }, {
      "TypicalDBCreationPane.cbxStorageType.extendedHelpText", "\u9078\u53D6\u8CC7\u6599\u5EAB\u6A94\u6848\u548C\u5B58\u6A94\u6A94\u6848\u7684\u5132\u5B58\u9AD4\u985E\u578B."
    }, {
      "TypicalDBCreationPane.txtStorageLoc.conciseHelpText", "\u8CC7\u6599\u5EAB\u6A94\u6848\u4F4D\u7F6E"
    }, {
      "TypicalDBCreationPane.txtStorageLoc.extendedHelpText", "\u6307\u5B9A\u8CC7\u6599\u5EAB\u6A94\u6848\u7684\u4F4D\u7F6E."
    }, {
      "TypicalDBCreationPane.txtRecoveryLoc.conciseHelpText", "\u5FEB\u901F\u5FA9\u539F\u5340\u57DF"
    }, {
      "TypicalDBCreationPane.txtRecoveryLoc.extendedHelpText", "\u5B58\u6A94\u65E5\u8A8C\u548C\u5099\u4EFD\u7684\u9810\u8A2D\u4F4D\u7F6E."
    }, {
      "TypicalDBCreationPane.pwdAdminPassword.conciseHelpText", "\u7BA1\u7406\u5BC6\u78BC"
    }, {
      "TypicalDBCreationPane.pwdAdminPassword.extendedHelpText", "\u5C07\u66FF\u672A\u9396\u5B9A\u7684\u6240\u6709\u8CC7\u6599\u5EAB\u4F7F\u7528\u8005\u8A2D\u5B9A\u6B64\u5BC6\u78BC."
    }, {
      "TypicalDBCreationPane.txtPdbName.conciseHelpText", "\u8F38\u5165\u53EF\u63D2\u5F0F\u8CC7\u6599\u5EAB\u540D\u7A31"
    }, {
      "TypicalDBCreationPane.txtPdbName.extendedHelpText", "PDB \u540D\u7A31\u6703\u7576\u4F5C\u670D\u52D9\u540D\u7A31\u4F7F\u7528, \u56E0\u6B64\u5EFA\u8B70\u6B64\u540D\u7A31\u5728\u4E3B\u6A5F\u6216\u53E2\u96C6\u7684\u6240\u6709\u8CC7\u6599\u5EAB\u4E4B\u9593\u662F\u552F\u4E00\u7684."
    }, {
      "TypicalDBCreationPane.cbxCharacterSet.conciseHelpText", "\u9078\u53D6\u8CC7\u6599\u5EAB\u5B57\u5143\u96C6"
    }, {
      "TypicalDBCreationPane.cbxCharacterSet.extendedHelpText", "\u9078\u53D6\u8981\u8A2D\u70BA\u300C\u8CC7\u6599\u5EAB\u300D\u5B57\u5143\u96C6\u7684\u5B57\u5143\u96C6."
    }, {
      "UIModeSelection.typicalrb.conciseHelpText", "\u4E00\u822C\u7D44\u614B"
    }, {
      "UIModeSelection.typicalrb.extendedHelpText", "\u5141\u8A31\u9032\u884C\u8CC7\u6599\u5EAB\u4E00\u822C\u7D44\u614B\u8A2D\u5B9A."
    }, {
      "UIModeSelection.advancerb.conciseHelpText", "\u9032\u968E\u81EA\u8A02"
    }, {
      "UIModeSelection.advancerb.extendedHelpText", "\u5141\u8A31\u81EA\u8A02\u5404\u7A2E\u8CC7\u6599\u5EAB\u53C3\u6578, \u4EE5\u53CA\u66FF\u300C\u7BA1\u7406\u54E1\u300D\u4F7F\u7528\u8005\u5E33\u6236\u6307\u5B9A\u4E0D\u540C\u7684\u5BC6\u78BC."
    }, {
      "DBConfigTypeUI.dbConfigType.conciseHelpText", "\u8CC7\u6599\u5EAB\u985E\u578B"
    }, {
      "DBConfigTypeUI.dbConfigType.extendedHelpText", "\u8ACB\u9078\u53D6\u60F3\u8981\u5EFA\u7ACB\u7684\u8CC7\u6599\u5EAB\u985E\u578B. Oracle \u672C\u4F4D\u76EE\u9304\u5FC5\u9808\u555F\u7528\u53E2\u96C6, \u624D\u80FD\u5920\u5EFA\u7ACB RAC \u8CC7\u6599\u5EAB."
    }, {
      "DBConfigTypeUI.dbDeploymentType.conciseHelpText", "\u8CC7\u6599\u5EAB\u5EFA\u7F6E\u985E\u578B"
    }, {
      "DBConfigTypeUI.dbDeploymentType.extendedHelpText", "\u8ACB\u9078\u53D6\u5C07\u5EFA\u7ACB\u4E4B RAC \u8CC7\u6599\u5EAB\u7684\u300C\u5EFA\u7F6E\u985E\u578B\u300D."
    }, {
      "DBConfigTypeUI.templateDiscoveryPath.conciseHelpText", "\u6A23\u677F\u5C0B\u627E\u8DEF\u5F91\u66F4\u65B0\u7A0B\u5F0F"
    }, {
      "DBConfigTypeUI.templateDiscoveryPath.extendedHelpText", "\u9078\u53D6\u6B64\u6309\u9215\u5373\u53EF\u8B8A\u66F4\u8F09\u5165\u8868\u683C\u4E4B\u6A23\u677F\u7684\u300C\u6A23\u677F\u4F4D\u7F6E\u300D."
    }, {
      "ManagementOptionsUI.runCVUChecks.conciseHelpText", "\u91DD\u5C0D CVU \u6AA2\u67E5\u8A2D\u5B9A\u8CC7\u6599\u5EAB"
    }, {
      "ManagementOptionsUI.runCVUChecks.extendedHelpText", "DBSNMP \u5BC6\u78BC\u5C07\u5132\u5B58\u5728 CVU \u7684 CVUDB \u516C\u4E8B\u5305\u4E2D, \u4EE5\u5B9A\u671F\u9023\u7DDA\u81F3\u8CC7\u6599\u5EAB\u57F7\u884C\u8CC7\u6599\u5EAB\u7D44\u614B\u6AA2\u67E5."
    }, {
      "ManagementOptionsUI.configureEMDBExpress.conciseHelpText", "\u8A2D\u5B9A Enterprise Manager (EM) Database Express"
    }, {
      "ManagementOptionsUI.configureEMDBExpress.extendedHelpText", "EM Database Express \u662F\u5167\u5EFA\u65BC Oracle \u8CC7\u6599\u5EAB\u7684 Web \u5F0F\u8CC7\u6599\u5EAB\u7BA1\u7406\u7522\u54C1."
    }, {
      "ManagementOptionsUI.emDBExcpresesPort.conciseHelpText", "EM Database Express \u9023\u63A5\u57E0\u865F\u78BC"
    }, {
      "ManagementOptionsUI.emDBExcpresesPort.extendedHelpText", "\u6307\u5B9A EM Database Express \u61C9\u7528\u7A0B\u5F0F\u6240\u4F7F\u7528\u7684\u9023\u63A5\u57E0."
    }, {
      "ManagementOptionsUI.registerWithEMCloudControl.conciseHelpText", "\u5728 Enterprise Manager (EM) Cloud Control \u8A3B\u518A"
    }, {
      "ManagementOptionsUI.registerWithEMCloudControl.extendedHelpText", "\u5C07\u8CC7\u6599\u5EAB\u53CA\u5176\u76F8\u95DC\u500B\u9AD4 (\u4F8B\u5982, \u76E3\u807D\u5668\u3001ASM \u548C\u53E2\u96C6\u8EDF\u9AD4) \u65B0\u589E\u70BA EM Cloud Control \u4E2D\u7684\u53D7\u7BA1\u7406\u76EE\u6A19"
    }, {
      "ManagementOptionsUI.omsHost.conciseHelpText", "OMS \u4E3B\u6A5F"
    }, {
      "ManagementOptionsUI.omsHost.extendedHelpText", "EM \u7BA1\u7406\u4F3A\u670D\u5668\u7684\u4E3B\u6A5F\u540D\u7A31"
    }, {
      "ManagementOptionsUI.omsPort.conciseHelpText", "OMS \u9023\u63A5\u57E0"
    }, {
      "ManagementOptionsUI.omsPort.extendedHelpText", "EM \u7BA1\u7406\u4F3A\u670D\u5668\u9023\u63A5\u57E0\u865F\u78BC"
    }, {
      "ManagementOptionsUI.emAdminUserName.conciseHelpText", "EM \u7BA1\u7406\u54E1\u4F7F\u7528\u8005\u540D\u7A31"
    }, {
      "ManagementOptionsUI.emAdminUserName.extendedHelpText", "\u5177\u6709\u65B0\u589E\u76EE\u6A19\u81F3 EM Cloud Control \u4E4B\u6B0A\u9650\u7684 EM \u7BA1\u7406\u54E1\u4F7F\u7528\u8005\u540D\u7A31."
    }, {
      "ManagementOptionsUI.emAdminPassword.conciseHelpText", "EM \u7BA1\u7406\u54E1\u5BC6\u78BC"
    }, {
      "ManagementOptionsUI.emAdminPassword.extendedHelpText", "\u5177\u6709\u65B0\u589E\u76EE\u6A19\u81F3 EM Cloud Control \u4E4B\u6B0A\u9650\u7684 EM \u7BA1\u7406\u54E1\u4F7F\u7528\u8005\u5BC6\u78BC."
    }, {
      "DeRegisterManagementOptionUI.deregisterWithEMCloudControl.conciseHelpText", ""
    }, {
      "DeRegisterManagementOptionUI.deregisterWithEMCloudControl.extendedHelpText", ""
    }, {
      "DeRegisterManagementOptionUI.omsHost.conciseHelpText", "OMS \u4E3B\u6A5F"
    }, {
      "DeRegisterManagementOptionUI.omsHost.extendedHelpText", "EM \u7BA1\u7406\u4F3A\u670D\u5668\u7684\u4E3B\u6A5F\u540D\u7A31"
    }, {
      "DeRegisterManagementOptionUI.omsPort.conciseHelpText", "OMS \u9023\u63A5\u57E0"
    }, {
      "DeRegisterManagementOptionUI.omsPort.extendedHelpText", "EM \u7BA1\u7406\u4F3A\u670D\u5668\u9023\u63A5\u57E0\u865F\u78BC"
    }, {
      "DeRegisterManagementOptionUI.emAdminUserName.conciseHelpText", "EM \u7BA1\u7406\u54E1\u4F7F\u7528\u8005\u540D\u7A31"
    }, {
      "DeRegisterManagementOptionUI.emAdminUserName.extendedHelpText", "\u5177\u6709\u53D6\u6D88\u8A3B\u518A EM Cloud Control \u4E2D\u76EE\u6A19\u4E4B\u6B0A\u9650\u7684 EM \u7BA1\u7406\u54E1\u4F7F\u7528\u8005\u540D\u7A31."
    }, {
      "DeRegisterManagementOptionUI.emAdminPassword.conciseHelpText", "EM \u7BA1\u7406\u54E1\u5BC6\u78BC"
    }, {
      "DeRegisterManagementOptionUI.emAdminPassword.extendedHelpText", "\u5177\u6709\u53D6\u6D88\u8A3B\u518A EM Cloud Control \u4E2D\u76EE\u6A19\u4E4B\u6B0A\u9650\u7684 EM \u7BA1\u7406\u54E1\u4F7F\u7528\u8005\u5BC6\u78BC."
    }, {
      "DBStorageOptionsPane.rdbFromTemplate.conciseHelpText", "\u4F7F\u7528\u6A23\u677F\u4F4D\u7F6E"
    }, {
      "DBStorageOptionsPane.rdbFromTemplate.extendedHelpText", "\u9078\u53D6\u6B64\u9078\u9805\u5373\u53EF\u4F7F\u7528 DBCA \u6A23\u677F\u4E2D\u5B9A\u7FA9\u7684\u6A94\u6848\u4F4D\u7F6E."
    }, {
      "DBStorageOptionsPane.rdbCustomLocation.conciseHelpText", "\u4F7F\u7528\u81EA\u8A02\u4F4D\u7F6E"
    }, {
      "DBStorageOptionsPane.rdbCustomLocation.extendedHelpText", "\u9078\u53D6\u6B64\u9078\u9805\u5373\u53EF\u8B93\u6240\u6709\u8CC7\u6599\u5EAB\u6A94\u6848\u4F7F\u7528\u81EA\u8A02\u4F4D\u7F6E."
    }, {
      "DBStorageOptionsPane.cmbStorageType.conciseHelpText", "\u9078\u53D6\u5132\u5B58\u9AD4\u9078\u9805"
    }, {
      "DBStorageOptionsPane.cmbStorageType.extendedHelpText", "\u9078\u53D6\u8CC7\u6599\u5EAB\u6A94\u6848\u7684\u5132\u5B58\u9AD4\u9078\u9805."
    }, {
      "DBStorageOptionsPane.txtStorageLocation.conciseHelpText", "\u8CC7\u6599\u5EAB\u5132\u5B58\u9AD4\u4F4D\u7F6E"
    }, {
      "DBStorageOptionsPane.txtStorageLocation.extendedHelpText", "\u8ACB\u6307\u5B9A\u6240\u6709\u8CC7\u6599\u5EAB\u6A94\u6848\u7684\u81EA\u8A02\u4F4D\u7F6E."
    }, {
      "DBStorageOptionsPane.cbxOMF.conciseHelpText", "\u4F7F\u7528 Oracle Managed Files"
    }, {
      "DBStorageOptionsPane.cbxOMF.extendedHelpText", "\u4F7F\u7528 Oracle Managed Files \u7C21\u5316\u8CC7\u6599\u5EAB\u7BA1\u7406."
    }, {
      "DBStorageOptionsPane.btnBrowse.conciseHelpText", "\u9078\u53D6\u8CC7\u6599\u5EAB\u5132\u5B58\u9AD4\u4F4D\u7F6E"
    }, {
      "DBStorageOptionsPane.btnBrowse.extendedHelpText", ""
    }, {
      "DBStorageOptionsPane.btnMultiplexRedoControleFiles.conciseHelpText", "\u591A\u5DE5\u91CD\u505A\u65E5\u8A8C\u548C\u63A7\u5236\u6A94"
    }, {
      "DBStorageOptionsPane.btnMultiplexRedoControleFiles.extendedHelpText", "\u6309\u4E00\u4E0B\u6B64\u6309\u9215\u5373\u53EF\u6307\u5B9A\u591A\u5DE5\u91CD\u505A\u65E5\u8A8C\u548C\u63A7\u5236\u6A94\u7684\u4F4D\u7F6E."
    }, {
      "DBStorageOptionsPane.btnVariables.conciseHelpText", "\u5B9A\u7FA9\u8B8A\u6578"
    }, {
      "DBStorageOptionsPane.btnVariables.extendedHelpText", "\u6309\u4E00\u4E0B\u6B64\u6309\u9215\u5373\u53EF\u5B9A\u7FA9\u60A8\u6240\u9078\u7684\u81EA\u8A02\u8B8A\u6578. \u5982\u6B64\u5C31\u80FD\u5728\u6307\u5B9A\u503C\u6642\u4F7F\u7528\u9019\u4E9B\u8B8A\u6578."
    }, {
      "ConfigureDBSelectionUI.tblDBList.conciseHelpText", "\u8CC7\u6599\u5EAB\u6E05\u55AE"
    }, {
      "ConfigureDBSelectionUI.tblDBList.extendedHelpText", "\u6240\u6709\u53EF\u7528\u7684\u8CC7\u6599\u5EAB\u6E05\u55AE"
    }, {
      "ConfigureDBSelectionUI.txtUserName.conciseHelpText", "SYSDBA \u4F7F\u7528\u8005\u540D\u7A31"
    }, {
      "ConfigureDBSelectionUI.txtUserName.extendedHelpText", "SYSDBA \u4F7F\u7528\u8005\u540D\u7A31"
    }, {
      "ConfigureDBSelectionUI.txtPassword.conciseHelpText", "SYSDBA \u4F7F\u7528\u8005\u5BC6\u78BC"
    }, {
      "ConfigureDBSelectionUI.txtPassword.extendedHelpText", "SYSDBA \u4F7F\u7528\u8005\u5BC6\u78BC"
    }, {
      "DeleteDBSelectionUI.tblDBList.conciseHelpText", "\u8CC7\u6599\u5EAB\u6E05\u55AE"
    }, {
      "DeleteDBSelectionUI.tblDBList.extendedHelpText", "\u6240\u6709\u53EF\u7528\u7684\u8CC7\u6599\u5EAB\u6E05\u55AE"
    }, {
      "DeleteDBSelectionUI.txtUserName.conciseHelpText", "SYSDBA \u4F7F\u7528\u8005\u540D\u7A31"
    }, {
      "DeleteDBSelectionUI.txtUserName.extendedHelpText", "SYSDBA \u4F7F\u7528\u8005\u540D\u7A31"
    }, {
      "DeleteDBSelectionUI.txtPassword.conciseHelpText", "SYSDBA \u4F7F\u7528\u8005\u5BC6\u78BC"
    }, {
      "DeleteDBSelectionUI.txtPassword.extendedHelpText", "SYSDBA \u4F7F\u7528\u8005\u5BC6\u78BC"
    }, {
      "AddInstanceSelectionUI.tblInstanceList.conciseHelpText", "\u6240\u6709\u53EF\u7528\u7684\u57F7\u884C\u8655\u7406\u6E05\u55AE"
    }, {
      "AddInstanceSelectionUI.tblInstanceList.extendedHelpText", ""
    }, {
      "AddInstanceSelectionUI.txtInstanceName.conciseHelpText", "\u57F7\u884C\u8655\u7406\u540D\u7A31"
    }, {
      "AddInstanceSelectionUI.txtInstanceName.extendedHelpText", ""
    }, {
      "AddInstanceSelectionUI.cmbNodeName.conciseHelpText", "\u7BC0\u9EDE\u540D\u7A31"
    }, {
      "AddInstanceSelectionUI.cmbNodeName.extendedHelpText", "\u6307\u5B9A\u9700\u8981\u65B0\u589E\u57F7\u884C\u8655\u7406\u7684\u7BC0\u9EDE\u540D\u7A31."
    }, {
      "AddInstanceSelectionUI.pwdWindowsServicePassword.conciseHelpText", "Windows \u670D\u52D9\u5BC6\u78BC"
    }, {
      "AddInstanceSelectionUI.pwdWindowsServicePassword.extendedHelpText", ""
    }, {
      "DeleteInstanceSelectionUI.tblInstanceList.conciseHelpText", "\u6240\u6709\u53EF\u7528\u7684\u57F7\u884C\u8655\u7406\u6E05\u55AE"
    }, {
      "DeleteInstanceSelectionUI.tblInstanceList.extendedHelpText", ""
    }, {
      "CreatePDBSelectionUI.tblDBList.conciseHelpText", "\u8CC7\u6599\u5EAB\u6E05\u55AE"
    }, {
      "CreatePDBSelectionUI.tblDBList.extendedHelpText", "\u6240\u6709\u53EF\u7528\u7684\u8CC7\u6599\u5EAB\u6E05\u55AE"
    }, {
      "CreatePDBSelectionUI.txtUserName.conciseHelpText", "SYSDBA \u4F7F\u7528\u8005\u540D\u7A31"
    }, {
      "CreatePDBSelectionUI.txtUserName.extendedHelpText", "SYSDBA \u4F7F\u7528\u8005\u540D\u7A31"
    }, {
      "CreatePDBSelectionUI.txtPassword.conciseHelpText", "SYSDBA \u4F7F\u7528\u8005\u5BC6\u78BC"
    }, {
      "CreatePDBSelectionUI.txtPassword.extendedHelpText", "SYSDBA \u4F7F\u7528\u8005\u5BC6\u78BC"
    }, {
      "ConfigurePDBSelectionUI.tblDBList.conciseHelpText", "\u8CC7\u6599\u5EAB\u6E05\u55AE"
    }, {
      "ConfigurePDBSelectionUI.tblDBList.extendedHelpText", "\u6240\u6709\u53EF\u7528\u7684\u8CC7\u6599\u5EAB\u6E05\u55AE"
    }, {
      "ConfigurePDBSelectionUI.txtUserName.conciseHelpText", "SYSDBA \u4F7F\u7528\u8005\u540D\u7A31"
    }, {
      "ConfigurePDBSelectionUI.txtUserName.extendedHelpText", "SYSDBA \u4F7F\u7528\u8005\u540D\u7A31"
    }, {
      "ConfigurePDBSelectionUI.txtPassword.conciseHelpText", "SYSDBA \u4F7F\u7528\u8005\u5BC6\u78BC"
    }, {
      "ConfigurePDBSelectionUI.txtPassword.extendedHelpText", "SYSDBA \u4F7F\u7528\u8005\u5BC6\u78BC"
    }, {
      "DeletePDBSelectionUI.tblDBList.conciseHelpText", "\u8CC7\u6599\u5EAB\u6E05\u55AE"
    }, {
      "DeletePDBSelectionUI.tblDBList.extendedHelpText", "\u6240\u6709\u53EF\u7528\u7684\u8CC7\u6599\u5EAB\u6E05\u55AE"
    }, {
      "DeletePDBSelectionUI.txtUserName.conciseHelpText", "SYSDBA \u4F7F\u7528\u8005\u540D\u7A31"
    }, {
      "DeletePDBSelectionUI.txtUserName.extendedHelpText", "SYSDBA \u4F7F\u7528\u8005\u540D\u7A31"
    }, {
      "DeletePDBSelectionUI.txtPassword.conciseHelpText", "SYSDBA \u4F7F\u7528\u8005\u5BC6\u78BC"
    }, {
      "DeletePDBSelectionUI.txtPassword.extendedHelpText", "SYSDBA \u4F7F\u7528\u8005\u5BC6\u78BC"
    }, {
      "UnplugPDBSelectionUI.tblDBList.conciseHelpText", "\u8CC7\u6599\u5EAB\u6E05\u55AE"
    }, {
      "UnplugPDBSelectionUI.tblDBList.extendedHelpText", "\u6240\u6709\u53EF\u7528\u7684\u8CC7\u6599\u5EAB\u6E05\u55AE"
    }, {
      "UnplugPDBSelectionUI.txtUserName.conciseHelpText", "SYSDBA \u4F7F\u7528\u8005\u540D\u7A31"
    }, {
      "UnplugPDBSelectionUI.txtUserName.extendedHelpText", "SYSDBA \u4F7F\u7528\u8005\u540D\u7A31"
    }, {
      "UnplugPDBSelectionUI.txtPassword.conciseHelpText", "SYSDBA \u4F7F\u7528\u8005\u5BC6\u78BC"
    }, {
      "UnplugPDBSelectionUI.txtPassword.extendedHelpText", "SYSDBA \u4F7F\u7528\u8005\u5BC6\u78BC"
    }, {
      "FastRecoveryAreaPane.cbxSpecifyFRA.conciseHelpText", "\u9078\u53D6\u5FEB\u901F\u5FA9\u539F\u5340\u57DF\u9078\u9805"
    }, {
      "FastRecoveryAreaPane.cbxSpecifyFRA.extendedHelpText", "\u4F7F\u7528\u300C\u5FEB\u901F\u5FA9\u539F\u5340\u57DF\u300D\u6B04\u4F4D\u6307\u5B9A\u60A8\u5FEB\u901F\u5FA9\u539F\u5340\u57DF\u7684\u4F4D\u7F6E\u548C\u5927\u5C0F."
    }, {
      "FastRecoveryAreaPane.cbxEnableArchive.conciseHelpText", "\u9078\u53D6\u5373\u53EF\u555F\u7528\u5B58\u6A94\u529F\u80FD"
    }, {
      "FastRecoveryAreaPane.cbxEnableArchive.extendedHelpText", "\u9078\u53D6\u6B64\u9078\u9805\u5373\u53EF\u8B93\u8CC7\u6599\u5EAB\u5B58\u6A94\u5176\u91CD\u505A\u65E5\u8A8C."
    }, {
      "FastRecoveryAreaPane.cmbFRAStorageType.conciseHelpText", "\u9078\u53D6\u5132\u5B58\u9AD4\u9078\u9805"
    }, {
      "FastRecoveryAreaPane.cmbFRAStorageType.extendedHelpText", "\u9078\u53D6\u300C\u5FEB\u901F\u5FA9\u539F\u5340\u57DF\u300D\u7684\u5132\u5B58\u9AD4\u9078\u9805."
    }, {
      "FastRecoveryAreaPane.cmbFRASizeUnit.conciseHelpText", "\u9078\u53D6\u5927\u5C0F\u55AE\u4F4D"
    }, {
      "FastRecoveryAreaPane.cmbFRASizeUnit.extendedHelpText", "\u9078\u53D6\u5FEB\u901F\u5FA9\u539F\u5340\u57DF\u6A94\u6848\u5927\u5C0F\u55AE\u4F4D"
    }, {
      "FastRecoveryAreaPane.spnrFRASize.conciseHelpText", "\u8F38\u5165\u5FEB\u901F\u5FA9\u539F\u5340\u57DF\u5927\u5C0F"
    }, {
      "FastRecoveryAreaPane.spnrFRASize.extendedHelpText", "\u8F38\u5165\u300C\u5FEB\u901F\u5FA9\u539F\u5340\u57DF (FRA)\u300D\u7684\u5927\u5C0F, \u5EFA\u8B70\u7684 FRA \u5927\u5C0F\u70BA\u8CC7\u6599\u5EAB\u6A94\u6848\u5927\u5C0F\u7684 2 \u500D."
    }, {
      "FastRecoveryAreaPane.btnArchiveModeParams.conciseHelpText", "\u9078\u53D6\u5373\u53EF\u66F4\u65B0\u300C\u5B58\u6A94\u300D\u6A21\u5F0F\u53C3\u6578"
    }, {
      "FastRecoveryAreaPane.btnArchiveModeParams.extendedHelpText", ""
    }, {
      "FastRecoveryAreaPane.btnBrowse.conciseHelpText", "\u9078\u53D6\u300C\u5FEB\u901F\u5FA9\u539F\u5340\u57DF\u300D\u4F4D\u7F6E"
    }, {
      "FastRecoveryAreaPane.btnBrowse.extendedHelpText", ""
    }, {
      "ArchiveModeParamsDialog.cbxAutomaticArchive.conciseHelpText", "\u555F\u7528\u81EA\u52D5\u5B58\u6A94."
    }, {
      "ArchiveModeParamsDialog.cbxAutomaticArchive.extendedHelpText", ""
    }, {
      "ArchiveModeParamsDialog.txtArchiveLogFormat.conciseHelpText", "\u5B58\u6A94\u65E5\u8A8C\u6A94\u683C\u5F0F"
    }, {
      "ArchiveModeParamsDialog.txtArchiveLogFormat.extendedHelpText", ""
    }, {
      "InstanceSelectionUI.tblInstanceList.conciseHelpText", "\u57F7\u884C\u8655\u7406\u6E05\u55AE"
    }, {
      "InstanceSelectionUI.tblInstanceList.extendedHelpText", "\u6240\u6709\u53EF\u7528\u7684\u57F7\u884C\u8655\u7406\u6E05\u55AE"
    }, {
      "TemplateMgmtUI.rdbCreateTemplate.conciseHelpText", "\u5EFA\u7ACB\u8CC7\u6599\u5EAB\u6A23\u677F"
    }, {
      "TemplateMgmtUI.rdbCreateTemplate.extendedHelpText", ""
    }, {
      "TemplateMgmtUI.rdbCreateFromTemplate.conciseHelpText", "\u5F9E\u73FE\u6709\u6A23\u677F\u5EFA\u7ACB\u6A23\u677F"
    }, {
      "TemplateMgmtUI.rdbCreateFromTemplate.extendedHelpText", ""
    }, {
      "TemplateMgmtUI.rdbCreateFromDb.conciseHelpText", "\u5F9E\u73FE\u6709\u8CC7\u6599\u5EAB\u5EFA\u7ACB\u6A23\u677F (\u50C5\u9650\u7D50\u69CB)"
    }, {
      "TemplateMgmtUI.rdbCreateFromDb.extendedHelpText", ""
    }, {
      "TemplateMgmtUI.rdbCreateFromDbWithData.conciseHelpText", "\u5F9E\u73FE\u6709\u8CC7\u6599\u5EAB\u5EFA\u7ACB\u6A23\u677F (\u7D50\u69CB\u8207\u8CC7\u6599)"
    }, {
      "TemplateMgmtUI.rdbCreateFromDbWithData.extendedHelpText", ""
    }, {
      "TemplateMgmtUI.rdbDeleteTemplate.conciseHelpText", "\u522A\u9664\u8CC7\u6599\u5EAB\u6A23\u677F"
    }, {
      "TemplateMgmtUI.rdbDeleteTemplate.extendedHelpText", ""
    }, {
      "DBTemplateSelectionUI.templateDiscoveryPath.conciseHelpText", "\u6A23\u677F\u5C0B\u627E\u8DEF\u5F91\u66F4\u65B0\u7A0B\u5F0F"
    }, {
      "DBTemplateSelectionUI.templateDiscoveryPath.extendedHelpText", "\u9078\u53D6\u6B64\u6309\u9215\u5373\u53EF\u8B8A\u66F4\u8F09\u5165\u8868\u683C\u4E4B\u6A23\u677F\u7684\u300C\u6A23\u677F\u4F4D\u7F6E\u300D."
    }, {
      "SampleSchemaPane.cbxSampleSchema.conciseHelpText", "\u65B0\u589E\u7BC4\u4F8B\u7DB1\u8981"
    }, {
      "SampleSchemaPane.cbxSampleSchema.extendedHelpText", "\u9078\u53D6\u6B64\u9078\u9805\u5373\u53EF\u65B0\u589E\u300C\u7BC4\u4F8B\u7DB1\u8981\u300D\u81F3\u8CC7\u6599\u5EAB."
    }, {
      "SampleSchemaPane.pwdSystem.conciseHelpText", "SYSTEM \u4F7F\u7528\u8005\u5BC6\u78BC"
    }, {
      "SampleSchemaPane.pwdSystem.extendedHelpText", "\u8F38\u5165 SYSTEM \u4F7F\u7528\u8005\u5BC6\u78BC. \u5FC5\u9808\u63D0\u4F9B SYSTEM \u8B49\u660E\u8CC7\u6599, \u624D\u80FD\u5920\u65B0\u589E\u300C\u7BC4\u4F8B\u7DB1\u8981\u300D."
    }, {
      (new StringBuilder()).append("DBOptionsPane.").append(ResourceKey.value(DBOptionType.APEX)).append(".cbxOption.conciseHelpText").toString(), "Oracle Application Express"
    }, {
      (new StringBuilder()).append("DBOptionsPane.").append(ResourceKey.value(DBOptionType.APEX)).append(".extendedHelpText").toString(), "\u9078\u53D6\u5373\u53EF\u5728\u8CC7\u6599\u5EAB\u555F\u7528 Oracle Application Express \u9078\u9805"
    }, {
      (new StringBuilder()).append("DBOptionsPane.").append(ResourceKey.value(DBOptionType.CWMLITE)).append(".cbxOption.conciseHelpText").toString(), "Oracle OLAP"
    }, {
      (new StringBuilder()).append("DBOptionsPane.").append(ResourceKey.value(DBOptionType.CWMLITE)).append(".extendedHelpText").toString(), "\u9078\u53D6\u5373\u53EF\u5728\u8CC7\u6599\u5EAB\u555F\u7528 Oracle OLAP \u9078\u9805"
    }, {
      (new StringBuilder()).append("DBOptionsPane.").append(ResourceKey.value(DBOptionType.DV)).append(".cbxOption.conciseHelpText").toString(), "Oracle Database Vault"
    }, {
      (new StringBuilder()).append("DBOptionsPane.").append(ResourceKey.value(DBOptionType.DV)).append(".extendedHelpText").toString(), "\u9078\u53D6\u5373\u53EF\u5728\u8CC7\u6599\u5EAB\u555F\u7528 Oracle Database Vault \u9078\u9805"
    }, {
      (new StringBuilder()).append("DBOptionsPane.").append(ResourceKey.value(DBOptionType.IMEDIA)).append(".cbxOption.conciseHelpText").toString(), "Oracle Multimedia"
    }, {
      (new StringBuilder()).append("DBOptionsPane.").append(ResourceKey.value(DBOptionType.IMEDIA)).append(".extendedHelpText").toString(), "\u9078\u53D6\u5373\u53EF\u5728\u8CC7\u6599\u5EAB\u555F\u7528 Oracle Multimedia \u9078\u9805"
    }, {
      (new StringBuilder()).append("DBOptionsPane.").append(ResourceKey.value(DBOptionType.JSERVER)).append(".cbxOption.conciseHelpText").toString(), "Oracle JVM"
    }, {
      (new StringBuilder()).append("DBOptionsPane.").append(ResourceKey.value(DBOptionType.JSERVER)).append(".extendedHelpText").toString(), "\u9078\u53D6\u5373\u53EF\u5728\u8CC7\u6599\u5EAB\u555F\u7528 Oracle JVM \u9078\u9805"
    }, {
      (new StringBuilder()).append("DBOptionsPane.").append(ResourceKey.value(DBOptionType.NET_EXTENSIONS)).append(".cbxOption.conciseHelpText").toString(),
      "Oracle Database Extensions for .NET"
    }, {
      (new StringBuilder()).append("DBOptionsPane.").append(ResourceKey.value(DBOptionType.NET_EXTENSIONS)).append(".extendedHelpText").toString(), "\u9078\u53D6\u5373\u53EF\u5728\u8CC7\u6599\u5EAB\u555F\u7528 Oracle Database Extensions for .NET \u9078\u9805"
    }, {
      (new StringBuilder()).append("DBOptionsPane.").append(ResourceKey.value(DBOptionType.OMS)).append(".cbxOption.conciseHelpText").toString(), "Oracle Label Security"
    }, {
      (new StringBuilder()).append("DBOptionsPane.").append(ResourceKey.value(DBOptionType.OMS)).append(".extendedHelpText").toString(), "\u9078\u53D6\u5373\u53EF\u5728\u8CC7\u6599\u5EAB\u555F\u7528 Oracle Label Security \u9078\u9805"
    }, {
      (new StringBuilder()).append("DBOptionsPane.").append(ResourceKey.value(DBOptionType.ORACLE_TEXT)).append(".cbxOption.conciseHelpText").toString(), "Oracle Text"
    }, {
      (new StringBuilder()).append("DBOptionsPane.").append(ResourceKey.value(DBOptionType.ORACLE_TEXT)).append(".extendedHelpText").toString(), "\u9078\u53D6\u5373\u53EF\u5728\u8CC7\u6599\u5EAB\u555F\u7528 Oracle Text \u9078\u9805"
    }, {
      (new StringBuilder()).append("DBOptionsPane.").append(ResourceKey.value(DBOptionType.SAMPLE_SCHEMA)).append(".cbxOption.conciseHelpText").toString(), "\u7BC4\u4F8B\u7DB1\u8981"
    }, {
      (new StringBuilder()).append("DBOptionsPane.").append(ResourceKey.value(DBOptionType.SAMPLE_SCHEMA)).append(".extendedHelpText").toString(), "\u9078\u53D6\u5373\u53EF\u5728\u8CC7\u6599\u5EAB\u555F\u7528\u300C\u7BC4\u4F8B\u7DB1\u8981\u300D\u9078\u9805"
    }, {
      (new StringBuilder()).append("DBOptionsPane.").append(ResourceKey.value(DBOptionType.SPATIAL)).append(".cbxOption.conciseHelpText").toString(), "Oracle Spatial"
    }, {
      (new StringBuilder()).append("DBOptionsPane.").append(ResourceKey.value(DBOptionType.SPATIAL)).append(".extendedHelpText").toString(), "\u9078\u53D6\u5373\u53EF\u5728\u8CC7\u6599\u5EAB\u555F\u7528 Oracle Spatial \u9078\u9805"
    }, {
      (new StringBuilder()).append("DBOptionsPane.").append(ResourceKey.value(DBOptionType.XDB_PROTOCOLS)).append(".cbxOption.conciseHelpText").toString(), "Oracle XML DB"
    }, {
      (new StringBuilder()).append("DBOptionsPane.").append(ResourceKey.value(DBOptionType.XDB_PROTOCOLS)).append(".extendedHelpText").toString(), "\u9078\u53D6\u5373\u53EF\u5728\u8CC7\u6599\u5EAB\u555F\u7528 Oracle XML DB \u9078\u9805"
    }, {
      "DVOLSConfigPane.cbxConfigDV.conciseHelpText", "\u8A2D\u5B9A Database Vault"
    }, {
      "DVOLSConfigPane.cbxConfigDV.extendedHelpText", "\u9078\u53D6\u6B64\u9078\u9805\u5373\u53EF\u8A2D\u5B9A Database Vault. \u9019\u5C07\u6703\u4E00\u4F75\u8A2D\u5B9A Oracle Label Security (\u82E5\u5C1A\u672A\u8A2D\u5B9A\u7684\u8A71)."
    }, {
      "DVOLSConfigPane.cbxCreateDVAccountManager.conciseHelpText", "\u9078\u53D6\u5373\u53EF\u5EFA\u7ACB\u500B\u5225\u7684\u5E33\u6236\u7BA1\u7406\u54E1"
    }, {
      "DVOLSConfigPane.cbxCreateDVAccountManager.extendedHelpText", "\u5177\u6709\u6B64\u89D2\u8272\u7684\u4F7F\u7528\u8005\u53EF\u4EE5\u5EFA\u7ACB\u4E26\u7DAD\u8B77\u8CC7\u6599\u5EAB\u5E33\u6236\u548C\u8A2D\u5B9A\u6A94."
    }, {
      "DVOLSConfigPane.txtDVOwner.conciseHelpText", "\u8F38\u5165\u300CDatabase Vault \u64C1\u6709\u8005\u300D\u4F7F\u7528\u8005\u540D\u7A31"
    }, {
      "DVOLSConfigPane.txtDVOwner.extendedHelpText", "\u300CDatabase Vault \u64C1\u6709\u8005\u300D\u4F7F\u7528\u8005\u53EF\u4EE5\u57F7\u884C Oracle Database Vault \u5831\u8868\u53CA\u76E3\u7763 Oracle Database Vault."
    }, {
      "DVOLSConfigPane.cmbDVOwner.conciseHelpText", "\u9078\u53D6 Database Vault \u64C1\u6709\u8005\u4F7F\u7528\u8005\u540D\u7A31"
    }, {
      "DVOLSConfigPane.cmbDVOwner.extendedHelpText", "\u300CDatabase Vault \u64C1\u6709\u8005\u300D\u4F7F\u7528\u8005\u53EF\u4EE5\u57F7\u884C Oracle Database Vault \u5831\u8868\u53CA\u76E3\u7763 Oracle Database Vault."
    }, {
      "DVOLSConfigPane.dvOwnerPassword.conciseHelpText", "\u8F38\u5165\u5BC6\u78BC"
    }, {
      "DVOLSConfigPane.dvOwnerPassword.extendedHelpText", "\u8F38\u5165 Database Vault \u64C1\u6709\u8005\u5BC6\u78BC."
    }, {
      "DVOLSConfigPane.dvOwnerConfirmPassword.conciseHelpText", "\u78BA\u8A8D\u5BC6\u78BC"
    }, {
      "DVOLSConfigPane.dvOwnerConfirmPassword.extendedHelpText", "\u91CD\u65B0\u8F38\u5165 Database Vault \u64C1\u6709\u8005\u7684\u76F8\u540C\u5BC6\u78BC."
    }, {
      "DVOLSConfigPane.txtDVAccountManager.conciseHelpText", "\u8F38\u5165 Database Vault \u7BA1\u7406\u54E1\u5E33\u6236\u540D\u7A31"
    }, {
      "DVOLSConfigPane.txtDVAccountManager.extendedHelpText", "Database Vault \u7BA1\u7406\u54E1\u4F7F\u7528\u8005\u53EF\u4EE5\u5EFA\u7ACB\u4E26\u7DAD\u8B77\u8CC7\u6599\u5EAB\u5E33\u6236\u548C\u8A2D\u5B9A\u6A94."
    }, {
      "DVOLSConfigPane.cmbDVAccountManager.conciseHelpText", "\u9078\u53D6 Database Vault \u7BA1\u7406\u54E1\u5E33\u6236\u540D\u7A31"
    }, {
      "DVOLSConfigPane.cmbDVAccountManager.extendedHelpText", "Database Vault \u7BA1\u7406\u54E1\u4F7F\u7528\u8005\u53EF\u4EE5\u5EFA\u7ACB\u4E26\u7DAD\u8B77\u8CC7\u6599\u5EAB\u5E33\u6236\u548C\u8A2D\u5B9A\u6A94."
    }, {
      "DVOLSConfigPane.dvAccountManagerPassword.conciseHelpText", "\u8F38\u5165\u5BC6\u78BC"
    }, {
      "DVOLSConfigPane.dvAccountManagerPassword.extendedHelpText", "\u8F38\u5165 Database Vault \u7BA1\u7406\u54E1\u5BC6\u78BC."
    }, {
      "DVOLSConfigPane.dvAccountManagerConfirmPassword.conciseHelpText", "\u78BA\u8A8D\u5BC6\u78BC"
    }, {
      "DVOLSConfigPane.dvAccountManagerConfirmPassword.extendedHelpText", "\u91CD\u65B0\u8F38\u5165 Database Vault \u7BA1\u7406\u54E1\u7684\u76F8\u540C\u5BC6\u78BC."
    }, {
      "DVOLSConfigPane.cbxConfigOLS.conciseHelpText", "\u8A2D\u5B9A Oracle Label Security"
    }, {
      "DVOLSConfigPane.cbxConfigOLS.extendedHelpText", "\u9078\u53D6\u6B64\u9078\u9805\u5373\u53EF\u8A2D\u5B9A Oracle Label Security."
    }, {
      "DVOLSConfigPane.cbxConfigOLSWithOID.conciseHelpText", "\u5728 Oracle Internet Directory \u8A2D\u5B9A Oracle Label Security"
    }, {
      "DVOLSConfigPane.cbxConfigOLSWithOID.extendedHelpText", "\u5982\u679C\u5DF2\u8A2D\u5B9A Oracle Internet Directory, \u9078\u53D6\u6B64\u9078\u9805\u5373\u53EF\u5728\u300C\u76EE\u9304\u300D\u670D\u52D9\u8A3B\u518A\u8CC7\u6599\u5EAB."
    }, {
      "DVOLSConfigPane.lbacSysPassword.conciseHelpText", "\u8F38\u5165 LBACSYS \u4F7F\u7528\u8005\u5BC6\u78BC"
    }, {
      "DVOLSConfigPane.lbacSysPassword.extendedHelpText", "\u5728 OID \u8A2D\u5B9A OLS \u6642\u9700\u8981 LBACSYS \u8B49\u660E\u8CC7\u6599"
    }, {
      "DVOLSConfigPane.txtOIDUserDN.conciseHelpText", "\u8F38\u5165\u4F7F\u7528\u8005 DN"
    }, {
      "DVOLSConfigPane.txtOIDUserDN.extendedHelpText", "\u6307\u5B9A\u8FA8\u5225\u540D\u7A31 (DN), \u6B64\u540D\u7A31\u662F\u4F7F\u7528\u8005\u5728\u300C\u76EE\u9304\u4F3A\u670D\u5668\u300D\u4E2D\u7684\u552F\u4E00\u540D\u7A31."
    }, {
      "DVOLSConfigPane.oidUserDNPassword.conciseHelpText", "\u8F38\u5165\u5BC6\u78BC"
    }, {
      "DVOLSConfigPane.oidUserDNPassword.extendedHelpText", "\u6307\u5B9A\u76EE\u9304\u4F3A\u670D\u5668\u5BC6\u78BC."
    }, {
      "TemplateDataFilesUI.rdbSameDest.conciseHelpText", "\u9078\u53D6\u975E OFA \u76EE\u7684\u5730."
    }, {
      "TemplateDataFilesUI.rdbSameDest.extendedHelpText", "\u6B64\u9078\u9805\u53EF\u8B93\u60A8\u5C07\u6A23\u677F\u8CC7\u6599\u6A94\u5132\u5B58\u5728\u8207\u4F86\u6E90\u8CC7\u6599\u5EAB\u8CC7\u6599\u6A94\u76F8\u540C\u7684\u4F4D\u7F6E."
    }, {
      "TemplateDataFilesUI.rdbOFADest.conciseHelpText", "\u9078\u53D6 OFA \u76EE\u7684\u5730."
    }, {
      "TemplateDataFilesUI.rdbOFADest.extendedHelpText", "\u6A23\u677F\u4E2D\u4E4B\u6A94\u6848\u7684\u4F4D\u7F6E\u5C07\u8F49\u63DB\u6210 OFA."
    }, {
      "NodeSelectionUI.btnSelectAll.conciseHelpText", "\u9078\u53D6\u6240\u6709\u7BC0\u9EDE."
    }, {
      "NodeSelectionUI.btnSelectAll.extendedHelpText", "\u6309\u4E00\u4E0B\u6B64\u8655\u5373\u53EF\u9078\u53D6\u8868\u683C\u4E2D\u7684\u6240\u6709\u7BC0\u9EDE."
    }, {
      "NodeSelectionUI.btnDeSelectAll.conciseHelpText", "\u53D6\u6D88\u9078\u53D6\u6240\u6709\u7BC0\u9EDE."
    }, {
      "NodeSelectionUI.btnDeSelectAll.extendedHelpText", "\u6309\u4E00\u4E0B\u6B64\u8655\u5373\u53EF\u53D6\u6D88\u9078\u53D6\u8868\u683C\u4E2D\u9664 locanode \u4EE5\u5916\u7684\u6240\u6709\u7BC0\u9EDE."
    }, {
      "MemoryMgmtPane.rdbAMM.conciseHelpText", "\u9078\u53D6\u81EA\u52D5\u8A18\u61B6\u9AD4\u7BA1\u7406."
    }, {
      "MemoryMgmtPane.rdbAMM.extendedHelpText", "\u9078\u53D6\u6B64\u9078\u9805\u5373\u53EF\u8B93\u300COracle \u8CC7\u6599\u5EAB\u300D\u57F7\u884C\u8655\u7406\u81EA\u52D5\u7BA1\u7406\u4E26\u8ABF\u6574\u57F7\u884C\u8655\u7406\u8A18\u61B6\u9AD4"
    }, {
      "MemoryMgmtPane.txtAMMSize.conciseHelpText", "\u6307\u5B9A\u76EE\u6A19\u8A18\u61B6\u9AD4"
    }, {
      "MemoryMgmtPane.txtAMMSize.extendedHelpText", "\u914D\u7F6E\u300COracle \u8CC7\u6599\u5EAB\u300D\u7684\u7E3D\u5171\u8A18\u61B6\u9AD4."
    }, {
      "MemoryMgmtPane.sldAMMSize.conciseHelpText", "\u9078\u53D6\u76EE\u6A19\u8A18\u61B6\u9AD4."
    }, {
      "MemoryMgmtPane.sldAMMSize.extendedHelpText", "\u914D\u7F6E\u300COracle \u8CC7\u6599\u5EAB\u300D\u7684\u7E3D\u5171\u8A18\u61B6\u9AD4."
    }, {
      "MemoryMgmtPane.rdbASMM.conciseHelpText", "\u9078\u53D6\u81EA\u52D5\u5171\u7528\u8A18\u61B6\u9AD4\u7BA1\u7406."
    }, {
      "MemoryMgmtPane.rdbASMM.extendedHelpText", "\u9078\u53D6\u6B64\u9078\u9805\u5373\u53EF\u8B93\u300COracle \u8CC7\u6599\u5EAB\u300D\u57F7\u884C\u8655\u7406\u81EA\u52D5\u7BA1\u7406 SGA \u8A18\u61B6\u9AD4."
    }, {
      "MemoryMgmtPane.spnrASMMSGASize.conciseHelpText", "\u6307\u5B9A SGA \u8A18\u61B6\u9AD4."
    }, {
      "MemoryMgmtPane.spnrASMMSGASize.extendedHelpText", "\u6307\u5B9A\u300CSGA \u5143\u4EF6\u300D\u7684\u7E3D\u5171\u8A18\u61B6\u9AD4."
    }, {
      "MemoryMgmtPane.spnrASMMPGASize.conciseHelpText", "\u6307\u5B9A PGA \u8A18\u61B6\u9AD4"
    }, {
      "MemoryMgmtPane.spnrASMMPGASize.extendedHelpText", "\u6307\u5B9A PGA \u7684\u7E3D\u5171\u8A18\u61B6\u9AD4."
    }, {
      "MemoryMgmtPane.sldASMMSize.conciseHelpText", "\u9078\u53D6\u7E3D\u5171\u8A18\u61B6\u9AD4"
    }, {
      "MemoryMgmtPane.sldASMMSize.extendedHelpText", "\u914D\u7F6E\u300COracle \u8CC7\u6599\u5EAB\u300D\u7684\u7E3D\u5171\u8A18\u61B6\u9AD4, \u9019\u5C07\u6703\u5206\u70BA SGA \u548C PGA."
    }, {
      "MemoryMgmtPane.rdbMSMM.conciseHelpText", "\u9078\u53D6\u624B\u52D5\u8A18\u61B6\u9AD4\u7BA1\u7406"
    }, {
      "MemoryMgmtPane.rdbMSMM.extendedHelpText", "\u6B64\u9078\u9805\u53EF\u8B93\u60A8\u624B\u52D5\u8A2D\u5B9A\u6578\u500B SGA \u5143\u4EF6\u5927\u5C0F."
    }, {
      "MemoryMgmtPane.spnrMSMMSharedPoolSize.conciseHelpText", "\u6307\u5B9A\u5171\u7528\u96C6\u5340\u5927\u5C0F"
    }, {
      "MemoryMgmtPane.spnrMSMMSharedPoolSize.extendedHelpText", "\u6307\u5B9A\u5171\u7528\u96C6\u5340\u7684\u5927\u5C0F. \u5171\u7528\u96C6\u5340\u5305\u542B\u5171\u7528\u7684\u6E38\u6A19\u3001\u9810\u5B58\u7A0B\u5E8F\u3001\u63A7\u5236\u7D50\u69CB\u4EE5\u53CA\u5176\u4ED6\u7D50\u69CB."
    }, {
      "MemoryMgmtPane.spnrMSMMBufferCacheSize.conciseHelpText", "\u6307\u5B9A\u7DE9\u885D\u5340\u5FEB\u53D6\u5927\u5C0F"
    }, {
      "MemoryMgmtPane.spnrMSMMBufferCacheSize.extendedHelpText", "\u6307\u5B9A\u7DE9\u885D\u5340\u5FEB\u53D6\u7684\u5927\u5C0F.\u300COracle \u8CC7\u6599\u5EAB\u300D\u4F7F\u7528\u7DE9\u885D\u5340\u5FEB\u53D6\u5132\u5B58\u5F9E\u78C1\u789F\u8B80\u53D6\u7684\u8CC7\u6599\u5340\u584A."
    }, {
      "MemoryMgmtPane.spnrMSMMJavaPoolSize.conciseHelpText", "\u6307\u5B9A Java \u96C6\u5340\u5927\u5C0F."
    }, {
      "MemoryMgmtPane.spnrMSMMJavaPoolSize.extendedHelpText", "\u6307\u5B9A Java \u96C6\u5340\u7684\u5927\u5C0F. Java \u96C6\u5340\u8A18\u61B6\u9AD4\u7528\u65BC JVM \u5167\u4E4B\u6240\u6709\u968E\u6BB5\u4F5C\u696D\u7279\u5B9A Java \u7A0B\u5F0F\u78BC\u548C\u8CC7\u6599\u7684\u4F3A\u670D\u5668\u8A18\u61B6\u9AD4."
    }, {
      "MemoryMgmtPane.spnrMSMMLargePoolSize.conciseHelpText", "\u6307\u5B9A\u5927\u578B\u96C6\u5340\u5927\u5C0F."
    }, {
      "MemoryMgmtPane.spnrMSMMLargePoolSize.extendedHelpText", "\u6307\u5B9A\u5927\u578B\u96C6\u5340\u914D\u7F6E\u5806\u96C6\u7684\u5927\u5C0F. \u9019\u7528\u65BC\u5171\u7528\u4F3A\u670D\u5668\u7CFB\u7D71\u7684\u968E\u6BB5\u4F5C\u696D\u8A18\u61B6\u9AD4\u3001\u8A0A\u606F\u7DE9\u885D\u5340\u4EE5\u53CA\u78C1\u789F I/O \u7DE9\u885D\u5340."
    }, {
      "MemoryMgmtPane.spnrMSMMPGASize.conciseHelpText", "\u6307\u5B9A PGA \u5927\u5C0F."
    }, {
      "MemoryMgmtPane.spnrMSMMPGASize.extendedHelpText", "\u6307\u5B9A PGA \u7684\u5927\u5C0F. \u9019\u662F\u55AE\u4E00 Oracle \u4F3A\u670D\u5668\u8655\u7406\u4F5C\u696D\u6240\u4F7F\u7528\u7684\u4E00\u500B\u8A18\u61B6\u9AD4\u5340\u57DF."
    }, {
      "MemorySizePane.cmbBlockSize.conciseHelpText", "\u6307\u5B9A\u5132\u5B58\u9AD4\u5340\u584A\u5927\u5C0F."
    }, {
      "MemorySizePane.cmbBlockSize.extendedHelpText", ""
    }, {
      "MemorySizePane.spnrProcesses.conciseHelpText", "\u6307\u5B9A\u8655\u7406\u4F5C\u696D\u6578\u76EE."
    }, {
      "MemorySizePane.spnrProcesses.extendedHelpText", ""
    }, {
      "CharacterSetPane.rdbDefaultCharSet.conciseHelpText", "\u9078\u53D6\u4F5C\u696D\u7CFB\u7D71\u5B57\u5143\u96C6."
    }, {
      "CharacterSetPane.rdbDefaultCharSet.extendedHelpText", "\u6839\u64DA\u4F5C\u696D\u7CFB\u7D71\u7684\u8A9E\u8A00\u8A2D\u5B9A\u9078\u53D6\u5B57\u5143\u96C6."
    }, {
      "CharacterSetPane.rdbUnicodeCharSet.conciseHelpText", "\u9078\u53D6 Unicode \u5B57\u5143\u96C6."
    }, {
      "CharacterSetPane.rdbUnicodeCharSet.extendedHelpText", "\u9078\u53D6\u6B64\u9078\u9805\u5373\u53EF\u5132\u5B58\u591A\u500B\u8A9E\u8A00\u7FA4\u7D44."
    }, {
      "CharacterSetPane.rdbCustomCharSet.conciseHelpText", "\u9078\u53D6\u81EA\u8A02\u5B57\u5143\u96C6."
    }, {
      "CharacterSetPane.rdbCustomCharSet.extendedHelpText", "\u5F9E\u5B57\u5143\u96C6\u6E05\u55AE\u9078\u53D6\u6B64\u8CC7\u6599\u5EAB\u7684\u5B57\u5143\u96C6."
    }, {
      "CharacterSetPane.cmbNationalCharSet.conciseHelpText", "\u9078\u53D6\u672C\u570B\u5B57\u5143\u96C6."
    }, {
      "CharacterSetPane.cmbNationalCharSet.extendedHelpText", ""
    }, {
      "CharacterSetPane.cmbDefaultLanaguage.conciseHelpText", "\u9078\u53D6\u9810\u8A2D\u8A9E\u8A00"
    }, {
      "CharacterSetPane.cmbDefaultLanaguage.extendedHelpText", ""
    }, {
      "CharacterSetPane.cmbDefaultTerritory.conciseHelpText", "\u9078\u53D6\u9810\u8A2D\u5340\u57DF"
    }, {
      "CharacterSetPane.cmbDefaultTerritory.extendedHelpText", ""
    }, {
      "CharacterSetPane.cmbCustomCharSet.conciseHelpText", "\u9078\u53D6\u60F3\u8981\u7684\u5B57\u5143\u96C6"
    }, {
      "CharacterSetPane.cmbCustomCharSet.extendedHelpText", ""
    }, {
      "CharacterSetPane.cbxRecommendedCharSet.conciseHelpText", "\u50C5\u5217\u51FA\u5EFA\u8B70\u7684\u5B57\u5143\u96C6"
    }, {
      "CharacterSetPane.cbxRecommendedCharSet.extendedHelpText", "\u6B64\u9078\u9805\u53EA\u6703\u5C07\u5EFA\u8B70\u7684\u5B57\u5143\u96C6\u8F09\u5165\u81EA\u8A02\u5B57\u5143\u96C6\u6E05\u55AE."
    }, {
      "ConnectionModePane.rdbDedicatedServer.conciseHelpText", "\u9078\u53D6\u5C08\u7528\u4F3A\u670D\u5668\u6A21\u5F0F"
    }, {
      "ConnectionModePane.rdbDedicatedServer.extendedHelpText", ""
    }, {
      "ConnectionModePane.rdbSharedServer.conciseHelpText", "\u9078\u53D6\u5171\u7528\u4F3A\u670D\u5668\u6A21\u5F0F"
    }, {
      "ConnectionModePane.rdbSharedServer.extendedHelpText", ""
    }, {
      "ConnectionModePane.spnrSharedServerCount.conciseHelpText", "\u6307\u5B9A\u5171\u7528\u4F3A\u670D\u5668\u6578\u76EE"
    }, {
      "ConnectionModePane.spnrSharedServerCount.extendedHelpText", ""
    }, {
      "TemplatePropertiesPane.txtTmpltName.conciseHelpText", "\u6307\u5B9A\u6A23\u677F\u7684\u540D\u7A31"
    }, {
      "TemplatePropertiesPane.txtTmpltName.extendedHelpText", ""
    }, {
      "TemplatePropertiesPane.txtTmpltLoc.conciseHelpText", "\u6307\u5B9A\u6A23\u677F\u4F4D\u7F6E"
    }, {
      "TemplatePropertiesPane.txtTmpltLoc.extendedHelpText", "\u6307\u5B9A\u5EFA\u7ACB\u6A23\u677F\u7684\u76EE\u9304."
    }, {
      "TemplatePropertiesPane.btnTmpltLoc.conciseHelpText", "\u700F\u89BD\u6A94\u6848\u7CFB\u7D71\u4F4D\u7F6E."
    }, {
      "TemplatePropertiesPane.btnTmpltLoc.extendedHelpText", ""
    }, {
      "TemplatePropertiesPane.txtTmpltDesc.conciseHelpText", "\u6307\u5B9A\u6A23\u677F\u63CF\u8FF0."
    }, {
      "TemplatePropertiesPane.txtTmpltDesc.extendedHelpText", ""
    }, {
      "DBCreationOptionsPane.cbxCreateDB.conciseHelpText", "\u5EFA\u7ACB\u65B0\u8CC7\u6599\u5EAB"
    }, {
      "DBCreationOptionsPane.cbxCreateDB.extendedHelpText", "\u9078\u53D6\u6B64\u9078\u9805\u5373\u53EF\u5EFA\u7ACB\u65B0\u8CC7\u6599\u5EAB"
    }, {
      "DBCreationOptionsPane.cbxGenerateTemplate.conciseHelpText", "\u5EFA\u7ACB\u8CC7\u6599\u5EAB\u6A23\u677F"
    }, {
      "DBCreationOptionsPane.cbxGenerateTemplate.extendedHelpText", ""
    }, {
      "DBCreationOptionsPane.cbxGenerateScript.conciseHelpText", "\u7522\u751F\u5EFA\u7ACB\u65B0\u8CC7\u6599\u5EAB\u7684\u547D\u4EE4\u6A94"
    }, {
      "DBCreationOptionsPane.cbxGenerateScript.extendedHelpText", ""
    }, {
      "DBCreationOptionsPane.btnAdvancedConfigurations.conciseHelpText", "\u53EF\u8A2D\u5B9A\u9032\u968E\u53C3\u6578\u7684\u9078\u9805"
    }, {
      "DBCreationOptionsPane.btnAdvancedConfigurations.extendedHelpText", ""
    }, {
      "DBCreationOptionsPane.customScriptsPath.conciseHelpText", "\u5C07\u57F7\u884C\u7684\u81EA\u8A02\u547D\u4EE4\u6A94\u8DEF\u5F91."
    }, {
      "DBCreationOptionsPane.customScriptsPath.extendedHelpText", "\u6307\u5B9A\u8CC7\u6599\u5EAB\u5EFA\u7ACB\u5F8C\u5C07\u57F7\u884C\u7684\u8DEF\u5F91\u6E05\u55AE (\u4F7F\u7528\u9017\u865F\u5340\u9694)."
    }, {
      "DBCreationOptionsPane.templateName.conciseHelpText", "\u6307\u5B9A\u6A23\u677F\u7684\u540D\u7A31"
    }, {
      "DBCreationOptionsPane.templateName.extendedHelpText", ""
    }, {
      "DBCreationOptionsPane.templateLocation.conciseHelpText", "\u6307\u5B9A\u6A23\u677F\u4F4D\u7F6E"
    }, {
      "DBCreationOptionsPane.templateLocation.extendedHelpText", "\u6307\u5B9A\u5EFA\u7ACB\u6A23\u677F\u7684\u76EE\u9304."
    }, {
      "DBCreationOptionsPane.templateLocationBrowse.conciseHelpText", "\u700F\u89BD\u6A94\u6848\u7CFB\u7D71\u4F4D\u7F6E."
    }, {
      "DBCreationOptionsPane.templateLocationBrowse.extendedHelpText", ""
    }, {
      "DBCreationOptionsPane.TemplateDescription.conciseHelpText", "\u6307\u5B9A\u6A23\u677F\u63CF\u8FF0."
    }, {
      "DBCreationOptionsPane.TemplateDescription.extendedHelpText", ""
    }, {
      "DBCreationOptionsPane.txtGenerateScriptDest.conciseHelpText", "\u6307\u5B9A\u53EF\u4EE5\u7522\u751F\u547D\u4EE4\u6A94\u7684\u4F4D\u7F6E."
    }, {
      "DBCreationOptionsPane.txtGenerateScriptDest.extendedHelpText", ""
    }, {
      "DBCreationOptionsPane.btnGenerateScriptDestBrowse.conciseHelpText", "\u700F\u89BD\u6A94\u6848\u7CFB\u7D71\u4F4D\u7F6E."
    }, {
      "DBCreationOptionsPane.btnGenerateScriptDestBrowse.extendedHelpText", ""
    }, {
      "PDBConfigOptionsUI.txtDBCN.conciseHelpText", "\u8ACB\u8F38\u5165\u300C\u76EE\u9304\u670D\u52D9\u300D\u7684\u8CC7\u6599\u5EAB\u540D\u7A31."
    }, {
      "PDBConfigOptionsUI.txtDBCN.extendedHelpText", ""
    }, {
      "PDBConfigOptionsUI.txtUserDN.conciseHelpText", "\u8ACB\u8F38\u5165\u300C\u76EE\u9304\u670D\u52D9\u300D\u7684\u4F7F\u7528\u8005\u540D\u7A31."
    }, {
      "PDBConfigOptionsUI.txtUserDN.extendedHelpText", ""
    }, {
      "PDBConfigOptionsUI.pwdUserDN.conciseHelpText", "\u8ACB\u8F38\u5165\u300C\u76EE\u9304\u670D\u52D9\u300D\u7684\u5BC6\u78BC."
    }, {
      "PDBConfigOptionsUI.pwdUserDN.extendedHelpText", ""
    }, {
      "PDBConfigOptionsUI.pwdWalletPassword.conciseHelpText", "\u8F38\u5165\u516C\u4E8B\u5305\u5BC6\u78BC."
    }, {
      "PDBConfigOptionsUI.pwdWalletPassword.extendedHelpText", ""
    }, {
      "PDBConfigOptionsUI.pwdWalletPasswordForUnreg.conciseHelpText", "\u8F38\u5165\u516C\u4E8B\u5305\u5BC6\u78BC."
    }, {
      "PDBConfigOptionsUI.pwdWalletPasswordForUnreg.extendedHelpText", ""
    }, {
      "PDBConfigOptionsUI.pwdCfrmWalletPassword.conciseHelpText", "\u8ACB\u91CD\u65B0\u8F38\u5165\u516C\u4E8B\u5305\u5BC6\u78BC."
    }, {
      "PDBConfigOptionsUI.pwdCfrmWalletPassword.extendedHelpText", ""
    }, {
      "DirServiceConfigOptionsUI.txtDBCN.conciseHelpText", "\u8ACB\u8F38\u5165\u300C\u76EE\u9304\u670D\u52D9\u300D\u7684\u8CC7\u6599\u5EAB\u540D\u7A31."
    }, {
      "DirServiceConfigOptionsUI.txtDBCN.extendedHelpText", ""
    }, {
      "DirServiceConfigOptionsUI.txtUserDN.conciseHelpText", "\u8ACB\u8F38\u5165\u300C\u76EE\u9304\u670D\u52D9\u300D\u7684\u4F7F\u7528\u8005\u540D\u7A31."
    }, {
      "DirServiceConfigOptionsUI.txtUserDN.extendedHelpText", ""
    }, {
      "DirServiceConfigOptionsUI.pwdUserDN.conciseHelpText", "\u8ACB\u8F38\u5165\u300C\u76EE\u9304\u670D\u52D9\u300D\u7684\u5BC6\u78BC."
    }, {
      "DirServiceConfigOptionsUI.pwdUserDN.extendedHelpText", ""
    }, {
      "DirServiceConfigOptionsUI.pwdWalletPassword.conciseHelpText", "\u8F38\u5165\u516C\u4E8B\u5305\u5BC6\u78BC."
    }, {
      "DirServiceConfigOptionsUI.pwdWalletPassword.extendedHelpText", ""
    }, {
      "DirServiceConfigOptionsUI.pwdWalletPasswordForUnreg.conciseHelpText", "\u8F38\u5165\u516C\u4E8B\u5305\u5BC6\u78BC."
    }, {
      "DirServiceConfigOptionsUI.pwdWalletPasswordForUnreg.extendedHelpText", ""
    }, {
      "DirServiceConfigOptionsUI.pwdCfrmWalletPassword.conciseHelpText", "\u8ACB\u91CD\u65B0\u8F38\u5165\u516C\u4E8B\u5305\u5BC6\u78BC."
    }, {
      "DirServiceConfigOptionsUI.pwdCfrmWalletPassword.extendedHelpText", ""
    }, {
      "NetworkConfigUI.txtCustomDB.conciseHelpText", "\u8ACB\u8F38\u5165\u300C\u76EE\u9304\u670D\u52D9\u300D\u7684\u8CC7\u6599\u5EAB\u540D\u7A31."
    }, {
      "NetworkConfigUI.txtCustomDB.extendedHelpText", ""
    }, {
      "NetworkConfigUI.txtUserDN.conciseHelpText", "\u8ACB\u8F38\u5165\u300C\u76EE\u9304\u670D\u52D9\u300D\u7684\u4F7F\u7528\u8005\u540D\u7A31."
    }, {
      "NetworkConfigUI.txtUserDN.extendedHelpText", ""
    }, {
      "NetworkConfigUI.pwdUserDN.conciseHelpText", "\u8ACB\u8F38\u5165\u300C\u76EE\u9304\u670D\u52D9\u300D\u7684\u5BC6\u78BC."
    }, {
      "NetworkConfigUI.pwdUserDN.extendedHelpText", ""
    }, {
      "NetworkConfigUI.pwdWallet.conciseHelpText", "\u8F38\u5165\u516C\u4E8B\u5305\u5BC6\u78BC."
    }, {
      "NetworkConfigUI.pwdWallet.extendedHelpText", ""
    }, {
      "NetworkConfigUI.tblLsnr.conciseHelpText", "\u9078\u53D6\u8CC7\u6599\u5EAB\u7684\u76E3\u807D\u5668."
    }, {
      "NetworkConfigUI.tblLsnr.extendedHelpText", ""
    }, {
      "NetworkConfigUI.cbxNewLsnr.conciseHelpText", "\u52FE\u9078\u6B64\u65B9\u584A\u5373\u53EF\u5EFA\u7ACB\u65B0\u7684\u76E3\u807D\u5668."
    }, {
      "NetworkConfigUI.cbxNewLsnr.extendedHelpText", "\u82E5\u52FE\u9078\u6B64\u65B9\u584A, \u5C07\u6703\u66FF\u8CC7\u6599\u5EAB\u5EFA\u7ACB\u65B0\u7684\u76E3\u807D\u5668."
    }, {
      "NetworkConfigUI.txtLsnrName.conciseHelpText", "\u8F38\u5165\u76E3\u807D\u5668\u540D\u7A31."
    }, {
      "NetworkConfigUI.txtLsnrName.extendedHelpText", "\u8F38\u5165\u552F\u4E00\u7684\u76E3\u807D\u5668\u540D\u7A31."
    }, {
      "NetworkConfigUI.txtLsnrPort.conciseHelpText", "\u8F38\u5165\u76E3\u807D\u5668\u7684\u9023\u63A5\u57E0\u865F\u78BC."
    }, {
      "NetworkConfigUI.txtLsnrPort.extendedHelpText", "\u8F38\u5165\u76E3\u807D\u5668\u7684\u552F\u4E00\u9023\u63A5\u57E0\u865F\u78BC."
    }, {
      "ServerPoolUI.rdbCreateNewSP.conciseHelpText", "\u9078\u53D6\u6B64\u6309\u9215\u5373\u53EF\u5EFA\u7ACB\u65B0\u7684\u4F3A\u670D\u5668\u96C6\u5340."
    }, {
      "ServerPoolUI.rdbCreateNewSP.extendedHelpText", ""
    }, {
      "ServerPoolUI.txtSPName.conciseHelpText", "\u63D0\u4F9B\u65B0\u4F3A\u670D\u5668\u96C6\u5340\u540D\u7A31."
    }, {
      "ServerPoolUI.txtSPName.extendedHelpText", ""
    }, {
      "ServerPoolUI.spnrCardinality.conciseHelpText", "\u63D0\u4F9B\u65B0\u4F3A\u670D\u5668\u96C6\u5340\u57FA\u6578."
    }, {
      "ServerPoolUI.spnrCardinality.extendedHelpText", ""
    }, {
      "ServerPoolUI.rdbUseExistingSP.conciseHelpText", "\u9078\u53D6\u6B64\u6309\u9215\u5373\u53EF\u4F7F\u7528\u73FE\u6709\u4F3A\u670D\u5668\u96C6\u5340."
    }, {
      "ServerPoolUI.rdbUseExistingSP.extendedHelpText", ""
    }, {
      "ServerPoolUI.tblExistingSPs.conciseHelpText", "\u9078\u53D6\u73FE\u6709\u4F3A\u670D\u5668\u96C6\u5340."
    }, {
      "ServerPoolUI.tblExistingSPs.extendedHelpText", ""
    }, {
      "DBCredentialsPane.rdbDiffPwd.conciseHelpText", "\u9078\u53D6\u6B64\u6309\u9215\u5373\u53EF\u63D0\u4F9B\u5176\u4ED6\u5BC6\u78BC."
    }, {
      "DBCredentialsPane.rdbDiffPwd.extendedHelpText", ""
    }, {
      "DBCredentialsPane.rdbSamePwd.conciseHelpText", "\u9078\u53D6\u6B64\u6309\u9215\u5373\u53EF\u63D0\u4F9B\u76F8\u540C\u7684\u5BC6\u78BC."
    }, {
      "DBCredentialsPane.rdbSamePwd.extendedHelpText", ""
    }, {
      "DBCredentialsPane.txtCnfrmPDBAdminPwd.conciseHelpText", "\u63D0\u4F9B PDB \u7BA1\u7406\u54E1\u5BC6\u78BC."
    }, {
      "DBCredentialsPane.txtCnfrmPDBAdminPwd.extendedHelpText", ""
    }, {
      "DBCredentialsPane.txtPDBAdminPwd.conciseHelpText", "\u63D0\u4F9B PDB \u7BA1\u7406\u54E1\u5BC6\u78BC."
    }, {
      "DBCredentialsPane.txtPDBAdminPwd.extendedHelpText", ""
    }, {
      "DBCredentialsPane.txtSysPwd.conciseHelpText", "\u63D0\u4F9B SYS \u4F7F\u7528\u8005\u5BC6\u78BC."
    }, {
      "DBCredentialsPane.txtSysPwd.extendedHelpText", ""
    }, {
      "DBCredentialsPane.txtCnfrmSysPwd.conciseHelpText", "\u63D0\u4F9B SYS \u4F7F\u7528\u8005\u5BC6\u78BC."
    }, {
      "DBCredentialsPane.txtCnfrmSysPwd.extendedHelpText", ""
    }, {
      "DBCredentialsPane.txtSystemPwd.conciseHelpText", "\u63D0\u4F9B SYSTEM \u4F7F\u7528\u8005\u5BC6\u78BC."
    }, {
      "DBCredentialsPane.txtSystemPwd.extendedHelpText", ""
    }, {
      "DBCredentialsPane.txtCnfrmSystemPwd.conciseHelpText", "\u63D0\u4F9B SYSTEM \u4F7F\u7528\u8005\u5BC6\u78BC."
    }, {
      "DBCredentialsPane.txtCnfrmSystemPwd.extendedHelpText", ""
    }, {
      "DBCredentialsPane.txtWinUserPwd.conciseHelpText", "\u63D0\u4F9B Oracle \u672C\u4F4D\u76EE\u9304\u4F7F\u7528\u8005\u5BC6\u78BC."
    }, {
      "DBCredentialsPane.txtWinUserPwd.extendedHelpText", ""
    }, {
      "DBCredentialsPane.txtDBSNMPPwd.conciseHelpText", "\u63D0\u4F9B DBSNMP \u4F7F\u7528\u8005\u5BC6\u78BC."
    }, {
      "DBCredentialsPane.txtDBSNMPPwd.extendedHelpText", ""
    }, {
      "DBCredentialsPane.txtASMSNMPPwd.conciseHelpText", "\u63D0\u4F9B ASMSNMP \u4F7F\u7528\u8005\u5BC6\u78BC."
    }, {
      "DBCredentialsPane.txtASMSNMPPwd.extendedHelpText", ""
    }, {
      "PDBMgmtOptionsUI.rdbCreatePDB.conciseHelpText", "\u5EFA\u7ACB\u65B0\u7684\u53EF\u63D2\u5F0F\u8CC7\u6599\u5EAB."
    }, {
      "PDBMgmtOptionsUI.rdbCreatePDB.extendedHelpText", "\u9078\u53D6\u6B64\u6309\u9215\u5373\u53EF\u5EFA\u7ACB\u65B0\u7684 PDB \u6216\u63D2\u5165\u5DF2\u62D4\u9664\u7684 PDB."
    }, {
      "PDBMgmtOptionsUI.rdbDeletePDB.conciseHelpText", "\u522A\u9664\u53EF\u63D2\u5F0F\u8CC7\u6599\u5EAB."
    }, {
      "PDBMgmtOptionsUI.rdbDeletePDB.extendedHelpText", "\u9078\u53D6\u6B64\u6309\u9215\u5373\u53EF\u522A\u9664 PDB \u8207\u5176\u6240\u6709\u95DC\u806F\u7684\u6A94\u6848."
    }, {
      "PDBMgmtOptionsUI.rdbUnplugPDB.conciseHelpText", "\u62D4\u9664\u53EF\u63D2\u5F0F\u8CC7\u6599\u5EAB."
    }, {
      "PDBMgmtOptionsUI.rdbUnplugPDB.extendedHelpText", "\u9078\u53D6\u6B64\u6309\u9215\u5373\u53EF\u62D4\u9664\u73FE\u6709 PDB. "
    }, {
      "PDBMgmtOptionsUI.rdbConfigurePDB.conciseHelpText", "\u8A2D\u5B9A\u53EF\u63D2\u5F0F\u8CC7\u6599\u5EAB."
    }, {
      "PDBMgmtOptionsUI.rdbConfigurePDB.extendedHelpText", "\u9078\u53D6\u6B64\u6309\u9215\u5373\u53EF\u8A2D\u5B9A\u73FE\u6709 PDB \u7684\u90E8\u5206\u9078\u9805."
    }, {
      "PDBCreationOptionsPane.rdbCreatePDB.conciseHelpText", "\u5EFA\u7ACB\u65B0\u7684\u53EF\u63D2\u5F0F\u8CC7\u6599\u5EAB."
    }, {
      "PDBCreationOptionsPane.rdbCreatePDB.extendedHelpText", "\u9078\u53D6\u6B64\u6309\u9215\u5373\u53EF\u4F7F\u7528\u300CPDB \u7A2E\u7C7D\u300D\u5728 CDB \u4E2D\u5EFA\u7ACB\u65B0\u7684 PDB."
    }, {
      "PDBCreationOptionsPane.rdbCreatePDBFromArchive.conciseHelpText", "\u4F7F\u7528 PDB \u5B58\u6A94"
    }, {
      "PDBCreationOptionsPane.rdbCreatePDBFromArchive.extendedHelpText", "\u9078\u53D6\u6B64\u6309\u9215\u5373\u53EF\u63D2\u5165\u5DF2\u62D4\u9664\u7684 PDB \u5B58\u6A94."
    }, {
      "PDBCreationOptionsPane.rdbCreatePDBFromFileSet.conciseHelpText", "\u4F7F\u7528 PDB \u6A94\u6848\u96C6"
    }, {
      "PDBCreationOptionsPane.rdbCreatePDBFromFileSet.extendedHelpText", "\u9078\u53D6\u6B64\u6309\u9215\u5373\u53EF\u4F7F\u7528 PDB \u6A94\u6848\u96C6 (RMAN \u5099\u4EFD\u548C PDB XML \u63CF\u8FF0\u8CC7\u6599\u6A94\u6848) \u63D2\u5165 PDB"
    }, {
      "PDBCreationOptionsPane.txtPDBDBFileBackup.conciseHelpText", "PDB \u8CC7\u6599\u6A94\u5099\u4EFD"
    }, {
      "PDBCreationOptionsPane.txtPDBDBFileBackup.extendedHelpText", "\u5DF2\u62D4\u9664 PDB \u4E4B\u6240\u6709\u8CC7\u6599\u6A94\u7684\u58D3\u7E2E RMAN \u5099\u4EFD."
    }, {
      "PDBCreationOptionsPane.txtPDBMetadataFile.conciseHelpText", "PDB \u63CF\u8FF0\u8CC7\u6599\u6A94\u6848"
    }, {
      "PDBCreationOptionsPane.txtPDBMetadataFile.extendedHelpText", "PDB XML \u63CF\u8FF0\u8CC7\u6599\u6A94\u6848\u4E3B\u8981\u63CF\u8FF0\u5DF2\u62D4\u9664\u4E4B PDB \u7684\u8CC7\u6599\u6A94\u6E05\u55AE\u548C\u5176\u4ED6\u5C6C\u6027."
    }, {
      "PDBCreationOptionsPane.txtPDBArchiveLoc.conciseHelpText", "PDB \u5B58\u6A94\u4F4D\u7F6E"
    }, {
      "PDBCreationOptionsPane.txtPDBArchiveLoc.extendedHelpText", "PDB \u5B58\u6A94\u662F\u4E00\u500B\u58D3\u7E2E\u7684 tar \u6A94\u6848, \u5176\u4E2D\u5305\u542B\u62D4\u9664 PDB \u4F5C\u696D\u6240\u7522\u751F\u7684 PDB \u8CC7\u6599\u6A94\u548C PDB XML \u63CF\u8FF0\u8CC7\u6599\u6A94\u6848."
    }, {
      "UnplugPDBPane.rdbCreatePDBFromArchive.conciseHelpText", "\u4F7F\u7528 PDB \u5B58\u6A94"
    }, {
      "UnplugPDBPane.rdbCreatePDBFromArchive.extendedHelpText", "\u9019\u662F\u7576\u4F86\u6E90\u548C\u76EE\u6A19 CDB \u5747\u4F7F\u7528\u6A94\u6848\u7CFB\u7D71\u4F5C\u70BA\u5132\u5B58\u9AD4\u6642, \u50B3\u8F38 PDB \u7684\u5EFA\u8B70\u9078\u9805. \u4E0D\u652F\u63F4\u4F7F\u7528 ASM \u4F5C\u70BA\u5132\u5B58\u9AD4\u7684 PDB."
    }, {
      "UnplugPDBPane.rdbCreatePDBFromFileSet.conciseHelpText", "\u4F7F\u7528 PDB \u6A94\u6848\u96C6"
    }, {
      "UnplugPDBPane.rdbCreatePDBFromFileSet.extendedHelpText", "\u9019\u662F\u7576\u4F86\u6E90\u6216\u76EE\u6A19 CDB \u4F7F\u7528 ASM \u4F5C\u70BA\u5132\u5B58\u9AD4\u6642, \u50B3\u8F38 PDB \u7684\u5EFA\u8B70\u9078\u9805."
    }, {
      "UnplugPDBPane.txtPDBDBFileBackup.conciseHelpText", "PDB \u8CC7\u6599\u6A94\u5099\u4EFD"
    }, {
      "UnplugPDBPane.txtPDBDBFileBackup.extendedHelpText", "\u8F38\u5165\u5DF2\u62D4\u9664 PDB \u4E4B\u6240\u6709\u8CC7\u6599\u6A94\u7684\u58D3\u7E2E RMAN \u5099\u4EFD\u7684\u8DEF\u5F91\u548C\u540D\u7A31."
    }, {
      "UnplugPDBPane.txtPDBMetadataFile.conciseHelpText", "PDB \u63CF\u8FF0\u8CC7\u6599\u6A94\u6848"
    }, {
      "UnplugPDBPane.txtPDBMetadataFile.extendedHelpText", "\u8F38\u5165 PDB XML \u63CF\u8FF0\u8CC7\u6599\u6A94\u6848\u7684\u8DEF\u5F91\u548C\u540D\u7A31. PDB XML \u63CF\u8FF0\u8CC7\u6599\u6A94\u6848\u4E3B\u8981\u63CF\u8FF0\u5DF2\u62D4\u9664\u4E4B PDB \u7684\u8CC7\u6599\u6A94\u6E05\u55AE\u548C\u5176\u4ED6\u5C6C\u6027."
    }, {
      "UnplugPDBPane.txtPDBArchiveLoc.conciseHelpText", "PDB \u5B58\u6A94\u4F4D\u7F6E"
    }, {
      "UnplugPDBPane.txtPDBArchiveLoc.extendedHelpText", "\u8F38\u5165\u300CPDB \u5B58\u6A94\u300D\u7684\u8DEF\u5F91\u548C\u540D\u7A31. PDB \u5B58\u6A94\u662F\u4E00\u500B\u58D3\u7E2E\u7684 tar \u6A94\u6848, \u5176\u4E2D\u5305\u542B\u62D4\u9664 PDB \u4F5C\u696D\u6240\u7522\u751F\u7684 PDB \u8CC7\u6599\u6A94\u548C PDB XML \u63CF\u8FF0\u8CC7\u6599\u6A94\u6848."
    }
  };

}
