package com.yk.e.activity;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import com.yk.e.callBack.MainAdCallBack;

// Stand-in for the ad SDK core (com.yk.e): the house-ad rewarded web activity, with what app/ui's listeners use.
public class RewardWebActivity extends Activity {
    public MainAdCallBack rewardListener;
    public Handler handler = new Handler(Looper.getMainLooper());
    public View loadingView;
    public ProgressBar progressBar;
}
