package app.ad.cache;

// Stand-in for the ad mediation core: what a slot's createAd hands back at once; the loaded ad
// itself arrives later through the load listener.
public final class AdResult {
}
