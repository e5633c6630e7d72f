/*
 * A LinearLayoutManager that uses a PagerSnapHelper to turn RecyclerView scroll events into page
 * callbacks. When attached to a view, it attaches the snap helper and a scroll listener. That
 * listener sends state changes to dispatchState and scroll deltas to dispatchScrolled. Both read
 * the snapped child to update currentPosition and previousPosition, then call the listener's
 * onPageReleased and onPageSelected. The first layout with items posts onInitialPosition. The
 * settling and pendingSelection flags carry state from a drag, through scroll events, to the next
 * IDLE. Programmatic moves report the release first, and scrollToPosition and jumpToPosition check
 * the snapped page later on a posted runnable.
 */
package xyz.telrefen.player.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class TikTokLayoutManager extends LinearLayoutManager {
    /**
     * Created in every constructor; findSnapView on it is how every method decides which child is
     * the current page.
     */
    public SnapHelper snapHelper;
    public OnPageChangeListener pageChangeListener;
    /**
     * Set only in onAttachedToWindow; until then notifyInitialPosition, jumpToPosition's and
     * scrollToPosition's posted checks, and all of smoothScrollToPage are skipped.
     */
    public RecyclerView recyclerView;

    /**
     * -1 equals RecyclerView.NO_POSITION, which the release checks test; first assigned by
     * notifyInitialPosition's posted runnable.
     */
    public int currentPosition = -1;
    public int previousPosition = -1;  // Track the previous position
    /**
     * Becomes true once, on the first layout that has items, and is not reset here.
     */
    public boolean laidOut = false;
    /**
     * Despite the name, set true when a drag starts and false on SETTLING or IDLE; while true,
     * dispatchScrolled moves currentPosition as pages pass.
     */
    public boolean settling = false;
    /**
     * True once dispatchScrolled has moved currentPosition, until the next IDLE.
     */
    private boolean pendingSelection = false;
    /**
     * Assigned after dispatchState has run, so during dispatchState getScrollState still returns
     * the previous state.
     */
    public int scrollState = RecyclerView.SCROLL_STATE_IDLE;
    /**
     * False stops vertical scrolling by touch and by smooth scrolls; scrollToPosition still jumps.
     */
    public boolean scrollEnabled = true;

    public interface OnPageChangeListener {
        void onPageSelected(int position, boolean isLastItem);
        void onInitialPosition(int position);
        void onPageReleased(int position, boolean isNext);
        void onPageScrollStateChanged(int state);
    }

    public TikTokLayoutManager(Context context) {
        super(context);
        initSnapHelper();
    }

    public TikTokLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        initSnapHelper();
    }

    public TikTokLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initSnapHelper();
    }

    private void initSnapHelper() {
        snapHelper = new PagerSnapHelper();
    }

    /**
     * Notify listener that user is releasing current page
     */
    public final void notifyPageDeparting() {
        // Only reports; positions are left unchanged so notifyPageSettled still sees the change
        // later. It fires only when the snapped child already differs from currentPosition.
        View snapView = snapHelper.findSnapView(this);
        if (snapView != null) {
            int newPosition = getPosition(snapView);
            if (newPosition != currentPosition) {
                boolean isNext = newPosition > currentPosition;
                if (pageChangeListener != null) {
                    pageChangeListener.onPageReleased(currentPosition, isNext);
                }
            }
        }
    }

    /**
     * Returns the current (most centered) item position
     */
    public int findCurrentPosition() {
        // Falls back to the stored position when there is no child to snap to, such as before
        // layout.
        View snapView = snapHelper.findSnapView(this);
        if (snapView != null) {
            return getPosition(snapView);
        }
        return currentPosition;
    }

    /**
     * Returns the previous current position
     */
    public int getPreviousPosition() {
        return previousPosition;
    }

    /**
     * Returns the current scroll state
     */
    public int getScrollState() {
        return scrollState;
    }

    public final void notifyPageSettled() {
        View snapView = snapHelper.findSnapView(this);
        if (snapView != null) {
            int newPosition = getPosition(snapView);
            // Example: current 3, settle on 4 gives previousPosition 3, onPageReleased(3, true),
            // then onPageSelected(4, isLast). No release is sent when previous was NO_POSITION.
            if (newPosition != currentPosition) {
                previousPosition = currentPosition;
                currentPosition = newPosition;

                // Notify page released (even if not dragging)
                if (pageChangeListener != null && previousPosition != RecyclerView.NO_POSITION) {
                    boolean isNext = currentPosition > previousPosition;
                    pageChangeListener.onPageReleased(previousPosition, isNext);
                }

                // Notify page selected
                if (pageChangeListener != null) {
                    boolean isLastItem = isAtLastItem();
                    pageChangeListener.onPageSelected(currentPosition, isLastItem);
                }
            } else if ((settling || pendingSelection) && pageChangeListener != null) {
                // Even if position hasn't changed, notify selection completed
                boolean isLastItem = isAtLastItem();
                // Selection is sent here if the drag flag is still set or a page was reached
                // mid-drag.
                pageChangeListener.onPageSelected(currentPosition, isLastItem);
            }
        }
    }

    public final void dispatchState(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE:
                // Must run before the flags are cleared, because its else-branch reads them.
                notifyPageSettled();
                settling = false;
                pendingSelection = false;
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                // Notify page released as soon as the user starts dragging
                notifyPageDeparting();
                settling = true;
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                // After the finger lifts, dispatchScrolled stops tracking; any further page change
                // is picked up at IDLE by notifyPageSettled.
                settling = false;
                break;
        }
    }

    public final void dispatchScrolled(int dx, int dy) {
        // Example: dragging from 2, snap child becomes 3: onPageReleased(2, true), previous 2,
        // current 3, and pendingSelection makes the next IDLE send onPageSelected(3). Nothing
        // happens while currentPosition is NO_POSITION.
        if (settling) {
            View snapView = snapHelper.findSnapView(this);
            if (snapView != null) {
                int newPosition = getPosition(snapView);
                if (newPosition != currentPosition && currentPosition != RecyclerView.NO_POSITION) {
                    boolean isNext = newPosition > currentPosition;
                    if (pageChangeListener != null) {
                        pageChangeListener.onPageReleased(currentPosition, isNext);
                    }
                    previousPosition = currentPosition;
                    currentPosition = newPosition;
                    pendingSelection = true;
                }
            }
        }
    }

    /**
     * Returns true if first viewable position is equal or greater than given {@code position}
     */
    public boolean isFirstVisibleFrom(int position) {
        // findFirstVisibleItemPosition counts partly visible items, despite the variable name.
        int firstCompletelyVisibleItemPosition = findFirstVisibleItemPosition();
        return firstCompletelyVisibleItemPosition >= position;
    }

    /**
     * Returns true once the initial measurements have been established for the current bound data set
     */
    public boolean isLaidOut() {
        return laidOut;
    }

    public final boolean isAtLastItem() {
        int itemCount = getItemCount();
        // With no items or no snap child, this reports false.
        if (itemCount == 0) return false;

        View snapView = snapHelper.findSnapView(this);
        if (snapView == null) return false;

        int position = getPosition(snapView);
        return position == (itemCount - 1);
    }

    public final void notifyInitialPosition() {
        if (recyclerView != null) {
            // Deferred to a later main-thread message, after the triggering layout call returns.
            // Sets currentPosition without touching previousPosition or sending onPageSelected.
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    View snapView = snapHelper.findSnapView(TikTokLayoutManager.this);
                    if (snapView != null) {
                        int position = getPosition(snapView);
                        currentPosition = position;
                        if (pageChangeListener != null) {
                            pageChangeListener.onInitialPosition(position);
                        }
                    }
                }
            });
        }
    }

    public void jumpToPosition(int position) {
        // Notify page release
        if (pageChangeListener != null && currentPosition != RecyclerView.NO_POSITION) {
            // Release is always reported with isNext false, whatever the direction.
            pageChangeListener.onPageReleased(currentPosition, false);
        }
        // Calls the superclass directly, so this class's scrollToPosition override does not add a
        // second release and check.
        super.scrollToPosition(position);
        if (recyclerView != null) {
            // Checked once, 800 ms later. onPageSelected is sent only if the snapped page differs
            // from currentPosition, and always with isLastItem false.
            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    View snapView = snapHelper.findSnapView(TikTokLayoutManager.this);
                    if (snapView != null) {
                        int newPos = getPosition(snapView);
                        if (newPos != currentPosition) {
                            previousPosition = currentPosition;
                            currentPosition = newPos;

                            if (pageChangeListener != null) {
                                pageChangeListener.onPageSelected(newPos, false);
                            }
                        }
                    }
                }
            }, 800);
        }
    }

    public void setPageChangeListener(OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    public void smoothScrollToPage(int position, boolean notifyRelease) {
        if (recyclerView != null) {
            // Selection is not sent here; the smooth scroll ends in IDLE, where notifyPageSettled
            // compares positions and sends it.
            if (notifyRelease && currentPosition != RecyclerView.NO_POSITION) {
                boolean isNext = position > currentPosition;
                if (pageChangeListener != null) {
                    pageChangeListener.onPageReleased(currentPosition, isNext);
                }
            }
            recyclerView.smoothScrollToPosition(position);
        }
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        this.recyclerView = view;

        if (snapHelper != null) {
            snapHelper.attachToRecyclerView(view);
        }

        view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // dispatchState runs before scrollState is updated and before the listener hears
                // the new state.
                dispatchState(newState);
                TikTokLayoutManager.this.scrollState = newState;
                // Notify scroll state changes
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrollStateChanged(newState);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                dispatchScrolled(dx, dy);
            }
        });
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
            // The laidOut check limits the initial-position callback to the first layout pass that
            // has items.
            if (!laidOut && state.getItemCount() > 0) {
                laidOut = true;
                notifyInitialPosition();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean canScrollVertically() {
        // Only vertical scrolling is gated; a horizontal orientation ignores scrollEnabled.
        return scrollEnabled && super.canScrollVertically();
    }

    @Override
    public void scrollToPosition(int position) {
        // Notify page release
        if (pageChangeListener != null && currentPosition != RecyclerView.NO_POSITION) {
            // Like jumpToPosition, but the snapped page is checked on the next posted message
            // rather than after a delay.
            pageChangeListener.onPageReleased(currentPosition, false);
        }
        super.scrollToPosition(position);
        if (recyclerView != null) {
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    View snapView = snapHelper.findSnapView(TikTokLayoutManager.this);
                    if (snapView != null) {
                        int newPos = getPosition(snapView);
                        if (newPos != currentPosition) {
                            previousPosition = currentPosition;
                            currentPosition = newPos;

                            if (pageChangeListener != null) {
                                pageChangeListener.onPageSelected(newPos, false);
                            }
                        }
                    }
                }
            });
        }
    }
}
