package config;

import org.json.JSONObject;

// Stand-in for the ad mediation core: one network entry of the ad server's answer (also called
// AdConfig), as the network adapters read it.
public final class AdSlotConfig {
    public String platform = "";
    public String appId = "";
    public String appKey = "";
    public String placementId = "";
    public String unitId = "";
    public String requestId = "0";
    public int expressWidth;
    public int expressHeight;

    public AdSlotConfig() {
    }

    public AdSlotConfig(JSONObject config) {
        platform = config.optString("platform");
        appId = config.optString("appId");
        appKey = config.optString("appKey");
        placementId = config.optString("placementId");
        unitId = config.optString("unitId");
        requestId = config.optString("requestId", "0");
        expressWidth = config.optInt("expressWidth");
        expressHeight = config.optInt("expressHeight");
    }

    // A third banner's own size; 0 where it names none.
    public static final class AdInfo2 {
        public int width;
        public int height;
    }
}
