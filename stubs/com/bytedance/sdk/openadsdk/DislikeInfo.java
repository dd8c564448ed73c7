package com.bytedance.sdk.openadsdk;

import java.util.List;

/* Stand-in for the ad SDK com.bytedance.sdk.openadsdk, an ad service that is not rebuilt here: only what this app calls. */
public class DislikeInfo {
    private final List<FilterWord> filterWords;

    public DislikeInfo(List<FilterWord> filterWords) {
        this.filterWords = filterWords;
    }

    public List<FilterWord> getFilterWords() {
        return filterWords;
    }

    public PersonalizationPrompt getPersonalizationPrompt() {
        return null;
    }
}
