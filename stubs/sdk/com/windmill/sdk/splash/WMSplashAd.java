// Stand-in for the ad SDK's splash ad: it loads no creative and shows nothing.
package com.windmill.sdk.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Loads on the main thread, failing before startWithAppId or for an empty placement id. showAd
 * presents, then closes, handing an AdInfo with the placement's custom map as its options.
 */
public class WMSplashAd {
    private final String placementId;
    private final String userId;
    private WMSplashAdListener listener;
    private String loadId;

    public WMSplashAd(Activity activity, String placementId, String userId, WMSplashAdListener listener) {
        this.placementId = placementId;
        this.userId = userId;
        this.listener = listener;
    }

    public void loadAdOnly() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (WindMillAd.sharedAds().getAppId() == null || placementId == null || placementId.isEmpty()) {
                listener.onSplashAdFailToLoad(new WindMillError("not started or no placement"), placementId);
            } else {
                loadId = UUID.randomUUID().toString();
                listener.onSplashAdSuccessLoad(placementId);
            }
        });
    }

    public void showAd() {
        Map<String, String> customMap = WindMillAd.sharedAds().getPlacementCustomMap(placementId);
        AdInfo adInfo = new AdInfo(placementId, userId, loadId,
                customMap == null ? new HashMap<>() : new HashMap<>(customMap));
        listener.onSplashAdSuccessPresent(adInfo);
        listener.onSplashClosed(adInfo, null);
    }

    public void destroy() {
        listener = null;
    }
}
