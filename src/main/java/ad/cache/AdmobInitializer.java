/*
 * Serializes requests to start the Google Mobile Ads SDK behind the User Messaging Platform
 * consent flow. initSdk queues one InitTask per caller and runs them one at a time. The first task
 * needs an activity, so it either runs consent at once or waits until the lifecycle listener sees
 * onActivityResumed. Consent results lead to a single MobileAds.initialize guarded by sdkStarted.
 * notifyCallback reports each outcome, clears initializing and starts the next queued task. All of
 * this shared state lives on the singleton from getInstance.
 */
package ad.cache;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.yk.e.inf.IComCallback;
import com.yk.e.util.AdLog;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AdmobInitializer {
    public long sdkInitTime;
    /**
     * Tasks waiting for the one in progress to report back through notifyCallback.
     */
    public ConcurrentLinkedQueue<Runnable> pendingTasks;
    /**
     * True from InitTask.run until notifyCallback finishes; while it is true, initSdk only queues.
     */
    public boolean initializing;
    /**
     * Limits onSuccess to one call per task; InitTask.run clears it before each task.
     */
    public boolean successNotified;
    /**
     * Set by whichever path reaches MobileAds.initialize first and never cleared in this class, so
     * initialization happens at most once for the singleton.
     */
    public final AtomicBoolean sdkStarted;
    /**
     * Callback of the task waiting for an activity; onActivityResumed passes it to requestConsent.
     */
    public IComCallback callback;
    public WeakReference<Activity> activityRef;
    /**
     * Once true, later tasks skip consent and go straight to startSdk.
     */
    public boolean consentChecked;
    public ActivityLifecycleListener activityCallbacks;
    public volatile static AdmobInitializer instance;

    public AdmobInitializer() {
        this.sdkInitTime = 0L;
        this.pendingTasks = new ConcurrentLinkedQueue<Runnable>();
        this.initializing = false;
        this.successNotified = false;
        this.sdkStarted = new AtomicBoolean(false);
        this.callback = null;
        this.activityRef = null;
        this.consentChecked = false;
        this.activityCallbacks = new ActivityLifecycleListener(0) {
            @Override
            public final void onActivityResumed(@NonNull Activity activity) {
                // Each resume replaces the reference, so consent always uses the most recently
                // resumed activity.
                AdmobInitializer.this.activityRef = new WeakReference<Activity>(activity);
                // An init task was waiting for an activity to run the consent flow
                if (AdmobInitializer.this.initializing && !AdmobInitializer.this.consentChecked) {
                    AdmobInitializer.this.consentChecked = true;
                    requestConsent(AdmobInitializer.this.activityRef.get(), AdmobInitializer.this.callback);
                }
            }
        };
    }

    /**
     * Double-checked locking; the volatile field makes the fully built instance visible to other
     * threads.
     */
    public final static AdmobInitializer getInstance() {
        if (instance == null) {
            synchronized (AdmobInitializer.class) {
                if (instance == null) {
                    instance = new AdmobInitializer();
                }
            }
        }
        return instance;
    }

    public final void startSdk(Context context, final IComCallback callback) {
        // getAndSet lets exactly one caller initialize; a later task finds true and reports
        // success at once.
        if (sdkStarted.getAndSet(true)) {
            AdLog.i("Admob utils has success");
            notifySuccess(callback);
        } else {
            long startTime = System.currentTimeMillis();
            MobileAds.initialize(context, new InitListener(this, startTime, callback));
        }
    }

    /**
     * Synchronized so that queuing a task and checking initializing happen together for concurrent
     * callers.
     */
    public final synchronized void initSdk(Context context, final IComCallback callback) {
        try {
            AdLog.i("Admob initSdk");
            // Tasks run one at a time; the next one starts once the current one reports back
            if (activityRef == null) {
                ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(activityCallbacks);
            }
            pendingTasks.offer(new InitTask(context, callback, this));
            // If a task is already in progress, this one is started later from the finally block
            // of notifyCallback.
            if (!initializing) {
                pendingTasks.poll().run();
            }
        } catch (Exception e) {
            AdLog.ad("init admob sdk failed, msg = " + e.getMessage());
            AdLog.e(e.getMessage(), e);
            callback.onFailed(-1, e.getMessage());
        }
    }

    public void notifySuccess(IComCallback callback) {
        notifyCallback(true, "", callback);
    }

    public final void requestConsent(final Activity activity, final IComCallback callback) {
        try {
            ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
            final ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(activity);
            consentInformation.requestConsentInfoUpdate(
                    activity,
                    params,
                    () -> {
                        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                                activity,
                                formError -> {
                                    handleConsentResult(consentInformation, activity, callback, formError);
                                }
                        );
                    },
                    formError -> {
                        onConsentError(callback, formError);
                    });
            // canRequestAds reflects consent already stored on the device, so a returning user can
            // start the SDK here without waiting for the update above; when the update later calls
            // back, sdkStarted prevents a second initialize and successNotified a second onSuccess
            // within the task.
            if (consentInformation.canRequestAds()) {
                if (sdkStarted.getAndSet(true)) {
                    AdLog.i("Admob utils has success");
                    notifySuccess(callback);
                } else {
                    long startTime = System.currentTimeMillis();
                    MobileAds.initialize(activity, new InitListener(this, startTime, callback));
                }
            }
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            if (null != callback) {
                callback.onFailed(-1, e.getMessage());
            }
        }
    }

    /**
     * A form error is only logged; the SDK still starts when consent allows ads, otherwise a
     * failure is reported.
     */
    public final void handleConsentResult(ConsentInformation consentInformation, Activity activity, IComCallback callback, FormError formError) {
        if (formError != null) {
            final String msg = String.format("%s: %s", formError.getErrorCode(), formError.getMessage());
            AdLog.w(msg);
        }
        if (consentInformation.canRequestAds()) {
            if (sdkStarted.getAndSet(true)) {
                AdLog.i("Admob utils has success");
                notifySuccess(callback);
            } else {
                long startTime = System.currentTimeMillis();
                MobileAds.initialize(activity, new InitListener(this, startTime, callback));
            }
        } else {
            notifyCallback(false, "consent does not allow ads to be requested", callback);
        }
    }

    /**
     * Runs when the consent info update itself fails; the caller gets code -1 and a message made
     * of the error code, a colon and the error text.
     */
    public final void onConsentError(IComCallback callback, FormError formError) {
        final String msg = String.format("%s: %s", formError.getErrorCode(), formError.getMessage());
        AdLog.w(msg);
        notifyCallback(false, msg, callback);
    }

    public final void notifyCallback(boolean success, String str, IComCallback callback) {
        try {
            if (callback != null) {
                if (success) {
                    // Success is passed on only once per task, while every failure is passed on.
                    if (!successNotified) {
                        successNotified = true;
                        callback.onSuccess();
                    }
                } else {
                    callback.onFailed(-1, str);
                }
            }
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            callback.onFailed(-1, e.getMessage());
        } finally {
            // Runs whether the callback is null, succeeded or threw, so every outcome releases the
            // queue and starts the next waiting task.
            initializing = false;
            if (!pendingTasks.isEmpty()) {
                pendingTasks.poll().run();
            }
        }
    }

}
