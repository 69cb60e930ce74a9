/* Stand-in for the outside shared assistant library: the enum of the memory management types: automatic, automatic shared memory, manual. */
package oracle.assistants.common.bean.enums;

/**
 * The memory management types: automatic, automatic shared memory, manual.
 */
public enum MemoryMgmtType
{
    AMM,
    ASMM,
    MSMM;
}
