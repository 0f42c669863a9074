/*
 * Names the asset database file by returning whatever fileName was set; it stays null until
 * assigned.
 */
package app.db.asset;

import stark.common.basic.dbloader.AssetDbDownloader;

public final class DbDownloader extends AssetDbDownloader {
    public String fileName;

    @Override
    public String assetFileName() {
        return fileName;
    }
}
