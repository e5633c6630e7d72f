/*
 * Follows a VIP purchase started the way the download gate starts it. A signed-in guest's wallet
 * opens VipActivity, the first plan is charged, the backend marks the order paid, and the page
 * must then show a validity. The test instance subscribes to EventBus in setUp and records both
 * payment events in events, so the assertions can tell that only the download event arrived, and
 * only once. Unregistering in tearDown stops a finished test instance from receiving later events.
 */
package com.jalrilio.duanju.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalrilio.backend.BackendServer
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppApplication
import com.jalrilio.duanju.other.MineSpUtils
import com.jalrilio.duanju.other.PayDownloadSuccessEvent
import com.jalrilio.duanju.other.PaySuccessEvent
import com.jalrilio.duanju.start.AppStart
import com.jalrilio.duanju.start.Guest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * VIP: the download gate sends a user who is not VIP to VipActivity, which lists the VIP goods; the
 * chosen one is paid for (the test marks the order paid), the download is told
 * (PayDownloadSuccessEvent) and the page shows the new VIP validity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class)
class VipActivityTest {

    private lateinit var server: BackendServer
    /**
     * Appended by the two subscribers below and read only after Guest.settle has let the payment
     * finish.
     */
    private val events = ArrayList<Any>()

    @Before
    fun setUp() {
        server = AppStart.startBackend()
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        server.stop()
    }

    /**
     * The event the download side waits for; the test expects exactly one.
     */
    @Subscribe
    fun onDownloadPaid(event: PayDownloadSuccessEvent) {
        events.add(event)
    }

    /**
     * Recorded only so the test can assert that it never arrives on this path.
     */
    @Subscribe
    fun onPaySuccess(event: PaySuccessEvent) {
        events.add(event)
    }

    @Test
    fun vipBoughtFromTheDownloadGateTellsTheDownloadAndShowsTheValidity() {
        val app = RuntimeEnvironment.getApplication()
        val wallet: WalletActivity = Guest.open(Intent(app, WalletActivity::class.java))
        Guest.signIn(wallet)
        val user = MineSpUtils.getUserInfo()!!
        // as HomeVodDownloadSetNumDialog opens it for a user who is not VIP
        VipActivity.start(wallet, user.nickname, user.vip_status, user.vip_validity, true)
        val vip: VipActivity = Guest.next(wallet)
        val plans = AppStart.texts(vip.findViewById(R.id.recycler_view))
        assertTrue(plans.toString(), plans.isNotEmpty())
        // the chosen plan's card holds its words
        val chosen = vip.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0).findViewById<View>(R.id.sll_layout)
        assertTrue(chosen.isSelected && AppStart.texts(chosen).isNotEmpty())
        // Before paying, no text in the validity row starts with the vip_validate prefix; the same
        // check reversed at the end proves that the purchase changed it.
        assertTrue(AppStart.texts(vip.findViewById(R.id.sb_validate)).none { it.startsWith(vip.getString(R.string.vip_validate)) })

        vip.findViewById<View>(R.id.apb_charge).performClick()
        val pay: PayActivity = Guest.next(vip)
        // The test pins the from_page value PayActivity receives from this page.
        assertEquals(4, pay.intent.getIntExtra("from_page", 0))
        // markPaid must accept the order id shown on the pay screen before pay-ok makes the app
        // check the order.
        assertTrue(server.markPaid(pay.findViewById<TextView>(R.id.stv_orderid).text.toString()))
        pay.findViewById<View>(R.id.stv_pay_ok).performClick()
        // Gives the app 3 s to confirm the order, post its event and refresh the validity.
        Guest.settle(3_000)

        assertEquals(1, events.filterIsInstance<PayDownloadSuccessEvent>().size)
        assertTrue(events.none { it is PaySuccessEvent })
        val validity = AppStart.texts(vip.findViewById(R.id.sb_validate))
        assertTrue(validity.toString(), validity.any { it.startsWith(vip.getString(R.string.vip_validate)) })
    }
}
