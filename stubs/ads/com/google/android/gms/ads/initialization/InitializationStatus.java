package com.google.android.gms.ads.initialization;

// Stand-in for Google Mobile Ads: the start-up status handed to the listener.
public interface InitializationStatus {
}
