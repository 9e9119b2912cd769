package unnamed

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.tools.countdown.bean.CameraBean

/** A row of the camera lists: 0 ad, 1 add, 2 empty, 3 camera, 4 functions. */
data class MonitorItem(override val itemType: Int, val camera: CameraBean?) : MultiItemEntity

/** What a row of the Monitor tab's list asks its screen to do. */
interface MonitorListener {
    /**
     * onAdd takes no camera, while the other three act on the row's camera.
     */
    fun onAdd()
    fun onItemClick(bean: CameraBean)
    fun onRename(bean: CameraBean)
    fun onDelete(bean: CameraBean)
}
