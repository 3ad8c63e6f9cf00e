/*
 * Network payload shape for a time window, with start and end defaulting to 0.0.
 */
package com.amazon.primenow.seller.android.data.tasks.model

internal data class CagsTimeWindow(
    val start: Double? = 0.0,
    val end: Double? = 0.0
)
