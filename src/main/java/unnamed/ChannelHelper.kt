package unnamed

import com.jallenia.base.manager.AppInfo

/**
 * Which channel the user is attributed to (AppInfo.realChannel, the install channel until the ad
 * layer reports another).
 */
object ChannelHelper {
    /**
     * The install channel applies only while realChannel holds no value. Each check is an exact
     * string match.
     */
    private fun realChannel(): String = AppInfo.realChannel.value ?: AppInfo.channel

    fun isChannel001(): Boolean = realChannel() == "001"
    fun isChannel002(): Boolean = realChannel() == "002"
    fun isChannel003(): Boolean = realChannel() == "003"
    fun isChannel004(): Boolean = realChannel() == "004"
}
