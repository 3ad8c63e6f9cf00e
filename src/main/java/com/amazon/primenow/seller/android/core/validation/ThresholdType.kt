/*
 * Pairs each threshold kind with the string key held in type; replacement kinds cover price and
 * weight, and item kinds cover price, weight and count.
 */
package com.amazon.primenow.seller.android.core.validation

/**
 * Enum values that represent the different thresholds that can be enforced
 * on an item or a replacement.
 */
enum class ThresholdType(val type:String) {
    NORMAL_REPLACEMENT_PRICE        ( "normalReplacementPrice" ),
    BULK_REPLACEMENT_PRICE          ( "bulkReplacementPrice" ),
    EACH_REPLACEMENT_PRICE          ( "eachReplacementPrice" ),
    BULK_REPLACEMENT_WEIGHT         ( "bulkReplacementWeight" ),
    EACH_REPLACEMENT_WEIGHT         ( "eachReplacementWeight" ),
    PREPACKAGED_REPLACEMENT_WEIGHT  ( "prepackagedReplacementWeight" ),
    PREPACKAGED_REPLACEMENT_PRICE    ( "prepackagedReplacementPrice" ),
    PREPACKAGED_ITEM_PRICE           ( "prepackagedItemPrice" ),
    PREPACKAGED_ITEM_WEIGHT          ( "prepackagedItemWeight" ),
    BULK_ITEM_WEIGHT                ( "bulkItemWeight" ),
    EACH_ITEM_WEIGHT                ( "eachItemWeight" ),
    /**
     * EACH_ITEM_COUNT is the only count threshold; each other constant is a price or weight limit.
     */
    EACH_ITEM_COUNT                 ( "eachItemCount" )
}
