/*
 * Drives the detail screen for one product audit item during an inventory walk, exposing the
 * item's display fields and sending either an audited status or a new quantity through the
 * interactor. View access is delegated to the wrapped presenter. Each submit shows a progress
 * dialog and disables the bottom button before calling the interactor. On success the dialog
 * closes and the screen navigates back; on error the dialog closes, the button is re-enabled and
 * the error goes to the view. Whether quantity editing is offered depends on the list identity's
 * mode, or on the constructor flag when there is no list.
 */
package com.amazon.primenow.seller.android.inventory.item

import com.amazon.primenow.seller.android.core.interactors.InventoryAuditInteractable
import com.amazon.primenow.seller.android.core.inventory.model.AuditListIdentity
import com.amazon.primenow.seller.android.core.inventory.model.AuditListQuantityUpdateMode
import com.amazon.primenow.seller.android.core.inventory.model.AuditStatus
import com.amazon.primenow.seller.android.core.inventory.model.ProductAuditItem
import com.amazon.primenow.seller.android.core.logging.events.UpdateProductAvailabilityEvent
import com.amazon.primenow.seller.android.core.logging.imageLogLabel
import com.amazon.primenow.seller.android.core.view.Presenter
import com.amazon.primenow.seller.android.inventory.InventoryWalkContract

class InventoryWalkItemPresenter(
        private val presenter: Presenter<InventoryWalkContract.ItemDetailsView>,
        private val hasInventoryWalkUpdateQuantity: Boolean,
        private val productAuditItem: ProductAuditItem,
        private val listIdentity: AuditListIdentity?,
        private val interactor: InventoryAuditInteractable,
        private val inputMethod: UpdateProductAvailabilityEvent.InputMethod

) : Presenter<InventoryWalkContract.ItemDetailsView> by presenter {

    val productTitle = productAuditItem.title
    val productImageUrl = productAuditItem.imageUrl
    val productImageLogLabel = productAuditItem.imageLogLabel
    /**
     * Negative stored quantities are shown as zero, so -3 displays as 0.
     */
    val productLatestQuantity = productAuditItem.quantity.coerceAtLeast(0)
    val productSku = productAuditItem.merchantSku
    val productCategory = productAuditItem.category

    fun onProductImageClicked() = view {
        navigateToImage(productAuditItem)
    }

    fun verifyQuantity() {
        view {
            showProgressDialog()
            toggleBottomButton(enabled = false)
        }

        // Confirms the item as audited without sending a quantity; listId is null when no list
        // identity was given.
        interactor.updateStatus(
            item = productAuditItem,
            status = AuditStatus.AUDITED,
            inputMethod = inputMethod,
            listId = listIdentity?.id,
            onSuccess = {
                view {
                    dismissProgressDialog()
                    navigateBack()
                }
            },
            onError = {
                view {
                    dismissProgressDialog()
                    // Re-enabling the button lets the user retry after a failure, since it was
                    // disabled before the request.
                    toggleBottomButton(enabled = true)
                    handleProductUpdateError(it)
                }
            }
        )
    }

    fun onBottomButtonClicked(quantity: Int) {
        view {
            showProgressDialog()
            toggleBottomButton(enabled = false)
        }

        // The quantity is sent as passed in, with no clamping.
        interactor.updateQuantity(
            item = productAuditItem,
            quantity = quantity,
            inputMethod = inputMethod,
            listId = listIdentity?.id,
            onSuccess = {
                view {
                    dismissProgressDialog()
                    navigateBack()
                }
            },
            onError = {
                view {
                    dismissProgressDialog()
                    toggleBottomButton(enabled = true)
                    handleProductUpdateError(it)
                }
            }
        )
    }

   val allowsUpdateQuantity: Boolean
       get() = listIdentity?.let { it.quantityUpdateMode == AuditListQuantityUpdateMode.INVENTORY_WALK_UPDATE_QUANTITY } ?: hasInventoryWalkUpdateQuantity

}
