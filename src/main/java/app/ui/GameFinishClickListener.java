/*
 * Closes GameActivity on click immediately, without stepping back through the WebView's page
 * history first.
 */
package app.ui;

import android.view.View;

import com.yk.e.activity.GameActivity;

public final class GameFinishClickListener implements View.OnClickListener {
    public final GameActivity activity;

    public GameFinishClickListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
