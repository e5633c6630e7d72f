/*
 * Each Builder fills one request's public fields; build returns that object.
 */
package sg.bigo.ads.api;

// Stand-in for the Bigo Ads SDK: a splash ad request.
public class SplashAdRequest {
    public String slotId = "";
    public int appLogo;
    public String appName = "";

    public static final class Builder {
        private final SplashAdRequest request = new SplashAdRequest();

        public Builder withSlotId(String slotId) {
            request.slotId = slotId;
            return this;
        }

        public Builder withAppLogo(int appLogo) {
            request.appLogo = appLogo;
            return this;
        }

        public Builder withAppName(String appName) {
            request.appName = appName;
            return this;
        }

        public SplashAdRequest build() {
            return request;
        }
    }
}
