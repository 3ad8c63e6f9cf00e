/*
 * A RecyclerView holder that shows an item's name, SKU, actual quantity and image through the
 * ImageItemDetailView contract. The init block adjusts the shared item layout once per holder: it
 * hides the price, temperature, unit-count and latest-quantity views, shows the actual-quantity
 * label and undo button, and sets the quantity color. bindData then runs on each bind. It fills
 * the text, loads the image through ImageFetcher and attaches logged click listeners that report
 * the bound id to the given listener.
 */
package com.amazon.primenow.seller.android.view.recycler.list

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.extensions.hide
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnClickListener
import com.amazon.primenow.seller.android.common.extensions.show
import com.amazon.primenow.seller.android.core.common.list.ImageItemClickListener
import com.amazon.primenow.seller.android.core.common.list.ImageItemDetailView
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher

class ImageItemDetailButtonViewHolder(
        view: View,
        private val imageFetcher: ImageFetcher
) : RecyclerView.ViewHolder(view), ImageItemDetailView {
    /**
     * Overwritten on every bind, so it always holds the id of the item currently shown.
     */
    override var id: String? = null
    private val itemNameView: TextView = view.findViewById(R.id.item_name)
    private val itemSkuView: TextView = view.findViewById(R.id.item_sku)
    private val itemQuantityView: TextView = view.findViewById(R.id.actual_quantity_label)
    private val itemImageView: ImageView = view.findViewById(R.id.item_image)
    /**
     * The unit-count container acts as the tap target for the item as a whole, separate from the
     * image tap.
     */
    private val itemClickLayout: LinearLayout = view.findViewById(R.id.item_unit_count_container)

    init {
        // hiding all views except Item name, Sku, Item image.
        view.findViewById<View>(R.id.item_unit_price_container).hide()
        view.findViewById<View>(R.id.item_temperature_rating).hide()
        view.findViewById<View>(R.id.item_unit_count).hide()
        view.findViewById<View>(R.id.latest_quantity_label).hide()

        // showing the actual quantity label.
        view.findViewById<View>(R.id.actual_quantity_label).show()

        // displaying the undo button.
        view.findViewById<View>(R.id.undo_button).show()

        // The color is fixed for every item, so it is set once here rather than on each bind.
        itemQuantityView.setTextColor(ContextCompat.getColor(itemView.context, R.color.oxygen))
    }

    override fun bindData(
            id: String,
            title: String,
            sku: String,
            category: String?,
            price: String?,
            latestQuantity: String?,
            isInStock: Boolean?,
            imageURL: String?,
            itemLogLabel: String,
            imageLogLabel: String,
            listener: ImageItemClickListener<String>
    ) {
        this.id = id
        itemNameView.text = title
        itemSkuView.text = sku
        // latestQuantity is inserted into the actual-quantity string resource as its format
        // argument.
        itemQuantityView.text = itemView.context.getString(R.string.actual_quantity_tag_with_value, latestQuantity)

        // Each bind replaces the previous listeners, and the lambdas capture this bind's id, so a
        // recycled holder reports the newly shown item.
        itemImageView.setLoggableOnClickListener(imageLogLabel) {
            listener.onImageClicked(id)
        }

        // The image is requested again on every bind into the same ImageView, replacing whatever
        // the holder showed before.
        imageFetcher.loadImage(imageURL, itemImageView)
        itemClickLayout.setLoggableOnClickListener(itemLogLabel) {
            listener.onItemClicked(id)
        }
    }
}
