/*
 * Success or failure status whose toString yields the lowercase logged string, so FAILED prints
 * failed.
 */
package com.amazon.primenow.seller.android.core.logging.events

enum class StoreMapViewStatus(private val value: String) {
    SUCCESS("success"),
    FAILED("failed");

    override fun toString(): String {
        return value
    }
}
