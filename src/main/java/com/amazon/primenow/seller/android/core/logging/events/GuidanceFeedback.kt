/*
 * Lists feedback choices, each with the lowercase string written into logged events.
 */
package com.amazon.primenow.seller.android.core.logging.events

enum class GuidanceFeedback(val value: String) {
    NEUTRAL("neutral"),
    POSITIVE("positive"),
    NEGATIVE("negative");
}
