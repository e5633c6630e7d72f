/*
 * Each test starts a backend, opens drama 101 through openLockedEpisode and pages straight to a
 * locked episode, so the screen's own unlock handling runs on that page change. Results are
 * checked from three sides: is_locked in the activity's vodCollectionList, server state read back
 * through post() on the user, order and video endpoints, and the URL handed to the pool's player
 * for a page, through playing(). Paying goes through a PayActivity built by hand from the intent
 * the shop starts; server.markPaid marks its order paid before the screen's paid tap. Pager
 * positions are zero-based, so episode 4 is position 3.
 */
package com.jalrilio.duanju.ui.home.cache.ui.detail

import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jalrilio.backend.BackendServer
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppApplication
import com.jalrilio.duanju.start.AppStart
import com.jalrilio.duanju.ui.activity.PayActivity
import com.jalrilio.duanju.ui.home.cache.cache3.VideoPlayerManager
import com.jalrilio.duanju.ui.home.dialog.HomeVodCacheGoldBuyDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.net.URL

/**
 * Unlocking a locked episode on the watch screen: a guest without coins pages to episode 4 of drama
 * 101 (3 free episodes, 30 coins each); the coin shop's charge button goes on to pay, and the paid
 * coins unlock the episode; or the rewarded ad (no fill) unlocks it through the failed-ad path.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class)
class UnlockEpisodeTest {

    private lateinit var server: BackendServer
    /**
     * Nullable so tearDown skips it when a test fails before the screen was opened.
     */
    private var detailScreen: ActivityController<HomeVodCacheDetailActivity>? = null

    @Before
    fun setUp() {
        server = AppStart.startBackend()
    }

    @After
    fun tearDown() {
        // Every shown dialog is dismissed, not just the latest, because a test can leave the shop
        // and other dialogs open together.
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        detailScreen?.pause()?.stop()?.destroy()
        server.stop()
    }

    /** Opens drama 101 from the home screen as the lists do and pages to a locked episode. */
    private fun openLockedEpisode(episode: Int = 4, beforeOpening: () -> Unit = {}): HomeVodCacheDetailActivity {
        val home = AppStart.launch()
        beforeOpening()
        detailScreen = AppStart.openDetail(home, 101)
        val detail = detailScreen!!.get()
        detail.findViewById<ViewPager2>(R.id.rv_home_list).setCurrentItem(episode - 1, false)
        // 3 000 ms lets the unlock request and any shop dialog complete before the caller checks
        // them.
        AppStart.settle(detail, 3_000)
        return detail
    }

    private fun page(detail: HomeVodCacheDetailActivity, position: Int): View {
        val pages = detail.findViewById<ViewPager2>(R.id.rv_home_list).getChildAt(0) as RecyclerView
        // The !! fails the test when the page at that position is not currently bound.
        return pages.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The URL the pool's player for a page was handed (through the app's local cache proxy). */
    private fun playing(position: Int): String? {
        // Returns null when the pool holds no player for that position.
        val player = VideoPlayerManager.acquire(RuntimeEnvironment.getApplication()).playerAt(position) ?: return null
        // A player not told to play counts as nothing playing, which the locked-episode checks
        // depend on.
        if (!player.playWhenReady) return null
        // If the item or its URI is missing, Kotlin's toString on null gives the text "null", not
        // a null result.
        return Uri.decode(player.currentMediaItem?.localConfiguration?.uri.toString())
    }

    /**
     * Parses the response body as a JSON object; parsing throws if the body is not an object.
     */
    private fun post(path: String, form: String = ""): JsonObject =
        JsonParser.parseString(AppStart.post(server, path, form)).asJsonObject

    @Test
    fun theCoinShopPaysForCoinsThatUnlockTheEpisodeAndPlayIt() {
        val detail = openLockedEpisode()
        val shop = ShadowDialog.getShownDialogs().filterIsInstance<HomeVodCacheGoldBuyDialog>().single()
        // the join control carries its word inside the shop's window
        val join = shop.findViewById<TextView>(R.id.sb_now_join)!!
        // getLocationInWindow fills [x, y], so element 1 is the top edge; top plus height not past
        // the decor view's height means the control's bottom lies inside the shop's window.
        assertTrue(join.text.isNotEmpty() && IntArray(2).also { join.getLocationInWindow(it) }[1] + join.height <= shop.window!!.decorView.height)
        // the locked page offers the ad unlock and one coin button
        val lockedPage = page(detail, 3)
        assertTrue(lockedPage.findViewById<View>(R.id.tv_ad_look_title).isShown)
        // Exactly one of the two coin buttons is visible on the locked page.
        assertEquals(1, listOf(R.id.btn_gold_top, R.id.btn_gold_bottom).count { lockedPage.findViewById<View>(it).isShown })

        // the shop's charge button with its preselected goods (100 coins) opens the pay screen
        shop.findViewById<View>(R.id.apb_charge)!!.performClick()
        // nextStartedActivity hands back the intent the charge tap started and takes it off the
        // shadow's queue.
        val payIntent = shadowOf(detail).nextStartedActivity
        assertEquals(PayActivity::class.java.name, payIntent.component!!.className)
        val pay = Robolectric.buildActivity(PayActivity::class.java, payIntent).setup().get()
        AppStart.settle(pay, 1_000)
        // The order id shown on the pay screen is the one the server is told is paid.
        val orderId = pay.findViewById<TextView>(R.id.stv_orderid).text.toString()

        // the payment provider's notice, then the user's "paid" tap
        assertTrue(server.markPaid(orderId))
        pay.findViewById<View>(R.id.stv_pay_ok).performClick()
        AppStart.settle(detail, 4_000)

        // the 30 coins of episode 4 were spent on the server, and the episode plays
        assertEquals(70, post("/api/user/info").getAsJsonObject("data").get("gold_coin").asInt)
        // Item 3 is episode 4, now unlocked in the screen's list too.
        assertEquals(0, detail.vodCollectionList[3].is_locked)
        assertTrue(playing(3), playing(3)!!.endsWith(server.baseUrl() + "/media/101/4.mp4"))
        assertTrue(shop.isShowing.not())

        // paging on, the next locked episode is unlocked from the balance without the shop
        detail.findViewById<ViewPager2>(R.id.rv_home_list).setCurrentItem(4, false)
        AppStart.settle(detail, 3_000)
        // Item 4 is episode 5, paid from the balance: 70 - 30 = 40.
        assertEquals(40, post("/api/user/info").getAsJsonObject("data").get("gold_coin").asInt)
        assertTrue(playing(4), playing(4)!!.endsWith(server.baseUrl() + "/media/101/5.mp4"))
        // Checked with none { isShowing } because the shop closed earlier can still be listed
        // among the shown dialogs.
        assertTrue(ShadowDialog.getShownDialogs().filterIsInstance<HomeVodCacheGoldBuyDialog>().none { it.isShowing })
    }

    @Test
    fun anAdThatFailsToFillStillUnlocksTheNextEpisodesThroughTheFallback() {
        val detail = openLockedEpisode()
        // The shop that opened on paging is closed so the page's own ad button is tapped.
        ShadowDialog.getShownDialogs().filterIsInstance<HomeVodCacheGoldBuyDialog>().single().dismiss()

        // the lock page's "watch an ad" button, which names ad_unlock_num: the ad stand-in answers no fill,
        // the app goes on with type 3
        assertTrue(page(detail, 3).findViewById<TextView>(R.id.tv_ad_look_title).text.endsWith("（5 EP）"))
        page(detail, 3).findViewById<View>(R.id.ll_ad_lock).performClick()
        AppStart.settle(detail, 4_000)

        // ad_unlock_num (5) episodes from the one asked for are open on the server and on the screen
        assertEquals(listOf(0, 0, 0, 0, 0, 1), detail.vodCollectionList.subList(3, 9).map { it.is_locked })
        // Five episodes from episode 4 opens 4 to 8: items 3 to 7 read 0 and item 8 (episode 9)
        // stays 1; on the server, collection 101008 is episode 8, the last one opened.
        assertEquals(0, post("/api/video/collection", "vod_id=101&collection_id=101008").getAsJsonObject("data").get("is_locked").asInt)
        // The single failed ad counts as today's one ad.
        assertEquals(1, post("/api/video/result", "vod_id=101").getAsJsonObject("data").get("today_ad_count").asInt)
        assertTrue(playing(3), playing(3)!!.endsWith(server.baseUrl() + "/media/101/4.mp4"))
    }

    /** The shop's charge button with the goods picked by a tap, then the order marked paid and the "paid" tap. */
    private fun payInTheShop(detail: HomeVodCacheDetailActivity, goods: RecyclerView, position: Int) {
        // Fails unless exactly one shop dialog is listed.
        val shop = ShadowDialog.getShownDialogs().filterIsInstance<HomeVodCacheGoldBuyDialog>().single()
        // AT_MOST lets the goods list take its content's height, which layout then uses as
        // measuredHeight, so the picked row is bound.
        goods.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        goods.layout(0, 0, 1080, goods.measuredHeight)
        // Tapping the row picks those goods before the charge button is pressed.
        goods.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shop.findViewById<View>(R.id.apb_charge)!!.performClick()
        val pay = Robolectric.buildActivity(PayActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        AppStart.settle(pay, 1_000)
        // The order on the pay screen is marked paid on the server before the user's paid tap.
        assertTrue(server.markPaid(pay.findViewById<TextView>(R.id.stv_orderid).text.toString()))
        pay.findViewById<View>(R.id.stv_pay_ok).performClick()
        AppStart.settle(detail, 4_000)
    }

    @Test
    fun vipBoughtInTheShopPlaysEveryLockedEpisodeWithoutSpendingCoins() {
        val detail = openLockedEpisode()
        val shop = ShadowDialog.getShownDialogs().filterIsInstance<HomeVodCacheGoldBuyDialog>().single()
        // Position 0 in the VIP list is the first VIP plan.
        payInTheShop(detail, shop.findViewById(R.id.recycler_vip)!!, 0)

        // VIP unlocks from the current episode to the end on the screen, with no coin order
        assertTrue(detail.vodCollectionList.drop(3).all { it.is_locked == 0 })
        assertTrue(playing(3), playing(3)!!.endsWith(server.baseUrl() + "/media/101/4.mp4"))
        // The order list's first page is empty, so no coin order was made.
        assertEquals(0, post("/api/user_order/list", "pn=1").getAsJsonArray("data").size())
        // The guest had no coins and VIP spends none, so the balance stays 0.
        assertEquals(0, post("/api/user/info").getAsJsonObject("data").get("gold_coin").asInt)
        // A vip_validity above 0 shows the server now holds an active VIP term.
        assertTrue(post("/api/user/info").getAsJsonObject("data").get("vip_validity").asLong > 0)
    }

    @Test
    fun adUnlocksStopAtTheDaysCollectionAdNum() {
        // two ad unlocks already taken today on drama 102 (the app's own request, as its failed-ad path sends it)
        val detail = openLockedEpisode {
            // Both orders are on drama 102, yet drama 101's page reads 2/2, so the day's ad count
            // spans dramas and its limit is 2.
            post("/api/user_order/add", "type=3&vod_id=102&collection_id=102003&collection=3")
            post("/api/user_order/add", "type=3&vod_id=102&collection_id=102008&collection=8")
        }
        ShadowDialog.getShownDialogs().filterIsInstance<HomeVodCacheGoldBuyDialog>().single().dismiss()

        // the lock page shows the day's ads used up, and a tap on the ad button sends nothing
        val lockPage = page(detail, 3)
        assertEquals("（Ads watched today: 2/2）", lockPage.findViewById<TextView>(R.id.tv_ad_look_num).text.toString())
        lockPage.findViewById<View>(R.id.ll_ad_lock).performClick()
        AppStart.settle(detail, 3_000)
        // The tap sent nothing, so item 3 keeps is_locked 1.
        assertEquals(1, detail.vodCollectionList[3].is_locked)
        // The count for the day stays at the 2 posted before opening.
        assertEquals(2, post("/api/video/result", "vod_id=101").getAsJsonObject("data").get("today_ad_count").asInt)
        // Nothing is playing on the still-locked page.
        assertEquals(null, playing(3))
    }

    @Test
    fun lockedEpisodesPagedOnToShowTheirUnlockPanelOnRecycledPages() {
        val detail = openLockedEpisode()
        val pager = detail.findViewById<ViewPager2>(R.id.rv_home_list)
        // Items 4 to 7 are episodes 5 to 8; the guest has no coins, so each stays locked while the
        // pager moves on and reuses its pages, with 500 ms after each step.
        for (item in 4..7) {
            pager.setCurrentItem(item, false)
            AppStart.settle(detail, 500)
        }
        val pages = pager.getChildAt(0) as RecyclerView
        // bindingAdapterPosition of each attached child gives the positions of every page the
        // pager now holds, recycled ones included.
        val shown = (0 until pages.childCount).map { pages.getChildViewHolder(pages.getChildAt(it)).bindingAdapterPosition }
        // Checks each held page's own visibility flag, so every bound page must show its lock
        // panel.
        assertTrue(shown.all { page(detail, it).findViewById<View>(R.id.ll_lock).visibility == View.VISIBLE })
    }

    @Test
    fun episodesUnlockInOrderSoAJumpPastALockedOneIsRefusedOnTheScreen() {
        // episode 6 while 4 and 5 are still locked: no unlock is asked for, no shop, the hint shows
        val detail = openLockedEpisode(6)
        // The refusal shows only as this hint string's toast.
        assertEquals(detail.getString(R.string.text_home_detail_set_num_is_can_lock), AppStart.latestToast())
        assertTrue(ShadowDialog.getShownDialogs().filterIsInstance<HomeVodCacheGoldBuyDialog>().isEmpty())
        // No order was placed for the skipped episodes.
        assertEquals(0, post("/api/user_order/list", "pn=1").getAsJsonArray("data").size())
        // Nothing plays on item 5.
        assertEquals(null, playing(5))
    }
}
