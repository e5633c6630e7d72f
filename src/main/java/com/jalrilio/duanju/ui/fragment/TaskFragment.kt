/*
 * Shows the task screen: it loads the check-in calendar and the task list from the server, draws
 * them in two RecyclerViews, and reports finished tasks through TaskChangeApi. initView registers
 * the event and app-status listeners and binds the adapters. initData makes sure a token exists,
 * then apiTaskList fills both adapters and resets the shared state (days, tmpTaskVideo). Share
 * tasks use three fields in order: goShare sets shareCLick and currentTask, onBackground sets
 * jumpOutside, and onResume then claims the reward. Watch tasks compare the elapsed watching time
 * with each task's minute count, ad tasks claim after a rewarded ad closes, and onResume reloads
 * the list once the stored refresh date is no longer today.
 */
package com.jalrilio.duanju.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrilio.duanju.R
import com.jalrilio.duanju.action.StatusAction
import com.jalrilio.duanju.aop.SingleClick
import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.app.AppApplication
import com.jalrilio.duanju.app.TitleBarFragment
import com.jalrilio.duanju.http.api.TaskApi
import com.jalrilio.duanju.http.api.TaskChangeApi
import com.jalrilio.duanju.http.model.HttpData
import com.jalrilio.duanju.other.Admanager
import com.jalrilio.duanju.other.ButtonClickUtils
import com.jalrilio.duanju.other.CustomToast
import com.jalrilio.duanju.other.DarkModeUtils
import com.jalrilio.duanju.other.FunUtil
import com.jalrilio.duanju.other.HighlightUtil
import com.jalrilio.duanju.other.MLog
import com.jalrilio.duanju.other.MineSpUtils
import com.jalrilio.duanju.other.RefreshTaskEvent
import com.jalrilio.duanju.other.SPKey
import com.jalrilio.duanju.other.StatsUtil
import com.jalrilio.duanju.ui.activity.HomeActivity
import com.jalrilio.duanju.ui.activity.InviteActivity
import com.jalrilio.duanju.ui.activity.WalletActivity
import com.jalrilio.duanju.ui.dialog.RulesNoticeDg
import com.jalrilio.duanju.ui.home.util.ShareUtils
import com.jalrilio.duanju.widget.StatusLayout
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.widget.layout.WrapRecyclerView
import com.yk.e.`object`.AdInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The app-status listener is needed for share tasks, because onBackground is the only proof that
 * the share sheet actually sent the user out of the app; StatusAction supplies the loading, error
 * and complete states of mStatusLayout.
 */
class TaskFragment : TitleBarFragment<HomeActivity>(), Utils.OnAppStatusChangedListener, StatusAction {

    /**
     * The task_type values below are compared against the server's task items; type 11 is removed
     * from the list before display and only read as a marker.
     */
    companion object {

        // ================== 任务类型定义 ==================
        /** 签到任务 */
        const val TASK_TYPE_CHECKIN = 1
        /** 分享任务 */
        const val TASK_TYPE_SHARE   = 2
        /** 分钟任务(即时长任务，观看指定分钟数的视频) */
        const val TASK_TYPE_WATCH   = 3
        /** 广告收益 */
        const val TASK_TYPE_AD      = 4
        /** 邀请好友 */
        const val TASK_TYPE_INVITE = 5
        /** 总规则(特殊标识，不显示在任务列表中) */
        const val TASK_TYPE_RULL = 11

        fun newInstance(): TaskFragment {
            return TaskFragment()
        }
    }

    /**
     * Each view is looked up once on first access and then cached by lazy, so the first access has
     * to happen after the layout exists; the nullable type lets callers skip work with ?. when an
     * id is absent.
     */
    private val mStatusLayout: StatusLayout? by lazy { findViewById(R.id.status_layout) }
    private val tvCoinView: TextView? by lazy { findViewById(R.id.tv_coin) }
    private val tvMineCoinView: TextView? by lazy { findViewById(R.id.tv_minecoin) }
    private val tvdays: TextView? by lazy { findViewById(R.id.tv_days) }
    private val recyclerView: WrapRecyclerView? by lazy { findViewById(R.id.recycler_view) }
    private val btnCheckin: AppCompatButton? by lazy { findViewById(R.id.apb_checkin) }
    private val taskRecyclerView: WrapRecyclerView? by lazy { findViewById(R.id.recycler_task) }

    /**
     * Both adapters are created in initView and filled by apiTaskList; they stay null until
     * initView runs.
     */
    private var checkinAdapter: CheckinAdapter? = null
    private var taskAdapter: TaskAdapter? = null

    override fun getLayoutId(): Int = R.layout.task_fragment

    /**
     * Set by goShare and cleared in onResume after the share task is reported; onBackground only
     * marks jumpOutside while this is true.
     */
    var shareCLick = false
    /**
     * Number of finished entries in sign_list, which also serves as the index of today's entry
     * when today is unsigned; e.g. three finished days give days = 3, so index 3 is today's cell.
     */
    var days = 0
    /**
     * True once the app went to the background after a share tap; onResume needs both this and
     * shareCLick before it claims the share reward.
     */
    var jumpOutside = false

    override fun getStatusLayout(): StatusLayout?  = mStatusLayout
    
    /**
     * Requests the rules text with argument 7 and shows it in a RulesNoticeDg; the first callback
     * value is ignored.
     */
    private fun apiSecurityQuestion() {
        FunUtil.getSecurityQuestion(attachActivity!!, 7) { back, text ->
            RulesNoticeDg(context!!, text).show()
        }
    }

    /**
     * The shared text is the stored "share_content" value, or the stored "website" value when that
     * is empty; the item is kept in currentTask so onResume knows which task to report when the
     * user returns.
     */
    fun goShare(item: TaskApi.TaskItemBean){
        var content = SPUtils.getInstance().getString("share_content")
        if (TextUtils.isEmpty(content)){
            content = SPUtils.getInstance().getString("website")
        }
        ShareUtils.shareText(context!!, content!!, "")
        shareCLick = true
        currentTask = item
    }

    /**
     * Without a stored token the task list can only load after FunUtil.init reports success; no
     * network or a failed init shows the error layout, and its retry button runs initData again
     * from the start.
     */
    override fun initData() {
        val token = SPUtils.getInstance().getString("token")
        if (TextUtils.isEmpty(token)) {
            if (NetworkUtils.isConnected()) {
                FunUtil.init(
                    attachActivity as AppActivity, object : FunUtil.InitCallBack {
                        override fun onResult(success: Boolean) {
                            if (success) {
                                apiTaskList()
                            }else {
                                showError(object : StatusLayout.OnRetryListener {
                                    override fun onRetry(layout: StatusLayout) {
                                        initData()
                                    }
                                })
                            }
                        }
                    })
            } else {
                showError(object : StatusLayout.OnRetryListener {
                    override fun onRetry(layout: StatusLayout) {
                        initData()
                    }
                })
            }
        } else {
            apiTaskList()
        }
    }

    override fun initView() {

        // EventBus rejects a second registration of the same subscriber, so the check keeps a
        // re-run of initView from throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        checkinAdapter = CheckinAdapter()
        val decoration = DividerItemDecoration(activity, DividerItemDecoration.HORIZONTAL)
        val drawable = ContextCompat.getDrawable(context!!, R.drawable.shape_grid_divider_5)
        decoration.setDrawable(drawable!!)
        recyclerView?.addItemDecoration(decoration)
        // Seven columns, so a seven-entry sign list fills one row, with the drawable divider
        // between cells.
        recyclerView?.layoutManager = GridLayoutManager(activity, 7)
        checkinAdapter?.bindToRecyclerView(recyclerView)
        checkinAdapter?.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter: BaseQuickAdapter<*, *>?, v: View?, position: Int ->
            }

        taskAdapter = TaskAdapter(this)
        taskRecyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        taskAdapter?.bindToRecyclerView(taskRecyclerView)
        // Rules text and both coin labels are handled in onClick.
        setOnClickListener(R.id.stv_rules, R.id.tv_coin, R.id.tv_minecoin)
        // Registers for onForeground/onBackground; it is removed again in onDestroy.
        AppUtils.registerAppStatusChangedListener(this)

    }

    /**
     * Claims a task by id and, on success, updates local state by task type instead of reloading
     * the list: check-in advances the calendar, watch and share mark matching rows finished, then
     * both types update the coin totals from the response. A loading dialog covers the whole
     * request.
     */
    private fun apiTaskChange(bean: TaskApi.TaskItemBean) {
        EasyHttp.post(this).api(TaskChangeApi().setTaskId(bean.id))
            .request(object : HttpCallbackProxy<HttpData<TaskChangeApi.Bean?>>(this) {
                override fun onHttpStart(api: IRequestApi) {
                    super.onHttpStart(api)
                    showDialog()
                }

                override fun onHttpEnd(api: IRequestApi) {
                    super.onHttpEnd(api)
                    hideDialog()
                }

                override fun onHttpSuccess(result: HttpData<TaskChangeApi.Bean?>) {
                    if (result.isSuccess) {
                        val resultBean = result.data ?: return


                        val type: Int = bean.task_type
                        if (type == TASK_TYPE_CHECKIN) { //签到
                            btnCheckin?.isEnabled = false
                            btnCheckin?.text = getString(R.string.task_checkined)

                            // days still counts the days finished before today, so it indexes the
                            // cell just signed; e.g. with days = 2 index 2 is marked finished,
                            // then days becomes 3 and the label shows 3.
                            val dayItem = checkinAdapter?.data?.get(days) as TaskApi.TaskItemBean
                            dayItem.is_finish = 1
                            checkinAdapter?.notifyItemChanged(days)


                            days += 1
                            val src =
                                context!!.getString(R.string.task_continue) + " " + days + " " + context!!.getString(
                                    R.string.task_day
                                )
                            HighlightUtil.highlight(
                                tvdays, src, days.toString(), Color.RED
                            )
                        } else if (type == TASK_TYPE_WATCH || type == TASK_TYPE_SHARE) { //观看时长/分享任务
                            //把当前任务从待完成的观看任务列表中剔除
                            if (tmpTaskVideo.size > 0) {
                                if (tmpTaskVideo.contains(bean)) {
                                    tmpTaskVideo.remove(bean)
                                }
                            }

                            // Every row whose id matches is marked finished and its finish_count
                            // increased, then the whole list is rebound so the button turns into
                            // the completed state.
                            taskAdapter?.data?.let { list ->
                                val size = list.size
                                for (i in 0 until size) {
                                    if (list[i].id == bean.id) {
                                        list[i].is_finish = 1
                                        list[i].finish_count++
                                    }
                                }
                                taskAdapter?.notifyDataSetChanged()
                            }
                        }
                        // The response carries the new balances; the header shows their sum read
                        // back from AppApplication.
                        FunUtil.updateCoins(resultBean.gold_coin, resultBean.give_coin)
                        val coin = AppApplication.goldCoin + AppApplication.getGiveCoin()
                        tvCoinView?.text = coin.toString()

                        CustomToast.show(AppApplication.getInstance(), getString(R.string.task_wish) + bean.gold_coin + getString(R.string.task_wish_tip))
                    } else {
                        toast(result.message)
                    }

                }
            })
    }

    /**
     * Unfinished watch tasks from the last list load; checkWatchComplete scans it on each resume
     * to decide whether rows need relabeling.
     */
    var tmpTaskVideo : MutableList<TaskApi.TaskItemBean> = ArrayList()

    private val circleView: ImageView? by lazy { findViewById(R.id.iv_mine_circle) }

    @SuppressLint("SetTextI18n")
    private fun apiTaskList() {
        // Today's date is saved before the request is sent, so onResume does not trigger another
        // reload on the same day; it is written with the commit flag off.
        SPUtils.getInstance().put("date_task_refresh", SPKey.today(), false)
        EasyHttp.post(this)
            .api(TaskApi())
            .request(object
                : HttpCallbackProxy<HttpData<TaskApi.TaskBean?>>(this) {

                override fun onHttpStart(api: IRequestApi) {
                    showDialog()
                }

                override fun onHttpEnd(api: IRequestApi) {
                    super.onHttpEnd(api)
                    hideDialog()
                }

                // A failed load replaces the content with the error layout, whose retry repeats
                // only this request.
                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    showError(object : StatusLayout.OnRetryListener {
                        override fun onRetry(layout: StatusLayout) {
                            apiTaskList()
                        }
                    })
                }

                override fun onHttpSuccess(result: HttpData<TaskApi.TaskBean?>) {
                    showComplete()
                    val bean = result.data ?: return


                    // days is recounted on every load; an empty sign_list returns here, leaving
                    // both adapters with their previous data.
                    days = 0
                    if (bean.sign_list.isEmpty()) return

                    //已签到天数
                    var count = bean.sign_list.size
                    for (i in 0..<count) {
                        if (bean.sign_list[i].is_finish == 1) ++days
                    }

                    // is_sign 0 means today is not signed: the button claims sign_list[days] and
                    // that cell is labeled as today. Otherwise today is the last finished cell,
                    // days - 1; e.g. 4 finished days label index 3.
                    if (bean.is_sign == 0) {
                        btnCheckin?.isEnabled = true
                        btnCheckin?.text = getString(R.string.task_now_checkin)
                        btnCheckin?.setOnClickListener {
                            // The list is read from the response again at click time, and days is
                            // read then too, so it uses the current count.
                            result.data?.sign_list?.let {
                                apiTaskChange(it[days])
                                StatsUtil.logSignUp()
                            }
                        }
                        bean.sign_list[days].content = context!!.getString(R.string.task_taday)
                    } else {
                        btnCheckin?.isEnabled = false
                        btnCheckin?.text = getString(R.string.task_checkined)
                        val todayIndex = days - 1
                        if (todayIndex >= 0) {
                            val day = context!!.getString(R.string.task_taday)
                            bean.sign_list[todayIndex].content = day

                        }
                    }

                    MLog.info("==========>>>> days: $days")

                    val src =
                        context!!.getString(R.string.task_continue) + " " + days +  " " + context!!.getString(R.string.task_day)
                    HighlightUtil.highlight(
                        tvdays, src, days.toString(), Color.RED
                    )

                    // The calendar gets a mutable copy so the adapter can change it later without
                    // touching the response.
                    checkinAdapter?.setNewData(bean.sign_list.toMutableList())

                    // 获取任务列表
                    val dataList = bean.task_list.toMutableList()

                    //清空临时的用于判断观看视频任务完成情况的集合
                    tmpTaskVideo.clear()
                    count = dataList.size

                    //部分业务逻辑处理
                    var index = -1
                    // Collects unfinished watch tasks and stops at the first rule item, so watch
                    // tasks listed after that item are not added to tmpTaskVideo.
                    for (i in 0..<count) {
                        if (dataList[i].task_type == TASK_TYPE_WATCH && dataList[i].is_finish != 1) { //未完成的观看任务
                            tmpTaskVideo.add(dataList[i])
                        }

                        //获取正文_特殊规则项
                        if (dataList[i].task_type == TASK_TYPE_RULL) {
                            index = i
                            break
                        }
                    }
                    // The rule item is dropped so that only real tasks reach the task adapter; its
                    // content is read and discarded.
                    if (index != -1) dataList.removeAt(index).content

                    //非签到任务
                    taskAdapter?.setNewData(dataList)
                }
            })
    }

    override fun isStatusBarEnabled(): Boolean = true

    /**
     * Dark status bar icons are used only when the app is not in dark mode.
     */
    override fun isStatusBarDarkFont(): Boolean {
        return !DarkModeUtils.isDarkMode(context!!)
    }

    @SingleClick
    override fun onClick(view: View) {
        if (view.id == R.id.stv_rules) {
            if (ButtonClickUtils.isFastClick()) {
                return
            }
            apiSecurityQuestion()
        }else if (view.id == R.id.tv_coin || view.id == R.id.tv_minecoin) {
            //打开我的钱包
            startActivity(WalletActivity::class.java)
        }
    }

    /**
     * Undoes both registrations made in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        AppUtils.unregisterAppStatusChangedListener(this)
    }

    override fun onForeground(activity: Activity?) {
    }

    /**
     * Backgrounding only counts as a share when a share was just tapped, so a normal app switch
     * does not complete the task.
     */
    override fun onBackground(activity: Activity?) {
        if (shareCLick){
            jumpOutside = true
        }
    }

    /**
     * Task from the last goShare call; it is only used when both share flags are set.
     */
    var currentTask: TaskApi.TaskItemBean? = null

    /**
     * Each resume refreshes the coin header, relabels watch tasks whose time is reached, reports a
     * pending share, and reloads the list after a day change.
     */
    override fun onResume() {
        super.onResume()

        val coin = AppApplication.getGiveCoin() + AppApplication.goldCoin
        tvCoinView?.text = coin.toString()

        //检测已观看时长
        checkWatchComplete()

        if (currentTask != null) {
            val task = currentTask!!
            // Both flags have to be set, meaning the share was tapped and the app actually left
            // the foreground; both are cleared so the share is reported once.
            if (shareCLick && jumpOutside) {
                apiTaskChange(task)

                shareCLick = false
                jumpOutside = false
                StatsUtil.logShare()
            }
        }
        // "date_task_refresh" is written by apiTaskList; a different value means the day changed
        // since the last load.
        val lastDate = SPUtils.getInstance().getString("date_task_refresh", "")
        if (lastDate != SPKey.today()) { //隔天重置，再次请求数据
            apiTaskList()
        }
    }

    /**
     * Keeps the fragment so that button taps can call its request, share and dialog methods and
     * read its strings.
     */
    class TaskAdapter(var fragment: TaskFragment) : BaseQuickAdapter<TaskApi.TaskItemBean, BaseViewHolder>(R.layout.item_task, null) {

        override fun convert(helper: BaseViewHolder, item: TaskApi.TaskItemBean) {
            helper.setText(R.id.tv_title, item.content)
            // Subtitle reads "+<coin> <unit>" with the coin number shown in red.
            val src = "+" + item.gold_coin + " " + fragment.getString(R.string.task_coin)

            HighlightUtil.highlight(helper.getView<TextView>(R.id.tv_subtitle),
                src, item.gold_coin.toString(), Color.RED
            )

            // One action button per row; its label is set by task type first, then replaced when
            // the task is finished.
            val btnCheckin = helper.getView<AppCompatTextView>(R.id.btn_task)
            val ivIcon = helper.getView<ImageView>(R.id.iv_icon)

            when (item.task_type) {
                TASK_TYPE_CHECKIN -> {
                    btnCheckin.text = mContext.getString(R.string.task_now_checkin)
                    ivIcon.setImageResource(R.drawable.icon_task_push)
                }

                TASK_TYPE_INVITE -> {
                    btnCheckin.text = mContext.getString(R.string.invite_one)
                    ivIcon.setImageResource(R.drawable.icon_task_invite)
                }

                TASK_TYPE_SHARE -> {
                    btnCheckin.text = mContext.getString(R.string.task_share)
                    ivIcon.setImageResource(R.drawable.icon_task_share)
                }

                TASK_TYPE_WATCH -> {
                    ivIcon.setImageResource(R.drawable.icon_task_minite)
                    // watchingDuration is compared in seconds against num minutes; e.g. num = 10
                    // gives a threshold of 600, and only 601 seconds or more shows the claim
                    // label.
                    if (StatsUtil.watchingDuration() > item.num * 60) {
                        btnCheckin.text = mContext.getString(R.string.task_wait_get)
                    }else {
                        btnCheckin.text = mContext.getString(R.string.task_look)
                    }
                }

                // Ad tasks show progress in the title; a finished task shows num/num whatever
                // finish_count holds.
                TASK_TYPE_AD -> {
                    if (item.is_finish == 1) {
                        helper.setText(R.id.tv_title, item.content + " " + "(" + item.num + "/" + item.num + ")")
                    } else {
                        helper.setText(R.id.tv_title, item.content + " " + "(" + item.finish_count + "/" + item.num + ")")
                    }
                    btnCheckin.text = mContext.getString(R.string.task_ad)
                    ivIcon.setImageResource(R.drawable.icon_task_look)
                }

                else -> {}
            }

            // The enabled state is set on both branches on every bind, because recycled holders
            // keep the state of their previous row.
            if (item.is_finish == 1) {
                btnCheckin.isEnabled = false
                btnCheckin.text = mContext.getString(R.string.task_complete)
            } else {
                btnCheckin.isEnabled = true
                btnCheckin.setOnClickListener {
                    if (ButtonClickUtils.isFastClick()) return@setOnClickListener

                    // A watch task that has reached its time is claimed at once; otherwise the
                    // host activity switches to fragment index 1.
                    if (item.task_type == TASK_TYPE_WATCH) {
                        if (StatsUtil.watchingDuration() > item.num * 60) {
                            fragment.apiTaskChange(item)
                        }else {
                            fragment.attachActivity?.switchFragment(1)
                        }
                    } else if (item.task_type == TASK_TYPE_INVITE) {
                        InviteActivity.start(fragment.attachActivity!!)
                    } else if (item.task_type == TASK_TYPE_SHARE) { //分享
                        fragment.goShare(item)
                    } else if (item.task_type == TASK_TYPE_AD) { //广告
                        // The dialog stays up during a one-second delay before the ad settings are
                        // read; it is hidden when the settings or ad_position_2 are missing, the
                        // list is empty, the ad fails, or the video is cached.
                        fragment.showDialog()
                        // 延迟执行逻辑
                        fragment.postDelayed(Runnable {
                            val adConfig = MineSpUtils.getAdConfig()
                            if (adConfig == null || adConfig.ad_position_2 == null) {
                                fragment.hideDialog()
                                return@Runnable
                            }
                            val adPositions = adConfig.ad_position_2
                            if (adPositions.size > 0) {
                                // Only the first entry of ad_position_2 is used.
                                Admanager.loadReward(fragment.attachActivity!!, adPositions[0], 0, 0, object : Admanager.AdCallBack {
                                    override fun onReward(ecpm: String?) {
                                    }

                                    override fun onAdShow(adInfo: AdInfo?) {
                                    }

                                    override fun onAdClick() {
                                    }

                                    // The task is reported on close, and onReward does nothing
                                    // here; the row is updated in place without notifying the
                                    // adapter, and the button is disabled once finish_count
                                    // reaches num.
                                    override fun onAdClose() {
                                        fragment.apiTaskChange(item)
                                        item.finish_count = item.finish_count + 1
                                        helper.setText(R.id.tv_title, item.content + " " + "(" + item.finish_count + "/" + item.num + ")")
                                        if (item.finish_count == item.num) {
                                            btnCheckin.isEnabled = false
                                            btnCheckin.text = mContext.getString(R.string.task_complete)
                                        }
                                    }

                                    override fun onAdFail(code: Int, msg: String?) {
                                        fragment.hideDialog()
                                        ToastUtils.showShort(mContext.getString(R.string.text_ad_play_fail))
                                    }

                                    override fun onAdVideoComplete() {
                                    }

                                    override fun onAdVideoCache() {
                                        fragment.hideDialog()
                                    }
                                })
                            } else {
                                fragment.hideDialog()
                            }
                        }, 1000)
                    }
                }
            }
        }
    }

    /**
     * Rebinds the task list if any pending watch task's threshold is passed; e.g. 700 seconds
     * against tasks of 10 and 15 minutes passes 600, so convert shows the claim label for the
     * first.
     */
    private fun checkWatchComplete() {
        val watch = StatsUtil.watchingDuration()
        MLog.info("===========>>>> 已观看时长 $watch 秒")

        if (tmpTaskVideo.size > 0 && watch > 0) {
            val size = tmpTaskVideo.size
            var refresh = false
            for (i in 0 until size) {
                if (watch > tmpTaskVideo[i].num * 60) {
                    refresh = true
                }
            }

            if (refresh) {
                taskAdapter?.notifyDataSetChanged()
            }
        }
    }

    //任务列表布局刷新事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: RefreshTaskEvent) {
        // Any RefreshTaskEvent triggers a full reload, which also resets days and tmpTaskVideo.
        apiTaskList()
    }

    /**
     * One calendar cell: coin amount, day label (today's is set in apiTaskList) and an icon that
     * switches to the signed image when is_finish is not 0.
     */
    class CheckinAdapter : BaseQuickAdapter<TaskApi.TaskItemBean, BaseViewHolder>(
        R.layout.item_task_checkin, null
    ) {
        @SuppressLint("SetTextI18n")
        override fun convert(helper: BaseViewHolder, item: TaskApi.TaskItemBean) {
            helper.setText(R.id.tv_title, "+" + item.gold_coin)
            helper.setText(R.id.tv_subtitle, item.content)

            /** 0 未完成，1 已完成 */
            if (item.is_finish == 0) {
                helper.setImageResource(R.id.iv_coin, R.drawable.icon_task_coin_small)
            }else {
                helper.setImageResource(R.id.iv_coin, R.drawable.icon_task_checkined)
            }
        }
    }
}
