package Ilil;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.yk.ads.AdSdkInitializer;
import com.yk.e.callBack.MainBannerCallBack;
import com.yk.e.util.Constant;

import ad.cache.AdHelper;
import ads.mrec.AdRequestCallback;
import renderer.GoogleAdRenderer;

// Stand-in for the ad mediation core: the AdMob banner native provider. loadAd starts AdMob
// (GoogleNativeLoader then loads and renders the native ad); GoogleLifeListener destroys the ad
// with the activity.
public final class GoogleNativeProvider extends NativeProviderBase {
    public MainBannerCallBack bannerCallback;
    public String adUnitId = "";
    public NativeAd nativeAd;
    public long loadTime;
    public GoogleAdRenderer renderer;

    public OnPaidEventListener paidEventListener = new OnPaidEventListener() {
        @Override
        public void onPaidEvent(AdValue adValue) {
            reportPaid(adValue);
        }
    };

    public AdListener adListener = new AdListener() {
        @Override
        public void onAdLoaded() {
            if (renderer != null) {
                bannerCallback.onAdLoaded(renderer.adView);
            }
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            notifyFailure(loadAdError.getCode() + ", " + loadAdError.getMessage());
        }

        @Override
        public void onAdImpression() {
            bannerCallback.onAdShow(AdHelper.buildAdInfo(null, adConfig));
        }

        @Override
        public void onAdClicked() {
            bannerCallback.onAdClick();
        }
    };

    @Override
    public void loadAd(Activity activity, AdRequestCallback.BannerCallback callback) {
        this.bannerCallback = callback;
        adUnitId = adConfig.unitId;
        AdSdkInitializer.initAdMob(activity, new GoogleNativeLoader(this, activity));
        Constant.addFragmentListener(activity, new GoogleLifeListener(this));
    }
}
