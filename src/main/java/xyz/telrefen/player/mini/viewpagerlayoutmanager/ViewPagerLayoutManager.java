/*
 * A linear layout manager that turns a RecyclerView into a one-item-at-a-time pager and reports
 * page events. Attaching to a window hooks up the snap helper and registers this as the child
 * attach listener. Every scroll step stores its signed delta in drift, and the detach callback
 * reads it to tell forward from backward. When scrolling goes idle, the snapped view's position is
 * reported as selected. No event is sent while no listener is set.
 */
package xyz.telrefen.player.mini.viewpagerlayoutmanager;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager that pages one item at a time through SmoothPagerSnapHelper, and tells an
 * OnViewPagerListener when the first page is laid out, when a page leaves (onPageChanged: whether
 * the list moved on to the next one, and the leaving page) and when a page has settled
 * (onPageSelected: the page, and whether it is the last).
 */
public class ViewPagerLayoutManager extends LinearLayoutManager
        implements RecyclerView.OnChildAttachStateChangeListener {

    /**
     * It decides which view counts as the current page, both for snapping and for onPageSelected.
     */
    private final SmoothPagerSnapHelper snapHelper = new SmoothPagerSnapHelper();
    private OnViewPagerListener onViewPagerListener;
    private RecyclerView recyclerView;

    /**
     * The last scroll step: positive toward later pages, negative toward earlier ones.
     */
    private int drift;

    public ViewPagerLayoutManager(Context context, int orientation) {
        this(context, orientation, false);
    }

    public ViewPagerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.onViewPagerListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Kept so the detach callback can tell whether the manager is still attached; it is
        // cleared in onDetachedFromWindow.
        recyclerView = view;
        snapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(this);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(this);
        recyclerView = null;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Only idle counts, since no page has settled during a drag or a fling; an empty list has
        // no snap view, so nothing is reported.
        if (state != RecyclerView.SCROLL_STATE_IDLE || onViewPagerListener == null) {
            return;
        }
        View snapView = snapHelper.findSnapView(this);
        if (snapView == null) {
            return;
        }
        int position = getPosition(snapView);
        // With 5 items, settling on position 4 reports (4, true).
        onViewPagerListener.onPageSelected(position, position == getItemCount() - 1);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // This is recorded before the scroll is applied, so it holds the requested step even when
        // the list is at its end and consumes less.
        drift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    /**
     * The first child attached means the first page is laid out.
     */
    @Override
    public void onChildViewAttachedToWindow(@NonNull View view) {
        // Only the first attached child brings the count to 1, so this marks the layout placing
        // its first page.
        if (onViewPagerListener != null && getChildCount() == 1) {
            onViewPagerListener.onInitComplete();
        }
    }

    /**
     * A page scrolled out: forward when the list was moving toward later pages.
     */
    @Override
    public void onChildViewDetachedFromWindow(@NonNull View view) {
        if (onViewPagerListener == null || recyclerView == null) {
            return;
        }
        // Zero counts as forward: a last step of 35 reports true for the leaving view's position,
        // and a step of -20 reports false.
        onViewPagerListener.onPageChanged(drift >= 0, getPosition(view));
    }
}
