/*
 * Declares fetching pending rewards through a success-only callback, and acknowledging rewards by
 * their ids.
 */
package com.amazon.primenow.seller.android.core.interactors

import com.amazon.primenow.seller.android.core.celebration.model.PendingRewards

interface CelebrationInteractable {

    fun getPendingRewards(onSuccess: (PendingRewards) -> Unit)

    fun acknowledgeRewards(ids: List<String>)
}
