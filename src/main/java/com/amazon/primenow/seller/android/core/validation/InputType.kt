package com.amazon.primenow.seller.android.core.validation

/**
 * Type of input on item
 */
enum class InputType (val type:String) {
    /**
     * For items that are not variable weight, ITEM_PRICE is validated as REPLACEMENT_PRICE.
     */
    ITEM_PRICE ("itemPrice"),
    ITEM_WEIGHT ("itemWeight"),
    REPLACEMENT_PRICE ("replacementPrice")
}
