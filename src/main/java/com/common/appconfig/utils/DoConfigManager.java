/*
 * Implements HttpManager on Volley. GET sends the parameters in the query string and returns the
 * raw body as text. POST sends them as a JSON object and returns the JSON reply as a string. Both
 * use the SDK's one shared request queue (VolleySingleton) and pass failures on as the VolleyError
 * text.
 */
package com.common.appconfig.utils;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleySingleton;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.common.appconfig.listener.HttpManager;
import com.common.common.UserApp;

import java.util.Map;

import org.json.JSONObject;

public class DoConfigManager implements HttpManager {

    @Override
    public void asyncGet(@NonNull String url, @NonNull Map<String, String> params, @NonNull HttpCallback callback) {
        // Pairs are joined as key=value& in map iteration order, each value URL-encoded, then the
        // trailing '&' is dropped. For example, url u with {a=1, b=2} becomes u?a=1&b=2. An empty
        // map leaves the URL unchanged, with no '?'.
        StringBuffer sb = new StringBuffer(url);
        if (!params.isEmpty()) {
            sb.append("?");
            for (Map.Entry<String, String> entry : params.entrySet()) {
                sb.append(entry.getKey()).append("=").append(Uri.encode(entry.getValue())).append("&");
            }
            sb.deleteCharAt(sb.length() - 1);
        }

        RequestQueue queue = VolleySingleton.getInstance(UserApp.curApp()).getRequestQueue();
        StringRequest request = new StringRequest(sb.toString(), new Response.Listener<String>() {
            @Override
            public void onResponse(String result) {
                callback.onResponse(result);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callback.onError(error.toString());
            }
        }) {
            protected boolean useFrameworkEncryption() {
                return true;
            }
        };

        queue.add(request);
    }

    @Override
    public void asyncPost(@NonNull String url, @NonNull Map<String, String> params, @NonNull HttpCallback callback) {
        // Each parameter becomes a string field of the JSON body.
        JSONObject jsonObject = new JSONObject(params);

        Request<JSONObject> request = new JsonObjectRequest(Request.Method.POST, url, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                // Volley hands the reply over already parsed, so it is turned back into text to
                // fit the string-only callback.
                callback.onResponse(jsonObject.toString());
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callback.onError(error.toString());
            }
        });
        request.setTag("Post");
        VolleySingleton.getInstance(UserApp.curApp()).getRequestQueue().add(request);
    }
}
