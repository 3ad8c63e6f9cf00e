/*
 * Builds a BrandString from an optional string id and default value, or returns null when both are
 * null or empty.
 */
package com.amazon.primenow.seller.android.data.merchantselection.model

import com.amazon.primenow.seller.android.core.merchantconfig.model.BrandString
import com.amazon.primenow.seller.android.data.networkclient.Transformable

data class SnowFillBrandString(
        private val stringId: String? = null,
        private val defaultValue: String? = null
) : Transformable<BrandString?> {

    override fun transform(): BrandString? {
        // A BrandString is still built when just one of the two has text, even if the other is
        // null.
        if (stringId.isNullOrEmpty() && defaultValue.isNullOrEmpty()) {
            return null
        }
        return BrandString(stringId, defaultValue)
    }
}
