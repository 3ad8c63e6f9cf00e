package com.amazon.primenow.seller.android.pickitems.addreplacement.productlookup.adapter

import androidx.recyclerview.widget.RecyclerView

import com.amazon.primenow.seller.android.common.customview.ItemInfoView
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnClickListener
import com.amazon.primenow.seller.android.core.logging.searchedLogLabel
import com.amazon.primenow.seller.android.core.productsearch.model.Product
import com.amazon.primenow.seller.android.pickitems.addreplacement.productlookup.ProductLookupContract

/**
 * View holder class which binds the product information for give position
 */
class SearchResultsViewHolder(
    private val view: ItemInfoView,
    private val listener: ProductLookupContract.SearchResultClickedListener
) :
    RecyclerView.ViewHolder(view) {

    /**
     * Method to set the product data
     *
     * @param product Product to be set on recyclerview
     */
    fun bindData(product: Product) {
        view.setProductData(product)
        // A clickable image would take taps itself; turning it off lets taps on the picture reach
        // the row's listener below.
        view.imageView.isClickable = false
        // The listener is replaced on every bind, so a recycled row reports the product it now
        // shows, not one bound earlier.
        itemView.setLoggableOnClickListener(product.searchedLogLabel) {
            listener.onSearchResultClicked(product)
        }
    }
}
