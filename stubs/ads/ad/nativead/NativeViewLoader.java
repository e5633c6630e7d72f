package ad.nativead;

import android.app.Activity;

import com.yk.e.callBack.MainWdNativeAdCallback;

import ads.mrec.AdHost.NativeAdLoadCallback;

// Stand-in for the ad SDK core (com.yk.e): the house world-native loader. House ads are not served
// here, so a load answers no fill.
public final class NativeViewLoader extends BaseNativeLoader {
    public MainWdNativeAdCallback callback;
    public Runnable clickAction;

    public void setClickAction(Runnable clickAction) {
        this.clickAction = clickAction;
    }

    @Override
    public void load(Activity activity, NativeAdLoadCallback callback) {
        this.callback = callback;
        notifyFailure("204, No Fill");
    }
}
