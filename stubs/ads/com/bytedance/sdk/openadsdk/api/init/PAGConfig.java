package com.bytedance.sdk.openadsdk.api.init;

// Stand-in for the Pangle SDK: start-up settings.
public class PAGConfig {
    public String appId = "";
    public int appIcon;
    public boolean debugLog;

    public static final class Builder {
        private final PAGConfig config = new PAGConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder appIcon(int appIcon) {
            config.appIcon = appIcon;
            return this;
        }

        public Builder debugLog(boolean debugLog) {
            config.debugLog = debugLog;
            return this;
        }

        public PAGConfig build() {
            return config;
        }
    }
}
