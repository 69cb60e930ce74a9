/*
 * Stand-in for the outside shared assistant library: this enum replaces its enum of the
 * kinds of storage for database files: file system or ASM.
 */
package oracle.assistants.common.bean.enums;

/**
 * The kinds of storage for database files: file system or ASM.
 */
public enum StorageType
{
    FS,
    ASM;
}
