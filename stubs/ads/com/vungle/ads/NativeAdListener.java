package com.vungle.ads;

// Stand-in for the Vungle (Liftoff) SDK: the native ad listener.
public interface NativeAdListener extends BaseAdListener {
}
