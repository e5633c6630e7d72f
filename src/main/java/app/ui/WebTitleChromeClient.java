/*
 * Feeds page load progress, 0 to 100, to WebActivity's progress bar and mirrors the page title
 * into its title view.
 */
package app.ui;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.yk.e.activity.WebActivity;

public final class WebTitleChromeClient extends WebChromeClient {
    public final WebActivity activity;

    public WebTitleChromeClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(WebView webView, int progress) {
        super.onProgressChanged(webView, progress);
        activity.progressBar.setProgress(progress);
    }

    @Override
    public final void onReceivedTitle(WebView webView, String title) {
        super.onReceivedTitle(webView, title);
        // A title that is still a URL means the page has not finished loading
        if (title.startsWith("http") || title.startsWith("https")) {
            // A plain prefix test, so any real title beginning with "http" also shows this fixed
            // placeholder.
            activity.titleView.setText("加载中");
        } else {
            activity.titleView.setText(title);
        }
    }
}
