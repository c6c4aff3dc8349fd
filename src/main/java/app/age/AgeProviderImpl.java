/*
 * Decides whether to show the age question and reports the user's answer through ShowAgeCallBack.
 * The dialog is shown only when the online "age_control" value equals the caller's show argument
 * and no answer is stored yet. Otherwise the stored answer is returned at once. ShowAgeDialogTask
 * builds the dialog on the UI thread, and DialogDismissListener reports the result and clears
 * ageDialog.
 */
package app.age;

import android.app.Activity;

import app.dialog.AgeDialog;
import app.route.util.VersionHelper;

import com.common.common.BaseActivityHelper;
import com.common.common.managers.ShowAgeCallBack;
import com.common.common.utils.NumberParser;
import com.common.common.utils.SharedPreferencesUtil;
import com.common.common.utils.StatisticUtils;
import com.common.common.utils.DebugLog;
import com.common.route.age.AgeProvider;

import java.util.HashMap;

public class AgeProviderImpl implements AgeProvider {
    private static String ageKey = "IS_AGE_ABOVE_13";

    /**
     * Loaded on the first showAge call; if the config gives null, it stays null and is fetched
     * again on the next call.
     */
    private String onlineAgeControl; // 在线年龄控制参数

    @Override
    public String canShowAgeOnline() {
        return NumberParser.parseString(BaseActivityHelper.getOnlineConfigParams("age_control"), null);
    }

    /**
     * Once a stored value is read, it is kept for the object's lifetime; while nothing is stored,
     * each check reads preferences again.
     */
    private String cachedAgeValue; // 本地已存储用户年龄值

    //本地没有存储年龄时返回true
    @Override
    public boolean canShowBySp() {
        if (cachedAgeValue == null) {
            cachedAgeValue = SharedPreferencesUtil.getInstance().getString(ageKey, null);
        }
        return cachedAgeValue == null;
    }

    //用户是否年满13岁，未存储时默认true
    @Override
    public boolean getAgeVaule() {
        // Null and "above" both give true, and any other stored string gives false; for example,
        // "below" gives false.
        if (cachedAgeValue == null) {
            cachedAgeValue = SharedPreferencesUtil.getInstance().getString(ageKey, null);
        }
        if (cachedAgeValue == null) {
            return true;
        }
        if (cachedAgeValue.equals("above")) {
            return true;
        }
        return false;
    }

    AgeDialog ageDialog; // 年龄验证弹窗实例

    @Override
    public void showAge(final Activity activity, String show, final ShowAgeCallBack callback) {
        if (onlineAgeControl == null) {
            onlineAgeControl = canShowAgeOnline();
        }
        // All three must hold; a matching config with a stored answer takes the else branch and
        // skips the dialog.
        if (onlineAgeControl != null && onlineAgeControl.equals(show) && canShowBySp()) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("type", "age_dialog_show");
            StatisticUtils.onNewEvent("age_dialog", params);
            DebugLog.log("年龄弹窗展示");
            // Dialog work must run on the UI thread, so the task is posted there rather than run
            // on the caller's thread.
            activity.runOnUiThread(new ShowAgeDialogTask(this, activity, callback));
        } else {
            // The false flag marks that no dialog was shown for this call.
            callback.ageFinish(getAgeVaule(), false);
        }
    }

    @Override
    public String getProviderVersion() {
        return VersionHelper.getVersion(this);
    }

}
