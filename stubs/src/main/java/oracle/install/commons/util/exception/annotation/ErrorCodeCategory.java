/*
 * Stand-in for the outside installer framework: this annotation replaces its error category.
 */
package oracle.install.commons.util.exception.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an error code enum with its category: the type that prefixes each code's id, the bundle
 * that holds the texts, and the help and hint ids.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ErrorCodeCategory
{
    String type();

    String resourceBundle();

    String helpId() default "";

    String hintId() default "";
}
