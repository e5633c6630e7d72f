package ad.cache;

import com.yk.e.util.AdLog;

// Stand-in for the ad SDK core (com.yk.e): the device-id manager, with what its advertising-id
// fetch and timeout tasks report to.
public class DeviceIdManager {
    public interface IdCallback {
        void onResult(boolean success, String adId);
    }

    public boolean answered = false;

    // The first answer (the id, or its failure or timeout) reaches the callback; later ones are
    // dropped.
    public static synchronized void onAdIdResult(DeviceIdManager manager, boolean success, String adId, IdCallback callback) {
        if (manager.answered) {
            return;
        }
        manager.answered = true;
        AdLog.d("google ad id " + (success ? "found" : "not found"));
        if (callback != null) {
            callback.onResult(success, adId);
        }
    }
}
