/*
 * Shows the user's past feedback reports in a vertical list. initData sets up the RecyclerView and
 * requests the records with EasyHttp; on a success code with data the list is built, otherwise the
 * progress bar is hidden and the empty text shown. initRecordList puts one header entry of type 1
 * in front of the records and hands the result to FeedbackRecordAdapter. The views found in
 * initView are used through safe calls, so one not yet found is just left untouched.
 */
package com.jalrilio.duanju.ui.activity.feedback

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrilio.duanju.R
import com.jalrilio.duanju.aop.CheckNet
import com.jalrilio.duanju.aop.Log
import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.http.api.FeedbackRecordApi
import com.jalrilio.duanju.http.model.HttpData
import com.jalrilio.duanju.ui.adapter.FeedbackRecordAdapter
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallbackProxy

/**
 * 反馈记录
 */
class FeedbackRecordActivity : AppActivity() {

    private var rv_list: RecyclerView? = null
    private var tv_empty: TextView? = null
    private var loadingProgress: ProgressBar? = null
    private var recordAdapter: FeedbackRecordAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_feedback_record
    }

    override fun initView() {
        setTitle(R.string.feedback_record)
        rv_list = findViewById(R.id.rv_list)
        tv_empty = findViewById(R.id.tv_empty)
        loadingProgress = findViewById(R.id.loadingProgress)
    }

    override fun initData() {
        // The layout manager is set before the request so the adapter attached later already has
        // one.
        rv_list?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        getRecordList()
    }

    /**
     * 请求反馈记录
     */
    fun getRecordList() {
        EasyHttp.post(this)
            .api(FeedbackRecordApi())
            .request(object : HttpCallbackProxy<HttpData<List<FeedbackRecordApi.FbReportRecordEntry>>>(this) {

                override fun onHttpSuccess(result: HttpData<List<FeedbackRecordApi.FbReportRecordEntry>>) {
                    super.onHttpSuccess(result)
                    loadingProgress?.visibility = View.GONE
                    val data = result.data
                    // A success code with null data is handled the same as a failure.
                    if (result.code == HttpData.SUCCESS_CODE && data != null) {
                        initRecordList(data)
                    } else {
                        tv_empty?.visibility = View.VISIBLE
                    }
                }

                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    loadingProgress?.visibility = View.GONE
                    tv_empty?.visibility = View.VISIBLE
                }
            })
    }

    /**
     * 反馈记录列表
     */
    fun initRecordList(list: List<FeedbackRecordApi.FbReportRecordEntry>) {
        // Hidden even for an empty list, since the header row alone is shown then.
        tv_empty?.visibility = View.GONE

        val itemList = ArrayList<FeedbackRecordApi.FbReportRecordEntry>()
        // 顶部
        val topEntry = FeedbackRecordApi.FbReportRecordEntry()
        // Marks the header row; record entries keep whatever type the server sent.
        topEntry.type = 1
        itemList.add(topEntry)
        // 反馈记录
        if (list.isNotEmpty()) {
            val size = list.size
            for (i in 0 until size) {
                // position is the index in the server list, one less than the adapter index: with
                // 3 records, itemList has 4 entries and the records carry positions 0, 1, 2 at
                // adapter indices 1 to 3.
                list[i].position = i
                itemList.add(list[i])
            }
        }

        // A new adapter is created on each call, replacing any earlier one.
        recordAdapter = FeedbackRecordAdapter(this, itemList)
        recordAdapter!!.attachTo(rv_list)

        rv_list?.adapter = recordAdapter
    }

    companion object {

        @CheckNet
        @Log
        fun start(context: Context) {
            // No extras are passed; the screen loads all its data itself.
            val intent = Intent(context, FeedbackRecordActivity::class.java)
            context.startActivity(intent)
        }
    }
}
