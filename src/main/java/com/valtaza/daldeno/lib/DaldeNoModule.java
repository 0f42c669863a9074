/*
 * Prepares the module database before use. init reuses the existing database file only when the
 * version stored in preferences equals VERSION. Otherwise it deletes the old database files and
 * starts a download of url to the database path, passing the caller's callback wrapped in a
 * ModuleInitCallback. The stored version defaults to -1 when none is saved, so it never matches
 * and a file with no saved version is replaced.
 */
package com.valtaza.daldeno.lib;

import app.layoutres.InitCallback;
import app.layoutres.ModuleInitCallback;

import download.DbDownloader;
import config.DbPaths;

import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.daldeno.lib.module.constant.DaldeNoType;
import com.valtaza.daldeno.lib.module.util.DaldeNoPrefUtil;

import java.io.File;

@Keep
public class DaldeNoModule {

    private static final int VERSION = 1;

    private static final String TAG = "DaldeNoModule";

    public static DaldeNoType sDaldeNoType;

    /**
     * 初始化
     */
    public static void init(@NonNull DaldeNoType daldeNoType, @NonNull String url, InitCallback cb) {
        // Set before any check, so the type is recorded on the early-return path as well.
        sDaldeNoType = daldeNoType;

        int dbVersion = DaldeNoPrefUtil.pref.getInt("key_module_version", -1);
        boolean dbFileExists = FileUtils.isFileExists(DbPaths.getDbFilePath());

        if (dbFileExists) {
            // Example: a saved version of 1 with the file present ends here with no download; a
            // saved version of 0 or -1 falls through to deletion and a new download.
            if (dbVersion == VERSION) {
                // The message is shown and the callback told only when a callback was given.
                if (cb != null) {
                    ToastUtils.showShort("初始化成功");
                    cb.onResult(true);
                }
                return;
            }

            //删除DB文件从新加载
            try {
                String dirPath = PathUtils.getInternalAppDataPath() + "/db/";
                File dir = new File(dirPath);
                // The filter selects the database file and its -journal/-wal/-shm companions in the db
                // folder. A null array means the folder is missing or unreadable, and that case is skipped.
                File[] files = dir.listFiles(f -> f.getName().startsWith(new File(DbPaths.getDbFilePath()).getName()));
                if (files != null) {
                    for (File file : files) {
                        FileUtils.delete(file);

                        Log.i("a",
                                "del filePath = " + file.getAbsolutePath()
                        );
                    }
                }
            } catch (Exception e) {
                // A failed deletion is only printed; the download below still runs and writes over
                // the same path.
                e.printStackTrace();
            }
        }

        // Reached when no database file exists, and also after stale files were deleted for a
        // version mismatch.
        String dbSavePath = DbPaths.getDbFilePath();
        DbDownloader dbDownloader = new DbDownloader();
        dbDownloader.url = url;
        dbDownloader.downloadDbTo(dbSavePath, new ModuleInitCallback(cb));
    }
}
