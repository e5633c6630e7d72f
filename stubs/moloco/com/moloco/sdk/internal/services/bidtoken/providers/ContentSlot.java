// Stand-in for the ad SDK's content signal reader (com.moloco.sdk.internal.services.bidtoken.providers.ContentSlot):
// keeps the context it was built with and reads nothing.
package com.moloco.sdk.internal.services.bidtoken.providers;

import android.content.Context;

public final class ContentSlot implements AssetReader<Object> {
    public final Context context;
    public final Object first;
    public final Object second;

    /**
     * Default-argument form: bit 2 leaves first at its default (null), bit 4 leaves second at its default (null).
     */
    public ContentSlot(Context context, Object first, Object second, int mask, Object marker) {
        this.context = context;
        this.first = (mask & 2) != 0 ? null : first;
        this.second = (mask & 4) != 0 ? null : second;
    }
}
