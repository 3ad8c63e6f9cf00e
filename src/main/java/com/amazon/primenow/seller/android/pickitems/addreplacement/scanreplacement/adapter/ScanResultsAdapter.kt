/*
 * Shows scanned products in a RecyclerView, one ItemInfoView row per product, and forwards row
 * taps to the supplied listener. The list can be swapped wholesale through updateData.
 */
package com.amazon.primenow.seller.android.pickitems.addreplacement.scanreplacement.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.common.ScanResultClickListener
import com.amazon.primenow.seller.android.common.customview.ItemInfoView
import com.amazon.primenow.seller.android.core.productsearch.model.Product
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher

class ScanResultsAdapter(
    private val context: Context,
    private var scanResults: List<Product>,
    private var listener: ScanResultClickListener<Product>,
    private val imageFetcher: ImageFetcher
) : RecyclerView.Adapter<ScanResultsViewHolder>() {

    override fun getItemCount(): Int {
        return scanResults.size
    }

    override fun onBindViewHolder(viewHolder: ScanResultsViewHolder, pos: Int) {
        viewHolder.bindData(scanResults[pos])
    }

    /**
     * The second parameter is really the view type. It is unused because every row is the same
     * kind of view.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, pos: Int): ScanResultsViewHolder {
        return ScanResultsViewHolder(
            ItemInfoView(
                context,
                imageFetcher
            ), listener
        )
    }

    /**
     * Replaces the list reference and rebinds every row, so callers pass the complete new result
     * set, not just additions.
     */
    fun updateData(scanResults: List<Product>) {
        this.scanResults = scanResults
        notifyDataSetChanged()
    }
}
