/*
 * Continues a Vungle native load once SDK initialization reports back. An init error becomes a
 * prefixed failure message on the loader. Success creates a NativeAd for the loader's position id
 * on the application context, sets the loader's listener on it, and loads it.
 */
package ad.nativead;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vungle.ads.AdConfig;
import com.vungle.ads.BaseAd;
import com.vungle.ads.InitializationListener;
import com.vungle.ads.NativeAd;
import com.vungle.ads.VungleError;
import com.yk.ads.StringBuilderFactory;

public final class VungleInitCallback implements InitializationListener {
    public final VungleNativeLoader loader;
    public final Activity activity;

    public VungleInitCallback(VungleNativeLoader vungleNativeLoader, Activity activity) {
        this.loader = vungleNativeLoader;
        this.activity = activity;
    }

    @Override // com.vungle.ads.InitializationListener
    public final void onError(@NonNull VungleError vungleError) {
        // For example, a localized message "network" yields "Vungle init failed, InitCallback -
        // onError: network".
        String str = StringBuilderFactory.createBuilder("Vungle init failed, InitCallback - onError: ").append(vungleError.getLocalizedMessage()).toString();
        loader.notifyFailure(str);
    }

    @Override // com.vungle.ads.InitializationListener
    public final void onSuccess() {
        BaseAd nativeAd = new NativeAd(this.activity.getApplicationContext(), loader.posId);
        new AdConfig();
        // The listener is attached before load so the load's events go to the loader's listener.
        nativeAd.setAdListener(this.loader.adListener);
        nativeAd.load(null);
    }
}
