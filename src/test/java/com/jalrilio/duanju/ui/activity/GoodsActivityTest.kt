/*
 * Checks the coin charge page against a backend started before the test and stopped after it. A
 * signed-in wallet opens GoodsActivity. The test reads the coin list, then presses Charge three
 * times: with no pick, after tapping the third coin row, and after scrolling to and tapping the
 * second VIP row. Each press is checked through the goods bean carried in the intent that starts
 * PayActivity.
 */
package com.jalrilio.duanju.ui.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalrilio.backend.BackendServer
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppApplication
import com.jalrilio.duanju.http.api.GoodsApi
import com.jalrilio.duanju.start.AppStart
import com.jalrilio.duanju.start.Guest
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
 * Charge coins: GoodsActivity lists the backend's coin goods (with their bonus) apart from the VIP
 * goods, and the charge button opens PayActivity with the goods picked, from the goods page (3).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class)
class GoodsActivityTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppStart.startBackend()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun thePickedCoinGoodsGoesToPay() {
        val app = RuntimeEnvironment.getApplication()
        val wallet: WalletActivity = Guest.open(Intent(app, WalletActivity::class.java))
        Guest.signIn(wallet)
        GoodsActivity.start(wallet)
        val goods: GoodsActivity = Guest.next(wallet)
        val coins = goods.findViewById<RecyclerView>(R.id.recycler_view)
        val shown = AppStart.texts(coins)
        // The failure message is the full list of shown texts, so a mismatch shows what actually
        // appeared; +50 and +200 are the bonus labels beside 500 and 1200.
        assertTrue(shown.toString(), shown.containsAll(listOf("100", "500", "+50", "1200", "+200")))
        // Three coin rows in recycler_view means the VIP goods are not mixed into this list.
        assertEquals(3, coins.adapter!!.itemCount)

        // before any pick, Charge pays the coin goods the backend preselects, and no VIP plan shows as chosen
        Guest.settle(1_000)
        // Child 0 is the first VIP row; it is not selected, so Charge at this point can only be
        // paying the preselected coin goods.
        val firstVip = goods.findViewById<RecyclerView>(R.id.recycler_vip).getChildAt(0)
        assertFalse(firstVip.findViewById<View>(R.id.sll_layout).isSelected)
        goods.findViewById<View>(R.id.apb_charge).performClick()
        @Suppress("DEPRECATION")
        assertEquals("100 coins", (org.robolectric.Shadows.shadowOf(goods).nextStartedActivity.getSerializableExtra("tag_goods_bean") as GoodsApi.Bean).title)
        Guest.settle(1_000)

        // Child 2 is the third coin row, the 1200-coin goods of type 1 that the following asserts
        // read back.
        coins.getChildAt(2).performClick()
        goods.findViewById<View>(R.id.apb_charge).performClick()
        val pay = org.robolectric.Shadows.shadowOf(goods).nextStartedActivity
        assertEquals(PayActivity::class.java.name, pay.component!!.className)
        @Suppress("DEPRECATION")
        val picked = pay.getSerializableExtra("tag_goods_bean") as GoodsApi.Bean
        assertEquals(1200, picked.num)
        assertEquals(1, picked.type)
        // from_page defaults to 0 when absent, so 3 proves the extra was set.
        assertEquals(3, pay.getIntExtra("from_page", 0))

        // the page scrolled down: the second VIP row reads its title above the intro and takes a finger's tap
        val intro = goods.findViewById<View>(R.id.tv_intro)
        (intro.parent.parent as View).scrollTo(0, 10_000)
        Guest.settle(1_000)
        val vip = goods.findViewById<RecyclerView>(R.id.recycler_vip).getChildAt(1)
        val title = vip.findViewById<View>(R.id.tv_title)
        // Compares window y positions: the title's top plus its height, which is its bottom edge,
        // must not lie below the intro's top.
        assertTrue(IntArray(2).also { title.getLocationInWindow(it) }[1] + title.height <= IntArray(2).also { intro.getLocationInWindow(it) }[1])
        AppStart.tap(vip)
        goods.findViewById<View>(R.id.apb_charge).performClick()
        @Suppress("DEPRECATION")
        assertEquals("VIP 30 days", (org.robolectric.Shadows.shadowOf(goods).nextStartedActivity.getSerializableExtra("tag_goods_bean") as GoodsApi.Bean).title)
    }
}
