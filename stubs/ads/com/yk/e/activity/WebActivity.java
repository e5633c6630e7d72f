package com.yk.e.activity;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

// Stand-in for the ad SDK core (com.yk.e): the house-ad landing-page activity, with what app/ui's listeners use.
public class WebActivity extends Activity {
    public WebView webView;
    public ProgressBar progressBar;
    public TextView titleView;
}
