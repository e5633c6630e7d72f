package com.yk.e.object;

// Stand-in for the ad SDK core (com.yk.e): a style holder the world-native slot copies onto its host.
public class WorldNativeTvParams {
}
