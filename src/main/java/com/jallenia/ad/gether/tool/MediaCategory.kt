package com.jallenia.ad.gether.tool

/**
 * Kind of content a URL serves, from its Content-Type.
 */
enum class MediaCategory {
    IMAGE,
    VIDEO,
    AUDIO,
    WEB,
    OTHER;

    companion object {
        fun fromContentType(contentType: String?): MediaCategory {
            // Lower-cased first, so "Image/PNG" still counts as IMAGE; with no Content-Type at all
            // the category is OTHER.
            val type = contentType?.lowercase() ?: return OTHER
            return when {
                type.startsWith("image/") -> IMAGE
                type.startsWith("video/") -> VIDEO
                type.startsWith("audio/") -> AUDIO
                // Also matches "text/html; charset=utf-8"; any other text type is OTHER.
                type.startsWith("text/html") -> WEB
                else -> OTHER
            }
        }
    }
}

/**
 * What a URL's server reported about its content.
 */
data class MediaInfo(val contentType: String?, val category: MediaCategory)
