/*
 * Wires a Vungle SDK initialization result into a rewarded-video load for the state held in
 * VungleRewardHolder. After a successful init, onSuccess builds a RewardedAd, attaches a listener
 * that forwards load, play, click, reward, show and close events to the app callback, starts the
 * load, and schedules a timeout check. The holder's isLoaded and isTimeout flags are shared
 * between the listener and the timeout so that a late load stays silent once the timeout has
 * reported failure. An init error is reported to the holder as a failure.
 */
package ad.vungle;

import android.app.Activity;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.vungle.ads.AdConfig;
import com.vungle.ads.BaseAd;
import com.vungle.ads.InitializationListener;
import com.vungle.ads.RewardedAd;
import com.vungle.ads.RewardedAdListener;
import com.vungle.ads.VungleError;
import com.yk.ads.StringBuilderFactory;
import com.yk.e.callBack.MainRewardVideoAdCallBack;
import com.yk.e.util.AdLog;

import ad.cache.AdHelper;
import ads.mrec.RewardAdManager;

public final class VungleRewardedInitListener implements InitializationListener {

    public final VungleRewardHolder holder;
    public final Activity activity;
    public final MainRewardVideoAdCallBack callBack;

    /**
     * The callback is declared as RewardAdManager.RewardCallback but stored in a
     * MainRewardVideoAdCallBack field, so that type must be assignable to it.
     */
    public VungleRewardedInitListener(VungleRewardHolder holder, Activity activity, RewardAdManager.RewardCallback callBack) {
        this.holder = holder;
        this.activity = activity;
        this.callBack = callBack;
    }

    @Override
    public void onSuccess() {
        AdConfig adConfig = new AdConfig();
        //设置横屏或竖屏
        adConfig.setAdOrientation(AdHelper.isLandscape(activity) ? 1 : 0);
        // The ad is stored on the holder so the listener and the timeout both read the same
        // instance.
        holder.rewardedAd = new RewardedAd(activity, holder.placementId, adConfig);
        holder.rewardedAd.setAdListener(new RewardedAdListener() {

            //广告加载失败
            @Override
            public void onAdFailedToLoad(@NonNull BaseAd baseAd, @NonNull VungleError vungleError) {
                AdLog.e(StringBuilderFactory.createBuilder("LoadAdCallback - onError, Placement Reference ID = ")
                        .append(baseAd.getPlacementId())
                        .append(", Error = ").append(vungleError.getLocalizedMessage()).toString());
                holder.notifyFailure(vungleError.getLocalizedMessage());
            }

            //广告展示失败
            @Override
            public void onAdFailedToPlay(@NonNull BaseAd baseAd, @NonNull VungleError vungleError) {
                holder.notifyFailure(StringBuilderFactory.createBuilder("PlayAdCallback - onError, Placement Reference ID = ")
                        .append(baseAd.getPlacementId()).append(", Error = ")
                        .append(vungleError.getLocalizedMessage()).toString());
            }

            //广告成功加载 回调
            @Override
            public void onAdLoaded(@NonNull BaseAd baseAd) {
                AdLog.d(StringBuilderFactory.createBuilder("LoadAdCallback - onAdLoad\tPlacement Reference ID = ")
                        .append(baseAd.getPlacementId()).toString());
                // A load is only counted as a success when the ad is also playable; otherwise it
                // is reported as a failure with an empty message.
                if (holder.rewardedAd != null && holder.rewardedAd.canPlayAd()) {
                    // isLoaded is set before the timeout check, so the pending timeout will not
                    // report again.
                    holder.isLoaded = true;
                    // the timeout has already reported a failure
                    if (holder.isTimeout) {
                        return;
                    }
                    baseAd.getPlacementId();
                    callBack.onAdVideoCache();
                } else {
                    // Failure is reported with an empty string here, unlike the other paths, which
                    // pass a message.
                    holder.notifyFailure("");
                }
            }

            @Override
            public void onAdImpression(@NonNull BaseAd baseAd) {
            }

            //用户点击广告 回调
            @Override
            public void onAdClicked(@NonNull BaseAd baseAd) {
                callBack.onAdClick();
            }

            //激励回调
            @Override
            public void onAdRewarded(@NonNull BaseAd baseAd) {
                callBack.onReward("");
            }

            @Override
            public void onAdLeftApplication(@NonNull BaseAd baseAd) {
            }

            @Override
            public void onAdStart(@NonNull BaseAd baseAd) {
                // No ad info object is passed as the first argument; only the holder's config
                // feeds the info.
                callBack.onAdShow(AdHelper.buildAdInfo(null, holder.adConfig));
            }

            //用户关闭广告 回调
            @Override
            public void onAdEnd(@NonNull BaseAd baseAd) {
                callBack.onAdClose();
            }
        });
        // The listener must be set before load so that no early callback is missed.
        holder.rewardedAd.load(null);
        //延时检测时间
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The task runs loadTimeout milliseconds later on the looper of the thread that
                // called onSuccess. If the load has not finished by then, the failure is reported
                // once, and a later onAdLoaded returns early.
                if (!holder.isLoaded) {
                    holder.notifyFailure("load ad time out");
                    holder.isTimeout = true;
                }
            }
        }, holder.loadTimeout);
    }

    @Override
    public void onError(@NonNull VungleError exception) {
        String msg = StringBuilderFactory.createBuilder("Vungle init failed, InitCallback - onError: ")
                .append(exception.getLocalizedMessage()).toString();
        // An init failure reaches the holder the same way a load failure does, and no ad is
        // created.
        holder.notifyFailure(msg);
    }
}
