package com.melvetia.mytv

import org.junit.rules.ExternalResource

/** Runs the portal stand-in (stubs/portal/server.py) on a free port of this machine for one test class or test. */
class PortalStandIn : ExternalResource() {
    private lateinit var process: Process

    /** The server's address, ending in "/". */
    lateinit var baseUrl: String

    /** The portal's load.php, as the app stores it for a portal. */
    val loadUrl: String get() = baseUrl + "stalker_portal/server/load.php"

    override fun before() {
        process = ProcessBuilder("python3", "stubs/portal/server.py", "0").redirectErrorStream(true).start()
        baseUrl = process.inputStream.bufferedReader().readLine().substringAfter(" on ") + "/"
    }

    override fun after() {
        process.destroy()
    }
}
