/*
 * Tells the reward listener the ad closed and only then finishes RewardWebActivity, so the
 * callback always precedes the finish call.
 */
package app.ui;

import android.view.View;

import com.yk.e.activity.RewardWebActivity;

public final class RewardWebCloseListener implements View.OnClickListener {
    public final RewardWebActivity activity;

    public RewardWebCloseListener(RewardWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.rewardListener.onAdClose();
        activity.finish();
    }
}
