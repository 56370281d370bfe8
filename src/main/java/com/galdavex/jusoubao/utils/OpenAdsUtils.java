/*
 * A splash ad is built with the listener set at that moment, and loading is kept apart from
 * showing. The order needed is setAdsListener, then openAds, then play once the listener reports
 * the ad loaded, then destroy.
 */
package com.galdavex.jusoubao.utils;

import android.app.Activity;

import com.windmill.sdk.splash.WMSplashAd;
import com.windmill.sdk.splash.WMSplashAdListener;

/** Loads the splash ad of a placement for a user, then plays it when asked. */
public class OpenAdsUtils {

    public interface AdsListener extends WMSplashAdListener {
    }

    private AdsListener adsListener;
    private WMSplashAd splashAd;

    public void setAdsListener(AdsListener adsListener) {
        this.adsListener = adsListener;
    }

    public void openAds(Activity activity, String placementId, String userId) {
        // Each call replaces the previous ad object without destroying it.
        splashAd = new WMSplashAd(activity, placementId, userId, adsListener);
        splashAd.loadAdOnly();
    }

    public void play() {
        // Before openAds, splashAd is null and this throws a NullPointerException.
        splashAd.showAd();
    }

    public void destroy() {
        if (splashAd != null) {
            splashAd.destroy();
        }
    }
}
