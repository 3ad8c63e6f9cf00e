/*
 * Shows the point of sale list in a RecyclerView and hands user actions to the injected
 * PointOfSalePresenter. The adapter is created lazily with an empty list and the presenter as its
 * listener, and it is then filled through updatePointOfSaleItems. onResume asks the presenter to
 * fetch the procurement list each time the screen returns, and a fetch error offers a retry that
 * calls the same fetch. The next button starts disabled and changes state when the presenter calls
 * toggleNextButton.
 */
package com.amazon.primenow.seller.android.pointofsale

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.LoggableFragment
import com.amazon.primenow.seller.android.common.extensions.presentConfirmationAlert
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnClickListener
import com.amazon.primenow.seller.android.common.extensions.toggleEnable
import com.amazon.primenow.seller.android.common.utils.lazyAdapter
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher
import com.amazon.primenow.seller.android.pointofsale.adapter.PointOfSaleAdapter
import com.amazon.primenow.seller.android.pointofsale.adapter.row.PointOfSaleRow
import com.amazon.primenow.seller.android.view.recycler.list.HasVerticalRecyclerView
import javax.inject.Inject

/**
 *   Point of Sale screen fragment
 */
class PointOfSaleFragment : LoggableFragment(), PointOfSaleContract.View, HasVerticalRecyclerView {

    @Inject
    lateinit var imageFetcher: ImageFetcher

    @Inject
    override lateinit var presenter: PointOfSalePresenter

    /**
     * Built on first access, so presenter and imageFetcher must be injected by then. The presenter
     * doubles as the row listener and supplies the task aggregate.
     */
    override val adapter: PointOfSaleAdapter by lazyAdapter {
        PointOfSaleAdapter(
            pointOfSaleItems = emptyList(),
            listener = presenter,
            imageFetcher = imageFetcher,
            taskAggregate = presenter.aggregate)
    }

    override val recyclerView: RecyclerView by lazyView(R.id.point_of_sale_recycler_view)

    private val nextButton: Button by lazyView(R.id.point_of_sale_next_button)
    private val orderBadgeContainer: LinearLayout by lazyView(R.id.order_badge_container_point_of_sale)

    override val pageId = "Checkout"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_point_of_sale, container, false).apply {
            // The title is set while the view is inflated, and only when a host activity is
            // attached.
            activity?.setTitle(R.string.additional_infomation)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureRecyclerView()
        configureNextButton()
    }

    /**
     * Fetching on every resume, not only on creation, requests the list again whenever the user
     * returns from another screen.
     */
    override fun onResume() {
        super.onResume()

        // refresh any pieces of data that might have changed
        presenter.fetchProcurementList()
    }

    /**
     * disables the next button and sets its click action
     */
    private fun configureNextButton() {
        nextButton.apply {
            // Stays disabled until the presenter calls toggleNextButton(true).
            toggleEnable(false)
            // The string names the click for logging, and the click itself only forwards to the
            // presenter.
            setLoggableOnClickListener("PointOfSaleNextButton") { presenter.onNextButtonClicked() }
        }
    }

    override fun getUnloggedItemsHeader(): String = getString(R.string.unlogged_items_header)

    override fun getLoggedItemsHeader(): String = getString(R.string.logged_items_header)

    override fun updatePointOfSaleItems(items: List<PointOfSaleRow>) {
        // Do not refresh items if screen is not visible to user.
        if (!isAdded) return

        // Replaces the adapter's whole row list with the rows the presenter built.
        adapter.updateData(pointOfSaleItems = items)
    }

    override fun displayFetchDataError() {
        // Only a positive answer fetches again; dismissing the alert keeps the current data and
        // schedules no retry.
        presentConfirmationAlert(
            messageId = R.string.checkout_fetch_error,
            positiveActionId = R.string.try_again) { positive ->
            if (positive) presenter.fetchProcurementList()
        }
    }

    override fun toggleNextButton(enable: Boolean) {
        nextButton.toggleEnable(enable)
    }
}
