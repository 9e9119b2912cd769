package com.jallenia.base.data.bean

import java.util.ArrayList

import unnamed.JsonName

/**
 * type defaults to -1, which is the only default here; the JsonName keys map snake_case JSON
 * fields.
 */
data class CollectBean(
    var type:Int=-1,
    var id: Int,
    var name: String,
    @JsonName("video_url")
    var videoUrl: String,
    @JsonName("cover_url")
    var coverUrl: String,
    var url: String,
    var picList: ArrayList<CollectGroupBean>,
    var picNum: Int,
    @JsonName("is_collected")
    var isCollected : Int
)
