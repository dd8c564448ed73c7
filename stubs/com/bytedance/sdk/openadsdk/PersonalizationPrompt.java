package com.bytedance.sdk.openadsdk;

/* Stand-in for the ad SDK com.bytedance.sdk.openadsdk, an ad service that is not rebuilt here: only what this app calls. */
public class PersonalizationPrompt {
}
