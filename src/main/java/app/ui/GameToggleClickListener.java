/*
 * Shows GameActivity's toolbar on click, the counterpart of DragTouchListener, which hides it
 * after a tap on the floating view.
 */
package app.ui;

import android.view.View;

import com.yk.e.activity.GameActivity;

public final class GameToggleClickListener implements View.OnClickListener {
    public final GameActivity activity;

    public GameToggleClickListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        GameActivity.setToolbarVisible(activity, true);
    }
}
