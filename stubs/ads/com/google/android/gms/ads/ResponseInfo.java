package com.google.android.gms.ads;

// Stand-in for Google Mobile Ads: a load's response (never filled: every load answers no fill).
public final class ResponseInfo {
    public AdapterResponseInfo getLoadedAdapterResponseInfo() {
        return null;
    }
}
