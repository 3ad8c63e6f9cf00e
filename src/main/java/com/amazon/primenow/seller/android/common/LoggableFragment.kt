package com.amazon.primenow.seller.android.common

import com.amazon.primenow.seller.android.core.logging.LoggableView

/**
 * Base class for fragments that can send view events and dwell times.
 */
abstract class LoggableFragment : BaseFragment(), LoggableView {

    /**
     * Logs view events only by default. Dwell logging stays off unless overridden.
     */
    override val logDwellEvent: Boolean = false
    override val logViewEvent: Boolean = true

    override var startTime: Long = System.currentTimeMillis()
}
