/*
 * Adapts PayProvider to the one PayManagerCom instance: each call is handed on unchanged.
 */
package com.common.pay.impl;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;

import com.common.pay.PayManagerCom;
import com.common.route.pay.PayProvider;

import app.route.util.VersionHelper;

/**
 * Keeps no state. Each call looks up PayManagerCom.getInstance() when it runs and forwards its
 * arguments, so the order and thread of calls are whatever the router's caller uses.
 */
public class PayProviderImpl implements PayProvider {
    @Override
    public void initInApplication(Application app) {
        // The entry reached from the Application, before any activity exists; initInStartAct and
        // init follow with a Context.
        PayManagerCom.getInstance().initInApplication(app);
    }

    @Override
    public void initAfterPrivacy(Context context) {
        PayManagerCom.getInstance().initAfterPrivacy(context);
    }

    @Override
    public void initInStartAct(Context activity) {
        PayManagerCom.getInstance().initInStartAct(activity);
    }

    @Override
    public void launcherOnCreate(Intent intent) {
        PayManagerCom.getInstance().launcherOnCreate(intent);
    }

    @Override
    public void init(Context activity) {
        PayManagerCom.getInstance().init(activity);
    }

    /**
     * hasLogin is forwarded unchanged; the one-argument init goes to PayManagerCom's own
     * one-argument init, not to this overload.
     */
    @Override
    public void init(Context activity, boolean hasLogin) {
        PayManagerCom.getInstance().init(activity, hasLogin);
    }

    @Override
    public void initInGameFirstSceneLoadEnd(Context activity) {
        PayManagerCom.getInstance().initInGameFirstSceneLoadEnd(activity);
    }

    @Override
    public void onStart() {
        PayManagerCom.getInstance().onStart();
    }

    @Override
    public void onResume() {
        PayManagerCom.getInstance().onResume();
    }

    @Override
    public void onPause() {
        PayManagerCom.getInstance().onPause();
    }

    @Override
    public void onStop() {
        PayManagerCom.getInstance().onStop();
    }

    @Override
    public void onDestroy() {
        PayManagerCom.getInstance().onDestroy();
    }

    /**
     * The request and result codes are forwarded untouched; nothing here filters them by request
     * code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        PayManagerCom.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PayManagerCom.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void dispatchTouchEvent(MotionEvent event) {
        // Every touch event the host forwards is passed on; nothing here consumes or alters it.
        PayManagerCom.getInstance().dispatchTouchEvent(event);
    }

    @Override
    public String getProviderVersion() {
        // Asks VersionHelper for this instance's version rather than PayManagerCom's.
        return VersionHelper.getVersion(this);
    }
}
