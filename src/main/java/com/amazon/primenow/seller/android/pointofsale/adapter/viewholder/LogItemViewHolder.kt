/*
 * Shared base for point-of-sale item rows. Subclasses bind a row by calling these protected
 * helpers to fill the image, title and click handler of one recycled item view. The three views
 * are looked up once at construction. The injected click listener and image fetcher are kept for
 * every later bind. setTitle must run before setListener, because the listener reads the name
 * view's text at the moment it is attached.
 */
package com.amazon.primenow.seller.android.pointofsale.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnClickListener
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItem
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher
import com.amazon.primenow.seller.android.pickitems.ProcurementListUtils
import com.amazon.primenow.seller.android.pointofsale.PointOfSaleContract

/**
 * Common implementation for holding a logged or unlogged item
 */
abstract class LogItemViewHolder(
    view: View,
    private val listener: PointOfSaleContract.onItemClickedListener,
    private val imageFetcher: ImageFetcher
) : RecyclerView.ViewHolder(view) {
    protected val itemInfoContainer: RelativeLayout = view.findViewById(R.id.item_summary)
    private val itemNameView: TextView = view.findViewById(R.id.item_name)
    private val itemImageView: ImageView = view.findViewById(R.id.item_image)

    /**
     * A null imageUrl is passed on as null. The placeholder drawable is handed to the fetcher
     * together with the target view.
     */
    protected fun loadImage(item: TaskItem) {
        imageFetcher.loadImage(
            item.imageUrl?.toString(),
            itemImageView,
            R.drawable.item_image_placeholder
        )
    }

    protected fun setReplacementImage() {
        itemImageView.setImageResource(R.drawable.replacement)
    }

    protected fun setTitle(title: String?) {
        ProcurementListUtils.setTextOrHideContainer(title, itemNameView, itemInfoContainer)
    }

    protected fun setListener(procurementItem: TaskItem, fulfillmentItem: FulfillmentItem) {
        itemView.setLoggableOnClickListener(itemNameView.text.toString()) {
            listener.onItemClicked(procurementItem, fulfillmentItem)
        }
    }

}
