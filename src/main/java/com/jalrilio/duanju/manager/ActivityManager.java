/*
 * Application-wide lifecycle listener. init registers it, and the create, resume, pause and
 * destroy callbacks keep an ordered list of live activities plus the one currently resumed.
 * getTopActivity reads that state, while the finish methods walk a copy of the list. Activities
 * created before init are not tracked.
 */
package com.jalrilio.duanju.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's live activities in the order they were created, so that the top one can be
 * read and some or all of them finished.
 */
public final class ActivityManager implements Application.ActivityLifecycleCallbacks {

    /**
     * Volatile, so the double-checked lock in getInstance never hands out a half-built instance.
     */
    private static volatile ActivityManager sInstance;

    /** 存活的 Activity，最后一个在最上面 */
    private final List<Activity> mActivities = new ArrayList<>();

    /** 最近一次可见的 Activity */
    private Activity mResumedActivity;

    private Application mApplication;

    private ActivityManager() {}

    public static ActivityManager getInstance() {
        if (sInstance == null) {
            synchronized (ActivityManager.class) {
                if (sInstance == null) {
                    sInstance = new ActivityManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Registers once; a second call with the same application does nothing.
     */
    public void init(Application application) {
        if (mApplication == application) {
            return;
        }
        if (mApplication != null) {
            // Switching to another application first detaches from the old one, so callbacks never
            // arrive twice.
            mApplication.unregisterActivityLifecycleCallbacks(this);
        }
        mApplication = application;
        mApplication.registerActivityLifecycleCallbacks(this);
    }

    /**
     * 获取栈顶的 Activity：正在前台的那个，没有时取最后创建的那个
     */
    @Nullable
    public Activity getTopActivity() {
        if (mResumedActivity != null) {
            return mResumedActivity;
        }
        // Between one activity pausing and the next resuming, mResumedActivity is null, so the
        // newest list entry is returned; for example, with [A, B] and B just paused, B comes back.
        return mActivities.isEmpty() ? null : mActivities.get(mActivities.size() - 1);
    }

    /**
     * 销毁某一类的所有 Activity
     */
    public void finishActivity(Class<? extends Activity> clazz) {
        for (Activity activity : new ArrayList<>(mActivities)) {
            // Only an exact class match is finished, so subclasses of clazz stay; activities
            // already finishing are skipped so finish is not called twice.
            if (activity.getClass() == clazz && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 销毁所有的 Activity
     */
    public void finishAll() {
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Removing and then adding moves an activity to the end, keeping one entry per activity
        // with the newest on top.
        mActivities.remove(activity);
        mActivities.add(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {}

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        mResumedActivity = activity;
        // Resuming also moves an activity to the top: with [A, B], backing out of B resumes A and
        // gives [B, A] until B is destroyed, leaving [A].
        mActivities.remove(activity);
        mActivities.add(activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        if (mResumedActivity == activity) {
            mResumedActivity = null;
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {}

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        mActivities.remove(activity);
        if (mResumedActivity == activity) {
            mResumedActivity = null;
        }
    }
}
