/*
 * Declares replacement handling for a procurement list: undoing a picked replacement through
 * callbacks, and two suspending operations for shorting an item and finalizing all replacements of
 * a task aggregate.
 */
package com.amazon.primenow.seller.android.core.interactors

import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItem
import com.amazon.primenow.seller.android.core.procurementlist.model.UnpickReason
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.core.validation.ErrorResponse

interface ProcurementListInteractable {
    /**
     * Callers that give no reason record the unpick as a replacement rejected by the shopper.
     */
    fun unpickReplacement(
        fulfillmentItem: FulfillmentItem,
        onSuccess: () -> Unit,
        onError: (ErrorResponse) -> Unit,
        unpickReason: UnpickReason = UnpickReason.REPLACEMENT_SHOPPER_REJECTED
    )

    /**
     * Suspends instead of taking callbacks, so failures surface to the calling coroutine.
     */
    suspend fun unpickAndShort(procurementItem: TaskItem, fulfillmentItem: FulfillmentItem)

    /**
     * Returns a nullable Throwable rather than throwing it, so the caller checks the result.
     */
    suspend fun finalizeReplacements(aggregate: TaskAggregate): Throwable?
}
