/*
 * Backs the vod detail screen: each method sends one EasyHttp POST bound to the given lifecycle
 * owner and activity. On a response it either changes the passed-in beans in place, sets a
 * LiveData or ObservableField member the screen observes, or posts an EventBus event. Detail loads
 * and collection-info loads carry request tags, and each call cancels the earlier request with the
 * same tag before it starts. loadState carries the detail result; when offline with a recommend
 * bean, the failure is reported after a 2000 ms Handler delay, and the companion functions clear
 * that Handler.
 */
package com.jalrilio.duanju.ui.home.detail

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

class HomeVodDetailViewModel : BaseViewModel() {
    companion object {
        @JvmStatic
        fun cancelLoad(model: HomeVodDetailViewModel) {
            // Only delegates, so both entry points have the same effect.
            cancelPendingLoad(model)
        }

        // Drops the pending offline retry and reports the load as failed
        @JvmStatic
        fun cancelPendingLoad(model: HomeVodDetailViewModel) {
            // Passing null removes every queued callback and message on this handler, including
            // the delayed task from loadVodDetail; a null handler makes the safe call a no-op.
            model.handler?.removeCallbacksAndMessages(null)
            model.handler = null
            // Set after clearing, so a cancel reports failure even when no delayed task was
            // pending.
            model.loadState.value = 2
        }
    }

    /**
     * Non-null only between an offline loadVodDetail call with a recommend bean and the next
     * cancelPendingLoad.
     */
    var handler: Handler? = null

    /**
     * Receives the bean only after loadVodDetail's vod_name check passes.
     */
    var vodDetail = MutableLiveData<VodItemBean>()
    /**
     * Pairs the fetched collection with the list position the caller passed to loadCollectionInfo.
     */
    var collectionEvent = MutableLiveData<VodCollectionEvent>()
    var goldUnlock = MutableLiveData<GoldOrAdLockBean>()
    var loadState = MutableLiveData<Int>() // 1 成功 2 失败

    var collected = ObservableField(false)
    var likeCount = ObservableField(0)

    /**
     * Carries no value; setting it to null only notifies observers.
     */
    var lockRefresh = MutableLiveData<Void>()
    /**
     * Reload results go here instead of vodDetail, so a reload never passes through loadState.
     */
    var changedVod = MutableLiveData<VodItemBean>()

    fun addLike(
        activity: HomeVodDetailActivity,
        lifecycleOwner: LifecycleOwner,
        vodId: Int,
        vodCollectionBean: VodCollectionBean,
        ivLike: ImageView?,
        tvTitle: TextView?
    ) {
        // The bean is changed in place on success, and no LiveData is set, so a view showing it
        // only updates when it reads the bean again.
        EasyHttp.post(lifecycleOwner)
            .api(
                LikeAddApi()
                    .setParams(
                        vodId,
                        vodCollectionBean.id,
                        vodCollectionBean.title,
                        vodCollectionBean.collection_order
                    )
            )
            .request(object : HttpCallbackProxy<HttpData<Any>>(activity) {
                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                }

                override fun onHttpSuccess(data: HttpData<Any>) {
                    super.onHttpSuccess(data)
                    // A delivered response can still carry a failure code; only SUCCESS_CODE
                    // changes the bean, e.g. like_count 5 becomes 6.
                    if (data.code == HttpData.SUCCESS_CODE) {
                        vodCollectionBean.is_like = 1
                        vodCollectionBean.like_count++
                    }
                }
            })
    }

    fun removeLike(
        activity: HomeVodDetailActivity,
        lifecycleOwner: LifecycleOwner,
        vodCollectionBean: VodCollectionBean,
        ivLike: ImageView?,
        tvTitle: TextView?
    ) {
        // Unlike addLike, this sends the bean's own vod_id and its id as a string.
        EasyHttp.post(lifecycleOwner)
            .api(
                LikeRemoveApi()
                    .setParams(
                        vodCollectionBean.vod_id,
                        vodCollectionBean.id.toString()
                    )
            )
            .request(object : HttpCallbackProxy<HttpData<Any>>(activity) {
                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                }

                override fun onHttpSuccess(data: HttpData<Any>) {
                    super.onHttpSuccess(data)
                    if (data.code == HttpData.SUCCESS_CODE) {
                        vodCollectionBean.is_like = 0
                        vodCollectionBean.like_count--
                    }
                }
            })
    }

    fun addCollection(
        activity: HomeVodDetailActivity,
        lifecycleOwner: LifecycleOwner,
        vodDetailBean: VodItemBean,
        ivState: ImageView?,
        tvState: TextView?
    ) {
        EasyHttp.post(lifecycleOwner)
            .api(CollectionAddApi().setVodId(vodDetailBean.id))
            .request(object : HttpCallbackProxy<HttpData<Any>>(activity) {
                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                }

                override fun onHttpSuccess(data: HttpData<Any>) {
                    super.onHttpSuccess(data)
                    if (data.code == HttpData.SUCCESS_CODE) {
                        collected.set(true)
                        vodDetailBean.is_collect = 1
                        vodDetailBean.collect_count += 1
                        // Other screens learn of the change through this event; addCollection
                        // posts 1 and removeCollection posts 2 for the same vod id.
                        EventBus.getDefault().post(RefreshCollectionEvent(vodDetailBean.id, 1))
                    }
                }
            })

    }

    fun removeCollection(
        activity: HomeVodDetailActivity,
        lifecycleOwner: LifecycleOwner,
        vodDetailBean: VodItemBean,
        ivState: ImageView?,
        tvState: TextView?
    ) {
        EasyHttp.post(lifecycleOwner)
            .api(CollectionRemoveApi().setParams(vodDetailBean.id.toString()))
            .request(object : HttpCallbackProxy<HttpData<Any>>(activity) {
                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                }

                override fun onHttpSuccess(data: HttpData<Any>) {
                    super.onHttpSuccess(data)
                    if (data.code == HttpData.SUCCESS_CODE) {
                        collected.set(true)
                        vodDetailBean.is_collect = 0
                        // Mirrors addCollection, e.g. collect_count 10 goes back to 9.
                        vodDetailBean.collect_count -= 1
                        EventBus.getDefault().post(RefreshCollectionEvent(vodDetailBean.id, 2))
                    }
                }
            })
    }

    fun loadCollectionInfo(
        activity: HomeVodDetailActivity,
        lifecycleOwner: LifecycleOwner,
        vodId: Int,
        vodRecommendId: Int,
        position: Int
    ) {
        // Cancelling first means that when this is called again before the earlier response
        // arrives, only the latest request delivers, so collectionEvent never receives an older
        // position.
        EasyHttp.cancelByTag("vodCollectionInfo")
        EasyHttp.post(lifecycleOwner)
            .api(
                VodCollectionApi(0)
                    .set(vodId, vodRecommendId)
            ).tag("vodCollectionInfo")
            .request(object : HttpCallbackProxy<HttpData<VodCollectionBean>>(activity) {
                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                }

                override fun onHttpSuccess(data: HttpData<VodCollectionBean>) {
                    super.onHttpSuccess(data)
                    // A null body is dropped: no event is set and observers keep the previous
                    // value.
                    if (data.data != null) {
                        val event =
                            VodCollectionEvent(bean = data.data!!, position = position)
                            collectionEvent.value = event
                    }
                }

            })
    }

    fun loadVodDetail(
        activity: HomeVodDetailActivity,
        lifecycleOwner: LifecycleOwner,
        vodId: Int,
        recommendBean: VodRecommendBean?
    ) {
        // Offline, no request is sent: with a recommend bean the failure is reported 2000 ms
        // later, otherwise at once.
        if (!NetworkUtils.isConnected()) {
            if (recommendBean != null) {
                // Handler() binds to the calling thread's Looper, so this must run on a thread
                // that has one, as the LiveData setter in the delayed task also needs the main
                // thread.
                handler = Handler()
                handler?.postDelayed({
                    // The delayed task takes the same cancel path, so it both clears handler and
                    // sets loadState to 2.
                    cancelPendingLoad(this@HomeVodDetailViewModel)
                }, 2000)
            } else {
                loadState.value = 2
            }
            return
        }
        // Shares the vodDetailInfo tag with reloadVodDetail, so either call cancels an in-flight
        // request from the other.
        EasyHttp.cancelByTag("vodDetailInfo")
        EasyHttp.post(lifecycleOwner)
            .api(
                VodApi(0)
                    .setVodId(vodId)
            ).tag("vodDetailInfo")
            .request(object : HttpCallbackProxy<HttpData<VodItemBean>>(activity) {
                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    // Transport or parse errors end like a bad body: state 2 and vodDetail
                    // untouched.
                    loadState.value = 2
                }

                override fun onHttpSuccess(data: HttpData<VodItemBean>) {
                    super.onHttpSuccess(data)
                    // Success needs non-null data and a vod_name that fails StringUtils.isEmpty.
                    // Every other outcome, including a null body, reports 2.
                    if (data.data != null) {
                        if (!StringUtils.isEmpty(data.data?.vod_name)) {
                            // loadState is set before vodDetail, so loadState observers run before
                            // the detail bean is published.
                            loadState.value = 1
                            vodDetail.value = data.data
                        } else {
                            loadState.value = 2
                        }
                    } else {
                        loadState.value = 2
                    }
                }
            })

    }


    fun reloadVodDetail(
        activity: HomeVodDetailActivity,
        lifecycleOwner: LifecycleOwner,
        vodId: Int,
        llBuffering: RelativeLayout?
    ) {
        // Unlike loadVodDetail, there is no isConnected() check here, and loadState is never touched.
        // A failed reload only hides the buffering view.
        EasyHttp.cancelByTag("vodDetailInfo")
        EasyHttp.post(lifecycleOwner)
            .api(
                VodApi(0)
                    .setVodId(vodId)
            ).tag("vodDetailInfo")
            .request(object : HttpCallbackProxy<HttpData<VodItemBean>>(activity) {
                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    // The buffering view is hidden on both paths, so it does not stay visible
                    // after any response.
                    llBuffering?.visibility = View.GONE
                }

                override fun onHttpSuccess(data: HttpData<VodItemBean>) {
                    super.onHttpSuccess(data)
                    llBuffering?.visibility = View.GONE
                    if (data.data != null) {
                        if (!StringUtils.isEmpty(data.data?.vod_name)) {
                            // A body with an empty vod_name is ignored, leaving changedVod at its
                            // last value.
                            changedVod.value = data.data
                        }
                    }
                }
            })

    }

    // ad_unlock
    fun requestGoldUnlock(
        activity: HomeVodDetailActivity,
        lifecycleOwner: LifecycleOwner,
        type: Int,
        vodId: Int,
        vodCollectionBean: VodCollectionBean,
        llBuffering: RelativeLayout?
    ) {
        // type is passed through to lockOrder; the callback below branches on 1, 2 and 3.
        EasyHttp.post(lifecycleOwner)
            .api(
                GoldOrAdLockApi()
                    .lockOrder(
                        type,
                        vodId,
                        vodCollectionBean.id,
                        vodCollectionBean.title,
                        vodCollectionBean.collection_order
                    )
            )
            .request(object : HttpCallbackProxy<HttpData<GoldOrAdLockBean>>(activity) {
                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    llBuffering?.visibility = View.GONE
                }

                override fun onHttpSuccess(data: HttpData<GoldOrAdLockBean>) {
                    super.onHttpSuccess(data)
                    llBuffering?.visibility = View.GONE
                    if (data.code == HttpData.SUCCESS_CODE) {
                        if (data.data != null) {
                            // Only types 2 and 3 store has_ad_unlock_num through AppUtils; type 1
                            // leaves the stored count alone.
                            if (type == 2 || type == 3) {
                                AppUtils.setAdUnlockNum(data.data!!.has_ad_unlock_num)
                            }
                            goldUnlock.value = data.data
                        }
                        // Posted on every SUCCESS_CODE response, even when the body is null and
                        // goldUnlock is not set.
                        EventBus.getDefault().post(RefreshUserEvent(0))
                    } else {
                        // For type 2, code 23001 shows a toast and 23004 sets goldUnlock to null;
                        // other codes, and any failure code for type 3, give no signal beyond
                        // hiding the buffering view.
                        if (type == 2) {
                            if (data.code == 23001) {
                                ToastUtils.showShort(R.string.text_home_detail_ad_unlock_num)
                            } else if (data.code == 23004) {
                                goldUnlock.value = null
                            }
                        } else if (type == 1) {
                            if (data.code == 23004) {
                                goldUnlock.value = null
                            } else {
                                // For type 1, any code other than 23004 signals lockRefresh
                                // instead.
                                lockRefresh.value = null
                            }
                        }
                    }
                }
            })

    }


    fun submitFeedback(
        activity: HomeVodDetailActivity,
        lifecycleOwner: LifecycleOwner,
        type: Int,
        tagText: String,
        content: String,
        vodId: Int,
        selectedCategory: Int
    ) {
        MLog.debug("zhangsan", "标签：$tagText")
        // The toasts below appear only for type 2; other types submit without feedback whatever
        // the outcome.
        EasyHttp.post(lifecycleOwner)
            .api(FeedbackSubmitApi().apply { tagFeedback(type, tagText, content, vodId, selectedCategory) })
            .request(object : HttpCallbackProxy<HttpData<String>>(activity) {
                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    if (type == 2) {
                        ToastUtils.showShort(R.string.text_feedback_submit_fail)
                    }
                }

                override fun onHttpSuccess(data: HttpData<String>) {
                    super.onHttpSuccess(data)
                    // A delivered response with a non-success code shows nothing, even for type 2.
                    if (data.code == HttpData.SUCCESS_CODE) {
                        if (type == 2) {
                            ToastUtils.showShort(R.string.text_feedback_submit_success)
                        }
                    }
                }

            })
    }


}
