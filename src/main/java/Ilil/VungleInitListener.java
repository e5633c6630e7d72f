/*
 * Handles the outcome of Vungle SDK initialization for a VungleNativeProvider. On success it
 * creates a native ad for the provider's placement id, attaches the provider's adListener and
 * starts loading. On error it reports a prefixed message through the provider's notifyFailure.
 */
package Ilil;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vungle.ads.AdConfig;
import com.vungle.ads.BaseAd;
import com.vungle.ads.InitializationListener;
import com.vungle.ads.NativeAd;
import com.vungle.ads.VungleError;
import com.yk.ads.StringBuilderFactory;

public final class VungleInitListener implements InitializationListener {
    public final VungleNativeProvider provider; public final Activity activity;
    public VungleInitListener(VungleNativeProvider provider, Activity activity) {
        this.provider = provider;
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        BaseAd baseAd = new NativeAd(activity.getApplicationContext(), provider.placementId);
        AdConfig adConfig = new AdConfig();
        // The listener is set before load so that load results reach the provider.
        baseAd.setAdListener(provider.adListener); baseAd.load(null);
    }

    @Override
    public void onError(@NonNull VungleError vungleError) {
        String errorMsg = StringBuilderFactory.createBuilder("Vungle init failed, InitCallback - onError: ").append(vungleError.getLocalizedMessage()).toString();
        provider.notifyFailure(errorMsg);
    }
}
