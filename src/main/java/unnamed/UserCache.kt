package unnamed

import com.jallenia.base.base.CenterInfoBean

/**
 * Stores fetched centre info where UserInfoManager reads it.
 */
object UserCache {
    /**
     * Passes the same object on; nothing is kept in this object.
     */
    fun save(info: CenterInfoBean) {
        UserInfoManager.saveCenterInfo(info)
    }
}
