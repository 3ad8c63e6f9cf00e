/*
 * Drives the screen where the expected container count for an order is entered and saved. View
 * calls go to the wrapped presenter, and order state comes from the aggregate held by
 * OrderHolderPresenter. fetchExpectedContainerCount loads that aggregate and fills in the stored
 * count. onContinueButtonClicked checks the entered count before saving it, and a successful save
 * or a skip moves on through the navigator.
 */
package com.amazon.primenow.seller.android.order.container.slam

import com.amazon.primenow.seller.android.core.container.CountContainersNavigator
import com.amazon.primenow.seller.android.core.order.OrderHolderPresenter
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.view.Presenter
import com.amazon.primenow.seller.android.order.container.slam.SlamContainersContract.CountContainersView

class CountContainersPresenter(
    private val presenter: Presenter<CountContainersView>,
    override val aggregateHolder: TaskAggregateHolder,
    override val sessionConfigProvider: SessionConfigProvider,
    private val navigator: CountContainersNavigator,
    orderProcurementListId: ProcurementListIdentity
) : Presenter<CountContainersView> by presenter, OrderHolderPresenter(orderProcurementListId) {

    /**
     * Read from the current aggregate on each access, so it follows whichever aggregate the last
     * fetch stored.
     */
    val isFullyShorted
        get() = aggregate.isFullyShortedForOrder(orderProcurementListId)

    fun fetchExpectedContainerCount() {
        view {
            showProgressDialog()
        }
        provider.fetchTaskAggregate(
            aggregate, forceFetch = false,
            onSuccess = {
                aggregate = it
                view {
                    // The aggregate is replaced first, so this shows the stored count from the
                    // freshly fetched data.
                    containerCount = order.expectedContainerCount
                    dismissProgressDialog()
                }
            },
            onError = {
                view {
                    dismissProgressDialog()
                }
            }
        )
    }

    fun updateExpectedContainerCount(containerCount: Int) {
        view {
            showProgressDialog()
        }
        // On success, navigation happens before the dialog is dismissed; on error the view reports
        // the failure and the screen stays put.
        provider.updateExpectedContainerCount(
            orderProcurementListId,
            aggregateProcurementListId,
            containerCount,
            onSuccess = {
                navigator.next(orderProcurementListId, orderId, isFullyShorted)
                view {
                    dismissProgressDialog()
                }
            },
            onError = {
                view {
                    handleUpdateExpectedContainerCountError()
                    dismissProgressDialog()
                }
            }
        )
    }

    /**
     * Moves on with the same arguments as a successful save, but no count is sent.
     */
    fun skip() {
        navigator.next(orderProcurementListId, orderId, isFullyShorted)
    }

    val addedContainerCount
        get() = aggregate.containersForOrder(orderProcurementListId).size

    /**
     * Example: a fully shorted order with 2 entered gets the too-many error. An order that isn't
     * fully shorted, with 3 containers added and 2 entered, gets the too-few warning. With 0
     * added, any count is saved. Neither error nor warning saves anything.
     */
    fun onContinueButtonClicked(containerCount: Int) {
        when {
            isFullyShorted && 0 < containerCount -> view {
                displayTooManyContainersError()
            }
            (isFullyShorted.not() && 0 != addedContainerCount) && (containerCount < addedContainerCount) -> view {
                displayTooFewContainersWarning()
            }
            else -> updateExpectedContainerCount(containerCount)
        }
    }
}
