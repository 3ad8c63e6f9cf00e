/*
 * Fills one awaiting-response row. It adds an order badge when the item has a procurement list id,
 * then the bag id and the response data under a header text obtained from the listener. Tapping
 * the card asks the listener to display the available responses for the bound item.
 */
package com.amazon.primenow.seller.android.reviewreplacements.awaitingresponse.adapter

import android.view.View
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.customview.ItemInfoView
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnClickListener
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItem
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher
import com.amazon.primenow.seller.android.reviewreplacements.awaitingresponse.AwaitingResponseContract

class AwaitingResponseViewHolder(view: View, private val listener: AwaitingResponseContract.AwaitingResponseListener, private val imageFetcher: ImageFetcher) : RecyclerView.ViewHolder(view) {

    /**
     * These views are looked up once when the holder is created and reused on every rebind.
     */
    private val itemInfoView = view.findViewById<ItemInfoView>(R.id.customer_response_item_info)
    private val cardView = view.findViewById<CardView>(R.id.customer_response_card)

    //region Public Methods
    fun bindData(fulfillmentItem: FulfillmentItem, taskAggregate: TaskAggregate) {
        fulfillmentItem.procurementListId?.let {
            itemInfoView.setOrderBadge(taskAggregate, it)
        }

        itemInfoView.setBagId(fulfillmentItem)
        // The fetcher is assigned on every bind, before setResponseData runs at the end of this
        // method.
        itemInfoView.imageFetcher = imageFetcher

        // The header is computed once and used both as the click handler's log label and as the
        // row's header text.
        val itemHeader = listener.getItemHeaderText(fulfillmentItem.customerSelection)
        // Each bind installs a new handler that captures this call's fulfillmentItem.
        cardView.setLoggableOnClickListener(itemHeader) {
            listener.displayAvailableResponses(fulfillmentItem)
        }

        itemInfoView.setResponseData(fulfillmentItem, itemHeader)
    }
    //endregion
}
