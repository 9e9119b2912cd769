package com.monitor.lookphone

import stubs.backend.BackendServer
import java.net.BindException

/**
 * The backend replacement for Robolectric tests: one server on the port that surefire's
 * app.server property names, so the app's addresses reach it from the first request on.
 * Where that port is taken, it takes a free one and points app.server there.
 */
object TestBackend {
    val server: BackendServer by lazy {
        try {
            BackendServer().start(java.net.URI(System.getProperty("app.server")).port)
        } catch (e: BindException) {
            BackendServer().start().also { System.setProperty("app.server", it.url) }
        }
    }
}
