/*
 * Marks the current procurement item as shorted for being out of stock, keeping the user on a
 * progress dialog while the request runs. The item's whole remaining quantity from the aggregate
 * is sent to the interactor with a fixed outcome and reason. On success the delegate navigates
 * back and records the item with the shorted action in caller-owned storage. On failure it shows
 * the error and lets the user retry.
 */
package com.amazon.primenow.seller.android.order.item.short_

import com.amazon.primenow.seller.android.core.interactors.ItemInteractable
import com.amazon.primenow.seller.android.core.item.ShortItemPresenter
import com.amazon.primenow.seller.android.core.item.short_.ShortItemNavigator
import com.amazon.primenow.seller.android.core.procurementlist.model.ShortOutcome
import com.amazon.primenow.seller.android.core.procurementlist.model.ShortReasonCode
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.core.view.Presenter
import com.amazon.primenow.seller.android.order.item.ItemDetailsContract
import com.amazon.primenow.seller.android.pickitems.TaskItemAction
import kotlin.properties.ReadWriteProperty

/**
 * Every view call is forwarded to the wrapped presenter.
 */
internal class ShortItemPresenterDelegate(
    private val presenter: Presenter<ItemDetailsContract.ItemDetailsView>,
    private val itemInteractor: ItemInteractable,
    private val aggregate: TaskAggregate,
    private val navigator: ShortItemNavigator,
    lastItemWithAction: ReadWriteProperty<Any?, Pair<TaskItem, TaskItemAction>?>
) : ShortItemPresenter, Presenter<ItemDetailsContract.ItemDetailsView> by presenter {

    /**
     * Reads and writes go through the caller-supplied property delegate, so the caller keeps the
     * stored value.
     */
    private var lastItemWithAction by lastItemWithAction

    override fun addShortedItem() {
        view {
            showProgressDialog()
        }
        // Shorts the full remaining quantity for this item, not just one unit.
        itemInteractor.addShortedItem(
            itemInteractor.procurementItem,
            aggregate.remainingQuantityForItem(itemInteractor.procurementItem),
            ShortOutcome.REPLACEMENT_NOT_ATTEMPTED,
            ShortReasonCode.OUT_OF_STOCK,
            itemInteractor.containerId,
            {
                view {
                    dismissProgressDialog()
                }
                // The last item and its action are set inside the block given to back, not before
                // navigation starts.
                navigator.back {
                    lastItemWithAction = itemInteractor.procurementItem to TaskItemAction.SHORTED
                }
            },
            { error ->
                view {
                    dismissProgressDialog()
                    // A retry calls addShortedItem again, which shows the dialog and resends the
                    // same request.
                    handleAddShortedItemError(error) { retry ->
                        if (retry) {
                            addShortedItem()
                        }
                    }
                }
            }
        )
    }
}
