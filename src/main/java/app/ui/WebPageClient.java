/*
 * Drives the GameActivity WebView: the progress bar shows while a page loads and hides when it
 * finishes, and each navigation is routed to a download, a phone dial, the WebView itself or an
 * external handler.
 */
package app.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.yk.e.activity.GameActivity;
import com.yk.e.util.DownloadManager;
import com.yk.e.util.StringUtil;

public final class WebPageClient extends WebViewClient {
    public final GameActivity activity;
    public WebPageClient(GameActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onPageFinished(WebView webView, String s) {
        super.onPageFinished(webView, s);
        activity.progressBar.setVisibility(View.GONE);
    }
    @Override
    public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
        super.onPageStarted(webView, s, bitmap);
        activity.progressBar.setVisibility(View.VISIBLE);
    }
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String s) {
        // Checked first, so an http link containing ".apk" anywhere is downloaded rather than
        // opened in the page.
        if (s.contains(".apk")) {
            final DownloadManager download = new DownloadManager();
            download.get(activity,activity.adData.getMainParams(), activity.adData.adPlcID, s);
        } else if (s.contains("tel:")) {
            // Kept on the activity as the last dialed URL and passed on from there.
            activity.currentUrl = s;
            final GameActivity gameActivity = activity;
            GameActivity.dialPhone(gameActivity, gameActivity.currentUrl);
        } else if (s.startsWith("http") || s.startsWith("https")) {
            activity.webView.scrollTo(0,0);
            // Returning false lets the WebView load the page itself, after scrolling back to the
            // top; every other branch returns true so the WebView loads nothing.
            return false;
        } else {
            // Any other scheme is handed to the app that handles it
            StringUtil.gotoProtocol(activity, s);
        }
        return true;
    }
}
