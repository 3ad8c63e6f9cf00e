/*
 * Fills one recycled list row from an item's fields and routes its clicks. Each optional field
 * either sets its text and shows its view, or hides it, so a reused row never keeps a value from
 * an earlier item. Taps on the image and on the whole row go to the listener with the id from the
 * latest bind. The image comes from the injected fetcher, and all views are looked up once when
 * the holder is built.
 */
package com.amazon.primenow.seller.android.view.recycler.list

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.amazon.meridian.tag.MeridianTag
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.extensions.hide
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnClickListener
import com.amazon.primenow.seller.android.common.extensions.show
import com.amazon.primenow.seller.android.core.common.list.ImageItemClickListener
import com.amazon.primenow.seller.android.core.common.list.ImageItemDetailView
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher

class ImageItemDetailViewHolder(view: View, private val imageFetcher: ImageFetcher, private val context: Context) : RecyclerView.ViewHolder(view), ImageItemDetailView {

    /**
     * Null until the first bindData call; after that it holds the id of the most recently bound
     * item.
     */
    override var id: String? = null

    /**
     * This runs once per holder, before the view lookups below, because Kotlin runs init blocks
     * and property initializers in source order. Nothing in bindData shows this container again,
     * so it stays hidden across rebinds.
     */
    init {
        // Unit count is not shown in this layout
        view.findViewById<LinearLayout>(R.id.item_unit_count_container).hide()
    }

    private val itemNameView: TextView = view.findViewById(R.id.item_name)
    private val itemSkuView: TextView = view.findViewById(R.id.item_sku)
    private val itemCategoryView: TextView = view.findViewById(R.id.item_temperature_rating)
    private val itemPriceContainer: LinearLayout = view.findViewById(R.id.item_unit_price_container)
    private val itemPriceView: TextView = view.findViewById(R.id.item_unit_price)
    private val itemQuantityContainer: LinearLayout = view.findViewById(R.id.item_latest_quantity_container)
    private val itemQuantityView: TextView = view.findViewById(R.id.item_latest_quantity)
    private val itemImageView: ImageView = view.findViewById(R.id.item_image)
    private val itemInventoryAvailabilityTag: MeridianTag = view.findViewById(R.id.item_inventory_availability_tag)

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

        // The explicit hide is needed because holders are recycled. For example, a row bound with
        // category "Frozen" and then rebound with null hides that view instead of still showing
        // "Frozen".
        if (category != null) {
            itemCategoryView.text = category
            itemCategoryView.show()
        } else {
            itemCategoryView.hide()
        }

        // A null price hides the whole price container, not just the value text.
        if (price != null) {
            itemPriceView.text = price
            itemPriceContainer.show()
        } else {
            itemPriceContainer.hide()
        }

        if (latestQuantity != null) {
            itemQuantityView.text = latestQuantity
            itemQuantityContainer.show()
        } else {
            itemQuantityContainer.hide()
        }

        // Both listeners are replaced on every bind, so each closure uses this bind's id and
        // listener rather than the previous item's.
        itemImageView.setLoggableOnClickListener(imageLogLabel) {
            listener.onImageClicked(id)
        }
        imageFetcher.loadImage(imageURL, itemImageView)

        itemView.setLoggableOnClickListener(logLabel = itemLogLabel) {
            listener.onItemClicked(id)
        }

        // This field has three states: true gives the success style with the available text, false
        // gives the error style with the not-available text, and null hides the tag.
        if (isInStock != null) {
            if (isInStock) {
                itemInventoryAvailabilityTag.setType(MeridianTag.Type.SUCCESS)
                itemInventoryAvailabilityTag.setText(context.getString(R.string.available_online))
            } else {
                itemInventoryAvailabilityTag.setType(MeridianTag.Type.ERROR)
                itemInventoryAvailabilityTag.setText(context.getString(R.string.not_available_online))
            }
            itemInventoryAvailabilityTag.show()
        } else {
            itemInventoryAvailabilityTag.hide()
        }
    }
}
