/*
 * Checks that each tablespace whose block size differs from db_block_size has a matching
 * db_Nk_cache_size init parameter that is included and holds a nonzero value. It throws
 * ValidationException for the first tablespace that fails and stops there.
 */
package oracle.assistants.dbca.validator.extsupport;

import java.util.List;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.bean.Size;
import oracle.assistants.common.bean.enums.SizeUnitType;
import oracle.assistants.common.bean.storage.TablespaceSettings;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.install.commons.flow.validation.ValidationException;

/**
 *
 * This class holds Memory parameters validation methods.
 *
 */
public class MemorySizeCheck {

    public static void validateBlockSizeInTableSpaces(List<TablespaceSettings> tableSpaceSettings, InitParamCollection initParamCollection) throws
                                                                                                                                          ValidationException {

        // Without a db_block_size parameter, no tablespace is checked.
        InitParamSettings blockSizeSettings = initParamCollection.getInitParam("db_block_size");
        if (blockSizeSettings != null) {
            String blockSize = blockSizeSettings.getValue();
            SizeUnitType sizeUnitType = blockSizeSettings.getUnit();
            // The parameter text must be a plain integer; Long.parseLong throws
            // NumberFormatException otherwise.
            long blockSizeValue = Long.parseLong(blockSize);
            Size defaultBlockSize = new Size(blockSizeValue, sizeUnitType);
            if (tableSpaceSettings != null && defaultBlockSize != null) {
                for (TablespaceSettings tableSpace : tableSpaceSettings) {
                    Size tableSize = tableSpace.getBlockSize();
                    // Sizes are compared in bytes, and a tablespace matching the default block
                    // size needs no cache parameter.
                    if (tableSize != null && tableSize.getValueInBYTES() >= 0) {
                        if (tableSize.getValueInBYTES() == defaultBlockSize.getValueInBYTES()) {
                            continue;
                        }

                        // Block size differs from the default. Check the matching db_Nk_cache_size parameter
                        String paramName = String.format("db_%sk_cache_size", tableSize.getValueInKB());
                        // The name is built from the tablespace block size in KB; a 16 KB block
                        // gives "db_16k_cache_size".
                        InitParamSettings dbnCacheParam = initParamCollection.getInitParam(paramName);
                        // The parameter must be included and hold a non-zero value, otherwise throw error
                        String dbnCacheParamStr = null != dbnCacheParam ? dbnCacheParam.getValue() : null;
                        long value = 0;
                        if( null != dbnCacheParamStr) {
                            value = Long.parseLong(dbnCacheParamStr);
                        }
                        // The check fails when the parameter is missing, not included, has no
                        // value, or parses to 0.
                        if (null == dbnCacheParam || !dbnCacheParam.isInclude() || null == dbnCacheParamStr || value == 0) {
                            // The error reports the tablespace id, its block size, the required
                            // parameter name and the default block size, with sizes given in MB.
                            throw new ValidationException(DBCAErrorCode.INCORRECT_BLOCK_SIZE_ERR,
                                                          new Object[] { tableSpace.getId(), tableSize.getValueInMB() +
                                                                         SizeUnitType.MB.toString(), paramName,
                                                                         defaultBlockSize.getValueInMB() +
                                                                         SizeUnitType.MB.toString() });
                        }
                    }
                }
            }
        }
    }

}
