/*
 * Checks that SDK initialization started from the application reports nothing until an activity
 * has been created and resumed, and then reports success exactly once. Clearing the initializer's
 * static instance first makes the test start fresh, whatever ran before it.
 */
package ad.cache;

import static org.junit.Assert.assertEquals;

import com.solrolio.sdk.WxSDK;
import com.solrolio.sdk.callBack.InitSdkCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdmobInitializerTest {

    /**
     * The SDK starts from the app's call: consent waits for a resumed activity, then Mobile Ads
     * starts and success is reported once.
     */
    @Test
    public void sdkInitWaitsForAnActivityThenReportsSuccessOnce() {
        AdmobInitializer.instance = null;
        List<String> results = new ArrayList<>();
        WxSDK.initSdk(RuntimeEnvironment.getApplication(), new InitSdkCallback() {
            @Override
            public void onInitSuccess() {
                results.add("success");
            }

            @Override
            public void onInitFailed(int code, String msg) {
                results.add("failed " + code + " " + msg);
            }
        });
        // Nothing yet: no activity has resumed, so neither callback may have fired.
        assertEquals(List.of(), results);

        // setup() drives create, start and resume, which is what lets initialization go on.
        Robolectric.buildActivity(Activity.class).setup();

        assertEquals(List.of("success"), results);
    }
}
