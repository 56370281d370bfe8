// Stand-in for the ad SDK, which no registry here serves: only the members the app calls.
package com.windmill.sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Remembers the app id, the settings and each placement's custom map. */
public class WindMillAd {
    private static final WindMillAd shared = new WindMillAd();

    private final Map<String, Map<String, String>> customMaps = new HashMap<>();
    private String appId;
    private boolean adult;
    private boolean personalized;
    private boolean debug;
    private WMNetworkInitListener networkInitListener;

    public static WindMillAd sharedAds() {
        return shared;
    }

    public void setAdult(boolean adult) {
        this.adult = adult;
    }

    public void setPersonalizedAdvertisingOn(boolean personalized) {
        this.personalized = personalized;
    }

    public void setDebugEnable(boolean debug) {
        this.debug = debug;
    }

    /**
     * This stub only stores the id, whereas the real SDK's startWithAppId also starts initializing
     * the SDK and its ad networks.
     */
    public void startWithAppId(Context context, String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public void setNetworkInitListener(WMNetworkInitListener listener) {
        networkInitListener = listener;
    }

    public void initPlacementCustomMap(String placementId, Map<String, String> customMap) {
        customMaps.put(placementId, customMap);
    }

    public Map<String, String> getPlacementCustomMap(String placementId) {
        return customMaps.get(placementId);
    }
}
