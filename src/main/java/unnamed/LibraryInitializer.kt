package unnamed

import android.app.Application

/**
 * AppInitializer's library step. The libraries this build carries start themselves or are started by
 * AppInitializer directly (DoKit, MMKV), so nothing is left to start here.
 */
object LibraryInitializer {
    /**
     * This does nothing, but AppInitializer still calls it as a step.
     */
    fun init(app: Application) {}
}
