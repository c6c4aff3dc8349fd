/*
 * The upgrade provider the router hands out: the remote upgrade strategy, the update dialog and
 * the update entrance, told of the game activity's lifecycle.
 */
package com.common.route.upgrade;

import android.app.Activity;
import android.content.Context;

import app.route.util.RouteProvider;

public interface ForeignUpgradeProvider extends RouteProvider {
    boolean checkShowUpdateEntrance();

    void doLoadConfig(Context context);

    void onActivityCreate(Activity activity);

    void onActivityDestroy();

    void onActivityPause();

    void onActivityResume();

    void showClickDialog();

    void showConfigDialog(Context context);

    String getProviderVersion();
}
