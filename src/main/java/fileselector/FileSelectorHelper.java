/*
 * Opens the system's file picker for files of a MIME type from the game's main activity (one
 * instance, INSTANCE, as the callers use it).
 */
package fileselector;

import android.app.Activity;
import android.content.Intent;

import com.common.common.UserAppHelper;

public class FileSelectorHelper {
    public static final FileSelectorHelper INSTANCE = new FileSelectorHelper();
    private static final int REQUEST_CODE = 0x5e1;

    public void openFileSelector(String mime) {
        Activity act = UserAppHelper.getInstance().getMainAct();
        if (act == null) return;
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                .setType(mime == null || mime.isEmpty() ? "*/*" : mime);
        act.startActivityForResult(Intent.createChooser(pick, null), REQUEST_CODE);
    }
}
