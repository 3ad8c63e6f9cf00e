/*
 * Defines the calls the presenter makes on the search screen and the callback for a clicked
 * result. The companion holds a request code and the intent extra key for returning the chosen
 * product.
 */
package com.amazon.primenow.seller.android.pickitems.addreplacement.productlookup

import com.amazon.primenow.seller.android.core.productsearch.model.Product

interface ProductLookupContract {

    interface View {

        fun showRecyclerView()

        fun showProgressBar()

        fun showNoResultsText()

        fun updateSearchSuggestions(queryResult: List<Product>)

        fun displaySearchFailedDialog()

        fun acceptSearchResult(product: Product)
    }

    interface SearchResultClickedListener {

        fun onSearchResultClicked(product: Product)
    }
    companion object {
        const val searchByTitleRequest = 1
        /**
         * Key under which acceptSearchResult puts the product in the result intent; the receiving
         * screen must read the same key.
         */
        const val productKey = "suggestedProduct"
    }
}
