/*
 * Swaps the loading view for the progress bar once a page finishes loading in the
 * RewardWebActivity WebView.
 */
package app.ui;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.yk.e.activity.RewardWebActivity;

public final class RewardWebViewClient extends WebViewClient {
    public final RewardWebActivity activity;

    public RewardWebViewClient(RewardWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView webView, String s) {
        super.onPageFinished(webView, s);
        activity.loadingView.setVisibility(View.GONE);
        activity.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String s) {
        // Returning false keeps every navigation, whatever its scheme, inside this WebView rather
        // than handing it out.
        return false;
    }
}
