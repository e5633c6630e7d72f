/*
 * Hosts a single fragment whose class name and arguments come from the launching intent, and shows
 * a title taken from the intent or from SingleRankNameEvent posts. onCreate either recovers the
 * fragment saved in the state bundle or builds it by reflection through initFromIntent, places it
 * in fl_container and keeps a weak reference in mFragment. onNewIntent uses that reference to
 * reload a SingleRankFragment with new arguments, and both save-state overrides use it to store
 * the fragment. The activity is registered on the default EventBus only between onStart and
 * onStop.
 */
package com.jalrilio.duanju.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import androidx.fragment.app.Fragment
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.other.SingleRankNameEvent
import com.jalrilio.duanju.ui.fragment.SingleRankFragment
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ContainerActivity : AppActivity() {

    /**
     * Weak, so this field alone does not keep the fragment alive; the save-state overrides assume
     * both it and its referent are non-null.
     */
    var mFragment: WeakReference<Fragment>? = null

    override fun getLayoutId(): Int = R.layout.container_activity

    override fun initView() {
        titleBar?.generate(R.color.common_line_color)
        title = intent.getStringExtra(ACTIVITY_TITLE)
    }

    override fun initData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun nameEvent(event: SingleRankNameEvent) {
        title = event.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var fragment: Fragment? = null
        val fragmentManage = supportFragmentManager
        // A fragment saved under FRAGMENT_TAG takes priority; the intent is only used when nothing
        // was restored.
        if (null != savedInstanceState) {
            fragment = fragmentManage.getFragment(savedInstanceState, FRAGMENT_TAG)
        }
        if (null == fragment) {
            fragment = initFromIntent(intent)
        }
        // commitAllowingStateLoss lets the replace run even if state has already been saved.
        supportFragmentManager.beginTransaction()
                .replace(R.id.fl_container, fragment!!)
                .commitAllowingStateLoss()
        mFragment = WeakReference(fragment)
    }
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (null != mFragment) {
            val fragment = mFragment!!.get()
            // Only a SingleRankFragment is refreshed; its arguments are replaced wholesale, with
            // null if the BUNDLE extra is missing.
            if (fragment is SingleRankFragment) {
                fragment.arguments = intent.getBundleExtra(BUNDLE)
                fragment.loadData()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under FRAGMENT_TAG so onCreate can fetch the same instance after recreation.
        supportFragmentManager.putFragment(outState, FRAGMENT_TAG, mFragment!!.get()!!)
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        supportFragmentManager.putFragment(outState, FRAGMENT_TAG, mFragment!!.get()!!)
    }

    override fun onStart() {
        super.onStart()
        // Events posted while the activity is stopped do not update the title.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        const val FRAGMENT_TAG = "content_fragment_tag"
        const val FRAGMENT = "fragment"
        const val BUNDLE = "bundle"
        const val ACTIVITY_TITLE = "acvitity_title"
    }

    fun initFromIntent(intent: Intent?): Fragment {
        if (null != intent) {
            try {
                val fragmetName = intent.getStringExtra(FRAGMENT)
                // A null or empty name throws IllegalArgumentException, which none of the catches
                // below handle.
                require(!(null == fragmetName || "" == fragmetName)) { "can not find page fragmentName" }
                // The class needs a public no-arg constructor; the three reflective failures are
                // printed and fall through to the final throw.
                val fragment = Class.forName(fragmetName).newInstance() as Fragment
                val args = intent.getBundleExtra(BUNDLE)
                if (null != args) {
                    fragment.arguments = args
                }
                return fragment
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            } catch (e: InstantiationException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        } else {
            throw RuntimeException("you must provide a page info to display")
        }
        throw RuntimeException("fragment initialization failed!")
    }
}
