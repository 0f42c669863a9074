// Stand-in for the stark framework's database downloader interface (not served by any registry).
package stark.common.basic.dbloader;

public interface IDbDownloader {

    interface IDownloadCallback {
        void onResult(boolean result);
    }

    void downloadDbTo(String dbPath, IDownloadCallback callback);
}
