/*
 * The sensitive-word check the router registers: local matching over the word list (kept in the
 * user's data; the newest list comes as the online parameter "sensitive_words", comma-separated),
 * and the server checks (the URL check of a text, the third-party text or image check) through
 * SensitiveWordManager.
 */
package app.service.provider;

import android.text.TextUtils;

import com.common.common.BaseActivityHelper;
import com.common.common.utils.ResultCallback;
import com.common.common.utils.SharedPreferencesUtil;
import com.common.route.sensitiveword.SensitiveWordProvider;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.route.util.VersionHelper;
import sensitiveword.manager.SensitiveWordManager;

public class SensitiveWordProviderImpl implements SensitiveWordProvider {
    private static final String KEY = "sensitive_words";
    private volatile List<String> words;

    private static List<String> parse(String list) {
        List<String> out = new ArrayList<>();
        if (list != null) {
            for (String w : list.split(",")) {
                if (!w.trim().isEmpty()) {
                    out.add(w.trim().toLowerCase(Locale.ROOT));
                }
            }
        }
        return out;
    }

    @Override
    public void init() {
        words = parse(SharedPreferencesUtil.getInstance().getString(KEY, ""));
        loadNewSensitiveWord();
    }

    /** Takes the online word list when one was received, and keeps it for later starts. */
    @Override
    public void loadNewSensitiveWord() {
        String online = BaseActivityHelper.getOnlineConfigParams(KEY);
        if (!TextUtils.isEmpty(online)) {
            SharedPreferencesUtil.getInstance().setString(KEY, online);
            words = parse(online);
        }
    }

    /** The listed words found in the text (ignoring case), in list order; empty when none. */
    @Override
    public Set<String> getSensitiveWord(String word) {
        if (words == null) {
            init();
        }
        Set<String> found = new LinkedHashSet<>();
        if (word == null) {
            return found;
        }
        String text = word.toLowerCase(Locale.ROOT);
        for (String w : words) {
            if (text.contains(w)) {
                found.add(w);
            }
        }
        return found;
    }

    /** Checks the text at the sensitive-word server; the server's reply goes to the callback. */
    @Override
    public void getSensitiveWordByUrl(String path, ResultCallback<String> callback) {
        SensitiveWordManager.getInstance().checkThirdSensitiveInfo(1, path, null, callback);
    }

    @Override
    public void checkThirdSensitiveInfo(int type, String checkInfo, String scene, ResultCallback<String> callBack) {
        SensitiveWordManager.getInstance().checkThirdSensitiveInfo(type, checkInfo, scene, callBack);
    }

    @Override
    public String getProviderVersion() {
        return VersionHelper.getVersion(this);
    }
}
