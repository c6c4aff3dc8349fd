/*
 * The SDK's game activity (the launcher): it holds the engine's view (the GL surface for Cocos, the
 * frame for Unity) under a welcome background, and does for the game what needs an activity:
 * permissions, picking or taking a picture, the back key, the exit prompt.
 */
package com.common.game;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;

import com.common.common.AppType;
import com.common.common.BaseActivityHelper;
import com.common.common.UserApp;
import com.common.common.UserAppHelper;
import com.common.common.act.BaseAct;
import com.common.common.callback.ImagePathCallback;
import com.common.common.helper.AdsManagerHelper;
import com.common.common.utils.DebugLog;
import com.common.common.utils.DurationTracker;
import com.common.common.utils.ResultCallback;
import com.common.route.pay.PayProvider;
import com.common.route.upgrade.ForeignUpgradeProvider;

import app.route.ProviderRouter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

public class MainGameAct extends BaseAct {
    private static final String TAG = "COM-MainGameAct";
    /**
     * Request codes for the album and camera activities; permission requests take codes from
     * nextRequest instead, starting at 9100.
     */
    private static final int REQ_PICK = 9001;
    private static final int REQ_CAMERA = 9002;

    private GameGLSurfaceView glView;
    private UnityFrameLayout unityFrame;
    private View welcomeBg;
    private FrameLayout root;
    private boolean forbiddenBackPress;
    private boolean thirdSdkInited;
    /**
     * Each permission request takes the next code (9100, then 9101, and so on), so several
     * requests can wait at the same time.
     */
    private int nextRequest = 9100;
    /**
     * Callbacks waiting for a permission answer, keyed by request code; each one is removed when
     * its answer arrives.
     */
    private final Map<Integer, ResultCallback<Boolean>> permissionWaits = new HashMap<>();
    /**
     * Only one image request can wait at a time: a new request replaces the stored callback, and
     * the earlier callback is never answered.
     */
    private ImagePathCallback imageWait;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DurationTracker.getInstance().start("game_act");
        // Registers this activity as the main one before the game starts, so code that asks
        // UserApp for it finds it.
        UserApp.curApp().setMainAct(this);
        // Keeps the intent that started the activity; onNewIntent replaces it when a new intent
        // arrives.
        BaseActivityHelper.setGlobeIntent(getIntent());
        GameActHelper.checkAndSaveFirstInstallVersion(this);
        root = new FrameLayout(this);
        // A Unity app gets a frame layout and every other app type gets a GL surface, so only one
        // of glView and unityFrame is set and the getter for the other one answers null.
        if (AppType.UNITY3D_GAME_APP.equals(UserAppHelper.getAppType())) {
            unityFrame = new UnityFrameLayout(this);
            root.addView(unityFrame);
        } else {
            glView = new GameGLSurfaceView(this);
            root.addView(glView);
        }
        // The background is added after the engine view, so it draws on top of it until
        // removeWeclomeBg takes it away.
        welcomeBg = new View(this);
        welcomeBg.setBackgroundResource(R.drawable.game_welcome_bg);
        root.addView(welcomeBg);
        setContentView(root);
        // When the delay flag is off the ads start now; when it is on, they start only when
        // something calls delayInitThirtySDK.
        if (!GameActHelper.getDelayInitThirtySDK()) {
            delayInitThirtySDK();
        }
        // The game is initialised only after the content view, engine view included, has been set.
        GameActHelper.initGame(this);
        // The game activity is where pay and the upgrade check start and follow the lifecycle.
        pay().init(this);
        upgrade().onActivityCreate(this);
    }

    /**
     * Looks the provider up in the router on every call; nothing is cached.
     */
    private static PayProvider pay() {
        return ProviderRouter.getInstance().getProvider(PayProvider.class);
    }

    private static ForeignUpgradeProvider upgrade() {
        return ProviderRouter.getInstance().getProvider(ForeignUpgradeProvider.class);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        BaseActivityHelper.setGlobeIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pay and the upgrade check each get every lifecycle step, always after the super call.
        pay().onResume();
        upgrade().onActivityResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        pay().onPause();
        upgrade().onActivityPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        pay().onDestroy();
        upgrade().onActivityDestroy();
    }

    /** Starts the third-party SDKs (the ads) once; later calls do nothing. */
    public void delayInitThirtySDK() {
        if (thirdSdkInited) {
            return;
        }
        // The flag is set before initAds runs, so a call made during or after initAds returns
        // early.
        thirdSdkInited = true;
        AdsManagerHelper.getInstance().initAds(this);
    }

    public GLSurfaceView getGameGLSurfaceView() {
        return glView;
    }

    public FrameLayout getUnityFrameLayout() {
        return unityFrame;
    }

    public void removeWeclomeBg() {
        // The null check makes a second call do nothing.
        if (welcomeBg != null) {
            root.removeView(welcomeBg);
            welcomeBg = null;
        }
    }

    public void setMultipleTouchEnabled(boolean enable) {
        // Only the GL surface takes this setting; in a Unity app the call does nothing.
        if (glView != null) {
            glView.setMultipleTouchEnabled(enable);
        }
    }

    public void setForbiddenBackPress(boolean forbidden) {
        forbiddenBackPress = forbidden;
    }

    @Override
    public void onBackPressed() {
        // When the game forbids it, the back key is only logged and the activity stays open.
        if (forbiddenBackPress) {
            DebugLog.log(TAG, "back press forbidden by the game");
            return;
        }
        super.onBackPressed();
    }

    /** Asks whether to leave the game; yes closes the game activity. */
    public void showExitGame() {
        // The "no" button has no listener, so it just closes the dialog.
        new AlertDialog.Builder(this)
                .setMessage(R.string.game_exit_message)
                .setPositiveButton(R.string.game_exit_yes, (d, w) -> finishAct())
                .setNegativeButton(R.string.game_exit_no, null)
                .show();
    }

    /** Takes either permission callback (the onPermissionResult kind is a callback.PermissionCallback too). */
    public void checkCameraPermission(com.common.common.callback.PermissionCallback callback) {
        // The method reference turns the PermissionCallback into the ResultCallback<Boolean> that
        // checkPermission takes.
        checkPermission(Manifest.permission.CAMERA, callback::onResult);
    }

    public void checkAlbumPermission(com.common.common.callback.PermissionCallback callback) {
        // From API 33 the album needs READ_MEDIA_IMAGES; on older levels it needs
        // READ_EXTERNAL_STORAGE.
        checkPermission(Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.READ_EXTERNAL_STORAGE, callback::onResult);
    }

    private void checkPermission(String permission, ResultCallback<Boolean> callback) {
        // If the permission is already granted, the answer comes synchronously and no dialog
        // appears.
        if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            callback.onResult(true);
            return;
        }
        int code = nextRequest++;
        permissionWaits.put(code, callback);
        requestPermissions(new String[]{permission}, code);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Removing the callback means each one is answered only once; codes that have no waiting
        // callback are ignored.
        ResultCallback<Boolean> callback = permissionWaits.remove(requestCode);
        if (callback != null) {
            // An empty result array, as when the request is cancelled, counts as denied.
            callback.onResult(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }

    /** Lets the user pick a picture from the album; answers its path (null when none). */
    public void getImgPathFromActionPick(ImagePathCallback callback) {
        // Asks the album for a picture, with crop off and a 1:1 aspect, which requsetCameraAlbum
        // does not use.
        requsetCameraAlbum("album", false, 1, 1, callback);
    }

    /**
     * Takes a photo ("camera") or picks one from the album (any other type); answers the picture's
     * path (null when none). crop and the aspect are not used (every caller passes false).
     */
    public void requsetCameraAlbum(String type, boolean crop, int aspectX, int aspectY, ImagePathCallback callback) {
        imageWait = callback;
        if ("camera".equals(type)) {
            // The capture intent has no output URI, so the camera returns only a small bitmap in
            // the "data" extra.
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQ_CAMERA);
        } else {
            startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), REQ_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Since && binds tighter than ||, this returns for any other request code, and also when
        // no callback is waiting.
        if (requestCode != REQ_PICK && requestCode != REQ_CAMERA || imageWait == null) {
            return;
        }
        ImagePathCallback callback = imageWait;
        // The callback is cleared before it is answered, so a later result cannot call it a second
        // time.
        imageWait = null;
        Bitmap bitmap = null;
        String path = null;
        if (resultCode == RESULT_OK && data != null) {
            // A camera result carries a bitmap in its extras, while an album pick carries a
            // content URI in getData.
            if (requestCode == REQ_CAMERA && data.getExtras() != null) {
                bitmap = (Bitmap) data.getExtras().get("data");
            } else if (data.getData() != null) {
                path = pathOf(data.getData());
            }
        }
        // The camera bitmap is saved to a file, so the callback gets a path in both cases.
        if (bitmap != null) {
            path = save(bitmap);
        }
        // The path is null when the user cancelled, when no data came back, or when the save
        // failed.
        callback.onImagePath(path);
    }

    private String pathOf(Uri uri) {
        try (Cursor c = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            // An empty cursor or a null path column falls through to the URI's own path.
            if (c != null && c.moveToFirst() && c.getString(0) != null) {
                return c.getString(0);
            }
        } catch (RuntimeException e) {
            DebugLog.log(TAG, "no path for " + uri + ": " + e);
        }
        return uri.getPath();
    }

    private String save(Bitmap bitmap) {
        // The file is named from the current time in milliseconds and placed in the app's cache
        // folder.
        File file = new File(getCacheDir(), "img_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Saves the bitmap as a JPEG at quality 90.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (java.io.IOException e) {
            DebugLog.log(TAG, "image not saved: " + e);
            return null;
        }
    }
}
