/*
 * Drives every ad slot's public load path under Robolectric and checks what its callback hears. A
 * dynamic proxy stands in for each callback type and writes each load or failure into one shared
 * list, so every test can assert the exact answers. Each test loads, drains the main looper, and
 * then pauses and resumes the activity so that initialization waiting on a resumed activity can go
 * on. The last test swaps in a two-network configuration per format and checks that each slot
 * tries both networks and still answers once.
 */
package ad.loader;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import ad.cache.AdmobInitializer;

import com.solrolio.sdk.WxSDK;
import com.solrolio.sdk.callBack.RewardVideoAdCallBack;
import com.solrolio.sdk.view.RewardVideoLoader;
import com.yk.ads.MainSDK;
import com.yk.e.callBack.MainInterstitialAdCallBack;
import com.yk.e.callBack.MainMRECCallBack;
import com.yk.e.callBack.MainMaterialCallback;
import com.yk.e.callBack.MainNativeAdCallBack;
import com.yk.e.callBack.MainPreloadAdCallback;
import com.yk.e.callBack.MainSplashAdCallBack;
import com.yk.e.callBack.MainThirdBannerCallBack;
import com.yk.e.callBack.MainWdNativeAdCallback;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Each slot loads from its public start: the ad server (settings in stubs/ads/ad-server.json)
 * names a network, the sub-ad starts it, and its no-fill answer reaches the slot's callback.
 */
@RunWith(RobolectricTestRunner.class)
public class AdLoadersTest {
    private ActivityController<Activity> controller;
    private Activity activity;
    private final List<String> failures = new ArrayList<>();

    @Before
    public void setUp() {
        // Cleared before each test so initialization starts over and needs this test's activity to
        // resume.
        AdmobInitializer.instance = null;
        // setup() runs create, start and resume, so the activity is already resumed when loading
        // starts.
        controller = Robolectric.buildActivity(Activity.class).setup();
        activity = controller.get();
    }

    /** The slot's callback: notes its load ("loaded") and its failure ("code message"). */
    private <T> T callback(Class<T> type) {
        // One handler serves any callback interface: onAdFail records its first two arguments
        // joined by a space, onAdLoaded and onAdVideoCache record "loaded", and other callbacks
        // are ignored; onAdFail(204, "no fill") records "204 no fill".
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "onAdFail":
                    failures.add(args[0] + " " + args[1]);
                    break;
                case "onAdLoaded":
                case "onAdVideoCache":
                    failures.add("loaded");
                    break;
                // Object methods are answered by identity and by the interface name, so the proxy
                // behaves in sets, maps and logs; every other call returns null.
                case "equals":
                    return proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "toString":
                    return type.getSimpleName();
                default:
                    break;
            }
            return null;
        }));
    }

    /**
     * Loads, lets the main looper run and the activity resume (AdMob starts, consent first, once an
     * activity resumes; then its load answers), and checks the slot's one answer.
     */
    private void assertAnswer(String answer, Runnable loadAd) {
        loadAd.run();
        // Queued main-thread work runs first; the pause and resume then give the initializer the
        // resumed activity it waits for before the network's answer can arrive.
        ShadowLooper.idleMainLooper();
        controller.pause().resume();
        // Exactly one entry is allowed, so a second answer or a stray "loaded" fails the test.
        assertEquals(List.of(answer), failures);
    }

    @Test
    public void rewardedVideoFailsWithTheNamedNetworksNoFill() {
        RewardVideoLoader loader = new RewardVideoLoader(activity, "reward-unit", callback(RewardVideoAdCallBack.class));
        loader.setLoadTimeOut(10);
        // AppLovin's adapter reports "code, message" from the MAX error, once
        assertAnswer("204 204, No Fill", loader::loadAd);
    }

    @Test
    public void interstitialFailsWithTheNamedNetworksNoFill() {
        assertAnswer("204 204, No Fill", new InterstitialAdLoader2(activity, "interstitial-unit", callback(MainInterstitialAdCallBack.class))::loadAd);
    }

    @Test
    public void mrecFailsThroughTheHouseAdController() {
        // The expected texts differ per slot because each passes on its source's own message, and
        // the assertions pin that exact text.
        assertAnswer("204 no fill", new MrecAdLoader(activity, "mrec-unit", callback(MainMRECCallBack.class))::loadAd);
    }

    @Test
    public void feedFailsThroughTheHouseAdController() {
        assertAnswer("204 no fill", new FeedAdLoader(activity, "native-unit", callback(MainNativeAdCallBack.class))::loadAd);
    }

    @Test
    public void splashFailsWithTheNamedNetworksNoFill() {
        assertAnswer("204 3, No fill.", new SplashAdLoader2(activity, "splash-unit", new FrameLayout(activity), callback(MainSplashAdCallBack.class))::loadAd);
    }

    @Test
    public void thirdBannerFailsThroughItsCallback() {
        assertAnswer("204 no fill", new ThirdBannerLoader(activity, "third-banner-unit", callback(MainThirdBannerCallBack.class))::loadAd);
    }

    @Test
    public void worldNativeFailsWithTheNamedNetworksNoFill() {
        assertAnswer("204 3, No fill.", new WorldNativeAd(activity, "world-native-unit", callback(MainWdNativeAdCallback.class))::loadAd);
    }

    @Test
    public void pauseInterstitialFailsWithTheNamedNetworksNoFill() {
        assertAnswer("204 3, No fill.", new PauseInterstitialAd(activity, "pause-unit", callback(MainMaterialCallback.class))::loadAd);
    }

    /**
     * Each entry names a platform and uses "unit" for both ids; the list order is the order in
     * which the slot is expected to try them.
     */
    private static JSONArray networks(String... platforms) throws Exception {
        JSONArray entries = new JSONArray();
        for (String platform : platforms) {
            entries.put(new JSONObject().put("platform", platform).put("placementId", "unit").put("unitId", "unit"));
        }
        return entries;
    }

    /**
     * Loads with the ad server naming two networks, lets every timer run out, and checks the one
     * answer and that the sub-ad (its log tag; the MREC slot shares it) logged both networks' own
     * failures.
     */
    private void assertWaterfall(String subAd, String answer, Runnable loadAd) {
        // The shared lists are cleared because one test runs several slots in turn, and earlier
        // answers and log lines would otherwise count against this slot.
        failures.clear();
        ShadowLog.clear();
        assertAnswer(answer, loadAd);
        // Advancing the clock 60 seconds fires every pending load timer; the answer list must
        // still hold the single answer, so a timeout may not answer again.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertEquals(subAd, List.of(answer), failures);
        // This counts the distinct log lines under the sub-ad's tag that contain " onAdFail 204,
        // ": two means each named network failed on its own, and distinct() ignores a repeated
        // identical line.
        assertEquals(subAd, 2, ShadowLog.getLogsForTag(subAd).stream().filter(log -> log.msg.contains(" onAdFail 204, "))
                .map(log -> log.msg).distinct().count());
    }

    /**
     * With two networks named per format, each slot's load tries both in turn and its caller hears
     * one failure, the last network's, even once every load timer has run out; the rewarded
     * preload loads the same way and answers from that load.
     */
    @Test
    public void eachFormatTriesEveryNamedNetworkThenAnswersOnce() throws Exception {
        // The served settings are saved and restored in finally, so later tests see them even if
        // an assertion fails here.
        JSONObject served = MainSDK.getInstance().settings;
        MainSDK.getInstance().settings = new JSONObject()
                .put("reward", networks("vungle", "applovin"))
                .put("splash", networks("applovin", "admob"))
                .put("interstitial", networks("mintegral", "applovin"))
                .put("mrec", networks("admob", "applovin"))
                .put("native", networks("applovin", "admob"))
                .put("world_native", networks("admob", "mintegral"))
                .put("pause_interstitial", networks("applovin", "admob"))
                .put("third_banner", networks("admob", "vungle"));
        try {
            RewardVideoLoader rewarded = new RewardVideoLoader(activity, "unit", callback(RewardVideoAdCallBack.class));
            rewarded.setLoadTimeOut(10);
            assertWaterfall("RewardVideo", "204 204, No Fill", rewarded::loadAd);
            assertWaterfall("Splash", "204 3, No fill.", new SplashAdLoader2(activity, "unit", new FrameLayout(activity), callback(MainSplashAdCallBack.class))::loadAd);
            assertWaterfall("Interstitial", "204 204, No Fill", new InterstitialAdLoader2(activity, "unit", callback(MainInterstitialAdCallBack.class))::loadAd);
            assertWaterfall("MREC", "204 204 No Fill", new MrecAdLoader(activity, "unit", callback(MainMRECCallBack.class))::loadAd);
            assertWaterfall("MREC", "204 3, No fill.", new FeedAdLoader(activity, "unit", callback(MainNativeAdCallBack.class))::loadAd);
            assertWaterfall("WorldNative", "204 no fill", new WorldNativeAd(activity, "unit", callback(MainWdNativeAdCallback.class))::loadAd);
            assertWaterfall("PauseInterstitial", "204 3, No fill.", new PauseInterstitialAd(activity, "unit", callback(MainMaterialCallback.class))::loadAd);
            assertWaterfall("ThirdBanner", "204 no fill", new ThirdBannerLoader(activity, "unit", callback(MainThirdBannerCallBack.class))::loadAd);

            // The ad cache is set up before the preload, whose answer arrives through onFailed and
            // is recorded as "preload failed".
            WxSDK.initAdCache(activity);
            assertWaterfall("RewardVideo", "preload failed", () -> WxSDK.preloadRewardAd(new MainPreloadAdCallback() {
                @Override
                public void onSucceeded() {
                    failures.add("preload succeeded");
                }

                @Override
                public void onFailed() {
                    failures.add("preload failed");
                }
            }));
        } finally {
            MainSDK.getInstance().settings = served;
        }
    }
}
