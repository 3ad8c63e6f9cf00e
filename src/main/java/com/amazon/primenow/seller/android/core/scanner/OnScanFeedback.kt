/*
 * Pairs a scan result with a suspend callback that yields a later result; hashCode and equals run
 * that callback under runBlocking and compare what it returns.
 */
package com.amazon.primenow.seller.android.core.scanner

import kotlinx.coroutines.runBlocking

data class OnScanFeedback(
    val scanFeedback: ScanFeedback,
    val callback: suspend () -> ScanFeedback = { ScanFeedback.NONE }
) {
    override fun hashCode(): Int = runBlocking {
        scanFeedback.hashCode() + callback.invoke().hashCode()
    }

    // For example, two instances with equal scanFeedback whose callbacks both return NONE are
    // equal, even if the lambdas differ.
    override fun equals(other: Any?): Boolean = runBlocking {
        when {
            other !is OnScanFeedback -> false
            other.scanFeedback != this@OnScanFeedback.scanFeedback -> false
            other.callback.invoke() != this@OnScanFeedback.callback.invoke() -> false
            else -> true
        }
    }
}
