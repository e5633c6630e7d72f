package com.google.android.gms.ads;

// Stand-in for Google Mobile Ads: the adapter that served an ad.
public final class AdapterResponseInfo {
    public String getAdSourceName() {
        return "";
    }
}
