/*
 * Shows a product in a RecyclerView row's ItemInfoView and sends taps on that view to a callback.
 */
package com.amazon.primenow.seller.android.pickitems.addreplacement.suggestions

import androidx.recyclerview.widget.RecyclerView

import com.amazon.primenow.seller.android.common.customview.ItemInfoView
import com.amazon.primenow.seller.android.core.productsearch.model.Product

class SuggestionsViewHolder(private val view: ItemInfoView) : RecyclerView.ViewHolder(view) {

    fun bindData(suggestedProduct: Product?, onClick: () -> Unit = { }) {
        // With a null product nothing is bound and no listener is set.
        if (suggestedProduct == null) return
        view.setItemDataForProduct(suggestedProduct)
        view.setOnClickListener { onClick() }
    }
}
