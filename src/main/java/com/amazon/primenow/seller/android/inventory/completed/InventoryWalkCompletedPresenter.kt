/*
 * Shows audited inventory items and lets the user return one to the not-audited state.
 * updateInventoryList fetches AUDITED items through the interactor and hands them to the inherited
 * products list. onItemClicked updates one item's status and then reloads the list. Each call
 * shows a progress dialog first and dismisses it in both the success and error callbacks.
 */
package com.amazon.primenow.seller.android.inventory.completed

import com.amazon.primenow.seller.android.core.common.list.ListItemViewType
import com.amazon.primenow.seller.android.core.interactors.InventoryAuditInteractable
import com.amazon.primenow.seller.android.core.inventory.model.AuditStatus
import com.amazon.primenow.seller.android.core.logging.events.UpdateProductAvailabilityEvent
import com.amazon.primenow.seller.android.core.view.Presenter
import com.amazon.primenow.seller.android.inventory.InventoryWalkContract
import com.amazon.primenow.seller.android.inventory.list.InventoryWalkItemListPresenter

class InventoryWalkCompletedPresenter(
        presenter: Presenter<InventoryWalkContract.CompletedInventoryWalkView>,
        private val inventoryAuditInteractor: InventoryAuditInteractable
) : InventoryWalkItemListPresenter<InventoryWalkContract.CompletedInventoryWalkView>(presenter) {

    /**
     * Status updates made from this screen are logged with the AUDIT input method.
     */
    override val inputMethod = UpdateProductAvailabilityEvent.InputMethod.AUDIT

    /**
     * Every row uses the same view type, whatever its position.
     */
    override fun getType(pos: Int): ListItemViewType = ListItemViewType.IMAGE_ITEM_DETAIL_BUTTON

    override fun updateInventoryList(searchText: String?) {
        view {
            showProgressDialog()
        }

        inventoryAuditInteractor.items(AuditStatus.AUDITED,
                onSuccess = { productAuditItems ->
                    view {
                        dismissProgressDialog()
                    }
                    products = productAuditItems
                },
                onError = { error ->
                    view {
                        handleLoadCompletedItemsError(error)
                        dismissProgressDialog()
                    }
                })
    }

    // Clicking a completed item moves it back to the not-audited list
    override fun onItemClicked(item: String) {
        // If findProduct returns null for this id, nothing happens and no progress dialog is
        // shown.
        findProduct(item)?.let { productAuditItem ->
            view {
                showProgressDialog()
            }
            // The status goes back to NOT_AUDITED; the item belongs to no list here, so no list id is sent.
            inventoryAuditInteractor.updateStatus(productAuditItem,
                    status = AuditStatus.NOT_AUDITED,
                    inputMethod = inputMethod,
                    listId = null,
                    onSuccess = {
                        view {
                            // The reload asks only for AUDITED items, so the item just set to
                            // NOT_AUDITED drops out of this list.
                            updateInventoryList()
                            dismissProgressDialog()
                        }
                    },
                    onError = { error ->
                        view {
                            handleProductUpdateError(error)
                            dismissProgressDialog()
                        }
                    })
        }
    }
}
