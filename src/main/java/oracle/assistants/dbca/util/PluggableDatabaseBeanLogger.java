/*
 * Flattens the pluggable database beans held in a Host's storage attributes into a single ordered
 * key–value map, for viewing their settings. initializeBeanMap builds a fresh map on each call and
 * replaces any earlier one; getBeanMap returns that map and setBeanMap swaps in another. Each PDB
 * adds its top-level attributes under keys suffixed with its 1-based position. After them come
 * nested blocks for its tempfiles, datafiles, transportable datafiles and metadata-file
 * tablespaces, each bracketed by NestedBeanName and EndNestedBean entries. A LinkedHashMap keeps
 * insertion order, so iterating the map reproduces this layout.
 */
package oracle.assistants.dbca.util;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.storage.CloneDataFileAttributes;
import oracle.sysman.assistants.util.storage.CloneTempfileAttributes;
import oracle.sysman.assistants.util.storage.PluggableDatabaseBean;
import oracle.sysman.assistants.util.storage.StorageTablespaceBean;

/**
 * The only state is one map field, so calling initializeBeanMap again discards what the previous
 * call built.
 */
public class PluggableDatabaseBeanLogger {

	/**
	 * Null until initializeBeanMap or setBeanMap runs, so getBeanMap returns null before then.
	 */
	private LinkedHashMap<String, Object> beanMap = null;

	/**
	 * type chooses the source by exact, case-sensitive match: "PDBBean" takes the single bean and
	 * "PDB Bean List" takes the bean list. Any other string leaves the new map empty, and a null
	 * type throws NullPointerException from equals.
	 */
	public void initializeBeanMap(Host host, String type) {
		ArrayList<PluggableDatabaseBean> pdbBeanList = null;
		beanMap = new LinkedHashMap<String, Object>();
		
		if (type.equals("PDBBean")) {
			pdbBeanList	= new ArrayList<PluggableDatabaseBean>();
			
			// Wraps the single bean in a one-element list so both cases share the loop below.
			pdbBeanList.add(host.getDBStorageAtributes().getPluggableDatabaseBean());
			// Put before any PDB entry, so it comes first when the map is iterated.
			beanMap.put("OldBeanName", "PluggableDatabaseBean Attribute");
		} else if (type.equals("PDB Bean List")) {
			// The list is used as returned. If it is null, the map ends up holding only the
			// OldBeanName entry.
			pdbBeanList = host.getDBStorageAtributes().getPdbBeanList();
			beanMap.put("OldBeanName", "PluggableDatabaseBean List");
		}
	 
		if (pdbBeanList != null) {
			// Suffix for top-level keys. The first PDB writes keys such as "DB ID#1" and the
			// second writes "DB ID#2".
			int pdbBeanCount = 1;
			
			for (PluggableDatabaseBean pluggableDatabaseBean : pdbBeanList) {
				String pdbName = pluggableDatabaseBean.getName();
				// The leading newline is part of the key string, so a lookup must include it. The
				// same holds for the first key of each nested block below.
				beanMap.put("\nPDB DB Name#" + pdbBeanCount, pdbName);
				beanMap.put("Tar File Location#" + pdbBeanCount, pluggableDatabaseBean.m_tarFileLocation);
				beanMap.put("Tar File Name#" + pdbBeanCount, pluggableDatabaseBean.m_tarFileName);
				beanMap.put("Metadata file location#" + pdbBeanCount, pluggableDatabaseBean.m_metaDataFileLocation);
				beanMap.put("Metadata filename#" + pdbBeanCount, pluggableDatabaseBean.m_metaDataFileName);
				beanMap.put("SYS User Name#" + pdbBeanCount, pluggableDatabaseBean.m_sysUserName);
				beanMap.put("DB ID#" + pdbBeanCount, pluggableDatabaseBean.getDBId());
				beanMap.put("Container ID#" + pdbBeanCount, pluggableDatabaseBean.getContainerId());
				beanMap.put("Create PDB with OMF#" + pdbBeanCount, pluggableDatabaseBean.useOMFLocation());
				beanMap.put("Create PDB with metadata file#" + pdbBeanCount, pluggableDatabaseBean.useMetaDataFile());
				beanMap.put("Data file on common location#" + pdbBeanCount, pluggableDatabaseBean.useCommonlocation());
				beanMap.put("Is ASM#" + pdbBeanCount, pluggableDatabaseBean.isASM());
				beanMap.put("Work area#" + pdbBeanCount, pluggableDatabaseBean.m_workArea);
				beanMap.put("Create User tablespace#" + pdbBeanCount, pluggableDatabaseBean.isUserTableSpaceNeeded());
				beanMap.put("Create as clone#" + pdbBeanCount, pluggableDatabaseBean.isCreateAsCloneSet());
				beanMap.put("PDB root location#" + pdbBeanCount, pluggableDatabaseBean.getPDBRootLocation());
				beanMap.put("Custom PDB location map#" + pdbBeanCount, pluggableDatabaseBean.getCustomPDBLocationMap());
				beanMap.put("Datafile copies map#" + pdbBeanCount, pluggableDatabaseBean.getDatafileCopiesMap());
				beanMap.put("PDB datafile folder#" + pdbBeanCount,	pluggableDatabaseBean.getPdbDatafileFolder());
				beanMap.put("Clone PDB XML location#" + pdbBeanCount, pluggableDatabaseBean.getClonePDBXmlLoc());
				beanMap.put("Is DV configured#" + pdbBeanCount, pluggableDatabaseBean.isDVConfigured());
				beanMap.put("Is OLS configured#" + pdbBeanCount, pluggableDatabaseBean.isOLSConfigured());
				beanMap.put("Wallet folder#" + pdbBeanCount, pluggableDatabaseBean.getWalletFolder());
				beanMap.put("Admin username#" + pdbBeanCount, pluggableDatabaseBean.getAdminUserName());
				beanMap.put("Create new admin user#" + pdbBeanCount, pluggableDatabaseBean.getAdminUserName());
				beanMap.put("Create PDB type#" + pdbBeanCount, pluggableDatabaseBean.getCreatePDBType());
				beanMap.put("Unplug PDB file type#" + pdbBeanCount, pluggableDatabaseBean.getPDBArchiveType());
				beanMap.put("PDB CN for OID#" + pdbBeanCount, pluggableDatabaseBean.getPdbCNForOID());
				beanMap.put("Is PDB registered with OID#" + pdbBeanCount, pluggableDatabaseBean.isPDBRegisteredWithOID());
				beanMap.put("DF with multiple block size#" + pdbBeanCount, pluggableDatabaseBean.isPDBDFWithDiffBS());
				
				// Nested keys use the PDB name plus a counter that runs on across the four lists,
				// so tempfile 1 and datafile 1 of PDB "P" write "Name#P1" and "Name#P2".
				int	count = 1;
				
				// Tempfiles take counts from 1 upward. Nested keys are built from the PDB name, so
				// two PDBs with the same name write the same keys. put then replaces the earlier
				// values but keeps their original position in the order.
				for (CloneTempfileAttributes	cloneTempfileAttributes : pluggableDatabaseBean.m_tempfiles) {
					beanMap.put("NestedBeanName#" + pdbName + count, "CloneTempfileAttribute PDB: " + pdbName);
					beanMap.put("\nName#" + pdbName + count, cloneTempfileAttributes.getName());
					beanMap.put("ID#" + pdbName + count, cloneTempfileAttributes.m_ID);
					beanMap.put("Filepath#" + pdbName + count, cloneTempfileAttributes.m_filepath);
					beanMap.put("Tablespace#" + pdbName + count, cloneTempfileAttributes.getTableSpace());
					beanMap.put("Size#" + pdbName + count, cloneTempfileAttributes.m_size);
					beanMap.put("Size Unit#" + pdbName + count,	cloneTempfileAttributes.getSizeUnit());
					beanMap.put("Tablespace Contents#" + pdbName + count, cloneTempfileAttributes.getTableSpaceContents());
					beanMap.put("Container ID#" + pdbName + count,	cloneTempfileAttributes.getConID());
					// Unlike the other keys, the EndNestedBean key has no '#' between the label
					// and the name.
					beanMap.put("EndNestedBean" + pdbName + count,	"CloneTempfileAttribute PDB: " + pdbName);
					count++;
				}
				
				// Datafiles continue the tempfile count. With two tempfiles and three datafiles,
				// the datafile blocks use counts 3, 4 and 5.
				for (CloneDataFileAttributes datafiles : pluggableDatabaseBean.getDatafiles()) {
					beanMap.put("NestedBeanName#" + pdbName + count, "CloneDataFileAttribute PDB: " + pdbName);
					beanMap.put("\nName#" + pdbName + count, datafiles.getName());
					beanMap.put("ID#" + pdbName + count, datafiles.m_ID);
					beanMap.put("Filepath#" + pdbName + count, datafiles.m_filepath);
					beanMap.put("Size#" + pdbName + count, datafiles.m_size);
					beanMap.put("Block Size#" + pdbName + count, datafiles.m_blocksize);
					beanMap.put("Size Unit#" + pdbName + count,	datafiles.getSizeUnit());
					beanMap.put("Tablespace#" + pdbName + count, datafiles.getTableSpace());
					beanMap.put("Tablespace Contents#" + pdbName + count, datafiles.m_tblSpaceContents);
					beanMap.put("Instance Name#" + pdbName + count, datafiles.getInstanceName());
					beanMap.put("Is Cloned#" + pdbName + count, datafiles.isCloned());
					beanMap.put("Auto Extend#" + pdbName + count, datafiles.m_autoextend);
					beanMap.put("Is Original#" + pdbName + count, datafiles.isOriginalFile());
					beanMap.put("New Name#" + pdbName + count, datafiles.getNewName());
					beanMap.put("Container ID#" + pdbName + count, datafiles.getConID());
					beanMap.put("EndNestedBean" + pdbName + count,	"CloneTempfileAttribute PDB: " + pdbName);
					count++;
				}
				
				// Transportable datafiles write the same key labels as ordinary datafiles. Only
				// the NestedBeanName value and the running count tell their blocks apart.
				for (CloneDataFileAttributes transportableDatafiles : pluggableDatabaseBean.m_transportableDatafiles) {
					beanMap.put("NestedBeanName#" + pdbName + count, "Transportable CloneDataFileAttribute PDB: " + pdbName);	
					beanMap.put("\nName#" + pdbName + count, transportableDatafiles.getName());
					beanMap.put("ID#" + pdbName + count, transportableDatafiles.m_ID);
					beanMap.put("Filepath#" + pdbName + count, transportableDatafiles.m_filepath);
					beanMap.put("Size#" + pdbName + count, transportableDatafiles.m_size);
					beanMap.put("Block Size#" + pdbName + count, transportableDatafiles.m_blocksize);
					beanMap.put("Size Unit#" + pdbName + count, transportableDatafiles.getSizeUnit());
					beanMap.put("Tablespace#" + pdbName + count, transportableDatafiles.getTableSpace());
					beanMap.put("Tablespace Contents#" + pdbName + count, transportableDatafiles.m_tblSpaceContents);
					beanMap.put("Instance Name#" + pdbName + count, transportableDatafiles.getInstanceName());
					beanMap.put("Is Cloned#" + pdbName + count, transportableDatafiles.isCloned());
					beanMap.put("Auto Extend#" + pdbName + count, transportableDatafiles.m_autoextend);
					beanMap.put("Is Original#" + pdbName + count, transportableDatafiles.isOriginalFile());
					beanMap.put("New Name#" + pdbName + count, transportableDatafiles.getNewName());
					beanMap.put("Container ID#" + pdbName + count, transportableDatafiles.getConID());
					beanMap.put("EndNestedBean" + pdbName + count, "CloneTempfileAttribute PDB: " + pdbName);
					count++;
				}
				
				// Tablespaces from the metadata file open each block with "\nTablespace Name#"
				// rather than "\nName#", and they write their own set of storage attributes.
				for (StorageTablespaceBean stb : pluggableDatabaseBean.getDataFileListFromMDFile()) {
					beanMap.put("NestedBeanName#" + pdbName + count, "MDFileStorageBean PDB: " + pdbName);
					beanMap.put("\nTablespace Name#" + pdbName + count, stb.getTablespaceName());
					beanMap.put("Type#" + pdbName + count, stb.getType());
					beanMap.put("Default Temp#" + pdbName + count, stb.isDefaultTemp());
					beanMap.put("Undo#" + pdbName + count, stb.isUndo());
					beanMap.put("Local#" + pdbName + count, stb.isLocal());
					beanMap.put("Block Size#" + pdbName + count, stb.getBlockSize());
					beanMap.put("Allocation#" + pdbName + count, stb.getAllocation());
					beanMap.put("Uni Allocation Size Unit#" + pdbName + count, stb.getUniAllocationSizeUnit());
					beanMap.put("Uni Allocation Size#" + pdbName + count, stb.getUniAllocationSize());
					beanMap.put("Init Size#" + pdbName + count,	stb.getInitSize());
					beanMap.put("Init Size Unit#" + pdbName + count, stb.getInitSizeUnit());
					beanMap.put("Increase Size#" + pdbName + count,	stb.getIncreaseSize());
					beanMap.put("Increase Size Unit#" + pdbName + count, stb.getIncreaseSizeUnit());
					beanMap.put("Increase Percent#" + pdbName + count, stb.getIncreasePercent());
					beanMap.put("Min Extends#" + pdbName + count, stb.getMinExtends());
					beanMap.put("Min Extends Size#" + pdbName + count, stb.getMinExtendsSize());
					beanMap.put("Min Extends Size Unit#" + pdbName + count,	stb.getMinExtendsSizeUnit());
					beanMap.put("Max Extends#" + pdbName + count, stb.getMaxSize());
					beanMap.put("Logging#" + pdbName + count, stb.isLogging());
					beanMap.put("Recoverable#" + pdbName + count, stb.isRecovverable());
					beanMap.put("Max Free Space#" + pdbName + count, stb.getMaxFreeSpace());
					beanMap.put("Big File#" + pdbName + count, stb.isBigfile());
					beanMap.put("Container ID#" + pdbName + count, stb.getContainerID());
					beanMap.put("Page Size#" + pdbName + count, stb.getPageSize());
					beanMap.put("Auto Resize#" + pdbName + count, stb.getAutoReSize());
					beanMap.put("Page Size Unit#" + pdbName + count, stb.getPageSizeUnit());
					beanMap.put("Segment Space Management#" + pdbName + count, stb.isAutomaticSegmentSpaceManagement());
					beanMap.put("Existing#" + pdbName + count, stb.isExisting());
					beanMap.put("Is Modified#" + pdbName + count,stb.isModified());
					beanMap.put("OMF Mode#" + pdbName + count, stb.OMFMode);
					beanMap.put("ASM Mode#" + pdbName + count, stb.ASMMode);
					beanMap.put("Instance Name#" + pdbName + count, stb.getInstanceName());
					beanMap.put("Use Def Extent Size#" + pdbName + count, stb.isDefaultExtentSize());
					beanMap.put("EndNestedBean" + pdbName + count, "MDFileStorageBean PDB: " + pdbName);
					count++;
				}
				
				// Advanced only after all nested blocks, so every top-level key of one PDB shares
				// one suffix. The nested count restarts at 1 for each PDB.
				pdbBeanCount++;
			}
		}
	}
	
	/**
	 * Returns the map object held in the field, so changes made through it show up in later
	 * getBeanMap calls.
	 */
	public LinkedHashMap<String, Object> getBeanMap() {
		return beanMap;
	}

	/**
	 * The supplied map is kept until the next initializeBeanMap call replaces it.
	 */
	public void setBeanMap(LinkedHashMap<String, Object> beanMap) {
		this.beanMap = beanMap;
	}
}
