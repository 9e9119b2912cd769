package unnamed

import android.app.Application

/**
 * The application, set first thing in App.onCreate (CoreModule.install) for code without a Context.
 */
object AppContextHolder {
    private lateinit var application: Application

    fun init(app: Application) {
        application = app
    }

    /**
     * Throws UninitializedPropertyAccessException if read before init.
     */
    fun getApplication(): Application = application

    /**
     * The app's configuration: the application itself.
     */
    internal fun config(): AppConfig = application as AppConfig
}
