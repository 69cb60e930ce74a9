/*
 * Holds the settings for creating a snapshot database as a property bean. Each of the seven
 * private fields has a getter tagged with a property key and a setter that stores the value
 * unchanged. The enum field picks the source, and the other fields carry the source connection
 * string, mount point, snapshot name and user credentials. No method checks or derives anything,
 * so callers may set and read values in any order.
 */
package oracle.assistants.dbca.bean;

import oracle.assistants.dbca.bean.enums.SnapDBCreationSrcType;
import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

@BeanDef("SnapshotDBSettings")
public class SnapshotDBSettings extends Bean {
	
	/**
	 * Starts null, like every field in this class, because nothing here assigns a default.
	 */
	private String srcDBConnectionString;
	private String acfsMountpoint;
	private String snapshotName;
	private SnapDBCreationSrcType snapDBCreationSrcType;
	private String srcDBSYSDBAUserName;
	private String crsUserName;
	private String crsUserPassword;
	
	@PropertyDef("oracle_assistants_dbca_SnapshotDBSettings_srcDBConnectionString")
	public String getSourceDBConnString() {
		return srcDBConnectionString;
	}
	
	public void setSourceDBConnString(String SourceDBConnString) {
		this.srcDBConnectionString = SourceDBConnString;
	}
	   
	@PropertyDef("oracle_assistants_dbca_SnapshotDBSettings_acfsMountpoint")
	public String getacfsMountpoint() {
		return acfsMountpoint;
	}
	
	public void setacfsMountpoint(String acfsMountpoint) {
		this.acfsMountpoint = acfsMountpoint;
	}
	
	@PropertyDef("oracle_assistants_dbca_SnapshotDBSettings_snapshotName")
	public String getSnapshotName() {
		return snapshotName;
	}
	
	public void setSnapshotName(String snapshotName) {
		this.snapshotName = snapshotName;
	}



	@PropertyDef("oracle_assistants_dbca_snapDBCreationSrcType")
	public SnapDBCreationSrcType getSnapDBCreationSrcType() {
		return snapDBCreationSrcType;
	}



	/**
	 * Only two sources exist: a snapshot template or a source database. The setter also accepts
	 * null, which leaves the source unset.
	 */
	public void setSnapDBCreationSrcType(SnapDBCreationSrcType snapDBCreationSrcType) {
		this.snapDBCreationSrcType = snapDBCreationSrcType;
	}
	
	@PropertyDef("oracle_assistants_dbca_SnapshotDBSettings_srcDBSYSUserName")
	public String getSrcDBSYSDBAUserName() {
		return srcDBSYSDBAUserName;
	}
	
	/**
	 * The value is stored under srcDBSYSDBAUserName, and getSrcDBSYSDBAUserName reads it back.
	 */
	public void setSrcDBSYSDBAUserName(String srcDBsysDBAUserName) {
		this.srcDBSYSDBAUserName = srcDBsysDBAUserName;
	}
	
	@PropertyDef("oracle_assistants_dbca_SnapshotDBSettings_crsUserName")
	public String getcrsUserName() {
		return crsUserName;
	}
	
	public void setcrsUserName(String crsUserName) {
		this.crsUserName = crsUserName;
	}

	@PropertyDef("oracle_assistants_dbca_SnapshotDBSettings_crsUserPassword")
	public String getcrsUserPassword() {
		return crsUserPassword;
	}
	
	/**
	 * The string is kept as passed, and getcrsUserPassword returns that same reference.
	 */
	public void setcrsUserPassword(String crsUserPassword) {
		this.crsUserPassword = crsUserPassword;
	}
}
