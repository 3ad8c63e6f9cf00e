/*
 * Handles the continue action on a weigh-later item screen by recording the item as picked with an
 * unmeasured status through the interactor and then navigating back. When scan-to-bag is on, it
 * first opens an undirected scan-to-bag flow, and that flow's callback supplies the container id
 * plus its own view, navigator and error handler. Otherwise this presenter's own view shows
 * progress and locks the continue button. On success, the navigator receives cacheLastItem, which
 * stores the item paired with FULFILLED in the shared last-item property.
 */
package com.amazon.primenow.seller.android.pickitems.itemdetails.additem

import com.amazon.primenow.seller.android.core.interactors.ItemInteractable
import com.amazon.primenow.seller.android.core.item.navigation.WeighLaterNavigator
import com.amazon.primenow.seller.android.core.order.OrderHolderPresenter
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.FulfillmentItemStatus
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.view.Presenter
import com.amazon.primenow.seller.android.pickitems.TaskItemAction
import kotlin.properties.ReadWriteProperty
import kotlinx.coroutines.launch

/**
 *
 * Weigh Later Presenter
 */
class WeighLaterPresenter(
        private val presenter: Presenter<WeighLaterContract.View>,
        override val aggregateHolder: TaskAggregateHolder,
        override val sessionConfigProvider: SessionConfigProvider,
        private val interactor: ItemInteractable,
        scanToBagEnabled: ReadOnlySharedMutable<Boolean>,
        showBulkWeightInstructions: SharedMutable<Boolean>,
        private val navigator: WeighLaterNavigator,
        lastItemWithAction: ReadWriteProperty<Any, Pair<TaskItem, TaskItemAction>>
) : OrderHolderPresenter(interactor.procurementItem.procurementListId), Presenter<WeighLaterContract.View> by presenter {

    private val scanToBagEnabled by scanToBagEnabled

    var showAgain by showBulkWeightInstructions

    val procurementItem: TaskItem
        get() = interactor.procurementItem

    /**
     * Written only through cacheLastItem, never read in this class.
     */
    private var lastItemWithAction by lastItemWithAction

    /**
     * This lambda is handed to the navigator instead of being called here, so the navigator
     * decides when the last item is recorded.
     */
    private val cacheLastItem = {
        this.lastItemWithAction = Pair(procurementItem, TaskItemAction.FULFILLED)
    }

    fun onContinueButtonClicked() {
        if (scanToBagEnabled) {
            navigator.toScanToBagUndirected {
                // Assigned before pickItem launches, so the interactor already holds this
                // container id when pickBulkOrEachItem runs.
                interactor.containerId = it.containerId
                it.view?.showProgressDialog()
                pickItem({
                    it.view?.dismissProgressDialog()
                    it.navigator.backToPickItems(cacheLastItem)
                }, it.onError)
            }
        } else {
            view {
                showProgressDialog()
                // The button stays disabled while the request runs, which blocks repeat picks; it
                // is re-enabled only on failure, because success navigates away.
                toggleContinueButton(false)
                pickItem({
                    dismissProgressDialog()
                    navigator.back(cacheLastItem)
                }, { errorResponse ->
                    dismissProgressDialog()
                    handlePickItemError(errorResponse)
                    toggleContinueButton(true)
                })
            }
        }
    }

    private fun pickItem(onSuccess: () -> Unit, onFailure: (ErrorResponse) -> Unit) {
        // Both callbacks run inside the coroutine after the pick call returns or throws; only
        // ErrorResponse is caught, so any other exception escapes to the coroutine's scope.
        launch {
            try {
                interactor.pickBulkOrEachItem(fulfillmentStatus = FulfillmentItemStatus.PICKED_UNMEASURED)
                onSuccess()
            } catch (errorResponse: ErrorResponse) {
                onFailure(errorResponse)
            }
        }
    }

}
