/*
 * Stand-in for the game engine's side of the JNI boundary: each callback that the SDK sends to the
 * game is logged and recorded (its name and arguments, in order) in CALLBACKS, where the example and
 * the tests read it.
 */
package com.common.game;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class UserGameHelper {
    public static final List<List<Object>> CALLBACKS = Collections.synchronizedList(new ArrayList<>());

    private static void record(String name, Object... args) {
        List<Object> call = new ArrayList<>();
        call.add(name);
        call.addAll(Arrays.asList(args));
        Log.d("UserGameHelper", call.toString());
        CALLBACKS.add(call);
    }

    public static void OnlineIsoCountryCodeCallback(String a0) { record("OnlineIsoCountryCodeCallback", a0); }
    public static void afterComment() { record("afterComment"); }
    public static void afterShareApp(int a0) { record("afterShareApp", a0); }
    public static void aigcAskCallback(String a0, String a1) { record("aigcAskCallback", a0, a1); }
    public static void cameraAlbumPermissionCallback(boolean a0) { record("cameraAlbumPermissionCallback", a0); }
    public static void cancelAccountCallback(int a0, int a1, String a2) { record("cancelAccountCallback", a0, a1, a2); }
    public static void certificationCallback(int a0) { record("certificationCallback", a0); }
    public static void checkCertificationedCallback(int a0) { record("checkCertificationedCallback", a0); }
    public static void checkSensitiveWordCallback(String a0) { record("checkSensitiveWordCallback", a0); }
    public static void checkTestModeCallback(String a0) { record("checkTestModeCallback", a0); }
    public static void checkThirdSensitiveInfoCallback(String a0) { record("checkThirdSensitiveInfoCallback", a0); }
    public static void copy2SystemDCIMCallback(int a0) { record("copy2SystemDCIMCallback", a0); }
    public static void createQRcodeCallback(String a0) { record("createQRcodeCallback", a0); }
    public static void exchangeCodeConfirmCallback(String a0, String a1) { record("exchangeCodeConfirmCallback", a0, a1); }
    public static void exchangeCodeVerifyCallback(String a0, String a1) { record("exchangeCodeVerifyCallback", a0, a1); }
    public static void gameServiceGetUserInfoCallback(int a0, String a1) { record("gameServiceGetUserInfoCallback", a0, a1); }
    public static void getCancelAccountStatusCallback(int a0, int a1, String a2) { record("getCancelAccountStatusCallback", a0, a1, a2); }
    public static void getFailedOrdersByPlatCallback(String a0) { record("getFailedOrdersByPlatCallback", a0); }
    public static void getFixOrdersByPlatCallback(String a0) { record("getFixOrdersByPlatCallback", a0); }
    public static void getSubscriptionResultCallBack(String a0, String a1, int a2, String a3) { record("getSubscriptionResultCallBack", a0, a1, a2, a3); }
    public static void imagePickCallback(String a0) { record("imagePickCallback", a0); }
    public static void locationByIpCallback(String a0, String a1) { record("locationByIpCallback", a0, a1); }
    public static void locationCallback(int a0, String a1, String a2, String a3, String a4, double a5, double a6) { record("locationCallback", a0, a1, a2, a3, a4, a5, a6); }
    public static void loginAppServerCallback(int a0, String a1) { record("loginAppServerCallback", a0, a1); }
    public static void loginCallback(int a0, String a1) { record("loginCallback", a0, a1); }
    public static void loginGetUserDataCallback(int a0, String a1, String a2) { record("loginGetUserDataCallback", a0, a1, a2); }
    public static void loginGetUserDataCallback(int a0, String a1, String a2, String a3) { record("loginGetUserDataCallback", a0, a1, a2, a3); }
    public static void loginGetUserInfoCallback(String a0) { record("loginGetUserInfoCallback", a0); }
    public static void loginUploadUserDataCallback(int a0, String a1) { record("loginUploadUserDataCallback", a0, a1); }
    public static void needCertificationCallback(int a0) { record("needCertificationCallback", a0); }
    public static void notifyScreenSizeChanged(int a0, int a1) { record("notifyScreenSizeChanged", a0, a1); }
    public static void payFailedCallback(String a0, String a1) { record("payFailedCallback", a0, a1); }
    public static void platSucceedCallback(String a0, String a1) { record("platSucceedCallback", a0, a1); }
    public static void ranklistAddRankDataCallback(int a0, String a1) { record("ranklistAddRankDataCallback", a0, a1); }
    public static void ranklistQueryRankCallback(int a0, String a1) { record("ranklistQueryRankCallback", a0, a1); }
    public static void ranklistQueryRankListCallback(int a0, String a1) { record("ranklistQueryRankListCallback", a0, a1); }
    public static void ranklistQueryUserRankListCallback(int a0, String a1) { record("ranklistQueryUserRankListCallback", a0, a1); }
    public static void redeemGetAllInfoCallback(String a0, String a1) { record("redeemGetAllInfoCallback", a0, a1); }
    public static void redeemGetCodeCallback(String a0, String a1) { record("redeemGetCodeCallback", a0, a1); }
    public static void redeemOffCodeCallback(String a0, String a1) { record("redeemOffCodeCallback", a0, a1); }
    public static void redeemVerifyCodeCallback(String a0, String a1) { record("redeemVerifyCodeCallback", a0, a1); }
    public static void showGDPRInAppCallback(int a0, int a1, String a2) { record("showGDPRInAppCallback", a0, a1, a2); }
    public static void showPhotoCameraAuthorizationCallback(int a0, int a1) { record("showPhotoCameraAuthorizationCallback", a0, a1); }
    public static void startNewOrderCallback(String a0) { record("startNewOrderCallback", a0); }
    public static void startRestoreStaticCallback(String a0) { record("startRestoreStaticCallback", a0); }
    public static void unZipPathToPathCallback(int a0, String a1) { record("unZipPathToPathCallback", a0, a1); }
}
