/*
 * Makes the back key walk GameActivity's WebView history before anything else handles it.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;

import com.yk.e.activity.GameActivity;

public final class GameBackKeyListener implements View.OnKeyListener {
    public final GameActivity activity;

    public GameBackKeyListener(GameActivity activity) {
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
