/*
 * Maps each cart slot to the string resource for its label. The when has no else branch, so adding
 * a CartSlot value stops compilation until it is mapped here.
 */
package com.amazon.primenow.seller.android.common.extensions

import androidx.annotation.StringRes
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.core.container.model.CartSlot

val CartSlot.stringResId : Int
    @StringRes
    get() = when (this) {
        CartSlot.BULK -> R.string.slot_bulk
        CartSlot.ONE -> R.string.slot_one
        CartSlot.TWO -> R.string.slot_two
        CartSlot.THREE -> R.string.slot_three
        CartSlot.FOUR -> R.string.slot_four
        CartSlot.FIVE -> R.string.slot_five
        CartSlot.SIX -> R.string.slot_six
    }
