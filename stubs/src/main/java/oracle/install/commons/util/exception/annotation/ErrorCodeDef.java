/*
 * Stand-in for the outside installer framework: this annotation replaces its error definition.
 */
package oracle.install.commons.util.exception.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import oracle.install.commons.util.exception.Severity;

/**
 * Gives one error code constant its id (without the category type) and its severity.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ErrorCodeDef
{
    String id();

    Severity severity();
}
