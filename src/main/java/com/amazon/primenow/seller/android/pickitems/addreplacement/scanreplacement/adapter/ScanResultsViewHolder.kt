/*
 * Binds one scanned product into an ItemInfoView and makes the whole row report taps to the
 * listener, logging each tap under the product's scanned label.
 */
package com.amazon.primenow.seller.android.pickitems.addreplacement.scanreplacement.adapter

import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.common.ScanResultClickListener
import com.amazon.primenow.seller.android.common.customview.ItemInfoView
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnClickListener
import com.amazon.primenow.seller.android.core.logging.scannedLogLabel
import com.amazon.primenow.seller.android.core.productsearch.model.Product

class ScanResultsViewHolder(
    private val view: ItemInfoView,
    private val listener : ScanResultClickListener<Product>
) : RecyclerView.ViewHolder(view) {


    fun bindData(product: Product) {
        view.setProductData(product)
        // The image is made non-clickable so it does not consume taps meant for the row's click
        // handler.
        view.imageView.isClickable = false
        itemView.setLoggableOnClickListener(product.scannedLogLabel) {
            listener.onScanResultClick(product)
        }
    }
}
