package com.amazon.primenow.seller.android.core.storage

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * A class that wraps a ReadWriteProperty with additional reading and writing to the file system behavior
 *
 * ReadWriteProperty can be used with the "by" syntax in Kotlin
 * ObservableProperty is an abstract class that is responsible for mimicking the behavior of getValue and setValue
 * This implementation adds required methods for read and write operations for the file system
 */
abstract class SharedMutableFile<T>(val defaultValue: T) : ObservableProperty<T>(defaultValue), SharedMutable<T> {

    /**
     * Starts at defaultValue and is never loaded from the file here; read() does not update it.
     */
    private var value: T? = defaultValue

    protected abstract fun readFromFile(): T?

    protected abstract fun writeToFile(value: T?)
    /**
     * Returns the current value, or the default value when none is set
     *
     */
    protected fun getValue(): T {
        // A stored null falls back to defaultValue, so callers never get null for a non-null T.
        return value ?: defaultValue
    }

    /**
     * Stores the value and writes it to the file when it differs from the current one
     *
     */
    protected fun setValue(value: T?) {
        // The file is written only when the value changes; assigning the current value again
        // performs no write.
        if (value != this.value) {
            this.value = value
            write(value)
        }
    }

    private fun write(value: T?) {
        writeToFile(value)
    }


    fun read(): T {
        return readFromFile() ?: defaultValue
    }

    /**
     * These overrides replace ObservableProperty's accessors, so beforeChange and afterChange are
     * never called on delegated access.
     */
    override operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return getValue()
    }

    override operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        setValue( value )
    }

}
