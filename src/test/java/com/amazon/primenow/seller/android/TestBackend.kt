package com.amazon.primenow.seller.android

import backend.Backend
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * The backend stand-in (stubs/backend), started once per Robolectric sandbox; the app finds it through its one
 * setting, the shopper.backend system property, which must be set before the app first reads its marketplaces.
 */
object TestBackend {
    /** This sandbox's backend URL: the property is JVM-wide, and a later sandbox's backend may have replaced it. */
    lateinit var url: String
    val server: Backend by lazy { Backend().also { url = it.start() } }
}

/**
 * Robolectric calls this before each test (META-INF/services): each test starts from the seed, whatever tests ran
 * before it, and the JVM-wide property names this sandbox's backend again (another sandbox's may have replaced it).
 */
class TestBackendReset : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        if (System.getProperty("device.script") != null) return
        TestBackend.server.reset()
        System.setProperty("shopper.backend", TestBackend.url)
    }
}
