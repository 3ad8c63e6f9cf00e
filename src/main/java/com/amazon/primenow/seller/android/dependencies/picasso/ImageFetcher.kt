/*
 * Declares one operation for loading an image URL into an ImageView, falling back to an item
 * placeholder drawable.
 */
package com.amazon.primenow.seller.android.dependencies.picasso

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.amazon.primenow.seller.android.R

interface ImageFetcher {
    fun loadImage(url: String?, imageView: ImageView, @DrawableRes placeholderResourceId: Int = R.drawable.item_image_placeholder)
}
