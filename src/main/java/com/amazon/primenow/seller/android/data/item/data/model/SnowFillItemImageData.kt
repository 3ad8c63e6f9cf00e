/*
 * Converts an image record read from the service into the core ItemImageData, and rejects it first
 * if the width or height is negative or the URL is absent.
 */
package com.amazon.primenow.seller.android.data.item.data.model

import com.amazon.primenow.seller.android.core.item.data.model.ItemImageData
import com.amazon.primenow.seller.android.data.validation.SnowFillInvalidPropertyException
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException
import java.net.URL

internal class SnowFillItemImageData(
    private val width: Int = 0,
    private val height: Int = 0,
    private val url: URL? = null
) {
    /**
     * Zero passes both size checks, so an instance built entirely from defaults fails only on the
     * missing URL.
     */
    fun transform(): ItemImageData {
        if (width < 0) {
            throw SnowFillInvalidPropertyException("width", width)
        }

        if (height < 0) {
            throw SnowFillInvalidPropertyException("height", height)
        }

        if (url == null) {
            throw SnowFillMissingPropertyException("url")
        }

        return ItemImageData(width, height, url)
    }
}
