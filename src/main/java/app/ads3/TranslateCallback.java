package app.ads3;

import callback.SdkResultCallback;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;

import stark.common.other.bean.TranslateRet;

/**
 * Caches a successful translation under cacheKey, so that ListenerAdapter.translate answers the same
 * request from the cache, then passes the result on to the caller's callback.
 */
public final class TranslateCallback implements SdkResultCallback<TranslateRet> {
    public final String cacheKey;
    public final SdkResultCallback result;
    public final int kind;

    public TranslateCallback(String cacheKey, SdkResultCallback result, int kind) {
        this.cacheKey = cacheKey;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void onResult(boolean success, String msg, TranslateRet ret) {
        // Failures and null results are never cached, so the same request is sent again instead of
        // answered from the cache.
        if (success && ret != null) {
            SPStaticUtils.put(cacheKey, GsonUtils.toJson(ret));
        }
        // result may be null. The cache is written even then.
        if (result != null) {
            result.onResult(success, msg, ret);
        }
    }
}
