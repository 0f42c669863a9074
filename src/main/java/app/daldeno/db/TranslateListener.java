package app.daldeno.db;

import callback.SdkResultCallback;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.other.LanCode;

/**
 * Translates text from one language to another; the result (a TranslateRet) or the failure message
 * reaches result.
 */
public interface TranslateListener {

    /**
     * result is raw-typed. TranslateCallback shows that its data is a TranslateRet.
     */
    void translate(BaseNoModelFragment fragment, String text, LanCode from, LanCode to, SdkResultCallback result);
}
