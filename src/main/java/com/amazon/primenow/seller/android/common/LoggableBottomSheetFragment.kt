package com.amazon.primenow.seller.android.common

import com.amazon.primenow.seller.android.core.logging.LoggableView

/**
 * Base class for bottom sheet fragments that can send view events and dwell times.
 */
abstract class LoggableBottomSheetFragment : BaseBottomSheetFragment(), LoggableView {

    /**
     * Logs view events only by default. Subclasses override these to enable dwell events.
     */
    override val logDwellEvent: Boolean = false
    override val logViewEvent: Boolean = true

    /**
     * Taken when the instance is constructed.
     */
    override var startTime: Long = System.currentTimeMillis()
}
