/*
 * Wraps one private SharedPreferences file with typed get and put for Key constants, storing each
 * value under the constant's name. Construction deletes every stored entry whose name matches no
 * Key constant. Each write uses apply, so later reads see the new value at once while the disk
 * write finishes in the background.
 */
package com.amazon.primenow.seller.android.dependencies.preferences

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

class Preferences(application: Application) {

    private val preferences: SharedPreferences

    init {
        preferences = application.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE)

        // clean up any keys that can't be matched to a name in our enum
        clearOldKeys()
    }

    private fun clearOldKeys() {
        val allKeys = preferences.all.keys
        val validKeys = Key.values().map { it.name }
        // For example, a stored entry named OldFlag is removed, while Cookies is kept.
        val invalidKeys = allKeys - validKeys
        invalidKeys.forEach {
            preferences.edit().remove(it).apply()
        }
    }

    fun put(key: Key, value: Long) {
        preferences.edit().putLong(key.name, value).apply()
    }

    fun put(key: Key, value: String) {
        preferences.edit().putString(key.name, value).apply()
    }

    fun put(key: Key, value: Boolean) {
        preferences.edit().putBoolean(key.name, value).apply()
    }

    operator fun get(key: Key, defaultValue: Long): Long {
        return preferences.getLong(key.name, defaultValue)
    }

    /**
     * As with SharedPreferences, this throws if the entry under this name holds a type other than
     * String.
     */
    operator fun get(key: Key, defaultValue: String?): String? {
        return preferences.getString(key.name, defaultValue)
    }

    operator fun get(key: Key, defaultValue: Boolean): Boolean {
        return preferences.getBoolean(key.name, defaultValue)
    }

    fun removeKey(key: Key) {
        preferences.edit().remove(key.name).apply()
    }
    companion object {
        private const val SHARED_PREFERENCE_NAME = "com.amazon.primenow.seller.android"
    }
}
