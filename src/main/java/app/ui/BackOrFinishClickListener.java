/*
 * Steps the game WebView back one page per click, and finishes GameActivity only when there is no
 * page history left.
 */
package app.ui;

import android.view.View;

import com.yk.e.activity.GameActivity;

public final class BackOrFinishClickListener implements View.OnClickListener {
    public final GameActivity activity;

    public BackOrFinishClickListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.webView.canGoBack()) {
            activity.webView.goBack();
        } else {
            activity.finish();
        }
    }
}
