// Stand-in for an internal class of the Bigo Ads SDK: the ad's parameters.
package sg.bigo.ads.core.player;

public class AdParams {
}
