/*
 * Keeps one value under a single `SharedPreferences` key, choosing the typed getter or setter from
 * the runtime type of the value. Construction loads the stored value at once. The type of the
 * current value decides how it is read back.
 */
package com.amazon.primenow.seller.android.common

import android.content.SharedPreferences
import com.amazon.primenow.seller.android.core.storage.SharedMutableFile

/**
 * This class enables retrieving and storing data on [SharedPreferences].
 */
open class SharedPrefsStorage<T>(
    private val sharedPreferences: SharedPreferences,
    private val key: String,
    defaultValue: T
) : SharedMutableFile<T>(defaultValue) {

    /**
     * Loads at construction; `readFromFile` uses `getValue()` to pick the getter.
     */
    init {
        setValue(read())
    }

    override fun writeToFile(value: T?) {
        with(sharedPreferences.edit()) {
            // Only String, Boolean, Int, Long and Set values are written. Any other value,
            // including null, leaves the editor unchanged, yet `apply()` still runs.
            when (value) {
                is String -> putString(key, value)
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Set<*> -> putStringSet(key, value as Set<String>)
            }
            apply()
        }
    }

    /**
     * If the current value is Boolean `true`, the Boolean branch is taken, and `defaultValue` is
     * returned when the key is absent.
     */
    override fun readFromFile(): T =
        when (getValue()) {
            is String -> sharedPreferences.getString(key, defaultValue as String)
            is Boolean -> sharedPreferences.getBoolean(key, defaultValue as Boolean)
            is Int -> sharedPreferences.getInt(key, defaultValue as Int)
            is Long -> sharedPreferences.getLong(key, defaultValue as Long)
            is Set<*> -> sharedPreferences.getStringSet(key, defaultValue as Set<String>)
            else -> checkOptionalTypes()
        } as T

    /**
     * Used when the current value is null or of another type. It returns the raw stored value if
     * it is one of the five supported types, and null otherwise.
     */
    private fun checkOptionalTypes(): T? = when (sharedPreferences.all[key]) {
        is String -> sharedPreferences.all[key] as T
        is Boolean -> sharedPreferences.all[key] as T
        is Int -> sharedPreferences.all[key] as T
        is Long -> sharedPreferences.all[key] as T
        is Set<*> -> sharedPreferences.all[key] as T
        else -> null
    }
}
