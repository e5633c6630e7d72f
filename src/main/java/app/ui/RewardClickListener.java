/*
 * On click, records the click on the activity first and then tells its listener, so tracking is
 * already done if the listener throws.
 */
package app.ui;

import android.view.View;

import com.yk.e.activity.BaseVideoActivity;
import com.yk.e.activity.RewardVideoActivity;

public final class RewardClickListener implements View.OnClickListener {
    public final BaseVideoActivity activity;

    public RewardClickListener(RewardVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.trackClick();
        activity.listener.onAdClick();
    }
}
