/*
 * Checks the pay screen against a backend started before each test and stopped after it, and
 * records the events the app posts. openPay signs a guest in through the wallet, picks the first
 * coin goods and returns the PayActivity it starts. Pressing the paid button runs the pay check on
 * the server. An order left unpaid must show PayFailedDg and post no PaySuccessEvent. An order
 * marked paid with server.markPaid must post both events and close the screen.
 */
package com.jalrilio.duanju.ui.activity

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalrilio.backend.BackendServer
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppApplication
import com.jalrilio.duanju.other.PaySuccessEvent
import com.jalrilio.duanju.other.RefreshUserEvent
import com.jalrilio.duanju.start.AppStart
import com.jalrilio.duanju.start.Guest
import com.jalrilio.duanju.ui.activity.feedback.FeedBackActivity
import com.jalrilio.duanju.ui.dialog.PayFailedDg
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Pay: the wallet's "charge now" opens the coin goods, the picked one opens PayActivity, which makes
 * the order on the backend and shows it (id and QR); the pay check answers unpaid (PayFailedDg, on to feedback)
 * until the test itself marks the order paid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class)
class PayActivityTest {

    private lateinit var server: BackendServer
    /**
     * Collects every RefreshUserEvent and PaySuccessEvent posted while this test instance is
     * registered; the asserts search it by type.
     */
    private val events = ArrayList<Any>()

    @Before
    fun setUp() {
        server = AppStart.startBackend()
        // EventBus.register throws for a class with no @Subscribe methods, so the two handlers
        // below are what make this call valid.
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        // The default bus outlives the test, so unregistering keeps this instance from collecting
        // events posted by later tests.
        EventBus.getDefault().unregister(this)
        server.stop()
    }

    @Subscribe
    fun onRefreshUser(event: RefreshUserEvent) {
        events.add(event)
    }

    @Subscribe
    fun onPaySuccess(event: PaySuccessEvent) {
        events.add(event)
    }

    /** Wallet → charge now → the first coin goods → PayActivity with its order made. */
    private fun openPay(): PayActivity {
        val wallet: WalletActivity = Guest.open(Intent(RuntimeEnvironment.getApplication(), WalletActivity::class.java))
        Guest.signIn(wallet)
        wallet.findViewById<View>(R.id.sb_now_charge).performClick()
        val goods: GoodsActivity = Guest.next(wallet)
        val coins = goods.findViewById<RecyclerView>(R.id.recycler_view)
        // Child 0 is the first coin goods, so the order is for coin goods of type 1.
        coins.getChildAt(0).performClick()
        goods.findViewById<View>(R.id.apb_charge).performClick()
        return Guest.next(goods)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anUnpaidOrderShowsPayFailedAndLeadsToFeedbackWithTheOrderId() {
        val pay = openPay()
        val orderId = pay.findViewById<TextView>(R.id.stv_orderid).text.toString()
        assertTrue("no order shown", orderId.isNotEmpty())
        // the QR shown holds the order's payment link
        val qr = (pay.findViewById<ImageView>(R.id.iv_code).drawable as BitmapDrawable).bitmap
        assertEquals(server.baseUrl() + "/pay/" + orderId,
            AppStart.qrText(qr))
        // the paid button carries its word
        assertEquals("I have paid", pay.findViewById<TextView>(R.id.stv_pay_ok).text.toString())

        pay.findViewById<View>(R.id.stv_pay_ok).performClick()
        // The pay check goes to the server, so the settle lets it answer before the dialog is
        // looked for.
        Guest.settle(3_000)

        val failed = Guest.dialog(PayFailedDg::class.java)
        assertNotNull("PayFailedDg not shown", failed)
        failed!!.findViewById<View>(R.id.tv_feedback)!!.performClick()
        val feedback = shadowOf(pay).nextStartedActivity
        assertEquals(FeedBackActivity::class.java.name, feedback.component!!.className)
        // The order id only has to be contained in the feedback extra, so extra text around it
        // still passes.
        assertTrue(feedback.getStringExtra("orderId")!!.contains(orderId))
        assertTrue(events.none { it is PaySuccessEvent })
    }

    @Test
    fun anOrderMarkedPaidRunsTheSuccessPath() {
        val pay = openPay()
        val orderId = pay.findViewById<TextView>(R.id.stv_orderid).text.toString()
        // markPaid answers true, which shows the order id read from the screen is one the server
        // knows.
        assertTrue(server.markPaid(orderId))

        pay.findViewById<View>(R.id.stv_pay_ok).performClick()
        Guest.settle(3_000)

        assertTrue(events.toString(), events.any { it is RefreshUserEvent })
        // coin goods (type 1) from the goods page
        assertEquals(1, events.filterIsInstance<PaySuccessEvent>().single().value)
        assertTrue(pay.isFinishing)
        assertEquals(null, Guest.dialog(PayFailedDg::class.java))
    }
}
