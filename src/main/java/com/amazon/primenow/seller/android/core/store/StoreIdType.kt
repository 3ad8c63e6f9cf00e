package com.amazon.primenow.seller.android.core.store

/**
 * Enum of the different ways we can id a participating store
 */
enum class StoreIdType (val type: String) {

    /**
     * The type string equals the constant name.
     */
    ACCESS_POINT_ID("ACCESS_POINT_ID")
}
