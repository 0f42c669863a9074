// Stand-in for the stark framework's asset database loader (not served by any registry).
package stark.common.basic.dbloader;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies the asset that assetFileName() names to the database path off the main thread, and
 * answers on the main thread whether the copy succeeded.
 */
public abstract class AssetDbDownloader implements IDbDownloader {

    public abstract String assetFileName();

    @Override
    public void downloadDbTo(String dbPath, IDownloadCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean ok;
            File target = new File(dbPath);
            File parent = target.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try (InputStream in = Utils.getApp().getAssets().open(assetFileName());
                 OutputStream out = new FileOutputStream(target)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
                ok = true;
            } catch (Exception e) {
                target.delete();
                ok = false;
            }
            boolean ret = ok;
            if (callback != null) {
                main.post(() -> callback.onResult(ret));
            }
        }).start();
    }
}
