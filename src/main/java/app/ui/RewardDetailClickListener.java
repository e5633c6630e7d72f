/*
 * Switches the reward video to its detail view: the countdown stops, the detail is shown, then
 * playback stops.
 */
package app.ui;

import android.view.View;

import com.yk.e.activity.BaseVideoActivity;
import com.yk.e.activity.RewardVideoActivity;

public final class RewardDetailClickListener implements View.OnClickListener {
    public final BaseVideoActivity activity;

    public RewardDetailClickListener(RewardVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        BaseVideoActivity.stopCountdown(activity);
        activity.showDetail(true);
        // The player may be absent, in which case only the countdown and view change take place.
        if (activity.baseAdPlayer != null) {
            activity.baseAdPlayer.stop();
        }
    }
}
