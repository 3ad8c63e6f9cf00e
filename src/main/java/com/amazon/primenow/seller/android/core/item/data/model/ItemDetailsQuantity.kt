/*
 * Serializable quantity text tagged with a Type whose integer codes run from 1 to 4.
 */
package com.amazon.primenow.seller.android.core.item.data.model

import java.io.Serializable

data class ItemDetailsQuantity (val quantity: String, val type: Type) : Serializable {
    enum class Type(val type: Int) {
        UNPICKED(1),
        PICKED(2),
        SHORTED(3),
        PICKEDWEIGHT(4)
    }
}
