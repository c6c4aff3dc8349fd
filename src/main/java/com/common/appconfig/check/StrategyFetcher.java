/*
 * Fetches the remote update strategy for this app, keeps the current one in memory and saves
 * changes through DoConfigPrefs. The constructor encodes device and app details into one request
 * header and loads any saved config, so getConfig has a value before the network answers. fetch
 * sends an asynchronous GET. A non-null reply is AES-decrypted, stored in responseBody and handed
 * to handleConfig, which parses it. handleConfig then either clears the stored config, keeps it
 * unchanged, or replaces it and resets the show count.
 */
package com.common.appconfig.check;

import android.content.Context;
import android.text.TextUtils;

import com.common.appconfig.data.ConfigBaseBean;
import com.common.appconfig.data.ConfigBean;
import com.common.appconfig.listener.HttpManager;
import com.common.appconfig.utils.DoConfigPrefs;
import com.common.appconfig.utils.DoConfigManager;
import com.common.common.UserApp;
import com.common.common.net.NetConfigManager;
import com.common.common.utils.AesUtil;
import com.common.common.utils.ChannelHelper;
import com.common.common.utils.DebugLog;
import com.common.common.utils.DeviceIdHelper;
import com.common.common.utils.EncodeUtil;
import com.common.common.utils.PlayTimeUtil;
import com.common.common.utils.VersionHelper;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class StrategyFetcher {
    private final Context context;
    /**
     * Last decrypted reply; it is written in the callback just before handleConfig reads it.
     */
    private String responseBody;

    private final HttpManager httpManager;
    /**
     * 构造获取配置信息的请求参数
     */
    private final Map<String, String> headers;

    /**
     * Null when no strategy applies; it is also read by ConfigChecker's worker thread and by
     * DialogPresenter.
     */
    private ConfigBaseBean config;

    public StrategyFetcher(Context context) {
        this.context = context;
        this.httpManager = new DoConfigManager();
        this.headers = buildHeaders();
        this.config = DoConfigPrefs.getConfigBean(context);
    }

    /**
     * Wraps the whole JSON body in a single ENCODE_DATA entry, which is the only header the
     * request carries.
     */
    private HashMap<String, String> buildEncodedParams(String params) {
        HashMap<String, String> header = new HashMap<>();
        String encodedContent = EncodeUtil.encode(params);
        log("getHttpHeardToJson: " + encodedContent);
        header.put("ENCODE_DATA", encodedContent);
        return header;
    }

    private void log(String message) {
        DebugLog.logD("DoConfig-ConfigManager", message);
    }

    /**
     * Three outcomes, after a failed reply that changes nothing. An isUpdate of false clears both
     * memory and storage. A strategy ID equal to the current one leaves everything untouched, so
     * show counts survive repeated fetches. A new ID is saved and marked as changed, and for
     * constrained configs the show count is reset. Any exception is logged and leaves the earlier
     * state in place.
     */
    private void handleConfig() {
        try {
            ConfigBean config = parseConfig(responseBody);
            if (config == null) return;
            if (!config.isUpdate() && context != null) {
                log("没有新版本");
                this.config = null;
                DoConfigPrefs.clearDoConfig(context);
                return;
            }
            if (this.config != null && this.config.getStrategyID().equals(config.getStrategyID())) {
                return;
            }

            this.config = config;
            DoConfigPrefs.saveConfigBean(context.getApplicationContext(), this.config);
            DoConfigPrefs.saveOldConfigName(context.getApplicationContext());

            if (config.isConstraint() != 0) {
                log("策略有变，重置本地记录次数");
                DoConfigPrefs.resetAlertRecord(context.getApplicationContext());
            }
        } catch (Exception e) {
            e.printStackTrace();
            log(String.format("解析配置消息出错[%s]", e.getMessage()));
        }

    }

    /**
     * Returns null for a reply that is not JSON, has a code other than 0, or lacks data, so the
     * caller can tell a failed reply from a strategy.
     */
    private ConfigBean parseConfig(String response) {
        ConfigBean bean = null;
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.optInt("code") == 0) {
                JSONObject data = jsonObject.getJSONObject("data");
                if (data != null) {
                    bean = new Gson().fromJson(data.toString(), ConfigBean.class);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            DebugLog.logE("DoConfig", "parseJson....Error>" + e.getMessage());
        }
        return bean;
    }

    /**
     * Built once in the constructor, so values such as test mode and first play time are fixed at
     * construction. On a JSONException the empty map is returned and requests go out without the
     * ENCODE_DATA header.
     */
    private HashMap<String, String> buildHeaders() {
        JSONObject jsonObject = new JSONObject();
        HashMap<String, String> header = new HashMap<>();
        try {
            String deviceId = DeviceIdHelper.getInstance().getDeviceId();
            String currentVersion = VersionHelper.getInstance().getVersion(context);
            String pkgName = UserApp.getAppPkgName(context);
            String channel = ChannelHelper.getInstance().getChannel();
            jsonObject.put("dbtId", deviceId);
            jsonObject.put("pkg", pkgName);
            jsonObject.put("currentVersion", currentVersion);
            jsonObject.put("apiVersion", 2.0);
            jsonObject.put("chnl", channel);
            jsonObject.put("firstPlayTime", PlayTimeUtil.getFirstPlayTime(context));
            jsonObject.put("isTestMode", DebugLog.isTestMode() ? 1 : 0);
            jsonObject.put("platform", "1");
            return buildEncodedParams(jsonObject.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return header;
    }

    public ConfigBaseBean getConfig() {
        return config;
    }

    public void fetch() {
        log("开始检查配置~");
        String url = NetConfigManager.getInstance().getUrl("remotecfg");
        url += "/DbtRemoteConfig/appUpgrade/getStrategyInfo";
        log("url....>" + url);
        httpManager.asyncGet(url, headers, new HttpManager.HttpCallback() {
            @Override
            public void onError(String error) {
                log(error);
            }

            @Override
            public void onResponse(String response) {
                // Null replies and replies that decrypt to an empty result are ignored, which
                // leaves the current config as it is.
                if (response == null) return;
                String result = AesUtil.decrypt(response, "AES_KEY_16_BYTES", null);
                if (!TextUtils.isEmpty(result)) {
                    responseBody = result;
                    log("response..>" + responseBody);
                    handleConfig();
                }
            }
        });
    }
}
