/*
 * Base activity for screens backed by a BaseViewModel. onCreate gets the view model from
 * ViewModelProvider for the class that each subclass returns, then runs initLayoutData and
 * createObserver in that order. RxJava subscriptions passed to addSubscribe are held in one
 * CompositeDisposable, which onDestroy disposes and drops.
 */
package com.jalrilio.duanju.app.vm

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.jalrilio.duanju.app.AppActivity
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

//note ViewModel的基类Activity
abstract class BaseVmActivity<VM : BaseViewModel> : AppActivity() {

//note   ViewModel
    lateinit var mViewModel: VM
    private var compositeDisposable: CompositeDisposable? = null

//note 创建ViewModel
    private fun createViewModel(): VM =
        ViewModelProvider(this).get(getViewModelClass())

//note 获取ViewModel的Class
    abstract fun getViewModelClass(): Class<VM>

//note 初始化
    private fun init() {
        //创建viewModel
        mViewModel = createViewModel()
        // The view model is assigned before the two hooks below so that both can read mViewModel.
        compositeDisposable = CompositeDisposable()
        initLayoutData() // note 初始化一些数据
        createObserver() // note 创建观察者
    }

    open fun initDataBind(): View?{ return  null}

//note 初始化一些数据
    open fun initLayoutData(){}
//note 观察器
    open fun createObserver(){}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }
    //note 统一加入监听的地方 ，添加到compositeDisposable中的Disposable，之后会统一进行关闭
    fun addSubscribe(disposable: Disposable?) {
        if (compositeDisposable == null) {
            compositeDisposable = CompositeDisposable()
        }
        // A null disposable throws here because of the !! assertion. If onDestroy has already set
        // the container to null, a new one is created first.
        compositeDisposable!!.add(disposable!!)
    }

//note    提供了可空对象的通用处理函数 notNull
    fun <T> T?.notNull(
        notNullAction: T.() -> Unit,
        nullAction: () -> Unit = {}
    ) {
        // For example, name.notNull({ show(this) }) calls show only when name is non-null and
        // otherwise runs the default empty nullAction.
        if (this != null) this.notNullAction() else nullAction()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (compositeDisposable != null) {
            // Disposing ends every subscription that was added. Setting the field to null lets a
            // later addSubscribe start with a fresh container.
            compositeDisposable?.dispose()
            compositeDisposable?.clear()
            compositeDisposable = null
        }
    }

}
