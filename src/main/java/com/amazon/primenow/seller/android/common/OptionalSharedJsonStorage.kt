/*
 * Stores an optional value as a JSON string under a single shared-preferences key. Reading falls
 * back to defaultValue when the key is absent or reading fails.
 */
package com.amazon.primenow.seller.android.common

import android.content.SharedPreferences
import com.amazon.primenow.seller.android.core.json.JsonHandler
import com.amazon.primenow.seller.android.core.storage.SharedMutableFile

/**
 * Stores a value as JSON in shared preferences.
 */
class OptionalSharedJsonStorage<T>(
    private val jsonHandler: JsonHandler,
    private val sharedPreferences: SharedPreferences,
    private val key: String,
    private val type: Class<T>,
    defaultValue: T? = null
) : SharedMutableFile<T?>(defaultValue) {

    /**
     * A stored value replaces defaultValue as soon as the object is built.
     */
    init {
        setValue(read())
    }

    /**
     * Both removal and put use apply, which commits to disk asynchronously.
     */
    override fun writeToFile(value: T?) {
        // A null value removes the stored entry
        value ?: return sharedPreferences.edit().remove(key).apply()
        sharedPreferences
            .edit()
            .putString(
                key,
                jsonHandler.toJsonBlob(value)
            )
            .apply()
    }

    override fun readFromFile(): T? {
        return try {
            val jsonObject: String = sharedPreferences.getString(key, null)
                ?: return defaultValue

            jsonHandler.fromJson(jsonObject, type)
        } catch (ex: Exception) {
            defaultValue
        }
    }
}
