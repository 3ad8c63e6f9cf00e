/*
 * Drives a salvage screen: it loads the task aggregate, shows one row per distinct requested ASIN
 * and procurement list, tracks which rows the user checks, and shows how many fulfilled units are
 * still unchecked. refreshAggregate fills the view and either clears or keeps the checked set, and
 * onCheckedItem edits that set and recomputes the missing count. finishSalvaging hands the
 * unchecked items' external ids to the interactor, finishes salvaging, reloads the aggregate and
 * moves the navigator on. The aggregate and checkedItems are the state that all of these steps
 * read.
 */
package com.amazon.primenow.seller.android.order.salvage

import com.amazon.primenow.seller.android.core.interactors.SalvageOrderInteractable
import com.amazon.primenow.seller.android.core.order.AggregateHolderPresenter
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.procurementlist.SalvageItemsNavigator
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItem
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.view.Presenter
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher
import com.amazon.primenow.seller.android.order.ProcurementListContract
import com.amazon.primenow.seller.android.pickitems.PickItemsContract
import com.amazon.primenow.seller.android.pickitems.adapter.ProcurementListRow
import kotlinx.coroutines.launch

/**
 * View calls go through the delegated presenter, and this class also listens for row check
 * changes.
 */
class SalvageItemsPresenter(private val presenter: Presenter<ProcurementListContract.SalvageItemsView>,
                            aggregateHolder: TaskAggregateHolder,
                            private val salvageOrderInteractor: SalvageOrderInteractable,
                            sessionConfigProvider: SessionConfigProvider,
                            private val imageFetcher: ImageFetcher,
                            private val navigator: SalvageItemsNavigator)
    : Presenter<ProcurementListContract.SalvageItemsView> by presenter, AggregateHolderPresenter(), PickItemsContract.OnItemClickedListener {

    override val aggregateHolder = aggregateHolder
    override val sessionConfigProvider = sessionConfigProvider

    /**
     * Holds the items the user has ticked, and contains and remove here depend on FulfillmentItem
     * equality.
     */
    private val checkedItems: MutableList<FulfillmentItem> = mutableListOf()
    /**
     * When set to false, the next successful refresh keeps the current selection once and then
     * resets this flag to true.
     */
    var clearCheckedItems = true

    fun refreshAggregate() {
        view {
            showProgressDialog()
        }

        provider.fetchTaskAggregate(
            taskAggregate = aggregate,
            forceFetch = false,
            onSuccess = { procurementListAggregate ->
                aggregate = procurementListAggregate

                if (clearCheckedItems) {
                    // Starts each normal refresh with nothing checked.
                    checkedItems.clear()
                } else {
                    clearCheckedItems = true
                }

                view {
                    // Keeps the first item for each ASIN and list pair, so two items with the same
                    // ASIN on the same list give one row.
                    val uniqueFulfillmentItems = aggregate.fulfillmentItems.distinctBy { Pair(it.requestedAsin, it.procurementListId) }

                    updateData(uniqueFulfillmentItems.map {
                        ProcurementListRow.SalvageItem(
                                taskAggregate = aggregate,
                                fulfillmentItem = it,
                                count = fulfilledCount(it),
                                imageFetcher = imageFetcher,
                                onImageClickedListener = this@view,
                                listener = this@SalvageItemsPresenter,
                                isChecked = checkedItems.contains(it)
                        )
                    })

                    val totalCount = aggregate.totalFulfilledCount
                    // With a total of 10 and checked rows counting 3 and 4, the missing count is
                    // 3; rows with no matching task item add 0.
                    val missingCount = totalCount - checkedItems.map { fulfilledCount(it) }.sum()
                    updateMissingItems(missingCount)

                    dismissProgressDialog()
                }
            },
            onError = { error ->
                view {
                    // The retry action runs the whole refresh again.
                    handleProcurementListAggregateError({ refreshAggregate() })
                    dismissProgressDialog()
                }
            }
        )
    }

    fun finishSalvaging() {
        // Unpicked items are all aggregate items that share no ASIN and list pair with a checked
        // row, so duplicates of a checked row are left out as well; items without an external id
        // are dropped.
        salvageOrderInteractor.fulfillmentItemsUnpicked = (
            aggregate.fulfillmentItems
                .toMutableList()
                .apply { removeAll { item -> checkedItems.any { it.requestedAsin == item.requestedAsin && it.procurementListId == item.procurementListId } } }
                .mapNotNull { it.fulfillmentItemIdentity?.fulfillmentItemExternalId }
        )

        view {
            showProgressDialog()
        }
        salvageOrderInteractor.finishSalvaging(
            procurementListId = aggregateProcurementListId,
            onSuccess = {
                launch {
                    // After the finish call succeeds, a forced fetch reloads the aggregate; if it
                    // fails, the cached aggregate is used when there is one, otherwise the current
                    // one stays, and navigation goes ahead in every case.
                    try {
                        aggregate = provider.fetchTaskAggregate(aggregate, forceFetch = true)
                    } catch (error: ErrorResponse) {
                        val cachedAggregate = provider.fetchCachedTaskAggregate(aggregateProcurementListId)
                        if (cachedAggregate != null) {
                            aggregate = cachedAggregate
                        }
                    }
                    view {
                        dismissProgressDialog()
                    }
                    navigator.next()
                }
            },
            onError = { error ->
                view {
                    handleSalvageError()
                    dismissProgressDialog()
                }
            }
        )
    }

    /**
     * Recomputes the missing count the same way refreshAggregate does, without rebuilding the
     * rows.
     */
    override fun onCheckedItem(checked: Boolean, fulfillmentItem: FulfillmentItem) {
        if (checked) {
            checkedItems.add(fulfillmentItem)
        } else {
            checkedItems.remove(fulfillmentItem)
        }
        view {
            val totalCount = aggregate.totalFulfilledCount
            val missingCount = totalCount - checkedItems.map { fulfilledCount(it) }.sum()
            updateMissingItems(missingCount)
        }
    }

    /**
     * Returns 0 when the aggregate has no task item for this ASIN and list.
     */
    private fun fulfilledCount(fulfillmentItem: FulfillmentItem) : Int {
        val taskItem = aggregate.taskItemForAsinOrder(
            asin = fulfillmentItem.requestedAsin,
            procurementListId = fulfillmentItem.procurementListId
        ) ?: return 0

        return aggregate.fulfilledCountForItem(taskItem)
    }

    fun navigateToOrderLists() {
        navigator.toOrderList()
    }

}
