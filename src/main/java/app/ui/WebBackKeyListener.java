/*
 * Makes the back key walk WebActivity's WebView history.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;

import com.yk.e.activity.WebActivity;

public final class WebBackKeyListener implements View.OnKeyListener {
    public final WebActivity activity;

    public WebBackKeyListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Only the key-down is consumed, and only while history remains; otherwise false passes
        // the key on to normal handling.
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && i == KeyEvent.KEYCODE_BACK && activity.webView.canGoBack()) {
            activity.webView.goBack();
            return true;
        }
        return false;
    }
}
