/*
 * Names the cart slots a container can occupy: one bulk slot and six numbered ones, each with a
 * lookup string.
 */
package com.amazon.primenow.seller.android.core.container.model

enum class CartSlot(val value: String) {
    BULK("bulk"), ONE("1"), TWO("2"), THREE("3"), FOUR("4"), FIVE("5"), SIX("6");

    val isBulk: Boolean get() = this == BULK

    companion object {
        /**
         * Matches on the value strings, not the enum names, so "1" gives ONE, while "ONE", null or
         * anything unknown gives null.
         */
        fun nameOf(name: String?): CartSlot? = when (name) {
            "bulk" -> BULK
            "1" -> ONE
            "2" -> TWO
            "3" -> THREE
            "4" -> FOUR
            "5" -> FIVE
            "6" -> SIX
            else -> null
        }
    }

}
