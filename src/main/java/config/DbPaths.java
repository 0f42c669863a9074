package config;

import com.blankj.utilcode.util.PathUtils;

/**
 * Where the course database lives: the db folder of the app's internal data, which DaldeNoModule
 * clears before a fresh download.
 */
public final class DbPaths {

    private static final String DB_NAME = "daldeno.db";

    public static String getDbFilePath() {
        // For example, the internal data folder followed by /db/daldeno.db.
        return PathUtils.getInternalAppDataPath() + "/db/" + DB_NAME;
    }

    /**
     * The name Room opens; an absolute path, so Room reads the downloaded file itself.
     */
    public static String getDbName() {
        // Must stay absolute; a bare name would make Room open a database in its default folder
        // instead of the downloaded file.
        return getDbFilePath();
    }
}
