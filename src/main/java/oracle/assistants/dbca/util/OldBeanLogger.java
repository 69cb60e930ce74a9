/*
 * Builds one text dump of many bean property maps and writes it to the log. logOldBeans fills a
 * series of attribute-logger objects from the same Host, takes each one's ordered map and renders
 * it with createStringFromMap, appending every rendering to one buffer that is logged once at INFO
 * level. createStringFromMap walks a map in insertion order, turning marker keys into section
 * headers and footers and formatting every other value by its exact runtime class. Headers
 * therefore land where their marker entries sit in the LinkedHashMap, so the order in which
 * loggers insert entries decides the layout.
 */
package oracle.assistants.dbca.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.attributes.DBParameter;
import oracle.sysman.assistants.util.attributes.Variable;
import oracle.sysman.assistants.util.hasi.Serverpool;
import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.util.storage.RedoFile;

/**
 * Class which logs all the bean objects - OldBeans
 */
public class OldBeanLogger
{
  /**
   * Shared by both static methods; logOldBeans sends the whole dump through it as one record.
   */
  private static Logger logger = Logger.getLogger(OldBeanLogger.class.getName());

  /**
   * create a single string with map
   *
   * @param beanMap
   *          bean map
   * @return String representation of a bean
   */
  public static String createStringFromMap(LinkedHashMap<String, Object> beanMap) {
    // The text for this one map grows here; logOldBeans concatenates the results of successive
    // calls.
    StringBuilder beanStringBuilder = new StringBuilder();
    // Set by the last OldBeanName marker seen and printed in the closing footer; if the map has no
    // such marker the footer reads "End of null", because StringBuilder appends a null String as
    // "null".
    String beanName = null;
    for (Map.Entry<String, Object> bean : beanMap.entrySet()) {
      String propertyName = bean.getKey();
      Object propertyValue = bean.getValue();

      // Everything from the first '#' on is dropped before printing and before the marker checks,
      // so a key such as "DataFile#3" prints as "DataFile".
      if (propertyName.contains("#")) {
        propertyName = propertyName.substring(0, propertyName.indexOf("#"));
      }
      // Matching uses contains, so any key holding this text is a marker; its value must be a
      // String or the cast throws ClassCastException, and the marker row itself is never printed
      // as a property.
      if (propertyName.contains("OldBeanName")) {
        beanName = (String) propertyValue;
        beanStringBuilder.append("\n").
                          append("================== Bean Properties of ").
                          append(beanName).append(" ==================\n");
        continue;
      }

      // Opens a nested section with the same header layout but leaves beanName unchanged, so the
      // final footer still names the outer bean.
      if (propertyName.contains("NestedBeanName")) {
        beanStringBuilder.append("\n").
                          append("================== Bean Properties of ").
                          append((String) propertyValue).
                          append(" ==================\n");
        continue;
      }

      // Closes a nested section by the name in the marker's value; it must pair with an earlier
      // NestedBeanName marker for the output to read correctly.
      if (propertyName.contains("EndNestedBean")) {
        beanStringBuilder.append("\n").
                          append("================== End of ").
                          append((String) propertyValue).
                          append(" Bean Properties ==================\n");
        continue;
      }

      // Null values are handled in the else branch at the end and print as "Null" rather than
      // being skipped.
      if (propertyValue != null) {
        // Classes are compared exactly with equals, so subclasses and other boxed types such as
        // Long or Double match none of the branches below and produce no output line at all, not
        // even the property name.
        if (propertyValue.getClass().equals(String.class) ||
            propertyValue.getClass().equals(Integer.class) ||
            propertyValue.getClass().equals(Boolean.class) ||
            propertyValue.getClass().equals(Short.class))
          beanStringBuilder.append(propertyName).append(": ").append(propertyValue).append("\n");
        else {
          // Each element is followed by a comma, so {"a","b"} renders as "name: [a,b,]" and an
          // empty array as "name: []".
          if (propertyValue.getClass().equals(String[].class)) {
            String stringArrayElements = "";
            for (String str : (String[]) propertyValue)
              stringArrayElements += (str + ",");

            beanStringBuilder.append(propertyName).
                              append(": [").
                              append(stringArrayElements + "]\n");
            continue;
          }

          // Each inner array gets its own brackets with trailing commas: {{"a"},{"b","c"}} renders
          // as "name: [[a,][b,c,]]".
          if (propertyValue.getClass().equals(String[][].class)) {
            String stringArrayElements = "";
            for (String[] arr : (String[][]) propertyValue) {
              stringArrayElements += "[";
              for (String str : arr)
                stringArrayElements += (str + ",");
              stringArrayElements += "]";
            }

            beanStringBuilder.append(propertyName).
                              append(": [").
                              append(stringArrayElements + "]\n");
            continue;
          }

          // Only elements whose class is exactly Variable are rendered, as [name,value,canEdit],;
          // other elements are silently skipped, and every element must be non-null because
          // getClass is called on it.
          if (propertyValue.getClass().equals(Vector.class)) {
            String vectorElements = "";
            for (Object obj : (Vector) propertyValue)
              if (obj.getClass().equals(Variable.class)) {
                Variable variable = (Variable) obj;
                vectorElements += ("[" + variable.m_name + "," + variable.m_value + "," +
                                   variable.m_canEdit + "],");
              }

            beanStringBuilder.append(propertyName).
                              append(": [").
                              append(vectorElements + "]\n");

            continue;
          }

          // Matches java.util.ArrayList exactly, so other List implementations print nothing;
          // inside, three element classes each get their own bracketed layout and any other
          // element is skipped.
          if (propertyValue.getClass().equals(ArrayList.class)) {
            String arrayListElements = "";
            for (Object obj : (ArrayList) propertyValue) {
              if (obj.getClass().equals(Serverpool.class)) {
                Serverpool serverPool = (Serverpool) obj;
                arrayListElements += ("[" + serverPool.getParent() +
                                      "," + serverPool.getName() +
                                      "," + serverPool.getCardinality() +
                                      "," + serverPool.getType() + "],");
                // Skips the remaining class checks for this element once it has been rendered.
                continue;
              }

              if (obj.getClass().equals(DBParameter.class)) {
                DBParameter dbParameter = (DBParameter) obj;
                arrayListElements += ("[" + dbParameter.getName() +
                                      "," + dbParameter.getStringValue() +
                                      "," + dbParameter.getCategory() + "],");
                continue;
              }

              // Last check in the loop, so it needs no continue; it prints the ordinal and the
              // isNew flag.
              if (obj.getClass().equals(RedoFile.class)) {
                RedoFile redoLogFile = (RedoFile) obj;
                arrayListElements += ("[" + redoLogFile.getOrdinal() +
                                      "," + redoLogFile.isNew + "],");
              }
            }

            beanStringBuilder.append(propertyName).
                              append(": [").
                              append(arrayListElements + "]\n");

            continue;
          }

          // Only entries with a String key and a String[] value are printed; Arrays.toString adds
          // its own brackets and spaces, so key "k" with {"x","y"} gives "[k:[x, y]]", and a null
          // key or value throws on getClass.
          if (propertyValue.getClass().equals(HashMap.class)) {
            HashMap hashMap = (HashMap) propertyValue;
            String hashMapElements = "";

            Iterator iterator = hashMap.entrySet().iterator();
            while (iterator.hasNext()) {
              Map.Entry entry = (Map.Entry) iterator.next();
              if (entry.getKey().getClass().equals(String.class) &&
                  entry.getValue().getClass().equals(String[].class)) {
                hashMapElements += ("[" + entry.getKey().toString() +
                                    ":" + Arrays.toString((String[]) entry.getValue()) + "]");
              }
            }
            beanStringBuilder.append(propertyName).
                              append(": [").
                              append(hashMapElements + "]\n");

            continue;
          }

          // Only entries keyed by StepID are printed, with the value cast to String; being the
          // last branch, it ends the chain without a continue.
          if (propertyValue.getClass().equals(Hashtable.class)) {
            Hashtable hashtable = (Hashtable) propertyValue;
            String hashtableElements = "";

            Iterator iterator = hashtable.entrySet().iterator();
            while (iterator.hasNext()) {
              Map.Entry entry = (Map.Entry) iterator.next();
              if (entry.getKey().getClass().equals(StepID.class))
                hashtableElements += ("[" + entry.getKey().toString() + ":" + (String) entry.getValue() + "]");
            }
            beanStringBuilder.append(propertyName).
                              append(": [").
                              append(hashtableElements + "]\n");
          }
        }
      } else
        beanStringBuilder.append(propertyName).
                           append(": ").
                           append("Null\n");
    }

    // Footer for the whole map, written even when the map is empty, so each call yields at least
    // this line.
    beanStringBuilder.append("\n").
                      append("================== End of ").
                      append(beanName).
                      append(" Bean Properties ==================\n");

    return beanStringBuilder.toString();
  }

  /**
   * log all OldBean objects
   *
   * @param host
   *          host object
   */
  public static void logOldBeans(Host host) {
    // String builder buffer to append all the strings
    StringBuilder beanValues = new StringBuilder();
    // Reused for every logger below; each map is rendered right after it is fetched, before the
    // next logger is initialised.
    LinkedHashMap<String, Object> beanMap = null;

    // Each logger follows the same order: construct, initializeBeanMap with the host, then
    // getBeanMap, so the map is read only after it has been filled.
    CommonAttributesLogger commonAttributesLogger = new CommonAttributesLogger();
    commonAttributesLogger.initializeBeanMap(host);
    beanMap = commonAttributesLogger.getBeanMap();
    beanValues.append(createStringFromMap(beanMap));

    CommonOPSAttributesLogger commonOPSAttributesLogger = new CommonOPSAttributesLogger();
    commonOPSAttributesLogger.initializeBeanMap(host);
    beanMap = commonOPSAttributesLogger.getBeanMap();
    beanValues.append(createStringFromMap(beanMap));

    InitParamAttributesLogger initParamAttributesLogger = new InitParamAttributesLogger();
    initParamAttributesLogger.initializeBeanMap(host);
    beanMap = initParamAttributesLogger.getBeanMap();
    beanValues.append(createStringFromMap(beanMap));

    DatabaseStorageAttributesLogger dbStorageAttributesLogger = new DatabaseStorageAttributesLogger();
    dbStorageAttributesLogger.initializeBeanMap(host);
    beanMap = dbStorageAttributesLogger.getBeanMap();
    beanValues.append(createStringFromMap(beanMap));

    ControlFileBeanLogger controlFileBeanLogger = new ControlFileBeanLogger();
    controlFileBeanLogger.initializeBeanMap(host);
    beanMap = controlFileBeanLogger.getBeanMap();
    beanValues.append(createStringFromMap(beanMap));

    StorageTablespaceBeanLogger storageTablespaceBeanLogger = new StorageTablespaceBeanLogger();
    storageTablespaceBeanLogger.initializeBeanMap(host);
    beanMap = storageTablespaceBeanLogger.getBeanMap();
    beanValues.append(createStringFromMap(beanMap));

    RedoLogGroupBeanLogger redoLogGroupBeanLogger = new RedoLogGroupBeanLogger();
    redoLogGroupBeanLogger.initializeBeanMap(host);
    beanMap = redoLogGroupBeanLogger.getBeanMap();
    beanValues.append(createStringFromMap(beanMap));

    StorageDatafileBeanLogger storageDatafileBeanLogger = new StorageDatafileBeanLogger();
    storageDatafileBeanLogger.initializeBeanMap(host);
    beanMap = storageDatafileBeanLogger.getBeanMap();
    beanValues.append(createStringFromMap(beanMap));

    CloneDatabaseBeanLogger cloneDatabaseBeanLogger = new CloneDatabaseBeanLogger();
    cloneDatabaseBeanLogger.initializeBeanMap(host);
    beanMap = cloneDatabaseBeanLogger.getBeanMap();
    beanValues.append(createStringFromMap(beanMap));

    CloneTempfileAttributesLogger cloneTempfileAttributesLogger = new CloneTempfileAttributesLogger();
    cloneTempfileAttributesLogger.initializeBeanMap(host);
    beanMap = cloneTempfileAttributesLogger.getBeanMap();
    beanValues.append(createStringFromMap(beanMap));

    CloneDataFileAttributesLogger cloneDataFileAttributesLogger = new CloneDataFileAttributesLogger();
    // The second argument picks which set of attributes this call collects; the result is rendered
    // before the same instance is initialised again at 507.
    cloneDataFileAttributesLogger.initializeBeanMap(host, "DataFile");
    beanMap = cloneDataFileAttributesLogger.getBeanMap();
    beanValues.append(createStringFromMap(beanMap));

    // Same logger instance re-initialised with a different argument; its map is fetched and
    // rendered before anything else touches it.
    cloneDataFileAttributesLogger.initializeBeanMap(host, "transportableDataFile");
    beanMap = cloneDataFileAttributesLogger.getBeanMap();
    beanValues.append(createStringFromMap(beanMap));

    PluggableDatabaseBeanLogger pluggableDatabaseBeanLogger = new PluggableDatabaseBeanLogger();
    // As with the data-file logger, the string argument selects what is collected, and each result
    // is rendered before the next call at 516.
    pluggableDatabaseBeanLogger.initializeBeanMap(host, "PDBBean");
    beanMap = pluggableDatabaseBeanLogger.getBeanMap();
    beanValues.append(createStringFromMap(beanMap));

    pluggableDatabaseBeanLogger.initializeBeanMap(host, "PDB Bean List");
    beanMap = pluggableDatabaseBeanLogger.getBeanMap();
    beanValues.append(createStringFromMap(beanMap));

    // The whole dump goes out as a single INFO record, so its sections stay together in the log
    // and are never interleaved with other records.
    logger.log(Level.INFO, beanValues.toString());
  }
}
