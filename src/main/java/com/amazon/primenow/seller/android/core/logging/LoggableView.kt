/*
 * Describes a view's logging: a page id, a mutable start time, and view and dwell flags.
 */
package com.amazon.primenow.seller.android.core.logging

interface LoggableView {
    var startTime: Long
    val logViewEvent: Boolean

    val logDwellEvent: Boolean

    val pageId: String
}
