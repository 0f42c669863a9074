package callback;

import stark.common.basic.retrofit.IReqRetCallback;

/**
 * The result callback of an SDK request (translation, weather, switches): success, message and data.
 */
public interface SdkResultCallback<T> extends IReqRetCallback<T> {
}
