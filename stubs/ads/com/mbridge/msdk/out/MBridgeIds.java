package com.mbridge.msdk.out;

// Stand-in for the Mintegral SDK:  the ids of an ad unit, handed to its listener.
public class MBridgeIds {
    public final String placementId;
    public final String unitId;

    public MBridgeIds(String placementId, String unitId) {
        this.placementId = placementId;
        this.unitId = unitId;
    }
}
