/*
 * Fragment version of the view-model base activity. onCreate creates the view model from
 * getViewModelClass and then calls the abstract createObserver, so observers are registered before
 * the fragment's view exists. Disposables added through addSubscribe share one
 * CompositeDisposable, which is disposed in onDestroy and not when the view is destroyed.
 */
package com.jalrilio.duanju.app.vm

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.app.TitleBarFragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseVmFragment<A : AppActivity, VM : BaseViewModel> : TitleBarFragment<A>() {

    //note ViewModel
    lateinit var mViewModel: VM

    private var compositeDisposable: CompositeDisposable? = null

    //note 创建ViewModel
    private fun createViewModel(): VM =
        ViewModelProvider(this).get(getViewModelClass())


    //note 获取ViewModel的Class
    abstract fun getViewModelClass(): Class<VM>

    //note 创建观察者
    abstract fun createObserver()
    
    //note 统一加入监听的地方
    fun addSubscribe(disposable: Disposable?) {
        if (compositeDisposable == null) {
            compositeDisposable = CompositeDisposable()
        }
        // A null argument throws here, and a missing container is created on demand, the same as
        // in the activity.
        compositeDisposable!!.add(disposable!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //创建viewModel
        mViewModel = createViewModel()
        compositeDisposable = CompositeDisposable()
        createObserver()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (compositeDisposable != null) {
            compositeDisposable?.dispose()
            // Only dispose is called here; it releases the held subscriptions.
            compositeDisposable = null
        }
    }


    /**
     * This only forwards to the superclass; subclasses can override it to work with the created
     * view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
