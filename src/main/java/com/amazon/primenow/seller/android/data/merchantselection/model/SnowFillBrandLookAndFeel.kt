/*
 * Wraps a brand look-and-feel record as the core BrandLookAndFeel model.
 */
package com.amazon.primenow.seller.android.data.merchantselection.model

import com.amazon.primenow.seller.android.core.merchantconfig.model.BrandLookAndFeel
import com.amazon.primenow.seller.android.data.networkclient.Transformable

/**
 * Holds one optional colour string, and nothing here checks its format.
 */
data class SnowFillBrandLookAndFeel(
    private val PRIMARY_COLOR: String?
) :
        Transformable<BrandLookAndFeel> {
    /**
     * PRIMARY_COLOR passes through unchanged as primaryColorHex, null included.
     */
    override fun transform() = BrandLookAndFeel(
        primaryColorHex = PRIMARY_COLOR
    )
}
