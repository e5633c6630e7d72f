/*
 * Mirrors the game WebView's load progress, 0 to 100, into GameActivity's progress bar, whose
 * visibility WebPageClient toggles on page start and finish.
 */
package app.ui;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.yk.e.activity.GameActivity;

public final class GameProgressChromeClient extends WebChromeClient {
    public final GameActivity activity;

    public GameProgressChromeClient(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(WebView webView, int progress) {
        super.onProgressChanged(webView, progress);
        activity.progressBar.setProgress(progress);
    }

}
