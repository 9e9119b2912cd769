/*
 * Describes one camera record and makes it Parcelable so it can be carried in a Parcel, for
 * example inside a Bundle. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order.
 */
package com.tools.countdown.bean

import android.os.Parcel
import android.os.Parcelable

data class CameraBean(
    val id: Int,
    val app_id: Int,
    val user_id: Int,
    val device_id: String,
    val camera_device_id: String,
    var name: String?,
    val create_time: String?,
    val update_time: String?,
    val room_id: Int,
    val camera_user_id: Int,
    val status: Int,
    val offline_time: String?,
    val exception_time: String?,
    val start_time: String?,
) : Parcelable {

    // 写入对象属性
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order here is the parcel layout: ints and strings must follow exactly the sequence
        // that createFromParcel reads, or fields shift and decode wrongly.
        parcel.writeInt(id)
        parcel.writeInt(app_id)
        parcel.writeInt(user_id)
        parcel.writeString(device_id)
        parcel.writeString(camera_device_id)
        parcel.writeString(name)
        parcel.writeString(create_time)
        parcel.writeString(update_time)
        parcel.writeInt(room_id)
        parcel.writeInt(camera_user_id)
        parcel.writeInt(status)
        parcel.writeString(offline_time)
        parcel.writeString(exception_time)
        parcel.writeString(start_time)
    }

    // 描述内容的方法
    override fun describeContents(): Int {
        // 0 means the parcel holds no file descriptors.
        return 0
    }

    // CREATOR 伴随对象
    companion object CREATOR : Parcelable.Creator<CameraBean> {
        override fun createFromParcel(parcel: Parcel): CameraBean {
            // device_id and camera_device_id are non-null, so a null string read for either throws
            // through !!; the other strings may stay null.
            return CameraBean(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls of the requested size for the platform to fill.
         */
        override fun newArray(size: Int): Array<CameraBean?> {
            return arrayOfNulls(size)
        }
    }
}
