/*
 * Each startup request is one HttpUtils.post call made of four things: the Contast endpoint, the
 * bean class the answer maps to, a callback that hands that bean to the matching LoadingView
 * method, and the form pairs. Every request names the view as its failure target, so one fail
 * method gets the code and message of whichever request failed. The presenter holds only its
 * context and view and never waits on a request, so several can be in flight at once and their
 * answers can arrive in any order.
 */
package com.galdavex.jusoubao.presenter;

import android.content.Context;

import com.galdavex.jusoubao.bean.AgreementBean;
import com.galdavex.jusoubao.bean.ComicListBean;
import com.galdavex.jusoubao.bean.ResultBean;
import com.galdavex.jusoubao.bean.ResultBean2;
import com.galdavex.jusoubao.bean.SystemInfoBean;
import com.galdavex.jusoubao.bean.UserInfoBean;
import com.galdavex.jusoubao.contants.Contast;
import com.galdavex.jusoubao.utils.HttpUtils;

/** The startup screen's requests; each answers its view on OkHttp's thread. */
public class LoadingPresenter {

    public interface LoadingView extends HttpUtils.Fail {
        void userTokenSuccess(ResultBean resultBean);

        void homeSelectedList(ComicListBean comicListBean);

        void adInfo(ResultBean resultBean);

        void loadingInitialSystemInfo(SystemInfoBean systemInfoBean);

        void findUserInfo(UserInfoBean userInfoBean);

        /**
         * type comes back with the bean because AgreementBean does not say which agreement was
         * asked for.
         */
        void getAgreement(AgreementBean agreementBean, int type);

        /**
         * adType comes back the same way, because ResultBean2 holds only the grouping and several
         * placement types can be asked for at once.
         */
        void getAdGrouping(ResultBean2 resultBean2, String adType);
    }

    private final Context context;
    private final LoadingView view;

    public LoadingPresenter(Context context, LoadingView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * The answer reaches userTokenSuccess as a ResultBean; if a TOKEN is already stored, post
     * sends it with this login too.
     */
    public void getToken(String uuid, String manufacturer, String model, String channel) {
        HttpUtils.post(context, Contast.COMIC_USER_LOGIN, ResultBean.class, view::userTokenSuccess, view,
                "uuid", uuid, "manufacturer", manufacturer, "model", model, "channel", channel);
    }

    public void getHomeSelectedList() {
        // Posts an empty form, so the path and any stored token are all the server gets.
        HttpUtils.post(context, Contast.COMIC_HOME_SELECTEDLIST, ComicListBean.class, view::homeSelectedList, view);
    }

    public void loadingInitialSystemInfo(String manufacturer, String model, String packageName, String channel) {
        HttpUtils.post(context, Contast.SYSTEM_LOADINGINITIALSYSTEMINFO, SystemInfoBean.class,
                view::loadingInitialSystemInfo, view,
                "manufacturer", manufacturer, "model", model, "packageName", packageName, "channel", channel);
    }

    public void getFindUserInfo() {
        HttpUtils.post(context, Contast.USER_FINDUSERINFO, UserInfoBean.class, view::findUserInfo, view);
    }

    public void getAdGrouping(String packageName, String channel, String adType) {
        HttpUtils.post(context, Contast.GETADGROUPING, ResultBean2.class, bean -> view.getAdGrouping(bean, adType),
                view, "packageName", packageName, "channel", channel, "adType", adType);
    }

    public void getAgreement(int type) {
        // type goes out as decimal text, for example 2 as "2", and is handed back to getAgreement
        // as the int 2.
        HttpUtils.post(context, Contast.SYSTEMGETAGREEMENT, AgreementBean.class, bean -> view.getAgreement(bean, type),
                view, "type", String.valueOf(type));
    }

    /**
     * Sends all twenty-two values under keys spelled like the parameters and in parameter order,
     * which StartupTest checks; each value must already be non-null text.
     */
    public void adInfo(String placementId, String networkPlacementId, String networkId, String networkName,
                       String groupId, String abFlag, String loadPriority, String playPriority, String ecpm,
                       String currency, String isHeaderBidding, String loadId, String userId, String adType,
                       String networkAdType, String scene, String pecpm, String options, String bidType,
                       String adSourceIndex, String channelObject, String channel) {
        HttpUtils.post(context, Contast.AD_ADINFO, ResultBean.class, view::adInfo, view,
                "placementId", placementId, "networkPlacementId", networkPlacementId, "networkId", networkId,
                "networkName", networkName, "groupId", groupId, "abFlag", abFlag, "loadPriority", loadPriority,
                "playPriority", playPriority, "ecpm", ecpm, "currency", currency, "isHeaderBidding", isHeaderBidding,
                "loadId", loadId, "userId", userId, "adType", adType, "networkAdType", networkAdType,
                "scene", scene, "pecpm", pecpm, "options", options, "bidType", bidType,
                "adSourceIndex", adSourceIndex, "channelObject", channelObject, "channel", channel);
    }
}
