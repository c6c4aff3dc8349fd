/*
 * The SDK's way to the ad manager: each call goes to the AdsManagerProvider that the router serves.
 */
package com.common.common.helper;

import android.content.Context;

import com.common.common.BaseActivityHelper;
import com.common.route.ads.AdsManagerProvider;

import app.route.ProviderRouter;

/**
 * Keeps no ad state of its own. Each method from initAds to trackVideo passes its arguments
 * through unchanged and returns the provider's answer as is.
 */
public class AdsManagerHelper {
    private static final AdsManagerHelper INSTANCE = new AdsManagerHelper();

    public static AdsManagerHelper getInstance() {
        return INSTANCE;
    }

    /**
     * The provider is looked up again on every call rather than cached. Its result is used without
     * a null check, so an AdsManagerProvider must be registered with the router before any method
     * below runs, or the call throws NullPointerException.
     */
    private AdsManagerProvider ads() {
        return ProviderRouter.getInstance().getProvider(AdsManagerProvider.class);
    }

    public void initAds(Context context) { ads().initAds(context); }
    public void initInGameFirstSceneLoadEnd(Context context) { ads().initInGameFirstSceneLoadEnd(context); }
    public void closeInterstitial() { ads().closeInterstitial(); }
    public int getBannerHeight() { return ads().getBannerHeight(); }
    public int getDrawVideoButtonStatus() { return ads().getDrawVideoButtonStatus(); }
    public int getRemoveAdsState() { return ads().getRemoveAdsState(); }
    public int getRemoveVideoAds() { return ads().getRemoveVideoAds(); }
    public void hideBanner() { ads().hideBanner(); }
    public boolean interstitialIsReady(String location, String frequentlyKey) { return ads().interstitialIsReady(location, frequentlyKey); }
    public boolean interstitialIsShow() { return ads().interstitialIsShow(); }
    public boolean isAllowShowVideo() { return ads().isAllowShowVideo(); }
    public boolean isNoInterstitial() { return ads().isNoInterstitial(); }
    public boolean isOpenRemoveAds() { return ads().isOpenRemoveAds(); }
    /**
     * The name differs from the provider's: isOpenRemoveVideosAds here calls isOpenRemoveVideoAds
     * there, so renaming either side must keep this pairing.
     */
    public boolean isOpenRemoveVideosAds() { return ads().isOpenRemoveVideoAds(); }
    public boolean isShowGameAdsBtn() { return ads().isShowGameAdsBtn(); }
    public boolean isShowVideo() { return ads().isShowVideo(); }
    public boolean isSupportOfferWallAds() { return ads().isSupportOfferWallAds(); }
    public boolean isVideoReady() { return ads().isVideoReady(); }
    public boolean offWallAdsIsReady(String placement) { return ads().offWallAdsIsReady(placement); }
    public boolean playVideoStatic(boolean fromShop, String frequentlyKey) { return ads().playVideoStatic(fromShop, frequentlyKey); }
    public void requestOfferWallAds(String placement) { ads().requestOfferWallAds(placement); }
    /**
     * bannerSwitch is an int here, while showBanner below takes a boolean bannerSwitchOn. Each is
     * handed to the provider as given, with no conversion.
     */
    public void requestVideo(int bannerSwitch) { ads().requestVideo(bannerSwitch); }
    public void requestVideoAds() { ads().requestVideoAds(); }
    public void setBannerDstY(int bannerDstY) { ads().setBannerDstY(bannerDstY); }
    public void setRemoveAds() { ads().setRemoveAds(); }
    public void setRemoveVideoAds() { ads().setRemoveVideoAds(); }
    public void setRestoreAds() { ads().setRestoreAds(); }
    public void setRestoreVideoAds() { ads().setRestoreVideoAds(); }
    public void showBanner(int location, boolean bannerSwitchOn) { ads().showBanner(location, bannerSwitchOn); }
    public void showDrawVideo() { ads().showDrawVideo(); }
    public void showInterstitial(String location, String frequentlyKey, String from) { ads().showInterstitial(location, frequentlyKey, from); }
    public boolean showInterstitialResult(String location, String frequentlyKey, String from) { return ads().showInterstitialResult(location, frequentlyKey, from); }
    public void showMiniGame() { ads().showMiniGame(); }
    public void showOfferWallAdsPage(String placement) { ads().showOfferWallAdsPage(placement); }
    public void showVideo(int from, String frequentlyKey) { ads().showVideo(from, frequentlyKey); }
    public void trackOfferWallAds(String placement, int trackType) { ads().trackOfferWallAds(placement, trackType); }
    public void trackVideo(int from, String content) { ads().trackVideo(from, content); }

    /** The banner is drawn at its own size in either orientation: no scaling. */
    public float getBannerSizeScale(int orientation) {
        // Always 1 for any orientation value, so a caller that multiplies a banner size by it
        // keeps the size unchanged; for example, 50 stays 50.
        return 1f;
    }

    /** True when the online parameter "ad_az_test" is "1" (the ad A/B test is on for this user). */
    public boolean isAdAZTestStatic() {
        // The comparison is written as "1".equals, so a null answer from the lookup yields false
        // rather than throwing. Any other value, such as "0", "" or " 1", is also false.
        return "1".equals(BaseActivityHelper.getOnlineConfigParams("ad_az_test"));
    }
}
