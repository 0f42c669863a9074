package download;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stark.common.basic.dbloader.IDbDownloader;

/**
 * Fetches the course database from url into a file. The body goes to a temporary file first, so a
 * broken download never replaces the database; the result reaches the callback on the main thread.
 */
public final class DbDownloader implements IDbDownloader {

    /**
     * Must be set before downloadDbTo; a null or malformed url reports false without a request.
     */
    public String url;

    @Override
    public void downloadDbTo(String savePath, IDownloadCallback callback) {
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (RuntimeException e) {
            // Posted to the main thread like the other outcomes, so the callback always runs
            // there.
            ThreadUtils.runOnUiThread(() -> callback.onResult(false));
            return;
        }
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ThreadUtils.runOnUiThread(() -> callback.onResult(false));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Kept next to the target, for example daldeno.db.tmp beside daldeno.db, so the
                // rename stays within one folder.
                File tmp = new File(savePath + ".tmp");
                boolean ok;
                // try-with-resources closes the response on every path.
                try (Response r = response) {
                    // writeFileFromIS creates the folder and closes the stream.
                    ok = r.isSuccessful() && FileIOUtils.writeFileFromIS(tmp, r.body().byteStream())
                            && tmp.renameTo(new File(savePath));
                }
                // Removes a partial or unrenamed temporary file so the next download starts clean.
                if (!ok) {
                    tmp.delete();
                }
                // An effectively final copy, so the lambda can capture it.
                boolean result = ok;
                ThreadUtils.runOnUiThread(() -> callback.onResult(result));
            }
        });
    }
}
