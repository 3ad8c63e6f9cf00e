package com.amazon.primenow.seller.android.common

import com.amazon.primenow.seller.android.core.logging.LoggableView

/**
 * Base class for activities that can send view events and dwell times.
 */
abstract class LoggableActivity : BaseAuthenticatedActivity(), LoggableView {

    /**
     * View events are logged and dwell time is not, unless a subclass overrides these.
     */
    override val logDwellEvent: Boolean = false
    override val logViewEvent: Boolean = true

    /**
     * Taken when the instance is constructed.
     */
    override var startTime: Long = System.currentTimeMillis()
}
