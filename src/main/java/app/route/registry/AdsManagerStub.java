/*
 * Implements the ads provider interface with behaviour that does nothing. Every void method has an
 * empty body, every boolean method returns false, and every int method returns 0.
 * getProviderVersion delegates to VersionHelper. LoggerRegistrar stores this class in the fallback
 * map, so getProvider returns it only if no primary AdsManagerProvider is registered. In that case
 * callers see ads as unavailable and never ready, and requests that would normally start loading
 * or showing ads have no effect.
 */
package app.route.registry;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;

import com.common.route.ads.AdsManagerProvider;
import com.common.route.ads.callback.AdsFeedCallback;
import com.common.route.ads.info.FeedAdsInfo;

import app.route.util.VersionHelper;

final class AdsManagerStub implements AdsManagerProvider {
    @Override
    public void initAds(Application application) {
    }

    @Override
    public void initAdsAfterColdLaunch(Context context) {
    }

    @Override
    public void initInGameFirstSceneLoadEnd(Context context) {
    }

    @Override
    public void initAds(Context context) {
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

    /**
     * Answers false, so the native-ad availability check never succeeds through this stub.
     */
    @Override
    public boolean canShowNative(Context context) {
        return false;
    }

    @Override
    public void onDestroySplash(Context context) {
    }

    @Override
    public void willInitSplash(Context activity) {
    }

    @Override
    public void onGameActDestroy() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void StarActPause() {
    }

    @Override
    public void onDestory() {
    }

    @Override
    public void requestVideo(int bannerSwitch) {
    }

    /**
     * Reports status 0 regardless of state, because no draw-video state is kept.
     */
    @Override
    public int getDrawVideoButtonStatus() {
        return 0;
    }


    @Override
    public void initAdsInAllProcess(Application application) {
    }

    @Override
    public void onEnterGame(String startGameType) {
    }

    @Override
    public void willShowInterstitial() {
    }

    @Override
    public void requestVideoAds() {
    }

    @Override
    public void showDrawVideo() {
    }

    @Override
    public void setRemoveAds() {
    }

    /**
     * isShowVideo, isAllowShowVideo and isVideoReady all return false, so a video check through
     * this stub always fails.
     */
    @Override
    public boolean isShowVideo() {
        return false;
    }

    @Override
    public void setRestoreAds() {

    }

    @Override
    public boolean isNoInterstitial() {
        return false;
    }

    @Override
    public boolean isAllowShowVideo() {
        return false;
    }

    @Override
    public boolean isNoPlayInterstitial() {
        return false;
    }

    @Override
    public void exitInterstitial() {
    }

    @Override
    public void showVideo(int from, String frequentlyKey) {
    }

    @Override
    public boolean isVideoReady() {
        return false;
    }

    /**
     * Plays nothing and reports false to say no video was played.
     */
    @Override
    public boolean playVideoStatic(boolean fromShop, String frequentlyKey) {
        return false;
    }

    /**
     * getRemoveAdsState, getBannerHeight and getRemoveVideoAds all return 0 as fixed values.
     */
    @Override
    public int getRemoveAdsState() {
        return 0;
    }

    @Override
    public int getBannerHeight() {
        return 0;
    }

    @Override
    public int getRemoveVideoAds() {
        return 0;
    }

    @Override
    public void trackVideo(int from, String content) {
    }

    @Override
    public void hideBanner() {

    }

    @Override
    public void setBannerDstY(int bannerDstY) {

    }

    @Override
    public void startRquestAds(Context mcx) {
    }

    @Override
    public void setRemoveVideoAds() {
    }

    @Override
    public void setRestoreVideoAds() {
    }

    /**
     * Both remove-ads feature flags read false here, and the setters above store nothing, so
     * calling setRemoveAds does not change the answer.
     */
    @Override
    public boolean isOpenRemoveAds() {
        return false;
    }

    @Override
    public boolean isOpenRemoveVideoAds() {
        return false;
    }

    @Override
    public boolean isShowGameAdsBtn() {
        return false;
    }

    @Override
    public void showMiniGame() {
    }

    /**
     * Delegates to VersionHelper, which returns "-1" for any provider.
     */
    @Override
    public String getProviderVersion() {
        return VersionHelper.getVersion(this);
    }

    @Override
    public void showBanner(int location, boolean bannerSwitchOn) {

    }

    /**
     * The interstitial is never ready and never showing, and showInterstitialResult reports false.
     */
    @Override
    public boolean interstitialIsReady(String location, String frequentlyKey) {
        return false;
    }

    @Override
    public boolean interstitialIsShow() {
        return false;
    }

    @Override
    public void showInterstitial(String location, String frequentlyKey, String from) {
    }

    @Override
    public boolean showInterstitialResult(String location, String frequentlyKey, String from) {
        return false;
    }

    @Override
    public void closeInterstitial() {

    }


    /**
     * The callback is never invoked, so a caller waiting on it gets no result and no error.
     */
    @Override
    public void requestFeedAds(Context context, String scene, int count, AdsFeedCallback callback) {

    }

    @Override
    public void trackFeedAds(FeedAdsInfo.TrackType type, int trackParam, View view) {

    }

    /**
     * Offer-wall ads are reported as unsupported and never ready; request, show and track calls do
     * nothing.
     */
    @Override
    public boolean isSupportOfferWallAds() {
        return false;
    }

    @Override
    public void requestOfferWallAds(String placement) {

    }

    @Override
    public boolean offWallAdsIsReady(String placement) {
        return false;
    }

    @Override
    public void showOfferWallAdsPage(String placement) {

    }

    @Override
    public void trackOfferWallAds(String placement, int trackType) {

    }

    @Override
    public void onTrimMemory(int level) {

    }
}
