/*
 * Holds the source database's FRA location in a lazily created singleton, so code that sets it and
 * code that reads it share one value through getInstance.
 */
package oracle.assistants.dbca.util;

import java.util.logging.Logger;

/**
 * Provide methods to manage source database information. 
 */

public class SourceDBInfoHelper {

        /**
         * Created on the first getInstance call; every caller then sees the same instance and
         * therefore the same stored FRA location.
         */
        private static SourceDBInfoHelper instance = null;
        @SuppressWarnings("unused")
        private static Logger logger = Logger.getLogger(SourceDBInfoHelper.class.getName());
        /**
         * Null until setSourceDBFRALocation is called.
         */
        private String sourceDBFRALocation;

        public static SourceDBInfoHelper getInstance() {
            if(instance == null) {
                instance = new SourceDBInfoHelper();
            }
            return instance;
        }
        
        protected SourceDBInfoHelper() {
            
        }

        /**
         * @return the sourceDBFRALocation
         */
        public String getSourceDBFRALocation() {
            return sourceDBFRALocation;
        }

        /**
         * @param sourceDBFRALocation the sourceDBFRALocation to set
         */
        public void setSourceDBFRALocation(String sourceDBFRALocation) {
            this.sourceDBFRALocation = sourceDBFRALocation;
        }
}
