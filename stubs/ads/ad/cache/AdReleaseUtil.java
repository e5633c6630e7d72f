package ad.cache;

import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

// Stand-in for the ad mediation core: keeps the ad views handed out, and takes one out of its
// parent when it is released.
public final class AdReleaseUtil {
    public static final Set<View> attached = Collections.newSetFromMap(new WeakHashMap<>());

    public static void attach(View view) {
        if (view != null) {
            attached.add(view);
        }
    }

    public static void release(View view) {
        if (view != null) {
            attached.remove(view);
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }
    }
}
