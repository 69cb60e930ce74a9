/*
 * Works out database memory sizing. It reads the host's physical memory once (or a Linux
 * container's limit), splits a total budget into SGA, PGA and individual pool sizes, and sums such
 * splits back into totals. A second group of checks decides whether automatic memory management
 * fits: the OS must be on a supported list, RAM must be within a limit, and on Linux /dev/shm must
 * exist with room on the local host or on each cluster node. Static helpers copy memory init
 * parameters from a database's parameter list or an InitParamCollection into MemoryParameters, the
 * nested holder the sizing methods pass around. Instance methods share only the cached physical
 * memory size of the lazily created singleton, while the word-size-dependent minimums are fixed
 * once when the class loads.
 */
package oracle.assistants.dbca.util;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.bean.Size;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.enums.DBType;
import oracle.assistants.common.bean.enums.MemoryMgmtType;
import oracle.assistants.common.bean.enums.SizeUnitType;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.InitParamDetails;
import oracle.assistants.common.util.AssistantConstants;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.install.InstallException;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.ContainerException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.OsUtilsBase;

/**
 * Callers normally go through getInstance. The constructor is protected, so a subclass can still
 * create its own instance, which has its own memory cache.
 */
public class MemoryManagementHelper {

	/**
	 * Fallback PGA that getTotalMemory adds when no positive PGA size is set.
	 */
	public static final Size MIN_PGA = new Size(16, SizeUnitType.MB);

	/**
	 * Not final: these three minimums are assigned in the static block below according to whether
	 * the OS is 64-bit.
	 */
	public static Size MIN_SGA;
	public static Size MIN_MEMORY_TARGET;
	public static Size MIN_MEMORY_TARGET_RAC;

	public static final Size MIN_BUFFER_CACHE = new Size(16, SizeUnitType.MB);
	/**
	 * Floor for the shared pool chosen by getDefaultValuesForMemoryComponents; a smaller
	 * quarter-share is raised to this value.
	 */
	public static final Size MIN_SHARED_POOL = new Size(80, SizeUnitType.MB);
	public static final Size MIN_SEED_SHARED_POOL = new Size(40, SizeUnitType.MB);
	/**
	 * The seed java pool is used when bSeed is true; otherwise MIN_JAVA_POOL is used. Either is
	 * allocated only when bJVM is set.
	 */
	public static final Size MIN_SEED_JAVA_POOL = new Size(20, SizeUnitType.MB);
	public static final Size MIN_JAVA_POOL = new Size(48, SizeUnitType.MB);
	public static final Size PROCESS_SIZE = new Size(40, SizeUnitType.MB);

	public static final int DEFAULT_MEMORY_PERCENTAGE = 40;
	public static final String SHMDEV_PATH = "/dev/shm";
	public static final Size MIN_SEED_MEMORY_TARGET = new Size(250, SizeUnitType.MB);
	public static final Size MIN_SHARED_POOL_VALIDATION = new Size(384, SizeUnitType.MB);
	public static final Size MIN_SHARED_POOL_VALIDATION_PER_PROCESS = new Size(320, SizeUnitType.KB);
	public static final Size MIN_SHARED_POOL_VALIDATION_PER_CPU_COUNT = new Size(2, SizeUnitType.MB);

	public static final Size MIN_SHARED_POOL_VALIDATION_PER_PDB = new Size(15, SizeUnitType.MB);
	public static final Size MIN_SGA_VALIDATION_PER_PDB = new Size(24, SizeUnitType.MB);

	/**
	 * Created on the first getInstance call and reused afterwards, so the physical memory cache in
	 * totalPhysicalMemory is shared by all callers.
	 */
	private static MemoryManagementHelper instance;
	private static Logger logger = Logger.getLogger(MemoryManagementHelper.class.getName());

	/**
	 * Cached result of getTotalPhysicalMemory. It stays null until that method first runs, and it
	 * is never refreshed after that.
	 */
	private Size totalPhysicalMemory;

	static {
		// Runs once at class load, so every read of MIN_SGA or MIN_MEMORY_TARGET sees values that
		// match the running JVM's word size.
		if (OsUtilsBase.is64Bit()) {
			logger.log(Level.INFO, "setting memory minimums for 64 bit");
			MIN_SGA = new Size(210, SizeUnitType.MB);
			MIN_MEMORY_TARGET = new Size(390, SizeUnitType.MB);
			MIN_MEMORY_TARGET_RAC = new Size(490, SizeUnitType.MB);
		} else {
			logger.log(Level.INFO, "setting memory minimums for 32 bit");
			MIN_SGA = new Size(160, SizeUnitType.MB);
			MIN_MEMORY_TARGET = new Size(300, SizeUnitType.MB);
			MIN_MEMORY_TARGET_RAC = new Size(375, SizeUnitType.MB);
		}
	}

	/**
	 * Returns the same object on every call after the first. Any state it builds up therefore
	 * lasts for the life of the class.
	 */
	public static MemoryManagementHelper getInstance() {
		if (instance == null) {
			instance = new MemoryManagementHelper();
		}
		return instance;
	}

	protected MemoryManagementHelper() {
	}

	/**
	 * Picks the RAC or single-instance AMM floor. On 64-bit that is 490 MB or 390 MB.
	 */
	public static Size getMinMemoryTarget(boolean isRAC) {
		if (isRAC) {
			return MIN_MEMORY_TARGET_RAC;
		} else {
			return MIN_MEMORY_TARGET;
		}
	}

	/**
	 * Get the Total Physical Memory. If the DBCA is running inside Linux Container,
	 * then return memory allocated to the Container
	 *
	 * @return Total physical memory of the Host OR Memory Allocated to the
	 *         Container
	 */
	public Size getTotalPhysicalMemory() {

		// Memory is measured only on the first call; later calls return the cached Size even if
		// the host or container limit changes.
		if (null == totalPhysicalMemory) {
			Size memSize = null;
			long totalMemory;

			// Container detection is tried only off Windows. On Windows the OS-reported total is
			// always used.
			if (!OsUtilsBase.isWindows()) {
				ClusterwareInfo clusterwareInfo = new ClusterwareInfo();
				boolean isLinuxContainer = false;

				// If detection throws, isLinuxContainer stays false, so the host total is read
				// below instead of the container limit.
				try {
					isLinuxContainer = clusterwareInfo.isLinuxContainer();
					logger.log(Level.INFO, "isLinuxContainer: " + isLinuxContainer);
				} catch (InstallException | ContainerException e) {
					logger.log(Level.WARNING, "Exception occured while detecting Linux Container environment",
							e.getMessage());
				}

				try {
					if (isLinuxContainer) {
						logger.log(Level.INFO, "Getting memory assigned to Linux Container");
						totalMemory = clusterwareInfo.getContainerMemory();
						logger.log(Level.INFO, "Memory assigned to Linux Container: " + totalMemory);
					} else {
						logger.log(Level.INFO, "Getting total physical memory of this host");
						totalMemory = OsUtilsBase.getOsUtils().getTotalPhysicalMemory();
					}
				} catch (InstallException | ContainerException e) {
					logger.log(Level.WARNING,
							"Exception occured while getting memory assigned to Linux Container, returning total physical memory of the host",
							e.getMessage());
					totalMemory = OsUtilsBase.getOsUtils().getTotalPhysicalMemory();
				}
				// The raw figure is divided by 1024 and labeled MB, so it is taken to be in
				// kilobytes. For example, 16777216 gives 16384 MB.
				memSize = new Size(totalMemory / 1024, SizeUnitType.MB);
			} else {
				logger.log(Level.INFO, "Getting total physical memory of this host");
				totalMemory = OsUtilsBase.getOsUtils().getTotalPhysicalMemory();
				memSize = new Size(totalMemory / 1024, SizeUnitType.MB);
			}
			totalPhysicalMemory = memSize;
		}
		return totalPhysicalMemory;
	}

	/**
	 * Adds the SGA total from getTotalSGA to the PGA, using the 16 MB MIN_PGA when the PGA is null
	 * or not positive. For example, a 1500 MB SGA with no PGA gives 1516 MB.
	 */
	public static Size getTotalMemory(MemoryParameters memoryParams) {

		long total = 0;
		total += getTotalSGA(memoryParams).getValueInMB();

		if (memoryParams.getPgaSize() != null && memoryParams.getPgaSize().getValue() > 0) {
			total += memoryParams.getPgaSize().getValueInMB();
		} else {
			// MIN_PGA is already in MB, so its raw value of 16 can be added directly to the MB
			// total.
			total += MIN_PGA.getValue();
		}
		Size totalSize = new Size(total, SizeUnitType.MB);

		return totalSize;
	}

	/**
	 * If an SGA size is set, it alone is the total and any component sizes are ignored. A zero or
	 * negative SGA then gives 0 MB rather than falling through to the component sum.
	 */
	public static Size getTotalSGA(MemoryParameters memoryParams) {
		long total = 0;

		if (memoryParams.getSgaSize() != null) {
			if (memoryParams.getSgaSize().getValue() > 0) {
				total += memoryParams.getSgaSize().getValueInMB();
			}

			Size totalSize = new Size(total, SizeUnitType.MB);
			return totalSize;
		}

		// With no SGA size, the total is the sum of shared pool, buffer cache, large pool and java
		// pool. Null or non-positive components add nothing.
		if (memoryParams.getSharedPoolSize() != null && memoryParams.getSharedPoolSize().getValue() > 0) {
			total += memoryParams.getSharedPoolSize().getValueInMB();
		}
		if (memoryParams.getBufferCacheSize() != null && memoryParams.getBufferCacheSize().getValue() > 0) {
			total += memoryParams.getBufferCacheSize().getValueInMB();
		}

		if (memoryParams.getLargePoolSize() != null && memoryParams.getLargePoolSize().getValue() > 0) {
			total += memoryParams.getLargePoolSize().getValueInMB();
		}

		if (memoryParams.getJavaPoolSize() != null && memoryParams.getJavaPoolSize().getValue() > 0) {
			total += memoryParams.getJavaPoolSize().getValueInMB();
		}

		Size totalSize = new Size(total, SizeUnitType.MB);
		return totalSize;
	}

	/**
	 * method to get the default SGA size as a share of the total allocated
	 * memory, depending on the database type
	 *
	 * @param type
	 *            : DBType
	 * @param totalAllocatedMemory
	 *            : Size
	 * @return : Size
	 */
	public Size getDefaultSGAMemory(DBType type, Size totalAllocatedMemory) {
		// The arithmetic stays in the input's unit and uses integer division. For 1000 MB, OLTP
		// gives 800, MULTIPURPOSE gives 750 and DATA_WAREHOUSING gives 600. A 3 GB input for OLTP
		// gives 2 GB, because 240/100 truncates.
		if (type != null) {
			switch (type) {
			case OLTP:
				return new Size(totalAllocatedMemory.getValue() * 80 / 100, totalAllocatedMemory.getUnit());
			case MULTIPURPOSE:
				return new Size(totalAllocatedMemory.getValue() * 75 / 100, totalAllocatedMemory.getUnit());
			case DATA_WAREHOUSING:
				return new Size(totalAllocatedMemory.getValue() * 60 / 100, totalAllocatedMemory.getUnit());
			}
		}
		// A null type, or any type not listed above, gets the 75% share.
		return new Size(totalAllocatedMemory.getValue() * 75 / 100, totalAllocatedMemory.getUnit());
	}

	/**
	 * Splits the budget into SGA and PGA, then carves the SGA into pools. The java pool and large
	 * pool are taken first, the shared pool gets a quarter of what remains (at least 80 MB), and
	 * the buffer cache gets the rest. For example, 2000 MB MULTIPURPOSE with JVM, non-seed and MTS
	 * gives SGA 1500 and PGA 500; then java 48, large 150, shared 1302/4=325, and buffer cache
	 * 977.
	 */
	public MemoryParameters getDefaultValuesForMemoryComponents(Size totalAllocatedMemory, DBType dbType,
			boolean bMTS, boolean bSeed, boolean bJVM) {
		MemoryParameters memoryParams = new MemoryParameters();
		Size sgaSize = getDefaultSGAMemory(dbType, totalAllocatedMemory);
		memoryParams.setSgaSize(sgaSize);
		// The PGA is whatever the SGA share leaves, so SGA and PGA always add up to the input
		// total in MB.
		memoryParams.setPgaSize(
				new Size(totalAllocatedMemory.getValueInMB() - sgaSize.getValueInMB(), SizeUnitType.MB));

		long remainningSGA = sgaSize.getValueInMB();
		if (bJVM) {
			Size javaPool = null;
			if (bSeed) {
				javaPool = new Size(MemoryManagementHelper.MIN_SEED_JAVA_POOL.getValue(), MemoryManagementHelper.MIN_SEED_JAVA_POOL.getUnit());
			} else {
				javaPool = new Size(MemoryManagementHelper.MIN_JAVA_POOL.getValue(), MemoryManagementHelper.MIN_JAVA_POOL.getUnit());
			}
			memoryParams.setJavaPoolSize(javaPool);
			remainningSGA -= javaPool.getValueInMB();
		}
		if (bMTS) {
			// The large pool is a tenth of the SGA, computed in the SGA's own unit, and is then
			// subtracted in MB.
			Size largePool = new Size(sgaSize.getValue() / 10, sgaSize.getUnit());
			memoryParams.setLargePoolSize(largePool);
			remainningSGA -= largePool.getValueInMB();
		}
		// When the quarter is under the floor, 80 MB is used instead. For example, with a 200 MB
		// SGA and a 48 MB java pool, 152/4=38 is raised to 80, which leaves 72 MB for the buffer
		// cache.
		Size sharedPool = new Size(remainningSGA / 4, SizeUnitType.MB);
		if (sharedPool.getValueInMB() < MIN_SHARED_POOL.getValueInMB()) {
			sharedPool = new Size(MemoryManagementHelper.MIN_SHARED_POOL.getValue(),
					MemoryManagementHelper.MIN_SHARED_POOL.getUnit());
		}
		memoryParams.setSharedPoolSize(sharedPool);
		remainningSGA -= sharedPool.getValueInMB();

		// The buffer cache absorbs the remainder, so the pools it is set alongside add up to the
		// SGA size.
		Size bufferCache = new Size(remainningSGA, SizeUnitType.MB);
		memoryParams.setBufferCacheSize(bufferCache);

		return memoryParams;
	}

	/*
	 * Method to retrieve the free shm space on the given node
	 *
	 * @param node : node to check
	 *
	 * @return the free space in /dev/shm, or null if not on Linux or no node is given
	 */
	public Size getAvailableShmSpace(String node) {
		// Returns null off Linux, and also on Linux when node is null. When a node is given, the
		// free space reported for /dev/shm on that node is returned in KB.
		Size freeShmSpace = null;
		boolean isLinux = false;
		boolean isDevShmFeasible = true;

		if (OsUtilsBase.isLinux()) {
			isLinux = true;
		}
		if (isLinux) {
			String[] volumes = OsUtilsBase.getOsUtils().getVolumeList();
			// Verify that volumes[] contains /dev/shm, and check the memory.
			for (int i = 0; i < volumes.length; i++) {
				String vol = volumes[i];

				// Strips one trailing slash so that "/dev/shm/" matches SHMDEV_PATH. The root "/"
				// has length 1 and is left as it is.
				if (vol.length() > 1 && vol.endsWith("/")) {
					vol = vol.substring(0, vol.length() - 1); // To handle "/"
				}
				logger.log(Level.INFO, "Volume: " + vol);

				if (SHMDEV_PATH.equals(vol)) {
					isDevShmFeasible = true;
					break;
				}
			}
			logger.info(SHMDEV_PATH + "not found on node: " + node);

			if (isDevShmFeasible && null != node) {
				ClusterCmd cmd = new ClusterCmd();
				long space = 0;
				try {
					// If the cluster query throws, space stays 0, so the caller gets a 0 KB Size
					// rather than null.
					space = cmd.getFreeSpace(node, SHMDEV_PATH);
				} catch (final ClusterException e) {
					logger.log(Level.INFO,
							"Exception occurred while check for free space on shmdev path. node: " + node + e);
				}
				freeShmSpace = new Size(space, SizeUnitType.KB);
			}
			return freeShmSpace;
		} else {
			return freeShmSpace;
		}
	}

	/**
	 * Method to verify if the operation system supports the AutoMemoryManagement
	 * (AMM).
	 *
	 * @return true if Linux, AIX, Solaris, HPUX, Windows. False otherwise.
	 */
	public boolean isOSSupportedForAMM() {
		// Pure OS check. Memory and /dev/shm are checked separately by the other AMM methods.
		return (OsUtilsBase.isLinux() || OsUtilsBase.isAIX() || OsUtilsBase.isHPUX() || OsUtilsBase.isSolaris()
				|| OsUtilsBase.isWindows());
	}

	/**
	 * Method to verify if the System's physical Memory (RAM) is within the limit
	 * for AMM.
	 *
	 * @return true if the system has equal to or less than
	 *         AssistantConstants.AMM_PHYSICAL_MEMORY_LIMIT.
	 */
	public boolean isAMMFeasibleWithSystemMemory() {
		// Defaults to feasible, so a null physical memory size does not block AMM.
		boolean isAMMFeasibleWithSystemMemory = true;

		Size totalPhysicalMemory = getTotalPhysicalMemory();
		if (null != totalPhysicalMemory) {

			// Compared in GB against the configured limit. A host exactly at the limit still
			// passes.
			isAMMFeasibleWithSystemMemory = totalPhysicalMemory.getValueInGB() <= AssistantConstants.AMM_PHYSICAL_MEMORY_LIMIT
					.getValueInGB();
		}
		return isAMMFeasibleWithSystemMemory;
	}

	/**
	 * Method to validate whether SHM Volume is present on the system
	 *
	 * @return true if the system has /dev/shm
	 */
	public boolean isSHMVolumeExistent() {
		// Always false off Linux or when the volume list is null. On Linux it is true only if some
		// listed volume, after the trailing slash is stripped, equals /dev/shm.
		boolean isDevSHMVolumeFound = false;
		if (OsUtilsBase.isLinux()) {
			String[] volumes = OsUtilsBase.getOsUtils().getVolumeList();
			if (volumes != null) {
				for (int i = 0; i < volumes.length; i++) {
					String vol = volumes[i];
					if (vol.length() > 1 && vol.endsWith("/")) {
						vol = vol.substring(0, vol.length() - 1);
					}
					logger.log(Level.INFO, "Volume: " + vol);
					if (SHMDEV_PATH.equals(vol)) {
						isDevSHMVolumeFound = true;
						break;
					}
				}
			}
		}
		return isDevSHMVolumeFound;
	}

	/**
	 * Method to verify if the system has enough free space for memory allocation
	 * (SHM) in /dev/shm.
	 *
	 * @return true if the system has enough free space.
	 */
	public boolean isEnoughFreeSpaceInSHMVolume(boolean isRAC, String node, Size totalMemToAllocate) {

		// Returns false when /dev/shm is missing, including on any non-Linux OS, and also when a
		// remote query fails. A null totalMemToAllocate skips the size comparison, so an existing
		// volume then passes.
		boolean enoughFreeSpaceInSHMVolume = true;

		if (isSHMVolumeExistent()) {
			long shmDevSizeMB = 0;
			// The remote path is used only for RAC with a non-empty node name. Every other case
			// measures /dev/shm on the local machine.
			if (isRAC && null != node && !node.isEmpty()) {
				ClusterCmd cmd = new ClusterCmd();
				try {
					long space = cmd.getFreeSpace(node, SHMDEV_PATH);
					// The remote figure is in KB, so it is compared with the request in KB. For
					// example, 500000 KB free fails a 1 GB request of 1048576 KB.
					if (null != totalMemToAllocate && space < totalMemToAllocate.getValueInKB()) {
						enoughFreeSpaceInSHMVolume = false;
					}
					logger.log(Level.INFO,
							"Node " + node + " " + SHMDEV_PATH + " Free Space in KBytes " + space);
				} catch (final ClusterException e) {
					logger.log(Level.INFO,
							"Exception occurred while check for free space on shmdev path. node: " + node);
					enoughFreeSpaceInSHMVolume = false;
				}
			} else {
				// Local free space is converted from KB to whole MB, dropping the remainder,
				// before it is compared with the request in MB.
				shmDevSizeMB = OsUtilsBase.getOsUtils().getFreeDiskSpaceInKB(SHMDEV_PATH) / 1024;
				logger.log(Level.INFO, SHMDEV_PATH + " size in MB: " + shmDevSizeMB);
				if (null != totalMemToAllocate && shmDevSizeMB < totalMemToAllocate.getValueInMB()) {
					logger.log(Level.INFO, "Not enough free space in " + SHMDEV_PATH + ". Required space:"
							+ totalMemToAllocate.getValueInMB() + " MB. found is:" + shmDevSizeMB + " MB");
					enoughFreeSpaceInSHMVolume = false;
				}
			}
		} else {
			enoughFreeSpaceInSHMVolume = false;
		}
		return enoughFreeSpaceInSHMVolume;
	}

	/**
	 * Method to verify the Auto Memory Management Feasibility: the OS must support
	 * AMM, the physical memory must be within the limit and, on Linux, /dev/shm
	 * must exist with enough free space on every node.
	 *
	 * @return true if the all the necessary condition are met
	 */
	public boolean isAutomaticMemoryManagementFeasible(boolean isRAC, List<String> nodes, Size totalMemToAllocate) {
		// The checks run in order and the first failure ends the check: OS support, then the
		// physical memory limit, then on Linux the /dev/shm presence and free space. On a
		// supported non-Linux OS, the result is the memory-limit check alone.
		boolean isDevShmFeasible = true;

		if (!isOSSupportedForAMM()) {
			return false;
		}

		isDevShmFeasible = isAMMFeasibleWithSystemMemory();

		if (OsUtilsBase.isLinux() && isDevShmFeasible) {
			// Verify that volumes[] contains /dev/shm, and check the memory.
			isDevShmFeasible = isSHMVolumeExistent();
			Trace.out("/dev/shm Feasible: " + isDevShmFeasible);

			Trace.out("Checking for /dev/shm free space.");
			if (isDevShmFeasible) {
				// For RAC with a node list, every node must have room, and the loop stops at the
				// first that does not. RAC with a null node list falls to the local check below,
				// since a null node selects the local path.
				if (isRAC && null != nodes) {
					for (String nodeName : nodes) {
						if (!isEnoughFreeSpaceInSHMVolume(isRAC, nodeName, totalMemToAllocate)) {
							logger.log(Level.INFO, "Node: " + nodeName
									+ "does not contain enough free space to allocate "
									+ totalMemToAllocate.getValueInMB() + " MB.");
							isDevShmFeasible = false;
							break;
						}
					}
				} else { // Non-RAC

					if (!isEnoughFreeSpaceInSHMVolume(isRAC, null, totalMemToAllocate)) {
						isDevShmFeasible = false;
						logger.log(Level.INFO, "System: does not contain enough free space to allocate " + totalMemToAllocate.getValueInMB() + " MB.");
					}
				}
			} // SHM isFeasible

		} // isLinux
		return isDevShmFeasible;
	}

	/**
	 * Gets the memory parameters from the respective DB DBInfo object
	 *
	 * @param dbInfo
	 * @return
	 * @throws AssistantException
	 */
	public static MemoryParameters getMemoryParametersFromExistingDB(DBInfo dbInfo) throws AssistantException {

		// Values are read as raw byte counts, and names are matched case-insensitively.
		// Long.parseLong throws NumberFormatException on a non-numeric value. If a name repeats,
		// the last entry wins, and parameters that are absent stay null in the result.
		MemoryParameters memParameters = new MemoryParameters();

		// Get the InitParamDetails of primary DB
		List<InitParamDetails> listOfPrimaryDBDetails = dbInfo.getInitParams();

		for (InitParamDetails initParam : listOfPrimaryDBDetails) {
			if (initParam != null && initParam.getName().equalsIgnoreCase("pga_aggregate_target")) {
				Size pgaSize = new Size(Long.parseLong(initParam.getValue()), SizeUnitType.BYTES);
				memParameters.setPgaSize(pgaSize);
			}
			if (initParam != null && initParam.getName().equalsIgnoreCase("sga_target")) {
				Size sgaSize = new Size(Long.parseLong(initParam.getValue()), SizeUnitType.BYTES);
				memParameters.setSgaSize(sgaSize);
			}
			if (initParam != null && initParam.getName().equalsIgnoreCase("java_pool_size")) {
				Size javaPoolSize = new Size(Long.parseLong(initParam.getValue()), SizeUnitType.BYTES);
				memParameters.setJavaPoolSize(javaPoolSize);
			}
			if (initParam != null && initParam.getName().equalsIgnoreCase("db_cache_size")) {
				Size bufferCacheSize = new Size(Long.parseLong(initParam.getValue()), SizeUnitType.BYTES);
				memParameters.setBufferCacheSize(bufferCacheSize);
			}
			if (initParam != null && initParam.getName().equalsIgnoreCase("shared_pool_size")) {
				Size sharedPoolSize = new Size(Long.parseLong(initParam.getValue()), SizeUnitType.BYTES);
				memParameters.setSharedPoolSize(sharedPoolSize);
			}
		}

		return memParameters;
	}

	/**
	 * Gets the memory related initialization parameters from initParamCollection
	 * whose value should be modified as per the specified memoryMgmtType.
	 *
	 * @param initParamCollection
	 * @param memoryMgmtType
	 * @return
	 */
	public static List<InitParamSettings> getMemoryParameters(InitParamCollection initParamCollection,
			EnumSet<MemoryMgmtType> memoryMgmtType) {
		// A LinkedHashSet keeps insertion order and drops the second pga_aggregate_target when
		// both ASMM and MSMM are requested.
		Set<InitParamSettings> memoryInitParams = new LinkedHashSet<>();

		// A null collection or an empty type set returns an empty list. AMM adds only
		// memory_target.
		if (initParamCollection != null && !memoryMgmtType.isEmpty()) {
			if (memoryMgmtType.contains(MemoryMgmtType.ASMM)) {
				// Get the ASMM specific memory parameters
				InitParamSettings sgaSettings = initParamCollection.getInitParam("sga_target");
				if (sgaSettings != null) {
					memoryInitParams.add(sgaSettings);
				}
				InitParamSettings pgaSettings = initParamCollection.getInitParam("pga_aggregate_target");
				if (pgaSettings != null) {
					memoryInitParams.add(pgaSettings);
				}
			}
			if (memoryMgmtType.contains(MemoryMgmtType.MSMM)) {
				InitParamSettings pgaSettings = initParamCollection.getInitParam("pga_aggregate_target");
				if (pgaSettings != null) {
					memoryInitParams.add(pgaSettings);
				}
				InitParamSettings sharedPoolSettings = initParamCollection.getInitParam("shared_pool_size");
				if (sharedPoolSettings != null) {
					memoryInitParams.add(sharedPoolSettings);
				}
				InitParamSettings bufferCacheSettings = initParamCollection.getInitParam("db_cache_size");
				if (bufferCacheSettings != null) {
					memoryInitParams.add(bufferCacheSettings);
				}
				InitParamSettings javaPoolSettings = initParamCollection.getInitParam("java_pool_size");
				if (javaPoolSettings != null) {
					memoryInitParams.add(javaPoolSettings);
				}
				InitParamSettings largePoolSettings = initParamCollection.getInitParam("large_pool_size");
				if (largePoolSettings != null) {
					memoryInitParams.add(largePoolSettings);
				}
			}
			if (memoryMgmtType.contains(MemoryMgmtType.AMM)) {
				InitParamSettings memoryTargetSettings = initParamCollection.getInitParam("memory_target");
				if (memoryTargetSettings != null) {
					memoryInitParams.add(memoryTargetSettings);
				}
			}
		}
		// A new list is returned on each call, so callers may change it without affecting the set.
		return new ArrayList<>(memoryInitParams);
	}

	/**
	 * Get the memory parameters from the specified initParamCollection corresponding to
	 * specified memory management type from the specified initParamCollection
	 *
	 * @param initParamCollection
	 * @param memoryMgmtType
	 * @return
	 */
	public static MemoryParameters getMemoryParameters(InitParamCollection initParamCollection,
			MemoryMgmtType memoryMgmtType) {
		// Only ASMM and MSMM fill anything in; AMM or null returns a holder with all sizes null.
		// Each value is parsed as a long in the unit that InitParamSettings carries.
		MemoryParameters memoryParameters = new MemoryParameters();

		if (memoryMgmtType == MemoryMgmtType.ASMM) {
			// Get the ASMM specific memory parameters
			InitParamSettings sgaSettings = initParamCollection.getInitParam("sga_target");
			if (sgaSettings != null) {
				Size sgaSize = new Size(Long.parseLong(sgaSettings.getValue()), sgaSettings.getUnit());
				memoryParameters.setSgaSize(sgaSize);
			}
			InitParamSettings pgaSettings = initParamCollection.getInitParam("pga_aggregate_target");
			if (pgaSettings != null) {
				Size pgaSize = new Size(Long.parseLong(pgaSettings.getValue()), pgaSettings.getUnit());
				memoryParameters.setPgaSize(pgaSize);
			}
		}
		if (memoryMgmtType == MemoryMgmtType.MSMM) {
			InitParamSettings pgaSettings = initParamCollection.getInitParam("pga_aggregate_target");
			if (pgaSettings != null) {
				Size pgaSize = new Size(Long.parseLong(pgaSettings.getValue()), pgaSettings.getUnit());
				memoryParameters.setPgaSize(pgaSize);
			}
			InitParamSettings sharedPoolSettings = initParamCollection.getInitParam("shared_pool_size");
			if (sharedPoolSettings != null) {
				Size sharedPoolSize = new Size(Long.parseLong(sharedPoolSettings.getValue()),
						sharedPoolSettings.getUnit());
				memoryParameters.setSharedPoolSize(sharedPoolSize);
			}
			InitParamSettings bufferCacheSettings = initParamCollection.getInitParam("db_cache_size");
			if (bufferCacheSettings != null) {
				Size bufferCacheSize = new Size(Long.parseLong(bufferCacheSettings.getValue()),
						bufferCacheSettings.getUnit());
				memoryParameters.setBufferCacheSize(bufferCacheSize);
			}
			InitParamSettings javaPoolSettings = initParamCollection.getInitParam("java_pool_size");
			if (javaPoolSettings != null) {
				Size javaPoolSize = new Size(Long.parseLong(javaPoolSettings.getValue()), javaPoolSettings.getUnit());
				memoryParameters.setJavaPoolSize(javaPoolSize);
			}
			InitParamSettings largePoolSettings = initParamCollection.getInitParam("large_pool_size");
			if (largePoolSettings != null) {
				Size largePoolSize = new Size(Long.parseLong(largePoolSettings.getValue()), largePoolSettings.getUnit());
				memoryParameters.setLargePoolSize(largePoolSize);
			}
		}
		return memoryParameters;
	}

	/**
	 * Checks whether any SGA components is included in the specified initParamCollection.
	 *
	 * @param initParamCollection
	 * @return
	 */
	public static boolean isAnySGAComponentSpecified(InitParamCollection initParamCollection) {
		// Only the include flag matters here: a listed pool counts even with a zero value.
		// isValueSpecifiedForAnySGAComponent is the stricter check.
		boolean sgaCompSpecified = false;
		if (initParamCollection != null) {
			InitParamSettings initParamSettings = initParamCollection.getInitParam("shared_pool_size");
			if (initParamSettings != null && initParamSettings.isInclude()) {
				sgaCompSpecified = true;
			}

			initParamSettings = initParamCollection.getInitParam("db_cache_size");
			if (initParamSettings != null && initParamSettings.isInclude()) {
				sgaCompSpecified = true;
			}

			initParamSettings = initParamCollection.getInitParam("java_pool_size");
			if (initParamSettings != null && initParamSettings.isInclude()) {
				sgaCompSpecified = true;
			}

			initParamSettings = initParamCollection.getInitParam("large_pool_size");
			if (initParamSettings != null && initParamSettings.isInclude()) {
				sgaCompSpecified = true;
			}
		}
		return sgaCompSpecified;
	}

	/**
	 * Checks whether the specified initParamCollection contains any of the SGA
	 * component parameters (shared_pool_size, db_cache_size, java_pool_size,
	 * large_pool_size) with a non-zero value specified.
	 *
	 * @param initParamCollection
	 * @return
	 */
	public static boolean isValueSpecifiedForAnySGAComponent(InitParamCollection initParamCollection) {

		// Returns true at the first of the four pools with an included, size-typed, non-zero
		// value, checking them in the order written below.
		if (initParamCollection != null) {
			InitParamSettings initParamSettings = initParamCollection.getInitParam("shared_pool_size");
			if (isNonZeroValueSpecified(initParamSettings)) {
				return true;
			}

			initParamSettings = initParamCollection.getInitParam("db_cache_size");
			if (isNonZeroValueSpecified(initParamSettings)) {
				return true;
			}

			initParamSettings = initParamCollection.getInitParam("java_pool_size");
			if (isNonZeroValueSpecified(initParamSettings)) {
				return true;
			}

			initParamSettings = initParamCollection.getInitParam("large_pool_size");
			if (isNonZeroValueSpecified(initParamSettings)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Checks whether the specified initParamSettings represents a size parameter
	 * with a non-zero value specified or not.
	 *
	 * @param initParamSettings
	 * @return
	 */
	public static boolean isNonZeroValueSpecified(InitParamSettings initParamSettings) {
		// A parameter must be included and flagged as a size before its value is parsed. A
		// non-numeric value makes Long.parseLong throw NumberFormatException.
		if (initParamSettings != null && initParamSettings.isInclude() && initParamSettings.isSizeParam()) {
			Size memorySize = new Size(Long.parseLong(initParamSettings.getValue()),
					initParamSettings.getUnit());
			// Compared in KB, so any value that converts to at least 1 KB counts as non-zero.
			if (memorySize != null && memorySize.getValueInKB() > 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Contains the memory parameters and their values
	 */
	public static class MemoryParameters {

		/**
		 * All sizes start as null, meaning not set. getTotalSGA and getTotalMemory treat null and
		 * non-positive values as absent, and a non-null sgaSize overrides the pool fields when
		 * totals are computed.
		 */
		private Size sgaSize;
		private Size pgaSize;
		private Size sharedPoolSize;
		private Size bufferCacheSize;
		private Size javaPoolSize;
		private Size largePoolSize;

		/**
		 * @return the sgaSize
		 */
		public Size getSgaSize() {
			return sgaSize;
		}

		/**
		 * @param sgaSize
		 *            the sgaSize to set
		 */
		public void setSgaSize(Size sgaSize) {
			this.sgaSize = sgaSize;
		}

		/**
		 * @return the pgaSize
		 */
		public Size getPgaSize() {
			return pgaSize;
		}

		/**
		 * @param pgaSize
		 *            the pgaSize to set
		 */
		public void setPgaSize(Size pgaSize) {
			this.pgaSize = pgaSize;
		}

		/**
		 * @return the sharedPoolSize
		 */
		public Size getSharedPoolSize() {
			return sharedPoolSize;
		}

		/**
		 * @param sharedPoolSize
		 *            the sharedPoolSize to set
		 */
		public void setSharedPoolSize(Size sharedPoolSize) {
			this.sharedPoolSize = sharedPoolSize;
		}

		/**
		 * @return the bufferCacheSize
		 */
		public Size getBufferCacheSize() {
			return bufferCacheSize;
		}

		/**
		 * @param bufferCacheSize
		 *            the bufferCacheSize to set
		 */
		public void setBufferCacheSize(Size bufferCacheSize) {
			this.bufferCacheSize = bufferCacheSize;
		}

		/**
		 * @return the javaPoolSize
		 */
		public Size getJavaPoolSize() {
			return javaPoolSize;
		}

		/**
		 * @param javaPoolSize
		 *            the javaPoolSize to set
		 */
		public void setJavaPoolSize(Size javaPoolSize) {
			this.javaPoolSize = javaPoolSize;
		}

		/**
		 * @return the largePoolSize
		 */
		public Size getLargePoolSize() {
			return largePoolSize;
		}

		/**
		 * @param largePoolSize
		 *            the largePoolSize to set
		 */
		public void setLargePoolSize(Size largePoolSize) {
			this.largePoolSize = largePoolSize;
		}

	}

}
