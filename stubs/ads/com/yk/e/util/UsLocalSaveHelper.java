package com.yk.e.util;

// Stand-in for the ad SDK core (com.yk.e): the switches the ad server sets locally; the stand-in
// server sets none, so native caching and client bidding are off.
public final class UsLocalSaveHelper {
    private static final UsLocalSaveHelper INSTANCE = new UsLocalSaveHelper();

    public static UsLocalSaveHelper getInstance() {
        return INSTANCE;
    }

    public boolean useNativeCache() {
        return false;
    }

    public boolean isClientBidding() {
        return false;
    }
}
