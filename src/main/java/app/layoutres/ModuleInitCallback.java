package app.layoutres;

import com.blankj.utilcode.util.V_2;
import com.valtaza.daldeno.lib.module.util.DaldeNoSpHolder;

import stark.common.basic.dbloader.IDbDownloader;

public final class ModuleInitCallback implements IDbDownloader.IDownloadCallback {

    public final InitCallback listener;

    public ModuleInitCallback(InitCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onResult(boolean result) {
        // The module version is stored only on success, so a failed download leaves the stored
        // version untouched.
        if (result) {
            DaldeNoSpHolder.instance.sp.edit().putInt("key_module_version", 1).apply();
        }
        // The message is shown only when a listener was given; the listener itself is never called
        // here.
        if (listener != null) {
            V_2.b(result ? "初始化成功" : "初始化失败");
        }
    }
}
