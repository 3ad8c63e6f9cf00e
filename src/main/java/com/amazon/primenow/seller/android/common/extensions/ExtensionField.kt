package com.amazon.primenow.seller.android.common.extensions

import kotlin.reflect.KProperty

class ExtensionField<in R : Any, T>(val init: R.() -> T) {
    /**
     * One instance holds a single value for every receiver using it. Reads before any set return
     * null.
     */
    private var value: T? = null

    operator fun getValue(field: R, property: KProperty<*>): T? {
        return value
    }

    operator fun setValue(field: R, property: KProperty<*>, value: T): T {
        this.value = value
        return value
    }
}
