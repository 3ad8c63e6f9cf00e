/*
 * Holds a brand's logo image variants, display-name strings and store identifiers; every property
 * is nullable, so any absent entry stays null.
 */
package com.amazon.primenow.seller.android.core.merchantconfig.model

/**
 * As a data class, equals, hashCode and copy cover all nineteen properties; unlike BrandString, it
 * does not implement Serializable.
 */
data class BrandMedia(
    val logoDisplayWhite: BrandImageData?,
    val logoDisplayColor: BrandImageData?,
    val logoStackedWedgeShort: BrandImageData?,
    val logoStackedWedgeTall: BrandImageData?,
    val logoStackedBlockShort: BrandImageData?,
    val logoStackedBlockTall: BrandImageData?,
    val logoStackedWhite: BrandImageData?,
    val logoStackedColor: BrandImageData?,
    val logoStackedCircle: BrandImageData?,
    val logoHorizontalWhite: BrandImageData?,
    val logoHorizontalColor: BrandImageData?,
    val logoExtendedWhite: BrandImageData?,
    val logoExtendedColor: BrandImageData?,
    val stringInfoDisplayName: BrandString?,
    val stringInfoDisplayNameShort: BrandString?,
    val displayName: String?,
    val physicalStoreId: String?,
    val storeCode: String?,
    val storeAcronym: String?
)
