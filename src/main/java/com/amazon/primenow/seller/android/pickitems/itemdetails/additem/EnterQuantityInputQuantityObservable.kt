/*
 * Property delegate for the entered quantity: after every write, even one that repeats the old
 * value or writes null, it asks the presenter to recheck the input.
 */
package com.amazon.primenow.seller.android.pickitems.itemdetails.additem

import java.math.BigDecimal
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class EnterQuantityInputQuantityObservable(initialValue: BigDecimal?,
                                           private val presenter: EnterQuantityPresenter
) : ObservableProperty<BigDecimal?>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: BigDecimal?, newValue: BigDecimal?) {
        presenter.onInputUpdated()
    }
}
