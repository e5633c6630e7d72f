package sg.bigo.ads.api;

// Stand-in for the Bigo Ads SDK: an interstitial ad request.
public class InterstitialAdRequest {
    public String slotId = "";

    public static final class Builder {
        private final InterstitialAdRequest request = new InterstitialAdRequest();

        public Builder withSlotId(String slotId) {
            request.slotId = slotId;
            return this;
        }

        public InterstitialAdRequest build() {
            return request;
        }
    }
}
