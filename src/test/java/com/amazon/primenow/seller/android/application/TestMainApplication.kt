package com.amazon.primenow.seller.android.application

import com.amazon.primenow.seller.android.TestBackend

/**
 * Robolectric builds this (Test + the manifest's application class) in tests: the backend stand-in is started before
 * the app first reads its marketplaces, which keep the backend URL for the whole sandbox, whichever test comes first.
 * The device runner starts its own backend (it sets device.script), so there this adds nothing.
 */
class TestMainApplication : MainApplication() {
    override fun onCreate() {
        if (System.getProperty("device.script") == null) TestBackend.server
        super.onCreate()
    }
}
