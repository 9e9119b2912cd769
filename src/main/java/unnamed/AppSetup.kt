package unnamed

import android.app.Application

/**
 * AppInitializer's setup step. The steps around it (AppInfo, privacy, Tools) do all the setup this
 * build needs, so nothing is left to do here.
 */
object AppSetup {
    fun setup(app: Application) {}
}
