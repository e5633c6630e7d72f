package ad.loader;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import ad.cache.AdmobInitializer;

import com.solrolio.sdk.callBack.RewardVideoAdCallBack;
import com.solrolio.sdk.view.RewardVideoLoader;
import com.yk.e.callBack.MainInterstitialAdCallBack;
import com.yk.e.callBack.MainMRECCallBack;
import com.yk.e.callBack.MainMaterialCallback;
import com.yk.e.callBack.MainNativeAdCallBack;
import com.yk.e.callBack.MainSplashAdCallBack;
import com.yk.e.callBack.MainThirdBannerCallBack;
import com.yk.e.callBack.MainWdNativeAdCallback;
import com.yk.e.object.AdInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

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
        AdmobInitializer.instance = null;
        controller = Robolectric.buildActivity(Activity.class).setup();
        activity = controller.get();
    }

    @Test
    public void rewardedVideoFailsWithTheNamedNetworksNoFill() {
        RewardVideoLoader loader = new RewardVideoLoader(activity, "reward-unit", new RewardVideoAdCallBack() {
            @Override public void onReward(String reward) { }
            @Override public void onAdVideoComplete() { }
            @Override public void onAdVideoCache() { failures.add("cached"); }
            @Override public void onAdFail(int code, String message) { failures.add(code + " " + message); }
            @Override public void onAdClick() { }
            @Override public void onAdShow(AdInfo adInfo) { }
            @Override public void onAdClose() { }
        });
        loader.setLoadTimeOut(10);
        loader.loadAd();
        ShadowLooper.idleMainLooper();
        // AppLovin's adapter reports "code, message" from the MAX error, once
        assertEquals(List.of("204 204, No Fill"), failures);
    }

    @Test
    public void interstitialFailsWithTheNamedNetworksNoFill() {
        InterstitialAdLoader2 loader = new InterstitialAdLoader2(activity, "interstitial-unit", new MainInterstitialAdCallBack() {
            @Override public void onAdLoaded() { failures.add("loaded"); }
            @Override public void onAdVideoStart() { }
            @Override public void onAdVideoComplete() { }
            @Override public void onAdFail(int code, String message) { failures.add(code + " " + message); }
            @Override public void onAdClick() { }
            @Override public void onAdShow(AdInfo adInfo) { }
            @Override public void onAdClose() { }
        });
        loader.loadAd();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("204 204, No Fill"), failures);
    }

    @Test
    public void mrecFailsThroughTheHouseAdController() {
        MrecAdLoader loader = new MrecAdLoader(activity, "mrec-unit", new MainMRECCallBack() {
            @Override public void onAdLoaded(View adView) { failures.add("loaded"); }
            @Override public void onAdFail(int code, String message) { failures.add(code + " " + message); }
            @Override public void onAdClick() { }
            @Override public void onAdShow(AdInfo adInfo) { }
            @Override public void onAdClose() { }
        });
        loader.loadAd();
        assertEquals(List.of("204 no fill"), failures);
    }

    @Test
    public void feedFailsThroughTheHouseAdController() {
        FeedAdLoader loader = new FeedAdLoader(activity, "native-unit", new MainNativeAdCallBack() {
            @Override public void onAdLoaded(View adView) { failures.add("loaded"); }
            @Override public void onAdVideoStart() { }
            @Override public void onAdVideoComplete() { }
            @Override public void onAdFail(int code, String message) { failures.add(code + " " + message); }
            @Override public void onAdClick() { }
            @Override public void onAdShow(AdInfo adInfo) { }
            @Override public void onAdClose() { }
        });
        loader.loadAd();
        assertEquals(List.of("204 no fill"), failures);
    }

    @Test
    public void splashFailsWithTheNamedNetworksNoFill() {
        SplashAdLoader2 loader = new SplashAdLoader2(activity, "splash-unit", new FrameLayout(activity), new MainSplashAdCallBack() {
            @Override public void onAdLoaded() { failures.add("loaded"); }
            @Override public void onAdComplete() { }
            @Override public void onAdSkipped() { }
            @Override public void onAdFail(int code, String message) { failures.add(code + " " + message); }
            @Override public void onAdClick() { }
            @Override public void onAdShow(AdInfo adInfo) { }
            @Override public void onAdClose() { }
        });
        loader.loadAd();
        // AdMob starts (consent first) once an activity resumes; then its app-open load answers
        controller.pause().resume();
        assertEquals(List.of("204 3, No fill."), failures);
    }

    @Test
    public void thirdBannerFailsThroughItsCallback() {
        ThirdBannerLoader loader = new ThirdBannerLoader(activity, "third-banner-unit", new MainThirdBannerCallBack() {
            @Override public void onAdLoaded(View adView) { failures.add("loaded"); }
            @Override public void onAdFail(int code, String message) { failures.add(code + " " + message); }
            @Override public void onAdClick() { }
            @Override public void onAdShow(AdInfo adInfo) { }
            @Override public void onAdClose() { }
        });
        loader.loadAd();
        assertEquals(List.of("204 no fill"), failures);
    }

    @Test
    public void worldNativeFailsWithTheNamedNetworksNoFill() {
        WorldNativeAd loader = new WorldNativeAd(activity, "world-native-unit", new MainWdNativeAdCallback() {
            @Override public void onAdLoaded(View adView) { failures.add("loaded"); }
            @Override public void onAdFail(int code, String message) { failures.add(code + " " + message); }
            @Override public void onAdClick() { }
            @Override public void onAdShow(AdInfo adInfo) { }
            @Override public void onAdClose() { }
        });
        loader.loadAd();
        // AdMob starts (consent first) once an activity resumes; then its native load answers
        controller.pause().resume();
        assertEquals(List.of("204 3, No fill."), failures);
    }

    @Test
    public void pauseInterstitialFailsWithTheNamedNetworksNoFill() {
        PauseInterstitialAd loader = new PauseInterstitialAd(activity, "pause-unit", new MainMaterialCallback() {
            @Override public void onAdLoaded(View adView) { failures.add("loaded"); }
            @Override public void onAdVideoStart() { }
            @Override public void onAdVideoComplete() { }
            @Override public void onAdFail(int code, String message) { failures.add(code + " " + message); }
            @Override public void onAdClick() { }
            @Override public void onAdShow(AdInfo adInfo) { }
            @Override public void onAdClose() { }
        });
        loader.loadAd();
        // AdMob starts (consent first) once an activity resumes; then its native load answers
        controller.pause().resume();
        assertEquals(List.of("204 3, No fill."), failures);
    }
}
