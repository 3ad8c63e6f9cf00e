/*
 * Declares the view contracts for the inventory walk screens, each pairing a view with its
 * presenter type through Presentable. Every screen interface also extends ProgressDialogContract
 * and InventoryNavigation, so progress display and navigation share one shape across the flow.
 * Screens that show rows also extend ItemsViewList, typed either to the generic ListPresenter or
 * to their own presenter when that presenter feeds the rows. The rest of each interface is the
 * screen's own error or help callbacks.
 */
package com.amazon.primenow.seller.android.inventory

import com.amazon.primenow.seller.android.core.common.list.ItemsViewList
import com.amazon.primenow.seller.android.core.common.list.ListPresenter
import com.amazon.primenow.seller.android.core.common.list.TextItemView
import com.amazon.primenow.seller.android.core.inventory.model.AuditListIdentity
import com.amazon.primenow.seller.android.core.inventory.model.ProductAuditItem
import com.amazon.primenow.seller.android.core.logging.events.UpdateProductAvailabilityEvent
import com.amazon.primenow.seller.android.core.procurementlist.model.ProductImageItem
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.view.Presentable
import com.amazon.primenow.seller.android.core.view.ProgressDialogContract
import com.amazon.primenow.seller.android.inventory.audit.AuditListIndexPresenter
import com.amazon.primenow.seller.android.inventory.audit.AuditListPresenter
import com.amazon.primenow.seller.android.inventory.completed.InventoryWalkCompletedPresenter
import com.amazon.primenow.seller.android.inventory.item.InventoryWalkItemPresenter
import com.amazon.primenow.seller.android.inventory.scan.InventoryWalkScanPresenter
import com.amazon.primenow.seller.android.inventory.search.InventoryWalkLookupPresenter

interface InventoryWalkContract {
    /**
     * Fixed string keys, kept in one place so every screen that stores or reads these values by
     * key uses the same spelling.
     */
    companion object {
        const val identityKey = "AuditListIdentity"
        const val inputMethodKey = "InputMethod"
        const val productAuditItemKey = "ProductAuditItem"
    }

    /**
     * Any implementer of the contract must supply an InventoryWalkComponent.
     */
    val inventoryWalkComponent: InventoryWalkComponent

    interface LookupInventoryWalkView : ProgressDialogContract,
        Presentable<LookupInventoryWalkView,InventoryWalkLookupPresenter>,
        InventoryNavigation,
        ItemsViewList<ListPresenter> {
        fun handleSearchFailure()
    }

    interface ScanItemView : Presentable<ScanItemView, InventoryWalkScanPresenter>,
        ProgressDialogContract,
        InventoryNavigation,
        ItemsViewList<ListPresenter> {
        /**
         * Kept apart from handleSearchError so the view can tell a search that found nothing from
         * one that failed.
         */
        fun handleEmptyResults()
        fun handleSearchError()
    }

    interface AuditInventoryWalkView : ProgressDialogContract,
        Presentable<AuditInventoryWalkView,AuditListIndexPresenter>,
        InventoryNavigation,
        ItemsViewList<AuditListIndexPresenter> {
        fun displayErrorGettingAuditList()
        fun displayOffListHelp(view: TextItemView)
    }

    interface AuditItemListView : Presentable<AuditItemListView, AuditListPresenter>,
        ItemsViewList<AuditListPresenter>,
        ProgressDialogContract,
        InventoryNavigation {
        val instruction: String
        /**
         * Each item-level error carries the asin, so the view can tell which row failed.
         */
        fun handleVerifyQuantityError(asin: String)
        fun handleAuditListError()
        fun handleItemOutOfStockError(asin: String)
    }

    interface ItemDetailsView : ProgressDialogContract,
        Presentable<ItemDetailsView, InventoryWalkItemPresenter>,
        InventoryNavigation {
        /**
         * Resolves text by integer id through the view, so code holding only this interface can
         * still obtain strings.
         */
        fun string(id: Int): String
        fun toggleBottomButton(enabled: Boolean)
        fun handleProductUpdateError(errorResponse: ErrorResponse)
    }

    interface CompletedInventoryWalkView : ProgressDialogContract,
        Presentable<CompletedInventoryWalkView, InventoryWalkCompletedPresenter>,
        InventoryNavigation,
        ItemsViewList<ListPresenter> {
        /**
         * Both error handlers take a nullable ErrorResponse, so implementations must handle a
         * failure that arrives without details.
         */
        fun handleLoadCompletedItemsError(errorResponse: ErrorResponse?)
        fun handleProductUpdateError(errorResponse: ErrorResponse?)
    }
}
