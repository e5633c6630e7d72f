/*
 * Shows a bottom-anchored, full-width dialog that lists a video's episodes in a five-column grid,
 * marks the episode at the starting index as checked, and reports taps to an outside listener.
 * onCreate inflates the layout, binds views, sets the content, fills the grid and then sizes the
 * window. Each tap goes through the adapter's listener. That listener refuses a locked episode
 * whose previous episode is also locked, and otherwise passes the position to itemClickListener.
 * The isSCheck flags are written onto the beans of the list the caller passed in, so the caller
 * sees those changes too.
 */
package com.jalrilio.duanju.ui.home.dialog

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
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.jalrilio.duanju.R
import com.jalrilio.duanju.ui.home.adapter.VodSetNumAdapter
import com.jalrilio.duanju.ui.home.bean.VodCollectionBean
import com.jalrilio.duanju.ui.home.bean.VodItemBean
import com.jalrilio.duanju.ui.home.widget.GridItemDecoration
import com.jalrilio.duanju.ui.home.widget.GridItemDecorationKt

/**
 * selectIndex is an index into list, and it is used both to mark the checked item and as the
 * initial scroll position.
 */
class HomeVodInfoSetNumDialog(mContext: Context, activity: Activity, vodDetailBean: VodItemBean, list: List<VodCollectionBean>, selectIndex: Int)
    : AppCompatDialog(mContext, R.style.dialog_center), View.OnClickListener {

    private val mContext: Context = mContext
    private var recyclerView: RecyclerView? = null
    private var setNumLayout: LinearLayout? = null
    private var addLayout: LinearLayout? = null
    private var setNumText: TextView? = null
    private var closeLayout: ImageView? = null

    var activity: Activity = activity
    var mVodDetail: VodItemBean = vodDetailBean

    var mCollections: List<VodCollectionBean> = list
    var mSelectIndex: Int = selectIndex

    var mAdapter: VodSetNumAdapter? = null

    private var mLayoutManager: GridLayoutManager? = null

    /**
     * Receives the index of the tapped item in mCollections. While it is null, a permitted tap has
     * no effect beyond the lock check.
     */
    var itemClickListener: OnVodItemClickListener? = null
    interface OnVodItemClickListener {
        fun onItemClick(position: Int)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var view = View.inflate(mContext, R.layout.pop_layout_home_info_vod_set_num, null)
        initView(view)
        setContentView(view)
        // Must run after initView, because it configures the RecyclerView that initView looked up.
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
        mLayoutManager = GridLayoutManager(mContext, 5)
        recyclerView?.layoutManager = mLayoutManager
        // The decoration's span count matches the layout manager's five columns, and its spacing
        // is 8 converted by toPx.
        recyclerView?.addItemDecoration(GridItemDecoration(5, GridItemDecorationKt.toPx(8), false))

        val len = mCollections.size
        // Exactly one item ends up checked when mSelectIndex is in 0 until len; an out-of-range
        // index leaves every item unchecked. For example, with selectIndex 2 and four items the
        // flags become false, false, true, false.
        for (i in 0 until len) {
            if (mSelectIndex == i) {
                mCollections[i].isSCheck = true
            } else {
                mCollections[i].isSCheck = false
            }
        }

        mAdapter = VodSetNumAdapter(mContext, mCollections)
        recyclerView?.setAdapter(mAdapter)

        recyclerView?.scrollToPosition(mSelectIndex)

        mAdapter?.listener = object : VodSetNumAdapter.onItemClickListener {
            override fun onItemClick(bean: VodCollectionBean, position: Int) {
                // 当前集和上一集都未解锁时不能跳着解锁
                if (position - 1 >= 0) {
                    // For example, a tap at position 3 is rejected with a toast when items 3 and 2
                    // both have is_locked 1. It passes when item 2 is unlocked. Position 0 skips
                    // this check entirely.
                    if (bean.is_locked == 1 && mCollections[position - 1].is_locked == 1) {
                        ToastUtils.showShort(mContext.resources.getString(R.string.text_home_detail_set_num_is_can_lock))
                        return
                    }
                }
                // Only the position is reported. The dialog neither dismisses itself nor moves the
                // isSCheck flag, so any such change is left to the listener.
                if (itemClickListener != null) {
                    itemClickListener!!.onItemClick(position)
                }
            }
        }
    }

    fun initView(view: View) {
        recyclerView = view.findViewById<RecyclerView>(R.id.rv_list)
        setNumLayout = view.findViewById<LinearLayout>(R.id.ll_set_num)
        addLayout = view.findViewById<LinearLayout>(R.id.ll_add)
        setNumText = view.findViewById<TextView>(R.id.tv_set_num)
        closeLayout = view.findViewById<ImageView>(R.id.iv_close)

        closeLayout?.setOnClickListener { dismiss() }
    }

    override fun onClick(v: View?) {

    }

}
