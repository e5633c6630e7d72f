/*
 * Runs the collection tab of the home screen. A TabAdapter strip and a NestedViewPager hold the
 * same two pages in the same order, collection at 0 and watch history at 1, and onTabSelected and
 * onPageSelected keep each in step with the other. Selection mode lives in the static selectable
 * flag. The control clicks and the long-press and reset events all go through changeSelectable,
 * which updates the flag, tells the collection page and redraws the controls. EventBus
 * registration in initView is paired with unregistering in onDestroy.
 */
package com.jalrilio.duanju.ui.fragment

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppFragment
import com.jalrilio.duanju.app.TitleBarFragment
import com.jalrilio.duanju.other.HistoryEvent
import com.jalrilio.duanju.other.ItemOnLongCLickEvent
import com.jalrilio.duanju.other.ResetControlViewEvent
import com.jalrilio.duanju.ui.activity.HomeActivity
import com.jalrilio.duanju.ui.adapter.TabAdapter
import com.hjq.base.FragmentPagerAdapter
import com.hjq.widget.layout.NestedViewPager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The collection tab of the home screen: a tab strip over the collection and watch-history pages,
 * and the control that turns selection mode on and off. [selectable] is the one selection flag that the pages and
 * the item adapters read.
 */
class CollectionFragment : TitleBarFragment<HomeActivity>(), TabAdapter.OnTabListener,
    ViewPager.OnPageChangeListener {

    companion object {

        /**
         * True while the collection list is in selection mode.
         */
        @JvmStatic
        var selectable = false

        fun newInstance(): CollectionFragment {
            return CollectionFragment()
        }
    }

    private val controlView: ImageView? by lazy { findViewById(R.id.iv_control) }
    private val controlCancelView: TextView? by lazy { findViewById(R.id.iv_control_cancle) }
    private val controlLayout: LinearLayout? by lazy { findViewById(R.id.ll_control) }
    private val tabView: RecyclerView? by lazy { findViewById(R.id.rv_collection_tab) }
    private val viewPager: NestedViewPager? by lazy { findViewById(R.id.vp_collection_pager) }

    private var tabAdapter: TabAdapter? = null
    private var pagerAdapter: FragmentPagerAdapter<AppFragment<*>>? = null
    private var itemFragment: CollectionItemFragment? = null

    override fun getLayoutId(): Int {
        return R.layout.collection_fragment
    }

    override fun initView() {
        // The check stops a second registration if initView runs again on this instance, since
        // EventBus rejects registering twice with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        tabAdapter = TabAdapter(attachActivity!!, TabAdapter.TAB_TYPE_DESIGN, false).also {
            it.listener = this
        }
        tabView?.adapter = tabAdapter
        // Kept in a field because changeSelectable must reach this page. The history page gets no
        // such call.
        itemFragment = CollectionItemFragment()
        pagerAdapter = FragmentPagerAdapter<AppFragment<*>>(this).apply {
            addFragment(itemFragment!!, getString(R.string.home_nav_collection))
            addFragment(HistoryItemFragment(), getString(R.string.collection_history))
        }
        viewPager?.adapter = pagerAdapter
        viewPager?.addOnPageChangeListener(this)
        // The tab titles must stay in the pager's order, since a tab's position is used directly
        // as a page index.
        tabAdapter?.setData(mutableListOf(getString(R.string.home_nav_collection), getString(R.string.collection_history)))
        setOnClickListener(R.id.iv_control, R.id.iv_control_cancle)
        // Draws the controls from the static flag, which may still be true from an earlier
        // instance.
        refreshControlView()
    }

    override fun initData() {
    }

    override fun isStatusBarEnabled(): Boolean {
        return true
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // Comparing by identity with the lazily found views works because setOnClickListener
        // registered those same ids in initView.
        if (view === controlView) {
            changeSelectable(true)
        } else if (view === controlCancelView) {
            changeSelectable(false)
        }
    }

    /**
     * A long press on an item turns selection mode on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: ItemOnLongCLickEvent) {
        changeSelectable(true)
    }

    /**
     * Back on the home screen while selecting leaves selection mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: ResetControlViewEvent) {
        changeSelectable(false)
    }

    /**
     * Opened from the mine tab's watch entry: shows the watch-history page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: HistoryEvent) {
        // Relies on the history page being index 1 in the pager.
        viewPager?.currentItem = 1
    }

    private fun changeSelectable(selectable: Boolean) {
        // The early return keeps repeated long presses, or a reset outside selection mode, from
        // notifying the page again.
        if (CollectionFragment.selectable == selectable) {
            return
        }
        CollectionFragment.selectable = selectable
        itemFragment?.selectableChange()
        refreshControlView()
    }

    /**
     * The edit icon shows outside selection mode, the cancel text inside it.
     */
    private fun refreshControlView() {
        // The control row is made visible every time, whatever its layout sets.
        controlLayout?.visibility = View.VISIBLE
        controlView?.visibility = if (selectable) View.GONE else View.VISIBLE
        controlCancelView?.visibility = if (selectable) View.VISIBLE else View.GONE
    }

    override fun onResume() {
        super.onResume()
        // The pages leave selection mode when paused, so the controls follow the flag again.
        refreshControlView()
    }

    override fun onDestroy() {
        // Unregistered before super, so no event reaches the fragment while it is torn down. The
        // pager adapter, page listener and tab listener are then dropped.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
        viewPager?.adapter = null
        viewPager?.removeOnPageChangeListener(this)
        tabAdapter?.listener = null
    }

    /**
     * [TabAdapter.OnTabListener]
     */
    override fun onTabSelected(recyclerView: RecyclerView?, position: Int): Boolean {
        // A tab tap only moves the pager, and onPageSelected then moves the highlight.
        viewPager?.currentItem = position
        return true
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        // Keeps the tab highlight on the page reached by swiping.
        tabAdapter?.setSelectedPosition(position)
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
