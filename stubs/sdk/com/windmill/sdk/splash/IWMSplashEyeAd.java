// Stand-in for the ad SDK's splash eye ad, which the stand-in never shows.
package com.windmill.sdk.splash;

public interface IWMSplashEyeAd {
}
