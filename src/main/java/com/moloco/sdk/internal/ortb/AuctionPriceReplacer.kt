package com.moloco.sdk.internal.ortb

import com.moloco.sdk.internal.ortb.model.BidResponse

/**
 * Handles replacement of AUCTION_PRICE macro in bid responses.
 */
internal object AuctionPriceReplacer {
    /**
     * This matches the literal text ${AUCTION_PRICE}. The dollar sign and braces are escaped
     * because they are regex metacharacters.
     */
    val auctionPriceRegex = Regex("\\$\\{AUCTION_PRICE\\}")

    /**
     * Replaces ${AUCTION_PRICE} macro in all bid adm and nurl fields with the bid price.
     *
     * @param bidResponse The original bid response
     * @return bidResponse with all bids having AUCTION_PRICE macro replaced
     */
    fun replaceInBids(
        bidResponse: BidResponse,
    ): BidResponse {
        // A new response is built through data-class copies. A null nurl stays null, and every
        // occurrence of the macro is replaced.
        return bidResponse.copy(
            seatBid = bidResponse.seatBid.map { seatBid ->
                seatBid.copy(
                    bid = seatBid.bid.map { bid ->
                        bid.copy(
                            adm = replaceAuctionPrice(bid.adm, bid.price),
                            nurl = bid.nurl?.let { nurl ->
                                replaceAuctionPrice(nurl, bid.price)
                            }
                        )
                    }
                )
            }
        )
    }

    fun replaceAuctionPrice(text: String, price: Float?): String {
        // A null price removes the macro. For example, price 1.5f turns "p=${AUCTION_PRICE}" into
        // "p=1.5".
        return auctionPriceRegex.replace(text, price?.toString() ?: "")
    }
}
