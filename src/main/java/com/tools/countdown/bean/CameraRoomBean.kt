/*
 * Wraps a single room_id, the same id field that CameraBean carries.
 */
package com.tools.countdown.bean

data class CameraRoomBean(
    val room_id: Int,
)
