package unnamed

import android.app.Application

/**
 * Installed first in App.onCreate, so the stores and the HTTP client can reach the application.
 */
object CoreModule {
    fun install(app: Application) {
        // Must run before AppContextHolder.getApplication or AppDatabase.instance is first read.
        AppContextHolder.init(app)
    }
}
