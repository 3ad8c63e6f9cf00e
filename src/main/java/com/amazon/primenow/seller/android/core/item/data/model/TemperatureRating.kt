/*
 * Maps each temperature class to one of three storage location strings, and groups the classes
 * with isAmbient, isChilled and isFrozen. nameOf turns a constant name back into a rating.
 */
package com.amazon.primenow.seller.android.core.item.data.model

enum class TemperatureRating(val location: String) {
    AMBIENT("SHELF"),
    CHILLED("CHILLER"),
    CHILLED_33_38("CHILLER"),
    CHILLED_39_41("CHILLER"),
    CHILLED_42_55("CHILLER"),
    FROZEN("FREEZER"),
    FROZEN_MINUS_20("FREEZER"),
    FROZEN_ZERO("FREEZER");

    val isAmbient: Boolean
        get() = this == AMBIENT

    /**
     * Every CHILLED constant is listed here, so each rating is exactly one of ambient, chilled or
     * frozen.
     */
    val isChilled: Boolean
        get() = when (this) {
            CHILLED, CHILLED_33_38, CHILLED_39_41, CHILLED_42_55 -> true
            else -> false
        }

    val isFrozen: Boolean
        get() = when (this) {
            FROZEN, FROZEN_MINUS_20, FROZEN_ZERO -> true
            else -> false
        }

    companion object {
        /**
         * Matching is exact, so a null name or one that differs only in case, such as "frozen",
         * returns null rather than throwing.
         */
        fun nameOf(name: String?): TemperatureRating? = when (name) {
            FROZEN_MINUS_20.name -> FROZEN_MINUS_20
            AMBIENT.name -> AMBIENT
            FROZEN_ZERO.name -> FROZEN_ZERO
            CHILLED_33_38.name -> CHILLED_33_38
            CHILLED_39_41.name -> CHILLED_39_41
            CHILLED_42_55.name -> CHILLED_42_55
            CHILLED.name -> CHILLED
            FROZEN.name -> FROZEN
            else -> null
        }
    }
}
