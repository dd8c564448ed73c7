package com.bytedance.sdk.openadsdk;

/* Stand-in for the ad SDK com.bytedance.sdk.openadsdk, an ad service that is not rebuilt here: only what this app calls. */
public class AdSlot {
    String codeId;

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
