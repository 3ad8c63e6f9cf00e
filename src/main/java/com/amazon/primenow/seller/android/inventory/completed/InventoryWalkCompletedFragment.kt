/*
 * Screen listing recently audited inventory walk items, built on the shared item list fragment
 * with a presenter supplying the data. Dependencies are injected from the host activity's
 * component during onCreate, and the first load starts once the view exists. Later reloads come
 * from pull-to-refresh or from accepting the refresh offered after a product update error. The
 * presenter reports back through the view callbacks: showingListItems sets the title with the item
 * count, and the two error handlers show alerts.
 */
package com.amazon.primenow.seller.android.inventory.completed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.extensions.presentAcknowledgeAlert
import com.amazon.primenow.seller.android.common.extensions.presentConfirmationAlert
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnRefreshListener
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher
import com.amazon.primenow.seller.android.inventory.InventoryWalkContract
import com.amazon.primenow.seller.android.inventory.InventoryWalkContract.CompletedInventoryWalkView
import com.amazon.primenow.seller.android.inventory.list.InventoryWalkItemListFragment

import javax.inject.Inject

class InventoryWalkCompletedFragment : InventoryWalkItemListFragment<CompletedInventoryWalkView, InventoryWalkCompletedPresenter>(), CompletedInventoryWalkView {

    @Inject override lateinit var imageFetcher: ImageFetcher
    @Inject override lateinit var presenter: InventoryWalkCompletedPresenter

    override val pageId = "InventoryWalkCompleted"
    override val titleResId = R.string.inventory_walk_completed

    /**
     * Resolved on first access, so it must only be touched after the layout is inflated, as
     * configureSwipeRefresh does.
     */
    private val swipeRefreshLayout: SwipeRefreshLayout by lazyView(R.id.complete_inventory_walk_swipe_refresh)

    /**
     * Injection happens only if the activity implements InventoryWalkContract and its component is
     * non-null. Otherwise the lateinit presenter and imageFetcher stay unset, and the first use
     * throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? InventoryWalkContract)?.inventoryWalkComponent?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Plain title shown until showingListItems replaces it with one that includes the count.
        activity?.setTitle(getString(R.string.inventory_walk_completed))
        return inflater.inflate(R.layout.fragment_completed_inventory_walk, container, false)
    }

    override val inventoryListMessageText get() = getString(R.string.inventory_walk_recently_audited_message)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureSwipeRefresh()
        // The initial load runs after swipe refresh is configured, so the view is ready for the
        // presenter's callbacks.
        presenter.updateInventoryList()
    }

    override fun showingListItems(count: Int?) {
        // A null count is formatted as 0, so the title always shows a number.
        activity?.setTitle(getString(R.string.inventory_audit_completed, count ?: 0))
    }

    override fun handleProductUpdateError(errorResponse: ErrorResponse?) {
        presentConfirmationAlert(
            messageId = R.string.error_product_update_refresh,
            positiveActionId = R.string.refresh_list
        ) {
            // Reload only when the callback reports true; otherwise the current list stays as it
            // is.
            if (it) {
                presenter.updateInventoryList()
            }
        }
    }

    override fun handleLoadCompletedItemsError(errorResponse: ErrorResponse?) {
        // Informational only: unlike the product update error, no reload is offered.
        presentAcknowledgeAlert(
            titleId = R.string.error,
            message = getString(R.string.error_load_completed_items)
        )
    }

    private fun configureSwipeRefresh() {
        swipeRefreshLayout.run {
            setColorSchemeResources(R.color.colorPrimary)
            setLoggableOnRefreshListener("CompletedInventoryWalkRefresh") {
                presenter.updateInventoryList()
                // The spinner is cleared right after the reload is requested, without waiting for
                // the presenter to finish loading.
                isRefreshing = false
            }
        }
    }
}
