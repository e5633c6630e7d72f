/*
 * Parses a bid response JSON string into a `BidResponse` inside `SdkResults`. The first test
 * checks that the parser fills the `${AUCTION_PRICE}` macro in each bid's adm and nurl from that
 * bid's own price. The second checks that a response missing required fields yields a Failure
 * rather than an exception.
 */
package com.moloco.sdk.internal.ortb

import com.moloco.sdk.internal.ItemClickHandler
import com.moloco.sdk.internal.SdkResults
import com.moloco.sdk.internal.ortb.model.BidResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrtbResponseParserTest {
    /**
     * Built with the shared `ItemClickHandler` instance, so both tests use the same parser.
     */
    private val parser = OrtbResponseParser(ItemClickHandler.getInstance())

    @Test
    fun parsesBidsAndFillsInTheirPrice() = runBlocking {
        // In a raw string `${'$'}` yields a literal dollar, so the JSON holds the macro instead of
        // a Kotlin template.
        val response = """{"id":"r1","seatbid":[{"seat":"s","bid":[
            {"adm":"<img src='http://127.0.0.1/i?p=${'$'}{AUCTION_PRICE}'>","price":1.5,"nurl":"http://127.0.0.1/win?p=${'$'}{AUCTION_PRICE}"},
            {"adm":"plain","price":0.25}]}]}"""

        val result = parser.parse(response)

        val bids = (result as SdkResults.Success<BidResponse>).value.seatBid.single().bid
        // The price 1.5 replaces the macro in both adm and nurl of the same bid.
        assertEquals("<img src='http://127.0.0.1/i?p=1.5'>", bids[0].adm)
        assertEquals("http://127.0.0.1/win?p=1.5", bids[0].nurl)
        assertEquals(0.25f, bids[1].price)
        // A bid sent without nurl stays null; it does not become an empty string.
        assertEquals(null, bids[1].nurl)
    }

    @Test
    fun malformedResponseIsAFailure() = runBlocking {
        // This JSON lacks the top-level id and the seat, and the parser must report Failure
        // instead of throwing.
        val result = parser.parse("""{"seatbid":[{"bid":[{"price":1.0}]}]}""")

        assertTrue(result is SdkResults.Failure)
    }
}
