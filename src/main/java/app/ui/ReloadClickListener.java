/*
 * Reloads the game page on click by running a reload script inside the page through loadUrl,
 * rather than asking the WebView to reload.
 */
package app.ui;

import android.view.View;

import com.yk.e.activity.GameActivity;

public final class ReloadClickListener implements View.OnClickListener {
    public final GameActivity activity;

    public ReloadClickListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.webView.loadUrl("javascript:window.location.reload( true )");
    }
}
