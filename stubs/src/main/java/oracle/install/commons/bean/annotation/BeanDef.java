/* Stand-in for the outside installer framework: the annotation that names a settings bean. */
package oracle.install.commons.bean.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names a settings bean class. Bean stores write the bean under this name and find it there
 * again when they read it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface BeanDef
{
    /** The bean's name in a bean store. */
    String value();
}
