/*
 * The sensitive-word check: local word matching, the URL check and the third-party check.
 */
package com.common.route.sensitiveword;

import com.common.common.utils.ResultCallback;

import java.util.Set;

import app.route.util.RouteProvider;

public interface SensitiveWordProvider extends RouteProvider {
    void init();

    void loadNewSensitiveWord();

    Set<String> getSensitiveWord(String word);

    void getSensitiveWordByUrl(String path, ResultCallback<String> callback);

    void checkThirdSensitiveInfo(int type, String checkInfo, String scene, ResultCallback<String> callBack);

    String getProviderVersion();
}
