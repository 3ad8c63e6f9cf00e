package com.amazon.primenow.seller.android.common

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * This class is a wrapper around the Firebase library for reporting crash or Non Fatal exceptions and analytics data.
 */
object CrashReporter {

    /**
     * Nullable so callers use safe calls. Each read fetches the shared instance again.
     */
    private val firebaseCrashlytics: FirebaseCrashlytics?
        get() {
            return FirebaseCrashlytics.getInstance()
        }

    fun initialize() {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }

    fun setDeviceId(id: String?) {
        // A null id returns early and leaves any previously set value unchanged.
        firebaseCrashlytics?.setCustomKey("DeviceID", id ?: return)
    }

    fun setSessionId(id: String?) {
        firebaseCrashlytics?.setCustomKey("SessionID", id ?: return)
    }

    fun setPageId(id: String?) {
        firebaseCrashlytics?.setCustomKey("PageID", id ?: return)
    }

    fun log(exception: Exception) {
        firebaseCrashlytics?.recordException(exception)
    }

    /** Whether the app crashed on the previous execution */
    val didCrashOnPreviousExecution: Boolean
        get() {
            // Reports false when no instance is available.
            return firebaseCrashlytics?.didCrashOnPreviousExecution() ?: false
        }
}
