/*
 * Backs a vod detail screen: it holds the LiveData and observable fields the activity watches and
 * sends that screen's network requests through EasyHttp. Each request is bound to the given
 * LifecycleOwner and handled by an HttpCallbackProxy built from the activity. A success callback
 * either changes the passed bean in place (collect and like flags and counts) or posts a value
 * that the activity observes. The detail and episode loads carry a tag and cancel any request
 * still running under that tag, and loadVodDetail and loadVodDetailChange share one tag, so either
 * cancels the other. Collection changes and unlocks with a success code are also broadcast through
 * EventBus.
 */
package com.jalrilio.duanju.ui.home.cache.ui.detail

import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.vm.BaseViewModel
import com.jalrilio.duanju.http.api.CollectionAddApi
import com.jalrilio.duanju.http.api.CollectionRemoveApi
import com.jalrilio.duanju.http.api.FeedbackSubmitApi
import com.jalrilio.duanju.http.api.GoldOrAdLockApi
import com.jalrilio.duanju.http.api.LikeAddApi
import com.jalrilio.duanju.http.api.LikeRemoveApi
import com.jalrilio.duanju.http.api.VodApi
import com.jalrilio.duanju.http.api.VodCollectionApi
import com.jalrilio.duanju.http.model.HttpData
import com.jalrilio.duanju.other.AppUtils
import com.jalrilio.duanju.other.MLog
import com.jalrilio.duanju.other.RefreshCollectionEvent
import com.jalrilio.duanju.other.RefreshUserEvent
import com.jalrilio.duanju.ui.home.bean.GoldOrAdLockBean
import com.jalrilio.duanju.ui.home.bean.VodCollectionBean
import com.jalrilio.duanju.ui.home.bean.VodItemBean
import com.jalrilio.duanju.ui.home.bean.VodRecommendBean
import com.jalrilio.duanju.ui.home.event.VodCollectionEvent
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallbackProxy
import org.greenrobot.eventbus.EventBus

class HomeVodCacheDetailViewModel : BaseViewModel() {
    /**
     * Set only by loadVodDetail, and only together with status 1, so an observer can take any
     * value here as a detail whose vod_name is not empty.
     */
    var vodDetailLiveData: MutableLiveData<VodItemBean> = MutableLiveData()
    /**
     * Pairs the fetched episode with the position given to loadVodCollectionInfo, so the observer
     * can tell which list item the reply belongs to.
     */
    var vodCollectionLiveData: MutableLiveData<VodCollectionEvent> = MutableLiveData()
    /**
     * Nullable on purpose: a successful unlock posts the bean, while result code 23004 (for type 1
     * or 2) posts null, so observers must treat null as its own outcome.
     */
    var goldUnlockLiveData: MutableLiveData<GoldOrAdLockBean?> = MutableLiveData()
    /**
     * loadVodDetail posts 1 when a detail with a non-empty vod_name arrives and 2 on every other
     * path: offline, null data, empty name or request failure.
     */
    var statusLiveData: MutableLiveData<Int> = MutableLiveData()
    /**
     * Starts false and is changed only in the collection success callbacks.
     */
    var collectedState: ObservableField<Boolean> = ObservableField(false)
    var observableCount: ObservableField<Int> = ObservableField(0)
    /**
     * Void? carries no payload; only the act of posting matters, and requestGoldUnlock posts here
     * for a type 1 failure whose code is not 23004.
     */
    var unlockFailLiveData: MutableLiveData<Void?> = MutableLiveData()
    /**
     * Holds the delayed offline-failure callback from loadVodDetail; it is non-null only while
     * that callback is still pending.
     */
    var delayHandler: Handler? = null
    /**
     * Kept apart from vodDetailLiveData so switching to another vod never touches statusLiveData;
     * only loadVodDetailChange sets it.
     */
    var changedVodLiveData: MutableLiveData<VodItemBean> = MutableLiveData()

    /**
     * 添加收藏
     */
    fun addCollection(
        activity: HomeVodCacheDetailActivity,
        lifecycle: LifecycleOwner,
        vodDetailBean: VodItemBean,
        ivCollect: ImageView?,
        tvCollect: TextView?
    ) {
        // Only a success code changes state: the bean passed in is marked collected and
        // collect_count goes up by one in place, then RefreshCollectionEvent is posted with 1. Any
        // other code, or a failure, leaves the bean as it was.
        EasyHttp.post(lifecycle)
            .api(CollectionAddApi().setVodId(vodDetailBean.id))
            .request(object : HttpCallbackProxy<HttpData<Any>>(activity) {
                override fun onHttpSuccess(result: HttpData<Any>) {
                    super.onHttpSuccess(result)
                    if (result.code == HttpData.SUCCESS_CODE) {
                        collectedState.set(true)
                        vodDetailBean.is_collect = 1
                        vodDetailBean.collect_count++
                        EventBus.getDefault()
                            .post(RefreshCollectionEvent(vodDetailBean.id, 1))
                    }
                }

                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                }
            })
    }

    fun removeCollection(
        activity: HomeVodCacheDetailActivity,
        lifecycle: LifecycleOwner,
        vodDetailBean: VodItemBean,
        ivCollect: ImageView?,
        tvCollect: TextView?
    ) {
        // Mirrors addCollection. The id is sent as a string, and on a success code is_collect
        // becomes 0, collect_count drops by one and the event carries 2.
        EasyHttp.post(lifecycle)
            .api(CollectionRemoveApi().setParams(vodDetailBean.id.toString()))
            .request(object : HttpCallbackProxy<HttpData<Any>>(activity) {
                override fun onHttpSuccess(result: HttpData<Any>) {
                    super.onHttpSuccess(result)
                    if (result.code == HttpData.SUCCESS_CODE) {
                        collectedState.set(true)
                        vodDetailBean.is_collect = 0
                        vodDetailBean.collect_count--
                        EventBus.getDefault()
                            .post(RefreshCollectionEvent(vodDetailBean.id, 2))
                    }
                }

                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                }
            })
    }

    /**
     * 添加点赞
     */
    fun addLike(
        activity: HomeVodCacheDetailActivity,
        lifecycle: LifecycleOwner,
        type: Int,
        vodCollectionBean: VodCollectionBean,
        ivLike: ImageView?,
        tvLike: TextView?
    ) {
        // On a success code this changes the same VodCollectionBean instance the caller passed
        // (is_like to 1, like_count up by one). Any holder of that instance sees the change, and
        // no LiveData is posted.
        EasyHttp.post(lifecycle)
            .api(
                LikeAddApi()
                    .setParams(
                        type,
                        vodCollectionBean.id,
                        vodCollectionBean.title,
                        vodCollectionBean.collection_order
                    )
            )
            .request(object : HttpCallbackProxy<HttpData<Any>>(activity) {
                override fun onHttpSuccess(result: HttpData<Any>) {
                    super.onHttpSuccess(result)
                    if (result.code == HttpData.SUCCESS_CODE) {
                        vodCollectionBean.is_like = 1
                        vodCollectionBean.like_count++
                    }
                }

                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                }
            })
    }

    /**
     * 取消点赞
     */
    fun removeLike(
        activity: HomeVodCacheDetailActivity,
        lifecycle: LifecycleOwner,
        vodCollectionBean: VodCollectionBean,
        ivLike: ImageView?,
        tvLike: TextView?
    ) {
        // Sends both vod_id and the episode id, the latter as a string. A success code reverses
        // addLike on the same bean instance.
        EasyHttp.post(lifecycle)
            .api(
                LikeRemoveApi().setParams(
                    vodCollectionBean.vod_id,
                    vodCollectionBean.id.toString()
                )
            )
            .request(object : HttpCallbackProxy<HttpData<Any>>(activity) {
                override fun onHttpSuccess(result: HttpData<Any>) {
                    super.onHttpSuccess(result)
                    if (result.code == HttpData.SUCCESS_CODE) {
                        vodCollectionBean.is_like = 0
                        vodCollectionBean.like_count--
                    }
                }

                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                }
            })
    }

    fun loadVodCollectionInfo(
        activity: HomeVodCacheDetailActivity,
        lifecycle: LifecycleOwner,
        vodId: Int,
        collectionOrder: Int,
        position: Int
    ) {
        // Cancelling the earlier request first means that when the user moves quickly between
        // episodes, a slow reply for an old position cannot land after the newer one.
        EasyHttp.cancelByTag("vodCollectionInfo")
        EasyHttp.post(lifecycle)
            .api(
                VodCollectionApi(0).set(
                    vodId, collectionOrder
                )
            )
            .tag("vodCollectionInfo")
            .request(object : HttpCallbackProxy<HttpData<VodCollectionBean>>(activity) {
                override fun onHttpSuccess(result: HttpData<VodCollectionBean>) {
                    super.onHttpSuccess(result)
                    // Null data posts nothing, and onHttpFail posts nothing either, so the
                    // observer receives no event for a failed episode load.
                    if (result.data != null) {
                        vodCollectionLiveData.value =
                            VodCollectionEvent(result.data as VodCollectionBean, position)
                    }
                }

                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                }
            })
    }

    /**
     * 通过短剧id获取短剧详情
     */
    fun loadVodDetail(
        activity: HomeVodCacheDetailActivity,
        lifecycle: LifecycleOwner,
        vodId: Int,
        recommend: VodRecommendBean?
    ) {
        // 无网络时直接（有推荐数据时延迟2秒）通知加载失败
        if (!NetworkUtils.isConnected()) {
            // When recommend data exists, the failure status is held back 2000 ms; otherwise it is
            // posted at once. Handler() binds to the calling thread's Looper, so this needs a
            // thread with a Looper, normally the main thread.
            if (recommend != null) {
                delayHandler = Handler()
                delayHandler?.postDelayed(Runnable {
                    // The callback drops its handler and nulls the field before posting status 2,
                    // so delayHandler is null again once the delayed failure has been delivered.
                    delayHandler?.removeCallbacksAndMessages(null)
                    delayHandler = null
                    statusLiveData.value = 2
                }, 2000)
            } else {
                statusLiveData.value = 2
            }
            // Offline, no request is sent at all; the only outcome is status 2.
            return
        }
        // This tag is shared with loadVodDetailChange, so starting a full load cancels a vod
        // switch still in flight, and the reverse.
        EasyHttp.cancelByTag("vodDetailInfo")
        EasyHttp.post(lifecycle)
            .api(
                VodApi(0).setVodId(
                    vodId
                )
            )
            .tag("vodDetailInfo")
            .request(object : HttpCallbackProxy<HttpData<VodItemBean>>(activity) {
                override fun onHttpSuccess(result: HttpData<VodItemBean>) {
                    super.onHttpSuccess(result)
                    if (result.data != null) {
                        // A reply with data but a vod_name for which StringUtils.isEmpty is true
                        // is treated like no data: status 2 and no detail posted.
                        if (!StringUtils.isEmpty(result.data?.vod_name)) {
                            statusLiveData.value = 1
                            vodDetailLiveData.value = result.data
                        } else {
                            statusLiveData.value = 2
                        }
                    } else {
                        // A reply with no data counts as a failure, the same as a request error.
                        statusLiveData.value = 2
                    }
                }

                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    // Together with the branches above, every completed reply ends with exactly
                    // one status posted.
                    statusLiveData.value = 2
                }
            })
    }

    fun loadVodDetailChange(
        activity: HomeVodCacheDetailActivity,
        lifecycle: LifecycleOwner,
        vodId: Int,
        loadingProgress: RelativeLayout?
    ) {
        EasyHttp.cancelByTag("vodDetailInfo")
        EasyHttp.post(lifecycle)
            .api(
                VodApi(0).setVodId(
                    vodId
                )
            )
            .tag("vodDetailInfo")
            .request(object : HttpCallbackProxy<HttpData<VodItemBean>>(activity) {
                override fun onHttpSuccess(result: HttpData<VodItemBean>) {
                    super.onHttpSuccess(result)
                    // The progress view is hidden before the data is checked, so it disappears on
                    // every reply. A null or unnamed detail posts nothing, and the current vod
                    // stays on screen.
                    loadingProgress?.visibility = View.GONE
                    if (result.data != null) {
                        if (!StringUtils.isEmpty(result.data?.vod_name)) {
                            changedVodLiveData.value = result.data
                        }
                    }
                }

                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    loadingProgress?.visibility = View.GONE
                }
            })
    }

    fun requestGoldUnlock(
        activity: HomeVodCacheDetailActivity,
        lifecycle: LifecycleOwner,
        type: Int,
        vodId: Int,
        vodCollectionBean: VodCollectionBean,
        loadingProgress: RelativeLayout?
    ) {
        // type, the vod id and the episode's id, title and order all go into the unlock request.
        // The progress view is hidden on every reply and on failure.
        EasyHttp.post(lifecycle)
            .api(
                GoldOrAdLockApi().lockOrder(
                    type,
                    vodId,
                    vodCollectionBean.id,
                    vodCollectionBean.title,
                    vodCollectionBean.collection_order
                )
            )
            .request(object : HttpCallbackProxy<HttpData<GoldOrAdLockBean>>(activity) {
                override fun onHttpSuccess(result: HttpData<GoldOrAdLockBean>) {
                    super.onHttpSuccess(result)
                    loadingProgress?.visibility = View.GONE
                    if (result.code == HttpData.SUCCESS_CODE) {
                        if (result.data != null) {
                            // Only types 2 and 3 store has_ad_unlock_num through AppUtils; type 1
                            // leaves it unchanged.
                            if (type == 2 || type == 3) {
                                val data: GoldOrAdLockBean = result.data as GoldOrAdLockBean
                                AppUtils.setAdUnlockNum(data.has_ad_unlock_num)
                            }
                            goldUnlockLiveData.value = result.data
                        }
                        // Posted for any success code, even when data is null and
                        // goldUnlockLiveData stays untouched.
                        EventBus.getDefault().post(RefreshUserEvent(0))
                    } else {
                        // Error codes are routed by type. For type 2, code 23001 shows a toast,
                        // 23004 posts null and any other code does nothing. For type 1, 23004
                        // posts null and any other code posts to unlockFailLiveData. For type 3 or
                        // other types, a failing code produces no visible result.
                        if (type == 2) {
                            if (result.code == 23001) {
                                ToastUtils.showShort(R.string.text_home_detail_ad_unlock_num)
                            } else if (result.code == 23004) {
                                goldUnlockLiveData.value = null
                            }
                        } else if (type == 1) {
                            if (result.code == 23004) {
                                goldUnlockLiveData.value = null
                            } else {
                                unlockFailLiveData.value = null
                            }
                        }
                    }
                }

                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    // A network failure posts nothing, so observers get no unlock outcome; only
                    // the progress view is hidden.
                    loadingProgress?.visibility = View.GONE
                }
            })
    }

    /**
     * 提交短剧反馈
     */
    fun submitFeedback(
        activity: HomeVodCacheDetailActivity,
        lifecycle: LifecycleOwner,
        type: Int,
        tag: String,
        content: String,
        vodId: Int,
        vodCollectionId: Int
    ) {
        // Logs the selected feedback tag before sending.
        MLog.debug("lisi", "标签：" + tag);
        EasyHttp.post(lifecycle)
            .api(FeedbackSubmitApi().tagFeedback(type, tag, content, vodId, vodCollectionId))
            .request(object : HttpCallbackProxy<HttpData<String>>(activity) {
                override fun onHttpSuccess(result: HttpData<String>) {
                    super.onHttpSuccess(result)
                    if (result.code == HttpData.SUCCESS_CODE) {
                        // Only type 2 gives the user feedback. Other types submit silently on both
                        // success and failure, and a non-success code shows nothing even for type
                        // 2.
                        if (type == 2) {
                            ToastUtils.showShort(R.string.text_feedback_submit_success)
                        }
                    }
                }

                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    // A request failure shows the failure toast, but only for type 2.
                    if (type == 2) {
                        ToastUtils.showShort(R.string.text_feedback_submit_fail)
                    }
                }
            })
    }
}
