/*
 * Shows a bottom-anchored episode picker: a five-column grid of collectionList entries, up to four
 * range tabs covering blocks of thirty positions, and, when vodDetailBean.extra_list has entries,
 * a second tab that lists other seasons. onCreate inflates the layout and binds the views in
 * initViews, then fills them in initData and sizes the window in setupWindow; initData reads the
 * fields that initViews sets, so that order matters. The range tabs follow the grid in three ways:
 * they are coloured from selectedIndex at first, recoloured when a scroll settles, and scroll the
 * grid when tapped in onClick. Picking an episode closes the dialog and posts a
 * VodSelectorPlayEvent; picking a season opens HomeVodCacheDetailActivity and finishes activity.
 */
package com.jalrilio.duanju.ui.home.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.jalrilio.duanju.R
import com.jalrilio.duanju.other.MLog
import com.jalrilio.duanju.ui.home.adapter.VodSeriesAdapter
import com.jalrilio.duanju.ui.home.adapter.VodSetNumAdapter
import com.jalrilio.duanju.ui.home.bean.VodCollectionBean
import com.jalrilio.duanju.ui.home.bean.VodItemBean
import com.jalrilio.duanju.ui.home.cache.ui.detail.HomeVodCacheDetailActivity
import com.jalrilio.duanju.ui.home.event.VodSelectorPlayEvent
import com.jalrilio.duanju.ui.home.widget.GridItemDecoration
import com.jalrilio.duanju.ui.home.widget.GridItemDecorationKt
import org.greenrobot.eventbus.EventBus

/**
 * 首页选集弹窗
 */
class HomeVodSetNumDialog1(
    private val dialogContext: Context,
    var activity : Activity,
    var vodDetailBean : VodItemBean,
    var collectionList: MutableList<VodCollectionBean>,
    var selectedIndex: Int
) :
    AppCompatDialog(dialogContext, R.style.dialog_center),
    View.OnClickListener {

    /**
     * Episode grid; initData gives it a five-column GridLayoutManager and a VodSetNumAdapter over
     * collectionList.
     */
    private var rvList: RecyclerView? = null
    private var rvSeriesList: RecyclerView? = null
    /**
     * llSetNum and llSeriesSetNum are the two panes that the tvSetNum and tvSeriesNum listeners in
     * initViews swap, and each tap makes exactly one of them VISIBLE.
     */
    private var llSetNum: LinearLayout? = null
    private var llAdd: LinearLayout? = null
    private var llSeriesSetNum: LinearLayout? = null
    private var tvSetNum: TextView? = null
    private var tvSeriesNum: TextView? = null
    private var ivClose: ImageView? = null
    /**
     * Public, and null until initData runs; setNumAdapter gets its click listener only after it is
     * attached to rvList.
     */
    var setNumAdapter: VodSetNumAdapter? = null
    var seriesAdapter: VodSeriesAdapter? = null

    /**
     * Range tabs for grid positions 0-30, 31-60, 61-90 and 91 onward, as initData, the scroll
     * listener and onClick test them; one tab is drawn in common_text_color and the others in the
     * hint colour.
     */
    private var tvSetName1: TextView? = null
    private var tvSetName2: TextView? = null
    private var tvSetName3: TextView? = null
    private var tvSetName4: TextView? = null

    /**
     * 设置样式
     */
    private fun setupWindow() {
        // Called last in onCreate, after setContentView, so the window already holds the inflated
        // content.
        val dialogWindow = window!!
        dialogWindow.setGravity(Gravity.BOTTOM)
        val display = window!!.windowManager
        val lp = window!!.attributes
        // Full width and content height, pinned to the bottom by the gravity above, so the sheet
        // spans the screen and grows with the layout.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT //设置高度

        // The attributes object must be assigned back before the window applies the new width and
        // height.
        window!!.attributes = lp

        // Back press and taps outside both dismiss without selecting anything.
        setCancelable(true) //点击框外部，取消弹窗
        setCanceledOnTouchOutside(true)
    }

    /**
     * Called once, from onCreate after initViews. Every view access is null-safe, so running it
     * before initViews would silently do nothing. Each call also adds another item decoration and
     * another scroll listener to rvList.
     */
    fun initData() {
        // The seasons tab shows only when extra_list has entries, and the same test guards the
        // seasons list setup at the end of this method.
        if (vodDetailBean.extra_list.isNotEmpty()) {
            tvSeriesNum?.visibility = View.VISIBLE
        } else {
            tvSeriesNum?.visibility = View.GONE
        }
        // Shows as many range tabs as the list needs blocks of thirty, and writes a label only on
        // the last visible tab; the earlier tabs keep the text they already carry. Example: 45
        // entries shows tabs 1 and 2, with tab 2 reading 31-45, while exactly 31 entries gives
        // just 31. An empty list matches no branch and leaves visibility unchanged.
        if (collectionList.size in 1..30) {
            tvSetName1?.visibility = View.VISIBLE
            if (collectionList.size == 1) {
                tvSetName1?.text = "1"
            } else {
                tvSetName1?.text = "1-" + collectionList.size
            }
        } else if (collectionList.size in 31..60) {
            tvSetName1?.visibility = View.VISIBLE
            tvSetName2?.visibility = View.VISIBLE
            if (collectionList.size == 31) {
                tvSetName2?.text = "31"
            } else {
                tvSetName2?.text = "31-" + collectionList.size
            }
        } else if (collectionList.size in 61..90) {
            tvSetName1?.visibility = View.VISIBLE
            tvSetName2?.visibility = View.VISIBLE
            tvSetName3?.visibility = View.VISIBLE
            if (collectionList.size == 61) {
                tvSetName3?.text = "61"
            } else {
                tvSetName3?.text = "61-" + collectionList.size
            }
        } else if (collectionList.size > 90) {
            tvSetName1?.visibility = View.VISIBLE
            tvSetName2?.visibility = View.VISIBLE
            tvSetName3?.visibility = View.VISIBLE
            tvSetName4?.visibility = View.VISIBLE
            if (collectionList.size == 91) {
                tvSetName4?.text = "91"
            } else {
                tvSetName4?.text = "91-" + collectionList.size
            }
        }

        // Highlights the tab whose range holds selectedIndex, a zero-based grid position: 0-30 and
        // any negative value pick tab 1, 31-60 tab 2, 61-90 tab 3, and anything higher tab 4.
        // Example: selectedIndex 45 colours tab 2.
        if (selectedIndex <= 30) {
            tvSetName1?.setTextColor(dialogContext.getColor(R.color.common_text_color))
            tvSetName2?.setTextColor(dialogContext.getColor(R.color.common_text_hint_color))
            tvSetName3?.setTextColor(dialogContext.getColor(R.color.common_text_hint_color))
            tvSetName4?.setTextColor(dialogContext.getColor(R.color.common_text_hint_color))
        } else if (selectedIndex in 31..60) {
            tvSetName1?.setTextColor(dialogContext.getColor(R.color.common_text_hint_color))
            tvSetName2?.setTextColor(dialogContext.getColor(R.color.common_text_color))
            tvSetName3?.setTextColor(dialogContext.getColor(R.color.common_text_hint_color))
            tvSetName4?.setTextColor(dialogContext.getColor(R.color.common_text_hint_color))
        } else if (selectedIndex in 61..90) {
            tvSetName1?.setTextColor(dialogContext.getColor(R.color.common_text_hint_color))
            tvSetName2?.setTextColor(dialogContext.getColor(R.color.common_text_hint_color))
            tvSetName3?.setTextColor(dialogContext.getColor(R.color.common_text_color))
            tvSetName4?.setTextColor(dialogContext.getColor(R.color.common_text_hint_color))
        } else {
            tvSetName1?.setTextColor(dialogContext.getColor(R.color.common_text_hint_color))
            tvSetName2?.setTextColor(dialogContext.getColor(R.color.common_text_hint_color))
            tvSetName3?.setTextColor(dialogContext.getColor(R.color.common_text_hint_color))
            tvSetName4?.setTextColor(dialogContext.getColor(R.color.common_text_color))
        }


        //判断一排放几个数据
        val layoutManager = GridLayoutManager(
            dialogContext,
            5
        )
        // Captured by the scroll listener below and overwritten each time scrolling settles;
        // nothing else reads it.
        var firstVisiblePosition = 0
        // Five cells per row, with spacing from toPx(8); the false flag is passed to
        // GridItemDecoration unchanged.
        rvList?.layoutManager = layoutManager
        rvList?.addItemDecoration(
            GridItemDecoration(
                5, GridItemDecorationKt.toPx(8),
                false
            )
        )

        // Marks exactly the entry at selectedIndex as checked and clears every other flag, so an
        // index outside the list leaves all entries unchecked. The flags are written into the
        // caller's own list elements.
        for (i in 0 until collectionList.size) {
            if (selectedIndex == i) {
                collectionList[i].isSCheck = true
            } else {
                collectionList[i].isSCheck = false
            }
        }
        setNumAdapter = VodSetNumAdapter(
            dialogContext,
            collectionList
        )
        rvList?.adapter = setNumAdapter
        // Brings the current episode into view on opening; scrollToPosition only makes it visible
        // and does not place it at the top.
        rvList?.scrollToPosition(selectedIndex)
        rvList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Recolours only once a drag or fling has stopped, testing the first visible grid
                // position against the same 30-wide ranges used for the first colouring. Example:
                // first visible position 62 highlights tab 3. A position of -1, returned when no
                // item is visible, falls into the first range.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //第一个可见项位置
                    firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                    MLog.debug("setnum", "位置为：" + firstVisiblePosition)

                    if (firstVisiblePosition <= 30) {
                        tvSetName1?.setTextColor(dialogContext.getColor(R.color.common_text_color))
                        tvSetName2?.setTextColor(dialogContext.getColor(R.color.common_text_hint_color))
                        tvSetName3?.setTextColor(dialogContext.getColor(R.color.common_text_hint_color))
                        tvSetName4?.setTextColor(dialogContext.getColor(R.color.common_text_hint_color))
                    } else if (firstVisiblePosition in 31..60) {
                        tvSetName1?.setTextColor(dialogContext.getColor(R.color.common_text_hint_color))
                        tvSetName2?.setTextColor(dialogContext.getColor(R.color.common_text_color))
                        tvSetName3?.setTextColor(dialogContext.getColor(R.color.common_text_hint_color))
                        tvSetName4?.setTextColor(dialogContext.getColor(R.color.common_text_hint_color))
                    } else if (firstVisiblePosition in 61..90) {
                        tvSetName1?.setTextColor(dialogContext.getColor(R.color.common_text_hint_color))
                        tvSetName2?.setTextColor(dialogContext.getColor(R.color.common_text_hint_color))
                        tvSetName3?.setTextColor(dialogContext.getColor(R.color.common_text_color))
                        tvSetName4?.setTextColor(dialogContext.getColor(R.color.common_text_hint_color))
                    } else if (firstVisiblePosition >= 91) {
                        tvSetName1?.setTextColor(dialogContext.getColor(R.color.common_text_hint_color))
                        tvSetName2?.setTextColor(dialogContext.getColor(R.color.common_text_hint_color))
                        tvSetName3?.setTextColor(dialogContext.getColor(R.color.common_text_hint_color))
                        tvSetName4?.setTextColor(dialogContext.getColor(R.color.common_text_color))
                    }

                }
            }
        })



        setNumAdapter?.listener = object :
            VodSetNumAdapter.onItemClickListener {
            // Tapping the episode that is already selected does nothing; selectedIndex itself is
            // never updated here because the dialog closes on any accepted pick.
            override fun onItemClick(bean: VodCollectionBean, position: Int) {
                if (selectedIndex == position) {
                    return
                }

                // The tap is refused with a toast only when this entry and the one before it are
                // both locked; position 0 has no predecessor, so it always goes through. Example:
                // position 5 locked and position 4 unlocked goes through and posts position 5.
                if (position - 1 >= 0 && bean.is_locked == 1 && collectionList[position - 1].is_locked == 1) {
                    ToastUtils.showShort(R.string.text_home_detail_set_num_is_can_lock)
                    return
                } else {
                    // The dialog is dismissed before the event is posted, so subscribers receive
                    // the zero-based grid position while the picker is already closing.
                    dismiss()
                    //选择后播放
                    EventBus.getDefault()
                        .post(VodSelectorPlayEvent(position))
                }
            }
        }

        //每一季的弹窗
        if (vodDetailBean.extra_list.isNotEmpty()) {
            // Seasons form a single-column list built from extra_list, which the adapter and the
            // click handler below both index by the same position.
            rvSeriesList?.layoutManager = LinearLayoutManager(
                context
            )
            seriesAdapter = VodSeriesAdapter(
                context, vodDetailBean.extra_list
            )
            rvSeriesList?.adapter = seriesAdapter
            seriesAdapter?.listener = object :
                VodSeriesAdapter.onItemSeriesClickListener {
                override fun onItemClick(position: Int) {
                    // Closes the dialog, opens the detail screen with the chosen season's id
                    // through dialogContext, then finishes activity so the current screen is
                    // removed behind the new one.
                    dismiss()
                    MLog.debug("setnum", "点击")
                    HomeVodCacheDetailActivity.start(dialogContext, vodDetailBean.extra_list[position].id)
                    activity.finish()
                }
            }
        }

    }

    /**
     * Binds every view field and wires the tab listeners; onCreate calls it before setContentView
     * and initData.
     */
    fun initViews(v: View) {
        rvList = v.findViewById(R.id.rv_list)
        rvSeriesList = v.findViewById(R.id.rv_series_list)
        llSetNum = v.findViewById(R.id.ll_set_num)
        llAdd = v.findViewById(R.id.ll_add)
        llSeriesSetNum = v.findViewById(R.id.ll_series_set_num)
        tvSetNum = v.findViewById(R.id.tv_set_num)
        tvSeriesNum = v.findViewById(R.id.tv_series_num)
        ivClose = v.findViewById(R.id.iv_close)

        tvSetName1 = v.findViewById(R.id.tv_set_name1)
        tvSetName2 = v.findViewById(R.id.tv_set_name2)
        tvSetName3 = v.findViewById(R.id.tv_set_name3)
        tvSetName4 = v.findViewById(R.id.tv_set_name4)
        // All four range tabs share this dialog's onClick, which tells them apart by view id.
        tvSetName1?.setOnClickListener(this)
        tvSetName2?.setOnClickListener(this)
        tvSetName3?.setOnClickListener(this)
        tvSetName4?.setOnClickListener(this)

        // The episodes tab starts disabled so it can't be tapped again while it is active; each
        // tab listener disables itself and enables the other, which keeps exactly one of them
        // clickable.
        tvSetNum?.isEnabled = false
        tvSeriesNum?.isEnabled = true
        tvSetNum?.setOnClickListener {
            tvSetNum?.setTextColor(dialogContext.getColor(R.color.common_text_color))
            tvSeriesNum?.setTextColor(dialogContext.getColor(R.color.common_text_hint_color))
            tvSetNum?.isEnabled = false
            tvSeriesNum?.isEnabled = true
            llSeriesSetNum?.visibility = View.GONE
            llSetNum?.visibility = View.VISIBLE
            MLog.debug("setnum", "点击")
        }

        tvSeriesNum?.setOnClickListener {
            tvSetNum?.setTextColor(dialogContext.getColor(R.color.common_text_hint_color))
            tvSeriesNum?.setTextColor(dialogContext.getColor(R.color.common_text_color))
            llSeriesSetNum?.visibility = View.VISIBLE
            llSetNum?.visibility = View.GONE
            tvSetNum?.isEnabled = true
            tvSeriesNum?.isEnabled = false
            MLog.debug("setnum", "点击")
        }

        // Closes without selecting an episode or a season.
        ivClose?.setOnClickListener {
            dismiss()
        }
    }


    /**
     * Highlights the tapped range tab and scrolls the grid toward that range. Tabs 2 and 3 scroll
     * to the last entry when the list ends inside their range, and otherwise to the start of their
     * range.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_set_name1 -> {
                tvSetName1?.setTextColor(dialogContext.getColor(R.color.common_text_color))
                tvSetName2?.setTextColor(dialogContext.getColor(R.color.common_text_hint_color))
                tvSetName3?.setTextColor(dialogContext.getColor(R.color.common_text_hint_color))
                tvSetName4?.setTextColor(dialogContext.getColor(R.color.common_text_hint_color))
                rvList?.scrollToPosition(0)
            }

            R.id.tv_set_name2 -> {
                tvSetName1?.setTextColor(dialogContext.getColor(R.color.common_text_hint_color))
                tvSetName2?.setTextColor(dialogContext.getColor(R.color.common_text_color))
                tvSetName3?.setTextColor(dialogContext.getColor(R.color.common_text_hint_color))
                tvSetName4?.setTextColor(dialogContext.getColor(R.color.common_text_hint_color))
                // Example: 50 entries scrolls to position 49, while 100 entries scrolls to
                // position 31.
                if (collectionList.size <= 60) {
                    rvList?.scrollToPosition(collectionList.size - 1)
                } else {
                    rvList?.scrollToPosition(31)
                }
            }

            R.id.tv_set_name3 -> {
                tvSetName1?.setTextColor(dialogContext.getColor(R.color.common_text_hint_color))
                tvSetName2?.setTextColor(dialogContext.getColor(R.color.common_text_hint_color))
                tvSetName3?.setTextColor(dialogContext.getColor(R.color.common_text_color))
                tvSetName4?.setTextColor(dialogContext.getColor(R.color.common_text_hint_color))
                if (collectionList.size <= 90) {
                    rvList?.scrollToPosition(collectionList.size - 1)
                } else {
                    rvList?.scrollToPosition(61)
                }
            }

            R.id.tv_set_name4 -> {
                tvSetName1?.setTextColor(dialogContext.getColor(R.color.common_text_hint_color))
                tvSetName2?.setTextColor(dialogContext.getColor(R.color.common_text_hint_color))
                tvSetName3?.setTextColor(dialogContext.getColor(R.color.common_text_hint_color))
                tvSetName4?.setTextColor(dialogContext.getColor(R.color.common_text_color))
                // Tab 4 is made visible only when there are more than 90 entries, so the last
                // entry always lies in its range.
                rvList?.scrollToPosition(collectionList.size - 1)
            }

            else -> {

            }

        }
    }

    /**
     * The order is fixed: the views are bound from the inflated layout before initData reads them,
     * and setupWindow runs last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with a null parent, which is why the lint warning is suppressed.
        @SuppressLint("InflateParams") val view: View = View.inflate(
            dialogContext,
            R.layout.pop_layout_home_vod_set_num,
            null
        )

        initViews(view)

        setContentView(view)

        initData()

        setupWindow()
    }

}
