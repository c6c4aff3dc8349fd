/*
 * Runs third-party sensitive-content checks for text or images. checkThirdSensitiveInfo chooses
 * text or image by a numeric type. Each check builds a parameter map with the current user id, the
 * content and an optional scene, then posts it to a fixed path through a SensitiveWordFetcher.
 * Empty input and unknown types are answered locally with "{}", and no request is sent.
 */
package sensitiveword.manager;

import android.text.TextUtils;

import com.common.common.AppType;
import com.common.common.UserAppHelper;
import com.common.common.utils.AppsflyerHelper;
import com.common.common.utils.DebugLog;
import com.common.common.utils.ResultCallback;

import java.util.HashMap;
import java.util.Map;

import sensitiveword.remote.SensitiveWordHttpClient;
import sensitiveword.callback.SensitiveWordFetcher;

public class SensitiveWordManager {
    private static volatile SensitiveWordManager instance;
    /**
     * The constructor assigns a fresh SensitiveWordHttpClient again, so the instance in use is the
     * constructor's.
     */
    private SensitiveWordFetcher fetcher = new SensitiveWordHttpClient();

    private SensitiveWordManager() {
        fetcher = new SensitiveWordHttpClient();
    }

    private void log(String log) {
        DebugLog.logInfo("Sensitive-online", log);
    }

    /**
     * The callback must be non-null, because even the empty-text path calls it.
     */
    private void checkText(String text, String scene, ResultCallback<String> callBack) {
        if (TextUtils.isEmpty(text)) {
            log("文本为空");
            callBack.onResult("{}");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("dbtId", getUserId());
        map.put("text", text);
        // The scene key is left out entirely when the scene is null or empty, so the server never
        // receives an empty scene.
        if (!TextUtils.isEmpty(scene))
            map.put("scene", scene);
        post("/sensitive/v1/text/check", map, callBack);
    }

    /**
     * Uses double-checked locking on a volatile field, so only one manager is ever created.
     */
    public static SensitiveWordManager getInstance() {
        if (null == instance) {
            synchronized (SensitiveWordManager.class) {
                if (null == instance) {
                    instance = new SensitiveWordManager();
                }
            }
        }
        return instance;
    }

    private void post(String url, Map<String, String> map, ResultCallback<String> callBack) {
        fetcher.fetch(url, map, callBack);
    }

    /**
     * SDK-type apps take the user id from the SDK helper for the current app; all other app types
     * use the AppsflyerHelper instance.
     */
    private String getUserId() {
        if (AppType.SDK.equals(UserAppHelper.getAppType())) {
            return AppsflyerHelper.getSdkUserId(UserAppHelper.curApp());
        } else {
            return AppsflyerHelper.getInstance().getUserId();
        }
    }

    private void checkImage(String image, String scene, ResultCallback<String> callBack) {
        if (TextUtils.isEmpty(image)) {
            log("图片为空");
            callBack.onResult("{}");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("dbtId", getUserId());
        if (!TextUtils.isEmpty(scene))
            map.put("scene", scene);
        map.put("img", image);
        post("/sensitive/v1/image/check", map, callBack);
    }

    /**
     * For example, type 2 with an empty image string logs and returns "{}" without a network call;
     * type 3 returns "{}" whatever the content is.
     */
    public void checkThirdSensitiveInfo(int type, String checkInfo, String scene, ResultCallback<String> callBack) {
        log("三方敏感词检测: type = " + type + " ,checkInfo = " + checkInfo + " ,scene = " + scene);
        if (type == 1) {
            checkText(checkInfo, scene, callBack);
        } else if (type == 2) {
            checkImage(checkInfo, scene, callBack);
        } else {
            log("type 错误");
            callBack.onResult("{}");
        }
    }

}
