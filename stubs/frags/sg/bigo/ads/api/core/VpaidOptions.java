// Stand-in for an internal class of the Bigo Ads SDK: VPAID options.
package sg.bigo.ads.api.core;

public class VpaidOptions {
}
