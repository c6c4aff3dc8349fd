/*
 * Sends update-flow events through StatisticUtils, all under the one event name dbt_app_update and
 * told apart by the type field. Clicks share type click_type and name the button in a second
 * click_type field, while dialog display and install completion put their own name directly in
 * type. Every method logs, builds a fresh map and sends it at once, keeping no state between
 * calls.
 */
package com.common.appconfig.utils;

import com.common.common.utils.DebugLog;
import com.common.common.utils.StatisticUtils;

import java.util.HashMap;

public class UpdateStatistics {
    private static final String TAG = "Update-UpdateStatisticUtil";

    // 点击前往应用市场
    public static void reportClickToMarket() {
        DebugLog.d(TAG, "reportClickToMarket");
        HashMap<String, Object> event = new HashMap<>();
        event.put("type", "click_type");
        event.put("click_type", "click_to_market");
        StatisticUtils.onNewEvent("dbt_app_update", event);
    }

    // 安装包安装完成
    public static void reportInstallPackageSuccess() {
        DebugLog.d(TAG, "reportInstallPackageSuccess");
        HashMap<String, Object> event = new HashMap<>();
        event.put("type", "install_package_success");
        StatisticUtils.onNewEvent("dbt_app_update", event);
    }

    // 点击放弃更新
    public static void reportClickGiveUpUpdate() {
        DebugLog.d(TAG, "reportClickGiveUpUpdate");
        HashMap<String, Object> event = new HashMap<>();
        event.put("type", "click_type");
        event.put("click_type", "click_give_up_update");
        StatisticUtils.onNewEvent("dbt_app_update", event);
    }

    // 更新弹窗展示
    public static void reportDialogShow() {
        DebugLog.d(TAG, "reportDialogShow");
        HashMap<String, Object> event = new HashMap<>();
        event.put("type", "update_dialog_show");
        StatisticUtils.onNewEvent("dbt_app_update", event);
    }

    // 点击退出游戏
    public static void reportClickExitGame() {
        DebugLog.d(TAG, "reportClickExitGame");
        HashMap<String, Object> event = new HashMap<>();
        event.put("type", "click_type");
        event.put("click_type", "click_exit_game");
        StatisticUtils.onNewEvent("dbt_app_update", event);
    }

    // 点击升级入口
    public static void reportClickUpdateEntrance() {
        DebugLog.d(TAG, "reportClickUpdateEntrance");
        HashMap<String, Object> event = new HashMap<>();
        event.put("type", "click_type");
        event.put("click_type", "click_update_entrance");
        StatisticUtils.onNewEvent("dbt_app_update", event);
    }
}
