package com.amazon.primenow.seller.android.core.storage

import kotlin.properties.ReadOnlyProperty

/**
 * A class that wraps a [ReadOnlyProperty] with additional behavior
 *
 * ReadOnlyProperty can be used with the "by" syntax in Kotlin
 */
@Suppress("unused")
interface ReadOnlySharedMutable<T> : ReadOnlyProperty<Any?,T> {
}
