/*
 * Per-kind collect counts, one item per kind and a group list; only collectNum has a default,
 * zero.
 */
package com.jallenia.base.data.bean

import java.util.ArrayList

data class CollectSize(
    var avatarCollectNum: Int,
    var collectNum: Int = 0,
    var groupsCollectNum:Int,
    var videoCollectNum: Int,
    var wallpaperCollectNum: Int,
    var avatar: Avatar,
    var emots: Emots,
    var wallpaper: Wallpaper,
    var video: Video,
    var groupList:ArrayList<HotGroup>
)
