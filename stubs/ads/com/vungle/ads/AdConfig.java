package com.vungle.ads;

// Stand-in for the Vungle (Liftoff) SDK: ad options.
public class AdConfig {
    public int adOrientation;

    public void setAdOrientation(int adOrientation) {
        this.adOrientation = adOrientation;
    }
}
