/*
 * Bundle helpers that read a value by key as a given type and build a Bundle from maps with string
 * keys.
 */
package com.amazon.primenow.seller.android.common.extensions

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

inline fun <reified T : Any> Bundle.typeCastedValue(key: String): T? {
    if (!containsKey(key)) {
        return null
    }
    // Returns null when the key is absent or the stored value is not a T.
    return this[key] as? T
}

fun Bundle.putSerializableMap(map: Map<String, Serializable>) {
    map.forEach { (key: String, value: Serializable) -> putSerializable(key, value) }
}

fun Bundle.putParcelableMap(map: Map<String, Parcelable>) {
    map.forEach { (key: String, value: Parcelable) -> putParcelable(key, value) }
}

fun bundleFromMap(
    serializableMap: Map<String, Serializable> = mapOf(),
    parcelableMap: Map<String, Parcelable> = mapOf()
) = Bundle().apply {
    putSerializableMap(serializableMap)
    // Runs second, so a key present in both maps keeps the parcelable value.
    putParcelableMap(parcelableMap)
}
