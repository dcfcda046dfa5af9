// Stand-in for the CSJ ad SDK: the SDK's start settings.
package com.bytedance.sdk.openadsdk;

public final class TTAdConfig {
    String appId;
    boolean debug;
    TTCustomController controller;

    public static final class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        /**
         * This setter and the two other flag setters ignore their argument here, unlike the CSJ
         * SDK, which keeps each.
         */
        public Builder useMediation(boolean use) {
            return this;
        }

        public Builder allowShowNotify(boolean allow) {
            return this;
        }

        public Builder debug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            return this;
        }

        public Builder customController(TTCustomController controller) {
            config.controller = controller;
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
