package com.amazon.primenow.seller.android.core.common.list

/**
 * Data for a row that can play a highlight animation when it is bound.
 */
interface AnimatableViewData {
    /**
     * For an animated highlight
     */
    var showHighlightAnimationOnBind: Boolean
}
