/*
 * Pairs a nullable string id with a nullable default value, serializably.
 */
package com.amazon.primenow.seller.android.core.merchantconfig.model

import java.io.Serializable

data class BrandString(
    val stringId: String?,
    val defaultValue: String?
) : Serializable
