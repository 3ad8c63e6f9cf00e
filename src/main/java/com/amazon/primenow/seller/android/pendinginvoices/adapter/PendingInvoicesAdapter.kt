/*
 * Shows pending invoices in a RecyclerView as a mix of date header rows and order-id rows, each
 * row a pair of row type and data model. The row type's ordinal is the view type: getItemViewType
 * returns it and onCreateViewHolder turns it back into the enum constant to pick a layout and
 * holder. onBindViewHolder formats the row's dateAndTime in the adapter's time zone and passes
 * plain strings to whichever holder subtype it gets.
 */
package com.amazon.primenow.seller.android.pendinginvoices.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.utils.UiUtils
import com.amazon.primenow.seller.android.core.pendinginvoices.model.PendingInvoicesAdapterRowDataModel
import com.amazon.primenow.seller.android.pendinginvoices.PendingInvoicesRowType
import kotlin.properties.Delegates

class PendingInvoicesAdapter(private val timeZone: String) :
    RecyclerView.Adapter<PendingInvoicesViewHolder>() {

    /**
     * Each assignment, even of an equal list, calls notifyDataSetChanged, so every visible row is
     * rebound instead of diffed.
     */
    var rowData: List<Pair<PendingInvoicesRowType, PendingInvoicesAdapterRowDataModel>> by Delegates.observable(
        listOf()
    ) { _, _, _ -> notifyDataSetChanged() }

    override fun getItemViewType(position: Int) = rowData[position].first.ordinal

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): PendingInvoicesViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        // The ordinal lookup only works for view types made by getItemViewType; for example, a
        // DATE row's ordinal maps back to DATE and gets the header layout.
        return when (PendingInvoicesRowType.values()[viewType]) {
            PendingInvoicesRowType.ORDER_ID ->
                PendingInvoicesDataViewHolder(
                    inflater.inflate(
                        R.layout.view_pending_invoices_orderid,
                        viewGroup,
                        false
                    )
                )
            PendingInvoicesRowType.DATE ->
                PendingInvoicesHeaderViewHolder(
                    inflater.inflate(
                        R.layout.view_pending_invoices_header,
                        viewGroup,
                        false
                    )
                )
        }
    }

    override fun onBindViewHolder(viewHolder: PendingInvoicesViewHolder, position: Int) {
        // This is worked out for every row but only data rows show it; a null result becomes an
        // empty string, so the text view is cleared instead of keeping a recycled value.
        val time = UiUtils.getLocalizedDayAndTimeString(
            viewHolder.itemView.context,
            timeZone,
            rowData[position].second.dateAndTime,
            false,
            false
        ) ?: ""
        when (viewHolder) {
            is PendingInvoicesDataViewHolder -> viewHolder.bindData(
                rowData[position].second.orderId,
                time
            )
            is PendingInvoicesHeaderViewHolder -> viewHolder.bindData(
                UiUtils.monthDayYearDate(
                    viewHolder.itemView.context,
                    rowData[position].second.dateAndTime,
                    timeZone,
                    1
                ) ?: ""
            )
        }
    }


    override fun getItemCount() = rowData.size
}
