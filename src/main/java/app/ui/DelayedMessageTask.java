/*
 * When the timer fires, posts message code 1 to RewardWebActivity's handler, moving the work off
 * the Timer thread.
 */
package app.ui;

import com.yk.e.activity.RewardWebActivity;

import java.util.TimerTask;

public final class DelayedMessageTask extends TimerTask {
    public final RewardWebActivity activity;

    public DelayedMessageTask(RewardWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.handler.sendEmptyMessage(1);
    }
}
