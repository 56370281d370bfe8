// Stand-in for the ad SDK's splash listener.
package com.windmill.sdk.splash;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

public interface WMSplashAdListener {
    void onSplashAdSuccessPresent(AdInfo adInfo);

    void onSplashAdSuccessLoad(String placementId);

    void onSplashAdFailToLoad(WindMillError error, String placementId);

    void onSplashClosed(AdInfo adInfo, IWMSplashEyeAd splashEyeAd);

    void onSplashAdClicked(AdInfo adInfo);
}
