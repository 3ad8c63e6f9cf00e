/*
 * Maps a brand-image record into the core BrandImageData model, turning the resolution string into
 * an enum and deriving a full image URL from the id and the extension.
 */
package com.amazon.primenow.seller.android.data.merchantselection.model

import com.amazon.primenow.seller.android.core.merchantconfig.model.BrandImageData
import com.amazon.primenow.seller.android.core.merchantconfig.model.BrandImageResolution
import com.amazon.primenow.seller.android.data.networkclient.Transformable

data class SnowFillBrandImageData(
    private val physicalId: String? = null,
    private val resolution: String? = null,
    private val extension: String? = null,
    private val width: Int? = null,
    private val height: Int? = null
) :
        Transformable<BrandImageData> {
    /**
     * Resolution must match one of six exact names or it becomes null. The URL is built only when
     * physicalId and extension are both non-empty, joined by a dot on the image host (id "abc"
     * with extension "png" ends in /I/abc.png); otherwise url is null.
     */
    override fun transform() = BrandImageData(
        physicalId = physicalId,
        extension = extension,
        resolution = when (resolution) {
            "ONE_AND_HALF_X" -> BrandImageResolution.ONE_AND_HALF_X
            "THREE_X" -> BrandImageResolution.THREE_X
            "MAX_X" -> BrandImageResolution.MAX_X
            "ONE_X" -> BrandImageResolution.ONE_X
            "TWO_X" -> BrandImageResolution.TWO_X
            "FOUR_X" -> BrandImageResolution.FOUR_X
            else -> null
        },
        width = width,
        height = height,
        url = if (physicalId.isNullOrEmpty()
            || extension.isNullOrEmpty()) null else
                "https://m.media-amazon.com/images/I/$physicalId.$extension"
    )
}
