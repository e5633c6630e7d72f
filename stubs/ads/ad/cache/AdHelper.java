package ad.cache;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.yk.e.object.AdInfo;

import config.AdSlotConfig;

// Stand-in for the ad mediation core: builds the AdInfo handed to onAdShow (one name for the
// "build the AdInfo" helper, also called createAdInfo, toAdInfo, buildShowInfo, createShowInfo,
// fillAdInfo, buildImpressionInfo).
public final class AdHelper {
    // Told whether a house ad's click goes to its backup (web) address.
    public interface AdAreaListener {
        void useBackupUrl(boolean useBackupUrl);
    }

    public static AdInfo buildAdInfo(MaxAd ad, String placement) {
        AdInfo adInfo = new AdInfo();
        adInfo.id = placement == null ? "" : placement;
        if (ad != null) {
            adInfo.setNetworkName(ad.getNetworkName());
            adInfo.setRevenue(ad.getRevenue());
            adInfo.setRevenuePrecision(ad.getRevenuePrecision());
        }
        return adInfo;
    }

    // The app's icon, as the networks show it beside an ad (also called calculate).
    public static int getAppLogo(Context context) {
        return context.getApplicationInfo().icon;
    }

    // A network's own ad info where it gave one, else one for the entry's placement.
    public static AdInfo buildAdInfo(AdInfo adInfo, AdSlotConfig adConfig) {
        if (adInfo != null) {
            return adInfo;
        }
        AdInfo info = new AdInfo();
        info.id = adConfig == null ? "" : adConfig.placementId;
        return info;
    }
}
