/*
 * Gson maps the answer's data object onto this tree: data.system holds the qq, and data.ad holds
 * the ad app id, two motivate counts and one placement id per ad format. Fields that the answer
 * leaves out stay null, or 0 for the two counts.
 */
package com.galdavex.jusoubao.bean;

/** The startup system info: customer service contacts and the ad app id and placements. */
public class SystemInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private SystemBean system;
        private AdBean ad;

        public SystemBean getSystem() {
            return system;
        }

        public AdBean getAd() {
            return ad;
        }
    }

    public static class SystemBean {
        private String qq;

        public String getQq() {
            return qq;
        }
    }

    public static class AdBean {
        private String appId;
        /**
         * StartupTest expects these two counts to reach MyApp.motivateNum and MyApp.motivateSum,
         * for example 3 and 10.
         */
        private int motivateNum;
        private int motivateSum;
        /**
         * StartupTest pairs a grouping type with each placement id below: type 1 with
         * rewardedVideoAd, 2 with splashAd, 4 with interstitialAd, 5 with feedAd and 7 with
         * bannerAd.
         */
        private String splashAd;
        private String rewardedVideoAd;
        private String interstitialAd;
        private String feedAd;
        private String bannerAd;

        public String getAppId() {
            return appId;
        }

        public int getMotivateNum() {
            return motivateNum;
        }

        public int getMotivateSum() {
            return motivateSum;
        }

        public String getSplashAd() {
            return splashAd;
        }

        public String getRewardedVideoAd() {
            return rewardedVideoAd;
        }

        public String getInterstitialAd() {
            return interstitialAd;
        }

        public String getFeedAd() {
            return feedAd;
        }

        public String getBannerAd() {
            return bannerAd;
        }
    }
}
