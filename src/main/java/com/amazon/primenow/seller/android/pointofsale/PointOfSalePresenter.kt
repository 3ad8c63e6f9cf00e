/*
 * Drives a point-of-sale screen that lists fulfillment items in two groups, unmeasured and
 * measured. fetchProcurementList shows a progress dialog and re-fetches the task aggregate. On
 * success it stores the result, pushes rows built by getAdapterData to the view and sets the next
 * button from the unmeasured count. On failure it shows an error. Item clicks and the next button
 * are passed to the navigator.
 */
package com.amazon.primenow.seller.android.pointofsale

import com.amazon.primenow.seller.android.core.order.AggregateHolderPresenter
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.procurementlist.PointOfSaleNavigator
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItem
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.core.view.Presenter
import com.amazon.primenow.seller.android.pointofsale.adapter.row.LoggedItemRow
import com.amazon.primenow.seller.android.pointofsale.adapter.row.PointOfSaleRow
import com.amazon.primenow.seller.android.pointofsale.adapter.row.PointOfSaleStatusRow
import com.amazon.primenow.seller.android.pointofsale.adapter.row.UnLoggedItemRow

/**
 * View handling comes from the injected presenter through Kotlin delegation, so calls to view here
 * run through that object.
 */
class PointOfSalePresenter(
    private val presenter: Presenter<PointOfSaleContract.View>,
    override val aggregateHolder: TaskAggregateHolder,
    override val sessionConfigProvider: SessionConfigProvider,
    private val navigator: PointOfSaleNavigator
) : AggregateHolderPresenter(),
    Presenter<PointOfSaleContract.View> by presenter,
    PointOfSaleContract.onItemClickedListener {

    fun fetchProcurementList() {
        this.view { showProgressDialog() }
        provider.fetchTaskAggregate(aggregate, false,
            { fetchedAggregate ->
                aggregate = fetchedAggregate
                // aggregate is reassigned before this block because getAdapterData reads aggregate
                // to build the rows.
                this.view {
                    updatePointOfSaleItems(getAdapterData())
                    // The next button is enabled only when no unmeasured items remain. For
                    // example, two unmeasured items keep it disabled.
                    toggleNextButton(fetchedAggregate.unmeasuredItems.isEmpty())
                    dismissProgressDialog()
                }
            }, {
                this.view {
                    displayFetchDataError()
                    dismissProgressDialog()
                }
            })
    }

    override fun onItemClicked(procurementItem: TaskItem, fulfillmentItem: FulfillmentItem) {
        this.view {
            navigator.toEnterWeight(procurementItem, fulfillmentItem.fulfillmentItemIdentity)
        }
    }

    fun onNextButtonClicked() {
        navigator.next()
    }

    /**
     * Header text comes from the view, so rows are gathered inside the view block. A group with no
     * items gets no header. With 2 unmeasured and 0 measured items, the result is 1 header plus 2
     * rows, 3 rows in all.
     */
    internal fun getAdapterData(): List<PointOfSaleRow> {
        val rows = arrayListOf<PointOfSaleRow>()
        this.view {
            val unloggedItems = aggregate.unmeasuredItems
            val loggedItems = aggregate.measuredItems
            if (unloggedItems.isNotEmpty()) {
                rows.add(PointOfSaleStatusRow(getUnloggedItemsHeader()))
                rows.addAll(unLoggedItemRows(unloggedItems))
            }
            if (loggedItems.isNotEmpty()) {
                rows.add(PointOfSaleStatusRow(getLoggedItemsHeader()))
                rows.addAll(loggedItemRows(loggedItems))
            }
        }
        return rows
    }

    private fun unLoggedItemRows(items: List<FulfillmentItem>): List<UnLoggedItemRow> {
        // Items whose task-item lookup returns null are dropped, so a header may be followed by
        // fewer rows than the group's item count.
        val taskAggregate = aggregate
        return items.mapNotNull { fulfillmentItem ->
            taskAggregate.taskItemForAsinOrder(fulfillmentItem.requestedAsin, fulfillmentItem.procurementListId)?.let { taskItem ->
                UnLoggedItemRow(fulfillmentItem, taskItem)
            }
        }
    }

    /**
     * Uses the same null-dropping lookup as the unlogged rows, wrapping each match as a logged row
     * instead.
     */
    private fun loggedItemRows(items: List<FulfillmentItem>): List<LoggedItemRow> {
        val taskAggregate = aggregate
        return items.mapNotNull { fulfillmentItem ->
            taskAggregate.taskItemForAsinOrder(fulfillmentItem.requestedAsin, fulfillmentItem.procurementListId)?.let { taskItem ->
                LoggedItemRow(fulfillmentItem, taskItem)
            }
        }
    }
}
