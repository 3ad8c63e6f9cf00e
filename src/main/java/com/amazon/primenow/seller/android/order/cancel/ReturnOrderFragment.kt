/*
 * Shows the screen for canceled orders that must be returned, filled from the aggregate held by
 * the injected ReturnOrderPresenter. The host activity's procurement list component injects the
 * fields in onCreate. That runs before onCreateView sets the activity title and inflates the
 * layout, and before onViewCreated reads presenter.aggregate, so the presenter must be set by
 * then. onViewCreated hides the toolbar and the first instruction, writes a count-based
 * instruction, adds one banner per canceled order and sends the done tap to presenter.next().
 */
package com.amazon.primenow.seller.android.order.cancel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import android.widget.TextView

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.LoggableFragment
import com.amazon.primenow.seller.android.common.extensions.hide
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnClickListener
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.core.logging.LogRecorder
import com.amazon.primenow.seller.android.di.components.ComponentRequired
import com.amazon.primenow.seller.android.order.ProcurementListComponent
import com.amazon.primenow.seller.android.order.ProcurementListContract
import com.amazon.primenow.seller.android.orderbadges.OrderBadgeProvider

import javax.inject.Inject

class ReturnOrderFragment : LoggableFragment(), ProcurementListContract.ReturnCancelOrderView,
    ComponentRequired<ProcurementListComponent> {

    @Inject
    lateinit var logRecorder: LogRecorder

    @Inject
    lateinit override var presenter: ReturnOrderPresenter

    override val pageId: String = "ReturnCanceledOrder"

    private val toolbar: Toolbar by lazyView(R.id.toolbar)
    private val cancelOrderInstructions0: TextView by lazyView(R.id.canceled_order_instructions_0)
    private val cancelOrderInstructions1: TextView by lazyView(R.id.canceled_order_instructions_1)
    private val doneButton: Button by lazyView(R.id.done_return_button)
    private val orderBannerContainer: LinearLayout by lazyView(R.id.return_cancel_order_view)

    /**
     * If the activity does not implement ProcurementListContract or its component is null,
     * injection is skipped, and the first read of presenter in onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? ProcurementListContract)?.procurementListComponent
            ?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        activity?.setTitle(getString(R.string.canceled_order))
        return inflater.inflate(
            R.layout.dialog_canceled_order_instructions,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        toolbar.hide()
        cancelOrderInstructions0.hide()
        // The plural form follows the number of canceled orders, so in English a count of 1
        // selects the singular text and 3 selects the plural one.
        cancelOrderInstructions1.text = resources.getQuantityString(
            R.plurals.order_canceled_instructions_1,
            presenter.aggregate.canceledOrders.size
        )
        // Tapping done advances the navigator to its next stage by way of the presenter.
        doneButton.setLoggableOnClickListener("DoneReturnButtonOnClick") { presenter.next() }

        configureOrderBannerText()
    }

    // Adds one order banner per canceled order, in list order.
    private fun configureOrderBannerText() {
        // Passing index as the position puts banner n at child slot n, so the banners stay in
        // order ahead of any views the layout already places in the container.
        presenter.aggregate.canceledOrders.forEachIndexed { index, order ->
            orderBannerContainer.addView(
                OrderBadgeProvider.getOrderBanner(
                    presenter.aggregate,
                    order.procurementListId,
                    requireContext()
                ),
                index
            )
        }
    }
}
