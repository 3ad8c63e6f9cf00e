/*
 * Converts a brand media object with nullable, uppercase-named image and string fields into the
 * core BrandMedia model. Every field is private and defaults to null, so callers only see the
 * BrandMedia that transform returns. Nested image and string objects are each converted by their
 * own transform, and plain strings are passed along unchanged.
 */
package com.amazon.primenow.seller.android.data.merchantselection.model

import com.amazon.primenow.seller.android.core.merchantconfig.model.BrandMedia
import com.amazon.primenow.seller.android.data.networkclient.Transformable

/** SnowFill Brand Media */
data class SnowFillBrandMedia(

    private val IMGMEDIA_LOGO_DISPLAY_WHITE: SnowFillBrandImageData? = null,
    private val IMGMEDIA_LOGO_DISPLAY_COLOR: SnowFillBrandImageData? = null,
    private val IMGMEDIA_LOGO_STACKED_WEDGE_SHORT: SnowFillBrandImageData? = null,
    private val IMGMEDIA_LOGO_STACKED_WEDGE_TALL: SnowFillBrandImageData? = null,
    private val IMGMEDIA_LOGO_STACKED_BLOCK_SHORT: SnowFillBrandImageData? = null,
    private val IMGMEDIA_LOGO_STACKED_BLOCK_TALL: SnowFillBrandImageData? = null,
    private val IMGMEDIA_LOGO_STACKED_WHITE: SnowFillBrandImageData? = null,
    private val IMGMEDIA_LOGO_STACKED_COLOR: SnowFillBrandImageData? = null,
    private val IMGMEDIA_LOGO_STACKED_CIRCLE: SnowFillBrandImageData? = null,
    private val IMGMEDIA_LOGO_HORIZONTAL_WHITE: SnowFillBrandImageData? = null,
    private val IMGMEDIA_LOGO_HORIZONTAL_COLOR: SnowFillBrandImageData? = null,
    private val IMGMEDIA_LOGO_EXTENDED_WHITE: SnowFillBrandImageData? = null,
    private val IMGMEDIA_LOGO_EXTENDED_COLOR: SnowFillBrandImageData? = null,
    private val STRINFO_DISPLAY_NAME: SnowFillBrandString? = null,
    private val STRINFO_DISPLAY_NAME_SHORT: SnowFillBrandString? = null,
    private val DISPLAY_NAME: String? = null,
    private val physicalStoreId: String? = null,
    private val storeCode: String? = null,
    private val storeAcronym: String? = null

) : Transformable<BrandMedia> {

    /**
     * The result is built in one pass with no validation, and each nested field is converted only
     * when it is non-null, so a missing logo gives a null property rather than an exception. For
     * example, an instance with only IMGMEDIA_LOGO_DISPLAY_COLOR set yields a BrandMedia with
     * logoDisplayColor set and every other logo and string-info property null.
     */
    override fun transform(): BrandMedia {
        // Named arguments tie each field to its BrandMedia counterpart, so reordering parameters
        // here or in BrandMedia cannot swap values. DISPLAY_NAME and the three store identifiers
        // are passed as they are, with no trimming and no fallback between DISPLAY_NAME and
        // STRINFO_DISPLAY_NAME.
        return BrandMedia(
            logoDisplayWhite = IMGMEDIA_LOGO_DISPLAY_WHITE?.transform(),
            logoDisplayColor = IMGMEDIA_LOGO_DISPLAY_COLOR?.transform(),
            logoStackedWedgeShort = IMGMEDIA_LOGO_STACKED_WEDGE_SHORT?.transform(),
            logoStackedWedgeTall = IMGMEDIA_LOGO_STACKED_WEDGE_TALL?.transform(),
            logoStackedBlockShort = IMGMEDIA_LOGO_STACKED_BLOCK_SHORT?.transform(),
            logoStackedBlockTall = IMGMEDIA_LOGO_STACKED_BLOCK_TALL?.transform(),
            logoStackedWhite = IMGMEDIA_LOGO_STACKED_WHITE?.transform(),
            logoStackedColor = IMGMEDIA_LOGO_STACKED_COLOR?.transform(),
            logoStackedCircle = IMGMEDIA_LOGO_STACKED_CIRCLE?.transform(),
            logoHorizontalWhite = IMGMEDIA_LOGO_HORIZONTAL_WHITE?.transform(),
            logoHorizontalColor = IMGMEDIA_LOGO_HORIZONTAL_COLOR?.transform(),
            logoExtendedWhite = IMGMEDIA_LOGO_EXTENDED_WHITE?.transform(),
            logoExtendedColor = IMGMEDIA_LOGO_EXTENDED_COLOR?.transform(),
            stringInfoDisplayName = STRINFO_DISPLAY_NAME?.transform(),
            stringInfoDisplayNameShort = STRINFO_DISPLAY_NAME_SHORT?.transform(),
            displayName = DISPLAY_NAME,
            physicalStoreId = physicalStoreId,
            storeCode = storeCode,
            storeAcronym = storeAcronym
        )
    }
}
