/*
 * Property delegate for the entered weight that tells the presenter after each assignment of a new
 * value.
 */
package com.amazon.primenow.seller.android.pickitems.itemdetails.additem

import java.math.BigDecimal
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class EnterQuantityInputWeightObservable(initialValue: BigDecimal?,
                                         private val presenter: EnterQuantityPresenter)
    : ObservableProperty<BigDecimal?>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: BigDecimal?, newValue: BigDecimal?) {
        // Kotlin's ObservableProperty calls this on every set, even when the new value equals the
        // old one.
        presenter.onInputUpdated()
    }
}
