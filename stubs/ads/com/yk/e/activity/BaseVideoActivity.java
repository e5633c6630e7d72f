package com.yk.e.activity;

import android.app.Activity;
import android.widget.ImageView;

import com.yk.e.callBack.MainAdCallBack;
import com.yk.e.pl.BaseAdPlayer;
import com.yk.e.util.AdLog;

// Stand-in for the ad SDK core (com.yk.e): the house-ad video activity's base, with what app/ui's listeners use.
public class BaseVideoActivity extends Activity {
    public BaseAdPlayer baseAdPlayer;
    public ImageView imageView;
    public ImageView blurView;
    public ImageView thumbView;
    public MainAdCallBack listener;
    public boolean counting = true;
    public boolean detailShown = false;

    public static void stopCountdown(BaseVideoActivity activity) {
        activity.counting = false;
    }

    public void showDetail(boolean show) {
        detailShown = show;
    }

    public void trackClick() {
        AdLog.i("house ad click");
    }

    public void closeAd() {
        if (listener != null) {
            listener.onAdClose();
        }
        finish();
    }
}
