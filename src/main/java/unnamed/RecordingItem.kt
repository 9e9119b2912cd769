package unnamed

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.tools.countdown.db.entity.FileEntity

/**
 * One row of the recordings list: type 3 holds a file, type 0 is the adapter's ad slot.
 */
class RecordingItem(override val itemType: Int, val fileEntity: FileEntity?) : MultiItemEntity
