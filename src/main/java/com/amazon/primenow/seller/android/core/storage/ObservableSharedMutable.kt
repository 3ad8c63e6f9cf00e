package com.amazon.primenow.seller.android.core.storage

import kotlin.reflect.KProperty

/**
 * A class that wraps a ReadWriteProperty with additional observable behavior
 * Notifies observers of old and new value on value change.
 */
abstract class ObservableSharedMutable<T> (
    startingValue: T
) : SharedMutable<T> {

    //Observed value must be accessed through getter and setters to ensure it calls methods specific to each implementation
    protected var observedValue by object : kotlin.properties.ObservableProperty<T>(startingValue) {
        // Runs on every assignment, even when the new value equals the old one, so observers must
        // tolerate an unchanged value.
        override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
            mutableSet.forEach { it(oldValue, newValue) }
        }
    }

    /**
     * A set, so registering the same lambda instance twice keeps one entry and it is notified once
     * per change.
     */
    private val mutableSet = mutableSetOf<(T, T)-> Unit>()

    /**
     * Allows the caller of the function to listen for events for this particular object
     */
    @JvmName("addObserver")
    operator fun invoke(observer: (T, T) -> Unit){
        mutableSet.add(observer)
    }

    /**
     * Removal needs the same lambda instance that was passed to addObserver; an equal but separate
     * lambda is not removed.
     */
    @JvmName("removeObserver")
    operator fun minus(observer: (T, T) -> Unit){
        mutableSet.remove(observer)
    }

    override operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return observedValue
    }

    override operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        observedValue = value
    }

}
