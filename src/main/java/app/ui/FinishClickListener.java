/*
 * Closes WebActivity on click at once; unlike the back key, it does not step through WebView
 * history first.
 */
package app.ui;

import android.view.View;

import com.yk.e.activity.WebActivity;

public final class FinishClickListener implements View.OnClickListener {
    public final WebActivity activity;

    public FinishClickListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
