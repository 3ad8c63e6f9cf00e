/*
 * Holds the search debounce delay in milliseconds, used by SearchView.subscribe.
 */
package com.amazon.primenow.seller.android.common.utils

object SearchUtils {
    const val debounceDelayValue: Long = 800
}
