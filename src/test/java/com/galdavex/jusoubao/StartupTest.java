/*
 * Each test runs a whole startup through StartApp.launch against a fresh StubServer, then checks
 * the results from outside. It looks at which activities started, the paths in server.calls and
 * uploads in server.adInfos, what landed in shared preferences and MyApp, and what the WindMillAd
 * stub recorded. Tests set their conditions before launching: they seed the UUID or TOKEN
 * preference, edit server.data, stop the server or set network capabilities.
 */
package com.galdavex.jusoubao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.TextView;

import com.galdavex.jusoubao.contants.Contast;
import com.galdavex.jusoubao.ui.ErrorActivity;
import com.galdavex.jusoubao.ui.LoadingActivity;
import com.galdavex.jusoubao.ui.MainActivity;
import com.galdavex.jusoubao.ui.dialog.AgreementDialog;
import com.galdavex.jusoubao.ui.tools.MyApp;
import com.galdavex.jusoubao.utils.SpUtils;
import com.google.gson.Gson;
import com.windmill.sdk.WindMillAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import stub.StubServer;

/** Each job of the app, from its launcher activity against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // A new server for each test, so call logs and data edits do not leak between tests.
        server = new StubServer();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Turns screens into classes so a whole startup compares as one list, for example
     * [LoadingActivity, MainActivity].
     */
    private List<Class<?>> classesOf(List<Activity> screens) {
        List<Class<?>> classes = new ArrayList<>();
        screens.forEach(screen -> classes.add(screen.getClass()));
        return classes;
    }

    @Test
    public void firstLaunchLogsInStartsAdsAndEndsOnMain() throws Exception {
        List<Activity> screens = StartApp.launch();

        assertEquals(Arrays.asList(LoadingActivity.class, MainActivity.class), classesOf(screens));
        // LoadingActivity must finish itself, not stay beneath MainActivity.
        assertTrue(screens.get(0).isFinishing());
        assertTrue(server.calls.contains(Contast.COMIC_USER_LOGIN));
        assertFalse(SpUtils.getString(app, "TOKEN").isEmpty());
        // WindMillAd's stub keeps whatever id startWithAppId received, so this shows the app id
        // from system info reached the SDK.
        assertEquals("stub-app-1", WindMillAd.sharedAds().getAppId());
        assertEquals(3, MyApp.motivateNum);
        assertEquals(10, MyApp.motivateSum);
        // Exactly one impression upload per startup, the splash one checked in
        // splashImpressionUploadsEveryField.
        assertEquals(1, server.adInfos.size());
    }

    @Test
    public void laterLaunchLoadsTheHomeListInsteadOfLoggingIn() throws Exception {
        StartApp.launch();
        // The first launch leaves a stored token; clearing calls keeps only the second launch's
        // requests, which must fetch the home list and skip login.
        server.calls.clear();

        assertEquals(MainActivity.class, classesOf(StartApp.launch()).get(1));
        assertTrue(server.calls.contains(Contast.COMIC_HOME_SELECTEDLIST));
        assertFalse(server.calls.contains(Contast.COMIC_USER_LOGIN));
    }

    @Test
    public void unknownTokenIsReplacedAndStartupGoesOn() throws Exception {
        // A token the server does not know must lead to a fresh login that overwrites it, and
        // startup still reaches MainActivity.
        SpUtils.putString(app, "TOKEN", "stale");

        assertEquals(MainActivity.class, classesOf(StartApp.launch()).get(1));
        assertTrue(server.calls.contains(Contast.COMIC_USER_LOGIN));
        assertFalse(SpUtils.getString(app, "TOKEN").equals("stale"));
    }

    @Test
    public void bannedDeviceEndsOnErrorScreen() throws Exception {
        // EquipmentInfo.getUUID returns a stored id unchanged, so every request carries this
        // device id, which must end startup on ErrorActivity.
        SpUtils.putString(app, "UUID", "banned-device");
        List<Activity> screens = StartApp.launch();

        assertEquals(Arrays.asList(LoadingActivity.class, ErrorActivity.class), classesOf(screens));
        assertTrue(screens.get(0).isFinishing());
    }

    /** Opens the error screen with no system info yet, lets its request settle, then taps its button. */
    private ClipboardManager clickErrorScreenButton() throws Exception {
        // MyApp.systemInfoBean is static; clearing it means any copied qq must come from this
        // screen's own request.
        MyApp.systemInfoBean = null;
        List<Activity> screens = new ArrayList<>();
        screens.add(Robolectric.buildActivity(ErrorActivity.class).setup().get());
        // settle keeps running the main looper until things are quiet, giving the answer time to
        // arrive on OkHttp's thread and be handled.
        StartApp.settle(screens);
        screens.get(0).findViewById(R.id.button).performClick();
        return (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Test
    public void errorScreenCopiesTheQqOnceSystemInfoHasCome() throws Exception {
        assertEquals("800123456", clickErrorScreenButton().getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void errorScreenButtonDoesNothingWithoutAnAnswer() throws Exception {
        // With the server stopped, post ends in fail with code -1, so no bean is stored and the
        // button has nothing to copy.
        server.stop();

        assertFalse(clickErrorScreenButton().hasPrimaryClip());
        assertNull(MyApp.systemInfoBean);
    }

    @Test
    public void eachGroupingBecomesItsPlacementsCustomMap() throws Exception {
        StartApp.launch();

        Map<?, ?> groupings = new Gson().fromJson(server.data.get("groupings"), Map.class);
        Map<?, ?> ad = new Gson().fromJson(server.data.getAsJsonObject("system").get("ad"), Map.class);
        // Each pair links a grouping type to the AdBean field naming its placement: type "2" uses
        // the splashAd id, whose custom map must equal groupings["2"].
        String[][] typePlacements = {{"1", "rewardedVideoAd"}, {"2", "splashAd"}, {"4", "interstitialAd"},
                {"5", "feedAd"}, {"7", "bannerAd"}};
        for (String[] typePlacement : typePlacements) {
            assertEquals(groupings.get(typePlacement[0]),
                    WindMillAd.sharedAds().getPlacementCustomMap((String) ad.get(typePlacement[1])));
        }
    }

    @Test
    public void splashImpressionUploadsEveryField() throws Exception {
        StartApp.launch();

        Map<String, String> adInfo = server.adInfos.get(0);
        // Compared as an ordered list, so reordering the form pairs in LoadingPresenter.adInfo
        // breaks this.
        assertEquals(Arrays.asList("placementId", "networkPlacementId", "networkId", "networkName", "groupId",
                "abFlag", "loadPriority", "playPriority", "ecpm", "currency", "isHeaderBidding", "loadId", "userId",
                "adType", "networkAdType", "scene", "pecpm", "options", "bidType", "adSourceIndex",
                "channelObject", "channel"), new ArrayList<>(adInfo.keySet()));
        assertEquals("splash-1", adInfo.get("placementId"));
        assertEquals(MyApp.userInfoBean.getData().getId(), adInfo.get("userId"));
        // The stub's isHeaderBidding gives false, which must arrive as the text "0".
        assertEquals("0", adInfo.get("isHeaderBidding"));
        assertFalse(adInfo.get("loadId").isEmpty());
        assertEquals(Contast.CHANNEL, adInfo.get("channel"));
    }

    @Test
    public void firstLaunchShowsThePrivacyPolicyUntilAgreed() throws Exception {
        StartApp.launch();

        Dialog dialog = ShadowDialog.getShownDialogs().stream()
                .filter(shown -> shown instanceof AgreementDialog).findFirst().get();
        assertEquals(server.data.getAsJsonObject("agreement").get("privacyPolicy").getAsString(),
                ((TextView) dialog.findViewById(R.id.text)).getText().toString());
        // Not cancelable, so a back press cannot close it; only the agree button can.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.agree).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void splashThatFailsToLoadStillEndsOnMain() throws Exception {
        // An empty splash placement id means the splash never loads, so nothing is uploaded, yet
        // startup still reaches MainActivity.
        server.data.getAsJsonObject("system").getAsJsonObject("ad").addProperty("splashAd", "");

        assertEquals(MainActivity.class, classesOf(StartApp.launch()).get(1));
        assertTrue(server.adInfos.isEmpty());
    }

    @Test
    public void noAnswerFromTheServerStillEndsOnMain() throws Exception {
        // With no server, every request fails with -1, and startup must still move from
        // LoadingActivity to MainActivity.
        server.stop();

        assertEquals(Arrays.asList(LoadingActivity.class, MainActivity.class), classesOf(StartApp.launch()));
    }

    @Test
    public void offlineWarnsAndStartupStillRuns() throws Exception {
        // Without the wifi and internet capabilities set in the next test, startup shows the
        // warning toast and still reaches MainActivity.
        assertEquals(MainActivity.class, classesOf(StartApp.launch()).get(1));
        assertEquals("网络未连接", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wifiWithInternetGivesNoWarning() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Gives the active network wifi transport with internet capability, which must suppress
        // every toast.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);

        StartApp.launch();
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
