/*
 * Drives the inventory walk lookup screen, where items are found by typed search or by the scan
 * button and listed by the shared item-list base class. Each search bar change is written to the
 * presenter's searchText, which starts or skips a search; the presenter then calls back through
 * LookupInventoryWalkView to refresh the list, report a failure or navigate. If searchText is
 * already set when the view is created, the query and list are restored. onDestroy clears that
 * text.
 */
package com.amazon.primenow.seller.android.inventory.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.utils.SearchTextChange
import com.amazon.primenow.seller.android.common.utils.configure
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.common.utils.subscribe
import com.amazon.primenow.seller.android.core.inventory.model.AuditListIdentity
import com.amazon.primenow.seller.android.core.inventory.model.ProductAuditItem
import com.amazon.primenow.seller.android.core.logging.events.UpdateProductAvailabilityEvent
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher
import com.amazon.primenow.seller.android.inventory.InventoryWalkContract
import com.amazon.primenow.seller.android.inventory.InventoryWalkContract.LookupInventoryWalkView
import com.amazon.primenow.seller.android.inventory.list.InventoryWalkItemListFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import javax.inject.Inject

class InventoryWalkLookupFragment :
    InventoryWalkItemListFragment<LookupInventoryWalkView, InventoryWalkLookupPresenter>(),
    LookupInventoryWalkView {

    /**
     * Both lateinit fields are filled only by the inject call in onCreate, so any use before then,
     * or when the activity offers no component, throws.
     */
    @Inject override lateinit var imageFetcher: ImageFetcher
    @Inject override lateinit var presenter: InventoryWalkLookupPresenter

    private val searchBar: SearchView by lazyView(R.id.inventory_walk_search)
    private val scanButton: FloatingActionButton by lazyView(R.id.fab_scan_button)

    /**
     * Guards setUserVisibleHint so the search bar is touched only after configureSearch has run in
     * onViewCreated.
     */
    private var searchConfigured: Boolean = false

    override val pageId: String = "InventoryWalkLookup"
    override val titleResId: Int? = R.string.inventory_walk_lookup

    override val inventoryListMessageText: String
        get() = getString(R.string.inventory_walk_lookup_empty_message)

    override val inventoryListInstructionText: String
        get() = getString(R.string.inventory_walk_lookup_empty_instruction)

    /**
     * Injection runs after super.onCreate and before any view callback, which is where presenter
     * is first read.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? InventoryWalkContract)?.inventoryWalkComponent?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The double-bang cannot fail here because titleResId is always set to a string resource.
        activity?.setTitle(titleResId!!)
        return inflater.inflate(R.layout.fragment_lookup_inventory_walk, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The query is restored before configureSearch subscribes, so the restore is not sent back
        // to the presenter as a new change.
        if (!presenter.searchText.isNullOrEmpty()) {
            // the user previously searched for a string
            // so set the search bar and update the item list
            searchBar.setQuery(presenter.searchText, false)
            updateItems(presenter)
        } else {
            // otherwise, the user is starting fresh
            // so show the lookup image
            toggleEmptyListTextViews(true, false)
        }

        configureSearch()

        // The presenter just forwards this to the view as navigateToScanInventoryItem.
        scanButton.setOnClickListener {
            presenter.onScanButtonPressed()
        }
    }

    override fun showingListItems(count: Int?) {
        when {
            // on initial load or if list is cleared in presenter
            count == null -> toggleEmptyListTextViews(true, false)
            // show empty view if search was fruitless
            count == 0 -> toggleEmptyListTextViews(false, true)
            // we're showing search results, so hide empty views
            else -> toggleEmptyListTextViews(false, false)
        }
    }

    override fun onDestroy() {
        searchConfigured = false
        // Assigning "" fires the presenter's observer, which cancels any pending search and sets
        // products to null, so a later view starts fresh.
        presenter.searchText = ""
        super.onDestroy()
    }

    /**
     * Called by the pager-style host whenever visibility changes, which can happen before the view
     * exists.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // we're out of view, so clear search bar focus to hide the keyboard
        if (!isVisibleToUser && searchConfigured)
            searchBar.clearFocus()
    }

    private fun configureSearch() {
        searchBar.queryHint = getString(R.string.inventory_walk_search)
        searchBar.configure()
        // Clears focus right after setup so the bar does not start focused with the keyboard open.
        searchBar.clearFocus()

        // Every text change, typed or submitted, is written to presenter.searchText; its observer
        // then decides whether to search again or just redraw the current products.
        searchBar.subscribe { searchTextChange: SearchTextChange ->
            presenter.searchText = searchTextChange.text
            if (searchTextChange.text.isBlank() && searchTextChange.submit) {
                // when the search input is empty and when the submit button is pressed,
                // toggle the show empty list text views so the lookup image is shown
                toggleEmptyListTextViews(true, false)
            }
        }
        // Set last, so the flag is true only once the hint, configuration and subscription are all
        // in place.
        searchConfigured = true
    }

    /**
     * The list identity is always replaced with null, so items opened from a lookup are never tied
     * to an audit list.
     */
    override fun navigateToItemDetails(productAuditItem: ProductAuditItem, listIdentity: AuditListIdentity?, inputMethod: UpdateProductAvailabilityEvent.InputMethod) {
        super<InventoryWalkItemListFragment>.navigateToItemDetails(productAuditItem, null, inputMethod)
    }

    /**
     * Called by the presenter only for errors other than a canceled request.
     */
    override fun handleSearchFailure() {
        Toast.makeText(context, R.string.scan_lookup_failed, Toast.LENGTH_SHORT).show()    }
}
