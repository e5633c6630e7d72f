/*
 * Adapts a Mintegral rewarded-video handler to the RewardAdBase load/show contract. load copies
 * the app key, app id, placement id and unit id from adConfig and starts SDK initialization.
 * MintegralInitCallback then creates rewardVideoHandler, so until that happens show reports "ad
 * instance is null". Listener events map onto the stored callback: video cached, shown, clicked,
 * completed and closed, with load and show errors sent to notifyFailure.
 */
package ad.vungle;

import android.app.Activity;

import com.mbridge.msdk.out.MBRewardVideoHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.mbridge.msdk.out.RewardVideoListener;
import com.yk.ads.AdSdkInitializer;
import com.yk.e.callBack.MainRewardVideoAdCallBack;
import com.yk.e.util.AdLog;

import ad.cache.AdHelper;
import ads.mrec.RewardAdManager;

public final class MintegralRewardAd extends RewardAdBase {
    public MBRewardVideoHandler rewardVideoHandler;
    public MainRewardVideoAdCallBack callback;

    public String appKey = "";
    public String appId = "";
    /**
     * Read by MintegralInitCallback when it builds the handler, so it must be set before
     * initialization starts.
     */
    public String placementId = "";
    public String unitId = "";

    @Override
    public void load(Activity activity, int type, RewardAdManager.RewardCallback cb) {
        callback = cb;
        try {
            appKey = adConfig.appKey;
            appId = adConfig.appId;
            placementId = adConfig.placementId;
            unitId = adConfig.unitId;
            AdLog.i(String.format("appKey %s, appID %s, " +
                    "placementId %s, unitID %s", appKey, appId,
                    placementId, unitId));
            // All four config fields are filled first because the init callback reads placementId
            // and unitId from this instance.
            AdSdkInitializer.initMintegral(activity.getApplicationContext(), appId,
                    appKey, new MintegralInitCallback(this, activity));
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            notifyFailure(e.getMessage());
        }
    }

    @Override
    public void show() {
        try {
            if (null == rewardVideoHandler) {
                notifyFailure("ad instance is null");
                return;
            }
            // An ad that is not ready is reported as a failure rather than silently skipped.
            if (rewardVideoHandler.isReady()) {
                rewardVideoHandler.show();
            } else {
                notifyFailure("ad not ready");
            }
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            notifyFailure(e.getMessage());
        }
    }

    public RewardVideoListener rewardVideoListener = new RewardVideoListener() {
        @Override
        public void onLoadSuccess(MBridgeIds mBridgeIds) {

        }

        @Override
        public void onVideoLoadSuccess(MBridgeIds mBridgeIds) {
            callback.onAdVideoCache();
        }

        @Override
        public void onVideoLoadFail(MBridgeIds mBridgeIds, String s) {
            notifyFailure(s);
        }

        @Override
        public void onAdShow(MBridgeIds mBridgeIds) {
            callback.onAdShow(AdHelper.buildAdInfo(null, placement));
        }

        @Override
        public void onShowFail(MBridgeIds mBridgeIds, String s) {
            notifyFailure(s);
        }

        @Override
        public void onVideoAdClicked(MBridgeIds mBridgeIds) {
            callback.onAdClick();
        }

        @Override
        public void onVideoComplete(MBridgeIds mBridgeIds) {
            callback.onAdVideoComplete();
        }

        @Override
        public void onEndcardShow(MBridgeIds mBridgeIds) {

        }

        @Override
        public void onAdClose(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
            // Close is reported before the reward, so callers receive onAdClose and then, for a
            // complete view, onReward.
            callback.onAdClose();
            // Reward only when the video was watched to the end
            if (rewardInfo.isCompleteView()) {
                callback.onReward("");
            }
        }
    };
}
