/*
 * Stand-in for the outside shared assistant library: this enum replaces its enum of the
 * units in which a size is given.
 */
package oracle.assistants.common.bean.enums;

/**
 * The units in which a size is given, from the smallest up; each is 1024 times the one before
 * (Size converts by this order).
 */
public enum SizeUnitType
{
    BYTES,
    KB,
    MB,
    GB,
    TB;
}
