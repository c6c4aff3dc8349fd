/*
 * Client of the SDK's pay server. Each call is a form POST to the server's base URL (the setting
 * NetConfigManager "pay") plus the call's path; the reply is JSON with code "0" on success. The
 * call runs on the "pay_net" worker; its callback (if any) runs on the main thread.
 */
package com.common.pay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.common.common.UserAppHelper;
import com.common.common.net.NetConfigManager;
import com.common.common.utils.DebugLog;
import com.common.common.utils.ThreadPoolProvider;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Every public call returns at once after queueing its request; its outcome reaches the caller
 * only through the NetCallback, and a null callback means the outcome is only logged.
 */
public class PayServerClient {
    private static final String TAG = "PayModule-PayServerClient";
    /** The code of a call that got no reply from the server. */
    public static final String CODE_NO_REPLY = "-2";

    /**
     * The price goes out as String.valueOf(float), so 0.99f is sent as "0.99"; "app" is the
     * package name from app(context).
     */
    public static void newOrder(Context context, String productId, String title, String desc, float price, String channel, String ext, NetCallback<PayNewOrderOut> callback) {
        post("/pay/newOrder", PayNewOrderOut.class, callback, "app", app(context), "productId", productId, "title", title,
                "desc", desc, "price", String.valueOf(price), "channel", channel, "ext", ext);
    }

    /**
     * orderNos is sent exactly as given, in one form field; nothing here joins or splits order
     * numbers.
     */
    public static void queryOrdersStatus(String orderNos, NetCallback<PayQryStatusOut> callback) {
        post("/pay/queryOrdersStatus", PayQryStatusOut.class, callback, "orderNos", orderNos);
    }

    public static void queryFixOrders(Context context, NetCallback<PayQryFixOrderOut> callback) {
        post("/pay/queryFixOrders", PayQryFixOrderOut.class, callback, "app", app(context));
    }

    public static void fixOrderResult(String orderNo, String status, String msg, NetCallback<NetResultBean> callback) {
        post("/pay/fixOrderResult", NetResultBean.class, callback, "orderNo", orderNo, "status", status, "msg", msg);
    }

    /**
     * pltOrderNum goes out under the key "platOrderNo", and price and quantity as decimal strings,
     * e.g. quantity 3 becomes "3".
     */
    public static void uploadPlatPayResult(String orderNo, String status, String pltOrderNum, String statusMsg, String receiptId, float price, String currency, String orderType, int quantity, NetCallback<NetResultBean> callback) {
        post("/pay/uploadPlatPayResult", NetResultBean.class, callback, "orderNo", orderNo, "status", status, "platOrderNo", pltOrderNum,
                "statusMsg", statusMsg, "receiptId", receiptId, "price", String.valueOf(price), "currency", currency,
                "orderType", orderType, "quantity", String.valueOf(quantity));
    }

    public static void uploadGameDaojuResult(String orderNo, String status, String pltOrderNum, String statusMsg, String receiptId, NetCallback<NetResultBean> callback) {
        post("/pay/uploadGameDaojuResult", NetResultBean.class, callback, "orderNo", orderNo, "status", status,
                "platOrderNo", pltOrderNum, "statusMsg", statusMsg, "receiptId", receiptId);
    }

    /**
     * A null context falls back to UserAppHelper.curApp(), so callers without a context still send
     * the host package name.
     */
    private static String app(Context context) {
        return (context == null ? UserAppHelper.curApp() : context).getPackageName();
    }

    /**
     * keyValues alternate key and value. The base URL is read on the calling thread when post is
     * called, so a later change to the "pay" setting does not affect a request already queued.
     */
    private static <T extends NetResultBean> void post(final String path, final Class<T> type, final NetCallback<T> callback, final String... keyValues) {
        final String base = NetConfigManager.getInstance().getUrl("pay");
        ThreadPoolProvider.get("pay_net").getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                T bean = null;
                String error;
                try {
                    // With no base URL, the request is never sent; the exception text becomes the
                    // error, and the callback gets CODE_NO_REPLY.
                    if (TextUtils.isEmpty(base)) {
                        throw new IllegalStateException("no pay server set");
                    }
                    // Gson returns null for an empty body, which is turned into the "empty reply"
                    // error rather than reaching deliver as a bean.
                    bean = new Gson().fromJson(request(base + path, keyValues), type);
                    error = bean == null ? "empty reply" : null;
                } catch (Exception e) {
                    error = e.toString();
                }
                // bean is dereferenced only when error is null, and error is null only when bean
                // was parsed and non-null.
                DebugLog.d(TAG, path + " -> " + (error == null ? bean.getCode() + " " + bean.getMsg() : error));
                deliver(callback, bean, error);
            }
        });
    }

    /**
     * Transport failures (exception, non-200 status, empty body) all map to CODE_NO_REPLY. A
     * parsed reply succeeds only when its code equals "0"; any other code, including a missing
     * one, is passed on with the server's own message.
     */
    private static <T extends NetResultBean> void deliver(final NetCallback<T> callback, final T bean, final String error) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    callback.onFailed(CODE_NO_REPLY, error);
                } else if ("0".equals(bean.getCode())) {
                    callback.onSuccess(bean);
                } else {
                    callback.onFailed(bean.getCode(), bean.getMsg());
                }
            }
        });
    }

    private static String request(String url, String... keyValues) throws Exception {
        StringBuilder form = new StringBuilder();
        // Walks the array in pairs; with an odd length the last key has no value and is dropped
        // (three items send only the first pair). Values are URL-encoded and null becomes empty;
        // keys are appended as they are.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            form.append(form.length() == 0 ? "" : "&").append(keyValues[i]).append('=')
                    .append(URLEncoder.encode(keyValues[i + 1] == null ? "" : keyValues[i + 1], "UTF-8"));
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Connecting and reading each fail after 10 seconds; the resulting exception reaches
            // the callback as CODE_NO_REPLY.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            // Any status other than 200 is thrown before the body is read, so a server error page
            // never reaches Gson.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IllegalStateException("HTTP " + conn.getResponseCode());
            }
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] b = new byte[4096];
                // read returns -1 at the end of the stream, which ends the loop; the whole body is
                // buffered before decoding as UTF-8.
                for (int n; (n = in.read(b)) > 0; ) {
                    buf.write(b, 0, n);
                }
            }
            return buf.toString("UTF-8");
        } finally {
            // Runs on success and on every exception path, so the connection is released even when
            // the status check throws.
            conn.disconnect();
        }
    }
}
