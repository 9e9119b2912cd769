package com.jallenia.base.data.bean

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

/**
 * type defaults to -1, which is the only default here; the SerializedName keys map snake_case JSON
 * fields.
 */
data class CollectBean(
    var type:Int=-1,
    var id: Int,
    var name: String,
    @SerializedName("video_url")
    var videoUrl: String,
    @SerializedName("cover_url")
    var coverUrl: String,
    var url: String,
    var picList: ArrayList<CollectGroupBean>,
    var picNum: Int,
    @SerializedName("is_collected")
    var isCollected : Int
)
