/*
 * Loads one video's detail and its recommendations, and adds or removes favourites, passing
 * results to the screen through three LiveData fields. getVodDetailInfo sets loadState to 1 and
 * fills vodDetail when the response is usable. It sets loadState to 2 when the device is offline,
 * the request fails or the body is empty. getVodRecommend updates recommendList only with a
 * non-empty list. The four collection methods change the given bean in place on a success code and
 * post a RefreshCollectionEvent (1 for added, 2 for removed) on the default EventBus so other
 * screens can update. Each request is tied to the given LifecycleOwner and reports through a
 * callback proxy built on the activity.
 */
package com.jalrilio.duanju.ui.home.detail

import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.StringUtils
import com.jalrilio.duanju.app.vm.BaseViewModel
import com.jalrilio.duanju.http.api.CollectionAddApi
import com.jalrilio.duanju.http.api.CollectionRemoveApi
import com.jalrilio.duanju.http.api.VodApi
import com.jalrilio.duanju.http.api.VodInfoRecommendApi
import com.jalrilio.duanju.http.model.HttpData
import com.jalrilio.duanju.other.RefreshCollectionEvent
import com.jalrilio.duanju.ui.home.bean.VodItemBean
import com.jalrilio.duanju.ui.home.bean.VodRecommendBean
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallbackProxy
import org.greenrobot.eventbus.EventBus

class HomeVodDetailInfoViewModel: BaseViewModel() {
    /**
     * Set only after a response with data and a non-empty vod_name, and always just after
     * loadState becomes 1.
     */
    var vodDetail = MutableLiveData<VodItemBean>()

    /**
     * Never cleared here: a null or empty recommendation response leaves the previous list in
     * place.
     */
    var recommendList = MutableLiveData<ArrayList<VodRecommendBean>>()

    /**
     * Only two values are written here: 1 means the detail loaded, 2 means any kind of failure.
     */
    var loadState = MutableLiveData<Int>()

    fun getCollectionAdd(
        activity: HomeVodDetailInfoActivity,
        lifecycle: LifecycleOwner,
        vodDetailBean: VodItemBean,
        imgCollection: ImageView?,
        tvCollection: TextView?
    ) {
        EasyHttp.post(lifecycle)
            .api(CollectionAddApi().setVodId(vodDetailBean.id))
            .request(object :
                HttpCallbackProxy<HttpData<Any>>(activity) {
                override fun onHttpSuccess(result: HttpData<Any>) {
                    super.onHttpSuccess(result)
                    // Only a success code changes the bean. The bean is changed in place, so any
                    // view holding the same object sees is_collect 1 and a count one higher, for
                    // example 10 becomes 11.
                    if(result.code == HttpData.SUCCESS_CODE) {
                        vodDetailBean.is_collect = 1
                        vodDetailBean.collect_count += 1
                        //改变了收藏数据改变通知其它地方更新
                        EventBus.getDefault().post(RefreshCollectionEvent(vodDetailBean.id, 1))
                    }
                }

                // A failed request leaves is_collect and collect_count unchanged, so the screen
                // keeps its old favourite state.
                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                }
            })
    }

    fun getCollectionDel(
        activity: HomeVodDetailInfoActivity,
        lifecycle: LifecycleOwner,
        vodDetailBean: VodItemBean,
        imgCollection: ImageView?,
        tvCollection: TextView?
    ) {
        EasyHttp.post(lifecycle)
            .api(CollectionRemoveApi().setParams(vodDetailBean.id.toString()))
            .request(object :
                HttpCallbackProxy<HttpData<Any>>(activity) {
                override fun onHttpSuccess(result: HttpData<Any>) {
                    super.onHttpSuccess(result)
                    // This mirrors the add path: is_collect becomes 0, the count drops by one (11
                    // becomes 10), and the event carries type 2.
                    if(result.code == HttpData.SUCCESS_CODE) {
                        vodDetailBean.is_collect = 0
                        vodDetailBean.collect_count -= 1
                        //改变了收藏数据改变通知其它地方更新
                        EventBus.getDefault().post(RefreshCollectionEvent(vodDetailBean.id, 2))
                    }
                }

                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                }
            })
    }

    fun getItemCollectionAdd(
        activity: HomeVodDetailInfoActivity,
        lifecycle: LifecycleOwner,
        vodRecommendBean: VodRecommendBean,
        imgCollection: ImageView?
    ) {
        EasyHttp.post(lifecycle)
            .api(CollectionAddApi().setVodId(vodRecommendBean.id))
            .request(object :
                HttpCallbackProxy<HttpData<Any>>(activity) {
                override fun onHttpSuccess(result: HttpData<Any>) {
                    super.onHttpSuccess(result)
                    // Recommendation items track only is_collect; no count is kept or changed for
                    // them.
                    if(result.code == HttpData.SUCCESS_CODE) {
                        vodRecommendBean.is_collect = 1
                        //改变了收藏数据改变通知其它地方更新
                        EventBus.getDefault().post(RefreshCollectionEvent(vodRecommendBean.id, 1))
                    }
                }

                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                }
            })
    }

    fun getItemCollectionDel(
        activity: HomeVodDetailInfoActivity,
        lifecycle: LifecycleOwner,
        vodRecommendBean: VodRecommendBean,
        imgCollection: ImageView?
    ) {
        EasyHttp.post(lifecycle)
            .api(CollectionRemoveApi().setParams(vodRecommendBean.id.toString()))
            .request(object :
                HttpCallbackProxy<HttpData<Any>>(activity) {
                override fun onHttpSuccess(result: HttpData<Any>) {
                    super.onHttpSuccess(result)
                    if(result.code == HttpData.SUCCESS_CODE) {
                        // On success the item is marked as no longer a favourite, and the change
                        // is sent as event type 2 for this id.
                        vodRecommendBean.is_collect = 0
                        //改变了收藏数据改变通知其它地方更新
                        EventBus.getDefault().post(RefreshCollectionEvent(vodRecommendBean.id, 2))
                    }
                }

                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                }
            })
    }

    /**
     * 获取视屏详情
     */
    fun getVodDetailInfo(activity: HomeVodDetailInfoActivity, lifecycle: LifecycleOwner, vodId: Int) {
        // When offline, the method returns before any request, so observers get state 2 without a
        // network call.
        if(!NetworkUtils.isConnected()) {
            loadState.value = 2
            return
        }
        EasyHttp.post(lifecycle)
            .api(VodApi(0).setVodId(vodId))
            .request(object :
                HttpCallbackProxy<HttpData<VodItemBean>>(activity) {
                override fun onHttpSuccess(result: HttpData<VodItemBean>) {
                    super.onHttpSuccess(result)
                    // A null body, or a vod_name rejected by StringUtils.isEmpty, is treated as
                    // a failed load rather than shown.
                    if(result.data == null || StringUtils.isEmpty(result.data?.vod_name)) {
                        loadState.value = 2
                    } else {
                        loadState.value = 1
                        vodDetail.value = result.data
                    }
                }
                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    // A failed request gives the same state 2 as being offline or getting an empty
                    // body, so an observer cannot tell these cases apart.
                    loadState.value = 2
                }
            })
    }

    /**
     * 视频推荐
     */
    fun getVodRecommend(activity: HomeVodDetailInfoActivity, lifecycle: LifecycleOwner, theme: String) {
        EasyHttp.post(lifecycle)
            .api(VodInfoRecommendApi().setTheme(theme))
            .request(object : HttpCallbackProxy<HttpData<ArrayList<VodRecommendBean>>>(activity) {
                override fun onHttpSuccess(result: HttpData<ArrayList<VodRecommendBean>>) {
                    super.onHttpSuccess(result)
                    // An empty list is ignored as well as a null one, so earlier recommendations
                    // stay on screen.
                    if(result.data != null && result.data!!.isNotEmpty()) {
                        recommendList.value = result.data
                    }
                }
                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                }
            })
    }

}
