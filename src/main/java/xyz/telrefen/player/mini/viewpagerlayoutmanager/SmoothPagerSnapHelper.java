/*
 * A PagerSnapHelper that also watches its view's scroll state and, when scrolling goes idle,
 * smooth-scrolls by any remaining offset so the snap child lines up. snapToFinalPosition can also
 * be called directly. It returns early if no view is attached, the view has no layout manager, or
 * there is no snap child.
 */
package xyz.telrefen.player.mini.viewpagerlayoutmanager;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothPagerSnapHelper extends PagerSnapHelper {

    public RecyclerView recyclerView;
    /**
     * True only while the state is SETTLING; on IDLE it has just been set false, so the IDLE check
     * passes on every idle transition.
     */
    public boolean dragging = false;

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        super.attachToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;

        // Add scroll state listener to detect when scrolling ends
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    // Track whether the list is currently settling
                    dragging = (newState == RecyclerView.SCROLL_STATE_SETTLING);

                    // When scrolling stops, snap to position
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && !dragging) {
                        snapToFinalPosition();
                    }
                }
            });
        }
    }

    public final void snapToFinalPosition() {
        if (recyclerView == null) return;

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) return;

        View snapView = findSnapView(layoutManager);
        if (snapView == null) return;

        // Returns {dx, dy}; e.g. a vertical page 40px off gives {0, 40}. The resulting scroll ends
        // in IDLE again, and the recheck then finds {0, 0} and stops.
        int[] snapDistance = calculateDistanceToFinalSnap(layoutManager, snapView);

        if (snapDistance[0] != 0 || snapDistance[1] != 0) {
            recyclerView.smoothScrollBy(snapDistance[0], snapDistance[1]);
        }
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        // Delegates unchanged to PagerSnapHelper's choice of target page.
        return super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
    }
}
