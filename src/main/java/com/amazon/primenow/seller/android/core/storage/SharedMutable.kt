package com.amazon.primenow.seller.android.core.storage

import kotlin.properties.ReadWriteProperty

/**
 * A class that wraps a [ReadWriteProperty] with additional behavior
 *
 * ReadWriteProperty can be used with the "by" syntax in Kotlin
 */
@Suppress("unused")
interface SharedMutable<T> : ReadWriteProperty<Any?,T>, ReadOnlySharedMutable<T> {
}
