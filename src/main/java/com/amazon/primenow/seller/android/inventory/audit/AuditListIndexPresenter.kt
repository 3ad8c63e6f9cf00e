/*
 * Shows the audit lists as navigation rows followed by one trailing help-text row, and forwards
 * all view calls through the delegated presenter. updateInventoryList shows a progress dialog,
 * asks the interactor for the lists and stores the result, or null on error. Each store makes the
 * view redraw the list. A click finds the clicked list by id and navigates to it.
 */
package com.amazon.primenow.seller.android.inventory.audit

import com.amazon.primenow.seller.android.core.common.list.ItemClickListener
import com.amazon.primenow.seller.android.core.common.list.ListItemViewType
import com.amazon.primenow.seller.android.core.common.list.ListPresenter
import com.amazon.primenow.seller.android.core.common.list.NavigationLinkView
import com.amazon.primenow.seller.android.core.common.list.TextItemView
import com.amazon.primenow.seller.android.core.interactors.InventoryAuditInteractable
import com.amazon.primenow.seller.android.core.inventory.model.AuditListIdentity
import com.amazon.primenow.seller.android.core.logging.logLabel
import com.amazon.primenow.seller.android.core.view.Presenter
import com.amazon.primenow.seller.android.inventory.InventoryWalkContract

class AuditListIndexPresenter(
    private val presenter: Presenter<InventoryWalkContract.AuditInventoryWalkView>,
    private val interactor: InventoryAuditInteractable
) : ListPresenter, ItemClickListener<NavigationLinkView>,
    Presenter<InventoryWalkContract.AuditInventoryWalkView> by presenter {

    /**
     * Null means nothing is loaded or the load failed; then only the help row is shown.
     */
    private var items: List<AuditListIdentity>? = null
        set(value) {
            field = value
            view { updateItems(this@AuditListIndexPresenter) }
        }

    override fun getActionableItemCount() = items?.size
    /**
     * Adds one row for the help text, so 3 lists give 4 rows and null gives 1.
     */
    override fun getTotalCount() = (getActionableItemCount() ?: 0) + 1

    /**
     * The row whose position equals the list size is the last row, the help text; when items is
     * null, every position is a text row.
     */
    override fun getType(pos: Int) =
        if (items == null || pos == items?.size) ListItemViewType.TEXT_ITEM
        else ListItemViewType.NAVIGATION_LINK

    fun updateInventoryList(forceRefresh: Boolean) {
        view { showProgressDialog() }

        // Items are assigned before the dialog is dismissed, so the redraw happens while the
        // progress dialog is still up.
        interactor.lists(forceRefresh,
            onSuccess = { lists ->
                items = lists
                view { dismissProgressDialog() }
            },
            onError = {
                items = null
                view {
                    dismissProgressDialog()
                    displayErrorGettingAuditList()
                }
            }
        )
    }

    override fun bindData(view: TextItemView, index: Int) {
        view { displayOffListHelp(view) }
    }

    override fun bindData(view: NavigationLinkView, index: Int) {
        // Leaves the row unbound when no lists are loaded.
        items?.get(index)?.let { auditListIdentity ->
            view.bindData(auditListIdentity.id, auditListIdentity.name, auditListIdentity.logLabel, this)
        }
    }

    override fun onItemClicked(item: NavigationLinkView) {
        view {
            // Matches by id, so a clicked row whose list is no longer present navigates nowhere.
            items?.find { it.id == item.id }?.let(this::navigateToAuditList)
        }
    }

    fun onScanButtonPressed() = view { navigateToScanInventoryItem() }
}
