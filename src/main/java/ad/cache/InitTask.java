/*
 * One queued step of AdmobInitializer: it marks the initializer busy, then runs the consent flow
 * the first time, or starts the ads SDK directly once consent has been checked.
 */
package ad.cache;

import android.content.Context;

import com.yk.e.inf.IComCallback;
import com.yk.e.util.AdLog;

public final class InitTask implements Runnable {
    public final AdmobInitializer initializer;
    public final IComCallback callback;
    public final Context context;

    public InitTask(Context context, IComCallback callback, AdmobInitializer initializer) {
        this.initializer = initializer;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void run() {
        this.initializer.initializing = true;
        // Reset so this task's callback can receive onSuccess even if an earlier task already got
        // one.
        this.initializer.successNotified = false;
        if (!this.initializer.consentChecked) {
            this.initializer.callback = this.callback;
            // With no activity seen yet, run returns with initializing still true; the stored
            // callback is used when onActivityResumed starts consent.
            if (this.initializer.activityRef != null) {
                AdLog.i("doInitUmp");
                this.initializer.consentChecked = true;
                this.initializer.requestConsent(this.initializer.activityRef.get(), this.initializer.callback);
            }
        } else {
            AdLog.i("doInitSdk");
            this.initializer.startSdk(this.context, this.callback);
        }
    }
}
