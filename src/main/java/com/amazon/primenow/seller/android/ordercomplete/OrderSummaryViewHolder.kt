/*
 * Binds one order's row in a list of order summaries. The banner holder gets the task aggregate
 * and the list id, the text views get counts and totals from CompleteOrderInfo, and a nested
 * RecyclerView shows the order's containers through its own adapter. Rows are recycled, so a bind
 * with null info clears the texts, the invoice color and the tap handler that an earlier binding
 * set.
 */
package com.amazon.primenow.seller.android.ordercomplete

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.extensions.visibility
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate
import com.amazon.primenow.seller.android.view.recycler.list.OrderBannerViewHolder

/**
 * One order's summary row: banner, item counts, order and invoice totals and its containers.
 */
class OrderSummaryViewHolder(private val view: View, showLocation: Boolean) : RecyclerView.ViewHolder(view) {

    private val bannerViewHolder = OrderBannerViewHolder(view.findViewById(R.id.order_summary_banner))
    private val itemsSummaryView: View = view.findViewById(R.id.order_summary_items_container)
    private val itemsPickedView: TextView = view.findViewById(R.id.order_summary_items_picked)
    private val uniqueItemsView: TextView = view.findViewById(R.id.order_summary_unique_items)
    private val replacementsView: TextView = view.findViewById(R.id.order_summary_replacements)
    private val shortedView: TextView = view.findViewById(R.id.order_summary_shorted)
    private val orderTotalView: TextView = view.findViewById(R.id.order_summary_order_total)
    private val invoiceTotalContainer: View = view.findViewById(R.id.order_summary_invoice_total_container)
    private val invoiceTotalView: TextView = view.findViewById(R.id.order_summary_invoice_total)
    /**
     * Keeps the layout's original color list so a recycled row can restore it after a binding that
     * applied a custom invoice color.
     */
    private val defaultInvoiceTotalColors = invoiceTotalView.textColors
    /**
     * showLocation is fixed for each holder when it is built; bind never changes it.
     */
    private val containersAdapter = OrderSummaryContainersAdapter(showLocation = showLocation)

    /**
     * The nested list is set up once here; bind only pushes new data into its adapter.
     */
    init {
        view.findViewById<RecyclerView>(R.id.order_summary_containers).apply {
            layoutManager = LinearLayoutManager(view.context)
            adapter = containersAdapter
        }
    }

    fun bind(taskAggregate: TaskAggregate, procurementListId: ProcurementListIdentity, info: CompleteOrderInfo?) {
        bannerViewHolder.bindData(taskAggregate, procurementListId)
        // With null info, the texts and the tap handler are cleared and the default invoice color
        // is restored. This branch does not touch the invoice container's visibility or the
        // containers adapter.
        if (info == null) {
            itemsPickedView.text = null
            uniqueItemsView.text = null
            replacementsView.text = null
            shortedView.text = null
            orderTotalView.text = null
            invoiceTotalView.text = null
            invoiceTotalView.setTextColor(defaultInvoiceTotalColors)
            itemsSummaryView.setOnClickListener(null)
            return
        }
        val context = view.context
        itemsPickedView.text = context.getString(R.string.order_summary_items_picked, info.pickItemsTotal)
        uniqueItemsView.text = context.getString(R.string.order_summary_unique_items, info.uniqueItemCount)
        replacementsView.text = context.getString(R.string.order_summary_replacements, info.replacementsTotal)
        shortedView.text = context.getString(R.string.order_summary_shorted, info.shortedItemsTotal)
        orderTotalView.text = info.orderTotalWithCurrency
        invoiceTotalContainer.visibility(info.invoiceTotalVisibility)
        // While the invoice value is null, the row shows the loading string instead of leaving the
        // field blank.
        invoiceTotalView.text = info.invoiceTotalValue ?: context.getString(R.string.order_summary_invoice_loading)
        // A color resource id, when present, is resolved through the context. Otherwise the saved
        // default colors are restored so that a color from an earlier binding does not carry over.
        info.invoiceTotalColor?.let { invoiceTotalView.setTextColor(context.getColor(it)) }
            ?: invoiceTotalView.setTextColor(defaultInvoiceTotalColors)
        // The tap reports the list id from this bind to the info's callback.
        itemsSummaryView.setOnClickListener { info.itemsSummaryTappedCallback.itemsSummaryTapped(procurementListId) }
        containersAdapter.updateData(info.containers)
    }
}
