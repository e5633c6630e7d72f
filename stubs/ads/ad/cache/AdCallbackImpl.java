package ad.cache;

import com.yk.e.util.AdLog;

// Stand-in for the ad SDK core (com.yk.e): the callback told a placement's area index (logged only).
public class AdCallbackImpl implements AdHelper.AdCallback {
    @Override
    public void onAreaIndex(int index) {
        AdLog.d("area index " + index);
    }
}
