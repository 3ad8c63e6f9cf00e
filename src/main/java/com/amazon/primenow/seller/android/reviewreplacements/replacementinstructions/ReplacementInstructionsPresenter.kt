/*
 * Loads the task aggregate and shows its replacements in three sections: alternate, rejected and
 * accepted. onStart starts a fetch. A successful fetch stores the new aggregate, rebuilds the
 * rejected list from the cache plus rejected shorted items, and then builds the rows, so the row
 * builder always reads the rejected list from the same fetch. The Continue button is enabled only
 * when no alternate replacements are waiting. Continuing goes through the navigator. If there are
 * empty containers, a dialog is shown first, and deleteEmptyContainers removes them one by one,
 * stopping at the first error.
 */
package com.amazon.primenow.seller.android.reviewreplacements.replacementinstructions

import com.amazon.primenow.seller.android.core.container.model.Container
import com.amazon.primenow.seller.android.core.interactors.ContainerInteractable
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.ContainerEvent
import com.amazon.primenow.seller.android.core.order.AggregateHolderPresenter
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItem
import com.amazon.primenow.seller.android.core.procurementlist.model.ShortOutcome
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.replacementrecommendation.model.PreselectedReplacement
import com.amazon.primenow.seller.android.core.reviewreplacements.ReplacementInstructionsNavigator
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.view.Presenter
import com.amazon.primenow.seller.android.reviewreplacements.replacementinstructions.adapter.AlternateReplacement
import com.amazon.primenow.seller.android.reviewreplacements.replacementinstructions.adapter.ReplacementInstructionsHeaderRow
import com.amazon.primenow.seller.android.reviewreplacements.replacementinstructions.adapter.ReplacementInstructionsItemRow
import com.amazon.primenow.seller.android.reviewreplacements.replacementinstructions.adapter.ReplacementInstructionsRow
import com.amazon.primenow.seller.android.reviewreplacements.replacementinstructions.adapter.ReplacementInstructionsRowType
import kotlinx.coroutines.launch

/**
 * View calls are delegated to the injected presenter. This class also serves as the click listener
 * inside each alternate row, which routes clicks back to onAlternateReplacementClicked.
 */
class ReplacementInstructionsPresenter constructor(
    private val presenter: Presenter<ReplacementInstructionsContract.View>,
    override val aggregateHolder: TaskAggregateHolder,
    override val sessionConfigProvider: SessionConfigProvider,
    private val containerInteractor: ContainerInteractable,
    private val navigator: ReplacementInstructionsNavigator,
    scanToBagEnabled: ReadOnlySharedMutable<Boolean>
) : AggregateHolderPresenter(),
    ReplacementInstructionsContract.OnItemClickedListener,
    Presenter<ReplacementInstructionsContract.View> by presenter {

    /**
     * Each read goes through the delegate's getValue, so the flag is read when empty containers
     * are computed, not captured at construction.
     */
    private val scanToBagEnabled: Boolean by scanToBagEnabled
    /**
     * Holds the rejected entries built on the latest successful fetch. It is rebuilt only by
     * retrieveRejectedReplacements and read only by getReplacementInstructionsAdapterData.
     */
    private var rejectedReplacements: MutableList<RejectedReplacement> = mutableListOf()

    /**
     * Every start triggers a full refetch, so returning to the screen rebuilds all rows from fresh
     * aggregate data.
     */
    fun onStart() = fetchReplacements()

    private fun fetchReplacements() {
        view {
            showProgressDialog()
        }

        // The success callback must assign the aggregate before anything else, because both the
        // rejected list and the row builder read it.
        provider.fetchTaskAggregate(
            aggregate,
            false,
            { fetchedAggregate ->
                this.aggregate = fetchedAggregate
                // Must run before updateData, because the row builder reads rejectedReplacements
                // rather than computing it.
                retrieveRejectedReplacements(aggregate)
                view {
                    updateData(getReplacementInstructionsAdapterData())
                    dismissProgressDialog()
                }
            },
            {
                view {
                    displayFetchDataError()
                    // After a failed fetch, Continue stays disabled until a later successful fetch
                    // finds no alternate replacements.
                    toggleContinueButton(false)
                    dismissProgressDialog()
                }
            }
        )
    }

    /**
     * The parameter shadows the aggregate property. At the only call site they refer to the same
     * freshly fetched object.
     */
    private fun retrieveRejectedReplacements(aggregate: TaskAggregate) {
        // get cached rejected replacements
        provider.syncRejectedReplacements(aggregateProcurementListId)
        // Cached entries take their quantity from the fulfilled quantity and their location from
        // the item category. isFulfillmentTitle keeps its default of true.
        val cachedRejectedReplacements = provider.retrieveCachedRejectedReplacements(aggregateProcurementListId).map {
            RejectedReplacement(
                title = it.title,
                asin = it.requestedAsin,
                quantity = it.fulfillmentEntity?.fulfilledQuantity?.toInt(),
                containerId = it.containerId,
                orderProcurementListId = it.procurementListId,
                aggregateProcurementListIdentity = aggregateProcurementListId,
                location = it.itemData?.category
            )
        }.toMutableList()

        // Add rejected replacements from shorted items that are not in the cache
        aggregate.shortedItems.forEach {
            // Recomputed for each shorted item, so the list includes entries added by earlier
            // iterations of this loop, not only cached ones.
            val asinsWithRejectedReplacements = cachedRejectedReplacements.map { it.asin }
            // Only shorted items whose outcome is REPLACEMENT_REJECTED and whose requested ASIN
            // has no entry yet are added. Example: if the cache holds ASIN A and the shorted items
            // are rejected A and rejected B, only B is added.
            if (it.shortOutcome == ShortOutcome.REPLACEMENT_REJECTED && !asinsWithRejectedReplacements.contains(it.requestedAsin)) {
                // A shorted item with no matching task item is skipped. Added entries use the task
                // item's title and requested quantity, and are marked as not fulfillment titles.
                aggregate.taskItemForAsinOrder(it.requestedAsin, it.procurementListId)?.let { taskItem ->
                    cachedRejectedReplacements.add(
                        RejectedReplacement(
                            title = taskItem.title,
                            asin = taskItem.asin,
                            isFulfillmentTitle = false,
                            quantity = taskItem.requestedQuantity,
                            containerId = it.containerId,
                            orderProcurementListId = taskItem.procurementListId,
                            aggregateProcurementListIdentity = aggregateProcurementListId,
                            location = taskItem.category
                        )
                    )
                }
            }
        }
        // This replaces the existing list, so entries from earlier fetches are dropped. Repeats
        // within this fetch are collapsed later by distinctBy on the title.
        rejectedReplacements.clear()
        rejectedReplacements.addAll(cachedRejectedReplacements)
    }

    /**
     * Performs no change itself. It only asks the view to confirm removal, passing the aggregate
     * list id together with the order's ids and the chosen replacement.
     */
    override fun onAlternateReplacementClicked(
        requestedAsin: String,
        orderProcurementListId: ProcurementListIdentity,
        orderId: String,
        fulfillmentItem: FulfillmentItem,
        preselectedReplacement: PreselectedReplacement
    ) = view {
        displayRemoveItemAlert(
            requestedAsin,
            aggregateProcurementListId,
            orderProcurementListId,
            orderId,
            fulfillmentItem,
            preselectedReplacement
        )
    }

    /**
     * The navigator supplies the continuation callback. It is either handed to the empty-container
     * dialog or invoked immediately when the aggregate has no empty containers.
     */
    fun onContinueButtonClicked() = navigator.next { onRemoveEmptyContainersSuccess ->
        with(aggregate.emptyContainers(scanToBagEnabled)) {
            if (isNotEmpty()) {
                // this@with is the list of empty containers computed with the current scan-to-bag
                // flag.
                view { displayEmptyContainersDialog(this@with, onRemoveEmptyContainersSuccess) }
            } else {
                onRemoveEmptyContainersSuccess.invoke()
            }
        }
    }

    /**
     * Deletes the containers sequentially inside a launched coroutine. The first ErrorResponse
     * stops the loop, and containers deleted before it stay deleted. With an empty list, the
     * progress dialog is shown and dismissed, then onSuccess runs.
     */
    fun deleteEmptyContainers(containers: List<Container>, onSuccess: () -> Unit) {
        launch {
            view {
                showProgressDialog()
            }
            for (container in containers) {
                try {
                    containerInteractor.deleteContainer(container)
                    // Each successful deletion is logged as an AUTO_REMOVE_CONTAINER event, with
                    // the order id resolved from the container's procurement list.
                    Logger.log(
                        ContainerEvent(
                            ContainerEvent.Action.AUTO_REMOVE_CONTAINER,
                            container.identity.id,
                            orderProcurementListId = container.procurementListId,
                            orderId = aggregate.orderIdForOrder(container.procurementListId),
                            location = container.location?.locationInformation,
                            locationType = container.location?.locationType,
                            zoneId = container.zoneId,
                            temperatureRating = container.temperature
                        )
                    )
                } catch (errorResponse: ErrorResponse) {
                    // The failure is logged with the same event fields plus the error response, so
                    // success and failure entries can be compared.
                    Logger.log(
                        ContainerEvent(
                            ContainerEvent.Action.AUTO_REMOVE_CONTAINER,
                            container.identity.id,
                            orderProcurementListId = container.procurementListId,
                            orderId = aggregate.orderIdForOrder(container.procurementListId),
                            location = container.location?.locationInformation,
                            locationType = container.location?.locationType,
                            zoneId = container.zoneId,
                            temperatureRating = container.temperature,
                            errorResponse = errorResponse
                        )
                    )
                    view {
                        displayDeleteContainerError(errorResponse)
                        dismissProgressDialog()
                    }
                    // Returning here skips onSuccess, so the caller's continuation runs only when
                    // every container was deleted.
                    return@launch
                }
            }
            view {
                dismissProgressDialog()
            }
            // Runs after the progress dialog is dismissed, and only when the loop finished without
            // an ErrorResponse.
            onSuccess.invoke()
        }
    }

    /**
     * Builds the rows in fixed section order: alternate, rejected, accepted. Each non-empty
     * section is a header followed by its items. Example: one alternate, no rejected and two
     * accepted give five rows (header, item, header, item, item). As a side effect, it also sets
     * the Continue button state.
     */
    internal fun getReplacementInstructionsAdapterData(): MutableList<ReplacementInstructionsRow> {

        val rowData = mutableListOf<ReplacementInstructionsRow>()
        view {
            val customerAlternateReplacements = aggregate.customerAlternateReplacements

            val alternateReplacements =
                customerAlternateReplacements.mapNotNull {
                    // An alternate is kept only when both its task item and a preselected
                    // replacement keyed by that item's ASIN and procurement list exist. Otherwise
                    // mapNotNull drops it.
                    val taskItem = aggregate.taskItemForAsinOrder(it.requestedAsin, it.procurementListId)
                    val preselectedReplacement = taskItem?.let { aggregate.alternateReplacements[Pair(taskItem.asin, taskItem.procurementListId)] }
                    if (taskItem != null && preselectedReplacement != null) {
                        Triple(taskItem, it, preselectedReplacement)
                    } else {
                        null
                    }
                }

            // removing duplicate items in the list using distinctBy{} and HashSet
            val rejectedReplacements = rejectedReplacements.distinctBy {
                // distinctBy keeps the first entry for each title. Entries with equal titles but
                // different ASINs or containers collapse into one, and all null titles count as
                // one key.
                it.title
            }

            val acceptedReplacements = aggregate.confirmedReplacements

            // Continue is enabled exactly when no alternate replacement rows will be shown.
            toggleContinueButton(alternateReplacements.isEmpty())

            if (alternateReplacements.isNotEmpty()) {
                // ALTERNATE_ROW
                rowData.add(
                    ReplacementInstructionsHeaderRow(
                        alternateHeader,
                        ReplacementInstructionsRowType.ALTERNATE_ROW
                    )
                )

                // The visible row shows the alternate's title and fulfilled quantity. The
                // AlternateReplacement carries the original task item's ASIN, list and order ids,
                // which the click handler passes on.
                rowData.addAll(alternateReplacements.map { (taskItem, alternate, preselected) ->
                    ReplacementInstructionsItemRow(
                        ReplacementInstructionsRowType.ALTERNATE_ROW.ordinal,
                        alternate.title,
                        quantity = alternate.fulfillmentEntity?.fulfilledQuantity?.toInt(),
                        containerId = alternate.containerId,
                        orderProcurementListIdentity = alternate.procurementListId,
                        taskAggregate = aggregate,
                        category = alternate.itemData?.category,
                        alternateReplacement = AlternateReplacement(
                            taskItem.asin,
                            taskItem.procurementListId,
                            taskItem.orderId,
                            alternate,
                            preselected,
                            this@ReplacementInstructionsPresenter
                        )
                    )
                })
            }

            if (rejectedReplacements.isNotEmpty()) {
                // REJECTED_ROW
                rowData.add(
                    ReplacementInstructionsHeaderRow(
                        rejectedHeader,
                        ReplacementInstructionsRowType.REJECTED_ROW
                    )
                )
                // Rejected rows keep the isFulfillmentTitle flag set when the entry was built, so
                // the two sources of rejected entries stay distinguishable in the row.
                rowData.addAll(rejectedReplacements.map {
                    ReplacementInstructionsItemRow(
                        ReplacementInstructionsRowType.REJECTED_ROW.ordinal,
                        it.title,
                        it.isFulfillmentTitle,
                        it.quantity,
                        it.containerId,
                        it.orderProcurementListId,
                        aggregate,
                        it.location
                    )
                })
            }

            if (acceptedReplacements.isNotEmpty()) {
                // ACCEPTED_ROW
                rowData.add(
                    ReplacementInstructionsHeaderRow(
                        acceptedHeader,
                        ReplacementInstructionsRowType.ACCEPTED_ROW
                    )
                )

                // Accepted rows come straight from the aggregate's confirmed replacements, using
                // the fulfilled quantity and the item category.
                rowData.addAll(acceptedReplacements.map {
                    ReplacementInstructionsItemRow(
                        ReplacementInstructionsRowType.ACCEPTED_ROW.ordinal,
                        it.title,
                        quantity = it.fulfillmentEntity?.fulfilledQuantity?.toInt(),
                        containerId = it.containerId,
                        orderProcurementListIdentity = it.procurementListId,
                        taskAggregate = aggregate,
                        category = it.itemData?.category
                    )
                })
            }
        }
        return rowData
    }

    /**
     * A common shape for rejected entries from two sources. Cache entries carry the fulfilled
     * quantity and isFulfillmentTitle true. Entries from shorted items carry the requested
     * quantity and false.
     */
    data class RejectedReplacement(
        val title: String?,
        val asin: String,
        val isFulfillmentTitle: Boolean = true,
        val quantity: Int?,
        val containerId: String?,
        val orderProcurementListId: ProcurementListIdentity?,
        val aggregateProcurementListIdentity: ProcurementListIdentity?,
        val location: String?
    )
}
