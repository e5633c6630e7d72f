/*
 * Continues a Vungle native load after SDK initialization. On success it creates a native ad for
 * the loader's position ID, attaches the loader's listener and starts loading. On error it reports
 * the SDK's localized message through the loader, behind an init-failure prefix.
 */
package ads.nativead;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vungle.ads.AdConfig;
import com.vungle.ads.BaseAd;
import com.vungle.ads.InitializationListener;
import com.vungle.ads.NativeAd;
import com.vungle.ads.VungleError;
import com.yk.ads.StringBuilderFactory;

public final class VungleInitListener implements InitializationListener {
    public final VungleNativeLoader loader;
    public final Activity activity;

    public VungleInitListener(VungleNativeLoader loader, Activity activity) {
        this.loader = loader;
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        // The ad is held only in this local variable, so results return solely through the
        // loader's listener.
        final BaseAd baseAd = new NativeAd(activity.getApplicationContext(), loader.posId);
        AdConfig config = new AdConfig();
        baseAd.setAdListener(loader.listener);
        baseAd.load(null);
    }

    @Override
    public void onError(@NonNull VungleError vungleError) {
        String msg = StringBuilderFactory.createBuilder("Vungle init failed, InitCallback - onError: ")
                .append(vungleError.getLocalizedMessage()).toString();
        loader.notifyFailure(msg);
    }
}
