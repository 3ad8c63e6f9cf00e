/*
 * Adapts CelebrationService callbacks into simpler calls. Fetching never reports an error to the
 * caller, and acknowledging reports nothing back at all.
 */
package com.amazon.primenow.seller.android.core.interactors

import com.amazon.primenow.seller.android.core.celebration.CelebrationService
import com.amazon.primenow.seller.android.core.celebration.model.PendingRewards
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackNoContent
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackWithResponse
import com.amazon.primenow.seller.android.core.validation.ErrorResponse

class CelebrationInteractor(
    private val celebrationService: CelebrationService
) : CelebrationInteractable {

    /**
     * The caller supplies only onSuccess, because errors are turned into a value. An empty
     * PendingRewards on failure looks the same as having nothing pending.
     */
    override fun getPendingRewards(onSuccess: (PendingRewards) -> Unit) {
        celebrationService.getPendingRewards(object : ServiceCallbackWithResponse<PendingRewards> {
            override fun onSuccess(successResponse: PendingRewards) {
                onSuccess(successResponse)
            }

            override fun onError(errorResponse: ErrorResponse) {
                // On failure, report that there are no pending rewards
                onSuccess(PendingRewards(null, emptyList()))
            }
        })
    }

    /**
     * Both service callbacks do nothing, so the caller gets no sign of whether the ids were
     * acknowledged.
     */
    override fun acknowledgeRewards(ids: List<String>) {
        celebrationService.acknowledgeRewards(ids, object : ServiceCallbackNoContent {
            override fun onSuccess() {
            }

            override fun onError(errorResponse: ErrorResponse) {
            }
        })
    }
}
