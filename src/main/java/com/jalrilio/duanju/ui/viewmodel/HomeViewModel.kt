/*
 * Drives the home feed and its per-video actions by sending EasyHttp POST requests tied to the
 * given lifecycle owner and turning the replies into state. The recommendation load publishes a
 * list through recommendList. It reports progress through loadState on a first load, or by
 * clearing loadMore on a later one. The like and collection calls change the passed
 * VodRecommendBean in place, and only after the reply carries HttpData.SUCCESS_CODE. Collection
 * changes are also posted on the default EventBus, while feedback submission only sends its
 * request.
 */
package com.jalrilio.duanju.ui.viewmodel

import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.app.vm.BaseViewModel
import com.jalrilio.duanju.http.api.CollectionAddApi
import com.jalrilio.duanju.http.api.CollectionRemoveApi
import com.jalrilio.duanju.http.api.FeedbackSubmitApi
import com.jalrilio.duanju.http.api.LikeAddApi
import com.jalrilio.duanju.http.api.LikeRemoveApi
import com.jalrilio.duanju.http.api.VodRecommendApi
import com.jalrilio.duanju.http.model.HttpData
import com.jalrilio.duanju.other.MLog
import com.jalrilio.duanju.other.RefreshCollectionEvent
import com.jalrilio.duanju.ui.activity.HomeActivity
import com.jalrilio.duanju.ui.home.bean.VodRecommendBean
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallbackProxy

import org.greenrobot.eventbus.EventBus

/**
 * Nothing here orders concurrent requests, so whichever reply arrives last decides the final
 * values of the fields below.
 */
class HomeViewModel : BaseViewModel() {

    /**
     * Each successful non-empty load replaces the whole list rather than appending to it.
     */
    var recommendList = MutableLiveData<List<VodRecommendBean>>()
    /**
     * Set to 1 when a first load returns data. Set to 2 when a first load finds no connection,
     * fails, or gets null or an empty list. Load-more calls never change it.
     */
    var loadState = MutableLiveData<Int>()
    /**
     * Cleared in every branch of getRecommendList that runs with isFirst false; nothing in this
     * class sets it to true.
     */
    var loadMore = ObservableField(false)

    //获取首页视频推荐列表
    fun getRecommendList(isFirst: Boolean, activity: AppActivity, lifecycle: LifecycleOwner) {
        // When isConnected() returns false, no request is sent. A first load reports state 2, and a
        // load-more call only clears the loadMore flag.
        if (!NetworkUtils.isConnected()){
            if (isFirst){
                loadState.value = 2
            }else{
                loadMore.set(false)
            }
            return
        }
        // Every call builds VodRecommendApi with the same argument 0, whether or not it is a first
        // load.
        EasyHttp.post(lifecycle)
            .api(VodRecommendApi(0))
            .request(object : HttpCallbackProxy<HttpData<List<VodRecommendBean>?>>(activity) {

                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    //当加载出错时显示
                    if (isFirst){
                        loadState.value = 2
                    }else{
                        loadMore.set(false)
                    }
                }

               override fun onHttpSuccess(result: HttpData<List<VodRecommendBean>?>) {
                    super.onHttpSuccess(result)
                    //如果返回数据为空时也显示
                    if (result.getData().isNullOrEmpty()) {
                        if (isFirst){
                            loadState.value = 2
                        }else{
                            loadMore.set(false)
                        }
                    } else {
                        //加载成功隐藏
                        if (isFirst){
                            loadState.value = 1
                        }else{
                            loadMore.set(false)
                        }
                        // Set after the load state has been updated; on a load-more this replaces
                        // the shown list, e.g. 10 shown items become the 10 just returned.
                        recommendList.value = result.getData()
                    }
                }

            })
    }

    //喜欢视频
    fun getLikeAdd(
        activity: HomeActivity,
        lifecycle: LifecycleOwner,
        recommendBean: VodRecommendBean,
        ivPlayLike: ImageView?,
        ivPlayLikeNum: TextView?
    ) {
        // The request carries the video id and the bean's show_collection fields, read when the
        // call is made.
        EasyHttp.post(lifecycle)
            .api(
                LikeAddApi().setParams(
                    recommendBean.id,
                    recommendBean.show_collection_id,
                    recommendBean.show_collection_title,
                    recommendBean.show_collection
                )
            )
            .request(object : HttpCallbackProxy<HttpData<Any?>>(activity) {

                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                }

                override fun onHttpSuccess(result: HttpData<Any?>) {
                    super.onHttpSuccess(result)
                    // Only SUCCESS_CODE changes the bean; a failure or any other code leaves
                    // is_like and like_count as they were.
                    if (result.code == HttpData.SUCCESS_CODE) {
                        // The change is made on the caller's own object, not through
                        // recommendList, so LiveData observers are not notified. Views showing the
                        // bean must read it again. Example: like_count 10 becomes 11 with is_like
                        // set to 1.
                        recommendBean.apply {
                            is_like = 1
                            like_count += 1
                        }
                    }
                }

            })
    }

    /*
    * 删除喜欢
    * */
    fun getLikeDel(
        activity: HomeActivity,
        lifecycle: LifecycleOwner,
        recommendBean: VodRecommendBean,
        ivPlayLike: ImageView?,
        ivPlayLikeNum: TextView?
    ) {
        // show_collection_id is converted to a string here, while the add call passes it
        // unconverted.
        EasyHttp.post(lifecycle)
            .api(
                LikeRemoveApi().setParams(
                    recommendBean.id,
                    recommendBean.show_collection_id.toString()
                )
            )
            .request(object : HttpCallbackProxy<HttpData<Any?>>(activity) {

                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                }

                override fun onHttpSuccess(result: HttpData<Any?>) {
                    super.onHttpSuccess(result)
                    if (result.code == HttpData.SUCCESS_CODE) {
                        // Mirrors the like branch: like_count 11 drops to 10 and is_like becomes
                        // 0, again only on SUCCESS_CODE.
                        recommendBean.apply {
                            is_like = 0
                            like_count -= 1
                        }
                    }
                }

            })
    }

    //添加收藏
    fun apiCollectionAdd(
        activity: AppActivity,
        lifecycle: LifecycleOwner,
        recommendBean: VodRecommendBean?,
        ivPlayCollect: ImageView?,
        ivPlayCollectNum: TextView?
    ) {
        // The !! throws NullPointerException before any request is sent when recommendBean is
        // null, and it lets the callback use the bean as non-null.
        EasyHttp.post(lifecycle).api(CollectionAddApi().setVodId(recommendBean!!.id))
            .request(object : HttpCallbackProxy<HttpData<Any?>>(activity) {

                override fun onHttpSuccess(result: HttpData<Any?>) {
                    super.onHttpSuccess(result)

                    if (result.code == HttpData.SUCCESS_CODE) {
                        recommendBean.apply {
                            is_collect = 1
                            // e.g. collect_count 4 becomes 5.
                            collect_count = collect_count + 1
                        }
                        ToastUtils.showShort(activity.resources.getString(R.string.text_home_collection_add))
                        // Posts the video id with 1 on add; the removal path posts 2 in the same
                        // event type, so subscribers tell the two apart by that number.
                        EventBus.getDefault().post(
                            RefreshCollectionEvent(
                                recommendBean.id,
                                1
                            )
                        )
                    }
                    // Logs the reply data as JSON whatever the code was, including when the bean
                    // was left unchanged.
                    MLog.debug("============>>> ", GsonUtils.toJson(result.getData()))
                }
            })
    }

    //删除收藏
    fun apiCollectionDel(
        activity: HomeActivity,
        lifecycle: LifecycleOwner,
        recommendBean: VodRecommendBean?,
        ivPlayCollect: ImageView?,
        ivPlayCollectNum: TextView?
    ) {
        // The single id is sent as a string through setParams.
        EasyHttp.post(lifecycle).api(CollectionRemoveApi().setParams(recommendBean!!.id.toString()))
            .request(object : HttpCallbackProxy<HttpData<Any?>>(activity) {

                override fun onHttpSuccess(result: HttpData<Any?>) {
                    super.onHttpSuccess(result)

                    // Same rule as the add path: only SUCCESS_CODE changes the bean, shows the
                    // toast and posts the event, here with 2. Example: collect_count 5 becomes 4.
                    if (result.code == HttpData.SUCCESS_CODE) {
                        recommendBean.apply {
                            is_collect = 0
                            collect_count = collect_count - 1
                        }
                        ToastUtils.showShort(activity.resources.getString(R.string.text_home_collection_remove))
                        EventBus.getDefault().post(
                            RefreshCollectionEvent(
                                recommendBean.id,
                                2
                            )
                        )
                    }
                }
            })
    }

    //提交反馈
    fun submitFeedback(
        activity: AppActivity,
        lifecycle: LifecycleOwner,
        videoId: Int,
        tag: String,
        content: String,
        errorClassifyId: Int,
        errorType: Int
    ) {
        // tagFeedback receives errorType, tag, content, videoId, errorClassifyId in that order,
        // which differs from this method's parameter order, so match them by position when
        // changing either side.
        EasyHttp.post(lifecycle)
            .api(FeedbackSubmitApi().apply { tagFeedback(errorType, tag, content, videoId, errorClassifyId) })
            .request(object : HttpCallbackProxy<HttpData<String?>>(activity) {

                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                }

                // Nothing is done with the reply beyond the super call.
                override fun onHttpSuccess(result: HttpData<String?>) {
                    super.onHttpSuccess(result)
                    result.code
                }
            })
    }


}
