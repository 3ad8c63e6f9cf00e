/*
 * Adds a separate image-tap callback to the ordinary item click listener.
 */
package com.amazon.primenow.seller.android.core.common.list

interface ImageItemClickListener<T> : ItemClickListener<T> {
    fun onImageClicked(item: T)
}
