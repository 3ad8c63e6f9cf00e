/*
 * Lists where a pricing update came from, with each constant passing a readable label to its
 * constructor.
 */
package com.amazon.primenow.seller.android.core.logging.events

enum class PricingUpdateSource(name: String) {
    SCANNED("Scanned"),
    MANUAL_INPUT("Manual input")
}
