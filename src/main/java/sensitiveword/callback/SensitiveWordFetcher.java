/*
 * A callback-based contract for sending a request to a path with string parameters and receiving
 * the response text.
 */
package sensitiveword.callback;

import androidx.annotation.NonNull;

import com.common.common.utils.ResultCallback;

import java.util.Map;

public interface SensitiveWordFetcher {

    void fetch(@NonNull String path, @NonNull Map<String, String> params, ResultCallback<String> callback);
}
