/*
 * Keeps the touch-down point and the view's starting x on GameActivity, moves the floating view by
 * each incremental finger offset, and on release chooses the edge to snap to and decides whether
 * it was a tap. The cases depend on each other: move reads the down point, and up compares against
 * the x saved at down.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import com.yk.e.activity.GameActivity;
import com.yk.e.util.StringUtil;

// Drags the floating view inside the screen, snaps it to the nearest edge on release,
// and treats a release without horizontal movement as a tap that hides the toolbar.
public final class DragTouchListener implements View.OnTouchListener {
    public final GameActivity activity;

    public DragTouchListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                GameActivity.setDownX(activity, motionEvent.getX());
                GameActivity.setDownY(activity, motionEvent.getY());
                activity.viewStartX = activity.floatView.getX();
                // Consuming the down event is what lets the move and up events of this gesture
                // reach this listener.
                return true;
            case MotionEvent.ACTION_MOVE:
                // getX is relative to the view, which moves with the finger, so this is the step
                // since the last event: down at 20, finger 5px further reads 25, the view shifts
                // 5, and the next event at that spot reads 20 again.
                float xDiff = motionEvent.getX() - GameActivity.getDownX(activity);
                float yDiff = motionEvent.getY() - GameActivity.getDownY(activity);
                float newX = activity.floatView.getX();
                float newY = activity.floatView.getY();
                final int addW = activity.floatView.getWidth();
                final int addH = activity.floatView.getHeight();
                float newWidth = newX + xDiff + addH;
                // Clamps the new position so the view cannot leave the screen on either side; the
                // vertical block below follows the same pattern.
                if (newWidth > activity.screenWidth) {
                    activity.floatView.setX(activity.screenWidth - addH);
                } else if (newX + xDiff <= 0) {
                    activity.floatView.setX(0);
                } else {
                    activity.floatView.setX(newX + xDiff);
                }
                float newHeight = newY + yDiff + addW;
                if (newHeight > activity.screenHeight) {
                    activity.floatView.setY(activity.screenHeight - addW);
                } else if (newY + yDiff <= 0) {
                    activity.floatView.setY(0);
                } else {
                    activity.floatView.setY(newY + yDiff);
                }
                return true;
            case MotionEvent.ACTION_UP:
                // Taken before snapping, so the tap test compares where the finger left the view,
                // not the snapped edge position.
                float startX = activity.floatView.getX();
                float viewLeftW = activity.floatView.getX();
                final float viewRightW = activity.screenWidth - activity.floatView.getX();
                float viewTopH = activity.floatView.getY();
                final float viewBottomH = activity.screenHeight - activity.floatView.getY();
                // After these two checks viewLeftW and viewTopH hold the distance to the nearer
                // side on each axis, and equality with the right or bottom distance records which
                // side was nearer.
                if (viewLeftW > viewRightW) {
                    viewLeftW = viewRightW;
                }
                if (viewTopH > viewBottomH) {
                    viewTopH = viewBottomH;
                }
                // Snaps along the axis with the nearer edge: on a 1080-wide screen with x at 900
                // the nearer side is 180 away; with y at 500 on a 1920-high screen, 180 < 500, so
                // x becomes 1080 minus the width. Equal distances snap vertically.
                if (viewLeftW < viewTopH) {
                    if (viewLeftW == viewRightW) {
                        activity.floatView.setX(activity.screenWidth - activity.floatView.getWidth());
                    } else {
                        activity.floatView.setX(0);
                    }
                } else {
                    if (viewTopH == viewBottomH) {
                        activity.floatView.setY(activity.screenHeight - activity.floatView.getHeight());
                    } else {
                        activity.floatView.setY(0);
                    }
                }
                // One dp in pixels, the tolerance for counting the release as a tap.
                final int difference = StringUtil.dip2px(activity, 1.0F);
                // Strict bounds: travel of exactly one dp counts as a drag, not a tap.
                if (activity.viewStartX > startX - difference && activity.viewStartX < startX + difference) {
                    GameActivity.setToolbarVisible(activity, false);
                } else {
                    // A real drag consumes the up event.
                    return true;
                }
                break;
        }
        // Taps and unhandled actions such as cancel return false, leaving the event unconsumed for
        // the view's own handling.
        return false;
    }
}
