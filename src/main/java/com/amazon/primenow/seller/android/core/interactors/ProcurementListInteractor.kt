/*
 * Settles the customer's substitution decisions for a task aggregate. Confirmed replacements are
 * confirmed, and each rejected or unanswered one is unpicked and its requested item shorted. These
 * outcomes run concurrently, and only the first error is reported. unpickAndShort turns the
 * callback chain of unpickReplacement followed by addShortedItem into one suspending call, so each
 * outcome finishes only when both steps have reported back.
 */
package com.amazon.primenow.seller.android.core.interactors

import com.amazon.primenow.seller.android.core.common.extensions.catchingAsync
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.ExplicitShortEvent
import com.amazon.primenow.seller.android.core.logging.events.UnpickItemEvent
import com.amazon.primenow.seller.android.core.procurementlist.ItemService
import com.amazon.primenow.seller.android.core.procurementlist.model.CustomerSelection
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItem
import com.amazon.primenow.seller.android.core.procurementlist.model.ShortOutcome
import com.amazon.primenow.seller.android.core.procurementlist.model.ShortReasonCode
import com.amazon.primenow.seller.android.core.procurementlist.model.UnpickReason
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.substitutionPreference.interactor.SubstitutionPreferenceInteractable
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class ProcurementListInteractor(
    aggregateProcurementListId: ProcurementListIdentity,
    localItemManager: LocalItemManager,
    itemService: ItemService,
    private val substitutionPreferenceInteractor: SubstitutionPreferenceInteractable
) : FulfillmentItemInteractor(
    aggregateProcurementListId,
    localItemManager,
    itemService
), ProcurementListInteractable {

    /**
     * Returns null when every outcome succeeds or when there are no replacements at all. Otherwise
     * it returns one of the collected errors and does not rethrow it.
     */
    override suspend fun finalizeReplacements(
        aggregate: TaskAggregate
    ): Throwable? {
        // coroutineScope does not return until every async started inside it has finished, so
        // awaitAll below only collects results that are already complete.
        val results = coroutineScope {
            val confirmed = substitutionPreferenceInteractor.confirmedReplacements(aggregate)
                .map {
                    catchingAsync { confirmReplacement(it) }
                }

            // A rejected replacement is skipped, with no error, when the aggregate has no task
            // item matching both its requested ASIN and its procurement list ID.
            val rejected = substitutionPreferenceInteractor.rejectedReplacements(aggregate)
                .mapNotNull { fulfillmentItem ->
                    aggregate.taskItemForAsinOrder(
                        asin = fulfillmentItem.requestedAsin,
                        procurementListId = fulfillmentItem.procurementListId
                    )?.let {
                        catchingAsync {
                            unpickAndShort(it, fulfillmentItem)
                        }
                    }
                }

            confirmed + rejected
        }

        // Confirmations come before rejections in the list, so the first error returned belongs to
        // a confirmation whenever any confirmation failed.
        return results
            .awaitAll()
            .firstOrNull { it != null }
    }

    /**
     * The call suspends until exactly one of the nested callbacks resumes the continuation, with
     * Unit after the whole chain succeeds or with the first error.
     */
    override suspend fun unpickAndShort(
        procurementItem: TaskItem,
        fulfillmentItem: FulfillmentItem
    ) = suspendCoroutine<Unit> { continuation ->
        val (unpickReason, shortOutcome) = when (fulfillmentItem.customerSelection) {
            // SHORT means the customer explicitly rejected the replacement. A null selection, or
            // any other value, is treated as no response.
            CustomerSelection.SHORT -> {
                UnpickReason.REPLACEMENT_CUSTOMER_REJECTED to ShortOutcome.REPLACEMENT_REJECTED
            }
            else -> {
                UnpickReason.REPLACEMENT_CUSTOMER_NO_RESPONSE to ShortOutcome.NO_RESPONSE_SHORT
            }
        }

        // The short reason comes from the condition of the requested item, not from the customer's
        // choice.
        val shortReasonCode = ShortReasonCode.from(fulfillmentItem.requestedItemCondition)

        // The steps run in a fixed order: unpick the replacement, then short the task item's full
        // requested quantity, then record the rejection locally. A failure at any step stops the
        // chain, so nothing later happens.
        unpickReplacement(fulfillmentItem, onSuccess = {
            addShortedItem(
                procurementItem,
                procurementItem.requestedQuantity,
                shortOutcome,
                shortReasonCode,
                fulfillmentItem.containerId,
                onSuccess = {
                    localItemManager.addRejectedReplacement(aggregateProcurementListId, fulfillmentItem)

                    if (fulfillmentItem.customerSelection != null) {
                        // The event is logged only when the customer actually made a selection, so
                        // the no-response case with a null selection logs nothing.
                        Logger.log(
                            ExplicitShortEvent(
                                shortOutcome = shortOutcome,
                                asin = fulfillmentItem.requestedAsin
                            )
                        )
                    }

                    continuation.resume(Unit)
                },
                onError = { continuation.resumeWithException(it) })
        }, onError = { continuation.resumeWithException(it) }, unpickReason)
    }

    /**
     * Local state is changed before the service call. The item sent to the service carries the
     * unpick reason passed in here.
     */
    override fun unpickReplacement(
        fulfillmentItem: FulfillmentItem,
        onSuccess: () -> Unit,
        onError: (response: ErrorResponse) -> Unit,
        unpickReason: UnpickReason
    ) {
        catchException(
            block = {
                localItemManager.unpickReplacement(fulfillmentItem, aggregateProcurementListId)
                val originalItem = fulfillmentItem.copy(unpickReason = unpickReason)

                serviceRemoveItem(originalItem, onSuccess
                ) { error ->
                    Logger.log(
                        UnpickItemEvent(
                            asin = originalItem.requestedAsin,
                            reason = unpickReason,
                            replacement = UnpickItemEvent.Replacement(
                                name = originalItem.externalIdentifiers.title,
                                id = originalItem.externalIdentifiers.actionedId
                            )
                        )
                    )

                    // If the service removal fails, the failure is logged, then the local manager
                    // is told, and only then is the error passed to the caller.
                    localItemManager.handleUnpickFailure(fulfillmentItem, aggregateProcurementListId)
                    onError(error)
                }
            },
            onError = onError
        )
    }
}
