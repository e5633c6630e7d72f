package ad.cache;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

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

    // Told the area index of a placement (-1: none).
    public interface AdCallback {
        void onAreaIndex(int index);
    }

    // The house ad areas are not kept here: no placement has one.
    public static int findAreaIndex(String placementId) {
        return -1;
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

    // The app's name, as the networks show it beside an ad.
    public static String getAppName(Context context) {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    public static boolean isLandscape(Activity activity) {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
