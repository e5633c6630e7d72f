/*
 * Checks which WebView requests `VpaidResourceClient` answers itself. A URL ending in
 * VPAID_IFRAME.html gets an HTML page naming vpaid_creative.js, https vpaid.js gets JavaScript,
 * and vpaid_creative.js gets the file given to the constructor. A null answer, as for a missing
 * creative or a file URL, leaves the WebView to load the request itself.
 */
package sg.bigo.ads.core.vpaid

import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class VpaidResourceClientTest {
    /**
     * A real Robolectric WebView, passed only as the view argument.
     */
    private val view = WebView(RuntimeEnvironment.getApplication())

    @Test
    fun servesTheWrapperPagesAndTheLocalCreative() {
        val creative = File.createTempFile("creative", ".js").apply { writeText("var creative = 1;") }
        val client = VpaidResourceClient(creative.path)

        // Host and path prefix differ from the other URLs, yet the page is still served.
        val iframe = client.shouldInterceptRequest(view, "https://ads.test/x/VPAID_IFRAME.html")!!
        assertEquals("text/html", iframe.mimeType)
        assertTrue(iframe.data.reader().readText().contains("vpaid_creative.js"))

        assertEquals("text/javascript", client.shouldInterceptRequest(view, "https://ads.test/vpaid.js")!!.mimeType)
        // The body must be the temp file's text unchanged.
        assertEquals("var creative = 1;", client.shouldInterceptRequest(view, "https://ads.test/vpaid_creative.js")!!.data.reader().readText())
    }

    @Test
    fun leavesOtherRequestsAndAMissingCreativeUnserved() {
        val client = VpaidResourceClient("/no/such/creative.js")
        // With the creative file absent, no response is made.
        assertNull(client.shouldInterceptRequest(view, "https://ads.test/vpaid_creative.js"))
        // The file scheme is left alone even though the name matches.
        assertNull(client.shouldInterceptRequest(view, "file:///vpaid.js"))
    }
}
