package com.amazon.primenow.seller.android.common.extensions

import java.util.WeakHashMap
import kotlin.reflect.KProperty

class ExtensionField<in R : Any, T>(val init: R.() -> T) {
    /**
     * One instance holds a separate value for each receiver using it. Reads before any set return
     * the value produced by init.
     */
    private val values = WeakHashMap<Any, T>()

    operator fun getValue(field: R, property: KProperty<*>): T? {
        return values.getOrPut(field) { field.init() }
    }

    operator fun setValue(field: R, property: KProperty<*>, value: T): T {
        values[field] = value
        return value
    }
}
