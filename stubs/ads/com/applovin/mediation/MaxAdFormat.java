package com.applovin.mediation;

// Stand-in for the AppLovin MAX SDK: ad formats.
public enum MaxAdFormat {
    BANNER, MREC
}
