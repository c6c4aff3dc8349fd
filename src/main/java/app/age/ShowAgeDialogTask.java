/*
 * Runnable posted by AgeProviderImpl.showAge to the UI thread. It creates the dialog, stores it on
 * the provider so the dismiss listener can reach it, and attaches that listener.
 */
package app.age;

import android.app.Activity;

import app.dialog.AgeDialog;

import com.common.common.managers.ShowAgeCallBack;

class ShowAgeDialogTask implements Runnable {

    ShowAgeDialogTask(AgeProviderImpl provider, Activity activity, ShowAgeCallBack callback) {
        this.provider = provider;
        this.activity = activity;
        this.callback = callback;
    }

    final AgeProviderImpl provider;
    final Activity activity;
    final ShowAgeCallBack callback;

    @Override
    public void run() {
        provider.ageDialog = new AgeDialog(activity);
        // Back presses and outside touches cannot cancel the dialog, so it closes only through its
        // own dismissal.
        provider.ageDialog.setCancelable(false);
        provider.ageDialog.show();
        provider.ageDialog.setOnDismissListener(new DialogDismissListener(this));
    }
}
