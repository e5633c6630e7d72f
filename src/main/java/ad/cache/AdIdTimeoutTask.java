/*
 * Fallback that reports a failed advertising-ID lookup (false flag, empty ID) when AdIdFetchTask
 * has not cancelled it in time. It shares the Handler, manager and callback with that task.
 */
package ad.cache;

import android.os.Handler;

import com.yk.e.util.AdLog;

/** 获取广告ID的超时任务 */
public final class AdIdTimeoutTask implements Runnable {
    public final DeviceIdManager manager;
    public final Handler handler;
    public final DeviceIdManager.IdCallback callback;

    public AdIdTimeoutTask(DeviceIdManager manager, Handler handler, GoogleAdIdCallback callback) {
        this.manager = manager;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Removes any further queued copies of itself from the Handler so the timeout reports only
        // once per posting.
        handler.removeCallbacks(this);
        AdLog.d("getGoogleADID time out");
        DeviceIdManager.onAdIdResult(manager, false, "", callback);
    }
}
