/*
 * Shows a channel's rank topics as swipeable pages under a tab strip. newInstance stores the
 * channel in the arguments, initView reads it back and wires the tab adapter and page listener,
 * and initData fetches the topics. Each topic becomes a RankItemFragment built from the topic id
 * and the channel id, and the pager gets its adapter only after every page is added. A tab tap
 * moves the pager through onTabSelected, and a page change moves the tab selection back through
 * onPageSelected, so the strip and the pager stay in step.
 */
package com.jalrilio.duanju.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.jalrilio.duanju.R
import com.jalrilio.duanju.action.StatusAction
import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.app.AppFragment
import com.jalrilio.duanju.app.TitleBarFragment
import com.jalrilio.duanju.http.api.RankTabApi
import com.jalrilio.duanju.http.api.TheaterApi
import com.jalrilio.duanju.http.model.HttpData
import com.jalrilio.duanju.ui.adapter.TabAdapter
import com.jalrilio.duanju.widget.StatusLayout
import com.hjq.base.FragmentPagerAdapter
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.widget.layout.NestedViewPager

/**
 * A rank channel of the theater tab: one page per rank topic of the channel, each a
 * RankItemFragment, under a tab strip of the topic names.
 */
class RankFragment : TitleBarFragment<AppActivity>(), TabAdapter.OnTabListener,
    ViewPager.OnPageChangeListener, StatusAction {

    companion object {
        private const val CHANNEL_BEAN = "channel_bean"

        /**
         * The channel travels as a Serializable argument, so a fragment the system recreates gets
         * the same channel back.
         */
        fun newInstance(bean: TheaterApi.ChannelBean): RankFragment {
            val fragment = RankFragment()
            val arguments = Bundle()
            arguments.putSerializable(CHANNEL_BEAN, bean)
            fragment.arguments = arguments
            return fragment
        }
    }

    private val tabView: RecyclerView? by lazy { findViewById(R.id.rv_home_tab) }
    private val viewPager: NestedViewPager? by lazy { findViewById(R.id.vp_home_pager) }

    private var channelBean: TheaterApi.ChannelBean? = null
    private var tabAdapter: TabAdapter? = null
    private var pagerAdapter: FragmentPagerAdapter<AppFragment<*>>? = null

    override fun getLayoutId(): Int {
        return R.layout.rank_fragment
    }

    /**
     * The layout's root is the status layout.
     */
    override fun getStatusLayout(): StatusLayout? {
        return view as StatusLayout?
    }

    override fun initView() {
        // Null when no argument was set; apiRankTab then uses 0 as the parent id.
        channelBean = arguments?.getSerializable(CHANNEL_BEAN) as TheaterApi.ChannelBean?
        tabAdapter = TabAdapter(attachActivity!!, TabAdapter.TAB_TYPE_HOTTEST, false).also {
            // The fragment is the tab listener until onDestroy clears it.
            it.listener = this
        }
        tabView?.adapter = tabAdapter
        // The pager adapter stays empty and unattached until the topics arrive.
        pagerAdapter = FragmentPagerAdapter(this)
        viewPager?.addOnPageChangeListener(this)
    }

    override fun initData() {
        apiRankTab()
    }

    /**
     * Fetches the channel's rank topics and builds one page per topic.
     */
    private fun apiRankTab() {
        // A missing channel gives 0, and every page receives that value as its parent id.
        val parentId = channelBean?.id ?: 0
        EasyHttp.post(this)
            .api(RankTabApi())
            .request(object : HttpCallbackProxy<HttpData<List<RankTabApi.RankTabBean>>>(this) {

                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    // Retry calls this method again from the start. No pages were added on
                    // failure, so the retry builds the list fresh.
                    showError(object : StatusLayout.OnRetryListener {
                        override fun onRetry(layout: StatusLayout) {
                            apiRankTab()
                        }
                    })
                }

                override fun onHttpSuccess(result: HttpData<List<RankTabApi.RankTabBean>>) {
                    super.onHttpSuccess(result)
                    val list = result.getData()
                    // A null or empty list shows the empty state and leaves the pager with no
                    // adapter.
                    if (list.isNullOrEmpty()) {
                        showEmpty()
                        return
                    }
                    showComplete()
                    // Titles and pages are added in the same loop, so tab i and page i are the
                    // same topic. For topics A, B and C, the tabs read A, B, C and page 1 is B's
                    // RankItemFragment.
                    val tabList: MutableList<String> = ArrayList(list.size)
                    for (bean in list) {
                        tabList.add(bean.name)
                        pagerAdapter!!.addFragment(RankItemFragment.newInstance(bean.id, parentId), bean.name)
                    }
                    tabAdapter?.setData(tabList)
                    // The adapter is attached after all addFragment calls, so the pager is built
                    // with the full page count.
                    viewPager?.adapter = pagerAdapter
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching the adapter and the listeners drops the pager's and the tab adapter's
        // references back to this fragment.
        viewPager?.adapter = null
        viewPager?.removeOnPageChangeListener(this)
        tabAdapter?.listener = null
    }

    /**
     * [TabAdapter.OnTabListener]
     */
    override fun onTabSelected(recyclerView: RecyclerView?, position: Int): Boolean {
        // Changing currentItem fires onPageSelected, which then marks the tab and scrolls the
        // strip to it.
        viewPager?.currentItem = position
        return true
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    /**
     * The position is also the tab index, because tabs and pages were built in the same order.
     */
    override fun onPageSelected(position: Int) {
        tabAdapter?.setSelectedPosition(position)
        tabView?.smoothScrollToPosition(position)
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
