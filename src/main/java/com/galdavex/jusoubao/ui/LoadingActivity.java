/*
 * Runs the launch sequence. With no saved token it shows the privacy agreement and asks for a
 * token; otherwise it fetches the home selected list. Either answer posts message 1, which loads
 * system info. That answer starts the ad SDK, fills MyApp's shared fields, and asks for user info
 * plus five ad groupings, whose answers set custom parameters on the matching placements. The user
 * info answer opens the splash ad. A splash close or load failure, or a non-special fail code
 * before the splash opens, moves to MainActivity once.
 */
package com.galdavex.jusoubao.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.galdavex.jusoubao.R;
import com.galdavex.jusoubao.bean.AgreementBean;
import com.galdavex.jusoubao.bean.ComicListBean;
import com.galdavex.jusoubao.bean.ResultBean;
import com.galdavex.jusoubao.bean.ResultBean2;
import com.galdavex.jusoubao.bean.SystemInfoBean;
import com.galdavex.jusoubao.bean.UserInfoBean;
import com.galdavex.jusoubao.contants.Contast;
import com.galdavex.jusoubao.presenter.LoadingPresenter;
import com.galdavex.jusoubao.ui.dialog.AgreementDialog;
import com.galdavex.jusoubao.ui.tools.MyApp;
import com.galdavex.jusoubao.utils.EquipmentInfo;
import com.galdavex.jusoubao.utils.OpenAdsUtils;
import com.galdavex.jusoubao.utils.SpUtils;
import com.galdavex.jusoubao.utils.ToastUtil;
import com.windmill.sdk.WMNetworkInitListener;
import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.splash.IWMSplashEyeAd;

import java.util.HashMap;
import java.util.Map;

public class LoadingActivity extends Activity implements LoadingPresenter.LoadingView {

    /**
     * Created in onCreate and released in onDestroy. Its listener drives the splash part of the
     * flow and the jump to MainActivity.
     */
    private OpenAdsUtils openAdsUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);

        presenter = new LoadingPresenter(this,this);

        openAdsUtils = new OpenAdsUtils();
        // A loaded splash is played at once, and a presented one has its AdInfo reported to the
        // server. Both a close and a load failure route through jumpWhenCanClick.
        openAdsUtils.setAdsListener(new OpenAdsUtils.AdsListener() {
            @Override
            public void onSplashAdSuccessPresent(AdInfo adInfo) {
                UploadAdinfo(adInfo);
            }

            @Override
            public void onSplashAdSuccessLoad(String s) {
                // The printed time pairs with the prints in onResume and getData to time the
                // launch steps.
                System.out.println("查找时间-显示广告："+System.currentTimeMillis());
                openAdsUtils.play();
            }

            @Override
            public void onSplashAdFailToLoad(WindMillError windMillError, String s) {
                jumpWhenCanClick();
            }

            @Override
            public void onSplashClosed(AdInfo adInfo, IWMSplashEyeAd iwmSplashEyeAd) {
                jumpWhenCanClick();
            }

            @Override
            public void onSplashAdClicked(AdInfo adInfo) {

            }
        });

        // When SpUtils gives "" for TOKEN, the first-run path is taken. The token answer saves the
        // token and posts message 1, just as the home list answer does on the other path, so both
        // paths end in getData.
        if(SpUtils.getString(LoadingActivity.this,"TOKEN").equals("")){
            presenter.getAgreement(1);
            presenter.getToken(
                    EquipmentInfo.getUUID(),
                    Build.MANUFACTURER,
                    Build.MODEL,
                    Contast.CHANNEL);
        }else{
            presenter.getHomeSelectedList();
        }

        // Only warns. The requests above are already sent and are not held back when the check
        // fails.
        if(!isNetwork()){
            ToastUtil.showMessage("网络未连接");
        }


    }

    /**
     * When true, jumpWhenCanClick starts MainActivity. When false, the first call only sets it
     * back to true, so the next call jumps. For example, set to false, a splash close just flips
     * it, and a later close or load failure makes the jump.
     */
    public boolean canJumpImmediately = true;

    /**
     * Built while the activity is constructed on the main thread, so message 1 runs getData there.
     * userTokenSuccess and homeSelectedList post to it rather than calling getData directly.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1){
                getData();
            }
        }
    };

    private void jumpWhenCanClick() {
        if (canJumpImmediately) {
            jumpMainActivity();
        } else {
            canJumpImmediately = true;
        }
    }

    /**
     * Guards jumpMainActivity so MainActivity starts and this screen finishes only once, even when
     * a splash close and a fail code both reach jumpWhenCanClick.
     */
    boolean jump=true;

    /** Set once the splash ad is asked for, whose close or load failure then makes the jump. */
    boolean splashOpened=false;

    private void jumpMainActivity() {
        if(jump){
            jump=false;
            startActivity(new Intent(this,MainActivity.class));
            finish();
        }
    }

    private LoadingPresenter presenter;

    @Override
    public void userTokenSuccess(ResultBean resultBean) {
        // Saving the token here also makes the next launch take the getHomeSelectedList path
        // instead of the agreement and token requests.
        SpUtils.putString(this,"TOKEN",resultBean.getData());
        Log.e("ContentValues", "返回数据:"+resultBean.getMessage());
        handler.sendEmptyMessage(1);
    }

    @Override
    public void homeSelectedList(ComicListBean comicListBean) {
        // The list itself is not used; its arrival only triggers the system info load.
        handler.sendEmptyMessage(1);
    }

    @Override
    public void adInfo(ResultBean resultBean) {

    }

    @Override
    public void loadingInitialSystemInfo(SystemInfoBean systemInfoBean) {
        // A null answer ends the chain here: no user info request, no splash, and so no jump from
        // this path.
        if(systemInfoBean==null){
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                    // Runs on every system info answer, so each one starts the shared SDK with
                    // that answer's app id.
                    initAds(systemInfoBean.getData().getAd().getAppId());

                // Stored before the requests below go out. getAdGrouping drops answers while
                // MyApp.systemInfoBean is null, and findUserInfo reads the splash placement id
                // from it.
                MyApp.systemInfoBean=systemInfoBean;
                MyApp.motivateNum=systemInfoBean.getData().getAd().getMotivateNum();
                MyApp.motivateSum=systemInfoBean.getData().getAd().getMotivateSum();
                // The splash is opened from this request's answer, so it waits for this extra
                // round trip after system info.
                presenter.getFindUserInfo();
                // One request for each type string that getAdGrouping maps to a placement: 1, 2,
                // 4, 5 and 7.
                presenter.getAdGrouping(getPackageName(),Contast.CHANNEL,"1");
                presenter.getAdGrouping(getPackageName(),Contast.CHANNEL,"2");
                presenter.getAdGrouping(getPackageName(),Contast.CHANNEL,"4");
                presenter.getAdGrouping(getPackageName(),Contast.CHANNEL,"5");
                presenter.getAdGrouping(getPackageName(),Contast.CHANNEL,"7");
            }
        });
    }

    @Override
    public void findUserInfo(UserInfoBean userInfoBean) {
        // With no user data, no splash is opened and splashOpened stays false, so a later
        // non-special fail code can still make the jump.
        if(userInfoBean.getData()==null){
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MyApp.userInfoBean=userInfoBean;
                // Set before openAds so that a non-special fail code arriving afterwards leaves
                // the jump to the splash close or load failure.
                splashOpened=true;
                openAdsUtils.openAds(LoadingActivity.this,
                        MyApp.systemInfoBean.getData().getAd().getSplashAd(),
                        MyApp.userInfoBean.getData().getId()
                );
            }
        });
    }

    @Override
    public void getAgreement(AgreementBean agreementBean,int type) {
        if(agreementBean.getData()==null){
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AgreementDialog agreementDialog=
                        new AgreementDialog(LoadingActivity.this
                                , agreementBean.getData()
                                .getPrivacyPolicy());
                // Not cancelable, so the back key cannot dismiss it; closing is left to
                // AgreementDialog.
                agreementDialog.setCancelable(false);
                agreementDialog.show();
            }
        });
    }

    @Override
    public void getAdGrouping(ResultBean2 resultBean2, String adType) {
        // Both this bean and MyApp.systemInfoBean must be present. An answer for a type other than
        // 1, 2, 4, 5 or 7 matches no branch and is dropped.
        if(resultBean2==null){
            return;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(MyApp.systemInfoBean!=null){
                    if(adType.equals("1")){
                        //激励视频
                        initPlacementCustomMap(MyApp.systemInfoBean.getData().getAd().getRewardedVideoAd(),
                                resultBean2.getData().getGrouping().toString());
                    }else if(adType.equals("2")){
                        //开屏广告
                        initPlacementCustomMap(MyApp.systemInfoBean.getData().getAd().getSplashAd(),
                               resultBean2.getData().getGrouping().toString());

                    }
                    else if(adType.equals("4")){
                        //全屏插屏广告
                        initPlacementCustomMap(MyApp.systemInfoBean.getData().getAd().getInterstitialAd(),
                                resultBean2.getData().getGrouping().toString());

                    }
                    else if(adType.equals("5")){
                        //信息流广告
                        initPlacementCustomMap(MyApp.systemInfoBean.getData().getAd().getFeedAd(),
                                resultBean2.getData().getGrouping().toString());

                    }
                    else if(adType.equals("7")){
                        //系统banner广告
                        initPlacementCustomMap(MyApp.systemInfoBean.getData().getAd().getBannerAd(),
                                resultBean2.getData().getGrouping().toString());

                    }
                }

            }
        });
    }

    @Override
    public void fail(int code, String data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 5003 and 5004 fetch a new token, whose success saves it and reloads system info
                // through message 1. 5005 switches to ErrorActivity. Any other code, or no answer
                // (-1), goes on to MainActivity as a splash load failure does, unless the splash is
                // already open.
                switch (code){
                    case 5003:
                    case 5004:
                        presenter.getToken(EquipmentInfo.getUUID(),
                                Build.MANUFACTURER,
                                Build.MODEL,
                                Contast.CHANNEL);
                        break;
                    case 5005:
                        startActivity(new Intent(LoadingActivity.this,ErrorActivity.class));
                        finish();
                        break;
                    default:
                        if(!splashOpened){
                            jumpWhenCanClick();
                        }
                        break;
                }
            }
        });
    }

    /**
     * Sends the four-argument form; its answer arrives in loadingInitialSystemInfo.
     */
    public void getData(){
        System.out.println("查找时间-加载系统数据："+System.currentTimeMillis());
        presenter.loadingInitialSystemInfo(
                Build.MANUFACTURER,
                Build.MODEL,
                getPackageName(),
                Contast.CHANNEL);
    }




    private void UploadAdinfo(AdInfo adInfo){
        // Flattens AdInfo into strings for presenter.adInfo. Nullable object fields become ""
        // instead of null, and options and channelObject use toString. The other fields are joined
        // to "", so a value such as 3 becomes "3".
        String placementId = adInfo.getPlacementId()==null?"":adInfo.getPlacementId();
        String networkPlacementId = adInfo.getNetworkPlacementId()==null?"":adInfo.getNetworkPlacementId();
        String networkId = adInfo.getNetworkId()+"";
        String networkName = adInfo.getNetworkName()==null?"":adInfo.getNetworkName();
        String groupId = adInfo.getGroupId()==null?"":adInfo.getGroupId();
        String abFlag = adInfo.getAbFlag()+"";
        String loadPriority = adInfo.getLoadPriority()+"";
        String playPriority = adInfo.getPlayPriority()+"";
        String ecpm = adInfo.geteCPM()==null?"":adInfo.geteCPM();
        String currency = adInfo.getCurrency()==null?"":adInfo.getCurrency();
        // The boolean goes out as "1" or "0", not "true" or "false".
        String isHeaderBidding = adInfo.isHeaderBidding()?"1":"0";
        String loadId = adInfo.getLoadId()==null?"":adInfo.getLoadId();
        String userId = adInfo.getUserId()==null?"":adInfo.getUserId();
        String adType = adInfo.getAdType()+"";
        String networkAdType = adInfo.getNetwork_adType()+"";
        String scene = adInfo.getScene()==null?"":adInfo.getScene();
        String pecpm = adInfo.getPecpm()==null?"":adInfo.getPecpm();
        String options = adInfo.getOptions()==null?"":adInfo.getOptions().toString();
        String bidType = adInfo.getBidType()+"";
        String adSourceIndex = adInfo.getAdSourceIndex()+"";
        String channelObject = adInfo.getChannelObject()==null?"":adInfo.getChannelObject().toString();

        // Arguments are positional: 21 AdInfo fields, then the channel. Adding or moving a field
        // must follow the presenter's parameter order. The answer lands in adInfo, which does
        // nothing.
        presenter.adInfo(placementId, networkPlacementId, networkId, networkName, groupId, abFlag,
                loadPriority, playPriority, ecpm, currency, isHeaderBidding, loadId,
               userId, adType, networkAdType, scene, pecpm, options, bidType, adSourceIndex,
                channelObject, Contast.CHANNEL);

    }

    @Override
    protected void onResume() {
        super.onResume();
        System.out.println("查找时间-显示界面："+System.currentTimeMillis());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the splash helper whether or not a splash was ever opened.
        openAdsUtils.destroy();
    }

    /**
     * True only when the active network uses cellular or Wi-Fi and reports the internet
     * capability. For example, Wi-Fi without NET_CAPABILITY_INTERNET, or an Ethernet-only
     * connection, gives false.
     */
    private boolean isNetwork(){
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if(connectivityManager!=null){
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            if(networkCapabilities!=null&&(networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    ||networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))){
                if(hasInternetConnection(connectivityManager)){
                    return true;
                }
            }
        }
        return false;
    }

    public boolean hasInternetConnection(ConnectivityManager connectivityManager) {
        // Reads the active network's capabilities again rather than reusing the ones isNetwork
        // already checked.
        NetworkCapabilities network = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        if (network != null) {
            return network.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        return false;
    }


    private void initAds(String appId) {
        WindMillAd mWindMillAd = WindMillAd.sharedAds();
        // These settings are applied before startWithAppId. The network init listener is attached
        // after it and only logs.
        mWindMillAd.setAdult(true);
        //是否允许个性化广告推荐
        mWindMillAd.setPersonalizedAdvertisingOn(true);
        mWindMillAd.setDebugEnable(false);
        mWindMillAd.startWithAppId(this, appId);

        mWindMillAd.setNetworkInitListener(new WMNetworkInitListener() {

            @Override
            public void onNetworkInitBefore(int networkId, Object initInstance) {
                Log.d("Sigmob", "----------onNetworkInitBefore----------" + networkId + " ---initInstance--- " + initInstance);

            }

            @Override
            public void onNetworkInitSuccess(int networkId) {
                Log.d("Sigmob", "----------onNetworkInitSuccess----------" + networkId);
            }

            @Override
            public void onNetworkInitFailed(int networkId, int errorCode, String message) {
                Log.d("Sigmob", "----------onNetworkInitFailed----------" + networkId + ":" + errorCode + ":" + message);
            }
        });
    }

    // grouping 形如 "{key=value, ...}"，解析后设置到广告位的自定义参数
    private void initPlacementCustomMap(String placementId,String grouping) {

        Map<String, String> customMap = new HashMap<>();
        // First and last characters are dropped, then the rest is split on "," and each trimmed
        // piece on its first "=". For "{a=1, b=2}" the keys are "a" and "b". "{}" yields a single
        // "" key with a "" value. A string shorter than two characters makes substring throw.
        String substring = grouping.substring(1, grouping.length() - 1);
        String[] parts = substring.split(",");
        for (int i = 0; i < parts.length; i++) {
            // The limit of 2 keeps any later "=" in the value. For example, "a=b=c" gives key "a"
            // and value "b=c".
            String[] keyValue = parts[i].trim().split("=", 2);
            if(keyValue.length==2){
                // Only the whole piece is trimmed, so "a = 1" stores key "a " and value " 1". A
                // repeated key keeps its last value.
                customMap.put(keyValue[0],keyValue[1]);
            }
            else{
                // Reached for a piece with no "=": the key keeps only "" as its value.
                customMap.put(keyValue[0], "");
            }
            Log.e("initPlacementCustomMap1",keyValue[0]);

        }
        Log.e("initPlacementCustomMap",customMap.toString());
        // The placement id comes from the system info ad section, chosen by ad type in
        // getAdGrouping.
        WindMillAd.sharedAds().initPlacementCustomMap(placementId,customMap);

    }




}
