/*
 * The ad manager as the router serves it (AdsManagerImp; AdsManagerStub when it is absent).
 * The misspelt names (onDestory, startRquestAds, StarActResume, StarActPause) are those the
 * implementations override.
 */
package com.common.route.ads;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;

import com.common.route.ads.callback.AdsFeedCallback;
import com.common.route.ads.info.FeedAdsInfo;

import app.route.util.RouteProvider;

/**
 * Being a RouteProvider, it is fetched from ProviderRouter by this interface; the start-up test
 * expects an AdsManagerImp for it and a rejection when the implementation class itself is asked
 * for.
 */
public interface AdsManagerProvider extends RouteProvider {
    /**
     * One initAds takes the Application and the overload below takes a Context, so the two starts
     * are told apart by argument type.
     */
    void initAds(Application application);
    void initAdsAfterColdLaunch(Context context);
    void initInGameFirstSceneLoadEnd(Context context);
    void initAds(Context context);
    void onActivityResult(int requestCode, int resultCode, Intent data);
    void onResume();
    void onConfigurationChanged(Context context, Configuration newConfig);
    void StarActResume();
    boolean canShowNative(Context context);
    void onDestroySplash(Context context);
    void willInitSplash(Context activity);
    void onGameActDestroy();
    void onPause();
    void StarActPause();
    void onDestory();
    /**
     * bannerSwitch is an int flag here, while showBanner takes a separate boolean switch.
     */
    void requestVideo(int bannerSwitch);
    int getDrawVideoButtonStatus();
    void initAdsInAllProcess(Application application);
    void onEnterGame(String startGameType);
    void willShowInterstitial();
    void requestVideoAds();
    void showDrawVideo();
    void setRemoveAds();
    boolean isShowVideo();
    void setRestoreAds();
    boolean isNoInterstitial();
    boolean isAllowShowVideo();
    boolean isNoPlayInterstitial();
    void exitInterstitial();
    /**
     * from and frequentlyKey identify where the video is shown; playVideoStatic takes the same key
     * but reports through its boolean.
     */
    void showVideo(int from, String frequentlyKey);
    boolean isVideoReady();
    boolean playVideoStatic(boolean fromShop, String frequentlyKey);
    int getRemoveAdsState();
    int getBannerHeight();
    int getRemoveVideoAds();
    void trackVideo(int from, String content);
    void hideBanner();
    void setBannerDstY(int bannerDstY);
    void startRquestAds(Context mcx);
    void setRemoveVideoAds();
    void setRestoreVideoAds();
    boolean isOpenRemoveAds();
    boolean isOpenRemoveVideoAds();
    boolean isShowGameAdsBtn();
    void showMiniGame();
    String getProviderVersion();
    void showBanner(int location, boolean bannerSwitchOn);
    /**
     * The readiness check takes the same location and frequentlyKey that showInterstitial uses, so
     * callers can ask before showing.
     */
    boolean interstitialIsReady(String location, String frequentlyKey);
    boolean interstitialIsShow();
    void showInterstitial(String location, String frequentlyKey, String from);
    /**
     * Same arguments as showInterstitial, but it returns a boolean outcome instead of nothing.
     */
    boolean showInterstitialResult(String location, String frequentlyKey, String from);
    void closeInterstitial();
    /**
     * Results arrive only through the AdsFeedCallback; the call itself returns nothing.
     */
    void requestFeedAds(Context context, String scene, int count, AdsFeedCallback callback);
    void trackFeedAds(FeedAdsInfo.TrackType type, int trackParam, View view);
    boolean isSupportOfferWallAds();
    void requestOfferWallAds(String placement);
    boolean offWallAdsIsReady(String placement);
    void showOfferWallAdsPage(String placement);
    void trackOfferWallAds(String placement, int trackType);
    /**
     * Takes the memory level passed to the Android trim-memory callback.
     */
    void onTrimMemory(int level);
}
