package com.telravio.privacy

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import server.AppServer

/**
 * What a test of a server call needs beside the app itself: the server stand-in listening on the
 * loopback port that the app.server setting names.
 */
object AppServerSetup {
    // One stand-in per Robolectric sandbox, on the port of the app.server setting (pom.xml), which
    // NetCoroutineHelper reads once, when it loads.
    val server: AppServer by lazy {
        // Fails on first use if the app.server property is unset. Only its port is used.
        AppServer.start(java.net.URI(System.getProperty("app.server")).port)
    }

    /** Runs the main looper until done() holds; the answer comes back on it from the IO thread. */
    fun idleUntil(done: () -> Boolean) {
        // 500 tries of 20 ms, about 10 s, before failing.
        repeat(500) {
            // Idles before checking, so an answer that is already posted is handled before done()
            // runs.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("no answer from the server stand-in")
    }
}
