package ads.mediation;

import android.app.Activity;

import com.yk.e.callBack.MainMaterialCallback;
import com.yk.e.pl.BaseAdPlayer;
import com.yk.e.util.AdLog;

import core.PauseHost;

// Stand-in for the ad SDK core (com.yk.e): the house pause-interstitial video adapter, with the
// members its preload and play callbacks use. House ads are not served here, so a load answers no
// fill.
public class InterstitialAdapter extends BaseNativeAdapter {
    public MainMaterialCallback callback;
    public BaseAdPlayer player = new BaseAdPlayer();
    public String videoUrl = "";
    public boolean completed = false;
    public boolean loaded = false;
    public Runnable clickCallback;

    public void setClickCallback(Runnable clickCallback) {
        this.clickCallback = clickCallback;
    }

    public void onPlayerReady() {
        AdLog.d("house pause interstitial ready");
    }

    public static void show(InterstitialAdapter adapter, String videoUrl) {
        AdLog.d("house pause interstitial show " + videoUrl);
    }

    @Override
    public void load(Activity activity, PauseHost.AdEventCallback listener) {
        this.activity = activity;
        this.callback = listener;
        notifyFailure("204, No Fill");
    }

    @Override
    public void release() {
        player.stop();
    }
}
