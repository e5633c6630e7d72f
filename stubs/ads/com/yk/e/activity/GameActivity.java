package com.yk.e.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.yk.e.object.MainParams;
import com.yk.e.util.AdLog;

// Stand-in for the ad SDK core (com.yk.e): the house-ad game (web) activity, with what app/ui's listeners use.
public class GameActivity extends Activity {
    public AdData adData = new AdData();
    public String currentUrl = "";
    public WebView webView;
    public ProgressBar progressBar;
    public View floatView;
    public View toolbar;
    public int screenWidth;
    public int screenHeight;
    public float viewStartX;
    public float downX;
    public float downY;

    public static void setDownX(GameActivity activity, float x) {
        activity.downX = x;
    }

    public static void setDownY(GameActivity activity, float y) {
        activity.downY = y;
    }

    public static float getDownX(GameActivity activity) {
        return activity.downX;
    }

    public static float getDownY(GameActivity activity) {
        return activity.downY;
    }

    public static void setToolbarVisible(GameActivity activity, boolean visible) {
        if (activity.toolbar != null) {
            activity.toolbar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public static void dialPhone(GameActivity activity, String url) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
        }
    }

    public static final class AdData {
        public String adPlcID = "";
        public MainParams mainParams = new MainParams();

        public MainParams getMainParams() {
            return mainParams;
        }
    }
}
