/*
 * Lists compliance phases; toString gives a short code, W2 or W3, instead of the constant name.
 */
package com.amazon.primenow.seller.android.core.merchantconfig.model

enum class WRAPCompliance {
    PHASE_2 {
        override fun toString(): String {
            return "W2"
        }
    },
    PHASE_3 {
        override fun toString(): String {
            return "W3"
        }
    }
}
