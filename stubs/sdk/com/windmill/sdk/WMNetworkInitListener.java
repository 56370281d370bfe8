// Stand-in for the ad SDK's listener type.
package com.windmill.sdk;

public interface WMNetworkInitListener {
    void onNetworkInitBefore(int networkId, Object initInstance);

    void onNetworkInitSuccess(int networkId);

    void onNetworkInitFailed(int networkId, int errorCode, String message);
}
