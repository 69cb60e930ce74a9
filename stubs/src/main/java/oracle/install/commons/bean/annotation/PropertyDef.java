/* Stand-in for the outside installer framework: the annotation that names a bean property. */
package oracle.install.commons.bean.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the getter of a bean property that bean stores read and write, and gives the property's
 * name in the store. The matching setter is the one named like the getter with "set" in place of
 * "get" or "is".
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface PropertyDef
{
    /** The property's name in a bean store. */
    String value();
}
