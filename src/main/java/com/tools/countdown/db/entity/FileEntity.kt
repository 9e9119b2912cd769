package com.tools.countdown.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A recording or a screenshot kept in the album: its name, thumbnail path, file path, kind and
 * creation time.
 */
@Entity(tableName = "file_entity")
data class FileEntity(
    @ColumnInfo(name = "file_name") val fileName: String,
    @ColumnInfo(name = "thumb_image") val thumbImage: String,
    @ColumnInfo(name = "file_path") val filePath: String,
    @ColumnInfo(name = "is_video") private val isVideo: Boolean,
    @ColumnInfo(name = "create_timestamp") val createTimestamp: Long,
) {
    /**
     * Declared in the body, so the data class's equals, hashCode, toString and copy ignore it. A
     * copy starts at 0, the unsaved value.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    fun isVideo(): Boolean = isVideo
}
