/*
 * Fetches the Google advertising ID off the calling thread and reports it to
 * DeviceIdManager.onAdIdResult. On success the real ID is passed with a true flag. On any caught
 * exception the error is logged and an empty ID with a false flag is passed instead. In every case
 * the finally block cancels the matching AdIdTimeoutTask queued on the shared Handler, so the
 * timeout does not also report once this task has finished.
 */
package ad.cache;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.yk.e.util.AdLog;

import java.io.IOException;

/** 后台获取广告ID任务 */
public final class AdIdFetchTask implements Runnable {
    public final DeviceIdManager manager;
    public final Context context;
    public final DeviceIdManager.IdCallback callback;
    public final Handler handler;
    public final Runnable timeoutTask;

    public AdIdFetchTask(DeviceIdManager manager, Context context,
                          GoogleAdIdCallback callback,
                          Handler handler, AdIdTimeoutTask timeoutTask) {
        this.manager = manager;
        this.context = context;
        this.callback = callback;
        this.handler = handler;
        this.timeoutTask = timeoutTask;
    }

    @Override
    public void run() {
        try {
            // This is a blocking call. The Play Services library throws IllegalStateException when
            // it is called on the main thread, which is why this runs as a Runnable.
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            DeviceIdManager.onAdIdResult(manager, true, adInfo.getId(), callback);
        } catch (IllegalStateException e) {
            AdLog.e(e.getMessage(), e);
            DeviceIdManager.onAdIdResult(manager, false, "", callback);
        } catch (GooglePlayServicesRepairableException e) {
            AdLog.e(e.getMessage(), e);
            DeviceIdManager.onAdIdResult(manager, false, "", callback);
        } catch (IOException e) {
            AdLog.e(e.getMessage(), e);
            DeviceIdManager.onAdIdResult(manager, false, "", callback);
        } catch (GooglePlayServicesNotAvailableException e) {
            AdLog.e(e.getMessage(), e);
            DeviceIdManager.onAdIdResult(manager, false, "", callback);
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            DeviceIdManager.onAdIdResult(manager, false, "", callback);
        } finally {
            // This runs after both success and failure, so the pending timeout is withdrawn
            // whatever the outcome.
            handler.removeCallbacks(timeoutTask);
        }
    }
}
