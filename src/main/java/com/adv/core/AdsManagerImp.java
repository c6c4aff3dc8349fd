/*
 * The ad manager the router registers: it keeps the ad state (remove-ads and remove-video-ads
 * flags, stored with the user's data; banner; interstitial on screen) and asks the ad networks
 * (AdNetwork) for interstitials, videos, banners, feed and offer-wall ads.
 */
package com.adv.core;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;

import com.common.common.UserAppHelper;
import com.common.common.utils.CommonUtil;
import com.common.common.utils.DebugLog;
import com.common.common.utils.SharedPreferencesUtil;
import com.common.common.utils.StatisticUtils;
import com.common.route.ads.AdsManagerProvider;
import com.common.route.ads.callback.AdsFeedCallback;
import com.common.route.ads.info.FeedAdsInfo;

import java.util.HashMap;

import app.route.util.VersionHelper;

/**
 * Keeps the ad state and drives one AdNetwork through string ad keys: a request is
 * network.load(key), readiness is network.isReady(key), and a display is network.show(key), which
 * reports whether it showed. The remove-ads and remove-video-ads flags live in
 * SharedPreferencesUtil as "1"/"0" strings and gate the banner, native, feed, interstitial and
 * video calls. The banner and interstitial on-screen flags live only in this object and are
 * cleared on destroy. After a successful interstitial or video show the same key is loaded again
 * so the next one is ready, and shows and tracking calls become StatisticUtils events with a type
 * and a value.
 */
public class AdsManagerImp implements AdsManagerProvider {
    private static final String TAG = "COM-AdsManagerImp";
    /**
     * Preference keys of the two purchase flags; their values are the strings "1" (on) or "0"
     * (off), as written by setFlag.
     */
    private static final String REMOVE_ADS = "remove_ads";
    private static final String REMOVE_VIDEO_ADS = "remove_video_ads";
    /**
     * Ad keys handed to AdNetwork; feed and offer-wall keys are built per call as "feed:" + scene
     * and "offerwall:" + placement.
     */
    private static final String INTER = "interstitial";
    private static final String VIDEO = "video";
    private static final String DRAW_VIDEO = "draw_video";
    private static final String BANNER = "banner";
    private static final String NATIVE = "native";
    /**
     * Banner height in dp; getBannerHeight turns it into pixels.
     */
    private static final int BANNER_HEIGHT_DP = 50;

    private final AdNetwork network = new AdNetwork();
    /**
     * Set only from the result of network.show(BANNER) and cleared by hideBanner or destroy, so it
     * reports whether this object last saw the banner shown.
     */
    private boolean bannerShowing;
    private int bannerDstY;
    /**
     * True from a successful interstitial show until closeInterstitial or destroy; while true,
     * isNoPlayInterstitial blocks any further interstitial.
     */
    private boolean interstitialShowing;

    /**
     * A missing key reads as "0", so both flags start off, and only the exact string "1" counts as
     * on.
     */
    private static boolean flag(String key) {
        return "1".equals(SharedPreferencesUtil.getInstance().getString(key, "0"));
    }

    private static void setFlag(String key, boolean on) {
        SharedPreferencesUtil.getInstance().setString(key, on ? "1" : "0");
    }

    /**
     * Every event carries the same two params, "type" and "value"; value may be a String, Integer
     * or Boolean depending on the caller.
     */
    private void track(String event, String type, Object value) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("value", value);
        StatisticUtils.onNewEvent(event, params);
    }

    @Override
    public void initAds(Application application) {
        // The cast picks the Context overload; without it this call would select itself and
        // recurse.
        initAds((Context) application);
    }

    @Override
    public void initAdsAfterColdLaunch(Context context) {
        startRquestAds(context);
    }

    @Override
    public void initInGameFirstSceneLoadEnd(Context context) {
        startRquestAds(context);
    }

    @Override
    public void initAds(Context context) {
        // The network is set up before the first loads that startRquestAds issues.
        network.init(context);
        startRquestAds(context);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onConfigurationChanged(Context context, Configuration newConfig) {
    }

    @Override
    public void StarActResume() {
    }

    @Override
    public boolean canShowNative(Context context) {
        // Native ads fall under the remove-ads flag, like banners and interstitials.
        return !isNoInterstitial() && network.isReady(NATIVE);
    }

    @Override
    public void onDestroySplash(Context context) {
    }

    @Override
    public void willInitSplash(Context activity) {
    }

    @Override
    public void onGameActDestroy() {
        // Only the in-memory flags reset; the stored remove flags persist.
        bannerShowing = false;
        interstitialShowing = false;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void StarActPause() {
    }

    @Override
    public void onDestory() {
        onGameActDestroy();
    }

    @Override
    public void requestVideo(int bannerSwitch) {
        requestVideoAds();
    }

    /** 1 when a draw (in-feed) video is ready to show, else 0. */
    @Override
    public int getDrawVideoButtonStatus() {
        // The && binds before ?:, so the result is 1 only when videos are allowed and a draw video
        // is ready.
        return isAllowShowVideo() && network.isReady(DRAW_VIDEO) ? 1 : 0;
    }

    @Override
    public void initAdsInAllProcess(Application application) {
    }

    @Override
    public void onEnterGame(String startGameType) {
        track("enter_game", startGameType, 1);
    }

    @Override
    public void willShowInterstitial() {
        // Loads ahead of a coming show, skipping the load when one is already ready or ads are
        // removed.
        if (!isNoInterstitial() && !network.isReady(INTER)) {
            network.load(INTER);
        }
    }

    @Override
    public void requestVideoAds() {
        // Both video kinds are governed by the remove-video-ads flag, not by remove-ads.
        if (isAllowShowVideo()) {
            network.load(VIDEO);
            network.load(DRAW_VIDEO);
        }
    }

    @Override
    public void showDrawVideo() {
        // The reload happens only after a successful show, so a failed show does not trigger a new
        // request.
        if (isAllowShowVideo() && network.show(DRAW_VIDEO)) {
            network.load(DRAW_VIDEO);
        }
    }

    @Override
    public void setRemoveAds() {
        setFlag(REMOVE_ADS, true);
        // Clearing bannerShowing also makes getBannerHeight return 0 right away.
        hideBanner();
    }

    @Override
    public boolean isShowVideo() {
        return isAllowShowVideo() && isVideoReady();
    }

    @Override
    public void setRestoreAds() {
        setFlag(REMOVE_ADS, false);
    }

    @Override
    public boolean isNoInterstitial() {
        return flag(REMOVE_ADS);
    }

    @Override
    public boolean isAllowShowVideo() {
        return !flag(REMOVE_VIDEO_ADS);
    }

    @Override
    public boolean isNoPlayInterstitial() {
        // Any of the three blocks a show: ads removed, one already on screen, or CommonUtil's
        // switch off.
        return isNoInterstitial() || interstitialShowing || !CommonUtil.isAllowShowInter();
    }

    @Override
    public void exitInterstitial() {
        showInterstitial("exit", "", "exit");
    }

    @Override
    public void showVideo(int from, String frequentlyKey) {
        playVideoStatic(false, frequentlyKey);
    }

    @Override
    public boolean isVideoReady() {
        return network.isReady(VIDEO);
    }

    /** Shows a ready video when videos are allowed; true when one was shown. */
    @Override
    public boolean playVideoStatic(boolean fromShop, String frequentlyKey) {
        // A refused video leaves no event and no reload.
        if (!isAllowShowVideo() || !network.show(VIDEO)) {
            return false;
        }
        track("video_show", frequentlyKey, fromShop);
        network.load(VIDEO);
        return true;
    }

    @Override
    public int getRemoveAdsState() {
        return flag(REMOVE_ADS) ? 1 : 0;
    }

    /** The banner's height in pixels while it shows, else 0. */
    @Override
    public int getBannerHeight() {
        if (!bannerShowing) {
            return 0;
        }
        // With density 2.75, 50 × 2.75 = 137.5, which Math.round makes 138 pixels.
        return Math.round(BANNER_HEIGHT_DP * UserAppHelper.curApp().getResources().getDisplayMetrics().density);
    }

    @Override
    public int getRemoveVideoAds() {
        return flag(REMOVE_VIDEO_ADS) ? 1 : 0;
    }

    @Override
    public void trackVideo(int from, String content) {
        track("video_track", content, from);
    }

    @Override
    public void hideBanner() {
        // Only the local flag changes; nothing is sent to the network.
        bannerShowing = false;
    }

    @Override
    public void setBannerDstY(int bannerDstY) {
        this.bannerDstY = bannerDstY;
    }

    @Override
    public void startRquestAds(Context mcx) {
        // Example: remove_ads "1" and remove_video_ads "0" skip the interstitial, banner and
        // native loads, yet requestVideoAds still loads both video kinds.
        if (!isNoInterstitial()) {
            network.load(INTER);
            network.load(BANNER);
            network.load(NATIVE);
        }
        requestVideoAds();
    }

    @Override
    public void setRemoveVideoAds() {
        setFlag(REMOVE_VIDEO_ADS, true);
    }

    @Override
    public void setRestoreVideoAds() {
        setFlag(REMOVE_VIDEO_ADS, false);
    }

    @Override
    public boolean isOpenRemoveAds() {
        return flag(REMOVE_ADS);
    }

    @Override
    public boolean isOpenRemoveVideoAds() {
        return flag(REMOVE_VIDEO_ADS);
    }

    @Override
    public boolean isShowGameAdsBtn() {
        return !isNoInterstitial();
    }

    @Override
    public void showMiniGame() {
        // The load and show go out back to back with no readiness check and no flag gate.
        network.load("mini_game");
        network.show("mini_game");
    }

    @Override
    public String getProviderVersion() {
        return VersionHelper.getVersion(this);
    }

    /** Shows the banner (at location, below bannerDstY) unless ads are removed or it is switched off. */
    @Override
    public void showBanner(int location, boolean bannerSwitchOn) {
        // A switched-off banner or removed ads both end in hideBanner, so the height drops to 0.
        if (!bannerSwitchOn || isNoInterstitial()) {
            hideBanner();
            return;
        }
        // A banner already showing is not reloaded; a failed show leaves the flag false, so the
        // next call tries again.
        if (!bannerShowing) {
            network.load(BANNER);
            bannerShowing = network.show(BANNER);
        }
        DebugLog.log(TAG, "banner at " + location + " y " + bannerDstY + ": " + bannerShowing);
    }

    @Override
    public boolean interstitialIsReady(String location, String frequentlyKey) {
        return !isNoInterstitial() && network.isReady(INTER);
    }

    @Override
    public boolean interstitialIsShow() {
        return interstitialShowing;
    }

    @Override
    public void showInterstitial(String location, String frequentlyKey, String from) {
        showInterstitialResult(location, frequentlyKey, from);
    }

    /**
     * Shows a ready interstitial unless ads are removed, one is on screen or they are switched off
     * (for a purchase or a store jump: the one held back switches them on again); true when shown.
     */
    @Override
    public boolean showInterstitialResult(String location, String frequentlyKey, String from) {
        // Every refusal, whether ads are removed, one is on screen, the switch is off or nothing
        // was ready, turns the switch on, so only the next show is held back.
        if (isNoPlayInterstitial() || !network.show(INTER)) {
            CommonUtil.setAllowShowInter(true);
            return false;
        }
        // Callers must call closeInterstitial when it closes, or every later show is refused.
        interstitialShowing = true;
        track("inter_show", location, from);
        network.load(INTER);
        return true;
    }

    @Override
    public void closeInterstitial() {
        // Lets the next showInterstitialResult pass the on-screen check.
        interstitialShowing = false;
    }

    @Override
    public void requestFeedAds(Context context, String scene, int count, AdsFeedCallback callback) {
        if (!isNoInterstitial()) {
            // Feed loads go per scene; count and callback are not passed on.
            network.load("feed:" + scene);
        }
    }

    @Override
    public void trackFeedAds(FeedAdsInfo.TrackType type, int trackParam, View view) {
        track("feed_track", String.valueOf(type), trackParam);
    }

    @Override
    public boolean isSupportOfferWallAds() {
        return true;
    }

    @Override
    public void requestOfferWallAds(String placement) {
        // Offer-wall requests are not gated by either remove flag.
        network.load("offerwall:" + placement);
    }

    @Override
    public boolean offWallAdsIsReady(String placement) {
        return network.isReady("offerwall:" + placement);
    }

    @Override
    public void showOfferWallAdsPage(String placement) {
        network.show("offerwall:" + placement);
    }

    @Override
    public void trackOfferWallAds(String placement, int trackType) {
        track("offerwall_track", placement, trackType);
    }

    @Override
    public void onTrimMemory(int level) {
    }
}
