package com.amazon.primenow.seller.android.core.validation

/**
 * Type of input Threshold
 */
enum class ThresholdLimitType (val type:String){
    /**
     * MAXIMUM means the total went above the bound. MINIMUM means it fell below.
     */
    MAXIMUM ("maximum"),
    MINIMUM ("minimum"),
}
