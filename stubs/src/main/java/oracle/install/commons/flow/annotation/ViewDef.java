/* Stand-in for the outside installer framework: the id of a wizard page. */
package oracle.install.commons.flow.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names a {@link oracle.install.commons.flow.View}; the wizard uses the id as the page's name
 * and, when the flow configuration gives no title, as its title.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ViewDef
{
    String id();
}
