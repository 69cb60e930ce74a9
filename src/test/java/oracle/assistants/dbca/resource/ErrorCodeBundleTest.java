package oracle.assistants.dbca.resource;

import static org.junit.Assert.assertTrue;

import java.util.Locale;
import java.util.ResourceBundle;

import oracle.assistants.dbca.util.resource.DBCAUtilErrorCode;
import oracle.install.commons.util.ResourceKey;
import oracle.install.commons.util.exception.annotation.ErrorCodeCategory;

import org.junit.Test;

/**
 * Every error code must find its message in the bundle that its category names, in English and in
 * a translation, or the error is shown without text.
 */
public class ErrorCodeBundleTest
{
    @Test
    public void everyErrorCodeHasItsMessage()
    {
        for (Class<? extends Enum<?>> codes : java.util.List.of(DBCAErrorCode.class, DBCAUtilErrorCode.class))
        {
            String bundleName = codes.getAnnotation(ErrorCodeCategory.class).resourceBundle();
            for (Locale locale : new Locale[] {Locale.ROOT, Locale.GERMAN})
            {
                ResourceBundle bundle = ResourceBundle.getBundle(bundleName, locale);
                for (Enum<?> code : codes.getEnumConstants())
                {
                    assertTrue(code + " in " + locale, bundle.containsKey(ResourceKey.value(code)));
                }
            }
        }
    }
}
