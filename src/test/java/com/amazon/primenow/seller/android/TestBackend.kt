package com.amazon.primenow.seller.android

import backend.Backend

/**
 * The backend stand-in (stubs/backend), started once per Robolectric sandbox; the app finds it through its one
 * setting, the shopper.backend system property, which must be set before the app first reads its marketplaces.
 */
object TestBackend {
    val server: Backend by lazy { Backend().also { System.setProperty("shopper.backend", it.start()) } }
}
