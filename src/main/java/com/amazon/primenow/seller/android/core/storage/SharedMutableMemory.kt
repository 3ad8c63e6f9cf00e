/*
 * Holds a value in memory; each assignment goes through the observed property, so every observer
 * is notified.
 */
package com.amazon.primenow.seller.android.core.storage

class SharedMutableMemory<T>(
    startingValue: T
) : ObservableSharedMutable<T>(startingValue) {

    fun getValue(): T {
        return observedValue
    }

    fun setValue(value: T) {
        observedValue = value
    }

}
