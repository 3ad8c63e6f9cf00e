package com.amazon.primenow.seller.android.core.procurementlist.model

/**
 * Possible outcomes for a short item
 */
enum class ShortOutcome {
    /**
     * Reordering these constants changes their ordinals.
     */
    REPLACEMENT_NOT_ATTEMPTED,
    NO_SUITABLE_REPLACEMENT,
    NO_RESPONSE_SHORT,
    REPLACEMENT_REJECTED
}
