/*
 * Loads an image URL into an ImageView through Picasso and shows a placeholder meanwhile. Only
 * .png or .jpg URLs (case-insensitive) whose host ends in images-amazon.com are rewritten to ask
 * for a size equal to the view's larger max dimension; every other URL, including null, goes to
 * Picasso unchanged.
 */
package com.amazon.primenow.seller.android.dependencies.picasso

import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.squareup.picasso.Picasso

class ImageFetcherImpl constructor(private val picasso: Picasso) : ImageFetcher {

    override fun loadImage(url: String?, imageView: ImageView, @DrawableRes placeholderResourceId: Int) {
        if (url != null && (url.endsWith(".png", ignoreCase = true) || url.endsWith(".jpg", ignoreCase = true))) {
            if (Uri.parse(url).host?.endsWith("images-amazon.com") == true) {
                // Get an optimally dimensioned image for our item image view
                val dimension = maxOf(imageView.maxHeight, imageView.maxWidth)
                val base = url.substringBeforeLast(".")
                val extension = url.substringAfterLast(".")
                // For .../b.jpg with maxHeight 300 and maxWidth 200, this yields
                // .../b._AC_SL300_SCLZZZZZZZ_.jpg.
                val resizedUrl = base + "._AC_SL" + dimension + "_SCLZZZZZZZ_." + extension
                picasso.load(resizedUrl)
                        .placeholder(placeholderResourceId)
                        .into(imageView)
                return
            }
        }
        picasso.load(url)
                .placeholder(placeholderResourceId)
                .into(imageView)
    }
}
