/*
 * Holds an AdmobInitializer, a start time in epoch milliseconds and a callback. When the SDK calls
 * back, the elapsed time is stored on the initializer and the callback goes to notifySuccess.
 */
package ad.cache;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.yk.e.inf.IComCallback;
import com.yk.e.util.AdLog;

/**
 * Runs when Mobile Ads has started: records how long the start took and reports success.
 */
public final class InitListener implements OnInitializationCompleteListener {
    public final AdmobInitializer initializer;
    public final long startTime;
    public final IComCallback callback;

    public InitListener(AdmobInitializer initializer, long startTime, IComCallback callback) {
        this.initializer = initializer;
        this.startTime = startTime;
        this.callback = callback;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        // For example, a start of 1000 and a completion at 1350 store 350. The value is set before
        // notifySuccess, so the callback already sees it.
        initializer.sdkInitTime = System.currentTimeMillis() - startTime;
        AdLog.i("Admob init time " + initializer.sdkInitTime);
        initializer.notifySuccess(callback);
    }
}
