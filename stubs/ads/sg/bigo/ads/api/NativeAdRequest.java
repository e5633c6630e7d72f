package sg.bigo.ads.api;

// Stand-in for the Bigo Ads SDK: a native ad request.
public class NativeAdRequest {
    public String slotId = "";

    public static final class Builder {
        private final NativeAdRequest request = new NativeAdRequest();

        public Builder withSlotId(String slotId) {
            request.slotId = slotId;
            return this;
        }

        public NativeAdRequest build() {
            return request;
        }
    }
}
