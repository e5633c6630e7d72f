package ad.cache;

import android.view.View;
import android.view.ViewGroup;

// Stand-in for the ad mediation core: takes an ad view out of its old parent, before it is handed
// out again or when its ad is destroyed (also called attach, detach).
public final class AdReleaseUtil {
    public static void release(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
