/*
 * Static checks that compare database memory settings (memory target, SGA, shared pool, PGA, java
 * pool, buffer cache) with minimums from MemoryManagementHelper and with host limits queried
 * through CVUHelper. Most checks return their findings as StatusMessages warnings rather than
 * throwing, so callers can merge them. validateForASMM, validateForAMM and validateForMSMM combine
 * the single checks for each memory management mode and add up their messages.
 * validateForAMMFeasibility instead reports failure by throwing AssistantException; validateForAMM
 * turns that into one message and stops there. Apart from the logger, the methods share no state
 * and can be called in any order.
 */
package oracle.assistants.dbca.validator.extsupport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.Size;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.exception.CVUException;
import oracle.assistants.common.bean.enums.SizeUnitType;
import oracle.assistants.common.lib.CVUHelper;
import oracle.assistants.common.lib.MachineInfo;
import oracle.assistants.common.util.AssistantConstants;
import oracle.assistants.common.util.PreferenceHelper;
import oracle.assistants.common.util.StringUtils;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.resource.StringResourceBundle;
import oracle.assistants.dbca.util.MemoryManagementHelper;
import oracle.install.commons.base.util.PlatformInfo;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.OsUtilsBase;

/**
 *
 * This class provides methods for validation of memory parameters and
 * memory size against kernel parameters and machine configuration.
 */
public class MemoryMgmtCheck {

    private static Logger logger = Logger.getLogger(MemoryMgmtCheck.class.getName());

    /**
     * Validate java pool memory for AMM/ASMM
     * @param javaPoolSize
     * @param isClone
     * @param isJavaServerSelected
     * @return
     */
    public static StatusMessages<ValidationStatusMessage> validateJavaPoolSize(Size javaPoolSize, boolean isClone,
            boolean isJavaServerSelected) {

        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<>();
        // check only if a value is provided for java pool
        if (isJavaServerSelected && javaPoolSize != null) {
            // The required minimum depends on whether the database is created from a seed (clone),
            // which uses the seed java pool minimum, or from scratch.
            long javaPoolReqd = 0L;
            if (isClone) {
                javaPoolReqd = MemoryManagementHelper.MIN_SEED_JAVA_POOL.getValueInMB();
            } else {
                javaPoolReqd = MemoryManagementHelper.MIN_JAVA_POOL.getValueInMB();
            }

            long javaPoolProvided = javaPoolSize.getValueInMB();
            // A zero or negative size counts as not set and never warns. Only a positive value
            // below the minimum does: if the minimum were 64 MB, 32 MB would warn but 0 MB would
            // not.
            if (javaPoolProvided > 0L && javaPoolProvided < javaPoolReqd) {
                messages.add(new ValidationStatusMessage(DBCAErrorCode.MIN_JAVA_POOL_NOT_PROVIDED_WARN,
                        new Object[] { javaPoolReqd, SizeUnitType.MB.toString() }));
            }
        }

        return messages;
    }

    /**
     * Validate memory target for AMM
     * @param memoryTarget
     * @param isClone
     * @param isRAC
     * @return
     */
    public static StatusMessages<ValidationStatusMessage> validateMemoryTarget(long memoryTarget, boolean isClone, boolean isRAC) {
        logger.info("MEMORY_TARGET: " + memoryTarget);
        // memoryTarget is compared with minimums read through getValueInMB, so the caller's number
        // is treated as megabytes.
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<>();

        // check against default value and the prefill value
        if (memoryTarget > 0L) {
            // A clone uses the fixed seed minimum; otherwise getMinMemoryTarget picks the minimum
            // from the RAC flag.
            Size MIN_MEMORY_TARGET;
            if (isClone) {
                MIN_MEMORY_TARGET = MemoryManagementHelper.MIN_SEED_MEMORY_TARGET;
            } else {
                MIN_MEMORY_TARGET = MemoryManagementHelper.getMinMemoryTarget(isRAC);
            }
            // Unlike the other checks, the message gets one argument that joins the number and the
            // unit into a single string.
            if (memoryTarget < MIN_MEMORY_TARGET.getValueInMB()) {
                messages.add(new ValidationStatusMessage(DBCAErrorCode.MIN_MEMORY_REQUIRED_NOT_AVAILABLE_WARN, 
                        new Object[] { MIN_MEMORY_TARGET.getValueInMB() + SizeUnitType.MB.toString() }));
            }
        }

        return messages;
    }

    /**
     * This method validates the given shared pool size using processes and cpu count parameters. These
     * parameters are used in formula to compute min. value of shared pool.
     *
     * The number of pluggable databases to be created is also taken into account.
     *
     * @param pdbCount
     * @param cpuCount
     * @param processes
     * @param isRAC
     * @param sharedPoolSize
     * @param allottedSGASize
     * @param isClone
     * @return
     * @throws ValidationException
     */
    public static StatusMessages<ValidationStatusMessage> validateSharedPoolSize(int pdbCount, int cpuCount, 
            boolean isRAC, int processes, Size sharedPoolSize, Size allottedSGASize, boolean isClone) throws ValidationException {
        // The base minimum, in bytes, is a fixed amount plus a per-process amount times processes
        // plus a per-CPU amount times cpuCount. For 300 processes and 4 CPUs, the per-process size
        // is added 300 times and the per-CPU size 4 times.
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<>();

        // check shared pool
        long minSharedPool = MemoryManagementHelper.MIN_SHARED_POOL_VALIDATION.getValueInBYTES() + 
                             MemoryManagementHelper.MIN_SHARED_POOL_VALIDATION_PER_PROCESS.getValueInBYTES() * processes + 
                            MemoryManagementHelper.MIN_SHARED_POOL_VALIDATION_PER_CPU_COUNT.getValueInBYTES() * cpuCount;
        
        // An explicit shared pool size is checked directly. Only when none is given does the SGA
        // branch run, and that branch adds the per-PDB SGA amount instead of the per-PDB shared
        // pool amount.
        if (sharedPoolSize != null) {
            logger.info("process count : " + processes);

            // Validate shared pool parameter is within range
            long sharedPoolSizeValue = sharedPoolSize.getValueInMB();
            // A zero or negative shared pool counts as not set, and neither of the two checks
            // below runs.
            if (sharedPoolSizeValue > 0) { // shared pool has valid value
                // Every pluggable database raises the computed floor; with pdbCount 0 the floor
                // stays at the process and CPU based value.
                minSharedPool = minSharedPool + (MemoryManagementHelper.MIN_SHARED_POOL_VALIDATION_PER_PDB.getValueInBYTES() * pdbCount);
                // The byte total is converted to MB, so the comparison below works at MB
                // precision.
                Size minSharedPoolSize = new Size(minSharedPool, SizeUnitType.BYTES);
                if (minSharedPoolSize != null) {
                    long minSharedPoolSizeInMB = minSharedPoolSize.getValueInMB();
                    if (sharedPoolSizeValue < minSharedPoolSizeInMB) {
                        logger.info("Min shared pool req : " + minSharedPoolSizeInMB);
                        logger.info("shared pool " + sharedPoolSizeValue + " is less than " + minSharedPoolSizeInMB);
                        messages.add(new ValidationStatusMessage(DBCAErrorCode.NOT_ENOUGH_SHARED_POOL_WARN,
                                new Object[]{minSharedPoolSizeInMB, SizeUnitType.MB.toString()}));
                    }
                }
                // check against default value and the prefill value
                Size MIN_SHARED_POOL;
                // This second, independent floor does not depend on processes, CPUs or PDBs. Both
                // warnings can be added for the same value.
                if (isClone) {
                    MIN_SHARED_POOL = MemoryManagementHelper.MIN_SEED_SHARED_POOL;
                } else {
                    MIN_SHARED_POOL = MemoryManagementHelper.MIN_SHARED_POOL;
                }
                if (sharedPoolSizeValue < MIN_SHARED_POOL.getValueInMB()) {
                    logger.info("Min Shared pool size required: " + MIN_SHARED_POOL.getValueInMB());
                    messages.add(new ValidationStatusMessage(DBCAErrorCode.MIN_SHARED_POOL_NOT_PROVIDED_WARN, 
                            new Object[] { MIN_SHARED_POOL.getValueInMB(), SizeUnitType.MB.toString() }));
                }
            }
        } else if (allottedSGASize != null) {// check if there's enough memory for allocation
            // Here the whole allotted SGA stands in for the shared pool, so the SGA must be at
            // least the computed minimum.
            long allottedSGA = allottedSGASize.getValueInMB();

            // add additional memory required based on pdb count
            minSharedPool = minSharedPool + (MemoryManagementHelper.MIN_SGA_VALIDATION_PER_PDB.getValueInBYTES() * pdbCount);
            Size minSharedPoolSize = new Size(minSharedPool, SizeUnitType.BYTES);
            if (minSharedPoolSize != null) {
                long minSharedPoolSizeInMB = minSharedPoolSize.getValueInMB();

                // If the SGA is smaller than the minimum, it issues the same
                // NOT_ENOUGH_SHARED_POOL_WARN message used in the explicit shared pool branch.
                if (allottedSGA < minSharedPoolSizeInMB) { // available memory is not enough for allocation
                    logger.info("Min Shared pool memory req : " + minSharedPoolSizeInMB);
                    messages.add(new ValidationStatusMessage(DBCAErrorCode.NOT_ENOUGH_SHARED_POOL_WARN,
                            new Object[]{minSharedPoolSizeInMB, SizeUnitType.MB.toString()}));
                }
            }
        }


        return messages;
    }

    /**
     *
     * @param allottedSGA
     * @param nodes
     * @return
     * @throws ValidationException
     */
    public static StatusMessages<ValidationStatusMessage> validateSGA(final Size allottedSGA, List<String> nodes) throws ValidationException {
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<>();

        // A null SGA produces no messages at all, including no MIN_SGA warning.
        if (allottedSGA != null) {
            long sgaValue = allottedSGA.getValueInMB();

            // check shmmax only if current OS is neither Windows nor AIX
            if (!(PlatformInfo.getInstance().isWindows() || PlatformInfo.getInstance().isAIX())) {
                // get kernel parameter "shmmax"
                String shmmax_param = "shmmax";
                // Solaris uses a resource control name instead of the shmmax kernel parameter.
                if (PlatformInfo.getInstance().isSolaris()) {
                    shmmax_param = "project.max-shm-memory";

                }
                try {
                    // A false result adds a warning and skips the /dev/shm availability check.
                    // That check runs only when the kernel limit is large enough.
                    boolean returnStatus = CVUHelper.getInstance().checkKernelParam(shmmax_param, allottedSGA);
                    if (!returnStatus) {
                        messages.add(new ValidationStatusMessage(DBCAErrorCode.NOT_ENOUGH_SGA_WARN, new Object[0]));
                    } else {// Kernel parameter shmmax is validated as enough.
                        // With no nodes given, the check falls back to the local host. Only the
                        // local variable is reassigned, so the caller's list is left unchanged.
                        if (nodes == null || nodes.size() == 0) {
                            nodes = new ArrayList<>(1);
                            nodes.add(MachineInfo.getInstance().getLocalHostName());

                        }
                        // Validate /dev/shm/ volume available memory for
                        // the node list or host name passed
                        messages.addAll(validateAvailableSharedMemory(allottedSGA, nodes));

                    }

                } catch (CVUException e) {
                    // A CVU failure becomes a message instead of aborting validation, and the
                    // MIN_SGA check below still runs.
                    messages.add(new ValidationStatusMessage(e));
                }
            }

            // Validate allotted SGA is within range
            // check against default value
            if (sgaValue < MemoryManagementHelper.MIN_SGA.getValueInMB()) {
                // This floor applies on every platform, including Windows and AIX where the kernel
                // parameter check is skipped.
                messages.add(new ValidationStatusMessage(DBCAErrorCode.MIN_SGA_REQUIRED_NOT_AVAILABLE_WARN, 
                        new Object[] { MemoryManagementHelper.MIN_SGA.getValueInMB(), SizeUnitType.MB.toString() }));
            }
        }

        return messages;
    }

    /**
     * This method clubs several available memory checks in one method call. One
     *  could pass a single node name or more to the method.
     * @param allotted
     * @param nodes
     * @return
     * @throws ValidationException
     */
    public static StatusMessages<ValidationStatusMessage> validateAvailableMemory(long allotted, String... nodes) throws ValidationException {
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<>();
        HashMap<String, String> failedNodes = new HashMap<>();
        try {
            // More than one node uses the per-node CVU check. Zero or one node calls
            // checkAvailableMemory with the amount only, so a single node name passed here is not
            // used.
            if (nodes != null && nodes.length > 1) {
                failedNodes = CVUHelper.getInstance().checkAvailableMemoryInNodes(allotted, nodes);
            } else {
                failedNodes = CVUHelper.getInstance().checkAvailableMemory(allotted);
            }

            // The result maps each node that lacks memory to its available memory text; an empty
            // or null map means no warning.
            if (failedNodes != null && !failedNodes.isEmpty()) {
                StringBuffer failedNodesString = new StringBuffer();
                Resource resourceBundle = Application.getInstance().getResource(StringResourceBundle.class.getName());
                // Localized labels are looked up with literal defaults, so a missing resource key
                // still produces readable text.
                String nodeStr = resourceBundle.getString("NODE", "Node*", new Object[]{});
                String avlMemoryStr = resourceBundle.getString("AVAILABLE_MEMORY", "Available memory*",
                        new Object[]{});
                // Each failing node adds one line such as "Node:n1<tabs>Available memory:512".
                // Lines follow HashMap iteration order, not the order of the given nodes.
                for (String node : failedNodes.keySet()) {
                    String availableMemory = failedNodes.get(node);
                    failedNodesString.append(nodeStr + ":" + node + "\t\t" + avlMemoryStr + ":" + availableMemory);
                    failedNodesString.append(System.lineSeparator());

                }

                // allotted is reported with the MB unit, so callers are expected to pass
                // megabytes.
                messages.add(new ValidationStatusMessage(DBCAErrorCode.NOT_ENOUGH_MEMORY_AVAILABLE_WARN, new Object[]{allotted,
                        SizeUnitType.MB.toString(), failedNodesString.toString()}));
            }
        } catch (CVUException e) {
            // A CVU failure is reported as a message carrying the exception, instead of
            // propagating.
            messages.add(new ValidationStatusMessage(e));
        }

        return messages;
    }

    /**
     * Validate buffer cache size for ASMM
     * @param bufferCacheSize
     * @return
     */
    public static StatusMessages<ValidationStatusMessage> validateBufferCacheSize(Size bufferCacheSize) {
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<>();
        if (bufferCacheSize != null) {
            long bufferCacheReqd = MemoryManagementHelper.MIN_BUFFER_CACHE.getValueInMB();
            long bufferCacheProvided = bufferCacheSize.getValueInMB();
            // A zero or negative size counts as not set. Only a positive value below
            // MIN_BUFFER_CACHE warns.
            if (bufferCacheProvided > 0L && bufferCacheProvided < bufferCacheReqd) {
                messages.add(new ValidationStatusMessage(DBCAErrorCode.MIN_BUFFER_CACHE_NOT_PROVIDED_WARN, 
                        new Object[] { bufferCacheProvided, SizeUnitType.MB.toString() }));
            }
        }       
        return messages;
    }

    /**
     * Validate PGA Aggregate size for ASMM
     * @param pgaSize
     * @return
     */
    public static StatusMessages<ValidationStatusMessage> validatePGASize(Size pgaSize) {
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<>();
        if (pgaSize != null) {
            long minPGAReqd = MemoryManagementHelper.MIN_PGA.getValueInMB();
            long pgaProvided = pgaSize.getValueInMB();
            // As with the buffer cache, only a positive PGA below MIN_PGA warns; zero means not
            // set.
            if (pgaProvided > 0L && pgaProvided < minPGAReqd) {
                messages.add(new ValidationStatusMessage(DBCAErrorCode.MIN_PGA_NOT_PROVIDED_WARN,
                        new Object[]{minPGAReqd, SizeUnitType.MB.toString()}));
            }
        }
        return messages;
    }


    /**
     * Validate memory parameters for ASMM
     * @param memParams
     * @param isRAC
     * @param processes
     * @param cpuCount
     * @param isClone
     * @return
     * @throws ValidationException
     */
    public static StatusMessages<ValidationStatusMessage> validateForASMM(MemoryManagementHelper.MemoryParameters memParams, boolean isRAC, 
            int processes, int pdbCount, int cpuCount, boolean isClone, List<String> nodes)
            throws ValidationException {

        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<>();

        // A null parameter set yields an empty result.
        if (memParams != null) {
            Size sgaSize = memParams.getSgaSize();
            Size pgaSize = memParams.getPgaSize();
            Size sharedPoolSize = memParams.getSharedPoolSize();

            // Messages come in the order SGA, shared pool, PGA. The shared pool check receives the
            // SGA too, but uses it only when no shared pool size is set.
            messages.addAll(validateSGA(sgaSize, nodes));
            messages.addAll(validateSharedPoolSize(pdbCount, cpuCount, isRAC, processes, sharedPoolSize, sgaSize, isClone));
            messages.addAll(validatePGASize(pgaSize));
        }

        return messages;

    }

    /**
     * Validate memory parameters for AMM
     * @param memoryTargetSize
     * @param isRAC
     * @param processes
     * @param cpuCount
     * @param isClone
     * @return
     * @throws ValidationException
     */
    public static StatusMessages<ValidationStatusMessage> validateForAMM(Size memoryTargetSize, boolean isRAC, int processes, int pdbCount, 
            int cpuCount, boolean isClone, List<String> nodeList) throws ValidationException {

        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<>();

        if (memoryTargetSize != null) {
            // The raw value is used without unit conversion. Later calls treat it as MB, both in
            // validateMemoryTarget and when building the assumed SGA size.
            long memoryTarget = memoryTargetSize.getValue();
            messages.addAll(validateMemoryTarget(memoryTarget, isClone, isRAC));

            try {
                // Boolean.valueOf returns true only for the text "true" (any case). A missing or
                // other value leaves the feasibility check enabled.
                boolean skipAMMFeasibilityCheck = Boolean.valueOf(PreferenceHelper.getProperty("oracle.assistant.dbca.skipAMMFeasibilityCheck"));
                if (!skipAMMFeasibilityCheck) {
                    validateForAMMFeasibility(memoryTargetSize, isRAC, nodeList);
                }
            } catch (AssistantException e) {
                // When the feasibility check fails, the error code and its arguments, if any,
                // become one message. The method then returns at once, skipping the SGA and shared
                // pool checks.
                Object[] messageArgs = null;
                if ((e.getErrorInfo() != null)) {
                    messageArgs = e.getErrorInfo().getMessageArgs();
                }
                messages.add(new ValidationStatusMessage(e.getErrorCode(), messageArgs));
                return messages;
            }

            // throw validation warnings
            Size assumedSGASize = new Size(memoryTarget, SizeUnitType.MB);
            messages.addAll(validateSGA(assumedSGASize, nodeList));
            // Passing null as the shared pool size forces validateSharedPoolSize into its SGA
            // branch.
            messages.addAll(validateSharedPoolSize(pdbCount, cpuCount, isRAC, processes, null, assumedSGASize, isClone));

        }

        return messages;
    }


    /**
     * Checks if AMM environment requirements are fulfilled
     * @param memoryTargetSize
     * @param isRAC
     * @throws AssistantException
     */
    public static void validateForAMMFeasibility(Size memoryTargetSize, boolean isRAC, List<String> nodeList) throws AssistantException {
        // Check if kernel AMM supported on current OS
        MemoryManagementHelper memoryMGMTHelper = MemoryManagementHelper.getInstance();
        // Checks run from cheapest to most specific: OS support, physical memory limit, then, on
        // Linux only, the /dev/shm volume and its free space. The first failing check throws.
        if (!memoryMGMTHelper.isOSSupportedForAMM()) {
            throw new AssistantException(DBCAErrorCode.AMM_NOT_FEASIBLE_UNSUPPORTED_OS_ERR, new Object[0]);
        }

        // Feasible : Check if physical memory is within the AMM limit
        if (!memoryMGMTHelper.isAMMFeasibleWithSystemMemory()) {
            // Physical memory is reported in GB next to the AMM limit. It stays 0 when the total
            // cannot be read.
            Size totalPhysicalMemory = memoryMGMTHelper.getTotalPhysicalMemory();
            long physicalMemoryGB = 0L;
            if (totalPhysicalMemory != null) {
                physicalMemoryGB = totalPhysicalMemory.getValueInGB();
            }

            throw new AssistantException(DBCAErrorCode.AMM_NOT_FEASIBLE_WITH_PHYSICAL_MEMORY_GREATER_THAN_LIMIT_ERR,
                    new Object[] { AssistantConstants.AMM_PHYSICAL_MEMORY_LIMIT.getValueInGB(), physicalMemoryGB });
        }

        if (OsUtilsBase.isLinux()) {

            // /dev/shm must exist before its free space is checked.
            if (!memoryMGMTHelper.isSHMVolumeExistent()) {
                throw new AssistantException(DBCAErrorCode.AMM_NOT_FEASIBLE_NO_DEV_SHM_VOLUME_ERR,
                        new Object[] { "/dev/shm" });
            }

            // Check for enough free space on /dev/shm
            Trace.out("Checking for /dev/shm free space.");
            // With RAC and a node list, every node is checked and all failures are collected, so
            // one error names every node that is short. Otherwise the check runs with a null node
            // name, even for RAC without a list.
            if (isRAC && (nodeList != null)) {
                List<String> nodesFailedRequirement = new ArrayList<>();
                for (String nodeName : nodeList) {
                    if (!memoryMGMTHelper.isEnoughFreeSpaceInSHMVolume(isRAC, nodeName, memoryTargetSize)) {
                        nodesFailedRequirement.add(nodeName);
                        logger.log(Level.INFO, "Node: " + nodeName + "does not contain enough free space to allocate "
                                + memoryTargetSize.getValueInMB() + " MB.");
                    }
                }

                if (!nodesFailedRequirement.isEmpty()) {
                    // Failing nodes are joined into one comma-separated argument for the error
                    // message.
                    String nodesCommaSeparated = StringUtils.getCommaSeparatedString(nodesFailedRequirement.toArray());
                    throw new AssistantException(DBCAErrorCode.AMM_NOT_FEASIBLE_NOT_ENOUGH_VOLUME_SPACE_NODES_ERR,
                            new Object[]{"/dev/shm", memoryTargetSize.getValueInMB(),
                                    nodesCommaSeparated});
                }
            } else {
                // This non-RAC path, and the RAC path without a node list, does one check with no
                // node name.
                if (!memoryMGMTHelper.isEnoughFreeSpaceInSHMVolume(isRAC, null, memoryTargetSize)) {
                    logger.log(Level.INFO, "System: does not contain enough free space to allocate "
                            + memoryTargetSize.getValueInMB() + " MB.");
                    throw new AssistantException(DBCAErrorCode.AMM_NOT_FEASIBLE_NOT_ENOUGH_VOLUME_SPACE_ERR,
                            new Object[] { "/dev/shm", memoryTargetSize.getValueInMB() });
                }
            }

        }

    }

    /**
     * Validate memory parameters for MSMM (Specify memory manually)
     * @param memParams
     * @param isRAC
     * @param processes
     * @param cpuCount
     * @return
     * @throws ValidationException
     */
    public static StatusMessages<ValidationStatusMessage> validateForMSMM(MemoryManagementHelper.MemoryParameters memParams, boolean isRAC,
            int processes, int pdbCount, int cpuCount, boolean jServerSelected,
            List<String> nodes) throws ValidationException {
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<>();

        // memParams must not be null here, unlike validateForASMM. A null value fails on this
        // dereference.
        Size sharedPoolSize = memParams.getSharedPoolSize();
        // The SGA used here is the total computed from the individual components, not a single SGA
        // setting.
        Size sgaSize = MemoryManagementHelper.getTotalSGA(memParams);
        Size pgaSize = memParams.getPgaSize();
        
        messages.addAll(validateSGA(sgaSize, nodes));
        // The PDB count is fixed at 0 and the clone flag at true. The shared pool floor therefore
        // leaves out per-PDB amounts and uses the seed minimum.
        messages.addAll(validateSharedPoolSize(0, cpuCount, isRAC, processes, sharedPoolSize, sgaSize, true));
        messages.addAll(validatePGASize(pgaSize));

        //validate java pool size
        Size javaPoolSize = memParams.getJavaPoolSize();
        // The java pool is checked against the seed minimum, and only when the Java server option
        // is selected.
        messages.addAll(validateJavaPoolSize(javaPoolSize, true, jServerSelected));

        // Validate buffer cache
        Size bufferCacheSize = memParams.getBufferCacheSize();
        messages.addAll(validateBufferCacheSize(bufferCacheSize));

        return messages;
    }


    /**
     * Checks for available shared memory for the nodes passed.
     *
     * @param requiredSharedMemory
     * @param nodes
     * @return
     */
    public static StatusMessages<ValidationStatusMessage> validateAvailableSharedMemory(Size requiredSharedMemory,
            List<String> nodes) {
        // Missing or low shared memory only ever produces warnings; no exception leaves this
        // method.
        StatusMessages<ValidationStatusMessage> msgs = new StatusMessages<>();
        try {
            StringBuffer nodeFSHMString = new StringBuffer();
            HashMap<String, Size> nodesSHM;
            // A null or empty node list makes no CVU call and returns no messages.
            if (nodes != null && nodes.size() > 0) {
                nodesSHM = CVUHelper.getInstance().getAvailableSharedMemory(nodes);
                if (nodesSHM != null && nodesSHM.size() > 0) {
                    for (String node : nodesSHM.keySet()) {
                        if (requiredSharedMemory.getValueInMB() > nodesSHM.get(node).getValueInMB()) {
                            nodeFSHMString.append(node + "\t" + requiredSharedMemory.getValueInMB() + "\t" + nodesSHM.get(node).getValueInMB());
                            nodeFSHMString.append(System.lineSeparator());
                        }
                    }
	    		/*
	    		 *   Extra check on the CVU API result:
	    		 *   validate if data is returned for all nodes or not.
	    		 */
                    if (nodes.size() != nodesSHM.keySet().size()) {
                        // Nodes missing from the CVU result are only logged and do not produce a
                        // warning.
                        logger.log(Level.SEVERE, "Node results are not avaiable for some of the nodes ");
                        List<String> originalNodes = new ArrayList<String>(nodes);
                        originalNodes.removeAll(nodesSHM.keySet());
                        logger.log(Level.SEVERE, "CVU Shared memory API has no results for nodes " + originalNodes.toString());
                    }
                } else {
                    // An empty or null CVU result means the check could not run, which gives a
                    // warning instead of a failure.
                    logger.log(Level.WARNING, "Failed to get avaiable shared memory in nodes. ");
                    String nodesString = nodes.toString();
                    // List.toString returns "[a, b]"; removing the first and last characters
                    // leaves "a, b".
                    nodesString = nodesString.substring(1, nodesString.length() - 1);
                    // Failed to validate , Issue warning and proceed
                    msgs.add(new ValidationStatusMessage(DBCAErrorCode.FAILED_CHECK_AVL_SHARED_MEMORY_WARN, new Object[]{nodesString}));

                }


            }

            // All short nodes are reported together in one warning.
            if (nodeFSHMString != null && nodeFSHMString.length() > 0) {
                logger.log(Level.INFO, "Insufficient node and actual value: " + nodeFSHMString.toString());
                msgs.add(new ValidationStatusMessage(DBCAErrorCode.NOT_ENOUGH_AVL_SHARED_MEMORY_WARN,
                        new Object[] { nodeFSHMString.toString(), SizeUnitType.MB.toString() }));
            }
        } catch (CVUException e) {
            logger.log(Level.WARNING, "Failed to get avaiable shared memory in nodes. " + e.getMessage());
            // A CVU exception gives the same "could not check" warning, with an empty node string
            // when no nodes were given.
            String nodesString = "";
            if (nodes != null && nodes.size() > 0) {
                nodesString = nodes.toString();
                nodesString = nodesString.substring(1, nodesString.length() - 1);
            }
            msgs.add(new ValidationStatusMessage(DBCAErrorCode.FAILED_CHECK_AVL_SHARED_MEMORY_WARN, new Object[]{nodesString}));
        }


        return msgs;

    }
}
