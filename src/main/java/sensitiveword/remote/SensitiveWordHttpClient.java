/*
 * Sends sensitive-word requests as Volley POSTs to the server URL configured under
 * "sensitivewordserv". The caller's parameters are serialized to JSON with Gson and passed through
 * the app environment's jniCall. The single result is sent as ENCODE_DATA alongside apiVer. The
 * response body is read as UTF-8, then run through AesUtil decryption. The decrypted text goes to
 * the callback, and a failed request yields "{}".
 */
package sensitiveword.remote;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleySingleton;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.common.common.UserAppEnv;
import com.common.common.UserAppHelper;
import com.common.common.net.NetConfigManager;
import com.common.common.utils.AesUtil;
import com.common.common.utils.DebugLog;
import com.common.common.utils.NumberParser;
import com.common.common.utils.ResultCallback;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import sensitiveword.callback.SensitiveWordFetcher;

public class SensitiveWordHttpClient implements SensitiveWordFetcher {

    /**
     * Only apiVer and ENCODE_DATA are sent as form fields, so the original keys reach the server
     * solely inside the JSON string.
     */
    private HashMap<String, String> buildParams(Map<String, String> params) {
        HashMap<String, String> map = new HashMap<>();
        String toJson = new Gson().toJson(params);
        log("加密前：" + toJson);
        map.put("apiVer", "2.2");
        // jniCall runs once for this field and once more for the log line below.
        map.put("ENCODE_DATA", NumberParser.toStringValue(UserAppEnv.getAppEnv().jniCall("3", toJson)));
        log("加密：" + NumberParser.toStringValue(UserAppEnv.getAppEnv().jniCall("3", toJson)));
        return map;
    }

    /**
     * Null or empty input is returned unchanged. If decryption throws, the stack trace is printed
     * and the undecrypted input is returned.
     */
    private String decrypt(String dataRes) {
        String data = dataRes;
        if (!TextUtils.isEmpty(dataRes)) {
            try {
                data = AesUtil.decrypt(dataRes, "YOUR_AES_KEY_HERE", "0000000000000000");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return data;
    }

    /**
     * The URL is looked up on every call; fetch calls it once for logging and once more to build
     * the request URL.
     */
    private String getBaseUrl() {
        String url = NetConfigManager.getInstance().getServerUrl("sensitivewordserv");
        log(" getBaseUrl:" + url);
        return url;
    }

    private void log(String log) {
        DebugLog.logDebug("Sensitive-online", log);
    }

    @Override
    public void fetch(@NonNull String path, @NonNull Map<String, String> params, @NonNull final ResultCallback<String> callback) {
        log("getSensitiveWordByUrl：" + getBaseUrl() + path);
        RequestQueue queue = VolleySingleton.getInstance(UserAppHelper.curApp()).getRequestQueue();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, getBaseUrl() + path,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        log("通过接口获取敏感词：" + decrypt(response));
                        // The response is decrypted twice, once for the log and once for the
                        // callback; the callback receives the second result.
                        callback.onResult(decrypt(response));
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                log("获取敏感词接口失败...>" + error);
                // A non-null error is printed and answered with "{}".
                if (error != null) {
                    error.printStackTrace();
                    callback.onResult("{}");
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley calls this to obtain the POST body, so the parameters are serialized and
                // encoded when the request is sent.
                return buildParams(params);
            }

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                // The body is read as UTF-8 regardless of response headers; if that charset is
                // unavailable, a null string is delivered.
                String str = null;
                try {
                    str = new String(response.data, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                return Response.success(str, HttpHeaderParser.parseCacheHeaders(response));
            }

            protected boolean useFrameworkEncryption() {
                return true;
            }
        };
        // The tag groups these requests so that Volley's cancelAll can cancel them together.
        stringRequest.setTag("SensitiverWordThread");
        queue.add(stringRequest);
    }
}
