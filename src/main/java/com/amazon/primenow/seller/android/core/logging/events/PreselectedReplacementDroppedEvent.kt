/*
 * Builds an ERROR-level log event for when a preselected replacement is dropped. The keys use
 * "substitute" wording, "substituteASIN" and "isAlternateSubstitution", for the replacement asin
 * and the alternate flag.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableEvent

class PreselectedReplacementDroppedEvent(
    originalAsin: String,
    replacementAsin: String,
    reason: Reason,
    isAlternateReplacement: Boolean
) : LoggableEvent {
    override val name = "PreselectedSubstituteDropped"

    override val level = LogLevel.ERROR

    override val eventProperties: Map<String, Any> = mapOf(
        "originalASIN" to originalAsin,
        "substituteASIN" to replacementAsin,
        "reason" to reason.value,
        "isAlternateSubstitution" to isAlternateReplacement
    )

    /**
     * Each reason is logged as its camelCase value, for example "itemDataMissing".
     */
    enum class Reason(val value: String) {
        ITEM_DATA_MISSING("itemDataMissing"),
        ALTERNATE_REPLACEMENT_MISSING("alternateSubstitutionMissing")
    }
}
