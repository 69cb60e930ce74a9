/* Stand-in for the outside installer framework: how the wizard frames a page. */
package oracle.install.commons.flow.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * How the wizard frames a page: whether the panel under the page lists the page's validation
 * messages.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface UIPropertyDef
{
    boolean showValidationStatusPanel() default true;
}
