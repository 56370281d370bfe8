// Stand-in for the ad SDK's impression info: no ad network stands behind it, so those fields are empty.
package com.windmill.sdk.models;

import java.util.Map;

public class AdInfo {
    private final String placementId;
    private final String userId;
    private final String loadId;
    private final Map<String, Object> options;

    public AdInfo(String placementId, String userId, String loadId, Map<String, Object> options) {
        this.placementId = placementId;
        this.userId = userId;
        this.loadId = loadId;
        this.options = options;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getUserId() {
        return userId;
    }

    public String getLoadId() {
        return loadId;
    }

    public Map<String, Object> getOptions() {
        return options;
    }

    /**
     * This stub returns a fixed null here, and the other network getters below return fixed null,
     * 0 or false; the real SDK's AdInfo fills them from the ad network that served the impression.
     */
    public String getNetworkPlacementId() {
        return null;
    }

    public int getNetworkId() {
        return 0;
    }

    public String getNetworkName() {
        return null;
    }

    public String getGroupId() {
        return null;
    }

    public int getAbFlag() {
        return 0;
    }

    public int getLoadPriority() {
        return 0;
    }

    public int getPlayPriority() {
        return 0;
    }

    public String geteCPM() {
        return null;
    }

    public String getCurrency() {
        return null;
    }

    public boolean isHeaderBidding() {
        return false;
    }

    public int getAdType() {
        return 0;
    }

    public int getNetwork_adType() {
        return 0;
    }

    public String getScene() {
        return null;
    }

    public String getPecpm() {
        return null;
    }

    public int getBidType() {
        return 0;
    }

    public int getAdSourceIndex() {
        return 0;
    }

    public Object getChannelObject() {
        return null;
    }
}
