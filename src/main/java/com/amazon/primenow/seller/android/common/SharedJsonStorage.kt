package com.amazon.primenow.seller.android.common

import android.content.SharedPreferences
import com.amazon.primenow.seller.android.core.json.JsonHandler
import com.amazon.primenow.seller.android.core.storage.SharedMutableFile

/**
 * This class enables retrieving and storing data on [SharedPreferences] with Json representation
 */
class SharedJsonStorage<T>(
    private val jsonHandler: JsonHandler,
    private val sharedPreferences: SharedPreferences,
    private val key: String,
    private val type: Class<T>,
    defaultValue: T
) : SharedMutableFile<T>(defaultValue) {

    /**
     * The stored value is read once, at construction.
     */
    init {
        setValue(read())
    }

    override fun writeToFile(value: T?) {
        // A null value returns before editing, so the stored entry is left unchanged.
        sharedPreferences.edit().putString(key, jsonHandler.toJsonBlob(value ?: return)).apply()
    }

    override fun readFromFile(): T {
        return try {
            sharedPreferences.getString(key, null)?.let {
                // This returns from readFromFile directly. A missing key yields defaultValue.
                return jsonHandler.fromJson(it, type)
            } ?: defaultValue
        }
        // Stored JSON that can't be parsed falls back to the default value
        catch (e: Exception) {
            defaultValue
        }
    }
}
