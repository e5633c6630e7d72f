/*
 * Exercises the wallet screen for a signed-in guest: coin goods are bought through GoodsActivity
 * and PayActivity, then the charge, gift and spending records are read, each opened in a
 * ContainerActivity. The auto-play switch's stored preference is checked as well. The buy helper
 * is the shared path: it leaves the backend holding a paid order and gives the app 3 s to take it
 * in, so the record screens opened afterwards have rows to list. The spending test unlocks an
 * episode by calling the backend's order endpoint directly with the stored token, and only then
 * opens the spending record.
 */
package com.jalrilio.duanju.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.hjq.widget.view.SwitchButton
import com.jalrilio.backend.BackendServer
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppApplication
import com.jalrilio.duanju.start.AppStart
import com.jalrilio.duanju.start.Guest
import com.jalrilio.duanju.ui.fragment.WalletRecordFragment
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Wallet and records: the wallet shows the balance and keeps its auto-play switch; after 500 + 50 coins are bought (and the test
 * marks the order paid), its charge record lists the 500 bought and its gift record the 50 given,
 * each in ContainerActivity with WalletRecordFragment; coins spent on an episode show in the spending
 * record.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class)
class WalletActivityTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppStart.startBackend()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /** Charge now → the coin goods in [row] → pay, marked paid by the test. */
    private fun buy(wallet: WalletActivity, row: Int) {
        // Goods are chosen by child view position, so the row must already be laid out. A failed
        // markPaid stops the test here rather than later in the records.
        wallet.findViewById<View>(R.id.sb_now_charge).performClick()
        val goods: GoodsActivity = Guest.next(wallet)
        goods.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(row).performClick()
        goods.findViewById<View>(R.id.apb_charge).performClick()
        val pay: PayActivity = Guest.next(goods)
        assertTrue(server.markPaid(pay.findViewById<TextView>(R.id.stv_orderid).text.toString()))
        pay.findViewById<View>(R.id.stv_pay_ok).performClick()
        // The wallet and its records are read only after this settle, once the paid order has been
        // taken in.
        Guest.settle(3_000)
    }

    @Test
    fun boughtCoinsShowInTheChargeRecordAndTheirBonusInTheGiftRecord() {
        val wallet: WalletActivity = Guest.open(Intent(RuntimeEnvironment.getApplication(), WalletActivity::class.java))
        Guest.signIn(wallet)
        // Before any purchase, the shown balance equals the app-wide goldCoin rendered as text.
        assertEquals(AppApplication.goldCoin.toString(), wallet.findViewById<TextView>(R.id.tv_coin).text.toString())

        // the second coin goods: 500 + 50
        buy(wallet, 1)

        wallet.findViewById<View>(R.id.sb_charge_record).performClick()
        val charges: ContainerActivity = Guest.next(wallet)
        // mFragment holds a reference whose get() must return the record fragment.
        assertTrue(charges.mFragment!!.get() is WalletRecordFragment)
        val chargeRows = AppStart.texts(charges.findViewById(R.id.recycler_view))
        assertTrue(chargeRows.toString(), chargeRows.contains("+500"))
        // contains compares whole strings, so "+500" does not count as "+50"; the 50 bonus must
        // stay out of the charge list.
        assertTrue(chargeRows.toString(), !chargeRows.contains("+50"))

        wallet.findViewById<View>(R.id.sb_give_coin).performClick()
        val gifts: ContainerActivity = Guest.next(wallet)
        val giftRows = AppStart.texts(gifts.findViewById(R.id.recycler_view))
        assertTrue(giftRows.toString(), giftRows.contains("+50"))
        // The mirror of the charge check: the bonus is here and the bought 500 is not.
        assertTrue(giftRows.toString(), !giftRows.contains("+500"))
    }

    @Test
    fun autoPlayIsOnUntilTheSwitchTurnsItOff() {
        val wallet: WalletActivity = Guest.open(Intent(RuntimeEnvironment.getApplication(), WalletActivity::class.java))
        val autoPlay = wallet.findViewById<SwitchButton>(R.id.sb_auto_play)
        // On by default; the read below falls back to true when nothing is stored.
        assertTrue(autoPlay.isChecked)

        autoPlay.performClick()

        // With a true default, this check fails unless the click actually wrote false under
        // auto_play.
        assertFalse(SPUtils.getInstance().getBoolean("auto_play", true))
    }

    @Test
    fun coinsSpentOnAnEpisodeShowInTheSpendingRecord() {
        val wallet: WalletActivity = Guest.open(Intent(RuntimeEnvironment.getApplication(), WalletActivity::class.java))
        Guest.signIn(wallet)
        // Buys the first coin goods, so the balance covers the 30-coin unlock.
        buy(wallet, 0)
        // episode 4 of drama 101 (30 coins) unlocked as the player's coin dialog asks the backend
        // (that dialog is not in the build yet)
        val unlock = FormBody.Builder().add("type", "1").add("vod_id", "101").add("collection_id", "101004")
            .add("collection", "4").add("collection_title", "4").build()
        // A separate OkHttpClient posts the form with the session's token header. use closes the
        // response, and the body must hold code 10000 for the unlock to count.
        OkHttpClient().newCall(
            Request.Builder().url(server.baseUrl() + "/api/user_order/add")
                .header("token", SPUtils.getInstance().getString("token")).post(unlock).build()
        ).execute().use { assertTrue(it.body!!.string().contains("\"code\":10000")) }

        wallet.findViewById<View>(R.id.sb_consume_record).performClick()
        val spending: ContainerActivity = Guest.next(wallet)
        val rows = AppStart.texts(spending.findViewById(R.id.recycler_view))
        // The 30 coins spent show as "-30".
        assertTrue(rows.toString(), rows.contains("-30"))
        // the row's poster, name and amount show on the screen, under the title bar with its title
        val row = spending.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0)
        assertTrue(listOf(R.id.iv_thumb, R.id.tv_subtitle, R.id.tv_coin).all {
            // Each view must be shown and have a height, and its bottom (window y plus height)
            // must lie within the decor view. For example, y 1800 plus height 120 gives 1920,
            // which must not exceed the decor height.
            row.findViewById<View>(it).run { isShown && height > 0 && IntArray(2).also { a -> getLocationInWindow(a) }[1] + height <= spending.window.decorView.height }
        })
        assertTrue(AppStart.texts(spending.titleBar!!).contains("Spending record"))
        // a finger on its back arrow (the bar's left view) leaves the screen
        AppStart.tap(spending.titleBar!!.getChildAt(1))
        assertTrue(spending.isFinishing)
    }
}
