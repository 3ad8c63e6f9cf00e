/*
 * Lists the capabilities a store can have; each constant overrides toString to return a string
 * literal equal to its own name.
 */
package com.amazon.primenow.seller.android.core.merchantconfig.model

enum class StoreCapabilities {
    IN_STORE {
        override fun toString(): String {
            return "IN_STORE"
        }
    },
    FULFILLMENT_SUBS {
        override fun toString(): String {
            return "FULFILLMENT_SUBS"
        }
    }
}
