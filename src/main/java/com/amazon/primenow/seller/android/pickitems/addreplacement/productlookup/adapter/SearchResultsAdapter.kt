package com.amazon.primenow.seller.android.pickitems.addreplacement.productlookup.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.amazon.primenow.seller.android.common.customview.ItemInfoView
import com.amazon.primenow.seller.android.core.productsearch.model.Product
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher
import com.amazon.primenow.seller.android.pickitems.addreplacement.productlookup.ProductLookupContract

/**
 * Recycler view adapter which sets the search results on add replacement screen
 */
class SearchResultsAdapter(
    private val context: Context,
    private var searchResults: List<Product>,
    private var listener: ProductLookupContract.SearchResultClickedListener,
    private val imageFetcher: ImageFetcher
) :
    RecyclerView.Adapter<SearchResultsViewHolder>() {
    /**
     * Method to bind the view holder with product data
     *
     * @param viewHolder
     * @param pos
     */
    override fun onBindViewHolder(viewHolder: SearchResultsViewHolder, pos: Int) {
        // RecyclerView only asks for positions from 0 to getItemCount() - 1, so this index always
        // fits the list currently held.
        viewHolder.bindData(searchResults[pos])
    }

    /**
     * Method to create view holder
     *
     * @param viewGroup
     * @param pos
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, pos: Int): SearchResultsViewHolder =
        SearchResultsViewHolder(ItemInfoView(context, imageFetcher), listener)

    /**
     * Method to get the count of products
     */
    override fun getItemCount(): Int = searchResults.size

    /**
     * Method to update the products in recycler view
     *
     * @param searchResults
     */
    fun updateData(searchResults: List<Product>) {
        this.searchResults = searchResults
        // The old and new lists are not compared, so every visible row is rebound at once and no
        // per-item change animations run.
        notifyDataSetChanged()
    }
}
