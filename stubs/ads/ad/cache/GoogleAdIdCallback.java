package ad.cache;

import com.yk.e.util.AdLog;

// Stand-in for the ad SDK core (com.yk.e): the callback handed the advertising id (logged only).
public class GoogleAdIdCallback implements DeviceIdManager.IdCallback {
    @Override
    public void onResult(boolean success, String adId) {
        AdLog.d("getGoogleADID success = " + success);
    }
}
