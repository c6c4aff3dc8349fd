/*
 * Asynchronous HTTP contract: callers pass a URL, string parameters and a callback that receives
 * either the response body as text or an error message.
 */
package com.common.appconfig.listener;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Map;

public interface HttpManager extends Serializable {
    void asyncGet(@NonNull String url, @NonNull Map<String, String> params, @NonNull HttpCallback callback);
    void asyncPost(@NonNull String url, @NonNull Map<String, String> params, @NonNull HttpCallback callback);

    interface HttpCallback {
        void onResponse(String result);
        void onError(String error);
    }
}
