package com.amazon.primenow.seller.android.core.validation

/**
 * Class to identify types of items views
 */
sealed class ItemType {
    /**
     * Each subclass returns a fixed string. Instances have no equals, so compare by type, not by
     * instance.
     */
    abstract val type: String

    /**
     * Type of items that are being fulfilled
     */
    class original() : ItemType () {
        override val type:String = "original"
    }

    /**
     * Selected substitutes to fulfill the original item
     */
    class substitute() : ItemType () {
        override val type:String = "substitute"
    }
}
