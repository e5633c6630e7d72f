package ads.banner;

import android.app.Activity;

import com.yk.e.callBack.MainMRECCallBack;

import ads.mrec.MrecAd;

// Stand-in for the ad SDK's house ads ("wx" and offline entries): the house-ad server is not
// rebuilt, so a load answers no fill through the callback it was handed.
public final class BaseNativeAd extends AdController {
    public MainMRECCallBack callback;
    public Runnable clickAction;

    public BaseNativeAd(int flags) {
    }

    @Override
    public void load(Activity activity, MrecAd.AdCallBackWrapper callback) {
        this.callback = callback;
        notifyFailure("no fill");
    }

    public void setClickAction(Runnable clickAction) {
        this.clickAction = clickAction;
    }
}
