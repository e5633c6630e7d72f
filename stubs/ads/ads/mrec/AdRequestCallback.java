package ads.mrec;

import com.yk.e.callBack.MainBannerCallBack;

// Stand-in for the ad mediation core: the callbacks a banner native provider (Ilil.NativeProviderBase)
// reports to (also called AdRequestCallback.Listener and RequestListener).
public final class AdRequestCallback {
    public interface BannerCallback extends MainBannerCallBack {
    }
}
