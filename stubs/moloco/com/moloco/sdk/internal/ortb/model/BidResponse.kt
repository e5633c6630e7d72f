// Stand-in for the ad SDK's OpenRTB response model (com.moloco.sdk.internal.ortb.model): the fields its callers read.
package com.moloco.sdk.internal.ortb.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BidResponse(
    @SerialName("seatbid") val seatBid: List<SeatBid> = emptyList(),
)

@Serializable
data class SeatBid(
    val bid: List<Bid> = emptyList(),
)

@Serializable
data class Bid(
    val adm: String,
    val price: Float? = null,
    val nurl: String? = null,
    val ext: BidExt = BidExt(),
)

@Serializable
data class BidExt(
    val details: BidDetails = BidDetails(),
)

@Serializable
class BidDetails
