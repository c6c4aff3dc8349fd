/*
 * The pay module as the provider router hands it out: its start and the host activity's
 * lifecycle calls.
 */
package com.common.route.pay;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;

import app.route.util.RouteProvider;

public interface PayProvider extends RouteProvider {
    void initInApplication(Application app);

    void initAfterPrivacy(Context context);

    void initInStartAct(Context activity);

    void launcherOnCreate(Intent intent);

    /** Starts the module with the game activity; call on the main thread. */
    void init(Context activity);

    void init(Context activity, boolean hasLogin);

    void initInGameFirstSceneLoadEnd(Context activity);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void dispatchTouchEvent(MotionEvent event);

    String getProviderVersion();
}
