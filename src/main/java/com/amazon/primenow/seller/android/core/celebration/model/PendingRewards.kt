/*
 * Rewards awaiting acknowledgement, together with an optional URL string.
 */
package com.amazon.primenow.seller.android.core.celebration.model

data class PendingRewards(val url: String?, val rewards: List<Reward>)
