/*
 * Shows a bottom-anchored, full-width dialog that pairs a tab strip, driven by TabAdapter in a
 * RecyclerView, with a NestedViewPager of two VodSetNumFragment pages titled by the episode and
 * series strings. Selection is kept in step both ways. onTabSelected moves the pager to the tab's
 * position, and onPageChangeListener passes a newly selected page index to the tab adapter's
 * magnificent. onCreate runs initView, setContentView, initViewData and initWindow in that order.
 * The pager and tab-list calls use safe calls and are skipped while those views are null.
 */
package com.jalrilio.duanju.ui.home.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppFragment
import com.jalrilio.duanju.ui.adapter.TabAdapter
import com.hjq.base.FragmentPagerAdapter
import com.hjq.widget.layout.NestedViewPager

/**
 * activity must be a FragmentActivity, because initViewData casts it and throws ClassCastException
 * otherwise.
 */
class HomeVodSetNumDialog(mContext: Context, activity: Activity, manager: FragmentManager)
    : AppCompatDialog(mContext, R.style.dialog_center), TabAdapter.OnTabListener {

    private val mContext: Context = mContext
    var tabList: RecyclerView? = null
    var viewPager: NestedViewPager? = null

    val activity: Activity = activity
    val fragmentManager: FragmentManager = manager;

    var mAdapter: TabAdapter? = null
    var mPagerAdapter: FragmentPagerAdapter<AppFragment<*>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = View.inflate(mContext, R.layout.pop_layout_home_vod_set_num, null)
        initView(view)
        setContentView(view)
        initViewData()
        initWindow()
    }

    private fun initWindow() {
        window!!.setGravity(Gravity.BOTTOM)
        val m = window!!.windowManager
        val p = window!!.attributes  // 获取对话框当前的参数值
        p.width = ViewGroup.LayoutParams.MATCH_PARENT  // 宽度设置为全屏
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT  // 高度包裹内容
        window!!.attributes = p

        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    fun initViewData() {
        mPagerAdapter = FragmentPagerAdapter<AppFragment<*>>(activity as FragmentActivity)

        // The pages are added in the same order as the tabs below, so tab i always corresponds to
        // page i.
        mPagerAdapter!!.addFragment(
            VodSetNumFragment(),
            getContext().resources.getString(R.string.text_home_detail_info_ji)
        )
        mPagerAdapter!!.addFragment(
            VodSetNumFragment(),
            getContext().resources.getString(R.string.text_home_detail_info_series)
        )
        viewPager?.setAdapter(mPagerAdapter)
        // onPageChangeListener is a property initialised at construction, so it is already set
        // when onCreate calls this.
        viewPager?.addOnPageChangeListener(onPageChangeListener)


        mAdapter = TabAdapter(mContext, TabAdapter.TAB_TYPE_DESIGN, false)
        tabList?.setAdapter(mAdapter)


        mAdapter?.addTab(getContext().resources.getString(R.string.text_home_detail_info_ji))
        mAdapter?.addTab(getContext().resources.getString(R.string.text_home_detail_info_series))

        // Registers this dialog, which implements TabAdapter.OnTabListener, on the adapter's
        // historic property so tab taps reach onTabSelected.
        mAdapter?.historic = this
    }

    fun initView(view: View) {

    }


    override fun onTabSelected(recyclerView: RecyclerView?, position: Int): Boolean {
        viewPager?.setCurrentItem(position)
        return true
    }

    var onPageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        // For example, swiping to the series page selects position 1, and magnificent(1) is called
        // on the tab adapter.
        override fun onPageSelected(position: Int) {
            if (mAdapter != null) {
                mAdapter!!.magnificent(position)
            }
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

}
