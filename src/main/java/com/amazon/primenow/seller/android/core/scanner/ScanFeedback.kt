/*
 * The kinds of feedback a scan can produce; NONE is the default callback result in OnScanFeedback.
 */
package com.amazon.primenow.seller.android.core.scanner

enum class ScanFeedback {
    POSITIVE,
    NEUTRAL,
    NEGATIVE,
    FAILURE,
    NONE,
}
