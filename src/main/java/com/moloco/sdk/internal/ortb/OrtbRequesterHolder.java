/*
 * Keeps one OrtbBidRequester behind a Kotlin lazy. The first call to requester or defaultRequester
 * runs OrtbRequesterSupplier, which calls createRequester to build an OrtbResponseParser around
 * ItemClickHandler.getInstance(). Later calls get that same object back.
 */
package com.moloco.sdk.internal.ortb;

import com.moloco.sdk.internal.ItemClickHandler;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

// Holds the lazily created default OrtbBidRequester.
public final class OrtbRequesterHolder {

    @NotNull
    public static final Lazy requesterLazy;

    /**
     * Each direct call builds a new parser; only the lazy path keeps one.
     */
    public static final OrtbResponseParser createRequester() {
        return new OrtbResponseParser(ItemClickHandler.getInstance());
    }

    static {
        // LazyKt.lazy with a single argument initializes under synchronization, so concurrent
        // first calls still run the supplier once.
        requesterLazy = LazyKt.lazy(new OrtbRequesterSupplier(0));
    }

    @NotNull
    public static final OrtbBidRequester defaultRequester() {
        return requester();
    }

    public static final OrtbBidRequester requester() {
        // The cast needs the object from createRequester to be an OrtbBidRequester; otherwise this
        // throws ClassCastException.
        return (OrtbBidRequester) requesterLazy.getValue();
    }
}
