/*
 * Resolution tiers that a BrandImageData may carry, declared from MAX_X to FOUR_X.
 */
package com.amazon.primenow.seller.android.core.merchantconfig.model

enum class BrandImageResolution {
    MAX_X,
    ONE_X,
    ONE_AND_HALF_X,
    TWO_X,
    THREE_X,
    FOUR_X
}
