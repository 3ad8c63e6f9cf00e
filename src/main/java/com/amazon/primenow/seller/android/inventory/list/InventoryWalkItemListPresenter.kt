/*
 * Shows a list of product audit items in a view that is both an item list and an inventory
 * navigator. Assigning `products` tells the view to refresh, and the list callbacks then read the
 * count and row data from that same list. Item and image clicks find the product by its asin and
 * ask the view to navigate. Subclasses provide the input method sent when item details open, and
 * may override `updateInventoryList` to load data.
 */
package com.amazon.primenow.seller.android.inventory.list

import com.amazon.primenow.seller.android.core.common.list.ImageItemClickListener
import com.amazon.primenow.seller.android.core.common.list.ImageItemDetailView
import com.amazon.primenow.seller.android.core.common.list.ItemsViewList
import com.amazon.primenow.seller.android.core.common.list.ListItemViewType
import com.amazon.primenow.seller.android.core.common.list.ListPresenter
import com.amazon.primenow.seller.android.core.inventory.model.ProductAuditItem
import com.amazon.primenow.seller.android.core.logging.imageLogLabel
import com.amazon.primenow.seller.android.core.logging.events.UpdateProductAvailabilityEvent
import com.amazon.primenow.seller.android.core.logging.toLoggable
import com.amazon.primenow.seller.android.core.view.Presenter
import com.amazon.primenow.seller.android.inventory.InventoryNavigation

/**
 * Presenter calls are delegated to the given view presenter, so the `view { }` blocks below run
 * through it.
 */
abstract class InventoryWalkItemListPresenter<V>(view: Presenter<V>) : Presenter<V> by view, ListPresenter,
    ImageItemClickListener<String> where V : ItemsViewList<ListPresenter>, V : InventoryNavigation {

    var products: List<ProductAuditItem>? = null
        set(value) {
            field = value
            // Only reassigning the list refreshes the view; changing the items of the current list
            // in place does not.
            view { updateItems(this@InventoryWalkItemListPresenter) }
        }

    open fun updateInventoryList(searchText: String? = null) {
    }

    override fun getType(pos: Int): ListItemViewType {
        return ListItemViewType.IMAGE_ITEM_DETAIL
    }

    override fun getActionableItemCount(): Int? {
        return products?.size
    }

    /**
     * With no list set, the actionable count is null, so the view gets zero rows.
     */
    override fun getTotalCount(): Int {
        return getActionableItemCount() ?: 0
    }

    override fun bindData(view: ImageItemDetailView, index: Int) {
        products?.also {
            with(it[index]) {
                view.bindData(
                    asin,
                    title,
                    merchantSku,
                    null,
                    price?.toString(),
                    Math.max(quantity, 0).toString(),
                    quantity > 0,
                    imageUrl?.toString(),
                    imageLogLabel,
                    toLoggable().toString(),
                    this@InventoryWalkItemListPresenter
                )
            }
        }
    }

    override fun onItemClicked(item: String) {
        findProduct(item)?.also {
            view {
                navigateToItemDetails(it, null, inputMethod)
            }
        }
    }

    override fun onImageClicked(item: String) {
        findProduct(item)?.also {
            view {
                navigateToImage(it)
            }
        }
    }

    protected fun findProduct(asin: String): ProductAuditItem? {
        // Returns null when no list is set or no asin matches; with duplicate asins, the first
        // match wins, so clicks on unknown items do nothing.
        return products?.firstOrNull { item -> item.asin == asin }
    }

    abstract val inputMethod: UpdateProductAvailabilityEvent.InputMethod
}
