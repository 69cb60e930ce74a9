package oracle.assistants.dbca.bean.enums;

/**
 * Names the three kinds of location for PDB files.
 */
public enum PDBFileLocationType
{
	METADATA_FILE_LOCATION,
	OMF_LOCATION,
	COMMON_LOCATION;
}
