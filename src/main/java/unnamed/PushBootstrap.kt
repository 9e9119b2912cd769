package unnamed

import android.app.Application

/**
 * Starts the push service. This build carries no push SDK, so start registers nothing.
 */
class PushBootstrap private constructor() {

    fun start(app: Application) {}

    companion object {
        /**
         * The instance is created eagerly with the companion, and getInstance always returns this
         * one.
         */
        private val instance = PushBootstrap()

        fun getInstance(): PushBootstrap = instance
    }
}
