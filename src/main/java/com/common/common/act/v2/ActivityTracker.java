/*
 * THE current-activity tracker: fed by the activity lifecycle (UserApp registers it), it knows the
 * activity in front and the game activity. ActivityLifecycleHelper, ActManager, ActLifecycleManager,
 * ActDelegateManager and ActHelper hand on to it.
 */
package com.common.common.act.v2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.common.common.UserApp;
import com.common.common.act.BaseAct;

import java.lang.ref.WeakReference;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    private static final ActivityTracker INSTANCE = new ActivityTracker();
    private WeakReference<Activity> current = new WeakReference<>(null);

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    /** The activity in front (last created or resumed and not yet destroyed), else null. */
    public Activity getCurrentActivity() {
        return current.get();
    }

    public Activity getCurrentAct() {
        return getCurrentActivity();
    }

    /** The activity in front when it is one of the SDK's, else null. */
    public BaseAct getCurrentBaseAct() {
        Activity act = current.get();
        return act instanceof BaseAct ? (BaseAct) act : null;
    }

    /** The game activity (the app's main activity) while it lives, else null. */
    public BaseAct getGameAct() {
        Activity act = UserApp.curApp() == null ? null : UserApp.curApp().getMainAct();
        return act instanceof BaseAct ? (BaseAct) act : null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (current.get() == activity) {
            current = new WeakReference<>(null);
        }
    }
}
