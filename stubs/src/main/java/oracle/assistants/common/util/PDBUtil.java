/* Stand-in for the outside shared assistant library: this replaces its pluggable database helper. */
package oracle.assistants.common.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.TreeSet;

import oracle.assistants.common.base.bean.Size;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.SizeUnitType;
import oracle.assistants.common.bean.enums.StorageContentType;
import oracle.assistants.common.bean.storage.StorageDataFile;
import oracle.assistants.common.resource.AssistantErrorCode;

/**
 * Reads the metadata file written when a pluggable database is unplugged (its keys: pdb, dbid,
 * guid, character_set, version, and datafile.&lt;n&gt;=path|tablespace|bytes).
 */
public class PDBUtil
{
    private static final PDBUtil INSTANCE = new PDBUtil();

    public static PDBUtil getInstance()
    {
        return INSTANCE;
    }

    /** Reads a metadata file. */
    static Properties readMetadata(File file) throws AssistantException
    {
        Properties metadata = new Properties();
        try (InputStream in = Files.newInputStream(file.toPath()))
        {
            metadata.load(in);
        }
        catch (IOException | IllegalArgumentException e)
        {
            throw new AssistantException(e, AssistantErrorCode.FILE_NOT_FOUND_ERR, file.getPath());
        }
        return metadata;
    }

    /**
     * Fills the settings from the metadata file: the name (when the settings have none), the version,
     * the identifiers (DBID, GUID) and the datafiles.
     */
    public void loadMetadataInfoIntoBean(File metadataFile, PDBSettings pdbSettings) throws AssistantException
    {
        Properties metadata = readMetadata(metadataFile);
        if (pdbSettings.getPdbName() == null || pdbSettings.getPdbName().isEmpty())
        {
            pdbSettings.setPdbName(metadata.getProperty("pdb"));
        }
        pdbSettings.setVersion(metadata.getProperty("version"));
        pdbSettings.setDbId(metadata.getProperty("dbid", "").matches("\\d+") ? Long.parseLong(metadata.getProperty("dbid")) : 0);
        pdbSettings.setGuid(metadata.getProperty("guid"));
        List<StorageDataFile> datafiles = new ArrayList<>();
        for (String key : new TreeSet<>(metadata.stringPropertyNames()))
        {
            if (key.startsWith("datafile."))
            {
                String[] fields = (metadata.getProperty(key) + "||").split("\\|", -1);
                File path = new File(fields[0]);
                StorageDataFile datafile = new StorageDataFile();
                datafile.setId(fields[0]);
                datafile.setFile(fields[0]);
                datafile.setName(path.getName());
                datafile.setLocation(path.getParent());
                datafile.setTablespace(fields[1]);
                datafile.setStorageFileContentType(fields[1].startsWith("UNDO") ? StorageContentType.UNDO
                    : fields[1].startsWith("TEMP") ? StorageContentType.TEMPORARY : StorageContentType.PERMANENT);
                if (!fields[2].isEmpty())
                {
                    datafile.setSize(new Size(Long.parseLong(fields[2]) / 1024 / 1024, SizeUnitType.MB));
                }
                datafiles.add(datafile);
            }
        }
        pdbSettings.setDataFiles(datafiles);
    }
}
