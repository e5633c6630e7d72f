package com.google.android.gms.ads;

// Stand-in for Google Mobile Ads: the paid event listener.
public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
