/*
 * Finishes an age dialog session when it is dismissed: it closes the dialog if still open, logs
 * which answer was stored, passes the answer to the waiting callback, and frees the provider's
 * dialog slot.
 */
package app.age;

import android.content.DialogInterface;

import com.common.common.utils.StatisticUtils;

import java.util.HashMap;

class DialogDismissListener implements DialogInterface.OnDismissListener {

    DialogDismissListener(ShowAgeDialogTask task) {
        this.task = task;
    }

    final ShowAgeDialogTask task;

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Guarded so a dialog that is already closed is not dismissed a second time.
        if (task.provider.ageDialog != null && task.provider.ageDialog.isShowing()) {
            task.provider.ageDialog.dismiss();
        }

        HashMap<String, Object> params = new HashMap<>();
        // The dialog only opens when cachedAgeValue is null, so this call reads the answer again
        // from preferences.
        if (task.provider.getAgeVaule()) {
            params.put("type", "age_above_click");
        } else {
            params.put("type", "age_below_click");
        }
        StatisticUtils.onNewEvent("age_dialog", params);

        // The true flag tells the caller the answer came from a shown dialog.
        task.callback.ageFinish(task.provider.getAgeVaule(), true);
        task.provider.ageDialog = null;
    }
}
