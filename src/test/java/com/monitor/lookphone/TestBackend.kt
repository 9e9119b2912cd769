package com.monitor.lookphone

import stubs.backend.BackendServer

/**
 * The backend replacement for Robolectric tests: one server on the port that surefire's
 * app.server property names, so the app's addresses reach it from the first request on.
 */
object TestBackend {
    val server: BackendServer by lazy {
        BackendServer().start(java.net.URI(System.getProperty("app.server")).port)
    }
}
