/*
 * Fetches the Google advertising ID through Play services and caches it in a static field, so
 * later calls return it without another lookup. getGaid must run off the main thread. On the main
 * thread, or when Play services fails, it logs and returns null, and a failed lookup leaves the
 * cache empty so the next call retries. reset clears the cache to force a fresh fetch.
 */
package com.jalrilio.duanju.other;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

public class GaidUtils {
    public static final String TAG = "GaidUtils";

    /**
     * Shared by every caller; null means not yet fetched or cleared by reset.
     */
    public static String gaid;
    public static void reset(){
        gaid = null;
    }

    public static String getGaid(Context context) {
        if (gaid != null) {
            return gaid;
        }

        // 检查是否在主线程执行
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Returns before the blocking Play services lookup, which must not run on the main
            // looper.
            Log.e(TAG, "获取GAID不能在主线程执行！");
            return null;
        }

        try {
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);

            if (adInfo != null) {
                 gaid = adInfo.getId();
                boolean isLimitAdTrackingEnabled = adInfo.isLimitAdTrackingEnabled();

                Log.d(TAG, "GAID: " + gaid + ", 广告跟踪限制: " + isLimitAdTrackingEnabled);
                return gaid;
            }
        } catch (GooglePlayServicesNotAvailableException e) {
            Log.e(TAG, "Google Play服务不可用: " + e.getMessage());
        } catch (GooglePlayServicesRepairableException e) {
            Log.e(TAG, "Google Play服务需修复: " + e.getMessage());
        } catch (IOException e) {
            Log.e(TAG, "IO异常: " + e.getMessage());
        } catch (Exception e) {
            Log.e(TAG, "获取GAID失败: " + e.getMessage());
        }

        return null;
    }
}
