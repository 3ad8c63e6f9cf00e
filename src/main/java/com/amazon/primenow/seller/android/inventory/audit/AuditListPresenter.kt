package com.amazon.primenow.seller.android.inventory.audit

import com.amazon.primenow.seller.android.core.common.list.ExpandableHeaderView
import com.amazon.primenow.seller.android.core.common.list.ImageItemClickListener
import com.amazon.primenow.seller.android.core.common.list.ImageItemDetailView
import com.amazon.primenow.seller.android.core.common.list.InstructionView
import com.amazon.primenow.seller.android.core.common.list.ListItemViewType
import com.amazon.primenow.seller.android.core.common.list.ListPresenter
import com.amazon.primenow.seller.android.core.interactors.InventoryAuditInteractable
import com.amazon.primenow.seller.android.core.inventory.model.AuditListIdentity
import com.amazon.primenow.seller.android.core.inventory.model.AuditListQuantityUpdateMode
import com.amazon.primenow.seller.android.core.inventory.model.ProductAuditCategory
import com.amazon.primenow.seller.android.core.inventory.model.ProductAuditItem
import com.amazon.primenow.seller.android.core.logging.events.UpdateProductAvailabilityEvent
import com.amazon.primenow.seller.android.core.utils.ExpandableListMap
import com.amazon.primenow.seller.android.core.view.Presenter
import com.amazon.primenow.seller.android.inventory.InventoryWalkContract.AuditItemListView

/**
 * Presenter for the audit list view.
 */
class AuditListPresenter(
    presenter: Presenter<AuditItemListView>,
    private val listIdentity: AuditListIdentity,
    private val interactor: InventoryAuditInteractable,
    val hasInventoryWalkUpdateQuantity: Boolean
) : ListPresenter,
    ImageItemClickListener<String>,
    Presenter<AuditItemListView> by presenter {

    private val inputMethod = UpdateProductAvailabilityEvent.InputMethod.AUDIT
    private val expandableListMap: ExpandableListMap<ProductAuditCategory, ProductAuditItem> = ExpandableListMap(emptyMap())
    val auditListName: String = listIdentity.name

    /**
     * Creates category wise items map
     * */
    private fun getMap(list: List<ProductAuditCategory>?): Map<ProductAuditCategory, List<ProductAuditItem>> {
        // A null list gives an empty map rather than null.
        return list?.let {
            val result = LinkedHashMap<ProductAuditCategory, List<ProductAuditItem>>()
            // Category order is kept through LinkedHashMap. If the same category key appears
            // twice, putAll keeps the later category's items.
            it.forEach { category -> getMap(category)?.let { map -> result.putAll(map) } }
            result
        } ?: emptyMap()
    }

    /**
     * Creates category wise items map
     * */
    private fun getMap(category: ProductAuditCategory): Map<ProductAuditCategory, List<ProductAuditItem>>? {
        // A category with null items gives null, and the list-level getMap skips it.
        return category.items?.let { items ->
            mapOf(category to items)
        }
    }

    override fun getActionableItemCount(): Int? {
        return expandableListMap.size
    }

    /**
     * Returns total items count. This is equal to the sum of actionable items and header count
     *
     * @return size for the RecyclerView
     */
    override fun getTotalCount(): Int {
        // The extra row is the instruction view at position 0, which sits ahead of every category
        // and item.
        return getActionableItemCount()!! + 1
    }

    fun fetchAuditList(forceRefresh: Boolean) {
        view {
            showProgressDialog()
        }
        interactor.list(
            listIdentity,
            forceRefresh,
            { productAuditList ->
                view {
                    val categories = ArrayList<ProductAuditCategory>()
                    // Categories whose items are null or empty are dropped, so no header is shown
                    // with a count of zero.
                    for (category in productAuditList.categories) {
                        if (!category.items.isNullOrEmpty()) {
                            categories.add(category)
                        }
                    }

                    val categoryToProductAuditItemsMap = getMap(categories)
                    // The map is passed as a new LinkedHashMap so that the presenter's copy stays
                    // in server order.
                    expandableListMap.update(LinkedHashMap(categoryToProductAuditItemsMap))
                    updateItems(this@AuditListPresenter)
                    dismissProgressDialog()
                }
            },
            {
                view {
                    handleAuditListError()
                    dismissProgressDialog()
                }
            }
        )
    }

    fun onExpandOrCollapseAll() {
        view {
            if (getAllListsCollapsed()) {
                expandableListMap.expandAll()
            } else {
                expandableListMap.collapseAll()
            }
            updateItems(this@AuditListPresenter)
        }
    }

    fun getAllListsCollapsed(): Boolean = expandableListMap.isAllCollapsed()

    /**
     * Returns a view type for the viewHolder to display.
     *
     * @param pos - adapter position of the view holder
     * @return the view type of the element for the position
     */
    override fun getType(pos: Int): ListItemViewType {
        // Position 0 is always the instruction row. At any other position, anything that is not a
        // ProductAuditItem is drawn as a header, and that includes a null element.
        return if (pos == 0) {
            ListItemViewType.INSTRUCTION
        } else {
            when (getElementByIndex(pos)) {
                is ProductAuditItem -> ListItemViewType.IMAGE_ITEM_DETAIL
                else -> ListItemViewType.EXPANDABLE_HEADER
            }
        }
    }

    /**
     * ViewHolder for the Instruction view gets bind.
     *
     * @param view - The Instruction view holder to be bind.
     */
    override fun bindData(view: InstructionView) {
        this.view {
            view.bindData(text = instruction)
        }
    }

    /**
     * ViewHolder for the ExpandableHeader view gets bind.
     *
     * @param view - The ExpandableHeader view holder is to be bind.
     * @param index - the position of the view
     */
    override fun bindData(view: ExpandableHeaderView, index: Int) {
        when (val item = getElementByIndex(index)) {
            is ProductAuditCategory -> {
                val category = item.name
                // The count falls back to 0 if the category has no entry in the map.
                val numberOfItems = expandableListMap.get(item)?.size ?: 0
                view.bindData(category, numberOfItems, expandableListMap.isExpanded(item), this)
            }
        }
    }

    /**
     * ViewHolder for the ImageItemDetail view gets bind.
     *
     * @param view - The ImageItemDetail view holder to be bind.
     * @param index the element position of the view holder
     */
    override fun bindData(view: ImageItemDetailView, index: Int) {
        (getElementByIndex(index) as? ProductAuditItem)?.let { item ->
            with(view) {
                // The displayed quantity is clamped at 0, so a negative quantity shows as "0".
                // isInStock uses the raw value, so zero and negative quantities both count as out
                // of stock. Quantity is null outside quantity-update mode.
                bindData(
                    id = item.asin,
                    title = item.title,
                    sku = item.merchantSku,
                    category = item.category,
                    price = item.price?.toString(),
                    latestQuantity = if (isQuantityUpdateMode()) Math.max(item.quantity, 0).toString() else null,
                    isInStock = item.quantity > 0,
                    imageURL = item.imageUrl?.toString(),
                    imageLogLabel = "Image ${item.asin}",
                    itemLogLabel = "Product ${item.asin}",
                    listener = this@AuditListPresenter
                )
            }
        }
    }

    /**
     * Called when the image is clicked.
     */
    override fun onImageClicked(item: String) {
        view {
            val productItem = itemByAsin(item) ?: return@view
            navigateToImage(productItem)
        }
    }

    /**
     * Called when the item is clicked.
     */
    override fun onItemClicked(item: String) {
        // First check if the item is expandable header and expand or collapse it
        val header = categoryByName(item)
        // Category names are checked before ASINs. If a string matches both, it is treated as a
        // header toggle and never opens item details.
        if (header != null) {
            view {
                if (!expandableListMap.expandGroup(header)) {
                    // When expandGroup returns false, the group is taken to be already expanded,
                    // so it is collapsed. This makes a click toggle the group.
                    expandableListMap.collapseGroup(header)
                }
                updateItems(presenter = this@AuditListPresenter)
            }
        } else {
            view {
                val product = itemByAsin(item) ?: return@view
                navigateToItemDetails(
                    productAuditItem = product,
                    listIdentity = listIdentity,
                    inputMethod = inputMethod
                )
            }
        }
    }

    private fun categoryByName(name: String): ProductAuditCategory? {
        return expandableListMap.keys
            .firstOrNull { it.name == name }
    }

    /**
     * This returns the first match found while scanning every category in order.
     */
    private fun itemByAsin(asin: String): ProductAuditItem? {
        return expandableListMap.values
            .flatten()
            .firstOrNull { it.asin == asin }
    }

    fun onItemOutOfStock(asin: String) {
        // An unknown ASIN returns before the progress dialog is shown, so no dialog is left open.
        val item = itemByAsin(asin) ?: return
        view {
            showProgressDialog()
        }
        // Out of stock is sent as a quantity update to 0.
        interactor.updateQuantity(
            item,
            0,
            inputMethod,
            listIdentity.id,
            {
                // On success the item leaves the list, which removes its row from the audit.
                view {
                    expandableListMap.remove(item)
                    updateItems(this@AuditListPresenter)
                    dismissProgressDialog()
                }
                completeListIfAudited()
            },
            {
                view {
                    handleItemOutOfStockError(asin = asin)
                    // The list is redrawn on failure as well, so the row shows the unchanged item
                    // again.
                    updateItems(this@AuditListPresenter)
                    dismissProgressDialog()
                }
            })
    }

    fun onVerifyQuantity(asin: String) {
        val item = itemByAsin(asin) ?: return
        view {
            showProgressDialog()
        }
        // Verifying sends the item's current quantity back unchanged. On success the item is
        // removed from the list just as with out of stock.
        interactor.updateQuantity(item, item.quantity, inputMethod, listIdentity.id, onSuccess = {
            view {
                expandableListMap.remove(item)
                updateItems(this@AuditListPresenter)
                dismissProgressDialog()
            }
            completeListIfAudited()
        }, onError = {
            view {
                handleVerifyQuantityError(asin = asin)
                updateItems(this@AuditListPresenter)
                dismissProgressDialog()
            }
        })
    }

    /**
     * Once the last item of the list has been audited, the list is reported complete and the
     * screen goes back to the index of lists.
     */
    private fun completeListIfAudited() {
        if (expandableListMap.keys.isNotEmpty()) return
        interactor.complete(listIdentity.id, onSuccess = { finish() }, onError = { view { handleAuditListError() } })
    }

    fun isHeader(pos: Int): Boolean {
        return getElementByIndex(pos) is ProductAuditCategory
    }

    fun isQuantityUpdateMode(): Boolean {
        return listIdentity.quantityUpdateMode == AuditListQuantityUpdateMode.INVENTORY_WALK_UPDATE_QUANTITY
    }

    /**
     * Returns the element shown at the given view position
     *
     * @param index - position of the view
     * @return the element at the position minus the instruction view, or null for the instruction view
     */
    private fun getElementByIndex(index: Int): Any? {
        // Position 0 and any negative index return null because they fall on the instruction row.
        // Every other position is shifted down by one, so view position 1 reads element 0 of the
        // map.
        return if (index <= 0) {
            null
        } else {
            expandableListMap.getByIndex(index - 1)
        }
    }

    fun finish() {
        view {
            navigateBack()
        }
    }
}
