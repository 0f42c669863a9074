/*
 * Download callback that records module version 1 after a successful database download and then
 * notifies an optional listener.
 */
package app.layoutres;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.daldeno.lib.module.util.DaldeNoPrefUtil;

import stark.common.basic.dbloader.IDbDownloader;

public final class ModuleInitCallback implements IDbDownloader.IDownloadCallback {

    public final InitCallback listener;

    public ModuleInitCallback(InitCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onResult(boolean result) {
        if (result) {
            // The version is saved on success even when no listener was given, and a failure
            // leaves the stored value unchanged.
            DaldeNoPrefUtil.pref.put("key_module_version", 1);
        }
        // The message is shown and the listener told only when a listener was given.
        if (listener != null) {
            // Shows a success or failure message matching the result.
            ToastUtils.showShort(result ? "初始化成功" : "初始化失败");
            listener.onResult(result);
        }
    }
}
