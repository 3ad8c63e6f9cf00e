/*
 * Wraps one private SharedPreferences file behind typed put and get overloads that use the Key
 * enum's names as keys. Construction injects the Activity, opens the file and deletes every stored
 * entry whose name is not a current Key constant. Writes use apply, so they are saved in the
 * background after the call returns.
 */
package com.amazon.aal.util

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import com.amazon.aal.AAL
import javax.inject.Inject

class PersistentStorage {
    @Inject
    lateinit var activity: Activity
    private val preferences: SharedPreferences

    /**
     * Injection must come first, because activity is lateinit and the next line reads it.
     */
    init {
        AAL.component.inject(this)
        preferences =  activity.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE)
        clearOldKeys()
    }

    private fun clearOldKeys() {
        // The set difference of stored names minus enum names; each leftover is removed in its own
        // edit.
        preferences.all.keys.minus(Key.values().map { it.name }).forEach {
            preferences.edit().remove(it).apply()
        }
    }

    fun put(key: Key, value: Long) = preferences.edit().putLong(key.name, value).apply()

    fun put(key: Key, value: String) = preferences.edit().putString(key.name, value).apply()

    fun put(key: Key, value: Boolean) = preferences.edit().putBoolean(key.name, value).apply()

    fun get(key: Key, defaultValue: Long) = preferences.getLong(key.name, defaultValue)

    fun get(key: Key, defaultValue: String?): String? = preferences.getString(key.name, defaultValue)

    fun get(key: Key, defaultValue: Boolean): Boolean = preferences.getBoolean(key.name, defaultValue)

    fun removeKey(key: Key) = preferences.edit().remove(key.name).apply()

    /**
     * Returns null when no device id has been stored.
     */
    fun getDeviceId(): String? = get(Key.DeviceId, null)

    fun setDeviceId(deviceId: String) = put(Key.DeviceId, deviceId)

    companion object {
        private const val SHARED_PREFERENCE_NAME = "com.amazon.aal.PREFERENCE_KEY"
    }
}
