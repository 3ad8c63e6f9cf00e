/*
 * Maps each temperature rating to one of three display strings: ambient, frozen or chilled.
 */
package com.amazon.primenow.seller.android.common.extensions

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.core.item.data.model.TemperatureRating

val TemperatureRating.stringResId: Int
    get() = when (this) {
        TemperatureRating.AMBIENT -> R.string.ambient
        TemperatureRating.FROZEN,
        TemperatureRating.FROZEN_MINUS_20,
        TemperatureRating.FROZEN_ZERO -> R.string.frozen
        TemperatureRating.CHILLED,
        TemperatureRating.CHILLED_33_38,
        TemperatureRating.CHILLED_39_41,
        TemperatureRating.CHILLED_42_55 -> R.string.chilled
    }
