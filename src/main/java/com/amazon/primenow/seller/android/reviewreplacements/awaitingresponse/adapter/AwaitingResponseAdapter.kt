/*
 * Feeds a RecyclerView with one row for each FulfillmentItem awaiting a customer response. Each
 * row is inflated from a layout and given the shared listener and image fetcher. It is then bound
 * with its item and the TaskAggregate fixed at construction. bindData swaps in a new list.
 * getUnconfirmedOrders derives order identities from whichever list is current.
 */
package com.amazon.primenow.seller.android.reviewreplacements.awaitingresponse.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItem
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher
import com.amazon.primenow.seller.android.reviewreplacements.awaitingresponse.AwaitingResponseContract

class AwaitingResponseAdapter(
    private val taskAggregate: TaskAggregate,
    private var responses: List<FulfillmentItem>,
    private val listener: AwaitingResponseContract.AwaitingResponseListener,
    private val imageFetcher: ImageFetcher
) : RecyclerView.Adapter<AwaitingResponseViewHolder>() {

    //region Adapter Methods
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): AwaitingResponseViewHolder =
        LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.view_awaiting_response_item_row, viewGroup, false)
            .run { AwaitingResponseViewHolder(this, listener, imageFetcher) }

    /**
     * pos must be within the current responses list, whose size getItemCount reports, or the
     * lookup throws.
     */
    override fun onBindViewHolder(viewHolder: AwaitingResponseViewHolder, pos: Int) {
        viewHolder.bindData(responses[pos], taskAggregate)
    }

    override fun getItemCount(): Int = responses.size
    //endregion

    //region Public Methods
    fun bindData(responses: List<FulfillmentItem>) {
        // Assigning the list alone would leave the rows on screen stale. The following call tells
        // the RecyclerView to rebind every row, since no diff is computed.
        this.responses = responses
        notifyDataSetChanged()
    }

    /**
     * Items without a procurementListId are skipped and duplicates are dropped in first-seen
     * order. For example, ids A, null, A, B give [A, B]. An empty list gives an empty result.
     */
    fun getUnconfirmedOrders(): List<ProcurementListIdentity> =
        responses.mapNotNull {
            it.procurementListId
        }.distinct()
    //endregion
}
