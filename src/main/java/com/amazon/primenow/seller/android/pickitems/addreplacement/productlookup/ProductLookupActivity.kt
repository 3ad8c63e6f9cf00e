/*
 * Screen where the user searches for a replacement product and sends the chosen one back to the
 * screen that opened it. onCreate reads the task item and list identity from the intent and builds
 * the Dagger component from the application's store component, which injects the presenter and
 * image fetcher. It then sets up the list, the error dialog and the empty-state text, and attaches
 * itself to the presenter last. The search bar, created with the options menu, passes query text
 * into presenter.searchText. The presenter then drives the screen through the contract's show and
 * update calls, and acceptSearchResult returns RESULT_OK with the product.
 */
package com.amazon.primenow.seller.android.pickitems.addreplacement.productlookup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.application.MainApplication
import com.amazon.primenow.seller.android.common.ItemActivity
import com.amazon.primenow.seller.android.common.extensions.createAcknowledgeAlert
import com.amazon.primenow.seller.android.common.extensions.hide
import com.amazon.primenow.seller.android.common.extensions.show
import com.amazon.primenow.seller.android.common.utils.lazyAdapter
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.common.utils.configure
import com.amazon.primenow.seller.android.common.utils.subscribe
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.productsearch.model.Product
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher
import com.amazon.primenow.seller.android.pickitems.addreplacement.productlookup.adapter.SearchResultsAdapter
import com.amazon.primenow.seller.android.view.recycler.list.HasVerticalRecyclerView
import javax.inject.Inject

class ProductLookupActivity :
    ItemActivity(),
    ProductLookupContract.View,
    HasVerticalRecyclerView {

    @Inject
    lateinit var presenter: ProductLookupPresenter
    @Inject
    lateinit var imageFetcher: ImageFetcher

    private lateinit var searchBar: SearchView
    private lateinit var searchFailedDialog: AlertDialog

    /**
     * In showProgressBar and showNoResultsText exactly one of the progress bar, the no-results
     * text and the list is visible; showRecyclerView hides only the status view.
     */
    val statusView by lazyView<RelativeLayout>(R.id.status_view)
    val progressBar by lazyView<ProgressBar>(R.id.progress_bar)
    val noResultsText by lazyView<TextView>(R.id.no_results_text)
    override val recyclerView by lazyView<RecyclerView>(R.id.results_list)
    /**
     * Built with the injected presenter and image fetcher, so it must not be read before inject
     * runs in onCreate. It starts with an empty list until updateSearchSuggestions supplies
     * results.
     */
    override val adapter: SearchResultsAdapter by lazyAdapter {
        SearchResultsAdapter(this, emptyList<Product>(), presenter, imageFetcher)
    }
    override val pageId: String = "SearchReplacement"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.search_hint)
        setContentView(R.layout.activity_recycler)

        // With no store component the screen closes before injection, so presenter stays
        // uninitialized; onDestroy relies on that check.
        val storeComponent = (application as MainApplication).storeComponent
            ?: run {
                finish()
                return
            }
        // Read lazily but forced when the module below is built, so a missing or wrongly typed
        // extra throws IllegalArgumentException there.
        val requestedItem by lazy {
            intent.getSerializableExtra("ProcurementItem") as? TaskItem
                ?: throw IllegalArgumentException("ProcurementItem is missing in arguments for ${this::class.java.simpleName}")
        }
        val aggregateProcurementListId by lazy {
            intent.getSerializableExtra("AggregateProcurementListIdentity") as? ProcurementListIdentity
                ?: throw IllegalArgumentException("AggregateProcurementListIdentity is missing in arguments for ${this::class.java.simpleName}")
        }
        // The component needs both the store component and a module holding the two intent values;
        // inject fills presenter and imageFetcher.
        DaggerProductLookupComponent.builder()
            .storeComponent(storeComponent)
            .productLookupModule(ProductLookupModule(requestedItem, aggregateProcurementListId))
            .build()
            .inject(this)

        configureRecyclerView()
        initSearchFailedDialog()
        // An absent extra means false. It is set before initNoResultsText, which picks its message
        // from it.
        presenter.itemFieldsReadOnly = intent.getBooleanExtra("ItemFieldsReadOnly", false)
        initNoResultsText(presenter.itemFieldsReadOnly)
        // Attached last because the view callbacks use searchFailedDialog, which is lateinit and
        // only assigned by initSearchFailedDialog above.
        presenter.onViewAttached(this)
    }

    /**
     * Built once and reused for every failure; its acknowledge action does nothing beyond closing.
     */
    private fun initSearchFailedDialog() {
        val errorMessage = getString(R.string.search_failed_error)
        searchFailedDialog = createAcknowledgeAlert(
            R.string.error,
            errorMessage
        ) { }
    }

    /**
     * The search bar is wired only when the menu is created, so no query reaches the presenter
     * before this runs.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.search_menu, menu)
        initSearchBar(menu)
        return true
    }

    private fun initSearchBar(menu: Menu) {
        val menuItem = menu.findItem(R.id.menu_search_bar)
        val searchView = menuItem.actionView as SearchView
        searchView.queryHint = getString(R.string.search_hint)
        searchView.configure()
        searchBar = searchView
        // Each value the subscription delivers overwrites presenter.searchText with its text.
        searchView.subscribe { presenter.searchText = it.text }
    }

    /**
     * true selects the message saying manual replacement is disabled, false the plain no-results
     * message.
     */
    private fun initNoResultsText(readOnly: Boolean) {
        val noResultStringId =
            if (readOnly) R.string.no_results_manual_replacement_disabled
            else R.string.no_results
        noResultsText.text = getString(noResultStringId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Skips cleanup when onCreate finished early without injecting. Otherwise it detaches the
        // view before the presenter cleans up.
        if (!::presenter.isInitialized) return
        presenter.onViewDetached()
        presenter.cleanUp()
    }

    override fun showRecyclerView() {
        statusView.hide()
        recyclerView.show()
    }

    override fun showProgressBar() {
        statusView.show()
        progressBar.show()
        noResultsText.hide()
        recyclerView.hide()
    }

    override fun showNoResultsText() {
        statusView.show()
        noResultsText.show()
        progressBar.hide()
        recyclerView.hide()
    }

    override fun updateSearchSuggestions(
        queryResult: List<Product>,
    ) {
        adapter.updateData(queryResult)
    }

    override fun displaySearchFailedDialog() {
        // Prevents a second copy of the dialog and avoids showing it on an activity that is
        // finishing or destroyed.
        if (!searchFailedDialog.isShowing && !isFinishing && !isDestroyed) {
            searchFailedDialog.show()
        }
    }

    override fun acceptSearchResult(product: Product) {
        // The caller reads the product from the result intent under productKey; onBackPressed then
        // closes this screen so the result is delivered.
        setResult(Activity.RESULT_OK, Intent().putExtra(ProductLookupContract.productKey, product))
        onBackPressed()
    }

}
