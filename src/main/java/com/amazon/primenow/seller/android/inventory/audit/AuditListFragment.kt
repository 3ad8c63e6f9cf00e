/*
 * Shows the items of one audit list in a RecyclerView, grouped under expandable headers, with the
 * header of the current section pinned in a sticky container above the list. Swiping an item row
 * marks it out of stock or verifies its quantity. The presenter and image fetcher are injected in
 * onCreate using the list identity that newInstance stores in the arguments. On resume the
 * fragment fetches the list and restores the scroll position saved in onPause. The presenter
 * reports back through showingListItems and the handle...Error callbacks, which switch between the
 * list and the empty state or offer a retry.
 */
package com.amazon.primenow.seller.android.inventory.audit

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.extensions.bundleFromMap
import com.amazon.primenow.seller.android.common.extensions.hide
import com.amazon.primenow.seller.android.common.extensions.presentConfirmationAlert
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnClickListener
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnRefreshListener
import com.amazon.primenow.seller.android.common.extensions.show
import com.amazon.primenow.seller.android.common.list.ItemsViewableList
import com.amazon.primenow.seller.android.common.recyclerview.StickyHeaderListener
import com.amazon.primenow.seller.android.common.recyclerview.SwipeController
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.core.inventory.model.AuditListIdentity
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher
import com.amazon.primenow.seller.android.inventory.InventoryWalkContract
import com.amazon.primenow.seller.android.view.recycler.ImageViewHolderFactory
import com.amazon.primenow.seller.android.view.recycler.RecyclerViewDelegateAdapter
import com.amazon.primenow.seller.android.view.recycler.ViewHolderFactory
import com.amazon.primenow.seller.android.view.recycler.list.ExpandableHeaderViewHolder
import com.amazon.primenow.seller.android.view.recycler.list.ImageItemDetailViewHolder
import javax.inject.Inject

/**
 * This view provides list of items required for audit.
 * NOTE: The view does not provide scan functionality
 */
class AuditListFragment : AuditMenuFragment(), InventoryWalkContract.AuditItemListView, ItemsViewableList<AuditListPresenter>, StickyHeaderListener.Listener {

    @Inject
    lateinit var imageFetcher: ImageFetcher

    @Inject
    override lateinit var presenter: AuditListPresenter

    /**
     * Layout manager state captured in onPause and reapplied in onResume, so coming back to the
     * fragment keeps the scroll position.
     */
    private var recyclerViewState: Parcelable? = null

    override val pageId: String = "AuditListView"

    /**
     * Built lazily because imageFetcher is injected only in onCreate and requireContext needs an
     * attached fragment, so the first read must come after injection.
     */
    override val adapter: RecyclerViewDelegateAdapter by lazy {
        val factory: ViewHolderFactory = ImageViewHolderFactory(imageFetcher, requireContext())

        RecyclerViewDelegateAdapter(factory)
    }

    override val recyclerView: RecyclerView by lazyView(R.id.recycler_view)
    private val expandButton: Button by lazyView(R.id.expand_button)
    private val swipeRefreshLayout: SwipeRefreshLayout by lazyView(R.id.audit_item_list_swipe_refresh)
    private val auditItemListLayout: RelativeLayout by lazyView(R.id.audit_item_list_layout)
    private val emptyStateView: RelativeLayout by lazyView(R.id.no_items_in_category_layout)
    private val noAuditItemsDescriptionText: TextView by lazyView(R.id.no_items_in_category_text_view)
    private val refreshButton: Button by lazyView(R.id.refresh_audit_items_button)

    override val instruction: String by lazy {
        getString(R.string.inventory_audit_item_instructions)
    }

    /**
     * Injection happens after super.onCreate, through the audit list component built with the
     * identity read from the arguments. If the activity is not an InventoryWalkContract, the
     * injected lateinit properties stay unset.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (activity as? InventoryWalkContract)?.inventoryWalkComponent?.inventoryAuditListComponent()
                ?.listIdentity(arguments?.getSerializable("AuditListIdentity") as AuditListIdentity)?.build()?.inject(this)
    }

    override fun onResume() {
        super.onResume()

        activity?.setTitle(presenter.auditListName)
        // Fetches on every resume with false, while the retry and refresh paths pass true.
        presenter.fetchAuditList(false)

        val recyclerViewState = recyclerViewState
        // The adapter is attached only the first time; later resumes reuse it, so scroll state is
        // not lost by rebinding.
        if (recyclerView.adapter == null) {
            configureRecyclerView(adapter)
        }

        // On the first resume the saved state is still null.
        recyclerView.layoutManager?.onRestoreInstanceState(recyclerViewState)
    }

    override fun onPause() {
        super.onPause()
        recyclerViewState = recyclerView.layoutManager?.onSaveInstanceState()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_audit_item_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureEmptyStateView()

        expandButton.show()
        // Toggles all sections at once. The button label is updated afterwards in showingListItems
        // from the presenter's collapsed state.
        expandButton.setLoggableOnClickListener("ExpandOrCollapseAllLists") {
            presenter.onExpandOrCollapseAll()
        }

        recyclerView.addOnScrollListener(StickyHeaderListener(this))

        configureSwipeRefresh()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.inventory_walk_menu, menu)
    }

    /**
     * A null count changes nothing, and zero or less shows the empty state. For example, a count
     * of 5 with every list collapsed shows the items and labels the button "expand all".
     */
    override fun showingListItems(count: Int?) {
        count?.let {
            if (count > 0) {
                showAuditListItems()
                if (presenter.getAllListsCollapsed()) {
                    expandButton.setText(R.string.expand_all_lists)
                } else {
                    expandButton.setText(R.string.collapse_all_lists)
                }
            } else {
                showAuditListEmptyView()
            }
        }
    }

    /**
     * Hands out the lazily built helper so the shared list setup can attach swipe handling.
     */
    override fun itemTouchHelper(): ItemTouchHelper {
        return itemTouchHelper
    }

    /**
     * Confirming retries the fetch with true. Declining ends the flow through presenter.finish.
     */
    override fun handleAuditListError() {
        presentConfirmationAlert(R.string.error_audit_list,
                "",
                R.string.try_again) { okBtnClicked ->
            if (okBtnClicked) {
                presenter.fetchAuditList(true)
            } else {
                presenter.finish()
            }
        }
    }

    /**
     * Retry runs only on confirm, and declining leaves the item unchanged.
     */
    override fun handleItemOutOfStockError(asin: String) {
        presentConfirmationAlert(R.string.error_product_update,
                "",
                R.string.try_again) { okBtnClicked ->
            if (okBtnClicked) {
                presenter.onItemOutOfStock(asin)
            }
        }
    }

    /**
     * Same retry pattern as the out-of-stock error, resending the quantity verification for the
     * same asin.
     */
    override fun handleVerifyQuantityError(asin: String) {
        presentConfirmationAlert(R.string.error_product_update,
                "",
                R.string.try_again) { okBtnClicked ->
            if (okBtnClicked) {
                presenter.onVerifyQuantity(asin)
            }
        }
    }

    /**
     * The pair holds the trash button first and the completed button second. Each drawable is
     * copied and mutated, so coloring it here does not alter other users of the same resource.
     */
    private val swipeHandler by lazy {
        SwipeController(Pair(
                SwipeController.Button(ContextCompat.getDrawable(requireContext(), R.drawable.ic_trash)!!.constantState!!.newDrawable().mutate(), requireContext().getColor(R.color.rock)),
                SwipeController.Button(ContextCompat.getDrawable(requireContext(), R.drawable.ic_completed)!!.constantState!!.newDrawable().mutate(), requireContext().getColor(R.color.oxygen))),
                object : SwipeController.Listener {
                    override fun swipeDirections(viewHolder: RecyclerView.ViewHolder): Int {
                        // Only item rows can swipe, and headers and other holders return 0. Right
                        // is always allowed, and left is added only in quantity update mode.
                        return when (viewHolder) {
                            is ImageItemDetailViewHolder -> {
                                when (presenter.isQuantityUpdateMode()) {
                                    true -> ItemTouchHelper.LEFT.or(ItemTouchHelper.RIGHT)
                                    else -> ItemTouchHelper.RIGHT
                                }
                            }
                            else -> 0
                        }
                    }

                    // Left swipe verifies quantity, using the holder's id as the asin.
                    override fun onSwipeLeft(viewHolder: RecyclerView.ViewHolder) {
                        with(presenter) {
                            (viewHolder as? ImageItemDetailViewHolder)?.id?.let { asin ->
                                onVerifyQuantity(asin)
                            }
                        }
                    }

                    // Right swipe marks the item out of stock.
                    override fun onSwipeRight(viewHolder: RecyclerView.ViewHolder) {
                        with(presenter) {
                            (viewHolder as? ImageItemDetailViewHolder)?.id?.let { asin ->
                                onItemOutOfStock(asin)
                            }
                        }
                    }
                })

    }

    /**
     * Lazy, so the swipe handler and its context-dependent drawables are created on first use.
     */
    private val itemTouchHelper by lazy { ItemTouchHelper(swipeHandler) }
    override val headerContainer: LinearLayout by lazyView(R.id.sticky_header_container)

    /**
     * Wraps the sticky container's view in a new holder on each call and makes the separator
     * visible.
     */
    private fun getHeaderViewHolder(): ExpandableHeaderViewHolder {
        return ExpandableHeaderViewHolder(headerContainer.findViewById(R.id.view_container)).apply {
            headerContainer.findViewById<View>(R.id.separator).show()
        }
    }

    override fun isHeader(pos: Int): Boolean {
        return presenter.isHeader(pos)
    }

    /**
     * Walks backwards to the nearest header at or before pos. With headers at 0 and 4, pos 6
     * checks 6, then 5, then 4, and returns 4. It returns -1 if none is found, including when pos
     * is negative.
     */
    override fun headerPositionForItem(pos: Int): Int {
        var headerPosition = pos
        while (headerPosition > -1) {
            if (presenter.isHeader(headerPosition)) {
                return headerPosition
            } else {
                headerPosition-- // decremented if aren't header
            }
        }
        return -1
    }

    /**
     * Binds the section header for pos into the pinned container rather than a list row.
     */
    override fun bindHeaderData(pos: Int) {
        presenter.bindData(getHeaderViewHolder(), pos)
    }

    private fun configureSwipeRefresh() {
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
        swipeRefreshLayout.setLoggableOnRefreshListener("AuditItemListRefresh") {
            presenter.fetchAuditList(true)

            // The spinner is cleared right after the fetch is requested, not when the fetch
            // completes.
            swipeRefreshLayout.setRefreshing(false)
        }
    }

    private fun configureEmptyStateView() {
        // Hidden until showingListItems reports an empty list.
        emptyStateView.hide()

        noAuditItemsDescriptionText.text = getString(R.string.no_items_in_category)
        refreshButton.setLoggableOnClickListener("AuditListEmptyStateViewRefresh") {
            presenter.fetchAuditList(true)
        }
    }

    private fun showAuditListItems() {
        auditItemListLayout.show()
        emptyStateView.hide()
    }

    private fun showAuditListEmptyView() {
        auditItemListLayout.hide()
        emptyStateView.show()
    }

    companion object {

        /**
         * Stores the identity under the same key onCreate reads back, so fragments should be
         * created through this method.
         */
        fun newInstance(auditListIdentity: AuditListIdentity): AuditListFragment {
            return AuditListFragment().apply {
                arguments = bundleFromMap(
                    mapOf("AuditListIdentity" to auditListIdentity)
                )
            }

        }
    }
}
