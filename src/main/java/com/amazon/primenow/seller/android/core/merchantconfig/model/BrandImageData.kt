/*
 * Serializable record of one brand image: id, extension, resolution, pixel size, URL, each
 * nullable.
 */
package com.amazon.primenow.seller.android.core.merchantconfig.model

import java.io.Serializable

data class BrandImageData(
    val physicalId: String?,
    val extension: String?,
    val resolution: BrandImageResolution?,
    val width: Int?,
    val height: Int?,
    val url: String?
) : Serializable
