/*
 * The age gate: asks once whether the user is 13 or over and keeps the answer.
 * (getAgeVaule is the name the implementation overrides.)
 */
package com.common.route.age;

import android.app.Activity;

import com.common.common.managers.ShowAgeCallBack;

import app.route.util.RouteProvider;

public interface AgeProvider extends RouteProvider {
    String canShowAgeOnline();

    boolean canShowBySp();

    boolean getAgeVaule();

    void showAge(Activity activity, String show, ShowAgeCallBack callback);

    String getProviderVersion();
}
