/*
 * Base for fragments that show an order's aggregation id in the options menu and a badge banner in
 * the layout, both taken from the subclass's presenter. onCreateOptionsMenu writes the id into the
 * menu item's title and restyles it. onPrepareOptionsMenu makes that item visible. onViewCreated
 * rebuilds the banner, so presenter and orderBannerView must both be ready by then.
 */
package com.amazon.primenow.seller.android.common

import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.LinearLayout
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.utils.ThemeColorProvider
import com.amazon.primenow.seller.android.core.order.OrderHolderPresenter
import com.amazon.primenow.seller.android.orderbadges.OrderBadgeProvider

/**
 * A fragment that displays the order id and the order banner of an order.
 */
abstract class OrderFragment : LoggableFragment() {

    abstract val presenter: OrderHolderPresenter

    abstract val orderBannerView: LinearLayout

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        val orderIdMenuItem = menu.findItem(R.string.order_id)

        // The formatted title is set first so the spans below cover the full text that includes
        // the id.
        orderIdMenuItem.title = getString(R.string.order_id, presenter.orderProcurementListId.aggregationId)
        val orderIdString = SpannableString(orderIdMenuItem.title)
        val secondaryTextColor = ThemeColorProvider.getColor(
            context,
            ThemeColorProvider.ControlType.TEXT_SECONDARY
        )
        // Both spans run from 0 to the string's length with flags 0, so the whole title takes the
        // secondary text color.
        orderIdString.setSpan(
            ForegroundColorSpan(secondaryTextColor),
            0,
            orderIdString.length,
            0
        )
        // A relative size of 0.8f draws the title at 80% of its normal text size.
        orderIdString.setSpan(RelativeSizeSpan(0.8f), 0, orderIdString.length, 0)
        orderIdMenuItem.title = orderIdString
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        menu.findItem(R.string.order_id).isVisible = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureOrderBanner()
    }

    /**
     * Configure the order banner.
     */
    private fun configureOrderBanner() {
        // Clears any earlier banner so that creating the view again does not stack a second
        // banner.
        orderBannerView.removeAllViewsInLayout()

        val aggregate = presenter.aggregate
        val orderProcurementListId = presenter.orderProcurementListId
        val context = requireContext()
        // The banner view comes from OrderBadgeProvider, built from the presenter's aggregate and
        // procurement-list id.
        orderBannerView.addView(OrderBadgeProvider.getOrderBanner(aggregate, orderProcurementListId, context))
    }
}
