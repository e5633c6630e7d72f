/*
 * Checks the invite page against a backend started before each test and stopped after it. Both
 * tests sign in a guest through WalletActivity and open InviteActivity. They then press the invite
 * button and pick an entry from the menu dialog that appears. The first picks the link share and
 * follows the invited count into the records screen. The second picks the image share and reads
 * the QR back out of the saved picture.
 */
package com.jalrilio.duanju.ui.activity

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalrilio.backend.BackendServer
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppApplication
import com.jalrilio.duanju.other.MineSpUtils
import com.jalrilio.duanju.start.AppStart
import com.jalrilio.duanju.start.Guest
import com.jalrilio.duanju.ui.dialog.MenuDialog
import com.jalrilio.duanju.ui.fragment.WalletRecordFragment
import com.jalrilio.duanju.ui.home.util.ShareUtils
import com.hjq.base.BaseDialog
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
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/**
 * Invite: InviteActivity shows the user's spread from the backend (count and QR), shares the user's invite link
 * from its menu, and opens the invitation records (WalletRecordFragment, kind 4).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class)
class InviteActivityTest {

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
    fun theInviteLinkIsSharedAndTheRecordsOpen() {
        val app = RuntimeEnvironment.getApplication()
        val wallet: WalletActivity = Guest.open(Intent(app, WalletActivity::class.java))
        Guest.signIn(wallet)
        InviteActivity.start(wallet)
        val invite: InviteActivity = Guest.next(wallet)
        val count = invite.findViewById<TextView>(R.id.tv_invited_num).text.toString()
        // A freshly signed-in guest has invited nobody, so the count text ends in " 0"; the text
        // itself is the failure message.
        assertTrue(count, count.endsWith(" 0"))
        assertNotNull("no QR shown", invite.findViewById<ImageView>(R.id.iv_qrcode).drawable)
        // the rules: the seed's question_list of type 9, top and middle
        assertTrue(invite.findViewById<TextView>(R.id.tv_ruls_top).text.startsWith("Invite friends to install"))
        assertTrue(invite.findViewById<TextView>(R.id.tv_ruls).text.startsWith("Each friend who joins"))

        invite.findViewById<View>(R.id.apb_invite).performClick()
        Guest.settle(500)
        val menu = Guest.dialog(BaseDialog::class.java)
        assertNotNull(menu)
        val list = menu!!.findViewById<RecyclerView>(R.id.rv_menu_list)!!
        // A RecyclerView inside a dialog may have no view holders until it is measured and laid
        // out; measure(0, 0) passes unspecified specs and the 1000 by 1000 layout creates the rows
        // the next line reads.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        // Menu position 0 is the link share; position 1, used by the second test, is the image
        // share.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Guest.settle(200)
        val chooser = shadowOf(invite).nextStartedActivity
        // The share goes through a chooser, and the intent actually shared is wrapped in its
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val userId = MineSpUtils.getUserInfo()!!.user_id
        // Only the link's tail is checked, the share path with the signed-in user's id, so the
        // base address does not matter here.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/share?inviter_id=$userId"))

        Guest.settle(1_100)
        invite.findViewById<View>(R.id.tv_invited_num).performClick()
        val records: ContainerActivity = Guest.next(invite)
        // mFragment is held as a reference, and get() reads the fragment the container is showing.
        val fragment = records.mFragment!!.get() as WalletRecordFragment
        assertEquals(WalletRecordFragment.INVITE_RECORD, fragment.recordId)
    }

    /** "Share image": the share picture with the QR composed onto it at (60, 1084), the whole 160×160 QR inside. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theSharedPictureHoldsTheWholeQr() {
        // External storage is reported as mounted before the picture is written under
        // ShareUtils.picDir().
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val app = RuntimeEnvironment.getApplication()
        val wallet: WalletActivity = Guest.open(Intent(app, WalletActivity::class.java))
        Guest.signIn(wallet)
        InviteActivity.start(wallet)
        val invite: InviteActivity = Guest.next(wallet)
        invite.findViewById<View>(R.id.apb_invite).performClick()
        Guest.settle(500)
        val list = Guest.dialog(BaseDialog::class.java)!!.findViewById<RecyclerView>(R.id.rv_menu_list)!!
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The long settle gives the picture time to be composed and written before the file is
        // read.
        Guest.settle(10_000)

        val bytes = File(ShareUtils.picDir() + ShareUtils.picName()).readBytes()
        val shared = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)!!
        // With the QR at (60, 1084) and 160 wide, the picture must be at least 60 + 160 = 220 wide
        // and 1084 + 160 = 1244 high for the whole square to lie inside; the message reports the
        // real size.
        assertTrue("${shared.width}x${shared.height}", shared.width >= 60 + 160 && shared.height >= 1084 + 160)
        // the QR there holds the user's invite link
        assertEquals(server.baseUrl() + "/share?inviter_id=" + MineSpUtils.getUserInfo()!!.user_id,
            AppStart.qrText(shared, 60, 1084, 160))
    }
}
