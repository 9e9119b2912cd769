package com.jallenia.ad.startover

/**
 * Version strings kept as compile-time constants so they can be used in annotations and other
 * constants.
 */
const val AD_PLUGIN_VERSION = "2.3.4"
const val OPEN_SDK_VERSION = "6.8.1.1"
