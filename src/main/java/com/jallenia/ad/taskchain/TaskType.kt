package com.jallenia.ad.taskchain

/**
 * The steps of the start-up task chain. The interstitial steps are ad steps the chain runs itself;
 * the others are run by the listener.
 */
enum class TaskType {
    INTERSTITIAL_1,
    INTERSTITIAL_2,
    INTERSTITIAL_3,
    CUSTOM_1,
    CUSTOM_2,
    CUSTOM_3,
    PRIVACY;

    /**
     * A new interstitial step must be listed here, or the chain will not show its ad.
     */
    val isInterstitial: Boolean
        get() = this == INTERSTITIAL_1 || this == INTERSTITIAL_2 || this == INTERSTITIAL_3
}
