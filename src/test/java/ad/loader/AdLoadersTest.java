package ad.loader;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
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

    /** The slot's callback: notes its load ("loaded") and its failure ("code message"). */
    private <T> T callback(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "onAdFail":
                    failures.add(args[0] + " " + args[1]);
                    break;
                case "onAdLoaded":
                case "onAdVideoCache":
                    failures.add("loaded");
                    break;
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
        ShadowLooper.idleMainLooper();
        controller.pause().resume();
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
}
