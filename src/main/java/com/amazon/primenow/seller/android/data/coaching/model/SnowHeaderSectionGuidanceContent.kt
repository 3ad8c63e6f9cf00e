package com.amazon.primenow.seller.android.data.coaching.model

/**
 * @see SnowHeaderSectionGuidanceHeader
 * @see SnowHeaderSectionGuidanceSection
 */

internal class SnowHeaderSectionGuidanceContent(
    val header: SnowHeaderSectionGuidanceHeader?,
    val sections: Array<SnowHeaderSectionGuidanceSection>?
)
