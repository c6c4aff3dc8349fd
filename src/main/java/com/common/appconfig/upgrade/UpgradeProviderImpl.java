/*
 * Adapts the ForeignUpgradeProvider hooks to the ConfigChecker singleton. Each lifecycle or dialog
 * call is forwarded unchanged, so all upgrade state lives in that one shared instance and init
 * must precede the dialog calls it serves.
 */
package com.common.appconfig.upgrade;

import android.app.Activity;
import android.content.Context;

import com.common.appconfig.check.ConfigChecker;
import com.common.route.upgrade.ForeignUpgradeProvider;

import app.route.util.VersionHelper;

public class UpgradeProviderImpl implements ForeignUpgradeProvider {
    @Override
    public boolean checkShowUpdateEntrance() {
        return ConfigChecker.getInstance().shouldShowResident();
    }

    @Override
    public void doLoadConfig(Context context) {
        ConfigChecker.getInstance().loadVersionConfig();
    }

    @Override
    public void onActivityCreate(Activity activity) {
        ConfigChecker.getInstance().init(activity);
    }

    @Override
    public void onActivityDestroy() {
        ConfigChecker.getInstance().release();
    }

    /**
     * Pause stores status 1 and resume stores status 0; these are the only two values set here.
     */
    @Override
    public void onActivityPause() {
        ConfigChecker.getInstance().setStatus(1);
    }

    @Override
    public void onActivityResume() {
        ConfigChecker.getInstance().setStatus(0);
    }

    @Override
    public void showClickDialog() {
        ConfigChecker.getInstance().showClickDialog();
    }

    /**
     * The context argument is ignored, as it is in doLoadConfig.
     */
    @Override
    public void showConfigDialog(Context context) {
        ConfigChecker.getInstance().showConfigDialog();
    }

    @Override
    public String getProviderVersion() {
        return VersionHelper.getVersion(this);
    }
}
