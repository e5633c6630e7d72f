/*
 * Decodes a raw bid response string into a BidResponse on the IO dispatcher. It then replaces the
 * auction price macro in each bid's adm and nurl with that bid's price, and returns the outcome as
 * an SdkResults value instead of throwing.
 */
package com.moloco.sdk.internal.ortb

import com.moloco.sdk.internal.SdkResults
import com.moloco.sdk.internal.ortb.model.BidResponse
import com.moloco.sdk.internal.scheduling.DefaultDispatcherProvider
import com.moloco.sdk.internal.scheduling.DispatcherProvider
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

internal class OrtbResponseParser(
    private val json: Json
): OrtbBidRequester {

    private val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider()

    override suspend fun parse(response: String): SdkResults<BidResponse, Exception> {
        return withContext(dispatcherProvider.io) {
            try {
                val bidResponse = json.decodeFromString<BidResponse>(response)
                SdkResults.Success(
                    AuctionPriceReplacer.replaceInBids(
                        bidResponse = bidResponse
                    )
                )
            } catch (e: Exception) {
                // Any Exception from decoding or macro replacement becomes a Failure, so callers
                // must check the result type.
                SdkResults.Failure(e)
            }
        }
    }
}
