/*
 * Shows a bottom-anchored dialog that lists six playback speeds and applies the one the user taps.
 * onCreate inflates the layout, binds the list and close icon, sets the content, builds the
 * adapter and then sizes the window. A tap writes the label into the caller's TextView, moves the
 * selection mark, posts a VodSelectSpeedEvent with the matching rate on the default EventBus,
 * shows a toast and dismisses. The close icon also dismisses.
 */
package com.jalrilio.duanju.ui.home.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.jalrilio.duanju.R
import com.jalrilio.duanju.ui.home.adapter.VodSpeedAdapter
import com.jalrilio.duanju.ui.home.bean.VodSpeedBean
import com.jalrilio.duanju.ui.home.event.VodSelectSpeedEvent
import org.greenrobot.eventbus.EventBus

/**
 * tv_speed belongs to the caller and is overwritten with the chosen label, such as "1.25X", on
 * every pick.
 */
class HomeVodSpeedDialog constructor(
    mContext: Context,
    var tv_speed: TextView
) : AppCompatDialog(mContext, R.style.dialog_center), View.OnClickListener {
    private var adapter: VodSpeedAdapter? = null
    private val mContext: Context = mContext
    private var recyclerView: RecyclerView? = null
    private var iv_close: ImageView? = null

    /**
     * Called last in onCreate, after the content is set, so the window fills the screen width and
     * wraps its height at the bottom. Back and touches outside cancel it.
     */
    private fun setWindowAttributes() {
        val dialogWindow = window
        dialogWindow!!.setGravity(Gravity.BOTTOM)
        val m: WindowManager = dialogWindow.getWindowManager()
        val p: WindowManager.LayoutParams = dialogWindow.getAttributes()
        p.width = ViewGroup.LayoutParams.MATCH_PARENT
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialogWindow.setAttributes(p)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    /**
     * A new list is built on each call, so every dialog created opens with 1.0X (index 2) marked,
     * not the last speed chosen. Indexes 0 to 5 line up with the branches in init_adapter.
     */
    fun getSpeedList(): MutableList<VodSpeedBean> {
        return mutableListOf(
            VodSpeedBean(1,"0.5X",false),
            VodSpeedBean(2,"0.75X",false),
            VodSpeedBean(3,"1.0X",true),
            VodSpeedBean(4,"1.25X",false),
            VodSpeedBean(5,"1.5X",false),
            VodSpeedBean(6,"2.0X",false))
    }

    fun init_adapter() {
        val list = getSpeedList()

        adapter = VodSpeedAdapter(mContext, list)
        recyclerView?.adapter = adapter
        // pos indexes the same list handed to the adapter, and list[pos] is read before the when
        // runs.
        adapter?.listener = (object : VodSpeedAdapter.onItemSpeedClickListener {
            override fun onItemClick(pos: Int) {
                tv_speed.text = list[pos].name
                adapter?.updateSelection(list, pos)
                // Each index maps to a fixed rate; for example, pos 3 sets the label to "1.25X",
                // posts 1.25F and shows the 1.25 toast. Any other index posts nothing.
                when (pos) {
                    0 -> {
                        EventBus.getDefault().post(VodSelectSpeedEvent(0.5F))
                        ToastUtils.showShort(R.string.text_home_detail_speed_num_0_5)
                    }
                    1 -> {
                        EventBus.getDefault().post(VodSelectSpeedEvent(0.75F))
                        ToastUtils.showShort(R.string.text_home_detail_speed_num_0_75)
                    }
                    2 -> {
                        EventBus.getDefault().post(VodSelectSpeedEvent(1.0F))
                        ToastUtils.showShort(R.string.text_home_detail_speed_num_1_0)
                    }
                    3 -> {
                        EventBus.getDefault().post(VodSelectSpeedEvent(1.25F))
                        ToastUtils.showShort(R.string.text_home_detail_speed_num_1_25)
                    }
                    4 -> {
                        EventBus.getDefault().post(VodSelectSpeedEvent(1.5F))
                        ToastUtils.showShort(R.string.text_home_detail_speed_num_1_5)
                    }
                    5 -> {
                        EventBus.getDefault().post(VodSelectSpeedEvent(2.0F))
                        ToastUtils.showShort(R.string.text_home_detail_speed_num_2_0)
                    }
                }
                dismiss()
            }
        })
    }

    fun initView(view: View) {
        // Must run before init_adapter; otherwise recyclerView is still null and the adapter is
        // built but never attached.
        iv_close = view.findViewById<View>(R.id.iv_close) as ImageView?
        recyclerView = view.findViewById<View>(R.id.rcv_List) as RecyclerView?
        iv_close?.setOnClickListener(this)
        recyclerView?.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> dismiss()
        }

    }


    /**
     * Order matters: views are bound before the adapter is attached, and the window is adjusted
     * after setContentView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contentView = View.inflate(mContext, R.layout.pop_layout_home_vod_speed, null)
        initView(contentView)
        setContentView(contentView)
        init_adapter()
        setWindowAttributes()
    }
}
