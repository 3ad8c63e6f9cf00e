/*
 * Shows pending invoices in a vertical list that the user can refresh by pulling down and can
 * narrow with a menu filter for assigned or unassigned delivery associates. The presenter is
 * injected in onCreate. Resuming the screen, swiping down and retrying after an error all go
 * through presenter.onRefresh. The presenter answers through updateAdapterData, stopRefreshing or
 * handleFetchingPendingInvoicesDataError. The presenter's filterPosition is shared state: both the
 * filter label and the choice dialog read it, and changing it rebuilds the rows from the
 * presenter.
 */
package com.amazon.primenow.seller.android.pendinginvoices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.application.MainApplication
import com.amazon.primenow.seller.android.common.BasePagerFragment
import com.amazon.primenow.seller.android.common.LoggableFragment
import com.amazon.primenow.seller.android.common.customview.SwipeRefreshLayoutWithSwipeableChildren
import com.amazon.primenow.seller.android.common.extensions.presentConfirmationAlert
import com.amazon.primenow.seller.android.common.extensions.presentListWithSingleChoiceAndPositiveButtonAlert
import com.amazon.primenow.seller.android.common.extensions.toggleBackButton
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnRefreshListener
import com.amazon.primenow.seller.android.common.utils.lazyAdapter
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.pendinginvoices.adapter.PendingInvoicesAdapter
import com.amazon.primenow.seller.android.view.recycler.list.HasVerticalRecyclerView

import javax.inject.Inject

class PendingInvoicesFragment : LoggableFragment(), BasePagerFragment, HasVerticalRecyclerView, PendingInvoicesContract.PendingInvoicesView {

    @Inject
    override lateinit var presenter: PendingInvoicesPresenter

    /**
     * Adapter associated to this view
     */
    override val adapter: PendingInvoicesAdapter by lazyAdapter { PendingInvoicesAdapter(presenter.timeZone) }

    override val recyclerView: RecyclerView by lazyView(R.id.pending_invoices_summaries)

    /**
     * Swipe refresh container.
     */
    private val swipeRefreshLayout: SwipeRefreshLayoutWithSwipeableChildren by lazyView(R.id.pending_invoice_swipe_refresh)

    /**
     * Page identifier required by BasePagerFragment; it is the same string used as the refresh
     * listener's tag below.
     */
    override val pageId = "PendingInvoices"

    /**
     * onCreate lifecycle hook.
     * Sets up the dagger components.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must finish before the adapter is first read, because the adapter's lazy
        // initializer reads presenter.timeZone.
        super.onCreate(savedInstanceState)

        (activity?.application as MainApplication).storeComponent?.inject(this)
    }

    /**
     * onCreateView lifecycle hook.
     * Inflates the fragment_pending_invoices layout and returns the root view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activity?.setTitle(R.string.pending_invoices)
        // Without this call the system never invokes onCreateOptionsMenu, so the filter item would
        // not appear.
        setHasOptionsMenu(true)
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_pending_invoices, container, false)
    }

    /**
     * Initializes the fragment once the view has been created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureRecyclerView()
        // The list's size does not follow its content, so content changes need no new layout pass
        // of the RecyclerView itself.
        recyclerView.setHasFixedSize(true)

        activity?.toggleBackButton(true)
        // filterPosition picks the label, with 0 for assigned and 1 for unassigned. This list's
        // order must match the one in the filter dialog. Any other value throws
        // IndexOutOfBoundsException.
        view.findViewById<TextView>(R.id.delivery_associate_assignment_filter_value).text =
            listOf(
                getString(R.string.delivery_associate_assigned_filter_option),
                getString(R.string.delivery_associate_unassigned_filter_option)
            )[presenter.filterPosition]
        initSwipeRefresh()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The string resource id serves as both the item id and its title.
        menu.add(0, R.string.delivery_associate_assignment_filter, 0, R.string.delivery_associate_assignment_filter)
            .setOnMenuItemClickListener {
                // The dialog opens with the current filterPosition preselected.
                presentListWithSingleChoiceAndPositiveButtonAlert(
                    getString(R.string.delivery_associate_assignment_filter_modal_title),
                    listOf(
                        getString(R.string.delivery_associate_assigned_filter_option),
                        getString(R.string.delivery_associate_unassigned_filter_option)
                    ),
                    presenter.filterPosition) { filterValue, i ->
                    view?.findViewById<TextView>(R.id.delivery_associate_assignment_filter_value)!!.text = filterValue
                    // Saving the chosen index and rebuilding the rows uses only the presenter's
                    // data already in memory, with no new fetch.
                    presenter.filterPosition = i
                    updateAdapterData()
                }
            // Returning true marks the click as handled.
            true
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun handleFetchingPendingInvoicesDataError() {
        presentConfirmationAlert(messageId = R.string.error_fetching_pending_invoices_orderIds, positiveActionId = R.string.try_again) {
            // Only a positive answer retries. Dismissing the alert leaves the current list
            // unchanged.
            if (it) {
                presenter.onRefresh()
            }
        }
    }

    /**
     * Updates the adapter with the latest data.
     */
    override fun updateAdapterData() {
        // Runs after a fetch and after a filter change. The presenter builds the full row list,
        // header rows included, and the adapter receives it in one assignment.
        adapter.rowData = presenter.enrichPendingInvoicesDataWithHeader()
    }

    override fun onRefresh() {
        presenter.onRefresh()
    }

    override fun onResume() {
        super.onResume()

        // Refetches every time the screen becomes visible, so returning to it shows current data.
        presenter.onRefresh()
    }

    /**
     * Stops the refresh.
     */
    override fun stopRefreshing() {
        // Hides the spinner that a pull gesture started. The presenter calls this once a fetch
        // ends.
        swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Sets up the swipe refresh.
     */
    private fun initSwipeRefresh() {
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
        // The listener is registered under the "PendingInvoices" tag and forwards to onRefresh, so
        // a swipe takes the same path as a resume.
        swipeRefreshLayout.setLoggableOnRefreshListener("PendingInvoices") {
            onRefresh()
        }
    }
}
