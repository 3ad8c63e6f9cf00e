/*
 * Adds the two image item detail types on top of BaseViewHolderFactory and gives their holders the
 * shared ImageFetcher. Every other type falls through to the base mapping.
 */
package com.amazon.primenow.seller.android.view.recycler

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.core.common.list.ListItemViewType
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher
import com.amazon.primenow.seller.android.view.recycler.list.ImageItemDetailButtonViewHolder
import com.amazon.primenow.seller.android.view.recycler.list.ImageItemDetailViewHolder

/**
 * Extension of [BaseViewHolderFactory] for [ViewHolder] implementations that display images.
 *
 * @param imageFetcher Passed to the image view holders
 * @param context Passed to [ImageItemDetailViewHolder]
 */
class ImageViewHolderFactory(
    val imageFetcher: ImageFetcher,
    val context: Context
) : BaseViewHolderFactory() {
    /**
     * These cases are checked before the base mapping, so a type handled here takes precedence
     * over any base case for the same type.
     */
    override fun createViewHolder(
        viewGroup: ViewGroup,
        listItemViewType: ListItemViewType
    ): RecyclerView.ViewHolder =
        when (listItemViewType) {
            // Both image types inflate the same item summary layout. Only the detail holder also
            // receives a context, and it is the factory's context rather than the parent's.
            ListItemViewType.IMAGE_ITEM_DETAIL -> ImageItemDetailViewHolder(inflate(viewGroup,
                R.layout.view_item_summary), imageFetcher, context)
            ListItemViewType.IMAGE_ITEM_DETAIL_BUTTON -> ImageItemDetailButtonViewHolder(inflate(viewGroup,
                R.layout.view_item_summary), imageFetcher)
            else -> super.createViewHolder(viewGroup, listItemViewType)
        }
}
