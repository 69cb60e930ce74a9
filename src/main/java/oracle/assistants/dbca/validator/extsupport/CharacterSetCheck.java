package oracle.assistants.dbca.validator.extsupport;

import java.util.List;

import oracle.assistants.common.lib.LocaleInfo;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StringUtils;

/**
 * Utility class to perform character set related validations.
 */
public class CharacterSetCheck {

  /**
   * Validates the database character set and national character set.<br />
   * The following validations are performed.<br />
   * <ul>
   * <li>Database character set should not be {@code null} or empty.</li> 
   * <li>National character set should not be {@code null} or empty.</li>
   * <li>Database character set should be part of the list of valid values.</li> 
   * <li>National character set should be part of the list of valid values.</li>
   * <li>Database character set should be compatible with Database character set in the template.</li>
   * </ul> 
   * 
   * @param charSet Name of the selected database character set
   * @param nationalCharSet Name of the selected national character set
   * @param charSetInTemplate Name of the database character set in the template
   * @throws ValidationException Throws the appropriate exception when a validation fails
   */
  public static void validateCharacterSet(String charSet, String nationalCharSet,
      String charSetInTemplate) throws ValidationException {
    
    // Get the resource holding the labels
    Resource lblResource = Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE);
    
    // Get the label for database character set.
    String charSetLabel =
        lblResource.getString("DB_CHARACTER_SET", "Database Character Set",
            new Object[] {});
    
    // Throw exception when character set is null or empty
    if (charSet == null || charSet.isEmpty()) {
      // The label is looked up before the check so the message names the field the user left
      // blank; the national set is not examined when this throws.
      throw new ValidationException(DBCAErrorCode.OPTION_NOT_SELECTED_ERR, new Object[] {
        charSetLabel });
    }
    
    // Get the label for national character set.
    String ncharSetLabel =
        lblResource.getString("NATIONAL_CHARACTER_SET", "National Character Set",
            new Object[] {});
    // Throw exception when national character set is null or empty
    if (nationalCharSet == null || nationalCharSet.isEmpty()) {
      // Reached only with a non-empty database character set, so at most one "not selected" error
      // is raised per call.
      throw new ValidationException(DBCAErrorCode.OPTION_NOT_SELECTED_ERR, new Object[] {
        ncharSetLabel });
    }
    
    // Both values come from the current locale, so the same name can pass on one locale and fail
    // on another.
    List<String> allowedCharSets = LocaleInfo.getInstance().getCharSet();
    String defaultCharSet = LocaleInfo.getInstance().getDefaultCharSet();
    
    /*
     * Throw exception when character set is anything other than AL32UTF8, is not equal to
     * the default value for the current locale and is not present in the list of valid values.
     */
    if (charSet != null && !charSet.equalsIgnoreCase("AL32UTF8") &&
        !charSet.equalsIgnoreCase(defaultCharSet) &&
        !StringUtils.containsIgnoreCase(allowedCharSets, charSet)) {
      // AL32UTF8 and the locale default are accepted even when absent from the allowed list; every
      // comparison ignores case.
      throw new ValidationException(DBCAErrorCode.INVALID_CHARACTER_SET_ERR,
          new Object[] { charSet });
    }
    
    /*
     * Throw exception when the national character set is not present in the list of valid values.
     */
    List<String> allowedNationalCharSets = LocaleInfo.getInstance().getNationalCharSet();
    // The null test always holds here because the earlier check already threw on null, so only
    // list membership decides.
    if (nationalCharSet != null &&
        !StringUtils.containsIgnoreCase(allowedNationalCharSets, nationalCharSet)) {
      throw new ValidationException(DBCAErrorCode.INVALID_NATIONAL_CHARACTER_SET_ERR,
          new Object[] { nationalCharSet });
    }
    
    // AL32UTF8 skips the template comparison, so choosing it never raises the
    // different-from-template warning, whatever the template holds.
    if (!charSet.equalsIgnoreCase("AL32UTF8")) {
      validateCharacterSetChangeFeasibility(charSet, charSetInTemplate);
    }
  }
  
  /**
   * Throws an exception when the character set is different from the one in template.
   * 
   * @param charSet Name of the selected character set
   * @param charSetInTemplate Name of the character set in the template.
   * @throws ValidationException Throws the appropriate exception while validating the character
   *           sets.
   */
  public static void validateCharacterSetChangeFeasibility(String charSet, String charSetInTemplate)
      throws ValidationException {
    /* Show warning if the selected character set is different from the character set
     * in the template.
     */
    if (charSetInTemplate != null && !charSetInTemplate.isEmpty() && charSet != null &&
        !charSet.isEmpty() && !charSetInTemplate.equalsIgnoreCase(charSet)) {
      
      // Raised as a warning code through the same exception type, so callers must tell it apart
      // from the hard errors above by its code.
      throw new ValidationException(DBCAErrorCode.DIFF_CHARSET_FROM_TEMPLATE_WARN, 
          new Object[] { charSet, charSetInTemplate });
    }
  }
}
