/*
 * Declares callbacks for initial readiness, directional page change, and page selection.
 */
package xyz.telrefen.player.mini.viewpagerlayoutmanager;

public interface OnViewPagerListener {
    void onInitComplete();

    void onPageChanged(boolean isNext, int position);

    void onPageSelected(int position, boolean isBottom);
}
