/*
 * Checks that every `${AUCTION_PRICE}` in a URL takes the price in `Float.toString` form (2.0f
 * gives "2.0"), and that a null price leaves nothing in its place.
 */
package com.moloco.sdk.internal.ortb

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuctionPriceReplacerTest {
    @Test
    fun everyMacroTakesThePriceAndNoPriceRemovesIt() {
        assertEquals("a=2.0&b=2.0", AuctionPriceReplacer.replaceAuctionPrice("a=\${AUCTION_PRICE}&b=\${AUCTION_PRICE}", 2.0f))
        assertEquals("p=", AuctionPriceReplacer.replaceAuctionPrice("p=\${AUCTION_PRICE}", null))
        // Without braces the text is not the macro and stays as it is.
        assertEquals("p=\$AUCTION_PRICE", AuctionPriceReplacer.replaceAuctionPrice("p=\$AUCTION_PRICE", 2.0f))
    }
}
